package com.ralnoro.servlet.beans;

import com.ralnoro.ComponentInterface;

/**
 * A bean that shows a table model one page at a time. Each row is written
 * with a begin-row format, a format per cell and an end-row format; the
 * default formats come from the kind of markup the bean writes.
 */
public interface TableInterface extends TransformationInterface, ComponentInterface {

    /** Markup written at the start of each row. */
    String getDefaultBeginRowFormat();

    /** Markup of a data cell. */
    String getDefaultColumnFormat();

    /** Markup of a data cell that falls in a highlighted range. */
    String getDefaultColumnRangeFormat();

    /** Markup written at the end of each row. */
    String getDefaultEndRowFormat();

    /** Markup of a column heading cell. */
    String getDefaultColumnHeadingFormat();

    /** Rows shown on one page. */
    long getMaxRows();

    /** Columns shown on one page. */
    long getMaxColumns();

    /** Bounds of the page shown. */
    long getStartRow();

    /**
     * Bounds and page sizes are longs, so a model may hold more rows than fit in an int.
     */
    long getEndRow();

    long getStartColumn();

    long getEndColumn();
}
