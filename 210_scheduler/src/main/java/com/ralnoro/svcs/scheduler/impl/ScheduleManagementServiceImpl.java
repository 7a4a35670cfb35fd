/*
 * Keeps user-defined schedules as Quartz jobs and rebuilds Schedule and ScheduleDescriptor objects
 * from what is stored in each job's and trigger's data maps. Each job is driven by one main
 * trigger whose name and group equal the job's key: the schedule id and the creating user's id.
 * Every public operation first checks the caller's scheduler privileges against the owner recorded
 * in the job data. It then changes the Quartz store and, only after that succeeds, records audit
 * details and sends a paired transactional event. Trigger building, last-run-date calculation and
 * cron building are shared by the create, update, resume and occurrence-exclusion paths, so data
 * map keys written in one place must match those read back elsewhere. The scheduler field stays
 * null until the first context refresh creates and starts Quartz, and destroy shuts it down.
 */
package com.ralnoro.svcs.scheduler.impl;

import com.ralnoro.svcs.common.client.ObjectExistsException;
import com.ralnoro.svcs.common.client.ObjectNotFoundException;
import com.ralnoro.svcs.content.synchronization.client.TypedVersionSpecification;
import com.ralnoro.svcs.event.server.Event;
import com.ralnoro.svcs.event.server.EventListener;
import com.ralnoro.svcs.event.server.EventSender;
import com.ralnoro.svcs.event.server.TransactionalEvent;
import com.ralnoro.svcs.job.client.JobParameter.ParameterType;
import com.ralnoro.svcs.job.client.ParameterValue;
import com.ralnoro.svcs.job.client.ScheduleJobInfo;
import com.ralnoro.svcs.job.server.scheduler.SchedulableJob;
import com.ralnoro.svcs.messaging.subscription.client.SubscriptionService;
import com.ralnoro.svcs.resource.client.Resource;
import com.ralnoro.svcs.resource.server.URIUtility;
import com.ralnoro.svcs.scheduler.client.FutureScheduledOccurrence;
import com.ralnoro.svcs.scheduler.client.HistoricScheduledOccurrence;
import com.ralnoro.svcs.scheduler.client.Schedulable;
import com.ralnoro.svcs.scheduler.client.Schedule;
import com.ralnoro.svcs.scheduler.client.ScheduleDescriptor;
import com.ralnoro.svcs.scheduler.client.ScheduleDescriptor.ScheduleStatus;
import com.ralnoro.svcs.scheduler.client.ScheduleException;
import com.ralnoro.svcs.scheduler.client.ScheduleManagementService;
import com.ralnoro.svcs.scheduler.client.ScheduleTrigger;
import com.ralnoro.svcs.scheduler.client.ScheduleTrigger.DayOfWeek;
import com.ralnoro.svcs.scheduler.client.ScheduleTrigger.TriggerType;
import com.ralnoro.svcs.scheduler.client.ScheduledOccurrenceQuery;
import com.ralnoro.svcs.scheduler.client.SchedulerPrivileges;
import com.ralnoro.svcs.scheduler.impl.dao.HistoricScheduledOccurrenceDao;
import com.ralnoro.svcs.scheduler.server.event.ScheduleEvent;
import com.ralnoro.svcs.scheduler.server.event.TriggeEvent;
import com.ralnoro.svcs.security.audit.server.AuditInfo;
import com.ralnoro.svcs.security.audit.server.AuditUtils;
import com.ralnoro.svcs.security.authentication.client.ClientSecurityContext;
import com.ralnoro.svcs.security.authentication.impl.ServerSecurityContext;
import com.ralnoro.svcs.security.authentication.server.RunAsContext;
import com.ralnoro.svcs.security.authentication.server.RunAsManager;
import com.ralnoro.svcs.security.authorization.server.AccessDecisionManager;
import com.ralnoro.svcs.security.privilege.client.Privilege;
import com.ralnoro.svcs.utils.DateUtils;

import java.text.DateFormat;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Properties;
import java.util.Set;
import java.util.UUID;

import org.apache.commons.io.FilenameUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.quartz.CronScheduleBuilder;
import org.quartz.DateBuilder;
import org.quartz.Job;
import org.quartz.JobBuilder;
import org.quartz.JobDataMap;
import org.quartz.JobDetail;
import org.quartz.JobKey;
import org.quartz.Scheduler;
import org.quartz.SchedulerException;
import org.quartz.SchedulerFactory;
import org.quartz.SimpleScheduleBuilder;
import org.quartz.Trigger;
import org.quartz.Trigger.TriggerState;
import org.quartz.TriggerBuilder;
import org.quartz.TriggerKey;
import org.quartz.TriggerUtils;
import org.quartz.impl.StdSchedulerFactory;
import org.quartz.impl.calendar.CronCalendar;
import org.quartz.impl.matchers.GroupMatcher;
import org.quartz.spi.OperableTrigger;
import org.springframework.beans.factory.DisposableBean;
import org.springframework.beans.factory.annotation.Required;
import org.springframework.context.ApplicationListener;
import org.springframework.context.MessageSource;
import org.springframework.context.event.ContextRefreshedEvent;
import org.springframework.context.support.MessageSourceAccessor;
import org.springframework.scheduling.SchedulingException;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.Assert;

/**
 * Default implementation of the ScheduleManagementService using Quartz for scheduling and triggering
 * currently scheduled jobs.
 * 
 * A schedule is a thin anemic object representing a Quartz job.  The schedule manager stores the user defined information along with the schedulable job
 * in the quartz job such that it can be reconstructed for display.
 * 
 * A schedule trigger is thin anemic object representing a Quartz trigger.  The schedule trigger is used to map the job to a the repeating pattern 
 * for its occurrence.  Upon deleting a job, the associated trigger is deleted from quartz as well.
 *  
 * Taking the lead from Spring, the scheduler is started explicitly shortly after the ApplicationContext has been refreshed.  If an exception occurs
 * when starting the job, the exception is logged to the application logging mechanism.
 * 
 * @see ScheduleManagementService
 *
 */

public class ScheduleManagementServiceImpl implements ScheduleManagementService, EventListener, ApplicationListener<ContextRefreshedEvent>, DisposableBean {
    /**
     * Logger for the class; the error paths log the Quartz message and then rethrow a
     * ScheduleException that carries only a localized text, so the log is where the underlying
     * cause is kept.
     */
    private final Log log = LogFactory.getLog(ScheduleManagementServiceImpl.class);

    // Internal Quartz scheduler
    private Scheduler scheduler;

    // Access decision manager to determine if the user has privileges
    private AccessDecisionManager accessDecisionManager;

    // Helper class to help with schedule validation and execution
    private ScheduleJobHelper scheduleJobHelper;

    // Event sent handler
    private EventSender eventSender;

    // MessageSource and Accessor to obtain localized messages
    private MessageSourceAccessor messageSource;

    // Service method to delete subscription
    private SubscriptionService subscriptionService;

    // For saving historical (scheduled and ran) occurrences
    private HistoricScheduledOccurrenceDao historicScheduledOccurrenceDao;

    // To listen for completed triggers
    private ScheduleListener scheduleListener;

    // RunAsManager
    private RunAsManager runAsManager;

    // Configuration properties to use when creating scheduler
    private Properties properties;

    // Time (in seconds) to delay scheduler startup.
    private int startupDelay = 0;

    // Used to flag that the ContextRefreshed event processing as occurred.
    private boolean initialized = false;

    // Attribute labels used in audit details
    private static final String ATTRIBUTE_SCHEDULE_NAME = "Name";
    /**
     * Labels paired with machine keys in the audit details; the create and update paths pass them
     * to AuditUtils.addAuditDetail next to the old and new values, so changing a label changes
     * what audit readers see but not the detail keys.
     */
    private static final String ATTRIBUTE_SCHEDULE_DESCRIPTION = "Description";
    private static final String ATTRIBUTE_TRIGGER_TYPE = "Trigger type";
    private static final String ATTRIBUTE_TRIGGER_START_DATE = "Start date";
    private static final String ATTRIBUTE_TRIGGER_END_DATE = "End date";
    private static final String ATTRIBUTE_TRIGGER_RECURRENCE_PATTERN="Every";
    private static final String ATTRIBUTE_TRIGGER_NUM_OCCS = "Number of occurrences";
    private static final String ATTRIBUTE_TRIGGER_REPEAT_FOREVER = "Repeat forever";
    private static final String ATTRIBUTE_TRIGGER_RUN_DATE = "Occurrence date ";
    private static final String ATTRIBUTE_TRIGGER_JOB_NAME = "Job name";
    private static final String ATTRIBUTE_TRIGGER_JOB_LOCATION = "Job location";
    private static final String ATTRIBUTE_TRIGGER_JOB_VERSION = "Job version";
    /**
     * Joined with a space to the parameter name, so a parameter named region is labelled "Job
     * parameter region"; file and folder parameters then add one of the suffixes below.
     */
    private static final String ATTRIBUTE_TRIGGER_JOB_PARAMETER_PREFIX = "Job parameter";

    /**
     * Suffixes appended after the parameter label for file and folder parameters, giving three
     * details per file parameter (name, location, version) and two per folder parameter (name,
     * location).
     */
    private static final String JOB_PARAMETER_NAME = "name";
    private static final String JOB_PARAMETER_LOCATION = "location";
    private static final String JOB_PARAMETER_VERSION = "version";

    /**
     * Handed to the access decision manager on every privilege check; it is separate from the
     * injected messageSource accessor, which supplies the texts of the ScheduleExceptions thrown
     * here.
     */
    private final MessageSource messages = new SchedulerMessages();

    /**
     * Inject a properties object using DI.  This method will override the default scheduler configuration.
     * @param properties Properties to override default scheduler configuration parameters
     */
    @Required
    public void setSchedulerConfiguration(Properties properties) {
        // Only stored here; the properties reach Quartz when StdSchedulerFactory is built in
        // onApplicationEvent, so changing them after the first context refresh has no effect on
        // the running scheduler.
        this.properties = properties;
    }

    /**
     * Reference to the accessDecisionManager used to check privileges for the current user
     * @param accessDecisionManager AccessDecisionManager used to determine if the user has privileges
     */
    @Required
    public void setAccessDecisionManager(AccessDecisionManager accessDecisionManager) {
        // Used by checkPrivileges and by the methods that demand the manage-all privilege
        // directly; a denied check surfaces from this manager rather than as a return value.
        this.accessDecisionManager = accessDecisionManager;
    }

    /**
     * Reference to the ScheduleJobHelper used to perform common operations on jobs, such as jobUri
     * validation.
     * @param scheduleJobHelper
     */
    @Required
    public void setScheduleJobHelper(ScheduleJobHelper scheduleJobHelper) {
        // Decides whether a schedulable or job resource is valid for the current user; create and
        // update refuse invalid ones, and descriptors built from stored jobs are marked with a
        // warning status instead.
        this.scheduleJobHelper = scheduleJobHelper;
    }

    /**
     * Reference to the eventSender used to send events when the schedule is updated, deleted, created, etc.
     * @param eventSender
     */
    @Required
    public void setEventSender(EventSender eventSender) {
        // Every successful create, update, delete, pause, resume and occurrence change sends its
        // event pair through this sender.
        this.eventSender = eventSender;
    }

    /**
     * Reference to the runAsManager. This will be used to make sure the code is run as the system user.
     * @param runAsManager
     */
    @Required
    public void setRunAsManager(RunAsManager runAsManager) {
        // onEvent uses this to run subscription clean-up as the system user, whoever owns the
        // finished schedule.
        this.runAsManager = runAsManager;
    }

    /**
     * Set the ScheduleListener that is needed to clean up deleted schedules.
     * @param scheduleListener
     */
    @Required
    public void setScheduleListener(ScheduleListener scheduleListener) {
        // Registered as a Quartz scheduler listener in onApplicationEvent, as soon as the
        // scheduler exists and before it starts.
        this.scheduleListener = scheduleListener;
    }

    // Set subscription service to delete a subscription if the parent schedule is deleted.
    @Required
    public void setSubscriptionService(SubscriptionService subscriptionService) {
        // onEvent deletes subscriptions by schedule identifier through this service when a trigger
        // will fire no more.
        this.subscriptionService = subscriptionService;
    }

    /**
     * Set the messages reference from local scheduler messages
     * @param messageSource MessageSource from the schedule.messages properties file
     */
    @Required
    public void setMessageSource(MessageSource messageSource) {
        // Wrapped in an accessor so callers can look up a message by code and arguments without
        // passing a locale each time.
        this.messageSource = new MessageSourceAccessor(messageSource);
    }

    /**
     * Set the dao for access to persisted Historic ScheduledOccurrences.
     *
     * @param historicScheduledOccurrenceDao The dao used to persist Historic ScheduledOccurrences.
     */
    @Required
    public void setHistoricScheduledOccurrenceDao(
            HistoricScheduledOccurrenceDao historicScheduledOccurrenceDao) {
        // Source of past occurrences for the historic-occurrence queries and target of
        // createHistoricScheduledOccurrence.
        this.historicScheduledOccurrenceDao = historicScheduledOccurrenceDao;
    }
    
    /**
     * Sets the delay time when starting the scheduler upon application startup.  If this value is set to 0, the scheduler will
     * start with no delay.  This value is specified in seconds. 
     * @param startupDelay Time (in seconds) to delay scheduler startup
     */
    public void setStartupDelay(int startupDelay) {
        // Read by onApplicationEvent: zero or a negative value starts Quartz on the calling
        // thread, while a positive value hands the start to a daemon thread that first sleeps that
        // many seconds.
        this.startupDelay = startupDelay;
    }


