/*
 * Hands out server connections for one user session, caching some of them for reuse and tearing
 * them down when queries are cancelled or the session ends. A logical server is resolved through
 * the user's authentication server, and the connection lifetime in the retrieval policy decides
 * the route. Lifetime 0 opens a fresh connection on every call. Lifetime 1 reuses, or creates and
 * stores, a decorated connection in a two-level map keyed by server entity key and then by user
 * unique id. The cancel and close methods walk that map for the session's user, unwrap decorated
 * connections to their component, unregister them from CancelQuerySupport and close them. One
 * instance exists per session context, and it registers itself to be told when that session ends.
 */
package com.ralnoro.iquery.execution;

import com.ralnoro.iom.SASIOMCommon.ISessionControl;
import com.ralnoro.iom.SASIOMCommon.ISessionControlHelper;
import com.ralnoro.iom.SASIOMDefs.GenericError;
import com.ralnoro.iquery.IQueryServicesException;
import com.ralnoro.iquery.dataretrieval.QueryConnectorReturnCodeType;
import com.ralnoro.iquery.dataretrieval.RetrievalPolicy;
import com.ralnoro.iquery.dataservices.IQDataServicesResourceBundle;
import com.ralnoro.iquery.execution2.ExecutionException;
import com.ralnoro.iquery.metadata.business.CancelQuerySupport;
import com.ralnoro.iquery.metadata.business.DataSelection;
import com.ralnoro.iquery.metadata.impl.SessionContextDependentCache;
import com.ralnoro.iquery.metadata.impl.SessionContextDependentCacheException;
import com.ralnoro.iquery.strategies.sas.oma.olap.util.OLAPConnectionInfoUtil;
import com.ralnoro.iquery.util.Logger;
import com.ralnoro.iquery.util.impl.MessageFormatter;
import com.ralnoro.metadata.remote.LogicalServer;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.connection.ConnectionFactoryException;
import com.ralnoro.services.connection.ConnectionInterface;
import com.ralnoro.services.information.ServerInterface;
import com.ralnoro.services.information.metadata.LogicalServerInterface;
import com.ralnoro.services.session.SessionContextInterface;
import com.ralnoro.services.user.UserContextInterface;

import java.io.Serializable;
import java.rmi.RemoteException;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import org.omg.CORBA.SystemException;

/**
 * Most public methods are synchronized on the instance, so the connection map and the temporary
 * table counter of one session are only changed by one thread at a time.
 */
public class ConnectionRecycler implements Serializable, SessionContextDependentCache.SessionContextEndListener {

    /**
     * Passed unchanged as the argument to ISessionControl.Kill when a relational query is
     * cancelled.
     */
    private int _killTimer = 1;

    /**
     * Key under which the recycler of a session is stored in the session cache.
     */
    private static final String SESSION_CACHE_KEY = "com.ralnoro.iquery.execution.ConnectionRecycler";

    private static final long serialVersionUID = 1L;

    /**
     * Shared by every session; getInstance stores and finds one recycler per session context in
     * it.
     */
    private static final SessionContextDependentCache _sessionCache = SessionContextDependentCache.getNewInstance();

    /**
     * Maps server entity key to a UserToDomainMapping, which maps user unique id to the cached
     * connection; only lifetime-1 connections are stored here.
     */
    protected ServerToUserMapping _connectionMap = new ServerToUserMapping();

    /**
     * Prefix for generated temporary table names.
     */
    protected String _temporaryTableName = "A";

    /**
     * Incremented before each use, so the first generated suffix is 1.
     */
    protected int _counter = 0;

    /**
     * Read once in the constructor, so a later change to the log level is not seen by the code
     * paths that test this field.
     */
    private boolean debug = false;

    /**
     * Private, so instances are created only through getInstance.
     */
    private ConnectionRecycler() {
      debug = Logger.isDebugEnabled(this);
    }

    /**
     * Resolves the metadata LogicalServer to a LogicalServerInterface via the user's auth server,
     * then applies the same cancel handling as the other overload.
     */
    public synchronized ConnectionInterface getConnection(DataSelection dataSelection, LogicalServer logicalServer,
            RetrievalPolicy retrievalPolicy) throws RemoteException, ConnectionFactoryException, ServiceException {

        // Resolve the logical server through the user's authentication server, then
        // delegate to the LogicalServerInterface variant.
        UserContextInterface userContext = dataSelection.getSession().getUserContext();
        LogicalServerInterface lsi = getLogicalServerInterfaceUsingAuthServer(logicalServer, userContext);
        return getConnection(dataSelection, lsi, retrievalPolicy);
    }

