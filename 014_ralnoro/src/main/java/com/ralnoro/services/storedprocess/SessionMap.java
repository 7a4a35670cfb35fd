package com.ralnoro.services.storedprocess;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.iom.SASIOMCommon.IServerStatus;
import com.ralnoro.iom.SASIOMCommon.IServerStatusHelper;
import com.ralnoro.iom.SASIOMDefs.UUID;
import com.ralnoro.net.ssl.SSLRMISocketFactories;
import com.ralnoro.services.connection.ConnectionInterface;
import com.ralnoro.services.logging.LoggerInterface;
import com.ralnoro.services.logging.LoggingServiceInterface;
import com.ralnoro.services.session.RemoteSessionContextStateChangedListener;
import com.ralnoro.services.session.SessionContextInterface;
import com.ralnoro.services.session.SessionContextStateChangedEvent;
import com.ralnoro.text.Message;

import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

/**
 * A class that tracks information about sessions to Application Servers.
 */

@SASScope
class SessionMap<E>
{
    /**
     * Constructor
     * @param service
     */
    SessionMap(StoredProcessService service)
    {
        // Keyed by session ID; each value points to a ConnectionValue that may be shared with
        // other sessions once decrementSPUseCount has merged it into an existing master entry.
        _sessionIDMap = new HashMap<String, SessionValue<E>>();
        _guidAndSessionContextMap = new HashMap<String, ConnectionValue<E>>(); // java.util group is not synchronized - that is okay - it is guarded
        _staleConnections = new ArrayList<ConnectionValue<E>>();
        _staleSessions = new ArrayList<SessionValue<E>>();
        // Daemon timer, so the JVM can still exit while the timer is scheduled; destroy() is the
        // only place it is cancelled.
        _timer = new Timer(true /*daemon*/);
        // First check runs one interval after construction and then every interval (15 minutes),
        // so a stale session can survive up to one extra interval past its timeout.
        _timer.schedule(new CheckSessionsTask(), TIMER_INTERVAL, TIMER_INTERVAL);

        // get a logger for this class from the logging service
        LoggingServiceInterface ls = service.getLoggingService();
        // With no logging service _logger stays null, and every debug call below tests for null
        // before use.
        if (ls != null)
        {
            try
            {
                // A RemoteException here is swallowed, leaving _logger null so the map still works
                // without logging.
                _logger = ls.getLogger(SessionMap.class.getName());
            }
            catch (RemoteException re)
            {
            }
        }
    }
    
    /**
     * Add the session and server/connection context to the map.
     * @param sessionContext If non-null, its lifetime is managed by tracking information about it's associated connection and sessions.
     *  This supports can go away optimization. If the connection is non-null, then it must be non-null as well to supprot the optimization.
     * @param server server instantiated on a middle tier machine.
     * @param connexn The client-side connection to server. The connection is there so an explicit disconnect can happen when appropriate.
     * @exception InternalUseException disagreement in the data being remembered
     */
    synchronized void add(String sessionID, SessionContextInterface sessionContext, E server, ConnectionInterface connexn, boolean isConnectionSuppliedByUser)
    throws InternalUseException, RemoteException
    {
        // Re-adding an existing session ID does not replace the stored values; it only checks that
        // the new data agrees with them.
        SessionValue<E> value = _sessionIDMap.get(sessionID);
            
        if (value != null)
        {
            // already there so confirm the data is good
            String sessionContextEntityKeyFromCV = value._connectionValue._sessionContextEntityKey;
            // Entity keys agree when both are null or when they match ignoring case; one null and
            // one non-null is a mismatch.
            String sessionContextEntityKeyIncoming = (sessionContext != null ? sessionContext.getEntityKey() : null);
            if ( (   (sessionContextEntityKeyFromCV == null)
                  && (sessionContextEntityKeyIncoming != null) )
                 ||
                 (   (sessionContextEntityKeyIncoming == null)
                  && (sessionContextEntityKeyFromCV != null) )
                 ||
                 (   (sessionContextEntityKeyFromCV != null)
                  && (! sessionContextEntityKeyFromCV.equalsIgnoreCase(sessionContextEntityKeyIncoming)) ) )
                throw new InternalUseException(0);
            
            // Servers are compared by reference, so an equal but distinct server object is still
            // rejected.
            if (value._connectionValue._server != server)
                throw new InternalUseException(0);
            
            // satisfied with what is there, so just return
            return;
        }
        
        // not there so add it
        value = new SessionValue<E>(sessionContext, server, connexn, sessionID, isConnectionSuppliedByUser);
        // The new SessionValue starts with a stored process count of 1 and a connection session
        // count of 1, and is not yet permanent, so the timer never expires it until
        // updateWithTimes runs.
        _sessionIDMap.put(sessionID, value);
    }
    
