package com.ralnoro.apps.citation.model.scheduler;

import com.ralnoro.apps.citation.model.bursting.BurstException;
import com.ralnoro.apps.citation.model.bursting.WRSBurstDefInterface;
import com.ralnoro.apps.citation.model.bursting.WRSBurstHelper;
import com.ralnoro.apps.citation.model.repository.adapter.CitationRepositoryException;
import com.ralnoro.apps.citation.model.repository.adapter.CitationUrl;
import com.ralnoro.apps.citation.model.repository.adapter.UrlEntityKeyCache;
import com.ralnoro.apps.citation.model.user.SessionScopeManager;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.report.services.scheduling.WRSBatchJob;
import com.ralnoro.report.services.scheduling.WRSCommandOptions;
import com.ralnoro.scheduler.api.oma.BatchJob;
import com.ralnoro.scheduler.api.servers.FlowHistory;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Helpers for report schedules: the URLs a scheduled job stands for, readable forms of the
 * scheduling API's codes, and the hours and minutes of a schedule's times.
 */
public final class ScheduleUtils {

	private static final String STATUS_KEY_PREFIX = "schedule.manager.status.job.";

	private ScheduleUtils() {
	}

	/**
	 * @return the localization key of a BatchJob status code (for example
	 *         "schedule.manager.status.job.Job_Success.txt"); "" for a code BatchJob does not define
	 */
	public static String interpretBatchStatus(int status) {
		// Example: Job_Success gives "schedule.manager.status.job.Job_Success.txt".
		String name = batchStatusName(status);
		return name == null ? "" : STATUS_KEY_PREFIX + name + ".txt";
	}

	static String batchStatusName(int status) {
		// The returned names become localization keys, so renaming one changes the key looked up.
		// Case values must stay distinct constants; a BatchJob or WRSBatchJob code equal to
		// another here will not compile.
		switch (status) {
		case BatchJob.Job_Success: return "Job_Success";
		case BatchJob.Job_Already_Created: return "Job_Already_Created";
		case BatchJob.Job_Missing_BatchServerComponent: return "Job_Missing_BatchServerComponent";
		case BatchJob.Job_Invalid_State: return "Job_Invalid_State";
		case BatchJob.Job_Missing_Credentials: return "Job_Missing_Credentials";
		case BatchJob.Job_Scheduler_Login_Failed: return "Job_Scheduler_Login_Failed";
		case BatchJob.Job_Scheduler_Connection_Failed: return "Job_Scheduler_Connection_Failed";
		case BatchJob.Job_Cannot_DeployJob: return "Job_Cannot_DeployJob";
		case BatchJob.Job_Missing_SchedulerServerComponent: return "Job_Missing_SchedulerServerComponent";
		case BatchJob.Job_Cannot_Make_Job: return "Job_Cannot_Make_Job";
		case BatchJob.Job_No_ExistingJob: return "Job_No_ExistingJob";
		case BatchJob.Job_Schedule_Failed: return "Job_Schedule_Failed";
		case BatchJob.Job_Cannot_DeployFlow: return "Job_Cannot_DeployFlow";
		case BatchJob.Job_Cannot_Add_TimeEvent: return "Job_Cannot_Add_TimeEvent";
		case BatchJob.Job_Missing_Transformation: return "Job_Missing_Transformation";
		case BatchJob.Job_Flow_Does_Not_Exist: return "Job_Flow_Does_Not_Exist";
		case BatchJob.Job_Scheduled: return "Job_Scheduled";
		case BatchJob.Job_Not_Scheduled: return "Job_Not_Scheduled";
		case BatchJob.Job_Missing_Name: return "Job_Missing_Name";
		case BatchJob.Job_Already_Exists: return "Job_Already_Exists";
		case BatchJob.Job_Flow_Already_Exists: return "Job_Flow_Already_Exists";
		case BatchJob.Job_Missing_SchedulerInfo: return "Job_Missing_SchedulerInfo";
		case BatchJob.Job_Cannot_Remove_Job_From_Flow: return "Job_Cannot_Remove_Job_From_Flow";
		case BatchJob.Job_Cannot_Delete_Job: return "Job_Cannot_Delete_Job";
		case BatchJob.Job_Cannot_Delete_Flow: return "Job_Cannot_Delete_Flow";
		case BatchJob.Job_Not_Authenticated: return "Job_Not_Authenticated";
		case BatchJob.Job_Schedule_Remove_Failed: return "Job_Schedule_Remove_Failed";
		case BatchJob.Job_Missing_TimeEvent: return "Job_Missing_TimeEvent";
		case BatchJob.Job_Incompatible_SchedulerServerComponent: return "Job_Incompatible_SchedulerServerComponent";
		case WRSBatchJob.Job_Not_Current_Owner: return "Job_Not_Current_Owner";
		default: return null;
		}
	}

	/** @return the name of a FlowHistory state, or "UNKNOWN(n)" for any other value */
	public static String interpretFlowState(int state) {
		switch (state) {
		case FlowHistory.State_Error: return "ERROR";
		case FlowHistory.State_Unknown: return "UNKNOWN";
		case FlowHistory.State_Done: return "DONE";
		case FlowHistory.State_Exit: return "EXIT";
		case FlowHistory.State_Killed: return "KILLED";
		case FlowHistory.State_Running: return "RUNNING";
		case FlowHistory.State_Suspended: return "SUSPENDED";
		case FlowHistory.State_Waiting: return "WAITING";
		default: return "UNKNOWN(" + state + ")";
		}
	}

