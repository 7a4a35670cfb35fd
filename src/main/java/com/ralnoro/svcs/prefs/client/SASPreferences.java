package com.ralnoro.svcs.prefs.client;

/**
 * The preferences of the logged-on user, each a string value under a key (for instance
 * "SASStudio.DefaultServer"). Applications reach it as a service, often through a remote proxy.
 */
public interface SASPreferences {

    /**
     * @param key the preference's key
     * @param defaultValue what to give back when the user has no such preference
     * @return the user's value for the key, or the default value
     */
    String getPreference(String key, String defaultValue);

    /**
     * Stores the user's value for a key, replacing an earlier one.
     * @param key the preference's key
     * @param value the value
     */
    void setPreference(String key, String value);
}
