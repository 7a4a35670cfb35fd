package com.ralnoro.prompts.definitions;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.util.MutableSupportedSpecialValuesInterface;

/**
 * Mutable integer prompt definition, adding setters for the inclusive value bounds.
 */
@SASScope
public interface MutableIntegerDefinitionInterface extends IntegerDefinitionInterface, MutableSelectableDefinitionInterface,
	MutableValueProviderDefinitionInterface, MutableSupportedSpecialValuesInterface {
	/**
	 * Sets the minimum value of this definition.
	 *
	 * @param minimum the minimum.
	 */
	void setMinimum(int minimum);

	/**
	 * Sets the maximum value of this definition.
	 *
	 * @param maximum the maximum.
	 */
	void setMaximum(int maximum);
}
