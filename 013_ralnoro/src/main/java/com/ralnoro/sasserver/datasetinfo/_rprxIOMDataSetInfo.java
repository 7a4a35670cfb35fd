/*
 * Client-side proxy that presents a data set's variables, members and column metadata through
 * collection, table and tree-node interfaces. Each public interface method casts `_getDelegate()`
 * to `DataSetInfoDelegate` and forwards the call, so results come from that delegate object. The
 * underscore methods that actually reach the remote object (`_setDataSet`, `_getDataSet`, the
 * `_getColumn…` family and `_getMembers`) each bracket one call on `mObject` with
 * `_RemoteObject_enter` and `_RemoteObject_exit`. An `IOException` from that call is broadcast
 * rather than thrown, and the method returns its default value. `mObject` is filled by
 * `_RemoteObject_getInstance` or `_RemoteObject_newInstance` and cleared by `stop`, so those
 * remote calls need an instance acquired first.
 */
package com.ralnoro.sasserver.datasetinfo;

import com.ralnoro.collection.ContentsChangedEvent;
import com.ralnoro.collection.ContentsChangedListener;
import com.ralnoro.collection.StaticOrderedCollectionInterface;
import com.ralnoro.collection.hlist.HListInterface;
import com.ralnoro.models.NodeInterface;
import com.ralnoro.models.SimpleNodeInterface;
import com.ralnoro.rmi.DelegationModelInterface;
import com.ralnoro.rmi.IOMBaseClient;
import com.ralnoro.table.TableException;
import com.ralnoro.util.ApplyInterface;
import com.ralnoro.visuals.IconInterface;

import java.io.IOException;
import java.util.Enumeration;

/**
 * Extends the base remote client for its enter/exit/broadcast plumbing and delegate lookup, and
 * implements the `DelegationModelInterface` hooks (`_getDelegateClass`,
 * `_getDelegateInterfaceClass`, `_setRemoteHandle`) beside the data set interface.
 */
public class _rprxIOMDataSetInfo extends IOMBaseClient implements DataSetInfoInterface, DelegationModelInterface {

	/**
	 * Typed handle to the remote object, cast from `_RemoteObject_getObject()`. It is null until
	 * an instance is obtained and after `stop`; only `IOException` is caught around its use, so
	 * calling a remote wrapper while it is null ends in a `NullPointerException` that reaches the
	 * caller.
	 */
	protected com.ralnoro.sasserver.datasetinfo.corba.datasetinfo.DataSetInfoInterface mObject;

	@Override
    public void stop() 
    {
        // The handle is dropped before the base class tears down; after this, another
        // `_RemoteObject_getInstance` or `_RemoteObject_newInstance` is needed before any wrapper
        // can call the remote object again.
        mObject = null;
        super.stop();
    }

	/**
	 * Resolves the remote interface class on first call and caches it in a static field shared by
	 * every instance. The check is unsynchronized, so two threads may both load it, but
	 * `Class.forName` with the same loader yields the same `Class`, so they store an identical
	 * value.
	 */
	public Class _getDelegateInterfaceClass() {
		if (dataSetInfoInterfaceClass == null)
        	dataSetInfoInterfaceClass = classForName("com.ralnoro.sasserver.datasetinfo.corba.datasetinfo.DataSetInfoInterface");
		return dataSetInfoInterfaceClass;
	}

	public void _setRemoteHandle(Object arg0) 
	{
	}

    /**
     * Configures the base client before any instance is obtained: catalog entry, remote name, no
     * reuse of a single delegate, and the local class name. The strings are passed through as
     * given, so the remote side must know these exact names.
     */
    public _rprxIOMDataSetInfo()
    {
        super();
        _RemoteObject_setCatalog("SASHELP.RSASMOD.RSIMPDS.CLASS");
        _RemoteObject_setName("DataSetInfo");
        _RemoteObject_setReuseSingleDelegate(false);
    	_RemoteObject_setLocalName("com.ralnoro.sasserver.datasetinfo.DataSetInfo");
    }
    
    /**
     * Synchronized so that acquiring the instance and storing its typed handle happen as one step
     * per proxy. The base call must run first because it supplies the object that
     * `_RemoteObject_getObject()` returns; if that object does not implement the remote interface,
     * the cast throws `ClassCastException`.
     */
    public synchronized void _RemoteObject_getInstance() throws Exception
    {
        super._RemoteObject_getInstance();
        mObject = (com.ralnoro.sasserver.datasetinfo.corba.datasetinfo.DataSetInfoInterface)_RemoteObject_getObject();
    }

