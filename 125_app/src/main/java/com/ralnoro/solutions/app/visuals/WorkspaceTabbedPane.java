/*
 * Keeps the AppView's task pane in step with whichever workspace component is selected. One inner
 * Listener handles three kinds of events. Tab changes and item selections inside a workspace
 * component both look up the selected tab's WorkspaceComponent and push its provider's
 * getActions(3) list, or null, to the task pane. Property changes from the select-tab toggle
 * actions select the tab they name. Components are tracked only when added through the
 * WorkspaceComponent overload.
 */
package com.ralnoro.solutions.app.visuals;

import com.ralnoro.solutions.app.App;
import com.ralnoro.solutions.app.AppView;
import com.ralnoro.solutions.util.DefaultActionList;
import com.ralnoro.solutions.util.ToggleStateAction;
import com.ralnoro.swing.util.Action;
import com.ralnoro.swing.util.ActionList;

import java.awt.Component;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.JComponent;
import javax.swing.JTabbedPane;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * {@link JTabbedPane} that is used in an {@link AppView}'s workspace area.
 */
public class WorkspaceTabbedPane extends JTabbedPane {
	private AppView _appView;
	private Listener _listener;
	/**
	 * Stays null until the first WorkspaceComponent tab is added; getWorkspaceComponent treats
	 * null as no match.
	 */
	private List _wsComps;

	private ActionList _selectTabActions;

	public WorkspaceTabbedPane(AppView appView) {
		_appView = appView;

		_listener = new Listener();
		addChangeListener(_listener);
	}

	public AppView getAppView() {
		return _appView;
	}

	public void addTab(String tabName, JComponent component) {
		// Plain JComponents that also implement WorkspaceComponent are routed to the overload so
		// they are tracked and listened to.
		if (component instanceof WorkspaceComponent) {
			addTab(tabName, (WorkspaceComponent) component);
		} else {
			super.addTab(tabName, component);
		}
	}

	public void addTab(String tabName, WorkspaceComponent wsComponent) {
		if (wsComponent.getItemSelectable() != null) {
			// Item selections inside the component reach Listener.itemStateChanged, which
			// refreshes the task pane.
			wsComponent.getItemSelectable().addItemListener(_listener);
		}
		if (_wsComps == null) {
			_wsComps = new ArrayList();
		}
		_wsComps.add(wsComponent);
		super.addTab(tabName, wsComponent.getComponent());
	}

	public void refreshTaskPane() {
		WorkspaceComponent comp = getWorkspaceComponent(getSelectedComponent());
		if (comp != null && comp.getActionProvider() != null) {
			// Does nothing when the selected tab is untracked or has no action provider, so the
			// current task pane actions stay. The listeners pass null in that case instead.
			refreshTaskPane(comp.getActionProvider().getActions(3));
		}
	}

	protected void refreshTaskPane(ActionList actions) {
		_appView.setTaskPaneActions(actions);
	}

	private WorkspaceComponent getWorkspaceComponent(Component comp) {
		if (_wsComps == null) {
			return null;
		}
		int cnt = _wsComps.size();
		for (int i = 0; i < cnt; i++) {
			WorkspaceComponent wsComp = (WorkspaceComponent) _wsComps.get(i);
			// Matches by identity, so the lookup works only if getComponent() returns the same
			// instance that was added as the tab.
			if (wsComp.getComponent() == comp) {
				return wsComp;
			}
		}
		return null;
	}

	// ========== select tab actions

	public ActionList getSelectTabActions() {
		// Built from the tabs present at the first call; tabs added later get no action unless
		// setSelectTabActions is called again.
		if (_selectTabActions == null) {
			setSelectTabActions(createSelectTabActions());
		}
		return _selectTabActions;
	}

	public void setSelectTabActions(ActionList newValue) {
		ActionList oldValue = _selectTabActions;
		_selectTabActions = newValue;

		// The listener moves from the old actions to the new ones, so only the current list can
		// change the selected tab.
		if (oldValue != null) {

			Iterator iterator = oldValue.getActions().iterator();
			while (iterator.hasNext()) {
				Action action = (Action) iterator.next();

				action.removePropertyChangeListener(_listener);
			}
		}

		if (newValue != null) {

			Iterator iterator = newValue.getActions().iterator();
			while (iterator.hasNext()) {
				Action action = (Action) iterator.next();

				action.addPropertyChangeListener(_listener);
			}
		}
	}

	protected ActionList createSelectTabActions()
	{
		ActionList aList = newSelectTabActionList();
		int cnt = getTabCount();
		for (int i = 0; i < cnt ; i++) {
			aList.getActions().add( newSelectTabAction(i) );
		}

		return aList;
	}

	protected ActionList newSelectTabActionList()
	{
		DefaultActionList daList = new DefaultActionList();

		daList.putValue("Name", "Selected Tab");

		daList.putValue(App.APP_CONTEXT, getAppView().getApp());

		return daList;
	}


	protected com.ralnoro.swing.util.Action newSelectTabAction(int tabIndex)
	{
		// The toggle starts on only for the tab selected at creation. For example, with tabs 0 to
		// 2 and tab 1 selected, only action 1 starts true.
		ToggleStateAction tsAction = new ToggleStateAction(tabIndex == getSelectedIndex());
		tsAction.putValue("Name", getTitleAt(tabIndex));
		tsAction.putValue("GroupName", "selectTab");
		// propertyChange reads this index back to choose the tab.
		tsAction.putValue("tabIndex", new Integer(tabIndex));

		return tsAction;
	}

	// ========== Inner classes

	class Listener implements ItemListener, ChangeListener, PropertyChangeListener {

		public void itemStateChanged(ItemEvent event) {
			ActionList newActions = null;
			// Any other state change leaves newActions null, which clears the task pane actions.
			if (event.getStateChange() == ItemEvent.SELECTED || event.getStateChange() == ItemEvent.DESELECTED) {
				WorkspaceComponent wsComp = getWorkspaceComponent(getSelectedComponent());
				if (wsComp != null && wsComp.getActionProvider() != null) {
					newActions = wsComp.getActionProvider().getActions(3);
				}
			}
			refreshTaskPane(newActions);
		}

		public void stateChanged(ChangeEvent event) {
			ActionList newActions = null;
			WorkspaceComponent wsComp = getWorkspaceComponent(getSelectedComponent());
			if (wsComp != null && wsComp.getActionProvider() != null) {
				newActions = wsComp.getActionProvider().getActions(3);
			}

			refreshTaskPane(newActions);
		}

	    public void propertyChange( PropertyChangeEvent event )
		{
			if ("state".equals(event.getPropertyName()))
			{
				com.ralnoro.swing.util.Action action = (com.ralnoro.swing.util.Action)event.getSource();

				boolean state = ((Boolean)action.getValue(ToggleStateAction.STATE_PROPERTY)).booleanValue();

				// Toggles switching off are ignored, so deselecting one action in the group does
				// not change tabs. Only the action switched on selects its tab.
				if (!state)
				{
	 	            return;
				}

				setSelectedIndex(((Integer)action.getValue("tabIndex")).intValue());
			}
		}

	}

}
