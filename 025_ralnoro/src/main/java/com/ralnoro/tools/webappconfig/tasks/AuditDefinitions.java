package com.ralnoro.tools.webappconfig.tasks;

import com.ralnoro.tools.webappconfig.propertymgmt.PropertyMap;
import com.ralnoro.tools.webappconfig.util.CommonUtils;
import com.ralnoro.tools.webappconfig.util.ErrorHandling;
import com.ralnoro.tools.webappconfig.util.Logger;
import com.ralnoro.tools.webappconfig.util.WebAppConfigException;

import java.io.File;
import java.util.HashSet;
import java.util.Set;

/**
 * This taskdef audits the properties files to ensure that missing variables do
 * not exist.
 * <p>
 * An implported &quot;definitions&quot; file tracks all of the symbols that are
 * required/recommended to drive the configuration process.  When the
 * <code>AuditDefinitions</code> task is invoked with the required and optional
 * definitions lists of identifiers, then these inputs are compared against the
 * symbols that have been defined in the properties file.
 * <p>
 * Note that the definitions files must contain no duplicate entries and
 * all values must be complete lines of text.
 * The following code fragment shows a sample of the <code>AuditDefinitions</code> task
 * in use.  Note that this example specifies the two forms of definitions files
 * (one for required keywords and another for optional keywords).  If the
 * properties file is silent about an optional keyword, an informational warning
 * will be issued but the processing will continue.  However, if the properties
 * file does not contain a required keyword, the task fails:
 * <pre>
 *   &lt;definitions_logic&gt;
 *     &lt;task name=&quot;AuditDefinitions&quot; files=&quot;overrides.properties,installvariables.properties&quot; required=&quot;required-installation-settings.txt&quot; optional=&quot;optional-installation-settings.txt&quot;/&gt;
 *   &lt;/definitions_logic&gt;
 * </pre>
 * The following code fragment illustrates an example of the <code>required-installation-settings.txt</code>
 * file.  This file consists of the names of the required symbols, and should be
 * designed around the needs of the application server.
 * <pre>
 * #
 * #
 * #  This file contains the list of required symbols for the java webapp installation.
 * #
 * #
 * @@HOSTNAME
 * @@FULLHOSTNAME
 * @@PORT
 * @@USER
 * @@@PASSWORD
 * @@ENAUSERPASSWORD
 * @@ENAHOSTNAME
 * @@HTTPPORT
 * @@DATAHOME
 * @@ERRORLOGREF
 * @@OPTGROUPID
 * </pre>
 *<p>
 * <p>The parameters for this Task are the following: </p>
 * <pre>
 * +  files     (Required) comma-separated list of pathnames indicating properties files to be loaded in the order specified to resolve substitutions.
 * +  required  (Optional) filename of a definitions file that specifies symbols that must be present during the configuration process.  There is no default.
 * +  optional  (Optional) filename of a definitions file that specifies symbols that are recommended during the configuration process.  This parameter has no default.
 * </pre>
 * @see Task
 */
public final class AuditDefinitions extends TaskImpl {
	//
	// Methods from parent TaskImpl

	/**
	 * Perform audit of definitions.
	 * <p>A filename of a <code>required</code> values list that contains values that
	 * are required to be present in the resulting merged property set.</p>
	 * <p>A filename of an <code>optional</code> values list that contains values
	 * that are recommended to be present in the property set.</p>
	 * <p>The return from this audit is a boolean value indicating the overall
	 * status of all of the required definitions</p>
	 * <ol>
	 * <li>WebAppConfigException if no properties were read into the launcher or
	 * problems occurred reading the required or recommended symbols definitions.</li>
	 * <li>Lack of a required symbol is considered a boolean failure</li>
	 * <li>Lack of a recommended symbol is considered to be a boolean true, and a
	 * warning is printed out describing the symbol</li>
	 * </ol>
	 * @return true to proceed to the next task, false if a required symbol is missing.
	 * @throws WebAppConfigException if loading of the required or optional lists
	 * files causes a WebAppConfigException
	 * @see #readProperties(PropertyPreprocessor,String,String)
	 * @see CommonUtils#extractSetOfLinesFromFile(TaskImpl,Set,File)
	 */
	protected boolean doWork() throws WebAppConfigException {
		// get the merged map of all of the properties read until now
		PropertyMap properties = readProperties(null,"files",null);
		// An empty merged map means nothing was loaded, so there is nothing to audit against.
		if (properties.isEmpty()) {
			throw new WebAppConfigException(ErrorHandling.generateNoPropertiesFilesDefinedErrorMessage(this),null);
		}

		// create empty sets of symbols
		Set requiredProperties = new HashSet(0);
		// Capacity 0 only sizes the sets; they grow as lines are read in.
		Set optionalProperties = new HashSet(0);

		// read in the symbol definitions files..
		// to the extent that the definitions list is present, it may not contain
		// blank or duplicate lines
		if (paramExists("required")) {
			CommonUtils.extractSetOfLinesFromFile(this,requiredProperties,new File(getValue("required")));
		}
		if (paramExists("optional")) {
			CommonUtils.extractSetOfLinesFromFile(this,optionalProperties,new File(getValue("optional")));
		}

		// subtract all of the keys found in the properties from the recommended
		// keys, so that we can find out which keywords are missing
		optionalProperties.removeAll(new HashSet(properties.keySet()));
		if (0 != optionalProperties.size()) {
			// Missing optional symbols are only a warning at level 1 and never change the result.
			Logger.log(1, this, ErrorHandling.generateUndefinedOptionalPropertiesWarningMessage(this,optionalProperties,getPropertySource()));
			// ...we are allowed to continue if we have missing keys
		}

		// subtract all of the keys found in the properties from the required keys
		// so that we can determine if any required keys are missing
		requiredProperties.removeAll(new HashSet(properties.keySet()));
		// Optional symbols are checked first, so their warning is still logged even when this
		// required check fails.
		if (0 != requiredProperties.size()) {
			// We are not allowed to perform any subsequent steps if the
			// containing file is missing a required keyword
			Logger.log(0, this, ErrorHandling.generateUndefinedRequiredPropertiesErrorMessage(this,requiredProperties, getPropertySource()));
			// Any missing required symbol stops later tasks, because the method returns false
			// instead of throwing.
			return false;
		}

		// finished verifying required keywords
		return true;
	}
}
