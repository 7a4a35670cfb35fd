package com.ralnoro.servlet.tbeans;

import com.ralnoro.servlet.tbeans.models.FontPickerModel;

import java.util.Map;

/**
 * This is the base of the component that renders a input that is a FontFormatPicker.
 * It is a composite transformation holding the picked text alignment, font style flags,
 * font size, font name, colors, parameter names and model.
 *
 */
public abstract class BaseFontPicker extends BaseCompositeTransformation
{
	private String textAlignment;
	private boolean boldFontStyle;
	private boolean italicFontStyle;
	private boolean underlineFontStyle;

	private String fontSize;
	private String fontName;

	private String fontForegroundColor;
	private String fontBackgroundColor;

	private Map parameterNames;

	private FontPickerModel model;

	/**
	 * This is the mutator for the justification selected for the font format.
	 *
	 * @param String aJustification the horizontal justification ("JUSTIFY, JUSTIFY_LEFT, JUSTIFY_CENTER, JUSTIFY_DECIMAL,
	 *        JUSTIFY_RIGHT") to be picked.
	 */
	public void setTextAlignment(String aJustification)
	{
		// The value is stored as given, with no check against the listed justifications.
		this.textAlignment = aJustification;
	}

	/**
	 * This is the accessor for the justification selected to be applied to the font styles.
	 *
	 * @return String the String representation of the
	 *         horizontal justification value.
	 */
	public String getTextAlignment()
	{
		return this.textAlignment;
	}

	/**
	 * This is the mutator for the bold font style.
	 *
	 * @param aBoldFontStyle "BOLD" (case ignored) to turn bold on,
	 *        anything else to turn it off.
	 */
	public void setBoldFontStyle(String aBoldFontStyle)
	{
		// Any value other than "BOLD", ignoring case, including null, turns bold off. The literal
		// is the receiver, so a null argument does not throw.
		if(("BOLD").equalsIgnoreCase(aBoldFontStyle) == true)
		{
			boldFontStyle = true;
		}
		else
		{
			boldFontStyle = false;
		}
	}

	/**
	 * This is the accessor for the font style.
	 *
	 * @return  boolean whether font style is bold or not
	 */
	public boolean isBoldFontStyle()
	{
		return boldFontStyle;
	}

	/**
	 * This is the mutator for the italic flag.
	 *
	 * @param anItalicFontStyle "ITALIC" (case ignored) to turn italic on,
	 *        anything else to turn it off.
	 */
		public void setItalicFontStyle(String anItalicFontStyle)
	{
		// Same rule for "ITALIC": null or any other value clears the flag.
		if(("ITALIC").equalsIgnoreCase(anItalicFontStyle) == true)
		{
			italicFontStyle = true;
		}
		else
		{
			italicFontStyle = false;
		}
	}

	/**
	 * This is the accessor for the italic style.
	 *
	 * @return  boolean whether font style is italic or not
	 */
	public boolean isItalicFontStyle()
	{
		return italicFontStyle;
	}

	/**
	 * This is the mutator for the underline style flag.
	 *
	 * @param anUnderlineFontStyle "UNDERLINE" (case ignored) to turn underline on,
	 *        anything else to turn it off.
	 */
	public void setUnderlineFontStyle(String anUnderlineFontStyle)
	{
		// Same rule for "UNDERLINE": null or any other value clears the flag.
		if(("UNDERLINE").equalsIgnoreCase(anUnderlineFontStyle) == true)
		{
			underlineFontStyle = true;
		}
		else
		{
			underlineFontStyle = false;
		}
	}

	/**
	 * This is the accessor for the underline style.
	 *
	 * @return  boolean whether font style is underline or not
	 */
	public boolean isUnderlineFontStyle()
	{
		return underlineFontStyle;
	}

	/**
	 * This is the mutator for the font size.
	 *
	 * @param String aFontSize the String representation of
	 *        the font size.
	 */
	public void setFontSize(String aFontSize)
	{
		this.fontSize = aFontSize;
	}

	/**
	 * This is the accessor for the font size.
	 *
	 * @return String the String representation of the
	 *         font size.
	 */
	public String getFontSize()
	{
		return this.fontSize;
	}

	/**
	 * This is the mutator for the font name.
	 *
	 * @param String aFontName the String representation of the
	 *        font name.
	 */
	public void setFontName(String aFontName)
	{
		this.fontName = aFontName;
	}

	/**
	 * This is the accessor for the font name.
	 *
	 * @return String the String representation of the
	 *         name of the font to be used.
	 */
	public String getFontName()
	{
		return this.fontName;
	}

	/**
	 * This is the mutator for the font color of the foreground text.
	 *
	 */

	public void setFontForegroundColor(String aFontForegroundColor)
	{
		this.fontForegroundColor = aFontForegroundColor;
	}

	/**
	 * This is the accessor for the font color of the foreground text.
	 *
	 * @return String the String representation of the
	 *         name of the font color to be used for foreground text.
	 */
	public String getFontForegroundColor()
	{
		return this.fontForegroundColor;
	}

	/**
	 * This is the mutator for the font color of the background text.
	 *
	 * @param String aFontBackgroundColor the String representation of the
	 *        font background color value.
	 */

	public void setFontBackgroundColor(String aFontBackgroundColor)
	{
		this.fontBackgroundColor = aFontBackgroundColor;
	}

	/**
	 * This is the accessor for the font color of the background text.
	 *
	 * @return String the String representation of the
	 *         name of the font color to be used for background text.
	 */
	public String getFontBackgroundColor()
	{
		return this.fontBackgroundColor;
	}

	public void setModel(FontPickerModel aModel)
	{
		this.model = aModel;
	}

	public FontPickerModel getModel()
	{
		return this.model;
	}

	public void setParameterNames(Map parameterNamesMap)
	{
	  // The map is stored by reference, so later changes by the caller are seen here.
	  this.parameterNames = parameterNamesMap;
	}
			
	public Map getParameterNames()
	{
	  return this.parameterNames;
	}

}
