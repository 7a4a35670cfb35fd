/*
 * Checked exception that carries an optional message and no other state.
 */
package com.ralnoro.solutions.services.messaging;

public class ErrorReportParseException extends Exception {

	public ErrorReportParseException() {
		super();
	}

	public ErrorReportParseException(String arg0) {
		super(arg0);
	}

}
