/*
 * Non-instantiable holder of the string codes that name dimension types, split into ordinary types
 * and three special ones.
 */
package com.ralnoro.solutions.services.metadata.util;

/**
 * Constants for default name of TX Dimension types.
 *
 */
public final class DimensionTypeCodes {

    // types of normal dimensions
    public static final String EXTERNAL_ORGANIZATION = "EXTORG";
    public static final String INTERNAL_ORGANIZATION = "INTORG";
    public static final String ACCOUNT               = "ACCOUNT";
    public static final String ANALYSIS              = "ANALYSIS";
    public static final String COST_CENTER           = "COSTCTR";
    public static final String CURRENCY              = "CURRENCY";
    public static final String ITEM_CATEGORY         = "ITEMCAT";
    public static final String PROFIT_CENTER         = "PROFITCTR";
    public static final String TIME                  = "TIME";
    public static final String TRADER                = "TRADER";

    // special dimension types
    public static final String RATE_TYPE   = "RATE_TYPE";
    /**
     * TO_CURRENCY, RATE_TYPE and SOURCE repeat the strings of the like-named DimensionCodes
     * constants, so keep both classes in step when changing one.
     */
    public static final String TO_CURRENCY = "TO_CURRENCY";
    public static final String SOURCE      = "SOURCE";

    /**
     * Private, so no instances are ever made.
     */
    private DimensionTypeCodes() {}

}
