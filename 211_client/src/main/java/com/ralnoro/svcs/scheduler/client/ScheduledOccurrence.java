/*
 * Abstract base for one occurrence of a schedule, pairing a ScheduleDescriptor with the Date it
 * runs on. The future and historic subclasses add their own state. They either pass both values to
 * the two-argument constructor or use the empty one and set them later; neither constructor
 * rejects null.
 */
package com.ralnoro.svcs.scheduler.client;

import com.ralnoro.svcs.common.client.AbstractRevisionable;
import com.ralnoro.svcs.validation.client.Validatable;

import java.util.Date;

/**
 * Class that represents a Scheduled Occurrence
 */
public abstract class ScheduledOccurrence extends AbstractRevisionable implements Validatable {
    private static final long serialVersionUID = 1L;
    private ScheduleDescriptor schedule;
    private Date runDate;

    public ScheduledOccurrence(ScheduleDescriptor sched, Date _runDate) {
        this.schedule = sched;
        this.runDate = _runDate;
    }

    public ScheduledOccurrence() {

    }

    public Date getRunDate() {
        return runDate;
    }

    /**
     * Stores the caller's Date reference as is, so later changes to that Date show through
     * getRunDate.
     */
    public void setRunDate(Date runDate) {
        this.runDate = runDate;
    }

    public void setSchedule(ScheduleDescriptor schedule) {
        this.schedule = schedule;
    }

    public ScheduleDescriptor getSchedule() {
        return schedule;
    }
}
