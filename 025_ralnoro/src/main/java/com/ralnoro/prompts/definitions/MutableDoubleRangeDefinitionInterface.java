package com.ralnoro.prompts.definitions;

/**
 * Mutator methods for a double prompt definition with minimum and maximum decimal places.
 * 
 * @see DoubleRangeDefinitionInterface
 * 
 */

public interface MutableDoubleRangeDefinitionInterface extends
		DoubleRangeDefinitionInterface, MutableBaseDefinitionRangeInterface {

	/**
	 * Sets the minimum value.
	 * 
	 * @param minimum
	 *            The minimum value.
	 */

	public void setMinimum(double minimum);

	/**
	 * Sets the maximum value.
	 * 
	 * @param maximum
	 *            The maximum value.
	 */

	public void setMaximum(double maximum);

	/**
	 * Sets the minimum decimal places.
	 * 
	 * @param min
	 *            The minimum decimal places.
	 */

	public void setMinimumDecimalPlaces(int min);

	/**
	 * Sets the maximum decimal places.
	 * 
	 * @param max
	 *            The maximum decimal places.
	 */

	public void setMaximumDecimalPlaces(int max);

}
