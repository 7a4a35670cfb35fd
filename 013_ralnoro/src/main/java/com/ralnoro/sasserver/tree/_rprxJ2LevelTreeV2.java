/*
 * Client proxy that runs the level-tree key and key-column accessors as named remote calls through
 * the inherited remoteObject, not through a local delegate. Every call follows the same order:
 * enter with the method name, clear the arguments, add one string argument, invoke the method by
 * name, read back a string for getters, and exit in finally. ServerBusyTimeoutException is
 * broadcast unchanged. RemoteSasException is broadcast as an IOException that carries only its
 * text.
 */
package com.ralnoro.sasserver.tree;

import com.ralnoro.net.server.RemoteSasException;
import com.ralnoro.rmi.DelegationModelInterface;
import com.ralnoro.rmi.ServerBusyTimeoutException;

import java.io.IOException;

public class _rprxJ2LevelTreeV2
  extends _rprxJ2LevelTree
  implements LevelTreeV2Interface, DelegationModelInterface
{
  /**
   * The calls set the catalog, name, local name and a false reuse-single-delegate flag. The V3
   * subclass repeats them with its own values after this constructor runs.
   */
  public _rprxJ2LevelTreeV2()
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
    try
    {
      token = _RemoteObject_enter("getKey");
      this.remoteObject.clearArguments();
      // Getters add a null string with mode 12, while setters add their value with this.pmode.
      // After the invocation the getter reads the string back with getStringArgument.
      this.remoteObject.addStringArgument(null, 12);
      this.remoteObject.invokeRemoteMethod("getKey");

      // Skipped when the invocation throws. Result then stays null and is returned if broadcast
      // returns normally.
      result = this.remoteObject.getStringArgument();
    }
    catch (ServerBusyTimeoutException busyException) {
      // The busy-timeout exception is passed on as the same object, while the other caught type is
      // rewrapped below.
      _RemoteObject_broadcast(busyException);
    } catch (RemoteSasException sasException) {
      _RemoteObject_broadcast(new IOException(sasException
        .toString()));
    } finally {
      _RemoteObject_exit("getKey", token);
    }
    return result;
  }

  public void setKey(String key) {
    Object token = null;
    try
    {
      token = _RemoteObject_enter("setKey");
      this.remoteObject.clearArguments();
      this.remoteObject.addStringArgument(key, this.pmode);
      this.remoteObject.invokeRemoteMethod("setKey");
    }
    catch (ServerBusyTimeoutException busyException) {
      _RemoteObject_broadcast(busyException);
    } catch (RemoteSasException sasException) {
      _RemoteObject_broadcast(new IOException(sasException
        .toString()));
    } finally {
      // Runs even when an exception other than the two caught types propagates, so each enter is
      // paired with one exit.
      _RemoteObject_exit("setKey", token);
    }
  }

  public String getKeyColumnName() {
    Object token = null;
    String result = null;
    try
    {
      token = _RemoteObject_enter("getKeyColumnName");
      this.remoteObject.clearArguments();
      this.remoteObject.addStringArgument(null, 12);
      this.remoteObject.invokeRemoteMethod("getKeyColumnName");

      // Reads the reply of the call just invoked. It depends on no other call touching
      // remoteObject's arguments between invoke and this read.
      result = this.remoteObject.getStringArgument();
    }
    catch (ServerBusyTimeoutException busyException) {
      _RemoteObject_broadcast(busyException);
    } catch (RemoteSasException sasException) {
      _RemoteObject_broadcast(new IOException(sasException
        .toString()));
    } finally {
      _RemoteObject_exit("getKeyColumnName", token);
    }
    return result;
  }

  public void setKeyColumnName(String columnName) {
    Object token = null;
    try
    {
      token = _RemoteObject_enter("setKeyColumnName");
      this.remoteObject.clearArguments();
      this.remoteObject.addStringArgument(columnName, this.pmode);
      this.remoteObject.invokeRemoteMethod("setKeyColumnName");
    }
    catch (ServerBusyTimeoutException busyException) {
      _RemoteObject_broadcast(busyException);
    } catch (RemoteSasException sasException) {
      _RemoteObject_broadcast(new IOException(sasException
        .toString()));
    } finally {
      _RemoteObject_exit("setKeyColumnName", token);
    }
  }
}
