/*
 * Declares one action-name constant, valued as its own name, over the inherited map keys, for
 * report linking mode.
 */
package com.ralnoro.actionprovider.strategies;

/**
 * MapReportLinkingModeValueKeys
 *
 */

public interface MapReportLinkingModeValueKeys
        extends MapActionValueKeys
{
    public static final String REPORTLINKINGMODE_ACTION = "REPORTLINKINGMODE_ACTION";
}
