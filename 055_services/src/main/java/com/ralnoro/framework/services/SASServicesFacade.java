/*
 * Wraps session and user services behind ServicesFacadeInterface: a session is created for a user
 * and then read back by its key, and it can have its profile defaults filled from configuration
 * settings for a software component. Each service lookup goes to the
 * PlatformServiceResolverInterface when one is set and otherwise falls back to the injected
 * service. The setters must run before any call; securedUser is the identity used when reading
 * session contexts, and configService is needed only by the two-argument getSessionContext.
 */
package com.ralnoro.framework.services;

import com.ralnoro.framework.config.ConfigurationServiceInterface;
import com.ralnoro.preferences.SASProfile;
import com.ralnoro.preferences.SASProfileInterface;
import com.ralnoro.services.InitializationException;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.session.SessionContextInterface;
import com.ralnoro.services.session.SessionServiceInterface;
import com.ralnoro.services.user.ProfileInterface;
import com.ralnoro.services.user.UserContextInterface;
import com.ralnoro.services.user.UserServiceInterface;
import com.ralnoro.util.ChainedException;

import java.rmi.RemoteException;
import java.util.Properties;

/**
 * Facade class to simplify the workflow of dealing with 
 * SAS services a bit.
 *
 */
public class SASServicesFacade implements ServicesFacadeInterface {

	private UserContextInterface securedUser;
	private ConfigurationServiceInterface configService;
	
	private PlatformServiceResolverInterface pfsResolver;
	private UserServiceInterface userService;
	private SessionServiceInterface sessionService;
	
	public void setUserService(UserServiceInterface service) {
		this.userService = service;
	}

	public void setSessionService(SessionServiceInterface service) {
		this.sessionService = service;
	}
	
	public void setPlatformServiceResolver(PlatformServiceResolverInterface p) {
		this.pfsResolver = p;
	}
	
	public void setUser(UserContextInterface u) {
		this.securedUser = u;
	}

	public void setConfigurationService(ConfigurationServiceInterface c) {
		configService = c;
	}

	public SessionContextInterface getSessionContext(String sessionKey) 
															throws SASServicesException, RemoteException {
					
		// A null key returns null without touching any service.
		if (null == sessionKey)
			return null;

		SessionServiceInterface sessionSrv = getSessionService(sessionKey);
		return sessionSrv.getSessionContext(securedUser, sessionKey);
	}
	
	public SessionContextInterface getSessionContext(String sessionKey, String softwareComponent) 
																throws SASServicesException, RemoteException {

		SessionContextInterface sessionContext = getSessionContext(sessionKey);
		if (null != sessionContext) {
			UserContextInterface userContext = sessionContext.getUserContext();
			
			ProfileInterface profile = null;
			ProfileInterface sasProfile = null;
			// If reading the profile or its subprofile keyed "SAS" throws ServiceException, a new
			// SASProfile is created, attached and persisted under that key so later lookups find
			// it; any failure there is printed to standard output and sasProfile stays null, so no
			// defaults are set.
			try {
				profile = userContext.getProfile();
				sasProfile = profile.getProfile("SAS");
			} 
			catch(ServiceException se) {
				try{
					// create a true SAS profile and persist it for lookups.
					SASProfile sp = new SASProfile("SAS");
					profile.createSubprofile(sp);
					profile.addProfile("SAS", sp, true);
					profile.persist("SAS", true);
					sasProfile = sp;
				}catch(Throwable t) {
					ChainedException.printStackTrace(t, System.out, true);
				}
			}
			
	        // Defaults are applied only when the subprofile implements SASProfileInterface, using
	        // the configuration settings for the given software component.
	        if (sasProfile instanceof SASProfileInterface) {
	        	SASProfileInterface spi = (SASProfileInterface) sasProfile;
	        	Properties props = configService.getSettings(softwareComponent);
	        	spi.setDefaultProperties(props);
			}
		}
		return sessionContext;
	}
	
	public SessionContextInterface createSessionFromUser(UserContextInterface user) 
														throws SASServicesException, RemoteException, InitializationException {
		
		SessionServiceInterface sessionSrvs = getSessionService();
		UserServiceInterface userSrvs = getUserService();
		userSrvs.setUser(user); // make other services able to configure...
		SessionContextInterface sessionContext = sessionSrvs.newSessionContext(user);
		user.setSessionContext(sessionContext);
		// The new context is stored on the user, then fetched again by its entity key through
		// getSessionContext, so the caller receives what the session service returns for that key
		// with securedUser.
		sessionContext = getSessionContext(sessionContext.getEntityKey());
        return sessionContext;
	}
	
	private UserServiceInterface getUserService() {
		if (null != pfsResolver) {
			return pfsResolver.getUserService();
		}
		return userService;
	}
	
	public SessionServiceInterface getSessionService() {
		if (null != pfsResolver) {
			return pfsResolver.getSessionService();
		}
		return sessionService;
	}

	public SessionServiceInterface getSessionService(String key) {
		if (null != pfsResolver) {
			return pfsResolver.getSessionService(key);
		}
		return sessionService;
	}
}
