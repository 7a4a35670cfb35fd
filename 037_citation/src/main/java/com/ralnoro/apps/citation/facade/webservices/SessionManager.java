/*
 * Keeps the web-services logon sessions in one lazily created singleton. logonUser authenticates
 * through the authenticator picked at construction and stores each session in a synchronized map
 * keyed by its session number, along with the password it was opened with and an expiry time.
 * locateSession reuses a stored session only if it is unexpired, still logged on and requested
 * with the same password, and each such reuse pushes the expiry forward. A task on the shared
 * MultiSessionManager timer calls scanForTimeouts, which logs off and removes expired holders.
 * beginOperation and endOperation keep a session from expiring while calls are running.
 */
package com.ralnoro.apps.citation.facade.webservices;

import com.ralnoro.apps.citation.model.pfs.PFSFactory;
import com.ralnoro.apps.citation.model.pfs.SessionHelper;
import com.ralnoro.apps.citation.model.services.configuration.AuthenticationServiceBean;
import com.ralnoro.apps.citation.model.services.configuration.EnvironmentPropertiesBean;
import com.ralnoro.apps.citation.model.user.CitationLogonCredential;
import com.ralnoro.apps.citation.model.user.CitationLogonException;
import com.ralnoro.apps.citation.model.user.CitationLogonManager;
import com.ralnoro.apps.citation.model.user.MultiSessionManager;
import com.ralnoro.apps.citation.model.user.SessionScopeManager;
import com.ralnoro.apps.citation.util.CommonUtils;
import com.ralnoro.apps.citation.util.Log;
import com.ralnoro.apps.citation.util.PropertyHelper;
import com.ralnoro.apps.citation.util.servlet.StubHttpSession;
import com.ralnoro.services.ServiceException;
import com.ralnoro.svcs.authentication.client.AuthenticationException;
import com.ralnoro.svcs.authentication.client.AuthenticationServiceInterface;
import com.ralnoro.svcs.authentication.client.SecurityContext;
import com.ralnoro.svcs.authentication.client.SecurityContextHolder;
import com.ralnoro.svcs.authentication.helper.SecurityContextFactory;

import java.rmi.RemoteException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.atomic.AtomicInteger;

import javax.servlet.http.HttpSession;

/**
 * Management of session information for the Webservices API, including logging on, logging off,
 *  maintaining links to sessions, and detecting & logging out users after inactivity.
 */
public class SessionManager {
    static long now() { return System.currentTimeMillis(); }

    private static final int SESSION_TIMEOUT_MINUTES =
        PropertyHelper.getPropertyAsInt("wrs.webservices.sessionTimeoutMinutes",5);
    private static final int MIN_SESSION_TIMEOUT_SEC = 15;
    private static final int MAX_SESSION_TIMEOUT_SEC = 15 * 60;
    /**
     * The default is 60 times the minutes property, so 5 minutes gives 300 seconds and a
     * SESSION_TIMEOUT_MSEC of 300000. The 15 and 900 second limits are passed to the lookup as
     * bounds.
     */
    private static final int SESSION_TIMEOUT_SECONDS =
        PropertyHelper.getPropertyAsInt("wrs.webservices.sessionTimeoutSeconds",
            60 * SESSION_TIMEOUT_MINUTES, MIN_SESSION_TIMEOUT_SEC, MAX_SESSION_TIMEOUT_SEC);
    static final long SESSION_TIMEOUT_MSEC = (long) SESSION_TIMEOUT_SECONDS * 1000;

    /**
     * The check interval derives from the minutes properties, not from
     * wrs.webservices.sessionTimeoutSeconds. With only that property set to 60, sessions expire
     * after 60 seconds but the scan still runs every 300 seconds; in between, locateSession
     * already treats expired holders as dead.
     */
    private static final int TIMEOUT_CHECK_MINUTES = 
        PropertyHelper.getPropertyAsInt("wrs.webservices.timeoutCheckMinutes",
            SESSION_TIMEOUT_MINUTES); // same by default!
    private static final int TIMEOUT_CHECK_SECONDS = 
        PropertyHelper.getPropertyAsInt("wrs.webservices.timeoutCheckSeconds",
            60 * TIMEOUT_CHECK_MINUTES);

