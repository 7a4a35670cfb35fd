package com.ralnoro.servlet.tbeans.navigationbar;

/**
 * A model whose rows are shown a page at a time and can be scrolled. Row
 * numbers start at 1; the first/previous/next/last and page actions each have
 * a test telling whether the action can be taken now.
 */
public interface RowNavigationInterface extends BaseNavigationInterface {

    /**
     * Each test tells whether the move of the same name below can be taken now, so the bar can
     * offer or disable it.
     */
    boolean isFirstRowSupported();

    boolean isPageBackwardRowsSupported();

    boolean isPreviousRowSupported();

    boolean isNextRowSupported();

    boolean isPageForwardRowsSupported();

    boolean isLastRowSupported();

    /**
     * gotoRow takes a row number that starts at 1, like every row number of this model.
     */
    boolean isGotoRowSupported();

    /** Shows the first page of rows. */
    void firstRow();

    /** Shows the page of rows before the current one. */
    void pageBackwardRows();

    /** Scrolls back by one row. */
    void previousRow();

    /** Scrolls forward by one row. */
    void nextRow();

    /** Shows the page of rows after the current one. */
    void pageForwardRows();

    /** Shows the last page of rows. */
    void lastRow();

    /** Shows the page starting at the given row. */
    void gotoRow(int rowNumber);

    /** The first row shown. */
    int getStartRow();

    /** The last row shown. */
    int getEndRow();

    /** The number of rows of the model (exact only if isAccurateRowCountAvailable). */
    int getRowCount();

    /**
     * When false, getRowCount may be only an estimate, so a last page or page count built on it
     * can be off.
     */
    boolean isAccurateRowCountAvailable();

    /** The name of the form the navigation posts, or null. */
    String getFormName();
}
