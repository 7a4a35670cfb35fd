package com.ralnoro.services.connection.platform.tools;

import com.ralnoro.util.RBBase;

import java.util.Locale;
import java.util.ResourceBundle;

/**
 * @exclude
 * Accesor class for all resource files.  Convenience static methods are provided.
 */
public final class RB
        extends RBBase {
    /**
     * One shared instance serves every static accessor in this class.
     */
    static private RB     rb = new RB( );


    public RB( ) {
        // Bundle base name; all keys passed to the accessors below are looked up in this bundle.
        super("Resources");
    }

	/**
		* Gets a string of text from the message catalog's resource bundle where 
		* the key to which to get the entry is built by concatenating the passed in  
		* classkey and subkey strings.
		 *
		* <p> Example:  <pre> {@code 
		*    String s1 = RB.getStringResource("Test","LogTest1");
		*    } </pre> Retrieves the key TestLogTest1.
		*
		* @param String classKey The first portion of the string to retrieve
		 * @param String subKey The second portion of the string to retrieve
		*
		*/
    static public String getStringResource(String classKey, String subKey) {
        // The key is the plain concatenation with no separator, so "Test" and "LogTest1" give the
        // same key as "TestLog" and "Test1".
        return rb._getStringResource(classKey+subKey);
    }
    
    /**
		* Gets a string of text from the message catalog's resource bundle where 
		* the key to which to get the entry is built by concatenating the passed in  
		* classkey and subkey strings.
		 *
		* <p> Example:  <pre> {@code 
		*    String s1 = RB.getStringResource("Test","LogTest1", Locale.US);
		*    } </pre> Retrieves the key TestLogTest1.
		*
		* @param String classKey The first portion of the string to retrieve
		 * @param String subKey The second portion of the string to retrieve
		* @param aLocale the Locale to load the MessageFormat pattern string from
		*/
    static public String getStringResource(String classKey, String subKey, Locale aLocale) {
        // Same key rule as above, but the pattern is loaded for the given locale.
        return rb._getStringResource(classKey+subKey, aLocale);
    }


    /**
		* Gets a string of text from the message catalog's resource bundle.
		* @param key The key to the entry to retrieve.
		*/
    static public String getStringResource(String key) {
         return rb._getStringResource(key);
    }
                  
    /**
		* Gets a string of text from the message catalog's resource bundle.
		* @param key The key to the entry to retrieve.
		* @param aLocale the Locale to load the MessageFormat pattern string from
		*/
    static public String getStringResource(String key, Locale aLocale) {
        return rb._getStringResource(key, aLocale);
    }


    /**
		* Gets the localized resource bundle.
    */
    static public ResourceBundle getResources( ) {
        // AgentInit passes this bundle to Message.format to build its localized error text.
        return rb._getResources( );
    }

}//RB
