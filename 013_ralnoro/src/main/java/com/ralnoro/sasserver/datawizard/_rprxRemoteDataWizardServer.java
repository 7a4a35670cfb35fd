/*
 * Serves a DataWizardInterface over the RMIBaseServer remote-object framework. Every public data
 * method follows one pattern: it calls _RemoteObject_enter with its own method name, forwards its
 * arguments unchanged to the delegate held in mObject, returns the delegate's result, and calls
 * _RemoteObject_exit with the same name and the context from enter in a finally block. The
 * delegate is read from _RMIBaseServer_getDelegate in the _RemoteObject_newInstance and
 * _RemoteObject_getInstance hooks and cleared by stop. So one of those two hooks must run before
 * any forwarder is called, and again after every stop.
 */
package com.ralnoro.sasserver.datawizard;

import com.ralnoro.collection.hlist.HListInterface;
import com.ralnoro.models.NodeInterface;
import com.ralnoro.models.SimpleNodeInterface;
import com.ralnoro.rmi.RMIBaseServer;
import com.ralnoro.rmi.ServerBusyTimeoutException;
import com.ralnoro.visuals.IconInterface;

import java.util.Enumeration;

/**
 * Remote-side implementation of _rprxRemoteDataWizard that inherits lifecycle and entry/exit
 * bookkeeping from RMIBaseServer. Its methods fall into lifecycle hooks (constructor, main, stop,
 * the two instance hooks and _RemoteConstructor) and single-call forwarders to mObject.
 */
public class _rprxRemoteDataWizardServer extends RMIBaseServer implements _rprxRemoteDataWizard {
    /**
     * Delegate that receives every forwarded call; it is assigned only in the two instance hooks
     * and set to null by stop, so it is null until one of those hooks has run.
     */
    private DataWizardInterface mObject;

    /**
     * Copy of the _RemoteObject_getDebug flag taken when the delegate is fetched; stop resets it
     * to false along with mObject.
     */
    private boolean mTracing;

    /**
     * Drops this server's references before handing shutdown to the base class, so no delegate is
     * held once stop returns. A later forwarder call needs a fresh _RemoteObject_newInstance or
     * _RemoteObject_getInstance first.
     */
    public void stop() {
        mObject = null;
        mTracing = false;

        // Runs after both fields are cleared, so base-class shutdown sees this object already
        // detached from its delegate.
        super.stop();
    }


    /**
     * Constructor whose only step configures the base class; the delegate is not available yet and
     * is fetched later in the instance hooks.
     */
    public _rprxRemoteDataWizardServer()
            throws java.rmi.RemoteException, Exception {
        // Passes false to the base-class setting before any instance hook runs; the hooks below
        // then read whatever delegate the base class provides through _RMIBaseServer_getDelegate.
        _RMIBaseServer_setReuseSingleDelegate(false);
    }

    /**
     * Command-line entry point that hands everything to the static base-class launcher and does no
     * work of its own.
     */
    static public void main(String args[]) {
        // The launcher receives the fixed name "DataWizard", this class's package name and the
        // untouched command-line arguments.
        RMIBaseServer._RMIBaseServer_main("DataWizard", "com.ralnoro.sasserver.datawizard", args);
    }

    /**
     * Hook for a newly created remote instance: the base class does its setup first, then this
     * class caches the delegate and debug flag it needs for forwarding.
     */
    public void _RemoteObject_newInstance()
            throws java.rmi.RemoteException, Exception {
        // Must come first, because the delegate and debug flag read on the next lines come from
        // base-class state that this call prepares.
        super._RemoteObject_newInstance();

        // The cast to DataWizardInterface fails with ClassCastException if the base class supplies
        // a delegate of another type; on success every forwarder below calls through this
        // reference.
        mObject = (DataWizardInterface) ((DataWizardInterface) _RMIBaseServer_getDelegate());
        // Refreshes the debug flag each time an instance is created, so the value cached by an
        // earlier hook is replaced.
        mTracing = _RemoteObject_getDebug();
    }

    /**
     * Hook for an existing remote instance; it repeats the newInstance steps after the base-class
     * getInstance call, so mObject is re-read rather than kept from before.
     */
    public void _RemoteObject_getInstance()
            throws java.rmi.RemoteException, Exception {
        super._RemoteObject_getInstance();

        // Same cast as in _RemoteObject_newInstance; both hooks must stay in step, since either
        // one can be the call that makes mObject usable.
        mObject = (DataWizardInterface) ((DataWizardInterface) _RMIBaseServer_getDelegate());
        mTracing = _RemoteObject_getDebug();
    }

    /**
     * Empty body: the remote constructor does no work here, and all setup happens in the
     * constructor and the instance hooks.
     */
    public void _RemoteConstructor() throws java.rmi.RemoteException {

    }

    /**
     * Overloads rather than overrides Object.equals, because its parameter type is
     * StaticOrderedCollectionInterface; a plain equals(Object) call still uses the inherited
     * version. The comparison itself is left to the delegate.
     */
    public boolean equals(com.ralnoro.collection.StaticOrderedCollectionInterface collection) throws ServerBusyTimeoutException {
        // The false default is never returned: either the delegate's result is returned or an
        // exception leaves the method.
        boolean value = false;
        Object context = null;

        try {
            // The label must match the one given to _RemoteObject_exit below so that both calls
            // name the same operation.
            context = _RemoteObject_enter("equals");

            value = mObject.equals(collection);

            // Returning inside try means the finally block still runs _RemoteObject_exit after the
            // result is computed and before the caller receives it.
            return value;
        } finally {
            // Runs on both normal and exceptional exits; if _RemoteObject_enter itself throws,
            // context is still null when it is passed here.
            _RemoteObject_exit("equals", context);
        }
    }

    /**
     * Forwards the interface-name query, so the reported name comes from the delegate and not from
     * this server class.
     */
    public java.lang.String _RemoteObject_getInterfaceName() throws ServerBusyTimeoutException {
        String value = null;
        Object context = null;

        try {
            context = _RemoteObject_enter("_RemoteObject_getInterfaceName");

            value = mObject._RemoteObject_getInterfaceName();

            return value;
        } finally {
            _RemoteObject_exit("_RemoteObject_getInterfaceName", context);
        }
    }

    /**
     * Passes columnName through unchanged and returns the delegate's string, which may be null if
     * the delegate returns null.
     */
    public java.lang.String _getColumnValue(java.lang.String columnName) throws ServerBusyTimeoutException {
        String value = null;
        Object context = null;

        try {
            context = _RemoteObject_enter("_getColumnValue");

            value = mObject._getColumnValue(columnName);

            return value;
        } finally {
            _RemoteObject_exit("_getColumnValue", context);
        }
    }

    /**
     * Setter variant with no result: the delegate receives both strings in order (name, then
     * value), and exit runs once the call completes or throws.
     */
    public void _setColumnValue(java.lang.String columnName, java.lang.String columnValue) throws ServerBusyTimeoutException {
        Object context = null;

        try {
            context = _RemoteObject_enter("_setColumnValue");

            mObject._setColumnValue(columnName, columnValue);

        } finally {
            _RemoteObject_exit("_setColumnValue", context);
        }
    }

    /**
     * Same shape as _getColumnValue but calls the delegate's raw accessor, so the two can return
     * different text for the same column.
     */
    public String _getRawColumnValue(String columnName) throws ServerBusyTimeoutException {
        String value = null;
        Object context = null;

        try {
            context = _RemoteObject_enter("_getRawColumnValue");

            value = mObject._getRawColumnValue(columnName);

            return value;
        } finally {
            _RemoteObject_exit("_getRawColumnValue", context);
        }
    }

    /**
     * Returns a primitive double; the 0.0 initial value is never observed by callers, because the
     * delegate's value or an exception always replaces it.
     */
    public double _getRawColumnDoubleValue(String columnName) throws ServerBusyTimeoutException {
        double value = 0.0;
        Object context = null;

        try {
            context = _RemoteObject_enter("_getRawColumnDoubleValue");

            value = mObject._getRawColumnDoubleValue(columnName);

            return value;
        } finally {
            _RemoteObject_exit("_getRawColumnDoubleValue", context);
        }
    }

    /**
     * String overload of the raw setter; both overloads pass the same label "_setRawColumnValue",
     * so enter/exit cannot tell them apart.
     */
    public void _setRawColumnValue(String columnName, String columnValue) throws ServerBusyTimeoutException {
        Object context = null;

        try {
            context = _RemoteObject_enter("_setRawColumnValue");

            mObject._setRawColumnValue(columnName, columnValue);

        } finally {
            _RemoteObject_exit("_setRawColumnValue", context);
        }
    }

    /**
     * Double overload; Java picks it at compile time when columnValue is a double, and it reaches
     * the delegate's double overload.
     */
    public void _setRawColumnValue(String columnName, double columnValue) throws ServerBusyTimeoutException {
        Object context = null;

        try {
            context = _RemoteObject_enter("_setRawColumnValue");

            mObject._setRawColumnValue(columnName, columnValue);

        } finally {
            _RemoteObject_exit("_setRawColumnValue", context);
        }
    }

    /**
     * Reads the entry string straight from the delegate with no caching, so each call crosses to
     * the delegate again.
     */
    public java.lang.String getEntry() throws ServerBusyTimeoutException {
        String value = null;
        Object context = null;

        try {
            context = _RemoteObject_enter("getEntry");

            value = mObject.getEntry();

            return value;
        } finally {
            _RemoteObject_exit("getEntry", context);
        }
    }

