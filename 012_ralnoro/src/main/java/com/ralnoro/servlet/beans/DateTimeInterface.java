package com.ralnoro.servlet.beans;

import com.ralnoro.ComponentInterface;

import java.text.DateFormat;
import java.util.TimeZone;

/**
 *	Interface for a DateTime visual control, which is a display
 *	of the date and time using various formats.
 */
public interface DateTimeInterface extends TransformationInterface, ComponentInterface {

	/**
	 * Format used to render the date and time.
	 */
	public void setFormat(DateFormat newformat);

	public DateFormat getFormat();

	public void setTimeZone( java.util.TimeZone timezone);

	/**
	 * Time zone applied when formatting the date and time.
	 */
	public TimeZone getTimeZone( );
}
