/*
 * Acts as a client-side proxy for a remote multidimensional table. Each public table method gets a
 * delegate from _getDelegate, casts it to MultidimensionalTableDelegate and forwards the call. The
 * methods whose names start with an underscore instead call the remote stub held in mObject. Each
 * of those remote calls is wrapped in _RemoteObject_enter and _RemoteObject_exit, turns arrays and
 * lists into byte arrays or back through the base class's HList helpers, and on an IOException
 * broadcasts it and returns a default value. mObject is set only by _RemoteObject_getInstance or
 * _RemoteObject_newInstance and is cleared by stop, so remote methods can only reach the server
 * between those calls.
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
import com.ralnoro.rmi.DelegationModelInterface;
import com.ralnoro.rmi.IOMBaseClient;
import com.ralnoro.table.TableException;

import java.io.IOException;

/**
 * The base class IOMBaseClient supplies _getDelegate, the enter/exit/broadcast helpers and the
 * HList and byte-array conversions used throughout. The three implemented interfaces are served by
 * delegate-forwarding methods and by direct remote methods side by side.
 */
public class _rprxIOMMultidimensionalTable extends IOMBaseClient implements MultidimensionalTableInterface, _rprxMultidimensionalTableInterface, DelegationModelInterface {
   /**
    * Holds the typed remote stub. It is null until one of the two instance methods runs, and null
    * again after stop. Remote methods call it without a null check, so a call in those windows
    * throws NullPointerException. The IOException handlers do not catch that, but their finally
    * blocks still call _RemoteObject_exit.
    */
   protected com.ralnoro.sasserver.mdtable.corba.mdtable.MultidimensionalTableInterface mObject;
   /**
    * Caches the Class of the stub interface, filled on first use by _getDelegateInterfaceClass.
    * Because the field is static, one lookup serves every proxy instance in the class loader.
    */
   static Class multidimensionalTableInterfaceClass;
   /**
    * Caches the Class of the delegate, filled on first use by _getDelegateClass. It is static and
    * shared by all instances, like the interface cache above.
    */
   static Class delegateClass;

   public void stop() {
      // Clears the stub before the base class shuts down, so no later call through this proxy
      // reaches the old remote object via mObject. A remote method called after this point fails
      // with NullPointerException instead of contacting the server.
      mObject = null;
      super.stop();
   }

   public Class _getDelegateInterfaceClass() {
      // The ternary assigns inside the condition. On the first call the lookup runs and stores its
      // result; later calls return the cached value without calling Class.forName again.
      return multidimensionalTableInterfaceClass == null ? (multidimensionalTableInterfaceClass = classForName("com.ralnoro.sasserver.mdtable.corba.mdtable.MultidimensionalTableInterface")) : multidimensionalTableInterfaceClass;
   }

   /**
    * Ignores the pointer it receives. mObject is set only from _RemoteObject_getObject inside the
    * two instance methods below.
    */
   public void _setRemoteHandle(Object ptr) {
      ;
   }

   /**
    * Gives the base class a catalog string, a remote name and a local class name, and turns off
    * single-delegate reuse, all before any instance is fetched or created. These values are set
    * once here and are never changed by the rest of the class.
    */
   public _rprxIOMMultidimensionalTable() {
      this._RemoteObject_setCatalog("SASHELP.RSASMOD.MDTABLE.CLASS");
      this._RemoteObject_setName("MultidimensionalTable");
      this._RemoteObject_setReuseSingleDelegate(false);
      this._RemoteObject_setLocalName("com.ralnoro.sasserver.mdtable.MultidimensionalTable");
   }

   /**
    * First lets the base class attach to an existing remote instance, then stores that object cast
    * to the stub interface. The cast throws ClassCastException if the base returns an object of
    * another type. These two methods are the only synchronized ones in the class, so two threads
    * cannot interleave the fetch and the assignment on one proxy.
    */
   public synchronized void _RemoteObject_getInstance() throws Exception {
      super._RemoteObject_getInstance();
      mObject = (com.ralnoro.sasserver.mdtable.corba.mdtable.MultidimensionalTableInterface)super._RemoteObject_getObject();
   }

   /**
    * Works like _RemoteObject_getInstance, except that it asks the base class to create a new
    * remote instance. One of these two methods must run before any method that touches mObject, or
    * that method hits a null stub.
    */
   public synchronized void _RemoteObject_newInstance() throws Exception {
      super._RemoteObject_newInstance();
      mObject = (com.ralnoro.sasserver.mdtable.corba.mdtable.MultidimensionalTableInterface)super._RemoteObject_getObject();
   }

   /**
    * Returns a fixed version number to the base class; it does not depend on any instance state.
    */
   public int _RemoteObject_version() {
      return 12;
   }

   public Class _getDelegateClass() {
      // Uses the same lazy caching as _getDelegateInterfaceClass. If the delegate class cannot be
      // found, classForName throws NoClassDefFoundError and the cache field stays null.
      return delegateClass == null ? (delegateClass = classForName("com.ralnoro.sasserver.mdtable.MultidimensionalTableDelegate")) : delegateClass;
   }

   public String getMessage() {
      // This is the delegate route and returns a single String. By contrast, _getMessage further
      // down reads a String array straight from the remote stub.
      MultidimensionalTableDelegate delegate = (MultidimensionalTableDelegate)this._getDelegate();
      return delegate.getMessage();
   }

   public String _Remote_getMessage() {
      String retval = null;
      Object key = null;
      return retval;
   }

   public void reset(Axis axis) {
      // Forwards the axis unchanged to the delegate's matching overload. Any checking of a null
      // axis is left to the delegate.
      MultidimensionalTableDelegate delegate = (MultidimensionalTableDelegate)this._getDelegate();
      delegate.reset(axis);
   }

   public void _Remote_reset(Axis axis) {
      Object key = null;
   }

   public void reset() {
      MultidimensionalTableDelegate delegate = (MultidimensionalTableDelegate)this._getDelegate();
      delegate.reset();
   }

   /**
    * Shows the pattern shared by every method here that has a try block. Enter returns a key, the
    * stub call runs, an IOException is broadcast as a new exception, and finally passes the same
    * key to exit whether or not the call succeeded.
    */
   public void _Remote_reset() {
      Object key = null;

      try {
         // If enter throws, key is still null, and that null is what the finally block passes to
         // _RemoteObject_exit.
         key = super._RemoteObject_enter("_Remote_reset");
         mObject.SAS_RESET();
      } catch (IOException e) {
         // The new IOException carries only the toString text of the original, so the original
         // stack trace and cause are dropped. The method then returns normally, and its caller
         // sees no exception.
         super._RemoteObject_broadcast(new IOException(e.toString()));
      } finally {
         this._RemoteObject_exit("reset", key);
      }

   }

   public String[] getLabels(String parName) throws TableException {
      // Forwards the parameter name to the delegate. A TableException raised there passes straight
      // through to the caller.
      MultidimensionalTableDelegate delegate = (MultidimensionalTableDelegate)this._getDelegate();
      return delegate.getLabels(parName);
   }

   public String[] _Remote_getLabels(String parName) throws TableException {
      String[] retval = null;
      Object key = null;
      return retval;
   }

   public TreeInterface getDependentLabels(int parIndex) throws TableException {
      // Three overloads of getDependentLabels follow: by a single index; by axis, point and level;
      // and by those three plus a hierarchy name. Each forwards to the delegate overload with the
      // same argument list and returns its tree as is.
      MultidimensionalTableDelegate delegate = (MultidimensionalTableDelegate)this._getDelegate();
      return delegate.getDependentLabels(parIndex);
   }

   public TreeInterface _Remote_getDependentLabels(int parIndex) throws TableException {
      TreeInterface retval = null;
      Object key = null;
      return retval;
   }

   public TreeInterface getDependentLabels(int parAxis, int parPoint, int parLevel) throws TableException {
      MultidimensionalTableDelegate delegate = (MultidimensionalTableDelegate)this._getDelegate();
      return delegate.getDependentLabels(parAxis, parPoint, parLevel);
   }

   public TreeInterface _Remote_getDependentLabels(int parAxis, int parPoint, int parLevel) throws TableException {
      TreeInterface retval = null;
      Object key = null;
      return retval;
   }

   public TreeInterface getDependentLabels(int parAxis, int parPoint, int parLevel, String parHierarchy) throws TableException {
      // In this widest overload the hierarchy string goes to the delegate unchanged; a null
      // hierarchy is handled however the delegate handles it.
      MultidimensionalTableDelegate delegate = (MultidimensionalTableDelegate)this._getDelegate();
      return delegate.getDependentLabels(parAxis, parPoint, parLevel, parHierarchy);
   }

   public TreeInterface _Remote_getDependentLabels(int parAxis, int parPoint, int parLevel, String parHierarchy) throws TableException {
      TreeInterface retval = null;
      Object key = null;
      return retval;
   }

   public int getPointCount(int parIndex) throws TableException {
      // Uses the delegate route. _Remote_getPointCount and _getPointCount below make the same
      // remote point-count call, but only the former declares TableException.
      MultidimensionalTableDelegate delegate = (MultidimensionalTableDelegate)this._getDelegate();
      return delegate.getPointCount(parIndex);
   }