    /**
     * When the session context whose entity key is given has been destroyed we need to remove the context
     * information from our map and harvest the ConnectionValues that need to be shut down.
     * @param sessionContext that has been destroyed
     * @param sessions a set to hold SessionValues that need to be removed
     * @param connections a set to hold ConnectionValues that need to be shut down
     * @exception RemoteException
     */ 
    synchronized void harvestDestroyedSessionContextConnections(SessionContextInterface sessionContext, HashSet<SessionValue<E>> sessions, HashSet<ConnectionValue<E>> connections)
    throws RemoteException
    {
        // Keys are compared here with case-sensitive equals, unlike the ignore-case checks in add
        // and getServerIncrementingSPUseCount.
        String sessionContextEntityKeyToMatch = sessionContext.getEntityKey();
        boolean isConnectionSuppliedByUser;
        
        // Runs under this object's lock, so the context listener cannot interleave with the timer
        // harvest or with add/remove.
        for (Iterator it = _sessionIDMap.entrySet().iterator(); it.hasNext(); )
        {
            Map.Entry me = (Map.Entry)it.next();
            
            SessionValue<E> sessionValue = (SessionValue<E>)me.getValue();
            ConnectionValue<E> cv = sessionValue._connectionValue;
            // Only sessions whose connection is tied to a session context can match; a null
            // _sessionContext means the lifetime is not context-managed.
            if ( (cv != null) &&
                 (cv._sessionContext != null) )
            {
                // knock out the matching connections/contexts
                if (cv._sessionContextEntityKey.equals(sessionContextEntityKeyToMatch))
                {
                    // remove this from the global master distributinon map since that level of indirection has ended
                    _guidAndSessionContextMap.remove(cv._serverGUIDAndSessionContextKey);
                    
                    // connections supplied by the user are not ours to shut down
                    isConnectionSuppliedByUser = sessionValue._isConnectionSuppliedByUser;
                    // Session counts are not consulted here; every non-user connection tied to the
                    // destroyed context is collected for closing.
                    if (! isConnectionSuppliedByUser)
                        connections.add(cv);
                    
                    // The HashSet drops duplicates, so a ConnectionValue shared by several
                    // sessions is closed only once by the caller.
                    sessions.add(sessionValue); // need this for reporting since the SPSession is not being destroyed, only a context
                    
                    // removal through the iterator is safe while iterating
                    it.remove();
                }
            }
        }
    }
    
    /**
     * Called by the check task only.
     * Run through _sessionIDMap harvesting stale CVs and SVs to the object members. Only one thread can be here at a time.
     */
    synchronized void harvestStaleConnections()
    {
        ConnectionValue<E> cv;
        SessionValue<E> sessionValue;
        long now, staleAt;
        boolean isConnectionSuppliedByUser;
        
        // Lists are reused between runs and filled only while the lock is held; the timer task
        // reads them afterwards without the lock.
        _staleConnections.clear();
        _staleSessions.clear();
        for (Iterator it = _sessionIDMap.entrySet().iterator(); it.hasNext(); )
        {
            Map.Entry me = (Map.Entry)it.next();
            sessionValue = (SessionValue<E>)me.getValue();
            // Only sessions marked permanent by updateWithTimes can go stale; the others are
            // removed only through remove, removeExpiredSession or a context destroy.
            if (sessionValue._isPermanent)
            {
                now = System.currentTimeMillis();
                // Example: last access at 1,000,000 ms with a 600,000 ms timeout makes the session
                // stale once the clock passes 1,600,000 ms.
                staleAt = sessionValue._lastAccessTime + sessionValue._timeOut;
                if (staleAt < now)
                {
                    cv = sessionValue._connectionValue;
                    // Decrements the count shared by every session using this connection; the
                    // connection is given up only when none remain.
                    cv._sessionCount--;
                    if (cv._sessionCount <= 0)
                    {
                        // remove this from the global master distributinon map since that level of indirection has ended
                        if (cv._serverGUIDAndSessionContextKey != null)
                            _guidAndSessionContextMap.remove(cv._serverGUIDAndSessionContextKey);
                        // connections supplied by the user are not ours to shut down
                        isConnectionSuppliedByUser = sessionValue._isConnectionSuppliedByUser;
                        // Collected rather than closed here so the close happens in the timer task
                        // after the lock is released.
                        if (! isConnectionSuppliedByUser)
                            _staleConnections.add(cv);
                    }
    
                    // Whether or not there are no references, this is stale
                    _staleSessions.add(sessionValue);
    
                    // removal through the iterator is safe while iterating
                    it.remove();
                }
            }
        }
    }

