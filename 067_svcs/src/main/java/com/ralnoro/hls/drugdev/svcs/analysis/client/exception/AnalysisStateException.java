/*
 * An AnalysisException subtype that setAnalysisState declares when a state cannot be set; both
 * constructors hand message and optional cause upward.
 */
package com.ralnoro.hls.drugdev.svcs.analysis.client.exception;

public class AnalysisStateException extends AnalysisException {

    private static final long serialVersionUID = 1L;

    public AnalysisStateException(String message) {
        super(message);
    }

    public AnalysisStateException(String message, Throwable cause) {
        super(message, cause);
    }
}
