package com.ralnoro.rmi;

import com.ralnoro.Component;
import com.ralnoro.RunningObjectTable;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Vector;

/**
  * The BaseClient object is extended by classes that are recompiled as client factory components from ROCF.
  * Each method must call _RemoteObject_entering prior to any other activity and
  * _RemoteObject_exiting prior to return.
  * 
  *  Most method timing applies only for very simple timing evaluations that do not factor other timing influencers such as
  *  GC and JIT activity.
  */
@SuppressWarnings("unchecked")
public abstract class RemoteBaseClient extends Component implements RocfRemoteObject, DesignTimeInf,ConnectionLoginInterface{

    static final long serialVersionUID = 7030212280255059575L;

	public static int SETUP_COMPLETE = 0;
	public static int SETUP_RUNNING  = 1;
	public static int SETUP_ERRORED  = 2;

	/**
	 * Every field is transient, so a deserialized instance keeps none of this state; each method
	 * calls _init to restore the defaults before touching it.
	 */
	private transient String m_name;
    private transient boolean m_paramsAreUpdate;
	protected transient Object m_baseObject;
	private transient Object m_utility;
	private transient Connection m_ctxt;
	private transient Rocf m_rocf;
	private transient String m_catalog;
	private transient String m_cname;
	private transient boolean m_reuse;
	private transient RemoteListenerFilter m_rlf;
	private transient boolean m_debug;
	private transient int m_sclHandle;
	private transient LocalModelInterface m_local;
	private transient boolean m_localSet;
	private transient int m_setupID;
	private transient volatile int m_setupState;
	private transient String m_setupStatus;
	private transient boolean m_setupStatusRead;
	private transient Exception m_setupException;
	private transient boolean m_lock;
	private transient boolean m_initComplete;
	private transient String m_localName;
	private transient boolean m_reuseSingleDelegate;
	
	private transient String m_interfaceName;
	private transient Vector m_callRemote;

    private transient int m_deadlockWaitTime;

	public final static String RB_KEY="RemoteBaseClient.";

	/** 
	  * Creates a new instance 
	  */
	public RemoteBaseClient(){
		_init();
	}

    /**
     *  The initialization block used as a constructor.
     */
	private void _init(){
		// The guard makes _init safe to call at the top of every method: the defaults are applied
		// once, and values set afterwards are never overwritten.
		if (!m_initComplete){
			m_setupID	= 0;
			m_catalog = "";
			m_cname   = "";
			m_setupState = SETUP_COMPLETE;
			m_initComplete = true;
			m_localName = "";
			m_initComplete = true;
		}
	}


	/**
	 * Returns the entry time in milliseconds only when debug is on, otherwise 0; the caller passes
	 * it back to _RemoteObject_exiting for the elapsed time. The context must already be set, or
	 * the first line throws.
	 */
	public long _RemoteObject_entering(String methodName){
        _init();
        long retVal = 0;
		m_ctxt.setInRemoteMethodCall(true);
        if (m_debug){
            retVal = _time();
			_p(methodName + ":Enter:" + retVal);
	    	m_ctxt.traceEnter(this, methodName);
        }

		// A nonzero setup ID means setup may still be running, so the call blocks until setup
		// finishes. On failure the error is broadcast as an IOException rather than thrown, and
		// the call goes on.
		if (m_setupID != 0){
			boolean success = _RemoteObject_waitForSetupCompletion();
			if (!success){
				String msg = "Remote object setup failed";
				if (m_setupException != null)
					msg = m_setupException.toString();

				_RemoteObject_broadcast(new IOException(msg));
			}
		}

        return retVal;
	}


	private long _time(){
		_init();
		return System.currentTimeMillis();
	}


	public void _RemoteObject_exiting(String methodName, long t1){
		_init();
		m_ctxt.setInRemoteMethodCall(false);
        if (m_debug){
            long t2 = _time();
            long diff = t2 - t1;
            _p(methodName + ":Exit:" + t2 + ":Elapsed:" + diff);
	    	m_ctxt.traceExit(this, methodName,diff);
        }

	}

	private void _RemoteObject_timeEcho(String mn, String dir){
		_init();
		_p(mn+":"+dir+":"+System.currentTimeMillis());
	}

	public abstract int _RemoteObject_version();

	public void _p(String s){
		_init();
		if (m_debug){
			String longs = getClass().getName()+"::"+s;
			System.out.println(longs);
		}
	}

