package com.ralnoro.swing.visuals.remotefileselector.actions;

import com.ralnoro.actionprovider.SwingAction;

import java.awt.event.ActionEvent;

import javax.swing.JTable;

/**
 * Pastes the files of the model's paste buffer: into the folder of the row the menu was opened on
 * ("menuIndex"), else of the selected row, else into the folder shown ("index" -1).
 */
public class PasteAction extends SwingAction
{
  private static final long serialVersionUID = 1L;

  public void actionPerformed(ActionEvent event)
  {
    JTable table = RemoteFileActionUtil.getTable(getValue("table"));
    // Runs even without a table, because stopEditing skips a null table.
    RemoteFileActionUtil.stopEditing(table);
    Object menuIndex = getValue("menuIndex");
    // -1 means the folder shown. It is used when there is no menu row and not exactly one selected
    // row.
    int index = -1;
    if (menuIndex instanceof Integer)
      index = ((Integer)menuIndex).intValue();
    else if (table != null && table.getSelectedRowCount() == 1)
      index = table.getSelectedRow();
    putValue("index", Integer.valueOf(index));
    try
    {
      super.actionPerformed(event);
    }
    finally
    {
      putValue("index", null);
    }
  }
}
