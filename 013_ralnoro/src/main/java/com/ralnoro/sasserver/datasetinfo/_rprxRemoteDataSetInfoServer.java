/*
 * Puts a data-set information object behind a remote server by forwarding its variable, column,
 * collection, table, tree-node and icon methods to a delegate that the RMI base class supplies.
 * The two instance hooks read that delegate into mObject and the base class's debug flag into
 * mTracing. stop clears both, so forwarding works only after an instance hook has run and before
 * stop. Each forwarding method wraps exactly one delegate call: it gets a token from
 * _RemoteObject_enter under its own method name, calls the delegate, and passes the same name and
 * token to _RemoteObject_exit in a finally block. Results and exceptions from the delegate reach
 * the caller unchanged.
 */
package com.ralnoro.sasserver.datasetinfo;

import com.ralnoro.collection.ContentsChangedEvent;
import com.ralnoro.collection.ContentsChangedListener;
import com.ralnoro.collection.StaticOrderedCollectionInterface;
import com.ralnoro.collection.hlist.HListInterface;
import com.ralnoro.models.NodeInterface;
import com.ralnoro.models.SimpleNodeInterface;
import com.ralnoro.rmi.RMIBaseServer;
import com.ralnoro.util.ApplyInterface;
import com.ralnoro.visuals.IconInterface;

import java.rmi.RemoteException;
import java.util.Enumeration;

/**
 * The delegate's methods fall into groups: getVariable* by index, _getColumn* by column,
 * ordered-collection access with change listeners, table cells, tree nodes and icons. Each group
 * is forwarded one-to-one, with arguments in the order they arrive.
 */
public class _rprxRemoteDataSetInfoServer extends RMIBaseServer implements com.ralnoro.sasserver.datasetinfo._rprxRemoteDataSetInfo {
    /**
     * Receives every forwarded call. It is null until _RemoteObject_newInstance or
     * _RemoteObject_getInstance runs and again after stop. A forwarded call in that state throws
     * NullPointerException at the delegate call, after enter has run, and the finally block still
     * calls exit.
     */
    private DataSetInfoInterface mObject;
    /**
     * Copy of _RemoteObject_getDebug taken in each instance hook and set back to false by stop.
     */
    private boolean mTracing;

    /**
     * Clears this class's own references before the base class stops. A call that arrives
     * afterwards reaches mObject as null and fails instead of running against the old delegate.
     */
    public void stop() {
        mObject = null;
        mTracing = false;
        super.stop();
    }

    public _rprxRemoteDataSetInfoServer() throws RemoteException, Exception {
        super();
        // Passes false to the base class's single-delegate reuse setting right after base
        // construction, before either instance hook reads a delegate.
        _RMIBaseServer_setReuseSingleDelegate(false);
    }

    public static void main(String[] args) {
        // Standalone entry point that hands the service name DataSetInfo, this class's package
        // name and the command-line arguments to the base class's shared main routine.
        RMIBaseServer._RMIBaseServer_main("DataSetInfo", "com.ralnoro.sasserver.datasetinfo", args);
    }

    /**
     * Hook for a newly created remote instance. The base hook runs first and the delegate is read
     * after it. A delegate that does not implement DataSetInfoInterface fails here with
     * ClassCastException rather than on a later forwarded call.
     */
    public void _RemoteObject_newInstance() throws RemoteException, Exception {
        super._RemoteObject_newInstance();
        mObject = (DataSetInfoInterface) _RMIBaseServer_getDelegate();
        mTracing = _RemoteObject_getDebug();

    }

    /**
     * Same two steps as _RemoteObject_newInstance, run after the base class's get-instance hook,
     * so both paths leave mObject and mTracing set the same way.
     */
    public void _RemoteObject_getInstance() throws RemoteException, Exception {
        super._RemoteObject_getInstance();
        mObject = (DataSetInfoInterface) _RMIBaseServer_getDelegate();
        mTracing = _RemoteObject_getDebug();
    }

    /**
     * Has no body beyond its comment; the delegate and debug flag are set only in the instance
     * hooks.
     */
    public void _RemoteConstructor() throws RemoteException {
        // Insert any extra constructor code here
    }

