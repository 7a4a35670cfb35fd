package com.ralnoro.svcs.job.client;

import com.ralnoro.svcs.resource.client.Resource;
import com.ralnoro.svcs.scheduler.client.Schedulable;

import java.io.Serializable;
import java.util.List;

import javax.validation.Valid;

/**
 * Job information required for scheduling job 
 *
 */
public class ScheduleJobInfo implements Schedulable, Serializable {

	private static final long serialVersionUID = 4373728541909456204L;

	@Valid
	private Resource job;
	
	@Valid
	private List<ParameterValue> paramValues;
	
	public ScheduleJobInfo() {
		super();
	}
	
	/**
	 * copies the job and parameters of another job info
	 * @param jobInfo the job info to copy
	 */
	public ScheduleJobInfo(ScheduleJobInfo jobInfo) {
		this.setJob(jobInfo.getJob());
		this.setParamValues(jobInfo.getParamValues());
	}
	
	/**
	 * @return list of job parameters
	 */
	public List<ParameterValue> getParamValues() {
		return paramValues;
	}

	/**
	 * 
	 * @param paramValues list of job parameters
	 */
	public void setParamValues(List<ParameterValue> paramValues) {
		this.paramValues = paramValues;
	}
	
	/**
	 * query the resource corresponding to a particular job.
	 * @return job resource object
	 */
	public Resource getJob() {
		return job;
	}

	/**
	 * 
	 * @param job resource object for the job
	 */
	public void setJob(Resource job) {
		this.job = job;
	}
}