    /**
     * Registers a temporary cancel listener, gets a connection through getCommonConnection, and
     * then checks whether a cancel arrived while connecting; if one did, it throws instead of
     * returning the connection.
     */
    public synchronized ConnectionInterface getConnection(DataSelection dataSelection,
            LogicalServerInterface logicalServer, RetrievalPolicy retrievalPolicy) throws RemoteException,
            ConnectionFactoryException, ServiceException {

        // The flag is held in a final array so that the inner class below can set it.
        final boolean[] _killedWhileConnecting = { false };

        // Final copy so the anonymous listener can read the data selection.
        final DataSelection listenerDs = dataSelection;

        // Add a listener to indicate if the cancel occurred before the connection was
        // created
        CancelQuerySupport.CancelQueryListener preConnectListener = new CancelQuerySupport.CancelQueryListener() {
            public void cancelQueryPerformed(CancelQuerySupport.CancelQueryEvent event) {
                if (debug) {
                    Logger.debug("cancelQueryPerformed on "
                                    + listenerDs + " " 
                                    + listenerDs.getClass().getName() + "@" + Integer.toHexString(listenerDs.hashCode()) 
                                    + " before connection complete " 
                                    + " by event=" + event, getClass());
                }
                // Only records the cancel; the connecting thread checks this flag after
                // getCommonConnection returns.
                _killedWhileConnecting[0] = true;// indicates cancelled while connecting
            }

            // Lets CancelQuerySupport match this listener to the session of the data selection.
            public SessionContextInterface getSession() {
                return listenerDs.getSession();
            }
        };

        // Registered before connecting, so a cancel issued while the connection is being opened is
        // seen by the listener.
        CancelQuerySupport.registerQueryListener(dataSelection, preConnectListener);
        Locale locale = null;
        // The data locale is fetched only for OLAP servers; for relational servers it stays null
        // and fetchPFSConnection does not use it.
        if (isOLAPServer(logicalServer)) {
            if (dataSelection == null) {
                MessageFormatter msg = IQDataServicesResourceBundle.getMessageFormatter("ConnectionRecycler.getConnection.NoDataSelection.txt");
                IllegalArgumentException e = new IllegalArgumentException(msg.toString());
                e.initCause(new ExecutionException(msg));
                throw e;
            }
            locale = dataSelection.getDataLocale();

        }

        UserContextInterface userContext = dataSelection.getSession().getUserContext();
        if (debug) {
          Logger.debug("Getting connection", getClass());
        }
        // Returns an uncached connection for lifetime 0, or the cached decorated one for lifetime
        // 1.
        ConnectionInterface connection = getCommonConnection(logicalServer, userContext, retrievalPolicy, locale);
       
        if (debug) {
          Logger.debug("Killed while connecting = " + _killedWhileConnecting[0], getClass());
        }
        
        // The listener is only needed while connecting; later cancels are handled through the
        // registered connection.
        CancelQuerySupport.unRegisterQueryListener(dataSelection, preConnectListener);//remove it no matter what
        
        // if a user cancelled while connecting, report it as a connection failure
        if (_killedWhileConnecting[0]) {
          if (debug) {
            Logger.debug("Cancel before getConnection() completed, detected by "
                + this.getClass().getName() + "@" + Integer.toHexString(this.hashCode()), getClass());
          }
          // an uncached connection is not handed out, so it is closed here
          if (!(connection instanceof UserSessionConnectionDecorator)) {
            // A decorated connection stays cached in the map for reuse, so only a plain per-call
            // connection is closed before the cancel is reported.
            close(connection);
          }
          String msg = IQDataServicesResourceBundle.getStringResource("ConnectionRecycler.getConnection.QueryCancelledWhileConnectingToServer.txt");
          // The ExecutionException carries the cancelled-query return code and is attached as the
          // cause, so callers can tell a cancel apart from a real connection failure.
          ExecutionException e = new ExecutionException(msg, CancelQuerySupport.RC_CANCELLEDQUERY);
          ConnectionFactoryException cfe = new ConnectionFactoryException(msg);
          cfe.initCause(e);
          throw cfe;
        }

        // Debug-only classification: a decorator is unwrapped to report whether its component is
        // OLAP, otherwise the connection itself is tested.
        if (debug) {
          Logger.debug("Got connection = " + connection, getClass());
          String type = "Relational";
          if (connection instanceof UserSessionConnectionDecorator) {
            ConnectionInterface decoratedConn = ((UserSessionConnectionDecorator)connection).getComponent(); 
            Logger.debug("   wrapping connection = " + decoratedConn, getClass());
            if (decoratedConn instanceof OLAPConnectionResource) {
              type = "OLAP (decorated)";
            }
          } else {
            if (connection instanceof OLAPConnectionResource) {
              type = "OLAP";
            }
          }
          Logger.debug("Connection is of type: " + type, getClass());
        }
        return connection;
    }

