/*
 * Lists the resource bundle key names for the customizer panel's texts. Each constant's value is
 * exactly its own name, so a key found in a bundle file maps straight back to its constant. Rows,
 * columns and both heading colors each have a LABEL key and a CHOICE key.
 */
package com.ralnoro.servlet.tbeans.tableview.html;

/**
 * TableViewCompositeCustomizerPanelKeysInterface - Supplies the localized 
 * Resources bundle Key names used by the TableViewCompositeCustomizerPanel.
 */
public
interface TableViewCompositeCustomizerPanelKeysInterface
{
    public static final String 
        TABLE_SIZE = "TABLE_SIZE";
    public static final String 
        TABLE_HEADINGS = "TABLE_HEADINGS";
    public static final String 
        MAX_ROWS_LABEL = "MAX_ROWS_LABEL";
    public static final String 
        MAX_ROWS_CHOICE = "MAX_ROWS_CHOICE";
    public static final String 
        MAX_COLUMNS_LABEL = "MAX_COLUMNS_LABEL";
    public static final String 
        MAX_COLUMNS_CHOICE = "MAX_COLUMNS_CHOICE";
    public static final String 
        ROW_HEADINGS_COLOR_LABEL = "ROW_HEADINGS_COLOR_LABEL";
    public static final String 
        ROW_HEADINGS_COLOR_CHOICE = "ROW_HEADINGS_COLOR_CHOICE";
    public static final String 
        COLUMN_HEADINGS_COLOR_LABEL = "COLUMN_HEADINGS_COLOR_LABEL";
    public static final String 
        COLUMN_HEADINGS_COLOR_CHOICE = "COLUMN_HEADINGS_COLOR_CHOICE";
}
