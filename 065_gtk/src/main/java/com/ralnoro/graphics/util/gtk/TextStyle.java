package com.ralnoro.graphics.util.gtk;

import com.ralnoro.graphics.util.FontManager;

import java.awt.Color;
import java.awt.Font;

/**
 * The <B>TextStyle</B> class contains settings that are applied to
 * gtk text elements such as titles and labels. Settings that may be used
 * include the font, color, angle or justification.
 * <P>
 */
public class TextStyle extends Style
{
	/**
	 * Defaults to black; setColor ignores null, so this stays non-null unless a source copied into
	 * the copy constructor held null.
	 */
	private Color	color;
	private Color	altColor;
	private Color	backgroundColor;
	private Font	font;
	private double	angle;
	private int	horizontalJustification;
	private int	verticalJustification;
	private boolean	stagger;
	private boolean split;
	private boolean fit;
	private boolean truncate;
	private boolean shadowOn;
	private Color shadowColor;
	private int shadowOffsetX;
	private int shadowOffsetY;
	private float shadowSoftness;

	/**
	 * Class constructor.
	 */
	public TextStyle()
	{
		color = Color.black;
		altColor = Color.black;
		// Null means no background is painted; setBackgroundColor ignores null, so once set it
		// cannot be cleared back to null.
		backgroundColor = null;
		font = FontManager.getDefaultFont();
		angle = 0;
		horizontalJustification = 0;
		// Vertical justification defaults to 2 while horizontal defaults to 0; the setters accept
		// 0 to 3 and 0 to 2 respectively.
		verticalJustification = 2;
		stagger = false;
		split = false;
		fit = false;
		truncate = false;
		shadowOn = false;
		// shadowSoftness is not set here and keeps the float default of 0.
		shadowColor = Color.black;
		shadowOffsetX = 3;
		shadowOffsetY = 3;
	}


	/**
	 * Copy constructor for creating new TextStyle instance from the
	 * property values conveyed by the specified TextStyle instance.
	 *
	 * @param ts
	 *	TextStyle instance used as a source of property values.
	 */
	public TextStyle(TextStyle ts)
	{
		// Colors and the font are shared by reference, not copied; the source's later field
		// changes are not seen because each setter replaces the reference.
		color = ts.color;
		altColor = ts.altColor;
		backgroundColor = ts.backgroundColor;
		font = ts.font;
		angle = ts.angle;
		horizontalJustification = ts.horizontalJustification;
		verticalJustification = ts.verticalJustification;
		stagger = ts.stagger;
		split = ts.split;
		fit = ts.fit;
		truncate = ts.truncate;
		shadowOn = ts.shadowOn;
		shadowColor = ts.shadowColor;
		shadowOffsetX = ts.shadowOffsetX;
		shadowOffsetY = ts.shadowOffsetY;
		shadowSoftness = ts.shadowSoftness;
	}


	/**
	 * This method sets the color.
	 * <P>
	 * @param aColor  the new color value
	 */
	public void		setColor(Color aColor)
	{
		// A null color is ignored, leaving the previous value in place.
		if (aColor != null)
			color = aColor;
	}


	/**
	 * This method sets the alternate color.
	 * <P>
	 * @param aColor  the new color value
	 */
	public void		setAltColor(Color aColor)
	{
		if (aColor != null)
			altColor = aColor;
	}


	/**
	 * This method sets the background color.
	 * <P>
	 * @param aColor  the new color value
	 */
	public void setBackgroundColor(Color aColor)
	{
		if (aColor != null)
			backgroundColor = aColor;
	}


	/**
	 * This method sets the font.
	 * <P>
	 * @param aFont   the new font value
	 */
	public void		setFont(Font aFont)
	{
		if (aFont != null)
			font = aFont;
	}


	/**
	 * This method sets the angle.
	 * <P>
	 * @param aAngle  the new angle
	 */
	public void		setAngle(double aAngle)
	{
		// NaN is rejected so that later angle arithmetic never sees it; infinities still pass
		// through.
		if (!Double.isNaN(aAngle))
			angle = aAngle;
	}


	/**
	 * This method sets the horizontal justification.
	 * <P>
	 * Valid values are 0 through 2; other values are ignored.
	 *
	 * @param hj      the new horizontal justification
	 */
	public void		setHorizontalJustification(int hj)
	{
		// Out-of-range values are dropped silently rather than clamped.
		if (hj >= 0 && hj <= 2)
			horizontalJustification = hj;
	}


