package com.ralnoro.services.information.metadata;

/**
 * Represents an operating system services server (a server component that runs operating system commands). It adds nothing to {@link ServerComponentInterface}; it gives the
 * objects of this public type their own interface.
 * @see OMROperatingSystemServer
 */
public interface OperatingSystemServerInterface extends ServerComponentInterface
{
}
