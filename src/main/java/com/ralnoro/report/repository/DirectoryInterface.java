package com.ralnoro.report.repository;

import com.ralnoro.services.information.metadata.PathUrl;

/**
 * A directory of a report repository: holds entries and subdirectories by name.
 */
public interface DirectoryInterface
{
    /** @return the location of the directory in the repository */
    PathUrl getLocationUrl() throws RepositoryException;

    /** @return whether an entry or subdirectory of that name is in this directory */
    boolean entryExists(String name) throws RepositoryException;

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
}
