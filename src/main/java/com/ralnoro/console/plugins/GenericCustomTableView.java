package com.ralnoro.console.plugins;

import java.awt.Component;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.Icon;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.TableColumn;

/**
 * A node's view as a table whose columns are {@link CustomTableColumnInterface} objects. The
 * actions are those of the first column for the selected rows. Column widths the user set are
 * kept, for the session, under the view's preference key.
 */
public class GenericCustomTableView implements CustomViewInterface
{
    /** Column widths by preference key, then by column name. */
    private static final Map WIDTHS = new HashMap();

    private final NodeInterface _node;
    private final String _preferenceKey;
    private final CustomTable _table;
    /**
     * Made on first call to getScrollPane.
     */
    private JScrollPane _scrollPane;

    /**
     * With a null preference key, column widths are neither restored nor kept.
     */
    public GenericCustomTableView(NodeInterface node, CustomTableColumnInterface[] columns, int rowCount, String preferenceKey)
    {
        _node = node;
        _preferenceKey = preferenceKey;
        // The preference key is set before the table is filled, because the refresh reads saved
        // widths through it.
        _table = new CustomTable();
        _table.refresh(columns, rowCount);
    }

    public NodeInterface getNode()
    {
        return _node;
    }

    public String getPreferenceKey()
    {
        return _preferenceKey;
    }

    /** @return the table, which is a {@link CustomTableInterface} */
    public Component getComponent()
    {
        return _table;
    }

    /** @return the scroll pane around the table, made on first use */
    public Component getScrollPane()
    {
        // Every call returns the same pane; getComponent returns the bare table.
        if (_scrollPane == null)
        {
            _scrollPane = new JScrollPane(_table);
        }
        return _scrollPane;
    }

    public List getContextMenuActions()
    {
        // This is model column 0, even when that column is hidden.
        final CustomTableColumnInterface first = _table.firstColumn();
        final List actions = first == null ? null : first.getContextMenuActions(_table.getSelectedRows());
        // Callers get an empty list, never null.
        return actions == null ? new ArrayList(0) : actions;
    }

    public List getToolBarActions()
    {
        final CustomTableColumnInterface first = _table.firstColumn();
        final List actions = first == null ? null : first.getToolbarActions(_table.getSelectedRows());
        return actions == null ? new ArrayList(0) : actions;
    }

    /** Children of the view's node changed: the rows are read again. */
    public void pluginChange(PluginChangeEvent pluginChangeEvent)
    {
        // Nodes are compared by identity. Only the cell values are read again; the row count stays
        // what the last refresh set, and the columns and widths stay as they are.
        if (pluginChangeEvent != null && pluginChangeEvent.getParentNode() == _node)
        {
            _table.model().fireTableDataChanged();
        }
    }

    /** Keeps the widths of the shown columns for the next view with the same key. */
    public void saveSettingsAndCleanUp()
    {
        if (_preferenceKey == null)
        {
            return;
        }
        // The map is shared by every view, so it is read and written only under its own lock.
        synchronized (WIDTHS)
        {
            Map widths = (Map) WIDTHS.get(_preferenceKey);
            if (widths == null)
            {
                widths = new HashMap();
                WIDTHS.put(_preferenceKey, widths);
            }
            // Only the shown columns are kept, since hidden ones were removed from the column
            // model. Columns are keyed by header text, so two columns with one name share an
            // entry.
            for (int i = 0; i < _table.getColumnCount(); i++)
            {
                final TableColumn column = _table.getColumnModel().getColumn(i);
                widths.put(String.valueOf(column.getHeaderValue()), Integer.valueOf(column.getWidth()));
            }
        }
    }

    private Integer savedWidth(String columnName)
    {
        synchronized (WIDTHS)
        {
            final Map widths = _preferenceKey == null ? null : (Map) WIDTHS.get(_preferenceKey);
            return widths == null ? null : (Integer) widths.get(columnName);
        }
    }

    /** The table model: one row per item, one column per column object. */
    static final class CustomTableModel extends AbstractTableModel
    {
        private static final long serialVersionUID = 1L;

        private CustomTableColumnInterface[] _columns = new CustomTableColumnInterface[0];
        private int _rowCount;

        void set(CustomTableColumnInterface[] columns, int rowCount)
        {
            // Null columns give an empty table, and a negative row count counts as 0.
            _columns = columns == null ? new CustomTableColumnInterface[0] : columns;
            _rowCount = Math.max(0, rowCount);
            // The table rebuilds its column model from this, so earlier column removals and widths
            // are lost until refresh applies them again.
            fireTableStructureChanged();
        }

        /**
         * The index is a model index, not a view index.
         */
        CustomTableColumnInterface column(int index)
        {
            return _columns[index];
        }

        public int getRowCount()
        {
            return _rowCount;
        }

        public int getColumnCount()
        {
            return _columns.length;
        }

        public String getColumnName(int column)
        {
            return _columns[column].getColumnName();
        }

        public Class getColumnClass(int column)
        {
            // The Icon class makes the table use its icon renderer for the column.
            return _columns[column].getColumnType() == CustomTableColumnInterface.TYPE_ICON ? Icon.class : Object.class;
        }

        public Object getValueAt(int row, int column)
        {
            return _columns[column].getDisplayValue(row);
        }
    }

    /** The table: rebuilds its columns from the column objects, dropping the hidden ones. */
    final class CustomTable extends JTable implements CustomTableInterface
    {
        private static final long serialVersionUID = 1L;

        CustomTable()
        {
            super(new CustomTableModel());
        }

        CustomTableModel model()
        {
            return (CustomTableModel) getModel();
        }

        CustomTableColumnInterface firstColumn()
        {
            return model().getColumnCount() == 0 ? null : model().column(0);
        }

        public void refresh(CustomTableColumnInterface[] columns, int rowCount)
        {
            model().set(columns, rowCount);
            // The loop walks backward because removing a column shifts the view indexes after it.
            // Going from the end keeps the indexes still to visit valid.
            for (int i = getColumnModel().getColumnCount() - 1; i >= 0; i--)
            {
                final TableColumn column = getColumnModel().getColumn(i);
                final CustomTableColumnInterface source = model().column(column.getModelIndex());
                if (source.isInitiallyHidden())
                {
                    removeColumn(column);
                    continue;
                }
                final Integer saved = savedWidth(source.getColumnName());
                // A kept width wins over the column's default.
                final int width = saved != null ? saved.intValue() : source.getDefaultWidth();
                // A width of 0 or less leaves the table's own width.
                if (width > 0)
                {
                    column.setPreferredWidth(width);
                }
            }
        }
    }
}
