/*
 * Forwards the three clear operations of SubmitV2Interface to the inherited mObject. Each call
 * runs between _RemoteObject_enter and _RemoteObject_exit under the method's name, and any caught
 * IOException goes to _RemoteObject_broadcast instead of being thrown.
 */
package com.ralnoro.sasserver.submit;

import com.ralnoro.rmi.DelegationModelInterface;

import java.io.IOException;

public class _rprxIOMSubmitV2
  extends FinalIOMSubmit
  implements SubmitV2Interface, DelegationModelInterface
{
  /**
   * Registers catalog, name and local class name, and turns off single-delegate reuse. Nothing
   * here sets mObject; it must already implement SubmitV2Interface, or the cast in each method
   * throws ClassCastException.
   */
  public _rprxIOMSubmitV2()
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
      ((SubmitV2Interface)this.mObject).clearLog();
    }
    catch (IOException e)
    {
      // The new IOException keeps only e.toString(), so the original stack trace is dropped; if
      // broadcast returns, clearLog returns normally.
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
      ((SubmitV2Interface)this.mObject).clearList();
    }
    catch (IOException e)
    {
      _RemoteObject_broadcast(new IOException(e.toString()));
    }
    finally
    {
      _RemoteObject_exit("clearList", token);
    }
  }
  
  public void clearSubmit()
  {
    Object token = null;
    try
    {
      token = _RemoteObject_enter("clearSubmit");
      ((SubmitV2Interface)this.mObject).clearSubmit();
    }
    catch (IOException e)
    {
      _RemoteObject_broadcast(new IOException(e.toString()));
    }
    finally
    {
      _RemoteObject_exit("clearSubmit", token);
    }
  }
}
