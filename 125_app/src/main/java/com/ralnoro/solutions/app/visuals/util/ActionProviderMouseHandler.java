package com.ralnoro.solutions.app.visuals.util;

import com.ralnoro.solutions.app.visuals.ActionProvider;
import com.ralnoro.swing.util.Action;
import com.ralnoro.swing.util.ActionList;

/**
 *  Listens for mouse events caused by a right click or double click from
 *  the left button.  It notifies any popup menu action listeners and regular
 *  actions listeners of the double click.  It notifies any popup menu action
 *  listeners when a right click occurs.
 *  
 *  @sas-internal
 */
public class ActionProviderMouseHandler extends MouseHandler
{
	/**
	 *   The optional ActionProvider.
	 * 
	 *  @sas-internal
	 */
	private ActionProvider _actionProvider;
	
	/**
	 *   Constructor.
	 * 
	 *  @param actionProvider the optional actionProvider.
	 *  @sas-internal
	 */
	public ActionProviderMouseHandler(ActionProvider actionProvider)
	{
		// A null provider is allowed; both getters then return null.
		_actionProvider	= actionProvider;	
	}
	
	/**
	 *   Returns the double click action the provider has to offer.
	 * 
	 *  @return The action.
	 *  @sas-internal
	 */
	public Action getDoubleClickAction()
	{
		// The double click action comes straight from the provider, not from getActions.
		return (_actionProvider != null)	? _actionProvider.getDoubleClickAction()
		: null;
	}
	
	/**
	 *   Returns the popup menu actions the provider has to offer.
	 * 
	 *  @return The actions.
	 *  @sas-internal
	 */
	public ActionList getPopupMenuActions()
	{
		// 4 = popup menu actions.
		return (_actionProvider != null) ? _actionProvider.getActions(4)
		: null;
	}
}
