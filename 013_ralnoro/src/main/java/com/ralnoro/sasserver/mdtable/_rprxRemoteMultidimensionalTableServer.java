/*
 * Exposes a MultidimensionalTableInterface delegate through the RMI base server by forwarding each
 * remote table call to it. The two instance hooks fetch the delegate from the base class into
 * mObject and read the debug flag into mTracing; stop() clears both and then hands over to the
 * base class. Every forwarding method wraps its one delegate call between _RemoteObject_enter and
 * _RemoteObject_exit under a fixed trace name, with the exit in a finally block so it runs whether
 * the delegate returns or throws. Arguments, results and exceptions pass through unchanged, and no
 * catch block alters them. A forwarding call needs one of the instance hooks to have run since
 * construction or the last stop(), because mObject is null until then.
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
 * Server side implementor of the <code>MultidimensionalTable</code> interface's
 * methods.  
 *
 * <p>For more detail about the <code>MultidimensionalTable</code> interface, 
 * please see the doc for that class.
 *
 **/

public class _rprxRemoteMultidimensionalTableServer extends RMIBaseServer
		implements _rprxRemoteMultidimensionalTable {

	/**
	 * Target of every forwarding method. It is set only by the two instance hooks, from
	 * _RMIBaseServer_getDelegate(), and reset to null by stop(). Between construction and the
	 * first hook, and again after stop(), it is null.
	 */
	private MultidimensionalTableInterface mObject;
	/**
	 * Holds the value of _RemoteObject_getDebug() as sampled by the most recent instance hook.
	 * stop() sets it back to false.
	 */
	private boolean mTracing;

	/**
	* stop()
	**/

	public void stop() {
            // After this line, any forwarding call fails with a NullPointerException at its
            // mObject dereference until an instance hook runs again. Because that dereference is
            // inside the try block, the exit hook for that call still runs.
            mObject = null;
            mTracing = false;

		// Both fields are already reset when the base class's stop runs, so nothing the base stop
		// triggers can reach the old delegate through mObject.
		super.stop();
	}

	/**
	* _rprxRemoteMultidimensionalTableServer()
	**/

	public _rprxRemoteMultidimensionalTableServer() throws RemoteException, Exception {
		// The constructor declares both RemoteException and the general Exception, so code that
		// builds this server must handle any checked exception from the base constructor or from
		// the reuse setting below.
		super();
		// Passes false to the base class setting named for reusing a single delegate. This runs in
		// the constructor, so the setting is already in place before either instance hook can
		// fetch a delegate.
		this._RMIBaseServer_setReuseSingleDelegate(false);
	}

	/**
	* main()
	**/

	public static void main(String args[]) {
		// Start-up is left entirely to the base class. It receives the interface name, this
		// class's package name and the command-line arguments exactly as given, and this class
		// does no argument parsing of its own.
		_RMIBaseServer_main("MultidimensionalTable", 
                                    "com.ralnoro.sasserver.mdtable", args);
	}

	/**
	* _RemoteObject_newInstance()
	**/

	public void _RemoteObject_newInstance() throws RemoteException,
			Exception {
		// The base hook runs before the delegate is read, so the cast on the next line sees the
		// delegate as it stands after the base hook. Swapping these two lines would read the
		// delegate first.
		super._RemoteObject_newInstance();
		// The cast throws ClassCastException if the base class returns an object of another type.
		// A null delegate passes the cast and leaves mObject null, so later forwarding calls would
		// then fail at their dereference.
		mObject = (MultidimensionalTableInterface) _RMIBaseServer_getDelegate();
                // The flag is sampled once per hook. A later change to the base debug setting is
                // not seen in mTracing until an instance hook runs again.
                mTracing = _RemoteObject_getDebug();
	}

	/**
	* _RemoteObject_getInstance()
	**/

	public void _RemoteObject_getInstance() throws RemoteException,
			Exception {
		// Follows the same three steps as _RemoteObject_newInstance: base hook, then delegate
		// fetch and cast, then the debug flag. The two hooks differ only in which base method runs
		// first.
		super._RemoteObject_getInstance();
		// Whichever hook runs last decides the delegate, so a second hook call replaces the
		// delegate set by the first.
		mObject = (MultidimensionalTableInterface) _RMIBaseServer_getDelegate();
                mTracing = _RemoteObject_getDebug();
	}

	/**
	* _RemoteConstructor() 
	**/

	public void _RemoteConstructor() throws RemoteException {}

	/**
	 * Returns the delegate's message string. The null that _returnvalue starts with is never
	 * returned: if the delegate throws, the exception leaves the method before the return line
	 * runs.
	 */
	public String getMessage() throws ServerBusyTimeoutException {

                String _returnvalue = null;
                // The tracer starts as null so that the finally block has a defined value to pass
                // even when _RemoteObject_enter throws before the assignment completes.
                Object _tracer = null;

                try {
                    // The enter call comes before the delegate call and inside the try, so a
                    // failure in enter still leads to the exit call below, but with a null tracer.
                    _tracer = _RemoteObject_enter("getMessage");
                    _returnvalue = mObject.getMessage();
                }
                finally {
                    // This runs on normal return and when the delegate throws. If the exit call
                    // itself throws, that exception replaces any exception already thrown by the
                    // delegate, as Java finally semantics dictate.
                    _RemoteObject_exit("getMessage", _tracer);
                }

                return _returnvalue;
	}

	/**
	 * Passes the Axis object through as given. It traces under "reset", the same name as the
	 * no-argument overload, so a trace cannot tell the two apart. Only ServerBusyTimeoutException
	 * is declared, so this compiles only if the delegate's reset(Axis) declares no checked
	 * exception outside that type.
	 */
	public void reset(Axis pAxis) throws ServerBusyTimeoutException {

                Object _tracer = null;

                try {
                    _tracer = _RemoteObject_enter("reset");
                    mObject.reset(pAxis);
                }
                finally {
                    _RemoteObject_exit("reset", _tracer);
                }

	}

	/**
	 * This is the argument-free reset. It shares the "reset" trace name and the narrow throws
	 * clause of the overload above.
	 */
	public void reset() throws ServerBusyTimeoutException {

                Object _tracer = null;

                try {
                    _tracer = _RemoteObject_enter("reset");
                    mObject.reset();
                }
                finally {
                    _RemoteObject_exit("reset", _tracer);
                }

	}

	/**
	 * Returns the delegate's label array for the named property. A TableException from the
	 * delegate reaches the caller after the exit hook has run.
	 */
	public String[] getLabels(String pPropertyName)
		throws TableException, ServerBusyTimeoutException {

                String[] _returnvalue = null;
                Object _tracer = null;

                try {
                    _tracer = _RemoteObject_enter("getLabels");
                    _returnvalue = mObject.getLabels(pPropertyName);
                }
                finally {
                    _RemoteObject_exit("getLabels", _tracer);
                }

                return _returnvalue;
	}

	/**
	 * This is the one-argument form of the three getDependentLabels overloads. All three trace
	 * under the same name, and each returns the delegate's tree as is.
	 */
	public TreeInterface getDependentLabels(int pAxis)
		throws TableException, ServerBusyTimeoutException {

                TreeInterface _returnvalue = null;
                Object _tracer = null;

                try {
                    _tracer = _RemoteObject_enter("getDependentLabels");
                    _returnvalue = mObject.getDependentLabels(pAxis);
                }
                finally {
                    _RemoteObject_exit("getDependentLabels", _tracer);
                }

                return _returnvalue;
	}

	/**
	 * The start and end indexes go to the delegate untouched. This layer does no range checking,
	 * so the delegate alone decides what an empty or reversed range produces.
	 */
	public TreeInterface getDependentLabels(int pAxis, int pStartIndex,
			int pEndIndex) throws TableException, ServerBusyTimeoutException {

                TreeInterface _returnvalue = null;
                Object _tracer = null;

                try {
                    _tracer = _RemoteObject_enter("getDependentLabels");
                    _returnvalue = mObject.getDependentLabels(pAxis, pStartIndex, pEndIndex);
                }
                finally {
                    _RemoteObject_exit("getDependentLabels", _tracer);
                }

                return _returnvalue;
	}

	/**
	 * This is the widest overload; it adds a property name to the axis and index range. A trace
	 * entry of "getDependentLabels" may come from any of the three overloads.
	 */
	public TreeInterface getDependentLabels(int pAxis, int pStartIndex,
			int pEndIndex, String pPropertyName)
		throws TableException, ServerBusyTimeoutException {

                TreeInterface _returnvalue = null;
                Object _tracer = null;

                try {
                    _tracer = _RemoteObject_enter("getDependentLabels");
                    _returnvalue = mObject.getDependentLabels(pAxis, pStartIndex, pEndIndex, pPropertyName);
                }
                finally {
                    _RemoteObject_exit("getDependentLabels", _tracer);
                }

                return _returnvalue;
	}

	/**
	 * This variant declares TableException and traces as "getPointCount". The underscore form
	 * _getPointCount further down declares no TableException and traces under its own name, so the
	 * two appear separately in a trace.
	 */
	public int getPointCount(int pAxisOrdinal)
		throws TableException, ServerBusyTimeoutException {

                int _returnvalue = 0;
                Object _tracer = null;

                try {
                    _tracer = _RemoteObject_enter("getPointCount");
                    _returnvalue = mObject.getPointCount(pAxisOrdinal);
                }
                finally {
                    _RemoteObject_exit("getPointCount", _tracer);
                }

                return _returnvalue;
	}

	/**
	 * Maps one cell ordinal to the delegate's coordinate array. It has an underscore twin,
	 * _getAxisCoordinates, which does not declare TableException.
	 */
	public int[] getAxisCoordinates(int pCellOrdinal)
		throws TableException, ServerBusyTimeoutException {

                int[] _returnvalue = null;
                Object _tracer = null;

                try {
                    _tracer = _RemoteObject_enter("getAxisCoordinates");
                    _returnvalue = mObject.getAxisCoordinates(pCellOrdinal);
                }
                finally {
                    _RemoteObject_exit("getAxisCoordinates", _tracer);
                }

                return _returnvalue;
	}

	/**
	 * Takes a coordinate array and returns the delegate's int ordinal. The array reference is
	 * handed over as received; its length is not checked here against the axis count.
	 */
	public int getCellOrdinal(int[] pCoordinates)
		throws TableException, ServerBusyTimeoutException {

                int _returnvalue = 0;
                Object _tracer = null;

                try {
                    _tracer = _RemoteObject_enter("getCellOrdinal");
                    _returnvalue = mObject.getCellOrdinal(pCoordinates);
                }
                finally {
                    _RemoteObject_exit("getCellOrdinal", _tracer);
                }

                return _returnvalue;
	}

	/**
	 * This is the no-argument setSource. All three setSource overloads trace under one name and
	 * return nothing, while _setSource below returns a long.
	 */
	public void setSource()
		throws TableException, ServerBusyTimeoutException {

                Object _tracer = null;

                try {
                    _tracer = _RemoteObject_enter("setSource");
                    mObject.setSource();
                }
                finally {
                    _RemoteObject_exit("setSource", _tracer);
                }

	}

	/**
	 * Passes host, database and the backend flag in that order. The boolean reaches the delegate
	 * exactly as the caller sent it.
	 */
	public void setSource(String pHost, String pDatabase,
			boolean pUseMetabaseBackend) throws TableException, ServerBusyTimeoutException {

                Object _tracer = null;

                try {
                    _tracer = _RemoteObject_enter("setSource");
                    mObject.setSource(pHost, pDatabase, pUseMetabaseBackend);
                }
                finally {
                    _RemoteObject_exit("setSource", _tracer);
                }

	}

	/**
	 * This is the two-string form, with the metabase first and the application second. Swapping
	 * the arguments here would not be caught, since both are strings.
	 */
	public void setSource(String pMetabase, String pApplication)
		throws TableException, ServerBusyTimeoutException {

                Object _tracer = null;

                try {
                    _tracer = _RemoteObject_enter("setSource");
                    mObject.setSource(pMetabase, pApplication);
                }
                finally {
                    _RemoteObject_exit("setSource", _tracer);
                }

	}

	/**
	 * This is the argument-free table setup. Like the other two initializeTable overloads, it
	 * traces as "initializeTable" and returns nothing, unlike _initializeTable which returns a
	 * long.
	 */
	public void initializeTable()
		throws TableException, ServerBusyTimeoutException {

                Object _tracer = null;

                try {
                    _tracer = _RemoteObject_enter("initializeTable");
                    mObject.initializeTable();
                }
                finally {
                    _RemoteObject_exit("initializeTable", _tracer);
                }

	}

	/**
	 * Forwards the row data together with the parallel column name, type and type-detail arrays.
	 * This layer does not check that their lengths agree.
	 */
	public void initializeTable(String[][] pData, String[] pColumnNames,
			String[] pColumnTypes, String[] pColumnTypeDetails)
		throws TableException, ServerBusyTimeoutException {

                Object _tracer = null;

                try {
                    _tracer = _RemoteObject_enter("initializeTable");
                    mObject.initializeTable(pData, pColumnNames, pColumnTypes, pColumnTypeDetails);
                }
                finally {
                    _RemoteObject_exit("initializeTable", _tracer);
                }

	}

	/**
	 * Does the same as the four-array form, but also forwards subset and total definitions. Null
	 * arrays are passed through, so how they are handled is up to the delegate.
	 */
	public void initializeTable(String[][] pData, String[] pColumnNames,
			String[] pColumnTypes, String[] pColumnTypeDetails,
			SubsetInterface[] pNewSubsets, TotalInterface[] pNewTotals)
		throws TableException, ServerBusyTimeoutException {

                Object _tracer = null;

                try {
                    _tracer = _RemoteObject_enter("initializeTable");
                    mObject.initializeTable(pData, pColumnNames, pColumnTypes, pColumnTypeDetails, pNewSubsets, pNewTotals);
                }
                finally {
                    _RemoteObject_exit("initializeTable", _tracer);
                }

	}

	/**
	 * Returns the delegate's long result for the new subsets. The initial 0 is never returned in
	 * place of a failure, because a throw skips the return.
	 */
	public long setSubsets(SubsetInterface[] pNewSubsets)
		throws TableException, ServerBusyTimeoutException {

                long _returnvalue = 0;
                Object _tracer = null;

                try {
                    _tracer = _RemoteObject_enter("setSubsets");
                    _returnvalue = mObject.setSubsets(pNewSubsets);
                }
                finally {
                    _RemoteObject_exit("setSubsets", _tracer);
                }

                return _returnvalue;
	}

	/**
	 * This is the no-argument setSubsets. It shares the trace name with the array form, so trace
	 * readers cannot separate the two.
	 */
	public long setSubsets()
		throws TableException, ServerBusyTimeoutException {

                long _returnvalue = 0;
                Object _tracer = null;

                try {
                    _tracer = _RemoteObject_enter("setSubsets");
                    _returnvalue = mObject.setSubsets();
                }
                finally {
                    _RemoteObject_exit("setSubsets", _tracer);
                }

                return _returnvalue;
	}

	/**
	 * Returns the delegate's current subset array; this layer keeps no cached copy between calls.
	 */
	public SubsetInterface[] getSubsets()
		throws TableException, ServerBusyTimeoutException {

                SubsetInterface[] _returnvalue = null;
                Object _tracer = null;

                try {
                    _tracer = _RemoteObject_enter("getSubsets");
                    _returnvalue = mObject.getSubsets();
                }
                finally {
                    _RemoteObject_exit("getSubsets", _tracer);
                }

                return _returnvalue;
	}

	/**
	 * Fetches the computed values from the delegate on each call; nothing is stored in this
	 * server.
	 */
	public ComputedValueInterface[] getComputedValues()
		throws TableException, ServerBusyTimeoutException {

                ComputedValueInterface[] _returnvalue = null;
                Object _tracer = null;

                try {
                    _tracer = _RemoteObject_enter("getComputedValues");
                    _returnvalue = mObject.getComputedValues();
                }
                finally {
                    _RemoteObject_exit("getComputedValues", _tracer);
                }

                return _returnvalue;
	}

	/**
	 * Hands the new computed-value array to the delegate and returns its long result, unchanged.
	 */
	public long setComputedValues(ComputedValueInterface[] pNewValues)
		throws TableException, ServerBusyTimeoutException {

                long _returnvalue = 0;
                Object _tracer = null;

                try {
                    _tracer = _RemoteObject_enter("setComputedValues");
                    _returnvalue = mObject.setComputedValues(pNewValues);
                }
                finally {
                    _RemoteObject_exit("setComputedValues", _tracer);
                }

                return _returnvalue;
	}

	/**
	 * This is the argument-free form of setComputedValues. It traces under the same name as the
	 * array form above.
	 */
	public long setComputedValues()
		throws TableException, ServerBusyTimeoutException {

                long _returnvalue = 0;
                Object _tracer = null;

                try {
                    _tracer = _RemoteObject_enter("setComputedValues");
                    _returnvalue = mObject.setComputedValues();
                }
                finally {
                    _RemoteObject_exit("setComputedValues", _tracer);
                }

                return _returnvalue;
	}

	/**
	 * The argument order is value, name, roles. _setComputedValue further down takes name, value,
	 * roles, and each method passes its arguments in its own order without reordering.
	 */
	public long setComputedValue(String pValue, String pName, Object[] pRoles)
		throws TableException, ServerBusyTimeoutException {

                long _returnvalue = 0;
                Object _tracer = null;

                try {
                    _tracer = _RemoteObject_enter("setComputedValue");
                    _returnvalue = mObject.setComputedValue(pValue, pName, pRoles);
                }
                finally {
                    _RemoteObject_exit("setComputedValue", _tracer);
                }

                return _returnvalue;
	}

	/**
	 * Returns dimension names as strings. getDimensions(int, int) further down returns
	 * DimensionInterface objects but traces under the same "getDimensions" name.
	 */
	public String[] getDimensions()
		throws TableException, ServerBusyTimeoutException {

                String[] _returnvalue = null;
                Object _tracer = null;

                try {
                    _tracer = _RemoteObject_enter("getDimensions");
                    _returnvalue = mObject.getDimensions();
                }
                finally {
                    _RemoteObject_exit("getDimensions", _tracer);
                }

                return _returnvalue;
	}

	/**
	 * Returns the delegate's measure names; _getMeasures returns the same area of data as an
	 * HListInterface instead.
	 */
	public String[] getMeasures()
		throws TableException, ServerBusyTimeoutException {

                String[] _returnvalue = null;
                Object _tracer = null;

                try {
                    _tracer = _RemoteObject_enter("getMeasures");
                    _returnvalue = mObject.getMeasures();
                }
                finally {
                    _RemoteObject_exit("getMeasures", _tracer);
                }

                return _returnvalue;
	}

	/**
	 * Returns statistic names from the delegate as a string array.
	 */
	public String[] getStatistics()
		throws TableException, ServerBusyTimeoutException {

                String[] _returnvalue = null;
                Object _tracer = null;

                try {
                    _tracer = _RemoteObject_enter("getStatistics");
                    _returnvalue = mObject.getStatistics();
                }
                finally {
                    _RemoteObject_exit("getStatistics", _tracer);
                }

                return _returnvalue;
	}

	/**
	 * Returns measures as MemberInterface objects rather than the plain names given by
	 * getMeasures.
	 */
	public MemberInterface[] getMeasureMembers()
		throws TableException, ServerBusyTimeoutException {

                MemberInterface[] _returnvalue = null;
                Object _tracer = null;

                try {
                    _tracer = _RemoteObject_enter("getMeasureMembers");
                    _returnvalue = mObject.getMeasureMembers();
                }
                finally {
                    _RemoteObject_exit("getMeasureMembers", _tracer);
                }

                return _returnvalue;
	}

	/**
	 * This is the member-object counterpart of getStatistics, and it is delegated in the same way.
	 */
	public MemberInterface[] getStatisticMembers()
		throws TableException, ServerBusyTimeoutException {

                MemberInterface[] _returnvalue = null;
                Object _tracer = null;

                try {
                    _tracer = _RemoteObject_enter("getStatisticMembers");
                    _returnvalue = mObject.getStatisticMembers();
                }
                finally {
                    _RemoteObject_exit("getStatisticMembers", _tracer);
                }

                return _returnvalue;
	}

	/**
	 * Forwards the metabase name; getMetabase below reads back whatever the delegate holds.
	 */
	public void setMetabase(String pMetabaseName)
		throws TableException, ServerBusyTimeoutException {

                Object _tracer = null;

                try {
                    _tracer = _RemoteObject_enter("setMetabase");
                    mObject.setMetabase(pMetabaseName);
                }
                finally {
                    _RemoteObject_exit("setMetabase", _tracer);
                }

	}

	/**
	 * Forwards the database name; the paired getter is getDatabase.
	 */
	public void setDatabase(String pDatabaseName)
		throws TableException, ServerBusyTimeoutException {

                Object _tracer = null;

                try {
                    _tracer = _RemoteObject_enter("setDatabase");
                    mObject.setDatabase(pDatabaseName);
                }
                finally {
                    _RemoteObject_exit("setDatabase", _tracer);
                }

	}

	/**
	 * Declares no TableException, while the matching isCoordinatorEnabled declares one. The setter
	 * therefore compiles only against a delegate method that declares no checked TableException.
	 */
	public void setCoordinatorEnabled(boolean pEnabled)
		throws ServerBusyTimeoutException {

                Object _tracer = null;

                try {
                    _tracer = _RemoteObject_enter("setCoordinatorEnabled");
                    mObject.setCoordinatorEnabled(pEnabled);
                }
                finally {
                    _RemoteObject_exit("setCoordinatorEnabled", _tracer);
                }

	}

	/**
	 * The dimension array is passed as received. Its order and any duplicate names are handled by
	 * the delegate, not by this layer.
	 */
	public void setColumnAxis(String[] pDimensions)
		throws TableException, ServerBusyTimeoutException {

                Object _tracer = null;

                try {
                    _tracer = _RemoteObject_enter("setColumnAxis");
                    mObject.setColumnAxis(pDimensions);
                }
                finally {
                    _RemoteObject_exit("setColumnAxis", _tracer);
                }

	}

	/**
	 * This is the row-axis counterpart of setColumnAxis, with the same pass-through of the array.
	 */
	public void setRowAxis(String[] pDimensions)
		throws TableException, ServerBusyTimeoutException {

                Object _tracer = null;

                try {
                    _tracer = _RemoteObject_enter("setRowAxis");
                    mObject.setRowAxis(pDimensions);
                }
                finally {
                    _RemoteObject_exit("setRowAxis", _tracer);
                }

	}

	/**
	 * Forwards the slicer dimension names to the delegate.
	 */
	public void setSlicerAxis(String[] pSlicer)
		throws TableException, ServerBusyTimeoutException {

                Object _tracer = null;

                try {
                    _tracer = _RemoteObject_enter("setSlicerAxis");
                    mObject.setSlicerAxis(pSlicer);
                }
                finally {
                    _RemoteObject_exit("setSlicerAxis", _tracer);
                }

	}

	/**
	 * Forwards the chosen measure names; getSelectedMeasures returns the delegate's view of them.
	 */
	public void setSelectedMeasures(String[] pMeasures)
		throws TableException, ServerBusyTimeoutException {

                Object _tracer = null;

                try {
                    _tracer = _RemoteObject_enter("setSelectedMeasures");
                    mObject.setSelectedMeasures(pMeasures);
                }
                finally {
                    _RemoteObject_exit("setSelectedMeasures", _tracer);
                }

	}

	/**
	 * Forwards the chosen statistic names unchanged.
	 */
	public void setSelectedStatistics(String[] pStatistics)
		throws TableException, ServerBusyTimeoutException {

                Object _tracer = null;

                try {
                    _tracer = _RemoteObject_enter("setSelectedStatistics");
                    mObject.setSelectedStatistics(pStatistics);
                }
                finally {
                    _RemoteObject_exit("setSelectedStatistics", _tracer);
                }

	}

	/**
	 * Reads the metabase name back from the delegate. It may throw TableException, which its
	 * setter also declares.
	 */
	public String getMetabase()
		throws TableException, ServerBusyTimeoutException {

                String _returnvalue = null;
                Object _tracer = null;

                try {
                    _tracer = _RemoteObject_enter("getMetabase");
                    _returnvalue = mObject.getMetabase();
                }
                finally {
                    _RemoteObject_exit("getMetabase", _tracer);
                }

                return _returnvalue;
	}

	/**
	 * Reads the database name back from the delegate.
	 */
	public String getDatabase()
		throws TableException, ServerBusyTimeoutException {

                String _returnvalue = null;
                Object _tracer = null;

                try {
                    _tracer = _RemoteObject_enter("getDatabase");
                    _returnvalue = mObject.getDatabase();
                }
                finally {
                    _RemoteObject_exit("getDatabase", _tracer);
                }

                return _returnvalue;
	}

	/**
	 * Returns the delegate's flag. The false it starts with is returned only if the delegate
	 * itself returns false, since a throw skips the return.
	 */
	public boolean isCoordinatorEnabled()
		throws TableException, ServerBusyTimeoutException {

                boolean _returnvalue = false;
                Object _tracer = null;

                try {
                    _tracer = _RemoteObject_enter("isCoordinatorEnabled");
                    _returnvalue = mObject.isCoordinatorEnabled();
                }
                finally {
                    _RemoteObject_exit("isCoordinatorEnabled", _tracer);
                }

                return _returnvalue;
	}

	/**
	 * Returns the delegate's column-axis dimension names.
	 */
	public String[] getColumnAxis()
		throws TableException, ServerBusyTimeoutException {

                String[] _returnvalue = null;
                Object _tracer = null;

                try {
                    _tracer = _RemoteObject_enter("getColumnAxis");
                    _returnvalue = mObject.getColumnAxis();
                }
                finally {
                    _RemoteObject_exit("getColumnAxis", _tracer);
                }

                return _returnvalue;
	}

	/**
	 * Returns the delegate's row-axis dimension names.
	 */
	public String[] getRowAxis()
		throws TableException, ServerBusyTimeoutException {

                String[] _returnvalue = null;
                Object _tracer = null;

                try {
                    _tracer = _RemoteObject_enter("getRowAxis");
                    _returnvalue = mObject.getRowAxis();
                }
                finally {
                    _RemoteObject_exit("getRowAxis", _tracer);
                }

                return _returnvalue;
	}

	/**
	 * Returns the delegate's slicer dimension names.
	 */
	public String[] getSlicerAxis()
		throws TableException, ServerBusyTimeoutException {

                String[] _returnvalue = null;
                Object _tracer = null;

                try {
                    _tracer = _RemoteObject_enter("getSlicerAxis");
                    _returnvalue = mObject.getSlicerAxis();
                }
                finally {
                    _RemoteObject_exit("getSlicerAxis", _tracer);
                }

                return _returnvalue;
	}

	/**
	 * Returns the delegate's selected measures.
	 */
	public String[] getSelectedMeasures()
		throws TableException, ServerBusyTimeoutException {

                String[] _returnvalue = null;
                Object _tracer = null;

                try {
                    _tracer = _RemoteObject_enter("getSelectedMeasures");
                    _returnvalue = mObject.getSelectedMeasures();
                }
                finally {
                    _RemoteObject_exit("getSelectedMeasures", _tracer);
                }

                return _returnvalue;
	}

	/**
	 * Returns the delegate's selected statistics.
	 */
	public String[] getSelectedStatistics()
		throws TableException, ServerBusyTimeoutException {

                String[] _returnvalue = null;
                Object _tracer = null;

                try {
                    _tracer = _RemoteObject_enter("getSelectedStatistics");
                    _returnvalue = mObject.getSelectedStatistics();
                }
                finally {
                    _RemoteObject_exit("getSelectedStatistics", _tracer);
                }

                return _returnvalue;
	}

	/**
	 * Returns the total definitions currently held by the delegate.
	 */
	public TotalInterface[] getTotals()
		throws TableException, ServerBusyTimeoutException {

                TotalInterface[] _returnvalue = null;
                Object _tracer = null;

                try {
                    _tracer = _RemoteObject_enter("getTotals");
                    _returnvalue = mObject.getTotals();
                }
                finally {
                    _RemoteObject_exit("getTotals", _tracer);
                }

                return _returnvalue;
	}

	/**
	 * Sends new total definitions and returns the delegate's long result. _setTotals offers the
	 * same operation with HListInterface input.
	 */
	public long setTotals(TotalInterface[] pNewTotals)
		throws TableException, ServerBusyTimeoutException {

                long _returnvalue = 0;
                Object _tracer = null;

                try {
                    _tracer = _RemoteObject_enter("setTotals");
                    _returnvalue = mObject.setTotals(pNewTotals);
                }
                finally {
                    _RemoteObject_exit("setTotals", _tracer);
                }

                return _returnvalue;
	}

	/**
	 * This is the argument-free setTotals, sharing its trace name with the array form.
	 */
	public long setTotals()
		throws TableException, ServerBusyTimeoutException {

                long _returnvalue = 0;
                Object _tracer = null;

                try {
                    _tracer = _RemoteObject_enter("setTotals");
                    _returnvalue = mObject.setTotals();
                }
                finally {
                    _RemoteObject_exit("setTotals", _tracer);
                }

                return _returnvalue;
	}

	/**
	 * Returns a Dictionary of levels. _getAllLevels returns an HListInterface instead and traces
	 * under its own name.
	 */
	public Dictionary getAllLevels()
		throws TableException, ServerBusyTimeoutException {

                Dictionary _returnvalue = null;
                Object _tracer = null;

                try {
                    _tracer = _RemoteObject_enter("getAllLevels");
                    _returnvalue = mObject.getAllLevels();
                }
                finally {
                    _RemoteObject_exit("getAllLevels", _tracer);
                }

                return _returnvalue;
	}

	/**
	 * Returns the delegate's table levels as an OrderedCollection.
	 */
	public OrderedCollection getTableLevels()
		throws TableException, ServerBusyTimeoutException {

                OrderedCollection _returnvalue = null;
                Object _tracer = null;

                try {
                    _tracer = _RemoteObject_enter("getTableLevels");
                    _returnvalue = mObject.getTableLevels();
                }
                finally {
                    _RemoteObject_exit("getTableLevels", _tracer);
                }

                return _returnvalue;
	}

	/**
	 * Returns the delegate's subset levels as an OrderedCollection.
	 */
	public OrderedCollection getSubsetLevels()
		throws TableException, ServerBusyTimeoutException {

                OrderedCollection _returnvalue = null;
                Object _tracer = null;

                try {
                    _tracer = _RemoteObject_enter("getSubsetLevels");
                    _returnvalue = mObject.getSubsetLevels();
                }
                finally {
                    _RemoteObject_exit("getSubsetLevels", _tracer);
                }

                return _returnvalue;
	}

	/**
	 * This is the no-argument getRanges, sharing its trace name with the per-dimension overload
	 * below.
	 */
	public RangeInterface[] getRanges()
		throws TableException, ServerBusyTimeoutException {

                RangeInterface[] _returnvalue = null;
                Object _tracer = null;

                try {
                    _tracer = _RemoteObject_enter("getRanges");
                    _returnvalue = mObject.getRanges();
                }
                finally {
                    _RemoteObject_exit("getRanges", _tracer);
                }

                return _returnvalue;
	}

	/**
	 * Passes the dimension name through to the delegate. No null or empty check happens at this
	 * layer.
	 */
	public RangeInterface[] getRanges(String pDimension)
		throws TableException, ServerBusyTimeoutException {

                RangeInterface[] _returnvalue = null;
                Object _tracer = null;

                try {
                    _tracer = _RemoteObject_enter("getRanges");
                    _returnvalue = mObject.getRanges(pDimension);
                }
                finally {
                    _RemoteObject_exit("getRanges", _tracer);
                }

                return _returnvalue;
	}

	/**
	 * Replaces the delegate's ranges with the given array; nothing is returned to the caller.
	 */
	public void setRanges(RangeInterface[] pRanges)
		throws TableException, ServerBusyTimeoutException {

                Object _tracer = null;

                try {
                    _tracer = _RemoteObject_enter("setRanges");
                    mObject.setRanges(pRanges);
                }
                finally {
                    _RemoteObject_exit("setRanges", _tracer);
                }

	}

	/**
	 * Forwards the begin and end members together with the target RangeCollection. The delegate is
	 * responsible for the ordering of begin and end.
	 */
	public void addRange(MemberInterface pBegin, MemberInterface pEnd,
			RangeCollection pRange) throws TableException, ServerBusyTimeoutException {

                Object _tracer = null;

                try {
                    _tracer = _RemoteObject_enter("addRange");
                    mObject.addRange(pBegin, pEnd, pRange);
                }
                finally {
                    _RemoteObject_exit("addRange", _tracer);
                }

	}

	/**
	 * The parameters are typed Member rather than MemberInterface, unlike addRange above. The
	 * RangeCollection comes straight from the delegate.
	 */
	public RangeCollection getRange(Member pBegin, Member pEnd)
		throws TableException, ServerBusyTimeoutException {

                RangeCollection _returnvalue = null;
                Object _tracer = null;

                try {
                    _tracer = _RemoteObject_enter("getRange");
                    _returnvalue = mObject.getRange(pBegin, pEnd);
                }
                finally {
                    _RemoteObject_exit("getRange", _tracer);
                }

                return _returnvalue;
	}

	/**
	 * The parameter is named pExecutable but goes to the delegate's setApplication as is.
	 * _setApplication below returns a long for the same kind of call.
	 */
	public void setApplication(String pExecutable)
		throws TableException, ServerBusyTimeoutException {

                Object _tracer = null;

                try {
                    _tracer = _RemoteObject_enter("setApplication");
                    mObject.setApplication(pExecutable);
                }
                finally {
                    _RemoteObject_exit("setApplication", _tracer);
                }

	}

	/**
	 * Reads back the delegate's application string.
	 */
	public String getApplication()
		throws TableException, ServerBusyTimeoutException {

                String _returnvalue = null;
                Object _tracer = null;

                try {
                    _tracer = _RemoteObject_enter("getApplication");
                    _returnvalue = mObject.getApplication();
                }
                finally {
                    _RemoteObject_exit("getApplication", _tracer);
                }

                return _returnvalue;
	}

	/**
	 * Returns LevelInterface objects. _getIndependentLevels further down returns an
	 * HListInterface.
	 */
	public LevelInterface[] getIndependentLevels()
		throws TableException, ServerBusyTimeoutException {

                LevelInterface[] _returnvalue = null;
                Object _tracer = null;

                try {
                    _tracer = _RemoteObject_enter("getIndependentLevels");
                    _returnvalue = mObject.getIndependentLevels();
                }
                finally {
                    _RemoteObject_exit("getIndependentLevels", _tracer);
                }

                return _returnvalue;
	}

	/**
	 * This is the first of five refreshTable overloads. None of them declares TableException, and
	 * all of them trace as "refreshTable".
	 */
	public void refreshTable() throws ServerBusyTimeoutException {

                Object _tracer = null;

                try {
                    _tracer = _RemoteObject_enter("refreshTable");
                    mObject.refreshTable();
                }
                finally {
                    _RemoteObject_exit("refreshTable", _tracer);
                }

	}

	/**
	 * Forwards an axis together with a label node.
	 */
	public void refreshTable(Axis pAxis, AxisLabelInterface pNode)
		throws ServerBusyTimeoutException {

                Object _tracer = null;

                try {
                    _tracer = _RemoteObject_enter("refreshTable");
                    mObject.refreshTable(pAxis, pNode);
                }
                finally {
                    _RemoteObject_exit("refreshTable", _tracer);
                }

	}

	/**
	 * This is the same as the two-argument axis form plus the pLeaf flag, which reaches the
	 * delegate unchanged.
	 */
	public void refreshTable(Axis pAxis, AxisLabelInterface pNode,
			boolean pLeaf) throws ServerBusyTimeoutException {

                Object _tracer = null;

                try {
                    _tracer = _RemoteObject_enter("refreshTable");
                    mObject.refreshTable(pAxis, pNode, pLeaf);
                }
                finally {
                    _RemoteObject_exit("refreshTable", _tracer);
                }

	}

	/**
	 * This overload takes the label node first and an axis ordinal instead of an Axis object.
	 */
	public void refreshTable(AxisLabelInterface pNode, int pAxisOrdinal)
		throws ServerBusyTimeoutException {

                Object _tracer = null;

                try {
                    _tracer = _RemoteObject_enter("refreshTable");
                    mObject.refreshTable(pNode, pAxisOrdinal);
                }
                finally {
                    _RemoteObject_exit("refreshTable", _tracer);
                }

	}

	/**
	 * Passes an ordinal and two members to the delegate, in the order previous member, then unique
	 * member.
	 */
	public void refreshTable(int pOrdinal, MemberInterface pPreviousMember,
			MemberInterface pUniqueMember) throws ServerBusyTimeoutException {

                Object _tracer = null;

                try {
                    _tracer = _RemoteObject_enter("refreshTable");
                    mObject.refreshTable(pOrdinal, pPreviousMember, pUniqueMember);
                }
                finally {
                    _RemoteObject_exit("refreshTable", _tracer);
                }

	}

	/**
	 * Looks up a level by its unique name. Whether an unknown name yields null or a TableException
	 * depends on the delegate.
	 */
	public LevelInterface findCubeLevel(String pUniqueName)
		throws TableException, ServerBusyTimeoutException {

                LevelInterface _returnvalue = null;
                Object _tracer = null;

                try {
                    _tracer = _RemoteObject_enter("findCubeLevel");
                    _returnvalue = mObject.findCubeLevel(pUniqueName);
                }
                finally {
                    _RemoteObject_exit("findCubeLevel", _tracer);
                }

                return _returnvalue;
	}

	/**
	 * Sets the delegate's verify flag. Only ServerBusyTimeoutException is declared.
	 */
	public void setVerifyEnabled(boolean pVerifyEnabled)
		throws ServerBusyTimeoutException {

                Object _tracer = null;

                try {
                    _tracer = _RemoteObject_enter("setVerifyEnabled");
                    mObject.setVerifyEnabled(pVerifyEnabled);
                }
                finally {
                    _RemoteObject_exit("setVerifyEnabled", _tracer);
                }

	}

	/**
	 * Returns the delegate's verify flag as set by setVerifyEnabled.
	 */
	public boolean isVerifyEnabled() throws ServerBusyTimeoutException {

                boolean _returnvalue = false;
                Object _tracer = null;

                try {
                    _tracer = _RemoteObject_enter("isVerifyEnabled");
                    _returnvalue = mObject.isVerifyEnabled();
                }
                finally {
                    _RemoteObject_exit("isVerifyEnabled", _tracer);
                }

                return _returnvalue;
	}

	/**
	 * Returns the delegate's Class for one cell ordinal.
	 */
	public Class getCellClass(int pOrdinal)
		throws TableException, ServerBusyTimeoutException {

                Class _returnvalue = null;
                Object _tracer = null;

                try {
                    _tracer = _RemoteObject_enter("getCellClass");
                    _returnvalue = mObject.getCellClass(pOrdinal);
                }
                finally {
                    _RemoteObject_exit("getCellClass", _tracer);
                }

                return _returnvalue;
	}

	/**
	 * This is the range form of getCellClass, with both indexes forwarded as given.
	 */
	public Class[] getCellClasses(int pStartIndex, int pEndIndex)
		throws TableException, ServerBusyTimeoutException {

                Class[] _returnvalue = null;
                Object _tracer = null;

                try {
                    _tracer = _RemoteObject_enter("getCellClasses");
                    _returnvalue = mObject.getCellClasses(pStartIndex, pEndIndex);
                }
                finally {
                    _RemoteObject_exit("getCellClasses", _tracer);
                }

                return _returnvalue;
	}

	/**
	 * Returns a double. The initial 0 cannot be confused with a failure, because a throw from the
	 * delegate skips the return; a genuine 0 from the delegate is returned as 0.
	 */
	public double _getRawCell(int pOrdinal)
		throws ServerBusyTimeoutException {

                double _returnvalue = 0;
                Object _tracer = null;

                try {
                    _tracer = _RemoteObject_enter("_getRawCell");
                    _returnvalue = mObject._getRawCell(pOrdinal);
                }
                finally {
                    _RemoteObject_exit("_getRawCell", _tracer);
                }

                return _returnvalue;
	}

	/**
	 * Returns the delegate's double array for the index range. This layer allocates nothing.
	 */
	public double[] _getRawCells(int pStartIndex, int pEndIndex)
		throws ServerBusyTimeoutException {

                double[] _returnvalue = null;
                Object _tracer = null;

                try {
                    _tracer = _RemoteObject_enter("_getRawCells");
                    _returnvalue = mObject._getRawCells(pStartIndex, pEndIndex);
                }
                finally {
                    _RemoteObject_exit("_getRawCells", _tracer);
                }

                return _returnvalue;
	}

	/**
	 * This is the underscore form of getFormattedCell. It lacks the TableException clause that
	 * getFormattedCell declares.
	 */
	public String _getFormattedCell(int pOrdinal)
		throws ServerBusyTimeoutException {

                String _returnvalue = null;
                Object _tracer = null;

                try {
                    _tracer = _RemoteObject_enter("_getFormattedCell");
                    _returnvalue = mObject._getFormattedCell(pOrdinal);
                }
                finally {
                    _RemoteObject_exit("_getFormattedCell", _tracer);
                }

                return _returnvalue;
	}

	/**
	 * This is the range version of _getFormattedCell, with both indexes forwarded unchanged.
	 */
	public String[] _getFormattedCells(int pStartIndex, int pEndIndex)
		throws ServerBusyTimeoutException {

                String[] _returnvalue = null;
                Object _tracer = null;

                try {
                    _tracer = _RemoteObject_enter("_getFormattedCells");
                    _returnvalue = mObject._getFormattedCells(pStartIndex, pEndIndex);
                }
                finally {
                    _RemoteObject_exit("_getFormattedCells", _tracer);
                }

                return _returnvalue;
	}

	/**
	 * Declares no TableException, while getAxisCount near the end declares one. Each traces under
	 * its own name.
	 */
	public int _getAxisCount() throws ServerBusyTimeoutException {

                int _returnvalue = 0;
                Object _tracer = null;

                try {
                    _tracer = _RemoteObject_enter("_getAxisCount");
                    _returnvalue = mObject._getAxisCount();
                }
                finally {
                    _RemoteObject_exit("_getAxisCount", _tracer);
                }

                return _returnvalue;
	}

	/**
	 * Returns the delegate's levels for one axis ordinal as an HListInterface.
	 */
	public HListInterface _getAxisLevels(int pAxisOrdinal)
		throws ServerBusyTimeoutException {

                HListInterface _returnvalue = null;
                Object _tracer = null;

                try {
                    _tracer = _RemoteObject_enter("_getAxisLevels");
                    _returnvalue = mObject._getAxisLevels(pAxisOrdinal);
                }
                finally {
                    _RemoteObject_exit("_getAxisLevels", _tracer);
                }

                return _returnvalue;
	}

	/**
	 * Counts members for a dimension and hierarchy pair. This pairs with _getMembers, which
	 * fetches a slice of them.
	 */
	public int _getMemberCount(String pDimension, String pHierarchy)
		throws ServerBusyTimeoutException {

                int _returnvalue = 0;
                Object _tracer = null;

                try {
                    _tracer = _RemoteObject_enter("_getMemberCount");
                    _returnvalue = mObject._getMemberCount(pDimension, pHierarchy);
                }
                finally {
                    _RemoteObject_exit("_getMemberCount", _tracer);
                }

                return _returnvalue;
	}

	/**
	 * Forwards dimension, hierarchy and a start and end member index. For example, 0 and 9 reach
	 * the delegate as 0 and 9, and bounds are not checked here.
	 */
	public HListInterface _getMembers(String pDimension, String pHierarchy,
			int pStartMember, int pEndMember)
		throws ServerBusyTimeoutException {

                HListInterface _returnvalue = null;
                Object _tracer = null;

                try {
                    _tracer = _RemoteObject_enter("_getMembers");
                    _returnvalue = mObject._getMembers(pDimension, pHierarchy, pStartMember, pEndMember);
                }
                finally {
                    _RemoteObject_exit("_getMembers", _tracer);
                }

                return _returnvalue;
	}

	/**
	 * Returns point indexes for an axis between the start and end points, as the delegate computes
	 * them.
	 */
	public HListInterface _getPointIndexes(int pAxisOrdinal, int pStartPoint,
			int pEndPoint) throws ServerBusyTimeoutException {

                HListInterface _returnvalue = null;
                Object _tracer = null;

                try {
                    _tracer = _RemoteObject_enter("_getPointIndexes");
                    _returnvalue = mObject._getPointIndexes(pAxisOrdinal, pStartPoint, pEndPoint);
                }
                finally {
                    _RemoteObject_exit("_getPointIndexes", _tracer);
                }

                return _returnvalue;
	}

	/**
	 * Forwards an axis ordinal, a start index, a count and a property name. Note that it takes a
	 * count, not an end index as most range methods here do.
	 */
	public HListInterface _getDependentIndexes(int pAxisOrdinal, int pIndex,
			int pCount, String pProperty) throws ServerBusyTimeoutException {

                HListInterface _returnvalue = null;
                Object _tracer = null;

                try {
                    _tracer = _RemoteObject_enter("_getDependentIndexes");
                    _returnvalue = mObject._getDependentIndexes(pAxisOrdinal, pIndex, pCount, pProperty);
                }
                finally {
                    _RemoteObject_exit("_getDependentIndexes", _tracer);
                }

                return _returnvalue;
	}

	/**
	 * This is the counterpart of getPointCount without TableException.
	 */
	public int _getPointCount(int pAxisOrdinal)
		throws ServerBusyTimeoutException {

                int _returnvalue = 0;
                Object _tracer = null;

                try {
                    _tracer = _RemoteObject_enter("_getPointCount");
                    _returnvalue = mObject._getPointCount(pAxisOrdinal);
                }
                finally {
                    _RemoteObject_exit("_getPointCount", _tracer);
                }

                return _returnvalue;
	}

	/**
	 * Takes a cell ordinal plus a label array and returns one int coordinate from the delegate.
	 */
	public int _getAxisCoordinate(int pCellOrdinal, String[] pLabels)
		throws ServerBusyTimeoutException {

                int _returnvalue = 0;
                Object _tracer = null;

                try {
                    _tracer = _RemoteObject_enter("_getAxisCoordinate");
                    _returnvalue = mObject._getAxisCoordinate(pCellOrdinal, pLabels);
                }
                finally {
                    _RemoteObject_exit("_getAxisCoordinate", _tracer);
                }

                return _returnvalue;
	}

	/**
	 * This is the underscore twin of getAxisCoordinates.
	 */
	public int[] _getAxisCoordinates(int pCellOrdinal)
		throws ServerBusyTimeoutException {

                int[] _returnvalue = null;
                Object _tracer = null;

                try {
                    _tracer = _RemoteObject_enter("_getAxisCoordinates");
                    _returnvalue = mObject._getAxisCoordinates(pCellOrdinal);
                }
                finally {
                    _RemoteObject_exit("_getAxisCoordinates", _tracer);
                }

                return _returnvalue;
	}

	/**
	 * The parameter is named pCellLabels, but it is an int array passed straight to the delegate's
	 * _getCellOrdinal.
	 */
	public int _getCellOrdinal(int[] pCellLabels)
		throws ServerBusyTimeoutException {

                int _returnvalue = 0;
                Object _tracer = null;

                try {
                    _tracer = _RemoteObject_enter("_getCellOrdinal");
                    _returnvalue = mObject._getCellOrdinal(pCellLabels);
                }
                finally {
                    _RemoteObject_exit("_getCellOrdinal", _tracer);
                }

                return _returnvalue;
	}

	/**
	 * Unlike the setSource overloads, this returns a long, and it takes host, database and
	 * metabase names in that order.
	 */
	public long _setSource(String pHostName, String pDatabaseName,
			String pMetabaseName) throws ServerBusyTimeoutException {

                long _returnvalue = 0;
                Object _tracer = null;

                try {
                    _tracer = _RemoteObject_enter("_setSource");
                    _returnvalue = mObject._setSource(pHostName, pDatabaseName, pMetabaseName);
                }
                finally {
                    _RemoteObject_exit("_setSource", _tracer);
                }

                return _returnvalue;
	}

	/**
	 * Returns the delegate's long. For example, if the delegate returns 5, the exit hook runs with
	 * the tracer from enter and then 5 is returned. If the delegate throws, the exit hook still
	 * runs and nothing is returned.
	 */
	public long _initializeTable(HListInterface pData,
			String[] pColumnNames, String[] pColumnTypes,
			String[] pColumnTypeDetails, HListInterface pSubsetInfo,
			HListInterface pTotalInfo)
		throws ServerBusyTimeoutException {

                long _returnvalue = 0;
                Object _tracer = null;

                try {
                    _tracer = _RemoteObject_enter("_initializeTable");
                    _returnvalue = mObject._initializeTable(pData, pColumnNames, 
                                                pColumnTypes, pColumnTypeDetails, 
                                                pSubsetInfo, pTotalInfo);
                }
                finally {
                    _RemoteObject_exit("_initializeTable", _tracer);
                }

                return _returnvalue;
	}

	/**
	 * Applies subset definitions given as an HListInterface and returns the delegate's long
	 * result.
	 */
	public long _subsetTable(HListInterface pSubsetDefinitions)
		throws ServerBusyTimeoutException {

                long _returnvalue = 0;
                Object _tracer = null;

                try {
                    _tracer = _RemoteObject_enter("_subsetTable");
                    _returnvalue = mObject._subsetTable(pSubsetDefinitions);
                }
                finally {
                    _RemoteObject_exit("_subsetTable", _tracer);
                }

                return _returnvalue;
	}

	/**
	 * This is the HListInterface form of getSubsets.
	 */
	public HListInterface _getSubsets()
		throws ServerBusyTimeoutException {

                HListInterface _returnvalue = null;
                Object _tracer = null;

                try {
                    _tracer = _RemoteObject_enter("_getSubsets");
                    _returnvalue = mObject._getSubsets();
                }
                finally {
                    _RemoteObject_exit("_getSubsets", _tracer);
                }

                return _returnvalue;
	}

	/**
	 * Returns a string array, while getMessage at the top returns a single string. They trace
	 * under different names.
	 */
	public String[] _getMessage()
		throws ServerBusyTimeoutException {

                String[] _returnvalue = null;
                Object _tracer = null;

                try {
                    _tracer = _RemoteObject_enter("_getMessage");
                    _returnvalue = mObject._getMessage();
                }
                finally {
                    _RemoteObject_exit("_getMessage", _tracer);
                }

                return _returnvalue;
	}

	/**
	 * Returns the delegate's table name string.
	 */
	public String _getTableName()
		throws ServerBusyTimeoutException {

                String _returnvalue = null;
                Object _tracer = null;

                try {
                    _tracer = _RemoteObject_enter("_getTableName");
                    _returnvalue = mObject._getTableName();
                }
                finally {
                    _RemoteObject_exit("_getTableName", _tracer);
                }

                return _returnvalue;
	}

	/**
	 * Forwards an index and an options list, and returns the delegate's action names.
	 */
	public String[] _getActions(int pIndex, HListInterface pOptions)
		throws ServerBusyTimeoutException {

                String[] _returnvalue = null;
                Object _tracer = null;

                try {
                    _tracer = _RemoteObject_enter("_getActions");
                    _returnvalue = mObject._getActions(pIndex, pOptions);
                }
                finally {
                    _RemoteObject_exit("_getActions", _tracer);
                }

                return _returnvalue;
	}

	/**
	 * Runs the named action through the delegate with the given index and options, and returns the
	 * delegate's HListInterface result.
	 */
	public HListInterface _performAction(String pName, int pIndex,
			HListInterface pOptions) throws ServerBusyTimeoutException {

                HListInterface _returnvalue = null;
                Object _tracer = null;

                try {
                    _tracer = _RemoteObject_enter("_performAction");
                    _returnvalue = mObject._performAction(pName, pIndex, pOptions);
                }
                finally {
                    _RemoteObject_exit("_performAction", _tracer);
                }

                return _returnvalue;
	}

	/**
	 * Takes begin and end as strings, unlike getRange which takes Member objects.
	 */
	public HListInterface _getRange(String pBegin, String pEnd)
		throws ServerBusyTimeoutException {

                HListInterface _returnvalue = null;
                Object _tracer = null;

                try {
                    _tracer = _RemoteObject_enter("_getRange");
                    _returnvalue = mObject._getRange(pBegin, pEnd);
                }
                finally {
                    _RemoteObject_exit("_getRange", _tracer);
                }

                return _returnvalue;
	}

	/**
	 * This is the HListInterface form of getRanges.
	 */
	public HListInterface _getRanges() throws ServerBusyTimeoutException {

                HListInterface _returnvalue = null;
                Object _tracer = null;

                try {
                    _tracer = _RemoteObject_enter("_getRanges");
                    _returnvalue = mObject._getRanges();
                }
                finally {
                    _RemoteObject_exit("_getRanges", _tracer);
                }

                return _returnvalue;
	}

	/**
	 * Returns a long from the delegate, unlike setApplication, which returns nothing.
	 */
	public long _setApplication(String pApplication)
		throws ServerBusyTimeoutException {

                long _returnvalue = 0;
                Object _tracer = null;

                try {
                    _tracer = _RemoteObject_enter("_setApplication");
                    _returnvalue = mObject._setApplication(pApplication);
                }
                finally {
                    _RemoteObject_exit("_setApplication", _tracer);
                }

                return _returnvalue;
	}

	/**
	 * Returns dimensions as an HListInterface.
	 */
	public HListInterface _getDimensions()
		throws ServerBusyTimeoutException {

                HListInterface _returnvalue = null;
                Object _tracer = null;

                try {
                    _tracer = _RemoteObject_enter("_getDimensions");
                    _returnvalue = mObject._getDimensions();
                }
                finally {
                    _RemoteObject_exit("_getDimensions", _tracer);
                }

                return _returnvalue;
	}

	/**
	 * Returns the hierarchies for the named dimension.
	 */
	public HListInterface _getHierarchies(String pDimension)
		throws ServerBusyTimeoutException {

                HListInterface _returnvalue = null;
                Object _tracer = null;

                try {
                    _tracer = _RemoteObject_enter("_getHierarchies");
                    _returnvalue = mObject._getHierarchies(pDimension);
                }
                finally {
                    _RemoteObject_exit("_getHierarchies", _tracer);
                }

                return _returnvalue;
	}

	/**
	 * Returns the levels for the named hierarchy.
	 */
	public HListInterface _getLevels(String pHierarchy)
		throws ServerBusyTimeoutException {

                HListInterface _returnvalue = null;
                Object _tracer = null;

                try {
                    _tracer = _RemoteObject_enter("_getLevels");
                    _returnvalue = mObject._getLevels(pHierarchy);
                }
                finally {
                    _RemoteObject_exit("_getLevels", _tracer);
                }

                return _returnvalue;
	}

	/**
	 * This is the HListInterface form of getMeasures.
	 */
	public HListInterface _getMeasures() throws ServerBusyTimeoutException {

                HListInterface _returnvalue = null;
                Object _tracer = null;

                try {
                    _tracer = _RemoteObject_enter("_getMeasures");
                    _returnvalue = mObject._getMeasures();
                }
                finally {
                    _RemoteObject_exit("_getMeasures", _tracer);
                }

                return _returnvalue;
	}

	/**
	 * This is the HListInterface form of getStatistics.
	 */
	public HListInterface _getStatistics()
		throws ServerBusyTimeoutException {

                HListInterface _returnvalue = null;
                Object _tracer = null;

                try {
                    _tracer = _RemoteObject_enter("_getStatistics");
                    _returnvalue = mObject._getStatistics();
                }
                finally {
                    _RemoteObject_exit("_getStatistics", _tracer);
                }

                return _returnvalue;
	}

	/**
	 * Returns application details from the delegate.
	 */
	public HListInterface _getApplicationInfo()
		throws ServerBusyTimeoutException {

                HListInterface _returnvalue = null;
                Object _tracer = null;

                try {
                    _tracer = _RemoteObject_enter("_getApplicationInfo");
                    _returnvalue = mObject._getApplicationInfo();
                }
                finally {
                    _RemoteObject_exit("_getApplicationInfo", _tracer);
                }

                return _returnvalue;
	}

	/**
	 * This is the HListInterface form of getIndependentLevels.
	 */
	public HListInterface _getIndependentLevels()
		throws ServerBusyTimeoutException {

                HListInterface _returnvalue = null;
                Object _tracer = null;

                try {
                    _tracer = _RemoteObject_enter("_getIndependentLevels");
                    _returnvalue = mObject._getIndependentLevels();
                }
                finally {
                    _RemoteObject_exit("_getIndependentLevels", _tracer);
                }

                return _returnvalue;
	}

	/**
	 * This is the HListInterface form of getAllLevels.
	 */
	public HListInterface _getAllLevels() throws ServerBusyTimeoutException {

                HListInterface _returnvalue = null;
                Object _tracer = null;

                try {
                    _tracer = _RemoteObject_enter("_getAllLevels");
                    _returnvalue = mObject._getAllLevels();
                }
                finally {
                    _RemoteObject_exit("_getAllLevels", _tracer);
                }

                return _returnvalue;
	}

	/**
	 * Fetches customizations for the given user id; the id is forwarded without checking.
	 */
	public HListInterface _getCustomizations(String pUserId)
		throws ServerBusyTimeoutException {

                HListInterface _returnvalue = null;
                Object _tracer = null;

                try {
                    _tracer = _RemoteObject_enter("_getCustomizations");
                    _returnvalue = mObject._getCustomizations(pUserId);
                }
                finally {
                    _RemoteObject_exit("_getCustomizations", _tracer);
                }

                return _returnvalue;
	}

	/**
	 * Note the argument order: the customization list comes first, then the user id, the reverse
	 * of _getCustomizations' single argument position.
	 */
	public long _setCustomizations(HListInterface pCustomization,
			String pUserId) throws ServerBusyTimeoutException {

                long _returnvalue = 0;
                Object _tracer = null;

                try {
                    _tracer = _RemoteObject_enter("_setCustomizations");
                    _returnvalue = mObject._setCustomizations(pCustomization, pUserId);
                }
                finally {
                    _RemoteObject_exit("_setCustomizations", _tracer);
                }

                return _returnvalue;
	}

	/**
	 * This is the HListInterface form of setTotals, returning the delegate's long.
	 */
	public long _setTotals(HListInterface pTotalDefinitions)
		throws ServerBusyTimeoutException {

                long _returnvalue = 0;
                Object _tracer = null;

                try {
                    _tracer = _RemoteObject_enter("_setTotals");
                    _returnvalue = mObject._setTotals(pTotalDefinitions);
                }
                finally {
                    _RemoteObject_exit("_setTotals", _tracer);
                }

                return _returnvalue;
	}

	/**
	 * This is the HListInterface form of setComputedValues.
	 */
	public long _setComputedValues(HListInterface pComputedValueDefinitions)
		throws ServerBusyTimeoutException {

                long _returnvalue = 0;
                Object _tracer = null;

                try {
                    _tracer = _RemoteObject_enter("_setComputedValues");
                    _returnvalue = mObject._setComputedValues(pComputedValueDefinitions);
                }
                finally {
                    _RemoteObject_exit("_setComputedValues", _tracer);
                }

                return _returnvalue;
	}

	/**
	 * Here the order is name, value, roles, with roles given as an HListInterface. Compare
	 * setComputedValue above, which takes value first.
	 */
	public long _setComputedValue(String pName, String pValue,
			HListInterface pRoles) throws ServerBusyTimeoutException {

                long _returnvalue = 0;
                Object _tracer = null;

                try {
                    _tracer = _RemoteObject_enter("_setComputedValue");
                    _returnvalue = mObject._setComputedValue(pName, pValue, pRoles);
                }
                finally {
                    _RemoteObject_exit("_setComputedValue", _tracer);
                }

                return _returnvalue;
	}

	/**
	 * This is the HListInterface form of getComputedValues.
	 */
	public HListInterface _getComputedValues()
		throws ServerBusyTimeoutException {

                HListInterface _returnvalue = null;
                Object _tracer = null;

                try {
                    _tracer = _RemoteObject_enter("_getComputedValues");
                    _returnvalue = mObject._getComputedValues();
                }
                finally {
                    _RemoteObject_exit("_getComputedValues", _tracer);
                }

                return _returnvalue;
	}

	/**
	 * Forwards an options list. It returns nothing and declares only ServerBusyTimeoutException.
	 */
	public void _setOptions(HListInterface pOptions)
		throws ServerBusyTimeoutException {

                Object _tracer = null;

                try {
                    _tracer = _RemoteObject_enter("_setOptions");
                    mObject._setOptions(pOptions);
                }
                finally {
                    _RemoteObject_exit("_setOptions", _tracer);
                }

	}

	/**
	 * This is the TableException-declaring counterpart of _getFormattedCell.
	 */
	public String getFormattedCell(int pOrdinal)
		throws TableException, ServerBusyTimeoutException {

                String _returnvalue = null;
                Object _tracer = null;

                try {
                    _tracer = _RemoteObject_enter("getFormattedCell");
                    _returnvalue = mObject.getFormattedCell(pOrdinal);
                }
                finally {
                    _RemoteObject_exit("getFormattedCell", _tracer);
                }

                return _returnvalue;
	}

	/**
	 * This is the range form of getFormattedCell.
	 */
	public String[] getFormattedCells(int pStartIndex, int pEndIndex)
		throws TableException, ServerBusyTimeoutException {

                String[] _returnvalue = null;
                Object _tracer = null;

                try {
                    _tracer = _RemoteObject_enter("getFormattedCells");
                    _returnvalue = mObject.getFormattedCells(pStartIndex, pEndIndex);
                }
                finally {
                    _RemoteObject_exit("getFormattedCells", _tracer);
                }

                return _returnvalue;
	}

	/**
	 * Passes a ContentsChangedEvent into the delegate, which lets this server be registered as a
	 * listener whose events go on to the delegate.
	 */
	public void contentsChanged(ContentsChangedEvent pEvent)
		throws ServerBusyTimeoutException {

                Object _tracer = null;

                try {
                    _tracer = _RemoteObject_enter("contentsChanged");
                    mObject.contentsChanged(pEvent);
                }
                finally {
                    _RemoteObject_exit("contentsChanged", _tracer);
                }

	}

	/**
	 * Registers the listener with the delegate, not with this server object. A listener added
	 * before stop() stays with the old delegate after mObject is cleared.
	 */
	public void addContentsChangedListener(ContentsChangedListener pListener)
		throws ServerBusyTimeoutException {

                Object _tracer = null;

                try {
                    _tracer = _RemoteObject_enter("addContentsChangedListener");
                    mObject.addContentsChangedListener(pListener);
                }
                finally {
                    _RemoteObject_exit("addContentsChangedListener", _tracer);
                }

	}

	/**
	 * Removal also goes to the current delegate. If an instance hook has since switched mObject to
	 * another delegate, this call reaches the new one, not the one the listener was added to.
	 */
	public void removeContentsChangedListener(
			ContentsChangedListener pListener)
		throws ServerBusyTimeoutException {

                Object _tracer = null;

                try {
                    _tracer = _RemoteObject_enter("removeContentsChangedListener");
                    mObject.removeContentsChangedListener(pListener);
                }
                finally {
                    _RemoteObject_exit("removeContentsChangedListener", _tracer);
                }

	}

	/**
	 * Returns DimensionInterface objects for an index range, sharing the "getDimensions" trace
	 * name with the string form.
	 */
	public DimensionInterface[] getDimensions(int pStartIndex, int pEndIndex)
		throws TableException, ServerBusyTimeoutException {

                DimensionInterface[] _returnvalue = null;
                Object _tracer = null;

                try {
                    _tracer = _RemoteObject_enter("getDimensions");
                    _returnvalue = mObject.getDimensions(pStartIndex, pEndIndex);
                }
                finally {
                    _RemoteObject_exit("getDimensions", _tracer);
                }

                return _returnvalue;
	}

	/**
	 * Returns the delegate's cube label.
	 */
	public String getCubeLabel()
		throws TableException, ServerBusyTimeoutException {

                String _returnvalue = null;
                Object _tracer = null;

                try {
                    _tracer = _RemoteObject_enter("getCubeLabel");
                    _returnvalue = mObject.getCubeLabel();
                }
                finally {
                    _RemoteObject_exit("getCubeLabel", _tracer);
                }

                return _returnvalue;
	}

	/**
	 * Returns the delegate's count of dimensions.
	 */
	public int getDimensionCount()
		throws TableException, ServerBusyTimeoutException {

                int _returnvalue = 0;
                Object _tracer = null;

                try {
                    _tracer = _RemoteObject_enter("getDimensionCount");
                    _returnvalue = mObject.getDimensionCount();
                }
                finally {
                    _RemoteObject_exit("getDimensionCount", _tracer);
                }

                return _returnvalue;
	}

	/**
	 * Returns one dimension by index; bounds are checked by the delegate, not here.
	 */
	public DimensionInterface getDimension(int pIndex)
		throws TableException, ServerBusyTimeoutException {

                DimensionInterface _returnvalue = null;
                Object _tracer = null;

                try {
                    _tracer = _RemoteObject_enter("getDimension");
                    _returnvalue = mObject.getDimension(pIndex);
                }
                finally {
                    _RemoteObject_exit("getDimension", _tracer);
                }

                return _returnvalue;
	}

	/**
	 * Returns the delegate's root node. Unlike the neighbouring getters, it declares no
	 * TableException.
	 */
	public NodeInterface getRoot() throws ServerBusyTimeoutException {

                NodeInterface _returnvalue = null;
                Object _tracer = null;

                try {
                    _tracer = _RemoteObject_enter("getRoot");
                    _returnvalue = mObject.getRoot();
                }
                finally {
                    _RemoteObject_exit("getRoot", _tracer);
                }

                return _returnvalue;
	}

	/**
	 * Returns the delegate's table label.
	 */
	public String getTableLabel()
		throws TableException, ServerBusyTimeoutException {

                String _returnvalue = null;
                Object _tracer = null;

                try {
                    _tracer = _RemoteObject_enter("getTableLabel");
                    _returnvalue = mObject.getTableLabel();
                }
                finally {
                    _RemoteObject_exit("getTableLabel", _tracer);
                }

                return _returnvalue;
	}

	/**
	 * This form declares TableException; _getAxisCount does not.
	 */
	public int getAxisCount()
		throws TableException, ServerBusyTimeoutException {

                int _returnvalue = 0;
                Object _tracer = null;

                try {
                    _tracer = _RemoteObject_enter("getAxisCount");
                    _returnvalue = mObject.getAxisCount();
                }
                finally {
                    _RemoteObject_exit("getAxisCount", _tracer);
                }

                return _returnvalue;
	}

	/**
	 * Returns one axis by index from the delegate.
	 */
	public AxisInterface getAxis(int pIndex)
		throws TableException, ServerBusyTimeoutException {

                AxisInterface _returnvalue = null;
                Object _tracer = null;

                try {
                    _tracer = _RemoteObject_enter("getAxis");
                    _returnvalue = mObject.getAxis(pIndex);
                }
                finally {
                    _RemoteObject_exit("getAxis", _tracer);
                }

                return _returnvalue;
	}

	/**
	 * Returns the axes between the two indexes as the delegate defines the range.
	 */
	public AxisInterface[] getAxes(int pStartIndex, int pEndIndex)
		throws TableException, ServerBusyTimeoutException {

                AxisInterface[] _returnvalue = null;
                Object _tracer = null;

                try {
                    _tracer = _RemoteObject_enter("getAxes");
                    _returnvalue = mObject.getAxes(pStartIndex, pEndIndex);
                }
                finally {
                    _RemoteObject_exit("getAxes", _tracer);
                }

                return _returnvalue;
	}

	/**
	 * Returns the delegate's cell count.
	 */
	public int getCellCount()
		throws TableException, ServerBusyTimeoutException {

                int _returnvalue = 0;
                Object _tracer = null;

                try {
                    _tracer = _RemoteObject_enter("getCellCount");
                    _returnvalue = mObject.getCellCount();
                }
                finally {
                    _RemoteObject_exit("getCellCount", _tracer);
                }

                return _returnvalue;
	}

	/**
	 * Returns the cell as an Object. Its runtime class may be looked up through getCellClass with
	 * the same ordinal.
	 */
	public Object getCell(int pOrdinal)
		throws TableException, ServerBusyTimeoutException {

                Object _returnvalue = null;
                Object _tracer = null;

                try {
                    _tracer = _RemoteObject_enter("getCell");
                    _returnvalue = mObject.getCell(pOrdinal);
                }
                finally {
                    _RemoteObject_exit("getCell", _tracer);
                }

                return _returnvalue;
	}

	/**
	 * This is the range form of getCell.
	 */
	public Object[] getCells(int pStartIndex, int pEndIndex)
		throws TableException, ServerBusyTimeoutException {

                Object[] _returnvalue = null;
                Object _tracer = null;

                try {
                    _tracer = _RemoteObject_enter("getCells");
                    _returnvalue = mObject.getCells(pStartIndex, pEndIndex);
                }
                finally {
                    _RemoteObject_exit("getCells", _tracer);
                }

                return _returnvalue;
	}

	/**
	 * Returns style bags for the cell types.
	 */
	public StaticPropertyBagInterface[] getCellTypeStyles()
		throws TableException, ServerBusyTimeoutException {

                StaticPropertyBagInterface[] _returnvalue = null;
                Object _tracer = null;

                try {
                    _tracer = _RemoteObject_enter("getCellTypeStyles");
                    _returnvalue = mObject.getCellTypeStyles();
                }
                finally {
                    _RemoteObject_exit("getCellTypeStyles", _tracer);
                }

                return _returnvalue;
	}

	/**
	 * Returns one style bag for the named type.
	 */
	public StaticPropertyBagInterface getCellTypeStyle(String pType)
		throws TableException, ServerBusyTimeoutException {

                StaticPropertyBagInterface _returnvalue = null;
                Object _tracer = null;

                try {
                    _tracer = _RemoteObject_enter("getCellTypeStyle");
                    _returnvalue = mObject.getCellTypeStyle(pType);
                }
                finally {
                    _RemoteObject_exit("getCellTypeStyle", _tracer);
                }

                return _returnvalue;
	}

	/**
	 * Returns the delegate's known cell type names.
	 */
	public String[] getCellTypes()
		throws TableException, ServerBusyTimeoutException {

                String[] _returnvalue = null;
                Object _tracer = null;

                try {
                    _tracer = _RemoteObject_enter("getCellTypes");
                    _returnvalue = mObject.getCellTypes();
                }
                finally {
                    _RemoteObject_exit("getCellTypes", _tracer);
                }

                return _returnvalue;
	}

	/**
	 * Returns a string array for a single ordinal, so one cell may report more than one type.
	 */
	public String[] getCellType(int pOrdinal)
		throws TableException, ServerBusyTimeoutException {

                String[] _returnvalue = null;
                Object _tracer = null;

                try {
                    _tracer = _RemoteObject_enter("getCellType");
                    _returnvalue = mObject.getCellType(pOrdinal);
                }
                finally {
                    _RemoteObject_exit("getCellType", _tracer);
                }

                return _returnvalue;
	}

	/**
	 * This layer keeps no event flag of its own; the call goes straight to the delegate.
	 */
	public void disableEvents() throws ServerBusyTimeoutException {

                Object _tracer = null;

                try {
                    _tracer = _RemoteObject_enter("disableEvents");
                    mObject.disableEvents();
                }
                finally {
                    _RemoteObject_exit("disableEvents", _tracer);
                }

	}

	/**
	 * This is the counterpart of disableEvents, also forwarded with no local state.
	 */
	public void enableEvents() throws ServerBusyTimeoutException {

                Object _tracer = null;

                try {
                    _tracer = _RemoteObject_enter("enableEvents");
                    mObject.enableEvents();
                }
                finally {
                    _RemoteObject_exit("enableEvents", _tracer);
                }

	}

	/**
	 * Adds the drill listener to the current delegate, tied to whatever mObject holds at the time
	 * of the call.
	 */
	public void addDrillListener(DrillListener pListener)
		throws ServerBusyTimeoutException {

                Object _tracer = null;

                try {
                    _tracer = _RemoteObject_enter("addDrillListener");
                    mObject.addDrillListener(pListener);
                }
                finally {
                    _RemoteObject_exit("addDrillListener", _tracer);
                }

	}

	/**
	 * Removes the drill listener from the current delegate, under the same condition as
	 * removeContentsChangedListener.
	 */
	public void removeDrillListener(DrillListener pListener)
		throws ServerBusyTimeoutException {

                Object _tracer = null;

                try {
                    _tracer = _RemoteObject_enter("removeDrillListener");
                    mObject.removeDrillListener(pListener);
                }
                finally {
                    _RemoteObject_exit("removeDrillListener", _tracer);
                }

	}

}
