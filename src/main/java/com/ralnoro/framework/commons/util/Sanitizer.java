package com.ralnoro.framework.commons.util;

/**
 * Checks values taken from a request for unsafe content and cleans them.
 */
public interface Sanitizer {

    /**
     * @return true when the value holds content this sanitizer would change; false for null
     */
    boolean matches(String value);

    /**
     * @param name the name the value came under (a parameter or attribute name)
     * @param value the value to clean; null stays null
     * @return the value with the unsafe content removed
     */
    String sanitize(String name, String value);
}
