/*
 * Connects attachment add and remove events to auditing: it registers those two event class names,
 * then turns each such event into a one-element list holding the event's own audit info.
 */
package com.ralnoro.svcs.attachment.impl;

import com.ralnoro.svcs.attachment.server.event.AttachmentEvent;
import com.ralnoro.svcs.event.server.Event;
import com.ralnoro.svcs.security.audit.server.AuditInfo;
import com.ralnoro.svcs.security.audit.server.EventAuditor;

import java.util.Arrays;
import java.util.List;

public class AttachmentEventAuditor implements EventAuditor {
  @Override
  public List<String> getRegisteredEventClasseNames() {
    return Arrays.asList(
        AttachmentEvent.AttachmentAddEvent.class.getName(),
        AttachmentEvent.AttachmentRemoveEvent.class.getName());
  }

  @Override
  public List<AuditInfo> audit(Event<?> event) {
    // Get the audit info from an attachment event
    AttachmentEvent e = (AttachmentEvent) event;
    // The cast holds only for AttachmentEvent subclasses, so it relies on being called for
    // registered event classes.
    return Arrays.asList(e.getAuditInfo());
  }
}
