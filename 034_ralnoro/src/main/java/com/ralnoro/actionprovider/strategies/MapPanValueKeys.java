/*
 * Declares one action-name constant, valued as its own name, over the inherited map keys.
 */
package com.ralnoro.actionprovider.strategies;

/**
 * MapPanValueKeys
 *
 */

public interface MapPanValueKeys
        extends MapActionValueKeys
{
    public static final String PAN_ACTION = "PAN_ACTION";
}
