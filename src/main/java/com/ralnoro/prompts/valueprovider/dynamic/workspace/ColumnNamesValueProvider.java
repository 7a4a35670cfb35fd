/*
 * Lists the columns of a physical table as value items. The table is found through the prompt data
 * provider by its path URL. Each item is labelled by the column's name and holds a
 * BaseDataSourceColumn with name, label and type. All the columns share one BaseDataSource made
 * from the URL.
 */
package com.ralnoro.prompts.valueprovider.dynamic.workspace;

import com.ralnoro.datatypes.DataSourceColumnType;
import com.ralnoro.datatypes.DataTypeInterface;
import com.ralnoro.models.datasources.BaseDataSource;
import com.ralnoro.models.datasources.BaseDataSourceColumn;
import com.ralnoro.models.datasources.DataSourceInterface;
import com.ralnoro.prompts.valueprovider.dynamic.BasePromptDynamicValueProvider;
import com.ralnoro.prompts.valueprovider.dynamic.PromptDataProviderInterface;
import com.ralnoro.services.information.metadata.ColumnAttributes;
import com.ralnoro.services.information.metadata.ColumnInterface;
import com.ralnoro.services.information.metadata.PhysicalTableInterface;
import com.ralnoro.storage.valueprovider.ValueProviderException;
import com.ralnoro.util.ValueItem;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

/**
 * The columns of a table registered in the metadata, as value items whose value is a data source
 * column (name, label and type) and whose label is the column's name.
 */
public class ColumnNamesValueProvider extends BasePromptDynamicValueProvider
{
    protected String sbipUrl;

    public ColumnNamesValueProvider()
    {
    }

    /** @param sbipUrl the path URL of the table */
    public ColumnNamesValueProvider(String sbipUrl)
    {
        this.sbipUrl = sbipUrl;
    }

    public String getSbipUrl()
    {
        return sbipUrl;
    }

    public void setSbipUrl(String sbipUrl)
    {
        this.sbipUrl = sbipUrl;
    }

    public DataTypeInterface getDataType()
    {
        return DataSourceColumnType.DEFAULT_INSTANCE;
    }

    protected List readValues(Locale locale, PromptDataProviderInterface dataProvider) throws ValueProviderException
    {
        // Without a URL no lookup is tried.
        if (sbipUrl == null)
            throw new ValueProviderException("No table is set");
        try
        {
            // The table is read through the data provider passed in. A missing table is reported
            // by URL.
            PhysicalTableInterface table = dataProvider.getPhysicalTable(sbipUrl);
            if (table == null)
                throw new ValueProviderException("Table not found: " + sbipUrl);
            // One data source, with id 1L and the URL, is shared by every column made below.
            DataSourceInterface dataSource = new BaseDataSource(1L, sbipUrl);
            List values = new ArrayList();
            for (Iterator iter = table.getColumns().iterator(); iter.hasNext();)
            {
                ColumnInterface column = (ColumnInterface) iter.next();
                String name = column.getName();
                ColumnAttributes attributes = column.getColumnAttributes();
                // A column without attributes gets the type -1.
                long type = attributes == null ? -1L : attributes.getColumnType();
                // The column's name serves as both the name and the label of the data source
                // column.
                values.add(new ValueItem(name, new BaseDataSourceColumn(dataSource, name, name, type)));
            }
            return values;
        }
        catch (ValueProviderException e)
        {
            // Rethrown as is so that the "not found" message is not wrapped again.
            throw e;
        }
        catch (Exception e)
        {
            // Any other failure reading the table or its columns is wrapped with its cause and the
            // URL.
            throw new ValueProviderException(e, "The columns of " + sbipUrl + " could not be read: " + e.getMessage());
        }
    }
}
