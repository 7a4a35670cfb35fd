package com.ralnoro.prompts.definitions;

/**
 * Defines the read-write interface for prompts that accept data sources.
 *
 */
public interface MutableDataSourceDefinitionInterface
    extends DataSourceDefinitionInterface, MutablePromptDefinitionInterface, MutableRequiredDefinitionInterface {

    /**
     * Sets the allowed source types of data sources that can be chosen in the prompt.
     *
     * @param allowedDataSourceTypes a long containing the allowed source types of data sources that can be chosen.
     */
    void setAllowedDataSourceTypes(long allowedDataSourceTypes);
}
