/*
 * Shared range definition that forwards the min and max labels and the required flag to an inner
 * MutableBaseDefinitionRangeInterface held in the inherited internalPromptDefinition field. Every
 * accessor reaches that object through getInternalDefinition, which calls init() before casting.
 */
package com.ralnoro.prompts.definitions.shared;

import com.ralnoro.prompts.SharedPromptFactory;
import com.ralnoro.prompts.definitions.MutableBaseDefinitionRangeInterface;

import java.util.Locale;
import java.util.prefs.BackingStoreException;

/**
* Abstract class to extend for shared definitions that need to implement MutableBaseDefinitionRangeInterface.
*/
public abstract class SharedBaseDefinitionRange extends SharedPromptDefinition implements  MutableBaseDefinitionRangeInterface {

	/** Default constructor */
	public SharedBaseDefinitionRange () {
		super();
	}
	
	/**
	 * Constructs the object empty, then binds it to the shared location through the factory; a
	 * BackingStoreException from that step leaves the constructor.
	 */
	public SharedBaseDefinitionRange(String sharedLocation, SharedPromptFactory sharedPromptFactory) throws BackingStoreException {
		super();
		setSharedPromptLocation(sharedLocation, sharedPromptFactory);
		
	}
	
	public SharedBaseDefinitionRange(String name) {
		super(name);
	}
	
	/**
	 * A ClassCastException results if the inner definition does not implement the range interface.
	 * Labels are set and read per locale on the inner object.
	 */
	private MutableBaseDefinitionRangeInterface getInternalDefinition() {
		init();
		return (MutableBaseDefinitionRangeInterface)internalPromptDefinition;	 		
	}

	public void setMaxLabel(String maxLabelValue, Locale locale) {
		getInternalDefinition().setMaxLabel(maxLabelValue, locale);
		
	}


	public void setMinLabel(String minLabelValue, Locale locale) {
		getInternalDefinition().setMinLabel(minLabelValue, locale);
	}

	
	public void setRequired(boolean required) {
		getInternalDefinition().setRequired(required);
	}

	
	public String getMaxLabel(Locale locale) {
		return getInternalDefinition().getMaxLabel(locale);
	}

	
	public String getMinLabel(Locale locale) {
		return getInternalDefinition().getMinLabel(locale);
	}
	

}
