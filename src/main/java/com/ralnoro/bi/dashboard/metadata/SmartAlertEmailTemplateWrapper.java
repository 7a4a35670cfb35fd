/*
 * Smart object of a stored alert e-mail template. When it has no text role, getType builds the
 * type from the class name by stripping "Smart" and "Wrapper", which gives "AlertEmailTemplate".
 */
package com.ralnoro.bi.dashboard.metadata;

import java.rmi.RemoteException;

/**
 * The smart metadata object of an alert e-mail template.
 */
public class SmartAlertEmailTemplateWrapper extends SmartDashboardObject
{
    private static final long serialVersionUID = 1L;

    public SmartAlertEmailTemplateWrapper() throws RemoteException
    {
        super(SmartAlertEmailTemplateWrapper.class);
    }

    /**
     * The repository object is cast to TextStore.
     */
    public SmartAlertEmailTemplateWrapper(Object repositoryObject) throws RemoteException
    {
        super(repositoryObject, SmartAlertEmailTemplateWrapper.class);
    }
}
