/*
 * Stands in for the Xythos document store API (com.xythos), which no package registry serves.
 * Only the members that the repository service of this program calls are here, written from those
 * callers; the store behind them keeps its tree in memory and file contents on disk (see
 * com.xythos.standin.Store).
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
