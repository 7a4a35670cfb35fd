package com.ralnoro.rmi;

import com.ralnoro.collection.hlist.HList;
import com.ralnoro.collection.hlist.HListInterface;
import com.ralnoro.collection.hlist.StringItem;
import com.ralnoro.net.server.RemoteSasException;
import com.ralnoro.net.server.SessionInterface;
import com.ralnoro.sasserver.factory.FactoryInterface;
import com.ralnoro.sasserver.inputstream.InputStreamInterface;
import com.ralnoro.sasserver.logtrap.LogTrapInterface;
import com.ralnoro.sasserver.mapname.MapNameInterface;
import com.ralnoro.sasserver.prodauth.ProdauthV2Interface;
import com.ralnoro.sasserver.profiler.ProfilerInterface;
import com.ralnoro.sasserver.serverinfo.ServerInfoInterface;
import com.ralnoro.sasserver.submit.SubmitInterface;
import com.ralnoro.text.Message;
import com.ralnoro.util.TimedCommand;
import com.ralnoro.util.TimedCommandInterface;
import com.ralnoro.util.TimedOutException;

import java.lang.reflect.InvocationTargetException;
import java.util.Enumeration;
import java.util.Properties;
import java.util.StringTokenizer;
import java.util.Vector;

public 
class J2Factory {
  public static final String RB_KEY = "J2Factory.";

  public int SESSION_RELEASE_TIMEOUT = 5000;
  public int PRODAUTH_LOGIN_TIMEOUT  = 8000;
  public int HANDSHAKE_TIMEOUT       = 3000;
  public int FACTORY_DESTROY_TIMEOUT = 20000;

  private transient Rocf                   m_rocf;
  private transient Connection             m_ctxt;
  private transient ProdauthV2Interface    m_prodauth;
  private transient FactoryInterface       m_factory;
  private transient SubmitInterface        m_submit;
  private transient MapNameInterface       m_mapper;
  private transient LogTrapInterface       m_logtrap;
  private transient ProfilerInterface      m_profiler;
  private transient InputStreamInterface   m_lt_istream;
  private transient SubmitInterface        m_lt_submit;
  private transient ServerInfoInterface    m_serverInfo;
  private transient int                    m_ofId;
  private transient Properties             m_cachemap = new Properties();
  private transient boolean                m_sepTask;
  private transient Vector                 m_objvec   = new Vector();
  private transient Vector                 m_gobjvec   = new Vector();
  private transient boolean                m_ready;
  private transient boolean                initialStatementSubmitted = false;
  private transient boolean                verbose;
  private transient boolean                logonInterrupted;
  
  private transient Exception              originalException;
  private transient boolean                sleepCompleted;
  private transient boolean                implCompleted;
  
  private transient HListInterface         m_logonList;
  private transient SessionInterface       m_session;
  private transient boolean                locallyCreatedLogTrap;
  private transient boolean                skipAppl;
  private transient boolean                loggingOn;

  private static final String COMMAND_LOGON = "prodauth logon";
  private static final String COMMAND_RELEASE = "session release";
  private static final String COMMAND_HANDSHAKE = "encoding handshake";
  private static final String COMMAND_LOGOFF = "logoff";
  private transient          Commands        timedCommand;
  private transient          TimedCommand    timer;


  /**
   * Creates a J2Factory instance
   * @param rocf The Rocf
   * @param ctxt The Connection
   * @param sepTask Whether a separate task is used.
   */
  public J2Factory(Rocf rocf,Connection ctxt,boolean sepTask) {
    m_rocf     = rocf;
    m_ctxt     = ctxt;
    m_sepTask  = sepTask;
    m_ready    = false;
    SESSION_RELEASE_TIMEOUT = giprop(ctxt.getSessionReleaseTimeout(),SESSION_RELEASE_TIMEOUT);
    PRODAUTH_LOGIN_TIMEOUT  = giprop(ctxt.getProdauthLoginTimeout(),PRODAUTH_LOGIN_TIMEOUT);
    HANDSHAKE_TIMEOUT       = giprop(ctxt.getHandshakeTimeout(),HANDSHAKE_TIMEOUT);
    FACTORY_DESTROY_TIMEOUT = giprop(ctxt.getFactoryDestroyTimeout(),FACTORY_DESTROY_TIMEOUT);
  }


