package com.ralnoro.svcs.config.client;

import java.io.Serializable;
import java.util.Properties;

/**
 * Configuration settings by name: the site-wide ones, or those of one application.
 */
public class SiteConfiguration implements Serializable {

    private static final long serialVersionUID = 1L;

    private Properties configuration = new Properties();

    /**
     * @return the setting's value, or null if it is not set
     */
    public String getConfigurationProperty(String name) {
        // Properties.getProperty also looks in the object's defaults, and gives null for a value
        // that is not a String.
        return configuration.getProperty(name);
    }

    /** Replaces the settings; null leaves none. The given object is kept, not copied. */
    public void setConfiguration(Properties configuration) {
        // Since the object is kept, changes the caller makes to it later are seen here. Null
        // becomes an empty set, so lookups never meet null.
        this.configuration = configuration == null ? new Properties() : configuration;
    }

    /** @return the settings, never null */
    public Properties getConfiguration() {
        return configuration;
    }

    @Override
    public String toString() {
        return "SiteConfiguration" + configuration;
    }
}
