package com.ralnoro.ssn;

import java.util.Enumeration;
import java.util.Properties;

/**
 * The shared part of the default values of install and configure properties: a value for each
 * property name, used where the data itself has none.
 */
abstract class Defaults {

    /**
     * One set of defaults for each instance, filled by the subclasses.
     */
    protected final Properties m_defaults = new Properties();

    /** The default of name, or defaultValue when it has none. */
    public String getDefault(String name, String defaultValue) {
        return m_defaults.getProperty(name, defaultValue);
    }

    /** The names that have a default. */
    public Enumeration getNames() {
        // Property names come in no fixed order.
        return m_defaults.propertyNames();
    }
}
