/*
 * Manages one session's report and distribution schedules. It checks the user's scheduling
 * capabilities, looks up scheduled jobs and their run history through the batch-job API, and
 * creates, edits and deletes jobs. It also formats schedule times in the user's or the system time
 * zone. Lookup results sit in a ScheduleCache; commits add to it while it is valid, and successful
 * deletes remove from it. The entry lookup runs outside the instance lock, optionally on a pool
 * thread with a timeout, and a static timeout counter shared by all instances suspends lookups for
 * a while after repeated timeouts. The inner JobHelper wraps one job and caches what it reads from
 * it.
 */
package com.ralnoro.apps.citation.model.scheduler;

import com.ralnoro.apps.citation.model.bursting.BurstException;
import com.ralnoro.apps.citation.model.bursting.WRSBurstDefInterface;
import com.ralnoro.apps.citation.model.bursting.WRSBurstHelper;
import com.ralnoro.apps.citation.model.prompts.rom.PromptResponses;
import com.ralnoro.apps.citation.model.report.ReportUtil;
import com.ralnoro.apps.citation.model.repository.adapter.AdapterFactory;
import com.ralnoro.apps.citation.model.repository.adapter.CitationDirectoryInterface;
import com.ralnoro.apps.citation.model.repository.adapter.CitationEntryInterface;
import com.ralnoro.apps.citation.model.repository.adapter.CitationFileInterface;
import com.ralnoro.apps.citation.model.repository.adapter.CitationRepositoryException;
import com.ralnoro.apps.citation.model.repository.adapter.CitationRepositoryInterface;
import com.ralnoro.apps.citation.model.repository.adapter.CitationUrl;
import com.ralnoro.apps.citation.model.repository.adapter.PathHelper;
import com.ralnoro.apps.citation.model.repository.adapter.Server;
import com.ralnoro.apps.citation.model.repository.adapter.UrlEntityKeyCache;
import com.ralnoro.apps.citation.model.security.InformationMapSecurity;
import com.ralnoro.apps.citation.model.user.Capabilities;
import com.ralnoro.apps.citation.model.user.CitationLogonCredential;
import com.ralnoro.apps.citation.model.user.KeyUserActionLog;
import com.ralnoro.apps.citation.model.user.SessionScopeManager;
import com.ralnoro.apps.citation.util.CommonUtils;
import com.ralnoro.apps.citation.util.L10N;
import com.ralnoro.apps.citation.util.Log;
import com.ralnoro.apps.citation.util.PropertyHelper;
import com.ralnoro.apps.citation.util.Time;
import com.ralnoro.apps.citation.util.TimeZoneHelper;
import com.ralnoro.apps.citation.util.thread.ThreadPool;
import com.ralnoro.apps.citation.util.thread.WorkerThreadInterface;
import com.ralnoro.apps.citation.webreport.RendererException;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.MdUtilImpl;
import com.ralnoro.metadata.remote.ServerComponent;
import com.ralnoro.metadata.remote.Transformation;
import com.ralnoro.metadata.remote.Tree;
import com.ralnoro.report.repository.EntryInterface;
import com.ralnoro.report.services.scheduling.BurstBatchJob;
import com.ralnoro.report.services.scheduling.ReportBatchJob;
import com.ralnoro.report.services.scheduling.WRSBatchJob;
import com.ralnoro.report.services.scheduling.WRSCommandOptions;
import com.ralnoro.report.services.scheduling.WRSCommandOptionsParser;
import com.ralnoro.scheduler.api.oma.BatchJob;
import com.ralnoro.scheduler.api.oma.DeployedFlow;
import com.ralnoro.scheduler.api.oma.DeployedJob;
import com.ralnoro.scheduler.api.oma.MetaUtilities;
import com.ralnoro.scheduler.api.oma.TimeEvent;
import com.ralnoro.scheduler.api.servers.FlowHistory;
import com.ralnoro.scheduler.model.IRecurrenceInfo;
import com.ralnoro.scheduler.model.SchedulerException;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.OMIRepositoryInterface;
import com.ralnoro.services.information.metadata.MetadataInterface;

import java.rmi.RemoteException;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

/**
 * The constructor is private, so instances come only from createScheduleManager(); every instance
 * field below belongs to the single session passed in.
 */
public class ScheduleManager {
	/**
	 * When true, the session's logon credentials are copied as the OMR
	 * credential. That credential is also used for scheduling and history
	 * lookup when no shared scheduling credential could be obtained.
	 */
	private static final boolean COPY_CREDENTIALS_FROM_SESSION = PropertyHelper
			.getPropertyAsBool(
					"wrs.schedulemanager.useSessionCredentials", true); //$NON-NLS-1$

	/**
	 * Passed as the last argument of setTimeEvent() in scheduleCommit(), together with the
	 * schedule's hours and minutes; 30 is the fallback given to PropertyHelper.
	 */
	private static final int TRIGGER_DURATION_MINUTES = PropertyHelper
			.getPropertyAsInt(
					"wrs.schedulemanager.triggerDurationMinutes", 30); //$NON-NLS-1$

	/**
	 * Chooses in lookupScheduledReportEntriesThreaded() between a pool thread bounded by
	 * LOOKUP_TIMEOUT_SECONDS and a direct call on the caller's thread, where no timeout or refusal
	 * window applies.
	 */
	private static final boolean LOOKUP_SHOULD_BE_THREADED = PropertyHelper
			.getPropertyAsBool(
					"wrs.schedulemanager.lookupInSeparateThread", true); //$NON-NLS-1$

	/**
	 * Seconds the caller waits for the pool thread; it is multiplied by 1000L before the wait, so
	 * the milliseconds are computed as a long.
	 */
	private static final int LOOKUP_TIMEOUT_SECONDS = PropertyHelper
			.getPropertyAsInt(
					"wrs.schedulemanager.timeoutSeconds", 120); //$NON-NLS-1$

	/**
	 * Length of the refusal window that starts at the last timeout once the failure count exceeds
	 * LOOKUP_TIMEOUT_FAILURES_ALLOWED.
	 */
	private static final int LOOKUP_TIMEOUT_RETRY_MINUTES = PropertyHelper
			.getPropertyAsInt(
					"wrs.schedulemanager.timeoutRetryMinutes", 30); //$NON-NLS-1$

	/**
	 * The cast makes the whole product a long; with the default 30 minutes it is 1000 * 60 * 30 =
	 * 1,800,000 ms.
	 */
	private static final long LOOKUP_TIMEOUT_RETRY_MSEC = (long) 1000 * 60
			* LOOKUP_TIMEOUT_RETRY_MINUTES;

	/**
	 * Number of timed out lookups tolerated before further lookups are
	 * refused until the retry interval has passed.
	 */
	private static final int LOOKUP_TIMEOUT_FAILURES_ALLOWED = PropertyHelper
			.getPropertyAsInt(
					"wrs.schedulemanager.timeoutFailuresAllowed", 0); //$NON-NLS-1$

	/**
	 * When true, only jobs deployed to this scheduling server whose flows are
	 * not marked as deleted are shown.
	 */
	private static final boolean FILTER_JOBS_SHOWN = PropertyHelper
			.getPropertyAsBool("wrs.schedulemanager.filterJobsShown", true); //$NON-NLS-1$

	/**
	 * When true, reports are converted to the current version in place before
	 * they are scheduled.
	 */
	private static final boolean SHOULD_UPGRADE_OLD_REPORTS = PropertyHelper
			.getPropertyAsBool(
					"wrs.schedulemanager.upgradeOldReports", true); //$NON-NLS-1$

	static final boolean USE_SINGLE_SCHEDULE_APPROACH = PropertyHelper
			.getPropertyAsBool(
					"wrs.schedulemanager.useSingleScheduleApproach", true); //$NON-NLS-1$

	/**
	 * Upper bound for the number of history items, configurable but kept
	 * between 1 and 50.
	 */
	private static final int ABSOLUTE_MAX_HISTORY;

	/**
	 * Fallback history count used by getCurrentMaxHistoryCount() when the stored preference is out
	 * of range or unreadable; it is read as configured, without the clamping applied to
	 * ABSOLUTE_MAX_HISTORY.
	 */
	private static final int DEFAULT_MAX_HISTORY;

	static {
		// Clamped to 1..50: a configured 0 becomes 1, 80 becomes 50, and the default 10 stays 10.
		int max = PropertyHelper.getPropertyAsInt(
				"wrs.schedulemanager.absoluteMaxHistory", 10); //$NON-NLS-1$
		// force reasonable bounds
		max = Math.max(1, Math.min(50, max));
		ABSOLUTE_MAX_HISTORY = max;

		DEFAULT_MAX_HISTORY = PropertyHelper.getPropertyAsInt(
				"wrs.schedulemanager.defaultMaxHistory", 3); //$NON-NLS-1$
	}

	/**
	 * When true, schedules are interpreted in the system's default time zone
	 * instead of the user's own time zone.
	 */
	private static final boolean FORCE_USER_TO_SYSTEM_TIME_ZONE = PropertyHelper
			.getPropertyAsBool("wrs.schedulemanager.forceSystemTimeZone", //$NON-NLS-1$
					false);

	/**
	 * Set after the first createScheduleManager() call, so the time zone notice is considered only
	 * once per class load.
	 */
	private static boolean _systemTimezoneOverrideLogAnalysisComplete = false;

	/**
	 * Creates ScheduleManagers. The first time this is called while
	 * FORCE_USER_TO_SYSTEM_TIME_ZONE is set, a notice about the system time
	 * zone being used is logged.
	 */
	public static ScheduleManager createScheduleManager(
			SessionScopeManager session) {
		ScheduleManager rval = new ScheduleManager(session);

		// Only the first call looks at FORCE_USER_TO_SYSTEM_TIME_ZONE; the flag is set afterwards
		// whether or not a notice was logged.
		if (_systemTimezoneOverrideLogAnalysisComplete == false) {
			if (FORCE_USER_TO_SYSTEM_TIME_ZONE) {
				Locale locale = Locale.getDefault();
				TimeZone tz = TimeZone.getDefault();
				// The notice names the JVM default time zone in long form, for the JVM default
				// locale and the current date.
				String tzStr = new TimeZoneHelper(locale, new Date())
						.toLongName(tz);
				
				String msg = L10N.getDefaultL10N().processFormat(
						"wrs.schedulemanager.overrideNoticeUseSystemTZ.fmt.txt", //$NON-NLS-1$
						tzStr);
				// The notice goes to the session-independent log, obtained with the new manager as
				// the logging object.
				SessionScopeManager.getLogWOSession(rval).log(
						30000, msg);
			}

			_systemTimezoneOverrideLogAnalysisComplete = true;
		}

		return rval;
	}

	/**
	 * The session this manager serves; capabilities, repository access, locale, time zone,
	 * preferences and logging all come through it.
	 */
	private SessionScopeManager _session;

	/**
	 * User name read from the session's user context in the constructor, or an empty string when
	 * reading it failed.
	 */
	private String _myName;

	/**
	 * Created on first use by getLog().
	 */
	private Log _log;

	/**
	 * Created on first use by getLowLevelServices(); supplies the scheduler and batch server
	 * components and the scheduler component name used for filtering.
	 */
	private LowLevelScheduleServices _lowLevelServices;

	/**
	 * Created in the constructor with a back-reference to this manager; holds the looked-up
	 * entries and the date they were filled.
	 */
	private ScheduleCache _scheduleCache;

	/**
	 * Shared scheduling credential; if the constructor could not obtain it, it stays null until
	 * getLSFCredential() replaces it with _omrCredential.
	 */
	private SchedulingCredential _schedulingCredential;

	/**
	 * Credential set from the session logon when COPY_CREDENTIALS_FROM_SESSION is true, or later
	 * through setOMRCredentials(); while it is null, needUserCredentials() returns true.
	 */
	private SchedulingCredential _omrCredential;

	/**
	 * Built lazily in the user's scheduling time zone; timeZoneChanged() clears it, together with
	 * _timeFormat and _utilCalendar, so it is rebuilt on the next use.
	 */
	private DateFormat _dateTimeFormat;

	/**
	 * One calendar shared by every call of toLocalizedTime(), which locks it while setting and
	 * reading fields.
	 */
	private Calendar _utilCalendar;

	private DateFormat _timeFormat;

	/**
	 * JVM default time zone, read once by getSystemTZ() and then kept.
	 */
	private TimeZone _systemDefaultTZ;

	private WRSBurstHelper _burstHelper;

	/**
	 * Tree of the user's scheduling folder; it is filled only when the user may modify that
	 * folder, so a null value makes getUsersScheduleFolder() look it up again.
	 */
	private Tree _usersScheduleFolder;

	/**
	 * Cached history count; null means it has not yet been read from the user's preferences.
	 */
	private Integer _maxHistoryCount;

	private PromptSetDescriptionCache _promptSetDescriptionCache;

	// static, so that timeouts suspend lookups for all sessions
	private static Object _sharedTimeoutLock = new Object();

	/**
	 * Timeouts since the last completed lookup or since the last reset after the retry window; it
	 * is incremented under _sharedTimeoutLock.
	 */
	private static int _numRecentTimeoutFailures;

