package com.ralnoro.apps.citation.model.scheduler;

import com.ralnoro.apps.citation.model.repository.adapter.CitationUrl;

import java.util.Date;

/**
 * One entry of the schedule list: a report (or burst definition) scheduled to run, or one past
 * run of it. Entries sort by {@link #compareTo(Object)}.
 */
public interface ScheduledReportEntryInterface extends Comparable {

	/** @return true if the entry schedules a report (batch job) */
	boolean isBatchDefinition();

	/** @return true if the entry schedules a burst definition */
	boolean isBurstDefinition();

	/** @return the report's name, without extension */
	String getName();

	/** @return the status code: 1 scheduled, 2 failed, 3 executed, 4 running */
	int getStatusCode();

	/** @return the status shown to the user */
	String getStatusStr();

	/** @return true if the run failed */
	boolean isFailure();

	/** @return the next (or last) run time; never null */
	Date getScheduleTimestamp();

	/** @return the time shown to the user */
	String getTimestampStr();

	/** @return the description of when the schedule runs */
	String getScheduledDescription();

	/** @return the schedule's time, recurrence and channel data; may be null */
	ScheduleData getScheduleData();

	/** @return the url of the report scheduled */
	CitationUrl getReportUrl();

	/** @return the url of the schedule (the report, or its burst definition) */
	CitationUrl getScheduleUrl();

	/** @return the id of the deployed job */
	String getDeployedJobId();

	/** @return the key that finds this entry again, see ScheduleManager.getScheduledReportEntryFromLookupKey */
	String getLookupKey();

	/** @return true if the signed-in user owns the schedule */
	boolean iAmOwner();

	/** @return the owner's id */
	String getOwnerId();

	/** @return true if the entry stands for the same schedule as the one given */
	boolean matches(ScheduledReportEntryInterface entry);
}
