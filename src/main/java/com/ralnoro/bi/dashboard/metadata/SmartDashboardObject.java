package com.ralnoro.bi.dashboard.metadata;

import com.ralnoro.services.information.metadata.Metadata;

import java.rmi.RemoteException;

/**
 * Base of the smart metadata objects of the dashboard's stored objects: the information service
 * makes one of its subclasses, as its smart object definitions name them, for each stored object
 * of the matching public type, so the object's kind can be told from its class.
 */
public abstract class SmartDashboardObject extends Metadata
{
    private static final long serialVersionUID = 1L;

    protected SmartDashboardObject(Class<?> theClass) throws RemoteException
    {
        super(theClass);
    }

    protected SmartDashboardObject(Object repositoryObject, Class<?> theClass) throws RemoteException
    {
        super(repositoryObject, theClass);
    }
}
