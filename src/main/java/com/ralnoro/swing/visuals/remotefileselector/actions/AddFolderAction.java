package com.ralnoro.swing.visuals.remotefileselector.actions;

import com.ralnoro.actionprovider.SwingAction;

import java.awt.event.ActionEvent;

/**
 * Adds a folder to the folder shown: ends a name edit in the view, then runs the add folder
 * command, which makes a new folder in the path of the view.
 */
public class AddFolderAction extends SwingAction
{
  private static final long serialVersionUID = 1L;

  public void actionPerformed(ActionEvent event)
  {
    // Commits a name being typed before the command runs, so it is kept; with no table found,
    // nothing is ended.
    RemoteFileActionUtil.stopEditing(RemoteFileActionUtil.getTable(getValue("component")));
    super.actionPerformed(event);
  }
}
