/*
 * Client-side proxy that offers table-list settings (catalog, schema and table-name patterns, type
 * filters, query resubmission) and an ordered collection view. It does this by forwarding each
 * call to a remote _rprxRemoteTableList stub held in mObject. The stub exists only after
 * _RemoteObject_getInstance or _RemoteObject_newInstance has copied it from the base client, and
 * stop clears it again. Each forwarded method brackets the call with _RemoteObject_enter and
 * _RemoteObject_exit under its own name. I/O failures are reported through
 * _RemoteObject_broadcast, and the method then returns a default of null, false or 0 instead of
 * throwing.
 */
package com.ralnoro.net.jdbc;

import com.ralnoro.ComponentInterface;
import com.ralnoro.collection.StaticOrderedCollectionInterface;
import com.ralnoro.rmi.DelegationModelInterface;
import com.ralnoro.rmi.RMIBaseClient;

public class _rprxRemoteTableListClient extends RMIBaseClient implements TableListInterface, StaticOrderedCollectionInterface, ComponentInterface, DelegationModelInterface { 
  /**
   * Stub obtained from the base client. It is null until one of the two instance methods runs and
   * again after stop. A forwarded call made in those windows throws NullPointerException inside
   * the try, and the IOException handler does not catch it.
   */
  private _rprxRemoteTableList mObject = null;
                                  
  public void stop() {
    // Drops the stub before the base class shuts down, so later forwarded calls hit the null
    // reference instead of the old remote object.
    mObject = null;
    super.stop();
  }
  
  /**
   * Ignores the handle; the stub is taken from _RemoteObject_getObject in the two instance methods
   * instead.
   */
  public void _setRemoteHandle(Object remoteHandle) {
  }
    	    
  public _rprxRemoteTableListClient() { 
    // Uses the same "TableList" name that the server class passes to _RMIBaseServer_main. It also
    // turns off single-delegate reuse, as the server constructor does.
    _RemoteObject_setName("TableList");
    _RemoteObject_setReuseSingleDelegate(false);
    _RemoteObject_setLocalName("com.ralnoro.net.jdbc.TableList");
  }
  
  /**
   * Synchronized, like _RemoteObject_newInstance, so two threads cannot interleave the base call
   * and the mObject assignment. The cast throws ClassCastException if the base object is not a
   * _rprxRemoteTableList.
   */
  public synchronized void _RemoteObject_getInstance() throws Exception {
    super._RemoteObject_getInstance();
    mObject = (_rprxRemoteTableList)_RemoteObject_getObject();
  }
      
  /**
   * Same refresh of mObject as _RemoteObject_getInstance, but it starts from
   * super._RemoteObject_newInstance.
   */
  public synchronized void _RemoteObject_newInstance() throws Exception {
    super._RemoteObject_newInstance();
    mObject = (_rprxRemoteTableList)_RemoteObject_getObject();
  }
  
  public int _RemoteObject_version() {
    return 12;
  }
  
  /**
   * Returns null; this client names no delegate class of its own.
   */
  public Class _getDelegateClass() {
    return null;
  }
  
  /**
   * Local no-op; remote construction goes through newRemoteObject instead.
   */
  public void _RemoteConstructor() throws Exception,java.rmi.RemoteException {
  }
  /**
   * Needs mObject set first. Unlike the interface methods it has no enter/exit bracket and no
   * catch, so any exception from the stub reaches the caller.
   */
  public void newRemoteObject() throws Exception {
    mObject._RemoteConstructor();
  }

  // ----------------------------------------------------------------
  //
  // Methods in interface: TableListInterface
  // 
  // ----------------------------------------------------------------

  public void setCatalog (String catalog) {
    // Every forwarded method has this shape. The cookie starts null so the finally block can still
    // call _RemoteObject_exit if _RemoteObject_enter fails. Exit runs with the same name and
    // cookie whether the call succeeds or not.
    Object cookie = null;
    try {
      cookie = _RemoteObject_enter("setCatalog");
      mObject.setCatalog (catalog);
    }
    catch (java.io.IOException remoteException) {
    // java.rmi.RemoteException is an IOException, so a failed remote call lands here, is passed to
    // _RemoteObject_broadcast and is swallowed. Exceptions that are not IOExceptions pass through
    // after exit runs.
    _RemoteObject_broadcast (remoteException);
      return;
    }
    finally {
      _RemoteObject_exit("setCatalog", cookie);
    }
  }

