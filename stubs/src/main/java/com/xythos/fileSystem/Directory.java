/*
 * Stands in for the Xythos document store API (com.xythos), which no package registry serves.
 * Only the members that the repository service of this program calls are here, written from those
 * callers; the store behind them keeps its tree in memory and file contents on disk (see
 * com.xythos.standin.Store).
 */
package com.xythos.fileSystem;

import com.xythos.security.api.Context;
import com.xythos.standin.Node;
import com.xythos.standin.Store;
import com.xythos.storageServer.api.FileSystemDirectory;

/**
 * The store's implementation of a directory.
 */
public class Directory extends FileSystemDirectory {

    public Directory(Store store, Node node, Context ctx) {
        super(store, node, ctx);
    }
}
