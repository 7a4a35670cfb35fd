/*
 * Client-side proxy for a multidimensional table held by a remote server. Each interface method
 * either hands off to a delegate object or packs its arguments into the shared remoteObject and
 * invokes a server method by name. Public methods such as sort or findMember cast _getDelegate()
 * to MultidimensionalTableV2Delegate and forward their arguments unchanged. The _Remote_ methods
 * and the underscore-prefixed helpers make the wire call in one fixed order: enter,
 * clearArguments, add arguments, invokeRemoteMethod, read any result, then exit in a finally
 * block. Busy timeouts and server errors are not thrown to the caller; they are passed to
 * _RemoteObject_broadcast, and the method returns its starting default.
 */
package com.ralnoro.sasserver.mdtable;

import com.ralnoro.collection.StaticPropertyBagInterface;
import com.ralnoro.collection.hlist.HListInterface;
import com.ralnoro.mdtable.LevelInterface;
import com.ralnoro.mdtable.MemberInterface;
import com.ralnoro.net.server.RemoteSasException;
import com.ralnoro.rmi.DelegationModelInterface;
import com.ralnoro.rmi.ServerBusyTimeoutException;
import com.ralnoro.table.TableException;

import java.io.IOException;

/**
 * The fields remoteObject and pmode and the _RemoteObject_ and _j2bc_ helpers used throughout are
 * inherited, not declared in this class. Because of that, every remote call here shares one
 * remoteObject and its argument list.
 */
public class _rprxJ2MultidimensionalTableV2 extends _rprxJ2MultidimensionalTable implements MultidimensionalTableV2Interface, DelegationModelInterface
{
  /**
   * Only records identifiers for the inherited remote layer: a catalog entry, the remote class
   * name, a delegate-reuse flag and the local Java class name. No remote call is made while the
   * proxy is constructed.
   */
  public _rprxJ2MultidimensionalTableV2()
  {
    _RemoteObject_setCatalog("SASHELP.RSASMOD.MDTABLE.CLASS");

    _RemoteObject_setName("MultidimensionalTableV2");
    _RemoteObject_setReuseSingleDelegate(false);
    _RemoteObject_setLocalName("com.ralnoro.sasserver.mdtable.MultidimensionalTableV2");
  }

  /**
   * Returns a constant to the inherited remote-object machinery. Changing it changes the version
   * this proxy reports, with no other effect inside this class.
   */
  public int _RemoteObject_version()
  {
    return 12;
  }

  // Lazily resolved classes, cached after the first lookup
  static Class delegateClass;
  /**
   * Expected type passed to _j2bc_getObject by getApplicationInfo and getBookmark. It stays null
   * until the first of those calls assigns it.
   */
  static Class objectClass;
  /**
   * Array class for MemberInterface[]. It is loaded from its JVM binary name "[L...;" because
   * Class.forName needs that form for array types. Both statistics getters share it.
   */
  static Class memberInterfaceArrayClass;
  /**
   * Shared by getCellStyle, getDefaultCellStyle and getDefaultLabelStyle as the decode type of
   * their replies. It is filled by whichever of them runs first.
   */
  static Class staticPropertyBagClass;

  /**
   * Converts the checked ClassNotFoundException into NoClassDefFoundError, keeping the original as
   * cause, so the lazy-cache expressions can call this inline without a throws clause. A missing
   * class therefore surfaces as an Error. The catch blocks in the remote methods do not intercept
   * it, though their finally blocks still call exit.
   */
  static Class loadClass(String className)
  {
    try {
      return Class.forName(className);
    } catch (ClassNotFoundException notFound) {
      throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(notFound);
    }
  }

  /**
   * Names the type that every public method casts _getDelegate() to. If the delegate is of another
   * type, those casts throw ClassCastException. The class is loaded on the first call and then
   * served from delegateClass.
   */
  public Class _getDelegateClass() {
    return (delegateClass == null) ? (delegateClass = loadClass("com.ralnoro.sasserver.mdtable.MultidimensionalTableV2Delegate")) : delegateClass;
  }

  /**
   * The delegate is fetched again on every call rather than kept in a field, so each call goes to
   * whatever _getDelegate() returns at that moment.
   */
  public void sort(LevelInterface level, int direction)
  { MultidimensionalTableV2Delegate delegate = (MultidimensionalTableV2Delegate)_getDelegate();
    delegate.sort(level, direction);
  }

  /**
   * The level goes through _j2bc_addObjectArgument, which is used here for every non-primitive,
   * non-list, non-string value; direction follows as an int. Both use the inherited pmode. Void
   * calls push nothing ahead of their real arguments, unlike the value-returning calls below.
   */
  public void _Remote_sort(LevelInterface level, int direction)
  {
    // Holds whatever _RemoteObject_enter returns so that the finally block can hand it to
    // _RemoteObject_exit. If enter throws a caught exception, pos is still null and exit receives
    // null.
    Object pos = null;
    try {
      pos = _RemoteObject_enter("_Remote_sort");
      // remoteObject is one object shared by all these methods, so its argument list is reset
      // before each call is built.
      remoteObject.clearArguments();
      _j2bc_addObjectArgument(level, pmode);
      remoteObject.addIntArgument(direction, pmode);
      // All four sort overloads invoke the same server name "sort". On the wire they differ only
      // in the number and types of the arguments sent.
      remoteObject.invokeRemoteMethod("sort");
    } catch (ServerBusyTimeoutException busyException) {
      // A busy timeout is broadcast as the same exception object and then swallowed. The caller
      // sees an ordinary return, and the finally block still runs exit.
      _RemoteObject_broadcast(busyException); return;
    } catch (com.ralnoro.net.server.RemoteSasException sasException) {
      // Server errors are rewrapped as an IOException that carries only sasException.toString().
      // The broadcast therefore gets the message text but not the original exception as its cause.
      _RemoteObject_broadcast(new IOException(sasException.toString())); return; } finally { _RemoteObject_exit("sort", pos); }
  }

  public void sort(int index, int direction)
  {
    MultidimensionalTableV2Delegate delegate = (MultidimensionalTableV2Delegate)_getDelegate();
    delegate.sort(index, direction);
  }

