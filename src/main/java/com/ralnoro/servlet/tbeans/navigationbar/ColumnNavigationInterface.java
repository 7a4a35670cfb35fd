package com.ralnoro.servlet.tbeans.navigationbar;

/**
 * A model whose columns are shown a page at a time and can be scrolled.
 * Column numbers start at 1; the first/previous/next/last and page actions
 * each have a test telling whether the action can be taken now.
 */
public interface ColumnNavigationInterface extends BaseNavigationInterface {

    /**
     * Each test pairs with the action of the same name, e.g. isNextColumnSupported with
     * nextColumn; check it before calling.
     */
    boolean isFirstColumnSupported();

    boolean isPageBackwardColumnsSupported();

    boolean isPreviousColumnSupported();

    boolean isNextColumnSupported();

    boolean isPageForwardColumnsSupported();

    boolean isLastColumnSupported();

    /**
     * gotoColumn takes a number starting at 1; with start 1 and end 5 of 12 columns, columns 1 to
     * 5 are shown.
     */
    boolean isGotoColumnSupported();

    /** Shows the first page of columns. */
    void firstColumn();

    /** Shows the page of columns before the current one. */
    void pageBackwardColumns();

    /** Scrolls back by one column. */
    void previousColumn();

    /** Scrolls forward by one column. */
    void nextColumn();

    /** Shows the page of columns after the current one. */
    void pageForwardColumns();

    /** Shows the last page of columns. */
    void lastColumn();

    /** Shows the page starting at the given column. */
    void gotoColumn(int columnNumber);

    /** The first column shown. */
    int getStartColumn();

    /** The last column shown. */
    int getEndColumn();

    /** The number of columns of the model. */
    int getColumnCount();

    /** The name of the form the navigation posts, or null. */
    String getFormName();
}
