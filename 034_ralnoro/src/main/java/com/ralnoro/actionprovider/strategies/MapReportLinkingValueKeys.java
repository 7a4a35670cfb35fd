/*
 * Adds one action-name constant, whose value is its own name, to the inherited map keys.
 */
package com.ralnoro.actionprovider.strategies;

/**
 * MapReportLinkingValueKeys
 *
 */

public interface MapReportLinkingValueKeys
        extends MapActionValueKeys
{
    public static final String REPORTLINKING_ACTION = "REPORTLINKING_ACTION";
}
