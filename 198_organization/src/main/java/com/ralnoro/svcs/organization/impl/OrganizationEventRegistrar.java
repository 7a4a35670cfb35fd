/*
 * Declares which events can be subscribed to on the organization object type. It builds one list
 * of SubscribableEvent descriptors and returns it in a map under the single key
 * "sas:organization". The list mixes membership, group, role, organization, lead, ACL, user,
 * privilege, schedule, work item, attachment and task post-events. Each descriptor carries its own
 * namespace string, and some also pass three boolean flags straight to the SubscribableEvent
 * constructor. A new map and list are built on every call, so no state is kept between calls.
 */
package com.ralnoro.svcs.organization.impl;

import com.ralnoro.svcs.attachment.server.event.AttachmentEvent;
import com.ralnoro.svcs.common.server.LeadEvent;
import com.ralnoro.svcs.messaging.subscription.client.SubscribableEvent;
import com.ralnoro.svcs.messaging.subscription.server.SubscribableEventRegistrar;
import com.ralnoro.svcs.organization.server.event.OrganizationEvent;
import com.ralnoro.svcs.scheduler.server.event.ScheduleEvent;
import com.ralnoro.svcs.security.acl.server.event.AclEvent;
import com.ralnoro.svcs.security.group.server.event.GroupEvent;
import com.ralnoro.svcs.security.membership.server.event.MembershipEvent;
import com.ralnoro.svcs.security.privilege.server.event.PrivilegeEvent;
import com.ralnoro.svcs.security.role.server.event.RoleEvent;
import com.ralnoro.svcs.security.user.server.event.UserEvent;
import com.ralnoro.svcs.work.workItem.server.event.TaskEvent;
import com.ralnoro.svcs.work.workItem.server.event.WorkItemEvent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Registrar for custom events.
 */
