/*
 * Adds three argument-less remote calls, clearLog, clearList and clearSubmit. Each is sent over
 * the inherited remoteObject channel between _RemoteObject_enter and _RemoteObject_exit, so
 * remoteObject must have been set by an instance call first.
 */
package com.ralnoro.sasserver.submit;

import com.ralnoro.net.server.RemoteSasException;
import com.ralnoro.rmi.DelegationModelInterface;
import com.ralnoro.rmi.ServerBusyTimeoutException;

import java.io.IOException;

public class _rprxJ2SubmitV2
  extends FinalJ2Submit
  implements SubmitV2Interface, DelegationModelInterface
{
  /**
   * Runs after the superclass constructor, so these settings replace any name or local name it
   * registered.
   */
  public _rprxJ2SubmitV2()
  {
    _RemoteObject_setCatalog("none");
    _RemoteObject_setName("SubmitV2");
    _RemoteObject_setReuseSingleDelegate(false);
    _RemoteObject_setLocalName("com.ralnoro.sasserver.submit.SubmitV2");
  }
  
  public int _RemoteObject_version()
  {
    return 12;
  }
  
  public void clearLog()
  {
    Object token = null;
    try
    {
      token = _RemoteObject_enter("clearLog");
      // No argument is added and no result is read, so the request is only clearArguments followed
      // by invokeRemoteMethod with the method name.
      this.remoteObject.clearArguments();
      this.remoteObject.invokeRemoteMethod("clearLog");
    }
    catch (ServerBusyTimeoutException e)
    {
      // Busy timeouts are broadcast unchanged; RemoteSasException is rewrapped as an IOException
      // carrying only its text.
      _RemoteObject_broadcast(e);
    }
    catch (RemoteSasException e)
    {
      _RemoteObject_broadcast(new IOException(e.toString()));
    }
    finally
    {
      _RemoteObject_exit("clearLog", token);
    }
  }
  
  public void clearList()
  {
    Object token = null;
    try
    {
      token = _RemoteObject_enter("clearList");
      this.remoteObject.clearArguments();
      this.remoteObject.invokeRemoteMethod("clearList");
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
      // _RemoteObject_exit runs even when the invoke fails, with a null token if enter never
      // returned.
      _RemoteObject_exit("clearList", token);
    }
  }
  
  public void clearSubmit()
  {
    Object token = null;
    try
    {
      token = _RemoteObject_enter("clearSubmit");
      this.remoteObject.clearArguments();
      this.remoteObject.invokeRemoteMethod("clearSubmit");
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
      _RemoteObject_exit("clearSubmit", token);
    }
  }
}
