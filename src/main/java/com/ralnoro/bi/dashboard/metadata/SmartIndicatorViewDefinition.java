/*
 * Smart object of a stored indicator view definition. When it has no text role, getType falls back
 * to "IndicatorViewDefinition".
 */
package com.ralnoro.bi.dashboard.metadata;

import java.rmi.RemoteException;

/**
 * The smart metadata object of an indicator view definition.
 */
public class SmartIndicatorViewDefinition extends SmartDashboardObject
{
    private static final long serialVersionUID = 1L;

    public SmartIndicatorViewDefinition() throws RemoteException
    {
        super(SmartIndicatorViewDefinition.class);
    }

    /**
     * The repository object must be a TextStore.
     */
    public SmartIndicatorViewDefinition(Object repositoryObject) throws RemoteException
    {
        super(repositoryObject, SmartIndicatorViewDefinition.class);
    }
}
