package com.ralnoro.sasserver.sasfilelist;

/**
 * A DataSet list.
 */
public class DataSetListDelegate extends SASFileListDelegate {

/*
 * Initializes the DataSet type filter.
 */
public void initialize()
{
    super.initialize();
    // One space-separated filter naming two member types, so both data sets and views are listed.
    setTypeFilter("DATA VIEW");
}
} // class DataSetListDelegate
