/*
 * Client-side proxy for a multidimensional table object that lives on a remote server. Most
 * plain-named table methods fetch a MultidimensionalTableDelegate through _getDelegate() and hand
 * the call to it, while a matching _Remote_ method, and many underscore-prefixed methods, marshal
 * arguments onto the shared AfRequestInterface handle and invoke a named remote method.
 * remoteObject and pmode are assigned together by _RemoteObject_getInstance or
 * _RemoteObject_newInstance, so one of those must run before any remote call, and stop() clears
 * them again. Value-returning calls first push a result placeholder in mode 12, then the caller's
 * parameters in pmode; after invoking, they read the result with the matching getter or rebuild it
 * through _j2bc_getObject. Busy timeouts and RemoteSasException go to _RemoteObject_broadcast
 * instead of being thrown, and if that returns, the call yields its type's default value.
 */
package com.ralnoro.sasserver.mdtable;

import com.ralnoro.collection.ContentsChangedEvent;
import com.ralnoro.collection.ContentsChangedListener;
import com.ralnoro.collection.Dictionary;
import com.ralnoro.collection.OrderedCollection;
import com.ralnoro.collection.StaticPropertyBagInterface;
import com.ralnoro.collection.hlist.HListInterface;
import com.ralnoro.mdtable.AxisInterface;
import com.ralnoro.mdtable.AxisLabelInterface;
import com.ralnoro.mdtable.DimensionInterface;
import com.ralnoro.mdtable.DrillListener;
import com.ralnoro.mdtable.LevelInterface;
import com.ralnoro.mdtable.MemberInterface;
import com.ralnoro.models.NodeInterface;
import com.ralnoro.models.TreeInterface;
import com.ralnoro.net.server.AfRequestInterface;
import com.ralnoro.net.server.RemoteSasException;
import com.ralnoro.rmi.DelegationModelInterface;
import com.ralnoro.rmi.J2BaseClient;
import com.ralnoro.rmi.ServerBusyTimeoutException;
import com.ralnoro.table.TableException;

/**
 * Both the plain-named table operations and the underscore-prefixed operations are public here.
 * The plain ones route through the delegate, with a _Remote_ twin that does the wire work, and
 * most underscore ones talk to the server directly. The request handle itself comes from the
 * inherited _RemoteObject_getUtility, so this class keeps only a cast reference to it, the
 * parameter mode, and static caches of Class objects used to rebuild results.
 */
public class _rprxJ2MultidimensionalTable extends J2BaseClient implements MultidimensionalTableInterface, _rprxMultidimensionalTableInterface, DelegationModelInterface {
  /**
   * Request channel shared by every remote call in this class. Each call clears and refills its
   * single argument list before invoking, so the list holds one call's arguments at a time. It is
   * null until _RemoteObject_getInstance or _RemoteObject_newInstance assigns it, and stop() sets
   * it back to null.
   */
  protected AfRequestInterface remoteObject;
  protected java.lang.String name;
  protected java.lang.String methodName;
  /**
   * Mode attached to every caller-supplied argument. It is 11 when _RemoteObject_updateParms()
   * returned true at instance creation, otherwise 10, and 0 after stop(). Result placeholders do
   * not use it: each one is pushed with the fixed mode 12.
   */
  protected int pmode;
  
  /**
   * Tears down the proxy by clearing the request handle, names and mode before J2BaseClient
   * finishes its own shutdown. Any remote call made through this object afterwards finds
   * remoteObject null and throws NullPointerException at clearArguments. That exception is not one
   * of the two caught types, so it propagates, though the finally block still calls
   * _RemoteObject_exit.
   */
  public void stop() {
    this.remoteObject=null;
    this.name=null;
    this.methodName=null;
    this.pmode=0;
    // The base-class stop runs last, after this class's own fields are already cleared.
    super.stop(); }
  
  public void _setRemoteHandle(Object paramObject) {}
  
  /**
   * Records the identity of the remote class through the base class before any instance exists: a
   * catalog entry, a remote class name, the delegate-reuse flag and the fully qualified local Java
   * class name. No request is sent here, and remoteObject stays null until one of the two instance
   * methods below runs.
   */
  public _rprxJ2MultidimensionalTable() {
    _RemoteObject_setCatalog("SASHELP.RSASMOD.MDTABLE.CLASS");
    _RemoteObject_setName("MultidimensionalTable");
    _RemoteObject_setReuseSingleDelegate(false);
    _RemoteObject_setLocalName("com.ralnoro.sasserver.mdtable.MultidimensionalTable"); }
  
  /**
   * Attaches through the base class's rules, then captures the two per-instance values every
   * remote call reads. pmode and remoteObject are assigned only after super returns, so if the
   * base call throws, both keep their earlier values (null and 0 right after construction).
   */
  public void _RemoteObject_getInstance()
          throws Exception {
    super._RemoteObject_getInstance();
    // Worked example: if _RemoteObject_updateParms() returns true, pmode becomes 11, and a later
    // setRowAxis(new String[]{"A"}) sends its array with mode 11. If it returns false, the same
    // array goes with mode 10.
    this.pmode = (_RemoteObject_updateParms() ? 11 : 10);
    // The utility object must implement AfRequestInterface. Otherwise this cast throws
    // ClassCastException, and remoteObject keeps its previous value, which is null on a fresh
    // proxy.
    this.remoteObject = ((AfRequestInterface)_RemoteObject_getUtility()); }
  
  /**
   * Performs the same two assignments as _RemoteObject_getInstance, but after the base class's
   * new-instance path. Either entry point therefore leaves pmode and remoteObject set the same way
   * for the remote calls that follow.
   */
  public void _RemoteObject_newInstance()
          throws Exception {
    super._RemoteObject_newInstance();
    this.pmode = (_RemoteObject_updateParms() ? 11 : 10);
    this.remoteObject = ((AfRequestInterface)_RemoteObject_getUtility()); }
  
  /**
   * Constant handed to the base class; it is not derived from any field or argument.
   */
  public int _RemoteObject_version()
  {
    return 12;
  }
  /**
   * Resolves the delegate class lazily and caches it in the static delegateClass, so the name
   * lookup normally happens only on the first call. If the class cannot be found, classForName
   * throws NoClassDefFoundError and the field stays null, so the next call tries again.
   */
  public Class _getDelegateClass() { return delegateClass == null ? (delegateClass = _rprxJ2MultidimensionalTable.classForName("com.ralnoro.sasserver.mdtable.MultidimensionalTableDelegate")) : delegateClass; }
  /**
   * Casts whatever _getDelegate() returns to MultidimensionalTableDelegate and returns that
   * delegate's answer unchanged. A delegate of another type raises ClassCastException here, before
   * anything is sent to the server.
   */
  public String getMessage()
  {
    MultidimensionalTableDelegate _Remote_delegate = (MultidimensionalTableDelegate)_getDelegate();
    String _Remote_value = _Remote_delegate.getMessage();
    return _Remote_value; }
  /**
   * Wire form of getMessage. It pushes a null string placeholder, invokes the remote name
   * "_getMessage" and reads back a single String. _RemoteObject_enter receives
   * "_Remote_getMessage" while _RemoteObject_exit receives "getMessage", and both receive the same
   * stats token, which stays null if enter itself throws one of the caught exceptions.
   */
  public String _Remote_getMessage() { String _Remote_value = null;
    Object _RemoteObject_stats = null;
    try {
      _RemoteObject_stats = _RemoteObject_enter("_Remote_getMessage");
      
      // Clearing first discards whatever the previous call on this shared handle pushed, so this
      // call's placeholder becomes the first slot.
      this.remoteObject.clearArguments();
      
      // The result slot comes first and uses mode 12 rather than pmode. The getter after the
      // invocation reads a value of this same type.
      this.remoteObject.addStringArgument(null, 12);
      this.remoteObject.invokeRemoteMethod("_getMessage");
      // If invokeRemoteMethod throws, this read is skipped and _Remote_value keeps its initial
      // null.
      _Remote_value = this.remoteObject.getStringArgument();
    } catch (ServerBusyTimeoutException sb) {
      // A busy-server timeout goes to _RemoteObject_broadcast instead of being rethrown. When
      // broadcast returns, control passes through the finally block and the method returns null.
      _RemoteObject_broadcast(sb);
    } catch (RemoteSasException e) {
      // RemoteSasException is wrapped in a new IOException whose message is e.toString().
      // Listeners therefore receive the text, but not the original exception object or its stack
      // trace as a cause.
      _RemoteObject_broadcast(new java.io.IOException(e.toString()));
    }
    finally {
      // Runs on success, after either handled exception, and after any other throwable, such as
      // NullPointerException when remoteObject is null. Every enter is thus paired with an exit.
      _RemoteObject_exit("getMessage", _RemoteObject_stats);
    }
    // Null here means either that the server sent null or that the call failed and was broadcast;
    // the return value alone does not tell the two apart.
    return _Remote_value; }
  
  /**
   * Hands the axis to the delegate. The no-argument reset() below is a separate overload with its
   * own remote twin.
   */
  public void reset(Axis paramAxis) {
    MultidimensionalTableDelegate _Remote_delegate = (MultidimensionalTableDelegate)_getDelegate();
    _Remote_delegate.reset(paramAxis); }
  
  /**
   * Sends one argument, the axis, and reads nothing back. Unlike value-returning calls, it pushes
   * no placeholder slot.
   */
  public void _Remote_reset(Axis paramAxis) {
    Object _RemoteObject_stats = null;
    try {
      _RemoteObject_stats = _RemoteObject_enter("_Remote_reset");
      
      this.remoteObject.clearArguments();
      // Axis is not a primitive, string, array of those, or list, so it goes through the
      // base-class helper _j2bc_addObjectArgument rather than a typed adder on remoteObject; it
      // still carries pmode.
      _j2bc_addObjectArgument(paramAxis, this.pmode);
      this.remoteObject.invokeRemoteMethod("_reset");
    } catch (ServerBusyTimeoutException sb) {
      _RemoteObject_broadcast(sb);
    } catch (RemoteSasException e) {
      _RemoteObject_broadcast(new java.io.IOException(e.toString()));
    }
    finally {
      _RemoteObject_exit("reset", _RemoteObject_stats);
    }}
  
  /**
   * Parameterless reset, also forwarded to the delegate.
   */
  public void reset() { MultidimensionalTableDelegate _Remote_delegate = (MultidimensionalTableDelegate)_getDelegate();
    _Remote_delegate.reset(); }
  
  /**
   * Invokes the same remote name "_reset" as the axis overload, but with an empty argument list,
   * so on the wire the two differ only in argument count. Both pass "_Remote_reset" to enter and
   * "reset" to exit.
   */
  public void _Remote_reset()
  {
    Object _RemoteObject_stats = null;
    try {
      _RemoteObject_stats = _RemoteObject_enter("_Remote_reset");
      
      this.remoteObject.clearArguments();
      this.remoteObject.invokeRemoteMethod("_reset");
    } catch (ServerBusyTimeoutException sb) {
      _RemoteObject_broadcast(sb);
    } catch (RemoteSasException e) {
      _RemoteObject_broadcast(new java.io.IOException(e.toString()));
    }
    finally {
      _RemoteObject_exit("reset", _RemoteObject_stats);
    }}
  
  /**
   * Label lookup keyed by one string. TableException is declared, but the remote twin catches only
   * busy timeouts and RemoteSasException, and turns those into a broadcast plus a null result.
   */
  public String[] getLabels(String paramString) throws TableException {
    MultidimensionalTableDelegate _Remote_delegate = (MultidimensionalTableDelegate)_getDelegate();
    String[] _Remote_value = _Remote_delegate.getLabels(paramString);
    return _Remote_value; }
  /**
   * Argument order on the wire is a null string-array placeholder at mode 12, then paramString at
   * pmode. For example, getLabels("Region") sends [null(12), "Region"(pmode)] to "getLabels" and
   * returns the String[] read back, or null after a handled failure.
   */
  public String[] _Remote_getLabels(String paramString) throws TableException {
    String[] _Remote_value = null;
    Object _RemoteObject_stats = null;
    try {
      _RemoteObject_stats = _RemoteObject_enter("_Remote_getLabels");
      
      this.remoteObject.clearArguments();
      
      this.remoteObject.addStringArrayArgument(null, 12);
      this.remoteObject.addStringArgument(paramString, this.pmode);
      this.remoteObject.invokeRemoteMethod("getLabels");
      _Remote_value = this.remoteObject.getStringArrayArgument();
    } catch (ServerBusyTimeoutException sb) {
      _RemoteObject_broadcast(sb);
    } catch (RemoteSasException e) {
      _RemoteObject_broadcast(new java.io.IOException(e.toString()));
    }
    finally {
      _RemoteObject_exit("getLabels", _RemoteObject_stats);
    }
    return _Remote_value;
  }

    /**
     * First of three getDependentLabels overloads. All three invoke the remote name
     * "getDependentLabels" and differ only in how many arguments follow the placeholder.
     */
    public TreeInterface getDependentLabels(int paramInt) throws TableException { MultidimensionalTableDelegate _Remote_delegate = (MultidimensionalTableDelegate)_getDelegate();
    TreeInterface _Remote_value = _Remote_delegate.getDependentLabels(paramInt);
    return _Remote_value; }
  public TreeInterface _Remote_getDependentLabels(int paramInt) throws TableException {
    TreeInterface _Remote_value = null;
    Object _RemoteObject_stats = null;
    try {
      _RemoteObject_stats = _RemoteObject_enter("_Remote_getDependentLabels");
      
      this.remoteObject.clearArguments();
      
      // Object results such as TreeInterface get a double 0.0 placeholder rather than a typed one,
      // and the value is rebuilt by _j2bc_getObject against the expected class instead of being
      // read with a typed getter.
      this.remoteObject.addDoubleArgument(0.0D, 12);
      this.remoteObject.addIntArgument(paramInt, this.pmode);
      this.remoteObject.invokeRemoteMethod("getDependentLabels");
      // The TreeInterface Class is looked up on first use and kept in treeInterfaceClass, which
      // all three overloads share. A failed lookup throws NoClassDefFoundError; neither catch
      // clause handles it, so it leaves the method once the finally block has run.
      _Remote_value = (TreeInterface)_j2bc_getObject(treeInterfaceClass == null ? (treeInterfaceClass = _rprxJ2MultidimensionalTable.classForName("com.ralnoro.models.TreeInterface")) : treeInterfaceClass);
    } catch (ServerBusyTimeoutException sb) {
      _RemoteObject_broadcast(sb);
    } catch (RemoteSasException e) {
      _RemoteObject_broadcast(new java.io.IOException(e.toString()));
    }
    finally {
      _RemoteObject_exit("getDependentLabels", _RemoteObject_stats);
    }
    return _Remote_value; }
  
  public TreeInterface getDependentLabels(int paramInt1, int paramInt2, int paramInt3) throws TableException { MultidimensionalTableDelegate _Remote_delegate = (MultidimensionalTableDelegate)_getDelegate();
    TreeInterface _Remote_value = _Remote_delegate.getDependentLabels(paramInt1, paramInt2, paramInt3);
    return _Remote_value; }
  
  /**
   * Three ints follow the placeholder in parameter order. For example, getDependentLabels(0, 4,
   * 10) sends [0.0(12), 0, 4, 10], with each int at pmode.
   */
  public TreeInterface _Remote_getDependentLabels(int paramInt1, int paramInt2, int paramInt3) throws TableException {
    TreeInterface _Remote_value = null;
    Object _RemoteObject_stats = null;
    try {
      _RemoteObject_stats = _RemoteObject_enter("_Remote_getDependentLabels");
      
      this.remoteObject.clearArguments();
      
      this.remoteObject.addDoubleArgument(0.0D, 12);
      this.remoteObject.addIntArgument(paramInt1, this.pmode);
      this.remoteObject.addIntArgument(paramInt2, this.pmode);
      this.remoteObject.addIntArgument(paramInt3, this.pmode);
      this.remoteObject.invokeRemoteMethod("getDependentLabels");
      _Remote_value = (TreeInterface)_j2bc_getObject(treeInterfaceClass == null ? (treeInterfaceClass = _rprxJ2MultidimensionalTable.classForName("com.ralnoro.models.TreeInterface")) : treeInterfaceClass);
    } catch (ServerBusyTimeoutException sb) {
      _RemoteObject_broadcast(sb);
    } catch (RemoteSasException e) {
      _RemoteObject_broadcast(new java.io.IOException(e.toString()));
    }
    finally {
      _RemoteObject_exit("getDependentLabels", _RemoteObject_stats);
    }
    return _Remote_value; }
  
  public TreeInterface getDependentLabels(int paramInt1, int paramInt2, int paramInt3, String paramString) throws TableException { MultidimensionalTableDelegate _Remote_delegate = (MultidimensionalTableDelegate)_getDelegate();
    TreeInterface _Remote_value = _Remote_delegate.getDependentLabels(paramInt1, paramInt2, paramInt3, paramString);
    return _Remote_value; }
  
  /**
   * This overload adds the string last, after the three ints, so the remote side receives five
   * slots: the placeholder, three ints, then the string.
   */
  public TreeInterface _Remote_getDependentLabels(int paramInt1, int paramInt2, int paramInt3, String paramString) throws TableException {
    TreeInterface _Remote_value = null;
    Object _RemoteObject_stats = null;
    try {
      _RemoteObject_stats = _RemoteObject_enter("_Remote_getDependentLabels");
      
      this.remoteObject.clearArguments();
      
      this.remoteObject.addDoubleArgument(0.0D, 12);
      this.remoteObject.addIntArgument(paramInt1, this.pmode);
      this.remoteObject.addIntArgument(paramInt2, this.pmode);
      this.remoteObject.addIntArgument(paramInt3, this.pmode);
      this.remoteObject.addStringArgument(paramString, this.pmode);
      this.remoteObject.invokeRemoteMethod("getDependentLabels");
      _Remote_value = (TreeInterface)_j2bc_getObject(treeInterfaceClass == null ? (treeInterfaceClass = _rprxJ2MultidimensionalTable.classForName("com.ralnoro.models.TreeInterface")) : treeInterfaceClass);
    } catch (ServerBusyTimeoutException sb) {
      _RemoteObject_broadcast(sb);
    } catch (RemoteSasException e) {
      _RemoteObject_broadcast(new java.io.IOException(e.toString()));
    }
    finally {
      _RemoteObject_exit("getDependentLabels", _RemoteObject_stats);
    }
    return _Remote_value; }
  
  /**
   * Delegated point count for one axis index. _getPointCount further down skips the delegate and
   * sends an identical argument list to the same remote name.
   */
  public int getPointCount(int paramInt) throws TableException { MultidimensionalTableDelegate _Remote_delegate = (MultidimensionalTableDelegate)_getDelegate();
    int _Remote_value = _Remote_delegate.getPointCount(paramInt);
    return _Remote_value; }
  /**
   * Int results use an int 0 placeholder. On a handled failure this method returns that initial 0,
   * so a count of 0 may also mean the call did not complete.
   */
  public int _Remote_getPointCount(int paramInt) throws TableException {
    int _Remote_value = 0;
    Object _RemoteObject_stats = null;
    try {
      _RemoteObject_stats = _RemoteObject_enter("_Remote_getPointCount");
      
      this.remoteObject.clearArguments();
      
      this.remoteObject.addIntArgument(0, 12);
      this.remoteObject.addIntArgument(paramInt, this.pmode);
      this.remoteObject.invokeRemoteMethod("_getPointCount");
      _Remote_value = this.remoteObject.getIntArgument();
    } catch (ServerBusyTimeoutException sb) {
      _RemoteObject_broadcast(sb);
    } catch (RemoteSasException e) {
      _RemoteObject_broadcast(new java.io.IOException(e.toString()));
    }
    finally {
      _RemoteObject_exit("getPointCount", _RemoteObject_stats);
    }
    return _Remote_value; }
  
  /**
   * Coordinates for one index, taken from the delegate's answer.
   */
  public int[] getAxisCoordinates(int paramInt) throws TableException { MultidimensionalTableDelegate _Remote_delegate = (MultidimensionalTableDelegate)_getDelegate();
    int[] _Remote_value = _Remote_delegate.getAxisCoordinates(paramInt);
    return _Remote_value; }
  /**
   * Sends an int-array placeholder and the index to "getAxisCoordinates" and returns the int[]
   * read back, or null on a handled failure. The direct _getAxisCoordinates method calls
   * "_getAxisCoordinates" instead.
   */
  public int[] _Remote_getAxisCoordinates(int paramInt) throws TableException {
    int[] _Remote_value = null;
    Object _RemoteObject_stats = null;
    try {
      _RemoteObject_stats = _RemoteObject_enter("_Remote_getAxisCoordinates");
      
      this.remoteObject.clearArguments();
      
      this.remoteObject.addIntArrayArgument(null, 12);
      this.remoteObject.addIntArgument(paramInt, this.pmode);
      this.remoteObject.invokeRemoteMethod("getAxisCoordinates");
      _Remote_value = this.remoteObject.getIntArrayArgument();
    } catch (ServerBusyTimeoutException sb) {
      _RemoteObject_broadcast(sb);
    } catch (RemoteSasException e) {
      _RemoteObject_broadcast(new java.io.IOException(e.toString()));
    }
    finally {
      _RemoteObject_exit("getAxisCoordinates", _RemoteObject_stats);
    }
    return _Remote_value;
  }

