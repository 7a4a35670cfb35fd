/*
 * Turns an Event into AuditInfo entries and names the event classes it handles.
 */
package com.ralnoro.svcs.security.audit.server;

import com.ralnoro.svcs.event.server.Event;

import java.util.List;

/**
 * Creates audit information for events.
 *
 */
public interface EventAuditor
{
	public List<String> getRegisteredEventClasseNames();

	public List<AuditInfo> audit(Event<?> e);
}