    /**
     * Same sequence as `_RemoteObject_getInstance`, but asks the base class for a new instance;
     * `mObject` is replaced with the handle to that new object.
     */
    public synchronized void _RemoteObject_newInstance() throws Exception
    {
        super._RemoteObject_newInstance();
        this.mObject = (com.ralnoro.sasserver.datasetinfo.corba.datasetinfo.DataSetInfoInterface)_RemoteObject_getObject();
    }

	@Override
	public int _RemoteObject_version() 
	{
		return 12;
	}

	/**
	 * Static cache for the remote interface class; null until the first
	 * `_getDelegateInterfaceClass` call.
	 */
	private static Class dataSetInfoInterfaceClass;

	/**
	 * Lazily resolves and caches the delegate class named by string. A rename of
	 * `DataSetInfoDelegate` is therefore not caught by the compiler and shows up only when this
	 * runs, as a `NoClassDefFoundError` from `classForName`.
	 */
	@Override
	public Class _getDelegateClass() 
	{
		if (dataSetInfoDelegateClass == null)
			dataSetInfoDelegateClass = classForName("com.ralnoro.sasserver.datasetinfo.DataSetInfoDelegate");
		return dataSetInfoDelegateClass;
	}

	private static Class dataSetInfoDelegateClass;

	/**
	 * The cast assumes the base client's delegate is a `DataSetInfoDelegate`; any other delegate
	 * type makes this and every forwarding method below throw `ClassCastException`.
	 */
	public void setDataSet(String dataSetName)
	{
		DataSetInfoDelegate _lmh = (DataSetInfoDelegate) _getDelegate();
		_lmh.setDataSet(dataSetName);
		return;
	}

	/**
	 * Sends the data set name directly to the remote object, bypassing the delegate.
	 */
	public void _Remote_setDataSet(String dataSetName)
	{
		Object h = null;
		try {
			h = _RemoteObject_enter("_Remote_setDataSet");

			mObject.SAS_SETDATASET(dataSetName);
			
		} 
		catch (IOException e) 
		{
			// The failure is not rethrown, so the caller sees a normal return. Listeners get a
			// fresh `IOException` whose message is the original's `toString()`, for example
			// "java.io.IOException: reset" for a message of "reset"; the original exception is not
			// attached as a cause.
			_RemoteObject_broadcast(new IOException(e.toString()));
		} 
		finally 
		{
			// Runs on success, on `IOException` and on any other exception, so every enter is
			// matched by an exit. If the enter call itself threw, `h` is still null when it is
			// passed here.
			_RemoteObject_exit("setDataSet", h);
		}				
	}

	public String getDataSet()
	{
		DataSetInfoDelegate _lmh = (DataSetInfoDelegate) _getDelegate();
		String _ret = _lmh.getDataSet();
		return _ret;
	}

	/**
	 * Returns the remote data set name, or null when the remote call fails with `IOException`.
	 */
	public String _Remote_getDataSet()
	{
		String value = null;
		Object h = null;
		try {
			h = _RemoteObject_enter("_Remote_getDataSet");

			value = mObject.SAS_GETDATASET();
			
			// The value is computed before the return, and the `finally` block's exit still runs
			// before control leaves the method.
			return value;
		} 
		catch (IOException e) 
		{
			_RemoteObject_broadcast(new IOException(e.toString()));
			return value;
		} 
		finally 
		{
			_RemoteObject_exit("getDataSet", h);
		}				
	}

	public String getVariableFormat(int index)
	{
		DataSetInfoDelegate _lmh = (DataSetInfoDelegate) _getDelegate();
		String _ret = _lmh.getVariableFormat(index);
		return _ret;
	}

	public String _Remote_getVariableFormat(int index)
	{
		String value = null;
		Object h = null;
		return value;
	}

	public String getVariableInformat(int index)
	{
		DataSetInfoDelegate _lmh = (DataSetInfoDelegate) _getDelegate();
		String _ret = _lmh.getVariableInformat(index);
		return _ret;
	}

	public String _Remote_getVariableInformat(int index)
	{
		String value = null;
		Object h = null;
		return value;
	}

	public String getVariableLabel(int index)
	{
		DataSetInfoDelegate _lmh = (DataSetInfoDelegate) _getDelegate();
		String _ret = _lmh.getVariableLabel(index);
		return _ret;
	}

	public String _Remote_getVariableLabel(int index)
	{
		String value = null;
		Object h = null;
		return value;
	}

