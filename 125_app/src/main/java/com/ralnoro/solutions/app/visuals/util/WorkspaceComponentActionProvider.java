package com.ralnoro.solutions.app.visuals.util;

import com.ralnoro.solutions.app.visuals.WorkspaceComponent;
import com.ralnoro.solutions.util.ActionMap;
import com.ralnoro.swing.util.Action;
import com.ralnoro.swing.util.ActionList;

import java.awt.ItemSelectable;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

/**
  * This class is intended to provide actions for one WorkspaceComponent.
  * This class starts up with a WorkspaceComponent that has an ItemSelectable.
  * Based on the selection in the ItemSelectable, the provider will enable,
  * disable and add/remove actions (i.e. update the list).  Any action can
  * also, independently change state based on how much work they do in
  * getContext() to decide if they should be enabled.  getContext() can return
  * anything.
  * Note that this provider always updates it actions in the gets only.
  * This way we don't need a special update method.  However, it also means
  * we recalculate the actions every time we get requested to do them.
  */
public class WorkspaceComponentActionProvider extends AbstractActionProvider
{
	/**
	 * Never null after construction; both constructors throw on a null argument.
	 */
	private WorkspaceComponent _workspaceComponent;
    private ActionMap _actionMap;

    // Most ItemSelectables return an array to getSelectedObjects().
    // However, we don't always hang actions off this.

	private boolean _arrayContext;

	/**
	 * Constructs the WorkspaceComponentActionProvider and listens to the
	 * workspace component's item selectable.
	 * @param wsComponent The workspace component for this action provider.
	 * Can not be null.
	 * @param map The action map for this action provider. Can not be null.
	 */
	public WorkspaceComponentActionProvider(WorkspaceComponent wsComponent, ActionMap map)
	{
		this(wsComponent, map, true);
	}

	/**
	 * Constructs the WorkspaceComponentActionProvider
	 * @param wsComponent The workspace component for this action provider.
	 * Can not be null.
	 * @param map The action map for this action provider. Can not be null.
	 * @param updateOnItemSelected True to set and ItemListener on the
	 * workspace component's item selectable. Otherwise, the updates must be
	 * initiated by those that use this provider.
	 */
	public WorkspaceComponentActionProvider(WorkspaceComponent wsComponent, ActionMap map,
											boolean updateOnItemSelected)
	{
		if (wsComponent == null)
		{
			throw new IllegalArgumentException("WorkspaceComponent argument is null.");
		}
		_workspaceComponent = wsComponent;

		if (map == null)
        {
            throw new IllegalArgumentException("ActionMap argument is null.");
        }
        _actionMap = map;

        if (updateOnItemSelected)
		{
			addItemListener();
		}

	}

    /**
     * @return The action map that this action provider corresponds to.
     */
    public ActionMap getActionMap()
    {
        return _actionMap;
    }

	public WorkspaceComponent getWorkspaceComponent()
	{
		return _workspaceComponent;
	}

	public boolean isArrayContext()
	{
		return _arrayContext;
	}

	public void setArrayContext(boolean newValue)
	{
		_arrayContext = newValue;
	}

	/**
	 * Actions are recalculated on every request before the list is returned, so callers always see
	 * the current selection.
	 */
	public ActionList getActions(int type)
	{
		updateActions();
		return super.getActions(type);
	}

	/**
	 * Creates an ItemListener that listens to the ItemSelectable to determine
     * if any action changes need to occur.  Normally, an
     * WorkspaceComponentActionProvider updates actions in the gets only.
	 */
	public void addItemListener()
	{
		ItemSelectable itemSelectable = getWorkspaceComponent().getItemSelectable();

		if (itemSelectable != null)
		{
			itemSelectable.addItemListener
				(new ItemListener() {
	            	public void itemStateChanged(ItemEvent event) {
						updateActions();
					}
				}
			);
		}
	}

	/**
	 * Only refreshes action state; this provider offers no double-click action.
	 */
	public Action getDoubleClickAction()
	{
		updateActions();
		return null;
	}

	protected Object getContext()
	{
		ItemSelectable itemSelectable = getWorkspaceComponent().getItemSelectable();
		if(itemSelectable == null)
		{
			return null;
        }

		// When array context is off, anything other than exactly one selected object becomes a
		// null context.
		Object context = itemSelectable.getSelectedObjects();

		if(isArrayContext())
		{
			return context;
		}

		return objectFromArray(context);
	}

	protected Object objectFromArray(Object object)
	{
		if (object == null)
		{
			return null;
		}

		// Assumes getSelectedObjects returns an Object array; any other type throws
		// ClassCastException.
		Object[] array = (Object[]) object;
		if (array.length != 1)
		{
			return null;
		}
		return array[0];
	}

	// Updates the actions for the current context.
	public final void updateActions()
	{
		updateActions(getContext());
	}

	/**
	 * Hook method for subclasses to update their actions for the given
	 * context. Does nothing by default.
	 */
	protected void updateActions(Object context)
	{
		// See method doc.
	}

	protected final void linkActionDelegate(String generalActionName,
									  String delegateActionName,
									  boolean enabled)
	{
		ActionMap map = getActionMap();
		// Both names must resolve in the map, or the call below throws NullPointerException.
		linkActionDelegate(map.getAction(generalActionName),
						   map.getAction(delegateActionName),
						   enabled);

	}

	protected final void linkActionDelegate(Action generalAction,
											Action delegateAction, boolean enabled)
	{
        generalAction.setEnabled(enabled);
		delegateAction.setEnabled(enabled);
		// The general action is given the delegate under the "delegateAction" key, and both share
		// the same enabled state.
		generalAction.putValue("delegateAction", delegateAction);

	}

}
