/*
 * Declares the callbacks a drag-and-drop delegate supplies: registering drop targets, reacting to
 * drag enter, over and leave, performing a drop that yields a DesignTimeDropResult, and adding,
 * removing or re-parenting components on a container's behalf. Implementations decide what each
 * returned int or boolean means.
 */
package com.ralnoro.graphics;

import com.ralnoro.DesignTimeDropResult;

import java.awt.Component;
import java.awt.Container;
import java.awt.Point;
import java.util.Vector;

public interface DNDDelegate
{
	public void register( Object dropTarget );
	public void unregister( Object dropTarget );

	/**
	 * Both drag callbacks receive the pointer location, the current action, the allowed actions
	 * and the dragged objects.
	 */
	public int dragEnter( Point location, int action, int actions, Vector dragObjs, Object dropTarget );
	public int dragOver( Point location, int action, int actions, Vector dragObjs, Object dropTarget );
	public void dragLeave( Object dropSource );

	public DesignTimeDropResult drop( Point location, int action, int actions, Vector dropObjs, Component dropTarget );

	public boolean delegatedSetModel( Object o, Object parentObj );
	public void delegatedAdd( Container c, Component comp, Object toolbox );
	public void delegatedRemove( Container c, Component o );
	public Container getDelegatedContainer( Container comp, Component dragComp);
	
	public Component handleInitialDrop( Component c, Container toolbox );
	public void handleDropOn( Component c, Container toolbox, Object o );

	public void postDrop();
	public void handleRemove( Component comp, Container toolbox );
}
