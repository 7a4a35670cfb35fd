package com.ralnoro.iquery.metadata.physical;

import com.ralnoro.services.information.metadata.LogicalServerInterface;

/**
 * A server defined in the metadata as a logical server, through which connections are made.
 */
public interface SoftwareServer extends Server {

    /** @return the logical server of the metadata, or null when the server was not read from it */
    LogicalServerInterface getLogicalServerInterface();
}
