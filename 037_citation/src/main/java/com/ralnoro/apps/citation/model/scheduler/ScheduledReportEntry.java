/*
 * Represents one row of a schedule listing. A row is either a future schedule, built from
 * ScheduleData and a schedule URL, or a past run, built from a WRSBatchJob and its FlowHistory.
 * Both factories derive the report URL and the display name from the schedule URL through
 * ScheduleUtils. The history variant also maps the flow state to a status code and records the run
 * timestamp. Timestamp, description and sort date are computed on first request and cached in
 * fields, using ScheduleManager for time zone, formatting and localisation. compareTo puts future
 * entries before history entries, and LookupKeyHolder turns an entry into a '|'-joined string key
 * and back.
 */
package com.ralnoro.apps.citation.model.scheduler;

import com.ralnoro.apps.citation.model.repository.adapter.CitationRepositoryException;
import com.ralnoro.apps.citation.model.repository.adapter.CitationUrl;
import com.ralnoro.apps.citation.model.user.SessionScopeManager;
import com.ralnoro.apps.citation.util.CommonUtils;
import com.ralnoro.apps.citation.util.L10N;
import com.ralnoro.apps.citation.util.Log;
import com.ralnoro.apps.citation.util.PropertyHelper;
import com.ralnoro.report.services.scheduling.WRSBatchJob;
import com.ralnoro.scheduler.api.servers.FlowHistory;
import com.ralnoro.scheduler.model.IRecurrenceInfo;

import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.TimeZone;

class ScheduledReportEntry implements ScheduledReportEntryInterface {

	/** The {@link PropertyHelper property} by the name of {@value} is used 
	 *  to define the maximum number of years scanned while determining
	 *  {@link #getNextRecurrence() recurrence date}.<p>
	 *  
	 *  Default is 5 years; the number of years is at least 1.
	 */
	private static final int YEARS_TO_SCAN =
		Math.max(1,PropertyHelper.getPropertyAsInt("wrs.scheduleManager.sortingYearsToScan", 5));
	
	// ref to the 'root' object
	private ScheduleManager _scheduleManager;
	
	/**
	 * Report file name without extension, taken from the report URL in both constructors; used for
	 * display and as the case-insensitive sort key.
	 */
	private String _name;
	
	/**
	 * Status code 1 to 4, rendered by getStatusStr as SCHEDULED, FAILED, EXECUTED or RUNNING;
	 * future entries get 1, and history entries get 2 to 4 from establishState.
	 */
	private int    _status;
	
	/**
	 * Both stay null for future entries; toString prints each one only when it is set, and
	 * _jobExitCode is also left null for running flows.
	 */
	private Integer _flowHistoryState;
	private Integer _jobExitCode;
	
	/**
	 * Non-null exactly for history entries, which isHistoryEntry and compareTo rely on.
	 */
	private Date _historyTimestamp;
	    // timestamp of history entry
	private Date _scheduleTimestamp;
	/**
	 * This field and _scheduledJobDescription are filled on the first call of their getters and
	 * are never recomputed.
	 */
	private String _timestampStr;
	private String _scheduledJobDescription;
	
	private ScheduleData _scheduleData;
	private CitationUrl _scheduleUrl;	
	private CitationUrl _reportUrl;
	
	/**
	 * Part of the lookup key and of the matches comparison.
	 */
	private String _deployedJobId;
	
	// populated if: not owned by login user
	private String _ownerIfNotMe;
	
	/**
	 * Create instance that <b>is not</b> representing a history entry.<p>
	 * 
	 * Sole functional difference: This variant's {@link #getTimestampStr() timestamp}
	 * method returns something meaningful from an end user perspective.
	 *      
	 * @param scheduleManager
	 * @param scheduleData
	 * @param scheduleUrl
	 * @param deployedJobId
	 * 
	 * @throws {@link WRSSchedulerException}
	 */
	static ScheduledReportEntry createFutureScheduledReportEntry
												( ScheduleManager scheduleManager,
												  ScheduleData scheduleData,
												  CitationUrl scheduleUrl,
												  String deployedJobId )
		throws WRSSchedulerException {
		return new ScheduledReportEntry(scheduleManager, scheduleData, scheduleUrl, deployedJobId);
	}
	
