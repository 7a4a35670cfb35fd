/*
 * Smart object of a stored indicator gauge definition. When it has no text role, getType falls
 * back to "IndicatorGaugeDefinition".
 */
package com.ralnoro.bi.dashboard.metadata;

import java.rmi.RemoteException;

/**
 * The smart metadata object of an indicator gauge definition.
 */
public class SmartIndicatorGaugeDefinition extends SmartDashboardObject
{
    private static final long serialVersionUID = 1L;

    public SmartIndicatorGaugeDefinition() throws RemoteException
    {
        super(SmartIndicatorGaugeDefinition.class);
    }

    /**
     * The repository object must be a TextStore.
     */
    public SmartIndicatorGaugeDefinition(Object repositoryObject) throws RemoteException
    {
        super(repositoryObject, SmartIndicatorGaugeDefinition.class);
    }
}
