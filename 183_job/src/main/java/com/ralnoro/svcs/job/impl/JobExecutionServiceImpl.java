package com.ralnoro.svcs.job.impl;

import com.ralnoro.svcs.common.client.ActionStatus;
import com.ralnoro.svcs.common.client.ActionStatusEntry;
import com.ralnoro.svcs.common.client.ActionStatusMessage;
import com.ralnoro.svcs.common.client.ConfigurationException;
import com.ralnoro.svcs.common.client.ObjectExistsException;
import com.ralnoro.svcs.common.client.ObjectNotFoundException;
import com.ralnoro.svcs.common.client.Referenceable;
import com.ralnoro.svcs.common.client.VersionException;
import com.ralnoro.svcs.content.depot.client.DepotFile;
import com.ralnoro.svcs.content.depot.client.DepotService;
import com.ralnoro.svcs.content.repository.client.exception.BatchCheckinException;
import com.ralnoro.svcs.content.repository.client.exception.RepositoryItemNotFoundException;
import com.ralnoro.svcs.content.repository.client.exception.RepositoryPathNotFoundException;
import com.ralnoro.svcs.content.synchronization.client.CheckinSpecifier;
import com.ralnoro.svcs.content.synchronization.client.SynchronizationEntry;
import com.ralnoro.svcs.content.synchronization.client.SynchronizationEntry.CheckoutStatus;
import com.ralnoro.svcs.content.synchronization.client.SynchronizationEntry.FileStatus;
import com.ralnoro.svcs.content.synchronization.client.SynchronizationService;
import com.ralnoro.svcs.content.synchronization.client.TypedVersionSpecification;
import com.ralnoro.svcs.content.synchronization.client.TypedVersionSpecification.Type;
import com.ralnoro.svcs.content.synchronization.client.VersionSpecification;
import com.ralnoro.svcs.content.workspace.client.Workspace;
import com.ralnoro.svcs.content.workspace.client.WorkspaceContainer;
import com.ralnoro.svcs.content.workspace.client.WorkspaceFile;
import com.ralnoro.svcs.content.workspace.client.WorkspaceService;
import com.ralnoro.svcs.content.workspace.client.exception.WorkspaceItemCopyException;
import com.ralnoro.svcs.content.workspace.client.exception.WorkspaceItemExistsException;
import com.ralnoro.svcs.content.workspace.client.exception.WorkspaceItemNotFoundException;
import com.ralnoro.svcs.content.workspace.client.exception.WorkspaceNotFoundException;
import com.ralnoro.svcs.content.workspace.server.WorkspaceLifecycleService;
import com.ralnoro.svcs.event.server.Event;
import com.ralnoro.svcs.event.server.EventListener;
import com.ralnoro.svcs.event.server.EventSender;
import com.ralnoro.svcs.event.server.TransactionalEvent;
import com.ralnoro.svcs.event.server.stereotype.DeletePostEvent;
import com.ralnoro.svcs.execution.client.ExecutionException;
import com.ralnoro.svcs.execution.client.InvalidSasSessionException;
import com.ralnoro.svcs.execution.client.Submission;
import com.ralnoro.svcs.execution.client.SubmissionDescriptor;
import com.ralnoro.svcs.execution.client.SubmissionService;
import com.ralnoro.svcs.execution.client.event.ExecuteEvent;
import com.ralnoro.svcs.execution.client.event.ExecuteSessionEvent;
import com.ralnoro.svcs.execution.results.client.InteractiveResultFile;
import com.ralnoro.svcs.execution.results.client.ManifestFormatException;
import com.ralnoro.svcs.execution.results.client.ResultsManagementService;
import com.ralnoro.svcs.execution.results.impl.ManifestFileUtils;
import com.ralnoro.svcs.execution.session.client.Session;
import com.ralnoro.svcs.execution.session.client.SessionException;
import com.ralnoro.svcs.execution.session.client.SessionService;
import com.ralnoro.svcs.job.client.Job;
import com.ralnoro.svcs.job.client.JobExecutionException;
import com.ralnoro.svcs.job.client.JobExecutionService;
import com.ralnoro.svcs.job.client.JobFormatException;
import com.ralnoro.svcs.job.client.JobParameter;
import com.ralnoro.svcs.job.client.JobParameter.ParameterType;
import com.ralnoro.svcs.job.client.JobParameterValidationException;
import com.ralnoro.svcs.job.client.JobService;
import com.ralnoro.svcs.job.client.JobSubmission;
import com.ralnoro.svcs.job.client.JobSubmission.JobExecutionState;
import com.ralnoro.svcs.job.client.JobSubmission.JobRunContext;
import com.ralnoro.svcs.job.client.Manifest;
import com.ralnoro.svcs.job.client.ManifestFile;
import com.ralnoro.svcs.job.client.ManifestInput;
import com.ralnoro.svcs.job.client.ManifestOutput;
import com.ralnoro.svcs.job.client.ManifestTask;
import com.ralnoro.svcs.job.client.OutputFileSpec;
import com.ralnoro.svcs.job.client.ParameterValue;
import com.ralnoro.svcs.job.client.event.JobExecuteCompleteEvent;
import com.ralnoro.svcs.job.client.event.JobExecuteEvent;
import com.ralnoro.svcs.job.impl.dao.JobSubmissionDao;
import com.ralnoro.svcs.job.server.JobExecutionServerService;
import com.ralnoro.svcs.resource.client.Resource;
import com.ralnoro.svcs.resource.client.ResourceService;
import com.ralnoro.svcs.resource.client.exception.ResourceNotFoundException;
import com.ralnoro.svcs.resource.server.URIUtility;
import com.ralnoro.svcs.security.acl.client.Acl;
import com.ralnoro.svcs.security.acl.client.AclService;
import com.ralnoro.svcs.security.audit.server.AuditInfo;
import com.ralnoro.svcs.security.audit.server.AuditUtils;
import com.ralnoro.svcs.security.authentication.client.ClientSecurityContext;
import com.ralnoro.svcs.security.authentication.client.exception.AuthenticationException;
import com.ralnoro.svcs.security.authentication.server.RunAsContext;
import com.ralnoro.svcs.security.authentication.server.RunAsManager;
import com.ralnoro.svcs.security.authorization.client.exception.AccessDeniedException;
import com.ralnoro.svcs.security.user.client.UserResourceService;
import com.ralnoro.svcs.security.user.client.UserService;
import com.ralnoro.svcs.utils.DateUtils;
import com.ralnoro.svcs.utils.UriUtils;
import com.ralnoro.svcs.validation.client.ValidationError;
import com.ralnoro.svcs.validation.client.ValidationErrors;
import com.ralnoro.svcs.validation.client.ValidationService;

import java.io.IOException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Pattern;

import org.apache.commons.io.FilenameUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.beans.factory.annotation.Required;
import org.springframework.context.MessageSource;
import org.springframework.context.support.MessageSourceAccessor;
import org.springframework.core.task.AsyncTaskExecutor;
import org.springframework.security.core.context.SecurityContext;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.Assert;

/**
 * Serves three roles: the client-facing JobExecutionService, the server-side
 * JobExecutionServerService, and an EventListener whose onEvent drives task-by-task progress. Its
 * maps are written from request threads, from the async executor running PublishedJobExecutor, and
 * from event delivery, so any new shared state needs the same per-submission keying.
 */
public class JobExecutionServiceImpl implements JobExecutionService, JobExecutionServerService, EventListener {
    /**
     * Logger name, taken from the class name so log output can be filtered by this class.
     */
    private static final String CLASS_NAME = JobExecutionServiceImpl.class.getName();

    private static final Log log = LogFactory.getLog(CLASS_NAME);

    private static final String MACRO_VAR_PREFIX = "%let ";

    private static final String EQUALS = "=";

    private static final String SEMI_COLON = ";";

    /**
     * Platform line separator, placed after each generated statement in
     * getCodeToSetParametersForJobSubmission so every generated step sits on its own lines.
     */
    private static final String LINE_SEPARATOR = System.getProperty("line.separator");
    /**
     * Opens a data step in the generated parameter code; every parameter gets its own step, closed
     * with "run;".
     */
    private static final String DATA_NULL = "data _null_; ";

    /**
     * getCodeToSetParametersForJobSubmission appends "x(" to this for the first assignment of each
     * parameter and a bare "(" for the extra date conversion step.
     */
    private static final String CALL_SYMPUT = "call symput";

    /**
     * Prefix that getParameterValueAsAString puts in front of file and folder parameter paths.
     * getParameterValueAsSasExpression splits it back off so it lands in a double-quoted literal
     * while the path itself goes in a single-quoted literal.
     */
    private static final String SASWS_REFERENCE = "&_SASWS_";

    public static final String INFO_MESSAGE_DELIMITER = ":";

    private JobService jobService = null;
    private JobSubmissionDao jobSubmissionDao = null;
    private JobExecutionService jobExecutionService = null;
    private SubmissionService submissionService = null;
    private RunAsManager runAsManager = null;
    private SessionService sessionService = null;
    /**
     * Every status text is looked up here with a key of the form
     * "JobExecutionService.jobSubmission.status." plus a message code such as "error.jobFailed";
     * the same code is also stored on the record so status views can derive a level from it.
     */
    private MessageSourceAccessor messageSource;
    private ResultsManagementService resultsManagementService = null;
    private WorkspaceService workspaceService = null;
    private WorkspaceLifecycleService workspaceLifecycleService = null;
    private ManifestFileUtils manifestFileUtils = null;
    private SynchronizationService synchronizationService = null;
    private UserService userService = null;
    private UserResourceService userResourceService = null;
    private ValidationService validationService = null;
    private DepotService depotService = null;
    private AclService aclService = null;
    private EventSender eventSender = null;
    /**
     * Runs PublishedJobExecutor, so executePublishedJob can return the new STARTED record without
     * waiting for input syncing and the first task submission.
     */
    private AsyncTaskExecutor asyncTaskExecutor = null;
    private ResourceService resourceService;

    /**
     * Synchronization entries for each published run's inputs, keyed by job submission identifier.
     * PublishedJobExecutor creates the map on first use, so it is null until a published job has
     * reached its sync step, and every reader checks for null. Entries feed the manifest and
     * updateManifestWithProperVersions, and postJobRunCleanup drops one after a successful release
     * of the session.
     */
    private Map<String, List<SynchronizationEntry>> inputSyncedForPublishedJob = null;

    /**
     * Parameter values of each run, keyed by job submission identifier, stored at submission and
     * read by saveLogLstMnf when it writes the manifest. The JobExecuteCompleteEvent branch of
     * onEvent removes the entry once the run completes.
     */
    private Map<String, List<ParameterValue>> jobParameterValues = new ConcurrentHashMap<String, List<ParameterValue>>();

    /**
     * The Job loaded at submission, keyed by job submission identifier. The createJobSubmission
     * helpers add it only for runs that are not already completed; onEvent reads it to find the
     * next task and the log, listing and manifest paths; getJobSubmissionStatus removes it on the
     * first status read after completion.
     */
    private final Map<String, Job> executedJobs = new ConcurrentHashMap<String, Job>(0);

    /**
     * Keyed by job submission identifier; the JobExecuteCompleteEvent branch of onEvent removes
     * the entry for a completed run.
     */
    private Map<String, Resource> jobManifestDepotFile = new ConcurrentHashMap<String, Resource>();

    /**
     * Snapshot of a run's task submissions, taken by postJobRunCleanup just before the session is
     * ended. getJobSubmissionStatus reads it when submissionService returns no task submissions
     * for a completed run and then removes it, so only the first such status call sees it.
     */
    private final Map<String, List<Submission>> jobTaskSubmissionMap = new ConcurrentHashMap<String, List<Submission>>();

    @Required
    public void setResultsManagementService(ResultsManagementService resultsManagementService)
    {
        this.resultsManagementService = resultsManagementService;
    }

    @Required
    public void setWorkspaceService(WorkspaceService workspaceService)
    {
        this.workspaceService = workspaceService;
    }

    @Required
    public void setWorkspaceLifecycleService(WorkspaceLifecycleService workspaceLifecycleService)
    {
        this.workspaceLifecycleService = workspaceLifecycleService;
    }

    @Required
    public void setManifestFileUtils(ManifestFileUtils manifestFileUtils)
    {
        this.manifestFileUtils = manifestFileUtils;
    }

    @Required
    public void setSynchronizationService(SynchronizationService synchronizationService)
    {
        this.synchronizationService = synchronizationService;
    }

    @Required
    public void setUserService(UserService userService)
    {
        this.userService = userService;
    }

    @Required
    public void setUserResourceService(UserResourceService userResourceService)
    {
        this.userResourceService = userResourceService;
    }

    @Required
    public void setValidationService(ValidationService validationService)
    {
        this.validationService = validationService;
    }

    @Required
    public void setAclService(AclService aclService)
    {
        this.aclService = aclService;
    }

    @Required
    public void setAsyncTaskExecutor(AsyncTaskExecutor asyncTaskExecutor)
    {
        this.asyncTaskExecutor = asyncTaskExecutor;
    }

    @Required
    public void setDepotService(DepotService depotService)
    {
        this.depotService = depotService;
    }

    @Required
    public void setEventSender(EventSender eventSender)
    {
        this.eventSender = eventSender;
    }

    @Required
    public void setJobSubmissionDao(JobSubmissionDao jobSubmissionDao)
    {
        this.jobSubmissionDao = jobSubmissionDao;
    }

    @Required
    public void setSubmissionService(SubmissionService submissionService)
    {
        this.submissionService = submissionService;
    }

    @Required
    public void setJobService(JobService jobService)
    {
        this.jobService = jobService;
    }

    /**
     * Self reference used for record reads, updates and publish; every method that calls through
     * it needs it set before use.
     */
    public void setJobExecutionService(JobExecutionService jobExecutionService)
    {
        this.jobExecutionService = jobExecutionService;
    }

    /**
     * Reference used only for updateJobSubmissionAsync, so the session identifier update in
     * executeWorkspaceJob goes through whatever wraps that method.
     */
    public void setJobExecutionServerService(JobExecutionServerService jobExecutionServerService)
    {
        this.jobExecutionServerService = jobExecutionServerService;
    }

    @Required
    public void setSessionService(SessionService sessionService)
    {
        this.sessionService = sessionService;
    }

    @Required
    public void setMessageSource(MessageSource messageSource)
    {
        // Wrapped so the rest of the class can resolve messages from a code alone or from a code
        // with positional arguments, as getMessage(key, args) does for the job path.
        this.messageSource = new MessageSourceAccessor(messageSource);
    }

    @Required
    public void setRunAsManager(RunAsManager runAsManager)
    {
        this.runAsManager = runAsManager;
    }

    @Required
    public void setResourceService(ResourceService resourceService)
    {
        this.resourceService = resourceService;
    }

    /**
     * The transaction still commits if AccessDeniedException or JobParameterValidationException
     * leaves this method, so a failed JobSubmission record written before either one surfaced is
     * kept. Most failures in the paths below are turned into a COMPLETED_FAILED record and
     * returned instead of thrown.
     */
    @Transactional(noRollbackFor =
        { AccessDeniedException.class, JobParameterValidationException.class })
    public JobSubmission submitJobWithParameters(Job job, List<ParameterValue> params, JobRunContext jobRunContext) throws JobExecutionException
    {
        // The Job object is needed here because executeWorkspaceJob takes tasks, parameters and
        // output folders from it rather than loading it again.
        Assert.notNull(job, "Job is required for execution");

        JobSubmission jobSubmission = null;

        if (job.getResource().getUri().startsWith("sdd://")) // Published Archive
        {
            jobSubmission = executePublishedJob(job.getResource(), params, jobRunContext);
        }
        else
        {
            jobSubmission = executeWorkspaceJob(job, params, jobRunContext);
        }

        return jobSubmission;
    }

    /**
     * Same routing as submitJobWithParameters with null parameter values, so each path falls back
     * to the job's own parameter defaults; job and its resource must be non-null because the URI
     * is read straight away.
     */
    @Transactional(noRollbackFor =
        { AccessDeniedException.class, JobParameterValidationException.class })
    public JobSubmission submitJob(Job job, JobRunContext jobRunContext) throws JobExecutionException
    {
        JobSubmission jobSubmission = null;

        // Published runs reload the job from the resource, so the passed Job only supplies that
        // resource on this path.
        if (job.getResource().getUri().startsWith("sdd://")) // Published Archive
        {
            jobSubmission = executePublishedJob(job.getResource(), null, jobRunContext);
        }
        else
        {
            jobSubmission = executeWorkspaceJob(job, null, jobRunContext);
        }

        return jobSubmission;
    }

    /**
     * Resource-only entry point: the published path loads the Job itself, and the workspace path
     * goes through executeWorkspaceJobByResource, which also loads it and turns load failures into
     * failed records.
     */
    @Override
    @Transactional(noRollbackFor =
        { AccessDeniedException.class, JobParameterValidationException.class })
    public JobSubmission submitJobWithParametersByResource(Resource resource, List<ParameterValue> params, JobRunContext jobRunContext)
        throws JobExecutionException
    {
        // Both asserts throw IllegalArgumentException before anything is written, so a null
        // resource or URI leaves no JobSubmission record behind.
        Assert.notNull(resource, "Job resource is required for execution");
        Assert.notNull(resource.getUri(), "Job resource uri is required for execution");

        JobSubmission jobSubmission = null;

        if (resource.getUri().startsWith("sdd://")) // Published Archive
        {
            jobSubmission = executePublishedJob(resource, params, jobRunContext);
        }
        else
        {
            jobSubmission = executeWorkspaceJobByResource(resource, params, jobRunContext);
        }

        return jobSubmission;

    }

    /**
     * Same as submitJobWithParametersByResource with null parameter values; each path then uses
     * the job's parameter defaults.
     */
    @Transactional(noRollbackFor =
        { AccessDeniedException.class, JobParameterValidationException.class })
    public JobSubmission submitJobByResource(Resource resource, JobRunContext jobRunContext) throws JobExecutionException
    {
        Assert.notNull(resource, "Job resource is required for execution");
        Assert.notNull(resource.getUri(), "Job resource uri is required for execution");

        JobSubmission jobSubmission = null;

        if (resource.getUri().startsWith("sdd://")) // Published Archive
        {
            jobSubmission = executePublishedJob(resource, null, jobRunContext);
        }
        else
        {
            jobSubmission = executeWorkspaceJobByResource(resource, null, jobRunContext);
        }

        return jobSubmission;
    }

    /**
     * Read-only lookup by identifier; whatever the DAO returns for an unknown identifier is handed
     * back unchanged.
     */
    @Override
    @Transactional(readOnly = true)
    public JobSubmission getJobSubmission(String jobSubmissionId)
    {
        JobSubmission jobSubmission = jobSubmissionDao.findByIdentifier(jobSubmissionId);

        return jobSubmission;
    }

    // Gets all the sub-ed jobs for a particular job, include scheduled runs
    @Override
    @Transactional(readOnly = true)
    public List<JobSubmission> getPublishedJobSubmissionsByJob(String jobIdentifier)
    {
        Assert.notNull(jobIdentifier, "Job identifier required for getting published job submissions");
        List<JobSubmission> jobSubmissions = new ArrayList<JobSubmission>(0);

        // The DAO's list replaces the empty one created above, and the sort below reorders that
        // returned list itself.
        jobSubmissions = jobSubmissionDao.findByJobIdentifier(jobIdentifier);

        // Ascending by submitted date, oldest first. A record with no submitted date is compared
        // as the current time, so it sorts after every record submitted in the past; two such
        // records compare by the moment each comparison runs.
        Collections.sort(jobSubmissions, new Comparator<JobSubmission>()
        {
            public int compare(JobSubmission js1, JobSubmission js2)
            {
                Date js1DateSubmitted = js1.getSubmitted() != null ? js1.getSubmitted() : new Date();
                Date js2DateSubmitted = js2.getSubmitted() != null ? js2.getSubmitted() : new Date();

                return js1DateSubmitted.compareTo(js2DateSubmitted);
            }
        });

        return jobSubmissions;
    }

