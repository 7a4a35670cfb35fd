package com.ralnoro.iom.orb.brg;

import org.omg.CORBA.CompletionStatus;
import org.omg.CORBA.SystemException;

/** UnexpectedUserException is a public exception available for use
 * by ORB implementations to map user exceptions that are thrown by
 * an IOM server but that are inconsistent with the expectations of
 * the IOM client.  An IOM client that encounters an
 * UnexpectedUserException will receive a String representation of
 * the exception thrown by the server. 
 * 
 */

public final class UnexpectedUserException extends SystemException {
	
	/**
	 * The serialVersionUID is fixed so that serialized instances stay compatible across builds;
	 * changing it makes earlier serialized forms unreadable.
	 */
	private static final long serialVersionUID = -5051942245081970999L;
	
	public UnexpectedUserException(String message, int status, String uuid) {
    	// Completion is always reported as COMPLETED_MAYBE, because the client cannot tell whether
    	// the server finished the work before the exception was raised.
    	super(message, status, CompletionStatus.COMPLETED_MAYBE);
    	_uuid = uuid;
    }
	
	// exception implementation classes may optionally contain an
	// attribute to hold the String representation of the
	// unexpected user exception thrown by a server.
	// 
	private String _uuid = null;
	
	/** Returns the String representation of the unexpected user exception
	 * that was thrown by a server.
	 * 
	 * @return the String representation of a user exception thrown by a 
	 *         server
	 * @see getMessage()
	 */
	protected String getUUID() {
		// Returns whatever was passed to the constructor, which may be null.
		return _uuid;
	}
}