    /**
     * Returns the created schedule.
     * @see com.ralnoro.svcs.scheduler.client.ScheduleManagementService#createSchedule(com.ralnoro.svcs.scheduler.client.Schedule)
     */
    @Transactional
    public Schedule createSchedule(Schedule sched) throws ScheduleException {
        // Passing the current user as the owner means either the manage-schedules or the
        // manage-all-schedules privilege is enough to create a schedule; the check runs before the
        // null assertions, so an unprivileged caller is refused even with a null schedule.
        String userId = ClientSecurityContext.getCurrentUserId();
        checkPrivileges(userId);

        Assert.notNull(sched, "Schedule information is required for scheduling.");
        Schedulable schedulable = sched.getSchedulable();
        ScheduleTrigger scheduleTrigger = sched.getTrigger();
        Assert.notNull(schedulable, "Schedulable (Job) is required for scheduling.");
        Assert.notNull(scheduleTrigger, "Trigger is required for scheduling.");

        // Owner and scheduled date are set from the client context here and set again from the
        // server context inside the job branch; the later values are the ones stored in Quartz.
        sched.setOwner(ClientSecurityContext.getCurrentUserId());
        sched.setScheduledDate(new Date());
        // One random UUID becomes the schedule identifier, the Quartz job name and the trigger
        // name, so any one of the three finds the other two.
        String id = UUID.randomUUID().toString();

        // Set common fields, regardless of the schedulable job type.
        sched.setIdentifier(id);
        sched.setObjectType("sas:schedule");

        // Validate that the job exists and that the user has permission
        boolean isSchedulableValid = scheduleJobHelper.isValidSchedulable(schedulable);
        // Validation runs before anything is stored, so an invalid job leaves Quartz untouched and
        // the caller gets a ScheduleException with the localized invalid-schedulable text.
        if (!isSchedulableValid) {
            throw new ScheduleException(messageSource.getMessage("ScheduleManagementService.createFailed.invalidSchedulable.msg"));
        }

        // Captured before the job is built and stored under "runAsUser" in the job data map
        // alongside the owner.
        String runAsUser = ServerSecurityContext.getCurrentUserId();

        Resource jobResource = null;
        ScheduleJobInfo scheduleJobInfo = null;
        // True only when the runtime class is ScheduleJobInfo itself or one of its superclasses; a
        // subclass of ScheduleJobInfo falls into the else branch and is rejected as unsupported.
        if (schedulable.getClass().isAssignableFrom(ScheduleJobInfo.class)) {
            scheduleJobInfo = (ScheduleJobInfo) schedulable;
            jobResource = scheduleJobInfo.getJob();
            String jobUri = jobResource.getUri();
            String jobName = URIUtility.getName(jobUri);

            // The schedule id serves as the job key name and the trigger name
            sched.setJobKeyName(id);
            scheduleTrigger.setName(id);
            // The group is the current user id, so every schedule a user creates lands in one
            // Quartz group; getSchedules lists a user's schedules by that group, and the trigger
            // key built here equals the job key, which getScheduleStatus and getScheduleByKey rely
            // on.
            String groupName = getGroupName();
            scheduleTrigger.setGroupName(groupName);
            sched.setJobKeyGroupName(groupName);
            sched.setJob(jobResource);
            sched.setJobName(jobName);
            sched.setOwner(ServerSecurityContext.getCurrentUserId());
            sched.setScheduledDate(new Date());

            // A newly created schedule starts in the normal state.
            sched.setStatus(ScheduleDescriptor.ScheduleStatus.NORMAL);

            // storeDurably(false) makes the job non-durable, so Quartz removes it once it has no
            // triggers left, for example after the last firing of a finite trigger or after its
            // only trigger is unscheduled.
            JobDetail jobDetail = JobBuilder.newJob(SchedulableJob.class).withIdentity(id, groupName).withDescription(sched.getDescription()).storeDurably(false).build();

            // Place schedule attributes in the jobDataMap so they can be
            // persisted and read back into memory so the schedule can be
            // restored and shown to the end user.
            JobDataMap jobData = jobDetail.getJobDataMap();
            // These keys are read back by getscheduleDescriptorFromJobDetail,
            // getScheduleFromJobDetail and checkOwnerPrivileges, and the update paths overwrite
            // the same keys; renaming one here without changing the readers makes existing
            // schedules lose that attribute.
            jobData.put("scheduleOwner", sched.getOwner());
            jobData.put("scheduledDate", sched.getScheduledDate());
            jobData.put("scheduleName", sched.getName());
            jobData.put("job", jobResource);
            jobData.put("jobName", jobName);
            jobData.put("jobKeyName", id);
            jobData.put("jobKeyGroupName", groupName);
            jobData.put("jobParameters", scheduleJobInfo.getParamValues());
            jobData.put("description", sched.getDescription());

            // Set the runAsUser on the jobs jobDataMap
            jobData.put("runAsUser", runAsUser);

            // Finally, schedule the job
            Trigger trigger = getTriggerForSchedule(scheduleTrigger);
            try {
                // scheduleJob stores the job and trigger together and returns the first fire time,
                // which is only logged; on failure the ScheduleException is thrown before any
                // audit or event, so nothing reports a schedule that was never stored.
                Date runDate = scheduler.scheduleJob(jobDetail, trigger);
                log.info("Create schedule for job, name =" + sched.getName() + " next runTime=" + printScheduleDate(runDate));
            } catch (SchedulerException e) {
                String errorMsg = messageSource.getMessage("ScheduleManagementService.createFailed.msg") + " " + e.getLocalizedMessage();
                log.error("Failed to create schedule, exception message =" + e.getMessage());
                log.debug("Exception stack trace=", e);

                // If job was not actually scheduled, the job should not be created.
                throw new ScheduleException(errorMsg);
            }

            // Build audit info and send notice after job is successfully created
            AuditInfo ai = AuditUtils.generateAuditInfo(sched, AuditUtils.getLocation(sched), sched.getName(), "created");
            // Trigger type, description and start date are recorded for every trigger type; the
            // recurrence, count and end details below are recorded only for repeating triggers.
            AuditUtils.addAuditDetail(ai, "string", "triggerType", ATTRIBUTE_TRIGGER_TYPE, null, new TriggerTypeAttributeFormatter().format(scheduleTrigger.getTriggerType()));
            AuditUtils.addAuditDetail(ai, "string", "scheduleDescription", ATTRIBUTE_SCHEDULE_DESCRIPTION, null, sched.getDescription());
            AuditUtils.addAuditDetail(ai, "date", "triggerStart", ATTRIBUTE_TRIGGER_START_DATE, null, scheduleTrigger.getStartDate());
            // A ONCE trigger has no recurrence, count or end, so this block is skipped for it.
            if (!scheduleTrigger.getTriggerType().equals(TriggerType.ONCE)) {
                // Weekly triggers describe their recurrence by day names and other types by
                // interval and unit; interval 3 with HOURLY gives "3 hours".
                AuditUtils.addAuditDetail(ai, "string", "triggerRecurrencePattern", ATTRIBUTE_TRIGGER_RECURRENCE_PATTERN,
                        null, scheduleTrigger.getTriggerType().equals(TriggerType.WEEKLY) ?
                                new DaysOfWeekTypeAttributeFormatter().format(scheduleTrigger.getDaysOfWeek()) :
                                new RecurrenceAttributeFormatter().format(scheduleTrigger.getInterval(), scheduleTrigger.getTriggerType()));
                // The occurrence count is recorded only when the trigger neither repeats forever
                // nor has an end date, which matches getTriggerForSchedule, where a positive count
                // takes precedence.
                if (!scheduleTrigger.getRepeatForever() && scheduleTrigger.getEndDate() == null) {
                    AuditUtils.addAuditDetail(ai, "int", "triggerNumOccs", ATTRIBUTE_TRIGGER_NUM_OCCS, null, scheduleTrigger.getNumOccurrences());
                }
                // Either the repeat-forever flag or the end date is recorded, never both; with a
                // count and no end date, the end date recorded here is null.
                if (scheduleTrigger.getRepeatForever()) {
                    AuditUtils.addAuditDetail(ai, "boolean", "repeatForever", ATTRIBUTE_TRIGGER_REPEAT_FOREVER, null, scheduleTrigger.getRepeatForever());
                } else {
                    AuditUtils.addAuditDetail(ai, "date", "triggerEnd", ATTRIBUTE_TRIGGER_END_DATE, null, scheduleTrigger.getEndDate());
                }
            }

            // The detail key is the job resource id when URIUtility yields one, otherwise a fixed
            // key; the same choice is repeated for job name, location (scheme plus parent path)
            // and version.
            AuditUtils.addAuditDetail(ai, "string", URIUtility.getResourceId(jobResource.getUri()) != null ? URIUtility.getResourceId(jobResource.getUri()) : "jobName", ATTRIBUTE_TRIGGER_JOB_NAME, null, URIUtility.getName(jobResource.getUri()));
            AuditUtils.addAuditDetail(ai, "string", URIUtility.getResourceId(jobResource.getUri()) != null ? URIUtility.getResourceId(jobResource.getUri()) : "jobLocation", ATTRIBUTE_TRIGGER_JOB_LOCATION, null, URIUtility.getScheme(jobResource.getUri()) + URIUtility.getParentPath(jobResource.getUri(), Boolean.TRUE));
            AuditUtils.addAuditDetail(ai, "string", URIUtility.getResourceId(jobResource.getUri()) != null ? URIUtility.getResourceId(jobResource.getUri()) : "jobVersion", ATTRIBUTE_TRIGGER_JOB_VERSION, null, URIUtility.getVersion(jobResource.getUri()));

            //Add the parms values if they exist
            addJobParameterAuditDetails(ai, null, scheduleJobInfo.getParamValues());
            // The create event and its post event share the schedule and audit info; both are sent
            // only after scheduleJob succeeded.
            eventSender.send(new TransactionalEvent(new ScheduleEvent.ScheduleCreateEvent(sched, ai), new ScheduleEvent.ScheduleCreatePostEvent(sched, ai)));

        } else {
            // Any schedulable that is not a ScheduleJobInfo is rejected here, after validation and
            // without touching Quartz; the class name fills the message.
            String errorMsg = messageSource.getMessage("ScheduleManagementService.createFailed.unsupportedSchedulableType.msg", schedulable.getClass().getName());
            log.error("Failed to create schedule, schedulable type is not supported, type = " + schedulable.getClass());
            throw new ScheduleException(errorMsg);
        }

        // Returns the caller's object, now filled with identifier, job key, trigger name and
        // group, owner, scheduled date and NORMAL status.
        return sched;
    }

    /**
     * @see com.ralnoro.svcs.scheduler.client.ScheduleManagementService#deleteSchedule(com.ralnoro.svcs.scheduler.client.ScheduleDescriptor)
     */
    @Transactional
    public void deleteSchedule(ScheduleDescriptor scheduleDescriptor) throws ScheduleException, ObjectNotFoundException {
        // A null descriptor fails the assertion before any privilege check; the owner check reads
        // the stored owner, so deleting another user's schedule needs the manage-all privilege.
        Assert.notNull(scheduleDescriptor, "Schedule required for delete");
        checkOwnerPrivileges(scheduleDescriptor.getJobKeyName(), scheduleDescriptor.getJobKeyGroupName());
        String jobName = scheduleDescriptor.getJobKeyName();
        String groupName = scheduleDescriptor.getJobKeyGroupName();
        JobKey jobKey = new JobKey(jobName, groupName);

        // Throws ObjectNotFoundException when the job is gone, and returns null when the trigger
        // could not be read; in that case nothing is deleted and no event is sent.
        Schedule schedule = getScheduleByKey(jobKey);

        try {
            if (schedule != null) {

                if (schedule.getTrigger() != null && schedule.getTrigger().getCalendarName() != null) {

                    // Delete the calendar if the calendar name is available.
                    scheduler.deleteCalendar(schedule.getTrigger().getCalendarName());
                }
                // deleteJob removes the job together with all of its triggers, including one-time
                // triggers added by updateScheduledOccurrence.
                scheduler.deleteJob(jobKey);

                // Build audit info and send notice after job is successfully deleted
                AuditInfo ai = AuditUtils.generateAuditInfo(scheduleDescriptor, AuditUtils.getLocation(scheduleDescriptor), scheduleDescriptor.getName(), "deleted");
                // The event carries the full Schedule read before deletion, because the job data
                // no longer exists afterwards.
                eventSender.send(new TransactionalEvent(new ScheduleEvent.ScheduleDeleteEvent(schedule, ai), new ScheduleEvent.ScheduleDeletePostEvent(schedule, ai)));

            }

        } catch (SchedulerException e) {

            // The schedule was not deleted; report the failure to the caller.
            String scheduleName = scheduleDescriptor.getName();
            // The schedule name fills the placeholder of the localized failure text; the Quartz
            // message and stack trace go only to the log.
            String errorMessage = messageSource.getMessage("ScheduleManagementService.deleteFailed.msg", new String[] {
                    scheduleName
            });
            log.error("Failed to deleted schedule with name = " + scheduleName + ", jobkey = " + jobKey + ", exception message = " + e.getMessage(), e);
            throw new ScheduleException(errorMessage);
        }
    }

    /**
     * @see com.ralnoro.svcs.scheduler.client.ScheduleManagementService#deleteSchedules(java.util.List)
     */
    @Transactional
    public void deleteSchedules(List<ScheduleDescriptor> jobs) throws ScheduleException, ObjectNotFoundException {

        // Cycle through the schedule descriptor, delete each one.
        for (ScheduleDescriptor job : jobs) {
            // Deletes in list order and stops at the first exception, leaving later entries
            // untouched; a null list throws before any deletion.
            deleteSchedule(job);
        }
    }

    /**
     * @see com.ralnoro.svcs.scheduler.client.ScheduleManagementService#getSchedule(java.lang.String, java.lang.String)
     */
    @Transactional
    public Schedule getSchedule(String jobKeyName, String jobKeyGroupName) throws ScheduleException, ObjectNotFoundException {
        // Both key parts are required; the owner check below reads the stored owner, so another
        // user's schedule is returned only with the manage-all privilege.
        Assert.notNull(jobKeyName, "Schedule job name required for getting schedule");
        Assert.notNull(jobKeyGroupName, "Schedule group name required for delete");

        String userId = ClientSecurityContext.getCurrentUserId();

        // If the current user is not the owner of the requested schedule, make sure
        // the current logged in user has permission to manage all schedules
        checkOwnerPrivileges(jobKeyName, jobKeyGroupName);

        // getScheduleByKey throws ObjectNotFoundException when no job has this key and returns
        // null when the trigger cannot be read.
        JobKey jobKey = new JobKey(jobKeyName, jobKeyGroupName);

        return getScheduleByKey(jobKey);
    }

