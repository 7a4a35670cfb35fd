package com.ralnoro.apps.citation.model.user;

import com.ralnoro.apps.citation.model.iq.data2.olap.MetadataManager;
import com.ralnoro.apps.citation.model.iq.data2.olap.MetadataManagerInterface;
import com.ralnoro.apps.citation.model.pfs.LogHelper;
import com.ralnoro.apps.citation.model.report.QueryConnectorManager;
import com.ralnoro.apps.citation.model.repository.adapter.PathHelper;
import com.ralnoro.apps.citation.model.repository.adapter.Server;
import com.ralnoro.apps.citation.model.repository.adapter.WRSApplicationAuthorization;
import com.ralnoro.apps.citation.model.repository.adapter.reporttemplate.TemplateManager;
import com.ralnoro.apps.citation.model.rom2.geomap.GeomapInfoCache;
import com.ralnoro.apps.citation.model.scheduler.ScheduleManager;
import com.ralnoro.apps.citation.model.user.history.UserHistoryManager;
import com.ralnoro.apps.citation.util.L10N;
import com.ralnoro.apps.citation.util.Log;
import com.ralnoro.apps.citation.util.progress.AsyncCancellableHelper;
import com.ralnoro.apps.citation.util.progress.Transactions;
import com.ralnoro.apps.citation.util.sgml.ElementInterface;
import com.ralnoro.apps.citation.view.report.publish.ChannelCache;
import com.ralnoro.services.session.SessionContextInterface;
import com.ralnoro.services.user.UserContextInterface;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.TimeZone;
import java.util.concurrent.atomic.AtomicInteger;

import javax.servlet.ServletRequest;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;
import javax.servlet.http.HttpSessionBindingEvent;
import javax.servlet.http.HttpSessionBindingListener;

/**
 * The state of one user's session of the web application, kept in the HTTP session under
 * {@link #SESSION_ATTRIBUTE}: the logon credential and platform session, locale and time zone,
 * and the session's services and caches (capabilities, histories, locks, the open report's
 * helpers...), made on first use and handed back until logoff. It is told when it is unbound from
 * its HTTP session (session timeout or invalidation) and then logs the user off.
 */
public class SessionScopeManager implements HttpSessionBindingListener
{
    /** Name of the HTTP session attribute holding the manager. */
    public static final String SESSION_ATTRIBUTE = SessionScopeManager.class.getName();

    /** Prefix of the log contexts of JSP pages. */
    static final String JSP_LOG_PREFIX = "JSP.";

    /**
     * Starts at 1 and only increases, so session numbers in logs and logoff thread names differ
     * between sessions.
     */
    private static final AtomicInteger _nextSessionNum = new AtomicInteger(1);

    private final HttpSession _httpSession;
    private final int _sessionNum = _nextSessionNum.getAndIncrement();
    private final long _createTimeStamp = System.currentTimeMillis();
    private final Locks _locks = new Locks();

    /**
     * Read without a lock by the state queries. The logon and logoff flags are changed together
     * under the logoff lock.
     */
    private volatile long _logonTimeStamp;
    private volatile CitationLogonCredential _credential;
    private volatile SessionContextInterface _sessionContext;
    private volatile boolean _isPublicUser;
    private volatile boolean _isLoggingOn;
    private volatile boolean _isLoggingOff;
    private volatile boolean _isLoggedOff;
    private volatile boolean _onMultiManagerShortTimeoutList;

    private volatile Locale _locale;
    private volatile TimeZone _timeZone;

    /**
     * Made on first use. These fields are not volatile, so the getters read and set them only
     * under the fine-grain getter lock.
     */
    private Capabilities _capabilities;
    private WRSChallengeCallbackHandler _challengeHandler;
    private ReportHistory _reportHistory;
    private UserHistory _userHistory;
    private ScheduleManager _scheduleManager;
    private RemoteSessionManager _remoteSessionManager;
    private QueryConnectorManager _queryConnectorManager;
    private MetadataManagerInterface _olapMetadataManager;
    private GeomapInfoCache _geomapInfoCache;
    private ChannelCache _channelCache;
    private WorkRequest _workRequest;
    private PathHelper _pathHelper;
    private final UserHelper _userHelper = new UserHelper(this);
    private final UserPreferences _userPreferences = new UserPreferences(this);
    private final IQUsageTracker _iqUsageTracker = new IQUsageTracker();
    private final TemplateManager _templateManager = new TemplateManager();
    private final Transactions _transactions = new Transactions();

