package com.ralnoro.svcs.content.search.client;

/**
 * A search query that the search service cannot parse or run.
 */
public class InvalidQueryException extends RepositoryException {

    private static final long serialVersionUID = 1L;

    public InvalidQueryException(String message) {
        super(message);
    }

    /**
     * With only a cause, the message becomes the cause's toString, as Exception does.
     */
    public InvalidQueryException(Throwable cause) {
        super(cause);
    }
}
