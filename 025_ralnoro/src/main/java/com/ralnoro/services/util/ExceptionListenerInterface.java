package com.ralnoro.services.util;

/**
 * <p>Title: com.ralnoro.services.util.ExceptionListenerInterface.java</p>
 * <p>Description: Defines the interface for client objects that
 * wish to be notified of exceptions that occur during some operation.
 * In particular, client objects that implement this method
 * are added
 * to ExceptionCallbackInterface objects to listen for occurrences
 * of exception events that activate the ExceptionCallbackInterface.
 */
public interface ExceptionListenerInterface {

	/**
	 * Invoked when a specific exception occurs.
	 * @param e Exception that occurred.
	 * @param ec Callback for which the exception occurred.
	 */
	public abstract void exceptionOccurred(Exception e, Object ec);
}
