/*
 * Routes scheduler events to typed callbacks. onEvent checks the concrete ScheduleEvent subtype
 * and calls the matching method, whose default here does nothing, so subclasses override only the
 * callbacks they need. Events that are not ScheduleEvents are ignored without error.
 */
package com.ralnoro.svcs.scheduler.server.event;

import com.ralnoro.svcs.event.server.Event;

/**
 * Scheduler specific listener which routes the event to correct method and the default implementation of it is NOOP
 * 
 *
 */
public abstract class ScheduleEventListenerAdapter implements ScheduleEventListener {

    /**
     * Declared final, so subclasses cannot replace this routing. Only the six create, update and
     * delete types have branches. Any other ScheduleEvent subtype, such as the pause and resume
     * events, raises IllegalStateException rather than being dropped.
     */
    public final void onEvent(Event<?> event) {
        if (event instanceof ScheduleEvent) {
            if (event instanceof ScheduleEvent.ScheduleCreateEvent) {
                onScheduleCreate((ScheduleEvent.ScheduleCreateEvent) event);
            }
            else if (event instanceof ScheduleEvent.ScheduleCreatePostEvent) {
                onSchedulePostCreate((ScheduleEvent.ScheduleCreatePostEvent) event);
            }
            else if (event instanceof ScheduleEvent.ScheduleUpdateEvent) {
                onScheduleUpdate((ScheduleEvent.ScheduleUpdateEvent) event);
            }
            else if (event instanceof ScheduleEvent.ScheduleUpdatePostEvent) {
                onSchedulePostUpdate((ScheduleEvent.ScheduleUpdatePostEvent) event);
            }
            else if (event instanceof ScheduleEvent.ScheduleDeleteEvent) {
                onScheduleDelete((ScheduleEvent.ScheduleDeleteEvent) event);
            }
            else if (event instanceof ScheduleEvent.ScheduleDeletePostEvent) {
                onSchedulePostDelete((ScheduleEvent.ScheduleDeletePostEvent) event);
            }
            else
                throw new IllegalStateException("Unknown event cannot be routed " + event);
        }
    }

    /**
     * Each callback below is an empty default, and overriding one leaves the others unchanged.
     */
    public void onScheduleCreate(ScheduleEvent.ScheduleCreateEvent evt) {
    }

    public void onSchedulePostCreate(ScheduleEvent.ScheduleCreatePostEvent evt) {
    }

    public void onScheduleUpdate(ScheduleEvent.ScheduleUpdateEvent evt) {
    }

    public void onSchedulePostUpdate(ScheduleEvent.ScheduleUpdatePostEvent evt) {
    }

    public void onScheduleDelete(ScheduleEvent.ScheduleDeleteEvent evt) {
    }

    public void onSchedulePostDelete(ScheduleEvent.ScheduleDeletePostEvent evt) {
    }
}
