package com.ralnoro.iquery.impl;

/**
 * The system properties tuning the query layer.
 */
public final class IQSystemProperties {

    private IQSystemProperties() {
    }

    /** @return whether the system property is set to "true" (in any case) */
    public static boolean isBooleanPropertyEnabled(String name) {
        String value = System.getProperty(name);
        // Trimmed, so " TRUE " enables the property; an unset property or any other value disables
        // it.
        return value != null && "true".equalsIgnoreCase(value.trim());
    }
}
