package com.ralnoro.swing.visuals.remotefileselector.actions;

import com.ralnoro.swing.models.SortableTableModelAdapter;
import com.ralnoro.swing.models.remotefileselector.RemoteFileMetadataInterface;
import com.ralnoro.swing.models.remotefileselector.RemoteFileServerModelInterface;
import com.ralnoro.swing.visuals.remotefileselector.RemoteFileComponentInterface;

import javax.swing.JTable;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableModel;

/**
 * What the actions of the remote file selector share: finding the table of a view, ending an edit
 * in it, and finding the file of a table row.
 */
final class RemoteFileActionUtil
{
  /**
   * Holds only static helpers and is never instantiated.
   */
  private RemoteFileActionUtil()
  {
  }

  /**
   * @param tableOrComponent a table, or a remote file view whose view component is a table
   * @return the table, or null if there is none
   */
  static JTable getTable(Object tableOrComponent)
  {
    if (tableOrComponent instanceof JTable)
      return (JTable)tableOrComponent;
    if (tableOrComponent instanceof RemoteFileComponentInterface)
    {
      Object view = ((RemoteFileComponentInterface)tableOrComponent).getViewComponent();
      if (view instanceof JTable)
        return (JTable)view;
    }
    return null;
  }

  /** Ends a cell edit in progress (a name being typed), keeping what was typed. */
  static void stopEditing(JTable table)
  {
    if (table != null && table.isEditing())
    {
      TableCellEditor editor = table.getCellEditor();
      if (editor != null)
        editor.stopCellEditing();
    }
  }

  /** @return the model row of a table row, through a sorting adapter if the table has one */
  static int toModelRow(JTable table, int viewRow)
  {
    TableModel model = table.getModel();
    if (model instanceof SortableTableModelAdapter)
      return ((SortableTableModelAdapter)model).convertRowIndexToModel(viewRow);
    return viewRow;
  }

  /** @return the remote file server model under a table's model (through a sorting adapter), or null */
  static RemoteFileServerModelInterface getServerModel(JTable table)
  {
    TableModel model = table.getModel();
    if (model instanceof SortableTableModelAdapter)
      model = ((SortableTableModelAdapter)model).getModel();
    return model instanceof RemoteFileServerModelInterface ? (RemoteFileServerModelInterface)model : null;
  }

  /** @return the file of a table row, or null */
  static RemoteFileMetadataInterface getNode(JTable table, RemoteFileServerModelInterface model, int viewRow)
  {
    if (model == null)
      model = getServerModel(table);
    // A negative row, such as the -1 of no selection, finds no node.
    if (model == null || viewRow < 0)
      return null;
    return model.getNodeAt(toModelRow(table, viewRow));
  }
}
