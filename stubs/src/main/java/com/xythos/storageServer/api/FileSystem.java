/*
 * Stands in for com.xythos.storageServer.api.FileSystem of the Xythos document store API, which no
 * package registry serves. Finds and creates the entries of a virtual server. The store behind it
 * keeps its tree in memory and file contents on disk (com.xythos.standin.Store).
 */
package com.xythos.storageServer.api;

import com.xythos.common.api.VirtualServer;
import com.xythos.common.api.XythosException;
import com.xythos.fileSystem.Directory;
import com.xythos.security.ContextImpl;
import com.xythos.security.api.Context;
import com.xythos.standin.FileVersion;
import com.xythos.standin.Node;
import com.xythos.standin.Store;

import java.io.File;

/**
 * Finds and creates the entries of a virtual server.
 */
public final class FileSystem {

    private FileSystem() {
    }

    /**
     * @param lockForUpdate whether the context takes the store's write lock first
     * @return the entry at the path, or null if there is none
     */
    public static FileSystemEntry findEntry(VirtualServer virtualServer, String path, boolean lockForUpdate,
            Context ctx) throws XythosException {
        Store store = virtualServer.getStore();
        if (lockForUpdate) {
            ((ContextImpl) ctx).beginChange(store);
        }
        synchronized (store) {
            Node n = store.find(path);
            return n == null ? null : FileSystemEntry.forNode(store, n, ctx);
        }
    }

    /**
     * @throws NoSuchParentDirectoryException if the parent is not an existing directory
     * @throws DuplicateEntryException if an entry with the name exists
     */
    public static FileSystemDirectory createDirectory(CreateDirectoryData data, Context ctx) throws XythosException {
        Store store = data.getVirtualServer().getStore();
        checkName(data.getName());
        ((ContextImpl) ctx).beginChange(store);
        synchronized (store) {
            Node parent = parent(store, data.getParentPath());
            if (parent.children.containsKey(data.getName())) {
                throw new DuplicateEntryException("An entry exists at " + parent.getPath() + "/" + data.getName());
            }
            long now = System.currentTimeMillis();
            Node n = new Node(true, data.getName(), parent);
            n.owner = data.getOwner();
            n.created = now;
            n.modified = now;
            parent.children.put(n.name, n);
            parent.modified = now;
            return new Directory(store, n, ctx);
        }
    }

    /**
     * Creates a file with the data's content as its first version. With the overwrite flag, an
     * existing file gets the content instead: into its working version while checked out, as a
     * new version (with the latest version's properties) if revisionable, or else in place of its
     * only version; its MIME type becomes the data's, its other settings stay.
     *
     * @return the file, targeting its latest version
     * @throws NoSuchParentDirectoryException if the parent is not an existing directory
     * @throws DuplicateEntryException if an entry with the name exists and may not be
     *         overwritten, or is a directory
     */
    public static FileSystemFile createFile(CreateFileData data, Context ctx) throws XythosException {
        Store store = data.getVirtualServer().getStore();
        ContextImpl context = (ContextImpl) ctx;
        checkName(data.getName());
        context.beginChange(store);
        Node parent;
        Node existing;
        synchronized (store) {
            parent = parent(store, data.getParentPath());
            existing = parent.children.get(data.getName());
            if (existing != null && (existing.directory || !data.isOverwrite())) {
                throw new DuplicateEntryException("An entry exists at " + existing.getPath());
            }
        }
        File content = store.writeContent(context, data.getContent());
        long now = System.currentTimeMillis();
        synchronized (store) {
            FileVersion v;
            Node n = existing;
            if (n == null) {
                n = new Node(false, data.getName(), parent);
                n.owner = data.getOwner();
                n.created = now;
                n.documentClass = data.getDocumentClass();
                n.retentionSchedule = data.getRetentionSchedule();
                n.logging = data.isLogging();
                n.revisionable = data.isRevisionable();
                n.bandwidthUsed = data.isBandwidthUsed();
                v = new FileVersion();
                v.id = 1;
                n.versions.put(1, v);
                parent.children.put(n.name, n);
            } else if (n.working != null) {
                v = n.working;
                context.fileObsolete(v.content);
            } else if (n.revisionable) {
                FileVersion latest = n.latest();
                v = latest.copy();
                v.id = latest.id + 1;
                n.versions.put(v.id, v);
            } else {
                v = n.latest();
                context.fileObsolete(v.content);
            }
            v.content = content;
            v.size = content.length();
            v.createdBy = data.getOwner();
            v.created = now;
            n.mimeType = data.getMimeType();
            n.modified = now;
            parent.modified = now;
            return new FileSystemFile(store, n, ctx);
        }
    }

    private static Node parent(Store store, String path) throws NoSuchParentDirectoryException {
        Node parent = store.find(path);
        if (parent == null || !parent.directory) {
            throw new NoSuchParentDirectoryException("No directory at " + path);
        }
        return parent;
    }

    /** Entry names are not empty and contain no "/". */
    static void checkName(String name) throws StorageServerException {
        if (name == null || name.isEmpty() || name.indexOf('/') >= 0) {
            throw new StorageServerException("Invalid entry name: " + name);
        }
    }
}
