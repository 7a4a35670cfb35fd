/*
 * Adds one action-name constant, whose value is its own name, to the inherited map keys.
 */
package com.ralnoro.actionprovider.strategies;

/**
 * MapIdentifyModeValueKeys
 *
 */

public interface MapIdentifyModeValueKeys
        extends MapActionValueKeys
{
    public static final String IDENTIFYMODE_ACTION = "IDENTIFYMODE_ACTION";
}
