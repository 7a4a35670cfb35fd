package com.ralnoro.prompts.groups.shared;

import com.ralnoro.prompts.SharedPromptFactory;

import java.util.Locale;
import java.util.prefs.BackingStoreException;

/**
 * Adds setters for the shared location, label and description to SharedPromptGroupInterface.
 *
 */
public interface MutableSharedPromptGroupInterface extends SharedPromptGroupInterface {

	/**
	 * follows the bean convention for setting the location information of the Shared Prompt.
	 *
	 */
	public void setSharedPromptGroupLocation(String sharedPromptLocation);

	/**
	 * Sets the SharedPromptLocation and retrieves the underlying prompt group from the factory
	 *
	 */
	public void setSharedPromptLocation(String sharedPromptLocation, SharedPromptFactory factory) throws BackingStoreException;

	/**
	 * Public method to set the Group's label for the passed in Locale
	 * @param the label to use.
	 * @param the Locale
	 */
	public void setPromptGroupLabel(String label, Locale locale);

	/**
	 * Public method to set the group's description
	 * @param the new description
	 * @param the Locale
	 */
	public void setPromptGroupDescription(String description, Locale locale);

}
