package com.ralnoro.prompts.definitions;

/**
 * String keys for constraint entries. Each value equals its field name, so a key can be matched by
 * that name.
 */
public final class ConstraintsConstants 
{

   
    public static final String MAXIMUM = "MAXIMUM";
    
    /**
     * Constant for the constraints key.
     */
    public static final String MINIMUM = "MINIMUM";
    
    /**
     * Constant for the constraints key.
     */
    public static final String MINIMUM_DECIMAL_PLACES = "MINIMUM_DECIMAL_PLACES";

    /**
     * Constant for the constraints key.
     */
    public static final String MAXIMUM_VALUE_COUNT = "MAXIMUM_VALUE_COUNT";
    
    /**
     * Constant for the constraints key.
     */
    public static final String MINIMUM_VALUE_COUNT = "MINIMUM_VALUE_COUNT";  
    
    /**
     * Constant for the constraints key.
     */
    public static final String NAME = "NAME";

    /**
     * Constant for the constraints key.
     */
    public static final String LABEL = "LABEL";

    /**
     * Constant for the constraints key.
     */
    public static final String MAXIMUM_DECIMAL_PLACES = "MAXIMUM_DECIMAL_PLACES";
    
    /**
     * Constant for the constraints key.
     */
    public static final String MINIMUM_LENGTH = "MINIMUM_LENGTH";
    
    /**
     * Constant for the constraints key.
     */
    public static final String MAXIMUM_LENGTH = "MAXIMUM_LENGTH";
    
    /**
     * Constant for the constraints key.
     */
    public static final String MAXIMUM_LINES = "MAXIMUM_LINES";

    /**
     * Constant for the constraints key.
     */
    public static final String MAXIMUM_FONT_SIZE = "MAXIMUM_FONT_SIZE";

    /**
     * Constant for the constraints key.
     */
    public static final String MINIMUM_FONT_SIZE = "MINIMUM_FONT_SIZE";
    
}
