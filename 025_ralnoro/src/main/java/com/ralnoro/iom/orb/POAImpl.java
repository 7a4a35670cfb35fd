/*
 * Implements a portable object adapter that keeps a tree of child adapters, reads policy objects
 * into seven policy values when constructed, and maps servants, object ids and local references to
 * one another. Under RETAIN, each activation wraps the servant in a DelegateLocal entry holding
 * its oid, reference and servant, and stores the entry in the active object set; lookups by oid or
 * by servant scan that set linearly. Each thread's requests in flight are kept on a per-thread
 * stack in activeRequestMap: activateRequest pushes and deactivateRequest pops. This lets destroy
 * wait for completion and lets servant_to_entry return the entry of the request being served.
 * System-assigned oids start with a 4-byte prefix taken from this adapter's identity hash, so an
 * id check can tell whether an id came from here. Policy state and the active object set are
 * guarded by the instance monitor, and the request stacks by activeRequestMap's own monitor.
 */
package com.ralnoro.iom.orb;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Stack;

import org.omg.CORBA.BAD_INV_ORDER;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.CompletionStatus;
import org.omg.CORBA.NO_IMPLEMENT;
import org.omg.CORBA.OBJ_ADAPTER;
import org.omg.CORBA.ORB;
import org.omg.CORBA.Policy;
import org.omg.CORBA.UNKNOWN;
import org.omg.CORBA._PolicyStub;
import org.omg.CORBA.portable.Delegate;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.PortableServer.AdapterActivator;
import org.omg.PortableServer.IdAssignmentPolicy;
import org.omg.PortableServer.IdAssignmentPolicyValue;
import org.omg.PortableServer.IdUniquenessPolicy;
import org.omg.PortableServer.IdUniquenessPolicyValue;
import org.omg.PortableServer.ImplicitActivationPolicy;
import org.omg.PortableServer.ImplicitActivationPolicyValue;
import org.omg.PortableServer.LifespanPolicy;
import org.omg.PortableServer.LifespanPolicyValue;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.POAManager;
import org.omg.PortableServer.POAPackage.AdapterAlreadyExists;
import org.omg.PortableServer.POAPackage.AdapterNonExistent;
import org.omg.PortableServer.POAPackage.InvalidPolicy;
import org.omg.PortableServer.POAPackage.NoServant;
import org.omg.PortableServer.POAPackage.ObjectAlreadyActive;
import org.omg.PortableServer.POAPackage.ObjectNotActive;
import org.omg.PortableServer.POAPackage.ServantAlreadyActive;
import org.omg.PortableServer.POAPackage.ServantNotActive;
import org.omg.PortableServer.POAPackage.WrongAdapter;
import org.omg.PortableServer.POAPackage.WrongPolicy;
import org.omg.PortableServer.RequestProcessingPolicy;
import org.omg.PortableServer.RequestProcessingPolicyValue;
import org.omg.PortableServer.Servant;
import org.omg.PortableServer.ServantActivator;
import org.omg.PortableServer.ServantLocator;
import org.omg.PortableServer.ServantManager;
import org.omg.PortableServer.ServantRetentionPolicy;
import org.omg.PortableServer.ServantRetentionPolicyValue;
import org.omg.PortableServer.ThreadPolicy;
import org.omg.PortableServer.ThreadPolicyValue;

