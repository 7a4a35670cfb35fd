/*
 * Smart object of a stored dashboard. Its only members are constructors. When it has no text role,
 * getType falls back to "Dashboard", the class name without "Smart".
 */
package com.ralnoro.bi.dashboard.metadata;

import java.rmi.RemoteException;

/**
 * The smart metadata object of a dashboard.
 */
public class SmartDashboard extends SmartDashboardObject
{
    private static final long serialVersionUID = 1L;

    public SmartDashboard() throws RemoteException
    {
        super(SmartDashboard.class);
    }

    public SmartDashboard(Object repositoryObject) throws RemoteException
    {
        super(repositoryObject, SmartDashboard.class);
    }
}
