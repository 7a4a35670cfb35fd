/*
 * Adds one action-name constant, whose value is its own name, to the inherited map keys.
 */
package com.ralnoro.actionprovider.strategies;

/**
 * MapPanModeValueKeys
 *
 */

public interface MapPanModeValueKeys
        extends MapActionValueKeys
{
    public static final String PANMODE_ACTION = "PANMODE_ACTION";
}
