package com.ralnoro.iquery.metadata.business;

import com.ralnoro.iquery.metadata.physical.Column;

/**
 * A column of a table data source: the column, qualified by the data source it is read through
 * (a table can be read twice under two names).
 */
public interface QualifiedColumn extends Column {

    /**
     * The physical column, the same for every source reading its table.
     */
    Column getColumn();

    /**
     * The source that qualifies the column.
     */
    DataSourceTable getDataSource();
}