    /**
     * Builds the progress view of one run: for published runs a pre-processing entry, then one
     * entry per task, then a post-processing entry, each carrying a message code and a level; the
     * JobSubmission itself is set as the value. Not read-only because reading a completed status
     * also deletes older workspace runs that share its manifest and removes this run's cached Job
     * and task snapshot.
     */
    @Transactional
    public ActionStatus getJobSubmissionStatus(String jobSubmissionId)
    {
        // Live task submissions as submissionService knows them now; taskSubCount keeps their
        // count before the fallback below may replace the list.
        List<Submission> taskSubmissions = submissionService.getSubmissionsByJobSubmission(jobSubmissionId);

        int taskSubCount = (taskSubmissions != null) ? taskSubmissions.size() : 0;

        ActionStatus jas = new ActionStatus("JobExecutionService.jobSubmission.status");

        // The record must exist; a null result here fails with NullPointerException at the state
        // check below.
        JobSubmission jobSubmission = jobSubmissionDao.findByIdentifier(jobSubmissionId);

        // A completed workspace run supersedes earlier completed runs of the same job, so those
        // older records sharing its manifest URI are deleted here.
        if (isJobStateCompleted(jobSubmission.getState()) && !jobSubmission.getPublishedRun())
        {
            removePriorWorkspaceJobSubmissions(jobSubmission);
        }

        // Only the cancelled and failed terminal states count as a failed job; the SASERRORS and
        // CHECKIN_ERROR states are completed but not failed for the entries below.
        boolean jobFailed = jobSubmission.getState().equals(JobSubmission.JobExecutionState.COMPLETED_CANCELED)
            || jobSubmission.getState().equals(JobSubmission.JobExecutionState.COMPLETED_FAILED);

        // After postJobRunCleanup ends the session, submissionService can return an empty list, so
        // a completed run falls back to the snapshot postJobRunCleanup stored. The snapshot is
        // removed right after, so a later call gets null from getTaskSubmissions and builds task
        // entries from the job's task list alone.
        if (jobSubmission.getState().toString().startsWith("COMPLETED") && taskSubmissions.isEmpty())
        {
            taskSubmissions = getTaskSubmissions(jobSubmissionId);

            if (jobTaskSubmissionMap.containsKey(jobSubmission.getIdentifier()))
            {
                jobTaskSubmissionMap.remove(jobSubmission.getIdentifier());
            }
        }
        // Localized labels used as the entry paths of the pre- and post-processing steps, so they
        // appear beside task paths in the same status list.
        String preProcessingStepName = messageSource.getMessage(jas.getActionCode() + "." + "info.prePublishProcessing");
        String postProcessingStepName = messageSource.getMessage(jas.getActionCode() + "." + "info.postPublishProcessing");

        Job job = null;
        boolean syncFailed = false;
        List<String> taskPaths = null;

        // Published runs get a pre-processing entry for the input sync done by
        // PublishedJobExecutor. A failed run with no task submissions means the sync step failed,
        // because handleSyncFailure ends the run before any task is submitted.
        if (jobSubmission.getPublishedRun())
        {
            // Published job
            if (jobFailed && taskSubCount == 0)
            {
                // Remembered so the post-processing entry below is left empty, since nothing
                // reached that step.
                syncFailed = true;

                // Uses the stored info text rather than a fresh lookup, because handleSyncFailure
                // may have formatted it with the missing input path as an argument.
                addActionStatusEntryWithMessage(jas, preProcessingStepName, jobSubmission.getMessageCode(), jobSubmission.getInfo());
            }
            else
            {
                // Example: a published run in RUNNING_TASKS with zero task submissions is still
                // syncing, so pre-processing shows as running; once any task is submitted, or the
                // run has completed, it shows as complete.
                if (!jobSubmission.getState().toString().startsWith("COMPLETED") && taskSubCount == 0)
                {
                    addActionStatusEntry(jas, preProcessingStepName, "processing.taskRunning");
                }
                else
                {
                    addActionStatusEntry(jas, preProcessingStepName, "info.taskComplete");
                }
            }
        }

        try
        {
            // The Job cached at submission is used while it is present; the first read after
            // completion removes it, so later reads load the job from its stored resource URI
            // instead.
            if (executedJobs.get(jobSubmissionId) != null)
            {
                job = executedJobs.get(jobSubmissionId);

                if (jobSubmission.getState().toString().startsWith("COMPLETED"))
                {
                    if (executedJobs.containsKey(jobSubmission.getIdentifier()))
                    {
                        executedJobs.remove(jobSubmission.getIdentifier());
                    }
                }
            }
            else
            {
                // A missing or malformed job is only logged, leaving job null; taskPaths then
                // stays null and the loop below falls back to the not-submitted entries.
                job = jobService.loadJob(new Resource(jobSubmission.getJobResourceUri()));
            }
        }
        catch (ObjectNotFoundException e)
        {
            log.error("Exception caught", e);
        }
        catch (JobFormatException e)
        {
            log.error("Exception caught", e);
        }

        if (job != null)
        {
            taskPaths = job.getTasks();
        }

        boolean taskSubmitted = false;
        Submission taskSubmission = null;
        String taskPath = null;

        // One entry per task, matched to task submissions by position: the i-th task path pairs
        // with the i-th task submission in the returned list. Example: 3 tasks, task submissions
        // in states COMPLETED_SUCCESSFUL and RUNNING, and the run in RUNNING_TASKS give complete,
        // running, then queued for the third task.
        for (int i = 0; i < jobSubmission.getNumTasks(); i++)
        {
            taskSubmitted = false;

            // taskPaths must hold at least getNumTasks entries here, since get(i) is called for
            // each index below that count.
            if (taskPaths != null)
            {
                taskPath = taskPaths.get(i);

                // A successful run marks every task complete without consulting task submissions,
                // which may already be gone after cleanup.
                if (jobSubmission.getState().equals(JobSubmission.JobExecutionState.COMPLETED_SUCCESSFUL))
                {
                    addActionStatusEntry(jas, taskPaths.get(i), "info.taskComplete");

                    taskSubmitted = true;
                }
                else if (taskSubmissions != null && taskSubmissions.size() > 0)
                {
                    // Fewer task submissions than tasks means the later tasks have not been
                    // submitted yet; they fall through to the not-submitted entries below.
                    if (i < taskSubmissions.size())
                    {
                        taskSubmission = taskSubmissions.get(i);
                        taskSubmitted = true;

                        // Task state to message code: completed states map to complete, errors or
                        // warnings; SUBMITTED, RUNNING and QUEUED map to progress codes; cancel,
                        // failure and ENDED map to "error.jobFailed". Some branches key the entry
                        // by the task submission's own path and others by the job's task path.
                        if (taskSubmission.getState().equals(Submission.SubmissionState.COMPLETED_SUCCESSFUL))
                        {
                            addActionStatusEntry(jas, taskSubmission.getPath(), "info.taskComplete");
                        }
                        else if (taskSubmission.getState().equals(Submission.SubmissionState.COMPLETED_SASERRORS))
                        {
                            addActionStatusEntry(jas, taskSubmission.getPath(), "error.completedWithSASErrors");
                        }
                        else if (taskSubmission.getState().equals(Submission.SubmissionState.COMPLETED_SASWARNINGS))
                        {
                            addActionStatusEntry(jas, taskSubmission.getPath(), "warn.completedWithSASWarnings");
                        }
                        else if (taskSubmission.getState().equals(Submission.SubmissionState.SUBMITTED))
                        {
                            addActionStatusEntry(jas, taskSubmission.getPath(), "info.taskSubmitted");
                        }
                        else if (taskSubmission.getState().equals(Submission.SubmissionState.RUNNING))
                        {
                            // A task still shown as RUNNING in a run that has already failed takes
                            // the run's stored message code, so the reason recorded on the run
                            // appears against that task.
                            if (jobSubmission.getState().equals(JobSubmission.JobExecutionState.COMPLETED_FAILED))
                            {
                                addActionStatusEntry(jas, taskSubmission.getPath(), jobSubmission.getMessageCode());
                            }
                            else
                            {
                                addActionStatusEntry(jas, taskSubmission.getPath(), "processing.taskRunning");
                            }
                        }
                        else if (taskSubmission.getState().equals(Submission.SubmissionState.QUEUED))
                        {
                            addActionStatusEntry(jas, taskSubmission.getPath(), "queued.taskQueued");
                        }
                        else if (taskSubmission.getState().equals(Submission.SubmissionState.CANCELING))
                        {
                            addActionStatusEntry(jas, taskPath, "error.jobFailed");
                        }
                        else if (taskSubmission.getState().equals(Submission.SubmissionState.COMPLETED_CANCELED))
                        {
                            addActionStatusEntry(jas, taskPath, "error.jobFailed");
                        }
                        else if (taskSubmission.getState().equals(Submission.SubmissionState.COMPLETED_FAILED))
                        {
                            // A failed task in a failed run shows the run's stored code, such as
                            // "error.taskFailed.missing" written by handleFailedTaskSubmission;
                            // otherwise the generic failure code.
                            if (jobSubmission.getState().equals(JobSubmission.JobExecutionState.COMPLETED_FAILED))
                            {
                                addActionStatusEntry(jas, taskSubmission.getPath(), jobSubmission.getMessageCode());
                            }
                            else
                            {
                                addActionStatusEntry(jas, taskPath, "error.jobFailed");
                            }
                        }
                        else if (taskSubmission.getState().equals(Submission.SubmissionState.ENDED))
                        {
                            addActionStatusEntry(jas, taskPath, "error.jobFailed");
                        }
                    }
                }
            }

            // Tasks without a matching task submission: in a failed run they get an entry with a
            // null code, which addActionStatusEntry turns into an empty message with no level;
            // otherwise they show as queued when their path is known.
            if (!taskSubmitted)
            {
                if (jobFailed)
                {
                    addActionStatusEntry(jas, taskPath, null);
                }
                else
                {
                    if (taskPath != null)
                    {
                        addActionStatusEntry(jas, taskPath, "queued.taskQueued");
                    }
                }
            }
        }

        // The post-processing entry mirrors the publish phase in saveLogLstMnf:
        // POST_EXECUTION_PUBLISHING shows as running, completed states with or without errors or
        // warnings as complete, check-in error states with the stored code, a failed run as empty,
        // and anything earlier as queued.
        if (jobSubmission.getPublishedRun())
        {
            if (!syncFailed)
            {
                if (jobSubmission.getState().equals(JobSubmission.JobExecutionState.POST_EXECUTION_PUBLISHING))
                {
                    addActionStatusEntry(jas, postProcessingStepName, "processing.taskRunning");
                }
                else if (jobSubmission.getState().equals(JobSubmission.JobExecutionState.COMPLETED_SUCCESSFUL)
                    || jobSubmission.getState().equals(JobSubmission.JobExecutionState.COMPLETED_SASERRORS)
                    || jobSubmission.getState().equals(JobSubmission.JobExecutionState.COMPLETED_SASWARNINGS))
                {
                    addActionStatusEntry(jas, postProcessingStepName, "info.taskComplete");
                }
                else if (jobSubmission.getState().equals(JobSubmission.JobExecutionState.COMPLETED_CHECKIN_ERROR)
                    || jobSubmission.getState().equals(JobSubmission.JobExecutionState.COMPLETED_SASERRORS_CHECKIN_ERROR)
                    || jobSubmission.getState().equals(JobSubmission.JobExecutionState.COMPLETED_SASWARNINGS_CHECKIN_ERROR))
                {
                    // The stored code here is one of the "error.published....checkinFailed" codes
                    // written by updateJobSubmissionAfterPublish.
                    addActionStatusEntry(jas, postProcessingStepName, jobSubmission.getMessageCode());
                }
                else
                {
                    if (jobFailed)
                    {
                        addActionStatusEntry(jas, postProcessingStepName, null);
                    }
                    else
                    {
                        addActionStatusEntry(jas, postProcessingStepName, "queued.taskQueued");
                    }
                }
            }
            else
            {
                addActionStatusEntry(jas, postProcessingStepName, null);
            }
        }

        // The full JobSubmission rides along as the value, so callers get entries and record in
        // one object.
        jas.setValue(jobSubmission);

        return jas;
    }

    /**
     * Adds one entry under path. The message is looked up from the action code plus the message
     * code, and the level comes from the code's first word: info, warn, error, queued or
     * processing. "warning.published.jobSuccessful.releaseSessionFailed" maps to WARN because it
     * starts with "warn". Any other prefix throws ConfigurationException; a null code gives an
     * empty message and null level.
     */
    private void addActionStatusEntry(ActionStatus as, String path, String messageCode)
    {
        String message = "";
        ActionStatusMessage.Level level = null;

        if (messageCode != null)
        {
            message = messageSource.getMessage(as.getActionCode() + "." + messageCode);

            if (messageCode.startsWith("info"))
            {
                level = ActionStatusMessage.Level.INFO;
            }
            else if (messageCode.startsWith("warn"))
            {
                level = ActionStatusMessage.Level.WARN;
            }
            else if (messageCode.startsWith("error"))
            {
                level = ActionStatusMessage.Level.ERROR;
            }
            else if (messageCode.startsWith("queued"))
            {
                level = ActionStatusMessage.Level.QUEUED;
            }
            else if (messageCode.startsWith("processing"))
            {
                level = ActionStatusMessage.Level.PROCESSING;
            }
            else
            {
                throw new ConfigurationException("Message code does not start with proper level indicator: " + messageCode);
            }
        }

        as.addEntry(path, new ActionStatusMessage(messageCode, level, message));
    }

    /**
     * Same level rule as addActionStatusEntry, but the message text is passed in rather than
     * looked up, so text already formatted with arguments is kept as it is. A null code gives null
     * level with the given text.
     */
    private void addActionStatusEntryWithMessage(ActionStatus as, String path, String messageCode, String infoMessage)
    {
        String message = infoMessage;
        ActionStatusMessage.Level level = null;

        if (messageCode != null)
        {

            if (messageCode.startsWith("info"))
            {
                level = ActionStatusMessage.Level.INFO;
            }
            else if (messageCode.startsWith("warn"))
            {
                level = ActionStatusMessage.Level.WARN;
            }
            else if (messageCode.startsWith("error"))
            {
                level = ActionStatusMessage.Level.ERROR;
            }
            else if (messageCode.startsWith("queued"))
            {
                level = ActionStatusMessage.Level.QUEUED;
            }
            else if (messageCode.startsWith("processing"))
            {
                level = ActionStatusMessage.Level.PROCESSING;
            }
            else
            {
                throw new ConfigurationException("Message code does not start with proper level indicator: " + messageCode);
            }
        }

        as.addEntry(path, new ActionStatusMessage(messageCode, level, message));
    }

    /**
     * Used by the session ending and cleanup branches of onEvent to find the run that owns a
     * session.
     */
    @Override
    @Transactional(readOnly = true)
    public JobSubmission getJobSubmissionBySessionIdentifier(String sessionIdentifier)
    {
        JobSubmission jobSubmission = jobSubmissionDao.findBySessionIdentifier(sessionIdentifier);

        return jobSubmission;
    }

    /**
     * Returns every run recorded with this manifest URI; removePriorWorkspaceJobSubmissions
     * filters that list by state and submission time.
     */
    @Override
    @Transactional(readOnly = true)
    public List<JobSubmission> getJobSubmissionByManifest(String manifestUri)
    {
        List<JobSubmission> jobSubmissions = jobSubmissionDao.findByManifest(manifestUri);

        return jobSubmissions;
    }

    /**
     * Persists a new record; the private createJobSubmission overloads build the record and then
     * call this one.
     */
    @Override
    @Transactional
    public JobSubmission createJobSubmission(JobSubmission jobSubmission) throws ObjectExistsException
    {
        return jobSubmissionDao.create(jobSubmission);

    }

    /**
     * Persists changes to an existing record; most writers in this class reach it through
     * jobExecutionService or the private updateJobSubmission helpers, which log
     * ObjectNotFoundException instead of throwing it.
     */
    @Override
    @Transactional
    public JobSubmission updateJobSubmission(JobSubmission jobSubmission) throws ObjectNotFoundException
    {
        return jobSubmissionDao.update(jobSubmission);
    }

    /**
     * Deletes all given records in one call; onEvent uses it for every run of a deleted job and
     * removePriorWorkspaceJobSubmissions for superseded runs.
     */
    @Override
    @Transactional
    public void deleteJobSubmissions(List<JobSubmission> jobSubmissions) throws ObjectNotFoundException
    {
        jobSubmissionDao.delete(jobSubmissions);
    }

    /**
     * Single-record variant of deleteJobSubmissions.
     */
    @Transactional
    public void deleteJobSubmission(JobSubmission jobSubmission) throws ObjectNotFoundException
    {
        jobSubmissionDao.delete(jobSubmission);
    }

