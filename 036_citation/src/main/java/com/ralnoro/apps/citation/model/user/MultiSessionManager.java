package com.ralnoro.apps.citation.model.user;

import com.ralnoro.apps.citation.facade.WebLogonManager;
import com.ralnoro.apps.citation.model.bursting.WRSBurstHelper;
import com.ralnoro.apps.citation.model.pfs.MetadataBootstrap;
import com.ralnoro.apps.citation.model.pfs.PFSFactory;
import com.ralnoro.apps.citation.model.report.MultiRequestPageTracker;
import com.ralnoro.apps.citation.model.repository.adapter.AdapterFactory;
import com.ralnoro.apps.citation.model.repository.adapter.CitationUrl;
import com.ralnoro.apps.citation.model.repository.adapter.RepositoryChangeData;
import com.ralnoro.apps.citation.model.repository.adapter.RepositoryChangeInterface;
import com.ralnoro.apps.citation.model.scheduler.ScheduleManager;
import com.ralnoro.apps.citation.model.services.configuration.WIPBeans;
import com.ralnoro.apps.citation.model.user.history.UserHistoryManager;
import com.ralnoro.apps.citation.model.wip.CommentsHelper;
import com.ralnoro.apps.citation.util.ByteArrayPoolManager;
import com.ralnoro.apps.citation.util.CachingIOStream;
import com.ralnoro.apps.citation.util.CancellableRunnable;
import com.ralnoro.apps.citation.util.CommonUtils;
import com.ralnoro.apps.citation.util.FinalizationInitiator;
import com.ralnoro.apps.citation.util.L10N;
import com.ralnoro.apps.citation.util.Log;
import com.ralnoro.apps.citation.util.PropertyHelper;
import com.ralnoro.apps.citation.util.Queue;
import com.ralnoro.apps.citation.util.Time;
import com.ralnoro.apps.citation.util.servlet.StubHttpSession;
import com.ralnoro.apps.citation.util.thread.ShutdownClientInterface;
import com.ralnoro.apps.citation.util.thread.ShutdownClientRegistry;
import com.ralnoro.apps.citation.util.thread.ThreadPool;
import com.ralnoro.report.render.optimizer.management.TableManager;
import com.ralnoro.services.session.SessionContextInterface;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;

/**
 * This singleton class keeps track of ALL current WRS sessions.
 */
public class MultiSessionManager implements RepositoryChangeInterface
{

    /*--------------------------------------------------------------------*
     * static file attributes
     *--------------------------------------------------------------------*/
    /** WRS Runtime Flag:  Maximum number of concurrent WRS user sessions allowed before rejecting new sessions */
    private static final int MAX_ALLOWED_ACTIVE_SESSIONS = PropertyHelper.getPropertyAsInt("wrs.multiSessionManager.maxAllowedActiveSessions", 200 * 10);
    /** WRS Runtime Flag:  Maximum number of concurrent inactive (logged off) WRS user sessions allowed before removing oldest stale sessions. */
    private static final int MAX_ALLOWED_INACTIVE_SESSIONS = PropertyHelper.getPropertyAsInt("wrs.multiSessionManager.maxAllowedInactiveSessions", 30 * 1);

    /** WRS Runtime Flag:  Used for spawning MONITOR thread in milliseconds */
    private static final long MONITOR_SLEEP_MSEC = 1000L * Math.max(60, PropertyHelper.getPropertyAsInt("wrs.multiSessionManager.sleepSec", 300));
    /** WRS Runtime Flag:  Used for checking inactive session stores in milliseconds */
    private static final long MONITOR_CHECK_INACTIVE_SESSION_MSEC = 1000L * PropertyHelper.getPropertyAsInt("wrs.multiSessionManager.checkInactiveSessionSec", 300);
    /** WRS Runtime Flag:  Used for checking persist user history list in milliseconds */
    private static final long MONITOR_PERSIST_USER_HISTORY_MSEC = 1000L * PropertyHelper.getPropertyAsInt("wrs.multiSessionManager.checkPersistUserHistorySec", 60*10);
    /** WRS Runtime Flag:  Used for checking excessive reports in milliseconds */
    private static final long MONITOR_CHECK_EXCESS_REPORTS_MSEC = 1000L * PropertyHelper.getPropertyAsInt("wrs.multiSessionManager.checkExcessReportsSec", 300);
    /** WRS Runtime Flag:  Used for inserting a timer event in milliseconds */
    private static final long MONITOR_INSERT_TIMER_EVENT_MSEC = 1000L * PropertyHelper.getPropertyAsInt("wrs.multiSessionManager.insertTimerEventSec", 300);

    /** WRS Runtime Flag:  The time to wait to retain sessions of users who returned to the portal. */
    private static final long RETURNED_PORTAL_USER_TIMEOUT_MSEC = 1000L *  60 * Math.max(1, PropertyHelper.getPropertyAsInt("wrs.multiSessionManager.returnedPortalUserTimeoutMin", 5));

    /**
     * When this is true, a returning portal user is logged off at once. When it is false, the user
     * is kept for RETURNED_PORTAL_USER_TIMEOUT_MSEC first.
     */
    private static final boolean RETURNED_PORTAL_USER_IMMEDIATE_TERMINATION = PropertyHelper.getPropertyAsBool("wrs.multiSessionManager.returnedPortalUserImmediateTermination", true);
    private static final int RETURNED_PORTAL_USER_IMMEDIATE_TERMINATION_ASYNC_TASK_DELAY_MSEC = PropertyHelper.getPropertyAsInt("wrs.multiSessionManager.returnedPortalUserImmediateTerminationAsyncTaskDelayMsec", 3000);

    /** WRS Runtime Flag:  How frequently should we do our internal cleanup */
    private static final int SCHEDULER_MAINT_FREQUENCY_HOURS = PropertyHelper.getPropertyAsInt("wrs.multiSessionManager.schedulerMaintenanceFrequencyHours", 24);
    /** WRS Runtime Flag:  When should we do our internal cleanup */
    private static final int SCHEDULER_MAINT_HOUR_OF_DAY_TARGET = PropertyHelper.getPropertyAsInt("wrs.multiSessionManager.schedulerMaintenanceHourOfDayTarget", 22);
    /** WRS DEBUG Runtime Flag:  If this is set >= 0, it causes cleanup to be run in given number of minutes */
    private static final int SCHEDULER_MAINT_DELAY_OVERRIDE_MINUTES = PropertyHelper.getPropertyAsInt("wrs.multiSessionManager.schedulerMaintenanceDelayMinutesOverride", -1);

    /** WRS Runtime Flag:  How frequently do we process finalizations */
    private static final int FINALIZER_FREQUENCY_MINUTES =  Math.max(1, PropertyHelper.getPropertyAsInt("wrs.finalizerFrequencyMinutes", 120));  //2 hrs
    /** WRS Runtime Flag:  How frequently do we maintain the {@link com.ralnoro.apps.citation.model.report.MultiRequestPageTracker} */
    private static final int MULTI_REQUEST_PAGE_TRACKER_MAINT_FREQUENCY_MINUTES = PropertyHelper.getPropertyAsInt("wrs.multiSessionManager.multiRequestPageTrackerMaintenanceFrequencyMinutes", 2); //2 min
    /** WRS Runtime Flag:  How frequently do we run the {@link DeadSessionScanner} */
    private static final int DEAD_SESSION_SCANNER_FREQUENCY_MINUTES = PropertyHelper.getPropertyAsInt("wrs.multiSessionManager.deadSessionScannerFrequencyMinutes", 15);

    /** WRS Runtime Flag:  How frequently do we log internal status in terms of # of operations */
    private static final int INFO_COUNT_FREQUENCY = PropertyHelper.getPropertyAsInt("wrs.multiSessionManager.infoCountFrequency", 50);
    /** WRS Runtime Flag:  How frequently do we log internal status in terms of seconds */
    private static final long INFO_TIME_FREQUENCY = 1000L * PropertyHelper.getPropertyAsInt("wrs.multiSessionManager.infoFrequencySec", 60 * 10);

    /** WRS Runtime Flag/DEBUG ONLY:  If positive, the local user information service is periodically pinged (memory debugging) */
    private static final int USER_SERVICE_CLEANER_FREQUENCY_MINUTES = PropertyHelper.getPropertyAsInt("wrs.multiSessionManager.userServiceCleanerFrequencyMinutes", 0);

    /** (Boolean)  Whether MultiSessionEvents should be allowed to be triggered */
    public static final boolean MULTI_SESSION_EVENTS_ALLOWED = PropertyHelper.getPropertyAsBool("wrs.multiSessionManager.multiSessionEventsAllowed", true);
    /** Number of <code>milliseconds</code> to wait before broadcasting a saved MultiSessionEvent. */
    private static long MULTI_SESSION_EVENT_DELAY_MSEC = PropertyHelper.getPropertyAsInt("wrs.multiSessionManager.multiSessionEventDelaySec", 60) * 1000;
    private static boolean LOG_EVENT_AS_WARN = PropertyHelper.getPropertyAsBool("wrs.multiSessionManager.logEventAsWarn", false);
    /**
     * Event logging uses level 30000 when logEventAsWarn is set and 20000 otherwise.
     */
    private static int EVENT_LOG_LEVEL = LOG_EVENT_AS_WARN ? 30000 : 20000;

    private static boolean LOG_REMOVE_STALE_AS_WARN = PropertyHelper.getPropertyAsBool("wrs.multiSessionManager.logRemoveStaleAsWarn", false);
    private static final int REMOVE_STALE_SESSIONS_LOG_LEVEL = LOG_REMOVE_STALE_AS_WARN ? 30000 : 20000;
    
