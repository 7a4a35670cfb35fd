/*
 * Turns membership member-added and member-removed events into audit records, returning the
 * event's own audit info as a single-item list.
 */
package com.ralnoro.svcs.security.membership.impl;

import com.ralnoro.svcs.event.server.Event;
import com.ralnoro.svcs.security.audit.server.AuditInfo;
import com.ralnoro.svcs.security.audit.server.EventAuditor;
import com.ralnoro.svcs.security.membership.server.event.MembershipEvent;

import java.util.Arrays;
import java.util.List;

public class MembershipEventAuditor implements EventAuditor {
    /**
     * {@inheritDoc}
     */
    public List<String> getRegisteredEventClasseNames() {
        return Arrays.asList(MembershipEvent.MemberAddedEvent.class.getName(),
                MembershipEvent.MemberRemovedEvent.class.getName());
    }

    /**
     * {@inheritDoc}
     */
    public List<AuditInfo> audit(Event<?> event) {
        // The cast relies on only the two registered event classes being passed in.
        MembershipEvent e = (MembershipEvent) event;

        return Arrays.asList(e.getAuditInfo());
    }
}
