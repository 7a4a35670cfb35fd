/*
 * Stands in for com.xythos.storageServer.security.api.FileSystemSecurityManager6 of the Xythos
 * document store API, which no package registry serves. Decides access to the stored entries for a
 * context. The store behind it keeps its tree in memory and file contents on disk
 * (com.xythos.standin.Store).
 */
package com.xythos.storageServer.security.api;

/**
 * Decides access to the stored entries for a context. The in-memory store does not check
 * permissions (the repository service checks them itself), so a context only keeps the manager it
 * is given.
 */
public interface FileSystemSecurityManager6 {
}
