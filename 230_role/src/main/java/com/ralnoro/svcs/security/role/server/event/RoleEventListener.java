/*
 * Declares one callback for each concrete role event type: the plain and Post variants of every
 * kind of role change, eighteen methods in all. Implementations receive events already cast to
 * their exact type. RoleEventListenerAdapter.onEvent does the routing from a generic event to
 * these methods. A new RoleEvent subclass with no branch in that router ends in its
 * IllegalStateException.
 */
package com.ralnoro.svcs.security.role.server.event;

import com.ralnoro.svcs.event.server.EventListener;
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
 * Extends EventListener, so any implementation can be used wherever that type is expected.
 */
public interface RoleEventListener extends EventListener
{
   /**
    * The plain and Post variants have separate callbacks, so a listener that wants both must
    * implement both.
    */
   void onRoleCreateEvent(RoleCreateEvent event);

   void onRoleCreatePostEvent(RoleCreatePostEvent event);

   void onRoleUpdateEvent(RoleUpdateEvent event);

   void onRoleUpdatePostEvent(RoleUpdatePostEvent event);

   /**
    * Delete callbacks receive events whose isExplicit is always true.
    */
   void onRoleDeleteEvent(RoleDeleteEvent event);

   void onRoleDeletePostEvent(RoleDeletePostEvent event);

   void onRolePrivilegeAddedEvent(RolePrivilegeAddedEvent event);

   void onRolePrivilegeAddedPostEvent(RolePrivilegeAddedPostEvent event);

   void onRolePrivilegeRemovedEvent(RolePrivilegeRemovedEvent event);

   void onRolePrivilegeRemovedPostEvent(RolePrivilegeRemovedPostEvent event);

   void onRoleMemberAddedEvent(RoleMemberAddedEvent event);

   void onRoleMemberAddedPostEvent(RoleMemberAddedPostEvent event);

   void onRoleMemberRemovedEvent(RoleMemberRemovedEvent event);

   void onRoleMemberRemovedPostEvent(RoleMemberRemovedPostEvent event);

   /**
    * Assignment and unassignment callbacks can read isInherited from the event, and their Post
    * variants also carry suppressNotifications.
    */
   void onRoleAssignedEvent(RoleAssignedEvent event);

   void onRoleAssignedPostEvent(RoleAssignedPostEvent event);

   void onRoleUnassignedEvent(RoleUnassignedEvent event);

   void onRoleUnassignedPostEvent(RoleUnassignedPostEvent event);
}
