package com.ralnoro.sasserver.sasfilelist;

import com.ralnoro.collection.ContentsChangedEvent;
import com.ralnoro.collection.ContentsChangedListener;
import com.ralnoro.collection.StaticOrderedCollectionInterface;
import com.ralnoro.collection.hlist.HListInterface;
import com.ralnoro.models.NodeInterface;
import com.ralnoro.models.SimpleNodeInterface;
import com.ralnoro.net.server.AfRequestInterface;
import com.ralnoro.net.server.RemoteSasException;
import com.ralnoro.rmi.DelegationModelInterface;
import com.ralnoro.rmi.J2BaseClient;
import com.ralnoro.rmi.ServerBusyTimeoutException;
import com.ralnoro.util.ApplyInterface;
import com.ralnoro.visuals.IconInterface;

import java.io.IOException;
import java.util.Enumeration;

/**
 * Every forwarding method calls `_getDelegate()` again and casts it on each call rather than
 * keeping it in a field, so each call sees whichever delegate the base class holds at that moment.
 * A delegate of any other type makes the cast throw `ClassCastException` before anything is
 * forwarded.
 */
public class _rprxJ2SASFileList extends J2BaseClient implements SASFileListInterface, DelegationModelInterface
{
  /**
   * Single request channel shared by all remote calls on this instance. It is set from
   * `_RemoteObject_getUtility()` during instance setup and set to null by `stop()`. Each call
   * clears and refills this one object's argument list, so the steps clear, add, invoke and read
   * must finish before another call on the same instance starts them again.
   */
  protected AfRequestInterface remoteObject;
  protected String name;
  protected String methodName;
  /**
   * Mode given with every real input argument: 11 when `_RemoteObject_updateParms()` returned true
   * during instance setup, otherwise 10. It is 0 before setup and after `stop()`. Return-slot
   * placeholders ignore it and always use the fixed mode 12.
   */
  protected int pmode;
  /**
   * Filled lazily by `_getDelegateClass`. Because the field is static, the first successful load
   * serves every instance of this class.
   */
  static Class delegateClass;
  /**
   * Class caches passed to `_j2bc_getObject` when decoding object replies, each loaded by name the
   * first time it is needed. `objectClass` serves `clone` and `get`, `enumerationClass` serves
   * both `getItems` forms, and `iconInterfaceClass` serves all four icon getters.
   */
  static Class objectClass;
  static Class enumerationClass;
  static Class nodeInterfaceClass;
  static Class simpleNodeInterfaceClass;
  static Class simpleNodeArrayClass;
  static Class iconInterfaceClass;

  /**
   * Resets per-instance connection state before the base-class stop runs. Any `_Remote_` method
   * called afterwards reaches `this.remoteObject.clearArguments()` with a null field. The
   * resulting `NullPointerException` is not one of the caught exception types, so it propagates
   * after the finally block has called `_RemoteObject_exit`.
   */
  public void stop()
  {
    this.remoteObject = null;
    this.name = null;
    this.methodName = null;
    this.pmode = 0;

    super.stop();
  }

  public void _setRemoteHandle(Object object)
  {
  }

  /**
   * Before any instance exists, records on the base class the catalog string, remote class name
   * and local class name that identify this object, and turns off reuse of a single delegate.
   */
  public _rprxJ2SASFileList()
  {
    _RemoteObject_setCatalog("SASHELP.RSASMOD.RDSCATS.CLASS");
    _RemoteObject_setName("SASFileList");
    _RemoteObject_setReuseSingleDelegate(false);
    _RemoteObject_setLocalName("com.ralnoro.sasserver.sasfilelist.SASFileList");
  }

  /**
   * Obtains an existing remote instance through the base class, then derives `pmode` and takes the
   * request utility. Both reads happen only after the superclass call has returned, so they see
   * whatever it set up. If that call throws, the two lines below never run and `remoteObject` and
   * `pmode` keep their earlier values.
   */
  public void _RemoteObject_getInstance() throws Exception {
    super._RemoteObject_getInstance();

    // Worked case: when `_RemoteObject_updateParms()` returns true, `pmode` becomes 11 and every
    // later input argument is added with 11; when it returns false, they are added with 10.
    this.pmode = (_RemoteObject_updateParms() ? 11 : 10);

    // The utility object must implement `AfRequestInterface`, otherwise this cast throws
    // `ClassCastException` and `remoteObject` stays as it was.
    this.remoteObject = ((AfRequestInterface)_RemoteObject_getUtility());
  }

  /**
   * Same setup as `_RemoteObject_getInstance`, but after the base class has created a new remote
   * instance. The two must stay in step, since every remote call depends on both `pmode` and
   * `remoteObject` being set.
   */
  public void _RemoteObject_newInstance() throws Exception {
    super._RemoteObject_newInstance();

    this.pmode = (_RemoteObject_updateParms() ? 11 : 10);

    this.remoteObject = ((AfRequestInterface)_RemoteObject_getUtility());
  }

  public int _RemoteObject_version() {
    return 12;
  }

  /**
   * Loads `SASFileListDelegate` by name on the first call and keeps it in the static
   * `delegateClass`. If the class is missing, `loadClass` throws `NoClassDefFoundError`, nothing
   * is stored, and the next call tries again.
   */
  public Class _getDelegateClass() {
    return delegateClass == null ? (delegateClass = loadClass("com.ralnoro.sasserver.sasfilelist.SASFileListDelegate")) : delegateClass;
  }

  /**
   * Local path: asks the current delegate for the type of the node at `nodeIndex`. No argument is
   * placed on `remoteObject` here.
   */
  public String getType(int nodeIndex)
  {
    SASFileListDelegate delegate = (SASFileListDelegate)_getDelegate();

    String result = delegate.getType(nodeIndex);

    return result;
  }

  /**
   * Sends a string return slot followed by `nodeIndex` to remote `getType`, then reads the reply
   * string. Example: `nodeIndex` 3 gives the argument list [null string slot, 3]. On either caught
   * failure the error is broadcast and null is returned, which the caller cannot tell apart from a
   * genuine null reply.
   */
  public String _Remote_getType(int nodeIndex) {
    String result = null;
    Object token = null;
    try
    {
      // The token returned here is handed to `_RemoteObject_exit` in the finally block. If
      // `_RemoteObject_enter` itself throws, exit still runs, with a null token.
      token = _RemoteObject_enter("_Remote_getType");

      // Clearing first discards arguments left on the shared request object by the previous call.
      this.remoteObject.clearArguments();
      // The return slot always goes first, with fixed mode 12. Input arguments follow in the
      // remote method's positional order with `pmode`.
      this.remoteObject.addStringArgument(null, 12);
      this.remoteObject.addIntArgument(nodeIndex, this.pmode);
      this.remoteObject.invokeRemoteMethod("getType");

      result = this.remoteObject.getStringArgument();
    }
    catch (ServerBusyTimeoutException e)
    {
      // A busy-server timeout is broadcast unchanged rather than rethrown; the caller receives
      // only the default result.
      _RemoteObject_broadcast(e);
      return result;
    } catch (RemoteSasException e) {
      // The server error is reduced to its `toString()` text inside a new `IOException` with no
      // cause attached, so listeners receive the message but not the original exception object.
      _RemoteObject_broadcast(new IOException(e.toString()));
      return result;
    }
    finally
    {
      // Exit uses the remote method name, whereas enter was given the `_Remote_`-prefixed name.
      _RemoteObject_exit("getType", token);
    }

    return result;
  }

  /**
   * Forwards the libref unchanged to the current delegate.
   */
  public void setLibrary(String libref)
  {
    SASFileListDelegate delegate = (SASFileListDelegate)_getDelegate();

    delegate.setLibrary(libref);
  }

