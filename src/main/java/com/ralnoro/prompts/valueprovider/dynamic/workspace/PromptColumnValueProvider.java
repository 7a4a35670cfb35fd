package com.ralnoro.prompts.valueprovider.dynamic.workspace;

import com.ralnoro.storage.valueprovider.workspace.ColumnValueProvider;

/**
 * The values of a column of a table, read like those of a ColumnValueProvider, for a prompt that
 * also keeps the path URL of the table in the metadata.
 */
public class PromptColumnValueProvider extends ColumnValueProvider
{
    /**
     * The table's path URL, kept apart from the value column. The design-time helpers compare it
     * with a data source location and read the table through it.
     */
    protected String tableUrl;

    public PromptColumnValueProvider()
    {
    }

    /** @return the path URL of the table the values are read from */
    public String getTableUrl()
    {
        return tableUrl;
    }

    public void setTableUrl(String tableUrl)
    {
        this.tableUrl = tableUrl;
    }
}
