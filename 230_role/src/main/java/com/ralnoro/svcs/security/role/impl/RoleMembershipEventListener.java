package com.ralnoro.svcs.security.role.impl;

import com.ralnoro.svcs.event.server.Event;
import com.ralnoro.svcs.event.server.EventListener;
import com.ralnoro.svcs.security.membership.server.event.MembershipEvent;
import com.ralnoro.svcs.security.role.client.RoleAssignable;
import com.ralnoro.svcs.security.role.client.RoleAssignmentService;

import java.util.ArrayList;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.beans.factory.annotation.Required;

/**
 * This event listener is responsible for receiving notification of a membership removal event and
 * handling the removal of the removed principal members from all RoleAssignments that are associated
 * to the RoleAssignable entity.
 */
public class RoleMembershipEventListener implements EventListener {

	private static final Log log = LogFactory.getLog(RoleMembershipEventListener.class.getName() );
	
	private RoleAssignmentService roleAssignmentService;
	
	@Required
	public void setRoleAssignmentService(RoleAssignmentService roleAssignmentService) {
		this.roleAssignmentService = roleAssignmentService;
	}
	
	@Override
	public void onEvent(Event<?> e) {
		// Any other event or source is ignored; both the source type and the event type must match
		// before any role data changes.
		if (e.getSource() instanceof RoleAssignable) {
			RoleAssignable ra = (RoleAssignable) e.getSource();
			// isAssignableFrom also accepts subclasses of MemberRemovedEvent, so they are handled
			// the same way.
			if (MembershipEvent.MemberRemovedEvent.class.isAssignableFrom(e.getClass())) {
				MembershipEvent.MemberRemovedEvent mre = (MembershipEvent.MemberRemovedEvent) e;
				if (log.isDebugEnabled()) {
					log.debug("Handling membership removal, removing principal from all roles " + e.getSource());
				}
				// The removals are copied into a new ArrayList before being passed on, so the
				// service gets its own list rather than the event's collection.
				roleAssignmentService.removeMembersFromRoleAssignmentsByRoleAssignable(ra, new ArrayList<>(mre.getRemovals()));
			}
		}
	}	
}
