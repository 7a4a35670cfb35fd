package com.ralnoro.services.security;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.logging.LoggerInterface;
import com.ralnoro.services.user.UserContextInterface;
import com.ralnoro.services.user.UserIdentityInterface;
import com.ralnoro.text.Message;

import java.io.Serializable;
import java.rmi.RemoteException;
import java.util.HashMap;
import java.util.Map;

/**
 * This is a default implementation of the Authenticator interface.
 * It passes the identity and the options Map to the user context's
 * authenticate method, logging the attempt when a logger is available.
 *
 * @see java.io.Serializable
 * @see com.ralnoro.services.security.AuthenticatorInterface
 * @see com.ralnoro.services.user.UserContextInterface#authenticate
 */
@SASScope
public class Authenticator implements AuthenticatorInterface, Serializable {
    /*
     * class version number.
     */
    private static final long serialVersionUID = -1098690082885012959L;

    /**
     * Create a new Authenticator object.
     */
    public Authenticator() {}

    /* see com.ralnoro.services.security.AuthenticatorInterface
    */
    public boolean authenticate(UserContextInterface userObj, UserIdentityInterface identity, Map options) {
        // Every failure becomes a false result; a general exception is also recorded on the user
        // context.
        try {
            LoggerInterface ld = userObj.getLogger();

            // A null options map is replaced with an empty one, so the user context never gets
            // null.
            if (options == null) {
                options = new HashMap();
            }

            if (ld != null) {
                // A null identity would throw here and be recorded as an exception, giving false.
                ld.debug(Message.format(RB.getResources(), "Authenticator.authenticatemsg.msg.fmt.txt", identity.getPrincipal()), "com.ralnoro.services.security.Authenticator");
                ld.debug(options.toString(), "com.ralnoro.services.security.Authenticator");
            }

            try {
                return userObj.authenticate(identity, options);
            } catch (RemoteException rex) {
                if (ld != null) {
                    ld.warn(RB.getStringResource("Authenticator.remoteexcept.msg.txt"), "com.ralnoro.services.security.Authenticator", rex);
                }

                // A remote failure during authentication is logged as a warning and counts as a
                // failed login rather than an error.
                return false; // we tried..it didn't work.
            }
        } catch (Exception ex) {
            try {
                userObj.addException(ex);
            } catch (RemoteException rex) { }

            return false;
        }
    }

    /**
     * actually performs the authentication by delegating to the user context.
     * @param userObj the user context interface to use.
     * @return if the authentication succeeds.
     * @throws ServiceException if there is a service exception
     * @throws RemoteException remote invocatino error.
     **/
    public boolean authenticate(UserContextInterface userObj) throws ServiceException, RemoteException {
        return userObj.authenticate();
    }
}
