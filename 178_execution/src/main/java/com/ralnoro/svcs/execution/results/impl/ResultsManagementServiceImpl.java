/*
 * Keeps result packages in memory per submission, works out each submission's input and output
 * files, data sets and catalogs by parsing the .sca file named in its package, and builds, saves
 * and loads job manifests from those results. Packages arrive through setResultPackage. getInputs,
 * getOutputs and the per-job methods call parseScaFile, which fills the submissionInputs and
 * submissionOutputs maps whenever either map lacks the submission's identifier, then serves those
 * maps. createManifest combines task submissions, log and listing files, the cached inputs and
 * outputs, synchronization versions and submitted parameter values into a Manifest and writes it
 * as XML into the workspace. onEvent empties the three shared maps for a session's submissions
 * when that session is released, then deletes the submissions.
 */
package com.ralnoro.svcs.execution.results.impl;

import static com.ralnoro.svcs.resource.server.URIUtility.workspaceURI;

import com.ralnoro.svcs.common.client.ObjectNotFoundException;
import com.ralnoro.svcs.content.synchronization.client.SynchronizationEntry;
import com.ralnoro.svcs.content.synchronization.client.SynchronizationService;
import com.ralnoro.svcs.content.synchronization.client.TypedVersionSpecification;
import com.ralnoro.svcs.content.workspace.client.Workspace;
import com.ralnoro.svcs.content.workspace.client.WorkspaceContainer;
import com.ralnoro.svcs.content.workspace.client.WorkspaceFile;
import com.ralnoro.svcs.content.workspace.client.WorkspaceFileViewerService;
import com.ralnoro.svcs.content.workspace.client.WorkspaceService;
import com.ralnoro.svcs.content.workspace.client.exception.WorkspaceItemExistsException;
import com.ralnoro.svcs.content.workspace.client.exception.WorkspaceItemNotFoundException;
import com.ralnoro.svcs.content.workspace.server.WorkspaceFileService;
import com.ralnoro.svcs.content.workspace.server.WorkspaceLifecycleService;
import com.ralnoro.svcs.event.server.Event;
import com.ralnoro.svcs.event.server.EventListener;
import com.ralnoro.svcs.event.server.EventSender;
import com.ralnoro.svcs.execution.client.InvalidSasSessionException;
import com.ralnoro.svcs.execution.client.Submission;
import com.ralnoro.svcs.execution.client.SubmissionDescriptor;
import com.ralnoro.svcs.execution.client.SubmissionService;
import com.ralnoro.svcs.execution.client.event.ExecuteSessionEvent;
import com.ralnoro.svcs.execution.library.client.LibraryDescriptor;
import com.ralnoro.svcs.execution.library.client.LibraryEntity;
import com.ralnoro.svcs.execution.library.client.LibraryLevelInfo;
import com.ralnoro.svcs.execution.library.client.LibraryService;
import com.ralnoro.svcs.execution.results.client.InteractiveResultFile;
import com.ralnoro.svcs.execution.results.client.ManifestFormatException;
import com.ralnoro.svcs.execution.results.client.ResultPackage;
import com.ralnoro.svcs.execution.results.client.ResultsManagementService;
import com.ralnoro.svcs.execution.session.client.ConnectionException;
import com.ralnoro.svcs.execution.session.client.Session;
import com.ralnoro.svcs.job.client.Job;
import com.ralnoro.svcs.job.client.JobExecutionService;
import com.ralnoro.svcs.job.client.JobParameter;
import com.ralnoro.svcs.job.client.JobSubmission;
import com.ralnoro.svcs.job.client.Manifest;
import com.ralnoro.svcs.job.client.ManifestFile;
import com.ralnoro.svcs.job.client.ManifestInput;
import com.ralnoro.svcs.job.client.ManifestOutput;
import com.ralnoro.svcs.job.client.ManifestTask;
import com.ralnoro.svcs.job.client.ParameterValue;
import com.ralnoro.svcs.resource.client.Resource;
import com.ralnoro.svcs.resource.client.ResourceService;
import com.ralnoro.svcs.resource.client.exception.ResourceNotFoundException;
import com.ralnoro.svcs.resource.server.URIUtility;
import com.ralnoro.svcs.security.authentication.client.ClientSecurityContext;
import com.ralnoro.svcs.security.authorization.client.exception.AccessDeniedException;
import com.ralnoro.svcs.security.user.client.UserResourceService;
import com.ralnoro.svcs.security.user.client.UserService;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;
import java.util.concurrent.ConcurrentHashMap;

import org.apache.commons.io.FilenameUtils;
import org.apache.commons.io.IOUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.Assert;

/**
 * Default implementation that stores results in memory.
 *
 */
public class ResultsManagementServiceImpl implements ResultsManagementService, EventListener {

    private static final String CLASS_NAME = ResultsManagementServiceImpl.class.getName();

    private static final Log logger = LogFactory.getLog(CLASS_NAME);

    /**
     * Collaborators are injected through the setters below and are not created here, so each must
     * be set before a method that uses it runs. parseScaFile alone needs the workspace, lifecycle,
     * viewer, synchronization, submission and library services, and getManifestForJobSubmission
     * also needs the job execution service.
     */
    private SubmissionService submissionService = null;
    private LibraryService libraryService;
    private ResourceService resourceService;
    private UserResourceService userResourceService = null;
    private UserService userService = null;
    private ManifestFileUtils manifestFileUtils = null;
    private WorkspaceFileViewerService workspaceFileViewerService;
    private WorkspaceFileService workspaceFileService;
    private WorkspaceService workspaceService;
    private WorkspaceLifecycleService workspaceLifecycleService = null;
    private SynchronizationService syncService;
    private EventSender eventSender;
    private JobExecutionService jobExecutionService;

    // In-memory caches keyed by submission identifier
    private final Map<String, ResultPackage> results = new ConcurrentHashMap<String, ResultPackage>();
    /**
     * Holds the input files, data sets and catalogs found by parseScaFile for a submission.
     * parseScaFile reparses only while this map or submissionOutputs lacks the identifier. Once
     * both hold it, the lists stay as parsed until onEvent removes them when the session is
     * released.
     */
    private final Map<String, List<InteractiveResultFile>> submissionInputs =
            new ConcurrentHashMap<String, List<InteractiveResultFile>>();
    /**
     * Output counterpart of submissionInputs, written in the same step and removed in the same
     * step, so an entry appears in both maps or in neither. A list may be empty when the .sca file
     * named no output that could be resolved.
     */
    private final Map<String, List<InteractiveResultFile>> submissionOutputs =
            new ConcurrentHashMap<String, List<InteractiveResultFile>>();

    /**
     * Returns null for an identifier never registered through setResultPackage or already evicted
     * by onEvent.
     */
    public ResultPackage getResultPackage(SubmissionDescriptor submissionDescriptor) {
        return results.get(submissionDescriptor.getIdentifier());
    }

    /**
     * @see ResultsManagementService
     */
    @Override
    public void setResultPackage(ResultPackage resultPackage) {
        // A package without a submission descriptor is dropped without notice. Registering a
        // package under an existing identifier replaces it in results, but the cached input and
        // output lists for that identifier stay. parseScaFile will therefore not reread the .sca
        // file for the new package until those lists are evicted.
        SubmissionDescriptor submission = resultPackage.getSubmissionDescriptor();
        if (submission != null) {
            results.put(submission.getIdentifier(), resultPackage);
        }
    }

    public void setUserResourceService(UserResourceService userResourceService) {
        this.userResourceService = userResourceService;
    }

    public void setResourceService(ResourceService resourceService) {
        this.resourceService = resourceService;
    }

    public void setUserService(UserService userService) {
        this.userService = userService;
    }

    public void setWorkspaceService(WorkspaceService workspaceService) {
        this.workspaceService = workspaceService;
    }

    public void setWorkspaceFileService(WorkspaceFileService workspaceFileService) {
        this.workspaceFileService = workspaceFileService;
    }

    public void setWorkspaceFileViewerService(WorkspaceFileViewerService workspaceFileViewerService) {
        this.workspaceFileViewerService = workspaceFileViewerService;
    }

    public void setWorkspaceLifecycleService(WorkspaceLifecycleService workspaceLifecycleService) {
        this.workspaceLifecycleService = workspaceLifecycleService;
    }

    public void setJobExecutionService(JobExecutionService jobExecutionService) {
        this.jobExecutionService = jobExecutionService;
    }

    public void setSubmissionService(SubmissionService submissionService) {
        this.submissionService = submissionService;
    }

    public void setLibraryService(LibraryService libraryService) {
        this.libraryService = libraryService;
    }