    //constants
    /** <code>milliseconds</code> in a minute */
    private static final long MINUTE = (60 * 1000L);
    /** <code>milliseconds</code> in 15 minutes */
    private static final long MINUTES_15 = 15 * MINUTE;
    /** <code>milliseconds</code> in an hour */
    private static final long HOUR = 60 * MINUTE;
    /** <code>milliseconds</code> in 24 hours */
    private static final long HOURS_24 = 24 * HOUR;

    /** SINGLETON */
    private static MultiSessionManager __instance = new MultiSessionManager();

    /*--------------------------------------------------------------------*
     * member attributes
     *--------------------------------------------------------------------*/

    /**
     * All sessions that aren't logged on, but are being managed by the WRS framework.
     *
     * Note:  This collection is still synchronized as sessions can be added from separate threads.
     */
    private Set _notLoggedOnSessions = Collections.synchronizedSet(new LinkedHashSet());

    /**
     * All sessions that are in the process of being logged off, but are being managed by the WRS framework.
     *
     * Note:  This collection is still synchronized as sessions can be added from separate threads.
     */
    private Set _loggingOffSessions = Collections.synchronizedSet(new HashSet());

    /**
     * All sessions that are logged on and being managed by the WRS framework.
     *
     * Note:  This collection is still synchronized as sessions are added and removed from multiple threads.
     */
    private Set _activeSessions = Collections.synchronizedSet(new LinkedHashSet(63));

    /**
     * Collection of RepositoryChangeInterface "singletons" that want to be notified
     * of repository change events.
     *
     * Note:  This collection is still synchronized as listeners can be added from separate threads.
     */
    private Set _singletonsWantingEvents =  Collections.synchronizedSet(new HashSet(4));

    /** A SASSI admin level session can be used for several jobs, so it is saved. */
    private SessionScopeManager _metadataSession;
    /** To implement re-try limits for non-recoverable startup logon failures */
    private boolean _haveAttemptedMetadataSession;
    /** In case multiple threads run in while the admin session is BEING created */
    private Object _metadataSessionAttemptLock = new Object();

    /** The number of sessions that have logged on so far. */
    private int _lifetimeSessions;
    /** The maximum number of sessions that have been logged on at any one time. */
    private int _maxNumSessions;

    /** count of logs (to known level) since last info level representation of this */
    private int _numLogsUntilThisAtInfo = 1;
    /** time of logs (to known level) since last info level representation of this */
    private long _timeLastThisAtInfo = 0;

    /** Thread used to monitor the sessions... does inactive session logout and future session timeouts */
    private MonitorThread _monitorThread;
    /** Thread used to process "multi user" sessions events */
    private MultiSessionEventManagerThread _multiSessionEventManagerThread;
    /** Monitor for sessions of users returning to the portal */
    private PortalUsersMonitor _portalUsersMonitor;


    /** Handles emergency memory reclamation */
    private MemReclaimer _memReclaimer = new MemReclaimer();
    /** Singleton Timer used for recurring maintenance */
    private Timer _timer;
    /** Indicates whether we are in the midst of shutdown */
    private boolean _shuttingDown = false;



    /** Log used for session statistic purposes */
    private Log _statsLog;
    /** internally used logging */
    private Log _log;
    /** The user name of the metadata admin account (for display purposes). */
    private String _metadataSessionUserName;
    /** Time of the last forced removal of excess inactive sessions */
    private long _lastEnforceMaxInactiveSessionsChange;

    /**
     * Constructor. Private ensures Singleton.
     */
    private MultiSessionManager()
    {
        // Both threads are daemons and start while the class is loading, because the singleton is
        // built in a static initializer.
        _monitorThread = new MonitorThread();
        _monitorThread.start();

        _multiSessionEventManagerThread = new MultiSessionEventManagerThread();
        _multiSessionEventManagerThread.start();

        //set up recurring maintenance
        addSchedulerMaintenanceTask();

        // Add a task to process any FinalizationTasks in abandoned sessions
        addFinalizerTask();

        //MultiRequestPageTracker maintenance
        addMultiRequestPageTrackerMaintenanceTask();

        //DeadSessionScanner
        addDeadSessionScannerTask();

        addUserServiceCleanerTask();

    } //constructor

    /**
     * Return SINGLETON instance of this class.
     *
     * @return  <code>MultiSessionManager</code> global session manager
     */
    public static MultiSessionManager instance()
    {
        // The instance is built eagerly as the class is loaded, so the threads and timer exist as
        // soon as anything touches this class.
        return __instance;
    } //instance

    /**
     * Access the log this object uses.
     *
     * @return  <code>Log</code> for logging significant events
     */
    private Log getLog()
    {
        if (_log == null)
        {
            // The lazy init is not synchronized; two threads may each fetch a log and one replaces
            // the other.
            _log = SessionScopeManager.getLogWOSession(this);
        }
        return _log;
    } //getLog()

    private Log getLog(SessionScopeManager session)
    {
        return session.getLog(this);
    }

    /**
     * Access the log this object uses for statistics/measurements.
     *
     * @return  <code>Log</code> for logging significant events
     */
    private Log getStatsLog()
    {
        if (_statsLog == null)
        {
            _statsLog = SessionScopeManager.getLogWOSession(this.getClass().getName() + ".StatsLog");
        }
        return _statsLog;
    } //getStatsLog()

    /**
     * Return true if another logon can be accepted right now (false if shutting
     * down or the active session limit was reached).
     *
     * Logs the session statistics if logons are disabled.
     *
     * @return boolean "true" if another logon is allowed
     */
    public boolean isAnotherLogonAllowed()
    {
        // The size is read without holding the set's lock, so several logons arriving at the same
        // moment can each see room and together pass the limit.
        boolean rval = !_shuttingDown  &&  _activeSessions.size() < MAX_ALLOWED_ACTIVE_SESSIONS;

        if (!rval)
        {
            logThisSuitably(true);
        }

        return rval;
    } //isAnotherLogonAllowed

    /**
     * Destroy duplicate logons of the same user for a given session.
     *
     * @param session  <code>SessionScopeManager</code> to consider destroying duplicate logons for
     */
    public void destroyDuplicateLogons(SessionScopeManager session)
    {
        String srcName = session.getLogonCredential().getEffectiveName();

        List duplicates = null;

        synchronized (_activeSessions)
        {
            // The loop runs while holding the set's lock, because iterating a synchronized set
            // without it can fail fast. The logoffs happen outside the lock.
            for (Object _activeSession : _activeSessions) {
                SessionScopeManager newSession = (SessionScopeManager) _activeSession;
                //a session always obviously matches itself... but we include it in the equality test
                if (newSession != session  &&  srcName.equals(newSession.getLogonCredential().getEffectiveName())) {
                    if (duplicates == null) {
                        //init capacity a little bigger than zero
                        //  (most time will just be 1 or 2 duplicates)
                        duplicates = new ArrayList(2);
                    }

                    //duplicate found
                    duplicates.add(newSession);
                }
            }
        }

        if (duplicates != null)
        {	//duplicates found
            //destroy the OTHER sessions (don't destroy the one that is doing the logon)
            getLog(session).log(40000, getL10N(session).getString("wrs.util.destroyingDuplicateLogons.txt"), duplicates);

            for (Object duplicate : duplicates) {
                ((SessionScopeManager) duplicate).logoffInSeperateThread();
            }
        }
    } //destroyDuplicateLogons

    /** Convenience method */
    private L10N getL10N(SessionScopeManager session)
    {
        return session.getL10N();
    }

    void addInactiveSession(SessionScopeManager session)
    {
        _notLoggedOnSessions.add(session);

        getLog().log(10000, "added INACTIVE session: ", session);

        enforceMaxInactiveSessions();
    } //addInactiveSession


    /**
     * Add a newly active session and remove it from the inactive sessions
     *
     * @param session The newly active session
     */
    void sessionIsActive(SessionScopeManager session)
    {
        // A session is removed from both pre-logon sets before it is added as active, so it is
        // never tracked as both inactive and active.
        boolean found = _notLoggedOnSessions.remove(session);
        found |= _loggingOffSessions.remove(session);

        synchronized (_activeSessions)
        {
            _activeSessions.add(session);
            _lifetimeSessions++;

            // The peak is updated under the same lock as the add, so it always reflects a real
            // size of the set.
            _maxNumSessions = Math.max(_maxNumSessions, _activeSessions.size());
        }

        getLog().log(20000, "Added active session: ", session);

        logThisSuitably(false);
    } //sessionIsActive

    /**
     * Remove global management of the indicated session.
     *
     * A session can be tracked/managed in only ONE Collection, so we don't bother
     * doing a lookup which Collection it exists in, and we don't worry about duplication.
     *
     * @param session <code>SessionScopeManager</code> to be removed
     */
    void removeSession(SessionScopeManager session)
    {
        boolean removed = _notLoggedOnSessions.remove(session);
        removed |= _loggingOffSessions.remove(session);
        removed |= _activeSessions.remove(session);

        if (removed)
        {
            Log log = getLog();
            if (log.willLog(20000))
            {
                StringBuffer buf = new StringBuffer(200);
                buf.append("Removed: ").append(session);
                if (session.getLogonTimeStamp() > 0) {
                    // The duration is only shown for sessions that have a logon time stamp;
                    // sessions that never logged on have none.
                    buf.append(" (").append((now() - session.getLogonTimeStamp()) / 1000).append(" sec)");
                }
                log.log(20000, buf);
            }

            logThisSuitably(false);
        }
    } //removeSession

