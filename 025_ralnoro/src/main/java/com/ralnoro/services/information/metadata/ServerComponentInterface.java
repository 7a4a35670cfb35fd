package com.ralnoro.services.information.metadata;

/**
 * A <code>ServerComponentInterface</code> represents the metadata for a SAS
 * server.
 *
 * @see ConnectionInterface
 */
public interface ServerComponentInterface extends ServerInterface
{
}
