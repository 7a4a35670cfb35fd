/*
 * Passes input strings through and replaces a missing one with the set replacement string, or with
 * the default missing-value label when none is set.
 */
package com.ralnoro.graphics.util.gtk;

public class StringMissingValueReplacement extends PropertyContainer implements StringPipe {
	public final StringProperty input = new StringProperty(this, true);
	public final StringPipe value = this;
	private String replacement;
	
	public StringMissingValueReplacement() {
		super();
		// Null means missing values get the default label for their kind.
		replacement = null;
	}
	
	public void setReplacementValue(String string) {
		replacement = string;
	}
	
	public String getReplacementValue() {
		return replacement;
	}
	
	/**
	 * Missing input never comes out as an exception from the input; it is turned into a string.
	 */
	public String getValue(int index) throws MissingValueException {
		try {
			return input.getValue(index);
		} catch (MissingValueException mve) {
			if (replacement != null)
				return replacement;
			else {
				return ValueMap.getDefaultMissingValueLabel(mve.getMissingValue());
			}
		}
	}
}
