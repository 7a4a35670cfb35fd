/*
 * Backs an input file prompt definition with an internal InputFileDefinition stored in the
 * inherited internalPromptDefinition field and built lazily by init. The required flag is both
 * read and written on that internal object, so setRequired followed by isRequired on the same
 * instance returns the value just set.
 */
package com.ralnoro.prompts.definitions.shared;

import com.ralnoro.prompts.SharedPromptFactory;
import com.ralnoro.prompts.definitions.InputFileDefinition;
import com.ralnoro.prompts.definitions.MutableInputFileDefinitionInterface;

import java.util.prefs.BackingStoreException;

public class SharedInputFileDefinition extends SharedBaseFileDefintion implements MutableInputFileDefinitionInterface{

	public SharedInputFileDefinition(){
		
	}
	
	public SharedInputFileDefinition(String sharedPromptLocation, SharedPromptFactory sharedPromptFactory) throws BackingStoreException {
		setSharedPromptLocation(sharedPromptLocation, sharedPromptFactory);
	}
	
	private MutableInputFileDefinitionInterface getInternalDefinition(){
		init();
		return (MutableInputFileDefinitionInterface)internalPromptDefinition;
	}
	
	@Override
	protected void init(){
		if (null == internalPromptDefinition)
			internalPromptDefinition = new InputFileDefinition();
	}

	/**
	 * Fixed element name for this definition kind.
	 */
	@Override
	public String getDefinitionElementName() {
		return "SharedInputFileDefinition";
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
