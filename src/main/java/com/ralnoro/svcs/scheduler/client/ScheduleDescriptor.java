package com.ralnoro.svcs.scheduler.client;

import com.ralnoro.svcs.common.client.AbstractReferenceable;
import com.ralnoro.svcs.resource.client.Resource;

import java.util.Date;

/**
 * A schedule as listed: its name and description, the key of the scheduler job it is kept as,
 * its status, its owner, when it was scheduled, and the job (resource) it runs.
 */
public class ScheduleDescriptor extends AbstractReferenceable {
	private static final long serialVersionUID = 1L;

	/**
	 * Passed to the superclass constructor by every instance as the object type.
	 */
	private static final String OBJECT_TYPE = "sas:schedule";

	/**
	 * NORMAL runs as planned, PAUSED does not run until resumed; ERROR and
	 * WARNING_JOB_NOT_GOTTEN tell the schedule could not run (the latter because its job could
	 * not be read).
	 */
	public enum ScheduleStatus {
		NORMAL, PAUSED, ERROR, WARNING_JOB_NOT_GOTTEN
	}

	private String description;
	/**
	 * Together with jobKeyGroupName, this names the scheduler job the schedule is kept as. Both
	 * are needed to name it.
	 */
	private String jobKeyName;
	private String jobKeyGroupName;
	/**
	 * Null until set.
	 */
	private ScheduleStatus status;
	private String owner;
	private Date scheduledDate;
	private Resource job;
	/**
	 * Set apart from job. Nothing here keeps jobName and the job's own name in step.
	 */
	private String jobName;

	public ScheduleDescriptor() {
		super(OBJECT_TYPE);
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getJobKeyName() {
		return jobKeyName;
	}

	public void setJobKeyName(String jobKeyName) {
		this.jobKeyName = jobKeyName;
	}

	public String getJobKeyGroupName() {
		return jobKeyGroupName;
	}

	public void setJobKeyGroupName(String jobKeyGroupName) {
		this.jobKeyGroupName = jobKeyGroupName;
	}

	public ScheduleStatus getStatus() {
		return status;
	}

	public void setStatus(ScheduleStatus status) {
		this.status = status;
	}

	/**
	 * @return the user id of who made the schedule
	 */
	public String getOwner() {
		return owner;
	}

	public void setOwner(String owner) {
		this.owner = owner;
	}

	public Date getScheduledDate() {
		return scheduledDate;
	}

	public void setScheduledDate(Date scheduledDate) {
		// Date is mutable and is stored as given, not copied. Changing the caller's Date afterward
		// changes this descriptor.
		this.scheduledDate = scheduledDate;
	}

	/**
	 * @return the job the schedule runs
	 */
	public Resource getJob() {
		return job;
	}

	public void setJob(Resource job) {
		this.job = job;
	}

	public String getJobName() {
		return jobName;
	}

	public void setJobName(String jobName) {
		this.jobName = jobName;
	}
}
