package com.ralnoro.swing.visuals.remotefileselector.actions;

import com.ralnoro.actionprovider.SwingAction;

import java.awt.event.ActionEvent;

/**
 * Shows the folder shown before: ends a name edit in the view, then runs the go back command.
 */
public class GoBackAction extends SwingAction
{
  private static final long serialVersionUID = 1L;

  public void actionPerformed(ActionEvent event)
  {
    // Commits a name being typed before the command runs, so the typed name is kept.
    RemoteFileActionUtil.stopEditing(RemoteFileActionUtil.getTable(getValue("component")));
    super.actionPerformed(event);
  }
}
