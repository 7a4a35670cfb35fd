package com.ralnoro.graphics.util.gtk;

/**
 * BooleanMissingValueReplacement is a BooleanPipe which intercepts Missing Value 
 * information from the supplied BooleanPipe object and returns a replacement 
 * value whenever the input BooleanPipe returns a missing value.
 */
public class BooleanMissingValueReplacement extends PropertyContainer implements BooleanPipe {
	/**
	 * The input
	 */
	public final BooleanProperty input = new BooleanProperty (this, true);
	
	/**
	 * The output
	 */
	public final BooleanPipe value = this;
	
    /**
     * The replacement applies only once setReplacementValue has been called; until then, missing
     * values still throw, even though the default is false.
     */
    private boolean replacement = false;
    private boolean replacementHasBeenSet = false;

	/**
	 * Sets the replacement value to be returned by this modifier when 
	 * the getValue method on the inputBooleanPipe throws a Missing Value Exception
	 *
	 * @param aValue
	 */
	public void setReplacementValue (boolean aValue) {
		replacement = aValue;
		replacementHasBeenSet = true;
	}

	/**
	 * Gets the replacement value to be returned by this modifier when 
	 * the getValue method on the inputBooleanPipe throws a Missing Value Exception
	 * 
	 * @return the replacement value
	 */
	public boolean getReplacementValue () {
		return replacement;
	}

	/**
	 * @see com.ralnoro.graphics.util.gtk.BooleanPipe#getValue(int)
	 */
	public boolean getValue (int index) throws MissingValueException {
		try {
			return input.getValue (index);
		} catch (MissingValueException mve) {
			// Without a replacement set, the original exception is thrown again, so callers still
			// see the missing value.
			if (replacementHasBeenSet) {
				return replacement;
			} else {
				throw mve;
			}
		}
	}
}
