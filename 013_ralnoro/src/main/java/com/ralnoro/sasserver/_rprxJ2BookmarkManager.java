/*
 * Client-side proxy for a remote bookmark service: the public methods forward to a locally loaded
 * delegate, while the other methods marshal a request through the shared AfRequestInterface
 * handle. Each remote call follows one sequence: open a call token with _RemoteObject_enter, clear
 * the arguments, add a typed return slot with mode 12 when the method has a result, add each
 * parameter with pmode, invoke the remote method by name, read the result and close the token in
 * finally. remoteObject and pmode are set only by _RemoteObject_getInstance or
 * _RemoteObject_newInstance, so one must run before any remote call.
 */
package com.ralnoro.sasserver;

import com.ralnoro.collection.hlist.HListInterface;
import com.ralnoro.net.server.AfRequestInterface;
import com.ralnoro.net.server.RemoteSasException;
import com.ralnoro.rmi.DelegationModelInterface;
import com.ralnoro.rmi.J2BaseClient;
import com.ralnoro.rmi.ServerBusyTimeoutException;

import java.io.IOException;

public class _rprxJ2BookmarkManager extends J2BaseClient implements BookmarkManagerInterface, DelegationModelInterface
{

  /**
   * Request handle used by every remote call in this class and in _rprxJ2BookmarkManagerV2; each
   * call clears and refills its argument list before invoking.
   */
  protected AfRequestInterface remoteObject;
  protected String name;
  protected String methodName;
  /**
   * Mode sent with every caller-supplied argument: 11 when _RemoteObject_updateParms() returns
   * true at instance setup, otherwise 10, and 0 after stop().
   */
  protected int pmode;

  /**
   * Clears this object's fields before the base class stops, so _RemoteObject_getInstance or
   * _RemoteObject_newInstance must run again before the next remote call.
   */
  public void stop()
  {
    this.remoteObject = null;
    this.name = null;
    this.methodName = null;
    this.pmode = 0;

    super.stop();
  }

  public void _setRemoteHandle(Object remoteHandle)
  {
  }

  /**
   * Registers the remote catalog, the remote class name and the local class name, and turns off
   * the single-delegate reuse setting.
   */
  public _rprxJ2BookmarkManager()
  {
    _RemoteObject_setCatalog("SASHELP.RSASMOD.BOOKMARK.CLASS");
    _RemoteObject_setName("BookmarkManager");
    _RemoteObject_setReuseSingleDelegate(false);
    _RemoteObject_setLocalName("com.ralnoro.sasserver.BookmarkManager");
  }

  /**
   * After the base class obtains the instance, pmode is recomputed and the handle is taken from
   * _RemoteObject_getUtility(); the cast throws ClassCastException if the utility is not an
   * AfRequestInterface.
   */
  public void _RemoteObject_getInstance() throws Exception
  {
    super._RemoteObject_getInstance();
    this.pmode = (_RemoteObject_updateParms() ? 11 : 10);
    this.remoteObject = ((AfRequestInterface)_RemoteObject_getUtility());
  }

  /**
   * Same setup as _RemoteObject_getInstance but after the base class creates a new instance; both
   * paths must set pmode and remoteObject the same way, since every remote method reads them.
   */
  public void _RemoteObject_newInstance() throws Exception
  {
    super._RemoteObject_newInstance();
    this.pmode = (_RemoteObject_updateParms() ? 11 : 10);
    this.remoteObject = ((AfRequestInterface)_RemoteObject_getUtility());
  }

  /**
   * Fixed value; _rprxJ2BookmarkManagerV2 overrides it with the same number.
   */
  public int _RemoteObject_version()
  {
    return 12;
  }

  /**
   * Loads BookmarkManagerDelegate by name on first use and caches it in the static field; a
   * missing class surfaces as NoClassDefFoundError from loadClass.
   */
  public Class _getDelegateClass()
  {
    return bookmarkManagerDelegateClass == null ? (this.bookmarkManagerDelegateClass = loadClass("com.ralnoro.sasserver.BookmarkManagerDelegate")) : this.bookmarkManagerDelegateClass;
  }

