package com.ralnoro.prompts.webservices.impl;

import com.ralnoro.util.RBBase;

import java.util.Locale;
import java.util.ResourceBundle;

/**
 * Singleton to manage access to the locale dependent 
 * resource bundle elements for the web services package
 */
public final class RB extends RBBase
{
    /**
     * A single shared instance serves all the static accessors below.
     */
    private static RB rb = new RB();

    /**
     * Construct RB for the web services package.
     */
    public RB() {
        super("Resources"); //$NON-NLS-1$
    }

    /** Return string resource after prepending class name */
    public static String getStringResource(String classKey, String subKey) {
        // The keys are joined with no separator, so classKey must end with its own delimiter, as
        // the RB_KEY constants do with a trailing dot.
        return rb._getStringResource(classKey + subKey);
    }

    /** Return string resource after prepending class name */
    public static String getStringResource(String classKey, String subKey, Locale locale) {
        return rb._getStringResource(classKey + subKey, locale);
    }

    /** Return string resource for key */
    public static String getStringResource(String key) {
        return rb._getStringResource(key);
    }

    /** Return string resource for key */
    public static String getStringResource(String key, Locale locale) {
        return rb._getStringResource(key, locale);
    }

    /** Return the resources directly to provide more direct access */
    public static ResourceBundle getResources() {
        return rb._getResources();
    }
}