  /**
   * Sends two plain ints in order. For example, sort(2, 1) puts [2, 1] on the wire, with index
   * first and direction second.
   */
  public void _Remote_sort(int index, int direction)
  {
    Object pos = null;
    try {
      pos = _RemoteObject_enter("_Remote_sort");
      remoteObject.clearArguments();
      remoteObject.addIntArgument(index, pmode);
      remoteObject.addIntArgument(direction, pmode);
      remoteObject.invokeRemoteMethod("sort");
    } catch (ServerBusyTimeoutException busyException) {
      _RemoteObject_broadcast(busyException); return;
    } catch (com.ralnoro.net.server.RemoteSasException sasException) {
      _RemoteObject_broadcast(new IOException(sasException.toString())); return; } finally { _RemoteObject_exit("sort", pos); }
  }

  public void sort(MemberInterface[] members, int direction)
  {
    MultidimensionalTableV2Delegate delegate = (MultidimensionalTableV2Delegate)_getDelegate();
    delegate.sort(members, direction);
  }

  /**
   * The whole MemberInterface array is encoded as a single object argument by
   * _j2bc_addObjectArgument, followed by direction as an int.
   */
  public void _Remote_sort(MemberInterface[] members, int direction)
  {
    Object pos = null;
    try {
      pos = _RemoteObject_enter("_Remote_sort");
      remoteObject.clearArguments();
      _j2bc_addObjectArgument(members, pmode);
      remoteObject.addIntArgument(direction, pmode);
      remoteObject.invokeRemoteMethod("sort");
    } catch (ServerBusyTimeoutException busyException) {
      _RemoteObject_broadcast(busyException); return;
    } catch (com.ralnoro.net.server.RemoteSasException sasException) {
      _RemoteObject_broadcast(new IOException(sasException.toString())); return; } finally { _RemoteObject_exit("sort", pos); }
  }

  public void sort(int axis, HListInterface labelList, String memberName, int direction)
  {
    MultidimensionalTableV2Delegate delegate = (MultidimensionalTableV2Delegate)_getDelegate();
    delegate.sort(axis, labelList, memberName, direction);
  }

  /**
   * Sends four arguments in order: axis, the label list through addListArgument, memberName as a
   * string, and direction. _sort below sends exactly this sequence but invokes "_sort" instead of
   * "sort".
   */
  public void _Remote_sort(int axis, HListInterface labelList, String memberName, int direction)
  {
    Object pos = null;
    try {
      pos = _RemoteObject_enter("_Remote_sort");
      remoteObject.clearArguments();
      remoteObject.addIntArgument(axis, pmode);
      remoteObject.addListArgument(labelList, pmode);
      remoteObject.addStringArgument(memberName, pmode);
      remoteObject.addIntArgument(direction, pmode);
      remoteObject.invokeRemoteMethod("sort");
    } catch (ServerBusyTimeoutException busyException) {
      _RemoteObject_broadcast(busyException); return;
    } catch (com.ralnoro.net.server.RemoteSasException sasException) {
      _RemoteObject_broadcast(new IOException(sasException.toString())); return; } finally { _RemoteObject_exit("sort", pos); }
  }

  /**
   * Returns the delegate's int unchanged; nothing is translated or checked here.
   */
  public int findMember(String pattern, String target, boolean matchCase)
  {
    MultidimensionalTableV2Delegate delegate = (MultidimensionalTableV2Delegate)_getDelegate();
    int result = delegate.findMember(pattern, target, matchCase);
    return result;
  }

  public int _Remote_findMember(String pattern, String target, boolean matchCase)
  {
    // Starts at 0, so a caught busy timeout or server error returns 0. That looks the same as a
    // server answer of 0, and the broadcast is the only sign of the failure.
    int result = 0;
    Object pos = null;
    try {
      pos = _RemoteObject_enter("_Remote_findMember");
      remoteObject.clearArguments();
      // Every method that reads a value back first pushes a value of the result's type with the
      // fixed mode 12 instead of pmode. The types pair up with the getter used afterwards: int
      // with getIntArgument, long with getLongArgument, boolean with getBooleanArgument, a null
      // String with getStringArgument, a null list with getListArgument, and 0.0 before an object
      // decoded by _j2bc_getObject.
      remoteObject.addIntArgument(0, 12);
      remoteObject.addStringArgument(pattern, pmode);
      remoteObject.addStringArgument(target, pmode);
      remoteObject.addBooleanArgument(matchCase, pmode);
      remoteObject.invokeRemoteMethod("findMember");
      // Read only after invokeRemoteMethod returned normally. If it threw, result keeps its
      // initial 0.
      result = remoteObject.getIntArgument();
    } catch (ServerBusyTimeoutException busyException) {
      _RemoteObject_broadcast(busyException); return result;
    } catch (com.ralnoro.net.server.RemoteSasException sasException) {
      _RemoteObject_broadcast(new IOException(sasException.toString())); return result; } finally { _RemoteObject_exit("findMember", pos); }
    // Reached only when the try block finished without one of the two caught exceptions.
    return result;
  }

  /**
   * Same as findMember with the extra wholeCube flag forwarded to the delegate.
   */
  public int findCubeMember(String pattern, String target, boolean matchCase, boolean wholeCube)
  {
    MultidimensionalTableV2Delegate delegate = (MultidimensionalTableV2Delegate)_getDelegate();
    int result = delegate.findCubeMember(pattern, target, matchCase, wholeCube);
    return result;
  }

  public int _Remote_findCubeMember(String pattern, String target, boolean matchCase, boolean wholeCube)
  {
    int result = 0;
    Object pos = null;
    try {
      pos = _RemoteObject_enter("_Remote_findCubeMember");
      remoteObject.clearArguments();
      // The wire list is [0, pattern, target, matchCase, wholeCube]: the findMember layout plus
      // one trailing boolean.
      remoteObject.addIntArgument(0, 12);
      remoteObject.addStringArgument(pattern, pmode);
      remoteObject.addStringArgument(target, pmode);
      remoteObject.addBooleanArgument(matchCase, pmode);
      remoteObject.addBooleanArgument(wholeCube, pmode);
      remoteObject.invokeRemoteMethod("findCubeMember");
      result = remoteObject.getIntArgument();
    } catch (ServerBusyTimeoutException busyException) {
      _RemoteObject_broadcast(busyException); return result;
    } catch (com.ralnoro.net.server.RemoteSasException sasException) {
      _RemoteObject_broadcast(new IOException(sasException.toString())); return result; } finally { _RemoteObject_exit("findCubeMember", pos); }
    return result;
  }

