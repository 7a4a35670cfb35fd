package com.ralnoro.report.models.util;

/**
 * Thrown when a report element (a section, a header, ...) cannot be copied with its children.
 */
public class ReportDeepCopyException extends Exception {

    /**
     * Exception is Serializable, so the version is fixed here.
     */
    private static final long serialVersionUID = 1L;

    public ReportDeepCopyException(String message) {
        super(message);
    }

    public ReportDeepCopyException(String message, Throwable cause) {
        super(message, cause);
    }
}