	public int getVariableLength(int index)
	{
		DataSetInfoDelegate _lmh = (DataSetInfoDelegate) _getDelegate();
		int _ret = _lmh.getVariableLength(index);
		return _ret;
	}

	public int _Remote_getVariableLength(int index)
	{
		int value = 0;
		Object h = null;
		return value;
	}

	public String getVariableName(int index)
	{
		DataSetInfoDelegate _lmh = (DataSetInfoDelegate) _getDelegate();
		String _ret = _lmh.getVariableName(index);
		return _ret;
	}

	public String _Remote_getVariableName(int index)
	{
		String value = null;
		Object h = null;
		return value;
	}

	public int getVariableIndex(String name)
	{
		DataSetInfoDelegate _lmh = (DataSetInfoDelegate) _getDelegate();
		int _ret = _lmh.getVariableIndex(name);
		return _ret;
	}

	public int _Remote_getVariableIndex(String name)
	{
		int value = 0;
		Object h = null;
		return value;
	}

	public Class getVariableClass(int index)
	{
		DataSetInfoDelegate _lmh = (DataSetInfoDelegate) _getDelegate();
		Class _ret = _lmh.getVariableClass(index);
		return _ret;
	}

	public Class _Remote_getVariableClass(int index)
	{
		Class value = null;
		Object h = null;
		return value;
	}

	public String[] getVariableUniqueValues(int index)
	{
		DataSetInfoDelegate _lmh = (DataSetInfoDelegate) _getDelegate();
		String[] _ret = _lmh.getVariableUniqueValues(index);
		return _ret;
	}

	public String[] _Remote_getVariableUniqueValues(int index)
	{
		String[] value = null;
		Object h = null;
		return value;
	}

	/**
	 * Same remote round trip as `_Remote_setDataSet`, with a failure broadcast instead of thrown.
	 */
	public void _setDataSet(String dataSetName) 
	{
		Object h = null;
		try {
			h = _RemoteObject_enter("_setDataSet");
			mObject.SAS_SETDATASET(dataSetName);
		} catch (IOException e) {
			_RemoteObject_broadcast(new IOException(e.toString()));
		} finally {
			_RemoteObject_exit("_setDataSet", h);
		}
	}

	/**
	 * Returns the remote data set name. When the remote call fails with `IOException`, `value`
	 * keeps its initial null and the exit still runs before the return.
	 */
	public String _getDataSet() 
	{
		String value = null;
		Object h = null;
		try {
			h = _RemoteObject_enter("_getDataSet");

			value = mObject.SAS_GETDATASET();

		} catch (IOException e) {
			_RemoteObject_broadcast(new IOException(e.toString()));
		} finally {
			_RemoteObject_exit("_getDataSet", h);
		}

		return value;
	}

	/**
	 * The column index is passed unchanged to the remote object; no range check happens here. A
	 * failing call returns null.
	 */
	public String _getColumnFormat(int column)
	{
		String value = null;
		Object h = null;
		try {
			h = _RemoteObject_enter("_getColumnFormat");

			value = mObject.SAS_GETCOLUMNFORMAT(column);

		} catch (IOException e) {
			_RemoteObject_broadcast(new IOException(e.toString()));
		} finally {
			_RemoteObject_exit("_getColumnFormat", h);
		}

		return value;
	}

	/**
	 * Same pattern as `_getColumnFormat` for the informat; null on failure.
	 */
	public String _getColumnInformat(int column) 
	{
		String value = null;
		Object h = null;
		try {
			h = _RemoteObject_enter("_getColumnInformat");

			value = mObject.SAS_GETCOLUMNINFORMAT(column);

		} catch (IOException e) {
			_RemoteObject_broadcast(new IOException(e.toString()));
		} finally {
			_RemoteObject_exit("_getColumnInformat", h);
		}

		return value;
	}

	/**
	 * Same pattern for the column label; null on failure.
	 */
	public String _getColumnLabel(int column) 
	{
		String value = null;
		Object h = null;
		try {
			h = _RemoteObject_enter("_getColumnLabel");

			value = mObject.SAS_GETCOLUMNLABEL(column);

		} catch (IOException e) {
			_RemoteObject_broadcast(new IOException(e.toString()));
		} finally {
			_RemoteObject_exit("_getColumnLabel", h);
		}

		return value;
	}