    /**
     * Plain setter; compare _setEntry further down, which forwards the same argument but returns
     * an int from the delegate.
     */
    public void setEntry(java.lang.String entry) throws ServerBusyTimeoutException {
        Object context = null;

        try {
            context = _RemoteObject_enter("setEntry");

            mObject.setEntry(entry);

        } finally {
            _RemoteObject_exit("setEntry", context);
        }
    }

    /**
     * Returns the delegate's data-set name; see also getDataSetOptions and getDataSet, which are
     * separate delegate calls, each bracketed on its own.
     */
    public java.lang.String getDataSetName() throws ServerBusyTimeoutException {
        String value = null;
        Object context = null;

        try {
            context = _RemoteObject_enter("getDataSetName");

            value = mObject.getDataSetName();

            return value;
        } finally {
            _RemoteObject_exit("getDataSetName", context);
        }
    }

    /**
     * Forwards the options query; a caller that needs name and options together makes two
     * bracketed calls, and the delegate may change between them.
     */
    public java.lang.String getDataSetOptions() throws ServerBusyTimeoutException {
        String value = null;
        Object context = null;

        try {
            context = _RemoteObject_enter("getDataSetOptions");

            value = mObject.getDataSetOptions();

            return value;
        } finally {
            _RemoteObject_exit("getDataSetOptions", context);
        }
    }

    /**
     * Void setter for the data set; the int-returning _setDataSet below takes name and options as
     * two separate arguments instead.
     */
    public void setDataSet(java.lang.String dataSet) throws ServerBusyTimeoutException {
        Object context = null;

        try {
            context = _RemoteObject_enter("setDataSet");

            mObject.setDataSet(dataSet);

        } finally {
            _RemoteObject_exit("setDataSet", context);
        }
    }

    /**
     * Forwards the argument to the delegate's setPendingDataSet, which is a separate method from
     * setDataSet; this class does not relate the two.
     */
    public void setPendingDataSet(java.lang.String dataSet) throws ServerBusyTimeoutException {
        Object context = null;

        try {
            context = _RemoteObject_enter("setPendingDataSet");

            mObject.setPendingDataSet(dataSet);

        } finally {
            _RemoteObject_exit("setPendingDataSet", context);
        }
    }

    /**
     * Reads back the data-set string from the delegate; nothing here stores the value passed to
     * setDataSet.
     */
    public java.lang.String getDataSet() throws ServerBusyTimeoutException {
        String value = null;
        Object context = null;

        try {
            context = _RemoteObject_enter("getDataSet");

            value = mObject.getDataSet();

            return value;
        } finally {
            _RemoteObject_exit("getDataSet", context);
        }
    }

    /**
     * Returns the root text as the delegate reports it; setRootText below is the matching setter.
     */
    public java.lang.String getRootText() throws ServerBusyTimeoutException {
        String value = null;
        Object context = null;

        try {
            context = _RemoteObject_enter("getRootText");

            value = mObject.getRootText();

            return value;
        } finally {
            _RemoteObject_exit("getRootText", context);
        }
    }

    /**
     * Forwards rootText unchanged, including null.
     */
    public void setRootText(java.lang.String rootText) throws ServerBusyTimeoutException {
        Object context = null;

        try {
            context = _RemoteObject_enter("setRootText");

            mObject.setRootText(rootText);

        } finally {
            _RemoteObject_exit("setRootText", context);
        }
    }

    /**
     * Forwards the boolean as given; isLeafNode near the end of the class reads the delegate's
     * answer back.
     */
    public void setLeafNode(boolean leafNode) throws ServerBusyTimeoutException {
        Object context = null;

        try {
            context = _RemoteObject_enter("setLeafNode");

            mObject.setLeafNode(leafNode);

        } finally {
            _RemoteObject_exit("setLeafNode", context);
        }
    }

    /**
     * Forwards the flag to the delegate's enableEventsSilently; the argument-free enableEvents and
     * disableEvents further down are separate delegate methods.
     */
    public void enableEventsSilently(boolean flag) throws ServerBusyTimeoutException {
        Object context = null;

        try {
            context = _RemoteObject_enter("enableEventsSilently");

            mObject.enableEventsSilently(flag);

        } finally {
            _RemoteObject_exit("enableEventsSilently", context);
        }
    }

    /**
     * Returns the delegate's source string; setSource and the int-returning _setSource are the two
     * ways to change it through this class.
     */
    public java.lang.String getSource() throws ServerBusyTimeoutException {
        String value = null;
        Object context = null;

        try {
            context = _RemoteObject_enter("getSource");

            value = mObject.getSource();

            return value;
        } finally {
            _RemoteObject_exit("getSource", context);
        }
    }

    /**
     * Void setter; the delegate's result, if any, is not seen here, unlike _setSource.
     */
    public void setSource(java.lang.String source) throws ServerBusyTimeoutException {
        Object context = null;

        try {
            context = _RemoteObject_enter("setSource");

            mObject.setSource(source);

        } finally {
            _RemoteObject_exit("setSource", context);
        }
    }

    /**
     * Passes fileRef and openMode in that order and returns the delegate's HListInterface as is,
     * without copying or checking it.
     */
    public com.ralnoro.collection.hlist.HListInterface _fopen(java.lang.String fileRef, java.lang.String openMode) throws ServerBusyTimeoutException {
        HListInterface value = null;
        Object context = null;

        try {
            context = _RemoteObject_enter("_fopen");

            value = mObject._fopen(fileRef, openMode);

            return value;
        } finally {
            _RemoteObject_exit("_fopen", context);
        }
    }

    /**
     * No-argument query that returns the delegate's HListInterface result directly.
     */
    public com.ralnoro.collection.hlist.HListInterface _finfo() throws ServerBusyTimeoutException {
        HListInterface value = null;
        Object context = null;

        try {
            context = _RemoteObject_enter("_finfo");

            value = mObject._finfo();

            return value;
        } finally {
            _RemoteObject_exit("_finfo", context);
        }
    }

    /**
     * Returns the delegate's int status from _close, while close further down returns nothing; the
     * two are distinct delegate methods.
     */
    public int _close() throws ServerBusyTimeoutException {
        int value = 0;
        Object context = null;

        try {
            context = _RemoteObject_enter("_close");

            value = mObject._close();

            return value;
        } finally {
            _RemoteObject_exit("_close", context);
        }
    }

    /**
     * Underscore form of the column count; getColumnCount below is a separate delegate method that
     * also declares TableException.
     */
    public int _getColumnCount() throws ServerBusyTimeoutException {
        int value = 0;
        Object context = null;

        try {
            context = _RemoteObject_enter("_getColumnCount");

            value = mObject._getColumnCount();

            return value;
        } finally {
            _RemoteObject_exit("_getColumnCount", context);
        }
    }

    /**
     * Underscore form of the row count; compare getRowCount and the hint-taking _countRows and
     * countRows.
     */
    public int _getRowCount() throws ServerBusyTimeoutException {
        int value = 0;
        Object context = null;

        try {
            context = _RemoteObject_enter("_getRowCount");

            value = mObject._getRowCount();

            return value;
        } finally {
            _RemoteObject_exit("_getRowCount", context);
        }
    }

    /**
     * Takes the where condition as an HListInterface; setWhere further down takes it as a String
     * and calls a different delegate method.
     */
    public void _setWhere(com.ralnoro.collection.hlist.HListInterface where) throws ServerBusyTimeoutException {
        Object context = null;

        try {
            context = _RemoteObject_enter("_setWhere");

            mObject._setWhere(where);

        } finally {
            _RemoteObject_exit("_setWhere", context);
        }
    }

    /**
     * Passes dataSetName then dataSetOptions and returns the delegate's int result unchanged.
     */
    public int _setDataSet(java.lang.String dataSetName, java.lang.String dataSetOptions) throws ServerBusyTimeoutException {
        int value = 0;
        Object context = null;

        try {
            context = _RemoteObject_enter("_setDataSet");

            value = mObject._setDataSet(dataSetName, dataSetOptions);

            return value;
        } finally {
            _RemoteObject_exit("_setDataSet", context);
        }
    }

    /**
     * Forwards start and count as given; any range checking is up to the delegate, since this
     * method does none.
     */
    public com.ralnoro.collection.hlist.HListInterface _getPartialRows(int start, int count) throws ServerBusyTimeoutException {
        HListInterface value = null;
        Object context = null;

        try {
            context = _RemoteObject_enter("_getPartialRows");

            value = mObject._getPartialRows(start, count);

            return value;
        } finally {
            _RemoteObject_exit("_getPartialRows", context);
        }
    }

    /**
     * Same arguments as _getPartialRows but calls the delegate's _getRows; both pass start then
     * count.
     */
    public com.ralnoro.collection.hlist.HListInterface _getRows(int start, int count) throws ServerBusyTimeoutException {
        HListInterface value = null;
        Object context = null;

        try {
            context = _RemoteObject_enter("_getRows");

            value = mObject._getRows(start, count);

            return value;
        } finally {
            _RemoteObject_exit("_getRows", context);
        }
    }

