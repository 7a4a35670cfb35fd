package com.ralnoro.swing.visuals.itemlistmanager;

import com.ralnoro.models.itemlistmanager.ILMTableModel;
import com.ralnoro.models.itemlistmanager.InsertRowInterface;
import com.ralnoro.models.itemlistmanager.MoveRowInterface;

import java.awt.Dimension;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JComponent;
import javax.swing.JScrollPane;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;

/**
 * An item list manager whose items are the rows of a table ({@link #tableView} showing
 * {@link #model}). Add inserts an empty row after the selection (or at the end) and starts
 * editing it; Delete removes the selected rows; Move Up and Move Down move each block of selected
 * rows by one, as far as the model allows ({@link MoveRowInterface}, {@link InsertRowInterface}).
 */
public class TableItemListManagerPanel extends AbstractItemListManagerPanel
{
  private static final long serialVersionUID = 1L;

  /** The table of the items. */
  protected ItemListManagerTableView tableView;
  /** The model of the table. */
  protected DefaultTableModel model;

  private JScrollPane scrollPane;

  private final ListSelectionListener selectionListener = new ListSelectionListener()
  {
    public void valueChanged(ListSelectionEvent e)
    {
      // Act only on the final event of a drag, so the buttons are not recomputed at every step.
      if (!e.getValueIsAdjusting())
        setSensitivities();
    }
  };

  public TableItemListManagerPanel()
  {
    this(new ItemListManagerTableView());
  }

  /** @param table the table to show the items in */
  public TableItemListManagerPanel(ItemListManagerTableView table)
  {
    super();
    tableView = table;
    scrollPane = new JScrollPane(tableView);
    // The listener stays on the table's selection model, so it still works after setModel swaps
    // the table model.
    tableView.getSelectionModel().addListSelectionListener(selectionListener);
    setModel(new ILMTableModel());
    layoutPanel();
  }

  protected JComponent getListComponent()
  {
    return scrollPane;
  }

  /**
   * Sets the renderer of a cell of the table; -1 for the row (or column) means every row (or
   * column).
   */
  public void setCellRenderer(int row, int column, TableCellRenderer renderer)
  {
    tableView.setCellRenderer(row, column, renderer);
  }

  /**
   * Sets the editor of a cell of the table; -1 for the row (or column) means every row (or
   * column).
   */
  public void setCellEditor(int row, int column, TableCellEditor editor)
  {
    tableView.setCellEditor(row, column, editor);
  }

  public DefaultTableModel getModel()
  {
    return model;
  }

  /** Shows the rows of another model. */
  public void setModel(DefaultTableModel newModel)
  {
    model = newModel;
    tableView.setModel(newModel);
  }

  public int getSelectedRowCount()
  {
    return tableView.getSelectedRowCount();
  }

  /** Selects one row. */
  public void setSelectedRow(int row)
  {
    // A row outside the table is ignored and leaves the selection as it was.
    if (row >= 0 && row < tableView.getRowCount())
      tableView.getSelectionModel().setSelectionInterval(row, row);
  }

  /**
   * @return the blocks of adjacent selected rows, top first, each a Dimension whose width is the
   *         first row and height the last row of the block
   */
  public Object[] getSelectedRowGroups()
  {
    int[] rows = tableView.getSelectedRows();
    // Sorted so that runs of adjacent rows are found in one pass. For example, rows 7, 2, 3, 4
    // give (2,4) and then (7,7).
    java.util.Arrays.sort(rows);
    List groups = new ArrayList();
    int i = 0;
    while (i < rows.length)
    {
      int start = rows[i];
      int end = start;
      while (i + 1 < rows.length && rows[i + 1] == end + 1)
      {
        i++;
        end = rows[i];
      }
      groups.add(new Dimension(start, end));
      i++;
    }
    return groups.toArray();
  }

  protected void addItem()
  {
    if (model == null)
      return;
    int[] selected = tableView.getSelectedRows();
    int row = model.getRowCount();
    if (selected.length > 0)
    {
      java.util.Arrays.sort(selected);
      // Insert after the last selected row: with rows 1 and 3 selected, the new row goes at 4.
      // With nothing selected, it goes at the end.
      row = selected[selected.length - 1] + 1;
    }
    // A model that refuses the position makes Add do nothing.
    if (model instanceof InsertRowInterface && !((InsertRowInterface)model).canInsertRow(row))
      return;
    // Finish any open edit before rows shift, so its value lands in the row it was started on.
    stopEditing();
    // The new row has one null cell per column.
    model.insertRow(row, new Object[model.getColumnCount()]);
    setSelectedRow(row);
    tableView.scrollRectToVisible(tableView.getCellRect(row, 0, true));
    // Editing starts only if there is a column and the model lets its first cell be edited.
    if (model.getColumnCount() > 0 && tableView.isCellEditable(row, 0))
      tableView.editCellAt(row, 0);
  }