   /**
    * If an IOException occurs, the result stays 0. A caller therefore cannot tell a real zero
    * count from a failed call unless it listens for the broadcast.
    */
   public int _Remote_getPointCount(int parIndex) throws TableException {
      int retval = 0;
      Object key = null;

      try {
         key = super._RemoteObject_enter("_Remote_getPointCount");
         // The cast narrows the stub's result to int by Java's narrowing rules.
         retval = (int)mObject.SAS_GETPOINTCOUNT(parIndex);
      } catch (IOException e) {
         super._RemoteObject_broadcast(new IOException(e.toString()));
      } finally {
         this._RemoteObject_exit("getPointCount", key);
      }

      return retval;
   }

   public int[] getAxisCoordinates(int pointIndex) throws TableException {
      // Forwards a point index to the delegate and returns its per-axis int array; the inverse
      // direction is getCellOrdinal, next.
      MultidimensionalTableDelegate delegate = (MultidimensionalTableDelegate)this._getDelegate();
      return delegate.getAxisCoordinates(pointIndex);
   }

   public int[] _Remote_getAxisCoordinates(int pointIndex) throws TableException {
      int[] retval = null;
      Object key = null;
      return retval;
   }

   public int getCellOrdinal(int[] coordinates) throws TableException {
      // Forwards the coordinate array as the same reference, without copying it here. Any change
      // the delegate makes to the array is visible to the caller.
      MultidimensionalTableDelegate delegate = (MultidimensionalTableDelegate)this._getDelegate();
      return delegate.getCellOrdinal(coordinates);
   }

   public int _Remote_getCellOrdinal(int[] coordinates) throws TableException {
      int retval = 0;
      Object key = null;
      return retval;
   }

   public void setSource() throws TableException {
      // There are three setSource overloads: no arguments, metabase and database, and those two
      // plus a boolean. Each forwards to the delegate. The separate _setSource below instead sends
      // three strings straight to the remote and returns its status as a long.
      MultidimensionalTableDelegate delegate = (MultidimensionalTableDelegate)this._getDelegate();
      delegate.setSource();
   }

   public void _Remote_setSource() throws TableException {
      Object key = null;
   }

   public void setSource(String metabase, String database, boolean coordinator) throws TableException {
      // Passes the boolean through exactly as given.
      MultidimensionalTableDelegate delegate = (MultidimensionalTableDelegate)this._getDelegate();
      delegate.setSource(metabase, database, coordinator);
   }

   public void _Remote_setSource(String metabase, String database, boolean coordinator) throws TableException {
      Object key = null;
   }

   public void setSource(String metabase, String database) throws TableException {
      MultidimensionalTableDelegate delegate = (MultidimensionalTableDelegate)this._getDelegate();
      delegate.setSource(metabase, database);
   }

   public void _Remote_setSource(String metabase, String database) throws TableException {
      Object key = null;
   }

   public void initializeTable() throws TableException {
      // Three initializeTable overloads forward to the delegate: with no arguments, with data and
      // the three name arrays, and with filters and totals as well. The direct remote form is
      // _initializeTable, which takes HLists for data, filters and totals.
      MultidimensionalTableDelegate delegate = (MultidimensionalTableDelegate)this._getDelegate();
      delegate.initializeTable();
   }

   public void _Remote_initializeTable() throws TableException {
      Object key = null;
   }

   public void initializeTable(String[][] data, String[] parNames, String[] measNames, String[] statNames) throws TableException {
      MultidimensionalTableDelegate delegate = (MultidimensionalTableDelegate)this._getDelegate();
      delegate.initializeTable(data, parNames, measNames, statNames);
   }

   public void _Remote_initializeTable(String[][] data, String[] parNames, String[] measNames, String[] statNames) throws TableException {
      Object key = null;
   }

   public void initializeTable(String[][] data, String[] parNames, String[] measNames, String[] statNames, SubsetInterface[] filters, TotalInterface[] totals) throws TableException {
      // The filters and totals arrays are passed to the delegate without conversion. Turning them
      // into HLists, if needed, happens before _initializeTable is called.
      MultidimensionalTableDelegate delegate = (MultidimensionalTableDelegate)this._getDelegate();
      delegate.initializeTable(data, parNames, measNames, statNames, filters, totals);
   }

   public void _Remote_initializeTable(String[][] data, String[] parNames, String[] measNames, String[] statNames, SubsetInterface[] filters, TotalInterface[] totals) throws TableException {
      Object key = null;
   }

   public long setSubsets(SubsetInterface[] filters) throws TableException {
      // Returns the delegate's long result. The direct remote subset call is _subsetTable, which
      // takes an HList of filters instead of an array.
      MultidimensionalTableDelegate delegate = (MultidimensionalTableDelegate)this._getDelegate();
      return delegate.setSubsets(filters);
   }

   public long _Remote_setSubsets(SubsetInterface[] filters) throws TableException {
      long retval = 0L;
      Object key = null;
      return retval;
   }

   public long setSubsets() throws TableException {
      // The no-argument form hands no filters over from here; the delegate decides what it
      // applies.
      MultidimensionalTableDelegate delegate = (MultidimensionalTableDelegate)this._getDelegate();
      return delegate.setSubsets();
   }

   public long _Remote_setSubsets() throws TableException {
      long retval = 0L;
      Object key = null;
      return retval;
   }

   public SubsetInterface[] getSubsets() throws TableException {
      // Reads the current subsets through the delegate. The raw remote list is available from
      // _getSubsets.
      MultidimensionalTableDelegate delegate = (MultidimensionalTableDelegate)this._getDelegate();
      return delegate.getSubsets();
   }

   public SubsetInterface[] _Remote_getSubsets() throws TableException {
      SubsetInterface[] retval = null;
      Object key = null;
      return retval;
   }

   public ComputedValueInterface[] getComputedValues() throws TableException {
      // Reads the computed values through the delegate. _getComputedValues further down returns
      // the remote HList directly.
      MultidimensionalTableDelegate delegate = (MultidimensionalTableDelegate)this._getDelegate();
      return delegate.getComputedValues();
   }

   public ComputedValueInterface[] _Remote_getComputedValues() throws TableException {
      ComputedValueInterface[] retval = null;
      Object key = null;
      return retval;
   }

   public long setComputedValues(ComputedValueInterface[] computations) throws TableException {
      // Forwards the array to the delegate and returns its long result unchanged.
      MultidimensionalTableDelegate delegate = (MultidimensionalTableDelegate)this._getDelegate();
      return delegate.setComputedValues(computations);
   }

   public long _Remote_setComputedValues(ComputedValueInterface[] computations) throws TableException {
      long retval = 0L;
      Object key = null;
      return retval;
   }

   public long setComputedValues() throws TableException {
      MultidimensionalTableDelegate delegate = (MultidimensionalTableDelegate)this._getDelegate();
      return delegate.setComputedValues();
   }

   public long _Remote_setComputedValues() throws TableException {
      long retval = 0L;
      Object key = null;
      return retval;
   }

   public long setComputedValue(String computation, String type, Object[] filters) throws TableException {
      // Forwards a single computation, a type string and an Object array of filters to the
      // delegate. The long result comes from the delegate.
      MultidimensionalTableDelegate delegate = (MultidimensionalTableDelegate)this._getDelegate();
      return delegate.setComputedValue(computation, type, filters);
   }

   public long _Remote_setComputedValue(String computation, String expression, Object[] filters) throws TableException {
      long retval = 0L;
      Object key = null;
      return retval;
   }

   public String[] getDimensions() throws TableException {
      // Returns dimension names as a String array through the delegate. By contrast,
      // _getDimensions further down returns the raw HList.
      MultidimensionalTableDelegate delegate = (MultidimensionalTableDelegate)this._getDelegate();
      return delegate.getDimensions();
   }

   public String[] _Remote_getDimensions() throws TableException {
      String[] retval = null;
      Object key = null;

      // Decoding happens in two steps: the stub's byte array is parsed into an HList, and that
      // list is flattened into a String array. An IOException at either step leaves retval null.
      try {
         key = super._RemoteObject_enter("_Remote_getDimensions");
         byte[] valuesByteArray = mObject.SAS_GETDIMENSIONS();
         HListInterface values = super.ByteArrayToHList(valuesByteArray);
         retval = super.hListToStringArray(values);
      } catch (IOException e) {
         super._RemoteObject_broadcast(new IOException(e.toString()));
      } finally {
         this._RemoteObject_exit("getDimensions", key);
      }

      return retval;
   }

   public String[] getMeasures() throws TableException {
      // Reads measure names through the delegate. _Remote_getMeasures below makes the remote call
      // and decodes it the same way as dimensions.
      MultidimensionalTableDelegate delegate = (MultidimensionalTableDelegate)this._getDelegate();
      return delegate.getMeasures();
   }

   public String[] _Remote_getMeasures() throws TableException {
      String[] retval = null;
      Object key = null;

      // Uses the same three steps as _Remote_getDimensions: stub bytes, then HList, then String
      // array, with null if any step fails.
      try {
         key = super._RemoteObject_enter("_Remote_getMeasures");
         byte[] valuesByteArray = mObject.SAS_GETMEASURES();
         HListInterface values = super.ByteArrayToHList(valuesByteArray);
         retval = super.hListToStringArray(values);
      } catch (IOException e) {
         super._RemoteObject_broadcast(new IOException(e.toString()));
      } finally {
         this._RemoteObject_exit("getMeasures", key);
      }

      return retval;
   }

   public String[] getStatistics() throws TableException {
      // Reads statistic names through the delegate. The direct remote form follows.
      MultidimensionalTableDelegate delegate = (MultidimensionalTableDelegate)this._getDelegate();
      return delegate.getStatistics();
   }

