/*
 * Holds one data value with its gap size and position, and compares instances by gap size
 * ascending, breaking ties by index.
 */
package com.ralnoro.graphics.util.categorization;

public class DataInfo
{
	double gapsize;
	int index;
	Double dataValue;
	boolean sortByIndex = false;

	public DataInfo(Double dataValue, double gapsize, int index)
	{
		this.gapsize = gapsize;
		this.dataValue = dataValue;
		this.index = index;
	}

	public int compareTo(DataInfo o)
	{
		DataInfo id = o;
		
		// When index ordering is requested, gap sizes are ignored and only the positions are
		// subtracted.
		if (sortByIndex == true || gapsize == id.gapsize)
			return index - id.index;

		return Double.compare(gapsize, id.gapsize);
	}

	public int compareTo(DataInfo o, boolean byIndex)
	{
		DataInfo id = o;
		
		if (byIndex == true || gapsize == id.gapsize)
			return index - id.index;

		return Double.compare(gapsize, id.gapsize);
	}

	public String toString()
	{
		return "[" + index + ", " + dataValue.toString() + ", " + gapsize + "]";
	}
}
