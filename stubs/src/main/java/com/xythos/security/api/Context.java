/*
 * Stands in for com.xythos.security.api.Context of the Xythos document store API, which no package
 * registry serves. A unit of work on the store on behalf of a user. The store behind it keeps its
 * tree in memory and file contents on disk (com.xythos.standin.Store).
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
