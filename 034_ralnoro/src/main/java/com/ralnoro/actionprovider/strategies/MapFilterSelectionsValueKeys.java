/*
 * Adds one action-name constant, whose value is its own name, to the inherited map keys.
 */
package com.ralnoro.actionprovider.strategies;

/**
 * MapFilterSelectionsValueKeys
 *
 */
public interface MapFilterSelectionsValueKeys
        extends MapActionValueKeys
{
    public static final String FILTERSELECTIONS_ACTION = "FILTERSELECTIONS_ACTION";
}
