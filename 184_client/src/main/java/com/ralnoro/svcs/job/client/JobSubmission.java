/*
 * Holds the record of one batch job submission: which job was run and by whom, the context it was
 * started from, task progress, its execution state, timestamps, the SAS return code, the workspace
 * files it touched, and whether it was a published run. It extends AbstractRevisionable under the
 * object type JOB_SUBMISSION, and each new instance receives a random UUID as its identifier. Most
 * members store and return values as given; setSasSYSCC only ever raises the stored code, and
 * clone builds a copy by calling super.clone and then reassigning most scalar fields through the
 * setters.
 */
package com.ralnoro.svcs.job.client;

import com.ralnoro.svcs.common.client.AbstractRevisionable;
import com.ralnoro.svcs.content.workspace.client.WorkspaceFile;

import java.util.Date;
import java.util.List;
import java.util.UUID;

/**
 * Class representing a submission of a batch job.
 * 
 *
 */
public class JobSubmission extends AbstractRevisionable
{
    
    private static final long serialVersionUID = -2577378989384164544L;
    /**
     * Passed to the superclass constructor, so every JobSubmission is tagged with this type
     * string.
     */
    public static final String OBJECT_TYPE = "JOB_SUBMISSION";
    /**
     * Kept apart from the UUID set as the object's own identifier in the constructor; this field
     * starts null and is only filled through setJobIdentifier.
     */
    private String jobIdentifier;
    private String jobResourceUri;
	private String jobPath;
    private String jobVersion;
    private String jobName;
    private String jobDescription;
    private String jobOwner;
    private String runAsUser;
    /**
     * A Boolean rather than a boolean, so it and publishedRun start as null until set; unboxing
     * either without a null check throws NullPointerException.
     */
    private Boolean runAsOwner;
    /**
     * Defaults to INTERACTIVE, so a submission whose context is never set reads as interactive.
     */
    private JobRunContext jobRunContext = JobRunContext.INTERACTIVE;
    private String sessionId;
    /**
     * Both counters start at zero and their setters accept any int, including a completed count
     * larger than the total; keeping them consistent is up to callers.
     */
    private int numTasksCompleted = 0;
    private int numTasks = 0;
    /**
     * Every new submission starts as NOT_STARTED until setState is called.
     */
    private JobExecutionState state = JobExecutionState.NOT_STARTED;
    private Date submitted;
    private Date completed;
    private String canceledBy;
    private String submittedBy;
    private String info;
    private String messageCode;
    private WorkspaceFile log, lst;
    private List<WorkspaceFile> outputs, inputs, tasks;
    /**
     * Starts at zero; because setSasSYSCC never lowers it, zero remains only while no larger code
     * has been reported.
     */
    private int  sasSYSCC = 0;
    private Boolean publishedRun;
    private String workspaceIdentifier;
    private String manifestResourceUri;
    
    /**
     * Default constructor
     */
    public JobSubmission()
    {
        super(OBJECT_TYPE);
        // Runs after super(OBJECT_TYPE), which the language requires first; the random UUID gives
        // each new instance a distinct identifier before any job data is set.
        setIdentifier(UUID.randomUUID().toString());
    }
    
    /**
     * Constants keep the declaration order shown, so ordinal() puts the two SASWARNINGS states
     * after COMPLETED_CANCELED; grouping outcomes by ordinal range would not match their names.
     */
    public enum JobExecutionState
    {
        NOT_STARTED,
        STARTED,
        RUNNING_TASKS,
        POST_EXECUTION_PUBLISHING,
        COMPLETED_SUCCESSFUL,
        COMPLETED_SASERRORS,
        COMPLETED_CHECKIN_ERROR,
        COMPLETED_SASERRORS_CHECKIN_ERROR,
        COMPLETED_FAILED,
        COMPLETED_CANCELED,
    	COMPLETED_SASWARNINGS,
    	COMPLETED_SASWARNINGS_CHECKIN_ERROR
    };
    
    /**
     * The same type is taken by the JobExecutionService submit methods to state where a job run
     * was started from.
     */
    public enum JobRunContext
    {
        INTERACTIVE, TASK, SCHEDULER
    };
    
    public JobExecutionState getState()
    {
        return state;
    }
    
    public void setState(JobExecutionState theState)
    {
        state = theState;
    }
    
    public int getNumTasksCompleted()
    {
        return numTasksCompleted;
    }
    
    public void setNumTasksCompleted(int numTasksCompleted)
    {
        this.numTasksCompleted = numTasksCompleted;
    }
    
    public Date getSubmitted()
    {
        return submitted;
    }
    
    public void setSubmitted(Date submitted)
    {
        this.submitted = submitted;
    }
    
    public Date getCompleted()
    {
        return completed;
    }
    
    public void setCompleted(Date completed)
    {
        this.completed = completed;
    }
    
    public String getCanceledBy()
    {
        return canceledBy;
    }
    
    public void setCanceledBy(String canceledBy)
    {
        this.canceledBy = canceledBy;
    }

	public void setJobPath(String jobPath) {
		this.jobPath = jobPath;
	}

	public String getJobPath() {
		return jobPath;
	}
    
	public void setNumTasks(int numTasks) {
		this.numTasks  = numTasks;
	}
	public int getNumTasks() {
		return numTasks;
	}

	public void setSubmittedBy(String submittedBy) {
		this.submittedBy = submittedBy;
	}
	public String getSubmittedBy() {
		return submittedBy;
	}

	public void setInfo(String info) {
		this.info = info;
	}
	public String getInfo() {
		return info;
	}
	
	public void setJobName(String jobName) {
		this.jobName = jobName;
	}

