/*
 * Exception that carries a list of parse messages, with the first entry also serving as the
 * standard exception message.
 */
package com.ralnoro.commons.antlr;

import edu.umd.cs.findbugs.annotations.NonNull;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ParseException extends Exception {
	private static final long serialVersionUID = -5727773946625821752L;
	private final List<String> messages;

	public ParseException() {
		// The casts choose the list-taking overload, since a bare null would be ambiguous between
		// the constructors.
		this((List<String>)null, null);
	}
	
	public ParseException(@NonNull String message) {
		this(message, null);
	}
	
	public ParseException(List<String> messages) {
		this(messages, (Throwable) null);
	}
	
	private static String first(List<String> messages) {
		return messages != null && messages.size() > 0 ? messages.get(0) : null;
	}

	public ParseException(Throwable cause) {
		this((List<String>)null, cause);
	}
	
	public ParseException(String message, Throwable cause) {
		super(message, cause);
		this.messages = new ArrayList<String>(1);
		this.messages.add(message);
	}

	public ParseException(List<String> messages, Throwable cause) {
		// first() returns null for a null or empty list, so getMessage() is then null.
		super(first(messages), cause);
		this.messages = messages;
	}
	
	public List<String> messages() {
		// A null list comes back as an empty read-only list. The single-message constructors store
		// a one-entry list instead.
		return Collections.unmodifiableList(this.messages != null ? this.messages : new ArrayList<String>(0));
	}
}