    private final List<LogoffListenerInterface> _logoffListeners = new ArrayList<LogoffListenerInterface>();
    private final Set<AsyncCancellableHelper> _cancellableHelpers = new LinkedHashSet<AsyncCancellableHelper>();

    // Per-session holders of the view and model layers; their owners cast them back.
    private volatile Object _adapterFactoryHelper;
    private volatile Object _bannerImageUrlCache;
    private volatile UserBrowserHelper _userBrowserHelper;
    private volatile Object _commentManager;
    private volatile Object _multiRequestPageTracker;
    private volatile Object _openReportManager;
    private volatile Object _reposCacheHelper;
    private volatile Object _server;
    private volatile Object _themeHolder;
    private volatile Object _themeManager;
    private volatile Object _webServiceAssocFileInfo;
    private volatile Object _webServicesDownloadMgr;
    private volatile Object _rendererStateForCleanup;
    private volatile Object _esriMapConfig;
    private volatile String _rendererOutputHint;
    private volatile boolean _editPageCollapseData;
    private volatile boolean _applyPropertiesToAllGraphs;
    private volatile int _currentPage;
    private volatile String _webApplicationPath;
    private volatile String _cachedPathToImages;
    private volatile String _requestScheme;
    private volatile boolean _fromRemoteApplication;

    SessionScopeManager(HttpSession httpSession)
    {
        _httpSession = httpSession;
    }

    //
    // Finding the manager of a session.
    //

    /**
     * The manager of an HTTP session, made and put into the session on first use.
     */
    public static SessionScopeManager getSessionScopeManager(HttpSession httpSession)
    {
        if (httpSession == null)
        {
            return null;
        }
        SessionScopeManager rval;
        boolean made = false;
        // The lookup and the put must be one step: otherwise two first requests of one session
        // could each make a manager, and one of them would be lost.
        synchronized (httpSession)
        {
            rval = (SessionScopeManager) httpSession.getAttribute(SESSION_ATTRIBUTE);
            if (rval == null)
            {
                rval = new SessionScopeManager(httpSession);
                httpSession.setAttribute(SESSION_ATTRIBUTE, rval);
                made = true;
            }
        }
        // Only the thread that made the manager reports it, once. A new manager counts as inactive
        // until noteLogonHasCompleted.
        if (made)
        {
            MultiSessionManager.instance().addInactiveSession(rval);
        }
        return rval;
    }

    /**
     * The manager of the request's HTTP session, making the session and the manager if needed.
     */
    public static SessionScopeManager getSessionScopeManager(ServletRequest request)
    {
        if (!(request instanceof HttpServletRequest))
        {
            return null;
        }
        // getSession(true) makes the HTTP session if needed, so for an HTTP request this never
        // gives null.
        return getSessionScopeManager(((HttpServletRequest) request).getSession(true));
    }

    /**
     * The manager of the request's HTTP session, or null when there is no session or no
     * manager in it yet; makes neither.
     */
    public static SessionScopeManager getSessionScopeManagerIfAlreadyExists(ServletRequest request)
    {
        if (!(request instanceof HttpServletRequest))
        {
            return null;
        }
        HttpSession httpSession = ((HttpServletRequest) request).getSession(false);
        if (httpSession == null)
        {
            return null;
        }
        try
        {
            return (SessionScopeManager) httpSession.getAttribute(SESSION_ATTRIBUTE);
        }
        catch (IllegalStateException invalidated)
        {
            return null;
        }
    }

    /** Whether the user of the request's session is logged on. */
    public static boolean isLoggedOn(ServletRequest request)
    {
        SessionScopeManager ssm = getSessionScopeManagerIfAlreadyExists(request);
        return ssm != null && ssm.isLoggedOn();
    }

    /** What the user of the request's session may do. */
    public static Capabilities getCapabilities(ServletRequest request)
    {
        // Makes the session and manager when missing. A non-HTTP request gets null back from the
        // lookup, so this throws NullPointerException.
        return getSessionScopeManager(request).getCapabilities();
    }

    //
    // Logging and messages.
    //

    /** A log for a context (a class, an object or a name) outside of any session. */
    public static Log getLogWOSession(Object context)
    {
        return LogHelper.getLogWOSession(context);
    }

    /** A log for a context used while serving the request. */
    public static Log getLog(ServletRequest request, Object context)
    {
        SessionScopeManager ssm = getSessionScopeManagerIfAlreadyExists(request);
        return (ssm != null) ? ssm.getLog(context) : getLogWOSession(context);
    }

