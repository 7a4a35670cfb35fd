/*
 * Resolves fixed service accounts by mapping a property key to a user name, fetching that user
 * from the remote user service on behalf of a configured caller, and starting a session context
 * when the fetched user has none. All four setters must run before any getter, since a lookup
 * reads the user service, the caller, the properties and, for a user without a session, the
 * session service. Remote and initialization failures are logged and rethrown as unchecked
 * exceptions.
 */
package com.ralnoro.framework.services.user;

import com.ralnoro.services.InitializationException;
import com.ralnoro.services.session.SessionContextInterface;
import com.ralnoro.services.session.SessionServiceInterface;
import com.ralnoro.services.user.UserContextInterface;
import com.ralnoro.services.user.UserServiceInterface;

import java.rmi.RemoteException;
import java.util.Properties;

import org.apache.log4j.Logger;

/**
 * Looks up users by the names configured in the users properties and makes sure
 *      each returned user has a session context.
 * 
 * @deprecated No longer supported
 */
@Deprecated
public class UserFactory {
    private static final Logger LOGGER = Logger.getLogger(UserFactory.class);
    
    private UserServiceInterface userService;
    private SessionServiceInterface sessionService;
    /**
     * Caller identity passed to every userService.getUser call.
     */
    private UserContextInterface securedUser;
    private Properties users;
    
    /**
     * Keys read from the users properties; each key's value is the remote user name.
     */
    private static final String PUBLISH_USER = "publish.user";
    private static final String METADATA_USER = "metadata.user";
    private static final String JDBC_USER = "jdbc.user";
    private static final String ROLE_USER = "role.user";
    
    public void setUserService(UserServiceInterface u) {
        this.userService = u;
    }
    public void setSessionService(SessionServiceInterface s) {
        this.sessionService = s;
    }
    public void setUser(UserContextInterface u) {
        this.securedUser = u;
    }
    
    public void setUsers(Properties u) {
        this.users = u;
    }
    

    public UserContextInterface getMetadataUser() {
        return getUser(getUserName(METADATA_USER));
    }
    public UserContextInterface getPublishUser() {
        return getUser(getUserName(PUBLISH_USER));
    }    
    
    public UserContextInterface getRoleUser() {
        return getUser(getUserName(ROLE_USER));
    }
    public UserContextInterface getJdbcUser() {
        return getUser(getUserName(JDBC_USER));
    }    
    
    public UserContextInterface getUser(String name) {
        
        try {
            UserContextInterface user = userService.getUser(securedUser, name);
            
            // A missing user fails fast with IllegalStateException instead of returning null.
            if (null == user) {
                throw new IllegalStateException("Unable to retrieve requested user, " + name + ". Is one defined in the remote UserService with the required name?");
            }
            SessionContextInterface session = user.getSessionContext();
            // Only a user without a session gets a new one; the result of newSessionContext is
            // discarded and the same user object is returned.
            if (null == session) {
                this.sessionService.newSessionContext(user);
            }
            return user;
        } catch (RemoteException e) {
            LOGGER.error(e.getMessage(),e);
            // Callers see only the name here; the cause goes to the log.
            throw new RuntimeException("Error retrieving user: " + name);
        } catch (InitializationException e) {
            LOGGER.error(e.getMessage(),e);
            throw new RuntimeException("Error retrieve user: " + name + ". Unable to create session context.");
        }
    }
    
    private String getUserName(String name) {
        // A missing key yields null, which is then passed on as the name.
        return this.users.getProperty(name);        
    }
}
