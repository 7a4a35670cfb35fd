/*
 * Stands in for com.xythos.security.api.TransactionLimitExceededException of the Xythos document
 * store API, which no package registry serves. A context went over the number of changes one
 * transaction may make. The store behind it keeps its tree in memory and file contents on disk
 * (com.xythos.standin.Store).
 */
package com.xythos.security.api;

import com.xythos.common.api.XythosException;

/**
 * A context went over the number of changes one transaction may make.
 */
public class TransactionLimitExceededException extends XythosException {
    private static final long serialVersionUID = 1L;

    public TransactionLimitExceededException(String message) {
        super(message);
    }
}
