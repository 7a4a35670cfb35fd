package com.ralnoro.iquery.metadata.physical;

/**
 * The OLAP server of the platform, reached through its logical server.
 */
public interface SASOlapServer extends OlapServer, SoftwareServer {
}
