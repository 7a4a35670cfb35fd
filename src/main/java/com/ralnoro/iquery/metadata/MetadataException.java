package com.ralnoro.iquery.metadata;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Thrown by the query metadata services when metadata cannot be read or is invalid. It may carry
 * a list of reasons (one per problem found) and the exception that caused it.
 */
public class MetadataException extends Exception {

    private static final long serialVersionUID = 1L;

    private final List reasons;

    /**
     * @param message the detail message
     */
    public MetadataException(String message) {
        super(message);
        // A message-only exception carries no reasons. The shared empty list keeps getReasons from
        // returning null.
        reasons = Collections.EMPTY_LIST;
    }

    /**
     * @param cause the exception that caused this one; its message becomes this one's
     * @param reasons the reasons of the failure, or null when there are none
     */
    public MetadataException(Throwable cause, List reasons) {
        // A null cause gives a null message. The cause's message is copied now, so later changes
        // to the cause don't alter it.
        super(cause == null ? null : cause.getMessage(), cause);
        // The list is copied and then wrapped, so later edits to the caller's list don't show, and
        // callers can't change the reasons.
        this.reasons = (reasons == null) ? Collections.EMPTY_LIST
            : Collections.unmodifiableList(new ArrayList(reasons));
    }

    /**
     * @return the reasons of the failure, empty (never null) when none were given
     */
    public List getReasons() {
        return reasons;
    }
}