    public void setManifestFileUtils(ManifestFileUtils manifestFileUtils) {
        this.manifestFileUtils = manifestFileUtils;
    }
    
    public void setSynchronizationService(SynchronizationService syncService) {
        this.syncService = syncService;
    }
    
    public SubmissionService getSubmissionService() {
        return submissionService;
    }

    public EventSender getEventSender() {
        return eventSender;
    }

    public void setEventSender(EventSender eventSender) {
        this.eventSender = eventSender;
    }

    /**
     * Builds a Manifest for the job submission and writes its XML representation
     * as a .mnf file into the given workspace container.
     */
    @Transactional(readOnly = true, noRollbackFor = com.ralnoro.svcs.security.authorization.client.exception.AccessDeniedException.class)
    public Manifest createManifest(final WorkspaceContainer workspaceContainer, final String name, final JobSubmission jobSubmission,
            final Job job,
            final List<ParameterValue> submittedParameterValues,
            final List<SynchronizationEntry> syncEntries) throws WorkspaceItemNotFoundException {
        // Spring's Assert throws IllegalArgumentException when job is null, before any lookup or
        // file write happens.
        Assert.notNull(job, "Job required");

        Manifest manifest = new Manifest();
        // r is reused for every resource in this method. Each use assigns it before reading it, so
        // no earlier value leaks into a later entry.
        Resource r = null;
        manifest.setJobName(jobSubmission.getJobName());
        manifest.setJobPath(jobSubmission.getJobPath());
        manifest.setJobDescription(job.getDescription());

        // When the job resource cannot be found, a new Resource holding only the same URI is used
        // instead, so the manifest still names the job.
        try {
            r = resourceService.getResource(jobSubmission.getJobResourceUri());
        } catch (ResourceNotFoundException e) {
            // Job doesn't exist here, but something is better than nothing
            r = new Resource(jobSubmission.getJobResourceUri());
        }

        manifest.setJob(new ManifestFile(r));

        manifest.setJobSubmission(jobSubmission);

        // Every task, log, listing, output and input URI below is built from this workspace's
        // identifier through workspaceURI with the last flag true, so this lookup must yield a
        // workspace before any of them is formed.
        Workspace workspace = workspaceService.getWorkspaceByIdentifier(jobSubmission.getWorkspaceIdentifier());
        List<ManifestTask> manifestTasks = new ArrayList<ManifestTask>(0);
        List<String> jobTasks = job.getTasks();
        // Task submissions are matched to job tasks only by list position: the i-th submission is
        // taken to belong to the i-th task. The order returned by the submission service therefore
        // decides which status a task gets.
        List<Submission> taskSubmissions = submissionService.getSubmissionsByJobSubmission(jobSubmission.getIdentifier());
        String task = null;
        Submission taskSubmission = null;

        // Each job task ends in one of three ways. With no submission at its position, it is added
        // as not run. With a submission whose path equals the task, it is added as run, with its
        // status. With a submission whose path differs, nothing is added for it. E.g. tasks [a, b,
        // c] with submissions [a, x] give entries for a (run) and c (not run) only.
        for (int i = 0; i < jobTasks.size(); i++) {
            boolean taskRan = false;

            task = jobTasks.get(i);

            if (i < taskSubmissions.size()) {
                taskSubmission = taskSubmissions.get(i);
                if (taskSubmission.getPath().equals(task)) taskRan = true;
            } else {
                // No submission exists for this position, so the task is recorded with taskRan
                // false and without a return code, and the loop moves on without looking the
                // resource up.
                r = new Resource(workspaceURI(task, workspace.getIdentifier(), true));
                manifestTasks.add(new ManifestTask(r, taskRan));

                continue;
            }

            if (taskRan) {
                try {
                    // The looked-up resource is used when it exists. Otherwise a new Resource
                    // built from the same workspace URI is used, so a task file that has since
                    // been removed still appears in the manifest.
                    r = resourceService.getResource(workspaceURI(taskSubmission.getPath(), workspace.getIdentifier(), true));
                    
                } catch (ResourceNotFoundException e) {
                    r = new Resource(workspaceURI(taskSubmission.getPath(), workspace.getIdentifier(), true));
                }

                // Failed, canceled and still-running submissions are recorded with the error flag
                // set and an info text. Any other state, including a successful completion, is
                // recorded with the flag cleared and no text. The return code from getSasSYSCC is
                // kept in both cases.
                if (!taskSubmission.getState().equals(Submission.SubmissionState.COMPLETED_FAILED) &&
                    !taskSubmission.getState().equals(Submission.SubmissionState.COMPLETED_CANCELED) &&
                    !taskSubmission.getState().equals(Submission.SubmissionState.RUNNING)
                    ) {
                    manifestTasks.add(new ManifestTask(r, taskSubmission.getSasSYSCC(), taskRan, false, null));
                } else {
                    // The submission's own info text wins. The fixed message is used only when
                    // that text is null.
                    String info = (taskSubmission.getInfo() != null) ? taskSubmission.getInfo() : "Job failed or was canceled while this task was executing.";
                    manifestTasks.add(new ManifestTask(r, taskSubmission.getSasSYSCC(), taskRan, true, info));
                }
            }
        }
        manifest.setTasks(manifestTasks);

        // Outputs are listed in a fixed order: log, listing, manifest file, then the files each
        // task wrote as found by the .sca parse.
        List<ManifestOutput> outputs = new ArrayList<ManifestOutput>(0);
        ManifestFile.FileValidity fileValidity = null;

        try {
            // The log path joins the job's log folder with the job file's base name, e.g. log path
            // /out and job path /jobs/report.sas give /out/report.log. A missing log is still
            // added, marked DOESNOTEXIST, so the manifest's log entry and its first output are
            // present either way.
            r = resourceService.getResource(workspaceURI(job.getLogPath() + "/" + FilenameUtils.getBaseName(jobSubmission.getJobPath()) + ".log", workspace
                    .getIdentifier(), true));
            fileValidity = ManifestFile.FileValidity.VALID;
        } catch (ResourceNotFoundException e) {
            // Log wasn't successfully created - set a Resource object so JSON can be constructed
            r = new Resource(workspaceURI(job.getLogPath() + "/" + FilenameUtils.getBaseName(jobSubmission.getJobPath()) + ".log", workspace.getIdentifier(), true));
            fileValidity = ManifestFile.FileValidity.DOESNOTEXIST;
        }

        // Create manifest log object
        manifest.setLog(new ManifestFile(r, fileValidity));
        // Add manifest log object to outputs list
        outputs.add(new ManifestOutput(r, null, fileValidity));

        try {
            // Same derivation as the log but with the listing folder and .lst, e.g.
            // /out/report.lst for the example above. A missing listing is marked DOESNOTEXIST and
            // still added.
            r = resourceService.getResource(workspaceURI(job.getLstPath() + "/" + FilenameUtils.getBaseName(jobSubmission.getJobPath()) + ".lst", workspace
                    .getIdentifier(), true));
            fileValidity = ManifestFile.FileValidity.VALID;
        } catch (ResourceNotFoundException e) {
            // Lst wasn't successfully created - set a Resource object so JSON can be constructed
            r = new Resource(workspaceURI(job.getLstPath() + "/" + FilenameUtils.getBaseName(jobSubmission.getJobPath()) + ".lst", workspace.getIdentifier(), true));
            fileValidity = ManifestFile.FileValidity.DOESNOTEXIST;
        }

        // Create manifest lst object
        manifest.setLst(new ManifestFile(r, fileValidity));
        // Add manifest lst object to outputs list
        outputs.add(new ManifestOutput(r, null, fileValidity));

        // The manifest's own entry is built from the manifest folder and the job base name, e.g.
        // /mnf/report.mnf. It is marked VALID without any lookup, before the XML is written at the
        // end of this method.
        r = new Resource(workspaceURI(job.getManifestPath() + "/" + FilenameUtils.getBaseName(jobSubmission.getJobPath()) + ".mnf", workspace
                .getIdentifier(), true));
        fileValidity = ManifestFile.FileValidity.VALID;
        // Add manifest file object to outputs list
        outputs.add(new ManifestOutput(r, null, fileValidity));

        // This call reparses .sca files for task submissions not yet cached, so it may read
        // workspace files. It returns copies of the outputs keyed by task path.
        Map<String, List<InteractiveResultFile>> jobOutputs = this.getOutputsForJobBySubmission(jobSubmission, workspace);
        List<InteractiveResultFile> irfs = null;

        // The map is a HashMap, so the order in which the tasks' outputs follow the fixed entries
        // is not defined.
        for (String taskPath : jobOutputs.keySet()) {
            irfs = jobOutputs.get(taskPath);

            for (InteractiveResultFile irf : irfs) {
                // Only add physical files to manifest- don't allow datasets to be added, these will get deleted/updated with library element
                if (irf.getWorkspaceFile() != null) {
                    // As for tasks, a file that no longer resolves is still listed, through a new
                    // Resource built from its workspace path.
                    try {
                        r = resourceService.getResource(workspaceURI(irf.getWorkspaceFile().getPath(), workspace.getIdentifier(), true));
                        fileValidity = ManifestFile.FileValidity.VALID;
                    } catch (ResourceNotFoundException e) {
                        r = new Resource(workspaceURI(irf.getWorkspaceFile().getPath(), workspace.getIdentifier(), true));
                        fileValidity = ManifestFile.FileValidity.DOESNOTEXIST;
                    }
    
                    outputs.add(new ManifestOutput(r, taskPath));
                }
            }
        }

        manifest.setOutputs(outputs);

        List<ManifestInput> inputs = new ArrayList<ManifestInput>(0);
        ManifestInput manifestInput = null;
        // Inputs come from the same .sca parse as outputs. A task whose submission has no cached
        // inputs does not appear in this map at all.
        Map<String, List<InteractiveResultFile>> jobInputs = getInputsForJobBySubmission(jobSubmission, workspace);

        for (String taskPath : jobInputs.keySet()) {
            irfs = jobInputs.get(taskPath);

            for (InteractiveResultFile irf : irfs) {
                // Only add physical files to manifest- don't allow datasets to be added, these will get deleted/updated with library element
                if (irf.getWorkspaceFile() != null) {
                    try {
                        r = resourceService.getResource(workspaceURI(irf.getWorkspaceFile().getPath(), workspace.getIdentifier(), true));
                    } catch (ResourceNotFoundException e) {
                        r = new Resource(workspaceURI(irf.getWorkspaceFile().getPath(), workspace.getIdentifier(), true));
                    }
                    
                    // With synchronization entries given, each input is matched against them by
                    // exact workspace path, and the first match supplies the sync version. With no
                    // entries, or with no match, the input is added without a version.
                    if(null != syncEntries) {
                        // If this file was synchronized, include its sync version
                        SynchronizationEntry se = null;
                        boolean fileFound = false;
                        for (Iterator<SynchronizationEntry> it = syncEntries.iterator(); it.hasNext();) {
                            se = it.next();
                            if (se.getPath().equals(irf.getWorkspaceFile().getPath())) {
                                manifestInput = new ManifestInput(r, taskPath);
                                // An entry whose file info is null still gives the input a sync
                                // version, set to the empty string.
                                String version = "";
                                if(se.getSynchronizationFileInfo() != null) {
                                    version = se.getSynchronizationFileInfo().getVersion();
                                }
                                manifestInput.setSyncVersion(version);
                                inputs.add(manifestInput);
                                fileFound = true;
                                break;
                            }
                        }
                        // Reached when no entry's path matched, so every input file is added
                        // exactly once whether or not it was synchronized.
                        if( ! fileFound ) {
                            inputs.add(new ManifestInput(r, taskPath));
                        }
                    } else {
                        // Add file without the version
                        inputs.add(new ManifestInput(r, taskPath));
                    }
                }
            }
        }

        manifest.setInputs(inputs);

        manifest.setOutputFileSpec(job.getOutputFileSpec());

        // need to keep track of the parameter-values for the job
        // they will be added to the manifest, and will be useful to the job submission

        List<JobParameter> jobParms = null;
        // Parameters are recorded only when the job declares some and values were submitted.
        // Otherwise the manifest's parameters are left unset.
        if (job.getParameters() != null && submittedParameterValues != null) {
            // The new list holds the job's own JobParameter objects, so the default values set
            // below also change the parameters of the job passed in.
            jobParms = new ArrayList<JobParameter>(job.getParameters());
            for (JobParameter jobParm : jobParms) {
                for (ParameterValue submittedParmValue : submittedParameterValues) {
                    // Names match ignoring case, and only the first submitted value with a
                    // matching name is applied, e.g. a job parameter Region takes the value
                    // submitted as REGION.
                    if (jobParm.getName().equalsIgnoreCase(submittedParmValue.getName())) {
                        
                        // FILE and FOLDER parameters are rewritten only when their default value's
                        // class is TypedVersionSpecification or one of its supertypes. Otherwise
                        // their default stays as the job declared it, because the break below
                        // skips the plain assignment.
                        if (jobParm.getType() == JobParameter.ParameterType.FOLDER ||
                            jobParm.getType() == JobParameter.ParameterType.FILE) {
                            
                            // If the default value exists, take the path from the submitted parm value.
                            // If the default value does not exist, do not set it.
                            if (jobParm.getDefaultValue() != null &&
                                jobParm.getDefaultValue().getClass().isAssignableFrom(
                                        TypedVersionSpecification.class)) {
                                // A submitted value that is not a TypedVersionSpecification yields
                                // no path, so the default becomes the empty string.
                                TypedVersionSpecification ts = (submittedParmValue.getValue() instanceof TypedVersionSpecification) 
                                        ? (TypedVersionSpecification)submittedParmValue.getValue() 
                                        : null;
                                String path = (ts != null) ? ts.getPath() : null;
                                // E.g. a submitted path &.sessions/proj/in.csv is stored as
                                // /proj/in.csv, while /proj/in.csv is stored unchanged.
                                if (path != null) {
                                    // A path beginning with "&.sessions" has that prefix
                                    // removed.
                                    jobParm.setDefaultValue((path.startsWith("&.sessions")) ? path.substring("&.sessions".length()) : path);
                                } else {
                                    jobParm.setDefaultValue("");
                                }
                            }
                            // This break ends the search for this parameter, so FILE and FOLDER
                            // parameters never reach the plain assignment below.
                            break;
                        }
                        
                        // Every other parameter type takes the submitted value object as its
                        // default, whatever its class.
                        jobParm.setDefaultValue(submittedParmValue.getValue());
                        break;
                    }
                }
            }
        }

        if (jobParms != null) {
            manifest.setParameters(jobParms);
        }
        
        manifest.setManifestType(Manifest.ManifestType.WORKSPACE);
        // The job path is passed to the XML conversion along with the manifest. The finally block
        // closes the stream whether the write succeeds or fails.
        InputStream xmlDoc = manifestFileUtils.convertManifestToXml(manifest, jobSubmission.getJobPath());
        // The file name gets .mnf appended unless it already ends with it, e.g. run1 becomes
        // run1.mnf. Write failures, including a file that already exists, are only logged, so the
        // manifest is returned even when nothing was written.
        try {
            // write out the xmlDoc as the manifest file
            workspaceFileService.createFile(workspaceContainer, (name.endsWith(".mnf")) ? name : name + ".mnf", xmlDoc);
        } catch (IOException e) {
            logger.error("IO error attempting to create job manifest: " + name + " in: " + workspaceContainer.getPath(), e);
        } catch (WorkspaceItemExistsException e) {
            logger.error("Error writing out manifest, file already exist at the specified location", e);
        } finally {
            IOUtils.closeQuietly(xmlDoc);
        }

        return manifest;
    }