    /**
     * Clear/remove all sessions from all tracking & maintenance.
     */
    void clear()
    {
        _notLoggedOnSessions.clear();
        _loggingOffSessions.clear();
        _activeSessions.clear();
    } //clear

    /**
     * Shutdown management of ALL sessions.
     */
    public void shutdown()
    {
        // usually the metadata session is a new one and was never logged on or is passed around.
        // so make sure it was logged off
        try {
            // The admin session may never have been created. Forcing its creation here means the
            // logoff further down always has something to act on, at the cost of a logon during
            // shutdown.
            getSessionForMetadataWrite();		//to make sure it was used
        }
        catch (CitationLogonException ex) {
            // ignore. still need to logoff other sessions
        }

        // The flag is set only after the admin session exists, so isAnotherLogonAllowed starts
        // refusing logons before the sessions are logged off.
        _shuttingDown = true;

        if (_activeSessions != null && !_activeSessions.isEmpty())
        {
            // Each logoff removes its session from _activeSessions, so the loop walks a snapshot
            // instead of the live set to avoid a ConcurrentModificationException.
            SessionScopeManager[] sessions = getActiveSessions();  //give private set safely to local object, return ordered sequential list

            for (SessionScopeManager session : sessions) {
                try {				// intentionally ignore the error here
                    if (session != _metadataSession) {
                        session.logoff();  //remove ourselves from collections (above) after disconnecting
                    }
                }
                catch (RuntimeException e) {
                    // may be caused by CLOSED_SOCKET or CANNOT_READ_PROPERTY_SVR
                    // if so, ignore
                }
            }
        }

        if (_metadataSession != null)
        { //special case session might or might not be in the collections
            SessionScopeManager session = _metadataSession;
            // The field is cleared before logoff so that nothing reached from logoff can get back
            // the session being torn down.
            _metadataSession = null;
            try {
                session.logoff();
            }
            // intentionally ignore the error here
            catch (RuntimeException e) {
                // may be caused by CLOSED_SOCKET or CANNOT_READ_PROPERTY_SVR
                // if so, ignore
            }
        }

        //clean entire collection - especially in case sessions weren't properly logged off
        clear();

    } //shutdown

    /**
     * Provide a snapshot of the currently active sessions.
     *
     * @return  array of <code>SessionScopeManager</code> that are currently active/logged on (never <code>null</code>)
     */
    public SessionScopeManager[] getActiveSessions()
    {
        SessionScopeManager[] rval = null;

        synchronized (_activeSessions)
        {
            //final parm infers/declares class of final array
            rval = (SessionScopeManager[]) _activeSessions.toArray(new SessionScopeManager[_activeSessions.size()]);
        }

        return rval;
    } //getActiveSessions


    /**
     * Find an active session by its unique ID.
     *
     * @param sessionId  <code>Integer</code>
     * @return           <code>SessionScopeManager</code> is the specified session; <code>null</code> if session is not found or <code>sessionId</code> is <code>null</code>
     */
    public SessionScopeManager getActiveSession(Integer sessionId)
    {
        if (sessionId == null)
        {
            return null;
        }

        SessionScopeManager rval = null;

        // Cannot sync only during iterator creation...
        // Due to fail fast semantics, we need to
        // keep in during the entire use of the iterator.
        synchronized(_activeSessions)
        {
            for (Object _activeSession : _activeSessions) {
                SessionScopeManager session = (SessionScopeManager) _activeSession;
                // The Integer is unboxed for this comparison, so matching is by numeric value, not
                // by identity.
                if (sessionId == session.getSessionNum()) {
                    rval = session;
                    break;  //actually break out of the loop... we are done
                }
            }
            return rval;
        }
    } //getActiveSession(Integer)

    /**
     * Find an active session associated with a given session context.
     *
     * @param sessionContext  <code>SessionContextInterface</code>
     * @return                <code>SessionScopeManager</code> is the specified session; <code>null</code> if session is not found or <code>sessionContext</code> is <code>null</code>
     */
    public SessionScopeManager getActiveSession(SessionContextInterface sessionContext)
    {
        if (sessionContext == null)
        {
            return null;
        }

        SessionScopeManager rval = null;

        // Cannot sync only during iterator creation...
        // Due to fail fast semantics, we need to
        // keep in during the entire use of the iterator.
        synchronized(_activeSessions)
        {
            for (Object _activeSession : _activeSessions) {
                SessionScopeManager session = (SessionScopeManager) _activeSession;
                if (sessionContext.equals(session.getSessionContext())) {
                    rval = session;
                    break;  //actually break out of the loop... we are done
                }
            }
            return rval;
        }

    } //getActiveSession(SessionContextInterface)

    /**
     * Does the indicated user currently have an active session?
     *
     * @param effectiveUserId  <code>String</code>
     * @return        <code>boolean</code> indicates if the user is currently logged on
     */
    public boolean userIsActive(String effectiveUserId)
    {
        boolean rval = false;

        // Cannot sync only during iterator creation...
        // Due to fail fast semantics, we need to
        // keep in during the entire use of the iterator.
        synchronized (_activeSessions)
        {
            for (Object _activeSession : _activeSessions) {
                SessionScopeManager session = (SessionScopeManager) _activeSession;
                if (session.getUserHelper().userIdMatches(effectiveUserId)) {
                    rval = true;
                    break;  //actually break out of the loop... we are done
                }
            }
            return rval;
        }

    } //userIsActive

    /**
     * This method should be used when just the metadata user name is
     * needed (in lieu of the more resource intensive call to
     * getSessionForMetadataWrite).
     *
     * @return String username of the metadata writer
     */
    public String getSessionForMetadataWriteUserName()
    {
        if (_metadataSessionUserName == null)
        {
            try
            {	//call to start up the metadata session
                getSessionForMetadataWrite();
            }
            catch (Exception e)
            {
            }
        }
        return _metadataSessionUserName;
    } //getSessionForMetadataWriteUserName

    /**
     * Return special session for metadata write access.
     *
     * @return <code>SessionScopeManager</code> used for metadata write access
     * @throws CitationLogonException when the user cannot be logged on
     */
    public SessionScopeManager getSessionForMetadataWrite() throws CitationLogonException
    {
        synchronized(_metadataSessionAttemptLock)
        {
            if (_metadataSession == null)
            {
                L10N l10n = L10N.getL10N((Locale) null);

                MetadataBootstrap bootstrapData = MetadataBootstrap.getInstance();

                CitationLogonCredential credential = new CitationLogonCredential(bootstrapData.getAdminUserId(),
                        bootstrapData.getAdminPassword(), bootstrapData.getAuthenticationDomain());

                // just for display purposes, not for logon
                _metadataSessionUserName = CommonUtils.nonNull(bootstrapData.getAdminUserId());

                try
                {
                    // Only one logon attempt is made until resetSessionForMetadataWrite clears
                    // this flag. After a failure every later caller fails fast without contacting
                    // the server again.
                    if (_haveAttemptedMetadataSession) //only one attempt until reset
                    {
                        throw new CitationLogonException(1, credential);
                    }
                    _haveAttemptedMetadataSession = true;

                    if (bootstrapData.isAdminValuesConfigError())
                    {	//configuration errors in the admin values
                        throw new CitationLogonException(1, credential);
                    }

                    final StubHttpSession httpSession = new StubHttpSession();

                    getLog().log(20000, "Attempting logon of special metadata user (", credential, ")");

                    credential.setAllowSasEncryptedPw(true);
                    credential.setNeedsSpecialWRSAdminRights(true);
                    credential.setSuppressAutoReposFolderCheck(true);

                    final CitationLogonManager mgr = new CitationLogonManager(httpSession);
                    mgr.logonUser(credential);

                    _metadataSession = SessionScopeManager.getSessionScopeManager(httpSession);

                    try
                    {
                        _metadataSession.getSessionContext().setTimeoutDisabled(true);
                        _metadataSession.getUserContext().enableLocalAdminMode(credential.getDomain());
                    }
                    catch (Exception e)
                    {
                        getLog().log(30000, e);
                    }


                    // only the SPECIAL METADATA USER needs these priv's
                    _metadataSession.getCapabilities().addCapabilities(-1L);  //addAll

                    //If a repository hasn't been created, make sure the required dirs exist
                    try
                    {
                        AdapterFactory.getRepository(_metadataSession).ensureRequiredDirsExist();
                    }
                    catch (Exception e)
                    {
                        //hopefully rare and self-healing on next attempt
                    }

                    //remove it from counting above use by regular users
                    if (_metadataSession != null)
                    {
                        // The admin session was added to the active set during logon. It is
                        // removed here so it does not count toward MAX_ALLOWED_ACTIVE_SESSIONS or
                        // show up in per-user scans.
                        _activeSessions.remove(_metadataSession);
                    }
                }
                catch (CitationLogonException cle)
                { //session stays null, so later callers fail as well until the config is fixed
                    String msg = l10n.processFormat("wrs.util.specialMetadataUserLogonFailed.fmt.txt", credential);

                    getLog().log(40000, msg, cle);
                    // Code 1 means the logon itself was rejected and is rethrown as is; any other
                    // code is wrapped in a new code-1 exception with the cause kept.
                    if (cle.getCode() == 1)
                    {
                        throw cle; //user logon failed
                    }
                    else
                    { //environment problem - DO wrap exception
                        throw new CitationLogonException(1, credential, cle);
                    }
                }
            }  //if (_metadataSession == null))
        }  //synch

        return _metadataSession;

    } //getSessionForMetadataWrite

