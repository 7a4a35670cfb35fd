/*
 * Client proxy for SchemaListInterface over a J2BaseClient connection: each interface method
 * marshals its call through an AfRequestInterface channel and returns the remote result. Either
 * _RemoteObject_getInstance or _RemoteObject_newInstance must run first, because they set
 * remoteObject and pmode; stop clears both again. Every call follows one sequence:
 * _RemoteObject_enter, clearArguments, a leading slot typed like the return value for methods that
 * return one, the real arguments, invokeRemoteMethod, reading the result, then _RemoteObject_exit
 * in a finally block. Server-busy timeouts and remote failures go to _RemoteObject_broadcast
 * rather than being rethrown here. If that returns, the method returns null, false or 0.
 */
package com.ralnoro.net.jdbc;

import com.ralnoro.collection.ContentsChangedListener;
import com.ralnoro.collection.StaticOrderedCollectionInterface;
import com.ralnoro.net.server.AfRequestInterface;
import com.ralnoro.net.server.RemoteSasException;
import com.ralnoro.rmi.DelegationModelInterface;
import com.ralnoro.rmi.J2BaseClient;
import com.ralnoro.rmi.ServerBusyTimeoutException;
import com.ralnoro.util.ApplyInterface;

import java.io.IOException;
import java.util.Enumeration;