	public String getJobName() {
		return jobName;
	}

	public void setJobIdentifier(String jobIdentifier) {
		this.jobIdentifier = jobIdentifier;
	}
	public String getJobIdentifier() {
		return jobIdentifier;
	}

	public void setJobDescription(String jobDescription) {
		this.jobDescription = jobDescription;
	}
	public String getJobDescription() {
		return jobDescription;
	}


	public WorkspaceFile getLog() {
		return log;
	}

	public void setLog(WorkspaceFile log) {
		this.log = log;
	}

	public WorkspaceFile getLst() {
		return lst;
	}

	public void setLst(WorkspaceFile lst) {
		this.lst = lst;
	}

	public List<WorkspaceFile> getOutputs() {
		return outputs;
	}

	public void setOutputs(List<WorkspaceFile> outputs) {
		this.outputs = outputs;
	}

	public List<WorkspaceFile> getInputs() {
		return inputs;
	}

	public void setInputs(List<WorkspaceFile> inputs) {
		this.inputs = inputs;
	}
	
	public List<WorkspaceFile> getTasks() {
		return tasks;
	}

	public void setTasks(List<WorkspaceFile> tasks) {
		this.tasks= tasks;
	}

	public int getSasSYSCC() {
		return sasSYSCC;
	}

	/**
	 * Keeps the highest code seen rather than the last one: starting from 0, calls with 4 then 1
	 * leave 4, and a zero or negative argument never changes the value, so the code cannot be
	 * reset on the same object.
	 */
	public void setSasSYSCC(int inputCode) {
		
		// only replace if input code is greater.
		if (inputCode > sasSYSCC) {
			this.sasSYSCC = inputCode;
		}
	}

	public Boolean getPublishedRun() {
		return publishedRun;
	}

	public void setPublishedRun(Boolean publishedRun) {
		this.publishedRun = publishedRun;
	}

	public String getWorkspaceIdentifier() {
		return workspaceIdentifier;
	}

	public void setWorkspaceIdentifier(String workspaceIdentifier) {
		this.workspaceIdentifier = workspaceIdentifier;
	}

	public void setJobVersion(String jobVersion) {
		this.jobVersion = jobVersion;
	}

	public String getJobVersion() {
		return jobVersion;
	}

	public void setSessionId(String sessionId) {
		this.sessionId = sessionId;
	}

	public String getSessionId() {
		return sessionId;
	}
	
	public void setJobResourceUri(String jobResourceUri) {
		this.jobResourceUri = jobResourceUri;
	}

	public String getJobResourceUri() {
		return jobResourceUri;
	}

	/**
	 * @return the jobOwner
	 */
	public String getJobOwner() {
		return jobOwner;
	}

	/**
	 * @param jobOwner the jobOwner to set
	 */
	public void setJobOwner(String jobOwner) {
		this.jobOwner = jobOwner;
	}

	/**
	 * @return the runAsUser
	 */
	public String getRunAsUser() {
		return runAsUser;
	}

	/**
	 * @param runAsUser the runAsUser to set
	 */
	public void setRunAsUser(String runAsUser) {
		this.runAsUser = runAsUser;
	}

	/**
	 * @return the runAsOwner
	 */
	public Boolean getRunAsOwner() {
		return runAsOwner;
	}

	/**
	 * @param runAsOwner the runAsOwner to set
	 */
	public void setRunAsOwner(Boolean runAsOwner) {
		this.runAsOwner = runAsOwner;
	}


	public JobRunContext getJobRunContext() {
		return jobRunContext;
	}

	public void setJobRunContext(JobRunContext runContext) {
		this.jobRunContext = runContext;
	}

	public void setManifestResourceUri(String manifestResourceUri) {
		this.manifestResourceUri = manifestResourceUri;
	}

	public String getManifestResourceUri() {
		return manifestResourceUri;
	}

	public void setMessageCode(String messageCode) {
		this.messageCode = messageCode;
	}

	public String getMessageCode() {
		return messageCode;
	}

	@Override
	public JobSubmission clone() throws CloneNotSupportedException {
		
		// Fields not set below, namely the completed date, both task counters and the log, lst,
		// input, output and task files, keep whatever super.clone left in the copy.
		JobSubmission clone = (JobSubmission) super.clone();
		clone.setJobIdentifier(this.getJobIdentifier());
		clone.setJobResourceUri(this.getJobResourceUri());
		clone.setJobPath(this.getJobPath());
		clone.setJobName(this.getJobName());
		clone.setJobDescription(this.getJobDescription());
		clone.setJobOwner(this.getJobOwner());
		clone.setRunAsUser(this.getRunAsUser());
		clone.setRunAsOwner(this.getRunAsOwner());
		clone.setJobRunContext(this.getJobRunContext());
		clone.setJobVersion(this.getJobVersion());
		clone.setSessionId(this.getSessionId());
		clone.setState(this.getState());
		clone.setCanceledBy(this.getCanceledBy());
		clone.setState(this.getState());
		clone.setSubmitted(this.getSubmitted());
		clone.setSubmittedBy(this.getSubmittedBy());
		clone.setInfo(this.getInfo());
		clone.setMessageCode(this.messageCode);
		// Goes through the raising setter, so the copy ends with the larger of the code
		// super.clone left there and this object's code.
		clone.setSasSYSCC(this.getSasSYSCC());
		clone.setWorkspaceIdentifier(this.getWorkspaceIdentifier());
		clone.setPublishedRun(this.getPublishedRun());
		clone.setManifestResourceUri(this.getManifestResourceUri());
		
		return clone;
	}

}
