/*
 * Tracks, for each client callback object, the deepest tree node that client holds, and uses that
 * map to check requests, tear down released branches and prune dead clients and sessions. addref
 * and moveref record or move an entry, and release drops it and schedules removal of the node on
 * the ORB's timer. validate checks that a requested node lies on the parent chain above the
 * client's node. deadClientCheck walks pools, machines, sessions and clients, and deletes those no
 * entry points at that also have no queued or pending calls. The synchronized methods lock the
 * instance around the shared hashtable.
 */
package com.ralnoro.rmi;

import java.util.Collection;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.TimerTask;
import java.util.Vector;

/**
 * A class to do reference counting.
 *
 * @see		com.ralnoro.rmi.RocfORB
 * @see		com.ralnoro.rmi.RocfORBTree
 * @see		com.ralnoro.rmi.RocfORBClient
 */
public class RocfORBRefCnt {

    /**
     * Maps each client callback to the deepest tree node it holds; Hashtable rejects null keys and
     * values, so neither addref argument may be null.
     */
    private transient Hashtable ht = new Hashtable();
    private transient RocfORB orb;


    /**
     * The ORB supplies the timer that release uses for deferred removal.
     */
    RocfORBRefCnt(RocfORB orb) {
	this.orb = orb;
    }

    /**
     * Records the deepest tree node in use by the client.
     */
    synchronized void addref(Object clientCallback, RocfORBTree deepestNode) {
	// A second addref for the same callback replaces the earlier node rather than counting twice.
	ht.put(clientCallback, deepestNode);
    }

    synchronized void release(Object clientCallback) {
	RocfORBTree deepestNode = (RocfORBTree) ht.get(clientCallback);

	// A callback with no entry is already released, so a repeated release schedules nothing.
	if (deepestNode != null) {
	    ht.remove(clientCallback);

	    //  Timer task does the actual destruction.
	    orb.getTimer().schedule(this.new Deleter(deepestNode),0);
	}
    }


    /**
     * Runs internalDelete on a new thread per tree, so deadClientCheck does not wait on remote
     * removals.
     */
    void spawnDelete(final RocfORBTree tree) {
	new Thread(new Runnable() {
		public void run() {
		    internalDelete(tree);
		}
	    }).start();
    }


    void internalDelete(RocfORBTree t) {
	// Removal errors are printed and swallowed, so one failed node does not stop the caller's loop
	// or timer task.
	try {
	    t._RemoteObject_remove();
	}
	catch (java.rmi.RemoteException e) {
	    System.out.println("Handling following removal error:");
	    e.printStackTrace();
	}
        catch (Exception e) {
	    System.out.println("Handling following removal error:");
	    e.printStackTrace();
	}
    }


    /**
     * Moves the client's reference to deepestNode, if the client
     * has not been released.
     */
    synchronized void moveref(Object clientCallback, RocfORBTree deepestNode) {
	boolean preload = !(clientCallback instanceof ClientNotifyInterface);
	// A missing entry means the client was released while its placement was being made, so the
	// reference is left unmoved.
	if (ht.get(clientCallback) == null) {
	    System.out.println("WARNING: Delete during create, just add/deref bottom node:");
	}
	else {
	    addref(clientCallback, deepestNode);
	}
    }


    /**
     * True once release or qrelease has dropped the entry, or if none was ever added.
     */
    boolean releasedClient(Object clientCallback) {
	return(ht.get(clientCallback) == null);
    }


    Object getClientLoc(Object clientCallback) {
	return ht.get(clientCallback);
    }


    /**
     * Removes the client's reference without scheduling a delete.
     */
    void qrelease(Object clientCallback) {
	// Unlike release, this leaves the deepest node in place and schedules no removal.
	RocfORBTree deepestNode = (RocfORBTree) ht.get(clientCallback);
	ht.remove(clientCallback);
    }

    private transient Object vdObj = new Object();
    private transient boolean active;

