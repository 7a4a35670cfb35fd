/*
 * Stands in for com.xythos.storageServer.api.FileSystemFile of the Xythos document store API,
 * which no package registry serves. A file of the store. The store behind it keeps its tree in
 * memory and file contents on disk (com.xythos.standin.Store).
 */
package com.xythos.storageServer.api;

import com.xythos.common.api.ExternalStorageLocation;
import com.xythos.common.api.StorageLocation;
import com.xythos.common.api.XythosException;
import com.xythos.security.api.Context;
import com.xythos.standin.FileVersion;
import com.xythos.standin.Node;
import com.xythos.standin.Store;
import com.xythos.storageServer.properties.api.PropertyDefinition;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * A file of the store. A file has one version, or (if revisionable) every checked-in version by
 * id, plus a working version while checked out. The handle targets one version (at first the
 * latest); the version getters, the content and versioned properties are those of the targeted
 * version.
 */
public class FileSystemFile extends FileSystemEntry {

    private static final int WORKING = 0;

    /** The targeted version id, WORKING, or null for the latest version. */
    private Integer target;

    public FileSystemFile(Store store, Node node, Context ctx) {
        super(store, node, ctx);
    }

    private FileVersion current() {
        synchronized (store) {
            FileVersion v;
            if (target == null) {
                v = node.latest();
            } else if (target.intValue() == WORKING) {
                v = node.working;
            } else {
                v = node.versions.get(target);
            }
            if (v == null) {
                throw new IllegalStateException("The targeted version of " + node.getPath() + " no longer exists");
            }
            return v;
        }
    }

    @Override
    protected Map<String, Object> propertyMap(PropertyDefinition pd) {
        return pd.isVersioned() ? current().properties : node.properties;
    }

    @Override
    protected List<Map<String, Object>> propertyMaps() {
        List<Map<String, Object>> maps = super.propertyMaps();
        maps.add(current().properties);
        return maps;
    }

    public boolean isRevisionable() {
        synchronized (store) {
            return node.revisionable;
        }
    }

    /**
     * Turns keeping versions on or off; turning it off keeps only the latest version.
     *
     * @throws StorageServerException if turned off while the file is checked out
     */
    public void setFileRevisionable(boolean revisionable) throws XythosException {
        change(null);
        synchronized (store) {
            if (!revisionable) {
                if (node.working != null) {
                    throw new StorageServerException("File is checked out: " + node.getPath());
                }
                FileVersion latest = node.latest();
                for (FileVersion v : node.versions.values()) {
                    if (v != latest) {
                        ctx.fileObsolete(v.content);
                    }
                }
                node.versions.clear();
                node.versions.put(latest.id, latest);
                target = null;
            }
            node.revisionable = revisionable;
            node.modified = System.currentTimeMillis();
        }
    }

    public String getFileMimeType() {
        synchronized (store) {
            return node.mimeType;
        }
    }

    public String getDocumentClass() {
        synchronized (store) {
            return node.documentClass;
        }
    }

    public boolean isLogging() {
        synchronized (store) {
            return node.logging;
        }
    }

    public String getRetentionSchedule() {
        synchronized (store) {
            return node.retentionSchedule;
        }
    }

    /** The ids of the checked-in versions, oldest first. */
    public int[] getFileVersionIDs() {
        synchronized (store) {
            int[] ids = new int[node.versions.size()];
            int i = 0;
            for (Integer id : node.versions.keySet()) {
                ids[i++] = id.intValue();
            }
            return ids;
        }
    }

    public int getLatestFileVersion() {
        synchronized (store) {
            return node.latest().id;
        }
    }

    /** @throws StorageServerException if there is no checked-in version with the id */
    public void setFileVersionTarget(int versionId) throws XythosException {
        synchronized (store) {
            if (!node.versions.containsKey(versionId)) {
                throw new StorageServerException("Version " + versionId + " does not exist for " + node.getPath());
            }
            target = versionId;
        }
    }

    /** @throws StorageServerException if the file is not checked out */
    public void setFileVersionTargetToWorking() throws XythosException {
        synchronized (store) {
            if (node.working == null) {
                throw new StorageServerException("File is not checked out: " + node.getPath());
            }
            target = WORKING;
        }
    }

    /** The targeted version's id as text ("working" for the working version). */
    public String getFileRevisionID() {
        FileVersion v = current();
        return v == node.working ? "working" : String.valueOf(v.id);
    }

    public String getFileVersionComment() {
        return current().comment;
    }

    public void changeFileVersionComment(String comment) throws XythosException {
        change(null);
        synchronized (store) {
            current().comment = comment;
        }
    }

    public String getFileVersionCreatedBy() {
        return current().createdBy;
    }

    public void changeFileVersionCreatedBy(String createdBy) throws XythosException {
        change(null);
        synchronized (store) {
            current().createdBy = createdBy;
        }
    }

