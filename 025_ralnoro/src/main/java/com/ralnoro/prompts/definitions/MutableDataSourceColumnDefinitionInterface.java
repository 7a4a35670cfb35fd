package com.ralnoro.prompts.definitions;

import com.ralnoro.models.datasources.DataSourceInterface;

import java.util.List;

/**
 * Defines the read-write interface for prompts that accept data source columns.
 *
 */
public interface MutableDataSourceColumnDefinitionInterface
    extends DataSourceColumnDefinitionInterface, MutablePromptDefinitionInterface,
        MutableSelectableDefinitionInterface {

    /**
     * Sets the list of data sources on which the data source columns are related.
     *
     * @param dataSources the list of data sources on which the data source columns are related.
     */
    void setDataSources(List dataSources);

    /**
     * Sets the data source on which the data source columns are related.
     *
     * @param dataSource the data source on which the data source columns are related.
     */
    void setDataSource(DataSourceInterface dataSource);

    /**
     * Sets the allowed types of data sources that can be chosen for this prompt.
     *
     * @param allowedDataSourceTypes the allowed types of data sources that can be chosen for this prompt.
     */
    void setAllowedDataSourceTypes(long allowedDataSourceTypes);

    /**
     * Sets the allowed types of columns that can be chosen from the data source.
     *
     * @param allowedColumnTypes a long containing the allowed types of columns that can be chosen from the data source.
     */
    void setAllowedColumnTypes(long allowedColumnTypes);

    /**
     * Sets whether or not the prompt allows multiple data sources to be chosen.
     *
     * @param allowMultipleDataSources a boolean value indicating whether or not the prompt allows multiple
     * data sources to be chosen.
     */
    void setAllowMultipleDataSources(boolean allowMultipleDataSources);

}