    /**
     * Dispatches on the event's class: a finished task submission advances or ends a run, a
     * cancelled submission and a broken or cleaned-up session end a run as failed or cancelled,
     * deleting a job removes its runs, and JobExecuteCompleteEvent drops per-run cached data. Each
     * failure branch switches to the session's user, writes log, listing and manifest through
     * saveLogLstMnf, and resets the run-as context in finally.
     */
    public void onEvent(Event<?> event)
    {
        Assert.notNull(event);

        // A task submission of this run finished, whatever its outcome; this is the step that
        // submits the next task.
        if (ExecuteEvent.SubmitEndEvent.class.isAssignableFrom(event.getClass()))
        {
            // The event source is the descriptor of the finished submission, which carries the job
            // submission identifier.
            SubmissionDescriptor submissionDesc = (SubmissionDescriptor) ((ExecuteEvent.SubmitEndEvent) event).getSource();

            Session session = ((ExecuteEvent.SubmitEndEvent) event).getSession();

            log.debug("JobExecutionManager: received event =" + event.getClass() + "session=" + session.getIdentifier());

            // Valid session, marked as batch or published
            if (session != null
                && (session.getType() == Session.SessionType.BATCH || session.getType() == Session.SessionType.BATCH_PUBLISHED))
            {
                // Only batch and published batch sessions belong to job runs; submissions in
                // sessions of any other type pass through untouched.
                Submission submission = submissionService.getSubmission(submissionDesc);
                // A descriptor without a job submission identifier yields null, which is logged
                // below.
                JobSubmission jobSubmission = (submissionDesc.getJobSubmissionId() != null) ? jobExecutionService.getJobSubmission(submissionDesc.getJobSubmissionId())
                    : null;

                if (jobSubmission != null)
                {
                    // The task's return code is copied onto the run; saveLogLstMnf and
                    // updateJobSubmissionAfterPublish map it to the success, warnings or errors
                    // state.
                    jobSubmission.setSasSYSCC(submission.getSasSYSCC());

                    // A cancelled or failed task ends the whole run: no later task is submitted.
                    if (submission.getState() == Submission.SubmissionState.COMPLETED_CANCELED
                        || submission.getState() == Submission.SubmissionState.COMPLETED_FAILED)
                    {
                        if (submission.getState() == Submission.SubmissionState.COMPLETED_CANCELED)
                        {
                            jobSubmission.setState(JobSubmission.JobExecutionState.COMPLETED_CANCELED);
                        }
                        else
                        {
                            jobSubmission.setState(JobSubmission.JobExecutionState.COMPLETED_FAILED);
                        }

                        // The localized text and the raw code are both stored, so status views can
                        // show the text and derive a level from the code.
                        String message = messageSource.getMessage("JobExecutionService.jobSubmission.status." + "error.jobFailed");

                        jobSubmission.setInfo(message);
                        jobSubmission.setMessageCode("error.jobFailed");

                        Workspace workspace = null;
                        RunAsContext userRac = null;

                        try
                        {
                            String sessionUserId = session.getUserId();
                            String currentUserId = null;

                            // The session user is assumed only when no valid client context exists
                            // or it belongs to someone else; when it already matches, userRac
                            // stays null and finally has nothing to reset.
                            if (ClientSecurityContext.isValid())
                            {
                                currentUserId = ClientSecurityContext.getCurrentUserId();
                            }

                            // Run as the session's user unless already running as that user
                            if (currentUserId == null || !sessionUserId.equals(currentUserId))
                            {
                                userRac = runAsManager.buildRunAsUserContext(sessionUserId);
                                userRac.run();
                            }

                            // Persisted before saveLogLstMnf, which reads the state to decide
                            // whether any publishing happens.
                            jobSubmission = jobExecutionService.updateJobSubmission(jobSubmission);

                            workspace = workspaceService.getWorkspaceByIdentifier(jobSubmission.getWorkspaceIdentifier());

                            Job job = executedJobs.get(jobSubmission.getIdentifier());

                            // The state is already completed at this point, so saveLogLstMnf
                            // writes the files and sends JobExecuteCompleteEvent but neither
                            // publishes nor runs postJobRunCleanup.
                            saveLogLstMnf(workspace, job, jobSubmission, session);
                        }
                        catch (ObjectNotFoundException e)
                        {
                            log.error("Exception updating job status", e);

                        }
                        catch (AuthenticationException e)
                        {
                            log.error("Error authenticating owner when getting run as context: " + e.getMessage());
                        }
                        finally
                        {
                            if (userRac != null)
                            {
                                userRac.reset();
                            }
                        }
                    }
                    else
                    {
                        // Successful tasks, and tasks that ended with errors or warnings, all
                        // count as completed. The count doubles as the index of the next task:
                        // after the first of 3 tasks ends it goes from 0 to 1, and executeNextTask
                        // then submits tasks.get(1).
                        jobSubmission.setNumTasksCompleted(jobSubmission.getNumTasksCompleted() + 1);

                        String message = messageSource.getMessage("JobExecutionService.jobSubmission.status." + "info.taskCompleted");
                        jobSubmission.setInfo(message);
                        jobSubmission.setMessageCode("info.taskCompleted");

                        try
                        {
                            // Persisted before the next submit, so the next submission's name
                            // already shows the new position, "(2/3)" after the first of three
                            // tasks.
                            jobSubmission = jobExecutionService.updateJobSubmission(jobSubmission);
                        }
                        catch (ObjectNotFoundException e1)
                        {
                            log.error("Exception updating job status", e1);
                        }

                        Workspace workspace = null;
                        RunAsContext userRac = null;

                        try
                        {
                            String sessionUserId = session.getUserId();
                            String currentUserId = null;

                            if (ClientSecurityContext.isValid())
                            {
                                currentUserId = ClientSecurityContext.getCurrentUserId();
                            }

                            // Run as the session's user unless already running as that user
                            if (currentUserId == null || !sessionUserId.equals(currentUserId))
                            {
                                userRac = runAsManager.buildRunAsUserContext(sessionUserId);
                                userRac.run();
                            }
                            // The workspace named on the record is the caller's own for workspace
                            // runs and the transient one for published runs.
                            workspace = workspaceService.getWorkspaceByIdentifier(jobSubmission.getWorkspaceIdentifier());

                            // true means no task is left; the next task's submission otherwise
                            // raises another SubmitEndEvent later.
                            boolean isLastTask = executeNextTask(session, workspace, jobSubmission);

                            // Only after the last task are log, listing and manifest written and
                            // publishing started, because saveLogLstMnf finds the state still
                            // RUNNING_TASKS and continues past its completed check.
                            if (isLastTask)
                            {
                                Job job = executedJobs.get(jobSubmission.getIdentifier());

                                saveLogLstMnf(workspace, job, jobSubmission, session);
                            }

                        }
                        catch (WorkspaceItemNotFoundException e2)
                        {
                            // The next task file is missing from the workspace; the completed
                            // count still points at that task, so it names the path in the failed
                            // submission.
                            Job job = executedJobs.get(jobSubmission.getIdentifier());

                            String taskPath = job.getTasks().get(jobSubmission.getNumTasksCompleted());

                            // Records a failed submission for the missing task and ends the run as
                            // failed, including session cleanup.
                            handleFailedTaskSubmission("error.taskFailed.missing", taskPath, jobSubmission, session, workspace, job);
                        }
                        catch (JobFormatException e)
                        {
                            log.error("Exception caught", e);
                        }
                        catch (AuthenticationException e)
                        {
                            log.error("Error authenticating owner when getting run as context: " + e.getMessage());
                        }
                        finally
                        {
                            if (userRac != null)
                            {
                                userRac.reset();
                            }
                        }
                    }
                }
                else
                {
                    log.error("Invalid JobSubmission associated with submission =" + submissionDesc.getName());
                }
            }
        } // Handle cancel, so we can send job update when cancelation is complete
        else if (ExecuteEvent.SubmitCanceledEvent.class.isAssignableFrom(event.getClass()))
        {
            // Cancelled submission: the run is marked cancelled and its session is ended
            // explicitly here, since saveLogLstMnf does no cleanup for runs already completed.
            SubmissionDescriptor submissionDesc = (SubmissionDescriptor) ((ExecuteEvent.SubmitCanceledEvent) event).getSource();

            log.info("JobExecutionManager: received event =" + event.getClass() + "session="
                + ((ExecuteEvent.SubmitCanceledEvent) event).getSession().getIdentifier());

            // Read through this instance, not jobExecutionService, unlike the other branches.
            JobSubmission jobSubmission = (submissionDesc.getJobSubmissionId() != null) ? getJobSubmission(submissionDesc.getJobSubmissionId())
                : null;

            if (jobSubmission != null)
            {
                jobSubmission.setState(JobSubmission.JobExecutionState.COMPLETED_CANCELED);
                // The return code comes from the descriptor because no finished Submission is
                // fetched on this path.
                jobSubmission.setSasSYSCC(submissionDesc.getSasSYSCC());

                String infoMessage = messageSource.getMessage("JobExecutionService.jobSubmission.status." + "error.jobFailed");
                jobSubmission.setInfo(infoMessage);
                jobSubmission.setMessageCode("error.jobFailed");

                try
                {
                    jobSubmission = jobExecutionService.updateJobSubmission(jobSubmission);

                }
                catch (ObjectNotFoundException e1)
                {
                    log.error("Exception updating job status", e1);
                }

                Session session = ((ExecuteEvent.SubmitCanceledEvent) event).getSession();
                RunAsContext userRac = null;

                try
                {
                    String sessionUserId = session.getUserId();
                    String currentUserId = null;

                    if (ClientSecurityContext.isValid())
                    {
                        currentUserId = ClientSecurityContext.getCurrentUserId();
                    }

                    // Run as the session's user unless already running as that user
                    if (currentUserId == null || !sessionUserId.equals(currentUserId))
                    {
                        userRac = runAsManager.buildRunAsUserContext(sessionUserId);
                        userRac.run();
                    }

                    // The workspace lookup needs the session user's rights, so it runs after the
                    // switch above.
                    Workspace workspace = workspaceService.getWorkspaceByIdentifier(jobSubmission.getWorkspaceIdentifier());

                    Job job = executedJobs.get(jobSubmission.getIdentifier());

                    // Must run before endSession, because saveLogLstMnf copies the log and listing
                    // out of the session.
                    saveLogLstMnf(workspace, job, jobSubmission, session);

                    try
                    {
                        // Ended but not released; release happens elsewhere only for successful
                        // published runs or on job deletion and cleanPublishedRun.
                        sessionService.endSession(session);
                    }
                    catch (ObjectNotFoundException e)
                    {
                        log.error("Failed to end session while handling cancel submission. Session was not found or already terminated. "
                            + "JobSubmissionId=" + jobSubmission.getIdentifier() + ",  session pid=" + session.getSasPid());
                    }
                    catch (IOException e)
                    {
                        log.error("Failed to end session while handling cancel submission due to IOException. " + "Reason=" + e.getMessage()
                            + "JobSubmissionId=" + jobSubmission.getIdentifier() + ",  session pid=" + session.getSasPid());
                    }
                }
                catch (WorkspaceNotFoundException e)
                {
                    log.error("Exception caught", e);
                }
                catch (AuthenticationException e)
                {
                    log.error("Error authenticating owner when getting run as context: " + e.getMessage());
                }
                finally
                {
                    if (userRac != null)
                    {
                        userRac.reset();
                    }
                }
            }
        } // Handle ending sessions:
        else if (ExecuteSessionEvent.ExecuteSessionEndingEvent.class.isAssignableFrom(event.getClass()))
        {
            // Session ending: only a session in the BROKEN state changes its run; sessions ending
            // in any other state leave records alone here.
            Session session = (Session) ((ExecuteSessionEvent.ExecuteSessionEndingEvent) event).getSource();

            if (session != null)
            {
                JobSubmission jobSubmission = null;
                // Job With errors should have completed state, we'll update
                if (session.getState() == Session.SessionState.BROKEN)
                {
                    // Finds the run that owns the session; sessions not started for a job give
                    // null and are skipped.
                    jobSubmission = jobExecutionService.getJobSubmissionBySessionIdentifier(session.getIdentifier());

                    if (jobSubmission != null)
                    {
                        jobSubmission.setState(JobSubmission.JobExecutionState.COMPLETED_FAILED);
                        // The return code is set to 4 here, whatever the session returned.
                        jobSubmission.setSasSYSCC(4);

                        String infoMessage = messageSource.getMessage("JobExecutionService.jobSubmission.status." + "error.jobFailed");
                        jobSubmission.setInfo(infoMessage);
                        jobSubmission.setMessageCode("error.jobFailed");

                        Workspace workspace = null;
                        RunAsContext userRac = null;

                        try
                        {
                            String sessionUserId = session.getUserId();
                            String currentUserId = null;

                            if (ClientSecurityContext.isValid())
                            {
                                currentUserId = ClientSecurityContext.getCurrentUserId();
                            }

                            // Run as the session's user unless already running as that user
                            if (currentUserId == null || !sessionUserId.equals(currentUserId))
                            {
                                userRac = runAsManager.buildRunAsUserContext(sessionUserId);
                                userRac.run();
                            }

                            // Persisted before the workspace lookup and file writes, so the failed
                            // state is kept even if those steps fail.
                            jobSubmission = jobExecutionService.updateJobSubmission(jobSubmission);

                            workspace = workspaceService.getWorkspaceByIdentifier(jobSubmission.getWorkspaceIdentifier());

                            Job job = executedJobs.get(jobSubmission.getIdentifier());

                            saveLogLstMnf(workspace, job, jobSubmission, session);
                        }
                        catch (ObjectNotFoundException e)
                        {
                            log.error("Exception updating job status", e);

                        }
                        catch (AuthenticationException e)
                        {
                            log.error("Error authenticating owner when getting run as context: " + e.getMessage());
                        }
                        finally
                        {
                            if (userRac != null)
                            {
                                userRac.reset();
                            }
                        }
                    }
                }
            }
        }
        else if (ExecuteSessionEvent.ExecuteSessionCleanupEvent.class.isAssignableFrom(event.getClass()))
        {
            // Cleanup of a session: any run it still owns that has not reached a completed state
            // is forced to COMPLETED_FAILED.
            Session session = ((ExecuteSessionEvent.ExecuteSessionCleanupEvent) event).getSession();

            // Runs already in a COMPLETED state are left as they are.
            JobSubmission jobSubmission = jobExecutionService.getJobSubmissionBySessionIdentifier(session.getIdentifier());

            // Completed status's are ok, we can ignore them
            if (jobSubmission != null && !isJobStateCompleted(jobSubmission.getState()))
            {
                // Otherwise, update status to failed.
                jobSubmission.setState(JobSubmission.JobExecutionState.COMPLETED_FAILED);
                jobSubmission.setInfo(messageSource.getMessage("JobExecutionService.jobSubmission.status." + "error.jobFailed"));
                jobSubmission.setMessageCode("error.jobFailed");
                // The completion date is set here directly because the record is updated through
                // jobExecutionService rather than through the private helper that sets it.
                jobSubmission.setCompleted(new Date());

                RunAsContext userRac = null;

                try
                {
                    // Persisted before switching users; unlike the other branches, this one
                    // switches to the session's user unconditionally.
                    jobSubmission = jobExecutionService.updateJobSubmission(jobSubmission);

                    userRac = runAsManager.buildRunAsUserContext(session.getUserId());
                    userRac.run();

                    Workspace workspace = workspaceService.getWorkspaceByIdentifier(jobSubmission.getWorkspaceIdentifier());

                    // The Job is loaded from the stored resource URI instead of executedJobs, so
                    // this works even when no cached entry exists for the run.
                    Job job = jobService.loadJob(new Resource(jobSubmission.getJobResourceUri()));

                    saveLogLstMnf(workspace, job, jobSubmission, session);
                }
                catch (ObjectNotFoundException e)
                {
                    log.error("JobSubmission could not be found.Cause = " + e.getMessage());
                }
                catch (AuthenticationException e)
                {
                    log.error("Error authenticating owner when getting run as context: " + e.getMessage());
                }
                catch (JobFormatException e)
                {
                    log.error("Error updating job status on server startup clean up, failed to load job" + e.getMessage());
                }
                finally
                {
                    if (userRac != null)
                    {
                        userRac.reset();
                    }
                }

            }

        }
        else if (DeletePostEvent.class.isAssignableFrom(event.getClass()))
        {
            // Job deletion: only sources that are Referenceable and typed "sas:job" are handled.
            if (event.getSource() instanceof Referenceable)
            {
                Referenceable source = (Referenceable) event.getSource();

                if (source.getObjectType().equals("sas:job"))
                {
                    // Every recorded run of the deleted job, fetched by the job's identifier.
                    List<JobSubmission> jobSubmissionsForJob = jobExecutionService.getPublishedJobSubmissionsByJob(source.getIdentifier());

                    // Need to end sessions for all and then clean-up
                    Session s = null;
                    for (JobSubmission js : jobSubmissionsForJob)
                    {
                        try
                        {
                            // Each run's session is ended and then released before the records go,
                            // so no session of a removed run is left behind.
                            s = sessionService.getSession(js.getSessionId());

                            if (s != null)
                            {
                                // endSession returns the session object that releaseEndedSession
                                // then takes.
                                s = sessionService.endSession(s);

                                sessionService.releaseEndedSession(s);
                            }
                        }
                        catch (ObjectNotFoundException e)
                        {
                            // If the session is already ended, so be it
                        }
                        catch (SessionException e)
                        {
                            log.error("Failed to release ended session" + s.getClientId() + "of published run of " + source.getPath()
                                + " run as user =" + s.getOsUserId());
                        }
                        catch (IOException e)
                        {
                            log.error("IO Exception while ending session for a job submission being deleted. Job is " + source.getPath(), e);
                        }
                    }

                    try
                    {
                        // All runs of the job are deleted in one call after the session loop,
                        // including runs whose session cleanup failed.
                        jobExecutionService.deleteJobSubmissions(jobSubmissionsForJob);
                    }
                    catch (ObjectNotFoundException e)
                    {
                        log.error("Error deleting job submission: ", e);
                    }
                }

            }
        }
        else if (JobExecuteCompleteEvent.class.isAssignableFrom(event.getClass()))
        {
            // A run finished; its cached parameter values and manifest entry are dropped.
            // executedJobs and the task snapshot are kept for the next status read.
            JobSubmission jobSubmission = (JobSubmission) event.getSource();

            if (jobSubmission != null)
            {
                if (jobParameterValues.containsKey(jobSubmission.getIdentifier()))
                {
                    jobParameterValues.remove(jobSubmission.getIdentifier());
                }

                if (jobManifestDepotFile.containsKey(jobSubmission.getIdentifier()))
                {
                    jobManifestDepotFile.remove(jobSubmission.getIdentifier());
                }
            }

        }
    }

    /**
     * Re-attempts checking in a published run's outputs. Unless the job runs as its owner, only
     * the submitter may retry; otherwise owner or submitter may, and Spring's Assert throws
     * IllegalArgumentException for anyone else. The work runs as the stored run-as user, with the
     * run's workspace made writable for the duration and set read-only again unless the publish
     * succeeds.
     */
    public void retryCheckinForPublishedJobSubmission(JobSubmission jobSubmission, Job job) throws ObjectNotFoundException,
        BatchCheckinException
    {
        // The job owner must be known because the runAsOwner check below compares against it.
        Assert.notNull(jobSubmission);
        Assert.notNull(jobSubmission.getJobOwner());

        String currentUser = ClientSecurityContext.getCurrentUserId();

        if (!jobSubmission.getRunAsOwner())
        {
            Assert.isTrue(jobSubmission.getSubmittedBy().equals(currentUser), "Only the submitter of this job submission can retry the check-in.");
        }
        else
        {
            Assert.isTrue(jobSubmission.getJobOwner().equals(currentUser) || jobSubmission.getSubmittedBy().equals(currentUser),
                "Only the job owner or job submitter of this job submission can retry the check-in.");
        }

        RunAsContext userRac = null;

        try
        {
            // Runs as the user the job ran as, so the workspace and repository calls use that
            // user's rights.
            userRac = runAsManager.buildRunAsUserContext(jobSubmission.getRunAsUser());
            userRac.run();

            Workspace workspace = workspaceService.getWorkspaceByIdentifier(jobSubmission.getWorkspaceIdentifier());
            // The workspace is made writable so check-in can succeed; the finally below sets it
            // back to read-only when the retry fails.
            workspace.setReadOnly(false);
            workspaceLifecycleService.updateWorkspace(workspace);

            Manifest manifest = null;
            boolean successfulPublish = false;

            try
            {
                // The workspace manifest lists the outputs that need checking in.
                manifest = manifestFileUtils.getManifestFromResourceUri(jobSubmission.getManifestResourceUri());

                List<String> pathsForCheckin = new ArrayList<String>(0);
                boolean containsManifest = false;

                // Without a manifest the list holds only the manifest path added below.
                if (manifest != null)
                {
                    List<ManifestOutput> outputs = manifest.getOutputs();

                    for (ManifestOutput output : outputs)
                    {
                        pathsForCheckin.add(URIUtility.getPath(output.getResource().getUri(), true));

                        // Remembers whether the manifest is among the listed outputs, so it is not
                        // added twice.
                        if (FilenameUtils.getExtension(URIUtility.getName(output.getResource().getUri())).equals("mnf"))
                        {
                            containsManifest = true;
                        }
                    }
                }

                if (!containsManifest)
                {
                    // The manifest is always included, because publish pulls it out of the list
                    // and checks it in last.
                    pathsForCheckin.add(URIUtility.getPath(jobSubmission.getManifestResourceUri(), true));
                }

                // Inputs are not reprocessed on retry; publish gets processInputs false.
                String mnfUri = publishJobResultsFromRetry(workspace, job, jobSubmission, pathsForCheckin);

                // A depot file URI for the checked-in manifest is the only sign of success; null,
                // or the workspace manifest URI returned after other failures, counts as a failed
                // check-in.
                if (URIUtility.isDepotFile(mnfUri))
                {
                    updateJobSubmissionAfterPublish(jobSubmission, workspace, mnfUri, true);

                    successfulPublish = true;
                }
                else
                {
                    updateJobSubmissionAfterPublish(jobSubmission, workspace, mnfUri, false);
                }

                // success true lets postJobRunCleanup release the published session.
                postJobRunCleanup(successfulPublish, jobSubmission);
            }
            catch (ResourceNotFoundException e)
            {
                log.error("Resource could not be found: " + jobSubmission.getManifestResourceUri(), e);
            }
            catch (ManifestFormatException e)
            {
                log.error("Manifest is in an invalid format", e);
            }
            finally
            {
                // A BatchCheckinException thrown by the publish skips the record update above but
                // still reaches this point, so the workspace ends up read-only again.
                if (!successfulPublish)
                {
                    workspace.setReadOnly(true);
                    workspaceLifecycleService.updateWorkspace(workspace);
                }
            }
        }
        catch (AuthenticationException e)
        {
            log.error("Error authenticating job owner when getting run as context: " + e);
        }
        finally
        {
            if (userRac != null)
            {
                userRac.reset();
            }
        }
    }

    /**
     * Retries each run in order; the first exception thrown stops the loop, leaving the remaining
     * runs untouched.
     */
    public void retryCheckinForPublishedJobSubmissions(List<JobSubmission> jobSubmissions, Job job) throws ObjectNotFoundException, BatchCheckinException
    {
        if (jobSubmissions != null)
        {
            for (JobSubmission jobSubmission : jobSubmissions)
            {
                retryCheckinForPublishedJobSubmission(jobSubmission, job);
            }
        }
    }

    /**
     * Same submitter or owner rule as retry. Runs not already COMPLETED_FAILED get their session
     * released as the run-as user and are then marked failed with
     * "error.published.jobFailedSessionDeleted"; runs already failed are left alone.
     */
    @Transactional
    public void cleanPublishedRun(JobSubmission jobSubmission) throws ObjectNotFoundException
    {
        Assert.notNull(jobSubmission);
        Assert.notNull(jobSubmission.getJobOwner());

        String currentUser = ClientSecurityContext.getCurrentUserId();

        if (!jobSubmission.getRunAsOwner())
        {
            Assert.isTrue(jobSubmission.getSubmittedBy().equals(currentUser), "Only the submitter can delete this job submission");

        }
        else
        {
            Assert.isTrue(jobSubmission.getJobOwner().equals(currentUser) || jobSubmission.getSubmittedBy().equals(currentUser),
                "Only the job owner or job submitter can delete this job submission.");

        }
        // Reloaded so the state check and the update work on the stored record rather than the
        // caller's copy.
        JobSubmission updatedJobSubmission = jobSubmissionDao.findByIdentifier(jobSubmission.getIdentifier());

        if (updatedJobSubmission.getState() != JobSubmission.JobExecutionState.COMPLETED_FAILED)
        {
            RunAsContext userRac = null;
            Session session = null;

            try
            {
                userRac = runAsManager.buildRunAsUserContext(jobSubmission.getRunAsUser());
                userRac.run();

                // A run without a live session is still saved below but keeps its state and
                // message.
                session = sessionService.getSession(jobSubmission.getSessionId());
                if (session != null)
                {
                    // Released without ending first; releaseEndedSession is expected to take an
                    // already ended session.
                    sessionService.releaseEndedSession(session);

                    String message = messageSource.getMessage("JobExecutionService.jobSubmission.status."
                        + "error.published.jobFailedSessionDeleted");

                    updatedJobSubmission.setInfo(message);
                    updatedJobSubmission.setMessageCode("error.published.jobFailedSessionDeleted");
                    updatedJobSubmission.setState(JobSubmission.JobExecutionState.COMPLETED_FAILED);
                }
            }
            catch (SessionException se)
            {
                // On a release failure the info field gets the code text itself rather than a
                // looked-up message, and the message code and state stay as they were.
                String infoMessage = "warning.published.jobSuccessful.releaseSessionFailed";
                updatedJobSubmission.setInfo(infoMessage);

                log.error("Failed to release ended session" + session.getClientId() + "of published run of " + jobSubmission.getJobPath()
                    + " run as user =" + (session != null ? session.getOsUserId() : "unknown"));
            }
            catch (AuthenticationException e)
            {
                log.error("Error authenticating job owner when getting run as context: " + e);
            }
            finally
            {
                if (userRac != null)
                {
                    userRac.reset();
                }
            }

            // Always update the state of the job submission. In the case of an
            // exception however, this
            // job submission will be in an indeterminate state.
            updateJobSubmission(updatedJobSubmission);
        }
    }

    /**
     * Cleans each run in order; an exception from one run stops the rest.
     */
    @Transactional
    public void cleanPublishedRuns(List<JobSubmission> jobSubmissions) throws ObjectNotFoundException
    {
        if (jobSubmissions != null)
        {
            for (JobSubmission jobSubmission : jobSubmissions)
            {
                cleanPublishedRun(jobSubmission);
            }
        }
    }

    /**
     * Returns the snapshot postJobRunCleanup stored, or null when none is stored.
     */
    private List<Submission> getTaskSubmissions(String jobSubmissionId)
    {
        return jobTaskSubmissionMap.get(jobSubmissionId);
    }

