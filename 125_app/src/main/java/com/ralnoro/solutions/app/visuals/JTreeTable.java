/*
 * Extends JTable so that the column whose class is TreeTableModel is drawn by a JTree acting as
 * that column's renderer and editor. setModel gives a tree-table model to the tree and wraps it in
 * an adapter as the table's model. setTreeRenderer installs the tree and a fresh selection model.
 * Mouse events in the tree column are translated to tree coordinates and dispatched to the tree,
 * and a key handler passes Ctrl+Left/Right in that column on to it.
 */
package com.ralnoro.solutions.app.visuals;

import com.ralnoro.solutions.app.visuals.util.DefaultTreeTableCellRenderer;
import com.ralnoro.solutions.app.visuals.util.DefaultTreeTableModelAdapter;
import com.ralnoro.solutions.app.visuals.util.TableUtil;
import com.ralnoro.solutions.app.visuals.util.TreeTableSelectionModel;

import java.awt.Component;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.AbstractCellEditor;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.JTree;
import javax.swing.SwingConstants;
import javax.swing.event.TreeExpansionListener;
import javax.swing.event.TreeModelListener;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableModel;

public class JTreeTable extends JTable
{
  private boolean _focusBorderPainted;
  private JTree _tree;
  private List _renderers;
  private TreeTableSelectionModel _selectionModel;

  public JTreeTable()
  {
    // Left-align the header text.
    TableCellRenderer th = getTableHeader().getDefaultRenderer();
    // The class of the header renderer depends on the look and feel, so both label and button
    // renderers are handled; any other type keeps its alignment.
    if(th instanceof JLabel)
      ((JLabel)th).setHorizontalAlignment(SwingConstants.LEFT);
    else if(th instanceof AbstractButton)
      ((AbstractButton)th).setHorizontalAlignment(SwingConstants.LEFT);

    _focusBorderPainted = true;
    setDefaultEditor(TreeTableModel.class, new TreeTableCellEditor());
    // setTreeRenderer casts its argument to JTree, so this renderer must be a JTree; the call also
    // creates the first selection model.
    setTreeRenderer(new DefaultTreeTableCellRenderer(this));

    addMouseListener(new TableToTreeMouseAdapter(this));

    JTreeTableKeyHandler keyHandler = new JTreeTableKeyHandler(this);
    addKeyListener(keyHandler);
  }

  public boolean isCellFocusBorderPainted()
  {
    return _focusBorderPainted;
  }

  public void setCellFocusBorderPainted(boolean newValue)
  {
    // An unchanged value returns early, so the table is reconfigured only on a real change.
    if (newValue == isCellFocusBorderPainted()) { return; }

    _focusBorderPainted = newValue;

    TableUtil.setCellFocusBorderPainted(this, isCellFocusBorderPainted());
  }

  public final TreeTableSelectionModel getTreeTableSelectionModel()
  {
    return _selectionModel;
  }

  public void setTreeTableSelectionModel(TreeTableSelectionModel newValue)
  {
    // Null is replaced by a fresh model, and setting the current instance again fires no event.
    if (newValue == null) { newValue = new TreeTableSelectionModel(); }

    if (getTreeTableSelectionModel() == newValue) { return; }

    Object oldValue = getTreeTableSelectionModel();

    // The model is bound to this table before it is stored and the change is announced.
    newValue.setTreeTable(this);
    _selectionModel = newValue;

    firePropertyChange("treeTableSelectionModel", oldValue, newValue);
  }

  public final void setSelectionMode(int newValue)
  {
    throw new UnsupportedOperationException("The selection mode should be set directly on the TreeTableSelectionModel.");
  }

  public int getEditingRow()
  {
    // While the tree column is being edited this reports -1, as if no row were being edited; other
    // columns report the real row.
    return (getColumnClass(editingColumn) != TreeTableModel.class) ? editingRow : -1;
  }

  // No care taken to remove old cell renderers.
  public void setTreeRenderer(TableCellRenderer newValue)
  {
    Object oldValue = _tree;
    _tree = (JTree)newValue; // The renderer must be a JTree.
    setDefaultRenderer(TreeTableModel.class, newValue);

    // Each new renderer gets a fresh selection model, replacing any earlier one.
    setTreeTableSelectionModel(new TreeTableSelectionModel());

    firePropertyChange("treeRenderer", oldValue, newValue);
  }

