package com.ralnoro.sasserver.imdb;

/**
 * <p>An IMDBErrorException is a sub-class of the IMDBException class. Use this 
 * exception type to specify Error conditions where action should in stop 
 * immediately.</p>
 */
public class IMDBErrorException extends IMDBException {
	/** Creates a new instance of IMDBErrorException */
	public IMDBErrorException() {
		// Leaves the message null and the message number at zero, since no number is set here.
		super();
	}
	/** 
	 * Creates a new instance of IMDBErrorException with the specified message. 
	 * @param msg the text of the exception.
	 */
	public IMDBErrorException(String msg) {
		super(msg);
	}
	/** 
	 * Creates a new instance of IMDBErrorException with the specified message 
	 * and the specified message number. 
	 * @param msg the text of the exception.
	 * @param msgNum the message number of the IMDB message.
	 */
	public IMDBErrorException(String msg, int msgNum) {
		// Stores msgNum as given. processException only picks this subclass for numbers of zero or
		// below.
		super(msg, msgNum);		
	}
	/** 
	 * Creates a new instance of IMDBErrorException and builds the exception 
	 * message from the specified exception object.
	 * @param e the exception which generated this error.
	 */
	public IMDBErrorException(Exception e) {
		// Only e.toString() is kept as the message. e itself is not recorded as the cause.
		super(e);
	}
}