    public Timestamp getFileVersionCreationTimestamp() {
        return new Timestamp(current().created);
    }

    /** The size of the targeted version's content in bytes. */
    public long getSizeOfFileVersion() {
        return current().size;
    }

    /**
     * The directory holding the targeted version's content (given for the kind of host this runs
     * on; the other is empty), ending with a separator.
     */
    public StorageLocation getFileVersionStorageLocation() {
        String dir = current().content.getParentFile().getAbsolutePath() + File.separator;
        boolean windows = File.separatorChar == '\\';
        return new ExternalStorageLocation(windows ? dir : "", windows ? "" : dir);
    }

    /** The name of the targeted version's content file within the storage location. */
    public String getFileVersionStorageFileName() {
        return current().content.getName();
    }

    /** Writes the targeted version's content to the stream. */
    public void getFileContent(OutputStream out) throws XythosException, IOException {
        store.readContent(current().content, out);
    }

    public boolean isCheckedOut() {
        synchronized (store) {
            return node.working != null;
        }
    }

    /**
     * Creates the working version as a copy of the latest one (content and versioned properties).
     *
     * @throws StorageServerException if the file is not revisionable or already checked out
     */
    public void doCheckOutWorking() throws XythosException {
        change(null);
        synchronized (store) {
            if (!node.revisionable) {
                throw new StorageServerException("File is not revisionable: " + node.getPath());
            }
            if (node.working != null) {
                throw new StorageServerException("File is already checked out: " + node.getPath());
            }
            FileVersion latest = node.latest();
            FileVersion working = latest.copy();
            working.id = WORKING;
            working.content = store.copyContent(ctx, latest.content);
            working.created = System.currentTimeMillis();
            node.working = working;
        }
    }

    /**
     * Makes the working version the new latest version; the handle then targets it.
     *
     * @throws StorageServerException if the file is not checked out
     */
    public void doCheckInWorking() throws XythosException {
        change(null);
        synchronized (store) {
            if (node.working == null) {
                throw new StorageServerException("File is not checked out: " + node.getPath());
            }
            FileVersion v = node.working;
            v.id = node.latest().id + 1;
            v.created = System.currentTimeMillis();
            node.versions.put(v.id, v);
            node.working = null;
            node.modified = v.created;
            target = null;
        }
    }

    /**
     * Deletes the targeted version: the working version (undoing a checkout) or a checked-in one.
     * The handle then targets the latest version.
     *
     * @throws StorageServerException if it is the file's only version
     */
    public void deleteFileVersion() throws XythosException {
        change(null);
        synchronized (store) {
            FileVersion v = current();
            if (v == node.working) {
                node.working = null;
            } else {
                if (node.versions.size() == 1) {
                    throw new StorageServerException("The only version of a file cannot be deleted: " + node.getPath());
                }
                node.versions.remove(v.id);
            }
            ctx.fileObsolete(v.content);
            node.modified = System.currentTimeMillis();
            target = null;
        }
    }

    /**
     * Locks the file.
     *
     * @param scope {@link LockEntry#SCOPE_EXCLUSIVE} or {@link LockEntry#SCOPE_SHARED}
     * @param timeoutSeconds how long the lock lasts (Integer.MAX_VALUE: until removed)
     * @throws StorageServerException if the lock conflicts with one already held
     */
    public LockEntry lock(int depth, int scope, int timeoutSeconds, String owner) throws XythosException {
        change(null);
        synchronized (store) {
            long now = System.currentTimeMillis();
            dropExpired(now);
            for (LockEntry l : node.locks) {
                if (scope == LockEntry.SCOPE_EXCLUSIVE || l.getScope() == LockEntry.SCOPE_EXCLUSIVE) {
                    throw new StorageServerException(node.getPath() + " is locked by " + l.getOwner());
                }
            }
            LockEntry lock = new LockEntry(owner, depth, scope, timeoutSeconds, now);
            node.locks.add(lock);
            return lock;
        }
    }

    /** The locks that have not expired. */
    public LockEntry[] getLocks() {
        synchronized (store) {
            List<LockEntry> live = new ArrayList<LockEntry>();
            long now = System.currentTimeMillis();
            for (LockEntry l : node.locks) {
                if (!l.isExpired(now)) {
                    live.add(l);
                }
            }
            return live.toArray(new LockEntry[live.size()]);
        }
    }

    public boolean hasExistingLocks() {
        return getLocks().length > 0;
    }

    /** @throws StorageServerException if the lock is not held on the file */
    public void deleteLock(LockEntry lock) throws XythosException {
        change(null);
        synchronized (store) {
            if (!node.locks.remove(lock)) {
                throw new StorageServerException("No such lock on " + node.getPath());
            }
        }
    }

    private void dropExpired(long now) {
        for (Iterator<LockEntry> it = node.locks.iterator(); it.hasNext();) {
            if (it.next().isExpired(now)) {
                it.remove();
            }
        }
    }
}
