package com.ralnoro.svcs.job.client;

import com.ralnoro.svcs.common.client.ActionStatus;
import com.ralnoro.svcs.common.client.ObjectExistsException;
import com.ralnoro.svcs.common.client.ObjectNotFoundException;
import com.ralnoro.svcs.content.repository.client.exception.BatchCheckinException;
import com.ralnoro.svcs.content.synchronization.client.CheckinSpecifier;
import com.ralnoro.svcs.content.workspace.client.Workspace;
import com.ralnoro.svcs.resource.client.Resource;

import java.util.List;

/**
 * This service handles all job submission and job execution for Batch.
 * 
 */
public interface JobExecutionService
{
    /**
     * Submit the specified Job for execution.
     * 
     * @param theJob
     *            the job to execute
     * @param runContext
     *            the context the job runs in
     * @return A job submission that includes the job identifier that will be used to track subsequent status and output file
     *         retrieval.
     * @throws JobExecutionException
     *             Thrown when job submission fails
     */
    public JobSubmission submitJob(final Job theJob, final JobSubmission.JobRunContext runContext) throws JobExecutionException;

    /**
     * Submit the specified Job for execution with the given parameters.
     * 
     * @param theJob
     *            the job to execute
     * @param theParameters
     *            the parameter values
     * @param runContext
     *            the context the job runs in
     * @return A job submission that includes the job identifier that will be used to track subsequent status and output file
     *         retrieval.
     * @throws JobExecutionException
     *             Thrown when job submission fails
     * @throws ObjectNotFoundException 
     *             Thrown if job resource uri is not found
     */
    public JobSubmission submitJobWithParameters(Job theJob, List<ParameterValue> theParameters, JobSubmission.JobRunContext runContext)
            throws JobExecutionException, ObjectNotFoundException;

    
    /**
     * Submit the Job of the specified resource for execution.
     * 
     * @param theJobResource
     *            Resource of the job to execute.
     * @param runContext
     *            the context the job runs in
     * @return A job submission that includes the job identifier that will be used to track subsequent status and output file
     *         retrieval.
     * @throws JobExecutionException
     *             Thrown when job execution fails.
     * @throws ObjectNotFoundException
     *             Thrown when job resource is not found.
     */
    public JobSubmission submitJobByResource(Resource theJobResource, JobSubmission.JobRunContext runContext) throws JobExecutionException, ObjectNotFoundException;

    /**
     * Submit the Job of the specified resource for execution with the given parameters.
     * 
     * @param theJobResourceUri
     *            Resource of the job to execute.
     * @param theParameters
     *            the parameter values
     * @param runContext
     *            the context the job runs in
     * @return A job submission that includes the job identifier that will be used to track subsequent status and output file
     *         retrieval.
     * @throws JobExecutionException
     *             Thrown when job submission fails
     * @throws ObjectNotFoundException 
     *             Thrown if job resource uri is not found
     */
    public JobSubmission submitJobWithParametersByResource(Resource theJobResourceUri, List<ParameterValue> theParameters, 
    		JobSubmission.JobRunContext runContext)
            throws JobExecutionException, ObjectNotFoundException;

    /**
     * This method allows a user to retry the checkin operation independently of the job submission.
     * @param jobSubmission
     *            job submission of the published job that failed during check in
     * @param job
     *            the job that was part of the failed published run
     * @throws BatchCheckinException 
     * 			  if a batch checkin exception occurs
     * @throws ObjectNotFoundException 
     * 			  if the resource is not found
     */
	void retryCheckinForPublishedJobSubmission(JobSubmission jobSubmission, Job job) 
			throws ObjectNotFoundException, BatchCheckinException;

    /**
     * This method will allow a user to retry checkin for a list of failed published job submissions.
     * @param jobSubmissions	a list of job submissions which should have a status of "COMPLETED_CHECKIN_ERROR" or "COMPLETED_SASERRORS_CHECKIN_ERROR"
     * @param job the job that was part of the failed published runs
     * @throws ObjectNotFoundException if the resource is not found
     * @throws BatchCheckinException if a batch checkin exception occurs
     */
    public void retryCheckinForPublishedJobSubmissions(List<JobSubmission> jobSubmissions, Job job) 
    		throws ObjectNotFoundException, BatchCheckinException;
	
    /**
     * Clean the workspace of files in a given temp directory of a Published Job Execution.
     * 
     * @param jobSubmission
     *            the job submission
     * @throws ObjectNotFoundException
     *             if the job submission is not found
     */
    public void cleanPublishedRun(JobSubmission jobSubmission) throws ObjectNotFoundException;
        
    /**
     * Clean the workspace of files in a set temp directory of a Published Job Execution for a list of
     * job submissions.
     * 
     * @param jobSubmissions
     *            the job submissions
     * @throws ObjectNotFoundException
     *             if a job submission is not found
     */
    public void cleanPublishedRuns(List<JobSubmission> jobSubmissions) throws ObjectNotFoundException;
    
    /**
     * Get the submission of the job execution.
     * 
     * @param jobIdentifier
     *            identifier of the job
     * @return Job submission
     */
    public JobSubmission getJobSubmission(String jobIdentifier);

    /**
     * Get the published submissions of a job.
     * 
     * @param jobIdentifier
     *            identifier of the job
     * @return Job submissions
     */
    public List<JobSubmission> getPublishedJobSubmissionsByJob(String jobIdentifier);
    
    /**
     * Get the status of the job execution.
     *
     * @param jobIdentifier
     *            identifier of the job
     * @return Job status
     */
    public ActionStatus getJobSubmissionStatus(String jobIdentifier);


	/**
     * Get JobSubmission object matching the given job's session identifier
     * @param sessionIdentifier session identifier
     * @return JobSubmission object corresponding to given session identifier
     */
	public JobSubmission getJobSubmissionBySessionIdentifier(String sessionIdentifier);
	
    
    /**
     * Get list of jobSubmission objects matching the given unique URI of the resource containing
     * the manifest file.
     * @param manifestURI UNIQUE URI of manifest.
     * @return a List of JobSubmissionObjects
     */
	public List<JobSubmission> getJobSubmissionByManifest(String manifestURI);
    
    /**
     * Create a jobSubmission record.
     * 
     * @param jobSubmission the record to create
     * @return jobSubmission
     */
	public JobSubmission createJobSubmission(JobSubmission jobSubmission) throws ObjectExistsException;
	
    /**
     * Update a jobSubmission record.
     * 
     * @param jobSubmission the record to update
     * @return jobSubmission
     */
	public JobSubmission updateJobSubmission(JobSubmission jobSubmission) throws ObjectNotFoundException;
	
    /**
     * Delete a collection of jobSubmission records.
     * 
     * @param theJobSubmissions the jobSubmission records to be deleted
     */
    void deleteJobSubmissions(List<JobSubmission> theJobSubmissions) throws ObjectNotFoundException;

    /**
     * Delete a single jobSubmission record.
     * 
     * @param theJobSubmission the jobSubmission record to be deleted
     */
    void deleteJobSubmission(JobSubmission theJobSubmission) throws ObjectNotFoundException;

	/**
	 * Method that coordinates publishing the project component files for a given job.
	 * 
	 * @param workspace
	 * @param checkinSpecifier
	 * @param jobProjectPaths
	 * @param job
	 * @param jobManifestPath
	 * @param jobLogPath
	 * @param runAsUser
	 */
	public String publish(Workspace workspace, CheckinSpecifier checkinSpecifier, List<String> jobProjectPaths, Job job, String jobManifestPath, String jobLogPath, boolean runAsUser) throws Exception;

}