	public void _RemoteObject_debug(boolean doDebug){
		_init();
		m_debug = doDebug;
	}

	public boolean _RemoteObject_getDebug(){
		_init();
		return m_debug;
	}

	public Object _RemoteObject_getObject(){
		_init();
		return m_baseObject;
	}

	public void _RemoteObject_setObject(Object obj){
		_init();
		m_baseObject = obj;
	}

	public Rocf _RemoteObject_getClassFactory(){
		_init();
		return m_rocf;
	}

	public void _RemoteObject_setClassFactory(Rocf rocf){
		_init();
		m_rocf = rocf;
	}

	public Connection _RemoteObject_getContext(){
		_init();
	   return m_ctxt;
	}

	public void _RemoteObject_setContext(Connection ctxt){
		_init();
		m_ctxt = ctxt;
	}

	public  String _RemoteObject_getName(){
		_init();
		return m_name;
	}

	/**
	 * The context class path is stored as the catalog, so the empty-string rule of
	 * _RemoteObject_setCatalog applies here too.
	 */
	public void setContextClassPath(String x){
		_init();
		_RemoteObject_setCatalog(x);
	}

	public String getContextClassPath(){
		_init();
		return _RemoteObject_getCatalog();
	}

	public void setContextName(String x){
		/*
		 * Be smart about . 
		 * If the string (x) is a component then set the contextName to that 
		 * If the string contains no . in the name then prefix with the frame name
		 */
		
		Object o = RunningObjectTable.lookupComponent(x);
		// With no dot in the name, it is looked up again with this component's frame name as
		// prefix, e.g. "frame1.comp" and "conn" gives "frame1.conn". A frame name with no dot
		// makes indexOf return -1, and substring then throws.
		if (o == null && x.indexOf(".") == -1){
			Object me = RunningObjectTable.lookupComponentName(this);
			if (me != null){
				String frameName = me.toString();
				int dotIx = frameName.indexOf(".");
				frameName = frameName.substring(0,dotIx);
				o = RunningObjectTable.lookupComponent(frameName+"."+x);
			}
		}
		// A name that resolves to nothing is still accepted; only a name bound to a non-Connection
		// is rejected.
		if (o != null && !(o instanceof Connection)){
			// We typed in a name of something that is not a connection
			throw new IllegalArgumentException(RB.getStringResource(RB_KEY, "contextNameBadArg.ex.txt"));
		}
		
		_init();
		m_cname = x;
	}

	public String getContextName(){
		_init();
		return m_cname;
	}

	public void _RemoteObject_setName(String name){
		_init();
		m_name = name;
	}
	public String _RemoteObject_getCatalog(){
		_init();
		return m_catalog;
	}

	public void _RemoteObject_setReuse(boolean reuse){
	    _init();
		m_reuse = reuse;
	}

	public boolean _RemoteObject_getReuse(){
	     _init();
		  return m_reuse;
	}

	public void _RemoteObject_setSCLHandle(int sclHandle){
	   _init();
		m_sclHandle = sclHandle;
	}

	public int _RemoteObject_getSCLHandle(){
	  _init();
		return m_sclHandle;
	}

	public void _RemoteObject_setCatalog(String catalog){
		_init();
		// An empty or null catalog never replaces a value already set, and the initial value is
		// "", so once _init has run a null is never stored.
		if (m_catalog == null || (catalog !=null && catalog.length() > 0))
			m_catalog = catalog;
	}

	/**
	  * Used to determine if this object is running a local model for testing
	  * versus running its remote model.
	  */
	public boolean _RemoteObject_isDesignTime(){
	   _init();
		return false;
	}

	public void _RemoteObject_setup(Connection ctxt) throws Exception{
		ctxt.login(this);
	}

	/**
	  * Connects this remote object to the host of the given connection.
	  * Reads the connection settings, then calls _RemoteObject_setupClient and
	  * _RemoteObject_getInstance (or newInstance).
	  */ 
	public void connectToHost(Connection ctxt) throws Exception{
		_init();
		m_ctxt = ctxt;
		String ctxtParameterMode = ctxt.getParameterMode(); 
		String updateString      = Connection.PARAMETERMODE_UPDATE;
		m_paramsAreUpdate = ctxtParameterMode.equals(updateString);

		m_debug = ctxt.isTraceProxyClient();
   	    String methodName = "_RemoteObject_setupClient";
			
		ctxt.isAppletCodebaseRelative();

		m_deadlockWaitTime = ctxt.getDeadlockWaitTime();
        long l = 0;

		ctxt.setStopped(false);

       	_RemoteObject_setupClient(ctxt);//call the subclass setup

		/* Keep and reuse the remote singleton when requested */
		if (getReuseSingleDelegate()) {
			_RemoteObject_getInstance();
		} else {
			_RemoteObject_newInstance();
		}		

	}
	