	/**
	 * CommonUtils.now() value of the latest timeout; the refusal window is measured from it.
	 */
	private static long _lastTimeoutTime;

	/**
	 * Zero-length array handed to toArray() so the returned arrays have the
	 * ScheduledReportEntryInterface element type.
	 */
	private static final ScheduledReportEntryInterface[] sreiPrototype = new ScheduledReportEntryInterface[0];

	private ScheduleManager(SessionScopeManager session) {
		_session = session;

		session.getTimeZone();

		try {
			// A failure here is logged and leaves an empty name, so construction goes on.
			_myName = session.getUserContext().getName();
		} catch (Exception e) {
			_session.getLog(this).log(20000, "Unexpected", e); //$NON-NLS-1$
			_myName = ""; //$NON-NLS-1$
		}

		// Copying the logon credential makes needUserCredentials() false from the start and gives
		// getLSFCredential() a fallback.
		if (COPY_CREDENTIALS_FROM_SESSION) {
			CitationLogonCredential logonCredential = session
					.getLogonCredential();
			setOMRCredentials(logonCredential.getName(), logonCredential
					.getPassword());
		}

		// If this fails, the failure is logged and _schedulingCredential stays null;
		// getLSFCredential() later falls back to the OMR credential.
		try {
			_schedulingCredential = SchedulingCredentialHelper.instance()
					.getSharedSchedulingCredential();
		} catch (WRSSchedulerException e) {
			session.getLog(this).log(30000,
					"Failure obtaining Scheduling Credential", e); //$NON-NLS-1$
		}

		// Created last, after both credentials are set.
		_scheduleCache = new ScheduleCache(this);
	}

	/**
	 * Throws an exception when the currently logged on user is not authorized
	 * to schedule the given report or folder.
	 * 
	 * <p>
	 * Folders require the capability to schedule folders. Reports require
	 * either the capability to schedule any report, or the capability to
	 * schedule own reports together with ownership of the report.
	 * 
	 * @param reportOrFolder
	 *            the report or folder to be scheduled
	 * @throws WRSSchedulerCapabilityException
	 * @throws CitationRepositoryException
	 */
	public synchronized void verifyAuthorization(
			CitationEntryInterface reportOrFolder)
			throws WRSSchedulerCapabilityException,
			CitationRepositoryException {

		// A folder is checked only against the folder capability; the report rules below do not
		// apply to it.
		if( reportOrFolder != null && reportOrFolder.isDirectory() ){
			// authorize for folder
			verifyAuthorizationScheduleFolder();
			return;
		}
		
		Capabilities capabilities = _session.getCapabilities();

		if (capabilities.isScheduleAnyReportAllowed()) {
			// Current user can schedule anyone's report, so the owner
			// is irrelevant to the question of authorization
			return;
		}

		// Reaching this point means the user may not schedule any report, so the capability for
		// own reports is the only remaining way to be allowed.
		if (capabilities.isScheduleOwnReportAllowed() == false) {

			String resourceBundleKey = "wrs.schedulemanager.errorNotAuthorizedToSchedule.txt"; //$NON-NLS-1$

			String msg = getL10N().getString(resourceBundleKey);

			throw new WRSSchedulerCapabilityException(msg, resourceBundleKey);

		}

		// only the owner of the report may schedule it

		CitationFileInterface report = (CitationFileInterface) reportOrFolder;

		// A null entry gets the own-reports error, as does any report owned by someone else.
		if (report != null && report.iAmTheOwner()) {
			return;
		}

		String resourceBundleKey = "wrs.schedulemanager.errorOnlyAuthorizedToScheduleOwnReports.txt"; //$NON-NLS-1$

		String msg = getL10N().getString(resourceBundleKey);

		throw new WRSSchedulerCapabilityException(msg, resourceBundleKey);
	}

	/**
	 * Checks to see if the locations used for any Information Maps associated
	 * with this report are secure, or not.
	 * 
	 * @param session
	 * @param reportOrFolder
	 * @throws WRSSchedulerException
	 * @throws CitationRepositoryException
	 */
	private void verifyRowLevelPermissions(SessionScopeManager session,
			CitationEntryInterface reportOrFolder) throws WRSSchedulerException,
			CitationRepositoryException {

		// Folders skip the information map check and return at once.
		if (reportOrFolder != null && reportOrFolder.isDirectory()) {
			return;
		}
		
		CitationFileInterface report = (CitationFileInterface) reportOrFolder;

		InformationMapSecurity informationMapSecurity = InformationMapSecurity
				.getInstance(session);

		// When the report's maps are not reported as secure, the exception carries exception code
		// 4 and names the report by its file name without extension.
		boolean isSecure = informationMapSecurity
				.areReportInformationMapsSecure(report, session);

		if (!isSecure) {
			String msg = getL10N().processFormat(
					"wrs.model.security.report.using.unsecured.map.fmt.txt", //$NON-NLS-1$
					reportOrFolder.getCitationUrl().getFileNameWOExtension());

			WRSSchedulerException e = new WRSSchedulerException(msg);
			e.setExceptionCode(4);
			throw e;
		}
	}

	/**
	 * Throws an exception when the current user may not schedule the given
	 * distribution: distributing must be allowed, and the user must be
	 * authorized to schedule the underlying report.
	 * 
	 * @param burstDef
	 *            the distribution to be scheduled
	 * @throws WRSSchedulerCapabilityException
	 * @throws CitationRepositoryException
	 * @throws BurstException
	 */
	public synchronized void verifyAuthorizationScheduleBurst(
			WRSBurstDefInterface burstDef)
			throws WRSSchedulerCapabilityException,
			CitationRepositoryException, BurstException {

		// Checked first, so a user who may not distribute gets this error even when allowed to
		// schedule the report.
		boolean allowed = _session.getCapabilities().isBurstingAllowed();

		if (!allowed) {
			String resourceBundleKey = "wrs.schedulemanager.errorNotAuthorizedToDistribute.txt"; //$NON-NLS-1$

			String msg = getL10N().getString(
					"wrs.schedulemanager.errorNotAuthorizedToDistribute.txt"); //$NON-NLS-1$

			throw new WRSSchedulerCapabilityException(msg, resourceBundleKey);
		}

		// verify capabilities for underlying report
		CitationFileInterface report = burstDef.getReport();

		// The underlying report then goes through the same rules, so a user with only own-report
		// rights can schedule only distributions of reports they own.
		verifyAuthorization(report);

	}

	/**
	 * Baseline check used when listing all entries and when deleting a schedule; it throws when
	 * scheduling is not generally allowed for the session.
	 */
	private void verifyAuthorizationMinimumSchedulingRights()
			throws WRSSchedulerCapabilityException {

		if (getSession().getCapabilities().isSchedulingGenerallyAllowed() == false) {
			String resourceBundleKey = "wrs.schedulemanager.errorNotAuthorizedToSchedule.txt"; //$NON-NLS-1$

			String msg = getL10N()
					.getString(
							"wrs.schedulemanager.errorNotAuthorizedToSchedule.txt"); //$NON-NLS-1$

			throw new WRSSchedulerCapabilityException(msg, resourceBundleKey);
		}
	}
	
	/**
	 * Used by verifyAuthorization() for folders, which need their own capability rather than the
	 * report capabilities.
	 */
	private void verifyAuthorizationScheduleFolder()
		throws WRSSchedulerCapabilityException{
		
		if (getSession().getCapabilities().isSchedulingFolderAllowed() == false) {
			String resourceBundleKey = "wrs.schedulemanager.errorNotAuthorizedToScheduleFolders.txt"; //$NON-NLS-1$

			String msg = getL10N()
					.getString(
							"wrs.schedulemanager.errorNotAuthorizedToScheduleFolders.txt"); //$NON-NLS-1$

			throw new WRSSchedulerCapabilityException(msg, resourceBundleKey);
		}
	}

	/**
	 * Returns only the scheduled (future) entries of
	 * getScheduledReportEntriesAndHistory().
	 * 
	 * @return
	 * @throws WRSSchedulerException
	 */
	public ScheduledReportEntryInterface[] getScheduledReportEntriesNoHistory()
			throws WRSSchedulerException {
		ScheduledReportEntriesHolder schedulesWithHistory = getScheduledReportEntriesAndHistory();

		ScheduledReportEntryInterface[] rval = schedulesWithHistory
				.getScheduled();
		return rval;
	}

	/**
	 * Returns the scheduled report entries of the user, both the history of
	 * past runs and the entries for future runs. Cached entries are used when
	 * available; otherwise they are looked up, outside of the lock.
	 * 
	 * @return holder separating scheduled entries from history entries
	 * @throws WRSSchedulerException
	 *             Thrown when the entries cannot be fetched.
	 */
	public ScheduledReportEntriesHolder getScheduledReportEntriesAndHistory()
			throws WRSSchedulerException {

		ScheduleCache cache;

		ScheduledReportEntryInterface[] jobsAndHistory;

		// This lock covers only the authorization check and the cache read, so the possibly slow
		// lookup below runs without holding this manager's monitor.
		synchronized (this) {

			verifyAuthorizationMinimumSchedulingRights();

			cache = getScheduleCache();

			jobsAndHistory = cache.getEntries();
		}

		// A null from the cache means there are no usable entries; the lookup stores its result
		// back into the cache itself.
		if (jobsAndHistory == null) {

			jobsAndHistory = lookupScheduledReportEntriesThreaded();

		}

		ScheduledReportEntriesHolder rval;

		// The fill date is read from the same cache instance after the lookup, under the lock
		// again.
		synchronized (this) {
			rval = new ScheduledReportEntriesHolder(jobsAndHistory, cache
					.getDateScheduledReportEntriesFilled());

		}

		return rval;
	}

	/**
	 * Looks up the entries, in a pool thread with a timeout when so
	 * configured. When the timeout occurs, an Exception is thrown with details
	 * about that problem.
	 * 
	 * @return
	 * @throws WRSSchedulerException
	 */
	private ScheduledReportEntryInterface[] lookupScheduledReportEntriesThreaded()
			throws WRSSchedulerException {
		ScheduledReportEntryInterface[] rval;

		// When the lookup is not threaded, it runs on the caller's thread without the timeout
		// window or the failure counter.
		if (LOOKUP_SHOULD_BE_THREADED) {
			rval = lookupScheduledReportEntriesThreaded(LOOKUP_TIMEOUT_SECONDS);
		} else {
			rval = _lookupScheduledReportEntries();
		}

		return rval;

	}

	/**
	 * Works in three stages: it refuses the call while the shared refusal window is open, then
	 * hands a ThreadedLookup to the pool and waits up to timeoutSec seconds, and finally turns the
	 * recorded outcome into a return value or an exception.
	 */
	private ScheduledReportEntryInterface[] lookupScheduledReportEntriesThreaded(
			int timeoutSec) throws WRSSchedulerException {

		synchronized (_sharedTimeoutLock) {
			
			// With the defaults (0 allowed, 30 minutes), one timeout makes the count 1 > 0, so
			// every call within 1,800,000 ms of it is refused; the first call after that window
			// resets the count to 0 and goes ahead.
			if (_numRecentTimeoutFailures > LOOKUP_TIMEOUT_FAILURES_ALLOWED) {
				
				if (CommonUtils.now() <= _lastTimeoutTime + LOOKUP_TIMEOUT_RETRY_MSEC) {
					
					long msecUntilRetry = _lastTimeoutTime
							+ LOOKUP_TIMEOUT_RETRY_MSEC - CommonUtils.now();
					
					// Rounds up to whole minutes: 61,000 ms left gives 61,000 / 60,000 = 1, plus
					// 1, so 2 minutes; 0 ms left still reports 1 minute.
					int minutesUntilRetry = (int)(msecUntilRetry / (60 * 1000) + 1);
					
					String msg = getL10N().processFormat(
							"wrs.schedulemanager.errorServerTimeout.fmt.txt", //$NON-NLS-1$
							new Integer(minutesUntilRetry));
					
					WRSSchedulerException timeout = new WRSSchedulerException(msg);
					
					// Both a refusal and a new timeout get exception code 2.
					timeout.setExceptionCode(2);
					
					throw timeout;
				}
				
				_numRecentTimeoutFailures = 0;
				
			}
		}
		
		ThreadedLookup lookupEngine = new ThreadedLookup();
		WorkerThreadInterface workerThread = ThreadPool.instance()
				.executeAsynchronously(lookupEngine);

		// The wait ends when the work finishes or the time runs out; which of the two happened is
		// read from _operationComplete afterwards.
		workerThread.waitForWorkToComplete(timeoutSec * 1000L);

		// Nothing here stops the pool thread; it may still finish later.
		if (lookupEngine._operationComplete == false) {

			synchronized (_sharedTimeoutLock) {
				
				// Counting the timeout and stamping its time together under the lock opens the
				// refusal window for all sessions at once.
				_numRecentTimeoutFailures++;
				
				_lastTimeoutTime = CommonUtils.now();

				String msg = getL10N().getString(
						"wrs.schedulemanager.errorServerTimeout.txt"); //$NON-NLS-1$

				WRSSchedulerException timeout = new WRSSchedulerException(msg);
				
				timeout.setExceptionCode(2);
				
				throw timeout;
			}
		}
		
		// Checked in order: a scheduler exception is rethrown unchanged, a runtime exception or
		// Error is wrapped with a localized message, and otherwise the response is returned.
		if( lookupEngine._caughtException != null ){
			throw lookupEngine._caughtException;
		}
		
		if( lookupEngine._unexpectedRuntimeOrError != null ){
			String unexpected = getL10N().getString("wrs.generalException.unexpectedFailure.txt"); //$NON-NLS-1$
			throw new WRSSchedulerException( lookupEngine._unexpectedRuntimeOrError, unexpected );
		}
		
		if (lookupEngine._response != null) {
			return lookupEngine._response;
		}

		throw new WRSSchedulerException(
				"CODE BUG - lookup neither returned a response, nor an exception"); //$NON-NLS-1$
	}

