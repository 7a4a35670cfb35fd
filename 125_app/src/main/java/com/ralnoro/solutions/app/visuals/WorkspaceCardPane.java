/*
 * A CardLayout panel that keeps WorkspaceComponents in a map keyed by card name, shows one at a
 * time, and pushes the shown component's action lists to the AppView's task pane, menu bar and
 * tool bar. Switching cards through setSelectedComponent or setSelectedWorkspace refreshes all
 * three. Item events from the shown component's ItemSelectable fetch fresh lists as well. The map
 * is created on the first add, so lookups treat a null map as empty.
 */
package com.ralnoro.solutions.app.visuals;

import com.ralnoro.solutions.app.AppView;
import com.ralnoro.swing.util.ActionList;

import java.awt.CardLayout;
import java.awt.LayoutManager;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JPanel;

/**
 * Panel that uses a CardLayout and provides WorkspaceComponents
 * with a manager.
 * 
 */
public class WorkspaceCardPane extends JPanel
    implements ItemListener
{
    private AppView _appView;
    private Map _wComps;
    private String _selComponentName;

    public WorkspaceCardPane(AppView appView)
    {
        _appView = appView;
        // The superclass call is needed because this class's own setLayout does nothing; without
        // it the panel would keep its default layout and the CardLayout cast in
        // setSelectedComponent would fail.
        super.setLayout(new CardLayout());
    }

    public void add(WorkspaceComponent wComp, String name)
    {
        // The same name serves as the card constraint and as the map key, so CardLayout.show and
        // the map lookup find the same component.
        add(wComp.getComponent(), name);
        if (_wComps == null) {
            _wComps = new HashMap();
        }
        _wComps.put(name, wComp);
        
        // Registration happens only for components that expose an ItemSelectable; itemStateChanged
        // then filters out events from components that are not the shown card.
        if (wComp.getItemSelectable() != null) {
            wComp.getItemSelectable().addItemListener(this);
        }
    }


    public void setSelectedWorkspace(WorkspaceInterface workspace)
    {
        // The descriptor ID is the card name, so a workspace is added only on its first selection,
        // and later selections of the same ID just switch cards.
        String name = workspace.getDescriptor().getID();
        if (_wComps == null || !_wComps.containsKey(name)) {
            add(workspace, name);
        }
        setSelectedComponent(name);
    }

    
    //disable; user must call pane.add(wComponent, String).
    public void setLayout(LayoutManager layoutMgr) {
    }

    
    public WorkspaceComponent getSelectedComponent()
    {
        if (_wComps != null) {
            // Yields null before any card is selected or when the selected name has no entry.
            return (WorkspaceComponent)_wComps.get(getSelectedComponentName());
        }
        return null;
    }

    
    public String getSelectedComponentName()
    {
        return _selComponentName;
    }


    public void setSelectedComponent(String name)
    {
        // The name is stored before refreshActions runs, so getSelectedComponent reads the new
        // card's action provider rather than the previous one's.
        _selComponentName = name;
        ((CardLayout)getLayout()).show(this, name);

        refreshActions();
    }


    
    public void refreshTaskPane()
    {
        WorkspaceComponent comp = getSelectedComponent();
        if (comp != null) {
            ActionList actions = null;
            if (comp.getActionProvider() != null) {
                // task actions
                actions = comp.getActionProvider()
                    .getActions(3);
            }
            // Unlike the menu bar and tool bar, the task pane is passed null as well, when the
            // component has no action provider.
            refreshTaskPane(actions);
        }
    }

    
    private void refreshToolBar()
    {
        WorkspaceComponent comp = getSelectedComponent();
        if (comp != null) {
            ActionList actions = null;
            if (comp.getActionProvider() != null) {
                // tool bar actions
                actions = comp.getActionProvider()
                    .getActions(2);
            }
            refreshToolBar(actions);
        }
    }

    
    private void refreshMenuBar()
    {
        WorkspaceComponent comp = getSelectedComponent();
        if (comp != null) {
            ActionList actions = null;
            if (comp.getActionProvider() != null) {
                // menu actions
                actions = comp.getActionProvider()
                    .getActions(1);
            }
            refreshMenuBar(actions);
        }
    }


    protected void refreshTaskPane(ActionList actions)
    {
        _appView.setTaskPaneActions(actions);
    }


    private void refreshToolBar(ActionList actions)
    {
        // A null list makes no call, so the tool bar keeps whatever actions it had.
        if (actions != null) {
        	_appView.setToolBarActions(actions);
        }
    }


    private void refreshMenuBar(ActionList actions)
    {
        if (actions != null) {
            _appView.setMenuBarActions(actions);
        }
    }


    private void refreshActions() 
    {
        // TaskPane
        refreshTaskPane();

        // MenuBar
        refreshMenuBar();

        // ToolBar
        refreshToolBar();
    }

    
    /*
     * itemStateChanged -- called from ItemSelectable selected component
     * :: Called whenever the selection in the selected WorkspaceComponent changes
     */
    public void itemStateChanged(ItemEvent event)
    {
        WorkspaceComponent wsComp = getSelectedComponent();

        // Events from a component that is not the shown card are dropped, so a hidden workspace
        // cannot replace the shown one's actions.
        if ((wsComp == null) 
            || (wsComp.getItemSelectable() != event.getItemSelectable())) 
        {
            // component not selected or existing
            return;
        }
        ActionList newTaskActions = null;
        ActionList newMenuActions = null;
        ActionList newToolBarActions = null;

        // Actions should exist if conditions are met...
        if (event.getStateChange()==ItemEvent.SELECTED
            || event.getStateChange()==ItemEvent.DESELECTED) 
        {
            // For any other state change all three lists stay null, so only the task pane is
            // updated, with null, and the menu bar and tool bar are left as they were.
            if ((wsComp != null) && (wsComp.getActionProvider() != null)) {
                // Get Tasks and add to the Task Pane
                newTaskActions = wsComp.getActionProvider()
                    .getActions(3);

                // Get the menu actions
                newMenuActions = wsComp.getActionProvider()
                    .getActions(1);

                // Get ToolBar status for the buttons & the Menus
                newToolBarActions = wsComp.getActionProvider()
                    .getActions(2);
            }
        }
        refreshTaskPane(newTaskActions);
        // Refresh the menu bar
        refreshMenuBar(newMenuActions);

        // Get ToolBar status for the buttons & the Menus
        refreshToolBar(newToolBarActions);
    }
}
