package com.ralnoro.servlet.tbeans;

/**
 * The alignment and scope values of the HTML table cells and rows written by
 * the transformation beans. The alignments share their values with
 * javax.swing.SwingConstants; DEFAULT (99) writes no attribute at all.
 */
public interface HttpConstants {

    /** No align, valign or scope attribute is written. */
    public static final int DEFAULT = 99;

    /** align="center" (horizontal) or valign="middle" (vertical). */
    public static final int ALIGN_CENTER = 0;

    /** valign="top". */
    public static final int ALIGN_TOP = 1;

    /** align="left". */
    public static final int ALIGN_LEFT = 2;

    /** valign="bottom". */
    public static final int ALIGN_BOTTOM = 3;

    /** align="right". */
    public static final int ALIGN_RIGHT = 4;

    /** align="justify". */
    public static final int ALIGN_JUSTIFY = 20;

    /** align="char". */
    public static final int ALIGN_CHAR = 21;

    /** valign="baseline". */
    public static final int ALIGN_BASELINE = 22;

    /** scope="row". */
    public static final int SCOPE_ROW = 1;

    /** scope="col". */
    public static final int SCOPE_COL = 2;

    /** scope="rowgroup". */
    public static final int SCOPE_ROWGROUP = 3;

    /** scope="colgroup". */
    public static final int SCOPE_COLGROUP = 4;
}