  /**
   * Local path: _getDelegate() must return a BookmarkManagerDelegate or the cast throws
   * ClassCastException; no request is built here.
   */
  public Object getBookmarks(long bookmarkType, String userId)
    throws BookmarkException
  {
    BookmarkManagerDelegate _lmh = (BookmarkManagerDelegate)_getDelegate();
    Object _ret = _lmh.getBookmarks(bookmarkType, userId);
    return _ret;
  }

  /**
   * Invokes the same remote method as _getBookmarks(long, String), but reserves a double return
   * slot and decodes the reply with _j2bc_getObject as a plain Object instead of reading a list.
   */
  public Object _Remote_getBookmarks(long bookmarkType, String userId)
    throws BookmarkException
  {
    Object value = null;

    Object _o = null;
    try
    {
      _o = _RemoteObject_enter("_Remote_getBookmarks");
      this.remoteObject.clearArguments();
      // The return slot goes first and uses mode 12 rather than pmode, so it precedes the two
      // parameters in the request.
      this.remoteObject.addDoubleArgument(0.0D, 12);
      this.remoteObject.addLongArgument(bookmarkType, this.pmode);
      this.remoteObject.addStringArgument(userId, this.pmode);
      this.remoteObject.invokeRemoteMethod("_getBookmarks");

      // objectClass is resolved once and then reused by every Object-returning method here.
      value = (Object)_j2bc_getObject(this.objectClass == null ? (this.objectClass = loadClass("java.lang.Object")) : this.objectClass);
    }
    catch (ServerBusyTimeoutException _ex) {
      // A busy timeout is broadcast unchanged and null is returned instead of thrown; the finally
      // block still closes the call token.
      _RemoteObject_broadcast(_ex);
      return value;
    } catch (RemoteSasException _ex) {
      // Server errors are broadcast as an IOException that carries only the original's toString()
      // text, not the original exception object.
      _RemoteObject_broadcast(new IOException(_ex.toString()));
      return value;
    } finally {
      _RemoteObject_exit("getBookmarks", _o);
    }

    return value;
  }

  public Object getBookmarks(long bookmarkType, String userId, String datastoreURI)
    throws BookmarkException
  {
    BookmarkManagerDelegate _lmh = (BookmarkManagerDelegate)_getDelegate();
    Object _ret = _lmh.getBookmarks(bookmarkType, userId, datastoreURI);
    return _ret;
  }

  /**
   * Three-argument variant; datastoreURI is added after userId, so the order must match what the
   * remote method expects.
   */
  public Object _Remote_getBookmarks(long bookmarkType, String userId, String datastoreURI)
    throws BookmarkException
  {
    Object value = null;

    Object _o = null;
    try
    {
      _o = _RemoteObject_enter("_Remote_getBookmarks");
      this.remoteObject.clearArguments();
      this.remoteObject.addDoubleArgument(0.0D, 12);
      this.remoteObject.addLongArgument(bookmarkType, this.pmode);
      this.remoteObject.addStringArgument(userId, this.pmode);
      this.remoteObject.addStringArgument(datastoreURI, this.pmode);
      this.remoteObject.invokeRemoteMethod("_getBookmarks");

      value = (Object)_j2bc_getObject(this.objectClass == null ? (this.objectClass = loadClass("java.lang.Object")) : this.objectClass);
    }
    catch (ServerBusyTimeoutException _ex) {
      _RemoteObject_broadcast(_ex);
      return value;
    } catch (RemoteSasException _ex) {
      _RemoteObject_broadcast(new IOException(_ex.toString()));
      return value;
    } finally {
      _RemoteObject_exit("getBookmarks", _o);
    }

    return value;
  }

  public void setBookmarks(String bookmarkKey, long bookmarkType, String bookmarkName, String bookmarkGroup, Object objectReference)
    throws BookmarkException
  {
    BookmarkManagerDelegate _lmh = (BookmarkManagerDelegate)_getDelegate();
    _lmh.setBookmarks(bookmarkKey, bookmarkType, bookmarkName, bookmarkGroup, objectReference);
  }

