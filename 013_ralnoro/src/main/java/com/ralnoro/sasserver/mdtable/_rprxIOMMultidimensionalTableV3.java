/*
 * Acts as a proxy for a multidimensional table with two call paths. The public table operations,
 * such as sort, getSortOrders, modifyTable and formatValues, cast the object from _getDelegate()
 * to MultidimensionalTableV3Delegate and pass their arguments and results through unchanged. The
 * underscore-prefixed calls, such as _modifyTable, _findLabel and _describeCube, go to mObject
 * instead. Each of them wraps the call in _RemoteObject_enter and _RemoteObject_exit with a
 * cookie, turns HListInterface arguments into byte arrays with HListToByteArray and byte-array
 * replies back with ByteArrayToHList, and sends booleans as 1.0 or 0.0. On an IOException they
 * pass a new IOException holding the original's text to _RemoteObject_broadcast and return early,
 * with the initial 0, false or null where a value is due. The constructor sets the catalog, name
 * and local name, and _getDelegateClass resolves the delegate class once into a static field.
 */
package com.ralnoro.sasserver.mdtable;

import com.ralnoro.collection.hlist.HListInterface;
import com.ralnoro.mdtable.MemberInterface;
import com.ralnoro.rmi.DelegationModelInterface;
import com.ralnoro.table.TableException;

import java.io.IOException;

public class _rprxIOMMultidimensionalTableV3 extends _rprxIOMMultidimensionalTableV2 implements MultidimensionalTableV3Interface, DelegationModelInterface {
    
    /**
     * Shared by every instance. It stays null until the first _getDelegateClass call stores the
     * resolved class, and later calls skip the lookup.
     */
    static Class delegateClass;
    
    
    /**
     * Gives the remote-object layer this table's catalog entry, object name and local class name,
     * and passes false to _RemoteObject_setReuseSingleDelegate.
     */
    public _rprxIOMMultidimensionalTableV3() {
        this._RemoteObject_setCatalog("SASHELP.RSASMOD.MDTABLE.CLASS");
        this._RemoteObject_setName("MultidimensionalTableV3");
        this._RemoteObject_setReuseSingleDelegate(false);
        this._RemoteObject_setLocalName("com.ralnoro.sasserver.mdtable.MultidimensionalTableV3");
    }
    
	/** 
	* The version of the code.
	* @exclude  Not part of public usage model.
	*/ 
	public int _RemoteObject_version() {
		return 12;
	}
 
	/** 
	* Returns the class to instantiate when local delegation is used. 
	* @exclude  Not part of public usage model.
	*/
	public Class _getDelegateClass() {
		// The assignment inside the conditional caches the result, so the Class.forName lookup
		// runs only while the field is null. If the class is missing, classForName throws
		// NoClassDefFoundError and the field stays null, so the next call tries again.
		return (delegateClass!=null ? delegateClass : (delegateClass=classForName("com.ralnoro.sasserver.mdtable.MultidimensionalTableV3Delegate")));
	}

  public void sort(int axis, HListInterface membersToSort,
                   int index, int direction) {
    // Every forwarding method below depends on _getDelegate() returning a
    // MultidimensionalTableV3Delegate. Otherwise this cast throws ClassCastException before the
    // delegate is reached. Arguments are passed unchanged, so a null membersToSort reaches the
    // delegate as null.
    MultidimensionalTableV3Delegate _localDelegate = (MultidimensionalTableV3Delegate)_getDelegate();
    _localDelegate.sort(axis, membersToSort, index, direction);
  }

  public void _Remote_sort(int axis, HListInterface membersToSort,
                              int index, int direction) {
    java.lang.Object _localCookie = null;
  }

  public void close() {
    // Calls only the delegate. The remote close is the separate _close method further down, which
    // this method does not invoke.
    MultidimensionalTableV3Delegate _localDelegate = (MultidimensionalTableV3Delegate)_getDelegate();
    _localDelegate.close();
  }

  public void _Remote_close() {
    java.lang.Object _localCookie = null;
  }