    /**
     * Drops the entry without touching connection counts or closing anything, unlike
     * removeExpiredSession.
     */
    synchronized void remove(String sessionID)
    {
        SessionValue<E> value = _sessionIDMap.get(sessionID);
        if (value == null)
            return;
        _sessionIDMap.remove(sessionID);
        return;
    }
    
    /**
     * Remove the session but if the connection needs to be closed do that as well because nobody else is tracking the
     * connection
     * 
     * @param sessionID
     */
    synchronized void removeExpiredSession(String sessionID)
    {
        SessionValue<E> sessionValue = _sessionIDMap.get(sessionID);
        if (sessionValue == null)
            return;
        
        // Unlike harvestStaleConnections, this closes the connection while holding the map lock.
        _sessionIDMap.remove(sessionID);
        ConnectionValue<E> cv = sessionValue._connectionValue;
        cv._sessionCount--;
        if (cv._sessionCount <= 0)
        {
            // remove this from the global master distribution map since that level of indirection has ended
            if (cv._serverGUIDAndSessionContextKey != null)
                _guidAndSessionContextMap.remove(cv._serverGUIDAndSessionContextKey);
            
            // connections supplied by the user are not ours to close
            boolean isConnectionSuppliedByUser = sessionValue._isConnectionSuppliedByUser;
            if (! isConnectionSuppliedByUser)
            {
                if (_logger != null && _logger.isDebugEnabled())
                {
                    // The message is only built when debug logging is on, which avoids the
                    // formatting cost otherwise.
                    String msg = Message.format(RB.getResources(), "SPSM.remExpConn.fmt.txt", cv._connection.toString());
                    _logger.debug(msg);
                }
                // Closed only once no other session references this connection and the user did
                // not supply it.
                cv._connection.close();
            }
        }
    }
    
    /**
     * @param sessionID
     * @param sessionContext If non-null, its lifetime is managed by tracking information about it's associated connection and sessions.
     *  This support can go away optimization. If the connection is non-null, then it must be non-null as well to support the optimization.
     * @return the server/connection object if the above is consistent with what was given at add time.
     * @exception InternalUseException disagreement in the data being remembered
     */
    synchronized E getServerIncrementingSPUseCount( String sessionID, SessionContextInterface sessionContext )
    throws InternalUseException, RemoteException
    {
        // A missing session raises code 2 and a context mismatch raises code 1, so callers can
        // tell the two failures apart.
        SessionValue<E> sessionValue = _sessionIDMap.get(sessionID);
        if (sessionValue == null)
            throw new InternalUseException(2);

        String sessionContextEntityKeyFromCV = sessionValue._connectionValue._sessionContextEntityKey;
        String sessionContextEntityKeyIncoming = (sessionContext != null ? sessionContext.getEntityKey() : null);
        if ( (   (sessionContextEntityKeyFromCV == null)
              && (sessionContextEntityKeyIncoming != null) )
             ||
             (   (sessionContextEntityKeyIncoming == null)
              && (sessionContextEntityKeyFromCV != null) )
             ||
             (   (sessionContextEntityKeyFromCV != null)
              && (! sessionContextEntityKeyFromCV.equalsIgnoreCase(sessionContextEntityKeyIncoming)) ) )
            throw new InternalUseException(1);
     
        // reset the last access time stamp of this session
        sessionValue._lastAccessTime = System.currentTimeMillis();
        // Each increment is expected to be matched by decrementSPUseCount once that stored process
        // finishes.
        sessionValue._storedProcessCount++;
        
        return sessionValue._connectionValue._server;
    }
    