    /**
     * Converts a coordinate array to a single cell ordinal through the delegate.
     */
    public int getCellOrdinal(int[] paramArrayOfInt) throws TableException { MultidimensionalTableDelegate _Remote_delegate = (MultidimensionalTableDelegate)_getDelegate();
    int _Remote_value = _Remote_delegate.getCellOrdinal(paramArrayOfInt);
    return _Remote_value; }
  /**
   * The whole coordinate array travels as one int-array argument at pmode, not one int per axis.
   * For example, getCellOrdinal(new int[]{2, 5}) sends [0(12), {2,5}(pmode)] and returns the int
   * read back, or 0 if the call failed and was broadcast.
   */
  public int _Remote_getCellOrdinal(int[] paramArrayOfInt) throws TableException {
    int _Remote_value = 0;
    Object _RemoteObject_stats = null;
    try {
      _RemoteObject_stats = _RemoteObject_enter("_Remote_getCellOrdinal");
      
      this.remoteObject.clearArguments();
      
      this.remoteObject.addIntArgument(0, 12);
      this.remoteObject.addIntArrayArgument(paramArrayOfInt, this.pmode);
      this.remoteObject.invokeRemoteMethod("_getCellOrdinal");
      _Remote_value = this.remoteObject.getIntArgument();
    } catch (ServerBusyTimeoutException sb) {
      _RemoteObject_broadcast(sb);
    } catch (RemoteSasException e) {
      _RemoteObject_broadcast(new java.io.IOException(e.toString()));
    }
    finally {
      _RemoteObject_exit("getCellOrdinal", _RemoteObject_stats);
    }
    return _Remote_value; }
  
  /**
   * Parameterless setSource through the delegate. The remote twins of all three setSource
   * overloads invoke "_setSource", and so does the direct _setSource below, which adds a long
   * placeholder and three strings.
   */
  public void setSource() throws TableException { MultidimensionalTableDelegate _Remote_delegate = (MultidimensionalTableDelegate)_getDelegate();
    _Remote_delegate.setSource(); }
  
  /**
   * Empty argument list and no result slot; completion is signalled only by the absence of a
   * broadcast.
   */
  public void _Remote_setSource() throws TableException {
    Object _RemoteObject_stats = null;
    try {
      _RemoteObject_stats = _RemoteObject_enter("_Remote_setSource");
      
      this.remoteObject.clearArguments();
      this.remoteObject.invokeRemoteMethod("_setSource");
    } catch (ServerBusyTimeoutException sb) {
      _RemoteObject_broadcast(sb);
    } catch (RemoteSasException e) {
      _RemoteObject_broadcast(new java.io.IOException(e.toString()));
    }
    finally {
      _RemoteObject_exit("setSource", _RemoteObject_stats);
    }}
  
  public void setSource(String paramString1, String paramString2, boolean paramBoolean) throws TableException { MultidimensionalTableDelegate _Remote_delegate = (MultidimensionalTableDelegate)_getDelegate();
    _Remote_delegate.setSource(paramString1, paramString2, paramBoolean); }
  
  /**
   * Order is fixed: first string, second string, then the boolean, all at pmode. No placeholder is
   * pushed because nothing is read back.
   */
  public void _Remote_setSource(String paramString1, String paramString2, boolean paramBoolean) throws TableException {
    Object _RemoteObject_stats = null;
    try {
      _RemoteObject_stats = _RemoteObject_enter("_Remote_setSource");
      
      this.remoteObject.clearArguments();
      this.remoteObject.addStringArgument(paramString1, this.pmode);
      this.remoteObject.addStringArgument(paramString2, this.pmode);
      this.remoteObject.addBooleanArgument(paramBoolean, this.pmode);
      this.remoteObject.invokeRemoteMethod("_setSource");
    } catch (ServerBusyTimeoutException sb) {
      _RemoteObject_broadcast(sb);
    } catch (RemoteSasException e) {
      _RemoteObject_broadcast(new java.io.IOException(e.toString()));
    }
    finally {
      _RemoteObject_exit("setSource", _RemoteObject_stats);
    }}
  
  public void setSource(String paramString1, String paramString2) throws TableException { MultidimensionalTableDelegate _Remote_delegate = (MultidimensionalTableDelegate)_getDelegate();
    _Remote_delegate.setSource(paramString1, paramString2); }
  
  /**
   * Two-string form: the same slots as the three-argument version, minus the trailing boolean.
   */
  public void _Remote_setSource(String paramString1, String paramString2) throws TableException {
    Object _RemoteObject_stats = null;
    try {
      _RemoteObject_stats = _RemoteObject_enter("_Remote_setSource");
      
      this.remoteObject.clearArguments();
      this.remoteObject.addStringArgument(paramString1, this.pmode);
      this.remoteObject.addStringArgument(paramString2, this.pmode);
      this.remoteObject.invokeRemoteMethod("_setSource");
    } catch (ServerBusyTimeoutException sb) {
      _RemoteObject_broadcast(sb);
    } catch (RemoteSasException e) {
      _RemoteObject_broadcast(new java.io.IOException(e.toString()));
    }
    finally {
      _RemoteObject_exit("setSource", _RemoteObject_stats);
    }}
  
  /**
   * Parameterless initializeTable; its twin invokes "_initializeTable" with no arguments.
   */
  public void initializeTable() throws TableException { MultidimensionalTableDelegate _Remote_delegate = (MultidimensionalTableDelegate)_getDelegate();
    _Remote_delegate.initializeTable(); }
  
  public void _Remote_initializeTable() throws TableException {
    Object _RemoteObject_stats = null;
    try {
      _RemoteObject_stats = _RemoteObject_enter("_Remote_initializeTable");
      
      this.remoteObject.clearArguments();
      this.remoteObject.invokeRemoteMethod("_initializeTable");
    } catch (ServerBusyTimeoutException sb) {
      _RemoteObject_broadcast(sb);
    } catch (RemoteSasException e) {
      _RemoteObject_broadcast(new java.io.IOException(e.toString()));
    }
    finally {
      _RemoteObject_exit("initializeTable", _RemoteObject_stats);
    }}
  
  public void initializeTable(String[][] paramArrayOfString1, String[] paramArrayOfString, String[] paramArrayOfString2, String[] paramArrayOfString3) throws TableException { MultidimensionalTableDelegate _Remote_delegate = (MultidimensionalTableDelegate)_getDelegate();
    _Remote_delegate.initializeTable(paramArrayOfString1, paramArrayOfString, paramArrayOfString2, paramArrayOfString3); }
  
  /**
   * The 2D string array is sent whole by addStringArray2DArgument, then three one-dimensional
   * string arrays follow in parameter order. Nothing is read back.
   */
  public void _Remote_initializeTable(String[][] paramArrayOfString1, String[] paramArrayOfString, String[] paramArrayOfString2, String[] paramArrayOfString3) throws TableException {
    Object _RemoteObject_stats = null;
    try {
      _RemoteObject_stats = _RemoteObject_enter("_Remote_initializeTable");
      
      this.remoteObject.clearArguments();
      this.remoteObject.addStringArray2DArgument(paramArrayOfString1, this.pmode);
      this.remoteObject.addStringArrayArgument(paramArrayOfString, this.pmode);
      this.remoteObject.addStringArrayArgument(paramArrayOfString2, this.pmode);
      this.remoteObject.addStringArrayArgument(paramArrayOfString3, this.pmode);
      this.remoteObject.invokeRemoteMethod("_initializeTable");
    } catch (ServerBusyTimeoutException sb) {
      _RemoteObject_broadcast(sb);
    } catch (RemoteSasException e) {
      _RemoteObject_broadcast(new java.io.IOException(e.toString()));
    }
    finally {
      _RemoteObject_exit("initializeTable", _RemoteObject_stats);
    }}
  
  public void initializeTable(String[][] paramArrayOfString1, String[] paramArrayOfString, String[] paramArrayOfString2, String[] paramArrayOfString3, SubsetInterface[] paramArrayOfSubsetInterface, TotalInterface[] paramArrayOfTotalInterface) throws TableException { MultidimensionalTableDelegate _Remote_delegate = (MultidimensionalTableDelegate)_getDelegate();
    _Remote_delegate.initializeTable(paramArrayOfString1, paramArrayOfString, paramArrayOfString2, paramArrayOfString3, paramArrayOfSubsetInterface, paramArrayOfTotalInterface); }
  
  /**
   * Subset and total arrays are interface arrays, so they go through _j2bc_addObjectArgument after
   * the four string-array slots, making six arguments in all, with no result slot.
   */
  public void _Remote_initializeTable(String[][] paramArrayOfString1, String[] paramArrayOfString, String[] paramArrayOfString2, String[] paramArrayOfString3, SubsetInterface[] paramArrayOfSubsetInterface, TotalInterface[] paramArrayOfTotalInterface) throws TableException {
    Object _RemoteObject_stats = null;
    try {
      _RemoteObject_stats = _RemoteObject_enter("_Remote_initializeTable");
      
      this.remoteObject.clearArguments();
      this.remoteObject.addStringArray2DArgument(paramArrayOfString1, this.pmode);
      this.remoteObject.addStringArrayArgument(paramArrayOfString, this.pmode);
      this.remoteObject.addStringArrayArgument(paramArrayOfString2, this.pmode);
      this.remoteObject.addStringArrayArgument(paramArrayOfString3, this.pmode);
      _j2bc_addObjectArgument(paramArrayOfSubsetInterface, this.pmode);
      _j2bc_addObjectArgument(paramArrayOfTotalInterface, this.pmode);
      this.remoteObject.invokeRemoteMethod("_initializeTable");
    } catch (ServerBusyTimeoutException sb) {
      _RemoteObject_broadcast(sb);
    } catch (RemoteSasException e) {
      _RemoteObject_broadcast(new java.io.IOException(e.toString()));
    }
    finally {
      _RemoteObject_exit("initializeTable", _RemoteObject_stats);
    }}
  
  /**
   * Returns the delegate's long result for the given subsets.
   */
  public long setSubsets(SubsetInterface[] paramArrayOfSubsetInterface) throws TableException { MultidimensionalTableDelegate _Remote_delegate = (MultidimensionalTableDelegate)_getDelegate();
    long _Remote_value = _Remote_delegate.setSubsets(paramArrayOfSubsetInterface);
    return _Remote_value; }
  /**
   * Long results use a 0L placeholder. The subsets travel as one object argument, and the method
   * returns the long read back, or 0L when a handled failure was broadcast.
   */
  public long _Remote_setSubsets(SubsetInterface[] paramArrayOfSubsetInterface) throws TableException {
    long _Remote_value = 0L;
    Object _RemoteObject_stats = null;
    try {
      _RemoteObject_stats = _RemoteObject_enter("_Remote_setSubsets");
      
      this.remoteObject.clearArguments();
      
      this.remoteObject.addLongArgument(0L, 12);
      _j2bc_addObjectArgument(paramArrayOfSubsetInterface, this.pmode);
      this.remoteObject.invokeRemoteMethod("setSubsets");
      _Remote_value = this.remoteObject.getLongArgument();
    } catch (ServerBusyTimeoutException sb) {
      _RemoteObject_broadcast(sb);
    } catch (RemoteSasException e) {
      _RemoteObject_broadcast(new java.io.IOException(e.toString()));
    }
    finally {
      _RemoteObject_exit("setSubsets", _RemoteObject_stats);
    }
    return _Remote_value;
  }

    /**
     * Subset call without arguments, through the delegate.
     */
    public long setSubsets() throws TableException { MultidimensionalTableDelegate _Remote_delegate = (MultidimensionalTableDelegate)_getDelegate();
    long _Remote_value = _Remote_delegate.setSubsets();
    return _Remote_value; }
  /**
   * Same remote name "setSubsets" as the array overload, but only the placeholder is pushed, so
   * the server sees one slot instead of two.
   */
  public long _Remote_setSubsets() throws TableException {
    long _Remote_value = 0L;
    Object _RemoteObject_stats = null;
    try {
      _RemoteObject_stats = _RemoteObject_enter("_Remote_setSubsets");
      
      this.remoteObject.clearArguments();
      
      this.remoteObject.addLongArgument(0L, 12);
      this.remoteObject.invokeRemoteMethod("setSubsets");
      _Remote_value = this.remoteObject.getLongArgument();
    } catch (ServerBusyTimeoutException sb) {
      _RemoteObject_broadcast(sb);
    } catch (RemoteSasException e) {
      _RemoteObject_broadcast(new java.io.IOException(e.toString()));
    }
    finally {
      _RemoteObject_exit("setSubsets", _RemoteObject_stats);
    }
    return _Remote_value;
  }

    /**
     * Current subsets as the delegate reports them.
     */
    public SubsetInterface[] getSubsets() throws TableException { MultidimensionalTableDelegate _Remote_delegate = (MultidimensionalTableDelegate)_getDelegate();
    SubsetInterface[] _Remote_value = _Remote_delegate.getSubsets();
    return _Remote_value; }
  public SubsetInterface[] _Remote_getSubsets() throws TableException {
    SubsetInterface[] _Remote_value = null;
    Object _RemoteObject_stats = null;
    try {
      _RemoteObject_stats = _RemoteObject_enter("_Remote_getSubsets");
      
      this.remoteObject.clearArguments();
      
      this.remoteObject.addDoubleArgument(0.0D, 12);
      this.remoteObject.invokeRemoteMethod("_getSubsets");
      
      // The result is rebuilt against "[Lcom.ralnoro.sasserver.mdtable.SubsetInterface;", the JVM
      // binary name for SubsetInterface[], which Class.forName resolves directly as an array type.
      // The Class object is cached in subsetInterfaceArrayClass after the first lookup.
      _Remote_value = (SubsetInterface[])(SubsetInterface[])_j2bc_getObject(subsetInterfaceArrayClass == null ? (subsetInterfaceArrayClass = _rprxJ2MultidimensionalTable.classForName("[Lcom.ralnoro.sasserver.mdtable.SubsetInterface;")) : subsetInterfaceArrayClass);
    } catch (ServerBusyTimeoutException sb) {
      _RemoteObject_broadcast(sb);
    } catch (RemoteSasException e) {
      _RemoteObject_broadcast(new java.io.IOException(e.toString()));
    }
    finally {
      _RemoteObject_exit("getSubsets", _RemoteObject_stats);
    }
    return _Remote_value; }
  
  /**
   * Computed values as the delegate reports them.
   */
  public ComputedValueInterface[] getComputedValues() throws TableException { MultidimensionalTableDelegate _Remote_delegate = (MultidimensionalTableDelegate)_getDelegate();
    ComputedValueInterface[] _Remote_value = _Remote_delegate.getComputedValues();
    return _Remote_value; }
  /**
   * Invokes "_getComputedValues" and rebuilds a ComputedValueInterface[] with _j2bc_getObject. The
   * direct _getComputedValues method below uses the same remote name but pushes a list placeholder
   * and reads an HListInterface.
   */
  public ComputedValueInterface[] _Remote_getComputedValues() throws TableException {
    ComputedValueInterface[] _Remote_value = null;
    Object _RemoteObject_stats = null;
    try {
      _RemoteObject_stats = _RemoteObject_enter("_Remote_getComputedValues");
      
      this.remoteObject.clearArguments();
      
      this.remoteObject.addDoubleArgument(0.0D, 12);
      this.remoteObject.invokeRemoteMethod("_getComputedValues");
      
      _Remote_value = (ComputedValueInterface[])(ComputedValueInterface[])_j2bc_getObject(computedValueInterfaceArrayClass == null ? (computedValueInterfaceArrayClass = _rprxJ2MultidimensionalTable.classForName("[Lcom.ralnoro.sasserver.mdtable.ComputedValueInterface;")) : computedValueInterfaceArrayClass);
    } catch (ServerBusyTimeoutException sb) {
      _RemoteObject_broadcast(sb);
    } catch (RemoteSasException e) {
      _RemoteObject_broadcast(new java.io.IOException(e.toString()));
    }
    finally {
      _RemoteObject_exit("getComputedValues", _RemoteObject_stats);
    }
    return _Remote_value; }
  
  public long setComputedValues(ComputedValueInterface[] paramArrayOfComputedValueInterface) throws TableException { MultidimensionalTableDelegate _Remote_delegate = (MultidimensionalTableDelegate)_getDelegate();
    long _Remote_value = _Remote_delegate.setComputedValues(paramArrayOfComputedValueInterface);
    return _Remote_value; }
  /**
   * Sends the long placeholder, then the whole array as one object argument, to
   * "_setComputedValues"; the long read back is returned, or 0L after a handled failure.
   */
  public long _Remote_setComputedValues(ComputedValueInterface[] paramArrayOfComputedValueInterface) throws TableException {
    long _Remote_value = 0L;
    Object _RemoteObject_stats = null;
    try {
      _RemoteObject_stats = _RemoteObject_enter("_Remote_setComputedValues");
      
      this.remoteObject.clearArguments();
      
      this.remoteObject.addLongArgument(0L, 12);
      _j2bc_addObjectArgument(paramArrayOfComputedValueInterface, this.pmode);
      this.remoteObject.invokeRemoteMethod("_setComputedValues");
      _Remote_value = this.remoteObject.getLongArgument();
    } catch (ServerBusyTimeoutException sb) {
      _RemoteObject_broadcast(sb);
    } catch (RemoteSasException e) {
      _RemoteObject_broadcast(new java.io.IOException(e.toString()));
    }
    finally {
      _RemoteObject_exit("setComputedValues", _RemoteObject_stats);
    }
    return _Remote_value;
  }

    public long setComputedValues() throws TableException { MultidimensionalTableDelegate _Remote_delegate = (MultidimensionalTableDelegate)_getDelegate();
    long _Remote_value = _Remote_delegate.setComputedValues();
    return _Remote_value; }
  /**
   * Placeholder-only call to the same remote name "_setComputedValues", so the server receives a
   * single slot.
   */
  public long _Remote_setComputedValues() throws TableException {
    long _Remote_value = 0L;
    Object _RemoteObject_stats = null;
    try {
      _RemoteObject_stats = _RemoteObject_enter("_Remote_setComputedValues");
      
      this.remoteObject.clearArguments();
      
      this.remoteObject.addLongArgument(0L, 12);
      this.remoteObject.invokeRemoteMethod("_setComputedValues");
      _Remote_value = this.remoteObject.getLongArgument();
    } catch (ServerBusyTimeoutException sb) {
      _RemoteObject_broadcast(sb);
    } catch (RemoteSasException e) {
      _RemoteObject_broadcast(new java.io.IOException(e.toString()));
    }
    finally {
      _RemoteObject_exit("setComputedValues", _RemoteObject_stats);
    }
    return _Remote_value;
  }

    public long setComputedValue(String paramString1, String paramString2, Object[] paramArrayOfObject) throws TableException { MultidimensionalTableDelegate _Remote_delegate = (MultidimensionalTableDelegate)_getDelegate();
    long _Remote_value = _Remote_delegate.setComputedValue(paramString1, paramString2, paramArrayOfObject);
    return _Remote_value; }
  /**
   * The two strings are sent with the typed string adder, but the Object[] needs
   * _j2bc_addObjectArgument because its element types are open. That makes four slots in all, with
   * the result read back as a long.
   */
  public long _Remote_setComputedValue(String paramString1, String paramString2, Object[] paramArrayOfObject) throws TableException {
    long _Remote_value = 0L;
    Object _RemoteObject_stats = null;
    try {
      _RemoteObject_stats = _RemoteObject_enter("_Remote_setComputedValue");
      
      this.remoteObject.clearArguments();
      
      this.remoteObject.addLongArgument(0L, 12);
      this.remoteObject.addStringArgument(paramString1, this.pmode);
      this.remoteObject.addStringArgument(paramString2, this.pmode);
      _j2bc_addObjectArgument(paramArrayOfObject, this.pmode);
      this.remoteObject.invokeRemoteMethod("_setComputedValue");
      _Remote_value = this.remoteObject.getLongArgument();
    } catch (ServerBusyTimeoutException sb) {
      _RemoteObject_broadcast(sb);
    } catch (RemoteSasException e) {
      _RemoteObject_broadcast(new java.io.IOException(e.toString()));
    }
    finally {
      _RemoteObject_exit("setComputedValue", _RemoteObject_stats);
    }
    return _Remote_value;
  }

    /**
     * Dimension names as a string array, through the delegate.
     */
    public String[] getDimensions() throws TableException { MultidimensionalTableDelegate _Remote_delegate = (MultidimensionalTableDelegate)_getDelegate();
    String[] _Remote_value = _Remote_delegate.getDimensions();
    return _Remote_value; }
  /**
   * Sends a null string-array placeholder to "_getDimensions". Three other methods in this class
   * also invoke "_getDimensions", each with a different placeholder type or argument count:
   * _Remote__getDimensions with a list placeholder, and _Remote_getDimensions(int, int) with a
   * double placeholder and two ints.
   */
  public String[] _Remote_getDimensions() throws TableException {
    String[] _Remote_value = null;
    Object _RemoteObject_stats = null;
    try {
      _RemoteObject_stats = _RemoteObject_enter("_Remote_getDimensions");
      
      this.remoteObject.clearArguments();
      
      this.remoteObject.addStringArrayArgument(null, 12);
      this.remoteObject.invokeRemoteMethod("_getDimensions");
      _Remote_value = this.remoteObject.getStringArrayArgument();
    } catch (ServerBusyTimeoutException sb) {
      _RemoteObject_broadcast(sb);
    } catch (RemoteSasException e) {
      _RemoteObject_broadcast(new java.io.IOException(e.toString()));
    }
    finally {
      _RemoteObject_exit("getDimensions", _RemoteObject_stats);
    }
    return _Remote_value; }
  
  public String[] getMeasures() throws TableException { MultidimensionalTableDelegate _Remote_delegate = (MultidimensionalTableDelegate)_getDelegate();
    String[] _Remote_value = _Remote_delegate.getMeasures();
    return _Remote_value; }
  /**
   * Same shape as _Remote_getDimensions, against "_getMeasures". _Remote__getMeasures shares this
   * remote name but pushes a list placeholder and reads an HListInterface.
   */
  public String[] _Remote_getMeasures() throws TableException {
    String[] _Remote_value = null;
    Object _RemoteObject_stats = null;
    try {
      _RemoteObject_stats = _RemoteObject_enter("_Remote_getMeasures");
      
      this.remoteObject.clearArguments();
      
      this.remoteObject.addStringArrayArgument(null, 12);
      this.remoteObject.invokeRemoteMethod("_getMeasures");
      _Remote_value = this.remoteObject.getStringArrayArgument();
    } catch (ServerBusyTimeoutException sb) {
      _RemoteObject_broadcast(sb);
    } catch (RemoteSasException e) {
      _RemoteObject_broadcast(new java.io.IOException(e.toString()));
    }
    finally {
      _RemoteObject_exit("getMeasures", _RemoteObject_stats);
    }
    return _Remote_value; }
  
