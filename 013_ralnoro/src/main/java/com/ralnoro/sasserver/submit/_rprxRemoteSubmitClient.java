/*
 * RMI client for SubmitInterface. _RemoteObject_getInstance or _RemoteObject_newInstance fetches
 * the remote object as a _rprxRemoteSubmit, and each interface method then forwards to it between
 * _RemoteObject_enter and _RemoteObject_exit. RemoteException is a subclass of IOException, so
 * failures are caught and passed to _RemoteObject_broadcast, after which getters return null if
 * broadcast returns. stop() drops the reference.
 */
package com.ralnoro.sasserver.submit;

import com.ralnoro.ComponentInterface;
import com.ralnoro.rmi.DelegationModelInterface;
import com.ralnoro.rmi.RMIBaseClient;

import java.io.IOException;
import java.rmi.RemoteException;

public class _rprxRemoteSubmitClient
  extends RMIBaseClient
  implements SubmitInterface, ComponentInterface, DelegationModelInterface
{
  /**
   * Null before an instance call and after stop(). A forwarding method then throws
   * NullPointerException, which is not an IOException and so escapes the catch, though exit still
   * runs.
   */
  private _rprxRemoteSubmit mObject;
  
  public void stop()
  {
    this.mObject = null;
    super.stop();
  }
  
  public void _setRemoteHandle(Object handle) {}
  
  public _rprxRemoteSubmitClient()
  {
    _RemoteObject_setName("Submit");
    _RemoteObject_setReuseSingleDelegate(false);
    _RemoteObject_setLocalName("com.ralnoro.sasserver.submit.Submit");
  }
  
  /**
   * Both instance methods are synchronized on this object, so one's base call and assignment of
   * mObject cannot interleave with the other's.
   */
  public synchronized void _RemoteObject_getInstance()
    throws Exception
  {
    super._RemoteObject_getInstance();
    // Throws ClassCastException if the object is not a _rprxRemoteSubmit.
    this.mObject = ((_rprxRemoteSubmit)_RemoteObject_getObject());
  }
  
  public synchronized void _RemoteObject_newInstance()
    throws Exception
  {
    super._RemoteObject_newInstance();
    this.mObject = ((_rprxRemoteSubmit)_RemoteObject_getObject());
  }
  
  public int _RemoteObject_version()
  {
    return 12;
  }
  
  public Class _getDelegateClass()
  {
    return null;
  }
  
  /**
   * Does nothing locally; the remote constructor is reached through newRemoteObject.
   */
  public void _RemoteConstructor()
    throws Exception, RemoteException
  {}
  
  public void newRemoteObject()
    throws Exception
  {
    // Exceptions from the remote constructor are thrown to the caller, not broadcast as in the
    // other methods.
    this.mObject._RemoteConstructor();
  }
  
  public String getProgramText()
  {
    String value = null;
    Object token = null;
    try
    {
      token = _RemoteObject_enter("getProgramText");
      value = this.mObject.getProgramText();
    }
    catch (IOException e)
    {
      // The exception is broadcast as caught, without the rewrap into a new IOException that the
      // J2 proxies apply to RemoteSasException.
      _RemoteObject_broadcast(e);
    }
    finally
    {
      _RemoteObject_exit("getProgramText", token);
    }
    return value;
  }
  
  public void setProgramText(String text)
  {
    Object token = null;
    try
    {
      token = _RemoteObject_enter("setProgramText");
      this.mObject.setProgramText(text);
    }
    catch (IOException e)
    {
      _RemoteObject_broadcast(e);
    }
    finally
    {
      _RemoteObject_exit("setProgramText", token);
    }
  }
  
  public void _setProgramText(String text)
  {
    Object token = null;
    try
    {
      token = _RemoteObject_enter("_setProgramText");
      this.mObject._setProgramText(text);
    }
    catch (IOException e)
    {
      _RemoteObject_broadcast(e);
    }
    finally
    {
      _RemoteObject_exit("_setProgramText", token);
    }
  }
  
  public String getLastLogText()
  {
    String value = null;
    Object token = null;
    try
    {
      token = _RemoteObject_enter("getLastLogText");
      // As in getProgramText, value stays null if the remote call fails.
      value = this.mObject.getLastLogText();
    }
    catch (IOException e)
    {
      _RemoteObject_broadcast(e);
    }
    finally
    {
      _RemoteObject_exit("getLastLogText", token);
    }
    return value;
  }
  
  public String getLastOutputText()
  {
    String value = null;
    Object token = null;
    try
    {
      token = _RemoteObject_enter("getLastOutputText");
      value = this.mObject.getLastOutputText();
    }
    catch (IOException e)
    {
      _RemoteObject_broadcast(e);
    }
    finally
    {
      _RemoteObject_exit("getLastOutputText", token);
    }
    return value;
  }
  
  public String getLogText()
  {
    String value = null;
    Object token = null;
    try
    {
      token = _RemoteObject_enter("getLogText");
      value = this.mObject.getLogText();
    }
    catch (IOException e)
    {
      _RemoteObject_broadcast(e);
    }
    finally
    {
      _RemoteObject_exit("getLogText", token);
    }
    return value;
  }
  
  public String getOutputText()
  {
    String value = null;
    Object token = null;
    try
    {
      token = _RemoteObject_enter("getOutputText");
      value = this.mObject.getOutputText();
    }
    catch (IOException e)
    {
      _RemoteObject_broadcast(e);
    }
    finally
    {
      _RemoteObject_exit("getOutputText", token);
    }
    return value;
  }
}
