/*
 * Publishes four schedule post-event classes (update, delete, resume and pause) as subscribable
 * under the "sas:schedule" key, each built with the same type string and the same flag values.
 */
package com.ralnoro.svcs.scheduler.impl;

import com.ralnoro.svcs.messaging.subscription.client.SubscribableEvent;
import com.ralnoro.svcs.messaging.subscription.server.SubscribableEventRegistrar;
import com.ralnoro.svcs.scheduler.server.event.ScheduleEvent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ScheduleEventRegistrar implements SubscribableEventRegistrar
{
  @Override
  public Map<String, List<SubscribableEvent>> getSubscribableEvents() {
    // A new map and list are built on each call, so no state is shared between callers.
    Map<String, List<SubscribableEvent>> map = new HashMap<String, List<SubscribableEvent>>();

    // Schedule events
    List<SubscribableEvent> ps = new ArrayList<SubscribableEvent>();
    String t = "sas:schedule";
    ps.add(new SubscribableEvent(
        ScheduleEvent.ScheduleUpdatePostEvent.class, t, false, true, false));
    ps.add(new SubscribableEvent(
        ScheduleEvent.ScheduleDeletePostEvent.class, t, false, true, false));
    ps.add(new SubscribableEvent(
        ScheduleEvent.ScheduleResumePostEvent.class, t, false, true, false));
    ps.add(new SubscribableEvent(
        ScheduleEvent.SchedulePausePostEvent.class, t, false, true, false));
    // The key is written out again rather than taken from t, so a change to one must be made to
    // both.
    map.put("sas:schedule", ps);
    
    return map;
  }
}