	/**
	 * The remote result is narrowed to `int` by the cast. On `IOException` the method returns 0,
	 * which callers cannot distinguish from a real length of 0.
	 */
	public int _getColumnLength(int column) 
	{
		int value = 0;
		Object h = null;
		try {
			h = _RemoteObject_enter("_getColumnLength");

			value = (int) mObject.SAS_GETCOLUMNLENGTH(column);

		} catch (IOException e) {
			_RemoteObject_broadcast(new IOException(e.toString()));
		} finally {
			_RemoteObject_exit("_getColumnLength", h);
		}

		return value;
	}

	/**
	 * Same pattern for the column name; null on failure.
	 */
	public String _getColumnName(int column) 
	{
		String value = null;
		Object h = null;
		try {
			h = _RemoteObject_enter("_getColumnName");

			value = mObject.SAS_GETCOLUMNNAME(column);

		} catch (IOException e) {
			_RemoteObject_broadcast(new IOException(e.toString()));
		} finally {
			_RemoteObject_exit("_getColumnName", h);
		}

		return value;
	}

	/**
	 * Maps a column name to its index on the remote side. The result is cast to `int`, and 0 is
	 * returned when the call fails, the same value a lookup could return for a real column.
	 */
	public int _getColumnIndex(String name) 
	{
		int value = 0;
		Object h = null;
		try {
			h = _RemoteObject_enter("_getColumnIndex");

			value = (int) mObject.SAS_GETCOLUMNINDEX(name);

		} catch (IOException e) {
			_RemoteObject_broadcast(new IOException(e.toString()));
		} finally {
			_RemoteObject_exit("_getColumnIndex", h);
		}

		return value;
	}

	/**
	 * Returns the column class as the string the remote object reports, not as a `Class`. Null
	 * means the call failed.
	 */
	public String _getColumnClass(int column) 
	{
		String value = null;
		Object h = null;
		try {
			h = _RemoteObject_enter("_getColumnClass");

			value = mObject.SAS_GETCOLUMNCLASS(column);

		} catch (IOException e) {
			_RemoteObject_broadcast(new IOException(e.toString()));
		} finally {
			_RemoteObject_exit("_getColumnClass", h);
		}

		return value;
	}

	/**
	 * The remote side returns the unique values as bytes, and `ByteArrayToHList` turns them into
	 * an `HListInterface`. Null is returned when the remote call fails.
	 */
	public HListInterface _getColumnUniqueValues(int column) 
	{
		HListInterface value = null;
		Object h = null;
		try {
			h = _RemoteObject_enter("_getColumnUniqueValues");

			byte[] returnByteArray = mObject.SAS_GETCOLUMNUNIQUEVALUES(column);
			HListInterface hlistRetValue = ByteArrayToHList(returnByteArray);
			value = hlistRetValue;

		} catch (IOException e) {
			_RemoteObject_broadcast(new IOException(e.toString()));
		} finally {
			_RemoteObject_exit("_getColumnUniqueValues", h);
		}

		return value;
	}

	/**
	 * Same bytes-to-`HListInterface` conversion as `_getColumnUniqueValues`, for one column's
	 * information; null on failure.
	 */
	public HListInterface _getColumnInfo(int column) 
	{
		HListInterface value = null;
		Object h = null;
		try {
			h = _RemoteObject_enter("_getColumnInfo");

			byte[] returnByteArray = mObject.SAS_GETCOLUMNINFO(column);
			HListInterface hlistRetValue = ByteArrayToHList(returnByteArray);
			value = hlistRetValue;

		} catch (IOException e) {
			_RemoteObject_broadcast(new IOException(e.toString()));
		} finally {
			_RemoteObject_exit("_getColumnInfo", h);
		}

		return value;
	}

	/**
	 * Fetches the data set's member list as bytes and converts it with `ByteArrayToHList`; null on
	 * failure.
	 */
	public HListInterface _getMembers()
	{
		HListInterface value = null;
		Object h = null;
		try {
			h = _RemoteObject_enter("_getMembers");

			byte[] returnByteArray = mObject.SAS_GETMEMBERS();
			HListInterface hlistRetValue = ByteArrayToHList(returnByteArray);
			value = hlistRetValue;

		} 
		catch (IOException e) 
		{
			_RemoteObject_broadcast(new IOException(e.toString()));
		} 
		finally 
		{
			_RemoteObject_exit("_getMembers", h);
		}

		return value;
	}

	/**
	 * Returns whatever the delegate's `clone` produces, not a new proxy;
	 * `CloneNotSupportedException` from the delegate propagates unchanged.
	 */
	@Override
	public Object clone() throws CloneNotSupportedException 
	{
		DataSetInfoDelegate _lmh = ( DataSetInfoDelegate)_getDelegate();
		Object _ret = _lmh.clone();
		return _ret;
	}

