/*
 * Shared data source definition that forwards the allowed data source types and the required flag
 * to an inner DataSourceDefinition. init() creates that object when the inherited field is null.
 */
package com.ralnoro.prompts.definitions.shared;

import com.ralnoro.prompts.SharedPromptFactory;
import com.ralnoro.prompts.definitions.DataSourceDefinition;
import com.ralnoro.prompts.definitions.MutableDataSourceDefinitionInterface;

import java.util.prefs.BackingStoreException;

/**
*  A shared data source definition.
*/
public class SharedDataSourceDefinition extends SharedPromptDefinition
	implements MutableDataSourceDefinitionInterface {
	
	public SharedDataSourceDefinition () {
		super();
	}
	
	public SharedDataSourceDefinition(String sharedLocation, SharedPromptFactory sharedPromptFactory) throws BackingStoreException {
		super();
		setSharedPromptLocation(sharedLocation, sharedPromptFactory);
		
	}
	
	/**
	 * Each call runs init() first, so the first accessor call creates the inner definition before
	 * the cast.
	 */
	private MutableDataSourceDefinitionInterface getInternalDefinition() {
		init();
		return (MutableDataSourceDefinitionInterface)internalPromptDefinition;	 		
	}
	
	protected void init () {
		if (null == internalPromptDefinition) {
			internalPromptDefinition = new DataSourceDefinition();
		}
	}
	

	public String getDefinitionElementName() {
		return "SharedDataSourceDefinition";
	}

	
	public void setAllowedDataSourceTypes(long allowedDataSourceTypes) {
		getInternalDefinition().setAllowedDataSourceTypes(allowedDataSourceTypes);
	}

	
	/**
	 * Answered by the inner definition, the same object that setAllowedDataSourceTypes updates.
	 */
	public boolean isDataSourceTypeAllowed(long dataSourceType) {
		return getInternalDefinition().isDataSourceTypeAllowed(dataSourceType);
	}


	public long getAllowedDataSourceTypes() {
		return getInternalDefinition().getAllowedDataSourceTypes();
	}

	public void setRequired(boolean required) {
		getInternalDefinition().setRequired(required);
	}


}