    /**
     * Converts manifest to XML and replaces the contents of manifestFile with it, then returns the
     * same manifest object. I/O errors and a missing file are logged, not thrown, so the caller
     * cannot tell from the result whether the save succeeded.
     */
    public Manifest saveManifest(final Manifest manifest, final WorkspaceFile manifestFile) {

        Manifest manifestToSave = new Manifest(manifest);
        
        manifestToSave.setManifestType(manifest.getManifestType());
        
        InputStream xmlDoc = manifestFileUtils.convertManifestToXml(manifest, manifest.getJobPath());

        try {
            workspaceFileService.setContents(manifestFile, xmlDoc);
        } catch (IOException e) {
            logger.error("IO error attempting to save job manifest: " + manifestFile, e);
        } catch (WorkspaceItemNotFoundException e) {
            logger.error("Error updating job manifest: " + manifestFile, e);
        } finally {
            IOUtils.closeQuietly(xmlDoc);
        }

        return manifest;
    }

    public Manifest getManifestByResourceUri(final String resourceUri) throws ObjectNotFoundException, ManifestFormatException {
        Assert.notNull(resourceUri, "Manifest resourceUri required");
        // Only the last name segment of the URI is checked, and it must end in .mnf. E.g.
        // report.mnf passes, while report.xml raises IllegalArgumentException before any lookup.
        Assert.isTrue(com.ralnoro.svcs.resource.server.URIUtility.getName(resourceUri).endsWith(".mnf"), "WorkspaceFile must have extension .mnf");

        try {
            // A missing resource surfaces as ObjectNotFoundException. A ManifestFormatException
            // from reading the manifest passes through to the caller.
            return manifestFileUtils.getManifestFromResourceUri(resourceUri);
        } catch (ResourceNotFoundException e) {
            // manifest does not exist now  or perhaps was removed
            throw new ObjectNotFoundException("Manifest could not be found " + resourceUri);
        }
    }
    