	private ScheduledReportEntry( ScheduleManager scheduleManager,
								  ScheduleData scheduleData,
								  CitationUrl scheduleUrl,
								  String deployedJobId )
	    throws WRSSchedulerException {
		
		_scheduleManager = scheduleManager;
		// Status 1 shows as SCHEDULED; no history timestamp is set, so this entry counts as a
		// future one.
		_status = 1;
		
		_scheduleData = scheduleData;
		_scheduleUrl = scheduleUrl;
		// The report URL must be resolved before _name, which is derived from it.
		_reportUrl = ScheduleUtils.determineReportUrlFromScheduleUrl(
							scheduleManager.getSession(), _scheduleUrl);
		_name = _reportUrl.getFileNameWOExtension();
		_deployedJobId = deployedJobId;
	}
	
	static ScheduledReportEntry createPastScheduledReportEntry
		  									 ( ScheduleManager scheduleManager,
		  									   WRSBatchJob job,
		  									   FlowHistory entry,
		  									   String deployedJobId )
	    throws WRSSchedulerException {
		return new ScheduledReportEntry(scheduleManager, job, entry, deployedJobId);
	}

	private ScheduledReportEntry( ScheduleManager scheduleManager,
	                              WRSBatchJob job,
	  							  FlowHistory pastFlow,
	  							  String deployedJobId )
	    throws WRSSchedulerException {
		
		_scheduleManager = scheduleManager;
		
		// Any failure while resolving URLs, logging or mapping state is wrapped into
		// WRSSchedulerException with an empty message, so callers see a single exception type.
		try {
			SessionScopeManager session = scheduleManager.getSession();
			_scheduleUrl = ScheduleUtils.determineScheduleUrl(session, job);
			_reportUrl = ScheduleUtils.determineReportUrlFromScheduleUrl(
												session, _scheduleUrl);
			_name = _reportUrl.getFileNameWOExtension();
			
			_deployedJobId = deployedJobId;
			
			Log log = _scheduleManager.getSession().getLog(this);
			// The batch job and flow dump is built only when the log accepts level 10000, which
			// avoids the string work otherwise.
			if (log.willLog(10000)) {
				StringBuffer buf = new StringBuffer(1000);
				buf.append("ScheduledReportEntry w/ report:\n");
				buf.append(ScheduleUtils.dumpReportBatchJob(job,false/*verbose*/));
				ScheduleUtils.dumpFlowHistory("\n\t",pastFlow,buf);
				log.log(10000,buf);
			}
			
			// State is set before the timestamp and schedule data; establishState fills _status
			// and _flowHistoryState, and possibly _jobExitCode.
			establishState(pastFlow);

			_historyTimestamp = ScheduleUtils.determineTimestamp(pastFlow);
			
			// Schedule data comes from the manager's recurrence-based conversion of the job and
			// may be null, in which case isBatchDefinition and isBurstDefinition return false.
			_scheduleData = determineScheduleData(job);
		}
		catch (Exception e){
			throw new WRSSchedulerException(e,"");
		}
	}
	
	private void establishState(FlowHistory pastFlow) {
		int flowHistoryState = pastFlow.getState();
		_flowHistoryState = new Integer(flowHistoryState);
		
		// map the server's flow state to this entry's status
		switch (flowHistoryState) {
			// States -2, -1, 1, 2 and 4 give status 2 (FAILED), 0 gives 3 (EXECUTED), and 3 and 5
			// give 4 (RUNNING).
			case -2:
			case -1:
			case 1:
			case 2:
			case 4:
				_status = 2;
				break;
				
			case 0:
				_status = 3;
				break;
			
			case 3:
			case 5:
				_status = 4;
				break;
				
			// Unknown states are logged and treated as FAILED, so an entry never stays without a
			// status.
			default:
				_scheduleManager.getSession().getLog(this).log(30000,
					"ScheduledReportEntry.establishState(): " +
					"UNEXPECTED CODE (" + flowHistoryState + ")");	
				_status = 2;
				break;
		}

		// The exit code is recorded for FAILED and EXECUTED only; a RUNNING flow keeps
		// _jobExitCode null.
		if (_status != 4) {
			_jobExitCode = new Integer(pastFlow.getStatus());
		}
		
	}
	
