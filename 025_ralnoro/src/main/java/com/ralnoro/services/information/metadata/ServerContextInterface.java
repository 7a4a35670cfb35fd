package com.ralnoro.services.information.metadata;

/**
 * A <code>ServerContextInterface</code> represents the metadata for a SAS
 * server.
 *
 * @see ConnectionInterface
 */
public interface ServerContextInterface extends ServerInterface
{
}
