/*
 * Smart object of a stored indicator graphics handler. When it has no text role, getType falls
 * back to "IndicatorGraphicsHandler".
 */
package com.ralnoro.bi.dashboard.metadata;

import java.rmi.RemoteException;

/**
 * The smart metadata object of an indicator graphics handler.
 */
public class SmartIndicatorGraphicsHandler extends SmartDashboardObject
{
    private static final long serialVersionUID = 1L;

    public SmartIndicatorGraphicsHandler() throws RemoteException
    {
        super(SmartIndicatorGraphicsHandler.class);
    }

    /**
     * The repository object must be a TextStore.
     */
    public SmartIndicatorGraphicsHandler(Object repositoryObject) throws RemoteException
    {
        super(repositoryObject, SmartIndicatorGraphicsHandler.class);
    }
}