    public Manifest getManifestForJobSubmission(final JobSubmission jobSubmission) throws ObjectNotFoundException, ManifestFormatException {
        Assert.notNull(jobSubmission, "JobSubmission is required");
        // Both checks raise IllegalArgumentException, before any security or manifest lookup.
        Assert.notNull(jobSubmission.getJobOwner(), "Job owner could not be determined. Could not get manifest.");
        
        // The caller's identity comes from ClientSecurityContext and is compared with the
        // submission's run-as user for workspace manifests.
        String currentUser = ClientSecurityContext.getCurrentUserId();

        // If the manifest is in the workspace, the manifest
        // can be read only by the runAsUser.
        if (URIUtility.getScheme(jobSubmission.getManifestResourceUri()).equals("work://")) {
            final String runAsUser = jobSubmission.getRunAsUser();
            
            Assert.isTrue((runAsUser.equals(currentUser)), "Only the run as user of the job submission is allowed to view this manifest."); 
        }
        
        Manifest m = null;
        // An unversioned published manifest is only returned for the latest published submission of the job
        if ((URIUtility.getVersion(jobSubmission.getManifestResourceUri()) == null) &&
                URIUtility.getScheme(jobSubmission.getManifestResourceUri()).equals("sdd://")) {
            // The last element of the published list is taken as the latest publication. For any
            // earlier submission m stays null, so null is returned rather than an exception.
            List<JobSubmission> js = jobExecutionService.getPublishedJobSubmissionsByJob(jobSubmission.getJobIdentifier());
            if (jobSubmission.getIdentifier().equals(js.get(js.size() - 1).getIdentifier())) {
                    m = this.getManifestByResourceUri(jobSubmission.getManifestResourceUri());
            }
        } else {
            m = this.getManifestByResourceUri(jobSubmission.getManifestResourceUri());
        }            
        
        return m;
    }

    /**
     * Parses the .sca file of the submission's registered package if its inputs are not cached
     * yet, then returns the cached inputs. Returns null when no package is registered for the
     * identifier, or when the .sca file was not found, since in both cases nothing is cached.
     */
    public List<InteractiveResultFile> getInputs(final SubmissionDescriptor submissionDescriptor) throws WorkspaceItemNotFoundException {

        // The current user's workspace is where the .sca file and every file it references are
        // resolved.
        Workspace workspace = userResourceService.getUserWorkspace(userService.getCurrentUser());

        // get the .sca file
        try {
            parseScaFile(workspace, results.get(submissionDescriptor.getIdentifier())); // update caches
        } catch (IOException e) {
            // this is not a failure
            logger.error("Error parsing sca file in workspace", e);
        }
        return submissionInputs.get(submissionDescriptor.getIdentifier());
    }

    /**
     * Same flow as getInputs, but returns the cached output list for the submission, or null when
     * nothing is cached.
     */
    public List<InteractiveResultFile> getOutputs(final SubmissionDescriptor submissionDescriptor) throws WorkspaceItemNotFoundException {
        Workspace workspace = userResourceService.getUserWorkspace(userService.getCurrentUser());

        // get the .sca file
        try {
            parseScaFile(workspace, results.get(submissionDescriptor.getIdentifier())); // update caches
        } catch (IOException e) {
            // this is not a failure
            logger.error("Error parsing sca file", e);
        }
        return submissionOutputs.get(submissionDescriptor.getIdentifier());
    }

    /**
     * Builds a map from each task submission's path to a new copy of its cached outputs, parsing
     * .sca files as needed. createManifest calls it with the job's workspace.
     */
    @Transactional(readOnly = true, noRollbackFor = com.ralnoro.svcs.security.authorization.client.exception.AccessDeniedException.class)
    public Map<String, List<InteractiveResultFile>> getOutputsForJobBySubmission(JobSubmission jobSubmission, final Workspace workspace
            ) {
        logger.debug("Parsing sca file to determine outputs, time=" + new Date());
        Map<String, List<InteractiveResultFile>> ret = new HashMap<String, List<InteractiveResultFile>>();

        List<Submission> taskSubmissions = submissionService.getSubmissionsByJobSubmission(jobSubmission.getIdentifier());
        List<InteractiveResultFile> outputs = null;

        for (Submission taskSubmission : taskSubmissions) {
            try {
                // Any exception while parsing one task's .sca file is logged and the loop
                // continues, so one failing task does not hide the outputs of the others.
                parseScaFile(workspace, results.get(taskSubmission.getIdentifier())); // update caches
            } catch (Exception e) {
                logger.error("Error parsing sca file", e);
            }

            // A new list per task means changes made through the returned map do not reach the
            // cached list.
            outputs = new ArrayList<InteractiveResultFile>(0);

            List<InteractiveResultFile> irfs = submissionOutputs.get(taskSubmission.getIdentifier());

            if (irfs != null) {
                outputs.addAll(irfs);

                // Tasks without cached outputs are left out. When two submissions share a path,
                // the later one's outputs replace the earlier one's under that key.
                ret.put(taskSubmission.getPath(), outputs);
            }
        }
        logger.debug("Done parsing sca, time=" + new Date());

        return ret;
    }

    /**
     * Mirrors getOutputsForJobBySubmission for inputs, with the same per-task error logging,
     * copying and keying by task path.
     */
    @Transactional(readOnly = true, noRollbackFor = com.ralnoro.svcs.security.authorization.client.exception.AccessDeniedException.class)
    public Map<String, List<InteractiveResultFile>> getInputsForJobBySubmission(JobSubmission jobSubmission, Workspace workspace) {
        Map<String, List<InteractiveResultFile>> ret = new HashMap<String, List<InteractiveResultFile>>();

        List<Submission> taskSubmissions = submissionService.getSubmissionsByJobSubmission(jobSubmission.getIdentifier());
        List<InteractiveResultFile> inputs = null;

        for (Submission taskSubmission : taskSubmissions) {
            try {
                parseScaFile(workspace, results.get(taskSubmission.getIdentifier())); // update caches
            } catch (Exception e) {
                logger.error("Error parsing sca file", e);
            }

            inputs = new ArrayList<InteractiveResultFile>(0);

            List<InteractiveResultFile> irfs = submissionInputs.get(taskSubmission.getIdentifier());

            if (irfs != null) {
                inputs.addAll(irfs);

                ret.put(taskSubmission.getPath(), inputs);
            }
        }

        return ret;
    }

    /**
     * Returns the size of the first library member whose name matches memberName ignoring case, or
     * 0 when there is no match. An invalid session or a connection failure is logged and also
     * gives 0.
     */
    private int getSASLibraryEntitySize(LibraryDescriptor libDescriptor, String memberName) {
        int size = 0;
        List<LibraryEntity> libEntities;
        try {
            libEntities = libraryService.getLibraryContents(libDescriptor);

            for (LibraryEntity libEntity : libEntities) {
                if (libEntity.getName().equalsIgnoreCase(memberName)) {
                    size = libEntity.getFileSize();
                    break;
                }
            }
        } catch (InvalidSasSessionException e) {
            logger.error("Error getting metadata for work library entity: " + e);
        } catch (ConnectionException e) {
            logger.error("Error getting metadata for work library entity" + e);
        }

        return size;
    }