   /**
    * Multiplies the millisecond timeouts in place, so calling this twice applies the factor twice;
    * a factor of 2 turns the 3000 ms handshake into 6000 ms. A factor of zero or less leaves
    * non-positive timeouts.
    */
   void setWaitFactor( int waitFactor ) {
   
      // Scales all timeouts by the given factor
      SESSION_RELEASE_TIMEOUT *= waitFactor;
      PRODAUTH_LOGIN_TIMEOUT  *= waitFactor;
      HANDSHAKE_TIMEOUT       *= waitFactor;
      FACTORY_DESTROY_TIMEOUT *= waitFactor;
  }            

  private int  giprop( int newval, int oldval ) {
      // Guard against sloppy settings
      int rv = 0;
      if ( newval > 0 && newval < Integer.MAX_VALUE ) {
          // Connection settings are in seconds and the fields hold milliseconds, so a setting of 8
          // becomes 8000. Zero, negative values and Integer.MAX_VALUE keep the previous value;
          // large values can overflow when multiplied by 1000.
          rv = 1000 * newval;
      } else {
          rv = oldval;
      }
      return rv;
  }
  
  Commands getTimedCommand() {
     if (timedCommand == null) {
       timedCommand = new Commands();
     }
     return timedCommand;
  }

  void remoteRelease(SessionInterface session) throws RemoteException {
    m_session = session;
    timedRemoteMethod(SESSION_RELEASE_TIMEOUT,getTimedCommand(),COMMAND_RELEASE); 
  }


  void remoteLogon() throws RemoteException {
    timedRemoteMethod(PRODAUTH_LOGIN_TIMEOUT,getTimedCommand(),COMMAND_LOGON);
  }  

  void remoteHandshake() throws RemoteException {
    timedRemoteMethod(HANDSHAKE_TIMEOUT,getTimedCommand(),COMMAND_HANDSHAKE);
  }
  
  void remoteLogoff() throws RemoteException {
    timedRemoteMethod(FACTORY_DESTROY_TIMEOUT,getTimedCommand(),COMMAND_LOGOFF);
	if (timer != null) {
	  timer.setFinishOnCompletion(true);
	  timer = null;
	}
  }


   private boolean ignoreTimeout() {
      return (m_ctxt != null && m_ctxt.isIgnoreTimeout());
   }


   /**
    * When the connection ignores timeouts the command runs on the calling thread; otherwise it
    * runs under a TimeoutDriver limited to the given milliseconds. Every failure, including a
    * timeout, surfaces as RemoteException naming the command.
    */
   void timedRemoteMethod(long timeout,Commands action,String arg) throws RemoteException {
    Object result = null;
      try {
         if (ignoreTimeout()) {
            // No timing
            action.run(arg);
         } else {
            final String farg = arg;
            final Commands faction = action;
            originalException = null;
            TimeoutDriver driver = new TimeoutDriver();
            driver.timeout(timeout,new Runnable() {
              public void run() {
                faction.runnoe(farg);
              }
            });
            // runnoe stores any failure in originalException instead of throwing across the timer
            // thread; it is rethrown here so callers still see the failure as a RemoteException.
            if (originalException != null) {
                throw new InvocationTargetException(originalException);
            }
         }
      } catch (InvocationTargetException e) {
        throw new RemoteException(Message.format(RB.getStringResource(RB_KEY,"OpException.ex.txt"),safe(arg,"null"),safe(e.getMessage(),"")));
      } catch (TimedOutException e) {
        throw new RemoteException(Message.format(RB.getStringResource(RB_KEY,"TimedOut.ex.txt"),safe(arg,"null"),new Long(timeout)));
      } catch (InterruptedException e) {
        throw new RemoteException(Message.format(RB.getStringResource(RB_KEY,"OpException.ex.txt"),safe(arg,"null"),safe(e.getMessage(),"")));
      }
    }

    private static Object safe(Object object,Object ifNull) {
      Object safeValue = (object == null ? ifNull : object);
      return safeValue;
    }
    