	private ScheduleData determineScheduleData(WRSBatchJob scheduledJob) {
		ScheduleData scheduleData = null;
		scheduleData = _scheduleManager.getIRecurrenceInfoBasedScheduleData(scheduledJob);
		return scheduleData;
	}

	// part of ScheduledReportEntryInterface
	public boolean isBatchDefinition() {
		// Without schedule data the entry counts as neither batch nor burst; the batch flag also
		// becomes part of the lookup key.
		boolean rval = (_scheduleData != null) ? _scheduleData.isBatch() : false;
		return rval;
	}

	// part of ScheduledReportEntryInterface
	public boolean isBurstDefinition() {
		boolean rval = (_scheduleData != null) ? _scheduleData.isBurst() : false;
		return rval;
	}
	
	// part of ScheduledReportEntryInterface
	public String getName() {
		return _name;
	}
	
	// part of ScheduledReportEntryInterface
	public int getStatusCode() {
		return _status;
	}
	
	// part of ScheduledReportEntryInterface
	public String getStatusStr() {
		String rval;
		switch (getStatusCode()) {
			case 1: {
				rval = "SCHEDULED";
				break;
			}
			case 2: {
				rval = "FAILED";
				break;
			}
			case 3: {
				rval = "EXECUTED";
				break;
			}
			case 4: {
				rval = "RUNNING";
				break;
			}
			default: {
				rval = "Unexpected code (" + getStatusCode() + ")";
				break;
			}
		}
		return rval;
	}
	
	// part of ScheduledReportEntryInterface
	public boolean isFailure() {
		return ( getStatusCode() == 2 );
	}
	
	// allow re-use in case of multiple calls
	private static final Date DATE_ZERO = new Date(0);

	// part of ScheduledReportEntryInterface
	public Date getScheduleTimestamp() {
		// Fallback order is next recurrence, then most recent past recurrence, then the history
		// run time, then the epoch, so the result is never null. The value is cached on the first
		// call, so later calls do not move it forward as time passes.
		Date rval = _scheduleTimestamp;
		if (rval == null) {
			ScheduleData scheduleData = getScheduleData();
			// Run-now schedules have no recurrence to evaluate, so they go straight to the history
			// timestamp.
			if ((scheduleData != null) && (! scheduleData.isRunNow())) {
				rval = getNextRecurrence();
				// no next recurrence -> consider most recent past recurrence
				if (rval == null)
					rval = getMostRecentPastRecurrence();
			}
			// last attempts didn't work -> use this
			if (rval == null)
				rval = getHistoryTimestamp();
			// if history is non-existent -> use past
			if (rval == null)
				rval = DATE_ZERO;
			_scheduleTimestamp = rval;
		}
		return rval;
	}

	/**
	 * Determine the very next recurrence based on this ScheduledReportEntry.
	 * 
	 * @return could be <code>null</code>
	 */
	private Date getNextRecurrence() {
		Date rval;
		try {
			ScheduleData scheduleData = getScheduleData();
			if ((scheduleData == null) || scheduleData.isRunNow()) {
				rval = null;
			}
			else {
				IRecurrenceInfo recurrenceInfo = scheduleData.getRecurrence();
				Calendar matched = null;
				Calendar calNow = Calendar.getInstance();
				try {
					Calendar calFuture = Calendar.getInstance();
					// Searches from now up to YEARS_TO_SCAN years ahead for at most one date; with
					// the default of 5, a run due in 6 years is not found and the method returns
					// null.
					calFuture.add(Calendar.YEAR,YEARS_TO_SCAN);
					List<Calendar> matchedDates = recurrenceInfo.getNextDates(
						calNow, calFuture, 1/*max dates*/);
					if (CommonUtils.isNotEmpty(matchedDates)) {
						matched = matchedDates.get(0);
					}
				}
				catch (Exception e) {
					getLog().log(30000,e);
				}
				if (matched != null) {
					rval = calendarToDate(scheduleData,matched);
				}
				else {
					rval = null;
				}
			}
		}
		catch (RuntimeException e) {
			rval = null;
		}
		return rval;
	}
	