    /**
     * Argument order to the delegate is row, columns, values; columns and values are passed as
     * separate HListInterface objects.
     */
    public int _setRow(int row, com.ralnoro.collection.hlist.HListInterface columns, com.ralnoro.collection.hlist.HListInterface values) throws ServerBusyTimeoutException {
        int value = 0;
        Object context = null;

        try {
            context = _RemoteObject_enter("_setRow");

            value = mObject._setRow(row, columns, values);

            return value;
        } finally {
            _RemoteObject_exit("_setRow", context);
        }
    }

    /**
     * Like _setRow without a row number; the int result comes straight from the delegate.
     */
    public int _addRow(com.ralnoro.collection.hlist.HListInterface columns, com.ralnoro.collection.hlist.HListInterface values) throws ServerBusyTimeoutException {
        int value = 0;
        Object context = null;

        try {
            context = _RemoteObject_enter("_addRow");

            value = mObject._addRow(columns, values);

            return value;
        } finally {
            _RemoteObject_exit("_addRow", context);
        }
    }

    /**
     * Underscore commit with no result; commitRow and commit further down are separate delegate
     * methods.
     */
    public void _commitRow() throws ServerBusyTimeoutException {
        Object context = null;

        try {
            context = _RemoteObject_enter("_commitRow");

            mObject._commitRow();

        } finally {
            _RemoteObject_exit("_commitRow", context);
        }
    }

    /**
     * Returns the delegate's int for the given row; the void deleteRow further down is a different
     * delegate method.
     */
    public int _deleteRow(int row) throws ServerBusyTimeoutException {
        int value = 0;
        Object context = null;

        try {
            context = _RemoteObject_enter("_deleteRow");

            value = mObject._deleteRow(row);

            return value;
        } finally {
            _RemoteObject_exit("_deleteRow", context);
        }
    }

    /**
     * Formatted counterpart of _getPartialRows, with the same start-then-count argument order.
     */
    public com.ralnoro.collection.hlist.HListInterface _getPartialFormattedRows(int start, int count) throws ServerBusyTimeoutException {
        HListInterface value = null;
        Object context = null;

        try {
            context = _RemoteObject_enter("_getPartialFormattedRows");

            value = mObject._getPartialFormattedRows(start, count);

            return value;
        } finally {
            _RemoteObject_exit("_getPartialFormattedRows", context);
        }
    }

    /**
     * Formatted counterpart of _getRows; the result list is returned as the delegate built it.
     */
    public com.ralnoro.collection.hlist.HListInterface _getFormattedRows(int start, int count) throws ServerBusyTimeoutException {
        HListInterface value = null;
        Object context = null;

        try {
            context = _RemoteObject_enter("_getFormattedRows");

            value = mObject._getFormattedRows(start, count);

            return value;
        } finally {
            _RemoteObject_exit("_getFormattedRows", context);
        }
    }

    /**
     * Formatted counterpart of _setRow, passing row, columns and values in the same order.
     */
    public int _setFormattedRow(int row, com.ralnoro.collection.hlist.HListInterface columns, com.ralnoro.collection.hlist.HListInterface values) throws ServerBusyTimeoutException {
        int value = 0;
        Object context = null;

        try {
            context = _RemoteObject_enter("_setFormattedRow");

            value = mObject._setFormattedRow(row, columns, values);

            return value;
        } finally {
            _RemoteObject_exit("_setFormattedRow", context);
        }
    }

    /**
     * Takes a column number, not a name, and returns the delegate's attribute list.
     */
    public com.ralnoro.collection.hlist.HListInterface _getColumnAttributes(int column) throws ServerBusyTimeoutException {
        HListInterface value = null;
        Object context = null;

        try {
            context = _RemoteObject_enter("_getColumnAttributes");

            value = mObject._getColumnAttributes(column);

            return value;
        } finally {
            _RemoteObject_exit("_getColumnAttributes", context);
        }
    }

    /**
     * Passes the format string first and the values list second, and returns a new HListInterface
     * from the delegate; compare formatValues, which takes a column index and arrays.
     */
    public com.ralnoro.collection.hlist.HListInterface _formatValues(java.lang.String format, com.ralnoro.collection.hlist.HListInterface values) throws ServerBusyTimeoutException {
        HListInterface value = null;
        Object context = null;

        try {
            context = _RemoteObject_enter("_formatValues");

            value = mObject._formatValues(format, values);

            return value;
        } finally {
            _RemoteObject_exit("_formatValues", context);
        }
    }

    /**
     * List-based setter for displayed columns; setDisplayedColumns takes a String array and calls
     * another delegate overload.
     */
    public void _setDisplayedColumns(com.ralnoro.collection.hlist.HListInterface columns) throws ServerBusyTimeoutException {
        Object context = null;

        try {
            context = _RemoteObject_enter("_setDisplayedColumns");

            mObject._setDisplayedColumns(columns);

        } finally {
            _RemoteObject_exit("_setDisplayedColumns", context);
        }
    }

    /**
     * The hint is forwarded untouched; this class does not use it.
     */
    public int _countRows(int hint) throws ServerBusyTimeoutException {
        int value = 0;
        Object context = null;

        try {
            context = _RemoteObject_enter("_countRows");

            value = mObject._countRows(hint);

            return value;
        } finally {
            _RemoteObject_exit("_countRows", context);
        }
    }

    /**
     * Int-returning form of setSource, so a caller can see the delegate's result code.
     */
    public int _setSource(java.lang.String source) throws ServerBusyTimeoutException {
        int value = 0;
        Object context = null;

        try {
            context = _RemoteObject_enter("_setSource");

            value = mObject._setSource(source);

            return value;
        } finally {
            _RemoteObject_exit("_setSource", context);
        }
    }

    /**
     * Int-returning form of setEntry; the same entry string reaches the delegate.
     */
    public int _setEntry(java.lang.String entry) throws ServerBusyTimeoutException {
        int value = 0;
        Object context = null;

        try {
            context = _RemoteObject_enter("_setEntry");

            value = mObject._setEntry(entry);

            return value;
        } finally {
            _RemoteObject_exit("_setEntry", context);
        }
    }

    /**
     * Returns the delegate's member list without inspecting it.
     */
    public com.ralnoro.collection.hlist.HListInterface _getMembers() throws ServerBusyTimeoutException {
        HListInterface value = null;
        Object context = null;

        try {
            context = _RemoteObject_enter("_getMembers");

            value = mObject._getMembers();

            return value;
        } finally {
            _RemoteObject_exit("_getMembers", context);
        }
    }

    /**
     * Forwards the flag; isReadOnly reads the delegate's state back and does not see a cached
     * copy.
     */
    public void setReadOnly(boolean readOnly) throws ServerBusyTimeoutException {
        Object context = null;

        try {
            context = _RemoteObject_enter("setReadOnly");

            mObject.setReadOnly(readOnly);

        } finally {
            _RemoteObject_exit("setReadOnly", context);
        }
    }

    /**
     * Each call asks the delegate, so the answer reflects any change made by another remote caller
     * since setReadOnly.
     */
    public boolean isReadOnly() throws ServerBusyTimeoutException {
        boolean value = false;
        Object context = null;

        try {
            context = _RemoteObject_enter("isReadOnly");

            value = mObject.isReadOnly();

            return value;
        } finally {
            _RemoteObject_exit("isReadOnly", context);
        }
    }

    /**
     * Void close on the delegate, bracketed like every other forwarder; it does not clear mObject,
     * which only stop does.
     */
    public void close() throws ServerBusyTimeoutException {
        Object context = null;

        try {
            context = _RemoteObject_enter("close");

            mObject.close();

        } finally {
            _RemoteObject_exit("close", context);
        }
    }

    /**
     * Forwards refresh with no arguments and returns nothing.
     */
    public void refresh() throws ServerBusyTimeoutException {
        Object context = null;

        try {
            context = _RemoteObject_enter("refresh");

            mObject.refresh();

        } finally {
            _RemoteObject_exit("refresh", context);
        }
    }

    /**
     * Declares IllegalArgumentException and TableException, which pass out of the delegate call
     * unchanged after _RemoteObject_exit has run.
     */
    public int getColumnIndex(java.lang.String columnName) throws java.lang.IllegalArgumentException, com.ralnoro.table.TableException, ServerBusyTimeoutException {
        int value = 0;
        Object context = null;

        try {
            context = _RemoteObject_enter("getColumnIndex");

            value = mObject.getColumnIndex(columnName);

            return value;
        } finally {
            _RemoteObject_exit("getColumnIndex", context);
        }
    }

    /**
     * Returns the column-info string from the delegate; setColumnInfoUsed below is its setter.
     */
    public java.lang.String getColumnInfoUsed() throws ServerBusyTimeoutException {
        String value = null;
        Object context = null;

        try {
            context = _RemoteObject_enter("getColumnInfoUsed");

            value = mObject.getColumnInfoUsed();

            return value;
        } finally {
            _RemoteObject_exit("getColumnInfoUsed", context);
        }
    }

    /**
     * Any TableException from the delegate propagates to the caller after the finally block runs.
     */
    public void setColumnInfoUsed(java.lang.String columnInfo) throws com.ralnoro.table.TableException, ServerBusyTimeoutException {
        Object context = null;

        try {
            context = _RemoteObject_enter("setColumnInfoUsed");

            mObject.setColumnInfoUsed(columnInfo);

        } finally {
            _RemoteObject_exit("setColumnInfoUsed", context);
        }
    }

    /**
     * String form of the where condition, separate from the list-based _setWhere.
     */
    public void setWhere(java.lang.String where) throws ServerBusyTimeoutException {
        Object context = null;

        try {
            context = _RemoteObject_enter("setWhere");

            mObject.setWhere(where);

        } finally {
            _RemoteObject_exit("setWhere", context);
        }
    }

