/*
 * Stands in for com.xythos.storageServer.api.NoSuchParentDirectoryException of the Xythos document
 * store API, which no package registry serves. The parent directory named for a new or moved entry
 * does not exist. The store behind it keeps its tree in memory and file contents on disk
 * (com.xythos.standin.Store).
 */
package com.xythos.storageServer.api;

/**
 * The parent directory named for a new or moved entry does not exist.
 */
public class NoSuchParentDirectoryException extends StorageServerException {
    private static final long serialVersionUID = 1L;

    public NoSuchParentDirectoryException(String message) {
        super(message);
    }
}
