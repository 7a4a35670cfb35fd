package com.ralnoro.swing.visuals.remotefileselector;

import com.ralnoro.actionprovider.SwingActionProvider;
import com.ralnoro.swing.models.remotefileselector.RemoteFileMetadataInterface;
import com.ralnoro.swing.models.remotefileselector.RemoteFileServerModelInterface;
import com.ralnoro.swing.visuals.tableview.TableView;

import java.awt.BorderLayout;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JComponent;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumnModel;

/**
 * Shows the files of a remote file server model (a table model, one row per file or folder) in a
 * {@link TableView}. A double click on a folder opens it. Listeners hear "path" when another
 * folder is shown and "selections" when the selected files change (the new value is the list of
 * the selected {@link RemoteFileMetadataInterface}s).
 */
public class RemoteFileTableComponent extends RemoteFileComponent
{
  private static final long serialVersionUID = 1L;

  /** The table of the files. */
  protected TableView table;
  /** The kind of action support of the selector (the action provider's support type). */
  protected String supportType;

  private final JScrollPane scrollPane;
  private final List previousPaths = new ArrayList();
  private Object[] columnRenderers;

  public RemoteFileTableComponent(BaseRemoteFileSelectorPanel parentComponent)
  {
    // The support type is the empty string.
    this(parentComponent, "");
  }

  /**
   * @param parentComponent the selector panel this view belongs to
   * @param supportType the kind of action support of the selector
   */
  public RemoteFileTableComponent(BaseRemoteFileSelectorPanel parentComponent, String supportType)
  {
    super();
    this.parentComponent = parentComponent;
    this.supportType = supportType;
    // Starts as an empty list, so the first "selections" event has a non-null old value.
    selections = new ArrayList();
    table = new TableView();
    table.setName("remoteFileTable");
    table.setRowHeaderVisible(false);
    table.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
    table.getSelectionModel().addListSelectionListener(new ListSelectionListener()
    {
      public void valueChanged(ListSelectionEvent e)
      {
        if (!e.getValueIsAdjusting())
          selectionChanged();
      }
    });
    table.addMouseListener(new MouseAdapter()
    {
      public void mouseClicked(MouseEvent e)
      {
        if (e.getClickCount() == 2)
        {
          int row = table.rowAtPoint(e.getPoint());
          if (row >= 0)
            openRow(table.convertRowIndexToModel(row));
        }
      }
    });
    setLayout(new BorderLayout());
    scrollPane = new JScrollPane(table);
    add(scrollPane, BorderLayout.CENTER);
  }

  /** Opens the folder of a row (files are not opened). */
  private void openRow(int modelRow)
  {
    if (remoteServerModel == null)
      return;
    RemoteFileMetadataInterface node = remoteServerModel.getNodeAt(modelRow);
    // Only drillable nodes open; their name is joined to the current path.
    if (node != null && node.isDrillable())
      setPath(remoteServerModel.combineDirectoryPathAndFileName(remoteServerModel.getPath(), node.getName()));
  }

  private void selectionChanged()
  {
    List old = selections;
    List now = new ArrayList();
    if (remoteServerModel != null)
    {
      int[] rows = table.getSelectedRows();
      for (int i = 0; i < rows.length; i++)
      {
        RemoteFileMetadataInterface node = remoteServerModel.getNodeAt(table.convertRowIndexToModel(rows[i]));
        // Rows with no node are left out of the selections.
        if (node != null)
          now.add(node);
      }
    }
    selections = now;
    // A new list is built each time. PropertyChangeSupport fires nothing when the new list equals
    // the old one.
    spcs.firePropertyChange("selections", old, now);
  }

  public Object getSelectionObject()
  {
    // These are view row indices, not model indices.
    return table.getSelectedRows();
  }

  /** @param object the selected rows (an int[] as given by getSelectionObject) */
  public void setSelectionObject(Object object)
  {
    table.clearSelection();
    // Anything other than an int[] only clears the selection. Rows outside the table are skipped.
    if (object instanceof int[])
    {
      int[] rows = (int[])object;
      for (int i = 0; i < rows.length; i++)
        if (rows[i] >= 0 && rows[i] < table.getRowCount())
          table.getSelectionModel().addSelectionInterval(rows[i], rows[i]);
    }
  }

  public void refreshData(String path)
  {
    if (remoteServerModel == null)
      return;
    // A different path goes through setPath, which also records history. A null or unchanged path
    // reloads the current folder.
    if (path != null && !path.equals(remoteServerModel.getPath()))
      setPath(path);
    else
    {
      remoteServerModel.refresh();
      // The renderers are put back after the reload, since the reload may have rebuilt the table's
      // columns.
      restoreColumnRenderers();
    }
  }

  public List getPreviousPath()
  {
    return previousPaths;
  }

  public JComponent getViewComponent()
  {
    return table;
  }

  /**
   * Shows the files of a folder; the folder shown before is remembered for going back.
   * @throws IllegalArgumentException if the model refuses the path
   */
  public void setPath(String path)
  {
    if (remoteServerModel == null)
      return;
    String old = remoteServerModel.getPath();
    remoteServerModel.setPath(path);
    // An unchanged path adds no history entry.
    if (old != null && !old.equals(remoteServerModel.getPath()))
      previousPaths.add(old);
    // The old selection referred to rows of the previous folder.
    table.clearSelection();
    restoreColumnRenderers();
    spcs.firePropertyChange("path", old, remoteServerModel.getPath());
  }

  public void setActionProvider(SwingActionProvider actionProvider)
  {
    table.setActionProvider(actionProvider);
  }

  public SwingActionProvider getActionProvider()
  {
    return table.getActionProvider();
  }

  public void setRemoteModel(RemoteFileServerModelInterface remoteModel)
  {
    remoteServerModel = remoteModel;
    // A null model is not given to the table.
    if (remoteModel != null)
      table.setModel(remoteModel);
    restoreColumnRenderers();
  }

  /** @param columnRenderers the TableCellRenderers of the columns, in model column order (null entries keep the default) */
  public void setColumnRenderers(Object[] columnRenderers)
  {
    this.columnRenderers = columnRenderers;
    restoreColumnRenderers();
  }

  public Object[] getColumnRenderers()
  {
    return columnRenderers;
  }

  private void restoreColumnRenderers()
  {
    if (columnRenderers == null)
      return;
    TableColumnModel columns = table.getColumnModel();
    for (int i = 0; i < columns.getColumnCount(); i++)
    {
      // Looked up by model column, so a renderer follows its column after the user drags it.
      // Columns past the array, or with a non-renderer entry, keep their renderer.
      int modelIndex = columns.getColumn(i).getModelIndex();
      if (modelIndex < columnRenderers.length && columnRenderers[modelIndex] instanceof TableCellRenderer)
        columns.getColumn(i).setCellRenderer((TableCellRenderer)columnRenderers[modelIndex]);
    }
  }
}
