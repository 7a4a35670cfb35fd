package com.ralnoro.report.repository;

import java.util.List;

/**
 * A directory of a report repository: holds entries and subdirectories by name.
 */
public interface DirectoryInterface extends EntryInterface
{
    /** @return the subdirectory of that name; RepositoryNotFoundException when there is none */
    DirectoryInterface getDirectory(String name) throws RepositoryException;

    /** @return the new subdirectory; RepositoryDuplicateNameException when the name is taken */
    DirectoryInterface createDirectory(String name) throws RepositoryException;

    /**
     * Creates an entry of the instantiator's kind.
     *
     * @return the new, empty entry; RepositoryDuplicateNameException when the name is taken
     */
    EntryInterface createEntry(String name, EntryInstantiatorInterface instantiator) throws RepositoryException;

    /** @return the existing entry of the instantiator's kind; RepositoryNotFoundException when there is none */
    EntryInterface getEntry(String name, EntryInstantiatorInterface instantiator) throws RepositoryException;

    /** @return the location of the directory's content, null when the directory is empty */
    String getContentLocation() throws RepositoryException;

    /** @return the names of the entries the filter accepts (all for a null filter), by name */
    String[] list(RepositoryFilter filter) throws RepositoryException;

    /** Adds to the list the entries (EntryInterface) the filter accepts, in that order. */
    void list(List entries, RepositoryFilter filter, SortOrder order) throws RepositoryException;

    /** @return the subdirectories the filter accepts */
    List listDirs(RepositoryFilter filter, SortOrder order) throws RepositoryException;

    /** @return the entries that are no directories the filter accepts */
    List listFiles(RepositoryFilter filter, SortOrder order) throws RepositoryException;

    /** Deletes the entries whose metadata the filter accepts (all for a null filter). */
    void delete(RepositoryMetadataFilter filter) throws RepositoryException;
}
