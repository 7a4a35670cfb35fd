/*
 * Abstract checked exception for policy errors that keeps its own cause field. When a cause is
 * present, every printStackTrace variant prints the cause's trace in place of its own, and
 * toString appends the cause.
 */
package com.ralnoro.workflow.engine.services.policy;

import java.io.PrintStream;
import java.io.PrintWriter;

public abstract class PolicyException extends Exception {

	private static final long serialVersionUID = -3640975219324100200L;
	
	/**
	 * Set only by the two constructors taking a Throwable, so the message-only and no-argument
	 * constructors leave it null and getCause returns null for them.
	 */
	private Throwable cause;
	
	public PolicyException() {
		super();
	}

	public PolicyException(String message) {
		super(message);		
	}
	
	public PolicyException(Throwable cause) {
		this.cause = cause;
	}

	public PolicyException(String message, Throwable cause) {
		super(message);
		this.cause = cause;
	}

	public Throwable getCause() {
		return cause;
	}
	
	public void printStackTrace() {
		if (cause != null) {
			cause.printStackTrace();
		} else {
			super.printStackTrace();
		}
	}

	public void printStackTrace(PrintStream ps) {
		if (cause != null) {
			cause.printStackTrace(ps);
		} else {
			super.printStackTrace(ps);
		}
	}

	public void printStackTrace(PrintWriter pw) {
		if (cause != null) {
			cause.printStackTrace(pw);
		} else {
			super.printStackTrace(pw);
		}
	}
	
	public String toString() {
		// Example: with a message and a cause, this gives this exception's usual toString, then ":
		// ", then the cause's toString.
		return cause != null ? super.toString() + ": " + cause.toString() : super.toString();
	}

}
