package com.ralnoro.graphics.util.gtk;

import java.awt.Color;

/**
 * The <B>TickMarkStyle</B> class contains settings such as the location,
 * length, and color of tick marks displayed on a graph axis.
 * <P>
 */
public class TickMarkStyle extends Style
{
	/**
	 * Constant indicating that Tick Marks are displayed inside the plot area.
	 */
	public static final int INNER = 0;
	
	/**
	 * Constant indicating that Tick Marks are displayed outside the plot area.
	 */
	public static final int OUTER = 1;
	
	/**
	 * Constant indicating that Tick Marks are displayed both inside and outside
	 * the plot area.
	 */
	public static final int INNER_AND_OUTER = 2;
	
	private Color		color;
	/**
	 * Holds INNER, OUTER or INNER_AND_OUTER; the setter rejects anything outside 0 to 2.
	 */
	private int		tickMarkJustification;
	private int		lineWidth;
	private double		length;


	/**
	 * The minorTickCount variable is zero if no minor ticks are drawn,
	 * or non-zero if minor ticks are drawn.
	*/
	private int minorTickCount;


	/**
	 * Class constructor.
	 */
	public TickMarkStyle()
	{
		color = Color.black;
		tickMarkJustification = OUTER;
		// Defaults to one minor tick per major tick, so minor ticks are drawn unless set to zero.
		minorTickCount = 1;
		lineWidth = 1;
		length = 0.5;
	}


	/**
	 * Copy constructor for creating new TickMarkStyle instance from the
	 * property values conveyed by the specified TickMarkStyle instance.
	 *
	 * @param style   TickMarkStyle instance used as a source of property
	 *                values.
	 */
	public TickMarkStyle(TickMarkStyle style)
	{
		// The color is shared by reference; setColor replaces it rather than mutating it.
		color = style.color;
		tickMarkJustification = style.tickMarkJustification;
		minorTickCount = style.minorTickCount;
		lineWidth = style.lineWidth;
		length = style.length;
	}

	/**
	 * No range check, so zero or negative lengths are stored as given.
	 */
	public void setLength(double length) { this.length = length; }
	/**
	 * This method returns the length of a tick mark.
	 *
	 * @return length of the tick mark.
	 */
	public double getLength() { return length; }

	/**
	 * This method sets the color.
	 * <P>
	 * @param aColor  the new color value
	 */
	public void		setColor(Color aColor)
	{
		if (aColor != null)
			color = aColor;
	}


	/**
	 * This method sets the tick mark justification.
	 *
	 * @param tmj    the new tick mark justification value
	 */
	public void		setTickMarkJustification(int tmj)
	{
		// The bounds match INNER through INNER_AND_OUTER; other values leave the current
		// justification unchanged.
		if (tmj >= 0 && tmj <= 2)
			tickMarkJustification = tmj;
	}
	
	/**
	 * This method sets the line width.
	 * <P>
	 * This method sets the line width in pixels.
	 *
	 * @param width   new line width 
	 */
	public void		setLineWidth(int width)
	{
		// Stored without validation; zero or negative widths are kept.
		lineWidth = width;
	}

	/**
	 * This method returns the line width.
	 * <P>
	 * @return the line width
	 */
	public int		getLineWidth() 
	{
		return lineWidth;
	}

	/**
	 * This method sets the number of minor ticks for major ticks.
	 * Negative values are stored as zero.
	 * <P>
	 * @param num   the amount of minor ticks
	 */
	public void		setMinorTickCount(int num)
	{
		// Negative counts clamp to zero, which turns minor ticks off.
		if(num >= 0)
			 minorTickCount = num;
		else
			 minorTickCount = 0;
	}

	/**
	 * This method returns the color.
	 * <P>
	 * @return the color
	 */
	public Color	getColor() { return color; }


	/**
	 * This method returns the tickMarkJustification.
	 * <P>
	 * @return the tickMarkJustification value
	 */
	public int getTickMarkJustification() { return tickMarkJustification; }


	/**
	 * This method returns the number of minor tick marks for a major tick.
	 * <P>
	 * @return the minor tick count; zero if no minor tick marks are drawn.
	 */
	public int getMinorTickCount() { return minorTickCount; }
}
