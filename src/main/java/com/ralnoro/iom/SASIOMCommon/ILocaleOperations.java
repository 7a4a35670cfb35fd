package com.ralnoro.iom.SASIOMCommon;

/**
 * Operations implemented by a servant of ILocale and called through its stub.
 */
public interface ILocaleOperations
{
	String LocaleName();
	/**
	 * Overloads the getter by parameter; this form sets LocaleName.
	 */
	void LocaleName(String LocaleName);
} // interface ILocaleOperations
