package com.ralnoro.framework.commons.util;

import java.util.Locale;

/**
 * Java system properties that switch framework behaviour. The property key of each constant is
 * its name in lower case with the underscores turned into dots, for example
 * JMS_AUTHENTICATION_ENABLED is read from "jms.authentication.enabled".
 */
public enum SystemProperty {

    /**
     * When true, the remote services bootstrap binds a marker object into the RMI registry of
     * its software component.
     */
    SAS_BIND_MARKER_OBJECT,

    /**
     * When true, JMS connection factories authenticate to the broker.
     */
    JMS_AUTHENTICATION_ENABLED,

    /**
     * Names the application server the application runs in (weblogic, websphere, jboss,
     * vfabrictcsvr), overriding the detection by container classes.
     */
    SAS_CONTAINER_IDENTIFIER;

    private final String key;

    private SystemProperty() {
        // The key is derived once per constant, so renaming a constant changes the property it
        // reads. Locale.ROOT keeps the lower-casing the same under every default locale.
        this.key = name().toLowerCase(Locale.ROOT).replace('_', '.');
    }

    /**
     * @return the system property key read by this constant
     */
    public String getKey() {
        return key;
    }

    /**
     * @return the property's value, or null when it is not set
     */
    public String get() {
        return System.getProperty(key);
    }

    /**
     * @return true only when the property is set to "true" (in any case)
     */
    public boolean getBoolean() {
        // An unset or empty property, or any text other than "true", gives false.
        return Boolean.parseBoolean(get());
    }
}
