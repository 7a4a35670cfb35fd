/*
 * Stands in for com.xythos.storageServer.api.CreateFileData of the Xythos document store API,
 * which no package registry serves. What createFile writes: a file with the name in the parent
 * directory, its MIME type, owner and content (read to its end; the stream is not closed), and the
 * file's settings. The store behind it keeps its tree in memory and file contents on disk
 * (com.xythos.standin.Store).
 */
package com.xythos.storageServer.api;

import com.xythos.common.api.VirtualServer;

import java.io.InputStream;

/**
 * What {@link FileSystem#createFile(CreateFileData, com.xythos.security.api.Context)} writes: a
 * file with the name in the parent directory, its MIME type, owner and content (read to its end;
 * the stream is not closed), and the file's settings. With the overwrite flag an existing file
 * gets the new content instead (see createFile).
 */
public class CreateFileData {

    private final VirtualServer virtualServer;
    private final String parentPath;
    private final String name;
    private final String mimeType;
    private final String owner;
    private final InputStream content;
    private boolean bandwidthUsed;
    private String documentClass;
    private boolean logging;
    private boolean overwrite;
    private String retentionSchedule;
    private boolean revisionable;

    public CreateFileData(VirtualServer virtualServer, String parentPath, String name, String mimeType,
            String owner, InputStream content) {
        this.virtualServer = virtualServer;
        this.parentPath = parentPath;
        this.name = name;
        this.mimeType = mimeType;
        this.owner = owner;
        this.content = content;
    }

    public VirtualServer getVirtualServer() {
        return virtualServer;
    }

    public String getParentPath() {
        return parentPath;
    }

    public String getName() {
        return name;
    }

    public String getMimeType() {
        return mimeType;
    }

    public String getOwner() {
        return owner;
    }

    public InputStream getContent() {
        return content;
    }

    /** Whether the upload counts as used bandwidth (kept with the file; no quotas are applied). */
    public void setBandwidthUsedFlag(boolean bandwidthUsed) {
        this.bandwidthUsed = bandwidthUsed;
    }

    public boolean isBandwidthUsed() {
        return bandwidthUsed;
    }

    /** The document class of the file, or null for none. */
    public void setDocumentClass(String documentClass) {
        this.documentClass = documentClass;
    }

    public String getDocumentClass() {
        return documentClass;
    }

    /** Whether access to the file is logged (kept with the file). */
    public void setLoggingFlag(boolean logging) {
        this.logging = logging;
    }

    public boolean isLogging() {
        return logging;
    }

    public void setOverwriteFlag(boolean overwrite) {
        this.overwrite = overwrite;
    }

    public boolean isOverwrite() {
        return overwrite;
    }

    /** The retention schedule of the file, or null for none (kept with the file). */
    public void setRetentionSchedule(String retentionSchedule) {
        this.retentionSchedule = retentionSchedule;
    }

    public String getRetentionSchedule() {
        return retentionSchedule;
    }

    /** Whether the file keeps its versions (a new file only). */
    public void setRevisionableFlag(boolean revisionable) {
        this.revisionable = revisionable;
    }

    public boolean isRevisionable() {
        return revisionable;
    }
}
