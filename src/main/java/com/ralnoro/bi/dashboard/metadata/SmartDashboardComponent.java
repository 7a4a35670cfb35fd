package com.ralnoro.bi.dashboard.metadata;

import java.rmi.RemoteException;

/**
 * The smart metadata object of a dashboard component (prompt content, link handlers, format descriptors and other component documents).
 */
public class SmartDashboardComponent extends SmartDashboardObject
{
    private static final long serialVersionUID = 1L;

    public SmartDashboardComponent() throws RemoteException
    {
        // Makes a new component, of whichever role, and names this class to the base.
        super(SmartDashboardComponent.class);
    }

    public SmartDashboardComponent(Object repositoryObject) throws RemoteException
    {
        // Wraps a stored component; its role is not checked here, and repository access can raise
        // RemoteException.
        super(repositoryObject, SmartDashboardComponent.class);
    }
}
