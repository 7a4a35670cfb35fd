/*
 * Declares one action-name constant, valued as its own name, over the inherited map keys.
 */
package com.ralnoro.actionprovider.strategies;

/**
 * MapSelectModeValueKeys
 *
 */

public interface MapSelectModeValueKeys
        extends MapActionValueKeys
{
    public static final String SELECTMODE_ACTION = "SELECTMODE_ACTION";
}
