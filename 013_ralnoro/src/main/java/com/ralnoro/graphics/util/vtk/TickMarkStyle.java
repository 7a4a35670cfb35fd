/*
 * Holds the settings for drawing tick marks: color, which side of the axis they sit on, line
 * width, length and minor tick count. Defaults are black, OUTER, width 1, length 0.5 and one minor
 * tick.
 */
package com.ralnoro.graphics.util.vtk;

import java.awt.Color;

public class TickMarkStyle extends Style {

	public final static int INNER = 0;
	public final static int OUTER = 1;
	public final static int INNER_AND_OUTER = 2;

	private Color color;
	private int tickMarkJustification;
	private int lineWidth;
	private double length;
	private int minorTickCount;

	public TickMarkStyle()
	{
		color = Color.black;
		tickMarkJustification = OUTER;
		minorTickCount = 1;
    lineWidth = 1;
		length = 0.5;
	}

	/**
	 * Copies every field, sharing the color reference with style.
	 */
	public TickMarkStyle( TickMarkStyle style)
	{
		color = style.color;
		tickMarkJustification = style.tickMarkJustification;
		minorTickCount = style.minorTickCount;
    lineWidth = style.lineWidth;
    length = style.length;
	}

  public void setLength( double length){
    this.length = length;
  }


  public double getLength() {
    return length;
  }

	public void setColor( Color aColor)
	{
		if ( aColor != null)
		{
			color = aColor;
		}
	}

	public void setTickMarkJustification( int tmj)
	{
		// Codes outside INNER..INNER_AND_OUTER (0..2) are ignored and the previous justification
		// kept.
		if ( ( tmj >= INNER) && ( tmj <= INNER_AND_OUTER))
		{
			tickMarkJustification = tmj;
		}
	}

	public void setLineWidth( int width)
	{
    // Unlike the other setters, width is stored without a range check.
    lineWidth = width;
	}

	public void setMinorTickCount( int num)
	{
		// Negative counts are clamped, e.g. -3 stores 0.
		if ( num >= 0)
		{
			minorTickCount = num;
		}
		else
		{
			minorTickCount = 0;
		}
	}

	public Color getColor()
	{
		return color;
	}

	public int getTickMarkJustification()
	{
		return tickMarkJustification;
	}

	public int getMinorTickCount()
	{
		return minorTickCount;
	}

	public int getLineWidth ()
	{
		return lineWidth;
	}

}
