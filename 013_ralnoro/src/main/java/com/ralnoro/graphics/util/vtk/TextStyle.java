/*
 * Holds the settings for drawing text: color, font, rotation angle, horizontal and vertical
 * justification codes from the base style, and stagger, split, fit and truncate flags. The setters
 * for color, font, angle and justification leave the field unchanged on null, NaN or out-of-range
 * input instead of throwing.
 */
package com.ralnoro.graphics.util.vtk;

import com.ralnoro.graphics.util.FontManager;

import java.awt.Color;
import java.awt.Font;

public class TextStyle extends Style {

	private Color color;
	private Font font;
	private double angle;
	private int horizontalJustification;
	private int verticalJustification;
	private boolean stagger;
	private boolean split;
	private boolean fit;
	private boolean truncate;

	public TextStyle()
	{
		color = Color.black;
		font = FontManager.getDefaultFont();
		angle = 0;
		horizontalJustification = JUSTIFICATION_LEFT;
		// BASELINE is code 2, the same value as RIGHT.
		verticalJustification = JUSTIFICATION_BASELINE;
		stagger = false;
		split = false;
		fit = false;
		truncate = false;
	}


	/**
	 * Copies field by field; color and font references are shared with ts, and a null ts throws
	 * NullPointerException.
	 */
	public TextStyle( TextStyle ts)
	{
		color = ts.color;
		font = ts.font;
		angle = ts.angle;
		horizontalJustification = ts.horizontalJustification;
		verticalJustification = ts.verticalJustification;
		stagger = ts.stagger;
		split = ts.split;
		fit = ts.fit;
		truncate = ts.truncate;
	}


	public void setColor( Color aColor)
	{
		if ( aColor != null)
		{
			color = aColor;
		}
	}

	public void setFont( Font aFont)
	{
		if ( aFont != null)
		{
			font = aFont;
		}
	}

	public void setAngle( double aAngle)
	{
		if ( ! Double.isNaN( aAngle))
		{
			angle = aAngle;
		}
	}

	public void setHorizontalJustification( int hj)
	{
		// Accepts only 0 to 2 (LEFT, CENTER, RIGHT/BASELINE); for example 3 (BOTTOM) is ignored
		// and the old value kept.
		if ( (hj >= JUSTIFICATION_LEFT) && ( hj <= JUSTIFICATION_BASELINE))
		{
			horizontalJustification = hj;
		}
	}

	public void setVerticalJustification( int vj)
	{
		// Accepts 0 to 3, so BOTTOM is valid vertically though rejected horizontally.
		if ( ( vj >= JUSTIFICATION_TOP) && ( vj <= JUSTIFICATION_BOTTOM))
		{
			verticalJustification = vj;
		}
	}

	public void setStagger( boolean trueOrFalse)
	{
		stagger = trueOrFalse;
	}

	public void setSplit( boolean trueOrFalse)
	{
		split = trueOrFalse;
	}

	public void setFit( boolean trueOrFalse)
	{
		fit = trueOrFalse;
	}

	public void setTruncate( boolean trueOrFalse)
	{
		truncate = trueOrFalse;
	}

	public Color getColor()
	{
		return color;
	}

	public Font getFont()
	{
		return font;
	}

	public double getAngle()
	{
		return angle;
	}

	public int getHorizontalJustification()
	{
		return horizontalJustification;
	}

	public int getVerticalJustification()
	{
		return verticalJustification;
	}

	public boolean isStagger()
	{
		return stagger;
	}

	public boolean isSplit()
	{
		return split;
	}

	public boolean isFit()
	{
		return fit;
	}

	public boolean isTruncate()
	{
		return truncate;
	}



}
