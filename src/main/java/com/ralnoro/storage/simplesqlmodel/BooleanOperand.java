package com.ralnoro.storage.simplesqlmodel;

import java.util.Map;

/**
 * Represents a boolean value as an operand. The query languages served here have no boolean
 * literal, so the value renders as the number 1 for true and 0 for false.
 *
 * @see BaseValueOperand
 */
public class BooleanOperand extends BaseValueOperand implements OperandInterface {

	/**
	 * Create an operand with the value false.
	 */
	public BooleanOperand() {
		// A new operand is false, so it renders as "0" until a value is set.
		this(false);
	}

	/**
	 * @param value with which to populate this object.
	 */
	public BooleanOperand(boolean value) {
		setValue(Boolean.valueOf(value));
	}

	/**
	 * @return "1" for true, "0" for false
	 */
	public String getOperandAsString(Map context) {
		return getValueAsBoolean() ? "1" : "0";
	}

	/**
	 * @return the value as a boolean
	 */
	public boolean getValueAsBoolean() {
		// The constructors only ever store a Boolean. Any other value set later makes this cast
		// throw ClassCastException, and a null value throws NullPointerException.
		return ((Boolean) getValue()).booleanValue();
	}

	public String getDefinitionElementName() {
		return "BooleanOperand";
	}
}