  /**
   * Invokes remote `_setLibrary`, not `setLibrary`. The argument layout matches `_setLibrary`
   * below, an int slot and then the libref, but the reply is never read, so the int the server
   * returns is dropped.
   */
  public void _Remote_setLibrary(String libref) {
    Object token = null;
    try
    {
      token = _RemoteObject_enter("_Remote_setLibrary");

      this.remoteObject.clearArguments();
      this.remoteObject.addIntArgument(0, 12);
      this.remoteObject.addStringArgument(libref, this.pmode);
      this.remoteObject.invokeRemoteMethod("_setLibrary");
    }
    catch (ServerBusyTimeoutException e)
    {
      _RemoteObject_broadcast(e);
    } catch (RemoteSasException e) {
      _RemoteObject_broadcast(new IOException(e.toString()));
    }
    finally
    {
      _RemoteObject_exit("setLibrary", token);
    }
  }

  /**
   * Forwards the pending libref unchanged to the current delegate.
   */
  public void setPendingLibrary(String libref)
  {
    SASFileListDelegate delegate = (SASFileListDelegate)_getDelegate();

    delegate.setPendingLibrary(libref);
  }

  /**
   * Unlike `_Remote_setLibrary`, this sends only the libref, with no return slot, to remote
   * `setPendingLibrary`.
   */
  public void _Remote_setPendingLibrary(String libref) {
    Object token = null;
    try
    {
      token = _RemoteObject_enter("_Remote_setPendingLibrary");

      this.remoteObject.clearArguments();
      this.remoteObject.addStringArgument(libref, this.pmode);
      this.remoteObject.invokeRemoteMethod("setPendingLibrary");
    }
    catch (ServerBusyTimeoutException e)
    {
      _RemoteObject_broadcast(e);
    } catch (RemoteSasException e) {
      _RemoteObject_broadcast(new IOException(e.toString()));
    }
    finally
    {
      _RemoteObject_exit("setPendingLibrary", token);
    }
  }

  /**
   * Returns whatever library name the delegate reports.
   */
  public String getLibrary()
  {
    SASFileListDelegate delegate = (SASFileListDelegate)_getDelegate();

    String result = delegate.getLibrary();

    return result;
  }

  /**
   * No input arguments: only the string slot is sent, and the reply string is read back. Returns
   * null on a caught failure.
   */
  public String _Remote_getLibrary() {
    String result = null;
    Object token = null;
    try
    {
      token = _RemoteObject_enter("_Remote_getLibrary");

      this.remoteObject.clearArguments();
      this.remoteObject.addStringArgument(null, 12);
      this.remoteObject.invokeRemoteMethod("getLibrary");

      result = this.remoteObject.getStringArgument();
    }
    catch (ServerBusyTimeoutException e)
    {
      _RemoteObject_broadcast(e);
      return result;
    } catch (RemoteSasException e) {
      _RemoteObject_broadcast(new IOException(e.toString()));
      return result;
    }
    finally
    {
      _RemoteObject_exit("getLibrary", token);
    }

    return result;
  }

  /**
   * Forwards the filter string unchanged to the current delegate.
   */
  public void setTypeFilter(String typeFilter)
  {
    SASFileListDelegate delegate = (SASFileListDelegate)_getDelegate();

    delegate.setTypeFilter(typeFilter);
  }

  /**
   * Targets remote `_setTypeFilter` with the filter string as the only argument. The request is
   * the same as the one `_setTypeFilter` below builds; only the labels given to enter and exit
   * differ.
   */
  public void _Remote_setTypeFilter(String typeFilter) {
    Object token = null;
    try
    {
      token = _RemoteObject_enter("_Remote_setTypeFilter");

      this.remoteObject.clearArguments();
      this.remoteObject.addStringArgument(typeFilter, this.pmode);
      this.remoteObject.invokeRemoteMethod("_setTypeFilter");
    }
    catch (ServerBusyTimeoutException e)
    {
      _RemoteObject_broadcast(e);
    } catch (RemoteSasException e) {
      _RemoteObject_broadcast(new IOException(e.toString()));
    }
    finally
    {
      _RemoteObject_exit("setTypeFilter", token);
    }
  }

  public String getTypeFilter()
  {
    SASFileListDelegate delegate = (SASFileListDelegate)_getDelegate();

    String result = delegate.getTypeFilter();

    return result;
  }

  /**
   * String slot only, then the reply string is read back; null when a failure was broadcast.
   */
  public String _Remote_getTypeFilter() {
    String result = null;
    Object token = null;
    try
    {
      token = _RemoteObject_enter("_Remote_getTypeFilter");

      this.remoteObject.clearArguments();
      this.remoteObject.addStringArgument(null, 12);
      this.remoteObject.invokeRemoteMethod("getTypeFilter");

      result = this.remoteObject.getStringArgument();
    }
    catch (ServerBusyTimeoutException e)
    {
      _RemoteObject_broadcast(e);
      return result;
    } catch (RemoteSasException e) {
      _RemoteObject_broadcast(new IOException(e.toString()));
      return result;
    }
    finally
    {
      _RemoteObject_exit("getTypeFilter", token);
    }

    return result;
  }

  /**
   * Forwards the level count to the current delegate.
   */
  public void setLevelCount(int levelCount)
  {
    SASFileListDelegate delegate = (SASFileListDelegate)_getDelegate();

    delegate.setLevelCount(levelCount);
  }

  /**
   * `levelCount` is sent as the only int argument with `pmode`. No range check is made locally, so
   * a value such as -1 reaches the server as given.
   */
  public void _Remote_setLevelCount(int levelCount) {
    Object token = null;
    try
    {
      token = _RemoteObject_enter("_Remote_setLevelCount");

      this.remoteObject.clearArguments();
      this.remoteObject.addIntArgument(levelCount, this.pmode);
      this.remoteObject.invokeRemoteMethod("setLevelCount");
    }
    catch (ServerBusyTimeoutException e)
    {
      _RemoteObject_broadcast(e);
    } catch (RemoteSasException e) {
      _RemoteObject_broadcast(new IOException(e.toString()));
    }
    finally
    {
      _RemoteObject_exit("setLevelCount", token);
    }
  }

  public int getLevelCount()
  {
    SASFileListDelegate delegate = (SASFileListDelegate)_getDelegate();

    int result = delegate.getLevelCount();

    return result;
  }

  /**
   * Reads back an int reply. A caught failure yields 0, which is also a possible real reply.
   */
  public int _Remote_getLevelCount() {
    int result = 0;
    Object token = null;
    try
    {
      token = _RemoteObject_enter("_Remote_getLevelCount");

      this.remoteObject.clearArguments();
      this.remoteObject.addIntArgument(0, 12);
      this.remoteObject.invokeRemoteMethod("getLevelCount");

      result = this.remoteObject.getIntArgument();
    }
    catch (ServerBusyTimeoutException e)
    {
      _RemoteObject_broadcast(e);
      return result;
    } catch (RemoteSasException e) {
      _RemoteObject_broadcast(new IOException(e.toString()));
      return result;
    }
    finally
    {
      _RemoteObject_exit("getLevelCount", token);
    }

    return result;
  }

  public boolean isLabelDisplayed()
  {
    SASFileListDelegate delegate = (SASFileListDelegate)_getDelegate();

    boolean result = delegate.isLabelDisplayed();

    return result;
  }

  /**
   * A false boolean slot is sent and replaced by the server's reply boolean; false is returned on
   * a caught failure.
   */
  public boolean _Remote_isLabelDisplayed() {
    boolean result = false;
    Object token = null;
    try
    {
      token = _RemoteObject_enter("_Remote_isLabelDisplayed");

      this.remoteObject.clearArguments();
      this.remoteObject.addBooleanArgument(false, 12);
      this.remoteObject.invokeRemoteMethod("isLabelDisplayed");

      result = this.remoteObject.getBooleanArgument();
    }
    catch (ServerBusyTimeoutException e)
    {
      _RemoteObject_broadcast(e);
      return result;
    } catch (RemoteSasException e) {
      _RemoteObject_broadcast(new IOException(e.toString()));
      return result;
    }
    finally
    {
      _RemoteObject_exit("isLabelDisplayed", token);
    }

    return result;
  }

