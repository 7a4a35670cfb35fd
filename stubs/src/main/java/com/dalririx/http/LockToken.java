/* Stand-in for the WebDAV-server library (not served by any registry): only what 005_com calls. */
package com.dalririx.http;

import java.util.Date;

/**
 * A granted lock: its token id, what was asked for, and how long it lasts from when it was made.
 */
public class LockToken {
    private final String tokenId;
    private final LockInfo info;
    private final LockTimeout timeout;
    private final Date from = new Date();

    public LockToken(String tokenId, LockInfo info, LockTimeout timeout) {
        this.tokenId = tokenId;
        this.info = info;
        this.timeout = timeout;
    }

    public String getTokenId() {
        return tokenId;
    }

    public LockInfo getInfo() {
        return info;
    }

    public LockTimeout getTimeout() {
        return timeout;
    }

    /** True once the timeout has run out; a lock without a timeout never expires. */
    public boolean isExpired() {
        if (timeout == null || timeout.getSeconds() == null) {
            return false;
        }
        long seconds = timeout.getSeconds().longValue();
        if (seconds >= Long.MAX_VALUE / 1000L) {
            return false;
        }
        return System.currentTimeMillis() > from.getTime() + seconds * 1000L;
    }
}
