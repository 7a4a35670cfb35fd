package com.ralnoro.graphics.util.vtk;

import java.awt.Color;

/** 
 * Substitutes a given color value if a MissingValueException is thrown getting values
 * from the input. The default replacement is null (not specified by the user).
 * The MissingValueException is only caught if the replacement value is actually specified
 * by the user; otherwise it is rethrown.
 * 
 *
 */
public class ColorMissingValueReplacement extends PropertyContainer implements ColorPipe {

	/**
	 * Defaults to null, which means no replacement; with null the exception is rethrown to the
	 * caller.
	 */
	public final ColorProperty input = new ColorProperty( this, true );
	public final ColorPipe value = this;
	private Color replacement = null;
	
	/**
	 * Set the value the Replacer should substitute for the Missing Values
	 * 
	 * @param aValue - the desired color value to replace color Missing Values with
	 */
	public void setReplacementValue( Color aValue ) {
		replacement = aValue;
	}
	
	/**
	 * Get the value the Replacer will substitute for Missing Values
	 * 
	 * @return replacement - the color value used to replace Missing Values.
	 */
	public Color getReplacementValue() {
		return replacement;
	}
	

	/**
	 * Get the color value of the input at the given index.
	 * Unless a MissingValueException is thrown while getting the input value,
	 * this method returns the original input.
	 */
	public Color getValue(int index) throws MissingValueException {
		Color result;
		try {
			result = input.getValue(index);
		}
		catch(MissingValueException mve){
			// Only a non-null replacement absorbs the missing value, so null cannot be used as a
			// replacement color.
			if( replacement != null ) {
				result = replacement;
			}
			else {
				throw mve;
			}
		}
		return result;
	}
	
}
