package com.ralnoro.svcs.work.workflow.client;

import com.ralnoro.svcs.job.client.ParameterValue;

import java.util.ArrayList;
import java.util.List;

/**
 * A workflow task the system performs by running a job: the job's URI and the parameter values
 * it runs with.
 */
public class ProcessJobTask extends ProcessTask {
	private static final long serialVersionUID = 1L;

	private String jobUri;

	/**
	 * Starts empty; the setter can make it null, which clone keeps as null.
	 */
	private List<ParameterValue> parameters = new ArrayList<ParameterValue>();

	public ProcessJobTask() {
		// Fixed at construction; the inherited setter can still change it.
		setActivityType(ActivityType.SYSTEM_JOB_EXEC);
	}

	public String getJobUri() {
		return jobUri;
	}

	public void setJobUri(String jobUri) {
		this.jobUri = jobUri;
	}

	public List<ParameterValue> getParameters() {
		return parameters;
	}

	/**
	 * Stores the caller's list itself, so later changes to that list show here.
	 */
	public void setParameters(List<ParameterValue> parameters) {
		this.parameters = parameters;
	}

	@Override
	public ProcessJobTask clone() throws CloneNotSupportedException {
		ProcessJobTask clone = (ProcessJobTask) super.clone();
		// The clone's own list: adding or removing there leaves this task's list alone; the
		// ParameterValue objects are shared.
		clone.parameters = parameters == null ? null : new ArrayList<ParameterValue>(parameters);
		return clone;
	}
}
