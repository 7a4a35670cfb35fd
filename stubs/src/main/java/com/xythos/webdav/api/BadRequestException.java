/*
 * Stands in for com.xythos.webdav.api.BadRequestException of the Xythos document store API, which
 * no package registry serves. A request (such as a search query) is malformed. The store behind it
 * keeps its tree in memory and file contents on disk (com.xythos.standin.Store).
 */
package com.xythos.webdav.api;

import com.xythos.common.api.XythosException;

/**
 * A request (such as a search query) is malformed.
 */
public class BadRequestException extends XythosException {
    private static final long serialVersionUID = 1L;

    public BadRequestException(String message) {
        super(message);
    }

    public BadRequestException(String message, Throwable cause) {
        super(message, cause);
    }
}