    /**
     * resets the _metadataSession flag and creates a new default metadata session
     *
     */
    public void resetSessionForMetadataWrite() throws CitationLogonException
    {
        synchronized(_metadataSessionAttemptLock)
        {
            // Clearing the flag first allows the getSessionForMetadataWrite call below to make a
            // fresh attempt.
            _haveAttemptedMetadataSession = false;

            // logoff the existing metadata session
            try
            {
                if (_metadataSession != null)
                {
                    SessionScopeManager admin = _metadataSession;
                    _metadataSession = null;
                    admin.logoff();
                }
            }
            catch (Exception e)
            {
                getLog().log(20000, "IGNORING Unexpected problem logging shared admin account off.", e);
            }

            // create a new session and assign it to _metadataSession
            getSessionForMetadataWrite();
            // If the logon above fails, the exception leaves before this line, so TableManager
            // never receives a null context.
            TableManager.setSessionContext(_metadataSession.getSessionContext());
        }
    }

    /**
     * Remove PORTAL users who return to the portal, either immediately
     * or after a short timeout (as configured).
     *
     * @param session to potentially kick
     */
    public void sessionReturnsToPortal(SessionScopeManager session)
    {
        // This lazy creation is not synchronized, so two first callers at once can each create a
        // monitor and one of them is lost.
        if (_portalUsersMonitor == null)
        {
            _portalUsersMonitor = new PortalUsersMonitor();
        }

        _portalUsersMonitor.sessionReturnsToPortal(session);
    } //sessionReturnsToPortal

    /**
     * Take a session of a returning PORTAL user back off the short timeout list.
     *
     * @param session to reactivate
     */
    public void reactivateSessionFromShortTimeoutList(SessionScopeManager session)
    {
        session.setOnMultiManagerShortTimeoutList(false);

        if (_portalUsersMonitor == null)
        {
            // Without a monitor there is no list to take the session off; only the flag is
            // cleared.
            return;  // this should NOT be the case... though possible in artificial situations
        }

        _portalUsersMonitor.reactivateSessionFromShortTimeoutList(session);
    } //reactivateSessionFromShortTimeoutList

    /** Flush cached repository information that has been altered during the current transaction, delegates job to thread */
    public void updateCache(RepositoryChangeData change)
    {
        _multiSessionEventManagerThread.updateCache(change);
    }

    /** Queue time based event, delegates job to thread */
    public void noticeTimeEvent(RepositoryChangeData event)
    {
        _multiSessionEventManagerThread.noticeTimeEvent(event);
    }

    /**
     * Enforce the notion of maximum allowed inactive sessions.
     *
     * Only checked when a new inactive session is added.
     */
    private void enforceMaxInactiveSessions()
    {
        List staleSessions = null;

        //more coarse synchronization, but hopefully much less garbage
        synchronized (_notLoggedOnSessions)
        {
            int numToRemove = _notLoggedOnSessions.size() - MAX_ALLOWED_INACTIVE_SESSIONS;
            // Stale sessions are only forced out once there are more than 10 above the limit, and
            // at most once every 30 s. Example: with the default limit of 30, trimming starts at
            // 41 inactive sessions.
            if (numToRemove > 10 && now() > _lastEnforceMaxInactiveSessionsChange + 30 * 1000)
            { //remove one (or more) ARBITRARY session
                //sessions younger than 20 seconds are left alone to avoid removing a fresh logon
                long youngestToAccept = now() - (1000 * 20);  // 20 sec
                _lastEnforceMaxInactiveSessionsChange = now();

                //this code WILL ONLY remove INACTIVE sessions, DEFINITELY NOT an active session
                staleSessions = new ArrayList(numToRemove);
                Iterator iter = _notLoggedOnSessions.iterator();

                // The counter also advances for sessions too young to remove, so one pass can
                // remove fewer than numToRemove sessions.
                for (int removed = 0;  removed < numToRemove  &&  iter.hasNext(); removed++)
                {
                    SessionScopeManager session = (SessionScopeManager) iter.next();

                    if (session.getCreateTimeStamp() < youngestToAccept)
                    {
                        staleSessions.add(session);
                        iter.remove();  //remove from collection
                    } //if (aged enough)
                } //for
            } //if (excessive inactive sessions)
        } //synch

        removeIfStale(staleSessions);

    } //enforceMaxInactiveSessions

    /**
     * Process a Collection of inactive Session objects for logoff.
     *
     * The objects here are assumed to be extracted from the main Collections already,
     * but the check is made for a session being "brought back to life"!
     *
     * @param staleSessions  <code>Session</code> to be logged off (if still inactive...)
     */
    private void removeIfStale(Collection staleSessions)
    {
        if (staleSessions != null  &&  staleSessions.size() > 0)
        {
            Log log = getLog();
            log.log(REMOVE_STALE_SESSIONS_LOG_LEVEL, "Removing ", Integer.valueOf(staleSessions.size()), " stale sessions.");

            //mark all of them as logging off before the individual logoffs
            _loggingOffSessions.addAll(staleSessions);

            for (Object staleSession : staleSessions) {
                SessionScopeManager session = (SessionScopeManager) staleSession;

                //double-check just to make sure we don't have some weird interleaving
                synchronized (session)
                {
                    // Under the session's own lock, a session that began logging on after it was
                    // picked is put back rather than logged off.
                    if (!session.isLoggingOn()  &&  !session.isLoggedOn())
                    {
                        session.logoff();
                    }
                    else
                    {
                        _loggingOffSessions.remove(session);  //undo
                    }
                } //synch
            } //for
        } //if (something to remove)
    } //removeIfStale

    /**
     * Remove all inactive session objects (only for diagnostic/debug usage).
     */
    public void memDebugRemoveAllInactiveSessions()
    {
        int numRemoved = 0;

        try
        {
            List sessionsToRemove = null;


            //copy and clear inside the synch block, log off outside of it
            synchronized (_notLoggedOnSessions)
            {
                if (!_notLoggedOnSessions.isEmpty())
                {
                    sessionsToRemove = new ArrayList(_notLoggedOnSessions.size());
                    sessionsToRemove.addAll(_notLoggedOnSessions);

                    _notLoggedOnSessions.clear();
                }
            } //synch

            if (sessionsToRemove != null)
            {
                for (Object aSessionsToRemove : sessionsToRemove) {
                    SessionScopeManager session = (SessionScopeManager) aSessionsToRemove;
                    session.logoff();
                    numRemoved++;
                }
            } //if (sessionsToRemove != null)

            if (numRemoved == 0)
            {
                String msg = "MEM DEBUG: NO 'inactive' SESSIONS needed to be removed.";
                SessionScopeManager.getLogWOSession(this).log(30000, msg);
            }
            else
            {
                String msg = "MEM DEBUG: Removed (" + numRemoved + ") 'inactive' sessions." +
                             "  Will sleep (" + 5 + ") seconds for purge.";
                SessionScopeManager.getLogWOSession(this).log(30000, msg);
                try
                {
                    Thread.sleep(5000);
                }
                catch (InterruptedException e)
                { //not an issue
                }
            } //if (anyone actually got removed)
        }
        catch (RuntimeException e)
        { //last ditch, ignored
        }
    } //memDebugRemoveAllInactiveSessions

    //*****
    // The following few methods are for general use/info and might not just be for debugging...
    //*****

    /**
     * Number of sessions that are currently active.
     *
     * @return integer count (never negative)
     */
    int getNumActiveSessions()
    {
        return _activeSessions.size();
    } //getNumActiveSessions

    /**
     * Number of sessions that have logged on ever.
     *
     * @return integer count (never negative)
     */
    int getLifetimeSessions()
    {
        return _lifetimeSessions;
    } //getLifetimeSessions

    /**
     * Maximum number of sessions that have logged on at any one time.
     *
     * @return integer count (never negative)
     */
    int getMaxNumSessions()
    {
        return _maxNumSessions;
    }

    /**
     * Number of inactive sessions that are no longer logged on, but not yet logged off.
     *
     * @return integer count (never negative)
     */
    int getNotLoggedOnSessions()
    {
        return _notLoggedOnSessions.size() +
               _loggingOffSessions.size();
    }

    /**
     * More detailed description of this object that might be interesting whenever
     * logging or some such thing...
     *
     * @return <code>String</code> descriptive of this object.
     **/
    public String toString()
    {
        StringBuffer rval = new StringBuffer(1000);
        mySessionStats(rval);
        rval.append('\n').append(ByteArrayPoolManager.instance());
        rval.append('\n');
        CachingIOStream.appendTrackingData(rval);

        return rval.toString();
    } //toString()


    private void mySessionStats(StringBuffer buf)
    {
        buf.append("Sessions: cur active/cur inactive/max active/lifetime active ");
        buf.append(getNumActiveSessions()).append('/').append(getNotLoggedOnSessions()).append('/').append(getMaxNumSessions()).append('/').append(getLifetimeSessions());
    }

    /**
     * Log this object to the stats log: at the higher level when forced or
     * when the count/time thresholds are reached, otherwise at the lower level.
     *
     * @param force  <code>boolean</code> indicates if log entry is explicitly wanted
     */
    private void logThisSuitably(boolean force)
    {
        Log log = getStatsLog();

        if (!log.willLog(20000))
        {
            return;
        }

        // The prefix decrement makes about every INFO_COUNT_FREQUENCY-th call log at level 20000,
        // or the first call after the time window ends; all other calls log at level 10000. A
        // forced call always logs at the higher level.
        if (!force  &&
            ( --_numLogsUntilThisAtInfo > 0  &&  now() <= (_timeLastThisAtInfo + MultiSessionManager.INFO_TIME_FREQUENCY)))
        {
            log.log(10000, this);
        }
        else
        {
            _numLogsUntilThisAtInfo = MultiSessionManager.INFO_COUNT_FREQUENCY;
            // This stores the end of the next window, not the time of the last log, and the test
            // above adds INFO_TIME_FREQUENCY to it again. So after a count-triggered log the next
            // time-triggered log comes about twice the interval later.
            _timeLastThisAtInfo = now() + MultiSessionManager.INFO_TIME_FREQUENCY;

            log.log(20000, this, "\n\t--current-- sessions:", _activeSessions, "\n");
        }
    } //logThisSuitably

