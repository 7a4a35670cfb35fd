package com.ralnoro.solutions.app.visuals.util;

import com.ralnoro.solutions.app.visuals.ActionProvider;
import com.ralnoro.swing.util.Action;
import com.ralnoro.swing.util.ActionList;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 *  Base class for action providers.  Provides implementations for 
 *  getActions(int) that call the protected method specific to that 
 *  type.
 *  
 *  This implementation returns null for each of the protected methods.
 *  Implementors only need to override the methods for the types they
 *  provide.
 *  
 *  @sas-internal 
 */
public abstract class AbstractActionProvider implements ActionProvider
{
	/**
	 *   See {@link ActionProvider#getActions}.
	 */
	public ActionList getActions(int type)
	{
		// Implementors override the protected methods in this class.
		// 1 = menu, 2 = toolbar, 3 = task pane, 4 = popup menu.
		switch(type)
		{
		// The type codes are positional and shared with callers; ActionProviderMouseHandler passes
		// 4 literally for popup menus, so renumbering here would silently send it other actions.
		case 1:
			return getMenuActions();

		case 2:
			return getToolBarActions();

		case 3:
			return getTaskPaneActions();

		case 4:
			return getPopupMenuActions();
		}

		// Any type code outside 1 to 4 falls through to here, so callers must treat null as "no
		// actions of that kind" rather than as an error.
		return null;
	}
	
	/**
	 *   Returns the task pane actions.
	 * 
	 *  @return The actions, or null.
	 *  @sas-internal
	 */
	protected ActionList getTaskPaneActions()
	{
		// Default returns null, not an empty list; subclasses override only the kinds they
		// actually supply.
		return null;
	}
	
	/**
	 *   Returns the popup menu actions.
	 * 
	 *  @return The actions, or null.
	 *  @sas-internal
	 */
	protected ActionList getPopupMenuActions()
	{
		return null;
	}
	
	/**
	 *  Returns the menu actions.
	 * 
	 *  @return The actions, or null.
	 *  @sas-internal
	 */
	protected ActionList getMenuActions()
	{
		return null;
	}
	
	/**
	 *  Returns the toolbar actions.
	 * 
	 *  @return The actions, or null.
	 *  @sas-internal
	 */
	protected ActionList getToolBarActions()
	{
		return null;
	}
	
	/**
	 * Sets the value of an actions attribute in all actions (recursively) in the specified action list.
	 * @param property the property name to set
	 * @param value the property value to set
	 * @param aList the action list in which all actions should have the same property name/value set
	 */
	protected void setValueOnActions(ActionList aList, String property, Object value)
	{
		// A null aList throws NullPointerException here; a null or empty action list makes this a
		// no-op.
		List actions = aList.getActions();
		if ((actions == null) || actions.isEmpty()) return;
		
		for (Iterator actionIter = actions.iterator(); actionIter.hasNext();)
		{
			Object obj = actionIter.next();
			// Entries that are not Action are skipped without error; an ActionList entry gets the
			// value itself and then has it pushed down to every nested action.
			if (obj instanceof Action)
			{
				((Action)obj).putValue(property, value);
				if (obj instanceof ActionList)
				{
					// Recursion follows nesting with no cycle check, so an action list that
					// contains itself would overflow the stack.
					setValueOnActions((ActionList)obj, property, value);
				}
			}
		}
	}
	
	/**
	 * For each property name, value pair in the specified map, sets the property value on all actions 
	 * (recursively) in the specified action list
	 * @param valueMap map of property name(key), property value(value) tuples to set
	 * @param aList the action list in which all actions should have the same property name/value set
	 */	
	protected void setValuesOnActions(ActionList aList, Map valueMap)
	{
		List actions = aList.getActions();
		
		// The map is checked after aList.getActions() has already run, so a null aList still
		// throws even when the map is empty.
		if ((valueMap == null) || valueMap.isEmpty()) return;
		if ((actions == null) || actions.isEmpty()) return;
		
		for (Iterator valueIter = valueMap.entrySet().iterator(); valueIter.hasNext();)
		{
			Map.Entry entry = (Map.Entry)valueIter.next();
			// Keys are passed through toString(), so a non-String key such as an Integer 5 sets
			// property "5"; a null key throws. Each entry walks the whole tree again, so later
			// entries are applied on top of earlier ones.
			setValueOnActions(aList, entry.getKey().toString(), entry.getValue());
		}
	}
}
