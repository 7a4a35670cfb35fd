/*
 * Smart object of a stored indicator data source. When it has no text role, getType falls back to
 * "IndicatorDataSource", taken from the class name.
 */
package com.ralnoro.bi.dashboard.metadata;

import java.rmi.RemoteException;

/**
 * The smart metadata object of an indicator data source.
 */
public class SmartIndicatorDataSource extends SmartDashboardObject
{
    private static final long serialVersionUID = 1L;

    public SmartIndicatorDataSource() throws RemoteException
    {
        super(SmartIndicatorDataSource.class);
    }

    public SmartIndicatorDataSource(Object repositoryObject) throws RemoteException
    {
        super(repositoryObject, SmartIndicatorDataSource.class);
    }
}
