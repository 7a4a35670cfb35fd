/*
 * Supplies audit records for job start events: it registers only the JobExecuteStartEvent class
 * name, and audit returns the event's own AuditInfo as a one-element list.
 */
package com.ralnoro.svcs.job.impl;

import com.ralnoro.svcs.event.server.Event;
import com.ralnoro.svcs.job.client.event.JobExecuteEvent;
import com.ralnoro.svcs.security.audit.server.AuditInfo;
import com.ralnoro.svcs.security.audit.server.EventAuditor;

import java.util.Arrays;
import java.util.List;

public class JobExecuteEventAuditor implements EventAuditor {
	private static final String PARENT_FOLDER = "Parent Folder";
	private static final String FOLDER = "Folder";

	@Override
	public List<String> getRegisteredEventClasseNames() {
		return Arrays.asList(JobExecuteEvent.JobExecuteStartEvent.class.getName());
	}
	
	@Override
	public List<AuditInfo> audit(Event<?> event){
		// The cast assumes every event passed in is a JobExecuteEvent; any other event type throws
		// ClassCastException.
		JobExecuteEvent e = (JobExecuteEvent)event;
		return Arrays.asList(e.getAuditInfo());
	}

}
