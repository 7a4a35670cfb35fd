/*
 * Implements one session node in a tree of remote objects: it sits under a machine node, starts a
 * SAS connection (J2, or IOM/GMS/OLAP) only when the first client is requested, and hands out
 * client child nodes that share or clone its connection. Each remote step is bracketed by
 * _RemoteObject_enter/_RemoteObject_exit, and every exit re-registers the session as idle with its
 * machine. Liveness is tested through sclfuncs under deathSynch. A dead session releases its
 * clients, removes itself, and schedules a timer task that rebuilds its auto-restart clients
 * through the full orb, pool, machine, session, client chain.
 */
package com.ralnoro.rmi;

import com.ralnoro.sasserver.sclfuncs.SclfuncsV2Interface;

import java.util.Date;
import java.util.Timer;
import java.util.TimerTask;

public class RocfORBSession extends RocfORBTree implements RocfORBSessionInterface {
  private transient Connection m_ctxt;
  private transient J2Factory globalObjectFactory;
  private transient IOMFactory iomGlobalObjectFactory;
  private transient String    host;
  /**
   * Set once a SAS connection has been started, so a later postSetup never connects a second time.
   */
  private transient boolean started;
  private transient boolean bdontDie;
  private transient Rocf    rocf = new Rocf();
  /**
   * Descriptor kept by setup until postSetup consumes it; while it is non-null the session has not
   * been started.
   */
  private transient RocfORBSessionDescriptor pdesc;
  private transient boolean setupComplete;
  private transient boolean m_hadAsynchKillRequest;
  /**
   * Lock shared by qisdead and verifyLife so a liveness probe and a death check see isDead
   * consistently.
   */
  private transient Object deathSynch = new Object();
  private transient SclfuncsV2Interface sclfuncs;
  private transient boolean isDead;
  /**
   * Start failure recorded by DeferredStarter; validateLife rethrows it to later callers.
   */
  private transient java.rmi.RemoteException rex;
  private transient String hver = "";
  /**
   * Daemon timer, so pending SessionKiller tasks never keep the JVM alive.
   */
  private transient Timer timer = new Timer(true);
  /**
   * Makes cleanupDeadSession run at most once per session.
   */
  boolean cleanupPending;

  Timer getTimer(){
     return timer;
  }

  /**
   * A stored start failure is reported first; otherwise the session counts as terminated if it is
   * dead, had an asynchronous kill request, or its queue is failing all calls.
   */
  void validateLife() throws java.rmi.RemoteException{
     if(getRemoteException() != null)
       throw getRemoteException();
     if(qisdead() || m_hadAsynchKillRequest || _r_getSTQ().isFailAll())
     {
        System.out.println("Note: attempt to use terminated session");
        throw new TerminatedServerException();
     }
  }

