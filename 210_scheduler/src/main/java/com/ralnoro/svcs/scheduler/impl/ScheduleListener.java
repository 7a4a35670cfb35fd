/*
 * Quartz scheduler listener that, when Quartz finalizes a trigger, sends a TriggerFinalizedEvent
 * wrapping that trigger through the injected EventSender; every other callback keeps the no-op
 * defaults of SchedulerListenerSupport.
 */
package com.ralnoro.svcs.scheduler.impl;

import com.ralnoro.svcs.event.server.EventSender;
import com.ralnoro.svcs.scheduler.server.event.TriggeEvent;

import org.quartz.Trigger;
import org.quartz.listeners.SchedulerListenerSupport;
import org.springframework.beans.factory.annotation.Required;

public class ScheduleListener extends SchedulerListenerSupport
{
  private EventSender eventSender;

  @Override
  public void triggerFinalized(Trigger t) {
    eventSender.send(new TriggeEvent.TriggerFinalizedEvent(t));
  }

  @Required
  public void setEventSender(EventSender eventSender)
  {
    this.eventSender = eventSender;
  }

}
