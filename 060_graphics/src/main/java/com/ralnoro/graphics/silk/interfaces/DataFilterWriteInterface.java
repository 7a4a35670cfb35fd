package com.ralnoro.graphics.silk.interfaces;

/**
 * Defines the methods needed to add and remove variables in a data filter.
 */
public interface DataFilterWriteInterface extends DataFilterUpdateInterface {
	/**
	 * Define a variable with the name and set the class to the type.
	 * 
	 * @param name
	 *            name of the variable
	 * @param classType
	 *            class name for the storage
	 * @param format
	 *            native format for the variable
	 * 
	 * @return true if the variable could be added, false otherwise
	 */
	public boolean defineVariable(Object name, Object classType, Object format);

	/**
	 * Remove a column with name
	 * 
	 * @param name
	 *            name of the column to remove
	 * 
	 * @return true if the column was removed, false the column did not exist
	 */
	public boolean removeVariable(Object name);

	/**
	 * Remove a variable
	 * 
	 * @param var
	 *            index of the variable to remove
	 * 
	 * @return true if the variable was removed, false otherwise
	 */
	public boolean removeVariable(int var);
}