	/**
	 * This overloads `equals` for `StaticOrderedCollectionInterface` arguments, as the collection
	 * interface declares. `Object.equals(Object)` is not overridden, so calls made with an
	 * `Object`-typed argument do not reach the delegate.
	 */
	@Override
	public boolean equals(StaticOrderedCollectionInterface other) 
	{
		DataSetInfoDelegate _lmh = ( DataSetInfoDelegate)_getDelegate();
		boolean _ret = _lmh.equals(other);
		return _ret;
	}

	public boolean _Remote_equals(StaticOrderedCollectionInterface other) 
	{
		boolean value =  false;
		Object h = null;
		return value;
	}

	/**
	 * Search semantics, including how `startIndex` is treated and what marks a miss, come from the
	 * delegate.
	 */
	@Override
	public int getIndex(Object item, int startIndex) 
	{
		DataSetInfoDelegate _lmh = (DataSetInfoDelegate)_getDelegate();
		int _ret = _lmh.getIndex(item,startIndex);
		return _ret;
	}

	public int _Remote_getIndex(Object item, int startIndex) 
	{
		int value =  0;
		Object h = null;
		return value;
	}

	/**
	 * The range bounds `first` and `last` are passed to the delegate as given.
	 */
	@Override
	public Enumeration getItems(int first, int last) 
	{
		DataSetInfoDelegate _lmh = (DataSetInfoDelegate)_getDelegate();
		Enumeration _ret = _lmh.getItems(first,last);
		return _ret;
	}

	public Enumeration _Remote_getItems(int first, int last) 
	{
		Enumeration value =  null;
		Object h = null;
		return value;
	}

	@Override
	public int getLastIndex(Object item, int startIndex) 
	{
		DataSetInfoDelegate _lmh = (DataSetInfoDelegate)_getDelegate();
		int _ret = _lmh.getLastIndex(item,startIndex);
		return _ret;
	}

	public int _Remote_getLastIndex(Object item, int startIndex) 
	{
		int value =  0;
		Object h = null;
		return value;
	}

	@Override
	public boolean contains(Object item)
	{
		DataSetInfoDelegate _lmh = (DataSetInfoDelegate)_getDelegate();
		boolean _ret = _lmh.contains(item);
		return _ret;
	}

	public boolean _Remote_contains(Object item) 
	{
		boolean value =  false;
		Object h = null;
		return value;
	}

	@Override
	public void apply(ApplyInterface action)
	{
		DataSetInfoDelegate _lmh = (DataSetInfoDelegate)_getDelegate();
		  _lmh.apply(action);
		  return;
	}	

	public void _Remote_apply(ApplyInterface action) 
	{
		Object h = null;
	}

	/**
	 * Listeners are registered on the delegate, so change notifications come from the delegate's
	 * state rather than from this proxy.
	 */
	@Override
	public void addContentsChangedListener(ContentsChangedListener listener) 
	{
		DataSetInfoDelegate _lmh = (DataSetInfoDelegate)_getDelegate();
		_lmh.addContentsChangedListener(listener);
	}

	public void _Remote_addContentsChangedListener(ContentsChangedListener listener) 
	{
		Object h = null;
	}

	/**
	 * Removal goes to the same delegate that `addContentsChangedListener` registered with.
	 */
	@Override
	public void removeContentsChangedListener(ContentsChangedListener listener) 
	{
		DataSetInfoDelegate _lmh = (DataSetInfoDelegate)_getDelegate();
		_lmh.removeContentsChangedListener(listener);
	}

	public void _Remote_removeContentsChangedListener(ContentsChangedListener listener) 
	{
		Object h = null;
	}

	@Override
	public int count() 
	{
		DataSetInfoDelegate _lmh = (DataSetInfoDelegate)_getDelegate();
		int _ret = _lmh.count();
		return _ret;
	}

	public int _Remote_count() 
	{
		int value =  0;
		Object h = null;
		return value;
	}

	@Override
	public Enumeration getItems()
	{
		DataSetInfoDelegate _lmh = (DataSetInfoDelegate)_getDelegate();
		Enumeration _ret = _lmh.getItems();
		return _ret;
	}	

	public Enumeration _Remote_getItems() 
	{
		Enumeration value =  null;
		Object h = null;
		return value;
	}

	@Override
	public Object get(int index) 
	{
		DataSetInfoDelegate _lmh = (DataSetInfoDelegate)_getDelegate();
		Object _ret = _lmh.get(index);
		return _ret;
	}

