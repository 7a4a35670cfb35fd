package com.ralnoro.solutions.app.visuals.util;

import com.ralnoro.util.ApplyInterface;
import com.ralnoro.util.Command;

import java.awt.Component;
import java.awt.Cursor;
import java.util.Stack;

/**
 *  A command (undoable) that when applied to a GUI component in the scope of
 *  a hierarchy, will change the cursor.  When undone, the original cursor
 *  is applied.
 *  
 *  <B>Notes about the consumer</B><BR> The consumer of this command is by
 *  definition following the java.awt.Component model for components and
 *  container.  Every class that subclasses java.awt.Component and implements
 *  java.awt.Container for their containment implementation is a valid consumer
 *  for this composite.
 *  
 *  @sas-internal
 */
public class ChangeCursorCommand implements ApplyInterface, Command
{
	/**
	 *   The cursor.
	 * 
	 *  @sas-internal
	 */
	private Cursor _cursor;
	
	
	/**
	 *   Undo stack.
	 * 
	 *  @sas-internal
	 */
	private Stack _stack;

    /**
	 *   Constructor.
	 * 
	 *  @param cursor The cursor.
	 *  @sas-internal
	 */
	public ChangeCursorCommand(Cursor cursor)
	{
		_cursor = cursor;
	}
	
	
	/**
	 *   Cloneable.
	 * 
	 *  @return The copy.
	 *  @throws CloneNotSupportedException
	 *  @sas-internal
	 */
	public Object clone() throws CloneNotSupportedException
	{
		// Create the cloned instance.
		ChangeCursorCommand o = new ChangeCursorCommand (getCursor());
		
		// Copy undo state.
		if (_stack != null)
		{
			// The clone copies the stack, not the components and cursors in it, so undoing either
			// copy restores the same components.
			o._stack = (Stack) _stack.clone ();
		}
		
		return o;
	}
    
    /**
	 *  Getters/Setters.
	 * 
	 *  @return The cursor.
	 *  @sas-internal
	 */
	public Cursor getCursor ()
	{
		return _cursor;
	}
	
	
	/**
	 *  Defines if this command can be executed or not.
	 * 
	 *  @return true if executable.
	 *  @sas-internal
	 */
	public boolean isExecutable ()
	{
		return true;
	}
	
	/**
	 *   Execute this command, recording the previous cursor on the undo stack.
	 * 
	 *  @param object A component.
	 *  @sas-internal
	 */
	public void execute (Object object)
	{
		// Get component.
		Component component = (Component) object;
		
		// Save current cursor for possible undo.
		Cursor originalCursor = component.getCursor ();
		
		// Is component already in desired mode?
		Cursor cursor = getCursor ();
		// Components already showing the target cursor are skipped and never pushed, so undo
		// leaves them untouched.
		if (com.ralnoro.util.Util.equal (originalCursor, cursor))
		{
			// Nothing to do.
			return;
		}
		
		// Define stack on first use.
		if (_stack == null)
		{
			_stack = new Stack ();
		}
		
		// Save the component and its original cursor.
		_stack.push (component);
		// Entries are pushed in pairs of component then cursor; undo depends on this order.
		_stack.push (originalCursor);
		
		// Apply new cursor to component.
		component.setCursor (cursor);
	}
	
	/**
	 *   Applies this visitor.
	 * 
	 *  @param object The contained component.
	 *  @return a response of 0 (exit code).
	 *  @sas-internal
	 */
	public int apply (Object object)
	{
		// Each component visited in the hierarchy adds its own pair, so one command can be undone
		// across many components.
		execute (object);
		
		return 0;
	}
	
	
	/**
	 *   Undo support.
	 * 
	 *  @sas-internal
	 */
	public boolean isUndoable ()
	{
		return true;
	}
	
	/**
	 * Undoes only the most recent change; pops the cursor first, then its component.
	 */
	public void undo ()
	{
		// Undo support.
		if (_stack == null || _stack.empty ())
		{
			return;
		}
		
		// Pop data from stack in reverse order.
		Cursor cursor = (Cursor) _stack.pop ();
		Component component = 
			(Component) _stack.pop ();
		
		// Return to original cursor state.
		component.setCursor (cursor);
	}
	
	public void undoAll ()
	{
		// Undo support.
		if (_stack == null)
		{
			return;
		}
		
		// Undo all.
		while (!_stack.empty ())
		{
			// Unwinding in reverse restores nested components in the reverse order they were
			// changed.
			undo ();
		}
	}
	
	


	/**
	 *   Display text - unused.
	 * 
	 *  @return Always empty string.
	 *  @sas-internal
	 */
	public String getText ()
	{
		return "";
	}
	public void setText (String ignored)
	{
	}
	

}