    /**
     * Reads the where string back from the delegate's getWhere, so the value comes from the
     * delegate and not from a copy kept by this class.
     */
    public java.lang.String getWhere() throws ServerBusyTimeoutException {
        String value = null;
        Object context = null;

        try {
            context = _RemoteObject_enter("getWhere");

            value = mObject.getWhere();

            return value;
        } finally {
            _RemoteObject_exit("getWhere", context);
        }
    }

    /**
     * Returns the delegate's String array as is; this class does not copy it.
     */
    public java.lang.String[] getDisplayedColumns() throws ServerBusyTimeoutException {
        String[] value = null;
        Object context = null;

        try {
            context = _RemoteObject_enter("getDisplayedColumns");

            value = mObject.getDisplayedColumns();

            return value;
        } finally {
            _RemoteObject_exit("getDisplayedColumns", context);
        }
    }

    /**
     * Array setter paired with getDisplayedColumns; the list-based _setDisplayedColumns is a
     * separate path.
     */
    public void setDisplayedColumns(java.lang.String[] columns) throws ServerBusyTimeoutException {
        Object context = null;

        try {
            context = _RemoteObject_enter("setDisplayedColumns");

            mObject.setDisplayedColumns(columns);

        } finally {
            _RemoteObject_exit("setDisplayedColumns", context);
        }
    }

    /**
     * Forwards the size unchanged; getBufferSize reads it back through another bracketed call.
     */
    public void setBufferSize(int size) throws ServerBusyTimeoutException {
        Object context = null;

        try {
            context = _RemoteObject_enter("setBufferSize");

            mObject.setBufferSize(size);

        } finally {
            _RemoteObject_exit("setBufferSize", context);
        }
    }

    /**
     * Int getter; the initial 0 is only a placeholder that the delegate's value replaces.
     */
    public int getBufferSize() throws ServerBusyTimeoutException {
        int value = 0;
        Object context = null;

        try {
            context = _RemoteObject_enter("getBufferSize");

            value = mObject.getBufferSize();

            return value;
        } finally {
            _RemoteObject_exit("getBufferSize", context);
        }
    }

    /**
     * Forwards the block count; getBufferBlocks is its getter.
     */
    public void setBufferBlocks(int blocks) throws ServerBusyTimeoutException {
        Object context = null;

        try {
            context = _RemoteObject_enter("setBufferBlocks");

            mObject.setBufferBlocks(blocks);

        } finally {
            _RemoteObject_exit("setBufferBlocks", context);
        }
    }

    /**
     * Returns the delegate's block count.
     */
    public int getBufferBlocks() throws ServerBusyTimeoutException {
        int value = 0;
        Object context = null;

        try {
            context = _RemoteObject_enter("getBufferBlocks");

            value = mObject.getBufferBlocks();

            return value;
        } finally {
            _RemoteObject_exit("getBufferBlocks", context);
        }
    }

    /**
     * Calls the delegate's commitRow, which is distinct from both _commitRow and commit.
     */
    public void commitRow() throws ServerBusyTimeoutException {
        Object context = null;

        try {
            context = _RemoteObject_enter("commitRow");

            mObject.commitRow();

        } finally {
            _RemoteObject_exit("commitRow", context);
        }
    }

    /**
     * Passes the BufferHints object through as received from the caller.
     */
    public void useBufferHints(com.ralnoro.models.BufferHints hints) throws ServerBusyTimeoutException {
        Object context = null;

        try {
            context = _RemoteObject_enter("useBufferHints");

            mObject.useBufferHints(hints);

        } finally {
            _RemoteObject_exit("useBufferHints", context);
        }
    }

    /**
     * Argument order is column, columnClass, defaultValue; failures surface as TableException from
     * the delegate.
     */
    public void addColumn(int column, java.lang.Class columnClass, java.lang.Object defaultValue) throws com.ralnoro.table.TableException, ServerBusyTimeoutException {
        Object context = null;

        try {
            context = _RemoteObject_enter("addColumn");

            mObject.addColumn(column, columnClass, defaultValue);

        } finally {
            _RemoteObject_exit("addColumn", context);
        }
    }

    /**
     * Forwards the column index; isColumnsDeletable reports whether the delegate allows this.
     */
    public void deleteColumn(int column) throws com.ralnoro.table.TableException, ServerBusyTimeoutException {
        Object context = null;

        try {
            context = _RemoteObject_enter("deleteColumn");

            mObject.deleteColumn(column);

        } finally {
            _RemoteObject_exit("deleteColumn", context);
        }
    }

    /**
     * Returns the delegate's default value for one column, possibly null.
     */
    public java.lang.Object getColumnDefaultValue(int column) throws com.ralnoro.table.TableException, ServerBusyTimeoutException {
        Object value = null;
        Object context = null;

        try {
            context = _RemoteObject_enter("getColumnDefaultValue");

            value = mObject.getColumnDefaultValue(column);

            return value;
        } finally {
            _RemoteObject_exit("getColumnDefaultValue", context);
        }
    }

    /**
     * Range form of getColumnDefaultValue; start and end go through in that order with no bounds
     * check here.
     */
    public java.lang.Object[] getColumnDefaultValues(int start, int end) throws com.ralnoro.table.TableException, ServerBusyTimeoutException {
        Object[] value = null;
        Object context = null;

        try {
            context = _RemoteObject_enter("getColumnDefaultValues");

            value = mObject.getColumnDefaultValues(start, end);

            return value;
        } finally {
            _RemoteObject_exit("getColumnDefaultValues", context);
        }
    }

    /**
     * Capability query answered entirely by the delegate; it may throw TableException.
     */
    public boolean isColumnsDeletable() throws com.ralnoro.table.TableException, ServerBusyTimeoutException {
        boolean value = false;
        Object context = null;

        try {
            context = _RemoteObject_enter("isColumnsDeletable");

            value = mObject.isColumnsDeletable();

            return value;
        } finally {
            _RemoteObject_exit("isColumnsDeletable", context);
        }
    }

    /**
     * Capability query; like the other is-methods it holds no state in this class.
     */
    public boolean isColumnsExtendable() throws com.ralnoro.table.TableException, ServerBusyTimeoutException {
        boolean value = false;
        Object context = null;

        try {
            context = _RemoteObject_enter("isColumnsExtendable");

            value = mObject.isColumnsExtendable();

            return value;
        } finally {
            _RemoteObject_exit("isColumnsExtendable", context);
        }
    }

    /**
     * Capability query for inserting columns, forwarded unchanged.
     */
    public boolean isColumnsInsertable() throws com.ralnoro.table.TableException, ServerBusyTimeoutException {
        boolean value = false;
        Object context = null;

        try {
            context = _RemoteObject_enter("isColumnsInsertable");

            value = mObject.isColumnsInsertable();

            return value;
        } finally {
            _RemoteObject_exit("isColumnsInsertable", context);
        }
    }

    /**
     * Capability query for redefining columns, forwarded unchanged.
     */
    public boolean isColumnsRedefinable() throws com.ralnoro.table.TableException, ServerBusyTimeoutException {
        boolean value = false;
        Object context = null;

        try {
            context = _RemoteObject_enter("isColumnsRedefinable");

            value = mObject.isColumnsRedefinable();

            return value;
        } finally {
            _RemoteObject_exit("isColumnsRedefinable", context);
        }
    }

    /**
     * Passes column then defaultValue; pairs with getColumnDefaultValue.
     */
    public void setColumnDefaultValue(int column, java.lang.Object defaultValue) throws com.ralnoro.table.TableException, ServerBusyTimeoutException {
        Object context = null;

        try {
            context = _RemoteObject_enter("setColumnDefaultValue");

            mObject.setColumnDefaultValue(column, defaultValue);

        } finally {
            _RemoteObject_exit("setColumnDefaultValue", context);
        }
    }

    /**
     * Passes column then columnClass; pairs with getColumnClass.
     */
    public void setColumnClass(int column, java.lang.Class columnClass) throws com.ralnoro.table.TableException, ServerBusyTimeoutException {
        Object context = null;

        try {
            context = _RemoteObject_enter("setColumnClass");

            mObject.setColumnClass(column, columnClass);

        } finally {
            _RemoteObject_exit("setColumnClass", context);
        }
    }

    /**
     * Overload taking initial values; both addRow overloads use the label "addRow".
     */
    public void addRow(int row, java.lang.Object[] values) throws com.ralnoro.table.TableException, ServerBusyTimeoutException {
        Object context = null;

        try {
            context = _RemoteObject_enter("addRow");

            mObject.addRow(row, values);

        } finally {
            _RemoteObject_exit("addRow", context);
        }
    }

    /**
     * Overload with only a row position; the delegate's single-argument addRow is called.
     */
    public void addRow(int row) throws com.ralnoro.table.TableException, ServerBusyTimeoutException {
        Object context = null;

        try {
            context = _RemoteObject_enter("addRow");

            mObject.addRow(row);

        } finally {
            _RemoteObject_exit("addRow", context);
        }
    }

    /**
     * Capability query for extending rows, forwarded unchanged.
     */
    public boolean isRowsExtendable() throws com.ralnoro.table.TableException, ServerBusyTimeoutException {
        boolean value = false;
        Object context = null;

        try {
            context = _RemoteObject_enter("isRowsExtendable");

            value = mObject.isRowsExtendable();

            return value;
        } finally {
            _RemoteObject_exit("isRowsExtendable", context);
        }
    }

