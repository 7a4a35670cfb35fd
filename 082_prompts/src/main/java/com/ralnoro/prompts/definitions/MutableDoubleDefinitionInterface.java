package com.ralnoro.prompts.definitions;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.util.MutableSupportedSpecialValuesInterface;

/**
 * Mutable interface defining a float point prompt definition.
 *
 */
@SASScope
public interface MutableDoubleDefinitionInterface extends DoubleDefinitionInterface, MutableSelectableDefinitionInterface,
	MutableValueProviderDefinitionInterface, MutableSupportedSpecialValuesInterface {
	/**
	 * Sets the minimum value of this definition.
	 *
	 * @param minimum the minimum.
	 */
	void setMinimum(double minimum);

	/**
	 * Sets the maximum value of this definition.
	 *
	 * @param maximum the maximum.
	 */
	void setMaximum(double maximum);

	/**
	 * Sets the minimum precision of this definition.
	 *
	 * @param minimumDecimalPlaces the minimum precision.
	 */
	void setMinimumDecimalPlaces(int minimumDecimalPlaces);

	/**
	 * Sets the maximum precision of this definition.
	 *
	 * @param maximumDecimalPlaces the maximum precision.
	 */
	void setMaximumDecimalPlaces(int maximumDecimalPlaces);
}
