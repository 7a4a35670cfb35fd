/*
 * A shared prompt group that also presents itself as transparent; it changes only the element
 * name, which sets the persisted element, the type copy creates and the internal group's type
 * check on read.
 */
package com.ralnoro.prompts.groups.shared;

import com.ralnoro.prompts.SharedPromptFactory;
import com.ralnoro.prompts.groups.TransparentGroupInterface;

import java.util.prefs.BackingStoreException;

public class SharedTransparentGroup extends SharedPromptGroup implements TransparentGroupInterface
{
	@Override
	public String getDefinitionElementName()
	{
		return "SharedTransparentGroup";
	}
	
	public SharedTransparentGroup()
	{
		super();
	}

	public SharedTransparentGroup(String sharedPromptLocation, SharedPromptFactory factory) throws BackingStoreException
	{
		super(sharedPromptLocation, factory);
	}
}