    /**
     * Parses SAS code generated log (.sca) information and updates the caches of result-files mapped by to submission identifier
     * @param workspace - is the current users current workspace for access files, cannot be null
     * @param resultPackage - If null, caches are not updated
     * @throws IOException - if the sca file cannot be accessed 
     */
    private void parseScaFile(Workspace workspace, ResultPackage resultPackage) throws WorkspaceItemNotFoundException, IOException {

    	// With no registered package there is nothing to parse, and the caches are left as they
    	// are.
    	if( null == resultPackage ) return;
    	
        // Parsing runs only while the inputs or the outputs cache lacks this submission. Once both
        // hold it, the .sca file is not read again.
        if( ((submissionInputs.get(resultPackage.getSubmissionDescriptor().getIdentifier()) == null) ||
            (submissionOutputs.get(resultPackage.getSubmissionDescriptor().getIdentifier()) == null))) {
            
            // take the portion of the path starting just before ".sessions"
            String scaFilePath = resultPackage.getScaFile();
            // Keeps the path from the character before .sessions onward, e.g.
            // /root/u1/.sessions/abc/run.sca becomes /.sessions/abc/run.sca, which is then looked
            // up within the workspace.
            String scaFileName = scaFilePath.substring(scaFilePath.indexOf(".sessions")-1);
            
            // When the file is absent, nothing is cached, so a later call tries again. The else
            // branch decides whether that is logged.
            if (workspaceService.existsByPath(workspace, scaFileName)) {
                logger.debug("Parsing sca file in workspace: " + scaFileName);

                // Filled during the pass with files and, in the second phase, with data sets and
                // catalogs. Both are stored in the caches at the end even when empty.
                List<InteractiveResultFile> scaOutputFiles = new ArrayList<InteractiveResultFile>();
                List<InteractiveResultFile> scaInputFiles = new ArrayList<InteractiveResultFile>();
                
                // Created on the first matching line. Null means that kind of reference never
                // appeared, and the second phase checks for null before use.
                List<String> scaLibnames = null;
                List<String> scaOutputDatasetRefs = null;
                List<String> scaInputDatasetRefs = null;
                List<String> scaOutputCatalogRefs = null;
                List<String> scaInputCatalogRefs = null;
                
                Map<String, String> multiLibRefs = null;
                Map<String, String> libnames = null;
                WorkspaceFile scaWorkspaceFile = (WorkspaceFile) workspaceService.getByPath(workspace, scaFileName);
                String line = null;
                String outFile = null;
                String inFile = null;
                // Absolute root of the workspaces. Libraries whose path starts with it are
                // resolved as workspace files, others only through the library service.
                String workspaceRoot = workspaceLifecycleService.getWorkspaceRootPath();

                // Reads every line from the first to the line count and splits them on newlines.
                // StringTokenizer skips empty tokens, so blank lines never reach the checks below.
                StringTokenizer scaLines = new StringTokenizer(workspaceFileViewerService.getLines(scaWorkspaceFile, 1, workspaceFileViewerService.getLineCount(scaWorkspaceFile)), "\n");

                // process every line of the sca file
                while (scaLines.hasMoreTokens()) {
                    // Only lines where JOBSPLIT appears after the first character are examined.
                    // The keyword branches are tried in order and the first hit wins, so a line
                    // holding FILE OUTPUT is handled as a file even if it also names a data set.
                    line = scaLines.nextToken();

                    // JOBSPLIT
                    if (line.indexOf("JOBSPLIT") > 0) {

                        // JOBSPLIT: FILE OUTPUT '/BI_refactor.lst' ;

                        if (line.indexOf("FILE OUTPUT") > 0 || line.indexOf("FILE UPDATE") > 0) {

                            // Takes the text between the keyword and the last two characters,
                            // trimmed. Each line must therefore end with two characters to drop,
                            // such as the space and semicolon in the example above.
                            outFile = line.indexOf("FILE OUTPUT") > 0 ? line.substring(line.indexOf("FILE OUTPUT") + "FILE OUTPUT".length(),
                                    line.length() - 2).trim() : line.substring(line.indexOf("FILE UPDATE") +
                                    "FILE UPDATE".length(),
                                    line.length() - 2).trim();

                            // clean up paths that include multiple '/'
                            if (outFile.indexOf("//") > 0) {
                                // Collapses doubled slashes, e.g. /a//b.sas becomes /a/b.sas. A
                                // doubled slash found only at the very start is left, since the
                                // check looks past the first character.
                                outFile = outFile.replaceAll("//", "/");
                            }

                            // clean up paths that include HASH filenames
                            if ((FilenameUtils.getExtension(outFile).isEmpty() && FilenameUtils.getBaseName(outFile).indexOf("#") > -1) ||
                                    FilenameUtils.getExtension(outFile).equals("MRK") ||
                                    FilenameUtils.getBaseName(outFile).equals(FilenameUtils.getBaseName(scaFileName))) {
                            	
                                // Skipped here: names with no extension whose base name contains
                                // #, MRK files, and any file sharing the .sca file's base name,
                                // e.g. run.log next to run.sca.
                                continue;
                            }

                            WorkspaceFile workspaceFile = null;
                            // sync flag of the file
                            try {
                                // The path is resolved as absolute within the workspace and paired
                                // with its synchronization entry. An updated file counts as both
                                // an output and an input. A missing or forbidden file is logged
                                // and left out of both lists.
                                workspaceFile = (WorkspaceFile) workspaceLifecycleService.getByAbsolutePath(workspace, outFile);
                                SynchronizationEntry syncEntry = syncService.getSynchronizationEntry(workspace, workspaceFile.getPath());
                                scaOutputFiles.add(new InteractiveResultFile(workspaceFile, syncEntry));
                                if (line.indexOf("FILE UPDATE") > 0) {
                                    scaInputFiles.add(new InteractiveResultFile(workspaceFile, syncEntry));
                                }

                            } catch (WorkspaceItemNotFoundException e) {
                                // this is not a failure but indicates something screwy with the application of the sca file
                                logger.error("Output file not found: " + outFile);
                            } catch (AccessDeniedException ade) {
                                // this is not a failure but indicates something screwy with the application of the sca file
                                logger.error("Error accessing file referenced in sca file. Access denied to file " + outFile);
                            }

                        } else if (line.indexOf("FILE INPUT") > 0) {

                            // JOBSPLIT: FILE INPUT '/Make%20Website%20Part1.sas' ;

                            inFile = line.substring(line.indexOf("FILE INPUT") + "FILE INPUT".length(), line.length() - 2).trim();

                            // clean up paths that include multiple '/'
                            if (inFile.indexOf("//") > 0) {
                                // Input paths get the same slash clean-up as output paths.
                                inFile = inFile.replaceAll("//", "/");
                            }

                            // clean up paths that include HASH filenames
                            if ((FilenameUtils.getExtension(inFile).isEmpty() && FilenameUtils.getBaseName(inFile).indexOf("#") > -1) ||
                                    FilenameUtils.getExtension(inFile).equals("ttf") ||
                            FilenameUtils.getBaseName(inFile).equals(FilenameUtils.getBaseName(scaFileName))) {
                                // Inputs skip the same hashed names and files sharing the .sca
                                // base name, and they skip ttf files where outputs skip MRK files.
                                continue;
                            }

                            WorkspaceFile workspaceFile = null;
                            // sync flag of the file
                            SynchronizationEntry syncEntry = null;
                            try {
                                // Resolved and paired with its synchronization entry like an
                                // output. A lookup failure is logged and the file is left out.
                                workspaceFile = (WorkspaceFile) workspaceLifecycleService.getByAbsolutePath(workspace, inFile);
                                syncEntry = syncService.getSynchronizationEntry(workspace, workspaceFile.getPath());
                                scaInputFiles.add(new InteractiveResultFile(workspaceFile, syncEntry));
                            } catch (WorkspaceItemNotFoundException e) {
                                // this is not a failure but indicates something screwy with the application of the sca file
                                logger.error("Input file not found: " + inFile);
                            } catch (AccessDeniedException ade) {
                                // this is not a failure but indicates something screwy with the application of the sca file
                                logger.error("Error accessing file referenced in sca file.  Access denied to file " + inFile);
                            }

                        }

                        // JOBSPLIT: DATASET OUTPUT YYANOVA.GRAPHS UTILITY ... factor out UTILITY - DATA

                        else if (line.indexOf("DATASET OUTPUT") > 0 || line.indexOf("DATASET UPDATE") > 0) {
                            // Data set references are only collected in this pass, because turning
                            // them into entries needs the libref paths from LIBNAME lines gathered
                            // in the same pass.
                            if (scaOutputDatasetRefs == null) {
                                scaOutputDatasetRefs = new ArrayList<String>();
                            }

                            // handle all the permutations of datasets here!
                            String datasetReference = line.indexOf("DATASET OUTPUT") > 0 ? line.substring(line.indexOf("DATASET OUTPUT") +
                                    "DATASET OUTPUT".length(),
                                    line.length() - 2).trim() : line.substring(line.indexOf("DATASET UPDATE") +
                                    "DATASET UPDATE".length(),
                                    line.length() - 2).trim();
                            // drop the leading token
                            datasetReference = datasetReference.substring(datasetReference.indexOf(" ")).trim();
                            String libnameDatasetname = null;
                            // The reference after the keyword has its first token dropped. Then a
                            // trailing UTILITY or DATA plus one space is cut, e.g. X MYLIB.SALES
                            // DATA gives MYLIB.SALES. A reference ending in neither is ignored.
                            if (datasetReference.endsWith("UTILITY")) {
                                libnameDatasetname = datasetReference.substring(0, datasetReference.length() - ("UTILITY".length() + 1));
                            } else if (datasetReference.endsWith("DATA")) {
                                libnameDatasetname = datasetReference.substring(0, datasetReference.length() - ("DATA".length() + 1));
                            }

                            // Quoted references are ignored, and each libname.dataset is kept
                            // once. An updated data set is also added to the inputs list.
                            if (libnameDatasetname != null && libnameDatasetname.indexOf("'") < 0 &&
                                    !scaOutputDatasetRefs.contains(libnameDatasetname)) {
                                scaOutputDatasetRefs.add(libnameDatasetname);

                                if (line.indexOf("DATASET UPDATE") > 0) {
                                    if (scaInputDatasetRefs == null) {
                                        scaInputDatasetRefs = new ArrayList<String>();
                                    }

                                    scaInputDatasetRefs.add(libnameDatasetname);
                                }
                            }
                        } else if (line.indexOf("DATASET INPUT") > 0) {
                            if (scaInputDatasetRefs == null) {
                                scaInputDatasetRefs = new ArrayList<String>();
                            }

                            // handle all the permutations of datasets here!
                            String datasetReference = line.substring(line.indexOf("DATASET INPUT") + "DATASET INPUT".length(), line.length() -
                                    2).trim();
                            // drop the leading token
                            datasetReference = datasetReference.substring(datasetReference.indexOf(" ")).trim();
                            String libnameDatasetname = null;
                            // Same extraction as for outputs, e.g. X MYLIB.SALES UTILITY gives
                            // MYLIB.SALES. Input references are not checked for quotes, and each
                            // is kept once.
                            if (datasetReference.endsWith("UTILITY")) {
                                libnameDatasetname = datasetReference.substring(0, datasetReference.length() - ("UTILITY".length() + 1));
                            } else if (datasetReference.endsWith("DATA")) {
                                libnameDatasetname = datasetReference.substring(0, datasetReference.length() - ("DATA".length() + 1));
                            }

                            if (libnameDatasetname != null && !scaInputDatasetRefs.contains(libnameDatasetname)) {
                                scaInputDatasetRefs.add(libnameDatasetname);
                            }
                        }
                        // JOBSPLIT: LIBNAME #LN00493 '/data/sessions/4602A123B9B_002956 ';
                        else if (line.indexOf("JOBSPLIT: LIBNAME") > 0) {
                            // Librefs and their paths, used after the pass to place data sets and
                            // catalogs.
                            if (scaLibnames == null) {
                                scaLibnames = new ArrayList<String>();
                            }
                            if (libnames == null) {
                                libnames = new HashMap<String, String>();
                            }

                            // E.g. a line ending JOBSPLIT: LIBNAME MYLIB '/ws/u/data' ; yields
                            // libref MYLIB and, from between the outer quotes, path /ws/u/data.
                            String libnameLine = line.substring(line.indexOf("JOBSPLIT: LIBNAME") + "JOBSPLIT: LIBNAME".length(), line.length() -
                                    2).trim();
                            String libname = libnameLine.substring(0, libnameLine.indexOf(" ")).trim();

                            String libnamePath = null;
                            // Double quotes are checked before single quotes. With neither, the
                            // path stays null, and the second phase makes no data set entries for
                            // such a libref.
                            if (libnameLine.indexOf("\"") > 0) {
                                libnamePath = libnameLine.substring(libnameLine.indexOf("\"") + 1, libnameLine.lastIndexOf("\""));
                            } else if (libnameLine.indexOf("'") > 0) {
                                libnamePath = libnameLine.substring(libnameLine.indexOf("'") + 1, libnameLine.lastIndexOf("'"));
                            }
                            // The first definition of a libref wins, and later LIBNAME lines for
                            // it are ignored.
                            if (libname != null && !libnames.containsKey(libname)) {
                                libnames.put(libname, libnamePath);
                                scaLibnames.add(libnamePath);
                            }

                        }
                        // JOBSPLIT: CONCATMEM (#LN00023)
                        else if (line.indexOf("JOBSPLIT: CONCATMEM") > 0) {

                            // Maps a temporary libref to the rest of its line, e.g. JOBSPLIT:
                            // CONCATMEM #T1 MYLIB ; maps #T1 to MYLIB. A repeated key keeps its
                            // last value. The map is used to rename # output librefs after the
                            // pass.
                            if (multiLibRefs == null) {
                                multiLibRefs = new HashMap<String, String>();
                            }

                            String concatLine = line.substring(
                                    line.indexOf("JOBSPLIT: CONCATMEM") + "JOBSPLIT: CONCATMEM".length(), line.length() - 2).trim();
                            String tempLibRef = concatLine.substring(0, concatLine.indexOf(" ")).trim();
                            String multiLibRef = concatLine.substring(concatLine.indexOf(" "), concatLine.length()).trim();

                            multiLibRefs.put(tempLibRef, multiLibRef);
                        }
                        // JOBSPLIT: CATALOG INPUT WORK.FORMATS.? ;
                        else if (line.indexOf("CATALOG INPUT") > 0) {
                            // The whole catalog reference is kept as text, e.g. WORK.FORMATS.?,
                            // once per distinct value.
                            String catalog = line.substring(line.indexOf("CATALOG INPUT") + "CATALOG INPUT".length(), line.length() - 2).trim();

                            if (scaInputCatalogRefs == null) {
                                scaInputCatalogRefs = new ArrayList<String>();
                            }

                            if (!scaInputCatalogRefs.contains(catalog)) {
                                scaInputCatalogRefs.add(catalog);
                            }

                        }
                        // JOBSPLIT: CATALOG OUTPUT WORK.FORMATS.CATALOG ;
                        else if (line.indexOf("CATALOG OUTPUT") > 0 || line.indexOf("CATALOG UPDATE") > 0) {
                            // catalog name is second value in output line
                            String catalog = line.indexOf("CATALOG OUTPUT") > 0 ? line.substring(line.indexOf("CATALOG OUTPUT") + "CATALOG OUTPUT".length(), line.length() - 2).trim() : line.substring(line.indexOf("CATALOG UPDATE") + "CATALOG UPDATE".length(), line.length() - 2).trim();

                            // Outputs and updates are recorded once each, and an update is also
                            // recorded as an input.
                            if (scaOutputCatalogRefs == null) {
                                scaOutputCatalogRefs = new ArrayList<String>();
                            }

                            if (!scaOutputCatalogRefs.contains(catalog)) {
                                scaOutputCatalogRefs.add(catalog);
                            }

                            // output could also be an input
                            if (line.indexOf("CATALOG UPDATE") > 0) {
                                if (scaInputCatalogRefs == null) {
                                    scaInputCatalogRefs = new ArrayList<String>();
                                }

                                if (!scaInputCatalogRefs.contains(catalog)) {
                                    scaInputCatalogRefs.add(catalog);
                                }
                            }
                        }
                    }

                }
                // Second phase: for each libref, the collected data set and catalog references
                // that belong to it become InteractiveResultFile entries. References whose libref
                // never had a LIBNAME line produce nothing.
                if (libnames != null) {

                    for (String libref : libnames.keySet()) {
                        String libnamePath = libnames.get(libref);
                        // check if output reference is in this libref
                        if (scaOutputDatasetRefs != null) {
                            for (String dataset : scaOutputDatasetRefs) {
                                // The libref is the text before the first dot, e.g. MYLIB from
                                // MYLIB.SALES, compared case-sensitively with the LIBNAME key.
                                String datasetLibref = dataset.substring(0, dataset.indexOf("."));
                                // Librefs with no path or with a path starting with ( produce no
                                // data set entries.
                                if (libref.equals(datasetLibref) && libnamePath != null && !libnamePath.startsWith("(")) {
                                    LibraryEntity outputLibraryEntity = new LibraryEntity();

                                    // The descriptor carries one level holding the libref path,
                                    // and the session of this package's submission, fetched again
                                    // for each data set.
                                    LibraryDescriptor outputLibraryDescriptor = new LibraryDescriptor();
                                    outputLibraryDescriptor.setRefName(libref);
                                    List<LibraryLevelInfo> levelInfo = new ArrayList<LibraryLevelInfo>(1);
                                    levelInfo.add(new LibraryLevelInfo(libnamePath, "V9"));
                                    outputLibraryDescriptor.setLevelInfo(levelInfo);
                                    outputLibraryDescriptor.setSession(submissionService.getSubmission(
                                            resultPackage.getSubmissionDescriptor()).getSession());
                                    
                                    outputLibraryEntity.setLibrary(outputLibraryDescriptor);
                                    // Member names are lowercased, e.g. SALES becomes sales, both
                                    // for the entity and for the file path built below.
                                    outputLibraryEntity.setName(dataset.substring(dataset.indexOf(".") + 1).toLowerCase());
                                    outputLibraryEntity.setType(LibraryEntity.EntityType.DATASET);
                                    // Set path. This is not set normally in library entities
                                    outputLibraryEntity.setPath(libnamePath);
                                    // Librefs not starting with # or WORK, with a path under the
                                    // workspace root, are resolved as workspace files, e.g.
                                    // MYLIB.SALES at /ws/u/data becomes /ws/u/data/sales.sas7bdat.
                                    // All others are described only through the library.
                                    if (!libref.startsWith("#") && !libref.startsWith("WORK") && libnamePath.startsWith(workspaceRoot)) {

                                        WorkspaceFile workspaceFile = null;
                                        String dataSetFullPath = null;

                                        try {
                                            dataSetFullPath = libnamePath + "/" + dataset.substring(dataset.indexOf(".") + 1).toLowerCase() +
                                                    ".sas7bdat";
                                            workspaceFile = (WorkspaceFile) workspaceLifecycleService.getByAbsolutePath(workspace, dataSetFullPath);
                                            
                                            SynchronizationEntry syncEntry = syncService.getSynchronizationEntry(workspace, workspaceFile.getPath());
                                            scaOutputFiles.add(new InteractiveResultFile(workspaceFile, outputLibraryEntity, syncEntry));
                                        } catch (WorkspaceItemNotFoundException e) {
                                            // this is not a failure but indicates something screwy with the application of the sca file
                                            logger.error("Output data set not found: " + dataSetFullPath);
                                        } catch (AccessDeniedException ade) {
                                            // this is not a failure but indicates something screwy with the application of the sca file
                                            logger.error("Error accessing file referenced in sca file.  Access denied to file " +
                                                    dataSetFullPath);
                                        }
                                    } else {
                                        // not a workspace file - look up its size through the library service
                                        try {
                                            // The size is looked up under the original libref and
                                            // is 0 when the member is not in the library. Any
                                            // other failure is logged, and the size is then not
                                            // set.
                                            outputLibraryEntity.setFileSize(getSASLibraryEntitySize(outputLibraryDescriptor, 
                                                    outputLibraryEntity.getName()));
                                        } catch (Exception e) {
                                            logger.error("Error getting metadata for SAS library "+outputLibraryEntity.getType()+", "+outputLibraryDescriptor.getRefName()+"."+outputLibraryEntity.getName()+", " + e);
                                        }
                                        
                                        // Only after the size lookup is a # libref listed in a
                                        // CONCATMEM line renamed to that line's value.
                                        if (libref.startsWith("#") && multiLibRefs != null && multiLibRefs.containsKey(libref)) {
                                            outputLibraryDescriptor.setRefName(multiLibRefs.get(libref));

                                        }
                                        // A library-only entry has no workspace file and no
                                        // synchronization entry.
                                        scaOutputFiles.add(new InteractiveResultFile(null, outputLibraryEntity, null));

                                    }

                                }
                            }
                        }

                        // check if Input reference is in this libref
                        if (scaInputDatasetRefs != null) {
                            // Input data sets follow the same rules as outputs but have their own
                            // rename step.
                            for (String dataset : scaInputDatasetRefs) {
                                String datasetLibref = dataset.substring(0, dataset.indexOf("."));
                                if (libref.equals(datasetLibref) && libnamePath != null && !libnamePath.startsWith("(")) {
                                    LibraryEntity inputLibraryEntity = new LibraryEntity();

                                    LibraryDescriptor inputLibraryDescriptor = new LibraryDescriptor();
                                    inputLibraryDescriptor.setRefName(libref);
                                    List<LibraryLevelInfo> levelInfo = new ArrayList<LibraryLevelInfo>(1);
                                    levelInfo.add(new LibraryLevelInfo(libnamePath, "V9"));
                                    inputLibraryDescriptor.setLevelInfo(levelInfo);
                                    inputLibraryDescriptor.setSession(submissionService.getSubmission(
                                            resultPackage.getSubmissionDescriptor()).getSession());
                                    
                                    inputLibraryEntity.setLibrary(inputLibraryDescriptor);
                                    inputLibraryEntity.setName(dataset.substring(dataset.indexOf(".") + 1).toLowerCase());
                                    inputLibraryEntity.setType(LibraryEntity.EntityType.DATASET);
                                    inputLibraryEntity.setPath(libnamePath);

                                    if (!libref.startsWith("#") && !libref.startsWith("WORK") && libnamePath.startsWith(workspaceRoot)) {

                                        WorkspaceFile workspaceFile = null;
                                        String dataSetFullPath = null;
                                        SynchronizationEntry syncEntry = null;

                                        try {
                                            dataSetFullPath = libnamePath + "/" + dataset.substring(dataset.indexOf(".") + 1).toLowerCase() +
                                                    ".sas7bdat";
                                            workspaceFile = (WorkspaceFile) workspaceLifecycleService.getByAbsolutePath(workspace, dataSetFullPath);
                                            syncEntry = syncService.getSynchronizationEntry(workspace, workspaceFile.getPath());
                                            scaInputFiles.add(new InteractiveResultFile(workspaceFile, inputLibraryEntity, syncEntry));
                                        } catch (WorkspaceItemNotFoundException e) {
                                            // this is not a failure but indicates something screwy with the application of the sca file
                                            logger.error("Input data set not found: " + dataSetFullPath);
                                        } catch (AccessDeniedException ade) {
                                            // this is not a failure but indicates something screwy with the application of the sca file
                                            logger.error("Error accessing file referenced in sca file.  Access denied to file " +
                                                    dataSetFullPath);
                                        }

                                    } else {
                                        // not a workspace file - look up its size through the library service
                                        try {
                                            inputLibraryEntity.setFileSize(getSASLibraryEntitySize(inputLibraryDescriptor, 
                                                    inputLibraryEntity.getName()));
                                        } catch (Exception e) {
                                            logger.error("Error getting metadata for SAS library "+inputLibraryEntity.getType()+", "+inputLibraryDescriptor.getRefName()+"."+inputLibraryEntity.getName()+", " + e);
                                        }
                                        
                                        // A libref starting with #C0 is shown as SASHELP after the
                                        // size lookup. Other # librefs keep their name.
                                        if (libref.startsWith("#C0")) {
                                            inputLibraryDescriptor.setRefName("SASHELP");
                                        }

                                        scaInputFiles.add(new InteractiveResultFile(null, inputLibraryEntity, null));

                                    }
                                }
                            }
                        }

                        // check if inputted catalog is in this libref
                        if (scaInputCatalogRefs != null) {
                            // Takes the second dot-separated token as the catalog name, e.g.
                            // WORK.FORMATS.CATALOG gives FORMATS. With a single token the name
                            // stays null.
                            for (String catalog : scaInputCatalogRefs) {
                                StringTokenizer tokenizer = new StringTokenizer(catalog, ".");
                                int cnt = 0;
                                String catName = null;
                                while (tokenizer.hasMoreTokens()) {
                                    if (cnt == 0) {
                                        tokenizer.nextToken();
                                        // token should be libref
                                    } else if (cnt == 1) {
                                        // token should be the cat name in the libref
                                        catName = tokenizer.nextToken();
                                    } else {
                                        // need to get to last token so ignore
                                        tokenizer.nextToken();
                                    }
                                    cnt++;
                                }
                                // Catalogs are placed by a plain prefix test on the libref, while
                                // data sets compare the whole libref.
                                if (catalog.startsWith(libref)) {
                                    LibraryEntity catalogLibraryEntity = new LibraryEntity();
                                    LibraryDescriptor catalogLibraryDescriptor = new LibraryDescriptor();
                                    catalogLibraryDescriptor.setRefName(libref);
                                    List<LibraryLevelInfo> levelInfo = new ArrayList<LibraryLevelInfo>(1);
                                    levelInfo.add(new LibraryLevelInfo(libnamePath, "V9"));
                                    catalogLibraryDescriptor.setLevelInfo(levelInfo);
                                    catalogLibraryDescriptor.setSession(
                                            submissionService.getSubmission(resultPackage.getSubmissionDescriptor()).getSession());
                                    
                                    catalogLibraryEntity.setLibrary(catalogLibraryDescriptor);
                                    catalogLibraryEntity.setName(catName);
                                    catalogLibraryEntity.setType(LibraryEntity.EntityType.CATALOG);
                                    catalogLibraryEntity.setPath(libnamePath);
                                    
                                    // Unlike data sets, a libref with no path also takes the
                                    // workspace route. E.g. catalog FORMATS under libref FMT at
                                    // /ws/u/fmt gives /ws/u/fmt/formats.sas7bcat.
                                    if (!libref.startsWith("#") && !libref.startsWith("WORK") && (libnamePath == null || libnamePath.startsWith(workspaceRoot))) {

                                        WorkspaceFile workspaceFile = null;

                                        String catalogFullPath = libnamePath + "/" + catName.toLowerCase() + ".sas7bcat";
                                        SynchronizationEntry syncEntry = null;
                                        try {
                                            workspaceFile = (WorkspaceFile) workspaceLifecycleService.getByAbsolutePath(workspace, catalogFullPath);
                                            syncEntry = syncService.getSynchronizationEntry(workspace, workspaceFile.getPath());
                                            scaInputFiles.add(new InteractiveResultFile(workspaceFile, catalogLibraryEntity, syncEntry));
                                        } catch (WorkspaceItemNotFoundException e) {
                                            // this is not a failure but indicates something screwy with the application of the sca file
                                            logger.error("Input catalog not found: " + catalogFullPath);
                                        } catch (AccessDeniedException ade) {
                                            // this is not a failure but indicates something screwy with the application of the sca file
                                            logger.error("Error accessing file referenced in sca file.  Access denied to file " +
                                                    catalogFullPath);
                                        }
                                    } else {
                                        try {
                                            catalogLibraryEntity.setFileSize(getSASLibraryEntitySize(catalogLibraryDescriptor, 
                                                    catalogLibraryEntity.getName()));
                                        } catch (Exception e) {
                                            logger.error("Error getting metadata for SAS library "+catalogLibraryEntity.getType()+", "+catalogLibraryDescriptor.getRefName()+"."+catalogLibraryEntity.getName()+", " + e);
                                        }
                                        
                                        // Catalogs under #C0 librefs are measured but not listed.
                                        if (!libref.startsWith("#C0")) {
                                            scaInputFiles.add(new InteractiveResultFile(null, catalogLibraryEntity, null));
                                        }

                                    }
                                }

                            }
                        }
                        // check if outputted catalog is in this libref
                        if (scaOutputCatalogRefs != null) {
                            // Output catalogs follow the same rules as input catalogs and go to
                            // the outputs list.
                            for (String catalog : scaOutputCatalogRefs) {
                                StringTokenizer tokenizer = new StringTokenizer(catalog, ".");
                                int cnt = 0;
                                String catName = null;
                                while (tokenizer.hasMoreTokens()) {
                                    if (cnt == 0) {
                                        // token should be libref
                                        tokenizer.nextToken();
                                    } else if (cnt == 1) {
                                        // token should be the cat name in the libref
                                        catName = tokenizer.nextToken();
                                    } else {
                                        // need to get to last token so ignore
                                        tokenizer.nextToken();
                                    }
                                    cnt++;
                                }
                                if (catalog.startsWith(libref)) {
                                    LibraryEntity catalogLibraryEntity = new LibraryEntity();
                                    LibraryDescriptor catalogLibraryDescriptor = new LibraryDescriptor();
                                    catalogLibraryDescriptor.setRefName(libref);
                                    List<LibraryLevelInfo> levelInfo = new ArrayList<LibraryLevelInfo>(1);
                                    levelInfo.add(new LibraryLevelInfo(libnamePath, "V9"));
                                    catalogLibraryDescriptor.setLevelInfo(levelInfo);
                                    catalogLibraryDescriptor.setSession(
                                            submissionService.getSubmission(resultPackage.getSubmissionDescriptor()).getSession());
                                    
                                    catalogLibraryEntity.setLibrary(catalogLibraryDescriptor);
                                    catalogLibraryEntity.setName(catName);
                                    catalogLibraryEntity.setType(LibraryEntity.EntityType.CATALOG);
                                    catalogLibraryEntity.setPath(libnamePath);
                                    
                                    if (!libref.startsWith("#") && !libref.startsWith("WORK") && (libnamePath == null || libnamePath.startsWith(workspaceRoot))) {

                                        WorkspaceFile workspaceFile = null;

                                        String catalogFullPath = libnamePath + "/" + catName.toLowerCase() + ".sas7bcat";
                                        SynchronizationEntry syncEntry = null;
                                        try {
                                            workspaceFile = (WorkspaceFile) workspaceLifecycleService.getByAbsolutePath(workspace, catalogFullPath);
                                            syncEntry = syncService.getSynchronizationEntry(workspace, workspaceFile.getPath());
                                            scaOutputFiles.add(new InteractiveResultFile(workspaceFile, catalogLibraryEntity, syncEntry));
                                        } catch (WorkspaceItemNotFoundException e) {
                                            // this is not a failure but indicates something screwy with the application of the sca file
                                            logger.error("Output catalog not found: " + catalogFullPath);
                                        } catch (AccessDeniedException ade) {
                                            // this is not a failure but indicates something screwy with the application of the sca file
                                            logger.error("Error accessing file referenced in sca file.  Access denied to file " +
                                                    catalogFullPath);
                                        }

                                    } else {
                                        try {
                                            catalogLibraryEntity.setFileSize(getSASLibraryEntitySize(catalogLibraryDescriptor, 
                                                    catalogLibraryEntity.getName()));
                                        } catch (Exception e) {
                                            logger.error("Error getting metadata for SAS library "+catalogLibraryEntity.getType()+", "+catalogLibraryDescriptor.getRefName()+"."+catalogLibraryEntity.getName()+", " + e);
                                        }
                                        
                                        if (!libref.startsWith("#C0")) {
                                            scaOutputFiles.add(new InteractiveResultFile(null, catalogLibraryEntity, null));

                                        }

                                    }
                                }

                            }
                        }
                    }
                }
                // cache the parsed results for this submission
                results.put(resultPackage.getSubmissionDescriptor().getIdentifier(), resultPackage);
                // Both lists are stored even when empty, which marks the submission as parsed.
                // results also gets the package again under the same identifier.
                submissionInputs.put(resultPackage.getSubmissionDescriptor().getIdentifier(), scaInputFiles);
                submissionOutputs.put(resultPackage.getSubmissionDescriptor().getIdentifier(), scaOutputFiles);

            } else {
            	
            	// Only report a missing sca file for submissions that completed successfully
            	Submission sub = submissionService.getSubmission(resultPackage.getSubmissionDescriptor());
            	
            	// Unknown submissions and any state other than COMPLETED_SUCCESSFUL pass without a
            	// log entry. In either case nothing is cached.
            	if (sub != null && sub.getState() == Submission.SubmissionState.COMPLETED_SUCCESSFUL) {
            		
            		logger.error("Sca file could not be found - " + scaFilePath);
            		
            	}
            }
        }
    }