  public SortInterface[] getSortOrders() throws TableException {
    MultidimensionalTableV3Delegate _localDelegate = (MultidimensionalTableV3Delegate)_getDelegate();
    // Hands back the same array reference the delegate returned. Any TableException from the
    // delegate reaches the caller unchanged.
    SortInterface[] _localReturn = _localDelegate.getSortOrders();

    return _localReturn;
  }

  public SortInterface[] _Remote_getSortOrders() throws TableException {
    SortInterface[] _localReturn = null;
    java.lang.Object _localCookie = null;

    return _localReturn;
  }

  public void setSortOrders(SortInterface[] orders) {
    MultidimensionalTableV3Delegate _localDelegate = (MultidimensionalTableV3Delegate)_getDelegate();
    _localDelegate.setSortOrders(orders);
  }

  public void _Remote_setSortOrders(SortInterface[] orders) {
    java.lang.Object _localCookie = null;
  }

  public void setSortOrders() throws TableException {
    MultidimensionalTableV3Delegate _localDelegate = (MultidimensionalTableV3Delegate)_getDelegate();
    // This overload forwards with no orders at all and, unlike the array form, can throw the
    // checked TableException.
    _localDelegate.setSortOrders();
  }

  public void _Remote_setSortOrders() throws TableException {
    java.lang.Object _localCookie = null;
  }

  public long modifyTable() throws TableException {
    MultidimensionalTableV3Delegate _localDelegate = (MultidimensionalTableV3Delegate)_getDelegate();
    // Both modifyTable overloads return the delegate's long as is. The HList-based remote form is
    // _modifyTable.
    long _localReturn = _localDelegate.modifyTable();

    return _localReturn;
  }

  public long _Remote_modifyTable() throws TableException {
    long _localReturn = 0;
    java.lang.Object _localCookie = null;

    return _localReturn;
  }

  public long modifyTable(String[][] updatedCellValues) throws TableException {
    MultidimensionalTableV3Delegate _localDelegate = (MultidimensionalTableV3Delegate)_getDelegate();
    long _localReturn = _localDelegate.modifyTable(updatedCellValues);

    return _localReturn;
  }

  public long _Remote_modifyTable(String[][] updatedCellValues) throws TableException {
    long _localReturn = 0;
    java.lang.Object _localCookie = null;

    return _localReturn;
  }

  public long[][] getCommandsMasks(int axis, int start, int count) throws TableException {
    MultidimensionalTableV3Delegate _localDelegate = (MultidimensionalTableV3Delegate)_getDelegate();
    // axis, start and count are passed through without any range check here, so bounds checking is
    // left to the delegate.
    long[][] _localReturn = _localDelegate.getCommandsMasks(axis, start, count);

    return _localReturn;
  }

  public long[][] _Remote_getCommandsMasks(int axis, int start, int count) throws TableException {
    long[][] _localReturn = null;
    java.lang.Object _localCookie = null;

    return _localReturn;
  }

  public String getMeasureFormat(String measureName, String defaultFormat) {
    MultidimensionalTableV3Delegate _localDelegate = (MultidimensionalTableV3Delegate)_getDelegate();
    String _localReturn = _localDelegate.getMeasureFormat(measureName, defaultFormat);

    return _localReturn;
  }

  public String _Remote_getMeasureFormat(String measureName, String defaultFormat) {
    String _localReturn = null;
    java.lang.Object _localCookie = null;

    return _localReturn;
  }

  public void setStatisticLabelHidden(boolean isHidden) {
    // Goes to the delegate. The path that calls mObject directly for this setting is
    // _Remote_setStatisticLabelHidden below.
    MultidimensionalTableV3Delegate _localDelegate = (MultidimensionalTableV3Delegate)_getDelegate();
    _localDelegate.setStatisticLabelHidden(isHidden);
  }

