/*
 * Defines the event objects raised for role changes: creation, update, deletion, privileges added
 * or removed, members added or removed, and assignment or unassignment. Every concrete event is a
 * static nested subclass of the abstract RoleEvent. RoleEvent passes the role and audit info to
 * AuditInfoEvent and keeps a RoleAssignable as the event context. Each kind of change comes as a
 * pair: a plain event and a Post variant tagged with PostEvent or the matching create, update or
 * delete post stereotype. Payloads are fixed at construction and exposed through getters, and the
 * assignment events compute their inherited flag once in the constructor.
 */
package com.ralnoro.svcs.security.role.server.event;

import com.ralnoro.svcs.event.server.AuditInfoEvent;
import com.ralnoro.svcs.event.server.ContextEvent;
import com.ralnoro.svcs.event.server.stereotype.CreateEvent;
import com.ralnoro.svcs.event.server.stereotype.CreatePostEvent;
import com.ralnoro.svcs.event.server.stereotype.DeleteEvent;
import com.ralnoro.svcs.event.server.stereotype.DeletePostEvent;
import com.ralnoro.svcs.event.server.stereotype.PostEvent;
import com.ralnoro.svcs.event.server.stereotype.UpdateEvent;
import com.ralnoro.svcs.event.server.stereotype.UpdatePostEvent;
import com.ralnoro.svcs.messaging.notification.server.NotificationSuppressingEvent;
import com.ralnoro.svcs.security.audit.server.AuditInfo;
import com.ralnoro.svcs.security.principal.client.Principal;
import com.ralnoro.svcs.security.privilege.client.Privilege;
import com.ralnoro.svcs.security.role.client.Role;
import com.ralnoro.svcs.security.role.client.RoleAssignable;
import com.ralnoro.svcs.security.role.client.RoleDefinable;

import java.util.Collection;

/**
 * Abstract base for all role events: the role is the event source, and the RoleAssignable,
 * returned by getContext, is where the change applies.
 */
public abstract class RoleEvent extends AuditInfoEvent<Role> implements ContextEvent<RoleAssignable>
{
   /**
    * Each event class pins its own serialization version, so serialized instances stay readable
    * only while the class's fields stay compatible.
    */
   private static final long serialVersionUID = 1L;

   public static class RoleCreateEvent extends RoleEvent implements CreateEvent
   {
      private static final long serialVersionUID = 1L;

      public RoleCreateEvent(Role source, RoleDefinable roleDefinable, AuditInfo auditInfo)
      {
         // The RoleDefinable is accepted where the base constructor expects a RoleAssignable, so
         // the definable becomes this event's context.
         super(source, roleDefinable, auditInfo);
      }
   }

   public static class RoleCreatePostEvent extends RoleEvent implements CreatePostEvent
   {
      private static final long serialVersionUID = 1L;

      public RoleCreatePostEvent(Role source, RoleDefinable roleDefinable, AuditInfo auditInfo)
      {
         super(source, roleDefinable, auditInfo);
      }
   }

   public static class RoleUpdateEvent extends RoleEvent implements UpdateEvent<Role>
   {
      private static final long serialVersionUID = 1L;
      /**
       * Holds the role before the update; it is filled from the constructor's member argument, and
       * getPreviousSource returns it unchanged.
       */
      private final Role previousSource;

      public RoleUpdateEvent(Role source, RoleDefinable roleDefinable, Role member, AuditInfo auditInfo)
      {
         super(source, roleDefinable, auditInfo);
         this.previousSource = member;
      }

      @Override
      public Role getPreviousSource()
      {
         return this.previousSource;
      }
   }

   public static class RoleUpdatePostEvent extends RoleEvent implements UpdatePostEvent<Role>
   {
      private static final long serialVersionUID = 1L;
      private final Role previousSource;

      /**
       * The member argument again becomes the previous source, so the update event and its post
       * variant carry the same pair of roles when built from the same arguments.
       */
      public RoleUpdatePostEvent(Role source, RoleDefinable roleDefinable, Role member, AuditInfo auditInfo)
      {
         super(source, roleDefinable, auditInfo);
         this.previousSource = member;
      }

      @Override
      public Role getPreviousSource()
      {
         return this.previousSource;
      }
   }

   public static class RoleDeleteEvent extends RoleEvent implements DeleteEvent
   {
      private static final long serialVersionUID = 1L;

      public RoleDeleteEvent(Role source, RoleDefinable roleDefinable, AuditInfo auditInfo)
      {
         super(source, roleDefinable, auditInfo);
      }

      /**
       * Always reports true; neither this class nor its post variant has a constructor argument
       * that could make it false.
       */
      public boolean isExplicit()
      {
         return true;
      }
   }