    /**
     * Records a COMPLETED_FAILED task submission named after the task file, so the status view
     * shows why the run stopped, then marks the run failed with the same message code and runs
     * cleanup with success true, which for a published session also releases it. Returns the
     * created submission, or null when creating it failed.
     */
    private Submission handleFailedTaskSubmission(String messageCode, String taskPath, JobSubmission jobSubmission, Session session,
        Workspace workspace, Job job)
    {
        Submission ret = null;

        try
        {
            Submission newSubmission = new Submission();
            // Only the file name goes into the name, for example "step1" from "/jobs/step1".
            newSubmission.setName(FilenameUtils.getName(taskPath));
            newSubmission.setPath(taskPath);
            newSubmission.setState(Submission.SubmissionState.COMPLETED_FAILED);
            newSubmission.setSubmitted(new Date());
            newSubmission.setJobSubmissionId(jobSubmission.getIdentifier());
            newSubmission.setInfo(messageSource.getMessage("JobExecutionService.jobSubmission.status." + messageCode));
            newSubmission.setSession(session);

            // A failure to create the submission is only logged; the run is marked failed either
            // way.
            ret = submissionService.createSubmission(newSubmission);
        }
        catch (ObjectExistsException e1)
        {
            log.error("Error creating task submission for " + taskPath, e1);
        }

        // Persisted before cleanup, so the task snapshot taken there already belongs to a failed
        // run.
        JobSubmission jobSub = updateJobSubmission(jobSubmission, JobSubmission.JobExecutionState.COMPLETED_FAILED, messageCode, null);

        postJobRunCleanup(true, jobSub);

        return ret;
    }

    /**
     * Finishes a run. With a session it replaces <job base name>.log and .lst under the job's log
     * and listing folders with copies from the session; with a workspace it replaces <base>.mnf
     * under the manifest folder with a new manifest; folders are created when missing. Example:
     * job path "/p/Report.job" with log folder "/out/logs" gives "/out/logs/Report.log". Then a
     * completed run only gets JobExecuteCompleteEvent, while any other run gets its final state,
     * publishing when published, and cleanup.
     */
    private void saveLogLstMnf(Workspace workspace, Job job, JobSubmission jobSubmission, Session session)
    {
        // Paths of the files written here; for published runs they are checked in along with the
        // job's outputs.
        List<String> logLstMnfPaths = new ArrayList<String>(0);

        String jobPath = jobSubmission.getJobPath();

        try
        {
            if (session != null)
            {
                // Either file may be null, in which case that copy is skipped, though an older
                // copy has already been deleted above.
                WorkspaceFile logFile = sessionService.getLog(session);
                WorkspaceFile lstFile = sessionService.getListing(session);

                WorkspaceFile newLogFile = null;
                WorkspaceFile newLstFile = null;

                // Overwriting existing log and lst files
                if (workspaceService.existsByPath(workspace, job.getLogPath() + "/" + FilenameUtils.getBaseName(jobPath) + ".log"))
                {
                    // Old copies are deleted first because copy does not overwrite, so a rerun of
                    // the same job replaces its earlier log and listing.
                    workspaceService.deleteByPath(workspace, job.getLogPath() + "/" + FilenameUtils.getBaseName(jobPath) + ".log");
                }

                if (workspaceService.existsByPath(workspace, job.getLstPath() + "/" + FilenameUtils.getBaseName(jobPath) + ".lst"))
                {
                    workspaceService.deleteByPath(workspace, job.getLstPath() + "/" + FilenameUtils.getBaseName(jobPath) + ".lst");
                }

                if (logFile != null)
                {
                    WorkspaceContainer logLocation = null;

                    // Create folder if it does not exist
                    try
                    {
                        // A missing folder raises WorkspaceItemNotFoundException, which is caught
                        // to create the folder rather than fail the run.
                        logLocation = (WorkspaceContainer) workspaceService.getByPath(workspace, job.getLogPath());
                    }
                    catch (WorkspaceItemNotFoundException winfe)
                    {
                        logLocation = workspaceService.createContainerByPath(workspace, job.getLogPath());
                    }
                    // Copied under the job's base name, so every run of a job writes to the same
                    // path.
                    newLogFile = (WorkspaceFile) workspaceService.copy(logFile, logLocation, FilenameUtils.getBaseName(jobPath) + ".log");
                    logLstMnfPaths.add(newLogFile.getPath());
                }

                if (lstFile != null)
                {
                    WorkspaceContainer lstLocation = null;

                    // Create folder if it does not exist
                    try
                    {
                        lstLocation = (WorkspaceContainer) workspaceService.getByPath(workspace, job.getLstPath());
                    }
                    catch (WorkspaceItemNotFoundException winfe)
                    {
                        lstLocation = workspaceService.createContainerByPath(workspace, job.getLstPath());
                    }
                    newLstFile = (WorkspaceFile) workspaceService.copy(lstFile, lstLocation, FilenameUtils.getBaseName(jobPath) + ".lst");
                    logLstMnfPaths.add(newLstFile.getPath());
                }
            }

            // Zero-task workspace runs reach here with no session but a workspace, so they still
            // get a manifest.
            if (workspace != null)
            {
                // Overwriting existing manifest
                if (workspaceService.existsByPath(workspace, job.getManifestPath() + "/" + FilenameUtils.getBaseName(jobPath) + ".mnf"))
                {
                    workspaceService.deleteByPath(workspace, job.getManifestPath() + "/" + FilenameUtils.getBaseName(jobPath) + ".mnf");
                }

                WorkspaceContainer mnfLocation = null;

                // Create folder if it does not exist
                try
                {
                    mnfLocation = (WorkspaceContainer) workspaceService.getByPath(workspace, job.getManifestPath());
                }
                catch (WorkspaceItemNotFoundException winfe)
                {
                    mnfLocation = workspaceService.createContainerByPath(workspace, job.getManifestPath());
                }

                // The manifest records the run's parameter values and, for published runs, the
                // synced inputs; either may be null.
                resultsManagementService.createManifest(mnfLocation, FilenameUtils.getBaseName(jobPath) + ".mnf", jobSubmission, job,
                    (jobParameterValues != null) ? jobParameterValues.get(jobSubmission.getIdentifier()) : null,
                    (inputSyncedForPublishedJob != null) ? inputSyncedForPublishedJob.get(jobSubmission.getIdentifier()) : null);

                // Built from the job name rather than jobPath; createJobSubmission derives both
                // from the same decoded URI.
                logLstMnfPaths.add(job.getManifestPath() + "/" + FilenameUtils.getBaseName(jobSubmission.getJobName()) + ".mnf");
            }
        }
        catch (WorkspaceItemExistsException e)
        {
            log.error("Error writing out job log, lst, and/or manifest, files already exist at the specified locations", e);
        }
        catch (WorkspaceItemNotFoundException e)
        {
            log.error("Error writing out job log, lst, and/or manifest, specified destination folders do not exist", e);
        }
        catch (WorkspaceItemCopyException e)
        {
            log.error("Error writing out job log, lst, and/or manifest, files could not be copied", e);
        }
        catch (ObjectNotFoundException e)
        {
            log.error("Error writing out job log, lst, and/or manifest, specified destination folders do not exist", e);
        }
        catch (IOException e)
        {
            log.error("IO Exception writing out job log, lst, and/or manifest", e);
        }
        catch (Exception e)
        {
            // Every failure while writing these files is logged and swallowed, so the run still
            // reaches its final state and event below.
            log.error("Exception writing out job log, lst, and/or manifest", e);
        }

        // Runs already failed or cancelled by onEvent, or failed for having no tasks, stop here
        // with the completion event; no publishing and no cleanup happen.
        if (isJobStateCompleted(jobSubmission.getState()))
        {
            eventSender.send(new JobExecuteCompleteEvent(jobSubmission, session));
        }
        else
        {
            // Defaults for a workspace run whose last task returned 0.
            boolean success = true;
            String mnfUri = null;
            JobExecutionState state = JobExecutionState.COMPLETED_SUCCESSFUL;
            String messageCode = "info.completedSuccessful";

            if (!jobSubmission.getPublishedRun())
            {
                // Return code mapping: 4 gives COMPLETED_SASWARNINGS, anything above 4 gives
                // COMPLETED_SASERRORS, and any other value keeps the successful defaults, so 1 to
                // 3 also count as success.
                if (jobSubmission.getSasSYSCC() == 4)
                {
                    state = JobExecutionState.COMPLETED_SASWARNINGS;
                    messageCode = "warn.completedWithSASWarnings";
                }
                else if (jobSubmission.getSasSYSCC() > 4)
                {
                    state = JobExecutionState.COMPLETED_SASERRORS;
                    messageCode = "error.completedWithSASErrors";
                }

                // mnfUri is null here, so the workspace manifest URI stored at creation is kept.
                updateJobSubmission(jobSubmission, state, messageCode, mnfUri);

            }
            else
            {
                // The intermediate state lets status polls show post-processing as running while
                // the check-in happens.
                updateJobSubmission(jobSubmission, JobExecutionState.POST_EXECUTION_PUBLISHING, "info.published.jobComplete.checkin", null);

                try
                {

                    // Outputs, log, listing and manifest, with workspace-only files marked for add
                    // so check-in can create them in the repository.
                    List<String> pathsForCheckin = determineOutputsForCheckin(logLstMnfPaths, jobSubmission, workspace, job);
                    CheckinSpecifier checkinSpec = createCheckinSpecifierFromOutputFileSpec(job);
                    // publish is called through jobExecutionService so its rollback setting for
                    // BatchCheckinException applies when a proxy is injected; processInputs true
                    // rewrites inputs, tasks and file parameters to their synced versions.
                    mnfUri = jobExecutionService.publish(workspace, checkinSpec, pathsForCheckin, job, jobSubmission.getManifestResourceUri(),
                        jobSubmission.getIdentifier(), true);
                }
                catch (BatchCheckinException e)
                {
                    // publish has already written the per-file check-in errors into the manifest
                    // before throwing.
                    success = false;
                }
                catch (Exception e)
                {
                    log.error("Exception during publish process.", e);

                    success = false;
                }

                // A failed publish leaves mnfUri null, so the workspace manifest URI stays on the
                // record and the state becomes one of the check-in error states.
                updateJobSubmissionAfterPublish(jobSubmission, workspace, mnfUri, success);
            }

            // Ends the session; with success true and a published session it is also released.
            postJobRunCleanup(success, jobSubmission);

            // Checked again because the updates above have now set a completed state.
            if (isJobStateCompleted(jobSubmission.getState()))
            {
                eventSender.send(new JobExecuteCompleteEvent(jobSubmission, session));
            }
        }
    }

    // Collects the unique output paths for check-in and marks workspace-only
    // files for add.
    private List<String> determineOutputsForCheckin(List<String> logLstMnfPaths, JobSubmission jobSubmission, Workspace workspace, Job job)
    {
        // The returned list comes from a HashSet, so duplicate paths appear once and the order is
        // not the order of collection.
        List<String> pathsForCheckin = new ArrayList<String>();

        Set<String> outputPaths = new HashSet<String>();

        if (logLstMnfPaths != null && logLstMnfPaths.size() > 0)
        {
            outputPaths.addAll(logLstMnfPaths);
        }

        Map<String, List<InteractiveResultFile>> outputMap = new HashMap<String, List<InteractiveResultFile>>();
        // Result files grouped by some key; only files that have a workspace file are checked in.
        outputMap = resultsManagementService.getOutputsForJobBySubmission(jobSubmission, workspace);

        for (List<InteractiveResultFile> allOutputs : outputMap.values())
        {
            for (InteractiveResultFile irf : allOutputs)
            {
                if (irf.getWorkspaceFile() != null)
                {
                    // Add to final outputs list for checkins
                    outputPaths.add(irf.getWorkspaceFile().getPath());
                }
            }
        }

        // With no paths, the list is returned empty and nothing is marked for add.
        if (outputPaths.size() > 0)
        {
            pathsForCheckin.addAll(outputPaths);

            // Sync entries tell which paths exist only in the workspace and must be added before
            // they can be checked in.
            List<SynchronizationEntry> syncEntries = synchronizationService.getSynchronizationEntries(workspace, pathsForCheckin);

            List<String> pathsForAdd = new ArrayList<String>();

            boolean isCheckedOut = false;

            for (SynchronizationEntry s : syncEntries)
            {
                // WORKSPACE_ONLY files get marked for add in one call below.
                if (s.getFileStatus() == FileStatus.WORKSPACE_ONLY)
                {
                    pathsForAdd.add(s.getPath());
                }
                else if (s.getFileStatus() == FileStatus.WORKSPACE_AND_REPOSITORY)
                {
                    if (s.getCheckoutStatus() != CheckoutStatus.CHECKED_OUT)
                    {
                        if (s.getRepositoryFileInfo().getCheckedOut())
                        {
                            isCheckedOut = true;
                        }
                    }
                    else
                    {
                        isCheckedOut = true;
                    }
                }
            }

            try
            {
                // A failure here is logged and the paths are still returned, so publish attempts
                // the check-in and reports per-file errors itself.
                if (pathsForAdd.size() > 0)
                {
                    synchronizationService.markForAddAll(workspace, pathsForAdd);
                }
            }
            catch (Exception e)
            {
                log.error(
                    "Failed to create checkin specifier for outputs of jobSubmission=" + jobSubmission.getIdentifier() + " of published job="
                        + URIUtility.getPath(jobSubmission.getJobResourceUri()), e);

            }

        }

        return pathsForCheckin;
    }

    /**
     * Snapshots the run's task submissions and ends its session. When success is true and the
     * session is BATCH_PUBLISHED, the ended session is also released and the cached synced inputs
     * are dropped. A run without a session identifier, or whose session is no longer found, is
     * left as it is.
     */
    private void postJobRunCleanup(boolean success, JobSubmission jobSubmission)
    {

        if (jobSubmission.getSessionId() != null)
        {
            Session session = sessionService.getSession(jobSubmission.getSessionId());

            if (session != null)
            {
                try
                {
                    // Taken before endSession, since getJobSubmissionStatus needs the list once
                    // submissionService no longer returns it.
                    List<Submission> taskSubmissions = submissionService.getSubmissionsByJobSubmission(jobSubmission.getIdentifier());
                    jobTaskSubmissionMap.put(jobSubmission.getIdentifier(), taskSubmissions);

                    sessionService.endSession(session);

                    // Failed published runs keep their ended session, so cleanPublishedRun or a
                    // check-in retry can still act on it.
                    if (success && session.getType() == Session.SessionType.BATCH_PUBLISHED)
                    {
                        try
                        {
                            sessionService.releaseEndedSession(session);

                            if (inputSyncedForPublishedJob != null && inputSyncedForPublishedJob.containsKey(jobSubmission.getIdentifier()))
                            {
                                inputSyncedForPublishedJob.remove(jobSubmission.getIdentifier());
                            }
                        }
                        catch (SessionException se)
                        {
                            log.error("Failed to release ended session" + session.getClientId() + " of published job run.  Run as user ="
                                + session.getOsUserId(), se);
                        }
                    }
                }
                catch (ObjectNotFoundException e)
                {
                    log.error("Failed to end session while handling cancel submission. Session was not found or already terminated. "
                        + "Session pid=" + session.getSasPid());
                }
                catch (IOException e)
                {
                    log.error("Failed to end session while handling cancel submission sue to IOException. " + "Reason=" + e.getMessage()
                        + ",  session pid=" + session.getSasPid());
                }
            }
        }
    }

    /**
     * Final state after a publish. Success maps the return code as in saveLogLstMnf. Failure makes
     * the workspace read-only and picks COMPLETED_CHECKIN_ERROR, or its SASWARNINGS variant for 4
     * and SASERRORS variant above 4, each with a matching "error.published....checkinFailed" code.
     * A non-null mnfUri replaces the stored manifest URI.
     */
    private JobSubmission updateJobSubmissionAfterPublish(JobSubmission jobSubmission, Workspace workspace, String mnfUri, boolean success)
    {
        JobExecutionState state = JobExecutionState.COMPLETED_SUCCESSFUL;
        String messageCode = "info.completedSuccessful";

        if (!success)
        {
            // Read-only preserves the workspace contents for a later retry, which makes it
            // writable again first.
            workspace.setReadOnly(true);
            workspaceLifecycleService.updateWorkspace(workspace);

            state = JobExecutionState.COMPLETED_CHECKIN_ERROR;
            messageCode = "error.published.jobComplete.checkinFailed";

            if (jobSubmission.getSasSYSCC() == 4)
            {
                state = JobExecutionState.COMPLETED_SASWARNINGS_CHECKIN_ERROR;
                messageCode = "error.published.jobCompleteSASWarnings.checkinFailed";
            }
            else if (jobSubmission.getSasSYSCC() > 4)
            {
                state = JobExecutionState.COMPLETED_SASERRORS_CHECKIN_ERROR;
                messageCode = "error.published.jobCompleteSASErrors.checkinFailed";
            }
        }
        else
        {
            if (jobSubmission.getSasSYSCC() == 4)
            {
                state = JobExecutionState.COMPLETED_SASWARNINGS;
                messageCode = "warn.completedWithSASWarnings";
            }
            else if (jobSubmission.getSasSYSCC() > 4)
            {
                state = JobExecutionState.COMPLETED_SASERRORS;
                messageCode = "error.completedWithSASErrors";
            }
        }

        // Also sets the completion date, since every state chosen here starts with COMPLETED.
        JobSubmission js = updateJobSubmission(jobSubmission, state, messageCode, mnfUri);

        return js;
    }

    /**
     * Deletes every other completed run recorded with the same manifest URI and submitted strictly
     * earlier, so only the newest completed workspace run of a job remains. Example: completed
     * runs submitted at 10:00 and 11:00; reading the 11:00 run's status deletes the 10:00 one. Any
     * failure is logged and ignored.
     */
    private void removePriorWorkspaceJobSubmissions(JobSubmission jobSubmission)
    {
        try
        {
            List<JobSubmission> jSubs = jobExecutionService.getJobSubmissionByManifest(jobSubmission.getManifestResourceUri());

            List<JobSubmission> jSubsToRemove = new ArrayList<JobSubmission>();

            for (JobSubmission jSub : jSubs)
            {
                // Runs still in progress, and runs submitted at the same moment or later, are
                // kept.
                if (!jSub.getIdentifier().equals(jobSubmission.getIdentifier()) && isJobStateCompleted(jSub.getState())
                    && jSub.getSubmitted().before(jobSubmission.getSubmitted()) && !jSub.getSubmitted().equals(jobSubmission.getSubmitted()))
                {
                    jSubsToRemove.add(jSub);
                }

            }
            jobExecutionService.deleteJobSubmissions(jSubsToRemove);
        }
        catch (Exception e)
        {

            log.error("Error attempting to delete old workspace job submisison.", e);
        }
    }

    /**
     * Completed means the state's name starts with "COMPLETED", which includes the check-in error
     * states; STARTED, RUNNING_TASKS and POST_EXECUTION_PUBLISHING do not count. state must not be
     * null.
     */
    private boolean isJobStateCompleted(JobExecutionState state)
    {
        if (state.name().startsWith("COMPLETED"))
        {
            return true;
        }

        return false;
    }

    /**
     * Publishes a retry's check-in list without reprocessing inputs. Returns the checked-in
     * manifest URI, null when the list is empty, or the workspace manifest URI after a failure
     * other than BatchCheckinException, which callers treat as failure because it is not a depot
     * file.
     */
    private String publishJobResultsFromRetry(Workspace workspace, Job job, JobSubmission jobSubmission, List<String> outputs)
        throws BatchCheckinException
    {
        String mnfUri = null;

        // Removes duplicate paths before check-in.
        Set<String> outputPaths = new HashSet<String>(outputs);

        if (outputPaths.size() > 0)
        {
            List<String> pathsForCheckin = new ArrayList<String>(outputPaths);

            try
            {
                CheckinSpecifier checkinSpecifier = createCheckinSpecifierFromOutputFileSpec(job);
                mnfUri = publish(workspace, checkinSpecifier, pathsForCheckin, job, jobSubmission.getManifestResourceUri(),
                    jobSubmission.getIdentifier(), false);
            }
            catch (BatchCheckinException e)
            {
                mnfUri = jobSubmission.getManifestResourceUri();

                // Rethrown so retryCheckinForPublishedJobSubmission's caller sees the per-file
                // check-in errors; the assignment above is not returned on this path.
                throw e;
            }
            catch (Exception e)
            {
                mnfUri = jobSubmission.getManifestResourceUri();

                log.error("Failed to checkin outputs of jobSubmission=" + jobSubmission.getIdentifier() + " of published job="
                    + jobSubmission.getJobPath(), e);

            }
        }

        return mnfUri;
    }

    /**
     * Builds check-in settings from the job's OutputFileSpec; the job must have one, since its
     * fields are read without a null check.
     */
    private CheckinSpecifier createCheckinSpecifierFromOutputFileSpec(Job job)
    {
        // Check-in comment naming the job's path, for example "Checked in on completion of
        // job:/jobs/Report.job".
        String comment = "Checked in on completion of job:" + URIUtility.getPath(job.getResource().getUri());

        OutputFileSpec os = job.getOutputFileSpec();

        boolean enableVersioningForNewFiles = os.isEnableVersioningForNewFiles();
        CheckinSpecifier.VersionType versionType = os.getVersionType();
        String customVersion = os.getCustomVersionValue();
        // Always true for job outputs; the specifier applies it to every file checked in here.
        boolean checkoutInPlace = true;

        CheckinSpecifier checkinSpecifier = new CheckinSpecifier(enableVersioningForNewFiles, versionType, customVersion, checkoutInPlace,
            comment);

        return checkinSpecifier;
    }

