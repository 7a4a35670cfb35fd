/*
 * Carries the job, job-execution, schedule-management and run-as services, which Spring injects
 * through the setters even when the object is made with new, so the scheduled job can fetch them
 * through the getters.
 */
package com.ralnoro.svcs.job.server.scheduler;

import com.ralnoro.svcs.job.client.JobExecutionService;
import com.ralnoro.svcs.job.client.JobService;
import com.ralnoro.svcs.scheduler.client.ScheduleManagementService;
import com.ralnoro.svcs.security.authentication.server.RunAsManager;

import org.springframework.beans.factory.annotation.Configurable;
import org.springframework.beans.factory.annotation.Required;

/**
 * 
 * The following class gets its Spring bean instances through AspectJ weaving (@Configurable).  
 * 
 *
 */
@Configurable
public class SASJobExecutionHandler {
	private JobExecutionService jobExecutionService;
	private JobService jobService;
	private ScheduleManagementService scheduleManagementService;
	private RunAsManager runAsManager;
	
	public JobService getJobService() {
		return jobService;
	}
	public void setJobService(JobService jobService) {
		this.jobService = jobService;
	}
	public JobExecutionService getJobExecutionService() {
		return jobExecutionService;
	}
	/**
	 * Spring's required-property check fails the bean's configuration if this setter is not
	 * called.
	 */
	@Required
	public void setJobExecutionService(JobExecutionService jobExecutionService) {
		this.jobExecutionService = jobExecutionService;
	}
	public ScheduleManagementService getScheduleManagementService() {
		return scheduleManagementService;
	}
	@Required
	public void setScheduleManagementService(
			ScheduleManagementService scheduleManagementService) {
		this.scheduleManagementService = scheduleManagementService;
	}
	public void setRunAsManager(RunAsManager runAsManager) {
		this.runAsManager = runAsManager;
	}
	public RunAsManager getRunAsManager() {
		return runAsManager;
	}
	
}
