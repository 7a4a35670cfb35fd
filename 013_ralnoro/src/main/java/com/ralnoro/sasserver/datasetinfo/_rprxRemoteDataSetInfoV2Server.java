/*
 * Exposes a DataSetInfoV2Interface delegate to remote callers by forwarding each data method, one
 * to one, to the object held in mObject. The base class supplies that object through
 * _RMIBaseServer_getDelegate, which _RemoteObject_newInstance or _RemoteObject_getInstance stores,
 * and stop clears it again, so forwarded calls only reach a delegate between one of those setup
 * calls and stop. Each forwarding method brackets its delegate call with _RemoteObject_enter and
 * _RemoteObject_exit under its own method name, with exit in a finally block so it runs whether
 * the delegate returns or throws. The forwarded surface covers data set and variable metadata,
 * underscore-prefixed column variants, ordered-collection access, table cells, tree nodes, icons
 * and change listeners, and no method alters arguments or results.
 */
package com.ralnoro.sasserver.datasetinfo;

import com.ralnoro.collection.ContentsChangedEvent;
import com.ralnoro.collection.ContentsChangedListener;
import com.ralnoro.collection.StaticOrderedCollectionInterface;
import com.ralnoro.collection.hlist.HListInterface;
import com.ralnoro.models.NodeInterface;
import com.ralnoro.models.SimpleNodeInterface;
import com.ralnoro.rmi.RMIBaseServer;
import com.ralnoro.rmi.ServerBusyTimeoutException;
import com.ralnoro.table.TableException;
import com.ralnoro.util.ApplyInterface;
import com.ralnoro.visuals.IconInterface;

import java.rmi.RemoteException;
import java.util.Enumeration;

/**
 * Server-side half of the _rprxRemoteDataSetInfoV2 remote interface; it holds no data of its own
 * and every answer comes from the delegate.
 */
