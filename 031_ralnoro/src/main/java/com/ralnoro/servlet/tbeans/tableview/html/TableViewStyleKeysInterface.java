package com.ralnoro.servlet.tbeans.tableview.html;

/**
 *  All the possible styles for the streaming table view
 */

public interface TableViewStyleKeysInterface{


    /**
     * Style keys used to look up table view styles; the values match the names so they can be used
     * directly as map keys.
     */
    final static String TABLEVIEW_STYLE = "TABLEVIEW_STYLE"; //$NON-NLS-1$


    final static String TABLEVIEW_ROW_HEADER_STYLE = "TABLEVIEW_ROW_HEADER_STYLE"; //$NON-NLS-1$


    final static String TABLEVIEW_COLUMN_HEADER_STYLE = "TABLEVIEW_COLUMN_HEADER_STYLE"; //$NON-NLS-1$


    final static String TABLEVIEW_DATA_STYLE = "TABLEVIEW_DATA_STYLE"; //$NON-NLS-1$


    final static String TABLEVIEW_EMPTY_DATA_STYLE = "TABLEVIEW_EMPTY_DATA_STYLE"; //$NON-NLS-1$


    final static String TABLEVIEW_DATA_NUMERIC_STYLE = "TABLEVIEW_DATA_NUMERIC_STYLE"; //$NON-NLS-1$


    final static String TABLEVIEW_ROW_STYLE = "TABLEVIEW_ROW_STYLE"; //$NON-NLS-1$


    /**
     * Style of the row holding the column headers.
     */
    final static String TABLEVIEW_COLUMN_HEADER_ROW_STYLE = "TABLEVIEW_COLUMN_HEADER_ROW_STYLE"; //$NON-NLS-1$

    /** *Style of the table editing column cell */
    final static String TABLEVIEW_EDIT_COLUMN_CELL_STYLE = "TABLEVIEW_EDIT_COLUMN_CELL_STYLE"; //$NON-NLS-1$

    /** *Style of the table editing row cell */
    final static String TABLEVIEW_EDIT_ROW_CELL_STYLE = "TABLEVIEW_EDIT_ROW_CELL_STYLE"; //$NON-NLS-1$

    /** *Style of the table row selection */
    final static String TABLEVIEW_ROW_SELECTION_STYLE = "TABLEVIEW_ROW_SELECTION_STYLE"; //$NON-NLS-1$
}