public class OrganizationEventRegistrar implements SubscribableEventRegistrar {
    @Override
    public Map<String, List<SubscribableEvent>> getSubscribableEvents() {
        // register the events subscribable on the organization
        final Map<String, List<SubscribableEvent>> map = new HashMap<String, List<SubscribableEvent>>();
        // All 50 descriptors go into this one list, in the order of the add calls below, whatever
        // namespace each one names.
        final List<SubscribableEvent> events = new ArrayList<SubscribableEvent>();
        // Used both as the map key and as the namespace of the first 17 descriptors: the
        // membership, group, role, organization and lead events.
        final String namespace = "sas:organization";
        // Membership, group and role events pass three explicit false flags; what those flags
        // control is decided inside SubscribableEvent.
        events.add(new SubscribableEvent(MembershipEvent.MemberAddedPostEvent.class, namespace, false, false, false));
        events.add(new SubscribableEvent(MembershipEvent.MemberRemovedPostEvent.class, namespace, false, false, false));
        events.add(new SubscribableEvent(GroupEvent.GroupCreatePostEvent.class, namespace, false, false, false));
        events.add(new SubscribableEvent(GroupEvent.GroupUpdatePostEvent.class, namespace, false, false, false));
        events.add(new SubscribableEvent(GroupEvent.GroupDeletePostEvent.class, namespace, false, false, false));
        events.add(new SubscribableEvent(GroupEvent.GroupMemberAddedPostEvent.class, namespace, false, false, false));
        events.add(new SubscribableEvent(GroupEvent.GroupMemberRemovedPostEvent.class, namespace, false, false, false));
        events.add(new SubscribableEvent(RoleEvent.RoleCreatePostEvent.class, namespace, false, false, false));
        events.add(new SubscribableEvent(RoleEvent.RoleUpdatePostEvent.class, namespace, false, false, false));
        events.add(new SubscribableEvent(RoleEvent.RoleDeletePostEvent.class, namespace, false, false, false));
        events.add(new SubscribableEvent(RoleEvent.RolePrivilegeAddedPostEvent.class, namespace, false, false, false));
        events.add(new SubscribableEvent(RoleEvent.RolePrivilegeRemovedPostEvent.class, namespace, false, false, false));
        events.add(new SubscribableEvent(RoleEvent.RoleMemberAddedPostEvent.class, namespace, false, false, false));
        events.add(new SubscribableEvent(RoleEvent.RoleMemberRemovedPostEvent.class, namespace, false, false, false));
        // The organization and lead events use the two-argument constructor, so their flag values
        // are whatever that constructor sets.
        events.add(new SubscribableEvent(OrganizationEvent.OrganizationUpdatePostEvent.class, namespace));
        events.add(new SubscribableEvent(OrganizationEvent.OrganizationRenamePostEvent.class, namespace));
        events.add(new SubscribableEvent(LeadEvent.LeadAssignmentPostEvent.class, namespace));
        // ACL events name the "general" namespace and pass true as the first flag. They still end
        // up in the organization's list, because every entry is stored under the one key.
        events.add(new SubscribableEvent(AclEvent.AclUpdatePostEvent.class, "general", true, false, false));
        events.add(new SubscribableEvent(AclEvent.AclOwnerUpdatePostEvent.class, "general", true, false, false));
        events.add(new SubscribableEvent(AclEvent.DefaultAclUpdatePostEvent.class, "general", true, false, false));
        events.add(new SubscribableEvent(AclEvent.DefaultAclOwnerUpdatePostEvent.class, "general", true, false, false));
        // User and privilege events share the "sas:user" namespace and the two-argument form, as
        // the organization events above do.
        events.add(new SubscribableEvent(UserEvent.UserCreatePostEvent.class, "sas:user"));
        events.add(new SubscribableEvent(UserEvent.UserUpdatePostEvent.class, "sas:user"));
        events.add(new SubscribableEvent(UserEvent.UserDeletePostEvent.class, "sas:user"));
        events.add(new SubscribableEvent(UserEvent.UserAccountUpdatePostEvent.class, "sas:user"));
        events.add(new SubscribableEvent(UserEvent.UserPasswordUpdatePostEvent.class, "sas:user"));
        events.add(new SubscribableEvent(UserEvent.UserActivatePostEvent.class, "sas:user"));
        events.add(new SubscribableEvent(UserEvent.UserDeactivatePostEvent.class, "sas:user"));
        events.add(new SubscribableEvent(UserEvent.UserLockPostEvent.class, "sas:user"));
        events.add(new SubscribableEvent(UserEvent.UserUnlockPostEvent.class, "sas:user"));
        events.add(new SubscribableEvent(PrivilegeEvent.PrivilegeAddedPostEvent.class, "sas:user"));
        events.add(new SubscribableEvent(PrivilegeEvent.PrivilegeRemovedPostEvent.class, "sas:user"));
        // Schedule lifecycle events, including pause and resume, use the "sas:schedule" namespace
        // with the two-argument form.
        events.add(new SubscribableEvent(ScheduleEvent.ScheduleCreatePostEvent.class, "sas:schedule"));
        events.add(new SubscribableEvent(ScheduleEvent.ScheduleUpdatePostEvent.class, "sas:schedule"));
        events.add(new SubscribableEvent(ScheduleEvent.ScheduleDeletePostEvent.class, "sas:schedule"));
        events.add(new SubscribableEvent(ScheduleEvent.ScheduleResumePostEvent.class, "sas:schedule"));
        events.add(new SubscribableEvent(ScheduleEvent.SchedulePausePostEvent.class, "sas:schedule"));
        // Work item events use "sas:workItem" with flags true, false, false, the same pattern as
        // the ACL entries.
        events.add(new SubscribableEvent(WorkItemEvent.WorkItemCreatePostEvent.class, "sas:workItem", true, false, false));
        events.add(new SubscribableEvent(WorkItemEvent.WorkItemUpdatePostEvent.class, "sas:workItem", true, false, false));
        events.add(new SubscribableEvent(WorkItemEvent.WorkItemStartPostEvent.class, "sas:workItem", true, false, false));
        events.add(new SubscribableEvent(WorkItemEvent.WorkItemStopPostEvent.class, "sas:workItem", true, false, false));
        events.add(new SubscribableEvent(WorkItemEvent.WorkItemDeletePostEvent.class, "sas:workItem", true, false, false));
        events.add(new SubscribableEvent(WorkItemEvent.WorkItemCompletePostEvent.class, "sas:workItem", true, false, false));
        // Attachment add and remove events reuse the "sas:workItem" namespace rather than a
        // namespace of their own.
        events.add(new SubscribableEvent(AttachmentEvent.AttachmentPostAddEvent.class, "sas:workItem", true, false, false));
        events.add(new SubscribableEvent(AttachmentEvent.AttachmentPostRemoveEvent.class, "sas:workItem", true, false, false));
        // Task events use "sas:task" with flags true, false, false; five task event types are
        // listed.
        events.add(new SubscribableEvent(TaskEvent.TaskUpdatePostEvent.class, "sas:task", true, false, false));
        events.add(new SubscribableEvent(TaskEvent.TaskReassignPostEvent.class, "sas:task", true, false, false));
        events.add(new SubscribableEvent(TaskEvent.TaskClaimPostEvent.class, "sas:task", true, false, false));
        events.add(new SubscribableEvent(TaskEvent.TaskCompletePostEvent.class, "sas:task", true, false, false));
        events.add(new SubscribableEvent(TaskEvent.TaskStartPostEvent.class, "sas:task", true, false, false));
        // Only this one key is ever put, so a caller reading the map under any other object type
        // gets null.
        map.put(namespace, events);

        return map;
    }
}
