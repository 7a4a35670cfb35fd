/*
 * Stands in for the Xythos document store API (com.xythos), which no package registry serves.
 * Only the members that the repository service of this program calls are here, written from those
 * callers; the store behind them keeps its tree in memory and file contents on disk (see
 * com.xythos.standin.Store).
 */
package com.xythos.storageServer.security.api;

/**
 * Decides access to the stored entries for a context. The in-memory store does not check
 * permissions (the repository service checks them itself), so a context only keeps the manager it
 * is given.
 */
public interface FileSystemSecurityManager6 {
}
