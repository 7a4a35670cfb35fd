/*
 * Adds one action-name constant, whose value is its own name, to the inherited map keys.
 */
package com.ralnoro.actionprovider.strategies;

/**
 * MapPropertyValueKeys
 * 
 */

public interface MapPropertyValueKeys
        extends MapActionValueKeys
{
    public static final String SHOWPROPERTYSHEET_ACTION = "SHOWPROPERTYSHEET_ACTION";
}
