/*
 * String keys for schedule, job and trigger properties, grouped as schedule metadata, trigger
 * settings, and dates with audit fields. Any code reading or writing one of these properties must
 * use the identical string.
 */
package com.ralnoro.svcs.scheduler.client;

/**
 * Constants names for scheduler properties.
 */
public interface SchedulerConstants {


    /**
     * Interface fields are implicitly public, static and final; the modifiers here only restate
     * that.
     */
    public static final String SCHEDULED_OWNER_KEY = "scheduleOwner";
    public static final String SCHEDULED_DATE_KEY = "scheduledDate";
    public static final String SCHEDULE_USER_DEFINED_NAME_KEY = "scheduleName";
    public static final String SCHEDULE_JOB_KEY = "job";
    public static final String SCHEDULE_JOB_NAME_KEY = "jobName";
    public static final String SCHEDULE_DESCRIPTION = "description";
    public static final String SCHEDULE_JOB_PARAMETERS_KEY = "jobParameters";
    /**
     * Same names as the jobKeyName and jobKeyGroupName properties that Schedule's copy constructor
     * reads from a ScheduleDescriptor.
     */
    public static final String SCHEDULE_JOB_KEY_NAME = "jobKeyName";
    public static final String SCHEDULE_JOB_KEY_GROUP_NAME = "jobKeyGroupName";
    public static final String SCHEDULED_JOB_RUNAS_USER_KEY = "runAsUser";

    /** Trigger Property Keys **/
    public static final String SCHEDULE_TRIGGER_TYPE_KEY = "triggerType";
    public static final String SCHEDULE_REPEAT_FOREVER = "repeatForever";
    public static final String SCHEDULE_REPEAT_INTERVAL = "repeatInterval";
    /**
     * Both the constant name and its value use the spelling Occurences, and keys are matched by
     * exact string, so any rename must change every place that uses it.
     */
    public static final String SCHEDULE_NUMBER_OCCURENCES = "numberOccurences";
    public static final String SCHEDULE_DAYS_OF_WEEK = "daysOfWeek";


    /**
     * Keys for the schedule's date range and for who deleted or modified it and when.
     */
    public static final String SCHEDULE_START_DATE = "startDate";
    public static final String SCHEDULE_END_DATE = "endDate";
    public static final String SCHEDULE_DELETED_BY = "deletedBy";
    public static final String SCHEDULE_DELETED_DATE = "deletedDate";
    public static final String SCHEDULE_MODIFIED_BY = "modifiedBy";
    public static final String SCHEDULE_MODIFIED_DATE = "modifiedDate";
    public static final String SCHEDULE_STATUS = "status";
}