    /**
     * Listener used to delete job results for a session.
     */
    public void onEvent(Event<?> event) {

        // Acts only on ExecuteSessionReleasingEvent and its subclasses, and ignores every other
        // event.
        if (ExecuteSessionEvent.ExecuteSessionReleasingEvent.class.isAssignableFrom(event.getClass())) {

            // The event's source is taken to be the Session being released, and the cast fails
            // otherwise.
            Session session = (Session) ((ExecuteSessionEvent) event).getSource();

            // Cache entries for every submission of the session are evicted first, and then the
            // submissions themselves are deleted.
            List<SubmissionDescriptor> subs = submissionService.getAllSubmissionsBySession(session);

            for (SubmissionDescriptor sub : subs) {
                // Each cache is checked before removal, so a submission with no entry in one map
                // is simply skipped there.
                if (results.containsKey(sub.getIdentifier())) {
                    results.remove(sub.getIdentifier());
                }

                if (submissionInputs.containsKey(sub.getIdentifier())) {
                    submissionInputs.remove(sub.getIdentifier());
                }

                if (submissionOutputs.containsKey(sub.getIdentifier())) {
                    submissionOutputs.remove(sub.getIdentifier());
                }
            }

            try {
                // A missing submission during deletion is logged, and the event still completes
                // without an exception.
                submissionService.deleteSubmissionsBySession(session);
            } catch (ObjectNotFoundException e) {
                logger.error("Exception while attempting to delete submission of session" + session.getIdentifier() + ", Message=" +
                        e.getMessage());
            }
        }
    }
}
