/*
 * RMI server for _rprxRemoteSubmit. Each instance call fetches a SubmitInterface delegate through
 * _RMIBaseServer_getDelegate, and each remote method forwards to it between _RemoteObject_enter
 * and _RemoteObject_exit. Nothing is caught, so an exception from enter or the delegate reaches
 * the remote caller once exit has run. main starts the service under the name "Submit".
 */
package com.ralnoro.sasserver.submit;

import com.ralnoro.rmi.RMIBaseServer;
import com.ralnoro.rmi.ServerBusyTimeoutException;

import java.rmi.RemoteException;

public class _rprxRemoteSubmitServer
  extends RMIBaseServer
  implements _rprxRemoteSubmit
{
  private SubmitInterface mObject;
  /**
   * Debug flag copied from _RemoteObject_getDebug() at each instance call and reset to false by
   * stop().
   */
  private boolean mTracing;
  
  public void stop()
  {
    this.mObject = null;
    this.mTracing = false;
    super.stop();
  }
  
  public _rprxRemoteSubmitServer()
    throws RemoteException, Exception
  {
    // Single-delegate reuse is off, matching the setting made by _rprxRemoteSubmitClient.
    _RMIBaseServer_setReuseSingleDelegate(false);
  }
  
  public static void main(String[] args)
  {
    // Hands the service name, the package name and the command-line arguments unchanged to the
    // base server's main.
    RMIBaseServer._RMIBaseServer_main("Submit", "com.ralnoro.sasserver.submit", args);
  }
  
  public void _RemoteObject_newInstance()
    throws RemoteException, Exception
  {
    // The base call runs first, then the delegate and debug flag are read from it; the cast throws
    // ClassCastException if the delegate is not a SubmitInterface.
    super._RemoteObject_newInstance();
    this.mObject = ((SubmitInterface)_RMIBaseServer_getDelegate());
    this.mTracing = _RemoteObject_getDebug();
  }
  
  public void _RemoteObject_getInstance()
    throws RemoteException, Exception
  {
    super._RemoteObject_getInstance();
    this.mObject = ((SubmitInterface)_RMIBaseServer_getDelegate());
    this.mTracing = _RemoteObject_getDebug();
  }
  
  /**
   * Has no setup of its own; the delegate is set by the instance methods instead.
   */
  public void _RemoteConstructor()
    throws RemoteException
  {}
  
  public String getProgramText()
    throws ServerBusyTimeoutException
  {
    String value = null;
    Object token = null;
    try
    {
      token = _RemoteObject_enter("getProgramText");
      // If no instance call has set mObject, this throws NullPointerException, and finally still
      // passes the token to exit.
      value = this.mObject.getProgramText();
    }
    finally
    {
      _RemoteObject_exit("getProgramText", token);
    }
    return value;
  }
  
  public void setProgramText(String text)
    throws ServerBusyTimeoutException
  {
    Object token = null;
    try
    {
      token = _RemoteObject_enter("setProgramText");
      this.mObject.setProgramText(text);
    }
    finally
    {
      _RemoteObject_exit("setProgramText", token);
    }
  }
  
  public void _setProgramText(String text)
    throws ServerBusyTimeoutException
  {
    Object token = null;
    try
    {
      token = _RemoteObject_enter("_setProgramText");
      this.mObject._setProgramText(text);
    }
    finally
    {
      _RemoteObject_exit("_setProgramText", token);
    }
  }
  
  public String getLastLogText()
    throws ServerBusyTimeoutException
  {
    String value = null;
    Object token = null;
    try
    {
      token = _RemoteObject_enter("getLastLogText");
      value = this.mObject.getLastLogText();
    }
    finally
    {
      _RemoteObject_exit("getLastLogText", token);
    }
    return value;
  }
  
  public String getLastOutputText()
    throws ServerBusyTimeoutException
  {
    String value = null;
    Object token = null;
    try
    {
      token = _RemoteObject_enter("getLastOutputText");
      value = this.mObject.getLastOutputText();
    }
    finally
    {
      _RemoteObject_exit("getLastOutputText", token);
    }
    return value;
  }
  
  public String getLogText()
    throws ServerBusyTimeoutException
  {
    String value = null;
    Object token = null;
    try
    {
      token = _RemoteObject_enter("getLogText");
      value = this.mObject.getLogText();
    }
    finally
    {
      _RemoteObject_exit("getLogText", token);
    }
    return value;
  }
  
  public String getOutputText()
    throws ServerBusyTimeoutException
  {
    String value = null;
    Object token = null;
    try
    {
      token = _RemoteObject_enter("getOutputText");
      value = this.mObject.getOutputText();
    }
    finally
    {
      _RemoteObject_exit("getOutputText", token);
    }
    return value;
  }
}