    /**
     * Checks in the outputs first and the manifest last, so the manifest can be rewritten with the
     * versions the outputs just received. On success it returns the URI of the checked-in
     * manifest, or null if that check-in returned nothing. On a BatchCheckinException it saves the
     * manifest with per-output error messages and rethrows; other failures in the output check-in
     * propagate, and those in the manifest step are logged with null returned.
     */
    @Override
    @Transactional(rollbackFor = BatchCheckinException.class)
    public String publish(Workspace workspace, CheckinSpecifier checkinSpecifier, List<String> pathsForCheckin, Job job, String mnfUri,
        String jobSubmissionId, boolean processInputs) throws Exception
    {
        log.info("Updating manifest and checking in outputs, time=" + new Date());

        List<Resource> checkedInFiles = null;

        List<ManifestOutput> depotOutputs = new ArrayList<ManifestOutput>(0);

        BatchCheckinException batchCheckinException = null;

        String checkedInManifestUri = null;
        // Workspace path of the manifest, used to save the rewritten manifest and to check it in
        // by itself.
        String mnfPath = URIUtility.getPath(mnfUri, true);

        // The workspace manifest is read before check-in; both success and failure paths build
        // their manifest from it.
        Manifest workspaceManifest = resultsManagementService.getManifestByResourceUri(mnfUri);

        // Need the mnf file to be the last to be checked-in

        for (String path : pathsForCheckin)
        {
            // The first path with extension "mnf" is taken out of the caller's list itself, so the
            // output check-in leaves the manifest for later.
            if (FilenameUtils.getExtension(path).equals("mnf"))
            {
                pathsForCheckin.remove(path);

                // Needed right after the removal: continuing a for-each over an ArrayList after
                // remove would throw ConcurrentModificationException.
                break;
            }
        }

        try
        {
            // Set the job outputs and log/lst to point to the depot location
            // (after job submission).
            checkedInFiles = synchronizationService.checkinAllItems(workspace, checkinSpecifier, pathsForCheckin);
        }
        catch (BatchCheckinException e)
        {
            // Kept rather than thrown so the manifest can still be updated with the per-file
            // errors below.
            batchCheckinException = e;
        }
        catch (Exception e)
        {
            throw e;
        }

        // Only after every output checked in does the manifest get rewritten with their repository
        // versions and checked in.
        if (batchCheckinException == null)
        {
            try
            {
                // Update manifest file with information on the items that were
                // published
                Manifest depotManifest = updateManifestWithProperVersions(workspaceManifest, jobSubmissionId, workspace, checkedInFiles, true,
                    processInputs);

                // Note: this saves a new version of the manifest in the
                // workspace.
                resultsManagementService.saveManifest(depotManifest, (WorkspaceFile) workspaceService.getByPath(workspace, mnfPath));

                // The manifest is checked in alone, after its saved content already references the
                // outputs' new versions.
                List<Resource> checkedInManifest = synchronizationService.checkinAllItems(workspace, checkinSpecifier,
                    Arrays.asList(new String[] {mnfPath }));

                // An empty result leaves null, which callers treat as a failed publish.
                checkedInManifestUri = (!checkedInManifest.isEmpty()) ? checkedInManifest.get(0).getUri() : null;
            }
            catch (ObjectNotFoundException e)
            {
                log.error("Error trying to get manifest file, " + mnfPath, e);
            }
            catch (BatchCheckinException bce)
            {
                batchCheckinException = bce;
            }
            catch (Exception e)
            {
                log.error("Error updating manifest and checking in outputs, " + mnfPath, e);
            }
        }

        // Failure path: a manifest is built with no checked-in files, so its outputs list is empty
        // until set below.
        if (batchCheckinException != null)
        {
            Manifest updatedManifest = updateManifestWithProperVersions(workspaceManifest, jobSubmissionId, workspace, null, false,
                processInputs);

            // The workspace manifest's own outputs are reused, so the flags and messages set below
            // change those output objects too.
            depotOutputs = workspaceManifest.getOutputs();

            ActionStatus publishCheckinErrorStatus = batchCheckinException.getActionStatus();

            List<ActionStatusEntry> statusEntries = publishCheckinErrorStatus.getEntries();

            // For each error entry the outputs are scanned until one path matches; every output
            // scanned is marked not synced, and the matching one also gets the error's message
            // text.
            for (ActionStatusEntry errorEntry : statusEntries)
            {
                for (ManifestOutput output : depotOutputs)
                {
                    output.setWasSynced(false);

                    if (URIUtility.getPath(output.getResource().getUri(), true).equals(errorEntry.getPath()))
                    {
                        // The status holds messages keyed by message code; each entry's code
                        // selects its text.
                        output.setSyncMessage(publishCheckinErrorStatus.getMessages().get(errorEntry.getMessageCode()).getMessage());

                        break;
                    }
                }
            }

            updatedManifest.setOutputs(depotOutputs);

            // Note: this saves a new version of the manifest in the workspace.
            resultsManagementService.saveManifest(updatedManifest, (WorkspaceFile) workspaceService.getByPath(workspace, mnfPath));

            log.info("Done updating manifest with check in errors, time=" + new Date());

            // Rethrown after the manifest is saved, so callers set their failure state while the
            // workspace manifest already shows the errors.
            throw batchCheckinException;
        }

        log.info("Done updating manifest and checking in outputs, time=" + new Date());

        return checkedInManifestUri;
    }

    /**
     * Builds a PUBLISHED copy of a workspace manifest. Outputs are rebuilt from the checked-in
     * files by path; with processInputs, inputs, tasks and FILE parameter defaults get repository
     * URIs and synced versions when useDepotInputs is true, or workspace URIs when false. The
     * job's synced version is always set from its sync entry.
     */
    @SuppressWarnings("unused")
    private Manifest updateManifestWithProperVersions(Manifest workspaceManifest, String jobSubmissionId, Workspace workspace,
        List<Resource> checkedInFiles, boolean useDepotInputs, boolean processInputs)
    {
        // Works on a new Manifest built from the workspace one, whose type is switched to
        // PUBLISHED.
        Manifest updatedManifest = new Manifest(workspaceManifest);
        updatedManifest.setManifestType(Manifest.ManifestType.PUBLISHED);

        List<ManifestOutput> workspaceOutputs = workspaceManifest.getOutputs();
        List<ManifestOutput> depotOutputs = new ArrayList<ManifestOutput>(0);

        // Update Outputs
        if (checkedInFiles != null)
        {
            // Outputs without a checked-in file of the same path are left out; with checkedInFiles
            // null the outputs list ends up empty.
            for (ManifestOutput workspaceOutput : workspaceOutputs)
            {
                String path = URIUtility.getPath(workspaceOutput.getResource().getUri(), false);

                for (Resource checkedInResource : checkedInFiles)
                {
                    String checkedInPath = URIUtility.getPath(checkedInResource.getUri(), false);

                    // Path match between the workspace output and the checked-in resource decides
                    // which repository resource replaces it.
                    if (path.equals(checkedInPath))
                    {
                        // A checked-in log or listing also becomes the manifest's log or lst
                        // entry, besides being listed as an output.
                        if (FilenameUtils.getExtension(URIUtility.getPath(checkedInResource.getUri(), true)).equalsIgnoreCase("log"))
                        {
                            updatedManifest.setLog(new ManifestFile(checkedInResource));
                            depotOutputs.add(new ManifestOutput(checkedInResource));

                            break;
                        }
                        else if (FilenameUtils.getExtension(URIUtility.getPath(checkedInResource.getUri(), true)).equalsIgnoreCase("lst"))
                        {
                            updatedManifest.setLst(new ManifestFile(checkedInResource));
                            depotOutputs.add(new ManifestOutput(checkedInResource));

                            break;
                        }
                        else if (FilenameUtils.getExtension(URIUtility.getPath(checkedInResource.getUri(), true)).equalsIgnoreCase("mnf"))
                        {
                            // The manifest itself stays in the outputs list but gets no
                            // referencing file.
                            depotOutputs.add(new ManifestOutput(checkedInResource));

                            break;
                        }
                        else
                        {
                            // Other outputs keep the file that referenced them in the workspace
                            // manifest.
                            depotOutputs.add(new ManifestOutput(checkedInResource, workspaceOutput.getReferencingSASFile()));

                            break;
                        }
                    }
                }
            }
        }

        updatedManifest.setOutputs(depotOutputs);

        if (processInputs)
        {

            // Update Inputs
            List<ManifestInput> depotInputs = new ArrayList<ManifestInput>(workspaceManifest.getInputs());

            // Paths of all inputs, used to fetch sync entries when none were cached for this run.
            List<String> workspaceInputPaths = new ArrayList<String>(0);

            for (ManifestInput workspaceInput : workspaceManifest.getInputs())
            {
                workspaceInputPaths.add(URIUtility.getPath(workspaceInput.getResource().getUri(), true));
            }

            List<SynchronizationEntry> transientWorkspaceSyncEntries = null;

            // Published runs cached their inputs' sync entries after syncing; retries and runs
            // without a cache fetch them now.
            if (inputSyncedForPublishedJob != null)
            {
                transientWorkspaceSyncEntries = inputSyncedForPublishedJob.get(jobSubmissionId);
            }

            if (transientWorkspaceSyncEntries == null)
            {
                transientWorkspaceSyncEntries = synchronizationService.getSynchronizationEntries(workspace, workspaceInputPaths);
            }

            // With no inputs, the loop is skipped and the inputs list stays as copied.
            if (!workspaceInputPaths.isEmpty())
            {
                for (ManifestInput depotInput : depotInputs)
                {
                    boolean existsInWorkspaceAndDepot = false;
                    String version = "";

                    // Sync entries are matched to inputs by path, ignoring case.
                    for (SynchronizationEntry se : transientWorkspaceSyncEntries)
                    {
                        if (URIUtility.getPath(depotInput.getResource().getUri(), true).equalsIgnoreCase(se.getPath()))
                        {
                            existsInWorkspaceAndDepot = true;

                            // Depot mode points the input at the repository file and version it
                            // was synced at; the workspace mode points it at the same path in the
                            // run's workspace.
                            if (useDepotInputs)
                            {
                                // Without sync file info the version stays empty.
                                if (se.getSynchronizationFileInfo() != null)
                                {
                                    version = se.getSynchronizationFileInfo().getVersion();
                                }

                                depotInput.setSyncVersion(version);

                                Resource r = null;

                                try
                                {
                                    // The resource service may not know the URI; the catch then
                                    // builds a bare Resource with it, so the manifest still
                                    // records the location.
                                    r = resourceService.getResource(URIUtility.depotURI(se.getPath(), se.getRepositoryFileInfo().getIdentifier(),
                                        version, true));
                                }
                                catch (ResourceNotFoundException e)
                                {
                                    r = new Resource(URIUtility.depotURI(se.getPath(), se.getRepositoryFileInfo().getIdentifier(), version,
                                        true));
                                }

                                depotInput.setResource(r);
                            }
                            else
                            {
                                depotInput.setResource(
                                    new Resource(URIUtility.workspaceURI(URIUtility.getPath(depotInput.getResource().getUri(), true),
                                        workspace.getIdentifier(), true)));
                            }

                            break;
                        }
                    }

                    // Inputs with no matching cached sync entry are pointed at the workspace copy
                    // with an empty sync version.
                    if (!existsInWorkspaceAndDepot)
                    {
                        // A single-path lookup for the unmatched input; the workspace URI is built
                        // from the entry's path.
                        SynchronizationEntry se = synchronizationService.getSynchronizationEntry(workspace,
                            URIUtility.getPath(depotInput.getResource().getUri(), true));

                        Resource r = null;

                        try
                        {
                            r = resourceService.getResource(URIUtility.workspaceURI(se.getPath(), workspace.getIdentifier(), true));
                        }
                        catch (ResourceNotFoundException e)
                        {
                            r = new Resource(URIUtility.workspaceURI(se.getPath(), workspace.getIdentifier(), true));
                        }

                        depotInput.setResource(r);
                        depotInput.setSyncVersion("");
                    }
                }

            }

            updatedManifest.setInputs(depotInputs);

            // Tasks
            List<ManifestTask> depotTasks = new ArrayList<ManifestTask>(workspaceManifest.getTasks());

            // Collected but the task loop below matches tasks directly against the sync entries.
            List<String> workspaceTaskPaths = new ArrayList<String>(0);

            for (ManifestTask workspaceTask : workspaceManifest.getTasks())
            {
                workspaceTaskPaths.add(URIUtility.getPath(workspaceTask.getResource().getUri(), true));
            }

            // Tasks get the same treatment as inputs: a matching sync entry sets repository or
            // workspace URI plus sync version; tasks with no match keep their resource.
            for (ManifestTask depotTask : depotTasks)
            {
                for (SynchronizationEntry se : transientWorkspaceSyncEntries)
                {
                    String version = "";

                    if (se.getSynchronizationFileInfo() != null)
                    {
                        version = se.getSynchronizationFileInfo().getVersion();
                    }

                    // The version read above belongs to the entry being compared, so it is the
                    // matching entry's version that is applied.
                    if (URIUtility.getPath(depotTask.getResource().getUri(), true).equalsIgnoreCase(se.getPath()))
                    {
                        if (useDepotInputs)
                        {
                            Resource r = null;

                            try
                            {
                                r = resourceService.getResource(
                                    URIUtility.depotURI(se.getPath(), se.getRepositoryFileInfo().getIdentifier(), version, true));
                            }
                            catch (ResourceNotFoundException e)
                            {
                                r = new Resource(
                                    URIUtility.depotURI(se.getPath(), se.getRepositoryFileInfo().getIdentifier(), version, true));
                            }

                            depotTask.setResource(r);
                        }
                        else
                        {
                            depotTask.setResource(new Resource(URIUtility.workspaceURI(URIUtility.getPath(depotTask.getResource().getUri(), true),
                                workspace.getIdentifier(), true)));
                        }

                        // Repeats the version read so depotTask gets the matching entry's version,
                        // or an empty one when there is no file info.
                        if (se.getSynchronizationFileInfo() != null)
                        {
                            version = se.getSynchronizationFileInfo().getVersion();
                        }

                        depotTask.setSyncVersion(version);

                        break;
                    }

                }

            }

            updatedManifest.setTasks(depotTasks);

            // FILE-type parameter defaults are pinned to the version their file was synced at.
            List<JobParameter> parms = workspaceManifest.getParameters();
            List<JobParameter> depotManifestParms = null;
            if (parms != null)
            {
                depotManifestParms = new ArrayList<JobParameter>(parms);
                // The new list holds the same JobParameter objects, so setting a default here also
                // changes the workspace manifest's parameters.
                for (JobParameter parm : depotManifestParms)
                {
                    // Only defaults of type TypedVersionSpecification carry a path and version to
                    // pin.
                    if (parm.getDefaultValue() != null && parm.getDefaultValue().getClass().isAssignableFrom(TypedVersionSpecification.class))
                    {
                        TypedVersionSpecification typeSpec = (TypedVersionSpecification) parm.getDefaultValue();

                        // Only FILE specifications with a non-empty path are pinned; folder
                        // defaults keep their version.
                        if (typeSpec != null && typeSpec.getPath() != null && typeSpec.getPath().length() > 0
                            && typeSpec.getType() == Type.FILE)
                        {
                            for (SynchronizationEntry jobSyncEntry : transientWorkspaceSyncEntries)
                            {
                                if (typeSpec.getPath().equals(jobSyncEntry.getPath()))
                                {
                                    typeSpec.setVersion(jobSyncEntry.getSynchronizationFileInfo().getVersion());
                                    parm.setDefaultValue(typeSpec);
                                    break;
                                }
                            }
                        }
                    }
                }
            }
            updatedManifest.setParameters(depotManifestParms);
        }

        // Update Job
        SynchronizationEntry jobSyncEntry = synchronizationService.getSynchronizationEntry(workspace, workspaceManifest.getJobPath());

        // The job's version is recorded only when its sync entry has file info.
        if (jobSyncEntry.getSynchronizationFileInfo() != null)
        {
            updatedManifest.setJobVersion(jobSyncEntry.getSynchronizationFileInfo().getVersion());
        }

        return updatedManifest;
    }

    /**
     * Submits the task at index numTasksCompleted in the run's session. Only the first task,
     * submitted by executeJobInWorkspace, gets the parameter-setting code; later tasks get null in
     * its place. Returns true when no task is left, and false after a submission, including one
     * whose failure has just marked the run failed.
     */
    private boolean executeNextTask(Session session, Workspace workspace, JobSubmission jobSubmission) throws WorkspaceItemNotFoundException,
        JobFormatException
    {

        boolean isLastTask = false;

        String jobPath = jobSubmission.getJobPath();
        // The run's Job comes from executedJobs; a missing entry makes getNextTaskForExecution
        // return null, which counts as the last task.
        Job job = executedJobs.get(jobSubmission.getIdentifier());

        // Throws WorkspaceItemNotFoundException when the task file is missing; onEvent turns that
        // into a failed task submission.
        WorkspaceFile task = getNextTaskForExecution(workspace, job, jobSubmission);

        if (task != null)
        {
            try
            {
                log.debug("Submitting next task=" + task.getName());

                boolean matchSpecialChars = true;

                // Special-character matching is turned on for every task submission.
                submissionService.submitWorkspaceFile(session, null, task, jobSubmission.getIdentifier(),
                    getJobSubmissionName(job, task, jobSubmission), matchSpecialChars);

            }
            catch (InvalidSasSessionException e)
            {
                // The code is stored as is; updateJobSubmission looks up its text.
                String infoMessage = "error.invalidSession";

                updateJobSubmission(jobSubmission, JobExecutionState.COMPLETED_FAILED, infoMessage, null);

                log.error("Sending submit failed for task =" + task + " of job=" + URIUtility.getPath(jobSubmission.getJobResourceUri()));
            }
            catch (ExecutionException e)
            {
                String infoMessage = "error.taskFailed";

                log.error("Sending submit failed for task = " + task.getName() + " of job=" + jobPath);

                updateJobSubmission(jobSubmission, JobExecutionState.COMPLETED_FAILED, infoMessage, null);
            }
        }
        else
        {
            // No task left: the caller writes the final outputs.
            isLastTask = true;
        }

        return isLastTask;
    }

    /**
     * Picks the task file for the next submission, indexed by the completed count. Example: tasks
     * [a, b, c] with 1 completed returns b; with 3 completed returns null. A cancelled run or a
     * null job also returns null.
     */
    private WorkspaceFile getNextTaskForExecution(Workspace workspace, Job job, JobSubmission jobSub) throws WorkspaceItemNotFoundException
    {
        WorkspaceFile retTask = null;

        String taskPath = null;

        if (job != null)
        {
            List<String> tasks = job.getTasks();

            // Without a job submission the first task is returned.
            int numTasksCompleted = 0;

            if (jobSub != null)
            {
                // A cancelled run must not start another task even if one is left.
                if (jobSub.getState() == JobSubmission.JobExecutionState.COMPLETED_CANCELED)
                {
                    return null;
                }
                else
                {
                    numTasksCompleted = jobSub.getNumTasksCompleted();
                }
            }

            if (numTasksCompleted < tasks.size())
            {
                taskPath = tasks.get(numTasksCompleted);

                // The workspace item at a task path is expected to be a file; a container there
                // fails with ClassCastException.
                retTask = (WorkspaceFile) workspaceService.getByPath(workspace, taskPath);
            }
        }

        return retTask;
    }

    /**
     * Submission name shown for a task, with its 1-based position. Example: job "Nightly", task
     * "prep", 1 task completed out of 3 gives "Nightly - prep (2/3)". A null task gives "Nightly -
     * <task not found>".
     */
    private String getJobSubmissionName(Job job, WorkspaceFile task, JobSubmission jobSubmission)
    {
        String jobName = jobSubmission.getJobName();

        if (task == null)
        {
            return new StringBuilder().append(jobName).append(" - ").append("<task not found>").toString();
        }

        // numTasksCompleted plus 1 is the position of the task about to run, since the count is
        // raised before the next submit.
        return jobName + " - " + task.getName() + " (" + (jobSubmission.getNumTasksCompleted() + 1) + "/" + job.getTasks().size() + ")";
    }

