/*
 * Base for formats over character values. init narrows the generic formatInfo into info.
 * format(Object, ...) gives the superclass the first chance and sends Strings it leaves unhandled
 * to the subclass's format(String). getSupportedFormats loads the StandardCharacter table once and
 * mirrors it as FormatDescription objects for getDescriptions.
 */
package com.ralnoro.text;

import java.text.FieldPosition;
import java.text.ParsePosition;

public abstract class SASCharacterFormat extends SASFormat
{

	protected SASCharacterFormat()
	{
	}

	protected void init()
	{
		info = (SASFormatInfo)formatInfo;
	}

	public Object parseObject(String source, ParsePosition status)
	{
		status.setIndex(source.length() - 1);
		return informat(source).toString();
	}

	public StringBuffer format(Object obj, StringBuffer toAppendTo, FieldPosition pos)
	{
		// A null result means the superclass did not handle obj; anything but a String then raises
		// IllegalArgumentException.
		if (super.format(obj, toAppendTo, pos) == null)
		{
			if (obj instanceof String)
				toAppendTo.append(format((String)obj));
			else
				throw new IllegalArgumentException("Cannot format given Object");
		}
		return toAppendTo;
	}

	public abstract StringBuffer format(String s);

	public abstract StringBuffer informat(String s);

	static Object[] getSupportedFormats()
	{
		if (characterFormats == null)
		{
			characterFormats = StandardCharacter.getDefinedFormats();
			descriptions = new FormatDescription[characterFormats.length];
			for (int i = 0; i < characterFormats.length; i++)
				descriptions[i] = (FormatDescription)characterFormats[i];

		}
		return characterFormats;
	}

	/**
	 * Returns null until getSupportedFormats has run at least once.
	 */
	public static FormatDescription[] getDescriptions()
	{
		return descriptions;
	}

	protected SASFormatInfo info;
	private static Object characterFormats[];
	private static FormatDescription descriptions[];
}