	public Object _Remote_get(int index) 
	{
		Object value =  null;
		Object h = null;
		return value;
	}

	/**
	 * Table accessors from here on forward to the delegate, and any `TableException` it throws
	 * reaches the caller unchanged.
	 */
	@Override
	public Class getColumnClass(int column) throws TableException 
	{
		DataSetInfoDelegate _lmh = (DataSetInfoDelegate)_getDelegate();
		Class _ret = _lmh.getColumnClass(column);
		return _ret;
	}

	public Class _Remote_getColumnClass(int column) throws TableException 
	{
		  Class value =  null;
		  Object h = null;
		  return value;
	}

	@Override
	public Class[] getColumnClasses(int first, int last) throws TableException 
	{
		DataSetInfoDelegate _lmh = (DataSetInfoDelegate)_getDelegate();
		Class[] _ret = _lmh.getColumnClasses(first,last);
		return _ret;
	}

	public Class[] _Remote_getColumnClasses(int first, int last) throws TableException 
	{
		  Class[] value = null;
		  Object h = null;
		  return value;
	}

	@Override
	public int countColumns(int row) throws TableException 
	{
		DataSetInfoDelegate _lmh = (DataSetInfoDelegate)_getDelegate();
		int _ret = _lmh.countColumns(row);
		return _ret;
	}

	public int _Remote_countColumns(int row) throws TableException 
	{
		  int value =  0;
		  Object h = null;
		  return value;
	}

	@Override
	public int countRows(int column) throws TableException 
	{
		DataSetInfoDelegate _lmh = (DataSetInfoDelegate)_getDelegate();
		int _ret = _lmh.countRows(column);
		return _ret;
	}

	public int _Remote_countRows(int column) throws TableException 
	{
		  int value =  0;
		  Object h = null;
		  return value;
	}

	@Override
	public Object getCell(int row, int column) throws TableException 
	{
		DataSetInfoDelegate _lmh = (DataSetInfoDelegate)_getDelegate();
		Object _ret = _lmh.getCell(row,column);
		return _ret;
	}

	public Object _Remote_getCell(int row, int column) throws TableException 
	{
		  Object value =  null;
		  Object h = null;
		  return value;
	}

	/**
	 * The four bounds go to the delegate in the order row start, column start, row end, column
	 * end.
	 */
	@Override
	public Object[][] getCells(int rowStart, int columnStart, int rowEnd, int columnEnd) throws TableException 
	{
		DataSetInfoDelegate _lmh = (DataSetInfoDelegate)_getDelegate();
		Object[][] _ret = _lmh.getCells(rowStart,columnStart,rowEnd,columnEnd);
		return _ret;
	}

	public Object[][] _Remote_getCells(int rowStart, int columnStart, int rowEnd, int columnEnd) throws TableException 
	{
		Object[][] value = null;
		Object h = null;
		return value;
	}

	@Override
	public Class getCellClass(int row, int column) throws TableException 
	{
		DataSetInfoDelegate _lmh = (DataSetInfoDelegate)_getDelegate();
		Class _ret = _lmh.getCellClass(row,column);
		return _ret;
	}

	public Class _Remote_getCellClass(int row, int column) throws TableException 
	{
		  Class value =  null;
		  Object h = null;
		  return value;
	}

	@Override
	public Class[][] getCellClasses(int rowStart, int columnStart, int rowEnd, int columnEnd) throws TableException 
	{
		DataSetInfoDelegate _lmh = (DataSetInfoDelegate)_getDelegate();
		Class[][] _ret = _lmh.getCellClasses(rowStart,columnStart,rowEnd,columnEnd);
		return _ret;
	}

	public Class[][] _Remote_getCellClasses(int rowStart, int columnStart, int rowEnd, int columnEnd) throws TableException 
	{
		  Class[][] value = null;
		  Object h = null;
		  return value;
	}

	@Override
	public Object[] getColumn(int column) throws TableException 
	{
		DataSetInfoDelegate _lmh = (DataSetInfoDelegate)_getDelegate();
		Object[] _ret = _lmh.getColumn(column);
		return _ret;
	}

	public Object[] _Remote_getColumn(int column) throws TableException 
	{
		  Object[] value =  null;
		  Object h = null;
		  return value;
	}

	@Override
	public int getColumnCount() throws TableException 
	{
		DataSetInfoDelegate _lmh = (DataSetInfoDelegate)_getDelegate();
		int _ret = _lmh.getColumnCount();
		return _ret;
	}