	/**
	 * Runs the lookup on a pool thread and records its outcome for the
	 * waiting caller.
	 */
	private class ThreadedLookup implements Runnable {

		/**
		 * Set in finally, so it becomes true on success and on every caught failure; the waiting
		 * thread reads it after its wait.
		 */
		private boolean _operationComplete;

		private WRSSchedulerException _caughtException;
		
		/**
		 * Holds a RuntimeException or Error from the lookup so that the waiting thread can wrap it
		 * instead of it being lost on the pool thread.
		 */
		private Throwable _unexpectedRuntimeOrError;

		/**
		 * The sorted entries, set only when the lookup returns normally.
		 */
		private ScheduledReportEntryInterface[] _response;

		/**
		 * Called by thread pool, so it is w/i the thread, not the original
		 * thread
		 */
		public void run() {
			try {
				this._response = _lookupScheduledReportEntries();
			} catch (WRSSchedulerException e) {
				_caughtException = e;
			}catch(RuntimeException e){
				_unexpectedRuntimeOrError = e;
			} catch(Error e){
				_unexpectedRuntimeOrError = e;
			} finally {
				// Any lookup that finishes, successfully or not, clears the shared count, so only
				// consecutive timeouts accumulate.
				_numRecentTimeoutFailures = 0;
				_operationComplete = true;
			}

		}

	}

	/**
	 * Performs the actual lookup. It finds the user's report jobs, filters them, builds a past
	 * entry from each matching history record and a future entry from each job, then sorts the
	 * entries and stores them in the cache. Scheduler exceptions pass through, and every other
	 * exception is wrapped with the method name.
	 */
	private ScheduledReportEntryInterface[] _lookupScheduledReportEntries()
			throws WRSSchedulerException {

		SessionScopeManager session = getSession();
		Log log = getLog();

		List jobs = new ArrayList();
		List scheduledReportEntries = new ArrayList();

		Time timeFutureFlow = null;
		Time time = new Time("lookupScheduledReportEntries()"); //$NON-NLS-1$

		try {

			Time findReportJobsTime = new Time("findReportJobs()"); //$NON-NLS-1$

			// Appends the report jobs found for the session's user context to jobs; history and
			// entries are built only when the returned status is 0.
			int status = WRSBatchJob.findReportJobs(session.getUserContext(),
					true, jobs);

			findReportJobsTime.end();

			String statusStr = ScheduleUtils.interpretBatchStatus(status);
			String message = getMessageFromStatus(statusStr, status);

			log
					.log(
							10000,
							time,
							" (", message, "), RESULTS: (", jobs, ")" ); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$

			Time getJobHistoryListTime = new Time("getJobHistoryList()"); //$NON-NLS-1$

			// Any other status leaves the list empty, and that empty array is still sorted, cached
			// and returned.
			if (status == 0) {

				String scheduleServerName = getLowLevelServices()
						.getSchedulerComponentName();
				
				// Filtering comes before the history call, so history is requested only for the
				// jobs that are kept.
				jobs = filterJobs(scheduleServerName, jobs);

				FlowHistory[] rawHistory = lookupHistoryForJobs(jobs);
				
				// Each history record is matched to its job by flow name; records without a match
				// are dropped, and a record whose entry cannot be built is logged and skipped.
				for (  int i = 0 ; i < rawHistory.length ; i++ ) {
					
					FlowHistory flowHist = rawHistory[i];
					
					WRSBatchJob job = locateJobForHist(flowHist, jobs);
					
					if( job != null){
						
						JobHelper jobHelper = new JobHelper(job);
						
						try{
							ScheduledReportEntryInterface reportEntry = ScheduledReportEntry.createPastScheduledReportEntry(this, job, flowHist, jobHelper.getDeployedJobId() );
							
							scheduledReportEntries.add(reportEntry);
						} catch (WRSSchedulerException e) {
							String msg = getL10N().getString("wrs.generalException.ignoringUnexpectedException.txt"); //$NON-NLS-1$
							log.log( 20000, msg, e );
						}
					}
				}

				getJobHistoryListTime.end();

				timeFutureFlow = new Time("get IRecurrenceInfo for each job"); //$NON-NLS-1$

				// Future entries are appended after the past ones; the sort below sets the final
				// order.
				wrsBatchJobsToEntries(jobs, scheduledReportEntries);

			}

			log
					.log(
							10000,
							"lookupScheduledReportEntries().  3 times are\n\t", //$NON-NLS-1$
							findReportJobsTime, "\n\t", //$NON-NLS-1$
							getJobHistoryListTime, "\n\t", //$NON-NLS-1$
							timeFutureFlow);

			ScheduledReportEntryInterface[] rval = new ScheduledReportEntryInterface[scheduledReportEntries
					.size()];

			rval = (ScheduledReportEntryInterface[]) scheduledReportEntries
					.toArray(rval);

			// Sorts by the elements' natural ordering, so the entry objects must be mutually
			// Comparable.
			Arrays.sort(rval);

			// The cache is filled here, inside the lookup, so a lookup that finishes after its
			// caller timed out still fills the cache for the next request.
			setEntriesCache(rval);

			log.log(10000, "Scheduled Reports: ", rval); //$NON-NLS-1$

			return rval;

		} catch (WRSSchedulerException e) {
			throw e;
		} catch (Exception e) {
			throw new WRSSchedulerException(e, "lookupScheduledReportEntries"); //$NON-NLS-1$
		}

	}

	/**
	 * Turns each job into a future entry with its recurrence-based schedule, its schedule URL and
	 * deployed job id, plus the owner's name when another user owns it. A job whose URL cannot be
	 * resolved, or whose details raise a scheduler exception, is logged and skipped, so one bad
	 * job does not fail the whole list.
	 */
	private void wrsBatchJobsToEntries(List<WRSBatchJob> jobs,
			List<ScheduledReportEntryInterface> entries)
			throws RemoteException, MdException {

		SessionScopeManager session = getSession();

		Iterator /* <BatchJob> */iter = jobs
				.iterator();
		while (iter.hasNext()) {
			WRSBatchJob job = (WRSBatchJob) iter.next();
			
			JobHelper jobHelper = new JobHelper(job);

			try {
				
				// The helper caches this result, so the authenticate() call inside
				// getIRecurrenceInfoBasedScheduleData() does not repeat it; the status is not
				// checked on this path.
				jobHelper.authenticate();
				
				ScheduleData scheduleData = jobHelper
						.getIRecurrenceInfoBasedScheduleData();

				CitationUrl url = ScheduleUtils.determineScheduleUrl(session,
						job);

				ScheduledReportEntry reportEntry = ScheduledReportEntry
						.createFutureScheduledReportEntry(this, scheduleData,
								url, jobHelper.getDeployedJobId());

				reportEntry.setOwnerIdIfNotMe( jobHelper.determineOwnerIfNotMe() );

				entries.add(reportEntry);
			} catch (CitationRepositoryException e) {
				getLog()
						.log(
								20000,
								"Could not get URL for schedule, likely the file has been deleted.  IGNORING", //$NON-NLS-1$
								e);
			} catch (WRSSchedulerException e) {
				String msg = getL10N().getString(
						"wrs.generalException.ignoringUnexpectedException.txt"); //$NON-NLS-1$
				getLog().log(20000, msg, e);

			}

		}
	}

	/**
	 * Returns a new list with only the jobs whose flow is deployed to the named scheduler
	 * component and is not marked deleted. When FILTER_JOBS_SHOWN is false, the input list itself
	 * is returned. A job that throws while being inspected is left out.
	 */
	private List filterJobs(String scheduleServerName, List jobs) {

		if (FILTER_JOBS_SHOWN == false) {
			return jobs;
		}

		List rval = new ArrayList(jobs.size());

		Iterator iter = jobs.iterator();
		while (iter.hasNext()) {

			try {
				WRSBatchJob job = (WRSBatchJob) iter.next();

				DeployedFlow flow = job.getFlow();

				// With jobs on components A and B and scheduleServerName A, only the A jobs are
				// kept.
				String jobsServerName = flow.getSchedulerComponent().getName();
				if (scheduleServerName.equals(jobsServerName)) {

					if (isDeletedFlow(flow) == false) {
						rval.add(job);
					}
				}

			} catch (Exception e) {
				// jobs that cannot be inspected are left out
			}

		}

		return rval;
	}

	/**
	 * Compares the flow's transform role with SCHEDULER_FLOW_DELETE. A flow whose role cannot be
	 * read counts as deleted, and so does a null role, because equals() on it throws a
	 * NullPointerException that the RuntimeException branch catches.
	 */
	private boolean isDeletedFlow(DeployedFlow flow) {

		boolean rval;

		try {
			String transformRole = flow.getMetadataObject().getTransformRole();
			rval = transformRole.equals("SCHEDULER_FLOW_DELETE"); //$NON-NLS-1$
		} catch (RuntimeException e) {
			// a flow that cannot be read is treated as deleted
			rval = true;
		} catch (RemoteException e) {
			// a flow that cannot be read is treated as deleted
			rval = true;
		}

		return rval;
	}

	/**
	 * Linear search returning the first job whose flow name equals the history record's flow name,
	 * or null if none does; a job that throws while being read is logged and passed over.
	 */
	private WRSBatchJob locateJobForHist(FlowHistory flowHist, List jobs) {

		WRSBatchJob rval = null;

		String nameToLookFor = flowHist.getFlowName();

		Iterator iter = jobs.iterator();
		while (iter.hasNext()) {
			try {
				WRSBatchJob job = (WRSBatchJob) iter.next();

				String jobFlowName = job.getFlow().getName();

				if (nameToLookFor.equals(jobFlowName)) {
					rval = job;
					break;
				}
			} catch (Exception e) {
				String msg = getL10N().getString(
						"wrs.generalException.ignoringUnexpectedException.txt"); //$NON-NLS-1$
				getLog().log(20000, msg, e);
			}

		}

		return rval;
	}

	private FlowHistory[] lookupHistoryForJobs(List jobs) throws Exception,
			WRSSchedulerException {
		// Authenticates with the scheduling credential and passes getCurrentMaxHistoryCount() as
		// the history limit; the first getLSFCredential() call already stores any fallback, so
		// both calls return the same credential.
		List rawHistory = BatchJob.getJobHistoryList(jobs,
				getLowLevelServices().getSchedulerComponent(),
				getLSFCredential().getUserName(), getLSFCredential().getPw(),
				getCurrentMaxHistoryCount());
		
		FlowHistory[] rval = new FlowHistory[rawHistory.size()];
		
		rval = (FlowHistory[]) rawHistory.toArray(rval);
		
		return rval;
	}

	/**
	 * Resolves a lookup key to one entry. The key is parsed into a report URL, a deployed job id
	 * and a batch flag. The report's batch or distribution entries are then listed, and the one
	 * with the same deployed job id is returned, or null if there is none.
	 */
	public synchronized ScheduledReportEntryInterface getScheduledReportEntryFromLookupKey(
			String lookupKey) throws WRSSchedulerException {

		ScheduledReportEntry.LookupKeyHolder holder;

		try {
			// A malformed key shows up as a RuntimeException from the parser and is turned into a
			// scheduler exception.
			holder = new ScheduledReportEntry.LookupKeyHolder(lookupKey);
		} catch (RuntimeException e) {
			throw new WRSSchedulerException(e,
					"code bug: Improper lookup key"); //$NON-NLS-1$
		}

		CitationUrl reportUrl = holder.getReportUrl();

		String deployedJobId = holder.getDeployedJobId();

		// False asks for every user's entries; filterConsideringAllUsersCapability() still narrows
		// them to the user's own entries when the user may not schedule any report.
		boolean seeOnlyMyEntries = false;

		ScheduledReportEntryInterface[] candidates = holder.isBatch() ? getScheduledEntriesForReport_Batch(
				reportUrl, seeOnlyMyEntries)
				: getScheduledEntriesForReport_Burst(reportUrl,
						seeOnlyMyEntries);

		ScheduledReportEntryInterface rval = null;

		for (ScheduledReportEntryInterface candidate : candidates) {

			// The key's deployed job id is dereferenced here, so the key must carry one.
			if (deployedJobId.equals(candidate.getDeployedJobId())) {
				rval = candidate;
				break;

			}

		}

		return rval;

	}