    /**
     * Runs a job from the current user's own workspace. It creates a STARTED record, stores
     * parameter values, and handles a job with no tasks by failing it as "info.zeroTasks".
     * Otherwise it starts a BATCH session, stores the session identifier in a separate
     * transaction, and submits the first task. Errors become a COMPLETED_FAILED record rather than
     * an exception, except when the record cannot be created.
     */
    private JobSubmission executeWorkspaceJob(Job job, List<ParameterValue> values, JobRunContext jobRunContext) throws JobExecutionException
    {
        JobSubmission jobSubmission = null;
        String jobPath = "";
        String jobName = "";
        Session session = null;

        try
        {
            // Workspace runs always use the current user's workspace; the record is created with
            // the current user as submitter, owner and run-as user.
            Workspace workspace = userResourceService.getUserWorkspace(userService.getCurrentUser());
            String userId = ClientSecurityContext.getCurrentUserId();
            jobPath = URIUtility.getPath(job.getResource().getUri(), true);

            jobName = URIUtility.getName(job.getResource().getUri());

            boolean isPublished = false;

            // create a job submission
            try
            {
                // Created before validation, so invalid parameters still leave a failed record
                // explaining them.
                jobSubmission = createJobSubmission(workspace, job, null, null, URIUtility.workspaceURI(jobPath, workspace.getIdentifier(), true),
                    JobSubmission.JobExecutionState.STARTED, null, userId, userId, userId, false, jobRunContext, isPublished);
            }
            catch (ObjectExistsException e1)
            {
                log.error("Unable to create job submission for job=" + jobPath);

                String localizedMessage = messageSource.getMessage("JobExecutionService.jobSubmission.status.error.jobSubCreateFailed", jobPath);

                throw new JobExecutionException(localizedMessage, e1);
            }

            List<ParameterValue> paramValues = values;

            // Supplied values are validated and stored as given, without merging job defaults;
            // without supplied values the job's defaults are stored for the manifest.
            if (paramValues != null && paramValues.size() > 0)
            {
                validateJobParameters(jobName, paramValues, job);

                // A copy is stored so later changes to the caller's list do not reach the
                // manifest.
                jobParameterValues.put(jobSubmission.getIdentifier(), new ArrayList<ParameterValue>(paramValues));
            }
            else
            {
                List<JobParameter> params = job.getParameters();
                if (params != null)
                {
                    paramValues = new ArrayList<ParameterValue>();
                    for (JobParameter p : params)
                    {
                        paramValues.add(new ParameterValue(p.getName(), p.getDefaultValue(), p.getType()));
                    }

                    jobParameterValues.put(jobSubmission.getIdentifier(), paramValues);
                }
            }

            // Guards against a create call that returned nothing.
            if (jobSubmission == null)
            {
                String localizedMessage = messageSource.getMessage("JobExecutionService.jobSubmission.status.error.jobSubCreateFailed", jobPath);

                throw new JobExecutionException(localizedMessage);
            }
            else if (!hasTasks(job))
            {
                // A job with no tasks fails at once with "info.zeroTasks".
                jobSubmission = updateJobSubmission(jobSubmission, JobSubmission.JobExecutionState.COMPLETED_FAILED, "info.zeroTasks", null);

                // With session still null this writes only the manifest and, because the state is
                // completed, sends JobExecuteCompleteEvent.
                saveLogLstMnf(workspace, job, jobSubmission, session);

                return jobSubmission;
            }
            else
            {
                try
                {
                    // Starting the session needs a privilege; lacking it gives a failed record
                    // with "error.missingCreateSASSessionPrivilege".
                    session = sessionService.startSession(jobName, Session.SessionType.BATCH);

                }
                catch (AccessDeniedException e1)
                {
                    jobSubmission = updateJobSubmission(jobSubmission, JobSubmission.JobExecutionState.COMPLETED_FAILED,
                        "error.missingCreateSASSessionPrivilege", null);

                    return jobSubmission;

                }
                catch (Exception e1)
                {
                    if (jobSubmission.getPublishedRun() && workspace.isTransient())
                    {
                        workspaceLifecycleService.deleteWorkspace(workspace);
                    }

                    String localizedMessage = messageSource.getMessage("JobExecutionService.jobSubmission.status.error.invalidSession");
                    String infoMessage = "error.invalidSession";
                    // The completed count is reset so the failed record shows no progress.
                    jobSubmission.setNumTasksCompleted(0);

                    jobSubmission = updateJobSubmission(jobSubmission, JobSubmission.JobExecutionState.COMPLETED_FAILED, infoMessage, null);

                    log.error(localizedMessage);

                    return jobSubmission;
                }

                // The session identifier is stored before the first submit so session events can
                // find this run.
                jobSubmission.setSessionId(session.getIdentifier());
                // Stored in its own transaction, so the identifier is committed even if submitting
                // the first task fails later.
                jobExecutionServerService.updateJobSubmissionAsync(jobSubmission);

                // Gets the caller's values, not the defaults built above, so without supplied
                // values no parameter code is generated for the first task.
                jobSubmission = executeJobInWorkspace(workspace, session, jobSubmission.getIdentifier(), job, values, job.getResource());
            }
        }
        catch (JobParameterValidationException e)
        {
            // Validation failures keep the exception's own code and already formatted message.
            jobSubmission = updateJobSubmissionWithMessage(jobSubmission, JobSubmission.JobExecutionState.COMPLETED_FAILED, e.getMessageCode(),
                e.getMessage(), null);

            return jobSubmission;

        }
        catch (Exception e)
        {
            log.error("Error submitting workspace job " + jobPath, e);

            String infoMessage = "error.genericJobError";

            // Any other failure marks the existing record failed with "error.genericJobError".
            jobSubmission = updateJobSubmission(jobSubmission, JobSubmission.JobExecutionState.COMPLETED_FAILED, infoMessage, null);

            return jobSubmission;
        }

        return jobSubmission;
    }

    /**
     * Runs a published job. It loads the job from its repository file, reads the runAsOwner
     * attribute and the owner from the ACL, and switches to the owner when required. Then it
     * validates parameters, creates a STARTED record with an audit entry, starts a BATCH_PUBLISHED
     * session and notes its transient workspace. Syncing inputs and submitting the first task run
     * later on the async executor. Failures before the session exists produce a COMPLETED_FAILED
     * record.
     */
    private JobSubmission executePublishedJob(Resource resource, List<ParameterValue> values, JobRunContext jobRunContext)
        throws JobExecutionException
    {
        Assert.notNull(resource, "Job resource is required for execution");

        Job job = null;
        String owner = null;
        // The current user until a run-as switch below, after which the original user is recorded
        // as submitter.
        String submittedBy = ClientSecurityContext.getCurrentUserId();
        boolean isPublished = true;

        JobSubmission jobSubmission = null;
        Workspace transientWorkspace = null;
        Resource jobResource = resource;
        String uri = jobResource.getUri();
        String jobName = URIUtility.getName(uri);
        String jobPath = URIUtility.getPath(uri, true);
        RunAsContext userRac = null;

        // Reference Object of the job
        DepotFile df = null;

        Session session = null;

        // Defaults used when the job file does not say to run as its owner.
        boolean runAsOwner = false;
        String runAs = ClientSecurityContext.getCurrentUserId();

        try
        {
            try
            {
                String jobIdentifier = "";

                // Load job
                job = jobService.loadJob(jobResource);
                // The loaded Job's resource replaces the requested one, so the record gets the URI
                // the job service resolved.
                jobResource = job.getResource();

                uri = jobResource.getUri();
                // The repository file carries the runAsOwner attribute, and its ACL names the
                // owner.
                df = (DepotFile) depotService.getByPath(jobPath);

                // Only a Boolean attribute value counts; any other value leaves runAsOwner false.
                if (df.getAttribute("runAsOwner").getValue() instanceof Boolean)
                {
                    runAsOwner = (Boolean) df.getAttribute("runAsOwner").getValue();
                }

                Acl acl = aclService.getAcl(df);
                owner = acl.getOwner().getPrincipalId();

                // When the owner submits their own job, no switch is needed and runAs stays the
                // current user.
                if (runAsOwner && !ClientSecurityContext.getCurrentUserId().equals(owner))
                {
                    userRac = runAsManager.buildRunAsUserContext(owner);
                    userRac.run();

                    // After the switch, the original user is the one recorded as having submitted
                    // the run.
                    submittedBy = ClientSecurityContext.getOriginalUserId();

                    runAs = owner;
                }

                // validate params
                if (values != null && !values.isEmpty())
                {
                    // Validation happens as the run-as user, before any record exists; a failure
                    // produces a failed record via the catch below.
                    validateJobParameters(jobName, values, job);
                }

                jobIdentifier = URIUtility.getResourceId(uri);

                // A job with no tasks gets a completed failed record and no session.
                if (!hasTasks(job))
                {
                    jobSubmission = createJobSubmission(null, job, df, session, uri, JobExecutionState.COMPLETED_FAILED, "info.zeroTasks",
                        submittedBy, owner, runAs, runAsOwner, jobRunContext, isPublished);

                    return jobSubmission;
                }

            }
            catch (ObjectNotFoundException e)
            {
                // Each load failure is turned into a failed record with its own code rather than
                // an exception.
                String infoMessage = "error.published.jobMissing";
                String error = messageSource.getMessage("JobExecutionService.jobSubmission.status." + infoMessage);

                jobSubmission = createJobSubmission(null, job, df, session, uri, JobExecutionState.COMPLETED_FAILED, infoMessage, submittedBy,
                    owner, runAs, runAsOwner, jobRunContext, isPublished);

                return jobSubmission;
            }
            catch (JobFormatException e)
            {
                String error = messageSource.getMessage("JobExecutionService.jobSubmission.status." + "error.published.jobLoad", jobPath);
                String infoMessage = "error.published.jobLoad";

                jobSubmission = createJobSubmission(null, job, df, session, uri, JobExecutionState.COMPLETED_FAILED, infoMessage, submittedBy,
                    owner, runAs, runAsOwner, jobRunContext, isPublished);

                return jobSubmission;

            }
            catch (AccessDeniedException e)
            {
                String infoMessage = "error.published.jobAccessDenied";

                jobSubmission = createJobSubmission(null, job, df, session, uri, JobExecutionState.COMPLETED_FAILED, infoMessage, submittedBy,
                    owner, runAs, runAsOwner, jobRunContext, isPublished);

                return jobSubmission;
            }
            catch (JobParameterValidationException e)
            {
                jobSubmission = createJobSubmissionWithMessage(null, job, df, session, uri, JobExecutionState.COMPLETED_FAILED, e.getMessageCode(),
                    e.getMessage(), submittedBy, owner, runAs, runAsOwner, jobRunContext, isPublished);

                return jobSubmission;

            }

            try
            {
                // Creating the record also writes the audit entry and sends the start events,
                // since this is a published run with a repository file.
                jobSubmission = createJobSubmission(null, job, df, null, uri, JobSubmission.JobExecutionState.STARTED, null, submittedBy, owner,
                    runAs, runAsOwner, jobRunContext, isPublished);
            }
            catch (ObjectExistsException e1)
            {
                log.error("Unable to create job submission for job = " + jobPath);

                String localizedMessage = messageSource.getMessage("JobExecutionService.jobSubmission.status.error.published.jobSubCreateFailed",
                    jobPath);

                throw new JobExecutionException(localizedMessage, e1);
            }

            // Supplied values are merged into the job's parameter definitions; without them the
            // definitions' defaults are used.
            List<ParameterValue> paramValues = values;

            if (paramValues != null && paramValues.size() > 0)
            {
                // Only parameters the job defines survive the merge, in the job's order.
                paramValues = resolveParmsWithJobParms(values, job);

                jobParameterValues.put(jobSubmission.getIdentifier(), paramValues);
            }
            else
            {
                paramValues = convertJobParametersToParameterValues(job.getParameters());

                if (paramValues != null)
                {
                    jobParameterValues.put(jobSubmission.getIdentifier(), paramValues);
                }
            }

            try
            {
                // The published session brings a transient workspace, found below through the
                // session's workspace identifier.
                session = sessionService.startSession(jobName, Session.SessionType.BATCH_PUBLISHED);

            }
            catch (AccessDeniedException e1)
            {
                jobSubmission = updateJobSubmission(jobSubmission, JobSubmission.JobExecutionState.COMPLETED_FAILED,
                    "error.missingCreateSASSessionPrivilege", null);

                return jobSubmission;
            }
            catch (Exception e1)
            {
                String error = messageSource.getMessage("JobExecutionService.jobSubmission.status.error.invalidSession");
                String infoMessage = "error.invalidSession";
                jobSubmission = updateJobSubmission(jobSubmission, JobSubmission.JobExecutionState.COMPLETED_FAILED, infoMessage, null);

                log.error("Error starting SAS session for published job: ", e1);

                return jobSubmission;
            }

            try
            {
                // The transient workspace is where inputs are synced and the job's files are read
                // and written.
                transientWorkspace = workspaceService.getWorkspaceByIdentifier(session.getWorkspaceIdentifier());
            }
            catch (WorkspaceNotFoundException e2)
            {
                String infoMessage = "error.published.workspaceNotFound";
                log.error("Invalid Workspace associated with job submission = " + jobSubmission.getInfo());

                jobSubmission = updateJobSubmission(jobSubmission, JobSubmission.JobExecutionState.COMPLETED_FAILED, infoMessage, null);

                return jobSubmission;
            }

            if (session != null)
            {
                jobSubmission.setSessionId(session.getIdentifier());
            }

            if (transientWorkspace != null)
            {
                jobSubmission.setWorkspaceIdentifier(transientWorkspace.getIdentifier());
            }

            // Manifest location in the transient workspace: for job "Report.job" and manifest
            // folder "/out/mnf" the path is "/out/mnf/Report.mnf".
            jobSubmission.setManifestResourceUri(URIUtility.workspaceURI(
                job.getManifestPath() + "/" + FilenameUtils.getBaseName(jobName) + ".mnf",
                (transientWorkspace != null) ? transientWorkspace.getIdentifier() : null, true));

            try
            {
                // Persists the session, workspace and manifest URI before the background run
                // starts, because that run and later events look them up through the record.
                jobSubmission = updateJobSubmission(jobSubmission);
            }
            catch (ObjectNotFoundException e)
            {
                log.error("Error updating job submission entry with session and workspace info for  " + jobPath, e);

                String infoMessage = "error.published.jobSubNotFound";

                jobSubmission = updateJobSubmission(jobSubmission, JobSubmission.JobExecutionState.COMPLETED_FAILED, infoMessage, null);

                return jobSubmission;

            }

            // Start another thread to run the job, so that we can return the
            // jobSubmission back to the client immediately
            asyncTaskExecutor
                .execute(new PublishedJobExecutor(runAs, job, resource, transientWorkspace, session, jobSubmission.clone(), paramValues));

            // The PublishedJobExecutor just queued got a clone of the record and the runAs user;
            // it builds its own run-as context because this method resets its own in the finally
            // below, while the caller receives this STARTED record at once.
            return jobSubmission;

        }
        catch (AuthenticationException e)
        {
            // Failing to switch to the owner still yields a failed record with
            // "error.published.jobRunAccessError".
            log.error("Error authenticating owner when getting run as context: ", e);
            String infoMessage = "error.published.jobRunAccessError";

            try
            {
                // A failure to create even this record leaves null as the return value.
                jobSubmission = createJobSubmission(null, job, df, session, uri, JobExecutionState.COMPLETED_FAILED, infoMessage, submittedBy,
                    owner, runAs, runAsOwner, jobRunContext, isPublished);
            }
            catch (ObjectExistsException e1)
            {
                log.error("Unable to create job submission for job=" + jobPath, e1);
            }

            return jobSubmission;

        }
        catch (Exception e)
        {
            // Any other failure marks the record failed with "error.genericJobError".
            log.error("Error submitting published job " + jobPath, e);
            String infoMessage = "error.genericJobError";

            jobSubmission = updateJobSubmission(jobSubmission, JobSubmission.JobExecutionState.COMPLETED_FAILED, infoMessage, null);

            return jobSubmission;
        }
        finally
        {
            // Restores the caller's identity whichever way the method exits.
            if (userRac != null)
            {
                userRac.reset();
            }
        }

    }

    /**
     * Background part of a published run: it syncs the job file, task inputs, other inputs and
     * file or folder parameter values into the transient workspace at their specified versions,
     * brings the output, log, listing and manifest folders up to date, and then submits the first
     * task. Sync failures end the session and fail the run with a message code.
     */
    private class PublishedJobExecutor implements Runnable
    {
        protected SecurityContext securityContext = null;
        /**
         * Resource of the job as requested, used for the job file's own version and for messages.
         */
        protected final Resource jobResource;
        protected Job repositoryJob;
        protected final Workspace workspace;
        protected Session session;
        /**
         * Clone of the record created by executePublishedJob; it is replaced by each update saved
         * from this runner.
         */
        protected JobSubmission jobSubmission;
        /**
         * Caller's parameter values, possibly null; file and folder values are synced and passed
         * to the first task.
         */
        protected final List<ParameterValue> values;
        /**
         * User the whole background run acts as, either the submitter or the job owner.
         */
        protected String runAs;
        /**
         * Context built in run and reset in its finally, so the pooled thread does not keep the
         * run-as identity.
         */
        protected RunAsContext rac;

        public PublishedJobExecutor(String runAs, Job repositoryJob, Resource jobResource, Workspace workspace, Session session,
            JobSubmission jobSubmission, List<ParameterValue> values)
        {
            this.runAs = runAs;
            this.jobResource = jobResource;
            this.repositoryJob = repositoryJob;
            this.workspace = workspace;
            this.session = session;
            this.jobSubmission = jobSubmission;
            this.values = values;
        }

        /**
         * Runs on the executor's thread: renames it after the job, switches to runAs, reports
         * setup progress on the record, syncs, caches the sync entries, and submits the first
         * task. Known failure types map to "error.published..." codes passed to handleSyncFailure,
         * and other exceptions to "error.published.genericErrorsOnSync".
         */
        public void run()
        {
            // The job name is appended to the executor thread's name so log lines show which job
            // the thread serves.
            String name = Thread.currentThread().getName() + "-" + jobSubmission.getJobName();
            Thread.currentThread().setName(name);

            log.info("Syncing inputs for published job, time=" + new Date());

            try
            {
                rac = runAsManager.buildRunAsUserContext(runAs);
                rac.run();

                String infoMessage = "info.published.workspaceSetup";
                // Progress messages are saved to the record so status polls show the setup stage.
                updateJobSubmissionInfo(infoMessage);

                // The job file, its inputs and file or folder parameter values, each with the
                // version to fetch.
                List<VersionSpecification> versionSpecifications = getVersionSpecificationsOfInputs(repositoryJob);

                // Fetches each specified version into the workspace; a missing path surfaces as
                // one of the not-found exceptions caught below with that path.
                synchronizationService.getVersionAllItems(workspace, versionSpecifications);

                List<String> filePathsToSync = new ArrayList<String>(0);

                for (VersionSpecification vs : versionSpecifications)
                {
                    filePathsToSync.add(vs.getPath());
                }

                // Sync entries for the fetched paths, cached for the manifest and for rewriting
                // inputs to their synced versions on publish.
                List<SynchronizationEntry> filesSynced = synchronizationService.getSynchronizationEntries(workspace, filePathsToSync);

                // Created on first use, so earlier readers see null and skip the cache.
                if (inputSyncedForPublishedJob == null)
                {
                    inputSyncedForPublishedJob = new ConcurrentHashMap<String, List<SynchronizationEntry>>(0);
                }

                inputSyncedForPublishedJob.put(jobSubmission.getIdentifier(), filesSynced);

                // Output folders are fetched too, so files the job writes land beside their
                // repository versions for the later check-in.
                syncOutputPaths(repositoryJob);

                infoMessage = "info.published.workspaceSetupComplete";
                updateJobSubmissionInfo(infoMessage);

                log.info("Done syncing inputs for published job, time=" + new Date());

                // Submits the first task with the caller's values; saveLogLstMnf and publish take
                // over once the last task ends.
                jobSubmission = executeJobInWorkspace(workspace, session, jobSubmission.getIdentifier(), repositoryJob, values, jobResource);
            }
            catch (WorkspaceItemNotFoundException e)
            {
                // The missing path is passed as an argument so the stored message names it.
                String message = "error.published.missingInputs";
                handleSyncFailure(message, new String[] {e.getPath() });
            }
            catch (RepositoryPathNotFoundException e)
            {
                String message = "error.published.missingInputs";
                handleSyncFailure(message, new String[] {e.getPath() });
            }
            catch (IOException e)
            {
                String message = "error.published.ioErrorOnSync";
                handleSyncFailure(message, null);
            }
            catch (VersionException e)
            {
                String message = "error.published.versionErrorsOnSync";
                handleSyncFailure(message, null);
            }
            catch (JobExecutionException e)
            {

            }
            catch (AuthenticationException e)
            {
                // Failing to switch to the run-as user fails the run with
                // "error.published.jobRunAccessError".
                log.error("Error authenticating owner when getting run as context: ", e);
                String message = "error.published.jobRunAccessError";
                handleSyncFailure(message, null);
            }
            catch (Exception e)
            {
                log.error("Error occurred syncing files for published job. ", e);
                String message = "error.published.genericErrorsOnSync";
                handleSyncFailure(message, null);
            }
            finally
            {
                if (rac != null)
                {
                    rac.reset();
                }
            }
        }

        /**
         * Collects, in order, the job's task input specifications, its other input specifications,
         * file and folder parameter values, and finally the job file at the version in its URI.
         * Null lists are skipped.
         */
        private List<VersionSpecification> getVersionSpecificationsOfInputs(Job repositoryJob)
        {
            List<VersionSpecification> versionSpecs = new ArrayList<VersionSpecification>(0);

            List<TypedVersionSpecification> taskInputSpecs = repositoryJob.getTaskInputSpecs();
            List<TypedVersionSpecification> otherInputSpecs = repositoryJob.getOtherInputSpecs();
            // Reads from the runner's values field.
            List<TypedVersionSpecification> jobParmInputSpecs = getJobParameterInputs(values);

            if (taskInputSpecs != null)
            {
                versionSpecs.addAll(taskInputSpecs);
            }

            if (otherInputSpecs != null)
            {
                versionSpecs.addAll(otherInputSpecs);
            }

            if (jobParmInputSpecs != null)
            {
                versionSpecs.addAll(jobParmInputSpecs);
            }

            // Get Job File Also
            versionSpecs.add(new VersionSpecification(URIUtility.getPath(jobResource.getUri(), true), URIUtility.getVersion(jobResource.getUri())));

            // The job file comes last, at the version carried in the requested URI.
            return versionSpecs;
        }

        /**
         * Brings every configured output folder, with subfolders when its specification asks for
         * them, and the log, listing and manifest folders, without subfolders, up to the latest
         * version in the workspace.
         */
        private void syncOutputPaths(Job repositoryJob)
            throws IOException, RepositoryItemNotFoundException, WorkspaceItemNotFoundException, WorkspaceItemExistsException
        {
            // Sync output files
            List<VersionSpecification> outputPaths = repositoryJob.getOutputPaths();

            if (outputPaths != null)
            {
                for (VersionSpecification outputPath : outputPaths)
                {
                    // Latest version rather than a pinned one, because these folders receive the
                    // run's outputs.
                    synchronizationService.getLatestVersion(workspace, outputPath.getPath(), outputPath.isIncludeSubFolders(), false);
                }
            }

            // Will be initialized as part of job execution
            synchronizationService.getLatestVersion(workspace, repositoryJob.getLogPath(), false, false);
            // The folders saveLogLstMnf writes into; fetching them first keeps existing repository
            // files in place for the check-in.
            synchronizationService.getLatestVersion(workspace, repositoryJob.getLstPath(), false, false);
            synchronizationService.getLatestVersion(workspace, repositoryJob.getManifestPath(), false, false);

        }