    /**
     * @see com.ralnoro.svcs.scheduler.client.ScheduleManagementService#getScheduleByDescriptor(com.ralnoro.svcs.scheduler.client.ScheduleDescriptor)
     */
    @Transactional
    public Schedule getScheduleByDescriptor(ScheduleDescriptor schedule) throws ScheduleException, ObjectNotFoundException {
        // Only the descriptor's key names are used; its other fields, such as status or owner, are
        // ignored in favour of what Quartz holds.
        Assert.notNull(schedule, "Schedule descriptor required for getting schedule by descriptor");
        checkOwnerPrivileges(schedule.getJobKeyName(), schedule.getJobKeyGroupName());
        String jobKeyName = schedule.getJobKeyName();
        String groupName = schedule.getJobKeyGroupName();
        JobKey jobKey = new JobKey(jobKeyName, groupName);

        return getScheduleByKey(jobKey);
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.ralnoro.svcs.scheduler.client.ScheduleManagementService#getscheduleDescriptor
     * (java.lang.String, java.lang.String)
     */
    @Transactional
    public ScheduleDescriptor getScheduleDescriptor(String jobKeyName, String jobKeyGroupName) throws ScheduleException {
        // Unlike getScheduleByKey, a missing job does not throw here: the method returns null,
        // which getSchedules and onEvent test for.
        String userId = ClientSecurityContext.getCurrentUserId();

        // If the current user is not the owner of the requested schedule, make sure
        // the current logged in user has permission to manage all schedules
        checkOwnerPrivileges(jobKeyName, jobKeyGroupName);

        ScheduleDescriptor rval = null;

        try {
            JobKey jobKey = new JobKey(jobKeyName, jobKeyGroupName);
            JobDetail jobDetail = scheduler.getJobDetail(jobKey);
            // The job may be missing, e.g. for an orphaned trigger.
            if (null != jobDetail) {
                // Passing no trigger state makes the descriptor builder look it up through the
                // trigger whose key equals the job key.
                rval = getscheduleDescriptorFromJobDetail(jobDetail, null);
                rval.setIdentifier(jobKeyName);
                rval.setObjectType("sas:schedule");
            }
        } catch (SchedulerException se) {
            String errorMessage = messageSource.getMessage("ScheduleManagementService.getScheduleFailed.msg", jobKeyName);
            throw new ScheduleException(errorMessage);
        }
        return rval;
    }

    /**
     * @see com.ralnoro.svcs.scheduler.client.ScheduleManagementService#getSchedules()
     */
    @Transactional
    public List<ScheduleDescriptor> getSchedules() throws ScheduleException {
        // Checks against the current user's own id, so either scheduler privilege is enough to
        // list one's own schedules.
        checkPrivileges(ServerSecurityContext.getCurrentUserId());
        // Obtain the list of all schedules for the user (based on the groupname)
        List<ScheduleDescriptor> jobs = new ArrayList<ScheduleDescriptor>();
        String userId = ClientSecurityContext.getCurrentUserId();
        // The group name is the user id, so only schedules created by this user are listed.
        String groupName = getGroupNameOfUser(userId);
        try {
            Set<JobKey> jobKeys = scheduler.getJobKeys(GroupMatcher.groupEquals(groupName));
            for (JobKey jobKey : jobKeys) {
                // Each key goes through the public getScheduleDescriptor, so the owner privilege
                // check runs once per schedule; a job removed between the key listing and this
                // call yields null and is skipped.
                ScheduleDescriptor sched = getScheduleDescriptor(jobKey.getName(), jobKey.getGroup());
                if (null != sched) {
                    sched.setIdentifier(sched.getJobKeyName());
                    sched.setObjectType("sas:schedule");
                    jobs.add(sched);
                }
            }
        } catch (SchedulerException e) {
            String errorMessage = messageSource.getMessage("ScheduleManagementService.getScheduleOfUserFailed.msg", userId);
            throw new ScheduleException(errorMessage);
        }
        return jobs;
    }

    /**
     * @NOTE: Any new methods that call this should check the permissions themselves.
     * This does duplicate privilege checks...
     * @see com.ralnoro.svcs.scheduler.client.ScheduleManagementService#getAllSchedules()
     */
    @Transactional
    public List<ScheduleDescriptor> getAllSchedules() throws ScheduleException {
        // Obtain the list of schedules of all users
        accessDecisionManager.checkPrivilege(SchedulerPrivileges.PRIVILEGE_MANAGE_ALL_SCHEDULES, messages);
        // The manage-all privilege was checked once above; the per-group listing below still goes
        // through getScheduleDescriptor, which checks again for every schedule.
        List<ScheduleDescriptor> jobs = new ArrayList<ScheduleDescriptor>();
        //Get all schedules by first retrieving the job group names.  The group name identifies all jobs for a particular user.
        try {
            // Each job group holds one user's schedules, so walking all group names covers every
            // user.
            List<String> groupNames = scheduler.getJobGroupNames();
            for (String groupName : groupNames) {
                List<ScheduleDescriptor> scheds = getSchedulesByGroupName(groupName);
                for (ScheduleDescriptor sched : scheds) {
                    sched.setIdentifier(sched.getJobKeyName());
                    sched.setObjectType("sas:schedule");
                    jobs.add(sched);
                }
            }
        } catch (SchedulerException e) {
            String errorMessage = messageSource.getMessage("ScheduleManagementService.getAllScheduleFailed.msg");
            throw new ScheduleException(errorMessage);
        }
        return jobs;
    }

    /**
     * Receives notice of an event.  If the event is a completed trigger, the subscription associated with that trigger is removed from the subscription service.
     * 
     * @param event Event raised by the event sender.
     */
    public void onEvent(Event<?> event) {

        // Need the desired information to check the schedule and do the delete.
        if (event instanceof TriggeEvent.TriggerFinalizedEvent) {
            // Declared outside the try so the finally block can restore the previous security
            // context, and only when one was built.
            RunAsContext rac = null;

            try {

                // Delete the subscription if the trigger is done.
                // Build a runAs context for the system user using the RunAsManager
                rac = runAsManager.buildRunAsSystemContext();
                // From here until reset the code runs as the system user, so the descriptor lookup
                // below passes its owner privilege check whoever owns the schedule.
                rac.run();

                // The event source is the Quartz trigger that will fire no more; its job key is
                // the schedule's key, because main triggers share the job's name and group.
                Trigger t = (Trigger) ((TriggeEvent.TriggerFinalizedEvent) event).getSource();
                JobKey jobKey = t.getJobKey();

                // Retrieve the stored schedule for use when deleting.
                try {
                    // When Quartz has already removed the non-durable job, the lookup returns null
                    // and no subscriptions are deleted; a ScheduleException is only logged, so
                    // event delivery is not interrupted.
                    ScheduleDescriptor s = getscheduleDescriptorByJobKey(jobKey);
                    if (s != null) {
                        // The identifier equals the job key name, the schedule's UUID, and serves
                        // as the path whose subscriptions are removed.
                        subscriptionService.deleteSubscriptionsByPath(s.getIdentifier());
                    }
                } catch (ScheduleException e) {
                    log.error("Error getting schedule to delete associated subscriptions. " + e);
                }
            } finally {
                if (rac != null) {
                    // Runs even if the lookup or deletion throws an unchecked exception, so the
                    // system identity does not remain on the event thread.
                    rac.reset();
                }
            }
        }
    }

    /**
     * @see com.ralnoro.svcs.scheduler.client.ScheduleManagementService#pauseSchedule(com.ralnoro.svcs.scheduler.client.ScheduleDescriptor)
     */
    @Transactional
    public void pauseSchedule(ScheduleDescriptor scheduleDescriptor) throws ScheduleException {
        // The status comes from the caller's descriptor and is not re-read; a descriptor already
        // marked PAUSED causes no Quartz call and no event.
        Assert.notNull(scheduleDescriptor, "Schedule required for delete");
        checkOwnerPrivileges(scheduleDescriptor.getJobKeyName(), scheduleDescriptor.getJobKeyGroupName());
        JobKey jobKey = new JobKey(scheduleDescriptor.getJobKeyName(), scheduleDescriptor.getJobKeyGroupName());

        try {
            if (!scheduleDescriptor.getStatus().equals(ScheduleDescriptor.ScheduleStatus.PAUSED)) {
                // pauseJob pauses every trigger of the job, including any one-time triggers added
                // for moved occurrences.
                scheduler.pauseJob(jobKey);

                // Build audit info and send notice after job is successfully paused
                AuditInfo ai = AuditUtils.generateAuditInfo(scheduleDescriptor, AuditUtils.getLocation(scheduleDescriptor), scheduleDescriptor.getName(), "paused");
                eventSender.send(new TransactionalEvent(new ScheduleEvent.SchedulePauseEvent(scheduleDescriptor, ai), new ScheduleEvent.SchedulePausePostEvent(scheduleDescriptor, ai)));
            }

        } catch (SchedulerException e) {
            String scheduleName = scheduleDescriptor.getName();
            String errorMessage = messageSource.getMessage("ScheduleManagementService.pauseFailed.msg", scheduleName);
            log.error("Failed to pause schedule with name = " + scheduleName + ", jobkey = " + jobKey + ", exception message = " + e.getMessage());
            throw new ScheduleException(errorMessage);
        }
    }

    /**
     * @see com.ralnoro.svcs.scheduler.client.ScheduleManagementService#pauseSchedules(java.util.List)
     */
    @Transactional
    public void pauseSchedules(List<ScheduleDescriptor> jobs) throws ScheduleException {

        // Cycle through the schedule descriptor, pause each one.
        for (ScheduleDescriptor job : jobs) {
            // Pauses in list order and stops at the first exception, leaving later entries
            // untouched.
            pauseSchedule(job);
        }
    }

    /**
     * @see com.ralnoro.svcs.scheduler.client.ScheduleManagementService#resumeSchedule(com.ralnoro.svcs.scheduler.client.ScheduleDescriptor)
     */
    @Transactional
    public void resumeSchedule(ScheduleDescriptor scheduleDescriptor) throws ScheduleException, ObjectNotFoundException {
        // Only descriptors whose status is PAUSED are acted on; for any other status the method
        // returns without effect or event.
        Assert.notNull(scheduleDescriptor, "Schedule required for delete");
        checkOwnerPrivileges(scheduleDescriptor.getJobKeyName(), scheduleDescriptor.getJobKeyGroupName());

        if (scheduleDescriptor.getStatus().equals(ScheduleDescriptor.ScheduleStatus.PAUSED)) {

            JobKey jobKey = new JobKey(scheduleDescriptor.getJobKeyName(), scheduleDescriptor.getJobKeyGroupName());

            // Schedules that have already ended are deleted instead of resumed.
            Schedule currentSchedule = getSchedule(jobKey.getName(), jobKey.getGroup());
            // getSchedule throws when the job is missing and returns null when the trigger cannot
            // be read, in which case nothing happens.
            if (currentSchedule != null) {
                ScheduleTrigger currentTrigger = currentSchedule.getTrigger();
                Date now = new Date();
                // With no Quartz trigger given, getLastRunDate builds one from the stored
                // settings; the result is null for schedules that repeat forever without an end
                // date.
                Date lastRunDate = getLastRunDate(currentTrigger, null);

                // The schedule is resumed unless it is a ONCE trigger whose start has passed, or a
                // finite trigger whose last run date has passed; a ONCE schedule set for an hour
                // ago, or a daily schedule whose end date was yesterday, is deleted instead.
                if (!(currentTrigger.getTriggerType().equals(TriggerType.ONCE) && currentTrigger.getStartDate().before(now) || (lastRunDate != null && lastRunDate.before(now)))) {
                    try {

                        // Reschedule weekly jobs by setting its start date to the next valid date/day.  
                        // Quartz executes jobs scheduled weekly according to the last time the jobs are run according
                        // to the trigger schedule that was saved when the job was created or last updated.
                        if (currentTrigger.getTriggerType().equals(TriggerType.WEEKLY)) {

                            // Name and group come from the stored trigger and equal the job key
                            // name and group.
                            TriggerKey currentTriggerKey = new TriggerKey(currentTrigger.getName(), currentTrigger.getGroupName());

                            // Update the trigger with the new start date.
                            Date newStartDate = recalculateStartDate(currentTrigger.getStartDate());
                            // Only the start date changes; days of week, end date and count are
                            // kept, so the new weekly trigger fires on the next selected day at
                            // the original time of day.
                            currentTrigger.setStartDate(newStartDate);

                            // Create the trigger.
                            Trigger newTrigger = getTriggerForSchedule(currentTrigger);

                            // Reschedule the job using the new trigger.
                            Date runDate = scheduler.rescheduleJob(currentTriggerKey, newTrigger);
                            log.info("On resuming schedule, updated schedule for job, name =" + scheduleDescriptor.getName() + " next runTime=" + printScheduleDate(runDate));

                        }

                        // Resumes all triggers of the job; the trigger resume below additionally
                        // targets the trigger whose key equals the job key.
                        scheduler.resumeJob(jobKey);

                        // need to also resume trigger (needed for one-time jobs)
                        scheduler.resumeTrigger(new TriggerKey(jobKey.getName(), jobKey.getGroup()));

                        // Build audit info and send notice after job is successfully resumed
                        AuditInfo ai = AuditUtils.generateAuditInfo(scheduleDescriptor, AuditUtils.getLocation(scheduleDescriptor), scheduleDescriptor.getName(), "resumed");
                        // The event carries the schedule as read before resuming.
                        eventSender.send(new TransactionalEvent(new ScheduleEvent.ScheduleResumeEvent(currentSchedule, ai), new ScheduleEvent.ScheduleResumePostEvent(currentSchedule, ai)));

                    } catch (SchedulerException e) {
                        String scheduleName = scheduleDescriptor.getName();
                        String errorMessage = messageSource.getMessage("ScheduleManagementService.resumeFailed.msg", scheduleName);
                        log.error("Failed to resume schedule with name = " + scheduleName + ", jobkey = " + jobKey + ", exception message = " + e.getMessage());
                        throw new ScheduleException(errorMessage);
                    }
                } else {

                    // Delete the schedule: it is a past ONCE trigger or its last run date has passed.
                    deleteSchedule(scheduleDescriptor);
                }
            }
        }
    }

    /**
     * @see com.ralnoro.svcs.scheduler.client.ScheduleManagementService#resumeSchedules(java.util.List)
     */
    @Transactional
    public void resumeSchedules(List<ScheduleDescriptor> jobs) throws ScheduleException, ObjectNotFoundException {

        // Cycle through the schedule descriptor, resume each one.
        for (ScheduleDescriptor job : jobs) {
            // Resumes in list order and stops at the first exception; entries whose schedule has
            // already ended are deleted instead of resumed.
            resumeSchedule(job);
        }
    }

    /**
     * Moves the original start time to today, or to tomorrow if that time has already passed today.
     * @param origTriggerStart
     * @return
     */
    private Date recalculateStartDate(Date origTriggerStart) {
        // Keeps the time of day of the original start and moves the date to today, or to tomorrow
        // if that time has passed: a start at 09:30 resumed at 14:00 becomes 09:30 tomorrow, and
        // resumed at 08:00 it becomes 09:30 today. Calendar is lenient by default, so date + 1 on
        // the last day of a month rolls into the next month.
        Calendar origTriggerCal = Calendar.getInstance();
        origTriggerCal.setTime(origTriggerStart);
        Calendar nowCal = Calendar.getInstance();
        Date now = new Date();
        nowCal.setTime(now);

        // Get system time
        int year = nowCal.get(Calendar.YEAR);
        int month = nowCal.get(Calendar.MONTH);
        int date = nowCal.get(Calendar.DATE);

        // Set the start date to the current date.
        origTriggerCal.set(year, month, date);

        // If the updated original start date is before "now", set to tomorrow. If it is in the future, leave whatever was set
        // (date and time) but with today's date.
        if (origTriggerCal.getTime().before(now)) {

            // Increase date by 1 to set time to next day, same start time (hour, min)
            origTriggerCal.set(year, month, date + 1);
        }
        // Seconds and milliseconds come from the original start as well, since only year, month
        // and day were replaced.
        return origTriggerCal.getTime();
    }

    /**
     * @see com.ralnoro.svcs.scheduler.client.ScheduleManagementService#updateSchedule(com.ralnoro.svcs.scheduler.client.Schedule)
     */
    @Transactional
    public Schedule updateSchedule(Schedule sched) throws ObjectNotFoundException, ScheduleException {
        // Two checks run: one against the owner the caller put on the schedule and one against the
        // owner stored in Quartz, and both must pass; a null owner on the request fails inside
        // checkPrivileges.
        Assert.notNull(sched, "Schedule required for update");
        checkPrivileges(sched.getOwner());
        checkOwnerPrivileges(sched.getJobKeyName(), sched.getJobKeyGroupName());

        //Retrieve the existing schedule and pull out the trigger information from the original schedule so it can be maintained on update.
        Schedule currentSchedule = getSchedule(sched.getJobKeyName(), sched.getJobKeyGroupName());
        // The stored trigger supplies the name and group the new trigger must reuse and the old
        // values for the audit details.
        ScheduleTrigger currentTrigger = currentSchedule.getTrigger();
        Schedulable currentSchedulable = currentSchedule.getSchedulable();
        ScheduleTrigger scheduleTrigger;
        Schedulable schedulable = sched.getSchedulable();

        //Determine if the schedulable job itself is changing.  The user may have access to edit the
        //schedule but not the job itself, so let's validate if and only if the job found on the original
        //schedule is not the same as the job found on the updated schedule. If there has been a change 
        // in job, ensure the user can manage the jobs. If not, send an exception. 
        //Note: Assuming the current schedulable will never be null. 
        if (currentSchedulable != null) {
            // Jobs are compared with Resource.equals; only when both sides carry a job and they
            // differ must the current user be the stored owner.
            Resource currentJob = null;
            if (currentSchedulable instanceof ScheduleJobInfo) {
                ScheduleJobInfo jobInfo = (ScheduleJobInfo) currentSchedulable;
                currentJob = jobInfo.getJob();
            }
            Resource toUpdateJob = null;
            if (schedulable != null && schedulable instanceof ScheduleJobInfo) {
                ScheduleJobInfo jobInfo = (ScheduleJobInfo) schedulable;
                toUpdateJob = jobInfo.getJob();
            }

            if (currentJob != null && toUpdateJob != null && !currentJob.equals(toUpdateJob)) {
                //Check if the user is the schedule owner
                checkCanEditJob(currentSchedule);
            }
        }

        scheduleTrigger = sched.getTrigger();
        // Reusing the stored trigger's name and group keeps the trigger key equal to the job key
        // and lets rescheduleJob replace the trigger in place.
        scheduleTrigger.setName(currentTrigger.getName());
        scheduleTrigger.setGroupName(currentTrigger.getGroupName());

        //Retrieve the original schedule parameter values to detect if the values have changed on update
        List<ParameterValue> originalScheduleParms = new ArrayList<ParameterValue>(0);
        // The stored parameter values are kept so the audit can pair old and new values per
        // parameter.
        if (currentSchedule.getSchedulable() instanceof ScheduleJobInfo) {
            ScheduleJobInfo existingSchedule = (ScheduleJobInfo) currentSchedulable;
            originalScheduleParms = existingSchedule.getParamValues();
        }

        Assert.notNull(schedulable, "Schedulable (Job) is required for scheduling.");
        Assert.notNull(scheduleTrigger, "Trigger is required for scheduling.");
        // The scheduled date is reset to now on every update and written to the job data below.
        sched.setScheduledDate(new Date());
        // Validate that the job exists and that the user has permission
        boolean isSchedulableValid = scheduleJobHelper.isValidSchedulable(schedulable);

        if (!isSchedulableValid) {
            throw new ScheduleException(messageSource.getMessage("ScheduleManagementService.updateFailed.invalidSchedulable.msg"));
        }

        ScheduleJobInfo scheduleJobInfo = null;
        List<ParameterValue> newScheduleParms = null;
        // Same class test as in createSchedule: only ScheduleJobInfo or a superclass of it passes.
        if (schedulable.getClass().isAssignableFrom(ScheduleJobInfo.class)) {
            scheduleJobInfo = (ScheduleJobInfo) schedulable;
            newScheduleParms = scheduleJobInfo.getParamValues();

            Resource jobResource = scheduleJobInfo.getJob();
            String jobUri = jobResource.getUri();
            String jobName = URIUtility.getName(jobUri);
            sched.setJob(jobResource);

            // Set the JobDetail fields 
            String jobKeyName = sched.getJobKeyName();
            String groupName = sched.getJobKeyGroupName();
            JobKey jobKey = new JobKey(jobKeyName, groupName);
            try {
                // The stored job detail is edited and then re-added with replace set, so Quartz
                // keeps a single job under this key.
                JobDetail jobDetail = scheduler.getJobDetail(jobKey);

                JobDataMap jobData = jobDetail.getJobDataMap();
                jobData.put("scheduleOwner", sched.getOwner());
                jobData.put("scheduledDate", sched.getScheduledDate());
                jobData.put("scheduleName", sched.getName());
                jobData.put("jobName", jobName);
                jobData.put("job", scheduleJobInfo.getJob());
                jobData.put("jobParameters", scheduleJobInfo.getParamValues());
                jobData.put("description", sched.getDescription());

                // Set the runAsUser on the jobs jobDataMap
                String runAsUser = sched.getOwner();
                // In the update path the run-as user is the owner on the request, whereas
                // createSchedule stores the current server user.
                jobData.put("runAsUser", runAsUser);

                //Determine the name and groupName of the trigger associated with the original scheduled
                //job.  Create a trigger key from the name and group and pass to the scheduler updateTrigger
                TriggerKey currentTriggerKey = new TriggerKey(currentTrigger.getName(), currentTrigger.getGroupName());

                //Reschedule the job using the new trigger and reset the jobDetail and data attached to the schedule job
                Trigger trigger = getTriggerForSchedule(scheduleTrigger);
                //Update the jobDetail of the schedule
                scheduler.addJob(jobDetail, true);

                // Check if this trigger is in the "paused" state, then remember 
                // to pause the job when done updating trigger
                boolean paused = false;
                // Rescheduling replaces the trigger, so its paused state is read beforehand and
                // re-applied afterwards by pausing the whole job.
                if (scheduler.getTriggerState(currentTriggerKey) == TriggerState.PAUSED) {
                    paused = true;
                }

                //Reschedule the trigger using the updated trigger information
                Date runDate = scheduler.rescheduleJob(currentTriggerKey, trigger);

                // If the original job was paused, set the updated job to paused.
                if (paused) {
                    // pauseJob pauses all triggers of the job, including the replacement trigger
                    // and any one-time triggers.
                    scheduler.pauseJob(jobKey);
                }

                // runDate is the next fire time Quartz computed for the replacement trigger and is
                // only logged.
                log.info("Updated schedule for job, name =" + sched.getName() + " next runTime=" + printScheduleDate(runDate));

                // If more than one trigger is linked to this job, remove those in the default group (orphaned triggers).
                try {

                    // One-time triggers added by updateScheduledOccurrence are built without an
                    // identity, so Quartz places them in its default group; only those are
                    // removed, and only when the job has more than one trigger.
                    List<Trigger> jobTriggers = (List<Trigger>) scheduler.getTriggersOfJob(jobKey);
                    if (jobTriggers.size() > 1) {
                        for (Trigger t : jobTriggers) {
                            if (t.getKey().getGroup().equals("DEFAULT")) {
                                scheduler.unscheduleJob(t.getKey());
                            }
                        }
                    }

                } catch (SchedulerException e) {
                    // Cleanup only; failures are ignored.
                }

            } catch (SchedulerException e) {
                String scheduleName = sched.getName();
                // Unlike the delete path, the Quartz message is appended to the localized text, so
                // the caller sees the cause.
                String errorMessage = messageSource.getMessage("ScheduleManagementService.updateFailed.msg") + " " + e.getLocalizedMessage();
                log.error("Failed to update schedule with name = " + scheduleName + ", jobkey = " + jobKey + ", exception message = " + e.getMessage(), e);
                log.debug("Scheduler exception while updating schedule, exception =", e);
                throw new ScheduleException(errorMessage);
            }

            // Build audit info and send notice after job is successfully updated
            AuditInfo ai = null;
            // Audit info is built only after all Quartz changes succeeded; the event below is sent
            // only when the stored schedulable was a ScheduleJobInfo.
            ai = AuditUtils.generateAuditInfo(sched, AuditUtils.getLocation(sched), sched.getName(), "updated");

            if (currentSchedule.getSchedulable() instanceof ScheduleJobInfo) {

                ScheduleJobInfo curScheduleJobInfo = (ScheduleJobInfo) currentSchedule.getSchedulable();
                // Each detail pairs the stored value with the requested one; unchanged values are
                // passed to AuditUtils as well.
                AuditUtils.addAuditDetail(ai, "string", "scheduleName", ATTRIBUTE_SCHEDULE_NAME, currentSchedule.getName(), sched.getName());
                AuditUtils.addAuditDetail(ai, "string", "scheduleDescription", ATTRIBUTE_SCHEDULE_DESCRIPTION, currentSchedule.getDescription(), sched.getDescription());
                AuditUtils.addAuditDetail(ai, "string", "triggerType", ATTRIBUTE_TRIGGER_TYPE, new TriggerTypeAttributeFormatter().format(currentTrigger.getTriggerType()), new TriggerTypeAttributeFormatter().format(scheduleTrigger.getTriggerType()));
                AuditUtils.addAuditDetail(ai, "date", "triggerStart", ATTRIBUTE_TRIGGER_START_DATE, currentTrigger.getStartDate(), scheduleTrigger.getStartDate());
                AuditUtils.addAuditDetail(ai, "date", "triggerEnd", ATTRIBUTE_TRIGGER_END_DATE, currentTrigger.getEndDate(), scheduleTrigger.getEndDate());

                // The count pair is recorded only when the new trigger neither repeats forever nor
                // has an end date.
                if (!scheduleTrigger.getRepeatForever() && scheduleTrigger.getEndDate() == null) {
                    AuditUtils.addAuditDetail(ai, "int", "triggerNumOccs", ATTRIBUTE_TRIGGER_NUM_OCCS, currentTrigger.getNumOccurrences(), scheduleTrigger.getNumOccurrences());
                }

                // Old and new recurrence are each formatted by their own type, so a change from
                // daily to weekly shows an interval on one side and day names on the other.
                AuditUtils.addAuditDetail(ai, "string", "triggerRecurrencePattern",
                        ATTRIBUTE_TRIGGER_RECURRENCE_PATTERN,
                        currentTrigger.getTriggerType().equals(TriggerType.WEEKLY) ?
                                new DaysOfWeekTypeAttributeFormatter().format(currentTrigger.getDaysOfWeek()) :
                                new RecurrenceAttributeFormatter().format(currentTrigger.getInterval(),
                                        currentTrigger.getTriggerType()),
                        scheduleTrigger.getTriggerType().equals(TriggerType.WEEKLY) ?
                                new DaysOfWeekTypeAttributeFormatter().format(scheduleTrigger.getDaysOfWeek()) :
                                new RecurrenceAttributeFormatter().format(scheduleTrigger.getInterval(),
                                        scheduleTrigger.getTriggerType()));

                AuditUtils.addAuditDetail(ai, "boolean", "repeatForever", ATTRIBUTE_TRIGGER_REPEAT_FOREVER, currentTrigger.getRepeatForever(), scheduleTrigger.getRepeatForever());

                Resource currentJobResource = curScheduleJobInfo.getJob();
                // Job name, location and version pairs are added only when the scheme or path of
                // the job differs.
                if (jobChanged(currentJobResource, scheduleJobInfo.getJob())) {
                    AuditUtils.addAuditDetail(ai, "string", URIUtility.getResourceId(currentJobResource.getUri()) != null ? URIUtility.getResourceId(currentJobResource.getUri()) : "jobName", ATTRIBUTE_TRIGGER_JOB_NAME, URIUtility.getName(currentJobResource.getUri()), URIUtility.getName(scheduleJobInfo.getJob().getUri()));

                    AuditUtils.addAuditDetail(ai, "string", URIUtility.getResourceId(currentJobResource.getUri()) != null ? URIUtility.getResourceId(currentJobResource.getUri()) : "jobLocation", ATTRIBUTE_TRIGGER_JOB_LOCATION, URIUtility.getScheme(currentJobResource.getUri()) + URIUtility.getParentPath(currentJobResource.getUri(), Boolean.TRUE), URIUtility.getScheme(scheduleJobInfo.getJob().getUri()) + URIUtility.getParentPath(scheduleJobInfo.getJob().getUri(), Boolean.TRUE));

                    AuditUtils.addAuditDetail(ai, "string", URIUtility.getResourceId(currentJobResource.getUri()) != null ? URIUtility.getResourceId(currentJobResource.getUri()) : "jobVersion", ATTRIBUTE_TRIGGER_JOB_VERSION, URIUtility.getVersion(currentJobResource.getUri()), URIUtility.getVersion(scheduleJobInfo.getJob().getUri()));
                }

                // With no stored parameters every new value is recorded; otherwise values are
                // paired by name.
                addJobParameterAuditDetails(ai, originalScheduleParms, newScheduleParms);
                // The update event pair carries both the schedule before and after the change.
                eventSender.send(new TransactionalEvent(new ScheduleEvent.ScheduleUpdateEvent(currentSchedule, sched, ai), new ScheduleEvent.ScheduleUpdatePostEvent(currentSchedule, sched, ai)));
            }

        } else {
            // Reached for any schedulable that is not a ScheduleJobInfo; Quartz is left untouched.
            String errorMsg = messageSource.getMessage("ScheduleManagementService.updateFailed.unsupportedSchedulableType.msg", schedulable.getClass().getName());
            log.error("Failed to update schedule, schedulable type is not supported, type = " + schedulable.getClass());
            throw new ScheduleException(errorMsg);
        }
        // Returns the caller's object with the scheduled date and job filled in.
        return sched;
    }

    /**
     * Determine if the user has edited the job for the schedule so that the Audit info can be updated appropriately.
     * @param currentJob
     * @param jobOnSchedule
     * @return
     */
    private boolean jobChanged(Resource currentJob, Resource jobOnSchedule) {
        // Only the scheme and path of the two job URIs are compared; other parts of the URIs are
        // not consulted here.
        String oldScheme = URIUtility.getScheme(currentJob.getUri());
        String oldPath = URIUtility.getPath(currentJob.getUri());
        String newScheme = URIUtility.getScheme(jobOnSchedule.getUri());
        String newPath = URIUtility.getPath(jobOnSchedule.getUri());
        // True when either the scheme or the path differs; the old values are the receivers of
        // equals, so they must not be null.
        return !(oldScheme.equals(newScheme) && oldPath.equals(newPath));
    }

    /**
     * Adds job-parameter audit details in two modes. With no old list, every new value is recorded
     * against the old value the parameter itself carries. With an old list, each new value is
     * recorded only when an old parameter has the same name, so added and removed parameters get
     * no detail. A null newValues adds nothing in either mode.
     */
    private void addJobParameterAuditDetails(AuditInfo ai, List<ParameterValue> oldValues, List<ParameterValue> newValues) {
        // In the audit we need to note each parameter than has
        // its value modified.  In this case, we look for the oldValues list
        // to have values and then we compare to the newValues for any
        // value differences
        if (oldValues == null || oldValues.isEmpty()) {

            //Create entries for job the new parameter values
            if (newValues != null) {
                // Each parameter carries its own old value, which is used here because there is no
                // stored list to compare with.
                for (ParameterValue pv : newValues) {

                    // The audit type follows the parameter type: CHARACTER as string, NUMERIC as
                    // int, FILE and FOLDER as strings split into parts; other types add nothing.
                    if (pv.getType().equals(ParameterType.CHARACTER)) {
                        AuditUtils.addAuditDetail(ai, "string", pv.getName(), ATTRIBUTE_TRIGGER_JOB_PARAMETER_PREFIX + " " + pv.getName(), pv.getOldValue(), pv.getValue());
                    } else if (pv.getType().equals(ParameterType.NUMERIC)) {
                        AuditUtils.addAuditDetail(ai, "int", pv.getName(), ATTRIBUTE_TRIGGER_JOB_PARAMETER_PREFIX + " " + pv.getName(), pv.getOldValue(), pv.getValue());
                    } else if (pv.getType().equals(ParameterType.FILE)) {

                        // File values are cast to TypedVersionSpecification; the name detail takes
                        // the last path segment, such as report.txt from a path ending in
                        // /report.txt, and the location detail takes the directory part.
                        TypedVersionSpecification oldFileParm = (TypedVersionSpecification) pv.getOldValue();
                        TypedVersionSpecification fileParm = (TypedVersionSpecification) pv.getValue();

                        // The old value may be null
                        AuditUtils.addAuditDetail(ai, "string", pv.getName(), ATTRIBUTE_TRIGGER_JOB_PARAMETER_PREFIX + " " + pv.getName() + " " + JOB_PARAMETER_NAME, 
                                                 oldFileParm != null ? FilenameUtils.getName(oldFileParm.getPath()) : null, FilenameUtils.getName(fileParm.getPath()));
                        AuditUtils.addAuditDetail(ai, "string", pv.getName(), ATTRIBUTE_TRIGGER_JOB_PARAMETER_PREFIX + " " + pv.getName() + " " + JOB_PARAMETER_LOCATION, 
                                                  oldFileParm != null ? FilenameUtils.getPath(oldFileParm.getPath()) : null, FilenameUtils.getPath(fileParm.getPath()));
                        AuditUtils.addAuditDetail(ai, "string", pv.getName(), ATTRIBUTE_TRIGGER_JOB_PARAMETER_PREFIX + " " + pv.getName() + " " + JOB_PARAMETER_VERSION, 
                                                  oldFileParm != null ? oldFileParm.getVersion() : null, fileParm.getVersion());
                    } else if (pv.getType().equals(ParameterType.FOLDER)) {

                        // Folders get name and location details but no version detail.
                        TypedVersionSpecification oldFolderParm = (TypedVersionSpecification) pv.getOldValue();
                        TypedVersionSpecification folderParm = (TypedVersionSpecification) pv.getValue();
                        
                        // The old value may be null; no version detail is recorded for folders
                        AuditUtils.addAuditDetail(ai, "string", pv.getName(), ATTRIBUTE_TRIGGER_JOB_PARAMETER_PREFIX + " " + pv.getName() + " " + JOB_PARAMETER_NAME, 
                                                 oldFolderParm != null ? FilenameUtils.getName(oldFolderParm.getPath()) : null, FilenameUtils.getName(folderParm.getPath()));
                        AuditUtils.addAuditDetail(ai, "string", pv.getName(), ATTRIBUTE_TRIGGER_JOB_PARAMETER_PREFIX + " " + pv.getName() + " " + JOB_PARAMETER_LOCATION, 
                                                  oldFolderParm != null ? FilenameUtils.getPath(oldFolderParm.getPath()) : null, FilenameUtils.getPath(folderParm.getPath()));
                    }
                }
            }
        } else { //Compare the values in the old list with the values from the new values to obtain changes
            
            // Old values drive the type switch, so a parameter whose type changed is recorded by
            // its old type.
            if (newValues != null) {

                //For each new value, look for the old parameter with the same name.
                for (ParameterValue newPv : newValues) {

                    // Searches the old list for the first parameter with the same name; each break
                    // ends the search after one match, so later duplicates of a name in the old
                    // list are ignored.
                    for (ParameterValue oldPv : oldValues) {

                        //If the names do match, extract the old values and create an entry for audit details.
                        if (newPv.getName().equals(oldPv.getName())) {

                            // Character and numeric parameters are recorded on every update,
                            // whether or not their value changed.
                            if (oldPv.getType().equals(ParameterType.CHARACTER)) {
                                AuditUtils.addAuditDetail(ai, "string", oldPv.getName(), ATTRIBUTE_TRIGGER_JOB_PARAMETER_PREFIX + " " + oldPv.getName(), oldPv.getValue(), newPv.getValue());
                                break;
                            } else if (oldPv.getType().equals(ParameterType.NUMERIC)) {
                                AuditUtils.addAuditDetail(ai, "int", oldPv.getName(), ATTRIBUTE_TRIGGER_JOB_PARAMETER_PREFIX + " " + oldPv.getName(), oldPv.getValue(), newPv.getValue());
                                break;
                            } else if (oldPv.getType().equals(ParameterType.FILE)) {

                                //Casts built into the values.  If the casts fail, an exception is thrown which is what should happen as this an unexpected case
                                TypedVersionSpecification oldFileParm = (TypedVersionSpecification) oldPv.getValue();
                                // A value of another type makes the cast throw ClassCastException,
                                // which propagates out of the calling update.
                                TypedVersionSpecification newFileParm = (TypedVersionSpecification) newPv.getValue();

                                //The two values can only be different if one of the values is null, or both are not null and not equal.
                                if ((oldFileParm != null && newFileParm == null) || (oldFileParm == null && newFileParm != null) || (oldFileParm != null && newFileParm != null && !oldFileParm.equals(newFileParm))) {

                                    // Empty strings stand in for missing values.
                                    String oldPath = oldFileParm != null ? FilenameUtils.getName(oldFileParm.getPath()) : "";
                                    // Missing sides become empty strings here, whereas the
                                    // creation mode above passes null for a missing old value.
                                    String newPath = newFileParm != null ? FilenameUtils.getName(newFileParm.getPath()) : "";
                                    String oldVersion = oldFileParm != null ? oldFileParm.getVersion() : "";
                                    String newVersion = newFileParm != null ? newFileParm.getVersion() : "";

                                    // These details go straight to AuditInfo.addDetail rather than
                                    // through AuditUtils.
                                    ai.addDetail("string", oldPv.getName(), ATTRIBUTE_TRIGGER_JOB_PARAMETER_PREFIX + " " + oldPv.getName() + " " + JOB_PARAMETER_NAME, oldPath, newPath);
                                    ai.addDetail("string", oldPv.getName(), ATTRIBUTE_TRIGGER_JOB_PARAMETER_PREFIX + " " + oldPv.getName() + " " + JOB_PARAMETER_LOCATION, oldPath, newPath);
                                    ai.addDetail("string", oldPv.getName(), ATTRIBUTE_TRIGGER_JOB_PARAMETER_PREFIX + " " + oldPv.getName() + " " + JOB_PARAMETER_VERSION, oldVersion, newVersion);
                                }
                                // Ends the search for this file parameter whether or not its value
                                // changed.
                                break;

                            } else if (oldPv.getType().equals(ParameterType.FOLDER)) {

                                //Casts built into the values.  If the casts fail, an exception is thrown which is what should 
                                //happen as this an unexpected case
                                TypedVersionSpecification oldFolderParm = (TypedVersionSpecification) oldPv.getValue();
                                TypedVersionSpecification newFolderParm = (TypedVersionSpecification) newPv.getValue();

                                //The two values can only be different if one of the values is null, or both are not null and not equal.
                                if ((oldFolderParm != null && newFolderParm == null) || (oldFolderParm == null && newFolderParm != null) || (oldFolderParm != null && newFolderParm != null && !oldFolderParm.equals(newFolderParm))) {

                                    // Empty strings stand in for missing values.
                                    String oldPath = oldFolderParm != null ? FilenameUtils.getName(oldFolderParm.getPath()) : "";
                                    String newPath = newFolderParm != null ? FilenameUtils.getName(newFolderParm.getPath()) : "";

                                    ai.addDetail("string", oldPv.getName(), ATTRIBUTE_TRIGGER_JOB_PARAMETER_PREFIX + " " + oldPv.getName() + " " + JOB_PARAMETER_NAME, oldPath, newPath);
                                    ai.addDetail("string", oldPv.getName(), ATTRIBUTE_TRIGGER_JOB_PARAMETER_PREFIX + " " + oldPv.getName() + " " + JOB_PARAMETER_LOCATION, oldPath, newPath);
                                }
                            }
                            // Ends the search once a same-named old parameter was handled,
                            // including parameter types not listed above.
                            break;
                        }
                    }
                }
            }
        }
    }

    /**
     * @see com.ralnoro.svcs.scheduler.client.ScheduleManagementService#updateScheduleWithExclusion(com.ralnoro.svcs.scheduler.client.FutureScheduledOccurrence)
     */
    @Transactional
    public Schedule updateScheduleWithExclusion(FutureScheduledOccurrence fso) throws ObjectNotFoundException, ScheduleException {

        // Checks privileges against the owner on the occurrence's schedule, then runs the shared
        // logic with auditing on; updateScheduledOccurrence calls the private form with auditing
        // off because it sends its own event.
        Assert.notNull(fso, "FutureScheduledOccurrence is required if updating the schedule with an exclusion.");
        Assert.notNull(fso.getSchedule(), "Schedule required for update");
        checkPrivileges(fso.getSchedule().getOwner());
        // Returns the schedule as rebuilt from Quartz, not the object held by the occurrence.
        Schedule sched = updateScheduleWithExclusion(fso, true);
        return sched;
    }

    /**
     * @param fso
     * @param audit
     * @see com.ralnoro.svcs.scheduler.client.ScheduleManagementService#updateScheduleWithExclusion(com.ralnoro.svcs.scheduler.client.FutureScheduledOccurrence)
     */
    private Schedule updateScheduleWithExclusion(FutureScheduledOccurrence fso, boolean audit) throws ScheduleException, ObjectNotFoundException {

        // Both lookups read the same stored schedule: sched supplies the job and trigger to
        // modify, currentSchedule keeps the stored values for the events.
        Schedule sched = getScheduleByDescriptor(fso.getSchedule());
        Schedule currentSchedule = getSchedule(sched.getJobKeyName(), sched.getJobKeyGroupName());
        ScheduleTrigger currentTrigger = currentSchedule.getTrigger();
        Schedulable schedulable = sched.getSchedulable();
        ScheduleTrigger scheduleTrigger = sched.getTrigger();
        // Reusing the stored trigger's identity lets rescheduleJob replace it in place.
        scheduleTrigger.setName(currentTrigger.getName());
        scheduleTrigger.setGroupName(currentTrigger.getGroupName());

        // Use calendar name to append the millisecond time stamp at which it was created.
        String calendarName = sched.getName() + "_" + System.currentTimeMillis();
        // A new calendar name is the schedule name plus the current time in milliseconds, so
        // schedule Nightly at 1234 ms gives Nightly_1234; getTriggerForScheduleWithExclusion uses
        // this name only when the stored trigger has no calendar yet.
        scheduleTrigger.setCalendarName(calendarName);

        Assert.notNull(schedulable, "Schedulable (Job) is required for scheduling.");
        Assert.notNull(scheduleTrigger, "Trigger is required for scheduling.");

        // The scheduled date is refreshed and written to the job data below.
        sched.setScheduledDate(new Date());

        if (schedulable.getClass().isAssignableFrom(ScheduleJobInfo.class)) {
            ScheduleJobInfo scheduleJobInfo = (ScheduleJobInfo) schedulable;
            Resource jobResource = scheduleJobInfo.getJob();
            String jobUri = jobResource.getUri();
            String jobName = URIUtility.getName(jobUri);
            sched.setJob(jobResource);

            // Set the JobDetail fields 
            String jobKeyName = sched.getJobKeyName();
            String groupName = sched.getJobKeyGroupName();
            JobKey jobKey = new JobKey(jobKeyName, groupName);
            try {
                // The stored job detail is edited in place, and re-added with replace set only
                // when a replacement trigger is built.
                JobDetail jobDetail = scheduler.getJobDetail(jobKey);

                JobDataMap jobData = jobDetail.getJobDataMap();
                jobData.put("scheduleOwner", sched.getOwner());
                jobData.put("scheduledDate", sched.getScheduledDate());
                jobData.put("scheduleName", sched.getName());
                jobData.put("jobName", jobName);
                jobData.put("job", scheduleJobInfo.getJob());
                jobData.put("jobParameters", scheduleJobInfo.getParamValues());
                jobData.put("description", sched.getDescription());

                // Set the runAsUser on the jobs jobDataMap
                String runAsUser = sched.getOwner();
                jobData.put("runAsUser", runAsUser);

                // Determine the name and groupName of the trigger associated with the original scheduled
                // job.  Create a trigger key from the name and group and pass to the scheduler updateTrigger
                TriggerKey currentTriggerKey = new TriggerKey(currentTrigger.getName(), currentTrigger.getGroupName());

                // Cleared by either branch below when the occurrence is removed without building a
                // replacement trigger.
                boolean reschedule = true;

                // Check if there is more than one trigger for this job.
                // If there is, check if any of them have the same start date.
                // If they do, we want to delete this one.  If it is last occurrence,
                // delete this schedule.
                List<? extends Trigger> triggers = scheduler.getTriggersOfJob(jobKey);

                // With several triggers, an extra trigger starting exactly at the excluded run
                // date is a one-time trigger from a moved occurrence; unscheduling it removes that
                // occurrence without touching the main trigger.
                if (triggers != null && triggers.size() > 1) {
                    for (Trigger t : triggers) {
                        // The main trigger is never removed here, because its name equals the
                        // stored trigger name.
                        if (t.getStartTime().equals(fso.getRunDate()) && !t.getKey().getName().equals(currentTrigger.getName())) {
                            scheduler.unscheduleJob(t.getKey());
                            // Build audit info and send notice after job is successfully updated
                            AuditInfo ai = AuditUtils.generateAuditInfo(sched, AuditUtils.getLocation(sched), sched.getName(), "updated");
                            eventSender.send(new TransactionalEvent(new ScheduleEvent.ScheduleUpdateEvent(currentSchedule, sched, ai), new ScheduleEvent.ScheduleUpdatePostEvent(currentSchedule, sched, ai)));
                            // The main trigger keeps its pattern, so no calendar exclusion is
                            // added in this case.
                            reschedule = false;
                        }
                    }
                } else if (currentTrigger.getTriggerType() == TriggerType.ONCE && triggers != null && triggers.size() == 1) {

                    // A ONCE schedule with a single trigger has only this one occurrence, so the
                    // trigger is unscheduled instead of excluded; the job is non-durable, so
                    // Quartz removes it together with its last trigger.
                    Trigger t = triggers.get(0);
                    scheduler.unscheduleJob(t.getKey());

                    if (audit) {
                        // Build audit info and send notice after job is successfully updated
                        AuditInfo ai = AuditUtils.generateAuditInfo(sched, AuditUtils.getLocation(sched), sched.getName(), "scheduledOccurrenceRemoved");
                        AuditUtils.addAuditDetail(ai, "date", "triggerRunDate", ATTRIBUTE_TRIGGER_RUN_DATE, fso.getRunDate(), null);
                        eventSender.send(new TransactionalEvent(new ScheduleEvent.ScheduleUpdateEvent(sched, sched, ai), new ScheduleEvent.ScheduleUpdatePostEvent(sched, sched, ai)));
                    }
                    reschedule = false;

                }

                if (reschedule) {
                    // Builds the replacement trigger with a calendar that excludes the
                    // occurrence's minute; null means no occurrence would remain.
                    Trigger trigger = getTriggerForScheduleWithExclusion(scheduleTrigger, currentTriggerKey, fso);

                    // No trigger is returned when the excluded occurrence is the last remaining one;
                    // in that case the schedule is deleted.
                    if (trigger != null) {
                        //Update the jobDetail of the schedule
                        scheduler.addJob(jobDetail, true);
                        // The trigger under the stored key is replaced by one with the same name
                        // and group, now tied to the exclusion calendar.
                        scheduler.rescheduleJob(currentTriggerKey, trigger);
                        log.info("Updated schedule for job, name =" + sched.getName() + " to exclude runTime=" + printScheduleDate(fso.getRunDate()));

                        if (audit) {
                            // Build audit info and send notice after job is successfully updated
                            AuditInfo ai = AuditUtils.generateAuditInfo(sched, AuditUtils.getLocation(sched), sched.getName(), "scheduledOccurrenceRemoved");
                            AuditUtils.addAuditDetail(ai, "date", "triggerRunDate", ATTRIBUTE_TRIGGER_RUN_DATE, fso.getRunDate(), null);
                            eventSender.send(new TransactionalEvent(new ScheduleEvent.ScheduleUpdateEvent(sched, sched, ai), new ScheduleEvent.ScheduleUpdatePostEvent(sched, sched, ai)));
                        }
                    } else {

                        // This is the last occurrence of the schedule, so we want to remove it from the server.
                        deleteSchedule(sched);
                    }
                }
            } catch (SchedulerException e) {
                String scheduleName = sched.getName();
                // The schedule name fills the placeholder; the full exception is logged with its
                // stack trace.
                String errorMessage = messageSource.getMessage("ScheduleManagementService.updateFailed.msg", scheduleName);
                log.error("Failed to update schedule with name = " + scheduleName + ", jobkey = " + jobKey + ", exception message = " + e.getMessage(), e);
                log.debug("Scheduler exception while updating schedule, exception =", e);
                throw new ScheduleException(errorMessage);
            } catch (ParseException e) {
                // A ParseException comes from building the exclusion calendar's cron expression;
                // its message is passed to the caller as is.
                log.error("Exception caught", e);
                throw new ScheduleException(e.getMessage());
            }

        } else {
            String errorMsg = messageSource.getMessage("ScheduleManagementService.updateFailed.unsupportedSchedulableType.msg", schedulable.getClass().getName());
            log.error("Failed to update schedule, schedulable type is not supported, type = " + schedulable.getClass());
            throw new ScheduleException(errorMsg);
        }
        return sched;
    }

    /**
     * Retrieves the group name for the schedule.  In this implementation, the user id of the current user is used.
     * @return group name for the schedule
     */
    private String getGroupName() {
        // Reads the client context, while getSchedules passes the client context's user id to
        // getGroupNameOfUser, so both yield the same group for one user.
        return ClientSecurityContext.getCurrentUserId();
    }

    /**
     * Retrieves the group name for the specified user.  In this implementation, the user id is returned.
     * @return group name for the creating schedule
     */
    private String getGroupNameOfUser(String userId) {
        // Returns the user id unchanged, since a schedule's group is its creator's user id.
        return userId;
    }

    /**
     * Creates a Trigger associated with a the schedule using the specified scheduleTrigger data
     * @param scheduleTrigger - trigger settings and identification
     * @return Trigger - Quartz Trigger used for the schedule
     */
    private Trigger getTriggerForSchedule(ScheduleTrigger scheduleTrigger) {

        // Create the trigger so that it is associated with the job (managed separately by quartz)
        Trigger trigger = null;

        // The trigger key comes from the schedule trigger's name and group, which createSchedule
        // and the update paths set to the job key.
        String triggerName = scheduleTrigger.getName();
        String triggerGroup = scheduleTrigger.getGroupName();

        TriggerType triggerType = scheduleTrigger.getTriggerType();
        JobDataMap triggerDataMap = new JobDataMap();
        // The trigger type is stored by enum name; getScheduleTrigger reads it back with valueOf,
        // so renaming a constant breaks reading existing triggers.
        triggerDataMap.put("triggerType", triggerType.name());

        // Round the end date (if any) down to the minute.
        Date endDate = scheduleTrigger.getEndDate() != null ? DateBuilder.evenSecondDate(DateBuilder.evenMinuteDateBefore(scheduleTrigger.getEndDate())) : null;
        // Round the start date down to the minute.
        Date startDate = DateBuilder.evenMinuteDateBefore(scheduleTrigger.getStartDate());
        // A count above zero takes precedence over an end date and over repeat forever in every
        // repeating branch below.
        int numOccurences = scheduleTrigger.getNumOccurrences();
        int interval = scheduleTrigger.getInterval();

        boolean repeatIndefinitely = scheduleTrigger.getRepeatForever();

        //Store these values in the jobdata map so the values are accessible from the jobkey.
        triggerDataMap.put("repeatForever", repeatIndefinitely);
        // These keys, spelled exactly as here, are the ones getScheduleTrigger reads back with
        // getInt and getBoolean.
        triggerDataMap.put("numberOccurences", numOccurences);
        triggerDataMap.put("repeatInterval", interval);

        // Use description from the trigger itself.
        String description = scheduleTrigger.getDescription();
        // A null description becomes an empty string before it reaches the builder.
        if (description == null) {
            description = "";
        }

        // With a count of N the repeat count is N - 1 because the first firing is not a repeat, so
        // 5 occurrences fire 5 times. On a misfire, simple triggers skip to the next scheduled
        // time keeping the remaining count, and weekly cron triggers skip the missed firing.
        switch (triggerType) {
        case ONCE:
            // A repeat count of 0 makes the trigger fire exactly once.
            trigger = TriggerBuilder.newTrigger().withIdentity(TriggerKey.triggerKey(triggerName, triggerGroup)).usingJobData(triggerDataMap).withDescription(description).startAt(startDate).withSchedule(SimpleScheduleBuilder.simpleSchedule().withMisfireHandlingInstructionNextWithRemainingCount().withIntervalInHours(interval).withRepeatCount(0)).build();
            // ONCE ignores end date and count; only the start date decides when it fires.
            break;
        case MINUTELY:
            // MINUTELY with a count fires every interval minutes: interval 15 and count 4 fire at
            // the start and at +15, +30 and +45 minutes.
            if (numOccurences > 0) {
                trigger = TriggerBuilder.newTrigger().withIdentity(TriggerKey.triggerKey(triggerName, triggerGroup)).withDescription(description).usingJobData(triggerDataMap).startAt(startDate).withSchedule(SimpleScheduleBuilder.simpleSchedule().withMisfireHandlingInstructionNextWithRemainingCount().withIntervalInMinutes(scheduleTrigger.getInterval()).withRepeatCount(numOccurences - 1)).build();

            } else {
                // Without a count the trigger repeats until the end date; a null end date leaves
                // it with no end time.
                trigger = TriggerBuilder.newTrigger().withIdentity(TriggerKey.triggerKey(triggerName, triggerGroup)).withDescription(description).usingJobData(triggerDataMap).startAt(startDate).endAt(endDate).withSchedule(SimpleScheduleBuilder.simpleSchedule().withMisfireHandlingInstructionNextWithRemainingCount().withIntervalInMinutes(interval).repeatForever()).build();
            }
            break;
        case HOURLY:
            // HOURLY with a count reads the interval again from the schedule trigger, the same
            // value held in interval.
            if (numOccurences > 0) {
                trigger = TriggerBuilder.newTrigger().withIdentity(TriggerKey.triggerKey(triggerName, triggerGroup)).withDescription(description).usingJobData(triggerDataMap).startAt(startDate).withSchedule(SimpleScheduleBuilder.simpleSchedule().withMisfireHandlingInstructionNextWithRemainingCount().withIntervalInHours(scheduleTrigger.getInterval()).withRepeatCount(numOccurences - 1)).build();
            } else if (endDate != null) {
                // With an end date, repeats every interval hours until the rounded end date.
                trigger = TriggerBuilder.newTrigger().withIdentity(TriggerKey.triggerKey(triggerName, triggerGroup)).withDescription(description).usingJobData(triggerDataMap).startAt(startDate).endAt(endDate).withSchedule(SimpleScheduleBuilder.simpleSchedule().withMisfireHandlingInstructionNextWithRemainingCount().withIntervalInHours(scheduleTrigger.getInterval()).repeatForever()).build();
            } else {
                // With neither count nor end date, repeats every interval hours with no end.
                trigger = TriggerBuilder.newTrigger().withIdentity(TriggerKey.triggerKey(triggerName, triggerGroup)).withDescription(description).usingJobData(triggerDataMap).startAt(startDate).withSchedule(SimpleScheduleBuilder.simpleSchedule().withMisfireHandlingInstructionNextWithRemainingCount().withIntervalInHours(scheduleTrigger.getInterval()).repeatForever()).build();
            }
            break;
        case DAILY:
            // DAILY is a simple trigger of interval times 24 hours, so interval 2 fires every 48
            // hours from the start time rather than on calendar days.
            if (numOccurences > 0) {
                trigger = TriggerBuilder.newTrigger().withIdentity(TriggerKey.triggerKey(triggerName, triggerGroup)).withDescription(description).usingJobData(triggerDataMap).startAt(startDate).withSchedule(SimpleScheduleBuilder.simpleSchedule().withMisfireHandlingInstructionNextWithRemainingCount().withIntervalInHours(interval * 24).withRepeatCount(numOccurences - 1)).build();
            } else if (endDate != null) {
                trigger = TriggerBuilder.newTrigger().withIdentity(TriggerKey.triggerKey(triggerName, triggerGroup)).withDescription(description).usingJobData(triggerDataMap).startAt(startDate).endAt(endDate).withSchedule(SimpleScheduleBuilder.simpleSchedule().withMisfireHandlingInstructionNextWithRemainingCount().withIntervalInHours(interval * 24).repeatForever()).build();
            } else {
                trigger = TriggerBuilder.newTrigger().withIdentity(TriggerKey.triggerKey(triggerName, triggerGroup)).withDescription(description).usingJobData(triggerDataMap).startAt(startDate).withSchedule(SimpleScheduleBuilder.simpleSchedule().withMisfireHandlingInstructionNextWithRemainingCount().withIntervalInHours(interval * 24).repeatForever()).build();
            }
            break;
        case WEEKLY:
            try {
                // The selected days are stored in the trigger data so getScheduleTrigger can
                // restore them for weekly triggers.
                triggerDataMap.put("daysOfWeek", scheduleTrigger.getDaysOfWeek());
                // The cron expression fires at the start's hour, minute and second on the selected
                // days; see getCronExpression.
                String cronExpression = getCronExpression(scheduleTrigger);

                // Cron triggers have no repeat count, so a count is turned into an end time
                // computed from a test trigger that is never stored.
                if (numOccurences > 0) {

                    // Test trigger used to compute the end time that allows the requested number of firings.
                    Trigger testTrigger = TriggerBuilder.newTrigger().withIdentity(TriggerKey.triggerKey(triggerName, triggerGroup)).withDescription(description).usingJobData(triggerDataMap).startAt(startDate).withSchedule(CronScheduleBuilder.cronSchedule(cronExpression).withMisfireHandlingInstructionDoNothing()).build();

                    // Need to figure out the date time to end the schedule based on the number of occurrences.
                    Date endDateNumOccurences = TriggerUtils.computeEndTimeToAllowParticularNumberOfFirings((OperableTrigger) testTrigger, null, numOccurences);

                    // Add a five minute margin past the last firing.
                    Calendar c = DateUtils.toCalendar(endDateNumOccurences);
                    c.add(Calendar.MINUTE, 5);
                    endDateNumOccurences = c.getTime();

                    // The count is enforced only through this end time.
                    trigger = TriggerBuilder.newTrigger().withIdentity(TriggerKey.triggerKey(triggerName, triggerGroup)).withDescription(description).usingJobData(triggerDataMap).startAt(startDate).endAt(endDateNumOccurences).withSchedule(CronScheduleBuilder.cronSchedule(cronExpression).withMisfireHandlingInstructionDoNothing()).build();
                } else {
                    // Without a count the rounded end date, possibly null, ends the weekly
                    // trigger.
                    trigger = TriggerBuilder.newTrigger().withIdentity(TriggerKey.triggerKey(triggerName, triggerGroup)).withDescription(description).usingJobData(triggerDataMap).startAt(startDate).endAt(endDate).withSchedule(CronScheduleBuilder.cronSchedule(cronExpression).withMisfireHandlingInstructionDoNothing()).build();
                }
            } catch (Exception e) {
                // Any failure building the weekly trigger, such as an empty day list or an
                // unparsable cron expression, is logged and the method returns null.
                log.error("Exception caught", e);
            }
            break;
        default:
            // Types without a branch, such as MONTHLY, are refused with an unchecked exception
            // carrying the type name.
            throw new com.ralnoro.svcs.common.client.UnsupportedOperationException(messageSource.getMessage("ScheduleManagementService.unsupportedTriggerType.msg", triggerType.name()));
        }

        // The trigger is not yet stored; createSchedule, resumeSchedule and updateSchedule hand it
        // to Quartz.
        return trigger;
    }

    /**
     * Creates a Trigger associated with a the schedule using the specified scheduleTrigger data. 
     * Excludes execution of the schedule on the date and time specified in the FutureScheduledOccurence
     * 
     * @param scheduleTrigger - trigger settings and identification
     * @param key - trigger key
     * @return Trigger - Quartz Trigger used for the schedule, or null if the excluded occurrence is the last one
     */
    private Trigger getTriggerForScheduleWithExclusion(ScheduleTrigger scheduleTrigger, TriggerKey key, FutureScheduledOccurrence fso) throws SchedulerException, ParseException {

        // Create the trigger so that it is associated with the job (managed separately by quartz)
        Trigger trigger = null;

        // Same data map layout as getTriggerForSchedule, but start and end dates are used without
        // rounding, and every trigger built here is tied to the exclusion calendar by name.
        String triggerName = scheduleTrigger.getName();
        String triggerGroup = scheduleTrigger.getGroupName();

        TriggerType triggerType = scheduleTrigger.getTriggerType();
        JobDataMap triggerDataMap = new JobDataMap();
        triggerDataMap.put("triggerType", triggerType.name());
        Date endDate = scheduleTrigger.getEndDate();
        int numOccurences = scheduleTrigger.getNumOccurrences();
        int interval = scheduleTrigger.getInterval();

        boolean repeatIndefinitely = scheduleTrigger.getRepeatForever();

        //Store these values in the jobdata map so the values are accessible from the jobkey.
        triggerDataMap.put("repeatForever", repeatIndefinitely);
        triggerDataMap.put("numberOccurences", numOccurences);
        triggerDataMap.put("repeatInterval", interval);

        // Use description from the trigger itself.
        String description = scheduleTrigger.getDescription();
        if (description == null) {
            description = "";
        }

        // Null unless the stored trigger already names a calendar.
        org.quartz.Calendar cal = null;
        // The stored trigger is read by key; its calendar, if any, becomes the base of the new
        // exclusion so earlier exclusions are kept.
        final Trigger t = scheduler.getTrigger(key);
        cal = t.getCalendarName() != null ? scheduler.getCalendar(t.getCalendarName()) : null;

        String cronExpression = "";
        // An existing calendar keeps its name, so repeated exclusions replace it with a chain that
        // also excludes the new minute.
        String calendarName = cal != null ? t.getCalendarName() : scheduleTrigger.getCalendarName();

        // If the FutureScheduledOccurence is null, don't add the cron exclusion.
        if (fso != null) {

            // Set the cron expression to this date.  Pass to CronCalendar to do this for us.
            cronExpression = getCronExpressionFromDate(fso.getRunDate());
            // CronCalendar excludes every time the expression matches; wrapping the base calendar
            // makes the result exclude both the new minute and everything the base excluded.
            cal = cal != null ? new CronCalendar(cal, cronExpression) : new CronCalendar(cronExpression);

            // Add the calendar to the scheduler so the excluded time is skipped.
            try {
                // The calendar of the same name is replaced, and existing triggers are not updated
                // because the replacement trigger is built below. A failure is only logged and
                // building continues.
                scheduler.addCalendar(calendarName, cal, true, false);
            } catch (SchedulerException e) {
                log.error("Exception caught", e);
            }
        }

        // If the only fire time left between now and the last run date is the occurrence
        // being excluded, there is nothing to reschedule.
        if (getLastRunDate(scheduleTrigger, t) != null) {
            // The remaining firings are computed from the stored trigger with the new calendar,
            // between now and the last run date; schedules without a last run date skip this test.
            List<Date> triggersLeft = TriggerUtils.computeFireTimesBetween((OperableTrigger) t, cal, new Date(), getLastRunDate(scheduleTrigger, t));
            // Exactly one remaining firing equal to the excluded date means nothing would be left,
            // so null tells the caller to delete the schedule.
            if (triggersLeft != null && triggersLeft.size() == 1 && triggersLeft.get(0).equals(fso.getRunDate())) {

                // This is the last occurrence for this trigger. Return null so that the schedule is deleted.
                return null;
            }
        }

        // Same branches as getTriggerForSchedule, except that ONCE here fires immediately on a
        // misfire instead of waiting.
        switch (triggerType) {
        case ONCE:
            // A repeat count of 0 makes the trigger fire exactly once.
            trigger = TriggerBuilder.newTrigger().withIdentity(TriggerKey.triggerKey(triggerName, triggerGroup)).usingJobData(triggerDataMap).withDescription(description).startAt(scheduleTrigger.getStartDate()).withSchedule(SimpleScheduleBuilder.simpleSchedule().withMisfireHandlingInstructionNowWithRemainingCount().withIntervalInHours(interval).withRepeatCount(0)).modifiedByCalendar(calendarName).build();
            break;
        case MINUTELY:
            if (numOccurences > 0) {
                trigger = TriggerBuilder.newTrigger().withIdentity(TriggerKey.triggerKey(triggerName, triggerGroup)).withDescription(description).usingJobData(triggerDataMap).startAt(scheduleTrigger.getStartDate()).withSchedule(SimpleScheduleBuilder.simpleSchedule().withMisfireHandlingInstructionNextWithRemainingCount().withIntervalInMinutes(scheduleTrigger.getInterval()).withRepeatCount(numOccurences - 1)).modifiedByCalendar(calendarName).build();
            } else {
                trigger = TriggerBuilder.newTrigger().withIdentity(TriggerKey.triggerKey(triggerName, triggerGroup)).withDescription(description).usingJobData(triggerDataMap).startAt(scheduleTrigger.getStartDate()).endAt(endDate).withSchedule(SimpleScheduleBuilder.simpleSchedule().withMisfireHandlingInstructionNextWithRemainingCount().withIntervalInMinutes(interval).repeatForever()).modifiedByCalendar(calendarName).build();
            }
            break;
        case HOURLY:
            if (numOccurences > 0) {
                trigger = TriggerBuilder.newTrigger().withIdentity(TriggerKey.triggerKey(triggerName, triggerGroup)).withDescription(description).usingJobData(triggerDataMap).startAt(scheduleTrigger.getStartDate()).withSchedule(SimpleScheduleBuilder.simpleSchedule().withMisfireHandlingInstructionNextWithRemainingCount().withIntervalInHours(scheduleTrigger.getInterval()).withRepeatCount(numOccurences - 1)).modifiedByCalendar(calendarName).build();
            } else if (endDate != null) {
                trigger = TriggerBuilder.newTrigger().withIdentity(TriggerKey.triggerKey(triggerName, triggerGroup)).withDescription(description).usingJobData(triggerDataMap).startAt(scheduleTrigger.getStartDate()).endAt(endDate).withSchedule(SimpleScheduleBuilder.simpleSchedule().withMisfireHandlingInstructionNextWithRemainingCount().withIntervalInHours(scheduleTrigger.getInterval()).repeatForever()).modifiedByCalendar(calendarName).build();
            } else {
                trigger = TriggerBuilder.newTrigger().withIdentity(TriggerKey.triggerKey(triggerName, triggerGroup)).withDescription(description).usingJobData(triggerDataMap).startAt(scheduleTrigger.getStartDate()).withSchedule(SimpleScheduleBuilder.simpleSchedule().withMisfireHandlingInstructionNextWithRemainingCount().withIntervalInHours(scheduleTrigger.getInterval()).repeatForever()).modifiedByCalendar(calendarName).build();
            }
            break;
        case DAILY:
            if (numOccurences > 0) {
                trigger = TriggerBuilder.newTrigger().withIdentity(TriggerKey.triggerKey(triggerName, triggerGroup)).withDescription(description).usingJobData(triggerDataMap).startAt(scheduleTrigger.getStartDate()).withSchedule(SimpleScheduleBuilder.simpleSchedule().withMisfireHandlingInstructionNextWithRemainingCount().withIntervalInHours(interval * 24).withRepeatCount(numOccurences - 1)).modifiedByCalendar(calendarName).build();
            } else if (endDate != null) {
                trigger = TriggerBuilder.newTrigger().withIdentity(TriggerKey.triggerKey(triggerName, triggerGroup)).withDescription(description).usingJobData(triggerDataMap).startAt(scheduleTrigger.getStartDate()).endAt(endDate).withSchedule(SimpleScheduleBuilder.simpleSchedule().withMisfireHandlingInstructionNextWithRemainingCount().withIntervalInHours(interval * 24).repeatForever()).modifiedByCalendar(calendarName).build();
            } else {
                trigger = TriggerBuilder.newTrigger().withIdentity(TriggerKey.triggerKey(triggerName, triggerGroup)).withDescription(description).usingJobData(triggerDataMap).startAt(scheduleTrigger.getStartDate()).withSchedule(SimpleScheduleBuilder.simpleSchedule().withMisfireHandlingInstructionNextWithRemainingCount().withIntervalInHours(interval * 24).repeatForever()).modifiedByCalendar(calendarName).build();
            }
            break;
        case WEEKLY:
            try {
                triggerDataMap.put("daysOfWeek", scheduleTrigger.getDaysOfWeek());
                // cronExpression, which held the exclusion expression, is reused for the weekly
                // schedule expression.
                cronExpression = getCronExpression(scheduleTrigger);
                if (numOccurences > 0) {

                    // Test trigger used to compute the end time that allows the requested number of firings.
                    Trigger testTrigger = TriggerBuilder.newTrigger().withIdentity(TriggerKey.triggerKey(triggerName, triggerGroup)).withDescription(description).usingJobData(triggerDataMap).startAt(scheduleTrigger.getStartDate()).withSchedule(CronScheduleBuilder.cronSchedule(cronExpression).withMisfireHandlingInstructionDoNothing()).modifiedByCalendar(calendarName).build();

                    // Need to figure out the date time to end the schedule based on the number of occurrences.
                    Date endDateNumOccurences = TriggerUtils.computeEndTimeToAllowParticularNumberOfFirings((OperableTrigger) testTrigger, null, numOccurences);

                    // Add a five minute margin past the last firing.
                    Calendar c = DateUtils.toCalendar(endDateNumOccurences);
                    c.add(Calendar.MINUTE, 5);
                    endDateNumOccurences = c.getTime();

                    // As in getTriggerForSchedule, the count becomes an end time five minutes
                    // after the computed last firing.
                    trigger = TriggerBuilder.newTrigger().withIdentity(TriggerKey.triggerKey(triggerName, triggerGroup)).withDescription(description).usingJobData(triggerDataMap).startAt(scheduleTrigger.getStartDate()).endAt(endDateNumOccurences).withSchedule(CronScheduleBuilder.cronSchedule(cronExpression).withMisfireHandlingInstructionDoNothing()).modifiedByCalendar(calendarName).build();
                } else {
                    trigger = TriggerBuilder.newTrigger().withIdentity(TriggerKey.triggerKey(triggerName, triggerGroup)).withDescription(description).usingJobData(triggerDataMap).startAt(scheduleTrigger.getStartDate()).endAt(endDate).withSchedule(CronScheduleBuilder.cronSchedule(cronExpression).withMisfireHandlingInstructionDoNothing()).modifiedByCalendar(calendarName).build();
                }
            } catch (Exception e) {
                log.error("Exception caught", e);
            }
            break;
        default:
            throw new com.ralnoro.svcs.common.client.UnsupportedOperationException(messageSource.getMessage("ScheduleManagementService.unsupportedTriggerType.msg", triggerType.name()));
        }

        // The trigger is not yet stored; the caller re-adds the job and reschedules under the
        // stored key.
        return trigger;
    }

    /**
     * Determines the last run date of the schedule trigger: the last computed fire time when a number of
     * occurrences is set, otherwise the end date.
     * @param schedulerTrigger - trigger settings and identification
     * @param trig - existing Quartz trigger, or null to build one from the settings
     * @return last run date, or null if none can be determined
     */
    private Date getLastRunDate(ScheduleTrigger schedulerTrigger, Trigger trig) {

        // If the repeat value is set a fixed number of times, we need to determine when the
        // last time the job will run based on the settings of the trigger.

        Date lastRunDate = null;

        // When no Quartz trigger is given, one is built from the settings but never stored.
        Trigger trigger = trig != null ? trig : getTriggerForSchedule(schedulerTrigger);
        // With a count, the last of the N computed fire times is the last run: DAILY with interval
        // 1, start at 09:00 and count 3 gives 09:00 two days after the start.
        if (schedulerTrigger.getNumOccurrences() > 0) {

            List<Date> runDates = null;
            try {
                // The calendar named on the schedule trigger, if any, is applied so excluded
                // firings are not counted; a scheduler error is logged and leaves the result null.
                runDates = TriggerUtils.computeFireTimes((OperableTrigger) trigger, schedulerTrigger.getCalendarName() != null ? scheduler.getCalendar(schedulerTrigger.getCalendarName()) : null, schedulerTrigger.getNumOccurrences());
            } catch (SchedulerException e) {
                log.error("Error getting last run date for trigger=" + schedulerTrigger.getName() + ": " + e);
            }

            if (runDates != null && !runDates.isEmpty()) {
                // The last element of the computed list is the last run; an empty list leaves
                // null.
                lastRunDate = runDates.get(runDates.size() - 1);
            }
        } else {
            // Without a number of occurrences the end date, which may be null, is the last run date.
            lastRunDate = schedulerTrigger.getEndDate();
        }

        return lastRunDate;
    }

    /**
     * Retrieve trigger information and map it to a ScheduleTrigger
     * @param trigger
     * @return ScheduleTrigger with trigger properties and settings
     */
    private ScheduleTrigger getScheduleTrigger(Trigger trigger) {
        // Rebuilds the schedule trigger from the Quartz trigger's key and times plus the values
        // the trigger builders stored in its data map; the calendar name is not restored.
        ScheduleTrigger scheduleTrigger = new ScheduleTrigger();

        scheduleTrigger.setStartDate(trigger.getStartTime());
        scheduleTrigger.setDescription(trigger.getDescription());
        scheduleTrigger.setEndDate(trigger.getEndTime());
        scheduleTrigger.setName(trigger.getKey().getName());
        scheduleTrigger.setGroupName(trigger.getKey().getGroup());

        JobDataMap triggerData = trigger.getJobDataMap();

        // valueOf throws when the stored name is missing or matches no constant.
        scheduleTrigger.setTriggerType(ScheduleTrigger.TriggerType.valueOf(triggerData.getString("triggerType")));

        // getInt and getBoolean read the values under the exact keys written by the trigger
        // builders.
        scheduleTrigger.setNumOccurrences(triggerData.getInt("numberOccurences"));
        scheduleTrigger.setInterval(triggerData.getInt("repeatInterval"));
        scheduleTrigger.setRepeatForever(triggerData.getBoolean("repeatForever"));

        // If weekly, retrieve the days of week for the schedule trigger
        if (scheduleTrigger.getTriggerType() == ScheduleTrigger.TriggerType.WEEKLY) {
            // Only weekly triggers stored a day list, so other types leave it unset.
            scheduleTrigger.setDaysOfWeek((List<DayOfWeek>) triggerData.get("daysOfWeek"));
        }

        return scheduleTrigger;
    }

    /**
     * Retrieve trigger information from the QuartzJob and map it to a Schedule
     * @param jobDetail Quartz job
     * @param trigger Quartz Trigger
     * @return Schedule with job and trigger properties
     */
    private Schedule getScheduleFromJobDetail(JobDetail jobDetail, Trigger trigger) throws ScheduleException {
        // Combines the descriptor built from the job data with the schedulable and trigger; the
        // trigger is read unconditionally, so it must not be null.
        Schedule sched = null;
        try {
            // The status lookup inside the descriptor builder may throw SchedulerException, which
            // becomes a ScheduleException below.
            sched = new Schedule(getscheduleDescriptorFromJobDetail(jobDetail, null));

            // Set common fields, regardless of the schedulable job type.
            sched.setIdentifier(jobDetail.getKey().getName());
            sched.setObjectType("sas:schedule");

            JobDataMap jobDataMap = jobDetail.getJobDataMap();

            Class<? extends Job> schedulableClass = jobDetail.getJobClass();

            // True when the job class is SchedulableJob or a supertype of it; createSchedule
            // always builds SchedulableJob jobs.
            if (schedulableClass.isAssignableFrom(SchedulableJob.class)) {

                // Rebuild the schedulable job information from the job data map.
                ScheduleJobInfo scheduleJobInfo = new ScheduleJobInfo();
                scheduleJobInfo.setJob((Resource) jobDataMap.get("job"));
                scheduleJobInfo.setParamValues((List<ParameterValue>) jobDataMap.get("jobParameters"));

                sched.setSchedulable(scheduleJobInfo);
                sched.setTrigger(getScheduleTrigger(trigger));

            } else {
                String errorMsg = messageSource.getMessage("ScheduleManagementService.unsupportedSchedulableType.msg", schedulableClass.getName());
                log.error("Failed to get schedule, scheduleable type is not supported, type = " + schedulableClass);
                throw new ScheduleException(errorMsg);
            }
        } catch (SchedulerException e) {
            // Only the localized text reaches the caller; the Quartz message is logged.
            String errorMsg = messageSource.getMessage("ScheduleManagementService.getScheduleFailed.msg");
            log.error("Failed to get schedule, exception message = " + e.getMessage());
            throw new ScheduleException(errorMsg);
        }
        return sched;
    }

    /**
     * This method retrieves the SchedulerDescriptor data from a quartz JobDetail.
     * 
     * @param jobDetail
     * @param triggerState known trigger state, or null to look it up
     * @return scheduleDescriptor with the stored schedule data and its status
     */
    private ScheduleDescriptor getscheduleDescriptorFromJobDetail(JobDetail jobDetail, TriggerState triggerState) throws SchedulerException {
        // Copies the stored job data into a descriptor; identifier and key name are both the job
        // key name, and the group is the creating user's id.
        ScheduleDescriptor sched = new ScheduleDescriptor();
        JobKey jobKey = jobDetail.getKey();
        sched.setJobKeyGroupName(jobKey.getGroup());
        sched.setJobKeyName(jobKey.getName());
        sched.setIdentifier(jobKey.getName());
        sched.setObjectType("sas:schedule");

        JobDataMap jobDataMap = jobDetail.getJobDataMap();
        sched.setDescription(jobDataMap.getString("description"));
        sched.setName(jobDataMap.getString("scheduleName"));
        sched.setJobName(jobDataMap.getString("jobName"));
        sched.setOwner(jobDataMap.getString("scheduleOwner"));
        sched.setScheduledDate((Date) jobDataMap.get("scheduledDate"));
        Resource schedulableResource = (Resource) jobDataMap.get("job");
        sched.setJob(schedulableResource);

        //check the status of the job, obtained the job from the persistence mechanism. If the job does not exist
        //the status of the job will be set to "warning"
        boolean isSchedulableValid = false;
        // The job resource is validated only when its URI is a depot file or the current user's id
        // equals the job group, meaning the current user created the schedule; otherwise
        // validation is skipped and the warning status is set below.
        if (URIUtility.isDepotFile(schedulableResource.getUri()) || ClientSecurityContext.getCurrentUserId().equals(jobKey.getGroup())) {
            // Validate that the job exists and that the user has permission
            isSchedulableValid = scheduleJobHelper.isValidSchedulableResource(schedulableResource);
        }
        // The warning is set before the trigger state is mapped, so the mapping can keep it.
        if (!isSchedulableValid) {
            sched.setStatus(ScheduleDescriptor.ScheduleStatus.WARNING_JOB_NOT_GOTTEN);
        }
        // A known trigger state is used as given; otherwise it is looked up through the trigger
        // that shares the job key.
        if (triggerState != null) {
            sched.setStatus(getScheduleStatusFromTriggerState(triggerState, sched.getStatus()));
        } else {
            sched.setStatus(getScheduleStatus(jobKey, sched.getStatus()));
        }

        return sched;
    }

    /**
     * This method will return the schedule status of the job use the jobKey to retrieve the appropriate trigger.
     * @param jobKey Job key associated with the job responsible for running the scheduler
     * @return scheduleStatus with the status of the schedule (NORMAL, WARNING, etc)
     */
    private ScheduleDescriptor.ScheduleStatus getScheduleStatus(JobKey jobKey, ScheduleDescriptor.ScheduleStatus currentStatus) throws SchedulerException {

        // The trigger shares the name and group of the job key
        TriggerKey triggerKey = new TriggerKey(jobKey.getName(), jobKey.getGroup());
        // Quartz reports NONE when no trigger has this key, which maps to NORMAL or to the kept
        // warning.
        TriggerState triggerState = scheduler.getTriggerState(triggerKey);
        ScheduleDescriptor.ScheduleStatus rval = getScheduleStatusFromTriggerState(triggerState, currentStatus);
        return rval;
    }

    /**
     * This method maps a trigger state to the schedule status, keeping a job warning from the current status.
     * @param triggerState state of the trigger
     * @param currentStatus current status of the schedule
     * @return scheduleStatus with the status of the schedule (NORMAL, WARNING, etc)
     */
    private ScheduleDescriptor.ScheduleStatus getScheduleStatusFromTriggerState(TriggerState triggerState, ScheduleDescriptor.ScheduleStatus currentStatus) {

        // Starts from NORMAL, keeps a job warning, then lets PAUSED or ERROR override it: a
        // warning with a paused trigger gives PAUSED, while a warning with a normal trigger stays
        // a warning. Other states such as BLOCKED or COMPLETE map like NORMAL.
        ScheduleDescriptor.ScheduleStatus rval = ScheduleDescriptor.ScheduleStatus.NORMAL;

        if (currentStatus == ScheduleDescriptor.ScheduleStatus.WARNING_JOB_NOT_GOTTEN) {
            rval = ScheduleDescriptor.ScheduleStatus.WARNING_JOB_NOT_GOTTEN;
        }

        if (triggerState == TriggerState.PAUSED) {

            rval = ScheduleDescriptor.ScheduleStatus.PAUSED;

        } else if (triggerState == TriggerState.ERROR) {

            rval = ScheduleDescriptor.ScheduleStatus.ERROR;

        }
        return rval;
    }

    /**
     * This method returns the cron expression for a weekly trigger, firing at the start time on the selected days.
     * 
     * @param scheduleTrigger
     * @return cron expression (with the scheduled time of the job), or an empty string for other trigger types
     */
    private String getCronExpression(ScheduleTrigger scheduleTrigger) {

        // Any non-weekly type gets an empty string.
        String cronExpression = "";
        ScheduleTrigger.TriggerType triggerType = scheduleTrigger.getTriggerType();
        List<ScheduleTrigger.DayOfWeek> daysOfWeek = scheduleTrigger.getDaysOfWeek();

        //CronExpression only used for WEEKLY type
        if (triggerType == ScheduleTrigger.TriggerType.WEEKLY) {
            Calendar startTime = Calendar.getInstance();
            startTime.setTime(scheduleTrigger.getStartDate());
            int startHour = startTime.get(Calendar.HOUR_OF_DAY);
            int startMinutes = startTime.get(Calendar.MINUTE);
            int startSeconds = startTime.get(Calendar.SECOND);

            String dayOfMonth = "?";
            String year = "*";
            String month = "*";
            String dayOfWeek = getDaysOfWeek(daysOfWeek);
            // The fields are second, minute, hour, day of month, month, day of week and year, so a
            // start at 09:30:00 with days MON and WED gives "0 30 9 ? * MON,WED *". The time of
            // day is read in the default time zone.
            cronExpression = String.valueOf(startSeconds) + " " + String.valueOf(startMinutes) + " " + String.valueOf(startHour) + " " + "?" + " " + "*" + " " + dayOfWeek + " " + "*";
        }

        return cronExpression;
    }

    /**
     * This method builds a cron expression matching the minute of the given date.
     * 
     * @param runDate Date for the schedule
     * @return cronExpress representing the FutureScheduledOccurrence
     */
    private String getCronExpressionFromDate(Date runDate) {

        // Matches every second of one minute on one date, so a CronCalendar built from it excludes
        // that whole minute; a run date at 14:05 on day D of month M in year Y gives "* 5 14 D M ?
        // Y", where M is Calendar's zero-based month plus one.
        String cronExpression = "";

        Calendar startTime = Calendar.getInstance();
        startTime.setTime(runDate);
        int startHour = startTime.get(Calendar.HOUR_OF_DAY);
        int startMinutes = startTime.get(Calendar.MINUTE);

        String startSeconds = "*";
        String dayOfMonth = Integer.toString(startTime.get(Calendar.DATE));
        String year = Integer.toString(startTime.get(Calendar.YEAR));
        String month = Integer.toString(startTime.get(Calendar.MONTH) + 1); // Add 1 because Calendar months are zero-based.
        String dayOfWeek = "?";

        // Every second of that minute on that date
        cronExpression = "* " + String.valueOf(startMinutes) + " " + String.valueOf(startHour) + " " + dayOfMonth + " " + month + " " + "?" + " " + year;

        return cronExpression;
    }

    /**
     * This method builds the "day of week" portion of the cron expression as a comma separated list of the
     * day names.
     *        
     * @param daysOfWeek
     * @return
     */
    private String getDaysOfWeek(List<ScheduleTrigger.DayOfWeek> daysOfWeek) {

        // Joins the enum names with commas, so MON and FRI give "MON,FRI"; an empty list leaves no
        // comma, lastIndexOf returns -1 and substring throws.
        StringBuffer dayOfWeekBuffer = new StringBuffer();
        String dayOfWeek = "*";
        for (ScheduleTrigger.DayOfWeek d : daysOfWeek) {
            dayOfWeekBuffer.append(d.name());
            dayOfWeekBuffer.append(",");
        }

        dayOfWeek = dayOfWeekBuffer.toString();
        dayOfWeek = dayOfWeek.substring(0, dayOfWeek.lastIndexOf(","));

        return dayOfWeek;
    }

    /**
     * This method returns the jobDetail associated with the specified scheduleKey
     * @param jobKey - scheduleKey for retrieving the scheduled job
     * @return Schedule object retrieved
     */
    private Schedule getScheduleByKey(JobKey jobKey) throws ScheduleException, ObjectNotFoundException {

        // Resolves a key to a full schedule, to a descriptor-only schedule marked ERROR when the
        // trigger is missing or in error, or to null when building the full schedule fails.
        Schedule rval = null;
        try {
            // A missing job is reported as ObjectNotFoundException rather than as a null result.
            JobDetail jobDetail = scheduler.getJobDetail(jobKey);
            // The job may be missing, e.g. for an orphaned trigger.
            if (jobDetail == null) {
                String errorMessage = messageSource.getMessage("ScheduleManagementService.getScheduleFailed.missing.msg");
                throw new ObjectNotFoundException(errorMessage);
            }

            TriggerKey triggerKey = new TriggerKey(jobKey.getName(), jobKey.getGroup());
            TriggerState triggerState = scheduler.getTriggerState(triggerKey);

            // NONE means no trigger exists under the job key, so there is nothing to rebuild a
            // ScheduleTrigger from; the schedule is returned without trigger or schedulable and
            // with status ERROR.
            if (triggerState == TriggerState.ERROR || triggerState == TriggerState.NONE) {

                ScheduleDescriptor desc = getscheduleDescriptorFromJobDetail(jobDetail, triggerState);
                rval = new Schedule(desc);
                rval.setIdentifier(jobDetail.getKey().getName());
                rval.setStatus(ScheduleStatus.ERROR);

            } else {
                try {
                    // Any failure reading the trigger or building the schedule is logged, and the
                    // method returns null.
                    Trigger trigger = scheduler.getTrigger(triggerKey);
                    rval = getScheduleFromJobDetail(jobDetail, trigger);
                } catch (Exception e) {
                    log.error("Could not get trigger for schedule: " + jobKey.getName(), e);
                }
            }
        } catch (SchedulerException se) {
            String errorMessage = messageSource.getMessage("ScheduleManagementService.getScheduleDetailsFailed.msg", jobKey.getName());
            throw new ScheduleException(errorMessage);
        }
        return rval;
    }

    /**
     * This method returns the Schedule Descriptor associated with the specified scheduleKey
     * @param jobKey - scheduleKey for retrieving the scheduled job
     * @return Schedule object retrieved
     */
    private ScheduleDescriptor getscheduleDescriptorByJobKey(JobKey jobKey) throws ScheduleException {
        // Delegates to the public lookup, so the owner privilege check applies; returns null when
        // the job is missing.
        return getScheduleDescriptor(jobKey.getName(), jobKey.getGroup());
    }

    /**
     * Gets all scheduleDescriptions at the scheduler group level.  Hence, a userId must be specified to obtain all schedules for a particular user.
     * Note:  A check must be made to verify that the current user can manage all schedules.
     * 
     * @param groupName
     * @return
     * @throws ScheduleException
     */
    private List<ScheduleDescriptor> getSchedulesByGroupName(String groupName) throws ScheduleException {

        // Obtain the list of all schedules for the user (based on the groupname)
        List<ScheduleDescriptor> jobs = new ArrayList<ScheduleDescriptor>();

        try {
            // Lists one group's jobs; callers must check the manage-all privilege first, although
            // each descriptor lookup also runs the owner check.
            Set<JobKey> jobKeys = scheduler.getJobKeys(GroupMatcher.groupEquals(groupName));
            for (JobKey jobKey : jobKeys) {
                ScheduleDescriptor sched = getscheduleDescriptorByJobKey(jobKey);
                if (null != sched) {
                    sched.setIdentifier(jobKey.getName());
                    sched.setObjectType("sas:schedule");
                    jobs.add(sched);
                }
            }

        } catch (SchedulerException e) {
            e.printStackTrace();
            String errorMessage = messageSource.getMessage("ScheduleManagementService.getScheduleOfUserFailed.msg", groupName);
            throw new ScheduleException(errorMessage);
        }

        return jobs;

    }

    /**
     * Formats a schedule date in the default locale.
     * 
     * @param date date to format
     */
    private String printScheduleDate(Date date) {
        Locale currentLocale = Locale.getDefault();
        // LONG date and time in the JVM default locale and time zone, used only in log lines.
        DateFormat formatter = DateFormat.getDateTimeInstance(DateFormat.LONG, DateFormat.LONG, currentLocale);
        String result = formatter.format(date);
        return result;
    }

    /**
     * Checks that the current user can act on a schedule created by another user.  This has no implications for users
     * that can and cannot edit schedules created by them.
     * 
     * @param userId
     */
    private void checkPrivileges(String userId) {
        // Compares against the server context user: acting on another user's schedule needs
        // manage-all, acting on one's own needs either privilege. A null userId throws on equals.
        String currentUser = ServerSecurityContext.getCurrentUserId();
        if (!userId.equals(currentUser)) {
            accessDecisionManager.checkPrivilege(SchedulerPrivileges.PRIVILEGE_MANAGE_ALL_SCHEDULES, messages);
        } else {
            accessDecisionManager.checkAnyPrivileges(messages, new Privilege[] {
                    SchedulerPrivileges.PRIVILEGE_MANAGE_ALL_SCHEDULES, SchedulerPrivileges.PRIVILEGE_MANAGE_SCHEDULES
            });
        }
    }

    /**
     * Checks the privileges of the current user against the owner stored with the scheduled job.
     * 
     * @param jobKeyName job key name of the schedule
     * @param jobKeyGroupName job key group name of the schedule
     */
    private void checkOwnerPrivileges(String jobKeyName, String jobKeyGroupName) throws ScheduleException {
        // The owner is read from the stored job data; when either key part is null or no job
        // exists, the current user is treated as owner, so only the own-schedule privileges are
        // required.
        String owner = null;
        if (jobKeyName != null && jobKeyGroupName != null) {
            try {
                JobDetail jobDetail = scheduler.getJobDetail(new JobKey(jobKeyName, jobKeyGroupName));
                if (jobDetail != null) {
                    owner = jobDetail.getJobDataMap().getString("scheduleOwner");
                }
            } catch (SchedulerException e) {
                throw new ScheduleException(messageSource.getMessage("ScheduleManagementService.getScheduleFailed.msg", jobKeyName));
            }
        }
        checkPrivileges(owner != null ? owner : ServerSecurityContext.getCurrentUserId());
    }

    /**
     * Used only when an update changes the job: anyone but the stored owner, even with manage-all,
     * gets a ScheduleException.
     */
    private void checkCanEditJob(Schedule sched) throws ScheduleException {
        String currentUser = ServerSecurityContext.getCurrentUserId();
        if (!currentUser.equals(sched.getOwner())) {
            throw new ScheduleException("Only the schedule owner may change the job associated with this schedule");
        }
    }

    /**
     * Helper class to format the trigger type of the schedule
     */
    protected static class TriggerTypeAttributeFormatter {
        /**
         * Maps trigger types to audit labels; null yields null and any unlisted type "<Unknown>".
         */
        public String format(TriggerType tt) {
            if (tt == null) return null;
            switch (tt) {
            case ONCE:
                return "Once";
            case MINUTELY:
                return "Minutely";
            case HOURLY:
                return "Hourly";
            case DAILY:
                return "Daily";
            case WEEKLY:
                return "Weekly";
            case MONTHLY:
                return "Monthly";
            case DATE:
                return "Date";
            case YEARLY:
                return "Yearly";
            }
            return "<Unknown>";
        }
    }

    /**
     * Helper class to format the days of week of the schedule
     */
    protected static class DaysOfWeekTypeAttributeFormatter {
        /**
         * Joins full day names with ", ", so MON and WED give "Monday, Wednesday"; an empty list
         * gives an empty string and null gives null.
         */
        public String format(List<DayOfWeek> days) {
            if (days == null) return null;
            String daysOfWeek = "";
            for (int i = 0; i < days.size(); i++) {
                DayOfWeek d = days.get(i);
                String day = "";
                switch (d) {
                case SUN:
                    day = "Sunday";
                    break;
                case MON:
                    day = "Monday";
                    break;
                case TUE:
                    day = "Tuesday";
                    break;
                case WED:
                    day = "Wednesday";
                    break;
                case THU:
                    day = "Thursday";
                    break;
                case FRI:
                    day = "Friday";
                    break;
                // Any day not listed above, which covers SAT, becomes Saturday.
                default:
                    day = "Saturday";
                }

                if (i == 0) {
                    daysOfWeek = day;
                } else {
                    daysOfWeek += ", " + day;
                }
            }

            return daysOfWeek;
        }
    }

    /**
     * Adds a unit to the interval for MINUTELY, HOURLY and DAILY, so 2 with DAILY gives "2 days";
     * other types give the bare number, and a null type throws at the switch.
     */
    protected static class RecurrenceAttributeFormatter {
        public String format(int interval, TriggerType triggerType) {
            switch (triggerType) {
            case MINUTELY:
                return Integer.toString(interval) + " " + "minutes";
            case HOURLY:
                return Integer.toString(interval) + " " + "hours";
            case DAILY:
                return Integer.toString(interval) + " " + "days";
            default:
                return Integer.toString(interval);
            }
        }
    }

    /**
     * @see com.ralnoro.svcs.scheduler.client.ScheduleManagementService#getAllFutureOccurrences(com.ralnoro.svcs.scheduler.client.ScheduledOccurrenceQuery)
     */
    @Transactional(readOnly = true)
    public List<FutureScheduledOccurrence> getAllFutureOccurrences(ScheduledOccurrenceQuery query) throws ScheduleException {

        //Method level authorization here
        accessDecisionManager.checkPrivilege(SchedulerPrivileges.PRIVILEGE_MANAGE_ALL_SCHEDULES, messages);

        // Clear the user id so schedules of all users are included
        ScheduledOccurrenceQuery q = query;
        // The caller's query object is modified in place; a null query stays null, which the
        // occurrence builder treats as no filter.
        if (q != null) {
            q.setUserId(null);
        }

        // getAllSchedules checks the manage-all privilege again before listing every group.
        List<ScheduleDescriptor> currentSchedules = this.getAllSchedules();
        List<FutureScheduledOccurrence> occurrences = getFutureOccurrencesFromSchedules(currentSchedules, q);
        return occurrences;
    }

    /* (non-Javadoc)
    * @see com.ralnoro.svcs.scheduler.client.ScheduleManagementService#getFutureOccurrences(com.ralnoro.svcs.scheduler.client.ScheduledOccurrenceQuery)
    */
    @Transactional(readOnly = true)
    public List<FutureScheduledOccurrence> getFutureOccurrences(ScheduledOccurrenceQuery query) throws ScheduleException {

        // The query is modified in place so the owner filter applies; a null query is replaced by
        // one that filters only by user.
        ScheduledOccurrenceQuery q = query;
        //Get the current user id
        String userId = ServerSecurityContext.getCurrentUserId();

        //Method level authorization here
        checkPrivileges(userId);
        //Set the user Id.
        if (q != null) {
            q.setUserId(userId);
        } else {
            q = new ScheduledOccurrenceQuery(null, null, null, null, userId);
        }
        // getSchedules already limits the list to the user's own group, and the user id in the
        // query filters again by owner.
        List<ScheduleDescriptor> currentSchedules = this.getSchedules();
        List<FutureScheduledOccurrence> occurrences = getFutureOccurrencesFromSchedules(currentSchedules, q);
        return occurrences;
    }

    /**
     * @see com.ralnoro.svcs.scheduler.client.ScheduleManagementService#getAllHistoricOccurrences(com.ralnoro.svcs.scheduler.client.ScheduledOccurrenceQuery)
     */
    @Transactional(readOnly = true)
    public List<HistoricScheduledOccurrence> getAllHistoricOccurrences(ScheduledOccurrenceQuery query) throws ScheduleException {

        //Method level authorization here
        accessDecisionManager.checkPrivilege(SchedulerPrivileges.PRIVILEGE_MANAGE_ALL_SCHEDULES, messages);

        //Ensure to set the user id to null because we are looking at all users.
        ScheduledOccurrenceQuery q = query;
        // A null query stays null and yields every historic occurrence the DAO returns.
        if (q != null) {
            q.setUserId(null);
        }
        List<HistoricScheduledOccurrence> occurrences = getHistoricOccurrencesFromSchedules(q);
        return occurrences;
    }

    /* (non-Javadoc)
    * @see com.ralnoro.svcs.scheduler.client.ScheduleManagementService#getHistoricOccurrences(com.ralnoro.svcs.scheduler.client.ScheduledOccurrenceQuery)
    */
    @Transactional(readOnly = true)
    public List<HistoricScheduledOccurrence> getHistoricOccurrences(ScheduledOccurrenceQuery query) throws ScheduleException {

        ScheduledOccurrenceQuery q = query;

        //Get the current user id
        String userId = ServerSecurityContext.getCurrentUserId();

        //Method level authorization here
        checkPrivileges(userId);

        //Set the user Id.
        if (q != null) {
            q.setUserId(userId);
        } else {
            q = new ScheduledOccurrenceQuery(null, null, null, null, userId);
        }

        // The DAO receives the query with the current user's id, and the result is filtered by
        // owner again.
        List<HistoricScheduledOccurrence> occurrences = getHistoricOccurrencesFromSchedules(q);
        return occurrences;
    }

    /**
     * Collects the fire times of every trigger of each matching schedule within a window that
     * defaults to now through seven days ahead. It builds one occurrence per time, linked to its
     * neighbours, and sorts all occurrences by run date.
     */
    private List<FutureScheduledOccurrence> getFutureOccurrencesFromSchedules(List<ScheduleDescriptor> currentSchedules, ScheduledOccurrenceQuery query) throws ScheduleException {

        List<FutureScheduledOccurrence> allScheduleOccurrences = new ArrayList<FutureScheduledOccurrence>(0);
        List<FutureScheduledOccurrence> scheduleOccurrencesForJob = null;

        // Current date/time
        Date now = new Date();

        // If not given, set default to current date/time (now)
        Date fromDate = (query != null && query.getFromDate() != null) ? query.getFromDate() : now;

        // If not given, set default to 7 days from now
        Date toDate = (query != null && query.getToDate() != null) ? query.getToDate() : org.apache.commons.lang.time.DateUtils.addDays(now, 7);

        // A SchedulerException while reading a trigger calendar aborts the whole listing with a
        // ScheduleException.
        for (ScheduleDescriptor scheduleDescriptor : currentSchedules) {
            JobKey jobKey = new JobKey(scheduleDescriptor.getJobKeyName(), scheduleDescriptor.getJobKeyGroupName());

            // Array to hold the list of calculated schedule trigger workflows (executions) for this
            // schedule.  This is the list of occurrences for the ScheduleDescriptor and all of its
            // Triggers.
            List<Date> scheduleDates = new ArrayList<Date>(0);

            try {

                // Check that the query (parameters), if not null, is matched by
                // the schedule being examined.
                if (query == null || (query != null && (query.getScheduleName() == null || scheduleDescriptor.getName().contains(query.getScheduleName())) && (query.getJobName() == null || URIUtility.getName(scheduleDescriptor.getJob().getUri()).contains(query.getJobName())) && (query.getUserId() == null || query.getUserId().equals(scheduleDescriptor.getOwner())))) {
                    scheduleOccurrencesForJob = new ArrayList<FutureScheduledOccurrence>(0);

                    List<Trigger> jobTriggers = null;
                    try {
                        // A failure to read one schedule's triggers is logged, and that schedule
                        // contributes no occurrences.
                        jobTriggers = (List<Trigger>) scheduler.getTriggersOfJob(jobKey);
                    } catch (SchedulerException e) {
                        // Log the error and move on with life.
                        log.error("Error getting triggers of schedule " + scheduleDescriptor.getName() + ". " + e);
                    }

                    if (jobTriggers != null) {
                        for (Trigger trigger : jobTriggers) {
                            // Triggers with no next fire time will not fire again and are skipped.
                            if (null != trigger.getNextFireTime()) {
                                // The trigger's calendar is applied so excluded occurrences do not
                                // appear.
                                org.quartz.Calendar quartzCal = trigger.getCalendarName() != null ? scheduler.getCalendar(trigger.getCalendarName()) : null;

                                // List of dates is the trigger execution (re-occurring) pattern of this schedule
                                List<Date> runDates = TriggerUtils.computeFireTimesBetween((OperableTrigger) trigger, quartzCal, fromDate, toDate);

                                Date runDate = null;
                                // Go through each date time of the schedule (recurring pattern) and put
                                // it in the list of Date objects
                                for (int i = 0; i < (runDates != null ? runDates.size() : 0); i++) {
                                    runDate = runDates.get(i);

                                    // This should not happen, but we only want to show dates after right now
                                    if (runDate.after(now)) {
                                        // Times from all triggers of the schedule, including
                                        // one-time triggers for moved occurrences, go into one
                                        // list.
                                        scheduleDates.add(runDate);
                                    }
                                }
                            }
                        }
                        // Now build the FutureScheduledOccurrence objects
                        int n = 0;
                        // Sorting is needed before linking neighbours, because the main trigger
                        // and the extra one-time triggers are computed separately.
                        Collections.sort(scheduleDates);
                        FutureScheduledOccurrence fso = null;
                        for (Date date : scheduleDates) {
                            // Each occurrence knows whether it is the first and which times come
                            // before and after it: for times a, b, c, a is first with no previous
                            // and next b, b has a and c, and c has b and no next.
                            fso = new FutureScheduledOccurrence(scheduleDescriptor, date, (n == 0), ((n == 0) ? null : scheduleDates.get(n - 1)), ((n == scheduleDates.size() - 1) ? null : scheduleDates.get(n + 1)));
                            fso.setIdentifier(UUID.randomUUID().toString());
                            scheduleOccurrencesForJob.add(fso);
                            n++;
                        }
                        allScheduleOccurrences.addAll(scheduleOccurrencesForJob);
                    } // end:  if there are no triggers...just continue.
                }
            } catch (SchedulerException e) {
                String errorMsg = messageSource.getMessage("ScheduleManagementService.getScheduleTriggerFailed.msg");
                log.error("Failed to trigger for schedule " + scheduleDescriptor.getJob() + ", exception message = " + e.getMessage());
                throw new ScheduleException(errorMsg);
            }
        }
        // Sort the whole list as one using a comparator in order
        // of date ascending 
        Collections.sort(allScheduleOccurrences, new Comparator<FutureScheduledOccurrence>() {
            // Orders occurrences of all schedules by run date ascending; Collections.sort is
            // stable, so equal dates keep their per-schedule order.
            public int compare(FutureScheduledOccurrence fo1, FutureScheduledOccurrence fo2) {
                // Sort date ascending
                return fo1.getRunDate().compareTo(fo2.getRunDate());
            }
        });

        return allScheduleOccurrences;
    }

    /**
     * The DAO filters first; the loop filters again with the same rules as for future occurrences,
     * drops records with no schedule, and the result is sorted newest first.
     */
    private List<HistoricScheduledOccurrence> getHistoricOccurrencesFromSchedules(ScheduledOccurrenceQuery query) {

        // Call the dao method to get the filtered list of historic scheduled occurrences from the table 
        List<HistoricScheduledOccurrence> histSchedOccs = historicScheduledOccurrenceDao.findByScheduledOccurrenceQuery(query != null ? query.getScheduleName() : null, query != null ? query.getJobName() : null, query != null ? query.getFromDate() : null, query != null ? query.getToDate() : null, query != null ? query.getUserId() : null);

        List<HistoricScheduledOccurrence> ret = new ArrayList<HistoricScheduledOccurrence>(0);
        // Now go through the list and filter out any occurrence not allowed 
        // on this particular query.
        ScheduleDescriptor scheduleDescriptor = null;
        for (HistoricScheduledOccurrence hso : histSchedOccs) {
            scheduleDescriptor = hso.getSchedule();
            if (scheduleDescriptor != null) {
                // Same matching rule as in getFutureOccurrencesFromSchedules.
                if (query == null || (query != null && (query.getScheduleName() == null || scheduleDescriptor.getName().contains(query.getScheduleName())) && (query.getJobName() == null || URIUtility.getName(scheduleDescriptor.getJob().getUri()).contains(query.getJobName())) && (query.getUserId() == null || query.getUserId().equals(scheduleDescriptor.getOwner())))) {
                    ret.add(hso);
                }
            }
        }

        // Sort the whole list as one using a comparator in order
        // of date descending 
        Collections.sort(ret, new Comparator<HistoricScheduledOccurrence>() {
            public int compare(HistoricScheduledOccurrence ho1, HistoricScheduledOccurrence ho2) {
                // Sort date descending
                return ho2.getRunDate().compareTo(ho1.getRunDate());
            }
        });

        return ret;
    }

    /**
     * @see com.ralnoro.svcs.scheduler.client.ScheduleManagementService#createHistoricScheduledOccurrence
     * @param historicScheduledOccurrence
     * @return historicScheduledOccurrence
     * @throws com.ralnoro.svcs.common.client.ObjectExistsException
     */
    @Transactional
    public HistoricScheduledOccurrence createHistoricScheduledOccurrence(HistoricScheduledOccurrence historicScheduledOccurrence) throws ObjectExistsException {
        // A fresh identifier is assigned before the DAO stores the record, replacing any
        // identifier the caller set.
        historicScheduledOccurrence.setIdentifier(UUID.randomUUID().toString());
        return historicScheduledOccurrenceDao.create(historicScheduledOccurrence);
    }

    /**
     * @see com.ralnoro.svcs.scheduler.client.ScheduleManagementService#updateScheduledOccurrence
     */
    @Transactional
    public void updateScheduledOccurrence(FutureScheduledOccurrence scheduledOccurrence, boolean runNow, Date newTime) throws ScheduleException, ObjectNotFoundException {
        // Moves one future occurrence to newTime, or runs the job immediately when runNow is true;
        // newTime must lie in the future unless runNow is set, and when it equals the occurrence's
        // run date nothing changes.
        Assert.notNull(scheduledOccurrence, "ScheduledOccurrence required for update");
        Assert.notNull(scheduledOccurrence.getSchedule(), "Schedule on ScheduledOccurrence can not be null");

        if (!runNow) {
            Assert.notNull(newTime, "newTime Date is required to update scheduled occurrence");
            Assert.isTrue(newTime.after(new Date()), "Date and time must for this future occurrence must be after the current date and time");
        }

        // Checked against the owner on the caller's descriptor.
        checkPrivileges(scheduledOccurrence.getSchedule().getOwner());

        // If runNow is set to true, the user is attempting to immediately run the
        // date in question so newTime is not necessary.  If the runDate and new Date
        // are the same, no need to add the exclusion, just leave in place
        if (runNow || !scheduledOccurrence.getRunDate().equals(newTime)) {

            JobKey jobKey = new JobKey(scheduledOccurrence.getSchedule().getJobKeyName(), scheduledOccurrence.getSchedule().getJobKeyGroupName());
            JobDetail jobDetail = null;
            // Cleared when the occurrence is removed another way, so no calendar exclusion is
            // added.
            boolean addExclusion = true;
            // Set when a single ONCE schedule is run now, so the schedule is deleted after the job
            // has run.
            boolean scheduledOnce = false;

            // Obtain the schedule and cache the name of the trigger.
            Schedule sched = getScheduleByDescriptor(scheduledOccurrence.getSchedule());
            // Kept so the main trigger is never unscheduled in the loop below.
            String origTriggerName = sched.getTrigger().getName();
            TriggerKey existingTriggerKey = null;

            try {

                // If it is not a repeating trigger, reschedule it at the new run date/time.
                if (!runNow && sched.getTrigger().getTriggerType() == TriggerType.ONCE) {

                    // Set the trigger start date to the new time and update the schedule.  
                    sched.getTrigger().setStartDate(newTime);
                    // A ONCE schedule is moved by updating its start date through updateSchedule,
                    // which reschedules the single trigger and sends its own audit and event.
                    updateSchedule(sched);
                    return;
                }

                // Check if there is more than one trigger for this job.
                // If there is, check if any of them have the same start date.
                // If they do, we want to delete this one and do not need to create
                // an exclusion.
                List<? extends Trigger> triggers = scheduler.getTriggersOfJob(jobKey);
                // An extra trigger starting at the occurrence's run date is a one-time trigger
                // from an earlier move; unscheduling it removes that occurrence without an
                // exclusion.
                if (triggers != null && triggers.size() > 1) {
                    for (Trigger t : triggers) {
                        if (t.getStartTime().equals(scheduledOccurrence.getRunDate()) && !t.getKey().getName().equals(origTriggerName)) {
                            scheduler.unscheduleJob(t.getKey());
                            addExclusion = false;
                        }
                    }
                } else if (triggers.size() == 1) {

                    // With a single ONCE trigger only runNow reaches this branch, since moving it
                    // returned above.
                    if (sched.getTrigger().getTriggerType() == TriggerType.ONCE) {
                        // No exclusion for a ONCE trigger; the schedule is deleted after the job has run.
                        addExclusion = false;
                        scheduledOnce = true;
                    } else if (sched.getTrigger().getEndDate() != null || sched.getTrigger().getNumOccurrences() > 0) {

                        // This is a repeating trigger that has an end date or num occurrences.
                        // Determine the trigger execution pattern which will give us the final run date.
                        List<Date> triggersLeft = TriggerUtils.computeFireTimesBetween((OperableTrigger) triggers.get(0), null, sched.getTrigger().getStartDate(), getLastRunDate(sched.getTrigger(), triggers.get(0)));

                        // When one firing is left between the start and the last run date, the
                        // trigger start moves to newTime instead of adding an exclusion and a
                        // one-time trigger; a daily schedule with count 1 is simply shifted.
                        if (triggersLeft != null && triggersLeft.size() == 1) {

                            // Only one firing is left; just move the trigger start date to newTime.
                            sched.getTrigger().setStartDate(newTime);
                            updateSchedule(sched);
                            return;
                        }
                    }
                }

                if (addExclusion) {
                    // Auditing is off here because this method sends its own update event for the
                    // move.
                    updateScheduleWithExclusion(scheduledOccurrence, false);
                }

                // The job data is copied into the new one-time trigger or passed with the
                // immediate run, so the run sees the same schedule attributes.
                jobDetail = scheduler.getJobDetail(jobKey);

                if (!runNow) {

                    // Schedule a one-time trigger at the new time.
                    Trigger trigger = TriggerBuilder.newTrigger().forJob(jobKey).usingJobData(jobDetail.getJobDataMap()).withDescription(scheduledOccurrence.getSchedule().getDescription()).startAt(newTime).withSchedule(SimpleScheduleBuilder.simpleSchedule().withMisfireHandlingInstructionNextWithRemainingCount().withRepeatCount(0)).build();

                    // The one-time trigger has no identity, so Quartz gives it a generated name in
                    // its default group, which the clean-up in updateSchedule and the
                    // multi-trigger branches above rely on.
                    scheduler.scheduleJob(trigger);

                    // Remove the existing trigger if one was recorded
                    if (existingTriggerKey != null) {
                        scheduler.unscheduleJob(existingTriggerKey);
                    }

                    // Build audit info and send notice after job is successfully updated
                    AuditInfo ai = AuditUtils.generateAuditInfo(sched, AuditUtils.getLocation(sched), sched.getName(), "updated");
                    // The audit records the old run date and the new time as one pair.
                    AuditUtils.addAuditDetail(ai, "date", "triggerRunDate", ATTRIBUTE_TRIGGER_RUN_DATE, scheduledOccurrence.getRunDate(), newTime);
                    eventSender.send(new TransactionalEvent(new ScheduleEvent.ScheduleUpdateEvent(sched, sched, ai), new ScheduleEvent.ScheduleUpdatePostEvent(scheduledOccurrence.getSchedule(), scheduledOccurrence.getSchedule(), ai)));
                } else {

                    try {
                        // triggerJob fires the job right away with the stored job data.
                        scheduler.triggerJob(jobKey, jobDetail.getJobDataMap());

                        if (scheduledOnce) {
                            // Wait until the historic occurrences contain this schedule
                            List<HistoricScheduledOccurrence> hsos = null;
                            boolean jobRan = false;

                            // Repeats the historic query until a record for a schedule with the
                            // same name appears; getHistoricOccurrences restricts the query to the
                            // current user's records.
                            while (jobRan == false) {
                                // The schedule is deleted once the job record is present and accessible through
                                // the API.
                                hsos = getHistoricOccurrences(new ScheduledOccurrenceQuery(scheduledOccurrence.getSchedule().getName(), null, null, null, null));
                                for (HistoricScheduledOccurrence hso : hsos) {
                                    if (hso.getSchedule().getName().equals(scheduledOccurrence.getSchedule().getName())) {
                                        jobRan = true;
                                    }
                                }
                            }
                            // After the one-time job has run, the schedule is deleted so it does
                            // not remain without a future occurrence.
                            deleteSchedule(scheduledOccurrence.getSchedule());
                        }
                    } catch (SchedulerException e) {
                        String errorMessage = messageSource.getMessage("ScheduleManagementService.triggerJobNowFailed.msg", jobKey.getName());
                        throw new ScheduleException(errorMessage);
                    }
                }
            } catch (SchedulerException e) {
                String scheduleName = scheduledOccurrence.getSchedule().getName();
                String errorMessage = messageSource.getMessage("ScheduleManagementService.updateFailed.msg", scheduleName);
                log.error("Failed to update scheduled occurrence with name = " + scheduleName + ", jobkey = " + jobKey + ", exception message = " + e.getMessage(), e);
                log.debug("Scheduler exception while updating scheduled occurrence, exception =", e);
                throw new ScheduleException(errorMessage);

            }
        }
    }

    /**
     * When the application context has been refreshed, create the scheduler (via Quartz scheduler factory) and start it.
     * @see org.springframework.context.ApplicationListener#onApplicationEvent(org.springframework.context.ApplicationEvent)
     */
    public void onApplicationEvent(ContextRefreshedEvent event) {
        // A context can publish more than one refresh event; the flag lets only the first create
        // and start the scheduler, and because it is set before the try, a failed start is not
        // retried on later refreshes.
        if (!initialized) {
            initialized = true;
            try {
                // The configured properties override StdSchedulerFactory's defaults.
                SchedulerFactory sf = new StdSchedulerFactory(properties);
                scheduler = sf.getScheduler();

                // The listener is registered before the scheduler starts, so it receives events
                // from the first firing on.
                scheduler.getListenerManager().addSchedulerListener(scheduleListener);
                // A scheduler the factory returns already started is not started again.
                if (!scheduler.isStarted()) {
                    startScheduler(scheduler, startupDelay);
                }
            } catch (SchedulerException e) {
                String message = "Error starting the scheduler";
                // If the message source is not yet injected, the fixed English text is used; the
                // failure is logged and not rethrown, so the context still comes up without a
                // running scheduler.
                if (messageSource != null) {
                    message = messageSource.getMessage("ScheduleManagementService.schedulerStartFailed.msg");
                }
                log.error(message + ", exception message = " + e.getMessage());
            }
        }
    }

    /**
     * This method will start the quartz scheduler.  If an startup delay is specified, the scheduler will be started after the specified delay elapses.  In the case,
     * a Daemon thread is started in order for this call to return immediately.
     * @param scheduler
     * @param startupDelay
     * @throws SchedulerException
     */
    protected void startScheduler(final Scheduler scheduler, final int startupDelay) throws SchedulerException {
        // A delay of 30 seconds sleeps 30000 milliseconds on the startup thread before starting.
        if (startupDelay <= 0) {
            log.info("Starting Quartz Scheduler now");
            scheduler.start();
        } else {
            if (log.isInfoEnabled()) {
                log.info("Will start Quartz Scheduler [" + scheduler.getSchedulerName() + "] in " + startupDelay + " seconds");
            }
            // Start the scheduler on a daemon thread after the delay
            Thread schedulerThread = new Thread() {
                @Override
                public void run() {
                    try {
                        // An interrupt ends the wait early, and the scheduler starts at once.
                        Thread.sleep(startupDelay * 1000);
                    } catch (InterruptedException ex) {
                        // simply proceed
                    }
                    if (log.isInfoEnabled()) {
                        log.info("Starting Quartz Scheduler now, after delay of " + startupDelay + " seconds");
                    }
                    try {
                        scheduler.start();
                    } catch (SchedulerException ex) {
                        // Thrown on the startup thread, not to the caller, which has already
                        // returned.
                        throw new SchedulingException("Could not start Quartz Scheduler after delay", ex);
                    }
                }
            };
            schedulerThread.setName(scheduler.getSchedulerName() + "_StartupThread");
            // A daemon thread does not keep the JVM alive if the application exits before the
            // delay ends.
            schedulerThread.setDaemon(true);
            schedulerThread.start();
        }
    }

    /**
     * Shuts down the scheduler, waiting for running jobs to complete.
     */
    public void destroy() throws SchedulerException {
        // shutdown(true) waits for running jobs to finish; nothing happens when the scheduler was
        // never created.
        log.info("Shutting down Quartz Scheduler");
        if (null != scheduler) {
            scheduler.shutdown(true);
        }
    }
}
