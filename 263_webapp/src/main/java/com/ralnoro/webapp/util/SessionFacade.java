package com.ralnoro.webapp.util;

import com.ralnoro.preferences.SASProfileInterface;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.logging.LoggerInterface;
import com.ralnoro.services.session.SessionContextInterface;
import com.ralnoro.services.user.UserContextInterface;

import java.rmi.RemoteException;
import java.util.Locale;

/**
 * Session-scoped access to the user context, session contexts, profile, locale and user logger.
 */
public interface SessionFacade {
	
    /**
     * Attribute key names shared by implementations and callers.
     */
    public static String PPM_SESSION_HANDLE = "PPM_SESSION_HANDLE";
	
	/**
	 * Sentinel session ID for a facade with no real session.
	 */
	public final static String INVALID_SESSION_ID = "no.session";
	
	public final static String SESSION_FACADE = "SESSION_FACADE";
	
	/**
	 * Returns the session ID
	 * @return the session ID
	 */	
	public String getSessionId();	

	/**
	 * Returns the cached UserContext object.
	 *
	 * @return UserContextInterface object storing information about current user
	 */
	public UserContextInterface getUserContext();
	
	/**
	 * Sets the userContext object in this session facade.
	 *
	 * @param userContext object storing information about a user
	 */
	public void setUserContext(UserContextInterface userContext);	
	
	/**
	 * Returns the local session context associated with the current user.
	 *
	 * @return SessionContextInterface representing the local session associated with the current user.
	 */
	public SessionContextInterface getLocalSessionContext();
	
	/**
	 * Sets the local session context for this session.
	 *
	 * @param ctx SessionContextInterface used to set the session context
	 * @exception java.lang.IllegalStateException invalid call when in remote mode.
	 */
	public void setLocalSessionContext( SessionContextInterface ctx) throws IllegalStateException, RemoteException ;

	/**
	 * Sets the remote session context; like the local setter, it may reject the call as invalid
	 * for the current mode.
	 */
	public void setRemoteSessionContext(SessionContextInterface rctx) throws IllegalStateException, RemoteException ;

	/**
	 * Returns the profile object.
	 * 
	 * @return SASProfileInterface object that contains a set of preferences for a user
	 */
	public SASProfileInterface getProfile();
	
	/**
	 * Invalidates the cache of user preferences.  Forces a re-fetch of the cached
	 * preferences from the source.
	 *
	 * @exception java.rmi.RemoteException unable to retrieve profile from the server.
	 * @exception ServiceException serious exception trying to retrieve profile from the server.
	 */
	public void refreshProfile() throws RemoteException, com.ralnoro.services.ServiceException;
		
	/**
	 * Returns the remote session context associated with the current user.
	 */
	public SessionContextInterface getRemoteSessionContext();


	/**
	 * Returns the session locale.
	 *
	 * @return the session locale
	 */
	public java.util.Locale getLocale();

	/**
	 * Sets the session locale.
	 */
	public void setLocale(java.util.Locale locale);

	
    /**
     * Returns the Logger instance for the user.
     *
     * @see com.ralnoro.webapp.components.Logger
     * @return LoggerInterface for the user
     * @exception RemoteException if cannot access remote session
     */
    LoggerInterface getUserLogger() throws RemoteException;
	

	/**
	 * Returns true if this session has no significant session data stored
	 * (session context, user context, session locale...).
	 *
	 * @return the session empty state
	 */
	public boolean isEmpty();

	/**
	 * Releases the session data held by this facade.
	 */
	public void destroy();

}
