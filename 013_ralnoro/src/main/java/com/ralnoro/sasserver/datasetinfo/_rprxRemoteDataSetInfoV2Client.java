/*
 * Acts as the client-side proxy for a remote data set information object, exposing column
 * metadata, table cells, list items, tree nodes and icons through several interfaces. Each
 * interface method fetches the delegate from _getDelegate, casts it to DataSetInfoV2Delegate and
 * forwards the call unchanged. Its _Remote_ twin instead calls the server half held in mObject,
 * wrapped between _RemoteObject_enter and _RemoteObject_exit. mObject is set by
 * _RemoteObject_getInstance or _RemoteObject_newInstance and cleared by stop, so one of those two
 * must run before any _Remote_ or underscore data call. An IOException on the remote path goes to
 * _RemoteObject_broadcast, and the caller gets null, zero or false.
 */
package com.ralnoro.sasserver.datasetinfo;

import com.ralnoro.collection.ContentsChangedEvent;
import com.ralnoro.collection.ContentsChangedListener;
import com.ralnoro.collection.StaticOrderedCollectionInterface;
import com.ralnoro.collection.hlist.HListInterface;
import com.ralnoro.rmi.DelegationModelInterface;
import com.ralnoro.rmi.RMIBaseClient;
import com.ralnoro.table.TableException;
import com.ralnoro.util.ApplyInterface;

import java.io.IOException;
import java.rmi.RemoteException;
import java.util.Enumeration;

//.........................................................................
//The _rprxRemoteDataSetInfoV2Client is the client half for the
//rprx server half
//.........................................................................
public class _rprxRemoteDataSetInfoV2Client extends RMIBaseClient implements DataSetInfoV2Interface, DataSetInfoInterface, RemoteDataSetInfoV2Interface, DelegationModelInterface {

  /**
   * Server half reached by every _Remote_ method, newRemoteObject and the underscore data
   * accessors such as _getColumnName. It is null until an instance method runs and again after
   * stop. A call made while it is null throws NullPointerException, which the IOException handlers
   * do not catch, although each finally block still calls _RemoteObject_exit.
   */
  private _rprxRemoteDataSetInfoV2 mObject;
  /**
   * Static, so it is shared by every instance of this client. _getDelegateClass fills it on first
   * use and nothing here resets it, so later calls reuse the stored Class without another name
   * lookup.
   */
  static Class delegateClass;

  //...........................................................................
  // constructors
  public void stop() {
    // The reference is dropped before the base shutdown, so a _Remote_ call made after stop fails
    // until one of the instance methods fetches an object again.
    mObject = null;
    // Base shutdown runs second; if it throws, mObject is already null.
    super.stop();
  }

  /**
   * Takes the handle and ignores it; this client gets its server reference only from
   * _RemoteObject_getObject, inside the two synchronized instance methods.
   */
  public void _setRemoteHandle( Object o ) {
  }

  /**
   * Records the remote name, disables single-delegate reuse and sets the local class name with the
   * base class. No server object is fetched here, so mObject stays null until
   * _RemoteObject_getInstance or _RemoteObject_newInstance runs.
   */
  public _rprxRemoteDataSetInfoV2Client( ) {
    _RemoteObject_setName("DataSetInfoV2");
    _RemoteObject_setReuseSingleDelegate(false);
    _RemoteObject_setLocalName("com.ralnoro.sasserver.datasetinfo.DataSetInfoV2");
  }

  /**
   * Lets the base class obtain an instance, then caches what _RemoteObject_getObject returns as
   * the typed server half. The lock keeps both steps together with respect to other synchronized
   * methods on this object. If the base call throws, mObject keeps its previous value. An object
   * of another type raises ClassCastException at the cast.
   */
  public synchronized void _RemoteObject_getInstance() throws Exception {
    super._RemoteObject_getInstance();
    mObject = (_rprxRemoteDataSetInfoV2) _RemoteObject_getObject();
  }

  /**
   * Same caching as _RemoteObject_getInstance but through the base class's new-instance path;
   * either method satisfies the precondition for newRemoteObject and all _Remote_ calls.
   */
  public synchronized void _RemoteObject_newInstance() throws Exception {
    super._RemoteObject_newInstance();
    mObject = (_rprxRemoteDataSetInfoV2) _RemoteObject_getObject();
  }

  /**
   * Reports a fixed constant with no computation; nothing in this class reads it.
   */
  public int _RemoteObject_version() {
    return 12;
  }

  public Class _getDelegateClass() {
    // Resolves the delegate class by name through loadClass on first call, so a missing class
    // surfaces as NoClassDefFoundError here rather than at construction. The null check is not
    // locked, so two threads may both see null and both resolve the name before one result is
    // stored.
    if (delegateClass == null) {
      delegateClass = loadClass("com.ralnoro.sasserver.datasetinfo.DataSetInfoV2Delegate");
    }

    return delegateClass;
  }

  /**
   * Empty on the client half; newRemoteObject invokes the server half's version instead.
   */
  public void _RemoteConstructor() throws Exception, RemoteException {

 }

  //...........................................................................
  // newRemoteObject
  //...........................................................................
  public void newRemoteObject() throws Exception {
    // Calls the server half's constructor hook directly, without _RemoteObject_enter or
    // _RemoteObject_exit and without catching IOException. Any exception reaches the caller
    // through the throws clause, including NullPointerException when mObject has not been set.
    mObject._RemoteConstructor();
  }

  /*	The following methods are described in DataSetInfoV2Interface	*/

  //...........................................................................
  // getColumnLabelsByType
  //...........................................................................
  public String[] getColumnLabelsByType(String aType) {
    // Local path used by every non-underscore interface method: the value from _getDelegate is
    // cast to DataSetInfoV2Delegate, so any other type throws ClassCastException before the call,
    // and aType goes through untouched.
    String[] mRV = null;

    DataSetInfoV2Delegate delegate = (DataSetInfoV2Delegate)_getDelegate();
    mRV = (String[]) delegate.getColumnLabelsByType(aType);

    return mRV;
  }

  public String[] _Remote_getColumnLabelsByType(String aType) {
    // Starts null so that a broadcast IOException leaves the caller with null rather than a
    // partial result.
    String[] mRV = null;

    // Token starts null so the finally block has something to pass to _RemoteObject_exit even when
    // _RemoteObject_enter itself throws before assigning it.
    Object token = null;
    try  {
      // Remote pattern repeated by each _Remote_ and underscore method below: enter, call the
      // server half, exit in finally. Worked case: the server call raises IOException, mRV stays
      // null, the error is broadcast, exit runs with the token from enter, and null is returned.
      token = _RemoteObject_enter("_Remote_getColumnLabelsByType");
      mRV =  mObject.getColumnLabelsByType(aType);
    } catch(IOException ioe) {
      // IOException is reported through the base class rather than rethrown, which is why the
      // method needs no throws clause; exceptions of other types skip this handler and propagate
      // after exit runs.
      _RemoteObject_broadcast(ioe);
    } finally {
      // Runs on success, on a broadcast IOException and on any propagating exception, so each
      // enter is matched by an exit.
      _RemoteObject_exit("getColumnLabelsByType", token);
    }

    return mRV;
  }

  //...........................................................................
  // getColumnNamesByType
  //...........................................................................
  public String[] getColumnNamesByType(String aType) {
    // Same delegate forwarding as getColumnLabelsByType but asking for column names; a null or
    // unknown type is whatever the delegate makes of it.
    String[] mRV = null;

    DataSetInfoV2Delegate delegate = (DataSetInfoV2Delegate)_getDelegate();
    mRV = (String[]) delegate.getColumnNamesByType(aType);

    return mRV;
  }

