/*
 * Lets an ISpawnerAdministrationOperations object serve remote requests without itself extending
 * ISpawnerAdministrationPOA: the inherited invoke decodes the request and calls Refresh or
 * KillSpawnedServer here, and these pass straight to the delegate. Which constructor is used
 * decides which POA the servant reports.
 */
package com.ralnoro.iom.ObjectSpawner;

// The tie is a wrapper around the POA including
// an operations implementation
public class ISpawnerAdministrationPOATie extends ISpawnerAdministrationPOA
{
  // Constructors
  public ISpawnerAdministrationPOATie(com.ralnoro.iom.ObjectSpawner.ISpawnerAdministrationOperations _delegate)
  {
    this._delegate = _delegate;
  }

  public ISpawnerAdministrationPOATie(com.ralnoro.iom.ObjectSpawner.ISpawnerAdministrationOperations _delegate, org.omg.PortableServer.POA _poa)
  {
    this._delegate = _delegate;
    this._poa = _poa;
  }

  public com.ralnoro.iom.ObjectSpawner.ISpawnerAdministrationOperations _delegate()
  {
    return _delegate;
  }

  public void _delegate(com.ralnoro.iom.ObjectSpawner.ISpawnerAdministrationOperations _delegate)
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

  // Implementation of ISpawnerAdministrationOperations operations
  public void Refresh() throws com.ralnoro.iom.SASIOMDefs.GenericError
  {
    _delegate.Refresh();
  }


  public void KillSpawnedServer(com.ralnoro.iom.SASIOMDefs.UUID serverID) throws com.ralnoro.iom.SASIOMDefs.GenericError
  {
    // serverID arrives already demarshalled from the request's UUID argument; any GenericError
    // goes back to invoke, which puts it into the reply.
    _delegate.KillSpawnedServer(serverID);
  }


  // Delegate and pointer to the associated POA
  private com.ralnoro.iom.ObjectSpawner.ISpawnerAdministrationOperations _delegate = null;
  private org.omg.PortableServer.POA _poa = null;  
}
