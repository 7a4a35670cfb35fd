/*
 * Stands in for com.xythos.storageServer.api.StorageServerException of the Xythos document store
 * API, which no package registry serves. An operation on the stored files and directories failed.
 * The store behind it keeps its tree in memory and file contents on disk
 * (com.xythos.standin.Store).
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