    /**
     * Capability query for inserting rows, forwarded unchanged.
     */
    public boolean isRowsInsertable() throws com.ralnoro.table.TableException, ServerBusyTimeoutException {
        boolean value = false;
        Object context = null;

        try {
            context = _RemoteObject_enter("isRowsInsertable");

            value = mObject.isRowsInsertable();

            return value;
        } finally {
            _RemoteObject_exit("isRowsInsertable", context);
        }
    }

    /**
     * Void row delete, distinct from the int-returning _deleteRow.
     */
    public void deleteRow(int row) throws com.ralnoro.table.TableException, ServerBusyTimeoutException {
        Object context = null;

        try {
            context = _RemoteObject_enter("deleteRow");

            mObject.deleteRow(row);

        } finally {
            _RemoteObject_exit("deleteRow", context);
        }
    }

    /**
     * Capability query for deleting rows, forwarded unchanged.
     */
    public boolean isRowsDeletable() throws com.ralnoro.table.TableException, ServerBusyTimeoutException {
        boolean value = false;
        Object context = null;

        try {
            context = _RemoteObject_enter("isRowsDeletable");

            value = mObject.isRowsDeletable();

            return value;
        } finally {
            _RemoteObject_exit("isRowsDeletable", context);
        }
    }

    /**
     * Returns the delegate's Class for the column, which may be null if the delegate returns null.
     */
    public java.lang.Class getColumnClass(int column) throws com.ralnoro.table.TableException, ServerBusyTimeoutException {
        Class value = null;
        Object context = null;

        try {
            context = _RemoteObject_enter("getColumnClass");

            value = mObject.getColumnClass(column);

            return value;
        } finally {
            _RemoteObject_exit("getColumnClass", context);
        }
    }

    /**
     * Range form returning a Class array; start then end are forwarded.
     */
    public java.lang.Class[] getColumnClasses(int start, int end) throws com.ralnoro.table.TableException, ServerBusyTimeoutException {
        Class[] value = null;
        Object context = null;

        try {
            context = _RemoteObject_enter("getColumnClasses");

            value = mObject.getColumnClasses(start, end);

            return value;
        } finally {
            _RemoteObject_exit("getColumnClasses", context);
        }
    }

    /**
     * The hint reaches the delegate unchanged; compare getColumnCount, which takes no hint.
     */
    public int countColumns(int hint) throws com.ralnoro.table.TableException, ServerBusyTimeoutException {
        int value = 0;
        Object context = null;

        try {
            context = _RemoteObject_enter("countColumns");

            value = mObject.countColumns(hint);

            return value;
        } finally {
            _RemoteObject_exit("countColumns", context);
        }
    }

    /**
     * Hint-taking row count; separate from both getRowCount and _countRows.
     */
    public int countRows(int hint) throws com.ralnoro.table.TableException, ServerBusyTimeoutException {
        int value = 0;
        Object context = null;

        try {
            context = _RemoteObject_enter("countRows");

            value = mObject.countRows(hint);

            return value;
        } finally {
            _RemoteObject_exit("countRows", context);
        }
    }

    /**
     * Forwards row then column and returns the cell object as the delegate gives it.
     */
    public java.lang.Object getCell(int row, int column) throws com.ralnoro.table.TableException, ServerBusyTimeoutException {
        Object value = null;
        Object context = null;

        try {
            context = _RemoteObject_enter("getCell");

            value = mObject.getCell(row, column);

            return value;
        } finally {
            _RemoteObject_exit("getCell", context);
        }
    }

    /**
     * Bounds go to the delegate in the order startRow, startColumn, endRow, endColumn; keep this
     * order if changing the signature.
     */
    public java.lang.Object[][] getCells(int startRow, int startColumn, int endRow, int endColumn) throws com.ralnoro.table.TableException, ServerBusyTimeoutException {
        Object[][] value = null;
        Object context = null;

        try {
            context = _RemoteObject_enter("getCells");

            value = mObject.getCells(startRow, startColumn, endRow, endColumn);

            return value;
        } finally {
            _RemoteObject_exit("getCells", context);
        }
    }

    /**
     * Returns the delegate's Class for one cell.
     */
    public java.lang.Class getCellClass(int row, int column) throws com.ralnoro.table.TableException, ServerBusyTimeoutException {
        Class value = null;
        Object context = null;

        try {
            context = _RemoteObject_enter("getCellClass");

            value = mObject.getCellClass(row, column);

            return value;
        } finally {
            _RemoteObject_exit("getCellClass", context);
        }
    }

    /**
     * Uses the same four-bound order as getCells.
     */
    public java.lang.Class[][] getCellClasses(int startRow, int startColumn, int endRow, int endColumn) throws com.ralnoro.table.TableException, ServerBusyTimeoutException {
        Class[][] value = null;
        Object context = null;

        try {
            context = _RemoteObject_enter("getCellClasses");

            value = mObject.getCellClasses(startRow, startColumn, endRow, endColumn);

            return value;
        } finally {
            _RemoteObject_exit("getCellClasses", context);
        }
    }

    /**
     * Returns a whole column as an Object array from the delegate.
     */
    public java.lang.Object[] getColumn(int column) throws com.ralnoro.table.TableException, ServerBusyTimeoutException {
        Object[] value = null;
        Object context = null;

        try {
            context = _RemoteObject_enter("getColumn");

            value = mObject.getColumn(column);

            return value;
        } finally {
            _RemoteObject_exit("getColumn", context);
        }
    }

    /**
     * Declares TableException, unlike _getColumnCount; both just forward to the delegate.
     */
    public int getColumnCount() throws com.ralnoro.table.TableException, ServerBusyTimeoutException {
        int value = 0;
        Object context = null;

        try {
            context = _RemoteObject_enter("getColumnCount");

            value = mObject.getColumnCount();

            return value;
        } finally {
            _RemoteObject_exit("getColumnCount", context);
        }
    }

    /**
     * Returns a whole row as an Object array from the delegate.
     */
    public java.lang.Object[] getRow(int row) throws com.ralnoro.table.TableException, ServerBusyTimeoutException {
        Object[] value = null;
        Object context = null;

        try {
            context = _RemoteObject_enter("getRow");

            value = mObject.getRow(row);

            return value;
        } finally {
            _RemoteObject_exit("getRow", context);
        }
    }

    /**
     * Declares TableException, unlike _getRowCount.
     */
    public int getRowCount() throws com.ralnoro.table.TableException, ServerBusyTimeoutException {
        int value = 0;
        Object context = null;

        try {
            context = _RemoteObject_enter("getRowCount");

            value = mObject.getRowCount();

            return value;
        } finally {
            _RemoteObject_exit("getRowCount", context);
        }
    }

    /**
     * Capability query with no TableException in its signature.
     */
    public boolean isCellsModifiable() throws ServerBusyTimeoutException {
        boolean value = false;
        Object context = null;

        try {
            context = _RemoteObject_enter("isCellsModifiable");

            value = mObject.isCellsModifiable();

            return value;
        } finally {
            _RemoteObject_exit("isCellsModifiable", context);
        }
    }

    /**
     * Capability query for multi-row updates, forwarded unchanged.
     */
    public boolean isMultipleRowUpdateSupported() throws ServerBusyTimeoutException {
        boolean value = false;
        Object context = null;

        try {
            context = _RemoteObject_enter("isMultipleRowUpdateSupported");

            value = mObject.isMultipleRowUpdateSupported();

            return value;
        } finally {
            _RemoteObject_exit("isMultipleRowUpdateSupported", context);
        }
    }

    /**
     * Capability query for multi-column updates, forwarded unchanged.
     */
    public boolean isMultipleColumnUpdateSupported() throws ServerBusyTimeoutException {
        boolean value = false;
        Object context = null;

        try {
            context = _RemoteObject_enter("isMultipleColumnUpdateSupported");

            value = mObject.isMultipleColumnUpdateSupported();

            return value;
        } finally {
            _RemoteObject_exit("isMultipleColumnUpdateSupported", context);
        }
    }

    /**
     * Forwards row, column and the new value in that order.
     */
    public void setCell(int row, int column, java.lang.Object cellValue) throws com.ralnoro.table.TableException, ServerBusyTimeoutException {
        Object context = null;

        try {
            context = _RemoteObject_enter("setCell");

            mObject.setCell(row, column, cellValue);

        } finally {
            _RemoteObject_exit("setCell", context);
        }
    }

    /**
     * The four bounds come before the values array, in the same order as getCells.
     */
    public void setCells(int startRow, int startColumn, int endRow, int endColumn, java.lang.Object[][] values) throws com.ralnoro.table.TableException, ServerBusyTimeoutException {
        Object context = null;

        try {
            context = _RemoteObject_enter("setCells");

            mObject.setCells(startRow, startColumn, endRow, endColumn, values);

        } finally {
            _RemoteObject_exit("setCells", context);
        }
    }

    /**
     * Passes column then the replacement values array.
     */
    public void setColumn(int column, java.lang.Object[] values) throws com.ralnoro.table.TableException, ServerBusyTimeoutException {
        Object context = null;

        try {
            context = _RemoteObject_enter("setColumn");

            mObject.setColumn(column, values);

        } finally {
            _RemoteObject_exit("setColumn", context);
        }
    }