  public String[] _Remote_getColumnNamesByType(String aType) {
    // On IOException the result is null, the same value a server returning null would give, so the
    // return value alone cannot tell failure from an empty answer.
    String[] mRV = null;

    Object token = null;
    try  {
      token = _RemoteObject_enter("_Remote_getColumnNamesByType");
      mRV =  mObject.getColumnNamesByType(aType);
    } catch(IOException ioe) {
      _RemoteObject_broadcast(ioe);
    } finally {
      _RemoteObject_exit("getColumnNamesByType", token);
    }

    return mRV;
  }

  /*	The following methods are described in DataSetInfoInterface	*/

  //...........................................................................
  // setDataSet
  //...........................................................................
  public void setDataSet(String aLibRef) {

    // Void forward of the library reference; the delegate's outcome is visible only through
    // exceptions it throws.
    DataSetInfoV2Delegate delegate = (DataSetInfoV2Delegate)_getDelegate();
    delegate.setDataSet(aLibRef);
  }

  public void _Remote_setDataSet(String aLibRef) {

    // With no return value, a broadcast IOException leaves the caller no sign of failure in the
    // result; the broadcast is the only report.
    Object token = null;
    try  {
      token = _RemoteObject_enter("_Remote_setDataSet");
      mObject.setDataSet(aLibRef);
    } catch(IOException ioe) {
      _RemoteObject_broadcast(ioe);
    } finally {
      _RemoteObject_exit("setDataSet", token);
    }
  }

  //...........................................................................
  // getDataSet
  //...........................................................................
  public String getDataSet() {
    // Returns whatever the delegate reports as the current data set, which setDataSet on the same
    // delegate sets.
    String mRV = null;

    DataSetInfoV2Delegate delegate = (DataSetInfoV2Delegate)_getDelegate();
    mRV = (String) delegate.getDataSet();

    return mRV;
  }

  public String _Remote_getDataSet() {
    // Null on IOException, so a caller cannot use a null result to decide that no data set has
    // been chosen.
    String mRV = null;

    Object token = null;
    try  {
      token = _RemoteObject_enter("_Remote_getDataSet");
      mRV =  mObject.getDataSet();
    } catch(IOException ioe) {
      _RemoteObject_broadcast(ioe);
    } finally {
      _RemoteObject_exit("getDataSet", token);
    }

    return mRV;
  }

  //...........................................................................
  // getVariableFormat
  //...........................................................................
  public String getVariableFormat(int aColIndex) {
    // The column index is passed as given with no range check here; bounds handling, and what an
    // index such as -1 does, belong to the delegate.
    String mRV = null;

    DataSetInfoV2Delegate delegate = (DataSetInfoV2Delegate)_getDelegate();
    mRV = (String) delegate.getVariableFormat(aColIndex);

    return mRV;
  }

  public String _Remote_getVariableFormat(int aColIndex) {
    // Reads the format from the server half for the given column index; null on a broadcast
    // IOException.
    String mRV = null;

    Object token = null;
    try  {
      token = _RemoteObject_enter("_Remote_getVariableFormat");
      mRV =  mObject.getVariableFormat(aColIndex);
    } catch(IOException ioe) {
      _RemoteObject_broadcast(ioe);
    } finally {
      _RemoteObject_exit("getVariableFormat", token);
    }

    return mRV;
  }

  //...........................................................................
  // getVariableInformat
  //...........................................................................
  public String getVariableInformat(int aColIndex) {
    // Informat lookup by column index, forwarded to the delegate with no local caching, so each
    // call asks again.
    String mRV = null;

    DataSetInfoV2Delegate delegate = (DataSetInfoV2Delegate)_getDelegate();
    mRV = (String) delegate.getVariableInformat(aColIndex);

    return mRV;
  }

  public String _Remote_getVariableInformat(int aColIndex) {
    // Same remote wrapping as _Remote_getVariableFormat, calling the informat accessor on mObject
    // instead.
    String mRV = null;

    Object token = null;
    try  {
      token = _RemoteObject_enter("_Remote_getVariableInformat");
      mRV =  mObject.getVariableInformat(aColIndex);
    } catch(IOException ioe) {
      _RemoteObject_broadcast(ioe);
    } finally {
      _RemoteObject_exit("getVariableInformat", token);
    }

    return mRV;
  }

  //...........................................................................
  // getVariableLabel
  //...........................................................................
  public String getVariableLabel(int aColIndex) {
    // Label lookup by column index through the delegate; compare getColumnLabel, which returns
    // Object and declares TableException.
    String mRV = null;

    DataSetInfoV2Delegate delegate = (DataSetInfoV2Delegate)_getDelegate();
    mRV = (String) delegate.getVariableLabel(aColIndex);

    return mRV;
  }

  public String _Remote_getVariableLabel(int aColIndex) {
    // Null result may mean either a missing label on the server or a broadcast IOException.
    String mRV = null;

    Object token = null;
    try  {
      token = _RemoteObject_enter("_Remote_getVariableLabel");
      mRV =  mObject.getVariableLabel(aColIndex);
    } catch(IOException ioe) {
      _RemoteObject_broadcast(ioe);
    } finally {
      _RemoteObject_exit("getVariableLabel", token);
    }

    return mRV;
  }

  //...........................................................................
  // getVariableLength
  //...........................................................................
  public int getVariableLength(int aColIndex) {
    // The 0 initial value is always overwritten on this path, because the delegate's result is
    // assigned unconditionally.
    int mRV = 0;

    DataSetInfoV2Delegate delegate = (DataSetInfoV2Delegate)_getDelegate();
    mRV = (int) delegate.getVariableLength(aColIndex);

    return mRV;
  }

  public int _Remote_getVariableLength(int aColIndex) {
    // Starts at 0, so a broadcast IOException returns a length of 0 that callers cannot tell apart
    // from a real zero-length column.
    int mRV = 0;

    Object token = null;
    try  {
      token = _RemoteObject_enter("_Remote_getVariableLength");
      mRV =  mObject.getVariableLength(aColIndex);
    } catch(IOException ioe) {
      _RemoteObject_broadcast(ioe);
    } finally {
      _RemoteObject_exit("getVariableLength", token);
    }

    return mRV;
  }

  //...........................................................................
  // getVariableName
  //...........................................................................
  public String getVariableName(int aIndex) {
    // Name lookup takes aIndex, the reverse of getVariableIndex, which maps a name back to an
    // index.
    String mRV = null;

    DataSetInfoV2Delegate delegate = (DataSetInfoV2Delegate)_getDelegate();
    mRV = (String) delegate.getVariableName(aIndex);

    return mRV;
  }

  public String _Remote_getVariableName(int aIndex) {
    // Null on IOException; callers that pair this with getVariableIndex should not treat null as a
    // name.
    String mRV = null;

    Object token = null;
    try  {
      token = _RemoteObject_enter("_Remote_getVariableName");
      mRV =  mObject.getVariableName(aIndex);
    } catch(IOException ioe) {
      _RemoteObject_broadcast(ioe);
    } finally {
      _RemoteObject_exit("getVariableName", token);
    }

    return mRV;
  }

  //...........................................................................
  // getVariableIndex
  //...........................................................................
  public int getVariableIndex(String aColName) {
    // Name-to-index lookup through the delegate; the value for an unknown or null name is decided
    // there.
    int mRV = 0;

    DataSetInfoV2Delegate delegate = (DataSetInfoV2Delegate)_getDelegate();
    mRV = (int) delegate.getVariableIndex(aColName);

    return mRV;
  }

  public int _Remote_getVariableIndex(String aColName) {
    // Returns 0 on IOException, an ordinary int that a successful lookup may also return, so
    // failure has to be detected through the broadcast rather than the result.
    int mRV = 0;

    Object token = null;
    try  {
      token = _RemoteObject_enter("_Remote_getVariableIndex");
      mRV =  mObject.getVariableIndex(aColName);
    } catch(IOException ioe) {
      _RemoteObject_broadcast(ioe);
    } finally {
      _RemoteObject_exit("getVariableIndex", token);
    }

    return mRV;
  }

