package com.ralnoro.report.repository;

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
}
