package com.ralnoro.prompts.definitions;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.models.datasources.DataSourceInterface;
import com.ralnoro.util.MutableSupportedSpecialValuesInterface;

/**
 * Mutable form of the OLAPMemberNameDefinitionInterface.
 */
@SASScope
public interface MutableOLAPMemberNameDefinitionInterface extends OLAPMemberNameDefinitionInterface
    , MutableSelectableDefinitionInterface, MutableSupportedSpecialValuesInterface {

	/**
	 * Sets the data source.
	 *
	 * @param dataSource the data source.
	 */
	void setDataSource(DataSourceInterface dataSource);

	/**
	 * Sets the unique name of the hierarchy whose members this prompt selects.
	 */
	void setUniqueHierarchyName(String uhn);

	/**
	 * Sets the data item.
     * @param dataItem the data item.
	 */
	void setDataItem(Object dataItem);

}