  //...........................................................................
  // getVariableClass
  //...........................................................................
  public Class getVariableClass(int al) {
    // Parameter al is the column position as the interface defines it; the delegate returns a
    // Class object, unlike _getColumnClass, which returns a String.
    Class mRV = null;

    DataSetInfoV2Delegate delegate = (DataSetInfoV2Delegate)_getDelegate();
    mRV = (Class) delegate.getVariableClass(al);

    return mRV;
  }

  public Class _Remote_getVariableClass(int al) {
    // Class object comes back from the server half as is; null on a broadcast IOException.
    Class mRV = null;

    Object token = null;
    try  {
      token = _RemoteObject_enter("_Remote_getVariableClass");
      mRV =  mObject.getVariableClass(al);
    } catch(IOException ioe) {
      _RemoteObject_broadcast(ioe);
    } finally {
      _RemoteObject_exit("getVariableClass", token);
    }

    return mRV;
  }

  //...........................................................................
  // getVariableUniqueValues
  //...........................................................................
  public String[] getVariableUniqueValues(int aColIndex) {
    // Returns the delegate's array of distinct values for the column; the array size depends
    // entirely on the data.
    String[] mRV = null;

    DataSetInfoV2Delegate delegate = (DataSetInfoV2Delegate)_getDelegate();
    mRV = (String[]) delegate.getVariableUniqueValues(aColIndex);

    return mRV;
  }

  public String[] _Remote_getVariableUniqueValues(int aColIndex) {
    // String array on this path, while _getColumnUniqueValues returns an HListInterface for the
    // same column index.
    String[] mRV = null;

    Object token = null;
    try  {
      token = _RemoteObject_enter("_Remote_getVariableUniqueValues");
      mRV =  mObject.getVariableUniqueValues(aColIndex);
    } catch(IOException ioe) {
      _RemoteObject_broadcast(ioe);
    } finally {
      _RemoteObject_exit("getVariableUniqueValues", token);
    }

    return mRV;
  }

  //...........................................................................
  public void _setDataSet(String newDataSetName) {

    // Underscore accessors from here through _getMembers, plus _getAllInfo, have no delegate twin;
    // they always call mObject, and their enter and exit labels use the same name.
    Object token = null;
    try  {
      token = _RemoteObject_enter("_setDataSet");
      mObject._setDataSet(newDataSetName);
    } catch(IOException ioe) {
      _RemoteObject_broadcast(ioe);
    } finally {
      _RemoteObject_exit("_setDataSet", token);
    }
  }

  //...........................................................................
  public String _getDataSet() {
    // Reads the data set name straight from the server half, skipping the delegate that getDataSet
    // uses.
    String mRV = null;

    Object token = null;
    try  {
      token = _RemoteObject_enter("_getDataSet");
      mRV =  mObject._getDataSet();
    } catch(IOException ioe) {
      _RemoteObject_broadcast(ioe);
    } finally {
      _RemoteObject_exit("_getDataSet", token);
    }

    return mRV;
  }

  //...........................................................................
  public String _getColumnFormat(int colIdx) {
    // colIdx goes to the server half unchanged; null on IOException.
    String mRV = null;

    Object token = null;
    try  {
      token = _RemoteObject_enter("_getColumnFormat");
      mRV =  mObject._getColumnFormat(colIdx);
    } catch(IOException ioe) {
      _RemoteObject_broadcast(ioe);
    } finally {
      _RemoteObject_exit("_getColumnFormat", token);
    }

    return mRV;
  }

  //...........................................................................
  public String _getColumnInformat(int colIdx) {
    // Informat for colIdx fetched directly from mObject, with the same failure result of null.
    String mRV = null;

    Object token = null;
    try  {
      token = _RemoteObject_enter("_getColumnInformat");
      mRV =  mObject._getColumnInformat(colIdx);
    } catch(IOException ioe) {
      _RemoteObject_broadcast(ioe);
    } finally {
      _RemoteObject_exit("_getColumnInformat", token);
    }

    return mRV;
  }

  //...........................................................................
  public String _getColumnLabel(int colIdx) {
    // Label text for colIdx read directly from the server half; a null return can also mean a
    // broadcast IOException.
    String mRV = null;

    Object token = null;
    try  {
      token = _RemoteObject_enter("_getColumnLabel");
      mRV =  mObject._getColumnLabel(colIdx);
    } catch(IOException ioe) {
      _RemoteObject_broadcast(ioe);
    } finally {
      _RemoteObject_exit("_getColumnLabel", token);
    }

    return mRV;
  }

  //...........................................................................
  public int _getColumnLength(int colIdx) {
    // Returns 0 when an IOException is broadcast, just as _Remote_getVariableLength does.
    int mRV = 0;

    Object token = null;
    try  {
      token = _RemoteObject_enter("_getColumnLength");
      mRV =  mObject._getColumnLength(colIdx);
    } catch(IOException ioe) {
      _RemoteObject_broadcast(ioe);
    } finally {
      _RemoteObject_exit("_getColumnLength", token);
    }

    return mRV;
  }

  //...........................................................................
  public String _getColumnName(int colIdx) {
    // Column name for colIdx from the server half; null on IOException.
    String mRV = null;

    Object token = null;
    try  {
      token = _RemoteObject_enter("_getColumnName");
      mRV =  mObject._getColumnName(colIdx);
    } catch(IOException ioe) {
      _RemoteObject_broadcast(ioe);
    } finally {
      _RemoteObject_exit("_getColumnName", token);
    }

    return mRV;
  }

  //...........................................................................
  public int _getColumnIndex(String colName) {
    // Index for colName from the server half; 0 on IOException, which a real lookup may also
    // produce.
    int mRV = 0;

    Object token = null;
    try  {
      token = _RemoteObject_enter("_getColumnIndex");
      mRV =  mObject._getColumnIndex(colName);
    } catch(IOException ioe) {
      _RemoteObject_broadcast(ioe);
    } finally {
      _RemoteObject_exit("_getColumnIndex", token);
    }

    return mRV;
  }

  //...........................................................................
  public String _getColumnClass(int colIdx) {
    // Returns the column class as a String, whereas getVariableClass and getColumnClass return
    // Class objects.
    String mRV = null;

    Object token = null;
    try  {
      token = _RemoteObject_enter("_getColumnClass");
      mRV =  mObject._getColumnClass(colIdx);
    } catch(IOException ioe) {
      _RemoteObject_broadcast(ioe);
    } finally {
      _RemoteObject_exit("_getColumnClass", token);
    }

    return mRV;
  }

  //...........................................................................
  public HListInterface _getColumnUniqueValues(int colIdx) {
    // Unique values come back as an HListInterface from the server half; a broadcast IOException
    // yields null, so iterate only after a null check.
    HListInterface mRV = null;

    Object token = null;
    try  {
      token = _RemoteObject_enter("_getColumnUniqueValues");
      mRV =  mObject._getColumnUniqueValues(colIdx);
    } catch(IOException ioe) {
      _RemoteObject_broadcast(ioe);
    } finally {
      _RemoteObject_exit("_getColumnUniqueValues", token);
    }

    return mRV;
  }

  //...........................................................................
  public HListInterface _getColumnInfo( int anIndex ) {
    // Per-column information for anIndex as an HListInterface from mObject; null on IOException.
    HListInterface mRV = null;

    Object token = null;
    try  {
      token = _RemoteObject_enter("_getColumnInfo");
      mRV =  mObject._getColumnInfo(anIndex);
    } catch(IOException ioe) {
      _RemoteObject_broadcast(ioe);
    } finally {
      _RemoteObject_exit("_getColumnInfo", token);
    }

    return mRV;
  }

