/*
 * Serves as a client-side proxy for a remote tree node object. It turns node queries into calls on
 * a remote request object: text, type, icons, children, the type filter and listener registration.
 * Public methods without an underscore cast `_getDelegate()` to `SystemNodeDelegate` and hand the
 * work to it. The `_Remote_` methods and the underscore-prefixed methods each build an argument
 * list on `remoteObject`, invoke a named remote method and read any result back. The fields
 * `remoteObject` and `pmode` are shared by every remote call; `_RemoteObject_getInstance` or
 * `_RemoteObject_newInstance` fills them, `stop` clears them, and one of the two must run before
 * any remote call. Server busy timeouts and remote errors are caught and passed to
 * `_RemoteObject_broadcast`; if that returns, the method returns its starting value of null, 0 or
 * false.
 */
package com.ralnoro.sasserver.treenodes;

import com.ralnoro.collection.ContentsChangedListener;
import com.ralnoro.collection.hlist.HListInterface;
import com.ralnoro.models.NodeInterface;
import com.ralnoro.models.SimpleNodeInterface;
import com.ralnoro.net.server.AfRequestInterface;
import com.ralnoro.net.server.RemoteSasException;
import com.ralnoro.rmi.DelegationModelInterface;
import com.ralnoro.rmi.J2BaseClient;
import com.ralnoro.rmi.ServerBusyTimeoutException;
import com.ralnoro.visuals.IconInterface;

import java.io.IOException;

/**
 * Offers two routes for most node queries: the delegate path through `SystemNodeDelegate` and the
 * direct path through `remoteObject`. Which route runs depends only on which method the caller
 * picks; nothing in this class switches between them.
 */
