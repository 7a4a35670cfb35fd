/*
 * Stands in for com.xythos.webdav.dasl.api.DaslResultSet of the Xythos document store API, which
 * no package registry serves. The entries a search found, read one at a time: nextEntry moves to
 * the next one. The store behind it keeps its tree in memory and file contents on disk
 * (com.xythos.standin.Store).
 */
package com.xythos.webdav.dasl.api;

import com.xythos.storageServer.api.FileSystemEntry;

import java.util.List;

/**
 * The entries a search found, read one at a time: {@link #nextEntry()} moves to the next one.
 */
public class DaslResultSet {

    private final List<FileSystemEntry> entries;

    private final boolean stopped;

    private int position = -1;

    public DaslResultSet(List<FileSystemEntry> entries, boolean stopped) {
        this.entries = entries;
        this.stopped = stopped;
    }

    /** Moves to the next entry; false when there is none. */
    public boolean nextEntry() {
        if (position < entries.size()) {
            position++;
        }
        return position < entries.size();
    }

    /** The entry moved to, or null before the first or after the last. */
    public FileSystemEntry getCurrentEntry() {
        return position >= 0 && position < entries.size() ? entries.get(position) : null;
    }

    /** Whether entries follow the current one. */
    public boolean doMoreRowsExist() {
        return position + 1 < entries.size();
    }

    /** Whether the search stopped at the result limit, so that more entries matched. */
    public boolean wasQueryStopped() {
        return stopped;
    }
}
