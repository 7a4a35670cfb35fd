package com.ralnoro.swing.visuals.util;

import com.ralnoro.util.ApplyInterface;
import com.ralnoro.util.Command;

import java.awt.Component;
import java.util.Stack;

/**
 * A class that encapuslates changing the enabled state of a Component in a command object.
 */
public class ChangeEnabledStateCommand implements Command, ApplyInterface {
	/**
	 * The state that the Component will be set to
	 */
	private boolean _state;

	/**
	 * A stack to keep calls in order of use for undo
	 */
	private Stack _stack;

	/**
	 * Constructor takes a state
	 */
	public ChangeEnabledStateCommand(boolean state) {
		_state = state;
	}

	/**
	 * Return the enabled state that will be set when this command is executed
	 */
	public boolean getEnabledState() {
		return _state;
	}

	public boolean isExecutable() {
		return true;
	}

	/**
	 * Set the enabled state of the target Component to the state defined in this object
	 */
	public void execute(Object target) {

		Component c = (Component) target;

		/* Create the stack if necessary */
		if (_stack == null) {
			_stack = new Stack();
		}
		// Unlike the cursor command, every call is recorded, even one that leaves the state
		// unchanged. Each call needs one matching undo.
		_stack.push(c);
		// Pushed after the component, so undo pops the old state first.
		_stack.push(c.isEnabled() ? Boolean.TRUE : Boolean.FALSE);
		c.setEnabled(getEnabledState());
	}

	public int apply(Object target) {
		execute(target);
		return 0;
	}

	/**
	 * return true
	 */
	public boolean isUndoable() {
		return true;
	}

	/**
	 * undo the last command
	 */
	public void undo() {
		if (_stack == null || _stack.empty())
			return;
		Boolean old = (Boolean) _stack.pop();
		Component c = (Component) _stack.pop();
		c.setEnabled(old.booleanValue());
	}

	public void undoAll() {
		if (_stack == null)
			return;
		while (!_stack.empty())
			undo();
	}

	public String getText() {
		return "";
	}

	public void setText(String aText) {
	}
	/**
	 * Create a copy of this ChangeEnabledStateCommand
	 * @return A duplicate of this ChangeEnabledStateCommand object
	 * @throws CloneNotSupportedException Will not be thrown
	 */
	public Object clone() throws CloneNotSupportedException {
		ChangeEnabledStateCommand copy = new ChangeEnabledStateCommand(getEnabledState());
		// This is a shallow stack copy, and both commands can undo the same components
		// independently.
		if (_stack != null)
			copy._stack = (Stack)_stack.clone();
		return copy;
	}
}
