/*
 * Lets a web application serve requests that carry a root session id through RemoteRequestWrapper,
 * while all other requests pass through unchanged. Configuration is read once in
 * init(FilterConfig), but the remote setup is deferred until the first request that carries such
 * an id. That setup optionally registers a RootSessionDestructionListener with the remote event
 * broker for the root-session event type, then starts a daemon SessionHarvester thread given both
 * timeouts. destroy() unregisters the listener and destroys the SessionFactory singleton.
 */
package com.ralnoro.webapp.remote.session;

import com.ralnoro.services.InitializationException;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.events.broker.EventBrokerServiceInterface;
import com.ralnoro.services.events.broker.InvalidEventTypeException;
import com.ralnoro.services.webapp.ServicesFacade;

import java.io.IOException;
import java.rmi.RemoteException;

import javax.servlet.Filter;
import javax.servlet.FilterChain;
import javax.servlet.FilterConfig;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletRequestWrapper;
import javax.servlet.http.HttpServletResponse;

/**
 * Utility class that supports sharing of HttpSession information across multiple
 * web applications whose sessions are shared with user's root session.
 * <p>
 */
public class RemoteSessionFilter implements Filter {

    /**
     * Optional listener built from the listener-type class name. It is set to null when its
     * registration with the broker fails.
     */
    private RootSessionDestructionListener _listener;
    /**
     * Set only after the deferred setup succeeds, so a failed attempt is retried on the next
     * request with a root session id.
     */
    private boolean _isInitialized;
    private long _eventTimeout;
    private long _sessionTimeout;

    /**
     * Constructor
     * <p>
     */
    public RemoteSessionFilter() {
    }

    /**
     * Servlet hook for this filter.
     * <p>
     *
     * @param config The FilterConfig to use.
     * @throws ServletException
     */
    public void init(FilterConfig config) throws ServletException {
        // Both timeouts start at -1. The event timeout keeps that value whenever no listener-type
        // is configured, because it is then never read.
        _eventTimeout = -1;
        _sessionTimeout = -1;
        String listenerClassName = config.getInitParameter("listener-type");
        String sessionTimeout = config.getInitParameter("session-timeout");
        if(sessionTimeout == null) {
            throw new ServletException("session-timeout must be specified");
        }
        try {
            // For example, a session-timeout of "1800" gives 1800. A non-numeric value fails
            // filter start-up instead of falling back to a default.
            _sessionTimeout = Long.valueOf(sessionTimeout);
        }
        catch(NumberFormatException e) {
            throw new ServletException("Invalid session-timeout specified");
        }
        if(listenerClassName != null) {
            _listener = createListener(listenerClassName);
        }
        else {
            _listener = null;
        }
        // event-timeout is required only when a listener is configured. Without listener-type, it
        // may be absent.
        if(_listener != null) {
            String eventTimeout = config.getInitParameter("event-timeout");
            if(eventTimeout == null) {
                throw new ServletException("event-timeout must be specified");
            }
            try {
                _eventTimeout = Long.valueOf(eventTimeout);
            }
            catch(NumberFormatException e) {
                throw new ServletException("Invalid event-timeout specified");
            }
        }
    }

    private RootSessionDestructionListener createListener(String className) throws ServletException {
        try {
            // Loads through this filter's own class loader and needs an accessible no-argument
            // constructor. A class that is not a RootSessionDestructionListener fails the cast
            // with an unchecked ClassCastException.
            Class klass = getClass().getClassLoader().loadClass(className);
            return (RootSessionDestructionListener)klass.newInstance();
        }
        catch(ClassNotFoundException e) {
            throw new ServletException(e);
        }
        catch(InstantiationException e) {
            throw new ServletException(e);
        }
        catch(IllegalAccessException e) {
            throw new ServletException(e);
        }
    }

    private void init()
        throws InitializationException, RemoteException, ServiceException {

        if(_isInitialized) {
            return;
        }
        // The listener is registered before the harvester starts, so a registration failure throws
        // out before any thread exists. A failed registration also nulls _listener, so the retry
        // on the next request takes the else branch and starts the harvester without events.
        if(_listener != null) {
            setupEventListener();
            setupHarvestThread(true);
        }
        else {
            setupHarvestThread(false);
        }
        _isInitialized = true;
    }

    private void setupEventListener()
        throws InitializationException, RemoteException, ServiceException {
        EventBrokerServiceInterface eventBroker = null;
        eventBroker = ServicesFacade.getRemoteEventBrokerService();

        try {
            // The 0 is passed unchanged to removeEventListener in destroy(), so the two calls must
            // keep the same arguments to match.
            eventBroker.addEventListener(Globals.ROOT_SESSION_EVENT, 0, _listener);
        }
        catch(RemoteException e) {
            _listener = null;
            throw e;
        }
        catch(InvalidEventTypeException e) {
            if(_listener != null) {
                _listener = null;
            }
            // The broker's type error is rewrapped as a RemoteException, so callers handle a
            // single failure type.
            throw new RemoteException(e.getMessage(), e);
        }
    }

    private void setupHarvestThread(boolean areEventsEnabled) {
        SessionHarvester h = new SessionHarvester();
        h.setSessionTimeout(_sessionTimeout);
        h.setEventTimeout(_eventTimeout);
        if(areEventsEnabled) {
            h.setListener(_listener);
        }
        Thread t = new Thread(h, h.getClass().getName());
        // Daemon, so the harvester never keeps the JVM alive by itself. The thread is named after
        // the harvester class.
        t.setDaemon(true);
        t.start();
    }

    /**
     * Servlet hook for this filter.
     * <p>
     *
     * @param request The ServletRequest to use
     * @param response The ServletResponse to use
     * @param chain The FilterChain
     * @throws IOException
     * @throws ServletException
     */
    public void doFilter(ServletRequest request, ServletResponse response, FilterChain chain)
        throws IOException, ServletException {

        // A request attribute set by earlier processing takes precedence over a request parameter
        // with the same name.
        String rootSessionId = (String)request.getAttribute("saspfs_http_root_session_id");
        if(rootSessionId == null) {
            rootSessionId = request.getParameter("saspfs_http_root_session_id");
        }

        if(rootSessionId != null) {
            //A root session id is present; use the remote session.
            if(!_isInitialized) {
                try {
                    init();
                }
                catch(Exception e) {
                    // Any setup failure answers 500 and skips the rest of the chain for this
                    // request.
                    e.printStackTrace();
                    ((HttpServletResponse)response).sendError(HttpServletResponse.SC_INTERNAL_SERVER_ERROR);
                    return;
                }
            }
            // Assumes an HTTP request, because the cast fails for any other request type.
            HttpServletRequestWrapper wrapper = new RemoteRequestWrapper((HttpServletRequest)request);
            chain.doFilter(wrapper, response);
        }
        else {
            chain.doFilter(request, response);
        }
    }

    /**
     * Servlet hook for this filter.
     * <p>
     */
    public void destroy() {
        try {
            EventBrokerServiceInterface eventBroker = ServicesFacade.getRemoteEventBrokerService();
            // Broker failures are swallowed so that the SessionFactory cleanup below still runs.
            eventBroker.removeEventListener(Globals.ROOT_SESSION_EVENT, 0, _listener);
        }
        catch(RemoteException e) {
        }
        catch(InitializationException e) {
        }
        catch(ServiceException e) {

        }
        SessionFactory.getInstance().destroy();
    }
}
