/*
 * Presents one tree of nodes as both a Swing table model and a Swing tree model over the same
 * root. Table rows come from a depth-first walk that stops below collapsed TreeTableRow nodes and
 * skips the root when it is hidden. The resulting list is cached in _visible, dropped by
 * structureChanged or an expansion event, and rebuilt on the next row query. TreeTableRow nodes
 * reach this model through their root to report value edits via rowChanged. A JTree that registers
 * this object as its TreeWillExpandListener keeps the expanded flags, and so the table rows, in
 * step with its own expansion.
 */
package com.ralnoro.swing.visuals.treetable;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;

import javax.swing.event.EventListenerList;
import javax.swing.event.TreeExpansionEvent;
import javax.swing.event.TreeModelEvent;
import javax.swing.event.TreeModelListener;
import javax.swing.event.TreeWillExpandListener;
import javax.swing.table.AbstractTableModel;
import javax.swing.tree.ExpandVetoException;
import javax.swing.tree.TreeModel;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;

/**
 * A tree of rows seen as a table. The table's rows are the tree's rows in depth-first order,
 * leaving out the children of rows not expanded (and the root when it is not visible); the
 * columns are the values of each row. The same rows are also a Swing tree model.
 */
public class TreeTableModel extends AbstractTableModel implements TreeModel, TreeWillExpandListener {

    private static final long serialVersionUID = 1L;

    private TreeNode _root;
    /**
     * Stays a non-null array, possibly empty; while it is empty, the column count comes from the
     * root's values instead.
     */
    private String[] _columnNames = new String[0];
    private boolean _rootVisible = true;
    /**
     * Holds only TreeModelListener entries, which structureChanged notifies; table listeners are
     * kept by AbstractTableModel.
     */
    private final EventListenerList _treeListeners = new EventListenerList();
    /** rows shown, or null when they must be listed again */
    private transient List _visible;

    /**
     * The placeholder root has no values, so with no column names the table has 0 columns and a
     * single row, the root itself.
     */
    public TreeTableModel() {
        this(new TreeTableRow(new Object[0]));
    }

    public TreeTableModel(TreeNode root) {
        this(root, null);
    }

    public TreeTableModel(TreeNode root, String[] columnNames) {
        setRoot(root);
        if (columnNames != null)
            setColumnNames(columnNames);
    }

    public Object getRoot() {
        return _root;
    }

    public void setRoot(TreeNode root) {
        // Only a TreeTableRow root is linked back to this model and forced expanded, so its
        // children show at once; any other TreeNode root counts as expanded anyway.
        _root = root;
        if (root instanceof TreeTableRow) {
            ((TreeTableRow) root).setTreeModel(this);
            ((TreeTableRow) root).setExpanded(true);
        }
        structureChanged();
    }

    public void setColumnNames(String[] columnNames) {
        // The array is copied, so later changes to the caller's array do not rename the columns.
        _columnNames = columnNames == null ? new String[0] : columnNames.clone();
        // A structure event, not a data event, makes a JTable rebuild its columns for the new
        // count and names.
        fireTableStructureChanged();
    }

    public boolean isRootVisible() {
        return _rootVisible;
    }

    public void setRootVisible(boolean rootVisible) {
        _rootVisible = rootVisible;
        structureChanged();
    }

    /** Lists the shown rows again after rows were added, removed or expanded. */
    public void structureChanged() {
        // The cache is dropped before any event, so listeners that query the model while handling
        // it see the new rows.
        _visible = null;
        fireTableDataChanged();
        if (_root != null) {
            // The event names only the root path, so tree listeners reload the whole tree.
            TreeModelEvent e = new TreeModelEvent(this, new TreePath(_root));
            Object[] l = _treeListeners.getListenerList();
            // EventListenerList stores class and listener pairs; stepping down by two from the end
            // visits only the listener slots, newest first.
            for (int i = l.length - 1; i >= 0; i -= 2)
                ((TreeModelListener) l[i]).treeStructureChanged(e);
        }
    }

    void rowChanged(TreeTableRow row) {
        // A row hidden under a collapsed parent has no table index, so its edits fire nothing.
        int index = indexOf(row, true);
        if (index >= 0)
            fireTableRowsUpdated(index, index);
    }

    private List rows(boolean visibleOnly) {
        // Only the shown-rows list is cached; a listing of all rows is rebuilt on every call.
        if (visibleOnly && _visible != null)
            return _visible;
        List rows = new ArrayList();
        if (_root != null)
            collect(_root, rows, visibleOnly, _rootVisible || !visibleOnly);
        if (visibleOnly)
            _visible = rows;
        return rows;
    }

