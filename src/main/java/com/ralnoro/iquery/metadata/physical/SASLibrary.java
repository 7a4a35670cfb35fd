package com.ralnoro.iquery.metadata.physical;

import com.ralnoro.iquery.metadata.MetadataException;

import java.util.List;

/**
 * A library of tables, assigned on a workspace server.
 */
public interface SASLibrary extends PhysicalResource {

    /** @return the tables of the library the user may read */
    List<Table> getAccessibleTables() throws MetadataException;
}
