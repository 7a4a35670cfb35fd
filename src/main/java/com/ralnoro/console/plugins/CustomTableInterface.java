package com.ralnoro.console.plugins;

/** The table component of a {@link GenericCustomTableView}. */
public interface CustomTableInterface
{
    /** Rebuilds the table from the columns, which now have the given number of rows. */
    void refresh(CustomTableColumnInterface[] columns, int rowCount);

    /** @see javax.swing.JTable#setAutoResizeMode(int) */
    void setAutoResizeMode(int mode);
}
