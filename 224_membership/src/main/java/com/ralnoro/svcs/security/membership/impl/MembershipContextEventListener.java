/*
 * Creates and deletes the membership tied to a membership context when that context is created or
 * deleted, and checks lead assignments against it, for events whose source is a MembershipContext.
 * For an ownable event the owner id is resolved to a user first, so an unknown owner fails
 * validation before anything else happens. A create builds the initial member set from the owner
 * and the current user, then creates the membership under the parent picked by doGetParentContext;
 * a delete removes the membership. A lead assignment, tested separately, requires the assigned
 * lead to already be a member of the context.
 */
package com.ralnoro.svcs.security.membership.impl;

import com.ralnoro.svcs.common.server.LeadEvent;
import com.ralnoro.svcs.event.server.Event;
import com.ralnoro.svcs.event.server.EventListener;
import com.ralnoro.svcs.event.server.EventListenerException;
import com.ralnoro.svcs.event.server.stereotype.CreateEvent;
import com.ralnoro.svcs.event.server.stereotype.DeleteEvent;
import com.ralnoro.svcs.event.server.stereotype.HierarchicalCreateEvent;
import com.ralnoro.svcs.event.server.stereotype.OwnableEvent;
import com.ralnoro.svcs.security.authentication.client.ClientSecurityContext;
import com.ralnoro.svcs.security.authentication.impl.ServerSecurityContext;
import com.ralnoro.svcs.security.membership.client.MembershipContext;
import com.ralnoro.svcs.security.membership.client.MembershipService;
import com.ralnoro.svcs.security.membership.client.exception.InvalidMemberException;
import com.ralnoro.svcs.security.membership.client.exception.MembershipExistsException;
import com.ralnoro.svcs.security.membership.client.exception.MembershipNotFoundException;
import com.ralnoro.svcs.security.membership.server.MembershipLifecycleService;
import com.ralnoro.svcs.security.principal.client.Principal;
import com.ralnoro.svcs.security.user.client.UserDescriptor;
import com.ralnoro.svcs.security.user.client.UserService;
import com.ralnoro.svcs.security.user.client.exception.UserNotFoundException;
import com.ralnoro.svcs.validation.client.ValidationException;

import java.util.HashSet;
import java.util.Set;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.beans.factory.annotation.Required;
import org.springframework.core.Ordered;

/**
 * Listens for security context create and delete events; responds by creating or deleting a membership instance.  Also
 * listens for lead assignment events, throwing a validation error if the lead user is not already a member.
 */
public class MembershipContextEventListener implements EventListener, Ordered {
  private static final Log log = LogFactory.getLog(MembershipContextEventListener.class.getName());
  private MembershipLifecycleService membershipLifecycleService;
  private MembershipService membershipService;
  private UserService userService;

  /**
   * Picks the parent for a new membership: the event's parent when the event is hierarchical and
   * that parent is a MembershipContext, otherwise the current tenant.
   */
  private MembershipContext doGetParentContext(Event<?> event) {
    MembershipContext parent = ServerSecurityContext.getCurrentTenant();

    if (HierarchicalCreateEvent.class.isAssignableFrom(event.getClass())) {
      Object p = ((HierarchicalCreateEvent) event).getParent();

      if (p != null) {
        if (MembershipContext.class.isAssignableFrom(p.getClass())) {
          parent = (MembershipContext) p;
        }
      }
    }

    return parent;
  }

  @Required
  public void setMembershipService(MembershipService membershipService) {
    this.membershipService = membershipService;
  }

  @Required
  public void setMembershipLifecycleService(MembershipLifecycleService membershipLifecycleService) {
    this.membershipLifecycleService = membershipLifecycleService;
  }

  @Required
  public void setUserService(UserService userService) {
    this.userService = userService;
  }

  /**
   * {@inheritDoc}
   */
  public void onEvent(Event<?> event) {
    // Events from other sources are ignored.
    if (MembershipContext.class.isAssignableFrom(event.getSource().getClass())) {
      UserDescriptor owner = null;

      // Runs before the create, delete and lead branches, so any ownable event naming an unknown
      // owner is refused.
      if (OwnableEvent.class.isAssignableFrom(event.getClass())) {
        String o = ((OwnableEvent) event).getOwner();

        try {
          owner = userService.getUserDescriptorByUserId(o);
        } catch (UserNotFoundException e) {
          throw new ValidationException("Owner specified '" + ((OwnableEvent) event).getOwner() +
              "' is not a valid user");
        }
      }

      if (CreateEvent.class.isAssignableFrom(event.getClass())) {
        if (log.isDebugEnabled()) {
          log.debug(
              "Handling membership context create event, assigning current user as member for " +
                  event.getSource());
        }

        MembershipContext mc = (MembershipContext) event.getSource();

        // For example, owner alice with current user bob gives two members, owner bob with current
        // user bob gives one, and no owner gives just the current user.
        Set<Principal> members = new HashSet<Principal>();

        if (owner != null) {
          members.add(owner);
        }

        //if the current user is different than the owner, need to add current user
        if ((owner == null) ||
            (!owner.getUserId().equals(ClientSecurityContext.getCurrentUserId()))) {
          // The member added is the server context's current user, while the comparison above uses
          // the client context's user id.
          members.add(ServerSecurityContext.getCurrentUser());
        }

        try {
          MembershipContext parent = doGetParentContext(event);

          // Membership creation failures are rethrown as EventListenerException with the cause
          // kept.
          membershipLifecycleService.createMembership(parent, mc, members);
        } catch (MembershipExistsException e) {
          throw new EventListenerException("Membership already exists", e);
        } catch (InvalidMemberException e) {
          throw new EventListenerException("Invalid member specified", e);
        }
      } else if (DeleteEvent.class.isAssignableFrom(event.getClass())) {
        if (log.isDebugEnabled()) {
          log.debug(
              "Handling principal assignable delete event, removing all principal assignments for " +
                  event.getSource());
        }

        //remove the membership
        try {
          // A missing membership is logged and ignored so the context delete can proceed.
          membershipLifecycleService.deleteMembership((MembershipContext) event.getSource());
        } catch (MembershipNotFoundException e) {
          log.error("Membership was not found - continuing to process delete", e);
        }
      }

      // Tested apart from the create and delete branches, so an event of both kinds gets both
      // handlings.
      if (LeadEvent.LeadAssignmentEvent.class.isAssignableFrom(event.getClass())) {
        if (log.isDebugEnabled()) {
          log.debug(
              "Handling principal assignable lead assignment event, verifying lead is a member of " +
                  event.getSource());
        }

        MembershipContext mc = (MembershipContext) event.getSource();
        LeadEvent.LeadAssignmentEvent lae = (LeadEvent.LeadAssignmentEvent) event;

        // A lead is validated whenever one is assigned; a removal is not checked.
        if (lae.getAssignedLead() != null) {
          try {
            // The lead is resolved to a user before the membership test; an unknown id and a
            // non-member both end in ValidationException.
            UserDescriptor lead = userService.getUserDescriptorByUserId(lae.getAssignedLead());

            if (!membershipService.isMember(mc, lead)) {
              throw new ValidationException(
                  "Lead specified '" + lae.getAssignedLead() + "' is not a member of " +
                      lae.getSource());
            }
          } catch (UserNotFoundException e) {
            throw new ValidationException(
                "Lead specified '" + lae.getAssignedLead() + "' is not a valid user");
          }
        }
      }
    }
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public int getOrder() {
    //low value - runs before listeners with a higher order value
    return -6000;
  }
}
