package com.ralnoro.iquery.metadata.serverprop.formats;

/**
 * Thrown when a format name cannot be read.
 */
public class SASFormatException extends Exception {

    private static final long serialVersionUID = 1L;

    /**
     * Only the message is kept; these exceptions carry no cause.
     */
    public SASFormatException(String message) {
        super(message);
    }
}
