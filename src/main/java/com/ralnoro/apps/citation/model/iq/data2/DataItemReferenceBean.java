package com.ralnoro.apps.citation.model.iq.data2;

import com.ralnoro.iquery.metadata.business.DataItem;
import com.ralnoro.iquery.metadata.business.DataItemReference;

/**
 * A result item that refers to an item of the data source through a data item reference of the
 * query. The id of the referred-to item is kept, so that a bean whose reference was dropped can
 * be resolved again against the data source.
 */
public class DataItemReferenceBean extends DataItemBean
{
    private String _dataSourceItemId;

    public DataItemReferenceBean(DataItemReference dataItemReference)
    {
        super(dataItemReference);
        // The id is taken while the reference is still in place, so it can be used after the
        // reference is dropped.
        _dataSourceItemId = super.getDataSourceItemId();
    }

    public void setDataItem(DataItem dataItem)
    {
        super.setDataItem(dataItem);
        // Only a non-null id replaces the remembered one. A new item that is not a reference keeps
        // the last known id.
        String id = super.getDataSourceItemId();
        if (id != null)
        {
            _dataSourceItemId = id;
        }
    }

    public String getDataSourceItemId()
    {
        // A live reference wins; the remembered id is only a fallback.
        String id = super.getDataSourceItemId();
        return (id != null) ? id : _dataSourceItemId;
    }
}
