package com.ralnoro.swing.visuals.remotefileselector.actions;

import com.ralnoro.actionprovider.SwingAction;

import java.awt.event.ActionEvent;

/**
 * Opens the search of the repository from the folder shown: ends a name edit in the view, then runs the
 * find command.
 */
public class FindAction extends SwingAction
{
  private static final long serialVersionUID = 1L;

  public void actionPerformed(ActionEvent event)
  {
    // Commits a name being typed before the command runs; with no table found, nothing is ended.
    RemoteFileActionUtil.stopEditing(RemoteFileActionUtil.getTable(getValue("component")));
    super.actionPerformed(event);
  }
}
