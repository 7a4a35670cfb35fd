/*
 * Extends the delegate proxy with access-key, tab-index and title column accessors. They reach
 * mObject cast to the corba LevelTreeV3Interface, using the same order of enter, delegate call,
 * broadcast on IOException and exit in finally. The class overrides the delegate interface lookup
 * with its own static cache, so a V3 proxy reports the V3 interface. The inherited key accessors
 * still cast mObject to the V2 interface, so the delegate must satisfy both casts.
 */
package com.ralnoro.sasserver.tree;

import com.ralnoro.rmi.DelegationModelInterface;

import java.io.IOException;

public class _rprxIOMLevelTreeV3
  extends _rprxIOMLevelTreeV2
  implements LevelTreeV3Interface, DelegationModelInterface
{
  /**
   * Kept apart from the V2 cache field, so each proxy class caches its own interface and neither
   * overwrites the other.
   */
  static Class levelTreeV3InterfaceClass = null;

  // Resolves the CORBA delegate interface once and caches it.
  public Class _getDelegateInterfaceClass() { Class delegateClass = null;
    if ((delegateClass = levelTreeV3InterfaceClass) == null) {
      delegateClass = levelTreeV3InterfaceClass = classForName("com.ralnoro.sasserver.tree.corba.tree.LevelTreeV3Interface");
    }
    return delegateClass; }

  /**
   * The implicit super() runs the V2 constructor first, so these V3 catalog and name settings are
   * applied after the V2 ones.
   */
  public _rprxIOMLevelTreeV3()
  {
    _RemoteObject_setCatalog("SASHELP.RSASMOD.TREEV3.CLASS");
    _RemoteObject_setName("LevelTreeV3");
    _RemoteObject_setReuseSingleDelegate(false);
    _RemoteObject_setLocalName("com.ralnoro.sasserver.tree.LevelTreeV3");
  }

  public int _RemoteObject_version() {
    return 12;
  }

  public void setAccessKeyColumnName(String columnName) {
    Object token = null;
    try {
      // As in every forwarding method here, the token is handed to exit in finally, whether the
      // delegate call returns or throws.
      token = _RemoteObject_enter("setAccessKeyColumnName");

      ((com.ralnoro.sasserver.tree.corba.tree.LevelTreeV3Interface)this.mObject).setAccessKeyColumnName(columnName);
    }
    catch (IOException ioException) {
      // The rewrapped IOException keeps only the original's toString() text. Any cause and stack
      // trace are dropped.
      _RemoteObject_broadcast(new IOException(ioException
        .toString()));
    } finally {
      _RemoteObject_exit("setAccessKeyColumnName", token);
    }
  }

  public String getAcessKeyColumnName() {
    Object token = null;
    String result = null;
    return result;
  }

  public void setTabIndexColumnName(String columnName) {
    Object token = null;
    try {
      token = _RemoteObject_enter("setTabIndexColumnName");

      ((com.ralnoro.sasserver.tree.corba.tree.LevelTreeV3Interface)this.mObject).setTabIndexColumnName(columnName);
    }
    catch (IOException ioException) {
      _RemoteObject_broadcast(new IOException(ioException
        .toString()));
    } finally {
      _RemoteObject_exit("setTabIndexColumnName", token);
    }
  }

  public String getTabIndexColumnName() {
    Object token = null;
    String result = null;
    try {
      token = _RemoteObject_enter("getTabIndexColumnName");

      // If the delegate throws IOException and broadcast returns normally, this assignment never
      // happens and the getter returns null.
      result = ((com.ralnoro.sasserver.tree.corba.tree.LevelTreeV3Interface)this.mObject).getTabIndexColumnName();
    }
    catch (IOException ioException)
    {
      _RemoteObject_broadcast(new IOException(ioException
        .toString()));
    } finally {
      _RemoteObject_exit("getTabIndexColumnName", token);
    }
    return result;
  }

  public void setDefaultImageAltTextCoulmnName(String columnName) {
    Object token = null;
  }

  public String getDefaultImageAltTextColumnName() {
    Object token = null;
    String result = null;
    return result;
  }

  public void setExpandedImageAltTextColumnName(String columnName) {
    Object token = null;
  }

  public String getExpandedImageAltTextColumnName() { Object token = null;
    String result = null;
    return result; }

  public void setTitleColumnName(String columnName) {
    Object token = null;
    try {
      token = _RemoteObject_enter("setTitleColumnName");

      ((com.ralnoro.sasserver.tree.corba.tree.LevelTreeV3Interface)this.mObject).setTitleColumnName(columnName);
    }
    catch (IOException ioException) {
      _RemoteObject_broadcast(new IOException(ioException
        .toString()));
    } finally {
      _RemoteObject_exit("setTitleColumnName", token);
    }
  }

  public String getTitleColumnName() {
    Object token = null;
    String result = null;
    try {
      token = _RemoteObject_enter("getTitleColumnName");

      // A null from the delegate and a caught failure both surface as null. Callers cannot tell
      // them apart from the return value.
      result = ((com.ralnoro.sasserver.tree.corba.tree.LevelTreeV3Interface)this.mObject).getTitleColumnName();
    }
    catch (IOException ioException)
    {
      _RemoteObject_broadcast(new IOException(ioException
        .toString()));
    } finally {
      _RemoteObject_exit("getTitleColumnName", token);
    }
    return result;
  }

  /**
   * Because it is static, this hides the V2 helper rather than overriding it. Calls from this
   * class resolve to this copy.
   */
  static Class classForName(String className) {
    try { return Class.forName(className); } catch (ClassNotFoundException notFound) {
      throw ((NoClassDefFoundError)new NoClassDefFoundError()
        .initCause(notFound));
    }
  }
}
