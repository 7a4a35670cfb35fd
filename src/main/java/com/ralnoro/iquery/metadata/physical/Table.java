package com.ralnoro.iquery.metadata.physical;

import com.ralnoro.iquery.metadata.MetadataException;

import java.util.List;

/**
 * A relational table, with the name the database gives it and the name it has in a library.
 */
public interface Table extends PhysicalResource {

    /**
     * The name the database gives the table.
     */
    String getDbmsName() throws MetadataException;

    /**
     * The name the table has in its library.
     */
    String getSasName() throws MetadataException;

    /** @return the {@link Column}s of the table, in table order */
    List getColumns() throws MetadataException;

    /** @return the libref of the library the table is read through, or null when it is not known */
    default String getLibref() throws MetadataException {
        // A table that does not override this answers null, so callers must allow for a missing
        // libref.
        return null;
    }
}
