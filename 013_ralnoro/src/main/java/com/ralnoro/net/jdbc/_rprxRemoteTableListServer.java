/*
 * Server-side endpoint that implements the remote _rprxRemoteTableList interface by passing each
 * call to a local TableListInterface delegate. The delegate and a debug flag are fetched from the
 * base server in _RemoteObject_newInstance or _RemoteObject_getInstance, and one of these must run
 * before any forwarded call. Both fields are reset by stop. Each method wraps the delegate call in
 * _RemoteObject_enter and _RemoteObject_exit under the method's name and lets exceptions propagate
 * to its caller.
 */
package com.ralnoro.net.jdbc;

import com.ralnoro.collection.StaticOrderedCollectionInterface;
import com.ralnoro.rmi.RMIBaseServer;

public class _rprxRemoteTableListServer extends RMIBaseServer implements _rprxRemoteTableList { 
  /**
   * Local object that does the real work. It is set from _RMIBaseServer_getDelegate by the two
   * instance methods and cleared by stop, so calls outside that window throw NullPointerException.
   */
  private TableListInterface mObject = null;
  /**
   * Debug flag read from _RemoteObject_getDebug at each instance setup and reset to false on stop.
   */
  private boolean mTracing = false;
                                  
  public void stop() {
    mObject = null;
    mTracing = false;
    super.stop();
  }
      
  public _rprxRemoteTableListServer() throws java.rmi.RemoteException, Exception {
    // Single-delegate reuse is off, matching the client constructor.
    _RMIBaseServer_setReuseSingleDelegate(false);
  }
  
  public static void main(String[] args) {
    // Starts the server under the name "TableList" in this package, the same name the client sets
    // in its constructor.
    _RMIBaseServer_main("TableList", "com.ralnoro.net.jdbc", args);
  }
      
  /**
   * Refreshes both fields after the base class has set up the instance, so the delegate and the
   * debug flag follow the most recent setup. The cast throws ClassCastException if the delegate is
   * not a TableListInterface.
   */
  public void _RemoteObject_newInstance() throws java.rmi.RemoteException, Exception {
    super._RemoteObject_newInstance();
    mObject = (TableListInterface)_RMIBaseServer_getDelegate();
    mTracing = _RemoteObject_getDebug();
  }
      
  public void  _RemoteObject_getInstance() throws java.rmi.RemoteException, Exception {
    super._RemoteObject_getInstance();
    mObject = (TableListInterface)_RMIBaseServer_getDelegate();
    mTracing = _RemoteObject_getDebug();
  }
    
  /**
   * Does nothing; the delegate is obtained in the two instance methods instead.
   */
  public void _RemoteConstructor() throws java.rmi.RemoteException {
  }
  
  // ----------------------------------------------------------------
  //
  // Methods in interface: TableListInterface
  // 
  // ----------------------------------------------------------------

  public void setCatalog (String catalog)
    throws com.ralnoro.rmi.ServerBusyTimeoutException {
    // Unlike the client, the server has no catch. Any exception from the delegate, and the
    // declared ServerBusyTimeoutException, goes back to the caller. The finally block still calls
    // _RemoteObject_exit, with a null cookie if _RemoteObject_enter itself failed.
    Object cookie = null;
    try {
      cookie = _RemoteObject_enter("setCatalog");
      mObject.setCatalog (catalog);
    }
    finally {
      _RemoteObject_exit("setCatalog", cookie);
    }
  }

  public String getCatalog ()
    throws com.ralnoro.rmi.ServerBusyTimeoutException {
    String retValue = null;
    Object cookie = null;
    try {
      cookie = _RemoteObject_enter("getCatalog");
      // Getters return the delegate's value unchanged. The null initializer only satisfies
      // definite assignment, since an exception skips the return.
      retValue = mObject.getCatalog ();
    }
    finally {
      _RemoteObject_exit("getCatalog", cookie);
    }
    return retValue;
  }

  public void setSchemaPattern (String schemaPattern)
    throws com.ralnoro.rmi.ServerBusyTimeoutException {
    Object cookie = null;
    try {
      cookie = _RemoteObject_enter("setSchemaPattern");
      mObject.setSchemaPattern (schemaPattern);
    }
    finally {
      _RemoteObject_exit("setSchemaPattern", cookie);
    }
  }

  public String getSchemaPattern ()
    throws com.ralnoro.rmi.ServerBusyTimeoutException {
    String retValue = null;
    Object cookie = null;
    try {
      cookie = _RemoteObject_enter("getSchemaPattern");
      retValue = mObject.getSchemaPattern ();
    }
    finally {
      _RemoteObject_exit("getSchemaPattern", cookie);
    }
    return retValue;
  }

  public void setTableNamePattern (String tableNamePattern)
    throws com.ralnoro.rmi.ServerBusyTimeoutException {
    Object cookie = null;
    try {
      cookie = _RemoteObject_enter("setTableNamePattern");
      mObject.setTableNamePattern (tableNamePattern);
    }
    finally {
      _RemoteObject_exit("setTableNamePattern", cookie);
    }
  }

  public String getTableNamePattern ()
    throws com.ralnoro.rmi.ServerBusyTimeoutException {
    String retValue = null;
    Object cookie = null;
    try {
      cookie = _RemoteObject_enter("getTableNamePattern");
      retValue = mObject.getTableNamePattern ();
    }
    finally {
      _RemoteObject_exit("getTableNamePattern", cookie);
    }
    return retValue;
  }

  public void setTypes (String[] types)
    throws com.ralnoro.rmi.ServerBusyTimeoutException {
    Object cookie = null;
    try {
      cookie = _RemoteObject_enter("setTypes");
      mObject.setTypes (types);
    }
    finally {
      _RemoteObject_exit("setTypes", cookie);
    }
  }

