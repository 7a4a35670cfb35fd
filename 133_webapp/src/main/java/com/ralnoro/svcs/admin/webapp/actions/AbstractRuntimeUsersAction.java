package com.ralnoro.svcs.admin.webapp.actions;

import com.ralnoro.services.session.SessionContextInterface;
import com.ralnoro.services.session.SessionServiceInterface;
import com.ralnoro.services.user.UserContextInterface;

import java.rmi.RemoteException;

import org.apache.struts.action.Action;

/**
 * Collection of methods for user actions
 */
public class AbstractRuntimeUsersAction extends Action {

   /**
    * Set through setSecuredUser; isSystemUser dereferences this, metadataUser and publishUser
    * without null checks, so all three must be set before it runs.
    */
   protected UserContextInterface superUser;
   protected UserContextInterface metadataUser;
   protected UserContextInterface publishUser;
   protected SessionServiceInterface sessionService;

    /**
     * @param superUser The superUser to set.
     */
    public void setSecuredUser(UserContextInterface superUser) {
        this.superUser = superUser;
    }

    /**
     * @param metadataUser The metadataUser to set.
     */
    public void setMetadataUser(UserContextInterface metadataUser) {
        this.metadataUser = metadataUser;
    }

   /**
    * @param publishUser The publishUser to set
    */
   public void setPublishUser(UserContextInterface publishUser) {
	   this.publishUser = publishUser;
   }

    /**
     * @param sessionService The sessionService to set.
     */
    public void setSessionService(SessionServiceInterface sessionService) {
        this.sessionService = sessionService;
    }

    /**
     * Determine if the user is a system user by looking for the __sas__system__user__
     * attribute in their sessionContext. The secured, publish and metadata users
     * are checked first.
     * 
     * @param userId The user id to test.
     * @param sessionId the SessionContext to check.
     * @return true if the user is an internal system user; false otherwise.
     * @throws java.rmi.RemoteException on remote fault.
     */
    protected boolean isSystemUser(String userId, String sessionId)
            throws RemoteException {
       // check the known internal users first
       if (userId.equals(superUser.getUniqueId())
             || userId.equals(metadataUser.getUniqueId())
             || userId.equals(publishUser.getUniqueId())) {
          // A match on any of the three injected users short-circuits, so the session service is
          // not consulted for them.
          return true;
       }

       // check whether the session context flags this id as a system user
       SessionContextInterface sci = sessionService.getSessionContext(superUser, sessionId);
       // A null context for the session id means no flag can be read, and the method falls through
       // to false.
       if (null != sci) {
          // The attribute must be a Boolean if present; any other type makes this cast throw
          // ClassCastException.
          Boolean b = (Boolean)sci.getAttribute("__sas__system__user__");
          if (null != b)
             return b.booleanValue();
       }


        // Reached when the id matches no known user and the session carries no flag, absent or
        // null.
        return false;
    }
}
