package com.ralnoro.svcs.messaging.subscription.client;

import com.ralnoro.svcs.common.client.AbstractCheckedException;

/**
 * Exception to indicate when a create or update of Subscriptions results in duplicate Subscriptions.
 */
public class SubscriptionExistsException extends AbstractCheckedException {

    /**
     * Fixed so that serialized instances stay compatible while the class shape is unchanged.
     */
    private static final long serialVersionUID = -7799231560517660046L;

    /**
     * Creates an instance of SubscriptionExistsException using a String containing a detailed message.
     * 
     * @param message Text containing detailed information about the exception.
     */
    public SubscriptionExistsException(String message) {
        // Thrown by SubscriptionService create and update methods when the result would duplicate
        // an existing subscription; it is checked, so callers must handle or declare it.
        super(message);
    }

    /**
     * Creates an instance of SubscriptionExistsException using a String containing a detailed message and chaining a Throwable cause (usually an Exception).
     * 
     * @param message Text containing detailed information about the exception.
     * @param cause Throwable reference to the exception that caused this exception to be thrown.
     */
    public SubscriptionExistsException(String message, Throwable cause) {
        // Keeps the underlying cause so the original failure stays visible in the stack trace.
        super(message, cause);
    }

}