    /** A log for a JSP page context outside of any session. */
    public static Log getJspLogWOSession(Object context)
    {
        return LogHelper.getLogWOSession(JSP_LOG_PREFIX + contextName(context));
    }

    private static String contextName(Object context)
    {
        if (context instanceof Class)
        {
            return ((Class<?>) context).getName();
        }
        if (context instanceof String)
        {
            return (String) context;
        }
        // Any other object is named by its class, so every instance of a class shares one log. For
        // example, Foo.class and new Foo() both give "com.x.Foo", and their JSP log is
        // "JSP.com.x.Foo"; null gives the bare prefix.
        return (context == null) ? "" : context.getClass().getName();
    }

    /** A log for a context (a class, an object or a name) of this session. */
    public Log getLog(Object context)
    {
        return LogHelper.getLog(context);
    }

    /** A log for a JSP page context of this session. */
    public Log getJspLog(Object context)
    {
        return LogHelper.getLog(JSP_LOG_PREFIX + contextName(context));
    }

    /** The messages in this session's locale. */
    public L10N getL10N()
    {
        return L10N.getL10N(getLocale());
    }

    //
    // Logon state.
    //

    public int getSessionNum()
    {
        return _sessionNum;
    }

    public HttpSession getHttpSession()
    {
        return _httpSession;
    }

    public long getCreateTimeStamp()
    {
        return _createTimeStamp;
    }

    /** When the logon completed, in ms; 0 before. */
    public long getLogonTimeStamp()
    {
        return _logonTimeStamp;
    }

    public Date getLogonDateOrNull()
    {
        long stamp = _logonTimeStamp;
        return (stamp > 0) ? new Date(stamp) : null;
    }

    /** Seconds since the browser last used the session. */
    public int getIdleSec()
    {
        long last;
        try
        {
            last = _httpSession.getLastAccessedTime();
        }
        catch (IllegalStateException invalidated)
        {
            // After invalidation the last access time cannot be read; the later of creation and
            // logon is used instead.
            last = Math.max(_createTimeStamp, _logonTimeStamp);
        }
        // Clamped at 0 so that a clock set backwards never yields a negative idle time. The
        // division truncates: 1999 ms counts as 1 s.
        return (int) Math.max(0L, (System.currentTimeMillis() - last) / 1000L);
    }

    /**
     * Records a completed logon: the credential (with its platform sessions) becomes the
     * session's, and the session is counted among the active ones.
     */
    public void noteLogonHasCompleted(CitationLogonCredential credential, Boolean isPublicUser)
    {
        // Under the logoff lock, so a logoff test never sees a half-recorded logon. Clearing both
        // flags makes even a manager that already logged off count as logged on again.
        synchronized (_locks.getLogoffLock())
        {
            _credential = credential;
            _isPublicUser = (isPublicUser != null) && isPublicUser.booleanValue();
            _logonTimeStamp = System.currentTimeMillis();
            _isLoggingOff = false;
            _isLoggedOff = false;
        }
        // Outside the lock, like the registration made in getSessionScopeManager.
        MultiSessionManager.instance().sessionIsActive(this);
        getLog(this).log(Log.INFO, "Logon completed: ", this);
        // Runs once the logon is recorded. Its failures are only logged and never undo the logon.
        grantCapabilitiesOfRoles();
    }

    /**
     * Adds to the session's capabilities those of the actions of this application (the software
     * component wrs.softwareComponentName) that the metadata server grants the user through its
     * roles. An action's identifier names a capability flag of {@link Capabilities} without its
     * FLAG_ prefix (SAVE_ALLOWED, REPOS_CHANGE_ALLOWED, CREATE_REPORT_ALLOWED...); an identifier
     * that names none grants nothing. When the actions cannot be read, the user gets none.
     */
    private void grantCapabilitiesOfRoles()
    {
        WRSApplicationAuthorization[] actions;
        try
        {
            actions = Server.getServer(this).getApplicationActions(Server.ONLY_GRANTS);
        }
        catch (Exception e)
        {
            // No actions could be read: the user keeps only the capabilities already held.
            getLog(this).log(Log.WARN, "No capabilities granted to ", this, e);
            return;
        }
        for (WRSApplicationAuthorization action : actions)
        {
            try
            {
                // For example, the identifier SAVE_ALLOWED reads Capabilities.FLAG_SAVE_ALLOWED.
                // getLong(null) needs a static field; an instance field, a missing field or a
                // wrong type falls through to the log line below.
                Field flag = Capabilities.class.getDeclaredField("FLAG_" + action.getActionIdentifier());
                if (!Modifier.isPrivate(flag.getModifiers()) && flag.getType() == long.class)
                {
                    getCapabilities().addCapabilities(flag.getLong(null));
                    // Skips the log line, which is reached only by identifiers that grant nothing.
                    continue;
                }
            }
            catch (Exception e)
            {
                // not a capability
            }
            getLog(this).log(Log.INFO, "No capability for ", action);
        }
    }

