package com.ralnoro.rmi;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Vector;

/**
 * A base implementation class for building an object tree (or a forest for that matter).
 * 
 * <p>
 * This class can serve as the template for your implementation classes built from the Remote Object Creator Framework.
 * <p>
 * By extending this class, you inherit the auto-pruning (garbage collection) mechanisms as well as the ability to be
 * referenced from the RocfORB&#39;s descendents when they need to traverse UP the tree for additional services (for
 * example: as the outer-most container of user-persistable local data).
 * 
 */
public abstract class RocfORBTree extends RocfORBReferenceObject implements RocfORBTreeInterface {
  /**
   * Generates a new instance of a RocfORBTree and its request queue.
   * 
   */
  public RocfORBTree () throws java.rmi.RemoteException {
      super();
      creationTime = getCurrentTimestamp();
      // short class name, without the proxy prefix and the "Server" suffix
      myClassName = getClass().getName();
      int li = myClassName.lastIndexOf('.');
      if(li>=0) {
          myClassName = myClassName.substring(li+1);
      }
      // Existing comment names the stripping; worked example:
      // "com.ralnoro.app._rprxRemoteAccountServer" becomes "_rprxRemoteAccountServer", then
      // "AccountServer", then "Account". A name lacking either affix keeps it.
      if (myClassName.startsWith("_rprxRemote")) {
          myClassName = myClassName.substring("_rprxRemote".length());
      }
      if (myClassName.endsWith("Server")) {
          myClassName = myClassName.substring(0,myClassName.length()-"Server".length());
      }
      // The queue is created only after the short name is settled, so it carries the stripped
      // name.
      stq = new SingleThreadedQueue(myClassName);
  }
  /**
   * Pointer to the parent of this <code>RocfORBTree</code> or null if this is a root node of the tree.
   * 
   */
  private transient RocfORBTree parent;
  /**
   * Pointer to the top-most node in this <code>RocfORBTree</code>.
   * 
   */
  private transient RocfORBTree qroot;
  /**
   * The assigned branch factor for this node.
   * 
   */
  private transient int maxKids = Integer.MAX_VALUE;
  /**
   * if depthfirst==true then we try and find space in the 1st child
   */
  private transient boolean depthfirst = true;
  /**
   * String representation of the local time when this <code>RocfORBTree</code> was instantiated
   * 
   * @see java.text.SimpleDateFormat
   * @see java.util.Date
   * @see java.util.TimeZone
   */
  private transient String creationTime;
  private transient boolean active = false;
  private transient int clientUsageCount = 0;
  private transient int preloadUsageCount = 0;
  private transient Object localSynchObj = new Object();
  private transient Object quickSynch = null;
  private transient SingleThreadedQueue stq = null;
  /**
   * 60 * 15 * 1000 = 900,000 ms, i.e. 15 minutes; _r_setQueueWaitTimeout replaces it.
   */
  private transient long defaultTimeout = 60L*15*1000L;
// client can set this...
//  if no input, 15 min is default!
  private transient String myClassName = "";
  private transient boolean gra = false;
  private transient Object idleSynch = new Object();
  /**
   * Enters the request queue with the default timeout. May be overridden
   * in order to provide a different locking scheme.
   */
  public Object _RemoteObject_enter(String methodName) throws ServerBusyTimeoutException {
      return _RemoteObject_enter(methodName,defaultTimeout);
  }
  public Object _RemoteObject_enter(String methodName,long timeout) throws ServerBusyTimeoutException {
      SingleThreadedQueue stq = _r_getSTQ();
      // The key is acquired before waiting; the same key must be handed back to
      // _RemoteObject_exit.
      Object key = stq.acquire(myClassName,methodName);
      try {
          boolean canEnterMethod = stq.enter(key,timeout);
          if(!canEnterMethod) {
              // cannot lock server now...
              throw new ServerBusyTimeoutException();
          }
          return key;
      } catch (InterruptedException e) {
          throw new ServerBusyTimeoutException();
      }
  }
  public void _RemoteObject_exit(String methodName,Object o) {
      SingleThreadedQueue stq = _r_getSTQ();
      QueueKey qk = (QueueKey)o;
      stq.exit(qk);
  }
  public SingleThreadedQueue _r_getSTQ() {
      return stq;
  }

