/*
 * Client proxy for SubmitInterface that sends each call through an AfRequestInterface channel: it
 * clears the arguments, adds one string argument, invokes the remote method by name and, for
 * getters, reads the string back. _RemoteObject_getInstance or _RemoteObject_newInstance must run
 * first, since they set remoteObject and pmode, and stop() clears both again.
 * ServerBusyTimeoutException and RemoteSasException are passed to _RemoteObject_broadcast rather
 * than thrown.
 */
package com.ralnoro.sasserver.submit;

import com.ralnoro.net.server.AfRequestInterface;
import com.ralnoro.net.server.RemoteSasException;
import com.ralnoro.rmi.DelegationModelInterface;
import com.ralnoro.rmi.J2BaseClient;
import com.ralnoro.rmi.ServerBusyTimeoutException;

import java.io.IOException;

public class _rprxJ2Submit
  extends J2BaseClient
  implements SubmitInterface, DelegationModelInterface
{
  protected AfRequestInterface remoteObject;
  protected String name;
  protected String methodName;
  /**
   * Mode sent with each setter's string argument: 11 when _RemoteObject_updateParms() was true at
   * the last instance call, and 10 otherwise.
   */
  protected int pmode;
  
  public void _setRemoteHandle(Object handle) {}
  
  /**
   * Resets this class's fields before super.stop(). Afterwards remoteObject is null, so any remote
   * method throws NullPointerException until _RemoteObject_getInstance or
   * _RemoteObject_newInstance runs again.
   */
  public void stop()
  {
    this.remoteObject = null;
    this.name = null;
    this.methodName = null;
    this.pmode = 0;
    super.stop();
  }
  
  public _rprxJ2Submit()
  {
    _RemoteObject_setCatalog("none");
    _RemoteObject_setName("Submit");
    _RemoteObject_setReuseSingleDelegate(false);
    _RemoteObject_setLocalName("com.ralnoro.sasserver.submit.Submit");
  }
  
  /**
   * The base lookup runs first, then pmode and remoteObject are taken from it; the cast throws
   * ClassCastException if the utility is not an AfRequestInterface.
   */
  public void _RemoteObject_getInstance()
    throws Exception
  {
    super._RemoteObject_getInstance();
    this.pmode = (_RemoteObject_updateParms() ? 11 : 10);
    this.remoteObject = ((AfRequestInterface)_RemoteObject_getUtility());
  }
  
  /**
   * Mirrors _RemoteObject_getInstance after the base creation call, so both entry points leave
   * pmode and remoteObject set the same way.
   */
  public void _RemoteObject_newInstance()
    throws Exception
  {
    super._RemoteObject_newInstance();
    this.pmode = (_RemoteObject_updateParms() ? 11 : 10);
    this.remoteObject = ((AfRequestInterface)_RemoteObject_getUtility());
  }
  
  public int _RemoteObject_version()
  {
    return 12;
  }
  
  public Class _getDelegateClass()
  {
    return null;
  }
  
  public String getProgramText()
  {
    String value = null;
    Object token = null;
    try
    {
      // Each request keeps the same order: clearArguments, add arguments, invokeRemoteMethod with
      // the method name, then, for getters, getStringArgument.
      token = _RemoteObject_enter("getProgramText");
      this.remoteObject.clearArguments();
      // A null string is added with the fixed mode 12, and the result is read back after the
      // invoke; setters instead send their text with pmode.
      this.remoteObject.addStringArgument(null, 12);
      this.remoteObject.invokeRemoteMethod("getProgramText");
      value = this.remoteObject.getStringArgument();
    }
    catch (ServerBusyTimeoutException e)
    {
      // ServerBusyTimeoutException is broadcast as is, while RemoteSasException is replaced by an
      // IOException holding only its text. If broadcast returns, the method returns null.
      _RemoteObject_broadcast(e);
    }
    catch (RemoteSasException e)
    {
      _RemoteObject_broadcast(new IOException(e.toString()));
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
      this.remoteObject.clearArguments();
      // Unlike the getters, the argument carries the caller's text and pmode, and nothing is read
      // back after the invoke.
      this.remoteObject.addStringArgument(text, this.pmode);
      this.remoteObject.invokeRemoteMethod("setProgramText");
    }
    catch (ServerBusyTimeoutException e)
    {
      _RemoteObject_broadcast(e);
    }
    catch (RemoteSasException e)
    {
      _RemoteObject_broadcast(new IOException(e.toString()));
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
      this.remoteObject.clearArguments();
      this.remoteObject.addStringArgument(text, this.pmode);
      // Identical to setProgramText except for the remote method name, which here is
      // "_setProgramText".
      this.remoteObject.invokeRemoteMethod("_setProgramText");
    }
    catch (ServerBusyTimeoutException e)
    {
      _RemoteObject_broadcast(e);
    }
    catch (RemoteSasException e)
    {
      _RemoteObject_broadcast(new IOException(e.toString()));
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
      // Same request shape as getProgramText. Only the name given to enter, invokeRemoteMethod and
      // exit differs, and the three must stay in step.
      token = _RemoteObject_enter("getLastLogText");
      this.remoteObject.clearArguments();
      this.remoteObject.addStringArgument(null, 12);
      this.remoteObject.invokeRemoteMethod("getLastLogText");
      value = this.remoteObject.getStringArgument();
    }
    catch (ServerBusyTimeoutException e)
    {
      _RemoteObject_broadcast(e);
    }
    catch (RemoteSasException e)
    {
      _RemoteObject_broadcast(new IOException(e.toString()));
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
      this.remoteObject.clearArguments();
      this.remoteObject.addStringArgument(null, 12);
      this.remoteObject.invokeRemoteMethod("getLastOutputText");
      value = this.remoteObject.getStringArgument();
    }
    catch (ServerBusyTimeoutException e)
    {
      _RemoteObject_broadcast(e);
    }
    catch (RemoteSasException e)
    {
      _RemoteObject_broadcast(new IOException(e.toString()));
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
      this.remoteObject.clearArguments();
      this.remoteObject.addStringArgument(null, 12);
      this.remoteObject.invokeRemoteMethod("getLogText");
      value = this.remoteObject.getStringArgument();
    }
    catch (ServerBusyTimeoutException e)
    {
      _RemoteObject_broadcast(e);
    }
    catch (RemoteSasException e)
    {
      _RemoteObject_broadcast(new IOException(e.toString()));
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
      this.remoteObject.clearArguments();
      this.remoteObject.addStringArgument(null, 12);
      this.remoteObject.invokeRemoteMethod("getOutputText");
      value = this.remoteObject.getStringArgument();
    }
    catch (ServerBusyTimeoutException e)
    {
      _RemoteObject_broadcast(e);
    }
    catch (RemoteSasException e)
    {
      _RemoteObject_broadcast(new IOException(e.toString()));
    }
    finally
    {
      _RemoteObject_exit("getOutputText", token);
    }
    return value;
  }
}