  public JTree getTree()
  {
    return _tree;
  }

  public TreeTableModel getTreeTableModel()
  {
    // Throws ClassCastException if the tree's model is not a TreeTableModel.
    return (TreeTableModel)_tree.getModel();
  }

  public void setModel(TreeTableModel treeTableModel)
  {
    TableModel model = getModel();

    // The old adapter is detached while _tree still holds the old model; once the model is swapped
    // below, it could no longer be removed from that model.
    if (model instanceof TreeModelListener)
    {
      _tree.getModel().removeTreeModelListener((TreeModelListener)model);
    }

    if (model instanceof TreeExpansionListener)
    {
      _tree.removeTreeExpansionListener((TreeExpansionListener)model);
    }

    _tree.setModel(treeTableModel);

    if (treeTableModel != null)
    {
      setModel(new DefaultTreeTableModelAdapter(treeTableModel, _tree));
    }
    else
    {
      // A null model leaves the table with an empty DefaultTableModel.
      setModel(new DefaultTableModel());
    }
  }

  /**
   * Maps a table point to tree coordinates: x becomes relative to the cell's left edge, and y
   * shifts by the gap between the tree row and the table row. Example: a cell at (50, 32), a tree
   * row at y 40 and a point at (70, 35) give (20, 43). A point outside every cell gives null.
   */
  private Point convertFromTableToTree(Point point)
  {
    int column = columnAtPoint(point);
    int row = rowAtPoint(point);

    if (row == -1 || column == -1)
    {
      return null;
    }

    // Create a copy of the associated table coordinate.
    Point rcPoint = new Point(point.x, point.y);

    // Get the associated table cell bounds for the point translation.
    Rectangle tableCellBounds = getCellRect(row, column, false /* Do not respect intercell spacing. */);

    // Get the associated tree row bounds for the point translation.
    Rectangle treeCellBounds = getTree().getRowBounds(row);

    int xOffset = 0;
    if (tableCellBounds != null) { xOffset = -tableCellBounds.x; }

    int yOffset = 0;
    if (tableCellBounds != null && treeCellBounds != null) { yOffset = treeCellBounds.y - tableCellBounds.y; }

    rcPoint.translate(xOffset, yOffset);

    return rcPoint;
  }

  // Forwards mouse events on the tree column to the tree.
  class TableToTreeMouseAdapter extends MouseAdapter
  {
    JTreeTable _treeTable;

    public TableToTreeMouseAdapter(JTreeTable treeTable)
    {
      _treeTable = treeTable;
    }

    public void mousePressed(MouseEvent event)
    {
      forwardEvent(event);
    }

    public void mouseReleased(MouseEvent event)
    {
      forwardEvent(event);
    }

    public void mouseClicked(MouseEvent event)
    {
      forwardEvent(event);
    }

    public void mouseEntered(MouseEvent event)
    {
      forwardEvent(event);
    }

    public void mouseExited(MouseEvent event)
    {
      forwardEvent(event);
    }

    private void forwardEvent(MouseEvent event)
    {
      int column = _treeTable.columnAtPoint(event.getPoint());

      // Only forward the mouse events for the tree column.
      if (column != -1 && getColumnClass(column) != TreeTableModel.class) { return; }

      // A point in no column passes the check above but gets null here, so it is dropped.
      Point point = _treeTable.convertFromTableToTree(event.getPoint());

      if (point != null)
      {
        // The copy uses the tree as its source and the translated point, and keeps the id, time,
        // modifiers, click count and popup flag.
        event = new MouseEvent(_treeTable.getTree(), event.getID(), event.getWhen(), event.getModifiers(), point.x, point.y, event.getClickCount(), event.isPopupTrigger());

        _treeTable.getTree().dispatchEvent(event);
      }
    }
  }

  // A cell editor that uses the tree as its editing component.
  public class TreeTableCellEditor extends AbstractCellEditor implements TableCellEditor
  {
    public Object getCellEditorValue()
    {
      return null;
    }

    public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int r, int c)
    {
      // Returns the same tree for every cell, ignoring all arguments.
      return _tree;
    }
  }
}
