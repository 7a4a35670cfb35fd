/*
 * Holds one parse failure: a header, a message and its ANTLR exception, rendered as "header
 * message: exception-message".
 */
package com.ralnoro.commons.antlr;

import org.antlr.runtime.RecognitionException;

public class ParseError {
	String header;
	String message;
	RecognitionException re;
	
	public ParseError(String header, String message, RecognitionException re) {
		this.header = header;
		this.message = message;
		this.re = re;
	}
	
	public String toString() {
		return String.format("%s %s: %s", header, message, re.getMessage());
	}
}
