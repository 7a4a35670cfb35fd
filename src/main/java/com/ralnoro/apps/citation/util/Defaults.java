package com.ralnoro.apps.citation.util;

/**
 * Defaults of the server side: a value is taken from the application's configuration properties,
 * then from the Java system properties, then the given default.
 */
public final class Defaults
{
    private Defaults()
    {
    }

    /** The configured value of key, or defaultValue when neither the configuration nor the system sets it. */
    public static String getServerProperty(String key, String defaultValue)
    {
        // The application's configuration wins. System properties are consulted only when it has
        // no value, and defaultValue only when neither has one.
        String value = PropertyHelper.getProperty(key, null);
        if (value == null)
        {
            value = System.getProperty(key, defaultValue);
        }
        return value;
    }
}
