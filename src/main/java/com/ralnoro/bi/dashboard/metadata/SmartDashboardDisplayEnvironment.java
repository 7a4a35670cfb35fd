/*
 * Smart object of a stored dashboard display environment. When it has no text role, getType falls
 * back to "DashboardDisplayEnvironment".
 */
package com.ralnoro.bi.dashboard.metadata;

import java.rmi.RemoteException;

/**
 * The smart metadata object of a dashboard display environment.
 */
public class SmartDashboardDisplayEnvironment extends SmartDashboardObject
{
    private static final long serialVersionUID = 1L;

    public SmartDashboardDisplayEnvironment() throws RemoteException
    {
        super(SmartDashboardDisplayEnvironment.class);
    }

    public SmartDashboardDisplayEnvironment(Object repositoryObject) throws RemoteException
    {
        // The base constructor casts the repository object to TextStore and sets version
        // compatibility.
        super(repositoryObject, SmartDashboardDisplayEnvironment.class);
    }
}
