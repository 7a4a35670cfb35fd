/*
 * Client-side proxy for a bookmark manager reached over RMI. The public interface methods, such as
 * getBookmarks, validateUser and setBookmarks, go to a locally loaded BookmarkManagerDelegate
 * returned by _getDelegate. The _Remote_ methods and the methods with a leading underscore call
 * the remote object held in mObject instead. mObject is filled by _RemoteObject_getInstance or
 * _RemoteObject_newInstance and cleared by stop, so one of those two must run before any remote
 * call. Each remote call is wrapped in _RemoteObject_enter/_RemoteObject_exit, and an IOException
 * is broadcast rather than thrown, so the caller gets the default return value.
 */
package com.ralnoro.sasserver;

import com.ralnoro.ComponentInterface;
import com.ralnoro.collection.hlist.HListInterface;
import com.ralnoro.rmi.DelegationModelInterface;
import com.ralnoro.rmi.RMIBaseClient;

import java.io.IOException;
import java.rmi.RemoteException;

public class _rprxRemoteBookmarkManagerClient extends RMIBaseClient
  implements BookmarkManagerInterface, RemoteBookmarkManagerInterface, ComponentInterface, DelegationModelInterface
{
  /**
   * Remote stub for the server side; it is null until an instance is obtained and again after
   * stop, and every remote-forwarding method dereferences it.
   */
  private _rprxRemoteBookmarkManager mObject;

  public void stop()
  {
    // The stub is dropped before the base class stops, so later remote calls fail on the null
    // field rather than reaching a stopped connection.
    this.mObject = null;

    super.stop();
  }

  /**
   * Accepts the handle and discards it; the stub is taken from _RemoteObject_getObject instead.
   */
  public void _setRemoteHandle(Object handle)
  {
  }

  /**
   * The remote name, the local class name and the setting that disables single-delegate reuse are
   * fixed here, before any instance is requested.
   */
  public _rprxRemoteBookmarkManagerClient()
  {
    _RemoteObject_setName("BookmarkManager");
    _RemoteObject_setReuseSingleDelegate(false);
    _RemoteObject_setLocalName("com.ralnoro.sasserver.BookmarkManager");
  }

  /**
   * Synchronized with _RemoteObject_newInstance so that two threads cannot interleave the base
   * call with the cast and assignment of mObject.
   */
  public synchronized void _RemoteObject_getInstance()
    throws Exception
  {
    super._RemoteObject_getInstance();
    // The cast assumes the base class returns an object implementing _rprxRemoteBookmarkManager;
    // anything else throws ClassCastException here.
    this.mObject = ((_rprxRemoteBookmarkManager)_RemoteObject_getObject());
  }

  public synchronized void _RemoteObject_newInstance()
    throws Exception
  {
    super._RemoteObject_newInstance();
    this.mObject = ((_rprxRemoteBookmarkManager)_RemoteObject_getObject());
  }

  public int _RemoteObject_version()
  {
    return 12;
  }
  /**
   * Static, so every client instance shares one cached Class once any of them has loaded it.
   */
  static Class delegateClass;
  // The delegate class is loaded lazily on first request and cached.
  public Class _getDelegateClass() {
    return this.delegateClass == null ? (this.delegateClass = loadClass("com.ralnoro.sasserver.BookmarkManagerDelegate")) : this.delegateClass;
  }

  public void _RemoteConstructor() throws Exception, RemoteException {
  }
  /**
   * Runs the remote-side constructor hook; it needs mObject to be set first, otherwise it throws
   * NullPointerException.
   */
  public void newRemoteObject() throws Exception {
    this.mObject._RemoteConstructor();
  }

  /**
   * Handled locally: the delegate from _getDelegate is cast to BookmarkManagerDelegate, so the
   * call never touches mObject.
   */
  public Object getBookmarks(long id, String name)
    throws BookmarkException
  {
    BookmarkManagerDelegate delegate = (BookmarkManagerDelegate)_getDelegate();
    Object result = delegate.getBookmarks(id, name);
    return result;
  }

  /**
   * Forwards the same two-argument lookup to the remote stub; on an IOException the broadcast runs
   * and null is returned.
   */
  public Object _Remote_getBookmarks(long id, String name)
    throws BookmarkException
  {
    Object value = null;

    Object token = null;
    try
    {
      // The token returned by enter is what exit receives in the finally block, so exit still runs
      // with it when the remote call throws.
      token = _RemoteObject_enter("_Remote_getBookmarks");
      value = this.mObject.getBookmarks(id, name);
    }
    catch (IOException e)
    {
      // The exception is handed to the base class instead of being rethrown, so value keeps its
      // initial null.
      _RemoteObject_broadcast(e);
    }
    finally
    {
      _RemoteObject_exit("getBookmarks", token);
    }
    return value;
  }

  /**
   * Three-argument overload; it follows the same local-delegate path as the two-argument form.
   */
  public Object getBookmarks(long id, String name1, String name2)
    throws BookmarkException
  {
    BookmarkManagerDelegate delegate = (BookmarkManagerDelegate)_getDelegate();
    Object result = delegate.getBookmarks(id, name1, name2);
    return result;
  }

  public Object _Remote_getBookmarks(long id, String name1, String name2)
    throws BookmarkException
  {
    Object value = null;

    Object token = null;
    try
    {
      token = _RemoteObject_enter("_Remote_getBookmarks");
      value = this.mObject.getBookmarks(id, name1, name2);
    }
    catch (IOException e)
    {
      _RemoteObject_broadcast(e);
    }
    finally
    {
      _RemoteObject_exit("getBookmarks", token);
    }
    return value;
  }

  /**
   * Writes through the local delegate; any BookmarkException from the delegate passes straight to
   * the caller.
   */
  public void setBookmarks(String name1, long id, String name2, String name3, Object data)
    throws BookmarkException
  {
    BookmarkManagerDelegate delegate = (BookmarkManagerDelegate)_getDelegate();
    delegate.setBookmarks(name1, id, name2, name3, data);
  }

  /**
   * No return value, so after a broadcast IOException the caller cannot tell that the remote write
   * failed.
   */
  public void _Remote_setBookmarks(String name1, long id, String name2, String name3, Object data)
    throws BookmarkException
  {
    Object token = null;
    try
    {
      token = _RemoteObject_enter("_Remote_setBookmarks");
      this.mObject.setBookmarks(name1, id, name2, name3, data);
    }
    catch (IOException e)
    {
      _RemoteObject_broadcast(e);
    }
    finally
    {
      _RemoteObject_exit("setBookmarks", token);
    }
  }

  public String[] getUsers(long id, boolean flag)
    throws BookmarkException
  {
    BookmarkManagerDelegate delegate = (BookmarkManagerDelegate)_getDelegate();
    String[] result = delegate.getUsers(id, flag);
    return result;
  }

  /**
   * Returns null rather than an empty array when the remote call fails with an IOException.
   */
  public String[] _Remote_getUsers(long id, boolean flag)
    throws BookmarkException
  {
    String[] value = null;

    Object token = null;
    try
    {
      token = _RemoteObject_enter("_Remote_getUsers");
      value = this.mObject.getUsers(id, flag);
    }
    catch (IOException e)
    {
      _RemoteObject_broadcast(e);
    }
    finally
    {
      _RemoteObject_exit("getUsers", token);
    }
    return value;
  }

  public int validateUser(String name1, String name2)
    throws BookmarkException
  {
    BookmarkManagerDelegate delegate = (BookmarkManagerDelegate)_getDelegate();
    int result = delegate.validateUser(name1, name2);
    return result;
  }

  /**
   * The result starts at 0, so after a broadcast IOException the caller receives 0, the same value
   * a remote call could also return.
   */
  public int _Remote_validateUser(String name1, String name2)
    throws BookmarkException
  {
    int value = 0;

    Object token = null;
    try
    {
      token = _RemoteObject_enter("_Remote_validateUser");
      value = this.mObject.validateUser(name1, name2);
    }
    catch (IOException e)
    {
      _RemoteObject_broadcast(e);
    }
    finally
    {
      _RemoteObject_exit("validateUser", token);
    }
    return value;
  }

  public Object getBookmarkData(Object data)
    throws BookmarkException
  {
    BookmarkManagerDelegate delegate = (BookmarkManagerDelegate)_getDelegate();
    Object result = delegate.getBookmarkData(data);
    return result;
  }

  /**
   * Remote counterpart of getBookmarkData; the argument is passed to the stub unchanged.
   */
  public Object _Remote_getBookmarkData(Object data)
    throws BookmarkException
  {
    Object value = null;

    Object token = null;
    try
    {
      token = _RemoteObject_enter("_Remote_getBookmarkData");
      value = this.mObject.getBookmarkData(data);
    }
    catch (IOException e)
    {
      _RemoteObject_broadcast(e);
    }
    finally
    {
      _RemoteObject_exit("getBookmarkData", token);
    }
    return value;
  }

  /**
   * These underscore methods declare no checked exceptions; only IOException is caught, and any
   * other runtime error from the stub still propagates after exit runs.
   */
  public HListInterface _getBookmarks(long id, String name)
  {
    HListInterface value = null;

    Object token = null;
    try
    {
      token = _RemoteObject_enter("_getBookmarks");
      value = this.mObject._getBookmarks(id, name);
    }
    catch (IOException e)
    {
      _RemoteObject_broadcast(e);
    }
    finally
    {
      _RemoteObject_exit("_getBookmarks", token);
    }
    return value;
  }

  public HListInterface _getBookmarks(long id, String name1, String name2)
  {
    HListInterface value = null;

    Object token = null;
    try
    {
      token = _RemoteObject_enter("_getBookmarks");
      value = this.mObject._getBookmarks(id, name1, name2);
    }
    catch (IOException e)
    {
      _RemoteObject_broadcast(e);
    }
    finally
    {
      _RemoteObject_exit("_getBookmarks", token);
    }
    return value;
  }

  /**
   * Returns 0L when the remote write fails with an IOException.
   */
  public long _setBookmarks(String name1, long id, String name2, String name3, HListInterface list)
  {
    long value = 0L;

    Object token = null;
    try
    {
      token = _RemoteObject_enter("_setBookmarks");
      value = this.mObject._setBookmarks(name1, id, name2, name3, list);
    }
    catch (IOException e)
    {
      _RemoteObject_broadcast(e);
    }
    finally
    {
      _RemoteObject_exit("_setBookmarks", token);
    }
    return value;
  }

  public HListInterface _getUsers(long id, boolean flag)
  {
    HListInterface value = null;

    Object token = null;
    try
    {
      token = _RemoteObject_enter("_getUsers");
      value = this.mObject._getUsers(id, flag);
    }
    catch (IOException e)
    {
      _RemoteObject_broadcast(e);
    }
    finally
    {
      _RemoteObject_exit("_getUsers", token);
    }
    return value;
  }

  /**
   * The long result starts at 0L and stays there if the remote call throws an IOException.
   */
  public long _validateUser(String name1, String name2)
  {
    long value = 0L;

    Object token = null;
    try
    {
      token = _RemoteObject_enter("_validateUser");
      value = this.mObject._validateUser(name1, name2);
    }
    catch (IOException e)
    {
      _RemoteObject_broadcast(e);
    }
    finally
    {
      _RemoteObject_exit("_validateUser", token);
    }
    return value;
  }

  /**
   * Takes no arguments; it yields null on a broadcast IOException.
   */
  public String[] _getMessage()
  {
    String[] value = null;

    Object token = null;
    try
    {
      token = _RemoteObject_enter("_getMessage");
      value = this.mObject._getMessage();
    }
    catch (IOException e)
    {
      _RemoteObject_broadcast(e);
    }
    finally
    {
      _RemoteObject_exit("_getMessage", token);
    }
    return value;
  }

  /**
   * Sends the HListInterface argument to the stub and returns its HListInterface answer, or null
   * after an IOException.
   */
  public HListInterface _getBookmarkData(HListInterface list)
  {
    HListInterface value = null;

    Object token = null;
    try
    {
      token = _RemoteObject_enter("_getBookmarkData");
      value = this.mObject._getBookmarkData(list);
    }
    catch (IOException e)
    {
      _RemoteObject_broadcast(e);
    }
    finally
    {
      _RemoteObject_exit("_getBookmarkData", token);
    }
    return value;
  }

  /**
   * Uses Class.forName, so the named class is loaded and initialized through the caller's class
   * loader.
   */
  static Class loadClass(String className) {
    try {
      return Class.forName(className);
    }
    catch (ClassNotFoundException e) {
      // The checked ClassNotFoundException is wrapped in an unchecked NoClassDefFoundError that
      // keeps the original as its cause, so _getDelegateClass needs no throws clause.
      throw ((NoClassDefFoundError)new NoClassDefFoundError().initCause(e))
      ;
    }
  }
}