	/**
	 * Returns the scheduled entries of the batch jobs for the given report.
	 * 
	 * @param reportUrl
	 *            the report whose schedules are wanted
	 * @param seeOnlyMyEntries
	 *            optionally may only show entries that the current user
	 *            owns. Is treated as true if the current user may not
	 *            schedule any report.
	 * @return the scheduled entries for the report
	 * @throws WRSSchedulerException
	 *             Thrown when the entries cannot be fetched.
	 */
	public synchronized ScheduledReportEntryInterface[] getScheduledEntriesForReport_Batch(
			CitationUrl reportUrl, boolean seeOnlyMyEntries)
			throws WRSSchedulerException {

		// Small initial capacities are used, since a report usually has few jobs.
		List<WRSBatchJob> jobs = new ArrayList<WRSBatchJob>(1);
		List<ScheduledReportEntryInterface> entries = new ArrayList<ScheduledReportEntryInterface>(1);

		try {

			// The repository entry is unwrapped to the EntryInterface that the batch API searches
			// by.
			EntryInterface reportEntry = ((CitationEntryInterface) getEntryInterface(reportUrl)).getImpl();

			int status = findReportJobs(reportEntry, jobs);

			// Only status 0 builds entries; any other status returns an empty array.
			if (status == 0) {
				
				wrsBatchJobsToEntries(jobs, entries);
				
				filterConsideringAllUsersCapability(seeOnlyMyEntries, entries);
			}

		} catch (Exception e) {
			// Every failure is logged before it is rethrown or wrapped.
			getLog().log(30000, e);

			if( e instanceof WRSSchedulerException){
				throw (WRSSchedulerException) e;
			}
			
			throw new WRSSchedulerException(e, ""); //$NON-NLS-1$
		}


		ScheduledReportEntryInterface[] rval = (ScheduledReportEntryInterface[]) 
			entries.toArray(sreiPrototype);
		
		return rval;

	}

	/**
	 * Returns the scheduled entries of the distributions defined for the given
	 * report.
	 * 
	 * @param reportUrl
	 *            the report whose distribution schedules are wanted
	 * @param seeOnlyMyEntries
	 *            optionally may only show entries that the current user
	 *            owns. Is treated as true if the current user may not
	 *            schedule any report.
	 * @return the scheduled entries of the report's distributions
	 * @throws WRSSchedulerException
	 *             Thrown when the entries cannot be fetched.
	 */
	public synchronized ScheduledReportEntryInterface[] getScheduledEntriesForReport_Burst(
			CitationUrl reportUrl, boolean seeOnlyMyEntries)
			throws WRSSchedulerException {

		ArrayList<ScheduledReportEntryInterface> entries = new ArrayList<ScheduledReportEntryInterface>(1);
		
		WRSBurstDefInterface[] burstDefinitions;
		
		try {
			// reportUrl must resolve to a file entry, because of this cast.
			CitationFileInterface file = (CitationFileInterface) getEntryInterface( reportUrl );
			
			burstDefinitions = new WRSBurstHelper( getSession() ).findExistingBurstDefinitions( file );
			
			if (burstDefinitions.length > 0) {
				
				for ( int i = 0 ; i < burstDefinitions.length ; i++ ) {
					// Each call rechecks the user's right to schedule that distribution, so a user
					// without it makes this whole method throw.
					ScheduledReportEntryInterface burstEntry = getScheduledBurstEntry(burstDefinitions[i]);
					// distributions without a schedule have no entry
					if (burstEntry != null) {
						entries.add(burstEntry);
					}
				}

				filterConsideringAllUsersCapability(seeOnlyMyEntries, entries);
			}
		} catch (BurstException e) {
			throw new WRSSchedulerException(e, ""); //$NON-NLS-1$
		} catch (CitationRepositoryException e) {
			throw new WRSSchedulerException(e, ""); //$NON-NLS-1$
		}

		return entries.toArray(sreiPrototype);

	}

	/**
	 * Returns the future entry for a distribution's job, or null when no job is found for its
	 * transformation. The user's right to schedule the distribution is checked first, and any
	 * failure other than a scheduler exception is logged and wrapped.
	 */
	public synchronized ScheduledReportEntryInterface getScheduledBurstEntry(
			WRSBurstDefInterface burstDef) throws WRSSchedulerException {

		try {

			verifyAuthorizationScheduleBurst(burstDef);

			List results = new ArrayList(1);

			Transformation burstTransform = getTransformation(burstDef
					.getEntityKey());

			int status = findBurstJobs(burstTransform, results);

			ScheduledReportEntry rval;

			// Only the first job found is used, even if there are several.
			if (status == 0 && results.isEmpty() == false) {

				BurstBatchJob job = (BurstBatchJob) results.get(0);

				JobHelper jobHelper = new JobHelper(job);

				status = jobHelper.authenticate();

				// Unlike the batch listing, a failed authentication stops this lookup with an
				// error.
				throwOnError(
						status,
						getL10N()
								.getString(
										"schedule.manager.status.operation.authenticate.txt"), //$NON-NLS-1$
						burstDef.getUrl(), null);

				ScheduleData scheduleData = jobHelper
						.getIRecurrenceInfoBasedScheduleData();

				rval = ScheduledReportEntry.createFutureScheduledReportEntry(
						this, scheduleData, burstDef.getUrl(), jobHelper
								.getDeployedJobId());

				rval.setOwnerIdIfNotMe( jobHelper.determineOwnerIfNotMe() );

			} else {

				rval = null;
			}

			return rval;

		} catch (WRSSchedulerException e) {
			throw e;
		} catch (Exception e) {

			String msg = getL10N().getString(
					"wrs.generalException.unexpectedFailure.txt"); //$NON-NLS-1$
			WRSSchedulerException se = new WRSSchedulerException(e, msg);
			getLog().log(30000, e, "getScheduleBurstEntry"); //$NON-NLS-1$

			throw se;
		}

	}

	/**
	 * Removes, in place, every entry the current user does not own, unless all entries were
	 * requested and the user may schedule any report. For example, seeOnlyMyEntries false for a
	 * user with only own-report rights still leaves only that user's entries.
	 */
	private void filterConsideringAllUsersCapability(
			boolean seeOnlyMyEntries, 
			List<ScheduledReportEntryInterface> entries) {
		
		if( (seeOnlyMyEntries == false) && getSession().getCapabilities().isScheduleAnyReportAllowed() ) {
			return;
		} 
		
		Iterator iterator = entries.iterator();
		
		while( iterator.hasNext() ) {
		
			ScheduledReportEntryInterface scheduledReportEntry = (ScheduledReportEntryInterface) iterator.next();
			
			boolean iAmOwner = scheduledReportEntry.iAmOwner();
			
			if( iAmOwner == false ){
				iterator.remove();
			}
			
		}
		
	}

	/**
	 * Created on first use with a back-reference to this manager.
	 */
	public PromptSetDescriptionCache getPromptSetDescriptionCache() {
		if (_promptSetDescriptionCache == null) {
			_promptSetDescriptionCache = new PromptSetDescriptionCache(this);
		}

		return _promptSetDescriptionCache;
	}

	/**
	 * Builds data from the recurrence and time event only when both are present; otherwise the
	 * data is constructed from this manager alone.
	 */
	private ScheduleData createScheduleData(IRecurrenceInfo recurrence,
			TimeEvent timeEvent) {

		ScheduleData rval;
		if( recurrence != null && timeEvent != null ){
			rval = new ScheduleData( this, recurrence, timeEvent);
		} else {
			rval = new ScheduleData(this);
		}

		return rval;
	}

	/**
	 * Deletes the scheduler job behind an entry, taking the distribution or the batch path
	 * according to the schedule URL, and removes the entry from the cache when that succeeds.
	 * Scheduler, repository and SchedulerException failures pass through unchanged; any other
	 * exception is wrapped with the URL.
	 */
	public synchronized boolean deleteSchedule(
			ScheduledReportEntryInterface scheduledReportEntry)
			throws WRSSchedulerException, CitationRepositoryException, SchedulerException {

		CitationUrl scheduleUrl = scheduledReportEntry
				.getScheduleUrl();

		verifyAuthorizationMinimumSchedulingRights();

		getLog().log(20000,
				"enter deleteSchedule(", scheduledReportEntry, ")." ); //$NON-NLS-1$ //$NON-NLS-2$

		boolean rval = false;
		
		try {
			
			if (scheduleUrl.isBurst()) {

				rval = deleteBurstSchedule(scheduledReportEntry);

			} else {

				rval = deleteBatchSchedule(scheduledReportEntry);
			}
			
			
		}   catch (WRSSchedulerException e) {
			throw e;
		} catch (CitationRepositoryException e) {
			throw e;
		} catch (SchedulerException e) {
			throw e;
		} catch (Exception e) {
			throw new WRSSchedulerException(e, "deleteSchedule(" + scheduleUrl + ")"); //$NON-NLS-1$ //$NON-NLS-2$
		}
		
		// A false result, for example when no matching job was found, leaves the cache untouched.
		if (rval) {	
			getScheduleCache().removeEntries(scheduledReportEntry);
		}
		
		getLog().log(10000, "exit  deleteSchedule()"); //$NON-NLS-1$

		return rval;
	}
	
	/**
	 * Deletes the first of the report's jobs whose deployed job id equals the entry's, with null
	 * matching null, after removing its prompt set. Returns true only when a job was deleted, and
	 * false when there are no jobs or no match.
	 */
	private boolean deleteBatchSchedule(
			ScheduledReportEntryInterface scheduledReportEntry)
			throws CitationRepositoryException, RemoteException, MdException,
			WRSSchedulerException, SchedulerException {
		boolean rval = false;
		
		CitationUrl reportUrl = scheduledReportEntry.getReportUrl();

		List results = new ArrayList(1);
		
		CitationEntryInterface entry = getEntryInterface(reportUrl);

		int status = findReportJobs(entry.getImpl(), results);

		if (status == 0 && results.isEmpty() == false) {

			Iterator /* <BatchJob> */iter = results
					.iterator();
			while (iter.hasNext()) {
				WRSBatchJob job = (WRSBatchJob) iter.next();
				JobHelper jobHelper = new JobHelper(job);

				String deployedJobId = jobHelper.getDeployedJobId();
				// With a null entry, the first job found would be chosen.
				if (scheduledReportEntry == null
						|| CommonUtils.equalsConsiderNull(deployedJobId,
								scheduledReportEntry.getDeployedJobId())) {

					// Only deleteJob()'s status is checked below; this status is overwritten by
					// it.
					status = jobHelper.authenticate();

					// False marks this as a plain delete, not a replacement, so the job's prompt
					// set is removed before the job.
					jobHelper.prepareForJobDeletion(reportUrl, false);

					status = job.deleteJob();

					// A failure is logged in detail and then thrown by throwOnError() with a
					// localized operation name.
					if (status != 0) {
						String statusStr = ScheduleUtils
								.interpretBatchStatus(status);
						String message = getMessageFromStatus(statusStr, status);

						// be verbose, but then rethrow
						String msg = getL10N()
								.processFormat(
										"wrs.schedulemanager.errorDeleteScheduleFailed.fmt.txt", //$NON-NLS-1$
										reportUrl, message);
						getLog().log(30000, msg);

						throwOnError(
								status,
								getL10N()
										.getString(
												"schedule.manager.status.operation.deleteSchedule.txt"), //$NON-NLS-1$
								reportUrl, null);
					}

					rval = true;
					// Stops at the first match, so at most one job is deleted per call.
					break;
				}
			}
		} else {
			if (getLog().willLog(20000)) {
				getLog().log(
						20000,
						getL10N().processFormat(
								"wrs.schedulemanager.infoNoScheduleToDelete.fmt.txt", //$NON-NLS-1$
								reportUrl));
			}
		}
		
		return rval;
	}

	/**
	 * Deletes every job found for the distribution's transformation, each after removing its
	 * prompt set, and then deletes the distribution definition itself; the returned value is the
	 * result of that last deletion.
	 */
	private boolean deleteBurstSchedule(
			ScheduledReportEntryInterface scheduledReportEntry)
			throws BurstException, WRSSchedulerException, RemoteException,
			MdException, SchedulerException {

		CitationUrl burstUrl = scheduledReportEntry.getScheduleUrl();

		WRSBurstHelper helper = getBurstHelper();

		WRSBurstDefInterface burstDef = helper.getBurst(burstUrl);

		List results = new ArrayList(1);

		Transformation burstTransform = getTransformation(burstDef
				.getEntityKey());

		int status = findBurstJobs(burstTransform, results);

		if (status == 0 && results.isEmpty() == false) {

			Iterator /* <BurstJob> */iter = results.iterator();
			while (iter.hasNext()) {
				BurstBatchJob job = (BurstBatchJob) iter.next();

				JobHelper jobHelper = new JobHelper(job);

				status = jobHelper.authenticate();

				// No report URL is given, so prepareForJobDeletion() derives it from the job's
				// distribution.
				CitationUrl reportUrl = null;
				jobHelper.prepareForJobDeletion(reportUrl, false);

				status = job.deleteJob();

				if (status != 0) {

					String statusStr = ScheduleUtils
							.interpretBatchStatus(status);

					String message = getMessageFromStatus(statusStr, status);

					// be verbose, but then rethrow
					String msg = getL10N()
							.processFormat(
									"wrs.schedulemanager.errorDeleteScheduleFailed.fmt.txt", //$NON-NLS-1$
									burstUrl, message);
					getLog().log(30000, msg);

					throwOnError(
							status,
							getL10N()
									.getString(
											"schedule.manager.status.operation.deleteSchedule.txt"), //$NON-NLS-1$
							burstUrl, null);
				}

			}
		}

		// This runs even when no job was found, so a distribution without a schedule is still
		// deleted.
		boolean rval = helper.deleteBurst(burstUrl);

		return rval;
	}

