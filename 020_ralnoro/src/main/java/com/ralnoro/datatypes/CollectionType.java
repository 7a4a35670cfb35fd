/*
 * Wraps one element data type and applies it item by item to produce lists. coerceValue turns a
 * Collection, a newline-separated String, a String array or a single object into a new ArrayList
 * of element-coerced values. The two string outputs join the element strings with a newline (value
 * string) or ", " (display string). Macro variables come out in one of two layouts: indexed per
 * item (format 2, the default) or one delimited, optionally quoted list per key (format 1), each
 * with a _count entry.
 */
package com.ralnoro.datatypes;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.util.Strings;
import com.ralnoro.util.macrovar.BaseMacroInfoSource;
import com.ralnoro.util.macrovar.MacroVariableListOptionInterface;
import com.ralnoro.util.macrovar.MacroVariableOptionInterface;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

@SASScope
public class CollectionType extends BaseDataType {

	/**
	 * Shared instances, one per element type's DEFAULT_INSTANCE; because setTypeOfData is public,
	 * calling it on one of these changes it for every holder of that reference.
	 */
	public static final CollectionType DEFAULT_INSTANCE_DATE = new CollectionType(DateType.DEFAULT_INSTANCE);
	public static final CollectionType DEFAULT_INSTANCE_DOUBLE = new CollectionType(DoubleType.DEFAULT_INSTANCE);
	public static final CollectionType DEFAULT_INSTANCE_INTEGER = new CollectionType(IntegerType.DEFAULT_INSTANCE);
	public static final CollectionType DEFAULT_INSTANCE_MONTH = new CollectionType(MonthType.DEFAULT_INSTANCE);
	public static final CollectionType DEFAULT_INSTANCE_QUARTER = new CollectionType(QuarterType.DEFAULT_INSTANCE);
	public static final CollectionType DEFAULT_INSTANCE_STRING = new CollectionType(StringType.DEFAULT_INSTANCE);
	public static final CollectionType DEFAULT_INSTANCE_TIMESTAMP = new CollectionType(TimeStampType.DEFAULT_INSTANCE);
	public static final CollectionType DEFAULT_INSTANCE_TIME = new CollectionType(TimeType.DEFAULT_INSTANCE);
	public static final CollectionType DEFAULT_INSTANCE_WEEK = new CollectionType(WeekType.DEFAULT_INSTANCE);
	public static final CollectionType DEFAULT_INSTANCE_YEAR = new CollectionType(YearType.DEFAULT_INSTANCE);
	public static final CollectionType DEFAULT_INSTANCE_WEEKDAY = new CollectionType(WeekdayType.DEFAULT_INSTANCE);
	public static final CollectionType DEFAULT_INSTANCE_DATASOURCECOLUMN = new CollectionType(DataSourceColumnType.DEFAULT_INSTANCE);
	public static final CollectionType DEFAULT_INSTANCE_OLAPMEMBER = new CollectionType(OLAPMemberNameType.DEFAULT_INSTANCE);
	public static final CollectionType DEFAULT_INSTANCE_MASKED = new CollectionType(MaskedType.DEFAULT_INSTANCE);
	public static final CollectionType DEFAULT_INSTANCE_FILEUPLOAD = new CollectionType(InputFileType.DEFAULT_INSTANCE);

	/**
	 * Element type that every per-item coercion, string conversion and macro variable call
	 * delegates to.
	 */
	private DataTypeInterface dataType;

	public CollectionType(DataTypeInterface typeOfData) {
		setTypeOfData(typeOfData);
	}

	public DataTypeInterface getTypeOfData() {
		return this.dataType;
	}

	/**
	 * Being final, subclasses cannot override it, so the constructor's call always runs this plain
	 * assignment.
	 */
	public final void setTypeOfData(DataTypeInterface dataType) {
		this.dataType = dataType;
	}

