/*
 * Caches logged-on sessions for web-service and REST callers, keyed by session number, so repeated
 * calls that carry the same session id and password reuse one logon. getSession first tries
 * locateSession, which checks the holder's expiry, logged-on state and stored password; otherwise
 * logonUser authenticates through the authenticator strategy picked at construction and stores a
 * new SessionHolder. A task on a shared Timer periodically calls scanForTimeouts, which logs off
 * and drops idle holders and recomputes the earliest expiry in _nextTimeout. The map is
 * synchronized and iteration locks it because timer and request threads use it together.
 * beginOperation and endOperation bracket a call so a busy session is not expired mid-request.
 */
package com.ralnoro.apps.citation.facade.webservices;

import com.ralnoro.apps.citation.model.pfs.PFSFactory;
import com.ralnoro.apps.citation.model.pfs.SessionHelper;
import com.ralnoro.apps.citation.model.services.configuration.WIPBeans;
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
 * WebServices and REST requests can come in rapidly, especially when bundled with
 * a smallish driver script.  This API allows the WRSFacade to maintain sessions
 * for demand logon, allowing improved system and ease of use for operations
 * over multiple calls.
 */
public class SessionManager {

	/**
	 * Read once at class load; it only supplies defaults for the seconds-based settings below (5
	 * minutes gives 300 seconds).
	 */
	private static final int SESSION_TIMEOUT_MINUTES =
			PropertyHelper.getPropertyAsInt(
					"wrs.webservices.sessionTimeoutMinutes", 5); 

	private static final int MIN_SESSION_TIMEOUT_SEC = 15;
	private static final int MAX_SESSION_TIMEOUT_SEC = 15 * 60; //keeping it within 15 min seems reasonable...
	/**
	 * An explicit seconds property wins over the minute-derived default and is passed the
	 * 15-second and 15-minute bounds.
	 */
	private static final int SESSION_TIMEOUT_SECONDS = PropertyHelper.getPropertyAsInt(
			"wrs.webservices.sessionTimeoutSeconds", 60 * SESSION_TIMEOUT_MINUTES, 
			MIN_SESSION_TIMEOUT_SEC, MAX_SESSION_TIMEOUT_SEC); 
	/**
	 * The 1000L literal keeps the multiplication in long arithmetic; the default 300 seconds
	 * becomes 300000 ms.
	 */
	static final long SESSION_TIMEOUT_MSEC = 1000L * SESSION_TIMEOUT_SECONDS;

	private static final int TIMEOUT_CHECK_MINUTES = PropertyHelper.getPropertyAsInt(
			"wrs.webservices.timeoutCheckMinutes", SESSION_TIMEOUT_MINUTES);  
	/**
	 * Timer period; by default it equals the session timeout, so an idle session can survive
	 * almost twice the timeout (up to about 600 s) before a scan removes it.
	 */
	private static final int TIMEOUT_CHECK_SECONDS = PropertyHelper.getPropertyAsInt(
			"wrs.webservices.timeoutCheckSeconds", 60 * TIMEOUT_CHECK_MINUTES);
	
	//last three props are intended mainly as "back door" items to enhance WRSFacade performance;
	//if needed, modifying these is not expected to pose a risk.
    private static final boolean SHOULD_LIMIT_CAPABILITIES =
            PropertyHelper.getPropertyAsBool("wrs.webservices.shouldLimitCapabilities", true);
    /**
     * When true, every logon uses the default AMO domain and the caller's domain is ignored.
     */
    private static final boolean FORCE_FIXED_AMO_AUTH_DOMAIN =
            PropertyHelper.getPropertyAsBool("wrs.webservices.forceFixedAMOAuthDomain", false);
    /**
     * Chooses LocalAuthenticator over ServicesBasedAuthenticator, but unit-test mode overrides it
     * in the constructor.
     */
    private static final boolean USE_LOCAL_AUTHENTICATION =
            PropertyHelper.getPropertyAsBool("wrs.webservices.useLocalAuthentication", true);
	
	/**
	 * Guarded by the class lock that instance() and shutdown() both hold.
	 */
	private static SessionManager _instance = null;

	private final Map<String, SessionHolder> _sessions = Collections
			.synchronizedMap(new HashMap<String, SessionHolder>());

	/**
	 * Earliest expiry known to be pending, or Long.MAX_VALUE when none; it is only a lower bound
	 * because updateAccessed extends expiries without touching it, so a scan may find nothing to
	 * expire.
	 */
	private long _nextTimeout = Long.MAX_VALUE;

	private final AuthenticatorBase _authenticator;

	/**
	 * If platform-service initialization throws, _instance stays null and the next call retries
	 * it.
	 */
	public synchronized static SessionManager instance() {
		if (_instance == null) {
			try {
				PFSFactory.getHelper().initPlatformServicesIfNecessary();
			}
			catch (Exception e) {
				throw new IllegalStateException("Cannot start WRS", e);
			}

			_instance = new SessionManager();
		}

		return _instance;
	}

