/*
 * Defines a tree node with a settable identifier and operations to add, remove and list child
 * nodes.
 */
package com.ralnoro.graphics.chart.util.ctk;

import java.util.Enumeration;
import java.util.Vector;

public interface RangeNodeInterface {
	public void setID(Object info);
	public Object getID();

	public RangeNodeInterface add(RangeNodeInterface newChild);
	public RangeNodeInterface remove(RangeNodeInterface child);
	public Enumeration children();

	public Vector childrenVector();
}