	/**
	 * A null input fails every instanceof test and so reaches the null check, returning null
	 * rather than an empty list.
	 */
	public Object coerceValue(Object inputValue, Locale inputLocale) throws IllegalArgumentException {
		if (inputValue instanceof Collection) {
			Collection collection = (Collection) inputValue;
			List newCollection = new ArrayList(collection.size());
			Iterator iter = collection.iterator();
			while (iter.hasNext())
				newCollection.add(this.dataType.coerceValue(iter.next(), inputLocale));
			return newCollection;
		}
		if (inputValue instanceof String) {
			// The newline delimiter matches the separator getValueAsString writes, so a value
			// string is split back into one entry per item.
			String[] uniqueNames = Strings.split((String) inputValue, null, "\n", null);
			List values = new ArrayList();
			for (int i = 0; i < uniqueNames.length; i++)
				values.add(this.dataType.coerceValue(uniqueNames[i], inputLocale));
			return values;
		}
		if (inputValue instanceof String[]) {
			String[] stringArray = (String[]) (String[]) inputValue;
			List values = new ArrayList(stringArray.length);
			for (int i = 0; i < stringArray.length; i++)
				values.add(this.dataType.coerceValue(stringArray[i], inputLocale));
			return values;
		}
		if (inputValue == null)
			return null;

		// Any other non-null object becomes a one-item list, e.g. a single Integer 5 with an
		// integer element type gives a list holding the coerced 5.
		List values = new ArrayList();
		values.add(this.dataType.coerceValue(inputValue, inputLocale));
		return values;
	}

	public String getValueAsString(Object value, Locale outputLocale) {
		return getValueAsString(value, "\n", true, outputLocale);
	}

	public String getDisplayString(Object value, Locale outputLocale) {
		return getValueAsString(value, ", ", false, outputLocale);
	}

	/**
	 * The value must be a Collection or the cast fails; an empty collection gives "" rather than
	 * null. The separator goes in only once the buffer holds text, so a leading empty element
	 * string gets no separator: elements "" and "a" give "a". A null element string is appended by
	 * StringBuffer as the text "null".
	 */
	private String getValueAsString(Object value, String seperator, boolean useGetValeuAsString, Locale outputLocale) {
		if (value == null)
			return null;
		Iterator iter = ((Collection) value).iterator();
		StringBuffer buf = new StringBuffer("");
		while (iter.hasNext()) {
			if (buf.length() > 0)
				buf.append(seperator);
			if (useGetValeuAsString)
				buf.append(this.dataType.getValueAsString(iter.next(), outputLocale));
			else
				buf.append(this.dataType.getDisplayString(iter.next(), outputLocale));
		}
		return buf.toString();
	}

	public Object coerceValueFromPersistedString(String input) throws IllegalArgumentException {
		return this.dataType.coerceValueFromPersistedString(input);
	}

	public String getPersistanceString(Object value) throws IllegalArgumentException {
		return this.dataType.getPersistanceString(value);
	}

	/**
	 * SQL type and expression usage are those of the element type, not of the list.
	 */
	public int getSQLType() {
		return this.dataType.getSQLType();
	}

	public int getExpressionUsage() {
		return this.dataType.getExpressionUsage();
	}

	/**
	 * For an unset value only the count variable is produced, set to "0", e.g. base "x" gives
	 * x_count=0.
	 */
	public Map getUnsetMacroVariableValues(MacroVariableOptionInterface macroInfoSource) {
		return newSingleItemMap(macroInfoSource.getMacroVariableBaseName() + "_count", "0");
	}

	protected Map getMacroVariablesForNull(MacroVariableOptionInterface macroInfoSource) {
		String baseMacroVariableName = macroInfoSource.getMacroVariableBaseName();
		return newSingleItemMap(baseMacroVariableName + "_count", "0");
	}

	public Map getMacroVariableValues(String baseMacroVariableName, Object value, Locale locale) {
		BaseMacroInfoSource macroInfoSource = new BaseMacroInfoSource(baseMacroVariableName);
		return getMacroVariableValues(macroInfoSource, value, locale);
	}

