/*
 * Smart object of a stored indicator data model. When it has no text role, getType falls back to
 * "IndicatorData", taken from the class name.
 */
package com.ralnoro.bi.dashboard.metadata;

import java.rmi.RemoteException;

/**
 * The smart metadata object of an indicator data model.
 */
public class SmartIndicatorData extends SmartDashboardObject
{
    private static final long serialVersionUID = 1L;

    public SmartIndicatorData() throws RemoteException
    {
        super(SmartIndicatorData.class);
    }

    public SmartIndicatorData(Object repositoryObject) throws RemoteException
    {
        super(repositoryObject, SmartIndicatorData.class);
    }
}
