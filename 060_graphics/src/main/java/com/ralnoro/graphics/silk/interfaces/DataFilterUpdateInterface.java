package com.ralnoro.graphics.silk.interfaces;

/**
 * This file defines the methods necessary to enable updates to a model.
 */
public interface DataFilterUpdateInterface extends DataFilterReadInterface {
	/**
	 * Set the value of the variable.
	 * 
	 * @param name
	 *            name of the variable
	 * @param observation
	 *            index of the observation
	 * @param value
	 *            new value of the observation
	 * 
	 * @return true if the variable could be updated, false otherwise
	 */
	public boolean setValue(Object name, long observation, Object value);

	/**
	 * Set the value of the variable.
	 * 
	 * @param var
	 *            index of the variable
	 * @param observation
	 *            index of the observation
	 * @param value
	 *            new value of the observation
	 * 
	 * @return true if the variable could be updated, false otherwise
	 */
	public boolean setValue(int var, long observation, Object value);

	/**
	 * Set the numeric value of a variable.
	 * 
	 * @param name
	 *            name of the variable
	 * @param observation
	 *            index of the observation
	 * @param nValue
	 *            new numeric value of the observation
	 * 
	 * @return true if the variable could be updated, false otherwise
	 */
	public boolean setValue(Object name, long observation, double nValue);

	/**
	 * Set the numeric value of a variable.
	 * 
	 * @param var
	 *            index of the variable
	 * @param observation
	 *            index of the observation
	 * @param nValue
	 *            new numeric value of the observation
	 * 
	 * @return true if the variable could be updated, false otherwise
	 */
	public boolean setValue(int var, long observation, double nValue);

	/**
	 * Set the format of a variable.
	 * 
	 * @param name
	 *            name of the variable to change
	 * @param format
	 *            the format of the variable
	 * 
	 * @return true if the format is applied to the variable, false otherwise
	 */
	boolean setFormat(Object name, Object format);

	/**
	 * Determines whether a value can be set at a specific index (variable and observation).
	 * 
	 * @param indexVar
	 *            the index to the variable
	 * @param indexObs
	 *            the index to the observation
	 * @return true if a value can be set for the index, false if it cannot
	 */
	boolean isModelUpdatable(int indexVar, long indexObs);
}
