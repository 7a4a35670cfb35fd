package com.ralnoro.prompts.definitions.shared;

import com.ralnoro.prompts.SharedPromptFactory;
import com.ralnoro.prompts.definitions.MutableOutputFileDefinitionInterface;
import com.ralnoro.prompts.definitions.OutputFileDefinition;

import java.util.prefs.BackingStoreException;

/**
 * Forwards the required flag to an OutputFileDefinition; other file prompt behaviour comes from
 * SharedBaseFileDefintion.
 */
public class SharedOutputFileDefinition extends SharedBaseFileDefintion implements MutableOutputFileDefinitionInterface{
	
	public SharedOutputFileDefinition()
	{
		super();
	}
	
	/**
	 * Constructor to be used when creating a SharedOutputFile Definition that should already point to a backing prompt.  
	 * At the time this is called, if the SharedPromptFactory can't find the prompt at the given path it will throw a BackingStoreExeption
	 * 
	 * @param sharedPromptLocation - The prompt group hierarchy leading to the intended prompt, i.e. "Admin/Prompts/BackingPromptLabel.
	 * @param prompt - The shared prompt factory to build the prompt definition from.
	 * @throws BackingStoreException - Thrown during the factory prompt creation if it can't locate an existing prompt at the passed path.
	 */
	public SharedOutputFileDefinition(String sharedPromptLocation, SharedPromptFactory prompt) throws BackingStoreException
	{
		super();
		// The location is set after super, so nothing in the superclass constructor can replace
		// the factory-supplied definition.
		setSharedPromptLocation(sharedPromptLocation, prompt);
	}

	/**
	 * @return The backing definition, created on first use.
	 */
	private MutableOutputFileDefinitionInterface getInternalDefinition()
	{
		init();
		// Fails with ClassCastException if the backing definition is not an output file
		// definition.
		return (MutableOutputFileDefinitionInterface) internalPromptDefinition;
	}

	protected void init()
	{
		// A backing definition that is already set is kept, so a loaded prompt is not replaced by
		// an empty one.
		if (null == internalPromptDefinition){
			internalPromptDefinition = new OutputFileDefinition();
		}
	}

	
	/* (non-Javadoc)
	 * @see com.ralnoro.prompts.definitions.shared.SharedPromptDefinition#getDefinitionElementName()
	 */
	@Override
	public String getDefinitionElementName()
	{
		return "SharedOutputFileDefinition";
	}


	/**
	 * This method sets the required state of this OutPut file prompt.
	 * @param required boolean true to make this file required.
	 */
	public void setRequired(boolean required)
	{
		getInternalDefinition().setRequired(required);
	}


	/**
	 * This method returns the required state of the output file prompt.
	 * @return boolean true if this field is required. False if not.
	 */
	public boolean isRequired()
	{
		// Reading the flag on a wrapper with no location creates a default OutputFileDefinition
		// first.
		return getInternalDefinition().isRequired();
	}
}