   public String[] _Remote_getStatistics() throws TableException {
      String[] retval = null;
      Object key = null;

      // Uses the same decode path again, reading statistic names. A failed call returns null
      // rather than an empty array.
      try {
         key = super._RemoteObject_enter("_Remote_getStatistics");
         byte[] valuesByteArray = mObject.SAS_GETSTATISTICS();
         HListInterface values = super.ByteArrayToHList(valuesByteArray);
         retval = super.hListToStringArray(values);
      } catch (IOException e) {
         super._RemoteObject_broadcast(new IOException(e.toString()));
      } finally {
         this._RemoteObject_exit("getStatistics", key);
      }

      return retval;
   }

   public MemberInterface[] getMeasureMembers() throws TableException {
      // Returns member objects from the delegate, not plain names as getMeasures does.
      MultidimensionalTableDelegate delegate = (MultidimensionalTableDelegate)this._getDelegate();
      return delegate.getMeasureMembers();
   }

   public MemberInterface[] _Remote_getMeasureMembers() throws TableException {
      MemberInterface[] retval = null;
      Object key = null;
      return retval;
   }

   public MemberInterface[] getStatisticMembers() throws TableException {
      // Does the same for statistics: member objects come from the delegate.
      MultidimensionalTableDelegate delegate = (MultidimensionalTableDelegate)this._getDelegate();
      return delegate.getStatisticMembers();
   }

   public MemberInterface[] _Remote_getStatisticMembers() throws TableException {
      MemberInterface[] retval = null;
      Object key = null;
      return retval;
   }

   public void setMetabase(String metabase) throws TableException {
      // Forwards the metabase name to the delegate; the matching getter further down also goes
      // through the delegate.
      MultidimensionalTableDelegate delegate = (MultidimensionalTableDelegate)this._getDelegate();
      delegate.setMetabase(metabase);
   }

   public void _Remote_setMetabase(String metabase) throws TableException {
      Object key = null;
   }

   public void setDatabase(String database) throws TableException {
      // Forwards the database name to the delegate; getDatabase reads it back the same way.
      MultidimensionalTableDelegate delegate = (MultidimensionalTableDelegate)this._getDelegate();
      delegate.setDatabase(database);
   }

   public void _Remote_setDatabase(String database) throws TableException {
      Object key = null;
   }

   public void setCoordinatorEnabled(boolean coordinator) {
      // Unlike most delegate methods here, this one declares no TableException.
      MultidimensionalTableDelegate delegate = (MultidimensionalTableDelegate)this._getDelegate();
      delegate.setCoordinatorEnabled(coordinator);
   }

   public void _Remote_setCoordinatorEnabled(boolean coordinator) {
      Object key = null;

      try {
         key = super._RemoteObject_enter("_Remote_setCoordinatorEnabled");
         // The boolean is sent as a double: true becomes 1.0 and false becomes 0.0.
         mObject.SAS_SETCOORDINATORENABLED(coordinator ? 1.0D : 0.0D);
      } catch (IOException e) {
         super._RemoteObject_broadcast(new IOException(e.toString()));
      } finally {
         this._RemoteObject_exit("setCoordinatorEnabled", key);
      }

   }

   public void setColumnAxis(String[] parNames) throws TableException {
      // The column, row and slicer setters each forward an array of names to the delegate. Their
      // getters below also read through the delegate.
      MultidimensionalTableDelegate delegate = (MultidimensionalTableDelegate)this._getDelegate();
      delegate.setColumnAxis(parNames);
   }

   public void _Remote_setColumnAxis(String[] parNames) throws TableException {
      Object key = null;
   }

   public void setRowAxis(String[] parNames) throws TableException {
      // Forwards the row-axis names unchanged to the delegate.
      MultidimensionalTableDelegate delegate = (MultidimensionalTableDelegate)this._getDelegate();
      delegate.setRowAxis(parNames);
   }

   public void _Remote_setRowAxis(String[] parNames) throws TableException {
      Object key = null;
   }

   public void setSlicerAxis(String[] parNames) throws TableException {
      // Forwards the slicer-axis names unchanged to the delegate.
      MultidimensionalTableDelegate delegate = (MultidimensionalTableDelegate)this._getDelegate();
      delegate.setSlicerAxis(parNames);
   }

   public void _Remote_setSlicerAxis(String[] parNames) throws TableException {
      Object key = null;
   }

   public void setSelectedMeasures(String[] measNames) throws TableException {
      // Forwards the selected measure names to the delegate; getSelectedMeasures reads them back
      // the same way.
      MultidimensionalTableDelegate delegate = (MultidimensionalTableDelegate)this._getDelegate();
      delegate.setSelectedMeasures(measNames);
   }

   public void _Remote_setSelectedMeasures(String[] measNames) throws TableException {
      Object key = null;
   }

   public void setSelectedStatistics(String[] statNames) throws TableException {
      // Forwards the selected statistic names to the delegate.
      MultidimensionalTableDelegate delegate = (MultidimensionalTableDelegate)this._getDelegate();
      delegate.setSelectedStatistics(statNames);
   }

   public void _Remote_setSelectedStatistics(String[] statNames) throws TableException {
      Object key = null;
   }

   public String getMetabase() throws TableException {
      // Returns whatever the delegate holds for the metabase. A null result is passed on as is.
      MultidimensionalTableDelegate delegate = (MultidimensionalTableDelegate)this._getDelegate();
      return delegate.getMetabase();
   }

   public String _Remote_getMetabase() throws TableException {
      String retval = null;
      Object key = null;
      return retval;
   }

   public String getDatabase() throws TableException {
      MultidimensionalTableDelegate delegate = (MultidimensionalTableDelegate)this._getDelegate();
      return delegate.getDatabase();
   }

   public String _Remote_getDatabase() throws TableException {
      String retval = null;
      Object key = null;
      return retval;
   }

   public boolean isCoordinatorEnabled() throws TableException {
      // Reads the coordinator flag from the delegate. Only the setter has a working remote form,
      // which sends the flag as 1.0 or 0.0.
      MultidimensionalTableDelegate delegate = (MultidimensionalTableDelegate)this._getDelegate();
      return delegate.isCoordinatorEnabled();
   }

   public boolean _Remote_isCoordinatorEnabled() throws TableException {
      boolean retval = false;
      Object key = null;
      return retval;
   }

   public String[] getColumnAxis() throws TableException {
      // The column, row and slicer getters each return the delegate's String array for that axis.
      MultidimensionalTableDelegate delegate = (MultidimensionalTableDelegate)this._getDelegate();
      return delegate.getColumnAxis();
   }

   public String[] _Remote_getColumnAxis() throws TableException {
      String[] retval = null;
      Object key = null;
      return retval;
   }

   public String[] getRowAxis() throws TableException {
      MultidimensionalTableDelegate delegate = (MultidimensionalTableDelegate)this._getDelegate();
      return delegate.getRowAxis();
   }

   public String[] _Remote_getRowAxis() throws TableException {
      String[] retval = null;
      Object key = null;
      return retval;
   }

   public String[] getSlicerAxis() throws TableException {
      MultidimensionalTableDelegate delegate = (MultidimensionalTableDelegate)this._getDelegate();
      return delegate.getSlicerAxis();
   }

   public String[] _Remote_getSlicerAxis() throws TableException {
      String[] retval = null;
      Object key = null;
      return retval;
   }

   public String[] getSelectedMeasures() throws TableException {
      // Returns the delegate's selected measure names.
      MultidimensionalTableDelegate delegate = (MultidimensionalTableDelegate)this._getDelegate();
      return delegate.getSelectedMeasures();
   }

   public String[] _Remote_getSelectedMeasures() throws TableException {
      String[] retval = null;
      Object key = null;
      return retval;
   }

   public String[] getSelectedStatistics() throws TableException {
      // Returns the delegate's selected statistic names.
      MultidimensionalTableDelegate delegate = (MultidimensionalTableDelegate)this._getDelegate();
      return delegate.getSelectedStatistics();
   }

   public String[] _Remote_getSelectedStatistics() throws TableException {
      String[] retval = null;
      Object key = null;
      return retval;
   }

   public TotalInterface[] getTotals() throws TableException {
      // Reads totals through the delegate. The direct remote write is _setTotals, which takes an
      // HList.
      MultidimensionalTableDelegate delegate = (MultidimensionalTableDelegate)this._getDelegate();
      return delegate.getTotals();
   }

   public TotalInterface[] _Remote_getTotals() throws TableException {
      TotalInterface[] retval = null;
      Object key = null;
      return retval;
   }

   public long setTotals(TotalInterface[] totals) throws TableException {
      // Returns the delegate's long result for the given totals array.
      MultidimensionalTableDelegate delegate = (MultidimensionalTableDelegate)this._getDelegate();
      return delegate.setTotals(totals);
   }

   public long _Remote_setTotals(TotalInterface[] totals) throws TableException {
      long retval = 0L;
      Object key = null;
      return retval;
   }

   public long setTotals() throws TableException {
      // The no-argument form forwards nothing but the call itself, and returns the delegate's
      // long.
      MultidimensionalTableDelegate delegate = (MultidimensionalTableDelegate)this._getDelegate();
      return delegate.setTotals();
   }

   public long _Remote_setTotals() throws TableException {
      long retval = 0L;
      Object key = null;
      return retval;
   }

   public Dictionary getAllLevels() throws TableException {
      // getAllLevels returns a Dictionary, while table levels and subset levels come back as
      // OrderedCollection, all through the delegate. The single-underscore _getAllLevels below
      // reads the raw HList from the remote instead.
      MultidimensionalTableDelegate delegate = (MultidimensionalTableDelegate)this._getDelegate();
      return delegate.getAllLevels();
   }

