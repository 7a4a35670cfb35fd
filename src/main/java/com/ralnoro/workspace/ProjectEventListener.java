package com.ralnoro.workspace;

import java.util.ArrayList;
import java.util.EventListener;
import java.util.Vector;

import javax.swing.event.ChangeEvent;

/**
 * Told of the change management operations done on metadata objects of a project repository
 * (see ProjectUtil.addProjectEventListener): each method gets the event and the objects
 * concerned.
 */
public interface ProjectEventListener extends EventListener
{
	/**
	 * Every callback gets the objects concerned as a Vector.
	 */
	public void objectsCheckedOut(ChangeEvent e, Vector objects);

	public void objectsCheckedIn(ChangeEvent e, Vector objects);

	public void objectsDestroyed(ChangeEvent e, Vector objects);

	public void objectsFetched(ChangeEvent e, Vector objects);

	public void objectsCopied(ChangeEvent e, Vector objects);

	public void objectsLocked(ChangeEvent e, Vector objects);

	public void objectsUnLocked(ChangeEvent e, Vector objects);

	public void objectsUndoCheckout(ChangeEvent e, Vector objects);

	/**
	 * Newly added objects come in an ArrayList, not in a Vector like the other callbacks.
	 */
	public void objectsNewAdded(ChangeEvent e, ArrayList objects);
}
