package com.ralnoro.prompts.groups.shared;

import com.ralnoro.prompts.SharedPromptFactory;
import com.ralnoro.prompts.groups.ModalChoiceGroupInterface;

import java.util.prefs.BackingStoreException;

/**
 * Delegates the tab-selecting value to the internal group, which must implement
 * ModalChoiceGroupInterface or the cast fails at first use.
 */
public class SharedModalChoiceGroup extends SharedTransparentGroup implements ModalChoiceGroupInterface {

	/**
	 * Stock Constructor
	 */
	public SharedModalChoiceGroup() {
		super();
	}

	/**
	 * Constructor that sets the shared prompt location and retrieves the group from the factory
	 */
	public SharedModalChoiceGroup(String sharedPromptLocation, SharedPromptFactory factory)
			throws BackingStoreException {
		setSharedPromptLocation(sharedPromptLocation, factory);
	}

	/**
	 * @return the internal prompt group for a modalChoice group
	 */
	private ModalChoiceGroupInterface getInternalPromptGroup() {
		// The cast is unchecked until called; a plain internal group loaded from a folder raises
		// ClassCastException here.
		return (ModalChoiceGroupInterface) internalPromptGroup;
	}

	/**
	 * @return The first level value that decides the tab selected
	 */

	public String getValue() {
		return getInternalPromptGroup().getValue();
	}

	/**
	 * @param value the value
	 * 
	 *            Sets the value to be used to select a tab
	 */
	public void setValue(String value) {
		getInternalPromptGroup().setValue(value);
	}

	public String getDefinitionElementName() {
		// Must end with the internal group's element name, since consumeAttributes compares
		// suffixes to detect a wrong type.
		return "SharedModalChoiceGroup";
	}

}
