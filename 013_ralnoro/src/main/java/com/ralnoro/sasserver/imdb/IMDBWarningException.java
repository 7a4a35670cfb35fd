package com.ralnoro.sasserver.imdb;

/**
 * <p>An IMDBWarningException is a sub-class of the IMDBException class. Use this exception type to 
 * specify warning conditions where action may optionally continue.</p>
 */
public class IMDBWarningException extends IMDBException {
	/** Creates a new instance of IMDBWarningException */
	public IMDBWarningException() {
	}
	/** 
	 * Creates a new instance of IMDBWarningException with the specified message. 
	 * @param msg the text of the exception.
	 */
	public IMDBWarningException(String msg) {
		// Gives a warning with message number zero.
		super(msg);
	}
	/** 
	 * Creates a new instance of IMDBWarningException with the specified message and the specified message 
	 * number. 
	 * @param msg the text of the exception.
	 * @param msgNum the message number of the IMDB message.
	 */
	public IMDBWarningException(String msg, int msgNum) {
		// processException creates this subclass only when msgNum is positive.
		super(msg, msgNum);
	}
	/** 
	 * Creates a new instance of IMDBWarningException and builds the exception message from the 
	 * specified exception object.
	 * @param e the exception which generated this warning.
	 */
	public IMDBWarningException(Exception e) {
		// The message becomes e.toString() and e is not kept as the cause.
		super(e);
	}
}
