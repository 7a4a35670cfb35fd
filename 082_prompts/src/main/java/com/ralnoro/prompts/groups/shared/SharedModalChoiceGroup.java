package com.ralnoro.prompts.groups.shared;

import com.ralnoro.prompts.SharedPromptFactory;
import com.ralnoro.prompts.groups.ModalChoiceGroupInterface;

import java.util.prefs.BackingStoreException;

/**
 * SharedModalChoiceGroup is a shared PromptGroup of type ModalChoiceGroup.
 */
public class SharedModalChoiceGroup extends SharedTransparentGroup implements ModalChoiceGroupInterface
{
	/**
	 * Creates an empty instance.
	 */
	public SharedModalChoiceGroup()
	{
	}

	/**
	 * Creates an instance backed by the shared prompt at the specified location.
	 * 
	 * @param sharedPromptLocation
	 *            the location of the shared prompt
	 * @param promptFactory
	 *            the factory used to obtain the shared prompt
	 * @exception BackingStoreException
	 *                if the shared prompt cannot be applied to the new instance
	 */
	public SharedModalChoiceGroup(String sharedPromptLocation, SharedPromptFactory promptFactory) throws BackingStoreException
	{
		setSharedPromptLocation(sharedPromptLocation, promptFactory);
	}

	/**
	 * Assumes the shared prompt applied earlier is a modal choice group; any other type fails with
	 * ClassCastException on first use.
	 */
	private ModalChoiceGroupInterface getInternalPromptGroup()
	{
		return (ModalChoiceGroupInterface) internalPromptGroup;
	}

	/**
	 * Value and setter both go to the shared group, so a change is seen by every holder of that
	 * shared group.
	 */
	public String getValue()
	{
		return getInternalPromptGroup().getValue();
	}

	public void setValue(String value)
	{
		getInternalPromptGroup().setValue(value);
	}

	/**
	 * Element name used when persisting; it must stay distinct from the non-shared modal choice
	 * group name so the two are read back as different types.
	 */
	public String getDefinitionElementName()
	{
		return "SharedModalChoiceGroup";
	}
}
