package com.ralnoro.apps.citation.facade.roambi.webservices.server.impl;

import com.ralnoro.apps.citation.facade.roambi.webservices.objects.Credential;
import com.ralnoro.apps.citation.facade.webservices.SessionManager;
import com.ralnoro.apps.citation.facade.webservices.UserCredential;
import com.ralnoro.apps.citation.model.user.CitationLogonException;
import com.ralnoro.apps.citation.model.user.SessionScopeManager;
import com.ralnoro.apps.citation.util.PropertyHelper;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Holds a logged-on session for a RoamBI web service credential.  Active sessions are counted
 * using a static atomic integer.
 * Its use would look something like the following:
 * <pre>
 * {@code
 * RoambiSessionMgr session = null;
 * try
 * {
 *	session = new RoambiSessionMgr(getCredential());
 *	doSomeWork(request, response, session);
 * }
 * finally
 * {
 *	// inform the session of its end of use
 *	RoambiSessionMgr.complete(session);
 * }
 * }
 * </pre>
 */
public final class RoambiSessionMgr
{

	private static final String AUTH_DOMAIN = PropertyHelper.getProperty("wrs.roabmiSessionMgr.authDomain", "DefaultAuth");
	
	private SessionScopeManager _ssm;
	private Credential _cred;
	/**
	 * This is shared by all instances: it counts sessions logged on but not yet completed.
	 */
	private static final AtomicInteger _numActiveSessions = new AtomicInteger(0);

	public RoambiSessionMgr(Credential cred) throws RoambiLogonException
	{
		_cred = cred;

		if (null == _cred) {
			throw new RoambiLogonException("user credential required.");
		}

		// The constructor either returns logged on or throws; no half-built instance escapes.
		ensureLoggedOn();
	}

	private final void ensureLoggedOn() throws RoambiLogonException {
		if (_ssm == null) {
			Credential originalCred = _cred;
			// The original credential is kept so that error messages name the user as the caller
			// supplied them, not a trusted-substituted id.
			_cred = RoambiTrustedLogonHandler.instance().newCredentialIfTrusted(originalCred);
			UserCredential sessionManagerCredential = new UserCredential();
			sessionManagerCredential.setUserName(_cred.getUserId());
			sessionManagerCredential.setUserPw(_cred.getPw());
			sessionManagerCredential.setUserAuthenticationDomain(AUTH_DOMAIN);
			sessionManagerCredential.setProductCode(4);
			
			try
			{
				_ssm = SessionManager.instance().getSession(sessionManagerCredential);
			}
			catch (CitationLogonException e) {
				// Code 10 is treated as a public-user failure; any other code becomes a generic
				// logon failure.
				if (e.getCode() != 10) {
					// unhandled, rethrow as logon exception
					throw new RoambiLogonException(e, "logon failure");
				}
				// reported as a public user failure
				RoambiTrustedLogonHandler.instance().throwPublicUserException(e, originalCred);
			}
			
			
			_ssm.getLog(this).log(20000, "web service logon completes: ", _ssm);

			// A logon that resolves to the public user is rejected, and the count is not
			// incremented; the server session obtained above is not logged off here.
			if (_ssm.isPublicUser()) {
				// logged in, but can't do anything, this is another common case when the logon id is
				// not properly qualified.
				RoambiTrustedLogonHandler.instance().throwPublicUserException(null, originalCred);
			}
			
			// The count rises only after every check passes, matching the single decrement in
			// complete().
			_numActiveSessions.incrementAndGet();

		}
	}

	/**
	 * Retrieves the ssm for use; if there is none, a new logon is attempted.
	 * @throws IllegalStateException if the new logon fails
	 */
	public synchronized SessionScopeManager getSSM() throws IllegalStateException {
		if (_ssm == null) {
			try {
				ensureLoggedOn();
			} catch (RoambiLogonException e) {
				throw new IllegalStateException("Unexpected: should already be logged on, but was not.  Attempting new logon failed", e);
			}
		}
		return _ssm;
	}


	/**
	 * Completes the given session; when it is null, the current thread is cleansed instead.
	 */
	public static void complete(RoambiSessionMgr session) {
        // A null session means the constructor threw, so only the thread state set up during the
        // logon attempt is cleansed.
        if (session != null)
			session.complete();
		else
			SessionManager.instance().cleanseThread();

	}

	/**
	 * Logs off the active session, if any; otherwise cleanses the current thread.
	 */
	private synchronized void complete() {
		// Clearing _ssm makes a repeated complete() decrement nothing, and a later getSSM() logs
		// on afresh.
		if (_ssm != null) {
			SessionManager.instance().logoffSession(_ssm);
			_ssm = null;
			_numActiveSessions.decrementAndGet();
		}
		else {
			SessionManager.instance().cleanseThread();
		}
	}

	public static int getNumSessions() {
		return _numActiveSessions.get();
	}


}
