package com.ralnoro.prompts.groups.shared;

import com.ralnoro.prompts.SharedPromptFactory;
import com.ralnoro.prompts.definitions.PromptDefinitionInterface;
import com.ralnoro.prompts.groups.ModalChoiceGroupInterface;
import com.ralnoro.prompts.groups.ModalGroupInterface;

import java.util.prefs.BackingStoreException;

/**
 * Forwards the choice definition and per-value lookup to an internal group that must implement
 * ModalGroupInterface.
 */
public class SharedModalGroup extends SharedPromptGroup implements ModalGroupInterface {

	/**
	 * Stock Constructor
	 */
	public SharedModalGroup() {
		super();
	}

	/**
	 * Constructor that sets the shared prompt location and retrieves the group from the factory
	 */
	public SharedModalGroup(String sharedPromptLocation, SharedPromptFactory factory)
			throws BackingStoreException {
		setSharedPromptLocation(sharedPromptLocation, factory);
	}

	/**
	 * @return the internal prompt group for a modal group
	 */
	private ModalGroupInterface getInternalPromptGroup() {
		// Unlike the base class, there is no lazy default here, so a null internal group makes
		// every call fail with NullPointerException.
		return (ModalGroupInterface) internalPromptGroup;
	}

	public PromptDefinitionInterface getChoiceDefinition() {
		return getInternalPromptGroup().getChoiceDefinition();
	}

	public ModalChoiceGroupInterface getModalChoiceGroupForValue(Object value) {
		return getInternalPromptGroup().getModalChoiceGroupForValue(value);
	}

	public String getDefinitionElementName() {
		// This name also selects the class that copy() instantiates through PromptObjectFactory,
		// and it is compared by suffix on read.
		return "SharedModalGroup";
	}

}
