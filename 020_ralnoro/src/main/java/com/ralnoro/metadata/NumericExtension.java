/*
 * Adds a single double attribute, NumericValue, to AbstractExtension, with a state getter and
 * setters that take either a double or a String, each with or without a state.
 */
package com.ralnoro.metadata;

/**
* Extends AbstractExtension
* 
* @deprecated
*/
@Deprecated
public interface NumericExtension extends AbstractExtension {
	public static final String ATTRIBUTE_NUMERICVALUE_NAME = "NumericValue";

	public void initializeRequiredObjects();

	public void initializePredObjects();

	public double getNumericValue();

	public int getNumericValueState();

	public void setNumericValue(double number);

	public void setNumericValue(double number, int state);

	public void setNumericValue(String value);

	public void setNumericValue(String value, int state);

	public void setNumericValueState(int value);

}
