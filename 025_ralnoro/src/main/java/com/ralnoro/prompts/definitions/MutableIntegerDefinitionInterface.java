package com.ralnoro.prompts.definitions;

import com.ralnoro.util.MutableSupportedSpecialValuesInterface;

/**
 * Mutator methods for an integer prompt definition.
 * 
 * @see IntegerDefinitionInterface
 * 
 */

public interface MutableIntegerDefinitionInterface extends IntegerDefinitionInterface, MutableSelectableDefinitionInterface,
		MutableValueProviderDefinitionInterface, MutableSupportedSpecialValuesInterface {

	/**
	 * Sets the minimum numeric value.
	 * 
	 * @param minimum
	 *            The minimum value.
	 */

	public void setMinimum(int minimum);

	/**
	 * Sets the maximum numeric value.
	 * 
	 * @param maximum
	 *            The maximum value.
	 */

	public void setMaximum(int maximum);

}
