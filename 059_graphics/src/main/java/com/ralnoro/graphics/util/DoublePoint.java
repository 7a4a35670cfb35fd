package com.ralnoro.graphics.util;

/**
 * DoublePoint represents a location in (X,Y) coordinate space, specified in double precision.
 */
public class DoublePoint
{
	/**
	 * The X coordinate of this point.
	 */
	public double x;

	/**
	 * The Y coordinate of this point.
	 */
	public double y;

	/**
	 * Constructs a point at the specified location in (x,y) coordinate space.
	 * @param newx   the X coordinate of the newly constructed Point.
	 * @param newy   the Y coordinate of the newly constructed Point.
	 */
	public DoublePoint(double newx, double newy)
	{
		x = newx;
		y = newy;
	}
}
