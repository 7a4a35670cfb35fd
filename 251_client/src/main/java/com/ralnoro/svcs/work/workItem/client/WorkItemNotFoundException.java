package com.ralnoro.svcs.work.workItem.client;

import com.ralnoro.svcs.common.client.AbstractCheckedException;

/**
 * Exception thrown when trying to access or update an work item but it doesn't exist.
 */
public class WorkItemNotFoundException extends AbstractCheckedException {

    /** Generated serial ID */
    private static final long serialVersionUID = 6623926406620375784L;

    /**
     * Initializes a newly created work item not found exception with the
     * specified message.
     *
     * @param message the error message for the exception
     */
    public WorkItemNotFoundException(String message) {
        // Checked exception that callers must handle when an identifier or descriptor has no
        // stored work item.
        super(message);
    }

    /**
     * Initializes a newly created work item not found exception with the
     * specified message and cause.
     *
     * @param message the error message for the exception
     * @param cause the cause of the exception
     */
    public WorkItemNotFoundException(String message, Throwable cause) {
        // Wraps the lower-level failure that caused the lookup to fail, keeping its stack trace.
        super(message, cause);
    }

}