    /**
     * @param sessionID
     */
    synchronized void decrementSPUseCount(String sessionID)
    {
        SessionValue<E> sessionValue = _sessionIDMap.get(sessionID);
        if (sessionValue == null)
            return;
        
        // A decrement for an unknown session is ignored; the count can go below zero if calls are
        // unbalanced.
        sessionValue._storedProcessCount--;
        
        if (sessionValue._storedProcessCount <= 0)
        {
            ConnectionValue<E> cv = sessionValue._connectionValue;
            
            // if not a session context managed connection then bail since nothing needs to be done
            if (cv._sessionContextEntityKey == null)
                return;
            
            // The merge with an existing master entry happens at most once per ConnectionValue, on
            // the first idle point after the key is built.
            if (cv._serverGUIDAndSessionContextKey == null)
            {
                // need the guid so fill in for the first time this can be done it session(s)
                String guid = getGUIDFromConnection(cv._connection);
                // The key is the server GUID string followed directly by the context entity key,
                // so one context reusing the same server maps to the same entry.
                cv._serverGUIDAndSessionContextKey = guid + cv._sessionContextEntityKey;
                
                ConnectionValue<E> masterValue = _guidAndSessionContextMap.get(cv._serverGUIDAndSessionContextKey);
                if (masterValue == null) // nobody else cares about this so put me in the map
                {                        //  and leave it open due to the context
                    // This connection becomes the master for the key and stays open for the rest
                    // of the context's lifetime.
                    _guidAndSessionContextMap.put(cv._serverGUIDAndSessionContextKey, cv);
                }
                else // someone else will close it, so close the one not being referenced to prevent a redundant connection
                {
                    // some one else is closing this one, so we can delete it; other clients of this one really haven't had it on the map
                    sessionValue._connectionValue = masterValue;
                    // The session now counts against the master, and its own duplicate connection
                    // is closed because nothing else refers to it, unless the user supplied it.
                    masterValue._sessionCount++;
                    if (_logger != null && _logger.isDebugEnabled())
                    {
                        String msg = Message.format(RB.getResources(), "SPSM.closFrmDecr.fmt.txt", cv._connection.toString());
                        _logger.debug(msg);
                    }
                    if (! sessionValue._isConnectionSuppliedByUser)
                        cv._connection.close();
                }
            } // end if the guid/sessCtxt key was not yet populated
        }
    }
    
    /**
     * @param sessionID
     */
    synchronized void updateWithTimes(String sessionID, String timeOut, String spName)
    throws RemoteException
    {
        SessionValue<E> sessionValue = _sessionIDMap.get(sessionID);
        if (sessionValue == null)
            return;
        
        int intTimeOut;
        try
        {
            // A timeout that is missing or not a number leaves the session non-permanent and
            // unchanged, so it never expires by time.
            intTimeOut = Integer.parseInt(timeOut);
        }
        catch (Exception e)
        {
            return;
        }
        
        if (_logger != null && _logger.isDebugEnabled())
        {
            String msg = Message.format(RB.getResources(), "SPSM.addSessn.fmt.txt", spName, sessionID);
            _logger.debug(msg);
        }
        
        sessionValue._isPermanent = true;
        sessionValue._lastAccessTime = System.currentTimeMillis();
        // Converts seconds to milliseconds in int arithmetic; for example, 1800 becomes 1,800,000.
        // Values above about 2,147,483 seconds overflow.
        sessionValue._timeOut = intTimeOut * 1000;
        
        ConnectionValue<E> cv = sessionValue._connectionValue;
        if (cv == null)
            return;
        
        SessionContextInterface sc = cv._sessionContext;
        if (sc == null)
            return;
        
        // put a listener into the session context so we can recover CVs and SVs when the session context is destroyed
        try
        {
            // The attribute key is unique per SessionMap instance, so each map registers at most
            // one listener per session context.
            Object o = sc.getAttribute(_sessionContextKey);
            if (o != null)
                return; //  we already put a listener into the session context so bail
        }
        catch (IllegalStateException ise)
        {
            // Treated as if the context cannot take a listener, so none is registered.
            return;
        }

        sc.setAttribute(_sessionContextKey, new NotifierObjectOnSessionContext());
    }
    
