package com.ralnoro.datatypes;

import com.ralnoro.models.Hyperlink;
import com.ralnoro.models.HyperlinkInterface;
import com.ralnoro.text.Message;
import com.ralnoro.util.ValueItem;
import com.ralnoro.util.macrovar.MacroVariableOptionInterface;

import java.sql.Types;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Class that implements the DataTypeInterface hyperlink values.
 * 
 */
public class HyperlinkType extends BaseDataType {

	public static final String RB_KEY = "HyperlinkType.";

	public static final HyperlinkType DEFAULT_INSTANCE = new HyperlinkType();

	/**
	 * Get the expression usage for this data type.
	 * 
	 * @return 1111 the expression usage.
	 */
	@Override
	public int getExpressionUsage() {

		return 1111;
	}

	@Override
	public Object coerceValue(Object inputValue, Locale inputLocale)
			throws IllegalArgumentException {
		// unwrap objects
		if (inputValue instanceof List) {
			if (((List) inputValue).size() == 1) {
				inputValue = ((List) inputValue).get(0);
			}
		}
		if (inputValue == null) {
			return inputValue;
		} else if (inputValue instanceof HyperlinkInterface) {
			return inputValue;
		} else if (inputValue instanceof ValueItem) {
			return coerceValue(((ValueItem) inputValue).getValue(), inputLocale);
		} else if (inputValue instanceof String) {
			return createHyperlinkFromString((String) inputValue, inputLocale);
		} else {
			String msg = Message.format(RB.getStringResource(RB_KEY,
					"hyperlinkValueNotValid.ex.txt", inputLocale), inputValue);
			throw new IllegalArgumentException(msg);
		}
	}

	private HyperlinkInterface createHyperlinkFromString(String text,
			Locale locale) throws IllegalArgumentException {
		return new Hyperlink(text, locale);
	}

	@Override
	public String getValueAsString(Object value, Locale outputLocale) {
		if (value == null) {
			return null;
		}
		HyperlinkInterface hyperlink = (HyperlinkInterface) value;
		// The string form is the location and the label joined by " :: ", with the label resolved
		// for the output locale.
		return hyperlink.getLinkLocation() + " :: "
				+ hyperlink.getLinkLabel().getText(outputLocale);
	}

	@Override
	public String getDisplayString(Object value, Locale outputLocale) {
		if (value == null) {
			return null;
		}
		return ((HyperlinkInterface) value).getLinkLocation();
	}

	@Override
	public Object coerceValueFromPersistedString(String input)
			throws IllegalArgumentException {
		return coerceValue(input, Locale.US);
	}

	@Override
	public String getPersistanceString(Object value)
			throws IllegalArgumentException {
		if (value == null) {
			return null;
		}
		return ((HyperlinkInterface) value).toString();
	}

	@Override
	public int getSQLType() {
		return Types.JAVA_OBJECT;
	}

	@Override
	public Object copyValue(Object value, Locale inputLocale)
			throws IllegalArgumentException {
		Object retVal = coerceValue(value, inputLocale);
		// The copy is a new Hyperlink that shares the same label object; only the outer link is
		// new.
		if ((retVal != null) && (retVal instanceof HyperlinkInterface)
				&& (retVal == value)) {
			HyperlinkInterface link = (HyperlinkInterface) retVal;
			Hyperlink outPut = new Hyperlink();
			outPut.setLinkLocation(link.getLinkLocation());
			outPut.setLinkLabel(link.getLinkLabel());
			return outPut;
		} else {
			return retVal;
		}
	}

	/**
	 * Get the Map for macro variables that would be associated with a given
	 * data value.
	 * 
	 * @param macroInfoSource
	 *            source of processing info for a macro variable, e.g., a
	 *            parameter.
	 * @param value
	 *            the Object to get values for macro variables.
	 * @param locale
	 *            the Locale to use for formatting the values of the macro
	 *            variables.
	 * @return Map instance, keys are the name of macro variable, values are
	 *         String values of the macro variable.
	 */
	public Map getMacroVariableValues(
			MacroVariableOptionInterface macroInfoSource, Object value,
			Locale locale) {
		String baseMacroVariableName = macroInfoSource
				.getMacroVariableBaseName();
		Map map;
		if (value == null) {
			map = getMacroVariablesForNull(macroInfoSource);
		} else {
			HyperlinkInterface link = (HyperlinkInterface) value;
			map = new HashMap(2);
			// Only non-null parts are put in the map, so a link with no label produces just the
			// "_path" variable.
			if (link.getLinkLabel(Locale.US) != null) {
				map.put(baseMacroVariableName, link.getLinkLabel(Locale.US));
			}
			if (link.getLinkLocation() != null) {
				map.put(baseMacroVariableName + "_path",
						link.getLinkLocation());
			}
		}
		return map;
	}

	/**
	 * Get the possible bases of names for macro variable that could hold the
	 * value of this style of DataType.
	 * 
	 * @return Collection of String instances. Suffixes of macro variables names
	 *         will be added to these base names to generate macro key names. A
	 *         value of "" can be used as a base name.
	 */
	@Override
	public Collection getPossibleMacroVariableExtensions() {
		List extensions = new ArrayList(2);
		extensions.add("");
		extensions.add("_path");
		return extensions;
	}

	@Override
	public int getEstimatedMaxMacroVariableNameLength(String baseName) {
		// The extra 5 covers "_path", the longest suffix from getPossibleMacroVariableExtensions.
		return baseName.length() + 5;
	}

}
