/*
 * An AnalysisException subtype that renameAnalysis declares when another analysis already has the
 * new name; constructors only forward message and cause.
 */
package com.ralnoro.hls.drugdev.svcs.analysis.client.exception;

public class AnalysisRenameException extends AnalysisException {

	private static final long serialVersionUID = 1L;

	public AnalysisRenameException(String message) {
		super(message);
	}

	public AnalysisRenameException(String message, Throwable cause) {
		super(message, cause);
	}
}