  //...........................................................................
  public HListInterface _getMembers() {
    // Takes no argument and returns the server half's member list; null on IOException.
    HListInterface mRV = null;

    Object token = null;
    try  {
      token = _RemoteObject_enter("_getMembers");
      mRV =  mObject._getMembers();
    } catch(IOException ioe) {
      _RemoteObject_broadcast(ioe);
    } finally {
      _RemoteObject_exit("_getMembers", token);
    }

    return mRV;
  }

  /*	The following methods are described in StaticOrderedCollectionInterface	*/
  //...........................................................................
  // clone
  //...........................................................................
  public Object clone() throws CloneNotSupportedException {
    // Copy comes from the delegate's clone, not from Object.clone on this proxy, and any
    // CloneNotSupportedException the delegate throws propagates. There is no _Remote_ counterpart.
    Object mRV = null;

    DataSetInfoV2Delegate delegate = (DataSetInfoV2Delegate)_getDelegate();
    mRV = (Object) delegate.clone();

    return mRV;
  }


  //...........................................................................
  // equals
  //...........................................................................
  public boolean equals(StaticOrderedCollectionInterface anOrderedCollection) {
    // Overloads rather than overrides Object.equals, because the parameter is
    // StaticOrderedCollectionInterface; a call whose argument is statically typed Object selects
    // Object.equals and never reaches the delegate.
    boolean mRV = false;

    DataSetInfoV2Delegate delegate = (DataSetInfoV2Delegate)_getDelegate();
    mRV = (boolean) delegate.equals(anOrderedCollection);

    return mRV;
  }

  public boolean _Remote_equals(StaticOrderedCollectionInterface anOrderedCollection) {
    // false on IOException, the same as a genuine inequality, so failure cannot be read from the
    // result.
    boolean mRV = false;

    Object token = null;
    try  {
      token = _RemoteObject_enter("_Remote_equals");
      mRV =  mObject.equals(anOrderedCollection);
    } catch(IOException ioe) {
      _RemoteObject_broadcast(ioe);
    } finally {
      _RemoteObject_exit("equals", token);
    }

    return mRV;
  }

  //...........................................................................
  // getIndex
  //...........................................................................
  public int getIndex(Object anObject, int index) {
    // Both the object and the starting index pass through; search direction and the not-found
    // value are decided by the delegate.
    int mRV = 0;

    DataSetInfoV2Delegate delegate = (DataSetInfoV2Delegate)_getDelegate();
    mRV = (int) delegate.getIndex(anObject, index);

    return mRV;
  }

  public int _Remote_getIndex(Object anObject, int index) {
    // 0 on IOException, a value that can also be a real position.
    int mRV = 0;

    Object token = null;
    try  {
      token = _RemoteObject_enter("_Remote_getIndex");
      mRV =  mObject.getIndex(anObject, index);
    } catch(IOException ioe) {
      _RemoteObject_broadcast(ioe);
    } finally {
      _RemoteObject_exit("getIndex", token);
    }

    return mRV;
  }

  //...........................................................................
  // getItems
  //...........................................................................
  public Enumeration getItems(int startIndex, int stopIndex) {
    // Ranged enumeration from startIndex to stopIndex, with bounds and inclusivity left to the
    // delegate.
    Enumeration mRV = null;

    DataSetInfoV2Delegate delegate = (DataSetInfoV2Delegate)_getDelegate();
    mRV = (Enumeration) delegate.getItems(startIndex, stopIndex);

    return mRV;
  }

  public Enumeration _Remote_getItems(int startIndex, int stopIndex) {
    // Enumeration is returned from the server half as is; null on IOException, so calling
    // hasMoreElements on the result without a null check would throw NullPointerException.
    Enumeration mRV = null;

    Object token = null;
    try  {
      token = _RemoteObject_enter("_Remote_getItems");
      mRV =  mObject.getItems(startIndex, stopIndex);
    } catch(IOException ioe) {
      _RemoteObject_broadcast(ioe);
    } finally {
      _RemoteObject_exit("getItems", token);
    }

    return mRV;
  }

  //...........................................................................
  // getLastIndex
  //...........................................................................
  public int getLastIndex(Object anObject, int index) {
    // Mirrors getIndex but asks for the last matching position, starting from the given index.
    int mRV = 0;

    DataSetInfoV2Delegate delegate = (DataSetInfoV2Delegate)_getDelegate();
    mRV = (int) delegate.getLastIndex(anObject, index);

    return mRV;
  }

  public int _Remote_getLastIndex(Object anObject, int index) {
    // 0 on IOException, as with _Remote_getIndex.
    int mRV = 0;

    Object token = null;
    try  {
      token = _RemoteObject_enter("_Remote_getLastIndex");
      mRV =  mObject.getLastIndex(anObject, index);
    } catch(IOException ioe) {
      _RemoteObject_broadcast(ioe);
    } finally {
      _RemoteObject_exit("getLastIndex", token);
    }

    return mRV;
  }

  /*	The following methods are described in CollectionInterface	*/
  //...........................................................................
  // contains
  //...........................................................................
  public boolean contains(Object anObject) {
    // Membership test delegated as is; the comparison used is the delegate's.
    boolean mRV = false;

    DataSetInfoV2Delegate delegate = (DataSetInfoV2Delegate)_getDelegate();
    mRV = (boolean) delegate.contains(anObject);

    return mRV;
  }

  public boolean _Remote_contains(Object anObject) {
    // false on IOException, so a failed call reads as not present.
    boolean mRV = false;

    Object token = null;
    try  {
      token = _RemoteObject_enter("_Remote_contains");
      mRV =  mObject.contains(anObject);
    } catch(IOException ioe) {
      _RemoteObject_broadcast(ioe);
    } finally {
      _RemoteObject_exit("contains", token);
    }

    return mRV;
  }

  /*	The following methods are described in CommonCollectionInterface	*/
  //...........................................................................
  // apply
  //...........................................................................
  public void apply(ApplyInterface anApply) {

    // ApplyInterface goes to the delegate, which decides which items it visits and in what order.
    DataSetInfoV2Delegate delegate = (DataSetInfoV2Delegate)_getDelegate();
    delegate.apply(anApply);
  }

  public void _Remote_apply(ApplyInterface anApply) {

    // If an IOException is broadcast partway, some items may already have been visited on the
    // server; the caller gets no result to show this.
    Object token = null;
    try  {
      token = _RemoteObject_enter("_Remote_apply");
      mObject.apply(anApply);
    } catch(IOException ioe) {
      _RemoteObject_broadcast(ioe);
    } finally {
      _RemoteObject_exit("apply", token);
    }
  }

  /*	The following methods are described in ContentsChangedNotifierInterface	*/
  //...........................................................................
  // addContentsChangedListener
  //...........................................................................
  public void addContentsChangedListener(ContentsChangedListener listener) {

    // Registration is held by the delegate, not by this proxy, so removal must also go through the
    // delegate path to find the same listener.
    DataSetInfoV2Delegate delegate = (DataSetInfoV2Delegate)_getDelegate();
    delegate.addContentsChangedListener(listener);
  }

  public void _Remote_addContentsChangedListener(ContentsChangedListener listener) {

    // A broadcast IOException may leave the listener unregistered on the server, with no return
    // value to signal it.
    Object token = null;
    try  {
      token = _RemoteObject_enter("_Remote_addContentsChangedListener");
      mObject.addContentsChangedListener(listener);
    } catch(IOException ioe) {
      _RemoteObject_broadcast(ioe);
    } finally {
      _RemoteObject_exit("addContentsChangedListener", token);
    }
  }

  //...........................................................................
  // removeContentsChangedListener
  //...........................................................................
  public void removeContentsChangedListener(ContentsChangedListener listener) {

    // Removal goes through the same delegate that addContentsChangedListener used.
    DataSetInfoV2Delegate delegate = (DataSetInfoV2Delegate)_getDelegate();
    delegate.removeContentsChangedListener(listener);
  }

