/*
 * Builds a new session for the user of an existing session: it takes that user's first identity,
 * reads the principal and credential for its domain, and creates a user and then a session through
 * the given services. An instance keeps the last session it created and the identity that led to
 * it, so its getters return them only after a successful newSession call.
 */
package com.ralnoro.services.webapp;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.InformationServiceInterface;
import com.ralnoro.services.security.CredentialLoginServiceException;
import com.ralnoro.services.session.SessionContextInterface;
import com.ralnoro.services.session.SessionServiceInterface;
import com.ralnoro.services.user.UserContextInterface;
import com.ralnoro.services.user.UserIdentityInterface;
import com.ralnoro.services.user.UserInitializationException;
import com.ralnoro.services.user.UserServiceInterface;

import java.rmi.RemoteException;
import java.util.List;

public class SessionHelper {
	
	/**
	 * Set only once a session was created; it holds the first identity of the list, not the one
	 * looked up by domain.
	 */
	private UserIdentityInterface _successfulCredential = null;
	private SessionContextInterface _sessionContext = null;
	
	public UserIdentityInterface getSuccessfulCredential() {
		return _successfulCredential;
	}

	public SessionContextInterface getSessionContext() { 
		return _sessionContext;
	}
	
	void setSessionContext(SessionContextInterface session) {
		_sessionContext = session;
	}
	
	
	
	/**
	 * <p>
	 * Create a new session and authenticate
	 * </P>	
	 */
	private SessionContextInterface newSession(
	String userid, 
	String password, 
	String domain, 
	UserServiceInterface userService,
	SessionServiceInterface sessionService) throws ServiceException, RemoteException {
		UserContextInterface userContext = null;
		// create a new user
		try {
			// If user creation fails with UserInitializationException, the session is still
			// created, from the user that the exception carries.
			userContext = userService.newUser(userid,password,domain);
		} catch (UserInitializationException uie) {
			userContext = uie.getUser();
		}
		SessionContextInterface sessionContext = 
		    sessionService.newSessionContext(userContext);
		
		// Kept on the helper so getSessionContext returns it after the call.
		_sessionContext = sessionContext;
		return sessionContext;
	}
	
	/**
	 * <p> This will copy the first credential of a sourceSession and try to authenticate
	 * with it. The infoService is not used.
	 * </p>
	 **/
	   public SessionContextInterface newSession(
			SessionContextInterface sourceSession,
			UserServiceInterface userService,
			SessionServiceInterface sessionService,
			InformationServiceInterface infoService) 
	throws ServiceException, RemoteException {
		return newSession(sourceSession,userService,sessionService);
	}
	
	
	public SessionContextInterface newSession(
			SessionContextInterface sourceSession,
			UserServiceInterface userService,
			SessionServiceInterface sessionService) 
	throws ServiceException, RemoteException {
		SessionContextInterface rval = null;
		
		UserContextInterface sourceUser = sourceSession.getUserContext();
		List identities = sourceUser.getIdentities();
		
		// A null or empty identity list ends in IllegalArgumentException before any service is
		// called.
		if (identities!= null && !identities.isEmpty()) {
			UserIdentityInterface identity=
				(UserIdentityInterface)identities.get(0);//grab 1st identity
			String domain = identity.getDomain();
			// Principal and credential come from the identity the user returns for that domain and
			// are cast to String, so other types fail with ClassCastException.
			UserIdentityInterface identityByDomain = sourceUser.getIdentityByDomain(domain); 
			String userId = (String)identityByDomain.getPrincipal();
			String password = (String)identityByDomain.getCredential();
			ServiceException se = null;
    		// Only ServiceException is caught; a RemoteException from either service reaches the
    		// caller directly and leaves _successfulCredential unchanged.
    		try{
      			rval = newSession(userId,password,domain,userService,sessionService);
      			_successfulCredential = identity;
    		} catch (ServiceException t) {
      			se=t;
    		}
			
    		// rval is null after a caught ServiceException, which is rethrown, or when the session
    		// service returned null without one, which becomes a CredentialLoginServiceException.
    		if (rval==null) {
      			if (se==null) {
      				se= new CredentialLoginServiceException("Inter-application transfer could not locate a logon credential");
      			}
      		throw se;
    		}
	
		}else{
			throw new IllegalArgumentException("Source session to 'copy' is invalid, it has no 'identities'");
		}
		
		return rval;
	}

}
