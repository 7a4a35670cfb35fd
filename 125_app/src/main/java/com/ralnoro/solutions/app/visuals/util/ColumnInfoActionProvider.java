package com.ralnoro.solutions.app.visuals.util;

import com.ralnoro.solutions.util.DefaultActionList;
import com.ralnoro.solutions.util.ToggleStateAction;
import com.ralnoro.swing.util.Action;
import com.ralnoro.swing.util.ActionList;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Iterator;
import java.util.List;

/**
 *  Manages the list of actions that provide the column information as well as 
 *  determine visibility of a particular column.
 *  
 *  @sas-internal
 */
public class ColumnInfoActionProvider extends AbstractActionProvider
{
	/**
	 *   The owner.
	 * 
	 *  @sas-internal
	 */
	private ColumnInfoOwnerInterface _owner;
	
	/**
	 *   Popup menu actions.
	 * 
	 *  @sas-internal
	 */
	private ActionList _popupActions;
	
	/**
	 *   Constructor.
	 * 
	 *  @param owner The owner.
	 *  @sas-internal
	 */
	public ColumnInfoActionProvider(ColumnInfoOwnerInterface owner)
	{
		// The owner must not be null, because building the popup actions reads its column list.
		_owner = owner;
	}
	
	
	/**
	 *   Getter.
	 * 
	 *  @return The action owner.
	 *  @sas-internal
	 */
	public ColumnInfoOwnerInterface getColumnsOwner()
	{
		return _owner;
	}
	
	/**
	 *  Returns the double click action.
	 *
	 *  @return double click action.
	 *  @sas-internal
	 */
	public Action getDoubleClickAction()
	{
		return null;
	}
	
	
	/**
	 *  Overriden - build the actions.
	 * 
	 *  @return The popup menu actions.
	 *  @sas-internal
	 */
	protected ActionList getPopupMenuActions()
	{
		// A new action list and listener are built on every request, so state always reflects the
		// current ColumnInfo values.
		return buildActions();
	}
	
	/**
	 *   Build the actions from the column info.
	 * 
	 *  @return The actions.
	 *  @sas-internal
	 */
	private ActionList buildActions()
	{
		// Shared listener for all column actions.
		PropertyListener listener = new PropertyListener (this);  // Local, private listener.
		
		// Define registered event actions.
		DefaultActionList actionsList = new DefaultActionList ();
		// Actions are added through this live list, which the code relies on being the list itself
		// and not a copy.
		List actions = actionsList.getActions ();
		
		// Add actions - a toggle action for each column.
		Iterator it = _owner.getColumnInfo ().iterator ();
		while (it.hasNext ())
		{
			Object o = it.next ();
			// Entries that are not ColumnInfo get no menu item.
			if (o instanceof ColumnInfo)
			{
				ColumnInfo colInfo = (ColumnInfo) o;
				
				// Create the toggleable state action.
				ToggleStateAction action = new ToggleStateAction ();
				action.putValue ("Name", colInfo.getName ());
				action.putValue ("Type", "boolean");
				action.putValue (ToggleStateAction.STATE_PROPERTY,
						colInfo.isVisible () ? Boolean.TRUE : Boolean.FALSE);
				// The ColumnInfo is stored under its own class name as the key, and the listener
				// reads it back with the same key.
				action.putValue (loadClass("com.ralnoro.solutions.app.visuals.util.ColumnInfo").getName(), colInfo);
				action.addPropertyChangeListener (listener);
				
				// Mark non-selectable (can't remove) required columns.
				if (colInfo.isRequired ())
				{
					// Required columns are shown but disabled so that they cannot be hidden.
					action.setEnabled (false);
				}
				
				// Append action.
				actions.add (action);
			}
		}
		
		return actionsList;
	}
	

	
	/**
	 * (Act when a user toggles visible state from a supplied menu)
	 */
	private class PropertyListener implements PropertyChangeListener
	{
		// State.
		private ColumnInfoActionProvider _actionProvider;
		
		public PropertyListener (ColumnInfoActionProvider actionProvider)
		{
			_actionProvider = actionProvider;
		}
		
		public void propertyChange (final PropertyChangeEvent e)
		{
			// Honor only toggle state.
			if (e.getSource () instanceof ToggleStateAction &&
					ToggleStateAction.STATE_PROPERTY.equals (e.getPropertyName ()))
			{
				// Get action.
				ToggleStateAction action = (ToggleStateAction) e.getSource ();
				
				// The visible flag is inverted instead of being copied from the new state value,
				// so it only stays in step while each state change fires exactly once.
				ColumnInfo columnInfo = (ColumnInfo) action.getValue (
						loadClass("com.ralnoro.solutions.app.visuals.util.ColumnInfo").getName());
				
				// Reverse visible state.
				columnInfo.setVisible (!columnInfo.isVisible ());
				
				// Tell owner of changes.
				_actionProvider.getColumnsOwner().columnInfoChanged(columnInfo);
			}
		}
	}

	/**
	 *   Loads a class by name.
	 * 
	 *  @param className The name.
	 *  @return The class.
	 *  @sas-internal
	 */
	static Class loadClass(String className)
	{
		try
		{
			return Class.forName(className);
		}
		catch (ClassNotFoundException cnfEx)
		{
			throw new NoClassDefFoundError(cnfEx.getMessage());
		}
	}
}
