/*
 * Empty remote object, exported over RMI when constructed, that SASRemoteServices binds into a
 * registry.
 */
package com.ralnoro.framework.services.bootstrap;

import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;

public class RMIMarkerObject extends UnicastRemoteObject
{
    private static final long serialVersionUID = 1L;

    protected RMIMarkerObject() throws RemoteException
    {
        super();
    }
}
