package com.ralnoro.services.connection;

import com.ralnoro.iom.orb.SelectionHub;
import com.ralnoro.iom.orb.ThreadPool;
import com.ralnoro.iom.orb.ThreadPoolFactoryInterface;

import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * <code>ConnectionFactoryManager</code> generates connection factory objects
 * which implement the <code>ConnectionFactoryInterface</code> interface.
 * <p>
 * A default instance is available as <code>defaultManager</code>.
 * <p>
 * <code>ConnectionFactoryManager.getFactory(cxfConfig)</code>
 * returns a connection factory object
 * which implements <code>ConnectionFactoryInterface</code> according to the
 * configuration, using additional <code>ConnectionResources</code>
 * that can be assigned with <code>setConnectionResources()</code>.
 *
 */
public class ConnectionFactoryManager
        extends LoggerFactory {


// CURRENT IMPLEMENTATION //


/** Create a manager for connection factories. */
public ConnectionFactoryManager() {
        // Manager IDs come from a static counter starting at 0. Request logs use them as the 'm'
        // part of the message prefix.
        _id = assignID();
        }

/** Create an arbitrary unique name for a logger of a specific connection factory. */
public final String getFactoryLoggerName(ConnectionFactoryConfiguration cxfConfig) {
        // The lock is on _kernelMap, not the manager, so naming and kernel lookup share one
        // monitor. _loggerMap is a WeakHashMap, so it must not be touched unlocked.
        synchronized (_kernelMap) {
// get the preassigned logger name
                String loggerName = (String) _loggerMap.get(cxfConfig);
                if (loggerName != null) return loggerName;
                int parentLoggerNameL = _parentLoggerName.length();
                // The extra 25 characters cover ".f", two signed int hash codes and a "-".
                int bufL = parentLoggerNameL + 25; // extra length for manager and configuration hash codes
                StringBuffer loggerNameBuffer = new StringBuffer(bufL);
                loggerNameBuffer.append(_parentLoggerName).append(".f");
                int mhc = hashCode();
                // A negative hash code is written as a leading 0 followed by its magnitude. For
                // example, -42 becomes "042" and cannot clash with 42. Integer.MIN_VALUE stays
                // negative after negation.
                if (mhc < 0) {
                        loggerNameBuffer.append(0);
                        mhc = -mhc;
                        }
                loggerNameBuffer.append(mhc).append("-");
                int hc = cxfConfig.hashCode();
                if (hc < 0) {
                        loggerNameBuffer.append(0);
                        hc = -hc;
                        }
// increment the suffix until the name is unused
                while (true) {
                        String suffix = Integer.toString(hc);
                        loggerNameBuffer.append(suffix);
                        loggerName = loggerNameBuffer.toString();
                        // containsValue scans every entry, so assigning names costs time linear in
                        // the number of live configurations.
                        if (!_loggerMap.containsValue(loggerName)) {
                                _loggerMap.put(cxfConfig, loggerName);
                                return loggerName;
                                }
                        hc = hc + 1;
                        int suffixL = suffix.length();
                        int loggerNameL = loggerName.length();
                        int resetL = loggerNameL - suffixL;
                        loggerNameBuffer.setLength(resetL);
                        }
                }
        }

/** Obtain an interface to a connection factory. */
public final ConnectionFactoryInterface getFactory(ConnectionFactoryConfiguration cxfConfig)
        throws ConnectionFactoryException {
        // The shell is always new, but activateShell reuses any kernel already mapped to an equal
        // configuration, so many shells can share one kernel.
        ConnectionFactory shell = createShell(cxfConfig);
        LoggerFactory loggerFactory = getLoggerFactory(cxfConfig, shell);
        activateShell(shell, cxfConfig, loggerFactory);
        shellActivated(cxfConfig, shell, loggerFactory);
        return shell;
        }

public final synchronized void setConnectionResources(ConnectionResources cxResources) {
        // Supplied resources are wrapped so that a null hub or pool from the caller falls back to
        // the shared default. Passing null restores the default on next use.
        _cxResources = (cxResources != null) ? new ConnectionResourcesWrapper(cxResources) : null;
        }

/**
 * The default resources are created lazily and shared by all managers that have none assigned.
 */
public final synchronized ConnectionResources getConnectionResources() {
        if (_cxResources == null) {
                _cxResources = getConnectionResourcesDefault();
                }
        return _cxResources;
        }


// BASIC INTERFACE //


/** Get the factory logger name from the default manager. */
public static String getConnectionFactoryLoggerName(ConnectionFactoryConfiguration cxfConfig) {
        return defaultManager.getFactoryLoggerName(cxfConfig);
        }

public static ConnectionFactoryInterface
        getConnectionFactory(ConnectionFactoryConfiguration cxfConfig)
        throws ConnectionFactoryException {
        return defaultManager.getFactory(cxfConfig);
        }


// EXTENDABLE METHODS //


/** Activate a shell that implements an interface (to a connection factory). */
protected final void activateShell(ConnectionFactoryShell shell,
        ConnectionFactoryConfiguration cxfConfig, LoggerFactory loggerFactory)
        throws ConnectionFactoryException {
        ConnectionFactoryKernel kernel = null;
        // Kernel lookup and creation happen under the map lock, so two callers with equal
        // configurations cannot both build a kernel. The kernel is created while the lock is held.
        synchronized (_kernelMap) {
                kernel = (ConnectionFactoryKernel) _kernelMap.get(cxfConfig);
                if (kernel == null) {
                        ConnectionFactoryRequest cxfReq =
                                ConnectionFactoryRequest.wrapWithFactory(this, cxfConfig, loggerFactory);
                        if (cxfReq.isLoggableFINE()) {
                                String msg = "connection factory get: " + cxfReq.toString();
                                cxfReq.logFINE(msg);
                                }
                        kernel = cxfConfig.getKernel(cxfReq);
                        if (cxfReq.isLoggableFINE()) {
                                long kernelID = kernel.getKernelID();
                                // The kernel ID is logged in hex with an 'f' prefix, so kernel 26
                                // shows as "f1a".
                                String kid = 'f' + Long.toHexString(kernelID);
                                String msg = "connection factory get OK: " + kid;
                                cxfReq.logFINE(msg);
                                }
                        _kernelMap.put(cxfConfig, kernel);
                        }
                }
        // The shell is attached outside the lock. The kernel it receives may already be shut down
        // and out of the map if that happened in between.
        shell.setKernel(kernel);
        }

/** Remove a kernel from the manager and further addressability. */
protected final void removeKernel(ConnectionFactoryKernel kernel) {
        // The key is the kernel's own configuration, so after removal the next getFactory with
        // that configuration builds a new kernel.
        synchronized (_kernelMap) {
                ConnectionFactoryConfiguration cxfConfig = kernel.getConfig();
                _kernelMap.remove(cxfConfig);
                }
        }

/** Create a shell that implements an interface (to a connection factory). */
protected ConnectionFactory createShell(ConnectionFactoryConfiguration cxfConfig) {
        ConnectionFactory shell = new ConnectionFactory();
        return shell;
        }

/** Get a <code>LoggerFactory</code> for the new shell. */
protected LoggerFactory getLoggerFactory(ConnectionFactoryConfiguration cxfConfig, ConnectionFactory shell) {
        // By default the manager itself, a LoggerFactory, serves every shell.
        return this;
        }

/** Do something with the shell and the factory when the factory is activated. */
protected void shellActivated(ConnectionFactoryConfiguration cxfConfig, ConnectionFactory shell, LoggerFactory loggerFactory) {
// no extra activation steps
        }

/** Get the manager ID. Used with <code>ConnectionFactoryRequest</code>. */
protected long getManagerID() {
        return _id;
        }

/** Assign a request ID. Used with <code>ConnectionFactoryRequest</code>. */
protected synchronized long assignRequestID() {
        long requestID = _requestIDCounter++;
        return requestID;
        }


// CURRENT IMPLEMENTATION PRIVATE SECTION //


private static ConnectionResources _cxResourcesDefault;
/**
 * Synchronized on the class, so only one default thread pool and selection hub is ever made.
 */
private static synchronized ConnectionResources getConnectionResourcesDefault() {
        if (_cxResourcesDefault==null) {
                _cxResourcesDefault = new ConnectionResourcesDefault();
                }
        return _cxResourcesDefault;
        }


// MANAGER PROXIES //


private static long _idCounter;
private static synchronized long assignID() {
        long id = _idCounter++;
        return id;
        }


// PRIVATE NESTED TYPES //


private static class ConnectionResourcesDefault
        implements ConnectionResources, ThreadPoolFactoryInterface {

        private ConnectionResourcesDefault() {
                // The hub gets this object under THREAD_POOL_FACTORY_KEY, so it builds its threads
                // through these default resources.
                _threadPool = new ThreadPool(SelectionHub.THREAD_NAME_BASE);
                Map hubMap = new HashMap(1);
                hubMap.put(SelectionHub.THREAD_POOL_FACTORY_KEY, this);
                _selectionHub = new SelectionHub(hubMap);
                }

        public SelectionHub getSelectionHub() {
                return _selectionHub;
                }

        public ThreadPool getThreadPool() {
                return _threadPool;
                }

        private static final long serialVersionUID = 2851933961333353424L;

        private ThreadPool _threadPool;
        private SelectionHub _selectionHub;

        } // ConnectionResourcesDefault


        /**
         * The delegate is asked on each call and is not cached, so it may supply a hub or pool
         * later than at wrap time.
         */
        private static class  ConnectionResourcesWrapper implements ConnectionResources {
                private static final long serialVersionUID = 6281956752774787027L;
                private ConnectionResources _delegate;
                private ConnectionResourcesWrapper(ConnectionResources delegate) {
                        _delegate=delegate;
                }

                public SelectionHub getSelectionHub() {
                        SelectionHub hub = _delegate.getSelectionHub();
                        if (hub == null) {
// fall back to the default resources
                                ConnectionResources def = ConnectionFactoryManager.getConnectionResourcesDefault();
                                hub = def.getSelectionHub();
                        }
                        return hub;
                }

                public ThreadPool getThreadPool() {
                        ThreadPool threadPool = _delegate.getThreadPool();
                        if (threadPool == null) {
// fall back to the default resources
                                ConnectionResources def = ConnectionFactoryManager.getConnectionResourcesDefault();
                                threadPool = def.getThreadPool();
                        }
                        return threadPool;
                }
        }


// CURRENT IMPLEMENTATION PRIVATE DATA //


private long _id;
private long _requestIDCounter; // manager generates request IDs

private Map _kernelMap = new HashMap();
/**
 * Weak keys let logger names be dropped once a configuration is no longer referenced, so a new
 * equal configuration may get a different name.
 */
private Map _loggerMap = new WeakHashMap();

private ConnectionResources _cxResources;


// STATIC PRIVATE DATA //


public static ConnectionFactoryManager defaultManager = new ConnectionFactoryManager();
/**
 * Logger names are rooted at this package name, so they fall under the package's logger hierarchy.
 */
private static final String _parentLoggerName;
static {
        Class cxfManagerClass = ConnectionFactoryManager.class;
        Package cxfPackage = cxfManagerClass.getPackage();
        String cxfPackageName = cxfPackage.getName();
        _parentLoggerName = cxfPackageName;
        }

}
