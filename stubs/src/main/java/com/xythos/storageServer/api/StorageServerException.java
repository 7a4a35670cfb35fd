/*
 * Stands in for the Xythos document store API (com.xythos), which no package registry serves.
 * Only the members that the repository service of this program calls are here, written from those
 * callers; the store behind them keeps its tree in memory and file contents on disk (see
 * com.xythos.standin.Store).
 */
package com.xythos.storageServer.api;

import com.xythos.common.api.XythosException;

/**
 * An operation on the stored files and directories failed.
 */
public class StorageServerException extends XythosException {
    private static final long serialVersionUID = 1L;

    public StorageServerException(String message) {
        super(message);
    }

    public StorageServerException(String message, Throwable cause) {
        super(message, cause);
    }
}