  /**
   * Enters the root ORB's queue, refuses session requests whose client has already been released, and delegates
   * the creation of the child to <code>_RemoteObject_getChildImpl</code>.
   * 
   * @exception ServerBusyTimeoutException
   *        if the root ORB's queue cannot be entered in time.
   */
  public Object _RemoteObject_getChild (Object desc) throws java.rmi.RemoteException, ServerBusyTimeoutException {
      // Every tree operation queues on the root ORB, not on this node, so getChild and remove
      // calls anywhere in one tree run one at a time.
      RocfORB orb = (RocfORB)_Rocf_root();
      Object ret = null;
      Object _o = null;
      String methodName = "getChild";
      try {
          _o = orb._RemoteObject_enter(methodName);
          // The root itself never refuses; only session requests whose callback the root's
          // reference count has already released are turned away.
          if (orb != this && desc instanceof RocfORBSessionDescriptor) {
              RocfORBSessionDescriptor sdesc = (RocfORBSessionDescriptor)desc;
              if (orb.getrefcnt().releasedClient(sdesc.callback)) {
                  // Thrown inside the try, so the finally block still leaves the root's queue.
                  throw new TerminatedServerException();
              }
          }
          ret = _RemoteObject_getChildImpl(desc);
      } finally {
          orb._RemoteObject_exit(methodName,_o);
      }
      return ret;
  }

  /**
   * Enters the root ORB's queue and delegates to <code>_RemoteObject_removeImpl</code>.
   */
  public void _RemoteObject_remove () throws java.rmi.RemoteException {
      RocfORB orb = (RocfORB)_Rocf_root();
      Object _o = null;
      String methodName = "remove";
      try {
          _o = orb._RemoteObject_enter(methodName);
          _RemoteObject_removeImpl();
      } finally {
          orb._RemoteObject_exit(methodName,_o);
      }
  }

  void _r_setGRActive (boolean b) {
      gra = b;
  }

  boolean _r_isGRActive () {
      return gra;
  }

  /**
   * Create a child for this <code>RocfORBTree</code> based on the description object passed in.
   * 
   * <p>
   * Called by <code>_RemoteObject_getChild</code> while the root ORB's queue is held.
   * 
   * @param description
   *        the object containing the information by which follow-on operations can be performed.
   * @return
   *        the object reference by which the client may access the RocfORBTree. This can also be a <code>String</code>
   *        that is the published name within an RMI registry.
   * 
   * @see #_RemoteObject_removeImpl
   */
  public abstract Object _RemoteObject_getChildImpl (Object description) throws java.rmi.RemoteException;

  /**
   * Removes this <code>RocfORBTree</code> from the tree (freeing it for auto-pruning on timeout).
   * <p>
   * Resets the usage counts and removes this node from its parent&#39;s child list.
   * 
   * @see #_RemoteObject_getChildImpl
   */
  public void _RemoteObject_removeImpl () throws java.rmi.RemoteException {
      // Both counts are zeroed, so a later _r_releaseUser drives them below zero and never reaches
      // the zero test that would remove this node again.
      preloadUsageCount = 0;
      clientUsageCount = 0;
      if (parent != null) {
          parent._Rocf_removeChild(this);
      }
  }

  /**
   * Removes all children of this node.
   */
  void _Rocf_pruneBranches () throws java.rmi.RemoteException {
      // Each child's removal must take it out of this list; if an override of
      // _RemoteObject_removeImpl does not, this loop never ends.
      while (children.size() > 0) {
          RocfORBTree t = (RocfORBTree)children.get(0);
          t._RemoteObject_remove();
      }
  }

  /**
   * Return the position of this node within its parent&#39;s list of children. NOTE that the position is
   * ONE-based; -1 is returned when there is no parent.
   */
  int _Rocf_childIndex () {
      RocfORBTree prnt = _Rocf_getParent();
      // indexOf gives -1 for a node missing from its parent's list, so that case returns 0, not
      // -1.
      return (prnt == null) ? (-1) : (prnt.children.indexOf(this)+1);
  }