	private WRSBurstHelper getBurstHelper() throws BurstException {
		if (_burstHelper == null) {
			_burstHelper = new WRSBurstHelper(getSession());
		}

		return _burstHelper;
	}

	/**
	 * Looks the URL up in the session's repository on every call; nothing is cached here.
	 */
	private CitationEntryInterface getEntryInterface(CitationUrl url) throws CitationRepositoryException {
		CitationRepositoryInterface repos = AdapterFactory.getRepository(getSession());
		CitationEntryInterface entry = repos.getEntry(url);
		return entry;
	}

	private LowLevelScheduleServices getLowLevelServices() {
		if (_lowLevelServices == null) {
			_lowLevelServices = new LowLevelScheduleServices(getSession());
		}

		return _lowLevelServices;
	}

	private ScheduleCache getScheduleCache() {
		return _scheduleCache;
	}

	private ServerComponent getSchedulerComponent() throws Exception {
		return getLowLevelServices().getSchedulerComponent();
	}

	private ServerComponent getBatchServerComponent() throws Exception {
		return getLowLevelServices().getBatchServerComponent();
	}

	/**
	 * Returns the batch server the job is deployed to, or null when the job or its deployed job is
	 * missing or a runtime exception occurs, which is logged.
	 */
	private ServerComponent getBatchServerComponent(WRSBatchJob reportJob) {
		ServerComponent rval = null;

		try {
			if (reportJob != null) {
				DeployedJob deployedJob = reportJob.getDeployedJob();
				if (deployedJob != null) {
					rval = deployedJob.getBatchServer();
				}
			}
		} catch (RuntimeException e) {
			getLog().log(30000, e);
		}

		return rval;
	}

	/**
	 * Creates or edits the batch schedule of a report or folder. It checks rights, row-level
	 * security and write access, and upgrades old reports. When editing, it reuses the matching
	 * job unless that job belongs to another user or its run-now state changes; otherwise it
	 * creates a new job in the user's scheduling folder. It then applies channels and the prompt
	 * set and commits the schedule.
	 */
	public synchronized void scheduleReport(
			CitationEntryInterface reportOrFolder,
			ScheduleData scheduleData,
			ScheduledReportEntryInterface scheduledReportEntryToEdit)
	throws WRSSchedulerException {
		
		scheduleData.setBatch(true);

		Log log = getLog();

		log
				.log(20000,
						"Enter scheduleReport(", reportOrFolder, "), ", scheduleData); //$NON-NLS-1$ //$NON-NLS-2$

		Time timing = new Time("scheduleReport"); //$NON-NLS-1$

		// The request can be an edit only when the caller passes the entry being edited, and it
		// turns into a create later if no usable job remains.
		boolean isEdit = (scheduledReportEntryToEdit != null);

		try {

			verifyAuthorization(reportOrFolder);

			verifyRowLevelPermissions(getSession(), reportOrFolder);

			// Without write access, a repository exception with code 10 and the entry's URL is
			// thrown before anything changes.
			if (reportOrFolder.canWrite() == false) {
				throw new CitationRepositoryException(
						10,
						reportOrFolder.getUrl());
			}

			// A failed test load during the upgrade is only logged, so scheduling continues.
			upgradeReportVersionIfNeeded(reportOrFolder);

			SchedulingCredential lsfCredential = getLSFCredential();

			EntryInterface entry = (EntryInterface) reportOrFolder.getImpl();

			CitationUrl reportOrFolderUrl = reportOrFolder.getCitationUrl();

			// PDF generation is requested for every newly created report job.
			boolean generatePDF = true;

			ReportBatchJob reportJob = null;

			if (isEdit) {
				List results = new ArrayList(1);

				int status = findReportJobs(entry, results);

				if (status == 0 && results.isEmpty() == false) {

					log.log(20000,
							"  FOUND existing schedule for this report, changing its schedule (", reportOrFolderUrl, ") - ", timing); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$

					// A report can have several schedules, so the job is matched by deployed job
					// id; null means no match, and the edit then becomes a create.
					reportJob = (ReportBatchJob) determineCorrectScheduleToEdit(
							scheduledReportEntryToEdit, results);

					if (reportJob != null) {
						JobHelper jobHelper = new JobHelper(reportJob,
								reportOrFolderUrl);

						// Each call may return null after deleting the job; once the first has
						// cleared the helper's job, the second also returns null.
						reportJob = (ReportBatchJob) jobHelper
								.deleteJobIfNotOwnedByMe();

						reportJob = (ReportBatchJob) jobHelper
								.deleteIfChangeOfRunsNowState(scheduleData);
					}
				}
			}

			// An existing job is moved to the current batch server when its own server differs or
			// is unknown; a null job, meaning a new schedule, is skipped.
			updateBatchServerComponentIfNecessary( reportJob, getBatchServerComponent() );

			if (reportJob == null) {
				// No reusable job is left, so from here on the request is handled as a create.
				isEdit = false;

				reportJob = new ReportBatchJob();

				// The job is placed in the user's scheduling folder tree, which is null when the
				// user cannot modify that folder.
				reportJob.setFolder(getUsersScheduleFolder());

				int status = reportJob.createReportJob(entry,
						getBatchServerComponent(), generatePDF, getSession()
								.getUserContext());

				// A nonzero status aborts with a message that names the operation, the URL and the
				// schedule data.
				throwOnError(status, "createReportJob", reportOrFolderUrl, //$NON-NLS-1$
						scheduleData);
				
				String statusStr = ScheduleUtils.interpretBatchStatus(status);
				String message = getMessageFromStatus(statusStr, status);

				log
						.log(10000,
								"  3. createReportJob(", message, ") -", timing, " - ", reportOrFolderUrl); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
			}

			if (isEdit) {
				reportJob.runManually();
			}

			String[] channels = scheduleData.getChannelFQIDsQuoted();
			// On edits, the channels are written even when none are selected, so the job takes on
			// the current selection; new jobs get channels only when some are selected.
			if (isEdit
					|| (channels != null && channels.length > 0)) {
				
				reportJob.setPublishChannels( channels );
				
				int channelAgeInDays = scheduleData.getChannelContentAgeInDaysOrDefault(_session);
				
				// Only a positive age is set on the job and saved as the user's preference.
				if( channelAgeInDays > 0 ){
					
					reportJob.setPublishChannelAgeInDays( channelAgeInDays );
					
					// remember the chosen age as the user's preference
					_session.getUserPreferences().setChannelContentAgeDays( channelAgeInDays );
					
				}
				
			}

			// An empty or missing name is normalized to the empty string, and the job's prompt set
			// is written in every case.
			String promptSetName = CommonUtils.isEmpty(scheduleData
					.getPromptSetName()) ? "" : scheduleData.getPromptSetName(); //$NON-NLS-1$

			reportJob.setPromptSet( promptSetName);

			if (isEdit) {
				reportJob.runManually();
			}

			scheduleCommit(scheduleData, timing, lsfCredential,
					reportOrFolderUrl, reportJob);

			// Recorded only after a successful commit, with operation code 10; distributions use
			// 11.
			KeyUserActionLog.instance().logReportOperation(_session, reportOrFolderUrl, 10);

		} catch (WRSSchedulerException e) {
			log.log(30000, e);
			throw e;
		} catch (Exception e) {
			String msg = getL10N().getString(
					"wrs.generalException.unexpectedFailure.txt"); //$NON-NLS-1$
			WRSSchedulerException se = new WRSSchedulerException(e, msg);
			log.log(30000, e);
			throw se;
		}

		log.log(10000, "Exit ScheduleReport() ", timing); //$NON-NLS-1$
	}

	/**
	 * Converts an old report in place without changing its timestamp, or, for a folder, does the
	 * same for each file the folder returns. A RendererException is logged and the report is left
	 * unconverted. The whole step is skipped when SHOULD_UPGRADE_OLD_REPORTS is false.
	 */
	private void upgradeReportVersionIfNeeded(
			CitationEntryInterface reportOrFolder)
			throws CitationRepositoryException {

		if (SHOULD_UPGRADE_OLD_REPORTS == false) {
			return;
		}

		if (reportOrFolder instanceof CitationFileInterface) {

			boolean upgraded;

			try {
				upgraded = ReportUtil
						.convertReportInPlaceWithoutChangingTimestamp(
								(CitationFileInterface) reportOrFolder,
								getSession());
			} catch (RendererException e) {
				getLog().log(
						30000,
						"test load of report failed, schedule probably will too", //$NON-NLS-1$
						e);
				upgraded = false;
			}

			if (upgraded) {
				getLog().log(20000,
						"Upgraded report to current version (", //$NON-NLS-1$
						reportOrFolder.getCitationUrl(), ")" ); //$NON-NLS-1$
			}

		} else {
			// Any entry that is not a file is treated as a directory.
			CitationDirectoryInterface dir = (CitationDirectoryInterface) reportOrFolder;

			CitationFileInterface[] files = dir.getFiles();

			for (int i = 0; i < files.length; i++) {
				upgradeReportVersionIfNeeded(files[i]);
			}
		}

	}

	/**
	 * Picks, among several schedules of a single report, the one whose
	 * deployed job id matches the given entry.
	 * 
	 * @param scheduledReportEntry
	 * @param candidateBatchJobs
	 * @return the matching job, or null
	 * @throws WRSSchedulerException
	 */
	private WRSBatchJob determineCorrectScheduleToEdit(
			ScheduledReportEntryInterface scheduledReportEntry,
			List<WRSBatchJob> candidateBatchJobs) throws WRSSchedulerException {

		WRSBatchJob rval = null;

		if (scheduledReportEntry != null) {

			String targetDeployedJobId = scheduledReportEntry.getDeployedJobId();

			Iterator /* <BatchJob> */iterator = candidateBatchJobs.iterator();
			while (iterator.hasNext()) {
				WRSBatchJob candidate = (WRSBatchJob) iterator.next();

				// Thanks to equalsConsiderNull, an entry with a null id matches a job that has no
				// deployed job id.
				if (CommonUtils.equalsConsiderNull(targetDeployedJobId,
						new JobHelper(candidate).getDeployedJobId())) {
					rval = candidate;
					break;
				}

			}
		}

		return rval;
	}

	/**
	 * Creates or updates the schedule of a distribution. The flow follows scheduleReport(), but
	 * the job is found through the distribution's transformation and only the first existing job
	 * is considered. The prompt set and channel age are also saved before committing, and the
	 * distribution definition is updated as well.
	 */
	public synchronized void scheduleBurstDefinition(
			WRSBurstDefInterface burstDef, ScheduleData scheduleData)
			throws WRSSchedulerException {
		
		scheduleData.setBurst(true);
		Log log = getLog();

		log
				.log(20000,
						"Enter scheduleBurstDefinition(", burstDef, "), ", scheduleData); //$NON-NLS-1$ //$NON-NLS-2$

		Time timing = new Time("scheduleBurstDefinition"); //$NON-NLS-1$

		// Starts as an edit and becomes a create only when no usable job remains.
		boolean isEdit = true;

		try {

			CitationUrl burstUrl = burstDef.getUrl();
			
			BurstBatchJob burstBatchJob = null;
			
			CitationFileInterface report = burstDef.getReport();
			
			CitationUrl reportUrl = report.getCitationUrl();
			
			verifyAuthorizationScheduleBurst( burstDef );

			verifyRowLevelPermissions(getSession(), report);

			upgradeReportVersionIfNeeded(report);

			String reportEntityKey = burstDef.getReportEntityKey();
			
			// A distribution must reference a report by entity key before it can be scheduled.
			if (CommonUtils.isEmpty(reportEntityKey)) {
				throw new WRSSchedulerException(
						"CODE BUG - Attempt to schedule Burst w/o a report associated"); //$NON-NLS-1$
			}

			String burstEntityKey = burstDef.getEntityKey();

			Transformation burstTransform = getTransformation( burstEntityKey );

			List results = new ArrayList(1);

			int status = findBurstJobs( burstTransform, results);

			if (status == 0 && results.isEmpty() == false) {
				
				log.log(20000,
						" FOUND existing schedule for this Burst Definition, changing its schedule (", burstUrl, ") - ", timing); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$

				// Only the first job found for the transformation is reused.
				burstBatchJob = (BurstBatchJob) results.get(0);

				JobHelper jobHelper = new JobHelper( burstBatchJob, reportUrl );

				// editing another users schedule
				burstBatchJob = (BurstBatchJob) jobHelper.deleteJobIfNotOwnedByMe();

				// creating/destroying a 'runs now' schedule
				burstBatchJob = (BurstBatchJob) jobHelper.deleteIfChangeOfRunsNowState(scheduleData);
				
			}

			updateBatchServerComponentIfNecessary( burstBatchJob, getBatchServerComponent() );

			if (burstBatchJob == null) {
				isEdit = false;
				burstBatchJob = new BurstBatchJob();

				burstBatchJob.setFolder(getUsersScheduleFolder());

				status = burstBatchJob.createBurstJob(burstTransform,
						burstEntityKey, getBatchServerComponent(),
						getSession().getUserContext());
				
				throwOnError(status, "createBurstJob", burstUrl, scheduleData); //$NON-NLS-1$
				
				String statusStr = ScheduleUtils.interpretBatchStatus(status);
				
				String message = getMessageFromStatus(statusStr, status);

				log
						.log(10000,
								"  3. createReportJob(", message, ") -", timing, " - ", burstUrl); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
			}
			
			if( isEdit ){
				burstBatchJob.runManually();
			}

			// when editing, always store the requested prompt set, even if
			// it is empty
			if( isEdit || CommonUtils.isNotEmpty( scheduleData.getPromptSetName() ) ){
				
				burstDef.setPromptSetName( scheduleData.getPromptSetName() );
				
				burstBatchJob.setPromptSet( scheduleData.getPromptSetName() );
				
			}
			
			// Unlike scheduleReport(), no channels are set on distribution jobs here; only the
			// content age is set.
			int channelAgeInDays = scheduleData.getChannelContentAgeInDaysOrDefault(_session);
			
			if( channelAgeInDays > 0 ){
			
				burstBatchJob.setPublishChannelAgeInDays( channelAgeInDays );
				
				// remember the chosen age as the user's preference
				_session.getUserPreferences().setChannelContentAgeDays( channelAgeInDays );
			
			}

			// The definition is saved before the commit, so a commit that fails afterwards still
			// leaves the new prompt set name stored on it.
			burstDef.update();

			scheduleCommit(scheduleData, timing, getLSFCredential(), burstDef
					.getUrl(), burstBatchJob);

			KeyUserActionLog.instance().logReportOperation(_session, reportUrl, 11);

		} catch (WRSSchedulerException e) {
			log.log(30000, e);
			throw e;
		} catch (Exception e) {
			String msg = getL10N().getString(
					"wrs.generalException.unexpectedFailure.txt"); //$NON-NLS-1$
			WRSSchedulerException se = new WRSSchedulerException(e, msg);
			log.log(30000, e);
			throw se;
		}

		log.log(10000, "Exit scheduleBurstDefinition() ", timing); //$NON-NLS-1$
	}