    /**
     * Forwards the data-set name unchanged, so any null or empty name goes to the delegate without
     * a check here.
     */
    public void setDataSet(String dataSet)
        throws com.ralnoro.rmi.ServerBusyTimeoutException {
        // _o stays null if _RemoteObject_enter throws. The finally block still calls exit with
        // that null token and the same method name, so exit must accept a null token.
        Object _o = null;
        try {
            _o = _RemoteObject_enter("setDataSet");
            // Any exception from the delegate leaves this method after the finally block, and the
            // caller sees the delegate's own exception.
            mObject.setDataSet(dataSet);
        } finally {
            // Runs on a normal return and on any exception. Each call therefore gives one exit
            // under the same name string that was passed to enter.
            _RemoteObject_exit("setDataSet", _o);
        }
    }

    /**
     * Read side of setDataSet. Whatever the delegate returns, null included, is returned as is.
     */
    public String getDataSet()
        throws com.ralnoro.rmi.ServerBusyTimeoutException {
        String value = null;
        Object _o = null;
        try {
            _o = _RemoteObject_enter("getDataSet");
            value = mObject.getDataSet();
        } finally {
            _RemoteObject_exit("getDataSet", _o);
        }
        return value;
    }

    /**
     * The getVariable* methods take an int index and leave range checks to the delegate. An index
     * out of range fails inside the delegate call, exit still runs, and the exception reaches the
     * caller.
     */
    public String getVariableFormat(int index)
        throws com.ralnoro.rmi.ServerBusyTimeoutException {
        String value = null;
        Object _o = null;
        try {
            _o = _RemoteObject_enter("getVariableFormat");
            value = mObject.getVariableFormat(index);
        } finally {
            _RemoteObject_exit("getVariableFormat", _o);
        }
        return value;
    }

    public String getVariableInformat(int index)
        throws com.ralnoro.rmi.ServerBusyTimeoutException {
        String value = null;
        Object _o = null;
        try {
            _o = _RemoteObject_enter("getVariableInformat");
            value = mObject.getVariableInformat(index);
        } finally {
            _RemoteObject_exit("getVariableInformat", _o);
        }
        return value;
    }

    public String getVariableLabel(int index)
        throws com.ralnoro.rmi.ServerBusyTimeoutException {
        String value = null;
        Object _o = null;
        try {
            _o = _RemoteObject_enter("getVariableLabel");
            value = mObject.getVariableLabel(index);
        } finally {
            _RemoteObject_exit("getVariableLabel", _o);
        }
        return value;
    }

    /**
     * The 0 start value is never what the caller gets: either the delegate's result is stored or
     * an exception skips the return.
     */
    public int getVariableLength(int index)
        throws com.ralnoro.rmi.ServerBusyTimeoutException {
        int value = 0;
        Object _o = null;
        try {
            _o = _RemoteObject_enter("getVariableLength");
            value = mObject.getVariableLength(index);
        } finally {
            _RemoteObject_exit("getVariableLength", _o);
        }
        return value;
    }

    public String getVariableName(int index)
        throws com.ralnoro.rmi.ServerBusyTimeoutException {
        String value = null;
        Object _o = null;
        try {
            _o = _RemoteObject_enter("getVariableName");
            value = mObject.getVariableName(index);
        } finally {
            _RemoteObject_exit("getVariableName", _o);
        }
        return value;
    }

    /**
     * Name-to-index lookup. The int comes straight from the delegate, including whatever value it
     * uses for a name it does not know.
     */
    public int getVariableIndex(java.lang.String name)
        throws com.ralnoro.rmi.ServerBusyTimeoutException {
        int value = 0;
        Object _o = null;
        try {
            _o = _RemoteObject_enter("getVariableIndex");
            value = mObject.getVariableIndex(name);
        } finally {
            _RemoteObject_exit("getVariableIndex", _o);
        }
        return value;
    }

    /**
     * Returns a Class object, whereas _getColumnClass returns a String; the two are separate
     * delegate calls.
     */
    public Class getVariableClass(int index)
        throws com.ralnoro.rmi.ServerBusyTimeoutException {
        Class value = null;
        Object _o = null;
        try {
            _o = _RemoteObject_enter("getVariableClass");
            value = mObject.getVariableClass(index);
        } finally {
            _RemoteObject_exit("getVariableClass", _o);
        }
        return value;
    }

