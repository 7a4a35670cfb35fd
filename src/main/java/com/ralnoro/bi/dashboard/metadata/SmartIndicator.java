/*
 * Smart object of a stored indicator. An empty instance has no text role, so getType gives
 * "Indicator", the class name without "Smart".
 */
package com.ralnoro.bi.dashboard.metadata;

import java.rmi.RemoteException;

/**
 * The smart metadata object of an indicator.
 */
public class SmartIndicator extends SmartDashboardObject
{
    private static final long serialVersionUID = 1L;

    public SmartIndicator() throws RemoteException
    {
        super(SmartIndicator.class);
    }

    public SmartIndicator(Object repositoryObject) throws RemoteException
    {
        super(repositoryObject, SmartIndicator.class);
    }
}
