package com.ralnoro.swing.visuals.remotefileselector.actions;

import com.ralnoro.actionprovider.SwingAction;

import java.awt.event.ActionEvent;

/**
 * Shows the folder that holds the folder shown: ends a name edit in the view, then runs the up one
 * level command.
 */
public class UpOneLevelAction extends SwingAction
{
  private static final long serialVersionUID = 1L;

  public void actionPerformed(ActionEvent event)
  {
    // Commits a name being typed before the command runs; with no table found, nothing is ended.
    RemoteFileActionUtil.stopEditing(RemoteFileActionUtil.getTable(getValue("component")));
    super.actionPerformed(event);
  }
}