    public CitationLogonCredential getLogonCredential()
    {
        return _credential;
    }

    /** The name the user is known by, or null before logon. */
    public String getEffectiveName()
    {
        CitationLogonCredential cred = _credential;
        return (cred == null) ? null : cred.getEffectiveName();
    }

    public boolean isLoggedOn()
    {
        // The credential stays set after logoff, so the logged-off flag decides.
        return _credential != null && !_isLoggedOff;
    }

    public boolean isLoggingOn()
    {
        return _isLoggingOn;
    }

    public void setIsLoggingOn(boolean isLoggingOn)
    {
        _isLoggingOn = isLoggingOn;
    }

    public boolean isLoggingOff()
    {
        return _isLoggingOff;
    }

    public boolean isLoggedOnAndNotLoggingOff()
    {
        return isLoggedOn() && !_isLoggingOff;
    }

    public boolean isPublicUser()
    {
        return _isPublicUser;
    }

    public boolean isOnMultiManagerShortTimeoutList()
    {
        return _onMultiManagerShortTimeoutList;
    }

    public void setOnMultiManagerShortTimeoutList(boolean onList)
    {
        _onMultiManagerShortTimeoutList = onList;
    }

    /** Whether the user came in from another application (a portal, a link) rather than logging on here. */
    public boolean isFromRemoteApplication()
    {
        if (_fromRemoteApplication)
        {
            return true;
        }
        // Reads the field rather than calling getRemoteSessionManager, so asking never makes a
        // remote session manager.
        RemoteSessionManager remote = _remoteSessionManager;
        return remote != null && remote.hasRemoteSession();
    }

    //
    // Platform session.
    //

    /** The local platform session: the one set, else the logon credential's. */
    public SessionContextInterface getSessionContext()
    {
        SessionContextInterface rval = _sessionContext;
        // A context that was set wins over the credential's. Logoff clears the set one, after
        // which the credential's is returned again.
        if (rval == null && _credential != null)
        {
            rval = _credential.getSessionContext();
        }
        return rval;
    }

    public void setSessionContext(SessionContextInterface sessionContext)
    {
        _sessionContext = sessionContext;
    }

    /** The user of the local platform session, or null without one. */
    public UserContextInterface getUserContext()
    {
        SessionContextInterface session = getSessionContext();
        if (session == null)
        {
            return null;
        }
        try
        {
            return session.getUserContext();
        }
        catch (Exception e)
        {
            getLog(this).log(Log.WARN, "Cannot get the user of session ", this, e);
            return null;
        }
    }

    /** The key of the local platform session, or null without one. */
    public String getLocalSasSessionId()
    {
        SessionContextInterface session = getSessionContext();
        if (session == null)
        {
            return null;
        }
        try
        {
            return session.getEntityKey();
        }
        catch (Exception e)
        {
            getLog(this).log(Log.DEBUG, "Cannot get the session key ", e);
            return null;
        }
    }

    //
    // Locale and time zone.
    //

    /** The user's locale; the server's default until one is set. */
    public Locale getLocale()
    {
        Locale rval = _locale;
        return (rval == null) ? Locale.getDefault() : rval;
    }

    public void setLocale(Locale locale)
    {
        _locale = locale;
    }

    /** The user's time zone; the server's default until one is set. */
    public TimeZone getTimeZone()
    {
        TimeZone rval = _timeZone;
        return (rval == null) ? TimeZone.getDefault() : rval;
    }

    public void setTimeZone(TimeZone timeZone)
    {
        _timeZone = timeZone;
    }

    //
    // Services of the session, made on first use.
    //

    public Locks getLocks()
    {
        return _locks;
    }

