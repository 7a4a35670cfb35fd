package com.ralnoro.swing.visuals.treetable;

import java.awt.Color;
import java.awt.Component;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.text.Format;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JTable;
import javax.swing.JTree;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableModel;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeCellRenderer;
import javax.swing.tree.TreeCellRenderer;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;

/**
 * A table whose first column shows a tree when its model is a {@link TreeTableModel}: each row is
 * indented by its depth, and a click on a row's handle shows or hides its children. With any
 * other table model it is a plain table. Columns may have a format for their values, rows
 * colours (a table-wide list cycled over the rows, or a row's own), and a click on a column
 * header sorts the children of every row by that column when sorting is on.
 */
public class TreeTable extends JTable {

    private static final long serialVersionUID = 1L;
    /**
     * Each depth indents by this many pixels, which is also the width of the clickable handle.
     */
    private static final int INDENT = 16;

    private TreeCellRenderer _treeRenderer = new DefaultTreeCellRenderer();
    /**
     * The renderers are given this JTree as their tree argument, and it follows the table's root
     * visibility and tree renderer.
     */
    private final JTree _tree;
    private boolean _displayedAsTree = true;
    /**
     * Null lets the model decide which cells are editable. TRUE or FALSE overrides it for every
     * cell.
     */
    private Boolean _editable;
    private boolean _sortEnabled = true;
    private boolean _sortEvents = true;
    /**
     * The value is -1 until a column is sorted. Clicking the same header again flips the
     * direction.
     */
    private int _sortColumn = -1;
    private boolean _ascending = true;
    private final Map _formats = new HashMap();
    private Color[] _backgrounds;
    private Color[] _foregrounds;
    /**
     * Field initializers run only after JTable's constructor, so this field is null while that
     * constructor runs. getCellRenderer falls back for that case.
     */
    private final CellRenderer _cellRenderer = new CellRenderer();