    /**
     * Consulted in logonUser to preset the product capabilities before logon.
     */
    private static final boolean SHOULD_LIMIT_CAPABILITIES = PropertyHelper.getPropertyAsBool(
        "wrs.webservices.shouldLimitCapabilities", true);

    // if set, the user's auth domain is ignored and the default AMO auth domain is always used.
    private static final boolean FORCE_FIXED_AMO_AUTH_DOMAIN = 
        PropertyHelper.getPropertyAsBool("wrs.webservices.forceFixedAMOAuthDomain",false);

    /**
     * Only decides between local and service-based logon; the constructor checks unit-test mode
     * first.
     */
    private static final boolean USE_LOCAL_AUTHENTICATION = PropertyHelper.getPropertyAsBool(
        "wrs.webservices.useLocalAuthentication", true);
    public static synchronized SessionManager instance() {
        // Synchronized, so only one manager is built. If platform services fail to start,
        // _instance stays null and the next call tries again.
        if (_instance == null) {
            // make sure platform services are initialized before first use:
            try {
                PFSFactory.getHelper().initPlatformServicesIfNecessary();
            } catch (Exception e) {
                throw new IllegalStateException("Cannot start WRS", e);
            }
            _instance = new SessionManager();
        }
        return _instance;
    }

    private static SessionManager _instance = null;

    // note that _nextTimeout will be Long.MAX_VALUE until the first entry, so the scanner
    //  does nothing while there are no sessions.
    /** sessionId to sessionHolder */
    private Map _sessions = Collections.synchronizedMap(new HashMap());
    /**
     * Lowered at each logon and recomputed by each scan. updateAccessed does not raise it, so it
     * can be earlier than any real expiry, which only makes a scan run sooner.
     */
    private long _nextTimeout = Long.MAX_VALUE;
    private final AuthenticatorBase _authenticator;

    private SessionManager() {
        // UnitTestAuthenticator adds nothing to LocalAuthenticator, so test mode logs on exactly
        // as local mode does.
        if (EnvironmentPropertiesBean.isUnitTestMode()) {
            _authenticator = new UnitTestAuthenticator();
        } else if (USE_LOCAL_AUTHENTICATION) {
            _authenticator = new LocalAuthenticator();
        } else {
            _authenticator = new ServicesBasedAuthenticator();
        }
        // Each construction schedules its own maintenance task on the shared timer.
        setupSessionTimeoutMechanism();
    }

    /**
     * Returns the existing session for the credential's session id (if it is still alive and
     *  the password matches the one originally supplied), otherwise logs the user on.
     */
    public SessionScopeManager getSession(UserCredential credential) 
        throws CitationLogonException {
        SessionScopeManager rval = locateSession(credential);
        // A wrong password makes locateSession return null, so a new logon creates a second
        // session with a new ID while the first one stays stored.
        if (rval == null) 
            rval = logonUser(credential); // full session info
        return rval;
    }

    public void logoffSession(UserCredential credential) {
        SessionScopeManager session = locateSession(credential);
        if (session != null) {
             logoffSession(session);
        } else {
            cleanseThread(); // still clear per-thread security state
        }
    }
    
    public void logoffSession(SessionScopeManager session) {
        try {
            String sessionId = getSessionId(session);
            // Logoff runs before removal. If it throws, the entry stays in the map and the
            // exception propagates, though the finally block still clears the thread's security
            // context.
            session.logoff();
            _sessions.remove(sessionId);
        } finally {
            cleanseThread();
        }
    }
    
    public void cleanseThread() {
        _authenticator.cleanseThread();
    }
    
    public int getNumSessions() { return _sessions.size(); }

