package com.ralnoro.svcs.scheduler.server.event;

import com.ralnoro.svcs.event.server.EventListener;

/**
 * Defines schedule events to listen to with listener methods. 
 * 
 */
public interface ScheduleEventListener extends EventListener {

    /**
     * This Event is posted just before a Schedule definition is created
     */
    void onScheduleCreate(ScheduleEvent.ScheduleCreateEvent evt);

    /**
     * This Event is posted after the Schedule definition is successfully created
     */
    void onSchedulePostCreate(ScheduleEvent.ScheduleCreatePostEvent evt);

    /**
     * This Event is posted just before a Schedule definition is about to be updated
     */
    void onScheduleUpdate(ScheduleEvent.ScheduleUpdateEvent evt);

    /**
     * This Event is posted after the Schedule definition is successfully updated
     */
    void onSchedulePostUpdate(ScheduleEvent.ScheduleUpdatePostEvent evt);

    /**
     * This Event is posted just before a Schedule definition is about to be deleted
     */
    void onScheduleDelete(ScheduleEvent.ScheduleDeleteEvent evt);

    /**
     * This Event is posted after the Schedule definition is deleted successfully
     */
    void onSchedulePostDelete(ScheduleEvent.ScheduleDeletePostEvent evt);
}
