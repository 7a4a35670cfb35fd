/*
 * An AnalysisException subtype that AnalysisService's create methods declare for a duplicate
 * analysis name; constructors only forward message and cause.
 */
package com.ralnoro.hls.drugdev.svcs.analysis.client.exception;

public class AnalysisExistsException extends AnalysisException {

	private static final long serialVersionUID = 1L;

	public AnalysisExistsException(String message) {
		super(message);
	}

	public AnalysisExistsException(String message, Throwable cause) {
		super(message, cause);
	}
}