   public static class RoleDeletePostEvent extends RoleEvent implements DeletePostEvent
   {
      private static final long serialVersionUID = 1L;

      public RoleDeletePostEvent(Role source, RoleDefinable roleDefinable, AuditInfo auditInfo)
      {
         super(source, roleDefinable, auditInfo);
      }

      public boolean isExplicit()
      {
         return true;
      }
   }

   /**
    * Implements no stereotype marker, unlike its Post variant, so only the Post variant is a
    * PostEvent.
    */
   public static class RolePrivilegeAddedEvent extends RoleEvent
   {
      private static final long serialVersionUID = 1L;
      private final Collection<Privilege> additions;

      public RolePrivilegeAddedEvent(Role source, RoleDefinable roleDefinable, Collection<Privilege> additions, AuditInfo auditInfo)
      {
         super(source, roleDefinable, auditInfo);
         // The collection is stored by reference without a copy, so later changes the caller makes
         // to it show through getAdditions.
         this.additions = additions;
      }

      public Collection<Privilege> getAdditions()
      {
         return this.additions;
      }
   }

   public static class RolePrivilegeAddedPostEvent extends RoleEvent implements PostEvent
   {
      private static final long serialVersionUID = 1L;
      private final Collection<Privilege> additions;

      public RolePrivilegeAddedPostEvent(Role source, RoleDefinable roleDefinable, Collection<Privilege> additions, AuditInfo auditInfo)
      {
         super(source, roleDefinable, auditInfo);
         this.additions = additions;
      }

      public Collection<Privilege> getAdditions()
      {
         return this.additions;
      }
   }

   public static class RolePrivilegeRemovedEvent extends RoleEvent
   {
      private static final long serialVersionUID = 1L;
      private final Collection<Privilege> removals;

      public RolePrivilegeRemovedEvent(Role source, RoleDefinable roleDefinable, Collection<Privilege> removals, AuditInfo auditInfo)
      {
         super(source, roleDefinable, auditInfo);
         // Stored by reference like the additions above; an empty collection is kept as given,
         // with no check.
         this.removals = removals;
      }

      public Collection<Privilege> getRemovals()
      {
         return this.removals;
      }
   }

   public static class RolePrivilegeRemovedPostEvent extends RoleEvent implements PostEvent
   {
      private static final long serialVersionUID = 1L;
      private final Collection<Privilege> removals;

      public RolePrivilegeRemovedPostEvent(Role source, RoleDefinable roleDefinable, Collection<Privilege> removals, AuditInfo auditInfo)
      {
         super(source, roleDefinable, auditInfo);
         this.removals = removals;
      }

      public Collection<Privilege> getRemovals()
      {
         return this.removals;
      }
   }

   public static class RoleMemberAddedEvent extends RoleEvent
   {
      private static final long serialVersionUID = 1L;
      /**
       * The wildcard type lets callers pass a collection of any Principal subtype without first
       * copying it into a Collection<Principal>.
       */
      private final Collection<? extends Principal> additions;

      /**
       * Unlike the create, update, delete and privilege events, the member events take the
       * RoleAssignable itself as context.
       */
      public RoleMemberAddedEvent(Role source, RoleAssignable roleAssignable, Collection<? extends Principal> additions, AuditInfo auditInfo)
      {
         super(source, roleAssignable, auditInfo);
         this.additions = additions;
      }

      public Collection<? extends Principal> getAdditions()
      {
         return this.additions;
      }
   }

   public static class RoleMemberAddedPostEvent extends RoleEvent implements PostEvent
   {
      private static final long serialVersionUID = 1L;
      private final Collection<? extends Principal> additions;

      public RoleMemberAddedPostEvent(Role source, RoleAssignable roleAssignable, Collection<? extends Principal> additions, AuditInfo auditInfo)
      {
         super(source, roleAssignable, auditInfo);
         this.additions = additions;
      }

      public Collection<? extends Principal> getAdditions()
      {
         return this.additions;
      }
   }

   public static class RoleMemberRemovedEvent extends RoleEvent
   {
      private static final long serialVersionUID = 1L;
      private final Collection<? extends Principal> removals;

      public RoleMemberRemovedEvent(Role source, RoleAssignable roleAssignable, Collection<? extends Principal> removals, AuditInfo auditInfo)
      {
         super(source, roleAssignable, auditInfo);
         this.removals = removals;
      }

      public Collection<? extends Principal> getRemovals()
      {
         return this.removals;
      }
   }

   public static class RoleMemberRemovedPostEvent extends RoleEvent implements PostEvent
   {
      private static final long serialVersionUID = 1L;
      private final Collection<? extends Principal> removals;

      public RoleMemberRemovedPostEvent(Role source, RoleAssignable roleAssignable, Collection<? extends Principal> removals, AuditInfo auditInfo)
      {
         super(source, roleAssignable, auditInfo);
         this.removals = removals;
      }

