package com.ralnoro.svcs.scheduler.server.event;

import com.ralnoro.svcs.event.server.Event;

import org.quartz.Trigger;

/**
 * Super type for events about a Quartz trigger.
 * 
 */

public abstract class TriggeEvent extends Event<Trigger> {

    private static final long serialVersionUID = 1L;

    /**
     * The source is the Quartz Trigger the event concerns.
     */
    public TriggeEvent(Trigger source) {
        super(source);
    }

    /**
     * Raised when a trigger is finalized.
     */
    public static class TriggerFinalizedEvent extends TriggeEvent {

        private static final long serialVersionUID = 1L;

        /**
         * Carries the trigger that was finalized as its source.
         */
        public TriggerFinalizedEvent(Trigger source) {
            super(source);
        }
    }
}
