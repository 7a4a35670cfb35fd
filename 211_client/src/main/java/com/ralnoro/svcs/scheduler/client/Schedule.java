/*
 * Extends a schedule descriptor with the object to run and its trigger. Instances are either built
 * empty or copied from a descriptor. ScheduleManagementService creates, updates and returns them.
 */
package com.ralnoro.svcs.scheduler.client;

import com.ralnoro.svcs.validation.client.Validatable;

import java.io.Serializable;

import javax.validation.Valid;

public class Schedule extends ScheduleDescriptor implements Validatable, Serializable {
    private static final long serialVersionUID = 8508845478256703482L;
    @Valid Schedulable schedulable;
    @Valid ScheduleTrigger trigger;

    public Schedule() {
        super();
    }

    /**
     * Copies only the nine descriptor properties set here and leaves schedulable and trigger null,
     * so callers must set those afterwards. A null argument throws NullPointerException on its
     * first getter call.
     */
    public Schedule(final ScheduleDescriptor scheduleD) {
        setDescription(scheduleD.getDescription());
        setJobKeyGroupName(scheduleD.getJobKeyGroupName());
        setJobKeyName(scheduleD.getJobKeyName());
        setName(scheduleD.getName());
        setStatus(scheduleD.getStatus());
        setOwner(scheduleD.getOwner());
        setScheduledDate(scheduleD.getScheduledDate());
        setJob(scheduleD.getJob());
        setJobName(scheduleD.getJobName());
    }
    
    public Schedulable getSchedulable() {
        return schedulable;
    }
    public void setSchedulable(Schedulable schedulable) {
        this.schedulable = schedulable;
    }
    public ScheduleTrigger getTrigger() {
        return trigger;
    }
    public void setTrigger(ScheduleTrigger trigger) {
        this.trigger = trigger;
    }

}
