/*
 * Groups child workspace components behind one WorkspaceComponent, with at most one child
 * selected. Adding a child registers its item source with the shared CompositeItemSelectable and
 * selects the child if none is selected yet. Selecting a child makes its source current there,
 * which fires SELECTED events to that composite's listeners. Refresh goes to every child, while
 * the action provider comes from the selected child only. A JTabbedPane given as the component
 * gets a JTabbedPaneChangeListener.
 */
package com.ralnoro.solutions.app.visuals;

import java.awt.ItemSelectable;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JComponent;
import javax.swing.JTabbedPane;

/**
 A WorkspaceComponent made of several WorkspaceComponent(s), one of which
 is selected at a time.
 */
public class CompositeWorkspaceComponent implements WorkspaceComponent
{

  // Variables
  private List _wsComponents = new ArrayList();
  private WorkspaceComponent _selWsComp;
  private CompositeItemSelectable _itemSelectable = new CompositeItemSelectable();
  private JComponent _component;

  // Constructors
  public CompositeWorkspaceComponent(JComponent component)
  {
    // A null component leaves the field null and links no tabs.
    if (component != null)
      setComponent(component);
  }

  public CompositeWorkspaceComponent()
  {
    this(null);
  }
  // Public Methods

  public void addWorkspaceComponent(WorkspaceComponent wsComp)
  {
    _wsComponents.add(wsComp);
    if (wsComp.getItemSelectable() != null)
      _itemSelectable.addItemSelectable(wsComp.getItemSelectable());

    // The first child added becomes the selection, so its source is current from the start.
    if (getSelectedWorkspaceComponent() == null)
      setSelectedWorkspaceComponent(wsComp);
  }


  public void removeWorkspaceComponent(WorkspaceComponent wsComp)
  {
    _wsComponents.remove(wsComp);
  }


  public WorkspaceComponent getSelectedWorkspaceComponent()
  {
    return _selWsComp;
  }


  public void setSelectedWorkspaceComponent(WorkspaceComponent wsComp)
  {
    if (_wsComponents.contains(wsComp))
    {
      _selWsComp = wsComp;
      // A child with no item source passes null here, which the composite ignores because
      // addWorkspaceComponent never adds null as a source.
      _itemSelectable.setCurrentItemSelectable(wsComp.getItemSelectable());
    }
  }


  // Implementation of WorkspaceComponent interface
  public void refresh()
  {
    int cnt = _wsComponents.size();
    for (int i=0; i < cnt; i++)
    {
      WorkspaceComponent wsComp = (WorkspaceComponent)_wsComponents.get(i);
      wsComp.refresh();
    }
  }


  public JComponent getComponent()
  {
    return _component;
  }


  public void setComponent(JComponent component)
  {
    _component = component;
    if (component instanceof JTabbedPane)
      linkComponent((JTabbedPane)component);
  }


  public ItemSelectable getItemSelectable()
  {
    return _itemSelectable;
  }


  public ActionProvider getActionProvider()
  {
    WorkspaceComponent current = getSelectedWorkspaceComponent();
    // Null while no child is selected.
    if (current != null)
      return current.getActionProvider();

    return null;
  }


  public WorkspaceComponent getWorkspaceComponent(JComponent component)
  {
    int cnt = _wsComponents.size();
    for (int i=0; i < cnt; i++)
    {
      WorkspaceComponent wsComp = (WorkspaceComponent)_wsComponents.get(i);
      // Matches by identity and returns the first hit, or null when no child wraps that component.
      if (wsComp.getComponent() == component)
        return wsComp;
    }

    return null;
  }


  // Keeps the selected workspace component in step with the tab selection
  public void linkComponent(JTabbedPane tabber)
  {
    JTabbedPaneChangeListener listener = new JTabbedPaneChangeListener(tabber, this);
    tabber.addChangeListener(listener);
  }
}
