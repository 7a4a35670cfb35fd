package com.ralnoro.prompts.definitions;

import com.ralnoro.codepolicy.SASScope;

/**
 * Adds file selection mode and path settings to the mutable metadata source prompt.
 */
@SASScope
public interface MutableMetadataSourceDefinitionV2Interface extends MetadataSourceDefinitionV2Interface,
	MutableMetadataSourceDefinitionInterface {
	/**
	 * Sets the file selection mode of this metadata source prompt.
	 *
	 * @param mode metadata source selection prompts file selection mode
	 */
	void setFileSelectionMode(int mode);

	/**
	 * Sets the base selection path of this metadata source prompt.
	 *
	 * @param baseSelectionPath metadata source selection prompts base selection path
	 */
	void setBaseSelectionPath(String baseSelectionPath);

	/**
	 * Sets the starting selection path of this metadata source prompt.
	 *
	 * @param startingSelectionPath metadata source selection prompts starting
	 * selection path
	 */
	void setStartingSelectionPath(String startingSelectionPath);
}
