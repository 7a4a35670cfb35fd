package com.ralnoro.framework.config;

import java.io.Serializable;
import java.util.Properties;

/**
 * An application (software component) known to the metadata: its configuration, its
 * registration (where it is deployed) and its settings, merged with those of its parents.
 */
public class Application implements Serializable {

    /**
     * Instances are serialized; keep this value while the fields stay compatible with older
     * streams.
     */
    private static final long serialVersionUID = 1L;

    private String name;
    private ApplicationConfiguration configuration;
    private ApplicationRegistration registration;
    /**
     * Properties is a Hashtable, so setting names and values can never be null.
     */
    private Properties settings;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * @return the configuration, or null when the application has none
     */
    public ApplicationConfiguration getConfiguration() {
        return configuration;
    }

    public void setConfiguration(ApplicationConfiguration configuration) {
        this.configuration = configuration;
    }

    /**
     * @return the registration, or null when the application is not registered
     */
    public ApplicationRegistration getRegistration() {
        return registration;
    }

    public void setRegistration(ApplicationRegistration registration) {
        this.registration = registration;
    }

    /**
     * @return the settings, setting names mapped to values, or null when none were loaded
     */
    public Properties getSettings() {
        return settings;
    }

    public void setSettings(Properties settings) {
        this.settings = settings;
    }

    public String toString() {
        // The nested configuration and registration print through their own toString; the
        // registration's includes its URL.
        return "Application[name=" + name + ", configuration=" + configuration
            + ", registration=" + registration + ", settings=" + settings + "]";
    }
}
