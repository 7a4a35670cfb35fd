/*
 * Holds the sort order and string-strategy constants and helpers around them. sortCategoryTable
 * sorts a map's keys and renumbers each UniqueValue's category. The makeOrderedVector methods copy
 * map keys into string or numeric vectors in iteration order. The comparator classes carry order,
 * locale and strategy, and they delegate to the static compare, which handles missing values and
 * applies the direction.
 */
package com.ralnoro.graphics.util.gtk;

import com.ralnoro.MissingValues;
import com.ralnoro.graphics.util.ComparatorFactory;
import com.ralnoro.graphics.util.ReusableDouble;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

//
//////////////////////////////////////////////////////////////////////////
//	FILE:		Sort.java
//	CLASS:		Sort
//
/////////////////////////////////////////////////////////////////////////
//

public class Sort
{
	static public final int NONE = 0;
	static public final int ASCENDING = 1;
	static public final int DESCENDING = 2;
	
	static public final int STRATEGY_LINGUISTIC = 1001;
	static public final int STRATEGY_BINARY = 1002;

	/**
	 * Case-insensitive; only "NONE" and "ASCENDING" map to their own constants, and any other
	 * text, such as "up", yields DESCENDING. A null argument throws NullPointerException from
	 * toUpperCase.
	 */
	public static int sortStringToInt(String t) 
	{
		int r = DESCENDING;
		t = t.toUpperCase();
		if (t.equals("NONE"))
			r = NONE;
		else if (t.equals("ASCENDING"))
			r = ASCENDING;
		return r;
	}

	//
	////////////////////////////////////////////////////////////////////////////////////////////
	//	Method:	sortCategoryTable
	//
	// Sorting routine for the unique values (keys) in the given hash table
	//
	/////////////////////////////////////////////////////////////////////////////
	//
	public static void sortCategoryTable(Map ht, int order, Comparator sortComparator)
	{
		// Only NONE is checked here; the comparator decides the direction. Otherwise the keys are
		// sorted and the map is emptied. Each key, which must be a UniqueValue, is put back as its
		// own value with its sorted position as its category, e.g. sorted keys a, b, c get
		// categories 0, 1, 2.
		if (order == NONE)
			return;
	
		// Get a list which contains keys of the hash table.
		List v = new ArrayList(ht.size());
		v.addAll(ht.keySet());              
		ht.clear();
		Collections.sort(v,sortComparator);
		int n = v.size();
		for (int i = 0; i < n; ++i) 
		{
			UniqueValue uv = (UniqueValue) v.get(i); 
			uv.setCategory(i);       
			ht.put(uv,uv);
		}	 	
	}
	//
	////////////////////////////////////////////////////////////////////////////////////////
	//	Method:	makeOrderedVector
	//
	// Put strings in v in the order they appear in ht
	//
	/////////////////////////////////////////////////////////////////////////////
	//
	public static void makeOrderedVector(StringVector v, Map ht)
	{
		int index = 0;
		// Slots follow the map's iteration order; an interrupted thread leaves v emptied rather
		// than partly filled. Keys that are neither String nor UniqueValue are cast to
		// MissingValues.
		v.setSize(ht.size());
		for (Iterator keys=ht.entrySet().iterator(); keys.hasNext();)
			{

			if (Thread.currentThread().isInterrupted())
				{
				v.removeAllValues();
				break;
				}

			Map.Entry entry = (Map.Entry)keys.next();
			Object key = entry.getKey();
			if(key instanceof String)
			{
				v.setValueAt((String)key, index);
			}
			else if(key instanceof UniqueValue)
			{
				UniqueValue uv = (UniqueValue)key;
				if (uv.isMissing())
					v.setValueAt(uv.getMissingValue(), index);
				else
					v.setValueAt(uv.getStringValue(), index);
			}
			else
			{
				v.setValueAt((MissingValues)key, index);
			}		
			index++;
		}
	}


	//
	////////////////////////////////////////////////////////////////////////////////////////
	//	Method:	makeOrderedVector
	//
	// Put numeric values in v in the order they appear in ht
	//
	/////////////////////////////////////////////////////////////////////////////
	//
	public static void makeOrderedVector(NumericVector v, Map ht)
	{
		int index = 0;
		// Same scheme as the string version. ReusableDouble, Double and non-missing UniqueValue
		// keys give numbers, missing UniqueValues give their missing value, and any other key is
		// cast to MissingValues.
		v.setSize(ht.size());

		for (Iterator keys=ht.entrySet().iterator(); keys.hasNext();)
			{

			if (Thread.currentThread().isInterrupted())
				{
				v.removeAllValues();
				break;
				}

			Map.Entry entry = (Map.Entry)keys.next();
			Object key = entry.getKey();
			if(key instanceof ReusableDouble)
			{
				v.setValueAt(((ReusableDouble)key).value, index);
			}
			else if(key instanceof Double)
			{
				v.setValueAt(((Double)key).doubleValue(), index);
			}
			else if(key instanceof UniqueValue)
			{
				UniqueValue uv = (UniqueValue)key;
				if (uv.isMissing())
					v.setValueAt(uv.getMissingValue(), index);
				else
					v.setValueAt(uv.getDoubleValue(), index);
			}
			else
			{
				v.setValueAt((MissingValues)key, index);
			}	
			index++;
		}
	}

//
	public abstract static class SortComparator implements Comparator 
	{