    /**
     * Tells whether the server is OLAP by comparing its class identifier with one fixed identifier
     * string.
     */
    private boolean isOLAPServer(LogicalServerInterface logicalServer) throws ServiceException, RemoteException {
        String olapServerId = "f3f46472-1e31-11d5-87c2-00c04f38f9f6";
        // The comparison is case-sensitive, so the class identifier must be returned in lower case
        // to match.
        boolean isOLAPServer = (logicalServer.getClassIdentifier().equals(olapServerId.toLowerCase()));

        return isOLAPServer;
    }

    /**
     * For closing ALL servers (cancelling ALL running threads) used when cancelling queries.
     */
    public QueryConnectorReturnCodeType closeThread(SessionContextInterface sessionContext)
            throws IllegalStateException, RemoteException {
        // Works on a copy of the map's values so that the later closes do not iterate the live
        // map.
        Collection serverToUserCol = new LinkedHashSet(_connectionMap.values());

        Set connections = new LinkedHashSet();
        Iterator iter = serverToUserCol.iterator();
        while (iter.hasNext()) {
            UserToDomainMapping userMapping = (UserToDomainMapping) iter.next();
            // Each user mapping is checked against the same session user; only that user's
            // connections are collected.
            UserContextInterface userContext = sessionContext.getUserContext();
            if (userMapping.containsKey(userContext)) {
                ConnectionInterface connection = userMapping.getConnection(userContext);
                // Decorated connections are unwrapped, so the set holds the real connections that
                // the OLAP check and the cancel act on.
                if (connection instanceof UserSessionConnectionDecorator) {
                    ConnectionInterface pfsConnection = ((UserSessionConnectionDecorator) connection).getComponent();
                    connections.add(pfsConnection);
                } else {
                    connections.add(connection);
                }
            }
        }

        // if any relational connection exists, the session stays registered
        // and nothing is cancelled here (normal cancel)
        Iterator iterator = connections.iterator();

        // A single non-OLAP connection makes the whole call return CANCEL_NO_OP before the session
        // is unregistered; with no connections at all, the loops do nothing and the call returns
        // CANCEL_SUCCESS.
        while (iterator.hasNext()) {
            ConnectionInterface connection = (ConnectionInterface) iterator.next();
            if (!(connection instanceof OLAPConnectionResource)) {
                return QueryConnectorReturnCodeType.CANCEL_NO_OP;
            }
        }

        // The session is unregistered only after every collected connection has been found to be
        // OLAP.
        CancelQuerySupport.unRegisterSession(sessionContext);
        QueryConnectorReturnCodeType returnType = QueryConnectorReturnCodeType.CANCEL_SUCCESS;

        // only OLAP connections remain at this point
        iterator = connections.iterator();
        while (iterator.hasNext()) {
            ConnectionInterface connection = (ConnectionInterface) iterator.next();
            QueryConnectorReturnCodeType returnType1 = closeThread(connection);
            // Keeps the first non-success code. For example, results SUCCESS, FAILURE, NO_OP give
            // FAILURE, because once the result is FAILURE the test on SUCCESS fails and later
            // codes are ignored.
            if (returnType == QueryConnectorReturnCodeType.CANCEL_SUCCESS
                    && returnType1 != QueryConnectorReturnCodeType.CANCEL_SUCCESS) {
                returnType = returnType1;
            }
        }

        return returnType;
    }

