package com.ralnoro.svcs.resource.platform.serverdata.client;

import com.ralnoro.svcs.commons.ObjectIdentity;

import java.util.List;

/**
 * Lists the application servers and looks one up by identity.
 */
public interface ServerDataService {

    /** @return every server as a ServerContext with its data packages, or null if none are known. */
    List<ServerContext> getServerContextsFull();

    /** @return the server with this identity, or null if there is none. */
    ServerContext getServerById(ObjectIdentity id);
}
