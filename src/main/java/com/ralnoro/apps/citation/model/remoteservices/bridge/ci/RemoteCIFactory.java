package com.ralnoro.apps.citation.model.remoteservices.bridge.ci;

import com.ralnoro.apps.citation.model.user.SessionScopeManager;

/**
 * Makes the connections to the customer-intelligence query transfer service.
 */
public class RemoteCIFactory {

    private static final RemoteCIFactory INSTANCE = new RemoteCIFactory();

    /**
     * The constructor is protected, so the factory can be subclassed. The shared instance is the
     * plain factory.
     */
    protected RemoteCIFactory() {
    }

    public static RemoteCIFactory instance() {
        return INSTANCE;
    }

    /** @return a new connection for the session (it finds the service on first use) */
    public RemoteCIConnection createRemoteCIConnection(SessionScopeManager session) {
        // Each call makes a new connection. Connections are not shared between calls.
        return new RemoteCIConnection(session);
    }
}