  public String[] getStatistics() throws TableException { MultidimensionalTableDelegate _Remote_delegate = (MultidimensionalTableDelegate)_getDelegate();
    String[] _Remote_value = _Remote_delegate.getStatistics();
    return _Remote_value; }
  /**
   * Same shape against "_getStatistics". _Remote__getStatistics uses the same remote name with a
   * list placeholder.
   */
  public String[] _Remote_getStatistics() throws TableException {
    String[] _Remote_value = null;
    Object _RemoteObject_stats = null;
    try {
      _RemoteObject_stats = _RemoteObject_enter("_Remote_getStatistics");
      
      this.remoteObject.clearArguments();
      
      this.remoteObject.addStringArrayArgument(null, 12);
      this.remoteObject.invokeRemoteMethod("_getStatistics");
      _Remote_value = this.remoteObject.getStringArrayArgument();
    } catch (ServerBusyTimeoutException sb) {
      _RemoteObject_broadcast(sb);
    } catch (RemoteSasException e) {
      _RemoteObject_broadcast(new java.io.IOException(e.toString()));
    }
    finally {
      _RemoteObject_exit("getStatistics", _RemoteObject_stats);
    }
    return _Remote_value; }
  
  /**
   * Measure members as MemberInterface objects, through the delegate.
   */
  public MemberInterface[] getMeasureMembers() throws TableException { MultidimensionalTableDelegate _Remote_delegate = (MultidimensionalTableDelegate)_getDelegate();
    MemberInterface[] _Remote_value = _Remote_delegate.getMeasureMembers();
    return _Remote_value; }
  public MemberInterface[] _Remote_getMeasureMembers() throws TableException {
    MemberInterface[] _Remote_value = null;
    Object _RemoteObject_stats = null;
    try {
      _RemoteObject_stats = _RemoteObject_enter("_Remote_getMeasureMembers");
      
      this.remoteObject.clearArguments();
      
      this.remoteObject.addDoubleArgument(0.0D, 12);
      this.remoteObject.invokeRemoteMethod("getMeasureMembers");
      
      // memberInterfaceArrayClass is shared with _Remote_getStatisticMembers, so whichever of the
      // two runs first performs the class lookup for both.
      _Remote_value = (MemberInterface[])(MemberInterface[])_j2bc_getObject(memberInterfaceArrayClass == null ? (memberInterfaceArrayClass = _rprxJ2MultidimensionalTable.classForName("[Lcom.ralnoro.mdtable.MemberInterface;")) : memberInterfaceArrayClass);
    } catch (ServerBusyTimeoutException sb) {
      _RemoteObject_broadcast(sb);
    } catch (RemoteSasException e) {
      _RemoteObject_broadcast(new java.io.IOException(e.toString()));
    }
    finally {
      _RemoteObject_exit("getMeasureMembers", _RemoteObject_stats);
    }
    return _Remote_value; }
  
  public MemberInterface[] getStatisticMembers() throws TableException { MultidimensionalTableDelegate _Remote_delegate = (MultidimensionalTableDelegate)_getDelegate();
    MemberInterface[] _Remote_value = _Remote_delegate.getStatisticMembers();
    return _Remote_value; }
  /**
   * Same placeholder, conversion and cache as _Remote_getMeasureMembers, against the remote name
   * "getStatisticMembers".
   */
  public MemberInterface[] _Remote_getStatisticMembers() throws TableException {
    MemberInterface[] _Remote_value = null;
    Object _RemoteObject_stats = null;
    try {
      _RemoteObject_stats = _RemoteObject_enter("_Remote_getStatisticMembers");
      
      this.remoteObject.clearArguments();
      
      this.remoteObject.addDoubleArgument(0.0D, 12);
      this.remoteObject.invokeRemoteMethod("getStatisticMembers");
      
      _Remote_value = (MemberInterface[])(MemberInterface[])_j2bc_getObject(memberInterfaceArrayClass == null ? (memberInterfaceArrayClass = _rprxJ2MultidimensionalTable.classForName("[Lcom.ralnoro.mdtable.MemberInterface;")) : memberInterfaceArrayClass);
    } catch (ServerBusyTimeoutException sb) {
      _RemoteObject_broadcast(sb);
    } catch (RemoteSasException e) {
      _RemoteObject_broadcast(new java.io.IOException(e.toString()));
    }
    finally {
      _RemoteObject_exit("getStatisticMembers", _RemoteObject_stats);
    }
    return _Remote_value; }
  
  public void setMetabase(String paramString) throws TableException { MultidimensionalTableDelegate _Remote_delegate = (MultidimensionalTableDelegate)_getDelegate();
    _Remote_delegate.setMetabase(paramString); }
  
  /**
   * The metabase name is the only argument to "setMetabase". Nothing comes back, so a handled
   * failure is visible only through the broadcast.
   */
  public void _Remote_setMetabase(String paramString) throws TableException {
    Object _RemoteObject_stats = null;
    try {
      _RemoteObject_stats = _RemoteObject_enter("_Remote_setMetabase");
      
      this.remoteObject.clearArguments();
      this.remoteObject.addStringArgument(paramString, this.pmode);
      this.remoteObject.invokeRemoteMethod("setMetabase");
    } catch (ServerBusyTimeoutException sb) {
      _RemoteObject_broadcast(sb);
    } catch (RemoteSasException e) {
      _RemoteObject_broadcast(new java.io.IOException(e.toString()));
    }
    finally {
      _RemoteObject_exit("setMetabase", _RemoteObject_stats);
    }}
  
  public void setDatabase(String paramString) throws TableException { MultidimensionalTableDelegate _Remote_delegate = (MultidimensionalTableDelegate)_getDelegate();
    _Remote_delegate.setDatabase(paramString); }
  
  /**
   * Mirrors _Remote_setMetabase for the database name, invoking "setDatabase".
   */
  public void _Remote_setDatabase(String paramString) throws TableException {
    Object _RemoteObject_stats = null;
    try {
      _RemoteObject_stats = _RemoteObject_enter("_Remote_setDatabase");
      
      this.remoteObject.clearArguments();
      this.remoteObject.addStringArgument(paramString, this.pmode);
      this.remoteObject.invokeRemoteMethod("setDatabase");
    } catch (ServerBusyTimeoutException sb) {
      _RemoteObject_broadcast(sb);
    } catch (RemoteSasException e) {
      _RemoteObject_broadcast(new java.io.IOException(e.toString()));
    }
    finally {
      _RemoteObject_exit("setDatabase", _RemoteObject_stats);
    }}
  
  /**
   * Unlike most setters here, this pair declares no TableException.
   */
  public void setCoordinatorEnabled(boolean paramBoolean) { MultidimensionalTableDelegate _Remote_delegate = (MultidimensionalTableDelegate)_getDelegate();
    _Remote_delegate.setCoordinatorEnabled(paramBoolean); }
  
  /**
   * The remote name carries a leading underscore ("_setCoordinatorEnabled"), while the matching
   * getter invokes "isCoordinatorEnabled" without one.
   */
  public void _Remote_setCoordinatorEnabled(boolean paramBoolean) {
    Object _RemoteObject_stats = null;
    try {
      _RemoteObject_stats = _RemoteObject_enter("_Remote_setCoordinatorEnabled");
      
      this.remoteObject.clearArguments();
      this.remoteObject.addBooleanArgument(paramBoolean, this.pmode);
      this.remoteObject.invokeRemoteMethod("_setCoordinatorEnabled");
    } catch (ServerBusyTimeoutException sb) {
      _RemoteObject_broadcast(sb);
    } catch (RemoteSasException e) {
      _RemoteObject_broadcast(new java.io.IOException(e.toString()));
    }
    finally {
      _RemoteObject_exit("setCoordinatorEnabled", _RemoteObject_stats);
    }}
  
  public void setColumnAxis(String[] paramArrayOfString) throws TableException { MultidimensionalTableDelegate _Remote_delegate = (MultidimensionalTableDelegate)_getDelegate();
    _Remote_delegate.setColumnAxis(paramArrayOfString); }
  
  /**
   * Column axis contents go as one string array at pmode to "setColumnAxis"; an empty array is
   * sent as is, with no check here.
   */
  public void _Remote_setColumnAxis(String[] paramArrayOfString) throws TableException {
    Object _RemoteObject_stats = null;
    try {
      _RemoteObject_stats = _RemoteObject_enter("_Remote_setColumnAxis");
      
      this.remoteObject.clearArguments();
      this.remoteObject.addStringArrayArgument(paramArrayOfString, this.pmode);
      this.remoteObject.invokeRemoteMethod("setColumnAxis");
    } catch (ServerBusyTimeoutException sb) {
      _RemoteObject_broadcast(sb);
    } catch (RemoteSasException e) {
      _RemoteObject_broadcast(new java.io.IOException(e.toString()));
    }
    finally {
      _RemoteObject_exit("setColumnAxis", _RemoteObject_stats);
    }}
  
  public void setRowAxis(String[] paramArrayOfString) throws TableException { MultidimensionalTableDelegate _Remote_delegate = (MultidimensionalTableDelegate)_getDelegate();
    _Remote_delegate.setRowAxis(paramArrayOfString); }
  
  /**
   * Same shape as _Remote_setColumnAxis, invoking "setRowAxis".
   */
  public void _Remote_setRowAxis(String[] paramArrayOfString) throws TableException {
    Object _RemoteObject_stats = null;
    try {
      _RemoteObject_stats = _RemoteObject_enter("_Remote_setRowAxis");
      
      this.remoteObject.clearArguments();
      this.remoteObject.addStringArrayArgument(paramArrayOfString, this.pmode);
      this.remoteObject.invokeRemoteMethod("setRowAxis");
    } catch (ServerBusyTimeoutException sb) {
      _RemoteObject_broadcast(sb);
    } catch (RemoteSasException e) {
      _RemoteObject_broadcast(new java.io.IOException(e.toString()));
    }
    finally {
      _RemoteObject_exit("setRowAxis", _RemoteObject_stats);
    }}
  
  public void setSlicerAxis(String[] paramArrayOfString) throws TableException { MultidimensionalTableDelegate _Remote_delegate = (MultidimensionalTableDelegate)_getDelegate();
    _Remote_delegate.setSlicerAxis(paramArrayOfString); }
  
  /**
   * Same shape again, invoking "setSlicerAxis".
   */
  public void _Remote_setSlicerAxis(String[] paramArrayOfString) throws TableException {
    Object _RemoteObject_stats = null;
    try {
      _RemoteObject_stats = _RemoteObject_enter("_Remote_setSlicerAxis");
      
      this.remoteObject.clearArguments();
      this.remoteObject.addStringArrayArgument(paramArrayOfString, this.pmode);
      this.remoteObject.invokeRemoteMethod("setSlicerAxis");
    } catch (ServerBusyTimeoutException sb) {
      _RemoteObject_broadcast(sb);
    } catch (RemoteSasException e) {
      _RemoteObject_broadcast(new java.io.IOException(e.toString()));
    }
    finally {
      _RemoteObject_exit("setSlicerAxis", _RemoteObject_stats);
    }}
  
  public void setSelectedMeasures(String[] paramArrayOfString) throws TableException { MultidimensionalTableDelegate _Remote_delegate = (MultidimensionalTableDelegate)_getDelegate();
    _Remote_delegate.setSelectedMeasures(paramArrayOfString); }
  
  /**
   * Selected measure names go as one string array to "setSelectedMeasures"; nothing is read back.
   */
  public void _Remote_setSelectedMeasures(String[] paramArrayOfString) throws TableException {
    Object _RemoteObject_stats = null;
    try {
      _RemoteObject_stats = _RemoteObject_enter("_Remote_setSelectedMeasures");
      
      this.remoteObject.clearArguments();
      this.remoteObject.addStringArrayArgument(paramArrayOfString, this.pmode);
      this.remoteObject.invokeRemoteMethod("setSelectedMeasures");
    } catch (ServerBusyTimeoutException sb) {
      _RemoteObject_broadcast(sb);
    } catch (RemoteSasException e) {
      _RemoteObject_broadcast(new java.io.IOException(e.toString()));
    }
    finally {
      _RemoteObject_exit("setSelectedMeasures", _RemoteObject_stats);
    }}
  
  public void setSelectedStatistics(String[] paramArrayOfString) throws TableException { MultidimensionalTableDelegate _Remote_delegate = (MultidimensionalTableDelegate)_getDelegate();
    _Remote_delegate.setSelectedStatistics(paramArrayOfString); }
  
  /**
   * Selected statistic names go as one string array to "setSelectedStatistics".
   */
  public void _Remote_setSelectedStatistics(String[] paramArrayOfString) throws TableException {
    Object _RemoteObject_stats = null;
    try {
      _RemoteObject_stats = _RemoteObject_enter("_Remote_setSelectedStatistics");
      
      this.remoteObject.clearArguments();
      this.remoteObject.addStringArrayArgument(paramArrayOfString, this.pmode);
      this.remoteObject.invokeRemoteMethod("setSelectedStatistics");
    } catch (ServerBusyTimeoutException sb) {
      _RemoteObject_broadcast(sb);
    } catch (RemoteSasException e) {
      _RemoteObject_broadcast(new java.io.IOException(e.toString()));
    }
    finally {
      _RemoteObject_exit("setSelectedStatistics", _RemoteObject_stats);
    }}
  
  public String getMetabase() throws TableException { MultidimensionalTableDelegate _Remote_delegate = (MultidimensionalTableDelegate)_getDelegate();
    String _Remote_value = _Remote_delegate.getMetabase();
    return _Remote_value; }
  /**
   * String results use a null string placeholder, and getStringArgument reads back whatever the
   * server put in that first slot.
   */
  public String _Remote_getMetabase() throws TableException {
    String _Remote_value = null;
    Object _RemoteObject_stats = null;
    try {
      _RemoteObject_stats = _RemoteObject_enter("_Remote_getMetabase");
      
      this.remoteObject.clearArguments();
      
      this.remoteObject.addStringArgument(null, 12);
      this.remoteObject.invokeRemoteMethod("getMetabase");
      _Remote_value = this.remoteObject.getStringArgument();
    } catch (ServerBusyTimeoutException sb) {
      _RemoteObject_broadcast(sb);
    } catch (RemoteSasException e) {
      _RemoteObject_broadcast(new java.io.IOException(e.toString()));
    }
    finally {
      _RemoteObject_exit("getMetabase", _RemoteObject_stats);
    }
    return _Remote_value; }
  
  public String getDatabase() throws TableException { MultidimensionalTableDelegate _Remote_delegate = (MultidimensionalTableDelegate)_getDelegate();
    String _Remote_value = _Remote_delegate.getDatabase();
    return _Remote_value; }
  /**
   * Same string-result shape as _Remote_getMetabase, invoking "getDatabase".
   */
  public String _Remote_getDatabase() throws TableException {
    String _Remote_value = null;
    Object _RemoteObject_stats = null;
    try {
      _RemoteObject_stats = _RemoteObject_enter("_Remote_getDatabase");
      
      this.remoteObject.clearArguments();
      
      this.remoteObject.addStringArgument(null, 12);
      this.remoteObject.invokeRemoteMethod("getDatabase");
      _Remote_value = this.remoteObject.getStringArgument();
    } catch (ServerBusyTimeoutException sb) {
      _RemoteObject_broadcast(sb);
    } catch (RemoteSasException e) {
      _RemoteObject_broadcast(new java.io.IOException(e.toString()));
    }
    finally {
      _RemoteObject_exit("getDatabase", _RemoteObject_stats);
    }
    return _Remote_value; }
  
  public boolean isCoordinatorEnabled() throws TableException { MultidimensionalTableDelegate _Remote_delegate = (MultidimensionalTableDelegate)_getDelegate();
    boolean _Remote_value = _Remote_delegate.isCoordinatorEnabled();
    return _Remote_value; }
  /**
   * Boolean results use a false placeholder at mode 12. A handled failure therefore returns false,
   * which cannot be told apart by value from a server reply of false.
   */
  public boolean _Remote_isCoordinatorEnabled() throws TableException {
    boolean _Remote_value = false;
    Object _RemoteObject_stats = null;
    try {
      _RemoteObject_stats = _RemoteObject_enter("_Remote_isCoordinatorEnabled");
      
      this.remoteObject.clearArguments();
      
      this.remoteObject.addBooleanArgument(false, 12);
      this.remoteObject.invokeRemoteMethod("isCoordinatorEnabled");
      _Remote_value = this.remoteObject.getBooleanArgument();
    } catch (ServerBusyTimeoutException sb) {
      _RemoteObject_broadcast(sb);
    } catch (RemoteSasException e) {
      _RemoteObject_broadcast(new java.io.IOException(e.toString()));
    }
    finally {
      _RemoteObject_exit("isCoordinatorEnabled", _RemoteObject_stats);
    }
    return _Remote_value; }
  
  public String[] getColumnAxis() throws TableException { MultidimensionalTableDelegate _Remote_delegate = (MultidimensionalTableDelegate)_getDelegate();
    String[] _Remote_value = _Remote_delegate.getColumnAxis();
    return _Remote_value; }
  /**
   * Read side of setColumnAxis: a string-array placeholder to "getColumnAxis", returning null
   * after a handled failure.
   */
  public String[] _Remote_getColumnAxis() throws TableException {
    String[] _Remote_value = null;
    Object _RemoteObject_stats = null;
    try {
      _RemoteObject_stats = _RemoteObject_enter("_Remote_getColumnAxis");
      
      this.remoteObject.clearArguments();
      
      this.remoteObject.addStringArrayArgument(null, 12);
      this.remoteObject.invokeRemoteMethod("getColumnAxis");
      _Remote_value = this.remoteObject.getStringArrayArgument();
    } catch (ServerBusyTimeoutException sb) {
      _RemoteObject_broadcast(sb);
    } catch (RemoteSasException e) {
      _RemoteObject_broadcast(new java.io.IOException(e.toString()));
    }
    finally {
      _RemoteObject_exit("getColumnAxis", _RemoteObject_stats);
    }
    return _Remote_value; }
  
  public String[] getRowAxis() throws TableException { MultidimensionalTableDelegate _Remote_delegate = (MultidimensionalTableDelegate)_getDelegate();
    String[] _Remote_value = _Remote_delegate.getRowAxis();
    return _Remote_value; }
  /**
   * Read side of setRowAxis, with the same shape, invoking "getRowAxis".
   */
  public String[] _Remote_getRowAxis() throws TableException {
    String[] _Remote_value = null;
    Object _RemoteObject_stats = null;
    try {
      _RemoteObject_stats = _RemoteObject_enter("_Remote_getRowAxis");
      
      this.remoteObject.clearArguments();
      
      this.remoteObject.addStringArrayArgument(null, 12);
      this.remoteObject.invokeRemoteMethod("getRowAxis");
      _Remote_value = this.remoteObject.getStringArrayArgument();
    } catch (ServerBusyTimeoutException sb) {
      _RemoteObject_broadcast(sb);
    } catch (RemoteSasException e) {
      _RemoteObject_broadcast(new java.io.IOException(e.toString()));
    }
    finally {
      _RemoteObject_exit("getRowAxis", _RemoteObject_stats);
    }
    return _Remote_value; }
  
  public String[] getSlicerAxis() throws TableException { MultidimensionalTableDelegate _Remote_delegate = (MultidimensionalTableDelegate)_getDelegate();
    String[] _Remote_value = _Remote_delegate.getSlicerAxis();
    return _Remote_value; }
  /**
   * Read side of setSlicerAxis, invoking "getSlicerAxis".
   */
  public String[] _Remote_getSlicerAxis() throws TableException {
    String[] _Remote_value = null;
    Object _RemoteObject_stats = null;
    try {
      _RemoteObject_stats = _RemoteObject_enter("_Remote_getSlicerAxis");
      
      this.remoteObject.clearArguments();
      
      this.remoteObject.addStringArrayArgument(null, 12);
      this.remoteObject.invokeRemoteMethod("getSlicerAxis");
      _Remote_value = this.remoteObject.getStringArrayArgument();
    } catch (ServerBusyTimeoutException sb) {
      _RemoteObject_broadcast(sb);
    } catch (RemoteSasException e) {
      _RemoteObject_broadcast(new java.io.IOException(e.toString()));
    }
    finally {
      _RemoteObject_exit("getSlicerAxis", _RemoteObject_stats);
    }
    return _Remote_value; }
  
  public String[] getSelectedMeasures() throws TableException { MultidimensionalTableDelegate _Remote_delegate = (MultidimensionalTableDelegate)_getDelegate();
    String[] _Remote_value = _Remote_delegate.getSelectedMeasures();
    return _Remote_value; }
  /**
   * Read side of setSelectedMeasures, invoking "getSelectedMeasures".
   */
  public String[] _Remote_getSelectedMeasures() throws TableException {
    String[] _Remote_value = null;
    Object _RemoteObject_stats = null;
    try {
      _RemoteObject_stats = _RemoteObject_enter("_Remote_getSelectedMeasures");
      
      this.remoteObject.clearArguments();
      
      this.remoteObject.addStringArrayArgument(null, 12);
      this.remoteObject.invokeRemoteMethod("getSelectedMeasures");
      _Remote_value = this.remoteObject.getStringArrayArgument();
    } catch (ServerBusyTimeoutException sb) {
      _RemoteObject_broadcast(sb);
    } catch (RemoteSasException e) {
      _RemoteObject_broadcast(new java.io.IOException(e.toString()));
    }
    finally {
      _RemoteObject_exit("getSelectedMeasures", _RemoteObject_stats);
    }
    return _Remote_value; }
  
