/*
 * Keeps track of stored process sessions by session ID and links each one to a shared connection
 * record that holds the server, the connection and the session context entity key. Callers
 * register a session with add, make it permanent with a timeout through updateWithTimes, and
 * bracket each stored process run with getServerIncrementingSPUseCount and decrementSPUseCount.
 * When a session that has an entity key finishes its last run, its connection is filed under
 * server GUID plus entity key, so later sessions with the same pair share the first connection. A
 * daemon timer harvests expired permanent sessions every 15 minutes and closes connections whose
 * session count has reached zero. Every method that reads or changes the maps is synchronized on
 * the instance.
 */
package com.ralnoro.services.storedprocess;

import com.ralnoro.iom.SASIOMCommon.IServerStatus;
import com.ralnoro.iom.SASIOMCommon.IServerStatusHelper;
import com.ralnoro.iom.SASIOMDefs.UUID;
import com.ralnoro.iom.SASStoredProcess.IStoredProcessServer;
import com.ralnoro.services.connection.ConnectionInterface;
import com.ralnoro.services.logging.LoggerInterface;
import com.ralnoro.services.logging.LoggingServiceInterface;
import com.ralnoro.services.session.SessionContextInterface;
import com.ralnoro.text.Message;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**  
 * A class that maintains sessions.
 **/

class SessionMap
{
   /**
    * Maps a session ID to its SessionValue; both temporary and permanent sessions live here.
    */
   private HashMap _sessionIDMap = new HashMap(); 
   /**
    * Maps server GUID plus entity key to the master ConnectionValue; an entry is removed once that
    * connection's session count drops to zero.
    */
   private HashMap _guidAndSessionContextMap = new HashMap();
   private LoggerInterface _logger;
   private java.util.Timer _timer;
   /**
    * Both lists are cleared at the start of each harvest, filled under the lock, and then drained
    * by CheckSessionsTask.
    */
   private ArrayList _staleConnections = new ArrayList();
   private ArrayList _staleSessions;
   /**
    * 15 * 60 * 1000 = 900000 ms, used as both the first delay and the repeat period of the timer.
    */
   private static long TIMER_INTERVAL = 15 * 60 * 1000; // 15 minutes

   SessionMap(StoredProcessService self)
   {
      super();
      
      _staleSessions = new ArrayList();
      // A daemon timer, so it does not keep the JVM alive; destroy cancels it.
      _timer = new java.util.Timer(true);
      _timer.schedule(new CheckSessionsTask(), TIMER_INTERVAL, TIMER_INTERVAL);
      LoggingServiceInterface ls = (LoggingServiceInterface)self.getLoggingService();
      if(ls != null)
      {
         try
         {
            // A RemoteException leaves _logger null, which is why every log site checks it for
            // null first.
            _logger = ls.getLogger(classForName("com.ralnoro.services.storedprocess.SessionMap").getName());
         }
         catch(java.rmi.RemoteException re){};
      }
   }

   
   /**
    * Add a temporary session to the map
    */
   synchronized void add(String sessionID, SessionContextInterface sessionContext, IStoredProcessServer server, ConnectionInterface connection,  
         boolean isConnectionSuppliedByUser) 
      throws InternalUseException, java.rmi.RemoteException
   {
      SessionValue value = (SessionValue)_sessionIDMap.get(sessionID);
      if(value != null)
      {
         // A second add for a known ID is accepted only if the entity keys match ignoring case
         // (two nulls count as a match) and the server is the same object by identity; otherwise
         // code 0 is thrown.
         String sessionContextEntityKeyFromCV = value._connectionValue._sessionContextEntityKey;
         String sessionContextEntityKeyIncoming = (sessionContext != null) ? sessionContext.getEntityKey() : null;
         if((sessionContextEntityKeyFromCV == null && sessionContextEntityKeyIncoming != null) ||
            (sessionContextEntityKeyIncoming == null && sessionContextEntityKeyFromCV != null) ||
            (sessionContextEntityKeyFromCV != null && !sessionContextEntityKeyFromCV.equalsIgnoreCase(sessionContextEntityKeyIncoming)))
         {
            throw new InternalUseException(0);
         }
         if (value._connectionValue._server != server)
         {
            throw new InternalUseException(0);
         }
         else
            return; // We have a match.
      }
      // New entries start temporary, with a stored process count of 1 and a connection session
      // count of 1.
      value = new SessionValue(sessionContext, server, connection, sessionID, isConnectionSuppliedByUser);
      _sessionIDMap.put(sessionID, value);
   }


