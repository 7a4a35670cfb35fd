/*
 * Extends the remote-call proxy with accessors for the access-key, tab-index, title, default image
 * alt-text and expanded image alt-text columns. Each is sent as a named remote method through
 * remoteObject. Every accessor repeats the inherited sequence: enter, clear arguments, add one
 * string argument, invoke, read a string for getters, and exit in finally. The inherited key
 * accessors are not overridden. The constructor calls the naming setters again with V3 values
 * after the V2 constructor has called them with V2 values.
 */
package com.ralnoro.sasserver.tree;

import com.ralnoro.net.server.RemoteSasException;
import com.ralnoro.rmi.DelegationModelInterface;
import com.ralnoro.rmi.ServerBusyTimeoutException;

import java.io.IOException;

public class _rprxJ2LevelTreeV3
  extends _rprxJ2LevelTreeV2
  implements LevelTreeV3Interface, DelegationModelInterface
{
  /**
   * The implicit super() has already run the V2 constructor, so these calls come after its calls
   * with the V2 catalog and names.
   */
  public _rprxJ2LevelTreeV3()
  {
    _RemoteObject_setCatalog("SASHELP.RSASMOD.TREEV3.CLASS");

    _RemoteObject_setName("LevelTreeV3");

    _RemoteObject_setReuseSingleDelegate(false);

    _RemoteObject_setLocalName("com.ralnoro.sasserver.tree.LevelTreeV3");
  }

  public int _RemoteObject_version() {
    // Reports the same version number as the V2 proxy.
    return 12;
  }

  public void setAccessKeyColumnName(String columnName) {
    Object token = null;
    try
    {
      token = _RemoteObject_enter("setAccessKeyColumnName");
      this.remoteObject.clearArguments();
      // The caller's value goes out with this.pmode. The matching getter sends a null with mode 12
      // and reads the reply afterward.
      this.remoteObject.addStringArgument(columnName, this.pmode);
      this.remoteObject.invokeRemoteMethod("setAccessKeyColumnName");
    }
    catch (ServerBusyTimeoutException busyException) {
      // Caught before the remote server exception and broadcast as the same object, without being
      // rewrapped.
      _RemoteObject_broadcast(busyException);
    } catch (RemoteSasException sasException) {
      // Only the toString() text survives. The original exception is not attached as the cause.
      _RemoteObject_broadcast(new IOException(sasException
        .toString()));
    } finally {
      // exit gets whatever token enter returned. If enter threw, that token is null.
      _RemoteObject_exit("setAccessKeyColumnName", token);
    }
  }

  public String getAcessKeyColumnName() {
    Object token = null;
    String result = null;
    try
    {
      // The string given to enter, invokeRemoteMethod and exit is exactly this method's own name,
      // getAcessKeyColumnName. It is not derived from the setter's name, and the invoked string
      // selects the server method.
      token = _RemoteObject_enter("getAcessKeyColumnName");
      this.remoteObject.clearArguments();
      this.remoteObject.addStringArgument(null, 12);
      this.remoteObject.invokeRemoteMethod("getAcessKeyColumnName");

      // Not reached when the invocation throws. Result then stays null and is returned if
      // broadcast returns normally.
      result = this.remoteObject.getStringArgument();
    }
    catch (ServerBusyTimeoutException busyException) {
      _RemoteObject_broadcast(busyException);
    } catch (RemoteSasException sasException) {
      _RemoteObject_broadcast(new IOException(sasException
        .toString()));
    } finally {
      _RemoteObject_exit("getAcessKeyColumnName", token);
    }
    return result;
  }

  public void setTabIndexColumnName(String columnName) {
    Object token = null;
    try
    {
      token = _RemoteObject_enter("setTabIndexColumnName");
      this.remoteObject.clearArguments();
      this.remoteObject.addStringArgument(columnName, this.pmode);
      this.remoteObject.invokeRemoteMethod("setTabIndexColumnName");
    }
    catch (ServerBusyTimeoutException busyException) {
      _RemoteObject_broadcast(busyException);
    } catch (RemoteSasException sasException) {
      _RemoteObject_broadcast(new IOException(sasException
        .toString()));
    } finally {
      _RemoteObject_exit("setTabIndexColumnName", token);
    }
  }

  public String getTabIndexColumnName() {
    Object token = null;
    String result = null;
    try
    {
      token = _RemoteObject_enter("getTabIndexColumnName");
      this.remoteObject.clearArguments();
      this.remoteObject.addStringArgument(null, 12);
      this.remoteObject.invokeRemoteMethod("getTabIndexColumnName");

      // A null reply from the server and a caught failure both produce null, so the return value
      // alone does not separate them.
      result = this.remoteObject.getStringArgument();
    }
    catch (ServerBusyTimeoutException busyException) {
      _RemoteObject_broadcast(busyException);
    } catch (RemoteSasException sasException) {
      _RemoteObject_broadcast(new IOException(sasException
        .toString()));
    } finally {
      _RemoteObject_exit("getTabIndexColumnName", token);
    }
    return result;
  }

  public void setDefaultImageAltTextCoulmnName(String columnName) {
    Object token = null;
    try
    {
      // As with every remote call here, the invoked name is this Java method's name verbatim,
      // setDefaultImageAltTextCoulmnName. It differs in spelling from the getter's
      // getDefaultImageAltTextColumnName.
      token = _RemoteObject_enter("setDefaultImageAltTextCoulmnName");
      this.remoteObject.clearArguments();
      this.remoteObject.addStringArgument(columnName, this.pmode);
      this.remoteObject.invokeRemoteMethod("setDefaultImageAltTextCoulmnName");
    }
    catch (ServerBusyTimeoutException busyException) {
      _RemoteObject_broadcast(busyException);
    } catch (RemoteSasException sasException) {
      _RemoteObject_broadcast(new IOException(sasException
        .toString()));
    } finally {
      _RemoteObject_exit("setDefaultImageAltTextCoulmnName", token);
    }
  }

  public String getDefaultImageAltTextColumnName() {
    Object token = null;
    String result = null;
    try
    {
      token = _RemoteObject_enter("getDefaultImageAltTextColumnName");
      this.remoteObject.clearArguments();
      this.remoteObject.addStringArgument(null, 12);
      this.remoteObject.invokeRemoteMethod("getDefaultImageAltTextColumnName");

      // Reads the reply of the invocation just made. The argument list was cleared and given one
      // null slot before the call.
      result = this.remoteObject.getStringArgument();
    }
    catch (ServerBusyTimeoutException busyException) {
      _RemoteObject_broadcast(busyException);
    } catch (RemoteSasException sasException) {
      _RemoteObject_broadcast(new IOException(sasException
        .toString()));
    } finally {
      _RemoteObject_exit("getDefaultImageAltTextColumnName", token);
    }
    return result;
  }

  public void setExpandedImageAltTextColumnName(String columnName) {
    Object token = null;
    try
    {
      token = _RemoteObject_enter("setExpandedImageAltTextColumnName");
      this.remoteObject.clearArguments();
      this.remoteObject.addStringArgument(columnName, this.pmode);
      // A null columnName is still added and sent. This method does no local check on the value.
      this.remoteObject.invokeRemoteMethod("setExpandedImageAltTextColumnName");
    }
    catch (ServerBusyTimeoutException busyException) {
      _RemoteObject_broadcast(busyException);
    } catch (RemoteSasException sasException) {
      _RemoteObject_broadcast(new IOException(sasException
        .toString()));
    } finally {
      _RemoteObject_exit("setExpandedImageAltTextColumnName", token);
    }
  }

  public String getExpandedImageAltTextColumnName() {
    Object token = null;
    String result = null;
    try
    {
      token = _RemoteObject_enter("getExpandedImageAltTextColumnName");
      this.remoteObject.clearArguments();
      this.remoteObject.addStringArgument(null, 12);
      this.remoteObject.invokeRemoteMethod("getExpandedImageAltTextColumnName");

      // Returns the server's string unchanged. This class does no trimming or default
      // substitution.
      result = this.remoteObject.getStringArgument();
    }
    catch (ServerBusyTimeoutException busyException) {
      _RemoteObject_broadcast(busyException);
    } catch (RemoteSasException sasException) {
      _RemoteObject_broadcast(new IOException(sasException
        .toString()));
    } finally {
      _RemoteObject_exit("getExpandedImageAltTextColumnName", token);
    }
    return result;
  }

  public void setTitleColumnName(String columnName) {
    Object token = null;
    try
    {
      token = _RemoteObject_enter("setTitleColumnName");
      this.remoteObject.clearArguments();
      this.remoteObject.addStringArgument(columnName, this.pmode);
      // The setter returns nothing. The only sign of failure is the broadcast, so the caller gets
      // no exception from here for the two caught types.
      this.remoteObject.invokeRemoteMethod("setTitleColumnName");
    }
    catch (ServerBusyTimeoutException busyException) {
      _RemoteObject_broadcast(busyException);
    } catch (RemoteSasException sasException) {
      _RemoteObject_broadcast(new IOException(sasException
        .toString()));
    } finally {
      _RemoteObject_exit("setTitleColumnName", token);
    }
  }

  public String getTitleColumnName() {
    Object token = null;
    String result = null;
    try
    {
      token = _RemoteObject_enter("getTitleColumnName");
      this.remoteObject.clearArguments();
      this.remoteObject.addStringArgument(null, 12);
      this.remoteObject.invokeRemoteMethod("getTitleColumnName");

      result = this.remoteObject.getStringArgument();
    }
    catch (ServerBusyTimeoutException busyException) {
      _RemoteObject_broadcast(busyException);
    } catch (RemoteSasException sasException) {
      _RemoteObject_broadcast(new IOException(sasException
        .toString()));
    } finally {
      // Runs after the reply has been read, so getStringArgument has already been called before
      // exit.
      _RemoteObject_exit("getTitleColumnName", token);
    }
    return result;
  }
}
