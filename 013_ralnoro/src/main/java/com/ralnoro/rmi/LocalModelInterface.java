package com.ralnoro.rmi;

/**
 * Implemented by local model objects so that they can be handed
 * their remote handle.
 */
public interface LocalModelInterface
{
    /**
     * Hands the local object its remote handle.
     */
    public void _setRemoteHandle(Object handle);
}
