/*
 * Formats a value as a locale-specific display string through a DoubleType, passing along a
 * minimum number of decimal places.
 */
package com.ralnoro.util.transforms;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.datatypes.DoubleType;

import java.util.Locale;

@SASScope
public class DoubleTypeToDisplayStringTransform extends DataTypeToDisplayStringTransform {

	protected int minDecimalPlaces;

	public DoubleTypeToDisplayStringTransform(DoubleType dataType, Locale locale, int minDecimalPlaces) {
		super(dataType, locale);
		this.minDecimalPlaces = minDecimalPlaces;
	}

	public Object transform(Object input) {
		DoubleType dt = (DoubleType)dataType;
		// A null input gives an empty string, and any exception during coercion or formatting
		// returns the original input instead of a string.
		if (input == null)
			return "";
		try {
			return dt.getDisplayString(dt.coerceValue(input,this.locale), this.locale, minDecimalPlaces);
		} catch (Exception e) {
			return input;
		}
	}

}
