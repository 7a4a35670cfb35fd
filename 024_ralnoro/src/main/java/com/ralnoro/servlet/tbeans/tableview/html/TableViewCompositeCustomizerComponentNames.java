/*
 * Names the child components of the table view customizer panel. There are two section labels, and
 * then label/choice pairs for maximum rows, maximum columns, row heading color and column heading
 * color. NAME_SEPARATOR holds the single underscore kept alongside these names.
 */
package com.ralnoro.servlet.tbeans.tableview.html;

/**
 * TableViewCompositeCustomizerComponentNames - Supplies the names of the composite
 * "child" components used by a TableViewCompositeCustomizerPanel.
 */
public
interface TableViewCompositeCustomizerComponentNames
{

    public static final String
        NAME_SEPARATOR= "_";
    public static final String
        TABLE_SIZE_LABEL_NAME = "tableSizeLabel";
    public static final String
        TABLE_HEADINGS_LABEL_NAME = "tableHeadingsLabel";
    public static final String
        MAX_ROWS_LABEL_NAME = "maxRowsLabel";
    /**
     * Each choice name has a matching label name just above it, differing only in the
     * "Label"/"Choice" suffix.
     */
    public static final String
        MAX_ROWS_CHOICE_NAME = "maxRowsChoice";
    public static final String
        MAX_COLUMNS_LABEL_NAME = "maxColumnsLabel";
    public static final String
        MAX_COLUMNS_CHOICE_NAME = "maxColumnsChoice";
    public static final String
        ROW_HEADINGS_COLOR_LABEL_NAME = "rowHeadingsColorLabel";
    public static final String
        ROW_HEADINGS_COLOR_CHOICE_NAME = "rowHeadingsColorChoice";
    public static final String
        COLUMN_HEADINGS_COLOR_LABEL_NAME = "columnHeadingsColorLabel";
    public static final String
        COLUMN_HEADINGS_COLOR_CHOICE_NAME = "columnHeadingsColorChoice";

}
