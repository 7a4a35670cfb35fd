package com.ralnoro.prompts.valueprovider.dynamic.iq;

import com.ralnoro.datatypes.DataTypeInterface;
import com.ralnoro.datatypes.DateType;
import com.ralnoro.datatypes.DoubleType;
import com.ralnoro.datatypes.StringType;
import com.ralnoro.datatypes.TimeStampType;
import com.ralnoro.datatypes.TimeType;
import com.ralnoro.iquery.metadata.business.DataItem;
import com.ralnoro.iquery.metadata.expr.ExpressionInterface;
import com.ralnoro.prompts.valueprovider.dynamic.BasePromptDynamicValueProvider;
import com.ralnoro.prompts.valueprovider.dynamic.DataProvider;

/**
 * Base of the value providers whose values are those of a data item of an information map. The
 * values are read by a query of the information map the data item belongs to.
 */
public abstract class DataItemValueProvider extends BasePromptDynamicValueProvider
{
    /**
     * May be null; the readValues of subclasses fail when it is not set.
     */
    protected DataItem dataItem;

    protected DataItemValueProvider()
    {
    }

    protected DataItemValueProvider(DataItem dataItem)
    {
        this.dataItem = dataItem;
    }

    public DataItem getDataItem()
    {
        return dataItem;
    }

    public void setDataItem(DataItem dataItem)
    {
        this.dataItem = dataItem;
    }

    /** @return the path URL of the information map of the data item, or null when there is none */
    public String getInfoMapUrl()
    {
        // Without a data item there is no information map to name, so no path is asked for.
        return dataItem == null ? null : DataProvider.getPathUrl(dataItem);
    }

    /** @return the data type of the data item's values: text when no data item is set */
    public DataTypeInterface getDataType()
    {
        if (dataItem == null)
            return new StringType();
        // Character items and any other type fall back to text. Every numeric item is read as a
        // double.
        switch (dataItem.getExpressionType())
        {
            case ExpressionInterface.TYPE_NUMERIC:
                return new DoubleType();
            case ExpressionInterface.TYPE_DATE:
                return new DateType();
            case ExpressionInterface.TYPE_TIME:
                return new TimeType();
            case ExpressionInterface.TYPE_TIMESTAMP:
                return new TimeStampType();
            default:
                return new StringType();
        }
    }
}