  public Object _RemoteObject_getChild(Object desc)
     throws java.rmi.RemoteException, ServerBusyTimeoutException {
    Object ret = super._RemoteObject_getChild(desc);
    RocfORBClient client = (RocfORBClient) ret;
    RocfORBSessionDescriptor sdesc = (RocfORBSessionDescriptor) desc;
    Object clientCallback = sdesc.callback;
    RocfORBRefCnt refcnt = getORB().getrefcnt();
    Object clientLoc = refcnt.getClientLoc(clientCallback);
    // True only when the reference counter already maps this callback to a client, i.e. a client
    // already attached here; only such clients need the liveness check below.
    boolean foundPreload = clientLoc instanceof RocfORBClient;
    Object _o = null;
    getORB();
    String methodName = "";
    methodName = "StartSession";
    // a pending descriptor means the SAS session has not been started yet
    if(pdesc != null)try {
	// postSetup clears pdesc, so this start block runs for the first client only.
	_o = _RemoteObject_enter(methodName);
	postSetup();
    } catch (java.rmi.RemoteException e) {
	System.out.println("Caught");
	e.printStackTrace();
	throw e;
    } finally {
	_RemoteObject_exit(methodName, _o);
    }
    if(foundPreload){
      boolean alive = false;
      methodName = "VerifyLife";
      try{
	_o = _RemoteObject_enter(methodName);
        alive = verifyLife();
      }
      finally{
	_RemoteObject_exit(methodName, _o);
      }
      if(!alive){
        // session died: drop it, schedule restarts and attach the client to a new session
        RocfORBMachine machine = getMachine();
	// The descriptor gets a fresh pool connection so the replacement session is not built on the
	// dead context.
	sdesc.ctxt = machine.getResPool().getConnection();
        refcnt.moveref(clientCallback, machine);
	// cleanupDeadSession returns how many clients had auto-restart set; spawnRestart recreates
	// that many later and schedules nothing for zero.
	int countRestarts = cleanupDeadSession(clientCallback);
	spawnRestart(countRestarts, clientCallback);
        // Asking the machine again yields another session, and the client obtained from it is
        // returned instead of this session's.
        RocfORBTreeInterface tsession = (RocfORBTreeInterface) machine._RemoteObject_getChild(sdesc);
        RocfORBTreeInterface tclient = (RocfORBTreeInterface) tsession._RemoteObject_getChild(sdesc);
        RocfORBClient clnt = (RocfORBClient)tclient;
	return clnt;
      }
    }
    methodName = "SetupClient";
    try {
      _o = _RemoteObject_enter(methodName);
      // Credentials are read before sdesc.ctxt is replaced, so they come from the caller's
      // connection, not from the session's.
      String auser = sdesc.ctxt.getApplicationUsername();
      String apwd = sdesc.ctxt.getApplicationPassword();
      Connection curconn = client.getConnection();
      // For IOM, a new client connection is a clone of the session context that copies over the
      // workspace, workspace-key and session objects, so the client works in the session's IOM
      // workspace.
      if(m_ctxt.isIOM()){
          if(curconn == null){
	     sdesc.ctxt = (Connection)m_ctxt.clone();
	     String[] keys =
	     new String[]{
		IOMBaseClient.WORKSPACEKEY,
		Connection.WORKSPACE,
		Connection.SESSION};
	    for(int k=0;k<keys.length;k++){
	      sdesc.ctxt.setObject(keys[k], m_ctxt.getObject(keys[k]));
	    }
	    sdesc.ctxt.setApplicationUsername(auser);
	    sdesc.ctxt.setApplicationPassword(apwd);
          }
          else
	    sdesc.ctxt = curconn;
      }
      else{
          if(curconn == null){
            // For other access methods the context is hot-cloned and its ::j2factory entry
            // cleared, so the client context does not carry the session's factory.
            sdesc.ctxt = m_ctxt.hotclone();
            sdesc.ctxt.setObject("::j2factory", null);
            sdesc.ctxt.setApplicationUsername(auser);
            sdesc.ctxt.setApplicationPassword(apwd);
          }
          else
             sdesc.ctxt = curconn;
      }
      client.setup(sdesc);
    } catch (java.rmi.RemoteException e) {
      System.out.println("Caught");
      e.printStackTrace();
      throw e;
    } finally {
      _RemoteObject_exit(methodName, _o);
    }
    return client;
  }

  public Object _RemoteObject_getChildImpl(Object desc)
      throws java.rmi.RemoteException {
    // Attaches a client for the descriptor's callback: an existing client is reused and its queued
    // reference released; otherwise a new client is added and the callback's reference is moved
    // from its current location to it.
    RocfORBSessionDescriptor sdesc = (RocfORBSessionDescriptor) desc;
    Object clientCallback = sdesc.callback;
    RocfORBRefCnt refcnt = getORB().getrefcnt();
    Object clientLoc = refcnt.getClientLoc(clientCallback);
    refcnt.validate(this, clientCallback);
    RocfORBClient client = null;
    if(clientLoc instanceof RocfORBClient)
      client = (RocfORBClient)clientLoc;
    RocfORB orb = getORB();
    boolean failed = false;
    boolean foundPreload = client != null;
    boolean depthFirst = _Rocf_getDepthFirst();
    boolean breadthFirst = !depthFirst;
    // Only a warning: a new client is still added past the maximum.
    boolean allChildrenAllocated = (_Rocf_numKids() >= _Rocf_getMaxKids());
    if(allChildrenAllocated && client == null)
      System.out.println("Warning: attach client to full session");
    if(foundPreload){
      refcnt.qrelease(client.getCallback());
    }
    else{
      client = new RocfORBClient();
      _Rocf_addChild(client);
      // If the callback was parked on this session as a pending request, that pending count is
      // dropped now that a client exists.
      if(clientLoc == this)
	_r_decpending();
      refcnt.validate(this, clientCallback);
      refcnt.moveref(clientCallback, client);
    }
    return client;
  }

  /**
   * Releasing on a separate thread keeps the caller from blocking inside the reference counter.
   */
  void spawnRelease(final Object callback){
     new Thread(new Runnable(){
      public void run(){
        getORB().getrefcnt().release(callback);
      }
     }).start();
  }

  RocfORB getORB(){
     return (RocfORB)_Rocf_root();
  }

  Rocf getRocf(){
     return rocf;
  }