    /**
     * Passes row then the replacement values array.
     */
    public void setRow(int row, java.lang.Object[] values) throws com.ralnoro.table.TableException, ServerBusyTimeoutException {
        Object context = null;

        try {
            context = _RemoteObject_enter("setRow");

            mObject.setRow(row, values);

        } finally {
            _RemoteObject_exit("setRow", context);
        }
    }

    /**
     * Returns the delegate's label object for the row.
     */
    public java.lang.Object getRowLabel(int row) throws com.ralnoro.table.TableException, ServerBusyTimeoutException {
        Object value = null;
        Object context = null;

        try {
            context = _RemoteObject_enter("getRowLabel");

            value = mObject.getRowLabel(row);

            return value;
        } finally {
            _RemoteObject_exit("getRowLabel", context);
        }
    }

    /**
     * Range form of getRowLabel, forwarding start then end.
     */
    public java.lang.Object[] getRowLabels(int start, int end) throws com.ralnoro.table.TableException, ServerBusyTimeoutException {
        Object[] value = null;
        Object context = null;

        try {
            context = _RemoteObject_enter("getRowLabels");

            value = mObject.getRowLabels(start, end);

            return value;
        } finally {
            _RemoteObject_exit("getRowLabels", context);
        }
    }

    /**
     * Asks the delegate's isRowLabelsSupported; isRowsLabelSupported below is a different delegate
     * method with a similar name.
     */
    public boolean isRowLabelsSupported() throws com.ralnoro.table.TableException, ServerBusyTimeoutException {
        boolean value = false;
        Object context = null;

        try {
            context = _RemoteObject_enter("isRowLabelsSupported");

            value = mObject.isRowLabelsSupported();

            return value;
        } finally {
            _RemoteObject_exit("isRowLabelsSupported", context);
        }
    }

    /**
     * Distinct from isRowLabelsSupported; each forwards to its own delegate method.
     */
    public boolean isRowsLabelSupported() throws com.ralnoro.table.TableException, ServerBusyTimeoutException {
        boolean value = false;
        Object context = null;

        try {
            context = _RemoteObject_enter("isRowsLabelSupported");

            value = mObject.isRowsLabelSupported();

            return value;
        } finally {
            _RemoteObject_exit("isRowsLabelSupported", context);
        }
    }

    /**
     * Returns the delegate's label object for the column.
     */
    public java.lang.Object getColumnLabel(int column) throws com.ralnoro.table.TableException, ServerBusyTimeoutException {
        Object value = null;
        Object context = null;

        try {
            context = _RemoteObject_enter("getColumnLabel");

            value = mObject.getColumnLabel(column);

            return value;
        } finally {
            _RemoteObject_exit("getColumnLabel", context);
        }
    }

    /**
     * Range form of getColumnLabel, forwarding start then end.
     */
    public java.lang.Object[] getColumnLabels(int start, int end) throws com.ralnoro.table.TableException, ServerBusyTimeoutException {
        Object[] value = null;
        Object context = null;

        try {
            context = _RemoteObject_enter("getColumnLabels");

            value = mObject.getColumnLabels(start, end);

            return value;
        } finally {
            _RemoteObject_exit("getColumnLabels", context);
        }
    }

    /**
     * Asks the delegate's isColumnLabelsSupported; the similarly named isColumnsLabelSupported is
     * separate.
     */
    public boolean isColumnLabelsSupported() throws com.ralnoro.table.TableException, ServerBusyTimeoutException {
        boolean value = false;
        Object context = null;

        try {
            context = _RemoteObject_enter("isColumnLabelsSupported");

            value = mObject.isColumnLabelsSupported();

            return value;
        } finally {
            _RemoteObject_exit("isColumnLabelsSupported", context);
        }
    }

    /**
     * Distinct from isColumnLabelsSupported; each forwards to its own delegate method.
     */
    public boolean isColumnsLabelSupported() throws com.ralnoro.table.TableException, ServerBusyTimeoutException {
        boolean value = false;
        Object context = null;

        try {
            context = _RemoteObject_enter("isColumnsLabelSupported");

            value = mObject.isColumnsLabelSupported();

            return value;
        } finally {
            _RemoteObject_exit("isColumnsLabelSupported", context);
        }
    }

    /**
     * String-valued counterpart of setCell; formatting is up to the delegate.
     */
    public void setFormattedCell(int row, int column, java.lang.String cellValue) throws com.ralnoro.table.TableException, ServerBusyTimeoutException {
        Object context = null;

        try {
            context = _RemoteObject_enter("setFormattedCell");

            mObject.setFormattedCell(row, column, cellValue);

        } finally {
            _RemoteObject_exit("setFormattedCell", context);
        }
    }

    /**
     * String-array counterpart of setCells with the same four-bound order.
     */
    public void setFormattedCells(int startRow, int startColumn, int endRow, int endColumn, java.lang.String[][] values) throws com.ralnoro.table.TableException, ServerBusyTimeoutException {
        Object context = null;

        try {
            context = _RemoteObject_enter("setFormattedCells");

            mObject.setFormattedCells(startRow, startColumn, endRow, endColumn, values);

        } finally {
            _RemoteObject_exit("setFormattedCells", context);
        }
    }

    /**
     * String-array counterpart of setColumn.
     */
    public void setFormattedColumn(int column, java.lang.String[] values) throws com.ralnoro.table.TableException, ServerBusyTimeoutException {
        Object context = null;

        try {
            context = _RemoteObject_enter("setFormattedColumn");

            mObject.setFormattedColumn(column, values);

        } finally {
            _RemoteObject_exit("setFormattedColumn", context);
        }
    }

    /**
     * String-array counterpart of setRow; the HListInterface form is _setFormattedRow.
     */
    public void setFormattedRow(int row, java.lang.String[] values) throws com.ralnoro.table.TableException, ServerBusyTimeoutException {
        Object context = null;

        try {
            context = _RemoteObject_enter("setFormattedRow");

            mObject.setFormattedRow(row, values);

        } finally {
            _RemoteObject_exit("setFormattedRow", context);
        }
    }

    /**
     * Returns the formatted text of one cell from the delegate.
     */
    public java.lang.String getFormattedCell(int row, int column) throws com.ralnoro.table.TableException, ServerBusyTimeoutException {
        String value = null;
        Object context = null;

        try {
            context = _RemoteObject_enter("getFormattedCell");

            value = mObject.getFormattedCell(row, column);

            return value;
        } finally {
            _RemoteObject_exit("getFormattedCell", context);
        }
    }

    /**
     * Returns a two-dimensional String array for the range, with bounds in the getCells order.
     */
    public java.lang.String[][] getFormattedCells(int startRow, int startColumn, int endRow, int endColumn) throws com.ralnoro.table.TableException, ServerBusyTimeoutException {
        String[][] value = null;
        Object context = null;

        try {
            context = _RemoteObject_enter("getFormattedCells");

            value = mObject.getFormattedCells(startRow, startColumn, endRow, endColumn);

            return value;
        } finally {
            _RemoteObject_exit("getFormattedCells", context);
        }
    }

    /**
     * Formatted counterpart of getColumn.
     */
    public java.lang.String[] getFormattedColumn(int column) throws com.ralnoro.table.TableException, ServerBusyTimeoutException {
        String[] value = null;
        Object context = null;

        try {
            context = _RemoteObject_enter("getFormattedColumn");

            value = mObject.getFormattedColumn(column);

            return value;
        } finally {
            _RemoteObject_exit("getFormattedColumn", context);
        }
    }

    /**
     * Formatted counterpart of getRow.
     */
    public java.lang.String[] getFormattedRow(int row) throws com.ralnoro.table.TableException, ServerBusyTimeoutException {
        String[] value = null;
        Object context = null;

        try {
            context = _RemoteObject_enter("getFormattedRow");

            value = mObject.getFormattedRow(row);

            return value;
        } finally {
            _RemoteObject_exit("getFormattedRow", context);
        }
    }

    /**
     * Returns the info names the delegate supports; getColumnInfo takes one of them with a column
     * index.
     */
    public java.lang.String[] getColumnInfoNames() throws com.ralnoro.table.TableException, ServerBusyTimeoutException {
        String[] value = null;
        Object context = null;

        try {
            context = _RemoteObject_enter("getColumnInfoNames");

            value = mObject.getColumnInfoNames();

            return value;
        } finally {
            _RemoteObject_exit("getColumnInfoNames", context);
        }
    }

    /**
     * Passes the column index first and the info name second.
     */
    public java.lang.Object getColumnInfo(int column, java.lang.String infoName) throws com.ralnoro.table.TableException, ServerBusyTimeoutException {
        Object value = null;
        Object context = null;

        try {
            context = _RemoteObject_enter("getColumnInfo");

            value = mObject.getColumnInfo(column, infoName);

            return value;
        } finally {
            _RemoteObject_exit("getColumnInfo", context);
        }
    }

    /**
     * Forwards item and start position; the index returned is the delegate's.
     */
    public int getIndex(java.lang.Object item, int start) throws ServerBusyTimeoutException {
        int value = 0;
        Object context = null;

        try {
            context = _RemoteObject_enter("getIndex");

            value = mObject.getIndex(item, start);

            return value;
        } finally {
            _RemoteObject_exit("getIndex", context);
        }
    }