  public String[] getSelectedStatistics() throws TableException { MultidimensionalTableDelegate _Remote_delegate = (MultidimensionalTableDelegate)_getDelegate();
    String[] _Remote_value = _Remote_delegate.getSelectedStatistics();
    return _Remote_value; }
  /**
   * Read side of setSelectedStatistics, invoking "getSelectedStatistics".
   */
  public String[] _Remote_getSelectedStatistics() throws TableException {
    String[] _Remote_value = null;
    Object _RemoteObject_stats = null;
    try {
      _RemoteObject_stats = _RemoteObject_enter("_Remote_getSelectedStatistics");
      
      this.remoteObject.clearArguments();
      
      this.remoteObject.addStringArrayArgument(null, 12);
      this.remoteObject.invokeRemoteMethod("getSelectedStatistics");
      _Remote_value = this.remoteObject.getStringArrayArgument();
    } catch (ServerBusyTimeoutException sb) {
      _RemoteObject_broadcast(sb);
    } catch (RemoteSasException e) {
      _RemoteObject_broadcast(new java.io.IOException(e.toString()));
    }
    finally {
      _RemoteObject_exit("getSelectedStatistics", _RemoteObject_stats);
    }
    return _Remote_value; }
  
  public TotalInterface[] getTotals() throws TableException { MultidimensionalTableDelegate _Remote_delegate = (MultidimensionalTableDelegate)_getDelegate();
    TotalInterface[] _Remote_value = _Remote_delegate.getTotals();
    return _Remote_value; }
  /**
   * TotalInterface[] is rebuilt from the reply of "getTotals", with its Class cached in
   * totalInterfaceArrayClass.
   */
  public TotalInterface[] _Remote_getTotals() throws TableException {
    TotalInterface[] _Remote_value = null;
    Object _RemoteObject_stats = null;
    try {
      _RemoteObject_stats = _RemoteObject_enter("_Remote_getTotals");
      
      this.remoteObject.clearArguments();
      
      this.remoteObject.addDoubleArgument(0.0D, 12);
      this.remoteObject.invokeRemoteMethod("getTotals");
      
      _Remote_value = (TotalInterface[])(TotalInterface[])_j2bc_getObject(totalInterfaceArrayClass == null ? (totalInterfaceArrayClass = _rprxJ2MultidimensionalTable.classForName("[Lcom.ralnoro.sasserver.mdtable.TotalInterface;")) : totalInterfaceArrayClass);
    } catch (ServerBusyTimeoutException sb) {
      _RemoteObject_broadcast(sb);
    } catch (RemoteSasException e) {
      _RemoteObject_broadcast(new java.io.IOException(e.toString()));
    }
    finally {
      _RemoteObject_exit("getTotals", _RemoteObject_stats);
    }
    return _Remote_value; }
  
  public long setTotals(TotalInterface[] paramArrayOfTotalInterface) throws TableException { MultidimensionalTableDelegate _Remote_delegate = (MultidimensionalTableDelegate)_getDelegate();
    long _Remote_value = _Remote_delegate.setTotals(paramArrayOfTotalInterface);
    return _Remote_value; }
  /**
   * The totals array travels as one object argument after a long placeholder to "_setTotals". The
   * direct _setTotals(HListInterface) below calls the same remote name with a list instead.
   */
  public long _Remote_setTotals(TotalInterface[] paramArrayOfTotalInterface) throws TableException {
    long _Remote_value = 0L;
    Object _RemoteObject_stats = null;
    try {
      _RemoteObject_stats = _RemoteObject_enter("_Remote_setTotals");
      
      this.remoteObject.clearArguments();
      
      this.remoteObject.addLongArgument(0L, 12);
      _j2bc_addObjectArgument(paramArrayOfTotalInterface, this.pmode);
      this.remoteObject.invokeRemoteMethod("_setTotals");
      _Remote_value = this.remoteObject.getLongArgument();
    } catch (ServerBusyTimeoutException sb) {
      _RemoteObject_broadcast(sb);
    } catch (RemoteSasException e) {
      _RemoteObject_broadcast(new java.io.IOException(e.toString()));
    }
    finally {
      _RemoteObject_exit("setTotals", _RemoteObject_stats);
    }
    return _Remote_value;
  }

    public long setTotals() throws TableException { MultidimensionalTableDelegate _Remote_delegate = (MultidimensionalTableDelegate)_getDelegate();
    long _Remote_value = _Remote_delegate.setTotals();
    return _Remote_value; }
  /**
   * Placeholder-only call to "_setTotals", so the server receives a single slot.
   */
  public long _Remote_setTotals() throws TableException {
    long _Remote_value = 0L;
    Object _RemoteObject_stats = null;
    try {
      _RemoteObject_stats = _RemoteObject_enter("_Remote_setTotals");
      
      this.remoteObject.clearArguments();
      
      this.remoteObject.addLongArgument(0L, 12);
      this.remoteObject.invokeRemoteMethod("_setTotals");
      _Remote_value = this.remoteObject.getLongArgument();
    } catch (ServerBusyTimeoutException sb) {
      _RemoteObject_broadcast(sb);
    } catch (RemoteSasException e) {
      _RemoteObject_broadcast(new java.io.IOException(e.toString()));
    }
    finally {
      _RemoteObject_exit("setTotals", _RemoteObject_stats);
    }
    return _Remote_value;
  }

    public Dictionary getAllLevels() throws TableException { MultidimensionalTableDelegate _Remote_delegate = (MultidimensionalTableDelegate)_getDelegate();
    Dictionary _Remote_value = _Remote_delegate.getAllLevels();
    return _Remote_value; }
  /**
   * Rebuilds a Dictionary from the reply of "_getAllLevels". The direct _getAllLevels() further
   * down calls the same remote name with a list placeholder and reads an HListInterface.
   */
  public Dictionary _Remote_getAllLevels() throws TableException {
    Dictionary _Remote_value = null;
    Object _RemoteObject_stats = null;
    try {
      _RemoteObject_stats = _RemoteObject_enter("_Remote_getAllLevels");
      
      this.remoteObject.clearArguments();
      
      this.remoteObject.addDoubleArgument(0.0D, 12);
      this.remoteObject.invokeRemoteMethod("_getAllLevels");
      _Remote_value = (Dictionary)_j2bc_getObject(dictionaryClass == null ? (dictionaryClass = _rprxJ2MultidimensionalTable.classForName("com.ralnoro.collection.Dictionary")) : dictionaryClass);
    } catch (ServerBusyTimeoutException sb) {
      _RemoteObject_broadcast(sb);
    } catch (RemoteSasException e) {
      _RemoteObject_broadcast(new java.io.IOException(e.toString()));
    }
    finally {
      _RemoteObject_exit("getAllLevels", _RemoteObject_stats);
    }
    return _Remote_value; }
  
  public OrderedCollection getTableLevels() throws TableException { MultidimensionalTableDelegate _Remote_delegate = (MultidimensionalTableDelegate)_getDelegate();
    OrderedCollection _Remote_value = _Remote_delegate.getTableLevels();
    return _Remote_value; }
  /**
   * The two level collections share orderedCollectionClass, so one lookup serves both
   * _Remote_getTableLevels and _Remote_getSubsetLevels.
   */
  public OrderedCollection _Remote_getTableLevels() throws TableException {
    OrderedCollection _Remote_value = null;
    Object _RemoteObject_stats = null;
    try {
      _RemoteObject_stats = _RemoteObject_enter("_Remote_getTableLevels");
      
      this.remoteObject.clearArguments();
      
      this.remoteObject.addDoubleArgument(0.0D, 12);
      this.remoteObject.invokeRemoteMethod("getTableLevels");
      _Remote_value = (OrderedCollection)_j2bc_getObject(orderedCollectionClass == null ? (orderedCollectionClass = _rprxJ2MultidimensionalTable.classForName("com.ralnoro.collection.OrderedCollection")) : orderedCollectionClass);
    } catch (ServerBusyTimeoutException sb) {
      _RemoteObject_broadcast(sb);
    } catch (RemoteSasException e) {
      _RemoteObject_broadcast(new java.io.IOException(e.toString()));
    }
    finally {
      _RemoteObject_exit("getTableLevels", _RemoteObject_stats);
    }
    return _Remote_value; }
  
  public OrderedCollection getSubsetLevels() throws TableException { MultidimensionalTableDelegate _Remote_delegate = (MultidimensionalTableDelegate)_getDelegate();
    OrderedCollection _Remote_value = _Remote_delegate.getSubsetLevels();
    return _Remote_value; }
  /**
   * Same shape as _Remote_getTableLevels, invoking "getSubsetLevels".
   */
  public OrderedCollection _Remote_getSubsetLevels() throws TableException {
    OrderedCollection _Remote_value = null;
    Object _RemoteObject_stats = null;
    try {
      _RemoteObject_stats = _RemoteObject_enter("_Remote_getSubsetLevels");
      
      this.remoteObject.clearArguments();
      
      this.remoteObject.addDoubleArgument(0.0D, 12);
      this.remoteObject.invokeRemoteMethod("getSubsetLevels");
      _Remote_value = (OrderedCollection)_j2bc_getObject(orderedCollectionClass == null ? (orderedCollectionClass = _rprxJ2MultidimensionalTable.classForName("com.ralnoro.collection.OrderedCollection")) : orderedCollectionClass);
    } catch (ServerBusyTimeoutException sb) {
      _RemoteObject_broadcast(sb);
    } catch (RemoteSasException e) {
      _RemoteObject_broadcast(new java.io.IOException(e.toString()));
    }
    finally {
      _RemoteObject_exit("getSubsetLevels", _RemoteObject_stats);
    }
    return _Remote_value; }
  
  public RangeInterface[] getRanges() throws TableException { MultidimensionalTableDelegate _Remote_delegate = (MultidimensionalTableDelegate)_getDelegate();
    RangeInterface[] _Remote_value = _Remote_delegate.getRanges();
    return _Remote_value; }
  /**
   * RangeInterface[] from "_getRanges" with no filter. The overload below adds one string, and the
   * direct _getRanges() reads a list from the same remote name.
   */
  public RangeInterface[] _Remote_getRanges() throws TableException {
    RangeInterface[] _Remote_value = null;
    Object _RemoteObject_stats = null;
    try {
      _RemoteObject_stats = _RemoteObject_enter("_Remote_getRanges");
      
      this.remoteObject.clearArguments();
      
      this.remoteObject.addDoubleArgument(0.0D, 12);
      this.remoteObject.invokeRemoteMethod("_getRanges");
      
      _Remote_value = (RangeInterface[])(RangeInterface[])_j2bc_getObject(rangeInterfaceArrayClass == null ? (rangeInterfaceArrayClass = _rprxJ2MultidimensionalTable.classForName("[Lcom.ralnoro.sasserver.mdtable.RangeInterface;")) : rangeInterfaceArrayClass);
    } catch (ServerBusyTimeoutException sb) {
      _RemoteObject_broadcast(sb);
    } catch (RemoteSasException e) {
      _RemoteObject_broadcast(new java.io.IOException(e.toString()));
    }
    finally {
      _RemoteObject_exit("getRanges", _RemoteObject_stats);
    }
    return _Remote_value; }
  
  public RangeInterface[] getRanges(String paramString) throws TableException { MultidimensionalTableDelegate _Remote_delegate = (MultidimensionalTableDelegate)_getDelegate();
    RangeInterface[] _Remote_value = _Remote_delegate.getRanges(paramString);
    return _Remote_value; }
  /**
   * The filter string goes after the double placeholder, making two slots, to the same
   * "_getRanges" name as the no-argument form.
   */
  public RangeInterface[] _Remote_getRanges(String paramString) throws TableException {
    RangeInterface[] _Remote_value = null;
    Object _RemoteObject_stats = null;
    try {
      _RemoteObject_stats = _RemoteObject_enter("_Remote_getRanges");
      
      this.remoteObject.clearArguments();
      
      this.remoteObject.addDoubleArgument(0.0D, 12);
      this.remoteObject.addStringArgument(paramString, this.pmode);
      this.remoteObject.invokeRemoteMethod("_getRanges");
      
      _Remote_value = (RangeInterface[])(RangeInterface[])_j2bc_getObject(rangeInterfaceArrayClass == null ? (rangeInterfaceArrayClass = _rprxJ2MultidimensionalTable.classForName("[Lcom.ralnoro.sasserver.mdtable.RangeInterface;")) : rangeInterfaceArrayClass);
    } catch (ServerBusyTimeoutException sb) {
      _RemoteObject_broadcast(sb);
    } catch (RemoteSasException e) {
      _RemoteObject_broadcast(new java.io.IOException(e.toString()));
    }
    finally {
      _RemoteObject_exit("getRanges", _RemoteObject_stats);
    }
    return _Remote_value; }
  
  public void setRanges(RangeInterface[] paramArrayOfRangeInterface) throws TableException { MultidimensionalTableDelegate _Remote_delegate = (MultidimensionalTableDelegate)_getDelegate();
    _Remote_delegate.setRanges(paramArrayOfRangeInterface); }
  
  /**
   * The range array is sent as one object argument to "setRanges"; nothing is read back.
   */
  public void _Remote_setRanges(RangeInterface[] paramArrayOfRangeInterface) throws TableException {
    Object _RemoteObject_stats = null;
    try {
      _RemoteObject_stats = _RemoteObject_enter("_Remote_setRanges");
      
      this.remoteObject.clearArguments();
      _j2bc_addObjectArgument(paramArrayOfRangeInterface, this.pmode);
      this.remoteObject.invokeRemoteMethod("setRanges");
    } catch (ServerBusyTimeoutException sb) {
      _RemoteObject_broadcast(sb);
    } catch (RemoteSasException e) {
      _RemoteObject_broadcast(new java.io.IOException(e.toString()));
    }
    finally {
      _RemoteObject_exit("setRanges", _RemoteObject_stats);
    }}
  
  public void addRange(MemberInterface paramMemberInterface1, MemberInterface paramMemberInterface2, RangeCollection paramRangeCollection) throws TableException { MultidimensionalTableDelegate _Remote_delegate = (MultidimensionalTableDelegate)_getDelegate();
    _Remote_delegate.addRange(paramMemberInterface1, paramMemberInterface2, paramRangeCollection); }
  
  /**
   * Three object arguments in order: first member, second member, then the RangeCollection.
   * Swapping the two members changes which one the server receives first.
   */
  public void _Remote_addRange(MemberInterface paramMemberInterface1, MemberInterface paramMemberInterface2, RangeCollection paramRangeCollection) throws TableException {
    Object _RemoteObject_stats = null;
    try {
      _RemoteObject_stats = _RemoteObject_enter("_Remote_addRange");
      
      this.remoteObject.clearArguments();
      _j2bc_addObjectArgument(paramMemberInterface1, this.pmode);
      _j2bc_addObjectArgument(paramMemberInterface2, this.pmode);
      _j2bc_addObjectArgument(paramRangeCollection, this.pmode);
      this.remoteObject.invokeRemoteMethod("addRange");
    } catch (ServerBusyTimeoutException sb) {
      _RemoteObject_broadcast(sb);
    } catch (RemoteSasException e) {
      _RemoteObject_broadcast(new java.io.IOException(e.toString()));
    }
    finally {
      _RemoteObject_exit("addRange", _RemoteObject_stats);
    }}
  
  /**
   * Unlike its neighbours, getRange has no delegate step: it performs the remote call itself, and
   * both enter and exit are named "getRange". It pushes a double placeholder and the two Member
   * objects, invokes "_getRange" and rebuilds a RangeCollection. _getRange(String, String) further
   * down calls the same remote name with a list placeholder and two strings.
   */
  public RangeCollection getRange(Member paramMember1, Member paramMember2) throws TableException { RangeCollection _Remote_value = null;
    
    Object _RemoteObject_stats = null;
    try
    {
      _RemoteObject_stats = _RemoteObject_enter("getRange");
      
      this.remoteObject.clearArguments();
      
      this.remoteObject.addDoubleArgument(0.0D, 12);
      _j2bc_addObjectArgument(paramMember1, this.pmode);
      _j2bc_addObjectArgument(paramMember2, this.pmode);
      this.remoteObject.invokeRemoteMethod("_getRange");
      _Remote_value = (RangeCollection)_j2bc_getObject(rangeCollectionClass == null ? (rangeCollectionClass = _rprxJ2MultidimensionalTable.classForName("com.ralnoro.sasserver.mdtable.RangeCollection")) : rangeCollectionClass);
    } catch (ServerBusyTimeoutException sb) {
      _RemoteObject_broadcast(sb);
    } catch (RemoteSasException e) {
      _RemoteObject_broadcast(new java.io.IOException(e.toString()));
    }
    finally {
      _RemoteObject_exit("getRange", _RemoteObject_stats);
    }
    return _Remote_value; }
  
  public void setApplication(String paramString) throws TableException { MultidimensionalTableDelegate _Remote_delegate = (MultidimensionalTableDelegate)_getDelegate();
    _Remote_delegate.setApplication(paramString); }
  
  /**
   * Invokes "_setApplication" with only the string and reads nothing. The direct
   * _setApplication(String) sends a long placeholder first and returns the long read back.
   */
  public void _Remote_setApplication(String paramString) throws TableException {
    Object _RemoteObject_stats = null;
    try {
      _RemoteObject_stats = _RemoteObject_enter("_Remote_setApplication");
      
      this.remoteObject.clearArguments();
      this.remoteObject.addStringArgument(paramString, this.pmode);
      this.remoteObject.invokeRemoteMethod("_setApplication");
    } catch (ServerBusyTimeoutException sb) {
      _RemoteObject_broadcast(sb);
    } catch (RemoteSasException e) {
      _RemoteObject_broadcast(new java.io.IOException(e.toString()));
    }
    finally {
      _RemoteObject_exit("setApplication", _RemoteObject_stats);
    }}
  
  public String getApplication() throws TableException { MultidimensionalTableDelegate _Remote_delegate = (MultidimensionalTableDelegate)_getDelegate();
    String _Remote_value = _Remote_delegate.getApplication();
    return _Remote_value; }
  /**
   * String-result call to "getApplication"; null after a handled failure.
   */
  public String _Remote_getApplication() throws TableException {
    String _Remote_value = null;
    Object _RemoteObject_stats = null;
    try {
      _RemoteObject_stats = _RemoteObject_enter("_Remote_getApplication");
      
      this.remoteObject.clearArguments();
      
      this.remoteObject.addStringArgument(null, 12);
      this.remoteObject.invokeRemoteMethod("getApplication");
      _Remote_value = this.remoteObject.getStringArgument();
    } catch (ServerBusyTimeoutException sb) {
      _RemoteObject_broadcast(sb);
    } catch (RemoteSasException e) {
      _RemoteObject_broadcast(new java.io.IOException(e.toString()));
    }
    finally {
      _RemoteObject_exit("getApplication", _RemoteObject_stats);
    }
    return _Remote_value; }
  
  public LevelInterface[] getIndependentLevels() throws TableException { MultidimensionalTableDelegate _Remote_delegate = (MultidimensionalTableDelegate)_getDelegate();
    LevelInterface[] _Remote_value = _Remote_delegate.getIndependentLevels();
    return _Remote_value; }
  /**
   * LevelInterface[] from "_getIndependentLevels". _Remote__getIndependentLevels calls the same
   * name with a list placeholder and returns the HListInterface instead.
   */
  public LevelInterface[] _Remote_getIndependentLevels() throws TableException {
    LevelInterface[] _Remote_value = null;
    Object _RemoteObject_stats = null;
    try {
      _RemoteObject_stats = _RemoteObject_enter("_Remote_getIndependentLevels");
      
      this.remoteObject.clearArguments();
      
      this.remoteObject.addDoubleArgument(0.0D, 12);
      this.remoteObject.invokeRemoteMethod("_getIndependentLevels");
      
      _Remote_value = (LevelInterface[])(LevelInterface[])_j2bc_getObject(levelInterfaceArrayClass == null ? (levelInterfaceArrayClass = _rprxJ2MultidimensionalTable.classForName("[Lcom.ralnoro.mdtable.LevelInterface;")) : levelInterfaceArrayClass);
    } catch (ServerBusyTimeoutException sb) {
      _RemoteObject_broadcast(sb);
    } catch (RemoteSasException e) {
      _RemoteObject_broadcast(new java.io.IOException(e.toString()));
    }
    finally {
      _RemoteObject_exit("getIndependentLevels", _RemoteObject_stats);
    }
    return _Remote_value; }
  
  /**
   * Five refreshTable overloads follow: no arguments; axis and label; axis, label and boolean;
   * label and int; int and two members. Each remote twin invokes the same name "refreshTable", so
   * the server tells them apart only by the argument slots it receives.
   */
  public void refreshTable() { MultidimensionalTableDelegate _Remote_delegate = (MultidimensionalTableDelegate)_getDelegate();
    _Remote_delegate.refreshTable(); }
  
  /**
   * No arguments and no result slot.
   */
  public void _Remote_refreshTable() {
    Object _RemoteObject_stats = null;
    try {
      _RemoteObject_stats = _RemoteObject_enter("_Remote_refreshTable");
      
      this.remoteObject.clearArguments();
      this.remoteObject.invokeRemoteMethod("refreshTable");
    } catch (ServerBusyTimeoutException sb) {
      _RemoteObject_broadcast(sb);
    } catch (RemoteSasException e) {
      _RemoteObject_broadcast(new java.io.IOException(e.toString()));
    }
    finally {
      _RemoteObject_exit("refreshTable", _RemoteObject_stats);
    }}
  
  public void refreshTable(Axis paramAxis, AxisLabelInterface paramAxisLabelInterface) { MultidimensionalTableDelegate _Remote_delegate = (MultidimensionalTableDelegate)_getDelegate();
    _Remote_delegate.refreshTable(paramAxis, paramAxisLabelInterface); }
  
  /**
   * Axis and label both go through _j2bc_addObjectArgument, in that order.
   */
  public void _Remote_refreshTable(Axis paramAxis, AxisLabelInterface paramAxisLabelInterface) {
    Object _RemoteObject_stats = null;
    try {
      _RemoteObject_stats = _RemoteObject_enter("_Remote_refreshTable");
      
      this.remoteObject.clearArguments();
      _j2bc_addObjectArgument(paramAxis, this.pmode);
      _j2bc_addObjectArgument(paramAxisLabelInterface, this.pmode);
      this.remoteObject.invokeRemoteMethod("refreshTable");
    } catch (ServerBusyTimeoutException sb) {
      _RemoteObject_broadcast(sb);
    } catch (RemoteSasException e) {
      _RemoteObject_broadcast(new java.io.IOException(e.toString()));
    }
    finally {
      _RemoteObject_exit("refreshTable", _RemoteObject_stats);
    }}
  