  public void _Remote_removeContentsChangedListener(ContentsChangedListener listener) {

    // Same silent-failure rule as _Remote_addContentsChangedListener: only the broadcast reports
    // an IOException.
    Object token = null;
    try  {
      token = _RemoteObject_enter("_Remote_removeContentsChangedListener");
      mObject.removeContentsChangedListener(listener);
    } catch(IOException ioe) {
      _RemoteObject_broadcast(ioe);
    } finally {
      _RemoteObject_exit("removeContentsChangedListener", token);
    }
  }

  /*	The following methods are described in ListInterface	*/
  //...........................................................................
  // count
  //...........................................................................
  public int count() {
    // Item count reported by the delegate.
    int mRV = 0;

    DataSetInfoV2Delegate delegate = (DataSetInfoV2Delegate)_getDelegate();
    mRV = (int) delegate.count();

    return mRV;
  }

  public int _Remote_count() {
    // 0 on IOException, identical to an empty collection.
    int mRV = 0;

    Object token = null;
    try  {
      token = _RemoteObject_enter("_Remote_count");
      mRV =  mObject.count();
    } catch(IOException ioe) {
      _RemoteObject_broadcast(ioe);
    } finally {
      _RemoteObject_exit("count", token);
    }

    return mRV;
  }

  //...........................................................................
  // getItems
  //...........................................................................
  public Enumeration getItems() {
    // Unranged enumeration over all items from the delegate.
    Enumeration mRV = null;

    DataSetInfoV2Delegate delegate = (DataSetInfoV2Delegate)_getDelegate();
    mRV = (Enumeration) delegate.getItems();

    return mRV;
  }

  public Enumeration _Remote_getItems() {
    // Null on IOException, unlike an empty enumeration, so guard before iterating.
    Enumeration mRV = null;

    Object token = null;
    try  {
      token = _RemoteObject_enter("_Remote_getItems");
      mRV =  mObject.getItems();
    } catch(IOException ioe) {
      _RemoteObject_broadcast(ioe);
    } finally {
      _RemoteObject_exit("getItems", token);
    }

    return mRV;
  }

  /*	The following methods are described in ListInterface	*/
  //...........................................................................
  // get
  //...........................................................................
  public Object get(int index) {
    // Item at index from the delegate; out-of-range handling is the delegate's.
    Object mRV = null;

    DataSetInfoV2Delegate delegate = (DataSetInfoV2Delegate)_getDelegate();
    mRV = (Object) delegate.get(index);

    return mRV;
  }

  public Object _Remote_get(int index) {
    // Null on IOException, which also matches a stored null item.
    Object mRV = null;

    Object token = null;
    try  {
      token = _RemoteObject_enter("_Remote_get");
      mRV =  mObject.get(index);
    } catch(IOException ioe) {
      _RemoteObject_broadcast(ioe);
    } finally {
      _RemoteObject_exit("get", token);
    }

    return mRV;
  }

  /*	The following methods are described in RemoteSimpleTableInterface	*/
  /*	The following methods are described in SimpleTableInterface	*/
  //...........................................................................
  // getColumnClass
  //...........................................................................
  public Class getColumnClass(int columnIndex) throws TableException {
    // TableException is declared on both paths; on the remote path only IOException is caught, and
    // other exceptions propagate after exit runs.
    Class mRV = null;

    DataSetInfoV2Delegate delegate = (DataSetInfoV2Delegate)_getDelegate();
    mRV = (Class) delegate.getColumnClass(columnIndex);

    return mRV;
  }

  public Class _Remote_getColumnClass(int columnIndex) throws TableException {
    // Null on IOException, the same as a column with no class.
    Class mRV = null;

    Object token = null;
    try  {
      token = _RemoteObject_enter("_Remote_getColumnClass");
      mRV =  mObject.getColumnClass(columnIndex);
    } catch(IOException ioe) {
      _RemoteObject_broadcast(ioe);
    } finally {
      _RemoteObject_exit("getColumnClass", token);
    }

    return mRV;
  }

  //...........................................................................
  // getColumnClasses
  //...........................................................................
  public Class[] getColumnClasses(int startIndex, int stopIndex) throws TableException {
    // Range of column classes; startIndex and stopIndex pass through unchecked.
    Class[] mRV = null;

    DataSetInfoV2Delegate delegate = (DataSetInfoV2Delegate)_getDelegate();
    mRV = (Class[]) delegate.getColumnClasses(startIndex, stopIndex);

    return mRV;
  }

  public Class[] _Remote_getColumnClasses(int startIndex, int stopIndex) throws TableException {
    // Array from the server half as is, or null after a broadcast IOException.
    Class[] mRV = null;

    Object token = null;
    try  {
      token = _RemoteObject_enter("_Remote_getColumnClasses");
      mRV =  mObject.getColumnClasses(startIndex, stopIndex);
    } catch(IOException ioe) {
      _RemoteObject_broadcast(ioe);
    } finally {
      _RemoteObject_exit("getColumnClasses", token);
    }

    return mRV;
  }

  //...........................................................................
  // countColumns
  //...........................................................................
  public int countColumns(int index) throws TableException {
    // Takes an index argument, passed unchanged; its meaning is fixed by the delegate.
    int mRV = 0;

    DataSetInfoV2Delegate delegate = (DataSetInfoV2Delegate)_getDelegate();
    mRV = (int) delegate.countColumns(index);

    return mRV;
  }

  public int _Remote_countColumns(int index) throws TableException {
    // 0 on IOException.
    int mRV = 0;

    Object token = null;
    try  {
      token = _RemoteObject_enter("_Remote_countColumns");
      mRV =  mObject.countColumns(index);
    } catch(IOException ioe) {
      _RemoteObject_broadcast(ioe);
    } finally {
      _RemoteObject_exit("countColumns", token);
    }

    return mRV;
  }

  //...........................................................................
  // countRows
  //...........................................................................
  public int countRows(int index) throws TableException {
    // Row count for the given index, forwarded as with countColumns.
    int mRV = 0;

    DataSetInfoV2Delegate delegate = (DataSetInfoV2Delegate)_getDelegate();
    mRV = (int) delegate.countRows(index);

    return mRV;
  }

  public int _Remote_countRows(int index) throws TableException {
    // 0 on IOException, indistinguishable from a table with no rows.
    int mRV = 0;

    Object token = null;
    try  {
      token = _RemoteObject_enter("_Remote_countRows");
      mRV =  mObject.countRows(index);
    } catch(IOException ioe) {
      _RemoteObject_broadcast(ioe);
    } finally {
      _RemoteObject_exit("countRows", token);
    }

    return mRV;
  }

  //...........................................................................
  // getCell
  //...........................................................................
  public Object getCell(int row, int column) throws TableException {
    // Arguments keep the order row, then column; both are int, so a swap would compile without
    // error.
    Object mRV = null;

    DataSetInfoV2Delegate delegate = (DataSetInfoV2Delegate)_getDelegate();
    mRV = (Object) delegate.getCell(row, column);

    return mRV;
  }

  public Object _Remote_getCell(int row, int column) throws TableException {
    // Single cell from the server half; null on IOException.
    Object mRV = null;

    Object token = null;
    try  {
      token = _RemoteObject_enter("_Remote_getCell");
      mRV =  mObject.getCell(row, column);
    } catch(IOException ioe) {
      _RemoteObject_broadcast(ioe);
    } finally {
      _RemoteObject_exit("getCell", token);
    }

    return mRV;
  }

  //...........................................................................
  // getCells
  //...........................................................................
  public Object[][] getCells(int startRow, int startColumn, int stopRow, int stopColumn) throws TableException {
    // Arguments go as start row, start column, stop row, stop column, in that order; rows and
    // columns alternate, so mixing them up still compiles.
    Object[][] mRV = null;

    DataSetInfoV2Delegate delegate = (DataSetInfoV2Delegate)_getDelegate();
    mRV = (Object[][]) delegate.getCells(startRow, startColumn, stopRow, stopColumn);

    return mRV;
  }

