package com.ralnoro.services.information.metadata;

/**
 * Represents an in-process server (a server component running inside the calling process). It adds nothing to {@link ServerComponentInterface}; it gives the
 * objects of this public type their own interface.
 * @see OMRSasInProcessServer
 */
public interface SasInProcessServerInterface extends ServerComponentInterface
{
}