  /**
   * Writes a String representation of the Int; changes the value of the <code>Integer.MAX_VALUE</code> to "*"
   */
  String StarInt (int i) {
      // Integer.MAX_VALUE is the default branch factor and stands for no limit.
      return (i == Integer.MAX_VALUE) ? "*" : String.valueOf(i);
  }

  /**
   * Gets the nth child from this parent.
   */
  Object _Rocf_getKid (int n) {
      return children.get(n);
  }

  /**
   * Returns the number of children associated with this <code>RocfORBTree</code> instance.
   */
  int _Rocf_numKids () {
      return children.size();
  }

  boolean _Rocf_nokids () {
      return (children.size() == 0);
  }

  void pstat () {
      for (RocfORBTree t = this; t != null; t = t._Rocf_getParent()) {
          System.out.println(t.getClass().getName()+" hc="+t.hashCode()+" cur="+StarInt(t._Rocf_numKids())+" max="+StarInt(t._Rocf_getMaxKids())+" pending="+pending);
      }
  }

  /**
   * Returns true if there is no additional space, according to the branch factor assigned to this
   * <code>RocfORBTree</code>.
   */
  boolean _Rocf_full () {
      // A node counts as full only when it has reached its own limit and every child is full too;
      // pending reservations are ignored here, unlike _r_hasroom.
      boolean hasRoom = false;
      if (children.size() < _Rocf_getMaxKids()) {
          hasRoom = true;
      }
      if (!hasRoom) {
          int n = children.size();
          for (int i = 0;i < n;i++) {
              RocfORBTree kid = (RocfORBTree)children.get(i);
              hasRoom = !kid._Rocf_full();
              if (hasRoom) {
                  break;
              }
          }
      }
      return !hasRoom;
  }

  /**
   * Returns the current time as a String
   */
  private String getCurrentTimestamp () {
      return RMIUtil.currentTimeStamp();
  }

  /**
   * Return a test string as to when this <code>RocfORBTree</code> was instantiated.
   * 
   * @see java.text.SimpleDateFormat
   * @see java.util.Date
   * @see java.util.TimeZone
   */
  String _Rocf_getCreationTime () {
      return creationTime;
  }

  /**
   * Returns true if the RocfORBTree currently believes it is active.
   */
  boolean _Rocf_isActive () {
      return active;
  }

  /**
   * Converses with the RocfORBTree instance about activation.
   */
  void _Rocf_setActive (boolean b) {
      active = b;
  }

  /**
   * returns true if the RocfORBTree is busy
   */
  boolean _Rocf_isBusy () {
      return false;
  }

  void _r_waitUntilIdle () {
  }

  private transient boolean debugTiming = false;

  Object _r_tvstart () {
      if (!debugTiming) {
          return null;
      }
      // Each call adds a millisecond stamp; _r_tvdump prints the gaps between neighbours, so
      // stamps 100, 130, 180 print "op#1=30 op#2=50". All three do nothing when debugTiming is
      // false.
      Vector v = new Vector();
      v.addElement(new Long(_r_msecs()));
      return v;
  }

  void _r_tvadd (Object o) {
      if (!debugTiming) {
          return;
      }
      Vector v = (Vector)o;
      v.addElement(new Long(_r_msecs()));
  }

  void _r_tvdump (String s,Object o) {
      if (!debugTiming) {
          return;
      }
      Vector v = (Vector)o;
      v.addElement(new Long(_r_msecs()));
      System.out.print(getClass().getName()+"::"+s+":");
      for (int i = 1;i < v.size();i++) {
          Long lprev = (Long)v.elementAt(i-1);
          Long lcurr = (Long)v.elementAt(i);
          long ldiff = lcurr.longValue()-lprev.longValue();
          System.out.print(" op#"+i+"="+ldiff);
      }
      System.out.println();
  }

  long _r_msecs () {
      return System.currentTimeMillis();
  }

  // Default operation refreshes the root RocfORB instance...
  public void _Rocf_refresh () {
      if (_Rocf_root() != this) {
          _Rocf_root()._Rocf_refresh();
      }
  }