    public Capabilities getCapabilities()
    {
        // All services made on first use share this lock; each is made at most once per manager.
        synchronized (_locks.getSSMFineGrainGetterLock())
        {
            if (_capabilities == null)
            {
                _capabilities = new Capabilities(this);
            }
            return _capabilities;
        }
    }

    public WRSChallengeCallbackHandler getChallengeHandler()
    {
        synchronized (_locks.getSSMFineGrainGetterLock())
        {
            if (_challengeHandler == null)
            {
                _challengeHandler = new WRSChallengeCallbackHandler(this);
            }
            return _challengeHandler;
        }
    }

    public ReportHistory getReportHistory()
    {
        synchronized (_locks.getSSMFineGrainGetterLock())
        {
            if (_reportHistory == null)
            {
                // The user's stored history is read only on first use; when none is stored the
                // default is used.
                ElementInterface stored = UserHistoryManager.getInstance().restore(this, ReportHistory.MY_XML_ELEMENT_NAME);
                _reportHistory = (stored == null) ? ReportHistory.createDefault(this) : new ReportHistory(this, stored);
            }
            return _reportHistory;
        }
    }

    public UserHistory getUserHistory()
    {
        synchronized (_locks.getSSMFineGrainGetterLock())
        {
            if (_userHistory == null)
            {
                _userHistory = UserHistory.createDefault(this);
            }
            return _userHistory;
        }
    }

    /** The preferences of the session's user. */
    public UserPreferences getUserPreferences()
    {
        return _userPreferences;
    }

    /** The user's preferences of the report view (among the user's preferences). */
    public UserPreferences getReportViewPrefs()
    {
        // The same object as getUserPreferences: report view preferences are not kept apart.
        return _userPreferences;
    }

    /** Whether queries of the session may be running. */
    public IQUsageTracker getIQUsageTracker()
    {
        return _iqUsageTracker;
    }

    /** The session's report templates. */
    public TemplateManager getTemplateManager()
    {
        return _templateManager;
    }

    /** Questions about the session's user. */
    public UserHelper getUserHelper()
    {
        return _userHelper;
    }

    /** The session's transactions, for a thread to report its own. */
    public Transactions getProgressUpdateInterface()
    {
        return _transactions;
    }

    /** The session's transactions, for inquiring about and cancelling them. */
    public Transactions getProgressInquiryInterface()
    {
        // The same Transactions object as getProgressUpdateInterface, handed out under a second
        // name for the inquiring side.
        return _transactions;
    }

    /** Where the application keeps things in the repository for this session. */
    public PathHelper getPathHelper()
    {
        synchronized (_locks.getSSMFineGrainGetterLock())
        {
            if (_pathHelper == null)
            {
                _pathHelper = new PathHelper(this);
            }
            return _pathHelper;
        }
    }

    public ScheduleManager getScheduleManager()
    {
        synchronized (_locks.getSSMFineGrainGetterLock())
        {
            if (_scheduleManager == null)
            {
                _scheduleManager = ScheduleManager.createScheduleManager(this);
            }
            return _scheduleManager;
        }
    }

    public RemoteSessionManager getRemoteSessionManager()
    {
        synchronized (_locks.getSSMFineGrainGetterLock())
        {
            if (_remoteSessionManager == null)
            {
                _remoteSessionManager = new RemoteSessionManager(this);
            }
            return _remoteSessionManager;
        }
    }

    public QueryConnectorManager getQueryConnectorManager()
    {
        synchronized (_locks.getSSMFineGrainGetterLock())
        {
            if (_queryConnectorManager == null)
            {
                _queryConnectorManager = new QueryConnectorManager(this);
            }
            return _queryConnectorManager;
        }
    }

    /** @return the session's OLAP metadata manager; the reports' own managers are its secondaries */
    public MetadataManagerInterface getOLAPMetadataManager()
    {
        synchronized (_locks.getSSMFineGrainGetterLock())
        {
            if (_olapMetadataManager == null)
            {
                _olapMetadataManager = new MetadataManager();
            }
            return _olapMetadataManager;
        }
    }

    public GeomapInfoCache getGeomapInfoCache()
    {
        synchronized (_locks.getSSMFineGrainGetterLock())
        {
            if (_geomapInfoCache == null)
            {
                _geomapInfoCache = new GeomapInfoCache();
            }
            return _geomapInfoCache;
        }
    }

    public ChannelCache getChannelCache()
    {
        synchronized (_locks.getSSMFineGrainGetterLock())
        {
            if (_channelCache == null)
            {
                _channelCache = new ChannelCache(this);
            }
            return _channelCache;
        }
    }