	public int _Remote_getColumnCount() throws TableException 
	{
		  int value =  0;
		  Object h = null;
		  return value;
	}

	@Override
	public Object[] getRow(int row) throws TableException {
		  DataSetInfoDelegate _lmh = (DataSetInfoDelegate)_getDelegate();
		  Object[] _ret = _lmh.getRow(row);
		  return _ret;
	}

	public Object[] _Remote_getRow(int row) throws TableException {
		  Object[] value =  null;
		  Object h = null;
		  return value;
	}

	@Override
	public int getRowCount() throws TableException {
		  DataSetInfoDelegate _lmh = (DataSetInfoDelegate)_getDelegate();
		  int _ret = _lmh.getRowCount();
		  return _ret;
	}

	public int _Remote_getRowCount() throws TableException {
		  int value =  0;
		  Object h = null;
		  return value;
	}

	@Override
	public Object getColumnLabel(int column) throws TableException 
	{
		DataSetInfoDelegate _lmh = (DataSetInfoDelegate)_getDelegate();
		Object _ret = _lmh.getColumnLabel(column);
		return _ret;
	}

	public Object _Remote_getColumnLabel(int column) throws TableException 
	{
		  Object value =  null;
		  Object h = null;
		  return value;
	}

	@Override
	public Object[] getColumnLabels(int first, int last) throws TableException 
	{
		DataSetInfoDelegate _lmh = (DataSetInfoDelegate)_getDelegate();
		Object[] _ret = _lmh.getColumnLabels(first,last);
		return _ret;
	}

	public Object[] _Remote_getColumnLabels(int first, int last) throws TableException 
	{
		  Object[] value =  null;
		  Object h = null;
		  return value;
	}

	@Override
	public boolean isColumnLabelsSupported() throws TableException {
		  DataSetInfoDelegate _lmh = (DataSetInfoDelegate)_getDelegate();
		  boolean _ret = _lmh.isColumnLabelsSupported();
		  return _ret;
	}

	public boolean _Remote_isColumnLabelsSupported() throws TableException {
		  boolean value =  false;
		  Object h = null;
		  return value;
	}

	/**
	 * Distinct from `isColumnLabelsSupported` above; each name is forwarded to the delegate method
	 * of the same name.
	 */
	@Override
	public boolean isColumnsLabelSupported() throws TableException {
		  DataSetInfoDelegate _lmh = (DataSetInfoDelegate)_getDelegate();
		  boolean _ret = _lmh.isColumnsLabelSupported();
		  return _ret;
	}

	public boolean _Remote_isColumnsLabelSupported() throws TableException {
		  boolean value =  false;
		  Object h = null;
		  return value;
	}

	/**
	 * Tree-node accessors from here on supply the text, type, children and icons for displaying
	 * the data set as a node; each comes from the delegate.
	 */
	@Override
	public String getNodeExpandedText() {
		  DataSetInfoDelegate _lmh = (DataSetInfoDelegate)_getDelegate();
		  String _ret = _lmh.getNodeExpandedText();
		  return _ret;
	}

	public String _Remote_getNodeExpandedText() {
		  String value =  null;
		  Object h = null;
		  return value;
	}

	@Override
	public String getNodeText()
	{
		DataSetInfoDelegate _lmh = (DataSetInfoDelegate)_getDelegate();
		String _ret = _lmh.getNodeText();
		return _ret;
	}

	public String _Remote_getNodeText() 
	{
		  String value =  null;
		  Object h = null;
		  return value;
	}

	@Override
	public String getNodeType() {
		  DataSetInfoDelegate _lmh = (DataSetInfoDelegate)_getDelegate();
		  String _ret = _lmh.getNodeType();
		  return _ret;
	}

	public String _Remote_getNodeType() {
		  String value =  null;
		  Object h = null;
		  return value;
	}

	/**
	 * The `level` argument is passed to the delegate unchanged; its interpretation is the
	 * delegate's.
	 */
	@Override
	public int countNodeChildren(int level)
	{
		  DataSetInfoDelegate _lmh = (DataSetInfoDelegate)_getDelegate();
		  int _ret = _lmh.countNodeChildren(level);
		  return _ret;
	}

	public int _Remote_countNodeChildren(int level) 
	{
		  int value =  0;
		  Object h = null;
		  return value;
	}

	@Override
	public int getNodeChildCount() 
	{

		  DataSetInfoDelegate _lmh = (DataSetInfoDelegate)_getDelegate();
		  int _ret = _lmh.getNodeChildCount();
		  return _ret;
	}