  public RocfORBTree _Rocf_root () {
      // The root is cached on first use, so a parent set after that first call is not reflected.
      if (qroot == null) {
          qroot = this;
          RocfORBTree t = null;
          while ((t = qroot._Rocf_getParent()) != null) {
              qroot = t;
          }
      }
      return qroot;
  }

  private transient Object addSynchObject = new Object();
  void _r_addUser (boolean preloadUser,Object callback) {
      synchronized (addSynchObject) {
          if (preloadUser) {
              preloadUsageCount++;
          } else {
              clientUsageCount++;
          }
      }
  }

  void _r_releaseUser (boolean preloadUser,Object callback) {
      synchronized (addSynchObject) {
          if (preloadUser) {
              preloadUsageCount--;
          } else {
              clientUsageCount--;
          }
          // When the last preload or client user leaves, the node removes itself while still
          // holding addSynchObject, and removal then waits on the root's queue.
          if (preloadUsageCount == 0 && clientUsageCount == 0) {
              try {
                  _RemoteObject_remove();
              } catch (java.rmi.RemoteException rex) {
                  rex.printStackTrace();
              }
          }
      }
  }

  String _r_usageString () {
      return " Hash="+hashCode()+" Nodes="+_Rocf_numKids();
  }
  Object _r_syncher () {
      if (quickSynch == null) {
          // All nodes share the root's lock object, cached after the first lookup.
          quickSynch = _Rocf_root().localSynchObj;
      }
      return quickSynch;
  }

  int _r_getClientUsageCount () {
      return clientUsageCount;
  }

  int _r_getPreloadUsageCount () {
      return preloadUsageCount;
  }

  private transient int pending = 0;
  int _r_pending () {
      return pending;
  }
  void _r_clearpending () {
      pending = 0;
  }
  void _r_addpending () {
      pending++;
  }
  void _r_decpending () {
      pending--;
      // Floors the counter at zero so an extra decrement cannot go negative.
      if (pending < 0)
          pending = 0;
  }
  boolean _r_hasroom () {
      // Reserved slots count as taken: with maxKids 3, two children and one pending there is no
      // room.
      return (children.size()+pending) < maxKids;
  }
  private transient long constructionTime = System.currentTimeMillis();
  long _r_getConstructionTime () {
      return constructionTime;
  }
  private transient ArrayList children = new ArrayList();

  Iterator _Rocf_iter () {
      return children.iterator();
  }
  void _r_releaseKids () {
      // Drops the children without removing them or setting their parent, and without the
      // last-child cascade.
      children.clear();
      pending = 0;
  }

  /**
   * Returns the branch factor assigned to this node.
   */
  public int _Rocf_getMaxKids () {
      return maxKids;
  }

  public void _Rocf_setMaxKids (int maxKids) {
      this.maxKids = maxKids;
  }

  public boolean _Rocf_getDepthFirst () {
      return depthfirst;
  }

  public void _Rocf_setDepthFirst (boolean depthfirst) {
      this.depthfirst = depthfirst;
  }

  public RocfORBTree _Rocf_getParent () {
      return parent;
  }

  public void _Rocf_setParent (RocfORBTree parent) {
      this.parent = parent;
  }
  public void _Rocf_addChild (RocfORBTree child) {
      children.add(child);
      child._Rocf_setParent(this);
  }
  public void _Rocf_removeChild (RocfORBTree t) throws java.rmi.RemoteException {
      children.remove(t);
      // Removing the last child removes this node in turn, which can cascade up toward the root.
      if (children.size() == 0) {
          _Rocf_lastChildRemoved();
      }
  }
  public void _Rocf_lastChildRemoved() throws java.rmi.RemoteException
  {
      // A pending reservation keeps an empty node alive for the child still being created.
      if(pending==0)
          _RemoteObject_remove();
  }
  // timeout is given in seconds
  void _r_setQueueWaitTimeout(long sec) {
      // Seconds to milliseconds: 30 becomes 30,000.
      defaultTimeout = sec * 1000L;
  }
}