  /**
   * Only records the descriptor and queue settings; the SAS start is deferred to postSetup.
   */
  void setup(RocfORBSessionDescriptor sdesc) throws java.rmi.RemoteException{
    pdesc = sdesc;
    this.m_ctxt = sdesc.ctxt;
    _r_getSTQ().setQueueName("MWS-Session");
    _r_setQueueWaitTimeout(m_ctxt.getQueueWaitTimeout());
  }

  void setRemoteException(java.rmi.RemoteException rex){
       this.rex = rex;
  }

  java.rmi.RemoteException getRemoteException(){
     return rex;
  }

  /**
   * pdesc is cleared before starting, so a failed start is not retried through the
   * pending-descriptor path; any exception is rethrown as a RemoteException carrying only its
   * text.
   */
  void postSetup() throws java.rmi.RemoteException{
    RocfORBSessionDescriptor sdesc = pdesc;
    pdesc = null;
    m_ctxt = sdesc.ctxt;
    try {
      setupComplete = false;
      if (!started) {
	long l1s = System.currentTimeMillis();
	if (m_ctxt.isJ2()){
	  m_ctxt.setAccessMethod(Connection.ACCESS_METHOD_JCONNECT);
	  m_ctxt.setFunnel(false);
          Rocf rocf = getRocf();
          _p("connecting");
	  rocf.connect(m_ctxt);
          globalObjectFactory = new J2Factory(rocf, m_ctxt, false);
            RocfORBTree gparent = getMachine().getResPool();
           int npreloads = gparent._r_getPreloadUsageCount();
           int nclients = gparent._r_getClientUsageCount();
           // Wait factor is the pool's preload plus client usage, clamped to 1..20: 0+0 gives 1,
           // 15+12=27 gives 20.
           int waitFactor = npreloads+nclients;
           if(waitFactor < 1)waitFactor = 1;
           if(waitFactor > 20)waitFactor = 20;
           globalObjectFactory.setWaitFactor(waitFactor);
          m_ctxt.setJ2Factory(globalObjectFactory);
          globalObjectFactory.setSkipAppl(true);
          _p("logon");
          globalObjectFactory.logon();
          _p("ready");
          hver = "SAS" + m_ctxt.getSASVersion();
	  started = true;
	}
	else if(m_ctxt.isIOM()||m_ctxt.isGMS()||m_ctxt.isOLAP()){
	  m_ctxt.setFunnel(false);
	  Rocf rocf = getRocf();
	  m_ctxt.setClassFactory(rocf);
	  IOMBaseClient.iominit(m_ctxt);
	  iomGlobalObjectFactory = new IOMFactory(rocf, m_ctxt, false);
	  m_ctxt.setObject("::iomfactory", iomGlobalObjectFactory);
	  iomGlobalObjectFactory.setSkipAppl(true);
	  iomGlobalObjectFactory.logon();
          hver = "SAS" + m_ctxt.getSASVersion();
	  started = true;
	}
	// setupComplete becomes true only after the life checker exists; x_RemoteObject_removeImpl
	// stops the connection only when it is set.
	setupLifeChecker();
	setupComplete = true;
	psesmsg("started", l1s);
      }
    }
    catch (Exception e) {
      System.out.println("Handling following SESSION start exception:");
      e.printStackTrace();
      throw new java.rmi.RemoteException(e.toString());
    }
  }

  private void _p(String s){
  }

  Connection getConnection(){
    return m_ctxt;
  }

  public void _RemoteObject_remove()throws java.rmi.RemoteException{
      // The kill runs 10 ms later on this session's timer thread, after the superclass removal has
      // returned.
      getTimer().schedule(new SessionKiller(), (long)10);
      super._RemoteObject_remove();
  }

  class SessionKiller extends TimerTask{
     public void run(){
        internalKill();
     }
  }

  void spawnKill(){
     new Thread(new Runnable(){
       public void run(){
	 internalKill();
       }
     }).start();
  }

  /**
   * Runs the removal as a queued "StopSession" call; a remote exception is printed and swallowed.
   */
  void internalKill(){
      Object _o = null;
      String methodName = "";
      methodName = "StopSession";
      try {
	_o = _RemoteObject_enter(methodName);
        x_RemoteObject_removeImpl();
      } catch (java.rmi.RemoteException e) {
	System.out.println("Caught");
	e.printStackTrace();
	return;
      } finally {
	_RemoteObject_exit(methodName, _o);
      }
  }