    /**
     * Returns a String array, whereas _getColumnUniqueValues returns an HListInterface for the
     * same kind of query. Each goes to its own delegate method.
     */
    public String[] getVariableUniqueValues(int index)
        throws com.ralnoro.rmi.ServerBusyTimeoutException {
        String[] value = null;
        Object _o = null;
        try {
            _o = _RemoteObject_enter("getVariableUniqueValues");
            value = mObject.getVariableUniqueValues(index);
        } finally {
            _RemoteObject_exit("getVariableUniqueValues", _o);
        }
        return value;
    }

    /**
     * Underscore-prefixed variant sent to the delegate's _setDataSet, a different method from
     * setDataSet. Neither one calls the other through this server.
     */
    public void _setDataSet(String dataSet)
        throws com.ralnoro.rmi.ServerBusyTimeoutException {
        Object _o = null;
        try {
            _o = _RemoteObject_enter("_setDataSet");
            mObject._setDataSet(dataSet);
        } finally {
            _RemoteObject_exit("_setDataSet", _o);
        }
    }

    /**
     * Reads through the delegate's _getDataSet, which pairs with _setDataSet rather than with
     * setDataSet.
     */
    public String _getDataSet()
        throws com.ralnoro.rmi.ServerBusyTimeoutException {
        String value = null;
        Object _o = null;
        try {
            _o = _RemoteObject_enter("_getDataSet");
            value = mObject._getDataSet();
        } finally {
            _RemoteObject_exit("_getDataSet", _o);
        }
        return value;
    }

    /**
     * The _getColumn* methods take a column number and forward to delegate methods of their own,
     * parallel to the getVariable* methods that take an index.
     */
    public String _getColumnFormat(int column)
        throws com.ralnoro.rmi.ServerBusyTimeoutException {
        String value = null;
        Object _o = null;
        try {
            _o = _RemoteObject_enter("_getColumnFormat");
            value = mObject._getColumnFormat(column);
        } finally {
            _RemoteObject_exit("_getColumnFormat", _o);
        }
        return value;
    }

    public String _getColumnInformat(int column)
        throws com.ralnoro.rmi.ServerBusyTimeoutException {
        String value = null;
        Object _o = null;
        try {
            _o = _RemoteObject_enter("_getColumnInformat");
            value = mObject._getColumnInformat(column);
        } finally {
            _RemoteObject_exit("_getColumnInformat", _o);
        }
        return value;
    }

    public String _getColumnLabel(int column)
        throws com.ralnoro.rmi.ServerBusyTimeoutException {
        String value = null;
        Object _o = null;
        try {
            _o = _RemoteObject_enter("_getColumnLabel");
            value = mObject._getColumnLabel(column);
        } finally {
            _RemoteObject_exit("_getColumnLabel", _o);
        }
        return value;
    }

    /**
     * Like getVariableLength, the int comes from the delegate; the 0 start value is not returned
     * on failure because the exception skips the return.
     */
    public int _getColumnLength(int column)
        throws com.ralnoro.rmi.ServerBusyTimeoutException {
        int value = 0;
        Object _o = null;
        try {
            _o = _RemoteObject_enter("_getColumnLength");
            value = mObject._getColumnLength(column);
        } finally {
            _RemoteObject_exit("_getColumnLength", _o);
        }
        return value;
    }

    public String _getColumnName(int column)
        throws com.ralnoro.rmi.ServerBusyTimeoutException {
        String value = null;
        Object _o = null;
        try {
            _o = _RemoteObject_enter("_getColumnName");
            value = mObject._getColumnName(column);
        } finally {
            _RemoteObject_exit("_getColumnName", _o);
        }
        return value;
    }

    /**
     * Name-to-column lookup sent to the delegate's _getColumnIndex, separate from
     * getVariableIndex.
     */
    public int _getColumnIndex(java.lang.String name)
        throws com.ralnoro.rmi.ServerBusyTimeoutException {
        int value = 0;
        Object _o = null;
        try {
            _o = _RemoteObject_enter("_getColumnIndex");
            value = mObject._getColumnIndex(name);
        } finally {
            _RemoteObject_exit("_getColumnIndex", _o);
        }
        return value;
    }

    public String _getColumnClass(int column)
        throws com.ralnoro.rmi.ServerBusyTimeoutException {
        String value = null;
        Object _o = null;
        try {
            _o = _RemoteObject_enter("_getColumnClass");
            value = mObject._getColumnClass(column);
        } finally {
            _RemoteObject_exit("_getColumnClass", _o);
        }
        return value;
    }

