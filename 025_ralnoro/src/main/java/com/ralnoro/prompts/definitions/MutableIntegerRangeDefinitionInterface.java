package com.ralnoro.prompts.definitions;

/**
 * Mutator methods for an integer prompt definition.
 * 
 * @see IntegerRangeDefinitionInterface
 * 
 */

public interface MutableIntegerRangeDefinitionInterface extends
		IntegerRangeDefinitionInterface, MutableBaseDefinitionRangeInterface {

	/**
	 * Sets the minimum value.
	 * 
	 * @param minimum
	 *            The minimum value.
	 */

	public void setMinimum(int minimum);

	/**
	 * Sets the maximum value.
	 * 
	 * @param maximum
	 *            The maximum value.
	 */

	public void setMaximum(int maximum);

}
