package com.ralnoro.graphics.map;

/**
 * This exception wraps specific exceptions that are commonly related to the
 * ESRI map services.
 * 
 */
public class ESRIException extends Exception{
	/**
	 * Wraps the cause with a message.
	 */
	public ESRIException(String s, Throwable t){
		super(s,t);
	}
	public ESRIException(Throwable t){
		super(t);
	}

}
