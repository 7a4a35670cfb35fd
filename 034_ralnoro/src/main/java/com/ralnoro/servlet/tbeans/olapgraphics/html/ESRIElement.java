package com.ralnoro.servlet.tbeans.olapgraphics.html;

/**
 * An element of a map layer: its unique id, the layer it belongs to and its value.
 * All of the member variables are public.
 * 
 */
public class ESRIElement {
	public String uniqueID;

	public String layer;

	public Object value;

	public String toString() {
		// No separator or escaping is added, so a field containing a newline blends into the next
		// line; null fields print as "null".
		return "uniqueID: " + uniqueID + "\nlayer: " + layer + "\nvalue: " + value;
	}
}