    public TreeTable(TableModel model) {
        super(model);
        _tree = model instanceof TreeTableModel ? new JTree((TreeTableModel) model) : new JTree();
        addMouseListener(new MouseAdapter() {
            public void mousePressed(MouseEvent e) {
                int row = rowAtPoint(e.getPoint());
                int column = columnAtPoint(e.getPoint());
                // Only model column 0 has handles. x is measured from the left edge of the cell.
                if (row >= 0 && convertColumnIndexToModel(column) == 0 && isHandle(row, e.getX() - getCellRect(row, column, false).x))
                    toggle(row);
            }
        });
        getTableHeader().addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent e) {
                // A header click sorts only when both setSortEnabled and the sort events are on.
                if (_sortEnabled && _sortEvents) {
                    int column = convertColumnIndexToModel(getTableHeader().columnAtPoint(e.getPoint()));
                    // A click outside every column gives -1, because JTable passes negative view
                    // indices through unchanged. A newly clicked column starts ascending.
                    if (column >= 0)
                        sortByColumn(column, column == _sortColumn ? !_ascending : true);
                }
            }
        });
    }

    /** Every cell is drawn by the table's renderer, so formats, colours and the tree column apply to all columns. */
    public TableCellRenderer getCellRenderer(int row, int column) {
        return _cellRenderer != null ? _cellRenderer : super.getCellRenderer(row, column);
    }

    /** @return the tree model, or null when the table's model is no tree */
    public TreeTableModel getTreeModel() {
        return getModel() instanceof TreeTableModel ? (TreeTableModel) getModel() : null;
    }

    public Object getRoot() {
        TreeTableModel model = getTreeModel();
        return model == null ? null : model.getRoot();
    }

    private TreeNode node(int row) {
        TreeTableModel model = getTreeModel();
        // The row is a view row, so it is converted before the model is asked.
        return model == null ? null : model.getRowAt(convertRowIndexToModel(row));
    }

    private int depth(TreeNode node) {
        // Only a DefaultMutableTreeNode reports its level; other nodes sit at depth 0. With the
        // root hidden, every depth moves up one, but never below 0.
        int depth = node instanceof DefaultMutableTreeNode ? ((DefaultMutableTreeNode) node).getLevel() : 0;
        TreeTableModel model = getTreeModel();
        return model != null && !model.isRootVisible() ? Math.max(depth - 1, 0) : depth;
    }

    private boolean isHandle(int row, int x) {
        TreeNode node = node(row);
        // Leaves, a flat display and a model that is not a tree have no handle.
        if (node == null || !_displayedAsTree || node.isLeaf())
            return false;
        // The handle is the INDENT-wide strip after the indentation. At depth 1 it covers x = 16
        // to 31.
        int start = depth(node) * INDENT;
        return x >= start && x < start + INDENT;
    }

    private void toggle(int row) {
        TreeNode node = node(row);
        // Only TreeTableRow nodes hold an expanded state. A non-null node means the tree model is
        // there.
        if (node instanceof TreeTableRow)
            getTreeModel().setExpanded(convertRowIndexToModel(row), !((TreeTableRow) node).isExpanded());
    }

    public void expandRow(int row) {
        TreeTableModel model = getTreeModel();
        // Rows outside the table are ignored.
        if (model != null && row >= 0 && row < getRowCount())
            model.setExpanded(convertRowIndexToModel(row), true);
    }

    /** Shows the rows of a path: every row on it is expanded. */
    public void expandPath(TreePath path) {
        if (path == null || getTreeModel() == null)
            return;
        Object[] nodes = path.getPath();
        // The flags are set on the nodes directly, and then the rows are rebuilt once.
        for (int i = 0; i < nodes.length; i++)
            if (nodes[i] instanceof TreeTableRow)
                ((TreeTableRow) nodes[i]).setExpanded(true);
        getTreeModel().structureChanged();
    }

    /**
     * Expands the rows above a depth (the root is at depth 0).
     *
     * @param collapseBelow whether rows at that depth and below are collapsed
     */
    public void expandToDepth(int depth, boolean collapseBelow) {
        TreeTableModel model = getTreeModel();
        if (model == null)
            return;
        // The root must be a DefaultMutableTreeNode and is at level 0. A depth of 2 expands the
        // root and its children; with collapseBelow, deeper rows are collapsed.
        for (Enumeration e = ((DefaultMutableTreeNode) model.getRoot()).breadthFirstEnumeration(); e.hasMoreElements();) {
            Object node = e.nextElement();
            if (node instanceof TreeTableRow) {
                TreeTableRow row = (TreeTableRow) node;
                if (row.getLevel() < depth)
                    row.setExpanded(true);
                else if (collapseBelow)
                    row.setExpanded(false);
            }
        }
        model.structureChanged();
    }

    public void setRootVisible(boolean visible) {
        if (getTreeModel() != null)
            getTreeModel().setRootVisible(visible);
        // The model and the renderers' JTree are kept in step.
        _tree.setRootVisible(visible);
    }

    /** @param asTree false to show the first column flat, without indentation or handles */
    public void setDisplayedAsTree(boolean asTree) {
        _displayedAsTree = asTree;
        repaint();
    }

    public void setTreeCellRenderer(TreeCellRenderer renderer) {
        // Null brings back a DefaultTreeCellRenderer.
        _treeRenderer = renderer == null ? new DefaultTreeCellRenderer() : renderer;
        _tree.setCellRenderer(_treeRenderer);
        repaint();
    }

    /** Makes every cell editable or none, whatever the model says. */
    public void setEditable(boolean editable) {
        _editable = Boolean.valueOf(editable);
    }

    /** Lets the model say again which cells are editable. */
    public void unsetEditable() {
        _editable = null;
    }

    public boolean isCellEditable(int row, int column) {
        // With no override, JTable asks the model.
        return _editable != null ? _editable.booleanValue() : super.isCellEditable(row, column);
    }

    public void setSortEnabled(boolean enabled) {
        _sortEnabled = enabled;
    }

    /** Header clicks no longer sort the table. */
    public void disableSortEvents() {
        // Sorting from code still works; only header clicks stop sorting.
        _sortEvents = false;
    }

    /** Sorts the children of every row by their values in a column (nulls first). */
    public void sortByColumn(final int column, boolean ascending) {
        TreeTableModel model = getTreeModel();
        // When the model is not a tree, or its root is of another kind, nothing is sorted and the
        // remembered column and direction stay as they were.
        if (model == null || !(model.getRoot() instanceof DefaultMutableTreeNode))
            return;
        _sortColumn = column;
        _ascending = ascending;
        final int sign = ascending ? 1 : -1;
        Comparator byColumn = new Comparator() {
            public int compare(Object a, Object b) {
                Object x = a instanceof TreeTableRow ? ((TreeTableRow) a).getValueAt(column) : null;
                Object y = b instanceof TreeTableRow ? ((TreeTableRow) b).getValueAt(column) : null;
                // Ascending puts nulls first and descending puts them last. Nodes that are not
                // TreeTableRows compare as null.
                if (x == null || y == null)
                    return sign * ((x == null ? 0 : 1) - (y == null ? 0 : 1));
                // Values are compared directly only when y is an instance of x's class. Other
                // mixes compare by their text.
                if (x instanceof Comparable && x.getClass().isInstance(y))
                    return sign * ((Comparable) x).compareTo(y);
                return sign * x.toString().compareTo(y.toString());
            }
        };
        // This reorders the tree itself, so the order stays until the tree changes.
        // structureChanged then rebuilds the rows.
        sortChildren((DefaultMutableTreeNode) model.getRoot(), byColumn);
        model.structureChanged();
    }

    private static void sortChildren(DefaultMutableTreeNode node, Comparator comparator) {
        // The children are copied, because removeAllChildren empties the node. Every child must be
        // a DefaultMutableTreeNode.
        List children = new ArrayList();
        for (Enumeration e = node.children(); e.hasMoreElements();)
            children.add(e.nextElement());
        if (children.isEmpty())
            return;
        // Collections.sort is stable, so children with equal values keep their order.
        Collections.sort(children, comparator);
        node.removeAllChildren();
        for (int i = 0; i < children.size(); i++) {
            node.add((DefaultMutableTreeNode) children.get(i));
            sortChildren((DefaultMutableTreeNode) children.get(i), comparator);
        }
    }

    /** Values of the column (model index) are written with the format; null removes it. */
    public void setColumnFormat(int column, Format format) {
        // The key is the model column, so the format follows the column when columns are moved.
        if (format == null)
            _formats.remove(new Integer(column));
        else
            _formats.put(new Integer(column), format);
        repaint();
    }

    /** Backgrounds given to the rows in turn (row i gets colours[i % length]). */
    public void setBackgroundArray(Color[] colours) {
        _backgrounds = colours;
        repaint();
    }

    public void setForegroundArray(Color[] colours) {
        _foregrounds = colours;
        repaint();
    }

    /**
     * A row's own colour wins over the cycle. With 3 colours, view row 4 gets colours[1].
     */
    private static Color pick(Color own, Color[] colours, int row) {
        if (own != null)
            return own;
        return colours != null && colours.length > 0 ? colours[row % colours.length] : null;
    }

    private class CellRenderer extends DefaultTableCellRenderer {
        private static final long serialVersionUID = 1L;

        public Component getTableCellRendererComponent(JTable table, Object value, boolean selected, boolean focus, int row,
                int column) {
            // The format and the tree column are chosen by model column, so they follow a moved
            // column.
            int modelColumn = convertColumnIndexToModel(column);
            TreeNode node = node(row);
            Format format = (Format) _formats.get(new Integer(modelColumn));
            Object shown = value;
            // Format throws IllegalArgumentException for a value it cannot format. The raw value
            // is shown instead.
            if (format != null && value != null) {
                try {
                    shown = format.format(value);
                } catch (IllegalArgumentException e) {
                    shown = value;
                }
            }
            Component c;
            if (modelColumn == 0 && node != null && _displayedAsTree) {
                boolean expanded = node instanceof TreeTableRow && ((TreeTableRow) node).isExpanded();
                c = _treeRenderer.getTreeCellRendererComponent(_tree, node, selected, expanded, node.isLeaf(), row, focus);
                if (c instanceof JComponent) {
                    // The text starts one INDENT past the handle strip. At depth 1 the left inset
                    // is 16 + 16 = 32 pixels.
                    int indent = depth(node) * INDENT + INDENT;
                    ((JComponent) c).setBorder(BorderFactory.createEmptyBorder(0, indent, 0, 0));
                    // The arrows are added only to non-leaves drawn by a DefaultTreeCellRenderer,
                    // and they show the expanded state.
                    if (c instanceof DefaultTreeCellRenderer && !node.isLeaf())
                        ((DefaultTreeCellRenderer) c).setText((expanded ? "\u25be " : "\u25b8 ") + ((DefaultTreeCellRenderer) c).getText());
                }
            } else {
                c = super.getTableCellRendererComponent(table, shown, selected, focus, row, column);
                // The shared renderer is realigned on every call: numbers right, everything else
                // left.
                setHorizontalAlignment(value instanceof Number ? RIGHT : LEFT);
            }
            // Selected cells keep the selection colours their renderer set.
            if (!selected) {
                TreeTableRow r = node instanceof TreeTableRow ? (TreeTableRow) node : null;
                Color bg = pick(r == null ? null : r.getBackground(), _backgrounds, row);
                Color fg = pick(r == null ? null : r.getForeground(), _foregrounds, row);
                // When neither the row nor a cycle gives a colour, the table's own colour is used.
                c.setBackground(bg != null ? bg : table.getBackground());
                c.setForeground(fg != null ? fg : table.getForeground());
                if (c instanceof JComponent)
                    ((JComponent) c).setOpaque(true);
            }
            return c;
        }
    }

}
