package com.ralnoro.svcs.resource.platform.server.client;

import com.ralnoro.svcs.common.client.ReferenceList;
import com.ralnoro.svcs.content.framework.client.ContentObject;
import com.ralnoro.svcs.resource.platform.software.client.TCPIPConnection;

/**
 * A server definition of a logical server, with the connections clients reach it through.
 */
public class SasServer extends ContentObject {

    private static final long serialVersionUID = 1L;

    /**
     * Starts as an empty list, not null. The setter stores the caller's list itself.
     */
    private ReferenceList<TCPIPConnection> connections = new ReferenceList<TCPIPConnection>();

    public ReferenceList<TCPIPConnection> getConnections() {
        return connections;
    }

    public void setConnections(ReferenceList<TCPIPConnection> connections) {
        this.connections = connections;
    }
}
