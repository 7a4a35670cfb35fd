/*
 * Puts an ISessionOperations object behind the ISessionPOA skeleton by forwarding each of its four
 * calls unchanged, returning the delegate's results and exceptions as they are. A POA passed at
 * construction, if any, replaces the inherited default.
 */
package com.ralnoro.SASTableServer;

public class ISessionPOATie extends ISessionPOA
{

  // Constructors
 
  public ISessionPOATie (ISessionOperations delegate)
  {
    this._delegate = delegate;
  }
  public ISessionPOATie (ISessionOperations delegate, org.omg.PortableServer.POA poa)
  {
    this._delegate = delegate;
    this._poa = poa;
  }
  public ISessionOperations _delegate() { return this._delegate; }
  /**
   * A replaced delegate serves all later calls, and a null one makes each of them throw
   * NullPointerException.
   */
  public void _delegate (ISessionOperations delegate) { this._delegate = delegate; }
  @Override
  public org.omg.PortableServer.POA _default_POA() { if (_poa != null) { return _poa; } else { return super._default_POA(); }}

  @Override
  public long Id ()
  {
    return _delegate.Id ();
  } // Id

  @Override
  public IServer Parent ()
  {
    return _delegate.Parent ();
  } // Parent

  @Override
  public void Close () throws TKTS_ERROR, TKTS_INVALID_HANDLE, com.ralnoro.iom.SASIOMDefs.GenericError
  {
    _delegate.Close ();
  } // Close

  @Override
  public IEnvironment CreateEnvironment (org.omg.CORBA.IntHolder status) throws TKTS_ERROR, TKTS_INVALID_HANDLE, com.ralnoro.iom.SASIOMDefs.GenericError
  {
    // The status holder belongs to the caller and is handed on as is.
    return _delegate.CreateEnvironment (status);
  } // CreateEnvironment

 private ISessionOperations _delegate = null;
 private org.omg.PortableServer.POA _poa = null;
} // class ISessionPOATie