		/**
		 * Direction, locale and string strategy that Sort.compare reads from the comparator passed
		 * to it; the subclasses only choose numeric or string comparison.
		 */
		private int sortOrder;
		private Locale locale;
		private int sortStrategy;
		
		protected SortComparator(int sortOrder, Locale locale, 
			int sortStrategy)
		{
			this.sortOrder = sortOrder;
			this.locale = locale;
			this.sortStrategy = sortStrategy;
		}
		
		
		public void setSortOrder(int sortOrder)
		{
			this.sortOrder = sortOrder;
		}
		
		public int getSortOrder()
		{
			return sortOrder;
		}

		public void setLocale(Locale locale)
		{
			this.locale = locale;
		}

		public Locale getLocale()
		{
			return locale;
		}
		
		public int getSortStrategy()
		{
			return sortStrategy;
		}
		
		public void setSortStrategy(int sortStrategy)
		{
			this.sortStrategy = sortStrategy;
		}
	}

	public static class StringComparator extends SortComparator
	{
		public StringComparator(int sortOrder, Locale locale, 
			int sortStrategy)
		{
			super(sortOrder, locale, sortStrategy);
		}
		
		public int compare(Object o1, Object o2) 
		{
			return	Sort.compare(o1, o2, false, this);
		}
	}
	
	public static class NumericComparator extends SortComparator
	{
		public NumericComparator(int sortOrder, Locale locale, 
			int sortStrategy)
		{
			super(sortOrder, locale, sortStrategy);
		}
		
		public int compare(Object o1, Object o2) 
		{
			return	Sort.compare(o1, o2, true, this);
		}
	}
	
	public static int getDefaultSortStrategy()
	{
		return STRATEGY_LINGUISTIC;	
	}

	/**
	 * Missing values compare by index among themselves and below every real value. The descending
	 * flip is applied afterwards, so with DESCENDING they come last. Non-missing numeric values
	 * must be Double and use Double.compareTo, where NaN sorts above all numbers.
	 */
	public static int compare(Object v1, Object v2, boolean isNumeric, SortComparator sortComparator) 
	{
		int result;
		// Missing values sort before other values, ordered among themselves by index
		if (isNumeric)
		{
			if(v1 instanceof MissingValues)
			{
				if(v2 instanceof MissingValues)
				{
					result = 
					compare(((MissingValues)v1).getIndex(), ((MissingValues)v2).getIndex());
				}
				else
				{
					result = -1;
				}
			}
			else
			{
				if(v2 instanceof MissingValues)
				{
					result = 1;
				}
				else
				{
					result = ((Double)v1).compareTo((Double)v2);
				}
			}
		}
		else
		{		
			if(v1 instanceof MissingValues)
			{
				if(v2 instanceof MissingValues)
				{
					result = 
					compare(((MissingValues)v1).getIndex(), ((MissingValues)v2).getIndex());
				}
				else
				{
					result = -1;
				}
			}
			else
			{
				if(v2 instanceof MissingValues)
				{
					result = 1;
				}
				else
				{
					if (sortComparator.getSortStrategy() == STRATEGY_LINGUISTIC)
					{
						// A new locale comparator is obtained on every comparison.
						// STRATEGY_BINARY, or any strategy other than linguistic, uses
						// String.compareTo on UTF-16 code units.
						Comparator comparator = 
							ComparatorFactory.createComparator(sortComparator.getLocale());
						result = comparator.compare(v1, v2);
					}
					else
					{
						result = ((String)v1).compareTo((String)v2);
					}
				}
			}
		}
		
		// Descending turns the result into -1 or 1 and flips its sign; ascending and NONE keep the
		// raw result. For example, ascending "a" vs "c" by compareTo gives -2, and descending
		// gives 1.
		if (sortComparator.getSortOrder() == Sort.DESCENDING)
		{
			if (result > 0)
				result = -1;
			else if (result < 0)
				result = 1;
		}
		return result;
	}
	
	private static int compare(int i1, int i2) 
	{
		return (i1 < i2 ? -1: (i1==i2 ? 0 : 1));
	}

}
