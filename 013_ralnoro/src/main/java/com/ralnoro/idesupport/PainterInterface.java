package com.ralnoro.idesupport;

import java.awt.Component;
import java.awt.Graphics;

import javax.swing.Icon;

	/**
	 * Painter is used by the BackgroundPainter.
	 */
	
	public interface PainterInterface {
  	/**
	 * paintComponent based on the owner, the parameters of this object, and the 
	 * image, paint the object with the Image and Graphics values passed.
	 * 
	 * @param image The background image
	 * @param comp The component that should be used to paint the background
	 * @param g The graphics context to paint on
	 * @param w Width
	 * @param h Height
	 */
  	public void paintComponent(Icon image, Component comp, Graphics g, int w, int h);
	
}
