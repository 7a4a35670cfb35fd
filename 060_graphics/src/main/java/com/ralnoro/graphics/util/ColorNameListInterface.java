package com.ralnoro.graphics.util;

/**
 * Used by ColorParse.loadColorTable: both arrays must have the same length, and row i of the
 * values must be the {r, g, b} for name i.
 */
public interface ColorNameListInterface {

	/**
	 * Returns the set of known colors.
	 * @return the set of known colors, a 2-Dimensional array of integer values
	 */
	public int[][] getColorValues();

	/**
	 * Returns the list of known color names.
	 * @return the list of known color names, a 1-Dimensional list of Strings
	 */
	public String[] getColorNames();

}