  /**
   * Sends the flag to mObject as a number, with true as 1.0 and false as 0.0, and discards
   * whatever the remote call returns. By contrast, _setStatisticLabelHidden hands that value back
   * as a long.
   */
  public void _Remote_setStatisticLabelHidden(boolean isHidden) {
    java.lang.Object _localCookie = null;
    
    //
    // Call out to the remote object.
    //

    try {
      // Set inside the try so the finally block sees the cookie. If _RemoteObject_enter itself
      // throws, _localCookie stays null and that null is what reaches _RemoteObject_exit.
      _localCookie = _RemoteObject_enter("_Remote_setStatisticLabelHidden");

          //
          // Invoke the remote method.
          //

       mObject.SAS_setStatisticLabelHidden(isHidden?1.0:0.0);

        }
        catch (IOException e) {
          //
          // Error: Propagate an informative exception.
          //

          _RemoteObject_broadcast(
            new IOException(e.toString())
          );

          //
          // Error: Return a default value.
          //

          return;
        }
        finally {
          // Runs on the normal path and also after the return in the catch block, so every call
          // that got past enter also gets an exit.
          _RemoteObject_exit("setStatisticLabelHidden", _localCookie);
        }

  }

  public boolean isStatisticLabelHidden() {
    MultidimensionalTableV3Delegate _localDelegate = (MultidimensionalTableV3Delegate)_getDelegate();
    boolean _localReturn = _localDelegate.isStatisticLabelHidden();

    return _localReturn;
  }

  /**
   * Maps the remote number to a boolean: only a value equal to 0.0 gives false, while 1.0, -1.0 or
   * 2.0 all give true. On an IOException the initial false is returned. _isStatisticLabelHidden
   * returns the raw number instead.
   */
  public boolean _Remote_isStatisticLabelHidden() {
    boolean _localReturn = false;
    java.lang.Object _localCookie = null;
    
    //
    // Call out to the remote object.
    //

    try {
      _localCookie = _RemoteObject_enter("_Remote_isStatisticLabelHidden");

          //
          // Invoke the remote method.
          //

       _localReturn = mObject.SAS_isStatisticLabelHidden()==0.0?false:true;

        }
        catch (IOException e) {
          //
          // Error: Propagate an informative exception.
          //

          _RemoteObject_broadcast(
            new IOException(e.toString())
          );

          //
          // Error: Return a default value.
          //

          return _localReturn;
        }
        finally {
          _RemoteObject_exit("isStatisticLabelHidden", _localCookie);
        }

    return _localReturn;
  }

  /**
   * Passes the names and the RangeCollection to the delegate without inspecting them, so null or
   * empty values are the delegate's concern.
   */
  public void addRange(String dimensionName, String hierarchyName, RangeCollection range) throws TableException {
    MultidimensionalTableV3Delegate _localDelegate = (MultidimensionalTableV3Delegate)_getDelegate();
    _localDelegate.addRange(dimensionName, hierarchyName, range);
  }

  public void _Remote_addRange(String dimensionName, String hierarchyName, RangeCollection range) throws TableException {
    java.lang.Object _localCookie = null;
  }

  public int findNextLabel(int axis, HListInterface startFrom, String searchString, boolean caseSensitive, int offset, int searchFlags) {
    // Forwards all six search arguments unchanged. Unlike the remote _findLabel, neither
    // findNextLabel nor findPrevLabel takes a direction argument; they differ only in the delegate
    // method they reach.
    MultidimensionalTableV3Delegate _localDelegate = (MultidimensionalTableV3Delegate)_getDelegate();
    int _localReturn = _localDelegate.findNextLabel(axis, startFrom, searchString, caseSensitive, offset, searchFlags);

    return _localReturn;
  }

  public int _Remote_findNextLabel(int axis, HListInterface startFrom, String searchString, boolean caseSensitive, int offset, int searchFlags) {
    int _localReturn = 0;
    java.lang.Object _localCookie = null;

    return _localReturn;
  }

