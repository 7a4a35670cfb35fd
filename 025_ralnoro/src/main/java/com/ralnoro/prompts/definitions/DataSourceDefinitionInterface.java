/*
 * Exposes a data source prompt's type mask and the check against it.
 */
package com.ralnoro.prompts.definitions;

public interface DataSourceDefinitionInterface extends PromptDefinitionInterface {

	public boolean isDataSourceTypeAllowed(long dataSourceType);
	public long getAllowedDataSourceTypes();
}