  /**
   * Forwards the start position to the delegate together with the search strings.
   */
  public int findNextMember(String pattern, String target, boolean matchCase, int start)
  {
    MultidimensionalTableV2Delegate delegate = (MultidimensionalTableV2Delegate)_getDelegate();
    int result = delegate.findNextMember(pattern, target, matchCase, start);
    return result;
  }

  public int _Remote_findNextMember(String pattern, String target, boolean matchCase, int start)
  {
    int result = 0;
    Object pos = null;
    try {
      pos = _RemoteObject_enter("_Remote_findNextMember");
      remoteObject.clearArguments();
      // Sends [0, pattern, target, matchCase, start]. _Remote_findPrevMember builds an identical
      // list and differs only in the server name it invokes, so a change to one list has to be
      // matched in the other.
      remoteObject.addIntArgument(0, 12);
      remoteObject.addStringArgument(pattern, pmode);
      remoteObject.addStringArgument(target, pmode);
      remoteObject.addBooleanArgument(matchCase, pmode);
      remoteObject.addIntArgument(start, pmode);
      remoteObject.invokeRemoteMethod("findNextMember");
      result = remoteObject.getIntArgument();
    } catch (ServerBusyTimeoutException busyException) {
      _RemoteObject_broadcast(busyException); return result;
    } catch (com.ralnoro.net.server.RemoteSasException sasException) {
      _RemoteObject_broadcast(new IOException(sasException.toString())); return result; } finally { _RemoteObject_exit("findNextMember", pos); }
    return result;
  }

  /**
   * Mirror of findNextMember, forwarding the same four arguments to the delegate's findPrevMember.
   */
  public int findPrevMember(String pattern, String target, boolean matchCase, int start)
  {
    MultidimensionalTableV2Delegate delegate = (MultidimensionalTableV2Delegate)_getDelegate();
    int result = delegate.findPrevMember(pattern, target, matchCase, start);
    return result;
  }

  public int _Remote_findPrevMember(String pattern, String target, boolean matchCase, int start)
  {
    int result = 0;
    Object pos = null;
    try {
      pos = _RemoteObject_enter("_Remote_findPrevMember");
      remoteObject.clearArguments();
      // Same argument list as _Remote_findNextMember. For example, start 5 travels as the last int
      // after matchCase, and the server's int answer is read back into result.
      remoteObject.addIntArgument(0, 12);
      remoteObject.addStringArgument(pattern, pmode);
      remoteObject.addStringArgument(target, pmode);
      remoteObject.addBooleanArgument(matchCase, pmode);
      remoteObject.addIntArgument(start, pmode);
      remoteObject.invokeRemoteMethod("findPrevMember");
      result = remoteObject.getIntArgument();
    } catch (ServerBusyTimeoutException busyException) {
      _RemoteObject_broadcast(busyException); return result;
    } catch (com.ralnoro.net.server.RemoteSasException sasException) {
      _RemoteObject_broadcast(new IOException(sasException.toString())); return result; } finally { _RemoteObject_exit("findPrevMember", pos); }
    return result;
  }

  /**
   * Forwards the axis and label list along with the pattern and start to the delegate.
   */
  public int findNextAxisLabel(int axis, HListInterface labelList, String pattern, boolean matchCase, int start)
  {
    MultidimensionalTableV2Delegate delegate = (MultidimensionalTableV2Delegate)_getDelegate();
    int result = delegate.findNextAxisLabel(axis, labelList, pattern, matchCase, start);
    return result;
  }

  public int _Remote_findNextAxisLabel(int axis, HListInterface labelList, String pattern, boolean matchCase, int start)
  {
    int result = 0;
    Object pos = null;
    try {
      pos = _RemoteObject_enter("_Remote_findNextAxisLabel");
      remoteObject.clearArguments();
      // Sends [0, axis, labelList, pattern, matchCase, start]. Axis and label list come before the
      // pattern here, and there is no target string as in the member searches.
      remoteObject.addIntArgument(0, 12);
      remoteObject.addIntArgument(axis, pmode);
      remoteObject.addListArgument(labelList, pmode);
      remoteObject.addStringArgument(pattern, pmode);
      remoteObject.addBooleanArgument(matchCase, pmode);
      remoteObject.addIntArgument(start, pmode);
      remoteObject.invokeRemoteMethod("findNextAxisLabel");
      result = remoteObject.getIntArgument();
    } catch (ServerBusyTimeoutException busyException) {
      _RemoteObject_broadcast(busyException); return result;
    } catch (com.ralnoro.net.server.RemoteSasException sasException) {
      _RemoteObject_broadcast(new IOException(sasException.toString())); return result; } finally { _RemoteObject_exit("findNextAxisLabel", pos); }
    return result;
  }

  public int findPrevAxisLabel(int axis, HListInterface labelList, String pattern, boolean matchCase, int start)
  {
    MultidimensionalTableV2Delegate delegate = (MultidimensionalTableV2Delegate)_getDelegate();
    int result = delegate.findPrevAxisLabel(axis, labelList, pattern, matchCase, start);
    return result;
  }

  /**
   * Same six-entry list as _Remote_findNextAxisLabel; only the invoked name differs.
   */
  public int _Remote_findPrevAxisLabel(int axis, HListInterface labelList, String pattern, boolean matchCase, int start)
  {
    int result = 0;
    Object pos = null;
    try {
      pos = _RemoteObject_enter("_Remote_findPrevAxisLabel");
      remoteObject.clearArguments();
      remoteObject.addIntArgument(0, 12);
      remoteObject.addIntArgument(axis, pmode);
      remoteObject.addListArgument(labelList, pmode);
      remoteObject.addStringArgument(pattern, pmode);
      remoteObject.addBooleanArgument(matchCase, pmode);
      remoteObject.addIntArgument(start, pmode);
      remoteObject.invokeRemoteMethod("findPrevAxisLabel");
      result = remoteObject.getIntArgument();
    } catch (ServerBusyTimeoutException busyException) {
      _RemoteObject_broadcast(busyException); return result;
    } catch (com.ralnoro.net.server.RemoteSasException sasException) {
      _RemoteObject_broadcast(new IOException(sasException.toString())); return result; } finally { _RemoteObject_exit("findPrevAxisLabel", pos); }
    return result;
  }