        /**
         * Turns file and folder parameter values into version specifications to sync. Values that
         * are null or blank, and specifications with an empty path, are skipped; other parameter
         * types are ignored.
         */
        private List<TypedVersionSpecification> getJobParameterInputs(List<ParameterValue> values)
        {
            List<TypedVersionSpecification> parmInputSpecs = new ArrayList<TypedVersionSpecification>(0);

            if (values != null)
            {
                for (ParameterValue pv : values)
                {
                    // toString is used only to skip blank values; FILE and FOLDER values must be
                    // TypedVersionSpecification objects or the casts below throw
                    // ClassCastException.
                    if (pv != null && pv.getValue() != null && !pv.getValue().toString().trim().isEmpty())
                    {
                        if (pv.getType().equals(ParameterType.FILE))
                        {
                            if ((TypedVersionSpecification) pv.getValue() != null && ((TypedVersionSpecification) pv.getValue()).getPath() != null
                                && ((TypedVersionSpecification) pv.getValue()).getPath().trim().length() != 0)
                            {
                                parmInputSpecs.add(((TypedVersionSpecification) pv.getValue()));
                            }
                        }
                        else if (pv.getType().equals(ParameterType.FOLDER))
                        {
                            TypedVersionSpecification folderSpec = ((TypedVersionSpecification) pv.getValue());
                            if (folderSpec != null && folderSpec.getPath() != null && folderSpec.getPath().trim().length() != 0)
                            {
                                // A folder parameter syncs only its own contents; the flag is set
                                // on the value object itself.
                                folderSpec.setIncludeSubFolders(false);

                                parmInputSpecs.add(folderSpec);
                            }
                        }
                    }
                }
            }

            return parmInputSpecs;
        }

        /**
         * Ends a published run whose setup failed. It ends and releases the session, sets the
         * failure message, with args when given, COMPLETED_FAILED, the completion date and zero
         * completed tasks, saves the record, and sends JobExecuteCompleteEvent. A record no longer
         * found is only logged.
         */
        private void handleSyncFailure(String message, Object[] args)
        {
            log.error(message + " for job=" + jobSubmission.getJobPath());

            try
            {
                // No session exists when setup fails before one starts, in which case only the
                // record is updated.
                if (session != null)
                {
                    try
                    {
                        sessionService.endSession(session);

                        try
                        {
                            // Release must follow endSession, which it expects to have happened.
                            sessionService.releaseEndedSession(session);
                        }
                        catch (SessionException se)
                        {
                            String infoMessage = messageSource.getMessage("JobExecutionService.jobSubmission.status."
                                + "warning.published.jobSuccessful.releaseSessionFailed");

                            jobSubmission.setInfo(infoMessage);
                            jobSubmission.setMessageCode("warning.published.jobSuccessful.releaseSessionFailed");

                            log.error("Failed to release ended session" + this.session.getClientId() + "of published run of "
                                + jobSubmission.getJobPath() + " run as user =" + this.session.getOsUserId());
                        }
                    }
                    catch (WorkspaceNotFoundException e)
                    {
                        // No workspace cleanup happening
                        String errorMsg = "Job execution failed due to sync failures, failed to delete transient workspace";
                        log.error(errorMsg);
                    }
                    catch (IOException e)
                    {
                        log.error(
                            "Failed to end session while handling sync failure of published job submission due to IOException. " + "Reason="
                                + e.getMessage() + "JobSubmissionId=" + jobSubmission.getIdentifier() + ",  session pid=" + this.session.getSasPid());
                    }
                }

                // With args, the message is formatted with them, such as the missing input path;
                // without them the plain text is used.
                if (args != null)
                {
                    jobSubmission.setInfo(messageSource.getMessage("JobExecutionService.jobSubmission.status." + message, args));
                }
                else
                {
                    jobSubmission.setInfo(messageSource.getMessage("JobExecutionService.jobSubmission.status." + message));
                }

                jobSubmission.setMessageCode(message);
                jobSubmission.setState(JobSubmission.JobExecutionState.COMPLETED_FAILED);
                jobSubmission.setCompleted(new Date());
                // The run failed before any task, so no task counts as completed.
                jobSubmission.setNumTasksCompleted(0); // No tasks completed

                jobSubmission = jobExecutionService.updateJobSubmission(jobSubmission);

                // Sent so the per-run cached data for this run is dropped.
                eventSender.send(new JobExecuteCompleteEvent(jobSubmission, session));
            }
            catch (ObjectNotFoundException e)
            {
                log.error(
                    "JobSubmission for the run not found for job=" + jobResource.getUri() + "with JobSubmissionId = " + jobSubmission.getIdentifier());
            }
        }

        /**
         * Sets the progress text and code on this runner's record copy and saves it; a missing
         * record is logged and the run continues.
         */
        private void updateJobSubmissionInfo(String messageCode)
        {
            try
            {
                jobSubmission.setInfo(messageSource.getMessage("JobExecutionService.jobSubmission.status." + messageCode));
                jobSubmission.setMessageCode(messageCode);

                jobExecutionService.updateJobSubmission(jobSubmission);
            }
            catch (ObjectNotFoundException e)
            {
                log.error(
                    "JobSubmission for the run not found for job=" + jobResource.getUri() + "with JobSubmissionId = " + jobSubmission.getIdentifier());
            }
        }

    }

    /**
     * Submits a run's first task in its session with code that sets the job's parameters, then
     * records RUNNING_TASKS, task count and submission time. A missing first task file fails the
     * run through handleFailedTaskSubmission. Submission, session and validation errors become a
     * COMPLETED_FAILED record returned to the caller.
     */
    private JobSubmission executeJobInWorkspace(Workspace workspace, Session s, String jobSubmissionId, Job job, List<ParameterValue> values,
        Resource resource) throws JobExecutionException
    {
        Assert.notNull(job, "Valid job object required for execute");
        Assert.notNull(workspace, "Valid workspace required for job execution");

        // Reloaded by identifier so callers holding an older copy do not overwrite fields set
        // since.
        JobSubmission jobSubmission = getJobSubmission(jobSubmissionId);

        Assert.notNull(jobSubmission, "Valid job submission object required for job execution");

        String jobName = URIUtility.getName(resource.getUri());
        String jobPath = URIUtility.getPath(resource.getUri(), true);

        log.debug("Executing job = " + jobPath + " in workspace = " + workspace.getName());

        // The session is looked up again to get its current state rather than the state when it
        // was started.
        Session session = sessionService.getSession(s.getIdentifier());

        try
        {

            // A missing, broken or ended session cannot run tasks; the run fails with
            // "error.invalidSession".
            if (session == null || session.getState() == Session.SessionState.BROKEN || session.getState() == Session.SessionState.ENDED)
            {
                log.error("Invalid session state for job run, job =" + jobPath);

                String infoMessage = "error.invalidSession";

                String localizedMessage = messageSource.getMessage("JobExecutionService.jobSubmission.status." + "error.invalidSession");
                localizedMessage = localizedMessage + " for " + jobPath;

                // Reset so the failed run shows no progress.
                jobSubmission.setNumTasksCompleted(0);

                jobSubmission = updateJobSubmission(jobSubmission, JobSubmission.JobExecutionState.COMPLETED_FAILED, infoMessage, null);

                throw new JobExecutionException(localizedMessage);
            }
            else
            {
                // Submit the initial task to SAS, will generate start event
                List<ParameterValue> paramValues = values;

                log.info("Sending Job started event for  =" + jobName + "with num tasks =" + job.getTasks().size() + " session = " + session);

                WorkspaceFile taskFile = null;

                try
                {
                    // A missing first task file is logged here, leaving taskFile null for the
                    // branch below.
                    taskFile = getNextTaskForExecution(workspace, job, jobSubmission);
                }
                catch (WorkspaceItemNotFoundException e)
                {
                    log.warn("Initial sas file in job could not be found. " + e.getMessage());
                }

                if (taskFile != null)
                {
                    String jobSubmissionName = getJobSubmissionName(job, taskFile, jobSubmission);

                    boolean matchSpecialChars = true;
                    // Only this first submission carries the parameter code, an empty string when
                    // paramValues is null.
                    SubmissionDescriptor submissionDescriptor = submissionService.submitWorkspaceFile(session,
                        getCodeToSetParametersForJobSubmission(paramValues), taskFile, jobSubmission.getIdentifier(), jobSubmissionName,
                        matchSpecialChars);

                    // The stored submission gives the actual submission time.
                    Submission submission = submissionService.getSubmission(submissionDescriptor);

                    // Task count is set from the job, as the status view's loop runs over it.
                    jobSubmission.setNumTasks(job.getTasks().size());
                    // The recorded submission time is the first task's, which the sort in
                    // getPublishedJobSubmissionsByJob and removePriorWorkspaceJobSubmissions
                    // compare.
                    jobSubmission.setSubmitted(submission.getSubmitted());
                    // RUNNING_TASKS lets onEvent and getJobSubmissionStatus treat the run as in
                    // progress.
                    jobSubmission.setState(JobExecutionState.RUNNING_TASKS);

                    String infoMessage = messageSource.getMessage("JobExecutionService.jobSubmission.status." + "info.initialTaskSubmit");

                    jobSubmission.setInfo(infoMessage);
                    jobSubmission.setMessageCode("info.initialTaskSubmit");

                    jobSubmission.setSessionId(session.getIdentifier());

                    try
                    {
                        // A missing record is only logged; the first task has already been
                        // submitted.
                        jobExecutionService.updateJobSubmission(jobSubmission);
                    }
                    catch (ObjectNotFoundException e)
                    {
                        log.error("Exception caught", e);
                    }
                }
                else
                {
                    // The initial sas file was not found
                    Submission prevSubmission = handleFailedTaskSubmission("error.taskFailed.missing", job.getTasks().get(0), jobSubmission,
                        session, workspace, job);
                }
            }
        }
        catch (ExecutionException e)
        {
            // Submission of the first task failed; the record is failed with
            // "error.initialTaskFailed".
            String infoMessage = "error.initialTaskFailed";

            String localizedMessage = messageSource.getMessage("JobExecutionService.jobSubmission.status." + "error.initialTaskFailed");
            localizedMessage = localizedMessage + " for " + jobPath;

            log.error("Exception while executing initial task of job: " + jobName, e);

            jobSubmission = updateJobSubmission(jobSubmission, JobSubmission.JobExecutionState.COMPLETED_FAILED, infoMessage, null);

            return jobSubmission;
        }
        catch (InvalidSasSessionException e)
        {
            // The session disappeared between the check above and the submit.
            log.error("SAS Session is invalid - has been terminated or does not exist: " + jobName, e);

            String infoMessage = "error.jobFailed.invalidSession";

            String localizedMessage = messageSource.getMessage("JobExecutionService.jobSubmission.status." + "error.jobFailed.invalidSession");
            localizedMessage = localizedMessage + " for " + jobPath;

            jobSubmission = updateJobSubmission(jobSubmission, JobSubmission.JobExecutionState.COMPLETED_FAILED, infoMessage, null);

            return jobSubmission;
        }
        catch (JobParameterValidationException e)
        {
            // Parameter code generation can raise validation errors; their code and message are
            // kept.
            log.error("Validation errors while processing job parameters " + jobName, e);

            jobSubmission = updateJobSubmissionWithMessage(jobSubmission, JobSubmission.JobExecutionState.COMPLETED_FAILED, e.getMessageCode(),
                e.getMessage(), null);

            return jobSubmission;
        }
        catch (Exception e)
        {
            log.error("Error occurred executing job in workspace " + jobName, e);
            String infoMessage = "error.genericJobError";

            jobSubmission = updateJobSubmission(jobSubmission, JobSubmission.JobExecutionState.COMPLETED_FAILED, infoMessage, null);

            return jobSubmission;
        }

        return jobSubmission;
    }

    /**
     * Workspace run started from a resource: it loads the job first and validates values before
     * any record exists, so load and validation failures create an already failed record. Supplied
     * values are merged into the job's definitions, and the session identifier is saved in the
     * current transaction before the first task is submitted.
     */
    private JobSubmission executeWorkspaceJobByResource(Resource resource, List<ParameterValue> values, JobRunContext jobRunContext)
        throws JobExecutionException
    {
        Assert.notNull(resource, "Job is required for execution");

        JobSubmission jobSubmission = null;
        String jobPath = "";
        String jobName = "";
        Job job = null;
        Session session = null;
        Workspace workspace = null;
        String userId = ClientSecurityContext.getCurrentUserId();
        boolean isPublished = false;

        try
        {
            // A missing job gives ObjectNotFoundException and a malformed one JobFormatException,
            // each mapped to a failed record below.
            job = jobService.loadJob(resource);
            // The run uses the current user's workspace, whatever workspace the resource URI
            // names.
            workspace = userResourceService.getUserWorkspace(userService.getCurrentUser());

            // validate params
            if (values != null && !values.isEmpty())
            {
                // jobName is still empty at this point; the job path and name are read from the
                // loaded job just below.
                validateJobParameters(jobName, values, job);
            }

            jobPath = URIUtility.getPath(job.getResource().getUri(), true);

            jobName = URIUtility.getName(job.getResource().getUri());

            // create a job submission
            try
            {
                // The record points at the job inside the user's workspace, built from the loaded
                // job's path.
                jobSubmission = createJobSubmission(workspace, job, null, null, URIUtility.workspaceURI(jobPath, workspace.getIdentifier(), true),
                    JobSubmission.JobExecutionState.STARTED, null, userId, userId, userId, false, jobRunContext, isPublished);
            }
            catch (ObjectExistsException e1)
            {
                log.error("Unable to create job submission for job=" + jobPath);

                String localizedMessage = messageSource.getMessage("JobExecutionService.jobSubmission.status.error.jobSubCreateFailed", jobPath);

                throw new JobExecutionException(localizedMessage, e1);
            }

            List<ParameterValue> paramValues = values;

            // Merged values, with job defaults for parameters not supplied; these are also what
            // the first task gets.
            if (paramValues != null && paramValues.size() > 0)
            {
                paramValues = resolveParmsWithJobParms(paramValues, job);

                // A copy is stored for the manifest.
                jobParameterValues.put(jobSubmission.getIdentifier(), new ArrayList<ParameterValue>(paramValues));
            }
            else
            {
                // Without supplied values the definitions' defaults are used for both the manifest
                // and the first task.
                paramValues = convertJobParametersToParameterValues(job.getParameters());

                if (paramValues != null)
                {
                    jobParameterValues.put(jobSubmission.getIdentifier(), paramValues);
                }
            }

            if (jobSubmission == null)
            {
                String localizedMessage = messageSource.getMessage("JobExecutionService.jobSubmission.status.error.jobSubCreateFailed", jobPath);
                throw new JobExecutionException(localizedMessage);
            }
            else if (!hasTasks(job))
            {
                // A job with no tasks fails with "info.zeroTasks" and only gets a manifest.
                jobSubmission = updateJobSubmission(jobSubmission, JobSubmission.JobExecutionState.COMPLETED_FAILED, "info.zeroTasks", null);

                saveLogLstMnf(workspace, job, jobSubmission, session);

                return jobSubmission;
            }
            else
            {
                try
                {
                    // Same privilege handling as executeWorkspaceJob.
                    session = sessionService.startSession(jobName, Session.SessionType.BATCH);
                }
                catch (AccessDeniedException ade)
                {
                    jobSubmission = updateJobSubmission(jobSubmission, JobSubmission.JobExecutionState.COMPLETED_FAILED,
                        "error.missingCreateSASSessionPrivilege", null);

                    return jobSubmission;
                }
                catch (Exception e1)
                {
                    if (jobSubmission.getPublishedRun() && workspace.isTransient())
                    {
                        workspaceLifecycleService.deleteWorkspace(workspace);
                    }

                    String localizedMessage = messageSource.getMessage("JobExecutionService.jobSubmission.status.error.invalidSession");

                    String infoMessage = "error.invalidSession";
                    jobSubmission.setNumTasksCompleted(0);

                    jobSubmission = updateJobSubmission(jobSubmission, JobSubmission.JobExecutionState.COMPLETED_FAILED, infoMessage, null);

                    log.error(localizedMessage);

                    return jobSubmission;
                }

                // Stored before the first submit so session events can find this run.
                jobSubmission.setSessionId(session.getIdentifier());
                // Saved within the caller's transaction, unlike executeWorkspaceJob.
                updateJobSubmission(jobSubmission);

                // Gets the merged values, so defaults are passed to the session even when nothing
                // was supplied.
                jobSubmission = executeJobInWorkspace(workspace, session, jobSubmission.getIdentifier(), job, paramValues, resource);
            }
        }
        catch (ObjectNotFoundException e)
        {
            // The missing job's path is passed as the message argument; the already formatted text
            // is stored.
            String infoMessage = "error.jobMissing";
            String info = messageSource.getMessage("JobExecutionService.jobSubmission.status." + infoMessage,
                new String[] {URIUtility.getPath(resource.getUri()) });

            try
            {
                jobSubmission = createJobSubmissionWithMessage(workspace, job, null, session, resource.getUri(),
                    JobSubmission.JobExecutionState.COMPLETED_FAILED, infoMessage, info, userId, userId, userId, false, jobRunContext, isPublished);
            }
            catch (ObjectExistsException e1)
            {
                log.error("Error creating failed job submission because job was not found. ", e);
            }

            return jobSubmission;
        }
        catch (JobFormatException e)
        {
            // A malformed job gets "error.workspace.jobLoad".
            String infoMessage = "error.workspace.jobLoad";

            try
            {
                jobSubmission = createJobSubmission(workspace, job, null, session, resource.getUri(), JobSubmission.JobExecutionState.COMPLETED_FAILED,
                    infoMessage, userId, userId, userId, false, jobRunContext, isPublished);
            }
            catch (ObjectExistsException e1)
            {
                log.error("Error creating failed job submission because job format was invalid. ", e);
            }

            return jobSubmission;

        }
        catch (JobParameterValidationException e)
        {
            try
            {
                jobSubmission = createJobSubmissionWithMessage(workspace, job, null, session, resource.getUri(),
                    JobSubmission.JobExecutionState.COMPLETED_FAILED, e.getMessageCode(), e.getMessage(), userId, userId, userId, false,
                    jobRunContext, isPublished);
            }
            catch (ObjectExistsException e1)
            {
                e1.printStackTrace();
            }

            return jobSubmission;
        }
        catch (Exception e)
        {
            log.error("Error submitting workspace job " + jobPath, e);
            String infoMessage = "error.genericJobError";

            // Failures after the record exists update it; earlier ones create a new failed record
            // with the exception's message.
            if (jobSubmission != null)
            {
                jobSubmission = updateJobSubmission(jobSubmission, JobSubmission.JobExecutionState.COMPLETED_FAILED, infoMessage, null);
            }
            else
            {
                try
                {
                    jobSubmission = createJobSubmissionWithMessage(workspace, job, null, session, resource.getUri(),
                        JobSubmission.JobExecutionState.COMPLETED_FAILED, infoMessage, e.getLocalizedMessage(), userId, userId, userId, false,
                        jobRunContext, isPublished);
                }
                catch (ObjectExistsException e1)
                {
                    log.error("Error creating failed job submission. ", e);
                }
            }

            return jobSubmission;
        }

        return jobSubmission;
    }

