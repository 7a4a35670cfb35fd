package com.ralnoro.bi.dashboard.provider;

/**
 * The definition of a data source that reads a table registered in the metadata server.
 */
public class OMRTableDataSourceDef extends DataSourceDef
{
    private static final long serialVersionUID = 1L;
}
