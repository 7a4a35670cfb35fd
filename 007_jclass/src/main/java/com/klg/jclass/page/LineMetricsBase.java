package com.klg.jclass.page;

import java.awt.FontMetrics;
import java.awt.font.LineMetrics;

/**
 * Wraps a FontMetrics. Ascent, descent, leading and height are its integer values cast to float.
 */
public class LineMetricsBase
	extends LineMetrics
{
	protected FontMetrics fontMetrics;
	protected String string;

	/**
	 * Implementation not based on a Font Context
	 * Sizes are defined in a non-screen context (such as Meta -- 72 DPI). The number of units in this coordinate system
	 * is represented by the height of the font.
	 * 
	 * @param fontMetrics Font-Metrics used to "set up" this LineMetrics
	 * @param string String that this LineMetrics will represent
	 */
	public LineMetricsBase(FontMetrics fontMetrics, String string)
	{
		this.fontMetrics = fontMetrics;
		this.string = string;
	}
	
	public int getNumChars()
	{
		return string.length();
	}

	public float getAscent()
	{
		return (float)this.fontMetrics.getAscent();
	}

	public float getDescent()
	{
		return (float)this.fontMetrics.getDescent();
	}

	public float getLeading()
	{
		return (float)this.fontMetrics.getLeading();
	}

	public float getHeight()
	{
		return (float)this.fontMetrics.getHeight();
	}


	public int getBaselineIndex()
	{
		// Index into the single-entry array from getBaselineOffsets.
		return 0;
	}

	public float[] getBaselineOffsets()
	{		
		return new float[] { 0F };
	}
	
	public float getStrikethroughOffset()
	{
		// Negative because y grows downward in Java 2D, which puts the line halfway up the ascent.
		return -(getAscent() / 2);
	}

	public float getStrikethroughThickness()
	{		
		// Scales with the font size. Example: a 12-point font gives a thickness of 1.0.
		return (float)this.fontMetrics.getFont().getSize() / 12F;
	}

	public float getUnderlineOffset()
	{		
		return 0F;
	}

	public float getUnderlineThickness()
	{		
		return 0.0F;
	}
	
	
}
