package com.ralnoro.text;

/**
 * Thrown when a format name or width is not valid for the format tables.
 */
public class InvalidFormatException extends Exception
{
	/**
	 * The base format name that was rejected, or null if not known.
	 */
	private String baseFormatName;

	/**
	 * Neither constructor sets the base format name, so getBaseFormatName returns null until
	 * setBaseFormatName is called.
	 */
	public InvalidFormatException()
	{
		super();
	}

	public InvalidFormatException(String errMsg)
	{
		super(errMsg);
	}

	/**
	 * Records the base format name the error is about.
	 */
	public void setBaseFormatName(String baseFormatName)
	{
		this.baseFormatName = baseFormatName;
	}

	/**
	 * @return the base format name the error is about, or null.
	 */
	public String getBaseFormatName()
	{
		return baseFormatName;
	}
}
