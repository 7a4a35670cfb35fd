/*
 * Stands in for com.xythos.fileSystem.Directory of the Xythos document store API, which no package
 * registry serves. The store's implementation of a directory. The store behind it keeps its tree
 * in memory and file contents on disk (com.xythos.standin.Store).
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