public class _rprxJ2SchemaList extends J2BaseClient
  implements SchemaListInterface, DelegationModelInterface
{
  /**
   * Channel taken from _RemoteObject_getUtility. It is null until an instance method runs and null
   * again after stop. Every remote call dereferences it, so such a call throws
   * NullPointerException, which the catch blocks do not handle.
   */
  protected AfRequestInterface remoteObject;
  protected String name;
  protected String methodName;
  /**
   * Mode sent with every real argument: 11 or 10 depending on _RemoteObject_updateParms at
   * connection time, and 0 after stop.
   */
  protected int pmode;

  /**
   * Clears the channel and pmode before the base class stops, so later calls hit the null channel
   * until an instance method runs again.
   */
  public void stop()
  {
    this.remoteObject = null;
    this.name = null;
    this.methodName = null;
    this.pmode = 0;

    super.stop();
  }
  /**
   * Ignores the handle; this proxy gets its channel from _RemoteObject_getUtility in the instance
   * methods instead.
   */
  public void _setRemoteHandle(Object remoteObjectHandle) {
  }

  /**
   * Registers the same catalog, remote name, delegate setting and local class name as
   * _rprxIOMSchemaList; no channel exists yet.
   */
  public _rprxJ2SchemaList() {
    _RemoteObject_setCatalog("none");
    _RemoteObject_setName("SchemaList");
    _RemoteObject_setReuseSingleDelegate(false);
    _RemoteObject_setLocalName("com.ralnoro.net.jdbc.SchemaList");
  }

  public void _RemoteObject_getInstance()
    throws Exception
  {
    super._RemoteObject_getInstance();

    // Example: if _RemoteObject_updateParms returns true, pmode becomes 11 and every later real
    // argument is sent with 11; otherwise it is 10.
    this.pmode = (_RemoteObject_updateParms() ? 11 : 10);

    this.remoteObject = ((AfRequestInterface)_RemoteObject_getUtility());
  }

  public void _RemoteObject_newInstance()
    throws Exception
  {
    super._RemoteObject_newInstance();

    // Same setup as _RemoteObject_getInstance, run after super._RemoteObject_newInstance instead.
    this.pmode = (_RemoteObject_updateParms() ? 11 : 10);

    this.remoteObject = ((AfRequestInterface)_RemoteObject_getUtility());
  }

  public int _RemoteObject_version() { return 12; }

  public Class _getDelegateClass() {
    return null;
  }

  public void resubmitQuery() {
    Object handleId = null;
    try {
      // If enter throws, handleId is still null and the finally block passes null to
      // _RemoteObject_exit.
      handleId = _RemoteObject_enter("resubmitQuery");

      // Clears arguments left from the previous call on the shared channel. resubmitQuery returns
      // nothing, so no leading result slot is added.
      this.remoteObject.clearArguments();
      this.remoteObject.invokeRemoteMethod("resubmitQuery");
    } catch (ServerBusyTimeoutException stoe) {
      this._RemoteObject_broadcast(stoe);
    } catch (RemoteSasException e) {
      // Remote failures are rewrapped as an IOException that carries only the original's text, not
      // the exception as its cause.
      this._RemoteObject_broadcast(new IOException(e.toString()));
    }
    finally
    {
      _RemoteObject_exit("resubmitQuery", handleId);
    }
  }

  public void setFilter(String filter) {
    Object handleId = null;
    try {
      handleId = _RemoteObject_enter("setFilter");

      this.remoteObject.clearArguments();

      // The filter goes to addStringArgument unchanged, with pmode; a void method adds no leading
      // slot.
      this.remoteObject.addStringArgument(filter, this.pmode);
      this.remoteObject.invokeRemoteMethod("setFilter");
    } catch (ServerBusyTimeoutException stoe) {
      this._RemoteObject_broadcast(stoe);
    } catch (RemoteSasException e) {
      this._RemoteObject_broadcast(new IOException(e.toString()));
    }
    finally
    {
      _RemoteObject_exit("setFilter", handleId);
    }
  }

  public String getFilter() {
    String _retStr = null;

    Object handleId = null;
    try {
      handleId = _RemoteObject_enter("getFilter");

      this.remoteObject.clearArguments();
      // Leading slot typed as String with the fixed mode 12, sent before any real argument;
      // getStringArgument then reads the result back. After a caught failure _retStr stays null.
      this.remoteObject.addStringArgument(null, 12);
      this.remoteObject.invokeRemoteMethod("getFilter");
      _retStr = this.remoteObject.getStringArgument();
    } catch (ServerBusyTimeoutException stoe) {
      this._RemoteObject_broadcast(stoe);
    } catch (RemoteSasException e) {
      this._RemoteObject_broadcast(new IOException(e.toString()));
    }
    finally
    {
      _RemoteObject_exit("getFilter", handleId);
    }return _retStr;
  }

  public String getSchemaTerm() {
    String _retStr = null;

    Object handleId = null;
    try {
      handleId = _RemoteObject_enter("getSchemaTerm");

      this.remoteObject.clearArguments();
      // Same shape as getFilter: a String slot, no real arguments, and the result read back after
      // the call.
      this.remoteObject.addStringArgument(null, 12);
      this.remoteObject.invokeRemoteMethod("getSchemaTerm");
      _retStr = this.remoteObject.getStringArgument();
    } catch (ServerBusyTimeoutException stoe) {
      this._RemoteObject_broadcast(stoe);
    } catch (RemoteSasException e) {
      this._RemoteObject_broadcast(new IOException(e.toString()));
    }
    finally
    {
      _RemoteObject_exit("getSchemaTerm", handleId);
    }return _retStr;
  }
  /**
   * Cache for Object's Class, filled on first use by clone or get through classForName.
   */
  static Class objectClass; 

  /**
   * Object results use a double 0.0 leading slot rather than one of their own type, and are
   * decoded by _j2bc_getObject as java.lang.Object.
   */
  public Object clone() throws CloneNotSupportedException {
    Object _retObj = null;

    Object handleId = null;
    try {
      handleId = _RemoteObject_enter("clone");

      this.remoteObject.clearArguments();
      this.remoteObject.addDoubleArgument(0.0D, 12);
      this.remoteObject.invokeRemoteMethod("clone");
      _retObj = _j2bc_getObject(objectClass != null ? objectClass : ( objectClass = classForName("java.lang.Object") ) );
    } catch (ServerBusyTimeoutException stoe) {
      this._RemoteObject_broadcast(stoe);
    } catch (RemoteSasException e) {
      this._RemoteObject_broadcast(new IOException(e.toString()));
    }
    finally
    {
      _RemoteObject_exit("clone", handleId);
    }return _retObj;
  }

  /**
   * Overloads rather than overrides Object.equals, so a call typed as equals(Object) never reaches
   * this method or the server.
   */
  public boolean equals(StaticOrderedCollectionInterface collection) {
    boolean _retBool = false;

    Object handleId = null;
    try {
      handleId = _RemoteObject_enter("equals");

      this.remoteObject.clearArguments();
      this.remoteObject.addBooleanArgument(false, 12);
      // The collection goes through _j2bc_addObjectArgument after the boolean slot, and the answer
      // is read with getBooleanArgument.
      _j2bc_addObjectArgument(collection, this.pmode);
      this.remoteObject.invokeRemoteMethod("equals");
      _retBool = this.remoteObject.getBooleanArgument();
    } catch (ServerBusyTimeoutException stoe) {
      this._RemoteObject_broadcast(stoe);
    } catch (RemoteSasException e) {
      this._RemoteObject_broadcast(new IOException(e.toString()));
    }
    finally
    {
      _RemoteObject_exit("equals", handleId);
    }return _retBool;
  }

  public int getIndex(Object item, int startIndex) {
    int _retInt = 0;

    Object handleId = null;
    try {
      handleId = _RemoteObject_enter("getIndex");

      this.remoteObject.clearArguments();
      // Example: getIndex(item, 3) sends an int 0 with mode 12, then item and 3 with pmode, and
      // returns the int read back. After a caught failure it returns 0.
      this.remoteObject.addIntArgument(0, 12);
      _j2bc_addObjectArgument(item, this.pmode);
      this.remoteObject.addIntArgument(startIndex, this.pmode);
      this.remoteObject.invokeRemoteMethod("getIndex");
      _retInt = this.remoteObject.getIntArgument();
    } catch (ServerBusyTimeoutException stoe) {
      this._RemoteObject_broadcast(stoe);
    } catch (RemoteSasException e) {
      this._RemoteObject_broadcast(new IOException(e.toString()));
    }
    finally
    {
      _RemoteObject_exit("getIndex", handleId);
    }return _retInt;
  }
  /**
   * Cache for Enumeration's Class, shared by both getItems overloads.
   */
  static Class enumerationClass; 

  /**
   * Invokes the same remote name as getItems(), differing only in adding startIndex and endIndex
   * after the double slot.
   */
  public Enumeration getItems(int startIndex, int endIndex) {
    Enumeration _retVal = null;

    Object handleId = null;
    try {
      handleId = _RemoteObject_enter("getItems");

      this.remoteObject.clearArguments();
      this.remoteObject.addDoubleArgument(0.0D, 12);
      this.remoteObject.addIntArgument(startIndex, this.pmode);
      this.remoteObject.addIntArgument(endIndex, this.pmode);
      this.remoteObject.invokeRemoteMethod("getItems");
      // The decoded object is cast to Enumeration; a result of another type throws
      // ClassCastException, which is not caught here.
      _retVal = (Enumeration)_j2bc_getObject(enumerationClass != null ? enumerationClass : ( enumerationClass = classForName("java.util.Enumeration") ) );
    } catch (ServerBusyTimeoutException stoe) {
      this._RemoteObject_broadcast(stoe);
    } catch (RemoteSasException e) {
      this._RemoteObject_broadcast(new IOException(e.toString()));
    }
    finally
    {
      _RemoteObject_exit("getItems", handleId);
    }return _retVal;
  }

  public int getLastIndex(Object item, int startIndex) {
    int _retInt = 0;

    Object handleId = null;
    try {
      handleId = _RemoteObject_enter("getLastIndex");

      this.remoteObject.clearArguments();
      // Same argument order as getIndex: int slot, then item, then startIndex.
      this.remoteObject.addIntArgument(0, 12);
      _j2bc_addObjectArgument(item, this.pmode);
      this.remoteObject.addIntArgument(startIndex, this.pmode);
      this.remoteObject.invokeRemoteMethod("getLastIndex");
      _retInt = this.remoteObject.getIntArgument();
    } catch (ServerBusyTimeoutException stoe) {
      this._RemoteObject_broadcast(stoe);
    } catch (RemoteSasException e) {
      this._RemoteObject_broadcast(new IOException(e.toString()));
    }
    finally
    {
      _RemoteObject_exit("getLastIndex", handleId);
    }return _retInt;
  }

  public boolean contains(Object item) {
    boolean _retBool = false;

    Object handleId = null;
    try {
      handleId = _RemoteObject_enter("contains");

      this.remoteObject.clearArguments();
      this.remoteObject.addBooleanArgument(false, 12);
      _j2bc_addObjectArgument(item, this.pmode);
      this.remoteObject.invokeRemoteMethod("contains");
      _retBool = this.remoteObject.getBooleanArgument();
    } catch (ServerBusyTimeoutException stoe) {
      this._RemoteObject_broadcast(stoe);
    } catch (RemoteSasException e) {
      this._RemoteObject_broadcast(new IOException(e.toString()));
    }
    finally
    {
      _RemoteObject_exit("contains", handleId);
    }return _retBool;
  }

  /**
   * No result is read, so no leading slot precedes the applier.
   */
  public void apply(ApplyInterface applier) {
    Object handleId = null;
    try {
      handleId = _RemoteObject_enter("apply");

      this.remoteObject.clearArguments();
      _j2bc_addObjectArgument(applier, this.pmode);
      this.remoteObject.invokeRemoteMethod("apply");
    } catch (ServerBusyTimeoutException stoe) {
      this._RemoteObject_broadcast(stoe);
    } catch (RemoteSasException e) {
      this._RemoteObject_broadcast(new IOException(e.toString()));
    }
    finally
    {
      _RemoteObject_exit("apply", handleId);
    }
  }

  public void addContentsChangedListener(ContentsChangedListener listener)
  {
    Object handleId = null;
    try {
      handleId = _RemoteObject_enter("addContentsChangedListener");

      this.remoteObject.clearArguments();
      // The listener is sent as an object argument; this class keeps no listener list of its own.
      _j2bc_addObjectArgument(listener, this.pmode);
      this.remoteObject.invokeRemoteMethod("addContentsChangedListener");
    } catch (ServerBusyTimeoutException stoe) {
      this._RemoteObject_broadcast(stoe);
    } catch (RemoteSasException e) {
      this._RemoteObject_broadcast(new IOException(e.toString()));
    }
    finally
    {
      _RemoteObject_exit("addContentsChangedListener", handleId);
    }
  }

  public void removeContentsChangedListener(ContentsChangedListener listener)
  {
    Object handleId = null;
    try {
      handleId = _RemoteObject_enter("removeContentsChangedListener");

      this.remoteObject.clearArguments();
      // Mirrors addContentsChangedListener, invoking the remote remove method instead.
      _j2bc_addObjectArgument(listener, this.pmode);
      this.remoteObject.invokeRemoteMethod("removeContentsChangedListener");
    } catch (ServerBusyTimeoutException stoe) {
      this._RemoteObject_broadcast(stoe);
    } catch (RemoteSasException e) {
      this._RemoteObject_broadcast(new IOException(e.toString()));
    }
    finally
    {
      _RemoteObject_exit("removeContentsChangedListener", handleId);
    }
  }

  public int count()
  {
    int _retInt = 0;

    Object handleId = null;
    try {
      handleId = _RemoteObject_enter("count");

      this.remoteObject.clearArguments();
      // Int slot with mode 12 and no real arguments; the returned int is the count, or 0 after a
      // caught failure.
      this.remoteObject.addIntArgument(0, 12);
      this.remoteObject.invokeRemoteMethod("count");
      _retInt = this.remoteObject.getIntArgument();
    } catch (ServerBusyTimeoutException stoe) {
      this._RemoteObject_broadcast(stoe);
    } catch (RemoteSasException e) {
      this._RemoteObject_broadcast(new IOException(e.toString()));
    }
    finally
    {
      _RemoteObject_exit("count", handleId);
    }return _retInt;
  }

  public Enumeration getItems()
  {
    Enumeration _retVal = null;

    Object handleId = null;
    try {
      handleId = _RemoteObject_enter("getItems");

      this.remoteObject.clearArguments();
      this.remoteObject.addDoubleArgument(0.0D, 12);
      this.remoteObject.invokeRemoteMethod("getItems");
      _retVal = (Enumeration)_j2bc_getObject(enumerationClass != null ? enumerationClass : ( enumerationClass = classForName("java.util.Enumeration") ) );
    } catch (ServerBusyTimeoutException stoe) {
      this._RemoteObject_broadcast(stoe);
    } catch (RemoteSasException e) {
      this._RemoteObject_broadcast(new IOException(e.toString()));
    }
    finally
    {
      _RemoteObject_exit("getItems", handleId);
    }return _retVal;
  }

  public Object get(int index)
  {
    Object _retObj = null;

    Object handleId = null;
    try {
      handleId = _RemoteObject_enter("get");

      this.remoteObject.clearArguments();
      // Double slot, then the index with pmode; the index gets no local bounds check, and the
      // result is decoded as Object.
      this.remoteObject.addDoubleArgument(0.0D, 12);
      this.remoteObject.addIntArgument(index, this.pmode);
      this.remoteObject.invokeRemoteMethod("get");
      _retObj = _j2bc_getObject(objectClass != null ? objectClass : ( objectClass = classForName("java.lang.Object") ) );
    } catch (ServerBusyTimeoutException stoe) {
      this._RemoteObject_broadcast(stoe);
    } catch (RemoteSasException e) {
      this._RemoteObject_broadcast(new IOException(e.toString()));
    }
    finally
    {
      _RemoteObject_exit("get", handleId);
    }return _retObj;
  }
  /**
   * Resolves the Class for the static caches. A missing class becomes NoClassDefFoundError with
   * the original as cause, and the outer catch rethrows any Throwable unchanged through
   * sneakyThrow.
   */
  static Class classForName(String name) { try { try { return Class.forName(name);
      }
      catch (ClassNotFoundException e) { throw new NoClassDefFoundError().initCause(e); }
    } catch (Throwable t) { throw _rprxJ2SchemaList.<RuntimeException>sneakyThrow(t);  } } 
  /**
   * The cast to T is erased, so t itself is thrown without a checked-exception declaration; the
   * RuntimeException return type only lets callers write throw.
   */
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T { throw ((T) t); }
}