   public Dictionary _Remote_getAllLevels() throws TableException {
      Dictionary retval = null;
      Object key = null;
      return retval;
   }

   public OrderedCollection getTableLevels() throws TableException {
      // Returns the delegate's ordered collection of table levels.
      MultidimensionalTableDelegate delegate = (MultidimensionalTableDelegate)this._getDelegate();
      return delegate.getTableLevels();
   }

   public OrderedCollection _Remote_getTableLevels() throws TableException {
      OrderedCollection retval = null;
      Object key = null;
      return retval;
   }

   public OrderedCollection getSubsetLevels() throws TableException {
      // Returns the delegate's ordered collection of subset levels.
      MultidimensionalTableDelegate delegate = (MultidimensionalTableDelegate)this._getDelegate();
      return delegate.getSubsetLevels();
   }

   public OrderedCollection _Remote_getSubsetLevels() throws TableException {
      OrderedCollection retval = null;
      Object key = null;
      return retval;
   }

   public RangeInterface[] getRanges() throws TableException {
      // The no-argument form asks the delegate for ranges without naming a hierarchy. The remote
      // HList form is _getRanges.
      MultidimensionalTableDelegate delegate = (MultidimensionalTableDelegate)this._getDelegate();
      return delegate.getRanges();
   }

   public RangeInterface[] _Remote_getRanges() throws TableException {
      RangeInterface[] retval = null;
      Object key = null;
      return retval;
   }

   public RangeInterface[] getRanges(String hierarchy) throws TableException {
      // Forwards the hierarchy name to the delegate to narrow the ranges returned.
      MultidimensionalTableDelegate delegate = (MultidimensionalTableDelegate)this._getDelegate();
      return delegate.getRanges(hierarchy);
   }

   public RangeInterface[] _Remote_getRanges(String hierarchy) throws TableException {
      RangeInterface[] retval = null;
      Object key = null;
      return retval;
   }

   public void setRanges(RangeInterface[] ranges) throws TableException {
      // Forwards the whole array of ranges to the delegate.
      MultidimensionalTableDelegate delegate = (MultidimensionalTableDelegate)this._getDelegate();
      delegate.setRanges(ranges);
   }

   public void _Remote_setRanges(RangeInterface[] ranges) throws TableException {
      Object key = null;
   }

   public void addRange(MemberInterface from, MemberInterface to, RangeCollection ranges) throws TableException {
      // Forwards both bounding members and the target collection to the delegate. The remote form
      // _getRange takes the bounds as plain strings instead.
      MultidimensionalTableDelegate delegate = (MultidimensionalTableDelegate)this._getDelegate();
      delegate.addRange(from, to, ranges);
   }

   public void _Remote_addRange(MemberInterface from, MemberInterface to, RangeCollection ranges) throws TableException {
      Object key = null;
   }

   public RangeCollection getRange(Member from, Member to) throws TableException {
      RangeCollection retval = null;
      Object key = null;
      return retval;
   }

   public void setApplication(String name) throws TableException {
      // Forwards the application name to the delegate. Two direct remote forms exist below, and
      // they differ only in what they return.
      MultidimensionalTableDelegate delegate = (MultidimensionalTableDelegate)this._getDelegate();
      delegate.setApplication(name);
   }

   public void _Remote_setApplication(String name) throws TableException {
      Object key = null;

      try {
         key = super._RemoteObject_enter("_Remote_setApplication");
         // The remote call's numeric result is discarded here, whereas _setApplication returns it
         // as a long.
         mObject.SAS_SETAPPLICATION(name);
      } catch (IOException e) {
         super._RemoteObject_broadcast(new IOException(e.toString()));
      } finally {
         this._RemoteObject_exit("setApplication", key);
      }

   }

   public String getApplication() throws TableException {
      // Reads the application name through the delegate. Structured details come from
      // _getApplicationInfo.
      MultidimensionalTableDelegate delegate = (MultidimensionalTableDelegate)this._getDelegate();
      return delegate.getApplication();
   }

   public String _Remote_getApplication() throws TableException {
      String retval = null;
      Object key = null;
      return retval;
   }

   public LevelInterface[] getIndependentLevels() throws TableException {
      // Returns level objects from the delegate. _getIndependentLevels further down returns the
      // delegate's raw HList.
      MultidimensionalTableDelegate delegate = (MultidimensionalTableDelegate)this._getDelegate();
      return delegate.getIndependentLevels();
   }

   public LevelInterface[] _Remote_getIndependentLevels() throws TableException {
      LevelInterface[] retval = null;
      Object key = null;
      return retval;
   }

   public void refreshTable() {
      // There are five refreshTable overloads: no arguments; axis and label; axis, label and a
      // flag; label and index; and an index with old and new parent members. Each forwards
      // unchanged to the delegate, and none declares TableException.
      MultidimensionalTableDelegate delegate = (MultidimensionalTableDelegate)this._getDelegate();
      delegate.refreshTable();
   }

   public void _Remote_refreshTable() {
      Object key = null;
   }

   public void refreshTable(Axis axis, AxisLabelInterface axisLabel) {
      MultidimensionalTableDelegate delegate = (MultidimensionalTableDelegate)this._getDelegate();
      delegate.refreshTable(axis, axisLabel);
   }

   public void _Remote_refreshTable(Axis axis, AxisLabelInterface axisLabel) {
      Object key = null;
   }

   public void refreshTable(Axis axis, AxisLabelInterface axisLabel, boolean refresh) {
      // Passes the refresh flag through exactly as given.
      MultidimensionalTableDelegate delegate = (MultidimensionalTableDelegate)this._getDelegate();
      delegate.refreshTable(axis, axisLabel, refresh);
   }

   public void _Remote_refreshTable(Axis axis, AxisLabelInterface axisLabel, boolean refresh) {
      Object key = null;
   }

   public void refreshTable(AxisLabelInterface axisLabel, int index) {
      MultidimensionalTableDelegate delegate = (MultidimensionalTableDelegate)this._getDelegate();
      delegate.refreshTable(axisLabel, index);
   }

   public void _Remote_refreshTable(AxisLabelInterface axisLabel, int index) {
      Object key = null;
   }

   public void refreshTable(int index, MemberInterface oldParent, MemberInterface newParent) {
      // Passes both parent members to the delegate in the same order, old first and new second.
      MultidimensionalTableDelegate delegate = (MultidimensionalTableDelegate)this._getDelegate();
      delegate.refreshTable(index, oldParent, newParent);
   }

   public void _Remote_refreshTable(int index, MemberInterface oldParent, MemberInterface newParent) {
      Object key = null;
   }

   public LevelInterface findCubeLevel(String name) throws TableException {
      // Looks up a level by name through the delegate. What happens when the name is unknown
      // depends on the delegate.
      MultidimensionalTableDelegate delegate = (MultidimensionalTableDelegate)this._getDelegate();
      return delegate.findCubeLevel(name);
   }

   public LevelInterface _Remote_findCubeLevel(String name) throws TableException {
      LevelInterface retval = null;
      Object key = null;
      return retval;
   }

   public void setVerifyEnabled(boolean verify) {
      // Sets the verify flag on the delegate. Neither this method nor its getter declares
      // TableException.
      MultidimensionalTableDelegate delegate = (MultidimensionalTableDelegate)this._getDelegate();
      delegate.setVerifyEnabled(verify);
   }

   public void _Remote_setVerifyEnabled(boolean verify) {
      Object key = null;
   }

   public boolean isVerifyEnabled() {
      // Returns the delegate's verify flag.
      MultidimensionalTableDelegate delegate = (MultidimensionalTableDelegate)this._getDelegate();
      return delegate.isVerifyEnabled();
   }

   public boolean _Remote_isVerifyEnabled() {
      boolean retval = false;
      Object key = null;
      return retval;
   }

   public Class getCellClass(int index) throws TableException {
      // Returns the Class the delegate reports for the cell at the given index.
      MultidimensionalTableDelegate delegate = (MultidimensionalTableDelegate)this._getDelegate();
      return delegate.getCellClass(index);
   }

   public Class _Remote_getCellClass(int index) throws TableException {
      Class retval = null;
      Object key = null;
      return retval;
   }

   public Class[] getCellClasses(int startPoint, int pointCount) throws TableException {
      // Returns the delegate's array of classes for a run of cells, for example startPoint 0 and
      // pointCount 10.
      MultidimensionalTableDelegate delegate = (MultidimensionalTableDelegate)this._getDelegate();
      return delegate.getCellClasses(startPoint, pointCount);
   }

   public Class[] _Remote_getCellClasses(int startPoint, int pointCount) throws TableException {
      Class[] retval = null;
      Object key = null;
      return retval;
   }

   /**
    * Reads one cell's numeric value straight from the remote stub. On an IOException it returns
    * 0.0, so a real zero and a failed read look the same to the caller.
    */
   public double _getRawCell(int parIndex) {
      double retval = 0.0D;
      Object key = null;

      try {
         key = super._RemoteObject_enter("_getRawCell");
         retval = mObject.SAS_GETRAWCELL(parIndex);
      } catch (IOException e) {
         super._RemoteObject_broadcast(new IOException(e.toString()));
      } finally {
         this._RemoteObject_exit("_getRawCell", key);
      }

      return retval;
   }

