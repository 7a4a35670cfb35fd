/*
 * Stands in for com.xythos.security.ContextImpl of the Xythos document store API, which no package
 * registry serves. The store's context. The store behind it keeps its tree in memory and file
 * contents on disk (com.xythos.standin.Store).
 */
package com.xythos.security;

import com.xythos.common.api.XythosException;
import com.xythos.security.api.Context;
import com.xythos.security.api.TransactionLimitExceededException;
import com.xythos.standin.Store;
import com.xythos.storageServer.security.api.FileSystemSecurityManager6;

import java.io.File;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

/**
 * The store's context. The first change made through it takes the store's write lock (so one
 * context at a time changes the store; a thread may nest contexts) and remembers the store as it
 * was; {@link #rollbackContext()} puts that state back and removes content files written since,
 * {@link #commitContext()} keeps the changes and removes content files no longer referenced. Both
 * release the lock.
 * <p>
 * A context may make at most {@value #DEFAULT_CHANGE_LIMIT} changes between commits, or the number
 * in the system property {@code com.xythos.standin.changeLimit}.
 */
public class ContextImpl implements Context {

    public static final int DEFAULT_CHANGE_LIMIT = 100000;

    private final String user;

    private FileSystemSecurityManager6 securityManager;

    private Store writeStore;

    private Object snapshot;

    private int changes;

    private final List<File> createdFiles = new ArrayList<File>();

    private final List<File> obsoleteFiles = new ArrayList<File>();

    public ContextImpl(String user) {
        this.user = user;
    }

    /**
     * @return the user the context works for
     */
    public String getUser() {
        return user;
    }

    public FileSystemSecurityManager6 getFileSystemSecurityManager6() {
        return securityManager;
    }

    @Override
    public void setFileSystemSecurityManager6(FileSystemSecurityManager6 securityManager) {
        this.securityManager = securityManager;
    }

    /**
     * Opens a JDBC connection to the database of the store's pool. The in-memory store has no
     * database of its own; the connection is made to the JDBC URL in the system property
     * {@code com.xythos.standin.jdbcUrl} (with user and password from
     * {@code com.xythos.standin.jdbcUser} and {@code com.xythos.standin.jdbcPassword}).
     *
     * @param poolName name of the store's connection pool (the in-memory store has one pool)
     * @throws XythosException if no database is configured or the connection fails
     */
    public Connection getDBConnection(String poolName) throws XythosException {
        String url = System.getProperty("com.xythos.standin.jdbcUrl");
        if (url == null || url.isEmpty()) {
            throw new XythosException("No database is configured for connection pool " + poolName
                    + " (set com.xythos.standin.jdbcUrl)");
        }
        try {
            return DriverManager.getConnection(url, System.getProperty("com.xythos.standin.jdbcUser"),
                    System.getProperty("com.xythos.standin.jdbcPassword"));
        } catch (SQLException e) {
            throw new XythosException("Could not connect to the database of pool " + poolName, e);
        }
    }

    /**
     * Called by the store before each change made through this context.
     *
     * @throws TransactionLimitExceededException if the context has made too many changes
     */
    public void beginChange(Store store) throws XythosException {
        if (writeStore == null) {
            store.lockForWrite();
            writeStore = store;
            snapshot = store.snapshot();
            changes = 0;
        } else if (writeStore != store) {
            throw new XythosException("A context can change only one store at a time");
        }
        if (++changes > Integer.getInteger("com.xythos.standin.changeLimit", DEFAULT_CHANGE_LIMIT)) {
            throw new TransactionLimitExceededException("More than " + (changes - 1)
                    + " changes in one transaction");
        }
    }

    /** Records a content file written in this context, to remove it on rollback. */
    public void fileCreated(File file) {
        createdFiles.add(file);
    }

    /** Records a content file no longer used, to remove it on commit. */
    public void fileObsolete(File file) {
        obsoleteFiles.add(file);
    }

    @Override
    public void commitContext() throws XythosException {
        if (writeStore == null) {
            return;
        }
        try {
            deleteAll(obsoleteFiles);
        } finally {
            finish();
        }
    }

    @Override
    public void rollbackContext() throws XythosException {
        if (writeStore == null) {
            return;
        }
        try {
            writeStore.restore(snapshot);
            deleteAll(createdFiles);
        } finally {
            finish();
        }
    }

    private void finish() {
        Store store = writeStore;
        writeStore = null;
        snapshot = null;
        changes = 0;
        createdFiles.clear();
        obsoleteFiles.clear();
        store.unlockForWrite();
    }

    private static void deleteAll(List<File> files) {
        for (File f : files) {
            if (f.exists() && !f.delete()) {
                f.deleteOnExit();
            }
        }
    }

    @Override
    public String toString() {
        return "Context[" + user + "]";
    }
}