      public Collection<? extends Principal> getRemovals()
      {
         return this.removals;
      }
   }

   public static class RoleAssignedEvent extends RoleEvent
   {
      private static final long serialVersionUID = 1L;
      private final boolean isInherited;

      public RoleAssignedEvent(Role source, RoleAssignable roleAssignable, AuditInfo auditInfo)
      {
         super(source, roleAssignable, auditInfo);
         // Computed once here from the role and the assignable, so the flag reflects them as they
         // were at construction; see doIsInherited.
         this.isInherited = doIsInherited(source, roleAssignable);
      }

      public boolean isInherited()
      {
         return this.isInherited;
      }
   }

   /**
    * Besides isInherited, exposes suppressNotifications, the member required by the
    * NotificationSuppressingEvent type it implements.
    */
   public static class RoleAssignedPostEvent extends RoleEvent implements PostEvent, NotificationSuppressingEvent
   {
      private static final long serialVersionUID = 1L;
      private final boolean isInherited;
      private final boolean suppressNotifications;

      public RoleAssignedPostEvent(Role source, RoleAssignable roleAssignable, AuditInfo auditInfo)
      {
         super(source, roleAssignable, auditInfo);
         this.isInherited = doIsInherited(source, roleAssignable);
         // The three-argument constructor always leaves notifications unsuppressed; only the
         // four-argument form can pass true.
         this.suppressNotifications = false;
      }

      public RoleAssignedPostEvent(Role source, RoleAssignable roleAssignable, AuditInfo auditInfo, boolean suppressNotifications)
      {
         super(source, roleAssignable, auditInfo);
         this.isInherited = doIsInherited(source, roleAssignable);
         this.suppressNotifications = suppressNotifications;
      }

      public boolean isInherited()
      {
         return this.isInherited;
      }

      public boolean suppressNotifications()
      {
         return suppressNotifications;
      }
   }

   public static class RoleUnassignedEvent extends RoleEvent
   {
      private static final long serialVersionUID = 1L;
      private final boolean isInherited;

      public RoleUnassignedEvent(Role source, RoleAssignable roleAssignable, AuditInfo auditInfo)
      {
         super(source, roleAssignable, auditInfo);
         this.isInherited = doIsInherited(source, roleAssignable);
      }

      public boolean isInherited()
      {
         return this.isInherited;
      }
   }

   public static class RoleUnassignedPostEvent extends RoleEvent implements PostEvent, NotificationSuppressingEvent
   {
      private static final long serialVersionUID = 1L;
      private final boolean isInherited;
      private final boolean suppressNotifications;

      public RoleUnassignedPostEvent(Role source, RoleAssignable roleAssignable, AuditInfo auditInfo)
      {
         super(source, roleAssignable, auditInfo);
         this.isInherited = doIsInherited(source, roleAssignable);
         // Same default as RoleAssignedPostEvent: suppression stays false unless the four-argument
         // constructor is used.
         this.suppressNotifications = false;
      }

      public RoleUnassignedPostEvent(Role source, RoleAssignable roleAssignable, AuditInfo auditInfo, boolean suppressNotifications)
      {
         super(source, roleAssignable, auditInfo);
         this.isInherited = doIsInherited(source, roleAssignable);
         this.suppressNotifications = suppressNotifications;
      }

      public boolean isInherited()
      {
         return this.isInherited;
      }

      public boolean suppressNotifications()
      {
         return suppressNotifications;
      }
   }

   /**
    * The event context: the assignable for member and assignment events, and the definable for
    * create, update, delete and privilege events.
    */
   private final RoleAssignable roleAssignable;

   /**
    * Public although the class is abstract, so only subclasses can call it. It hands the source
    * and audit info to AuditInfoEvent before storing the context.
    */
   public RoleEvent(Role source, RoleAssignable roleAssignable, AuditInfo auditInfo)
   {
      super(source, auditInfo);
      this.roleAssignable = roleAssignable;
   }

   @Override
   public RoleAssignable getContext()
   {
      return roleAssignable;
   }

   /**
    * True only when the role's own object identity names the same object as the assignable,
    * meaning both object type and identifier are equal. For example, a role whose identity has
    * type T and identifier 7, assigned to an assignable of type T with identifier 7, gives true.
    * Identifier 8, or type U with identifier 7, gives false. The types are compared first, and &&
    * stops there on a mismatch.
    */
   static boolean doIsInherited(Role src, RoleAssignable assigned)
   {
      return src.getObjectIdentity().getObjectType().equals(assigned.getObjectType()) && src.getObjectIdentity().getIdentifier().equals(assigned.getIdentifier());
   }
}