   /**
    * Both ints reach the remote unchanged, for example start 10 and count 5. The returned bytes
    * are decoded to an HList and flattened to a double array. The array is null if the call
    * failed, and this method does not check its length against pointCount.
    */
   public double[] _getRawCells(int startPoint, int pointCount) {
      double[] retval = null;
      Object key = null;

      try {
         key = super._RemoteObject_enter("_getRawCells");
         byte[] valuesByteArray = mObject.SAS_GETRAWCELLS(startPoint, pointCount);
         HListInterface values = super.ByteArrayToHList(valuesByteArray);
         retval = super.hListToDoubleArray(values);
      } catch (IOException e) {
         super._RemoteObject_broadcast(new IOException(e.toString()));
      } finally {
         this._RemoteObject_exit("_getRawCells", key);
      }

      return retval;
   }

   /**
    * Reads one cell's formatted text straight from the remote stub; the result is null on an
    * IOException.
    */
   public String _getFormattedCell(int parIndex) {
      String retval = null;
      Object key = null;

      try {
         key = super._RemoteObject_enter("_getFormattedCell");
         retval = mObject.SAS_GETFORMATTEDCELL(parIndex);
      } catch (IOException e) {
         super._RemoteObject_broadcast(new IOException(e.toString()));
      } finally {
         this._RemoteObject_exit("_getFormattedCell", key);
      }

      return retval;
   }

   /**
    * Uses the same windowed call as _getRawCells, but the decoded HList is flattened to strings
    * instead of doubles.
    */
   public String[] _getFormattedCells(int startPoint, int pointCount) {
      String[] retval = null;
      Object key = null;

      try {
         key = super._RemoteObject_enter("_getFormattedCells");
         byte[] valuesByteArray = mObject.SAS_GETFORMATTEDCELLS(startPoint, pointCount);
         HListInterface values = super.ByteArrayToHList(valuesByteArray);
         retval = super.hListToStringArray(values);
      } catch (IOException e) {
         super._RemoteObject_broadcast(new IOException(e.toString()));
      } finally {
         this._RemoteObject_exit("_getFormattedCells", key);
      }

      return retval;
   }

   /**
    * Reads the axis count directly from the remote and narrows it to int. The result is 0 on an
    * IOException.
    */
   public int _getAxisCount() {
      int retval = 0;
      Object key = null;

      try {
         key = super._RemoteObject_enter("_getAxisCount");
         retval = (int)mObject.SAS_GETAXISCOUNT();
      } catch (IOException e) {
         super._RemoteObject_broadcast(new IOException(e.toString()));
      } finally {
         this._RemoteObject_exit("_getAxisCount", key);
      }

      return retval;
   }

   /**
    * Returns the decoded HList itself, without flattening it, and leaves the caller to interpret
    * its entries.
    */
   public HListInterface _getAxisLevels(int parIndex) {
      HListInterface retval = null;
      Object key = null;

      try {
         key = super._RemoteObject_enter("_getAxisLevels");
         byte[] returnByteArray = mObject.SAS_GETAXISLEVELS(parIndex);
         HListInterface hlistRetValue = super.ByteArrayToHList(returnByteArray);
         retval = hlistRetValue;
      } catch (IOException e) {
         super._RemoteObject_broadcast(new IOException(e.toString()));
      } finally {
         this._RemoteObject_exit("_getAxisLevels", key);
      }

      return retval;
   }

   /**
    * Counts the members of one level within a hierarchy, narrowed to int. The result is 0 on
    * failure.
    */
   public int _getMemberCount(String hierarchyName, String levelName) {
      int retval = 0;
      Object key = null;

      try {
         key = super._RemoteObject_enter("_getMemberCount");
         retval = (int)mObject.SAS_GETMEMBERCOUNT(hierarchyName, levelName);
      } catch (IOException e) {
         super._RemoteObject_broadcast(new IOException(e.toString()));
      } finally {
         this._RemoteObject_exit("_getMemberCount", key);
      }

      return retval;
   }

   /**
    * Pages through members: the hierarchy and level choose the list, and startIndex with
    * memberCount choose a window, for example 0 and 50. The values are passed through without
    * being checked against _getMemberCount.
    */
   public HListInterface _getMembers(String hierarchyName, String levelName, int startIndex, int memberCount) {
      HListInterface retval = null;
      Object key = null;

      try {
         key = super._RemoteObject_enter("_getMembers");
         byte[] returnByteArray = mObject.SAS_GETMEMBERS(hierarchyName, levelName, startIndex, memberCount);
         HListInterface hlistRetValue = super.ByteArrayToHList(returnByteArray);
         retval = hlistRetValue;
      } catch (IOException e) {
         super._RemoteObject_broadcast(new IOException(e.toString()));
      } finally {
         this._RemoteObject_exit("_getMembers", key);
      }

      return retval;
   }

   /**
    * Passes the three indexes through to the remote unchanged and returns the reply as an
    * undecoded HList.
    */
   public HListInterface _getPointIndexes(int axisIndex, int pointIndex, int levelIndex) {
      HListInterface retval = null;
      Object key = null;

      try {
         key = super._RemoteObject_enter("_getPointIndexes");
         byte[] returnByteArray = mObject.SAS_GETPOINTINDEXES(axisIndex, pointIndex, levelIndex);
         HListInterface hlistRetValue = super.ByteArrayToHList(returnByteArray);
         retval = hlistRetValue;
      } catch (IOException e) {
         super._RemoteObject_broadcast(new IOException(e.toString()));
      } finally {
         this._RemoteObject_exit("_getPointIndexes", key);
      }

      return retval;
   }

   /**
    * Works like _getPointIndexes, with a hierarchy name added. The reply stays an HList, and it is
    * null on an IOException.
    */
   public HListInterface _getDependentIndexes(int axisIndex, int pointIndex, int levelIndex, String hierarchyName) {
      HListInterface retval = null;
      Object key = null;

      try {
         key = super._RemoteObject_enter("_getDependentIndexes");
         byte[] returnByteArray = mObject.SAS_GETDEPENDENTINDEXES(axisIndex, pointIndex, levelIndex, hierarchyName);
         HListInterface hlistRetValue = super.ByteArrayToHList(returnByteArray);
         retval = hlistRetValue;
      } catch (IOException e) {
         super._RemoteObject_broadcast(new IOException(e.toString()));
      } finally {
         this._RemoteObject_exit("_getDependentIndexes", key);
      }

      return retval;
   }

   /**
    * Makes the same remote call as _Remote_getPointCount, but this form declares no checked
    * exception and uses its own enter and exit label.
    */
   public int _getPointCount(int parIndex) {
      int retval = 0;
      Object key = null;

      try {
         key = super._RemoteObject_enter("_getPointCount");
         retval = (int)mObject.SAS_GETPOINTCOUNT(parIndex);
      } catch (IOException e) {
         super._RemoteObject_broadcast(new IOException(e.toString()));
      } finally {
         this._RemoteObject_exit("_getPointCount", key);
      }

      return retval;
   }

   /**
    * Arguments are encoded in the opposite direction to results: the String array goes to an HList
    * and then to bytes. For example, {"East","Total"} travels as one byte array together with the
    * axis index.
    */
   public int _getAxisCoordinate(int axisIndex, String[] tupleNames) {
      int retval = 0;
      Object key = null;

      try {
         key = super._RemoteObject_enter("_getAxisCoordinate");
         // If encoding throws an IOException, the stub is never called and 0 is returned.
         HListInterface namesHlist = super.stringArrayToHList(tupleNames);
         byte[] namesByteArray = super.HListToByteArray(namesHlist);
         retval = (int)mObject.SAS_GETAXISCOORDINATE(axisIndex, namesByteArray);
      } catch (IOException e) {
         super._RemoteObject_broadcast(new IOException(e.toString()));
      } finally {
         this._RemoteObject_exit("_getAxisCoordinate", key);
      }

      return retval;
   }

   public int[] _getAxisCoordinates(int pointIndex) {
      int[] retval = null;
      Object key = null;
      return retval;
   }

   public int _getCellOrdinal(int[] coordinates) {
      int retval = 0;
      Object key = null;
      return retval;
   }

   /**
    * Sends metabase, database and catalog as three separate strings, and returns the remote result
    * cast to long. The result is 0L if the call failed.
    */
   public long _setSource(String metabase, String database, String catalog) {
      long retval = 0L;
      Object key = null;

      try {
         key = super._RemoteObject_enter("_setSource");
         retval = (long)mObject.SAS_SETSOURCE(metabase, database, catalog);
      } catch (IOException e) {
         super._RemoteObject_broadcast(new IOException(e.toString()));
      } finally {
         this._RemoteObject_exit("_setSource", key);
      }

      return retval;
   }

   /**
    * Encodes six arguments in a fixed order before making one remote call. Data comes first. The
    * parameter, measure and statistic names each go from String array to HList to bytes. Filters
    * and totals, already HLists, only need byte conversion. The byte arrays reach the stub in that
    * same order, so that order must not change. An IOException at any step skips the remote call
    * and leaves 0L.
    */
   public long _initializeTable(HListInterface data, String[] parNames, String[] measNames, String[] statNames, HListInterface filters, HListInterface totals) {
      long retval = 0L;
      Object key = null;

      try {
         key = super._RemoteObject_enter("_initializeTable");
         byte[] dataByteArray = super.HListToByteArray(data);
         HListInterface parHlist = super.stringArrayToHList(parNames);
         byte[] parByteArray = super.HListToByteArray(parHlist);
         HListInterface measHlist = super.stringArrayToHList(measNames);
         byte[] measByteArray = super.HListToByteArray(measHlist);
         HListInterface statHlist = super.stringArrayToHList(statNames);
         byte[] statByteArray = super.HListToByteArray(statHlist);
         byte[] filtersByteArray = super.HListToByteArray(filters);
         byte[] totalsByteArray = super.HListToByteArray(totals);
         retval = (long)mObject.SAS_INITIALIZETABLE(dataByteArray, parByteArray, measByteArray, statByteArray, filtersByteArray, totalsByteArray);
      } catch (IOException e) {
         super._RemoteObject_broadcast(new IOException(e.toString()));
      } finally {
         this._RemoteObject_exit("_initializeTable", key);
      }

      return retval;
   }