  public Object getApplicationInfo()
  {
    MultidimensionalTableV2Delegate delegate = (MultidimensionalTableV2Delegate)_getDelegate();
    Object result = delegate.getApplicationInfo();
    return result;
  }

  /**
   * Returns null when a busy timeout or server error is caught, so a null result may mean either
   * failure or a server answer.
   */
  public Object _Remote_getApplicationInfo()
  {
    Object result = null;
    Object pos = null;
    try {
      pos = _RemoteObject_enter("_Remote_getApplicationInfo");
      remoteObject.clearArguments();
      // A 0.0 double leads calls whose reply is decoded as an object rather than read with a typed
      // getter.
      remoteObject.addDoubleArgument(0.0D, 12);
      remoteObject.invokeRemoteMethod("getApplicationInfo");
      // Decodes with java.lang.Object as the expected class, so any decoded type is accepted and
      // the caller must cast. The conditional expression both caches the class and passes it in
      // one step.
      result = _j2bc_getObject(objectClass == null ? (objectClass = loadClass("java.lang.Object")) : objectClass);
    } catch (ServerBusyTimeoutException busyException) {
      _RemoteObject_broadcast(busyException); return result;
    } catch (com.ralnoro.net.server.RemoteSasException sasException) {
      _RemoteObject_broadcast(new IOException(sasException.toString())); return result; } finally { _RemoteObject_exit("getApplicationInfo", pos); }
    return result;
  }

  /**
   * A TableException thrown by the delegate reaches the caller unchanged. Errors on the _Remote_
   * path are broadcast instead.
   */
  public void setApplicationInfo(Object info)
    throws TableException
  {
    MultidimensionalTableV2Delegate delegate = (MultidimensionalTableV2Delegate)_getDelegate();
    delegate.setApplicationInfo(info);
  }

  public void _Remote_setApplicationInfo(Object info)
    throws TableException
  {
    Object pos = null;
    try {
      pos = _RemoteObject_enter("_Remote_setApplicationInfo");
      remoteObject.clearArguments();
      // info is sent as a generic object argument. _setApplicationInfo below is a separate server
      // call that takes an HList and returns a long.
      _j2bc_addObjectArgument(info, pmode);
      remoteObject.invokeRemoteMethod("setApplicationInfo");
    } catch (ServerBusyTimeoutException busyException) {
      _RemoteObject_broadcast(busyException); return;
    } catch (com.ralnoro.net.server.RemoteSasException sasException) {
      _RemoteObject_broadcast(new IOException(sasException.toString())); return; } finally { _RemoteObject_exit("setApplicationInfo", pos); }
  }

  public Object getBookmark()
  {
    MultidimensionalTableV2Delegate delegate = (MultidimensionalTableV2Delegate)_getDelegate();
    Object result = delegate.getBookmark();
    return result;
  }

  /**
   * The returned bookmark is an opaque Object. gotoBookmark sends such an object back through
   * _j2bc_addObjectArgument without inspecting it.
   */
  public Object _Remote_getBookmark()
  {
    Object result = null;
    Object pos = null;
    try {
      pos = _RemoteObject_enter("_Remote_getBookmark");
      remoteObject.clearArguments();
      remoteObject.addDoubleArgument(0.0D, 12);
      remoteObject.invokeRemoteMethod("getBookmark");
      result = _j2bc_getObject(objectClass == null ? (objectClass = loadClass("java.lang.Object")) : objectClass);
    } catch (ServerBusyTimeoutException busyException) {
      _RemoteObject_broadcast(busyException); return result;
    } catch (com.ralnoro.net.server.RemoteSasException sasException) {
      _RemoteObject_broadcast(new IOException(sasException.toString())); return result; } finally { _RemoteObject_exit("getBookmark", pos); }
    return result;
  }

  public void gotoBookmark(Object bookmark)
  {
    MultidimensionalTableV2Delegate delegate = (MultidimensionalTableV2Delegate)_getDelegate();
    delegate.gotoBookmark(bookmark);
  }

  public void _Remote_gotoBookmark(Object bookmark)
  {
    Object pos = null;
    try {
      pos = _RemoteObject_enter("_Remote_gotoBookmark");
      remoteObject.clearArguments();
      // The bookmark is encoded exactly as the caller passed it; no type check happens on this
      // side.
      _j2bc_addObjectArgument(bookmark, pmode);
      remoteObject.invokeRemoteMethod("gotoBookmark");
    } catch (ServerBusyTimeoutException busyException) {
      _RemoteObject_broadcast(busyException); return;
    } catch (com.ralnoro.net.server.RemoteSasException sasException) {
      _RemoteObject_broadcast(new IOException(sasException.toString())); return; } finally { _RemoteObject_exit("gotoBookmark", pos); }
  }

  public String getDefaultAction()
  {
    MultidimensionalTableV2Delegate delegate = (MultidimensionalTableV2Delegate)_getDelegate();
    String result = delegate.getDefaultAction();
    return result;
  }

  /**
   * Returns the action text from the server, or null when the call fails.
   */
  public String _Remote_getDefaultAction()
  {
    String result = null;
    Object pos = null;
    try {
      pos = _RemoteObject_enter("_Remote_getDefaultAction");
      remoteObject.clearArguments();
      // A null String leads here, matching the getStringArgument read after the call.
      remoteObject.addStringArgument(null, 12);
      remoteObject.invokeRemoteMethod("getDefaultAction");
      result = remoteObject.getStringArgument();
    } catch (ServerBusyTimeoutException busyException) {
      _RemoteObject_broadcast(busyException); return result;
    } catch (com.ralnoro.net.server.RemoteSasException sasException) {
      _RemoteObject_broadcast(new IOException(sasException.toString())); return result; } finally { _RemoteObject_exit("getDefaultAction", pos); }
    return result;
  }

