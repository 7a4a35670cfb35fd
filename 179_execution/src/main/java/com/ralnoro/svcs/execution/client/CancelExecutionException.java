/*
 * Checked exception for a failed cancellation of a submission, carrying a message and optionally
 * the underlying cause; the cancel methods of SubmissionService declare it.
 */
package com.ralnoro.svcs.execution.client;

import com.ralnoro.svcs.common.client.AbstractCheckedException;

/**
 * Thrown when cancellation of a submission fails
 */
public class CancelExecutionException extends AbstractCheckedException {
    private static final long serialVersionUID = 1L;

    public CancelExecutionException(String msg) {
        super(msg);
    }

    public CancelExecutionException(String msg, Throwable t) {
        super(msg, t);
    }
}
