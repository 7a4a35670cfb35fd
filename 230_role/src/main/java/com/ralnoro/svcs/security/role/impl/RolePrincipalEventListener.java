package com.ralnoro.svcs.security.role.impl;

import com.ralnoro.svcs.event.server.Event;
import com.ralnoro.svcs.event.server.EventListener;
import com.ralnoro.svcs.event.server.stereotype.DeleteEvent;
import com.ralnoro.svcs.security.principal.client.Principal;
import com.ralnoro.svcs.security.role.client.RoleAssignmentService;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.beans.factory.annotation.Required;

/**
 * Listener that handles Principal oriented events and turns them into RoleAssignment
 * data changes. 
 * <ul>
 * <li>Entity deletes cause all Role assignments 
 * that the principal was a member of to be removed.</li>
 * </ul>
 */
public class RolePrincipalEventListener implements EventListener {
	
	private static final Log log = LogFactory.getLog(RolePrincipalEventListener.class.getName());
	
	private RoleAssignmentService roleAssignmentService;
	
	@Required
	public void setRoleAssignmentService(RoleAssignmentService roleAssignmentService) {
		this.roleAssignmentService = roleAssignmentService;
	}
	
	@Override
	public void onEvent(Event<?> e) {
		// Only delete events are handled; other events for a principal change nothing.
		if (DeleteEvent.class.isAssignableFrom(e.getClass())) { 
			// This reads the source's class with no null check, so a delete event without a source
			// would throw here.
			if (Principal.class.isAssignableFrom(e.getSource().getClass())) {
				if (log.isDebugEnabled()) {
					log.debug("Handling principal delete event, removing all role assignments for " + e.getSource());
				}
				Principal p = (Principal) e.getSource();
				// Every role assignment naming this principal as a member is affected, across all
				// object identities, not only one.
				roleAssignmentService.removeFromRoleAssignments(p);
			}
		}
	}
}