  /**
   * Forwards the array as given; any TableException from the delegate propagates.
   */
  public void setComputedValuesProperty(ComputedValueInterface[] computedValues)
    throws TableException
  {
    MultidimensionalTableV2Delegate delegate = (MultidimensionalTableV2Delegate)_getDelegate();
    delegate.setComputedValuesProperty(computedValues);
  }

  public void _Remote_setComputedValuesProperty(ComputedValueInterface[] computedValues)
    throws TableException
  {
    Object pos = null;
    try {
      pos = _RemoteObject_enter("_Remote_setComputedValuesProperty");
      remoteObject.clearArguments();
      // The whole array is one object argument. setSubsetsProperty and setTotalsProperty below
      // follow the same shape with their own element types.
      _j2bc_addObjectArgument(computedValues, pmode);
      remoteObject.invokeRemoteMethod("setComputedValuesProperty");
    } catch (ServerBusyTimeoutException busyException) {
      _RemoteObject_broadcast(busyException); return;
    } catch (com.ralnoro.net.server.RemoteSasException sasException) {
      _RemoteObject_broadcast(new IOException(sasException.toString())); return; } finally { _RemoteObject_exit("setComputedValuesProperty", pos); }
  }

  /**
   * Same forwarding shape as setComputedValuesProperty, for subsets.
   */
  public void setSubsetsProperty(SubsetInterface[] subsets)
    throws TableException
  {
    MultidimensionalTableV2Delegate delegate = (MultidimensionalTableV2Delegate)_getDelegate();
    delegate.setSubsetsProperty(subsets);
  }

  public void _Remote_setSubsetsProperty(SubsetInterface[] subsets)
    throws TableException
  {
    Object pos = null;
    try {
      pos = _RemoteObject_enter("_Remote_setSubsetsProperty");
      remoteObject.clearArguments();
      _j2bc_addObjectArgument(subsets, pmode);
      remoteObject.invokeRemoteMethod("setSubsetsProperty");
    } catch (ServerBusyTimeoutException busyException) {
      _RemoteObject_broadcast(busyException); return;
    } catch (com.ralnoro.net.server.RemoteSasException sasException) {
      _RemoteObject_broadcast(new IOException(sasException.toString())); return; } finally { _RemoteObject_exit("setSubsetsProperty", pos); }
  }

  /**
   * Same forwarding shape as setComputedValuesProperty, for totals.
   */
  public void setTotalsProperty(TotalInterface[] totals)
    throws TableException
  {
    MultidimensionalTableV2Delegate delegate = (MultidimensionalTableV2Delegate)_getDelegate();
    delegate.setTotalsProperty(totals);
  }

  public void _Remote_setTotalsProperty(TotalInterface[] totals)
    throws TableException
  {
    Object pos = null;
    try {
      pos = _RemoteObject_enter("_Remote_setTotalsProperty");
      remoteObject.clearArguments();
      _j2bc_addObjectArgument(totals, pmode);
      remoteObject.invokeRemoteMethod("setTotalsProperty");
    } catch (ServerBusyTimeoutException busyException) {
      _RemoteObject_broadcast(busyException); return;
    } catch (com.ralnoro.net.server.RemoteSasException sasException) {
      _RemoteObject_broadcast(new IOException(sasException.toString())); return; } finally { _RemoteObject_exit("setTotalsProperty", pos); }
  }

  public long getCommandsMask()
  {
    MultidimensionalTableV2Delegate delegate = (MultidimensionalTableV2Delegate)_getDelegate();
    long result = delegate.getCommandsMask();
    return result;
  }

  /**
   * A failed call returns 0L, which as a mask has no bits set.
   */
  public long _Remote_getCommandsMask()
  {
    long result = 0L;
    Object pos = null;
    try {
      pos = _RemoteObject_enter("_Remote_getCommandsMask");
      remoteObject.clearArguments();
      // The long lead 0L pairs with getLongArgument after the call.
      remoteObject.addLongArgument(0L, 12);
      remoteObject.invokeRemoteMethod("getCommandsMask");
      result = remoteObject.getLongArgument();
    } catch (ServerBusyTimeoutException busyException) {
      _RemoteObject_broadcast(busyException); return result;
    } catch (com.ralnoro.net.server.RemoteSasException sasException) {
      _RemoteObject_broadcast(new IOException(sasException.toString())); return result; } finally { _RemoteObject_exit("getCommandsMask", pos); }
    return result;
  }

  public void setCommandsMask(long mask)
  {
    MultidimensionalTableV2Delegate delegate = (MultidimensionalTableV2Delegate)_getDelegate();
    delegate.setCommandsMask(mask);
  }

  /**
   * The full 64-bit value is sent with addLongArgument, so high bits survive. For example, 1L <<
   * 40 arrives intact and is not truncated to an int.
   */
  public void _Remote_setCommandsMask(long mask)
  {
    Object pos = null;
    try {
      pos = _RemoteObject_enter("_Remote_setCommandsMask");
      remoteObject.clearArguments();
      remoteObject.addLongArgument(mask, pmode);
      remoteObject.invokeRemoteMethod("setCommandsMask");
    } catch (ServerBusyTimeoutException busyException) {
      _RemoteObject_broadcast(busyException); return;
    } catch (com.ralnoro.net.server.RemoteSasException sasException) {
      _RemoteObject_broadcast(new IOException(sasException.toString())); return; } finally { _RemoteObject_exit("setCommandsMask", pos); }
  }

  /**
   * Returns whatever array the delegate gives back; TableException from the delegate propagates.
   */
  public MemberInterface[] getStatistics(String measure)
    throws TableException
  {
    MultidimensionalTableV2Delegate delegate = (MultidimensionalTableV2Delegate)_getDelegate();
    MemberInterface[] statistics = delegate.getStatistics(measure);
    return statistics;
  }

