/*
 * Client-side wrapper that forwards each call to a remote _rprxRemoteSubmitV2 object held in
 * mObject. _RemoteObject_getInstance or _RemoteObject_newInstance fill mObject by casting what
 * _RemoteObject_getObject returns, and stop clears it, so one of the two has to run before any
 * forwarding method. Each forwarding method brackets the remote call with _RemoteObject_enter and
 * _RemoteObject_exit. It passes any IOException, which includes RemoteException, to
 * _RemoteObject_broadcast instead of throwing it, so a getter then returns null.
 */
package com.ralnoro.sasserver.submit;

import com.ralnoro.rmi.DelegationModelInterface;
import com.ralnoro.rmi.RMIBaseClient;

import java.io.IOException;
import java.rmi.RemoteException;

public class _rprxRemoteSubmitV2Client extends RMIBaseClient
  implements SubmitV2Interface, SubmitInterface, DelegationModelInterface
{
  private _rprxRemoteSubmitV2 mObject;
  
  public void stop()
  {
    // Cleared before the base stop runs. A forwarding call made afterwards throws
    // NullPointerException, which is not an IOException and so is not broadcast.
    this.mObject = null;
    super.stop();
  }
  
  public void _setRemoteHandle(Object handle) {}
  
  /**
   * Registers under the name SubmitV2, the same name the server's main passes, turns off
   * single-delegate reuse to match the server constructor, and records a local name.
   */
  public _rprxRemoteSubmitV2Client()
  {
    _RemoteObject_setName("SubmitV2");
    _RemoteObject_setReuseSingleDelegate(false);
    _RemoteObject_setLocalName("com.ralnoro.sasserver.submit.SubmitV2");
  }
  
  /**
   * Both instance methods are synchronized on this object, so the base call and the refresh of
   * mObject are not interleaved with each other. The cast throws ClassCastException if the base
   * returns an object not implementing _rprxRemoteSubmitV2.
   */
  public synchronized void _RemoteObject_getInstance() throws Exception
  {
    super._RemoteObject_getInstance();
    this.mObject = ((_rprxRemoteSubmitV2)_RemoteObject_getObject());
  }
  
  public synchronized void _RemoteObject_newInstance() throws Exception
  {
    super._RemoteObject_newInstance();
    this.mObject = ((_rprxRemoteSubmitV2)_RemoteObject_getObject());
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
  public void _RemoteConstructor() throws Exception, RemoteException {}
  
  public void newRemoteObject()
    throws Exception
  {
    // Needs mObject to be set first. Unlike the forwarding methods below, any exception here goes
    // to the caller rather than to _RemoteObject_broadcast.
    this.mObject._RemoteConstructor();
  }
  
  public void clearLog()
  {
    // Stays null until enter returns, so if _RemoteObject_enter throws, exit still runs in finally
    // and receives null.
    Object oEnter = null;
    try
    {
      oEnter = _RemoteObject_enter("clearLog");
      this.mObject.clearLog();
    } catch (IOException ioEx) {
      // A failed remote call is reported through broadcast rather than thrown, so the caller sees
      // a normal return.
      _RemoteObject_broadcast(ioEx);
    } finally {
      _RemoteObject_exit("clearLog", oEnter);
    }
  }
  
  public void clearList()
  {
    Object oEnter = null;
    try
    {
      oEnter = _RemoteObject_enter("clearList");
      this.mObject.clearList();
    } catch (IOException ioEx) {
      _RemoteObject_broadcast(ioEx);
    } finally {
      _RemoteObject_exit("clearList", oEnter);
    }
  }
  
  public void clearSubmit()
  {
    Object oEnter = null;
    try
    {
      oEnter = _RemoteObject_enter("clearSubmit");
      this.mObject.clearSubmit();
    } catch (IOException ioEx) {
      _RemoteObject_broadcast(ioEx);
    } finally {
      _RemoteObject_exit("clearSubmit", oEnter);
    }
  }
  
  public String getProgramText()
  {
    // Stays null when the remote call fails, so a null result means either a failure or a null
    // program text.
    String retval = null;
    Object oEnter = null;
    try
    {
      oEnter = _RemoteObject_enter("getProgramText");
      retval = this.mObject.getProgramText();
    } catch (IOException ioEx) {
      _RemoteObject_broadcast(ioEx);
    } finally {
      _RemoteObject_exit("getProgramText", oEnter);
    }
    return retval;
  }
  
  public void setProgramText(String text)
  {
    Object oEnter = null;
    try
    {
      oEnter = _RemoteObject_enter("setProgramText");
      // The text is passed through unchanged, and a failure is broadcast just as in clearLog.
      this.mObject.setProgramText(text);
    } catch (IOException ioEx) {
      _RemoteObject_broadcast(ioEx);
    } finally {
      _RemoteObject_exit("setProgramText", oEnter);
    }
  }
  
  public void _setProgramText(String text)
  {
    Object oEnter = null;
    try
    {
      oEnter = _RemoteObject_enter("_setProgramText");
      this.mObject._setProgramText(text);
    } catch (IOException ioEx) {
      _RemoteObject_broadcast(ioEx);
    } finally {
      _RemoteObject_exit("_setProgramText", oEnter);
    }
  }
  
  public String getLastLogText()
  {
    String retval = null;
    Object oEnter = null;
    try
    {
      oEnter = _RemoteObject_enter("getLastLogText");
      retval = this.mObject.getLastLogText();
    } catch (IOException ioEx) {
      _RemoteObject_broadcast(ioEx);
    } finally {
      _RemoteObject_exit("getLastLogText", oEnter);
    }
    return retval;
  }
  
  public String getLastOutputText()
  {
    String retval = null;
    Object oEnter = null;
    try
    {
      oEnter = _RemoteObject_enter("getLastOutputText");
      retval = this.mObject.getLastOutputText();
    } catch (IOException ioEx) {
      _RemoteObject_broadcast(ioEx);
    } finally {
      _RemoteObject_exit("getLastOutputText", oEnter);
    }
    return retval;
  }
  
  public String getLogText()
  {
    String retval = null;
    Object oEnter = null;
    try
    {
      oEnter = _RemoteObject_enter("getLogText");
      retval = this.mObject.getLogText();
    } catch (IOException ioEx) {
      _RemoteObject_broadcast(ioEx);
    } finally {
      _RemoteObject_exit("getLogText", oEnter);
    }
    return retval;
  }
  
  public String getOutputText()
  {
    String retval = null;
    Object oEnter = null;
    try
    {
      oEnter = _RemoteObject_enter("getOutputText");
      retval = this.mObject.getOutputText();
    } catch (IOException ioEx) {
      _RemoteObject_broadcast(ioEx);
    } finally {
      _RemoteObject_exit("getOutputText", oEnter);
    }
    return retval;
  }
}
