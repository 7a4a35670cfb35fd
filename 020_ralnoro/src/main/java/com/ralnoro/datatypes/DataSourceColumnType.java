/*
 * Converts data source column references to and from text of five parts joined by " :: ":
 * location, numeric source type, column name, label and numeric column type. coerceValue parses
 * that text into new BaseDataSource and BaseDataSourceColumn objects; getValueAsString builds it
 * with DataSourceType supplying the data source portion, so the text parses back only when that
 * portion yields two fields. The display string is just the label. Macro variables expose the
 * column name and type and the source location and type when present.
 */
package com.ralnoro.datatypes;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.models.datasources.BaseDataSource;
import com.ralnoro.models.datasources.BaseDataSourceColumn;
import com.ralnoro.models.datasources.DataSourceColumnInterface;
import com.ralnoro.models.datasources.DataSourceInterface;
import com.ralnoro.text.Message;
import com.ralnoro.util.ValueItem;
import com.ralnoro.util.macrovar.MacroVariableOptionInterface;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

@SASScope
public class DataSourceColumnType extends BaseDataType {
	public static final String RB_KEY = "DataSourceColumnType.";
	public static final DataSourceColumnType DEFAULT_INSTANCE = new DataSourceColumnType();

	public Object coerceValue(Object inputValue, Locale inputLocale) throws IllegalArgumentException {
		// A single-item list is unwrapped first, and ValueItem and one-element String array inputs
		// recurse, so nested wrappers reduce to a column, a string or null.
		if ((inputValue instanceof List) && (((List) inputValue).size() == 1)) {
			inputValue = ((List) inputValue).get(0);
		}
		if (inputValue == null) {
			return inputValue;
		}
		if ((inputValue instanceof DataSourceColumnInterface)) {
			return inputValue;
		}
		if ((inputValue instanceof ValueItem)) {
			return coerceValue(((ValueItem) inputValue).getValue(), inputLocale);
		}
		if ((inputValue instanceof String)) {
			return createDataSourceColumnFromString((String) inputValue, inputLocale);
		}

		if (((inputValue instanceof String[])) && (((String[]) (String[]) inputValue).length == 1)) {
			return coerceValue(((String[])(String[]) inputValue)[0], inputLocale);
		}
		throw new IllegalArgumentException(Message.format(
				RB.getStringResource("DataSourceColumnType.", "dataSourceColumnValueNotValid.ex.txt", inputLocale),
				inputValue));
	}

	private DataSourceColumnInterface createDataSourceColumnFromString(String text, Locale inputLocale)
			throws IllegalArgumentException {
		// The separator contains no regex metacharacters, so it splits literally; a label
		// containing " :: " changes the part count and is rejected. Trailing empty parts are
		// dropped by String.split, so an empty final field also fails the five-part check.
		String[] splitText = text.split(" :: ");
		if (splitText.length != 5) {
			throw new IllegalArgumentException(
					Message.format(
							RB.getStringResource("DataSourceColumnType.", "dataSourceColumnValueNotValid.ex.txt", inputLocale),
							text));
		}
		String dataSourceLocation = splitText[0];
		String dataSourceType = splitText[1];
		String columnName = splitText[2];
		String columnLabel = splitText[3];
		String columnType = splitText[4];
		// E.g. "lib.tbl :: 1 :: AGE :: Age :: 2" gives location lib.tbl, source type 1, column
		// AGE, label Age, column type 2. A non-numeric type field makes Long.parseLong throw
		// NumberFormatException, itself an IllegalArgumentException.
		return newDataSourceColumn(dataSourceLocation, Long.parseLong(dataSourceType), columnName, columnLabel, Long.parseLong(columnType));
	}

	private DataSourceColumnInterface newDataSourceColumn(String dataSourceLocation, long dataSourceType, String columnName, String columnLabel, long columnType) {
		DataSourceInterface dataSource = new BaseDataSource(dataSourceType, dataSourceLocation);
		DataSourceColumnInterface dataSourceColumn = new BaseDataSourceColumn(dataSource, columnName, columnLabel, columnType);
		return dataSourceColumn;
	}

	public String getValueAsString(Object value, Locale outputLocale) {
		if (value == null) {
			return null;
		}
		return DataSourceType.DEFAULT_INSTANCE.getValueAsString(((DataSourceColumnInterface) value).getDataSource(), outputLocale) + " :: " + ((DataSourceColumnInterface) value).getColumnName() + " :: " + ((DataSourceColumnInterface) value).getColumnLabel() + " :: " + ((DataSourceColumnInterface) value).getColumnType();
	}

	public String getDisplayString(Object value, Locale outputLocale) {
		if (value == null) {
			return null;
		}
		// Only the label is shown, which may be null.
		return ((DataSourceColumnInterface) value).getColumnLabel();
	}

	public Object coerceValueFromPersistedString(String input) {
		Object obj = coerceValue(input, Locale.US);
		return obj;
	}

	public String getPersistanceString(Object value) throws IllegalArgumentException {
		return getValueAsString(value, Locale.US);
	}

	public int getSQLType() {
		return 2000;
	}

	public int getExpressionUsage() {
		return 1111;
	}

	/**
	 * Name and _type appear only when the column name is non-null, and _path and _source_type only
	 * when both data source and location are non-null, so the map can be empty.
	 */
	public Map getMacroVariableValues(MacroVariableOptionInterface macroInfoSource, Object value, Locale locale) {
		String baseMacroVariableName = macroInfoSource.getMacroVariableBaseName();
		if (value == null) {
			return getMacroVariablesForNull(macroInfoSource);
		}
		DataSourceColumnInterface dsc = (DataSourceColumnInterface) value;
		HashMap map = new HashMap(2);
		if (dsc.getColumnName() != null) {
			map.put(baseMacroVariableName, dsc.getColumnName());
			map.put(baseMacroVariableName + "_type", dsc.getColumnType() + "");
		}
		if ((dsc.getDataSource() != null) && (dsc.getDataSource().getDataSourceLocation() != null)) {
			map.put(baseMacroVariableName + "_path", dsc.getDataSource().getDataSourceLocation());
			map.put(baseMacroVariableName + "_source_type", dsc.getDataSource().getDataSourceType() + "");
		}
		return map;
	}

	public Collection getPossibleMacroVariableExtensions() {
		ArrayList extensions = new ArrayList(2);
		extensions.add("");
		extensions.add("_path");
		return extensions;
	}

	/**
	 * When coerceValue hands back the very object passed in, it is cloned so the caller gets a
	 * separate column; columns parsed from text are already new objects. A
	 * CloneNotSupportedException becomes an IllegalArgumentException carrying its message.
	 */
	public Object copyValue(Object value, Locale inputLocale) throws IllegalArgumentException {
		Object retVal = coerceValue(value, inputLocale);
		if ((retVal != null) && ((retVal instanceof DataSourceColumnInterface)) && (retVal == value)) {
			try {
				DataSourceColumnInterface dsc = (DataSourceColumnInterface) ((DataSourceColumnInterface) retVal).clone();
				return dsc;
			} catch (CloneNotSupportedException e) {
				throw new IllegalArgumentException(e.getMessage());
			}
		}
		return retVal;
	}
}