    /**
     * Cancels the query threads of an OLAP connection and closes it; any other connection is left
     * open and reported as CANCEL_NO_OP.
     */
    private QueryConnectorReturnCodeType closeThread(ConnectionInterface connection) {
        QueryConnectorReturnCodeType returnType = QueryConnectorReturnCodeType.CANCEL_SUCCESS;

        if (connection instanceof OLAPConnectionResource) {
            OLAPConnectionResource olapConn = (OLAPConnectionResource) connection;
            try {
                // Threads are cancelled before the close, so running queries are stopped before
                // the connection goes away.
                olapConn.cancelQueryThreads();

                close(connection);

                returnType = QueryConnectorReturnCodeType.CANCEL_SUCCESS;
            } catch (Throwable e) {
                returnType = QueryConnectorReturnCodeType.CANCEL_FAILURE;
            }
        } else {
            returnType = QueryConnectorReturnCodeType.CANCEL_NO_OP;
        }

        return returnType;
    }

    /**
     * Closes all connections held for the user of the given session.
     */
    public synchronized void closeConnections(SessionContextInterface sessionContext) throws IllegalStateException,
            RemoteException {
        // A live view of the map; entries are removed only from the inner user mappings, never
        // from this collection, so the iteration is not disturbed.
        Collection serverToUserCol = _connectionMap.values();

        // Unregistered before any connection is closed, whatever the map contains for the user.
        CancelQuerySupport.unRegisterSession(sessionContext);

        Iterator iter = serverToUserCol.iterator();
        while (iter.hasNext()) {
            UserToDomainMapping userMapping = (UserToDomainMapping) iter.next();
            UserContextInterface userContext = sessionContext.getUserContext();
            if (userMapping.containsKey(userContext)) {
                Object connectionObject = userMapping.getConnection(userContext);
                // For a cached decorator, both the decorator and its component are unregistered
                // from cancel support, because either may have been registered.
                if (connectionObject instanceof UserSessionConnectionDecorator) {
                    UserSessionConnectionDecorator connection = (UserSessionConnectionDecorator) userMapping.getConnection(userContext);
                    ConnectionInterface pfsConnection = connection.getComponent();
                    CancelQuerySupport.unRegisterConnection(pfsConnection);
                    CancelQuerySupport.unRegisterConnection(connection);
                    // The component is what is closed; the decorator itself is dropped by removing
                    // the user entry below.
                    close(pfsConnection);
                } else {
                    ConnectionInterface connection = userMapping.getConnection(userContext);
                    CancelQuerySupport.unRegisterConnection(connection);  
                    close(connection);
                }
                // After this the next lifetime-1 request for this user and server opens a new
                // connection.
                userMapping.remove(userContext);
            }
        }
    }

    /**
     * Closes the session user's connections whose type is selected by options: bit 0x1000 picks
     * relational and bit 0x2000 picks OLAP. A user entry is removed only when its connection was
     * closed or failed with a CORBA SystemException.
     */
    public synchronized void closeResources(SessionContextInterface sessionContext, int options)
            throws IllegalStateException, RemoteException {
        // 61440 is 0xF000. An options value of 0x3000 passes the check below, while 0x3001 has bit
        // 0x0001 outside the mask and causes an IllegalArgumentException before any connection is
        // touched.
        int bitMask = 61440;

        // reject any option bits outside the bit mask
        if ((options & ~bitMask) != 0) {
            MessageFormatter msg = IQDataServicesResourceBundle.getMessageFormatter("ConnectionRecycler.closeResources.InvalidOptions.fmt.txt",
                    new Object[] { Integer.toBinaryString(bitMask), Integer.toBinaryString(options) });
            IllegalArgumentException e = new IllegalArgumentException(msg.toString());
            e.initCause(new ExecutionException(msg));
            throw e;
        }

        // Entries are walked only to reach each server's user mapping; the server key itself is
        // not used.
        Collection serverToUserCol = _connectionMap.entrySet();

        Iterator iter = serverToUserCol.iterator();
        while (iter.hasNext()) {

            Map.Entry suMapEntry = (Map.Entry) iter.next();
            UserToDomainMapping userMapping = (UserToDomainMapping) suMapEntry.getValue();
            UserContextInterface userContext = sessionContext.getUserContext();

            if (userMapping.containsKey(userContext)) {
                Object connectionObject = userMapping.getConnection(userContext);
                boolean closedConnection = false;
                if (connectionObject instanceof UserSessionConnectionDecorator) {
                    UserSessionConnectionDecorator connection = (UserSessionConnectionDecorator) userMapping.getConnection(userContext);

                    // For a decorator, the component is tested and closed; the decorator is
                    // unregistered only if the component was actually closed.
                    closedConnection = closeIfMatchesOptions(connection.getComponent(), options);
                    if (closedConnection) {
                        CancelQuerySupport.unRegisterConnection(connection);
                    }

                } else {
                    ConnectionInterface connection = userMapping.getConnection(userContext);
                    closedConnection = closeIfMatchesOptions(connection, options);
                }

                // Connections that did not match the options stay cached for the user.
                if (closedConnection) {
                    userMapping.remove(userContext);
                }
            }
        }
    }