  public void setLabelDisplayed(boolean value)
  {
    SASFileListDelegate delegate = (SASFileListDelegate)_getDelegate();

    delegate.setLabelDisplayed(value);
  }

  /**
   * Sends the flag as the only argument to remote `setLabelDisplayed`, with no return slot because
   * nothing is read back.
   */
  public void _Remote_setLabelDisplayed(boolean value) {
    Object token = null;
    try
    {
      token = _RemoteObject_enter("_Remote_setLabelDisplayed");

      this.remoteObject.clearArguments();
      this.remoteObject.addBooleanArgument(value, this.pmode);
      this.remoteObject.invokeRemoteMethod("setLabelDisplayed");
    }
    catch (ServerBusyTimeoutException e)
    {
      _RemoteObject_broadcast(e);
    } catch (RemoteSasException e) {
      _RemoteObject_broadcast(new IOException(e.toString()));
    }
    finally
    {
      _RemoteObject_exit("setLabelDisplayed", token);
    }
  }

  public String getLabel(int index)
  {
    SASFileListDelegate delegate = (SASFileListDelegate)_getDelegate();

    String result = delegate.getLabel(index);

    return result;
  }

  /**
   * Same layout as `_Remote_getType`: a string slot and then the index, for example [null, 0] when
   * asking for the label at index 0.
   */
  public String _Remote_getLabel(int index) {
    String result = null;
    Object token = null;
    try
    {
      token = _RemoteObject_enter("_Remote_getLabel");

      this.remoteObject.clearArguments();
      this.remoteObject.addStringArgument(null, 12);
      this.remoteObject.addIntArgument(index, this.pmode);
      this.remoteObject.invokeRemoteMethod("getLabel");

      result = this.remoteObject.getStringArgument();
    }
    catch (ServerBusyTimeoutException e)
    {
      _RemoteObject_broadcast(e);
      return result;
    } catch (RemoteSasException e) {
      _RemoteObject_broadcast(new IOException(e.toString()));
      return result;
    }
    finally
    {
      _RemoteObject_exit("getLabel", token);
    }

    return result;
  }

  public boolean isTypeDisplayed()
  {
    SASFileListDelegate delegate = (SASFileListDelegate)_getDelegate();

    boolean result = delegate.isTypeDisplayed();

    return result;
  }

  /**
   * Boolean query built like `_Remote_isLabelDisplayed`, but sent to remote `isTypeDisplayed`.
   */
  public boolean _Remote_isTypeDisplayed() {
    boolean result = false;
    Object token = null;
    try
    {
      token = _RemoteObject_enter("_Remote_isTypeDisplayed");

      this.remoteObject.clearArguments();
      this.remoteObject.addBooleanArgument(false, 12);
      this.remoteObject.invokeRemoteMethod("isTypeDisplayed");

      result = this.remoteObject.getBooleanArgument();
    }
    catch (ServerBusyTimeoutException e)
    {
      _RemoteObject_broadcast(e);
      return result;
    } catch (RemoteSasException e) {
      _RemoteObject_broadcast(new IOException(e.toString()));
      return result;
    }
    finally
    {
      _RemoteObject_exit("isTypeDisplayed", token);
    }

    return result;
  }

  public void setTypeDisplayed(boolean value)
  {
    SASFileListDelegate delegate = (SASFileListDelegate)_getDelegate();

    delegate.setTypeDisplayed(value);
  }

  /**
   * Sends only the flag to remote `setTypeDisplayed`.
   */
  public void _Remote_setTypeDisplayed(boolean value) {
    Object token = null;
    try
    {
      token = _RemoteObject_enter("_Remote_setTypeDisplayed");

      this.remoteObject.clearArguments();
      this.remoteObject.addBooleanArgument(value, this.pmode);
      this.remoteObject.invokeRemoteMethod("setTypeDisplayed");
    }
    catch (ServerBusyTimeoutException e)
    {
      _RemoteObject_broadcast(e);
    } catch (RemoteSasException e) {
      _RemoteObject_broadcast(new IOException(e.toString()));
    }
    finally
    {
      _RemoteObject_exit("setTypeDisplayed", token);
    }
  }

  public boolean isSASFileDisplayed()
  {
    SASFileListDelegate delegate = (SASFileListDelegate)_getDelegate();

    boolean result = delegate.isSASFileDisplayed();

    return result;
  }

  /**
   * Boolean query with a false slot; false also stands for a failed call.
   */
  public boolean _Remote_isSASFileDisplayed() {
    boolean result = false;
    Object token = null;
    try
    {
      token = _RemoteObject_enter("_Remote_isSASFileDisplayed");

      this.remoteObject.clearArguments();
      this.remoteObject.addBooleanArgument(false, 12);
      this.remoteObject.invokeRemoteMethod("isSASFileDisplayed");

      result = this.remoteObject.getBooleanArgument();
    }
    catch (ServerBusyTimeoutException e)
    {
      _RemoteObject_broadcast(e);
      return result;
    } catch (RemoteSasException e) {
      _RemoteObject_broadcast(new IOException(e.toString()));
      return result;
    }
    finally
    {
      _RemoteObject_exit("isSASFileDisplayed", token);
    }

    return result;
  }

  public void setSASFileDisplayed(boolean value)
  {
    SASFileListDelegate delegate = (SASFileListDelegate)_getDelegate();

    delegate.setSASFileDisplayed(value);
  }

  /**
   * Sends only the flag to remote `setSASFileDisplayed`.
   */
  public void _Remote_setSASFileDisplayed(boolean value) {
    Object token = null;
    try
    {
      token = _RemoteObject_enter("_Remote_setSASFileDisplayed");

      this.remoteObject.clearArguments();
      this.remoteObject.addBooleanArgument(value, this.pmode);
      this.remoteObject.invokeRemoteMethod("setSASFileDisplayed");
    }
    catch (ServerBusyTimeoutException e)
    {
      _RemoteObject_broadcast(e);
    } catch (RemoteSasException e) {
      _RemoteObject_broadcast(new IOException(e.toString()));
    }
    finally
    {
      _RemoteObject_exit("setSASFileDisplayed", token);
    }
  }

  /**
   * Passes both indices to the delegate in the same order they were received.
   */
  public String getSASFile(int levelNode, int nodeIndex)
  {
    SASFileListDelegate delegate = (SASFileListDelegate)_getDelegate();

    String result = delegate.getSASFile(levelNode, nodeIndex);

    return result;
  }

  /**
   * Arguments are positional. Calling with `levelNode` 2 and `nodeIndex` 5 sends [null string
   * slot, 2, 5], so swapping the two add calls would swap their meaning on the server.
   */
  public String _Remote_getSASFile(int levelNode, int nodeIndex) {
    String result = null;
    Object token = null;
    try
    {
      token = _RemoteObject_enter("_Remote_getSASFile");

      this.remoteObject.clearArguments();
      this.remoteObject.addStringArgument(null, 12);
      this.remoteObject.addIntArgument(levelNode, this.pmode);
      this.remoteObject.addIntArgument(nodeIndex, this.pmode);
      this.remoteObject.invokeRemoteMethod("getSASFile");

      result = this.remoteObject.getStringArgument();
    }
    catch (ServerBusyTimeoutException e)
    {
      _RemoteObject_broadcast(e);
      return result;
    } catch (RemoteSasException e) {
      _RemoteObject_broadcast(new IOException(e.toString()));
      return result;
    }
    finally
    {
      _RemoteObject_exit("getSASFile", token);
    }

    return result;
  }

