/*
 * Routes a generic event to the matching typed RoleEventListener method and gives every typed
 * method an empty body. onEvent ignores anything that is not a RoleEvent. Otherwise it tests each
 * of the eighteen concrete role event classes with instanceof, casts the event and calls the
 * method of the same name. It throws when a RoleEvent matches none of them. Subclasses override
 * only the callbacks they need, and the rest do nothing.
 */
package com.ralnoro.svcs.security.role.server.event;

import com.ralnoro.svcs.event.server.Event;
import com.ralnoro.svcs.security.role.server.event.RoleEvent.RoleAssignedEvent;
import com.ralnoro.svcs.security.role.server.event.RoleEvent.RoleAssignedPostEvent;
import com.ralnoro.svcs.security.role.server.event.RoleEvent.RoleCreateEvent;
import com.ralnoro.svcs.security.role.server.event.RoleEvent.RoleCreatePostEvent;
import com.ralnoro.svcs.security.role.server.event.RoleEvent.RoleDeleteEvent;
import com.ralnoro.svcs.security.role.server.event.RoleEvent.RoleDeletePostEvent;
import com.ralnoro.svcs.security.role.server.event.RoleEvent.RoleMemberAddedEvent;
import com.ralnoro.svcs.security.role.server.event.RoleEvent.RoleMemberAddedPostEvent;
import com.ralnoro.svcs.security.role.server.event.RoleEvent.RoleMemberRemovedEvent;
import com.ralnoro.svcs.security.role.server.event.RoleEvent.RoleMemberRemovedPostEvent;
import com.ralnoro.svcs.security.role.server.event.RoleEvent.RolePrivilegeAddedEvent;
import com.ralnoro.svcs.security.role.server.event.RoleEvent.RolePrivilegeAddedPostEvent;
import com.ralnoro.svcs.security.role.server.event.RoleEvent.RolePrivilegeRemovedEvent;
import com.ralnoro.svcs.security.role.server.event.RoleEvent.RolePrivilegeRemovedPostEvent;
import com.ralnoro.svcs.security.role.server.event.RoleEvent.RoleUnassignedEvent;
import com.ralnoro.svcs.security.role.server.event.RoleEvent.RoleUnassignedPostEvent;
import com.ralnoro.svcs.security.role.server.event.RoleEvent.RoleUpdateEvent;
import com.ralnoro.svcs.security.role.server.event.RoleEvent.RoleUpdatePostEvent;

/**
 * Not abstract, so an instance with no overrides accepts role events and does nothing with them.
 */
