/* Stand-in for the WebDAV-server library (not served by any registry): only what 005_com calls. */
package com.dalririx.http;

/**
 * How long a lock lasts, in seconds; null means it does not expire.
 */
public class LockTimeout {
    private final Long seconds;

    public LockTimeout(Long seconds) {
        this.seconds = seconds;
    }

    public Long getSeconds() {
        return seconds;
    }
}
