package com.ralnoro.storage.simplesqlmodel;

import java.util.Map;

/**
 * Represents an integer value as an operand.
 * 
 * @see BaseValueOperand
 */
public class IntegerOperand extends BaseValueOperand implements OperandInterface {

	/**
	 * Create an operand with the value 0.
	 */
	public IntegerOperand() {
		this(0);
	}
	
	/**
	 * @param value with which to populate this object.
	 */
	public IntegerOperand(int value) {
		// The value is stored as an Integer, because getValueAsInt casts to Integer. A value of
		// any other type set through the inherited setter makes that cast throw
		// ClassCastException.
		setValue(new Integer(value));
	}
	
	/**
	 * Returns getValueAsInt() in string format.
	 * @return string int value for the operand string
	 */
	public String getOperandAsString(Map context) {
		// Renders in plain decimal, e.g. -5 gives "-5", with no quoting.
		return "" + getValueAsInt();
	}
	

	//Accessors
	
	/**
	 * Get the value as an int.
	 * 
	 * @return int value
	 */
	public int getValueAsInt() {
		Integer i = (Integer) getValue();
		return i.intValue();
	}

	/**
	 * @param value with which to populate this object.
	 */
	public void setValue(int value) {
		setValue(new Integer(value));
	}

	/**
	 * Override the default behavior to provide a unique element name when persisting the object to XML.
	 * 
	 * @return "IntegerOperand"
	 */
	public String getDefinitionElementName() {
		return "IntegerOperand";
	}
}
