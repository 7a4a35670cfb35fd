/*
 * Icon that reports a width and height to whatever lays it out but paints nothing, so it takes up
 * space while staying blank. Both dimensions can be changed through the setters after
 * construction.
 */
package com.ralnoro.solutions.app.visuals;

import java.awt.Component;
import java.awt.Graphics;

import javax.swing.Icon;

public class EmptyIcon implements Icon
{
	private int _width;
	private int _height;
	
	public EmptyIcon( int width, int height )
	{
		setIconWidth( width );
		setIconHeight( height );
	}
	
	public int getIconWidth()
	{
		return _width;
	}
	
	public void setIconWidth( int width )
	{
		_width = width;
	}
	
	public int getIconHeight()
	{
		return _height;
	}
	
	public void setIconHeight( int height )
	{
		_height = height;
	}
	
	public void paintIcon( Component c, Graphics g, int x, int y )
	{
		// do nothing -- the icon is empty
	}
	
}