  /**
   * Unlike the getters, no return slot is added before the parameters, and the object is
   * serialized by _j2bc_addObjectArgument rather than a typed add call; failures are broadcast and
   * the method returns normally.
   */
  public void _Remote_setBookmarks(String bookmarkKey, long bookmarkType, String bookmarkName, String bookmarkGroup, Object objectReference)
    throws BookmarkException
  {
    Object _o = null;
    try
    {
      _o = _RemoteObject_enter("_Remote_setBookmarks");
      this.remoteObject.clearArguments();

      this.remoteObject.addStringArgument(bookmarkKey, this.pmode);
      this.remoteObject.addLongArgument(bookmarkType, this.pmode);
      this.remoteObject.addStringArgument(bookmarkName, this.pmode);
      this.remoteObject.addStringArgument(bookmarkGroup, this.pmode);

      _j2bc_addObjectArgument(objectReference, this.pmode);
      this.remoteObject.invokeRemoteMethod("_setBookmarks");
    }
    catch (ServerBusyTimeoutException _ex) {
      _RemoteObject_broadcast(_ex);
    } catch (RemoteSasException _ex) {
      _RemoteObject_broadcast(new IOException(_ex.toString()));
    } finally {
      _RemoteObject_exit("setBookmarks", _o);
    }
  }

  public String[] getUsers(long type, boolean flag)
    throws BookmarkException
  {
    BookmarkManagerDelegate _lmh = (BookmarkManagerDelegate)_getDelegate();
    String[] _ret = _lmh.getUsers(type, flag);
    return _ret;
  }

  /**
   * The return slot is a null string array and the reply is read with getStringArrayArgument, so a
   * timeout or server error gives the caller null.
   */
  public String[] _Remote_getUsers(long type, boolean flag)
    throws BookmarkException
  {
    String[] value = (String[])null;

    Object _o = null;
    try
    {
      _o = _RemoteObject_enter("_Remote_getUsers");
      this.remoteObject.clearArguments();
      this.remoteObject.addStringArrayArgument(null, 12);
      this.remoteObject.addLongArgument(type, this.pmode);
      this.remoteObject.addBooleanArgument(flag, this.pmode);
      this.remoteObject.invokeRemoteMethod("_getUsers");
      value = this.remoteObject.getStringArrayArgument();
    }
    catch (ServerBusyTimeoutException _ex) {
      _RemoteObject_broadcast(_ex);
      return value;
    } catch (RemoteSasException _ex) {
      _RemoteObject_broadcast(new IOException(_ex.toString()));
      return value;
    } finally {
      _RemoteObject_exit("getUsers", _o);
    }

    return value;
  }

  public int validateUser(String userId, String password)
    throws BookmarkException
  {
    BookmarkManagerDelegate _lmh = (BookmarkManagerDelegate)_getDelegate();
    int _ret = _lmh.validateUser(userId, password);
    return _ret;
  }

  /**
   * Uses an int return slot and an int result, while _validateUser uses long for the same remote
   * method; 0 is returned when the call fails.
   */
  public int _Remote_validateUser(String userId, String password)
    throws BookmarkException
  {
    int value = 0;

    Object _o = null;
    try
    {
      _o = _RemoteObject_enter("_Remote_validateUser");
      this.remoteObject.clearArguments();
      this.remoteObject.addIntArgument(0, 12);
      this.remoteObject.addStringArgument(userId, this.pmode);
      this.remoteObject.addStringArgument(password, this.pmode);
      this.remoteObject.invokeRemoteMethod("_validateUser");
      value = this.remoteObject.getIntArgument();
    }
    catch (ServerBusyTimeoutException _ex) {
      _RemoteObject_broadcast(_ex);
      return value;
    } catch (RemoteSasException _ex) {
      _RemoteObject_broadcast(new IOException(_ex.toString()));
      return value;
    } finally {
      _RemoteObject_exit("validateUser", _o);
    }

    return value;
  }

  public Object getBookmarkData(Object objectReference)
    throws BookmarkException
  {
    BookmarkManagerDelegate _lmh = (BookmarkManagerDelegate)_getDelegate();
    Object _ret = _lmh.getBookmarkData(objectReference);
    return _ret;
  }