   /**
    * Gc the stale connections.
    */
   synchronized void harvestStaleConnections()
   {
      Iterator it;
      SessionValue sessionValue;
      Map.Entry me;
      
      _staleConnections.clear();
      _staleSessions.clear();
      it = _sessionIDMap.entrySet().iterator();
      while(it.hasNext())
      {
         me = (Map.Entry)it.next();
         sessionValue = (SessionValue)me.getValue();
         // Only permanent sessions expire here; temporary ones stay until remove is called.
         if(!sessionValue._isPermanent)
            continue;
         long now = System.currentTimeMillis();
         // Example: a last access of 1,000,000 ms and a timeout of 300,000 ms give staleAt
         // 1,300,000, so a harvest at 1,300,001 ms removes the session.
         long staleAt = sessionValue._lastAccessTime + (long)sessionValue._timeOut;

         if(staleAt < now)
         {
            ConnectionValue cv = sessionValue._connectionValue;
            // Each expired session gives up one share of its connection. The connection is queued
            // for closing only when the count reaches zero and this session's flag says the caller
            // did not supply it.
            --cv._sessionCount;
            if(cv._sessionCount <= 0)
            {  
               if(cv._serverGUIDAndSessionContextKey != null)
                  _guidAndSessionContextMap.remove(cv._serverGUIDAndSessionContextKey);
               if(!sessionValue._isConnectionSuppliedByUser) 
                  _staleConnections.add(cv);
            }
            _staleSessions.add(sessionValue);
            // Removal goes through the iterator so the ongoing iteration of the entry set stays
            // valid.
            it.remove();
         }
      }
   }


   /**
    * Removes a temporary session from the map.
    */
   synchronized void remove(String sessionID)
   {
      SessionValue sessionValue = (SessionValue)_sessionIDMap.get(sessionID);
      if(sessionValue == null)
         return;
      // Only the map entry is dropped; connection counts and the connection itself are left
      // untouched.
      _sessionIDMap.remove(sessionID);
   }

     
   /**
    * Removes expired permanent session from the map.
    */
   synchronized void removeExpiredSession(String sessionID)
   {
      SessionValue sessionValue = (SessionValue)_sessionIDMap.get(sessionID);
      if(sessionValue == null)
         return;
      // Same release logic as harvestStaleConnections, but for one ID, and the connection is
      // closed at once while the lock is held.
      _sessionIDMap.remove(sessionID);
      ConnectionValue cv = sessionValue._connectionValue;
      --cv._sessionCount;
      if(cv._sessionCount <= 0)
      {  
         if(cv._serverGUIDAndSessionContextKey != null)
            _guidAndSessionContextMap.remove(cv._serverGUIDAndSessionContextKey);
         if(!sessionValue._isConnectionSuppliedByUser) 
         {
            if(_logger != null && _logger.isDebugEnabled())
            {
               String msg = Message.format(RB.getResources(), "SPSM.remExpConn.fmt.txt", cv._connection.toString());
               _logger.debug(msg);
            }
            cv._connection.close();
         }
      }
   }
   
   /**
    * Gets the server and increments the stored process use count
    * If the session is not in map, throws InternalUseException.
    * If the session context does not match, throws InternalUseException.
    */
   synchronized IStoredProcessServer getServerIncrementingSPUseCount(String sessionID, SessionContextInterface sessionContext)
      throws InternalUseException, java.rmi.RemoteException
   {
      SessionValue sessionValue = (SessionValue)_sessionIDMap.get(sessionID);
      if(sessionValue == null)
      {
         // Code 2 marks an unknown session; a context mismatch below uses code 1.
         throw new InternalUseException(2);
      }
      
      String sessionContextEntityKeyFromCV = sessionValue._connectionValue._sessionContextEntityKey;
      String sessionContextEntityKeyIncoming = (sessionContext != null) ? sessionContext.getEntityKey() : null;
      if((sessionContextEntityKeyFromCV == null && sessionContextEntityKeyIncoming != null) ||
         (sessionContextEntityKeyIncoming == null && sessionContextEntityKeyFromCV != null) ||
         (sessionContextEntityKeyFromCV != null && !sessionContextEntityKeyFromCV.equalsIgnoreCase(sessionContextEntityKeyIncoming)))
      {
         throw new InternalUseException(1);
      }
 
      // Restarts the idle clock, so the timeout counts from the latest run start; the increment
      // must be matched by decrementSPUseCount.
      sessionValue._lastAccessTime = System.currentTimeMillis();
      ++sessionValue._storedProcessCount;
      return sessionValue._connectionValue._server;
   }

   
   
