package com.ralnoro.sasserver.mdtable;

import com.ralnoro.collection.hlist.HListInterface;
import com.ralnoro.mdtable.MemberInterface;
import com.ralnoro.net.server.RemoteSasException;
import com.ralnoro.rmi.DelegationModelInterface;
import com.ralnoro.rmi.ServerBusyTimeoutException;
import com.ralnoro.table.TableException;

import java.io.IOException;

/**
 * Adds the V3 operations on top of _rprxJ2MultidimensionalTableV2. remoteObject, pmode,
 * _getDelegate, _j2bc_getObject, _j2bc_addObjectArgument and the _RemoteObject_ hooks used below
 * are inherited, not declared in this class.
 */
public class _rprxJ2MultidimensionalTableV3 extends _rprxJ2MultidimensionalTableV2
  implements MultidimensionalTableV3Interface, DelegationModelInterface
{
  /**
   * Shared across all instances. The field starts null, the first call to _getDelegateClass fills
   * it through loadClass, and later calls reuse the stored Class without another lookup.
   */
  static Class multidimensionalTableV3DelegateClass;
  /**
   * These caches hold array classes named in the JVM descriptor form that Class.forName accepts,
   * for example "[Lcom.ralnoro.sasserver.mdtable.SortInterface;" for SortInterface[]. The matching
   * getter passes the cached class to _j2bc_getObject so the reply can be decoded as that array
   * type.
   */
  static Class sortInterfaceArrayClass;
  static Class computedValueInterfaceArrayClass;
  static Class subsetInterfaceArrayClass;
  static Class totalInterfaceArrayClass;
  /**
   * Level is a plain class, so its name goes to loadClass without the array prefix and suffix.
   */
  static Class levelClass;

  /**
   * Records the catalog path, remote name, local class name and delegate-reuse flag through
   * inherited setters. Every instance gets the same four settings.
   */
  public _rprxJ2MultidimensionalTableV3()
  {
    _RemoteObject_setCatalog("SASHELP.RSASMOD.MDTABLE.CLASS");
    _RemoteObject_setName("MultidimensionalTableV3");
    _RemoteObject_setReuseSingleDelegate(false);
    _RemoteObject_setLocalName("com.ralnoro.sasserver.mdtable.MultidimensionalTableV3");
  }
  /**
   * Returns the fixed value 12. The same literal is also the mode passed with every result
   * placeholder below, but no code here links the two, so changing one does not change the other.
   */
  public int _RemoteObject_version() {
    return 12;
  }

  /**
   * Resolves the delegate class once and caches it in a static field. If two threads make the
   * first call together, each may call loadClass and store its result.
   */
  public Class _getDelegateClass()
  {
    return multidimensionalTableV3DelegateClass == null ? (multidimensionalTableV3DelegateClass = loadClass("com.ralnoro.sasserver.mdtable.MultidimensionalTableV3Delegate")) : multidimensionalTableV3DelegateClass;
  }

  /**
   * Forwarding entry point, and the pattern for every delegate call below. The cast throws
   * ClassCastException if _getDelegate returns another type, a null delegate throws
   * NullPointerException, and anything the delegate throws passes straight to the caller.
   */
  public void sort(int dim, HListInterface members, int from, int to)
  {
    MultidimensionalTableV3Delegate delegate = (MultidimensionalTableV3Delegate)_getDelegate();
    delegate.sort(dim, members, from, to);
  }

  /**
   * Sends dim, the member list, from and to as four positional arguments with no result slot,
   * because sort returns nothing. The remote sort receives them in the order of the add calls.
   */
  public void _Remote_sort(int dim, HListInterface members, int from, int to)
  {
    // token stays null if _RemoteObject_enter itself throws; the finally block then passes null to
    // _RemoteObject_exit.
    Object token = null;
    try {
      token = _RemoteObject_enter("_Remote_sort");
      // remoteObject is one inherited field that every method here uses, so each call clears its
      // argument list before adding its own.
      this.remoteObject.clearArguments();
      this.remoteObject.addIntArgument(dim, this.pmode);
      this.remoteObject.addListArgument(members, this.pmode);
      this.remoteObject.addIntArgument(from, this.pmode);
      this.remoteObject.addIntArgument(to, this.pmode);
      this.remoteObject.invokeRemoteMethod("sort");
    } catch (ServerBusyTimeoutException ex1) {
      // A busy timeout is broadcast rather than thrown. The return ends the void method, and the
      // finally block still runs.
      _RemoteObject_broadcast(ex1);
      return;
    } catch (RemoteSasException ex2) {
      // Only the toString text of the RemoteSasException goes into the new IOException, so
      // listeners receive no cause or original stack trace.
      _RemoteObject_broadcast(new IOException(ex2.toString()));
      return;
    } finally {
      // Runs after success and after either caught exception, so each enter here is paired with an
      // exit. The labels differ: "_Remote_sort" on entry, "sort" on exit.
      _RemoteObject_exit("sort", token);
    } }

  public void close()
  {
    MultidimensionalTableV3Delegate delegate = (MultidimensionalTableV3Delegate)_getDelegate();
    delegate.close();
  }

  /**
   * Invokes remote "close" with an empty argument list. _close further down invokes the separate
   * remote name "_close" in the same way.
   */
  public void _Remote_close()
  {
    Object token = null;
    try {
      token = _RemoteObject_enter("_Remote_close");
      this.remoteObject.clearArguments();
      this.remoteObject.invokeRemoteMethod("close");
    } catch (ServerBusyTimeoutException ex1) {
      _RemoteObject_broadcast(ex1);
      return;
    } catch (RemoteSasException ex2) {
      _RemoteObject_broadcast(new IOException(ex2.toString()));
      return;
    } finally {
      _RemoteObject_exit("close", token);
    } }

  /**
   * Returns exactly what the delegate returns, null included.
   */
  public SortInterface[] getSortOrders()
    throws TableException
  {
    MultidimensionalTableV3Delegate delegate = (MultidimensionalTableV3Delegate)_getDelegate();
    SortInterface[] retVal4 = delegate.getSortOrders();
    return retVal4;
  }

  /**
   * Reserves a double placeholder, invokes the remote method with no inputs, then decodes the
   * reply through _j2bc_getObject as a SortInterface[]. retVal stays null if a busy timeout or
   * RemoteSasException was caught.
   */
  public SortInterface[] _Remote_getSortOrders() throws TableException
  {
    SortInterface[] retVal = null;
    Object token = null;
    try {
      token = _RemoteObject_enter("_Remote_getSortOrders");
      this.remoteObject.clearArguments();
      this.remoteObject.addDoubleArgument(0.0D, 12);
      this.remoteObject.invokeRemoteMethod("getSortOrders");

      // The cached array class is loaded only on the first successful call. The cast throws
      // ClassCastException if the decoded object has another type, and that exception escapes the
      // catch clauses after the finally block runs.
      retVal = (SortInterface[])_j2bc_getObject(sortInterfaceArrayClass == null ? (sortInterfaceArrayClass = loadClass("[Lcom.ralnoro.sasserver.mdtable.SortInterface;")) : sortInterfaceArrayClass); } catch (ServerBusyTimeoutException ex1) {
      _RemoteObject_broadcast(ex1);
    }
    catch (RemoteSasException ex2) {
      _RemoteObject_broadcast(new IOException(ex2.toString()));
    } finally {
      _RemoteObject_exit("getSortOrders", token);
    }
    // null here means either the remote side sent none or a caught failure was broadcast; the
    // return value alone does not tell which.
    return retVal;
  }

  public void setSortOrders(SortInterface[] sort)
  {
    MultidimensionalTableV3Delegate delegate = (MultidimensionalTableV3Delegate)_getDelegate();
    delegate.setSortOrders(sort);
  }

  /**
   * The array goes through the inherited _j2bc_addObjectArgument, which this class uses for every
   * object or array input, rather than through a typed remoteObject adder.
   */
  public void _Remote_setSortOrders(SortInterface[] sort)
  {
    Object token = null;
    try {
      token = _RemoteObject_enter("_Remote_setSortOrders");
      this.remoteObject.clearArguments();
      _j2bc_addObjectArgument(sort, this.pmode);
      this.remoteObject.invokeRemoteMethod("setSortOrders");
    } catch (ServerBusyTimeoutException ex1) {
      _RemoteObject_broadcast(ex1);
      return;
    } catch (RemoteSasException ex2) {
      _RemoteObject_broadcast(new IOException(ex2.toString()));
      return;
    } finally {
      _RemoteObject_exit("setSortOrders", token);
    } }

  /**
   * Forwards to the delegate's own no-argument setSortOrders, separate from the array overload.
   */
  public void setSortOrders()
    throws TableException
  {
    MultidimensionalTableV3Delegate delegate = (MultidimensionalTableV3Delegate)_getDelegate();
    delegate.setSortOrders();
  }

  /**
   * Uses the same enter label and remote name "setSortOrders" as the array overload. On the wire
   * the two overloads differ only in their argument lists: empty here, one object there.
   */
  public void _Remote_setSortOrders() throws TableException
  {
    Object token = null;
    try {
      token = _RemoteObject_enter("_Remote_setSortOrders");
      this.remoteObject.clearArguments();
      this.remoteObject.invokeRemoteMethod("setSortOrders");
    } catch (ServerBusyTimeoutException ex1) {
      _RemoteObject_broadcast(ex1);
      return;
    } catch (RemoteSasException ex2) {
      _RemoteObject_broadcast(new IOException(ex2.toString()));
      return;
    } finally {
      _RemoteObject_exit("setSortOrders", token);
    } }

  public long modifyTable()
    throws TableException
  {
    MultidimensionalTableV3Delegate delegate = (MultidimensionalTableV3Delegate)_getDelegate();
    long retVal4 = delegate.modifyTable();
    return retVal4;
  }

  /**
   * Calls remote "_modifyTable" with only the long placeholder and reads back a long. The result
   * is 0 when a failure was caught.
   */
  public long _Remote_modifyTable() throws TableException
  {
    long retVal = 0L;
    Object token = null;
    try {
      token = _RemoteObject_enter("_Remote_modifyTable");
      this.remoteObject.clearArguments();
      // The placeholder is added before any input; getLongArgument reads the result after the
      // invoke.
      this.remoteObject.addLongArgument(0L, 12);
      this.remoteObject.invokeRemoteMethod("_modifyTable");
      retVal = this.remoteObject.getLongArgument(); } catch (ServerBusyTimeoutException ex1) {
      _RemoteObject_broadcast(ex1);
    }
    catch (RemoteSasException ex2) {
      _RemoteObject_broadcast(new IOException(ex2.toString()));
    } finally {
      _RemoteObject_exit("modifyTable", token);
    }
    return retVal;
  }

  public long modifyTable(String[][] newData)
    throws TableException
  {
    MultidimensionalTableV3Delegate delegate = (MultidimensionalTableV3Delegate)_getDelegate();
    long retVal4 = delegate.modifyTable(newData);
    return retVal4;
  }

  /**
   * Same remote call as the no-argument overload, with newData added as a two-dimensional string
   * array after the placeholder. With _modifyTable(ids, vals) further down, three argument layouts
   * go to the one remote name "_modifyTable".
   */
  public long _Remote_modifyTable(String[][] newData) throws TableException
  {
    long retVal = 0L;
    Object token = null;
    try {
      token = _RemoteObject_enter("_Remote_modifyTable");
      this.remoteObject.clearArguments();
      this.remoteObject.addLongArgument(0L, 12);
      this.remoteObject.addStringArray2DArgument(newData, this.pmode);
      this.remoteObject.invokeRemoteMethod("_modifyTable");
      retVal = this.remoteObject.getLongArgument(); } catch (ServerBusyTimeoutException ex1) {
      _RemoteObject_broadcast(ex1);
    }
    catch (RemoteSasException ex2) {
      _RemoteObject_broadcast(new IOException(ex2.toString()));
    } finally {
      _RemoteObject_exit("modifyTable", token);
    }
    return retVal;
  }

  public long[][] getCommandsMasks(int dim, int from, int to)
    throws TableException
  {
    MultidimensionalTableV3Delegate delegate = (MultidimensionalTableV3Delegate)_getDelegate();
    long[][] retVal5 = delegate.getCommandsMasks(dim, from, to);
    return retVal5;
  }

  /**
   * Reserves a null long[][] placeholder, sends dim, from and to, and reads back a two-dimensional
   * long array. The result stays null when a failure was caught.
   */
  public long[][] _Remote_getCommandsMasks(int dim, int from, int to) throws TableException
  {
    long[][] retVal = (long[][])null;
    Object token = null;
    try {
      token = _RemoteObject_enter("_Remote_getCommandsMasks");
      this.remoteObject.clearArguments();
      this.remoteObject.addLongArray2DArgument((long[][])null, 12);
      this.remoteObject.addIntArgument(dim, this.pmode);
      this.remoteObject.addIntArgument(from, this.pmode);
      this.remoteObject.addIntArgument(to, this.pmode);
      this.remoteObject.invokeRemoteMethod("getCommandsMasks");
      retVal = this.remoteObject.getLongArray2DArgument(); } catch (ServerBusyTimeoutException ex1) {
      _RemoteObject_broadcast(ex1);
    }
    catch (RemoteSasException ex2) {
      _RemoteObject_broadcast(new IOException(ex2.toString()));
    } finally {
      _RemoteObject_exit("getCommandsMasks", token);
    }
    return retVal;
  }

  public String getMeasureFormat(String measure, String valueType)
  {
    MultidimensionalTableV3Delegate delegate = (MultidimensionalTableV3Delegate)_getDelegate();
    String retVal4 = delegate.getMeasureFormat(measure, valueType);
    return retVal4;
  }

  /**
   * Adds a null string placeholder, then measure and valueType in that order. A null result can
   * come from the remote reply or from a caught failure, so callers cannot tell the two apart from
   * the value alone.
   */
  public String _Remote_getMeasureFormat(String measure, String valueType)
  {
    String retVal = null;
    Object token = null;
    try {
      token = _RemoteObject_enter("_Remote_getMeasureFormat");
      this.remoteObject.clearArguments();
      this.remoteObject.addStringArgument(null, 12);
      this.remoteObject.addStringArgument(measure, this.pmode);
      this.remoteObject.addStringArgument(valueType, this.pmode);
      this.remoteObject.invokeRemoteMethod("getMeasureFormat");
      retVal = this.remoteObject.getStringArgument(); } catch (ServerBusyTimeoutException ex1) {
      _RemoteObject_broadcast(ex1);
    }
    catch (RemoteSasException ex2) {
      _RemoteObject_broadcast(new IOException(ex2.toString()));
    } finally {
      _RemoteObject_exit("getMeasureFormat", token);
    }
    return retVal;
  }

  public void setStatisticLabelHidden(boolean hide)
  {
    MultidimensionalTableV3Delegate delegate = (MultidimensionalTableV3Delegate)_getDelegate();
    delegate.setStatisticLabelHidden(hide);
  }

  /**
   * This forwards to the remote "_setStatisticLabelHidden" but ignores its result. Like the
   * long-returning _setStatisticLabelHidden below, it adds a long placeholder first.
   */
  public void _Remote_setStatisticLabelHidden(boolean hide)
  {
    Object token = null;
    try {
      token = _RemoteObject_enter("_Remote_setStatisticLabelHidden");
      this.remoteObject.clearArguments();
      this.remoteObject.addLongArgument(0L, 12);
      this.remoteObject.addBooleanArgument(hide, this.pmode);
      this.remoteObject.invokeRemoteMethod("_setStatisticLabelHidden");
    } catch (ServerBusyTimeoutException ex1) {
      _RemoteObject_broadcast(ex1);
      return;
    } catch (RemoteSasException ex2) {
      _RemoteObject_broadcast(new IOException(ex2.toString()));
      return;
    } finally {
      // The exit label "setStatisticLabelHidden" differs both from the enter label and from the
      // remote name "_setStatisticLabelHidden".
      _RemoteObject_exit("setStatisticLabelHidden", token);
    } }

  public boolean isStatisticLabelHidden()
  {
    MultidimensionalTableV3Delegate delegate = (MultidimensionalTableV3Delegate)_getDelegate();
    boolean retVal3 = delegate.isStatisticLabelHidden();
    return retVal3;
  }

  /**
   * Calls remote "_isStatisticLabelHidden" with a boolean placeholder and reads a boolean.
   * _isStatisticLabelHidden further down calls the same remote name with an int placeholder and
   * reads an int. On a caught failure this returns false, the same value as a visible label.
   */
  public boolean _Remote_isStatisticLabelHidden()
  {
    boolean retVal = false;
    Object token = null;
    try {
      token = _RemoteObject_enter("_Remote_isStatisticLabelHidden");
      this.remoteObject.clearArguments();
      this.remoteObject.addBooleanArgument(false, 12);
      this.remoteObject.invokeRemoteMethod("_isStatisticLabelHidden");
      retVal = this.remoteObject.getBooleanArgument(); } catch (ServerBusyTimeoutException ex1) {
      _RemoteObject_broadcast(ex1);
    }
    catch (RemoteSasException ex2) {
      _RemoteObject_broadcast(new IOException(ex2.toString()));
    } finally {
      _RemoteObject_exit("isStatisticLabelHidden", token);
    }
    return retVal;
  }

  public void addRange(String displayDim, String calculationDim, RangeCollection ranges)
    throws TableException
  {
    MultidimensionalTableV3Delegate delegate = (MultidimensionalTableV3Delegate)_getDelegate();
    delegate.addRange(displayDim, calculationDim, ranges);
  }

  /**
   * displayDim and calculationDim go as strings and ranges through _j2bc_addObjectArgument.
   * Nothing is read back, so success shows only as the absence of a broadcast.
   */
  public void _Remote_addRange(String displayDim, String calculationDim, RangeCollection ranges) throws TableException
  {
    Object token = null;
    try {
      token = _RemoteObject_enter("_Remote_addRange");
      this.remoteObject.clearArguments();
      this.remoteObject.addStringArgument(displayDim, this.pmode);
      this.remoteObject.addStringArgument(calculationDim, this.pmode);
      _j2bc_addObjectArgument(ranges, this.pmode);
      this.remoteObject.invokeRemoteMethod("addRange");
    } catch (ServerBusyTimeoutException ex1) {
      _RemoteObject_broadcast(ex1);
      return;
    } catch (RemoteSasException ex2) {
      _RemoteObject_broadcast(new IOException(ex2.toString()));
      return;
    } finally {
      _RemoteObject_exit("addRange", token);
    } }

  public int findNextLabel(int dim, HListInterface query, String label, boolean matchCase, int startPos, int matchFlags)
  {
    MultidimensionalTableV3Delegate delegate = (MultidimensionalTableV3Delegate)_getDelegate();
    int retVal7 = delegate.findNextLabel(dim, query, label, matchCase, startPos, matchFlags);
    return retVal7;
  }

  /**
   * An int placeholder, then the six inputs in signature order. The int read back is returned, or
   * 0 when a failure was caught, so a 0 result alone does not show the call succeeded.
   */
  public int _Remote_findNextLabel(int dim, HListInterface query, String label, boolean matchCase, int startPos, int matchFlags)
  {
    int retVal = 0;
    Object token = null;
    try {
      token = _RemoteObject_enter("_Remote_findNextLabel");
      this.remoteObject.clearArguments();
      this.remoteObject.addIntArgument(0, 12);
      this.remoteObject.addIntArgument(dim, this.pmode);
      this.remoteObject.addListArgument(query, this.pmode);
      this.remoteObject.addStringArgument(label, this.pmode);
      this.remoteObject.addBooleanArgument(matchCase, this.pmode);
      this.remoteObject.addIntArgument(startPos, this.pmode);
      this.remoteObject.addIntArgument(matchFlags, this.pmode);
      this.remoteObject.invokeRemoteMethod("findNextLabel");
      retVal = this.remoteObject.getIntArgument(); } catch (ServerBusyTimeoutException ex1) {
      _RemoteObject_broadcast(ex1);
    }
    catch (RemoteSasException ex2) {
      _RemoteObject_broadcast(new IOException(ex2.toString()));
    } finally {
      _RemoteObject_exit("findNextLabel", token);
    }
    return retVal;
  }

  public int findPrevLabel(int dim, HListInterface query, String label, boolean matchCase, int startPos, int matchFlags)
  {
    MultidimensionalTableV3Delegate delegate = (MultidimensionalTableV3Delegate)_getDelegate();
    int retVal7 = delegate.findPrevLabel(dim, query, label, matchCase, startPos, matchFlags);
    return retVal7;
  }

  /**
   * Same argument layout and failure handling as _Remote_findNextLabel; only the remote name
   * "findPrevLabel" differs.
   */
  public int _Remote_findPrevLabel(int dim, HListInterface query, String label, boolean matchCase, int startPos, int matchFlags)
  {
    int retVal = 0;
    Object token = null;
    try {
      token = _RemoteObject_enter("_Remote_findPrevLabel");
      this.remoteObject.clearArguments();
      this.remoteObject.addIntArgument(0, 12);
      this.remoteObject.addIntArgument(dim, this.pmode);
      this.remoteObject.addListArgument(query, this.pmode);
      this.remoteObject.addStringArgument(label, this.pmode);
      this.remoteObject.addBooleanArgument(matchCase, this.pmode);
      this.remoteObject.addIntArgument(startPos, this.pmode);
      this.remoteObject.addIntArgument(matchFlags, this.pmode);
      this.remoteObject.invokeRemoteMethod("findPrevLabel");
      retVal = this.remoteObject.getIntArgument(); } catch (ServerBusyTimeoutException ex1) {
      _RemoteObject_broadcast(ex1);
    }
    catch (RemoteSasException ex2) {
      _RemoteObject_broadcast(new IOException(ex2.toString()));
    } finally {
      _RemoteObject_exit("findPrevLabel", token);
    }
    return retVal;
  }

  public int findNextMember(String hierarchy, String level, boolean matchCase, int startPos, int matchFlags)
  {
    MultidimensionalTableV3Delegate delegate = (MultidimensionalTableV3Delegate)_getDelegate();
    int retVal6 = delegate.findNextMember(hierarchy, level, matchCase, startPos, matchFlags);
    return retVal6;
  }

  /**
   * Five inputs: the hierarchy and level strings, matchCase, startPos and matchFlags. Unlike the
   * label searches, there is no dimension index or query list.
   */
  public int _Remote_findNextMember(String hierarchy, String level, boolean matchCase, int startPos, int matchFlags)
  {
    int retVal = 0;
    Object token = null;
    try {
      token = _RemoteObject_enter("_Remote_findNextMember");
      this.remoteObject.clearArguments();
      this.remoteObject.addIntArgument(0, 12);
      this.remoteObject.addStringArgument(hierarchy, this.pmode);
      this.remoteObject.addStringArgument(level, this.pmode);
      this.remoteObject.addBooleanArgument(matchCase, this.pmode);
      this.remoteObject.addIntArgument(startPos, this.pmode);
      this.remoteObject.addIntArgument(matchFlags, this.pmode);
      this.remoteObject.invokeRemoteMethod("findNextMember");
      retVal = this.remoteObject.getIntArgument(); } catch (ServerBusyTimeoutException ex1) {
      _RemoteObject_broadcast(ex1);
    }
    catch (RemoteSasException ex2) {
      _RemoteObject_broadcast(new IOException(ex2.toString()));
    } finally {
      _RemoteObject_exit("findNextMember", token);
    }
    return retVal;
  }

  public int findPrevMember(String hierarchy, String level, boolean matchCase, int startPos, int matchFlags)
  {
    MultidimensionalTableV3Delegate delegate = (MultidimensionalTableV3Delegate)_getDelegate();
    int retVal6 = delegate.findPrevMember(hierarchy, level, matchCase, startPos, matchFlags);
    return retVal6;
  }

  /**
   * Mirrors _Remote_findNextMember argument for argument, against the remote name
   * "findPrevMember".
   */
  public int _Remote_findPrevMember(String hierarchy, String level, boolean matchCase, int startPos, int matchFlags)
  {
    int retVal = 0;
    Object token = null;
    try {
      token = _RemoteObject_enter("_Remote_findPrevMember");
      this.remoteObject.clearArguments();
      this.remoteObject.addIntArgument(0, 12);
      this.remoteObject.addStringArgument(hierarchy, this.pmode);
      this.remoteObject.addStringArgument(level, this.pmode);
      this.remoteObject.addBooleanArgument(matchCase, this.pmode);
      this.remoteObject.addIntArgument(startPos, this.pmode);
      this.remoteObject.addIntArgument(matchFlags, this.pmode);
      this.remoteObject.invokeRemoteMethod("findPrevMember");
      retVal = this.remoteObject.getIntArgument(); } catch (ServerBusyTimeoutException ex1) {
      _RemoteObject_broadcast(ex1);
    }
    catch (RemoteSasException ex2) {
      _RemoteObject_broadcast(new IOException(ex2.toString()));
    } finally {
      _RemoteObject_exit("findPrevMember", token);
    }
    return retVal;
  }

  public void setSelectedStatistics(String hierarchy, MemberInterface[] stats)
    throws TableException
  {
    MultidimensionalTableV3Delegate delegate = (MultidimensionalTableV3Delegate)_getDelegate();
    delegate.setSelectedStatistics(hierarchy, stats);
  }

  /**
   * hierarchy travels as a string and the MemberInterface[] through _j2bc_addObjectArgument, in
   * that order. No result is read back.
   */
  public void _Remote_setSelectedStatistics(String hierarchy, MemberInterface[] stats) throws TableException
  {
    Object token = null;
    try {
      token = _RemoteObject_enter("_Remote_setSelectedStatistics");
      this.remoteObject.clearArguments();
      this.remoteObject.addStringArgument(hierarchy, this.pmode);
      _j2bc_addObjectArgument(stats, this.pmode);
      this.remoteObject.invokeRemoteMethod("setSelectedStatistics");
    } catch (ServerBusyTimeoutException ex1) {
      _RemoteObject_broadcast(ex1);
      return;
    } catch (RemoteSasException ex2) {
      _RemoteObject_broadcast(new IOException(ex2.toString()));
      return;
    } finally {
      _RemoteObject_exit("setSelectedStatistics", token);
    } }

  public ComputedValueInterface[] getComputedValuesProperty()
    throws TableException
  {
    MultidimensionalTableV3Delegate delegate = (MultidimensionalTableV3Delegate)_getDelegate();
    ComputedValueInterface[] retVal4 = delegate.getComputedValuesProperty();
    return retVal4;
  }

  /**
   * Same decoding as _Remote_getSortOrders: a double placeholder, no inputs, then _j2bc_getObject
   * with the cached ComputedValueInterface[] class. null on a caught failure.
   */
  public ComputedValueInterface[] _Remote_getComputedValuesProperty() throws TableException
  {
    ComputedValueInterface[] retVal = null;
    Object token = null;
    try {
      token = _RemoteObject_enter("_Remote_getComputedValuesProperty");
      this.remoteObject.clearArguments();
      this.remoteObject.addDoubleArgument(0.0D, 12);
      this.remoteObject.invokeRemoteMethod("getComputedValuesProperty");

      retVal = (ComputedValueInterface[])_j2bc_getObject(computedValueInterfaceArrayClass == null ? (computedValueInterfaceArrayClass = loadClass("[Lcom.ralnoro.sasserver.mdtable.ComputedValueInterface;")) : computedValueInterfaceArrayClass); } catch (ServerBusyTimeoutException ex1) {
      _RemoteObject_broadcast(ex1);
    }
    catch (RemoteSasException ex2) {
      _RemoteObject_broadcast(new IOException(ex2.toString()));
    } finally {
      _RemoteObject_exit("getComputedValuesProperty", token);
    }
    return retVal;
  }

  public SubsetInterface[] getSubsetsProperty()
    throws TableException
  {
    MultidimensionalTableV3Delegate delegate = (MultidimensionalTableV3Delegate)_getDelegate();
    SubsetInterface[] retVal4 = delegate.getSubsetsProperty();
    return retVal4;
  }

  /**
   * Same decoding again, with the SubsetInterface[] class, which is loaded into
   * subsetInterfaceArrayClass on the first successful reply.
   */
  public SubsetInterface[] _Remote_getSubsetsProperty() throws TableException
  {
    SubsetInterface[] retVal = null;
    Object token = null;
    try {
      token = _RemoteObject_enter("_Remote_getSubsetsProperty");
      this.remoteObject.clearArguments();
      this.remoteObject.addDoubleArgument(0.0D, 12);
      this.remoteObject.invokeRemoteMethod("getSubsetsProperty");

      retVal = (SubsetInterface[])_j2bc_getObject(subsetInterfaceArrayClass == null ? (subsetInterfaceArrayClass = loadClass("[Lcom.ralnoro.sasserver.mdtable.SubsetInterface;")) : subsetInterfaceArrayClass); } catch (ServerBusyTimeoutException ex1) {
      _RemoteObject_broadcast(ex1);
    }
    catch (RemoteSasException ex2) {
      _RemoteObject_broadcast(new IOException(ex2.toString()));
    } finally {
      _RemoteObject_exit("getSubsetsProperty", token);
    }
    return retVal;
  }

  public TotalInterface[] getTotalsProperty()
    throws TableException
  {
    MultidimensionalTableV3Delegate delegate = (MultidimensionalTableV3Delegate)_getDelegate();
    TotalInterface[] retVal4 = delegate.getTotalsProperty();
    return retVal4;
  }

  /**
   * Same decoding with the TotalInterface[] class. An unexpected reply type surfaces as an
   * uncaught ClassCastException.
   */
  public TotalInterface[] _Remote_getTotalsProperty() throws TableException
  {
    TotalInterface[] retVal = null;
    Object token = null;
    try {
      token = _RemoteObject_enter("_Remote_getTotalsProperty");
      this.remoteObject.clearArguments();
      this.remoteObject.addDoubleArgument(0.0D, 12);
      this.remoteObject.invokeRemoteMethod("getTotalsProperty");

      retVal = (TotalInterface[])_j2bc_getObject(totalInterfaceArrayClass == null ? (totalInterfaceArrayClass = loadClass("[Lcom.ralnoro.sasserver.mdtable.TotalInterface;")) : totalInterfaceArrayClass); } catch (ServerBusyTimeoutException ex1) {
      _RemoteObject_broadcast(ex1);
    }
    catch (RemoteSasException ex2) {
      _RemoteObject_broadcast(new IOException(ex2.toString()));
    } finally {
      _RemoteObject_exit("getTotalsProperty", token);
    }
    return retVal;
  }

  public Level findLevel(String levelId)
    throws TableException
  {
    MultidimensionalTableV3Delegate delegate = (MultidimensionalTableV3Delegate)_getDelegate();
    Level retVal4 = delegate.findLevel(levelId);
    return retVal4;
  }

  /**
   * The double placeholder comes first, then levelId. The reply is decoded as a Level through the
   * cached levelClass, and the cast throws ClassCastException if the decoded object is another
   * type.
   */
  public Level _Remote_findLevel(String levelId) throws TableException
  {
    Level retVal = null;
    Object token = null;
    try {
      token = _RemoteObject_enter("_Remote_findLevel");
      this.remoteObject.clearArguments();
      this.remoteObject.addDoubleArgument(0.0D, 12);
      this.remoteObject.addStringArgument(levelId, this.pmode);
      this.remoteObject.invokeRemoteMethod("findLevel");

      retVal = (Level)_j2bc_getObject(levelClass == null ? (levelClass = loadClass("com.ralnoro.sasserver.mdtable.Level")) : levelClass); } catch (ServerBusyTimeoutException ex1) {
      _RemoteObject_broadcast(ex1);
    }
    catch (RemoteSasException ex2) {
      _RemoteObject_broadcast(new IOException(ex2.toString()));
    } finally {
      _RemoteObject_exit("findLevel", token);
    }
    return retVal;
  }

  public long getDefaultActionMask()
  {
    MultidimensionalTableV3Delegate delegate = (MultidimensionalTableV3Delegate)_getDelegate();
    long retVal3 = delegate.getDefaultActionMask();
    return retVal3;
  }

  /**
   * A long placeholder, no inputs, and a long result. It returns 0 after a caught failure, so 0
   * cannot be read as an empty mask with certainty.
   */
  public long _Remote_getDefaultActionMask()
  {
    long retVal = 0L;
    Object token = null;
    try {
      token = _RemoteObject_enter("_Remote_getDefaultActionMask");
      this.remoteObject.clearArguments();
      this.remoteObject.addLongArgument(0L, 12);
      this.remoteObject.invokeRemoteMethod("getDefaultActionMask");
      retVal = this.remoteObject.getLongArgument(); } catch (ServerBusyTimeoutException ex1) {
      _RemoteObject_broadcast(ex1);
    }
    catch (RemoteSasException ex2) {
      _RemoteObject_broadcast(new IOException(ex2.toString()));
    } finally {
      _RemoteObject_exit("getDefaultActionMask", token);
    }
    return retVal;
  }

  /**
   * Underscore methods such as this one have no delegate step and make the remote call themselves.
   * This one sends ids and then vals as lists after the long placeholder and returns the long read
   * back.
   */
  public long _modifyTable(HListInterface ids, HListInterface vals)
  {
    long retVal = 0L;
    Object token = null;
    try {
      token = _RemoteObject_enter("_modifyTable");
      this.remoteObject.clearArguments();
      this.remoteObject.addLongArgument(0L, 12);
      this.remoteObject.addListArgument(ids, this.pmode);
      this.remoteObject.addListArgument(vals, this.pmode);
      this.remoteObject.invokeRemoteMethod("_modifyTable");
      retVal = this.remoteObject.getLongArgument(); } catch (ServerBusyTimeoutException ex1) {
      _RemoteObject_broadcast(ex1);
    }
    catch (RemoteSasException ex2) {
      _RemoteObject_broadcast(new IOException(ex2.toString()));
    } finally {
      _RemoteObject_exit("_modifyTable", token);
    }
    return retVal;
  }

  /**
   * A list placeholder, then dim, type and reserved as ints in that order. The list from
   * getListArgument is returned, or null when a failure was caught.
   */
  public HListInterface _getActionsMasks(int dim, int type, int reserved)
  {
    HListInterface retVal = null;
    Object token = null;
    try {
      token = _RemoteObject_enter("_getActionsMasks");
      this.remoteObject.clearArguments();
      this.remoteObject.addListArgument(null, 12);
      this.remoteObject.addIntArgument(dim, this.pmode);
      this.remoteObject.addIntArgument(type, this.pmode);
      this.remoteObject.addIntArgument(reserved, this.pmode);
      this.remoteObject.invokeRemoteMethod("_getActionsMasks");
      retVal = this.remoteObject.getListArgument(); } catch (ServerBusyTimeoutException ex1) {
      _RemoteObject_broadcast(ex1);
    }
    catch (RemoteSasException ex2) {
      _RemoteObject_broadcast(new IOException(ex2.toString()));
    } finally {
      _RemoteObject_exit("_getActionsMasks", token);
    }
    return retVal;
  }

  /**
   * mask goes as a long, level as an int, then params as a list. The remote side receives them by
   * position, so reordering these add calls changes what it gets.
   */
  public HListInterface _performMaskAction(long mask, int level, HListInterface params)
  {
    HListInterface retVal = null;
    Object token = null;
    try {
      token = _RemoteObject_enter("_performMaskAction");
      this.remoteObject.clearArguments();
      this.remoteObject.addListArgument(null, 12);
      this.remoteObject.addLongArgument(mask, this.pmode);
      this.remoteObject.addIntArgument(level, this.pmode);
      this.remoteObject.addListArgument(params, this.pmode);
      this.remoteObject.invokeRemoteMethod("_performMaskAction");
      retVal = this.remoteObject.getListArgument(); } catch (ServerBusyTimeoutException ex1) {
      _RemoteObject_broadcast(ex1);
    }
    catch (RemoteSasException ex2) {
      _RemoteObject_broadcast(new IOException(ex2.toString()));
    } finally {
      _RemoteObject_exit("_performMaskAction", token);
    }
    return retVal;
  }

  /**
   * The order is dim, members, then mask. The long comes last here, whereas _performMaskAction
   * sends its long first.
   */
  public HListInterface _getMaskActions(int dim, HListInterface members, long mask)
  {
    HListInterface retVal = null;
    Object token = null;
    try {
      token = _RemoteObject_enter("_getMaskActions");
      this.remoteObject.clearArguments();
      this.remoteObject.addListArgument(null, 12);
      this.remoteObject.addIntArgument(dim, this.pmode);
      this.remoteObject.addListArgument(members, this.pmode);
      this.remoteObject.addLongArgument(mask, this.pmode);
      this.remoteObject.invokeRemoteMethod("_getMaskActions");
      retVal = this.remoteObject.getListArgument(); } catch (ServerBusyTimeoutException ex1) {
      _RemoteObject_broadcast(ex1);
    }
    catch (RemoteSasException ex2) {
      _RemoteObject_broadcast(new IOException(ex2.toString()));
    } finally {
      _RemoteObject_exit("_getMaskActions", token);
    }
    return retVal;
  }

  /**
   * Sends a whole list of measures in one call and returns the reply list.
   * _Remote_getMeasureFormat instead sends a single measure with a valueType and gets one string.
   */
  public HListInterface _getMeasureFormats(HListInterface measures)
  {
    HListInterface retVal = null;
    Object token = null;
    try {
      token = _RemoteObject_enter("_getMeasureFormats");
      this.remoteObject.clearArguments();
      this.remoteObject.addListArgument(null, 12);
      this.remoteObject.addListArgument(measures, this.pmode);
      this.remoteObject.invokeRemoteMethod("_getMeasureFormats");
      retVal = this.remoteObject.getListArgument(); } catch (ServerBusyTimeoutException ex1) {
      _RemoteObject_broadcast(ex1);
    }
    catch (RemoteSasException ex2) {
      _RemoteObject_broadcast(new IOException(ex2.toString()));
    } finally {
      _RemoteObject_exit("_getMeasureFormats", token);
    }
    return retVal;
  }

  /**
   * The same wire call as _Remote_setStatisticLabelHidden, but the long read back after the invoke
   * is returned, or 0 after a caught failure.
   */
  public long _setStatisticLabelHidden(boolean hide)
  {
    long retVal = 0L;
    Object token = null;
    try {
      token = _RemoteObject_enter("_setStatisticLabelHidden");
      this.remoteObject.clearArguments();
      this.remoteObject.addLongArgument(0L, 12);
      this.remoteObject.addBooleanArgument(hide, this.pmode);
      this.remoteObject.invokeRemoteMethod("_setStatisticLabelHidden");
      retVal = this.remoteObject.getLongArgument(); } catch (ServerBusyTimeoutException ex1) {
      _RemoteObject_broadcast(ex1);
    }
    catch (RemoteSasException ex2) {
      _RemoteObject_broadcast(new IOException(ex2.toString()));
    } finally {
      _RemoteObject_exit("_setStatisticLabelHidden", token);
    }
    return retVal;
  }

  /**
   * An int placeholder with getIntArgument against remote "_isStatisticLabelHidden". The reply is
   * not turned into a boolean here, and a caught failure yields 0.
   */
  public int _isStatisticLabelHidden()
  {
    int retVal = 0;
    Object token = null;
    try {
      token = _RemoteObject_enter("_isStatisticLabelHidden");
      this.remoteObject.clearArguments();
      this.remoteObject.addIntArgument(0, 12);
      this.remoteObject.invokeRemoteMethod("_isStatisticLabelHidden");
      retVal = this.remoteObject.getIntArgument(); } catch (ServerBusyTimeoutException ex1) {
      _RemoteObject_broadcast(ex1);
    }
    catch (RemoteSasException ex2) {
      _RemoteObject_broadcast(new IOException(ex2.toString()));
    } finally {
      _RemoteObject_exit("_isStatisticLabelHidden", token);
    }
    return retVal;
  }

  /**
   * Compared with the findNext/PrevLabel calls, this adds endPos between startPos and matchFlags
   * and targets the remote name "_findLabel". Eight arguments in all, counting the placeholder.
   */
  public int _findLabel(int dim, HListInterface query, String label, boolean matchCase, int startPos, int endPos, int matchFlags)
  {
    int retVal = 0;
    Object token = null;
    try {
      token = _RemoteObject_enter("_findLabel");
      this.remoteObject.clearArguments();
      this.remoteObject.addIntArgument(0, 12);
      this.remoteObject.addIntArgument(dim, this.pmode);
      this.remoteObject.addListArgument(query, this.pmode);
      this.remoteObject.addStringArgument(label, this.pmode);
      this.remoteObject.addBooleanArgument(matchCase, this.pmode);
      this.remoteObject.addIntArgument(startPos, this.pmode);
      this.remoteObject.addIntArgument(endPos, this.pmode);
      this.remoteObject.addIntArgument(matchFlags, this.pmode);
      this.remoteObject.invokeRemoteMethod("_findLabel");
      retVal = this.remoteObject.getIntArgument(); } catch (ServerBusyTimeoutException ex1) {
      _RemoteObject_broadcast(ex1);
    }
    catch (RemoteSasException ex2) {
      _RemoteObject_broadcast(new IOException(ex2.toString()));
    } finally {
      _RemoteObject_exit("_findLabel", token);
    }
    return retVal;
  }

  /**
   * The positional order is hierarchy, level, matchCase, startPos, label, endPos, matchFlags.
   * label comes after startPos here, while _findLabel sends label right after the query list, so
   * callers must follow this signature exactly.
   */
  public int _findMemberLabel(String hierarchy, String level, boolean matchCase, int startPos, String label, int endPos, int matchFlags)
  {
    int retVal = 0;
    Object token = null;
    try {
      token = _RemoteObject_enter("_findMemberLabel");
      this.remoteObject.clearArguments();
      this.remoteObject.addIntArgument(0, 12);
      this.remoteObject.addStringArgument(hierarchy, this.pmode);
      this.remoteObject.addStringArgument(level, this.pmode);
      this.remoteObject.addBooleanArgument(matchCase, this.pmode);
      this.remoteObject.addIntArgument(startPos, this.pmode);
      this.remoteObject.addStringArgument(label, this.pmode);
      this.remoteObject.addIntArgument(endPos, this.pmode);
      this.remoteObject.addIntArgument(matchFlags, this.pmode);
      this.remoteObject.invokeRemoteMethod("_findMemberLabel");
      retVal = this.remoteObject.getIntArgument(); } catch (ServerBusyTimeoutException ex1) {
      _RemoteObject_broadcast(ex1);
    }
    catch (RemoteSasException ex2) {
      _RemoteObject_broadcast(new IOException(ex2.toString()));
    } finally {
      _RemoteObject_exit("_findMemberLabel", token);
    }
    return retVal;
  }

  /**
   * No arguments and no result. The returns in the catch blocks still let the finally block call
   * _RemoteObject_exit with the "_close" label.
   */
  public void _close()
  {
    Object token = null;
    try {
      token = _RemoteObject_enter("_close");
      this.remoteObject.clearArguments();
      this.remoteObject.invokeRemoteMethod("_close");
    } catch (ServerBusyTimeoutException ex1) {
      _RemoteObject_broadcast(ex1);
      return;
    } catch (RemoteSasException ex2) {
      _RemoteObject_broadcast(new IOException(ex2.toString()));
      return;
    } finally {
      _RemoteObject_exit("_close", token);
    } }

  /**
   * No inputs. The list read back after the list placeholder is returned, or null when a failure
   * was caught.
   */
  public HListInterface _describeCube()
  {
    HListInterface retVal = null;
    Object token = null;
    try {
      token = _RemoteObject_enter("_describeCube");
      this.remoteObject.clearArguments();
      this.remoteObject.addListArgument(null, 12);
      this.remoteObject.invokeRemoteMethod("_describeCube");
      retVal = this.remoteObject.getListArgument(); } catch (ServerBusyTimeoutException ex1) {
      _RemoteObject_broadcast(ex1);
    }
    catch (RemoteSasException ex2) {
      _RemoteObject_broadcast(new IOException(ex2.toString()));
    } finally {
      _RemoteObject_exit("_describeCube", token);
    }
    return retVal;
  }

  public String[] formatValues(int dim, Object[] values)
    throws TableException
  {
    MultidimensionalTableV3Delegate delegate = (MultidimensionalTableV3Delegate)_getDelegate();
    String[] retVal4 = delegate.formatValues(dim, values);
    return retVal4;
  }

  /**
   * A string-array placeholder, dim as an int, then values through _j2bc_addObjectArgument. The
   * string array read back is returned, or null after a caught failure.
   */
  public String[] _Remote_formatValues(int dim, Object[] values) throws TableException
  {
    String[] retVal = null;
    Object token = null;
    try {
      token = _RemoteObject_enter("_Remote_formatValues");
      this.remoteObject.clearArguments();
      this.remoteObject.addStringArrayArgument(null, 12);
      this.remoteObject.addIntArgument(dim, this.pmode);
      _j2bc_addObjectArgument(values, this.pmode);
      this.remoteObject.invokeRemoteMethod("formatValues");
      retVal = this.remoteObject.getStringArrayArgument(); } catch (ServerBusyTimeoutException ex1) {
      _RemoteObject_broadcast(ex1);
    }
    catch (RemoteSasException ex2) {
      _RemoteObject_broadcast(new IOException(ex2.toString()));
    } finally {
      _RemoteObject_exit("formatValues", token);
    }
    return retVal;
  }

  // Resolves a class by name; a missing class surfaces as NoClassDefFoundError.
  static Class loadClass(String className)
  {
    try {
      // Class.forName(String) uses the class loader that loaded this class. Array names must be in
      // descriptor form, as the static caches above are.
      return Class.forName(className);
    } catch (ClassNotFoundException ex) {
      // initCause returns Throwable, hence the cast back. Keeping the ClassNotFoundException as
      // the cause leaves the failed lookup visible in the error's trace.
      throw (NoClassDefFoundError)new NoClassDefFoundError().initCause(ex);
    }
  }
}
