/*
 * Server-side endpoint of the bookmark manager RMI interface: each remote call is passed to a
 * BookmarkManagerInterface delegate taken from the base server. _RemoteObject_newInstance or
 * _RemoteObject_getInstance fills the delegate and a debug flag, and stop clears both, so calls
 * are only valid between those points. Each method wraps the delegate call in
 * _RemoteObject_enter/_RemoteObject_exit, and, unlike the client, catches nothing, so delegate
 * exceptions reach the remote caller.
 */
package com.ralnoro.sasserver;

import com.ralnoro.collection.hlist.HListInterface;
import com.ralnoro.rmi.RMIBaseServer;
import com.ralnoro.rmi.ServerBusyTimeoutException;

import java.rmi.RemoteException;

public class _rprxRemoteBookmarkManagerServer extends RMIBaseServer
  implements _rprxRemoteBookmarkManager
{
  /**
   * Delegate that does the real work; it is null before an instance is set up and after stop.
   */
  private BookmarkManagerInterface mObject;
  /**
   * Copy of the base class debug setting, taken each time an instance is obtained.
   */
  private boolean mTracing;

  /**
   * Both fields are reset before the base server shuts down.
   */
  public void stop()
  {
    this.mObject = null;
    this.mTracing = false;

    super.stop();
  }

  public _rprxRemoteBookmarkManagerServer()
    throws RemoteException, Exception
  {
    // Single-delegate reuse is turned off here, matching the client's setting.
    _RMIBaseServer_setReuseSingleDelegate(false);
  }

  /**
   * Starts a standalone server under the name "BookmarkManager" in this package; argument handling
   * is left to the base class.
   */
  public static void main(String[] args)
  {
    RMIBaseServer._RMIBaseServer_main("BookmarkManager", "com.ralnoro.sasserver", args);
  }

  public void _RemoteObject_newInstance()
    throws RemoteException, Exception
  {
    super._RemoteObject_newInstance();
    // The cast requires the base server's delegate to implement BookmarkManagerInterface;
    // otherwise it throws ClassCastException.
    this.mObject = ((BookmarkManagerInterface)_RMIBaseServer_getDelegate());
    // Read again after each new instance, so a change to the base debug setting takes effect on
    // the next instance.
    this.mTracing = _RemoteObject_getDebug();
  }

  /**
   * Same field setup as _RemoteObject_newInstance, but taken from the existing instance.
   */
  public void _RemoteObject_getInstance()
    throws RemoteException, Exception
  {
    super._RemoteObject_getInstance();
    this.mObject = ((BookmarkManagerInterface)_RMIBaseServer_getDelegate());
    this.mTracing = _RemoteObject_getDebug();
  }

  /**
   * Called remotely through the client's newRemoteObject; it does nothing on this side.
   */
  public void _RemoteConstructor()
    throws RemoteException
  {
  }

  /**
   * The declared ServerBusyTimeoutException can come from the enter call as well as from the
   * delegate.
   */
  public Object getBookmarks(long id, String name)
    throws BookmarkException, ServerBusyTimeoutException
  {
    Object value = null;

    Object token = null;
    try
    {
      // If enter throws, token stays null and exit is still called with null in the finally block.
      token = _RemoteObject_enter("getBookmarks");
      value = this.mObject.getBookmarks(id, name);
    }
    finally
    {
      // Exit runs whether the delegate call returns or throws, so the enter/exit bracketing stays
      // paired on every path.
      _RemoteObject_exit("getBookmarks", token);
    }
    return value;
  }

  public Object getBookmarks(long id, String name1, String name2)
    throws BookmarkException, ServerBusyTimeoutException
  {
    Object value = null;

    Object token = null;
    try
    {
      token = _RemoteObject_enter("getBookmarks");
      value = this.mObject.getBookmarks(id, name1, name2);
    }
    finally
    {
      _RemoteObject_exit("getBookmarks", token);
    }
    return value;
  }

  /**
   * A void call; any BookmarkException from the delegate goes straight back to the client after
   * exit.
   */
  public void setBookmarks(String name1, long id, String name2, String name3, Object data)
    throws BookmarkException, ServerBusyTimeoutException
  {
    Object token = null;
    try
    {
      token = _RemoteObject_enter("setBookmarks");
      this.mObject.setBookmarks(name1, id, name2, name3, data);
    }
    finally
    {
      _RemoteObject_exit("setBookmarks", token);
    }
  }

  public String[] getUsers(long id, boolean flag)
    throws BookmarkException, ServerBusyTimeoutException
  {
    String[] value = null;

    Object token = null;
    try
    {
      token = _RemoteObject_enter("getUsers");
      value = this.mObject.getUsers(id, flag);
    }
    finally
    {
      _RemoteObject_exit("getUsers", token);
    }
    return value;
  }

  public int validateUser(String name1, String name2)
    throws BookmarkException, ServerBusyTimeoutException
  {
    // This 0 is only returned if the delegate returns 0; a failure throws instead of falling
    // through.
    int value = 0;

    Object token = null;
    try
    {
      token = _RemoteObject_enter("validateUser");
      value = this.mObject.validateUser(name1, name2);
    }
    finally
    {
      _RemoteObject_exit("validateUser", token);
    }
    return value;
  }

  public Object getBookmarkData(Object data)
    throws BookmarkException, ServerBusyTimeoutException
  {
    Object value = null;

    Object token = null;
    try
    {
      token = _RemoteObject_enter("getBookmarkData");
      value = this.mObject.getBookmarkData(data);
    }
    finally
    {
      _RemoteObject_exit("getBookmarkData", token);
    }
    return value;
  }

  /**
   * Underscore methods declare only ServerBusyTimeoutException; they pass HListInterface values
   * between client and delegate.
   */
  public HListInterface _getBookmarks(long id, String name)
    throws ServerBusyTimeoutException
  {
    HListInterface value = null;

    Object token = null;
    try
    {
      token = _RemoteObject_enter("_getBookmarks");
      value = this.mObject._getBookmarks(id, name);
    }
    finally
    {
      _RemoteObject_exit("_getBookmarks", token);
    }
    return value;
  }

  public HListInterface _getBookmarks(long id, String name1, String name2)
    throws ServerBusyTimeoutException
  {
    HListInterface value = null;

    Object token = null;
    try
    {
      token = _RemoteObject_enter("_getBookmarks");
      value = this.mObject._getBookmarks(id, name1, name2);
    }
    finally
    {
      _RemoteObject_exit("_getBookmarks", token);
    }
    return value;
  }

  /**
   * Returns the delegate's long result unchanged.
   */
  public long _setBookmarks(String name1, long id, String name2, String name3, HListInterface list)
    throws ServerBusyTimeoutException
  {
    long value = 0L;

    Object token = null;
    try
    {
      token = _RemoteObject_enter("_setBookmarks");
      value = this.mObject._setBookmarks(name1, id, name2, name3, list);
    }
    finally
    {
      _RemoteObject_exit("_setBookmarks", token);
    }
    return value;
  }

  public HListInterface _getUsers(long id, boolean flag)
    throws ServerBusyTimeoutException
  {
    HListInterface value = null;

    Object token = null;
    try
    {
      token = _RemoteObject_enter("_getUsers");
      value = this.mObject._getUsers(id, flag);
    }
    finally
    {
      _RemoteObject_exit("_getUsers", token);
    }
    return value;
  }

  /**
   * The delegate's long result is returned as is.
   */
  public long _validateUser(String name1, String name2)
    throws ServerBusyTimeoutException
  {
    long value = 0L;

    Object token = null;
    try
    {
      token = _RemoteObject_enter("_validateUser");
      value = this.mObject._validateUser(name1, name2);
    }
    finally
    {
      _RemoteObject_exit("_validateUser", token);
    }
    return value;
  }

  /**
   * Takes no arguments and returns the delegate's array unchanged.
   */
  public String[] _getMessage()
    throws ServerBusyTimeoutException
  {
    String[] value = null;

    Object token = null;
    try
    {
      token = _RemoteObject_enter("_getMessage");
      value = this.mObject._getMessage();
    }
    finally
    {
      _RemoteObject_exit("_getMessage", token);
    }
    return value;
  }

  /**
   * Last of the forwarding methods; it passes the list through in both directions.
   */
  public HListInterface _getBookmarkData(HListInterface list)
    throws ServerBusyTimeoutException
  {
    HListInterface value = null;

    Object token = null;
    try
    {
      token = _RemoteObject_enter("_getBookmarkData");
      value = this.mObject._getBookmarkData(list);
    }
    finally
    {
      _RemoteObject_exit("_getBookmarkData", token);
    }
    return value;
  }
}
