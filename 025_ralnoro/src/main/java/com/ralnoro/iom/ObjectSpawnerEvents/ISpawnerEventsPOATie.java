/*
 * Tie servant that forwards ServerEnd, ServerFailed and ServerStart to a separate
 * ISpawnerEventsOperations delegate, while ISpawnerEventsPOA handles decoding and dispatching the
 * requests. The delegate can be swapped at runtime. A POA passed at construction overrides the
 * default.
 */
package com.ralnoro.iom.ObjectSpawnerEvents;

import com.ralnoro.iom.SASIOMDefs.UUID;

import org.omg.PortableServer.POA;

public class ISpawnerEventsPOATie extends ISpawnerEventsPOA 
{
  //Constructors 
  public ISpawnerEventsPOATie(ISpawnerEventsOperations _delegate) 
  {
    this._delegate = _delegate;
  }
  public ISpawnerEventsPOATie(ISpawnerEventsOperations _delegate, POA _poa) 
  {
    this._delegate = _delegate;
    this._poa = _poa;
  }

  //Methods
  public ISpawnerEventsOperations _delegate() 
  {
    return this._delegate;
  }
  public void _delegate(ISpawnerEventsOperations _delegate) 
  {
    this._delegate = _delegate;
  }
  public POA _default_POA() 
  {
    // With no POA given, the superclass default POA is used.
    if (_poa != null) 
    {
      return _poa;
    } 
    else 
    {
      return super._default_POA();
    }
  }
  public void ServerEnd(UUID serverID) 
  {
    _delegate.ServerEnd(serverID);
  }

  public void ServerFailed(String logicalServer, String serverComponent) 
  {
    _delegate.ServerFailed(logicalServer, serverComponent);
  }

  public void ServerStart(UUID serverID) 
  {
    _delegate.ServerStart(serverID);
  }
  private ISpawnerEventsOperations _delegate = null;
  private POA _poa = null;
}  // class ISpawnerEventsPOATie
