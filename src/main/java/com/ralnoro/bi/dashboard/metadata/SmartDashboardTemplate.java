/*
 * Smart object of a stored dashboard template. An empty instance has no text role, so getType
 * gives "DashboardTemplate", taken from the class name.
 */
package com.ralnoro.bi.dashboard.metadata;

import java.rmi.RemoteException;

/**
 * The smart metadata object of a dashboard template.
 */
public class SmartDashboardTemplate extends SmartDashboardObject
{
    private static final long serialVersionUID = 1L;

    public SmartDashboardTemplate() throws RemoteException
    {
        super(SmartDashboardTemplate.class);
    }

    public SmartDashboardTemplate(Object repositoryObject) throws RemoteException
    {
        super(repositoryObject, SmartDashboardTemplate.class);
    }
}
