package com.ralnoro.net.server;

import com.ralnoro.util.ChainedException;

/**
 * RemoteSasException is the exception base class for the Classes server.
 */

public class RemoteSasException extends ChainedException {
    /**
     * Base exception for server calls; the cause-taking forms keep the underlying failure
     * attached.
     */
    public RemoteSasException() {
        super();
    }
    public RemoteSasException(String gripe) {
        super(gripe);
    }
    public RemoteSasException(String gripe, Throwable situation) {
        super(situation, gripe);
    }
    public RemoteSasException(Throwable situation) {
        // Passes a null message so only the cause describes the failure.
        super(situation, null);
    }
}