	/**
	 * This method sets the vertical justification.
	 * <P>
	 * Valid values are 0 through 3; other values are ignored.
	 *
	 * @param vj      the new vertical justification
	 */
	public void		setVerticalJustification(int vj)
	{
		// Vertical justification has one more valid value than horizontal, 0 through 3.
		if (vj >= 0 && vj <= 3)
			verticalJustification = vj;
	}


	/**
	 * This method sets the stagger.
	 * <P>
	 * Used to determine whether overlapping text is staggered
	 * to display more text.
	 *
	 * @param trueOrFalse     the new stagger
	 */
	public void		setStagger(boolean trueOrFalse)
	{
		stagger = trueOrFalse;
	}
	
	/**
	 * This method sets the split.
	 * <P>
	 * Used to determine whether overlapping text is split
	 * to display more text.
	 *
	 * @param trueOrFalse     the new split
	 */
	public void		setSplit(boolean trueOrFalse)
	{
		split = trueOrFalse;
	}
	/**
	 * This method sets the fit.
	 * <P>
	 * Used to determine whether text fits within the bounds
	 *
	 * @param trueOrFalse     the new fit
	 */
	public void		setFit(boolean trueOrFalse)
	{
		fit = trueOrFalse;
	}
	/**
	 * This method sets the truncate.
	 * <P>
	 * Used to determine whether text is truncated to fit within the bounds
	 *
	 * @param trueOrFalse     the new truncate
	 */
	public void		setTruncate(boolean trueOrFalse)
	{
		truncate = trueOrFalse;
	}
	/**
	 * Shadow setters apply no checks, unlike the other setters; a null color or negative offset is
	 * stored as given.
	 */
	public void     setShadowOn(boolean trueOrFalse)
	{
		shadowOn = trueOrFalse;
	}
	public void     setShadowColor(Color c)
	{
		// Unlike setColor, null is accepted here and replaces the current shadow color.
		shadowColor = c;
	}
	public void     setShadowOffsetX(int offset)
	{
		shadowOffsetX = offset;
	}
	public void     setShadowOffsetY(int offset)
	{
		shadowOffsetY = offset;
	}
	public void		setShadowSoftness(float softness)
	{
		shadowSoftness = softness;
	}
	


	/**
	 * This method returns the color.
	 *
	 * @return the color
	 */
	public Color	getColor() { return color; }


	/**
	 * This method returns the alternate color.
	 */
	public Color	getAltColor() { return altColor; }


	/**
	 * Call this method to retrieve the background color.
	 *
	 * @return This method returns the background color, or null if no
	 * background will be painted.
	 */
	public Color getBackgroundColor() { return backgroundColor; }


	/**
	 * This method returns the font.
	 *
	 * @return the font
	 * @see #setFont
	 */
	public Font		getFont() { return font; }


	/**
	 * This method returns the angle.
	 *
	 * @return the angle
	 * @see #setAngle
	 */
	public double	getAngle() { return angle; }


	/**
	 * This method returns the horizontal justification.
	 *
	 * @return the horizontal justification
	 * @see #setHorizontalJustification
	 */
	public int getHorizontalJustification() { return horizontalJustification; }


	/**
	 * This method returns the vertical justification.
	 * <P>
	 *
	 * @return the vertical justification
	 * @see #setVerticalJustification
	 */
	public int getVerticalJustification() { return verticalJustification; }
	
	/**
	 * May return null if setShadowColor was given null.
	 */
	public Color	getShadowColor() { return shadowColor; }
	public int getShadowOffsetX() { return shadowOffsetX; }
	public int getShadowOffsetY() { return shadowOffsetY; }
	public float getShadowSoftness() { return shadowSoftness; }

	/**
	 * This method returns the value of the stagger property.
	 *
	 * @return the stagger flag
	 * @see #setStagger
	 */
	public boolean isStagger() { return stagger; }
	
	/**
	 * This method returns the value of the split flag.
	 *
	 * @return the split flag
	 * @see #setSplit
	 */
	public boolean isSplit() { return split; }
	/**
	 * This method returns the value of the fit flag.
	 *
	 * @return the fit flag
	 * @see #setFit
	 */
	public boolean isFit() { return fit; }
	
	/**
	 * This method returns the value of the truncate flag.
	 *
	 * @return the truncate flag
	 * @see #setTruncate
	 */
	public boolean isTruncate() { return truncate; }
	
	public boolean isShadowOn() { return shadowOn; }
	
	
}
