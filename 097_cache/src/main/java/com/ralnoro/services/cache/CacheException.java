package com.ralnoro.services.cache;

import java.io.Serializable;

/** Exception class to use when there is a cache runtime exception.
 * 
 */
public class CacheException extends Exception implements Serializable
{
	/**
	 * Fixed serial version so serialized instances stay compatible while the class shape is
	 * unchanged.
	 */
	private static final long serialVersionUID = 7433350645467103559L;

	public CacheException() 
	{
	}

	public CacheException(String msg)
	{
		super(msg);
	}
	
	public CacheException(String msg, Throwable cause)
	{
		super(msg, cause);
	}
}