    /**
     * The list object is whatever the delegate returned. Any traversal the caller does on it
     * happens after exit has already run.
     */
    public HListInterface _getColumnUniqueValues(int column)
        throws com.ralnoro.rmi.ServerBusyTimeoutException {
        HListInterface value = null;
        Object _o = null;
        try {
            _o = _RemoteObject_enter("_getColumnUniqueValues");
            value = mObject._getColumnUniqueValues(column);
        } finally {
            _RemoteObject_exit("_getColumnUniqueValues", _o);
        }
        return value;
    }

    /**
     * Per-column information list from the delegate. As with _getColumnUniqueValues, use of the
     * result happens after exit.
     */
    public HListInterface _getColumnInfo(int column)
        throws com.ralnoro.rmi.ServerBusyTimeoutException {
        HListInterface value = null;
        Object _o = null;
        try {
            _o = _RemoteObject_enter("_getColumnInfo");
            value = mObject._getColumnInfo(column);
        } finally {
            _RemoteObject_exit("_getColumnInfo", _o);
        }
        return value;
    }

    /**
     * Takes no column argument. The whole member list is fetched by one delegate call inside one
     * enter/exit pair.
     */
    public HListInterface _getMembers()
        throws com.ralnoro.rmi.ServerBusyTimeoutException {
        HListInterface value = null;
        Object _o = null;
        try {
            _o = _RemoteObject_enter("_getMembers");
            value = mObject._getMembers();
        } finally {
            _RemoteObject_exit("_getMembers", _o);
        }
        return value;
    }

    /**
     * Overloads rather than overrides Object.equals. Java picks it only when the argument's static
     * type is StaticOrderedCollectionInterface; any other argument type uses Object.equals on this
     * server itself.
     */
    public boolean equals(StaticOrderedCollectionInterface other)
        throws com.ralnoro.rmi.ServerBusyTimeoutException {
        boolean value = false;
        Object _o = null;
        try {
            _o = _RemoteObject_enter("equals");
            // The delegate is cast to StaticOrderedCollectionInterface before the call. A delegate
            // that lacks that interface throws ClassCastException inside the bracket, and exit
            // still runs.
            value = ((StaticOrderedCollectionInterface)mObject).equals(other);
        } finally {
            _RemoteObject_exit("equals", _o);
        }
        return value;
    }

    /**
     * item and startIndex are passed in that order. The meaning of the start position and of a
     * not-found result belongs to the delegate.
     */
    public int getIndex(Object item, int startIndex)
        throws com.ralnoro.rmi.ServerBusyTimeoutException {
        int value = 0;
        Object _o = null;
        try {
            _o = _RemoteObject_enter("getIndex");
            value = mObject.getIndex(item, startIndex);
        } finally {
            _RemoteObject_exit("getIndex", _o);
        }
        return value;
    }

    /**
     * Passes the same name, getItems, to enter and exit as the no-argument overload, so that name
     * alone cannot tell the two calls apart. The caller walks the Enumeration after exit has run.
     */
    public Enumeration getItems(int fromIndex, int toIndex)
        throws com.ralnoro.rmi.ServerBusyTimeoutException {
        Enumeration value = null;
        Object _o = null;
        try {
            _o = _RemoteObject_enter("getItems");
            value = mObject.getItems(fromIndex, toIndex);
        } finally {
            _RemoteObject_exit("getItems", _o);
        }
        return value;
    }

    /**
     * Counterpart of getIndex, sent to the delegate's getLastIndex with the same argument order.
     */
    public int getLastIndex(Object item, int startIndex)
        throws com.ralnoro.rmi.ServerBusyTimeoutException {
        int value = 0;
        Object _o = null;
        try {
            _o = _RemoteObject_enter("getLastIndex");
            value = mObject.getLastIndex(item, startIndex);
        } finally {
            _RemoteObject_exit("getLastIndex", _o);
        }
        return value;
    }

    /**
     * Membership test. Whatever equality rule the delegate uses decides the result; none is
     * applied here.
     */
    public boolean contains(Object item)
        throws com.ralnoro.rmi.ServerBusyTimeoutException {
        boolean value = false;
        Object _o = null;
        try {
            _o = _RemoteObject_enter("contains");
            value = mObject.contains(item);
        } finally {
            _RemoteObject_exit("contains", _o);
        }
        return value;
    }