    /** The work the user asked for at logon (a report to open, ...); a plain one when none was given. */
    public WorkRequest getWorkRequest()
    {
        synchronized (_locks.getSSMFineGrainGetterLock())
        {
            if (_workRequest == null)
            {
                // Made from the credential current at the first call. Made before logon, it
                // carries a null credential and is not rebuilt afterwards.
                _workRequest = new WorkRequest(this, _credential);
            }
            return _workRequest;
        }
    }

    public WorkRequest getWorkRequestOrNull()
    {
        return _workRequest;
    }

    public void setWorkRequest(WorkRequest workRequest)
    {
        synchronized (_locks.getSSMFineGrainGetterLock())
        {
            _workRequest = workRequest;
        }
    }

    //
    // Holders kept for the view and model layers.
    //

    public Object getAdapterFactoryHelper() { return _adapterFactoryHelper; }

    public void setAdapterFactoryHelper(Object helper) { _adapterFactoryHelper = helper; }

    public Object getBannerImageUrlCache() { return _bannerImageUrlCache; }

    public void setBannerImageUrlCache(Object cache) { _bannerImageUrlCache = cache; }

    /** What is known of the user's browser, set at logon; null before. */
    public UserBrowserHelper getUserBrowserHelper() { return _userBrowserHelper; }

    public void setUserBrowserHelper(UserBrowserHelper helper) { _userBrowserHelper = helper; }

    public Object getCommentManager() { return _commentManager; }

    public void setCommentManager(Object commentManager) { _commentManager = commentManager; }

    public Object getMultiRequestPageTracker()
    {
        // Guarded by its own lock, so this never waits on a service being made under the getter
        // lock.
        synchronized (_locks.getMultiRequestTrackerLock())
        {
            return _multiRequestPageTracker;
        }
    }

    public void setMultiRequestPageTracker(Object tracker)
    {
        synchronized (_locks.getMultiRequestTrackerLock())
        {
            _multiRequestPageTracker = tracker;
        }
    }

    public Object getOpenReportManager() { return _openReportManager; }

    public void setOpenReportManager(Object manager) { _openReportManager = manager; }

    public Object getReposCacheHelper() { return _reposCacheHelper; }

    public void setReposCacheHelper(Object helper) { _reposCacheHelper = helper; }

    public Object getServer() { return _server; }

    public void setServer(Object server) { _server = server; }

    public Object getThemeHolder() { return _themeHolder; }

    public void setThemeHolder(Object holder) { _themeHolder = holder; }

    public Object getThemeManager() { return _themeManager; }

    public void setThemeManager(Object manager) { _themeManager = manager; }

    public Object getWebServiceAssocFileInfo() { return _webServiceAssocFileInfo; }

    public void setWebServiceAssocFileInfo(Object info) { _webServiceAssocFileInfo = info; }

    public Object getWebServicesDownloadMgr() { return _webServicesDownloadMgr; }

    public void setWebServicesDownloadMgr(Object mgr) { _webServicesDownloadMgr = mgr; }

    public Object getRendererStateForCleanup() { return _rendererStateForCleanup; }

    public void setRendererStateForCleanup(Object state) { _rendererStateForCleanup = state; }

    public Object getESRIMapConfig() { return _esriMapConfig; }

    public void setESRIMapConfig(Object config) { _esriMapConfig = config; }

    /** The page the renderer writes its output for (a URL or a file name), or null. */
    public String getRendererOutputHint() { return _rendererOutputHint; }

    /**
     * Any object is kept as its text form; null clears the hint.
     */
    public void setRendererOutputHint(Object hint) { _rendererOutputHint = (hint == null) ? null : hint.toString(); }

    /** Whether the data pane of the edit page was left collapsed. */
    public boolean getEditPageCollapseData() { return _editPageCollapseData; }

    /**
     * A null Boolean counts as false.
     */
    public void setEditPageCollapseData(Boolean collapsed) { _editPageCollapseData = (collapsed != null) && collapsed.booleanValue(); }

    /** Records whether the last graph properties were applied to all graphs of the report. */
    public void setApplyPropertiesToAllGraphs(boolean applyToAll) { _applyPropertiesToAllGraphs = applyToAll; }

    public int getCurrentPage() { return _currentPage; }

    public void setCurrentPage(int page) { _currentPage = page; }

    public String getWebApplicationPath() { return _webApplicationPath; }

