package com.ralnoro.services.events.broker.util;

/**
 * This exception is thrown when a thread tries to unlock a mutex it does
 * not own.
 *
 * @see      com.ralnoro.services.events.broker.util.Mutex
 */ 
public class MutexStateException extends Exception{

	private static final long serialVersionUID = 1L;

	/**
	 * Default constructor.
	 */
	public MutexStateException() {
		super();
	}
	
	/**
	 * Constructor.
	 *
	 * @param s	optional string describing what caused this exception
	 */
	public MutexStateException(String s) {
		super(s);
	}
}
