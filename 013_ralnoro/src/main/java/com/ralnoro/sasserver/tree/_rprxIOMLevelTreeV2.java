/*
 * Client proxy that forwards the key and key-column accessors of a level tree to a delegate held
 * in mObject, cast to the corba LevelTreeV2Interface. Each accessor calls _RemoteObject_enter with
 * its method name, makes the delegate call, hands any IOException to _RemoteObject_broadcast
 * instead of throwing it, and calls _RemoteObject_exit in finally. The delegate interface class is
 * loaded by name on the first request and then cached in a static field.
 */
package com.ralnoro.sasserver.tree;

import com.ralnoro.rmi.DelegationModelInterface;

import java.io.IOException;

public class _rprxIOMLevelTreeV2
  extends _rprxIOMLevelTree
  implements LevelTreeV2Interface, DelegationModelInterface
{
  /**
   * Stays null until the first _getDelegateInterfaceClass call. It is shared by all instances, so
   * later calls from any proxy reuse the loaded class.
   */
  static Class levelTreeV2InterfaceClass = null;

  // Resolves the CORBA delegate interface once and caches it.
  public Class _getDelegateInterfaceClass()
  {
    Class delegateClass = null;
    if ((delegateClass = levelTreeV2InterfaceClass) == null) {
      delegateClass = levelTreeV2InterfaceClass = classForName("com.ralnoro.sasserver.tree.corba.tree.LevelTreeV2Interface");
    }
    return delegateClass;
  }

  public _rprxIOMLevelTreeV2()
  {
    _RemoteObject_setCatalog("SASHELP.RSASMOD.TREEV2.CLASS");
    _RemoteObject_setName("LevelTreeV2");
    _RemoteObject_setReuseSingleDelegate(false);
    _RemoteObject_setLocalName("com.ralnoro.sasserver.tree.LevelTreeV2");
  }

  public int _RemoteObject_version() {
    return 12;
  }

  public String getKey() {
    Object token = null;
    String result = null;
    try {
      // The finally block passes this token to exit, so exit also runs when the call fails. If
      // enter itself throws, exit receives a null token.
      token = _RemoteObject_enter("getKey");

      // mObject must implement the corba LevelTreeV2Interface. Otherwise this cast throws
      // ClassCastException, which is not caught here.
      result = ((com.ralnoro.sasserver.tree.corba.tree.LevelTreeV2Interface)this.mObject).getKey();
    }
    catch (IOException ioException)
    {
      // Only the text of the original exception is carried over, with no cause attached. If
      // broadcast returns normally, result is still null and is returned as null.
      _RemoteObject_broadcast(new IOException(ioException
        .toString()));
    } finally {
      _RemoteObject_exit("getKey", token);
    }
    return result;
  }

  public void setKey(String key) {
    Object token = null;
    try {
      token = _RemoteObject_enter("setKey");

      ((com.ralnoro.sasserver.tree.corba.tree.LevelTreeV2Interface)this.mObject).setKey(key);
    }
    catch (IOException ioException) {
      _RemoteObject_broadcast(new IOException(ioException
        .toString()));
    } finally {
      _RemoteObject_exit("setKey", token);
    }
  }

  public String getKeyColumnName() {
    Object token = null;
    String result = null;
    try {
      token = _RemoteObject_enter("getKeyColumnName");

      result = ((com.ralnoro.sasserver.tree.corba.tree.LevelTreeV2Interface)this.mObject).getKeyColumnName();
    }
    catch (IOException ioException)
    {
      _RemoteObject_broadcast(new IOException(ioException
        .toString()));
    } finally {
      _RemoteObject_exit("getKeyColumnName", token);
    }
    return result;
  }

  public void setKeyColumnName(String columnName) {
    Object token = null;
    try {
      token = _RemoteObject_enter("setKeyColumnName");

      ((com.ralnoro.sasserver.tree.corba.tree.LevelTreeV2Interface)this.mObject).setKeyColumnName(columnName);
    }
    catch (IOException ioException) {
      _RemoteObject_broadcast(new IOException(ioException
        .toString()));
    } finally {
      _RemoteObject_exit("setKeyColumnName", token);
    }
  }

  /**
   * Converts the checked ClassNotFoundException into an unchecked NoClassDefFoundError and keeps
   * the original as its cause, so _getDelegateInterfaceClass needs no throws clause.
   */
  static Class classForName(String className) {
    try { return Class.forName(className); } catch (ClassNotFoundException notFound) {
      throw ((NoClassDefFoundError)new NoClassDefFoundError()
        .initCause(notFound));
    }
  }
}
