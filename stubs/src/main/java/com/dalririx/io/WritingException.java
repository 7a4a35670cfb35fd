/* Stand-in for the WebDAV-server library (not served by any registry): only what 005_com calls. */
package com.dalririx.io;

/**
 * Writing to the destination stream failed.
 */
public class WritingException extends Exception {
    private static final long serialVersionUID = 1L;

    public WritingException(Throwable cause) {
        super(cause);
    }
}