	private SessionManager() {
		if (WIPBeans.isUnitTestMode()) {
			_authenticator = new UnitTestAuthenticator();
		}
		else if (USE_LOCAL_AUTHENTICATION) {
			_authenticator = new LocalAuthenticator();
		}
		else {
			_authenticator = new ServicesBasedAuthenticator();
		}

		// Each construction schedules its own maintenance task on the shared timer.
		setupSessionTimeoutMechanism();
	}

	/**
	 * A new logon is attempted whenever no reusable session is found; its CitationLogonException
	 * reaches the caller.
	 */
	public SessionScopeManager getSession(UserCredential credential) throws CitationLogonException {
		SessionScopeManager rval = locateSession(credential);

		if (rval == null) {
			rval = logonUser(credential);
		}

		return rval;
	}

	/**
	 * Even when no matching session exists, the thread's security context is still cleared.
	 */
	public void logoffSession(UserCredential credential) {
		SessionScopeManager session = locateSession(credential);

		if (session != null) {
			logoffSession(session);
		}
		else {
			cleanseThread();
		}
	}

	/**
	 * If logoff throws, the map entry is not removed, but the finally block still clears the
	 * thread's security context.
	 */
	public void logoffSession(SessionScopeManager session) {
		try {
			String sessionId = getSessionId(session);

			session.logoff();

			_sessions.remove(sessionId);
		}
		finally {
			cleanseThread();
		}
	}

	public void cleanseThread() {
		_authenticator.cleanseThread();
	}

	public int getNumSessions() {
		return _sessions.size();
	}

	/**
	 * Returns null for an empty id, an unknown or expired id, a dropped or logged-off session, or
	 * a password mismatch; any RuntimeException, such as a null password reaching equals, also
	 * yields null so the caller logs on anew. Expired holders stay in the map for the timer to log
	 * off.
	 */
	SessionScopeManager locateSession(UserCredential credential) {
		SessionScopeManager rval = null;

		try { //return either a credentialed session or a null session
			String sessionId = credential.getSessionId();

			if (CommonUtils.isNotEmpty(sessionId)) {
				SessionHolder holder = _sessions.get(sessionId);

				if (holder == null) {
					return null;
				}

				if (holder.isExpired()) {
					return null;
				}

				SessionScopeManager candidate = holder.getSession();

				if (candidate == null) {
					_sessions.remove(sessionId);

					return null;
				}

				if (candidate.isLoggedOn() == false) {
					_sessions.remove(sessionId);

					return null;
				}

				// On mismatch the stored session is left intact and getSession then creates a
				// second, separate session.
				if (credential.getUserPw().equals(holder.getOriginalPW())) {
					rval = candidate;
					// Slides the expiry window: an access at 1000000 ms with a 300000 ms timeout
					// moves expiry to 1300000.
					holder.updateAccessed();
				}
				else {
					SessionScopeManager nullSSM = null;
					Log log = getLog(nullSSM);

					if (log.willLog(30000)) {
						String msg = "Logon Security Error?  User attempted to locate "
								+ "session (" + sessionId + ") using a different password "
								+ "from what was originally supplied.  Refusing and "
								+ "attempting NEW logon instead";
						log.log(30000, msg);
					}
				}
			}
		}
		catch (RuntimeException e) {
			//just return null
		}

		return rval;
	}

	Log locateLog(UserCredential credential, WebServiceRepos logContext) {
		SessionScopeManager existing = locateSession(credential);

		return (existing != null) ? existing.getLog(logContext)
				: SessionScopeManager.getLogWOSession(logContext);
	}

	private SessionScopeManager logonUser(UserCredential credential) throws CitationLogonException {
		// A stub session stands in for a servlet session because these callers have no HTTP
		// session of their own.
		StubHttpSession httpSession = new StubHttpSession();
		SessionScopeManager nullSSM = null;
		Log log = getLog(nullSSM);
		log.log(20000, "Attempting logon of [", credential, "]");

		String authDomain = credential.getUserAuthenticationDomain();

		// An empty domain, or the forcing property, substitutes the default AMO domain.
		if (CommonUtils.isEmpty(authDomain) || (FORCE_FIXED_AMO_AUTH_DOMAIN)) {
			authDomain = SessionHelper.getDefaultAuthDomainForAMO();
		}

		// Kept unchanged so later calls can be matched against the password given at logon.
		String originalPW = credential.getUserPw();
		CitationLogonCredential citationCredential = new CitationLogonCredential(
				credential.getUserName(), originalPW, authDomain);
		citationCredential.setAllowSasEncryptedPw(true);
		citationCredential.setSuppressAutoReposFolderCheck(true);

		// A product code of -1 leaves capabilities unrestricted; otherwise the product is set on
		// the manager bound to the stub session before the authenticator logs on with that same
		// session.
		if (SHOULD_LIMIT_CAPABILITIES && (credential.getProductCode() != -1)) {
		    SessionScopeManager ssm = SessionScopeManager.getSessionScopeManager(httpSession);
		    
		    ssm.getCapabilities().setProduct(credential.getProductCode());
		}

		SessionScopeManager rval = _authenticator.
				logonUserAndReturnSession(httpSession, citationCredential);

		String sessionId = getSessionId(rval);
		getLog(rval).log(20000, "Logon Successful, id[", sessionId, "] session data [", rval, "].");

		SessionHolder holder = new SessionHolder(sessionId, originalPW, rval);
		_sessions.put(sessionId, holder);
		// Only lowers the bound, so the new session's expiry is guaranteed a scan.
		_nextTimeout = Math.min(_nextTimeout, holder.getExpireTime());

		return rval;
	}

