/*
 * Lets the audit framework record organization events. It names the create, update and rename
 * event classes it handles. Given one of those events, it returns a one-element list holding the
 * AuditInfo the event already carries.
 */
package com.ralnoro.svcs.organization.impl;

import com.ralnoro.svcs.event.server.Event;
import com.ralnoro.svcs.organization.server.event.OrganizationEvent;
import com.ralnoro.svcs.security.audit.server.AuditInfo;
import com.ralnoro.svcs.security.audit.server.EventAuditor;

import java.util.Arrays;
import java.util.List;

/**
 * Auditor for OrganizationEvents.
 */
public class OrganizationEventAuditor implements EventAuditor {
    @Override
    public List<String> getRegisteredEventClasseNames() {
        return Arrays.asList(
                OrganizationEvent.OrganizationCreateEvent.class.getName(),
                OrganizationEvent.OrganizationUpdateEvent.class.getName(),
                OrganizationEvent.OrganizationRenameEvent.class.getName());
    }

    @Override
    public List<AuditInfo> audit(Event<?> event) {
        // The cast holds only for events of the three registered classes; any other Event subtype
        // passed here throws ClassCastException.
        OrganizationEvent e = (OrganizationEvent) event;
        return Arrays.asList(e.getAuditInfo());
    }
}