	/**
	 * Final step shared by both kinds of schedule. It registers the job with the scheduler
	 * component using the scheduling credential, then either runs it once now or sets its time
	 * event and starts recurring runs, throwing on the first nonzero status. When the cache holds
	 * valid entries, the new future entry is added so listings show it without a new lookup.
	 */
	private void scheduleCommit(ScheduleData scheduleData, Time timing,
			SchedulingCredential lsfCredential, CitationUrl scheduledItemUrl,
			WRSBatchJob wrsBatchJob) throws RemoteException, MdException,
			Exception, WRSSchedulerException {
		
		Log log = getLog();
		
		JobHelper jobHelper = new JobHelper( wrsBatchJob );

		int status = wrsBatchJob.setSchedulerInfo(getSchedulerComponent(),
				lsfCredential.getUserName(), lsfCredential.getPw());

		throwOnError(status, "setSchedulerInfo", scheduledItemUrl, //$NON-NLS-1$
				scheduleData);
		
		String statusStr = ScheduleUtils.interpretBatchStatus(status);
		
		String message = getMessageFromStatus(statusStr, status);

		log.log(10000, "  4. setSchedulerInfo(", message, ") -", timing); //$NON-NLS-1$ //$NON-NLS-2$

		if (scheduleData.isRunNow()) {

			log.log(20000, "Request is for **RUN NOW**"); //$NON-NLS-1$

			status = wrsBatchJob.runNow();

			throwOnError(status, "runNow", scheduledItemUrl, scheduleData); //$NON-NLS-1$

			statusStr = ScheduleUtils.interpretBatchStatus(status);
			message = getMessageFromStatus(statusStr, status);

			log.log(10000, "  6. runNow(", message, ") -", timing); //$NON-NLS-1$ //$NON-NLS-2$

		} else {

			// The schedule is passed as hours and minutes converted to the system time zone,
			// together with TRIGGER_DURATION_MINUTES.
			status = wrsBatchJob.setTimeEvent(scheduleData.getRecurrence(),
					scheduleData.getHoursSystemTZ(),
					scheduleData.getMinutesSystemTZ(),
					TRIGGER_DURATION_MINUTES);

			throwOnError(status, "setTimeEvent", scheduledItemUrl, scheduleData); //$NON-NLS-1$

			statusStr = ScheduleUtils.interpretBatchStatus(status);
			message = getMessageFromStatus(statusStr, status);

			log.log(10000, "  5. setTimeEvent(", message, ") -", timing); //$NON-NLS-1$ //$NON-NLS-2$

			status = wrsBatchJob.runRecurring();

			throwOnError(status, "runRecurring", scheduledItemUrl, scheduleData); //$NON-NLS-1$

			statusStr = ScheduleUtils.interpretBatchStatus(status);
			message = getMessageFromStatus(statusStr, status);

			log.log(10000, "  6. runRecurring(", message, ") -", timing); //$NON-NLS-1$ //$NON-NLS-2$

		}

		// When the cache is not valid nothing is added, and the next listing does a full lookup
		// anyway.
		if (getScheduleCache().cacheIsValid()) {
			ScheduledReportEntry scheduleEntry = ScheduledReportEntry
					.createFutureScheduledReportEntry(this, scheduleData,
							scheduledItemUrl, jobHelper.getDeployedJobId());

			getScheduleCache().addToCache(scheduleEntry);
		}

	}

	/**
	 * Fetches the metadata object for an entity key and returns it as a Transformation, or null
	 * when it is another kind of object; any failure is logged and wrapped with a localized
	 * message.
	 */
	private Transformation getTransformation(String entityKey )
			throws WRSSchedulerException {	
			try {

				return getTransformation(getMetadataInterfaceFromEntityKey(entityKey));

			} catch (Exception e) {

				String msg = getL10N().getString(
						"wrs.generalException.unexpectedFailure.txt"); //$NON-NLS-1$
				WRSSchedulerException se = new WRSSchedulerException(e, msg);
				getLog().log(30000, e, "getTransformation"); //$NON-NLS-1$

				throw se;
			}
	}


	private Transformation getTransformation( MetadataInterface metadataInterface) throws RemoteException {

		Object candidate = metadataInterface.getRepositoryEntity();

		if( candidate instanceof Transformation ) {
			return (Transformation) candidate;
		}

		return null;
	}

	MetadataInterface getMetadataInterfaceFromEntityKey(String entityKey)
			throws ServiceException, RemoteException {

		MetadataInterface rval = Server.getServer(getSession())
				.getPlatformServerInterface().fetch(entityKey);

		return rval;
	}


	/**
	 * Synchronized on this manager; the folder tree is cached only when the user may modify the
	 * folder's contents, so otherwise null is returned and the lookup is repeated on the next
	 * call.
	 */
	private synchronized Tree getUsersScheduleFolder() throws CitationRepositoryException {

		if (_usersScheduleFolder == null) {
			SessionScopeManager session = getSession();

			PathHelper pHelper = session.getPathHelper();

			CitationUrl url = pHelper.getWRSSchedulingDirForUser(session);

			CitationDirectoryInterface dir = AdapterFactory.createDirectory(
					url, session);

			if (dir.canModifyFolderContents()) {
				_usersScheduleFolder = dir.getTree();
			}
		}

		return _usersScheduleFolder;
	}

	/**
	 * @param reportJob
	 * @param batchServerComponent
	 * @return true if the job's batch server had to be changed
	 */
	private boolean updateBatchServerComponentIfNecessary(WRSBatchJob reportJob, ServerComponent batchServerComponent) {

		if( reportJob == null ){
			return false;
		}
		
		JobHelper jobHelper = new JobHelper(reportJob);

		boolean needChange = false; 

		try {
			
			ServerComponent currentServerComponent = getBatchServerComponent(reportJob);

			// A job whose current batch server is unknown is always given the desired one.
			if (currentServerComponent == null) {
				needChange = true;
			} else {

				String currentServerComponentFQID = currentServerComponent
						.getFQID();
				String desiredServerComponentFQID = batchServerComponent
						.getFQID();

				// Servers are compared by FQID, with nulls handled: a job on server X with desired
				// server Y is moved to Y.
				if (!CommonUtils.equalsConsiderNull(currentServerComponentFQID, desiredServerComponentFQID)) {
					needChange = true;
				}
			}

			if (needChange) {
				// The job is authenticated only when a change is actually needed.
				jobHelper.authenticate();
				DeployedJob deployedJob = reportJob.getDeployedJob();
				if (deployedJob != null) {
					deployedJob.setBatchServer(batchServerComponent);
				}
			}

		} catch (Exception e) {
			String msg = getL10N().getString(
					"wrs.generalException.ignoringUnexpectedException.txt"); //$NON-NLS-1$
			getLog().log(30000, msg, e);
		}
		
		// A failure inside the try is logged and ignored, yet the return value still reports
		// whether a change was needed.
		return needChange;
	}

	/**
	 * Refreshes the entry's scheduler metadata and then searches for its jobs, appending them to
	 * results; findBurstJobs() does the same for a distribution's transformation.
	 */
	private int findReportJobs(EntryInterface entry, List results)
			throws RemoteException, MdException, SchedulerException {

		refreshScheduleMetadata(entry);

		int status = WRSBatchJob.findReportJobs(entry, null, null, true, results);

		return status;

	}
	
	private int findBurstJobs( Transformation burstTransform, List results)
			throws RemoteException, MdException, SchedulerException {
		
		refreshScheduleMetadata(burstTransform);

		int status = WRSBatchJob.findReportJobs(burstTransform, null, null, true, results);

		return status;

	}


	/**
	 * Only entries whose metadata object is a Transformation are refreshed; for other entries the
	 * search runs without a refresh.
	 */
	private void refreshScheduleMetadata(EntryInterface entry)
			throws RemoteException, MdException {
		MetadataInterface metadataInterface = ((MetadataInterface) entry.getMetadataObject());

		Object metadataObj = metadataInterface.getRepositoryEntity();
		
		if( metadataObj instanceof Transformation ){
			Transformation reportTransformationObject = (Transformation) metadataObj; 
			refreshScheduleMetadata(reportTransformationObject);

		}

	}	

	private void refreshScheduleMetadata(Transformation reportTransformationObject)
			throws RemoteException, MdException {

		boolean shouldRefresh = true;

		if (shouldRefresh) {
			Time refreshTime = new Time("refreshScheduleMetadata"); //$NON-NLS-1$
			BatchJob.refreshJob(reportTransformationObject);
			getLog().log(20000, refreshTime);
		}
	}


	/**
	 * Does nothing for status 0. Any other status becomes a scheduler exception whose localized
	 * text names the operation, the status message with the number in parentheses, the URL and the
	 * schedule data. For example, if interpretBatchStatus() returns an empty string for status 5,
	 * the text holds the unknown-status message followed by (5).
	 */
	private void throwOnError(int status, String operation,
			CitationUrl citationUrl, ScheduleData scheduleData)
			throws WRSSchedulerException {

		if (status != 0) {

			String statusStr = ScheduleUtils.interpretBatchStatus(status);
			String message = getMessageFromStatus(statusStr, status) + '('
					+ status + ')';

			String msg = getL10N().processFormat(
					"wrs.schedulemanager.errorSchedulingReport.fmt.txt", //$NON-NLS-1$
					operation, message, citationUrl, scheduleData);

			WRSSchedulerException e = new WRSSchedulerException(msg);
			
			throw e;
		}
	}

	/**
	 * True until setOMRCredentials() supplies a credential, and again after
	 * invalidateCredentials().
	 */
	public boolean needUserCredentials() {
		return _omrCredential == null;
	}

	void invalidateCredentials() {
		_omrCredential = null;
	}

	public final synchronized void setOMRCredentials(String uid, String pw) {
		_omrCredential = new SchedulingCredential(uid, pw);
	}

	SchedulingCredential getOMRCredential() {
		return _omrCredential;
	}

	/**
	 * Returns the shared scheduling credential. If none was obtained, it falls back to the OMR
	 * credential, stores it and logs a message. If the OMR credential is null too, null is
	 * returned, and the next call repeats the fallback and the log message.
	 */
	public SchedulingCredential getLSFCredential() {

		if (_schedulingCredential == null) {
			_schedulingCredential = _omrCredential;

			String msg = getL10N()
					.processFormat(
							"wrs.schedulemanager.errorNoLSFCredential.fmt.txt", //$NON-NLS-1$
							"wrs.scheduling.LSFSchedulingServerUID", //$NON-NLS-1$
							"WebReportStudioProperties.xml", _omrCredential); //$NON-NLS-1$

			getLog().log(40000, msg);
		}

		return _schedulingCredential;
	}

	public void invalidateEntriesCache() {
		getScheduleCache().invalidateEntries();
	}

