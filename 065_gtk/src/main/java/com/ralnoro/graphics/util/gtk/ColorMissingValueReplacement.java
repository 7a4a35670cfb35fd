package com.ralnoro.graphics.util.gtk;

import java.awt.Color;

/* This doesn't do anything unless replacement value is set */

public class ColorMissingValueReplacement extends PropertyContainer implements ColorPipe {

    public final ColorProperty  input = new ColorProperty(this, true);
    public final ColorPipe      value = this;


    /**
     * Null means missing values pass through as exceptions.
     */
    private Color replacement;
	
	public ColorMissingValueReplacement() {
		super();
		replacement = null;
	}

	/** This method sets the value to be used whenever a MissingValueException
		is thrown for this data source. If the value is set to null, it means 
		that no replacement value will be used, and the MissingValueException 
		will be thrown. */
	public void setReplacementValue(Color aValue) {
		this.replacement = aValue;
	}

	/** This method returns the value which will be used whenever a 
		MissingValueException is thrown for this data source. If null is 
		returned, it means that no replacement value will be used, and the 
		MissingValueException will be thrown. */
	public Color getReplacementValue() {
		return replacement;
	}

	
	
	public Color getValue(int index) throws MissingValueException {
		try {
			return input.getValue(index);
		} catch (MissingValueException mve) {
			// Any missing value from the input is replaced, whatever its kind.
			if (replacement != null) return replacement;
			else throw mve;
		}
	}
}
