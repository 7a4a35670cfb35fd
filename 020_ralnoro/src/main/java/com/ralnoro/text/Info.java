/*
 * Binds a TableEntry to a base format name and a width checked against that entry's limits.
 */
package com.ralnoro.text;

import com.ralnoro.codepolicy.SASScope;

@SASScope
class Info
{
	protected TableEntry te;
	protected String baseFormat;
	protected int width;

	public Info(TableEntry entry, String baseFormat, int width) throws
		InvalidFormatException
	{
		this.te = entry;
		// A width of -1 means none was given and selects the entry's default width; any other
		// width outside min..max throws.
		if (width != -1)
		{
			if (width < entry.getMinWidth() || width > entry.getMaxWidth())
				throw new InvalidFormatException("Width specified for format " +
					baseFormat + " is invalid.");
			this.width = width;
		}
		else
			this.width = entry.getDefaultWidth();
		this.baseFormat = baseFormat;
	}

	public String getBaseFormat()
	{
		return baseFormat;
	}

	public int getWidth()
	{
		return width;
	}

	public int getDefaultWidth()
	{
		return te.getDefaultWidth();
	}

	public TableEntry getEntry()
	{
		return te;
	}
}
