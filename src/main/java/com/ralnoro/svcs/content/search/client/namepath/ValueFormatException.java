package com.ralnoro.svcs.content.search.client.namepath;

import com.ralnoro.svcs.content.search.client.RepositoryException;

/**
 * A value that cannot be read as, or converted to, the requested type.
 */
public class ValueFormatException extends RepositoryException {

    private static final long serialVersionUID = 1L;

    /**
     * Extends the search RepositoryException, so catching that also catches conversion failures.
     */
    public ValueFormatException(String message) {
        super(message);
    }

    public ValueFormatException(Throwable cause) {
        super(cause);
    }
}