  public int findPrevLabel(int axis, HListInterface startFrom, String searchString, boolean caseSensitive, int offset, int searchFlags) {
    MultidimensionalTableV3Delegate _localDelegate = (MultidimensionalTableV3Delegate)_getDelegate();
    int _localReturn = _localDelegate.findPrevLabel(axis, startFrom, searchString, caseSensitive, offset, searchFlags);

    return _localReturn;
  }

  public int _Remote_findPrevLabel(int axis, HListInterface startFrom, String searchString, boolean caseSensitive, int offset, int searchFlags) {
    int _localReturn = 0;
    java.lang.Object _localCookie = null;

    return _localReturn;
  }

  public int findNextMember(String uniqueMemberName, String uniqueLevelName, boolean acrossHierarachy, int startOffset, int searchFlags) {
    // findNextMember and findPrevMember take identical arguments and differ only in the delegate
    // method they call.
    MultidimensionalTableV3Delegate _localDelegate = (MultidimensionalTableV3Delegate)_getDelegate();
    int _localReturn = _localDelegate.findNextMember(uniqueMemberName, uniqueLevelName, acrossHierarachy, startOffset, searchFlags);

    return _localReturn;
  }

  public int _Remote_findNextMember(String uniqueMemberName, String uniqueLevelName, boolean acrossHierarachy, int startOffset, int searchFlags) {
    int _localReturn = 0;
    java.lang.Object _localCookie = null;

    return _localReturn;
  }

  public int findPrevMember(String uniqueMemberName, String uniqueLevelName, boolean acrossHierarachy, int startOffset, int searchFlags) {
    MultidimensionalTableV3Delegate _localDelegate = (MultidimensionalTableV3Delegate)_getDelegate();
    int _localReturn = _localDelegate.findPrevMember(uniqueMemberName, uniqueLevelName, acrossHierarachy, startOffset, searchFlags);

    return _localReturn;
  }

  public int _Remote_findPrevMember(String uniqueMemberName, String uniqueLevelName, boolean acrossHierarachy, int startOffset, int searchFlags) {
    int _localReturn = 0;
    java.lang.Object _localCookie = null;

    return _localReturn;
  }

  public void setSelectedStatistics(String uniqueLevelName, MemberInterface[] selectedStatistics) throws TableException {
    // selectedStatistics is passed as given, so an empty or null array reaches the delegate
    // unchanged.
    MultidimensionalTableV3Delegate _localDelegate = (MultidimensionalTableV3Delegate)_getDelegate();
    _localDelegate.setSelectedStatistics(uniqueLevelName, selectedStatistics);
  }

  public void _Remote_setSelectedStatistics(String uniqueLevelName, MemberInterface[] selectedStatistics) throws TableException {
    java.lang.Object _localCookie = null;
  }

  public ComputedValueInterface[] getComputedValuesProperty() throws TableException {
    MultidimensionalTableV3Delegate _localDelegate = (MultidimensionalTableV3Delegate)_getDelegate();
    // The three property getters for computed values, subsets and totals return the delegate's
    // arrays directly, with no copying here.
    ComputedValueInterface[] _localReturn = _localDelegate.getComputedValuesProperty();

    return _localReturn;
  }

  public ComputedValueInterface[] _Remote_getComputedValuesProperty() throws TableException {
    ComputedValueInterface[] _localReturn = null;
    java.lang.Object _localCookie = null;

    return _localReturn;
  }

  public SubsetInterface[] getSubsetsProperty() throws TableException {
    MultidimensionalTableV3Delegate _localDelegate = (MultidimensionalTableV3Delegate)_getDelegate();
    SubsetInterface[] _localReturn = _localDelegate.getSubsetsProperty();

    return _localReturn;
  }

  public SubsetInterface[] _Remote_getSubsetsProperty() throws TableException {
    SubsetInterface[] _localReturn = null;
    java.lang.Object _localCookie = null;

    return _localReturn;
  }

  public TotalInterface[] getTotalsProperty() throws TableException {
    MultidimensionalTableV3Delegate _localDelegate = (MultidimensionalTableV3Delegate)_getDelegate();
    TotalInterface[] _localReturn = _localDelegate.getTotalsProperty();

    return _localReturn;
  }

