/*
 * Tells the audit framework which user event classes to audit, by fully qualified class name, and
 * builds their audit records from the event itself. UserActivateEvent and UserDeactivateEvent are
 * not registered.
 */
package com.ralnoro.svcs.security.user.impl;

import com.ralnoro.svcs.event.server.Event;
import com.ralnoro.svcs.security.audit.server.AuditInfo;
import com.ralnoro.svcs.security.audit.server.EventAuditor;
import com.ralnoro.svcs.security.user.server.event.UserEvent;

import java.util.Arrays;
import java.util.List;

public class UserEventAuditor implements EventAuditor {

  public static final String ACTION_LEAD_CHANGED = "leadChanged";
  public static final String TYPE_ATTRIBUTE_LEAD = "lead";
  
  public List<String> getRegisteredEventClasseNames() {
    return Arrays.asList(
        UserEvent.UserCreateEvent.class.getName(), 
        UserEvent.UserUpdateEvent.class.getName(), 
        UserEvent.UserDeleteEvent.class.getName(), 
        UserEvent.UserAccountUpdateEvent.class.getName(), 
        UserEvent.UserPasswordUpdateEvent.class.getName(), 
        UserEvent.UserLockEvent.class.getName(), 
        UserEvent.UserUnlockEvent.class.getName(), 
        UserEvent.UserLogonEvent.class.getName(), 
        UserEvent.UserLogonFailedEvent.class.getName(), 
        UserEvent.UserLogoffEvent.class.getName(), 
        UserEvent.UserTimeoutEvent.class.getName()
      );
  }

  /**
   * The cast assumes only registered UserEvent instances arrive; any other event throws
   * ClassCastException. The result is the fixed-size list Arrays.asList builds from what
   * getAuditInfo returns.
   */
  public List<AuditInfo> audit(Event<?> event) {
    UserEvent e = (UserEvent)event;
    return Arrays.asList(((UserEvent)e).getAuditInfo());
  }
}