  public String getCatalog () {
    String retValue = null;
    Object cookie = null;
    try {
      cookie = _RemoteObject_enter("getCatalog");
      retValue = mObject.getCatalog ();
    }
    catch (java.io.IOException remoteException) {
      // A getter returns its initial value on failure, here null. A null catalog can therefore
      // mean either an unset value or a broadcast failure.
      _RemoteObject_broadcast (remoteException);
      return retValue;
    }
    finally {
      _RemoteObject_exit("getCatalog", cookie);
    }
    return retValue;
  }

  public void setSchemaPattern (String schemaPattern) {
    Object cookie = null;
    try {
      cookie = _RemoteObject_enter("setSchemaPattern");
      mObject.setSchemaPattern (schemaPattern);
    }
    catch (java.io.IOException remoteException) {
    _RemoteObject_broadcast (remoteException);
      return;
    }
    finally {
      _RemoteObject_exit("setSchemaPattern", cookie);
    }
  }

  public String getSchemaPattern () {
    String retValue = null;
    Object cookie = null;
    try {
      cookie = _RemoteObject_enter("getSchemaPattern");
      retValue = mObject.getSchemaPattern ();
    }
    catch (java.io.IOException remoteException) {
      _RemoteObject_broadcast (remoteException);
      return retValue;
    }
    finally {
      _RemoteObject_exit("getSchemaPattern", cookie);
    }
    return retValue;
  }

  public void setTableNamePattern (String tableNamePattern) {
    Object cookie = null;
    try {
      cookie = _RemoteObject_enter("setTableNamePattern");
      mObject.setTableNamePattern (tableNamePattern);
    }
    catch (java.io.IOException remoteException) {
    _RemoteObject_broadcast (remoteException);
      return;
    }
    finally {
      _RemoteObject_exit("setTableNamePattern", cookie);
    }
  }

  public String getTableNamePattern () {
    String retValue = null;
    Object cookie = null;
    try {
      cookie = _RemoteObject_enter("getTableNamePattern");
      retValue = mObject.getTableNamePattern ();
    }
    catch (java.io.IOException remoteException) {
      _RemoteObject_broadcast (remoteException);
      return retValue;
    }
    finally {
      _RemoteObject_exit("getTableNamePattern", cookie);
    }
    return retValue;
  }

  public void setTypes (String[] types) {
    Object cookie = null;
    try {
      cookie = _RemoteObject_enter("setTypes");
      mObject.setTypes (types);
    }
    catch (java.io.IOException remoteException) {
    _RemoteObject_broadcast (remoteException);
      return;
    }
    finally {
      _RemoteObject_exit("setTypes", cookie);
    }
  }

  public String[] getTypes () {
    String[] retValue = null;
    Object cookie = null;
    try {
      cookie = _RemoteObject_enter("getTypes");
      retValue = mObject.getTypes ();
    }
    catch (java.io.IOException remoteException) {
      // Returns null on failure, so callers must check for null before reading the array.
      _RemoteObject_broadcast (remoteException);
      return retValue;
    }
    finally {
      _RemoteObject_exit("getTypes", cookie);
    }
    return retValue;
  }