    /**
     * Ranged overload; both getItems overloads use the label "getItems", so the bookkeeping cannot
     * tell them apart.
     */
    public java.util.Enumeration getItems(int start, int end) throws ServerBusyTimeoutException {
        Enumeration value = null;
        Object context = null;

        try {
            context = _RemoteObject_enter("getItems");

            value = mObject.getItems(start, end);

            return value;
        } finally {
            _RemoteObject_exit("getItems", context);
        }
    }

    /**
     * Same arguments as getIndex, but calls the delegate's getLastIndex.
     */
    public int getLastIndex(java.lang.Object item, int start) throws ServerBusyTimeoutException {
        int value = 0;
        Object context = null;

        try {
            context = _RemoteObject_enter("getLastIndex");

            value = mObject.getLastIndex(item, start);

            return value;
        } finally {
            _RemoteObject_exit("getLastIndex", context);
        }
    }

    /**
     * Membership test answered by the delegate.
     */
    public boolean contains(java.lang.Object item) throws ServerBusyTimeoutException {
        boolean value = false;
        Object context = null;

        try {
            context = _RemoteObject_enter("contains");

            value = mObject.contains(item);

            return value;
        } finally {
            _RemoteObject_exit("contains", context);
        }
    }

    /**
     * Passes the ApplyInterface function to the delegate; this class does not call it.
     */
    public void apply(com.ralnoro.util.ApplyInterface function) throws ServerBusyTimeoutException {
        Object context = null;

        try {
            context = _RemoteObject_enter("apply");

            mObject.apply(function);

        } finally {
            _RemoteObject_exit("apply", context);
        }
    }

    /**
     * Registers the listener on the delegate; this class keeps no listener list.
     */
    public void addContentsChangedListener(com.ralnoro.collection.ContentsChangedListener listener) throws ServerBusyTimeoutException {
        Object context = null;

        try {
            context = _RemoteObject_enter("addContentsChangedListener");

            mObject.addContentsChangedListener(listener);

        } finally {
            _RemoteObject_exit("addContentsChangedListener", context);
        }
    }

    /**
     * Removal also goes straight to the delegate, matching addContentsChangedListener.
     */
    public void removeContentsChangedListener(com.ralnoro.collection.ContentsChangedListener listener) throws ServerBusyTimeoutException {
        Object context = null;

        try {
            context = _RemoteObject_enter("removeContentsChangedListener");

            mObject.removeContentsChangedListener(listener);

        } finally {
            _RemoteObject_exit("removeContentsChangedListener", context);
        }
    }

    /**
     * Item count from the delegate; distinct from the row and column counts above.
     */
    public int count() throws ServerBusyTimeoutException {
        int value = 0;
        Object context = null;

        try {
            context = _RemoteObject_enter("count");

            value = mObject.count();

            return value;
        } finally {
            _RemoteObject_exit("count", context);
        }
    }

    /**
     * No-argument overload returning the delegate's full enumeration.
     */
    public java.util.Enumeration getItems() throws ServerBusyTimeoutException {
        Enumeration value = null;
        Object context = null;

        try {
            context = _RemoteObject_enter("getItems");

            value = mObject.getItems();

            return value;
        } finally {
            _RemoteObject_exit("getItems", context);
        }
    }

    /**
     * Returns the item at index as the delegate reports it.
     */
    public java.lang.Object get(int index) throws ServerBusyTimeoutException {
        Object value = null;
        Object context = null;

        try {
            context = _RemoteObject_enter("get");

            value = mObject.get(index);

            return value;
        } finally {
            _RemoteObject_exit("get", context);
        }
    }

    /**
     * Hands the event to the delegate's contentsChanged; this class does nothing else with it.
     */
    public void contentsChanged(com.ralnoro.collection.ContentsChangedEvent event) throws ServerBusyTimeoutException {
        Object context = null;

        try {
            context = _RemoteObject_enter("contentsChanged");

            mObject.contentsChanged(event);

        } finally {
            _RemoteObject_exit("contentsChanged", context);
        }
    }

    /**
     * Argument-free event switch forwarded to the delegate.
     */
    public void disableEvents() throws ServerBusyTimeoutException {
        Object context = null;

        try {
            context = _RemoteObject_enter("disableEvents");

            mObject.disableEvents();

        } finally {
            _RemoteObject_exit("disableEvents", context);
        }
    }

    /**
     * Counterpart of disableEvents; enableEventsSilently is a separate delegate method.
     */
    public void enableEvents() throws ServerBusyTimeoutException {
        Object context = null;

        try {
            context = _RemoteObject_enter("enableEvents");

            mObject.enableEvents();

        } finally {
            _RemoteObject_exit("enableEvents", context);
        }
    }

    /**
     * Passes a column index and an Object array and returns a String array; compare the list-based
     * _formatValues.
     */
    public java.lang.String[] formatValues(int column, java.lang.Object[] values) throws com.ralnoro.table.TableException, ServerBusyTimeoutException {
        String[] value = null;
        Object context = null;

        try {
            context = _RemoteObject_enter("formatValues");

            value = mObject.formatValues(column, values);

            return value;
        } finally {
            _RemoteObject_exit("formatValues", context);
        }
    }

    /**
     * Returns the delegate's root node object as is.
     */
    public com.ralnoro.models.NodeInterface getRoot() throws ServerBusyTimeoutException {
        NodeInterface value = null;
        Object context = null;

        try {
            context = _RemoteObject_enter("getRoot");

            value = mObject.getRoot();

            return value;
        } finally {
            _RemoteObject_exit("getRoot", context);
        }
    }

    /**
     * Getter for the level column index, paired with setLevelColumn.
     */
    public int getLevelColumn() throws ServerBusyTimeoutException {
        int value = 0;
        Object context = null;

        try {
            context = _RemoteObject_enter("getLevelColumn");

            value = mObject.getLevelColumn();

            return value;
        } finally {
            _RemoteObject_exit("getLevelColumn", context);
        }
    }

    /**
     * Forwards the column index unchanged.
     */
    public void setLevelColumn(int column) throws ServerBusyTimeoutException {
        Object context = null;

        try {
            context = _RemoteObject_enter("setLevelColumn");

            mObject.setLevelColumn(column);

        } finally {
            _RemoteObject_exit("setLevelColumn", context);
        }
    }

    /**
     * Getter for the text column index, paired with setTextColumn.
     */
    public int getTextColumn() throws ServerBusyTimeoutException {
        int value = 0;
        Object context = null;

        try {
            context = _RemoteObject_enter("getTextColumn");

            value = mObject.getTextColumn();

            return value;
        } finally {
            _RemoteObject_exit("getTextColumn", context);
        }
    }

    /**
     * Forwards the column index unchanged.
     */
    public void setTextColumn(int column) throws ServerBusyTimeoutException {
        Object context = null;

        try {
            context = _RemoteObject_enter("setTextColumn");

            mObject.setTextColumn(column);

        } finally {
            _RemoteObject_exit("setTextColumn", context);
        }
    }

    /**
     * Getter for the index column, paired with setIndexColumn.
     */
    public int getIndexColumn() throws ServerBusyTimeoutException {
        int value = 0;
        Object context = null;

        try {
            context = _RemoteObject_enter("getIndexColumn");

            value = mObject.getIndexColumn();

            return value;
        } finally {
            _RemoteObject_exit("getIndexColumn", context);
        }
    }

    /**
     * Forwards the column index unchanged.
     */
    public void setIndexColumn(int column) throws ServerBusyTimeoutException {
        Object context = null;

        try {
            context = _RemoteObject_enter("setIndexColumn");

            mObject.setIndexColumn(column);

        } finally {
            _RemoteObject_exit("setIndexColumn", context);
        }
    }

    /**
     * Returns the delegate's expanded-state text; getNodeText is the plain form.
     */
    public java.lang.String getNodeExpandedText() throws ServerBusyTimeoutException {
        String value = null;
        Object context = null;

        try {
            context = _RemoteObject_enter("getNodeExpandedText");

            value = mObject.getNodeExpandedText();

            return value;
        } finally {
            _RemoteObject_exit("getNodeExpandedText", context);
        }
    }

    /**
     * Returns the delegate's node text.
     */
    public java.lang.String getNodeText() throws ServerBusyTimeoutException {
        String value = null;
        Object context = null;

        try {
            context = _RemoteObject_enter("getNodeText");

            value = mObject.getNodeText();

            return value;
        } finally {
            _RemoteObject_exit("getNodeText", context);
        }
    }

    /**
     * Returns the delegate's node type string.
     */
    public java.lang.String getNodeType() throws ServerBusyTimeoutException {
        String value = null;
        Object context = null;

        try {
            context = _RemoteObject_enter("getNodeType");

            value = mObject.getNodeType();

            return value;
        } finally {
            _RemoteObject_exit("getNodeType", context);
        }
    }

    /**
     * Hint-taking child count; getNodeChildCount takes no hint and calls another delegate method.
     */
    public int countNodeChildren(int hint) throws ServerBusyTimeoutException {
        int value = 0;
        Object context = null;

        try {
            context = _RemoteObject_enter("countNodeChildren");

            value = mObject.countNodeChildren(hint);

            return value;
        } finally {
            _RemoteObject_exit("countNodeChildren", context);
        }
    }

    /**
     * Child count without a hint.
     */
    public int getNodeChildCount() throws ServerBusyTimeoutException {
        int value = 0;
        Object context = null;

        try {
            context = _RemoteObject_enter("getNodeChildCount");

            value = mObject.getNodeChildCount();

            return value;
        } finally {
            _RemoteObject_exit("getNodeChildCount", context);
        }
    }

