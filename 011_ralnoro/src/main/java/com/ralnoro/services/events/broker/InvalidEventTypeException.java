package com.ralnoro.services.events.broker;

/**
 * Checked exception used to reject an event type, such as one outside the listener register's
 * event type constants.
 */
public class InvalidEventTypeException extends Exception {

	/**
	 * Fixed so that serialized instances stay compatible across JVMs, which RMI requires for
	 * exceptions sent back to callers.
	 */
	private static final long serialVersionUID = -3686733727113215284L;

	public InvalidEventTypeException() {
        super();
	}

    /**
     * Constructs an InvalidEventTypeException with the specified
     * detail message.
     * 
     * @param s the detail message
     */
	public InvalidEventTypeException(String s) {
		super(s);
	}
}
