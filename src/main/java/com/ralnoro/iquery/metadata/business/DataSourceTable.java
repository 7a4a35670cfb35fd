package com.ralnoro.iquery.metadata.business;

import com.ralnoro.iquery.metadata.MetadataException;
import com.ralnoro.iquery.metadata.physical.Table;

import java.util.List;

/**
 * A table an information map reads.
 */
public interface DataSourceTable extends DataSource {

    /**
     * The physical table. The same table can back two sources under two names.
     */
    Table getTable();

    /** @return the {@link QualifiedColumn}s of the table as the map uses them */
    List getColumns() throws MetadataException;
}
