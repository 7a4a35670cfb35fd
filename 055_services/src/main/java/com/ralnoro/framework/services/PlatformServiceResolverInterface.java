/*
 * Declares lookups for session, user and information services, with overloads that take a string
 * key; SASServicesFacade uses this resolver, when one is set, instead of its directly injected
 * services.
 */
package com.ralnoro.framework.services;

import com.ralnoro.services.information.InformationServiceInterface;
import com.ralnoro.services.session.SessionServiceInterface;
import com.ralnoro.services.user.UserServiceInterface;

/**
 * Resolves service lookups for default named queries.
 * @deprecated
 */
@Deprecated
public interface PlatformServiceResolverInterface {
		
	public abstract SessionServiceInterface getSessionService();
	
	public abstract UserServiceInterface getUserService();
	
	public abstract InformationServiceInterface getInformationService();
	
	public abstract InformationServiceInterface getInformationService(String user);

	public abstract SessionServiceInterface getSessionService(String name);
	
}