   /**
    * Decrements the stored process use count
    * If the session is not in map, no action.
    */
   synchronized void decrementSPUseCount(String sessionID)
   {
      SessionValue sessionValue = (SessionValue)_sessionIDMap.get(sessionID);
      if(sessionValue == null)
         return;
      
      // When the last running stored process finishes, a session with an entity key registers its
      // connection under server GUID plus entity key. The first connection for that pair becomes
      // the master. A later one is closed unless the caller supplied it, and its session is rebound
      // to the master, whose session count goes up. The key is computed once; a non-null key means
      // this already happened.
      if(--sessionValue._storedProcessCount <= 0)
      {
         ConnectionValue cv = sessionValue._connectionValue;
         if(cv._sessionContextEntityKey == null)
            return;
         if(cv._serverGUIDAndSessionContextKey == null)
         {
            // The connection's object must narrow to IServerStatus for the GUID to be read.
            String serverGUID = getGUIDFromConnection(cv._connection);
            // The key is plain concatenation with no separator: for a GUID string G and key "K1"
            // it is G followed by "K1".
            cv._serverGUIDAndSessionContextKey = serverGUID + cv._sessionContextEntityKey;
            ConnectionValue masterValue = (ConnectionValue)_guidAndSessionContextMap.get(cv._serverGUIDAndSessionContextKey);
            if(masterValue == null)
               _guidAndSessionContextMap.put(cv._serverGUIDAndSessionContextKey, cv);
            else 
            {
               // The session now points at the master; the old record keeps its own count and its
               // non-null key, so this block does not run for it again.
               sessionValue._connectionValue = masterValue;
               ++masterValue._sessionCount;
               if(_logger != null && _logger.isDebugEnabled())
               {
                  String msg = Message.format(RB.getResources(), "SPSM.closFrmDecr.fmt.txt", cv._connection.toString());
                  _logger.debug(msg);
               }
               if(!sessionValue._isConnectionSuppliedByUser)
                  cv._connection.close();
            }
         }
      }
   }
   /**
    * Marks the session entry as permanent and sets its time out (in seconds). 
    */
   synchronized void updateWithTimes(String sessionID, String timeOut, String spName)
   {
      SessionValue sessionValue = (SessionValue)_sessionIDMap.get(sessionID);
      if(sessionValue == null)
         return;
      int intTimeOut;
      try
      {
         // A null or non-numeric timeout makes the method return, leaving the session temporary.
         intTimeOut = Integer.parseInt(timeOut); 
      }
      catch(Exception e)
      {
         return;
      }
      
      if(_logger != null && _logger.isDebugEnabled())
      {
         String msg = Message.format(RB.getResources(), "SPSM.addSessn.fmt.txt", spName, sessionID);
         _logger.debug(msg);
      }
     
      sessionValue._isPermanent = true;
      sessionValue._lastAccessTime = System.currentTimeMillis();
      // Seconds become milliseconds, so "300" gives 300000. The multiplication is done in int, so
      // values above 2,147,483 seconds wrap around.
      sessionValue._timeOut = (int)(intTimeOut * 1000);
   }

   void destroy()
   {
      // Only stops future harvests; sessions and connections already in the maps stay.
      _timer.cancel();
   }

   /**
    * Formats the server's UUID as 8-4-4-4-12 hex groups: Data1 as 8 digits, Data2 and Data3 masked
    * to 16 bits, and each Data4 byte masked to 0..255 and written as 2 digits.
    */
   private String getGUIDFromConnection(ConnectionInterface ci)
   {
      IServerStatus stpStatus = IServerStatusHelper.narrow(ci.getObject());
      UUID uuid = stpStatus.ServerStatusUniqueID();
      StringBuffer uuidBuffer = new StringBuffer();

      dataToString(uuid.Data1,8, uuidBuffer);
      uuidBuffer.append('-');
      dataToString(uuid.Data2 & 0xffff, 4, uuidBuffer);
      uuidBuffer.append('-');
      dataToString(uuid.Data3 & 0xffff, 4, uuidBuffer);
      uuidBuffer.append('-');
      for(int i=0; i < 2; i++)
         dataToString(uuid.Data4[i] & 0xff,2, uuidBuffer);
      uuidBuffer.append('-');
      for(int i=2; i < 8; i++)
         dataToString(uuid.Data4[i] & 0xff,2, uuidBuffer);
      return uuidBuffer.toString();
   }

