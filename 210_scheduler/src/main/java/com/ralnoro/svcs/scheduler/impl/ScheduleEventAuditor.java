/*
 * Tells the audit framework which five schedule event classes this auditor handles, and turns each
 * such event into a one-element list holding the AuditInfo the event carries. audit tests the
 * event against the five subclasses in the same order they are registered, casting it and reading
 * getAuditInfo in the first branch that matches; an event matching none of them is cast to the
 * ScheduleEvent base type instead.
 */
package com.ralnoro.svcs.scheduler.impl;

import com.ralnoro.svcs.event.server.Event;
import com.ralnoro.svcs.scheduler.server.event.ScheduleEvent;
import com.ralnoro.svcs.security.audit.server.AuditInfo;
import com.ralnoro.svcs.security.audit.server.EventAuditor;

import java.util.Arrays;
import java.util.List;

/**
 * Audits events that apply to a Schedule
 */
public class ScheduleEventAuditor implements EventAuditor
{
  @Override
  public List<String> getRegisteredEventClasseNames()
  {
    // These names must stay in step with the branches in audit; Arrays.asList gives a fixed-size
    // list, so callers cannot add or remove entries.
    return Arrays.asList(new String[] {
      ScheduleEvent.ScheduleCreateEvent.class.getName(),
      ScheduleEvent.ScheduleUpdateEvent.class.getName(),
      ScheduleEvent.ScheduleDeleteEvent.class.getName(),
      ScheduleEvent.SchedulePauseEvent.class.getName(),
      ScheduleEvent.ScheduleResumeEvent.class.getName(),
    });
  }
  
  @Override
  public List<AuditInfo> audit(Event<?> event)
  {
    if (event instanceof ScheduleEvent.ScheduleCreateEvent) {
      ScheduleEvent.ScheduleCreateEvent e = (ScheduleEvent.ScheduleCreateEvent) event;
      return Arrays.asList(new AuditInfo[] {
        e.getAuditInfo(),
      });
    }
    else if (event instanceof ScheduleEvent.ScheduleUpdateEvent) {
      ScheduleEvent.ScheduleUpdateEvent e = (ScheduleEvent.ScheduleUpdateEvent) event;
      return Arrays.asList(new AuditInfo[] {
          e.getAuditInfo(),
        });
    }
    else if (event instanceof ScheduleEvent.ScheduleDeleteEvent) {
      ScheduleEvent.ScheduleDeleteEvent e = (ScheduleEvent.ScheduleDeleteEvent) event;
      return Arrays.asList(new AuditInfo[] {
          e.getAuditInfo(),
        });
    }
    else if (event instanceof ScheduleEvent.SchedulePauseEvent) {
      ScheduleEvent.SchedulePauseEvent e = (ScheduleEvent.SchedulePauseEvent) event;
      return Arrays.asList(new AuditInfo[] {
          e.getAuditInfo(),
        });
    }
    else if (event instanceof ScheduleEvent.ScheduleResumeEvent) {
      ScheduleEvent.ScheduleResumeEvent e = (ScheduleEvent.ScheduleResumeEvent) event;
      return Arrays.asList(new AuditInfo[] {
          e.getAuditInfo(),
        });
    }
    else {
      // Reached for any other event; one that is not a ScheduleEvent at all fails this cast with
      // ClassCastException.
      ScheduleEvent e = (ScheduleEvent) event;
      return Arrays.asList(new AuditInfo[] {
        e.getAuditInfo(),
      });
    }
  }
}