  public void resubmitQuery () {
    Object cookie = null;
    try {
      cookie = _RemoteObject_enter("resubmitQuery");
      mObject.resubmitQuery ();
    }
    catch (java.io.IOException remoteException) {
    _RemoteObject_broadcast (remoteException);
      return;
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

  public boolean equals (StaticOrderedCollectionInterface collection) {
    boolean retValue = false;
    Object cookie = null;
    try {
      cookie = _RemoteObject_enter("equals");
      // This overload takes a StaticOrderedCollectionInterface and does not override
      // Object.equals(Object). A call whose argument has static type Object is never forwarded.
      retValue = mObject.equals (collection);
    }
    catch (java.io.IOException remoteException) {
      _RemoteObject_broadcast (remoteException);
      return retValue;
    }
    finally {
      _RemoteObject_exit("equals", cookie);
    }
    return retValue;
  }

  public int getIndex (Object item, int occurrence) {
    // Returns 0 on failure, which a caller cannot tell apart from a real result of 0.
    int retValue = 0;
    Object cookie = null;
    try {
      cookie = _RemoteObject_enter("getIndex");
      retValue = mObject.getIndex (item, occurrence);
    }
    catch (java.io.IOException remoteException) {
      _RemoteObject_broadcast (remoteException);
      return retValue;
    }
    finally {
      _RemoteObject_exit("getIndex", cookie);
    }
    return retValue;
  }

  public java.util.Enumeration getItems (int beginIndex, int endIndex) {
    java.util.Enumeration retValue = null;
    Object cookie = null;
    try {
      // Both getItems overloads use the same "getItems" name with enter and exit, so the base
      // class sees them as one method.
      cookie = _RemoteObject_enter("getItems");
      retValue = mObject.getItems (beginIndex, endIndex);
    }
    catch (java.io.IOException remoteException) {
      _RemoteObject_broadcast (remoteException);
      return retValue;
    }
    finally {
      _RemoteObject_exit("getItems", cookie);
    }
    return retValue;
  }

  public int getLastIndex (Object item, int occurrence) {
    int retValue = 0;
    Object cookie = null;
    try {
      cookie = _RemoteObject_enter("getLastIndex");
      retValue = mObject.getLastIndex (item, occurrence);
    }
    catch (java.io.IOException remoteException) {
      _RemoteObject_broadcast (remoteException);
      return retValue;
    }
    finally {
      _RemoteObject_exit("getLastIndex", cookie);
    }
    return retValue;
  }

  public boolean contains (Object item) {
    // A failed call returns false, the same as an item that is not contained.
    boolean retValue = false;
    Object cookie = null;
    try {
      cookie = _RemoteObject_enter("contains");
      retValue = mObject.contains (item);
    }
    catch (java.io.IOException remoteException) {
      _RemoteObject_broadcast (remoteException);
      return retValue;
    }
    finally {
      _RemoteObject_exit("contains", cookie);
    }
    return retValue;
  }

  public void apply (com.ralnoro.util.ApplyInterface f) {
    Object cookie = null;
    try {
      cookie = _RemoteObject_enter("apply");
      mObject.apply (f);
    }
    catch (java.io.IOException remoteException) {
    _RemoteObject_broadcast (remoteException);
      return;
    }
    finally {
      _RemoteObject_exit("apply", cookie);
    }
  }

  public void addContentsChangedListener (com.ralnoro.collection.ContentsChangedListener listener) {
    Object cookie = null;
    try {
      cookie = _RemoteObject_enter("addContentsChangedListener");
      mObject.addContentsChangedListener (listener);
    }
    catch (java.io.IOException remoteException) {
    _RemoteObject_broadcast (remoteException);
      return;
    }
    finally {
      _RemoteObject_exit("addContentsChangedListener", cookie);
    }
  }

  public void removeContentsChangedListener (com.ralnoro.collection.ContentsChangedListener listener) {
    Object cookie = null;
    try {
      cookie = _RemoteObject_enter("removeContentsChangedListener");
      mObject.removeContentsChangedListener (listener);
    }
    catch (java.io.IOException remoteException) {
    _RemoteObject_broadcast (remoteException);
      return;
    }
    finally {
      _RemoteObject_exit("removeContentsChangedListener", cookie);
    }
  }

  public int count () {
    // Returns 0 on failure, the same as an empty collection.
    int retValue = 0;
    Object cookie = null;
    try {
      cookie = _RemoteObject_enter("count");
      retValue = mObject.count ();
    }
    catch (java.io.IOException remoteException) {
      _RemoteObject_broadcast (remoteException);
      return retValue;
    }
    finally {
      _RemoteObject_exit("count", cookie);
    }
    return retValue;
  }

  public java.util.Enumeration getItems () {
    java.util.Enumeration retValue = null;
    Object cookie = null;
    try {
      cookie = _RemoteObject_enter("getItems");
      retValue = mObject.getItems ();
    }
    catch (java.io.IOException remoteException) {
      _RemoteObject_broadcast (remoteException);
      return retValue;
    }
    finally {
      _RemoteObject_exit("getItems", cookie);
    }
    return retValue;
  }

  public Object get (int index) {
    Object retValue = null;
    Object cookie = null;
    try {
      cookie = _RemoteObject_enter("get");
      // Returns null on failure whatever the index; no range check is made on this side.
      retValue = mObject.get (index);
    }
    catch (java.io.IOException remoteException) {
      _RemoteObject_broadcast (remoteException);
      return retValue;
    }
    finally {
      _RemoteObject_exit("get", cookie);
    }
    return retValue;
  }
  
}
