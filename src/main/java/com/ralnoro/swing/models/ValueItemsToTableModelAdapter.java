package com.ralnoro.swing.models;

import com.ralnoro.util.ValueItem;

import java.util.ArrayList;
import java.util.List;

import javax.swing.table.AbstractTableModel;

/**
 * A table model over a list of value items: one row per item, one column per name in the column
 * list. The column name "LABEL" shows the item's label, "VALUE" its value, and any other name the
 * item's attribute of that name. Column headers are set apart from the column names.
 */
public class ValueItemsToTableModelAdapter extends AbstractTableModel
{
    private static final long serialVersionUID = 1L;

    private static final String LABEL = "LABEL"; //$NON-NLS-1$
    private static final String VALUE = "VALUE"; //$NON-NLS-1$

    private final List valueItems;
    private List columns = new ArrayList();
    private final List columnHeaders = new ArrayList();

    /** @param valueItems the rows, kept (not copied) as the model's contents */
    public ValueItemsToTableModelAdapter(List valueItems)
    {
        // The list given is kept, so addRow and the deletes change the caller's list, and changes
        // made to it elsewhere fire no events.
        this.valueItems = (valueItems == null) ? new ArrayList() : valueItems;
    }

    /** @param columns the names of the columns, in order: "LABEL", "VALUE" or attribute names */
    public void setColumns(List columns)
    {
        // The names are copied, so later changes to the caller's list leave the columns alone.
        this.columns = (columns == null) ? new ArrayList() : new ArrayList(columns);
        fireTableStructureChanged();
    }

    /** Sets the header shown for a column. */
    public void setColumnName(String name, int column)
    {
        // Pads with nulls up to the column. Setting column 3 on an empty list adds four entries,
        // the first three null.
        while (columnHeaders.size() <= column)
        {
            columnHeaders.add(null);
        }
        columnHeaders.set(column, name);
        // Fired as a structure change, so tables that build their columns from the model pick up
        // the new header.
        fireTableStructureChanged();
    }

    public String getColumnName(int column)
    {
        if (column < columnHeaders.size() && columnHeaders.get(column) != null)
        {
            return (String) columnHeaders.get(column);
        }
        // A column with no header falls back to AbstractTableModel's letters A, B, C and so on.
        return super.getColumnName(column);
    }

    public int getRowCount()
    {
        return valueItems.size();
    }

    public int getColumnCount()
    {
        return columns.size();
    }

    public Object getValueAt(int row, int column)
    {
        ValueItem item = (ValueItem) valueItems.get(row);
        String name = (String) columns.get(column);
        if (LABEL.equals(name))
        {
            return item.getLabel();
        }
        if (VALUE.equals(name))
        {
            return item.getValue();
        }
        // Any name other than the two keys is read as an attribute name.
        return item.getAttribute(name);
    }

    public void addRow(ValueItem item)
    {
        valueItems.add(item);
        int row = valueItems.size() - 1;
        fireTableRowsInserted(row, row);
    }

    public void deleteRow(int row)
    {
        valueItems.remove(row);
        fireTableRowsDeleted(row, row);
    }

    public void deleteAllRows()
    {
        int size = valueItems.size();
        if (size > 0)
        {
            valueItems.clear();
            fireTableRowsDeleted(0, size - 1);
        }
    }
}
