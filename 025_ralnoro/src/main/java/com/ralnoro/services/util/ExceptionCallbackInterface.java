package com.ralnoro.services.util;

/**
 * <p>Title: ExceptionCallbackInterface.java</p>
 * <p>Description: If an exception occurs, the exceptions
 * are presented to all objects implementing the ExceptionListenerInterface
 * added by addExceptionListener.
 */
public interface ExceptionCallbackInterface {

	/**
	 * Add a listener to be notified when an exception is sent.
	 */
	public void addExceptionListener(ExceptionListenerInterface l);

	/**
	 * Remove the listener to be notified.
	 */
	public void removeExceptionListener(ExceptionListenerInterface l);

	/**
	 * Call the exceptionOccurred method in every listener for the ExceptionCallback object.
	 */
	public void sendException(Exception e);
}
