package com.ralnoro.services.information.metadata;

/**
 * Represents an Oracle database server, as a server component. It adds nothing to {@link ServerComponentInterface}; it gives the
 * objects of this public type their own interface.
 * @see OMROracleServer
 */
public interface OracleServerInterface extends ServerComponentInterface
{
}