	private void setEntriesCache( ScheduledReportEntryInterface[] entriesCache) {
		getScheduleCache().setEntries(entriesCache);
	}

	/**
	 * Splits a lookup result into two arrays that keep the input order, and records the date the
	 * cache was filled.
	 */
	public final class ScheduledReportEntriesHolder {

		private ScheduledReportEntryInterface[] _history;

		private ScheduledReportEntryInterface[] _scheduled;

		private Date _dateScheduledReportEntriesFilled;

		private ScheduledReportEntriesHolder(
				ScheduledReportEntryInterface[] scheduledAndHistory,
				Date dateDataFilled) {

			_dateScheduledReportEntriesFilled = dateDataFilled;

			List scheduled = new ArrayList();

			List history = new ArrayList();

			for (int i = 0; i < scheduledAndHistory.length; i++) {

				ScheduledReportEntryInterface entry = scheduledAndHistory[i];

				// Status code 1 puts an entry in the scheduled list; every other code puts it in
				// history.
				if (entry.getStatusCode() == 1) {
					scheduled.add(entry);
				} else {
					history.add(entry);
				}
			}

			_history = new ScheduledReportEntryInterface[history.size()];
			_history = (ScheduledReportEntryInterface[]) history.toArray(_history);

			_scheduled = new ScheduledReportEntryInterface[scheduled.size()];
			_scheduled = (ScheduledReportEntryInterface[]) scheduled.toArray(_scheduled);

		}

		public Date getDateScheduledReportEntriesFilled() {
			return _dateScheduledReportEntriesFilled;
		}

		public ScheduledReportEntryInterface[] getHistory() {

			return _history;
		}

		public ScheduledReportEntryInterface[] getScheduled() {

			return _scheduled;
		}

	}

	/**
	 * Built once with short dates, a time style from getTimeTrackingFormat(), the session locale
	 * and the scheduling time zone.
	 */
	DateFormat getDateTimeFormat() {

		if (_dateTimeFormat == null) {
			SessionScopeManager session = getSession();
			int timeFormat = getTimeTrackingFormat();

			_dateTimeFormat = DateFormat.getDateTimeInstance(DateFormat.SHORT,
					timeFormat, session.getLocale());

			_dateTimeFormat.setTimeZone(getUsersSchedulingTZ());
		}

		return _dateTimeFormat;
	}

	/**
	 * Picks the LONG time style when the session's time zone has rules different from the JVM
	 * default, and SHORT otherwise.
	 */
	private int getTimeTrackingFormat() {
		int rval;

		if (getSession().getTimeZone().hasSameRules(TimeZone.getDefault()) == false) {

			rval = DateFormat.LONG;
		} else {
			rval = DateFormat.SHORT;
		}

		return rval;
	}

	DateFormat getTimeFormat() {

		if (_timeFormat == null) {
			SessionScopeManager session = getSession();
			int timeFormat = getTimeTrackingFormat();

			_timeFormat = DateFormat.getTimeInstance(timeFormat, session
					.getLocale());

			_timeFormat.setTimeZone(getUsersSchedulingTZ());
		}

		return _timeFormat;
	}

	/**
	 * The JVM default is read once, so later changes to the default are not seen by this manager;
	 * timeZoneChanged() does not clear it.
	 */
	TimeZone getSystemTZ() {
		if (_systemDefaultTZ == null) {
			_systemDefaultTZ = TimeZone.getDefault();
		}

		return _systemDefaultTZ;
	}

	/**
	 * The zone that schedules are shown and entered in: the system zone when
	 * FORCE_USER_TO_SYSTEM_TIME_ZONE is set, otherwise the session's zone.
	 */
	public TimeZone getUsersSchedulingTZ() {

		if (FORCE_USER_TO_SYSTEM_TIME_ZONE) {
			return getSystemTZ();
		}

		return getUsersActualTZ();
	}

	/**
	 * The time zone of the user that the current session serves.
	 * 
	 * @return
	 */
	private TimeZone getUsersActualTZ() {

		return getSession().getTimeZone();
	}

	/**
	 * @return true when the system time zone is forced on the user and the
	 *         user's own time zone has different rules.
	 */
	public boolean forceUserToSystemTimeZone() {

		// With the override on and a user whose zone rules differ from the system's, this is true;
		// a user already in a zone with the same rules gets false.
		boolean rval = FORCE_USER_TO_SYSTEM_TIME_ZONE
				&& getUsersActualTZ().hasSameRules(getUsersSchedulingTZ()) == false;

		return rval;
	}

	/**
	 * Compares rules, not ids, so two zone ids with identical rules count as the same zone.
	 */
	public boolean userIsInSystemTZ() {

		boolean rval = getUsersSchedulingTZ().hasSameRules(getSystemTZ());

		return rval;
	}

	SessionScopeManager getSession() {
		return _session;
	}

	String getMyName() {
		return _myName;
	}

	L10N getL10N() {
		return getSession().getL10N();
	}

	private Log getLog() {
		if (_log == null) {
			_log = getSession().getLog(this);
		}

		return _log;
	}

	/**
	 * Built once in the scheduling zone and the session locale; toLocalizedTime() locks it because
	 * every call shares this instance.
	 */
	Calendar getUtilCalendar() {

		if (_utilCalendar == null) {
			_utilCalendar = Calendar.getInstance(getUsersSchedulingTZ(),
					getSession().getLocale());
		}

		return _utilCalendar;
	}

	/**
	 * Turns the key from interpretBatchStatus() into localized text; an empty key means an unknown
	 * status, and that status is formatted with its number. For example, key "" with status 7
	 * gives the unknown-status text for 7.
	 */
	private String getMessageFromStatus(String statusStr, int status) {
		
		String message = ""; //$NON-NLS-1$
		
		if (statusStr.length() == 0) {

			Integer integerStatus = status;

			message = getL10N().processFormat(
					"schedule.manager.status.job.unknownStatus.fmt.txt", //$NON-NLS-1$
					integerStatus);
			
		} else {

			message = getL10N().getString(statusStr);
			
		}
		
		return message;
		
	}

	/**
	 * Formats each hour in the hours string, combined with the given minutes, as a localized time
	 * of today in the scheduling time zone, joining them with a comma and a space. For example,
	 * hours parsed to [9, 17] with minutes "30" give the 9:30 and 17:30 times. Any runtime
	 * failure, such as non-numeric minutes, falls back to hours:minutes.
	 */
	public String toLocalizedTime(String hours, String minutes) {
		
		String rval;
		
		try{
			Calendar cal = getUtilCalendar();
			
			List<Integer> multiHours = ScheduleUtils.toMultiHours(hours);
			
			StringBuilder buf = new StringBuilder();
			
			synchronized( cal ){
				
				// Starting from the current instant fixes today's date, so each time is formatted
				// with the zone offset in effect today.
				cal.setTimeInMillis( CommonUtils.now() );
				
				for( Integer hour : multiHours ){
					
					cal.set( Calendar.HOUR_OF_DAY, hour );
					cal.set( Calendar.MINUTE, Integer.parseInt( minutes ) );
					cal.set( Calendar.SECOND, 0 );
					
					Date dateToWorkWith = cal.getTime();
					
					DateFormat formatter = getTimeFormat();
					buf.append( formatter.format( dateToWorkWith ) );
					buf.append(", "); //$NON-NLS-1$
				}
			}
			
			if( buf.length() > 0 ){
				// trim off last comma & space
				buf.setLength( buf.length() - 2 );
			}
			
			rval = buf.toString();
			
		}catch(RuntimeException e){
			rval = hours + ':' + minutes;
		}
		
		return rval;
	}
	
	/**
	 * Destroys the scheduler jobs marked for deletion in all repositories,
	 * unless scheduling is disabled product wide.
	 * 
	 * @param sessionForMetadataWrite
	 */
	public static void doDailyMaintenanceNow(
			SessionScopeManager sessionForMetadataWrite)
			throws SchedulerException {
		
		if( Capabilities.getDisableSchedulingProductWide() ){
			return;
		}
		
		// The session's own schedule manager is used, so its credentials perform the metadata
		// writes.
		ScheduleManager me = sessionForMetadataWrite.getScheduleManager();
		
		me.doDailyMaintenanceNow();
		
	}
	
	/**
	 * For each info service repository that has a job metadata store, destroys the jobs marked for
	 * deletion, using the scheduling credential; repositories without a store are skipped. The
	 * first failure stops the loop and is rethrown as a SchedulerException carrying the original
	 * cause.
	 */
	private void doDailyMaintenanceNow() throws SchedulerException {
		try {

			SchedulingCredential lsfCredential = getLSFCredential();

			OMIRepositoryInterface[] infoServiceRepositories = Server
					.getServer(getSession()).getAllInfoServiceRepositories();

			for (int i = 0; i < infoServiceRepositories.length; i++) {
				OMIRepositoryInterface infoServiceRepos = infoServiceRepositories[i];

				String reposId = infoServiceRepos.getDefaultRepositoryId();

				MdObjectStore jomaStore = LowLevelScheduleServices
						.getJomaStore(infoServiceRepos);

				if (jomaStore != null) {

					ServerComponent serverComponent = null;

					MetaUtilities.DestroyJFJobsMarkedForDeletion(
							serverComponent, lsfCredential.getUserName(),
							lsfCredential.getPw(), jomaStore, reposId);

				}

			}
			
		}catch (Exception e) {
			SchedulerException se = new SchedulerException("Daily maintenance failed("+ e + ")");
			se.initCause(e);
			throw se;
		}
	}

	/**
	 * Selects the password encryption technique used by the metadata
	 * utilities.
	 * 
	 * @param oldEncryption
	 *            passed on to MdUtilImpl.setEncryptionTo913Technique()
	 */
	public static void setEncryptionTo913Technique(boolean oldEncryption) {
		MdUtilImpl.setEncryptionTo913Technique(oldEncryption);
	}

	/**
	 * Invalidates the cached time data, so a new representation will be created
	 * the next time it is requested.
	 */
	public synchronized void timeZoneChanged() {
		// Only these three are cleared; the cached system zone is kept.
		_utilCalendar = null;
		_timeFormat = null;
		_dateTimeFormat = null;
	}

	/**
	 * The maximum allowed number of history items.
	 * 
	 * @return
	 */
	public static int getAbsoluteMaxHistoryCount() {
		return ABSOLUTE_MAX_HISTORY;
	}

	/**
	 * Number of history items retrieved per scheduled item, taken from the
	 * user's preferences. Values out of range are reset to the configured
	 * default.
	 * 
	 * @return the current maximum history count
	 */
	public int getCurrentMaxHistoryCount() {

		// With the defaults (absolute maximum 10, default 3), a stored preference of 12 or -1 is
		// replaced by 3 and saved back, while 0 is kept.
		if (_maxHistoryCount == null) {

			int max;

			try {
				max = getSession().getUserPreferences().getMaxScheduleHistory();
				if (max < 0 || max > getAbsoluteMaxHistoryCount()) {
					max = DEFAULT_MAX_HISTORY;
					getSession().getUserPreferences().setMaxScheduleHistory(max);
				}
			} catch (RuntimeException e) {
				max = DEFAULT_MAX_HISTORY;
			}

			// Cached after the first read; later it changes only through
			// setCurrentMaxHistoryCount().
			_maxHistoryCount = max;
		}

		return _maxHistoryCount;
	}

	public void setCurrentMaxHistoryCount(int maxHistoryCount) {

		// Clamps to 0..absolute maximum: with a maximum of 10, -2 becomes 0 and 25 becomes 10.
		int processedMax = Math.min(
				Math.max(0, maxHistoryCount),
				getAbsoluteMaxHistoryCount());

		// Only a real change is saved and invalidates the cached entries, so the next listing
		// fetches history with the new limit.
		if ( _maxHistoryCount == null || _maxHistoryCount.intValue() != processedMax) {

			_maxHistoryCount = processedMax;

			getSession().getUserPreferences().setMaxScheduleHistory(_maxHistoryCount);

			invalidateEntriesCache();

		}
	}

	/**
	 * May return null, or partly filled data, when reading the job fails, since the helper logs
	 * such failures instead of throwing.
	 */
	ScheduleData getIRecurrenceInfoBasedScheduleData( WRSBatchJob scheduledJob){

		ScheduleData rval = new JobHelper(scheduledJob).getIRecurrenceInfoBasedScheduleData();

		return rval;
	}



	/**
	 * Convenience methods that work together on getting various attributes
	 * of a single job, and on deleting it.
	 */
	private final class JobHelper {
		
		private WRSBatchJob _job;
		
		/**
		 * Parsed from the job's command line on first use.
		 */
		private WRSCommandOptions _commandOptions;
		
		/**
		 * Given by the caller, or derived from the command options on the first getReportUrl()
		 * call.
		 */
		private CitationUrl _reportUrl;

		private WRSBurstDefInterface _burstDef;

		/**
		 * Status of the first successful authenticate(); null until then, and later calls return
		 * it without contacting the scheduler again.
		 */
		private Integer _authenticatedStatus;

		/**
		 * Kept separately because a name that was looked up may itself be null.
		 */
		private boolean _promptSetNameObtained;

		private String _promptSetName;
		
