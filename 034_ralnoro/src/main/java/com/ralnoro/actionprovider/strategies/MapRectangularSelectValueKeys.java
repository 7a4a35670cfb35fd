/*
 * Adds one action-name constant, whose value is its own name, to the inherited map keys.
 */
package com.ralnoro.actionprovider.strategies;

/**
 * MapRectangularSelectValueKeys
 *
 */

public interface MapRectangularSelectValueKeys
        extends MapActionValueKeys
{
    public static final String RECTANGULARSELECT_ACTION = "RECTANGULARSELECT_ACTION";
}