    /**
     * Reads back the leaf state that setLeafNode forwards.
     */
    public boolean isLeafNode() throws ServerBusyTimeoutException {
        boolean value = false;
        Object context = null;

        try {
            context = _RemoteObject_enter("isLeafNode");

            value = mObject.isLeafNode();

            return value;
        } finally {
            _RemoteObject_exit("isLeafNode", context);
        }
    }

    /**
     * Returns one child from the delegate by index.
     */
    public com.ralnoro.models.SimpleNodeInterface getNodeChild(int index) throws ServerBusyTimeoutException {
        SimpleNodeInterface value = null;
        Object context = null;

        try {
            context = _RemoteObject_enter("getNodeChild");

            value = mObject.getNodeChild(index);

            return value;
        } finally {
            _RemoteObject_exit("getNodeChild", context);
        }
    }

    /**
     * Range form of getNodeChild, forwarding start then end.
     */
    public com.ralnoro.models.SimpleNodeInterface[] getNodeChildren(int start, int end) throws ServerBusyTimeoutException {
        SimpleNodeInterface[] value = null;
        Object context = null;

        try {
            context = _RemoteObject_enter("getNodeChildren");

            value = mObject.getNodeChildren(start, end);

            return value;
        } finally {
            _RemoteObject_exit("getNodeChildren", context);
        }
    }

    /**
     * Returns the delegate's default icon; the next three getters cover the expanded, selected and
     * combined states.
     */
    public com.ralnoro.visuals.IconInterface getDefaultIcon() throws ServerBusyTimeoutException {
        IconInterface value = null;
        Object context = null;

        try {
            context = _RemoteObject_enter("getDefaultIcon");

            value = mObject.getDefaultIcon();

            return value;
        } finally {
            _RemoteObject_exit("getDefaultIcon", context);
        }
    }

    /**
     * Icon for the expanded state, from the delegate.
     */
    public com.ralnoro.visuals.IconInterface getExpandedIcon() throws ServerBusyTimeoutException {
        IconInterface value = null;
        Object context = null;

        try {
            context = _RemoteObject_enter("getExpandedIcon");

            value = mObject.getExpandedIcon();

            return value;
        } finally {
            _RemoteObject_exit("getExpandedIcon", context);
        }
    }

    /**
     * Icon for the selected state, from the delegate.
     */
    public com.ralnoro.visuals.IconInterface getSelectedIcon() throws ServerBusyTimeoutException {
        IconInterface value = null;
        Object context = null;

        try {
            context = _RemoteObject_enter("getSelectedIcon");

            value = mObject.getSelectedIcon();

            return value;
        } finally {
            _RemoteObject_exit("getSelectedIcon", context);
        }
    }

    /**
     * Icon for the expanded and selected state, from the delegate.
     */
    public com.ralnoro.visuals.IconInterface getExpandedSelectedIcon() throws ServerBusyTimeoutException {
        IconInterface value = null;
        Object context = null;

        try {
            context = _RemoteObject_enter("getExpandedSelectedIcon");

            value = mObject.getExpandedSelectedIcon();

            return value;
        } finally {
            _RemoteObject_exit("getExpandedSelectedIcon", context);
        }
    }

    /**
     * Boolean result comes from the delegate; isNextSupported is a separate capability query.
     */
    public boolean next() throws ServerBusyTimeoutException {
        boolean value = false;
        Object context = null;

        try {
            context = _RemoteObject_enter("next");

            value = mObject.next();

            return value;
        } finally {
            _RemoteObject_exit("next", context);
        }
    }

    /**
     * Delegate result for moving back; compare isPreviousSupported.
     */
    public boolean previous() throws ServerBusyTimeoutException {
        boolean value = false;
        Object context = null;

        try {
            context = _RemoteObject_enter("previous");

            value = mObject.previous();

            return value;
        } finally {
            _RemoteObject_exit("previous", context);
        }
    }

    /**
     * Boolean delete with no arguments, distinct from deleteRow and _deleteRow.
     */
    public boolean delete() throws ServerBusyTimeoutException {
        boolean value = false;
        Object context = null;

        try {
            context = _RemoteObject_enter("delete");

            value = mObject.delete();

            return value;
        } finally {
            _RemoteObject_exit("delete", context);
        }
    }

    /**
     * Boolean insert with no arguments; isInsertSupported reports the capability.
     */
    public boolean insert() throws ServerBusyTimeoutException {
        boolean value = false;
        Object context = null;

        try {
            context = _RemoteObject_enter("insert");

            value = mObject.insert();

            return value;
        } finally {
            _RemoteObject_exit("insert", context);
        }
    }

    /**
     * Delegate result for moving to the start; compare isFirstSupported.
     */
    public boolean first() throws ServerBusyTimeoutException {
        boolean value = false;
        Object context = null;

        try {
            context = _RemoteObject_enter("first");

            value = mObject.first();

            return value;
        } finally {
            _RemoteObject_exit("first", context);
        }
    }

    /**
     * Delegate result for moving to the end; compare isLastSupported.
     */
    public boolean last() throws ServerBusyTimeoutException {
        boolean value = false;
        Object context = null;

        try {
            context = _RemoteObject_enter("last");

            value = mObject.last();

            return value;
        } finally {
            _RemoteObject_exit("last", context);
        }
    }

    /**
     * Forwards the position unchanged and returns the delegate's boolean.
     */
    public boolean move(int position) throws ServerBusyTimeoutException {
        boolean value = false;
        Object context = null;

        try {
            context = _RemoteObject_enter("move");

            value = mObject.move(position);

            return value;
        } finally {
            _RemoteObject_exit("move", context);
        }
    }

    /**
     * Boolean commit, separate from commitRow and _commitRow.
     */
    public boolean commit() throws ServerBusyTimeoutException {
        boolean value = false;
        Object context = null;

        try {
            context = _RemoteObject_enter("commit");

            value = mObject.commit();

            return value;
        } finally {
            _RemoteObject_exit("commit", context);
        }
    }

    /**
     * Capability query paired with previous.
     */
    public boolean isPreviousSupported() throws ServerBusyTimeoutException {
        boolean value = false;
        Object context = null;

        try {
            context = _RemoteObject_enter("isPreviousSupported");

            value = mObject.isPreviousSupported();

            return value;
        } finally {
            _RemoteObject_exit("isPreviousSupported", context);
        }
    }

    /**
     * Capability query paired with next.
     */
    public boolean isNextSupported() throws ServerBusyTimeoutException {
        boolean value = false;
        Object context = null;

        try {
            context = _RemoteObject_enter("isNextSupported");

            value = mObject.isNextSupported();

            return value;
        } finally {
            _RemoteObject_exit("isNextSupported", context);
        }
    }

    /**
     * Capability query paired with first.
     */
    public boolean isFirstSupported() throws ServerBusyTimeoutException {
        boolean value = false;
        Object context = null;

        try {
            context = _RemoteObject_enter("isFirstSupported");

            value = mObject.isFirstSupported();

            return value;
        } finally {
            _RemoteObject_exit("isFirstSupported", context);
        }
    }

    /**
     * Capability query paired with last.
     */
    public boolean isLastSupported() throws ServerBusyTimeoutException {
        boolean value = false;
        Object context = null;

        try {
            context = _RemoteObject_enter("isLastSupported");

            value = mObject.isLastSupported();

            return value;
        } finally {
            _RemoteObject_exit("isLastSupported", context);
        }
    }

    /**
     * Capability query paired with insert.
     */
    public boolean isInsertSupported() throws ServerBusyTimeoutException {
        boolean value = false;
        Object context = null;

        try {
            context = _RemoteObject_enter("isInsertSupported");

            value = mObject.isInsertSupported();

            return value;
        } finally {
            _RemoteObject_exit("isInsertSupported", context);
        }
    }

    /**
     * Capability query paired with commit.
     */
    public boolean isCommitSupported() throws ServerBusyTimeoutException {
        boolean value = false;
        Object context = null;

        try {
            context = _RemoteObject_enter("isCommitSupported");

            value = mObject.isCommitSupported();

            return value;
        } finally {
            _RemoteObject_exit("isCommitSupported", context);
        }
    }

    /**
     * Capability query paired with delete.
     */
    public boolean isDeleteSupported() throws ServerBusyTimeoutException {
        boolean value = false;
        Object context = null;

        try {
            context = _RemoteObject_enter("isDeleteSupported");

            value = mObject.isDeleteSupported();

            return value;
        } finally {
            _RemoteObject_exit("isDeleteSupported", context);
        }
    }

    /**
     * Modification state as reported by the delegate.
     */
    public boolean isModified() throws ServerBusyTimeoutException {
        boolean value = false;
        Object context = null;

        try {
            context = _RemoteObject_enter("isModified");

            value = mObject.isModified();

            return value;
        } finally {
            _RemoteObject_exit("isModified", context);
        }
    }

    /**
     * Cursor state from the delegate; like every forwarder it relies on mObject having been set by
     * an instance hook.
     */
    public boolean isCursorValid() throws ServerBusyTimeoutException {
        boolean value = false;
        Object context = null;

        try {
            context = _RemoteObject_enter("isCursorValid");

            value = mObject.isCursorValid();

            return value;
        } finally {
            _RemoteObject_exit("isCursorValid", context);
        }
    }
}
