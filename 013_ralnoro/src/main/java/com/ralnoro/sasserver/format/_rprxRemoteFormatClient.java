/*
 * Forwards each Format operation over RMI to the remote object held in mObject. mObject is filled
 * only after _RemoteObject_getInstance or _RemoteObject_newInstance succeeds, and stop clears it,
 * so operations work only between those calls. Each operation takes a token from
 * _RemoteObject_enter and hands it back to _RemoteObject_exit in a finally block. A caught
 * IOException, which includes RemoteException, goes to _RemoteObject_broadcast, and the method
 * then returns its starting value: null for objects, 0 for int.
 */
package com.ralnoro.sasserver.format;

import com.ralnoro.ComponentInterface;
import com.ralnoro.collection.hlist.HListInterface;
import com.ralnoro.rmi.DelegationModelInterface;
import com.ralnoro.rmi.RMIBaseClient;

import java.io.IOException;
import java.rmi.RemoteException;

public class _rprxRemoteFormatClient extends RMIBaseClient
  implements FormatInterface, ComponentInterface, DelegationModelInterface
{
  /**
   * Remote reference typed to the Format contract. It is null until an instance is obtained and
   * again after stop.
   */
  private _rprxRemoteFormat mObject;
  
  public void stop()
  {
    // Cleared before the base class stops, so later calls cannot reach the old remote reference
    // through this field.
    mObject = null;
    super.stop();
  }
  
  public _rprxRemoteFormatClient()
  {
    this._RemoteObject_setName("Format");
    this._RemoteObject_setReuseSingleDelegate(false);
    this._RemoteObject_setLocalName("com.ralnoro.sasserver.format.Format");
  }
  
  public synchronized void _RemoteObject_getInstance()
    throws Exception
  {
    super._RemoteObject_getInstance();
    // Synchronized, so the base binding and this cast happen under one lock on the client. The
    // cast raises ClassCastException if the bound object does not implement _rprxRemoteFormat.
    this.mObject = ((_rprxRemoteFormat)this._RemoteObject_getObject());
  }
  public synchronized void _RemoteObject_newInstance() throws Exception {
    super._RemoteObject_newInstance();
    // Same as _RemoteObject_getInstance, but after the base class creates a new instance rather
    // than fetching one.
    this.mObject = ((_rprxRemoteFormat)this._RemoteObject_getObject());
  }
  
  public Class _getDelegateClass() {
    return null;
  }
  
  public int _RemoteObject_version() {
    return 12;
  }
  public void _setRemoteHandle(Object handle) {
  }

  public void _RemoteConstructor()
    throws Exception, RemoteException
  {
  }
  
  public void newRemoteObject() throws Exception {
    // Requires a prior _RemoteObject_getInstance or _RemoteObject_newInstance; otherwise mObject
    // is null here.
    this.mObject._RemoteConstructor();
  }
  
  public String getFormat() {
    String format = null;
    Object token = null;
    try {
      // If enter throws, token stays null and the finally block still calls exit with null.
      token = _RemoteObject_enter("getFormat");
      format = this.mObject.getFormat();
    } catch (IOException e) {
      // The remote call failed, so format keeps its null and the caller cannot tell this from a
      // remote null.
      _RemoteObject_broadcast(e);
    }
    finally {
      _RemoteObject_exit("getFormat", token);
    }
    return format;
  }

  public int setFormat(String format)
  {
    // Callers receive this 0 when the remote call raises IOException.
    int result = 0;
    Object token = null;
    try {
      token = _RemoteObject_enter("setFormat");
      result = this.mObject.setFormat(format);
    } catch (IOException e) {
      _RemoteObject_broadcast(e);
    }
    finally {
      _RemoteObject_exit("setFormat", token);
    }
    return result;
  }
  
  public int setInformat(String informat) {
    int result = 0;
    Object token = null;
    try {
      token = _RemoteObject_enter("setInformat");
      result = this.mObject.setInformat(informat);
    } catch (IOException e) {
      _RemoteObject_broadcast(e);
    }
    finally {
      _RemoteObject_exit("setInformat", token);
    }
    return result;
  }
  
  public String getInformat() {
    String informat = null;
    Object token = null;
    try {
      token = _RemoteObject_enter("getInformat");
      informat = this.mObject.getInformat();
    } catch (IOException e) {
      _RemoteObject_broadcast(e);
    }
    finally {
      _RemoteObject_exit("getInformat", token);
    }
    return informat;
  }
  
  public HListInterface formatValues(HListInterface values) {
    HListInterface result = null;
    Object token = null;
    try {
      token = _RemoteObject_enter("formatValues");
      // Only IOException is caught. Other exceptions from the remote call propagate after exit
      // runs.
      result = this.mObject.formatValues(values);
    } catch (IOException e) {
      _RemoteObject_broadcast(e);
    }
    finally {
      _RemoteObject_exit("formatValues", token);
    }
    return result;
  }

  public HListInterface informatValues(HListInterface values)
  {
    HListInterface result = null;
    Object token = null;
    try {
      token = _RemoteObject_enter("informatValues");
      result = this.mObject.informatValues(values);
    } catch (IOException e) {
      _RemoteObject_broadcast(e);
    }
    finally {
      _RemoteObject_exit("informatValues", token);
    }
    return result;
  }
  
  public HListInterface applyInformatList(HListInterface values, HListInterface informats) {
    HListInterface result = null;
    Object token = null;
    try {
      token = _RemoteObject_enter("applyInformatList");
      result = this.mObject.applyInformatList(values, informats);
    } catch (IOException e) {
      _RemoteObject_broadcast(e);
    }
    finally {
      _RemoteObject_exit("applyInformatList", token);
    }
    return result;
  }
  
  public HListInterface applyFormatList(HListInterface values, HListInterface formats) {
    HListInterface result = null;
    Object token = null;
    try {
      token = _RemoteObject_enter("applyFormatList");
      result = this.mObject.applyFormatList(values, formats);
    } catch (IOException e) {
      _RemoteObject_broadcast(e);
    }
    finally {
      _RemoteObject_exit("applyFormatList", token);
    }
    return result;
  }
}