	/** @return when the run finished; when it started if it has not finished; null without either */
	public static Date determineTimestamp(FlowHistory history) {
		// A run with neither time yields null.
		if (history == null)
			return null;
		Date finish = history.getFinishTime();
		return finish != null ? finish : history.getStartTime();
	}

	/** Appends a readable account of a run, each field on a new line starting with prefix. */
	public static void dumpFlowHistory(String prefix, FlowHistory history, StringBuffer buf) {
		// Every line, the first included, starts with prefix, so the caller supplies any newline
		// inside it.
		if (history == null) {
			buf.append(prefix).append("flow history: none");
			return;
		}
		buf.append(prefix).append("flow: ").append(history.getFlowName())
			.append(" (scheduler flow ").append(history.getSchedulerFlowName()).append(')');
		buf.append(prefix).append("instance: ").append(history.getInstanceName()).append(", id ").append(history.getID());
		buf.append(prefix).append("state: ").append(interpretFlowState(history.getState()))
			.append(", status: ").append(history.getStatus()).append(", error code: ").append(history.getErrorCode());
		buf.append(prefix).append("started: ").append(history.getStartTime())
			.append(", finished: ").append(history.getFinishTime());
	}

	/** @return a readable account of the job: its name and command line, plus its flow when verbose */
	public static String dumpReportBatchJob(WRSBatchJob job, boolean verbose) {
		if (job == null)
			return "no job";
		StringBuilder buf = new StringBuilder(200);
		// A failure partway keeps what was already written and appends the exception, so a string
		// is always returned.
		try {
			buf.append("job ").append(job.getJobName()).append(" (").append(job.getId()).append(')');
			buf.append(job.isBurst() ? " burst" : " batch");
			buf.append(", command line: ").append(job.getCommandLineArgs());
			if (verbose) {
				buf.append(", flow: ").append(job.getFlow() == null ? null : job.getFlow().getName());
				buf.append(", valid: ").append(job.isValid()).append(", complex: ").append(job.isComplex());
			}
		} catch (Exception e) {
			buf.append(" (cannot read the job: ").append(e).append(')');
		}
		return buf.toString();
	}

	/**
	 * @return the URL of the object with the entity key
	 * @throws IllegalArgumentException when no object has the key
	 */
	public static CitationUrl entityKeyToCitationUrl(SessionScopeManager session, String entityKey) {
		CitationUrl url = UrlEntityKeyCache.instance().getUrlFromKey(session, entityKey);
		if (url == null)
			throw new IllegalArgumentException("No object has the entity key " + entityKey);
		return url;
	}

	/**
	 * @return the URL of what the job runs: the report (batch) or the burst definition (burst)
	 * @throws CitationRepositoryException when the job names no item or the item is gone
	 */
	public static CitationUrl determineScheduleUrl(SessionScopeManager session, WRSBatchJob job)
			throws CitationRepositoryException, RemoteException, MdException {
		WRSCommandOptions options = job.getOptions();
		if (options == null)
			throw new CitationRepositoryException(2, "The job runs no report: " + job);
		try {
			return entityKeyToCitationUrl(session, options.getScheduledItemEntityKey());
		} catch (IllegalArgumentException e) {
			throw new CitationRepositoryException(2, e, e.getMessage());
		}
	}

	/**
	 * @return the report of a schedule: the schedule URL itself for a batch schedule, the
	 *         burst definition's report for a burst
	 */
	public static CitationUrl determineReportUrlFromScheduleUrl(SessionScopeManager session, CitationUrl scheduleUrl)
			throws WRSSchedulerException {
		// A null URL is returned as null, without error.
		if (scheduleUrl == null || !scheduleUrl.isBurst())
			return scheduleUrl;
		try {
			// Both a missing definition and a missing report end up as WRSSchedulerException.
			WRSBurstDefInterface burst = new WRSBurstHelper(session).getBurst(scheduleUrl);
			return entityKeyToCitationUrl(session, burst.getReportEntityKey());
		} catch (BurstException e) {
			throw new WRSSchedulerException(e, "Cannot read the burst definition " + scheduleUrl);
		} catch (IllegalArgumentException e) {
			throw new WRSSchedulerException(e, "The report of burst definition " + scheduleUrl + " is gone");
		}
	}

	/**
	 * Reads a schedule's hours ("8" or "8,12,17") and minutes ("30", or a list whose first entry
	 * counts) into lists of Integers. Entries that are not numbers are skipped.
	 */
	public static void processTimes(String hours, String minutes, List hourList, List minuteList) {
		// The lists are appended to, not cleared first. No range check is made, so "25" is kept.
		// Example: hours "8, 12,x" and minutes "" give [8, 12] and [0].
		hourList.addAll(toMultiHours(hours));
		minuteList.addAll(toMultiHours(minutes));
		// Without a usable minute the time is on the hour.
		if (minuteList.isEmpty())
			minuteList.add(Integer.valueOf(0));
	}

	/** @return the numbers of a comma separated list such as "8,12,17"; empty for null */
	public static List<Integer> toMultiHours(String hours) {
		List<Integer> rval = new ArrayList<Integer>();
		if (hours == null)
			return rval;
		// Empty parts are skipped: "8,,12" gives [8, 12]. Negative numbers such as "-1" are
		// accepted as they stand.
		String[] parts = hours.split(",");
		for (int i = 0; i < parts.length; i++) {
			String part = parts[i].trim();
			if (part.length() == 0)
				continue;
			try {
				rval.add(Integer.valueOf(part));
			} catch (NumberFormatException e) {
				// not an hour: left out
			}
		}
		return rval;
	}
}
