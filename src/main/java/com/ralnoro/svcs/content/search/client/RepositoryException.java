package com.ralnoro.svcs.content.search.client;

/**
 * A failure of the content repository while searching or reading a value.
 */
public class RepositoryException extends Exception {

    private static final long serialVersionUID = 1L;

    /**
     * Checked, so every method that can fail this way must declare it.
     */
    public RepositoryException(String message) {
        super(message);
    }

    public RepositoryException(Throwable cause) {
        super(cause);
    }
}