  public TotalInterface[] _Remote_getTotalsProperty() throws TableException {
    TotalInterface[] _localReturn = null;
    java.lang.Object _localCookie = null;

    return _localReturn;
  }

  public Level findLevel(String levelName) throws TableException {
    MultidimensionalTableV3Delegate _localDelegate = (MultidimensionalTableV3Delegate)_getDelegate();
    // No lookup happens in this class. The Level, or whatever the delegate yields for an unknown
    // levelName, is returned as is.
    Level _localReturn = _localDelegate.findLevel(levelName);

    return _localReturn;
  }

  public Level _Remote_findLevel(String levelName) throws TableException {
    Level _localReturn = null;
    java.lang.Object _localCookie = null;

    return _localReturn;
  }

  public long getDefaultActionMask() {
    MultidimensionalTableV3Delegate _localDelegate = (MultidimensionalTableV3Delegate)_getDelegate();
    long _localReturn = _localDelegate.getDefaultActionMask();

    return _localReturn;
  }

  public long _Remote_getDefaultActionMask() {
    long _localReturn = 0;
    java.lang.Object _localCookie = null;

    return _localReturn;
  }

  /**
   * Sends a batch of cell updates as two HLists, selectors and values, each converted to bytes
   * before the remote call, and casts the reply to long. The method returns 0 if an IOException
   * occurs, which a caller cannot tell apart from a remote result of 0.
   */
  public long _modifyTable(HListInterface updatedCellSelectors,
                              HListInterface updatedCellValues) {
    long _remoteReturn = 0;
    java.lang.Object _localCookie = null;
    
    //
    // Call out to the remote object.
    //

    try {
      _localCookie = _RemoteObject_enter("_modifyTable");

          //
          // Convert parameter HList objects to raw byte arrays.
          //

          byte[] extrnupdatedCellSelectors = HListToByteArray(updatedCellSelectors);
          // Both conversions sit inside the try, after _RemoteObject_enter, so an exception thrown
          // by either one still reaches the finally block and its exit call.
          byte[] extrnupdatedCellValues = HListToByteArray(updatedCellValues);

          //
          // Invoke the remote method.
          //

       _remoteReturn = (long)mObject.SAS_modifyTable(
        extrnupdatedCellSelectors,
        extrnupdatedCellValues
      );

        }
        catch (IOException e) {
          //
          // Error: Propagate an informative exception.
          //

          _RemoteObject_broadcast(
            new IOException(e.toString())
          );

          //
          // Error: Return a default value.
          //

          return _remoteReturn;
        }
        finally {
          _RemoteObject_exit("_modifyTable", _localCookie);
        }

    return _remoteReturn;
  }

  /**
   * Decodes the remote byte reply into an HList. On an IOException the result is null, so callers
   * must be ready for null.
   */
  public HListInterface _getActionsMasks(int axis,
                                            int start,
                                            int offset) {
    HListInterface _remoteReturn = null;
    java.lang.Object _localCookie = null;
    
    //
    // Call out to the remote object.
    //

    try {
      _localCookie = _RemoteObject_enter("_getActionsMasks");

          //
          // Invoke the remote method.
          //

      byte[] _remoteReturnThruSerialization = mObject.SAS_getActionsMasks(
        axis,
        start,
        offset
      );

          //
          // Convert a raw byte array into a HList object.
          //

       _remoteReturn = ByteArrayToHList(_remoteReturnThruSerialization);

        }
        catch (IOException e) {
          //
          // Error: Propagate an informative exception.
          //

          _RemoteObject_broadcast(
            new IOException(e.toString())
          );

          //
          // Error: Return a default value.
          //

          return _remoteReturn;
        }
        finally {
          _RemoteObject_exit("_getActionsMasks", _localCookie);
        }

    return _remoteReturn;
  }