    SessionScopeManager locateSession(UserCredential credential)  {

        SessionScopeManager rval = null;
        try {
            String sessionId = credential.getSessionId();
            // Returns null for an empty ID, an unknown ID, an expired holder (left in place for
            // the scanner), a logged-off session (removed here) or a password mismatch. Any
            // RuntimeException, such as one from a null password, also ends in null.
            if (CommonUtils.isNotEmpty(sessionId)) {
                SessionHolder holder = (SessionHolder) _sessions.get(sessionId);
                // if it timed out, its dead!
                if (holder != null && !holder.isExpired()) {
                
                    // now double-check the password matches the one used at logon.
                    SessionScopeManager candidate = holder.getSession();
                    if (candidate != null && candidate.isLoggedOn()) {
                        // The stored session is not evicted on a mismatch, so its holder can still
                        // be reached later with the original password.
                        if (credential.getUserPw().equals(holder.getOriginalPW())) {
                            rval = candidate;
                            // Moves the expiry to now plus SESSION_TIMEOUT_MSEC, so every
                            // successful lookup extends the session.
                            holder.updateAccessed(); // keep it alive while using it!
                        } else {
                            Log log = getLog(null);
                            if (log.willLog(30000)) {
                                String msg = "Logon Security Error?  User attempted to locate " +
                                    "session (" + sessionId + ") using a different password from "+
                                    "what was originally supplied.  Refusing and attempting NEW " +
                                    "logon instead";
                                log.log(30000, msg);
                            }
                        }
                    } else { // stale entry, drop it
                        _sessions.remove(sessionId);
                    }
                }
            }
        } catch (RuntimeException e) {} // note that we want to REALLY ignore stray exceptions
        return rval;
    }

    Log locateLog(UserCredential credential, Object logContext) {
        // A live session found here also gets its expiry refreshed as a side effect of the lookup.
        SessionScopeManager existing = locateSession(credential);
        Log rval = existing != null ? existing.getLog(logContext) : 
            SessionScopeManager.getLogWOSession(logContext);
        return rval;
    }

    private SessionScopeManager logonUser(UserCredential credential) 
        throws CitationLogonException {
        // A fresh stub HTTP session is made for each logon. The same object carries the capability
        // preset and is then passed to the authenticator.
        StubHttpSession httpSession = new StubHttpSession();
        getLog(null).log(20000, "Attempting logon of [", credential, "]");

        String authDomain = credential.getUserAuthenticationDomain();
        // An empty domain, or the force property, selects the default AMO domain instead of the
        // caller's.
        if (CommonUtils.isEmpty(authDomain) || FORCE_FIXED_AMO_AUTH_DOMAIN) {
            authDomain = SessionHelper.getDefaultAuthDomainForAMO();
        }

        String originalPW = credential.getUserPw();
        CitationLogonCredential citationCredential = new CitationLogonCredential(
            credential.getUserName(), originalPW, authDomain);
        citationCredential.setAllowSasEncryptedPw(true); // API allows
        citationCredential.setSuppressAutoReposFolderCheck(true);

        // A product code of -1 skips the preset.
        if (SHOULD_LIMIT_CAPABILITIES && credential.getProductCode() != -1) {
            // pre-set the product capabilities of the session before logon;
            // can be turned off via the property.
            SessionScopeManager ssm = SessionScopeManager.getSessionScopeManager(httpSession);
            ssm.getCapabilities().setProduct(credential.getProductCode());
        }
        
        SessionScopeManager rval = _authenticator.logonUserAndReturnSession(
            httpSession, citationCredential);
        String sessionId = getSessionId(rval);
        getLog(rval).log(20000, "Logon Successful, id[", sessionId, "] session data [", 
            rval, "].");
        // The original password is kept so later lookups can compare against it. For example, with
        // _nextTimeout at Long.MAX_VALUE, a logon at time 1000 with a 300000 ms timeout lowers it
        // to 301000.
        SessionHolder holder = new SessionHolder(sessionId, originalPW, rval);
        // now store the session so its maintained until log off or timeout!!
        _sessions.put(sessionId, holder);
        _nextTimeout = Math.min(_nextTimeout, holder.getExpireTime());

        return rval;
    }

    /**
     * Logs everything off and drops the singleton, so the next instance() call builds a fresh
     * manager.
     */
    public static synchronized void shutdown() {
        if (_instance == null)
            return;
        _instance.logoutAllSessions(); // robust cleanup
        _instance = null;     
    }
    
