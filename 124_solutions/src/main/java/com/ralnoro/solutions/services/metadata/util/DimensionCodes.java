package com.ralnoro.solutions.services.metadata.util;

/**
 * Constants for default name of TX Tags.
 *
 */
public final class DimensionCodes {

    /**
     * These share their values with the special types in DimensionTypeCodes, so a tag and its type
     * have the same name.
     */
    public static final String RATE_TYPE   = "RATE_TYPE";
    public static final String TO_CURRENCY = "TO_CURRENCY";
    public static final String SOURCE      = "SOURCE";

    private DimensionCodes() {}

}
