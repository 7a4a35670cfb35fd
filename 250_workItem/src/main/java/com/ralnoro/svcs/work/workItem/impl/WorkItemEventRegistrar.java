/*
 * Declares which events can be subscribed to for work items. getSubscribableEvents builds a new
 * map on each call, with the single key "sas:workItem".
 */
package com.ralnoro.svcs.work.workItem.impl;

import com.ralnoro.svcs.attachment.server.event.AttachmentEvent;
import com.ralnoro.svcs.messaging.subscription.client.SubscribableEvent;
import com.ralnoro.svcs.messaging.subscription.server.SubscribableEventRegistrar;
import com.ralnoro.svcs.work.workItem.server.event.TaskEvent;
import com.ralnoro.svcs.work.workItem.server.event.WorkItemEvent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WorkItemEventRegistrar implements SubscribableEventRegistrar
{

    public Map<String, List<SubscribableEvent>> getSubscribableEvents()
    {
        Map<String, List<SubscribableEvent>> map = new HashMap<String, List<SubscribableEvent>>();
        List<SubscribableEvent> ps = new ArrayList<SubscribableEvent>();
        
        // The seven work item and attachment post events carry the work item type and the flags
        // false, true, false.
        String wit = "sas:workItem";
        
        ps.add(new SubscribableEvent(WorkItemEvent.WorkItemUpdatePostEvent.class, wit, false, true, false));
        ps.add(new SubscribableEvent(AttachmentEvent.AttachmentPostAddEvent.class, wit, false, true, false));
        ps.add(new SubscribableEvent(AttachmentEvent.AttachmentPostRemoveEvent.class, wit, false, true, false));
        ps.add(new SubscribableEvent(WorkItemEvent.WorkItemStartPostEvent.class, wit, false, true, false));
        ps.add(new SubscribableEvent(WorkItemEvent.WorkItemStopPostEvent.class, wit, false, true, false));
        ps.add(new SubscribableEvent(WorkItemEvent.WorkItemDeletePostEvent.class, wit, false, true, false));
        ps.add(new SubscribableEvent(WorkItemEvent.WorkItemCompletePostEvent.class, wit, false, true, false));
		
        // The five task post events carry the task type and all three flags false, yet they go
        // into the same list under the "sas:workItem" key.
        String ptt = "sas:task";
		ps.add(new SubscribableEvent(TaskEvent.TaskUpdatePostEvent.class, ptt, false, false, false));
		ps.add(new SubscribableEvent(TaskEvent.TaskStartPostEvent.class, ptt, false, false, false));
		ps.add(new SubscribableEvent(TaskEvent.TaskClaimPostEvent.class, ptt, false, false, false));
		ps.add(new SubscribableEvent(TaskEvent.TaskReassignPostEvent.class, ptt, false, false, false));
		ps.add(new SubscribableEvent(TaskEvent.TaskCompletePostEvent.class, ptt, false, false, false));

        // The one list of twelve entries is stored under the work item key, and each caller gets
        // its own new HashMap.
        map.put("sas:workItem", ps);
        return map;
    }

}
