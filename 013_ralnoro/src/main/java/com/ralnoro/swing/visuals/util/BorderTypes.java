package com.ralnoro.swing.visuals.util;

/**
 * The predefined BorderTypes constants to simplify common tasks.
 */
public abstract class BorderTypes {
	/**
	 * The values run contiguously from 0 to 9, so any int outside that range fails validate().
	 */
	public static final int NULL = 0;
	public static final int BASEBORDER = 1;
	public static final int BEVEL = 2;
	public static final int COMPOUND = 3;
	public static final int ETCHED = 4;
	public static final int EMPTY = 5;
	public static final int LINE = 6;
	public static final int MATTE = 7;
	public static final int SOFTBEVEL = 8;
	public static final int TITLED = 9;
	
	/**
	 * Returns true if the param is one of the predefined BorderTypes types, false otherwise.
	 */
	public static boolean validate(int type) {
		// NULL (0) counts as a valid type; only values outside 0 through 9 return false.
		if (type == NULL || 
			type == BASEBORDER || 
			type == BEVEL || 
			type == COMPOUND || 
			type == ETCHED || 
			type == EMPTY ||
			type == LINE ||
			type == MATTE ||
			type == SOFTBEVEL ||
			type == TITLED) return true;
		else return false;
	} // end validate()
	
} // end BorderTypes