    // internal short-hand for the current time
    private long now()
    {
        return System.currentTimeMillis();
    }

    /**
     * Request emergency memory reclamation in all active sessions (done asynchronously).
     *
     * @param urgencyCode   <code>int</code> urgency of the request
     * @param optionalOOME  <code>OutOfMemoryError</code> that triggered the request, may be <code>null</code>
     */
    public void doEmergencyMemoryReclamation(int urgencyCode, OutOfMemoryError optionalOOME)
    {
        _memReclaimer.doEmergencyMemoryReclamation(urgencyCode, optionalOOME);
    }

    /**
     * Register a singleton that wants to receive repository change events.
     *
     * @param listener  <code>RepositoryChangeInterface</code>
     */
    public void addSingletonEventListener(RepositoryChangeInterface listener)
    {
        _singletonsWantingEvents.add(listener);
    }

    /**
     * Deregister a singleton from repository change events.
     *
     * @param listener  <code>RepositoryChangeInterface</code>
     * @return          <code>boolean</code> true if the listener was registered
     */
    public boolean removeSingletonEventListener(RepositoryChangeInterface listener)
    {
        return _singletonsWantingEvents.remove(listener);
    }

    //************* CLASSES THAT IMPLEMENT DIFFERENT STUFF


    /**
     * Performs emergency memory reclamation across the active sessions.
     */
    class MemReclaimer
    {
        /**
         * Volatile, so the time a reclaim finished is visible to pool threads that check it before
         * taking the lock.
         */
        private volatile long _lastReclaimCompleteTime;

        private volatile List _history;

        void doEmergencyMemoryReclamation(final int urgencyCode, final OutOfMemoryError optionalOOME)
        {
            //do the work on a pooled thread
            try
            {
                ThreadPool.instance().executeAsynchronously( new Runnable()
                {
                    public void run()
                    {
                        logReclamation(urgencyCode, optionalOOME);
                        doEmergencyMemoryReclamation_threadedPortion(urgencyCode);
                    } //run
                }); //(anonymous Runnable)
            }
            catch (Throwable t)
            {
                t.printStackTrace();
            }
        } //doEmergencyMemoryReclamation

        private void doEmergencyMemoryReclamation_threadedPortion(int urgencyCode)
        {
            long reclaimInitTime = now();

            try
            {
                //make sure at least one of the runs completes before another runs
                synchronized(MemReclaimer.this)
                {
                    //a reclaim already completed after this request was made
                    if (reclaimInitTime < _lastReclaimCompleteTime)
                    {
                        return;
                    }

                    SessionScopeManager[] activeSessions = getActiveSessions();
                    SessionScopeManager activeSession;

                    for (SessionScopeManager activeSession1 : activeSessions) {
                        try {
                            activeSession = activeSession1;
                            activeSession.doEmergencyMemoryReclamation(urgencyCode);
                        }
                        catch (OutOfMemoryError e) {
                            //keep running...we are tossing things out as we have little time left, we
                            //might as well try to get as many as possible (it can't hurt)
                        }
                    } //for

                    // Not necessary, but under the circumstances might as well try...
                    ThreadPool.instance().executeAsynchronously( new Runnable()
                    {
                        public void run()
                        {
                            System.runFinalization();
                        }
                    }); // (anonymous Runnable)

                    _lastReclaimCompleteTime = now();
                } //synch
            }
            catch (Throwable t)
            {   //last ditch
                L10N l10n = L10N.getL10N((Locale) null);
                getLog().log(30000, l10n.processFormat("wrs.util.unexpected.exception.emergency.memory.reclaim.fmt.txt", t));
            }
        } //doEmergencyMemoryReclamation_threadedPortion

        private void logReclamation(int urgencyCode, OutOfMemoryError optionalOOME)
        {
            try
            {
                // The lazy init is not synchronized, so two requests running at once can each
                // create a list and one entry can be lost.
                if (_history == null)
                {
                    _history = new ArrayList();
                } //history records sequence of memory reclaim requests

                StringBuilder msg = new StringBuilder(200);

                msg.append("Memory Reclaim code (");
                try
                {   //the code may be outside the CODE_TO_STR table
                    // An urgency code outside the CODE_TO_STR table throws here and only the
                    // numeric code is logged.
                    msg.append(urgencyCode).append(": ").append(LogoffListenerInterface.CODE_TO_STR[urgencyCode]);
                } catch (RuntimeException e) {
                    //since this is last ditch, don't even send message up the chain
                }

                msg.append(") at (").append(new Date()).append("), initiating Error: (");
                msg.append(optionalOOME).append(")");

                // _history only grows: every request adds one line and nothing is ever removed.
                _history.add(msg.toString());
                msg = null;

                if (optionalOOME != null)
                {
                    getLog().log(30000, "\n*\n* New memory reclaim request.  History:\n* ", _history, optionalOOME);
                }
                else
                {
                    getLog().log(30000, "\n*\n* New memory reclaim request.  History:\n* ", _history);
                }
            }
            catch (Throwable t)
            {
                t.printStackTrace();
                //last-ditch
            }
        } //logReclamation

    } //class MemReclaimer


    /**
     * Start up a thread to handle timed monitoring of sessions... and other thread-timed stuff
     */
    class MonitorThread extends Thread implements ShutdownClientInterface
    {
        /** Time to sleep between monitor passes */
        private long _sleepMsec = MultiSessionManager.MONITOR_SLEEP_MSEC + 50;
        private long _nextInactiveSessionCheck;
        private long _nextExcessReportsCheck;
        /**
         * All the next-run times are set at the start of run() and are only used on this thread.
         */
        private long _nextPersistUserHistoryCheck;
        private long _nextInsertTimerEvent;

        /** Do not leave until explicitly requested */
        private boolean _okToRun;

        /** Indicates whether the thread is running */
        private boolean _running;

        MonitorThread()
        {
            super("MultiSessionManager");
            setDaemon(true);
        }
        public void run()
        {
            try
            {
                _running = true;
                _okToRun = true;

                ShutdownClientRegistry.instance().registerClient(this);

                long now = MultiSessionManager.this.now();
                _nextInactiveSessionCheck = now + MultiSessionManager.MONITOR_CHECK_INACTIVE_SESSION_MSEC;
                _nextExcessReportsCheck = now + MultiSessionManager.MONITOR_CHECK_EXCESS_REPORTS_MSEC;
                _nextPersistUserHistoryCheck = now + MultiSessionManager.MONITOR_PERSIST_USER_HISTORY_MSEC;
                _nextInsertTimerEvent =  now + MultiSessionManager.MONITOR_INSERT_TIMER_EVENT_MSEC;

                // The first check happens only after a full sleep interval. The sleep is at least
                // 60 s plus 50 ms, so checks due sooner are simply done late.
                sleep(_sleepMsec);

                while (_okToRun)
                {
                    Log log = MultiSessionManager.this.getLog();

                    maybeCheckInactiveSessions(log);
                    maybeCheckExcessReports();
                    maybePersistUserHistory(log);
                    maybeCheckPortalUsers();
                    maybeInsertTimerEvent();
                    // The local reference is dropped so it is not held during the long sleep.
                    log = null; //give up when sleeping

                    sleep(_sleepMsec);
                } //while (running)
            } catch (InterruptedException ie) {
                //do nothing...
            } catch (Exception e) {
                L10N l10n = L10N.getL10N((Locale) null);
                MultiSessionManager.this.getLog().log(30000, l10n.processFormat("wrs.util.multisessionMonitorThread.fmt.txt", e));
            }

            _okToRun = false;
            _running = false;

            //REMOVE from registry so that long run-time apps eventually don't keep "ghost" references around
            ShutdownClientRegistry.instance().deregisterClient(this);

        } //run

        //ShutdownClientInterface
        public void initShutdown()
        {
            _okToRun = false;
            if (_running)
            {
                // Interrupting ends the sleep. The InterruptedException leaves the loop and the
                // thread deregisters itself.
                interrupt();
            }
        } //initShutdown

        //ShutdownClientInterface
        public void completeShutdown()
        {
            _okToRun = false;

            if (_running)
            {
                interrupt();
                try
                {
                    // Shutdown waits at most 2 s for the thread to finish.
                    join(2 * 1000);
                } catch (InterruptedException e) {
                    //tried to wait...clean-up from shutdown will live with it...
                }
            } //if (running)
        } //completeShutdown