  /**
   * Forwards the root text unchanged to the current delegate.
   */
  public void setRootText(String rootText)
  {
    SASFileListDelegate delegate = (SASFileListDelegate)_getDelegate();

    delegate.setRootText(rootText);
  }

  /**
   * Sends the root text as the only argument to remote `setRootText`, with nothing read back.
   */
  public void _Remote_setRootText(String rootText) {
    Object token = null;
    try
    {
      token = _RemoteObject_enter("_Remote_setRootText");

      this.remoteObject.clearArguments();
      this.remoteObject.addStringArgument(rootText, this.pmode);
      this.remoteObject.invokeRemoteMethod("setRootText");
    }
    catch (ServerBusyTimeoutException e)
    {
      _RemoteObject_broadcast(e);
    } catch (RemoteSasException e) {
      _RemoteObject_broadcast(new IOException(e.toString()));
    }
    finally
    {
      _RemoteObject_exit("setRootText", token);
    }
  }

  public void setDataSetColumnsDisplayed(boolean value)
  {
    SASFileListDelegate delegate = (SASFileListDelegate)_getDelegate();

    delegate.setDataSetColumnsDisplayed(value);
  }

  /**
   * One boolean argument with `pmode`, no return slot, sent to remote
   * `setDataSetColumnsDisplayed`.
   */
  public void _Remote_setDataSetColumnsDisplayed(boolean value) {
    Object token = null;
    try
    {
      token = _RemoteObject_enter("_Remote_setDataSetColumnsDisplayed");

      this.remoteObject.clearArguments();
      this.remoteObject.addBooleanArgument(value, this.pmode);
      this.remoteObject.invokeRemoteMethod("setDataSetColumnsDisplayed");
    }
    catch (ServerBusyTimeoutException e)
    {
      _RemoteObject_broadcast(e);
    } catch (RemoteSasException e) {
      _RemoteObject_broadcast(new IOException(e.toString()));
    }
    finally
    {
      _RemoteObject_exit("setDataSetColumnsDisplayed", token);
    }
  }

  public void setCatalogEntriesDisplayed(boolean value)
  {
    SASFileListDelegate delegate = (SASFileListDelegate)_getDelegate();

    delegate.setCatalogEntriesDisplayed(value);
  }

  /**
   * One boolean argument with `pmode`, no return slot, sent to remote
   * `setCatalogEntriesDisplayed`.
   */
  public void _Remote_setCatalogEntriesDisplayed(boolean value) {
    Object token = null;
    try
    {
      token = _RemoteObject_enter("_Remote_setCatalogEntriesDisplayed");

      this.remoteObject.clearArguments();
      this.remoteObject.addBooleanArgument(value, this.pmode);
      this.remoteObject.invokeRemoteMethod("setCatalogEntriesDisplayed");
    }
    catch (ServerBusyTimeoutException e)
    {
      _RemoteObject_broadcast(e);
    } catch (RemoteSasException e) {
      _RemoteObject_broadcast(new IOException(e.toString()));
    }
    finally
    {
      _RemoteObject_exit("setCatalogEntriesDisplayed", token);
    }
  }

  public void setLeafNode(boolean leafNode)
  {
    SASFileListDelegate delegate = (SASFileListDelegate)_getDelegate();

    delegate.setLeafNode(leafNode);
  }

  /**
   * One boolean argument with `pmode`, no return slot, sent to remote `setLeafNode`.
   */
  public void _Remote_setLeafNode(boolean leafNode) {
    Object token = null;
    try
    {
      token = _RemoteObject_enter("_Remote_setLeafNode");

      this.remoteObject.clearArguments();
      this.remoteObject.addBooleanArgument(leafNode, this.pmode);
      this.remoteObject.invokeRemoteMethod("setLeafNode");
    }
    catch (ServerBusyTimeoutException e)
    {
      _RemoteObject_broadcast(e);
    } catch (RemoteSasException e) {
      _RemoteObject_broadcast(new IOException(e.toString()));
    }
    finally
    {
      _RemoteObject_exit("setLeafNode", token);
    }
  }

  /**
   * Direct remote call with no delegate involved: an int slot and then the libref, returning the
   * server's int. A caught failure returns 0. `_Remote_setLibrary` sends this same request but
   * throws the int away.
   */
  public int _setLibrary(String libref)
  {
    int result = 0;
    Object token = null;
    try
    {
      token = _RemoteObject_enter("_setLibrary");

      this.remoteObject.clearArguments();
      this.remoteObject.addIntArgument(0, 12);
      this.remoteObject.addStringArgument(libref, this.pmode);
      this.remoteObject.invokeRemoteMethod("_setLibrary");

      result = this.remoteObject.getIntArgument();
    }
    catch (ServerBusyTimeoutException e)
    {
      _RemoteObject_broadcast(e);
      return result;
    } catch (RemoteSasException e) {
      _RemoteObject_broadcast(new IOException(e.toString()));
      return result;
    }
    finally
    {
      _RemoteObject_exit("_setLibrary", token);
    }

    return result;
  }

  /**
   * Direct remote call with no delegate involved: the filter string is the only argument and
   * nothing is read back.
   */
  public void _setTypeFilter(String typeFilter)
  {
    Object token = null;
    try
    {
      token = _RemoteObject_enter("_setTypeFilter");

      this.remoteObject.clearArguments();
      this.remoteObject.addStringArgument(typeFilter, this.pmode);
      this.remoteObject.invokeRemoteMethod("_setTypeFilter");
    }
    catch (ServerBusyTimeoutException e)
    {
      _RemoteObject_broadcast(e);
    } catch (RemoteSasException e) {
      _RemoteObject_broadcast(new IOException(e.toString()));
    }
    finally
    {
      _RemoteObject_exit("_setTypeFilter", token);
    }
  }

  /**
   * Sends a null list slot with mode 12 and decodes the reply through `getListArgument()` into an
   * `HListInterface`. Returns null on a caught failure.
   */
  public HListInterface _getMembers()
  {
    HListInterface result = null;
    Object token = null;
    try
    {
      token = _RemoteObject_enter("_getMembers");

      this.remoteObject.clearArguments();
      this.remoteObject.addListArgument(null, 12);
      this.remoteObject.invokeRemoteMethod("_getMembers");

      result = this.remoteObject.getListArgument();
    }
    catch (ServerBusyTimeoutException e)
    {
      _RemoteObject_broadcast(e);
      return result;
    } catch (RemoteSasException e) {
      _RemoteObject_broadcast(new IOException(e.toString()));
      return result;
    }
    finally
    {
      _RemoteObject_exit("_getMembers", token);
    }

    return result;
  }

  /**
   * Returns whatever the delegate's `clone` produces; this method does not call `super.clone()`. A
   * `CloneNotSupportedException` from the delegate propagates to the caller.
   */
  public Object clone() throws CloneNotSupportedException
  {
    SASFileListDelegate delegate = (SASFileListDelegate)_getDelegate();

    Object result = delegate.clone();

    return result;
  }

  /**
   * Object replies use a double 0.0 placeholder with mode 12 and are decoded by `_j2bc_getObject`
   * against `java.lang.Object`, which is loaded once into `objectClass`.
   */
  public Object _Remote_clone()
    throws CloneNotSupportedException
  {
    Object result = null;
    Object token = null;
    try
    {
      token = _RemoteObject_enter("_Remote_clone");

      this.remoteObject.clearArguments();
      this.remoteObject.addDoubleArgument(0.0D, 12);
      this.remoteObject.invokeRemoteMethod("clone");

      result = _j2bc_getObject(objectClass == null ? (objectClass = loadClass("java.lang.Object")) : objectClass);
    }
    catch (ServerBusyTimeoutException e)
    {
      _RemoteObject_broadcast(e);
      return result;
    } catch (RemoteSasException e) {
      _RemoteObject_broadcast(new IOException(e.toString()));
      return result;
    }
    finally
    {
      _RemoteObject_exit("clone", token);
    }

    return result;
  }

