package com.ralnoro.bi.dashboard.context;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.user.UserContextInterface;

import java.rmi.RemoteException;

/**
 * The platform sign-ins the dashboard stores and managers work under: the administrator's, and
 * the unrestricted (trusted) one used to read and write objects whatever the caller may see.
 */
public interface DashboardServicesInterface
{
    /** @return a dashboard context signed in as the dashboard administrator */
    DashboardContext getAdminDashboardContext() throws ContextCreationException;

    /** @return a dashboard context on the trusted (unrestricted) sign-in */
    DashboardContext getUnrestrictedDashboardContext() throws ContextCreationException;

    /** @return the administrator's platform user context */
    UserContextInterface getAdminUC() throws ServiceException, RemoteException;

    /** @return the trusted platform user context */
    UserContextInterface getUnrestrictedUC() throws ServiceException, RemoteException;
}
