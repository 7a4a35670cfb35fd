/*
 * Contract for managing schedules and their occurrences: creating, updating, deleting, looking up,
 * listing, pausing and resuming schedules, and querying future and historic occurrences. Schedules
 * are addressed either by a ScheduleDescriptor or by group name plus job key. Delete, pause and
 * resume each come in a single and a list form. Failures surface as ScheduleException, with
 * ObjectNotFoundException added where an existing schedule must be found.
 */
package com.ralnoro.svcs.scheduler.client;

import com.ralnoro.svcs.common.client.ObjectExistsException;
import com.ralnoro.svcs.common.client.ObjectNotFoundException;

import java.util.Date;
import java.util.List;

public interface ScheduleManagementService {
    public Schedule createSchedule(Schedule schedule)
            throws ScheduleException;
    public Schedule updateSchedule(Schedule schedule)
        throws ScheduleException, ObjectNotFoundException;
    /**
     * Takes a single future occurrence rather than a Schedule, yet returns the whole Schedule
     * after the change.
     */
    public Schedule updateScheduleWithExclusion(FutureScheduledOccurrence occurrence)
            throws ObjectNotFoundException, ScheduleException;
    public void deleteSchedule(ScheduleDescriptor schedule)
        throws ScheduleException, ObjectNotFoundException;
    public void deleteSchedules(List<ScheduleDescriptor> schedules)
        throws ScheduleException, ObjectNotFoundException; 
    /**
     * Unlike the exclusion variant, this returns nothing; the boolean and the Date n are passed
     * alongside the occurrence.
     */
    public void updateScheduledOccurrence(
            FutureScheduledOccurrence occurrence,
            boolean suspend,
            Date n)
                    throws ScheduleException, ObjectNotFoundException; 
    /**
     * Returns only the descriptor; getSchedule and getScheduleByDescriptor below return the full
     * Schedule with its schedulable and trigger.
     */
    public ScheduleDescriptor getScheduleDescriptor(String groupName, String jobKey)
        throws ScheduleException, ObjectNotFoundException;
    public Schedule getSchedule(final String groupName, final String jobKey)
        throws ScheduleException, ObjectNotFoundException;
    public Schedule getScheduleByDescriptor(final ScheduleDescriptor scheduleD)
            throws ScheduleException, ObjectNotFoundException;
    public List<ScheduleDescriptor> getAllSchedules() throws ScheduleException;
    public List<ScheduleDescriptor> getSchedules() throws ScheduleException;
    public List<FutureScheduledOccurrence> getFutureOccurrences(
            ScheduledOccurrenceQuery query) throws ScheduleException;
    public List<HistoricScheduledOccurrence> getHistoricOccurrences(
            ScheduledOccurrenceQuery query) throws ScheduleException;
    public List<FutureScheduledOccurrence> getAllFutureOccurrences(
            ScheduledOccurrenceQuery query) throws ScheduleException;
    public List<HistoricScheduledOccurrence> getAllHistoricOccurrences(
            ScheduledOccurrenceQuery query) throws ScheduleException;
    /**
     * The only method here that declares no ScheduleException; ObjectExistsException is its sole
     * checked failure.
     */
    public HistoricScheduledOccurrence createHistoricScheduledOccurrence(
            HistoricScheduledOccurrence occurrenceToAdd) throws ObjectExistsException;
    /**
     * Unlike resumeSchedule, the pause methods declare no ObjectNotFoundException, so callers only
     * handle ScheduleException.
     */
    public void pauseSchedule(ScheduleDescriptor schedule)
            throws ScheduleException;
    public void pauseSchedules(List<ScheduleDescriptor> schedule)
            throws ScheduleException;
    public void resumeSchedule(ScheduleDescriptor schedule)
            throws ScheduleException, ObjectNotFoundException;
    public void resumeSchedules(List<ScheduleDescriptor> schedule)
            throws ScheduleException, ObjectNotFoundException;
}
