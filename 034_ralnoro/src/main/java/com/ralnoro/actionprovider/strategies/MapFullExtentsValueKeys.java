/*
 * Declares one action-name constant, valued as its own name, over the inherited map keys.
 */
package com.ralnoro.actionprovider.strategies;

/**
 * MapFullExtentsValueKeys
 *
 */

public interface MapFullExtentsValueKeys
        extends MapActionValueKeys
{
    public static final String FULLEXTENTS_ACTION = "FULLEXTENTS_ACTION";
}
