package com.ralnoro.services.information.metadata.businessruleflow;

import com.ralnoro.services.ServiceException;

/**
 * Raised when the content server that holds business rule flow content can't be found from the
 * metadata (no content mapping document, or one without a URI).
 */
public class BRMDAVUnavailableException extends ServiceException {

    private static final long serialVersionUID = 1L;

    /**
     * Carries only a message; no cause is kept.
     */
    public BRMDAVUnavailableException(String message) {
        super(message);
    }
}
