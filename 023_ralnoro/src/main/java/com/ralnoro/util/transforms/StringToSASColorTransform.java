package com.ralnoro.util.transforms;

import com.ralnoro.awt.Color;
import com.ralnoro.models.ColorNameList;

import java.util.NoSuchElementException;

/**
  A StringToSASColorTransform converts strings to com.ralnoro.awt.Color objects.
  Strings that are not found in the color name list are passed to
  Color.newColor.

  @see Color
  @see java.awt.Color
   */

public class StringToSASColorTransform implements TransformInterface {

/*****************/
/*****************/
/***  FIELDS   ***/
/*****************/
/*****************/

	static final long serialVersionUID = -6338082646826508490L;

	/** The default transform instance. */
	public final static StringToSASColorTransform defaultInstance = new StringToSASColorTransform();

	// color name list used by the most recent transform
	protected static ColorNameList cnl = null;

/*********************************************/
/*********************************************/
/***     ACCESSORS: TRANSFORMINTERFACE      ***/
/*********************************************/
/*********************************************/

	/**
	 *
 	  * Attempt to convert the specified color string into a Color object.
 	  * This method calls transform (String, boolean) with the boolean parameter true.
	  *
	  *	Returns Color object is the specified string is recognized as an Color, or the RGB string converted to color; returns null for an empty string
	  *
	  * @param object The color string
	  * @return A Color object that represents the supplied string
	  */
	public Object transform (Object object) {
		// The cast makes a non-String input throw ClassCastException; system colors are always
		// searched on this path.
		return transform ((String) object, true);
	}

	/**
	 *
 	  * Attempt to convert the specified color string into a Color object.
 	  * Note: to ignore checking known system colors, you need to call this method instead
 	  * of the transform (Object) method, and specify a value of false for the
 	  * boolean searchSystemColors parameter.
	  *
	  *	Returns Color object is the specified string is recognized as an Color, or the RGB string converted to color; returns null for an empty string
	  *
	  * @param input The color string
	  * @param searchSystemColors Boolean search system colors, true=yes, false=no (default is true)
	  * @return A Color object that represents the supplied string
	  */
	public Color transform(String input, boolean searchSystemColors) {
		// Only an empty string returns null here; a null input falls through and reaches the color
		// list and Color.newColor.
		if (input != null) {
			if (input == null)
				return null;

			if (input.length() == 0)
				return null;
		}

		// -- get list of colors
		cnl = new ColorNameList(searchSystemColors);
		Color sasColor;

		// -- Is it one of the colors in the color list
		try {
			java.awt.Color color = cnl.getColor(input);
			// A name that resolves to a plain java.awt.Color, not a com.ralnoro.awt.Color, is
			// re-parsed by Color.newColor instead of being wrapped.
			if(color instanceof Color) {
				sasColor = (Color) color;
			} else {
				sasColor = Color.newColor(input);
			}
		} catch (NoSuchElementException ex) {
			// Names missing from the list, such as RGB strings, are handed to Color.newColor.
			sasColor = Color.newColor(input);
		}
		return sasColor;
	}

}
