package com.ralnoro.svcs.comments.client;

/**
 * The comment asked for does not exist.
 */
public class CommentDoesNotExistException extends RuntimeException {
    private static final long serialVersionUID = 1L;

    /**
     * The exception is unchecked, so service methods throw it without declaring it.
     */
    public CommentDoesNotExistException(String message) {
        super(message);
    }
}
