package com.ralnoro.table;

/**
 * Common interface for table elements (rows, columns, cells and their
 * labels). Makes basic TableView element services public.
 * @see com.ralnoro.table.Cell
 * @see com.ralnoro.table.Column
 * @see com.ralnoro.table.Row
 */
public interface TableElementInterface {
    
    /**
     * Signals the need of data refreshing.
     */
    static final int REFRESH_DATA = 1;
    /**
     * Signals the need of label refreshing.
     */
    static final int REFRESH_LABEL = 2;
    /**
     * Signals the need of data style refreshing.
     */
    static final int REFRESH_DATA_STYLE = 4;
    /**
     * Signals the need of label style refreshing.
     */
    static final int REFRESH_LABEL_STYLE = 8;
    /**
     * Signals the need of refreshing styles in accordance with that
     * of model; the element should re-acquire the value returned by 
     * <code>getModelStyle</code>.
     */
    static final int REFRESH_STYLE = 16;

    /**
     * Signals the need to refresh all parts mentioned above.
     */
    static final int REFRESH_ALL = REFRESH_DATA | REFRESH_LABEL | REFRESH_DATA_STYLE
            | REFRESH_LABEL_STYLE | REFRESH_STYLE;

    /**
     * Returns the table view this element belongs to.
     */
    public TableView getTableView();

    /**
     * Tells if the element is currently displayed.
     * @return <code>true</code> if element content
     *         is currently displayed within a view, <code>false</code> 
     *         otherwise.
     * @see #getTableView()
     */
    public boolean isDisplayed();

    /**
     * Tells if element was marked modified.
     * @return <code>true</code> if element's content is regarded modified,
     *         <code>false</code> otherwise. 
     */
    public boolean isModified();

    /**
     * Tells if element is currently selected.
     * @return <code>true</code> if element is selected, <code>false</code>
     *         otherwise.
     */
    public boolean isSelected();

    /**
     * Forces the object to be consistent with underlying model.
     * @param option Combination of one or more <code>REFRESH_XX</code> constants.
     */
    public void refresh(int option);

    /**
     * Forces repainting of the element.
     */
    public void repaint();
    
}
