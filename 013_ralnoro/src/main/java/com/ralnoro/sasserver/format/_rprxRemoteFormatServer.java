/*
 * Serves Format calls on the server side by handing each one to a local delegate held in mObject.
 * The delegate is taken from the base server whenever an instance is created or fetched, and stop
 * clears it. Each method brackets the delegate call between _RemoteObject_enter and
 * _RemoteObject_exit with a token, and exit runs in finally even when the delegate throws. Unlike
 * the client, nothing is caught here, so delegate exceptions reach the remote caller.
 */
package com.ralnoro.sasserver.format;

import com.ralnoro.collection.hlist.HListInterface;
import com.ralnoro.rmi.RMIBaseServer;
import com.ralnoro.rmi.ServerBusyTimeoutException;

import java.rmi.RemoteException;

public class _rprxRemoteFormatServer extends RMIBaseServer
  implements _rprxRemoteFormat
{
  /**
   * Null until _RemoteObject_newInstance or _RemoteObject_getInstance runs, so operations must
   * come after one of them.
   */
  private FormatInterface mObject = null;
  private boolean mTracing = false;

  public void stop()
  {
    this.mObject = null;
    // Both fields return to their starting values before the base class stops.
    this.mTracing = false;
    super.stop();
  }
  public _rprxRemoteFormatServer()
    throws RemoteException, Exception {
    this._RMIBaseServer_setReuseSingleDelegate(false);
  }

  public static void main(String[] args) {
    // Passes the component name and this package to the shared server entry point along with the
    // command-line arguments.
    RMIBaseServer._RMIBaseServer_main("Format", "com.ralnoro.sasserver.format", args);
  }
  public void _RemoteObject_newInstance() throws RemoteException, Exception {
    super._RemoteObject_newInstance();
    // The base server's delegate must implement FormatInterface, or this cast raises
    // ClassCastException.
    this.mObject = ((FormatInterface)this._RMIBaseServer_getDelegate());
    // The debug flag is copied once here, so a later change shows up only after the next new or
    // fetched instance.
    this.mTracing = this._RemoteObject_getDebug();
  }
  public void _RemoteObject_getInstance() throws RemoteException, Exception {
    super._RemoteObject_getInstance();
    this.mObject = ((FormatInterface)this._RMIBaseServer_getDelegate());
    this.mTracing = this._RemoteObject_getDebug();
  }
  public void _RemoteConstructor() throws RemoteException {
  }
 
  public String getFormat() throws ServerBusyTimeoutException {
    String format = null;
    Object token = null;
    try {
      // If enter throws, token stays null and exit still receives it in the finally block.
      token = this._RemoteObject_enter("getFormat");
      format = this.mObject.getFormat();
    } finally {
      this._RemoteObject_exit("getFormat", token);
    }
    return format;
  }
  
  public int setFormat(String format) throws ServerBusyTimeoutException {
    int result = 0;
    Object token = null;
    try {
      token = this._RemoteObject_enter("setFormat");
      result = this.mObject.setFormat(format);
    } finally {
      this._RemoteObject_exit("setFormat", token);
    }
    return result;
  }
  
  public int setInformat(String informat) throws ServerBusyTimeoutException {
    int result = 0;
    Object token = null;
    try {
      token = this._RemoteObject_enter("setInformat");
      result = this.mObject.setInformat(informat);
    } finally {
      this._RemoteObject_exit("setInformat", token);
    }
    return result;
  }
  
  public String getInformat() throws ServerBusyTimeoutException {
    String informat = null;
    Object token = null;
    try {
      token = this._RemoteObject_enter("getInformat");
      informat = this.mObject.getInformat();
    } finally {
      this._RemoteObject_exit("getInformat", token);
    }
    return informat;
  }
  
  public HListInterface formatValues(HListInterface values) throws ServerBusyTimeoutException {
    HListInterface result = null;
    Object token = null;
    try {
      token = this._RemoteObject_enter("formatValues");
      // Delegate results are returned unchanged; a null from the delegate goes back to the caller
      // as null.
      result = this.mObject.formatValues(values);
    } finally {
      this._RemoteObject_exit("formatValues", token);
    }
    return result;
  }
  
  public HListInterface informatValues(HListInterface values)  throws ServerBusyTimeoutException 
  {
    HListInterface result = null;
    Object token = null;
    try {
      token = this._RemoteObject_enter("informatValues");
      result = this.mObject.informatValues(values);
    } finally {
      this._RemoteObject_exit("informatValues", token);
    }
    return result;
  }
  
  public HListInterface applyInformatList(HListInterface values, HListInterface informats)  throws ServerBusyTimeoutException {
    HListInterface result = null;
    Object token = null;
    try {
      token = this._RemoteObject_enter("applyInformatList");
      result = this.mObject.applyInformatList(values, informats);
    } finally {
      this._RemoteObject_exit("applyInformatList", token);
    }
    return result;
  }
  
  public HListInterface applyFormatList(HListInterface values, HListInterface formats)  throws ServerBusyTimeoutException {
    HListInterface result = null;
    Object token = null;
    try {
      token = this._RemoteObject_enter("applyFormatList");
      result = this.mObject.applyFormatList(values, formats);
    } finally {
      this._RemoteObject_exit("applyFormatList", token);
    }
    return result;
  }
}
