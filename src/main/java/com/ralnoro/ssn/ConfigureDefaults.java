package com.ralnoro.ssn;

/**
 * The default values of the configure properties (ConfigureData), gathered anew for each metadata
 * connection; see Defaults.
 */
public class ConfigureDefaults extends Defaults {

    public ConfigureDefaults() {
    }

    /** Sets the default of name to value; a null value removes it. */
    public void setDefault(String name, String value) {
        // A Properties object cannot hold a null value, so null removes the default instead.
        if (value == null) {
            m_defaults.remove(name);
        }
        else {
            m_defaults.setProperty(name, value);
        }
    }

    /** Writes the defaults to path; whether it worked. */
    public boolean save(String path) {
        return SavedProperties.store(m_defaults, path);
    }
}
