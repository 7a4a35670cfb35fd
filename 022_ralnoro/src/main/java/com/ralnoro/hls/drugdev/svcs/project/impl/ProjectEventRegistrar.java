/*
 * Builds, on each call, a fresh map from a parent object type key to the SubscribableEvent entries
 * offered for subscription at that level. Two keys are filled: "sas:organization" gets five
 * project lifecycle events, and "sas:project" gets membership, group, role, project, lead, ACL,
 * work item, attachment and task events. Each entry pairs an event class with a type string and
 * three boolean flags whose meaning is defined by SubscribableEvent. The flag patterns differ
 * between the two lists, so the same event class can appear under both keys with different
 * settings.
 */
package com.ralnoro.hls.drugdev.svcs.project.impl;

import com.ralnoro.hls.drugdev.svcs.project.server.event.ProjectEvent;
import com.ralnoro.svcs.attachment.server.event.AttachmentEvent;
import com.ralnoro.svcs.common.server.LeadEvent;
import com.ralnoro.svcs.messaging.subscription.client.SubscribableEvent;
import com.ralnoro.svcs.messaging.subscription.server.SubscribableEventRegistrar;
import com.ralnoro.svcs.security.acl.server.event.AclEvent;
import com.ralnoro.svcs.security.group.server.event.GroupEvent;
import com.ralnoro.svcs.security.membership.server.event.MembershipEvent;
import com.ralnoro.svcs.security.role.server.event.RoleEvent;
import com.ralnoro.svcs.work.workItem.server.event.TaskEvent;
import com.ralnoro.svcs.work.workItem.server.event.WorkItemEvent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ProjectEventRegistrar implements SubscribableEventRegistrar {

    //---------------------
    //  iface: SubscribableEventRegistrar        
    //---------------------
    
    public Map<String, List<SubscribableEvent>> getSubscribableEvents() {

        // A new HashMap and new lists are built on each call, so a caller may change what it gets
        // back without affecting later calls.
        Map<String, List<SubscribableEvent>> map = new HashMap<String, List<SubscribableEvent>>();
        
        List<SubscribableEvent> oses = new ArrayList<SubscribableEvent>();

        // Type string passed with every project event and with the membership, group, role and
        // lead events below; the ACL, work item, attachment and task entries use their own literal
        // type strings instead.
        String pt = "sas:project";
        
        // Each project event here uses the flags true, false, true, a pattern that appears only in
        // this organization-level list.
        oses.add(new SubscribableEvent(ProjectEvent.ProjectCreatePostEvent.class, pt, true, false, true));
        oses.add(new SubscribableEvent(ProjectEvent.ProjectUpdatePostEvent.class, pt, true, false, true));
        oses.add(new SubscribableEvent(ProjectEvent.ProjectLogicalDeletePostEvent.class, pt, true, false, true));
        oses.add(new SubscribableEvent(ProjectEvent.ProjectRenamePostEvent.class, pt, true, false, true));
        oses.add(new SubscribableEvent(ProjectEvent.ProjectStateChangedPostEvent.class, pt, true, false, true));        
        
        // The project events are registered under the organization key, so they are offered on an
        // organization, which the lookup plugin treats as the parent of projects.
        map.put("sas:organization", oses);

        // Entries offered on a project itself; every entry registered with the type string pt in
        // this list uses the flags false, false, false.
        List<SubscribableEvent> pses = new ArrayList<SubscribableEvent>();

        pses.add(new SubscribableEvent(MembershipEvent.MemberAddedPostEvent.class, pt, false, false, false));
        pses.add(new SubscribableEvent(MembershipEvent.MemberRemovedPostEvent.class, pt, false, false, false));

        pses.add(new SubscribableEvent(GroupEvent.GroupCreatePostEvent.class, pt, false, false, false));
        pses.add(new SubscribableEvent(GroupEvent.GroupUpdatePostEvent.class, pt, false, false, false));
        pses.add(new SubscribableEvent(GroupEvent.GroupDeletePostEvent.class, pt, false, false, false));
        pses.add(new SubscribableEvent(GroupEvent.GroupMemberAddedPostEvent.class, pt, false, false, false));
        pses.add(new SubscribableEvent(GroupEvent.GroupMemberRemovedPostEvent.class, pt, false, false, false));

        pses.add(new SubscribableEvent(RoleEvent.RoleCreatePostEvent.class, pt, false, false, false));
        pses.add(new SubscribableEvent(RoleEvent.RoleUpdatePostEvent.class, pt, false, false, false));
        pses.add(new SubscribableEvent(RoleEvent.RoleDeletePostEvent.class, pt, false, false, false));
        pses.add(new SubscribableEvent(RoleEvent.RolePrivilegeAddedPostEvent.class, pt, false, false, false));
        pses.add(new SubscribableEvent(RoleEvent.RolePrivilegeRemovedPostEvent.class, pt, false, false, false));
        pses.add(new SubscribableEvent(RoleEvent.RoleAssignedPostEvent.class, pt, false, false, false));
        pses.add(new SubscribableEvent(RoleEvent.RoleUnassignedPostEvent.class, pt, false, false, false));
        pses.add(new SubscribableEvent(RoleEvent.RoleMemberAddedPostEvent.class, pt, false, false, false));
        pses.add(new SubscribableEvent(RoleEvent.RoleMemberRemovedPostEvent.class, pt, false, false, false));

        // Project update, logical delete, rename and state change also appear in the organization
        // list with other flags; project create is registered only under the organization key.
        pses.add(new SubscribableEvent(ProjectEvent.ProjectUpdatePostEvent.class, pt, false, false, false));
        pses.add(new SubscribableEvent(ProjectEvent.ProjectLogicalDeletePostEvent.class, pt, false, false, false));
        pses.add(new SubscribableEvent(ProjectEvent.ProjectRenamePostEvent.class, pt, false, false, false));
        pses.add(new SubscribableEvent(ProjectEvent.ProjectStateChangedPostEvent.class, pt, false, false, false));        
        
        pses.add(new SubscribableEvent(LeadEvent.LeadAssignmentPostEvent.class, pt, false, false, false));
        
        // ACL events carry the type string "general" and the flags true, false, false, the same
        // pattern as the work item, attachment and task entries below.
        pses.add(new SubscribableEvent(AclEvent.AclUpdatePostEvent.class, "general", true, false, false));
        pses.add(new SubscribableEvent(AclEvent.AclOwnerUpdatePostEvent.class, "general", true, false, false));
        pses.add(new SubscribableEvent(AclEvent.DefaultAclUpdatePostEvent.class, "general", true, false, false));
        pses.add(new SubscribableEvent(AclEvent.DefaultAclOwnerUpdatePostEvent.class, "general", true, false, false));

        pses.add(new SubscribableEvent(WorkItemEvent.WorkItemCreatePostEvent.class, "sas:workItem", true, false, false));
        pses.add(new SubscribableEvent(WorkItemEvent.WorkItemUpdatePostEvent.class, "sas:workItem", true, false, false));
        // Attachment add and remove sit with the work item events and share their "sas:workItem"
        // type string.
        pses.add(new SubscribableEvent(AttachmentEvent.AttachmentPostAddEvent.class, "sas:workItem", true, false, false));
        pses.add(new SubscribableEvent(AttachmentEvent.AttachmentPostRemoveEvent.class, "sas:workItem", true, false, false));
        pses.add(new SubscribableEvent(WorkItemEvent.WorkItemStartPostEvent.class, "sas:workItem", true, false, false));
        pses.add(new SubscribableEvent(WorkItemEvent.WorkItemStopPostEvent.class, "sas:workItem", true, false, false));
        pses.add(new SubscribableEvent(WorkItemEvent.WorkItemDeletePostEvent.class, "sas:workItem", true, false, false));
        pses.add(new SubscribableEvent(WorkItemEvent.WorkItemCompletePostEvent.class, "sas:workItem", true, false, false));

        // Task events use "sas:task"; unlike work items, there is no task create entry.
        pses.add(new SubscribableEvent(TaskEvent.TaskUpdatePostEvent.class, "sas:task", true, false, false));
        pses.add(new SubscribableEvent(TaskEvent.TaskStartPostEvent.class, "sas:task", true, false, false));
        pses.add(new SubscribableEvent(TaskEvent.TaskClaimPostEvent.class, "sas:task", true, false, false));
        pses.add(new SubscribableEvent(TaskEvent.TaskReassignPostEvent.class, "sas:task", true, false, false));
        pses.add(new SubscribableEvent(TaskEvent.TaskCompletePostEvent.class, "sas:task", true, false, false));        
        
        // The returned map has exactly these two keys; a lookup of any other type in it returns
        // null from the HashMap.
        map.put("sas:project", pses);
        return map;
    }
}