  /**
   * This method overloads `Object.equals(Object)` instead of overriding it, so callers using an
   * `Object`-typed argument, such as hash-based collections, do not reach it.
   */
  public boolean equals(StaticOrderedCollectionInterface o)
  {
    SASFileListDelegate delegate = (SASFileListDelegate)_getDelegate();

    boolean result = delegate.equals(o);

    return result;
  }

  /**
   * The collection argument goes through the base class's `_j2bc_addObjectArgument` instead of
   * directly onto `remoteObject`, but it still uses `pmode` and sits after the boolean slot.
   */
  public boolean _Remote_equals(StaticOrderedCollectionInterface o) {
    boolean result = false;
    Object token = null;
    try
    {
      token = _RemoteObject_enter("_Remote_equals");

      this.remoteObject.clearArguments();
      this.remoteObject.addBooleanArgument(false, 12);
      _j2bc_addObjectArgument(o, this.pmode);
      this.remoteObject.invokeRemoteMethod("equals");

      result = this.remoteObject.getBooleanArgument();
    }
    catch (ServerBusyTimeoutException e)
    {
      _RemoteObject_broadcast(e);
      return result;
    } catch (RemoteSasException e) {
      _RemoteObject_broadcast(new IOException(e.toString()));
      return result;
    }
    finally
    {
      _RemoteObject_exit("equals", token);
    }

    return result;
  }

  /**
   * The delegate performs the search starting from `start`.
   */
  public int getIndex(Object o, int start)
  {
    SASFileListDelegate delegate = (SASFileListDelegate)_getDelegate();

    int result = delegate.getIndex(o, start);

    return result;
  }

  /**
   * Layout is [int slot, o, start] and the reply is the found index. A caught failure returns 0,
   * the same value as a match at index 0.
   */
  public int _Remote_getIndex(Object o, int start) {
    int result = 0;
    Object token = null;
    try
    {
      token = _RemoteObject_enter("_Remote_getIndex");

      this.remoteObject.clearArguments();
      this.remoteObject.addIntArgument(0, 12);
      _j2bc_addObjectArgument(o, this.pmode);
      this.remoteObject.addIntArgument(start, this.pmode);
      this.remoteObject.invokeRemoteMethod("getIndex");

      result = this.remoteObject.getIntArgument();
    }
    catch (ServerBusyTimeoutException e)
    {
      _RemoteObject_broadcast(e);
      return result;
    } catch (RemoteSasException e) {
      _RemoteObject_broadcast(new IOException(e.toString()));
      return result;
    }
    finally
    {
      _RemoteObject_exit("getIndex", token);
    }

    return result;
  }

  /**
   * Forwards the range to the delegate unchanged.
   */
  public Enumeration getItems(int start, int count)
  {
    SASFileListDelegate delegate = (SASFileListDelegate)_getDelegate();

    Enumeration result = delegate.getItems(start, count);

    return result;
  }

  /**
   * Example: `start` 10 and `count` 5 send [0.0 slot, 10, 5]. The reply is decoded with the cached
   * `java.util.Enumeration` class and then cast. Returns null on a caught failure.
   */
  public Enumeration _Remote_getItems(int start, int count) {
    Enumeration result = null;
    Object token = null;
    try
    {
      token = _RemoteObject_enter("_Remote_getItems");

      this.remoteObject.clearArguments();
      this.remoteObject.addDoubleArgument(0.0D, 12);
      this.remoteObject.addIntArgument(start, this.pmode);
      this.remoteObject.addIntArgument(count, this.pmode);
      this.remoteObject.invokeRemoteMethod("getItems");

      result = (Enumeration)_j2bc_getObject(enumerationClass == null ? (enumerationClass = loadClass("java.util.Enumeration")) : enumerationClass);
    }
    catch (ServerBusyTimeoutException e)
    {
      _RemoteObject_broadcast(e);
      return result;
    } catch (RemoteSasException e) {
      _RemoteObject_broadcast(new IOException(e.toString()));
      return result;
    }
    finally
    {
      _RemoteObject_exit("getItems", token);
    }

    return result;
  }

  public int getLastIndex(Object o, int start)
  {
    SASFileListDelegate delegate = (SASFileListDelegate)_getDelegate();

    int result = delegate.getLastIndex(o, start);

    return result;
  }

  /**
   * Same layout as `_Remote_getIndex`, [int slot, o, start], but sent to remote `getLastIndex`.
   */
  public int _Remote_getLastIndex(Object o, int start) {
    int result = 0;
    Object token = null;
    try
    {
      token = _RemoteObject_enter("_Remote_getLastIndex");

      this.remoteObject.clearArguments();
      this.remoteObject.addIntArgument(0, 12);
      _j2bc_addObjectArgument(o, this.pmode);
      this.remoteObject.addIntArgument(start, this.pmode);
      this.remoteObject.invokeRemoteMethod("getLastIndex");

      result = this.remoteObject.getIntArgument();
    }
    catch (ServerBusyTimeoutException e)
    {
      _RemoteObject_broadcast(e);
      return result;
    } catch (RemoteSasException e) {
      _RemoteObject_broadcast(new IOException(e.toString()));
      return result;
    }
    finally
    {
      _RemoteObject_exit("getLastIndex", token);
    }

    return result;
  }

  public boolean contains(Object o)
  {
    SASFileListDelegate delegate = (SASFileListDelegate)_getDelegate();

    boolean result = delegate.contains(o);

    return result;
  }

  /**
   * A false slot followed by the object. The reply boolean replaces the slot; false on a caught
   * failure.
   */
  public boolean _Remote_contains(Object o) {
    boolean result = false;
    Object token = null;
    try
    {
      token = _RemoteObject_enter("_Remote_contains");

      this.remoteObject.clearArguments();
      this.remoteObject.addBooleanArgument(false, 12);
      _j2bc_addObjectArgument(o, this.pmode);
      this.remoteObject.invokeRemoteMethod("contains");

      result = this.remoteObject.getBooleanArgument();
    }
    catch (ServerBusyTimeoutException e)
    {
      _RemoteObject_broadcast(e);
      return result;
    } catch (RemoteSasException e) {
      _RemoteObject_broadcast(new IOException(e.toString()));
      return result;
    }
    finally
    {
      _RemoteObject_exit("contains", token);
    }

    return result;
  }

  public void apply(ApplyInterface fun)
  {
    SASFileListDelegate delegate = (SASFileListDelegate)_getDelegate();

    delegate.apply(fun);
  }

  /**
   * The function object is sent as the only argument. There is no slot because nothing comes back.
   */
  public void _Remote_apply(ApplyInterface fun) {
    Object token = null;
    try
    {
      token = _RemoteObject_enter("_Remote_apply");

      this.remoteObject.clearArguments();
      _j2bc_addObjectArgument(fun, this.pmode);
      this.remoteObject.invokeRemoteMethod("apply");
    }
    catch (ServerBusyTimeoutException e)
    {
      _RemoteObject_broadcast(e);
    } catch (RemoteSasException e) {
      _RemoteObject_broadcast(new IOException(e.toString()));
    }
    finally
    {
      _RemoteObject_exit("apply", token);
    }
  }

  public void addContentsChangedListener(ContentsChangedListener l)
  {
    SASFileListDelegate delegate = (SASFileListDelegate)_getDelegate();

    delegate.addContentsChangedListener(l);
  }