public class _rprxJ2SystemNode extends J2BaseClient
  implements SystemNodeInterface, DelegationModelInterface
{
  /**
   * Request channel used by every remote call here. It stays null until
   * `_RemoteObject_getInstance` or `_RemoteObject_newInstance` runs and is set back to null by
   * `stop`. A remote call made while it is null throws `NullPointerException` at `clearArguments`,
   * though `_RemoteObject_exit` still runs in the `finally` block.
   */
  protected AfRequestInterface remoteObject;
  protected String methodName;
  protected String name;
  /**
   * Mode sent with every input argument of the remote calls. It is 11 when
   * `_RemoteObject_updateParms()` returned true and 10 when it returned false, and `stop` resets
   * it to 0. The leading argument that comes before the inputs in the getters uses the fixed mode
   * 12 instead.
   */
  protected int pmode;
  /**
   * Filled on first call to `_getDelegateClass` through `class$`, then reused while non-null, so
   * `Class.forName` is skipped on later calls.
   */
  static Class systemNodeDelegateClass;
  /**
   * These caches are filled lazily inside the result-reading expressions of the object-returning
   * `_Remote_` methods. The icon cache is shared by the four icon getters, so whichever runs first
   * fills it for the rest.
   */
  static Class _nodeInterfaceClass;
  static Class _simpleNodeInterfaceClass;
  static Class _simpleNodeInterfaceArrayClass;
  static Class _iconInterfaceClass;

  /**
   * Clears the remote channel and mode before `super.stop()`. After this, any remote call on this
   * proxy throws `NullPointerException` until `remoteObject` is assigned again.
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
   * Ignores its argument; the channel this class uses comes from `_RemoteObject_getUtility()` in
   * the two instance methods below.
   */
  public void _setRemoteHandle(Object paramObject)
  {
  }

  /**
   * Hands the catalog entry, remote name and local class name to the base client and passes false
   * to `_RemoteObject_setReuseSingleDelegate`. The constructor is the only place in this class
   * that sets these values.
   */
  public _rprxJ2SystemNode()
  {
    _RemoteObject_setCatalog("SASHELP.RSASMOD.SYSTEMNODE.CLASS");

    _RemoteObject_setName("SystemNode");

    _RemoteObject_setReuseSingleDelegate(false);

    _RemoteObject_setLocalName("com.ralnoro.sasserver.treenodes.SystemNode");
  }

  /**
   * Lets the base class obtain the instance first, then derives `pmode` and takes the utility
   * object as the request channel. The cast throws `ClassCastException` if the utility object is
   * not an `AfRequestInterface`.
   */
  public void _RemoteObject_getInstance()
    throws Exception
  {
    super._RemoteObject_getInstance();

    // Example: if `_RemoteObject_updateParms()` returns true, `pmode` becomes 11 and every later
    // input argument, such as the index in `_removeNodeChild`, is sent with 11; if it returns
    // false, they go with 10.
    this.pmode = (_RemoteObject_updateParms() ? 11 : 10);

    this.remoteObject = ((AfRequestInterface)_RemoteObject_getUtility());
  }

  /**
   * Same two steps as `_RemoteObject_getInstance`, but after `super._RemoteObject_newInstance()`,
   * so both routes leave `remoteObject` and `pmode` set in the same way.
   */
  public void _RemoteObject_newInstance()
    throws Exception
  {
    super._RemoteObject_newInstance();

    this.pmode = (_RemoteObject_updateParms() ? 11 : 10);

    this.remoteObject = ((AfRequestInterface)_RemoteObject_getUtility());
  }

  public int _RemoteObject_version()
  {
    // Fixed value reported to the base client.
    return 12;
  }

  public Class _getDelegateClass()
  {
    // Resolves `SystemNodeDelegate` by name only while the cache is null. If the class cannot be
    // loaded, `class$` throws `NoClassDefFoundError`.
    if (systemNodeDelegateClass == null) systemNodeDelegateClass = class$("com.ralnoro.sasserver.treenodes.SystemNodeDelegate"); return systemNodeDelegateClass;
  }

  public String getTypeFilter()
  {
    // Goes through the delegate, not `remoteObject`. The cast throws `ClassCastException` if
    // `_getDelegate()` returns anything other than a `SystemNodeDelegate`.
    SystemNodeDelegate localSystemNodeDelegate = (SystemNodeDelegate)_getDelegate();

    String str = localSystemNodeDelegate.getTypeFilter();
    return str;
  }

  /**
   * Remote path behind `getTypeFilter`: it clears the list, adds a null string with mode 12,
   * invokes remote `getTypeFilter` and reads the string result back. It returns null when a caught
   * exception occurs first.
   */
  public String _Remote_getTypeFilter()
  {
    String str = null;

    Object localObject = null;
    try
    {
      // The token returned here goes to `_RemoteObject_exit` in `finally`, which runs on success,
      // on a caught exception and on any other throwable. The label later passed to exit is the
      // remote method name, not this label.
      localObject = _RemoteObject_enter("_Remote_getTypeFilter");

      // Each call builds its list on the same shared `remoteObject`, so clearing first keeps
      // arguments from an earlier call out of this one.
      this.remoteObject.clearArguments();

      // The leading argument matches the type read back afterwards: a string here and
      // `getStringArgument()` below. The getters that return ints, booleans and lists follow the
      // same pairing.
      this.remoteObject.addStringArgument(null, 12);

      this.remoteObject.invokeRemoteMethod("getTypeFilter");

      str = this.remoteObject.getStringArgument();
    }
    catch (ServerBusyTimeoutException localServerBusyTimeoutException)
    {
      // The timeout is passed on as is; if `_RemoteObject_broadcast` returns, `str` is still null
      // and null is returned.
      _RemoteObject_broadcast(localServerBusyTimeoutException);
    }
    catch (RemoteSasException localRemoteSasException)
    {
      // The new `IOException` carries only the `toString()` text of the remote exception, so its
      // stack trace and cause are not attached.
      _RemoteObject_broadcast(new IOException(localRemoteSasException.toString()));
    }
    finally
    {
      // Runs even when `_RemoteObject_enter` itself threw, in which case `localObject` is still
      // null when passed here.
      _RemoteObject_exit("getTypeFilter", localObject);
    }

    return str;
  }

  public void setTypeFilter(String paramString)
  {
    // Delegate path for setting the filter; nothing is sent through `remoteObject` here.
    SystemNodeDelegate localSystemNodeDelegate = (SystemNodeDelegate)_getDelegate();
    localSystemNodeDelegate.setTypeFilter(paramString);
  }

  /**
   * Sends the filter with the current `pmode` and reads nothing back. Unlike the getters, no
   * mode-12 argument is added, so the list holds only this one input.
   */
  public void _Remote_setTypeFilter(String paramString)
  {
    Object localObject = null;
    try
    {
      localObject = _RemoteObject_enter("_Remote_setTypeFilter");

      this.remoteObject.clearArguments();

      this.remoteObject.addStringArgument(paramString, this.pmode);

      this.remoteObject.invokeRemoteMethod("setTypeFilter");
    }
    catch (ServerBusyTimeoutException localServerBusyTimeoutException)
    {
      _RemoteObject_broadcast(localServerBusyTimeoutException);
    }
    catch (RemoteSasException localRemoteSasException)
    {
      _RemoteObject_broadcast(new IOException(localRemoteSasException.toString()));
    }
    finally
    {
      _RemoteObject_exit("setTypeFilter", localObject);
    }
  }

  /**
   * Sends the list with `pmode` to remote `_initialize`. The three-argument overload below uses
   * the same remote name and adds two ints after the list.
   */
  public void _initialize(HListInterface paramHListInterface)
  {
    Object localObject = null;
    try
    {
      localObject = _RemoteObject_enter("_initialize");

      this.remoteObject.clearArguments();

      this.remoteObject.addListArgument(paramHListInterface, this.pmode);

      this.remoteObject.invokeRemoteMethod("_initialize");
    }
    catch (ServerBusyTimeoutException localServerBusyTimeoutException)
    {
      _RemoteObject_broadcast(localServerBusyTimeoutException);
    }
    catch (RemoteSasException localRemoteSasException)
    {
      _RemoteObject_broadcast(new IOException(localRemoteSasException.toString()));
    }
    finally
    {
      _RemoteObject_exit("_initialize", localObject);
    }
  }

  /**
   * Arguments go in the order list, `paramInt1`, `paramInt2`, all with `pmode`. Swapping the two
   * int calls would swap what the remote side receives, since the values are only distinguished by
   * their order.
   */
  public void _initialize(HListInterface paramHListInterface, int paramInt1, int paramInt2)
  {
    Object localObject = null;
    try
    {
      localObject = _RemoteObject_enter("_initialize");

      this.remoteObject.clearArguments();

      this.remoteObject.addListArgument(paramHListInterface, this.pmode);

      this.remoteObject.addIntArgument(paramInt1, this.pmode);

      this.remoteObject.addIntArgument(paramInt2, this.pmode);

      this.remoteObject.invokeRemoteMethod("_initialize");
    }
    catch (ServerBusyTimeoutException localServerBusyTimeoutException)
    {
      _RemoteObject_broadcast(localServerBusyTimeoutException);
    }
    catch (RemoteSasException localRemoteSasException)
    {
      _RemoteObject_broadcast(new IOException(localRemoteSasException.toString()));
    }
    finally
    {
      _RemoteObject_exit("_initialize", localObject);
    }
  }

  /**
   * Example: `_getNodeChildren(2, 5)` sends a null list with mode 12, then 2 and 5 with `pmode`,
   * and invokes `_getNodeChildren`. It returns the list from `getListArgument()`, or null if a
   * caught exception occurs before that read.
   */
  public HListInterface _getNodeChildren(int paramInt1, int paramInt2)
  {
    HListInterface localHListInterface = null;

    Object localObject = null;
    try
    {
      localObject = _RemoteObject_enter("_getNodeChildren");

      this.remoteObject.clearArguments();

      this.remoteObject.addListArgument(null, 12);

      this.remoteObject.addIntArgument(paramInt1, this.pmode);

      this.remoteObject.addIntArgument(paramInt2, this.pmode);

      this.remoteObject.invokeRemoteMethod("_getNodeChildren");

      localHListInterface = this.remoteObject.getListArgument();
    }
    catch (ServerBusyTimeoutException localServerBusyTimeoutException)
    {
      _RemoteObject_broadcast(localServerBusyTimeoutException);
    }
    catch (RemoteSasException localRemoteSasException)
    {
      _RemoteObject_broadcast(new IOException(localRemoteSasException.toString()));
    }
    finally
    {
      _RemoteObject_exit("_getNodeChildren", localObject);
    }

    return localHListInterface;
  }

  /**
   * Calls remote `_getNodeExpandedText` with the underscore. `_Remote_getNodeExpandedText` further
   * down calls `getNodeExpandedText` without it, so the two reach different remote methods.
   */
  public String _getNodeExpandedText()
  {
    String str = null;

    Object localObject = null;
    try
    {
      localObject = _RemoteObject_enter("_getNodeExpandedText");

      this.remoteObject.clearArguments();

      this.remoteObject.addStringArgument(null, 12);

      this.remoteObject.invokeRemoteMethod("_getNodeExpandedText");

      str = this.remoteObject.getStringArgument();
    }
    catch (ServerBusyTimeoutException localServerBusyTimeoutException)
    {
      _RemoteObject_broadcast(localServerBusyTimeoutException);
    }
    catch (RemoteSasException localRemoteSasException)
    {
      _RemoteObject_broadcast(new IOException(localRemoteSasException.toString()));
    }
    finally
    {
      _RemoteObject_exit("_getNodeExpandedText", localObject);
    }

    return str;
  }

  /**
   * Sends the text with `pmode`; no result is read back.
   */
  public void _setNodeExpandedText(String paramString)
  {
    Object localObject = null;
    try
    {
      localObject = _RemoteObject_enter("_setNodeExpandedText");

      this.remoteObject.clearArguments();

      this.remoteObject.addStringArgument(paramString, this.pmode);

      this.remoteObject.invokeRemoteMethod("_setNodeExpandedText");
    }
    catch (ServerBusyTimeoutException localServerBusyTimeoutException)
    {
      _RemoteObject_broadcast(localServerBusyTimeoutException);
    }
    catch (RemoteSasException localRemoteSasException)
    {
      _RemoteObject_broadcast(new IOException(localRemoteSasException.toString()));
    }
    finally
    {
      _RemoteObject_exit("_setNodeExpandedText", localObject);
    }
  }

  /**
   * Reads the node text straight from remote `_getNodeText`, bypassing the delegate that
   * `getNodeText` uses.
   */
  public String _getNodeText()
  {
    String str = null;

    Object localObject = null;
    try
    {
      localObject = _RemoteObject_enter("_getNodeText");

      this.remoteObject.clearArguments();

      this.remoteObject.addStringArgument(null, 12);

      this.remoteObject.invokeRemoteMethod("_getNodeText");

      str = this.remoteObject.getStringArgument();
    }
    catch (ServerBusyTimeoutException localServerBusyTimeoutException)
    {
      _RemoteObject_broadcast(localServerBusyTimeoutException);
    }
    catch (RemoteSasException localRemoteSasException)
    {
      _RemoteObject_broadcast(new IOException(localRemoteSasException.toString()));
    }
    finally
    {
      _RemoteObject_exit("_getNodeText", localObject);
    }

    return str;
  }

  /**
   * Single string input with `pmode`, no leading mode-12 argument and no result.
   */
  public void _setNodeText(String paramString)
  {
    Object localObject = null;
    try
    {
      localObject = _RemoteObject_enter("_setNodeText");

      this.remoteObject.clearArguments();

      this.remoteObject.addStringArgument(paramString, this.pmode);

      this.remoteObject.invokeRemoteMethod("_setNodeText");
    }
    catch (ServerBusyTimeoutException localServerBusyTimeoutException)
    {
      _RemoteObject_broadcast(localServerBusyTimeoutException);
    }
    catch (RemoteSasException localRemoteSasException)
    {
      _RemoteObject_broadcast(new IOException(localRemoteSasException.toString()));
    }
    finally
    {
      _RemoteObject_exit("_setNodeText", localObject);
    }
  }

  /**
   * Same string-read sequence as `_getNodeText`, aimed at remote `_getNodeType`; it returns null
   * if a caught exception occurs before the read.
   */
  public String _getNodeType()
  {
    String str = null;

    Object localObject = null;
    try
    {
      localObject = _RemoteObject_enter("_getNodeType");

      this.remoteObject.clearArguments();

      this.remoteObject.addStringArgument(null, 12);

      this.remoteObject.invokeRemoteMethod("_getNodeType");

      str = this.remoteObject.getStringArgument();
    }
    catch (ServerBusyTimeoutException localServerBusyTimeoutException)
    {
      _RemoteObject_broadcast(localServerBusyTimeoutException);
    }
    catch (RemoteSasException localRemoteSasException)
    {
      _RemoteObject_broadcast(new IOException(localRemoteSasException.toString()));
    }
    finally
    {
      _RemoteObject_exit("_getNodeType", localObject);
    }

    return str;
  }

  /**
   * Sends the type string with `pmode` to remote `_setNodeType`.
   */
  public void _setNodeType(String paramString)
  {
    Object localObject = null;
    try
    {
      localObject = _RemoteObject_enter("_setNodeType");

      this.remoteObject.clearArguments();

      this.remoteObject.addStringArgument(paramString, this.pmode);

      this.remoteObject.invokeRemoteMethod("_setNodeType");
    }
    catch (ServerBusyTimeoutException localServerBusyTimeoutException)
    {
      _RemoteObject_broadcast(localServerBusyTimeoutException);
    }
    catch (RemoteSasException localRemoteSasException)
    {
      _RemoteObject_broadcast(new IOException(localRemoteSasException.toString()));
    }
    finally
    {
      _RemoteObject_exit("_setNodeType", localObject);
    }
  }

  /**
   * Returns an int from remote `_getDefaultIcon`, while `getDefaultIcon` returns an
   * `IconInterface` through the delegate. A caught failure also returns 0, so callers cannot tell
   * it apart from a real 0.
   */
  public int _getDefaultIcon()
  {
    int i = 0;

    Object localObject = null;
    try
    {
      localObject = _RemoteObject_enter("_getDefaultIcon");

      this.remoteObject.clearArguments();

      // The int 0 with mode 12 leads the list, and the result is read with `getIntArgument()`.
      this.remoteObject.addIntArgument(0, 12);

      this.remoteObject.invokeRemoteMethod("_getDefaultIcon");

      i = this.remoteObject.getIntArgument();
    }
    catch (ServerBusyTimeoutException localServerBusyTimeoutException)
    {
      _RemoteObject_broadcast(localServerBusyTimeoutException);
    }
    catch (RemoteSasException localRemoteSasException)
    {
      _RemoteObject_broadcast(new IOException(localRemoteSasException.toString()));
    }
    finally
    {
      _RemoteObject_exit("_getDefaultIcon", localObject);
    }

    return i;
  }

  /**
   * Sends the int with `pmode` and reads nothing back.
   */
  public void _setDefaultIcon(int paramInt)
  {
    Object localObject = null;
    try
    {
      localObject = _RemoteObject_enter("_setDefaultIcon");

      this.remoteObject.clearArguments();

      this.remoteObject.addIntArgument(paramInt, this.pmode);

      this.remoteObject.invokeRemoteMethod("_setDefaultIcon");
    }
    catch (ServerBusyTimeoutException localServerBusyTimeoutException)
    {
      _RemoteObject_broadcast(localServerBusyTimeoutException);
    }
    catch (RemoteSasException localRemoteSasException)
    {
      _RemoteObject_broadcast(new IOException(localRemoteSasException.toString()));
    }
    finally
    {
      _RemoteObject_exit("_setDefaultIcon", localObject);
    }
  }

  /**
   * Int read from remote `_getExpandedIcon`, laid out like `_getDefaultIcon`; it returns 0 if a
   * caught exception stops the call.
   */
  public int _getExpandedIcon()
  {
    int i = 0;

    Object localObject = null;
    try
    {
      localObject = _RemoteObject_enter("_getExpandedIcon");

      this.remoteObject.clearArguments();

      this.remoteObject.addIntArgument(0, 12);

      this.remoteObject.invokeRemoteMethod("_getExpandedIcon");

      i = this.remoteObject.getIntArgument();
    }
    catch (ServerBusyTimeoutException localServerBusyTimeoutException)
    {
      _RemoteObject_broadcast(localServerBusyTimeoutException);
    }
    catch (RemoteSasException localRemoteSasException)
    {
      _RemoteObject_broadcast(new IOException(localRemoteSasException.toString()));
    }
    finally
    {
      _RemoteObject_exit("_getExpandedIcon", localObject);
    }

    return i;
  }

  /**
   * Single int input with `pmode` to remote `_setExpandedIcon`.
   */
  public void _setExpandedIcon(int paramInt)
  {
    Object localObject = null;
    try
    {
      localObject = _RemoteObject_enter("_setExpandedIcon");

      this.remoteObject.clearArguments();

      this.remoteObject.addIntArgument(paramInt, this.pmode);

      this.remoteObject.invokeRemoteMethod("_setExpandedIcon");
    }
    catch (ServerBusyTimeoutException localServerBusyTimeoutException)
    {
      _RemoteObject_broadcast(localServerBusyTimeoutException);
    }
    catch (RemoteSasException localRemoteSasException)
    {
      _RemoteObject_broadcast(new IOException(localRemoteSasException.toString()));
    }
    finally
    {
      _RemoteObject_exit("_setExpandedIcon", localObject);
    }
  }

  /**
   * Int read from remote `_getSelectedIcon`; the leading int 0 with mode 12 is paired with
   * `getIntArgument()`.
   */
  public int _getSelectedIcon()
  {
    int i = 0;

    Object localObject = null;
    try
    {
      localObject = _RemoteObject_enter("_getSelectedIcon");

      this.remoteObject.clearArguments();

      this.remoteObject.addIntArgument(0, 12);

      this.remoteObject.invokeRemoteMethod("_getSelectedIcon");

      i = this.remoteObject.getIntArgument();
    }
    catch (ServerBusyTimeoutException localServerBusyTimeoutException)
    {
      _RemoteObject_broadcast(localServerBusyTimeoutException);
    }
    catch (RemoteSasException localRemoteSasException)
    {
      _RemoteObject_broadcast(new IOException(localRemoteSasException.toString()));
    }
    finally
    {
      _RemoteObject_exit("_getSelectedIcon", localObject);
    }

    return i;
  }

  /**
   * Single int input with `pmode` to remote `_setSelectedIcon`.
   */
  public void _setSelectedIcon(int paramInt)
  {
    Object localObject = null;
    try
    {
      localObject = _RemoteObject_enter("_setSelectedIcon");

      this.remoteObject.clearArguments();

      this.remoteObject.addIntArgument(paramInt, this.pmode);

      this.remoteObject.invokeRemoteMethod("_setSelectedIcon");
    }
    catch (ServerBusyTimeoutException localServerBusyTimeoutException)
    {
      _RemoteObject_broadcast(localServerBusyTimeoutException);
    }
    catch (RemoteSasException localRemoteSasException)
    {
      _RemoteObject_broadcast(new IOException(localRemoteSasException.toString()));
    }
    finally
    {
      _RemoteObject_exit("_setSelectedIcon", localObject);
    }
  }

  /**
   * Int read from remote `_getExpandedSelectedIcon`; it returns 0 when a caught exception occurs
   * first.
   */
  public int _getExpandedSelectedIcon()
  {
    int i = 0;

    Object localObject = null;
    try
    {
      localObject = _RemoteObject_enter("_getExpandedSelectedIcon");

      this.remoteObject.clearArguments();

      this.remoteObject.addIntArgument(0, 12);

      this.remoteObject.invokeRemoteMethod("_getExpandedSelectedIcon");

      i = this.remoteObject.getIntArgument();
    }
    catch (ServerBusyTimeoutException localServerBusyTimeoutException)
    {
      _RemoteObject_broadcast(localServerBusyTimeoutException);
    }
    catch (RemoteSasException localRemoteSasException)
    {
      _RemoteObject_broadcast(new IOException(localRemoteSasException.toString()));
    }
    finally
    {
      _RemoteObject_exit("_getExpandedSelectedIcon", localObject);
    }

    return i;
  }

  /**
   * Single int input with `pmode` to remote `_setExpandedSelectedIcon`.
   */
  public void _setExpandedSelectedIcon(int paramInt)
  {
    Object localObject = null;
    try
    {
      localObject = _RemoteObject_enter("_setExpandedSelectedIcon");

      this.remoteObject.clearArguments();

      this.remoteObject.addIntArgument(paramInt, this.pmode);

      this.remoteObject.invokeRemoteMethod("_setExpandedSelectedIcon");
    }
    catch (ServerBusyTimeoutException localServerBusyTimeoutException)
    {
      _RemoteObject_broadcast(localServerBusyTimeoutException);
    }
    catch (RemoteSasException localRemoteSasException)
    {
      _RemoteObject_broadcast(new IOException(localRemoteSasException.toString()));
    }
    finally
    {
      _RemoteObject_exit("_setExpandedSelectedIcon", localObject);
    }
  }

  /**
   * Boolean read from remote `_isLeafNode`. On a caught failure it returns false, the same value
   * as a non-leaf answer.
   */
  public boolean _isLeafNode()
  {
    boolean bool = false;

    Object localObject = null;
    try
    {
      localObject = _RemoteObject_enter("_isLeafNode");

      this.remoteObject.clearArguments();

      // A leading boolean false with mode 12 pairs with the `getBooleanArgument()` read below.
      this.remoteObject.addBooleanArgument(false, 12);

      this.remoteObject.invokeRemoteMethod("_isLeafNode");

      bool = this.remoteObject.getBooleanArgument();
    }
    catch (ServerBusyTimeoutException localServerBusyTimeoutException)
    {
      _RemoteObject_broadcast(localServerBusyTimeoutException);
    }
    catch (RemoteSasException localRemoteSasException)
    {
      _RemoteObject_broadcast(new IOException(localRemoteSasException.toString()));
    }
    finally
    {
      _RemoteObject_exit("_isLeafNode", localObject);
    }

    return bool;
  }

  /**
   * Example: `_countNodeChildren(3)` sends int 0 with mode 12, then 3 with `pmode`, and returns
   * the int read back, or 0 on a caught failure.
   */
  public int _countNodeChildren(int paramInt)
  {
    int i = 0;

    Object localObject = null;
    try
    {
      localObject = _RemoteObject_enter("_countNodeChildren");

      this.remoteObject.clearArguments();

      // The mode-12 argument must come before `paramInt`; the input follows it in the list.
      this.remoteObject.addIntArgument(0, 12);

      this.remoteObject.addIntArgument(paramInt, this.pmode);

      this.remoteObject.invokeRemoteMethod("_countNodeChildren");

      i = this.remoteObject.getIntArgument();
    }
    catch (ServerBusyTimeoutException localServerBusyTimeoutException)
    {
      _RemoteObject_broadcast(localServerBusyTimeoutException);
    }
    catch (RemoteSasException localRemoteSasException)
    {
      _RemoteObject_broadcast(new IOException(localRemoteSasException.toString()));
    }
    finally
    {
      _RemoteObject_exit("_countNodeChildren", localObject);
    }

    return i;
  }

  /**
   * Same as `_countNodeChildren` without the input argument: only the leading int 0 with mode 12
   * is sent before the read.
   */
  public int _getNodeChildCount()
  {
    int i = 0;

    Object localObject = null;
    try
    {
      localObject = _RemoteObject_enter("_getNodeChildCount");

      this.remoteObject.clearArguments();

      this.remoteObject.addIntArgument(0, 12);

      this.remoteObject.invokeRemoteMethod("_getNodeChildCount");

      i = this.remoteObject.getIntArgument();
    }
    catch (ServerBusyTimeoutException localServerBusyTimeoutException)
    {
      _RemoteObject_broadcast(localServerBusyTimeoutException);
    }
    catch (RemoteSasException localRemoteSasException)
    {
      _RemoteObject_broadcast(new IOException(localRemoteSasException.toString()));
    }
    finally
    {
      _RemoteObject_exit("_getNodeChildCount", localObject);
    }

    return i;
  }

  /**
   * Sends only the child index with `pmode`. No result is read, so the caller gets no sign from
   * this method of whether a child was removed.
   */
  public void _removeNodeChild(int paramInt)
  {
    Object localObject = null;
    try
    {
      localObject = _RemoteObject_enter("_removeNodeChild");

      this.remoteObject.clearArguments();

      this.remoteObject.addIntArgument(paramInt, this.pmode);

      this.remoteObject.invokeRemoteMethod("_removeNodeChild");
    }
    catch (ServerBusyTimeoutException localServerBusyTimeoutException)
    {
      _RemoteObject_broadcast(localServerBusyTimeoutException);
    }
    catch (RemoteSasException localRemoteSasException)
    {
      _RemoteObject_broadcast(new IOException(localRemoteSasException.toString()));
    }
    finally
    {
      _RemoteObject_exit("_removeNodeChild", localObject);
    }
  }

  /**
   * Reads a list from remote `_getMembers` after adding a null list with mode 12. It returns null
   * if a caught exception occurs before `getListArgument()`.
   */
  public HListInterface _getMembers()
  {
    HListInterface localHListInterface = null;

    Object localObject = null;
    try
    {
      localObject = _RemoteObject_enter("_getMembers");

      this.remoteObject.clearArguments();

      this.remoteObject.addListArgument(null, 12);

      this.remoteObject.invokeRemoteMethod("_getMembers");

      localHListInterface = this.remoteObject.getListArgument();
    }
    catch (ServerBusyTimeoutException localServerBusyTimeoutException)
    {
      _RemoteObject_broadcast(localServerBusyTimeoutException);
    }
    catch (RemoteSasException localRemoteSasException)
    {
      _RemoteObject_broadcast(new IOException(localRemoteSasException.toString()));
    }
    finally
    {
      _RemoteObject_exit("_getMembers", localObject);
    }

    return localHListInterface;
  }

  public void addContentsChangedListener(ContentsChangedListener paramContentsChangedListener)
  {
    // Delegate path for listener registration; `_Remote_addContentsChangedListener` is the direct
    // remote route.
    SystemNodeDelegate localSystemNodeDelegate = (SystemNodeDelegate)_getDelegate();
    localSystemNodeDelegate.addContentsChangedListener(paramContentsChangedListener);
  }

  /**
   * The listener is added through the inherited `_j2bc_addObjectArgument`, not directly on
   * `remoteObject`. It is still added after `clearArguments`, so it is the only argument in the
   * list.
   */
  public void _Remote_addContentsChangedListener(ContentsChangedListener paramContentsChangedListener)
  {
    Object localObject = null;
    try
    {
      localObject = _RemoteObject_enter("_Remote_addContentsChangedListener");

      this.remoteObject.clearArguments();

      // Passed with `pmode` like the other inputs; no result is read after the invoke.
      _j2bc_addObjectArgument(paramContentsChangedListener, this.pmode);

      this.remoteObject.invokeRemoteMethod("addContentsChangedListener");
    }
    catch (ServerBusyTimeoutException localServerBusyTimeoutException)
    {
      _RemoteObject_broadcast(localServerBusyTimeoutException);
    }
    catch (RemoteSasException localRemoteSasException)
    {
      _RemoteObject_broadcast(new IOException(localRemoteSasException.toString()));
    }
    finally
    {
      _RemoteObject_exit("addContentsChangedListener", localObject);
    }
  }

  public void removeContentsChangedListener(ContentsChangedListener paramContentsChangedListener)
  {
    // Delegate path for removing a listener.
    SystemNodeDelegate localSystemNodeDelegate = (SystemNodeDelegate)_getDelegate();
    localSystemNodeDelegate.removeContentsChangedListener(paramContentsChangedListener);
  }

  /**
   * Mirrors `_Remote_addContentsChangedListener`: clear, add the listener object with `pmode`,
   * then invoke remote `removeContentsChangedListener`.
   */
  public void _Remote_removeContentsChangedListener(ContentsChangedListener paramContentsChangedListener)
  {
    Object localObject = null;
    try
    {
      localObject = _RemoteObject_enter("_Remote_removeContentsChangedListener");

      this.remoteObject.clearArguments();

      _j2bc_addObjectArgument(paramContentsChangedListener, this.pmode);

      this.remoteObject.invokeRemoteMethod("removeContentsChangedListener");
    }
    catch (ServerBusyTimeoutException localServerBusyTimeoutException)
    {
      _RemoteObject_broadcast(localServerBusyTimeoutException);
    }
    catch (RemoteSasException localRemoteSasException)
    {
      _RemoteObject_broadcast(new IOException(localRemoteSasException.toString()));
    }
    finally
    {
      _RemoteObject_exit("removeContentsChangedListener", localObject);
    }
  }

  public NodeInterface getRoot()
  {
    // Returns whatever the delegate's `getRoot` gives; the direct route is `_Remote_getRoot`.
    SystemNodeDelegate localSystemNodeDelegate = (SystemNodeDelegate)_getDelegate();

    NodeInterface localNodeInterface = localSystemNodeDelegate.getRoot();
    return localNodeInterface;
  }

  /**
   * Object results use a different layout: a double 0.0 with mode 12 leads the list, and the
   * result is fetched with `_j2bc_getObject` given the expected class.
   */
  public NodeInterface _Remote_getRoot()
  {
    NodeInterface localNodeInterface = null;

    Object localObject = null;
    try
    {
      localObject = _RemoteObject_enter("_Remote_getRoot");

      this.remoteObject.clearArguments();

      this.remoteObject.addDoubleArgument(0.0D, 12);

      this.remoteObject.invokeRemoteMethod("getRoot");

      // The `NodeInterface` class is resolved on first use and cached. The cast throws
      // `ClassCastException` if the fetched object is not a `NodeInterface`.
      localNodeInterface = (NodeInterface)_j2bc_getObject(_nodeInterfaceClass == null ? _nodeInterfaceClass = class$("com.ralnoro.models.NodeInterface") : _nodeInterfaceClass);
    }
    catch (ServerBusyTimeoutException localServerBusyTimeoutException)
    {
      _RemoteObject_broadcast(localServerBusyTimeoutException);
    }
    catch (RemoteSasException localRemoteSasException)
    {
      _RemoteObject_broadcast(new IOException(localRemoteSasException.toString()));
    }
    finally
    {
      _RemoteObject_exit("getRoot", localObject);
    }

    return localNodeInterface;
  }

  public String getNodeExpandedText()
  {
    // Delegate route; `_Remote_getNodeExpandedText` is the matching direct call.
    SystemNodeDelegate localSystemNodeDelegate = (SystemNodeDelegate)_getDelegate();

    String str = localSystemNodeDelegate.getNodeExpandedText();
    return str;
  }

  /**
   * Calls remote `getNodeExpandedText` without the underscore, with the usual null string and mode
   * 12 ahead of the read.
   */
  public String _Remote_getNodeExpandedText()
  {
    String str = null;

    Object localObject = null;
    try
    {
      localObject = _RemoteObject_enter("_Remote_getNodeExpandedText");

      this.remoteObject.clearArguments();

      this.remoteObject.addStringArgument(null, 12);

      this.remoteObject.invokeRemoteMethod("getNodeExpandedText");

      str = this.remoteObject.getStringArgument();
    }
    catch (ServerBusyTimeoutException localServerBusyTimeoutException)
    {
      _RemoteObject_broadcast(localServerBusyTimeoutException);
    }
    catch (RemoteSasException localRemoteSasException)
    {
      _RemoteObject_broadcast(new IOException(localRemoteSasException.toString()));
    }
    finally
    {
      _RemoteObject_exit("getNodeExpandedText", localObject);
    }

    return str;
  }

  public String getNodeText()
  {
    // Delegate route for the node text.
    SystemNodeDelegate localSystemNodeDelegate = (SystemNodeDelegate)_getDelegate();

    String str = localSystemNodeDelegate.getNodeText();
    return str;
  }

  /**
   * Calls remote `getNodeText`; it returns null if a caught exception occurs before
   * `getStringArgument()`.
   */
  public String _Remote_getNodeText()
  {
    String str = null;

    Object localObject = null;
    try
    {
      localObject = _RemoteObject_enter("_Remote_getNodeText");

      this.remoteObject.clearArguments();

      this.remoteObject.addStringArgument(null, 12);

      this.remoteObject.invokeRemoteMethod("getNodeText");

      str = this.remoteObject.getStringArgument();
    }
    catch (ServerBusyTimeoutException localServerBusyTimeoutException)
    {
      _RemoteObject_broadcast(localServerBusyTimeoutException);
    }
    catch (RemoteSasException localRemoteSasException)
    {
      _RemoteObject_broadcast(new IOException(localRemoteSasException.toString()));
    }
    finally
    {
      _RemoteObject_exit("getNodeText", localObject);
    }

    return str;
  }

  public String getNodeType()
  {
    // Delegate route for the node type.
    SystemNodeDelegate localSystemNodeDelegate = (SystemNodeDelegate)_getDelegate();

    String str = localSystemNodeDelegate.getNodeType();
    return str;
  }

  /**
   * Calls remote `getNodeType` with the leading null string and mode 12, then reads the string
   * result.
   */
  public String _Remote_getNodeType()
  {
    String str = null;

    Object localObject = null;
    try
    {
      localObject = _RemoteObject_enter("_Remote_getNodeType");

      this.remoteObject.clearArguments();

      this.remoteObject.addStringArgument(null, 12);

      this.remoteObject.invokeRemoteMethod("getNodeType");

      str = this.remoteObject.getStringArgument();
    }
    catch (ServerBusyTimeoutException localServerBusyTimeoutException)
    {
      _RemoteObject_broadcast(localServerBusyTimeoutException);
    }
    catch (RemoteSasException localRemoteSasException)
    {
      _RemoteObject_broadcast(new IOException(localRemoteSasException.toString()));
    }
    finally
    {
      _RemoteObject_exit("getNodeType", localObject);
    }

    return str;
  }

  public int countNodeChildren(int paramInt)
  {
    // Delegate route for counting children; the argument is forwarded unchanged.
    SystemNodeDelegate localSystemNodeDelegate = (SystemNodeDelegate)_getDelegate();

    int i = localSystemNodeDelegate.countNodeChildren(paramInt);
    return i;
  }

  /**
   * Example: `_Remote_countNodeChildren(3)` sends int 0 with mode 12, then 3 with `pmode`, to
   * remote `countNodeChildren` and returns the int read back, or 0 after a caught exception.
   */
  public int _Remote_countNodeChildren(int paramInt)
  {
    int i = 0;

    Object localObject = null;
    try
    {
      localObject = _RemoteObject_enter("_Remote_countNodeChildren");

      this.remoteObject.clearArguments();

      this.remoteObject.addIntArgument(0, 12);

      this.remoteObject.addIntArgument(paramInt, this.pmode);

      this.remoteObject.invokeRemoteMethod("countNodeChildren");

      i = this.remoteObject.getIntArgument();
    }
    catch (ServerBusyTimeoutException localServerBusyTimeoutException)
    {
      _RemoteObject_broadcast(localServerBusyTimeoutException);
    }
    catch (RemoteSasException localRemoteSasException)
    {
      _RemoteObject_broadcast(new IOException(localRemoteSasException.toString()));
    }
    finally
    {
      _RemoteObject_exit("countNodeChildren", localObject);
    }

    return i;
  }

  public int getNodeChildCount()
  {
    // Delegate route for the child count.
    SystemNodeDelegate localSystemNodeDelegate = (SystemNodeDelegate)_getDelegate();

    int i = localSystemNodeDelegate.getNodeChildCount();
    return i;
  }

  /**
   * Calls remote `getNodeChildCount` with only the leading int 0 and mode 12, and returns 0 on a
   * caught failure.
   */
  public int _Remote_getNodeChildCount()
  {
    int i = 0;

    Object localObject = null;
    try
    {
      localObject = _RemoteObject_enter("_Remote_getNodeChildCount");

      this.remoteObject.clearArguments();

      this.remoteObject.addIntArgument(0, 12);

      this.remoteObject.invokeRemoteMethod("getNodeChildCount");

      i = this.remoteObject.getIntArgument();
    }
    catch (ServerBusyTimeoutException localServerBusyTimeoutException)
    {
      _RemoteObject_broadcast(localServerBusyTimeoutException);
    }
    catch (RemoteSasException localRemoteSasException)
    {
      _RemoteObject_broadcast(new IOException(localRemoteSasException.toString()));
    }
    finally
    {
      _RemoteObject_exit("getNodeChildCount", localObject);
    }

    return i;
  }

  public boolean isLeafNode()
  {
    // Delegate route for the leaf test.
    SystemNodeDelegate localSystemNodeDelegate = (SystemNodeDelegate)_getDelegate();

    boolean bool = localSystemNodeDelegate.isLeafNode();
    return bool;
  }

  /**
   * Calls remote `isLeafNode`; a caught failure returns false.
   */
  public boolean _Remote_isLeafNode()
  {
    boolean bool = false;

    Object localObject = null;
    try
    {
      localObject = _RemoteObject_enter("_Remote_isLeafNode");

      this.remoteObject.clearArguments();

      this.remoteObject.addBooleanArgument(false, 12);

      this.remoteObject.invokeRemoteMethod("isLeafNode");

      bool = this.remoteObject.getBooleanArgument();
    }
    catch (ServerBusyTimeoutException localServerBusyTimeoutException)
    {
      _RemoteObject_broadcast(localServerBusyTimeoutException);
    }
    catch (RemoteSasException localRemoteSasException)
    {
      _RemoteObject_broadcast(new IOException(localRemoteSasException.toString()));
    }
    finally
    {
      _RemoteObject_exit("isLeafNode", localObject);
    }

    return bool;
  }

  public SimpleNodeInterface getNodeChild(int paramInt)
  {
    // Delegate route for fetching one child by index.
    SystemNodeDelegate localSystemNodeDelegate = (SystemNodeDelegate)_getDelegate();

    SimpleNodeInterface localSimpleNodeInterface = localSystemNodeDelegate.getNodeChild(paramInt);
    return localSimpleNodeInterface;
  }

  /**
   * The double 0.0 with mode 12 comes first, then the index with `pmode`; the child is fetched as
   * a `SimpleNodeInterface` through `_j2bc_getObject`.
   */
  public SimpleNodeInterface _Remote_getNodeChild(int paramInt)
  {
    SimpleNodeInterface localSimpleNodeInterface = null;

    Object localObject = null;
    try
    {
      localObject = _RemoteObject_enter("_Remote_getNodeChild");

      this.remoteObject.clearArguments();

      this.remoteObject.addDoubleArgument(0.0D, 12);

      this.remoteObject.addIntArgument(paramInt, this.pmode);

      this.remoteObject.invokeRemoteMethod("getNodeChild");

      // The cast throws `ClassCastException` if the fetched object is not a `SimpleNodeInterface`;
      // on a caught remote failure, null is returned.
      localSimpleNodeInterface = (SimpleNodeInterface)_j2bc_getObject(_simpleNodeInterfaceClass == null ? _simpleNodeInterfaceClass = class$("com.ralnoro.models.SimpleNodeInterface") : _simpleNodeInterfaceClass);
    }
    catch (ServerBusyTimeoutException localServerBusyTimeoutException)
    {
      _RemoteObject_broadcast(localServerBusyTimeoutException);
    }
    catch (RemoteSasException localRemoteSasException)
    {
      _RemoteObject_broadcast(new IOException(localRemoteSasException.toString()));
    }
    finally
    {
      _RemoteObject_exit("getNodeChild", localObject);
    }

    return localSimpleNodeInterface;
  }

  public SimpleNodeInterface[] getNodeChildren(int paramInt1, int paramInt2)
  {
    // Delegate route for a range of children; both ints are forwarded in the same order.
    SystemNodeDelegate localSystemNodeDelegate = (SystemNodeDelegate)_getDelegate();

    SimpleNodeInterface[] arrayOfSimpleNodeInterface = localSystemNodeDelegate.getNodeChildren(paramInt1, paramInt2);
    return arrayOfSimpleNodeInterface;
  }

  /**
   * Example: `_Remote_getNodeChildren(0, 4)` sends double 0.0 with mode 12, then 0 and 4 with
   * `pmode`, to remote `getNodeChildren` and fetches a `SimpleNodeInterface` array.
   */
  public SimpleNodeInterface[] _Remote_getNodeChildren(int paramInt1, int paramInt2)
  {
    SimpleNodeInterface[] arrayOfSimpleNodeInterface = null;

    Object localObject = null;
    try
    {
      localObject = _RemoteObject_enter("_Remote_getNodeChildren");

      this.remoteObject.clearArguments();

      this.remoteObject.addDoubleArgument(0.0D, 12);

      this.remoteObject.addIntArgument(paramInt1, this.pmode);

      this.remoteObject.addIntArgument(paramInt2, this.pmode);

      this.remoteObject.invokeRemoteMethod("getNodeChildren");

      // `Class.forName` with the `[L...;` form resolves the array type `SimpleNodeInterface[]`, so
      // this cache holds the array class, not the element class held by
      // `_simpleNodeInterfaceClass`.
      arrayOfSimpleNodeInterface = (SimpleNodeInterface[])(SimpleNodeInterface[])_j2bc_getObject(_simpleNodeInterfaceArrayClass == null ? _simpleNodeInterfaceArrayClass = class$("[Lcom.ralnoro.models.SimpleNodeInterface;") : _simpleNodeInterfaceArrayClass);
    }
    catch (ServerBusyTimeoutException localServerBusyTimeoutException)
    {
      _RemoteObject_broadcast(localServerBusyTimeoutException);
    }
    catch (RemoteSasException localRemoteSasException)
    {
      _RemoteObject_broadcast(new IOException(localRemoteSasException.toString()));
    }
    finally
    {
      _RemoteObject_exit("getNodeChildren", localObject);
    }

    return arrayOfSimpleNodeInterface;
  }

  public IconInterface getDefaultIcon()
  {
    // Delegate route for the default icon object, unlike the int-returning `_getDefaultIcon`.
    SystemNodeDelegate localSystemNodeDelegate = (SystemNodeDelegate)_getDelegate();

    IconInterface localIconInterface = localSystemNodeDelegate.getDefaultIcon();
    return localIconInterface;
  }

  /**
   * Fetches an `IconInterface` from remote `getDefaultIcon` using the leading double 0.0 with mode
   * 12.
   */
  public IconInterface _Remote_getDefaultIcon()
  {
    IconInterface localIconInterface = null;

    Object localObject = null;
    try
    {
      localObject = _RemoteObject_enter("_Remote_getDefaultIcon");

      this.remoteObject.clearArguments();

      this.remoteObject.addDoubleArgument(0.0D, 12);

      this.remoteObject.invokeRemoteMethod("getDefaultIcon");

      // Shares `_iconInterfaceClass` with the other three icon getters; whichever runs first
      // resolves it.
      localIconInterface = (IconInterface)_j2bc_getObject(_iconInterfaceClass == null ? _iconInterfaceClass = class$("com.ralnoro.visuals.IconInterface") : _iconInterfaceClass);
    }
    catch (ServerBusyTimeoutException localServerBusyTimeoutException)
    {
      _RemoteObject_broadcast(localServerBusyTimeoutException);
    }
    catch (RemoteSasException localRemoteSasException)
    {
      _RemoteObject_broadcast(new IOException(localRemoteSasException.toString()));
    }
    finally
    {
      _RemoteObject_exit("getDefaultIcon", localObject);
    }

    return localIconInterface;
  }

  public IconInterface getExpandedIcon()
  {
    // Delegate route for the expanded icon.
    SystemNodeDelegate localSystemNodeDelegate = (SystemNodeDelegate)_getDelegate();

    IconInterface localIconInterface = localSystemNodeDelegate.getExpandedIcon();
    return localIconInterface;
  }

  /**
   * Same sequence as `_Remote_getDefaultIcon`, aimed at remote `getExpandedIcon`; it returns null
   * on a caught failure.
   */
  public IconInterface _Remote_getExpandedIcon()
  {
    IconInterface localIconInterface = null;

    Object localObject = null;
    try
    {
      localObject = _RemoteObject_enter("_Remote_getExpandedIcon");

      this.remoteObject.clearArguments();

      this.remoteObject.addDoubleArgument(0.0D, 12);

      this.remoteObject.invokeRemoteMethod("getExpandedIcon");

      localIconInterface = (IconInterface)_j2bc_getObject(_iconInterfaceClass == null ? _iconInterfaceClass = class$("com.ralnoro.visuals.IconInterface") : _iconInterfaceClass);
    }
    catch (ServerBusyTimeoutException localServerBusyTimeoutException)
    {
      _RemoteObject_broadcast(localServerBusyTimeoutException);
    }
    catch (RemoteSasException localRemoteSasException)
    {
      _RemoteObject_broadcast(new IOException(localRemoteSasException.toString()));
    }
    finally
    {
      _RemoteObject_exit("getExpandedIcon", localObject);
    }

    return localIconInterface;
  }

  public IconInterface getSelectedIcon()
  {
    // Delegate route for the selected icon.
    SystemNodeDelegate localSystemNodeDelegate = (SystemNodeDelegate)_getDelegate();

    IconInterface localIconInterface = localSystemNodeDelegate.getSelectedIcon();
    return localIconInterface;
  }

  /**
   * Same sequence as `_Remote_getDefaultIcon`, aimed at remote `getSelectedIcon`.
   */
  public IconInterface _Remote_getSelectedIcon()
  {
    IconInterface localIconInterface = null;

    Object localObject = null;
    try
    {
      localObject = _RemoteObject_enter("_Remote_getSelectedIcon");

      this.remoteObject.clearArguments();

      this.remoteObject.addDoubleArgument(0.0D, 12);

      this.remoteObject.invokeRemoteMethod("getSelectedIcon");

      localIconInterface = (IconInterface)_j2bc_getObject(_iconInterfaceClass == null ? _iconInterfaceClass = class$("com.ralnoro.visuals.IconInterface") : _iconInterfaceClass);
    }
    catch (ServerBusyTimeoutException localServerBusyTimeoutException)
    {
      _RemoteObject_broadcast(localServerBusyTimeoutException);
    }
    catch (RemoteSasException localRemoteSasException)
    {
      _RemoteObject_broadcast(new IOException(localRemoteSasException.toString()));
    }
    finally
    {
      _RemoteObject_exit("getSelectedIcon", localObject);
    }

    return localIconInterface;
  }

  public IconInterface getExpandedSelectedIcon()
  {
    // Delegate route for the expanded selected icon.
    SystemNodeDelegate localSystemNodeDelegate = (SystemNodeDelegate)_getDelegate();

    IconInterface localIconInterface = localSystemNodeDelegate.getExpandedSelectedIcon();
    return localIconInterface;
  }

  /**
   * Same sequence as `_Remote_getDefaultIcon`, aimed at remote `getExpandedSelectedIcon`; the cast
   * throws if the fetched object is not an `IconInterface`.
   */
  public IconInterface _Remote_getExpandedSelectedIcon()
  {
    IconInterface localIconInterface = null;

    Object localObject = null;
    try
    {
      localObject = _RemoteObject_enter("_Remote_getExpandedSelectedIcon");

      this.remoteObject.clearArguments();

      this.remoteObject.addDoubleArgument(0.0D, 12);

      this.remoteObject.invokeRemoteMethod("getExpandedSelectedIcon");

      localIconInterface = (IconInterface)_j2bc_getObject(_iconInterfaceClass == null ? _iconInterfaceClass = class$("com.ralnoro.visuals.IconInterface") : _iconInterfaceClass);
    }
    catch (ServerBusyTimeoutException localServerBusyTimeoutException)
    {
      _RemoteObject_broadcast(localServerBusyTimeoutException);
    }
    catch (RemoteSasException localRemoteSasException)
    {
      _RemoteObject_broadcast(new IOException(localRemoteSasException.toString()));
    }
    finally
    {
      _RemoteObject_exit("getExpandedSelectedIcon", localObject);
    }

    return localIconInterface;
  }

  /**
   * Calls remote `_getTypeFilter` with the underscore, a different remote name from the
   * `getTypeFilter` used by `_Remote_getTypeFilter`.
   */
  public String _getTypeFilter()
  {
    String str = null;

    Object localObject = null;
    try
    {
      localObject = _RemoteObject_enter("_getTypeFilter");

      this.remoteObject.clearArguments();

      this.remoteObject.addStringArgument(null, 12);

      this.remoteObject.invokeRemoteMethod("_getTypeFilter");

      str = this.remoteObject.getStringArgument();
    }
    catch (ServerBusyTimeoutException localServerBusyTimeoutException)
    {
      _RemoteObject_broadcast(localServerBusyTimeoutException);
    }
    catch (RemoteSasException localRemoteSasException)
    {
      _RemoteObject_broadcast(new IOException(localRemoteSasException.toString()));
    }
    finally
    {
      _RemoteObject_exit("_getTypeFilter", localObject);
    }

    return str;
  }

  /**
   * Sends the filter with `pmode` to remote `_setTypeFilter`, which differs from the
   * `setTypeFilter` name used by `_Remote_setTypeFilter`.
   */
  public void _setTypeFilter(String paramString)
  {
    Object localObject = null;
    try
    {
      localObject = _RemoteObject_enter("_setTypeFilter");

      this.remoteObject.clearArguments();

      this.remoteObject.addStringArgument(paramString, this.pmode);

      this.remoteObject.invokeRemoteMethod("_setTypeFilter");
    }
    catch (ServerBusyTimeoutException localServerBusyTimeoutException)
    {
      _RemoteObject_broadcast(localServerBusyTimeoutException);
    }
    catch (RemoteSasException localRemoteSasException)
    {
      _RemoteObject_broadcast(new IOException(localRemoteSasException.toString()));
    }
    finally
    {
      _RemoteObject_exit("_setTypeFilter", localObject);
    }
  }

  /**
   * Resolves a class by name for the lazy caches. It turns the checked `ClassNotFoundException`
   * into an unchecked `NoClassDefFoundError` with the original exception attached through
   * `initCause`, so the caching expressions need no try block.
   */
  static Class class$(String paramString)
  {
    try {
      return Class.forName(paramString);
    } catch (ClassNotFoundException localClassNotFoundException) {
      throw (NoClassDefFoundError)new NoClassDefFoundError().initCause(localClassNotFoundException);
    }
  }
}
