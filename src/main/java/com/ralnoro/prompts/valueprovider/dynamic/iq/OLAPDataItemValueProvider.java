/*
 * Reads the members of an OLAP data item by querying its legend members through IQUeryUtil, then
 * turns each tuple on the result's first axis into a value item. The member's label is the item's
 * label and the member's name is its value. The data set is closed in the finally block whether
 * reading succeeds or fails.
 */
package com.ralnoro.prompts.valueprovider.dynamic.iq;

import com.ralnoro.iquery.metadata.business.DataItem;
import com.ralnoro.prompts.valueprovider.dynamic.PromptDataProviderInterface;
import com.ralnoro.storage.iquery.IQUeryUtil;
import com.ralnoro.storage.olap.AxisInterface;
import com.ralnoro.storage.olap.OLAPDataSetInterface;
import com.ralnoro.storage.olap.TupleElementInterface;
import com.ralnoro.storage.valueprovider.ValueProviderException;
import com.ralnoro.util.ValueItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The members of a data item (a hierarchy or level) of an OLAP information map: each value is a
 * member's name, labelled with the member's label.
 */
public class OLAPDataItemValueProvider extends DataItemValueProvider
{
    public OLAPDataItemValueProvider()
    {
    }

    public OLAPDataItemValueProvider(DataItem dataItem)
    {
        super(dataItem);
    }

    /** @return text: the values are member names */
    public com.ralnoro.datatypes.DataTypeInterface getDataType()
    {
        return new com.ralnoro.datatypes.StringType();
    }

    /**
     * False because readValues reads through the data item alone and never uses the data provider
     * passed to it.
     */
    protected boolean isDataProviderNeeded()
    {
        return false;
    }

    protected List readValues(Locale locale, PromptDataProviderInterface dataProvider) throws ValueProviderException
    {
        // The query needs a data item, so none set is an error rather than an empty list.
        if (dataItem == null)
            throw new ValueProviderException("No data item of an information map is set");
        OLAPDataSetInterface data = null;
        try
        {
            data = IQUeryUtil.getLegendMembers(dataItem);
            // Only axis 0 is read, and only element 0 of each tuple, so each tuple yields exactly
            // one member.
            AxisInterface axis = data.getResultSetMetadata().getAxis(0);
            int count = axis.getTupleCount();
            List values = new ArrayList(count);
            for (int i = 0; i < count; i++)
            {
                TupleElementInterface member = axis.getTuple(i).getElement(0);
                values.add(new ValueItem(member.getLabel(), member.getName()));
            }
            return values;
        }
        catch (Exception e)
        {
            throw new ValueProviderException(e, "The members of " + dataItem.getLabel() + " could not be read: " + e.getMessage());
        }
        finally
        {
            // The data set is null when getLegendMembers throws, so close is tried only on a set
            // that was opened. A failing close is ignored, so it cannot replace the returned list
            // or the exception already thrown.
            if (data != null)
            {
                try
                {
                    data.close();
                }
                catch (Exception e)
                {
                    // the members are read already
                }
            }
        }
    }
}
