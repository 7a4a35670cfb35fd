package com.ralnoro.graphics.components.pfd.interfaces;

import javax.swing.JTable;

/**
 * This interface defines the methods necessary perform operations with PFD table nodes.
 *
 */
public interface PFDTableNodeInterface {

    /**
     * The sets the contained table for the PFDTableNode.
     *
     * @param t The table to use
     */
    void setTable( JTable t );

    /**
     * The returns the contained table for the PFDTableNode.
     *
     * @return The table
     */
    JTable getTable();

    /**
     * The sets whether the table is displayed for the PFDTableNode.
     *
     * @param b true to display the table
     */
    void setTableVisible( boolean b );

    /**
     * The returns whether the table is displayed for the PFDTableNode.
     *
     * @return boolean indicating if table is visible
     */
    boolean isTableVisible();

    /**
     * The sets the preferred displayed rows for the PFDTableNode.
     *
     * @param i number of rows displayed
     */
    void setPreferredTableRowCount( int i );

    /**
     * The returns the preferred displayed rows for the PFDTableNode.
     *
     * @return int number of rows displayed
     */
    int getPreferredTableRowCount();

    /**
     * The sets the minimum displayed rows for the PFDTableNode.
     *
     * @param i number of rows displayed
     */
    void setMinTableRowCount( int i );

    /**
     * The returns the minimum displayed rows for the PFDTableNode.
     *
     * @return int number of rows displayed
     */
    int getMinTableRowCount();

    /**
     * The sets the maximum displayed rows for the PFDTableNode.
     *
     * @param i number of rows displayed
     */
    void setMaxTableRowCount( int i );

    /**
     * The returns the maximum displayed rows for the PFDTableNode.
     *
     * @return int number of rows displayed
     */
    int getMaxTabeRowCount();

}
