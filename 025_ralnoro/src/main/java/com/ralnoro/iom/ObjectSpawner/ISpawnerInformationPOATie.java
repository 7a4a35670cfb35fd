/*
 * Adapts a separate ISpawnerInformationOperations implementation to the ISpawnerInformationPOA
 * skeleton, so the implementation does not have to extend the skeleton itself. Each interface
 * method passes its arguments unchanged to the stored delegate and returns its result, and any
 * GenericError the delegate throws propagates as is. The delegate can be replaced after
 * construction. A POA supplied at construction replaces the inherited default.
 */
package com.ralnoro.iom.ObjectSpawner;

import com.ralnoro.iom.SASIOMDefs.GenericError;
import com.ralnoro.iom.SASIOMDefs.StringSeqHolder;
import com.ralnoro.iom.SASIOMDefs.UUID;
import com.ralnoro.iom.SASIOMDefs.UUIDSeqHolder;

import org.omg.PortableServer.POA;

public class ISpawnerInformationPOATie extends ISpawnerInformationPOA 
{
  //Constructors 
  public ISpawnerInformationPOATie(ISpawnerInformationOperations _delegate) 
  {
    this._delegate = _delegate;
  }
  /**
   * Supplying a POA here makes _default_POA return it instead of the superclass default.
   */
  public ISpawnerInformationPOATie(ISpawnerInformationOperations _delegate, POA _poa) 
  {
    this._delegate = _delegate;
    this._poa = _poa;
  }

  //Methods
  public ISpawnerInformationOperations _delegate() 
  {
    return this._delegate;
  }
  public void _delegate(ISpawnerInformationOperations _delegate) 
  {
    // Calls forwarded after this assignment go to the new delegate.
    this._delegate = _delegate;
  }
  public POA _default_POA() 
  {
    // A null _poa, as left by the one-argument constructor, falls back to the superclass choice.
    if (_poa != null) 
    {
      return _poa;
    } 
    else 
    {
      return super._default_POA();
    }
  }
  public void ListDefinedServers(String serverFilter, StringSeqHolder logicalServers, StringSeqHolder serverComponents, UUIDSeqHolder serverClasses) throws GenericError
  {
    // The holder objects are handed straight through, so the delegate fills the out sequences that
    // the caller reads; nothing is copied here.
    _delegate.ListDefinedServers(serverFilter, logicalServers, serverComponents, serverClasses);
  }

  public void ListLaunchedServers(String serverFilter, StringSeqHolder logicalServers, StringSeqHolder serverComponents, UUIDSeqHolder serverClasses, StringSeqHolder processOwners, UUIDSeqHolder serverIDs) throws GenericError
  {
    _delegate.ListLaunchedServers(serverFilter, logicalServers, serverComponents, serverClasses, processOwners, serverIDs);
  }

  public void ListAbandonedServers(String serverFilter, StringSeqHolder logicalServers, StringSeqHolder serverComponents, UUIDSeqHolder serverClasses, StringSeqHolder processOwners, UUIDSeqHolder serverIDs) throws GenericError
  {
    // Same forwarding as for launched servers, with the identical six-argument shape.
    _delegate.ListAbandonedServers(serverFilter, logicalServers, serverComponents, serverClasses, processOwners, serverIDs);
  }

  public ISpawnedServer GetSpawnedServer(UUID serverID) throws GenericError
  {
    return _delegate.GetSpawnedServer(serverID);
  }

  public IPersistentServerAdministration GetPersistentServerAdmin(String serverComponent) throws GenericError
  {
    return _delegate.GetPersistentServerAdmin(serverComponent);
  }
  /**
   * If null is passed to a constructor or to the setter, each forwarded call throws
   * NullPointerException.
   */
  private ISpawnerInformationOperations _delegate = null;
  private POA _poa = null;
}  // class ISpawnerInformationPOATie
