/*
 * Stands in for com.xythos.storageServer.api.DuplicateEntryException of the Xythos document store
 * API, which no package registry serves. An entry (or property) already exists where a new one was
 * to be created. The store behind it keeps its tree in memory and file contents on disk
 * (com.xythos.standin.Store).
 */
package com.xythos.storageServer.api;

/**
 * An entry (or property) already exists where a new one was to be created.
 */
public class DuplicateEntryException extends StorageServerException {
    private static final long serialVersionUID = 1L;

    public DuplicateEntryException(String message) {
        super(message);
    }
}