  public MemberInterface[] _Remote_getStatistics(String measure)
    throws TableException
  {
    MemberInterface[] statistics = null;
    Object pos = null;
    try {
      pos = _RemoteObject_enter("_Remote_getStatistics");
      remoteObject.clearArguments();
      // Sends [0.0, measure]; the reply is decoded as an array, not read with a typed getter.
      remoteObject.addDoubleArgument(0.0D, 12);
      remoteObject.addStringArgument(measure, pmode);
      remoteObject.invokeRemoteMethod("_getStatistics");
      // _j2bc_getObject decodes the reply with the cached MemberInterface[] class. The cast is
      // checked at run time, so a reply of another type raises ClassCastException, which neither
      // catch block handles.
      statistics = (MemberInterface[])(MemberInterface[])_j2bc_getObject(memberInterfaceArrayClass == null ? (memberInterfaceArrayClass = loadClass("[Lcom.ralnoro.mdtable.MemberInterface;")) : memberInterfaceArrayClass);
    } catch (ServerBusyTimeoutException busyException) {
      _RemoteObject_broadcast(busyException); return statistics;
    } catch (com.ralnoro.net.server.RemoteSasException sasException) {
      _RemoteObject_broadcast(new IOException(sasException.toString())); return statistics; } finally { _RemoteObject_exit("getStatistics", pos); }
    return statistics;
  }

  public MemberInterface[] getSelectedStatistics(String measure)
    throws TableException
  {
    MultidimensionalTableV2Delegate delegate = (MultidimensionalTableV2Delegate)_getDelegate();
    MemberInterface[] statistics = delegate.getSelectedStatistics(measure);
    return statistics;
  }

  /**
   * On a caught failure this returns null rather than an empty array, so callers iterating the
   * result must check for null.
   */
  public MemberInterface[] _Remote_getSelectedStatistics(String measure)
    throws TableException
  {
    MemberInterface[] statistics = null;
    Object pos = null;
    try {
      pos = _RemoteObject_enter("_Remote_getSelectedStatistics");
      remoteObject.clearArguments();
      remoteObject.addDoubleArgument(0.0D, 12);
      remoteObject.addStringArgument(measure, pmode);
      // Same argument list and decode as _Remote_getStatistics, invoking "getSelectedStatistics".
      remoteObject.invokeRemoteMethod("getSelectedStatistics");
      statistics = (MemberInterface[])(MemberInterface[])_j2bc_getObject(memberInterfaceArrayClass == null ? (memberInterfaceArrayClass = loadClass("[Lcom.ralnoro.mdtable.MemberInterface;")) : memberInterfaceArrayClass);
    } catch (ServerBusyTimeoutException busyException) {
      _RemoteObject_broadcast(busyException); return statistics;
    } catch (com.ralnoro.net.server.RemoteSasException sasException) {
      _RemoteObject_broadcast(new IOException(sasException.toString())); return statistics; } finally { _RemoteObject_exit("getSelectedStatistics", pos); }
    return statistics;
  }

  public void setSelectedStatistics(String measure, String[] statisticNames)
    throws TableException
  {
    MultidimensionalTableV2Delegate delegate = (MultidimensionalTableV2Delegate)_getDelegate();
    delegate.setSelectedStatistics(measure, statisticNames);
  }

  /**
   * Nothing is read back, so no lead value is pushed. For example, setSelectedStatistics("Sales",
   * {"SUM", "MEAN"}) sends ["Sales", ["SUM", "MEAN"]], the names going through
   * addStringArrayArgument as one entry.
   */
  public void _Remote_setSelectedStatistics(String measure, String[] statisticNames)
    throws TableException
  {
    Object pos = null;
    try {
      pos = _RemoteObject_enter("_Remote_setSelectedStatistics");
      remoteObject.clearArguments();
      remoteObject.addStringArgument(measure, pmode);
      remoteObject.addStringArrayArgument(statisticNames, pmode);
      remoteObject.invokeRemoteMethod("setSelectedStatistics");
    } catch (ServerBusyTimeoutException busyException) {
      _RemoteObject_broadcast(busyException); return;
    } catch (com.ralnoro.net.server.RemoteSasException sasException) {
      _RemoteObject_broadcast(new IOException(sasException.toString())); return; } finally { _RemoteObject_exit("setSelectedStatistics", pos); }
  }

  public boolean isStatisticsPerMeasureSupported()
  {
    MultidimensionalTableV2Delegate delegate = (MultidimensionalTableV2Delegate)_getDelegate();
    boolean supported = delegate.isStatisticsPerMeasureSupported();
    return supported;
  }

  /**
   * Starts false, so a busy timeout or server error reads to the caller as "not supported".
   */
  public boolean _Remote_isStatisticsPerMeasureSupported()
  {
    boolean supported = false;
    Object pos = null;
    try {
      pos = _RemoteObject_enter("_Remote_isStatisticsPerMeasureSupported");
      remoteObject.clearArguments();
      remoteObject.addBooleanArgument(false, 12);
      remoteObject.invokeRemoteMethod("isStatisticsPerMeasureSupported");
      supported = remoteObject.getBooleanArgument();
    } catch (ServerBusyTimeoutException busyException) {
      _RemoteObject_broadcast(busyException); return supported;
    } catch (com.ralnoro.net.server.RemoteSasException sasException) {
      _RemoteObject_broadcast(new IOException(sasException.toString())); return supported; } finally { _RemoteObject_exit("isStatisticsPerMeasureSupported", pos); }
    return supported;
  }

  /**
   * Has no delegate-routed public counterpart in this class. In one server call it carries the
   * union of the member-search parameters: pattern, target, matchCase, wholeCube, a member string,
   * start and direction, after the 0 lead.
   */
  public int _findMember(String pattern, String target, boolean matchCase, boolean wholeCube, String member, int start, int direction)
  {
    int result = 0;
    Object pos = null;
    try {
      pos = _RemoteObject_enter("_findMember");
      remoteObject.clearArguments();
      remoteObject.addIntArgument(0, 12);
      remoteObject.addStringArgument(pattern, pmode);
      remoteObject.addStringArgument(target, pmode);
      remoteObject.addBooleanArgument(matchCase, pmode);
      remoteObject.addBooleanArgument(wholeCube, pmode);
      remoteObject.addStringArgument(member, pmode);
      remoteObject.addIntArgument(start, pmode);
      remoteObject.addIntArgument(direction, pmode);
      remoteObject.invokeRemoteMethod("_findMember");
      // Read only on normal completion; a caught failure leaves result at 0.
      int found = remoteObject.getIntArgument();
      result = found;
    } catch (ServerBusyTimeoutException busyException) {
      _RemoteObject_broadcast(busyException); return result;
    } catch (com.ralnoro.net.server.RemoteSasException sasException) {
      _RemoteObject_broadcast(new IOException(sasException.toString())); return result; } finally { _RemoteObject_exit("_findMember", pos); }
    return result;
  }