   /**
    * Converts the filter HList to bytes and returns the remote long result. The result is 0L if
    * the conversion or the call fails.
    */
   public long _subsetTable(HListInterface filters) {
      long retval = 0L;
      Object key = null;

      try {
         key = super._RemoteObject_enter("_subsetTable");
         byte[] filtersByteArray = super.HListToByteArray(filters);
         retval = (long)mObject.SAS_SUBSETTABLE(filtersByteArray);
      } catch (IOException e) {
         super._RemoteObject_broadcast(new IOException(e.toString()));
      } finally {
         this._RemoteObject_exit("_subsetTable", key);
      }

      return retval;
   }

   /**
    * Returns the remote subset list as an undecoded HList; getSubsets goes through the delegate
    * instead.
    */
   public HListInterface _getSubsets() {
      HListInterface retval = null;
      Object key = null;

      try {
         key = super._RemoteObject_enter("_getSubsets");
         byte[] returnByteArray = mObject.SAS_GETSUBSETS();
         HListInterface hlistRetValue = super.ByteArrayToHList(returnByteArray);
         retval = hlistRetValue;
      } catch (IOException e) {
         super._RemoteObject_broadcast(new IOException(e.toString()));
      } finally {
         this._RemoteObject_exit("_getSubsets", key);
      }

      return retval;
   }

   /**
    * Returns the remote messages flattened into a String array, which may hold several entries.
    * The delegate-based getMessage returns just one String.
    */
   public String[] _getMessage() {
      String[] retval = null;
      Object key = null;

      try {
         key = super._RemoteObject_enter("_getMessage");
         byte[] valuesByteArray = mObject.SAS_GETMESSAGE();
         HListInterface values = super.ByteArrayToHList(valuesByteArray);
         retval = super.hListToStringArray(values);
      } catch (IOException e) {
         super._RemoteObject_broadcast(new IOException(e.toString()));
      } finally {
         this._RemoteObject_exit("_getMessage", key);
      }

      return retval;
   }

   /**
    * Reads the table name as a single string directly from the remote; the result is null on an
    * IOException.
    */
   public String _getTableName() {
      String retval = null;
      Object key = null;

      try {
         key = super._RemoteObject_enter("_getTableName");
         retval = mObject.SAS_GETTABLENAME();
      } catch (IOException e) {
         super._RemoteObject_broadcast(new IOException(e.toString()));
      } finally {
         this._RemoteObject_exit("_getTableName", key);
      }

      return retval;
   }

   /**
    * The options go out as bytes, and the answer comes back decoded and flattened to a String
    * array. The axis index is passed unchanged.
    */
   public String[] _getActions(int axisIndex, HListInterface options) {
      String[] retval = null;
      Object key = null;

      try {
         key = super._RemoteObject_enter("_getActions");
         byte[] optionsByteArray = super.HListToByteArray(options);
         byte[] returnByteArray = mObject.SAS_GETACTIONS(axisIndex, optionsByteArray);
         HListInterface hlistRetValue = super.ByteArrayToHList(returnByteArray);
         retval = super.hListToStringArray(hlistRetValue);
      } catch (IOException e) {
         super._RemoteObject_broadcast(new IOException(e.toString()));
      } finally {
         this._RemoteObject_exit("_getActions", key);
      }

      return retval;
   }

   /**
    * Unlike _getActions, this method leaves the reply as an HList, so structured results reach the
    * caller as is. The action name and index go out unchanged, and only the options are encoded.
    */
   public HListInterface _performAction(String action, int parIndex, HListInterface options) {
      HListInterface retval = null;
      Object key = null;

      try {
         key = super._RemoteObject_enter("_performAction");
         byte[] optionsByteArray = super.HListToByteArray(options);
         byte[] returnByteArray = mObject.SAS_PERFORMACTION(action, parIndex, optionsByteArray);
         HListInterface hlistRetValue = super.ByteArrayToHList(returnByteArray);
         retval = hlistRetValue;
      } catch (IOException e) {
         super._RemoteObject_broadcast(new IOException(e.toString()));
      } finally {
         this._RemoteObject_exit("_performAction", key);
      }

      return retval;
   }

   /**
    * Takes the two bounding members as plain name strings rather than member objects, and returns
    * the decoded HList.
    */
   public HListInterface _getRange(String from, String to) {
      HListInterface retval = null;
      Object key = null;

      try {
         key = super._RemoteObject_enter("_getRange");
         byte[] returnByteArray = mObject.SAS_GETRANGE(from, to);
         HListInterface hlistRetValue = super.ByteArrayToHList(returnByteArray);
         retval = hlistRetValue;
      } catch (IOException e) {
         super._RemoteObject_broadcast(new IOException(e.toString()));
      } finally {
         this._RemoteObject_exit("_getRange", key);
      }

      return retval;
   }

   /**
    * Returns every range from the remote as one HList. The hierarchy-filtered form is available
    * only through the delegate's getRanges.
    */
   public HListInterface _getRanges() {
      HListInterface retval = null;
      Object key = null;

      try {
         key = super._RemoteObject_enter("_getRanges");
         byte[] returnByteArray = mObject.SAS_GETRANGES();
         HListInterface hlistRetValue = super.ByteArrayToHList(returnByteArray);
         retval = hlistRetValue;
      } catch (IOException e) {
         super._RemoteObject_broadcast(new IOException(e.toString()));
      } finally {
         this._RemoteObject_exit("_getRanges", key);
      }

      return retval;
   }

   /**
    * Makes the same remote call as _Remote_setApplication, but keeps the result and returns it
    * cast to long.
    */
   public long _setApplication(String name) {
      long retval = 0L;
      Object key = null;

      try {
         key = super._RemoteObject_enter("_setApplication");
         retval = (long)mObject.SAS_SETAPPLICATION(name);
      } catch (IOException e) {
         super._RemoteObject_broadcast(new IOException(e.toString()));
      } finally {
         this._RemoteObject_exit("_setApplication", key);
      }

      return retval;
   }

   public HListInterface _getDimensions() {
      // Delegate route for the raw dimension HList. The next method makes the remote call that a
      // delegate can use.
      MultidimensionalTableDelegate delegate = (MultidimensionalTableDelegate)this._getDelegate();
      return delegate._getDimensions();
   }

   /**
    * Makes the same remote call as _Remote_getDimensions, but returns the HList without flattening
    * it to strings.
    */
   public HListInterface _Remote__getDimensions() {
      HListInterface retval = null;
      Object key = null;

      try {
         key = super._RemoteObject_enter("_Remote__getDimensions");
         byte[] returnByteArray = mObject.SAS_GETDIMENSIONS();
         HListInterface hlistRetValue = super.ByteArrayToHList(returnByteArray);
         retval = hlistRetValue;
      } catch (IOException e) {
         super._RemoteObject_broadcast(new IOException(e.toString()));
      } finally {
         this._RemoteObject_exit("_getDimensions", key);
      }

      return retval;
   }

   public HListInterface _getHierarchies(String dimensionName) {
      // Forwards the dimension name to the delegate and returns its HList.
      MultidimensionalTableDelegate delegate = (MultidimensionalTableDelegate)this._getDelegate();
      return delegate._getHierarchies(dimensionName);
   }

   /**
    * Sends the dimension name to the remote and returns the decoded HList of hierarchies, or null
    * on an IOException.
    */
   public HListInterface _Remote__getHierarchies(String dimensionName) {
      HListInterface retval = null;
      Object key = null;

      try {
         key = super._RemoteObject_enter("_Remote__getHierarchies");
         byte[] returnByteArray = mObject.SAS_GETHIERARCHIES(dimensionName);
         HListInterface hlistRetValue = super.ByteArrayToHList(returnByteArray);
         retval = hlistRetValue;
      } catch (IOException e) {
         super._RemoteObject_broadcast(new IOException(e.toString()));
      } finally {
         this._RemoteObject_exit("_getHierarchies", key);
      }

      return retval;
   }

   public HListInterface _getLevels(String hierarchyName) {
      // Forwards the hierarchy name to the delegate and returns its HList of levels.
      MultidimensionalTableDelegate delegate = (MultidimensionalTableDelegate)this._getDelegate();
      return delegate._getLevels(hierarchyName);
   }

   /**
    * Sends the hierarchy name to the remote and returns the decoded level list, or null on
    * failure.
    */
   public HListInterface _Remote__getLevels(String hierarchyName) {
      HListInterface retval = null;
      Object key = null;

      try {
         key = super._RemoteObject_enter("_Remote__getLevels");
         byte[] returnByteArray = mObject.SAS_GETLEVELS(hierarchyName);
         HListInterface hlistRetValue = super.ByteArrayToHList(returnByteArray);
         retval = hlistRetValue;
      } catch (IOException e) {
         super._RemoteObject_broadcast(new IOException(e.toString()));
      } finally {
         this._RemoteObject_exit("_getLevels", key);
      }

      return retval;
   }

