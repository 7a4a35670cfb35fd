/*
 * Backs an output file prompt definition with an internal OutputFileDefinition in the inherited
 * internalPromptDefinition field, created lazily by init when still null. setRequired and
 * isRequired both act on that internal object, so a value written is the value later read from the
 * same instance.
 */
package com.ralnoro.prompts.definitions.shared;

import com.ralnoro.prompts.SharedPromptFactory;
import com.ralnoro.prompts.definitions.MutableOutputFileDefinitionInterface;
import com.ralnoro.prompts.definitions.OutputFileDefinition;

import java.util.prefs.BackingStoreException;

public class SharedOutputFileDefinition extends SharedBaseFileDefintion implements MutableOutputFileDefinitionInterface {

	public SharedOutputFileDefinition(){
		
	}
	
	public SharedOutputFileDefinition(String sharedPromptLocation, SharedPromptFactory sharedPromptFactory) throws BackingStoreException {
		setSharedPromptLocation(sharedPromptLocation, sharedPromptFactory);
	}
	
	private MutableOutputFileDefinitionInterface getInternalDefinition(){
		init();
		return (MutableOutputFileDefinitionInterface)internalPromptDefinition;
	}
	
	@Override
	protected void init(){
		if (null == internalPromptDefinition)
			internalPromptDefinition = new OutputFileDefinition();
	}

	/**
	 * Fixed element name for this definition kind.
	 */
	@Override
	public String getDefinitionElementName() {
		return "SharedOutputFileDefinition";
	}
	
	@Override
	public void setRequired(boolean required) {
		this.getInternalDefinition().setRequired(required);
	}


	@Override
	public boolean isRequired() {
		return this.getInternalDefinition().isRequired();
	}
}
