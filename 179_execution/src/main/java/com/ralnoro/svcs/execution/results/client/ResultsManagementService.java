package com.ralnoro.svcs.execution.results.client;

import com.ralnoro.svcs.common.client.ObjectNotFoundException;
import com.ralnoro.svcs.content.synchronization.client.SynchronizationEntry;
import com.ralnoro.svcs.content.workspace.client.Workspace;
import com.ralnoro.svcs.content.workspace.client.WorkspaceContainer;
import com.ralnoro.svcs.content.workspace.client.WorkspaceFile;
import com.ralnoro.svcs.content.workspace.client.exception.WorkspaceItemNotFoundException;
import com.ralnoro.svcs.execution.client.SubmissionDescriptor;
import com.ralnoro.svcs.job.client.Job;
import com.ralnoro.svcs.job.client.JobSubmission;
import com.ralnoro.svcs.job.client.Manifest;
import com.ralnoro.svcs.job.client.ParameterValue;

import java.util.List;
import java.util.Map;

/**
 * Interface containing methods for managing the results of SAS execution.  This 
 * service defines methods for recording and retrieving information about these 
 * results and the structure of a specific set of result data.
 *
 */
public interface ResultsManagementService {

	/**
	 * Retrieve the resultPackage.
	 * @param submissionDescriptor
	 * @return resultPackage
	 */
	public ResultPackage getResultPackage(SubmissionDescriptor submissionDescriptor);

	/**
	 * @param resultPackage
	 */
	public void setResultPackage(ResultPackage resultPackage);

	/**
	 * Return a list of objects that represent outputs produced by the given Submission.
	 * 
	 * @param submissionDescriptor	The descriptor containing information about the job execution
	 * @return List of Output Objects.
	 * @throws WorkspaceItemNotFoundException if the method is unable to identify the outputs for the given job execution
	 */
	public List<InteractiveResultFile> getOutputs(SubmissionDescriptor submissionDescriptor) throws WorkspaceItemNotFoundException;
	
	/**
	 * Return a list of objects that represent inputs produced by the given Submission.
	 * 
	 * @param submissionDescriptor	The descriptor containing information about the job execution
	 * @return List of Input Objects.
	 * @throws WorkspaceItemNotFoundException if the method is unable to identify the inputs for the given job execution
	 */
	public List<InteractiveResultFile> getInputs(SubmissionDescriptor submissionDescriptor) throws WorkspaceItemNotFoundException;
	
	
	/**
	 * <p>Returns a Map containing a list for each input or output identified by the Manifest file. The Key identifies the
	 * category to which the inputs belong (program input/output, includes, catalog input/output).</p>
	 * 
	 * @param jobSubmission		The JobSubmission for the execution
	 * @param workspace				The Workspace which contains the Results
	 * @return The results for the given task execution
	 */
	public Map<String, List<InteractiveResultFile>> getOutputsForJobBySubmission(JobSubmission jobSubmission, Workspace workspace);
	
	/**
	 * <p>Returns a Map containing a list for each input or output identified by the Manifest file. The Key identifies the
	 * category to which the inputs belong (program input/output, includes, catalog input/output).</p>
	 * 
	 * @param jobSubmission		The JobSubmission for the execution
	 * @param workspace				The Workspace which contains the Results
	 * @return The results for the given task execution
	 */
	public Map<String, List<InteractiveResultFile>> getInputsForJobBySubmission(JobSubmission jobSubmission, Workspace workspace);
	
	/**
	 * Returns the Manifest (if found) for the given Content Repository Resource Uri.
	 * 
	 * @param resourceUri	The Uri of the Manifest File to be returned
	 * @return The Manifest file represented within Content Repository.
	 * @throws ObjectNotFoundException if a match isn't found
	 * @throws ManifestFormatException
	 */
	public Manifest getManifestByResourceUri(String resourceUri) throws ObjectNotFoundException, ManifestFormatException;

	/**
	 * Returns the Manifest (if found) for the given JobSubmission.
	 * 
	 * @param jobSubmission	The given Job Submission to identify the Manifest file for
	 * @return The Manifest file represented within Content Repository.
	 * @throws ObjectNotFoundException
	 * @throws ManifestFormatException
	 */
	public Manifest getManifestForJobSubmission(JobSubmission jobSubmission) throws ObjectNotFoundException, ManifestFormatException;
	
	/**
	 * Creates a Manifest for the given Job, JobSubmission and the Results they produced.
	 * 
	 * @param workspace	The Default Directory Associated with the Submission
	 * @param submissionName The name to used for the Manifest
	 * @param jobSubmission	The JobSubmission which this Manifest represents
	 * @param job	The Job which this Manifest represents
	 * @param entryParameters	The List of Parameters handed off to the Job at Execution
	 * @return The Manifest which represents the Job Submission
	 * @throws WorkspaceItemNotFoundException if input or output files are not found in the workspace.
	 */
	public Manifest createManifest(
			WorkspaceContainer workspace, 
			String submissionName, 
			JobSubmission jobSubmission, 
			Job job,
			List<ParameterValue> entryParameters, 
			List<SynchronizationEntry> syncEntries) throws WorkspaceItemNotFoundException;
	
	/**
	 * Saves the given Manifest File to the WorkspaceFile specified.
	 * 
	 * @param manifeset The Manifest to save
	 * @param workspaceFile The file to which the Manifest should be saved
	 * @return The Content Repository abstraction of the Manifest file
	 * @throws ObjectNotFoundException 
	 */
	public Manifest saveManifest(Manifest manifeset, WorkspaceFile workspaceFile) throws ObjectNotFoundException;
}
