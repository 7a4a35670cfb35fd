/*
 * Wraps an ISessionOperations object behind the _ISessionImplBase base class, forwarding every
 * call and its arguments unchanged and letting any declared exception propagate.
 */
package com.ralnoro.SASTableServer;

import com.ralnoro.iom.SASIOMDefs.GenericError;

public class _tie_ISession
    extends _ISessionImplBase
{

  public _tie_ISession (ISessionOperations _tie)
    {
      _delegate = _tie;
    }

  public long Id ()
    {
      return _delegate.Id();
    }

  public com.ralnoro.SASTableServer.IServer Parent ()
    {
      return _delegate.Parent();
    }

  public void Close ()
      throws TKTS_ERROR, TKTS_INVALID_HANDLE, GenericError
    {
      _delegate.Close();
    }

  public com.ralnoro.SASTableServer.IEnvironment CreateEnvironment (org.omg.CORBA.IntHolder status)
      throws TKTS_ERROR, TKTS_INVALID_HANDLE, GenericError
    {
      return _delegate.CreateEnvironment(status);
    }

  /**
   * Set once by the constructor; a null value makes each forwarded call fail with a
   * NullPointerException.
   */
  private ISessionOperations _delegate = null;
}
