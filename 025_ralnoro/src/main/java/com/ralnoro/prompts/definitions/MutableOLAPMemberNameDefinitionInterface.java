package com.ralnoro.prompts.definitions;

import com.ralnoro.models.datasources.DataSourceInterface;
import com.ralnoro.util.MutableSupportedSpecialValuesInterface;

/**
 * Mutator methods for an OLAP member name prompt definition.
 * 
 * @see OLAPMemberNameDefinitionInterface
 * 
 */

public interface MutableOLAPMemberNameDefinitionInterface extends OLAPMemberNameDefinitionInterface,
		MutableSelectableDefinitionInterface, MutableSupportedSpecialValuesInterface {

	/**
	 * Sets the data source in which the hierarchy exists.
	 * 
	 * @param dataSource
	 *            The data source.
	 */

	public void setDataSource(DataSourceInterface dataSource);

	/**
	 * Sets the unique name of the hierarchy.
	 * 
	 * @param hierarchy
	 *            The name.
	 */

	public void setUniqueHierarchyName(String hierarchy);

	/**
	 * Sets the data item objects used to generate this prompt.
	 * 
	 * @param dataItem
	 *            The data item objects.
	 */

	public void setDataItem(Object dataItem);

}
