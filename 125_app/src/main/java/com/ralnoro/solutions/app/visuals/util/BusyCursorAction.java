package com.ralnoro.solutions.app.visuals.util;

import com.ralnoro.solutions.util.ToggleStateAction;

import java.awt.Component;
import java.awt.Cursor;

/**
 *  Changes the cursor of a given component to a busy cursor, or returns
 *  it to the default (previous).  Users can change the state or call
 *  perform.  Unless the application uses invokeLater, it is important
 *  that you don't lock the GUI thread with your call (call from a worker
 *  thread so that this toggle has an opportunity to update the cursor).
 *  
 *  Make sure to call {@link #setComponent} before using this action or it
 *  will not affect the GUI.
 *  
 *  @sas-internal
 */
public class BusyCursorAction extends ToggleStateAction
{
	/**
	 *   Keys under which the component and the cursor command are stored.
	 * 
	 *  @sas-internal
	 */
	private static final String COMPONENT_KEY = loadClass("java.awt.Component").getName();
	/**
	 * The class name is used as the property key, so this command and the component are stored as
	 * ordinary action values.
	 */
	private static final String COMMAND_KEY = loadClass("com.ralnoro.solutions.app.visuals.util.ChangeCursorCommand").getName();
	
	/**
	 *   Default constructor.
	 * 
	 *  @sas-internal
	 */
	public BusyCursorAction()
	{
		// With no component, toggling changes only the state until setComponent is called.
		this(null);
	}
	
	/**
	 *   Constructor.
	 * 
	 *  @param component The component to control.
	 *  @sas-internal
	 */
	public BusyCursorAction(Component component)
	{
		// Start in non-busy state.
		setState(false);
		// Set after the state is cleared, so the busy-mode check in setComponent cannot throw
		// here.
		setComponent(component);
	}

	/**
	 *   Getters/Setters.
	 * 
	 *  @return The component, or null.
	 *  @sas-internal
	 */
	public final Component getComponent()
	{
		return (Component) getValue(COMPONENT_KEY);
	}
	public final void setComponent(Component component)
	{
		// Check mode.
		if (getState())
		{
			// Swapping the component while busy would strand the wait cursor on the old component,
			// since the command would then be undone against a component no longer tracked.
			throw new IllegalStateException("Can't set component while in busy mode.");
		}
		
		putValue(COMPONENT_KEY, component);
	}
	
	
	/**
	 *   Active cursor command.
	 * 
	 *  @return The command, or null if no busy cursor is applied.
	 *  @sas-internal
	 */
	private ChangeCursorCommand getCommand()
	{
		return (ChangeCursorCommand) getValue(COMMAND_KEY);
	}
	private void setCommand(ChangeCursorCommand command)
	{
		putValue(COMMAND_KEY, command);
	}
	
	
	/**
	 *   Busy cursor state.
	 * 
	 *  @return true if in busy mode.
	 *  @sas-internal
	 */
	public final boolean isBusy()
	{
		return getState();
	}
	public final void setBusy(boolean newValue)
	{
		// Trivial case.
		if (newValue == getState())
		{
			// Equal states return early; otherwise performAction is relied on to flip the state.
			return;
		}

		// Toggle actually needed.
		performAction();
	}
	
	/**
	 *  @sas-internal
	 */
	public void performAction()
	{
		// Super.
		super.performAction();
		
		// Get GUI component.
		Component component = getComponent();
		// The state has already been toggled by the super call even when no cursor change is
		// possible.
		if (component == null) return;
		
		// Is component currently in desired mode?
		ChangeCursorCommand command = getCommand();
		// The state has already been flipped, so true here means the action has just entered busy
		// mode.
		if (getState())
		{
			// Enable busy cursor - if not enabled.
			if (command != null) return;
			
			// Define and enable command.
			command = new ChangeCursorCommand(
					Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
			// The command is stored before it is applied, so a second busy request returns early
			// instead of stacking cursors.
			setCommand(command);
			
			// Execute command.
			com.ralnoro.swing.visuals.util.Util.apply(component, command);
		}
		else
		{
			// Enable default cursor - if not enabled.
			if (command == null) return;
			
			// Disable (which restores to original cursor).
			command.undoAll();
			
			// Clear command -- we're done with it.
			setCommand(null);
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
			// A missing class becomes an Error, so it surfaces while the static keys are
			// initialized, not as a checked exception.
			throw new NoClassDefFoundError(cnfEx.getMessage());
		}
	}
	
	

}
