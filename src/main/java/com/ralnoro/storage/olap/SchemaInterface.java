package com.ralnoro.storage.olap;

/**
 * A schema of an OLAP catalog, the container of cubes.
 */
public interface SchemaInterface {

    /**
     * Declared to throw OLAPException, so callers must handle it even where the name is already
     * held.
     */
    String getName() throws OLAPException;
}