   private static void dataToString(int data, int length, StringBuffer hexBuffer)
   {
      // Pads with leading zeros up to length, so 0xab with length 4 becomes "00ab". Longer output,
      // such as 8 digits from a negative Data1, is never cut.
      String hex=Integer.toHexString(data);
      for(int i=(length-hex.length());i>0;i--)
         hexBuffer.append('0');
      hexBuffer.append(hex);
   }
   
   /**
    * Shared by every session bound to one connection; _sessionCount counts those sessions,
    * starting at 1 for the one that created it.
    */
   private static class ConnectionValue
   {
      String _sessionContextEntityKey;
      IStoredProcessServer _server;
      ConnectionInterface _connection;
      int _sessionCount = 1;
      String _serverGUIDAndSessionContextKey;

      ConnectionValue(SessionContextInterface sessionContext, IStoredProcessServer server, ConnectionInterface connection)
      {
         if(sessionContext != null)
         {
            try
            {
               // A RemoteException leaves the key null, which the match checks treat as having no
               // context.
               _sessionContextEntityKey = sessionContext.getEntityKey();
            }
            catch(java.rmi.RemoteException re) {};
         }
         _server = server;
         _connection = connection;
      }
   }     
   
   private static class SessionValue
   {
      boolean _isPermanent;
      boolean _isConnectionSuppliedByUser;
      long _lastAccessTime;
      int _timeOut;
      ConnectionValue _connectionValue;
      /**
       * Starts at 1, so one decrementSPUseCount brings it to zero and triggers the connection
       * sharing step.
       */
      int _storedProcessCount = 1;
      String _sessionID;

      SessionValue(SessionContextInterface sessionContext, IStoredProcessServer server, ConnectionInterface connection, String sessionID, boolean isConnectionSuppliedByUser)
      {
         _connectionValue = new ConnectionValue(sessionContext, server, connection);
         _sessionID = sessionID;
         _isConnectionSuppliedByUser = isConnectionSuppliedByUser;
      }
   }

   /**
    * Turns the checked ClassNotFoundException into an unchecked NoClassDefFoundError that keeps
    * the original as its cause.
    */
   static  Class classForName(String className)
   {
      try
      {
         return Class.forName(className);
      }
      catch(ClassNotFoundException cnfe)
      {
         NoClassDefFoundError ncdfe = new NoClassDefFoundError();
         ncdfe.initCause(cnfe);
         throw ncdfe;
      }
   }

   /**
    * An inner class so that it can reach the enclosing map's lists and logger.
    */
   class CheckSessionsTask extends  java.util.TimerTask
   {
      public void run()
      {
         // The harvest runs under the map's lock first; the closing and logging below then work
         // from the lists it filled.
         harvestStaleConnections();
         int len;
         if((len = _staleConnections.size()) > 0)
         {
            for(int i=0; i < len; i++)
            {
               ConnectionValue value = (ConnectionValue)_staleConnections.get(i);
               ConnectionInterface connection = value._connection;
               if(_logger != null && _logger.isDebugEnabled())
               {
                  String msg = Message.format(RB.getResources(), "SPSM.closStalConn.fmt.txt", connection.toString());
                  _logger.debug(msg);
               }
               // Only connections that the caller did not supply reach this list, so this is where
               // timed-out connections owned by the map get closed.
               connection.close();
            }
         }
         if((len = _staleSessions.size()) > 0)
         {
            for(int i=0; i < len; i++)
            {
               SessionValue value = (SessionValue)_staleSessions.get(i);
               if(_logger != null && _logger.isDebugEnabled())
               {
                  String msg = Message.format(RB.getResources(), "SPSM.remSessn.fmt.txt", value._sessionID);
                  _logger.debug(msg);
               }
               // Sends one session-removed event per harvested session to the application monitor
               // when that logger is enabled.
               if(StoredProcessService._applicationMonitorLogger != null &&
                  StoredProcessService._applicationMonitorLogger.isLoggingEnabled())
               {
                  StoredProcessService._applicationMonitorLogger.log(AppMonitorResources.HDR_EVENT,
                     AppMonitorResources.EVENT_SESSION_REMOVED, AppMonitorResources.HDR_OBJECT,
                     value._sessionID);
               }
            }
         }

      }
   }

}
