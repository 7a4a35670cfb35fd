/* Stand-in for the WebDAV-server library (not served by any registry): only what 005_com calls. */
package com.dalririx.io;

/**
 * Reading from the source stream failed.
 */
public class ReadingException extends Exception {
    private static final long serialVersionUID = 1L;

    public ReadingException(Throwable cause) {
        super(cause);
    }
}
