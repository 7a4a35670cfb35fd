/*
 * A client-side proxy for a remote tree node. Each remote call stages its arguments on one shared
 * AfRequestInterface handle, invokes a server method by name and reads back a typed reply. Either
 * _RemoteObject_getInstance or _RemoteObject_newInstance must run before any call, because they
 * set pmode and remoteObject; stop clears both again. Methods come in two layers: the public
 * interface getters and listener methods forward to the ServerNodeDelegate from _getDelegate,
 * while the underscore and _Remote_ methods do the round trip themselves. Every round trip is
 * wrapped in _RemoteObject_enter and _RemoteObject_exit, and busy timeouts and remote errors are
 * broadcast rather than thrown, so the method returns its default value. Class objects for object
 * replies are loaded lazily through loadClass and cached in static fields that all instances
 * share.
 */
package com.ralnoro.sasserver.tree;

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
 * Takes the call plumbing it uses (enter, exit, broadcast, _j2bc_addObjectArgument,
 * _j2bc_getObject) from J2BaseClient. Each ServerNodeInterface method is answered through the
 * delegate, and the remote traffic lives in the underscore-prefixed methods below.
 */
public class _rprxJ2ServerNode extends J2BaseClient
  implements ServerNodeInterface, DelegationModelInterface
{
  /**
   * The request handle shared by every remote call on this instance. The sequence of
   * clearArguments, add, invokeRemoteMethod and read uses this one object, so two calls on the
   * same instance must not interleave between those steps, or one call's arguments or reply would
   * mix with the other's.
   */
  protected AfRequestInterface remoteObject;
  /**
   * Besides its declaration, the only use of this field in this class is being reset to null in
   * stop.
   */
  protected String name;
  /**
   * Besides its declaration, the only use of this field in this class is being reset to null in
   * stop.
   */
  protected String methodName;
  /**
   * The tag passed with every caller-supplied argument. It is set to 11 or 10 from
   * _RemoteObject_updateParms when the instance is set up, and reset to 0 by stop. The reply
   * placeholders below use the literal 12 instead of this field.
   */
  protected int pmode;
  /**
   * The cached Class for the delegate, filled on the first call to _getDelegateClass. Because it
   * is static, one load serves every proxy instance.
   */
  static Class serverNodeDelegateClass;
  /**
   * Filled on the first _Remote_getRoot call and then reused.
   */
  static Class nodeInterfaceClass;
  /**
   * Filled on the first _Remote_getNodeChild call and then reused.
   */
  static Class simpleNodeInterfaceClass;
  /**
   * The array Class used by _Remote_getNodeChildren, kept apart from simpleNodeInterfaceClass
   * because SimpleNodeInterface and SimpleNodeInterface[] are distinct Class objects.
   */
  static Class simpleNodeInterfaceArrayClass;
  /**
   * Shared by all four _Remote_ icon getters, so whichever of them runs first does the load.
   */
  static Class iconInterfaceClass;

  /**
   * Resets this proxy's fields and then lets the superclass stop. Afterwards remoteObject is null,
   * so any remote call made before a fresh _RemoteObject_getInstance or _RemoteObject_newInstance
   * would dereference a null handle at clearArguments.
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
   * Ignores the object it is given. remoteObject is assigned only from _RemoteObject_getUtility in
   * the two instance methods, and stop sets it back to null.
   */
  public void _setRemoteHandle(Object paramObject)
  {
  }

  /**
   * Only hands identifying strings and settings to the base class. pmode and remoteObject keep
   * their defaults of 0 and null until an instance method runs, so a freshly built proxy cannot
   * make remote calls yet.
   */
  public _rprxJ2ServerNode()
  {
    _RemoteObject_setCatalog("SASHELP.RSASMOD.SASNODE");
    _RemoteObject_setName("ServerNode");
    _RemoteObject_setReuseSingleDelegate(false);
    // The local name given here is com.ralnoro.sasserver.tree.ServerNode, which is a different
    // class from this proxy.
    _RemoteObject_setLocalName("com.ralnoro.sasserver.tree.ServerNode");
  }

  /**
   * Lets the superclass step finish first, then reads pmode and the request handle. This order
   * matters because no remote call in this class can work until remoteObject is set.
   */
  public void _RemoteObject_getInstance() throws Exception {
    super._RemoteObject_getInstance();

    // Example: if _RemoteObject_updateParms returns true, pmode becomes 11 and every input
    // argument sent afterwards is tagged 11; if it returns false, they are tagged 10.
    this.pmode = (_RemoteObject_updateParms() ? 11 : 10);

    // The utility object must implement AfRequestInterface, or this cast throws
    // ClassCastException. In that case pmode has already been updated but remoteObject keeps its
    // old value.
    this.remoteObject = ((AfRequestInterface)_RemoteObject_getUtility());
  }

  /**
   * Does the same setup as _RemoteObject_getInstance, but after the superclass's new-instance
   * step. If the setup changes, both methods need the same change.
   */
  public void _RemoteObject_newInstance() throws Exception {
    super._RemoteObject_newInstance();
    this.pmode = (_RemoteObject_updateParms() ? 11 : 10);

    this.remoteObject = ((AfRequestInterface)_RemoteObject_getUtility());
  }

  public int _RemoteObject_version()
  {
    return 12;
  }

  /**
   * Loads ServerNodeDelegate by name on the first call and stores it in the static field; later
   * calls return the cached Class. If the class cannot be found, loadClass throws
   * NoClassDefFoundError, and nothing is cached, so the next call tries again.
   */
  public Class _getDelegateClass() {
    return serverNodeDelegateClass == null ? (_rprxJ2ServerNode.serverNodeDelegateClass = _rprxJ2ServerNode.loadClass("com.ralnoro.sasserver.tree.ServerNodeDelegate")) : serverNodeDelegateClass;
  }

  /**
   * Sends the list to the server's _initialize, tagged with pmode, and reads nothing back. On a
   * busy timeout or remote error the failure is broadcast and the method returns normally, so the
   * caller cannot tell from the call itself that it failed.
   */
  public void _initialize(HListInterface paramHListInterface) {
    Object localObject = null;
    try {
      // The token returned here is handed back to _RemoteObject_exit in the finally block. If this
      // call itself throws, exit still runs, with null.
      localObject = _RemoteObject_enter("_initialize");
      // Starts the call with an empty argument list on the shared handle, so nothing staged by an
      // earlier call is sent with this one.
      this.remoteObject.clearArguments();
      this.remoteObject.addListArgument(paramHListInterface, this.pmode);
      this.remoteObject.invokeRemoteMethod("_initialize");
    }
    catch (ServerBusyTimeoutException localServerBusyTimeoutException) {
      _RemoteObject_broadcast(localServerBusyTimeoutException);
      return;
    } catch (RemoteSasException localRemoteSasException1) {
      _RemoteObject_broadcast(new IOException(localRemoteSasException1.toString()));
      return;
    } finally {
      // Runs on every path, including the early returns in the catch blocks, so each
      // _RemoteObject_enter is paired with exactly one exit. Exceptions of other types also pass
      // through here before they propagate.
      _RemoteObject_exit("_initialize", localObject);
    }
  }

  /**
   * Does the same round trip as the one-argument form, with the two ints appended after the list
   * in that order, each tagged with pmode.
   */
  public void _initialize(HListInterface paramHListInterface, int paramInt1, int paramInt2) {
    Object localObject = null;
    try {
      localObject = _RemoteObject_enter("_initialize");
      this.remoteObject.clearArguments();
      this.remoteObject.addListArgument(paramHListInterface, this.pmode);
      this.remoteObject.addIntArgument(paramInt1, this.pmode);
      this.remoteObject.addIntArgument(paramInt2, this.pmode);
      this.remoteObject.invokeRemoteMethod("_initialize");
    }
    catch (ServerBusyTimeoutException localServerBusyTimeoutException) {
      _RemoteObject_broadcast(localServerBusyTimeoutException);
      return;
    } catch (RemoteSasException localRemoteSasException1) {
      _RemoteObject_broadcast(new IOException(localRemoteSasException1.toString()));
      return;
    } finally {
      _RemoteObject_exit("_initialize", localObject);
    }
  }
  /**
   * Returns a list reply. A null list placeholder tagged 12 is staged first, then both ints tagged
   * with pmode; after the call the list is read with getListArgument. If either caught exception
   * occurs, the method returns null.
   */
  public HListInterface _getNodeChildren(int paramInt1, int paramInt2) {
    HListInterface localHListInterface = null;
    Object localObject = null;
    try {
      localObject = _RemoteObject_enter("_getNodeChildren");
      this.remoteObject.clearArguments();
      // The reply slot goes first, ahead of the inputs, which is the same order every reading
      // method in this class uses.
      this.remoteObject.addListArgument(null, 12);
      this.remoteObject.addIntArgument(paramInt1, this.pmode);
      this.remoteObject.addIntArgument(paramInt2, this.pmode);
      this.remoteObject.invokeRemoteMethod("_getNodeChildren");
      localHListInterface = this.remoteObject.getListArgument();
    }
    catch (ServerBusyTimeoutException localServerBusyTimeoutException) {
      _RemoteObject_broadcast(localServerBusyTimeoutException);
      return localHListInterface;
    } catch (RemoteSasException localRemoteSasException1) {
      _RemoteObject_broadcast(new IOException(localRemoteSasException1.toString()));
      return localHListInterface;
    } finally {
      _RemoteObject_exit("_getNodeChildren", localObject);
    }
    return localHListInterface;
  }
  /**
   * Follows the same pattern with a string reply: a null placeholder tagged 12, no inputs, and the
   * result read with getStringArgument. It returns null on failure.
   */
  public String _getNodeExpandedText() {
    String str = null;
    Object localObject = null;
    try {
      localObject = _RemoteObject_enter("_getNodeExpandedText");
      this.remoteObject.clearArguments();
      this.remoteObject.addStringArgument(null, 12);
      this.remoteObject.invokeRemoteMethod("_getNodeExpandedText");
      str = this.remoteObject.getStringArgument();
    }
    catch (ServerBusyTimeoutException localServerBusyTimeoutException) {
      _RemoteObject_broadcast(localServerBusyTimeoutException);
      return str;
    } catch (RemoteSasException localRemoteSasException1) {
      _RemoteObject_broadcast(new IOException(localRemoteSasException1.toString()));
      return str;
    } finally {
      _RemoteObject_exit("_getNodeExpandedText", localObject);
    }
    return str;
  }
  /**
   * Has the same shape as _getNodeExpandedText but invokes the server's _getNodeText. It returns
   * null on failure.
   */
  public String _getNodeText() {
    String str = null;
    Object localObject = null;
    try {
      localObject = _RemoteObject_enter("_getNodeText");
      this.remoteObject.clearArguments();
      this.remoteObject.addStringArgument(null, 12);
      this.remoteObject.invokeRemoteMethod("_getNodeText");
      str = this.remoteObject.getStringArgument();
    }
    catch (ServerBusyTimeoutException localServerBusyTimeoutException) {
      _RemoteObject_broadcast(localServerBusyTimeoutException);
      return str;
    } catch (RemoteSasException localRemoteSasException1) {
      _RemoteObject_broadcast(new IOException(localRemoteSasException1.toString()));
      return str;
    } finally {
      _RemoteObject_exit("_getNodeText", localObject);
    }
    return str;
  }
  /**
   * Has the same shape as _getNodeText but invokes the server's _getNodeType.
   */
  public String _getNodeType() {
    String str = null;
    Object localObject = null;
    try {
      localObject = _RemoteObject_enter("_getNodeType");
      this.remoteObject.clearArguments();
      this.remoteObject.addStringArgument(null, 12);
      this.remoteObject.invokeRemoteMethod("_getNodeType");
      str = this.remoteObject.getStringArgument();
    }
    catch (ServerBusyTimeoutException localServerBusyTimeoutException) {
      _RemoteObject_broadcast(localServerBusyTimeoutException);
      return str;
    } catch (RemoteSasException localRemoteSasException1) {
      _RemoteObject_broadcast(new IOException(localRemoteSasException1.toString()));
      return str;
    } finally {
      _RemoteObject_exit("_getNodeType", localObject);
    }
    return str;
  }
  /**
   * Returns an int reply read through getIntArgument after a 0 placeholder tagged 12. A failure
   * also returns 0, so a result of 0 may be a real answer from the server or a broadcast failure.
   */
  public int _getDefaultIcon() {
    int i = 0;
    Object localObject = null;
    try {
      localObject = _RemoteObject_enter("_getDefaultIcon");
      this.remoteObject.clearArguments();
      this.remoteObject.addIntArgument(0, 12);
      this.remoteObject.invokeRemoteMethod("_getDefaultIcon");
      i = this.remoteObject.getIntArgument();
    }
    catch (ServerBusyTimeoutException localServerBusyTimeoutException) {
      _RemoteObject_broadcast(localServerBusyTimeoutException);
      return i;
    } catch (RemoteSasException localRemoteSasException1) {
      _RemoteObject_broadcast(new IOException(localRemoteSasException1.toString()));
      return i;
    } finally {
      _RemoteObject_exit("_getDefaultIcon", localObject);
    }
    return i;
  }
  /**
   * Works like _getDefaultIcon but invokes _getExpandedIcon; 0 again doubles as the failure value.
   */
  public int _getExpandedIcon() {
    int i = 0;
    Object localObject = null;
    try {
      localObject = _RemoteObject_enter("_getExpandedIcon");
      this.remoteObject.clearArguments();
      this.remoteObject.addIntArgument(0, 12);
      this.remoteObject.invokeRemoteMethod("_getExpandedIcon");
      i = this.remoteObject.getIntArgument();
    }
    catch (ServerBusyTimeoutException localServerBusyTimeoutException) {
      _RemoteObject_broadcast(localServerBusyTimeoutException);
      return i;
    } catch (RemoteSasException localRemoteSasException1) {
      _RemoteObject_broadcast(new IOException(localRemoteSasException1.toString()));
      return i;
    } finally {
      _RemoteObject_exit("_getExpandedIcon", localObject);
    }
    return i;
  }
  /**
   * Works like _getDefaultIcon but invokes _getSelectedIcon.
   */
  public int _getSelectedIcon() {
    int i = 0;
    Object localObject = null;
    try {
      localObject = _RemoteObject_enter("_getSelectedIcon");
      this.remoteObject.clearArguments();
      this.remoteObject.addIntArgument(0, 12);
      this.remoteObject.invokeRemoteMethod("_getSelectedIcon");
      i = this.remoteObject.getIntArgument();
    }
    catch (ServerBusyTimeoutException localServerBusyTimeoutException) {
      _RemoteObject_broadcast(localServerBusyTimeoutException);
      return i;
    } catch (RemoteSasException localRemoteSasException1) {
      _RemoteObject_broadcast(new IOException(localRemoteSasException1.toString()));
      return i;
    } finally {
      _RemoteObject_exit("_getSelectedIcon", localObject);
    }
    return i;
  }
  /**
   * Works like _getDefaultIcon but invokes _getExpandedSelectedIcon.
   */
  public int _getExpandedSelectedIcon() {
    int i = 0;
    Object localObject = null;
    try {
      localObject = _RemoteObject_enter("_getExpandedSelectedIcon");
      this.remoteObject.clearArguments();
      this.remoteObject.addIntArgument(0, 12);
      this.remoteObject.invokeRemoteMethod("_getExpandedSelectedIcon");
      i = this.remoteObject.getIntArgument();
    }
    catch (ServerBusyTimeoutException localServerBusyTimeoutException) {
      _RemoteObject_broadcast(localServerBusyTimeoutException);
      return i;
    } catch (RemoteSasException localRemoteSasException1) {
      _RemoteObject_broadcast(new IOException(localRemoteSasException1.toString()));
      return i;
    } finally {
      _RemoteObject_exit("_getExpandedSelectedIcon", localObject);
    }
    return i;
  }
  /**
   * Returns a boolean reply read with getBooleanArgument after a false placeholder tagged 12. A
   * failure returns false, which looks the same as a non-leaf answer.
   */
  public boolean _isLeafNode() {
    boolean bool = false;
    Object localObject = null;
    try {
      localObject = _RemoteObject_enter("_isLeafNode");
      this.remoteObject.clearArguments();
      this.remoteObject.addBooleanArgument(false, 12);
      this.remoteObject.invokeRemoteMethod("_isLeafNode");
      bool = this.remoteObject.getBooleanArgument();
    }
    catch (ServerBusyTimeoutException localServerBusyTimeoutException) {
      _RemoteObject_broadcast(localServerBusyTimeoutException);
      return bool;
    } catch (RemoteSasException localRemoteSasException1) {
      _RemoteObject_broadcast(new IOException(localRemoteSasException1.toString()));
      return bool;
    } finally {
      _RemoteObject_exit("_isLeafNode", localObject);
    }
    return bool;
  }
  /**
   * The placeholder must be staged before the caller's int. Example: _countNodeChildren(5) sends 0
   * tagged 12 and then 5 tagged with pmode, and the reply is read with getIntArgument; on failure
   * the result is 0.
   */
  public int _countNodeChildren(int paramInt) {
    int i = 0;
    Object localObject = null;
    try {
      localObject = _RemoteObject_enter("_countNodeChildren");
      this.remoteObject.clearArguments();
      this.remoteObject.addIntArgument(0, 12);
      this.remoteObject.addIntArgument(paramInt, this.pmode);
      this.remoteObject.invokeRemoteMethod("_countNodeChildren");
      i = this.remoteObject.getIntArgument();
    }
    catch (ServerBusyTimeoutException localServerBusyTimeoutException) {
      _RemoteObject_broadcast(localServerBusyTimeoutException);
      return i;
    } catch (RemoteSasException localRemoteSasException1) {
      _RemoteObject_broadcast(new IOException(localRemoteSasException1.toString()));
      return i;
    } finally {
      _RemoteObject_exit("_countNodeChildren", localObject);
    }
    return i;
  }
  /**
   * Works like _countNodeChildren but sends no input, only the 0 placeholder tagged 12.
   */
  public int _getNodeChildCount() {
    int i = 0;
    Object localObject = null;
    try {
      localObject = _RemoteObject_enter("_getNodeChildCount");
      this.remoteObject.clearArguments();
      this.remoteObject.addIntArgument(0, 12);
      this.remoteObject.invokeRemoteMethod("_getNodeChildCount");
      i = this.remoteObject.getIntArgument();
    }
    catch (ServerBusyTimeoutException localServerBusyTimeoutException) {
      _RemoteObject_broadcast(localServerBusyTimeoutException);
      return i;
    } catch (RemoteSasException localRemoteSasException1) {
      _RemoteObject_broadcast(new IOException(localRemoteSasException1.toString()));
      return i;
    } finally {
      _RemoteObject_exit("_getNodeChildCount", localObject);
    }
    return i;
  }
  /**
   * Stages no placeholder because nothing is read back; only paramInt is sent, tagged with pmode.
   */
  public void _removeNodeChild(int paramInt) {
    Object localObject = null;
    try {
      localObject = _RemoteObject_enter("_removeNodeChild");
      this.remoteObject.clearArguments();
      this.remoteObject.addIntArgument(paramInt, this.pmode);
      this.remoteObject.invokeRemoteMethod("_removeNodeChild");
    }
    catch (ServerBusyTimeoutException localServerBusyTimeoutException) {
      _RemoteObject_broadcast(localServerBusyTimeoutException);
      return;
    } catch (RemoteSasException localRemoteSasException1) {
      _RemoteObject_broadcast(new IOException(localRemoteSasException1.toString()));
      return;
    } finally {
      _RemoteObject_exit("_removeNodeChild", localObject);
    }
  }
  /**
   * Each string setter sends its one value tagged with pmode and reads no reply. A null
   * paramString is passed on to addStringArgument as it is.
   */
  public void _setNodeExpandedText(String paramString) {
    Object localObject = null;
    try {
      localObject = _RemoteObject_enter("_setNodeExpandedText");
      this.remoteObject.clearArguments();
      this.remoteObject.addStringArgument(paramString, this.pmode);
      this.remoteObject.invokeRemoteMethod("_setNodeExpandedText");
    }
    catch (ServerBusyTimeoutException localServerBusyTimeoutException) {
      _RemoteObject_broadcast(localServerBusyTimeoutException);
      return;
    } catch (RemoteSasException localRemoteSasException1) {
      _RemoteObject_broadcast(new IOException(localRemoteSasException1.toString()));
      return;
    } finally {
      _RemoteObject_exit("_setNodeExpandedText", localObject);
    }
  }
  /**
   * Works like _setNodeExpandedText but invokes the server's _setNodeText.
   */
  public void _setNodeText(String paramString) {
    Object localObject = null;
    try {
      localObject = _RemoteObject_enter("_setNodeText");
      this.remoteObject.clearArguments();
      this.remoteObject.addStringArgument(paramString, this.pmode);
      this.remoteObject.invokeRemoteMethod("_setNodeText");
    }
    catch (ServerBusyTimeoutException localServerBusyTimeoutException) {
      _RemoteObject_broadcast(localServerBusyTimeoutException);
      return;
    } catch (RemoteSasException localRemoteSasException1) {
      _RemoteObject_broadcast(new IOException(localRemoteSasException1.toString()));
      return;
    } finally {
      _RemoteObject_exit("_setNodeText", localObject);
    }
  }
  /**
   * Works like _setNodeExpandedText but invokes the server's _setNodeType.
   */
  public void _setNodeType(String paramString) {
    Object localObject = null;
    try {
      localObject = _RemoteObject_enter("_setNodeType");
      this.remoteObject.clearArguments();
      this.remoteObject.addStringArgument(paramString, this.pmode);
      this.remoteObject.invokeRemoteMethod("_setNodeType");
    }
    catch (ServerBusyTimeoutException localServerBusyTimeoutException) {
      _RemoteObject_broadcast(localServerBusyTimeoutException);
      return;
    } catch (RemoteSasException localRemoteSasException1) {
      _RemoteObject_broadcast(new IOException(localRemoteSasException1.toString()));
      return;
    } finally {
      _RemoteObject_exit("_setNodeType", localObject);
    }
  }
  /**
   * Each int setter sends paramInt tagged with pmode and reads nothing back, so a failure shows up
   * only through the broadcast.
   */
  public void _setDefaultIcon(int paramInt) {
    Object localObject = null;
    try {
      localObject = _RemoteObject_enter("_setDefaultIcon");
      this.remoteObject.clearArguments();
      this.remoteObject.addIntArgument(paramInt, this.pmode);
      this.remoteObject.invokeRemoteMethod("_setDefaultIcon");
    }
    catch (ServerBusyTimeoutException localServerBusyTimeoutException) {
      _RemoteObject_broadcast(localServerBusyTimeoutException);
      return;
    } catch (RemoteSasException localRemoteSasException1) {
      _RemoteObject_broadcast(new IOException(localRemoteSasException1.toString()));
      return;
    } finally {
      _RemoteObject_exit("_setDefaultIcon", localObject);
    }
  }
  /**
   * Works like _setDefaultIcon but invokes _setExpandedIcon.
   */
  public void _setExpandedIcon(int paramInt) {
    Object localObject = null;
    try {
      localObject = _RemoteObject_enter("_setExpandedIcon");
      this.remoteObject.clearArguments();
      this.remoteObject.addIntArgument(paramInt, this.pmode);
      this.remoteObject.invokeRemoteMethod("_setExpandedIcon");
    }
    catch (ServerBusyTimeoutException localServerBusyTimeoutException) {
      _RemoteObject_broadcast(localServerBusyTimeoutException);
      return;
    } catch (RemoteSasException localRemoteSasException1) {
      _RemoteObject_broadcast(new IOException(localRemoteSasException1.toString()));
      return;
    } finally {
      _RemoteObject_exit("_setExpandedIcon", localObject);
    }
  }
  /**
   * Works like _setDefaultIcon but invokes _setSelectedIcon.
   */
  public void _setSelectedIcon(int paramInt) {
    Object localObject = null;
    try {
      localObject = _RemoteObject_enter("_setSelectedIcon");
      this.remoteObject.clearArguments();
      this.remoteObject.addIntArgument(paramInt, this.pmode);
      this.remoteObject.invokeRemoteMethod("_setSelectedIcon");
    }
    catch (ServerBusyTimeoutException localServerBusyTimeoutException) {
      _RemoteObject_broadcast(localServerBusyTimeoutException);
      return;
    } catch (RemoteSasException localRemoteSasException1) {
      _RemoteObject_broadcast(new IOException(localRemoteSasException1.toString()));
      return;
    } finally {
      _RemoteObject_exit("_setSelectedIcon", localObject);
    }
  }
  /**
   * Works like _setDefaultIcon but invokes _setExpandedSelectedIcon.
   */
  public void _setExpandedSelectedIcon(int paramInt) {
    Object localObject = null;
    try {
      localObject = _RemoteObject_enter("_setExpandedSelectedIcon");
      this.remoteObject.clearArguments();
      this.remoteObject.addIntArgument(paramInt, this.pmode);
      this.remoteObject.invokeRemoteMethod("_setExpandedSelectedIcon");
    }
    catch (ServerBusyTimeoutException localServerBusyTimeoutException) {
      _RemoteObject_broadcast(localServerBusyTimeoutException);
      return;
    } catch (RemoteSasException localRemoteSasException1) {
      _RemoteObject_broadcast(new IOException(localRemoteSasException1.toString()));
      return;
    } finally {
      _RemoteObject_exit("_setExpandedSelectedIcon", localObject);
    }
  }
  /**
   * Returns a list reply: a null list placeholder tagged 12 with no inputs, read back with
   * getListArgument. It returns null on failure.
   */
  public HListInterface _getMembers() {
    HListInterface localHListInterface = null;
    Object localObject = null;
    try {
      localObject = _RemoteObject_enter("_getMembers");
      this.remoteObject.clearArguments();
      this.remoteObject.addListArgument(null, 12);
      this.remoteObject.invokeRemoteMethod("_getMembers");
      localHListInterface = this.remoteObject.getListArgument();
    }
    catch (ServerBusyTimeoutException localServerBusyTimeoutException) {
      _RemoteObject_broadcast(localServerBusyTimeoutException);
      return localHListInterface;
    } catch (RemoteSasException localRemoteSasException1) {
      _RemoteObject_broadcast(new IOException(localRemoteSasException1.toString()));
      return localHListInterface;
    } finally {
      _RemoteObject_exit("_getMembers", localObject);
    }
    return localHListInterface;
  }
  /**
   * Registration goes to the ServerNodeDelegate rather than straight to the server;
   * _Remote_addContentsChangedListener is the method that sends it. If _getDelegate returns
   * anything other than a ServerNodeDelegate, this cast throws ClassCastException.
   */
  public void addContentsChangedListener(ContentsChangedListener paramContentsChangedListener) {
    ServerNodeDelegate localServerNodeDelegate = (ServerNodeDelegate)_getDelegate();
    localServerNodeDelegate.addContentsChangedListener(paramContentsChangedListener);
  }

  /**
   * The listener is staged with the inherited _j2bc_addObjectArgument, because in this class the
   * request handle is only given list, string, int, boolean and double arguments. The server
   * method invoked has no _Remote_ prefix; that prefix only tells this sender apart from the
   * forwarding method of the same name.
   */
  public void _Remote_addContentsChangedListener(ContentsChangedListener paramContentsChangedListener) {
    Object localObject = null;
    try {
      localObject = _RemoteObject_enter("_Remote_addContentsChangedListener");
      this.remoteObject.clearArguments();
      _j2bc_addObjectArgument(paramContentsChangedListener, this.pmode);
      this.remoteObject.invokeRemoteMethod("addContentsChangedListener");
    }
    catch (ServerBusyTimeoutException localServerBusyTimeoutException) {
      _RemoteObject_broadcast(localServerBusyTimeoutException);
      return;
    } catch (RemoteSasException localRemoteSasException1) {
      _RemoteObject_broadcast(new IOException(localRemoteSasException1.toString()));
      return;
    } finally {
      _RemoteObject_exit("addContentsChangedListener", localObject);
    }
  }
  /**
   * Goes through the delegate in the same way as addContentsChangedListener.
   */
  public void removeContentsChangedListener(ContentsChangedListener paramContentsChangedListener) {
    ServerNodeDelegate localServerNodeDelegate = (ServerNodeDelegate)_getDelegate();
    localServerNodeDelegate.removeContentsChangedListener(paramContentsChangedListener);
  }

  /**
   * Mirrors _Remote_addContentsChangedListener, invoking the server's
   * removeContentsChangedListener with the listener staged as an object argument.
   */
  public void _Remote_removeContentsChangedListener(ContentsChangedListener paramContentsChangedListener)
  {
    Object localObject = null;
    try {
      localObject = _RemoteObject_enter("_Remote_removeContentsChangedListener");
      this.remoteObject.clearArguments();
      _j2bc_addObjectArgument(paramContentsChangedListener, this.pmode);
      this.remoteObject.invokeRemoteMethod("removeContentsChangedListener");
    }
    catch (ServerBusyTimeoutException localServerBusyTimeoutException) {
      _RemoteObject_broadcast(localServerBusyTimeoutException);
      return;
    } catch (RemoteSasException localRemoteSasException1) {
      _RemoteObject_broadcast(new IOException(localRemoteSasException1.toString()));
      return;
    } finally {
      _RemoteObject_exit("removeContentsChangedListener", localObject);
    }
  }
  /**
   * Returns whatever the delegate returns; this method makes no remote call itself.
   */
  public NodeInterface getRoot() {
    ServerNodeDelegate localServerNodeDelegate = (ServerNodeDelegate)_getDelegate();
    NodeInterface localNodeInterface = localServerNodeDelegate.getRoot();
    return localNodeInterface;
  }

  /**
   * Reads an object reply. A 0.0 double placeholder tagged 12 is staged, and after the call
   * _j2bc_getObject reads the reply as NodeInterface, whose Class is loaded and cached on first
   * use. It returns null on failure.
   */
  public NodeInterface _Remote_getRoot()
  {
    NodeInterface localNodeInterface = null;
    Object localObject = null;
    try {
      localObject = _RemoteObject_enter("_Remote_getRoot");
      this.remoteObject.clearArguments();
      this.remoteObject.addDoubleArgument(0.0D, 12);
      this.remoteObject.invokeRemoteMethod("getRoot");
      localNodeInterface = (NodeInterface)_j2bc_getObject(nodeInterfaceClass == null ? (_rprxJ2ServerNode.nodeInterfaceClass = _rprxJ2ServerNode.loadClass("com.ralnoro.models.NodeInterface")) : nodeInterfaceClass);
    }
    catch (ServerBusyTimeoutException localServerBusyTimeoutException)
    {
      _RemoteObject_broadcast(localServerBusyTimeoutException);
      return localNodeInterface;
    } catch (RemoteSasException localRemoteSasException1) {
      _RemoteObject_broadcast(new IOException(localRemoteSasException1.toString()));
      return localNodeInterface;
    } finally {
      _RemoteObject_exit("getRoot", localObject);
    }
    return localNodeInterface;
  }
  /**
   * Like every public getter in this class, it forwards to the delegate and makes no remote call
   * itself.
   */
  public String getNodeExpandedText() {
    ServerNodeDelegate localServerNodeDelegate = (ServerNodeDelegate)_getDelegate();
    String str = localServerNodeDelegate.getNodeExpandedText();
    return str;
  }

  /**
   * Differs from _getNodeExpandedText only in the server method invoked: getNodeExpandedText here,
   * _getNodeExpandedText there. The placeholder, the reply read and the null on failure are the
   * same.
   */
  public String _Remote_getNodeExpandedText()
  {
    String str = null;
    Object localObject = null;
    try {
      localObject = _RemoteObject_enter("_Remote_getNodeExpandedText");
      this.remoteObject.clearArguments();
      this.remoteObject.addStringArgument(null, 12);
      this.remoteObject.invokeRemoteMethod("getNodeExpandedText");
      str = this.remoteObject.getStringArgument();
    }
    catch (ServerBusyTimeoutException localServerBusyTimeoutException)
    {
      _RemoteObject_broadcast(localServerBusyTimeoutException);
      return str;
    } catch (RemoteSasException localRemoteSasException1) {
      _RemoteObject_broadcast(new IOException(localRemoteSasException1.toString()));
      return str;
    } finally {
      _RemoteObject_exit("getNodeExpandedText", localObject);
    }
    return str;
  }
  /**
   * Forwards to the delegate's getNodeText.
   */
  public String getNodeText() {
    ServerNodeDelegate localServerNodeDelegate = (ServerNodeDelegate)_getDelegate();
    String str = localServerNodeDelegate.getNodeText();
    return str;
  }

  /**
   * Invokes the server's getNodeText, without the underscore, with a null string placeholder
   * tagged 12, and returns null on failure.
   */
  public String _Remote_getNodeText()
  {
    String str = null;
    Object localObject = null;
    try {
      localObject = _RemoteObject_enter("_Remote_getNodeText");
      this.remoteObject.clearArguments();
      this.remoteObject.addStringArgument(null, 12);
      this.remoteObject.invokeRemoteMethod("getNodeText");
      str = this.remoteObject.getStringArgument();
    }
    catch (ServerBusyTimeoutException localServerBusyTimeoutException)
    {
      _RemoteObject_broadcast(localServerBusyTimeoutException);
      return str;
    } catch (RemoteSasException localRemoteSasException1) {
      _RemoteObject_broadcast(new IOException(localRemoteSasException1.toString()));
      return str;
    } finally {
      _RemoteObject_exit("getNodeText", localObject);
    }
    return str;
  }
  /**
   * Forwards to the delegate's getNodeType.
   */
  public String getNodeType() {
    ServerNodeDelegate localServerNodeDelegate = (ServerNodeDelegate)_getDelegate();
    String str = localServerNodeDelegate.getNodeType();
    return str;
  }

  /**
   * Invokes the server's getNodeType with a null string placeholder tagged 12, and returns null on
   * failure.
   */
  public String _Remote_getNodeType()
  {
    String str = null;
    Object localObject = null;
    try {
      localObject = _RemoteObject_enter("_Remote_getNodeType");
      this.remoteObject.clearArguments();
      this.remoteObject.addStringArgument(null, 12);
      this.remoteObject.invokeRemoteMethod("getNodeType");
      str = this.remoteObject.getStringArgument();
    }
    catch (ServerBusyTimeoutException localServerBusyTimeoutException)
    {
      _RemoteObject_broadcast(localServerBusyTimeoutException);
      return str;
    } catch (RemoteSasException localRemoteSasException1) {
      _RemoteObject_broadcast(new IOException(localRemoteSasException1.toString()));
      return str;
    } finally {
      _RemoteObject_exit("getNodeType", localObject);
    }
    return str;
  }
  /**
   * Forwards paramInt unchanged to the delegate's countNodeChildren.
   */
  public int countNodeChildren(int paramInt) {
    ServerNodeDelegate localServerNodeDelegate = (ServerNodeDelegate)_getDelegate();
    int i = localServerNodeDelegate.countNodeChildren(paramInt);
    return i;
  }

  /**
   * Sends a 0 placeholder tagged 12 and then paramInt tagged with pmode to the server's
   * countNodeChildren. It returns 0 on failure, which a caller cannot tell apart from a real count
   * of 0.
   */
  public int _Remote_countNodeChildren(int paramInt)
  {
    int i = 0;
    Object localObject = null;
    try {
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
      return i;
    } catch (RemoteSasException localRemoteSasException1) {
      _RemoteObject_broadcast(new IOException(localRemoteSasException1.toString()));
      return i;
    } finally {
      _RemoteObject_exit("countNodeChildren", localObject);
    }
    return i;
  }
  /**
   * Forwards to the delegate's getNodeChildCount.
   */
  public int getNodeChildCount() {
    ServerNodeDelegate localServerNodeDelegate = (ServerNodeDelegate)_getDelegate();
    int i = localServerNodeDelegate.getNodeChildCount();
    return i;
  }

  /**
   * Sends only the 0 placeholder tagged 12 to the server's getNodeChildCount, and returns 0 on
   * failure.
   */
  public int _Remote_getNodeChildCount()
  {
    int i = 0;
    Object localObject = null;
    try {
      localObject = _RemoteObject_enter("_Remote_getNodeChildCount");
      this.remoteObject.clearArguments();
      this.remoteObject.addIntArgument(0, 12);
      this.remoteObject.invokeRemoteMethod("getNodeChildCount");
      i = this.remoteObject.getIntArgument();
    }
    catch (ServerBusyTimeoutException localServerBusyTimeoutException)
    {
      _RemoteObject_broadcast(localServerBusyTimeoutException);
      return i;
    } catch (RemoteSasException localRemoteSasException1) {
      _RemoteObject_broadcast(new IOException(localRemoteSasException1.toString()));
      return i;
    } finally {
      _RemoteObject_exit("getNodeChildCount", localObject);
    }
    return i;
  }
  /**
   * Forwards to the delegate's isLeafNode.
   */
  public boolean isLeafNode() {
    ServerNodeDelegate localServerNodeDelegate = (ServerNodeDelegate)_getDelegate();
    boolean bool = localServerNodeDelegate.isLeafNode();
    return bool;
  }

  /**
   * Sends a false placeholder tagged 12 to the server's isLeafNode and reads the reply with
   * getBooleanArgument; on failure it returns false.
   */
  public boolean _Remote_isLeafNode()
  {
    boolean bool = false;
    Object localObject = null;
    try {
      localObject = _RemoteObject_enter("_Remote_isLeafNode");
      this.remoteObject.clearArguments();
      this.remoteObject.addBooleanArgument(false, 12);
      this.remoteObject.invokeRemoteMethod("isLeafNode");
      bool = this.remoteObject.getBooleanArgument();
    }
    catch (ServerBusyTimeoutException localServerBusyTimeoutException)
    {
      _RemoteObject_broadcast(localServerBusyTimeoutException);
      return bool;
    } catch (RemoteSasException localRemoteSasException1) {
      _RemoteObject_broadcast(new IOException(localRemoteSasException1.toString()));
      return bool;
    } finally {
      _RemoteObject_exit("isLeafNode", localObject);
    }
    return bool;
  }
  /**
   * Forwards paramInt unchanged to the delegate's getNodeChild.
   */
  public SimpleNodeInterface getNodeChild(int paramInt) {
    ServerNodeDelegate localServerNodeDelegate = (ServerNodeDelegate)_getDelegate();
    SimpleNodeInterface localSimpleNodeInterface = localServerNodeDelegate.getNodeChild(paramInt);
    return localSimpleNodeInterface;
  }

  /**
   * Stages a 0.0 double placeholder tagged 12 and then paramInt tagged with pmode. The reply is
   * read as SimpleNodeInterface through _j2bc_getObject, and the result is null on failure.
   */
  public SimpleNodeInterface _Remote_getNodeChild(int paramInt)
  {
    SimpleNodeInterface localSimpleNodeInterface = null;
    Object localObject = null;
    try {
      localObject = _RemoteObject_enter("_Remote_getNodeChild");
      this.remoteObject.clearArguments();
      this.remoteObject.addDoubleArgument(0.0D, 12);
      this.remoteObject.addIntArgument(paramInt, this.pmode);
      this.remoteObject.invokeRemoteMethod("getNodeChild");
      localSimpleNodeInterface = (SimpleNodeInterface)_j2bc_getObject(simpleNodeInterfaceClass == null ? (_rprxJ2ServerNode.simpleNodeInterfaceClass = _rprxJ2ServerNode.loadClass("com.ralnoro.models.SimpleNodeInterface")) : simpleNodeInterfaceClass);
    }
    catch (ServerBusyTimeoutException localServerBusyTimeoutException)
    {
      _RemoteObject_broadcast(localServerBusyTimeoutException);
      return localSimpleNodeInterface;
    } catch (RemoteSasException localRemoteSasException1) {
      _RemoteObject_broadcast(new IOException(localRemoteSasException1.toString()));
      return localSimpleNodeInterface;
    } finally {
      _RemoteObject_exit("getNodeChild", localObject);
    }
    return localSimpleNodeInterface;
  }
  /**
   * Forwards both ints, in order, to the delegate's getNodeChildren.
   */
  public SimpleNodeInterface[] getNodeChildren(int paramInt1, int paramInt2) {
    ServerNodeDelegate localServerNodeDelegate = (ServerNodeDelegate)_getDelegate();
    SimpleNodeInterface[] arrayOfSimpleNodeInterface = localServerNodeDelegate.getNodeChildren(paramInt1, paramInt2);
    return arrayOfSimpleNodeInterface;
  }

  /**
   * The reply is read with the array class. "[Lcom.ralnoro.models.SimpleNodeInterface;" is the JVM
   * binary name of SimpleNodeInterface[], which is what Class.forName needs for an array type. The
   * result is null on failure.
   */
  public SimpleNodeInterface[] _Remote_getNodeChildren(int paramInt1, int paramInt2)
  {
    SimpleNodeInterface[] arrayOfSimpleNodeInterface = null;
    Object localObject = null;
    try {
      localObject = _RemoteObject_enter("_Remote_getNodeChildren");
      this.remoteObject.clearArguments();
      this.remoteObject.addDoubleArgument(0.0D, 12);
      this.remoteObject.addIntArgument(paramInt1, this.pmode);
      this.remoteObject.addIntArgument(paramInt2, this.pmode);
      this.remoteObject.invokeRemoteMethod("getNodeChildren");
      // The array Class has its own cache field, so the first call loads it even if the element
      // class is already cached.
      arrayOfSimpleNodeInterface = (SimpleNodeInterface[])_j2bc_getObject(simpleNodeInterfaceArrayClass == null ? (_rprxJ2ServerNode.simpleNodeInterfaceArrayClass = _rprxJ2ServerNode.loadClass("[Lcom.ralnoro.models.SimpleNodeInterface;")) : simpleNodeInterfaceArrayClass);
    }
    catch (ServerBusyTimeoutException localServerBusyTimeoutException)
    {
      _RemoteObject_broadcast(localServerBusyTimeoutException);
      return arrayOfSimpleNodeInterface;
    } catch (RemoteSasException localRemoteSasException1) {
      _RemoteObject_broadcast(new IOException(localRemoteSasException1.toString()));
      return arrayOfSimpleNodeInterface;
    } finally {
      _RemoteObject_exit("getNodeChildren", localObject);
    }
    return arrayOfSimpleNodeInterface;
  }
  /**
   * Forwards to the delegate's getDefaultIcon, which returns an IconInterface, unlike the
   * int-returning _getDefaultIcon.
   */
  public IconInterface getDefaultIcon() {
    ServerNodeDelegate localServerNodeDelegate = (ServerNodeDelegate)_getDelegate();
    IconInterface localIconInterface = localServerNodeDelegate.getDefaultIcon();
    return localIconInterface;
  }

  /**
   * Reads an IconInterface reply through _j2bc_getObject after a 0.0 double placeholder tagged 12,
   * and returns null on failure. All four icon getters here share the iconInterfaceClass cache.
   */
  public IconInterface _Remote_getDefaultIcon()
  {
    IconInterface localIconInterface = null;
    Object localObject = null;
    try {
      localObject = _RemoteObject_enter("_Remote_getDefaultIcon");
      this.remoteObject.clearArguments();
      this.remoteObject.addDoubleArgument(0.0D, 12);
      this.remoteObject.invokeRemoteMethod("getDefaultIcon");
      localIconInterface = (IconInterface)_j2bc_getObject(iconInterfaceClass == null ? (_rprxJ2ServerNode.iconInterfaceClass = _rprxJ2ServerNode.loadClass("com.ralnoro.visuals.IconInterface")) : iconInterfaceClass);
    }
    catch (ServerBusyTimeoutException localServerBusyTimeoutException)
    {
      _RemoteObject_broadcast(localServerBusyTimeoutException);
      return localIconInterface;
    } catch (RemoteSasException localRemoteSasException1) {
      _RemoteObject_broadcast(new IOException(localRemoteSasException1.toString()));
      return localIconInterface;
    } finally {
      _RemoteObject_exit("getDefaultIcon", localObject);
    }
    return localIconInterface;
  }
  /**
   * Forwards to the delegate's getExpandedIcon.
   */
  public IconInterface getExpandedIcon() {
    ServerNodeDelegate localServerNodeDelegate = (ServerNodeDelegate)_getDelegate();
    IconInterface localIconInterface = localServerNodeDelegate.getExpandedIcon();
    return localIconInterface;
  }

  /**
   * Works like _Remote_getDefaultIcon but invokes the server's getExpandedIcon.
   */
  public IconInterface _Remote_getExpandedIcon()
  {
    IconInterface localIconInterface = null;
    Object localObject = null;
    try {
      localObject = _RemoteObject_enter("_Remote_getExpandedIcon");
      this.remoteObject.clearArguments();
      this.remoteObject.addDoubleArgument(0.0D, 12);
      this.remoteObject.invokeRemoteMethod("getExpandedIcon");
      localIconInterface = (IconInterface)_j2bc_getObject(iconInterfaceClass == null ? (_rprxJ2ServerNode.iconInterfaceClass = _rprxJ2ServerNode.loadClass("com.ralnoro.visuals.IconInterface")) : iconInterfaceClass);
    }
    catch (ServerBusyTimeoutException localServerBusyTimeoutException)
    {
      _RemoteObject_broadcast(localServerBusyTimeoutException);
      return localIconInterface;
    } catch (RemoteSasException localRemoteSasException1) {
      _RemoteObject_broadcast(new IOException(localRemoteSasException1.toString()));
      return localIconInterface;
    } finally {
      _RemoteObject_exit("getExpandedIcon", localObject);
    }
    return localIconInterface;
  }
  /**
   * Forwards to the delegate's getSelectedIcon.
   */
  public IconInterface getSelectedIcon() {
    ServerNodeDelegate localServerNodeDelegate = (ServerNodeDelegate)_getDelegate();
    IconInterface localIconInterface = localServerNodeDelegate.getSelectedIcon();
    return localIconInterface;
  }

  /**
   * Works like _Remote_getDefaultIcon but invokes the server's getSelectedIcon.
   */
  public IconInterface _Remote_getSelectedIcon()
  {
    IconInterface localIconInterface = null;
    Object localObject = null;
    try {
      localObject = _RemoteObject_enter("_Remote_getSelectedIcon");
      this.remoteObject.clearArguments();
      this.remoteObject.addDoubleArgument(0.0D, 12);
      this.remoteObject.invokeRemoteMethod("getSelectedIcon");
      localIconInterface = (IconInterface)_j2bc_getObject(iconInterfaceClass == null ? (_rprxJ2ServerNode.iconInterfaceClass = _rprxJ2ServerNode.loadClass("com.ralnoro.visuals.IconInterface")) : iconInterfaceClass);
    }
    catch (ServerBusyTimeoutException localServerBusyTimeoutException)
    {
      _RemoteObject_broadcast(localServerBusyTimeoutException);
      return localIconInterface;
    } catch (RemoteSasException localRemoteSasException1) {
      _RemoteObject_broadcast(new IOException(localRemoteSasException1.toString()));
      return localIconInterface;
    } finally {
      _RemoteObject_exit("getSelectedIcon", localObject);
    }
    return localIconInterface;
  }
  /**
   * Forwards to the delegate's getExpandedSelectedIcon.
   */
  public IconInterface getExpandedSelectedIcon() {
    ServerNodeDelegate localServerNodeDelegate = (ServerNodeDelegate)_getDelegate();
    IconInterface localIconInterface = localServerNodeDelegate.getExpandedSelectedIcon();
    return localIconInterface;
  }

  /**
   * Works like _Remote_getDefaultIcon but invokes the server's getExpandedSelectedIcon.
   */
  public IconInterface _Remote_getExpandedSelectedIcon()
  {
    IconInterface localIconInterface = null;
    Object localObject = null;
    try {
      localObject = _RemoteObject_enter("_Remote_getExpandedSelectedIcon");
      this.remoteObject.clearArguments();
      this.remoteObject.addDoubleArgument(0.0D, 12);
      this.remoteObject.invokeRemoteMethod("getExpandedSelectedIcon");
      localIconInterface = (IconInterface)_j2bc_getObject(iconInterfaceClass == null ? (_rprxJ2ServerNode.iconInterfaceClass = _rprxJ2ServerNode.loadClass("com.ralnoro.visuals.IconInterface")) : iconInterfaceClass);
    }
    catch (ServerBusyTimeoutException localServerBusyTimeoutException)
    {
      _RemoteObject_broadcast(localServerBusyTimeoutException);
      return localIconInterface;
    } catch (RemoteSasException localRemoteSasException1) {
      _RemoteObject_broadcast(new IOException(localRemoteSasException1.toString()));
      return localIconInterface;
    } finally {
      _RemoteObject_exit("getExpandedSelectedIcon", localObject);
    }
    return localIconInterface;
  }
	// Resolves a class by name; a missing class surfaces as NoClassDefFoundError.
	static final Class loadClass(String paramString)
	{
		try
		{
			// The one-argument Class.forName resolves through this class's own class loader and
			// initializes the class. Array names such as "[L...;" resolve here too.
			return Class.forName(paramString);
		} catch (ClassNotFoundException localClassNotFoundException) {
			// NoClassDefFoundError is an Error, not one of the two exceptions the remote methods
			// catch. From inside a remote method it therefore propagates to the caller once the
			// finally block has called _RemoteObject_exit. The original ClassNotFoundException can
			// still be reached through getCause.
			throw (NoClassDefFoundError)new NoClassDefFoundError().initCause(localClassNotFoundException);
		}
	}
}