    /**
     * Validates that treeNode is in the branch containing clientCallback
     * @param treeNode --- The tree node of interest.
     * @param clientCallback --- The callback signifying a particular
     *		chain of uses up to treeNode.
     */
    void validate(Object treeNode, Object clientCallback)
	throws java.rmi.RemoteException {
	synchronized (vdObj) {
	    RocfORBTree myTree = (RocfORBTree) treeNode;
	    RocfORBTree clientTree = (RocfORBTree) ht.get(clientCallback);

	    // A missing node or client entry means the branch is gone, reported as a terminated
	    // server.
	    if (myTree == null || clientTree == null) {
		throw new TerminatedServerException();
	    }

	    if (myTree == clientTree) return;

	    //  For this to be valid we need to have
	    //  myTree reachable from clientTree by
	    //  traversal up the tree using parent pointers.
	    RocfORBTree tclientTree = clientTree;
	    // Walks parent links up from the client's node; a client whose deepest node is a session
	    // passes for its machine in one step and for its pool in two, while a node on another
	    // branch runs to a null parent and fails.
	    for ( ; ; ) {
		if (tclientTree == null) {
		    System.out.println("Reference Count validation error");
		    System.out.println("clientCallback="
			+clientCallback.hashCode());
		    System.out.println("myTree="
			+myTree.hashCode());
		    System.out.println("clientTree:");
		    treeprint("Client Tree", clientTree);
		    treeprint("Request Tree", myTree);
		    throw new java.rmi.RemoteException();
		}

		tclientTree = tclientTree._Rocf_getParent();
		if (myTree == tclientTree) break;
	    }

	    //No exception thrown, we passed, return normally.
	}
    }


    /**
     * Prints the node and each ancestor up to the root, with pending and child counts.
     */
    void treeprint(String s, RocfORBTree tree) {
	System.out.println(s);
	if (tree == null) {
	    System.out.println("   null");
	}
	else
	while(tree != null) {
	    System.out.println
		("   "
		+tree.getClass().getName()
		+" Hash="+tree.hashCode()
		+" Pending="+tree._r_pending()
		+" Children="+tree._Rocf_numKids()
		);
	    tree = tree._Rocf_getParent();
	}
    }


    /**
     * Timer task scheduled by release that removes one node.
     */
    class Deleter extends TimerTask {
	private transient RocfORBTree deepestNode;
	Deleter(RocfORBTree deepestNode) {
	    this.deepestNode = deepestNode;
	}
	public void run() {
	    internalDelete(deepestNode);
	}
    }


    /**
     * Dumps every entry as hash codes of the client key and its node.
     */
    private void p(String s) {
	System.out.println(s);
	Enumeration e = ht.keys();
	while(e.hasMoreElements()) {
	    Object key = e.nextElement();
	    String keystr = key == null ? "null" : ""+key.hashCode();

	    Object val = ht.get(key);
	    String valstr = val == null ? "null" : ""+val.hashCode();

	    System.out.println(" Client="+keystr+" DeepestNode="+valstr);
	}
    }