public class _rprxRemoteDataSetInfoV2Server
  extends RMIBaseServer
  implements _rprxRemoteDataSetInfoV2
{
  /**
   * Delegate that receives every forwarded call; null from construction until an instance setup
   * method runs, and null again after stop, so calls outside that window fail with
   * NullPointerException.
   */
  private DataSetInfoV2Interface mObject;
  /**
   * Debug flag copied from _RemoteObject_getDebug at each instance setup and reset to false by
   * stop.
   */
  private boolean mTracing;
  
  /**
   * Drops this server's references before the base class shuts down.
   */
  public void stop()
  {
    this.mObject = null;
    this.mTracing = false;
    
    // The fields are cleared first, so the delegate reference is already released even if the base
    // stop throws.
    super.stop();
  }
  
  /**
   * Only configures the base class; mObject stays null here because the delegate is fetched later
   * by the instance setup methods.
   */
  public _rprxRemoteDataSetInfoV2Server()
    throws RemoteException, Exception
  {
    // Passes false to the base class's single-delegate reuse setting before any delegate is
    // requested.
    _RMIBaseServer_setReuseSingleDelegate(false);
  }
  
  /**
   * Launch entry point that hands the service name, this package name and the command-line
   * arguments to the base class launcher.
   */
  public static void main(String[] args)
  {
    RMIBaseServer._RMIBaseServer_main("DataSetInfoV2", "com.ralnoro.sasserver.datasetinfo", args);
  }
  
  /**
   * Setup path for a fresh instance: the base class runs first so that _RMIBaseServer_getDelegate
   * has a delegate to return when it is read on the next line.
   */
  public void _RemoteObject_newInstance()
    throws RemoteException, Exception
  {
    super._RemoteObject_newInstance();
    // The cast throws ClassCastException if the base class delegate does not implement
    // DataSetInfoV2Interface.
    this.mObject = ((DataSetInfoV2Interface)_RMIBaseServer_getDelegate());
    // Re-read on every setup, so the flag reflects the debug setting at the time of this call.
    this.mTracing = _RemoteObject_getDebug();
  }
  
  /**
   * Same field refresh as _RemoteObject_newInstance, taken after the base class's getInstance step
   * instead of its newInstance step.
   */
  public void _RemoteObject_getInstance()
    throws RemoteException, Exception
  {
    super._RemoteObject_getInstance();
    this.mObject = ((DataSetInfoV2Interface)_RMIBaseServer_getDelegate());
    this.mTracing = _RemoteObject_getDebug();
  }
  
  /**
   * Empty: all setup for this server happens in the constructor and the two instance setup
   * methods.
   */
  public void _RemoteConstructor()
    throws RemoteException
  {}
  
  /**
   * Template for every forwarding method below: enter returns a token, the delegate is called, and
   * exit receives the same name and token in finally.
   */
  public String[] getColumnLabelsByType(String type)
    throws ServerBusyTimeoutException
  {
    // These defaults are never returned after a failure, because an exception from the delegate
    // propagates once the finally block has run.
    String[] result = null;Object token = null;
    try
    {
      // If enter itself throws, token is still null and the finally block calls exit with that
      // null token, so exit must accept it.
      token = _RemoteObject_enter("getColumnLabelsByType");
      
      // The type string is passed through unchanged; what matches it is decided by the delegate.
      result = this.mObject.getColumnLabelsByType(type);
    }
    finally
    {
      // The name given to exit must match the one given to enter so the base class can pair the
      // two calls.
      _RemoteObject_exit("getColumnLabelsByType", token);
    }
    return result;
  }
  
  /**
   * Companion to getColumnLabelsByType returning names instead of labels for the same type filter.
   */
  public String[] getColumnNamesByType(String type)
    throws ServerBusyTimeoutException
  {
    String[] result = null;Object token = null;
    try
    {
      token = _RemoteObject_enter("getColumnNamesByType");
      
      result = this.mObject.getColumnNamesByType(type);
    }
    finally
    {
      _RemoteObject_exit("getColumnNamesByType", token);
    }
    return result;
  }
  
  /**
   * Forwards the data set name to the delegate; the metadata getters below answer for whatever
   * data set the delegate then holds.
   */
  public void setDataSet(String dataSet)
    throws ServerBusyTimeoutException
  {
    Object token = null;
    try
    {
      token = _RemoteObject_enter("setDataSet");
      
      this.mObject.setDataSet(dataSet);
    }
    finally
    {
      _RemoteObject_exit("setDataSet", token);
    }
  }
  
  /**
   * Returns the delegate's current data set name, for example the value last passed to setDataSet
   * if the delegate keeps it.
   */
  public String getDataSet()
    throws ServerBusyTimeoutException
  {
    String result = null;Object token = null;
    try
    {
      token = _RemoteObject_enter("getDataSet");
      
      result = this.mObject.getDataSet();
    }
    finally
    {
      _RemoteObject_exit("getDataSet", token);
    }
    return result;
  }
  
  /**
   * The index is passed unchecked; range checks, if any, happen in the delegate.
   */
  public String getVariableFormat(int index)
    throws ServerBusyTimeoutException
  {
    String result = null;Object token = null;
    try
    {
      token = _RemoteObject_enter("getVariableFormat");
      
      result = this.mObject.getVariableFormat(index);
    }
    finally
    {
      _RemoteObject_exit("getVariableFormat", token);
    }
    return result;
  }
  
  /**
   * Index-based like getVariableFormat, returning the informat string instead of the format
   * string.
   */
  public String getVariableInformat(int index)
    throws ServerBusyTimeoutException
  {
    String result = null;Object token = null;
    try
    {
      token = _RemoteObject_enter("getVariableInformat");
      
      result = this.mObject.getVariableInformat(index);
    }
    finally
    {
      _RemoteObject_exit("getVariableInformat", token);
    }
    return result;
  }
  
  /**
   * Index-based variable label lookup forwarded to the delegate.
   */
  public String getVariableLabel(int index)
    throws ServerBusyTimeoutException
  {
    String result = null;Object token = null;
    try
    {
      token = _RemoteObject_enter("getVariableLabel");
      
      result = this.mObject.getVariableLabel(index);
    }
    finally
    {
      _RemoteObject_exit("getVariableLabel", token);
    }
    return result;
  }
  
  /**
   * The int result defaults to 0 before the call but the caller only ever sees the delegate's
   * value or an exception.
   */
  public int getVariableLength(int index)
    throws ServerBusyTimeoutException
  {
    int result = 0;Object token = null;
    try
    {
      token = _RemoteObject_enter("getVariableLength");
      
      result = this.mObject.getVariableLength(index);
    }
    finally
    {
      _RemoteObject_exit("getVariableLength", token);
    }
    return result;
  }
  
  /**
   * Index-to-name lookup; getVariableIndex performs the reverse mapping.
   */
  public String getVariableName(int index)
    throws ServerBusyTimeoutException
  {
    String result = null;Object token = null;
    try
    {
      token = _RemoteObject_enter("getVariableName");
      
      result = this.mObject.getVariableName(index);
    }
    finally
    {
      _RemoteObject_exit("getVariableName", token);
    }
    return result;
  }
  
  /**
   * Name-to-index lookup, the reverse of getVariableName; the value for an unknown name is
   * whatever the delegate returns.
   */
  public int getVariableIndex(String name)
    throws ServerBusyTimeoutException
  {
    int result = 0;Object token = null;
    try
    {
      token = _RemoteObject_enter("getVariableIndex");
      
      result = this.mObject.getVariableIndex(name);
    }
    finally
    {
      _RemoteObject_exit("getVariableIndex", token);
    }
    return result;
  }
  
  /**
   * Returns a Class object, whereas the underscore variant _getColumnClass returns a String.
   */
  public Class getVariableClass(int index)
    throws ServerBusyTimeoutException
  {
    Class result = null;Object token = null;
    try
    {
      token = _RemoteObject_enter("getVariableClass");
      
      result = this.mObject.getVariableClass(index);
    }
    finally
    {
      _RemoteObject_exit("getVariableClass", token);
    }
    return result;
  }
  
  /**
   * Returns a plain String array, whereas _getColumnUniqueValues returns an HListInterface for the
   * same index.
   */
  public String[] getVariableUniqueValues(int index)
    throws ServerBusyTimeoutException
  {
    String[] result = null;Object token = null;
    try
    {
      token = _RemoteObject_enter("getVariableUniqueValues");
      
      result = this.mObject.getVariableUniqueValues(index);
    }
    finally
    {
      _RemoteObject_exit("getVariableUniqueValues", token);
    }
    return result;
  }
  
  /**
   * Underscore-prefixed counterpart of setDataSet with its own enter/exit name, so the two are
   * bracketed separately.
   */
  public void _setDataSet(String dataSet)
    throws ServerBusyTimeoutException
  {
    Object token = null;
    try
    {
      token = _RemoteObject_enter("_setDataSet");
      
      this.mObject._setDataSet(dataSet);
    }
    finally
    {
      _RemoteObject_exit("_setDataSet", token);
    }
  }
  
  /**
   * Underscore-prefixed counterpart of getDataSet.
   */
  public String _getDataSet()
    throws ServerBusyTimeoutException
  {
    String result = null;Object token = null;
    try
    {
      token = _RemoteObject_enter("_getDataSet");
      
      result = this.mObject._getDataSet();
    }
    finally
    {
      _RemoteObject_exit("_getDataSet", token);
    }
    return result;
  }
  
  /**
   * Column-named counterpart of getVariableFormat, forwarded to a separate delegate method.
   */
  public String _getColumnFormat(int index)
    throws ServerBusyTimeoutException
  {
    String result = null;Object token = null;
    try
    {
      token = _RemoteObject_enter("_getColumnFormat");
      
      result = this.mObject._getColumnFormat(index);
    }
    finally
    {
      _RemoteObject_exit("_getColumnFormat", token);
    }
    return result;
  }
  
  /**
   * Column-named counterpart of getVariableInformat.
   */
  public String _getColumnInformat(int index)
    throws ServerBusyTimeoutException
  {
    String result = null;Object token = null;
    try
    {
      token = _RemoteObject_enter("_getColumnInformat");
      
      result = this.mObject._getColumnInformat(index);
    }
    finally
    {
      _RemoteObject_exit("_getColumnInformat", token);
    }
    return result;
  }
  
  /**
   * Column-named counterpart of getVariableLabel.
   */
  public String _getColumnLabel(int index)
    throws ServerBusyTimeoutException
  {
    String result = null;Object token = null;
    try
    {
      token = _RemoteObject_enter("_getColumnLabel");
      
      result = this.mObject._getColumnLabel(index);
    }
    finally
    {
      _RemoteObject_exit("_getColumnLabel", token);
    }
    return result;
  }
  
  /**
   * Column-named counterpart of getVariableLength.
   */
  public int _getColumnLength(int index)
    throws ServerBusyTimeoutException
  {
    int result = 0;Object token = null;
    try
    {
      token = _RemoteObject_enter("_getColumnLength");
      
      result = this.mObject._getColumnLength(index);
    }
    finally
    {
      _RemoteObject_exit("_getColumnLength", token);
    }
    return result;
  }
  
  /**
   * Column-named counterpart of getVariableName.
   */
  public String _getColumnName(int index)
    throws ServerBusyTimeoutException
  {
    String result = null;Object token = null;
    try
    {
      token = _RemoteObject_enter("_getColumnName");
      
      result = this.mObject._getColumnName(index);
    }
    finally
    {
      _RemoteObject_exit("_getColumnName", token);
    }
    return result;
  }
  
  /**
   * Column-named counterpart of getVariableIndex, mapping a name to an index.
   */
  public int _getColumnIndex(String name)
    throws ServerBusyTimeoutException
  {
    int result = 0;Object token = null;
    try
    {
      token = _RemoteObject_enter("_getColumnIndex");
      
      result = this.mObject._getColumnIndex(name);
    }
    finally
    {
      _RemoteObject_exit("_getColumnIndex", token);
    }
    return result;
  }
  
  /**
   * Returns the column class as a String rather than the Class object returned by getVariableClass
   * and getColumnClass.
   */
  public String _getColumnClass(int index)
    throws ServerBusyTimeoutException
  {
    String result = null;Object token = null;
    try
    {
      token = _RemoteObject_enter("_getColumnClass");
      
      result = this.mObject._getColumnClass(index);
    }
    finally
    {
      _RemoteObject_exit("_getColumnClass", token);
    }
    return result;
  }
  
  /**
   * Unique values as an HListInterface; the delegate's list is returned as is, without copying.
   */
  public HListInterface _getColumnUniqueValues(int index)
    throws ServerBusyTimeoutException
  {
    HListInterface result = null;Object token = null;
    try
    {
      token = _RemoteObject_enter("_getColumnUniqueValues");
      
      result = this.mObject._getColumnUniqueValues(index);
    }
    finally
    {
      _RemoteObject_exit("_getColumnUniqueValues", token);
    }
    return result;
  }
  
  /**
   * Per-column information bundle as an HListInterface, taken straight from the delegate.
   */
  public HListInterface _getColumnInfo(int index)
    throws ServerBusyTimeoutException
  {
    HListInterface result = null;Object token = null;
    try
    {
      token = _RemoteObject_enter("_getColumnInfo");
      
      result = this.mObject._getColumnInfo(index);
    }
    finally
    {
      _RemoteObject_exit("_getColumnInfo", token);
    }
    return result;
  }
  
  /**
   * Member list as an HListInterface, returned as the delegate produced it.
   */
  public HListInterface _getMembers()
    throws ServerBusyTimeoutException
  {
    HListInterface result = null;Object token = null;
    try
    {
      token = _RemoteObject_enter("_getMembers");
      
      result = this.mObject._getMembers();
    }
    finally
    {
      _RemoteObject_exit("_getMembers", token);
    }
    return result;
  }
  
  /**
   * Overload taking StaticOrderedCollectionInterface, so it does not override Object.equals and is
   * only chosen when the argument's static type matches.
   */
  public boolean equals(StaticOrderedCollectionInterface other)
    throws ServerBusyTimeoutException
  {
    boolean result = false;Object token = null;
    try
    {
      token = _RemoteObject_enter("equals");
      
      // The cast requires the delegate to implement StaticOrderedCollectionInterface as well,
      // otherwise ClassCastException is thrown inside the bracket and exit still runs.
      result = ((StaticOrderedCollectionInterface)this.mObject).equals(other);
    }
    finally
    {
      _RemoteObject_exit("equals", token);
    }
    return result;
  }
  
  /**
   * Search starting at the given position; the meaning of start and of a miss is defined by the
   * delegate.
   */
  public int getIndex(Object item, int start)
    throws ServerBusyTimeoutException
  {
    int result = 0;Object token = null;
    try
    {
      token = _RemoteObject_enter("getIndex");
      
      result = this.mObject.getIndex(item, start);
    }
    finally
    {
      _RemoteObject_exit("getIndex", token);
    }
    return result;
  }
  
  /**
   * Ranged overload; it shares the enter/exit name getItems with the no-argument overload, so the
   * base class cannot tell the two apart by name.
   */
  public Enumeration getItems(int start, int end)
    throws ServerBusyTimeoutException
  {
    Enumeration result = null;Object token = null;
    try
    {
      token = _RemoteObject_enter("getItems");
      
      result = this.mObject.getItems(start, end);
    }
    finally
    {
      _RemoteObject_exit("getItems", token);
    }
    return result;
  }
  
  /**
   * Backward search counterpart of getIndex, with start passed through unchanged.
   */
  public int getLastIndex(Object item, int start)
    throws ServerBusyTimeoutException
  {
    int result = 0;Object token = null;
    try
    {
      token = _RemoteObject_enter("getLastIndex");
      
      result = this.mObject.getLastIndex(item, start);
    }
    finally
    {
      _RemoteObject_exit("getLastIndex", token);
    }
    return result;
  }
  
  /**
   * Membership test forwarded to the delegate.
   */
  public boolean contains(Object item)
    throws ServerBusyTimeoutException
  {
    boolean result = false;Object token = null;
    try
    {
      token = _RemoteObject_enter("contains");
      
      result = this.mObject.contains(item);
    }
    finally
    {
      _RemoteObject_exit("contains", token);
    }
    return result;
  }
  
  /**
   * The function object is handed to the delegate, which decides how it is applied to the items.
   */
  public void apply(ApplyInterface function)
    throws ServerBusyTimeoutException
  {
    Object token = null;
    try
    {
      token = _RemoteObject_enter("apply");
      
      this.mObject.apply(function);
    }
    finally
    {
      _RemoteObject_exit("apply", token);
    }
  }
  
  /**
   * The listener is registered on the delegate itself; this server keeps no listener list of its
   * own.
   */
  public void addContentsChangedListener(ContentsChangedListener listener)
    throws ServerBusyTimeoutException
  {
    Object token = null;
    try
    {
      token = _RemoteObject_enter("addContentsChangedListener");
      
      this.mObject.addContentsChangedListener(listener);
    }
    finally
    {
      _RemoteObject_exit("addContentsChangedListener", token);
    }
  }
  
  /**
   * Removes a listener from the delegate, so it must be the same object that was passed to
   * addContentsChangedListener.
   */
  public void removeContentsChangedListener(ContentsChangedListener listener)
    throws ServerBusyTimeoutException
  {
    Object token = null;
    try
    {
      token = _RemoteObject_enter("removeContentsChangedListener");
      
      this.mObject.removeContentsChangedListener(listener);
    }
    finally
    {
      _RemoteObject_exit("removeContentsChangedListener", token);
    }
  }
  
  /**
   * Item count of the delegate's collection view.
   */
  public int count()
    throws ServerBusyTimeoutException
  {
    int result = 0;Object token = null;
    try
    {
      token = _RemoteObject_enter("count");
      
      result = this.mObject.count();
    }
    finally
    {
      _RemoteObject_exit("count", token);
    }
    return result;
  }
  
  /**
   * No-argument overload bracketed under the same getItems name as the ranged one.
   */
  public Enumeration getItems()
    throws ServerBusyTimeoutException
  {
    Enumeration result = null;Object token = null;
    try
    {
      token = _RemoteObject_enter("getItems");
      
      result = this.mObject.getItems();
    }
    finally
    {
      _RemoteObject_exit("getItems", token);
    }
    return result;
  }
  
  /**
   * Positional item access; an out-of-range index is handled by the delegate.
   */
  public Object get(int index)
    throws ServerBusyTimeoutException
  {
    Object result = null;Object token = null;
    try
    {
      token = _RemoteObject_enter("get");
      
      result = this.mObject.get(index);
    }
    finally
    {
      _RemoteObject_exit("get", token);
    }
    return result;
  }
  
  /**
   * Table methods from here on also declare TableException, which passes through unchanged if the
   * delegate raises it, after exit has run.
   */
  public Class getColumnClass(int column)
    throws TableException, ServerBusyTimeoutException
  {
    Class result = null;Object token = null;
    try
    {
      token = _RemoteObject_enter("getColumnClass");
      
      result = this.mObject.getColumnClass(column);
    }
    finally
    {
      _RemoteObject_exit("getColumnClass", token);
    }
    return result;
  }
  
  /**
   * Ranged form of getColumnClass, with start and end passed through as given.
   */
  public Class[] getColumnClasses(int start, int end)
    throws TableException, ServerBusyTimeoutException
  {
    Class[] result = null;Object token = null;
    try
    {
      token = _RemoteObject_enter("getColumnClasses");
      
      result = this.mObject.getColumnClasses(start, end);
    }
    finally
    {
      _RemoteObject_exit("getColumnClasses", token);
    }
    return result;
  }
  
  /**
   * The limit is forwarded untouched; how it bounds the count is up to the delegate.
   */
  public int countColumns(int limit)
    throws TableException, ServerBusyTimeoutException
  {
    int result = 0;Object token = null;
    try
    {
      token = _RemoteObject_enter("countColumns");
      
      result = this.mObject.countColumns(limit);
    }
    finally
    {
      _RemoteObject_exit("countColumns", token);
    }
    return result;
  }
  
  /**
   * Row counterpart of countColumns with the same limit pass-through.
   */
  public int countRows(int limit)
    throws TableException, ServerBusyTimeoutException
  {
    int result = 0;Object token = null;
    try
    {
      token = _RemoteObject_enter("countRows");
      
      result = this.mObject.countRows(limit);
    }
    finally
    {
      _RemoteObject_exit("countRows", token);
    }
    return result;
  }
  
  /**
   * Single cell access by row and column.
   */
  public Object getCell(int row, int column)
    throws TableException, ServerBusyTimeoutException
  {
    Object result = null;Object token = null;
    try
    {
      token = _RemoteObject_enter("getCell");
      
      result = this.mObject.getCell(row, column);
    }
    finally
    {
      _RemoteObject_exit("getCell", token);
    }
    return result;
  }
  
  /**
   * Block form of getCell; the four bounds are forwarded in the order startRow, startColumn,
   * endRow, endColumn.
   */
  public Object[][] getCells(int startRow, int startColumn, int endRow, int endColumn)
    throws TableException, ServerBusyTimeoutException
  {
    Object[][] result = null;Object token = null;
    try
    {
      token = _RemoteObject_enter("getCells");
      
      result = this.mObject.getCells(startRow, startColumn, endRow, endColumn);
    }
    finally
    {
      _RemoteObject_exit("getCells", token);
    }
    return result;
  }
  
  /**
   * Class of a single cell, which may differ from its column's class as reported by the delegate.
   */
  public Class getCellClass(int row, int column)
    throws TableException, ServerBusyTimeoutException
  {
    Class result = null;Object token = null;
    try
    {
      token = _RemoteObject_enter("getCellClass");
      
      result = this.mObject.getCellClass(row, column);
    }
    finally
    {
      _RemoteObject_exit("getCellClass", token);
    }
    return result;
  }
  
  /**
   * Block form of getCellClass with the same bound order as getCells.
   */
  public Class[][] getCellClasses(int startRow, int startColumn, int endRow, int endColumn)
    throws TableException, ServerBusyTimeoutException
  {
    Class[][] result = (Class[][])null;Object token = null;
    try
    {
      token = _RemoteObject_enter("getCellClasses");
      
      result = this.mObject.getCellClasses(startRow, startColumn, endRow, endColumn);
    }
    finally
    {
      _RemoteObject_exit("getCellClasses", token);
    }
    return result;
  }
  
  /**
   * Whole column as an Object array from the delegate.
   */
  public Object[] getColumn(int column)
    throws TableException, ServerBusyTimeoutException
  {
    Object[] result = null;Object token = null;
    try
    {
      token = _RemoteObject_enter("getColumn");
      
      result = this.mObject.getColumn(column);
    }
    finally
    {
      _RemoteObject_exit("getColumn", token);
    }
    return result;
  }
  
  /**
   * Column count without a limit argument, in contrast to countColumns.
   */
  public int getColumnCount()
    throws TableException, ServerBusyTimeoutException
  {
    int result = 0;Object token = null;
    try
    {
      token = _RemoteObject_enter("getColumnCount");
      
      result = this.mObject.getColumnCount();
    }
    finally
    {
      _RemoteObject_exit("getColumnCount", token);
    }
    return result;
  }
  
  /**
   * Whole row as an Object array from the delegate.
   */
  public Object[] getRow(int row)
    throws TableException, ServerBusyTimeoutException
  {
    Object[] result = null;Object token = null;
    try
    {
      token = _RemoteObject_enter("getRow");
      
      result = this.mObject.getRow(row);
    }
    finally
    {
      _RemoteObject_exit("getRow", token);
    }
    return result;
  }
  
  /**
   * Row count without a limit argument, in contrast to countRows.
   */
  public int getRowCount()
    throws TableException, ServerBusyTimeoutException
  {
    int result = 0;Object token = null;
    try
    {
      token = _RemoteObject_enter("getRowCount");
      
      result = this.mObject.getRowCount();
    }
    finally
    {
      _RemoteObject_exit("getRowCount", token);
    }
    return result;
  }
  
  /**
   * Table-side label lookup returning Object, separate from the String-returning getVariableLabel
   * and _getColumnLabel.
   */
  public Object getColumnLabel(int column)
    throws TableException, ServerBusyTimeoutException
  {
    Object result = null;Object token = null;
    try
    {
      token = _RemoteObject_enter("getColumnLabel");
      
      result = this.mObject.getColumnLabel(column);
    }
    finally
    {
      _RemoteObject_exit("getColumnLabel", token);
    }
    return result;
  }
  
  /**
   * Ranged form of getColumnLabel.
   */
  public Object[] getColumnLabels(int start, int end)
    throws TableException, ServerBusyTimeoutException
  {
    Object[] result = null;Object token = null;
    try
    {
      token = _RemoteObject_enter("getColumnLabels");
      
      result = this.mObject.getColumnLabels(start, end);
    }
    finally
    {
      _RemoteObject_exit("getColumnLabels", token);
    }
    return result;
  }
  
  /**
   * Forwards to isColumnLabelsSupported on the delegate; isColumnsLabelSupported below is a
   * distinct method with its own bracket name.
   */
  public boolean isColumnLabelsSupported()
    throws TableException, ServerBusyTimeoutException
  {
    boolean result = false;Object token = null;
    try
    {
      token = _RemoteObject_enter("isColumnLabelsSupported");
      
      result = this.mObject.isColumnLabelsSupported();
    }
    finally
    {
      _RemoteObject_exit("isColumnLabelsSupported", token);
    }
    return result;
  }
  
  /**
   * Separate from isColumnLabelsSupported, so each of the two flags is answered by its own
   * delegate method.
   */
  public boolean isColumnsLabelSupported()
    throws TableException, ServerBusyTimeoutException
  {
    boolean result = false;Object token = null;
    try
    {
      token = _RemoteObject_enter("isColumnsLabelSupported");
      
      result = this.mObject.isColumnsLabelSupported();
    }
    finally
    {
      _RemoteObject_exit("isColumnsLabelSupported", token);
    }
    return result;
  }
  
  /**
   * Tree-node methods start here; the expanded text comes from a separate delegate method from
   * getNodeText.
   */
  public String getNodeExpandedText()
    throws ServerBusyTimeoutException
  {
    String result = null;Object token = null;
    try
    {
      token = _RemoteObject_enter("getNodeExpandedText");
      
      result = this.mObject.getNodeExpandedText();
    }
    finally
    {
      _RemoteObject_exit("getNodeExpandedText", token);
    }
    return result;
  }
  
  public String getNodeText()
    throws ServerBusyTimeoutException
  {
    String result = null;Object token = null;
    try
    {
      token = _RemoteObject_enter("getNodeText");
      
      result = this.mObject.getNodeText();
    }
    finally
    {
      _RemoteObject_exit("getNodeText", token);
    }
    return result;
  }
  
  public String getNodeType()
    throws ServerBusyTimeoutException
  {
    String result = null;Object token = null;
    try
    {
      token = _RemoteObject_enter("getNodeType");
      
      result = this.mObject.getNodeType();
    }
    finally
    {
      _RemoteObject_exit("getNodeType", token);
    }
    return result;
  }
  
  /**
   * The limit is passed through as for countColumns and countRows.
   */
  public int countNodeChildren(int limit)
    throws ServerBusyTimeoutException
  {
    int result = 0;Object token = null;
    try
    {
      token = _RemoteObject_enter("countNodeChildren");
      
      result = this.mObject.countNodeChildren(limit);
    }
    finally
    {
      _RemoteObject_exit("countNodeChildren", token);
    }
    return result;
  }
  
  /**
   * Child count without a limit, in contrast to countNodeChildren.
   */
  public int getNodeChildCount()
    throws ServerBusyTimeoutException
  {
    int result = 0;Object token = null;
    try
    {
      token = _RemoteObject_enter("getNodeChildCount");
      
      result = this.mObject.getNodeChildCount();
    }
    finally
    {
      _RemoteObject_exit("getNodeChildCount", token);
    }
    return result;
  }
  
  /**
   * Leaf test forwarded to the delegate.
   */
  public boolean isLeafNode()
    throws ServerBusyTimeoutException
  {
    boolean result = false;Object token = null;
    try
    {
      token = _RemoteObject_enter("isLeafNode");
      
      result = this.mObject.isLeafNode();
    }
    finally
    {
      _RemoteObject_exit("isLeafNode", token);
    }
    return result;
  }
  
  /**
   * Single child by position, as a SimpleNodeInterface.
   */
  public SimpleNodeInterface getNodeChild(int index)
    throws ServerBusyTimeoutException
  {
    SimpleNodeInterface result = null;Object token = null;
    try
    {
      token = _RemoteObject_enter("getNodeChild");
      
      result = this.mObject.getNodeChild(index);
    }
    finally
    {
      _RemoteObject_exit("getNodeChild", token);
    }
    return result;
  }
  
  /**
   * The second argument is a count, not an end index, unlike the start/end pairs used by the table
   * methods.
   */
  public SimpleNodeInterface[] getNodeChildren(int start, int count)
    throws ServerBusyTimeoutException
  {
    SimpleNodeInterface[] result = null;Object token = null;
    try
    {
      token = _RemoteObject_enter("getNodeChildren");
      
      result = this.mObject.getNodeChildren(start, count);
    }
    finally
    {
      _RemoteObject_exit("getNodeChildren", token);
    }
    return result;
  }
  
  /**
   * Returns the delegate's root node as a NodeInterface.
   */
  public NodeInterface getRoot()
    throws ServerBusyTimeoutException
  {
    NodeInterface result = null;Object token = null;
    try
    {
      token = _RemoteObject_enter("getRoot");
      
      result = this.mObject.getRoot();
    }
    finally
    {
      _RemoteObject_exit("getRoot", token);
    }
    return result;
  }
  
  /**
   * Icon getters below each forward to their own delegate method, one per node display state.
   */
  public IconInterface getDefaultIcon()
    throws ServerBusyTimeoutException
  {
    IconInterface result = null;Object token = null;
    try
    {
      token = _RemoteObject_enter("getDefaultIcon");
      
      result = this.mObject.getDefaultIcon();
    }
    finally
    {
      _RemoteObject_exit("getDefaultIcon", token);
    }
    return result;
  }
  
  public IconInterface getExpandedIcon()
    throws ServerBusyTimeoutException
  {
    IconInterface result = null;Object token = null;
    try
    {
      token = _RemoteObject_enter("getExpandedIcon");
      
      result = this.mObject.getExpandedIcon();
    }
    finally
    {
      _RemoteObject_exit("getExpandedIcon", token);
    }
    return result;
  }
  
  public IconInterface getSelectedIcon()
    throws ServerBusyTimeoutException
  {
    IconInterface result = null;Object token = null;
    try
    {
      token = _RemoteObject_enter("getSelectedIcon");
      
      result = this.mObject.getSelectedIcon();
    }
    finally
    {
      _RemoteObject_exit("getSelectedIcon", token);
    }
    return result;
  }
  
  public IconInterface getExpandedSelectedIcon()
    throws ServerBusyTimeoutException
  {
    IconInterface result = null;Object token = null;
    try
    {
      token = _RemoteObject_enter("getExpandedSelectedIcon");
      
      result = this.mObject.getExpandedSelectedIcon();
    }
    finally
    {
      _RemoteObject_exit("getExpandedSelectedIcon", token);
    }
    return result;
  }
  
  /**
   * Callback entry: an event delivered to this server is passed on to the delegate inside the same
   * enter/exit bracket as the other methods.
   */
  public void contentsChanged(ContentsChangedEvent event)
    throws ServerBusyTimeoutException
  {
    Object token = null;
    try
    {
      token = _RemoteObject_enter("contentsChanged");
      
      this.mObject.contentsChanged(event);
    }
    finally
    {
      _RemoteObject_exit("contentsChanged", token);
    }
  }
  
  /**
   * Combined information bundle as an HListInterface, returned from the delegate without change.
   */
  public HListInterface _getAllInfo()
    throws ServerBusyTimeoutException
  {
    HListInterface result = null;Object token = null;
    try
    {
      token = _RemoteObject_enter("_getAllInfo");
      
      result = this.mObject._getAllInfo();
    }
    finally
    {
      _RemoteObject_exit("_getAllInfo", token);
    }
    return result;
  }
}
