/*
 * Part of the stand-in for the Xythos document store API (com.xythos), which no package registry
 * serves: the store the API's classes work on. The store of one virtual server: a tree of Nodes
 * kept in memory, with the contents of file versions kept as files in a content directory, and the
 * registry of property definitions.
 */
package com.xythos.standin;

import com.xythos.common.api.XythosException;
import com.xythos.security.ContextImpl;
import com.xythos.storageServer.api.StorageServerException;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * The store of one virtual server: a tree of {@link Node}s kept in memory, with the contents of
 * file versions kept as files in a content directory, and the registry of property definitions.
 * <p>
 * Settings (system properties):
 * <ul>
 * <li>{@code com.xythos.standin.storageDir}: parent of the content directories (default: the
 * temporary directory's {@code xythos-standin}); each server's contents go into a subdirectory
 * named after it;</li>
 * <li>{@code com.xythos.standin.directories}: comma-separated top-level directories that exist
 * from the start (default {@code /root}), as an administrator would have set up.</li>
 * </ul>
 * Changes go through a context ({@link ContextImpl}), which holds the write lock until it commits
 * or rolls back; single operations are also synchronized on the store, so readers see a
 * consistent tree (including changes not yet committed). Property definitions take effect at once
 * and are not undone by a rollback.
 */
public final class Store {

    private static final Map<String, Store> STORES = new HashMap<String, Store>();

    private final String name;

    private final File contentDir;

    private Node root;

    private final Map<String, Object> definitions = new HashMap<String, Object>();

    private Thread writer;

    private int writeHolds;

    private Store(String name, File contentDir, String topDirectories) {
        this.name = name;
        this.contentDir = contentDir;
        this.root = new Node(true, "", null);
        long now = System.currentTimeMillis();
        root.created = now;
        root.modified = now;
        for (String dir : topDirectories.split(",")) {
            String path = dir.trim();
            Node parent = root;
            for (String part : path.split("/")) {
                if (part.isEmpty()) {
                    continue;
                }
                Node child = parent.children.get(part);
                if (child == null) {
                    child = new Node(true, part, parent);
                    child.owner = "admin";
                    child.created = now;
                    child.modified = now;
                    parent.children.put(part, child);
                }
                parent = child;
            }
        }
    }

    /** The store of the virtual server with the given name, created on first use. */
    public static synchronized Store forName(String name) {
        Store s = STORES.get(name);
        if (s == null) {
            File base = new File(System.getProperty("com.xythos.standin.storageDir",
                    new File(System.getProperty("java.io.tmpdir"), "xythos-standin").getPath()));
            s = new Store(name, new File(base, name),
                    System.getProperty("com.xythos.standin.directories", "/root"));
            STORES.put(name, s);
        }
        return s;
    }

    public String getName() {
        return name;
    }

    /** The directory holding the content files. */
    public File getContentDir() {
        return contentDir;
    }

    public synchronized Node getRoot() {
        return root;
    }

    /** Waits until no other thread holds the write lock, then takes it (a thread may nest). */
    public synchronized void lockForWrite() {
        Thread t = Thread.currentThread();
        while (writer != null && writer != t) {
            try {
                wait();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                throw new IllegalStateException("Interrupted while waiting for the store's write lock", e);
            }
        }
        writer = t;
        writeHolds++;
    }

    public synchronized void unlockForWrite() {
        if (writeHolds > 0 && --writeHolds == 0) {
            writer = null;
            notifyAll();
        }
    }

    /** The tree as it is now, for {@link #restore(Object)}. */
    public synchronized Object snapshot() {
        return root.copyTree(null);
    }

    public synchronized void restore(Object snapshot) {
        root = (Node) snapshot;
    }

    /**
     * @param path absolute path such as "/root/a"; a trailing "/" is ignored
     * @return the node, or null if there is none
     */
    public synchronized Node find(String path) {
        if (path == null || !path.startsWith("/")) {
            return null;
        }
        Node n = root;
        for (String part : path.split("/")) {
            if (part.isEmpty()) {
                continue;
            }
            n = n.directory ? n.children.get(part) : null;
            if (n == null) {
                return null;
            }
        }
        return n;
    }

    /** The definition registered under the namespace and name, or null. */
    public synchronized Object getDefinition(String namespace, String propertyName) {
        return definitions.get(key(namespace, propertyName));
    }

    /** The definition registered under a property key, or null. */
    public synchronized Object getDefinition(String key) {
        return definitions.get(key);
    }

    public synchronized void putDefinition(String namespace, String propertyName, Object definition) {
        definitions.put(key(namespace, propertyName), definition);
    }

    /** The key under which values of the property are kept on nodes and versions. */
    public static String key(String namespace, String propertyName) {
        return namespace + " " + propertyName;
    }

    /**
     * Writes the stream (to its end) into a new content file; the file is removed again if the
     * context rolls back.
     */
    public File writeContent(ContextImpl ctx, InputStream in) throws XythosException {
        File f = newContentFile();
        ctx.fileCreated(f);
        try {
            Files.copy(in, f.toPath(), StandardCopyOption.REPLACE_EXISTING);
        } catch (IOException e) {
            throw new StorageServerException("Could not store file content", e);
        }
        return f;
    }

    /** Copies a content file into a new one, removed again if the context rolls back. */
    public File copyContent(ContextImpl ctx, File source) throws XythosException {
        File f = newContentFile();
        ctx.fileCreated(f);
        try {
            Files.copy(source.toPath(), f.toPath(), StandardCopyOption.REPLACE_EXISTING);
        } catch (IOException e) {
            throw new StorageServerException("Could not copy file content", e);
        }
        return f;
    }

    /** Writes a content file to the stream. */
    public void readContent(File content, OutputStream out) throws XythosException, IOException {
        if (content == null || !content.isFile()) {
            throw new StorageServerException("The content of the file version is missing: " + content);
        }
        Files.copy(content.toPath(), out);
    }

    private File newContentFile() throws XythosException {
        if (!contentDir.isDirectory() && !contentDir.mkdirs()) {
            throw new StorageServerException("Could not create the content directory " + contentDir);
        }
        return new File(contentDir, UUID.randomUUID().toString() + ".bin");
    }
}
