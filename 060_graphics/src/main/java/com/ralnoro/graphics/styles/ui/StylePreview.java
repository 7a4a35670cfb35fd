package com.ralnoro.graphics.styles.ui;

import com.ralnoro.graphics.styles.Style;

import java.awt.Point;
import java.awt.event.ActionListener;

/**
 * Interface for style "preview" implementations.  A style preview is a graphical component that allows the user to interrogate
 * different elements in different various templates.
 */
public interface StylePreview
{
	/**
	 * Set the style to be previewed
	 * @param style
	 */
	public void setStyle(Style style);
	
	/**
	 * Add an action listener for when different graphical elements are clicked
	 * @param l
	 */
	public void addActionListener(java.awt.event.ActionListener l);
	
	/**
	 * Remove an action listener
	 * @param l
	 */
	public void removeActionListener(java.awt.event.ActionListener l);
	
	/**
	 * Are rollovers enabled for this style preview?  Use rollovers to illustrate
	 * style elements for selection.
	 * @return
	 */
	public boolean isRolloverEnabled();
	/**
	 * Set whether rollovers are enabled
	 * @param rolloverEnabled
	 */
	public void setRolloverEnabled(boolean rolloverEnabled);
	
	/**
	 * If possible, this method returns the style element id of the style element at the location
	 * specifed.
	 * @return the id of the style element at the location or null if no id could be found
	 */
	String getStyleElementAt(Point p);

}
