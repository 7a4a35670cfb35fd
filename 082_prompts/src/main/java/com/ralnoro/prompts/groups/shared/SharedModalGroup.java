package com.ralnoro.prompts.groups.shared;

import com.ralnoro.prompts.SharedPromptFactory;
import com.ralnoro.prompts.definitions.PromptDefinitionInterface;
import com.ralnoro.prompts.groups.ModalChoiceGroupInterface;
import com.ralnoro.prompts.groups.ModalGroupInterface;

import java.util.prefs.BackingStoreException;

/**
 * SharedModalGroup is a shared PromptGroup of type ModalGroup.
 */
public class SharedModalGroup extends SharedPromptGroup implements ModalGroupInterface
{
	/**
	 * Creates an empty instance.
	 */
	public SharedModalGroup()
	{
	}

	/**
	 * 
	 * Creates an instance backed by the shared prompt at the specified location.
	 * 
	 * @param sharedPromptLocation
	 *            the location of the shared prompt
	 * @param promptFactory
	 *            the factory used to obtain the shared prompt
	 * @exception BackingStoreException
	 *                if the shared prompt cannot be applied to the new instance
	 */
	public SharedModalGroup(String sharedPromptLocation, SharedPromptFactory promptFactory) throws BackingStoreException
	{
		setSharedPromptLocation(sharedPromptLocation, promptFactory);
	}

	/**
	 * Assumes the shared prompt applied earlier is a modal group; any other type fails with
	 * ClassCastException on first use.
	 */
	private ModalGroupInterface getInternalPromptGroup()
	{
		return (ModalGroupInterface) internalPromptGroup;
	}

	/**
	 * Forwards to the shared group; the returned definition belongs to it, not to this wrapper.
	 */
	public PromptDefinitionInterface getChoiceDefinition()
	{
		return getInternalPromptGroup().getChoiceDefinition();
	}

	/**
	 * The lookup is done entirely by the shared group, so its result reflects that group's current
	 * modal choice groups.
	 */
	public ModalChoiceGroupInterface getModalChoiceGroupForValue(Object value)
	{
		return getInternalPromptGroup().getModalChoiceGroupForValue(value);
	}

	/**
	 * 
	 * Returns the name of the Element represented by the PromptGroup, in this case, SharedModalGroup.
	 * 
	 * @return the name of the Element represented by the PromptGroup, in this case, SharedModalGroup.
	 */
	public String getDefinitionElementName()
	{
		return "SharedModalGroup";
	}
}
