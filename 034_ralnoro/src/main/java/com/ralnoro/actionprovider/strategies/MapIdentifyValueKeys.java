/*
 * Declares one action-name constant, valued as its own name, over the inherited map keys.
 */
package com.ralnoro.actionprovider.strategies;

/**
 * MapIdentifyValueKeys
 *
 */

public interface MapIdentifyValueKeys
        extends MapActionValueKeys
{
    public static final String IDENTIFY_ACTION = "IDENTIFY_ACTION";
}
