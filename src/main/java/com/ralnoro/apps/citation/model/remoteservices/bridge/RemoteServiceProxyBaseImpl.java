package com.ralnoro.apps.citation.model.remoteservices.bridge;

import com.ralnoro.apps.citation.model.user.SessionScopeManager;
import com.ralnoro.apps.citation.util.Log;

/**
 * Base of the proxies that talk to a remote service for one user session. A proxy is bound to a
 * session ({@link #setSession}) and used within an interaction: {@link #interactionBegins()}
 * before the calls, {@link #interactionComplete()} after.
 */
public abstract class RemoteServiceProxyBaseImpl {

    private final String _description;
    /**
     * Guarded by this object's lock, like _interacting, so setSession and interactionBegins see
     * the same value.
     */
    private SessionScopeManager _session;
    private boolean _interacting;

    protected RemoteServiceProxyBaseImpl(String description) {
        _description = description;
    }

    public String getDescription() {
        return _description;
    }

    public synchronized void setSession(SessionScopeManager session) {
        _session = session;
    }

    public synchronized SessionScopeManager getSession() {
        return _session;
    }

    /** @return the name the proxy logs under: its class and description */
    protected String getLogContext() {
        // For example, class a.b.Proxy with description "CI" logs under "a.b.Proxy.CI".
        return getClass().getName() + "." + _description;
    }

    protected Log getLog() {
        SessionScopeManager session = getSession();
        // Without a session there is no session log, so the proxy logs under its own object
        // through the sessionless log.
        return session != null ? session.getLog(getLogContext()) : SessionScopeManager.getLogWOSession(this);
    }

    /**
     * Starts an interaction.
     *
     * @throws RemoteServiceException (code 1) when the proxy is bound to no session
     */
    public void interactionBegins() throws RemoteServiceException {
        // The check and the flag are set under one lock, so setSession cannot change the session
        // between them.
        synchronized (this) {
            if (_session == null) {
                throw new RemoteServiceException(1, _description + ": no user session");
            }
            _interacting = true;
        }
    }

    /** Ends the interaction. */
    public void interactionComplete() throws RemoteServiceException {
        synchronized (this) {
            // The flag is cleared whether or not an interaction began, so an extra call does no
            // harm.
            _interacting = false;
        }
    }

    public synchronized boolean isInteracting() {
        return _interacting;
    }

    @Override
    public String toString() {
        // Gives, for example, "CI (interacting): ", ending in ": " so a message can follow.
        return _description + (_interacting ? " (interacting)" : "") + ": ";
    }
}
