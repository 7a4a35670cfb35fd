package com.ralnoro.entities.persist;

/**
 * A runtime exception that the DOMDoc class will throw when data is incompatible with the 
 * DOM API allowing for tolerable outcomes and still reasonible exception handling.
 */
public class DOMDOCException extends RuntimeException
{
	/**
	 * This is unchecked, so callers are not forced to handle it.
	 */
	public DOMDOCException()
	{
		super();
	}		
	
	public DOMDOCException(String s)
	{
		super(s);
	}
}
