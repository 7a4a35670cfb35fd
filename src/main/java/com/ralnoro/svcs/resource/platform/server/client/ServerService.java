package com.ralnoro.svcs.resource.platform.server.client;

import java.util.List;

/**
 * Reads the server definitions of the metadata.
 */
public interface ServerService {

    /**
     * @return every logical server, each with its server context and its server definitions
     *         and their connections filled in
     */
    List<LogicalServer> getLogicalServersFull();
}
