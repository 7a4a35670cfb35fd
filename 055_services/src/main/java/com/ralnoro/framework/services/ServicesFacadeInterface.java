/*
 * Contract for reading, creating and preparing session contexts and for reaching the session
 * service behind them; SASServicesFacade implements it. Creating from a user may also raise
 * InitializationException.
 */
package com.ralnoro.framework.services;

import com.ralnoro.services.InitializationException;
import com.ralnoro.services.session.SessionContextInterface;
import com.ralnoro.services.session.SessionServiceInterface;
import com.ralnoro.services.user.UserContextInterface;

import java.rmi.RemoteException;

public interface ServicesFacadeInterface {
	
	public abstract SessionContextInterface getSessionContext(String sessionKey)
			throws SASServicesException, RemoteException;
	
	public abstract SessionContextInterface getSessionContext(String sessionKey,
			String softwareComponent)
				throws SASServicesException, RemoteException;

	public abstract SessionContextInterface createSessionFromUser(UserContextInterface user)
			throws SASServicesException, RemoteException, InitializationException;
	
	public abstract SessionServiceInterface getSessionService()
				throws SASServicesException, RemoteException;

	/**
	 * SASServicesFacade passes the name to its resolver when one is set and ignores it otherwise.
	 */
	public abstract SessionServiceInterface getSessionService(String name)
				throws SASServicesException, RemoteException;
}
