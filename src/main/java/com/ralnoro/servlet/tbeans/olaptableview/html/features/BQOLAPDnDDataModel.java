package com.ralnoro.servlet.tbeans.olaptableview.html.features;

import com.ralnoro.storage.iquery.BusinessQueryToOLAPDataSetAdapter;

/**
 * Drag and drop on a crosstab whose only state is its business query.
 */
public class BQOLAPDnDDataModel extends OLAPDnDDataModel
{
    /**
     * Adds no itemMoved step, so a move changes only the query.
     */
    public BQOLAPDnDDataModel(BusinessQueryToOLAPDataSetAdapter dataSet)
    {
        super(dataSet);
    }
}