        /**
         * Consider checking for "stale" inactive sessions and logging them off.
         * @param log  <code>Log</code>
         */
        private void maybeCheckInactiveSessions(Log log)
        {
            if (MultiSessionManager.this.now() > _nextInactiveSessionCheck)
            {
                log.log(10000, "checking for inactive sessions...");
                // This call must not be forced, or every pass would log at the higher level.
                MultiSessionManager.this.logThisSuitably(false);  //MUST NOT FORCE

                try
                {
                    if (!MultiSessionManager.this._notLoggedOnSessions.isEmpty())
                    {
                        List staleSessions = null;
                        // The check interval also serves as the age limit: with defaults, an
                        // inactive session older than 300 s is collected.
                        long tooOld = MultiSessionManager.this.now() - MultiSessionManager.MONITOR_CHECK_INACTIVE_SESSION_MSEC;

                        synchronized(MultiSessionManager.this._notLoggedOnSessions)
                        {
                            Iterator iter = MultiSessionManager.this._notLoggedOnSessions.iterator();
                            while (iter.hasNext())
                            {
                                SessionScopeManager session = (SessionScopeManager) iter.next();
                                if (session.getCreateTimeStamp() < tooOld)
                                {
                                    if (staleSessions == null)
                                    {
                                        staleSessions = new ArrayList(3);
                                    }
                                    staleSessions.add(session);
                                    iter.remove();
                                }
                            }
                        }

                        MultiSessionManager.this.removeIfStale(staleSessions);
                    } //if (!_notLoggedOnSessions.isEmpty())
                } catch (Exception e) {
                    L10N l10n = L10N.getL10N((Locale) null);
                    log.log(30000, l10n.getString("wrs.util.unexpected.exception.destroying.stale.sessions.txt"), e);
                }

                _nextInactiveSessionCheck = MultiSessionManager.this.now() + MultiSessionManager.MONITOR_CHECK_INACTIVE_SESSION_MSEC;

            } //if (time for inactive session cleanup)
        } //maybeCheckInactiveSessions

        /**
         * Consider persisting the history list of each logged on session on a regular basis.
         * @param log  <code>Log</code>
         */
        private void maybePersistUserHistory(Log log)
        {
            if (MultiSessionManager.this.now() > _nextPersistUserHistoryCheck)
            {
                if (!MultiSessionManager.this._activeSessions.isEmpty())
                {
                    log.log(10000, "maybePersistUserHistory begins...");

                    SessionScopeManager[] sessions = getActiveSessions();

                    for (SessionScopeManager session1 : sessions) {
                        SessionScopeManager session = session1;
                        // SYNCHRONIZED ACCESS
                        synchronized (session.getLocks().getLogoffLock()) {
                            if (session.isLoggedOnAndNotLoggingOff()) {
                                UserHistoryManager.getInstance().store(session);
                            }
                        } //synch
                    } //for

                    log.log(10000, "...maybePersistUserHistory ends");
                } //if (not empty)

                _nextPersistUserHistoryCheck = MultiSessionManager.this.now() + MultiSessionManager.MONITOR_PERSIST_USER_HISTORY_MSEC;
            } //if (history persistence time)
        } //maybePersistUserHistory

        private void maybeCheckExcessReports()
        {
            if (MultiSessionManager.this.now() > _nextExcessReportsCheck)
            {
                //no check is done, only the next check time is advanced
                _nextExcessReportsCheck = MultiSessionManager.this.now() + MultiSessionManager.MONITOR_CHECK_EXCESS_REPORTS_MSEC;
            } //if (check time for excessive reports)
        } //maybeCheckExcessReports

        private void maybeCheckPortalUsers()
        {
            if (MultiSessionManager.this._portalUsersMonitor != null)
            {   //this method can be called often as it does no work during short-time monitor "grace period"
                MultiSessionManager.this._portalUsersMonitor.doMonitorCheckNow();
            }
        } //maybeCheckPortalUsers

        private void maybeInsertTimerEvent()
        {
            if (MultiSessionManager.this.now() > _nextInsertTimerEvent)
            {
                MultiSessionManager.this._multiSessionEventManagerThread.insertNewTimeEvent();
                _nextInsertTimerEvent = MultiSessionManager.this.now() + MultiSessionManager.MONITOR_INSERT_TIMER_EVENT_MSEC;
            }
        } //maybeInsertTimerEvent

    } //class MonitorThread


    /**
     * Thread to facilitate processing repository change events.
     */
    class MultiSessionEventManagerThread extends Thread implements ShutdownClientInterface
    {
        /** time to wait, number of <code>milliseconds</code>, for a InfoService cache flush to complete before broadcasting a MultiSessionEvent. */
        private long _infoServiceCacheFlushMsec = 1000L * PFSFactory.getHelper().getMaxTuningSec();

        /** This value should be quite small and is 5 seconds, so that events by the same user or coming in within the
         * same 5 seconds as the original want to be processed as a group.
         *
         * @see #_infoServiceCacheFlushMsec
         */
        private long _eventBunchingDelayMsec = 5000;

        /** Time to sleep after each batch of events (at least one second) */
        private long _sleepMsec = Math.max(1000, MultiSessionManager.MULTI_SESSION_EVENT_DELAY_MSEC - _infoServiceCacheFlushMsec - _eventBunchingDelayMsec);

        /** List of <code>RepositoryChangeData</code> events pending being processed */
        private Queue _events = new Queue();


        /** Do not leave until explicitly requested */
        private boolean _okToRun;

        /** Indicates whether the thread is running */
        private boolean _running;

        MultiSessionEventManagerThread()
        {
            super("MultiSessionManager EventThread");
            setDaemon(true);
        }

        /**
         * Queue an event for later broadcasting as MultiSessionEvent (if
         * that capability is enabled)
         *
         * @param change Event that can be flushed to other sessions
         */
        public void updateCache(RepositoryChangeData change)
        {
            // Events that came from another session or are marked local-only are dropped here;
            // without this check a rebroadcast change would be queued again without end.
            if (!MULTI_SESSION_EVENTS_ALLOWED  ||
                change.isFromAnotherSession()  ||
                change.isLocalEventOnly())
            { //not our business
                return;
            }

            //create a multi-session copy of the change
            RepositoryChangeData multiSessionChange = new RepositoryChangeData(change, true);

            enqueueEvent(multiSessionChange);

        } //updateCache

        /**
         * Manage repository change events.
         *
         * @param event
         */
        public void noticeTimeEvent(RepositoryChangeData event)
        {
            updateCache(event);
        } //noticeTimeEvent

        private void enqueueEvent(RepositoryChangeData multiSessionChange)
        {
            // lock the collection of events, then add the event,
            // then notify.  it's imperative that this happen in this
            // order.
            synchronized (_events)
            {
                _events.enqueue(multiSessionChange);
                _events.notifyAll();
            }
        }

        private void insertNewTimeEvent()
        {
            // The -1 source id matches no session number, so every active session receives the
            // timer event.
            RepositoryChangeData timeEvent = RepositoryChangeData.newTimerEvent(-1);  //null session ID
            enqueueEvent(timeEvent);
        }

        public void run()
        {
            L10N l10n = L10N.getL10N((Locale) null);

            try
            {
                _running = true;
                _okToRun = true;

                ShutdownClientRegistry.instance().registerClient(this);

                // The first sleep delays any event processing after startup by the same interval
                // used between batches.
                sleep(_sleepMsec);

                if (!MULTI_SESSION_EVENTS_ALLOWED)
                {
                    getLog().log(30000, l10n.getString("wrs.util.multisessionEventsDisabled.txt"));
                    return;
                }

                while (_okToRun)
                {
                    //don't do anything unless we have a repository change
                    synchronized (_events)
                    {
                        // Looping on isEmpty guards against spurious wakeups; notifyAll in
                        // enqueueEvent is only seen because both sides hold the _events monitor.
                        while (_events.isEmpty())
                        {
                            _events.wait();
                        }
                    }
                    processEvents(getLog());

                    sleep(_sleepMsec);
                } //while (running)
            } catch (InterruptedException ie) {
                //do nothing...
            } catch (Exception e) {
                L10N l10n1 = L10N.getL10N((Locale) null);
                MultiSessionManager.this.getLog().log(30000, l10n1.processFormat("wrs.util.multisessionEventsThreadMgr.fmt.txt", e));
            }

            _okToRun = false;
            _running = false;

            //REMOVE from registry so that long run-time apps eventually don't keep "ghost" references around
            ShutdownClientRegistry.instance().deregisterClient(this);

        } //run

        //ShutdownClientInterface
        public void initShutdown()
        {
            _okToRun = false;
            if (_running)
            {
                interrupt();
            }
        } //initShutdown

        //ShutdownClientInterface
        public void completeShutdown()
        {
            _okToRun = false;

            if (_running)
            {
                interrupt();
                try
                {
                    join(2 * 1000);
                } catch (InterruptedException e) {
                    //tried to wait...clean-up from shutdown will live with it...
                }
            } //if (running)
        } //completeShutdown


