package com.ralnoro.svcs.context.client;

import com.ralnoro.svcs.common.client.ObjectExistsException;
import com.ralnoro.svcs.common.client.ObjectNotFoundException;
import com.ralnoro.svcs.context.server.Context;

/**
 * Client-side entry point to the Context service. startContext and stopContext act on the calling
 * thread, so each startContext should be matched by a stopContext on the same thread, with the
 * restored context being the one in effect before that start. Server info operations signal absent
 * ids with ObjectNotFoundException and duplicate additions with ObjectExistsException.
 */
public interface ContextService {

    /**
     * Adds info about a server that this client connects to.
     *
     * @param info the server info.
     * @return the created server object.
     */
    public ServerInfo addServerInfo (ServerInfo info)
            throws ObjectNotFoundException, ObjectExistsException;


    /**
     * Removes info about a server from the Context service.
     * @param serverId the id of the server to be removed.
     */
    public void removeServerInfo (String serverId)
            throws ObjectNotFoundException;


    /**
     * Returns the server info for the specified server.
     * @param serverId the id of the server.
     * @return the server info.
     */
    public ServerInfo getServerInfo (String serverId)
            throws ObjectNotFoundException;


    /**
     * Returns information about the instance this client is running on.
     * @return the instance info.
     */
    public InstanceInfo getInstanceInfo ();


    /**
     * Returns the context for the client's current thread.
     * @return the current context.
     */
    public Context startContext ();


    /**
     * Unwinds the context for the current thread, and returns the context
     * that was in effect before startContext was called.
     * @return the last context that was in effect.
     */
    public Context stopContext ();

}
