/*
 * Holds the font and color of annotation text as a chain of styles. A root is built from a graph's
 * "AnnoText" style element, or from a fixed fallback font, and serves as its own default. Copies
 * start empty and read through to that default. Setters store null when a value equals the
 * default, so "custom" means it differs from the default. Font and color changes notify listeners,
 * and fallbackToDefault decides whether getters read through or return "not set" values (null, "",
 * -1).
 */
package com.ralnoro.graphics.sganno;

import com.ralnoro.graphics.sg.elements.SGText;
import com.ralnoro.graphics.sg.interfaces.DefaultTextInterface;
import com.ralnoro.graphics.sg.interfaces.TextInterface;
import com.ralnoro.graphics.styles.Style;
import com.ralnoro.graphics.styles.TextStyleElement;

import java.awt.Color;
import java.awt.Font;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;

/**
 * Used by annotations to communicate text properties to the host.
 */

class ATextStyle implements TextInterface, DefaultTextInterface
{
	/**
	 * This style's own values; a null font or color means "not set here" and is resolved through
	 * defaultStyle.
	 */
	private TextInterface textStyle;
	/**
	 * Raw list of PropertyChangeListener; duplicates are kept, so a listener added twice is
	 * notified twice per change.
	 */
	private ArrayList listeners = new ArrayList();
	final ATextStyle defaultStyle;		//style whose values are used when this one has none of its own
	private boolean fallbackToDefault=true;

	public ATextStyle(Annotatable graph)
	{
		if (graph != null && graph.getStyle() != null)
		{
			com.ralnoro.graphics.styles.Style gstyle = graph.getStyle();
			com.ralnoro.graphics.styles.TextStyleElement textElem = gstyle.getTextStyleElement("AnnoText");
			String family = textElem.getFontFamily();
			int weight = textElem.getFontWeight();
			int style = textElem.getFontStyle();
			// The scale factor is passed as an integer percentage, e.g. 1.5 becomes 150, together
			// with the annotation height.
			int size = textElem.getFontSize().toPoints((int) (graph.getDPIScaleFactor()*100.0), graph.getAnnotationSize().height);
			int fontStyle = Font.PLAIN;

			// 2 = italic text style, 1 = bold font weight
			if  	(style == 2) fontStyle |= Font.ITALIC;
			if 		(weight == 1) 	fontStyle |= Font.BOLD;

			textStyle = new SGText(new Font(family, fontStyle, size), textElem.getTextColor());
		}
		else
		{
			textStyle = new SGText(new Font(RB.getStringResource("fontArial.lcl"), java.awt.Font.PLAIN, 14),	java.awt.Color.BLACK);
		}
		// Makes this instance a root whose own values are the defaults that copies fall back to.
		defaultStyle = this;
	}
	public ATextStyle(ATextStyle style)
	{
		// A copy starts with neither font nor color, so every getter reads through to the default
		// until a setter stores a differing value.
		this.textStyle = new SGText(null,null);
		// Copying an empty copy points at that copy's default instead, so the chain stays one hop
		// long.
		if (style.textStyle.getFont() == null && style.textStyle.getFontColor() == null)
			defaultStyle = style.defaultStyle;
		else
			defaultStyle = style;
	}

	/**
	 * Overwrites both own values directly, without the equal-to-default check and without
	 * notifying listeners, so on a copy they count as custom even when equal.
	 */
	public void setStyle(Annotatable graph, Style agg_style)
	{
		TextStyleElement textElem = agg_style.getTextStyleElement("AnnoText");
		String family = textElem.getFontFamily();
		int weight = textElem.getFontWeight();
		int tstyle = textElem.getFontStyle();
		int size = textElem.getFontSize().toPoints((int) (graph.getDPIScaleFactor()*100.0), graph.getAnnotationSize().height);
		int fontStyle = Font.PLAIN;

		// 2 = italic text style, 1 = bold font weight
		if  	(tstyle == 2) fontStyle |= Font.ITALIC;
		if 		(weight == 1) fontStyle |= Font.BOLD;

		textStyle.setFont(new Font(family, fontStyle, size));
		textStyle.setFontColor(textElem.getTextColor());
	}

	public Font getFont()
	{
		if (textStyle.getFont() != null)
			return textStyle.getFont();
		else if (fallbackToDefault)
			return defaultStyle.getFont();
		else
			return null;
	}

