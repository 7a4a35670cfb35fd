package com.ralnoro.servlet.tbeans.tableview;

import java.util.Locale;

/**
 * The standard row model of a table view. It starts with no renderers, so the
 * table view writes its rows with its own defaults until renderers are set.
 */
public class DefaultTableRowModel implements TableRowModel {

    private TableRowRenderer columnHeaderRowRenderer;

    private TableCellRenderer rowHeaderRenderer;

    /** Stays null until setLocale is called; the renderers then get it too. */
    private Locale locale;

    public DefaultTableRowModel() {
    }

    public TableRowRenderer getColumnHeaderRowRenderer() {
        return columnHeaderRowRenderer;
    }

    public void setColumnHeaderRowRenderer(TableRowRenderer renderer) {
        columnHeaderRowRenderer = renderer;
        // A renderer set after setLocale gets the stored locale at once. Before any setLocale
        // call, the renderer keeps its own locale.
        if (renderer != null && locale != null) {
            renderer.setLocale(locale);
        }
    }

    public TableCellRenderer getRowHeaderRenderer() {
        return rowHeaderRenderer;
    }

    public void setRowHeaderRenderer(TableCellRenderer renderer) {
        rowHeaderRenderer = renderer;
        if (renderer != null && locale != null) {
            renderer.setLocale(locale);
        }
    }

    /**
     * Stores the locale even when it is null, and passes it, null included, to each renderer that
     * is set.
     */
    public void setLocale(Locale locale) {
        this.locale = locale;
        if (columnHeaderRowRenderer != null) {
            columnHeaderRowRenderer.setLocale(locale);
        }
        if (rowHeaderRenderer != null) {
            rowHeaderRenderer.setLocale(locale);
        }
    }
}
