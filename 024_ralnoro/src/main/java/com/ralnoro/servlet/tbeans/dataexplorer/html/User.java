/*
 * Holds the identity, session context and SAS profile of one user, all filled in through setters.
 * Setting the session context also creates the logger that getUserContext and getProfileValue use
 * to report failures. Both of those methods catch remote or configuration errors, log them, and
 * return null or an empty string instead of throwing.
 */
package com.ralnoro.servlet.tbeans.dataexplorer.html;

import com.ralnoro.preferences.ConfigurationPropertiesException;
import com.ralnoro.preferences.SASProfileInterface;
import com.ralnoro.services.session.SessionContextInterface;
import com.ralnoro.services.user.UserContextInterface;
import com.ralnoro.util.log.CommonLoggerInterface;
import com.ralnoro.util.log.LoggerRepository;
import com.ralnoro.util.log.fs.ServicesLogFactory;

import java.rmi.RemoteException;

/**
 * Holds information about a user.  An instance of the User class is created for each user.
 */

public class User {

	protected String userID;
	protected String sessionContextId; 
	protected SessionContextInterface sessionContext;
	protected SASProfileInterface profile;
	/**
	 * Stays null until setSessionContext runs, and after that the same logger is kept.
	 */
	protected CommonLoggerInterface log; 
	
	public String getUserID() {
		return userID;
	}
	
	public void setUserID(String mUserID) {
		this.userID = mUserID;
	}
	
	public String getSessionContextId() {
		return sessionContextId;
	}
	
	public void setSessionContextId(String newSessionContextId) {
		this.sessionContextId = newSessionContextId;
	}
	
	public SessionContextInterface getSessionContext() {
		return sessionContext;
	}
	
	public void setSessionContext(SessionContextInterface newSessionContext) {
		this.sessionContext = newSessionContext;
		
		// Only the first call creates a logger, so a later session context does not change where
		// messages go.
		setupLogger(newSessionContext);
	}
	
	/**
	 * Asks the stored session context on each call rather than caching the result, and returns
	 * null if that call throws IllegalStateException or RemoteException.
	 */
	public UserContextInterface getUserContext() {
		
		UserContextInterface userContext = null;

		try {
			userContext = sessionContext.getUserContext();
		} catch (IllegalStateException e) {
			if (log.isErrorEnabled()) {
				log.error("User: Error getting user context from session context", e);
			}
		} catch (RemoteException e) {
			if (log.isErrorEnabled()) {
				log.error("User: Error getting user context from session context", e);
			}			
		}
		
		return userContext;
		
	}

	public SASProfileInterface getProfile() {
		return profile;
	}
	
	public void setProfile(SASProfileInterface newProfile) {
		this.profile = newProfile;
	}
	
	public String getProfileValue(String key) {
		
		// The result is an empty string when no profile is set or the lookup throws; otherwise it
		// is whatever getAttributeLookThrough returns.
		String value = "";
		
		try {
			if (getProfile() != null)
				value = getProfile().getAttributeLookThrough(key);
		}
		
		catch (RemoteException e) {
			log.error("User: Error retrieve profile setting for key of " + key, e);
		}
		catch (ConfigurationPropertiesException e) {
			log.error("User: Error retrieve profile setting for key of " + key, e);
		}
		
		return value;
	}
	
	private CommonLoggerInterface setupLogger(SessionContextInterface sci) {
    	if (null != log)
    		return log;
    	
		// With no session context, the log factory is built without one.
		if (null == sci)
			log = LoggerRepository.getLogger(getClass().getName(), new ServicesLogFactory());
		else
			log = LoggerRepository.getLogger(getClass().getName(), new ServicesLogFactory(sci));
		
		return log;
	}
}
