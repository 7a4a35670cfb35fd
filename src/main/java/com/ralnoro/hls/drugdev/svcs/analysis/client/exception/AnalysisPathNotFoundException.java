/*
 * Not-found failure for a lookup by repository path, keeping the path that held no analysis
 * alongside the message; getPath returns it as the caller passed it.
 */
package com.ralnoro.hls.drugdev.svcs.analysis.client.exception;

/**
 * No analysis is stored at the given repository path.
 */
public class AnalysisPathNotFoundException extends AnalysisNotFoundException {

	private static final long serialVersionUID = 1L;

	private final String path;

	public AnalysisPathNotFoundException(String path, String message) {
		super(message);
		this.path = path;
	}

	public AnalysisPathNotFoundException(String path, String message, Throwable cause) {
		super(message, cause);
		this.path = path;
	}

	public String getPath() {
		return path;
	}
}