  public void refreshTable(Axis paramAxis, AxisLabelInterface paramAxisLabelInterface, boolean paramBoolean) { MultidimensionalTableDelegate _Remote_delegate = (MultidimensionalTableDelegate)_getDelegate();
    _Remote_delegate.refreshTable(paramAxis, paramAxisLabelInterface, paramBoolean); }
  
  /**
   * The boolean is added after the two objects, so it is the third slot.
   */
  public void _Remote_refreshTable(Axis paramAxis, AxisLabelInterface paramAxisLabelInterface, boolean paramBoolean) {
    Object _RemoteObject_stats = null;
    try {
      _RemoteObject_stats = _RemoteObject_enter("_Remote_refreshTable");
      
      this.remoteObject.clearArguments();
      _j2bc_addObjectArgument(paramAxis, this.pmode);
      _j2bc_addObjectArgument(paramAxisLabelInterface, this.pmode);
      this.remoteObject.addBooleanArgument(paramBoolean, this.pmode);
      this.remoteObject.invokeRemoteMethod("refreshTable");
    } catch (ServerBusyTimeoutException sb) {
      _RemoteObject_broadcast(sb);
    } catch (RemoteSasException e) {
      _RemoteObject_broadcast(new java.io.IOException(e.toString()));
    }
    finally {
      _RemoteObject_exit("refreshTable", _RemoteObject_stats);
    }}
  
  public void refreshTable(AxisLabelInterface paramAxisLabelInterface, int paramInt) { MultidimensionalTableDelegate _Remote_delegate = (MultidimensionalTableDelegate)_getDelegate();
    _Remote_delegate.refreshTable(paramAxisLabelInterface, paramInt); }
  
  /**
   * The label is sent first as an object, then the int, the opposite order to the int-first
   * overload below.
   */
  public void _Remote_refreshTable(AxisLabelInterface paramAxisLabelInterface, int paramInt) {
    Object _RemoteObject_stats = null;
    try {
      _RemoteObject_stats = _RemoteObject_enter("_Remote_refreshTable");
      
      this.remoteObject.clearArguments();
      _j2bc_addObjectArgument(paramAxisLabelInterface, this.pmode);
      this.remoteObject.addIntArgument(paramInt, this.pmode);
      this.remoteObject.invokeRemoteMethod("refreshTable");
    } catch (ServerBusyTimeoutException sb) {
      _RemoteObject_broadcast(sb);
    } catch (RemoteSasException e) {
      _RemoteObject_broadcast(new java.io.IOException(e.toString()));
    }
    finally {
      _RemoteObject_exit("refreshTable", _RemoteObject_stats);
    }}
  
  public void refreshTable(int paramInt, MemberInterface paramMemberInterface1, MemberInterface paramMemberInterface2) { MultidimensionalTableDelegate _Remote_delegate = (MultidimensionalTableDelegate)_getDelegate();
    _Remote_delegate.refreshTable(paramInt, paramMemberInterface1, paramMemberInterface2); }
  
  /**
   * The int comes first, then the two members as object arguments, for three slots in total.
   */
  public void _Remote_refreshTable(int paramInt, MemberInterface paramMemberInterface1, MemberInterface paramMemberInterface2) {
    Object _RemoteObject_stats = null;
    try {
      _RemoteObject_stats = _RemoteObject_enter("_Remote_refreshTable");
      
      this.remoteObject.clearArguments();
      this.remoteObject.addIntArgument(paramInt, this.pmode);
      _j2bc_addObjectArgument(paramMemberInterface1, this.pmode);
      _j2bc_addObjectArgument(paramMemberInterface2, this.pmode);
      this.remoteObject.invokeRemoteMethod("refreshTable");
    } catch (ServerBusyTimeoutException sb) {
      _RemoteObject_broadcast(sb);
    } catch (RemoteSasException e) {
      _RemoteObject_broadcast(new java.io.IOException(e.toString()));
    }
    finally {
      _RemoteObject_exit("refreshTable", _RemoteObject_stats);
    }}
  
  public LevelInterface findCubeLevel(String paramString) throws TableException { MultidimensionalTableDelegate _Remote_delegate = (MultidimensionalTableDelegate)_getDelegate();
    LevelInterface _Remote_value = _Remote_delegate.findCubeLevel(paramString);
    return _Remote_value; }
  /**
   * Looks a level up by name: a double placeholder and the string go to "findCubeLevel", and the
   * reply is rebuilt as a LevelInterface, with its Class cached in levelInterfaceClass.
   */
  public LevelInterface _Remote_findCubeLevel(String paramString) throws TableException {
    LevelInterface _Remote_value = null;
    Object _RemoteObject_stats = null;
    try {
      _RemoteObject_stats = _RemoteObject_enter("_Remote_findCubeLevel");
      
      this.remoteObject.clearArguments();
      
      this.remoteObject.addDoubleArgument(0.0D, 12);
      this.remoteObject.addStringArgument(paramString, this.pmode);
      this.remoteObject.invokeRemoteMethod("findCubeLevel");
      _Remote_value = (LevelInterface)_j2bc_getObject(levelInterfaceClass == null ? (levelInterfaceClass = _rprxJ2MultidimensionalTable.classForName("com.ralnoro.mdtable.LevelInterface")) : levelInterfaceClass);
    } catch (ServerBusyTimeoutException sb) {
      _RemoteObject_broadcast(sb);
    } catch (RemoteSasException e) {
      _RemoteObject_broadcast(new java.io.IOException(e.toString()));
    }
    finally {
      _RemoteObject_exit("findCubeLevel", _RemoteObject_stats);
    }
    return _Remote_value; }
  
  public void setVerifyEnabled(boolean paramBoolean) { MultidimensionalTableDelegate _Remote_delegate = (MultidimensionalTableDelegate)_getDelegate();
    _Remote_delegate.setVerifyEnabled(paramBoolean); }
  
  /**
   * The flag is the only argument to "setVerifyEnabled"; this pair, like the event and listener
   * methods, declares no TableException.
   */
  public void _Remote_setVerifyEnabled(boolean paramBoolean) {
    Object _RemoteObject_stats = null;
    try {
      _RemoteObject_stats = _RemoteObject_enter("_Remote_setVerifyEnabled");
      
      this.remoteObject.clearArguments();
      this.remoteObject.addBooleanArgument(paramBoolean, this.pmode);
      this.remoteObject.invokeRemoteMethod("setVerifyEnabled");
    } catch (ServerBusyTimeoutException sb) {
      _RemoteObject_broadcast(sb);
    } catch (RemoteSasException e) {
      _RemoteObject_broadcast(new java.io.IOException(e.toString()));
    }
    finally {
      _RemoteObject_exit("setVerifyEnabled", _RemoteObject_stats);
    }}
  
  public boolean isVerifyEnabled() { MultidimensionalTableDelegate _Remote_delegate = (MultidimensionalTableDelegate)_getDelegate();
    boolean _Remote_value = _Remote_delegate.isVerifyEnabled();
    return _Remote_value; }
  /**
   * False placeholder, so a handled failure reports verification as disabled.
   */
  public boolean _Remote_isVerifyEnabled() {
    boolean _Remote_value = false;
    Object _RemoteObject_stats = null;
    try {
      _RemoteObject_stats = _RemoteObject_enter("_Remote_isVerifyEnabled");
      
      this.remoteObject.clearArguments();
      
      this.remoteObject.addBooleanArgument(false, 12);
      this.remoteObject.invokeRemoteMethod("isVerifyEnabled");
      _Remote_value = this.remoteObject.getBooleanArgument();
    } catch (ServerBusyTimeoutException sb) {
      _RemoteObject_broadcast(sb);
    } catch (RemoteSasException e) {
      _RemoteObject_broadcast(new java.io.IOException(e.toString()));
    }
    finally {
      _RemoteObject_exit("isVerifyEnabled", _RemoteObject_stats);
    }
    return _Remote_value; }
  
  public Class<?> getCellClass(int paramInt) throws TableException { MultidimensionalTableDelegate _Remote_delegate = (MultidimensionalTableDelegate)_getDelegate();
    Class<?> _Remote_value = _Remote_delegate.getCellClass(paramInt);
    return _Remote_value; }
  /**
   * The reply is rebuilt against java.lang.Class itself; classClass caches Class.class, looked up
   * by that name.
   */
  public Class<?> _Remote_getCellClass(int paramInt) throws TableException {
    Class<?> _Remote_value = null;
    Object _RemoteObject_stats = null;
    try {
      _RemoteObject_stats = _RemoteObject_enter("_Remote_getCellClass");
      
      this.remoteObject.clearArguments();
      
      this.remoteObject.addDoubleArgument(0.0D, 12);
      this.remoteObject.addIntArgument(paramInt, this.pmode);
      this.remoteObject.invokeRemoteMethod("getCellClass");
      _Remote_value = (Class<?>)_j2bc_getObject(classClass == null ? (classClass = _rprxJ2MultidimensionalTable.classForName("java.lang.Class")) : classClass);
    } catch (ServerBusyTimeoutException sb) {
      _RemoteObject_broadcast(sb);
    } catch (RemoteSasException e) {
      _RemoteObject_broadcast(new java.io.IOException(e.toString()));
    }
    finally {
      _RemoteObject_exit("getCellClass", _RemoteObject_stats);
    }
    return _Remote_value; }
  
  public Class<?>[] getCellClasses(int paramInt1, int paramInt2) throws TableException { MultidimensionalTableDelegate _Remote_delegate = (MultidimensionalTableDelegate)_getDelegate();
    Class<?>[] _Remote_value = _Remote_delegate.getCellClasses(paramInt1, paramInt2);
    return _Remote_value; }
  /**
   * Two ints in parameter order, then the reply is rebuilt through the array descriptor
   * "[Ljava.lang.Class;" into a Class<?>[].
   */
  public Class<?>[] _Remote_getCellClasses(int paramInt1, int paramInt2) throws TableException {
    Class<?>[] _Remote_value = null;
    Object _RemoteObject_stats = null;
    try {
      _RemoteObject_stats = _RemoteObject_enter("_Remote_getCellClasses");
      
      this.remoteObject.clearArguments();
      
      this.remoteObject.addDoubleArgument(0.0D, 12);
      this.remoteObject.addIntArgument(paramInt1, this.pmode);
      this.remoteObject.addIntArgument(paramInt2, this.pmode);
      this.remoteObject.invokeRemoteMethod("getCellClasses");
      _Remote_value = (Class<?>[])(Class[])_j2bc_getObject(classArrayClass == null ? (classArrayClass = _rprxJ2MultidimensionalTable.classForName("[Ljava.lang.Class;")) : classArrayClass);
    } catch (ServerBusyTimeoutException sb) {
      _RemoteObject_broadcast(sb);
    } catch (RemoteSasException e) {
      _RemoteObject_broadcast(new java.io.IOException(e.toString()));
    }
    finally {
      _RemoteObject_exit("getCellClasses", _RemoteObject_stats);
    }
    return _Remote_value; }
  
  /**
   * Direct remote call with no delegate step: a double placeholder, the cell index, then the
   * double read back; 0.0 after a handled failure.
   */
  public double _getRawCell(int paramInt) { double _Remote_value = 0.0D;
    Object _RemoteObject_stats = null;
    try {
      _RemoteObject_stats = _RemoteObject_enter("_getRawCell");
      
      this.remoteObject.clearArguments();
      
      this.remoteObject.addDoubleArgument(0.0D, 12);
      this.remoteObject.addIntArgument(paramInt, this.pmode);
      this.remoteObject.invokeRemoteMethod("_getRawCell");
      _Remote_value = this.remoteObject.getDoubleArgument();
    } catch (ServerBusyTimeoutException sb) {
      _RemoteObject_broadcast(sb);
    } catch (RemoteSasException e) {
      _RemoteObject_broadcast(new java.io.IOException(e.toString()));
    }
    finally {
      _RemoteObject_exit("_getRawCell", _RemoteObject_stats);
    }
    return _Remote_value; }
  
  /**
   * Two ints in order after a double-array placeholder; returns the double[] from "_getRawCells",
   * or null after a handled failure.
   */
  public double[] _getRawCells(int paramInt1, int paramInt2) { double[] _Remote_value = null;
    Object _RemoteObject_stats = null;
    try {
      _RemoteObject_stats = _RemoteObject_enter("_getRawCells");
      
      this.remoteObject.clearArguments();
      
      this.remoteObject.addDoubleArrayArgument(null, 12);
      this.remoteObject.addIntArgument(paramInt1, this.pmode);
      this.remoteObject.addIntArgument(paramInt2, this.pmode);
      this.remoteObject.invokeRemoteMethod("_getRawCells");
      _Remote_value = this.remoteObject.getDoubleArrayArgument();
    } catch (ServerBusyTimeoutException sb) {
      _RemoteObject_broadcast(sb);
    } catch (RemoteSasException e) {
      _RemoteObject_broadcast(new java.io.IOException(e.toString()));
    }
    finally {
      _RemoteObject_exit("_getRawCells", _RemoteObject_stats);
    }
    return _Remote_value; }
  
  /**
   * String placeholder and the index to "_getFormattedCell". getFormattedCell's twin sends the
   * same slots to "getFormattedCell".
   */
  public String _getFormattedCell(int paramInt) { String _Remote_value = null;
    Object _RemoteObject_stats = null;
    try {
      _RemoteObject_stats = _RemoteObject_enter("_getFormattedCell");
      
      this.remoteObject.clearArguments();
      
      this.remoteObject.addStringArgument(null, 12);
      this.remoteObject.addIntArgument(paramInt, this.pmode);
      this.remoteObject.invokeRemoteMethod("_getFormattedCell");
      _Remote_value = this.remoteObject.getStringArgument();
    } catch (ServerBusyTimeoutException sb) {
      _RemoteObject_broadcast(sb);
    } catch (RemoteSasException e) {
      _RemoteObject_broadcast(new java.io.IOException(e.toString()));
    }
    finally {
      _RemoteObject_exit("_getFormattedCell", _RemoteObject_stats);
    }
    return _Remote_value; }
  
  /**
   * String-array placeholder, then two ints, to "_getFormattedCells".
   */
  public String[] _getFormattedCells(int paramInt1, int paramInt2) { String[] _Remote_value = null;
    Object _RemoteObject_stats = null;
    try {
      _RemoteObject_stats = _RemoteObject_enter("_getFormattedCells");
      
      this.remoteObject.clearArguments();
      
      this.remoteObject.addStringArrayArgument(null, 12);
      this.remoteObject.addIntArgument(paramInt1, this.pmode);
      this.remoteObject.addIntArgument(paramInt2, this.pmode);
      this.remoteObject.invokeRemoteMethod("_getFormattedCells");
      _Remote_value = this.remoteObject.getStringArrayArgument();
    } catch (ServerBusyTimeoutException sb) {
      _RemoteObject_broadcast(sb);
    } catch (RemoteSasException e) {
      _RemoteObject_broadcast(new java.io.IOException(e.toString()));
    }
    finally {
      _RemoteObject_exit("_getFormattedCells", _RemoteObject_stats);
    }
    return _Remote_value; }
  
  /**
   * Int placeholder only; the count read back is 0 after a handled failure.
   */
  public int _getAxisCount() { int _Remote_value = 0;
    Object _RemoteObject_stats = null;
    try {
      _RemoteObject_stats = _RemoteObject_enter("_getAxisCount");
      
      this.remoteObject.clearArguments();
      
      this.remoteObject.addIntArgument(0, 12);
      this.remoteObject.invokeRemoteMethod("_getAxisCount");
      _Remote_value = this.remoteObject.getIntArgument();
    } catch (ServerBusyTimeoutException sb) {
      _RemoteObject_broadcast(sb);
    } catch (RemoteSasException e) {
      _RemoteObject_broadcast(new java.io.IOException(e.toString()));
    }
    finally {
      _RemoteObject_exit("_getAxisCount", _RemoteObject_stats);
    }
    return _Remote_value; }
  
  /**
   * List-shaped results use a null list placeholder and getListArgument; the axis index follows
   * the placeholder.
   */
  public HListInterface _getAxisLevels(int paramInt) { HListInterface _Remote_value = null;
    Object _RemoteObject_stats = null;
    try {
      _RemoteObject_stats = _RemoteObject_enter("_getAxisLevels");
      
      this.remoteObject.clearArguments();
      
      this.remoteObject.addListArgument(null, 12);
      this.remoteObject.addIntArgument(paramInt, this.pmode);
      this.remoteObject.invokeRemoteMethod("_getAxisLevels");
      _Remote_value = this.remoteObject.getListArgument();
    } catch (ServerBusyTimeoutException sb) {
      _RemoteObject_broadcast(sb);
    } catch (RemoteSasException e) {
      _RemoteObject_broadcast(new java.io.IOException(e.toString()));
    }
    finally {
      _RemoteObject_exit("_getAxisLevels", _RemoteObject_stats);
    }
    return _Remote_value; }
  
  /**
   * Two strings in order after an int placeholder; the int read back is the result.
   */
  public int _getMemberCount(String paramString1, String paramString2) { int _Remote_value = 0;
    Object _RemoteObject_stats = null;
    try {
      _RemoteObject_stats = _RemoteObject_enter("_getMemberCount");
      
      this.remoteObject.clearArguments();
      
      this.remoteObject.addIntArgument(0, 12);
      this.remoteObject.addStringArgument(paramString1, this.pmode);
      this.remoteObject.addStringArgument(paramString2, this.pmode);
      this.remoteObject.invokeRemoteMethod("_getMemberCount");
      _Remote_value = this.remoteObject.getIntArgument();
    } catch (ServerBusyTimeoutException sb) {
      _RemoteObject_broadcast(sb);
    } catch (RemoteSasException e) {
      _RemoteObject_broadcast(new java.io.IOException(e.toString()));
    }
    finally {
      _RemoteObject_exit("_getMemberCount", _RemoteObject_stats);
    }
    return _Remote_value; }
  
  /**
   * Four slots follow the list placeholder: two strings, then two ints, all at pmode.
   */
  public HListInterface _getMembers(String paramString1, String paramString2, int paramInt1, int paramInt2) { HListInterface _Remote_value = null;
    Object _RemoteObject_stats = null;
    try {
      _RemoteObject_stats = _RemoteObject_enter("_getMembers");
      
      this.remoteObject.clearArguments();
      
      this.remoteObject.addListArgument(null, 12);
      this.remoteObject.addStringArgument(paramString1, this.pmode);
      this.remoteObject.addStringArgument(paramString2, this.pmode);
      this.remoteObject.addIntArgument(paramInt1, this.pmode);
      this.remoteObject.addIntArgument(paramInt2, this.pmode);
      this.remoteObject.invokeRemoteMethod("_getMembers");
      _Remote_value = this.remoteObject.getListArgument();
    } catch (ServerBusyTimeoutException sb) {
      _RemoteObject_broadcast(sb);
    } catch (RemoteSasException e) {
      _RemoteObject_broadcast(new java.io.IOException(e.toString()));
    }
    finally {
      _RemoteObject_exit("_getMembers", _RemoteObject_stats);
    }
    return _Remote_value; }
  
  /**
   * Three ints in parameter order after a list placeholder, to "_getPointIndexes".
   */
  public HListInterface _getPointIndexes(int paramInt1, int paramInt2, int paramInt3) { HListInterface _Remote_value = null;
    Object _RemoteObject_stats = null;
    try {
      _RemoteObject_stats = _RemoteObject_enter("_getPointIndexes");
      
      this.remoteObject.clearArguments();
      
      this.remoteObject.addListArgument(null, 12);
      this.remoteObject.addIntArgument(paramInt1, this.pmode);
      this.remoteObject.addIntArgument(paramInt2, this.pmode);
      this.remoteObject.addIntArgument(paramInt3, this.pmode);
      this.remoteObject.invokeRemoteMethod("_getPointIndexes");
      _Remote_value = this.remoteObject.getListArgument();
    } catch (ServerBusyTimeoutException sb) {
      _RemoteObject_broadcast(sb);
    } catch (RemoteSasException e) {
      _RemoteObject_broadcast(new java.io.IOException(e.toString()));
    }
    finally {
      _RemoteObject_exit("_getPointIndexes", _RemoteObject_stats);
    }
    return _Remote_value; }
  
  /**
   * Three ints then a string, matching the argument order of the four-argument getDependentLabels,
   * but the reply is read as an HListInterface from "_getDependentIndexes".
   */
  public HListInterface _getDependentIndexes(int paramInt1, int paramInt2, int paramInt3, String paramString) { HListInterface _Remote_value = null;
    Object _RemoteObject_stats = null;
    try {
      _RemoteObject_stats = _RemoteObject_enter("_getDependentIndexes");
      
      this.remoteObject.clearArguments();
      
      this.remoteObject.addListArgument(null, 12);
      this.remoteObject.addIntArgument(paramInt1, this.pmode);
      this.remoteObject.addIntArgument(paramInt2, this.pmode);
      this.remoteObject.addIntArgument(paramInt3, this.pmode);
      this.remoteObject.addStringArgument(paramString, this.pmode);
      this.remoteObject.invokeRemoteMethod("_getDependentIndexes");
      _Remote_value = this.remoteObject.getListArgument();
    } catch (ServerBusyTimeoutException sb) {
      _RemoteObject_broadcast(sb);
    } catch (RemoteSasException e) {
      _RemoteObject_broadcast(new java.io.IOException(e.toString()));
    }
    finally {
      _RemoteObject_exit("_getDependentIndexes", _RemoteObject_stats);
    }
    return _Remote_value; }
  
