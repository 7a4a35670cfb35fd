/*
 * Exposes an IPersistentServerAdministrationOperations implementation as a servant: the inherited
 * invoke maps each incoming operation name to one of the four methods here, and each one forwards
 * to the held delegate. The delegate and an optional POA are the only state. The delegate can be
 * replaced at any time through the setter, and it must be set before a request arrives.
 */
package com.ralnoro.iom.ObjectSpawner;

// The tie is a wrapper around the POA including
// an operations implementation
public class IPersistentServerAdministrationPOATie extends IPersistentServerAdministrationPOA
{
  // Constructors
  public IPersistentServerAdministrationPOATie(com.ralnoro.iom.ObjectSpawner.IPersistentServerAdministrationOperations _delegate)
  {
    this._delegate = _delegate;
  }

  public IPersistentServerAdministrationPOATie(com.ralnoro.iom.ObjectSpawner.IPersistentServerAdministrationOperations _delegate, org.omg.PortableServer.POA _poa)
  {
    this._delegate = _delegate;
    this._poa = _poa;
  }

  public com.ralnoro.iom.ObjectSpawner.IPersistentServerAdministrationOperations _delegate()
  {
    return _delegate;
  }

  public void _delegate(com.ralnoro.iom.ObjectSpawner.IPersistentServerAdministrationOperations _delegate)
  {
    this._delegate = _delegate;
  }

  public org.omg.PortableServer.POA _default_POA()
  {
    // A POA passed to the two-argument constructor wins; otherwise the inherited default is used.
    if (_poa != null)
      return _poa;
    else
      return super._default_POA();
  } 

  // Implementation of IPersistentServerAdministrationOperations operations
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


  public void Start() throws com.ralnoro.iom.SASIOMDefs.GenericError
  {
    _delegate.Start();
  }


  // Delegate and pointer to the associated POA
  private com.ralnoro.iom.ObjectSpawner.IPersistentServerAdministrationOperations _delegate = null;
  private org.omg.PortableServer.POA _poa = null;  
}
