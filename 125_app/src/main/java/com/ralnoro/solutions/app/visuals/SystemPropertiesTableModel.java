/*
 * Shows a list of property names as a two-column table. Column 0 returns each name as stored in
 * the list. Column 1 calls System.getProperty on every request, so it always shows the current
 * value and nothing is cached. Column headers come from the resource bundle, and any other column
 * index throws IndexOutOfBoundsException with a formatted message.
 */
package com.ralnoro.solutions.app.visuals;

import com.ralnoro.solutions.app.i18n.RB;

import java.text.MessageFormat;
import java.util.List;

import javax.swing.table.AbstractTableModel;

/**
 * A simple TableModel that maps the names and values of system properties.
 */
class SystemPropertiesTableModel extends AbstractTableModel {

    private List _properties;
   
    public SystemPropertiesTableModel(List properties) {
        _properties = properties;
    }
   
    public int getColumnCount() {
        return 2;
    }

    public int getRowCount() {
        // A null list makes this throw NullPointerException, so the list must be supplied.
        return _properties.size();
    }

    public Object getValueAt(int rowIndex, int columnIndex) {
        if (columnIndex == 0) {
            return _properties.get(rowIndex);
        } else if (columnIndex == 1) {
            // Each element must be a String, or the cast fails. An unset property gives a null
            // cell value.
            return System.getProperty((String)_properties.get(rowIndex));
        } else {
            String msg = RB.getString("ConfigurationDetails.InvalidColumnIndex.ex.txt");
            msg = MessageFormat.format(msg, new Integer(columnIndex));
            throw new IndexOutOfBoundsException(msg);
        }
    }

    public String getColumnName(int columnIndex) {
        if (columnIndex == 0) {
            return RB.getString("ConfigurationDetails.SystemPropertiesPanel.NameColumn.Label.txt");
        } else if (columnIndex == 1) {
            return RB.getString("ConfigurationDetails.SystemPropertiesPanel.ValueColumn.Label.txt");
        } else {
            String msg = RB.getString("ConfigurationDetails.InvalidColumnIndex.ex.txt");
            msg = MessageFormat.format(msg, new Integer(columnIndex));
            throw new IndexOutOfBoundsException(msg);
        }
    }
   
    public Class getColumnClass(int columnIndex) {
        // both property names and values are strings
        return String.class;
    }

}