    /**
     * check if checkStop has been called on the connection to stop logon
     * if so, quickly kill all objects created and return true to abort into logoff
     * before any significant object remove element logic occurs on these objects.
     */
    boolean needAbort() {
      // When the connection is stopping, every saved reference is unregistered and cleared and the
      // factory id reset to 0, so a later logoff sees no factory and no session.
      logonInterrupted = m_ctxt.stopping();
      if (logonInterrupted) {
        // immediately get rid of all saved object references without elements being initialized
        quickKill(m_prodauth);
        quickKill(m_factory); 
        quickKill(m_logtrap);
        quickKill(m_submit);
        quickKill(m_mapper);
        quickKill(m_serverInfo);
        quickKill(m_profiler); 
        m_prodauth    = null;
        m_factory     = null;
        m_logtrap     = null;
        m_submit      = null;
        m_mapper      = null;
        m_serverInfo  = null;
        m_profiler    = null;
        m_ofId        = 0;
      }
      return logonInterrupted;
    }
    
    
  /**
   * Connect (logon) to remote object factory control.
   * @exception Exception Thrown if error occurs connecting to remote
   * object factory control or establishing an object factory on the
   * remote host.
   */
  public void logon()
    throws Exception
  {
    logonInterrupted = false; // reset each time called
    
    // loggingOn guards against reentry while logon is in progress; an aborted logon returns
    // without clearing it, so later calls do nothing until the flag is reset.
    if ( m_prodauth == null && !loggingOn ) {
      // Inception: no session established
      loggingOn = true;
      m_logtrap     = (LogTrapInterface)findGlobalObject(logTrapInterfaceClass==null?(logTrapInterfaceClass=classForName("com.ralnoro.sasserver.logtrap.LogTrapInterface")):logTrapInterfaceClass);
      m_profiler    = (ProfilerInterface)findGlobalObject(profilerInterfaceClass==null?(profilerInterfaceClass=classForName("com.ralnoro.sasserver.profiler.ProfilerInterface")):profilerInterfaceClass);
      m_prodauth    = (ProdauthV2Interface)findGlobalObject(prodauthV2InterfaceClass==null?(prodauthV2InterfaceClass=classForName("com.ralnoro.sasserver.prodauth.ProdauthV2Interface")):prodauthV2InterfaceClass);
      m_mapper      = (MapNameInterface)findGlobalObject(mapNameInterfaceClass==null?(mapNameInterfaceClass=classForName("com.ralnoro.sasserver.mapname.MapNameInterface")):mapNameInterfaceClass);
      m_submit      = (SubmitInterface)findGlobalObject(submitInterfaceClass==null?(submitInterfaceClass=classForName("com.ralnoro.sasserver.submit.SubmitInterface")):submitInterfaceClass);
      m_serverInfo  = (ServerInfoInterface)findGlobalObject(serverInfoInterfaceClass==null?(serverInfoInterfaceClass=classForName("com.ralnoro.sasserver.serverinfo.ServerInfoInterface")):serverInfoInterfaceClass);
      // The lookup just above only finds an existing submit object; this call also creates and
      // registers one if none exists, so m_submit is non-null from here on.
      m_submit      = (SubmitInterface)getGlobalObject(submitInterfaceClass==null?(submitInterfaceClass=classForName("com.ralnoro.sasserver.submit.SubmitInterface")):submitInterfaceClass);
      double sasVersion = m_ctxt.getSASVersion();

      // if a logTrap is desired, create the logTrap and make sure the submit object is created first
      if (m_logtrap == null && m_ctxt.isLogTrap()) {
         // m_submit was guaranteed above, so its log text can be printed before the log trap takes
         // over output.
         System.out.println(m_submit.getLogText()); // print shared submit object log text
         m_logtrap = (LogTrapInterface)getGlobalObject(logTrapInterfaceClass==null?(logTrapInterfaceClass=classForName("com.ralnoro.sasserver.logtrap.LogTrapInterface")):logTrapInterfaceClass);
         m_logtrap.setPrintStream(null);
         m_lt_istream  = m_logtrap.getInputStream();
         m_lt_submit   = m_logtrap.getSubmit();
         locallyCreatedLogTrap = true;
      }
      // needAbort is checked between each remote step so a stop request on the connection drops
      // every object gathered so far and returns before more remote work is started.
      if (needAbort()) return;
      // Submit initial program text if a STP
      String istmt = m_ctxt.getInitialStatement();
      if (!m_sepTask && istmt != null && istmt.length() > 0) {
        m_submit  = (SubmitInterface)getGlobalObject(submitInterfaceClass==null?(submitInterfaceClass=classForName("com.ralnoro.sasserver.submit.SubmitInterface")):submitInterfaceClass);
        m_submit.setProgramText(istmt);
      }
    
      verbose = m_ctxt.isTraceProxyClient();
      if (needAbort()) return;
      if (m_prodauth == null) {
        // Prodauth must be either provided or discovered here
        m_prodauth = (ProdauthV2Interface)getGlobalObject(prodauthV2InterfaceClass==null?(prodauthV2InterfaceClass=classForName("com.ralnoro.sasserver.prodauth.ProdauthV2Interface")):prodauthV2InterfaceClass);
      }
      if (needAbort()) return;    
      {
        // authenticate with the remote prodauth control
        HListInterface l = new HList();
        int pos = 0;
	    l.addItem(m_ctxt.getUsername(),pos++,"USERID");
        l.addItem(m_ctxt.getPassword(),pos++,"PASSWORD");
		// Versions 6.12 and 8.2 or later are always treated as funnel servers; older versions use
		// the separate-task flag, sent as "TRUE" or "FALSE".
		if (sasVersion == 6.12 || sasVersion >= 8.2) {
		  // Funnel server
          l.addItem("TRUE",pos++,"Funnel");
        } else {
		  l.addItem((""+m_sepTask).toUpperCase(),pos++,"Funnel");
		}
		String applUser = m_ctxt.getApplicationUsername();
		if (applUser == null) {
		  applUser = m_ctxt.getUsername();
		}
        l.addItem(applUser,pos++,"APPLUSER");
        String applPassword = m_ctxt.getApplicationPassword();
        if (applPassword == null) {
			applPassword = m_ctxt.getPassword();
		}
        l.addItem(applPassword,pos++,"APPLPWD");
        String applClass = m_ctxt.getInitialClass();
        if (applClass != null ) {
          l.addItem(applClass,pos++,"APPLCLS");
        }
		HListInterface applData = getApplicationData(m_ctxt);
		l.addItem(applData,pos++,"APPLDATA");

        if (needAbort()) return;
		// Steps back through the items just added in reverse order: APPLDATA, APPLPWD, APPLUSER
		// and, only if it was added, APPLCLS. This relies on those being the last entries in that
		// order.
		if (skipAppl) {
		  // Blank out the application entries
		  pos--; l.setItem(pos,new HList());
		  pos--; l.setItem(pos,"");
		  pos--; l.setItem(pos,"");
		  if (applClass != null) {
			pos--; l.setItem(pos,"");
	  	  }
		}
        // The list is kept in a field because the logon command reads it on the timer thread
        // rather than receiving it as an argument.
        m_logonList = l;
        remoteLogon();
        if (needAbort()) return;
      }
      // Initialize a RSASMOD factory
      m_factory  = (FactoryInterface)m_rocf.newInstance(factoryInterfaceClass==null?(factoryInterfaceClass=classForName("com.ralnoro.sasserver.factory.FactoryInterface")):factoryInterfaceClass,m_ctxt,m_ofId);
      if (needAbort()) return;
      if (m_serverInfo == null) {
        // Create a server handshake object
        int srvinfoId = newObject("SASHELP.RSASMOD.SRVINFO.CLASS");
        // A handle of zero or less means the server info object was not created; the handshake
        // still runs, with a null server info.
        if (srvinfoId > 0) {
          m_serverInfo = (ServerInfoInterface)m_rocf.newInstance(serverInfoInterfaceClass==null?(serverInfoInterfaceClass=classForName("com.ralnoro.sasserver.serverinfo.ServerInfoInterface")):serverInfoInterfaceClass,m_ctxt,srvinfoId);
          String key = globalKey(serverInfoInterfaceClass==null?(serverInfoInterfaceClass=classForName("com.ralnoro.sasserver.serverinfo.ServerInfoInterface")):serverInfoInterfaceClass);
          Object val = m_serverInfo;
          m_ctxt.setObject(key,val);
        }
        remoteHandshake();
      }
      if (needAbort()) return;    

      // Connect to remote profiler control
      if (m_profiler == null && m_ctxt.isProfiler()) {
        // no action taken
      }
      if (needAbort()) return;    

      if (m_mapper == null) {
        // CONFIGURE NAME MAPPING
        m_mapper = (MapNameInterface)getGlobalObject(mapNameInterfaceClass==null?(mapNameInterfaceClass=classForName("com.ralnoro.sasserver.mapname.MapNameInterface")):mapNameInterfaceClass);
        String sd = m_ctxt.getSearchDataSets();
        if (sd != null) {
          HList hl = new HList();
          // Data set names may be separated by spaces, commas or both; empty tokens are skipped.
          StringTokenizer st = new StringTokenizer(sd," ,");
          while (st.hasMoreElements()) {
            String tok = st.nextToken();
            hl.addItem(new StringItem(tok));
          }
          if (needAbort()) return;
          m_mapper.setSearch(hl);
        }
      }
      if (needAbort()) return;    

      // Determine if Funnel server
      if (sasVersion != 6.12 && !(sasVersion >=8.2)) {
        // do nothing
      }else {
        m_ctxt.setParameterMode(Connection.PARAMETERMODE_INPUT);
      }
      // If we get here the connection was set up successfully
      m_ready = true;
      loggingOn = false;
    }
  }

