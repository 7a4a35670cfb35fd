/*
 * Holds a text label's appearance as property objects owned by the element: font, angle,
 * justification, fit and truncation limits, the text itself, colors and background. The
 * constructor fills in defaults and takes the font fields from FontManager's default font. A font
 * is stored only as its name, style and size, which getFont rebuilds into a Font through
 * FontManager.
 */
package com.ralnoro.graphics.util.vtk;

import com.ralnoro.graphics.util.FontManager;

import java.awt.Color;
import java.awt.Font;

/** Label to draw some text */
public abstract class ALabel extends Element
{
	private int numValues;

	public final StringProperty fontName = new StringProperty(this, true);
	public final IntegerProperty fontStyle = new IntegerProperty(this, true);
	public final IntegerProperty fontSize = new IntegerProperty(this, true);

	public final NumericProperty angle = new NumericProperty(this, true);
	public final IntegerProperty horizontalJustification = new IntegerProperty(this, true);
	public final IntegerProperty verticalJustification = new IntegerProperty(this, true);
	public final BooleanProperty fit = new BooleanProperty(this, true);
	public final BooleanProperty truncate = new BooleanProperty(this, true);
	public final NumericProperty maxHeight = new NumericProperty(this, true);
	public final NumericProperty maxWidth = new NumericProperty(this, true);
	public final StringProperty string = new StringProperty(this, true);
	public final ColorProperty color = new ColorProperty(this, true);
	public final ColorProperty backgroundColor = new ColorProperty(this, true);
	public final BooleanProperty backgroundColorOn = new BooleanProperty(this, true);

	/**
	 * The defaults are angle 0.0, horizontal justification 0, vertical justification 2, fit and
	 * truncate off, and both size limits at -1.0. The background is off, with white ready as its
	 * color.
	 */
	public ALabel(ATransform transform)
	{
		super(transform);
		
		angle.setValue(0.0);
		horizontalJustification.setValue(0);
		verticalJustification.setValue(2);
		fit.setValue(false);
		truncate.setValue(false);
		maxHeight.setValue(-1.0);
		maxWidth.setValue(-1.0);
		
		Font font = FontManager.getDefaultFont();
		fontName.setValue(font.getName());
		fontStyle.setValue(font.getStyle());
		fontSize.setValue(font.getSize());

		backgroundColorOn.setValue(false);
		backgroundColor.setValue(Color.white);
	}


	/**
	 * Sets the font properties from the given font.
	 */
	public void setFont(Font font)
	{
		fontName.setValue(font.getName());
		fontStyle.setValue(font.getStyle());
		fontSize.setValue(font.getSize());
	}
	
	public Font getFont()
	{
		return FontManager.getFont(fontName.getValue(), fontStyle.getValue(), fontSize.getValue());
	}
}
