/*
 * Extends the bookmark proxy with a query for public bookmarks, reusing the parent's request
 * handle, pmode and enter/exit/broadcast sequence, so the parent's instance setup must run before
 * these calls. Both methods add the same arguments and invoke the same remote method; they differ
 * only in the name given to _RemoteObject_enter and _RemoteObject_exit.
 */
package com.ralnoro.sasserver;

import com.ralnoro.collection.hlist.HListInterface;
import com.ralnoro.net.server.RemoteSasException;
import com.ralnoro.rmi.DelegationModelInterface;
import com.ralnoro.rmi.ServerBusyTimeoutException;

import java.io.IOException;

public class _rprxJ2BookmarkManagerV2 extends _rprxJ2BookmarkManager
  implements BookmarkManagerV2Interface, DelegationModelInterface
{
  /**
   * Runs after the parent constructor, so it replaces the registered remote name and local class
   * name and repeats the same catalog.
   */
  public _rprxJ2BookmarkManagerV2()
  {
    _RemoteObject_setCatalog("SASHELP.RSASMOD.BOOKMARK.CLASS");
    _RemoteObject_setName("BookmarkManagerV2");
    _RemoteObject_setReuseSingleDelegate(false);
    _RemoteObject_setLocalName("com.ralnoro.sasserver.BookmarkManagerV2");
  }

  public int _RemoteObject_version()
  {
    return 12;
  }

  /**
   * A null list reserves the return slot ahead of bookmarkType and userId; a timeout or server
   * error is only broadcast and null is returned.
   */
  public HListInterface getPublicBookmarks(long bookmarkType, String userId)
  {
    HListInterface value = null;

    Object _o = null;
    try
    {
      _o = _RemoteObject_enter("getPublicBookmarks");
      this.remoteObject.clearArguments();
      this.remoteObject.addListArgument(null, 12);
      this.remoteObject.addLongArgument(bookmarkType, this.pmode);
      this.remoteObject.addStringArgument(userId, this.pmode);
      this.remoteObject.invokeRemoteMethod("_getPublicBookmarks");
      value = this.remoteObject.getListArgument();
    }
    catch (ServerBusyTimeoutException _ex) {
      _RemoteObject_broadcast(_ex);
      return value;
    } catch (RemoteSasException _ex) {
      _RemoteObject_broadcast(new IOException(_ex.toString()));
      return value;
    } finally {
      _RemoteObject_exit("getPublicBookmarks", _o);
    }

    return value;
  }

  /**
   * Same request as getPublicBookmarks, logged under the underscore name.
   */
  public HListInterface _getPublicBookmarks(long bookmarkType, String userId)
  {
    HListInterface value = null;

    Object _o = null;
    try
    {
      _o = _RemoteObject_enter("_getPublicBookmarks");
      this.remoteObject.clearArguments();
      this.remoteObject.addListArgument(null, 12);
      this.remoteObject.addLongArgument(bookmarkType, this.pmode);
      this.remoteObject.addStringArgument(userId, this.pmode);
      this.remoteObject.invokeRemoteMethod("_getPublicBookmarks");
      value = this.remoteObject.getListArgument();
    }
    catch (ServerBusyTimeoutException _ex) {
      _RemoteObject_broadcast(_ex);
      return value;
    } catch (RemoteSasException _ex) {
      _RemoteObject_broadcast(new IOException(_ex.toString()));
      return value;
    } finally {
      _RemoteObject_exit("_getPublicBookmarks", _o);
    }

    return value;
  }
}
