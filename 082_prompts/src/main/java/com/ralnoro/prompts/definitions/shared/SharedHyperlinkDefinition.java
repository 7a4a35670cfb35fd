/*
 * Wraps an internal HyperlinkDefinition, held in the inherited internalPromptDefinition field and
 * created lazily on first access, and forwards its one overridden setter, setRequired, to it.
 */
package com.ralnoro.prompts.definitions.shared;

import com.ralnoro.prompts.SharedPromptFactory;
import com.ralnoro.prompts.definitions.HyperlinkDefinition;
import com.ralnoro.prompts.definitions.MutableHyperlinkDefinitionInterface;

import java.util.prefs.BackingStoreException;

public class SharedHyperlinkDefinition extends SharedPromptDefinition implements MutableHyperlinkDefinitionInterface {

	public SharedHyperlinkDefinition() {
	}
	
	public SharedHyperlinkDefinition(String sharedPromptLocation, SharedPromptFactory sharedPromptFactory) throws BackingStoreException {
		setSharedPromptLocation(sharedPromptLocation, sharedPromptFactory);
	}
	
	private MutableHyperlinkDefinitionInterface getInternalDefinition(){
		init();
		return (MutableHyperlinkDefinitionInterface)internalPromptDefinition;
	}
	
	/**
	 * Keeps any definition already held and builds a default HyperlinkDefinition only when the
	 * field is null, so repeated calls are harmless.
	 */
	@Override
	protected void init(){
		if (null == internalPromptDefinition)
			internalPromptDefinition = new HyperlinkDefinition();
	}

	@Override
	public String getDefinitionElementName() {
		return "SharedHyperlinkDefinition";
	}
	
	/**
	 * Writes through to the internal definition, creating it first if needed.
	 */
	@Override
	public void setRequired(boolean required) {
		this.getInternalDefinition().setRequired(required);
	}
}