        /**
         * Deliver the queued repository change events to the registered singletons
         * and to the other logged on sessions.
         * @param log  <code>Log</code>
         * @throws InterruptedException
         */
        private void processEvents(Log log) throws InterruptedException
        {
            // This SHOULD keep total # of loops down to 1 in most cases
            sleep(_eventBunchingDelayMsec);

            L10N l10n = L10N.getL10N((Locale) null);
            List eventsCopy = null;

            // Create a copyList of the existing events and wipe out the
            // the original list.  This way the other threads can begin logging
            // more events to the now empty original collection
            synchronized (_events)
            {
                eventsCopy = new ArrayList(_events.size());

                while (!_events.isEmpty())
                {
                    eventsCopy.add(_events.dequeue());
                }
            }

            //now we are processing OK to add events to list that we will process next time
            sleep(_infoServiceCacheFlushMsec);

            Time processingTime = null;
            if (log.willLog(EVENT_LOG_LEVEL))
            {
                processingTime = new Time("MultiUser processEvents");
                log.log(EVENT_LOG_LEVEL, "Preparing to process: ", eventsCopy);
            }

            // First, deliver the events to all of the singletons that
            // need to know about it.
            Iterator singletonIter = new ArrayList(_singletonsWantingEvents).iterator();

            while (singletonIter.hasNext())
            {
                RepositoryChangeInterface st = (RepositoryChangeInterface) singletonIter.next();

                for (Object anEventsCopy : eventsCopy) {
                    try {
                        // send the event
                        RepositoryChangeData event = (RepositoryChangeData) anEventsCopy;

                        // Change code 6 marks a timer event, as made by insertNewTimeEvent, and it
                        // goes to noticeTimeEvent rather than updateCache.
                        if (event.getChangeCode() == 6) {   //timer event
                            st.noticeTimeEvent(event);
                        }
                        else {
                            st.updateCache(event);
                        }
                    }
                    catch (Exception e) {
                        log.log(30000, l10n.processFormat("wrs.util.multisessionEventsThreadMgr.fmt.txt", e));
                    }
                }
            }

            // Then send the events to all of the active sessions.
            SessionScopeManager[] sessions = getActiveSessions();

            for (SessionScopeManager session1 : sessions) {
                SessionScopeManager session = session1;
                // Sessions are compared by number so that a session never reapplies its own
                // change; a session that logged on after the event was created already loaded
                // fresh data and is skipped.
                int sessionNum = session.getSessionNum();

                for (Object anEventsCopy : eventsCopy) {
                    RepositoryChangeData event = (RepositoryChangeData) anEventsCopy;

                    if (sessionNum != event.getSourceSessionId()) {
                        //only for LOGGED ON users and only if the user logged on before this change event
                        if (session.getLogonTimeStamp() <= event.getCreationTime()) {
                            if (session.isLoggedOn()) {
                                try {
                                    AdapterFactory.getRepository(session).updateCaches(event);	// Only updates caches if the event was not from this session.
                                }
                                catch (Exception e) {
                                    log.log(30000, l10n.processFormat("wrs.util.multisessionEventsThreadMgr.fmt.txt", e));
                                }
                            }
                        } //if (user logged on before event)
                    } //if (event is from another user rather than own)
                } //for (each event)
            } //for (each active session)

            if (processingTime != null)
            {
                processingTime.end();
                log.log(EVENT_LOG_LEVEL, processingTime);
            }

        } //processEvents

    } //class MultiSessionEventManagerThread


    /**
     * Manage the sessions of portal users who return to the portal
     * (immediate or time delayed logoffs).
     */
    class PortalUsersMonitor
    {
        private Map _shortTimeoutSessions = Collections.synchronizedMap(new HashMap());
        private long _nextExpireTime = Long.MAX_VALUE;

        /**
         * Log off the session of a user returning to the portal, either immediately
         * or after a short timeout period (as configured).
         *
         * Note:  The session may or may not be logged on...
         *
         * @param session  <code>SessionScopeManager</code>
         */
        public void sessionReturnsToPortal(SessionScopeManager session)
        {
            getLog(session).log(10000, "Session returning to portal: ", session);

            if (RETURNED_PORTAL_USER_IMMEDIATE_TERMINATION)
            {   //queue a short delaying task for the session, then log off
                CancellableRunnable delay = new CancellableRunnable()
                {
                    private volatile Thread _myThread;

                    public void run()
                    {
                        _myThread = Thread.currentThread();

                        try
                        {
                            Thread.sleep(RETURNED_PORTAL_USER_IMMEDIATE_TERMINATION_ASYNC_TASK_DELAY_MSEC);
                        } catch (InterruptedException e) {
                            //cancelled
                        }
                    }

                    public void cancel()
                    {
                        if (_myThread != null)
                        {
                            _myThread.interrupt();
                        }
                    }
                }; //local class (CancellableRunnable)

                // The delay task is queued for the session just before the logoff. It sleeps for
                // the configured delay, about 3 s by default, unless it is cancelled, which
                // interrupts its thread.
                AsyncTaskManager.instance().executeAsynchronously(session, delay);
                session.logoff();
            }
            else
            {
                long expireTime = now() + RETURNED_PORTAL_USER_TIMEOUT_MSEC;

                synchronized (_shortTimeoutSessions)
                {
                    // A session that is already listed just gets a later expiry. _nextExpireTime
                    // keeps the earlier value, so the next check may do nothing and then recompute
                    // it.
                    _shortTimeoutSessions.put(session, Long.valueOf(expireTime));
                    // The flag is set under the map's lock, so a concurrent reactivation sees the
                    // map entry and the flag change together.
                    session.setOnMultiManagerShortTimeoutList(true);

                    //keep track of next time we could possibly want to do stuff
                    _nextExpireTime = Math.min(_nextExpireTime, expireTime);
                }
            } //delayed delete needed?
        } //sessionReturnsToPortal

        /**
         * Reactivate a session from the short time out list.
         *
         * @param session  <code>SessionScopeManager</code>
         */
        void reactivateSessionFromShortTimeoutList(SessionScopeManager session)
        {
            session.setOnMultiManagerShortTimeoutList(false);

            Object oldTime;

            synchronized (_shortTimeoutSessions)
            {
                // oldTime is only used for logging, to show whether the session was actually being
                // watched.
                oldTime = _shortTimeoutSessions.remove(session);

                if (_shortTimeoutSessions.isEmpty())
                {
                    _nextExpireTime = Long.MAX_VALUE;
                }
            }

            getLog(session).log(10000, "portal session returns/reactivates (", session, ")", oldTime == null ? " (BUT was not being monitored)" : "");
        } //reactivateSessionFromShortTimeoutList


        /**
         * Perform a monitor check right now.
         * Essentially, this means that if anyone has expired after an
         * extended grace period, we shut them down now.
         */
        void doMonitorCheckNow()
        {
            // _nextExpireTime stays at Long.MAX_VALUE while nothing is being watched, so the
            // common call returns without taking the lock.
            if (now() < _nextExpireTime)
            {   //common case
                return;
            }

            List sessionsToKill = new ArrayList(5);

            long now = now();
            Long expireTime;
            long newExpireTime = Long.MAX_VALUE;

            synchronized (_shortTimeoutSessions)
            {
                for (Iterator iter = _shortTimeoutSessions.entrySet().iterator(); iter.hasNext(); )
                {
                    Map.Entry entry = (Map.Entry) iter.next();
                    expireTime = (Long) entry.getValue();

                    if (now > expireTime.longValue())
                    {
                        sessionsToKill.add(entry.getKey());
                        iter.remove();
                    }
                    else
                    {   //keep track of next time we could possibly want to do stuff
                        newExpireTime = Math.min(newExpireTime, expireTime.longValue());
                    }
                } //for

                _nextExpireTime = newExpireTime;
            }

            if (!sessionsToKill.isEmpty())
            {
                getLog().log(20000, "Portal User Timeout, removing: ", sessionsToKill);

                for (Object aSessionsToKill : sessionsToKill) {
                    SessionScopeManager session = (SessionScopeManager) aSessionsToKill;
                    //don't do a full logoff if someone came back to us, session will still be real and associated
                    if (session.isOnMultiManagerShortTimeoutList())
                    {   //dump into thread pool
                        session.logoffInSeperateThread();
                    }
                    else
                    {   //the portal user somehow came back, let's keep maintaining that session
                        getLog().log(20000, "Portal User returned...not removing him (", session, ")");
                    }
                } //for
            } //if (we have some sessionsToKill)

        } //doMonitorCheckNow

    } //class PortalUsersMonitor

    /**
     * Initiate general-period maintenance as needed whether this is a portal/daemon instance or not
     */
    private void addSchedulerMaintenanceTask()
    {
        // A frequency of zero or less makes scheduleAtFixedRate throw an exception, which surfaces
        // while the singleton is being built.
        long frequencyMsec = HOUR * SCHEDULER_MAINT_FREQUENCY_HOURS;  //daily

        long delayMsec;  // msec delay until the target hour

        if (SCHEDULER_MAINT_DELAY_OVERRIDE_MINUTES >= 0)
        {
            delayMsec = MINUTE * SCHEDULER_MAINT_DELAY_OVERRIDE_MINUTES;
        }
        else
        {
            delayMsec = calcDelayUntilTarget(MultiSessionManager.SCHEDULER_MAINT_HOUR_OF_DAY_TARGET);
        }

        // With defaults this runs daily at around 22:00. scheduleAtFixedRate catches up on missed
        // runs if the timer thread falls behind.
        getTimer().scheduleAtFixedRate(new SchedulerMaintenance(), delayMsec, frequencyMsec);

    } //addSchedulerMaintenanceTask

    private void addFinalizerTask()
    {
        // The frequency is clamped to at least one minute, so this task cannot be disabled, unlike
        // the tasks below.
        long frequencyMsec = MINUTE * MultiSessionManager.FINALIZER_FREQUENCY_MINUTES;

        getTimer().scheduleAtFixedRate(new FinalizerMaintenance(), frequencyMsec, frequencyMsec);
    } //addFinalizerTask

    private void addMultiRequestPageTrackerMaintenanceTask()
    {
        long frequencyMsec = MINUTE * MultiSessionManager.MULTI_REQUEST_PAGE_TRACKER_MAINT_FREQUENCY_MINUTES;

        // A frequency of zero or less disables the task instead of passing an invalid period to
        // the Timer.
        if (frequencyMsec > 0L)
        {   //not disabled, so do it
            getTimer().schedule(new MultiRequestPageTrackerMaint(), frequencyMsec, frequencyMsec);
        }
        else
        {   //disabled
            getLog().log(30000, "** MAINTENANCE of MultiRequestPageTracker is DISABLED **");
        }
    } //addMultiRequestPageTrackerMaintenanceTask

