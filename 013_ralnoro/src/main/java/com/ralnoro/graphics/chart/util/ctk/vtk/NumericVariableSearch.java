/*
 * Finds the largest or smallest values of a NumericVariable, optionally limited to the
 * observations listed in an index table. Both top and bottom run one insertion pass that keeps a
 * Vector of observation indices ordered by value. The first count entries are then copied into a
 * Result. The variable and the index table are held as state between searches; with no variable
 * set, a search returns null.
 */
package com.ralnoro.graphics.chart.util.ctk.vtk;

import com.ralnoro.graphics.util.vtk.MissingValueException;
import com.ralnoro.graphics.util.vtk.NumericVariable;

import java.util.Vector;

/**
 * NumericVariableSearch provides smaller and larger number
 * searching capabilities for NumericVariable objects.
 */
public class NumericVariableSearch 
{
	/**
	 * Parallel arrays: values[i] is the value of observation matchingObservations[i], and both
	 * stay null when nothing matched.
	 */
	public static class Result
	{
		public double [] values;
		public int [] matchingObservations;
	}

	protected static final int ASCENDING = 0;
	protected static final int DESCENDING = 1;
	
	NumericVariable variable;
	
	/**
	 * Observation indicies of variable data that should be included 
	 * in the search for the top (n) and bottom (n) values.
	 */
	int [] indexTable;
	
	public NumericVariableSearch() { }
	public NumericVariableSearch(NumericVariable variable)	{ this.variable = variable; }
	
	public void setVariable(NumericVariable variable) {	this.variable = variable; };
	
	public void setValidIndicies(int [] indexTable)	{ this.indexTable = indexTable;	}
	
	public NumericVariableSearch.Result top(int count) { return this.compare(count, ASCENDING); };
	public NumericVariableSearch.Result bottom(int count) { return this.compare(count, DESCENDING); };

	/**
	 * A count below zero means every searched value. Ties are inserted before the equal entry, so
	 * a later observation with an equal value is listed first. Example, top(2) on values 3, 7, 5:
	 * the list grows to [0], then [1,0], then [1,2,0], giving observations 1 and 2 with values 7
	 * and 5.
	 */
	protected Result compare(int count, int sortOrder)
	{
		if (this.variable == null) return null;

		int valueCount = (indexTable == null) ? this.variable.getValueCount() : indexTable.length;
		count = (count < 0) ? valueCount : count;
		
		NumericVariableSearch.Result searchResult = new NumericVariableSearch.Result();
		Vector indexList = new Vector(count);
		
		for (int ii=0; ii < valueCount; ii++)
		{
			try {
				int index = (indexTable == null) ? ii : indexTable[ii];
				// Negative index table entries are skipped, as are values whose read throws.
				if (index >= 0) {
					double value = this.variable.value.getValue(index);
					
					boolean found = false;
					// Only the first count positions are scanned. A value that ranks ahead of none
					// of them is kept only while the list is shorter than count.
					for (int jj = 0, size = Math.min(indexList.size(), count); jj < size && !found; jj++) 
					{
						try {
					        double listValue = this.variable.value.getValue(((Integer)indexList.elementAt(jj)).intValue());
							if ((sortOrder == ASCENDING && value >= listValue) ||
								(sortOrder == DESCENDING && value <= listValue))
							{
								indexList.insertElementAt(new Integer(index), jj);
								found = true;
							}
						} catch (MissingValueException e) {
						}
					}
					
					/* If we stil have more room in this index list, add it to the end */
					if (!found && indexList.size() < count) {
						indexList.addElement(new Integer (index));
					}
				}
			} catch (MissingValueException e) {
			} catch (Exception e) {
			}
		}
		
		/* Store results */
		int listSize = (indexList != null) ? Math.min(indexList.size(), count) : 0;
		if (listSize > 0) {
			searchResult.values = new double [listSize];
			searchResult.matchingObservations = new int [listSize];
		
			for (int ii = 0; ii < listSize; ii++) {
				int index = ((Integer) indexList.elementAt(ii)).intValue();
				searchResult.matchingObservations[ii] = index;
				try {
					// A value missing at this point leaves Java's default 0.0 in its slot.
					searchResult.values[ii] = this.variable.value.getValue(index);
				} catch (MissingValueException e) {
				}
			}
		}		
		
		return searchResult; 
	}
}
