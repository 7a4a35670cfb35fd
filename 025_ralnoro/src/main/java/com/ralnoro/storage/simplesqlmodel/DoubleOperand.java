package com.ralnoro.storage.simplesqlmodel;

import java.util.Map;

/**
 * Used to hold double values as operands in expressions.
 */
public class DoubleOperand extends BaseValueOperand implements OperandInterface {

	public DoubleOperand() {
		// Goes through the double overload, so the value is stored boxed as a Double.
		this(0.0d);
	}

	public DoubleOperand(double value) {
		setValue(value);
	}

	/**
	 * Returns a string representation of the value.
	 */
	public String getOperandAsString(Map context) {
		// Uses Double string form, so 1 renders as 1.0.
		return "" + getValue();
	}

	public double getValueAsDouble() {
		// Throws ClassCastException if setValue(Object) stored something that is not a Double.
		Double d = (Double) getValue();
		return d.doubleValue();
	}

	public void setValue(double value) {
		setValue(new Double(value));
	}

	public String getDefinitionElementName() {
		return "DoubleOperand";
	}
}
