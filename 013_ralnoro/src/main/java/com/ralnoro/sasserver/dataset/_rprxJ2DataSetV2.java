/*
 * Client-side proxy for a remote data set that adds sort operations to FinalJ2DataSet. Each
 * operation comes as a pair. The plain method fetches the delegate through _getDelegate, casts it
 * to DataSetV2Delegate and forwards the call. The _Remote_ form loads the arguments into the
 * shared remoteObject, invokes the server method by name and reads any result back from the same
 * argument list. Every remote call runs between _RemoteObject_enter and _RemoteObject_exit, and
 * transport or server failures are broadcast instead of thrown, so callers then get false or null.
 */
package com.ralnoro.sasserver.dataset;

import com.ralnoro.net.server.RemoteSasException;
import com.ralnoro.rmi.DelegationModelInterface;
import com.ralnoro.rmi.ServerBusyTimeoutException;
import com.ralnoro.table.SortException;

import java.io.IOException;

public class _rprxJ2DataSetV2 extends FinalJ2DataSet
  implements DataSetV2Interface, DelegationModelInterface
{
  // Cached class of the local delegate, resolved lazily by name
  static Class dataSetV2DelegateClass;

  /**
   * Registers the catalog entry, remote name and local class name used to bind this proxy, and
   * turns off reuse of a single delegate.
   */
  public _rprxJ2DataSetV2()
  {
    this._RemoteObject_setCatalog("SASHELP.RSASMOD.RDATAM.CLASS");
    this._RemoteObject_setName("DataSetV2");
    this._RemoteObject_setReuseSingleDelegate(false);
    this._RemoteObject_setLocalName("com.ralnoro.sasserver.dataset.DataSetV2");
  }

  public int _RemoteObject_version()
  {
    return 12;
  }

  public Class _getDelegateClass()
  {
    // Resolves the delegate class on first use and caches it in the static field shared by all
    // instances; a missing class surfaces as NoClassDefFoundError from classLiteral.
    return (dataSetV2DelegateClass == null) ? (dataSetV2DelegateClass = classLiteral("com.ralnoro.sasserver.dataset.DataSetV2Delegate")) : dataSetV2DelegateClass;
  }

  public void sort(String[] column_names, int[] directions)
    throws SortException
  {
    // The cast expects the delegate for this proxy to be a DataSetV2Delegate; any other type fails
    // with ClassCastException.
    DataSetV2Delegate _d = (DataSetV2Delegate)_getDelegate();
    _d.sort(column_names, directions);
  }

  public void _Remote_sort(String[] column_names, int[] directions)
    throws SortException
  {
    // Starts as null so the finally block still has a value to pass to _RemoteObject_exit if
    // _RemoteObject_enter throws.
    Object _savedInRequest = null;
    try
    {
      _savedInRequest = _RemoteObject_enter("_Remote_sort");
      // Arguments accumulate on the shared remoteObject, so it is cleared first to drop anything
      // left by a previous call.
      this.remoteObject.clearArguments();
      this.remoteObject.addStringArrayArgument(column_names, this.pmode);
      this.remoteObject.addIntArrayArgument(directions, this.pmode);
      this.remoteObject.invokeRemoteMethod("sort");
    }
    catch (ServerBusyTimeoutException busybtd)
    {
      // The busy timeout is broadcast rather than thrown, so SortException is never raised from
      // this path and the method just returns.
      _RemoteObject_broadcast(busybtd);
      return;
    }
    catch (RemoteSasException ope)
    {
      // Server errors are rewrapped as an IOException that carries only the original toString
      // text, then broadcast.
      _RemoteObject_broadcast(new IOException(ope.toString()));
      return;
    }
    finally
    {
      // Runs on success and on failure alike, so every enter is paired with an exit that gets the
      // saved request state.
      _RemoteObject_exit("sort", _savedInRequest);
    }
  }

  public boolean isColumnSortable(String column_name)
  {
    DataSetV2Delegate _d = (DataSetV2Delegate)_getDelegate();
    return _d.isColumnSortable(column_name);
  }

  public boolean _Remote_isColumnSortable(String column_name)
  {
    boolean _returnValue = false;

    Object _savedInRequest = null;
    try
    {
      _savedInRequest = _RemoteObject_enter("_Remote_isColumnSortable");
      this.remoteObject.clearArguments();
      // Reserves the slot that will carry the boolean result, using mode 12 instead of this.pmode,
      // ahead of the column name input.
      this.remoteObject.addBooleanArgument(false, 12);
      this.remoteObject.addStringArgument(column_name, this.pmode);
      this.remoteObject.invokeRemoteMethod("isColumnSortable");
      // The result is read from the argument list after the call; if either exception is caught
      // first, the method returns false.
      _returnValue = this.remoteObject.getBooleanArgument();
    }
    catch (ServerBusyTimeoutException busybtd)
    {
      _RemoteObject_broadcast(busybtd);
    }
    catch (RemoteSasException ope)
    {
      _RemoteObject_broadcast(new IOException(ope.toString()));
    }
    finally
    {
      _RemoteObject_exit("isColumnSortable", _savedInRequest);
    }
    
    return _returnValue;
  }

  public boolean isSortAllowed()
  {
    DataSetV2Delegate _d = (DataSetV2Delegate)_getDelegate();
    return _d.isSortAllowed();
  }

  public boolean _Remote_isSortAllowed()
  {
    boolean _returnValue = false;

    Object _savedInRequest = null;
    try
    {
      _savedInRequest = _RemoteObject_enter("_Remote_isSortAllowed");
      this.remoteObject.clearArguments();
      this.remoteObject.addBooleanArgument(false, 12);
      this.remoteObject.invokeRemoteMethod("isSortAllowed");
      _returnValue = this.remoteObject.getBooleanArgument();
    }
    catch (ServerBusyTimeoutException busybtd)
    {
      _RemoteObject_broadcast(busybtd);
    }
    catch (RemoteSasException ope)
    {
      _RemoteObject_broadcast(new IOException(ope.toString()));
    }
    finally
    {
      _RemoteObject_exit("isSortAllowed", _savedInRequest);
    }
    
    return _returnValue;
  }

  public void setSortAllowed(boolean sortAllowed)
  {
    DataSetV2Delegate _d = (DataSetV2Delegate)_getDelegate();
    _d.setSortAllowed(sortAllowed);
  }

  public void _Remote_setSortAllowed(boolean sortAllowed)
  {
    Object _savedInRequest = null;
    try
    {
      _savedInRequest = _RemoteObject_enter("_Remote_setSortAllowed");
      this.remoteObject.clearArguments();
      this.remoteObject.addBooleanArgument(sortAllowed, this.pmode);
      this.remoteObject.invokeRemoteMethod("setSortAllowed");
    }
    catch (ServerBusyTimeoutException busybtd)
    {
      _RemoteObject_broadcast(busybtd);
      return;
    }
    catch (RemoteSasException ope)
    {
      _RemoteObject_broadcast(new IOException(ope.toString()));
      return;
    }
    finally
    {
      _RemoteObject_exit("setSortAllowed", _savedInRequest);
    }
  }

  public String[] getSortedColumns()
  {
    DataSetV2Delegate _d = (DataSetV2Delegate)_getDelegate();
    return _d.getSortedColumns();
  }

  public String[] _Remote_getSortedColumns()
  {
    String[] _returnValue = null;

    Object _savedInRequest = null;
    try
    {
      _savedInRequest = _RemoteObject_enter("_Remote_getSortedColumns");
      this.remoteObject.clearArguments();
      // A null String array placeholder reserves the result slot; after a caught failure
      // _returnValue stays null.
      this.remoteObject.addStringArrayArgument(null, 12);
      this.remoteObject.invokeRemoteMethod("getSortedColumns");
      _returnValue = this.remoteObject.getStringArrayArgument();
    }
    catch (ServerBusyTimeoutException busybtd)
    {
      _RemoteObject_broadcast(busybtd);
    }
    catch (RemoteSasException ope)
    {
      _RemoteObject_broadcast(new IOException(ope.toString()));
    }
    finally
    {
      _RemoteObject_exit("getSortedColumns", _savedInRequest);
    }
    
    return _returnValue;
  }

  public int[] getSortedDirections()
  {
    DataSetV2Delegate _d = (DataSetV2Delegate)_getDelegate();
    return _d.getSortedDirections();
  }

  public int[] _Remote_getSortedDirections()
  {
    int[] _returnValue = null;

    Object _savedInRequest = null;
    try
    {
      _savedInRequest = _RemoteObject_enter("_Remote_getSortedDirections");
      this.remoteObject.clearArguments();
      // Same placeholder pattern with an int array, so callers must handle a null return after a
      // broadcast failure.
      this.remoteObject.addIntArrayArgument(null, 12);
      this.remoteObject.invokeRemoteMethod("getSortedDirections");
      _returnValue = this.remoteObject.getIntArrayArgument();
    }
    catch (ServerBusyTimeoutException busybtd)
    {
      _RemoteObject_broadcast(busybtd);
    }
    catch (RemoteSasException ope)
    {
      _RemoteObject_broadcast(new IOException(ope.toString()));
    }
    finally
    {
      _RemoteObject_exit("getSortedDirections", _savedInRequest);
    }
    
    return _returnValue;
  }

  // Loads a class by name, reporting a missing class as NoClassDefFoundError
  static Class classLiteral(String className)
  {
    try
    {
      return Class.forName(className);
    }
    catch (ClassNotFoundException e)
    {
      // Rethrows as an Error, with the original ClassNotFoundException attached as its cause.
      throw ((Error)new NoClassDefFoundError().initCause(e));
    }
  }
}