	public void setFont(Font f)
	{
		// The event's old value is the stored font, which is null on a copy that had none, even
		// though getFont returned the default's font.
		java.awt.Font oldValue = textStyle.getFont();

		// On a style that is not its own default, a font equal to the default's font, compared by
		// its toString form, is stored as null so this style reads as not custom and follows the
		// default. Listeners still get the requested value, not the stored one.
		if (f != null && (defaultStyle == this || !f.toString().equals(defaultStyle.getFont().toString() )))
			textStyle.setFont(f);
		else if (defaultStyle != this)
			textStyle.setFont(null);

		int lsize = listeners.size();
		if (lsize > 0)
		{
			PropertyChangeEvent e = new PropertyChangeEvent(this, "font", oldValue, f);
			for (int i=0; i<listeners.size(); i++)
			{
				PropertyChangeListener pcs = (PropertyChangeListener)listeners.get(i);
				pcs.propertyChange(e);
			}
		}
	}

	public boolean isFontCustom()
	{
		return textStyle.getFont() != null;
	}

	public Color getFontColor()
	{
		if (textStyle.getFontColor() != null)
			return textStyle.getFontColor();
		else if (fallbackToDefault)
			return defaultStyle.getFontColor();
		else
			return null;
	}


	public boolean isCustomColor()
	{
		return textStyle.getFontColor() != null;
	}

	public void setFontColor(java.awt.Color c)
	{
		java.awt.Color oldValue = textStyle.getFontColor();

		// Colors are compared by packed RGB value, so on a style that is not its own default a
		// color equal to the default's is stored as null.
		if (c != null && (defaultStyle == this || c.getRGB() != defaultStyle.getFontColor().getRGB() ))
			textStyle.setFontColor(c);
		else if (defaultStyle != this)
			textStyle.setFontColor(null);

		int lsize = listeners.size();
		if (lsize > 0)
		{
			PropertyChangeEvent e = new PropertyChangeEvent(this, "color", oldValue, c);
			for (int i=0; i<listeners.size(); i++)
			{
				PropertyChangeListener pcs = (PropertyChangeListener)listeners.get(i);
				pcs.propertyChange(e);
			}
		}

	}

	/**
	 * Clears both own values without notifying listeners; on a copy this reverts every attribute
	 * to the default.
	 */
	void reset()
	{
		this.textStyle.setFont(null);
		this.textStyle.setFontColor(null);
	}

	public void addPropertyChangeListener(PropertyChangeListener pcl)
	{
		listeners.add(pcl);
	}
	public void removePropertyChangeListener(PropertyChangeListener pcl)
	{
		listeners.remove(pcl);
	}
	public void removeAllListeners()
	{
		listeners.clear();
	}

	/**
	 * With fallback off, an unset font or a family equal to the default's ignoring case yields "",
	 * e.g. default "Arial" and own "arial" give "".
	 */
	public String getFontFamily()
	{
		if (textStyle.getFont() == null)
		{
			if (fallbackToDefault)
				return defaultStyle.getFontFamily();
			else
				return "";
		}

		String family = textStyle.getFont().getFamily();
		if (fallbackToDefault)
			return family;

		String defaultFamily = defaultStyle.getFont().getFamily();
		if (defaultFamily.equalsIgnoreCase(family))
			return "";
		else
			return family;
	}

	public void setFontFamily(String fontFamily)
	{
		// Seeds an unset font from the default so that changing one attribute keeps the default's
		// other attributes; a null or empty family means the default's family.
		if (textStyle.getFont() == null) textStyle.setFont(defaultStyle.getFont());

		if (fontFamily != null && fontFamily.length() != 0)
			textStyle.setFontFamily(fontFamily);
		else
		{
			Font defaultFont = defaultStyle.getFont();
			textStyle.setFontFamily(defaultFont.getFamily());
		}
		// After changing one attribute, a font that now matches the default's font is dropped
		// back to null, keeping "custom" to mean differs from the default.
		if (defaultStyle != this && textStyle.getFont().toString().equals(defaultStyle.getFont().toString()))
			textStyle.setFont(null);
	}

