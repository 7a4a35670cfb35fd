/*
 * Thrown by the message classes' create methods when the expected root element or required content
 * is missing; the cause-only constructor pairs an empty message with the cause.
 */
package com.ralnoro.solutions.services.messaging;

import com.ralnoro.solutions.util.SolutionsException;

import java.io.Serializable;

public class EventMessageParseException extends SolutionsException implements Serializable {

	public EventMessageParseException() {
		super();
	}

	public EventMessageParseException(String arg0) {
		super(arg0);
	}

	public EventMessageParseException(String arg0, Throwable arg1) {
		super(arg0, arg1);
	}

	public EventMessageParseException(Throwable arg0) {
		super("", arg0);
	}
}