    private void logoutAllSessions() {
        // Iterating the synchronized map requires holding its lock for the whole loop. A failure
        // on one session is logged and skipped so the rest are still logged off; then all entries
        // are cleared and the earliest expiry is reset.
        synchronized (_sessions) {
            Iterator iter = _sessions.values().iterator();
            while (iter.hasNext()) {
                try {
                    SessionHolder holder = (SessionHolder) iter.next();
                    SessionScopeManager session = holder.getSession();
                    if (session != null && session.isLoggedOn()) {
                        session.logoff();
                    }
                } catch (RuntimeException e) {
                    getLog(null).log(20000, "Ignoring unexpected exception", e);
                }
            }
            _sessions.clear();
            _nextTimeout = Long.MAX_VALUE;
        }
    }
    
// TIMEOUT LOGIC ==========================================================
    void scanForTimeouts() {
        long now = now();
        // A cheap check made without the lock: with _nextTimeout at 301000, a tick at 200000
        // returns at once and a tick at 400000 scans.
        if (now < _nextTimeout || _sessions.isEmpty()) // nothing can have timed out yet
            return;

        long nextTimeout = Long.MAX_VALUE; // we'll find the lowest expire time
        synchronized (_sessions) {
            Iterator iter = _sessions.values().iterator();
            while (iter.hasNext()) {
                try {
                    SessionHolder holder = (SessionHolder) iter.next();
                    // A holder past its expiry but with running operations does not count as
                    // expired. It stays, and its old expiry keeps _nextTimeout in the past, so
                    // every tick scans until those operations end.
                    if (holder.isExpired()) {        
                        SessionScopeManager session = holder.getSession();
                        if (session != null && session.isLoggedOn()) {
                            getLog(session).log(20000, "Inactivity timeout " +
                                "(logging this user out)");
                            session.logoff();
                        } // no session means already logged off, just remove.
                        // Removing through the values iterator removes the entry from the map
                        // itself.
                        iter.remove();
                    } else {
                        nextTimeout = Math.min(nextTimeout, holder.getExpireTime());
                    }
                } catch (RuntimeException e) {
                    // A holder that throws is neither removed nor counted toward the next timeout.
                    getLog(null).log(20000, "Ignoring unexpected exception", e);
                }
            }
            _nextTimeout = nextTimeout;
        }
    }
    
    /**
     * Marks an operation as active on the session, used to prevent timeouts
     * during long-running operations.  
     */
    void beginOperation(UserCredential credential) {
        // Does nothing when the ID is not stored, and does not refresh the expiry. Each call must
        // be matched by endOperation, or the session can never expire.
        SessionHolder holder = (SessionHolder)_sessions.get(credential.getSessionId());
        if (holder!=null)
            holder.incrementActive();
    }
    
    /**
     * Marks an operation on the session as finished, used to prevent timeouts
     * during long-running operations.  
     */
    void endOperation(UserCredential credential) {
        // Decrementing does not refresh the expiry either, so an operation that outlasted the
        // timeout leaves the session expired as soon as the count returns to zero.
        SessionHolder holder = (SessionHolder)_sessions.get(credential.getSessionId());
        if (holder!=null)
            holder.decrementActive();        
    }
    
    private void setupSessionTimeoutMechanism() {
        // shared timer from the MultiSessionManager
        Timer timer = MultiSessionManager.instance().getTimer();
        // function of how much time needs to pass before a check occurs
        long delay = 1000L * TIMEOUT_CHECK_SECONDS;
        // Uses java.util.Timer's fixed-delay schedule: the first scan comes after one interval,
        // then one interval after each run ends, which is 300000 ms with the defaults.
        timer.schedule(new TimeoutMaintenance(), delay, delay);
    }
    
    private class TimeoutMaintenance extends TimerTask {
        public void run() {
            try {
                // All exceptions are caught because one escaping run would cancel the shared
                // java.util.Timer and stop every task on it.
                scanForTimeouts();
            } catch (Exception e) {
                getLog(null).log(30000, "Ignoring unexpected exception", e);
            }
        }
    }

    
    /** session with the password it was logged on with and its expire time */    
    private static class SessionHolder {
        private String _sessionId;
        private SessionScopeManager _session;
        private String _originalPW;
        private long _expireTime;

        /**
         * Counts operations between beginOperation and endOperation; it is atomic so calls on
         * different threads need no lock.
         */
        private AtomicInteger _activeCount = new AtomicInteger(0);

        private SessionHolder(String sessionId, String originalPW,
            SessionScopeManager session) {
            _sessionId = sessionId;
            _originalPW = originalPW;
            _session = session;
            updateAccessed();   // sets _expireTime
        }
        public void decrementActive() {
            _activeCount.decrementAndGet();
        }
        public void incrementActive() {
            _activeCount.incrementAndGet();
        }

        public String getSessionId() { return _sessionId; }
        public SessionScopeManager getSession() { return _session; }
        