  /**
   * Sends the listener object itself as the only argument to remote `addContentsChangedListener`.
   */
  public void _Remote_addContentsChangedListener(ContentsChangedListener l) {
    Object token = null;
    try
    {
      token = _RemoteObject_enter("_Remote_addContentsChangedListener");

      this.remoteObject.clearArguments();
      _j2bc_addObjectArgument(l, this.pmode);
      this.remoteObject.invokeRemoteMethod("addContentsChangedListener");
    }
    catch (ServerBusyTimeoutException e)
    {
      _RemoteObject_broadcast(e);
    } catch (RemoteSasException e) {
      _RemoteObject_broadcast(new IOException(e.toString()));
    }
    finally
    {
      _RemoteObject_exit("addContentsChangedListener", token);
    }
  }

  public void removeContentsChangedListener(ContentsChangedListener l)
  {
    SASFileListDelegate delegate = (SASFileListDelegate)_getDelegate();

    delegate.removeContentsChangedListener(l);
  }

  /**
   * Sends the listener object as the only argument to remote `removeContentsChangedListener`.
   */
  public void _Remote_removeContentsChangedListener(ContentsChangedListener l) {
    Object token = null;
    try
    {
      token = _RemoteObject_enter("_Remote_removeContentsChangedListener");

      this.remoteObject.clearArguments();
      _j2bc_addObjectArgument(l, this.pmode);
      this.remoteObject.invokeRemoteMethod("removeContentsChangedListener");
    }
    catch (ServerBusyTimeoutException e)
    {
      _RemoteObject_broadcast(e);
    } catch (RemoteSasException e) {
      _RemoteObject_broadcast(new IOException(e.toString()));
    }
    finally
    {
      _RemoteObject_exit("removeContentsChangedListener", token);
    }
  }

  public int count()
  {
    SASFileListDelegate delegate = (SASFileListDelegate)_getDelegate();

    int result = delegate.count();

    return result;
  }

  /**
   * Int slot only; the reply is the element count, or 0 when a failure was broadcast.
   */
  public int _Remote_count() {
    int result = 0;
    Object token = null;
    try
    {
      token = _RemoteObject_enter("_Remote_count");

      this.remoteObject.clearArguments();
      this.remoteObject.addIntArgument(0, 12);
      this.remoteObject.invokeRemoteMethod("count");

      result = this.remoteObject.getIntArgument();
    }
    catch (ServerBusyTimeoutException e)
    {
      _RemoteObject_broadcast(e);
      return result;
    } catch (RemoteSasException e) {
      _RemoteObject_broadcast(new IOException(e.toString()));
      return result;
    }
    finally
    {
      _RemoteObject_exit("count", token);
    }

    return result;
  }

  public Enumeration getItems()
  {
    SASFileListDelegate delegate = (SASFileListDelegate)_getDelegate();

    Enumeration result = delegate.getItems();

    return result;
  }

  /**
   * Uses the same remote name `getItems` as the ranged form, but sends only the placeholder, with
   * no `start` or `count`.
   */
  public Enumeration _Remote_getItems() {
    Enumeration result = null;
    Object token = null;
    try
    {
      token = _RemoteObject_enter("_Remote_getItems");

      this.remoteObject.clearArguments();
      this.remoteObject.addDoubleArgument(0.0D, 12);
      this.remoteObject.invokeRemoteMethod("getItems");

      result = (Enumeration)_j2bc_getObject(enumerationClass == null ? (enumerationClass = loadClass("java.util.Enumeration")) : enumerationClass);
    }
    catch (ServerBusyTimeoutException e)
    {
      _RemoteObject_broadcast(e);
      return result;
    } catch (RemoteSasException e) {
      _RemoteObject_broadcast(new IOException(e.toString()));
      return result;
    }
    finally
    {
      _RemoteObject_exit("getItems", token);
    }

    return result;
  }

  public Object get(int index)
  {
    SASFileListDelegate delegate = (SASFileListDelegate)_getDelegate();

    Object result = delegate.get(index);

    return result;
  }

  /**
   * Layout is [0.0 slot, index] and the reply is decoded as a plain `Object` through the shared
   * `objectClass` cache.
   */
  public Object _Remote_get(int index) {
    Object result = null;
    Object token = null;
    try
    {
      token = _RemoteObject_enter("_Remote_get");

      this.remoteObject.clearArguments();
      this.remoteObject.addDoubleArgument(0.0D, 12);
      this.remoteObject.addIntArgument(index, this.pmode);
      this.remoteObject.invokeRemoteMethod("get");

      result = _j2bc_getObject(objectClass == null ? (objectClass = loadClass("java.lang.Object")) : objectClass);
    }
    catch (ServerBusyTimeoutException e)
    {
      _RemoteObject_broadcast(e);
      return result;
    } catch (RemoteSasException e) {
      _RemoteObject_broadcast(new IOException(e.toString()));
      return result;
    }
    finally
    {
      _RemoteObject_exit("get", token);
    }

    return result;
  }

  public void contentsChanged(ContentsChangedEvent event)
  {
    SASFileListDelegate delegate = (SASFileListDelegate)_getDelegate();

    delegate.contentsChanged(event);
  }

  /**
   * Sends the event object as the only argument to remote `contentsChanged`.
   */
  public void _Remote_contentsChanged(ContentsChangedEvent event) {
    Object token = null;
    try
    {
      token = _RemoteObject_enter("_Remote_contentsChanged");

      this.remoteObject.clearArguments();
      _j2bc_addObjectArgument(event, this.pmode);
      this.remoteObject.invokeRemoteMethod("contentsChanged");
    }
    catch (ServerBusyTimeoutException e)
    {
      _RemoteObject_broadcast(e);
    } catch (RemoteSasException e) {
      _RemoteObject_broadcast(new IOException(e.toString()));
    }
    finally
    {
      _RemoteObject_exit("contentsChanged", token);
    }
  }

  public void disableEvents()
  {
    SASFileListDelegate delegate = (SASFileListDelegate)_getDelegate();

    delegate.disableEvents();
  }

  /**
   * Sends an empty argument list: the list is cleared, the method is invoked, and nothing is read
   * back.
   */
  public void _Remote_disableEvents() {
    Object token = null;
    try
    {
      token = _RemoteObject_enter("_Remote_disableEvents");

      this.remoteObject.clearArguments();
      this.remoteObject.invokeRemoteMethod("disableEvents");
    }
    catch (ServerBusyTimeoutException e)
    {
      _RemoteObject_broadcast(e);
    } catch (RemoteSasException e) {
      _RemoteObject_broadcast(new IOException(e.toString()));
    }
    finally
    {
      _RemoteObject_exit("disableEvents", token);
    }
  }

  public void enableEvents()
  {
    SASFileListDelegate delegate = (SASFileListDelegate)_getDelegate();

    delegate.enableEvents();
  }

  /**
   * Same empty request as `_Remote_disableEvents`, sent to remote `enableEvents`.
   */
  public void _Remote_enableEvents() {
    Object token = null;
    try
    {
      token = _RemoteObject_enter("_Remote_enableEvents");

      this.remoteObject.clearArguments();
      this.remoteObject.invokeRemoteMethod("enableEvents");
    }
    catch (ServerBusyTimeoutException e)
    {
      _RemoteObject_broadcast(e);
    } catch (RemoteSasException e) {
      _RemoteObject_broadcast(new IOException(e.toString()));
    }
    finally
    {
      _RemoteObject_exit("enableEvents", token);
    }
  }

  public NodeInterface getRoot()
  {
    SASFileListDelegate delegate = (SASFileListDelegate)_getDelegate();

    NodeInterface result = delegate.getRoot();

    return result;
  }

