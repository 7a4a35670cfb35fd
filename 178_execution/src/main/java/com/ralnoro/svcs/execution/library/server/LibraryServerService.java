package com.ralnoro.svcs.execution.library.server;

import com.ralnoro.svcs.common.client.ObjectNotFoundException;
import com.ralnoro.svcs.execution.client.InvalidSasSessionException;
import com.ralnoro.svcs.execution.session.client.ConnectionException;
import com.ralnoro.svcs.execution.session.client.Session;

import java.io.IOException;
import java.io.OutputStream;

/**
 * LibraryServerService defines the interface for Compute server-side library functions.
 * 
 */
public interface LibraryServerService 
{
    /**
     * Gets the contents of a library member into the specified <code>OutputStream</code>.
     * 
     * @param <code>session</code> the <code>Session</code> Workspace information of the SAS Library Server
     * @param <code>libraryName</code> the library containing the member
     * @param <code>memberName</code> the member to get the content from
     * @param <code>stream</code> the OutputStream to stream the contents to
     */
    void getContentsAsStream( Session session, String libraryName, String memberName, OutputStream stream ) throws InvalidSasSessionException, ConnectionException, ObjectNotFoundException, IOException;
}
