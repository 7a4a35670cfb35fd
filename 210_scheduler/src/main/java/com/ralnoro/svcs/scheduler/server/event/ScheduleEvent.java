package com.ralnoro.svcs.scheduler.server.event;

import com.ralnoro.svcs.event.server.AuditInfoEvent;
import com.ralnoro.svcs.event.server.stereotype.CreateEvent;
import com.ralnoro.svcs.event.server.stereotype.CreatePostEvent;
import com.ralnoro.svcs.event.server.stereotype.DeleteEvent;
import com.ralnoro.svcs.event.server.stereotype.DeletePostEvent;
import com.ralnoro.svcs.event.server.stereotype.UpdateEvent;
import com.ralnoro.svcs.event.server.stereotype.UpdatePostEvent;
import com.ralnoro.svcs.scheduler.client.Schedule;
import com.ralnoro.svcs.scheduler.client.ScheduleDescriptor;
import com.ralnoro.svcs.security.audit.server.AuditInfo;

/**
 * Super type representing all the events sent by scheduler.
 *
 */

public abstract class ScheduleEvent extends AuditInfoEvent<ScheduleDescriptor> {

    private static final long serialVersionUID = 1L;

    /**
     * Every scheduler event carries the schedule descriptor as its source, plus the audit info for
     * the change.
     */
    public ScheduleEvent(ScheduleDescriptor source, AuditInfo auditInfo) {
        super(source, auditInfo);
    }

    /**
     * This Event is posted just before a Schedule is created
     */
    public static class ScheduleCreateEvent extends ScheduleEvent implements CreateEvent {

        /**
         * Each nested event keeps its own serialVersionUID, so every subclass has a stable
         * serialized form.
         */
        private static final long serialVersionUID = 1L;

        public ScheduleCreateEvent(ScheduleDescriptor source, AuditInfo auditInfo) {
            super(source, auditInfo);
        }
    }

    /**
     * This Event is posted just after a Schedule is created
     */
    public static class ScheduleCreatePostEvent extends ScheduleEvent implements CreatePostEvent {

        private static final long serialVersionUID = 1L;

        public ScheduleCreatePostEvent(ScheduleDescriptor source, AuditInfo auditInfo) {
            super(source, auditInfo);
        }
    }

    /**
     * This Event is posted just before a Schedule definition is about to be updated.
     */
    public static class ScheduleUpdateEvent extends ScheduleEvent implements UpdateEvent<ScheduleDescriptor> {

        private static final long serialVersionUID = 1L;
        /**
         * Unlike the post-update event, this holds a Schedule rather than a ScheduleDescriptor,
         * alongside the descriptor source.
         */
        private final Schedule updatedSource;

        public ScheduleUpdateEvent(ScheduleDescriptor source, Schedule updatedSource, AuditInfo auditInfo) {
            super(source, auditInfo);
            this.updatedSource = updatedSource;
        }

        /**
         * Returns whatever was passed as the constructor's second argument.
         */
        public Schedule getPreviousSource() {
            return updatedSource;
        }
    }

    /**
     * This Event is posted just after a Schedule definition is updated
     */
    public static class ScheduleUpdatePostEvent extends ScheduleEvent implements UpdatePostEvent<ScheduleDescriptor> {

        private static final long serialVersionUID = 1L;
        /**
         * This is the second descriptor supplied by the poster. The source field holds the first.
         */
        private final ScheduleDescriptor updatedSource;

        public ScheduleUpdatePostEvent(ScheduleDescriptor source, ScheduleDescriptor updatedSource, AuditInfo auditInfo) {
            super(source, auditInfo);
            this.updatedSource = updatedSource;
        }

        public ScheduleDescriptor getPreviousSource() {
            return updatedSource;
        }
    }

    /**
     * This Event is posted just before a Schedule definition is about to be deleted
     */
    public static class ScheduleDeleteEvent extends ScheduleEvent implements DeleteEvent {

        private static final long serialVersionUID = 1L;

        public ScheduleDeleteEvent(ScheduleDescriptor source, AuditInfo auditInfo) {
            super(source, auditInfo);
        }

        /**
         * Always true: these delete events are posted only for explicit deletion of a schedule
         * definition.
         */
        public boolean isExplicit() {
            return true;
        }
    }

    /**
     * This Event is posted just after a Schedule definition is deleted
     */
    public static class ScheduleDeletePostEvent extends ScheduleEvent implements DeletePostEvent {

        private static final long serialVersionUID = 1L;

        public ScheduleDeletePostEvent(ScheduleDescriptor source, AuditInfo auditInfo) {
            super(source, auditInfo);
        }

        /**
         * Always true, matching the pre-delete event.
         */
        public boolean isExplicit() {
            return true;
        }
    }

    /**
     * This Event is posted just before a Schedule is about to be made active
     */
    public static class ScheduleResumeEvent extends ScheduleEvent {

        /**
         * The resume and pause events implement no create, update or delete stereotype.
         * ScheduleEventListenerAdapter has no route for them.
         */
        private static final long serialVersionUID = 1L;

        public ScheduleResumeEvent(ScheduleDescriptor source, AuditInfo auditInfo) {
            super(source, auditInfo);
        }
    }

    /**
     * This Event is posted just after a Schedule is made active
     */
    public static class ScheduleResumePostEvent extends ScheduleEvent {

        private static final long serialVersionUID = 1L;

        public ScheduleResumePostEvent(ScheduleDescriptor source, AuditInfo auditInfo) {
            super(source, auditInfo);
        }
    }

    /**
     * This Event is posted just before a Schedule is about to be paused
     */
    public static class SchedulePauseEvent extends ScheduleEvent {
        private static final long serialVersionUID = 1L;

        public SchedulePauseEvent(ScheduleDescriptor source, AuditInfo auditInfo) {
            super(source, auditInfo);
        }
    }

    /**
     * This Event is posted just after a Schedule is paused
     */
    public static class SchedulePausePostEvent extends ScheduleEvent {
        private static final long serialVersionUID = 1L;

        public SchedulePausePostEvent(ScheduleDescriptor source, AuditInfo auditInfo) {
            super(source, auditInfo);
        }
    }
}
