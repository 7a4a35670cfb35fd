/*
 * Builds the catalog of events that can be subscribed to, grouped under an object-type key. Under
 * "sas:project" it lists five analysis post-events. Under "sas:analysis" it lists membership,
 * group, role, analysis, lead, ACL, work item, attachment and task post-events. Each entry pairs
 * an event class with a type string and three flags, and the same event class can appear under
 * both keys with different flags. A new map and new lists are built on every call, so a caller
 * changing what it gets does not affect later results.
 */
package com.ralnoro.hls.drugdev.svcs.analysis.impl;

import com.ralnoro.hls.drugdev.svcs.analysis.server.event.AnalysisEvent.AnalysisCreatePostEvent;
import com.ralnoro.hls.drugdev.svcs.analysis.server.event.AnalysisEvent.AnalysisLogicalDeletePostEvent;
import com.ralnoro.hls.drugdev.svcs.analysis.server.event.AnalysisEvent.AnalysisRenamePostEvent;
import com.ralnoro.hls.drugdev.svcs.analysis.server.event.AnalysisEvent.AnalysisStateChangedPostEvent;
import com.ralnoro.hls.drugdev.svcs.analysis.server.event.AnalysisEvent.AnalysisUpdatePostEvent;
import com.ralnoro.svcs.attachment.server.event.AttachmentEvent.AttachmentPostAddEvent;
import com.ralnoro.svcs.attachment.server.event.AttachmentEvent.AttachmentPostRemoveEvent;
import com.ralnoro.svcs.common.server.LeadEvent.LeadAssignmentPostEvent;
import com.ralnoro.svcs.messaging.subscription.client.SubscribableEvent;
import com.ralnoro.svcs.messaging.subscription.server.SubscribableEventRegistrar;
import com.ralnoro.svcs.security.acl.server.event.AclEvent.AclOwnerUpdatePostEvent;
import com.ralnoro.svcs.security.acl.server.event.AclEvent.AclUpdatePostEvent;
import com.ralnoro.svcs.security.acl.server.event.AclEvent.DefaultAclOwnerUpdatePostEvent;
import com.ralnoro.svcs.security.acl.server.event.AclEvent.DefaultAclUpdatePostEvent;
import com.ralnoro.svcs.security.group.server.event.GroupEvent.GroupCreatePostEvent;
import com.ralnoro.svcs.security.group.server.event.GroupEvent.GroupDeletePostEvent;
import com.ralnoro.svcs.security.group.server.event.GroupEvent.GroupMemberAddedPostEvent;
import com.ralnoro.svcs.security.group.server.event.GroupEvent.GroupMemberRemovedPostEvent;
import com.ralnoro.svcs.security.group.server.event.GroupEvent.GroupUpdatePostEvent;
import com.ralnoro.svcs.security.membership.server.event.MembershipEvent.MemberAddedPostEvent;
import com.ralnoro.svcs.security.membership.server.event.MembershipEvent.MemberRemovedPostEvent;
import com.ralnoro.svcs.security.role.server.event.RoleEvent.RoleAssignedPostEvent;
import com.ralnoro.svcs.security.role.server.event.RoleEvent.RoleCreatePostEvent;
import com.ralnoro.svcs.security.role.server.event.RoleEvent.RoleDeletePostEvent;
import com.ralnoro.svcs.security.role.server.event.RoleEvent.RoleMemberAddedPostEvent;
import com.ralnoro.svcs.security.role.server.event.RoleEvent.RoleMemberRemovedPostEvent;
import com.ralnoro.svcs.security.role.server.event.RoleEvent.RolePrivilegeAddedPostEvent;
import com.ralnoro.svcs.security.role.server.event.RoleEvent.RolePrivilegeRemovedPostEvent;
import com.ralnoro.svcs.security.role.server.event.RoleEvent.RoleUnassignedPostEvent;
import com.ralnoro.svcs.security.role.server.event.RoleEvent.RoleUpdatePostEvent;
import com.ralnoro.svcs.work.workItem.server.event.TaskEvent.TaskClaimPostEvent;
import com.ralnoro.svcs.work.workItem.server.event.TaskEvent.TaskCompletePostEvent;
import com.ralnoro.svcs.work.workItem.server.event.TaskEvent.TaskReassignPostEvent;
import com.ralnoro.svcs.work.workItem.server.event.TaskEvent.TaskStartPostEvent;
import com.ralnoro.svcs.work.workItem.server.event.TaskEvent.TaskUpdatePostEvent;
import com.ralnoro.svcs.work.workItem.server.event.WorkItemEvent.WorkItemCompletePostEvent;
import com.ralnoro.svcs.work.workItem.server.event.WorkItemEvent.WorkItemCreatePostEvent;
import com.ralnoro.svcs.work.workItem.server.event.WorkItemEvent.WorkItemDeletePostEvent;
import com.ralnoro.svcs.work.workItem.server.event.WorkItemEvent.WorkItemStartPostEvent;
import com.ralnoro.svcs.work.workItem.server.event.WorkItemEvent.WorkItemStopPostEvent;
import com.ralnoro.svcs.work.workItem.server.event.WorkItemEvent.WorkItemUpdatePostEvent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AnalysisEventRegistrar implements SubscribableEventRegistrar
{

	public Map<String, List<SubscribableEvent>> getSubscribableEvents()
	{
		Map<String, List<SubscribableEvent>> map = new HashMap<String, List<SubscribableEvent>>();
		
		// Project-level list. Each entry carries type t with flags true, false, true, and no entry
		// in the analysis-level list has its third flag set.
		List<SubscribableEvent> pses = new ArrayList<SubscribableEvent>();
		// t is reused as the type string in both lists, so changing it changes every entry that
		// uses it, including the membership, group and role events below.
		String t = "sas:analysis";
		// AnalysisCreatePostEvent appears only in this project-level list. The analysis-level list
		// starts its analysis events at the update event.
		pses.add(new SubscribableEvent(AnalysisCreatePostEvent.class, t, true, false, true));
		pses.add(new SubscribableEvent(AnalysisUpdatePostEvent.class, t, true, false, true));
		pses.add(new SubscribableEvent(AnalysisLogicalDeletePostEvent.class, t, true, false, true));
		pses.add(new SubscribableEvent(AnalysisRenamePostEvent.class, t, true, false, true));
		pses.add(new SubscribableEvent(AnalysisStateChangedPostEvent.class, t, true, false, true));
		// The list is stored under the project type while its entries carry the analysis type, so
		// here the key and the entry type differ.
		map.put("sas:project", pses);
		
		// Analysis-level list. Its first 21 entries use type t with all three flags false.
		List<SubscribableEvent> ases = new ArrayList<SubscribableEvent>();
		// Membership, group and role events carry the analysis type t rather than a type string of
		// their own.
		ases.add(new SubscribableEvent(MemberAddedPostEvent.class, t, false, false, false));
		ases.add(new SubscribableEvent(MemberRemovedPostEvent.class, t, false, false, false));
		ases.add(new SubscribableEvent(GroupCreatePostEvent.class, t, false, false, false));
		ases.add(new SubscribableEvent(GroupUpdatePostEvent.class, t, false, false, false));
		ases.add(new SubscribableEvent(GroupDeletePostEvent.class, t, false, false, false));
		ases.add(new SubscribableEvent(GroupMemberAddedPostEvent.class, t, false, false, false));
		ases.add(new SubscribableEvent(GroupMemberRemovedPostEvent.class, t, false, false, false));
		ases.add(new SubscribableEvent(RoleCreatePostEvent.class, t, false, false, false));
		ases.add(new SubscribableEvent(RoleUpdatePostEvent.class, t, false, false, false));
		ases.add(new SubscribableEvent(RoleDeletePostEvent.class, t, false, false, false));
		ases.add(new SubscribableEvent(RolePrivilegeAddedPostEvent.class, t, false, false, false));
		ases.add(new SubscribableEvent(RolePrivilegeRemovedPostEvent.class, t, false, false, false));
		ases.add(new SubscribableEvent(RoleAssignedPostEvent.class, t, false, false, false));
		ases.add(new SubscribableEvent(RoleUnassignedPostEvent.class, t, false, false, false));
		ases.add(new SubscribableEvent(RoleMemberAddedPostEvent.class, t, false, false, false));
		ases.add(new SubscribableEvent(RoleMemberRemovedPostEvent.class, t, false, false, false));
		// These four analysis events also appear in the project-level list, where their flags are
		// true, false, true instead of all false.
		ases.add(new SubscribableEvent(AnalysisUpdatePostEvent.class, t, false, false, false));
		ases.add(new SubscribableEvent(AnalysisLogicalDeletePostEvent.class, t, false, false, false));
		ases.add(new SubscribableEvent(AnalysisRenamePostEvent.class, t, false, false, false));
		ases.add(new SubscribableEvent(AnalysisStateChangedPostEvent.class, t, false, false, false));
		ases.add(new SubscribableEvent(LeadAssignmentPostEvent.class, t, false, false, false));
		
		// The four ACL events use type "general" and are the only entries in this list whose first
		// flag is true.
		ases.add(new SubscribableEvent(AclUpdatePostEvent.class,"general",true,false,false));
		ases.add(new SubscribableEvent(AclOwnerUpdatePostEvent.class,"general",true,false,false));
		ases.add(new SubscribableEvent(DefaultAclUpdatePostEvent.class,"general",true,false,false));
		ases.add(new SubscribableEvent(DefaultAclOwnerUpdatePostEvent.class,"general",true,false,false));
		// Work item and attachment events use "sas:workItem", and all eight of them have every
		// flag false.
		ases.add(new SubscribableEvent(WorkItemCreatePostEvent.class,"sas:workItem",false,false,false));
		ases.add(new SubscribableEvent(WorkItemUpdatePostEvent.class,"sas:workItem",false,false,false));
		ases.add(new SubscribableEvent(AttachmentPostAddEvent.class,"sas:workItem",false,false,false));
		ases.add(new SubscribableEvent(AttachmentPostRemoveEvent.class,"sas:workItem",false,false,false));
		ases.add(new SubscribableEvent(WorkItemStartPostEvent.class,"sas:workItem",false,false,false));
		ases.add(new SubscribableEvent(WorkItemStopPostEvent.class,"sas:workItem",false,false,false));
		ases.add(new SubscribableEvent(WorkItemDeletePostEvent.class,"sas:workItem",false,false,false));
		ases.add(new SubscribableEvent(WorkItemCompletePostEvent.class,"sas:workItem",false,false,false));
		// The five task events use "sas:task", also with every flag false.
		ases.add(new SubscribableEvent(TaskUpdatePostEvent.class,"sas:task",false,false,false));
		ases.add(new SubscribableEvent(TaskStartPostEvent.class,"sas:task",false,false,false));
		ases.add(new SubscribableEvent(TaskClaimPostEvent.class,"sas:task",false,false,false));
		ases.add(new SubscribableEvent(TaskReassignPostEvent.class,"sas:task",false,false,false));
		ases.add(new SubscribableEvent(TaskCompletePostEvent.class,"sas:task",false,false,false));
		
		// The analysis-level list ends with 38 entries: 21 under t, 4 under "general", 8 under
		// "sas:workItem" and 5 under "sas:task".
		map.put("sas:analysis", ases);
		
		// Only these two keys are present, so map.get for any other object type returns null.
		return map;
	}

}