	/**
	 * Determine the most recent recurrence based on this ScheduledReportEntry.
	 * 
	 * @return could be <code>null</code>
	 */
	private Date getMostRecentPastRecurrence() {
		Date rval;
		try {
			ScheduleData scheduleData = getScheduleData();
			if ((scheduleData == null) || scheduleData.isRunNow()) {
				rval = null;
			}
			else {
				IRecurrenceInfo recurrenceInfo = scheduleData.getRecurrence();
				Calendar matched = null;
				Calendar calNow = Calendar.getInstance();
				try {
					Calendar calPast = Calendar.getInstance();
					// The window runs from YEARS_TO_SCAN years ago up to now, and the last element
					// of the returned list is taken as the most recent match.
					calPast.add(Calendar.YEAR, -1 * YEARS_TO_SCAN);
					List<Calendar> matchedDates = recurrenceInfo.getNextDates(
						calPast, calNow, 0);
					if (CommonUtils.isNotEmpty(matchedDates)) {
						matched = matchedDates.get( matchedDates.size()-1 );
					}
				}
				catch (Exception e) {
					getLog().log(30000,e);
				}
				if (matched != null) {
					rval = calendarToDate(scheduleData,matched);
				}
				else {
					rval = null;
				}
			}
		}
		catch (RuntimeException e) {
			getLog().log(30000,e);	
			rval = null;
		}
		return rval;
	}

	/**
	 * Applies the stored minute, zero seconds and the user's scheduling time zone to the matched
	 * day, then picks the hour. Any runtime error, such as a non-numeric minute string, leaves the
	 * calendar as far as it got, and its time is returned anyway.
	 */
	private Date calendarToDate(ScheduleData scheduleData, Calendar matched) {
		// set time of day as advised in 'scheduleData'
		try {
			String minutesStr = scheduleData.getMinutesUserTZ();
			int minute = Integer.valueOf(minutesStr);
			matched.set(Calendar.MINUTE,minute);
			matched.set(Calendar.SECOND,0);
			TimeZone tz = _scheduleManager.getUsersSchedulingTZ();
			matched.setTimeZone(tz);
			
			List<Integer> hoursList = 
				scheduleData.getHoursListUserTZ();
			// A single hour is applied directly, even if it lies in the past.
			if (hoursList.size() == 1) {
				int hour = hoursList.get(0).intValue();
				matched.set(Calendar.HOUR_OF_DAY,hour);
			}
			else {
				// take the first hour that lies in the future
				boolean matchFound = false;
				// With several hours, the first one later than now wins; for example, hours 8, 14
				// and 20 on today's date at 15:00 give 20. If none is later, the last hour tried
				// stays set, and an empty list leaves the hour untouched.
				Date now = new Date();
				for (Iterator hoursIterator = hoursList.iterator(); 
							(   (false == matchFound)
							  && hoursIterator.hasNext() ); ) {
					Integer hourCandidate = (Integer) hoursIterator.next();
					matched.set(Calendar.HOUR_OF_DAY,hourCandidate.intValue());
					Date candidate = matched.getTime();
					if (now.before(candidate)) {
						matchFound = true;
						break;
					}
				}
			}
		}
		catch (RuntimeException e) {
			// no fix up possible
		}
		Date rval = matched.getTime();
		return rval;
	}
	
	/**
	 * Tolerates a missing manager so that getLog can fall back to a session-less log.
	 */
	private SessionScopeManager getSession() {
		return (_scheduleManager == null)
				? null
			    : _scheduleManager.getSession();
	}
	
	private Log getLog() {
		SessionScopeManager session = getSession();
		Log rval = (session != null)
			    ? session.getLog(this)
			    : SessionScopeManager.getLogWOSession(this);
		return rval;
	}
	
	public Date getHistoryTimestamp() {
		return _historyTimestamp;
	}
	
