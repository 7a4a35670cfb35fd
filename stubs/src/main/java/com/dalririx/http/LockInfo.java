/* Stand-in for the WebDAV-server library (not served by any registry): only what 005_com calls. */
package com.dalririx.http;

/**
 * What a LOCK asks for: scope, type, owner and depth.
 */
public class LockInfo {
    public enum LockScope { NONE, SHARED, EXCLUSIVE }

    public enum LockType { READ, WRITE }

    public enum LockDepth { ZERO, INFINITY }

    private final LockScope scope;
    private final LockType type;
    private final String owner;
    private final LockDepth depth;

    public LockInfo(LockScope scope, LockType type, String owner, LockDepth depth) {
        this.scope = scope;
        this.type = type;
        this.owner = owner;
        this.depth = depth;
    }
}
