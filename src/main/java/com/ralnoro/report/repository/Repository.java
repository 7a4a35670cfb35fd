package com.ralnoro.report.repository;

import com.ralnoro.services.information.metadata.FolderInterface;
import com.ralnoro.services.information.metadata.PathUrl;

/**
 * A report repository: the directories and entries kept in one metadata repository.
 */
public interface Repository
{
    /** @return the repository's name (the metadata repository name) */
    String getName();

    /** @return the identity of the metadata repository the entries are stored in */
    OMRID getOMRID();

    /** @return the metadata repository object ({@link com.ralnoro.services.information.RepositoryInterface}) */
    Object getMetadataObject() throws RepositoryException;

    /** @return the directory at that location; RepositoryNotFoundException when it is not a folder */
    DirectoryInterface getDirectory(PathUrl location) throws RepositoryException;

    /** @return the directory of the root folder of that name; RepositoryNotFoundException when none */
    DirectoryInterface getDirectory(String rootFolderName) throws RepositoryException;

    /** @return the directory over a folder already read (looked up by its location when null) */
    DirectoryInterface getDirectory(FolderInterface folder, PathUrl location) throws RepositoryException;

    /** @return the entry (or directory) at that location; RepositoryNotFoundException when none */
    EntryInterface getEntry(PathUrl location) throws RepositoryException;

    /** @return the directory at that location, made with the missing folders on its path */
    DirectoryInterface ensurePath(PathUrl location) throws RepositoryException;

    /** Checks that the root folder of that name is there to keep entries in. */
    void ensureRepositoryContentExists(String rootFolderName) throws RepositoryException;

    /** Forgets what the repository holds of that location (and below it) after a change there. */
    void refreshPathUrl(PathUrl location, UrlChangeCode change) throws RepositoryException;
}
