package com.ralnoro.util;

import com.ralnoro.datatypes.BooleanType;
import com.ralnoro.datatypes.CollectionType;
import com.ralnoro.datatypes.DataSourceColumnType;
import com.ralnoro.datatypes.DataSourceType;
import com.ralnoro.datatypes.DateType;
import com.ralnoro.datatypes.DoubleType;
import com.ralnoro.datatypes.IntegerType;
import com.ralnoro.models.datasources.DataSourceColumnInterface;
import com.ralnoro.models.datasources.DataSourceInterface;

import java.util.Date;
import java.util.Locale;
import java.util.Map;

/**
 * Utility class for use by AttributeConfigurationInterface
 * implementations. These methods will perform type conversions of the
 * option values.
 * 
 */
public class AttributeConfigurationUtil {
	/**
	 * Protected, so the class cannot be instantiated from outside but can still be subclassed; all
	 * helpers are static.
	 */
	protected AttributeConfigurationUtil() {
	}

	/**
	 * Returns the string for the given option
	 * 
	 * @param optionName
	 *            the name of the option
	 * @param options
	 *            a Map keyed by option name
	 */
	public static String getStringOption(String optionName, Map options, Map context) {
		// No coercion is done here. A value that is not a String throws ClassCastException, and an
		// absent option gives null.
		return (String) options.get(optionName);
	}

	/**
	 * Returns the int for the given option
	 * 
	 * @param optionName
	 *            the name of the option
	 * @param options
	 *            a Map keyed by option name
	 */
	public static int getIntOption(String optionName, Map options, Map context) {
		Object value = options.get(optionName);
		// Coercion always gets Locale.US, not the default locale. If the coerced value is null,
		// intValue throws NullPointerException; the double and boolean getters behave the same
		// way.
		return ((Integer) IntegerType.DEFAULT_INSTANCE.coerceValue(value, Locale.US)).intValue();
	}

	/**
	 * Returns the int collection for the given option
	 * @param optionName
	 * 			the name of the option
	 * @param options
	 * 			a Map keyed by option name
	 * @return the coerced integer collection
	 */
	public static Object getIntCollectionOption(String optionName, Map options, Map context) {
		// The result is returned as Object without a cast, so callers must cast it to whatever
		// CollectionType produces.
		Object value = options.get(optionName);
		return CollectionType.DEFAULT_INSTANCE_INTEGER.coerceValue(value, Locale.US);
	}
	
	/**
	 * Returns the double for the given option
	 * 
	 * @param optionName
	 *            the name of the option
	 * @param options
	 *            a Map keyed by option name
	 */
	public static double getDoubleOption(String optionName, Map options, Map context) {
		Object value = options.get(optionName);
		return ((Double) DoubleType.DEFAULT_INSTANCE.coerceValue(value, Locale.US)).doubleValue();
	}

	/**
	 * Returns the boolean for the given option
	 * 
	 * @param optionName
	 *            the name of the option
	 * @param options
	 *            a Map keyed by option name
	 */
	public static boolean getBoolOption(String optionName, Map options, Map context) {
		Object value = options.get(optionName);
		return ((Boolean) BooleanType.DEFAULT_INSTANCE.coerceValue(value, Locale.US)).booleanValue();
	}

	/**
	 * Returns the date for the given option
	 * 
	 * @param optionName
	 *            the name of the option
	 * @param options
	 *            a Map keyed by option name
	 */
	public static Date getDateOption(String optionName, Map options, Map context) {
		Object value = options.get(optionName);
		// Unlike the primitive getters, a null coerced value comes back as null, both here and in
		// the data source getters.
		return (Date) DateType.DEFAULT_INSTANCE.coerceValue(value, Locale.US);
	}

	/**
	 * Returns the datasource for the given option
	 * 
	 * @param optionName
	 *            the name of the option
	 * @param options
	 *            a Map keyed by option name
	 */
	public static DataSourceInterface getDataSourceOption(String optionName, Map options, Map context) {
		Object value = options.get(optionName);
		return (DataSourceInterface) DataSourceType.DEFAULT_INSTANCE.coerceValue(value,
				Locale.US);
	}

	/**
	 * Returns the datasourcecolumn for the given option
	 * 
	 * @param optionName
	 *            the name of the option
	 * @param options
	 *            a Map keyed by option name
	 */
	public static DataSourceColumnInterface getDataSourceColumnOption(String optionName,
			Map options, Map context) {
		Object value = options.get(optionName);
		return (DataSourceColumnInterface) DataSourceColumnType.DEFAULT_INSTANCE.coerceValue(
				value, Locale.US);
	}
}