  /**
   * Sends the findNextAxisLabel argument list with direction appended after start, invoking
   * "_findAxisLabel". It returns 0 on a caught failure.
   */
  public int _findAxisLabel(int axis, HListInterface labelList, String pattern, boolean matchCase, int start, int direction)
  {
    int result = 0;
    Object pos = null;
    try {
      pos = _RemoteObject_enter("_findAxisLabel");
      remoteObject.clearArguments();
      remoteObject.addIntArgument(0, 12);
      remoteObject.addIntArgument(axis, pmode);
      remoteObject.addListArgument(labelList, pmode);
      remoteObject.addStringArgument(pattern, pmode);
      remoteObject.addBooleanArgument(matchCase, pmode);
      remoteObject.addIntArgument(start, pmode);
      remoteObject.addIntArgument(direction, pmode);
      remoteObject.invokeRemoteMethod("_findAxisLabel");
      int found = remoteObject.getIntArgument();
      result = found;
    } catch (ServerBusyTimeoutException busyException) {
      _RemoteObject_broadcast(busyException); return result;
    } catch (com.ralnoro.net.server.RemoteSasException sasException) {
      _RemoteObject_broadcast(new IOException(sasException.toString())); return result; } finally { _RemoteObject_exit("_findAxisLabel", pos); }
    return result;
  }

  /**
   * Identical wire layout to the axis/labelList/memberName/direction sort overload, but invokes
   * "_sort". No public method in this class routes to it.
   */
  public void _sort(int axis, HListInterface labelList, String memberName, int direction)
  {
    Object pos = null;
    try {
      pos = _RemoteObject_enter("_sort");
      remoteObject.clearArguments();
      remoteObject.addIntArgument(axis, pmode);
      remoteObject.addListArgument(labelList, pmode);
      remoteObject.addStringArgument(memberName, pmode);
      remoteObject.addIntArgument(direction, pmode);
      remoteObject.invokeRemoteMethod("_sort");
    } catch (ServerBusyTimeoutException busyException) {
      _RemoteObject_broadcast(busyException); return;
    } catch (com.ralnoro.net.server.RemoteSasException sasException) {
      _RemoteObject_broadcast(new IOException(sasException.toString())); return; } finally { _RemoteObject_exit("_sort", pos); }
  }

  /**
   * The info is sent as an HList, and a long is read back. A busy or failed call returns 0L.
   */
  public long _setApplicationInfo(HListInterface infoList)
  {
    long result = 0L;
    Object pos = null;
    try {
      pos = _RemoteObject_enter("_setApplicationInfo");
      remoteObject.clearArguments();
      remoteObject.addLongArgument(0L, 12);
      remoteObject.addListArgument(infoList, pmode);
      remoteObject.invokeRemoteMethod("_setApplicationInfo");
      result = remoteObject.getLongArgument();
    } catch (ServerBusyTimeoutException busyException) {
      _RemoteObject_broadcast(busyException); return result;
    } catch (com.ralnoro.net.server.RemoteSasException sasException) {
      _RemoteObject_broadcast(new IOException(sasException.toString())); return result; } finally { _RemoteObject_exit("_setApplicationInfo", pos); }
    return result;
  }

  /**
   * After the 0L lead it sends measures, statisticNames as a string array, then the three further
   * lists in parameter order. Arguments carry no names on the wire, only positions, so swapping
   * firstList and thirdList still sends without any error here.
   */
  public long _initializeMeasureStatTable(HListInterface measures, String[] statisticNames, HListInterface firstList, HListInterface secondList, HListInterface thirdList)
  {
    long result = 0L;
    Object pos = null;
    try {
      pos = _RemoteObject_enter("_initializeMeasureStatTable");
      remoteObject.clearArguments();
      remoteObject.addLongArgument(0L, 12);
      remoteObject.addListArgument(measures, pmode);
      remoteObject.addStringArrayArgument(statisticNames, pmode);
      remoteObject.addListArgument(firstList, pmode);
      remoteObject.addListArgument(secondList, pmode);
      remoteObject.addListArgument(thirdList, pmode);
      remoteObject.invokeRemoteMethod("_initializeMeasureStatTable");
      result = remoteObject.getLongArgument();
    } catch (ServerBusyTimeoutException busyException) {
      _RemoteObject_broadcast(busyException); return result;
    } catch (com.ralnoro.net.server.RemoteSasException sasException) {
      _RemoteObject_broadcast(new IOException(sasException.toString())); return result; } finally { _RemoteObject_exit("_initializeMeasureStatTable", pos); }
    return result;
  }

  /**
   * The list is read back with getListArgument after a null list lead. On a caught failure the
   * method returns null.
   */
  public HListInterface _getMeasureStatistics()
  {
    HListInterface statisticsList = null;
    Object pos = null;
    try {
      pos = _RemoteObject_enter("_getMeasureStatistics");
      remoteObject.clearArguments();
      remoteObject.addListArgument(null, 12);
      remoteObject.invokeRemoteMethod("_getMeasureStatistics");
      statisticsList = remoteObject.getListArgument();
    } catch (ServerBusyTimeoutException busyException) {
      _RemoteObject_broadcast(busyException); return statisticsList;
    } catch (com.ralnoro.net.server.RemoteSasException sasException) {
      _RemoteObject_broadcast(new IOException(sasException.toString())); return statisticsList; } finally { _RemoteObject_exit("_getMeasureStatistics", pos); }
    return statisticsList;
  }

