package com.ralnoro.prompts.definitions;

import com.ralnoro.models.datasources.DataSourceInterface;

import java.util.List;

/**
 * Read-only view of a data source column prompt definition.
 */
public interface DataSourceColumnDefinitionInterface extends PromptDefinitionInterface, SelectableDefinitionInterface {

	/**
	 * @return The datasources associated with this definition.
	 */
	public List getDataSources();

	/**
	 * The first configured data source, or null when there are none.
	 */
	public DataSourceInterface getDataSource();

	/**
	 * Gets the allowed data source types as a bit mask.
	 * @return Returns the allowedDataSources.
	 */
	public long getAllowedDataSourceTypes();

	public long getAllowedColumnTypes();

	public boolean isAllowMultipleDataSources();

}
