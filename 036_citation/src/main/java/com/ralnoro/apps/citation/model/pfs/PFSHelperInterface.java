package com.ralnoro.apps.citation.model.pfs;

import com.ralnoro.apps.citation.util.CitationException;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.session.SessionContextInterface;
import com.ralnoro.services.user.UserServiceInterface;

import java.rmi.RemoteException;
import java.util.List;

/**
 * Helper portion of PFS utilities.
 */
public interface PFSHelperInterface
{
    /**
     * Initialize the platform services, if they haven't been initialized yet.
     */
    public void initPlatformServicesIfNecessary() throws Exception;

    /**
     * Reset PFS - if condition requires.
     * 
     * @param resetNeeded
     * @throws CitationException
     */
    public void resetPlatformServices(boolean resetNeeded) throws CitationException;

    /**
     * Initialize the platform services for a standalone desktop environment.
     */
    public void initStandaloneDesktopPlatformServices() throws CitationException;

    /**
     * Attempts to log a user on to a session.
     * 
     * @param username
     * @param password
     * @param domain
     * @return Logged-in Session Context (if success)
     * @throws Exception
     */
    public SessionContextInterface logon(String username, String password, String domain) throws Exception;
    
    /**
     * Logs on using an existing session context and a password, and returns a SessionHelper.
     */
    public SessionHelper logon(SessionContextInterface sessionContext, String password) throws Exception;

    /**
     * Logs on using a one time password obtained for the given session context.
     * 
     * @return Logged-in Session Context
     */
    public SessionContextInterface logonUsingOneTimePassword(SessionContextInterface sessionContext, String clientSessionKey, String session) throws Exception;

    /**
     * Returns the maximum tuning time in seconds.
     */
    public int getMaxTuningSec();

    public List getLogonDomain();

    /**
     * Finds an existing session from its key.
     */
    public SessionContextInterface locateSessionByKey(String sessionKey) throws Exception;

    public UserServiceInterface getUserService() throws RemoteException, ServiceException;

    /**
     * Initialize the remote (portal capable) platform services, if they haven't
     * been initialized yet.
     * @throws CitationException
     */
    public void initRemotePlatformServicesIfNecessary() throws CitationException;

    /**
     * Returns true if this helper is a facade helper.
     *  
     * @return true if this is a facade for a class in a separate classloader.
     */
    public boolean isFacade();
}
