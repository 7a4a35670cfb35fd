package com.ralnoro.prompts.definitions;

/**
 * This interface provides an interface for dealing with prompt information which identifies columns of
 * a particular datasource.  This definition is intended to be used in conjunction with a single column
 * DataSource qualified with the variables.  The prompt interface that deals with this definition is {@link DataSourceColumnPrompt}.
 *
 * This interface supports mutation operations.
 *
 *
 */
public interface MutableDataSourceColumnDefinitionV2Interface extends MutableDataSourceColumnDefinitionInterface, MutablePromptDefinitionV2Interface
{
}
