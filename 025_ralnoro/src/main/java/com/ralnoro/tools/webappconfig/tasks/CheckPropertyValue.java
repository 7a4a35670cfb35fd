package com.ralnoro.tools.webappconfig.tasks;

import com.ralnoro.tools.webappconfig.propertymgmt.PropertyMap;
import com.ralnoro.tools.webappconfig.util.ErrorHandling;
import com.ralnoro.tools.webappconfig.util.Logger;
import com.ralnoro.tools.webappconfig.util.WebAppConfigException;

/**
 * This taskdef checks a property of the properties read in the configuration
 * process to see that it meets some specified criteria.  This is particularly
 * useful to ensure that Unix/Windows discriminators are properly set in all
 * modular settings.
 * <p>For example, if you want to check the <code>@@isWindows</code> property to
 * ensure that it has a particular value, the following construct can be used.
 * <pre>
 *   &lt;definitions_logic&gt;
 *     &lt;task name=&quot;CheckPropertyValue&quot; property=&quot;@@isWindows&quot; value=&quot;true&quot; failonerror=&quot;false&quot; caseinsensitive=&quot;true&quot;/&gt;
 *   &lt;/definitions_logic&gt;
 * </pre>
 * <p>If the attribute &quot;caseinsensitive&quot; is indicated, then the
 * comparison ignores case.  By default, the comparison is case-sensitive.
 * <p>The parameters for this Task are the following: </p>
 * <pre>
 * +  files           (Optional) comma-separated list of pathnames indicating properties files.  Files are loaded in the order specified to resolve substitutions.
 * +  property        (Required) name of the property to be checked
 * +  value           (Required) value that is compared against the property to see if it matches.
 * +  caseinsensitive  (Optional) indicates whether to ignore case in the comparison of &quot;value&quot; against the property being tested.
 * +  failonerror      (Optional, default=true) Indicates whether a missing property or value mismatch should cause failure of the task.
 * +  onerror          (Deprecated - Use failonerror instead, default=&quot;fail&quot;) Indicates whether a missing property or value mismatch should cause failure of the task or only be reported.
 *                        ***One of these two values must be chosen:
 *                              +  &quot;warn&quot;
 *                              +  &quot;fail&quot;
 * </pre>
 * @see Task
 */
public final class CheckPropertyValue extends TaskImpl {
	//
	/** Setting for the &quot;onerror&quot; attribute */
	public static final String ON_ERROR_WARN = "warn";

	/** Setting for the &quot;onerror&quot; attribute */
	public static final String ON_ERROR_FAIL = "fail";

	//
	// Methods from TaskImpl
	/**
	 * Execute the property test.
	 * @return true if the property has the desired value; otherwise false when
	 * failing on error is enabled, true when it is not.
	 * @throws WebAppConfigException if any parameter cannot be obtained, the
	 * &quot;onerror&quot; value is invalid, or no properties were loaded.
	 * @see com.ralnoro.tools.webappconfig.elementdef.Task#doWork
	 */
	protected boolean doWork() throws WebAppConfigException {
		// get the parameters
		String property = getValue("property");
		String value = getValue("value");
		boolean failOnError = true;
		// "failonerror" takes precedence; "onerror" is read only when "failonerror" is absent.
		if (paramExists("failonerror")) {
			failOnError = getValueAsBool("failonerror", true);
		} else {
			if (paramExists("onerror")) {
				// onerror parameter provided...
				Logger.log(1, this, ErrorHandling.generateDeprecatedAttributeWarningMessage(this, "failonerror", "onerror"));
				String onerror = getValue("onerror");
				if (ON_ERROR_FAIL.equals(onerror)) {
					failOnError = true;
				} else {
					if (ON_ERROR_WARN.equals(onerror)) {
						failOnError = false;
					} else {
						// Only exactly "warn" or "fail" is accepted; any other spelling, including
						// a change in case, is a fatal error.
						throw new WebAppConfigException(ErrorHandling.generateInvalidParameterValueErrorMessage(this, "onerror", onerror),null);
					}
				}
			}
		}
		// This flag is read before the properties are loaded, so a bad flag is caught without any
		// file I/O.
		boolean performCaseInsensitiveComparison = getValueAsBool("caseinsensitive", false);

		// read properties file into local map
		PropertyMap properties = readProperties(null,"files",null);
		if (properties.isEmpty()) {
			throw new WebAppConfigException(ErrorHandling.generateNoPropertiesFilesDefinedErrorMessage(this),null);
		}

		// extract the desired property from the map
		Object existingValue = properties.get(property);
		if (null == existingValue) {
			// Property does not exist at all
			Logger.log(0, this, ErrorHandling.generateMissingPropertyErrorMessage(this, property, getPropertySource()));
			// With failonerror false, a missing property is logged but the task still returns
			// true.
			return !failOnError;
		} else {
			// Have the property.  Do comparisons to see if it has the desired value...
			if (performCaseInsensitiveComparison) {
				// This cast assumes property values are Strings.
				if (value.equalsIgnoreCase((String)existingValue)) {
					// property does match desired value when both are evaluated as case-insensitive
					return true;
				}
			} else {
				// value.equals compares against the raw Object, so a value that is not a String
				// never matches here.
				if (value.equals(existingValue)) {
					// property does match desired value when both are evaluated as case-sensitive
					return true;
				}
			}
			// property does not have expected value.
			Logger.log(0, this, ErrorHandling.generatePropertyShouldHaveValue(this, property, (String)existingValue, getPropertySource()));
			return !failOnError;
		}
	}
}