		/**
		 * Values for the second argument of prepareForJobDeletion(); IS_REPLACE leaves the prompt
		 * set in place.
		 */
		public static final boolean IS_REPLACE = true;

		public static final boolean IS_NOT_REPLACE = false;

		public JobHelper(WRSBatchJob job) {
			this(job, null);			
		}
		
		public JobHelper(WRSBatchJob job, CitationUrl reportUrl) {
			
			// A null job is rejected here, although getJob() can still return null after
			// invalidateHelper().
			if( job == null ){
				throw new NullPointerException( "WRSBatchJob cannot be null");
			}
			
			_job = job;
			_reportUrl = reportUrl;
		}
		
		public WRSBatchJob getJob(){
			return _job;
		}
		
		/**
		 * Called after the job was deleted; later calls that use getJob() then see null.
		 */
		private void invalidateHelper(){
			_job = null;
		}
		
		public CitationUrl getReportUrl() throws WRSSchedulerException {
			
			if (_reportUrl == null) {

				WRSCommandOptions options = getCommandOptions();

				CitationUrl reportUrl;

				// Batch jobs name the report by entity key, resolved through UrlEntityKeyCache;
				// distribution jobs name the distribution, and the URL of its report is used.
				if (options.isBatch()) {

					String reportEntityKey = options
							.getScheduledItemEntityKey();

					reportUrl = UrlEntityKeyCache.instance().getUrlFromKey(
									getSession(), reportEntityKey);
				} else {
					try {
						
						WRSBurstDefInterface burstDef = getBurstDef();
						
						CitationFileInterface report = burstDef.getReport();
						
						reportUrl = report.getCitationUrl();
						
					} catch (BurstException e) {
						throw new WRSSchedulerException(e,
								"locating distribution for " + options);
					}
				}
				_reportUrl = reportUrl;
			}

			return _reportUrl;
		}
		
		public WRSBurstDefInterface getBurstDef() throws WRSSchedulerException,
		IllegalArgumentException {

			if (_burstDef == null) {
				
				WRSBurstDefInterface burstDef;
				
				try {
					
					// Only distribution jobs have a definition; a batch job raises
					// IllegalArgumentException, which passes through without being wrapped.
					if (getJob().isBurst() == false) {
						throw new IllegalArgumentException("job must be for burst: " + getJob());
					}

					String burstEntityKey = getCommandOptions().getScheduledItemEntityKey();
					
					burstDef = new WRSBurstHelper( getSession() ).getBurst(burstEntityKey);
					
				} catch (IllegalArgumentException e) {
					throw e;
				} catch (Exception e) {
					if( e instanceof WRSSchedulerException){
						throw (WRSSchedulerException) e;
					}
					
					throw new WRSSchedulerException(e, ""); //$NON-NLS-1$
				}
				
				_burstDef = burstDef;
			}

			return _burstDef;
		}
		
		public WRSCommandOptions getCommandOptions() throws WRSSchedulerException {

			if (_commandOptions == null) {

				WRSCommandOptions options;

				try {
					// The command line carries the scheduled item's entity key, which
					// getReportUrl() and getBurstDef() read through these options.
					String commandLine = getJob().getCommandLineArgs();

					WRSCommandOptionsParser parser = new WRSCommandOptionsParser(
							commandLine);

					options = parser.getOptions();
				} catch (Exception e) {
					throw new WRSSchedulerException(e, "unexpected failure");
				}

				_commandOptions = options;
			}

			return _commandOptions;
		}

		/**
		 * Builds schedule data from the job: the time event's recurrence if there is one, then
		 * channels, channel age, batch and distribution flags, and the prompt set with its
		 * description. A failure is logged and whatever was built so far is returned, which is
		 * null if the failure came before the data was created.
		 */
		public ScheduleData getIRecurrenceInfoBasedScheduleData(){
			
			ScheduleData rval = null;
			
			try {
				
				authenticate();
				
				TimeEvent timeEvent = getJob().getTimeEvent();
				
				if ( timeEvent != null ) {
					
					com.ralnoro.scheduler.api.servers.Calendar calendar = timeEvent.getCalendar();
					IRecurrenceInfo recurrence = calendar.getDays();
					
					rval = createScheduleData(recurrence, timeEvent);
				} else {
					rval = createScheduleData(null, null);
				}
				
				String[] publishChannels = getJob().getPublishChannels();

				rval.setChannelNames( publishChannels);
				
				int days = getJob().getPublishChannelAgeInDays();
				
				rval.setChannelContentAgeInDays( days );
				
				rval.setBatch( getJob().isBatch() );
				rval.setBurst( getJob().isBurst() );
				
				String promptSetName = getPromptSetName();
				
				// The description is looked up only for a named prompt set; otherwise the prompt
				// set info is cleared.
				if( CommonUtils.isNotEmpty(promptSetName) ){
					
					CitationUrl reportUrl = getReportUrl();
					
					String promptSetDescription = getPromptSetDescriptionCache().getDescription( reportUrl, promptSetName);
					
					rval.setPromptSetInfo( promptSetName, promptSetDescription );
				}
				else {
					rval.setPromptSetInfo( null, null );
				}
				
			}catch (Exception e) {
				
				String msg = getL10N().getString( "wrs.generalException.ignoringUnexpectedException.txt");
				getLog().log( 30000, msg, e);
				
			} 
			
			return rval;
		}
		
		public String getPromptSetName() throws WRSSchedulerException {
			
			if (_promptSetNameObtained == false) {
				
				String rval;
				
				try {

					// Batch jobs keep the name on the job, while distributions keep it on their
					// definition.
					if (getJob().isBatch()) {

						rval = getJob().getPromptSet();

					} else {

						// Burst Definition
						rval = getBurstDef().getPromptSetName();
					}
					
				}catch(WRSSchedulerException e){
					throw e;
				} catch (Exception e) {
					
					throw new WRSSchedulerException(e,""); //$NON-NLS-1$
					
				}
				
				// The name is cached even when null, because the flag is set as well.
				_promptSetName = rval;
				_promptSetNameObtained = true;
			}
			
			return _promptSetName;
		}
		
		/**
		 * Not cached; returns null when the job has no deployed job, and a helper whose job was
		 * cleared leads to a wrapped exception.
		 */
		public String getDeployedJobId() throws WRSSchedulerException {

			String rval = null;

			try {
				DeployedJob deployedJob = getJob().getDeployedJob();

				if (deployedJob != null) {
					rval = deployedJob.getId();
				}

				return rval;
			} catch (Exception e) {
				throw new WRSSchedulerException(e,
						"unexpected failure locating schedule");
			}
		}
		
		/**
		 * Removes the job's prompt set, unless the job is being replaced.
		 */
		public void prepareForJobDeletion(CitationUrl optionalReportUrl, boolean isReplaceOperation)
				throws WRSSchedulerException {

			if (isReplaceOperation == false) {

				// The URL is derived from the job only when the caller gives none, as
				// deleteBurstSchedule() does.
				if (optionalReportUrl == null) {

					optionalReportUrl = getReportUrl();
				}

				deletePromptSetIfPresent(optionalReportUrl);
			}

		}
		
		public void deletePromptSetIfPresent(CitationUrl reportUrl)
				throws WRSSchedulerException {

			if (reportUrl != null && reportUrl.isFolder()) {
				// folders have no prompt set to remove
				return;
			}

			String promptSetName = getPromptSetName();

			if (CommonUtils.isNotEmpty(promptSetName)) {

				// A prompt set named WRS_Prompts is never deleted; the call is only logged.
				if (promptSetName.equals("WRS_Prompts")) { //$NON-NLS-1$
					getLog()
							.log(
									20000,
									"not deleting legacy prompt set, it might still be in use (", reportUrl, ")" );
				} else {

					try {
						
						CitationFileInterface reportFile = (CitationFileInterface) getEntryInterface(reportUrl);
					
						boolean deleted = new PromptResponses(getSession())
								.deletePromptSet(reportFile, promptSetName);
	
						// Only a successful deletion drops the report's cached prompt set
						// descriptions.
						if (deleted) {
							getPromptSetDescriptionCache().removeEntry(reportUrl);
						}
						
					} catch (CitationRepositoryException e) {

						getLog().log(20000, "Ignoring unexpected failure removing unneeded prompt set ", e );
					}
				}
			}

		}

		public int authenticate() throws WRSSchedulerException {
			
			if (_authenticatedStatus == null) {
				
				int status = 0;
				
				try {
					
					// A job that is already authenticated skips the credentials and reports status
					// 0.
					if (getJob().isAuthenticated() == false) {

						SchedulingCredential credential = getLSFCredential();

						status = getJob().setSchedulerCredentials(credential.getUserName(), credential.getPw());

						// If setting the credentials fails, a full setSchedulerInfo() with the
						// scheduler component is tried, and its status becomes the result.
						if (status != 0) {

							status = getJob().setSchedulerInfo( getSchedulerComponent(), credential.getUserName(), credential.getPw());
						}
					}
				} catch (WRSSchedulerException e) {
					throw e;
				} catch (Exception e) {
					String msg = getL10N().getString("wrs.generalException.unexpectedFailure.txt"); //$NON-NLS-1$
					WRSSchedulerException se = new WRSSchedulerException(e, msg);
					getLog().log(30000, e, "authentication");

					throw se;
				}

				// Stored only when no exception occurred, so a failed attempt is retried on the
				// next call.
				_authenticatedStatus = status;
			}
				
			return _authenticatedStatus;
		}
		
		/**
		 * @return the owner's name when the job belongs to another user,
		 *         otherwise null
		 */
		public String determineOwnerIfNotMe(){
			
			String jobOwner = null;
			
			try {

				List names = new ArrayList(1);
				int result = getJob().getUserNameIfNotCurrentOwner(getSession().getUserContext(), names);

				// Only result 1012 with a non-empty list yields an owner; every other result, and
				// any exception, gives null.
				switch ( result ){
				case 1012:
					if( names.isEmpty() == false ){
						jobOwner = names.get(0).toString();
					}
					break;
				default:
					break;
				}

			}catch(Exception e){
				// owner stays unknown
			}
			
			return jobOwner;
		}
		
		/**
		 * Deletes the job when another user owns it, so that the edit creates
		 * a new job for the current user.
		 * 
		 * @return the job, or null when it was deleted
		 */
		public WRSBatchJob deleteJobIfNotOwnedByMe( ){
			
			WRSBatchJob rval = getJob();
			
			String otherOwner = determineOwnerIfNotMe();
			
			// A job owned by the current user is returned untouched.
			if (CommonUtils.isNotEmpty(otherOwner)) {
				
				try {
					
					String jobOwner = getJob().getOMRUserName();
					
					String msg = getL10N().processFormat( 
							"wrs.schedulemanager.editingAnothersSchedule.fmt.txt",
							jobOwner, getReportUrl());
					
					getLog().log(30000, msg );
					
					authenticate();
					
					// IS_REPLACE leaves the job's prompt set in place.
					prepareForJobDeletion(getReportUrl(), IS_REPLACE );
					
					int success = getJob().deleteJob();
					
					// Only a zero status means the job is gone, but the helper is cleared once
					// deleteJob() returns, so a later deleteIfChangeOfRunsNowState() call returns
					// null.
					if( success == 0 ){
						rval = null;
					}
					
					invalidateHelper();
					
				} catch (Exception e) {
					String msg = getL10N().getString("wrs.generalException.ignoringUnexpectedException.txt"); //$NON-NLS-1$
					getLog().log(30000, msg, e);
				}
				
			}
			
			return rval;
		}
		
		/**
		 * When an edit changes whether the schedule runs now, the existing job
		 * is deleted and null is returned, so that a new schedule gets
		 * created.
		 * 
		 * @param scheduleData
		 * @return the job to use, or null when it was deleted
		 */
		public WRSBatchJob deleteIfChangeOfRunsNowState( ScheduleData scheduleData ){
			
			WRSBatchJob rval = getJob();
			
			if( getJob() == null || scheduleData == null ){
				return rval;
			}
			
			boolean newIsRunsNow = scheduleData.isRunNow();
			
			ScheduleData origScheduleData = getIRecurrenceInfoBasedScheduleData();				
			// A job whose schedule data cannot be read counts as run-now. For example, editing a
			// run-now job into a daily schedule compares true with false, so the job is deleted
			// and null is returned.
			boolean origIsRunsNow = origScheduleData == null ||
										origScheduleData.isRunNow();
			
			if( origIsRunsNow != newIsRunsNow ){
				
				try {

					authenticate();

					// c.f. deleteJobIfNotOwnedByMe()
					prepareForJobDeletion(getReportUrl(), IS_REPLACE );
					int success = getJob().deleteJob();
					
					// On a nonzero status the job is kept and returned, so the edit continues on
					// the existing job.
					if( success == 0 ){
						rval = null;
						
						invalidateHelper();
					}
					
					getLog().log(20000,
							"promoting 'runs now' schedule to having a schedule; converting edit to 'delete and add' ",
							getReportUrl()
									);

				} catch (Exception e) {
					String msg = getL10N().getString("wrs.generalException.ignoringUnexpectedException.txt"); //$NON-NLS-1$
					getLog().log(30000, msg, e);
				}
			}
			
			return rval;
		}
		
	}
	
}