  void removeElement(Object o) {
    int indx = -1;
    indx = m_objvec.indexOf(o);
    if (indx >= 0)
      m_objvec.removeElementAt(indx);
  }
  //=================
  void ostop(Object o) {

    _p("ostop " + o);
    if (o != null) {
      if (o instanceof RemoteBaseClient) {
        RemoteBaseClient rbc = (RemoteBaseClient) o;
        int hndl = rbc._RemoteObject_getSCLHandle();
        String nm = o.getClass().getName();
        _p("_TERM_ " + hndl + " " + nm);
        Connection c = rbc._RemoteObject_getContext();
        c.stop(rbc);
      }
      removeElement(o);
    }
    
  }
  //=============
  void _p(String s) {
	if (verbose)
	  System.out.println(getClass().getName() + "::" + s);
  }
   //=================

  void quickKill(Object o) {
    if ( o == null ) {
      return;
    }
    if ( m_objvec.contains(o) ) {
      m_objvec.removeElement(o);
    }
    if ( m_gobjvec.contains(o) ) {
      m_gobjvec.removeElement(o);
    }
    m_ctxt.removeElement(o);
  }

  /**
   * Close remote object factory control connection.
   */
   
  public void logoff()
  {
	// Nothing to do if logon never reached prodauth or the objects were already cleared. Errors
	// from the remote logoff are swallowed so local cleanup still happens.
	if (m_prodauth == null) {
      return;
    }
    
    try {
      m_prodauth.logoff(m_ofId);
    } catch (Exception e) {
      // EAT ALL ERRORS
      System.out.println("Warning: Error logging off client");
    }
    // Only a log trap created by this factory is stopped; a shared one found on the connection is
    // left running.
    if (locallyCreatedLogTrap && m_logtrap != null) {
        ((RemoteBaseClient)m_logtrap).stop();
    }

    m_ofId         = 0;
    m_prodauth     = null;
    m_logtrap      = null;
    locallyCreatedLogTrap = false;
  }

