package com.ralnoro.swing.visuals.remotefileselector.actions;

import com.ralnoro.actionprovider.SwingAction;
import com.ralnoro.swing.models.remotefileselector.RemoteFileMetadataInterface;
import com.ralnoro.swing.models.remotefileselector.RemoteFileServerModelInterface;

import java.awt.event.ActionEvent;

import javax.swing.JOptionPane;
import javax.swing.JTable;

/**
 * Renames the selected file: asks for the new name (starting from the old one) and, when the user
 * gives a different, non-blank name, runs the rename command with the row ("index"), the old name
 * ("oldName") and the new name ("newName").
 */
public class RenameAction extends SwingAction
{
  private static final long serialVersionUID = 1L;

  public void actionPerformed(ActionEvent event)
  {
    JTable table = RemoteFileActionUtil.getTable(getValue("table"));
    if (table == null || table.getSelectedRowCount() != 1)
      return;
    RemoteFileActionUtil.stopEditing(table);
    int row = table.getSelectedRow();
    Object model = getValue("model");
    RemoteFileMetadataInterface node = RemoteFileActionUtil.getNode(table,
        model instanceof RemoteFileServerModelInterface ? (RemoteFileServerModelInterface)model : null, row);
    if (node == null)
      return;
    String oldName = node.getName();
    Object title = getValue(NAME);
    // The dialog starts filled with the old name; a null answer means the user cancelled.
    Object answer = JOptionPane.showInputDialog(table, null, title != null ? title.toString() : null,
        JOptionPane.PLAIN_MESSAGE, null, null, oldName);
    if (answer == null)
      return;
    // Surrounding spaces are dropped, so " a.txt " becomes "a.txt".
    String newName = answer.toString().trim();
    // A blank or unchanged name ends here without running the command.
    if (newName.length() == 0 || newName.equals(oldName))
      return;
    // The row given is a view row; only the node lookup went through the sort.
    putValue("index", Integer.valueOf(row));
    putValue("oldName", oldName);
    putValue("newName", newName);
    try
    {
      super.actionPerformed(event);
    }
    finally
    {
      // Cleared in the finally block so the names of this rename never reach a later run.
      putValue("oldName", null);
      putValue("newName", null);
      putValue("index", null);
    }
  }
}