  protected void deleteSelectedItems()
  {
    if (model == null)
      return;
    int[] selected = tableView.getSelectedRows();
    if (selected.length == 0)
      return;
    stopEditing();
    java.util.Arrays.sort(selected);
    if (model instanceof ILMTableModel)
      ((ILMTableModel)model).deleteRows(selected);
    else
    {
      // Bottom first, because removing a lower row leaves the indices of the rows above unchanged.
      for (int i = selected.length - 1; i >= 0; i--)
        model.removeRow(selected[i]);
    }
    // Select the row that took the first deleted row's place, or the new last row. Deleting rows 3
    // and 4 of 5 selects row 2. An emptied table gives -1, and nothing is selected.
    int next = Math.min(selected[0], model.getRowCount() - 1);
    if (next >= 0)
      setSelectedRow(next);
  }

  protected void moveSelectedItems(boolean up)
  {
    if (model == null)
      return;
    Object[] groups = getSelectedRowGroups();
    if (groups.length == 0)
      return;
    stopEditing();
    List moved = new ArrayList();
    // The block nearest the edge it moves toward goes first. Reaching the edge then stops the loop
    // before any block has moved.
    for (int g = up ? 0 : groups.length - 1; up ? g < groups.length : g >= 0; g += up ? 1 : -1)
    {
      Dimension group = (Dimension)groups[g];
      // width is the first row of the block and height its last, so target is the new first row.
      int target = group.width + (up ? -1 : 1);
      if (!canMove(group.width, group.height, target))
        return;
      int at;
      if (model instanceof MoveRowInterface)
        at = ((MoveRowInterface)model).moveRowRange(group.width, group.height, target);
      else
      {
        model.moveRow(group.width, group.height, target);
        at = target;
      }
      // The block keeps its length: rows 4 to 6 moved up to 3 become 3 to 5.
      moved.add(new Dimension(at, at + group.height - group.width));
    }
    // The selection is rebuilt from the new positions of every moved block.
    tableView.clearSelection();
    for (int i = 0; i < moved.size(); i++)
    {
      Dimension d = (Dimension)moved.get(i);
      tableView.getSelectionModel().addSelectionInterval(d.width, d.height);
    }
  }

  private boolean canMove(int start, int end, int target)
  {
    // The whole block must fit in the table. Rows 3 and 4 of 5 cannot move down: target 4 plus
    // length 1 gives 5, which is past the last row.
    if (target < 0 || target + (end - start) >= model.getRowCount())
      return false;
    if (model instanceof MoveRowInterface)
      return ((MoveRowInterface)model).isRowMovementAllowed() && ((MoveRowInterface)model).canMoveRow(start, end, target);
    return true;
  }

  /** Sets whether the user may drag the table's columns into another order. */
  public void setColumnReorderingAllowed(boolean allowed)
  {
    tableView.getColumnHeader().setReorderingAllowed(allowed);
  }

  private void stopEditing()
  {
    // Does nothing when no cell is being edited.
    if (tableView.getCellEditor() != null)
      tableView.getCellEditor().stopCellEditing();
  }

  protected void setSensitivities()
  {
    // Returns quietly until both the table and its model are set.
    if (tableView == null || model == null)
      return;
    boolean enabled = isEnabled();
    int[] selected = tableView.getSelectedRows();
    int insertAt = model.getRowCount();
    if (selected.length > 0)
    {
      java.util.Arrays.sort(selected);
      insertAt = selected[selected.length - 1] + 1;
    }
    // The same insert point as addItem, so the Add button is on exactly when Add would insert.
    boolean canAdd = !(model instanceof InsertRowInterface) || ((InsertRowInterface)model).canInsertRow(insertAt);
    addButton.setEnabled(enabled && canAdd);
    deleteButton.setEnabled(enabled && selected.length > 0);
    Object[] groups = getSelectedRowGroups();
    boolean up = groups.length > 0;
    boolean down = groups.length > 0;
    // Move Up or Move Down is on only if every selected block could make that move.
    for (int i = 0; i < groups.length; i++)
    {
      Dimension group = (Dimension)groups[i];
      up = up && canMove(group.width, group.height, group.width - 1);
      down = down && canMove(group.width, group.height, group.width + 1);
    }
    moveUpButton.setEnabled(enabled && up);
    moveDownButton.setEnabled(enabled && down);
  }
}
