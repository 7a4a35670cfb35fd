package com.ralnoro.svcs.config.client;

import java.io.Serializable;
import java.util.Map;
import java.util.Properties;

/**
 * An application known to the {@link ConfigurationService}: its name and its settings.
 */
public class Application implements Serializable {

    /**
     * Kept fixed so serialized instances stay readable after changes to the class.
     */
    private static final long serialVersionUID = 1L;

    private String name;
    /**
     * Starts empty, and setSettings always puts a new object in its place, so the settings are
     * never null.
     */
    private Properties settings = new Properties();
    private ApplicationRegistration registration;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * @return the live settings of the application, never null
     */
    public Properties getSettings() {
        // Changes the caller makes to the returned object change this application's settings.
        return settings;
    }

    /**
     * Replaces the settings with a copy of the given map; a null map leaves no settings. Entries
     * with a null name or value are skipped, since Properties holds neither.
     *
     * @param settings setting names mapped to their values
     */
    public void setSettings(Map<String, String> settings) {
        // A new object is built and swapped in, so a Properties handed out earlier keeps the old
        // settings.
        Properties copy = new Properties();
        if (settings != null) {
            for (Map.Entry<String, String> entry : settings.entrySet()) {
                // Properties is a Hashtable and throws NullPointerException on a null key or
                // value.
                if (entry.getKey() != null && entry.getValue() != null) {
                    copy.setProperty(entry.getKey(), entry.getValue());
                }
            }
        }
        this.settings = copy;
    }

    /**
     * @return where the application is deployed (its internal and external addresses), or null
     *         if it has no registration
     */
    public ApplicationRegistration getRegistration() {
        return registration;
    }

    public void setRegistration(ApplicationRegistration registration) {
        this.registration = registration;
    }

    @Override
    public String toString() {
        return "Application[name=" + name + ", settings=" + settings + "]";
    }
}