    void deadClientCheck(RocfORB orb) {
	// Returns at once if a check is already running.
	if (active) return;
	active = true;

	int actClient = 0;
	// Length of the ORB's queue; pruning below only happens when at most one call is queued.
	int pendCalls = orb._r_getSTQ().size();
	Vector dv = new Vector();
	Vector dvs = new Vector();
	Vector dvq = new Vector();
	// Live view of the map's nodes; a session or client not in it is no client's deepest node.
	Collection cval = ht.values();

	int nr = orb.getResPoolCount();
	for (int ir=0; ir < nr; ir++) {
	    RocfORBResPool _respool = orb.getResPool(ir);

	    int nm = _respool.getMachineCount();
	    for (int im=0; im < nm; im++) {
		RocfORBMachine _machine = _respool.getMachine(im);

		int ns = _machine.getSessionCount();
		for (int is=0; is < ns; is++) {
		    RocfORBSession _session = _machine.getSession(is);
		    Connection ctxt = _session.getConnection();

		    if (ctxt == null)   //  Connect being made, skip
			continue;

		    // Both timeouts are in seconds and are scaled by 1000 against millisecond run times,
		    // so warnTime 30 warns once the head call has run past 30000 ms.
		    long ignoreTime = ctxt.getIgnoreBlockedServerTimeout();
		    long warnTime = ctxt.getWarnBlockedServerTimeout();
		    int squeue = _session._r_getSTQ().size();
		    int spend = _session._r_pending();

		    //  Check how long the call at the head of
		    //  the session queue has been running
		    if (squeue > 0) {
			QueueKey qk = _session._r_getSTQ().topKey();
			// Only a call that has entered and not yet exited is timed.
			if (qk.enter > 0 && qk.exit <= 0) {
			    long runt = (System.currentTimeMillis()-qk.enter);
			    if (runt > warnTime*1000) {
				String msg = "WARNING: Possible server crash, "
					+ "long running method detected runtime="
					+runt+"ms";
				System.out.println(msg);
			    }
			    if (runt > ignoreTime*1000) {
				dvq.addElement(_session);
			    }
			}
		    }


		    // Pending counts on a session that no client points at are cleared, which lets that
		    // session count as idle below.
		    if (spend > 0  && !cval.contains(_session)) {
			_session._r_clearpending();
			spend = 0;
		    }

		    int nc;
		    nc = nc = _session.getClientCount();
		    if (nc > 0) {
			for (int ic=0; ic < nc; ic++) {
			    RocfORBClient _client = _session.getClient(ic);
			    if (!cval.contains(_client)) {
				// An unreferenced client is dead only while its session has nothing queued or
				// pending; otherwise it counts as active.
				if (squeue < 1 && spend < 1) {
				    dv.addElement(_client);
				}
				else {
				    actClient++;
				}
			    }
			    else {
				actClient++;
			    }
			}
		    }
		    else {
			// A session with no clients and no work is marked for pruning.
			if (squeue < 1 && spend < 1) {
			    dvs.addElement(_session);
			}
		    }

		}
	    }
	}

	if (pendCalls <= 1) {
	    int n = dv.size();
	    for (int i=0; i < n; i++) {
		RocfORBClient deadClient = (RocfORBClient) dv.elementAt(i);
		spawnDelete(deadClient);
	    }

	    int n1 = dvs.size();
	    for (int i=0; i < n1; i++) {
		RocfORBSession deadSession = (RocfORBSession) dvs.elementAt(i);
		spawnDelete(deadSession);
	    }

	    int n2 = dvq.size();
	    for (int i=0; i < n2; i++) {
		RocfORBSession slowSession = (RocfORBSession) dvq.elementAt(i);
		System.out.println("WARNING: Quick session prune");
		try {
		    // A slow session is detached from its machine and restarted with a fresh callback
		    // object and its reset restart count.
		    slowSession.getMachine()._Rocf_removeChild(slowSession);
		    Object clientCallback = new Object();
		    int countRestarts = slowSession.resetRestarts();
		    slowSession.spawnRestart(countRestarts, clientCallback);
		}
		catch(Exception e) {
		    e.printStackTrace();
		}
	    }
	}

	active = false;
    }


    /**
     * Prints a node and the class and hash of each of its children.
     */
    private void kids(String s, RocfORBTree t) {
	System.out.println(s);
	if (t != null) {
	    System.out.println(t.getClass().getName()+"."+t.hashCode());
	    int n = t._Rocf_numKids();
	    for (int i=0; i < n; i++) {
		Object o;
		o = t._Rocf_getKid(i);
		System.out.println
			(""+i+":"+o.getClass().getName()+"."+o.hashCode());
	    }
	}
    }

}
