/*
 * Reorders the rows of a set of variables by the values of one sort variable. process fills a list
 * of row indexes and sorts it with IndexedValueComparator, which reads the sort variable's value
 * pipes. It then wraps each variable's processed pipe so that position i reads the original row
 * stored at sortedIndex[i]. All wrapper pipes share the one sortedIndex list, so a later process
 * call changes what earlier wrappers return. setSortVariable and setSortOrder must be called
 * before process does anything.
 */
package com.ralnoro.graphics.util.gtk;

import com.ralnoro.graphics.util.MutableInteger;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Locale;
import java.util.Vector;

/* package */class SortProcessor
{
	private ArrayList sortedIndex = new ArrayList();
	private IndexedValueComparator comparator =
		new IndexedValueComparator();

//////////////////////////////////////////////////////////////////////////////	
	
	public void setSortVariable(Variable v)
	{
		comparator.setSortVariable(v);
	}
	
//////////////////////////////////////////////////////////////////////////////	
	
	public Variable getSortVariable()
	{
		return comparator.getSortVariable();
	}
	
//////////////////////////////////////////////////////////////////////////////	
	
	public void setSortOrder(int sortOrder)
	{
		comparator.setSortOrder(sortOrder);
	}
	
//////////////////////////////////////////////////////////////////////////////	
	
	public int process(Vector allVariables, int valueCount)
	{
		// Returns the count unchanged on every path; no sort variable, order NONE or zero rows
		// leaves every pipe as it was.
		if (!isSortingNeeded() || valueCount == 0)
			return valueCount;
		
		sortedIndex.ensureCapacity(valueCount);
		int size = sortedIndex.size();
		int i = 0;
		// Existing MutableInteger objects are reset to identity and only missing ones are
		// allocated, so repeated passes reuse the list; e.g. valueCount 3 gives 0, 1, 2.
		for (; i < valueCount; i++)
		{
			if (i > size - 1)
			{
				MutableInteger index = new MutableInteger(i);
				sortedIndex.add(index);
			}
			else
			{
				MutableInteger index = (MutableInteger)sortedIndex.get(i);
				index.setValue(i);
			}
		}
		// drop entries left over from an earlier, larger pass
		if (sortedIndex.size() > valueCount)
			sortedIndex.subList(valueCount, sortedIndex.size()).clear();
		sortedIndex.trimToSize();
		
		// Collections.sort is stable, so rows with equal sort values keep their original order.
		// Ascending values 5, 2, 9 give sortedIndex 1, 0, 2.
		Collections.sort(sortedIndex, comparator);		
		NumericVariable nv = null;
		StringVariable sv = null;
		int variableCount = allVariables.size();
		for (i = 0; i < variableCount; i++)
		{
			VariableProcessor.VEntry ve =
				(VariableProcessor.VEntry)allVariables.elementAt(i);
			// Every entry that is not a NumericVariable is cast to StringVariable. Each new sort
			// pipe wraps the variable's current processed pipe.
			if (ve.variable instanceof NumericVariable)
			{
				nv = (NumericVariable) ve.variable;
				NumericPipe np =
					new NumericSortPipe(
						nv.getProcessedValuePipe(), valueCount);
				nv.setProcessedValuePipe(np, valueCount);
			}
			else
			{
				sv = (StringVariable) ve.variable;
				StringPipe sp =
					new StringSortPipe(
						sv.getProcessedValuePipe(), valueCount);
				sv.setProcessedValuePipe(sp, valueCount);
			}
		}
		return valueCount;
	}
	
//////////////////////////////////////////////////////////////////////////////	
	
	public boolean isSortingNeeded()
	{
		return comparator.getSortVariable() != null &&
			   comparator.getSortOrder() != Sort.NONE;
	}
	
//////////////////////////////////////////////////////////////////////////////	
	
	public int getIndexPriorToSorting(int index)
	{
		// Maps a sorted position to its original row; it is valid only for positions below the
		// count of the last sorting pass.
		return ((MutableInteger)sortedIndex.get(index)).intValue();
	}
	
//////////////////////////////////////////////////////////////////////////////	
	
	private class SortPipe implements Pipe
	{
		private int valueCount;
	
		/**
		 * Reports the count captured when the wrapper was built to any init action applied to it.
		 */
		public SortPipe(int valueCount)
		{
			this.valueCount = valueCount;
		}
	
		public void init(AInitAction initAction)
		{
			initAction.setValueCount(valueCount);
		}
	
		public void reset(AResetAction resetAction)
		{
		}
	
		public Formatter getFormatter()
		{
			return null;
		}
	}

//////////////////////////////////////////////////////////////////////////////	

	private class NumericSortPipe extends SortPipe implements NumericPipe
	{
		private NumericPipe rawValuePipe;
		
		public NumericSortPipe(NumericPipe aRawValuePipe, int valueCount)
		{						
			super(valueCount);
			this.rawValuePipe = aRawValuePipe;
		}
	
		public double getValue(int i) throws MissingValueException
		{
			int index = getIndexPriorToSorting(i);
			double d = rawValuePipe.getValue(index);
			return d;
		}
	}
	
//////////////////////////////////////////////////////////////////////////////	
		
	private class StringSortPipe extends SortPipe implements StringPipe
	{
		private StringPipe rawValuePipe;

		public StringSortPipe(StringPipe aRawValuePipe, int valueCount)
		{
			super(valueCount);
			this.rawValuePipe = aRawValuePipe;
		}

		public String getValue(int i) throws MissingValueException
		{
			int index = getIndexPriorToSorting(i);
			String s = rawValuePipe.getValue(index);
			return s;
		}
	}
	
//////////////////////////////////////////////////////////////////////////////	

	private static class IndexedValueComparator extends Sort.SortComparator
	{	
		private Variable sortVariable = null;
		private StringPipe sp;
		private NumericPipe np;
	
		public IndexedValueComparator()
		{
			// Starts with order NONE, so no sorting happens until setSortOrder is called; the
			// strategy is the linguistic default.
			super(Sort.NONE, Locale.getDefault(), Sort.getDefaultSortStrategy());
		}
		
/////////////////////////////////////////////////////////////////////////////////
		
		public void setSortVariable(Variable v)
		{
			this.sortVariable = v;
			sp = null;
			np = null;
			// Exactly one of sp and np is set for a numeric or string variable. Raw numeric values
			// use np, while formatted numeric values and all string values use sp. The locale
			// follows the variable, so linguistic string comparison matches it.
			if(v instanceof NumericVariable)
			{
				if(v.getSortByFormattedValues())
				{
					// sortByFormattedValue
					sp = ((NumericVariable)v).formattedValue;
				}
				else
				{
					// sortByRawValue
					np = ((NumericVariable)v).value;
				}
			}
			else if(v instanceof StringVariable)
			{
				if(v.getSortByFormattedValues())
				{
					// sortByFormattedValue
					sp = ((StringVariable)v).formattedValue;
				}
				else
				{
					// sortByRawValue
					sp = ((StringVariable)v).value;
				}
			}
			if (v != null)
				setLocale(v.getLocale());
		}
		
/////////////////////////////////////////////////////////////////////////////////

		public Variable getSortVariable()
		{
			return this.sortVariable;
		}
	
/////////////////////////////////////////////////////////////////////////////////
		
		public int compare(Object o1, Object o2)
		{
			int i1 = ((MutableInteger)o1).intValue();
			int i2 = ((MutableInteger)o2).intValue();
			Object v1;
			try
			{
				if(sp != null)
				{
					v1 = sp.getValue(i1);		
				}
				else
				{
					double d = np.getValue(i1);
					v1 = new Double(d);
				}
			}
			catch (MissingValueException e)
			{
				// A missing value becomes the MissingValues object carried by the exception, which
				// Sort.compare orders by index before the real values.
				v1 = e.getMissingValue();
			}			
			Object v2;
			try
			{
				if(sp != null)
				{
					v2 = sp.getValue(i2);		
				}
				else
				{
					double d = np.getValue(i2);
					v2 = new Double(d);
				}			
			}
			catch (MissingValueException e)
			{
				v2 = e.getMissingValue();
			}
			
			// Numeric comparison is used only when values came from np, so formatted numbers are
			// compared as text.
			boolean isNumeric = sp == null;
			int result = Sort.compare(v1, v2, isNumeric, this);
			return result;
		}
////////////////////////////////////////////////////////////////////////////
	}

}