    /**
     * The delegate's apply call, and whatever it does with applier, finishes before exit runs. An
     * exception from it still reaches exit through the finally block.
     */
    public void apply(ApplyInterface applier)
        throws com.ralnoro.rmi.ServerBusyTimeoutException {
        Object _o = null;
        try {
            _o = _RemoteObject_enter("apply");
            mObject.apply(applier);
        } finally {
            _RemoteObject_exit("apply", _o);
        }
    }

    /**
     * Registration is only forwarded. How duplicate or null listeners are handled is decided by
     * the delegate.
     */
    public void addContentsChangedListener(ContentsChangedListener listener)
        throws com.ralnoro.rmi.ServerBusyTimeoutException {
        Object _o = null;
        try {
            _o = _RemoteObject_enter("addContentsChangedListener");
            mObject.addContentsChangedListener(listener);
        } finally {
            _RemoteObject_exit("addContentsChangedListener", _o);
        }
    }

    /**
     * Mirror of addContentsChangedListener, wrapped the same way and passing the listener on
     * unchanged.
     */
    public void removeContentsChangedListener(ContentsChangedListener listener)
        throws com.ralnoro.rmi.ServerBusyTimeoutException {
        Object _o = null;
        try {
            _o = _RemoteObject_enter("removeContentsChangedListener");
            mObject.removeContentsChangedListener(listener);
        } finally {
            _RemoteObject_exit("removeContentsChangedListener", _o);
        }
    }

    /**
     * Collection size from the delegate, a separate call from getRowCount and getNodeChildCount.
     */
    public int count()
        throws com.ralnoro.rmi.ServerBusyTimeoutException {
        int value = 0;
        Object _o = null;
        try {
            _o = _RemoteObject_enter("count");
            value = mObject.count();
        } finally {
            _RemoteObject_exit("count", _o);
        }
        return value;
    }

    /**
     * Passes the same getItems name to enter and exit as the ranged overload above.
     */
    public Enumeration getItems()
        throws com.ralnoro.rmi.ServerBusyTimeoutException {
        Enumeration value = null;
        Object _o = null;
        try {
            _o = _RemoteObject_enter("getItems");
            value = mObject.getItems();
        } finally {
            _RemoteObject_exit("getItems", _o);
        }
        return value;
    }

    /**
     * Positional fetch. Bounds on index are checked, if at all, by the delegate.
     */
    public Object get(int index)
        throws com.ralnoro.rmi.ServerBusyTimeoutException {
        Object value = null;
        Object _o = null;
        try {
            _o = _RemoteObject_enter("get");
            value = mObject.get(index);
        } finally {
            _RemoteObject_exit("get", _o);
        }
        return value;
    }

    /**
     * Table-model methods from here on also declare com.ralnoro.table.TableException. It passes
     * through unchanged, after exit has run.
     */
    public Class getColumnClass(int column)
        throws com.ralnoro.table.TableException, com.ralnoro.rmi.ServerBusyTimeoutException {
        Class value = null;
        Object _o = null;
        try {
            _o = _RemoteObject_enter("getColumnClass");
            // getColumnClass takes a table column and returns a Class, unlike _getColumnClass,
            // which returns a String.
            value = mObject.getColumnClass(column);
        } finally {
            _RemoteObject_exit("getColumnClass", _o);
        }
        return value;
    }

    /**
     * startColumn and endColumn pass through without adjustment. Whether endColumn is inclusive is
     * up to the delegate.
     */
    public Class[] getColumnClasses(int startColumn, int endColumn)
        throws com.ralnoro.table.TableException, com.ralnoro.rmi.ServerBusyTimeoutException {
        Class[] value = null;
        Object _o = null;
        try {
            _o = _RemoteObject_enter("getColumnClasses");
            value = mObject.getColumnClasses(startColumn, endColumn);
        } finally {
            _RemoteObject_exit("getColumnClasses", _o);
        }
        return value;
    }

    /**
     * Column count for one row, separate from getColumnCount, which takes no argument.
     */
    public int countColumns(int row)
        throws com.ralnoro.table.TableException, com.ralnoro.rmi.ServerBusyTimeoutException {
        int value = 0;
        Object _o = null;
        try {
            _o = _RemoteObject_enter("countColumns");
            value = mObject.countColumns(row);
        } finally {
            _RemoteObject_exit("countColumns", _o);
        }
        return value;
    }

