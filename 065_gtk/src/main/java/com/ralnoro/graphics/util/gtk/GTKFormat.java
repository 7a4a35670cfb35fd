package com.ralnoro.graphics.util.gtk;

import java.text.Format;
import java.text.MessageFormat;
import java.text.ParseException;
import java.util.HashMap;

/**
 * GTKFormat is a wrapper for a single java.text.Format instance that caches
 * the formatted results.
 * <p>
 * The format can be changed with the method
 * {@link #setFormat(Format) setFormat(Format)}.
 */

public class GTKFormat
{
	private Format[] formats;
	private HashMap map;

	/**
	 * Creates an instance with the default Format ("{0}", MessageFormat).
	 */
	public GTKFormat()
	{
		this((Format)null);
	}

	/**
	 * Creates an instance with the default Format; the pattern is ignored.
	 */
	public GTKFormat(String pattern)
	{
		this((Format)null);
	}

	/**
	 * Creates an instance with the default Format; the pattern and formats are
	 * ignored.
	 */
	public GTKFormat(String pattern, Format[] formats)
	{
		this((Format)null);
	}

	/**
	 * Creates an instance for a specified format instance.
	 *
	 * @param format any java.text.Format instance
	 */
	public GTKFormat(Format format)
	{
		formats = new Format[1];
		map = new HashMap();
		setFormat(0, format);
	}

	/**
	 * Formatting with a pattern is not supported.
	 *
	 * @param argument The value to format
	 * @param pattern The formatting pattern
	 * @return The empty string
	 */
	public static String format(Object argument, String pattern)
	{
		String result = "";
		return result;
	}

	/**
	 * Formatting a set of objects with a pattern is not supported.
	 *
	 * @param arguments The values to format
	 * @param pattern The formatting pattern
	 * @return The empty string
	 */
	public static String format(Object[] arguments, String pattern)
	{
		String result = "";
		return result;
	}

	/**
	 * Creates a character string from an object using this instance's
	 * format. Results are cached per argument.
	 *
	 * @param argument The value to format
	 * @return The formatted argument
	 */
	public String format(Object argument)
	{ 
		Format f = formats[0];
		if (f != null)
		{ 
			// Cache is keyed by the argument's equals/hashCode; a null result from the format is
			// never cached and is recomputed each call.
			String v = (String)map.get(argument);
			if (v == null)
			{
				// A MessageFormat is always applied with the "{0}" pattern, whatever pattern the
				// instance holds.
				if (f instanceof MessageFormat)
				   v = MessageFormat.format("{0}", argument);
				else v = f.format(argument);
				map.put(argument, v);
			}
			return v;
		}
		// Unreachable in practice because setFormat never stores null; a null argument here would
		// throw.
		return argument.toString();
	}

	/**
	 * Formatting a set of objects is not supported.
	 *
	 * @param arguments The values to format
	 * @return The empty string
	 */
	public String format(Object[] arguments)
	{
		String result = "";
		return result;
	}

	/**
	 * Parses a string with this instance's format.
	 *
	 * @param pattern the string to parse
	 * @return always null
	 */
	public Object informat(String pattern) throws ParseException
	{ 
		Format f = formats[0];
		// The parse result is discarded; only a ParseException reaches the caller.
		if (f != null) f.parseObject(pattern);
		return null;
	}

	/**
	 * Does nothing; patterns are not supported.
	 */
	public void setPattern(String pattern)
	{ 
	}

	/**
	 * Returns the empty string; patterns are not supported.
	 */
	public String getPattern() { return ""; }


	/**
	 * Returns the array of java.text.Format instances used for formatting.
	 */
	public Format[] getFormats()
	{
		return formats;
	}

	/**
	 * Sets the format; only a single format at index zero is kept.
	 */
	public void setFormat(int formatIndex, Format format)
	{
		// Null becomes a "{0}" MessageFormat, so formats[0] is never null after construction.
		if (format == null)
		   format = new MessageFormat("{0}");
		formats[0] = format;
		map.clear();
	}

	/**
	 * Sets a format for index zero.
	 */
	public void setFormat(Format format)
	{
		setFormat(0, format);
	}


	/**
	 * Sets the format from the first element of the array, or the default if
	 * none is given.
	 */
	public void setFormats(Format[] formats)
	{
		if (formats != null && formats.length > 0)
		   setFormat(0, formats[0]);
		else setFormat(0, null);
	}
}
