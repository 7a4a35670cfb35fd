/*
 * Stands in for the Xythos document store API (com.xythos), which no package registry serves.
 * Only the members that the repository service of this program calls are here, written from those
 * callers; the store behind them keeps its tree in memory and file contents on disk (see
 * com.xythos.standin.Store).
 */
package com.xythos.security.api;

import com.xythos.common.api.XythosException;
import com.xythos.storageServer.security.api.FileSystemSecurityManager6;

/**
 * A unit of work on the store on behalf of a user. Changes made through a context are kept when
 * it is committed and undone when it is rolled back; after either, the context can be used again
 * for new work.
 */
public interface Context {

    void commitContext() throws XythosException;

    void rollbackContext() throws XythosException;

    void setFileSystemSecurityManager6(FileSystemSecurityManager6 securityManager);
}
