/*
 * Converts role events into audit records. The class names this auditor handles come from
 * getRegisteredEventClasseNames. For assigned and unassigned events, audit returns the event's own
 * AuditInfo plus a roleAdded or roleRemoved entry recorded against the assignment context. Any
 * other event returns only its own AuditInfo.
 */
package com.ralnoro.svcs.security.role.impl;

import com.ralnoro.svcs.event.server.Event;
import com.ralnoro.svcs.security.audit.server.AuditInfo;
import com.ralnoro.svcs.security.audit.server.AuditUtils;
import com.ralnoro.svcs.security.audit.server.EventAuditor;
import com.ralnoro.svcs.security.role.client.Role;
import com.ralnoro.svcs.security.role.client.RoleDescriptor;
import com.ralnoro.svcs.security.role.server.event.RoleEvent;
import com.ralnoro.svcs.type.server.TypeHelper;

import java.util.Arrays;
import java.util.List;

import org.springframework.beans.factory.annotation.Required;

public class RoleEventAuditor implements EventAuditor {

	private TypeHelper typeHelper;

	@Required
	public void setTypeHelper(TypeHelper typeHelper) {
		this.typeHelper = typeHelper;
	}

	public List<String> getRegisteredEventClasseNames() {
		// Class.getName() gives nested classes in binary form, with a '$' between the outer and
		// inner class.
		return Arrays.asList(RoleEvent.RoleCreateEvent.class.getName(),
				RoleEvent.RoleUpdateEvent.class.getName(),
				RoleEvent.RoleDeleteEvent.class.getName(),
				RoleEvent.RoleAssignedEvent.class.getName(),
				RoleEvent.RoleMemberAddedEvent.class.getName(),
				RoleEvent.RoleMemberRemovedEvent.class.getName(),
				RoleEvent.RolePrivilegeAddedEvent.class.getName(),
				RoleEvent.RolePrivilegeRemovedEvent.class.getName(),
				RoleEvent.RoleUnassignedEvent.class.getName());
	}

	public List<AuditInfo> audit(Event<?> event) {
		if (event instanceof RoleEvent.RoleAssignedEvent) {
			RoleEvent.RoleAssignedEvent e = (RoleEvent.RoleAssignedEvent) event;
			AuditInfo added = AuditUtils.generateAuditInfo(e.getContext(), AuditUtils.getParentLocation(e.getContext()), e.getContext().getName(),
					"roleAdded");
			
			// The source is cast to both Role and RoleDescriptor, so it must implement both types.
			// The old value is null and the contextual role name is the new value.
			AuditUtils.addAuditDetail(added, ((Role) e.getSource()).getObjectType(), ((Role) e.getSource()).getIdentifier(), typeHelper.getTypeDisplayName(((Role) e.getSource()).getObjectType()), null, typeHelper.getRoleNameWithContext((RoleDescriptor) e.getSource()));
			// True when the role's defining object differs from the assignment context. For
			// example, a role defined on A and assigned at B records true.
			AuditUtils.addAuditDetail(added, "boolean", "inherited", "Inherited", null, !((Role) e.getSource()).getObjectIdentity().getIdentifier().equals(e.getContext().getIdentifier()));
			
			return Arrays.asList(e.getAuditInfo(), added);
		} else if (event instanceof RoleEvent.RoleUnassignedEvent) {
			RoleEvent.RoleUnassignedEvent e = (RoleEvent.RoleUnassignedEvent) event;
			AuditInfo removed = AuditUtils
					.generateAuditInfo(e.getContext(), AuditUtils.getParentLocation(e.getContext()), e.getContext().getName(), "roleRemoved");
			// The assigned case with the values swapped: the role name is the old value and null
			// is the new one. No inherited detail is added.
			AuditUtils.addAuditDetail(removed, ((Role) e.getSource()).getObjectType(), ((Role) e.getSource()).getIdentifier(), typeHelper.getTypeDisplayName(((Role) e.getSource()).getObjectType()), typeHelper.getRoleNameWithContext((RoleDescriptor) e.getSource()), null);
			return Arrays.asList(e.getAuditInfo(), removed);
		} else {
			// Events reaching this branch must be RoleEvents, or the cast throws
			// ClassCastException.
			RoleEvent e = (RoleEvent) event;
			return Arrays.asList(e.getAuditInfo());
		}
	}
}
