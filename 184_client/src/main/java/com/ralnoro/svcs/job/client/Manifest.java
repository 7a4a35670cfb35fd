/*
 * Describes one job run as a serializable bundle: the job's name, path, description and version,
 * the job file itself, the JobSubmission it belongs to, the task, input and output entries,
 * parameters, output file spec, log and lst files, and a ManifestType of workspace, published or
 * test. It has no logic beyond storage; the copy constructor builds a new Manifest that points at
 * the same objects as the source.
 */
package com.ralnoro.svcs.job.client;

import java.io.Serializable;
import java.util.List;

public class Manifest implements Serializable 
{
	private static final long serialVersionUID = 1L;
	
	public enum ManifestType { WORKSPACE, PUBLISHED, TEST};

	private String jobName;
	private String jobPath;
	private String jobDescription;
	/**
	 * Defaults to "*" rather than null, so a new Manifest reports that value until setJobVersion
	 * replaces it.
	 */
	private String jobVersion = "*";
	/**
	 * Holds the job's own file entry with its resource and sync state, separate from the name,
	 * path and version strings above.
	 */
	private ManifestFile job;
	private JobSubmission jobSubmission;
	private List<ManifestTask> tasks;
	private List<ManifestInput> inputs;
	private List<ManifestOutput> outputs;
    private OutputFileSpec outputFileSpec;
	private List<JobParameter> parameters;
	private ManifestType manifestType;
	/**
	 * Log and lst entries start null; a ManifestFile, once created, defaults to VALID with
	 * wasSynced true.
	 */
	private ManifestFile log, lst;
    /**
     * Not carried over by the copy constructor, so a copied Manifest always starts with
     * releaseVersion null whatever the source held.
     */
    private String releaseVersion = null;
	
	public Manifest() {}
	
	/**
	 * Copies references, not contents: the task, input, output and parameter lists, the
	 * JobSubmission and the ManifestFile objects are shared, so adding a task through one Manifest
	 * shows up in the other.
	 */
	public Manifest(Manifest toClone) {
		
		this.setJobName(toClone.getJobName());
		this.setJobDescription(toClone.getJobDescription());
		this.setJobPath(toClone.getJobPath());
		this.setJobVersion(toClone.getJobVersion());
		this.setJobSubmission(toClone.getJobSubmission());

		this.setTasks(toClone.getTasks());
		this.setInputs(toClone.getInputs());
		this.setOutputs(toClone.getOutputs());
		this.setOutputFileSpec(toClone.getOutputFileSpec());
		this.setParameters(toClone.getParameters());

		this.setManifestType(toClone.getManifestType());

		this.setLog(toClone.getLog());
		this.setLst(toClone.getLst());

		this.setJob(toClone.getJob());
	
	}
	
	public String getJobName() {
		return jobName;
	}
	public void setJobName(String jobName) {
		this.jobName = jobName;
	}
	/**
	 * @return the jobPath
	 */
	public String getJobPath() {
		return jobPath;
	}
	/**
	 * @param jobPath the jobPath to set
	 */
	public void setJobPath(String jobPath) {
		this.jobPath = jobPath;
	}
	
	public void setJobVersion(String jobVersion) {
		this.jobVersion = jobVersion;
	}
	public String getJobVersion() {
		return jobVersion;
	}
	
	/**
	 * @return the jobDescription
	 */
	public String getJobDescription() {
		return jobDescription;
	}
	/**
	 * @param jobDescription the jobDescription to set
	 */
	public void setJobDescription(String jobDescription) {
		this.jobDescription = jobDescription;
	}
	/**
	 * @return the jobSubmission
	 */
	public JobSubmission getJobSubmission() {
		return jobSubmission;
	}
	/**
	 * @param jobSubmission the jobSubmission to set
	 */
	public void setJobSubmission(JobSubmission jobSubmission) {
		this.jobSubmission = jobSubmission;
	}

	public List<ManifestInput> getInputs() {
		return inputs;
	}

	public void setInputs(List<ManifestInput> inputs) {
		this.inputs = inputs;
	}

	public List<ManifestOutput> getOutputs() {
		return outputs;
	}

	public void setOutputs(List<ManifestOutput> outputs) {
		this.outputs = outputs;
	}

	public List<JobParameter> getParameters() {
		return parameters;
	}

	public void setParameters(List<JobParameter> parameters) {
		this.parameters = parameters;
	}

    public void setOutputFileSpec(OutputFileSpec outputFileSpec) {
		this.outputFileSpec = outputFileSpec;
	}

	public OutputFileSpec getOutputFileSpec() {
		return this.outputFileSpec;
	}

	/**
	 * @param manifestType the manifestType to set
	 */
	public void setManifestType(ManifestType manifestType) {
		this.manifestType = manifestType;
	}

	/**
	 * @return the manifestType
	 */
	public ManifestType getManifestType() {
		return manifestType;
	}

	public void setTasks(List<ManifestTask> tasks) {
		this.tasks = tasks;
	}
	public List<ManifestTask> getTasks() {
		return tasks;
	}

	/**
	 * @return the log
	 */
	public ManifestFile getLog() {
		return log;
	}

	/**
	 * @param log the log to set
	 */
	public void setLog(ManifestFile log) {
		this.log = log;
	}

	/**
	 * @return the lst
	 */
	public ManifestFile getLst() {
		return lst;
	}

	/**
	 * @param lst the lst to set
	 */
	public void setLst(ManifestFile lst) {
		this.lst = lst;
	}

	/**
	 * @return the releaseVersion
	 */
	public String getReleaseVersion() {
		return releaseVersion;
	}

	/**
	 * @param releaseVersion the releaseVersion to set
	 */
	public void setReleaseVersion(String releaseVersion) {
		this.releaseVersion = releaseVersion;
	}

	/**
	 * @return the job
	 */
	public ManifestFile getJob() {
		return job;
	}

	/**
	 * @param job the job to set
	 */
	public void setJob(ManifestFile job) {
		this.job = job;
	}

	
}
