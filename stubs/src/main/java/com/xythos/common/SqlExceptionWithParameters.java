/*
 * Stands in for com.xythos.common.SqlExceptionWithParameters of the Xythos document store API,
 * which no package registry serves. A database error of the store, with the failed statement's
 * parameters in the message; the underlying java.sql.SQLException is the cause. The store behind
 * it keeps its tree in memory and file contents on disk (com.xythos.standin.Store).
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
