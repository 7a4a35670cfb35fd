package com.ralnoro.graphics.util.gl;

/**
 * You must implement the paint() method and this method will be called with a Graphics object for the appropriate component.
 * The parameters passed will tell you what size to draw in, what the edge and fill color are and your translations you have to make yourself into component coordinates.
 **/
public interface CustomMarkerInterface
{
	/**
	 * the method that paints the custom marker.
	 *
	 * @param g java.awt.Graphics object where this marker is rendered
	 * @param color1 fill color for the marker.
	 * @param edgeColor edge color for the marker.
	 * @param x0 starting x pixel coordinate for the drawing location.
	 * @param y0 starting y pixel coordinate for the drawing location.
	 * @param w width in pixels allocated for drawing the marker.
	 * @param h height in pixels allocated for drawing the marker.
	 **/
	public void paint(java.awt.Graphics g, java.awt.Color color1, java.awt.Color edgeColor, int x0, int y0, int w, int h);
}
