/*
 * On each tab change, finds the workspace component that owns the selected tab's component and
 * makes it the composite's selection; a tab with no owner leaves the selection as it was.
 */
package com.ralnoro.solutions.app.visuals;

import javax.swing.JComponent;
import javax.swing.JTabbedPane;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

class JTabbedPaneChangeListener implements ChangeListener
{
  private JTabbedPane _tabber;
  private CompositeWorkspaceComponent _cwsComp;

  public JTabbedPaneChangeListener(JTabbedPane tabber, CompositeWorkspaceComponent cwsComp)
  {
    _tabber = tabber;
    _cwsComp = cwsComp;
  }

  public void stateChanged(ChangeEvent e)
  {
    WorkspaceComponent wsComp = _cwsComp.getWorkspaceComponent((JComponent)_tabber.getSelectedComponent());

    if (wsComp != null)
    {
      _cwsComp.setSelectedWorkspaceComponent(wsComp);
    }
  }
}