    /**
     * Row count for one column, separate from getRowCount, which takes no argument.
     */
    public int countRows(int column)
        throws com.ralnoro.table.TableException, com.ralnoro.rmi.ServerBusyTimeoutException {
        int value = 0;
        Object _o = null;
        try {
            _o = _RemoteObject_enter("countRows");
            value = mObject.countRows(column);
        } finally {
            _RemoteObject_exit("countRows", _o);
        }
        return value;
    }

    /**
     * row comes before column here, the same order the delegate's getCell receives.
     */
    public Object getCell(int row, int column)
        throws com.ralnoro.table.TableException, com.ralnoro.rmi.ServerBusyTimeoutException {
        Object value = null;
        Object _o = null;
        try {
            _o = _RemoteObject_enter("getCell");
            value = mObject.getCell(row, column);
        } finally {
            _RemoteObject_exit("getCell", _o);
        }
        return value;
    }

    /**
     * Corners are forwarded as start row, start column, end row, end column, so the two pairs must
     * not be swapped. For example, a block from row 0, column 2 to row 9, column 3 is requested as
     * getCells(0, 2, 9, 3).
     */
    public Object[][] getCells(int startRow, int startColumn, int endRow, int endColumn)
        throws com.ralnoro.table.TableException, com.ralnoro.rmi.ServerBusyTimeoutException {
        Object[][] value = (Object[][])null;
        Object _o = null;
        try {
            _o = _RemoteObject_enter("getCells");
            value = mObject.getCells(startRow, startColumn, endRow, endColumn);
        } finally {
            _RemoteObject_exit("getCells", _o);
        }
        return value;
    }

    public Class getCellClass(int row, int column)
        throws com.ralnoro.table.TableException, com.ralnoro.rmi.ServerBusyTimeoutException {
        Class value = null;
        Object _o = null;
        try {
            _o = _RemoteObject_enter("getCellClass");
            value = mObject.getCellClass(row, column);
        } finally {
            _RemoteObject_exit("getCellClass", _o);
        }
        return value;
    }

    /**
     * Uses the same corner order as getCells, so a matching call such as getCellClasses(0, 2, 9,
     * 3) describes the same block of cells.
     */
    public Class[][] getCellClasses(int startRow, int startColumn, int endRow, int endColumn)
        throws com.ralnoro.table.TableException, com.ralnoro.rmi.ServerBusyTimeoutException {
        Class[][] value = (Class[][])null;
        Object _o = null;
        try {
            _o = _RemoteObject_enter("getCellClasses");
            value = mObject.getCellClasses(startRow, startColumn, endRow, endColumn);
        } finally {
            _RemoteObject_exit("getCellClasses", _o);
        }
        return value;
    }

    /**
     * Whole-column fetch. The array is the delegate's result and is used by the caller after exit.
     */
    public Object[] getColumn(int column)
        throws com.ralnoro.table.TableException, com.ralnoro.rmi.ServerBusyTimeoutException {
        Object[] value = null;
        Object _o = null;
        try {
            _o = _RemoteObject_enter("getColumn");
            value = mObject.getColumn(column);
        } finally {
            _RemoteObject_exit("getColumn", _o);
        }
        return value;
    }

    public int getColumnCount()
        throws com.ralnoro.table.TableException, com.ralnoro.rmi.ServerBusyTimeoutException {
        int value = 0;
        Object _o = null;
        try {
            _o = _RemoteObject_enter("getColumnCount");
            value = mObject.getColumnCount();
        } finally {
            _RemoteObject_exit("getColumnCount", _o);
        }
        return value;
    }

    /**
     * Whole-row fetch, the row-wise counterpart of getColumn.
     */
    public Object[] getRow(int row)
        throws com.ralnoro.table.TableException, com.ralnoro.rmi.ServerBusyTimeoutException {
        Object[] value = null;
        Object _o = null;
        try {
            _o = _RemoteObject_enter("getRow");
            value = mObject.getRow(row);
        } finally {
            _RemoteObject_exit("getRow", _o);
        }
        return value;
    }

