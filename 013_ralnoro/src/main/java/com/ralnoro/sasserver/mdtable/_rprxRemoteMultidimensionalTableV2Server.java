/*
 * Exposes a MultidimensionalTableV2Interface delegate to remote callers by forwarding each public
 * table operation to it. Either instance hook fetches the delegate from the RMIBaseServer base and
 * caches it in mObject, so one of those hooks must run before any forwarded call; stop clears the
 * cache again. Each forwarding method wraps its single delegate call between _RemoteObject_enter
 * and _RemoteObject_exit under a string label. The exit sits in a finally block, so it runs
 * whether the delegate returns or throws. Arguments and results pass through as the same
 * references, and no method here inspects or converts them.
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
import com.ralnoro.rmi.RMIBaseServer;
import com.ralnoro.rmi.ServerBusyTimeoutException;
import com.ralnoro.table.TableException;

import java.rmi.RemoteException;

/**
 * Implements the _rprxRemoteMultidimensionalTableV2 contract. Lifecycle, delegate lookup and the
 * enter/exit calls come from RMIBaseServer, since none of them is defined in this class.
 */
public class _rprxRemoteMultidimensionalTableV2Server
  extends RMIBaseServer
  implements _rprxRemoteMultidimensionalTableV2
{
  /**
   * Cached delegate, typed so the forwarding methods can call the table API directly. It is null
   * until _RemoteObject_newInstance or _RemoteObject_getInstance casts the base's delegate into
   * it, and null again after stop. A forwarding call outside that window throws
   * NullPointerException inside its try block, and exit still runs.
   */
  private MultidimensionalTableV2Interface mObject;
  /**
   * Debug flag copied from _RemoteObject_getDebug by both instance hooks and reset to false by
   * stop.
   */
  private boolean mTracing;
  
  /**
   * Both fields are cleared before super.stop() runs, so they are already reset by the time the
   * base performs its own shutdown.
   */
  public void stop()
  {
    mObject = null;
    mTracing = false;
    super.stop();
  }
  
  /**
   * Declares RemoteException and Exception so that failures from the base constructor or from the
   * delegate-reuse setting reach whoever creates the server.
   */
  public _rprxRemoteMultidimensionalTableV2Server()
    throws RemoteException, Exception
  {
    // Passes false to the base's single-delegate reuse setting. The constructor finishes before
    // any instance hook can be called on this object, so this setting is in place before the first
    // delegate lookup.
    _RMIBaseServer_setReuseSingleDelegate(false);
  }
  
  /**
   * Entry point that starts this server under the name "MultidimensionalTableV2" in package
   * com.ralnoro.sasserver.mdtable and passes the command-line parameters through unchanged.
   */
  public static void main(String[] parameters)
  {
    _RMIBaseServer_main("MultidimensionalTableV2", "com.ralnoro.sasserver.mdtable", parameters);
  }
  
  /**
   * The base hook runs first, so the delegate read on the next line is whatever that hook left in
   * place.
   */
  public void _RemoteObject_newInstance()
    throws RemoteException, Exception
  {
    super._RemoteObject_newInstance();
    // Throws ClassCastException if the base's delegate does not implement
    // MultidimensionalTableV2Interface. In that case mTracing is not updated either, because the
    // assignment below is never reached.
    mObject = ((MultidimensionalTableV2Interface)_RMIBaseServer_getDelegate());
    mTracing = _RemoteObject_getDebug();
  }
  
  /**
   * Repeats _RemoteObject_newInstance step for step after the base's get-instance hook, so both
   * entry points leave mObject and mTracing set the same way.
   */
  public void _RemoteObject_getInstance()
    throws RemoteException, Exception
  {
    super._RemoteObject_getInstance();
    mObject = ((MultidimensionalTableV2Interface)
      _RMIBaseServer_getDelegate());
    mTracing = _RemoteObject_getDebug();
  }
  
  /**
   * Does nothing; all per-instance setup in this class happens in the two instance hooks above.
   */
  public void _RemoteConstructor()
    throws RemoteException
  {}
  
  /**
   * First of four sort overloads. All four pass the label "sort" to enter and exit, so those calls
   * get identical labels whichever overload the caller used.
   */
  public void sort(LevelInterface level, int order)
    throws ServerBusyTimeoutException
  {
    // token starts as null so the finally block can still call _RemoteObject_exit with null if
    // _RemoteObject_enter itself throws before returning a token.
    Object token = null;
    try
    {
      token = _RemoteObject_enter("sort");
      








      // level and order reach the delegate as given; this class places no limit on the value of
      // order.
      mObject.sort(level, order);
      return;
    }
    finally
    {
      // Runs on every path out of the try, including exceptions from the delegate, which propagate
      // after exit returns. If exit itself throws, its exception replaces the delegate's.
      _RemoteObject_exit("sort", token);
    }
  }
  
  /**
   * Identifies the axis by int index, unlike reset and the refreshTable overloads, which take an
   * Axis object.
   */
  public void sort(int axis, int order)
    throws ServerBusyTimeoutException
  {
    Object token = null;
    try
    {
      token = _RemoteObject_enter("sort");
      










      mObject.sort(axis, order);
      return;
    }
    finally
    {
      _RemoteObject_exit("sort", token);
    }
  }
  
  /**
   * A null or empty members array is forwarded unchanged, so the delegate alone decides how to
   * handle either case.
   */
  public void sort(MemberInterface[] members, int order)
    throws ServerBusyTimeoutException
  {
    Object token = null;
    try
    {
      token = _RemoteObject_enter("sort");
      








      mObject.sort(members, order);
      return;
    }
    finally
    {
      _RemoteObject_exit("sort", token);
    }
  }
  
  /**
   * The only sort overload that also names a hierarchy. The labels list and hierarchy string are
   * forwarded with axis and order in the same argument order.
   */
  public void sort(int axis, HListInterface labels, String hierarchy, int order)
    throws ServerBusyTimeoutException
  {
    Object token = null;
    try
    {
      token = _RemoteObject_enter("sort");
      











      mObject.sort(axis, labels, hierarchy, order);
      return;
    }
    finally
    {
      _RemoteObject_exit("sort", token);
    }
  }
  
  /**
   * retVal starts at 0 but is returned only after the delegate call completes. If the delegate
   * throws, the exception propagates instead, so this 0 never reaches a caller as a fallback.
   */
  public int findMember(String dimension, String text, boolean matchCase)
    throws ServerBusyTimeoutException
  {
    int retVal = 0;
    Object token = null;
    try
    {
      token = _RemoteObject_enter("findMember");
      






      retVal = mObject.findMember(dimension, text, matchCase);
      return retVal;
    }
    finally
    {
      _RemoteObject_exit("findMember", token);
    }
  }
  
  /**
   * Search across the cube rather than one dimension. levelSearch and matchCase are separate flags
   * and reach the delegate in the same order.
   */
  public int findCubeMember(String cubeLevel, String text, boolean levelSearch, boolean matchCase)
    throws ServerBusyTimeoutException
  {
    int retVal = 0;
    Object token = null;
    try
    {
      token = _RemoteObject_enter("findCubeMember");
      










      retVal = mObject.findCubeMember(cubeLevel, text, levelSearch, matchCase);
      return retVal;
    }
    finally
    {
      _RemoteObject_exit("findCubeMember", token);
    }
  }
  
  /**
   * Pairs with findPrevMember, which takes an identical argument list. pointIndex is the caller's
   * position and is forwarded without a bounds check.
   */
  public int findNextMember(String hierarchy, String term, boolean matchCase, int pointIndex)
    throws ServerBusyTimeoutException
  {
    int retVal = 0;
    Object token = null;
    try
    {
      token = _RemoteObject_enter("findNextMember");
      











      retVal = mObject.findNextMember(hierarchy, term, matchCase, pointIndex);
      return retVal;
    }
    finally
    {
      _RemoteObject_exit("findNextMember", token);
    }
  }
  
  /**
   * Mirror of findNextMember. It uses its own enter/exit label, so the two directions stay
   * distinguishable to whatever reads those labels.
   */
  public int findPrevMember(String hierarchy, String term, boolean matchCase, int pointIndex)
    throws ServerBusyTimeoutException
  {
    int retVal = 0;
    Object token = null;
    try
    {
      token = _RemoteObject_enter("findPrevMember");
      











      retVal = mObject.findPrevMember(hierarchy, term, matchCase, pointIndex);
      return retVal;
    }
    finally
    {
      _RemoteObject_exit("findPrevMember", token);
    }
  }
  
  /**
   * Five-argument search along one dimension's axis labels. The levels list and startPos are
   * passed as given, and the int result comes straight from the delegate.
   */
  public int findNextAxisLabel(int dimIndex, HListInterface levels, String searchStr, boolean levelSearch, int startPos)
    throws ServerBusyTimeoutException
  {
    int retVal = 0;
    Object token = null;
    try
    {
      token = _RemoteObject_enter("findNextAxisLabel");
      














      retVal = mObject.findNextAxisLabel(dimIndex, levels, searchStr, levelSearch, startPos);
      return retVal;
    }
    finally
    {
      _RemoteObject_exit("findNextAxisLabel", token);
    }
  }
  
  /**
   * Same signature as findNextAxisLabel. Only the label and the delegate method differ.
   */
  public int findPrevAxisLabel(int dimIndex, HListInterface levels, String searchStr, boolean levelSearch, int startPos)
    throws ServerBusyTimeoutException
  {
    int retVal = 0;
    Object token = null;
    try
    {
      token = _RemoteObject_enter("findPrevAxisLabel");
      














      retVal = mObject.findPrevAxisLabel(dimIndex, levels, searchStr, levelSearch, startPos);
      return retVal;
    }
    finally
    {
      _RemoteObject_exit("findPrevAxisLabel", token);
    }
  }
  
  /**
   * Returns a plain Object, whereas _getApplicationInfo further down returns an HListInterface.
   * Each forwards to its own delegate method.
   */
  public Object getApplicationInfo()
    throws ServerBusyTimeoutException
  {
    Object retVal = null;
    Object token = null;
    try
    {
      token = _RemoteObject_enter("getApplicationInfo");
      
      retVal = mObject.getApplicationInfo();
      return retVal;
    }
    finally
    {
      _RemoteObject_exit("getApplicationInfo", token);
    }
  }
  
  /**
   * Declares TableException, so a table failure from the delegate's setApplicationInfo reaches the
   * caller unchanged after exit runs.
   */
  public void setApplicationInfo(Object info)
    throws TableException, ServerBusyTimeoutException
  {
    Object token = null;
    try
    {
      token = _RemoteObject_enter("setApplicationInfo");
      







      mObject.setApplicationInfo(info);
      return;
    }
    finally
    {
      _RemoteObject_exit("setApplicationInfo", token);
    }
  }
  
  /**
   * The returned Object is the delegate's bookmark reference. This class keeps no bookmark state
   * of its own.
   */
  public Object getBookmark()
    throws ServerBusyTimeoutException
  {
    Object retVal = null;
    Object token = null;
    try
    {
      token = _RemoteObject_enter("getBookmark");
      
      retVal = mObject.getBookmark();
      return retVal;
    }
    finally
    {
      _RemoteObject_exit("getBookmark", token);
    }
  }
  
  /**
   * Takes the same Object type that getBookmark returns, so a bookmark round trip goes entirely
   * through the delegate.
   */
  public void gotoBookmark(Object info)
    throws ServerBusyTimeoutException
  {
    Object token = null;
    try
    {
      token = _RemoteObject_enter("gotoBookmark");
      







      mObject.gotoBookmark(info);
      return;
    }
    finally
    {
      _RemoteObject_exit("gotoBookmark", token);
    }
  }
  
  /**
   * Declares only ServerBusyTimeoutException, so the delegate's getDefaultAction cannot throw a
   * checked TableException through this call.
   */
  public String getDefaultAction()
    throws ServerBusyTimeoutException
  {
    String retVal = null;
    Object token = null;
    try
    {
      token = _RemoteObject_enter("getDefaultAction");
      
      retVal = mObject.getDefaultAction();
      return retVal;
    }
    finally
    {
      _RemoteObject_exit("getDefaultAction", token);
    }
  }
  
  /**
   * Void setter. The long-returning setComputedValues overloads below forward to different
   * delegate methods.
   */
  public void setComputedValuesProperty(ComputedValueInterface[] computedValues)
    throws TableException, ServerBusyTimeoutException
  {
    Object token = null;
    try
    {
      token = _RemoteObject_enter("setComputedValuesProperty");
      








      mObject.setComputedValuesProperty(computedValues);
      return;
    }
    finally
    {
      _RemoteObject_exit("setComputedValuesProperty", token);
    }
  }
  
  /**
   * Void variant; setSubsets(SubsetInterface[]) further down takes the same array type but returns
   * a long from the delegate.
   */
  public void setSubsetsProperty(SubsetInterface[] subsets)
    throws TableException, ServerBusyTimeoutException
  {
    Object token = null;
    try
    {
      token = _RemoteObject_enter("setSubsetsProperty");
      









      mObject.setSubsetsProperty(subsets);
      return;
    }
    finally
    {
      _RemoteObject_exit("setSubsetsProperty", token);
    }
  }
  
  /**
   * Void variant; setTotals(TotalInterface[]) returns a long for the same array type.
   */
  public void setTotalsProperty(TotalInterface[] totals)
    throws TableException, ServerBusyTimeoutException
  {
    Object token = null;
    try
    {
      token = _RemoteObject_enter("setTotalsProperty");
      








      mObject.setTotalsProperty(totals);
      return;
    }
    finally
    {
      _RemoteObject_exit("setTotalsProperty", token);
    }
  }
  
  /**
   * 64-bit mask read from the delegate. The local default 0L is overwritten before the only
   * return.
   */
  public long getCommandsMask()
    throws ServerBusyTimeoutException
  {
    long retVal = 0L;
    Object token = null;
    try
    {
      token = _RemoteObject_enter("getCommandsMask");
      
      retVal = mObject.getCommandsMask();
      return retVal;
    }
    finally
    {
      _RemoteObject_exit("getCommandsMask", token);
    }
  }
  
  /**
   * The mask is stored by the delegate, not here. A later getCommandsMask reflects this value only
   * as far as the delegate keeps it.
   */
  public void setCommandsMask(long commandsMask)
    throws ServerBusyTimeoutException
  {
    Object token = null;
    try
    {
      token = _RemoteObject_enter("setCommandsMask");
      







      mObject.setCommandsMask(commandsMask);
      return;
    }
    finally
    {
      _RemoteObject_exit("setCommandsMask", token);
    }
  }
  
  /**
   * Overload keyed by statisticType that returns MemberInterface[]. The no-argument getStatistics
   * returns String[] under the same "getStatistics" label.
   */
  public MemberInterface[] getStatistics(String statisticType)
    throws TableException, ServerBusyTimeoutException
  {
    MemberInterface[] retVal = null;
    Object token = null;
    try
    {
      token = _RemoteObject_enter("getStatistics");
      







      retVal = mObject.getStatistics(statisticType);
      return retVal;
    }
    finally
    {
      _RemoteObject_exit("getStatistics", token);
    }
  }
  
  /**
   * Typed counterpart of the no-argument getSelectedStatistics. Both use the label
   * "getSelectedStatistics".
   */
  public MemberInterface[] getSelectedStatistics(String statisticType)
    throws TableException, ServerBusyTimeoutException
  {
    MemberInterface[] retVal = null;
    Object token = null;
    try
    {
      token = _RemoteObject_enter("getSelectedStatistics");
      







      retVal = mObject.getSelectedStatistics(statisticType);
      return retVal;
    }
    finally
    {
      _RemoteObject_exit("getSelectedStatistics", token);
    }
  }
  
  /**
   * Takes the chosen names as a String array for one statisticType. A null array is forwarded
   * unchanged.
   */
  public void setSelectedStatistics(String statisticType, String[] selectedStatistics)
    throws TableException, ServerBusyTimeoutException
  {
    Object token = null;
    try
    {
      token = _RemoteObject_enter("setSelectedStatistics");
      








      mObject.setSelectedStatistics(statisticType, selectedStatistics);
      return;
    }
    finally
    {
      _RemoteObject_exit("setSelectedStatistics", token);
    }
  }
  
  /**
   * Boolean capability query with no arguments. It declares no TableException, unlike the
   * statistics getters above.
   */
  public boolean isStatisticsPerMeasureSupported()
    throws ServerBusyTimeoutException
  {
    boolean retVal = false;
    Object token = null;
    try
    {
      token = _RemoteObject_enter("isStatisticsPerMeasureSupported");
      
      retVal = mObject.isStatisticsPerMeasureSupported();
      return retVal;
    }
    finally
    {
      _RemoteObject_exit("isStatisticsPerMeasureSupported", token);
    }
  }
  
  /**
   * Returns a single String, whereas _getMessage returns String[]. Each reads a separate delegate
   * method.
   */
  public String getMessage()
    throws ServerBusyTimeoutException
  {
    String retVal = null;
    Object token = null;
    try
    {
      token = _RemoteObject_enter("getMessage");
      
      retVal = mObject.getMessage();
      return retVal;
    }
    finally
    {
      _RemoteObject_exit("getMessage", token);
    }
  }
  
  /**
   * Both reset overloads use the label "reset". This one limits the delegate call to one Axis.
   */
  public void reset(Axis axis)
    throws ServerBusyTimeoutException
  {
    Object token = null;
    try
    {
      token = _RemoteObject_enter("reset");
      






      mObject.reset(axis);
      return;
    }
    finally
    {
      _RemoteObject_exit("reset", token);
    }
  }
  
  /**
   * No-argument reset. It shares the "reset" label with the single-axis overload above.
   */
  public void reset()
    throws ServerBusyTimeoutException
  {
    Object token = null;
    try
    {
      token = _RemoteObject_enter("reset");
      
      mObject.reset();
      return;
    }
    finally
    {
      _RemoteObject_exit("reset", token);
    }
  }
  
  /**
   * String-array form of getStatistics. The TableException it declares can come only from the
   * delegate call, since enter and exit are called the same way in methods that declare only
   * ServerBusyTimeoutException.
   */
  public String[] getStatistics()
    throws TableException, ServerBusyTimeoutException
  {
    String[] retVal = null;
    Object token = null;
    try
    {
      token = _RemoteObject_enter("getStatistics");
      
      retVal = mObject.getStatistics();
      return retVal;
    }
    finally
    {
      _RemoteObject_exit("getStatistics", token);
    }
  }
  
  /**
   * Returns the delegate's String array without copying, so changes the caller makes to that array
   * can affect the delegate when both run in the same JVM.
   */
  public String[] getSelectedStatistics()
    throws TableException, ServerBusyTimeoutException
  {
    String[] retVal = null;
    Object token = null;
    try
    {
      token = _RemoteObject_enter("getSelectedStatistics");
      
      retVal = mObject.getSelectedStatistics();
      return retVal;
    }
    finally
    {
      _RemoteObject_exit("getSelectedStatistics", token);
    }
  }
  
  /**
   * Single-argument form that applies to no particular statisticType, unlike the two-argument
   * setter above.
   */
  public void setSelectedStatistics(String[] selectedStatistics)
    throws TableException, ServerBusyTimeoutException
  {
    Object token = null;
    try
    {
      token = _RemoteObject_enter("setSelectedStatistics");
      






      mObject.setSelectedStatistics(selectedStatistics);
      return;
    }
    finally
    {
      _RemoteObject_exit("setSelectedStatistics", token);
    }
  }
  
  /**
   * The axisDescriptor string is forwarded without parsing; the resulting String array comes
   * straight from the delegate.
   */
  public String[] getLabels(String axisDescriptor)
    throws TableException, ServerBusyTimeoutException
  {
    String[] retVal = null;
    Object token = null;
    try
    {
      token = _RemoteObject_enter("getLabels");
      








      retVal = mObject.getLabels(axisDescriptor);
      return retVal;
    }
    finally
    {
      _RemoteObject_exit("getLabels", token);
    }
  }
  
  /**
   * First of three getDependentLabels overloads sharing one label. Each adds arguments to the
   * last: axis, then point and node indices, then an axis descriptor.
   */
  public TreeInterface getDependentLabels(int axis)
    throws TableException, ServerBusyTimeoutException
  {
    TreeInterface retVal = null;
    Object token = null;
    try
    {
      token = _RemoteObject_enter("getDependentLabels");
      








      retVal = mObject.getDependentLabels(axis);
      return retVal;
    }
    finally
    {
      _RemoteObject_exit("getDependentLabels", token);
    }
  }
  
  /**
   * pointIndex and nodeIndex are forwarded unchecked, so out-of-range values are for the delegate
   * to reject, for example with TableException.
   */
  public TreeInterface getDependentLabels(int axis, int pointIndex, int nodeIndex)
    throws TableException, ServerBusyTimeoutException
  {
    TreeInterface retVal = null;
    Object token = null;
    try
    {
      token = _RemoteObject_enter("getDependentLabels");
      











      retVal = mObject.getDependentLabels(axis, pointIndex, nodeIndex);
      return retVal;
    }
    finally
    {
      _RemoteObject_exit("getDependentLabels", token);
    }
  }
  
  /**
   * The widest overload. The call is split over two lines but passes all four arguments in
   * declared order.
   */
  public TreeInterface getDependentLabels(int axis, int pointIndex, int nodeIndex, String axisDescriptor)
    throws TableException, ServerBusyTimeoutException
  {
    TreeInterface retVal = null;
    Object token = null;
    try
    {
      token = _RemoteObject_enter("getDependentLabels");
      













      retVal = mObject.getDependentLabels(axis, pointIndex, nodeIndex,
        axisDescriptor);
      return retVal;
    }
    finally
    {
      _RemoteObject_exit("getDependentLabels", token);
    }
  }
  
  /**
   * Declares TableException, whereas _getPointCount below takes the same int argument and declares
   * only ServerBusyTimeoutException.
   */
  public int getPointCount(int axis)
    throws TableException, ServerBusyTimeoutException
  {
    int retVal = 0;
    Object token = null;
    try
    {
      token = _RemoteObject_enter("getPointCount");
      








      retVal = mObject.getPointCount(axis);
      return retVal;
    }
    finally
    {
      _RemoteObject_exit("getPointCount", token);
    }
  }
  
  /**
   * The parameter name oridinalValue is used as it stands. The int array result is the delegate's,
   * returned without copying.
   */
  public int[] getAxisCoordinates(int oridinalValue)
    throws TableException, ServerBusyTimeoutException
  {
    int[] retVal = null;
    Object token = null;
    try
    {
      token = _RemoteObject_enter("getAxisCoordinates");
      








      retVal = mObject.getAxisCoordinates(oridinalValue);
      return retVal;
    }
    finally
    {
      _RemoteObject_exit("getAxisCoordinates", token);
    }
  }
  
  /**
   * Takes one int per coordinate and returns a single int. The delegate alone defines how the
   * coordinates combine.
   */
  public int getCellOrdinal(int[] values)
    throws TableException, ServerBusyTimeoutException
  {
    int retVal = 0;
    Object token = null;
    try
    {
      token = _RemoteObject_enter("getCellOrdinal");
      








      retVal = mObject.getCellOrdinal(values);
      return retVal;
    }
    finally
    {
      _RemoteObject_exit("getCellOrdinal", token);
    }
  }
  
  /**
   * No-argument setSource. All three setSource overloads pass the label "setSource", while
   * _setSource uses its own.
   */
  public void setSource()
    throws TableException, ServerBusyTimeoutException
  {
    Object token = null;
    try
    {
      token = _RemoteObject_enter("setSource");
      
      mObject.setSource();
      




      return;
    }
    finally
    {
      _RemoteObject_exit("setSource", token);
    }
  }
  
  /**
   * Passes isCube through as given. This class does not branch on it or check cubeOrQuery against
   * it.
   */
  public void setSource(String metabase, String cubeOrQuery, boolean isCube)
    throws TableException, ServerBusyTimeoutException
  {
    Object token = null;
    try
    {
      token = _RemoteObject_enter("setSource");
      













      // Forwarded in the same order as received: metabase, then cubeOrQuery, then isCube.
      mObject.setSource(metabase, cubeOrQuery, isCube);
      return;
    }
    finally
    {
      _RemoteObject_exit("setSource", token);
    }
  }
  
  /**
   * Two-argument form without the isCube flag. Any default for it is up to the delegate's own
   * overload.
   */
  public void setSource(String metabase, String cubeOrQuery)
    throws TableException, ServerBusyTimeoutException
  {
    Object token = null;
    try
    {
      token = _RemoteObject_enter("setSource");
      













      mObject.setSource(metabase, cubeOrQuery);
      return;
    }
    finally
    {
      _RemoteObject_exit("setSource", token);
    }
  }
  
  /**
   * First of three initializeTable overloads, all with the same label. This one forwards no axis
   * layout at all.
   */
  public void initializeTable()
    throws TableException, ServerBusyTimeoutException
  {
    Object token = null;
    try
    {
      token = _RemoteObject_enter("initializeTable");
      













      mObject.initializeTable();
      return;
    }
    finally
    {
      _RemoteObject_exit("initializeTable", token);
    }
  }
  
  /**
   * axesProp is a two-dimensional String array. rows, columns and slicers are separate name
   * arrays, each forwarded by reference.
   */
  public void initializeTable(String[][] axesProp, String[] rows, String[] columns, String[] slicers)
    throws TableException, ServerBusyTimeoutException
  {
    Object token = null;
    try
    {
      token = _RemoteObject_enter("initializeTable");
      

















      mObject.initializeTable(axesProp, rows, columns, slicers);
      return;
    }
    finally
    {
      _RemoteObject_exit("initializeTable", token);
    }
  }
  
  /**
   * Adds subset and total arrays to the four-argument form. The delegate call spans two lines but
   * keeps the declared order.
   */
  public void initializeTable(String[][] axesProp, String[] rows, String[] columns, String[] slicers, SubsetInterface[] subsets, TotalInterface[] totals)
    throws TableException, ServerBusyTimeoutException
  {
    Object token = null;
    try
    {
      token = _RemoteObject_enter("initializeTable");
      




























      mObject.initializeTable(axesProp, rows, columns, slicers, subsets,
        totals);
      return;
    }
    finally
    {
      _RemoteObject_exit("initializeTable", token);
    }
  }
  
  /**
   * Returns the delegate's long result directly. Only a successful delegate call produces it,
   * because the 0L initializer is overwritten before the only return.
   */
  public long setSubsets(SubsetInterface[] subsets)
    throws TableException, ServerBusyTimeoutException
  {
    long retVal = 0L;
    Object token = null;
    try
    {
      token = _RemoteObject_enter("setSubsets");
      









      retVal = mObject.setSubsets(subsets);
      return retVal;
    }
    finally
    {
      _RemoteObject_exit("setSubsets", token);
    }
  }
  
  /**
   * No-argument setSubsets with the same "setSubsets" label as the array form above.
   */
  public long setSubsets()
    throws TableException, ServerBusyTimeoutException
  {
    long retVal = 0L;
    Object token = null;
    try
    {
      token = _RemoteObject_enter("setSubsets");
      









      retVal = mObject.setSubsets();
      return retVal;
    }
    finally
    {
      _RemoteObject_exit("setSubsets", token);
    }
  }
  
  /**
   * Returns the delegate's SubsetInterface array. The caller receives whatever reference the
   * delegate hands back.
   */
  public SubsetInterface[] getSubsets()
    throws TableException, ServerBusyTimeoutException
  {
    SubsetInterface[] retVal = null;
    Object token = null;
    try
    {
      token = _RemoteObject_enter("getSubsets");
      








      retVal = mObject.getSubsets();
      return retVal;
    }
    finally
    {
      _RemoteObject_exit("getSubsets", token);
    }
  }
  
  /**
   * Typed counterpart of _getComputedValues, which returns an HListInterface instead of an array.
   */
  public ComputedValueInterface[] getComputedValues()
    throws TableException, ServerBusyTimeoutException
  {
    ComputedValueInterface[] retVal = null;
    Object token = null;
    try
    {
      token = _RemoteObject_enter("getComputedValues");
      









      retVal = mObject.getComputedValues();
      return retVal;
    }
    finally
    {
      _RemoteObject_exit("getComputedValues", token);
    }
  }
  
  /**
   * The parameter is named calculations here, while setComputedValuesProperty calls the same array
   * type computedValues.
   */
  public long setComputedValues(ComputedValueInterface[] calculations)
    throws TableException, ServerBusyTimeoutException
  {
    long retVal = 0L;
    Object token = null;
    try
    {
      token = _RemoteObject_enter("setComputedValues");
      









      retVal = mObject.setComputedValues(calculations);
      return retVal;
    }
    finally
    {
      _RemoteObject_exit("setComputedValues", token);
    }
  }
  
  /**
   * No-argument form sharing the "setComputedValues" label with the array form above.
   */
  public long setComputedValues()
    throws TableException, ServerBusyTimeoutException
  {
    long retVal = 0L;
    Object token = null;
    try
    {
      token = _RemoteObject_enter("setComputedValues");
      









      retVal = mObject.setComputedValues();
      return retVal;
    }
    finally
    {
      _RemoteObject_exit("setComputedValues", token);
    }
  }
  
  /**
   * Defines one computed value by name and expression. The Object[] arguments array is forwarded
   * without inspection, and _setComputedValue takes an HListInterface in its place.
   */
  public long setComputedValue(String name, String expression, Object[] arguments)
    throws TableException, ServerBusyTimeoutException
  {
    long retVal = 0L;
    Object token = null;
    try
    {
      token = _RemoteObject_enter("setComputedValue");
      











      retVal = mObject.setComputedValue(name, expression, arguments);
      return retVal;
    }
    finally
    {
      _RemoteObject_exit("setComputedValue", token);
    }
  }
  
  /**
   * No-argument getDimensions returning names. getDimensions(int, int) further down returns
   * DimensionInterface objects under the same label.
   */
  public String[] getDimensions()
    throws TableException, ServerBusyTimeoutException
  {
    String[] retVal = null;
    Object token = null;
    try
    {
      token = _RemoteObject_enter("getDimensions");
      








      retVal = mObject.getDimensions();
      return retVal;
    }
    finally
    {
      _RemoteObject_exit("getDimensions", token);
    }
  }
  
  /**
   * Measure names as strings; getMeasureMembers below returns the MemberInterface form.
   */
  public String[] getMeasures()
    throws TableException, ServerBusyTimeoutException
  {
    String[] retVal = null;
    Object token = null;
    try
    {
      token = _RemoteObject_enter("getMeasures");
      








      retVal = mObject.getMeasures();
      return retVal;
    }
    finally
    {
      _RemoteObject_exit("getMeasures", token);
    }
  }
  
  /**
   * Member objects for measures. Compare getMeasures, which returns plain names.
   */
  public MemberInterface[] getMeasureMembers()
    throws TableException, ServerBusyTimeoutException
  {
    MemberInterface[] retVal = null;
    Object token = null;
    try
    {
      token = _RemoteObject_enter("getMeasureMembers");
      








      retVal = mObject.getMeasureMembers();
      return retVal;
    }
    finally
    {
      _RemoteObject_exit("getMeasureMembers", token);
    }
  }
  
  /**
   * Statistic members as MemberInterface objects from the delegate.
   */
  public MemberInterface[] getStatisticMembers()
    throws TableException, ServerBusyTimeoutException
  {
    MemberInterface[] retVal = null;
    Object token = null;
    try
    {
      token = _RemoteObject_enter("getStatisticMembers");
      








      retVal = mObject.getStatisticMembers();
      return retVal;
    }
    finally
    {
      _RemoteObject_exit("getStatisticMembers", token);
    }
  }
  
  /**
   * The parameter name aMetaBaseName is used as it stands. getMetabase reads the value back
   * through the delegate.
   */
  public void setMetabase(String aMetaBaseName)
    throws TableException, ServerBusyTimeoutException
  {
    Object token = null;
    try
    {
      token = _RemoteObject_enter("setMetabase");
      








      mObject.setMetabase(aMetaBaseName);
      return;
    }
    finally
    {
      _RemoteObject_exit("setMetabase", token);
    }
  }
  
  /**
   * Paired with getDatabase; neither keeps the database name in this class.
   */
  public void setDatabase(String aDatabaseName)
    throws TableException, ServerBusyTimeoutException
  {
    Object token = null;
    try
    {
      token = _RemoteObject_enter("setDatabase");
      








      mObject.setDatabase(aDatabaseName);
      return;
    }
    finally
    {
      _RemoteObject_exit("setDatabase", token);
    }
  }
  
  /**
   * Declares no TableException, yet isCoordinatorEnabled below does. The setter therefore cannot
   * pass a checked table failure through, while the getter can.
   */
  public void setCoordinatorEnabled(boolean useCoord)
    throws ServerBusyTimeoutException
  {
    Object token = null;
    try
    {
      token = _RemoteObject_enter("setCoordinatorEnabled");
      






      mObject.setCoordinatorEnabled(useCoord);
      return;
    }
    finally
    {
      _RemoteObject_exit("setCoordinatorEnabled", token);
    }
  }
  
  /**
   * The column dimension list is forwarded as one String array. getColumnAxis reads it back from
   * the delegate.
   */
  public void setColumnAxis(String[] columnDimensionList)
    throws TableException, ServerBusyTimeoutException
  {
    Object token = null;
    try
    {
      token = _RemoteObject_enter("setColumnAxis");
      








      mObject.setColumnAxis(columnDimensionList);
      return;
    }
    finally
    {
      _RemoteObject_exit("setColumnAxis", token);
    }
  }
  
  /**
   * Same shape as setColumnAxis, for the row axis.
   */
  public void setRowAxis(String[] rowDimensionList)
    throws TableException, ServerBusyTimeoutException
  {
    Object token = null;
    try
    {
      token = _RemoteObject_enter("setRowAxis");
      








      mObject.setRowAxis(rowDimensionList);
      return;
    }
    finally
    {
      _RemoteObject_exit("setRowAxis", token);
    }
  }
  
  /**
   * Same shape again, for the slicer axis.
   */
  public void setSlicerAxis(String[] slicerDimensionList)
    throws TableException, ServerBusyTimeoutException
  {
    Object token = null;
    try
    {
      token = _RemoteObject_enter("setSlicerAxis");
      








      mObject.setSlicerAxis(slicerDimensionList);
      return;
    }
    finally
    {
      _RemoteObject_exit("setSlicerAxis", token);
    }
  }
  
  /**
   * Selected measure names as a String array; the delegate alone decides what happens to names it
   * does not recognise.
   */
  public void setSelectedMeasures(String[] measures)
    throws TableException, ServerBusyTimeoutException
  {
    Object token = null;
    try
    {
      token = _RemoteObject_enter("setSelectedMeasures");
      






      mObject.setSelectedMeasures(measures);
      return;
    }
    finally
    {
      _RemoteObject_exit("setSelectedMeasures", token);
    }
  }
  
  /**
   * String getter; the null initializer of retVal is replaced by the delegate's result before the
   * only return.
   */
  public String getMetabase()
    throws TableException, ServerBusyTimeoutException
  {
    String retVal = null;
    Object token = null;
    try
    {
      token = _RemoteObject_enter("getMetabase");
      
      retVal = mObject.getMetabase();
      return retVal;
    }
    finally
    {
      _RemoteObject_exit("getMetabase", token);
    }
  }
  
  /**
   * Database name as held by the delegate, which setDatabase also writes to.
   */
  public String getDatabase()
    throws TableException, ServerBusyTimeoutException
  {
    String retVal = null;
    Object token = null;
    try
    {
      token = _RemoteObject_enter("getDatabase");
      








      retVal = mObject.getDatabase();
      return retVal;
    }
    finally
    {
      _RemoteObject_exit("getDatabase", token);
    }
  }
  
  /**
   * Declares TableException, unlike setCoordinatorEnabled and _setCoordinatorEnabled.
   */
  public boolean isCoordinatorEnabled()
    throws TableException, ServerBusyTimeoutException
  {
    boolean retVal = false;
    Object token = null;
    try
    {
      token = _RemoteObject_enter("isCoordinatorEnabled");
      








      retVal = mObject.isCoordinatorEnabled();
      return retVal;
    }
    finally
    {
      _RemoteObject_exit("isCoordinatorEnabled", token);
    }
  }
  
  /**
   * Reads the column axis list back from the delegate as a String array.
   */
  public String[] getColumnAxis()
    throws TableException, ServerBusyTimeoutException
  {
    String[] retVal = null;
    Object token = null;
    try
    {
      token = _RemoteObject_enter("getColumnAxis");
      








      retVal = mObject.getColumnAxis();
      return retVal;
    }
    finally
    {
      _RemoteObject_exit("getColumnAxis", token);
    }
  }
  
  /**
   * Row axis counterpart of getColumnAxis.
   */
  public String[] getRowAxis()
    throws TableException, ServerBusyTimeoutException
  {
    String[] retVal = null;
    Object token = null;
    try
    {
      token = _RemoteObject_enter("getRowAxis");
      








      retVal = mObject.getRowAxis();
      return retVal;
    }
    finally
    {
      _RemoteObject_exit("getRowAxis", token);
    }
  }
  
  /**
   * Slicer axis counterpart of getColumnAxis.
   */
  public String[] getSlicerAxis()
    throws TableException, ServerBusyTimeoutException
  {
    String[] retVal = null;
    Object token = null;
    try
    {
      token = _RemoteObject_enter("getSlicerAxis");
      








      retVal = mObject.getSlicerAxis();
      return retVal;
    }
    finally
    {
      _RemoteObject_exit("getSlicerAxis", token);
    }
  }
  
  /**
   * Returns the delegate's current selection, which setSelectedMeasures writes to.
   */
  public String[] getSelectedMeasures()
    throws TableException, ServerBusyTimeoutException
  {
    String[] retVal = null;
    Object token = null;
    try
    {
      token = _RemoteObject_enter("getSelectedMeasures");
      








      retVal = mObject.getSelectedMeasures();
      return retVal;
    }
    finally
    {
      _RemoteObject_exit("getSelectedMeasures", token);
    }
  }
  
  /**
   * Typed totals array from the delegate.
   */
  public TotalInterface[] getTotals()
    throws TableException, ServerBusyTimeoutException
  {
    TotalInterface[] retVal = null;
    Object token = null;
    try
    {
      token = _RemoteObject_enter("getTotals");
      








      retVal = mObject.getTotals();
      return retVal;
    }
    finally
    {
      _RemoteObject_exit("getTotals", token);
    }
  }
  
  /**
   * Array form returning a long. setTotalsProperty takes the same type but returns nothing.
   */
  public long setTotals(TotalInterface[] totals)
    throws TableException, ServerBusyTimeoutException
  {
    long retVal = 0L;
    Object token = null;
    try
    {
      token = _RemoteObject_enter("setTotals");
      







      retVal = mObject.setTotals(totals);
      return retVal;
    }
    finally
    {
      _RemoteObject_exit("setTotals", token);
    }
  }
  
  /**
   * No-argument form sharing the "setTotals" label with the array form.
   */
  public long setTotals()
    throws TableException, ServerBusyTimeoutException
  {
    long retVal = 0L;
    Object token = null;
    try
    {
      token = _RemoteObject_enter("setTotals");
      









      retVal = mObject.setTotals();
      return retVal;
    }
    finally
    {
      _RemoteObject_exit("setTotals", token);
    }
  }
  
  /**
   * Returns the library's Dictionary type from com.ralnoro.collection, not java.util.Dictionary.
   */
  public Dictionary getAllLevels()
    throws TableException, ServerBusyTimeoutException
  {
    Dictionary retVal = null;
    Object token = null;
    try
    {
      token = _RemoteObject_enter("getAllLevels");
      








      retVal = mObject.getAllLevels();
      return retVal;
    }
    finally
    {
      _RemoteObject_exit("getAllLevels", token);
    }
  }
  
  /**
   * OrderedCollection result, forwarded as the delegate returns it.
   */
  public OrderedCollection getTableLevels()
    throws TableException, ServerBusyTimeoutException
  {
    OrderedCollection retVal = null;
    Object token = null;
    try
    {
      token = _RemoteObject_enter("getTableLevels");
      








      retVal = mObject.getTableLevels();
      return retVal;
    }
    finally
    {
      _RemoteObject_exit("getTableLevels", token);
    }
  }
  
  /**
   * Same return type as getTableLevels but reads a separate delegate method.
   */
  public OrderedCollection getSubsetLevels()
    throws TableException, ServerBusyTimeoutException
  {
    OrderedCollection retVal = null;
    Object token = null;
    try
    {
      token = _RemoteObject_enter("getSubsetLevels");
      








      retVal = mObject.getSubsetLevels();
      return retVal;
    }
    finally
    {
      _RemoteObject_exit("getSubsetLevels", token);
    }
  }
  
  /**
   * No-argument form; getRanges(String) below restricts the lookup to one dimension and shares the
   * label.
   */
  public RangeInterface[] getRanges()
    throws TableException, ServerBusyTimeoutException
  {
    RangeInterface[] retVal = null;
    Object token = null;
    try
    {
      token = _RemoteObject_enter("getRanges");
      








      retVal = mObject.getRanges();
      return retVal;
    }
    finally
    {
      _RemoteObject_exit("getRanges", token);
    }
  }
  
  /**
   * Single-dimension overload of getRanges.
   */
  public RangeInterface[] getRanges(String dimension)
    throws TableException, ServerBusyTimeoutException
  {
    RangeInterface[] retVal = null;
    Object token = null;
    try
    {
      token = _RemoteObject_enter("getRanges");
      








      retVal = mObject.getRanges(dimension);
      return retVal;
    }
    finally
    {
      _RemoteObject_exit("getRanges", token);
    }
  }
  
  /**
   * Replaces the ranges through the delegate. A null array is forwarded as is.
   */
  public void setRanges(RangeInterface[] ranges)
    throws TableException, ServerBusyTimeoutException
  {
    Object token = null;
    try
    {
      token = _RemoteObject_enter("setRanges");
      





      mObject.setRanges(ranges);
      return;
    }
    finally
    {
      _RemoteObject_exit("setRanges", token);
    }
  }
  
  /**
   * Start and end are MemberInterface here, while getRange below takes the package's Member type.
   * The RangeCollection argument is forwarded with them.
   */
  public void addRange(MemberInterface startMember, MemberInterface endMember, RangeCollection range)
    throws TableException, ServerBusyTimeoutException
  {
    Object token = null;
    try
    {
      token = _RemoteObject_enter("addRange");
      










      mObject.addRange(startMember, endMember, range);
      return;
    }
    finally
    {
      _RemoteObject_exit("addRange", token);
    }
  }
  
  /**
   * Takes Member, not MemberInterface, for both bounds and returns a RangeCollection. _getRange
   * does the same lookup by member name strings.
   */
  public RangeCollection getRange(Member startMember, Member endMember)
    throws TableException, ServerBusyTimeoutException
  {
    RangeCollection retVal = null;
    Object token = null;
    try
    {
      token = _RemoteObject_enter("getRange");
      











      retVal = mObject.getRange(startMember, endMember);
      return retVal;
    }
    finally
    {
      _RemoteObject_exit("getRange", token);
    }
  }
  
  /**
   * Typed setter. _setApplication takes the same String but returns a long.
   */
  public void setApplication(String application)
    throws TableException, ServerBusyTimeoutException
  {
    Object token = null;
    try
    {
      token = _RemoteObject_enter("setApplication");
      








      mObject.setApplication(application);
      return;
    }
    finally
    {
      _RemoteObject_exit("setApplication", token);
    }
  }
  
  /**
   * Application name as held by the delegate.
   */
  public String getApplication()
    throws TableException, ServerBusyTimeoutException
  {
    String retVal = null;
    Object token = null;
    try
    {
      token = _RemoteObject_enter("getApplication");
      








      retVal = mObject.getApplication();
      return retVal;
    }
    finally
    {
      _RemoteObject_exit("getApplication", token);
    }
  }
  
  /**
   * LevelInterface array form. _getIndependentLevels returns an HListInterface instead.
   */
  public LevelInterface[] getIndependentLevels()
    throws TableException, ServerBusyTimeoutException
  {
    LevelInterface[] retVal = null;
    Object token = null;
    try
    {
      token = _RemoteObject_enter("getIndependentLevels");
      








      retVal = mObject.getIndependentLevels();
      return retVal;
    }
    finally
    {
      _RemoteObject_exit("getIndependentLevels", token);
    }
  }
  
  /**
   * First of five refreshTable overloads, all under the label "refreshTable". This one takes no
   * arguments.
   */
  public void refreshTable()
    throws ServerBusyTimeoutException
  {
    Object token = null;
    try
    {
      token = _RemoteObject_enter("refreshTable");
      
      mObject.refreshTable();
      return;
    }
    finally
    {
      _RemoteObject_exit("refreshTable", token);
    }
  }
  
  /**
   * Narrows the refresh to one Axis and its parent labels.
   */
  public void refreshTable(Axis axis, AxisLabelInterface parentLabels)
    throws ServerBusyTimeoutException
  {
    Object token = null;
    try
    {
      token = _RemoteObject_enter("refreshTable");
      







      mObject.refreshTable(axis, parentLabels);
      return;
    }
    finally
    {
      _RemoteObject_exit("refreshTable", token);
    }
  }
  
  /**
   * Adds a boolean named dummy. This class passes it on without reading it.
   */
  public void refreshTable(Axis axis, AxisLabelInterface parentLabels, boolean dummy)
    throws ServerBusyTimeoutException
  {
    Object token = null;
    try
    {
      token = _RemoteObject_enter("refreshTable");
      







      mObject.refreshTable(axis, parentLabels, dummy);
      return;
    }
    finally
    {
      _RemoteObject_exit("refreshTable", token);
    }
  }
  
  /**
   * Keyed by a parent label and an order value rather than by axis.
   */
  public void refreshTable(AxisLabelInterface parent, int order)
    throws ServerBusyTimeoutException
  {
    Object token = null;
    try
    {
      token = _RemoteObject_enter("refreshTable");
      







      mObject.refreshTable(parent, order);
      return;
    }
    finally
    {
      _RemoteObject_exit("refreshTable", token);
    }
  }
  
  /**
   * Uses an int axis index plus start and end members; compare the Axis-typed overloads above.
   */
  public void refreshTable(int axisIndex, MemberInterface startMember, MemberInterface endMember)
    throws ServerBusyTimeoutException
  {
    Object token = null;
    try
    {
      token = _RemoteObject_enter("refreshTable");
      









      mObject.refreshTable(axisIndex, startMember, endMember);
      return;
    }
    finally
    {
      _RemoteObject_exit("refreshTable", token);
    }
  }
  
  /**
   * Looks a level up by name. The result may be whatever the delegate returns, including null.
   */
  public LevelInterface findCubeLevel(String levelSearchName)
    throws TableException, ServerBusyTimeoutException
  {
    LevelInterface retVal = null;
    Object token = null;
    try
    {
      token = _RemoteObject_enter("findCubeLevel");
      








      retVal = mObject.findCubeLevel(levelSearchName);
      return retVal;
    }
    finally
    {
      _RemoteObject_exit("findCubeLevel", token);
    }
  }
  
  /**
   * Void setter; isVerifyEnabled reads the flag back from the delegate.
   */
  public void setVerifyEnabled(boolean verify)
    throws ServerBusyTimeoutException
  {
    Object token = null;
    try
    {
      token = _RemoteObject_enter("setVerifyEnabled");
      






      mObject.setVerifyEnabled(verify);
      return;
    }
    finally
    {
      _RemoteObject_exit("setVerifyEnabled", token);
    }
  }
  
  /**
   * Boolean read with no TableException declared.
   */
  public boolean isVerifyEnabled()
    throws ServerBusyTimeoutException
  {
    boolean retVal = false;
    Object token = null;
    try
    {
      token = _RemoteObject_enter("isVerifyEnabled");
      
      retVal = mObject.isVerifyEnabled();
      return retVal;
    }
    finally
    {
      _RemoteObject_exit("isVerifyEnabled", token);
    }
  }
  
  /**
   * Returns a java.lang.Class for one cell ordinal, taken straight from the delegate.
   */
  public Class getCellClass(int ordinal)
    throws TableException, ServerBusyTimeoutException
  {
    Class retVal = null;
    Object token = null;
    try
    {
      token = _RemoteObject_enter("getCellClass");
      








      retVal = mObject.getCellClass(ordinal);
      return retVal;
    }
    finally
    {
      _RemoteObject_exit("getCellClass", token);
    }
  }
  
  /**
   * Bounds are forwarded as given; whether upperBound is inclusive is left to the delegate.
   */
  public Class[] getCellClasses(int lowerBound, int upperBound)
    throws TableException, ServerBusyTimeoutException
  {
    Class[] retVal = null;
    Object token = null;
    try
    {
      token = _RemoteObject_enter("getCellClasses");
      








      retVal = mObject.getCellClasses(lowerBound, upperBound);
      return retVal;
    }
    finally
    {
      _RemoteObject_exit("getCellClasses", token);
    }
  }
  
  /**
   * Underscore variant returning a primitive double. It declares no TableException, unlike
   * getCell.
   */
  public double _getRawCell(int ordinal)
    throws ServerBusyTimeoutException
  {
    double retVal = 0.0D;
    Object token = null;
    try
    {
      token = _RemoteObject_enter("_getRawCell");
      
      retVal = mObject._getRawCell(ordinal);
      return retVal;
    }
    finally
    {
      _RemoteObject_exit("_getRawCell", token);
    }
  }
  
  /**
   * Double array for an ordinal span. The array reference is the delegate's own.
   */
  public double[] _getRawCells(int lowerBound, int upperBound)
    throws ServerBusyTimeoutException
  {
    double[] retVal = null;
    Object token = null;
    try
    {
      token = _RemoteObject_enter("_getRawCells");
      








      retVal = mObject._getRawCells(lowerBound, upperBound);
      return retVal;
    }
    finally
    {
      _RemoteObject_exit("_getRawCells", token);
    }
  }
  
  /**
   * Declares only ServerBusyTimeoutException, whereas getFormattedCell for the same ordinal also
   * declares TableException.
   */
  public String _getFormattedCell(int ordinal)
    throws ServerBusyTimeoutException
  {
    String retVal = null;
    Object token = null;
    try
    {
      token = _RemoteObject_enter("_getFormattedCell");
      
      retVal = mObject._getFormattedCell(ordinal);
      return retVal;
    }
    finally
    {
      _RemoteObject_exit("_getFormattedCell", token);
    }
  }
  
  /**
   * Formatted counterpart of _getRawCells over the same kind of bounds.
   */
  public String[] _getFormattedCells(int lowerBound, int upperBound)
    throws ServerBusyTimeoutException
  {
    String[] retVal = null;
    Object token = null;
    try
    {
      token = _RemoteObject_enter("_getFormattedCells");
      








      retVal = mObject._getFormattedCells(lowerBound, upperBound);
      return retVal;
    }
    finally
    {
      _RemoteObject_exit("_getFormattedCells", token);
    }
  }
  
  /**
   * Declares no TableException, unlike getAxisCount further down.
   */
  public int _getAxisCount()
    throws ServerBusyTimeoutException
  {
    int retVal = 0;
    Object token = null;
    try
    {
      token = _RemoteObject_enter("_getAxisCount");
      
      retVal = mObject._getAxisCount();
      return retVal;
    }
    finally
    {
      _RemoteObject_exit("_getAxisCount", token);
    }
  }
  
  /**
   * Level list for one axis index, returned as an HListInterface.
   */
  public HListInterface _getAxisLevels(int axisIndex)
    throws ServerBusyTimeoutException
  {
    HListInterface retVal = null;
    Object token = null;
    try
    {
      token = _RemoteObject_enter("_getAxisLevels");
      








      retVal = mObject._getAxisLevels(axisIndex);
      return retVal;
    }
    finally
    {
      _RemoteObject_exit("_getAxisLevels", token);
    }
  }
  
  /**
   * Count for one dimension and hierarchy pair; pairs with _getMembers, which takes the same two
   * strings.
   */
  public int _getMemberCount(String dimension, String hierarchy)
    throws ServerBusyTimeoutException
  {
    int retVal = 0;
    Object token = null;
    try
    {
      token = _RemoteObject_enter("_getMemberCount");
      








      retVal = mObject._getMemberCount(dimension, hierarchy);
      return retVal;
    }
    finally
    {
      _RemoteObject_exit("_getMemberCount", token);
    }
  }
  
  /**
   * startIndex and endIndex are forwarded unchecked. The call spans two lines but keeps the
   * declared order.
   */
  public HListInterface _getMembers(String dimension, String hierarchy, int startIndex, int endIndex)
    throws ServerBusyTimeoutException
  {
    HListInterface retVal = null;
    Object token = null;
    try
    {
      token = _RemoteObject_enter("_getMembers");
      











      retVal = mObject._getMembers(dimension, hierarchy, startIndex,
        endIndex);
      return retVal;
    }
    finally
    {
      _RemoteObject_exit("_getMembers", token);
    }
  }
  
  /**
   * Three int indices in, one HListInterface out.
   */
  public HListInterface _getPointIndexes(int axisIndex, int pointIndex, int levelIndex)
    throws ServerBusyTimeoutException
  {
    HListInterface retVal = null;
    Object token = null;
    try
    {
      token = _RemoteObject_enter("_getPointIndexes");
      











      retVal = mObject._getPointIndexes(axisIndex, pointIndex, levelIndex);
      return retVal;
    }
    finally
    {
      _RemoteObject_exit("_getPointIndexes", token);
    }
  }
  
  /**
   * Adds a cubeName string to the three indices taken by _getPointIndexes.
   */
  public HListInterface _getDependentIndexes(int axisIndex, int pointIndex, int levelIndex, String cubeName)
    throws ServerBusyTimeoutException
  {
    HListInterface retVal = null;
    Object token = null;
    try
    {
      token = _RemoteObject_enter("_getDependentIndexes");
      















      retVal = mObject._getDependentIndexes(axisIndex, pointIndex,
        levelIndex, cubeName);
      return retVal;
    }
    finally
    {
      _RemoteObject_exit("_getDependentIndexes", token);
    }
  }
  
  /**
   * Same argument as getPointCount but a separate delegate method and label.
   */
  public int _getPointCount(int axisIndex)
    throws ServerBusyTimeoutException
  {
    int retVal = 0;
    Object token = null;
    try
    {
      token = _RemoteObject_enter("_getPointCount");
      








      retVal = mObject._getPointCount(axisIndex);
      return retVal;
    }
    finally
    {
      _RemoteObject_exit("_getPointCount", token);
    }
  }
  
  /**
   * Maps a String array of values on one axis to an int coordinate through the delegate.
   */
  public int _getAxisCoordinate(int axisIndex, String[] values)
    throws ServerBusyTimeoutException
  {
    int retVal = 0;
    Object token = null;
    try
    {
      token = _RemoteObject_enter("_getAxisCoordinate");
      









      retVal = mObject._getAxisCoordinate(axisIndex, values);
      return retVal;
    }
    finally
    {
      _RemoteObject_exit("_getAxisCoordinate", token);
    }
  }
  
  /**
   * Underscore counterpart of getAxisCoordinates, with no TableException declared.
   */
  public int[] _getAxisCoordinates(int ordinal)
    throws ServerBusyTimeoutException
  {
    int[] retVal = null;
    Object token = null;
    try
    {
      token = _RemoteObject_enter("_getAxisCoordinates");
      








      retVal = mObject._getAxisCoordinates(ordinal);
      return retVal;
    }
    finally
    {
      _RemoteObject_exit("_getAxisCoordinates", token);
    }
  }
  
  /**
   * Underscore counterpart of getCellOrdinal; coordinates are forwarded by reference.
   */
  public int _getCellOrdinal(int[] coordinates)
    throws ServerBusyTimeoutException
  {
    int retVal = 0;
    Object token = null;
    try
    {
      token = _RemoteObject_enter("_getCellOrdinal");
      








      retVal = mObject._getCellOrdinal(coordinates);
      return retVal;
    }
    finally
    {
      _RemoteObject_exit("_getCellOrdinal", token);
    }
  }
  
  /**
   * Returns a long, unlike the three void setSource overloads, and takes dataSource, database and
   * application.
   */
  public long _setSource(String dataSource, String database, String application)
    throws ServerBusyTimeoutException
  {
    long retVal = 0L;
    Object token = null;
    try
    {
      token = _RemoteObject_enter("_setSource");
      











      retVal = mObject._setSource(dataSource, database, application);
      return retVal;
    }
    finally
    {
      _RemoteObject_exit("_setSource", token);
    }
  }
  
  /**
   * List-based form of initializeTable. axesProp, subsets and calculations are HListInterface
   * values rather than arrays.
   */
  public long _initializeTable(HListInterface axesProp, String[] rows, String[] columns, String[] slicers, HListInterface subsets, HListInterface calculations)
    throws ServerBusyTimeoutException
  {
    long retVal = 0L;
    Object token = null;
    try
    {
      token = _RemoteObject_enter("_initializeTable");
      
























      retVal = mObject._initializeTable(axesProp, rows, columns, slicers,
        subsets, calculations);
      return retVal;
    }
    finally
    {
      _RemoteObject_exit("_initializeTable", token);
    }
  }
  
  /**
   * Long-returning subset call taking an HListInterface.
   */
  public long _subsetTable(HListInterface subsets)
    throws ServerBusyTimeoutException
  {
    long retVal = 0L;
    Object token = null;
    try
    {
      token = _RemoteObject_enter("_subsetTable");
      








      retVal = mObject._subsetTable(subsets);
      return retVal;
    }
    finally
    {
      _RemoteObject_exit("_subsetTable", token);
    }
  }
  
  /**
   * List form of getSubsets.
   */
  public HListInterface _getSubsets()
    throws ServerBusyTimeoutException
  {
    HListInterface retVal = null;
    Object token = null;
    try
    {
      token = _RemoteObject_enter("_getSubsets");
      
      retVal = mObject._getSubsets();
      return retVal;
    }
    finally
    {
      _RemoteObject_exit("_getSubsets", token);
    }
  }
  
  /**
   * String-array form of getMessage.
   */
  public String[] _getMessage()
    throws ServerBusyTimeoutException
  {
    String[] retVal = null;
    Object token = null;
    try
    {
      token = _RemoteObject_enter("_getMessage");
      
      retVal = mObject._getMessage();
      return retVal;
    }
    finally
    {
      _RemoteObject_exit("_getMessage", token);
    }
  }
  
  /**
   * Table name string as reported by the delegate.
   */
  public String _getTableName()
    throws ServerBusyTimeoutException
  {
    String retVal = null;
    Object token = null;
    try
    {
      token = _RemoteObject_enter("_getTableName");
      
      retVal = mObject._getTableName();
      return retVal;
    }
    finally
    {
      _RemoteObject_exit("_getTableName", token);
    }
  }
  
  /**
   * Actions for labels on one axis, returned as a String array.
   */
  public String[] _getActions(int axisIndex, HListInterface labels)
    throws ServerBusyTimeoutException
  {
    String[] retVal = null;
    Object token = null;
    try
    {
      token = _RemoteObject_enter("_getActions");
      







      retVal = mObject._getActions(axisIndex, labels);
      return retVal;
    }
    finally
    {
      _RemoteObject_exit("_getActions", token);
    }
  }
  
  /**
   * Takes one of the action names together with the axis index and labels. The resulting list
   * comes from the delegate.
   */
  public HListInterface _performAction(String action, int axisIndex, HListInterface labels)
    throws ServerBusyTimeoutException
  {
    HListInterface retVal = null;
    Object token = null;
    try
    {
      token = _RemoteObject_enter("_performAction");
      








      retVal = mObject._performAction(action, axisIndex, labels);
      return retVal;
    }
    finally
    {
      _RemoteObject_exit("_performAction", token);
    }
  }
  
  /**
   * Name-based range lookup; getRange does the same with Member objects.
   */
  public HListInterface _getRange(String startMemberName, String endMemberName)
    throws ServerBusyTimeoutException
  {
    HListInterface retVal = null;
    Object token = null;
    try
    {
      token = _RemoteObject_enter("_getRange");
      








      retVal = mObject._getRange(startMemberName, endMemberName);
      return retVal;
    }
    finally
    {
      _RemoteObject_exit("_getRange", token);
    }
  }
  
  /**
   * List form of getRanges.
   */
  public HListInterface _getRanges()
    throws ServerBusyTimeoutException
  {
    HListInterface retVal = null;
    Object token = null;
    try
    {
      token = _RemoteObject_enter("_getRanges");
      
      retVal = mObject._getRanges();
      return retVal;
    }
    finally
    {
      _RemoteObject_exit("_getRanges", token);
    }
  }
  
  /**
   * Long-returning form of setApplication.
   */
  public long _setApplication(String application)
    throws ServerBusyTimeoutException
  {
    long retVal = 0L;
    Object token = null;
    try
    {
      token = _RemoteObject_enter("_setApplication");
      








      retVal = mObject._setApplication(application);
      return retVal;
    }
    finally
    {
      _RemoteObject_exit("_setApplication", token);
    }
  }
  
  /**
   * List form of getDimensions.
   */
  public HListInterface _getDimensions()
    throws ServerBusyTimeoutException
  {
    HListInterface retVal = null;
    Object token = null;
    try
    {
      token = _RemoteObject_enter("_getDimensions");
      
      retVal = mObject._getDimensions();
      return retVal;
    }
    finally
    {
      _RemoteObject_exit("_getDimensions", token);
    }
  }
  
  /**
   * Hierarchies for one dimension name, as an HListInterface.
   */
  public HListInterface _getHierarchies(String dimension)
    throws ServerBusyTimeoutException
  {
    HListInterface retVal = null;
    Object token = null;
    try
    {
      token = _RemoteObject_enter("_getHierarchies");
      








      retVal = mObject._getHierarchies(dimension);
      return retVal;
    }
    finally
    {
      _RemoteObject_exit("_getHierarchies", token);
    }
  }
  
  /**
   * Levels for one dimension name, as an HListInterface.
   */
  public HListInterface _getLevels(String dimension)
    throws ServerBusyTimeoutException
  {
    HListInterface retVal = null;
    Object token = null;
    try
    {
      token = _RemoteObject_enter("_getLevels");
      








      retVal = mObject._getLevels(dimension);
      return retVal;
    }
    finally
    {
      _RemoteObject_exit("_getLevels", token);
    }
  }
  
  /**
   * List form of getMeasures.
   */
  public HListInterface _getMeasures()
    throws ServerBusyTimeoutException
  {
    HListInterface retVal = null;
    Object token = null;
    try
    {
      token = _RemoteObject_enter("_getMeasures");
      
      retVal = mObject._getMeasures();
      return retVal;
    }
    finally
    {
      _RemoteObject_exit("_getMeasures", token);
    }
  }
  
  /**
   * List form of getStatistics.
   */
  public HListInterface _getStatistics()
    throws ServerBusyTimeoutException
  {
    HListInterface retVal = null;
    Object token = null;
    try
    {
      token = _RemoteObject_enter("_getStatistics");
      
      retVal = mObject._getStatistics();
      return retVal;
    }
    finally
    {
      _RemoteObject_exit("_getStatistics", token);
    }
  }
  
  /**
   * List form of getApplicationInfo; see the Object-returning version above.
   */
  public HListInterface _getApplicationInfo()
    throws ServerBusyTimeoutException
  {
    HListInterface retVal = null;
    Object token = null;
    try
    {
      token = _RemoteObject_enter("_getApplicationInfo");
      








      retVal = mObject._getApplicationInfo();
      return retVal;
    }
    finally
    {
      _RemoteObject_exit("_getApplicationInfo", token);
    }
  }
  
  /**
   * List form of getIndependentLevels.
   */
  public HListInterface _getIndependentLevels()
    throws ServerBusyTimeoutException
  {
    HListInterface retVal = null;
    Object token = null;
    try
    {
      token = _RemoteObject_enter("_getIndependentLevels");
      
      retVal = mObject._getIndependentLevels();
      return retVal;
    }
    finally
    {
      _RemoteObject_exit("_getIndependentLevels", token);
    }
  }
  
  /**
   * List form of getAllLevels.
   */
  public HListInterface _getAllLevels()
    throws ServerBusyTimeoutException
  {
    HListInterface retVal = null;
    Object token = null;
    try
    {
      token = _RemoteObject_enter("_getAllLevels");
      
      retVal = mObject._getAllLevels();
      return retVal;
    }
    finally
    {
      _RemoteObject_exit("_getAllLevels", token);
    }
  }
  
  /**
   * Reads customizations under a key; _setCustomizations writes under the same kind of key.
   */
  public HListInterface _getCustomizations(String key)
    throws ServerBusyTimeoutException
  {
    HListInterface retVal = null;
    Object token = null;
    try
    {
      token = _RemoteObject_enter("_getCustomizations");
      








      retVal = mObject._getCustomizations(key);
      return retVal;
    }
    finally
    {
      _RemoteObject_exit("_getCustomizations", token);
    }
  }
  
  /**
   * The customizations list comes before the key, the reverse of a key-first lookup.
   */
  public long _setCustomizations(HListInterface customizations, String key)
    throws ServerBusyTimeoutException
  {
    long retVal = 0L;
    Object token = null;
    try
    {
      token = _RemoteObject_enter("_setCustomizations");
      











      retVal = mObject._setCustomizations(customizations, key);
      return retVal;
    }
    finally
    {
      _RemoteObject_exit("_setCustomizations", token);
    }
  }
  
  /**
   * List form of setTotals.
   */
  public long _setTotals(HListInterface totals)
    throws ServerBusyTimeoutException
  {
    long retVal = 0L;
    Object token = null;
    try
    {
      token = _RemoteObject_enter("_setTotals");
      








      retVal = mObject._setTotals(totals);
      return retVal;
    }
    finally
    {
      _RemoteObject_exit("_setTotals", token);
    }
  }
  
  /**
   * List form of setComputedValues.
   */
  public long _setComputedValues(HListInterface calculations)
    throws ServerBusyTimeoutException
  {
    long retVal = 0L;
    Object token = null;
    try
    {
      token = _RemoteObject_enter("_setComputedValues");
      








      retVal = mObject._setComputedValues(calculations);
      return retVal;
    }
    finally
    {
      _RemoteObject_exit("_setComputedValues", token);
    }
  }
  
  /**
   * Single computed value with HListInterface parameters; setComputedValue takes an Object array
   * instead.
   */
  public long _setComputedValue(String name, String expression, HListInterface parameters)
    throws ServerBusyTimeoutException
  {
    long retVal = 0L;
    Object token = null;
    try
    {
      token = _RemoteObject_enter("_setComputedValue");
      











      retVal = mObject._setComputedValue(name, expression, parameters);
      return retVal;
    }
    finally
    {
      _RemoteObject_exit("_setComputedValue", token);
    }
  }
  
  /**
   * List form of getComputedValues.
   */
  public HListInterface _getComputedValues()
    throws ServerBusyTimeoutException
  {
    HListInterface retVal = null;
    Object token = null;
    try
    {
      token = _RemoteObject_enter("_getComputedValues");
      
      retVal = mObject._getComputedValues();
      return retVal;
    }
    finally
    {
      _RemoteObject_exit("_getComputedValues", token);
    }
  }
  
  /**
   * Void options setter taking an HListInterface, forwarded without inspection.
   */
  public void _setOptions(HListInterface options)
    throws ServerBusyTimeoutException
  {
    Object token = null;
    try
    {
      token = _RemoteObject_enter("_setOptions");
      








      mObject._setOptions(options);
      return;
    }
    finally
    {
      _RemoteObject_exit("_setOptions", token);
    }
  }
  
  /**
   * Declares TableException on top of ServerBusyTimeoutException, unlike _getFormattedCell.
   */
  public String getFormattedCell(int ordinal)
    throws TableException, ServerBusyTimeoutException
  {
    String retVal = null;
    Object token = null;
    try
    {
      token = _RemoteObject_enter("getFormattedCell");
      








      retVal = mObject.getFormattedCell(ordinal);
      return retVal;
    }
    finally
    {
      _RemoteObject_exit("getFormattedCell", token);
    }
  }
  
  /**
   * Bounds forwarded as given, as in _getFormattedCells.
   */
  public String[] getFormattedCells(int lowerBound, int upperBound)
    throws TableException, ServerBusyTimeoutException
  {
    String[] retVal = null;
    Object token = null;
    try
    {
      token = _RemoteObject_enter("getFormattedCells");
      








      retVal = mObject.getFormattedCells(lowerBound, upperBound);
      return retVal;
    }
    finally
    {
      _RemoteObject_exit("getFormattedCells", token);
    }
  }
  
  /**
   * Receives a ContentsChangedEvent and hands it to the delegate. This class keeps no listeners of
   * its own to notify.
   */
  public void contentsChanged(ContentsChangedEvent event)
    throws ServerBusyTimeoutException
  {
    Object token = null;
    try
    {
      token = _RemoteObject_enter("contentsChanged");
      








      mObject.contentsChanged(event);
      return;
    }
    finally
    {
      _RemoteObject_exit("contentsChanged", token);
    }
  }
  
  /**
   * The listener reference goes straight to the delegate. Registration state lives only there, so
   * stop does not remove it from here.
   */
  public void addContentsChangedListener(ContentsChangedListener listener)
    throws ServerBusyTimeoutException
  {
    Object token = null;
    try
    {
      token = _RemoteObject_enter("addContentsChangedListener");
      














      mObject.addContentsChangedListener(listener);
      return;
    }
    finally
    {
      _RemoteObject_exit("addContentsChangedListener", token);
    }
  }
  
  /**
   * Removal also goes to the delegate. Matching the listener to an earlier registration is the
   * delegate's job.
   */
  public void removeContentsChangedListener(ContentsChangedListener listener)
    throws ServerBusyTimeoutException
  {
    Object token = null;
    try
    {
      token = _RemoteObject_enter("removeContentsChangedListener");
      






      mObject.removeContentsChangedListener(listener);
      return;
    }
    finally
    {
      _RemoteObject_exit("removeContentsChangedListener", token);
    }
  }
  
  /**
   * Overload returning DimensionInterface objects for a span that starts at firstIndex. It shares
   * the "getDimensions" label with the name list.
   */
  public DimensionInterface[] getDimensions(int firstIndex, int numElements)
    throws TableException, ServerBusyTimeoutException
  {
    DimensionInterface[] retVal = null;
    Object token = null;
    try
    {
      token = _RemoteObject_enter("getDimensions");
      









      retVal = mObject.getDimensions(firstIndex, numElements);
      return retVal;
    }
    finally
    {
      _RemoteObject_exit("getDimensions", token);
    }
  }
  
  /**
   * Cube label string from the delegate.
   */
  public String getCubeLabel()
    throws TableException, ServerBusyTimeoutException
  {
    String retVal = null;
    Object token = null;
    try
    {
      token = _RemoteObject_enter("getCubeLabel");
      








      retVal = mObject.getCubeLabel();
      return retVal;
    }
    finally
    {
      _RemoteObject_exit("getCubeLabel", token);
    }
  }
  
  /**
   * Count declared with TableException, taken from the delegate.
   */
  public int getDimensionCount()
    throws TableException, ServerBusyTimeoutException
  {
    int retVal = 0;
    Object token = null;
    try
    {
      token = _RemoteObject_enter("getDimensionCount");
      








      retVal = mObject.getDimensionCount();
      return retVal;
    }
    finally
    {
      _RemoteObject_exit("getDimensionCount", token);
    }
  }
  
  /**
   * One dimension by index; an out-of-range index is for the delegate to reject.
   */
  public DimensionInterface getDimension(int index)
    throws TableException, ServerBusyTimeoutException
  {
    DimensionInterface retVal = null;
    Object token = null;
    try
    {
      token = _RemoteObject_enter("getDimension");
      








      retVal = mObject.getDimension(index);
      return retVal;
    }
    finally
    {
      _RemoteObject_exit("getDimension", token);
    }
  }
  
  /**
   * Tree root, returned with no TableException declared.
   */
  public NodeInterface getRoot()
    throws ServerBusyTimeoutException
  {
    NodeInterface retVal = null;
    Object token = null;
    try
    {
      token = _RemoteObject_enter("getRoot");
      
      retVal = mObject.getRoot();
      return retVal;
    }
    finally
    {
      _RemoteObject_exit("getRoot", token);
    }
  }
  
  /**
   * Table label string, distinct from the cube label above.
   */
  public String getTableLabel()
    throws TableException, ServerBusyTimeoutException
  {
    String retVal = null;
    Object token = null;
    try
    {
      token = _RemoteObject_enter("getTableLabel");
      








      retVal = mObject.getTableLabel();
      return retVal;
    }
    finally
    {
      _RemoteObject_exit("getTableLabel", token);
    }
  }
  
  /**
   * Declares TableException, whereas _getAxisCount does not.
   */
  public int getAxisCount()
    throws TableException, ServerBusyTimeoutException
  {
    int retVal = 0;
    Object token = null;
    try
    {
      token = _RemoteObject_enter("getAxisCount");
      








      retVal = mObject.getAxisCount();
      return retVal;
    }
    finally
    {
      _RemoteObject_exit("getAxisCount", token);
    }
  }
  
  /**
   * Single axis by index.
   */
  public AxisInterface getAxis(int axisIndex)
    throws TableException, ServerBusyTimeoutException
  {
    AxisInterface retVal = null;
    Object token = null;
    try
    {
      token = _RemoteObject_enter("getAxis");
      








      retVal = mObject.getAxis(axisIndex);
      return retVal;
    }
    finally
    {
      _RemoteObject_exit("getAxis", token);
    }
  }
  
  /**
   * Axes from firstAxisIndex, numAxes of them; both values are forwarded unchecked.
   */
  public AxisInterface[] getAxes(int firstAxisIndex, int numAxes)
    throws TableException, ServerBusyTimeoutException
  {
    AxisInterface[] retVal = null;
    Object token = null;
    try
    {
      token = _RemoteObject_enter("getAxes");
      








      retVal = mObject.getAxes(firstAxisIndex, numAxes);
      return retVal;
    }
    finally
    {
      _RemoteObject_exit("getAxes", token);
    }
  }
  
  /**
   * Total cell count; the local default is replaced before the only return.
   */
  public int getCellCount()
    throws TableException, ServerBusyTimeoutException
  {
    int retVal = 0;
    Object token = null;
    try
    {
      token = _RemoteObject_enter("getCellCount");
      
      retVal = mObject.getCellCount();
      return retVal;
    }
    finally
    {
      _RemoteObject_exit("getCellCount", token);
    }
  }
  
  /**
   * Cell as an Object; _getRawCell and _getFormattedCell return typed forms.
   */
  public Object getCell(int ordinal)
    throws TableException, ServerBusyTimeoutException
  {
    Object retVal = null;
    Object token = null;
    try
    {
      token = _RemoteObject_enter("getCell");
      








      retVal = mObject.getCell(ordinal);
      return retVal;
    }
    finally
    {
      _RemoteObject_exit("getCell", token);
    }
  }
  
  /**
   * Takes a first ordinal and a count, whereas _getRawCells and getFormattedCells take lower and
   * upper bounds.
   */
  public Object[] getCells(int firstOrdinal, int numCells)
    throws TableException, ServerBusyTimeoutException
  {
    Object[] retVal = null;
    Object token = null;
    try
    {
      token = _RemoteObject_enter("getCells");
      








      retVal = mObject.getCells(firstOrdinal, numCells);
      return retVal;
    }
    finally
    {
      _RemoteObject_exit("getCells", token);
    }
  }
  
  /**
   * All cell type styles as an array of property bags.
   */
  public StaticPropertyBagInterface[] getCellTypeStyles()
    throws TableException, ServerBusyTimeoutException
  {
    StaticPropertyBagInterface[] retVal = null;
    Object token = null;
    try
    {
      token = _RemoteObject_enter("getCellTypeStyles");
      








      retVal = mObject.getCellTypeStyles();
      return retVal;
    }
    finally
    {
      _RemoteObject_exit("getCellTypeStyles", token);
    }
  }
  
  /**
   * Style for one cell type name.
   */
  public StaticPropertyBagInterface getCellTypeStyle(String cellType)
    throws TableException, ServerBusyTimeoutException
  {
    StaticPropertyBagInterface retVal = null;
    Object token = null;
    try
    {
      token = _RemoteObject_enter("getCellTypeStyle");
      








      retVal = mObject.getCellTypeStyle(cellType);
      return retVal;
    }
    finally
    {
      _RemoteObject_exit("getCellTypeStyle", token);
    }
  }
  
  /**
   * Cell type names known to the delegate.
   */
  public String[] getCellTypes()
    throws TableException, ServerBusyTimeoutException
  {
    String[] retVal = null;
    Object token = null;
    try
    {
      token = _RemoteObject_enter("getCellTypes");
      








      retVal = mObject.getCellTypes();
      return retVal;
    }
    finally
    {
      _RemoteObject_exit("getCellTypes", token);
    }
  }
  
  /**
   * Returns a String array for one ordinal, so a single cell can carry more than one type name.
   */
  public String[] getCellType(int ordinal)
    throws TableException, ServerBusyTimeoutException
  {
    String[] retVal = null;
    Object token = null;
    try
    {
      token = _RemoteObject_enter("getCellType");
      








      retVal = mObject.getCellType(ordinal);
      return retVal;
    }
    finally
    {
      _RemoteObject_exit("getCellType", token);
    }
  }
  
  /**
   * Forwards with no arguments. Whether events stay off depends on the delegate alone, since this
   * class holds no event state.
   */
  public void disableEvents()
    throws ServerBusyTimeoutException
  {
    Object token = null;
    try
    {
      token = _RemoteObject_enter("disableEvents");
      
      mObject.disableEvents();
      return;
    }
    finally
    {
      _RemoteObject_exit("disableEvents", token);
    }
  }
  
  /**
   * Counterpart of disableEvents, likewise handled only by the delegate.
   */
  public void enableEvents()
    throws ServerBusyTimeoutException
  {
    Object token = null;
    try
    {
      token = _RemoteObject_enter("enableEvents");
      
      mObject.enableEvents();
      return;
    }
    finally
    {
      _RemoteObject_exit("enableEvents", token);
    }
  }
  
  /**
   * Drill listener registration is held only by the delegate.
   */
  public void addDrillListener(DrillListener listener)
    throws ServerBusyTimeoutException
  {
    Object token = null;
    try
    {
      token = _RemoteObject_enter("addDrillListener");
      






      mObject.addDrillListener(listener);
      return;
    }
    finally
    {
      _RemoteObject_exit("addDrillListener", token);
    }
  }
  
  /**
   * Removal counterpart of addDrillListener.
   */
  public void removeDrillListener(DrillListener listener)
    throws ServerBusyTimeoutException
  {
    Object token = null;
    try
    {
      token = _RemoteObject_enter("removeDrillListener");
      






      mObject.removeDrillListener(listener);
      return;
    }
    finally
    {
      _RemoteObject_exit("removeDrillListener", token);
    }
  }
  
  /**
   * Seven arguments, forwarded in the declared order across two lines. exactMatch and matchCase
   * are separate flags.
   */
  public int _findMember(String searchStr, String hierName, boolean exactMatch, boolean matchCase, String columnOrRowNodeHierarchy, int dimIndex, int nodeIndex)
    throws ServerBusyTimeoutException
  {
    int retVal = 0;
    Object token = null;
    try
    {
      token = _RemoteObject_enter("_findMember");
      























      retVal = mObject._findMember(searchStr, hierName, exactMatch,
        matchCase, columnOrRowNodeHierarchy, dimIndex, nodeIndex);
      return retVal;
    }
    finally
    {
      _RemoteObject_exit("_findMember", token);
    }
  }
  
  /**
   * ordinal and numOrdinal are forwarded unchecked along with the axis label list and key.
   */
  public int _findAxisLabel(int axis, HListInterface axisLabel, String key, boolean exactMatch, int ordinal, int numOrdinal)
    throws ServerBusyTimeoutException
  {
    int retVal = 0;
    Object token = null;
    try
    {
      token = _RemoteObject_enter("_findAxisLabel");
      
















      retVal = mObject._findAxisLabel(axis, axisLabel, key, exactMatch,
        ordinal, numOrdinal);
      return retVal;
    }
    finally
    {
      _RemoteObject_exit("_findAxisLabel", token);
    }
  }
  
  /**
   * Uses the label "_sort", which differs from the "sort" used by the four typed overloads. The
   * command string is passed on as given.
   */
  public void _sort(int axis, HListInterface axisLabel, String command, int hierIndex)
    throws ServerBusyTimeoutException
  {
    Object token = null;
    try
    {
      token = _RemoteObject_enter("_sort");
      


























      mObject._sort(axis, axisLabel, command, hierIndex);
      return;
    }
    finally
    {
      _RemoteObject_exit("_sort", token);
    }
  }
  
  /**
   * List form of setApplicationInfo, returning a long.
   */
  public long _setApplicationInfo(HListInterface appInfo)
    throws ServerBusyTimeoutException
  {
    long retVal = 0L;
    Object token = null;
    try
    {
      token = _RemoteObject_enter("_setApplicationInfo");
      














      retVal = mObject._setApplicationInfo(appInfo);
      return retVal;
    }
    finally
    {
      _RemoteObject_exit("_setApplicationInfo", token);
    }
  }
  
  /**
   * Takes a statistics axis list plus measures as a String array, with rows, columns and slicers
   * as lists.
   */
  public long _initializeMeasureStatTable(HListInterface statAxis, String[] measures, HListInterface rows, HListInterface columns, HListInterface slicers)
    throws ServerBusyTimeoutException
  {
    long retVal = 0L;
    Object token = null;
    try
    {
      token = _RemoteObject_enter("_initializeMeasureStatTable");
      

















      retVal = mObject._initializeMeasureStatTable(statAxis, measures,
        rows, columns, slicers);
      return retVal;
    }
    finally
    {
      _RemoteObject_exit("_initializeMeasureStatTable", token);
    }
  }
  
  /**
   * Measure statistics as an HListInterface from the delegate.
   */
  public HListInterface _getMeasureStatistics()
    throws ServerBusyTimeoutException
  {
    HListInterface retVal = null;
    Object token = null;
    try
    {
      token = _RemoteObject_enter("_getMeasureStatistics");
      











      retVal = mObject._getMeasureStatistics();
      return retVal;
    }
    finally
    {
      _RemoteObject_exit("_getMeasureStatistics", token);
    }
  }
  
  /**
   * Underscore form of setCoordinatorEnabled with its own label.
   */
  public void _setCoordinatorEnabled(boolean useCoord)
    throws ServerBusyTimeoutException
  {
    Object token = null;
    try
    {
      token = _RemoteObject_enter("_setCoordinatorEnabled");
      














      mObject._setCoordinatorEnabled(useCoord);
      return;
    }
    finally
    {
      _RemoteObject_exit("_setCoordinatorEnabled", token);
    }
  }
  
  /**
   * Style for one cell ordinal.
   */
  public StaticPropertyBagInterface getCellStyle(int ordinal)
    throws TableException, ServerBusyTimeoutException
  {
    StaticPropertyBagInterface retVal = null;
    Object token = null;
    try
    {
      token = _RemoteObject_enter("getCellStyle");
      








      retVal = mObject.getCellStyle(ordinal);
      return retVal;
    }
    finally
    {
      _RemoteObject_exit("getCellStyle", token);
    }
  }
  
  /**
   * Boolean capability check with no TableException declared.
   */
  public boolean isCellStylesSupported()
    throws ServerBusyTimeoutException
  {
    boolean retVal = false;
    Object token = null;
    try
    {
      token = _RemoteObject_enter("isCellStylesSupported");
      
      retVal = mObject.isCellStylesSupported();
      return retVal;
    }
    finally
    {
      _RemoteObject_exit("isCellStylesSupported", token);
    }
  }
  
  /**
   * Default cell style bag.
   */
  public StaticPropertyBagInterface getDefaultCellStyle()
    throws TableException, ServerBusyTimeoutException
  {
    StaticPropertyBagInterface retVal = null;
    Object token = null;
    try
    {
      token = _RemoteObject_enter("getDefaultCellStyle");
      
      retVal = mObject.getDefaultCellStyle();
      return retVal;
    }
    finally
    {
      _RemoteObject_exit("getDefaultCellStyle", token);
    }
  }
  
  /**
   * Default label style bag, read from a separate delegate method than the cell default.
   */
  public StaticPropertyBagInterface getDefaultLabelStyle()
    throws TableException, ServerBusyTimeoutException
  {
    StaticPropertyBagInterface retVal = null;
    Object token = null;
    try
    {
      token = _RemoteObject_enter("getDefaultLabelStyle");
      
      retVal = mObject.getDefaultLabelStyle();
      return retVal;
    }
    finally
    {
      _RemoteObject_exit("getDefaultLabelStyle", token);
    }
  }
}
