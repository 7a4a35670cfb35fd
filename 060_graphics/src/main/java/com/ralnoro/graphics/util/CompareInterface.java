package com.ralnoro.graphics.util;

/**
 * An interface for classes that can supply elements in a format to be
 * sorted.
 */
public interface CompareInterface {
	
	/**
	 * Returns the value of o that is used for numeric sorting.
	 */
	public double getNumericElement(Object o);
	public String getStringElement(Object o);

}
