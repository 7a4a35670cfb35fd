package com.ralnoro.tools.webappconfig.tasks;

import com.ralnoro.tools.webappconfig.propertymgmt.PropertyMap;
import com.ralnoro.tools.webappconfig.util.CommonUtils;
import com.ralnoro.tools.webappconfig.util.ErrorHandling;
import com.ralnoro.tools.webappconfig.util.Localization;
import com.ralnoro.tools.webappconfig.util.WebAppConfigException;

/**
 * Logic blocks use this taskdef to test a property to see if it matches a
 * desired value.  Furthermore, the result is written as the value of a new or
 * existing property.  Thus, the value can be used in further &lt;definitions_logic&gt;
 * blocks and embedded in flat files when substitution is enabled.
 * <p>For example, in a definitions_logic block-
 * <pre>
 * &lt;definitions_logic&gt;
 *     &lt;task name=&quot;Condition&quot; property=&quot;@@CELLEVEL&quot; value=&quot;client&quot; propertyname=&quot;@@clientlevel&quot;/&gt;
 *     &lt;task name=&quot;Condition&quot; property=&quot;@@CONFIGTYPE&quot; value=&quot;targets&quot; propertyname=&quot;@@targetonly&quot;/&gt;
 * &lt;/definitions_logic&gt;
 * </pre>
 * <p>The parameters for this Taskdef are the following: </p>
 * <pre>
 * +  files          (Optional) comma-separated list of pathnames indicating properties files.  Files are loaded in the order specified and property values may refer to other values.
 * +  property       (Required) name of the property to be tested
 * +  value          (Required) set of possible values that may match the property setting that is to be tested: if any of these is found to match, then we consider the match to be successful
 * +  negate         (Optional, default=false) indicates whether logic should be inverted, such that success determination becomes failure and vice versa
 * +  caseinsensitive (Optional, default=false) indicates whether to ignore case in the comparison of &quot;value&quot; against the property being tested.
 * +  propertyname    (Required) Name of the property whose value must be set to the boolean result of the condition
 * </pre>
 * <p>If any errors occur as a result of the attempt to test the property,
 * then a fatal configuration error occurs.
 * <p><strong>Note:</strong>
 * If the executing properties list does not have the named property, then the
 * task fails with an error.</p>
 */
public final class Condition extends TaskImpl {
	//
	// Instance data members
	/** Boolean value of the condition as evaluated, or <code>null</code> if this
	 *  value has not yet been computed */
	private Boolean _value;

	//
	// Constructors
	/**
	 * Instantiate this Taskdef
	 */
	public Condition() {
		// A null value means not yet computed; getValue relies on it to run calculateValue only
		// once.
		_value = null;
	}

	//
	// Private methods
	/**
	 * Ensure the value of the condition is available.  In the absence of a
	 * cached value, this value will be calculated by the
	 * <code>calculateValue</code> method.
	 * @throws WebAppConfigException if problems occurred in reading the
	 * properties, or none were loaded, or the desired property has not been
	 * set in the merged property collection.
	 * @see #calculateValue()
	 */
	private void getValue() throws WebAppConfigException {
		if (null == _value) {
			// Caching keeps the property from being set twice if the condition is asked for again.
			calculateValue();
		}
	}

	/**
	 * Calculate the result of the condition evaluation.  The &quot;negate&quot;
	 * parameter is supported.  This method stores the computation in
	 * <code>_value</code> for future use, and also defines the property named
	 * by the key <code>propertyname</code> as its value (stringized to
	 * &quot;true&quot; or &quot;false&quot;).
	 * <p>The following arguments may be specified:<br/>
	 * <ul>
	 * <li><code>files</code> values files in order</li>
	 * <li><code>source</code> source for the properties to be read</li>
	 * <li><code>property</code> keyword that refers to the value being tested</li>
	 * <li><code>value</code> values that will cause success when a comma-separated string is evaluated</li>
	 * <li><code>negate</code> (default <code>false</code>) boolean value indicating whether the logic is reversed from expectations</li>
	 * <li><code>caseinsensitive</code> (default <code>false</code>) boolean value that indicates whether case should be ignored</li>
	 * <li><code>propertyname</code> keyword for the boolean result</li>
	 * </ul>
	 * @throws WebAppConfigException if problems occurred in reading the
	 * properties, or none were loaded, or the desired property has not been
	 * set in the merged property collection.
	 * @see TaskImpl#getValue(String,String)
	 * @see TaskImpl#readProperties(PropertyPreprocessor,String,String)
	 * @see #scanForMatchingToken(String,String)
	 * @see com.ralnoro.tools.webappconfig.util.CommonUtils#parseCommaDelimitedInput(String)
	 */
	private void calculateValue() throws WebAppConfigException {
		// read properties
		PropertyMap properties = readProperties(null,"files","source");
		if (properties.isEmpty()) {
			throw new WebAppConfigException(ErrorHandling.generateNoPropertiesFilesDefinedErrorMessage(this),null);
		}

		// compute result
		String propertyName = getValue("property");
		String rawValues = getValue("value");
		String setting;
		// A missing tested property is fatal here, unlike CheckPropertyValue, which can be set
		// only to warn.
		if (!properties.containsKey(propertyName)) {
			String errorMessage = ErrorHandling.generatePropertyUndefinedErrorMessage(this, propertyName);
			throw new WebAppConfigException(errorMessage,null);
		}
		String value = (String) properties.get(propertyName);
		if (getValueAsBool("caseinsensitive",false)) {
			// Both sides are lowered so the exact comparison in scanForMatchingToken behaves
			// case-insensitively; for example "Client" then matches "CLIENT,server".
			value = Localization.toLowerCase(value);
			rawValues = Localization.toLowerCase(rawValues);
		}
		boolean rval = scanForMatchingToken(value,rawValues);
		if (getValueAsBool("negate",false)) {
			// Negation is applied after matching, so with negate="true" a property matching none
			// of the tokens yields "true".
			rval = !rval;
		}

		// Define property with computed value
		propertyName = getValue("propertyname");
		setting = rval? "true": "false";
		setProperty(propertyName,setting);
		ErrorHandling.generatePropertySetMessage(this, propertyName,setting);

		// Store value of condition for future use in case this is need again
		_value = (rval)? Boolean.TRUE: Boolean.FALSE;
	}

	/** Scan a comma-delimited string for a token match and return true/false output */
	private boolean scanForMatchingToken(final String value,final String rawValues) {
		// Tokens are compared whole, not as substrings; "cli" does not match the value "client".
		String[] tokens = CommonUtils.parseCommaDelimitedInput(rawValues);
		for (int i = 0; i < tokens.length; i++) {
			if (value.equals(tokens[i])) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Perform the property test.
	 * @return true.
	 * @throws WebAppConfigException if any parameters cannot be obtained.
	 * @see #getValue()
	 * @see com.ralnoro.tools.webappconfig.elementdef.Task#doWork
	 */
	protected boolean doWork() throws WebAppConfigException {
		// The result is stored only as a property, so the task itself always lets processing
		// continue.
		getValue();
		return true;
	}
}
