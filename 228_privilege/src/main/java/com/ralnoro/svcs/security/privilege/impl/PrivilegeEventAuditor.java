/*
 * Turns privilege added and removed events into audit records by returning the AuditInfo each
 * event already carries.
 */
package com.ralnoro.svcs.security.privilege.impl;

import com.ralnoro.svcs.event.server.Event;
import com.ralnoro.svcs.security.audit.server.AuditInfo;
import com.ralnoro.svcs.security.audit.server.EventAuditor;
import com.ralnoro.svcs.security.privilege.server.event.PrivilegeEvent;

import java.util.Arrays;
import java.util.List;

/**
 * The <code>PrivilegeEventAuditor</code> is the listener for privilege added and removed events
 */
public class PrivilegeEventAuditor implements EventAuditor {

  /**
   * Registers only the two main event classes; the post events are not listed.
   */
  public List<String> getRegisteredEventClasseNames() {
    return Arrays.asList(PrivilegeEvent.PrivilegeAddedEvent.class.getName(), PrivilegeEvent.PrivilegeRemovedEvent.class.getName());
  }

  public List<AuditInfo> audit(Event<?> event) {
    // The cast requires a PrivilegeEvent; any other event type fails with ClassCastException.
    PrivilegeEvent e = (PrivilegeEvent)event;
    return Arrays.asList(e.getAuditInfo());
  }
}
