/*
 * Turns the three attribute-definition events for update, create and delete into audit records by
 * returning the AuditInfo each event already carries.
 */
package com.ralnoro.svcs.type.impl;

import com.ralnoro.svcs.event.server.Event;
import com.ralnoro.svcs.security.audit.server.AuditInfo;
import com.ralnoro.svcs.security.audit.server.EventAuditor;
import com.ralnoro.svcs.type.server.event.TypeEvent;

import java.util.Arrays;
import java.util.List;

public class TypeEventAuditor implements EventAuditor {
  @Override
  public List<String> getRegisteredEventClasseNames() {
    return Arrays.asList(
      TypeEvent.AttributeDefinitionUpdateEvent.class.getName(),
      TypeEvent.AttributeDefinitionCreateEvent.class.getName(),
      TypeEvent.AttributeDefinitionDeleteEvent.class.getName()
    );
  }

  @Override
  public List<AuditInfo> audit(Event<?> event) {
    // The cast expects only the registered TypeEvent subclasses; any other event throws
    // ClassCastException.
    TypeEvent e = (TypeEvent) event;
    return Arrays.asList(e.getAuditInfo());
  }
}
