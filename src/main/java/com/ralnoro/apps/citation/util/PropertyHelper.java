package com.ralnoro.apps.citation.util;

import com.ralnoro.apps.citation.config.PropertyManager;

/**
 * The application's access to its configuration properties. Values come from the
 * PropertyManager (system properties first, then the properties of the web application's
 * configuration files); this class adds the typed conversions and defaults callers use.
 */
public final class PropertyHelper
{
    /** file type hint for the property loader: the file is XML */
    public static final Boolean IS_XML_FILE = Boolean.TRUE;

    /** file type hint for the property loader: decide from the file itself */
    public static final Boolean IS_UNKNOWN_FILETYPE = null;

    private PropertyHelper()
    {
    }

    /** The value of key, or null when it is not set. */
    public static String getProperty(String key)
    {
        return PropertyManager.getProperty(key);
    }

    /** The value of key, or defaultValue when it is not set. */
    public static String getProperty(String key, String defaultValue)
    {
        // TempFileManager passes null as the default, which gives the same result as
        // getProperty(key).
        return PropertyManager.getProperty(key, defaultValue);
    }

    /** The value of key read as a boolean, or defaultValue when it is not set or not a boolean. */
    public static boolean getPropertyAsBool(String key, boolean defaultValue)
    {
        return PropertyManager.getPropertyAsBool(key, defaultValue);
    }

    /** The value of key read as an int, or defaultValue when it is not set or not a number. */
    public static int getPropertyAsInt(String key, int defaultValue)
    {
        // FinalizationInitiator reads its intervals through this once, when Urgency is first
        // loaded, so changed values take effect there only after a restart.
        return PropertyManager.getPropertyAsInt(key, defaultValue);
    }

    /** As getPropertyAsInt(key, defaultValue), kept within min and max. */
    public static int getPropertyAsInt(String key, int defaultValue, int min, int max)
    {
        return PropertyManager.getPropertyAsInt(key, defaultValue, min, max);
    }

    /**
     * The value of key when it is set, not blank and not a placeholder left unconfigured
     * (@name@, $name$ or ${name}); null otherwise.
     */
    public static String getPropertyIfNonEmptyAndProperlyConfigured(String key)
    {
        // Use this where a build placeholder may be left in the files: a value such as "@root@"
        // counts as not set.
        return PropertyManager.getPropertyIfNonEmptyAndProperlyConfigured(key);
    }

    /** As getPropertyIfNonEmptyAndProperlyConfigured(key), with defaultValue in place of null. */
    public static String getPropertyIfNonEmptyAndProperlyConfigured(String key, String defaultValue)
    {
        return PropertyManager.getPropertyIfNonEmptyAndProperlyConfigured(key, defaultValue);
    }

    /** The comma separated items of key's value; none when it is not set. */
    public static String[] getCommaDelimitedProperty(String key)
    {
        return PropertyManager.getCommaDelimitedProperty(key);
    }

    /** The comma separated items of key's value, or of defaultValue when key is not set. */
    public static String[] getCommaDelimitedProperty(String key, String defaultValue)
    {
        // defaultValue is split like a set value, e.g. "a,b" gives two items.
        return PropertyManager.getCommaDelimitedProperty(key, defaultValue);
    }

    /** Multi-line text naming each source properties were read from, with the properties it set. */
    public static String getPropertySourceReport()
    {
        return PropertyManager.getPropertySourceReport();
    }
}
