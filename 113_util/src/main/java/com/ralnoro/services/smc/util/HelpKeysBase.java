package com.ralnoro.services.smc.util;

import java.io.IOException;
import java.io.InputStream;
import java.util.MissingResourceException;
import java.util.Properties;

/**
 *  The <code>HelpKeysBase</code> represents a base class
 *  intended to be subclassed in order to provide access
 *  to a helpkeys.config file
 *  containing a set of helpId key and map value pairs.
 *  The file is looked up as a resource relative to the
 *  package of a given class.
 *
 * @see Properties
 *
 */
public class HelpKeysBase {

    private static final Object SYNC_OBJECT = new Object();

    /**
     *  Name of the properties file containing help id keys
     */
    public static final String HELP_KEYS_CONFIG_FILENAME = "helpkeys.config";

    /**
    * Constructs a help keys base class.
    *
    */
    protected HelpKeysBase() {
    }

    /**
     * Loads help property values from a help properties file
     *
     * @param properties that help properties data is to be loaded into
     * @param packageClass represents a java class inside a package that
     * properties file is found.  Properties file is looked up as a resource
     * relative to this class
     *
     */
    protected static final void loadProperties(Properties properties,
        Class packageClass) {

        // One lock across all subclasses, so concurrent loads into a shared Properties do not
        // interleave.
        synchronized( SYNC_OBJECT )
        {
            InputStream inputStream = null;
            if (properties != null) {

	        try {
				inputStream =
				    packageClass.getResourceAsStream(HELP_KEYS_CONFIG_FILENAME);
				// A missing helpkeys.config leaves the properties unchanged and raises no error.
				if (inputStream != null) {
					properties.load(inputStream);
	    		}
			} catch (IOException e) {
				// A read failure is turned into an unchecked exception, so callers need no throws
				// clause.
				throw new IllegalArgumentException(e.getLocalizedMessage());
			} finally {
            	if (inputStream != null) {
        			try {
        				inputStream.close();
        			} catch (IOException e) {
        				inputStream = null;
        	      	}
        		}
            }
        }
        }
    }

    /**
     * Method gets the help keys properties value for the given
     * resource ID value.
     *
     * @param resourceID the resource ID
     * @param myHelpKeysProperties is the help keys properties
     * @return the properties value. If the
     *               resource not found, "" returned.
     */
    protected static String get(String resourceID,
        Properties myHelpKeysProperties) {

    	String valueStr = null;

    	try {
      	    if ((myHelpKeysProperties != null) &&
       			(resourceID != null)) {
              	// Key and value are read with get, not getProperty, so defaults are not searched;
              	// a null key or properties gives "".
              	valueStr =
                    (String) myHelpKeysProperties.get(resourceID);
        	}
       	} catch (ClassCastException e) {

       		// A non-String value yields the resource ID itself as the result.
       		valueStr = resourceID;

      	} catch (MissingResourceException e) {
        	valueStr = null;
    	}

        if (valueStr == null) {
        	valueStr = "";
        }
        return valueStr;
    }
}