   public HListInterface _getMeasures() {
      // Delegate route for the raw measure HList.
      MultidimensionalTableDelegate delegate = (MultidimensionalTableDelegate)this._getDelegate();
      return delegate._getMeasures();
   }

   /**
    * Makes the same remote call as _Remote_getMeasures, but keeps the HList instead of flattening
    * it into a String array.
    */
   public HListInterface _Remote__getMeasures() {
      HListInterface retval = null;
      Object key = null;

      try {
         key = super._RemoteObject_enter("_Remote__getMeasures");
         byte[] returnByteArray = mObject.SAS_GETMEASURES();
         HListInterface hlistRetValue = super.ByteArrayToHList(returnByteArray);
         retval = hlistRetValue;
      } catch (IOException e) {
         super._RemoteObject_broadcast(new IOException(e.toString()));
      } finally {
         this._RemoteObject_exit("_getMeasures", key);
      }

      return retval;
   }

   public HListInterface _getStatistics() {
      // Delegate route for the raw statistic HList.
      MultidimensionalTableDelegate delegate = (MultidimensionalTableDelegate)this._getDelegate();
      return delegate._getStatistics();
   }

   /**
    * Makes the same remote call as _Remote_getStatistics, returning the HList without converting
    * it.
    */
   public HListInterface _Remote__getStatistics() {
      HListInterface retval = null;
      Object key = null;

      try {
         key = super._RemoteObject_enter("_Remote__getStatistics");
         byte[] returnByteArray = mObject.SAS_GETSTATISTICS();
         HListInterface hlistRetValue = super.ByteArrayToHList(returnByteArray);
         retval = hlistRetValue;
      } catch (IOException e) {
         super._RemoteObject_broadcast(new IOException(e.toString()));
      } finally {
         this._RemoteObject_exit("_getStatistics", key);
      }

      return retval;
   }

   /**
    * Has no delegate counterpart: it reads application details straight from the remote as an
    * HList.
    */
   public HListInterface _getApplicationInfo() {
      HListInterface retval = null;
      Object key = null;

      try {
         key = super._RemoteObject_enter("_getApplicationInfo");
         byte[] returnByteArray = mObject.SAS_GETAPPLICATIONINFO();
         HListInterface hlistRetValue = super.ByteArrayToHList(returnByteArray);
         retval = hlistRetValue;
      } catch (IOException e) {
         super._RemoteObject_broadcast(new IOException(e.toString()));
      } finally {
         this._RemoteObject_exit("_getApplicationInfo", key);
      }

      return retval;
   }

   public HListInterface _getIndependentLevels() {
      // Delegate route for the raw independent-level HList. The level-object form is
      // getIndependentLevels.
      MultidimensionalTableDelegate delegate = (MultidimensionalTableDelegate)this._getDelegate();
      return delegate._getIndependentLevels();
   }

   /**
    * Reads independent levels from the remote and returns the decoded HList, or null on an
    * IOException.
    */
   public HListInterface _Remote__getIndependentLevels() {
      HListInterface retval = null;
      Object key = null;

      try {
         key = super._RemoteObject_enter("_Remote__getIndependentLevels");
         byte[] returnByteArray = mObject.SAS_GETINDEPENDENTLEVELS();
         HListInterface hlistRetValue = super.ByteArrayToHList(returnByteArray);
         retval = hlistRetValue;
      } catch (IOException e) {
         super._RemoteObject_broadcast(new IOException(e.toString()));
      } finally {
         this._RemoteObject_exit("_getIndependentLevels", key);
      }

      return retval;
   }

   /**
    * Reads every level as one HList straight from the remote. The Dictionary form comes from
    * getAllLevels through the delegate.
    */
   public HListInterface _getAllLevels() {
      HListInterface retval = null;
      Object key = null;

      try {
         key = super._RemoteObject_enter("_getAllLevels");
         byte[] returnByteArray = mObject.SAS_GETALLLEVELS();
         HListInterface hlistRetValue = super.ByteArrayToHList(returnByteArray);
         retval = hlistRetValue;
      } catch (IOException e) {
         super._RemoteObject_broadcast(new IOException(e.toString()));
      } finally {
         this._RemoteObject_exit("_getAllLevels", key);
      }

      return retval;
   }

   /**
    * Sends only the action name and returns the decoded customization list for that action.
    */
   public HListInterface _getCustomizations(String action) {
      HListInterface retval = null;
      Object key = null;

      try {
         key = super._RemoteObject_enter("_getCustomizations");
         byte[] returnByteArray = mObject.SAS_GETCUSTOMIZATIONS(action);
         HListInterface hlistRetValue = super.ByteArrayToHList(returnByteArray);
         retval = hlistRetValue;
      } catch (IOException e) {
         super._RemoteObject_broadcast(new IOException(e.toString()));
      } finally {
         this._RemoteObject_exit("_getCustomizations", key);
      }

      return retval;
   }

   /**
    * Converts the customization HList to bytes and sends it with the action name. The remote
    * result is returned as a long, or 0L on failure.
    */
   public long _setCustomizations(HListInterface data, String action) {
      long retval = 0L;
      Object key = null;

      try {
         key = super._RemoteObject_enter("_setCustomizations");
         byte[] dataByteArray = super.HListToByteArray(data);
         retval = (long)mObject.SAS_SETCUSTOMIZATIONS(dataByteArray, action);
      } catch (IOException e) {
         super._RemoteObject_broadcast(new IOException(e.toString()));
      } finally {
         this._RemoteObject_exit("_setCustomizations", key);
      }

      return retval;
   }

   /**
    * Encodes the totals HList and returns the remote long. Any IOException during encoding or the
    * call leaves 0L.
    */
   public long _setTotals(HListInterface totals) {
      long retval = 0L;
      Object key = null;

      try {
         key = super._RemoteObject_enter("_setTotals");
         byte[] totalsByteArray = super.HListToByteArray(totals);
         retval = (long)mObject.SAS_SETTOTALS(totalsByteArray);
      } catch (IOException e) {
         super._RemoteObject_broadcast(new IOException(e.toString()));
      } finally {
         this._RemoteObject_exit("_setTotals", key);
      }

      return retval;
   }

   /**
    * Encodes the computed-value HList and returns the remote long, with the same 0L fallback.
    */
   public long _setComputedValues(HListInterface data) {
      long retval = 0L;
      Object key = null;

      try {
         key = super._RemoteObject_enter("_setComputedValues");
         byte[] dataByteArray = super.HListToByteArray(data);
         retval = (long)mObject.SAS_SETCOMPUTEDVALUES(dataByteArray);
      } catch (IOException e) {
         super._RemoteObject_broadcast(new IOException(e.toString()));
      } finally {
         this._RemoteObject_exit("_setComputedValues", key);
      }

      return retval;
   }

   public long _setComputedValue(String expression, String expressionType, HListInterface options) {
      long retval = 0L;
      Object key = null;
      return retval;
   }

   /**
    * Returns the remote computed values as an undecoded HList; getComputedValues goes through the
    * delegate instead.
    */
   public HListInterface _getComputedValues() {
      HListInterface retval = null;
      Object key = null;

      try {
         key = super._RemoteObject_enter("_getComputedValues");
         byte[] returnByteArray = mObject.SAS_GETCOMPUTEDVALUES();
         HListInterface hlistRetValue = super.ByteArrayToHList(returnByteArray);
         retval = hlistRetValue;
      } catch (IOException e) {
         super._RemoteObject_broadcast(new IOException(e.toString()));
      } finally {
         this._RemoteObject_exit("_getComputedValues", key);
      }

      return retval;
   }

   /**
    * Sends the options as bytes and returns nothing. A failure is visible only through the
    * broadcast.
    */
   public void _setOptions(HListInterface options) {
      Object key = null;

      try {
         key = super._RemoteObject_enter("_setOptions");
         byte[] optionsByteArray = super.HListToByteArray(options);
         mObject.SAS_SETOPTIONS(optionsByteArray);
      } catch (IOException e) {
         super._RemoteObject_broadcast(new IOException(e.toString()));
      } finally {
         this._RemoteObject_exit("_setOptions", key);
      }

   }

   public String getFormattedCell(int index) throws TableException {
      // Delegate route for one formatted cell. The direct remote read is _getFormattedCell.
      MultidimensionalTableDelegate delegate = (MultidimensionalTableDelegate)this._getDelegate();
      return delegate.getFormattedCell(index);
   }

   public String _Remote_getFormattedCell(int index) throws TableException {
      String retval = null;
      Object key = null;
      return retval;
   }

   public String[] getFormattedCells(int startPoint, int pointCount) throws TableException {
      // Delegate route for a run of formatted cells. _getFormattedCells reads the same window from
      // the remote directly.
      MultidimensionalTableDelegate delegate = (MultidimensionalTableDelegate)this._getDelegate();
      return delegate.getFormattedCells(startPoint, pointCount);
   }

   public String[] _Remote_getFormattedCells(int startPoint, int pointCount) throws TableException {
      String[] retval = null;
      Object key = null;
      return retval;
   }

   public void contentsChanged(ContentsChangedEvent contentsChangedEvent) {
      // Passes the event to the delegate, which receives change notifications on the proxy's
      // behalf.
      MultidimensionalTableDelegate delegate = (MultidimensionalTableDelegate)this._getDelegate();
      delegate.contentsChanged(contentsChangedEvent);
   }

   public void _Remote_contentsChanged(ContentsChangedEvent contentsChangedEvent) {
      Object key = null;
   }