    /**
     * Returns true when the connection was closed, or when a CORBA SystemException occurred while
     * closing it; returns false when its type is not selected by options. An IllegalStateException
     * from cancelConnection is not caught and reaches the caller.
     */
    private boolean closeIfMatchesOptions(ConnectionInterface connection, int options) throws IllegalStateException {
        boolean closed = false;
        boolean isOLAP = OLAPConnectionInfoUtil.isOLAP(connection);
        try {
            // With options 0x1000, a relational connection is closed and an OLAP one is kept; with
            // 0xF000, both are closed.
            if ((!isOLAP && ((options & 0x1000) != 0))
                    || (isOLAP && ((options & 0x2000) != 0))) {
                if (debug) {
                    Logger.debug("Closing " + (isOLAP ? "OLAP" : "relational") + " connection " + connection, getClass());
                }
                // Stops running work first, and then unregisters and closes the connection.
                cancelConnection(connection, options);
                CancelQuerySupport.unRegisterConnection(connection);
                close(connection);
                closed = true;
            }
        } catch (SystemException e) {
            // We should always close the connection from the
            // client side, even if it is already closed on the
            // server side. Therefore, if an exception occurs
            // while closing the connection we will log a
            // warning and continue onto the next connection to
            // close.
            Logger.warn("Problem closing connection " + connection + ", removing and continuing ", this, e);
            // Reported as closed, so closeResources still drops the cache entry.
            closed = true;
        }
        return closed;
    }

    /**
     * Cancels any running queries for the connection specified.
     * 
     * @param connection
     *            the connection to kill, must be a connection obtained from this instance.
     * @param options
     *            the bitmasked options restricting what type of connections should be killed.
     * @throws IllegalStateException
     */
    synchronized void cancelConnection(ConnectionInterface connection, int options) throws IllegalStateException {

        // realConnection starts as the argument and becomes the decorator's component when one is
        // passed.
        ConnectionInterface realConnection = connection;
        // Both the passed connection and, for a decorator, its component are unregistered, since
        // either may be known to CancelQuerySupport.
        CancelQuerySupport.unRegisterConnection(connection);
        if (connection instanceof UserSessionConnectionDecorator) {
            realConnection = ((UserSessionConnectionDecorator) realConnection).getComponent();
            CancelQuerySupport.unRegisterConnection(realConnection);
        }
        // The OLAP test here uses the type of the unwrapped connection.
        boolean isOLAP = (realConnection instanceof OLAPConnectionResource);

        if (isOLAP) {
            if (debug) {
                Logger.debug("Canceling OLAP query(s) on connection " + realConnection, getClass());
            }
            OLAPConnectionResource olapConnection = (OLAPConnectionResource) realConnection;

            try {
                // A failed OLAP cancel is logged and raised as IllegalStateException, which skips
                // the close and the map cleanup below.
                olapConnection.cancelAllRunningQueries();
            } catch (IQueryServicesException e) {
                Logger.error("Cancel failed.", this, e);
                throw new IllegalStateException(e);
            }
            try {
                if (debug) {
                    Logger.debug("Closing unused isessions.", getClass());
                }
                // A failure here is only logged, so the close and the cleanup below still run.
                olapConnection.closeAllReleasedUnusedISessions();
            } catch (IQueryServicesException e) {
                Logger.warn("Problem closing unused connection objects " + this + ", continuing: " + e.getLocalizedMessage(),
                        this, e);
            }

        } else {
            // Relational queries are killed only when bit 0x10 is set in options; without it, the
            // connection is just closed below.
            if ((options & 0x10) != 0) {
                if (debug) {
                    Logger.debug("Canceling relational query(s) on connection " + realConnection, getClass());
                }
                org.omg.CORBA.Object obj = realConnection.getObject();
                // Narrows the CORBA object to the session control interface so that Kill can be
                // called on it; a null result skips the kill.
                ISessionControl iSessionControl = ISessionControlHelper.narrow(obj);

                if (iSessionControl != null) {
                    try {
                        // The kill timer field is the only argument passed.
                        iSessionControl.Kill(_killTimer);
                    } catch (GenericError e) {
                        Logger.error("Cancel failed.", this, e);
                        new IllegalStateException(e);
                    }
                }

            }

        }

        // The unwrapped connection is closed, whether it was OLAP or relational.
        close(realConnection);
        // Need to loop through the map to remove values, since we are not guaranteed
        // to know the entity keys and user ids used to generate them that were
        // generated for this connection object.
        Set userToDomainMappings = new HashSet(_connectionMap.values());
        // The values are copied into a new set; entries are removed through the inner entry-set
        // iterator, which avoids a ConcurrentModificationException on the inner maps.
        Iterator iter = userToDomainMappings.iterator();
        while (iter.hasNext()) {
            UserToDomainMapping userMapping = (UserToDomainMapping) iter.next();
            Set entrySet = userMapping.entrySet();
            Iterator iterator = entrySet.iterator();
            while (iterator.hasNext()) {
                Map.Entry entry = (Map.Entry) iterator.next();
                ConnectionInterface cacheValueConnection = (ConnectionInterface) entry.getValue();
                // Identity comparison with the argument as passed. If a component is passed, a
                // cached decorator that wraps it is a different object and is not removed here.
                if (cacheValueConnection == connection) {
                    iterator.remove();
                }
            }
        }
    }

