package com.ralnoro.services.events.broker.monitor;

import com.ralnoro.codepolicy.SASScope;

/**
 *  The <code>ResponseException</code> class is thrown
 *  for <code>ResponseAgent</code> exception conditions.
 */

@SASScope
public class ResponseException extends Exception {
    // Serialization version for ResponseException objects.
    private static final long serialVersionUID = -6106370506242274118L;

    /**
     *  Initializes a <code>ResponseException</code>.
     */
    public ResponseException() {}

    /**
     *  Initializes a <code>ResponseException</code> with the specified message.
     *
     *  @param msg the message to associate with the exception
     */
    public ResponseException(String msg) {
        // The message is usually a localized resource string.
        super(msg);
    }
}
