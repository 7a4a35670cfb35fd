package com.ralnoro.editor;

import java.awt.Component;
import java.awt.Point;

import javax.swing.JViewport;

/**
 * This class ensures that the display is always in sync with the line
 * size... do not want to have any lines displayed partially....
 */
public class EditorViewPort extends JViewport
{
	
	/**
	 * this is the constructor.
	 */
	public EditorViewPort()
	{
		super();
	}
	
	/**
	 * this ensure that the lines always display fully...
	 * 
	 * @param p	the new view position, snapped to a line boundary
	 */
	@Override
	public void setViewPosition(Point p)
	{
		Component view = getView();
		
		if(view != null && view instanceof CodeEditorPane)
		{
			// Rounds the view origin down to a whole line, e.g. y=37 with height 16 becomes 32, so
			// no line is cut off at the top.
			int lineHeight = ((CodeEditorPane) view).getView().getDeviceLineHeight();
		
			// A zero line height is skipped to avoid division by zero.
			if(lineHeight != 0 && p.y % lineHeight != 0) 
			{
				p.y =  p.y - (p.y % lineHeight);
			}
		}
		
		super.setViewPosition(p);
	}
	
}