public final class POAImpl
  extends ObjectImpl
  implements POA
{
  private static final long serialVersionUID = 3580119130617274779L;
  /**
   * Shared by all adapters and built lazily by getIIDs under the class lock.
   */
  private static String[] _iids = null;
  /**
   * One 8-byte scratch buffer shared by every instance; only the static synchronized id generators
   * touch it, so the class lock serializes its use.
   */
  private static ByteBuffer idBuffer = null;
  private ORBBase orb;
  private String name;
  private POA parent;
  /**
   * Stays null until the first create_POA; the_children returns an empty array while it is null.
   */
  private List children;
  private AdapterActivator activator;
  private ServantManager servantManager;
  private Servant defaultServant;
  /**
   * Holds DelegateLocal entries and is created only under RETAIN, so it stays null otherwise;
   * every method that reads it tests for RETAIN first.
   */
  private Set activeObjectMap;
  /**
   * Maps each Thread to a Stack of DelegateLocal entries, one per nested request; its monitor is
   * also the wait/notify object that destroy sleeps on.
   */
  private Map activeRequestMap;
  /**
   * One servant delegate is shared by every servant activated here; its poa() answers this
   * adapter.
   */
  private ServantDelegateImpl servantDelegate;
  /**
   * Set by destroy; only create_POA checks it.
   */
  private boolean destroyed;
  private byte[] oidPrefix;
  /**
   * Built in initPolicies and handed to every policy object made by the create_*_policy methods.
   */
  private DelegateBase policyDelegate;
  /**
   * The seven policy values stay null until initPolicies assigns either an explicit value or a
   * default.
   */
  private ThreadPolicyValue threadPolicy;
  private LifespanPolicyValue lifespanPolicy;
  private IdAssignmentPolicyValue idAssignmentPolicy;
  private IdUniquenessPolicyValue idUniquenessPolicy;
  private ServantRetentionPolicyValue servantRetentionPolicy;
  private RequestProcessingPolicyValue requestProcessingPolicy;
  private ImplicitActivationPolicyValue implicitActivationPolicy;

  /**
   * Throws InvalidPolicy for conflicting policies, and NO_IMPLEMENT when the lifespan is
   * PERSISTENT or the thread model is not ORB_CTRL_MODEL.
   */
  protected POAImpl(ORBBase a_orb, String a_adapter_name, 
                    Policy a_policies[])
    throws InvalidPolicy
  {
    orb = a_orb;
    // A null name becomes the empty string, so name.equals in find_POA never sees a null receiver.
    name = maskNull(a_adapter_name);
    oidPrefix = generateOIDPrefix(this);
    activeRequestMap = new HashMap();
    servantDelegate = new ServantDelegateImpl();
    initPolicies(a_policies);
    // This test must follow initPolicies, because servantRetentionPolicy is null until then.
    if (servantRetentionPolicy == ServantRetentionPolicyValue.RETAIN)
      activeObjectMap = new HashSet();
  }

  /**
   * A child takes only the policies passed here and inherits none from this adapter. Name
   * uniqueness covers this adapter's whole subtree, including its own name, because find_POA
   * searches descendants and not only direct children.
   */
  public synchronized POA create_POA(String a_adapter_name,
                                     POAManager a_POAManager,
                                     Policy a_policies[])
    throws AdapterAlreadyExists, InvalidPolicy
  {
    // Only a null manager is accepted.
    if (a_POAManager != null) throw new NO_IMPLEMENT();
    if (destroyed) throw new BAD_INV_ORDER(17, CompletionStatus.COMPLETED_NO);
    try {
      // activate_it is false, so no adapter activator is consulted; AdapterNonExistent means the
      // name is free.
      if (find_POA(a_adapter_name, false) != null)
        throw new AdapterAlreadyExists();
    }
    catch (AdapterNonExistent ane)
      { } // Do nothing.
    POAImpl poa = new POAImpl(orb, a_adapter_name, a_policies);
    if (children == null) children = new LinkedList();
    children.add(poa);
    poa.setParent(this);
    return poa;
  }

  /**
   * Depth-first search: this adapter's own name first, then each child in creation order,
   * returning the first match. Example: root with children A then B, looking up "x" with
   * activation on. A's subtree is searched, then A's activator is asked, then B's subtree, and
   * root's activator is asked last. Each nested call also takes the child's monitor while this one
   * is held.
   */
  public synchronized POA find_POA(String a_adapter_name, boolean activate_it)
    throws AdapterNonExistent
  {
    if (name.equals(a_adapter_name)) return this;
    if (children != null)
    {
      for (Iterator childItr = children.iterator(); childItr.hasNext(); )
      {
        POA childPOA = (POA) childItr.next();
        try { return childPOA.find_POA(a_adapter_name, activate_it); }
        catch (AdapterNonExistent ane)
          { } // Do nothing.
      }
    }
    if (activate_it && activator != null)
    {
      // After the activator reports success, a second search runs with activation off, so an
      // activator that returns true without creating the adapter ends in AdapterNonExistent rather
      // than a loop.
      if (activator.unknown_adapter(this, a_adapter_name))
        return find_POA(a_adapter_name, false); // Should be found now.
    }
    throw new AdapterNonExistent(a_adapter_name);
  }

  /**
   * The method itself is not synchronized: the wait phase holds only activeRequestMap's monitor,
   * and the instance lock is taken afterwards to set the flag and recurse into the children.
   */
  public void destroy(boolean etherealize_objects, boolean wait_for_completion)
  {
    if (etherealize_objects) throw new NO_IMPLEMENT();
    if (wait_for_completion)
    {
      // A thread that is itself servicing an invocation could end up waiting on its own unfinished
      // request, so BAD_INV_ORDER minor 3 is raised instead.
      Set invokingThreadSet = orb.getInvokingThreadSet();
      Thread currentThread = Thread.currentThread();
      synchronized (invokingThreadSet) {
        if (invokingThreadSet.contains(currentThread))
          throw new BAD_INV_ORDER(3, CompletionStatus.COMPLETED_MAYBE);
      }
      synchronized (activeRequestMap) {
        try
        {
          // Stacks are never removed from the map once emptied, so each stack must be tested. The
          // loop also re-checks after every notifyAll, because one finished request can leave
          // other stacks non-empty.
          while (!isActiveRequestMapEmpty(activeRequestMap)) {
            activeRequestMap.wait();
          }
        }
        catch (InterruptedException ie)
        {
          // The interrupt is surfaced as UNKNOWN, with the InterruptedException kept as its cause.
          UNKNOWN unknown = new UNKNOWN();
          unknown.initCause(ie);
          throw unknown;
        }
      }
    }
    synchronized (this) {
      // Children are destroyed recursively with the same flags, so with wait_for_completion each
      // child also waits for its own requests; the children list itself is kept.
      destroyed = true;
      if (children != null)
      {
        for (Iterator childItr = children.iterator(); childItr.hasNext(); )
        {
          POA childPOA = (POA) childItr.next();
          childPOA.destroy(etherealize_objects, wait_for_completion);
        }
      }
    }
  }

  /**
   * Each create_*_policy method only wraps a value around the shared policyDelegate; it does not
   * change this adapter's policies. The result is meant to be passed to create_POA.
   */
  public ThreadPolicy create_thread_policy(ThreadPolicyValue a_value)
  {
    return new ThreadPolicyImpl(policyDelegate, a_value);
  }

  public LifespanPolicy create_lifespan_policy(LifespanPolicyValue a_value)
  {
    return new LifespanPolicyImpl(policyDelegate, a_value);
  }

  public IdUniquenessPolicy
    create_id_uniqueness_policy(IdUniquenessPolicyValue a_value)
  {
    return new IdUniquenessPolicyImpl(policyDelegate, a_value);
  }

  public IdAssignmentPolicy
    create_id_assignment_policy(IdAssignmentPolicyValue a_value)
  {
    return new IdAssignmentPolicyImpl(policyDelegate, a_value);
  }

  public ImplicitActivationPolicy
    create_implicit_activation_policy(ImplicitActivationPolicyValue a_value)
  {
    return new ImplicitActivationPolicyImpl(policyDelegate, a_value);
  }

  public ServantRetentionPolicy
    create_servant_retention_policy(ServantRetentionPolicyValue a_value)
  {
    return new ServantRetentionPolicyImpl(policyDelegate, a_value);
  }

  public RequestProcessingPolicy
    create_request_processing_policy(RequestProcessingPolicyValue a_value)
  {
    return new RequestProcessingPolicyImpl(policyDelegate, a_value);
  }

  public String the_name()
  {
    return name;
  }

  public POA the_parent()
  {
    return parent;
  }

  public synchronized POA[] the_children()
  {
    // Do not return a reference to the actual list.
    if (children == null) return new POA[0];
    int size = children.size();
    POA[] childArray = new POA[size];
    // Given an array of exactly the list's size, toArray fills that same array in order.
    childArray = (POA[]) children.toArray(childArray);
    return childArray;
  }

  public POAManager the_POAManager()
  {
    // create_POA accepts only a null manager, so this adapter never has one to return.
    return null;
  }

  public AdapterActivator the_activator()
  {
    return activator;
  }

  public void the_activator(AdapterActivator a_the_activator)
  {
    // Consulted only by find_POA, and only when activate_it is true.
    activator = a_the_activator;
  }

  public ServantManager get_servant_manager()
    throws WrongPolicy
  {
    // Under USE_SERVANT_MANAGER this returns null until set_servant_manager succeeds.
    if (requestProcessingPolicy !=
        RequestProcessingPolicyValue.USE_SERVANT_MANAGER)
      throw new WrongPolicy();
    return servantManager;
  }

  /**
   * The manager can be set only once, and a second call gets BAD_INV_ORDER minor 6. The checks run
   * in this order: policy, null, already set, then type. A null or mismatched manager gets
   * OBJ_ADAPTER minor 4.
   */
  public synchronized void set_servant_manager(ServantManager imgr)
    throws WrongPolicy
  {
    if (requestProcessingPolicy !=
        RequestProcessingPolicyValue.USE_SERVANT_MANAGER)
      throw new WrongPolicy();
    if (imgr == null) throw new OBJ_ADAPTER(4, CompletionStatus.COMPLETED_NO);
    if (servantManager != null) throw new BAD_INV_ORDER(6, CompletionStatus.COMPLETED_NO);
    // The manager's type must fit the retention policy: RETAIN needs a ServantActivator and
    // NON_RETAIN a ServantLocator. deactivate_object relies on this when it casts.
    if (servantRetentionPolicy == ServantRetentionPolicyValue.RETAIN)
    {
      if (!(imgr instanceof ServantActivator))
        throw new OBJ_ADAPTER(4, CompletionStatus.COMPLETED_NO);
    } else
    {
      if (!(imgr instanceof ServantLocator))
        throw new OBJ_ADAPTER(4, CompletionStatus.COMPLETED_NO);
    }
    servantManager = imgr;
  }

  public synchronized Servant get_servant()
    throws NoServant, WrongPolicy
  {
    if (requestProcessingPolicy !=
        RequestProcessingPolicyValue.USE_DEFAULT_SERVANT)
      throw new WrongPolicy();
    // NoServant is raised until set_servant is given a non-null servant.
    if (defaultServant == null) throw new NoServant();
    return defaultServant;
  }

  public synchronized void set_servant(Servant p_servant)
    throws WrongPolicy
  {
    if (requestProcessingPolicy !=
        RequestProcessingPolicyValue.USE_DEFAULT_SERVANT)
      throw new WrongPolicy();
    // A null servant is accepted and returns get_servant to throwing NoServant.
    defaultServant = p_servant;
  }

  /**
   * Needs RETAIN and SYSTEM_ID. Under MULTIPLE_ID the same servant may be activated again and gets
   * a fresh 8-byte oid each time. Under UNIQUE_ID, servants are matched by identity (==).
   */
  public synchronized byte[] activate_object(Servant p_servant)
    throws ServantAlreadyActive, WrongPolicy
  {
    if (servantRetentionPolicy != ServantRetentionPolicyValue.RETAIN)
      throw new WrongPolicy();
    if (idAssignmentPolicy != IdAssignmentPolicyValue.SYSTEM_ID)
      throw new WrongPolicy();
    if (idUniquenessPolicy == IdUniquenessPolicyValue.UNIQUE_ID)
    {
      if (findByServant(activeObjectMap, p_servant) != null)
        throw new ServantAlreadyActive();
    }
    return activate(p_servant, null);
  }

  public synchronized void activate_object_with_id
    (byte[] oid, Servant p_servant)
    throws ServantAlreadyActive, ObjectAlreadyActive, WrongPolicy
  {
    // Under SYSTEM_ID the given oid must start with this adapter's 4-byte prefix, or BAD_PARAM
    // minor 14 is raised. This runs before the retention check, so a foreign id gets BAD_PARAM
    // even under NON_RETAIN, and a null oid fails the prefix test. Under USER_ID any oid is
    // accepted.
    if (idAssignmentPolicy == IdAssignmentPolicyValue.SYSTEM_ID)
      if (!arraysEqual(oidPrefix, oid, oidPrefix.length))
        throw new BAD_PARAM(14, CompletionStatus.COMPLETED_NO);
    if (servantRetentionPolicy != ServantRetentionPolicyValue.RETAIN)
      throw new WrongPolicy();
    // Do not allow the given OID to already be active.
    if (findByOID(activeObjectMap, oid, false) != null)
      throw new ObjectAlreadyActive();
    if (idUniquenessPolicy == IdUniquenessPolicyValue.UNIQUE_ID)
    {
      if (findByServant(activeObjectMap, p_servant) != null)
        throw new ServantAlreadyActive();
    }
    activate(p_servant, oid);
  }

  public synchronized void deactivate_object(byte[] oid)
    throws ObjectNotActive, WrongPolicy
  {
    if (servantRetentionPolicy != ServantRetentionPolicyValue.RETAIN)
      throw new WrongPolicy();
    // Passing true to findByOID removes the entry from the active set while finding it, so later
    // id lookups report ObjectNotActive.
    DelegateLocal entry = findByOID(activeObjectMap, oid, true);
    if (entry == null) throw new ObjectNotActive();
    if (servantManager != null)
    {
      Servant servant = entry.getServant();
      // The cast holds because set_servant_manager accepts only a ServantActivator under RETAIN,
      // and this method has already required RETAIN. True is passed for both boolean flags of
      // etherealize.
      ServantActivator activator = (ServantActivator) servantManager;
      activator.etherealize(oid, this, servant, true, true);
    }
  }

  public org.omg.CORBA.Object create_reference(String intf)
    throws WrongPolicy
  {
    // Under USER_ID the result is WrongPolicy; under SYSTEM_ID the method ends with NO_IMPLEMENT.
    if (idAssignmentPolicy != IdAssignmentPolicyValue.SYSTEM_ID)
      throw new WrongPolicy();
    throw new NO_IMPLEMENT();
  }

  public org.omg.CORBA.Object create_reference_with_id(byte[] oid,
                                                       String intf)
  {
    // The prefix test runs first, so a foreign id under SYSTEM_ID gets BAD_PARAM rather than
    // NO_IMPLEMENT.
    if (idAssignmentPolicy == IdAssignmentPolicyValue.SYSTEM_ID)
      if (!arraysEqual(oidPrefix, oid, oidPrefix.length))
        throw new BAD_PARAM(14, CompletionStatus.COMPLETED_NO);
    throw new NO_IMPLEMENT();
  }

  public byte[] servant_to_id(Servant p_servant)
    throws ServantNotActive, WrongPolicy
  {
    // servant_to_entry may activate the servant implicitly, so this call can add a new entry to
    // the active set.
    DelegateLocal entry = servant_to_entry(p_servant);
    byte[] oid = entry.getOID();
    return oid;
  }

  public org.omg.CORBA.Object servant_to_reference(Servant p_servant)
    throws ServantNotActive, WrongPolicy
  {
    DelegateLocal entry = servant_to_entry(p_servant);
    ObjectImpl ref = entry.getReference();
    return ref;
  }

  public Servant reference_to_servant(org.omg.CORBA.Object reference)
    throws ObjectNotActive, WrongPolicy, WrongAdapter
  {
    // Only references backed by a DelegateLocal come from a local adapter; any other delegate
    // gives WrongAdapter.
    Delegate del = ((ObjectImpl) reference)._get_delegate();
    if (!(del instanceof DelegateLocal)) throw new WrongAdapter();
    DelegateLocal delegate = (DelegateLocal) del;
    byte[] oid = delegate.getOID();
    // A reference made by activateTransientObject carries a null oid. arraysEqual then returns
    // false, so under SYSTEM_ID such a reference gives WrongAdapter.
    if (idAssignmentPolicy == IdAssignmentPolicyValue.SYSTEM_ID)
      if (!arraysEqual(oidPrefix, oid, oidPrefix.length))
        throw new WrongAdapter();
    synchronized (this) {
      // USE_DEFAULT_SERVANT is tested before RETAIN, so any matching reference yields the default
      // servant, even one whose object is active with a different servant.
      if (requestProcessingPolicy
          == RequestProcessingPolicyValue.USE_DEFAULT_SERVANT)
      {
        if (defaultServant != null) return defaultServant;
        else throw new ObjectNotActive();
      }
      else if (servantRetentionPolicy
               == ServantRetentionPolicyValue.RETAIN)
      {
        // A reference whose entry was removed by deactivate_object is no longer in the set and
        // yields ObjectNotActive.
        if (activeObjectMap.contains(delegate))
        {
          Servant servant = delegate.getServant();
          return servant;
        }
        else throw new ObjectNotActive();
      }
    }
    // Reached only under NON_RETAIN without a default-servant policy.
    throw new WrongPolicy();
  }

  public byte[] reference_to_id(org.omg.CORBA.Object reference)
    throws WrongAdapter, WrongPolicy
  {
    // Apart from the prefix test, no policy or activity is checked, so the id of a deactivated
    // object is still returned.
    Delegate del = ((ObjectImpl) reference)._get_delegate();
    if (!(del instanceof DelegateLocal)) throw new WrongAdapter();
    DelegateLocal delegate = (DelegateLocal) del;
    byte[] oid = delegate.getOID();
    if (idAssignmentPolicy == IdAssignmentPolicyValue.SYSTEM_ID)
      if (!arraysEqual(oidPrefix, oid, oidPrefix.length))
        throw new WrongAdapter();
    return oid;
  }

  public synchronized Servant id_to_servant(byte[] oid)
    throws ObjectNotActive, WrongPolicy
  {
    // RETAIN is tested before the default-servant policy, the reverse of reference_to_servant.
    // With RETAIN and USE_DEFAULT_SERVANT, an unknown oid gives ObjectNotActive here rather than
    // the default servant.
    if (servantRetentionPolicy == ServantRetentionPolicyValue.RETAIN)
    {
      DelegateLocal entry = findByOID(activeObjectMap, oid, false);
      if (entry != null)
      {
        Servant servant = entry.getServant();
        return servant;
      }
      else throw new ObjectNotActive();
    }
    else if (requestProcessingPolicy
             == RequestProcessingPolicyValue.USE_DEFAULT_SERVANT)
    {
      if (defaultServant != null) return defaultServant;
      else throw new ObjectNotActive();
    }
    throw new WrongPolicy();
  }

  public synchronized org.omg.CORBA.Object id_to_reference(byte[] oid)
    throws ObjectNotActive, WrongPolicy
  {
    // References exist in the active set only under RETAIN; every other case is WrongPolicy.
    if (servantRetentionPolicy == ServantRetentionPolicyValue.RETAIN)
    {
      DelegateLocal entry = findByOID(activeObjectMap, oid, false);
      if (entry != null)
      {
        ObjectImpl ref = entry.getReference();
        return ref;
      }
      else throw new ObjectNotActive();
    }
    else
    {
      throw new WrongPolicy();
    }
  }

  public String[] _ids()
  {
    return getIIDs();
  }

  public byte[] id()
  {
    // The prefix array itself is returned, so a caller that changes it also changes the prefix
    // that every id check compares against.
    return oidPrefix;
  }

  public org.omg.CORBA.Object activateTransientObject(Servant servant)
  {
    // For transient objects, servant is part of the reference.
    servant._set_delegate(servantDelegate);
    GenericObject obj = new GenericObject();
    // The entry has a null oid and is not added to the active set, so no id-based lookup finds it;
    // only transientReferenceToServant gets the servant back.
    DelegateLocal delegate = new DelegateLocal(orb, null, obj, servant);
    obj._set_delegate(delegate);
    return obj;
  }

  public Servant transientReferenceToServant(org.omg.CORBA.Object ref)
  {
    // No type check is made: a reference whose delegate is not a DelegateLocal fails with
    // ClassCastException.
    DelegateLocal delegate = (DelegateLocal) ((ObjectImpl) ref)._get_delegate();
    Servant servant = delegate.getServant();
    return servant;
  }

  /**
   * Must be paired with deactivateRequest on the same thread; nested requests on one thread stack
   * up. The lock order is the instance monitor, then activeRequestMap.
   */
  protected synchronized void activateRequest(DelegateLocal delegate)
  {
    Thread currentThread = Thread.currentThread();
    synchronized (activeRequestMap) {
      Stack stack = (Stack) activeRequestMap.get(currentThread);
      if (stack == null)
      {
        stack = new Stack();
        activeRequestMap.put(currentThread, stack);
      }
      stack.push(delegate);
    }
  }

  protected synchronized void deactivateRequest()
  {
    Thread currentThread = Thread.currentThread();
    synchronized (activeRequestMap) {
      Stack stack = (Stack) activeRequestMap.get(currentThread);
      // A thread that never activated a request here has no stack and is ignored. Popping an empty
      // existing stack throws EmptyStackException.
      if (stack == null) return;
      stack.pop();
      // Wakes any destroy call waiting for all stacks to drain; the emptied stack stays in the
      // map.
      activeRequestMap.notifyAll();
    }
  }

  /**
   * For each policy type the last instance in the array wins, and unrecognized policy types are
   * ignored. InvalidPolicy carries the array index of the policy that completed a forbidden pair.
   */
  private void initPolicies(Policy[] policyArray)
    throws InvalidPolicy
  {
    policyDelegate = new DelegateLocal(orb);
    if (policyArray != null)
    {
      for (int i = 0; i < policyArray.length; i++)
      {
        Policy policy = policyArray[i];
        if (policy instanceof ThreadPolicy)
          threadPolicy = ((ThreadPolicy) policy).value();
        else if (policy instanceof LifespanPolicy)
          lifespanPolicy = ((LifespanPolicy) policy).value();
        else if (policy instanceof IdUniquenessPolicy)
          idUniquenessPolicy = ((IdUniquenessPolicy) policy).value();
        else if (policy instanceof IdAssignmentPolicy)
          idAssignmentPolicy = ((IdAssignmentPolicy) policy).value();
        else if (policy instanceof ServantRetentionPolicy)
        {
          servantRetentionPolicy = ((ServantRetentionPolicy) policy).value();
          if (servantRetentionPolicy == ServantRetentionPolicyValue.NON_RETAIN)
          {
            // The pair is checked from both sides, so order does not matter. For
            // [USE_ACTIVE_OBJECT_MAP_ONLY, NON_RETAIN] this branch throws with index 1; reversed,
            // the request-processing branch throws with index 1.
            if (requestProcessingPolicy
                == RequestProcessingPolicyValue.USE_ACTIVE_OBJECT_MAP_ONLY)
            {
              // NON_RETAIN cannot be combined with USE_ACTIVE_OBJECT_MAP_ONLY.
              throw new InvalidPolicy((short) i);
            }
          }
        }
        else if (policy instanceof RequestProcessingPolicy)
        {
          requestProcessingPolicy = ((RequestProcessingPolicy) policy).value();
          if (servantRetentionPolicy == ServantRetentionPolicyValue.NON_RETAIN)
          {
            if (requestProcessingPolicy
                == RequestProcessingPolicyValue.USE_ACTIVE_OBJECT_MAP_ONLY)
            {
              // NON_RETAIN cannot be combined with USE_ACTIVE_OBJECT_MAP_ONLY.
              throw new InvalidPolicy((short) i);
            }
          }
        }
        else if (policy instanceof ImplicitActivationPolicy)
          implicitActivationPolicy = ((ImplicitActivationPolicy) policy).value();
      }
    }
    // Defaults are applied only after the loop, so the conflict checks above see explicit values
    // only.
    if (threadPolicy == null)
      threadPolicy = ThreadPolicyValue.ORB_CTRL_MODEL;
    if (lifespanPolicy == null)
      lifespanPolicy = LifespanPolicyValue.TRANSIENT;
    if (idUniquenessPolicy == null)
      idUniquenessPolicy = IdUniquenessPolicyValue.UNIQUE_ID;
    if (idAssignmentPolicy == null)
      idAssignmentPolicy = IdAssignmentPolicyValue.SYSTEM_ID;
    if (servantRetentionPolicy == null)
      servantRetentionPolicy = ServantRetentionPolicyValue.RETAIN;
    if (requestProcessingPolicy == null)
      requestProcessingPolicy = RequestProcessingPolicyValue.USE_ACTIVE_OBJECT_MAP_ONLY;
    if (implicitActivationPolicy == null)
      implicitActivationPolicy = ImplicitActivationPolicyValue.IMPLICIT_ACTIVATION;
    // These checks run after the defaults, so an empty or null policy array always passes them.
    if (lifespanPolicy == LifespanPolicyValue.PERSISTENT)
    {
      // Only transient POAs are supported.
      throw new NO_IMPLEMENT();
    }
    if (threadPolicy != ThreadPolicyValue.ORB_CTRL_MODEL)
    {
      // Only the ORB-controlled thread model is supported.
      throw new NO_IMPLEMENT();
    }
  }

  private void setParent(POA mommy)
  {
    parent = mommy;
  }

  /**
   * Callers must hold the instance lock and must have checked RETAIN and any uniqueness rules,
   * since no duplicate test is made here. A new GenericObject is created per activation, and its
   * identity hash forms the low half of a generated oid.
   */
  private byte[] activate(Servant p_servant, byte[] oid)
  {
    p_servant._set_delegate(servantDelegate);
    GenericObject obj = new GenericObject();
    if (oid == null)
    {
      // Generate a unique OID.
      oid = generateOID(oidPrefix, obj);
    }
    DelegateLocal delegate = new DelegateLocal(orb, oid, obj, p_servant);
    obj._set_delegate(delegate);
    activeObjectMap.add(delegate);
    return oid;
  }

  /**
   * Fast path: if the current thread's innermost request is for this servant (by identity), its
   * entry is returned without any policy check or activation. The map lock is released before the
   * instance lock is taken.
   */
  private DelegateLocal servant_to_entry(Servant p_servant)
    throws ServantNotActive, WrongPolicy
  {
    synchronized (activeRequestMap) {
      Thread currentThread = Thread.currentThread();
      Stack stack = (Stack) activeRequestMap.get(currentThread);
      if (stack != null && !stack.isEmpty())
      {
        DelegateLocal entry = (DelegateLocal) stack.peek();
        Servant entryServant = entry.getServant();
        if (entry != null && p_servant == entryServant)
        {
          // Optimization for case of matching active request.
          return entry;
        }
      }
    }
    synchronized (this) {
      if (servantRetentionPolicy != ServantRetentionPolicyValue.RETAIN)
        throw new WrongPolicy();
      if (idUniquenessPolicy == IdUniquenessPolicyValue.UNIQUE_ID)
      {
        DelegateLocal entry = findByServant(activeObjectMap, p_servant);
        if (entry != null) return entry;
      }
      // Under MULTIPLE_ID the lookup above is skipped, so with IMPLICIT_ACTIVATION every call
      // activates the servant again under a new oid.
      if (implicitActivationPolicy
          != ImplicitActivationPolicyValue.IMPLICIT_ACTIVATION)
        throw new ServantNotActive();
      byte[] oid = activate(p_servant, null);
      // The fresh entry is found again by its oid, since activate returns only the oid.
      DelegateLocal entry = findByOID(activeObjectMap, oid, false);
      return entry;
    }
  }

  private static synchronized String[] getIIDs()
  {
    if (_iids == null)
    {
      _iids = new String[1];
      _iids[0] = "IDL:PortableServer/POA:1.0";
    }
    return _iids;
  }

  private static String maskNull(String str)
  {
    return (str != null) ? str : "";
  }

  /**
   * A negative l compares whole arrays and requires equal lengths. Otherwise only the first l
   * bytes are compared, and both arrays need at least l bytes. Example: l=4 with a 4-byte prefix
   * and an 8-byte oid compares bytes 0 to 3. The same array, or two nulls, counts as equal.
   */
  private static boolean arraysEqual(byte[] a1, byte[] a2, int l)
  {
    if (a1 == a2) return true;
    if (a1 == null || a2 == null) return false;
    int l1 = a1.length;
    int l2 = a2.length;
    if (l < 0)
    {
      if (l1 != l2) return false;
      else l = l1;
    }
    else if (l1 < l || l2 < l)
    {
      return false;
    }
    for (int i = 0; i < l; i++) if (a1[i] != a2[i]) return false;
    return true;
  }

  private static boolean isActiveRequestMapEmpty(Map arm)
  {
    // A non-empty map does not mean requests are active, because emptied stacks stay in it.
    if (arm.isEmpty()) return true;
    Set entrySet = arm.entrySet();
    for (Iterator entryItr = entrySet.iterator(); entryItr.hasNext(); ) {
      Map.Entry entry = (Map.Entry) entryItr.next();
      Stack stack = (Stack) entry.getValue();
      if (!stack.isEmpty()) return false;
    }
    return true;
  }

  /**
   * Linear scan that compares full oid contents; a null oid matches an entry whose oid is null.
   * Removal goes through the iterator so the scan does not break the set.
   */
  private static DelegateLocal findByOID(Set aom, byte[] oid, boolean remove)
  {
    if (aom.size() == 0) return null;
    for (Iterator entryItr = aom.iterator(); entryItr.hasNext(); )
    {
      DelegateLocal entry = (DelegateLocal) entryItr.next();
      byte[] entryOID = entry.getOID();
      if (arraysEqual(oid, entryOID, -1))
      {
        if (remove) entryItr.remove();
        return entry;
      }
    }
    return null;
  }

  /**
   * Servants match by identity, not equals; the first match found is returned.
   */
  private static DelegateLocal findByServant(Set aom, Servant servant)
  {
    if (aom.size() == 0) return null;
    for (Iterator entryItr = aom.iterator(); entryItr.hasNext(); )
    {
      DelegateLocal entry = (DelegateLocal) entryItr.next();
      Servant entryServant = entry.getServant();
      if (servant == entryServant) return entry;
    }
    return null;
  }

  // Generate a 4-byte prefix from the identity hash code of the given POA.
  private static synchronized byte[] generateOIDPrefix(POA poa)
  {
    // The buffer is shared with generateOID; both methods are static synchronized, so they never
    // interleave on it.
    if (idBuffer == null) idBuffer = ByteBuffer.allocate(8);
    int ihc = System.identityHashCode(poa);
    // ByteBuffer writes big-endian by default, so identity hash 0x01020304 gives the prefix
    // {1,2,3,4}. flip limits reading to those four bytes, and clear resets the buffer for the next
    // use.
    idBuffer.putInt(ihc);
    idBuffer.flip();
    byte[] oidPrefix = new byte[4];
    idBuffer.get(oidPrefix);
    idBuffer.clear();
    return oidPrefix;
  }

  // Generate an 8-byte OID from the given prefix and the identity hash
  // code of the given reference.
  private static synchronized byte[] generateOID(byte[] prefix,
                                                 GenericObject reference)
  {
    // The buffer holds exactly 8 bytes, so this relies on the prefix being the 4 bytes made by
    // generateOIDPrefix.
    if (idBuffer == null) idBuffer = ByteBuffer.allocate(8);
    int ihc = System.identityHashCode(reference);
    // Example: prefix {1,2,3,4} and object hash 0x0A0B0C0D give the oid
    // {1,2,3,4,0x0A,0x0B,0x0C,0x0D}. rewind returns the position to 0 so all eight bytes are read.
    idBuffer.put(prefix);
    idBuffer.putInt(ihc);
    idBuffer.rewind();
    byte[] oid = new byte[8];
    idBuffer.get(oid);
    idBuffer.clear();
    return oid;
  }

  /**
   * Only orb() and poa() give an answer; every other operation throws NO_IMPLEMENT. One instance
   * serves all servants of this adapter, transient ones included.
   */
  private class ServantDelegateImpl
    implements org.omg.PortableServer.portable.Delegate
  {
    public ORB orb(Servant Self)
    {
      return orb;
    }

    public org.omg.CORBA.Object this_object(Servant Self)
    {
      throw new NO_IMPLEMENT();
    }

    public POA poa(Servant Self)
    {
      return POAImpl.this;
    }

    public byte[] object_id(Servant Self)
    {
      throw new NO_IMPLEMENT();
    }

    public POA default_POA(Servant Self)
    {
      throw new NO_IMPLEMENT();
    }

    public boolean is_a(Servant Self, String Repository_Id)
    {
      throw new NO_IMPLEMENT();
    }

    public boolean non_existent(Servant Self)
    {
      throw new NO_IMPLEMENT();
    }

    public org.omg.CORBA.Object get_interface_def(Servant self)
    {
      throw new NO_IMPLEMENT();
    }
  }

  /**
   * Holds the policy's numeric value for equality; each subclass also keeps its typed enum value
   * for value().
   */
  private static abstract class _PolicyBase
    extends _PolicyStub
  {
    private int value;

    private _PolicyBase(final Delegate delegate, int val)
    {
      super(delegate);
      value = val;
    }

    public boolean equals(final Object that)
    {
      // Matching by runtime class name means two policies of the same kind and value are equal
      // whatever delegate they hold.
      if (that != null && that.getClass().getName()
          .equals(getClass().getName()))
      {
        final _PolicyBase thatPolicy = (_PolicyBase) that;
        if (thatPolicy.value != value) return false;
        return true;
      }
      else
        return false;
    }

    public int hashCode()
    {
      // Built from the class name and the value, the two fields equals compares, so equal policies
      // hash alike.
      int hc = getClass().getName().hashCode();
      hc ^= value;
      return hc;
    }
  };

  /**
   * initPolicies recognizes this type through the ThreadPolicy interface and accepts only
   * ORB_CTRL_MODEL; a null value fails with NullPointerException at val.value().
   */
  private static class ThreadPolicyImpl
    extends _PolicyBase
    implements ThreadPolicy
  {
    private static final long serialVersionUID = 791642288850658528L;
    private ThreadPolicyValue value;

    private ThreadPolicyImpl(Delegate delegate,
                             ThreadPolicyValue val)
    {
      super(delegate, val.value());
      value = val;
    }

    public ThreadPolicyValue value()
    {
      return value;
    }
  }

  /**
   * PERSISTENT from this type makes the adapter constructor throw NO_IMPLEMENT.
   */
  private static class LifespanPolicyImpl
    extends _PolicyBase
    implements LifespanPolicy
  {
    private static final long serialVersionUID = 7254095552935017103L;
    private LifespanPolicyValue value;

    private LifespanPolicyImpl(Delegate delegate,
                               LifespanPolicyValue val)
    {
      super(delegate, val.value());
      value = val;
    }

    public LifespanPolicyValue value()
    {
      return value;
    }
  }

  /**
   * Its value decides whether activation and servant_to_entry look up servants by identity before
   * creating an entry.
   */
  private static class IdUniquenessPolicyImpl
    extends _PolicyBase
    implements IdUniquenessPolicy
  {
    private static final long serialVersionUID = -6792480089991732084L;
    private IdUniquenessPolicyValue value;

    private IdUniquenessPolicyImpl(Delegate delegate,
                                   IdUniquenessPolicyValue val)
    {
      super(delegate, val.value());
      value = val;
    }

    public IdUniquenessPolicyValue value()
    {
      return value;
    }
  }

  /**
   * Under SYSTEM_ID, supplied and referenced oids must carry this adapter's prefix.
   */
  private static class IdAssignmentPolicyImpl
    extends _PolicyBase
    implements IdAssignmentPolicy
  {
    private static final long serialVersionUID = -4534213892741068516L;
    private IdAssignmentPolicyValue value;

    private IdAssignmentPolicyImpl(Delegate delegate,
                                   IdAssignmentPolicyValue val)
    {
      super(delegate, val.value());
      value = val;
    }

    public IdAssignmentPolicyValue value()
    {
      return value;
    }
  }

  /**
   * Its value decides whether the active object set exists, and so which id and reference lookups
   * are allowed.
   */
  private static class ServantRetentionPolicyImpl
    extends _PolicyBase
    implements ServantRetentionPolicy
  {
    private static final long serialVersionUID = -2837666097197626746L;
    private ServantRetentionPolicyValue value;

    private ServantRetentionPolicyImpl(Delegate delegate,
                                       ServantRetentionPolicyValue val)
    {
      super(delegate, val.value());
      value = val;
    }

    public ServantRetentionPolicyValue value()
    {
      return value;
    }
  }

  /**
   * Its value selects the default servant or the servant manager, and it cannot pair
   * USE_ACTIVE_OBJECT_MAP_ONLY with an explicit NON_RETAIN.
   */
  private static class RequestProcessingPolicyImpl
    extends _PolicyBase
    implements RequestProcessingPolicy
  {
    private static final long serialVersionUID = -3100940308375337664L;
    private RequestProcessingPolicyValue value;

    private RequestProcessingPolicyImpl(Delegate delegate,
                                        RequestProcessingPolicyValue val)
    {
      super(delegate, val.value());
      value = val;
    }

    public RequestProcessingPolicyValue value()
    {
      return value;
    }
  }

  /**
   * servant_to_entry consults its value before implicitly activating an unknown servant.
   */
  private static class ImplicitActivationPolicyImpl
    extends _PolicyBase
    implements ImplicitActivationPolicy
  {
    private static final long serialVersionUID = -5793932953964795392L;
    private ImplicitActivationPolicyValue value;

    private ImplicitActivationPolicyImpl(Delegate delegate,
                                         ImplicitActivationPolicyValue val)
    {
      super(delegate, val.value());
      value = val;
    }

    public ImplicitActivationPolicyValue value()
    {
      return value;
    }
  }
}
