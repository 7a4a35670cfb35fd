/*
 * Abstract parent of the identifier and path not-found failures, so callers can catch a failed
 * analysis lookup with one clause.
 */
package com.ralnoro.hls.drugdev.svcs.analysis.client.exception;

/**
 * The analysis asked for does not exist.
 */
public abstract class AnalysisNotFoundException extends AnalysisException {

	private static final long serialVersionUID = 1L;

	public AnalysisNotFoundException(String message) {
		super(message);
	}

	public AnalysisNotFoundException(String message, Throwable cause) {
		super(message, cause);
	}
}
