/*
 * Records a past firing of a schedule together with whether it ran, and is the type that
 * ScheduleManagementService.createHistoricScheduledOccurrence takes and returns.
 */
package com.ralnoro.svcs.scheduler.client;

import java.util.Date;

/**
 * Class that represents a Historic Scheduled Occurrence
 */
public class HistoricScheduledOccurrence extends ScheduledOccurrence {
    private static final long serialVersionUID = 1L;
    private boolean didRun;

    public HistoricScheduledOccurrence(ScheduleDescriptor sched, Date runDate, boolean _didRun) {
        super(sched, runDate);
        didRun = _didRun;
    }

    public HistoricScheduledOccurrence() {

    }

    public boolean getDidRun() {
        return this.didRun;
    }

    public void setDidRun(boolean newDidRun) {
        this.didRun = newDidRun;
    }

    /**
     * After super.clone(), the schedule, flag and run date are set again from this object. The
     * Date and the descriptor are the same references in both copies, so changing the clone's Date
     * in place also changes the original's.
     */
    @Override
    public HistoricScheduledOccurrence clone() throws CloneNotSupportedException {
        HistoricScheduledOccurrence clone = (HistoricScheduledOccurrence) super.clone();
        clone.setSchedule(this.getSchedule());
        clone.setDidRun(this.getDidRun());
        clone.setRunDate(this.getRunDate());
        return clone;
    }
}