    /**
     * A remote object that implements this interface is put into the session context to track connections that can go
     * away based upon the session context lifetime.
     */
    @SASScope
    class NotifierObjectOnSessionContext extends UnicastRemoteObject
                                               implements RemoteSessionContextStateChangedListener
    {
        /**
         * Exported over RMI through the SSL socket factories configured for this class, so the
         * session context can call back remotely.
         */
        NotifierObjectOnSessionContext()
        throws RemoteException
        {
            super( SSLRMISocketFactories.getInstance().getPortForClass(0, NotifierObjectOnSessionContext.class),
                   SSLRMISocketFactories.getInstance().getRMIClientSocketFactoryForClass(NotifierObjectOnSessionContext.class),
                   SSLRMISocketFactories.getInstance().getRMIServerSocketFactoryForClass(NotifierObjectOnSessionContext.class) );
        }
        
        /** Called when the state of the session context changes; closes and removes what was tied to it.
         * 
         * @param scsce the event carrying the session context on which this is firing.
         * @exception RemoteException
         */
        public void contextStateChanged(SessionContextStateChangedEvent scsce)
        throws RemoteException
        {        
            // Harvesting runs under the map's lock; the connections are closed after the lock is
            // released.
            HashSet<SessionValue<E>> sessions = new HashSet<SessionValue<E>>();
            HashSet<ConnectionValue<E>> connections = new HashSet<ConnectionValue<E>>();
            harvestDestroyedSessionContextConnections(scsce.getSessionContext(), sessions, connections);
            for ( Iterator<ConnectionValue<E>> it = connections.iterator(); it.hasNext(); )
            {
                ConnectionInterface ci = it.next()._connection;
                if (_logger != null && _logger.isDebugEnabled())
                {
                    String msg = Message.format(RB.getResources(), "SPSM.closConnOnSessCtxtDestroy.fmt.txt", ci.toString());
                    _logger.debug(msg);
                }
                ci.close();
            }
            for ( Iterator<SessionValue<E>> itSession = sessions.iterator(); itSession.hasNext(); )
            {
                SessionValue<E> sv = itSession.next();
                
                if (_logger != null && _logger.isDebugEnabled())
                {
                    String msg = Message.format(RB.getResources(), "SPSM.remSessnOnSessCtxtDestroy.fmt.txt", sv._sessionID);
                    _logger.debug(msg);
                }
            }
        }
        
    } // end of inner class NotifierObjectOnSessionContext
    
    /**
     * When this object goes out of scope we kill the timer tasks.
     */
    void destroy()
    {
        // Cancelling stops future checks but leaves tracked connections open.
        _timer.cancel();
    }
        
    // 
    //  the session id maps to session contexts for Apps servers
    //
    @SASScope
    private static class SessionValue<E>
    {
        SessionValue(SessionContextInterface sessionContext, E server, ConnectionInterface connexn, String sessionID, boolean isConnectionSuppliedByUser)
        {
            _connectionValue = new ConnectionValue<E>(sessionContext, server, connexn);
            _sessionID = sessionID;
            // Ownership flag that every close path checks before shutting a connection.
            _isConnectionSuppliedByUser = isConnectionSuppliedByUser; // we can't manage if the application owns the connection
        }
        
        String _sessionID;
        boolean _isPermanent;
        boolean _isConnectionSuppliedByUser;
        long _lastAccessTime;
        /**
         * Milliseconds; only meaningful once _isPermanent is true.
         */
        int _timeOut;
        ConnectionValue<E> _connectionValue;
        /**
         * Starts at 1 because the session is created on behalf of a running stored process.
         */
        int _storedProcessCount = 1;
    }
    
    // 
    //  the session guid and session context map to session contexts for Apps servers - these come from the sessions in
    //  the top map and hold the ref count for how many session ids are using the connection
    //
    @SASScope
    private static class ConnectionValue<E>
    {
        ConnectionValue(SessionContextInterface sessionContext, E server, ConnectionInterface connexn)
        {
            if (sessionContext != null)
            {
                try
                {
                    // Assigned before getEntityKey, so if that call fails the context is kept with
                    // a null key and is then treated as not context-managed in
                    // decrementSPUseCount.
                    _sessionContext = sessionContext;
                    _sessionContextEntityKey = sessionContext.getEntityKey();
                }
                catch (RemoteException e)
                {
                }
            }
            
            _server = server;
            _connection = connexn;
        }
        