    private static void collect(TreeNode node, List rows, boolean visibleOnly, boolean listed) {
        if (listed)
            rows.add(node);
        // A node that is not listed is only ever the hidden root, and its children are always
        // walked, whatever its own expanded flag.
        if (visibleOnly && listed && !isExpanded(node))
            return;
        for (Enumeration e = node.children(); e.hasMoreElements();)
            collect((TreeNode) e.nextElement(), rows, visibleOnly, true);
    }

    private static boolean isExpanded(TreeNode node) {
        // Plain TreeNode children count as expanded, so everything under them is shown.
        return !(node instanceof TreeTableRow) || ((TreeTableRow) node).isExpanded();
    }

    /** @return the row shown at an index of the table */
    public TreeNode getRowAt(int index) {
        return getRowAt(index, true);
    }

    /**
     * @param visibleOnly true to count only the rows shown, false to count every row of the tree
     *        in depth-first order
     */
    public TreeNode getRowAt(int index, boolean visibleOnly) {
        List rows = rows(visibleOnly);
        // An out-of-range index, negative included, gives null rather than an exception.
        return index >= 0 && index < rows.size() ? (TreeNode) rows.get(index) : null;
    }

    /** @return the index of a row among the shown rows (or all rows), -1 if it is not there */
    public int indexOf(TreeNode row, boolean visibleOnly) {
        return rows(visibleOnly).indexOf(row);
    }

    /** @return how many rows the tree has, shown or not (the root included) */
    public int getTotalRowCount() {
        return rows(false).size();
    }

    /** Shows or hides the children of the row at an index of the table. */
    public void setExpanded(int index, boolean expanded) {
        TreeNode row = getRowAt(index);
        // Only a real change of state clears the cache and fires events; a non-TreeTableRow row or
        // an unchanged flag does nothing.
        if (row instanceof TreeTableRow && ((TreeTableRow) row).isExpanded() != expanded) {
            ((TreeTableRow) row).setExpanded(expanded);
            structureChanged();
        }
    }

    public int getRowCount() {
        return rows(true).size();
    }

    public int getColumnCount() {
        if (_columnNames.length > 0)
            return _columnNames.length;
        // With no names set, the root's value count sets the width. For example, a root holding
        // three values gives 3 columns, and a non-TreeTableRow root gives 1.
        return _root instanceof TreeTableRow ? ((TreeTableRow) _root).getValueCount() : 1;
    }

    public String getColumnName(int column) {
        // Columns past the given names fall back to AbstractTableModel's letter names.
        return column < _columnNames.length ? _columnNames[column] : super.getColumnName(column);
    }

    public Object getValueAt(int rowIndex, int column) {
        TreeNode row = getRowAt(rowIndex);
        if (row instanceof TreeTableRow)
            return ((TreeTableRow) row).getValueAt(column);
        // A plain TreeNode shows itself in column 0 and null elsewhere; an index with no row also
        // gives null.
        return column == 0 ? row : null;
    }

    public void setValueAt(Object value, int rowIndex, int column) {
        TreeNode row = getRowAt(rowIndex);
        if (row instanceof TreeTableRow)
            ((TreeTableRow) row).setValueAt(value, column);
    }

    // TreeModel

    public Object getChild(Object parent, int index) {
        return ((TreeNode) parent).getChildAt(index);
    }

    public int getChildCount(Object parent) {
        return ((TreeNode) parent).getChildCount();
    }

    public boolean isLeaf(Object node) {
        return ((TreeNode) node).isLeaf();
    }

    public void valueForPathChanged(TreePath path, Object newValue) {
        Object node = path.getLastPathComponent();
        // A tree editor's new value becomes column 0, which also becomes the row's user object and
        // fires a table row update.
        if (node instanceof TreeTableRow)
            ((TreeTableRow) node).setValueAt(newValue, 0);
    }

    public int getIndexOfChild(Object parent, Object child) {
        return ((TreeNode) parent).getIndex((TreeNode) child);
    }

    public void addTreeModelListener(TreeModelListener l) {
        _treeListeners.add(TreeModelListener.class, l);
    }

    public void removeTreeModelListener(TreeModelListener l) {
        _treeListeners.remove(TreeModelListener.class, l);
    }

    // TreeWillExpandListener: keeps the rows' expanded state in step with a tree over this model

    public void treeWillExpand(TreeExpansionEvent event) throws ExpandVetoException {
        Object node = event.getPath().getLastPathComponent();
        if (node instanceof TreeTableRow) {
            ((TreeTableRow) node).setExpanded(true);
            // Only the table is told here; tree listeners get no event, since the expanding tree
            // is itself the caller.
            _visible = null;
            fireTableDataChanged();
        }
    }

    public void treeWillCollapse(TreeExpansionEvent event) throws ExpandVetoException {
        Object node = event.getPath().getLastPathComponent();
        if (node instanceof TreeTableRow) {
            ((TreeTableRow) node).setExpanded(false);
            _visible = null;
            fireTableDataChanged();
        }
    }
}
