package com.ralnoro.prompts.definitions;

/**
 * Mutator methods for a string prompt definition.
 * 
 * @see StringRangeDefinitionInterface
 * 
 */

public interface MutableStringRangeDefinitionInterface extends
		StringRangeDefinitionInterface, MutableBaseDefinitionRangeInterface {

	/**
	 * Sets the minimum value.
	 * 
	 * @param minimum
	 *            The minimum value.
	 */

	public void setMinimum(String minimum);

	/**
	 * Sets the maximum value.
	 * 
	 * @param maximum
	 *            The maximum value.
	 */

	public void setMaximum(String maximum);

	/**
	 * Sets the minimum string length.
	 * 
	 * @param minimum
	 *            The minimum length.
	 */

	public void setMinimumLength(int minimum);

	/**
	 * Sets the maximum string length.
	 * 
	 * @param maximum
	 *            The maximum length.
	 */

	public void setMaximumLength(int maximum);

}