    private void addDeadSessionScannerTask()
    {
        long frequencyMsec = MINUTE * MultiSessionManager.DEAD_SESSION_SCANNER_FREQUENCY_MINUTES;

        if (frequencyMsec > 0L)
        {   //not disabled, so do it
            getTimer().schedule(new DeadSessionScanner(), frequencyMsec, frequencyMsec);
        }
        else
        {   //disabled
            getLog().log(30000, "** DeadSessionScanner is DISABLED **");
        }
    } //addDeadSessionScannerTask

    /**
     * Memory debugging routine that periodically pings the local user information service.
     */
    private void addUserServiceCleanerTask()
    {
        if (USER_SERVICE_CLEANER_FREQUENCY_MINUTES > 0)
        {   //not zero, so do it
            getLog().log(30000, "**\n** MEMORY DEBUGGING\n** Activating user session cleanser every (" + USER_SERVICE_CLEANER_FREQUENCY_MINUTES + ") MINUTES\n**");

            long frequencyMsec = MINUTE * MultiSessionManager.USER_SERVICE_CLEANER_FREQUENCY_MINUTES;

            TimerTask cleaner = new TimerTask()
            {
                public void run()
                {
                    try
                    {
                        if (PFSFactory.isPfsInitialized())
                        {
                            //results not needed, just using operation as a ping
                            WIPBeans.getLocalUserService().getSummaryData(false);
                        }
                    }
                    catch (Exception e)
                    {
                        MultiSessionManager.this.getLog().log(30000, e);
                    }
                } //run
            };

            getTimer().schedule(cleaner, frequencyMsec, frequencyMsec);
        } //if (something to actually do)
    } //addUserServiceCleanerTask

    public Timer getTimer()
    {
        synchronized(MultiSessionManager.this)
        {
            if (_timer == null)
            {
                // The timer is a daemon, so it never keeps the JVM alive. Every recurring task
                // shares its single thread, so a slow task delays all the others.
                _timer = new Timer(true);
            }
            return _timer;
        }
    } //getTimer


    private long calcDelayUntilTarget(int targetHour)
    {
        long now = CommonUtils.now();

        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(now);
        cal.set(Calendar.HOUR_OF_DAY, targetHour);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);

        long targetTime = cal.getTimeInMillis();
        Log log = getLog();

        // If the target hour today has already passed, the delay is pushed forward 24 h. Example:
        // at 23:10 with a 22:00 target, the delay goes from -70 min to 22 h 50 min.
        long delay = targetTime - now;
        //want NEXT such time
        while (delay < 0)
        {
            delay += HOURS_24;
        }

        //add a random offset of up to 15 minutes
        long randOffset = (long) ((double)MINUTES_15 * Math.random());
        delay += randOffset;

        if (log.willLog(20000))
        {
            log.log(20000, "Maintenance scheduled for approximately: (", new Date(now + delay), "), msec delay " + delay);
        }

        return delay;
    } //calcDelayUntilTarget

    //cross-class timer tasks

    /**
     * Task associated with a recurring <code>Timer</code> used for the daily burst, repository,
     * scheduler and comments maintenance.
     *
     * The timer run hands the task to the thread pool; the pooled run does the work.
     */
    class SchedulerMaintenance extends TimerTask
    {
        private boolean _shouldRunInCurrentThread = false;

        public void run()
        {
            if (WebLogonManager.isFacadeMode())
            {
                getLog().log(20000, "Facade mode (portal?), 'daily' maintenance suppressed");
                return;
            }

            boolean shouldRunNow;
            synchronized (this)
            {
                // The flag flips on every run: the timer run sees false and hands this same task
                // to the pool, and the pooled run sees true and does the work, so the daily
                // maintenance never runs on the shared timer thread.
                shouldRunNow = _shouldRunInCurrentThread;
                // If the pool never runs the task, the flag is left at true and the next timer
                // firing does the work on the timer thread itself.
                _shouldRunInCurrentThread = !_shouldRunInCurrentThread;
            }

            if (shouldRunNow)
            {
                doTheMaintenanceNow();
                new CommentsMaintenance().doCommentVerificationScanNow();
            }
            else
            {   //move the work off the timer thread
                ThreadPool.instance().executeAsynchronously(this);
            }
        } //run

        private void doTheMaintenanceNow()
        {
            try
            {
                getLog().log(20000, "Daily maint begins");
                SessionScopeManager metadataSession = getSessionForMetadataWrite();

                try
                {
                    WRSBurstHelper.doDailyMaintenanceNow(metadataSession);
                    AdapterFactory.getRepository(metadataSession).userInitiatedRefresh("");
                }
                catch (Exception e)
                {
                    getLog().log(30000, "Exception during phase 1 scheduling cleanup... will recycle admin session.", e);
                    // The admin session is recycled after a phase-1 failure, so phase 2 runs on a
                    // fresh logon.
                    resetSessionForMetadataWrite();
                    metadataSession = getSessionForMetadataWrite();
                }

                try
                {
                    ScheduleManager.doDailyMaintenanceNow(metadataSession);
                }
                catch (Exception e)
                {
                    getLog().log(30000, "Exception during phase 2 scheduling cleanup... will recycle admin session.", e);
                }

                // The admin session is recycled after every run, so a long-lived connection is not
                // kept open between days.
                resetSessionForMetadataWrite();
            }
            catch (CitationLogonException e)
            {
                getLog().log(40000, "Failed to logon for daily maintenance");
            }

            getLog().log(20000, "Daily maint ends");
        } //doTheMaintenanceNow
    } //class SchedulerMaintenance

    /**
     * Scans the whole repository to verify comments, using the metadata session.
     */
    private class CommentsMaintenance
    {
        private void doCommentVerificationScanNow()
        {
            try
            {
                SessionScopeManager admin = getSessionForMetadataWrite();
                CitationUrl startUrl = null;
                boolean recursive = true;
                // A null start URL with recursion on scans the whole repository.
                CommentsHelper.scanRepository(admin, startUrl, recursive);
            }
            catch (CitationLogonException e)
            {
                getLog().log(30000, e);
            }
        } //doCommentVerificationScanNow
    } //class CommentsMaintenance

    /**
     * Task associated with a recurring <code>Timer</code> used to intermittently run finalizations.
     */
    private class FinalizerMaintenance extends TimerTask
    {
        public void run()
        {
            FinalizationInitiator.considerRunningFinalizations(FinalizationInitiator.Urgency.NORMAL);
        } //run
    } //class FinalizerMaintenance


    /**
     * Task associated with a recurring <code>Timer</code> that
     * periodically checks for Multi Request to close in each session.
     */
    class MultiRequestPageTrackerMaint extends TimerTask
    {

        public void run()
        {
            getLog().log(20000, "Begin MultiRequestPageTracker maintenance");
            SessionScopeManager[] sessions = getActiveSessions();

            for (SessionScopeManager candidate : sessions) {
                try {
                    SessionScopeManager session = candidate;
                    // Sessions in the middle of logging off are skipped; runtime errors in one
                    // session do not stop the scan of the others.
                    if (session.isLoggedOnAndNotLoggingOff()) {

                        MultiRequestPageTracker.closePageIfAbandoned(session);

                    } //if (session still valid)
                } catch (RuntimeException e) {
                    getLog().log(30000, "Ignoring unexpected runtime: ", e);
                }
            } //for each session
            getLog().log(20000, "End MultiRequestPageTracker maintenance");
        } //run
    } //class MultiRequestPageTrackerMaint

    /**
     * Task associated with a recurring <code>Timer</code> that looks for
     * Sessions that are logging off that haven't managed to "go away".
     *
     * Enabled while {@link #DEAD_SESSION_SCANNER_FREQUENCY_MINUTES} is positive.
     */
    class DeadSessionScanner extends TimerTask
    {

        public void run()
        {
            getLog().log(10000, "Begin DeadSessionScanner maintenance");

            SessionScopeManager[] sessions = getActiveSessions();
            List<SessionScopeManager> suspectSessions = null;

            for (SessionScopeManager candidate : sessions) {
                try {
                    SessionScopeManager session = candidate;

                    if (session.isLoggingOff()) {
                        if (suspectSessions == null) {
                            suspectSessions = new ArrayList<SessionScopeManager>();
                        }
                        suspectSessions.add(session);
                    }
                }
                catch (RuntimeException e) {
                    getLog().log(30000, "Ignoring unexpected runtime: ", e);
                }
            }

            if (suspectSessions != null) {
                try {
                    // A session still logging off gets another 5 s (MINUTE / 12). Only sessions
                    // that are still active after that are forced out.
                    Thread.sleep(MINUTE / 12);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();  //we can leave interruption intact and keep working...
                }

                for (SessionScopeManager ssm : suspectSessions) {
                    try {
                        // The session is looked up again by number, so one that finished logging
                        // off during the wait is skipped.
                        ssm = getActiveSession(Integer.valueOf(ssm.getSessionNum()));
                        if (ssm != null) {
                            getLog().log(30000, "Removing session not properly cleaned up ", ssm);
                            // The session leaves the active set before its logoff starts, so it no
                            // longer counts toward the logon limit even if the logoff hangs.
                            removeSession(ssm);
                            ssm.logoffInSeperateThread();
                        }
                    }
                    catch (RuntimeException e) {
                        getLog().log(20000, e);
                    }
                }
            } //if (suspectSessions != null)

            getLog().log(10000, "End DeadSessionScanner maintenance");

        } //run

    } //class DeadSessionScanner

} //class MultiSessionManager
