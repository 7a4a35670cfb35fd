package com.ralnoro.net.server;

/**
 * Every server object must be released once it is no longer needed.
 */
public interface ServerObjectInterface {
    /**
     * Public release method to be called when a server object
     * is no longer required.
     */
    public void release() throws RemoteSasException;
}