  /**
   * The 0.0 slot receives an object that is decoded against the `NodeInterface` class, which is
   * loaded once into `nodeInterfaceClass`.
   */
  public NodeInterface _Remote_getRoot() {
    NodeInterface result = null;
    Object token = null;
    try
    {
      token = _RemoteObject_enter("_Remote_getRoot");

      this.remoteObject.clearArguments();
      this.remoteObject.addDoubleArgument(0.0D, 12);
      this.remoteObject.invokeRemoteMethod("getRoot");

      result = (NodeInterface)_j2bc_getObject(nodeInterfaceClass == null ? (nodeInterfaceClass = loadClass("com.ralnoro.models.NodeInterface")) : nodeInterfaceClass);
    }
    catch (ServerBusyTimeoutException e)
    {
      _RemoteObject_broadcast(e);
      return result;
    } catch (RemoteSasException e) {
      _RemoteObject_broadcast(new IOException(e.toString()));
      return result;
    }
    finally
    {
      _RemoteObject_exit("getRoot", token);
    }

    return result;
  }

  public String getNodeExpandedText()
  {
    SASFileListDelegate delegate = (SASFileListDelegate)_getDelegate();

    String result = delegate.getNodeExpandedText();

    return result;
  }

  /**
   * String slot only; the reply text is read back, or null on a caught failure.
   */
  public String _Remote_getNodeExpandedText() {
    String result = null;
    Object token = null;
    try
    {
      token = _RemoteObject_enter("_Remote_getNodeExpandedText");

      this.remoteObject.clearArguments();
      this.remoteObject.addStringArgument(null, 12);
      this.remoteObject.invokeRemoteMethod("getNodeExpandedText");

      result = this.remoteObject.getStringArgument();
    }
    catch (ServerBusyTimeoutException e)
    {
      _RemoteObject_broadcast(e);
      return result;
    } catch (RemoteSasException e) {
      _RemoteObject_broadcast(new IOException(e.toString()));
      return result;
    }
    finally
    {
      _RemoteObject_exit("getNodeExpandedText", token);
    }

    return result;
  }

  public String getNodeText()
  {
    SASFileListDelegate delegate = (SASFileListDelegate)_getDelegate();

    String result = delegate.getNodeText();

    return result;
  }

  /**
   * String slot only; the node text is read back, or null on a caught failure.
   */
  public String _Remote_getNodeText() {
    String result = null;
    Object token = null;
    try
    {
      token = _RemoteObject_enter("_Remote_getNodeText");

      this.remoteObject.clearArguments();
      this.remoteObject.addStringArgument(null, 12);
      this.remoteObject.invokeRemoteMethod("getNodeText");

      result = this.remoteObject.getStringArgument();
    }
    catch (ServerBusyTimeoutException e)
    {
      _RemoteObject_broadcast(e);
      return result;
    } catch (RemoteSasException e) {
      _RemoteObject_broadcast(new IOException(e.toString()));
      return result;
    }
    finally
    {
      _RemoteObject_exit("getNodeText", token);
    }

    return result;
  }

  public String getNodeType()
  {
    SASFileListDelegate delegate = (SASFileListDelegate)_getDelegate();

    String result = delegate.getNodeType();

    return result;
  }

  /**
   * String slot only; the node type string is read back, or null on a caught failure.
   */
  public String _Remote_getNodeType() {
    String result = null;
    Object token = null;
    try
    {
      token = _RemoteObject_enter("_Remote_getNodeType");

      this.remoteObject.clearArguments();
      this.remoteObject.addStringArgument(null, 12);
      this.remoteObject.invokeRemoteMethod("getNodeType");

      result = this.remoteObject.getStringArgument();
    }
    catch (ServerBusyTimeoutException e)
    {
      _RemoteObject_broadcast(e);
      return result;
    } catch (RemoteSasException e) {
      _RemoteObject_broadcast(new IOException(e.toString()));
      return result;
    }
    finally
    {
      _RemoteObject_exit("getNodeType", token);
    }

    return result;
  }

  public int countNodeChildren(int level)
  {
    SASFileListDelegate delegate = (SASFileListDelegate)_getDelegate();

    int result = delegate.countNodeChildren(level);

    return result;
  }

  /**
   * Layout is [int slot, level] and the reply is the child count, or 0 on a caught failure.
   */
  public int _Remote_countNodeChildren(int level) {
    int result = 0;
    Object token = null;
    try
    {
      token = _RemoteObject_enter("_Remote_countNodeChildren");

      this.remoteObject.clearArguments();
      this.remoteObject.addIntArgument(0, 12);
      this.remoteObject.addIntArgument(level, this.pmode);
      this.remoteObject.invokeRemoteMethod("countNodeChildren");

      result = this.remoteObject.getIntArgument();
    }
    catch (ServerBusyTimeoutException e)
    {
      _RemoteObject_broadcast(e);
      return result;
    } catch (RemoteSasException e) {
      _RemoteObject_broadcast(new IOException(e.toString()));
      return result;
    }
    finally
    {
      _RemoteObject_exit("countNodeChildren", token);
    }

    return result;
  }

  public int getNodeChildCount()
  {
    SASFileListDelegate delegate = (SASFileListDelegate)_getDelegate();

    int result = delegate.getNodeChildCount();

    return result;
  }

  /**
   * Int slot only, with no input arguments; 0 doubles as both an empty count and a failure result.
   */
  public int _Remote_getNodeChildCount() {
    int result = 0;
    Object token = null;
    try
    {
      token = _RemoteObject_enter("_Remote_getNodeChildCount");

      this.remoteObject.clearArguments();
      this.remoteObject.addIntArgument(0, 12);
      this.remoteObject.invokeRemoteMethod("getNodeChildCount");

      result = this.remoteObject.getIntArgument();
    }
    catch (ServerBusyTimeoutException e)
    {
      _RemoteObject_broadcast(e);
      return result;
    } catch (RemoteSasException e) {
      _RemoteObject_broadcast(new IOException(e.toString()));
      return result;
    }
    finally
    {
      _RemoteObject_exit("getNodeChildCount", token);
    }

    return result;
  }

  public boolean isLeafNode()
  {
    SASFileListDelegate delegate = (SASFileListDelegate)_getDelegate();

    boolean result = delegate.isLeafNode();

    return result;
  }

  /**
   * A false slot goes out and the server's boolean comes back; false on a caught failure.
   */
  public boolean _Remote_isLeafNode() {
    boolean result = false;
    Object token = null;
    try
    {
      token = _RemoteObject_enter("_Remote_isLeafNode");

      this.remoteObject.clearArguments();
      this.remoteObject.addBooleanArgument(false, 12);
      this.remoteObject.invokeRemoteMethod("isLeafNode");

      result = this.remoteObject.getBooleanArgument();
    }
    catch (ServerBusyTimeoutException e)
    {
      _RemoteObject_broadcast(e);
      return result;
    } catch (RemoteSasException e) {
      _RemoteObject_broadcast(new IOException(e.toString()));
      return result;
    }
    finally
    {
      _RemoteObject_exit("isLeafNode", token);
    }

    return result;
  }

  public SimpleNodeInterface getNodeChild(int index)
  {
    SASFileListDelegate delegate = (SASFileListDelegate)_getDelegate();

    SimpleNodeInterface result = delegate.getNodeChild(index);

    return result;
  }

  /**
   * Layout is [0.0 slot, index]. The reply is decoded against `SimpleNodeInterface`, whose class
   * is cached in `simpleNodeInterfaceClass`.
   */
  public SimpleNodeInterface _Remote_getNodeChild(int index) {
    SimpleNodeInterface result = null;
    Object token = null;
    try
    {
      token = _RemoteObject_enter("_Remote_getNodeChild");

      this.remoteObject.clearArguments();
      this.remoteObject.addDoubleArgument(0.0D, 12);
      this.remoteObject.addIntArgument(index, this.pmode);
      this.remoteObject.invokeRemoteMethod("getNodeChild");

      result = (SimpleNodeInterface)_j2bc_getObject(simpleNodeInterfaceClass == null ? (simpleNodeInterfaceClass = loadClass("com.ralnoro.models.SimpleNodeInterface")) : simpleNodeInterfaceClass);
    }
    catch (ServerBusyTimeoutException e)
    {
      _RemoteObject_broadcast(e);
      return result;
    } catch (RemoteSasException e) {
      _RemoteObject_broadcast(new IOException(e.toString()));
      return result;
    }
    finally
    {
      _RemoteObject_exit("getNodeChild", token);
    }

    return result;
  }