    // Validate the parameter values against the parameter definition
    @SuppressWarnings("unused")
    private void validateJobParameters(String jobName, List<ParameterValue> parameterValues, Job job)
    {
        // Only non-null lists are validated; callers check for null or empty first.
        Assert.notNull(parameterValues);

        // First phase: the validation service checks all values; the first error of the first
        // result holding errors is formatted into "error.parmValidation.template" with property
        // name, value and message, and thrown.
        List<ValidationErrors> validationErrors = validationService.validateAll(Collections.unmodifiableCollection(parameterValues));

        String msgCode = null;
        String msg = null;

        for (ValidationErrors ve : validationErrors)
        {
            if (ve.getValidationErrors().size() > 0)
            {
                if (ve.getValidationErrors().size() > 0)
                {
                    ValidationError error = (ValidationError) ve.getValidationErrors().get(0);

                    msgCode = "error.parmValidation.template";

                    msg = messageSource.getMessage("JobExecutionService.jobSubmission.status." + msgCode, new String[] {error.getPropertyName(),
                        (error.getPropertyValue() != null) ? error.getPropertyValue().toString() : null, error.getMessage() });

                    throw new JobParameterValidationException(msg, msgCode);
                }
            }
        }

        // Second phase, per type: NUMERIC values must match the number pattern, CHARACTER values
        // must be shorter than 32727 characters, and FILE paths must not repeat another path the
        // job uses. The first parameter that fails throws JobParameterValidationException with its
        // code and message.
        for (ParameterValue pv : parameterValues)
        {
            String defaultValue = null;

            if (pv != null)
            {
                // Null and blank values skip the type checks.
                if (pv.getValue() != null && !pv.getValue().toString().trim().isEmpty())
                {
                    defaultValue = pv.getValue().toString();

                    try
                    {
                        if (pv.getType().equals(ParameterType.CHARACTER) || pv.getType().equals(ParameterType.NUMERIC))
                        {
                            if (pv.getType().equals(ParameterType.NUMERIC))
                            {
                                // Regular Expression
                                // checks for possible negative sign "-"
                                // followed by any number of digits (0 or more)
                                // and optionally
                                // followed by a "."
                                // and by any number of digits,
                                // or can start with a "." followed by a number
                                String regex = "^-?(?:[0-9]+(?:\\.[0-9]+)?|[0-9]*(?:\\.[0-9]+))*$";

                                // Example: "-12.5" and ".5" are accepted, while "5.", "1e3" and
                                // "1,000" are rejected.
                                Pattern p = Pattern.compile(regex);

                                if (!p.matcher(defaultValue).matches())
                                {
                                    msgCode = "error.parmValidation.invalidNumeric";

                                    msg = messageSource.getMessage("JobExecutionService.jobSubmission.status." + msgCode,
                                        new String[] {pv.getName() });
                                }
                            }
                            else if (pv.getType().equals(ParameterType.CHARACTER))
                            {
                                // 32726 characters is the longest accepted value.
                                if (defaultValue != null && defaultValue.length() >= 32727)
                                {
                                    msgCode = "error.parmValidation.parmValueMaxLength";

                                    msg = messageSource.getMessage("JobExecutionService.jobSubmission.status." + msgCode,
                                        new String[] {pv.getName(), String.valueOf(32727) });
                                }
                            }
                        }
                        else if (pv.getType().equals(ParameterType.FILE) || pv.getType().equals(ParameterType.FOLDER))
                        {
                            // FILE and FOLDER values are checked by path; folders get no further
                            // check.
                            defaultValue = ((TypedVersionSpecification) pv.getValue()).getPath();

                            if (pv.getType().equals(ParameterType.FILE))
                            {

                                // A FILE parameter fails when any path collides in
                                // isValidFileParameter, so the error names the first FILE
                                // parameter reached.
                                boolean isValid = isValidFileParameter(defaultValue, job, parameterValues);

                                if (!isValid)
                                {
                                    msgCode = "error.parmValidation.dupFileParm";

                                    msg = messageSource.getMessage("JobExecutionService.jobSubmission.status." + msgCode,
                                        new String[] {pv.getName() });
                                }
                            }
                        }
                    }
                    catch (ClassCastException e)
                    {
                        // A value of an unexpected class is logged and passes this phase.
                        log.error("Error casting parameter type. ", e);
                    }
                }
                else
                {
                    defaultValue = "";
                }

                // msgCode is set only just before this point, so the first failure throws at once.
                if (msgCode != null)
                {

                    throw new JobParameterValidationException(msg, msgCode);
                }
            }
        }
    }

    /**
     * Returns false when any path repeats among the job file, its task paths, its other input
     * paths and the paths of all FILE parameter values. Example: task "/a/t1" and a FILE parameter
     * "/a/t1" give false. The given path is covered because it is one of the FILE parameter values
     * scanned.
     */
    private boolean isValidFileParameter(String fileParmPath, Job job, List<ParameterValue> parameterValues)
    {
        Set<String> invalidPaths = new HashSet<String>(0);

        boolean isValid = true;

        // The job file's path is the first entry in the set.
        isValid = invalidPaths.add(URIUtility.getPath(job.getResource().getUri(), false));

        if (!isValid)
        {
            return false;
        }

        if (!job.getTasks().isEmpty())
        {
            // addAll reports false only when no task path was new, for example a single task at
            // the job file's own path.
            isValid = invalidPaths.addAll(job.getTasks());

            if (!isValid)
            {
                return false;
            }
        }

        // The job's other inputs must be non-null here, since the loop reads them directly.
        List<TypedVersionSpecification> inputs = job.getOtherInputSpecs();

        for (TypedVersionSpecification input : inputs)
        {
            isValid = invalidPaths.add(input.getPath());

            if (!isValid)
            {
                return false;
            }
        }

        for (ParameterValue pv : parameterValues)
        {
            if (pv.getType().equals(ParameterType.FILE))
            {
                // Only FILE parameters with a non-empty path take part; null values are skipped.
                String path = (pv.getValue() != null) ? ((TypedVersionSpecification) pv.getValue()).getPath() : null;

                if (path != null && path.length() > 0)
                {
                    isValid = invalidPaths.add(path);

                    if (!isValid)
                    {
                        return false;
                    }
                }
            }
        }

        return true;
    }

    /**
     * Generate SAS macro variables for any SAS Job parameters.
     */
    private String getCodeToSetParametersForJobSubmission(List<ParameterValue> parameterValues)
    {
        // With null values the result is an empty string; with an empty list only the header
        // comment line is produced.
        StringBuffer code = new StringBuffer();

        if (null != parameterValues)
        {
            String value = null;

            code.append("/* Macro Variables for Job Parameters */" + LINE_SEPARATOR);

            for (ParameterValue pv : parameterValues)
            {
                // Each value is first turned into text, then quoted for the session code.
                value = getParameterValueAsAString(pv.getType(), pv.getValue());

                // Example for CHARACTER parameter "x" with value "it's": a step "data _null_;",
                // then "call symputx('x', 'it''s');", then "run;", each on its own line.
                code.append(DATA_NULL).append(LINE_SEPARATOR);
                code.append(CALL_SYMPUT).append("x(").append(toSasStringLiteral(pv.getName())).append(", ");
                // A null value is passed as an empty literal.
                code.append(getParameterValueAsSasExpression(pv.getType(), (value == null) ? "" : value)).append(");");
                code.append(LINE_SEPARATOR).append("run;").append(LINE_SEPARATOR);

                // Convert a DATE9 date parameter value into a numeric SAS date
                if (pv.getType().equals(ParameterType.DATE) && value != null && value.length() > 0)
                {
                    // For a non-empty DATE value a second step reads the text back with the Date9.
                    // informat and stores it as a number with the 8. format, so the parameter ends
                    // up holding the numeric date.
                    code.append(DATA_NULL).append(LINE_SEPARATOR);
                    code.append(CALL_SYMPUT).append("(").append(toSasStringLiteral(pv.getName())).append(", ");
                    code.append("put(input(symget(").append(toSasStringLiteral(pv.getName())).append("),");
                    code.append("Date9.),8.));");
                    code.append(LINE_SEPARATOR).append("run;").append(LINE_SEPARATOR);
                }
            }
        }

        return code.toString();
    }

    /**
     * Quotes a parameter value for the generated code. File and folder values starting with the
     * prefix constant become that prefix in double quotes joined by || to the rest in single
     * quotes; everything else becomes one single-quoted literal.
     */
    private String getParameterValueAsSasExpression(ParameterType type, String value)
    {
        if ((type.equals(ParameterType.FILE) || type.equals(ParameterType.FOLDER)) && value.startsWith(SASWS_REFERENCE))
        {
            // Example: "&_SASWS_/in/a.csv" becomes "&_SASWS_"||'/in/a.csv'.
            return "\"" + SASWS_REFERENCE + "\"||" + toSasStringLiteral(value.substring(SASWS_REFERENCE.length()));
        }

        return toSasStringLiteral(value);
    }

    /**
     * Wraps text in single quotes and doubles any quote inside, so "it's" becomes 'it''s'; null
     * becomes ''.
     */
    private String toSasStringLiteral(String text)
    {
        return "'" + ((text == null) ? "" : text.replace("'", "''")) + "'";
    }

    /**
     * Text form of a parameter value. CHARACTER and NUMERIC values must already be Strings. FILE
     * and FOLDER values give the prefix constant plus their path, or an empty string for an empty
     * path. DATE values must be java.util.Date and give two-digit day, English three-letter month
     * and four-digit year in GMT. Other types use toString, and null or empty values give "".
     */
    private String getParameterValueAsAString(ParameterType type, Object value)
    {
        String defaultValue = "";

        if (value != null && !value.toString().isEmpty())
        {
            defaultValue = value.toString();

            if (type.equals(ParameterType.CHARACTER) || type.equals(ParameterType.NUMERIC))
            {
                defaultValue = (String) value;
            }
            else if (type.equals(ParameterType.FILE) || type.equals(ParameterType.FOLDER))
            {
                TypedVersionSpecification fileSpecParm = (TypedVersionSpecification) value;

                if (fileSpecParm.getPath() != null && fileSpecParm.getPath().length() > 0)
                {
                    defaultValue = SASWS_REFERENCE + fileSpecParm.getPath();
                }
                else
                {
                    defaultValue = "";
                }
            }
            else if (type.equals(ParameterType.DATE))
            {
                // The English locale keeps month abbreviations readable by the Date9. informat
                // used in the generated conversion step.
                DateFormat df = new SimpleDateFormat("ddMMMyyyy", Locale.ENGLISH);

                // GMT keeps the day the same wherever the server runs.
                df.setTimeZone(DateUtils.TIMEZONE_GMT);

                defaultValue = df.format((Date) value);
            }
        }

        return defaultValue;
    }

    /**
     * Builds and persists a new record. It takes job identifier, name and path from the URI,
     * decoded, and sets the manifest URI only when a workspace is given, as <manifest
     * folder>/<base name>.mnf. The message text is looked up from the code, and a completion date
     * is set for completed states. For other states the Job is cached in executedJobs. Published
     * runs with a repository file also get an audit record and start events.
     */
    private JobSubmission createJobSubmission(Workspace workspace, Job job, DepotFile df, Session session, String jobResourceUri,
        JobExecutionState state, String messageCode, String submittedBy, String jobOwner, String runAsUser, boolean runAsOwner,
        JobRunContext jobRunContext, boolean isPublished) throws ObjectExistsException
    {
        JobSubmission jobSubmission = new JobSubmission();
        String jobIdentifier = "";

        // The identifier is empty when the URI carries no resource id.
        if (URIUtility.getResourceId(jobResourceUri) != null)
        {
            jobIdentifier = URIUtility.getResourceId(jobResourceUri);
        }

        jobSubmission.setJobIdentifier(jobIdentifier);
        jobSubmission.setJobResourceUri(jobResourceUri);

        // Decoded so names with encoded characters are stored readably.
        String jobName = UriUtils.decode(URIUtility.getName(jobResourceUri));

        // Published runs pass no workspace here and set the manifest URI once the transient
        // workspace is known.
        if (workspace != null)
        {
            jobSubmission.setManifestResourceUri(URIUtility.workspaceURI(job.getManifestPath() + "/" + FilenameUtils.getBaseName(jobName) + ".mnf",
                workspace.getIdentifier(), true));
        }

        jobSubmission.setJobPath(UriUtils.decode(URIUtility.getPath(jobResourceUri)));
        jobSubmission.setJobOwner(jobOwner);
        jobSubmission.setRunAsUser(runAsUser);
        jobSubmission.setRunAsOwner(runAsOwner);
        jobSubmission.setJobRunContext(jobRunContext);

        jobSubmission.setJobName(jobName);

        if (job != null)
        {
            // The task count of a job without a task list is 0.
            jobSubmission.setNumTasks((job.getTasks() != null) ? job.getTasks().size() : 0);
            jobSubmission.setJobDescription(job.getDescription());
        }

        jobSubmission.setState(state);

        if (messageCode != null)
        {
            jobSubmission.setInfo(messageSource.getMessage("JobExecutionService.jobSubmission.status." + messageCode));

            jobSubmission.setMessageCode(messageCode);
        }

        jobSubmission.setNumTasksCompleted(0);
        jobSubmission.setSubmitted(new Date());
        jobSubmission.setSubmittedBy(submittedBy);

        if (workspace != null)
        {
            jobSubmission.setWorkspaceIdentifier(workspace.getIdentifier());
        }

        if (session != null)
        {
            jobSubmission.setSessionId(session.getIdentifier());
        }

        if (isJobStateCompleted(state))
        {
            jobSubmission.setCompleted(new Date());
        }
        else
        {
            // Runs that are still going need their Job for event handling and status reads.
            executedJobs.put(jobSubmission.getIdentifier(), job);
        }

        jobSubmission.setPublishedRun(isPublished);

        // The persisted record is returned, as returned by the DAO.
        jobSubmission = createJobSubmission(jobSubmission);

        // Audit and start events only for published runs whose repository file was loaded.
        if (isPublished && df != null)
        {
            createAuditRecord(df, submittedBy, runAsUser, jobRunContext);
        }

        return jobSubmission;
    }

    /**
     * Same as createJobSubmission, except the message text is passed in rather than looked up. The
     * audit record is written for every published run, and the Job is cached after the record is
     * created.
     */
    private JobSubmission createJobSubmissionWithMessage(Workspace workspace, Job job, DepotFile df, Session session, String jobResourceUri,
        JobExecutionState state, String messageCode, String message, String submittedBy, String jobOwner, String runAsUser, boolean runAsOwner,
        JobRunContext jobRunContext, boolean isPublished) throws ObjectExistsException
    {
        JobSubmission jobSubmission = new JobSubmission();
        String jobIdentifier = "";

        if (URIUtility.getResourceId(jobResourceUri) != null)
        {
            jobIdentifier = URIUtility.getResourceId(jobResourceUri);
        }

        jobSubmission.setJobIdentifier(jobIdentifier);
        jobSubmission.setJobResourceUri(jobResourceUri);

        String jobName = UriUtils.decode(URIUtility.getName(jobResourceUri));

        if (workspace != null)
        {
            jobSubmission.setManifestResourceUri(URIUtility.workspaceURI(job.getManifestPath() + "/" + FilenameUtils.getBaseName(jobName) + ".mnf",
                workspace.getIdentifier(), true));
        }

        jobSubmission.setJobPath(UriUtils.decode(URIUtility.getPath(jobResourceUri)));
        jobSubmission.setJobOwner(jobOwner);
        jobSubmission.setRunAsUser(runAsUser);
        jobSubmission.setRunAsOwner(runAsOwner);
        jobSubmission.setJobRunContext(jobRunContext);

        jobSubmission.setJobName(jobName);

        if (job != null)
        {
            jobSubmission.setNumTasks((job.getTasks() != null) ? job.getTasks().size() : 0);
            jobSubmission.setJobDescription(job.getDescription());
        }

        jobSubmission.setState(state);

        if (messageCode != null)
        {
            jobSubmission.setMessageCode(messageCode);
        }

        // The given text is stored even when the code is null.
        jobSubmission.setInfo(message);

        jobSubmission.setNumTasksCompleted(0);
        jobSubmission.setSubmitted(new Date());
        jobSubmission.setSubmittedBy(submittedBy);

        if (workspace != null)
        {
            jobSubmission.setWorkspaceIdentifier(workspace.getIdentifier());
        }

        if (session != null)
        {
            jobSubmission.setSessionId(session.getIdentifier());
        }

        if (isJobStateCompleted(state))
        {
            jobSubmission.setCompleted(new Date());
        }

        jobSubmission.setPublishedRun(isPublished);

        jobSubmission = createJobSubmission(jobSubmission);

        // Unlike createJobSubmission, no check that df is present.
        if (isPublished)
        {
            createAuditRecord(df, submittedBy, runAsUser, jobRunContext);
        }

        // Cached under the identifier of the persisted record.
        if (!isJobStateCompleted(state))
        {
            executedJobs.put(jobSubmission.getIdentifier(), job);
        }

        return jobSubmission;
    }

    /**
     * Sets state when non-null, sets the message code with its looked-up text, replaces the
     * manifest URI when mnfUri is given, sets the completion date for completed states, and saves.
     * A record that no longer exists is logged, and the modified object is returned unsaved.
     */
    private JobSubmission updateJobSubmission(JobSubmission jobSubmission, JobExecutionState state, String messageCode, String mnfUri)
    {
        JobSubmission ret = jobSubmission;

        // A null state keeps the current one, but state is still read by the completed check
        // below.
        if (state != null)
        {
            ret.setState(state);
        }

        ret.setMessageCode(messageCode);

        // The code is always used as a lookup key, so it must have a matching message.
        ret.setInfo(messageSource.getMessage("JobExecutionService.jobSubmission.status." + messageCode));

        if (mnfUri != null)
        {
            ret.setManifestResourceUri(mnfUri);
        }

        if (isJobStateCompleted(state))
        {
            ret.setCompleted(new Date());
        }

        try
        {
            // Saved through jobExecutionService so the update uses whatever wraps that reference.
            ret = jobExecutionService.updateJobSubmission(jobSubmission);
        }
        catch (ObjectNotFoundException e)
        {
            log.error("Error updating job completed job submission for job: " + jobSubmission.getJobResourceUri(), e);
        }

        return ret;
    }

    /**
     * Like updateJobSubmission, but stores the given text instead of looking it up, for messages
     * already formatted with arguments such as validation errors; state is always set.
     */
    private JobSubmission updateJobSubmissionWithMessage(JobSubmission jobSubmission, JobExecutionState state, String messageCode, String Message,
        String mnfUri)
    {
        JobSubmission ret = jobSubmission;

        ret.setState(state);
        ret.setMessageCode(messageCode);
        ret.setInfo(Message);

        if (mnfUri != null)
        {
            ret.setManifestResourceUri(mnfUri);
        }

        if (isJobStateCompleted(state))
        {
            ret.setCompleted(new Date());
        }

        try
        {
            ret = jobExecutionService.updateJobSubmission(jobSubmission);
        }
        catch (ObjectNotFoundException e)
        {
            log.error("Error updating job completed job submission for job: " + jobSubmission.getJobResourceUri(), e);
        }

        return ret;
    }

    /**
     * Writes the "ran" audit entry for a published run as the submitter, with a run-as detail
     * naming the submitter and run-as user, then sends the start events. Scheduler runs also get
     * the scheduled-start event pair before the general pair.
     */
    private void createAuditRecord(DepotFile df, String submittedBy, String runAsUser, JobRunContext jobRunContext)
    {
        RunAsContext userRac = null;
        AuditInfo ai = null;

        try
        {
            // Built as the submitter so the audit entry is attributed to them even when the job
            // runs as its owner.
            userRac = runAsManager.buildRunAsUserContext(submittedBy);
            userRac.run();

            ai = AuditUtils.generateAuditInfo(df, AuditUtils.getParentLocation(df), df.getName(), "ran");
            ai.addDetail("string", "runAsUser", "Run-as user", submittedBy, runAsUser);
        }
        catch (AuthenticationException e)
        {
            log.error("Error authenticating submittedBy when getting run as context: ", e);
        }
        finally
        {
            if (userRac != null)
            {
                userRac.reset();
            }
        }

        // Extra events only for scheduler-started runs.
        if (jobRunContext == JobRunContext.SCHEDULER)
        {
            eventSender.send(new TransactionalEvent(new JobExecuteEvent.JobScheduledExecuteStartPreEvent(df, ai),
                new JobExecuteEvent.JobScheduledExecuteStartEvent(df, ai)));
        }

        // Each TransactionalEvent pairs a pre event with the main event; the general pair is sent
        // for every published run, scheduled or not.
        eventSender
            .send(new TransactionalEvent(new JobExecuteEvent.JobExecuteStartPreEvent(df, ai), new JobExecuteEvent.JobExecuteStartEvent(df, ai)));
    }

    /**
     * A null or empty task list counts as no tasks.
     */
    private boolean hasTasks(Job job)
    {
        boolean hasTasks = true;

        if (job.getTasks() == null || job.getTasks().size() == 0)
        {
            hasTasks = false;
        }

        return hasTasks;
    }

    // Use job parameters as defaults and let run-time params override.
    private List<ParameterValue> resolveParmsWithJobParms(List<ParameterValue> runTimeParams, Job job)
    {
        // The result is built from the job's definitions, so it keeps their order and defaults.
        List<ParameterValue> jobParams = convertJobParametersToParameterValues(job.getParameters());

        // Lookup by Name, keys are unique
        for (ParameterValue jobP : jobParams)
        {
            // Runtime values override by name. Example: definitions a=1, b=2 and runtime values
            // b=5, c=9 give a=1, b=5; c is dropped because the job does not define it.
            for (ParameterValue runTimeP : runTimeParams)
            {
                if (jobP.getName().equals(runTimeP.getName()))
                {
                    jobP.setValue(runTimeP.getValue());

                    break;
                }
            }
        }
        // A job with no parameter definitions makes convertJobParametersToParameterValues return
        // null, which the loop above cannot iterate.
        return jobParams;
    }

    /**
     * One value per definition, holding its default and type; null definitions give null, an empty
     * list gives an empty list.
     */
    private List<ParameterValue> convertJobParametersToParameterValues(List<JobParameter> jobParameters)
    {
        List<ParameterValue> ret = null;

        if (jobParameters != null)
        {
            ret = new ArrayList<ParameterValue>();

            for (JobParameter p : jobParameters)
            {
                ret.add(new ParameterValue(p.getName(), p.getDefaultValue(), p.getType()));
            }
        }

        return ret;
    }

    /**
     * Set through setJobExecutionServerService; used only for the separate-transaction update in
     * executeWorkspaceJob.
     */
    private JobExecutionServerService jobExecutionServerService;

    /**
     * Runs in the caller's thread. When reached through a Spring proxy, REQUIRES_NEW suspends any
     * current transaction and commits this update on its own, so it stays even if the caller's
     * transaction later rolls back.
     */
    @Override
    @Transactional(propagation = Propagation.REQUIRES_NEW)
    public JobSubmission updateJobSubmissionAsync(JobSubmission jobSubmission) throws ObjectNotFoundException
    {
        // Put in seperate transaction
        return updateJobSubmission(jobSubmission);
    }

}
