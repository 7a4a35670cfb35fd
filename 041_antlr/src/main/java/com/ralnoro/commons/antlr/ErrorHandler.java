/*
 * Keeps ParseError objects in the order they arrive. handleError adds to the list, hasErrors,
 * errors and messages read it, toString joins it into one string, and clear empties it so the
 * handler can be reused.
 */
package com.ralnoro.commons.antlr;

import edu.umd.cs.findbugs.annotations.NonNull;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

public class ErrorHandler {
	private final LinkedList<ParseError> errors = new LinkedList<ParseError>();
	
	public ErrorHandler(){}
	
	public void handleError(@NonNull ParseError error) {
		this.errors.add(error);
	}
	
	public boolean hasErrors() {
		return this.errors.size() > 0;
	}
	
	/**
	 * Returns a read-only view rather than a copy, so errors added later still show through it.
	 */
	public List<ParseError> errors() {
		return Util.unmodifiableList(this.errors);
	}
	
	public List<String> messages() {
		ArrayList<String> messages = new ArrayList<String>(this.errors.size());
		for (ParseError err : this.errors) {
			messages.add(err.message);
		}
		return Util.unmodifiableList(messages);
	}
	
	public void clear() {
		this.errors.clear();
	}
	
	public String toString() {
		return toString(", ");
	}
	
	public String toString(String delimiter) {
		if (this.errors.isEmpty()) {
			return "";
		}
		
		StringBuilder sb = new StringBuilder();
		Iterator<ParseError> itr = this.errors.iterator();
		// Appends the delimiter only when another error follows, so three errors joined with ", "
		// give "a, b, c". The empty check above keeps next() from throwing.
		while (true) {
			sb.append(itr.next());
			if (!itr.hasNext()) {
				return sb.toString();
			}
			sb.append(delimiter);
		}
	}
}
