/*
 * Audits task lifecycle events by naming five TaskEvent subclasses it handles and, for each event
 * it receives, returning that event's audit info as a one-element list.
 */
package com.ralnoro.svcs.work.task.impl;

import com.ralnoro.svcs.event.server.Event;
import com.ralnoro.svcs.security.audit.server.AuditInfo;
import com.ralnoro.svcs.security.audit.server.EventAuditor;
import com.ralnoro.svcs.work.workItem.server.event.TaskEvent;

import java.util.Arrays;
import java.util.List;

public class TaskEventAuditor implements EventAuditor {

    public List<String> getRegisteredEventClasseNames() {
        // Arrays.asList gives a fixed-size list, so adding or removing entries on it throws
        // UnsupportedOperationException.
        List<String> eventNames = Arrays.asList(TaskEvent.TaskReassignEvent.class.getName(),
				                                TaskEvent.TaskUpdateEvent.class.getName(),
				                                TaskEvent.TaskClaimEvent.class.getName(),
				                                TaskEvent.TaskStartEvent.class.getName(),
				                                TaskEvent.TaskCompleteEvent.class.getName());
        return eventNames;
    }

    public List<AuditInfo> audit(Event<?> event) {
        // The cast assumes only the registered TaskEvent types arrive here; any other Event type
        // throws ClassCastException.
        TaskEvent e = (TaskEvent) event;
        return Arrays.asList(e.getAuditInfo());
    }

}