    /**
     * Returns the cached connection for this server and user, or opens one, wraps it in
     * UserSessionConnectionDecorator and caches it; the decorator is what callers get back.
     */
    private ConnectionInterface fetchNonCloseablePFSConnection(LogicalServerInterface logicalServer,
            UserContextInterface userContextInterface, Locale locale) throws IllegalStateException,
            ServiceException, RemoteException, ConnectionFactoryException {
        ConnectionInterface connection = _connectionMap.getConnection(logicalServer, userContextInterface);

        // A null result means nothing is cached, either because the server key is absent or
        // because the user has no entry under it.
        if (connection == null) {
            connection = fetchPFSConnection(logicalServer, userContextInterface, locale);
            // cache the decorated connection for reuse
            connection = new UserSessionConnectionDecorator(connection);
            // addConnection puts a new user mapping under the server key, so any earlier mapping
            // under that key is replaced, along with the other users' entries in it.
            _connectionMap.addConnection(connection, logicalServer, userContextInterface);

        }

        return connection;
    }

    /**
     * Opens a new connection on each call, with no caching; for an OLAP server the raw connection
     * is wrapped in OLAPConnectionResource with the given locale.
     */
    private ConnectionInterface fetchPFSConnection(LogicalServerInterface omrLogicalServer,
            UserContextInterface userContextInterface, Locale locale) throws ServiceException, RemoteException,
            ConnectionFactoryException {
        ConnectionInterface connection = open(omrLogicalServer, userContextInterface);

        if (isOLAPServer(omrLogicalServer)) {
            try {
                connection = new OLAPConnectionResource(connection, locale);
            } catch (IQueryServicesException e) {
                // Wrapping errors are rethrown as ConnectionFactoryException, keeping the message
                // and cause, to match this method's declared exceptions.
                throw new ConnectionFactoryException(e.getLocalizedMessage(), e);
            }
        }

        return connection;

    }

    /**
     * Converts the metadata LogicalServer into a LogicalServerInterface by having the user's
     * authentication server process it.
     */
    private LogicalServerInterface getLogicalServerInterfaceUsingAuthServer(LogicalServer logicalServer,
            UserContextInterface user) throws ServiceException, RemoteException {
        ServerInterface server = user.getAuthServer();
        // The cast assumes factoryProcess returns a LogicalServerInterface for a LogicalServer;
        // any other type fails with ClassCastException.
        LogicalServerInterface omrLogicalServer = (LogicalServerInterface) server.factoryProcess(logicalServer);
        return omrLogicalServer;
    }

