package com.ralnoro.swing.visuals.remotefileselector.actions;

import com.ralnoro.actionprovider.SwingAction;

import java.awt.event.ActionEvent;

/**
 * Starts a search of the remote files: ends a name edit in the view, then runs the start search
 * command with the search text, context and dates of the search panel.
 */
public class StartSearchAction extends SwingAction
{
  private static final long serialVersionUID = 1L;

  public void actionPerformed(ActionEvent event)
  {
    // Commits a name being typed before the search command runs; with no table found, nothing is
    // ended.
    RemoteFileActionUtil.stopEditing(RemoteFileActionUtil.getTable(getValue("component")));
    super.actionPerformed(event);
  }
}
