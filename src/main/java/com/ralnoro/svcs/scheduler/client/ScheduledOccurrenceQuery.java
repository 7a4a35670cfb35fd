package com.ralnoro.svcs.scheduler.client;

import java.io.Serializable;
import java.util.Date;

/**
 * Which occurrences of schedules to list: of schedules whose name contains the text given, of jobs
 * whose name contains the text given, between two dates, of one user's schedules; a field left
 * null does not restrict the list.
 */
public class ScheduledOccurrenceQuery implements Serializable {
	private static final long serialVersionUID = 1L;

	private String scheduleName;
	private String jobName;
	/**
	 * Both dates are kept as passed, not copied, so changing a Date afterwards changes the query.
	 */
	private Date fromDate;
	private Date toDate;
	private String userId;

	/**
	 * Leaves every field null, so this query restricts nothing and lists all occurrences.
	 */
	public ScheduledOccurrenceQuery() {
	}

	public ScheduledOccurrenceQuery(String scheduleName, String jobName, Date fromDate, Date toDate, String userId) {
		this.scheduleName = scheduleName;
		this.jobName = jobName;
		this.fromDate = fromDate;
		this.toDate = toDate;
		this.userId = userId;
	}

	public String getScheduleName() {
		return scheduleName;
	}

	public String getJobName() {
		return jobName;
	}

	public Date getFromDate() {
		return fromDate;
	}

	public Date getToDate() {
		return toDate;
	}

	public String getUserId() {
		return userId;
	}

	/**
	 * The only setter: the user can be set after construction, the other fields only through the
	 * constructor.
	 */
	public void setUserId(String userId) {
		this.userId = userId;
	}
}
