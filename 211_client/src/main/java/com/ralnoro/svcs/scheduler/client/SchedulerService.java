package com.ralnoro.svcs.scheduler.client;

import java.util.List;

/**
 * Interface for scheduling services.
 */
public interface SchedulerService
{
    
    /**
     * Method schedule a job. 
     * @param job job for schedule
     * @param trigger trigger for schedule
     * @return schedule information
     * @throws ScheduleException if an error occurs
     */
    public ScheduledJobDescriptor scheduleJob(
            final String scheduleGroup,
            final Schedulable job,
            final JobTrigger trigger)
            throws ScheduleException;
    
    /**
     * Method to reschedule a existing job.
     * 
     * @param scheduledJob existing information from previous scheduled job
     * @param newTrigger trigger for the new schedule
     * @return The new schedule information
     * @throws ScheduleException if update fails
     */
    public ScheduledJobDescriptor rescheduleJob(
            final ScheduledJobDescriptor scheduledJob,
            final JobTrigger newTrigger)
            throws ScheduleException;

    /**
     * Method to delete existing scheduled job.
     * 
     * @param scheduledJob existing information from previous scheduled job
     * @throws ScheduleException if update fails
     */
    public void deleteScheduledJob(
            final ScheduledJobDescriptor scheduledJob) 
            throws ScheduleException;
    
    /**
     * Method to get scheduled job.
     * 
     * @param jobKeyName name of intended scheduled job.
     * @return scheduled job information
     * @throws ScheduleException if operation fails
     */
    public ScheduledJobDescriptor getScheduledJob(
            final String jobKeyName) 
            throws ScheduleException;
    
    /**
     * Method to get all scheduled jobs for current user.
     * 
     * @return List of scheduled job information
     * @throws ScheduleException if operation fails
     */
    public List<ScheduledJobDescriptor> getSchedulesByCurrentUser()
        throws ScheduleException;

    /**
     * Method to get all scheduled jobs for a user.
     * 
     * @param user to get scheduled jobs for
     * @return List of scheduled jobs for given user
     * @throws ScheduleException if operation fails
     */
    public List<ScheduledJobDescriptor> getSchedulesByUser(
            final String user) 
            throws ScheduleException;
    
    /**
     * Returns schedules of every user, unlike getSchedulesByCurrentUser.
     */
    public List<ScheduledJobDescriptor> getAllSchedules()
            throws ScheduleException;
    
    /**
     * Filters all users' schedules down to those of the named job.
     */
    public List<ScheduledJobDescriptor> getAllSchedulesByJob(
            final String jobName)
            throws ScheduleException;
    
    /**
     * Same job filter, limited to schedules of the calling user.
     */
    public List<ScheduledJobDescriptor> getSchedulesByJobByCurrentUser(
            final String jobName)
                    throws ScheduleException;
    
    /**
     * Same job filter for one named user; both arguments narrow the result.
     */
    public List<ScheduledJobDescriptor> getSchedulesByJobByUser(
            final String jobName,
            final String user) 
                    throws ScheduleException;

}
