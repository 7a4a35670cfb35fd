package com.ralnoro.services.security;

import com.ralnoro.services.RemoteServiceInterface;

import java.rmi.RemoteException;
import java.util.List;

/**
 * AuthenticationServiceInterface
 */
public interface AuthenticationServiceInterface extends RemoteServiceInterface {
    /**
     * Returns the domain names known to the service.
     */
    List getDomains() throws RemoteException;
    /**
     * Returns an authenticator from the service.
     */
    AuthenticatorInterface getAuthenticator() throws RemoteException;
    /**
     * Returns the application name used to look up the login configuration.
     */
    String getLoginConfigAppName() throws RemoteException;
}
