package com.ralnoro.prompts.definitions;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.models.datasources.DataSourceInterface;
import com.ralnoro.util.SupportedSpecialValuesInterface;

/**
 * Declares the read-only methods of a prompt definition that represents an OLAP member
 * name within a DataSource.
 */
@SASScope
public interface OLAPMemberNameDefinitionInterface extends SelectableDefinitionInterface,
	ValueProviderDefinitionInterface, SupportedSpecialValuesInterface {

	/**
	 * Read-only accessors for the data source, hierarchy and data item the member name comes from.
	 */
	DataSourceInterface getDataSource();

	String getUniqueHierarchyName();

	Object getDataItem();
}