    /**
     * Returns the instance of the connection recycler associated with the given session
     * context. If one does not exist, a new instance is created and associated with the
     * session context.
     * 
     * @param sessionContext
     *            the session context used to store and retrieve the instance.
     * @return the connection recycler associated with this session context.
     * @throws RemoteException
     */
    public synchronized static ConnectionRecycler getInstance(SessionContextInterface sessionContext) throws RemoteException {
        // The method is static synchronized, so it locks the class and two threads cannot both
        // create a recycler for the same session.
        ConnectionRecycler recycler = (ConnectionRecycler) _sessionCache.get(sessionContext, SESSION_CACHE_KEY);

        if (recycler == null) {
            recycler = new ConnectionRecycler();
            try {
                // The recycler is passed both as the cached value and as the fourth argument; it
                // implements SessionContextEndListener, and its sessionEnd later removes itself
                // with removeSessionContextEndListener.
                _sessionCache.put(sessionContext, SESSION_CACHE_KEY, recycler, recycler);
            } catch (SessionContextDependentCacheException e) {
                // A cache failure is rethrown as RemoteException, so no recycler is returned.
                throw new java.rmi.RemoteException("Unable to add ConnectionRecycler object to session cache", e);
            }
        }
        return recycler;
    }

    /**
     * @return a new temporary table name.
     */
    public synchronized String getNewTemporaryTableName() {
        // Names run A1, A2, A3 and so on, and are unique within this recycler only.
        _counter++;
        return _temporaryTableName + _counter;
    }

    /**
     * First level of the cache; it holds one UserToDomainMapping per server entity key.
     */
    private class ServerToUserMapping implements Serializable {

        private static final long serialVersionUID = 1L;

        /** Key is an entity wide application unique key. */
        private Map map;

        public ServerToUserMapping() {
            map = new HashMap(); // The map implementation is an instance of HashMap
        }

        public ConnectionInterface getConnection(LogicalServerInterface logicalServer, UserContextInterface userContext)
                throws ServiceException, RemoteException {
            ConnectionInterface connection = null;
            // The entity key of the server is the map key, so two LogicalServerInterface objects
            // with the same key share a cache entry.
            String key = logicalServer.getEntityKey();
            if (map.containsKey(key)) {
                UserToDomainMapping userMapping = (UserToDomainMapping) map.get(key);
                connection = userMapping.getConnection(userContext);
            }
            return connection;
        }

        public void addConnection(ConnectionInterface connection, LogicalServerInterface logicalServer,
                UserContextInterface userContext) throws ServiceException, RemoteException {
            // A fresh user mapping is always built here; an existing one under the key is not
            // reused.
            UserToDomainMapping userMapping = new UserToDomainMapping();
            userMapping.addConnection(connection, userContext);
            map.put(logicalServer.getEntityKey(), userMapping);
        }

        public Set entrySet() {
            return map.entrySet();
        }

        public Collection values() {
            return map.values();
        }
    }

    /**
     * Second level of the cache; it maps a user's unique id to that user's connection for one
     * server.
     */
    private class UserToDomainMapping implements Serializable {

        private static final long serialVersionUID = 1L;

        private Map map;

        public UserToDomainMapping() {
            map = new HashMap(); // The map implementation is an instance of HashMap.
        }

        public ConnectionInterface getConnection(UserContextInterface userContext) throws RemoteException {
            ConnectionInterface connection = null;
            // Keyed by unique id, so different UserContextInterface objects for the same user find
            // the same connection.
            String key = userContext.getUniqueId();
            if (map.containsKey(key)) {
                connection = (ConnectionInterface) map.get(key);
            }
            return connection;
        }

        public void addConnection(ConnectionInterface connection, UserContextInterface userContext)
                throws RemoteException {
            // Keyed by the user's unique id rather than the UserContextInterface itself.
            map.put(userContext.getUniqueId(), connection);
        }

        public boolean containsKey(UserContextInterface userContext) throws RemoteException {
            return map.containsKey(userContext.getUniqueId());
        }

        public ConnectionInterface remove(UserContextInterface userContext) throws RemoteException {
            return (ConnectionInterface) map.remove(userContext.getUniqueId());
        }

        /**
         * Removes by the user's id alone; the connection argument is not used.
         */
        public void removeConnection(ConnectionInterface connection, UserContextInterface userContext)
                throws RemoteException {
            // Keyed by the user's unique id rather than the UserContextInterface itself.
            map.remove(userContext.getUniqueId());
        }

        public Set entrySet() {
            return map.entrySet();
        }
    }

    /*
     * Methods for Metadata.
     */

    public synchronized ConnectionInterface getWorkspaceConnection(LogicalServer logicalServer,
            UserContextInterface userContext, RetrievalPolicy retrievalPolicy) throws ServiceException, RemoteException,
            GenericError, ConnectionFactoryException {
        // Same resolution as getConnection, but there is no cancel listener and no data selection,
        // so a cancel during connect is not detected.
        LogicalServerInterface lsi = getLogicalServerInterfaceUsingAuthServer(logicalServer, userContext);

        // Uses the JVM default locale, which matters only when the server is OLAP.
        ConnectionInterface connection = getCommonConnection(lsi, userContext, retrievalPolicy, Locale.getDefault());
        return connection;
    }

