/*
 * Stands in for the Xythos document store API (com.xythos), which no package registry serves.
 * Only the members that the repository service of this program calls are here, written from those
 * callers; the store behind them keeps its tree in memory and file contents on disk (see
 * com.xythos.standin.Store).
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