  public Object[][] _Remote_getCells(int startRow, int startColumn, int stopRow, int stopColumn) throws TableException {
    // Two-dimensional block from the server half, or null after a broadcast IOException.
    Object[][] mRV = null;

    Object token = null;
    try  {
      token = _RemoteObject_enter("_Remote_getCells");
      mRV =  mObject.getCells(startRow, startColumn, stopRow, stopColumn);
    } catch(IOException ioe) {
      _RemoteObject_broadcast(ioe);
    } finally {
      _RemoteObject_exit("getCells", token);
    }

    return mRV;
  }

  //...........................................................................
  // getCellClass
  //...........................................................................
  public Class getCellClass(int row, int column) throws TableException {
    // Class of one cell, with row before column as in getCell.
    Class mRV = null;

    DataSetInfoV2Delegate delegate = (DataSetInfoV2Delegate)_getDelegate();
    mRV = (Class) delegate.getCellClass(row, column);

    return mRV;
  }

  public Class _Remote_getCellClass(int row, int column) throws TableException {
    // Null on IOException.
    Class mRV = null;

    Object token = null;
    try  {
      token = _RemoteObject_enter("_Remote_getCellClass");
      mRV =  mObject.getCellClass(row, column);
    } catch(IOException ioe) {
      _RemoteObject_broadcast(ioe);
    } finally {
      _RemoteObject_exit("getCellClass", token);
    }

    return mRV;
  }

  //...........................................................................
  // getCellClasses
  //...........................................................................
  public Class[][] getCellClasses(int startRow, int startColumn, int stopRow, int stopColumn) throws TableException {
    // Same argument order as getCells, returning classes instead of values.
    Class[][] mRV = null;

    DataSetInfoV2Delegate delegate = (DataSetInfoV2Delegate)_getDelegate();
    mRV = (Class[][]) delegate.getCellClasses(startRow, startColumn, stopRow, stopColumn);

    return mRV;
  }

  public Class[][] _Remote_getCellClasses(int startRow, int startColumn, int stopRow, int stopColumn) throws TableException {
    // Null on IOException rather than an empty array.
    Class[][] mRV = null;

    Object token = null;
    try  {
      token = _RemoteObject_enter("_Remote_getCellClasses");
      mRV =  mObject.getCellClasses(startRow, startColumn, stopRow, stopColumn);
    } catch(IOException ioe) {
      _RemoteObject_broadcast(ioe);
    } finally {
      _RemoteObject_exit("getCellClasses", token);
    }

    return mRV;
  }

  //...........................................................................
  // getColumn
  //...........................................................................
  public Object[] getColumn(int columnIndex) throws TableException {
    // Whole column by index from the delegate.
    Object[] mRV = null;

    DataSetInfoV2Delegate delegate = (DataSetInfoV2Delegate)_getDelegate();
    mRV = (Object[]) delegate.getColumn(columnIndex);

    return mRV;
  }

  public Object[] _Remote_getColumn(int columnIndex) throws TableException {
    // Null on IOException.
    Object[] mRV = null;

    Object token = null;
    try  {
      token = _RemoteObject_enter("_Remote_getColumn");
      mRV =  mObject.getColumn(columnIndex);
    } catch(IOException ioe) {
      _RemoteObject_broadcast(ioe);
    } finally {
      _RemoteObject_exit("getColumn", token);
    }

    return mRV;
  }

  //...........................................................................
  // getColumnCount
  //...........................................................................
  public int getColumnCount() throws TableException {
    // Column count with no arguments, unlike countColumns, which takes an index.
    int mRV = 0;

    DataSetInfoV2Delegate delegate = (DataSetInfoV2Delegate)_getDelegate();
    mRV = (int) delegate.getColumnCount();

    return mRV;
  }

  public int _Remote_getColumnCount() throws TableException {
    // 0 on IOException.
    int mRV = 0;

    Object token = null;
    try  {
      token = _RemoteObject_enter("_Remote_getColumnCount");
      mRV =  mObject.getColumnCount();
    } catch(IOException ioe) {
      _RemoteObject_broadcast(ioe);
    } finally {
      _RemoteObject_exit("getColumnCount", token);
    }

    return mRV;
  }

  //...........................................................................
  // getRow
  //...........................................................................
  public Object[] getRow(int rowIndex) throws TableException {
    // Whole row by index from the delegate.
    Object[] mRV = null;

    DataSetInfoV2Delegate delegate = (DataSetInfoV2Delegate)_getDelegate();
    mRV = (Object[]) delegate.getRow(rowIndex);

    return mRV;
  }

  public Object[] _Remote_getRow(int rowIndex) throws TableException {
    // Null on IOException.
    Object[] mRV = null;

    Object token = null;
    try  {
      token = _RemoteObject_enter("_Remote_getRow");
      mRV =  mObject.getRow(rowIndex);
    } catch(IOException ioe) {
      _RemoteObject_broadcast(ioe);
    } finally {
      _RemoteObject_exit("getRow", token);
    }

    return mRV;
  }

  //...........................................................................
  // getRowCount
  //...........................................................................
  public int getRowCount() throws TableException {
    // Row count with no arguments, unlike countRows.
    int mRV = 0;

    DataSetInfoV2Delegate delegate = (DataSetInfoV2Delegate)_getDelegate();
    mRV = (int) delegate.getRowCount();

    return mRV;
  }

  public int _Remote_getRowCount() throws TableException {
    // 0 on IOException, the same as an empty table.
    int mRV = 0;

    Object token = null;
    try  {
      token = _RemoteObject_enter("_Remote_getRowCount");
      mRV =  mObject.getRowCount();
    } catch(IOException ioe) {
      _RemoteObject_broadcast(ioe);
    } finally {
      _RemoteObject_exit("getRowCount", token);
    }

    return mRV;
  }

  /*	The following methods are described in ColumnInfoInterface	*/
  //...........................................................................
  // getColumnLabel
  //...........................................................................
  public Object getColumnLabel(int columnIndex) throws TableException {
    // Returns Object, not String, and declares TableException, unlike getVariableLabel.
    Object mRV = null;

    DataSetInfoV2Delegate delegate = (DataSetInfoV2Delegate)_getDelegate();
    mRV = (Object) delegate.getColumnLabel(columnIndex);

    return mRV;
  }

  public Object _Remote_getColumnLabel(int columnIndex) throws TableException {
    // Null on IOException.
    Object mRV = null;

    Object token = null;
    try  {
      token = _RemoteObject_enter("_Remote_getColumnLabel");
      mRV =  mObject.getColumnLabel(columnIndex);
    } catch(IOException ioe) {
      _RemoteObject_broadcast(ioe);
    } finally {
      _RemoteObject_exit("getColumnLabel", token);
    }

    return mRV;
  }

  //...........................................................................
  // getColumnLabels
  //...........................................................................
  public Object[] getColumnLabels(int startIndex, int stopIndex) throws TableException {
    // Labels for a column range; bounds pass through unchecked.
    Object[] mRV = null;

    DataSetInfoV2Delegate delegate = (DataSetInfoV2Delegate)_getDelegate();
    mRV = (Object[]) delegate.getColumnLabels(startIndex, stopIndex);

    return mRV;
  }

  public Object[] _Remote_getColumnLabels(int startIndex, int stopIndex) throws TableException {
    // Null on IOException.
    Object[] mRV = null;

    Object token = null;
    try  {
      token = _RemoteObject_enter("_Remote_getColumnLabels");
      mRV =  mObject.getColumnLabels(startIndex, stopIndex);
    } catch(IOException ioe) {
      _RemoteObject_broadcast(ioe);
    } finally {
      _RemoteObject_exit("getColumnLabels", token);
    }

    return mRV;
  }