  /**
   * The remote call receives mask, actionIndex and selectors in that order. Only selectors needs
   * byte conversion; the long mask and int index are passed directly.
   */
  public HListInterface _performMaskAction(long mask,
                                              int actionIndex,
                                              HListInterface selectors) {
    HListInterface _remoteReturn = null;
    java.lang.Object _localCookie = null;
    
    //
    // Call out to the remote object.
    //

    try {
      _localCookie = _RemoteObject_enter("_performMaskAction");

          //
          // Convert parameter HList objects to raw byte arrays.
          //

      byte[] extrnselectors = HListToByteArray(selectors);

          //
          // Invoke the remote method.
          //

      byte[] _remoteReturnThruSerialization = mObject.SAS_performMaskAction(
        mask,
        actionIndex,
        extrnselectors
      );

          //
          // Convert a raw byte array into a HList object.
          //

       _remoteReturn = ByteArrayToHList(_remoteReturnThruSerialization);

        }
        catch (IOException e) {
          //
          // Error: Propagate an informative exception.
          //

          _RemoteObject_broadcast(
            new IOException(e.toString())
          );

          //
          // Error: Return a default value.
          //

          return _remoteReturn;
        }
        finally {
          _RemoteObject_exit("_performMaskAction", _localCookie);
        }

    return _remoteReturn;
  }

  /**
   * Takes the same kinds of values as _performMaskAction but in the order axis, selectors, mask.
   * The remote call receives them in this order too, so swapping arguments here would misplace the
   * mask.
   */
  public HListInterface _getMaskActions(int axis,
                                           HListInterface selectors,
                                           long mask) {
    HListInterface _remoteReturn = null;
    java.lang.Object _localCookie = null;
    
    //
    // Call out to the remote object.
    //

    try {
      _localCookie = _RemoteObject_enter("_getMaskActions");

          //
          // Convert parameter HList objects to raw byte arrays.
          //

      byte[] extrnselectors = HListToByteArray(selectors);

          //
          // Invoke the remote method.
          //

      byte[] _remoteReturnThruSerialization = mObject.SAS_getMaskActions(
        axis,
        extrnselectors,
        mask
      );

          //
          // Convert a raw byte array into a HList object.
          //

       _remoteReturn = ByteArrayToHList(_remoteReturnThruSerialization);

        }
        catch (IOException e) {
          //
          // Error: Propagate an informative exception.
          //

          _RemoteObject_broadcast(
            new IOException(e.toString())
          );

          //
          // Error: Return a default value.
          //

          return _remoteReturn;
        }
        finally {
          _RemoteObject_exit("_getMaskActions", _localCookie);
        }

    return _remoteReturn;
  }

  /**
   * Handles many names in one remote round trip: the names HList is serialized and the reply comes
   * back as an HList, or null after an IOException. getMeasureFormat, by contrast, forwards a
   * single name to the delegate.
   */
  public HListInterface _getMeasureFormats(HListInterface names) {
    HListInterface _remoteReturn = null;
    java.lang.Object _localCookie = null;
    
    //
    // Call out to the remote object.
    //

    try {
      _localCookie = _RemoteObject_enter("_getMeasureFormats");

          //
          // Convert parameter HList objects to raw byte arrays.
          //

      byte[] extrnnames = HListToByteArray(names);

          //
          // Invoke the remote method.
          //

      byte[] _remoteReturnThruSerialization = mObject.SAS_getMeasureFormats(
        extrnnames
      );

          //
          // Convert a raw byte array into a HList object.
          //

       _remoteReturn = ByteArrayToHList(_remoteReturnThruSerialization);

        }
        catch (IOException e) {
          //
          // Error: Propagate an informative exception.
          //

          _RemoteObject_broadcast(
            new IOException(e.toString())
          );

          //
          // Error: Return a default value.
          //

          return _remoteReturn;
        }
        finally {
          _RemoteObject_exit("_getMeasureFormats", _localCookie);
        }

    return _remoteReturn;
  }