    public void _RemoteObject_setupDualImplementation(){
		_init();
    	_getLocal();
    }
    /* RemoteBaseclient._RemoteObject_setupClient 
	 *
	 * The setup client method sets up object references such as setJavaObject and 
	 * setRmiServer.
	 */
	public abstract void _RemoteObject_setupClient(Connection ctxt) throws Exception;

	public abstract void _RemoteObject_getInstance() throws Exception;
	public abstract void _RemoteObject_newInstance() throws Exception;

	public boolean _RemoteObject_updateParms(){
		_init();
		return m_paramsAreUpdate;
	}

	public void _RemoteObject_setUtility(Object o){
		_init();
		m_utility = o;
	}

	public Object _RemoteObject_getUtility(){
		_init();
		return m_utility;
	}

	public void _RemoteObject_action(int actionCode)throws Exception {
		_init();
		// Only action code 1 has an effect; any Throwable from finalize is rethrown as a plain
		// Exception carrying only its text.
		if (actionCode == 1){
			try{
				finalize();
			} catch(Throwable t){
					throw new Exception(t.toString());
			}
		}
	}

	public void stop(){
		_init();
		_p("stop");
		if (m_ctxt != null)
			m_ctxt.removeElement(this);
	}

	protected void finalize() throws Throwable{
		super.finalize();
	}

	public void _RemoteObject_broadcast(IOException e){	   
	    _init();
	    // A design-time object never broadcasts, so it needs no context.
	    if (!_RemoteObject_isDesignTime()){      
          	  m_ctxt.broadcast(e);
	    }
	}


	public void _RemoteObject_setLocalName(String name){
		_init();
		m_localName = name;
	}

	public String _RemoteObject_getLocalName(){
		_init();
		return m_localName;
	}
	
	public void _RemoteObject_setReuseSingleDelegate(boolean b){
		_init();
		m_reuseSingleDelegate = b;
	}
	
	public boolean getReuseSingleDelegate(){
		_init();
		return  m_reuseSingleDelegate;
	}

	protected Object _getLocal(){
		_init();
		// The local model is created only once, and only when this object implements
		// LocalModelInterface and a local name is set. A load failure is printed and null is
		// returned.
		if (m_local == null && (this instanceof LocalModelInterface) &&  (m_localName != null) && m_localName.length() > 0){
			try{
				m_local = (LocalModelInterface)m_rocf.forName(m_localName).newInstance();
				if (!m_localSet){
					m_local._setRemoteHandle(this);
					m_localSet = true;
				}
			} catch(Exception ex){
				ex.printStackTrace();
			}
		}
		return m_local;
	}

	public boolean _RemoteObject_useThreads(){
		_init();
		return false;
	}
 
	/**
	  * Set the ID associated with the setup.
	  */
	public void _RemoteObject_setSetupID(int id){
		_init();
		m_setupID = id;
	}

	public int _RemoteObject_getSetupID(){
		_init();
		return m_setupID;
	}

	public void _RemoteObject_setSetupStatus(String status){
		_init();
		m_setupStatus = status;
		m_setupStatusRead = false;
	}

	public String _RemoteObject_getSetupStatus(){
		_init();
		m_setupStatusRead = true;
		return m_setupStatus;
	}

	public boolean _RemoteObject_isSetupStatusRead(){
		_init();
		return m_setupStatusRead;
	}

	/**
	 * Callers must set SETUP_RUNNING themselves; the wait loop below polls only this field.
	 */
	public void _RemoteObject_setSetupState(int state){
		_init();
		m_setupState = state;
	}

	public void _RemoteObject_setSetupException(Exception ex){
		_init();
		m_setupState = SETUP_ERRORED;
		m_setupException = ex;
	}

	public boolean _RemoteObject_isSetupComplete(){
		_init();
		boolean complete = false;
		if (m_setupState == SETUP_COMPLETE)
			complete = true;
		return complete;
	}