    public int getRowCount()
        throws com.ralnoro.table.TableException, com.ralnoro.rmi.ServerBusyTimeoutException {
        int value = 0;
        Object _o = null;
        try {
            _o = _RemoteObject_enter("getRowCount");
            value = mObject.getRowCount();
        } finally {
            _RemoteObject_exit("getRowCount", _o);
        }
        return value;
    }

    /**
     * Returns Object, not String, unlike _getColumnLabel and getVariableLabel, which both return
     * strings.
     */
    public Object getColumnLabel(int column)
        throws com.ralnoro.table.TableException, com.ralnoro.rmi.ServerBusyTimeoutException {
        Object value = null;
        Object _o = null;
        try {
            _o = _RemoteObject_enter("getColumnLabel");
            value = mObject.getColumnLabel(column);
        } finally {
            _RemoteObject_exit("getColumnLabel", _o);
        }
        return value;
    }

    public Object[] getColumnLabels(int startColumn, int endColumn)
        throws com.ralnoro.table.TableException, com.ralnoro.rmi.ServerBusyTimeoutException {
        Object[] value = null;
        Object _o = null;
        try {
            _o = _RemoteObject_enter("getColumnLabels");
            value = mObject.getColumnLabels(startColumn, endColumn);
        } finally {
            _RemoteObject_exit("getColumnLabels", _o);
        }
        return value;
    }

    /**
     * Both isColumnLabelsSupported and isColumnsLabelSupported are present. Each goes to its own
     * delegate method and passes its own name to enter and exit.
     */
    public boolean isColumnLabelsSupported()
        throws com.ralnoro.table.TableException, com.ralnoro.rmi.ServerBusyTimeoutException {
        boolean value = false;
        Object _o = null;
        try {
            _o = _RemoteObject_enter("isColumnLabelsSupported");
            value = mObject.isColumnLabelsSupported();
        } finally {
            _RemoteObject_exit("isColumnLabelsSupported", _o);
        }
        return value;
    }

    /**
     * Spelled differently from isColumnLabelsSupported; the two are separate calls on the
     * delegate.
     */
    public boolean isColumnsLabelSupported()
        throws com.ralnoro.table.TableException, com.ralnoro.rmi.ServerBusyTimeoutException {
        boolean value = false;
        Object _o = null;
        try {
            _o = _RemoteObject_enter("isColumnsLabelSupported");
            value = mObject.isColumnsLabelSupported();
        } finally {
            _RemoteObject_exit("isColumnsLabelSupported", _o);
        }
        return value;
    }

    /**
     * The node-text methods take no arguments and return the delegate's string as is.
     */
    public String getNodeExpandedText()
        throws com.ralnoro.rmi.ServerBusyTimeoutException {
        String value = null;
        Object _o = null;
        try {
            _o = _RemoteObject_enter("getNodeExpandedText");
            value = mObject.getNodeExpandedText();
        } finally {
            _RemoteObject_exit("getNodeExpandedText", _o);
        }
        return value;
    }

    public String getNodeText()
        throws com.ralnoro.rmi.ServerBusyTimeoutException {
        String value = null;
        Object _o = null;
        try {
            _o = _RemoteObject_enter("getNodeText");
            value = mObject.getNodeText();
        } finally {
            _RemoteObject_exit("getNodeText", _o);
        }
        return value;
    }

    public String getNodeType()
        throws com.ralnoro.rmi.ServerBusyTimeoutException {
        String value = null;
        Object _o = null;
        try {
            _o = _RemoteObject_enter("getNodeType");
            value = mObject.getNodeType();
        } finally {
            _RemoteObject_exit("getNodeType", _o);
        }
        return value;
    }

    /**
     * Takes an index and forwards it, unlike getNodeChildCount, which takes none.
     */
    public int countNodeChildren(int index)
        throws com.ralnoro.rmi.ServerBusyTimeoutException {
        int value = 0;
        Object _o = null;
        try {
            _o = _RemoteObject_enter("countNodeChildren");
            value = mObject.countNodeChildren(index);
        } finally {
            _RemoteObject_exit("countNodeChildren", _o);
        }
        return value;
    }

    public int getNodeChildCount()
        throws com.ralnoro.rmi.ServerBusyTimeoutException {
        int value = 0;
        Object _o = null;
        try {
            _o = _RemoteObject_enter("getNodeChildCount");
            value = mObject.getNodeChildCount();
        } finally {
            _RemoteObject_exit("getNodeChildCount", _o);
        }
        return value;
    }

