package com.ralnoro.prompts.definitions;

import com.ralnoro.codepolicy.SASScope;

/**
 * Mutable interface defining a float point range prompt definition.
 *
 */
@SASScope
public interface MutableDoubleRangeDefinitionInterface extends DoubleRangeDefinitionInterface, MutableBaseDefinitionRangeInterface {
	/**
	 * Sets the lower bound of the range definition.
	 */
	void setMinimum(double minimum);

	void setMaximum(double maximum);

	/**
	 * Sets the fewest decimal places a range value may carry; the upper limit is set separately
	 * below.
	 */
	void setMinimumDecimalPlaces(int minimumDecimalPlaces);

	void setMaximumDecimalPlaces(int maximumDecimalPlaces);
}
