package com.ralnoro.svcs.work.workItem.client;

import com.ralnoro.svcs.common.client.AbstractCheckedException;

/**
 * Exception thrown when trying to create an work item and it already exists.
 */
public class WorkItemExistsException extends AbstractCheckedException {

    /** Generated serial ID */
    private static final long serialVersionUID = 6623926406620375784L;

    /**
     * Initializes a newly created work item exists exception with the specified
     * message.
     *
     * @param message the error message for the exception
     */
    public WorkItemExistsException(String message) {
        // Checked exception, so callers creating work items have to handle the duplicate case
        // explicitly.
        super(message);
    }

    /**
     * Initializes a newly created work item exists exception with the specified
     * message and cause.
     *
     * @param message the error message for the exception
     * @param cause the cause of the exception
     */
    public WorkItemExistsException(String message, Throwable cause) {
        // Keeps the underlying cause so a lower-level storage failure stays visible in the stack
        // trace.
        super(message, cause);
    }


}
