/*
 * Fetches a user context's identities inside AccessController.doPrivileged, so the lookup runs
 * with this class's permissions rather than its callers'. A RemoteException from the lookup is
 * rethrown, and any other checked failure is logged when a logger is given, after which null is
 * returned.
 */
package com.ralnoro.services.storedprocess;

import com.ralnoro.services.logging.LoggerInterface;
import com.ralnoro.services.user.UserContextInterface;
import com.ralnoro.text.Message;

import java.security.AccessController;
import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;

class GetIdentitiesAction implements PrivilegedExceptionAction {

    static java.util.List getIdentities(UserContextInterface uci, LoggerInterface li) throws java.rmi.RemoteException {
        java.util.List list = null;
        GetIdentitiesAction action = new GetIdentitiesAction(uci);
        try {
            list = (java.util.List)AccessController.doPrivileged(action);
        } catch (PrivilegedActionException pae) {
            java.lang.Throwable t = pae.getCause();
            if (t instanceof java.rmi.RemoteException) throw (java.rmi.RemoteException)t;
            // With li null the failure is silently dropped, and the caller sees only a null list.
            if (li != null)
                li.error(Message.format(RB.getResources(), "GIA.ex.fmt.txt", uci.getName()), t);
        }
        return list;
    }

    public Object run() throws Exception {
        return userContext.getIdentities();
    }

    private GetIdentitiesAction(UserContextInterface uci) {
        userContext = uci;
    }

    private UserContextInterface userContext;
}
