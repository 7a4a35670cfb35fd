package com.ralnoro.services.deployment.servicewrapper;

import com.ralnoro.util.RBBase;

import java.util.Locale;
import java.util.ResourceBundle;

/**
 * Accesses resource bundle for string resources used by this class.
 */
public final class RB extends RBBase {
    /**
     * Single shared instance backing all the static lookups.
     */
    private static RB rb = new RB();
    public RB() {super("Resources");}

    /**
     * Get string resource for the resource key formed by appending
     * <code>arg</code> to <code>key</code>.
     * @param key of string to retrieve
     * @param arg appended to the key
     * @return  string resource for designated binding key
     */
    static public String getStringResource(String key, String arg) {
	// The key is the plain concatenation of key and arg, e.g. "X." and "y" look up "X.y"; no
	// separator is inserted.
	return rb._getStringResource(new StringBuffer().append(key).append(arg).toString());
    }

    /**
     * Get localized string resource for the resource key formed by
     * appending <code>arg</code> to <code>key</code>.
     * @param key of string to retrieve
     * @param arg appended to the key
     * @param locale to pick appropriate resource
     * @return  string resource for designated binding key
     */
    static public String getStringResource(String key, String arg, Locale locale) {
	return rb._getStringResource(new StringBuffer().append(key).append(arg).toString(), locale);
    }

    /**
     * Return a string resource from the resource bundle.
     * @param key of string to retrieve
     * @return  string resource for designated binding key
     */
    static public String getStringResource(String key) {
	return rb._getStringResource(key);
    }


    /**
     * Return localized string resource.
     * @param key of string to retrieve
     * @param locale to pick appropriate resource
     * @return  string resource for designated binding key
     */
    static public  String getStringResource(String key,
					    Locale locale) {
	return rb._getStringResource(key, locale);
    }


    /**
     * Return resource bundle for this class.
     * @return  resource bundle for this class
     */
    static public ResourceBundle getResources() {
	return rb._getResources();
    }
    
}