	public boolean _RemoteObject_isSetupError(){
		_init();
		boolean error = false;
		if (m_setupState == SETUP_ERRORED)
			error = true;
		return error;
	}


	/**
	  * Wait for setup to be complete.
	  */
	public boolean _RemoteObject_waitForSetupCompletion(){
		_init();
		if (_RemoteObject_isSetupComplete()){
			return true;
		}

		if (_RemoteObject_isSetupError())
			return false;


		//wait while running
		while (m_setupState == SETUP_RUNNING){
		   try{
				Thread.sleep(5);
		   } catch(InterruptedException e){
				_RemoteObject_setSetupException(e);
		   }
		}

		/* At this point the setup will either be completed or in error */
		if (_RemoteObject_isSetupComplete()){
			return true;
		}
		return false;
	}


	/**
	  * Threads use
	  */
	public void _RemoteObject_lock(){
		_init();
		m_lock = true;
	}

	/*
	  * Threads use
	  */
	public void _RemoteObject_unlock(){
		_init();
		m_lock = false;
	}

	/**
 	 * For testing.   If one of these is still on in an application then there is a likely deadlock.
	  * Waits up to the connection's deadlock wait time in seconds.  Set m_lock to false to release
	  */
	public void _RemoteObject_detectDeadlock(){
		_init();
        String methodName = "_RemoteObject_detectDeadlock";
		boolean printed = false;
		// The wait time counts as seconds: each pass adds the 10 ms sleep to i, so a wait time of
		// 3 gives maxloop 3000, about 300 passes.
		int maxloop = 1000 * m_deadlockWaitTime;
 		int sleeptime = 10;
		int i = 0;
		while (m_lock && i < maxloop){
			if(!printed){
				_p(methodName+":waiting for lock release");
				printed = true;
			}
			try{
				Thread.sleep(sleeptime);
				i+=sleeptime;
			} catch(InterruptedException e){
				throw new RuntimeException(e.toString());
			}
		}

		if (m_lock){
			RuntimeException e = new RuntimeException("Possible Deadlock Detected");
			throw e;
		}
	}

	/* Utility to easily view machine name and class without curious '.' */
	public String _RemoteObject_getTrueCatalog(){
		_init();
		String s = _RemoteObject_getCatalog();
		int i = s.indexOf(".");
		if (i >= 0){
			i = s.indexOf(".",i+1);
			if (i >= 0){
				s = s.substring(0,i);
			}
		}
		return s.trim();
	}

	/* Utility to easily view class and name without unneccesary '.'' */
	public String _RemoteObject_getTrueName(){
		_init();
	   String c = _RemoteObject_getCatalog();
		String tc= _RemoteObject_getTrueCatalog();
	   String s = c.substring(tc.length());
		if (s.equals("."))
			s = "";
		else{
			if (s.startsWith(".")){
				s = s.substring(1);
			}
		}
		if (s.length()>0){ //if blank, then the catalog is just the machine
			int i = s.indexOf(".");
			if (i >= 0){//name is above the true catalog
				s = s.substring(0,i);
			}
		} else{
			s = _RemoteObject_getName();
		}

		return s.trim();
	}


	/**
	  * This is called every time before a method is passed to the server
	  *
	  * This should be overridden to check catalogs for things that need to be copied to the server prior to a call.
	  */
	public void _RemoteObject_preMethodInvocation(){
		_init();
	}

	/**
	  * This is called every time after a method is passed to the server
	  */
	public void _RemoteObject_postMethodInvocation(){
		_init();
	}

    /**
     * Default serialization writes only non-transient state, which here is none of this class's
     * own fields.
     */
    private void writeObject(ObjectOutputStream stream)
        throws IOException{
		stream.defaultWriteObject();
    }

    private void readObject(ObjectInputStream stream)
        throws IOException, ClassNotFoundException{
	   stream.defaultReadObject();
	}


	public void _RemoteObject_preSet(){
	}
	
	public void _RemoteObject_setInterfaceName(String s){
		m_interfaceName = s;
	}
	
	
	public String _RemoteObject_getInterfaceName(){
		return m_interfaceName;
	}

	
	// The following methods are 'place-holders' to be overridden
	
	public Object _getDelegate(Class c){
		return null;
	}
	
	public Object _getDelegate(){
		return _getDelegate(_getDelegateClass());
	}

	public Class _getDelegateClass(){
		return null;
	}

}
