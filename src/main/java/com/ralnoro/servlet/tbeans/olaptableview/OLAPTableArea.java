package com.ralnoro.servlet.tbeans.olaptableview;

/**
 * The label areas of an OLAP table view, each of which may have its own label cell renderer
 * (OLAPTableView.setRenderer): the row and column headers (member labels) and titles (level
 * labels), and the headers and titles of the measures.
 */
public enum OLAPTableArea
{
    /**
     * Headers hold member labels and titles hold level labels; the measures have their own header
     * and title.
     */
    ROW_HEADER,
    ROW_TITLE,
    COLUMN_HEADER,
    COLUMN_TITLE,
    MEASURE_HEADER,
    MEASURE_TITLE
}
