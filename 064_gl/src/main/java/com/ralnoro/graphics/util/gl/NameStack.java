package com.ralnoro.graphics.util.gl;

import java.util.Stack;

/**
 * Every mutator sets isModified so getUniqueCopy can hand out one shared clone until the stack
 * changes again.
 */
class NameStack extends Stack {

	/** Cache of the unique copy of the state of this class, created as needed */
	NameStack copy;

	/**
	 * Flag indicating whether this class has changed since the last time copy
	 * was created
	 */
	boolean isModified = false;

	public NameStack() {
		super();
	}

	// Init this nameStack. Called typically when starting a new
	// pick operation.
	public void init() {
		removeAllElements();
		isModified = true;
	}

	public Object pop() {
		isModified = true;
		return super.pop();
	}

	public Object push(Object name) {
		isModified = true;
		return super.push(name);
	}

	// Load the given name for the current top of the stack
	public void load(Object name) {
		isModified = true;
		// Replaces the top element; on an empty stack size() - 1 is -1 and setElementAt throws.
		super.setElementAt(name, size() - 1);
	}

	public NameStack getUniqueCopy() {
		if (isModified || copy == null) {
			// The copy is cached, so callers share it and must not change it.
			copy = (NameStack) clone();
			isModified = false;
		}
		return copy;
	}

	public Object clone() {
		return super.clone();
	}
}
