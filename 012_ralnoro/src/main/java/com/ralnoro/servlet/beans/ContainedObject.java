package com.ralnoro.servlet.beans;

/**
 *	Contains information necessary for a layout about one object contained in a layout.
 */

class ContainedObject {
	/**
	 * Placement record for one object in a layout. The alignment, color, image and class strings
	 * default to empty rather than null.
	 */
	TransformationInterface obj;			// the object
	int x;									// position & size
	int y;
	int width;
	int height;
	String halign = "";						// horizontal textual alignment
	String valign = "";						// vertical textual alignment
	String bgcolor = "";					// background color
	String background = "";					// background image
	String styleClass = "";					// style class
}
