package com.ralnoro.graphics.chart.util.ctk;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Rectangle;

//
// Methods common to classes that provide the VisualizationInfoInterface.
//
public interface VisualizationInfoInterface {
	/**
	 * Bounds place the info item before draw paints it with the given Graphics.
	 */
	abstract public void setBounds(Rectangle bounds);

	abstract public void setBounds(int x, int y, Dimension dim);
	
	abstract public void draw(Graphics g);
}
