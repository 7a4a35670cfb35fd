/*
 * Server-side implementation of _rprxRemoteSubmitV2 that forwards each remote operation to a
 * SubmitV2Interface delegate obtained from the RMIBaseServer base. _RemoteObject_newInstance or
 * _RemoteObject_getInstance set the delegate after their base call, and stop clears it. Each
 * forwarding method wraps the delegate call in _RemoteObject_enter and _RemoteObject_exit, with
 * exit in a finally block, and lets any exception propagate to the caller. The only checked
 * exception these methods declare is ServerBusyTimeoutException.
 */
package com.ralnoro.sasserver.submit;

import com.ralnoro.rmi.RMIBaseServer;
import com.ralnoro.rmi.ServerBusyTimeoutException;

import java.rmi.RemoteException;

public class _rprxRemoteSubmitV2Server extends RMIBaseServer
  implements _rprxRemoteSubmitV2
{
  /**
   * The delegate is null until one of the instance methods runs, so a forwarding call before then
   * throws NullPointerException after exit has run.
   */
  private SubmitV2Interface mObject;
  private boolean mTracing;
  
  public void stop()
  {
    this.mObject = null;
    this.mTracing = false;
    super.stop();
  }
  
  /**
   * Turns off single-delegate reuse, the same setting the client constructor makes.
   */
  public _rprxRemoteSubmitV2Server()
    throws RemoteException, Exception
  {
    _RMIBaseServer_setReuseSingleDelegate(false);
  }
  
  public static void main(String[] args)
  {
    // Hands the service name SubmitV2, this package name and the command-line arguments to the
    // base helper.
    _RMIBaseServer_main("SubmitV2", "com.ralnoro.sasserver.submit", args);
  }
  
  public void _RemoteObject_newInstance()
    throws RemoteException, Exception
  {
    super._RemoteObject_newInstance();
    
    // Read after the base call returns. The cast throws ClassCastException if the delegate does
    // not implement SubmitV2Interface.
    this.mObject = ((SubmitV2Interface)_RMIBaseServer_getDelegate());
    this.mTracing = _RemoteObject_getDebug();
  }
  
  public void _RemoteObject_getInstance() throws RemoteException, Exception
  {
    super._RemoteObject_getInstance();
    
    this.mObject = ((SubmitV2Interface)_RMIBaseServer_getDelegate());
    this.mTracing = _RemoteObject_getDebug();
  }
  
  /**
   * Empty body, so a remote _RemoteConstructor call returns without touching the delegate.
   */
  public void _RemoteConstructor() throws RemoteException {}
  
  public void clearLog()
    throws ServerBusyTimeoutException
  {
    // Stays null until enter returns, so exit in finally receives null if enter throws. With no
    // catch, a delegate exception propagates after exit has run.
    Object oEnter = null;
    try
    {
      oEnter = _RemoteObject_enter("clearLog");
      this.mObject.clearLog();
    }
    finally
    {
      _RemoteObject_exit("clearLog", oEnter);
    }
  }
  
  public void clearList() throws ServerBusyTimeoutException
  {
    Object oEnter = null;
    try
    {
      oEnter = _RemoteObject_enter("clearList");
      this.mObject.clearList();
    }
    finally
    {
      _RemoteObject_exit("clearList", oEnter);
    }
  }
  
  public void clearSubmit() throws ServerBusyTimeoutException
  {
    Object oEnter = null;
    try
    {
      oEnter = _RemoteObject_enter("clearSubmit");
      this.mObject.clearSubmit();
    }
    finally
    {
      _RemoteObject_exit("clearSubmit", oEnter);
    }
  }
  
  public String getProgramText() throws ServerBusyTimeoutException
  {
    // Assigned only when the delegate returns normally. Otherwise the exception escapes, and this
    // null is never returned.
    String retval = null;
    Object oEnter = null;
    try
    {
      oEnter = _RemoteObject_enter("getProgramText");
      retval = this.mObject.getProgramText();
    }
    finally
    {
      _RemoteObject_exit("getProgramText", oEnter);
    }
    return retval;
  }
  
  public void setProgramText(String text)
    throws ServerBusyTimeoutException
  {
    Object oEnter = null;
    try
    {
      oEnter = _RemoteObject_enter("setProgramText");
      // The text is passed to the delegate unchanged, with exit guaranteed by finally.
      this.mObject.setProgramText(text);
    }
    finally
    {
      _RemoteObject_exit("setProgramText", oEnter);
    }
  }
  
  public void _setProgramText(String text)
    throws ServerBusyTimeoutException
  {
    Object oEnter = null;
    try
    {
      oEnter = _RemoteObject_enter("_setProgramText");
      // Forwards to the delegate's separate _setProgramText, not to setProgramText.
      this.mObject._setProgramText(text);
    }
    finally
    {
      _RemoteObject_exit("_setProgramText", oEnter);
    }
  }
  
  public String getLastLogText() throws ServerBusyTimeoutException
  {
    String retval = null;
    Object oEnter = null;
    try
    {
      oEnter = _RemoteObject_enter("getLastLogText");
      // Each of the four text getters follows this same pattern, differing only in the delegate
      // method and the name given to enter and exit.
      retval = this.mObject.getLastLogText();
    }
    finally
    {
      _RemoteObject_exit("getLastLogText", oEnter);
    }
    return retval;
  }
  
  public String getLastOutputText() throws ServerBusyTimeoutException
  {
    String retval = null;
    Object oEnter = null;
    try
    {
      oEnter = _RemoteObject_enter("getLastOutputText");
      retval = this.mObject.getLastOutputText();
    }
    finally
    {
      _RemoteObject_exit("getLastOutputText", oEnter);
    }
    return retval;
  }
  
  public String getLogText() throws ServerBusyTimeoutException
  {
    String retval = null;
    Object oEnter = null;
    try
    {
      oEnter = _RemoteObject_enter("getLogText");
      retval = this.mObject.getLogText();
    }
    finally
    {
      _RemoteObject_exit("getLogText", oEnter);
    }
    return retval;
  }
  
  public String getOutputText() throws ServerBusyTimeoutException
  {
    String retval = null;
    Object oEnter = null;
    try
    {
      oEnter = _RemoteObject_enter("getOutputText");
      retval = this.mObject.getOutputText();
    }
    finally
    {
      _RemoteObject_exit("getOutputText", oEnter);
    }
    return retval;
  }
}
