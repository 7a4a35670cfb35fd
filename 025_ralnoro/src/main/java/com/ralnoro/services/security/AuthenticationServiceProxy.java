/*
 * Forwards each call to the object that getService returns, but only when that object implements
 * AuthenticationServiceInterface. Otherwise getDomains returns a new empty list, while
 * getAuthenticator and getLoginConfigAppName return null. Any RemoteException from the wrapped
 * service reaches the caller unchanged.
 */
package com.ralnoro.services.security;

import com.ralnoro.services.InitializationException;
import com.ralnoro.services.RemoteServiceInterface;
import com.ralnoro.services.ServiceProxy;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

/**
 * Proxy for AuthenticationService.
 */
public class AuthenticationServiceProxy extends ServiceProxy implements AuthenticationServiceInterface {

    /**
     * Private, so only this class can create a proxy that wraps no service.
     */
    private AuthenticationServiceProxy() throws InitializationException {
        this(null);
    }

    /**
     * Proxy for the AuthenticationService interface.
     * 
     * @param asi
     *            service interface to wrap with the proxy.
     * @exception InitializationException
     */
    public AuthenticationServiceProxy(AuthenticationServiceInterface asi) throws InitializationException {
        super(asi);
    }

    public List getDomains() throws RemoteException {
        List /* <String> */domains = null;

        RemoteServiceInterface rsi = getService();
        if (rsi instanceof AuthenticationServiceInterface) {
            AuthenticationServiceInterface asi = (AuthenticationServiceInterface) rsi;
            domains = asi.getDomains();
        } else {
            // A fresh empty list, so callers of getDomains get a non-null list even when no
            // suitable service is wrapped.
            domains = new ArrayList();
        }

        return domains;
    }

    public AuthenticatorInterface getAuthenticator() throws RemoteException {
        AuthenticatorInterface authenticator = null;

        RemoteServiceInterface rsi = getService();
        if (rsi instanceof AuthenticationServiceInterface) {
            AuthenticationServiceInterface asi = (AuthenticationServiceInterface) rsi;
            authenticator = asi.getAuthenticator();
        }

        // A null here may come from the wrapped service or mean that no suitable service was
        // found; callers cannot tell which.
        return authenticator;
    }

    public String getLoginConfigAppName() throws RemoteException {
        String loginConfigAppName = null;

        RemoteServiceInterface rsi = getService();
        // Like getAuthenticator, this returns null when no suitable service is wrapped.
        if (rsi instanceof AuthenticationServiceInterface) {
            AuthenticationServiceInterface asi = (AuthenticationServiceInterface) rsi;
            loginConfigAppName = asi.getLoginConfigAppName();
        }

        return loginConfigAppName;
    }
}
