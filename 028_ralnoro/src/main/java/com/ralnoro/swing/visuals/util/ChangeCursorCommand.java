package com.ralnoro.swing.visuals.util;

import com.ralnoro.util.ApplyInterface;
import com.ralnoro.util.Command;

import java.awt.Component;
import java.awt.Cursor;
import java.util.Stack;

/**
 * A class that encapuslates changing the cursor for a Component in a command object.
 */
public class ChangeCursorCommand implements Command, ApplyInterface {
	/**
	 * The cursor that the Component will be set to
	 */
	private Cursor _cursor;

	/**
	 * A stack to keep calls in order of use for undo
	 */
	private Stack _stack;

	/**
	 * Constructor takes a cursor
	 */
	public ChangeCursorCommand(Cursor c) {
		_cursor = c;
	}

	/**
	 * Return the Cursor that will be set to when this command is executed
	 */
	public Cursor getCursor() {
		return _cursor;
	}

	/**
	 * return true
	 */
	public boolean isExecutable() {
		return true;
	}

	/**
	 * Set the Cursor of the target Component to the Cursor defined in this object
	 */
	public void execute(Object target) {

		// Throws ClassCastException unless the target is a Component.
		Component c = (Component) target;
		Cursor old = c.getCursor();
		Cursor nw = getCursor();

		/* Check if this command will modify anything before doing anything */
		if (com.ralnoro.util.Util.equal(old, nw))
			return;

		/* Create the stack if necessary */
		if (_stack == null) {
			_stack = new Stack();
		}
		// Pairs are pushed as component then old cursor. undo pops them in the reverse order, so
		// these two lines must stay in matching order.
		_stack.push(c);
		_stack.push(old);
		c.setCursor(nw);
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
		Cursor old = (Cursor) _stack.pop();
		Component c = (Component) _stack.pop();
		c.setCursor(old);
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

	public void setText(String unused) {
	}
	/**
	 * Create a copy of this ChangeCursorCommand
	 * @return A duplicate of this ChangeCursorCommand object
	 * @throws CloneNotSupportedException Will not be thrown
	 */
	public Object clone() throws CloneNotSupportedException {
		// The stack is copied shallowly: the copy undoes the same components but keeps its own
		// stack.
		ChangeCursorCommand copy = new ChangeCursorCommand(getCursor());
		if (_stack != null)
			copy._stack = (Stack)_stack.clone();
		return copy;
	}
}
