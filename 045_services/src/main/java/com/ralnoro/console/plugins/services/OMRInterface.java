package com.ralnoro.console.plugins.services;

/**
 * Interface for classes that have a representation in the metadata server
 * and know how to store it there.
 *
 */
public interface OMRInterface
{
    /**
    * Persists the metadata server instance that the implementing client side
    * instance represents.
    */
    public void persist ();

}
