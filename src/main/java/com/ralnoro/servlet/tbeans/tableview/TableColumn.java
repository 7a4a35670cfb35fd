package com.ralnoro.servlet.tbeans.tableview;

/**
 * One column of a table view. It points at a column of the table model by
 * its model index (-1 for a column of the view's own, such as the row
 * selection column), carries the header text and an identifier, and may have
 * its own header renderer, cell renderer and cell editor; where these are
 * null the table view uses its defaults.
 */
public class TableColumn {

    /** The index of the model column shown; -1 when the column has no model column. */
    protected int modelIndex;

    /** The width of the column in pixels; -1 while no width was set. */
    protected int size = -1;

    /** Identifies the column; the header value stands in for it when null. */
    protected Object identifier;

    /** The header text; the table view puts the model's column name here when null. */
    protected String headerValue;

    /**
     * Where the header renderer, cell renderer or cell editor is null, the table view uses its
     * default.
     */
    protected TableCellRenderer headerRenderer;

    protected TableCellRenderer cellRenderer;

    protected TableCellEditor cellEditor;

    /** A column for the first model column. */
    public TableColumn() {
        // Model index 0 is the first model column; -1 would mark a column of the view's own.
        this(0);
    }

    public TableColumn(int modelIndex) {
        // No range check is made, so -1 and any other index are kept as given.
        this.modelIndex = modelIndex;
    }

    public int getModelIndex() {
        return modelIndex;
    }

    public void setModelIndex(int modelIndex) {
        this.modelIndex = modelIndex;
    }

    /** The width of the column in pixels, or -1 when no width was set. */
    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        // Any value is stored as given; -1 means no width is set.
        this.size = size;
    }

    /** The identifier, or the header value when no identifier was set. */
    public Object getIdentifier() {
        // Falls back to the header value, so a column with neither value set returns null.
        return (identifier != null) ? identifier : headerValue;
    }

    public void setIdentifier(Object identifier) {
        this.identifier = identifier;
    }

    public String getHeaderValue() {
        return headerValue;
    }

    public void setHeaderValue(String headerValue) {
        this.headerValue = headerValue;
    }

    public TableCellRenderer getHeaderRenderer() {
        return headerRenderer;
    }

    public void setHeaderRenderer(TableCellRenderer headerRenderer) {
        this.headerRenderer = headerRenderer;
    }

    public TableCellRenderer getCellRenderer() {
        return cellRenderer;
    }

    public void setCellRenderer(TableCellRenderer cellRenderer) {
        this.cellRenderer = cellRenderer;
    }

    public TableCellEditor getCellEditor() {
        return cellEditor;
    }

    public void setCellEditor(TableCellEditor cellEditor) {
        this.cellEditor = cellEditor;
    }
}