        /**
         * A session is expired only when it is past the expiry time and no operation is running.
         * At time 301001, an expiry of 301000 with count 0 is expired, but with count 1 it is not.
         */
        public boolean isExpired() { return now() > getExpireTime() && _activeCount.get()<=0; }
        public long getExpireTime() { return _expireTime; }
        void updateAccessed() { _expireTime = now() + SESSION_TIMEOUT_MSEC; }
        public String getOriginalPW() { return _originalPW; }
    }

    public static String getSessionId(SessionScopeManager session) { 
        // The decimal session number is the map key, so callers must send that string as the
        // credential's session ID.
        return Integer.toString(session.getSessionNum());   
    }
    
    Log getLog(SessionScopeManager sessionOrNull) {
        return sessionOrNull == null ? SessionScopeManager.getLogWOSession(this) :
            sessionOrNull.getLog(this);  
    }
    
    /**
     * Base class for different authenticators.  
     */
    private abstract static class AuthenticatorBase {
        public abstract SessionScopeManager logonUserAndReturnSession(HttpSession httpSession, 
            CitationLogonCredential citationCredential) throws CitationLogonException;
            
        /**
         * Clears the current thread's security context; shared by every authenticator, since none
         * of them override it.
         */
        public void cleanseThread() {
            // clear out per-thread security
            SecurityContextHolder.clear();       
        }
    }
    
    /**
     * Logs on locally, then sets up the per-thread security context from the session.
     */
    private static class LocalAuthenticator extends AuthenticatorBase {

        public SessionScopeManager logonUserAndReturnSession(HttpSession httpSession, 
            CitationLogonCredential citationCredential) throws CitationLogonException {
            SessionScopeManager rval = new CitationLogonManager(httpSession).logonUserAndReturnSession(citationCredential);
            
            try {
                // The security context is built from the new session and set on the calling
                // thread. If that fails, the problem is only logged and the logon still succeeds.
                SecurityContext securityContext = 
                    SecurityContextFactory.newSecurityContext(rval.getSessionContext());
                SecurityContextHolder.setSecurityContext(securityContext);
            } catch (ServiceException e) {
                rval.getLog(this).log(
                    30000, "ignoring minor problem w/ session... logging might be confused.", e);
            } catch (RemoteException e) {
                rval.getLog(this).log(
                    30000, "ignoring minor problem w/ session... logging might be confused.", e);
            }
            return rval;
        }
    }

    private static class UnitTestAuthenticator extends LocalAuthenticator {
    }

    private static class ServicesBasedAuthenticator extends AuthenticatorBase {

        public SessionScopeManager logonUserAndReturnSession(HttpSession httpSession, 
            CitationLogonCredential citationCredential) throws CitationLogonException {
            // log on through the authentication service to obtain the security context.
            AuthenticationServiceInterface authService = 
                AuthenticationServiceBean.getAuthenticationService();
            // Without an authentication service the logon fails with code 3, the same code that
            // unknown authentication errors map to.
            if (authService == null)
                throw new CitationLogonException(3, 
                    citationCredential);
            SecurityContext securityContext;
            try {
                // Only the name and password go to the service. The thread's security context is
                // set before the local logon below.
                securityContext = authService.logon(
                    citationCredential.getName(), citationCredential.getPassword());
                SecurityContextHolder.setSecurityContext(securityContext);
            } catch (AuthenticationException e) {
                // map to a citation logon exception
                int citationLogonCode = toWRSLogonCode(e.getCode());
                throw new CitationLogonException(citationLogonCode, citationCredential, e);
            }
            
            // pass in the security context key and log on with it.
            citationCredential.setBipSessionId(securityContext.getKey());
            // The service's context key was passed as the Bip session ID, so the local logon here
            // runs with it.
            SessionScopeManager rval = new CitationLogonManager(httpSession).logonUserAndReturnSession(citationCredential);
            // make logoff really log the remote session out too.
            rval.getRemoteSessionManager().setSpecialCaseReallyLogRemoteOut(true);
            return rval;
        }

        /**
         * Maps authentication codes 1 and 7 to 1, code 6 to 10, and every other code to 3.
         */
        private static int toWRSLogonCode(int authenticationExceptionCode) {
            int rval;
            switch (authenticationExceptionCode) {
                case 1:
                case 7:
                    rval = 1;
                    break;
                case 6:
                    rval = 10;
                    break;
            default:
                    rval = 3;
            }
            return rval;
        }

    }
}
