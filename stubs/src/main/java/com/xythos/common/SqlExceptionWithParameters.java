/*
 * Stands in for the Xythos document store API (com.xythos), which no package registry serves.
 * Only the members that the repository service of this program calls are here, written from those
 * callers; the store behind them keeps its tree in memory and file contents on disk (see
 * com.xythos.standin.Store).
 */
package com.xythos.common;

/**
 * A database error of the store, with the failed statement's parameters in the message; the
 * underlying {@link java.sql.SQLException} is the cause.
 */
public class SqlExceptionWithParameters extends Exception {
    private static final long serialVersionUID = 1L;

    public SqlExceptionWithParameters(String message, Throwable cause) {
        super(message, cause);
    }
}
