/*
 * Audits lead assignment events. It registers the class name of LeadEvent.LeadAssignmentEvent, and
 * for each event it receives it returns that event's own AuditInfo as a single-element list.
 */
package com.ralnoro.svcs.common.impl;

import com.ralnoro.svcs.common.server.LeadEvent;
import com.ralnoro.svcs.event.server.Event;
import com.ralnoro.svcs.security.audit.server.AuditInfo;
import com.ralnoro.svcs.security.audit.server.EventAuditor;

import java.util.Arrays;
import java.util.List;

public class LeadEventAuditor implements EventAuditor {

    public static final String ACTION_LEAD_CHANGED = "leadChanged";

    public static final String TYPE_ATTRIBUTE_LEAD = "lead";

    public static final String TYPE_ATTRIBUTE_LEAD_NAME = "Lead";

    /*
     * (non-Javadoc)
     *
     * @see com.ralnoro.svcs.security.audit.server.EventAuditor#
     * getRegisteredEventClasseNames()
     */
    @Override
    public List<String> getRegisteredEventClasseNames() {

        // A single-element list made by Arrays.asList, which is fixed in size.
        return Arrays.asList(LeadEvent.LeadAssignmentEvent.class.getName());
    }

    @SuppressWarnings("cast")
    @Override
    public List<AuditInfo> audit(final Event<?> event) {

        // Any event that is not a LeadAssignmentEvent fails here with a ClassCastException.
        final LeadEvent.LeadAssignmentEvent e = (LeadEvent.LeadAssignmentEvent) event;

        return Arrays.asList(e.getAuditInfo());
    }
}