  /**
   * Makes the same remote call as _Remote_setStatisticLabelHidden, with true sent as 1.0 and false
   * as 0.0. Here, though, the remote result is kept and returned as a long, and 0 is returned on
   * an IOException.
   */
  public long _setStatisticLabelHidden(boolean show) {
    long _remoteReturn = 0;
    java.lang.Object _localCookie = null;
    
    //
    // Call out to the remote object.
    //

    try {
      _localCookie = _RemoteObject_enter("_setStatisticLabelHidden");

          //
          // Invoke the remote method.
          //

       _remoteReturn = (long)mObject.SAS_setStatisticLabelHidden(
        show?1.0:0.0
      );

        }
        catch (IOException e) {
          //
          // Error: Propagate an informative exception.
          //

          _RemoteObject_broadcast(
            new IOException(e.toString())
          );

          //
          // Error: Return a default value.
          //

          return _remoteReturn;
        }
        finally {
          _RemoteObject_exit("_setStatisticLabelHidden", _localCookie);
        }

    return _remoteReturn;
  }

  /**
   * Returns the remote value as a raw int rather than a boolean. To match
   * _Remote_isStatisticLabelHidden, a caller must treat 0 as false and any other value as true.
   * The method also returns 0 on an IOException.
   */
  public int _isStatisticLabelHidden() {
    int _remoteReturn = 0;
    java.lang.Object _localCookie = null;
    
    //
    // Call out to the remote object.
    //

    try {
      _localCookie = _RemoteObject_enter("_isStatisticLabelHidden");

          //
          // Invoke the remote method.
          //

       _remoteReturn = (int)mObject.SAS_isStatisticLabelHidden();

        }
        catch (IOException e) {
          //
          // Error: Propagate an informative exception.
          //

          _RemoteObject_broadcast(
            new IOException(e.toString())
          );

          //
          // Error: Return a default value.
          //

          return _remoteReturn;
        }
        finally {
          _RemoteObject_exit("_isStatisticLabelHidden", _localCookie);
        }

    return _remoteReturn;
  }

  /**
   * A single remote search serves both directions through searchDirection. startFrom is serialized
   * to bytes and caseSensitive becomes 1.0 or 0.0, while axis, searchString, offset and
   * searchFlags go through unchanged. The reply is cast to int and is 0 on an IOException.
   */
  public int _findLabel(int axis,
                           HListInterface startFrom,
                           String searchString,
                           boolean caseSensitive,
                           int offset,
                           int searchFlags,
                           int searchDirection) {
    int _remoteReturn = 0;
    java.lang.Object _localCookie = null;
    
    //
    // Call out to the remote object.
    //

    try {
      _localCookie = _RemoteObject_enter("_findLabel");

          //
          // Convert parameter HList objects to raw byte arrays.
          //

      byte[] extrnstartFrom = HListToByteArray(startFrom);

          //
          // Invoke the remote method.
          //

       _remoteReturn = (int)mObject.SAS_FINDLABEL(
        axis,
        extrnstartFrom,
        searchString,
        caseSensitive?1.0:0.0,
        offset,
        searchFlags,
        searchDirection
      );

        }
        catch (IOException e) {
          //
          // Error: Propagate an informative exception.
          //

          _RemoteObject_broadcast(
            new IOException(e.toString())
          );

          //
          // Error: Return a default value.
          //

          return _remoteReturn;
        }
        finally {
          _RemoteObject_exit("_findLabel", _localCookie);
        }

    return _remoteReturn;
  }

