package com.ralnoro.swing.visuals.table;

/**
 * The REFRESH constants are bit flags that may be combined; REFRESH_ALL sets all five.
 */
public interface TableElementInterface {

    /**
     * Indicates that a refresh should occur on the data of cells.
     */
    public static final int REFRESH_DATA = 0x01;
    /**
     * Indicates that a refresh should occur on the label of cell label vectors.
     */
    public static final int REFRESH_LABEL = 0x02;
    /**
     * Indicates that a refresh should occur on the data style properties of cells.
     */
    public static final int REFRESH_DATA_STYLE = 0x04;
    /**
     * Indicates that a refresh should occur on the label style properties of cell label vectors.
     */
    public static final int REFRESH_LABEL_STYLE = 0x08;
    /**
     * Indicates that a refresh should occur on the style properties of any element.
     */
    public static final int REFRESH_STYLE = 0x10;
    /**
     * Indicates that a refresh should occur on all data and style properties of cells and cell label vectors.
     */
    public static final int REFRESH_ALL = 0x1f;

    BaseTableView getTableView();

    boolean isDisplayed();

    boolean isModified();

    boolean isSelected();

    void refresh(int flags);

    void repaint();

}
