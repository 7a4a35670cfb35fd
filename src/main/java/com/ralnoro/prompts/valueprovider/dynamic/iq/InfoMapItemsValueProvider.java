package com.ralnoro.prompts.valueprovider.dynamic.iq;

import com.ralnoro.datatypes.DataSourceColumnType;
import com.ralnoro.datatypes.DataTypeInterface;
import com.ralnoro.iquery.metadata.InvalidIDException;
import com.ralnoro.iquery.metadata.business.DataItem;
import com.ralnoro.iquery.metadata.business.InformationMap;
import com.ralnoro.iquery.metadata.expr.ExpressionInterface;
import com.ralnoro.models.datasources.BaseDataSource;
import com.ralnoro.models.datasources.BaseDataSourceColumn;
import com.ralnoro.models.datasources.DataSourceInterface;
import com.ralnoro.prompts.valueprovider.dynamic.BasePromptDynamicValueProvider;
import com.ralnoro.prompts.valueprovider.dynamic.PromptDataProviderInterface;
import com.ralnoro.storage.exception.ServerConnectionException;
import com.ralnoro.storage.valueprovider.ValueProviderException;
import com.ralnoro.util.ValueItem;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

/**
 * The data items of an information map, as value items whose value is a data source column (the
 * item's ID and label) and whose label is the item's label.
 */
public class InfoMapItemsValueProvider extends BasePromptDynamicValueProvider
{
    /** Column type bits: character 1, numeric 2, date 4, time 8, timestamp 16 */
    private static final long CHARACTER = 1L, NUMERIC = 2L, DATE = 4L, TIME = 8L, TIMESTAMP = 16L;

    protected String infoMapUrl;

    protected boolean isOLAP;

    public InfoMapItemsValueProvider()
    {
    }

    public String getInfoMapUrl()
    {
        return infoMapUrl;
    }

    public void setInfoMapUrl(String infoMapUrl)
    {
        this.infoMapUrl = infoMapUrl;
    }

    /** @param isOLAP true when the information map reads an OLAP cube, false for a relational one */
    public void setIsOLAP(boolean isOLAP)
    {
        this.isOLAP = isOLAP;
    }

    public boolean isOLAP()
    {
        return isOLAP;
    }

    public DataTypeInterface getDataType()
    {
        // The values are data source columns, not the data items' own values.
        return DataSourceColumnType.DEFAULT_INSTANCE;
    }

    /**
     * @return the column type of the data item: character 1, numeric 2, date 4, time 8, timestamp
     *         16, or -1 when its type is none of these
     */
    public static long getDataSourceColumnType(DataItem dataItem)
    {
        // The data item must not be null. An unknown expression type gives -1 rather than an
        // exception, so the item still becomes a column.
        switch (dataItem.getExpressionType())
        {
            case ExpressionInterface.TYPE_CHARACTER:
                return CHARACTER;
            case ExpressionInterface.TYPE_NUMERIC:
                return NUMERIC;
            case ExpressionInterface.TYPE_DATE:
                return DATE;
            case ExpressionInterface.TYPE_TIME:
                return TIME;
            case ExpressionInterface.TYPE_TIMESTAMP:
                return TIMESTAMP;
            default:
                return -1L;
        }
    }

    protected List readValues(Locale locale, PromptDataProviderInterface dataProvider) throws ValueProviderException
    {
        // Fails before any server call when no map is set.
        if (infoMapUrl == null)
            throw new ValueProviderException("No information map is set");
        InformationMap map;
        try
        {
            map = dataProvider.getInformationMap(infoMapUrl);
        }
        catch (ServerConnectionException e)
        {
            // Keeps the connection failure as the cause so the caller sees why the map could not
            // be read.
            throw new ValueProviderException(e, e.getMessage());
        }
        if (map == null)
            throw new ValueProviderException("Information map not found: " + infoMapUrl);
        // These type numbers match UNTITLED_OLAP_INFORMATION_MAP (8) and
        // UNTITLED_RELATIONAL_INFORMATION_MAP (4), so each column names this map with the same
        // kind as those.
        DataSourceInterface dataSource = new BaseDataSource(isOLAP ? 8L : 4L, infoMapUrl);
        List values = new ArrayList();
        for (Iterator iter = map.getObjects(true, DataItem.class).iterator(); iter.hasNext();)
        {
            DataItem item = (DataItem) iter.next();
            // The label is read before the ID. An item whose ID throws is skipped, so the list may
            // hold fewer items than the map has.
            try
            {
                String label = item.getLabel();
                values.add(new ValueItem(label, new BaseDataSourceColumn(dataSource, item.getID(), label, getDataSourceColumnType(item))));
            }
            catch (InvalidIDException e)
            {
                // an item without a valid ID can't be named in a prompt
            }
        }
        return values;
    }
}
