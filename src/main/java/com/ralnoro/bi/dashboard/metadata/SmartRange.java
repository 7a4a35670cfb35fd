/*
 * Smart object of a stored range. When it has no text role, getType falls back to "Range", the
 * class name without "Smart".
 */
package com.ralnoro.bi.dashboard.metadata;

import java.rmi.RemoteException;

/**
 * The smart metadata object of a range.
 */
public class SmartRange extends SmartDashboardObject
{
    private static final long serialVersionUID = 1L;

    public SmartRange() throws RemoteException
    {
        super(SmartRange.class);
    }

    public SmartRange(Object repositoryObject) throws RemoteException
    {
        super(repositoryObject, SmartRange.class);
    }
}