  /**
   * Ignored while any client or pending request remains. isDead is set before stopping so
   * concurrent checks treat the session as gone; the connection is stopped only if it was not
   * already dead, the queue is not failing all calls, and setup completed.
   */
  public void x_RemoteObject_removeImpl() throws java.rmi.RemoteException{
    int children = _Rocf_numKids();
    int pending = _r_pending();
    if(children+pending > 0){
      System.out.println(getClass().getName()+
      ":Remove ignored, clients are active, " +
      " children="+children+
      " pending="+pending);
      return;
    }
    boolean quickDeathCheck = qisdead();
    isDead = true;
      Object _o = null;
      String methodName = "";
      methodName = "ENDSAS";
      if(!quickDeathCheck && !_r_getSTQ().isFailAll())
	try {
          if(setupComplete){
            long l1s = System.currentTimeMillis();
	    m_ctxt.stop();
	    rocf.stop();
            psesmsg("terminated", l1s);
          }
	} catch (Throwable e) {
	  throw e;
	}
        isDead = true;
  }

  boolean _Rocf_isBusy(){
     // Busy whenever any call is queued or running.
     boolean busy = _r_getSTQ().size() > 0;
     return busy;
  }

  boolean isSetupComplete(){
    return setupComplete;
  }

  public String getHost() {
    return host;
  }

  void dontDie(){
    bdontDie = true;
  }

  RocfORBMachine getMachine() {
    return (RocfORBMachine)_Rocf_getParent();
  }

  RocfORBClient getClient(int index) {
    return (RocfORBClient)_Rocf_getKid(index);
  }

  int getClientCount(){
    return _Rocf_numKids();
  }

  String fid() {
    String ret = "F=0";
    if (globalObjectFactory != null)
      ret = "F=" + globalObjectFactory.factoryId();
    return ret;
  }
  public String toString() {
    String s = "Session#"+_Rocf_childIndex()+(isDead?" DEAD ":"")+_r_usageString()+
    " Pending="+_r_pending()+" "+_Rocf_getCreationTime()+
    " MaxClients="+StarInt(_Rocf_getMaxKids());
    return s;
  }

  public String getActiveMethodString(){
    SingleThreadedQueue q = _r_getSTQ();
    int nq = q.size();
    // The queue's first entry is the running call: size 3 prints Pending=2 with its key as Active;
    // size 1 prints Pending=0.
    String s = " Pending="+(nq < 2?0:nq-1);
    if(nq > 0)
      s += " Active="+q.topKey();
    else
      s += " Active=" + 0;
    return s;
  }

  void pcon(String s, Connection ctxt){
    // Pads the label, then cuts it to exactly 21 characters for aligned output.
    s = (s+"                 ").substring(0, 21);
    s += " J2Factory="+p1(ctxt.getObject("::j2factory"));
    s += " Workspace="+p1(ctxt.getObject(IOMBaseClient.WORKSPACEKEY));
    s += " Factory="+p1(ctxt.getObject(IOMBaseClient.FACTORYKEY));
    s += "";
    System.out.println(s);
  }

  String p1(Object o){
     return (o == null? "null   ":""+o.hashCode());
  }

  /**
   * RMI connections get no sclfuncs; verifyLife then treats them as always alive.
   */
  void setupLifeChecker() throws Exception{
    if(!m_ctxt.isRMI()){
      sclfuncs = (SclfuncsV2Interface)rocf.newInstance(SclfuncsV2Interface.class, m_ctxt);
    }
  }

  boolean qisdead(){
    synchronized(deathSynch){
       return isDead;
    }
  }

  /**
   * Probes the session by reading SYSVER; any exception marks it dead for good, and a session
   * already marked dead is never probed again.
   */
  boolean verifyLife() throws java.rmi.RemoteException{
     synchronized(deathSynch){
        if(isDead)return false;
        boolean isAlive = true;
        if(m_ctxt.isRMI())
           return isAlive;
        try{
           sclfuncs.symgetn("SYSVER");
        }
        catch(Exception e){
           System.out.println(getClass().getName()+"::SAS session died");
           isAlive = false;
           isDead = true;
        }
        return isAlive;
     }
  }

  /**
   * Clears each auto-restart flag as it counts it, so a client is counted only once.
   */
  int resetRestarts(){
     int restartCount = 0;
       int i=getClientCount()-1;
       for(;i>= 0;i--){
         RocfORBClient c = getClient(i);
         if(c.isAutoRestart()){
           restartCount++;
           c.setAutoRestart(false);
         }
      }
      return restartCount;
  }

