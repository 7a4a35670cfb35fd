package com.ralnoro.services.security;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.user.UserContextInterface;
import com.ralnoro.services.user.UserIdentityInterface;

import java.rmi.RemoteException;
import java.util.Map;

/**
 * Authenticates a user context, either with the credentials it already holds or with a
 * given identity and options. An authenticator is handed out by the authentication service
 * and travels to the caller, so implementations are serializable.
 *
 * @see com.ralnoro.services.security.Authenticator
 */
public interface AuthenticatorInterface {
    /**
     * Authenticates the user context with the identity and options given.
     * @return true if the authentication succeeds.
     */
    boolean authenticate(UserContextInterface userObj, UserIdentityInterface identity, Map options);

    /**
     * Authenticates the user context with its own credentials.
     * @return true if the authentication succeeds.
     */
    boolean authenticate(UserContextInterface userObj) throws ServiceException, RemoteException;
}
