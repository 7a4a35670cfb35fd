/*
 * Keeps a process-wide registry of connection-factory pools keyed by WorkspacePoolCookie and hands
 * out workspace connectors from them. startPool registers each new pool in poolTable, which holds
 * it strongly, and in weakPoolTable, whose weak keys let an entry outlive its poolTable entry only
 * while its cookie is reachable. matchPool and getConnectorByUUID scan poolTable under its lock,
 * while lookupPool reads weakPoolTable. getConnector narrows a factory connection to IWorkspace
 * and records the connector by weak reference. shutdown drops a pool from poolTable, destroy from
 * both tables.
 */
package com.ralnoro.iom;

import com.ralnoro.iom.SAS.IWorkspace;
import com.ralnoro.iom.SAS.IWorkspaceHelper;
import com.ralnoro.net.util.WriterHandler;
import com.ralnoro.services.connection.ConnectionFactoryAdminInterface;
import com.ralnoro.services.connection.ConnectionFactoryConfiguration;
import com.ralnoro.services.connection.ConnectionFactoryException;
import com.ralnoro.services.connection.ConnectionFactoryInterface;
import com.ralnoro.services.connection.ConnectionFactoryManager;
import com.ralnoro.services.connection.ConnectionInterface;
import com.ralnoro.services.connection.jndi.JNDIConnectionFactoryConfiguration;

import java.io.PrintWriter;
import java.lang.ref.WeakReference;
import java.security.AccessController;
import java.security.PrivilegedAction;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Collections;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.naming.Context;
import javax.naming.NamingException;
import javax.naming.directory.DirContext;