  //...........................................................................
  // isColumnLabelsSupported
  //...........................................................................
  public boolean isColumnLabelsSupported() throws TableException {
    // Capability flag from the delegate.
    boolean mRV = false;

    DataSetInfoV2Delegate delegate = (DataSetInfoV2Delegate)_getDelegate();
    mRV = (boolean) delegate.isColumnLabelsSupported();

    return mRV;
  }

  public boolean _Remote_isColumnLabelsSupported() throws TableException {
    // false on IOException, which reads as "not supported".
    boolean mRV = false;

    Object token = null;
    try  {
      token = _RemoteObject_enter("_Remote_isColumnLabelsSupported");
      mRV =  mObject.isColumnLabelsSupported();
    } catch(IOException ioe) {
      _RemoteObject_broadcast(ioe);
    } finally {
      _RemoteObject_exit("isColumnLabelsSupported", token);
    }

    return mRV;
  }

  //...........................................................................
  // isColumnsLabelSupported
  //...........................................................................
  public boolean isColumnsLabelSupported() throws TableException {
    // A separate method from isColumnLabelsSupported despite the near-identical name; each
    // forwards its own call and the two results may differ.
    boolean mRV = false;

    DataSetInfoV2Delegate delegate = (DataSetInfoV2Delegate)_getDelegate();
    mRV = (boolean) delegate.isColumnsLabelSupported();

    return mRV;
  }

  public boolean _Remote_isColumnsLabelSupported() throws TableException {
    // false on IOException.
    boolean mRV = false;

    Object token = null;
    try  {
      token = _RemoteObject_enter("_Remote_isColumnsLabelSupported");
      mRV =  mObject.isColumnsLabelSupported();
    } catch(IOException ioe) {
      _RemoteObject_broadcast(ioe);
    } finally {
      _RemoteObject_exit("isColumnsLabelSupported", token);
    }

    return mRV;
  }

  /*	The following methods are described in NodeInterface	*/

  //...........................................................................
  // getNodeExpandedText
  //...........................................................................
  public String getNodeExpandedText() {
    // Tree-node text for the expanded state, from the delegate.
    String mRV = null;

    DataSetInfoV2Delegate delegate = (DataSetInfoV2Delegate)_getDelegate();
    mRV = (String) delegate.getNodeExpandedText();

    return mRV;
  }

  public String _Remote_getNodeExpandedText() {
    // Null on IOException.
    String mRV = null;

    Object token = null;
    try  {
      token = _RemoteObject_enter("_Remote_getNodeExpandedText");
      mRV =  mObject.getNodeExpandedText();
    } catch(IOException ioe) {
      _RemoteObject_broadcast(ioe);
    } finally {
      _RemoteObject_exit("getNodeExpandedText", token);
    }

    return mRV;
  }

  //...........................................................................
  // getNodeText
  //...........................................................................
  public String getNodeText() {
    // Tree-node text for the normal state.
    String mRV = null;

    DataSetInfoV2Delegate delegate = (DataSetInfoV2Delegate)_getDelegate();
    mRV = (String) delegate.getNodeText();

    return mRV;
  }

  public String _Remote_getNodeText() {
    // Null on IOException.
    String mRV = null;

    Object token = null;
    try  {
      token = _RemoteObject_enter("_Remote_getNodeText");
      mRV =  mObject.getNodeText();
    } catch(IOException ioe) {
      _RemoteObject_broadcast(ioe);
    } finally {
      _RemoteObject_exit("getNodeText", token);
    }

    return mRV;
  }

  //...........................................................................
  // getNodeType
  //...........................................................................
  public String getNodeType() {
    // Node type string from the delegate.
    String mRV = null;

    DataSetInfoV2Delegate delegate = (DataSetInfoV2Delegate)_getDelegate();
    mRV = (String) delegate.getNodeType();

    return mRV;
  }

  public String _Remote_getNodeType() {
    // Null on IOException.
    String mRV = null;

    Object token = null;
    try  {
      token = _RemoteObject_enter("_Remote_getNodeType");
      mRV =  mObject.getNodeType();
    } catch(IOException ioe) {
      _RemoteObject_broadcast(ioe);
    } finally {
      _RemoteObject_exit("getNodeType", token);
    }

    return mRV;
  }

  //...........................................................................
  // countNodeChildren
  //...........................................................................
  public int countNodeChildren(int index) {
    // Child count for an index argument, unlike getNodeChildCount, which takes none.
    int mRV = 0;

    DataSetInfoV2Delegate delegate = (DataSetInfoV2Delegate)_getDelegate();
    mRV = (int) delegate.countNodeChildren(index);

    return mRV;
  }

  public int _Remote_countNodeChildren(int index) {
    // 0 on IOException.
    int mRV = 0;

    Object token = null;
    try  {
      token = _RemoteObject_enter("_Remote_countNodeChildren");
      mRV =  mObject.countNodeChildren(index);
    } catch(IOException ioe) {
      _RemoteObject_broadcast(ioe);
    } finally {
      _RemoteObject_exit("countNodeChildren", token);
    }

    return mRV;
  }

  //...........................................................................
  // getNodeChildCount
  //...........................................................................
  public int getNodeChildCount() {
    // Child count of this node with no argument.
    int mRV = 0;

    DataSetInfoV2Delegate delegate = (DataSetInfoV2Delegate)_getDelegate();
    mRV = (int) delegate.getNodeChildCount();

    return mRV;
  }

  public int _Remote_getNodeChildCount() {
    // 0 on IOException, the same as a node with no children.
    int mRV = 0;

    Object token = null;
    try  {
      token = _RemoteObject_enter("_Remote_getNodeChildCount");
      mRV =  mObject.getNodeChildCount();
    } catch(IOException ioe) {
      _RemoteObject_broadcast(ioe);
    } finally {
      _RemoteObject_exit("getNodeChildCount", token);
    }

    return mRV;
  }

  //...........................................................................
  // isLeafNode
  //...........................................................................
  public boolean isLeafNode() {
    // Leaf test from the delegate.
    boolean mRV = false;

    DataSetInfoV2Delegate delegate = (DataSetInfoV2Delegate)_getDelegate();
    mRV = (boolean) delegate.isLeafNode();

    return mRV;
  }

  public boolean _Remote_isLeafNode() {
    // false on IOException, so a failed call makes the node look expandable.
    boolean mRV = false;

    Object token = null;
    try  {
      token = _RemoteObject_enter("_Remote_isLeafNode");
      mRV =  mObject.isLeafNode();
    } catch(IOException ioe) {
      _RemoteObject_broadcast(ioe);
    } finally {
      _RemoteObject_exit("isLeafNode", token);
    }

    return mRV;
  }

  //...........................................................................
  // getNodeChild
  //...........................................................................
  public com.ralnoro.models.SimpleNodeInterface getNodeChild(int index) {
    // Child node at index, cast to SimpleNodeInterface.
    com.ralnoro.models.SimpleNodeInterface mRV = null;

    DataSetInfoV2Delegate delegate = (DataSetInfoV2Delegate)_getDelegate();
    mRV = (com.ralnoro.models.SimpleNodeInterface) delegate.getNodeChild(index);

    return mRV;
  }

  public com.ralnoro.models.SimpleNodeInterface _Remote_getNodeChild(int index) {
    // Null on IOException.
    com.ralnoro.models.SimpleNodeInterface mRV = null;

    Object token = null;
    try  {
      token = _RemoteObject_enter("_Remote_getNodeChild");
      mRV =  mObject.getNodeChild(index);
    } catch(IOException ioe) {
      _RemoteObject_broadcast(ioe);
    } finally {
      _RemoteObject_exit("getNodeChild", token);
    }

    return mRV;
  }

  //...........................................................................
  // getNodeChildren
  //...........................................................................
  public com.ralnoro.models.SimpleNodeInterface[] getNodeChildren(int startIndex, int stopIndex) {
    // Range of child nodes as an array.
    com.ralnoro.models.SimpleNodeInterface[] mRV = null;

    DataSetInfoV2Delegate delegate = (DataSetInfoV2Delegate)_getDelegate();
    mRV = (com.ralnoro.models.SimpleNodeInterface[]) delegate.getNodeChildren(startIndex, stopIndex);

    return mRV;
  }

