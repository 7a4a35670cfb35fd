package com.ralnoro.swing.visuals.remotefileselector.actions;

import com.ralnoro.actionprovider.SwingAction;

import java.awt.event.ActionEvent;
import java.util.Arrays;

import javax.swing.JOptionPane;
import javax.swing.JTable;

/**
 * Deletes the selected files of the table after the user confirms: the delete command runs once per
 * selected row ("index"), from the last row up, so that the rows still to delete keep their index.
 */
public class DeleteAction extends SwingAction
{
  private static final long serialVersionUID = 1L;

  public void actionPerformed(ActionEvent event)
  {
    JTable table = RemoteFileActionUtil.getTable(getValue("table"));
    if (table == null || table.getSelectedRowCount() == 0)
      return;
    RemoteFileActionUtil.stopEditing(table);
    int[] rows = table.getSelectedRows();
    Object name = getValue(NAME);
    int answer = JOptionPane.showConfirmDialog(table, name != null ? name + "?" : "Delete?", name != null ? name.toString() : null,
        JOptionPane.OK_CANCEL_OPTION, JOptionPane.WARNING_MESSAGE);
    // Closing the dialog without choosing counts as a cancel.
    if (answer != JOptionPane.OK_OPTION)
      return;
    // Sorted ascending so the loop can delete from the highest row down. For rows 2 and 5, row 5
    // goes first and row 2 stays row 2.
    Arrays.sort(rows);
    try
    {
      for (int i = rows.length - 1; i >= 0; i--)
      {
        putValue("index", Integer.valueOf(rows[i]));
        super.actionPerformed(event);
      }
    }
    finally
    {
      // Cleared even when a delete throws partway through.
      putValue("index", null);
    }
  }
}