  /**
   * Order matters: client references are released and restarts counted before the kids are
   * released, and only then does removal proceed, since x_RemoteObject_removeImpl ignores removal
   * while children remain. A second call returns 0, so restarts are not scheduled twice.
   */
  int cleanupDeadSession(Object liveUserCallback){
     int restartCount = 0;
     if(cleanupPending)return 0;
     cleanupPending = true;
     RocfORBRefCnt refcnt = getORB().getrefcnt();
     for(int i=getClientCount()-1;i>=0;i--){
        RocfORBClient c = getClient(i);
        Object callback = c.getCallback();
        if(callback != null)
           refcnt.qrelease(callback);
     }
    restartCount = resetRestarts();
   _r_releaseKids();
   try {
     _RemoteObject_remove();
     } catch (java.rmi.RemoteException e) {
     e.printStackTrace();
   }
      return restartCount;
  }

  void _r_waitUntilIdle(){
  }

 boolean hadAsynchKillRequest(){
     return m_hadAsynchKillRequest;
 }

  void dbp(String s){
  }


  /**
   * Enters the queue as "StartSAS", wakes threads waiting on this runnable once entry is gained,
   * then starts SAS; a failure is stored for validateLife instead of propagated.
   */
  class DeferredStarter implements Runnable{
     public void run(){
            Object _o = null;
            String methodName = "";
            methodName = "StartSAS";
	try {
 	    _o = _RemoteObject_enter(methodName);
              synchronized(this){
	         notifyAll();
              }

	    postSetup();
	  } catch (java.rmi.RemoteException rex) {
	       setRemoteException(rex);
              return;
	  } finally {
	    _RemoteObject_exit(methodName, _o);
	  }
     }
  }

  public void _RemoteObject_exit(String methodName, Object o){
    super._RemoteObject_exit(methodName, o);
    // Failing or dead sessions are not offered back to the machine as idle.
    if(!_r_getSTQ().isFailAll() && !qisdead())
      getMachine().registerIdle(this);
  }

  void psesmsg(String msg, long start){
    System.out.println(hver+" session hash="+hashCode()+" "+msg+
      " in "+RMIUtil.timeFormat(System.currentTimeMillis()-start)+
      " on "+new Date());
  }

  /**
   * Recreates howMany clients, each with a fresh callback object and host AVAIL, by walking orb,
   * resource pool, machine, session and client; each new client is marked auto-restart with the
   * given retain flag.
   */
  class DeadRestart extends TimerTask{
     RocfORB orb;
     Connection ctxt;
     boolean retain;
     int howMany;

     DeadRestart( RocfORB orb,
         Connection ctxt, boolean retain, int howMany){
      this.orb = orb;
      this.ctxt = ctxt;
      this.retain = retain;
      this.howMany = howMany;
     }

     public void run(){
       for(int j=0;j<howMany;j++){
	RocfORBSessionDescriptor sdesc = new RocfORBSessionDescriptor();
	sdesc.ctxt = ctxt;
	sdesc.callback = new Object();
	sdesc.host = RocfORBPreloadThread.AVAIL;
	// One attempt per client: a failure is logged and the loop moves on to the next client.
	int maxretries = 1;
	int i=0;
        RocfORBClient xclnt = null;
	for(i=1; xclnt==null && i<=maxretries; i++){
	   try{
	    RocfORBTreeInterface respool = (RocfORBTreeInterface) orb._RemoteObject_getChild(sdesc);
	    RocfORBTreeInterface machine = (RocfORBTreeInterface) respool._RemoteObject_getChild(sdesc);
	    RocfORBTreeInterface tsession = (RocfORBTreeInterface) machine._RemoteObject_getChild(sdesc);
	    RocfORBTreeInterface tclient = (RocfORBTreeInterface) tsession._RemoteObject_getChild(sdesc);
	    RocfORBClient clnt = (RocfORBClient)tclient;
            clnt.setAutoRestart(true);
            clnt.setRetain(retain);
            xclnt = clnt;
            }
	    catch(java.rmi.RemoteException e){
	       System.out.println("ERROR recreating client workspace");
	       e.printStackTrace();
	       System.out.println("Attempting again ("+i+"/"+maxretries+")");
	    }
	    catch(Exception e){
	       System.out.println("Bad exception during restart, continuing after");
	       e.printStackTrace();
	    }
	}
      }
     }
  }

  public RocfORBSession() throws  java.rmi.RemoteException {
    super();
  }

  void spawnRestart(final int howMany, Object callback){
    // Zero restarts schedules nothing; otherwise rebuilding starts 20000 ms later on the ORB timer
    // with a pool connection and retain false.
    if(howMany == 0)return;
        DeadRestart r = new DeadRestart(getORB(),
          getMachine().getResPool().getConnection(), false, howMany);
        getORB().getTimer().schedule(r, (long)20000);
  }
}