  /**
   * The object parameter is serialized by _j2bc_addObjectArgument after a double return slot; the
   * reply is decoded as Object, or null on failure.
   */
  public Object _Remote_getBookmarkData(Object objectReference)
    throws BookmarkException
  {
    Object value = null;

    Object _o = null;
    try
    {
      _o = _RemoteObject_enter("_Remote_getBookmarkData");
      this.remoteObject.clearArguments();
      this.remoteObject.addDoubleArgument(0.0D, 12);
      _j2bc_addObjectArgument(objectReference, this.pmode);
      this.remoteObject.invokeRemoteMethod("_getBookmarkData");

      value = (Object)_j2bc_getObject(this.objectClass == null ? (this.objectClass = loadClass("java.lang.Object")) : this.objectClass);
    }
    catch (ServerBusyTimeoutException _ex) {
      _RemoteObject_broadcast(_ex);
      return value;
    } catch (RemoteSasException _ex) {
      _RemoteObject_broadcast(new IOException(_ex.toString()));
      return value;
    } finally {
      _RemoteObject_exit("getBookmarkData", _o);
    }

    return value;
  }

  /**
   * List-typed bookmark query: a null list reserves the return slot and the reply is read back as
   * an HListInterface.
   */
  public HListInterface _getBookmarks(long bookmarkType, String userId)
  {
    HListInterface value = null;

    Object _o = null;
    try
    {
      _o = _RemoteObject_enter("_getBookmarks");
      this.remoteObject.clearArguments();
      this.remoteObject.addListArgument(null, 12);
      this.remoteObject.addLongArgument(bookmarkType, this.pmode);
      this.remoteObject.addStringArgument(userId, this.pmode);
      this.remoteObject.invokeRemoteMethod("_getBookmarks");
      value = this.remoteObject.getListArgument();
    }
    catch (ServerBusyTimeoutException _ex) {
      _RemoteObject_broadcast(_ex);
      return value;
    } catch (RemoteSasException _ex) {
      _RemoteObject_broadcast(new IOException(_ex.toString()));
      return value;
    } finally {
      _RemoteObject_exit("_getBookmarks", _o);
    }

    return value;
  }

  /**
   * Same as the two-argument list query, with datastoreURI added last.
   */
  public HListInterface _getBookmarks(long bookmarkType, String userId, String datastoreURI) {
    HListInterface value = null;

    Object _o = null;
    try
    {
      _o = _RemoteObject_enter("_getBookmarks");
      this.remoteObject.clearArguments();
      this.remoteObject.addListArgument(null, 12);
      this.remoteObject.addLongArgument(bookmarkType, this.pmode);
      this.remoteObject.addStringArgument(userId, this.pmode);
      this.remoteObject.addStringArgument(datastoreURI, this.pmode);
      this.remoteObject.invokeRemoteMethod("_getBookmarks");
      value = this.remoteObject.getListArgument();
    }
    catch (ServerBusyTimeoutException _ex) {
      _RemoteObject_broadcast(_ex);
      return value;
    } catch (RemoteSasException _ex) {
      _RemoteObject_broadcast(new IOException(_ex.toString()));
      return value;
    } finally {
      _RemoteObject_exit("_getBookmarks", _o);
    }

    return value;
  }

  /**
   * Returns the long the server writes back, or 0L after a timeout or server error, so a 0L result
   * may also mean the call failed.
   */
  public long _setBookmarks(String bookmarkKey, long bookmarkType, String bookmarkName, String bookmarkGroup, HListInterface objectReference)
  {
    long value = 0L;

    Object _o = null;
    try
    {
      _o = _RemoteObject_enter("_setBookmarks");
      this.remoteObject.clearArguments();
      this.remoteObject.addLongArgument(0L, 12);
      this.remoteObject.addStringArgument(bookmarkKey, this.pmode);
      this.remoteObject.addLongArgument(bookmarkType, this.pmode);
      this.remoteObject.addStringArgument(bookmarkName, this.pmode);
      this.remoteObject.addStringArgument(bookmarkGroup, this.pmode);
      this.remoteObject.addListArgument(objectReference, this.pmode);
      this.remoteObject.invokeRemoteMethod("_setBookmarks");
      value = this.remoteObject.getLongArgument();
    }
    catch (ServerBusyTimeoutException _ex) {
      _RemoteObject_broadcast(_ex);
      return value;
    } catch (RemoteSasException _ex) {
      _RemoteObject_broadcast(new IOException(_ex.toString()));
      return value;
    } finally {
      _RemoteObject_exit("_setBookmarks", _o);
    }

    return value;
  }

