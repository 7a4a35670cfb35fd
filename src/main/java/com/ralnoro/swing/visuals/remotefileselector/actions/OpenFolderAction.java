package com.ralnoro.swing.visuals.remotefileselector.actions;

import com.ralnoro.actionprovider.SwingAction;
import com.ralnoro.swing.models.remotefileselector.RemoteFileMetadataInterface;
import com.ralnoro.swing.models.remotefileselector.RemoteFileServerModelInterface;

import java.awt.event.ActionEvent;

import javax.swing.JTable;

/**
 * Opens the selected folder of the view: the open folder command is given the folder's name
 * ("folderName") and shows its files. A selected file, or more than one selected row, opens
 * nothing.
 */
public class OpenFolderAction extends SwingAction
{
  private static final long serialVersionUID = 1L;

  public void actionPerformed(ActionEvent event)
  {
    JTable table = RemoteFileActionUtil.getTable(getValue("component"));
    if (table == null || table.getSelectedRowCount() != 1)
      return;
    RemoteFileActionUtil.stopEditing(table);
    Object model = getValue("model");
    // A "model" value that is not a server model is ignored, and the model under the table is used
    // instead.
    RemoteFileMetadataInterface node = RemoteFileActionUtil.getNode(table,
        model instanceof RemoteFileServerModelInterface ? (RemoteFileServerModelInterface)model : null, table.getSelectedRow());
    // Files, and rows with no node, open nothing. Only a drillable node gives the folder name.
    if (node == null || !node.isDrillable())
      return;
    putValue("folderName", node.getName());
    try
    {
      super.actionPerformed(event);
    }
    finally
    {
      // Cleared even when the command throws.
      putValue("folderName", null);
    }
  }
}
