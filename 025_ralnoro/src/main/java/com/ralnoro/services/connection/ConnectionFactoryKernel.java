/*
 * Holds the shared state of one connection factory: the ConnectionFactoryRequest it was built from
 * (manager, configuration and loggers), per-kernel ID counters, a listener set, and shutdown and
 * destroyed flags. getConnection checks the credential type against the allow hooks, puts the
 * kernel's loggers on the request and logs it. It then hands the request to doGetConnection, which
 * calls the three-argument getConnection that subclasses override. shutdown and destroyKernel
 * remove the kernel from the manager's map and broadcast an event. Broadcasts go to a copy of the
 * listener set on the manager's thread pool.
 */
package com.ralnoro.services.connection;

import com.ralnoro.iom.orb.ThreadPool;
import com.ralnoro.iom.orb.WorkException;
import com.ralnoro.iom.orb.WorkInterface;

import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.omg.CORBA.NO_IMPLEMENT;

/**
 * <code>ConnectionFactoryKernel</code> is the abstract base class
 * for all connection factory implementations.
 *
 */
public abstract class ConnectionFactoryKernel
        implements ConnectionFactoryAdminInterface {


// CONSTANTS //


/** Reactivation code: the controlling connection has closed. */
protected static final int REACT_CX_CLOSED = 0;

/** Reactivation code: the controlling connection was garbage collected. */
protected static final int REACT_CX_GC = 1;

/** Reactivation code: the pooled connection requires a refresh. */
protected static final int REACT_CX_REFRESH = 2;

/** Reactivation code: no permission for the user. */
protected static final int REACT_CX_NOPERM = 3;

/** Reactivation code: unacceptable options. */
protected static final int REACT_CX_BADOPT = 4;


// CURRENT IMPLEMENTATION //


protected ConnectionFactoryKernel(ConnectionFactoryManager manager, ConnectionFactoryConfiguration cxfConfig, Logger logger) {
        // The request gets this logger, and a LoggerFactory wrapping that same logger, so kernel
        // logging and factory lookups share one source.
        this(ConnectionFactoryRequest.wrapWithLogger(manager, cxfConfig, logger));
        }

protected ConnectionFactoryKernel(ConnectionFactoryRequest cxfReq) {
        _cxfReq = cxfReq;
        // The static counter is shared by all kernels, so each instance gets a distinct ID,
        // starting at 0.
        _kernelID = assignID();
        }

public synchronized void shutdown() {
        // Returns after a first shutdown or a destroy, so listeners get at most one shutdown event
        // from this method; the monitor is this instance.
        if (isShutdown() || isDestroyed()) return;
        // Shutdown uses event code 0; destroyKernel sends code 1.
        ConnectionFactoryEvent event = new ConnectionFactoryEvent(0);
        shutdownKernel(event);
        }

public final Logger getLogger() {
        ConnectionFactoryManager manager = getManager();
        ConnectionFactoryConfiguration cxfConfig = getConfig();
        // The manager caches the name per configuration object, so repeated calls return the same
        // name while that configuration stays reachable.
        String loggerName = manager.getFactoryLoggerName(cxfConfig);
        LoggerFactory loggerFactory = getLoggerFactory();
        Logger logger = loggerFactory.getLogger(loggerName);
        return logger;
        }


// EXTENDABLE METHODS //


protected ConnectionFactoryRequest getRequest() {
        return _cxfReq;
        }

protected ConnectionFactoryManager getManager() {
        ConnectionFactoryManager manager = _cxfReq.getManager();
        return manager;
        }

protected ConnectionFactoryConfiguration getConfig() {
        ConnectionFactoryConfiguration cxfConfig = _cxfReq.getOriginalConfiguration();
        return cxfConfig;
        }

protected LoggerFactory getLoggerFactory() {
        LoggerFactory loggerFactory = _cxfReq.getLoggerFactory();
        return loggerFactory;
        }

protected Logger getKernelLogger() {
        Logger logger = _cxfReq.getLogger();
        return logger;
        }

protected void addConnectionFactoryEventListener(ConnectionFactoryEventListener listener) {
        // The set is guarded by its own monitor, not by this, so listener changes do not wait on
        // synchronized shutdown or ID assignment; adding a listener twice keeps one entry.
        synchronized (_listenerSet) {
                _listenerSet.add(listener);
                }
        }

protected void removeConnectionFactoryEventListener(ConnectionFactoryEventListener listener) {
        synchronized (_listenerSet) {
                _listenerSet.remove(listener);
                }
        }

protected void broadcastEvent(final ConnectionFactoryEvent event) {
        final Set listenerSetCopyF;
        synchronized (_listenerSet) {
                int listenerSetL = _listenerSet.size();
                // With no listeners nothing is copied and no work is submitted.
                if (listenerSetL == 0) return;
                // The snapshot is taken under the lock so listeners run outside it, and an add or
                // remove during delivery does not change who gets this event.
                Set listenerSetCopy = new HashSet(listenerSetL);
                listenerSetCopy.addAll(_listenerSet);
                listenerSetCopyF = listenerSetCopy;
                }
        if (listenerSetCopyF.isEmpty()) return;
        WorkInterface r = new WorkInterface() {
                public void run() {
                        Iterator listenerItr = listenerSetCopyF.iterator();
                        while (listenerItr.hasNext()) {
                                final ConnectionFactoryEventListener listener =
                                        (ConnectionFactoryEventListener) listenerItr.next();
                                invokeListener(listener, event);
                                }
                        }
                public void release() {}
                };
        ConnectionFactoryManager manager = getManager();
        ConnectionResources cxResources = manager.getConnectionResources();
        ThreadPool pool = cxResources.getThreadPool();
        try {
                // If the pool rejects the work with WorkException, the listeners run on the
                // calling thread, so the event is still delivered, though synchronously.
                pool.executeStandard(r);
                }
        catch (WorkException we) {
                r.run();
                }
        }

private void invokeListener(ConnectionFactoryEventListener listener, ConnectionFactoryEvent event) {
        // Catching Throwable keeps one failing listener from stopping delivery to the rest of the
        // snapshot; the failure is logged only when WARNING is enabled.
        try {
                listener.handleConnectionFactoryEvent(event);
                }
        catch (Throwable t) {
                if (_cxfReq.isLoggableWARNING()) {
                        String msg = "ConnectionFactoryEventListener threw exception handling event";
                        _cxfReq.logWARNING(msg, t);
                        }
                }
        }

protected void shutdownKernel(ConnectionFactoryEvent event) {
        // The flag is set before the broadcast, so listeners that query the kernel see it as shut
        // down. Removing the kernel from the manager makes the next getFactory for the same
        // configuration build a new kernel.
        _shutdown = true;
        ConnectionFactoryManager cxfManager = getManager();
        cxfManager.removeKernel(this);
        broadcastEvent(event);
        }

public void destroyKernel() {
        _destroyed = true;
        // The manager entry is removed only if shutdownKernel has not already done it.
        if (!_shutdown) {
                ConnectionFactoryManager cxfManager = getManager();
                cxfManager.removeKernel(this);
                }
        ConnectionFactoryEvent event = new ConnectionFactoryEvent(1);
        broadcastEvent(event);
        // Clearing after the broadcast is safe for delivery, since the work runs on the snapshot
        // taken before the clear.
        synchronized (_listenerSet) {
                _listenerSet.clear();
                }
        ConnectionFactoryConfiguration cxfConfig = getConfig();
        // The configuration is told last, after listeners are dropped and the manager entry is
        // gone.
        cxfConfig.kernelDestroyed(this);
        }

protected boolean isShutdown() {
        return _shutdown;
        }

protected boolean isDestroyed() {
        return _destroyed;
        }

protected Logger getMonitor() {
        return _monitor;
        }

protected void setMonitor(Logger monitor) {
        _monitor = monitor;
        }

/**
 * Hook for subclasses that cache per-user data.
 */
protected void removeUserFromCache(Credential user) {
// no-op by default
        }

/**
 * Both allow hooks return false by default, so getConnection rejects security-package and
 * trusted-peer credentials until a subclass enables them.
 */
protected boolean isSecurityPackageAllowed() {
        return false;
        }

protected boolean isTrustedPeerAllowed() {
        return false;
        }

/**
 * Default authentication service name for subclasses and shells.
 */
protected String getAuthService() {
        return "Host";
        }


// METHOD PROXIES //


protected long getKernelID() {
        return _kernelID;
        }

protected synchronized long assignRequestID() {
        // Post-increment: the first call returns 0, the next 1; the instance monitor keeps
        // concurrent callers from getting the same ID.
        long requestID = _requestIDCounter++;
        return requestID;
        }

protected synchronized long assignConnectionID() {
        long connectionID = _connectionIDCounter++;
        return connectionID;
        }

protected final ConnectionInterface getConnection(ConnectionRequest cxReq)
        throws ConnectionFactoryException {
        Credential cred = cxReq.getCredential();
        // Only these two credential types are checked; any other credential goes straight on to
        // the connection request.
        if (cred instanceof SecurityPackageCredential) {
                if (!isSecurityPackageAllowed()) {
                        String msgIndex = "cxf.500.ex.txt";
                        String msg = RB.getStringResource(msgIndex);
                        throw new LoginException(msg);
                        }
                }
        else if (cred instanceof TrustedPeerCredential) {
                if (!isTrustedPeerAllowed()) {
                        String msgIndex = "cxf.501.ex.txt";
                        String msg = RB.getStringResource(msgIndex);
                        throw new LoginException(msg);
                        }
                }
        LoggerFactory loggerFactory = getLoggerFactory();
        Logger logger = getKernelLogger();
        // Sets the kernel's logger factory and logger on the request before anything is logged
        // through it.
        cxReq.setLoggerFactoryDefault(loggerFactory);
        cxReq.setLoggerDefault(logger);
        if (cxReq.isLoggableFINE()) {
                String msg = "connection request: " + cxReq.toString();
                cxReq.logFINE(msg);
                }
        Logger traceLogger = cxReq.getTraceLogger();
        if (LoggerFactory.isLoggable(traceLogger, Level.FINEST)) {
                String tmsg = "traceback for connection request";
                // The Throwable is created and never thrown; it records the caller's stack for the
                // FINEST trace.
                Throwable tb = new Throwable("This traceback is for information only. It is not an error.");
                cxReq.log(traceLogger, Level.FINEST, tmsg, tb);
                }
        // getConnection is final, so subclasses change behavior through doGetConnection and keep
        // the credential checks and logging.
        ConnectionInterface cx = doGetConnection(cxReq);
        // The success message needs the connection ID from the envelope, so it is logged only for
        // ConnectionImpl results.
        if (cxReq.isLoggableFINE() && (cx instanceof ConnectionImpl)) {
                ConnectionEnvelope cxEnv = ((ConnectionImpl) cx).getHandle();
                String connectionID = cxEnv.getConnectionID();
                String msg = "connection request OK: " + connectionID;
                cxReq.logFINE(msg);
                }
        return cx;
        }

protected ConnectionInterface doGetConnection(ConnectionRequest cxReq)
        throws ConnectionFactoryException {
        Credential cred = cxReq.getCredential();
        long waitMilliseconds = cxReq.getWaitMilliseconds();
        Logger cxLogger = cxReq.getLogger();
        // Passes the credential, wait time and per-request logger to the overridable
        // three-argument form.
        ConnectionInterface cx = getConnection(cred, waitMilliseconds, cxLogger);
        return cx;
        }

protected ConnectionInterface getConnection(Credential userLogin, long waitMilliseconds, Logger cxLogger)
        throws ConnectionFactoryException {
        // The base form throws a ConnectionFactoryException wrapping CORBA NO_IMPLEMENT, so a
        // usable subclass overrides this or doGetConnection.
        NO_IMPLEMENT no_implement = new NO_IMPLEMENT();
        throw new ConnectionFactoryException(no_implement);
        }


/** Obtain the administration interface. */
protected abstract ConnectionFactoryAdminInterface getAdminInterface(Credential adminLogin)
        throws ConnectionFactoryException;

/** Get domain names. */
protected abstract java.util.List getDomains();

/** Reactivate a pooled connection. */
protected abstract void reactivateConnection(ConnectionEnvelope cxEnv, int reason, int option);


// CURRENT IMPLEMENTATION PRIVATE SECTION //


private static synchronized long assignID() {
        // static synchronized locks the class, so two kernels built at once still get different
        // IDs.
        long id = _kernelIDCounter++;
        return id;
        }


// KERNEL NON-CONFIGURATION PRIVATE DATA MEMBERS //


private static long _kernelIDCounter;

/**
 * Set once in the constructor from the static counter.
 */
private long _kernelID;
private long _requestIDCounter;
private long _connectionIDCounter;

/**
 * Source of the manager, configuration, logger and logger factory used by the getters above.
 */
private ConnectionFactoryRequest _cxfReq;
/**
 * Holds listeners for broadcastEvent and is emptied by destroyKernel; every access synchronizes on
 * the set itself.
 */
private Set _listenerSet = new HashSet();
/**
 * Written by shutdownKernel and destroyKernel and read by shutdown to skip repeat calls.
 */
private boolean _shutdown;
private boolean _destroyed;
private Logger _monitor;


}
