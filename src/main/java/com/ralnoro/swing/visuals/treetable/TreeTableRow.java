/*
 * Holds one row of a tree table: a DefaultMutableTreeNode whose column values live in a private
 * array, with column 0 mirrored into the node's user object so that tree renderers and toString
 * show it. A value edit finds the owning TreeTableModel by walking up to the root, which the model
 * links in setRoot, and reports through rowChanged. The model reads the expanded flag when it
 * lists rows.
 */
package com.ralnoro.swing.visuals.treetable;

import java.awt.Color;

import javax.swing.tree.DefaultMutableTreeNode;

/**
 * A row of a tree table: a tree node holding one value per column (the first one is also its
 * user object), whether its children are shown, and colours of its own that override the
 * table's.
 */
public class TreeTableRow extends DefaultMutableTreeNode {

    private static final long serialVersionUID = 1L;

    private Object[] _values;
    private boolean _expanded;
    private Color _background;
    private Color _foreground;
    private transient TreeTableModel _model;

    public TreeTableRow(Object[] values) {
        this(null, values);
    }

    /** @param parent the row this one is added to as last child, or null */
    public TreeTableRow(TreeTableRow parent, Object[] values) {
        // The user object is taken from the first value before the array is copied, so a null or
        // empty array leaves it null.
        super(values != null && values.length > 0 ? values[0] : null);
        _values = values != null ? values.clone() : new Object[0];
        if (parent != null)
            parent.add(this);
    }

    public Object getValueAt(int column) {
        return column < _values.length ? _values[column] : null;
    }

    /** Sets a value (the first column's is the user object too); the model is told of the change. */
    public void setValueAt(Object value, int column) {
        if (column >= _values.length) {
            // The array grows just enough to hold the column. For example, setting column 4 of a
            // two-value row gives five values, with columns 2 and 3 null.
            Object[] values = new Object[column + 1];
            System.arraycopy(_values, 0, values, 0, _values.length);
            _values = values;
        }
        _values[column] = value;
        if (column == 0)
            setUserObject(value);
        TreeTableModel model = getTreeModel();
        if (model != null)
            model.rowChanged(this);
    }

    public int getValueCount() {
        return _values.length;
    }

    public boolean isExpanded() {
        return _expanded;
    }

    public void setExpanded(boolean expanded) {
        // Changing the flag alone does not list the table's rows again; the model's setExpanded or
        // structureChanged must follow.
        _expanded = expanded;
    }

    /** @return the model showing this row (the one of its root), or null */
    public TreeTableModel getTreeModel() {
        if (_model != null)
            return _model;
        // Normally only the root has a model set, so each call climbs to the root; a row not yet
        // under a linked root gives null.
        TreeTableRow parent = getParent() instanceof TreeTableRow ? (TreeTableRow) getParent() : null;
        return parent != null ? parent.getTreeModel() : null;
    }

    void setTreeModel(TreeTableModel model) {
        _model = model;
    }

    public Color getBackground() {
        return _background;
    }

    public void setBackground(Color background) {
        _background = background;
    }

    public Color getForeground() {
        return _foreground;
    }

    public void setForeground(Color foreground) {
        _foreground = foreground;
    }

    public String toString() {
        Object value = getValueAt(0);
        return value == null ? "" : value.toString();
    }
}
