package com.ralnoro.svcs.work.workItem.client;

import com.ralnoro.svcs.common.client.AbstractCheckedException;

/**
 * Exception thrown when renaming a work item fails.
 */
public class WorkItemRenameException extends AbstractCheckedException {

    /** Generated serial ID */
    private static final long serialVersionUID = 6623926406620375784L;

    /**
     * Initializes a newly created work item rename exception with the
     * specified message.
     *
     * @param message the error message for the exception
     */
    public WorkItemRenameException(String message) {
        // Checked exception signalling that a rename failed while the original work item still
        // exists.
        super(message);
    }

    /**
     * Initializes a newly created work item rename exception with the
     * specified message and cause.
     *
     * @param message the error message for the exception
     * @param cause the cause of the exception
     */
    public WorkItemRenameException(String message, Throwable cause) {
        // Keeps the cause of a failed workflow instance rename available for diagnosis.
        super(message, cause);
    }

}
