/*
 * Stands in for com.xythos.storageServer.api.LockEntry of the Xythos document store API, which no
 * package registry serves. A lock on a file: who holds it, its depth and scope (0 exclusive, 1
 * shared), how many seconds it lasts, and when it was taken. The store behind it keeps its tree in
 * memory and file contents on disk (com.xythos.standin.Store).
 */
package com.xythos.storageServer.api;

/**
 * A lock on a file: who holds it, its depth and scope (0 exclusive, 1 shared), how many seconds it
 * lasts, and when it was taken.
 */
public final class LockEntry {

    public static final int SCOPE_EXCLUSIVE = 0;

    public static final int SCOPE_SHARED = 1;

    private final String owner;
    private final int depth;
    private final int scope;
    private final int timeoutSeconds;
    private final long created;

    public LockEntry(String owner, int depth, int scope, int timeoutSeconds, long created) {
        this.owner = owner;
        this.depth = depth;
        this.scope = scope;
        this.timeoutSeconds = timeoutSeconds;
        this.created = created;
    }

    public String getOwner() {
        return owner;
    }

    public int getDepth() {
        return depth;
    }

    public int getScope() {
        return scope;
    }

    public int getTimeoutSeconds() {
        return timeoutSeconds;
    }

    public long getCreated() {
        return created;
    }

    /** True once the timeout has passed (a lock of Integer.MAX_VALUE seconds never expires). */
    public boolean isExpired(long now) {
        return timeoutSeconds != Integer.MAX_VALUE && now - created > timeoutSeconds * 1000L;
    }

    @Override
    public String toString() {
        return "LockEntry[" + owner + ", scope " + scope + ", depth " + depth + "]";
    }
}
