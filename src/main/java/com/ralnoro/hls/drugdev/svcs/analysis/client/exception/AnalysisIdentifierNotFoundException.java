/*
 * Not-found failure for a lookup by identifier, carrying the identifier that matched no analysis
 * so callers can report it apart from the message text.
 */
package com.ralnoro.hls.drugdev.svcs.analysis.client.exception;

/**
 * No analysis has the given identifier.
 */
public class AnalysisIdentifierNotFoundException extends AnalysisNotFoundException {

	private static final long serialVersionUID = 1L;

	private final String identifier;

	public AnalysisIdentifierNotFoundException(String identifier, String message) {
		super(message);
		this.identifier = identifier;
	}

	public AnalysisIdentifierNotFoundException(String identifier, String message, Throwable cause) {
		super(message, cause);
		this.identifier = identifier;
	}

	public String getIdentifier() {
		return identifier;
	}
}