  /**
   * Sends a single boolean with pmode; no lead value is pushed, since nothing is read back.
   */
  public void _setCoordinatorEnabled(boolean enabled)
  {
    Object pos = null;
    try {
      pos = _RemoteObject_enter("_setCoordinatorEnabled");
      remoteObject.clearArguments();
      remoteObject.addBooleanArgument(enabled, pmode);
      remoteObject.invokeRemoteMethod("_setCoordinatorEnabled");
    } catch (ServerBusyTimeoutException busyException) {
      _RemoteObject_broadcast(busyException); return;
    } catch (com.ralnoro.net.server.RemoteSasException sasException) {
      _RemoteObject_broadcast(new IOException(sasException.toString())); return; } finally { _RemoteObject_exit("_setCoordinatorEnabled", pos); }
  }

  /**
   * Passes the int cell to the delegate and returns its style bag; TableException propagates.
   */
  public StaticPropertyBagInterface getCellStyle(int cell)
    throws TableException
  {
    MultidimensionalTableV2Delegate delegate = (MultidimensionalTableV2Delegate)_getDelegate();
    StaticPropertyBagInterface style = delegate.getCellStyle(cell);
    return style;
  }

  public StaticPropertyBagInterface _Remote_getCellStyle(int cell)
    throws TableException
  {
    StaticPropertyBagInterface style = null;
    Object pos = null;
    try {
      pos = _RemoteObject_enter("_Remote_getCellStyle");
      remoteObject.clearArguments();
      remoteObject.addDoubleArgument(0.0D, 12);
      // Sends [0.0, cell]. The reply is decoded with the cached StaticPropertyBagInterface class,
      // and a failure returns null.
      remoteObject.addIntArgument(cell, pmode);
      remoteObject.invokeRemoteMethod("getCellStyle");
      style = (StaticPropertyBagInterface)_j2bc_getObject(staticPropertyBagClass == null ? (staticPropertyBagClass = loadClass("com.ralnoro.collection.StaticPropertyBagInterface")) : staticPropertyBagClass);
    } catch (ServerBusyTimeoutException busyException) {
      _RemoteObject_broadcast(busyException); return style;
    } catch (com.ralnoro.net.server.RemoteSasException sasException) {
      _RemoteObject_broadcast(new IOException(sasException.toString())); return style; } finally { _RemoteObject_exit("getCellStyle", pos); }
    return style;
  }

  public boolean isCellStylesSupported()
  {
    MultidimensionalTableV2Delegate delegate = (MultidimensionalTableV2Delegate)_getDelegate();
    boolean supported = delegate.isCellStylesSupported();
    return supported;
  }

  /**
   * Starts false, so a failed call reports cell styles as unsupported.
   */
  public boolean _Remote_isCellStylesSupported()
  {
    boolean supported = false;
    Object pos = null;
    try {
      pos = _RemoteObject_enter("_Remote_isCellStylesSupported");
      remoteObject.clearArguments();
      remoteObject.addBooleanArgument(false, 12);
      remoteObject.invokeRemoteMethod("isCellStylesSupported");
      supported = remoteObject.getBooleanArgument();
    } catch (ServerBusyTimeoutException busyException) {
      _RemoteObject_broadcast(busyException); return supported;
    } catch (com.ralnoro.net.server.RemoteSasException sasException) {
      _RemoteObject_broadcast(new IOException(sasException.toString())); return supported; } finally { _RemoteObject_exit("isCellStylesSupported", pos); }
    return supported;
  }

  public StaticPropertyBagInterface getDefaultCellStyle()
    throws TableException
  {
    MultidimensionalTableV2Delegate delegate = (MultidimensionalTableV2Delegate)_getDelegate();
    StaticPropertyBagInterface style = delegate.getDefaultCellStyle();
    return style;
  }

  /**
   * Sends only the 0.0 lead. The reply decoding is shared with getCellStyle and
   * getDefaultLabelStyle through staticPropertyBagClass.
   */
  public StaticPropertyBagInterface _Remote_getDefaultCellStyle()
    throws TableException
  {
    StaticPropertyBagInterface style = null;
    Object pos = null;
    try {
      pos = _RemoteObject_enter("_Remote_getDefaultCellStyle");
      remoteObject.clearArguments();
      remoteObject.addDoubleArgument(0.0D, 12);
      remoteObject.invokeRemoteMethod("getDefaultCellStyle");
      style = (StaticPropertyBagInterface)_j2bc_getObject(staticPropertyBagClass == null ? (staticPropertyBagClass = loadClass("com.ralnoro.collection.StaticPropertyBagInterface")) : staticPropertyBagClass);
    } catch (ServerBusyTimeoutException busyException) {
      _RemoteObject_broadcast(busyException); return style;
    } catch (com.ralnoro.net.server.RemoteSasException sasException) {
      _RemoteObject_broadcast(new IOException(sasException.toString())); return style; } finally { _RemoteObject_exit("getDefaultCellStyle", pos); }
    return style;
  }

  public StaticPropertyBagInterface getDefaultLabelStyle()
    throws TableException
  {
    MultidimensionalTableV2Delegate delegate = (MultidimensionalTableV2Delegate)_getDelegate();
    StaticPropertyBagInterface style = delegate.getDefaultLabelStyle();
    return style;
  }

  /**
   * Same as _Remote_getDefaultCellStyle apart from the invoked name "getDefaultLabelStyle". A
   * failure returns null.
   */
  public StaticPropertyBagInterface _Remote_getDefaultLabelStyle()
    throws TableException
  {
    StaticPropertyBagInterface style = null;
    Object pos = null;
    try {
      pos = _RemoteObject_enter("_Remote_getDefaultLabelStyle");
      remoteObject.clearArguments();
      remoteObject.addDoubleArgument(0.0D, 12);
      remoteObject.invokeRemoteMethod("getDefaultLabelStyle");
      style = (StaticPropertyBagInterface)_j2bc_getObject(staticPropertyBagClass == null ? (staticPropertyBagClass = loadClass("com.ralnoro.collection.StaticPropertyBagInterface")) : staticPropertyBagClass);
    } catch (ServerBusyTimeoutException busyException) {
      _RemoteObject_broadcast(busyException); return style;
    } catch (com.ralnoro.net.server.RemoteSasException sasException) {
      _RemoteObject_broadcast(new IOException(sasException.toString())); return style; } finally { _RemoteObject_exit("getDefaultLabelStyle", pos); }
    return style;
  }
}
