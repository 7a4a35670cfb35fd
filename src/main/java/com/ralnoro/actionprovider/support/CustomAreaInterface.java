package com.ralnoro.actionprovider.support;

/**
 * Marks action provider supports of customized actions (area CUSTOM_AREA).
 */
public interface CustomAreaInterface {
    /**
     * The value equals the constant's name, as with the other area keys.
     */
    public static final String CUSTOM_AREA = "CUSTOM_AREA";
}