        SessionContextInterface _sessionContext;
        String _sessionContextEntityKey;
        E _server;
        ConnectionInterface _connection;
        /**
         * Number of SessionValues referring to this connection; it starts at 1 for the creating
         * session.
         */
        int _sessionCount = 1;
        String _serverGUIDAndSessionContextKey;
    }
    
    private HashMap<String, SessionValue<E>> _sessionIDMap;
    private HashMap<String, ConnectionValue<E>> _guidAndSessionContextMap;
    private LoggerInterface _logger;
    /**
     * The static counter is incremented without synchronization when each instance is created.
     */
    private String _sessionContextKey = "com.ralnoro.services.storedprocess.SessionMap." + Integer.toString(_sessionContextKeyCount++); // so we can retrieve the listener from the session context
    private static int _sessionContextKeyCount;
    
    private Timer _timer;
    private ArrayList<SessionValue<E>> _staleSessions;
    private ArrayList<ConnectionValue<E>> _staleConnections;
    
    @SASScope
    class CheckSessionsTask extends TimerTask
    { 
        public void run()
        {
            ConnectionValue<E> value;
            ConnectionInterface connexn;
            
            // Now one at a time shut down the stale connections which have no references then remove the session values
            harvestStaleConnections();
            int len = _staleConnections.size();
            for (int i = 0; i < len; i++)
            {
                value = _staleConnections.get(i);
                connexn = value._connection;
                if (_logger != null && _logger.isDebugEnabled())
                {
                    String msg = Message.format(RB.getResources(), "SPSM.closStalConn.fmt.txt", connexn.toString());
                    _logger.debug(msg);
                }
                // Closes happen outside the map lock, so a slow close does not block add or lookup
                // calls.
                connexn.close();
            }
            len = _staleSessions.size();
            for (int i = 0; i < len; i++)
            {
                SessionValue<E> sv = _staleSessions.get(i);
                if (_logger != null && _logger.isDebugEnabled())
                {
                    String msg = Message.format(RB.getResources(), "SPSM.remSessn.fmt.txt", sv._sessionID);
                    _logger.debug(msg);
                }
                // Reports each expired session to the application monitor log when that logger is
                // enabled.
                if (StoredProcessService._applicationMonitorLogger!=null && StoredProcessService._applicationMonitorLogger.isLoggingEnabled())
                {
                    StoredProcessService._applicationMonitorLogger.log( AppMonitorResources.HDR_EVENT, AppMonitorResources.EVENT_SESSION_REMOVED,
                                                   AppMonitorResources.HDR_OBJECT, sv._sessionID);
                }
            }
        }
    }
    /**
     * Fifteen minutes: 15 * 60 * 1000 = 900,000 ms.
     */
    private static long TIMER_INTERVAL = 15 /*minutes*/ * 60 /*seconds*/ * 1000 /*milliseconds*/;

    // formats the server's unique id as a GUID string
    private String getGUIDFromConnection(ConnectionInterface ci)
    {
        IServerStatus stpStatus = IServerStatusHelper.narrow(ci.getObject());
        UUID uuid = stpStatus.ServerStatusUniqueID();
        StringBuffer uuidBuffer = new StringBuffer();

        // Builds the 8-4-4-4-12 hex layout; the masks stop negative shorts and bytes from
        // sign-extending into extra digits.
        dataToString(uuid.Data1, 8, uuidBuffer);
        uuidBuffer.append('-');

        dataToString(uuid.Data2 & 0xffff, 4, uuidBuffer);
        uuidBuffer.append('-');

        dataToString(uuid.Data3 & 0xffff, 4, uuidBuffer);
        uuidBuffer.append('-');

        for (int i = 0; i < 2; i++)
            dataToString(uuid.Data4[i] & 0xff, 2, uuidBuffer);

        uuidBuffer.append('-');
        for (int i = 2; i < 8; i++)
            dataToString(uuid.Data4[i] & 0xff, 2, uuidBuffer);

        return uuidBuffer.toString();
    }

    private static void dataToString(int data, int length, StringBuffer hexBuffer)
    {
        // Left-pads with zeros to the given width. For example, 0xab with width 4 becomes "00ab".
        String hex = Integer.toHexString(data);
        
        for (int i = length - hex.length(); i > 0; i--)
            hexBuffer.append('0');
        hexBuffer.append(hex);               
    }
}
