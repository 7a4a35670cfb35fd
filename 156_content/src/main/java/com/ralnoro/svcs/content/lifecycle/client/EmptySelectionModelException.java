package com.ralnoro.svcs.content.lifecycle.client;

import com.ralnoro.svcs.content.framework.client.ContentException;

/**
 * <code>EmptySelectionModelException</code> provides a way to
 * indicate that there was no selection model supplied for an object
 * that requires one.
 */

public class EmptySelectionModelException extends ContentException {

    /**
     * Keeping this value fixed lets serialized instances be read back while the fields stay
     * unchanged.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Constructs an <code>EmptySelectionModelException</code> with no
     * detail message.
     */
    public EmptySelectionModelException() {
        super();
    }

    /**
     * Constructs an <code>EmptySelectionModelException</code> with a
     * given detail message.
     * @param msg the reason for the exception
     */
    public EmptySelectionModelException(String msg) {
        // Passes a null cause so the message-only form shares the two-argument path.
        this(msg, null);
    }

    /**
     * Constructs an <code>EmptySelectionModelException</code> with a
     * given detail message and an encapsulated cause.
     * @param msg the reason for the exception
     * @param cause the internal cause for the exception
     */
    public EmptySelectionModelException(String msg, Throwable cause) {
        super(msg, cause);
    }

    /**
     * Constructs an <code>EmptySelectionModelException</code> with an
     * encapsulated cause.
     * @param cause the internal cause for the exception
     */
    public EmptySelectionModelException(Throwable cause) {
        super(cause);
    }
}
