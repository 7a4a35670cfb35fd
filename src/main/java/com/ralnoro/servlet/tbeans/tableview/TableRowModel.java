package com.ralnoro.servlet.tbeans.tableview;

import java.util.Locale;

/**
 * Manages the rows of a table view: the renderer that writes the row holding
 * the column headers and the renderer that writes the header cell of each
 * row. Where one is null the table view uses its default.
 */
public interface TableRowModel {

    TableRowRenderer getColumnHeaderRowRenderer();

    /**
     * With null, the table view writes the column header row with its default renderer.
     */
    void setColumnHeaderRowRenderer(TableRowRenderer renderer);

    TableCellRenderer getRowHeaderRenderer();

    /**
     * With null, each row header cell uses the default.
     */
    void setRowHeaderRenderer(TableCellRenderer renderer);

    /** The locale the rows are written for; it is passed on to the renderers. */
    void setLocale(Locale locale);
}
