package com.ralnoro.apps.citation.view.beans.report;

import org.apache.struts.action.ActionMessage;

/**
 * Something that works on a data source the user picks by its location.
 */
public interface DataSourceClientInterface
{
    /**
     * Loads the data source at the location.
     *
     * @return null on success, else the message telling why it failed
     */
    ActionMessage loadDataSource(String dataSourceLocation, boolean refresh);

    /** @return the location of the data source in use */
    String getEffectiveDataSourceLocation();

    /** @return the name of the data source in use; "" when none */
    String getEffectiveDataSourceName();

    /** @return true when the data source was changed */
    boolean hasDataSourceChanged();
}
