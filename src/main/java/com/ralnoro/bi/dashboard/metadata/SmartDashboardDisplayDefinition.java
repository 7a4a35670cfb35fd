/*
 * Smart object of a stored dashboard display definition. When it has no text role, getType falls
 * back to "DashboardDisplayDefinition".
 */
package com.ralnoro.bi.dashboard.metadata;

import java.rmi.RemoteException;

/**
 * The smart metadata object of a dashboard display definition.
 */
public class SmartDashboardDisplayDefinition extends SmartDashboardObject
{
    private static final long serialVersionUID = 1L;

    public SmartDashboardDisplayDefinition() throws RemoteException
    {
        super(SmartDashboardDisplayDefinition.class);
    }

    public SmartDashboardDisplayDefinition(Object repositoryObject) throws RemoteException
    {
        // The base constructor casts the repository object to TextStore and sets version
        // compatibility.
        super(repositoryObject, SmartDashboardDisplayDefinition.class);
    }
}
