/*
 * Holds an identifier and a list of child nodes, forming a tree of range nodes. The list is
 * created on the first add of a non-null child. Until then children and childrenVector return null
 * rather than an empty result. Both return a shallow copy, so callers cannot change the stored
 * list through them.
 */
package com.ralnoro.graphics.chart.util.ctk;

import java.util.Enumeration;
import java.util.Vector;

public class RangeNode implements RangeNodeInterface {
	protected Vector children;
	protected Object id;

	public RangeNode(Object id) { this.id = id; }

	public Object getID() { return id; }
	public void setID(Object s) { id = s; }

	public RangeNodeInterface add(RangeNodeInterface newChild) {
		if (newChild == null) return null;
		if (children == null) children = new Vector();
		children.addElement(newChild);
		return newChild;
	}

	public RangeNodeInterface remove(RangeNodeInterface child) {
		// Returns null when nothing was removed: no list yet, a null child, or a child not in the
		// list.
		if ( ((children == null) || (child == null)) || (!children.removeElement(child)) ) return null;
		return child;
	}

	public Enumeration children() {
		if (children == null) return null;
		return ((Vector)children.clone()).elements();
	}

	public Vector childrenVector() {
		if (children == null) return null;
		return (Vector)children.clone();
	}
}