    public void setWebApplicationPath(String path) { _webApplicationPath = path; }

    /** The path of the application's images, as seen from the request's context ("/ctx/images"). */
    public void setCachedPathToImages(HttpServletRequest request)
    {
        // For example, context path "/ctx" gives "/ctx/images", and the root context (an empty
        // path) gives "/images".
        _cachedPathToImages = request.getContextPath() + "/images";
    }

    /** Keeps the scheme (http or https) the user reached the application with. */
    public void setRequestScheme(HttpServletRequest request)
    {
        _requestScheme = request.getScheme();
    }

    //
    // HTTP session attributes.
    //

    public Object getAttribute(String name)
    {
        return _httpSession.getAttribute(name);
    }

    public void setAttribute(String name, Object value)
    {
        _httpSession.setAttribute(name, value);
    }

    public void removeAttribute(String name)
    {
        _httpSession.removeAttribute(name);
    }

    //
    // Logoff and memory.
    //

    /** Registers something to be released at logoff and asked for memory when short. */
    public void registerForShutdown(LogoffListenerInterface listener)
    {
        synchronized (_logoffListeners)
        {
            // Null and repeat registrations are ignored, so each listener is called once per
            // logoff however often it registers.
            if (listener != null && !_logoffListeners.contains(listener))
            {
                _logoffListeners.add(listener);
            }
        }
    }

    public void deregisterForShutdown(LogoffListenerInterface listener)
    {
        synchronized (_logoffListeners)
        {
            _logoffListeners.remove(listener);
        }
    }

    private LogoffListenerInterface[] logoffListeners()
    {
        synchronized (_logoffListeners)
        {
            // A copy, so listeners may register or deregister while they are being called without
            // disturbing the loop.
            return _logoffListeners.toArray(new LogoffListenerInterface[_logoffListeners.size()]);
        }
    }

    /** Keeps (or drops) an asynchronous operation that logoff must cancel. */
    public void registerAsyncCancellableHelper(boolean isRegister, AsyncCancellableHelper helper)
    {
        synchronized (_cancellableHelpers)
        {
            if (isRegister)
            {
                // A set: registering twice keeps one entry, and cancellation follows registration
                // order.
                _cancellableHelpers.add(helper);
            }
            else
            {
                _cancellableHelpers.remove(helper);
            }
        }
    }

    /** Asks everything registered for shutdown to give memory back. */
    public void doEmergencyMemoryReclamation(int urgencyCode)
    {
        // Reclamations of one session run one at a time. The listeners are called on a copy,
        // outside the list's own lock.
        synchronized (_locks.getSSMReclaimMemLock())
        {
            for (LogoffListenerInterface listener : logoffListeners())
            {
                try
                {
                    listener.reclaimMemory(this, urgencyCode);
                }
                catch (RuntimeException e)
                {
                    // One failing listener does not stop the others from giving memory back.
                    getLog(this).log(Log.WARN, "Memory reclamation failed for ", listener, e);
                }
            }
        }
    }

