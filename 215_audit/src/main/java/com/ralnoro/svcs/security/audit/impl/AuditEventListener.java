/*
 * Clears stored audit query info when an authenticated application session ends, keyed by that
 * session's identifier. Events that are not authenticated-session-destroyed events, or subclasses
 * of it, are ignored.
 */
package com.ralnoro.svcs.security.audit.impl;

import com.ralnoro.svcs.event.server.Event;
import com.ralnoro.svcs.event.server.EventListener;
import com.ralnoro.svcs.security.audit.server.AuditAdministrationService;
import com.ralnoro.svcs.security.session.server.ApplicationSession;
import com.ralnoro.svcs.security.session.server.event.ApplicationSessionEvent;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.beans.factory.annotation.Required;

/**
 * Clears stored audit query information when an authenticated application session is destroyed.
 */
public class AuditEventListener implements EventListener {
	static final Log log = LogFactory.getLog(AuditEventListener.class.getName());
	
	private AuditAdministrationService auditAdministrationService;
	
		
	/**
	 * Spring reports a missing value for this property at startup, since onEvent uses the service
	 * without a null check.
	 */
	@Required
	public void setAuditAdministrationService(
			AuditAdministrationService auditAdministrationService) {
		this.auditAdministrationService = auditAdministrationService;
	}


	/* (non-Javadoc)
	 * @see com.ralnoro.svcs.event.server.EventListener#onEvent(com.ralnoro.svcs.event.server.Event)
	 */
	@SuppressWarnings("rawtypes")
	public void onEvent(Event<?> event) {
		// isAssignableFrom on the runtime class means subclasses of the destroyed event also
		// trigger the clearing.
		if (ApplicationSessionEvent.AuthenticatedApplicationSessionDestroyedEvent.class.isAssignableFrom(event.getClass())) {
			ApplicationSessionEvent.AuthenticatedApplicationSessionDestroyedEvent authSessionDestroyedEvent = 
				(ApplicationSessionEvent.AuthenticatedApplicationSessionDestroyedEvent)event;
			// The cast assumes such events always carry an ApplicationSession as their source; any
			// other source throws ClassCastException.
			ApplicationSession applicationSession = (ApplicationSession)authSessionDestroyedEvent.getSource();
			auditAdministrationService.clearAuditEntriesInfoByApplicationSession(applicationSession.getIdentifier());
		}
	}
}
