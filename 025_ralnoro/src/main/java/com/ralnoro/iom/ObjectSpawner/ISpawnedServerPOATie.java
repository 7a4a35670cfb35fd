/*
 * Bridges ISpawnedServer requests to a separate ISpawnedServerOperations object: the inherited
 * invoke dispatches each operation name to one of the five forwarding methods here, which hand
 * back the delegate's value unchanged for marshalling. A GenericError from Close or KillServer
 * passes straight through to invoke, which sends it back as the reply's exception.
 */
package com.ralnoro.iom.ObjectSpawner;

import com.ralnoro.iom.SASIOMDefs.UUID;

// The tie is a wrapper around the POA including
// an operations implementation
public class ISpawnedServerPOATie extends ISpawnedServerPOA
{
  // Constructors
  public ISpawnedServerPOATie(com.ralnoro.iom.ObjectSpawner.ISpawnedServerOperations _delegate)
  {
    this._delegate = _delegate;
  }

  public ISpawnedServerPOATie(com.ralnoro.iom.ObjectSpawner.ISpawnedServerOperations _delegate, org.omg.PortableServer.POA _poa)
  {
    this._delegate = _delegate;
    this._poa = _poa;
  }

  public com.ralnoro.iom.ObjectSpawner.ISpawnedServerOperations _delegate()
  {
    return _delegate;
  }

  /**
   * Replacing the delegate redirects all later requests; a null delegate makes each forwarded call
   * throw NullPointerException.
   */
  public void _delegate(com.ralnoro.iom.ObjectSpawner.ISpawnedServerOperations _delegate)
  {
    this._delegate = _delegate;
  }

  public org.omg.PortableServer.POA _default_POA()
  {
    if (_poa != null)
      return _poa;
    else
      return super._default_POA();
  } 

  // Implementation of ISpawnedServerOperations operations
  public UUID Class()
  {
    return _delegate.Class();
  }


  public String LogicalServerName()
  {
    return _delegate.LogicalServerName();
  }


  public String ServerComponentName()
  {
    return _delegate.ServerComponentName();
  }

  public void Close() throws com.ralnoro.iom.SASIOMDefs.GenericError
  {
    _delegate.Close();
  }


  public void KillServer() throws com.ralnoro.iom.SASIOMDefs.GenericError
  {
    _delegate.KillServer();
  }


  // Delegate and pointer to the associated POA
  private com.ralnoro.iom.ObjectSpawner.ISpawnedServerOperations _delegate = null;
  private org.omg.PortableServer.POA _poa = null;  
}
