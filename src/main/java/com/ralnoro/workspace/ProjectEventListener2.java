package com.ralnoro.workspace;

import java.util.Vector;

import javax.swing.event.ChangeEvent;

/**
 * A {@link ProjectEventListener} that is also told when a project repository is cleared.
 */
public interface ProjectEventListener2 extends ProjectEventListener
{
	/**
	 * The objects concerned by the clear come as a Vector.
	 */
	public void objectsClearProject(ChangeEvent e, Vector objects);
}
