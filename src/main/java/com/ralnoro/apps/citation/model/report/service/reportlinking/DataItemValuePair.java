package com.ralnoro.apps.citation.model.report.service.reportlinking;

import com.ralnoro.iquery.metadata.business.DataItem;

/**
 * A data item and its formatted value in the area of a report a user activated.
 */
public class DataItemValuePair
{
    private final DataItem _dataItem;
    private final String _formattedValue;

    /**
     * Either value may be null; toString then prints "null" for it, for example "null=12".
     */
    public DataItemValuePair( DataItem dataItem, String formattedValue )
    {
        _dataItem = dataItem;
        _formattedValue = formattedValue;
    }

    public String toString()
    {
        return _dataItem + "=" + _formattedValue;
    }
}
