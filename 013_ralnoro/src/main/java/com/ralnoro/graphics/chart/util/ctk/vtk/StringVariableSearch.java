package com.ralnoro.graphics.chart.util.ctk.vtk;

import com.ralnoro.graphics.util.vtk.MissingValueException;
import com.ralnoro.graphics.util.vtk.StringVariable;

/**
 * StringVariableSearch searches a StringVariable by comparing specified 
 * search values to the variable's values.  The search returns:
 * <ul>
 * <li>the sorted list of unique values and the position of the search value in it
 * <li>the observations of a unique match
 * </ul>
 */
public class StringVariableSearch 
{
	/**
	 * Result encapsulates the results of a lexographic search.
	 * <ul>
	 * <li>list contains the case-insensitively sorted unique values</li>
	 * <li>listIndex is the sort position of the searched value in list</li>
	 * <li>matchingObservations is a list of observations that match the value, 
	 *     null if no matches were found.</li>
	 * </ul>
	 *
	 */
	public static class Result
	{
		/**
		 * The list is sorted case-insensitively, and listIndex is the position where the search
		 * value sorts, which equals the list length when it sorts after every entry.
		 */
		public String [] list;
		public int listIndex = -1;
		public int [] matchingObservations;
	}
	
	StringVariable variable;
	CaseInsensitiveSortedStringVector uniqueCache;
	
	/**
	 * Observation indicies of variable data that should be included 
	 * in the search for the list and exact matches.
	 */
	int [] indexTable;
	
	
	public StringVariableSearch() { }
	public StringVariableSearch(StringVariable variable)	
	{ 
		this.setVariable(variable); 
	}
	
	/**
	 * Dropping the cache makes the next compare rebuild it from the new variable.
	 */
	public void setVariable(StringVariable variable)
	{ 
		this.variable = variable; 
		this.uniqueCache = null;
	};
	
	/**
	 * Changing the observation subset invalidates the cache of unique values.
	 */
	public void setValidIndicies(int [] indexTable)
	{
		this.indexTable = indexTable;
		this.uniqueCache = null;		
	}	
	
	/**
	 * Answers false until compare has built the cache.
	 */
	public boolean contains(String value)
	{
		return ((this.uniqueCache == null) || (value == null)) ? false : (this.uniqueCache.indexOf(value) != -1);
	}
	
	/**
	 * The cache is built lazily; with an index table only the listed observations are used, and
	 * duplicates are removed by hand.
	 */
	private void cacheData()
	{
		if ((this.uniqueCache == null) && (this.variable != null)) {
			if (this.indexTable == null) {
				this.uniqueCache = new CaseInsensitiveSortedStringVector();
				int uniqueValueCount = this.variable.getUniqueValueCount(); 
				for (int ii = 0; ii < uniqueValueCount; ii++) {
					try {
						this.uniqueCache.addString(this.variable.uniqueValue.getValue(ii)); 
					} catch (MissingValueException e) {}
				}
			} else {
				this.uniqueCache = new CaseInsensitiveSortedStringVector();
				int indexTableCount = this.indexTable.length; 
				for (int ii = 0; ii < indexTableCount; ii++) {
					try {
						String stringValue = this.variable.value.getValue(this.indexTable[ii]);
						if (this.uniqueCache.indexOf(stringValue) == -1) {
							this.uniqueCache.addString(stringValue);
						}
					} catch (MissingValueException e) {}
				}				
			}
		}
	}

	public StringVariableSearch.Result compare(String value)
	{
		this.cacheData();
		
		if ((this.variable == null) || (this.uniqueCache == null)) return null;

		StringVariableSearch.Result searchResult = new StringVariableSearch.Result();
		
		searchResult.list = this.uniqueCache.toStringArray();
		
		/* Find the unique value id */
		boolean uniqueMatch = false;
		// The search value is upper-cased, so the sort lookup ignores case.
		int sortIndex = this.uniqueCache.sortIndex(value.toUpperCase());
		int uniqueCacheSize = this.uniqueCache.size();
		// A value that sorts after every entry has no candidate and cannot match.
		String uniqueValue = (sortIndex == uniqueCacheSize) ? null : this.uniqueCache.stringAt(sortIndex);
		
		if (uniqueValue != null) {
			uniqueMatch = value.equals(uniqueValue);
			if (!uniqueMatch) {
				String valueUpperCase = value.toUpperCase();
				String uniqueValueUpperCase = uniqueValue.toUpperCase();
				// A prefix counts as a match only when the next sorted entry does not share it;
				// for example, "AP" matches "Apple" alone but not when "Apricot" follows.
				if (uniqueValueUpperCase.startsWith(valueUpperCase)) {
					uniqueMatch = (uniqueCacheSize <= (sortIndex + 1));
					if (!uniqueMatch) {
						String uniqueValueUpperCase2 = this.uniqueCache.stringAt(sortIndex+1).toUpperCase(); 
						uniqueMatch = !uniqueValueUpperCase2.startsWith(valueUpperCase);
						if (!uniqueMatch) {
							uniqueMatch = valueUpperCase.equals(uniqueValueUpperCase) && !valueUpperCase.equals(uniqueValueUpperCase2);
						}
					}
				}
			}
		}
		
		searchResult.listIndex = sortIndex;		
			
		/* Find all matching observations */
		if (uniqueMatch) {
			// Matching observations are collected with a case-sensitive equals, only from
			// the observations in the index table when one is set.
			int valueCount = (this.indexTable == null) ? this.variable.getValueCount() : this.indexTable.length; 
			for (int jj = 0; jj < valueCount; jj++) {
				int ii = (this.indexTable == null) ? jj : this.indexTable[jj];
				try {
					if (uniqueValue.equals(this.variable.value.getValue(ii))) {
						if (searchResult.matchingObservations == null) {
							searchResult.matchingObservations = new int [] { ii };
						} else {
							int [] old = searchResult.matchingObservations;
							// The array grows by one element each time, which is quadratic when
							// there are many matches.
							searchResult.matchingObservations = new int [old.length + 1];
							for (int kk=0; kk<old.length; kk++) 
								searchResult.matchingObservations[kk] = old[kk];
							searchResult.matchingObservations[old.length] = ii;
						}
					}
				} catch (MissingValueException e) {}
			}
		}		

		return searchResult; 
	}
				
}
