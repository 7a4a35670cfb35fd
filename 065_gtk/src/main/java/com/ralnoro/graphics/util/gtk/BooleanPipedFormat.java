package com.ralnoro.graphics.util.gtk;

/**
 * BooleanPipedFormat formats the BooleanProperty according to your specification.
 */
public class BooleanPipedFormat extends PipedFormat {
	/**
	 * The input pipe for this piped formatter
	 */
	public final BooleanProperty input = new BooleanProperty (this, true);
	
	/**
	 * Returns the formatted value of the property at the given index.
	 *
	 * @param index The index of the value in the datamodel being formatted.
	 *
	 * @throws MissingValueException This exception is thrown if no value exists at the specified index.
	 */
	public String getValue (int index) throws MissingValueException {
		// A missing input throws before the formatter is called; otherwise the value is boxed as a
		// Boolean for the current formatter.
		return getCurrentFormatter ().format (new Boolean (input.getValue (index)));
	}
	
}
