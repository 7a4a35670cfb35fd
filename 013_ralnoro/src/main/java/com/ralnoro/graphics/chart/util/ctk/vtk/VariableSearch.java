package com.ralnoro.graphics.chart.util.ctk.vtk;

import com.ralnoro.graphics.util.vtk.MissingValueException;
import com.ralnoro.graphics.util.vtk.StringVariable;

import java.util.Vector;

/**
 * VariableSearch searches a StringVariable by comparing specified 
 * search values to the variable's values.  The search returns:
 * <ul>
 * <li>a list of values that sort after the specified string
 * <li>the exact match
 * </ul>
 */
public class VariableSearch 
{
	/**
	 * VariableSearchResult encapsulates the results of a lexographic search.
	 * <ul>
	 * <li>compareList is the case-insensitive match, if any, followed by the
	 *     values that sort after the supplied string</li>
	 * <li>matchingObservations is a list of observations that match the value, 
	 *     null if no matches were found.</li>
	 * </ul>
	 *
	 */
	public static class VariableSearchResult
	{
		public String [] compareList;
		public int [] matchingObservations;
	}
	
	StringVariable variable;
	
	public VariableSearch() { }
	public VariableSearch(StringVariable variable)	{ this.variable = variable; }
	
	public void setVariable(StringVariable variable) { this.variable = variable; };
	
	/**
	 * The comparison is case-sensitive, and a null value throws when the variable has unique
	 * values.
	 */
	public boolean contains(String value)
	{
		boolean contains = false;
		
		if (this.variable != null) {
			int valueCount = this.variable.getUniqueValueCount();
			for (int ii = 0; ii < valueCount; ii++) {
				try {
					if (value.equals(this.variable.uniqueValue.getValue(ii))) {
						contains = true;
						break;
					}
				} catch (MissingValueException e) {
				}
			}
		}
		
		return contains;
	}

	/**
	 * Throws on a null value before the null-variable check.
	 */
	public VariableSearchResult compare(String value, int count)
	{
		String valueUpperCase = value.toUpperCase();
		
		if (this.variable == null) return null;

		VariableSearchResult searchResult = new VariableSearchResult();

		int uniqueValueCount = this.variable.getUniqueValueCount();
		Vector vCompareList = new Vector();
		for (int ii = 0; ii < uniqueValueCount; ii++)
		{
			try {
				String variableValue = (String) this.variable.uniqueValue.getValue(ii);
				String variableValueUpperCase = variableValue.toUpperCase();
				// A case-insensitive match always goes to the front of the list, even past count,
				// while observations are matched case-sensitively against value itself.
				if (valueUpperCase.equals(variableValueUpperCase))
				{
					/* We found an exact match, add it to the list as the first value in
					 * the VariableSearchResult.
					 */
					vCompareList.insertElementAt(variableValue, 0);
					// Every observation is scanned once for each case-insensitive match, so values
					// differing only in case can add the same observations twice.
					int valueCount = this.variable.getValueCount(); 
					for (int jj = 0; jj < valueCount; jj++)
					{
						try {
							if (value.equals(this.variable.value.getValue(jj)))
							{
								if (searchResult.matchingObservations == null)
								{
									searchResult.matchingObservations = new int [] { jj };
								} else {
									int [] old = searchResult.matchingObservations;
									searchResult.matchingObservations = new int [old.length + 1];
									for (int kk=0; kk<old.length; kk++)
									{
										searchResult.matchingObservations[kk] = old[kk];
									}
									searchResult.matchingObservations[old.length] = jj;
								}
							}
						} catch (MissingValueException e) {
						}
					}
				}
				else if (variableValueUpperCase.compareTo(valueUpperCase) > 0) 
				{
					for (int jj = 0, size = Math.min(vCompareList.size(), count); jj < size && variableValue != null; jj++)
					{
						int result = variableValueUpperCase.compareTo(((String) vCompareList.elementAt(jj)).toUpperCase());
						if (result < 0)
						{
							vCompareList.insertElementAt(variableValue, jj);
							// Setting it to null marks the value as placed and stops both the scan
							// and the append below.
							variableValue = null;
						}
					}
					
					/* If we stil have more room in this compare list, add it to the end */
					if (vCompareList.size() < count && variableValue != null) vCompareList.addElement(variableValue);
				}
			} catch (MissingValueException e) {
			}
		}
		
		/* Search results */
		if (vCompareList != null)
		{
			// A negative count throws here when the array is created.
			int size = Math.min(vCompareList.size(), count);
			searchResult.compareList = new String [size];
			for (int ii = 0; ii < count && ii < size; ii++)
			{
				searchResult.compareList[ii] = (String) vCompareList.elementAt(ii);
			}
		}
	
		return searchResult; 
	}
}
