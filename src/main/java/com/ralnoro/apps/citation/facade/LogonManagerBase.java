package com.ralnoro.apps.citation.facade;

import com.ralnoro.apps.citation.model.user.CitationLogonException;
import com.ralnoro.apps.citation.model.user.CitationLogonManager;
import com.ralnoro.apps.citation.model.user.SessionScopeManager;
import com.ralnoro.apps.citation.util.Log;
import com.ralnoro.services.session.SessionContextInterface;

import javax.servlet.http.HttpSession;

/**
 * Logs a platform session's user on to the application for code that does not come through the
 * web pages (web services, tools): the first use of {@link #getSessionScopeManager()} starts the
 * application if needed and logs the session context's user on, in the given HTTP session;
 * {@link #dispose()} logs him off.
 */
public abstract class LogonManagerBase {

    private final SessionContextInterface _sessionContext;
    private final HttpSession _httpSession;
    /**
     * Null until the first successful logon, and null again after dispose.
     */
    private SessionScopeManager _sessionScopeManager;

    protected LogonManagerBase(SessionContextInterface sessionContext, HttpSession httpSession) {
        _sessionContext = sessionContext;
        _httpSession = httpSession;
    }

    public SessionContextInterface getSessionContext() {
        return _sessionContext;
    }

    public HttpSession getHttpSession() {
        return _httpSession;
    }

    /** @return the object standing for the user's session in the tier that uses this manager */
    public abstract Object getWebSession() throws CitationLogonException;

    /** Starts the application when it was not started by a web container. */
    abstract void ensureInitCitationFromFacade();

    /**
     * @return the user's application session, logged on at the first call
     * @throws CitationLogonException when the logon fails
     */
    public synchronized SessionScopeManager getSessionScopeManager() throws CitationLogonException {
        if (_sessionScopeManager == null) {
            // Both are needed for the logon. Without them every call fails, and nothing is kept
            // between calls.
            if (_sessionContext == null || _httpSession == null) {
                throw new CitationLogonException(3, null);
            }
            // The application is started first, because the logon below runs in the started
            // application.
            ensureInitCitationFromFacade();
            // The field is set only when the logon returns, so after a failed logon the next call
            // tries again. The method is synchronized, so concurrent first calls log on once.
            _sessionScopeManager = new CitationLogonManager(_httpSession).logonUserFromFacade(_sessionContext);
        }
        return _sessionScopeManager;
    }

    /** @return whether the user was logged on through this manager and is still */
    public synchronized boolean isLoggedOn() {
        return _sessionScopeManager != null && _sessionScopeManager.isLoggedOn();
    }

    /** Logs the user off (when logged on); the manager can log him on again afterwards. */
    public synchronized void dispose() {
        if (_sessionScopeManager != null) {
            try {
                _sessionScopeManager.logoff();
            } finally {
                // The field is cleared even when logoff throws, so a later call logs on anew.
                _sessionScopeManager = null;
            }
        }
    }

    /**
     * Before the logon, or after dispose, the log is taken without a session.
     */
    protected synchronized Log getLog() {
        return _sessionScopeManager != null ? _sessionScopeManager.getLog(this)
                                            : SessionScopeManager.getLogWOSession(this);
    }
}
