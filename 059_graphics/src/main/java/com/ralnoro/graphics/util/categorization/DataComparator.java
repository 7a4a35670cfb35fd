/*
 * Orders DataInfo objects by gap size, or by index alone once setSortByIndex(true) is called; any
 * pair that is not both DataInfo compares equal.
 */
package com.ralnoro.graphics.util.categorization;

import java.util.Comparator;

public class DataComparator implements Comparator
{
	private boolean byIndex = false;

	public int compare(Object o1, Object o2)
	{
		if (o1 instanceof DataInfo && o2 instanceof DataInfo)
		{
			if (byIndex)
				return ((DataInfo)o1).compareTo((DataInfo)o2, true);
			else
				return ((DataInfo)o1).compareTo((DataInfo)o2);
		}

		return 0;
	}
	
	void setSortByIndex(boolean value)
	{
		byIndex = value;
	}
}