	/**
	 * Logs every cached session off and drops the singleton so the next instance() builds a fresh
	 * manager.
	 */
	public synchronized static void shutdown() {
		if (_instance == null) {
			return; //already shutdown
		}

		_instance.logoutAllSessions();

		_instance = null;
	}

	private void logoutAllSessions() {
		// Iterating a synchronized map requires holding its lock; a failing logoff is logged and
		// does not stop the others.
		synchronized(_sessions) {
			for(SessionHolder sessionHolder : _sessions.values()) {
				try {
					SessionScopeManager session = sessionHolder.getSession();

					if ((session != null) && session.isLoggedOn()) {
						session.logoff();
					}
				}
				catch (RuntimeException e) {
					SessionScopeManager nullSSM = null;
					getLog(nullSSM).log(20000, "Ignoring unexpected exception", e);
				}
			}

			_sessions.clear();
			_nextTimeout = Long.MAX_VALUE;
		}
	}

	/**
	 * Returns early while now is before the earliest expiry. Holders kept alive by active
	 * operations count as unexpired, and their past expiry times feed the new minimum, so the next
	 * scan rechecks them.
	 */
	void scanForTimeouts() {
		long now = now();

		if ((now < _nextTimeout) || _sessions.isEmpty()) {
			return; //nothing to do... ergo let's get out
		}

		long nextTimeout = Long.MAX_VALUE;

		synchronized (_sessions) {
			//reminder... task thread and servlet thread
			Iterator<SessionHolder> iter = _sessions.values().iterator();

			while (iter.hasNext()) {
				try {
				    SessionHolder holder = iter.next();

				    if (holder.isExpired()) { 
				        SessionScopeManager session = holder.getSession();

				        if ((session != null) && session.isLoggedOn()) {
				            getLog(session).log(20000, "Inactivity timeout (logging this user out)");
				            session.logoff();
				        }

				        // Removal goes through the iterator to avoid a
				        // ConcurrentModificationException.
				        iter.remove();
				    } else {
				        nextTimeout = Math.min(nextTimeout, holder.getExpireTime());
				    }
				}
				catch (RuntimeException e) {
					SessionScopeManager nullSSM = null;
					getLog(nullSSM).log(20000, "Ignoring unexpected exception", e);
				}
			}

			_nextTimeout = nextTimeout;
		}
	}
	
	/**
	 * An unknown session id is ignored; a count left at zero or below lets isExpired apply the
	 * time test.
	 */
	void beginOperation(UserCredential credential) {
	    SessionHolder holder = _sessions.get(credential.getSessionId());
	    if (holder != null) {
	        holder.incrementActive();
	    }
	}

    void endOperation(UserCredential credential) {
        SessionHolder holder = _sessions.get(credential.getSessionId());
        if (holder != null) {
            holder.decrementActive();
        }
    }

	/**
	 * Runs first after one period and then every period, e.g. every 300 s with defaults.
	 */
	private void setupSessionTimeoutMechanism() {
		Timer timer = MultiSessionManager.instance().getTimer();
		long delay = 1000L * TIMEOUT_CHECK_SECONDS;
		timer.schedule(new TimeoutMaintenance(), delay, delay);
	}

	/**
	 * Exceptions are caught because an uncaught exception ends the java.util.Timer thread and
	 * cancels every task sharing it.
	 */
	private class TimeoutMaintenance extends TimerTask {

		@Override
		public void run() {
			try {
				scanForTimeouts();
			}
			catch (Exception e) {
				SessionScopeManager nullSSM = null;
				getLog(nullSSM).log(30000, "Ignoring unexpected exception", e);
			}
		}
	}

	static long now() {
		return System.currentTimeMillis();
	}

	/**
	 * The map key is the session number in decimal, so "42" names session number 42.
	 */
	public static String getSessionId(SessionScopeManager session) {
		return Integer.toString(session.getSessionNum());
	}

