/*
 * Exposes a hyperlink prompt definition whose settings live in an inner HyperlinkDefinition. Calls
 * reach it through getInternalDefinition, which first runs init so the inner definition exists.
 */
package com.ralnoro.prompts.definitions.shared;

import com.ralnoro.prompts.SharedPromptFactory;
import com.ralnoro.prompts.definitions.HyperlinkDefinition;
import com.ralnoro.prompts.definitions.MutableHyperlinkDefinitionInterface;

import java.util.prefs.BackingStoreException;

public class SharedHyperlinkDefinition extends SharedPromptDefinition implements MutableHyperlinkDefinitionInterface
{
	
	public SharedHyperlinkDefinition()
	{
		super();
	}

	/**
	 * Binds this definition to a shared prompt path through the factory; any BackingStoreException
	 * from setSharedPromptLocation propagates to the caller.
	 */
	public SharedHyperlinkDefinition(String sharedPromptLocation,SharedPromptFactory prompt) throws BackingStoreException
	{
		setSharedPromptLocation(sharedPromptLocation, prompt);
	}	
	
	/**
	 * @return The backing definition, created on first use.
	 */
	private MutableHyperlinkDefinitionInterface getInternalDefinition()
	{
		init();
		return (MutableHyperlinkDefinitionInterface) internalPromptDefinition;
	}

	protected void init() 
	{
		// Keeps any definition already held, so repeated calls reuse one instance.
		if (null == internalPromptDefinition){
			internalPromptDefinition = new HyperlinkDefinition();
		}
	}	
	
	/* (non-Javadoc)
	 * @see com.ralnoro.prompts.definitions.shared.SharedPromptDefinition#getDefinitionElementName()
	 */
	@Override
	public String getDefinitionElementName()
	{
		return "SharedHyperlinkDefinition";
	}
	

	public void setRequired(boolean req)
	{
		// Writes to the inner definition, creating it first if none exists.
		getInternalDefinition().setRequired(req);
	}

}