    public boolean isLeafNode()
        throws com.ralnoro.rmi.ServerBusyTimeoutException {
        boolean value = false;
        Object _o = null;
        try {
            _o = _RemoteObject_enter("isLeafNode");
            value = mObject.isLeafNode();
        } finally {
            _RemoteObject_exit("isLeafNode", _o);
        }
        return value;
    }

    /**
     * The child node comes from the delegate. Calls made on it afterwards are not wrapped by this
     * method's enter/exit pair.
     */
    public SimpleNodeInterface getNodeChild(int index)
        throws com.ralnoro.rmi.ServerBusyTimeoutException {
        SimpleNodeInterface value = null;
        Object _o = null;
        try {
            _o = _RemoteObject_enter("getNodeChild");
            value = mObject.getNodeChild(index);
        } finally {
            _RemoteObject_exit("getNodeChild", _o);
        }
        return value;
    }

    /**
     * startIndex and endIndex are forwarded in that order. The delegate decides whether endIndex
     * is included.
     */
    public SimpleNodeInterface[] getNodeChildren(int startIndex, int endIndex)
        throws com.ralnoro.rmi.ServerBusyTimeoutException {
        SimpleNodeInterface[] value = null;
        Object _o = null;
        try {
            _o = _RemoteObject_enter("getNodeChildren");
            value = mObject.getNodeChildren(startIndex, endIndex);
        } finally {
            _RemoteObject_exit("getNodeChildren", _o);
        }
        return value;
    }

    /**
     * The root node object is returned as the delegate gives it. As with getNodeChild, later calls
     * on it are not wrapped here.
     */
    public NodeInterface getRoot()
        throws com.ralnoro.rmi.ServerBusyTimeoutException {
        NodeInterface value = null;
        Object _o = null;
        try {
            _o = _RemoteObject_enter("getRoot");
            value = mObject.getRoot();
        } finally {
            _RemoteObject_exit("getRoot", _o);
        }
        return value;
    }

    /**
     * The four icon getters differ only in which delegate method they call and the name passed to
     * enter and exit.
     */
    public IconInterface getDefaultIcon()
        throws com.ralnoro.rmi.ServerBusyTimeoutException {
        IconInterface value = null;
        Object _o = null;
        try {
            _o = _RemoteObject_enter("getDefaultIcon");
            value = mObject.getDefaultIcon();
        } finally {
            _RemoteObject_exit("getDefaultIcon", _o);
        }
        return value;
    }

    public IconInterface getExpandedIcon()
        throws com.ralnoro.rmi.ServerBusyTimeoutException {
        IconInterface value = null;
        Object _o = null;
        try {
            _o = _RemoteObject_enter("getExpandedIcon");
            value = mObject.getExpandedIcon();
        } finally {
            _RemoteObject_exit("getExpandedIcon", _o);
        }
        return value;
    }

    public IconInterface getSelectedIcon()
        throws com.ralnoro.rmi.ServerBusyTimeoutException {
        IconInterface value = null;
        Object _o = null;
        try {
            _o = _RemoteObject_enter("getSelectedIcon");
            value = mObject.getSelectedIcon();
        } finally {
            _RemoteObject_exit("getSelectedIcon", _o);
        }
        return value;
    }

    public IconInterface getExpandedSelectedIcon()
        throws com.ralnoro.rmi.ServerBusyTimeoutException {
        IconInterface value = null;
        Object _o = null;
        try {
            _o = _RemoteObject_enter("getExpandedSelectedIcon");
            value = mObject.getExpandedSelectedIcon();
        } finally {
            _RemoteObject_exit("getExpandedSelectedIcon", _o);
        }
        return value;
    }

    /**
     * Incoming change events go to the delegate's contentsChanged inside the same enter/exit pair,
     * so they are handled like any other forwarded call.
     */
    public void contentsChanged(ContentsChangedEvent event)
        throws com.ralnoro.rmi.ServerBusyTimeoutException {
        Object _o = null;
        try {
            _o = _RemoteObject_enter("contentsChanged");
            mObject.contentsChanged(event);
        } finally {
            _RemoteObject_exit("contentsChanged", _o);
        }
    }

}