	Log getLog(SessionScopeManager sessionOrNull) {
		return (sessionOrNull == null) ? SessionScopeManager.getLogWOSession(this)
				: sessionOrNull.getLog(this);
	}

	private static class SessionHolder {
		private String _sessionId;
		private SessionScopeManager _session;
		private String _originalPW;
		private long _expireTime;
		/**
		 * Number of operations in progress; while it is above zero the holder never expires.
		 */
		private AtomicInteger _activeCount = new AtomicInteger(0);

		private SessionHolder(String sessionId, String originalPW, SessionScopeManager session) {
			_sessionId = sessionId;
			_originalPW = originalPW;
			_session = session;
			updateAccessed();
		}

		public void decrementActive() {
			_activeCount.decrementAndGet();
		}

        public void incrementActive() {
            _activeCount.incrementAndGet();
        }

		public String getSessionId() {
			return _sessionId;
		}

		public SessionScopeManager getSession() {
			return _session;
		}

		/**
		 * Both conditions are required: a holder past its expiry with one active operation stays
		 * alive until that operation ends.
		 */
		public boolean isExpired() {
		    return (now() > getExpireTime()) && (_activeCount.get() <= 0);
		}

		public long getExpireTime() {
			return _expireTime;
		}

		void updateAccessed() {
			_expireTime = now() + SESSION_TIMEOUT_MSEC;
		}

		public String getOriginalPW() {
			return _originalPW;
		}
	}

	/**
	 * cleanseThread clears the thread's security context after each request or logoff.
	 */
	private abstract static class AuthenticatorBase {
		public abstract SessionScopeManager logonUserAndReturnSession(
				HttpSession httpSession,
				CitationLogonCredential citationCredential) throws CitationLogonException;

		public void cleanseThread() {
			SecurityContextHolder.clear();
		}
	}

	/**
	 * Logs on through CitationLogonManager, then installs a security context built from the
	 * session; failures there are only logged and the session is still returned.
	 */
	private static class LocalAuthenticator extends AuthenticatorBase {
		@Override
		public SessionScopeManager logonUserAndReturnSession(
				HttpSession httpSession, CitationLogonCredential citationCredential)
						throws CitationLogonException {

			SessionScopeManager rval = new CitationLogonManager(httpSession).
					logonUserAndReturnSession(citationCredential);

			try {
				SecurityContext securityContext = SecurityContextFactory.
						newSecurityContext(rval.getSessionContext());
				SecurityContextHolder.setSecurityContext(securityContext);
			}
			catch (ServiceException e) {
				rval.getLog(this).log(30000, "ignoring minor problem w/ session... "
						+ "logging might be confused.", e);
			}
			catch (RemoteException e) {
				rval.getLog(this).log(30000, "ignoring minor problem w/ session... "
						+ "logging might be confused.", e);
			}

			return rval;
		}
	}

	/**
	 * Inherits local logon behaviour unchanged.
	 */
	private static class UnitTestAuthenticator extends LocalAuthenticator {
		//no implementation necessary?
	}

	/**
	 * Authenticates against the service first, stores its context on the thread, then passes the
	 * context key as the BIP session id to the local logon; a missing service fails with code 3.
	 */
	private static class ServicesBasedAuthenticator extends AuthenticatorBase {
		@Override
		public SessionScopeManager logonUserAndReturnSession(
				HttpSession httpSession, CitationLogonCredential citationCredential)
						throws CitationLogonException {
			AuthenticationServiceInterface authService = WIPBeans.getAuthenticationService();

			if (authService == null) {
				throw new CitationLogonException(3, citationCredential);
			}

			com.ralnoro.svcs.authentication.client.SecurityContext securityContext;

			try {
				securityContext = authService.logon(citationCredential.getName(),
						citationCredential.getPassword());
				SecurityContextHolder.setSecurityContext(securityContext);
			}
			catch (AuthenticationException e) {
				throw new CitationLogonException(toWRSLogonCode(e.getCode()), citationCredential, e);
			}

			citationCredential.setBipSessionId(securityContext.getKey());

			SessionScopeManager rval = new CitationLogonManager(httpSession).
					logonUserAndReturnSession(citationCredential);

			rval.getRemoteSessionManager().setSpecialCaseReallyLogRemoteOut(true);

			return rval;
		}

		/**
		 * Codes 1 and 7 map to 1, code 6 maps to 10, and any other code maps to 3.
		 */
		private static int toWRSLogonCode(int authenticationExceptionCode) {
			int rval;

			switch (authenticationExceptionCode) {
			case 1: //intentional fall through
			case 7:
				rval = 1;
				break;

			case 6:
				rval = 10;
				break;

			default:
				rval = 3;
				break;
			}

			return rval;
		}
	}
}
