package com.ralnoro.swing.visuals.remotefileselector.actions;

import com.ralnoro.actionprovider.SwingAction;

import java.awt.event.ActionEvent;

import javax.swing.JTable;

/**
 * Cuts the selected files of the table: their rows ("indices") are handed to the cut command,
 * which puts them in the model's paste buffer.
 */
public class CutAction extends SwingAction
{
  private static final long serialVersionUID = 1L;

  public void actionPerformed(ActionEvent event)
  {
    JTable table = RemoteFileActionUtil.getTable(getValue("table"));
    if (table == null || table.getSelectedRowCount() == 0)
      return;
    RemoteFileActionUtil.stopEditing(table);
    // These are view rows of the table, put in place only for the duration of this one call.
    putValue("indices", table.getSelectedRows());
    try
    {
      super.actionPerformed(event);
    }
    finally
    {
      // Cleared even when the command throws, so a later run never sees these rows.
      putValue("indices", null);
    }
  }
}