  /**
   * Same argument list and remote name as _Remote_getPointCount. The only difference is that enter
   * and exit are both named "_getPointCount" here.
   */
  public int _getPointCount(int paramInt) { int _Remote_value = 0;
    Object _RemoteObject_stats = null;
    try {
      _RemoteObject_stats = _RemoteObject_enter("_getPointCount");
      
      this.remoteObject.clearArguments();
      
      this.remoteObject.addIntArgument(0, 12);
      this.remoteObject.addIntArgument(paramInt, this.pmode);
      this.remoteObject.invokeRemoteMethod("_getPointCount");
      _Remote_value = this.remoteObject.getIntArgument();
    } catch (ServerBusyTimeoutException sb) {
      _RemoteObject_broadcast(sb);
    } catch (RemoteSasException e) {
      _RemoteObject_broadcast(new java.io.IOException(e.toString()));
    }
    finally {
      _RemoteObject_exit("_getPointCount", _RemoteObject_stats);
    }
    return _Remote_value; }
  
  /**
   * The index goes before the string array; the result is the int read from the placeholder slot,
   * or 0 after a handled failure.
   */
  public int _getAxisCoordinate(int paramInt, String[] paramArrayOfString) { int _Remote_value = 0;
    Object _RemoteObject_stats = null;
    try {
      _RemoteObject_stats = _RemoteObject_enter("_getAxisCoordinate");
      
      this.remoteObject.clearArguments();
      
      this.remoteObject.addIntArgument(0, 12);
      this.remoteObject.addIntArgument(paramInt, this.pmode);
      this.remoteObject.addStringArrayArgument(paramArrayOfString, this.pmode);
      this.remoteObject.invokeRemoteMethod("_getAxisCoordinate");
      _Remote_value = this.remoteObject.getIntArgument();
    } catch (ServerBusyTimeoutException sb) {
      _RemoteObject_broadcast(sb);
    } catch (RemoteSasException e) {
      _RemoteObject_broadcast(new java.io.IOException(e.toString()));
    }
    finally {
      _RemoteObject_exit("_getAxisCoordinate", _RemoteObject_stats);
    }
    return _Remote_value; }
  
  /**
   * Invokes "_getAxisCoordinates"; getAxisCoordinates' twin sends the same slot shape to
   * "getAxisCoordinates".
   */
  public int[] _getAxisCoordinates(int paramInt) { int[] _Remote_value = null;
    Object _RemoteObject_stats = null;
    try {
      _RemoteObject_stats = _RemoteObject_enter("_getAxisCoordinates");
      
      this.remoteObject.clearArguments();
      
      this.remoteObject.addIntArrayArgument(null, 12);
      this.remoteObject.addIntArgument(paramInt, this.pmode);
      this.remoteObject.invokeRemoteMethod("_getAxisCoordinates");
      _Remote_value = this.remoteObject.getIntArrayArgument();
    } catch (ServerBusyTimeoutException sb) {
      _RemoteObject_broadcast(sb);
    } catch (RemoteSasException e) {
      _RemoteObject_broadcast(new java.io.IOException(e.toString()));
    }
    finally {
      _RemoteObject_exit("_getAxisCoordinates", _RemoteObject_stats);
    }
    return _Remote_value; }
  
  /**
   * Same slots and remote name as _Remote_getCellOrdinal, without the delegate step.
   */
  public int _getCellOrdinal(int[] paramArrayOfInt) { int _Remote_value = 0;
    Object _RemoteObject_stats = null;
    try {
      _RemoteObject_stats = _RemoteObject_enter("_getCellOrdinal");
      
      this.remoteObject.clearArguments();
      
      this.remoteObject.addIntArgument(0, 12);
      this.remoteObject.addIntArrayArgument(paramArrayOfInt, this.pmode);
      this.remoteObject.invokeRemoteMethod("_getCellOrdinal");
      _Remote_value = this.remoteObject.getIntArgument();
    } catch (ServerBusyTimeoutException sb) {
      _RemoteObject_broadcast(sb);
    } catch (RemoteSasException e) {
      _RemoteObject_broadcast(new java.io.IOException(e.toString()));
    }
    finally {
      _RemoteObject_exit("_getCellOrdinal", _RemoteObject_stats);
    }
    return _Remote_value; }
  
  /**
   * Three strings after a long placeholder to "_setSource". Unlike the void setSource twins, this
   * one reads a long back, or returns 0L after a handled failure.
   */
  public long _setSource(String paramString1, String paramString2, String paramString3) { long _Remote_value = 0L;
    Object _RemoteObject_stats = null;
    try {
      _RemoteObject_stats = _RemoteObject_enter("_setSource");
      
      this.remoteObject.clearArguments();
      
      this.remoteObject.addLongArgument(0L, 12);
      this.remoteObject.addStringArgument(paramString1, this.pmode);
      this.remoteObject.addStringArgument(paramString2, this.pmode);
      this.remoteObject.addStringArgument(paramString3, this.pmode);
      this.remoteObject.invokeRemoteMethod("_setSource");
      _Remote_value = this.remoteObject.getLongArgument();
    } catch (ServerBusyTimeoutException sb) {
      _RemoteObject_broadcast(sb);
    } catch (RemoteSasException e) {
      _RemoteObject_broadcast(new java.io.IOException(e.toString()));
    }
    finally {
      _RemoteObject_exit("_setSource", _RemoteObject_stats);
    }
    return _Remote_value;
  }

    /**
     * Seven slots: the long placeholder, a list, three string arrays and two more lists. Compared
     * with the six-argument initializeTable, the 2D array and the two interface arrays are
     * replaced here by HListInterface values sent with addListArgument.
     */
    public long _initializeTable(HListInterface paramHListInterface1, String[] paramArrayOfString1, String[] paramArrayOfString2, String[] paramArrayOfString3, HListInterface paramHListInterface2, HListInterface paramHListInterface3) { long _Remote_value = 0L;
    Object _RemoteObject_stats = null;
    try {
      _RemoteObject_stats = _RemoteObject_enter("_initializeTable");
      
      this.remoteObject.clearArguments();
      
      this.remoteObject.addLongArgument(0L, 12);
      this.remoteObject.addListArgument(paramHListInterface1, this.pmode);
      this.remoteObject.addStringArrayArgument(paramArrayOfString1, this.pmode);
      this.remoteObject.addStringArrayArgument(paramArrayOfString2, this.pmode);
      this.remoteObject.addStringArrayArgument(paramArrayOfString3, this.pmode);
      this.remoteObject.addListArgument(paramHListInterface2, this.pmode);
      this.remoteObject.addListArgument(paramHListInterface3, this.pmode);
      this.remoteObject.invokeRemoteMethod("_initializeTable");
      _Remote_value = this.remoteObject.getLongArgument();
    } catch (ServerBusyTimeoutException sb) {
      _RemoteObject_broadcast(sb);
    } catch (RemoteSasException e) {
      _RemoteObject_broadcast(new java.io.IOException(e.toString()));
    }
    finally {
      _RemoteObject_exit("_initializeTable", _RemoteObject_stats);
    }
    return _Remote_value;
  }

    /**
     * The subset description goes as one list after a long placeholder to "_subsetTable"; the long
     * read back is the result.
     */
    public long _subsetTable(HListInterface paramHListInterface) { long _Remote_value = 0L;
    Object _RemoteObject_stats = null;
    try {
      _RemoteObject_stats = _RemoteObject_enter("_subsetTable");
      
      this.remoteObject.clearArguments();
      
      this.remoteObject.addLongArgument(0L, 12);
      this.remoteObject.addListArgument(paramHListInterface, this.pmode);
      this.remoteObject.invokeRemoteMethod("_subsetTable");
      _Remote_value = this.remoteObject.getLongArgument();
    } catch (ServerBusyTimeoutException sb) {
      _RemoteObject_broadcast(sb);
    } catch (RemoteSasException e) {
      _RemoteObject_broadcast(new java.io.IOException(e.toString()));
    }
    finally {
      _RemoteObject_exit("_subsetTable", _RemoteObject_stats);
    }
    return _Remote_value;
  }

    /**
     * List form of the subsets from "_getSubsets"; _Remote_getSubsets calls the same name with a
     * double placeholder and rebuilds an array instead.
     */
    public HListInterface _getSubsets() { HListInterface _Remote_value = null;
    Object _RemoteObject_stats = null;
    try {
      _RemoteObject_stats = _RemoteObject_enter("_getSubsets");
      
      this.remoteObject.clearArguments();
      
      this.remoteObject.addListArgument(null, 12);
      this.remoteObject.invokeRemoteMethod("_getSubsets");
      _Remote_value = this.remoteObject.getListArgument();
    } catch (ServerBusyTimeoutException sb) {
      _RemoteObject_broadcast(sb);
    } catch (RemoteSasException e) {
      _RemoteObject_broadcast(new java.io.IOException(e.toString()));
    }
    finally {
      _RemoteObject_exit("_getSubsets", _RemoteObject_stats);
    }
    return _Remote_value; }
  
  /**
   * String-array placeholder to "_getMessage". _Remote_getMessage sends the same remote name with
   * a single string placeholder and reads one String.
   */
  public String[] _getMessage() { String[] _Remote_value = null;
    Object _RemoteObject_stats = null;
    try {
      _RemoteObject_stats = _RemoteObject_enter("_getMessage");
      
      this.remoteObject.clearArguments();
      
      this.remoteObject.addStringArrayArgument(null, 12);
      this.remoteObject.invokeRemoteMethod("_getMessage");
      _Remote_value = this.remoteObject.getStringArrayArgument();
    } catch (ServerBusyTimeoutException sb) {
      _RemoteObject_broadcast(sb);
    } catch (RemoteSasException e) {
      _RemoteObject_broadcast(new java.io.IOException(e.toString()));
    }
    finally {
      _RemoteObject_exit("_getMessage", _RemoteObject_stats);
    }
    return _Remote_value; }
  
  /**
   * String placeholder only, to "_getTableName"; null after a handled failure.
   */
  public String _getTableName() { String _Remote_value = null;
    Object _RemoteObject_stats = null;
    try {
      _RemoteObject_stats = _RemoteObject_enter("_getTableName");
      
      this.remoteObject.clearArguments();
      
      this.remoteObject.addStringArgument(null, 12);
      this.remoteObject.invokeRemoteMethod("_getTableName");
      _Remote_value = this.remoteObject.getStringArgument();
    } catch (ServerBusyTimeoutException sb) {
      _RemoteObject_broadcast(sb);
    } catch (RemoteSasException e) {
      _RemoteObject_broadcast(new java.io.IOException(e.toString()));
    }
    finally {
      _RemoteObject_exit("_getTableName", _RemoteObject_stats);
    }
    return _Remote_value; }
  
  /**
   * An int, then a list, after a string-array placeholder; the String[] read back is the result.
   */
  public String[] _getActions(int paramInt, HListInterface paramHListInterface) { String[] _Remote_value = null;
    Object _RemoteObject_stats = null;
    try {
      _RemoteObject_stats = _RemoteObject_enter("_getActions");
      
      this.remoteObject.clearArguments();
      
      this.remoteObject.addStringArrayArgument(null, 12);
      this.remoteObject.addIntArgument(paramInt, this.pmode);
      this.remoteObject.addListArgument(paramHListInterface, this.pmode);
      this.remoteObject.invokeRemoteMethod("_getActions");
      _Remote_value = this.remoteObject.getStringArrayArgument();
    } catch (ServerBusyTimeoutException sb) {
      _RemoteObject_broadcast(sb);
    } catch (RemoteSasException e) {
      _RemoteObject_broadcast(new java.io.IOException(e.toString()));
    }
    finally {
      _RemoteObject_exit("_getActions", _RemoteObject_stats);
    }
    return _Remote_value; }
  
  /**
   * A string, an int, then a list, in that order after a list placeholder; the HListInterface read
   * back is the result.
   */
  public HListInterface _performAction(String paramString, int paramInt, HListInterface paramHListInterface) { HListInterface _Remote_value = null;
    Object _RemoteObject_stats = null;
    try {
      _RemoteObject_stats = _RemoteObject_enter("_performAction");
      
      this.remoteObject.clearArguments();
      
      this.remoteObject.addListArgument(null, 12);
      this.remoteObject.addStringArgument(paramString, this.pmode);
      this.remoteObject.addIntArgument(paramInt, this.pmode);
      this.remoteObject.addListArgument(paramHListInterface, this.pmode);
      this.remoteObject.invokeRemoteMethod("_performAction");
      _Remote_value = this.remoteObject.getListArgument();
    } catch (ServerBusyTimeoutException sb) {
      _RemoteObject_broadcast(sb);
    } catch (RemoteSasException e) {
      _RemoteObject_broadcast(new java.io.IOException(e.toString()));
    }
    finally {
      _RemoteObject_exit("_performAction", _RemoteObject_stats);
    }
    return _Remote_value; }
  
  /**
   * Two strings after a list placeholder to "_getRange", the remote name that getRange(Member,
   * Member) also uses with member objects.
   */
  public HListInterface _getRange(String paramString1, String paramString2) { HListInterface _Remote_value = null;
    Object _RemoteObject_stats = null;
    try {
      _RemoteObject_stats = _RemoteObject_enter("_getRange");
      
      this.remoteObject.clearArguments();
      
      this.remoteObject.addListArgument(null, 12);
      this.remoteObject.addStringArgument(paramString1, this.pmode);
      this.remoteObject.addStringArgument(paramString2, this.pmode);
      this.remoteObject.invokeRemoteMethod("_getRange");
      _Remote_value = this.remoteObject.getListArgument();
    } catch (ServerBusyTimeoutException sb) {
      _RemoteObject_broadcast(sb);
    } catch (RemoteSasException e) {
      _RemoteObject_broadcast(new java.io.IOException(e.toString()));
    }
    finally {
      _RemoteObject_exit("_getRange", _RemoteObject_stats);
    }
    return _Remote_value; }
  
  /**
   * List placeholder only, to "_getRanges".
   */
  public HListInterface _getRanges() { HListInterface _Remote_value = null;
    Object _RemoteObject_stats = null;
    try {
      _RemoteObject_stats = _RemoteObject_enter("_getRanges");
      
      this.remoteObject.clearArguments();
      
      this.remoteObject.addListArgument(null, 12);
      this.remoteObject.invokeRemoteMethod("_getRanges");
      _Remote_value = this.remoteObject.getListArgument();
    } catch (ServerBusyTimeoutException sb) {
      _RemoteObject_broadcast(sb);
    } catch (RemoteSasException e) {
      _RemoteObject_broadcast(new java.io.IOException(e.toString()));
    }
    finally {
      _RemoteObject_exit("_getRanges", _RemoteObject_stats);
    }
    return _Remote_value; }
  
  /**
   * Long placeholder plus the string to "_setApplication". _Remote_setApplication sends only the
   * string and reads nothing.
   */
  public long _setApplication(String paramString) { long _Remote_value = 0L;
    Object _RemoteObject_stats = null;
    try {
      _RemoteObject_stats = _RemoteObject_enter("_setApplication");
      
      this.remoteObject.clearArguments();
      
      this.remoteObject.addLongArgument(0L, 12);
      this.remoteObject.addStringArgument(paramString, this.pmode);
      this.remoteObject.invokeRemoteMethod("_setApplication");
      _Remote_value = this.remoteObject.getLongArgument();
    } catch (ServerBusyTimeoutException sb) {
      _RemoteObject_broadcast(sb);
    } catch (RemoteSasException e) {
      _RemoteObject_broadcast(new java.io.IOException(e.toString()));
    }
    finally {
      _RemoteObject_exit("_setApplication", _RemoteObject_stats);
    }
    return _Remote_value;
  }

    /**
     * Despite the underscore name, this goes through the delegate. Its wire twin is
     * _Remote__getDimensions, whose name is the _Remote_ prefix followed by this method's own
     * name.
     */
    public HListInterface _getDimensions() { MultidimensionalTableDelegate _Remote_delegate = (MultidimensionalTableDelegate)_getDelegate();
    HListInterface _Remote_value = _Remote_delegate._getDimensions();
    return _Remote_value; }
  /**
   * List placeholder to "_getDimensions". Enter records "_Remote__getDimensions", while exit
   * records "_getDimensions".
   */
  public HListInterface _Remote__getDimensions() {
    HListInterface _Remote_value = null;
    Object _RemoteObject_stats = null;
    try {
      _RemoteObject_stats = _RemoteObject_enter("_Remote__getDimensions");
      
      this.remoteObject.clearArguments();
      
      this.remoteObject.addListArgument(null, 12);
      this.remoteObject.invokeRemoteMethod("_getDimensions");
      _Remote_value = this.remoteObject.getListArgument();
    } catch (ServerBusyTimeoutException sb) {
      _RemoteObject_broadcast(sb);
    } catch (RemoteSasException e) {
      _RemoteObject_broadcast(new java.io.IOException(e.toString()));
    }
    finally {
      _RemoteObject_exit("_getDimensions", _RemoteObject_stats);
    }
    return _Remote_value; }
  
  /**
   * Hierarchies for one name, through the delegate.
   */
  public HListInterface _getHierarchies(String paramString) { MultidimensionalTableDelegate _Remote_delegate = (MultidimensionalTableDelegate)_getDelegate();
    HListInterface _Remote_value = _Remote_delegate._getHierarchies(paramString);
    return _Remote_value; }
  /**
   * List placeholder, then the string, to "_getHierarchies".
   */
  public HListInterface _Remote__getHierarchies(String paramString) {
    HListInterface _Remote_value = null;
    Object _RemoteObject_stats = null;
    try {
      _RemoteObject_stats = _RemoteObject_enter("_Remote__getHierarchies");
      
      this.remoteObject.clearArguments();
      
      this.remoteObject.addListArgument(null, 12);
      this.remoteObject.addStringArgument(paramString, this.pmode);
      this.remoteObject.invokeRemoteMethod("_getHierarchies");
      _Remote_value = this.remoteObject.getListArgument();
    } catch (ServerBusyTimeoutException sb) {
      _RemoteObject_broadcast(sb);
    } catch (RemoteSasException e) {
      _RemoteObject_broadcast(new java.io.IOException(e.toString()));
    }
    finally {
      _RemoteObject_exit("_getHierarchies", _RemoteObject_stats);
    }
    return _Remote_value; }
  
  /**
   * Levels for one name, through the delegate.
   */
  public HListInterface _getLevels(String paramString) { MultidimensionalTableDelegate _Remote_delegate = (MultidimensionalTableDelegate)_getDelegate();
    HListInterface _Remote_value = _Remote_delegate._getLevels(paramString);
    return _Remote_value; }
  /**
   * List placeholder, then the string, to "_getLevels".
   */
  public HListInterface _Remote__getLevels(String paramString) {
    HListInterface _Remote_value = null;
    Object _RemoteObject_stats = null;
    try {
      _RemoteObject_stats = _RemoteObject_enter("_Remote__getLevels");
      
      this.remoteObject.clearArguments();
      
      this.remoteObject.addListArgument(null, 12);
      this.remoteObject.addStringArgument(paramString, this.pmode);
      this.remoteObject.invokeRemoteMethod("_getLevels");
      _Remote_value = this.remoteObject.getListArgument();
    } catch (ServerBusyTimeoutException sb) {
      _RemoteObject_broadcast(sb);
    } catch (RemoteSasException e) {
      _RemoteObject_broadcast(new java.io.IOException(e.toString()));
    }
    finally {
      _RemoteObject_exit("_getLevels", _RemoteObject_stats);
    }
    return _Remote_value; }
  
  /**
   * List form of the measures, through the delegate.
   */
  public HListInterface _getMeasures() { MultidimensionalTableDelegate _Remote_delegate = (MultidimensionalTableDelegate)_getDelegate();
    HListInterface _Remote_value = _Remote_delegate._getMeasures();
    return _Remote_value; }
  /**
   * List placeholder to "_getMeasures", the same remote name that _Remote_getMeasures reads as a
   * String[].
   */
  public HListInterface _Remote__getMeasures() {
    HListInterface _Remote_value = null;
    Object _RemoteObject_stats = null;
    try {
      _RemoteObject_stats = _RemoteObject_enter("_Remote__getMeasures");
      
      this.remoteObject.clearArguments();
      
      this.remoteObject.addListArgument(null, 12);
      this.remoteObject.invokeRemoteMethod("_getMeasures");
      _Remote_value = this.remoteObject.getListArgument();
    } catch (ServerBusyTimeoutException sb) {
      _RemoteObject_broadcast(sb);
    } catch (RemoteSasException e) {
      _RemoteObject_broadcast(new java.io.IOException(e.toString()));
    }
    finally {
      _RemoteObject_exit("_getMeasures", _RemoteObject_stats);
    }
    return _Remote_value; }
  
  /**
   * List form of the statistics, through the delegate.
   */
  public HListInterface _getStatistics() { MultidimensionalTableDelegate _Remote_delegate = (MultidimensionalTableDelegate)_getDelegate();
    HListInterface _Remote_value = _Remote_delegate._getStatistics();
    return _Remote_value; }
  /**
   * List placeholder to "_getStatistics", shared with _Remote_getStatistics' string-array form.
   */
  public HListInterface _Remote__getStatistics() {
    HListInterface _Remote_value = null;
    Object _RemoteObject_stats = null;
    try {
      _RemoteObject_stats = _RemoteObject_enter("_Remote__getStatistics");
      
      this.remoteObject.clearArguments();
      
      this.remoteObject.addListArgument(null, 12);
      this.remoteObject.invokeRemoteMethod("_getStatistics");
      _Remote_value = this.remoteObject.getListArgument();
    } catch (ServerBusyTimeoutException sb) {
      _RemoteObject_broadcast(sb);
    } catch (RemoteSasException e) {
      _RemoteObject_broadcast(new java.io.IOException(e.toString()));
    }
    finally {
      _RemoteObject_exit("_getStatistics", _RemoteObject_stats);
    }
    return _Remote_value; }
  
