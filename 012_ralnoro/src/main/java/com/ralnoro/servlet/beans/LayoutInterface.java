package com.ralnoro.servlet.beans;

import com.ralnoro.ComponentInterface;

/**
 *	Interface for layouts within a View for Transformation Controls
 *  Layouts will contain regions (rows and columns) of laid out controls.
 */

public interface LayoutInterface extends TransformationInterface, ComponentInterface {

	public void setBorderWidth( int size);

	public int getBorderWidth( );

	/**
	 * The x and y values give the position and the width and height give the size. The overloads
	 * add alignment, a background color and image, or a style class.
	 */
	public void addObjectToLayout( TransformationInterface obj, int x, int y, int width, int height );

	public void addObjectToLayout( TransformationInterface obj, int x, int y, int width, int height, String halign, String valign );

	public void addObjectToLayout( TransformationInterface obj, int x, int y, int width, int height, String halign, String valign, String bgcolor, String background );

	public void addObjectToLayout( TransformationInterface obj, int x, int y, int width, int height, String styleClass );

	public void removeAllObjectsFromLayout();

	/**
	 * Removes a single previously added object.
	 */
	public void removeObjectFromLayout( TransformationInterface obj );

	/**
	 * Width and height of the layout as currently populated.
	 */
	public int getCurrentLayoutWidth();		// widest value column
	public int getCurrentLayoutHeight();	// largest value row
}