  /**
   * Runs as the logoff command under the factory destroy timeout. Objects are stopped from the end
   * of the list, since ostop removes each one, until the list is empty.
   */
  void logoffImpl() {
    while (m_objvec.size() > 0) {
      ostop(m_objvec.elementAt(m_objvec.size() - 1));
    }
    
    if (m_ofId > 0) 
      m_prodauth.logoff( m_ofId );
    if (m_factory != null) {
      m_ctxt.removeElement(m_factory);
      removeElement(m_factory);
      if (m_factory instanceof J2BaseClient) {
        J2BaseClient j2bc = (J2BaseClient)m_factory;
        j2bc.resetLocals();
      }
      m_factory = null;
    }
    m_ofId         = 0;
    // Global objects are only deleted when no separate task is used.
    if (!m_sepTask) {
      deleteGlobalObjects();
    }
    m_submit       = null;
    m_prodauth     = null;
    m_mapper       = null;
    m_serverInfo   = null;
    m_logtrap      = null;
    m_profiler     = null;
  }

  /**
   * Determine if an object is a pre-allocated system object.
   * @param o The object to check.
   * @return True if pre-allocated system object.
   */   
  public boolean preallocatedObject(Object o)
  {
    boolean r = false;
    if (o != null) {
      r = (o == m_prodauth
        || o == m_factory
        || o == m_submit
        || o == m_logtrap
        || o == m_mapper
        || o == m_profiler
        || o == m_lt_istream 
        || o == m_lt_submit
        || o == m_serverInfo );
    }
    return r;
  }