	private boolean isHistoryEntry() {
		boolean rval = _historyTimestamp != null;
		return rval;
	}
	
	// part of ScheduledReportEntryInterface
	public String getTimestampStr() {
		// History entries show their formatted run time; future entries show the schedule
		// description instead.
		if (_timestampStr == null) {
			Date timestamp = getHistoryTimestamp();
			if (timestamp != null)
				_timestampStr = 
					_scheduleManager.getDateTimeFormat().format(timestamp);
			else
				_timestampStr = getScheduledDescription();
		}
		return _timestampStr;
	}
	
	// part of ScheduledReportEntryInterface
	public String getScheduledDescription() {
		if (_scheduledJobDescription == null) {
			// Without schedule data, the text falls back to the localised string under the
			// runsNowInListing key.
			if (_scheduleData != null)
				_scheduledJobDescription = _scheduleData.toString();
			else
				_scheduledJobDescription =
					getL10N().getString("schedule.report.reportInterval.runsNowInListing.txt");
		}
		return _scheduledJobDescription;
	}
	
	// part of ScheduledReportEntryInterface
	public ScheduleData getScheduleData() {
		return _scheduleData;
	}
	
	// part of ScheduledReportEntryInterface
	public CitationUrl getReportUrl() {
		return _reportUrl;
	}
	
	// part of ScheduledReportEntryInterface
	public CitationUrl getScheduleUrl() {
		return _scheduleUrl;
	}
	
	// part of ScheduledReportEntryInterface
	public String getDeployedJobId() {
		return _deployedJobId;
	}
	
	/**
	 * Holds the three parts of an entry's lookup key and converts them to and from the form
	 * jobId|batchFlag|reportUrl; for example, J7, true and a report URL give "J7|true|" followed
	 * by the URL string.
	 */
	static class LookupKeyHolder {
		private CitationUrl _reportUrl;
		private String _deployedJobId;
		private boolean _isBatch;
		LookupKeyHolder(ScheduledReportEntry entry) {
			_reportUrl = entry.getReportUrl();
			_deployedJobId = entry.getDeployedJobId();
			_isBatch = entry.isBatchDefinition();
		}
		LookupKeyHolder(String lookupKeyStr) 
			throws IllegalArgumentException {
			// deployed job ID | batch? | citationUrl
			int index = lookupKeyStr.indexOf('|');
			if (index == -1)
				throw new IllegalArgumentException(
					"Illegal lookup key, must contain delimiter '|' (" + lookupKeyStr + ")");
			_deployedJobId = lookupKeyStr.substring(0,index);
			String remainder = lookupKeyStr.substring(index + 1);
			index = remainder.indexOf('|');
			_isBatch = Boolean.parseBoolean(remainder.substring(0,index));
			remainder = remainder.substring(index + 1);
			// A malformed URL is rethrown as IllegalArgumentException, the same type as the other
			// parse errors.
			try {	_reportUrl = new CitationUrl(remainder);	}
			catch (CitationRepositoryException e) {
				throw new IllegalArgumentException("lookup key URL malformed",e);
			}
		}
		String getLookupKey() {
			StringBuilder rval = new StringBuilder();
			rval.append(_deployedJobId).append('|');
			rval.append(_isBatch).append('|');
			rval.append(_reportUrl.toUrlStr());
			return rval.toString();
		}
		public String toString() {
			return getLookupKey();
		}
		CitationUrl getReportUrl() {
			return _reportUrl;
		}
		String getDeployedJobId() {
			return _deployedJobId;
		}
		boolean isBatch() {
			return _isBatch;
		}
	}
	
	/**
	 * @return key combining deployed job ID, batch flag and report URL
	 */
	public String getLookupKey() {
		String rval = getLookupKeyStruct().getLookupKey();
		return rval;
	}
	/**
	 * @return the parts of the lookup key
	 */
	LookupKeyHolder getLookupKeyStruct() {
		// A new holder is built on each call and reads the current report URL, job ID and batch
		// flag.
		return new LookupKeyHolder(this);
	}
	
	public boolean iAmOwner() {
		// An empty or unset owner means the logged-in user owns the entry.
		return CommonUtils.isEmpty(_ownerIfNotMe);
	}
	
