package com.ralnoro.report.repository;

/**
 * Makes the entries of one kind: given to a directory when an entry is created or looked up, it
 * says under which metadata public type the entry is filed, and builds the entry object around the
 * stored metadata.
 */
public interface EntryInstantiatorInterface
{
    /** @return the metadata public type of the entries this instantiator makes */
    String getPublicType();

    /**
     * @param metadata the stored metadata object of the entry
     * @param name the entry's name
     * @return the entry over the stored metadata
     */
    EntryInterface newEntry(Object metadata, String name) throws RepositoryException;
}