  /**
   * The long type is added before the boolean flag, both with pmode, after a null list return
   * slot.
   */
  public HListInterface _getUsers(long type, boolean flag)
  {
    HListInterface value = null;

    Object _o = null;
    try
    {
      _o = _RemoteObject_enter("_getUsers");
      this.remoteObject.clearArguments();
      this.remoteObject.addListArgument(null, 12);
      this.remoteObject.addLongArgument(type, this.pmode);
      this.remoteObject.addBooleanArgument(flag, this.pmode);
      this.remoteObject.invokeRemoteMethod("_getUsers");
      value = this.remoteObject.getListArgument();
    }
    catch (ServerBusyTimeoutException _ex) {
      _RemoteObject_broadcast(_ex);
      return value;
    } catch (RemoteSasException _ex) {
      _RemoteObject_broadcast(new IOException(_ex.toString()));
      return value;
    } finally {
      _RemoteObject_exit("_getUsers", _o);
    }

    return value;
  }

  /**
   * Long-typed counterpart of _Remote_validateUser; returns 0L if the call times out or the server
   * reports an error.
   */
  public long _validateUser(String userId, String password)
  {
    long value = 0L;

    Object _o = null;
    try
    {
      _o = _RemoteObject_enter("_validateUser");
      this.remoteObject.clearArguments();
      this.remoteObject.addLongArgument(0L, 12);
      this.remoteObject.addStringArgument(userId, this.pmode);
      this.remoteObject.addStringArgument(password, this.pmode);
      this.remoteObject.invokeRemoteMethod("_validateUser");
      value = this.remoteObject.getLongArgument();
    }
    catch (ServerBusyTimeoutException _ex) {
      _RemoteObject_broadcast(_ex);
      return value;
    } catch (RemoteSasException _ex) {
      _RemoteObject_broadcast(new IOException(_ex.toString()));
      return value;
    } finally {
      _RemoteObject_exit("_validateUser", _o);
    }

    return value;
  }

  /**
   * Takes no parameters, so the request holds only the null string-array return slot.
   */
  public String[] _getMessage()
  {
    String[] value = (String[])null;

    Object _o = null;
    try
    {
      _o = _RemoteObject_enter("_getMessage");

      this.remoteObject.clearArguments();
      this.remoteObject.addStringArrayArgument(null, 12);
      this.remoteObject.invokeRemoteMethod("_getMessage");
      value = this.remoteObject.getStringArrayArgument();
    }
    catch (ServerBusyTimeoutException _ex) {
      _RemoteObject_broadcast(_ex);
      return value;
    } catch (RemoteSasException _ex) {
      _RemoteObject_broadcast(new IOException(_ex.toString()));
      return value;
    } finally {
      _RemoteObject_exit("_getMessage", _o);
    }

    return value;
  }

  /**
   * Sends two list arguments: the null return slot with mode 12, then the caller's list with
   * pmode.
   */
  public HListInterface _getBookmarkData(HListInterface objectReference)
  {
    HListInterface value = null;

    Object _o = null;
    try
    {
      _o = _RemoteObject_enter("_getBookmarkData");
      this.remoteObject.clearArguments();
      this.remoteObject.addListArgument(null, 12);
      this.remoteObject.addListArgument(objectReference, this.pmode);
      this.remoteObject.invokeRemoteMethod("_getBookmarkData");
      value = this.remoteObject.getListArgument();
    }
    catch (ServerBusyTimeoutException _ex) {
      _RemoteObject_broadcast(_ex);
      return value;
    } catch (RemoteSasException _ex) {
      _RemoteObject_broadcast(new IOException(_ex.toString()));
      return value;
    } finally {
      _RemoteObject_exit("_getBookmarkData", _o);
    }

    return value;
  }
  // lazily resolved Class lookups
  static Class bookmarkManagerDelegateClass;
  /**
   * Cached Class for java.lang.Object, set on the first call that decodes an Object result; it is
   * static, so all instances and subclasses share it.
   */
  static Class objectClass;

  /**
   * Resolves a class with Class.forName and rethrows ClassNotFoundException as
   * NoClassDefFoundError with the original as cause, so callers handle no checked exception.
   */
  static Class loadClass(String className)
  {
    try
    {
      return Class.forName(className);
    } catch (ClassNotFoundException e) {
      throw (NoClassDefFoundError)new NoClassDefFoundError().initCause(e);
    }
  }
}