    /**
     * Same as the overload above, but with a caller-supplied locale.
     */
    public synchronized ConnectionInterface getWorkspaceConnection(LogicalServer logicalServer,
            UserContextInterface userContext, RetrievalPolicy retrievalPolicy, Locale locale) throws ServiceException,
            RemoteException, GenericError, ConnectionFactoryException {
        LogicalServerInterface lsi = getLogicalServerInterfaceUsingAuthServer(logicalServer, userContext);

        ConnectionInterface connection = getCommonConnection(lsi, userContext, retrievalPolicy, locale);
        return connection;
    }

    /**
     * Validates the retrieval policy and chooses between an uncached connection (lifetime 0) and a
     * cached decorated one (lifetime 1); both callers above go through here.
     */
    private ConnectionInterface getCommonConnection(LogicalServerInterface server, UserContextInterface userContext,
            RetrievalPolicy retrievalPolicy, Locale locale) throws ServiceException, RemoteException,
            ConnectionFactoryException {
        // A null policy is rejected before any connection is opened.
        if (retrievalPolicy == null) {
            MessageFormatter msg = IQDataServicesResourceBundle.getMessageFormatter("ConnectionRecycler.getConnection.NoRetrievalPolicy.txt");
            IllegalArgumentException e = new IllegalArgumentException(msg.toString());
            e.initCause(new ExecutionException(msg));
            throw e;
        }

        // Get the connection based on the lifetime requested in the retrieval policy.
        ConnectionInterface connection;
        // Any lifetime other than 0 or 1, for example 2, reaches the final branch and throws
        // IllegalArgumentException.
        int connectionLifetime = retrievalPolicy.getConnectionConfiguration().getConnectionLifetime();
        if (connectionLifetime == 0) {
            connection = fetchPFSConnection(server, userContext, locale);
        } else if (connectionLifetime == 1) {
            connection = fetchNonCloseablePFSConnection(server, userContext, locale);

        } else {
            MessageFormatter msg = IQDataServicesResourceBundle.getMessageFormatter("ConnectionRecycler.getConnection.IllegalArgument.txt");
            IllegalArgumentException e = new IllegalArgumentException(msg.toString());
            e.initCause(new ExecutionException(msg));
            throw e;

        }
        return connection;
    }

    /**
     * Called when the session ends: closes every cached relational and OLAP connection of the
     * session user, then unregisters itself as a listener.
     */
    public void sessionEnd(SessionContextInterface session) {
        if (Logger.isDebugEnabled(this)) {
            Logger.debug("In SessionContextEndListener sessionEnd", this);
        }
        try {
            int bitMask = 61440;
            // 0xF000 sets both selection bits (0x1000 relational and 0x2000 OLAP) and passes the
            // mask check in closeResources.
            closeResources(session, bitMask);
        } catch (RemoteException e) {
            // Handle exception here. Don't rethrow because if ending a session,
            // typically associated resources that wont be used anymore are being
            // removed anyways.
            Logger.error("Unable to close connectoin on session end event", this, e);
            if (debug) {
              Logger.debug(">> " +  _connectionMap.toString(), this);
            }
        } finally {
            // Runs even when closing fails, so the listener is removed on every path out of this
            // method.
            _sessionCache.removeSessionContextEndListener(session, this, true);
        }
    }

    /**
     * Every close in this class goes through here, and the connection handed in is the one
     * ConnectionResources closes.
     */
    private void close(ConnectionInterface realConnection) {
        if (Logger.isDebugEnabled(this)) {
            Logger.debug("Close connection = " + realConnection, this);
        }
        ConnectionResources.close(realConnection);
    }

    /**
     * Every new raw connection is obtained through here from ConnectionResources; callers add any
     * OLAP wrapping or decoration.
     */
    private ConnectionInterface open(LogicalServerInterface omrLogicalServer, UserContextInterface userContextInterface)
            throws ServiceException, RemoteException, ConnectionFactoryException {
        ConnectionInterface realConnection = ConnectionResources.getConnection(omrLogicalServer, userContextInterface);
        if (Logger.isDebugEnabled(this)) {
            Logger.debug("Open connection = " + realConnection, this);
        }
        return realConnection;
    }

}
