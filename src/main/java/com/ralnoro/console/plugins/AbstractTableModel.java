package com.ralnoro.console.plugins;

import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractAction;
import javax.swing.ListSelectionModel;

/**
 * Base of the list-view models: a swing table model that finds the selected items through
 * {@link #getObjectAt(int)} and offers no actions until a subclass does.
 */
public abstract class AbstractTableModel extends javax.swing.table.AbstractTableModel implements TableModelInterface, PluginChangeListener
{
    private static final long serialVersionUID = 1L;

    /** @return the node the model belongs to; null for a model not tied to a node */
    public NodeInterface getNode()
    {
        return null;
    }

    /** @return the item of the row; this base holds no items, so null */
    public Object getObjectAt(int index)
    {
        // Because this returns null, getSelectedObjects returns an empty array until a subclass
        // overrides it.
        return null;
    }

    /** @return the items of the selected rows that are elements, in row order */
    public ElementInterface[] getSelectedObjects(ListSelectionModel selectionModel)
    {
        final List list = new ArrayList();
        if (selectionModel != null && !selectionModel.isSelectionEmpty())
        {
            // The selection may reach past the last row, for example after rows were removed, so
            // the end is capped at the last row. With no rows, last is -1 and the loop does not
            // run.
            final int last = Math.min(selectionModel.getMaxSelectionIndex(), getRowCount() - 1);
            for (int row = selectionModel.getMinSelectionIndex(); row <= last; row++)
            {
                // The selection may have gaps between its lowest and highest index.
                if (selectionModel.isSelectedIndex(row))
                {
                    final Object item = getObjectAt(row);
                    // Null items and items that are not elements are skipped, so the array can be
                    // shorter than the selection.
                    if (item instanceof ElementInterface)
                    {
                        list.add(item);
                    }
                }
            }
        }
        return (ElementInterface[]) list.toArray(new ElementInterface[list.size()]);
    }

    /** The node's children changed: the rows are read again. */
    public void pluginChange(PluginChangeEvent pluginChangeEvent)
    {
        // Every change reloads the whole table, whatever the event type or parent node.
        fireTableDataChanged();
    }

    public List getContextMenuActions(ListSelectionModel selectionModel)
    {
        return new ArrayList(0);
    }

    public List getToolBarActions(ListSelectionModel selectionModel)
    {
        return new ArrayList(0);
    }

    public AbstractAction getDefaultContextMenuAction(ListSelectionModel selectionModel)
    {
        return null;
    }
}
