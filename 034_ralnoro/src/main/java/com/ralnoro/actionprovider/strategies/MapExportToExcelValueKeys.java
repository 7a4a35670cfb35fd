/*
 * Declares one action-name constant, valued as its own name, over the inherited map keys.
 */
package com.ralnoro.actionprovider.strategies;

/**
 * MapExportToExcelValueKeys
 *
 */

public interface MapExportToExcelValueKeys
        extends MapActionValueKeys
{
    public static final String EXPORT_TO_EXCEL_ACTION = "EXPORT_TO_EXCEL_ACTION";
}
