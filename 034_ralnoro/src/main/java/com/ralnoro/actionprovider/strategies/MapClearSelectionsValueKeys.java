/*
 * Adds one action-name constant, whose value is its own name, to the inherited map keys.
 */
package com.ralnoro.actionprovider.strategies;

/**
 * MapClearSelectionsValueKeys
 *
 */

public interface MapClearSelectionsValueKeys
        extends MapActionValueKeys
{
    public static final String CLEARSELECTIONS_ACTION = "CLEARSELECTIONS_ACTION";
}