  /**
   * Direct list call to "_getApplicationInfo" with no arguments beyond the placeholder.
   */
  public HListInterface _getApplicationInfo() { HListInterface _Remote_value = null;
    Object _RemoteObject_stats = null;
    try {
      _RemoteObject_stats = _RemoteObject_enter("_getApplicationInfo");
      
      this.remoteObject.clearArguments();
      
      this.remoteObject.addListArgument(null, 12);
      this.remoteObject.invokeRemoteMethod("_getApplicationInfo");
      _Remote_value = this.remoteObject.getListArgument();
    } catch (ServerBusyTimeoutException sb) {
      _RemoteObject_broadcast(sb);
    } catch (RemoteSasException e) {
      _RemoteObject_broadcast(new java.io.IOException(e.toString()));
    }
    finally {
      _RemoteObject_exit("_getApplicationInfo", _RemoteObject_stats);
    }
    return _Remote_value; }
  
  /**
   * List form of the independent levels, through the delegate.
   */
  public HListInterface _getIndependentLevels() { MultidimensionalTableDelegate _Remote_delegate = (MultidimensionalTableDelegate)_getDelegate();
    HListInterface _Remote_value = _Remote_delegate._getIndependentLevels();
    return _Remote_value; }
  /**
   * List placeholder to "_getIndependentLevels", shared with _Remote_getIndependentLevels' array
   * form.
   */
  public HListInterface _Remote__getIndependentLevels() {
    HListInterface _Remote_value = null;
    Object _RemoteObject_stats = null;
    try {
      _RemoteObject_stats = _RemoteObject_enter("_Remote__getIndependentLevels");
      
      this.remoteObject.clearArguments();
      
      this.remoteObject.addListArgument(null, 12);
      this.remoteObject.invokeRemoteMethod("_getIndependentLevels");
      _Remote_value = this.remoteObject.getListArgument();
    } catch (ServerBusyTimeoutException sb) {
      _RemoteObject_broadcast(sb);
    } catch (RemoteSasException e) {
      _RemoteObject_broadcast(new java.io.IOException(e.toString()));
    }
    finally {
      _RemoteObject_exit("_getIndependentLevels", _RemoteObject_stats);
    }
    return _Remote_value; }
  
  /**
   * Direct list form of all levels; _Remote_getAllLevels rebuilds a Dictionary from the same
   * remote name.
   */
  public HListInterface _getAllLevels() { HListInterface _Remote_value = null;
    Object _RemoteObject_stats = null;
    try {
      _RemoteObject_stats = _RemoteObject_enter("_getAllLevels");
      
      this.remoteObject.clearArguments();
      
      this.remoteObject.addListArgument(null, 12);
      this.remoteObject.invokeRemoteMethod("_getAllLevels");
      _Remote_value = this.remoteObject.getListArgument();
    } catch (ServerBusyTimeoutException sb) {
      _RemoteObject_broadcast(sb);
    } catch (RemoteSasException e) {
      _RemoteObject_broadcast(new java.io.IOException(e.toString()));
    }
    finally {
      _RemoteObject_exit("_getAllLevels", _RemoteObject_stats);
    }
    return _Remote_value; }
  
  /**
   * List placeholder, then the string, to "_getCustomizations".
   */
  public HListInterface _getCustomizations(String paramString) { HListInterface _Remote_value = null;
    Object _RemoteObject_stats = null;
    try {
      _RemoteObject_stats = _RemoteObject_enter("_getCustomizations");
      
      this.remoteObject.clearArguments();
      
      this.remoteObject.addListArgument(null, 12);
      this.remoteObject.addStringArgument(paramString, this.pmode);
      this.remoteObject.invokeRemoteMethod("_getCustomizations");
      _Remote_value = this.remoteObject.getListArgument();
    } catch (ServerBusyTimeoutException sb) {
      _RemoteObject_broadcast(sb);
    } catch (RemoteSasException e) {
      _RemoteObject_broadcast(new java.io.IOException(e.toString()));
    }
    finally {
      _RemoteObject_exit("_getCustomizations", _RemoteObject_stats);
    }
    return _Remote_value; }
  
  /**
   * List then string after a long placeholder; the reverse shape of _getCustomizations, which
   * sends only a string.
   */
  public long _setCustomizations(HListInterface paramHListInterface, String paramString) { long _Remote_value = 0L;
    Object _RemoteObject_stats = null;
    try {
      _RemoteObject_stats = _RemoteObject_enter("_setCustomizations");
      
      this.remoteObject.clearArguments();
      
      this.remoteObject.addLongArgument(0L, 12);
      this.remoteObject.addListArgument(paramHListInterface, this.pmode);
      this.remoteObject.addStringArgument(paramString, this.pmode);
      this.remoteObject.invokeRemoteMethod("_setCustomizations");
      _Remote_value = this.remoteObject.getLongArgument();
    } catch (ServerBusyTimeoutException sb) {
      _RemoteObject_broadcast(sb);
    } catch (RemoteSasException e) {
      _RemoteObject_broadcast(new java.io.IOException(e.toString()));
    }
    finally {
      _RemoteObject_exit("_setCustomizations", _RemoteObject_stats);
    }
    return _Remote_value;
  }

    /**
     * The totals go as one list after a long placeholder. _Remote_setTotals uses the same remote
     * name with an interface array instead.
     */
    public long _setTotals(HListInterface paramHListInterface) { long _Remote_value = 0L;
    Object _RemoteObject_stats = null;
    try {
      _RemoteObject_stats = _RemoteObject_enter("_setTotals");
      
      this.remoteObject.clearArguments();
      
      this.remoteObject.addLongArgument(0L, 12);
      this.remoteObject.addListArgument(paramHListInterface, this.pmode);
      this.remoteObject.invokeRemoteMethod("_setTotals");
      _Remote_value = this.remoteObject.getLongArgument();
    } catch (ServerBusyTimeoutException sb) {
      _RemoteObject_broadcast(sb);
    } catch (RemoteSasException e) {
      _RemoteObject_broadcast(new java.io.IOException(e.toString()));
    }
    finally {
      _RemoteObject_exit("_setTotals", _RemoteObject_stats);
    }
    return _Remote_value;
  }

    /**
     * List-based counterpart of _Remote_setComputedValues(ComputedValueInterface[]), to the same
     * "_setComputedValues" name.
     */
    public long _setComputedValues(HListInterface paramHListInterface) { long _Remote_value = 0L;
    Object _RemoteObject_stats = null;
    try {
      _RemoteObject_stats = _RemoteObject_enter("_setComputedValues");
      
      this.remoteObject.clearArguments();
      
      this.remoteObject.addLongArgument(0L, 12);
      this.remoteObject.addListArgument(paramHListInterface, this.pmode);
      this.remoteObject.invokeRemoteMethod("_setComputedValues");
      _Remote_value = this.remoteObject.getLongArgument();
    } catch (ServerBusyTimeoutException sb) {
      _RemoteObject_broadcast(sb);
    } catch (RemoteSasException e) {
      _RemoteObject_broadcast(new java.io.IOException(e.toString()));
    }
    finally {
      _RemoteObject_exit("_setComputedValues", _RemoteObject_stats);
    }
    return _Remote_value;
  }

    /**
     * Two strings then a list, after a long placeholder. _Remote_setComputedValue sends an
     * Object[] in the third slot instead.
     */
    public long _setComputedValue(String paramString1, String paramString2, HListInterface paramHListInterface) { long _Remote_value = 0L;
    Object _RemoteObject_stats = null;
    try {
      _RemoteObject_stats = _RemoteObject_enter("_setComputedValue");
      
      this.remoteObject.clearArguments();
      
      this.remoteObject.addLongArgument(0L, 12);
      this.remoteObject.addStringArgument(paramString1, this.pmode);
      this.remoteObject.addStringArgument(paramString2, this.pmode);
      this.remoteObject.addListArgument(paramHListInterface, this.pmode);
      this.remoteObject.invokeRemoteMethod("_setComputedValue");
      _Remote_value = this.remoteObject.getLongArgument();
    } catch (ServerBusyTimeoutException sb) {
      _RemoteObject_broadcast(sb);
    } catch (RemoteSasException e) {
      _RemoteObject_broadcast(new java.io.IOException(e.toString()));
    }
    finally {
      _RemoteObject_exit("_setComputedValue", _RemoteObject_stats);
    }
    return _Remote_value;
  }

    /**
     * List placeholder to "_getComputedValues", the name _Remote_getComputedValues reads as an
     * array.
     */
    public HListInterface _getComputedValues() { HListInterface _Remote_value = null;
    Object _RemoteObject_stats = null;
    try {
      _RemoteObject_stats = _RemoteObject_enter("_getComputedValues");
      
      this.remoteObject.clearArguments();
      
      this.remoteObject.addListArgument(null, 12);
      this.remoteObject.invokeRemoteMethod("_getComputedValues");
      _Remote_value = this.remoteObject.getListArgument();
    } catch (ServerBusyTimeoutException sb) {
      _RemoteObject_broadcast(sb);
    } catch (RemoteSasException e) {
      _RemoteObject_broadcast(new java.io.IOException(e.toString()));
    }
    finally {
      _RemoteObject_exit("_getComputedValues", _RemoteObject_stats);
    }
    return _Remote_value; }
  
  /**
   * Options go as one list with no placeholder, so nothing is read back.
   */
  public void _setOptions(HListInterface paramHListInterface) {
    Object _RemoteObject_stats = null;
    try {
      _RemoteObject_stats = _RemoteObject_enter("_setOptions");
      
      this.remoteObject.clearArguments();
      this.remoteObject.addListArgument(paramHListInterface, this.pmode);
      this.remoteObject.invokeRemoteMethod("_setOptions");
    } catch (ServerBusyTimeoutException sb) {
      _RemoteObject_broadcast(sb);
    } catch (RemoteSasException e) {
      _RemoteObject_broadcast(new java.io.IOException(e.toString()));
    }
    finally {
      _RemoteObject_exit("_setOptions", _RemoteObject_stats);
    }}
  
  /**
   * Formatted cell text for one ordinal, through the delegate.
   */
  public String getFormattedCell(int paramInt) throws TableException { MultidimensionalTableDelegate _Remote_delegate = (MultidimensionalTableDelegate)_getDelegate();
    String _Remote_value = _Remote_delegate.getFormattedCell(paramInt);
    return _Remote_value; }
  /**
   * Invokes "getFormattedCell" without an underscore; _getFormattedCell above sends the same slots
   * to "_getFormattedCell".
   */
  public String _Remote_getFormattedCell(int paramInt) throws TableException {
    String _Remote_value = null;
    Object _RemoteObject_stats = null;
    try {
      _RemoteObject_stats = _RemoteObject_enter("_Remote_getFormattedCell");
      
      this.remoteObject.clearArguments();
      
      this.remoteObject.addStringArgument(null, 12);
      this.remoteObject.addIntArgument(paramInt, this.pmode);
      this.remoteObject.invokeRemoteMethod("getFormattedCell");
      _Remote_value = this.remoteObject.getStringArgument();
    } catch (ServerBusyTimeoutException sb) {
      _RemoteObject_broadcast(sb);
    } catch (RemoteSasException e) {
      _RemoteObject_broadcast(new java.io.IOException(e.toString()));
    }
    finally {
      _RemoteObject_exit("getFormattedCell", _RemoteObject_stats);
    }
    return _Remote_value; }
  
  public String[] getFormattedCells(int paramInt1, int paramInt2) throws TableException { MultidimensionalTableDelegate _Remote_delegate = (MultidimensionalTableDelegate)_getDelegate();
    String[] _Remote_value = _Remote_delegate.getFormattedCells(paramInt1, paramInt2);
    return _Remote_value; }
  /**
   * String-array placeholder and two ints to "getFormattedCells", which is the non-underscore
   * partner of _getFormattedCells.
   */
  public String[] _Remote_getFormattedCells(int paramInt1, int paramInt2) throws TableException {
    String[] _Remote_value = null;
    Object _RemoteObject_stats = null;
    try {
      _RemoteObject_stats = _RemoteObject_enter("_Remote_getFormattedCells");
      
      this.remoteObject.clearArguments();
      
      this.remoteObject.addStringArrayArgument(null, 12);
      this.remoteObject.addIntArgument(paramInt1, this.pmode);
      this.remoteObject.addIntArgument(paramInt2, this.pmode);
      this.remoteObject.invokeRemoteMethod("getFormattedCells");
      _Remote_value = this.remoteObject.getStringArrayArgument();
    } catch (ServerBusyTimeoutException sb) {
      _RemoteObject_broadcast(sb);
    } catch (RemoteSasException e) {
      _RemoteObject_broadcast(new java.io.IOException(e.toString()));
    }
    finally {
      _RemoteObject_exit("getFormattedCells", _RemoteObject_stats);
    }
    return _Remote_value; }
  
  /**
   * The change event is handed to the delegate unchanged.
   */
  public void contentsChanged(ContentsChangedEvent paramContentsChangedEvent) { MultidimensionalTableDelegate _Remote_delegate = (MultidimensionalTableDelegate)_getDelegate();
    _Remote_delegate.contentsChanged(paramContentsChangedEvent); }
  
  /**
   * The event travels as one object argument to "contentsChanged"; nothing is read back.
   */
  public void _Remote_contentsChanged(ContentsChangedEvent paramContentsChangedEvent) {
    Object _RemoteObject_stats = null;
    try {
      _RemoteObject_stats = _RemoteObject_enter("_Remote_contentsChanged");
      
      this.remoteObject.clearArguments();
      _j2bc_addObjectArgument(paramContentsChangedEvent, this.pmode);
      this.remoteObject.invokeRemoteMethod("contentsChanged");
    } catch (ServerBusyTimeoutException sb) {
      _RemoteObject_broadcast(sb);
    } catch (RemoteSasException e) {
      _RemoteObject_broadcast(new java.io.IOException(e.toString()));
    }
    finally {
      _RemoteObject_exit("contentsChanged", _RemoteObject_stats);
    }}
  
  public void addContentsChangedListener(ContentsChangedListener paramContentsChangedListener) { MultidimensionalTableDelegate _Remote_delegate = (MultidimensionalTableDelegate)_getDelegate();
    _Remote_delegate.addContentsChangedListener(paramContentsChangedListener); }
  
  /**
   * The listener itself is sent as an object argument, so how it is represented remotely depends
   * on _j2bc_addObjectArgument.
   */
  public void _Remote_addContentsChangedListener(ContentsChangedListener paramContentsChangedListener) {
    Object _RemoteObject_stats = null;
    try {
      _RemoteObject_stats = _RemoteObject_enter("_Remote_addContentsChangedListener");
      
      this.remoteObject.clearArguments();
      _j2bc_addObjectArgument(paramContentsChangedListener, this.pmode);
      this.remoteObject.invokeRemoteMethod("addContentsChangedListener");
    } catch (ServerBusyTimeoutException sb) {
      _RemoteObject_broadcast(sb);
    } catch (RemoteSasException e) {
      _RemoteObject_broadcast(new java.io.IOException(e.toString()));
    }
    finally {
      _RemoteObject_exit("addContentsChangedListener", _RemoteObject_stats);
    }}
  
  public void removeContentsChangedListener(ContentsChangedListener paramContentsChangedListener) { MultidimensionalTableDelegate _Remote_delegate = (MultidimensionalTableDelegate)_getDelegate();
    _Remote_delegate.removeContentsChangedListener(paramContentsChangedListener); }
  
  /**
   * Same shape as _Remote_addContentsChangedListener, invoking "removeContentsChangedListener".
   */
  public void _Remote_removeContentsChangedListener(ContentsChangedListener paramContentsChangedListener) {
    Object _RemoteObject_stats = null;
    try {
      _RemoteObject_stats = _RemoteObject_enter("_Remote_removeContentsChangedListener");
      
      this.remoteObject.clearArguments();
      _j2bc_addObjectArgument(paramContentsChangedListener, this.pmode);
      this.remoteObject.invokeRemoteMethod("removeContentsChangedListener");
    } catch (ServerBusyTimeoutException sb) {
      _RemoteObject_broadcast(sb);
    } catch (RemoteSasException e) {
      _RemoteObject_broadcast(new java.io.IOException(e.toString()));
    }
    finally {
      _RemoteObject_exit("removeContentsChangedListener", _RemoteObject_stats);
    }}
  
  public DimensionInterface[] getDimensions(int paramInt1, int paramInt2) throws TableException { MultidimensionalTableDelegate _Remote_delegate = (MultidimensionalTableDelegate)_getDelegate();
    DimensionInterface[] _Remote_value = _Remote_delegate.getDimensions(paramInt1, paramInt2);
    return _Remote_value; }
  /**
   * Fourth path to "_getDimensions": a double placeholder plus two ints, with the reply rebuilt as
   * DimensionInterface[] and cached in dimensionInterfaceArrayClass.
   */
  public DimensionInterface[] _Remote_getDimensions(int paramInt1, int paramInt2) throws TableException {
    DimensionInterface[] _Remote_value = null;
    Object _RemoteObject_stats = null;
    try {
      _RemoteObject_stats = _RemoteObject_enter("_Remote_getDimensions");
      
      this.remoteObject.clearArguments();
      
      this.remoteObject.addDoubleArgument(0.0D, 12);
      this.remoteObject.addIntArgument(paramInt1, this.pmode);
      this.remoteObject.addIntArgument(paramInt2, this.pmode);
      this.remoteObject.invokeRemoteMethod("_getDimensions");
      
      _Remote_value = (DimensionInterface[])(DimensionInterface[])_j2bc_getObject(dimensionInterfaceArrayClass == null ? (dimensionInterfaceArrayClass = _rprxJ2MultidimensionalTable.classForName("[Lcom.ralnoro.mdtable.DimensionInterface;")) : dimensionInterfaceArrayClass);
    } catch (ServerBusyTimeoutException sb) {
      _RemoteObject_broadcast(sb);
    } catch (RemoteSasException e) {
      _RemoteObject_broadcast(new java.io.IOException(e.toString()));
    }
    finally {
      _RemoteObject_exit("getDimensions", _RemoteObject_stats);
    }
    return _Remote_value; }
  
  public String getCubeLabel() throws TableException { MultidimensionalTableDelegate _Remote_delegate = (MultidimensionalTableDelegate)_getDelegate();
    String _Remote_value = _Remote_delegate.getCubeLabel();
    return _Remote_value; }
  /**
   * String placeholder to "getCubeLabel"; null after a handled failure.
   */
  public String _Remote_getCubeLabel() throws TableException {
    String _Remote_value = null;
    Object _RemoteObject_stats = null;
    try {
      _RemoteObject_stats = _RemoteObject_enter("_Remote_getCubeLabel");
      
      this.remoteObject.clearArguments();
      
      this.remoteObject.addStringArgument(null, 12);
      this.remoteObject.invokeRemoteMethod("getCubeLabel");
      _Remote_value = this.remoteObject.getStringArgument();
    } catch (ServerBusyTimeoutException sb) {
      _RemoteObject_broadcast(sb);
    } catch (RemoteSasException e) {
      _RemoteObject_broadcast(new java.io.IOException(e.toString()));
    }
    finally {
      _RemoteObject_exit("getCubeLabel", _RemoteObject_stats);
    }
    return _Remote_value; }
  
  public int getDimensionCount() throws TableException { MultidimensionalTableDelegate _Remote_delegate = (MultidimensionalTableDelegate)_getDelegate();
    int _Remote_value = _Remote_delegate.getDimensionCount();
    return _Remote_value; }
  /**
   * Int placeholder to "getDimensionCount"; 0 after a handled failure.
   */
  public int _Remote_getDimensionCount() throws TableException {
    int _Remote_value = 0;
    Object _RemoteObject_stats = null;
    try {
      _RemoteObject_stats = _RemoteObject_enter("_Remote_getDimensionCount");
      
      this.remoteObject.clearArguments();
      
      this.remoteObject.addIntArgument(0, 12);
      this.remoteObject.invokeRemoteMethod("getDimensionCount");
      _Remote_value = this.remoteObject.getIntArgument();
    } catch (ServerBusyTimeoutException sb) {
      _RemoteObject_broadcast(sb);
    } catch (RemoteSasException e) {
      _RemoteObject_broadcast(new java.io.IOException(e.toString()));
    }
    finally {
      _RemoteObject_exit("getDimensionCount", _RemoteObject_stats);
    }
    return _Remote_value; }
  
  public DimensionInterface getDimension(int paramInt) throws TableException { MultidimensionalTableDelegate _Remote_delegate = (MultidimensionalTableDelegate)_getDelegate();
    DimensionInterface _Remote_value = _Remote_delegate.getDimension(paramInt);
    return _Remote_value; }
  /**
   * The index follows a double placeholder; the reply is rebuilt as one DimensionInterface, with
   * its Class cached separately from the array form.
   */
  public DimensionInterface _Remote_getDimension(int paramInt) throws TableException {
    DimensionInterface _Remote_value = null;
    Object _RemoteObject_stats = null;
    try {
      _RemoteObject_stats = _RemoteObject_enter("_Remote_getDimension");
      
      this.remoteObject.clearArguments();
      
      this.remoteObject.addDoubleArgument(0.0D, 12);
      this.remoteObject.addIntArgument(paramInt, this.pmode);
      this.remoteObject.invokeRemoteMethod("getDimension");
      _Remote_value = (DimensionInterface)_j2bc_getObject(dimensionInterfaceClass == null ? (dimensionInterfaceClass = _rprxJ2MultidimensionalTable.classForName("com.ralnoro.mdtable.DimensionInterface")) : dimensionInterfaceClass);
    } catch (ServerBusyTimeoutException sb) {
      _RemoteObject_broadcast(sb);
    } catch (RemoteSasException e) {
      _RemoteObject_broadcast(new java.io.IOException(e.toString()));
    }
    finally {
      _RemoteObject_exit("getDimension", _RemoteObject_stats);
    }
    return _Remote_value; }
  