    /**
     * Logs the user off: cancels running operations, releases what was registered for shutdown,
     * logs the remote and local platform sessions out, stops counting the session and
     * invalidates the HTTP session. A second call does nothing.
     */
    public void logoff()
    {
        synchronized (_locks.getLogoffLock())
        {
            // Test and set form one step under the logoff lock, so of concurrent callers (a
            // request, the unbind, a logoff thread) only the first goes on; the rest return at
            // once.
            if (_isLoggedOff || _isLoggingOff)
            {
                return;
            }
            _isLoggingOff = true;
        }
        Log log = getLog(this);
        log.log(Log.INFO, "Logging off: ", this);
        try
        {
            // The history is stored first, while the session's services are still in place.
            UserHistoryManager.getInstance().store(this);
            AsyncCancellableHelper[] helpers;
            synchronized (_cancellableHelpers)
            {
                // Copied and cleared under the lock, then cancelled outside it. A helper
                // registered after this point is not cancelled.
                helpers = _cancellableHelpers.toArray(new AsyncCancellableHelper[_cancellableHelpers.size()]);
                _cancellableHelpers.clear();
            }
            // Running operations are told to cancel before the listeners release what is held for
            // the session.
            for (AsyncCancellableHelper helper : helpers)
            {
                try
                {
                    helper.initiateCancel();
                }
                catch (RuntimeException e)
                {
                    log.log(Log.WARN, "Cancel at logoff failed: ", e);
                }
            }
            for (LogoffListenerInterface listener : logoffListeners())
            {
                try
                {
                    listener.logoffInProcess(this);
                }
                catch (RuntimeException e)
                {
                    log.log(Log.WARN, "Logoff of ", listener, " failed: ", e);
                }
            }
            synchronized (_logoffListeners)
            {
                // Cleared so that no listener is called again, whether for logoff or for memory.
                _logoffListeners.clear();
            }
            // Only a session that logged on can have a remote session to log out; this makes the
            // remote session manager if none exists yet.
            if (_credential != null)
            {
                try
                {
                    getRemoteSessionManager().logoutRemoteSession();
                }
                catch (RuntimeException e)
                {
                    log.log(Log.WARN, "Remote logoff failed: ", e);
                }
            }
            MetadataManagerInterface olapMetadataManager;
            // Read under the getter lock without making the manager: one that was never made has
            // nothing to release.
            synchronized (_locks.getSSMFineGrainGetterLock())
            {
                olapMetadataManager = _olapMetadataManager;
            }
            if (olapMetadataManager != null)
            {
                try
                {
                    olapMetadataManager.releaseActiveMetadataInterfacesRecursively();
                }
                catch (RuntimeException e)
                {
                    log.log(Log.WARN, "Releasing the OLAP metadata failed: ", e);
                }
            }
            // The platform session is ended last, after everything released above.
            SessionContextInterface session = getSessionContext();
            if (session != null)
            {
                try
                {
                    session.destroy();
                }
                catch (Exception e)
                {
                    log.log(Log.WARN, "Cannot end the platform session of ", this, e);
                }
            }
        }
        finally
        {
            // Runs even when a step above throws: the session is always marked logged off, dropped
            // from the count and invalidated, so the early return in logoff applies to any later
            // call.
            synchronized (_locks.getLogoffLock())
            {
                _isLoggedOff = true;
                _isLoggingOff = false;
                _sessionContext = null;
            }
            // Outside the lock, like the other MultiSessionManager calls.
            MultiSessionManager.instance().removeSession(this);
            try
            {
                // Invalidation unbinds this manager, and valueUnbound then finds _isLoggedOff
                // already set and does nothing.
                _httpSession.invalidate();
            }
            catch (IllegalStateException alreadyInvalidated)
            {
                // the container ended the session first
            }
        }
    }

    /** Logs off in a thread of its own, so the caller (a request, a monitor) does not wait. */
    public void logoffInSeperateThread()
    {
        // The caller returns at once. Failures can only be seen in the log.
        Thread thread = new Thread(new Runnable()
        {
            public void run()
            {
                try
                {
                    logoff();
                }
                catch (RuntimeException e)
                {
                    getLog(SessionScopeManager.this).log(Log.ERROR, "Logoff failed: ", e);
                }
            }
        }, "logoff-session-" + _sessionNum);
        // Daemon, so a pending logoff never keeps the JVM from exiting; the thread name carries
        // the session number.
        thread.setDaemon(true);
        thread.start();
    }

    public void valueBound(HttpSessionBindingEvent event)
    {
    }

    /** The HTTP session timed out or was invalidated: the user is logged off. */
    public void valueUnbound(HttpSessionBindingEvent event)
    {
        // Skipped when logoff is running or done; this is how the invalidation made by logoff
        // avoids calling logoff again.
        if (!_isLoggedOff && !_isLoggingOff)
        {
            if (_credential != null)
            {
                logoff();
            }
            else
            {
                // A session that never logged on holds nothing to release: it is only marked and
                // dropped from the count. It is not invalidated again, since the container is
                // already unbinding it.
                _isLoggedOff = true;
                MultiSessionManager.instance().removeSession(this);
            }
        }
    }

    public String toString()
    {
        StringBuilder rval = new StringBuilder(80);
        rval.append("session#").append(_sessionNum);
        CitationLogonCredential cred = _credential;
        if (cred != null)
        {
            rval.append(" user(").append(cred.getEffectiveName()).append(')');
        }
        // Logging off is tested first, so it shows even when a logged-off flag is set as well.
        // Output looks like "session#7 not logged on".
        if (_isLoggingOff)
        {
            rval.append(" logging off");
        }
        else if (_isLoggedOff)
        {
            rval.append(" logged off");
        }
        else if (cred == null)
        {
            rval.append(_isLoggingOn ? " logging on" : " not logged on");
        }
        return rval.toString();
    }
}