	public String getOwnerId() {
		String rval = iAmOwner() 
					  ? _scheduleManager.getMyName()
					  : getOwnerIdIfNotMe();
		return rval;
	}
	
	private String getOwnerIdIfNotMe() {
		return _ownerIfNotMe;
	}
	
	/**
	 * Package-private so the owner can be recorded after construction; neither factory sets it.
	 */
	void setOwnerIdIfNotMe(String owner) {
		_ownerIfNotMe = owner;
	}
	
	/**
	 * Future entries sort before history entries. History entries are ordered newest first, then
	 * by name ignoring case; future entries are ordered by name ignoring case, then earliest
	 * schedule timestamp first. The argument must be a ScheduledReportEntry, otherwise the cast
	 * throws ClassCastException.
	 */
	public int compareTo(Object o) {
		ScheduledReportEntry him = (ScheduledReportEntry) o;
		boolean iAmHistoryEntry = isHistoryEntry();
		boolean heIsHistoryEntry = him.isHistoryEntry();
		int rval;
		if (iAmHistoryEntry !=  heIsHistoryEntry) {
			// future schedule entries first, history entries last
			rval = iAmHistoryEntry ? 1 : -1;
		}
		else if (iAmHistoryEntry) {
			// sort descending order, ie, newest entry first
			Date hisHistoryTimestamp = him.getHistoryTimestamp();
			Date myHistoryTimestamp = getHistoryTimestamp();
			// The receiver and argument are swapped relative to the usual order to get descending
			// timestamps.
			rval = hisHistoryTimestamp.compareTo(myHistoryTimestamp);
			if (rval == 0) {
				// NOT case sensitive
				rval = getName().compareToIgnoreCase( him.getName() );
			}
		}
		else {
			// sort by name, then ascending order, ie, earliest scheduled time first
			rval = getName().compareToIgnoreCase( him.getName() );
			if ( rval  == 0) {
				// These calls may compute and cache each entry's schedule timestamp during
				// sorting.
				Date sortDate = getScheduleTimestamp();
				Date hisSortDate = him.getScheduleTimestamp();
				if ((sortDate != null) && (hisSortDate != null)) {
					rval = sortDate.compareTo(hisSortDate);
				}
				else if (sortDate != null) {
					rval = 1;
				}
				else if (hisSortDate != null) {
					rval = -1;
				}
				else {
					rval = 0;
				}
			}
		}
		return rval;
	}
	
	public String toString() {
		StringBuffer rval = new StringBuffer(300);
		rval.append("Schedule: ");
		rval.append( getName() ).append('\t').append(getStatusStr());
		rval.append( "\n\t isBatch(" ).append(isBatchDefinition());
		rval.append("), isBurst(" ).append(isBurstDefinition()).append(")");
		if (_flowHistoryState != null) {
			rval.append("\n\t");
			rval.append("server flow history state(")
				.append( ScheduleUtils.interpretFlowState(_flowHistoryState.intValue()) )
				.append("),\t");
		}
		if (_jobExitCode != null) {
			rval.append("Job EXIT CODE(").append( _jobExitCode ).append("),\t");
		}
		rval.append( "\n\t" ).append( getTimestampStr() ).append('\t');
		rval.append("\n\t").append( getScheduleUrl() );
		return rval.toString();
	}
	
	private L10N getL10N() {
		return _scheduleManager.getL10N();
	}

	/**
	 * Two entries match when deployed job ID and schedule URL agree, as compared by
	 * CommonUtils.equalsConsiderNull; report URL, status and timestamps are ignored, so a history
	 * entry can match a future entry of the same job.
	 */
	public boolean matches(ScheduledReportEntryInterface entry) {
		boolean rval = false;
		if (
				(entry != null)
			&&  ( CommonUtils.equalsConsiderNull(getDeployedJobId(),entry.getDeployedJobId()) )
			&&  ( CommonUtils.equalsConsiderNull(getScheduleUrl(),entry.getScheduleUrl()) ) ) {
			rval = true;
		}
		return rval;
	}
}