  public com.ralnoro.models.SimpleNodeInterface[] _Remote_getNodeChildren(int startIndex, int stopIndex) {
    // Null on IOException rather than an empty array.
    com.ralnoro.models.SimpleNodeInterface[] mRV = null;

    Object token = null;
    try  {
      token = _RemoteObject_enter("_Remote_getNodeChildren");
      mRV =  mObject.getNodeChildren(startIndex, stopIndex);
    } catch(IOException ioe) {
      _RemoteObject_broadcast(ioe);
    } finally {
      _RemoteObject_exit("getNodeChildren", token);
    }

    return mRV;
  }

  //...........................................................................
  // getRoot
  //...........................................................................
  public com.ralnoro.models.NodeInterface getRoot() {
    // Root node from the delegate, typed as NodeInterface rather than SimpleNodeInterface.
    com.ralnoro.models.NodeInterface mRV = null;

    DataSetInfoV2Delegate delegate = (DataSetInfoV2Delegate)_getDelegate();
    mRV = (com.ralnoro.models.NodeInterface) delegate.getRoot();

    return mRV;
  }

  public com.ralnoro.models.NodeInterface _Remote_getRoot() {
    // Null on IOException.
    com.ralnoro.models.NodeInterface mRV = null;

    Object token = null;
    try  {
      token = _RemoteObject_enter("_Remote_getRoot");
      mRV =  mObject.getRoot();
    } catch(IOException ioe) {
      _RemoteObject_broadcast(ioe);
    } finally {
      _RemoteObject_exit("getRoot", token);
    }

    return mRV;
  }

  /*	The following methods are described in NodeIconInterface	*/
  //...........................................................................
  // getDefaultIcon
  //...........................................................................
  public com.ralnoro.visuals.IconInterface getDefaultIcon() {
    // Icon for the normal node state.
    com.ralnoro.visuals.IconInterface mRV = null;

    DataSetInfoV2Delegate delegate = (DataSetInfoV2Delegate)_getDelegate();
    mRV = (com.ralnoro.visuals.IconInterface) delegate.getDefaultIcon();

    return mRV;
  }

  public com.ralnoro.visuals.IconInterface _Remote_getDefaultIcon() {
    // Null on IOException, so display code needs a fallback.
    com.ralnoro.visuals.IconInterface mRV = null;

    Object token = null;
    try  {
      token = _RemoteObject_enter("_Remote_getDefaultIcon");
      mRV =  mObject.getDefaultIcon();
    } catch(IOException ioe) {
      _RemoteObject_broadcast(ioe);
    } finally {
      _RemoteObject_exit("getDefaultIcon", token);
    }

    return mRV;
  }

  //...........................................................................
  // getExpandedIcon
  //...........................................................................
  public com.ralnoro.visuals.IconInterface getExpandedIcon() {
    // Icon for the expanded state.
    com.ralnoro.visuals.IconInterface mRV = null;

    DataSetInfoV2Delegate delegate = (DataSetInfoV2Delegate)_getDelegate();
    mRV = (com.ralnoro.visuals.IconInterface) delegate.getExpandedIcon();

    return mRV;
  }

  public com.ralnoro.visuals.IconInterface _Remote_getExpandedIcon() {
    // Null on IOException.
    com.ralnoro.visuals.IconInterface mRV = null;

    Object token = null;
    try  {
      token = _RemoteObject_enter("_Remote_getExpandedIcon");
      mRV =  mObject.getExpandedIcon();
    } catch(IOException ioe) {
      _RemoteObject_broadcast(ioe);
    } finally {
      _RemoteObject_exit("getExpandedIcon", token);
    }

    return mRV;
  }

  //...........................................................................
  // getSelectedIcon
  //...........................................................................
  public com.ralnoro.visuals.IconInterface getSelectedIcon() {
    // Icon for the selected state.
    com.ralnoro.visuals.IconInterface mRV = null;

    DataSetInfoV2Delegate delegate = (DataSetInfoV2Delegate)_getDelegate();
    mRV = (com.ralnoro.visuals.IconInterface) delegate.getSelectedIcon();

    return mRV;
  }

  public com.ralnoro.visuals.IconInterface _Remote_getSelectedIcon() {
    // Null on IOException.
    com.ralnoro.visuals.IconInterface mRV = null;

    Object token = null;
    try  {
      token = _RemoteObject_enter("_Remote_getSelectedIcon");
      mRV =  mObject.getSelectedIcon();
    } catch(IOException ioe) {
      _RemoteObject_broadcast(ioe);
    } finally {
      _RemoteObject_exit("getSelectedIcon", token);
    }

    return mRV;
  }

  //...........................................................................
  // getExpandedSelectedIcon
  //...........................................................................
  public com.ralnoro.visuals.IconInterface getExpandedSelectedIcon() {
    // Icon for the expanded and selected state together.
    com.ralnoro.visuals.IconInterface mRV = null;

    DataSetInfoV2Delegate delegate = (DataSetInfoV2Delegate)_getDelegate();
    mRV = (com.ralnoro.visuals.IconInterface) delegate.getExpandedSelectedIcon();

    return mRV;
  }

  public com.ralnoro.visuals.IconInterface _Remote_getExpandedSelectedIcon() {
    // Null on IOException.
    com.ralnoro.visuals.IconInterface mRV = null;

    Object token = null;
    try  {
      token = _RemoteObject_enter("_Remote_getExpandedSelectedIcon");
      mRV =  mObject.getExpandedSelectedIcon();
    } catch(IOException ioe) {
      _RemoteObject_broadcast(ioe);
    } finally {
      _RemoteObject_exit("getExpandedSelectedIcon", token);
    }

    return mRV;
  }

  /*	The following methods are described in ContentsChangedListener	*/
  //...........................................................................
  // contentsChanged
  //...........................................................................
  public void contentsChanged(ContentsChangedEvent anEvent) {

    // Events received here go to the delegate; the _Remote_ twin below sends them to mObject
    // instead.
    DataSetInfoV2Delegate delegate = (DataSetInfoV2Delegate)_getDelegate();
    delegate.contentsChanged(anEvent);
  }

  public void _Remote_contentsChanged(ContentsChangedEvent anEvent) {

    // A broadcast IOException means the event may not have reached the server half, and the void
    // return gives no sign.
    Object token = null;
    try  {
      token = _RemoteObject_enter("_Remote_contentsChanged");
      mObject.contentsChanged(anEvent);
    } catch(IOException ioe) {
      _RemoteObject_broadcast(ioe);
    } finally {
      _RemoteObject_exit("contentsChanged", token);
    }
  }

  //...........................................................................
  public HListInterface _getAllInfo() {
    // Combined information from the server half as an HListInterface; there is no delegate twin,
    // and the result is null on IOException.
    HListInterface mRV = null;

    Object token = null;
    try  {
      token = _RemoteObject_enter("_getAllInfo");
      mRV =  mObject._getAllInfo();
    } catch(IOException ioe) {
      _RemoteObject_broadcast(ioe);
    } finally {
      _RemoteObject_exit("_getAllInfo", token);
    }

    return mRV;
  }

  /**
   * Resolves the name with Class.forName and rethrows ClassNotFoundException as
   * NoClassDefFoundError, so callers such as _getDelegateClass need no checked-exception handling.
   */
  static Class loadClass(String classname) {
    try {
        return Class.forName(classname);
    } catch (ClassNotFoundException ex) {
        // initCause returns Throwable, so the cast back to NoClassDefFoundError is needed to throw
        // it as an Error while keeping the original exception as its cause.
        throw(NoClassDefFoundError)(new NoClassDefFoundError().initCause(ex));
    }
  }

}
