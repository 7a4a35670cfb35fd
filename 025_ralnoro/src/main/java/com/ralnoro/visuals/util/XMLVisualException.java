/*
 * Checked exception that only this package can construct, because its constructors are
 * package-private.
 */
package com.ralnoro.visuals.util;

public class XMLVisualException extends Exception {

    XMLVisualException() {
        super();
    }

    XMLVisualException(String arg) {
        super(arg);
    }
    
}