   public void addContentsChangedListener(ContentsChangedListener listener) {
      // Listeners are registered on the delegate, not on this proxy, so removal must go through
      // the same delegate.
      MultidimensionalTableDelegate delegate = (MultidimensionalTableDelegate)this._getDelegate();
      delegate.addContentsChangedListener(listener);
   }

   public void _Remote_addContentsChangedListener(ContentsChangedListener listener) {
      Object key = null;
   }

   public void removeContentsChangedListener(ContentsChangedListener listener) {
      // Removes the listener from the delegate; it pairs with addContentsChangedListener.
      MultidimensionalTableDelegate delegate = (MultidimensionalTableDelegate)this._getDelegate();
      delegate.removeContentsChangedListener(listener);
   }

   public void _Remote_removeContentsChangedListener(ContentsChangedListener listener) {
      Object key = null;
   }

   public DimensionInterface[] getDimensions(int minLevel, int maxLevel) throws TableException {
      // Returns dimension objects limited by minLevel and maxLevel. Interpreting the bounds is
      // left to the delegate.
      MultidimensionalTableDelegate delegate = (MultidimensionalTableDelegate)this._getDelegate();
      return delegate.getDimensions(minLevel, maxLevel);
   }

   public DimensionInterface[] _Remote_getDimensions(int minLevel, int maxLevel) throws TableException {
      DimensionInterface[] retval = null;
      Object key = null;
      return retval;
   }

   public String getCubeLabel() throws TableException {
      // Reads the cube label through the delegate.
      MultidimensionalTableDelegate delegate = (MultidimensionalTableDelegate)this._getDelegate();
      return delegate.getCubeLabel();
   }

   public String _Remote_getCubeLabel() throws TableException {
      String retval = null;
      Object key = null;
      return retval;
   }

   public int getDimensionCount() throws TableException {
      // Returns the delegate's dimension count. It pairs with getDimension, which takes an index
      // that is not checked here.
      MultidimensionalTableDelegate delegate = (MultidimensionalTableDelegate)this._getDelegate();
      return delegate.getDimensionCount();
   }

   public int _Remote_getDimensionCount() throws TableException {
      int retval = 0;
      Object key = null;
      return retval;
   }

   public DimensionInterface getDimension(int dimIndex) throws TableException {
      // Forwards the dimension index unchanged to the delegate.
      MultidimensionalTableDelegate delegate = (MultidimensionalTableDelegate)this._getDelegate();
      return delegate.getDimension(dimIndex);
   }

   public DimensionInterface _Remote_getDimension(int dimIndex) throws TableException {
      DimensionInterface retval = null;
      Object key = null;
      return retval;
   }

   public NodeInterface getRoot() {
      // Returns the delegate's root node. This method declares no TableException.
      MultidimensionalTableDelegate delegate = (MultidimensionalTableDelegate)this._getDelegate();
      return delegate.getRoot();
   }

   public NodeInterface _Remote_getRoot() {
      NodeInterface retval = null;
      Object key = null;
      return retval;
   }

   public String getTableLabel() throws TableException {
      // Reads the table label through the delegate. The remote name is available from
      // _getTableName.
      MultidimensionalTableDelegate delegate = (MultidimensionalTableDelegate)this._getDelegate();
      return delegate.getTableLabel();
   }

   public String _Remote_getTableLabel() throws TableException {
      String retval = null;
      Object key = null;
      return retval;
   }

   public int getAxisCount() throws TableException {
      // Delegate route for the axis count. The direct remote read is _getAxisCount.
      MultidimensionalTableDelegate delegate = (MultidimensionalTableDelegate)this._getDelegate();
      return delegate.getAxisCount();
   }

   public int _Remote_getAxisCount() throws TableException {
      int retval = 0;
      Object key = null;
      return retval;
   }

   public AxisInterface getAxis(int axisIndex) throws TableException {
      // Forwards the axis index unchanged to the delegate.
      MultidimensionalTableDelegate delegate = (MultidimensionalTableDelegate)this._getDelegate();
      return delegate.getAxis(axisIndex);
   }

   public AxisInterface _Remote_getAxis(int axisIndex) throws TableException {
      AxisInterface retval = null;
      Object key = null;
      return retval;
   }

   public AxisInterface[] getAxes(int minIndex, int maxIndex) throws TableException {
      // Returns the axes selected by the index bounds, as the delegate interprets them.
      MultidimensionalTableDelegate delegate = (MultidimensionalTableDelegate)this._getDelegate();
      return delegate.getAxes(minIndex, maxIndex);
   }

   public AxisInterface[] _Remote_getAxes(int minIndex, int maxIndex) throws TableException {
      AxisInterface[] retval = null;
      Object key = null;
      return retval;
   }

   public int getCellCount() throws TableException {
      // Returns the delegate's cell count.
      MultidimensionalTableDelegate delegate = (MultidimensionalTableDelegate)this._getDelegate();
      return delegate.getCellCount();
   }

   public int _Remote_getCellCount() throws TableException {
      int retval = 0;
      Object key = null;
      return retval;
   }

   public Object getCell(int index) throws TableException {
      // Returns a single cell as an Object from the delegate. The raw double and formatted-text
      // forms are _getRawCell and _getFormattedCell.
      MultidimensionalTableDelegate delegate = (MultidimensionalTableDelegate)this._getDelegate();
      return delegate.getCell(index);
   }

   public Object _Remote_getCell(int index) throws TableException {
      Object retval = null;
      Object key = null;
      return retval;
   }

   public Object[] getCells(int index, int count) throws TableException {
      // Returns a run of cells from the delegate, starting at index and spanning count entries as
      // the delegate interprets them.
      MultidimensionalTableDelegate delegate = (MultidimensionalTableDelegate)this._getDelegate();
      return delegate.getCells(index, count);
   }

   public Object[] _Remote_getCells(int index, int count) throws TableException {
      Object[] retval = null;
      Object key = null;
      return retval;
   }

   public StaticPropertyBagInterface[] getCellTypeStyles() throws TableException {
      // Returns every cell type style the delegate holds.
      MultidimensionalTableDelegate delegate = (MultidimensionalTableDelegate)this._getDelegate();
      return delegate.getCellTypeStyles();
   }

   public StaticPropertyBagInterface[] _Remote_getCellTypeStyles() throws TableException {
      StaticPropertyBagInterface[] retval = null;
      Object key = null;
      return retval;
   }

   public StaticPropertyBagInterface getCellTypeStyle(String type) throws TableException {
      // Looks up one style by type name through the delegate.
      MultidimensionalTableDelegate delegate = (MultidimensionalTableDelegate)this._getDelegate();
      return delegate.getCellTypeStyle(type);
   }

   public StaticPropertyBagInterface _Remote_getCellTypeStyle(String type) throws TableException {
      StaticPropertyBagInterface retval = null;
      Object key = null;
      return retval;
   }

   public String[] getCellTypes() throws TableException {
      // Returns the list of cell type names from the delegate.
      MultidimensionalTableDelegate delegate = (MultidimensionalTableDelegate)this._getDelegate();
      return delegate.getCellTypes();
   }

   public String[] _Remote_getCellTypes() throws TableException {
      String[] retval = null;
      Object key = null;
      return retval;
   }

   public String[] getCellType(int index) throws TableException {
      // Returns the delegate's type names for one cell, as an array.
      MultidimensionalTableDelegate delegate = (MultidimensionalTableDelegate)this._getDelegate();
      return delegate.getCellType(index);
   }

   public String[] _Remote_getCellType(int index) throws TableException {
      String[] retval = null;
      Object key = null;
      return retval;
   }

   public void disableEvents() {
      // Asks the delegate to stop firing events. It pairs with enableEvents, which the caller must
      // invoke to resume them.
      MultidimensionalTableDelegate delegate = (MultidimensionalTableDelegate)this._getDelegate();
      delegate.disableEvents();
   }

   public void _Remote_disableEvents() {
      Object key = null;
   }

   public void enableEvents() {
      // Asks the delegate to resume firing events after disableEvents.
      MultidimensionalTableDelegate delegate = (MultidimensionalTableDelegate)this._getDelegate();
      delegate.enableEvents();
   }

   public void _Remote_enableEvents() {
      Object key = null;
   }

   public void addDrillListener(DrillListener listener) {
      // Drill listeners, like contents listeners, are held by the delegate.
      MultidimensionalTableDelegate delegate = (MultidimensionalTableDelegate)this._getDelegate();
      delegate.addDrillListener(listener);
   }

   public void _Remote_addDrillListener(DrillListener listener) {
      Object key = null;
   }

   public void removeDrillListener(DrillListener listener) {
      // Removes the drill listener from the delegate, undoing addDrillListener.
      MultidimensionalTableDelegate delegate = (MultidimensionalTableDelegate)this._getDelegate();
      delegate.removeDrillListener(listener);
   }

   public void _Remote_removeDrillListener(DrillListener listener) {
      Object key = null;
   }

   /**
    * Loads a class by name for the two Class getters above.
    */
   static Class classForName(String name) {
      try {
         return Class.forName(name);
      } catch (ClassNotFoundException e) {
         // Converting the checked ClassNotFoundException into NoClassDefFoundError, with the
         // original kept as its cause, lets the Class getters declare no checked exception.
         // Because the error escapes before the cache field is assigned, that field stays null and
         // a later call tries the lookup again.
         throw (NoClassDefFoundError)(new NoClassDefFoundError()).initCause(e);
      }
   }
}
