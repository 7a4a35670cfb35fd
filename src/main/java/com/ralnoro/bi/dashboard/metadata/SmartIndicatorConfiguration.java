/*
 * Smart object of a stored indicator configuration. When it has no text role, getType falls back
 * to "IndicatorConfiguration".
 */
package com.ralnoro.bi.dashboard.metadata;

import java.rmi.RemoteException;

/**
 * The smart metadata object of an indicator configuration.
 */
public class SmartIndicatorConfiguration extends SmartDashboardObject
{
    private static final long serialVersionUID = 1L;

    public SmartIndicatorConfiguration() throws RemoteException
    {
        super(SmartIndicatorConfiguration.class);
    }

    /**
     * The repository object must be a TextStore.
     */
    public SmartIndicatorConfiguration(Object repositoryObject) throws RemoteException
    {
        super(repositoryObject, SmartIndicatorConfiguration.class);
    }
}