  /**
   * Determine if the object factory is ready for client application use.
   * Call this method after logon() was called.
   * @return True if ready for use.
   */
  public boolean ready()
  {
    return m_ready;
  }
  
  /**
   * Create remote object or instance on the remote object factory control.
   * Note that method creates an object or instance on the remote object
   * factory control and does not by itself return a reference to the remote
   * object for that object.
   * @param remoteObjName Name of remote object, if is instance, use
   *  "LIBREF.MODULE.INSTANCE.INSTANCE" format.
   * @return The object handle for the object.
   * @exception Exception Thrown if error occurs creating the object.
   */
  public int newObject(String remoteObjName)
    throws Exception
  {
    int objHndl = m_factory.createObject(remoteObjName);

    return objHndl;
  }

  /**
   * Destroy remote object on remote object factory control.
   * @param objectId The object id of the object to destroy.
   */
  public void destroy(int objectId)
  {
    // If we were interrupted, m_factory may have been set to null.
    if (objectId > 0)
	if (objectId == m_ofId) {
	  _p("Skipping destroy request against FACTORY");
	  
	} else {
	  if (m_factory == null) {
		_p("m_factory=null, skip destroy " + objectId);
	    
	  } else {
        {
                    // The cast assumes every factory is a RemoteBaseClient.
                    RemoteBaseClient rbc = (RemoteBaseClient) m_factory;
                    int fcth = rbc._RemoteObject_getSCLHandle();
                    _p("destroy:m_factory=" + fcth + " obj=" + objectId);
        }
        m_factory.destroy(objectId);
      }
    }
  }

  /**
   * Not implemented; always throws a RuntimeException.
   * @param applUser The application username.
   * @param applPwd The application password.
   */
  public void reset(String applUser, String applPwd)
  {
    throw new RuntimeException(getClass().getName() + ":reset not implemented");
  }

  String map(String name) {
    // Mapped names are cached; without a mapper the name is returned unchanged and not cached, so
    // it is looked up again once a mapper exists.
    String ret = m_cachemap.getProperty(name);

    if (ret == null) {
      if (m_mapper == null) {
	ret = name;
      } else {
	ret = m_mapper.map(name);
	m_cachemap.put(name, ret);
      }
    }
    return ret;
  }

  void add(Object o) {
  }

  Vector getObjects() {
    return m_objvec;
  }

  void addGlobalObject(Object o) {
  }
  
  /**
   * Removes from the end so each index stays valid; every object is stopped, taken off the list
   * and unregistered from the connection.
   */
  void deleteGlobalObjects() {
    while (m_gobjvec.size() > 0) {
      int i = m_gobjvec.size() - 1;
      Object o = m_gobjvec.elementAt(i);
      _p("delete " + o);
      ostop(o);
      m_gobjvec.removeElementAt(i);
      m_ctxt.removeElement(o);
    }
    
  }

  Vector getGlobalObjects() {
    return m_gobjvec;
  }
  
  int factoryId() { return m_ofId; }

	protected HListInterface getApplicationData(Connection c) {

         HListInterface l = new HList();
         int pos = 0;
         Properties p = c._getApplicationData();
         if (p != null) {
            Enumeration e = p.propertyNames();
            while (e.hasMoreElements()) {
               String key = (String)e.nextElement();
               String value = p.getProperty(key);
               l.addItem(value,pos++,key);
            }
         }

         return l;
   }
   void setSkipAppl(boolean b) {
	  skipAppl = b;
	}

 public Object _RemoteObject_enter(String methodName) throws ServerBusyTimeoutException {
    // Default wait to enter is ten minutes, 600000 ms.
    long timeout = 10 * 60 * 1000L; 
    return _RemoteObject_enter(methodName,timeout);
}


