/*
 * Listens to events and revokes all of a principal's privileges on the current tenant when that
 * principal is deactivated. Other events are ignored. A missing object found during revocation is
 * rethrown as an EventListenerException.
 */
package com.ralnoro.svcs.security.privilege.impl;

import com.ralnoro.svcs.common.client.ObjectNotFoundException;
import com.ralnoro.svcs.event.server.Event;
import com.ralnoro.svcs.event.server.EventListener;
import com.ralnoro.svcs.event.server.EventListenerException;
import com.ralnoro.svcs.event.server.stereotype.DeactivateEvent;
import com.ralnoro.svcs.security.authentication.impl.ServerSecurityContext;
import com.ralnoro.svcs.security.principal.client.Principal;
import com.ralnoro.svcs.security.privilege.client.PrivilegeAssignmentService;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.beans.factory.annotation.Required;

/**
 * The <code>PrivilegePrincipalEventListener</code> has the duty of cleaning up privilege administration when a principal is deactivated.
 */
public class PrivilegePrincipalEventListener implements EventListener {
  
  private static final Log log = LogFactory.getLog(PrivilegePrincipalEventListener.class.getName());

  private PrivilegeAssignmentService privilegeAssignmentService;

  @Required
  public void setPrivilegeAssignmentService(PrivilegeAssignmentService privilegeAssignmentService) {
    this.privilegeAssignmentService = privilegeAssignmentService;
  }

  public void onEvent(Event<?> event) {
    // Checks the event source type first; events whose source is not a Principal are ignored.
    if (Principal.class.isAssignableFrom(event.getSource().getClass())) {
      Principal p = (Principal) event.getSource();

      // Matches DeactivateEvent and any of its subclasses.
      if (DeactivateEvent.class.isAssignableFrom(event.getClass())) {        
        if (log.isDebugEnabled()) {
          log.debug("Handling principal deactivation event, removing privileges for " + event.getSource());
        }
        
        try {
          // Only assignments on the current tenant from ServerSecurityContext are removed;
          // assignments on other objects stay. revokeAllPrivileges goes through revokePrivileges,
          // so the access check applies whenever the principal still holds privileges.
          privilegeAssignmentService.revokeAllPrivileges(ServerSecurityContext.getCurrentTenant(), p);
        } catch (ObjectNotFoundException e) {
          throw new EventListenerException("Error removing privileges", e);
        }
      } 
    } 
  }
}