import org.omg.CORBA.SystemException;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class WorkspacePool {

    // Its monitor also serializes startPool, the two scans, shutdown and destroy; its strong
    // cookie keys keep the matching weakPoolTable entries alive.
    private static Map poolTable = new HashMap();
    // The synchronized wrapper lets lookupPool read without the poolTable lock; after shutdown an
    // entry survives only while something else still holds its cookie.
    private static Map weakPoolTable = Collections.synchronizedMap(new WeakHashMap());
    // Guarded by its own monitor; its cookie keys are strong, so a stashed context also keeps the
    // weakPoolTable entry for that cookie alive.
    private static Map contextTable = new HashMap();

    // strong reference to this instance is in poolTable and contextTable
    WeakReference cookieRef = null;
    // strong reference to this instance is in poolTable
    ConnectionFactoryConfiguration cxfConfig = null;
    // strong reference to this instance is in poolTable
    ConnectionFactoryInterface cxf = null;
    // strong references to each instance are never in connectorRefSet
    Set connectorRefSet = new HashSet();
    // lazily loaded ORB implementation class
    static Class orbImplClass;

    // The cookie is held weakly so that the pool, stored as a weakPoolTable value, never keeps its
    // own key alive.
    private WorkspacePool(WorkspacePoolCookie cookie, ConnectionFactoryConfiguration cxfConfig, ConnectionFactoryInterface cxf) {
        this.cookieRef = new WeakReference(cookie);
        this.cxfConfig = cxfConfig;
        this.cxf = cxf;
    }

    protected WorkspacePoolCookie getCookie() {
        return (WorkspacePoolCookie) this.cookieRef.get();
    }

    protected ConnectionFactoryConfiguration getConfig() {
        return this.cxfConfig;
    }

    protected Set getConnectorRefSet() {
        return this.connectorRefSet;
    }

    // All of it runs under the poolTable lock, so the lazy ORB class load, the cookie's serial
    // counter and the table writes never race another startPool. A failed factory lookup throws
    // before anything is registered; a missing ORB class escapes as NoClassDefFoundError.
    protected static WorkspacePoolCookie startPool(ConnectionFactoryConfiguration cxfConfig, PrintWriter logWriter) throws WorkspaceFactoryException {
        WorkspacePoolCookie cookie = null;
        synchronized (poolTable) {
            ConnectionFactoryManager cxfManager = new ConnectionFactoryManager();
            // get the ORB implementation class
            Class implClass = (orbImplClass == null)
                ? (orbImplClass = classForName("com.ralnoro.iom.orb.brg.ORBImpl"))
                : orbImplClass;
            // set logger namespace to ORB package
            String loggerName = implClass.getPackage().getName();
            // Level 0 selects INFO on a new handler; with a null logWriter the logger is left as
            // is.
            configLogger(loggerName, logWriter, 0);

            // Two starts with equal configurations still get unequal cookies, because each cookie
            // takes a new serial number, so each start registers a separate pool.
            int hc = cxfConfig.hashCode();
            cookie = new WorkspacePoolCookie(hc);

            ConnectionFactoryInterface cxf = null;
            try {
                cxf = cxfManager.getFactory(cxfConfig);
            } catch (ConnectionFactoryException cfe) {
                throw new WorkspaceFactoryException(cfe);
            }

            WorkspacePool pool = new WorkspacePool(cookie, cxfConfig, cxf);
            poolTable.put(cookie, pool);
            weakPoolTable.put(cookie, pool);
        }
        return cookie;
    }

    // Returns the cookie of the first JNDI-configured pool, in HashMap iteration order, whose
    // environment, base DN and logical name match, or null if none does. For a user-authenticated
    // pool the credentials are proved by opening and closing a connection; a refused login moves
    // on to the next pool instead of ending the search.
    protected static WorkspacePoolCookie matchPool(String userDN, String userPassword, Hashtable repositoryProperties, String baseDN, String logicalName) {
        synchronized (poolTable) {
            Set poolSet = poolTable.entrySet();
            Iterator poolItor = poolSet.iterator();
            while (poolItor.hasNext()) {
                Map.Entry poolEntry = (Map.Entry) poolItor.next();
                WorkspacePool pool = (WorkspacePool) poolEntry.getValue();
                ConnectionFactoryConfiguration thatConfig = pool.getConfig();

                if (thatConfig instanceof JNDIConnectionFactoryConfiguration) {
                    JNDIConnectionFactoryConfiguration jndiConfig = (JNDIConnectionFactoryConfiguration) thatConfig;
                    if (matchConfigs(jndiConfig, repositoryProperties, baseDN, logicalName)) {
                        if (jndiConfig.isUserAuth()) {
                            try {
                                WorkspaceConnector connector = pool.getConnector(userDN, userPassword, 0);
                                connector.close();
                            } catch (WorkspaceFactoryException wfe) {
                                // fail
                                continue;
                            }
                        }
                        // pass
                        WorkspacePoolCookie cookie = pool.getCookie();
                        return cookie;
                    }
                }
            }
            // fail
            return null;
        }
    }

    // Because only weakPoolTable is read, a pool that was shut down is still returned while its
    // cookie is reachable; after destroy the result is null.
    protected static WorkspacePool lookupPool(WorkspacePoolCookie cookie) throws WorkspaceFactoryException {
        return (WorkspacePool) weakPoolTable.get(cookie);
    }

    // Returns an existing live connector whose workspace UniqueIdentifier equals uuid, which must
    // be non-null; collected references are skipped. A user-authenticated JNDI pool must first
    // accept the credentials in a trial connection, and a refusal ends the whole search with null.
    // Locks poolTable, then connectorRefSet, the same order matchPool reaches through
    // getConnector.
    protected static WorkspaceConnector getConnectorByUUID(String userDN, String userPassword, String uuid) throws WorkspaceFactoryException {
        synchronized (poolTable) {
            Set poolSet = poolTable.entrySet();
            Iterator poolItor = poolSet.iterator();
            while (poolItor.hasNext()) {
                Map.Entry poolEntry = (Map.Entry) poolItor.next();
                WorkspacePool pool = (WorkspacePool) poolEntry.getValue();
                Set connectorRefSet = pool.getConnectorRefSet();
                synchronized (connectorRefSet) {
                    Iterator connectorRefItor = connectorRefSet.iterator();
                    while (connectorRefItor.hasNext()) {
                        WeakReference connectorRef = (WeakReference) connectorRefItor.next();
                        Object obj = connectorRef.get();
                        if (obj != null) {
                            WorkspaceConnector connector = (WorkspaceConnector) obj;
                            IWorkspace iWorkspace = connector.getWorkspace();
                            String uniqueId = iWorkspace.UniqueIdentifier();
                            if (uuid.equals(uniqueId)) {
                                ConnectionFactoryConfiguration cxfConfig = pool.getConfig();
                                if (cxfConfig instanceof JNDIConnectionFactoryConfiguration) {

                                    if (((JNDIConnectionFactoryConfiguration) cxfConfig).isUserAuth()) {
                                        try {
                                            // The trial connection adds to the set being iterated,
                                            // but both outcomes return at once, so this iterator
                                            // never advances after the change.
                                            WorkspaceConnector wc = pool.getConnector(userDN, userPassword, 0);
                                            wc.close();
                                        } catch (WorkspaceFactoryException wfe) {
                                            return null;
                                        }
                                    }
                                }
                                return connector;
                            }
                        }
                    }
                }
            }
            return null;
        }
    }

    // Connection failures from the factory and CORBA narrowing failures both surface as
    // WorkspaceFactoryException; the connector is created and recorded only after narrowing
    // succeeds.
    protected WorkspaceConnector getConnector(
            String userDN, String password, long waitMilliseconds)
            throws WorkspaceFactoryException {
        ConnectionInterface connection = null;
        IWorkspace iWorkspace = null;
        try {
            connection = this.cxf.getConnection(userDN, password, waitMilliseconds);
        } catch (ConnectionFactoryException cfe) {
            throw new WorkspaceFactoryException(cfe);
        }
        try {
            org.omg.CORBA.Object obj = connection.getObject();
            iWorkspace = IWorkspaceHelper.narrow(obj);
        } catch (SystemException se) {
            throw new WorkspaceFactoryException(se);
        }
        WorkspaceConnector connector = new WorkspaceConnector(this, connection, iWorkspace);
        synchronized (this.connectorRefSet) {
            // Only a weak reference is stored, so this set never keeps a connector alive; cleared
            // references remain in the set and the scans skip them.
            this.connectorRefSet.add(new WeakReference(connector));
        }
        return connector;
    }

    protected static void stashContext(WorkspacePoolCookie cookie, DirContext ctx) {
        synchronized (contextTable) {
            contextTable.put(cookie, ctx);
        }
    }

    protected static DirContext removeContext(WorkspacePoolCookie cookie) {
        DirContext context;
        synchronized (contextTable) {
            context = (DirContext) contextTable.remove(cookie);
        }
        return context;
    }

    // Matches by identity and removes only the first match; an unknown or already-collected
    // connector leaves the set unchanged.
    protected void removeConnector(WorkspaceConnector connector) {
        synchronized (this.connectorRefSet) {
            Iterator connectorRefItor = this.connectorRefSet.iterator();
            while (connectorRefItor.hasNext()) {
                WeakReference connectorRef = (WeakReference) connectorRefItor.next();
                Object obj = connectorRef.get();
                if (obj == connector) {
                    connectorRefItor.remove();
                    return;
                }
            }
        }
    }

    // If the admin login or the shutdown throws, both tables stay unchanged. On success the pool
    // leaves poolTable, so the scans no longer see it, but lookupPool still finds it while its
    // cookie is reachable.
    protected void shutdown(String adminDN, String adminPassword)
            throws WorkspaceFactoryException {
        synchronized (poolTable) {
            try {
                ConnectionFactoryAdminInterface cxfAdmin = this.cxf.getAdminInterface(adminDN, adminPassword);
                cxfAdmin.shutdown();
            } catch (ConnectionFactoryException cfe) {
                throw new WorkspaceFactoryException(cfe);
            }

            // remove strong ref in poolTable only (weakPoolTable uses weak keys)
            WorkspacePoolCookie cookie = getCookie();
            poolTable.remove(cookie);
        }
    }

    // Unlike shutdown, the pool also leaves weakPoolTable, so lookupPool returns null for its
    // cookie afterwards; contextTable is not changed.
    protected void destroy(String adminDN, String adminPassword)
            throws WorkspaceFactoryException {
        synchronized (poolTable) {
            try {
                ConnectionFactoryAdminInterface cxfAdmin = this.cxf.getAdminInterface(adminDN, adminPassword);
                cxfAdmin.destroy();
            } catch (ConnectionFactoryException cfe) {
                throw new WorkspaceFactoryException(cfe);
            }

            // remove the pool from both pool tables
            WorkspacePoolCookie cookie = getCookie();
            poolTable.remove(cookie);
            weakPoolTable.remove(cookie);
        }
    }

    /**
     * Configures the appropriate logger for the specified logger namespace by adding 
     * the handler using the specified log output writer. If a logger for the specified 
     * namespace does not exist, a new Java logging logger is created.<br>
     * 
     * @param loggerName the logger namespace
     * @param logWriter the log output writer
     * @param debugLevel the logging level
     */
    protected static void configLogger(final String loggerName, final PrintWriter logWriter, int debugLevel) {

        // The logger is shared per name, so every call with a writer adds one more WriterHandler
        // and output goes to each writer added so far.
        final Logger logger = Logger.getLogger(loggerName);

        // Example: debugLevel 7 caps to 3, FINEST; 0 or a negative value reaches the switch
        // default, INFO.
        final int cappedLevel = (debugLevel > 3)
            ? 3
            : debugLevel;
        try {
            // Runs with this class's own permissions; a SecurityException that still occurs skips
            // the remaining steps without any error reaching the caller.
            AccessController.doPrivileged(
                new PrivilegedAction() {
                    public Object run() {
                        if (logWriter != null) {
                            WriterHandler handler = new WriterHandler(logWriter);
                            logger.addHandler(handler);

                            // set logging level to info, fine, finer, and finest (max)
                            Level level = null;
                            switch (cappedLevel) {
                                case 1:
                                    level = Level.FINE;
                                    break;
                                case 2:
                                    level = Level.FINER;
                                    break;
                                case 3:
                                    level = Level.FINEST;
                                    break;
                                default:
                                    level = Level.INFO;
                            }
                            handler.setLevel(level);
                            // raise the logger level only if it does not log this level yet
                            if (!logger.isLoggable(level)) {
                                // Only ever lowers the threshold: a logger already at FINEST stays
                                // there when a later call asks for INFO.
                                logger.setLevel(level);
                            }
                        }
                        return null;
                    }
                });
        } catch (SecurityException se) {
        }
    }

    // A NamingException while reading thatConfig's environment counts as a mismatch. Unless both
    // environments are the same Hashtable, only five standard JNDI properties are compared, null
    // matching null, and other entries are ignored; each value is cast to String.
    private static boolean matchConfigs(JNDIConnectionFactoryConfiguration thatConfig,
            Hashtable env, String baseDN, String logicalName) {

        // ensure that thatConfig has identical JNDI env
        Hashtable thatEnv = null;
        try {
            DirContext thatCtx = thatConfig.getContext();
            thatEnv = thatCtx.getEnvironment();
        } catch (NamingException ne) {
            return false;
        }

        // DirContext env should be same instance, but if not, check all properties
        if (env != thatEnv) {
            if (env == null || thatEnv == null) {
                return false;
            }
            String thisFact = (String) env.get(Context.INITIAL_CONTEXT_FACTORY);
            String thatFact = (String) thatEnv.get(Context.INITIAL_CONTEXT_FACTORY);
            if (thisFact == null ? thatFact != null : !thisFact.equals(thatFact)) {
                return false;
            }
            String thisProv = (String) env.get(Context.PROVIDER_URL);
            String thatProv = (String) thatEnv.get(Context.PROVIDER_URL);
            if (thisProv == null ? thatProv != null : !thisProv.equals(thatProv)) {
                return false;
            }
            String thisDNS = (String) env.get(Context.DNS_URL);
            String thatDNS = (String) thatEnv.get(Context.DNS_URL);
            if (thisDNS == null ? thatDNS != null : !thisDNS.equals(thatDNS)) {
                return false;
            }
            String thisObjFact = (String) env.get(Context.OBJECT_FACTORIES);
            String thatObjFact = (String) thatEnv.get(Context.OBJECT_FACTORIES);
            if (thisObjFact == null ? thatObjFact != null : !thisObjFact.equals(thatObjFact)) {
                return false;
            }
            String thisPre = (String) env.get(Context.URL_PKG_PREFIXES);
            String thatPre = (String) thatEnv.get(Context.URL_PKG_PREFIXES);
            if (thisPre == null ? thatPre != null : !thisPre.equals(thatPre)) {
                return false;
            }
        }

        // ensure that thatConfig has identical baseDN
        String thatBaseDN = thatConfig.getBaseDN();
        // The same reference, both null included, passes; otherwise the normalized forms are
        // compared, so differences that normalizeDN removes do not block a match.
        if (baseDN != thatBaseDN) {
            if (baseDN == null || thatBaseDN == null) {
                return false;
            }
            String normThis = JNDIConnectionFactoryConfiguration.normalizeDN(baseDN);
            String normThat = JNDIConnectionFactoryConfiguration.normalizeDN(thatBaseDN);
            if (!normThis.equals(normThat)) {
                return false;
            }
        }

        // ensure that thatConfig has identical logicalName
        String thatLogicalName = thatConfig.getLogicalName();
        if (logicalName == null ? thatLogicalName != null : !logicalName.equals(thatLogicalName)) {
            return false;
        }
        return true;
    }

    // Rethrows ClassNotFoundException as an unchecked NoClassDefFoundError carrying the original
    // cause, so callers need no throws clause.
    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
        }
    }
}
