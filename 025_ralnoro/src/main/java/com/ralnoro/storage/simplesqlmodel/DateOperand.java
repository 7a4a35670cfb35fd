package com.ralnoro.storage.simplesqlmodel;

import com.ralnoro.datatypes.DateType;

import java.util.Date;
import java.util.Map;

/**
 * Used to hold <code>java.util.Date</code> values as operands in expressions.
 */
public class DateOperand extends BaseValueOperand implements OperandInterface {
	public DateOperand() {
		// Leaves the value null, so getOperandAsString would then depend on how formatSASDate
		// handles null.
		this(null);
	}

	public DateOperand(Date value) {
		setValue(value);
	}

	/**
	 * Returns a formatted date value.
	 */
	public String getOperandAsString(Map context) {
		// Wraps the formatted date in a date literal of the form '...'d.
		return "'" + DateType.formatSASDate(getValueAsDate()) + "'d";
	}

	public Date getValueAsDate() {
		return (Date) getValue();
	}

	public String getDefinitionElementName() {
		return "DateOperand";
	}

}