	/**
	 * The value must be a List, as coerceValue produces; each item's variables come from the
	 * element type using the same info source, so their keys already carry the base name.
	 */
	public Map getMacroVariableValues(MacroVariableOptionInterface macroInfoSource, Object value, Locale locale) {
		String baseMacroVariableName = macroInfoSource.getMacroVariableBaseName();
		if (value == null) {
			return getMacroVariablesForNull(macroInfoSource);
		}
		// Sources that do not offer list options always get the indexed layout.
		int listFormat = 2;
		if ((macroInfoSource instanceof MacroVariableListOptionInterface)) {
			listFormat = ((MacroVariableListOptionInterface) macroInfoSource).getMacroVariableListFormat();
		}

		List values = (List) value;
		if (listFormat == 2) {
			// For base x and three items: x0="3", x_count="3", and each element key k becomes k1,
			// k2, k3 plus an unindexed k from the first item. With one item only x_count="1" and
			// the unindexed keys appear, with no x0 or k1. An empty list yields just x_count="0".
			Map map = new HashMap(values.size() + 2);
				if (values.size() > 1)
				map.put(baseMacroVariableName + "0", values.size() + "");
			map.put(baseMacroVariableName + "_count", values.size() + "");
			int n = values.size();
			for (int i = 0; i < n; i++) {
				Map oneValueVariables = getTypeOfData().getMacroVariableValues(macroInfoSource, values.get(i), locale);
				Iterator oneValueMacroVars = oneValueVariables.keySet().iterator();
				while (oneValueMacroVars.hasNext()) {
					String key = (String) oneValueMacroVars.next();
					Object oneMacroVarValue = oneValueVariables.get(key);
					if (n > 1) {
						map.put(key + (i + 1), oneMacroVarValue);
					}
					if (i == 0) {
						map.put(key, oneMacroVarValue);
					}
				}
			}
			return map;
		}if (listFormat == 1) {
			Map map = new HashMap(2);
			map.put(baseMacroVariableName + "_count", values.size() + "");
			MacroVariableOptionInterface facadeWithNoDetails = macroInfoSource;
				Map valuesBufferMap = new HashMap();
			int n = values.size();
			for (int i = 0; i < n; i++) {
				Map oneValueVariables = getTypeOfData().getMacroVariableValues(facadeWithNoDetails, values.get(i),
						locale);
				Iterator oneValueMacroVars = oneValueVariables.keySet().iterator();
				while (oneValueMacroVars.hasNext()) {
					String key = (String) oneValueMacroVars.next();
					Object oneMacroVarValue = oneValueVariables.get(key);
					// A key's buffer is created on its first item, so the delimiter goes only
					// between items and never before the first.
					StringBuffer valuesBuffer = (StringBuffer) valuesBufferMap.get(key);
					if (valuesBuffer == null) {
						valuesBuffer = new StringBuffer();
						valuesBufferMap.put(key, valuesBuffer);
					} else if ((valuesBuffer.length() > 0)
							&& ((macroInfoSource instanceof MacroVariableListOptionInterface))) {
						valuesBuffer.append(
								((MacroVariableListOptionInterface) macroInfoSource).getMacroVariableListDelimiter());
					}
					String quote = null;
					if ((macroInfoSource instanceof MacroVariableListOptionInterface)) {
						quote = ((MacroVariableListOptionInterface) macroInfoSource).getMacroVariableQuote();
					}
					// Each item is wrapped in the quote when one is set, e.g. quote ' and
					// delimiter space over two items give 'a' 'b'.
					if (quote != null)
						valuesBuffer.append(quote);
					// Element macro values must be Strings or this cast fails.
					valuesBuffer.append((String) oneMacroVarValue);
					if (quote != null) {
						valuesBuffer.append(quote);
					}
				}
			}
			Iterator valuesBufferIterator = valuesBufferMap.keySet().iterator();
			while (valuesBufferIterator.hasNext()) {
				String key = (String) valuesBufferIterator.next();
				StringBuffer buf = (StringBuffer) valuesBufferMap.get(key);
				map.put(key, buf.toString());
			}
			return map;
		}throw new IllegalStateException("Unknown macro variable format");
	}

	public Collection getPossibleMacroVariableExtensions() {
		Collection typeExtensions = getTypeOfData().getPossibleMacroVariableExtensions();
		// Capacity leaves room for the two extensions added below, "" and "_count".
		ArrayList extensions = new ArrayList(typeExtensions.size() + 2);
		extensions.addAll(typeExtensions);
		return addExtensions(extensions, new String[] { "", "_count" });
	}

	/**
	 * True because the default layout appends item numbers to each key.
	 */
	public boolean isMacroVariablesIndexed() {
		return true;
	}

	/**
	 * For Collection input coerceValue builds a new list, so the copy is a distinct list even when
	 * the element type returns the same item objects.
	 */
	public Object copyValue(Object value, Locale inputLocale) throws IllegalArgumentException {
		return coerceValue(value, inputLocale);
	}
}
