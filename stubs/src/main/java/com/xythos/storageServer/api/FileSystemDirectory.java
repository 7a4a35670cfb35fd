/*
 * Stands in for com.xythos.storageServer.api.FileSystemDirectory of the Xythos document store API,
 * which no package registry serves. A directory of the store. The store behind it keeps its tree
 * in memory and file contents on disk (com.xythos.standin.Store).
 */
package com.xythos.storageServer.api;

import com.xythos.common.api.XythosException;
import com.xythos.security.api.Context;
import com.xythos.standin.Node;
import com.xythos.standin.Store;

import java.util.ArrayList;
import java.util.List;

/**
 * A directory of the store.
 */
public abstract class FileSystemDirectory extends FileSystemEntry {

    protected FileSystemDirectory(Store store, Node node, Context ctx) {
        super(store, node, ctx);
    }

    /**
     * @param recurse whether everything below is listed (parents before their contents) rather than
     *        only the directory's own entries
     * @return the entries, by name within each directory
     */
    public FileSystemEntry[] getDirectoryContents(boolean recurse, boolean lockForUpdate) throws XythosException {
        if (lockForUpdate) {
            change(null);
        }
        List<FileSystemEntry> entries = new ArrayList<FileSystemEntry>();
        synchronized (store) {
            for (Node child : node.children.values()) {
                if (recurse) {
                    for (Node n : child.subtree()) {
                        entries.add(FileSystemEntry.forNode(store, n, ctx));
                    }
                } else {
                    entries.add(FileSystemEntry.forNode(store, child, ctx));
                }
            }
        }
        return entries.toArray(new FileSystemEntry[entries.size()]);
    }
}
