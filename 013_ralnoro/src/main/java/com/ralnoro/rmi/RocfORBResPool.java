/*
 * A resource pool node sits under the ORB and holds machines as children, and each machine holds
 * sessions, which hold clients. setup must run first: it fixes the rollover host list and the
 * limit on machines. getChildImpl then places a client in this order: it reuses an available
 * client of the same user, then takes a machine or session with room, then opens a new machine on
 * an unused rollover host. Each time it moves the client's reference-count entry down to the
 * chosen node. Removal is refused while children or pending calls exist.
 */
package com.ralnoro.rmi;

/**
 * This class represents a resource pool within a ROCF ORB.
 */
public class RocfORBResPool
    extends RocfORBTree
    implements RocfORBResPoolInterface
{

    /**
     * Connection passed to setup; it is cloned for each new machine and read by toString.
     */
    private transient Connection m_ctxt;


    /**
     * Creates an empty resource pool; it is configured by setup.
     */
    public RocfORBResPool()
	throws java.rmi.RemoteException {
    }

    
    /**
     * Hosts where machines may be opened, with the connection's own host first; inUse[i] tells
     * whether a machine already runs on rolloverMachines[i].
     */
    private transient String rolloverMachines[];
    private transient boolean inUse[];
    private transient boolean setupComplete;

    /**
     * Rebuilds inUse by matching each rollover host against every machine's host with the ORB's
     * sameHost; hosts [a,b] with one machine on a give [true,false].
     */
    private void updateUseVec()
	throws java.rmi.RemoteException
    {
	for (int i=0; i < rolloverMachines.length; i++) {
	    inUse[i] = false;
	}

	for (int i=0; i < rolloverMachines.length; i++) {
	    String rhost = rolloverMachines[i];

	    boolean found = false;
	    for (int j=0; !found && j < getMachineCount(); j++) {
		String mhost = getMachine(j).getHost();
		found = getORB().sameHost(rhost, mhost);
	    }
	    inUse[i] = found;
	}
    }


    private void noMoreRoom()
	throws java.rmi.RemoteException
    {
	getORB().traceRB("moreClients.txt");
	String msg = "Server Resources exceeded.  Try to connect later.";
	throw new OutOfResourcesException(msg);
    }


    /**
     * Finds or creates a machine with room for the client
     * described by desc.
     */
    public Object _RemoteObject_getChildImpl(Object desc)
	throws java.rmi.RemoteException
    {
	RocfORBSessionDescriptor sdesc = (RocfORBSessionDescriptor) desc;

	Object clientCallback = sdesc.callback;

	RocfORBRefCnt refcnt = getORB().getrefcnt();
	refcnt.getClientLoc(clientCallback);
	// Fails unless this pool lies on the client's current branch; it is repeated before each
	// moveref below because moveref changes that branch.
	refcnt.validate(this, clientCallback);

	RocfORBMachine machine=null;

	RocfORBClient _resPoolClient = null;
	RocfORB _orb = getORB();
	RocfORBResPool _respool = this;

	boolean needSetup = false;
	String targetHost = null;
	boolean depthFirst = _Rocf_getDepthFirst();
	boolean breadthFirst = !depthFirst;

	// Once the pool holds its maximum number of machines, no new one can open, so the second room
	// search below is used even in breadth-first mode.
	boolean allChildrenAllocated = _Rocf_numKids() >= _Rocf_getMaxKids();

	boolean defaultPool = sdesc.host != null && sdesc.host.equals(RocfORBPreloadThread.AVAIL);
	// A named host asks to reuse an existing client. In breadth-first mode the first search tries
	// only the session each machine picks with _getNextBreadthFirstChild, and the second search
	// scans every session.
	if (sdesc.host != null && !sdesc.host.equals(RocfORBPreloadThread.AVAIL)) {
	    if (breadthFirst && getMachineCount() > 0) {
		int nm = getMachineCount();
		for (int im=0; machine == null && im < nm; im++) {
		    RocfORBMachine _machine = getMachine(im);
		    if (_machine.getSessionCount() > 0) {
			RocfORBSession _session
				= _machine.getSession(_machine._getNextBreadthFirstChild(false));
			int nc = _session.getClientCount();
			for (int ic=0; machine == null && ic < nc; ic++) {
			    RocfORBClient _client = _session.getClient(ic);
			    if (_client.isAvailable() && _client.sameUser(sdesc.ctxt)) {
				machine=_machine;
				// Marking the client unavailable keeps a later request from taking it too.
				_client.setAvailable(false);
				refcnt.validate(this, clientCallback);
				refcnt.moveref(clientCallback, _client);
			    }
			}
		    }
		}
	    }
	    int nm = getMachineCount();
	    for (int im=0; machine == null && im < nm; im++) {
		RocfORBMachine _machine = getMachine(im);
		int ns = _machine.getSessionCount();
		for (int is=0; machine == null && is < ns; is++) {
		    RocfORBSession _session = _machine.getSession(is);
		    int nc = _session.getClientCount();
		    for (int ic=0; machine == null && ic < nc; ic++) {
			RocfORBClient _client = _session.getClient(ic);
			if (_client.isAvailable() && _client.sameUser(sdesc.ctxt)) {
			    machine=_machine;
			    _client.setAvailable(false);
			    refcnt.validate(this, clientCallback);
			    refcnt.moveref(clientCallback, _client);
			}
		    }
		}
	    }
	}

	// Breadth-first placement takes the first machine that has room, or that has a session with
	// room, and points the client's entry at the machine.
	if (machine == null && breadthFirst && !allChildrenAllocated) {
	    int nm = getMachineCount();
	    for (int im=0; machine == null && im < nm; im++) {
		RocfORBMachine _machine = getMachine(im);
		if (_machine._r_hasroom()) {
		    machine = _machine;
		}
		else {
		    int ns = _machine.getSessionCount();
		    for (int is=0; machine == null && is < ns; is++) {
			RocfORBSession _session = _machine.getSession(is);
			if (_session._r_hasroom()) {
			    machine = _machine;
			}
		    }
		}

		if (machine != null) {
		    refcnt.validate(this, clientCallback);
		    refcnt.moveref(clientCallback, machine);
		}
	    }
	}

	// Same search; in depth-first mode a session with room gets a pending call and becomes the
	// client's deepest node.
	if (machine == null && (depthFirst || allChildrenAllocated)) {
	    int nm = getMachineCount();
	    for (int im=0; machine == null && im < nm; im++) {
		RocfORBMachine _machine = getMachine(im);
		if (_machine._r_hasroom()) {
		    machine = _machine;
		    refcnt.validate(this, clientCallback);
		    refcnt.moveref(clientCallback, machine);
		}
		else {
		    int ns = _machine.getSessionCount();
		    for (int is=0; machine == null && is < ns; is++) {
			RocfORBSession _session = _machine.getSession(is);
			if (_session._r_hasroom()) {
			    machine = _machine;
			    if (depthFirst) {
				_session._r_addpending();
				refcnt.validate(this, clientCallback);
				refcnt.moveref(clientCallback, _session);
			    }
			    else {
				refcnt.validate(this, clientCallback);
				refcnt.moveref(clientCallback, machine);
			    }
			}
		    }
		}
	    }
	}

	// With no room anywhere, a machine is opened on the first rollover host that has none, limited
	// to that host's session count from the ORB.
	if (machine == null) {
	    updateUseVec();

	    for (int i=0; i < inUse.length; i++) {
		if (!inUse[i]) {
		    targetHost = rolloverMachines[i];
		    machine = new RocfORBMachine();

		    int maxkids=getORB().getMaxSessionsForMachine(targetHost);
		    machine._Rocf_setMaxKids(maxkids);

		    needSetup = true;
		    _Rocf_addChild(machine);
		    refcnt.validate(this, clientCallback);
		    refcnt.moveref(clientCallback, machine);
		    break;
		}
	    }
	}


	if (machine == null) {
	    String msg = "Server Resources exceeded.  Try to connect later.";

            System.out.println(getClass().getName()+":"+msg);

	    _orb.pinfo();
	    throw new OutOfResourcesException(msg);
	}
	else if (needSetup) {
	    // The new machine gets a copy of the descriptor with a copy of the pool's connection aimed
	    // at the chosen host, so the pool's own connection is left unchanged.
	    RocfORBSessionDescriptor tsdesc
		    = (RocfORBSessionDescriptor) sdesc.clone();

	    tsdesc.ctxt = (Connection) m_ctxt.clone();
	    tsdesc.ctxt.setHost(targetHost);

	    try {
		// If setup fails, release schedules removal of the client's deepest node, normally the new
		// machine, before the error is rethrown.
		machine.setup(tsdesc);
	    }
	    catch (java.rmi.RemoteException re) {
		//Rollback to remove client.
		refcnt.release(clientCallback);
		throw re;
	    }
	}

	return(machine);
    }


    /**
     * Must run before getChildImpl, which relies on m_ctxt, rolloverMachines and inUse.
     */
    void setup(RocfORBSessionDescriptor sdesc)
	throws java.rmi.RemoteException {

	setupComplete = false;

	m_ctxt = sdesc.ctxt;

	RocfORB orb = (RocfORB) getORB();

	if (m_ctxt.getUseProfile()) {
	    rolloverMachines = orb.getMachinesForProfile(m_ctxt.getProfileName());
	}

	// Without a profile list the connection's host is the only rollover host; otherwise it goes
	// ahead of the profile hosts, so host x with profile [y,z] gives [x,y,z].
	if (rolloverMachines == null) {
	    rolloverMachines = new String[1];
	    rolloverMachines[0] = m_ctxt.getHost();
	}
	else {
	    String s[] = new String[rolloverMachines.length+1];
	    s[0] = m_ctxt.getHost();
	    for (int i=0; i < rolloverMachines.length; i++) {
		s[i+1] = rolloverMachines[i];
	    }
	    rolloverMachines = s;
	}

	for (int i=0; i < rolloverMachines.length; i++) {
	    rolloverMachines[i] = RMIUtil.hostNormalize(rolloverMachines[i]);
	    rolloverMachines[i] = orb.findDupKey(rolloverMachines[i]);
	}

	inUse = new boolean[rolloverMachines.length];

	// One machine per rollover host, so the example above allows at most three machines.
	_Rocf_setMaxKids(rolloverMachines.length);

	_Rocf_setDepthFirst(orb._Rocf_getDepthFirst());

	setupComplete = true;
    }


    /**
     * Public remove so we can prune resource pool clients
     */
    public void _RemoteObject_removeImpl()
	throws java.rmi.RemoteException {
	int children = _Rocf_numKids();
	int pending = _r_pending();
	// Removal is refused while any machine or pending call remains; the refusal is printed, not
	// thrown.
	if (children + pending > 0) {
	    System.out.println
		    (getClass().getName()+":Remove ignored, clients are active, "
	    	    +" children="+children+" pending="+pending);
	    return;
	}

	if (setupComplete) {
	}

	super._RemoteObject_removeImpl();
    }


    /**
     * Returns a counted machine from the server pool.
     * @param index Index of counted machine to return.
     * @return Counted machine.
     */
    RocfORBMachine getMachine(int index)
    {
	// Children of a pool are cast to machines.
	return((RocfORBMachine) _Rocf_getKid(index));
    }


    /**
     * Returns the counted machine count within the server pool.
     * @return Counted machine count.
     */
    int getMachineCount()
    {
	return(_Rocf_numKids());
    }


    /**
     * Returns the ORB ref within the server pool.
     * @return ORB ref
     */
    RocfORB getORB()
    {
	// The pool's parent is the ORB.
	return((RocfORB) _Rocf_getParent());
    }

    /**
     * Return the resource pool as a string
     * @return String
     */
    public String toString() {
	// Builds text such as "Resource Pool#2" plus usage, profile and rollover list, or " Unnamed"
	// when there is no connection or profile name.
	StringBuffer sb = new StringBuffer("Resource Pool#"+_Rocf_childIndex());
	sb.append(_r_usageString());
	if (m_ctxt != null && m_ctxt.getProfileName() != null) {
	    if (m_ctxt.getUseProfile()) {
		sb.append(" Profile="+m_ctxt.getProfileName());
	    }
	    else {
		sb.append(" Profile=");
	    }
	    int nro = rolloverMachines.length;
	    if (nro > 0) {
		sb.append(" RO=");
		for (int i=0; i < nro; i++) {
		    sb.append(rolloverMachines[i]);
		    if (i < nro-1) sb.append(",");
		}
	    }
	}
	else {
	    sb.append(" Unnamed");
	}
	return(sb.toString());
    }

    Connection getConnection() {
	return(m_ctxt);
    }

    public Object _RemoteObject_getChild(Object ctxt)
	    throws java.rmi.RemoteException, ServerBusyTimeoutException {
	return super._RemoteObject_getChild(ctxt);
    }

    public void _RemoteObject_remove()
	    throws java.rmi.RemoteException {
	super._RemoteObject_remove();
    }

    /**
     * Returns the index of the machine with the fewest counted clients. A normal request counts
     * clients whose host is not AVAIL, and a preload request counts auto-restart clients. Ties
     * keep the lower index, so counts [3,1,1] give 1, and at least one machine must exist.
     */
    int _getNextBreadthFirstMachine(boolean isForPreload)
    {
        int nextMachine=0;
	int minKids=0;
	RocfORBMachine machine = getMachine(0);
	int ns = machine.getSessionCount();
	for (int is=0; is < ns; is++) {
	    RocfORBSession session = machine.getSession(is);
	    int nc = session.getClientCount();
	    for (int ic=0; ic < nc; ic++) {
		RocfORBClient client = session.getClient(ic);
		if (   (!isForPreload && !client.getHost().equals(RocfORBPreloadThread.AVAIL))
		    || (isForPreload && client.isAutoRestart())) {
		    minKids++;
		}
	    }
	}
	int nm = getMachineCount();
	for (int im=1; im < nm; im++) {
	    machine = getMachine(im);
	    int numKids = 0;
	    int ns1 = machine.getSessionCount();
	    for (int is=0; is < ns1; is++) {
		RocfORBSession session = machine.getSession(is);
		int nc = session.getClientCount();
		for (int ic=0; ic < nc; ic++) {
		    RocfORBClient client = session.getClient(ic);
		    if (   (!isForPreload && !client.getHost().equals(RocfORBPreloadThread.AVAIL))
			|| (isForPreload && client.isAutoRestart())) {
			numKids++;
		    }
		}
	    }
	    if (numKids < minKids) {
		minKids = numKids;
		nextMachine = im;
	    }
	}
	return(nextMachine);
    }

}
