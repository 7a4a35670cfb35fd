package com.ralnoro.SASTableServer;

/**
 * Tie adapter for ISession. Every operation is forwarded unchanged to the ISessionOperations
 * delegate, and this class adds no state, so Id and Parent report whatever the delegate reports.
 */
public class _tie_ISession extends _ISessionImplBase {
  // Constructors
  public _tie_ISession(ISessionOperations delegate) {_delegate = delegate;}
 
  // implementation of operation Id
  public long Id(){
    return _delegate.Id();
  }

  // implementation of operation Parent
  public com.ralnoro.SASTableServer.IServer Parent(){
      return _delegate.Parent();
  }

  // implementation of operation Close
  public void Close()
    throws com.ralnoro.SASTableServer.TKTS_ERROR,com.ralnoro.SASTableServer.TKTS_INVALID_HANDLE,com.ralnoro.iom.SASIOMDefs.GenericError{
      _delegate.Close();
  }

  // implementation of operation CreateEnvironment
  public com.ralnoro.SASTableServer.IEnvironment CreateEnvironment(org.omg.CORBA.IntHolder errorCode)
    throws com.ralnoro.SASTableServer.TKTS_ERROR,com.ralnoro.SASTableServer.TKTS_INVALID_HANDLE,com.ralnoro.iom.SASIOMDefs.GenericError{
      // errorCode is an out-holder that the delegate fills. When an exception is thrown, the
      // caller should not rely on its contents.
      return _delegate.CreateEnvironment(errorCode);
  }

  // pointer to actual implementation
  private ISessionOperations _delegate = null;
}
