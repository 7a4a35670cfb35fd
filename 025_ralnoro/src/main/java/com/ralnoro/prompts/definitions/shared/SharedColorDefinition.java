/*
 * Shared color definition whose required flag is forwarded to an inner ColorDefinition, which
 * init() creates on first access.
 */
package com.ralnoro.prompts.definitions.shared;

import com.ralnoro.prompts.SharedPromptFactory;
import com.ralnoro.prompts.definitions.ColorDefinition;
import com.ralnoro.prompts.definitions.MutableColorDefinitionInterface;

import java.util.prefs.BackingStoreException;

/**
*  A shared color definition.
*/
public class SharedColorDefinition extends SharedPromptDefinition
implements MutableColorDefinitionInterface {
	
	public SharedColorDefinition () {
		super();
	}
	
	public SharedColorDefinition(String sharedLocation, SharedPromptFactory sharedPromptFactory) throws BackingStoreException {
		super();
		setSharedPromptLocation(sharedLocation, sharedPromptFactory);
		
	}
	
	/**
	 * init() runs on every access but creates the ColorDefinition only when the field is still
	 * null, so an inner definition that is already set is kept.
	 */
	private MutableColorDefinitionInterface getInternalDefinition() {
		init();
		return (MutableColorDefinitionInterface)internalPromptDefinition;	 		
	}
	
	protected void init () {
		if (null == internalPromptDefinition) {
			internalPromptDefinition = new ColorDefinition();
		}
	}
	

	/**
	 * Fixed element name identifying this shared definition type.
	 */
	public String getDefinitionElementName() {
		return "SharedColorDefinition";
	}

	public void setRequired(boolean required) {
		getInternalDefinition().setRequired(required);
	}



}