  /**
   * The argument order differs from _findLabel: searchFlags comes before searchString here.
   * caseSensitive is already an int and is passed through as is, while the boolean
   * acrossHierarachy becomes 1.0 or 0.0.
   */
  public int _findMemberLabel(String uniqueMemberName,
                                 String uniqueLevelName,
                                 boolean acrossHierarachy,
                                 int searchFlags,
                                 String searchString,
                                 int caseSensitive,
                                 int offset) {
    int _remoteReturn = 0;
    java.lang.Object _localCookie = null;
    
    //
    // Call out to the remote object.
    //

    try {
      _localCookie = _RemoteObject_enter("_findMemberLabel");

          //
          // Invoke the remote method.
          //

       _remoteReturn = (int)mObject.SAS_FINDMEMBERLABEL(
        uniqueMemberName,
        uniqueLevelName,
        acrossHierarachy?1.0:0.0,
        searchFlags,
        searchString,
        caseSensitive,
        offset
      );

        }
        catch (IOException e) {
          //
          // Error: Propagate an informative exception.
          //

          _RemoteObject_broadcast(
            new IOException(e.toString())
          );

          //
          // Error: Return a default value.
          //

          return _remoteReturn;
        }
        finally {
          _RemoteObject_exit("_findMemberLabel", _localCookie);
        }

    return _remoteReturn;
  }

  /**
   * No value comes back. On an IOException the method returns right after the broadcast, and the
   * finally block still calls _RemoteObject_exit.
   */
  public void _close() {
    java.lang.Object _localCookie = null;
    
    //
    // Call out to the remote object.
    //

    try {
      _localCookie = _RemoteObject_enter("_close");

          //
          // Invoke the remote method.
          //

       mObject.SAS_close(
      );

        }
        catch (IOException e) {
          //
          // Error: Propagate an informative exception.
          //

          _RemoteObject_broadcast(
            new IOException(e.toString())
          );

          //
          // Error: Return a default value.
          //

          return;
        }
        finally {
          _RemoteObject_exit("_close", _localCookie);
        }

  }

  /**
   * Takes no arguments and returns the remote reply decoded into an HList, or null if an
   * IOException occurs.
   */
  public HListInterface _describeCube() {
    HListInterface _remoteReturn = null;
    java.lang.Object _localCookie = null;
    
    //
    // Call out to the remote object.
    //

    try {
      _localCookie = _RemoteObject_enter("_describeCube");

          //
          // Invoke the remote method.
          //

      byte[] _remoteReturnThruSerialization = mObject.SAS_describeCube(
      );

          //
          // Convert a raw byte array into a HList object.
          //

       _remoteReturn = ByteArrayToHList(_remoteReturnThruSerialization);

        }
        catch (IOException e) {
          //
          // Error: Propagate an informative exception.
          //

          _RemoteObject_broadcast(
            new IOException(e.toString())
          );

          //
          // Error: Return a default value.
          //

          return _remoteReturn;
        }
        finally {
          _RemoteObject_exit("_describeCube", _localCookie);
        }

    return _remoteReturn;
  }
  /**
   * Formats the given collection of values using the formats associated to the
   * levels of an axis.
   * 
   * @param axis
   *          the axis.
   * @param values
   *          the values to format. The values should correspond to the
   *          dimensions of the axis.
   * @return a string array of formatted values.
   * @see MultidimensionalTableV3Interface#getMeasureFormat(String,
   *      String) getMeasureFormat(String, String)
   */
  public String[] formatValues(int axis, Object[] values) throws TableException {
    MultidimensionalTableV3Delegate _localDelegate = (MultidimensionalTableV3Delegate)_getDelegate();
    java.lang.String[] _localReturn = _localDelegate.formatValues(axis, values);

    return _localReturn;
  }

  public String[] _Remote_formatValues(int axis, Object[] values)
      throws TableException {
    java.lang.String[] _localReturn = null;
    java.lang.Object _localCookie = null;
    return _localReturn;
  }

  
  /**
   * Turns the checked ClassNotFoundException into an unchecked NoClassDefFoundError that keeps the
   * original as its cause, which lets _getDelegateClass declare no exceptions. initCause returns a
   * Throwable, so the result is cast back to NoClassDefFoundError before it is thrown.
   */
  static Class classForName(String name) {
		try {
			return Class.forName(name);
		}
		catch (ClassNotFoundException notFound ) {
			throw (NoClassDefFoundError)new NoClassDefFoundError().initCause( notFound );
		}
	}

 
}