	public int getFontSize()
	{
		if (textStyle.getFont() == null)
		{
			if (fallbackToDefault)
				return defaultStyle.getFontSize();
			else
				return -1;
		}

		// With fallback off, a size equal to the default's gives -1 even if the stored font
		// differs in family or style, e.g. default 14 and own 14 bold give -1.
		int size = textStyle.getFont().getSize();
		if (fallbackToDefault)
			return size;

		int defaultSize = defaultStyle.getFont().getSize();
		if (defaultSize == size)
			return -1;
		else
			return size;
	}

	public void setFontSize(int size)
	{
		if (textStyle.getFont() == null) textStyle.setFont(defaultStyle.getFont());

		// -1 is the sentinel for "use the default's size", matching what getFontSize returns when
		// nothing is set.
		if (size == -1)
		{
			Font defaultFont = defaultStyle.getFont();
			textStyle.setFontSize(defaultFont.getSize());
		}
		else
			textStyle.setFontSize(size);

		if (defaultStyle != this && textStyle.getFont().toString().equals(defaultStyle.getFont().toString()))
			textStyle.setFont(null);
	}

	public int getFontStyle()
	{
		if (textStyle.getFont() == null)
		{
			if (fallbackToDefault)
				return defaultStyle.getFontStyle();
			else
				return -1;
		}

		// Returns the Font style bits (PLAIN, BOLD, ITALIC combined); with fallback off, bits
		// equal to the default's give -1.
		int style = textStyle.getFont().getStyle();
		if (fallbackToDefault)
			return style;

		int dStyle = defaultStyle.getFont().getStyle();
		if (dStyle == style)
			return -1;
		else
			return style;
	}

	public void setFontStyle(int fontStyle)
	{
		if (textStyle.getFont() == null) textStyle.setFont(defaultStyle.getFont());

		// -1 restores the default's style bits before the equal-to-default check below.
		if (fontStyle == -1)
		{
			Font defaultFont = defaultStyle.getFont();
			textStyle.setFontStyle(defaultFont.getStyle());
		}
		else
			textStyle.setFontStyle(fontStyle);

		if (defaultStyle != this && textStyle.getFont().toString().equals(defaultStyle.getFont().toString()))
			textStyle.setFont(null);
	}

	/**
	 * Unlike the other getters, this ignores fallbackToDefault and always reads through when no
	 * font is set.
	 */
	public boolean isBold()
	{
		if (textStyle.getFont() == null)
			return defaultStyle.isBold();
		else
			return textStyle.isBold();
	}

	public void setBold(boolean bold)
	{
		// Toggles only the bold bit of the seeded or stored font, so italic is kept; if the result
		// equals the default's font, it is dropped back to null.
		if (textStyle.getFont() == null) textStyle.setFont(defaultStyle.getFont());
		textStyle.setBold(bold);
		if (defaultStyle != this && textStyle.getFont().toString().equals(defaultStyle.getFont().toString()))
			textStyle.setFont(null);
	}

	public boolean isItalic()
	{
		if (textStyle.getFont() == null)
			return defaultStyle.isItalic();
		else
			return textStyle.isItalic();
	}

	public void setItalic(boolean italic)
	{
		if (textStyle.getFont() == null) textStyle.setFont(defaultStyle.getFont());
		textStyle.setItalic(italic);
		if (defaultStyle != this && textStyle.getFont().toString().equals(defaultStyle.getFont().toString()))
			textStyle.setFont(null);
	}

	/**
	 * On a root, defaultStyle is this, so these return the root's own values.
	 */
	public java.awt.Font getDefaultFont()
	{
		return defaultStyle.getFont();
	}
	public String getDefaultFontFamily()
	{
		return getDefaultFont().getFamily();
	}

	public int getDefaultFontSize()
	{
		return getDefaultFont().getSize();
	}

	public int getDefaultFontStyle()
	{
		return getDefaultFont().getStyle();
	}

	public java.awt.Color getDefaultFontColor()
	{
		return defaultStyle.getFontColor();
	}

	/**
	 * When false, getters report "not set" values instead of the default's, which lets a caller
	 * tell inherited values from custom ones.
	 */
	public boolean isFallbackToDefault() {
		return fallbackToDefault;
	}
	/**
	 * Affects only getFont, getFontColor, getFontFamily, getFontSize and getFontStyle; it does not
	 * change what setters store.
	 */
	public void setFallbackToDefault(boolean fallbackToDefault) {
		this.fallbackToDefault = fallbackToDefault;
	}
}
