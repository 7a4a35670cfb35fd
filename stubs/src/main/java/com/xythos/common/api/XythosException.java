/*
 * Stands in for com.xythos.common.api.XythosException of the Xythos document store API, which no
 * package registry serves. Base of the checked errors of the document store. The store behind it
 * keeps its tree in memory and file contents on disk (com.xythos.standin.Store).
 */
package com.xythos.common.api;

/**
 * Base of the checked errors of the document store.
 */
public class XythosException extends Exception {
    private static final long serialVersionUID = 1L;

    public XythosException(String message) {
        super(message);
    }

    public XythosException(String message, Throwable cause) {
        super(message, cause);
    }
}
