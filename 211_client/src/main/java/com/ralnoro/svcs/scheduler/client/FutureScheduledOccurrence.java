/*
 * Holds one future firing of a schedule: on top of the inherited schedule descriptor and run date,
 * it keeps a boolean flag and the fire times before and after this occurrence. The full
 * constructor hands the schedule and run date to ScheduledOccurrence and stores the other three
 * values itself. ScheduleManagementService returns this type from its future-occurrence queries
 * and takes it for exclusions and occurrence updates.
 */
package com.ralnoro.svcs.scheduler.client;

import java.util.Date;

/**
 * Class that represents a Future Scheduled Occurrence
 */
public class FutureScheduledOccurrence extends ScheduledOccurrence {
    private static final long serialVersionUID = 1L;
    private boolean isNext;
    private Date previousFireTime;
    private Date nextFireTime;

    public FutureScheduledOccurrence(
            ScheduleDescriptor sched,
            Date runDate,
            boolean isNext,
            Date previousFireTime,
            Date nextFireTime) {
        super(sched, runDate);
        this.isNext = isNext;
        this.previousFireTime = previousFireTime;
        this.nextFireTime = nextFireTime;
    }

    /**
     * Leaves the flag false and both fire times null, so callers fill the object through the
     * setters.
     */
    public FutureScheduledOccurrence() {
    }

    public boolean getIsNext() {
        return isNext;
    }

    public void setIsNext(boolean isNext) {
        this.isNext = isNext;
    }

    public Date getPreviousFireTime() {
        return previousFireTime;
    }

    public void setPreviousFireTime(Date previousFireTime) {
        this.previousFireTime = previousFireTime;
    }

    public Date getNextFireTime() {
        return nextFireTime;
    }

    public void setNextFireTime(Date nextFireTime) {
        this.nextFireTime = nextFireTime;
    }
}
