package com.ralnoro.graphics.silk.interfaces;

/**
 * Defines the optional statistics methods that a data filter can implement. They are:
 * isMinimumValueValid <BR/>
 * getMaximumValue <BR/>
 * isMaximumValueValid <BR/>
 * getMinimumValue <BR/>
 * rerunStatistics <BR/>
 * getUniqueValues <BR/>
 */
public interface DataFilterInfoInterface {
	/**
	 * Get whether the minimum value of a variable is valid.
	 * 
	 * @param name
	 *            name of the variable
	 * @return whether the minimum value of a variable is valid
	 */
	public boolean isMinimumValueValid(Object name);

	/**
	 * Get the maximum value of a variable.
	 * 
	 * @param name
	 *            name of the variable
	 * @return maximum value of the named variable
	 */
	public Object getMaximumValue(Object name);

	/**
	 * Get the maximum value of a variable depending on if in the system subset only.
	 * 
	 * @param name
	 *            name of the variable
	 * @param inSystemSubsetOnly
	 *            system subset flag
	 * @return maximum value of the named variable
	 */
	public Object getMaximumValue(Object name, boolean inSystemSubsetOnly);

	/**
	 * Get whether the maximum value of a variable is valid.
	 * 
	 * @param name
	 *            name of the variable
	 * @return whether the maximum value of a variable is valid
	 */
	public boolean isMaximumValueValid(Object name);

	/**
	 * Get the minimum value of a variable.
	 * 
	 * @param name
	 *            name of the variable
	 * @return minimum value of the named variable
	 */
	public Object getMinimumValue(Object name);

	/**
	 * Get the minimum value of a variable depending on if in the system subset only.
	 * 
	 * @param name
	 *            name of the variable
	 * @param inSystemSubsetOnly
	 *            system subset flag
	 * @return minimum value of the named variable
	 */
	public Object getMinimumValue(Object name, boolean inSystemSubsetOnly);

	/**
	 * Rerun the statistics for each of the numeric variables in the data source.
	 * 
	 * @return true if all numeric variable statistics values were computed, false otherwise.
	 */
	public boolean rerunStatistics();

	/**
	 * Get the unique values for a variable.
	 * 
	 * @param name
	 *            name of variable
	 * @param sorted
	 *            flag indicating whether to sort retrieved values
	 * @return array containing unique values in column, zero-length array is returned if variable does not exist or values cannot be retrieved
	 */
	public Object[] getUniqueValues(Object name, boolean sorted);

	/**
	 * Get a limited number of unique values for a variable.
	 * 
	 * @param name
	 *            name of variable
	 * @param sorted
	 *            flag indicating whether to sort retrieved values
	 * @param limit
	 *            maximum number of unique values to be returned
	 * @return array containing unique values in column, zero-length array is returned if variable does not exist or values cannot be retrieved
	 */
	public Object[] getUniqueValues(Object name, boolean sorted, int limit);
}
