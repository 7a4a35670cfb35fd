/*
 * ValidationException for a rejected name. The name itself lives in the superclass's
 * ValidationError, while details such as illegal characters and leading or trailing spaces are
 * attached afterwards through setters.
 */
package com.ralnoro.svcs.content.framework.client;

import java.io.Serializable;

public class InvalidNameException extends ValidationException implements
		Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Null until setIllegalChars is called. The array is stored and returned as is, without being
	 * copied.
	 */
	private char[] illegalChars;

	private boolean containsLeadingTrailingSpaces = false;

	public InvalidNameException(String msg, String name) {
		this(msg, name, null);
	}

	public InvalidNameException(String msg, String name, Throwable cause) {
		super(msg, name, cause);
	}

	/**
	 * Reads the name back from the ValidationError built in the constructor. This throws
	 * NullPointerException if setValidationError later replaced that error with null.
	 */
	public String getName() {
		ValidationError error = this.getValidationError();
		return error.getObj();
	}

	public void setIllegalChars(char[] value) {
		this.illegalChars = value;
	}

	public char[] getIllegalChars() {
		return this.illegalChars;
	}

	public void setContainsLeadingTrailingSpaces(boolean value) {
		this.containsLeadingTrailingSpaces = value;
	}

	public boolean containsLeadingTrailingSpaces() {
		return this.containsLeadingTrailingSpaces;
	}
}
