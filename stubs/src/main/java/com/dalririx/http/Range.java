/* Stand-in for the WebDAV-server library (not served by any registry): only what 005_com calls. */
package com.dalririx.http;

/**
 * A byte range of a GET, first and last byte inclusive; a null finish means to the end.
 */
public class Range {
    private final long start;
    private final Long finish;

    public Range(long start, Long finish) {
        this.start = start;
        this.finish = finish;
    }

    public long getStart() {
        return start;
    }

    public Long getFinish() {
        return finish;
    }
}