	public int _Remote_getNodeChildCount() 
	{
		  int value =  0;
		  Object h = null;
		  return value;
	}

	@Override
	public boolean isLeafNode()
	{
		  DataSetInfoDelegate _lmh = (DataSetInfoDelegate)_getDelegate();
		  boolean _ret = _lmh.isLeafNode();
		  return _ret;
	}

	public boolean _Remote_isLeafNode() 
	{
		  boolean value =  false;
		  Object h = null;
		  return value;
	}

	@Override
	public SimpleNodeInterface getNodeChild(int index) 
	{
		  DataSetInfoDelegate _lmh = (DataSetInfoDelegate)_getDelegate();
		  SimpleNodeInterface _ret = _lmh.getNodeChild(index);
		  return _ret;
	}

	public SimpleNodeInterface _Remote_getNodeChild(int index) 
	{
		  SimpleNodeInterface value =  null;
		  Object h = null;
		  return value;
	}

	/**
	 * Child range bounds go to the delegate as given.
	 */
	@Override
	public SimpleNodeInterface[] getNodeChildren(int fromIndex, int toIndex)
	{
		  DataSetInfoDelegate _lmh = (DataSetInfoDelegate)_getDelegate();
		  SimpleNodeInterface[] _ret = _lmh.getNodeChildren(fromIndex, toIndex);
		  return _ret;
	}

	public SimpleNodeInterface[] _Remote_getNodeChildren(int fromIndex, int toIndex) 
	{
		  SimpleNodeInterface[] value = null;
		  Object h = null;
		  return value;
	}

	@Override
	public NodeInterface getRoot() 
	{
		  DataSetInfoDelegate _lmh = (DataSetInfoDelegate)_getDelegate();
		  NodeInterface _ret = _lmh.getRoot();
		  return _ret;
	}

	public NodeInterface _Remote_getRoot() 
	{
		  NodeInterface value =  null;
		  Object h = null;
		  return value;
	}

	/**
	 * Each of the four icon getters returns the delegate's icon for one display state: default,
	 * expanded, selected, expanded and selected.
	 */
	@Override
	public IconInterface getDefaultIcon() 
	{
		  DataSetInfoDelegate _lmh = (DataSetInfoDelegate)_getDelegate();
		  IconInterface _ret = _lmh.getDefaultIcon();
		  return _ret;
	}

	public IconInterface _Remote_getDefaultIcon() 
	{
		  IconInterface value =  null;
		  Object h = null;
		  return value;
	}

	@Override
	public IconInterface getExpandedIcon() 
	{
		  DataSetInfoDelegate _lmh = (DataSetInfoDelegate)_getDelegate();
		  IconInterface _ret = _lmh.getExpandedIcon();
		  return _ret;
	}

	public IconInterface _Remote_getExpandedIcon() 
	{
		  IconInterface value =  null;
		  Object h = null;
		  return value;
	}

	@Override
	public IconInterface getSelectedIcon() 
	{
		  DataSetInfoDelegate _lmh = (DataSetInfoDelegate)_getDelegate();
		  IconInterface _ret = _lmh.getSelectedIcon();
		  return _ret;
	}

	public IconInterface _Remote_getSelectedIcon() 
	{
		  IconInterface value =  null;
		  Object h = null;
		  return value;
	}

	@Override
	public IconInterface getExpandedSelectedIcon() 
	{
		  DataSetInfoDelegate _lmh = (DataSetInfoDelegate)_getDelegate();
		  IconInterface _ret = _lmh.getExpandedSelectedIcon();
		  return _ret;
	}

	public IconInterface _Remote_getExpandedSelectedIcon()
	{
		  IconInterface value =  null;
		  Object h = null;
		  return value;
	}

	/**
	 * Incoming change events are handed to the delegate, which also holds the listeners registered
	 * through this proxy.
	 */
	@Override
	public void contentsChanged(ContentsChangedEvent event) 
	{
		  DataSetInfoDelegate _lmh = (DataSetInfoDelegate)_getDelegate();
		  _lmh.contentsChanged(event);
	}

	public void _Remote_contentsChanged(ContentsChangedEvent event) 
	{
		  Object h = null;
	}

    /**
     * Wraps the checked `ClassNotFoundException` in an unchecked `NoClassDefFoundError`, keeping
     * it as the cause, so the lazy class getters need no `throws` clause. A missing class surfaces
     * on their first call, not when this class loads.
     */
    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
        }
    }
}
