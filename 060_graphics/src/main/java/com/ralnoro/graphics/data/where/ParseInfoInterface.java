package com.ralnoro.graphics.data.where;

/**
 * ParseInfoInterface is the interface through which a parser obtains information
 * about the data being filtered. It is implemented by a class which is using the parser
 * to do the work. The class is required to implement the
 * methods below, obtaining the data from some source.
 */

public interface ParseInfoInterface {
	/**
	 * Method to get the variable class from the implementing
	 * class from some sort of table or list.
	 * @param varId the variable name or other unique identifier
	 * @return the class of the variable value, or <code>null</code> if unknown
	 */
	public Class getVariableClass(Object varId);

	/**
	 * Method to get a variable value from the implementing
	 * class, e.g. from a data table.
	 * @param varId the variable name or other unique identifier
	 * @return the variable value as an object, or <code>null</code> if unknown
	 */
	public Object getVariableValue(Object varId);
}
