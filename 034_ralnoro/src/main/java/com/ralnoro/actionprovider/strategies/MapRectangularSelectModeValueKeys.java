/*
 * Declares one action-name constant, valued as its own name, over the inherited map keys, for the
 * rectangular selection mode.
 */
package com.ralnoro.actionprovider.strategies;

/**
 * MapRectangularSelectModeValueKeys
 *
 */

public interface MapRectangularSelectModeValueKeys
        extends MapActionValueKeys
{
    public static final String RECTANGULARSELECTMODE_ACTION = "RECTANGULARSELECTMODE_ACTION";
}
