package com.ralnoro.svcs.comments.client;

/**
 * The comment a reply was made to does not exist.
 */
public class ParentNotFoundException extends RuntimeException {
    private static final long serialVersionUID = 1L;

    /**
     * The exception is unchecked; addReply reports a missing parent with it without declaring it.
     */
    public ParentNotFoundException(String message) {
        super(message);
    }
}