  public SimpleNodeInterface[] getNodeChildren(int start, int count)
  {
    SASFileListDelegate delegate = (SASFileListDelegate)_getDelegate();

    SimpleNodeInterface[] result = delegate.getNodeChildren(start, count);

    return result;
  }

  /**
   * Example: `start` 0 and `count` 20 send [0.0 slot, 0, 20]. The reply is decoded as an array of
   * `SimpleNodeInterface`.
   */
  public SimpleNodeInterface[] _Remote_getNodeChildren(int start, int count) {
    SimpleNodeInterface[] result = null;
    Object token = null;
    try
    {
      token = _RemoteObject_enter("_Remote_getNodeChildren");

      this.remoteObject.clearArguments();
      this.remoteObject.addDoubleArgument(0.0D, 12);
      this.remoteObject.addIntArgument(start, this.pmode);
      this.remoteObject.addIntArgument(count, this.pmode);
      this.remoteObject.invokeRemoteMethod("getNodeChildren");

      // `Class.forName` accepts the JVM array descriptor form with a leading `[L` and a trailing
      // semicolon, which is how the array class is obtained by name here.
      result = (SimpleNodeInterface[])(SimpleNodeInterface[])_j2bc_getObject(simpleNodeArrayClass == null ? (simpleNodeArrayClass = loadClass("[Lcom.ralnoro.models.SimpleNodeInterface;")) : simpleNodeArrayClass);
    }
    catch (ServerBusyTimeoutException e)
    {
      _RemoteObject_broadcast(e);
      return result;
    } catch (RemoteSasException e) {
      _RemoteObject_broadcast(new IOException(e.toString()));
      return result;
    }
    finally
    {
      _RemoteObject_exit("getNodeChildren", token);
    }

    return result;
  }

  public IconInterface getDefaultIcon()
  {
    SASFileListDelegate delegate = (SASFileListDelegate)_getDelegate();

    IconInterface result = delegate.getDefaultIcon();

    return result;
  }

  /**
   * The 0.0 slot is filled with an icon object decoded against `IconInterface`.
   */
  public IconInterface _Remote_getDefaultIcon() {
    IconInterface result = null;
    Object token = null;
    try
    {
      token = _RemoteObject_enter("_Remote_getDefaultIcon");

      this.remoteObject.clearArguments();
      this.remoteObject.addDoubleArgument(0.0D, 12);
      this.remoteObject.invokeRemoteMethod("getDefaultIcon");

      // The first icon getter to run loads `iconInterfaceClass`; the other three reuse it.
      result = (IconInterface)_j2bc_getObject(iconInterfaceClass == null ? (iconInterfaceClass = loadClass("com.ralnoro.visuals.IconInterface")) : iconInterfaceClass);
    }
    catch (ServerBusyTimeoutException e)
    {
      _RemoteObject_broadcast(e);
      return result;
    } catch (RemoteSasException e) {
      _RemoteObject_broadcast(new IOException(e.toString()));
      return result;
    }
    finally
    {
      _RemoteObject_exit("getDefaultIcon", token);
    }

    return result;
  }

  public IconInterface getExpandedIcon()
  {
    SASFileListDelegate delegate = (SASFileListDelegate)_getDelegate();

    IconInterface result = delegate.getExpandedIcon();

    return result;
  }

  /**
   * Same request shape as `_Remote_getDefaultIcon`, sent to remote `getExpandedIcon`.
   */
  public IconInterface _Remote_getExpandedIcon() {
    IconInterface result = null;
    Object token = null;
    try
    {
      token = _RemoteObject_enter("_Remote_getExpandedIcon");

      this.remoteObject.clearArguments();
      this.remoteObject.addDoubleArgument(0.0D, 12);
      this.remoteObject.invokeRemoteMethod("getExpandedIcon");

      result = (IconInterface)_j2bc_getObject(iconInterfaceClass == null ? (iconInterfaceClass = loadClass("com.ralnoro.visuals.IconInterface")) : iconInterfaceClass);
    }
    catch (ServerBusyTimeoutException e)
    {
      _RemoteObject_broadcast(e);
      return result;
    } catch (RemoteSasException e) {
      _RemoteObject_broadcast(new IOException(e.toString()));
      return result;
    }
    finally
    {
      _RemoteObject_exit("getExpandedIcon", token);
    }

    return result;
  }

  public IconInterface getSelectedIcon()
  {
    SASFileListDelegate delegate = (SASFileListDelegate)_getDelegate();

    IconInterface result = delegate.getSelectedIcon();

    return result;
  }

  /**
   * Same request shape as `_Remote_getDefaultIcon`, sent to remote `getSelectedIcon`.
   */
  public IconInterface _Remote_getSelectedIcon() {
    IconInterface result = null;
    Object token = null;
    try
    {
      token = _RemoteObject_enter("_Remote_getSelectedIcon");

      this.remoteObject.clearArguments();
      this.remoteObject.addDoubleArgument(0.0D, 12);
      this.remoteObject.invokeRemoteMethod("getSelectedIcon");

      result = (IconInterface)_j2bc_getObject(iconInterfaceClass == null ? (iconInterfaceClass = loadClass("com.ralnoro.visuals.IconInterface")) : iconInterfaceClass);
    }
    catch (ServerBusyTimeoutException e)
    {
      _RemoteObject_broadcast(e);
      return result;
    } catch (RemoteSasException e) {
      _RemoteObject_broadcast(new IOException(e.toString()));
      return result;
    }
    finally
    {
      _RemoteObject_exit("getSelectedIcon", token);
    }

    return result;
  }

  public IconInterface getExpandedSelectedIcon()
  {
    SASFileListDelegate delegate = (SASFileListDelegate)_getDelegate();

    IconInterface result = delegate.getExpandedSelectedIcon();

    return result;
  }

  /**
   * Same request shape as `_Remote_getDefaultIcon`, sent to remote `getExpandedSelectedIcon`; null
   * on a caught failure.
   */
  public IconInterface _Remote_getExpandedSelectedIcon() {
    IconInterface result = null;
    Object token = null;
    try
    {
      token = _RemoteObject_enter("_Remote_getExpandedSelectedIcon");

      this.remoteObject.clearArguments();
      this.remoteObject.addDoubleArgument(0.0D, 12);
      this.remoteObject.invokeRemoteMethod("getExpandedSelectedIcon");

      result = (IconInterface)_j2bc_getObject(iconInterfaceClass == null ? (iconInterfaceClass = loadClass("com.ralnoro.visuals.IconInterface")) : iconInterfaceClass);
    }
    catch (ServerBusyTimeoutException e)
    {
      _RemoteObject_broadcast(e);
      return result;
    } catch (RemoteSasException e) {
      _RemoteObject_broadcast(new IOException(e.toString()));
      return result;
    }
    finally
    {
      _RemoteObject_exit("getExpandedSelectedIcon", token);
    }

    return result;
  }

  // Resolves a class by name; a missing class is reported as NoClassDefFoundError.
  static Class loadClass(String className)
  {
    try {
      // The single-argument `Class.forName` resolves the name with the class loader that defined
      // this class and initializes the class it finds.
      return Class.forName(className);
    } catch (ClassNotFoundException e) {
      // `initCause` returns `Throwable`, so the cast lets the checked `ClassNotFoundException`
      // leave as an unchecked `Error` with the original exception kept as its cause. This allows
      // the lazy cache expressions to call `loadClass` without a `throws` clause.
      throw (NoClassDefFoundError)new NoClassDefFoundError().initCause(e);
    }
  }
}
