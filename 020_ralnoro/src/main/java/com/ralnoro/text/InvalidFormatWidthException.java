package com.ralnoro.text;

import com.ralnoro.codepolicy.SASScope;

/**
* InvalidFormatException caused by a invalid width specification.
*/
@SASScope
public class InvalidFormatWidthException extends InvalidFormatException
{
	private int m_minWidth;
	private int m_maxWidth;

	/**
	 * Holds the allowed width range without a message or format name.
	 */
	public InvalidFormatWidthException(int min, int max)
	{
		m_minWidth = min;
		m_maxWidth = max;
	}

	/**
	 * Carries the message, the format name and the inclusive width range that was exceeded, so
	 * callers can report the limits.
	 */
	public InvalidFormatWidthException(String errMsg, String baseFormatName,
		int min, int max)
	{
		super(errMsg);
		setBaseFormatName(baseFormatName);
		m_minWidth = min;
		m_maxWidth = max;
	}

	/**
	* Get the minimum format width
	* @return minimum format width
	*/
	public int getMinWidth()
	{
		return m_minWidth;
	}

	/**
	* Get the maximum format width
	* @return maximum format width
	*/
	public int getMaxWidth()
	{
		return m_maxWidth;
	}
}
