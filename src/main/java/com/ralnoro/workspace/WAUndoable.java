package com.ralnoro.workspace;

import javax.swing.undo.AbstractUndoableEdit;

/**
 * An edit of a workspace model (a table cell set, a row inserted or deleted) that can be undone
 * and redone. Subclasses call super.undo() / super.redo() (which check that the edit can be
 * undone or redone, and track its state) and then reverse or repeat the change on their model.
 */
public abstract class WAUndoable extends AbstractUndoableEdit
{
	private static final long serialVersionUID = 1L;

	public WAUndoable()
	{
		// A new edit starts out done and alive, so canUndo() holds until undo() is called.
		super();
	}
}
