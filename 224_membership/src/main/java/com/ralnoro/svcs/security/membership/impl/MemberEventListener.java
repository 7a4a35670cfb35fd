/*
 * Keeps principal membership in step with principal lifecycle events, for events whose source is a
 * Principal. A group creation adds the group to the event's context, activation adds the principal
 * to the current tenant, deactivation removes it, and deletion removes it from the deleted group's
 * context or from the current tenant. A user delete is refused first if the user still belongs to
 * any context whose object type is not sas:tenant. Failures in the add, activate and deactivate
 * paths become EventListenerExceptions, while failures in the delete removal are only logged.
 */
package com.ralnoro.svcs.security.membership.impl;

import com.ralnoro.svcs.event.server.Event;
import com.ralnoro.svcs.event.server.EventListener;
import com.ralnoro.svcs.event.server.EventListenerException;
import com.ralnoro.svcs.event.server.stereotype.ActivateEvent;
import com.ralnoro.svcs.event.server.stereotype.DeactivateEvent;
import com.ralnoro.svcs.event.server.stereotype.DeleteEvent;
import com.ralnoro.svcs.security.authentication.impl.ServerSecurityContext;
import com.ralnoro.svcs.security.group.server.event.GroupEvent;
import com.ralnoro.svcs.security.membership.client.MembershipContext;
import com.ralnoro.svcs.security.membership.client.MembershipDescriptor;
import com.ralnoro.svcs.security.membership.client.MembershipService;
import com.ralnoro.svcs.security.membership.server.MembershipLifecycleService;
import com.ralnoro.svcs.security.principal.client.Principal;
import com.ralnoro.svcs.security.user.client.UserDescriptor;
import com.ralnoro.svcs.security.user.client.exception.UserMembershipExistsDeleteException;

import java.util.HashSet;
import java.util.Set;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.beans.factory.annotation.Required;

/**
 * Listens for principal create/delete/activate/deactivate events and assigns/deletes/removes a
 * member associated to the containing tenant.
 */
public class MemberEventListener implements EventListener {
  private static final Log log = LogFactory.getLog(MemberEventListener.class.getName());
  private MembershipLifecycleService membershipLifecyclService;
  private MembershipService membershipService;

  @Required
  public void setMembershipLifecycleService(
      MembershipLifecycleService membershipLifecyclService) {
    this.membershipLifecyclService = membershipLifecyclService;
  }

  @Required
  public void setMembershipService(MembershipService membershipService) {
    this.membershipService = membershipService;
  }

  /**
   * {@inheritDoc}
   */
  public void onEvent(Event<?> event) {
    // Events with a non-principal source fall through with no effect.
    if (Principal.class.isAssignableFrom(event.getSource().getClass())) {
      Principal p = (Principal) event.getSource();

      // The branches are exclusive, so an event is handled by the first test it passes, starting
      // with group creation.
      if (GroupEvent.GroupCreateEvent.class.isAssignableFrom(event.getClass())) {
        GroupEvent.GroupCreateEvent gce = (GroupEvent.GroupCreateEvent) event;

        if (log.isDebugEnabled()) {
          log.debug("Handling group creation event, assigning group to  " + gce.getContext());
        }

        try {
          // A group created outside a membership context is not added anywhere.
          if (gce.getContext() instanceof MembershipContext) {
            membershipLifecyclService.addDefinedMember((MembershipContext) gce.getContext(),
                (Principal) gce.getSource());
          }
        } catch (Exception e) {
          throw new EventListenerException("Error creating group", e);
        }
      } else if (DeleteEvent.class.isAssignableFrom(event.getClass())) {
        if (log.isDebugEnabled()) {
          log.debug("Handling principal delete event, removing assignments for " + event.getSource());
        }

        //for users, do not allow the delete if they still have memberships other than the tenant
        if (p instanceof UserDescriptor) {
          Set<MembershipDescriptor> mds = membershipService.getMemberships(p);

          //if the user is a member of more than the tenant context, check the other memberships
          if ((mds != null) && (mds.size() > 1)) {
            Set<MembershipDescriptor> tenantLess = new HashSet<MembershipDescriptor>();

            for (MembershipDescriptor md : mds) {
              //if the context is not the tenant, then this is a membership descriptor that
              //should be included in the message.
              if (!md.getContext().getObjectType().equals("sas:tenant")) {
                tenantLess.add(md);
              }
            }

            //since we added only non-tenant contexts/memberships, any memberships left represent objects
            //that prohibit this delete.
            if (tenantLess.size() > 0) {
              String message = "User cannot be deleted, they have " + tenantLess.size() +
                  " membership(s) which must be revoked before deletion is allowed";

              // The wrapped exception carries the user id and the blocking memberships so callers
              // can report them.
              throw new EventListenerException(message,
                  new UserMembershipExistsDeleteException(p.getPrincipalId(), tenantLess, message));
            }
          }
        }

        //remove the principal from the group's context or the current tenant
        try {
          // A group delete removes the group from the context named by the event, and other
          // principal deletes remove from the current tenant; a group delete whose context is not
          // a membership context removes nothing.
          if (event instanceof GroupEvent.GroupDeleteEvent) {
            GroupEvent.GroupDeleteEvent gde = (GroupEvent.GroupDeleteEvent) event;

            if (gde.getContext() instanceof MembershipContext) {
              membershipLifecyclService.removeDefinedMember((MembershipContext) gde.getContext(),
                  (Principal) p);
            }
          } else {
            membershipLifecyclService.removeDefinedMember(ServerSecurityContext.getCurrentTenant(),
                (Principal) p);
          }
        } catch (Exception e) {
          // Logged rather than rethrown so that a failed removal does not stop the delete itself.
          log.error("Error deleting principal - continuing to process delete", e);
        }
      } else if (ActivateEvent.class.isAssignableFrom(event.getClass())) {
        if (log.isDebugEnabled()) {
          log.debug("Handling principal activation event, assigning principal to tenant " +
              event.getSource());
        }

        try {
          // Activation and deactivation use the current tenant from ServerSecurityContext, not any
          // context carried by the event.
          membershipLifecyclService.addDefinedMember(ServerSecurityContext.getCurrentTenant(),
              (Principal) p);
        } catch (Exception e) {
          throw new EventListenerException("Error activating principal", e);
        }
      } else if (DeactivateEvent.class.isAssignableFrom(event.getClass())) {
        if (log.isDebugEnabled()) {
          log.debug("Handling principal deactivation event, removing assignments for " +
              event.getSource());
        }

        try {
          membershipLifecyclService.removeDefinedMember(ServerSecurityContext.getCurrentTenant(),
              (Principal) p);
        } catch (Exception e) {
          throw new EventListenerException("Error deactivating principal", e);
        }
      }
    }
  }
}
