/*
 * Places an incoming client callback onto one of this machine's sessions, and tracks the machine's
 * own connection and limits. _RemoteObject_getChildImpl tries, in order: the session the callback
 * is already placed on, an available client of the same user, the least-loaded session
 * (breadth-first), the first session with room, and finally a new session. A new session gets a
 * clone of the machine's connection and is set up before it is returned. setup must run first,
 * because it stores the connection and host that session creation reads. The preload, idle-session
 * and breadth-first helpers scan the sessions in index order, so ties go to the lowest index.
 */
package com.ralnoro.rmi;

import java.rmi.RemoteException;

public class RocfORBMachine extends RocfORBTree
                         implements RocfORBMachineInterface
{
    /**
     * Taken from the connection in setup and passed to the orb to look up the per-machine and
     * per-session limits.
     */
    private transient String host;
    transient int maxSessions;
    transient int rolloverType;
	
    /**
     * Null until setup runs; each new session is handed its own clone of it in
     * _RemoteObject_getChildImpl.
     */
    private transient Connection m_ctxt;

    /**
     * Cleared at the start of setup and set at its end, so it stays false if reading the host or
     * the limits throws.
     */
    private transient boolean setupComplete;

    public RocfORBMachine() throws RemoteException {
    }
    
    public Object _RemoteObject_getChildImpl(Object desc) throws RemoteException {
        RocfORBSessionDescriptor sdesc = (RocfORBSessionDescriptor)desc;
        Object clientCallback = sdesc.callback;
        RocfORBRefCnt refcnt = ((RocfORB)  getORB()).getrefcnt();

        // Where the reference count currently places this callback: a client, a session, or
        // neither if it is not placed yet.
        Object clientLoc = refcnt.getClientLoc(clientCallback);

        RocfORBSession session = null;
        boolean failed = false;

        // Validate the caller's reference.
        refcnt.validate(this, clientCallback);

        if(clientLoc instanceof RocfORBClient) {
            RocfORBClient _client = (RocfORBClient)clientLoc;
            RocfORBSession _session = _client.getSession();

            if(_session._Rocf_isBusy()) {
                session = _session;
            }
            else
                session = _session;
        }
        // The caller may already be placed on a session (e.g. during preload).
        else if(clientLoc instanceof RocfORBSession) {
            RocfORBSession _session = (RocfORBSession)clientLoc;

            session = _session;
        }

        // Only set when a fresh session is created, since reused sessions were already set up.
        boolean needSetup = false;
        getORB();
        boolean depthFirst = _Rocf_getDepthFirst();
        boolean breadthFirst = !depthFirst;
        // Example: with a maximum of 4 sessions and 4 present, this is true and no new session may
        // be created.
        boolean allChildrenAllocated = (_Rocf_numKids() >= _Rocf_getMaxKids());

        // Check for reusable clients from previous connections of the same user
        if(session == null && sdesc.host != null && !sdesc.host.equals(RocfORBPreloadThread.AVAIL)) {
            int ns = getSessionCount();
            for(int is = 0; session==null && is < ns; is++) {
               RocfORBSession _session = getSession(is);
               int nc = _session.getClientCount();
               for(int ic = 0; session == null && ic < nc; ic++) {
                     RocfORBClient _client = _session.getClient(ic);
                     if(_client.isAvailable() && _client.sameUser(sdesc.ctxt)) {
                        session = _client.getSession();

                        // set the client unavailable
                        _client.setAvailable(false);

                        // move reference
                        refcnt.validate(this, clientCallback);
                        refcnt.moveref(clientCallback, _client);
                     }
               }
            }
        }

        // Breadth-first: pick the session with the fewest clients
        if(session == null && breadthFirst&&allChildrenAllocated) {
            boolean isForPreload = sdesc.host != null && sdesc.host.equals(RocfORBPreloadThread.AVAIL);

            RocfORBSession _session = getSession(_getNextBreadthFirstChild(isForPreload));

            if(_session._r_hasroom()) {
                session = _session;
                session._r_addpending();

                // move reference
                refcnt.validate(this, clientCallback);
                refcnt.moveref(clientCallback, _session);
            }
        }

        // Take the first existing session that has room
        if(session == null && (depthFirst || allChildrenAllocated)) {
            int ns = getSessionCount();

            for(int is = 0; session==null && is<ns; is++) {
                RocfORBSession _session = getSession(is);
                boolean isroom = _session._r_hasroom();

                if(isroom) {
                    session = _session;
                    session._r_addpending();

                    // move reference
                    refcnt.validate(this, clientCallback);
                    refcnt.moveref(clientCallback, _session);
                }
            }
        }

        // Give up if the client has been released in the meantime.
        if(refcnt.releasedClient(clientCallback)) {
           throw new TerminatedServerException();
        }

        // Allocate a new session if the machine has room for one
        if(session==null&&!allChildrenAllocated) {
            session = new RocfORBSession();

            // Max clients per session is read when the session starts, so later
            //    changes only affect new sessions.
            session._Rocf_setMaxKids(((RocfORB) getORB()).getMaxClientsForSession(host));

            // Depth-first/breadth-first setting is taken from the orb.
            session._Rocf_setDepthFirst(((RocfORB) getORB())._Rocf_getDepthFirst());

            session._r_addpending();

            _Rocf_addChild(session);

            // move reference
            refcnt.validate(this, clientCallback);
            refcnt.moveref(clientCallback, session);

            needSetup = true;
        }

        // Reached only when every session is full and the session maximum is reached.
        if(session == null) {
            // Servers busy, send meaningful return message...
            String msg = "Server Resources exceeded.  Try to connect later.";

            System.out.println(getClass().getName()+":"+msg);
            throw new OutOfResourcesException(msg);
        }

        // If setup fails the callback's reference is released. A RemoteException is rethrown
        // unchanged; any other exception is wrapped in one.
        if(needSetup) {
            // Give the new session its own copy of the machine's connection
            sdesc.ctxt = (Connection) m_ctxt.clone();

            try {
                  session.setup(sdesc);
            }
            catch(RemoteException reme) {
                  refcnt.release(clientCallback);
                  throw reme;
            }
            catch(Exception e) {
                 System.out.println("Handling:"+e);

                 e.printStackTrace();

                 refcnt.release(clientCallback);
                 throw new RemoteException(e.toString());
            }
        }

        return session;
    }

    /**
     * Returns the first session that has preloads, is not busy, is set up, and whose preload plus
     * client usage is at most its maximum; returns null if none qualifies. Example: maximum 2, one
     * preload and one client gives 2 <= 2, so the session qualifies.
     */
    RocfORBSession findPreload() {
        RocfORBSession session = null;

        int ns = getSessionCount();
        for(int is = 0; session==null && is < ns; is++) {
            RocfORBSession tsess = getSession(is);

            int sessionMaxKids = tsess._Rocf_getMaxKids();
            int sessionPreloads = tsess._r_getPreloadUsageCount();
            int sessionClients = tsess._r_getClientUsageCount();
            boolean sessionHasRoom = sessionPreloads + sessionClients <= sessionMaxKids;
            boolean sessionIsSetup = tsess.isSetupComplete();
            boolean sessionIsIdle = !tsess._Rocf_isBusy();
            boolean sessionHasPreloads = sessionPreloads > 0;

            if(sessionHasPreloads && sessionIsIdle && sessionHasRoom && sessionIsSetup)
                session = tsess;
        }

        return session;
    }

    /**
     * Uses a strict limit, unlike findPreload: maximum 2 with one preload and one client has no
     * room. A busy session is accepted when _r_isGRActive is true. A session not yet set up is
     * accepted whether busy or not.
     */
    RocfORBSession findExisting() {
        RocfORBSession session = null;

        long t1 = System.currentTimeMillis();

        int ns = getSessionCount();
        for(int is = 0; session==null && is < ns; is++) {
            RocfORBSession tsess = getSession(is);

            int sessionMaxKids = tsess._Rocf_getMaxKids();
            int sessionPreloads = tsess._r_getPreloadUsageCount();
            int sessionClients = tsess._r_getClientUsageCount();
            boolean sessionHasRoom = sessionPreloads + sessionClients < sessionMaxKids;
            boolean sessionIsSetup = tsess.isSetupComplete();
            boolean sessionIsIdle = !tsess._Rocf_isBusy();
            boolean sessionGRA = tsess._r_isGRActive();

            if(sessionHasRoom && (sessionIsIdle || sessionGRA) && sessionIsSetup)
                session = tsess;
            // If setup hasn't been run yet, mark the session available, even if it has no preloads...
            else if( sessionHasRoom && !sessionIsSetup )
            {
               session = tsess;
            }
        }

        long t2 = System.currentTimeMillis();

        return session;
    }

    /**
     * The connection must be stored first, because the host read from it selects the per-machine
     * session maximum.
     */
    void setup(RocfORBSessionDescriptor sdesc) throws RemoteException {

        setupComplete = false;

        // Take over the client's connection
        m_ctxt = sdesc.ctxt;
        setHost(m_ctxt.getHost());
        
        // Max sessions per machine is read when the machine is set up, so later
        //    changes only affect new machines.
        RocfORB orb = (RocfORB) _Rocf_root();
        _Rocf_setMaxKids(orb.getMaxSessionsForMachine(host));

        // Depth-first/breadth-first setting is taken from the orb.
        _Rocf_setDepthFirst(orb._Rocf_getDepthFirst());
            
        setupComplete = true;
    }

    /**
     * Returns without removing while any session or pending client remains. Example: 0 sessions
     * and 1 pending prints a message and keeps the machine.
     */
    public void _RemoteObject_removeImpl() throws RemoteException {
        // Don't remove the machine while it still has sessions or pending clients.

        int children = _Rocf_numKids();
        int pending = _r_pending();

        if(children+pending > 0) {
           System.out.println(getClass().getName()+":Remove ignored, clients are active, "+
                              " children="+children+
                              " pending="+pending);

            return;
        }

        Object _o = null;
        String methodName = "remove";
        if(setupComplete) {
        }

        super._RemoteObject_removeImpl();
    }


    public String getHost() {
        return host;
    }

    public void setHost(String s) throws RemoteException {
        host = s;
    }

    /**
     * Requires the machine to be attached under a resource pool, since the orb is reached through
     * the parent.
     */
    RocfORB getORB() {
        return (RocfORB) getResPool().getORB();
    }

    RocfORBResPool getResPool() {
        return (RocfORBResPool) _Rocf_getParent();
    }

    RocfORBSession getSession(int index) {
        return (RocfORBSession) _Rocf_getKid(index);
    }

    int getSessionCount() {
        return _Rocf_numKids();
    }

    public String toString() {
        String s = "Machine#"+ _Rocf_childIndex() + _r_usageString() +
                   " Host=" + getHost() +
                   " MaxSessions=" + StarInt(_Rocf_getMaxKids());

        return s;
    }
    
    /**
     * Monitor used by waitForIdleSession; it is replaced on each wait and set to null afterwards.
     */
    private transient Object idleWaiter = new Object();
    private transient RocfORBSession emptySession;
    private transient RocfORBSession idleSession;

    /**
     * Clears both candidate fields, then waits up to 2000 ms on a fresh monitor. It returns
     * emptySession in preference to idleSession, or null if neither was set during the wait. An
     * interrupt just ends the wait early.
     */
    RocfORBSession waitForIdleSession() {
        RocfORBSession retval = null;

        long maxWait = 2000;
        long startWait = System.currentTimeMillis();

        emptySession = null;
        idleSession = null;

        idleWaiter = new Object();

        synchronized(idleWaiter) {
           try {
              idleWaiter.wait(maxWait);
           }
           catch(InterruptedException e) {
           }
        }

        idleWaiter = null;

        long elapsedWait = System.currentTimeMillis() - startWait;

        if(emptySession != null)
           retval = emptySession;
        else if(idleSession != null)
           retval = idleSession;

        return retval;
    }

    void registerIdle(RocfORBSession idleSession) {
    }

    /**
     * Both overrides only delegate to the superclass, which presumably calls the Impl methods.
     */
    @Override
    public Object _RemoteObject_getChild(Object desc) throws RemoteException, ServerBusyTimeoutException {
        return super._RemoteObject_getChild(desc);
    }

    @Override
    public void _RemoteObject_remove() throws RemoteException {
        super._RemoteObject_remove();
    }

 /**
  * Returns the machine's own connection, not a clone.
  */
 Connection getConnection() {
    return m_ctxt;
 }

 // Index of the session with the fewest clients of the requested kind.
 int _getNextBreadthFirstChild(boolean isForPreload) {
    int nextChild = 0;
    int minKids = 0;

    // Assumes at least one session exists; it is only called once the session maximum is reached.
    RocfORBSession session = getSession(0);
    int nc = session.getClientCount();

    for(int ic = 0; ic < nc; ic++) {
       RocfORBClient client = session.getClient(ic);
       if(!isForPreload && !client.getHost().equals(RocfORBPreloadThread.AVAIL) ||
          isForPreload && client.isAutoRestart())
          minKids++;
    }

    int ns = getSessionCount();
    for(int is = 1; is < ns; is++) {
      session = getSession(is);

      int numKids = 0;
      int nc1 = session.getClientCount();
      for(int ic = 0; ic < nc1; ic++) {
         RocfORBClient client = session.getClient(ic);

         if(!isForPreload&&!client.getHost().equals(RocfORBPreloadThread.AVAIL) ||
            isForPreload&&client.isAutoRestart())
            numKids++;
      }

      // Strict less-than keeps the lowest index on ties. Example: counts 2, 1, 1 give index 1.
      if(numKids < minKids) {
          minKids = numKids;
          nextChild = is;
      }
    }

    return nextChild;
 }

} // class RocfORBMachine
