/*
 * Decides whether the user tied to the current thread's security context has admin rights. isAdmin
 * rebuilds that context through the user validation service and uses its key to fetch the
 * session's user context from the session service. It then scans the user's principals for a
 * server principal whose comma-separated user class holds an admin keyword. Spring setters inject
 * all three collaborators, and each must be set before isAdmin runs.
 */
package com.ralnoro.svcs.common.client.dao.jcr;

import com.ralnoro.services.security.login.OMIServerPrincipal;
import com.ralnoro.services.security.login.PFSPrincipal;
import com.ralnoro.services.session.SessionServiceInterface;
import com.ralnoro.services.user.UserContextInterface;
import com.ralnoro.svcs.authentication.client.SecurityContext;
import com.ralnoro.svcs.authentication.client.SecurityContextHolder;
import com.ralnoro.svcs.authorization.client.UserValidationInterface;

import java.rmi.RemoteException;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;

@Service
public class AdminChecker {
    private static final Logger log = Logger.getLogger(AdminChecker.class);

    /**
     * Each of these is set only through the autowired setters below, and every isAdmin call reads
     * all three.
     */
    private UserValidationInterface userValidation;
    private SessionServiceInterface sessionService;
    private UserContextInterface securedUser;

    @Autowired
    public void setUserValidation(UserValidationInterface userValidation) {
        this.userValidation = userValidation;
    }

    @Autowired
    public void setSessionService(@Qualifier("remote") SessionServiceInterface sessionService) {
        this.sessionService = sessionService;
    }

    @Autowired
    public void setSecuredUser(@Qualifier("securedUser") UserContextInterface securedUser) {
        this.securedUser = securedUser;
    }

    /**
     * Returns true as soon as one matching principal is found; a user with no principals, or with
     * none of the server principal type, gets false.
     */
    public boolean isAdmin() {
        SecurityContext ctx = SecurityContextHolder.getSecurityContext();

        if (null == ctx) {
            // A missing context raises an exception instead of being treated as a non-admin user.
            throw new IllegalArgumentException(
                    "No SecurityContext was provided, unable to make security determination.");
        }

        // The key for the session lookup comes from the recreated context, not from the one the
        // thread held.
        ctx = userValidation.recreate(ctx);
        String key = ctx.getKey();
        try {
            UserContextInterface user = sessionService.getSessionContext(securedUser, key).getUserContext();
    
            for (Object obj : user.getPrincipals()) {
                // Principals of other types are skipped, so only server principals can grant admin
                // rights.
                if(!(obj instanceof PFSPrincipal)) {
                    continue;
                }
                
                PFSPrincipal principal = (PFSPrincipal)obj;
                // an "Unrestricted" or "Trusted" user class grants admin rights
                if (principal instanceof OMIServerPrincipal) {
                    OMIServerPrincipal omiPrincipal = (OMIServerPrincipal)principal;
                    // Each entry is trimmed and compared case-insensitively, so a user class of
                    // "Standard, trusted" matches on its second entry.
                    String[] keywords = omiPrincipal.getUserClass().split(",");
                    for (int idx = 0; idx < keywords.length; idx++) {
                        String perm = keywords[idx].trim();
                        if (perm.equalsIgnoreCase("Unrestricted") ||
                                perm.equalsIgnoreCase("Trusted")) {
                            return true;
                        }
                    }                    
                }
            }
        } catch (RemoteException e) {
            log.error("Can't get session context for current user", e);
            // The remote failure is rethrown as an unchecked exception that carries the original
            // message.
            throw new RuntimeException("Can't get session context for current user: " + e.getMessage());
        }
        
        return false;
    }
}
