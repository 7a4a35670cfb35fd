/*
 * Exposes font prompt settings by reading each one from an internal FontDefinition kept in the
 * inherited internalPromptDefinition field: the required flag, the minimum and maximum font size,
 * the prompt type and the font family value provider. Every getter goes through
 * getInternalDefinition. That method lazily creates a default FontDefinition when the field is
 * still null, so a definition never given a shared location still answers with defaults.
 */
package com.ralnoro.prompts.definitions.shared;

import com.ralnoro.prompts.SharedPromptFactory;
import com.ralnoro.prompts.definitions.FontDefinition;
import com.ralnoro.prompts.definitions.FontDefinitionInterface;
import com.ralnoro.prompts.definitions.MutableFontDefinitionInterface;
import com.ralnoro.storage.valueprovider.ValueProviderInterface;

import java.util.prefs.BackingStoreException;

public class SharedFontDefinition extends SharedPromptDefinition implements FontDefinitionInterface {

	public SharedFontDefinition() {
	}
	
	public SharedFontDefinition(String sharedPromptLocation, SharedPromptFactory sharedPromptFactory) throws BackingStoreException {
		setSharedPromptLocation(sharedPromptLocation, sharedPromptFactory);
	}

	/**
	 * Fixed element name that identifies this kind of definition; changing it changes the name
	 * reported for every instance of this class.
	 */
	@Override
	public String getDefinitionElementName() {
		return "SharedFontDefinition";
	}
	
	private MutableFontDefinitionInterface getInternalDefinition(){
		init();
		return (MutableFontDefinitionInterface)internalPromptDefinition;
	}
	
	@Override
	protected void init() {
		if (null == internalPromptDefinition)
			internalPromptDefinition = new FontDefinition();
	}

	@Override
	public boolean isRequired() {
		return getInternalDefinition().isRequired();
	}
	
	@Override
	public int getMaximumFontSize() {
		return getInternalDefinition().getMaximumFontSize();
	}

	@Override
	public int getMinimumFontSize() {
		return getInternalDefinition().getMinimumFontSize();
	}

	@Override
	public int getFontPromptType() {
		return getInternalDefinition().getFontPromptType();
	}

	@Override
	public ValueProviderInterface getFontFamilyValueProvider() {
		return getInternalDefinition().getFontFamilyValueProvider();
	}
}