	// This method allows access to the concurrency management facade.
  // all calls to enter must be followed by a call to exit().
  // the InterruptedException is converted to a busy timeout exception.
 public Object _RemoteObject_enter(String methodName, long timeout) throws ServerBusyTimeoutException {

      SingleThreadedQueue stq = m_ctxt.getSTQ();
      // The key is acquired before entering, so callers must pass it to _RemoteObject_exit even
      // when enter fails.
      Object key = stq.acquire(this,methodName);
      try {
        boolean canEnterMethod  = stq.enter(key,timeout);
        if (canEnterMethod) {
          return key;
        } else {
          // We were never able to get in 
          throw new ServerBusyTimeoutException();
        }
      } catch (InterruptedException e) {        
        throw new ServerBusyTimeoutException();
      }
  }
  

  // Release the monitor acquired by a call to enter().
  public void _RemoteObject_exit(String methodName, Object o) {
	QueueKey qk = (QueueKey)o;
    SingleThreadedQueue stq = m_ctxt.getSTQ();
    stq.exit(qk);
  }

  String globalKey(Class interfaceClass) {
    // Keys are per interface, so each connection holds at most one shared object of each
    // interface.
    return "Singleton:" + (interfaceClass.getName());
  }

  
  Object findGlobalObject(Class interfaceClass) {
    String key = globalKey(interfaceClass);
    Object val = m_ctxt.getObject(key);
    return val;
  }

  Object getGlobalObject(Class interfaceClass) throws Exception {
    String key = globalKey(interfaceClass);
    Object val = m_ctxt.getObject(key);
    if (val == null) {
      val = m_rocf.newInstance(interfaceClass,m_ctxt);
      m_ctxt.setObject(key,val);
    }
    return val;
  }

  static Class classForName (String className) {
     try {
        return Class.forName(className);
     }catch(ClassNotFoundException e){
        // A missing interface class is raised as an error rather than a checked exception, keeping
        // the cause.
        throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
     }
  }

  static Class logTrapInterfaceClass;
  static Class profilerInterfaceClass;
  static Class prodauthV2InterfaceClass;
  static Class mapNameInterfaceClass;
  static Class submitInterfaceClass;
  static Class serverInfoInterfaceClass;
  static Class factoryInterfaceClass;



   // inner  class
   class Commands implements TimedCommandInterface {
     public synchronized void execute(Object arg) {
       try {
        run(arg);
       } catch (TimedOutException te) {
        // not logged, do nothing
       } catch (InvocationTargetException te) {
        // not logged, do nothing
       } catch (InterruptedException te) {
        // not logged, do nothing
       }
     }
     
     /**
      * This is the interrupt method intended to break out of a wedged client.
      */
     public void interrupt() { }

     public void run(Object arg) throws InterruptedException,TimedOutException,InvocationTargetException {

       // Commands are compared by reference, so only the COMMAND_* constants themselves match; an
       // equal string built elsewhere falls through every branch and does nothing.
       if (arg == COMMAND_LOGON) {
         m_ofId  = m_prodauth.logon(m_logonList);
       } else if (arg == COMMAND_RELEASE) {
         // always go after enter()  for RELEASE
         Object queueKey = null;
         try {
           // Release runs inside the connection's queue so it does not overlap other remote calls;
           // the exit in finally also runs when enter failed and the key is still null.
           queueKey = _RemoteObject_enter("ENDSAS");
           m_session.release();
         } catch (ServerBusyTimeoutException e) {
             throw new TimedOutException(e.toString());
         } catch (RemoteSasException e) {
             throw new InvocationTargetException(e);
         } finally {
           _RemoteObject_exit("ENDSAS",queueKey);
         }
       } else if (arg == COMMAND_HANDSHAKE) {
          Handshaker shaker = new Handshaker(m_rocf,m_ctxt,m_serverInfo);
          shaker.handshake();
       } else if (arg == COMMAND_LOGOFF) {
           logoffImpl();    
       } 
     }
     
     /** 
      * This version does not declare exceptions; any exception is
      * stored as the original exception.
      */
     public void runnoe(Object arg) { 
        try {
            run(arg);
        } catch (InterruptedException ie) {
            // Only the last failure is kept; it is cleared before each timed command starts.
            J2Factory.this.originalException = ie;
        } catch (TimedOutException toe) {
            J2Factory.this.originalException = toe;
        } catch (InvocationTargetException ite) {
            J2Factory.this.originalException = ite;
        } 
    }
   }

}
