/*
 * Converts colors between java.awt.Color and text. coerceValue accepts a Color, an integer RGB
 * value, a ValueItem, a hex string with an optional cx, 0x or # prefix, or a one-element list or
 * String array. getValueAsString writes "cx" plus six lowercase hex digits, and persistence and
 * macro variables use that same form under Locale.US.
 */
package com.ralnoro.datatypes;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.text.Message;
import com.ralnoro.util.ValueItem;
import com.ralnoro.util.macrovar.MacroVariableOptionInterface;

import java.awt.Color;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

@SASScope
public class ColorType extends BaseDataType {
	public static final String RB_KEY = "ColorType.";
	public static final ColorType DEFAULT_INSTANCE = new ColorType();
	private static final String ZEROS = "000000";

	public Object coerceValue(Object inputValue, Locale inputLocale) throws IllegalArgumentException {
		// A single-item list is unwrapped before the null check, so a list holding only null
		// yields null.
		if ((inputValue instanceof List) && (((List) inputValue).size() == 1)) {
			inputValue = ((List) inputValue).get(0);
		}
		if (inputValue == null) {
			return inputValue;
		}
		if ((inputValue instanceof Color)) {
			return inputValue;
		}
		if ((inputValue instanceof Number)) {
			// The false flag drops alpha: bits 16-23 give red, 8-15 green, 0-7 blue, e.g. 0xFF0000
			// gives R=255, G=0, B=0.
			return new Color(((Number) inputValue).intValue(), false);
		}
		if ((inputValue instanceof ValueItem)) {
			return coerceValue(((ValueItem) inputValue).getValue(), inputLocale);
		}
		if ((inputValue instanceof String)) {
			String stringValue = (String) inputValue;
			// Lowercasing first lets "CX" and "0X" prefixes match; blank text yields null.
			stringValue = stringValue.toLowerCase().trim();
			int stringLength = stringValue.length();
			if (stringLength == 0)
				return null;
			// The length checks leave a bare "0x" or "#" in place, so it fails parsing and raises
			// the invalid-value exception.
			if ((stringLength > 2) && ((stringValue.startsWith("cx")) || (stringValue.startsWith("0x")))) {
				stringValue = stringValue.substring(2);
			} else if ((stringLength > 1) && (stringValue.startsWith("#"))) {
				stringValue = stringValue.substring(1);
			}
			try {
				// E.g. "cxff8000" becomes "ff8000", which parses to 16744448, i.e. R=255, G=128,
				// B=0.
				int colorValue = Integer.parseInt(stringValue, 16);
				return new Color(colorValue, false);
			} catch (NumberFormatException nfe) {
			}
			throw new IllegalArgumentException(
					Message.format(RB.getStringResource("ColorType.", "colorValueNotValid.ex.txt", inputLocale), inputValue));
		}

		if (((inputValue instanceof String[])) && (((String[]) (String[]) inputValue).length == 1)) {
			return coerceValue(((String[])(String[]) inputValue)[0], inputLocale);
		}
		throw new IllegalArgumentException(
				Message.format(RB.getStringResource("ColorType.", "colorValueNotValid.ex.txt", inputLocale), inputValue));
	}

	public String getValueAsString(Object value, Locale outputLocale) {
		if (value == null) {
			return null;
		}
		Color c = (Color) value;
		// E.g. R=255, G=128, B=0 gives 255*65536 + 128*256 + 0 = 16744448, written as "cxff8000".
		int colorValue = c.getRed() * 256 * 256 + c.getGreen() * 256 + c.getBlue();
		return "cx" + convertToHex(colorValue);
	}

	public Object coerceValueFromPersistedString(String input) {
		Object obj = coerceValue(input, Locale.US);
		return obj;
	}

	public String getPersistanceString(Object value) throws IllegalArgumentException {
		return getValueAsString(value, Locale.US);
	}

	/**
	 * Pads on the left to six digits: 255 gives "ff", then "0000ff".
	 */
	private String convertToHex(int value) {
		String hex = Integer.toHexString(value);
		if (hex.length() < 6)
			hex = "000000".substring(0, 6 - hex.length()) + hex;
		return hex;
	}

	public int getSQLType() {
		return 2000;
	}

	public int getExpressionUsage() {
		return 1111;
	}

	public Map getMacroVariableValues(MacroVariableOptionInterface macroInfoSource, Object value, Locale locale) {
		String baseMacroVariableName = macroInfoSource.getMacroVariableBaseName();
		if (value == null) {
			return getMacroVariablesForNull(macroInfoSource);
		}
		HashMap map = new HashMap(1);
		// The base name alone holds the cx form; the passed locale is not used.
		map.put(baseMacroVariableName, getValueAsString(value, Locale.US));
		return map;
	}

	public Object copyValue(Object value, Locale inputLocale) throws IllegalArgumentException {
		return coerceValue(value, inputLocale);
	}
}