  public String[] getTypes ()
    throws com.ralnoro.rmi.ServerBusyTimeoutException {
    String[] retValue = null;
    Object cookie = null;
    try {
      cookie = _RemoteObject_enter("getTypes");
      // The array the delegate returns is passed back as it is; nothing here copies it or replaces
      // null.
      retValue = mObject.getTypes ();
    }
    finally {
      _RemoteObject_exit("getTypes", cookie);
    }
    return retValue;
  }

  public void resubmitQuery ()
    throws com.ralnoro.rmi.ServerBusyTimeoutException {
    Object cookie = null;
    try {
      cookie = _RemoteObject_enter("resubmitQuery");
      mObject.resubmitQuery ();
    }
    finally {
      _RemoteObject_exit("resubmitQuery", cookie);
    }
  }

  // ----------------------------------------------------------------
  //
  // Methods in interface: StaticOrderedCollectionInterface
  // 
  // ----------------------------------------------------------------

  public boolean equals (StaticOrderedCollectionInterface collection)
    throws com.ralnoro.rmi.ServerBusyTimeoutException {
    boolean retValue = false;
    Object cookie = null;
    try {
      cookie = _RemoteObject_enter("equals");
      // The cast makes the call bind to the equals that takes a StaticOrderedCollectionInterface.
      // A delegate that does not implement that interface throws ClassCastException here.
      retValue = ((StaticOrderedCollectionInterface)mObject).equals (collection);
    }
    finally {
      _RemoteObject_exit("equals", cookie);
    }
    return retValue;
  }

  public int getIndex (Object item, int occurrence)
    throws com.ralnoro.rmi.ServerBusyTimeoutException {
    int retValue = 0;
    Object cookie = null;
    try {
      cookie = _RemoteObject_enter("getIndex");
      retValue = mObject.getIndex (item, occurrence);
    }
    finally {
      _RemoteObject_exit("getIndex", cookie);
    }
    return retValue;
  }

  public java.util.Enumeration getItems (int beginIndex, int endIndex)
    throws com.ralnoro.rmi.ServerBusyTimeoutException {
    java.util.Enumeration retValue = null;
    Object cookie = null;
    try {
      cookie = _RemoteObject_enter("getItems");
      // Shares the "getItems" name with the no-argument overload, so enter and exit cannot tell
      // the two apart. The range bounds are passed to the delegate unchecked.
      retValue = mObject.getItems (beginIndex, endIndex);
    }
    finally {
      _RemoteObject_exit("getItems", cookie);
    }
    return retValue;
  }

  public int getLastIndex (Object item, int occurrence)
    throws com.ralnoro.rmi.ServerBusyTimeoutException {
    int retValue = 0;
    Object cookie = null;
    try {
      cookie = _RemoteObject_enter("getLastIndex");
      retValue = mObject.getLastIndex (item, occurrence);
    }
    finally {
      _RemoteObject_exit("getLastIndex", cookie);
    }
    return retValue;
  }

  public boolean contains (Object item)
    throws com.ralnoro.rmi.ServerBusyTimeoutException {
    boolean retValue = false;
    Object cookie = null;
    try {
      cookie = _RemoteObject_enter("contains");
      retValue = mObject.contains (item);
    }
    finally {
      _RemoteObject_exit("contains", cookie);
    }
    return retValue;
  }

  public void apply (com.ralnoro.util.ApplyInterface f)
    throws com.ralnoro.rmi.ServerBusyTimeoutException {
    Object cookie = null;
    try {
      cookie = _RemoteObject_enter("apply");
      mObject.apply (f);
    }
    finally {
      _RemoteObject_exit("apply", cookie);
    }
  }

  public void addContentsChangedListener (com.ralnoro.collection.ContentsChangedListener listener)
    throws com.ralnoro.rmi.ServerBusyTimeoutException {
    Object cookie = null;
    try {
      cookie = _RemoteObject_enter("addContentsChangedListener");
      mObject.addContentsChangedListener (listener);
    }
    finally {
      _RemoteObject_exit("addContentsChangedListener", cookie);
    }
  }

  public void removeContentsChangedListener (com.ralnoro.collection.ContentsChangedListener listener)
    throws com.ralnoro.rmi.ServerBusyTimeoutException {
    Object cookie = null;
    try {
      cookie = _RemoteObject_enter("removeContentsChangedListener");
      mObject.removeContentsChangedListener (listener);
    }
    finally {
      _RemoteObject_exit("removeContentsChangedListener", cookie);
    }
  }

  public int count ()
    throws com.ralnoro.rmi.ServerBusyTimeoutException {
    int retValue = 0;
    Object cookie = null;
    try {
      cookie = _RemoteObject_enter("count");
      retValue = mObject.count ();
    }
    finally {
      _RemoteObject_exit("count", cookie);
    }
    return retValue;
  }

  public java.util.Enumeration getItems ()
    throws com.ralnoro.rmi.ServerBusyTimeoutException {
    java.util.Enumeration retValue = null;
    Object cookie = null;
    try {
      cookie = _RemoteObject_enter("getItems");
      retValue = mObject.getItems ();
    }
    finally {
      _RemoteObject_exit("getItems", cookie);
    }
    return retValue;
  }

  public Object get (int index)
    throws com.ralnoro.rmi.ServerBusyTimeoutException {
    Object retValue = null;
    Object cookie = null;
    try {
      cookie = _RemoteObject_enter("get");
      // Nothing here checks the index against count; range handling is left entirely to the
      // delegate.
      retValue = mObject.get (index);
    }
    finally {
      _RemoteObject_exit("get", cookie);
    }
    return retValue;
  }
  
}