  /**
   * getRoot declares no TableException, unlike the other table getters around it.
   */
  public NodeInterface getRoot() { MultidimensionalTableDelegate _Remote_delegate = (MultidimensionalTableDelegate)_getDelegate();
    NodeInterface _Remote_value = _Remote_delegate.getRoot();
    return _Remote_value; }
  /**
   * Double placeholder only; the reply is rebuilt as a NodeInterface.
   */
  public NodeInterface _Remote_getRoot() {
    NodeInterface _Remote_value = null;
    Object _RemoteObject_stats = null;
    try {
      _RemoteObject_stats = _RemoteObject_enter("_Remote_getRoot");
      
      this.remoteObject.clearArguments();
      
      this.remoteObject.addDoubleArgument(0.0D, 12);
      this.remoteObject.invokeRemoteMethod("getRoot");
      _Remote_value = (NodeInterface)_j2bc_getObject(nodeInterfaceClass == null ? (nodeInterfaceClass = _rprxJ2MultidimensionalTable.classForName("com.ralnoro.models.NodeInterface")) : nodeInterfaceClass);
    } catch (ServerBusyTimeoutException sb) {
      _RemoteObject_broadcast(sb);
    } catch (RemoteSasException e) {
      _RemoteObject_broadcast(new java.io.IOException(e.toString()));
    }
    finally {
      _RemoteObject_exit("getRoot", _RemoteObject_stats);
    }
    return _Remote_value; }
  
  public String getTableLabel() throws TableException { MultidimensionalTableDelegate _Remote_delegate = (MultidimensionalTableDelegate)_getDelegate();
    String _Remote_value = _Remote_delegate.getTableLabel();
    return _Remote_value; }
  /**
   * String placeholder to "getTableLabel".
   */
  public String _Remote_getTableLabel() throws TableException {
    String _Remote_value = null;
    Object _RemoteObject_stats = null;
    try {
      _RemoteObject_stats = _RemoteObject_enter("_Remote_getTableLabel");
      
      this.remoteObject.clearArguments();
      
      this.remoteObject.addStringArgument(null, 12);
      this.remoteObject.invokeRemoteMethod("getTableLabel");
      _Remote_value = this.remoteObject.getStringArgument();
    } catch (ServerBusyTimeoutException sb) {
      _RemoteObject_broadcast(sb);
    } catch (RemoteSasException e) {
      _RemoteObject_broadcast(new java.io.IOException(e.toString()));
    }
    finally {
      _RemoteObject_exit("getTableLabel", _RemoteObject_stats);
    }
    return _Remote_value; }
  
  public int getAxisCount() throws TableException { MultidimensionalTableDelegate _Remote_delegate = (MultidimensionalTableDelegate)_getDelegate();
    int _Remote_value = _Remote_delegate.getAxisCount();
    return _Remote_value; }
  /**
   * Int placeholder to "getAxisCount"; the direct _getAxisCount uses "_getAxisCount" instead.
   */
  public int _Remote_getAxisCount() throws TableException {
    int _Remote_value = 0;
    Object _RemoteObject_stats = null;
    try {
      _RemoteObject_stats = _RemoteObject_enter("_Remote_getAxisCount");
      
      this.remoteObject.clearArguments();
      
      this.remoteObject.addIntArgument(0, 12);
      this.remoteObject.invokeRemoteMethod("getAxisCount");
      _Remote_value = this.remoteObject.getIntArgument();
    } catch (ServerBusyTimeoutException sb) {
      _RemoteObject_broadcast(sb);
    } catch (RemoteSasException e) {
      _RemoteObject_broadcast(new java.io.IOException(e.toString()));
    }
    finally {
      _RemoteObject_exit("getAxisCount", _RemoteObject_stats);
    }
    return _Remote_value; }
  
  public AxisInterface getAxis(int paramInt) throws TableException { MultidimensionalTableDelegate _Remote_delegate = (MultidimensionalTableDelegate)_getDelegate();
    AxisInterface _Remote_value = _Remote_delegate.getAxis(paramInt);
    return _Remote_value; }
  /**
   * The index follows a double placeholder, and the reply is rebuilt as one AxisInterface.
   */
  public AxisInterface _Remote_getAxis(int paramInt) throws TableException {
    AxisInterface _Remote_value = null;
    Object _RemoteObject_stats = null;
    try {
      _RemoteObject_stats = _RemoteObject_enter("_Remote_getAxis");
      
      this.remoteObject.clearArguments();
      
      this.remoteObject.addDoubleArgument(0.0D, 12);
      this.remoteObject.addIntArgument(paramInt, this.pmode);
      this.remoteObject.invokeRemoteMethod("getAxis");
      _Remote_value = (AxisInterface)_j2bc_getObject(axisInterfaceClass == null ? (axisInterfaceClass = _rprxJ2MultidimensionalTable.classForName("com.ralnoro.mdtable.AxisInterface")) : axisInterfaceClass);
    } catch (ServerBusyTimeoutException sb) {
      _RemoteObject_broadcast(sb);
    } catch (RemoteSasException e) {
      _RemoteObject_broadcast(new java.io.IOException(e.toString()));
    }
    finally {
      _RemoteObject_exit("getAxis", _RemoteObject_stats);
    }
    return _Remote_value; }
  
  public AxisInterface[] getAxes(int paramInt1, int paramInt2) throws TableException { MultidimensionalTableDelegate _Remote_delegate = (MultidimensionalTableDelegate)_getDelegate();
    AxisInterface[] _Remote_value = _Remote_delegate.getAxes(paramInt1, paramInt2);
    return _Remote_value; }
  /**
   * Two ints in order, with the reply rebuilt through the descriptor for AxisInterface[].
   */
  public AxisInterface[] _Remote_getAxes(int paramInt1, int paramInt2) throws TableException {
    AxisInterface[] _Remote_value = null;
    Object _RemoteObject_stats = null;
    try {
      _RemoteObject_stats = _RemoteObject_enter("_Remote_getAxes");
      
      this.remoteObject.clearArguments();
      
      this.remoteObject.addDoubleArgument(0.0D, 12);
      this.remoteObject.addIntArgument(paramInt1, this.pmode);
      this.remoteObject.addIntArgument(paramInt2, this.pmode);
      this.remoteObject.invokeRemoteMethod("getAxes");
      
      _Remote_value = (AxisInterface[])(AxisInterface[])_j2bc_getObject(axisInterfaceArrayClass == null ? (axisInterfaceArrayClass = _rprxJ2MultidimensionalTable.classForName("[Lcom.ralnoro.mdtable.AxisInterface;")) : axisInterfaceArrayClass);
    } catch (ServerBusyTimeoutException sb) {
      _RemoteObject_broadcast(sb);
    } catch (RemoteSasException e) {
      _RemoteObject_broadcast(new java.io.IOException(e.toString()));
    }
    finally {
      _RemoteObject_exit("getAxes", _RemoteObject_stats);
    }
    return _Remote_value; }
  
  public int getCellCount() throws TableException { MultidimensionalTableDelegate _Remote_delegate = (MultidimensionalTableDelegate)_getDelegate();
    int _Remote_value = _Remote_delegate.getCellCount();
    return _Remote_value; }
  /**
   * Int placeholder to "getCellCount"; 0 after a handled failure.
   */
  public int _Remote_getCellCount() throws TableException {
    int _Remote_value = 0;
    Object _RemoteObject_stats = null;
    try {
      _RemoteObject_stats = _RemoteObject_enter("_Remote_getCellCount");
      
      this.remoteObject.clearArguments();
      
      this.remoteObject.addIntArgument(0, 12);
      this.remoteObject.invokeRemoteMethod("getCellCount");
      _Remote_value = this.remoteObject.getIntArgument();
    } catch (ServerBusyTimeoutException sb) {
      _RemoteObject_broadcast(sb);
    } catch (RemoteSasException e) {
      _RemoteObject_broadcast(new java.io.IOException(e.toString()));
    }
    finally {
      _RemoteObject_exit("getCellCount", _RemoteObject_stats);
    }
    return _Remote_value; }
  
  public Object getCell(int paramInt) throws TableException { MultidimensionalTableDelegate _Remote_delegate = (MultidimensionalTableDelegate)_getDelegate();
    Object _Remote_value = _Remote_delegate.getCell(paramInt);
    return _Remote_value; }
  /**
   * Cell values come back converted against java.lang.Object, so callers receive whatever concrete
   * type _j2bc_getObject produces and must check it themselves.
   */
  public Object _Remote_getCell(int paramInt) throws TableException {
    Object _Remote_value = null;
    Object _RemoteObject_stats = null;
    try {
      _RemoteObject_stats = _RemoteObject_enter("_Remote_getCell");
      
      this.remoteObject.clearArguments();
      
      this.remoteObject.addDoubleArgument(0.0D, 12);
      this.remoteObject.addIntArgument(paramInt, this.pmode);
      this.remoteObject.invokeRemoteMethod("getCell");
      _Remote_value = _j2bc_getObject(objectClass == null ? (objectClass = _rprxJ2MultidimensionalTable.classForName("java.lang.Object")) : objectClass);
    } catch (ServerBusyTimeoutException sb) {
      _RemoteObject_broadcast(sb);
    } catch (RemoteSasException e) {
      _RemoteObject_broadcast(new java.io.IOException(e.toString()));
    }
    finally {
      _RemoteObject_exit("getCell", _RemoteObject_stats);
    }
    return _Remote_value; }
  
  public Object[] getCells(int paramInt1, int paramInt2) throws TableException { MultidimensionalTableDelegate _Remote_delegate = (MultidimensionalTableDelegate)_getDelegate();
    Object[] _Remote_value = _Remote_delegate.getCells(paramInt1, paramInt2);
    return _Remote_value; }
  /**
   * Two ints in order, and the reply is rebuilt as Object[] through the "[Ljava.lang.Object;"
   * descriptor.
   */
  public Object[] _Remote_getCells(int paramInt1, int paramInt2) throws TableException {
    Object[] _Remote_value = null;
    Object _RemoteObject_stats = null;
    try {
      _RemoteObject_stats = _RemoteObject_enter("_Remote_getCells");
      
      this.remoteObject.clearArguments();
      
      this.remoteObject.addDoubleArgument(0.0D, 12);
      this.remoteObject.addIntArgument(paramInt1, this.pmode);
      this.remoteObject.addIntArgument(paramInt2, this.pmode);
      this.remoteObject.invokeRemoteMethod("getCells");
      _Remote_value = (Object[])(Object[])_j2bc_getObject(objectArrayClass == null ? (objectArrayClass = _rprxJ2MultidimensionalTable.classForName("[Ljava.lang.Object;")) : objectArrayClass);
    } catch (ServerBusyTimeoutException sb) {
      _RemoteObject_broadcast(sb);
    } catch (RemoteSasException e) {
      _RemoteObject_broadcast(new java.io.IOException(e.toString()));
    }
    finally {
      _RemoteObject_exit("getCells", _RemoteObject_stats);
    }
    return _Remote_value; }
  
  public StaticPropertyBagInterface[] getCellTypeStyles() throws TableException { MultidimensionalTableDelegate _Remote_delegate = (MultidimensionalTableDelegate)_getDelegate();
    StaticPropertyBagInterface[] _Remote_value = _Remote_delegate.getCellTypeStyles();
    return _Remote_value; }
  /**
   * Double placeholder only; the reply is rebuilt as StaticPropertyBagInterface[].
   */
  public StaticPropertyBagInterface[] _Remote_getCellTypeStyles() throws TableException {
    StaticPropertyBagInterface[] _Remote_value = null;
    Object _RemoteObject_stats = null;
    try {
      _RemoteObject_stats = _RemoteObject_enter("_Remote_getCellTypeStyles");
      
      this.remoteObject.clearArguments();
      
      this.remoteObject.addDoubleArgument(0.0D, 12);
      this.remoteObject.invokeRemoteMethod("getCellTypeStyles");
      
      _Remote_value = (StaticPropertyBagInterface[])(StaticPropertyBagInterface[])_j2bc_getObject(staticPropertyBagInterfaceArrayClass == null ? (staticPropertyBagInterfaceArrayClass = _rprxJ2MultidimensionalTable.classForName("[Lcom.ralnoro.collection.StaticPropertyBagInterface;")) : staticPropertyBagInterfaceArrayClass);
    } catch (ServerBusyTimeoutException sb) {
      _RemoteObject_broadcast(sb);
    } catch (RemoteSasException e) {
      _RemoteObject_broadcast(new java.io.IOException(e.toString()));
    }
    finally {
      _RemoteObject_exit("getCellTypeStyles", _RemoteObject_stats);
    }
    return _Remote_value; }
  
  public StaticPropertyBagInterface getCellTypeStyle(String paramString) throws TableException { MultidimensionalTableDelegate _Remote_delegate = (MultidimensionalTableDelegate)_getDelegate();
    StaticPropertyBagInterface _Remote_value = _Remote_delegate.getCellTypeStyle(paramString);
    return _Remote_value; }
  /**
   * The name follows a double placeholder, and the reply is rebuilt as one
   * StaticPropertyBagInterface with its own cached Class.
   */
  public StaticPropertyBagInterface _Remote_getCellTypeStyle(String paramString) throws TableException {
    StaticPropertyBagInterface _Remote_value = null;
    Object _RemoteObject_stats = null;
    try {
      _RemoteObject_stats = _RemoteObject_enter("_Remote_getCellTypeStyle");
      
      this.remoteObject.clearArguments();
      
      this.remoteObject.addDoubleArgument(0.0D, 12);
      this.remoteObject.addStringArgument(paramString, this.pmode);
      this.remoteObject.invokeRemoteMethod("getCellTypeStyle");
      _Remote_value = (StaticPropertyBagInterface)_j2bc_getObject(staticPropertyBagInterfaceClass == null ? (staticPropertyBagInterfaceClass = _rprxJ2MultidimensionalTable.classForName("com.ralnoro.collection.StaticPropertyBagInterface")) : staticPropertyBagInterfaceClass);
    } catch (ServerBusyTimeoutException sb) {
      _RemoteObject_broadcast(sb);
    } catch (RemoteSasException e) {
      _RemoteObject_broadcast(new java.io.IOException(e.toString()));
    }
    finally {
      _RemoteObject_exit("getCellTypeStyle", _RemoteObject_stats);
    }
    return _Remote_value; }
  
  public String[] getCellTypes() throws TableException { MultidimensionalTableDelegate _Remote_delegate = (MultidimensionalTableDelegate)_getDelegate();
    String[] _Remote_value = _Remote_delegate.getCellTypes();
    return _Remote_value; }
  /**
   * String-array placeholder to "getCellTypes".
   */
  public String[] _Remote_getCellTypes() throws TableException {
    String[] _Remote_value = null;
    Object _RemoteObject_stats = null;
    try {
      _RemoteObject_stats = _RemoteObject_enter("_Remote_getCellTypes");
      
      this.remoteObject.clearArguments();
      
      this.remoteObject.addStringArrayArgument(null, 12);
      this.remoteObject.invokeRemoteMethod("getCellTypes");
      _Remote_value = this.remoteObject.getStringArrayArgument();
    } catch (ServerBusyTimeoutException sb) {
      _RemoteObject_broadcast(sb);
    } catch (RemoteSasException e) {
      _RemoteObject_broadcast(new java.io.IOException(e.toString()));
    }
    finally {
      _RemoteObject_exit("getCellTypes", _RemoteObject_stats);
    }
    return _Remote_value; }
  
  public String[] getCellType(int paramInt) throws TableException { MultidimensionalTableDelegate _Remote_delegate = (MultidimensionalTableDelegate)_getDelegate();
    String[] _Remote_value = _Remote_delegate.getCellType(paramInt);
    return _Remote_value; }
  /**
   * String-array placeholder and the index to "getCellType"; a single cell yields a String[] here,
   * not one String.
   */
  public String[] _Remote_getCellType(int paramInt) throws TableException {
    String[] _Remote_value = null;
    Object _RemoteObject_stats = null;
    try {
      _RemoteObject_stats = _RemoteObject_enter("_Remote_getCellType");
      
      this.remoteObject.clearArguments();
      
      this.remoteObject.addStringArrayArgument(null, 12);
      this.remoteObject.addIntArgument(paramInt, this.pmode);
      this.remoteObject.invokeRemoteMethod("getCellType");
      _Remote_value = this.remoteObject.getStringArrayArgument();
    } catch (ServerBusyTimeoutException sb) {
      _RemoteObject_broadcast(sb);
    } catch (RemoteSasException e) {
      _RemoteObject_broadcast(new java.io.IOException(e.toString()));
    }
    finally {
      _RemoteObject_exit("getCellType", _RemoteObject_stats);
    }
    return _Remote_value; }
  
  /**
   * Forwards to the delegate; nothing in this class counts or pairs disableEvents with
   * enableEvents calls.
   */
  public void disableEvents() { MultidimensionalTableDelegate _Remote_delegate = (MultidimensionalTableDelegate)_getDelegate();
    _Remote_delegate.disableEvents(); }
  
  /**
   * No arguments and no result, invoking "disableEvents".
   */
  public void _Remote_disableEvents() {
    Object _RemoteObject_stats = null;
    try {
      _RemoteObject_stats = _RemoteObject_enter("_Remote_disableEvents");
      
      this.remoteObject.clearArguments();
      this.remoteObject.invokeRemoteMethod("disableEvents");
    } catch (ServerBusyTimeoutException sb) {
      _RemoteObject_broadcast(sb);
    } catch (RemoteSasException e) {
      _RemoteObject_broadcast(new java.io.IOException(e.toString()));
    }
    finally {
      _RemoteObject_exit("disableEvents", _RemoteObject_stats);
    }}
  
  public void enableEvents() { MultidimensionalTableDelegate _Remote_delegate = (MultidimensionalTableDelegate)_getDelegate();
    _Remote_delegate.enableEvents(); }
  
  /**
   * No arguments and no result, invoking "enableEvents".
   */
  public void _Remote_enableEvents() {
    Object _RemoteObject_stats = null;
    try {
      _RemoteObject_stats = _RemoteObject_enter("_Remote_enableEvents");
      
      this.remoteObject.clearArguments();
      this.remoteObject.invokeRemoteMethod("enableEvents");
    } catch (ServerBusyTimeoutException sb) {
      _RemoteObject_broadcast(sb);
    } catch (RemoteSasException e) {
      _RemoteObject_broadcast(new java.io.IOException(e.toString()));
    }
    finally {
      _RemoteObject_exit("enableEvents", _RemoteObject_stats);
    }}
  
  public void addDrillListener(DrillListener paramDrillListener) { MultidimensionalTableDelegate _Remote_delegate = (MultidimensionalTableDelegate)_getDelegate();
    _Remote_delegate.addDrillListener(paramDrillListener); }
  
  /**
   * The drill listener is sent as one object argument to "addDrillListener".
   */
  public void _Remote_addDrillListener(DrillListener paramDrillListener) {
    Object _RemoteObject_stats = null;
    try {
      _RemoteObject_stats = _RemoteObject_enter("_Remote_addDrillListener");
      
      this.remoteObject.clearArguments();
      _j2bc_addObjectArgument(paramDrillListener, this.pmode);
      this.remoteObject.invokeRemoteMethod("addDrillListener");
    } catch (ServerBusyTimeoutException sb) {
      _RemoteObject_broadcast(sb);
    } catch (RemoteSasException e) {
      _RemoteObject_broadcast(new java.io.IOException(e.toString()));
    }
    finally {
      _RemoteObject_exit("addDrillListener", _RemoteObject_stats);
    }}
  
  public void removeDrillListener(DrillListener paramDrillListener) { MultidimensionalTableDelegate _Remote_delegate = (MultidimensionalTableDelegate)_getDelegate();
    _Remote_delegate.removeDrillListener(paramDrillListener); }
  
  /**
   * Same shape as _Remote_addDrillListener, invoking "removeDrillListener".
   */
  public void _Remote_removeDrillListener(DrillListener paramDrillListener) {
    Object _RemoteObject_stats = null;
    try {
      _RemoteObject_stats = _RemoteObject_enter("_Remote_removeDrillListener");
      
      this.remoteObject.clearArguments();
      _j2bc_addObjectArgument(paramDrillListener, this.pmode);
      this.remoteObject.invokeRemoteMethod("removeDrillListener");
    } catch (ServerBusyTimeoutException sb) {
      _RemoteObject_broadcast(sb);
    } catch (RemoteSasException e) {
      _RemoteObject_broadcast(new java.io.IOException(e.toString()));
    }
    finally {
      _RemoteObject_exit("removeDrillListener", _RemoteObject_stats);
    }}
  
  /**
   * Lazily filled Class caches, one per type used to rebuild results. Being static, they are
   * shared by all instances. Each is assigned inside the conditional at its use sites and stays
   * null until first needed, or after a lookup that threw.
   */
  static Class delegateClass;
  static Class treeInterfaceClass;
  static Class subsetInterfaceArrayClass;
  static Class computedValueInterfaceArrayClass;
  static Class memberInterfaceArrayClass;
  static Class totalInterfaceArrayClass;
  static Class dictionaryClass;
  static Class orderedCollectionClass;
  static Class rangeInterfaceArrayClass;
  static Class rangeCollectionClass;
  static Class levelInterfaceArrayClass;
  static Class levelInterfaceClass;
  static Class classClass;
  static Class classArrayClass;
  static Class dimensionInterfaceArrayClass;
  static Class dimensionInterfaceClass;
  static Class nodeInterfaceClass;
  static Class axisInterfaceClass;
  static Class axisInterfaceArrayClass;
  static Class objectClass;
  static Class objectArrayClass;
  static Class staticPropertyBagInterfaceArrayClass;
  static Class staticPropertyBagInterfaceClass;
  
  /**
   * Wraps Class.forName so the lazy lookups can sit inside expressions. ClassNotFoundException is
   * checked, so it is converted into an unchecked NoClassDefFoundError that carries the original
   * exception as its cause.
   */
  static Class classForName(String paramString)
  {
    try {
      // The one-argument Class.forName loads and initializes the class through the class loader of
      // this proxy class; it also accepts array binary names such as "[Ljava.lang.Class;".
      return Class.forName(paramString);
    } catch (ClassNotFoundException localClassNotFoundException) {
      // initCause returns Throwable, so the result is cast back to NoClassDefFoundError before it
      // is thrown.
      throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(localClassNotFoundException);
    }
  }
}