public class RoleEventListenerAdapter implements RoleEventListener
{
   /**
    * Final, so subclasses cannot change the routing; they change behaviour only through the typed
    * callbacks below.
    */
   public final void onEvent(Event<?> event)
   {
      // Events that are not RoleEvents fall through silently, so this listener can receive other
      // kinds of events without error.
      if (event instanceof RoleEvent)
      {
         // Each event class extends RoleEvent directly and none extends another, so at most one
         // branch matches, and the order of tests does not change the result. For example, a
         // RoleAssignedPostEvent fails the first fifteen tests and goes to
         // onRoleAssignedPostEvent.
         if (event instanceof RoleCreateEvent)
         {
            this.onRoleCreateEvent((RoleCreateEvent) event);
         }
         else if (event instanceof RoleCreatePostEvent)
         {
            this.onRoleCreatePostEvent((RoleCreatePostEvent) event);
         }
         else if (event instanceof RoleUpdateEvent)
         {
            this.onRoleUpdateEvent((RoleUpdateEvent) event);
         }
         else if (event instanceof RoleUpdatePostEvent)
         {
            this.onRoleUpdatePostEvent((RoleUpdatePostEvent) event);
         }
         else if (event instanceof RoleDeleteEvent)
         {
            this.onRoleDeleteEvent((RoleDeleteEvent) event);
         }
         else if (event instanceof RoleDeletePostEvent)
         {
            this.onRoleDeletePostEvent((RoleDeletePostEvent) event);
         }
         else if (event instanceof RolePrivilegeAddedEvent)
         {
            this.onRolePrivilegeAddedEvent((RolePrivilegeAddedEvent) event);
         }
         else if (event instanceof RolePrivilegeAddedPostEvent)
         {
            this.onRolePrivilegeAddedPostEvent((RolePrivilegeAddedPostEvent) event);
         }
         else if (event instanceof RolePrivilegeRemovedEvent)
         {
            this.onRolePrivilegeRemovedEvent((RolePrivilegeRemovedEvent) event);
         }
         else if (event instanceof RolePrivilegeRemovedPostEvent)
         {
            this.onRolePrivilegeRemovedPostEvent((RolePrivilegeRemovedPostEvent) event);
         }
         else if (event instanceof RoleMemberAddedEvent)
         {
            this.onRoleMemberAddedEvent((RoleMemberAddedEvent) event);
         }
         else if (event instanceof RoleMemberAddedPostEvent)
         {
            this.onRoleMemberAddedPostEvent((RoleMemberAddedPostEvent) event);
         }
         else if (event instanceof RoleMemberRemovedEvent)
         {
            this.onRoleMemberRemovedEvent((RoleMemberRemovedEvent) event);
         }
         else if (event instanceof RoleMemberRemovedPostEvent)
         {
            this.onRoleMemberRemovedPostEvent((RoleMemberRemovedPostEvent) event);
         }
         else if (event instanceof RoleAssignedEvent)
         {
            this.onRoleAssignedEvent((RoleAssignedEvent) event);
         }
         else if (event instanceof RoleAssignedPostEvent)
         {
            this.onRoleAssignedPostEvent((RoleAssignedPostEvent) event);
         }
         else if (event instanceof RoleUnassignedEvent)
         {
            this.onRoleUnassignedEvent((RoleUnassignedEvent) event);
         }
         else if (event instanceof RoleUnassignedPostEvent)
         {
            this.onRoleUnassignedPostEvent((RoleUnassignedPostEvent) event);
         }
         else
         {
            // Reached only by a RoleEvent subclass outside the eighteen tested above; the message
            // includes the event's string form.
            throw new IllegalStateException("Unknown event cannot be routed " + event);
         }
      }
   }

   /**
    * Empty default: a create event is accepted, and nothing happens unless a subclass overrides
    * this.
    */
   @Override
   public void onRoleCreateEvent(RoleCreateEvent event)
   {
   }

   @Override
   public void onRoleCreatePostEvent(RoleCreatePostEvent event)
   {
   }

   @Override
   public void onRoleUpdateEvent(RoleUpdateEvent event)
   {
   }

   @Override
   public void onRoleUpdatePostEvent(RoleUpdatePostEvent event)
   {
   }

   @Override
   public void onRoleDeleteEvent(RoleDeleteEvent event)
   {
   }

   @Override
   public void onRoleDeletePostEvent(RoleDeletePostEvent event)
   {
   }

   @Override
   public void onRolePrivilegeAddedEvent(RolePrivilegeAddedEvent event)
   {
   }

   @Override
   public void onRolePrivilegeAddedPostEvent(RolePrivilegeAddedPostEvent event)
   {
   }

   @Override
   public void onRolePrivilegeRemovedEvent(RolePrivilegeRemovedEvent event)
   {
   }

   /**
    * Empty default like the rest; a subclass that wants privilege removals both before and after
    * must override this and onRolePrivilegeRemovedEvent.
    */
   @Override
   public void onRolePrivilegeRemovedPostEvent(RolePrivilegeRemovedPostEvent event)
   {
   }

   @Override
   public void onRoleMemberAddedEvent(RoleMemberAddedEvent event)
   {
   }

   @Override
   public void onRoleMemberAddedPostEvent(RoleMemberAddedPostEvent event)
   {
   }

   @Override
   public void onRoleMemberRemovedEvent(RoleMemberRemovedEvent event)
   {
   }

   @Override
   public void onRoleMemberRemovedPostEvent(RoleMemberRemovedPostEvent event)
   {
   }

   @Override
   public void onRoleAssignedEvent(RoleAssignedEvent event)
   {
   }

   /**
    * Empty default; an override can read isInherited and suppressNotifications from the event.
    */
   @Override
   public void onRoleAssignedPostEvent(RoleAssignedPostEvent event)
   {
   }

   @Override
   public void onRoleUnassignedEvent(RoleUnassignedEvent event)
   {
   }

   /**
    * Last of the empty defaults. Because onEvent is final, overriding this is the only way a
    * subclass acts on unassignment Post events.
    */
   @Override
   public void onRoleUnassignedPostEvent(RoleUnassignedPostEvent event)
   {
   }
}
