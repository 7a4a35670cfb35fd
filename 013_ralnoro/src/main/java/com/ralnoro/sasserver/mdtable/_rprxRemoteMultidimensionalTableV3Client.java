/*
 * Client-side proxy for a multidimensional table peer, covering sorting, searching, statistics,
 * subsets, totals, ranges, axes, cells, styles and listeners. Most operations come as a pair: a
 * plain method that casts _getDelegate() to MultidimensionalTableV3Delegate and hands the call to
 * it, and a _Remote_ method that calls the same method on mObject inside an enter/exit bracket.
 * Underscore-prefixed methods without a _Remote_ twin skip the delegate and call mObject directly.
 * mObject is set by _RemoteObject_getInstance or _RemoteObject_newInstance and cleared by stop(),
 * so the bracketed methods need one of those two to have run first. Every bracket passes an
 * IOException to _RemoteObject_broadcast, swallows it, and returns the method's starting default:
 * null, 0, 0L, 0.0 or false.
 */
package com.ralnoro.sasserver.mdtable;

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
import com.ralnoro.rmi.RMIBaseClient;
import com.ralnoro.table.FormatInterface;
import com.ralnoro.table.TableException;

import java.io.IOException;

/**
 * Implements the V3, V2 and remote table interfaces plus FormatInterface and
 * DelegationModelInterface on top of RMIBaseClient, so one instance can be passed to code that
 * expects any of them. Every method below either forwards to the delegate or forwards to mObject.
 */
public class _rprxRemoteMultidimensionalTableV3Client extends RMIBaseClient implements MultidimensionalTableV3Interface, MultidimensionalTableV2Interface, RemoteMultidimensionalTableV3Interface, FormatInterface, DelegationModelInterface {

   /**
    * Peer that every _Remote_ method and every direct underscore method calls. It is null until
    * _RemoteObject_getInstance or _RemoteObject_newInstance runs, and null again after stop(). A
    * call made while it is null throws NullPointerException inside the try block; the IOException
    * handler does not catch that, so it propagates after the finally block runs.
    */
   private _rprxRemoteMultidimensionalTableV3 mObject;


   /**
    * Drops the peer reference before the base class finishes its own shutdown, so no later
    * bracketed call from this client reaches the old peer object.
    */
   public void stop() {

      // Cleared first, so mObject is already null even if super.stop() throws.
      mObject = null;
      super.stop();
   }


   /**
    * Leaves every field untouched. mObject is assigned only from _RemoteObject_getObject() in the
    * two instance methods, so a handle passed here does not change where calls go.
    */
   public void _setRemoteHandle(Object handle)
   {
   }

      /**
       * Gives the base class the remote name, the local class name and the delegate-reuse flag
       * before any instance is obtained. No peer exists yet, so mObject stays null until one of
       * the instance methods runs.
       */
      public _rprxRemoteMultidimensionalTableV3Client() {

         super();
         _RemoteObject_setName("MultidimensionalTableV3");
         _RemoteObject_setReuseSingleDelegate(false);
         _RemoteObject_setLocalName("com.ralnoro.sasserver.mdtable.MultidimensionalTableV3");
      }

     /**
      * Synchronized, so the base lookup and the mObject assignment run as one step with respect to
      * _RemoteObject_newInstance on the same client. If super throws, the assignment is skipped
      * and mObject keeps its earlier value.
      */
     public synchronized void _RemoteObject_getInstance() throws Exception {

         super._RemoteObject_getInstance();
         // The cast needs the base class to hold an object of the peer type. Any other type throws
         // ClassCastException, and mObject is then left unchanged.
         mObject = (_rprxRemoteMultidimensionalTableV3) _RemoteObject_getObject();

      }

      /**
       * Same two steps as _RemoteObject_getInstance but on the base class's new-instance path.
       * Both methods lock the same monitor, so they cannot interleave on one client.
       */
      public synchronized void _RemoteObject_newInstance() throws Exception {

         super._RemoteObject_newInstance();
         mObject = (_rprxRemoteMultidimensionalTableV3) _RemoteObject_getObject();

      }

   /**
    * Returns a fixed constant. No field or argument takes part in it.
    */
   public int _RemoteObject_version() {

return 12;

      }

      @Override
      public Class _getDelegateClass() {

         // Loads the delegate class on first use and caches it in the static field shared by all
         // instances. Two threads racing on the first call each load the same name and store the
         // same Class object, so the race only repeats the work. A missing class surfaces as
         // NoClassDefFoundError from classForName.
         return delegateClass == null ? delegateClass = classForName("com.ralnoro.sasserver.mdtable.MultidimensionalTableV3Delegate") : delegateClass;
      }

      public void _RemoteConstructor() throws Exception, java.rmi.RemoteException {

      }

      /**
       * Runs the peer's constructor hook, not this class's empty _RemoteConstructor. It
       * dereferences mObject, so call it only after _RemoteObject_getInstance or
       * _RemoteObject_newInstance.
       */
      public void newRemoteObject() throws Exception {

         mObject._RemoteConstructor();

      }



      /**
       * Forwards the four-argument sort to the delegate with no enter/exit bracket. If
       * _getDelegate() returns anything other than a MultidimensionalTableV3Delegate, the cast
       * throws ClassCastException before any call is made.
       */
      public void sort(final int axis, final HListInterface labels, final int order1, final int order2)  {

         MultidimensionalTableV3Delegate delegate = (MultidimensionalTableV3Delegate) this._getDelegate();
         delegate.sort(axis, labels, order1, order2);

      }


      /**
       * Calls the same four-argument sort directly on mObject. Because it returns void, a
       * swallowed IOException leaves no trace for the caller; the error is seen only through
       * _RemoteObject_broadcast.
       */
      public void _Remote_sort(int axis, HListInterface labels, int order1, int order2)  {

         Object info = null;
         try {
            // The entry tag has the _Remote_ prefix, but the exit tag below is the bare name sort.
            // The two strings differ like this in every _Remote_ bracket, so a rename must update
            // both.
            info= _RemoteObject_enter("_Remote_sort");
            mObject.sort(axis, labels, order1, order2); 

         } catch (IOException ioe) {

            // The IOException is handed on and swallowed. Control goes to the finally block and
            // the method then returns normally.
            this._RemoteObject_broadcast(ioe);

         } finally {
            // Runs on every exit path, including a null mObject or an unchecked exception from the
            // peer. It receives whatever token enter returned, or null if _RemoteObject_enter
            // itself threw before assigning info.
            this._RemoteObject_exit("sort", info);
         }

      }



      /**
       * Closes through the delegate. This method neither clears mObject nor calls stop().
       */
      public void close()  {

         MultidimensionalTableV3Delegate delegate = (MultidimensionalTableV3Delegate) this._getDelegate();
         delegate.close();

      }


      /**
       * Calls close() on the peer inside the bracket. mObject still refers to the peer afterwards;
       * only stop() releases that reference.
       */
      public void _Remote_close()  {

         Object info = null;
         try {
            info= _RemoteObject_enter("_Remote_close");
            mObject.close(); 

         } catch (IOException ioe) {

            this._RemoteObject_broadcast(ioe);

         } finally {
            this._RemoteObject_exit("close", info);
         }

      }



      /**
       * Returns whatever array the delegate produces. TableException passes straight through to
       * the caller.
       */
      public SortInterface[] getSortOrders() throws TableException {

         MultidimensionalTableV3Delegate delegate = (MultidimensionalTableV3Delegate) this._getDelegate();
         return delegate.getSortOrders();

      }


      /**
       * _result starts as null and is replaced only if mObject.getSortOrders() returns. After an
       * IOException the caller gets null. A TableException from the peer skips the return and
       * propagates once the finally block has run.
       */
      public SortInterface[] _Remote_getSortOrders() throws TableException {

         SortInterface[] _result = null;
         Object info = null;
         try {
            info= _RemoteObject_enter("_Remote_getSortOrders");
            _result = mObject.getSortOrders(); 

         } catch (IOException ioe) {

            this._RemoteObject_broadcast(ioe);

         } finally {
            this._RemoteObject_exit("getSortOrders", info);
         }

         return _result;
      }



      /**
       * Hands the caller's array reference to the delegate unchanged, with no copy and no null
       * check.
       */
      public void setSortOrders(final SortInterface[] orders)  {

         MultidimensionalTableV3Delegate delegate = (MultidimensionalTableV3Delegate) this._getDelegate();
         delegate.setSortOrders(orders);

      }


      /**
       * Declares no TableException, unlike the no-argument overload, so the peer call can leave
       * here only through IOException or an unchecked exception.
       */
      public void _Remote_setSortOrders(SortInterface[] orders)  {

         Object info = null;
         try {
            info= _RemoteObject_enter("_Remote_setSortOrders");
            mObject.setSortOrders(orders); 

         } catch (IOException ioe) {

            this._RemoteObject_broadcast(ioe);

         } finally {
            this._RemoteObject_exit("setSortOrders", info);
         }

      }



      /**
       * Argument-less overload. Java tells it apart from setSortOrders(SortInterface[]) by arity
       * alone, and it may throw TableException from the delegate.
       */
      public void setSortOrders() throws TableException {

         MultidimensionalTableV3Delegate delegate = (MultidimensionalTableV3Delegate) this._getDelegate();
         delegate.setSortOrders();

      }


      /**
       * Uses the same entry tag _Remote_setSortOrders as the one-argument version, so the tag
       * string alone does not tell the two overloads apart.
       */
      public void _Remote_setSortOrders() throws TableException {

         Object info = null;
         try {
            info= _RemoteObject_enter("_Remote_setSortOrders");
            mObject.setSortOrders(); 

         } catch (IOException ioe) {

            this._RemoteObject_broadcast(ioe);

         } finally {
            this._RemoteObject_exit("setSortOrders", info);
         }

      }



      /**
       * Returns the delegate's long result untouched.
       */
      public long modifyTable() throws TableException {

         MultidimensionalTableV3Delegate delegate = (MultidimensionalTableV3Delegate) this._getDelegate();
         return delegate.modifyTable();

      }


      /**
       * _result starts at 0L, so an IOException yields 0. A caller cannot tell that from a real
       * zero returned by the peer.
       */
      public long _Remote_modifyTable() throws TableException {

         long            _result = 0l;
         Object info = null;
         try {
            info= _RemoteObject_enter("_Remote_modifyTable");
            _result = mObject.modifyTable(); 

         } catch (IOException ioe) {

            this._RemoteObject_broadcast(ioe);

         } finally {
            this._RemoteObject_exit("modifyTable", info);
         }

         return _result;
      }



      /**
       * Passes the two-dimensional string table by reference; a null table reaches the delegate as
       * null.
       */
      public long modifyTable(final String[][] table) throws TableException {

         MultidimensionalTableV3Delegate delegate = (MultidimensionalTableV3Delegate) this._getDelegate();
         return delegate.modifyTable(table);

      }


      /**
       * Shares the entry tag _Remote_modifyTable and the exit tag modifyTable with the no-argument
       * overload. It too returns 0L after an IOException.
       */
      public long _Remote_modifyTable(String[][] table) throws TableException {

         long            _result = 0l;
         Object info = null;
         try {
            info= _RemoteObject_enter("_Remote_modifyTable");
            _result = mObject.modifyTable(table); 

         } catch (IOException ioe) {

            this._RemoteObject_broadcast(ioe);

         } finally {
            this._RemoteObject_exit("modifyTable", info);
         }

         return _result;
      }



      /**
       * Forwards the three ints in their given order (start, start2, end) with no range check
       * here.
       */
      public long[][] getCommandsMasks(final int start, final int start2, final int end)  throws TableException {

         MultidimensionalTableV3Delegate delegate = (MultidimensionalTableV3Delegate) this._getDelegate();
         return delegate.getCommandsMasks(start, start2, end);

      }


      /**
       * The result is a long[][] that starts as null, so a swallowed IOException gives the caller
       * null rather than an empty array. Check for null before indexing.
       */
      public long[][] _Remote_getCommandsMasks(int start, int start2, int end)  throws TableException {

         long[][]        _result = (long[][]) null;
         Object info = null;
         try {
            info= _RemoteObject_enter("_Remote_getCommandsMasks");
            _result = mObject.getCommandsMasks(start, start2, end); 

         } catch (IOException ioe) {

            this._RemoteObject_broadcast(ioe);

         } finally {
            this._RemoteObject_exit("getCommandsMasks", info);
         }

         return _result;
      }



      /**
       * Forwards the measure name and the statistic name, then returns the delegate's string
       * unchanged.
       */
      public String getMeasureFormat(final String mName, final String stat)  {

         MultidimensionalTableV3Delegate delegate = (MultidimensionalTableV3Delegate) this._getDelegate();
         return delegate.getMeasureFormat(mName, stat);

      }


      /**
       * A swallowed IOException makes this return null.
       */
      public String _Remote_getMeasureFormat(String mName, String stat)  {

         String          _result = null;
         Object info = null;
         try {
            info= _RemoteObject_enter("_Remote_getMeasureFormat");
            _result = mObject.getMeasureFormat(mName, stat); 

         } catch (IOException ioe) {

            this._RemoteObject_broadcast(ioe);

         } finally {
            this._RemoteObject_exit("getMeasureFormat", info);
         }

         return _result;
      }



      /**
       * Sets the flag through the delegate. The client keeps no copy, so isStatisticLabelHidden
       * asks the delegate again each time.
       */
      public void setStatisticLabelHidden(final boolean hide)  {

         MultidimensionalTableV3Delegate delegate = (MultidimensionalTableV3Delegate) this._getDelegate();
         delegate.setStatisticLabelHidden(hide);

      }


      /**
       * Sends hide to the peer in one call. Nothing reads the value back to confirm it was
       * applied.
       */
      public void _Remote_setStatisticLabelHidden(boolean hide)  {

         Object info = null;
         try {
            info= _RemoteObject_enter("_Remote_setStatisticLabelHidden");
            mObject.setStatisticLabelHidden(hide); 

         } catch (IOException ioe) {

            this._RemoteObject_broadcast(ioe);

         } finally {
            this._RemoteObject_exit("setStatisticLabelHidden", info);
         }

      }



      /**
       * Reads the flag through the delegate on every call; there is no client-side cache.
       */
      public boolean isStatisticLabelHidden()  {

         MultidimensionalTableV3Delegate delegate = (MultidimensionalTableV3Delegate) this._getDelegate();
         return delegate.isStatisticLabelHidden();

      }


      /**
       * Falls back to false after an IOException, which looks the same as a peer answer of false.
       */
      public boolean _Remote_isStatisticLabelHidden()  {

         boolean         _result = false;
         Object info = null;
         try {
            info= _RemoteObject_enter("_Remote_isStatisticLabelHidden");
            _result = mObject.isStatisticLabelHidden(); 

         } catch (IOException ioe) {

            this._RemoteObject_broadcast(ioe);

         } finally {
            this._RemoteObject_exit("isStatisticLabelHidden", info);
         }

         return _result;
      }



      /**
       * String-keyed addRange. The member-keyed overload further down takes MemberInterface values
       * instead. Both send the caller's RangeCollection reference unchanged.
       */
      public void addRange(final String firstName, final String lastName, final RangeCollection rc) throws TableException {

         MultidimensionalTableV3Delegate delegate = (MultidimensionalTableV3Delegate) this._getDelegate();
         delegate.addRange(firstName, lastName, rc);

      }


      /**
       * The entry tag _Remote_addRange is also used by the MemberInterface overload, so both calls
       * enter the bracket under one name.
       */
      public void _Remote_addRange(String firstName, String lastName, RangeCollection rc) throws TableException {

         Object info = null;
         try {
            info= _RemoteObject_enter("_Remote_addRange");
            mObject.addRange(firstName, lastName, rc); 

         } catch (IOException ioe) {

            this._RemoteObject_broadcast(ioe);

         } finally {
            this._RemoteObject_exit("addRange", info);
         }

      }



      /**
       * Forwards six arguments in declaration order. The final int args is passed through without
       * being read here.
       */
      public int findNextLabel(final int axis, final HListInterface axisLabel, final String name, final boolean match, final int findStart, final int args)  {

         MultidimensionalTableV3Delegate delegate = (MultidimensionalTableV3Delegate) this._getDelegate();
         return delegate.findNextLabel(axis, axisLabel, name, match, findStart, args);

      }


      /**
       * Returns 0 after a swallowed IOException, so a caller that treats the result as a position
       * receives 0 in that case.
       */
      public int _Remote_findNextLabel(int axis, HListInterface axisLabel, String name, boolean match, int findStart, int args)  {

         int             _result = 0;
         Object info = null;
         try {
            info= _RemoteObject_enter("_Remote_findNextLabel");
            _result = mObject.findNextLabel(axis, axisLabel, name, match, findStart, args); 

         } catch (IOException ioe) {

            this._RemoteObject_broadcast(ioe);

         } finally {
            this._RemoteObject_exit("findNextLabel", info);
         }

         return _result;
      }



      /**
       * Mirror of findNextLabel with the same six parameters, sent to the delegate's
       * findPrevLabel.
       */
      public int findPrevLabel(final int axis, final HListInterface axisLabel, final String name, final boolean match, final int findStart, final int args)  {

         MultidimensionalTableV3Delegate delegate = (MultidimensionalTableV3Delegate) this._getDelegate();
         return delegate.findPrevLabel(axis, axisLabel, name, match, findStart, args);

      }


      /**
       * Bracketed as _Remote_findPrevLabel / findPrevLabel, and also returns 0 on IOException.
       */
      public int _Remote_findPrevLabel(int axis, HListInterface axisLabel, String name, boolean match, int findStart, int args)  {

         int             _result = 0;
         Object info = null;
         try {
            info= _RemoteObject_enter("_Remote_findPrevLabel");
            _result = mObject.findPrevLabel(axis, axisLabel, name, match, findStart, args); 

         } catch (IOException ioe) {

            this._RemoteObject_broadcast(ioe);

         } finally {
            this._RemoteObject_exit("findPrevLabel", info);
         }

         return _result;
      }



      /**
       * Five-argument form. The four-argument overload below drops args and reaches a different
       * delegate method.
       */
      public int findNextMember(final String dimensionName, final String name, final boolean match, final int findStart, final int args)  {

         MultidimensionalTableV3Delegate delegate = (MultidimensionalTableV3Delegate) this._getDelegate();
         return delegate.findNextMember(dimensionName, name, match, findStart, args);

      }


      /**
       * Shares its entry tag with the four-argument _Remote_findNextMember, so anything keyed on
       * the tag string sees both overloads as one.
       */
      public int _Remote_findNextMember(String dimensionName, String name, boolean match, int findStart, int args)  {

         int             _result = 0;
         Object info = null;
         try {
            info= _RemoteObject_enter("_Remote_findNextMember");
            _result = mObject.findNextMember(dimensionName, name, match, findStart, args); 

         } catch (IOException ioe) {

            this._RemoteObject_broadcast(ioe);

         } finally {
            this._RemoteObject_exit("findNextMember", info);
         }

         return _result;
      }



      /**
       * Counterpart of the five-argument findNextMember, forwarding the same five values to
       * findPrevMember.
       */
      public int findPrevMember(final String dimensionName, final String name, final boolean match, final int findStart, final int args)  {

         MultidimensionalTableV3Delegate delegate = (MultidimensionalTableV3Delegate) this._getDelegate();
         return delegate.findPrevMember(dimensionName, name, match, findStart, args);

      }


      /**
       * Returns 0 after an IOException. No TableException is declared, so only IOException or
       * unchecked exceptions can come out of the peer call.
       */
      public int _Remote_findPrevMember(String dimensionName, String name, boolean match, int findStart, int args)  {

         int             _result = 0;
         Object info = null;
         try {
            info= _RemoteObject_enter("_Remote_findPrevMember");
            _result = mObject.findPrevMember(dimensionName, name, match, findStart, args); 

         } catch (IOException ioe) {

            this._RemoteObject_broadcast(ioe);

         } finally {
            this._RemoteObject_exit("findPrevMember", info);
         }

         return _result;
      }



      /**
       * MemberInterface[] overload. Two more overloads take String arrays, and each one reaches
       * the delegate method with matching parameter types.
       */
      public void setSelectedStatistics(final String dimensionName, final com.ralnoro.mdtable.MemberInterface[] stats) throws TableException {

         MultidimensionalTableV3Delegate delegate = (MultidimensionalTableV3Delegate) this._getDelegate();
         delegate.setSelectedStatistics(dimensionName, stats);

      }


      /**
       * Passes the member array to the peer by reference. A TableException from the peer
       * propagates once the finally block has run.
       */
      public void _Remote_setSelectedStatistics(String dimensionName, com.ralnoro.mdtable.MemberInterface[] stats) throws TableException {

         Object info = null;
         try {
            info= _RemoteObject_enter("_Remote_setSelectedStatistics");
            mObject.setSelectedStatistics(dimensionName, stats); 

         } catch (IOException ioe) {

            this._RemoteObject_broadcast(ioe);

         } finally {
            this._RemoteObject_exit("setSelectedStatistics", info);
         }

      }



      /**
       * Returns the delegate's array. getComputedValues further down is a separate delegate call,
       * not another name for this one.
       */
      public ComputedValueInterface[] getComputedValuesProperty() throws TableException {

         MultidimensionalTableV3Delegate delegate = (MultidimensionalTableV3Delegate) this._getDelegate();
         return delegate.getComputedValuesProperty();

      }


      /**
       * Returns null after a swallowed IOException, so callers that loop over the array need a
       * null check.
       */
      public ComputedValueInterface[] _Remote_getComputedValuesProperty() throws TableException {

         ComputedValueInterface[] _result = null;
         Object info = null;
         try {
            info= _RemoteObject_enter("_Remote_getComputedValuesProperty");
            _result = mObject.getComputedValuesProperty(); 

         } catch (IOException ioe) {

            this._RemoteObject_broadcast(ioe);

         } finally {
            this._RemoteObject_exit("getComputedValuesProperty", info);
         }

         return _result;
      }



      /**
       * Property-style getter, kept apart from getSubsets(), which reaches a different delegate
       * method.
       */
      public SubsetInterface[] getSubsetsProperty() throws TableException {

         MultidimensionalTableV3Delegate delegate = (MultidimensionalTableV3Delegate) this._getDelegate();
         return delegate.getSubsetsProperty();

      }


      /**
       * Tags are _Remote_getSubsetsProperty on entry and getSubsetsProperty on exit. The result
       * defaults to null.
       */
      public SubsetInterface[] _Remote_getSubsetsProperty() throws TableException {

         SubsetInterface[] _result = null;
         Object info = null;
         try {
            info= _RemoteObject_enter("_Remote_getSubsetsProperty");
            _result = mObject.getSubsetsProperty(); 

         } catch (IOException ioe) {

            this._RemoteObject_broadcast(ioe);

         } finally {
            this._RemoteObject_exit("getSubsetsProperty", info);
         }

         return _result;
      }



      /**
       * Separate from getTotals(); each reaches its own delegate method.
       */
      public TotalInterface[] getTotalsProperty() throws TableException {

         MultidimensionalTableV3Delegate delegate = (MultidimensionalTableV3Delegate) this._getDelegate();
         return delegate.getTotalsProperty();

      }


      /**
       * Returns null if the peer call ends in an IOException.
       */
      public TotalInterface[] _Remote_getTotalsProperty() throws TableException {

         TotalInterface[] _result = null;
         Object info = null;
         try {
            info= _RemoteObject_enter("_Remote_getTotalsProperty");
            _result = mObject.getTotalsProperty(); 

         } catch (IOException ioe) {

            this._RemoteObject_broadcast(ioe);

         } finally {
            this._RemoteObject_exit("getTotalsProperty", info);
         }

         return _result;
      }



      /**
       * Looks up a level by name through the delegate. It returns the type Level, whereas
       * findCubeLevel returns LevelInterface.
       */
      public Level findLevel(final String levelName)  throws TableException {

         MultidimensionalTableV3Delegate delegate = (MultidimensionalTableV3Delegate) this._getDelegate();
         return delegate.findLevel(levelName);

      }


      /**
       * Null comes back both when the IOException handler runs and when the peer itself returns
       * null, so a null result alone does not show that the name was absent.
       */
      public Level _Remote_findLevel(String levelName)  throws TableException {

         Level _result = null;
         Object info = null;
         try {
            info= _RemoteObject_enter("_Remote_findLevel");
            _result = mObject.findLevel(levelName); 

         } catch (IOException ioe) {

            this._RemoteObject_broadcast(ioe);

         } finally {
            this._RemoteObject_exit("findLevel", info);
         }

         return _result;
      }



      /**
       * Returns the delegate's mask unchanged; no bits are combined or filtered on the client.
       */
      public long getDefaultActionMask()  {

         MultidimensionalTableV3Delegate delegate = (MultidimensionalTableV3Delegate) this._getDelegate();
         return delegate.getDefaultActionMask();

      }


      /**
       * Falls back to 0L on IOException, a mask with no bits set.
       */
      public long _Remote_getDefaultActionMask()  {

         long            _result = 0l;
         Object info = null;
         try {
            info= _RemoteObject_enter("_Remote_getDefaultActionMask");
            _result = mObject.getDefaultActionMask(); 

         } catch (IOException ioe) {

            this._RemoteObject_broadcast(ioe);

         } finally {
            this._RemoteObject_exit("getDefaultActionMask", info);
         }

         return _result;
      }



      /**
       * LevelInterface overload of sort. Java picks it for a LevelInterface first argument, and it
       * reaches delegate.sort(LevelInterface, int).
       */
      public void sort(final com.ralnoro.mdtable.LevelInterface level, final int order)  {

         MultidimensionalTableV3Delegate delegate = (MultidimensionalTableV3Delegate) this._getDelegate();
         delegate.sort(level, order);

      }


      /**
       * Third method to use the entry tag _Remote_sort and the exit tag sort.
       */
      public void _Remote_sort(com.ralnoro.mdtable.LevelInterface level, int order)  {

         Object info = null;
         try {
            info= _RemoteObject_enter("_Remote_sort");
            mObject.sort(level, order); 

         } catch (IOException ioe) {

            this._RemoteObject_broadcast(ioe);

         } finally {
            this._RemoteObject_exit("sort", info);
         }

      }



      /**
       * Two-int overload. A call with two int arguments resolves here, not to the LevelInterface
       * or member-array forms.
       */
      public void sort(final int axis, final int order)  {

         MultidimensionalTableV3Delegate delegate = (MultidimensionalTableV3Delegate) this._getDelegate();
         delegate.sort(axis, order);

      }


      /**
       * Forwards axis and order to mObject.sort(int, int) under the shared sort tags.
       */
      public void _Remote_sort(int axis, int order)  {

         Object info = null;
         try {
            info= _RemoteObject_enter("_Remote_sort");
            mObject.sort(axis, order); 

         } catch (IOException ioe) {

            this._RemoteObject_broadcast(ioe);

         } finally {
            this._RemoteObject_exit("sort", info);
         }

      }



      /**
       * Array overload. The caller's array reaches the delegate without a copy.
       */
      public void sort(final com.ralnoro.mdtable.MemberInterface[] members, final int order)  {

         MultidimensionalTableV3Delegate delegate = (MultidimensionalTableV3Delegate) this._getDelegate();
         delegate.sort(members, order);

      }


      /**
       * A null members array is passed on as null. Whatever the peer does with it happens inside
       * the bracket, so exit still runs.
       */
      public void _Remote_sort(com.ralnoro.mdtable.MemberInterface[] members, int order)  {

         Object info = null;
         try {
            info= _RemoteObject_enter("_Remote_sort");
            mObject.sort(members, order); 

         } catch (IOException ioe) {

            this._RemoteObject_broadcast(ioe);

         } finally {
            this._RemoteObject_exit("sort", info);
         }

      }



      /**
       * Takes an int level, an HListInterface of labels, a dimension name and an order. It differs
       * from sort(int, HListInterface, int, int) only in the type of its third parameter, so pass
       * a String there to reach this one.
       */
      public void sort(final int level, final HListInterface labels, final String dimensionName, final int order)  {

         MultidimensionalTableV3Delegate delegate = (MultidimensionalTableV3Delegate) this._getDelegate();
         delegate.sort(level, labels, dimensionName, order);

      }


      /**
       * Same bracket shape and shared sort tags as the other _Remote_sort overloads.
       */
      public void _Remote_sort(int level, HListInterface labels, String dimensionName, int order)  {

         Object info = null;
         try {
            info= _RemoteObject_enter("_Remote_sort");
            mObject.sort(level, labels, dimensionName, order); 

         } catch (IOException ioe) {

            this._RemoteObject_broadcast(ioe);

         } finally {
            this._RemoteObject_exit("sort", info);
         }

      }



      /**
       * Four-argument form without args. It reaches the delegate's four-argument findNextMember.
       */
      public int findNextMember(final String dimensionName, final String name, final boolean match, final int findStart)  {

         MultidimensionalTableV3Delegate delegate = (MultidimensionalTableV3Delegate) this._getDelegate();
         return delegate.findNextMember(dimensionName, name, match, findStart);

      }


      /**
       * Returns 0 on IOException, like the five-argument version.
       */
      public int _Remote_findNextMember(String dimensionName, String name, boolean match, int findStart)  {

         int             _result = 0;
         Object info = null;
         try {
            info= _RemoteObject_enter("_Remote_findNextMember");
            _result = mObject.findNextMember(dimensionName, name, match, findStart); 

         } catch (IOException ioe) {

            this._RemoteObject_broadcast(ioe);

         } finally {
            this._RemoteObject_exit("findNextMember", info);
         }

         return _result;
      }



      /**
       * Four-argument counterpart. It reaches delegate.findPrevMember(String, String, boolean,
       * int).
       */
      public int findPrevMember(final String dimensionName, final String name, final boolean match, final int findStart)  {

         MultidimensionalTableV3Delegate delegate = (MultidimensionalTableV3Delegate) this._getDelegate();
         return delegate.findPrevMember(dimensionName, name, match, findStart);

      }


      /**
       * The tags _Remote_findPrevMember / findPrevMember are shared with the five-argument
       * overload.
       */
      public int _Remote_findPrevMember(String dimensionName, String name, boolean match, int findStart)  {

         int             _result = 0;
         Object info = null;
         try {
            info= _RemoteObject_enter("_Remote_findPrevMember");
            _result = mObject.findPrevMember(dimensionName, name, match, findStart); 

         } catch (IOException ioe) {

            this._RemoteObject_broadcast(ioe);

         } finally {
            this._RemoteObject_exit("findPrevMember", info);
         }

         return _result;
      }



      /**
       * String-array overload keyed by name. A call with a bare null second argument is ambiguous
       * between this and the MemberInterface[] overload and needs a cast to compile.
       */
      public void setSelectedStatistics(final String name, final String[] stats) throws TableException {

         MultidimensionalTableV3Delegate delegate = (MultidimensionalTableV3Delegate) this._getDelegate();
         delegate.setSelectedStatistics(name, stats);

      }


      /**
       * Passes name and stats to the peer by reference. TableException propagates once exit has
       * run.
       */
      public void _Remote_setSelectedStatistics(String name, String[] stats) throws TableException {

         Object info = null;
         try {
            info= _RemoteObject_enter("_Remote_setSelectedStatistics");
            mObject.setSelectedStatistics(name, stats); 

         } catch (IOException ioe) {

            this._RemoteObject_broadcast(ioe);

         } finally {
            this._RemoteObject_exit("setSelectedStatistics", info);
         }

      }



      /**
       * Forwards three arguments: hname, name and nextUp. Unlike findCubeMember it has no exact
       * flag.
       */
      public int findMember(final String hname, final String name, final boolean nextUp)  {

         MultidimensionalTableV3Delegate delegate = (MultidimensionalTableV3Delegate) this._getDelegate();
         return delegate.findMember(hname, name, nextUp);

      }


      /**
       * Returns 0 after an IOException.
       */
      public int _Remote_findMember(String hname, String name, boolean nextUp)  {

         int             _result = 0;
         Object info = null;
         try {
            info= _RemoteObject_enter("_Remote_findMember");
            _result = mObject.findMember(hname, name, nextUp); 

         } catch (IOException ioe) {

            this._RemoteObject_broadcast(ioe);

         } finally {
            this._RemoteObject_exit("findMember", info);
         }

         return _result;
      }



      /**
       * Adds an exact flag to the findMember arguments and forwards all four values.
       */
      public int findCubeMember(final String hierarchy, final String name, final boolean next, final boolean exact)  {

         MultidimensionalTableV3Delegate delegate = (MultidimensionalTableV3Delegate) this._getDelegate();
         return delegate.findCubeMember(hierarchy, name, next, exact);

      }


      /**
       * Entry tag _Remote_findCubeMember. Returns 0 on IOException.
       */
      public int _Remote_findCubeMember(String hierarchy, String name, boolean next, boolean exact)  {

         int             _result = 0;
         Object info = null;
         try {
            info= _RemoteObject_enter("_Remote_findCubeMember");
            _result = mObject.findCubeMember(hierarchy, name, next, exact); 

         } catch (IOException ioe) {

            this._RemoteObject_broadcast(ioe);

         } finally {
            this._RemoteObject_exit("findCubeMember", info);
         }

         return _result;
      }



      /**
       * Five arguments, including an HListInterface label. Unlike findNextLabel there is no
       * trailing args value.
       */
      public int findNextAxisLabel(final int axis, final HListInterface label, final String name, final boolean match, final int findStart)  {

         MultidimensionalTableV3Delegate delegate = (MultidimensionalTableV3Delegate) this._getDelegate();
         return delegate.findNextAxisLabel(axis, label, name, match, findStart);

      }


      /**
       * The default 0 is returned when the peer call ends in IOException.
       */
      public int _Remote_findNextAxisLabel(int axis, HListInterface label, String name, boolean match, int findStart)  {

         int             _result = 0;
         Object info = null;
         try {
            info= _RemoteObject_enter("_Remote_findNextAxisLabel");
            _result = mObject.findNextAxisLabel(axis, label, name, match, findStart); 

         } catch (IOException ioe) {

            this._RemoteObject_broadcast(ioe);

         } finally {
            this._RemoteObject_exit("findNextAxisLabel", info);
         }

         return _result;
      }



      /**
       * Backward counterpart of findNextAxisLabel, with the same five parameters.
       */
      public int findPrevAxisLabel(final int axis, final HListInterface label, final String name, final boolean match, final int findStart)  {

         MultidimensionalTableV3Delegate delegate = (MultidimensionalTableV3Delegate) this._getDelegate();
         return delegate.findPrevAxisLabel(axis, label, name, match, findStart);

      }


      /**
       * Bracketed under _Remote_findPrevAxisLabel on entry and findPrevAxisLabel on exit,
       * returning 0 on IOException.
       */
      public int _Remote_findPrevAxisLabel(int axis, HListInterface label, String name, boolean match, int findStart)  {

         int             _result = 0;
         Object info = null;
         try {
            info= _RemoteObject_enter("_Remote_findPrevAxisLabel");
            _result = mObject.findPrevAxisLabel(axis, label, name, match, findStart); 

         } catch (IOException ioe) {

            this._RemoteObject_broadcast(ioe);

         } finally {
            this._RemoteObject_exit("findPrevAxisLabel", info);
         }

         return _result;
      }



      /**
       * Returns an untyped Object from the delegate, which callers must cast themselves. The
       * direct _getApplicationInfo further down returns an HListInterface from mObject instead.
       */
      public Object getApplicationInfo()  {

         MultidimensionalTableV3Delegate delegate = (MultidimensionalTableV3Delegate) this._getDelegate();
         return delegate.getApplicationInfo();

      }


      /**
       * Returns null when the peer call ends in IOException.
       */
      public Object _Remote_getApplicationInfo()  {

         Object _result = null;
         Object info = null;
         try {
            info= _RemoteObject_enter("_Remote_getApplicationInfo");
            _result = mObject.getApplicationInfo(); 

         } catch (IOException ioe) {

            this._RemoteObject_broadcast(ioe);

         } finally {
            this._RemoteObject_exit("getApplicationInfo", info);
         }

         return _result;
      }



      /**
       * Accepts any Object and forwards it unchanged; the client makes no type check.
       */
      public void setApplicationInfo(final Object appobj) throws TableException {

         MultidimensionalTableV3Delegate delegate = (MultidimensionalTableV3Delegate) this._getDelegate();
         delegate.setApplicationInfo(appobj);

      }


      /**
       * The Object reaches the peer as given. TableException propagates after the finally block.
       */
      public void _Remote_setApplicationInfo(Object appobj) throws TableException {

         Object info = null;
         try {
            info= _RemoteObject_enter("_Remote_setApplicationInfo");
            mObject.setApplicationInfo(appobj); 

         } catch (IOException ioe) {

            this._RemoteObject_broadcast(ioe);

         } finally {
            this._RemoteObject_exit("setApplicationInfo", info);
         }

      }



      /**
       * Returns an opaque Object from the delegate. gotoBookmark takes the same kind of value
       * back.
       */
      public Object getBookmark()  {

         MultidimensionalTableV3Delegate delegate = (MultidimensionalTableV3Delegate) this._getDelegate();
         return delegate.getBookmark();

      }


      /**
       * Returns null after an IOException. Passing that null to gotoBookmark would send null on to
       * the peer.
       */
      public Object _Remote_getBookmark()  {

         Object _result = null;
         Object info = null;
         try {
            info= _RemoteObject_enter("_Remote_getBookmark");
            _result = mObject.getBookmark(); 

         } catch (IOException ioe) {

            this._RemoteObject_broadcast(ioe);

         } finally {
            this._RemoteObject_exit("getBookmark", info);
         }

         return _result;
      }



      /**
       * Forwards the bookmark object to the delegate unchanged.
       */
      public void gotoBookmark(final Object bookmark)  {

         MultidimensionalTableV3Delegate delegate = (MultidimensionalTableV3Delegate) this._getDelegate();
         delegate.gotoBookmark(bookmark);

      }


      /**
       * There is no result to default, so an IOException is visible only through the broadcast.
       */
      public void _Remote_gotoBookmark(Object bookmark)  {

         Object info = null;
         try {
            info= _RemoteObject_enter("_Remote_gotoBookmark");
            mObject.gotoBookmark(bookmark); 

         } catch (IOException ioe) {

            this._RemoteObject_broadcast(ioe);

         } finally {
            this._RemoteObject_exit("gotoBookmark", info);
         }

      }



      /**
       * Returns the delegate's string. Compare getDefaultActionMask, which returns a long.
       */
      public String getDefaultAction()  {

         MultidimensionalTableV3Delegate delegate = (MultidimensionalTableV3Delegate) this._getDelegate();
         return delegate.getDefaultAction();

      }


      /**
       * Returns null on IOException.
       */
      public String _Remote_getDefaultAction()  {

         String          _result = null;
         Object info = null;
         try {
            info= _RemoteObject_enter("_Remote_getDefaultAction");
            _result = mObject.getDefaultAction(); 

         } catch (IOException ioe) {

            this._RemoteObject_broadcast(ioe);

         } finally {
            this._RemoteObject_exit("getDefaultAction", info);
         }

         return _result;
      }



      /**
       * Void setter. The long-returning setComputedValues is a different delegate call.
       */
      public void setComputedValuesProperty(final ComputedValueInterface[] values) throws TableException {

         MultidimensionalTableV3Delegate delegate = (MultidimensionalTableV3Delegate) this._getDelegate();
         delegate.setComputedValuesProperty(values);

      }


      /**
       * Passes the array to the peer by reference.
       */
      public void _Remote_setComputedValuesProperty(ComputedValueInterface[] values) throws TableException {

         Object info = null;
         try {
            info= _RemoteObject_enter("_Remote_setComputedValuesProperty");
            mObject.setComputedValuesProperty(values); 

         } catch (IOException ioe) {

            this._RemoteObject_broadcast(ioe);

         } finally {
            this._RemoteObject_exit("setComputedValuesProperty", info);
         }

      }



      /**
       * Void counterpart of the long-returning setSubsets.
       */
      public void setSubsetsProperty(final SubsetInterface[] subsets) throws TableException {

         MultidimensionalTableV3Delegate delegate = (MultidimensionalTableV3Delegate) this._getDelegate();
         delegate.setSubsetsProperty(subsets);

      }


      /**
       * TableException passes through once exit has run.
       */
      public void _Remote_setSubsetsProperty(SubsetInterface[] subsets) throws TableException {

         Object info = null;
         try {
            info= _RemoteObject_enter("_Remote_setSubsetsProperty");
            mObject.setSubsetsProperty(subsets); 

         } catch (IOException ioe) {

            this._RemoteObject_broadcast(ioe);

         } finally {
            this._RemoteObject_exit("setSubsetsProperty", info);
         }

      }



      /**
       * Void counterpart of the long-returning setTotals.
       */
      public void setTotalsProperty(final TotalInterface[] totals) throws TableException {

         MultidimensionalTableV3Delegate delegate = (MultidimensionalTableV3Delegate) this._getDelegate();
         delegate.setTotalsProperty(totals);

      }


      /**
       * Same bracket as the other void setters, with no result to default.
       */
      public void _Remote_setTotalsProperty(TotalInterface[] totals) throws TableException {

         Object info = null;
         try {
            info= _RemoteObject_enter("_Remote_setTotalsProperty");
            mObject.setTotalsProperty(totals); 

         } catch (IOException ioe) {

            this._RemoteObject_broadcast(ioe);

         } finally {
            this._RemoteObject_exit("setTotalsProperty", info);
         }

      }



      /**
       * Returns one mask, unlike getCommandsMasks, which returns a two-dimensional array for a
       * range.
       */
      public long getCommandsMask()  {

         MultidimensionalTableV3Delegate delegate = (MultidimensionalTableV3Delegate) this._getDelegate();
         return delegate.getCommandsMask();

      }


      /**
       * Returns 0L on IOException.
       */
      public long _Remote_getCommandsMask()  {

         long            _result = 0l;
         Object info = null;
         try {
            info= _RemoteObject_enter("_Remote_getCommandsMask");
            _result = mObject.getCommandsMask(); 

         } catch (IOException ioe) {

            this._RemoteObject_broadcast(ioe);

         } finally {
            this._RemoteObject_exit("getCommandsMask", info);
         }

         return _result;
      }



      /**
       * Passes the long mask through unchanged.
       */
      public void setCommandsMask(final long mask)  {

         MultidimensionalTableV3Delegate delegate = (MultidimensionalTableV3Delegate) this._getDelegate();
         delegate.setCommandsMask(mask);

      }


      /**
       * Nothing reads the value back; call getCommandsMask to see what the peer holds.
       */
      public void _Remote_setCommandsMask(long mask)  {

         Object info = null;
         try {
            info= _RemoteObject_enter("_Remote_setCommandsMask");
            mObject.setCommandsMask(mask); 

         } catch (IOException ioe) {

            this._RemoteObject_broadcast(ioe);

         } finally {
            this._RemoteObject_exit("setCommandsMask", info);
         }

      }



      /**
       * Per-name overload returning MemberInterface[]. The no-argument getStatistics returns
       * String[] and reaches a different delegate method.
       */
      public com.ralnoro.mdtable.MemberInterface[] getStatistics(final String mName) throws TableException {

         MultidimensionalTableV3Delegate delegate = (MultidimensionalTableV3Delegate) this._getDelegate();
         return delegate.getStatistics(mName);

      }


      /**
       * Returns null on IOException.
       */
      public com.ralnoro.mdtable.MemberInterface[] _Remote_getStatistics(String mName) throws TableException {

         com.ralnoro.mdtable.MemberInterface[] _result = null;
         Object info = null;
         try {
            info= _RemoteObject_enter("_Remote_getStatistics");
            _result = mObject.getStatistics(mName); 

         } catch (IOException ioe) {

            this._RemoteObject_broadcast(ioe);

         } finally {
            this._RemoteObject_exit("getStatistics", info);
         }

         return _result;
      }



      /**
       * Per-name overload that returns members, whereas getSelectedStatistics() returns names.
       */
      public com.ralnoro.mdtable.MemberInterface[] getSelectedStatistics(final String mName) throws TableException {

         MultidimensionalTableV3Delegate delegate = (MultidimensionalTableV3Delegate) this._getDelegate();
         return delegate.getSelectedStatistics(mName);

      }


      /**
       * The member array defaults to null when the IOException handler runs.
       */
      public com.ralnoro.mdtable.MemberInterface[] _Remote_getSelectedStatistics(String mName) throws TableException {

         com.ralnoro.mdtable.MemberInterface[] _result = null;
         Object info = null;
         try {
            info= _RemoteObject_enter("_Remote_getSelectedStatistics");
            _result = mObject.getSelectedStatistics(mName); 

         } catch (IOException ioe) {

            this._RemoteObject_broadcast(ioe);

         } finally {
            this._RemoteObject_exit("getSelectedStatistics", info);
         }

         return _result;
      }



      /**
       * Boolean query forwarded to the delegate.
       */
      public boolean isStatisticsPerMeasureSupported()  {

         MultidimensionalTableV3Delegate delegate = (MultidimensionalTableV3Delegate) this._getDelegate();
         return delegate.isStatisticsPerMeasureSupported();

      }


      /**
       * Returns false after an IOException, the same as a negative answer.
       */
      public boolean _Remote_isStatisticsPerMeasureSupported()  {

         boolean         _result = false;
         Object info = null;
         try {
            info= _RemoteObject_enter("_Remote_isStatisticsPerMeasureSupported");
            _result = mObject.isStatisticsPerMeasureSupported(); 

         } catch (IOException ioe) {

            this._RemoteObject_broadcast(ioe);

         } finally {
            this._RemoteObject_exit("isStatisticsPerMeasureSupported", info);
         }

         return _result;
      }



      /**
       * Returns a single String. The direct _getMessage further down returns a String[] from
       * mObject instead.
       */
      public String getMessage()  {

         MultidimensionalTableV3Delegate delegate = (MultidimensionalTableV3Delegate) this._getDelegate();
         return delegate.getMessage();

      }


      /**
       * Returns null on IOException.
       */
      public String _Remote_getMessage()  {

         String          _result = null;
         Object info = null;
         try {
            info= _RemoteObject_enter("_Remote_getMessage");
            _result = mObject.getMessage(); 

         } catch (IOException ioe) {

            this._RemoteObject_broadcast(ioe);

         } finally {
            this._RemoteObject_exit("getMessage", info);
         }

         return _result;
      }



      /**
       * Axis overload. The no-argument reset() reaches a different delegate method.
       */
      public void reset(final Axis axis)  {

         MultidimensionalTableV3Delegate delegate = (MultidimensionalTableV3Delegate) this._getDelegate();
         delegate.reset(axis);

      }


      /**
       * Shares the tags _Remote_reset / reset with reset().
       */
      public void _Remote_reset(Axis axis)  {

         Object info = null;
         try {
            info= _RemoteObject_enter("_Remote_reset");
            mObject.reset(axis); 

         } catch (IOException ioe) {

            this._RemoteObject_broadcast(ioe);

         } finally {
            this._RemoteObject_exit("reset", info);
         }

      }



      /**
       * Argument-less reset, forwarded to the delegate.
       */
      public void reset()  {

         MultidimensionalTableV3Delegate delegate = (MultidimensionalTableV3Delegate) this._getDelegate();
         delegate.reset();

      }


      /**
       * No result. An IOException is swallowed after the broadcast.
       */
      public void _Remote_reset()  {

         Object info = null;
         try {
            info= _RemoteObject_enter("_Remote_reset");
            mObject.reset(); 

         } catch (IOException ioe) {

            this._RemoteObject_broadcast(ioe);

         } finally {
            this._RemoteObject_exit("reset", info);
         }

      }



      /**
       * Member-keyed overload. A call with two bare null first arguments is ambiguous against the
       * String overload and needs a cast.
       */
      public void addRange(final MemberInterface firstname, final MemberInterface lastname, final RangeCollection range) throws TableException {

         MultidimensionalTableV3Delegate delegate = (MultidimensionalTableV3Delegate) this._getDelegate();
         delegate.addRange(firstname, lastname, range);

      }


      /**
       * Forwards all three references to the peer's member overload.
       */
      public void _Remote_addRange(MemberInterface firstname, MemberInterface lastname, RangeCollection range) throws TableException {

         Object info = null;
         try {
            info= _RemoteObject_enter("_Remote_addRange");
            mObject.addRange(firstname, lastname, range); 

         } catch (IOException ioe) {

            this._RemoteObject_broadcast(ioe);

         } finally {
            this._RemoteObject_exit("addRange", info);
         }

      }



      /**
       * Overload with no name that forwards just the array of statistic names.
       */
      public void setSelectedStatistics(final String[] statnames) throws TableException {

         MultidimensionalTableV3Delegate delegate = (MultidimensionalTableV3Delegate) this._getDelegate();
         delegate.setSelectedStatistics(statnames);

      }


      /**
       * Third method to use the _Remote_setSelectedStatistics tag.
       */
      public void _Remote_setSelectedStatistics(String[] statnames) throws TableException {

         Object info = null;
         try {
            info= _RemoteObject_enter("_Remote_setSelectedStatistics");
            mObject.setSelectedStatistics(statnames); 

         } catch (IOException ioe) {

            this._RemoteObject_broadcast(ioe);

         } finally {
            this._RemoteObject_exit("setSelectedStatistics", info);
         }

      }



      /**
       * Returns names as String[], unlike the per-name overload, which returns members.
       */
      public String[] getStatistics() throws TableException {

         MultidimensionalTableV3Delegate delegate = (MultidimensionalTableV3Delegate) this._getDelegate();
         return delegate.getStatistics();

      }


      /**
       * Returns null on IOException.
       */
      public String[] _Remote_getStatistics() throws TableException {

         String[]        _result = null;
         Object info = null;
         try {
            info= _RemoteObject_enter("_Remote_getStatistics");
            _result = mObject.getStatistics(); 

         } catch (IOException ioe) {

            this._RemoteObject_broadcast(ioe);

         } finally {
            this._RemoteObject_exit("getStatistics", info);
         }

         return _result;
      }



      /**
       * String[] form of getSelectedStatistics.
       */
      public String[] getSelectedStatistics() throws TableException {

         MultidimensionalTableV3Delegate delegate = (MultidimensionalTableV3Delegate) this._getDelegate();
         return delegate.getSelectedStatistics();

      }


      /**
       * The name array defaults to null when the IOException handler runs.
       */
      public String[] _Remote_getSelectedStatistics() throws TableException {

         String[]        _result = null;
         Object info = null;
         try {
            info= _RemoteObject_enter("_Remote_getSelectedStatistics");
            _result = mObject.getSelectedStatistics(); 

         } catch (IOException ioe) {

            this._RemoteObject_broadcast(ioe);

         } finally {
            this._RemoteObject_exit("getSelectedStatistics", info);
         }

         return _result;
      }



      /**
       * Forwards lname and returns the result array unchanged.
       */
      public String[] getLabels(final String lname) throws TableException {

         MultidimensionalTableV3Delegate delegate = (MultidimensionalTableV3Delegate) this._getDelegate();
         return delegate.getLabels(lname);

      }


      /**
       * Returns null on IOException.
       */
      public String[] _Remote_getLabels(String lname) throws TableException {

         String[]        _result = null;
         Object info = null;
         try {
            info= _RemoteObject_enter("_Remote_getLabels");
            _result = mObject.getLabels(lname); 

         } catch (IOException ioe) {

            this._RemoteObject_broadcast(ioe);

         } finally {
            this._RemoteObject_exit("getLabels", info);
         }

         return _result;
      }



      /**
       * One-int overload. The three- and four-argument forms add an axis and index or level
       * bounds.
       */
      public TreeInterface getDependentLabels(final int first)  throws TableException {

         MultidimensionalTableV3Delegate delegate = (MultidimensionalTableV3Delegate) this._getDelegate();
         return delegate.getDependentLabels(first);

      }


      /**
       * Returns the peer's TreeInterface, or null after an IOException.
       */
      public TreeInterface _Remote_getDependentLabels(int first)  throws TableException {

         TreeInterface   _result = null;
         Object info = null;
         try {
            info= _RemoteObject_enter("_Remote_getDependentLabels");
            _result = mObject.getDependentLabels(first); 

         } catch (IOException ioe) {

            this._RemoteObject_broadcast(ioe);

         } finally {
            this._RemoteObject_exit("getDependentLabels", info);
         }

         return _result;
      }



      /**
       * With exactly three ints Java picks this overload. The argument order is axis, firstIndex,
       * lastIndex.
       */
      public TreeInterface getDependentLabels(final int axis, final int firstIndex, final int lastIndex)  throws TableException {

         MultidimensionalTableV3Delegate delegate = (MultidimensionalTableV3Delegate) this._getDelegate();
         return delegate.getDependentLabels(axis, firstIndex, lastIndex);

      }


      /**
       * Shares the _Remote_getDependentLabels tag with the other two overloads.
       */
      public TreeInterface _Remote_getDependentLabels(int axis, int firstIndex, int lastIndex)  throws TableException {

         TreeInterface   _result = null;
         Object info = null;
         try {
            info= _RemoteObject_enter("_Remote_getDependentLabels");
            _result = mObject.getDependentLabels(axis, firstIndex, lastIndex); 

         } catch (IOException ioe) {

            this._RemoteObject_broadcast(ioe);

         } finally {
            this._RemoteObject_exit("getDependentLabels", info);
         }

         return _result;
      }



      /**
       * Four-argument form that ends with a level name. Arguments go to the delegate as axis,
       * firstLevel, lastLevel, levelName.
       */
      public TreeInterface getDependentLabels(final int axis, final int firstLevel, final int lastLevel, final String levelName)  throws TableException {

         MultidimensionalTableV3Delegate delegate = (MultidimensionalTableV3Delegate) this._getDelegate();
         return delegate.getDependentLabels(axis, firstLevel, lastLevel, levelName);

      }


      /**
       * The tree defaults to null if the IOException handler runs.
       */
      public TreeInterface _Remote_getDependentLabels(int axis, int firstLevel, int lastLevel, String levelName)  throws TableException {

         TreeInterface   _result = null;
         Object info = null;
         try {
            info= _RemoteObject_enter("_Remote_getDependentLabels");
            _result = mObject.getDependentLabels(axis, firstLevel, lastLevel, levelName); 

         } catch (IOException ioe) {

            this._RemoteObject_broadcast(ioe);

         } finally {
            this._RemoteObject_exit("getDependentLabels", info);
         }

         return _result;
      }



      /**
       * Goes through the delegate. The direct _getPointCount further down asks mObject and skips
       * the delegate.
       */
      public int getPointCount(final int axis)  throws TableException {

         MultidimensionalTableV3Delegate delegate = (MultidimensionalTableV3Delegate) this._getDelegate();
         return delegate.getPointCount(axis);

      }


      /**
       * Returns 0 on IOException, which cannot be told apart from an axis with no points.
       */
      public int _Remote_getPointCount(int axis)  throws TableException {

         int             _result = 0;
         Object info = null;
         try {
            info= _RemoteObject_enter("_Remote_getPointCount");
            _result = mObject.getPointCount(axis); 

         } catch (IOException ioe) {

            this._RemoteObject_broadcast(ioe);

         } finally {
            this._RemoteObject_exit("getPointCount", info);
         }

         return _result;
      }



      /**
       * Delegate path. _getAxisCoordinates and _Remote__getAxisCoordinates are separate entry
       * points for the same peer method name.
       */
      public int[] getAxisCoordinates(final int axis)  throws TableException {

         MultidimensionalTableV3Delegate delegate = (MultidimensionalTableV3Delegate) this._getDelegate();
         return delegate.getAxisCoordinates(axis);

      }


      /**
       * Returns null on IOException.
       */
      public int[] _Remote_getAxisCoordinates(int axis)  throws TableException {

         int[]           _result = null;
         Object info = null;
         try {
            info= _RemoteObject_enter("_Remote_getAxisCoordinates");
            _result = mObject.getAxisCoordinates(axis); 

         } catch (IOException ioe) {

            this._RemoteObject_broadcast(ioe);

         } finally {
            this._RemoteObject_exit("getAxisCoordinates", info);
         }

         return _result;
      }



      /**
       * Passes the coordinates array by reference; its length is not checked here.
       */
      public int getCellOrdinal(final int[] coordinates)  throws TableException {

         MultidimensionalTableV3Delegate delegate = (MultidimensionalTableV3Delegate) this._getDelegate();
         return delegate.getCellOrdinal(coordinates);

      }


      /**
       * Returns 0 on IOException.
       */
      public int _Remote_getCellOrdinal(int[] coordinates)  throws TableException {

         int             _result = 0;
         Object info = null;
         try {
            info= _RemoteObject_enter("_Remote_getCellOrdinal");
            _result = mObject.getCellOrdinal(coordinates); 

         } catch (IOException ioe) {

            this._RemoteObject_broadcast(ioe);

         } finally {
            this._RemoteObject_exit("getCellOrdinal", info);
         }

         return _result;
      }



      /**
       * Argument-less setSource, forwarded to the delegate. Two more overloads take metabase and
       * database names.
       */
      public void setSource() throws TableException {

         MultidimensionalTableV3Delegate delegate = (MultidimensionalTableV3Delegate) this._getDelegate();
         delegate.setSource();

      }


      /**
       * Uses the tags _Remote_setSource / setSource, shared by all three overloads.
       */
      public void _Remote_setSource() throws TableException {

         Object info = null;
         try {
            info= _RemoteObject_enter("_Remote_setSource");
            mObject.setSource(); 

         } catch (IOException ioe) {

            this._RemoteObject_broadcast(ioe);

         } finally {
            this._RemoteObject_exit("setSource", info);
         }

      }



      /**
       * Three-argument form that also passes the enabled flag.
       */
      public void setSource(final String metabase, final String database, final boolean enabled) throws TableException {

         MultidimensionalTableV3Delegate delegate = (MultidimensionalTableV3Delegate) this._getDelegate();
         delegate.setSource(metabase, database, enabled);

      }


      /**
       * Forwards metabase, database and enabled to the peer in that order.
       */
      public void _Remote_setSource(String metabase, String database, boolean enabled) throws TableException {

         Object info = null;
         try {
            info= _RemoteObject_enter("_Remote_setSource");
            mObject.setSource(metabase, database, enabled); 

         } catch (IOException ioe) {

            this._RemoteObject_broadcast(ioe);

         } finally {
            this._RemoteObject_exit("setSource", info);
         }

      }



      /**
       * Two-argument form without the flag. The peer's two-argument setSource receives the call.
       */
      public void setSource(final String metabase, final String database) throws TableException {

         MultidimensionalTableV3Delegate delegate = (MultidimensionalTableV3Delegate) this._getDelegate();
         delegate.setSource(metabase, database);

      }


      /**
       * Third overload under the shared _Remote_setSource tag.
       */
      public void _Remote_setSource(String metabase, String database) throws TableException {

         Object info = null;
         try {
            info= _RemoteObject_enter("_Remote_setSource");
            mObject.setSource(metabase, database); 

         } catch (IOException ioe) {

            this._RemoteObject_broadcast(ioe);

         } finally {
            this._RemoteObject_exit("setSource", info);
         }

      }



      /**
       * Argument-less initializeTable, forwarded to the delegate.
       */
      public void initializeTable() throws TableException {

         MultidimensionalTableV3Delegate delegate = (MultidimensionalTableV3Delegate) this._getDelegate();
         delegate.initializeTable();

      }


      /**
       * No result. TableException from the peer propagates after exit.
       */
      public void _Remote_initializeTable() throws TableException {

         Object info = null;
         try {
            info= _RemoteObject_enter("_Remote_initializeTable");
            mObject.initializeTable(); 

         } catch (IOException ioe) {

            this._RemoteObject_broadcast(ioe);

         } finally {
            this._RemoteObject_exit("initializeTable", info);
         }

      }



      /**
       * Four-array form: table, columns, rows, gaxes, passed in that order.
       */
      public void initializeTable(final String[][] table, final String[] columns, final String[] rows, final String[] gaxes) throws TableException {

         MultidimensionalTableV3Delegate delegate = (MultidimensionalTableV3Delegate) this._getDelegate();
         delegate.initializeTable(table, columns, rows, gaxes);

      }


      /**
       * Shares the _Remote_initializeTable tag with the other two overloads.
       */
      public void _Remote_initializeTable(String[][] table, String[] columns, String[] rows, String[] gaxes) throws TableException {

         Object info = null;
         try {
            info= _RemoteObject_enter("_Remote_initializeTable");
            mObject.initializeTable(table, columns, rows, gaxes); 

         } catch (IOException ioe) {

            this._RemoteObject_broadcast(ioe);

         } finally {
            this._RemoteObject_exit("initializeTable", info);
         }

      }



      /**
       * Six-argument form that adds subsets and totals to the four arrays.
       */
      public void initializeTable(final String[][] table, final String[] columns, final String[] rows, final String[] gaxes, final SubsetInterface[] subsets, final TotalInterface[] totals) throws TableException {

         MultidimensionalTableV3Delegate delegate = (MultidimensionalTableV3Delegate) this._getDelegate();
         delegate.initializeTable(table, columns, rows, gaxes, subsets, totals);

      }


      /**
       * All six references reach the peer without copies.
       */
      public void _Remote_initializeTable(String[][] table, String[] columns, String[] rows, String[] gaxes, SubsetInterface[] subsets, TotalInterface[] totals) throws TableException {

         Object info = null;
         try {
            info= _RemoteObject_enter("_Remote_initializeTable");
            mObject.initializeTable(table, columns, rows, gaxes, subsets, totals); 

         } catch (IOException ioe) {

            this._RemoteObject_broadcast(ioe);

         } finally {
            this._RemoteObject_exit("initializeTable", info);
         }

      }



      /**
       * Long-returning setter, unlike the void setSubsetsProperty.
       */
      public long setSubsets(final SubsetInterface[] subsets) throws TableException {

         MultidimensionalTableV3Delegate delegate = (MultidimensionalTableV3Delegate) this._getDelegate();
         return delegate.setSubsets(subsets);

      }


      /**
       * Returns 0L on IOException.
       */
      public long _Remote_setSubsets(SubsetInterface[] subsets) throws TableException {

         long            _result = 0l;
         Object info = null;
         try {
            info= _RemoteObject_enter("_Remote_setSubsets");
            _result = mObject.setSubsets(subsets); 

         } catch (IOException ioe) {

            this._RemoteObject_broadcast(ioe);

         } finally {
            this._RemoteObject_exit("setSubsets", info);
         }

         return _result;
      }



      /**
       * Argument-less overload, also returning a long.
       */
      public long setSubsets() throws TableException {

         MultidimensionalTableV3Delegate delegate = (MultidimensionalTableV3Delegate) this._getDelegate();
         return delegate.setSubsets();

      }


      /**
       * The long result defaults to 0L if the IOException handler runs. It shares its tags with
       * the array overload.
       */
      public long _Remote_setSubsets() throws TableException {

         long            _result = 0l;
         Object info = null;
         try {
            info= _RemoteObject_enter("_Remote_setSubsets");
            _result = mObject.setSubsets(); 

         } catch (IOException ioe) {

            this._RemoteObject_broadcast(ioe);

         } finally {
            this._RemoteObject_exit("setSubsets", info);
         }

         return _result;
      }



      /**
       * Returns the delegate's array, separate from getSubsetsProperty.
       */
      public SubsetInterface[] getSubsets() throws TableException {

         MultidimensionalTableV3Delegate delegate = (MultidimensionalTableV3Delegate) this._getDelegate();
         return delegate.getSubsets();

      }


      /**
       * Returns null on IOException.
       */
      public SubsetInterface[] _Remote_getSubsets() throws TableException {

         SubsetInterface[] _result = null;
         Object info = null;
         try {
            info= _RemoteObject_enter("_Remote_getSubsets");
            _result = mObject.getSubsets(); 

         } catch (IOException ioe) {

            this._RemoteObject_broadcast(ioe);

         } finally {
            this._RemoteObject_exit("getSubsets", info);
         }

         return _result;
      }



      /**
       * Returns the delegate's computed-value array. getComputedValuesProperty is a separate call.
       */
      public ComputedValueInterface[] getComputedValues() throws TableException {

         MultidimensionalTableV3Delegate delegate = (MultidimensionalTableV3Delegate) this._getDelegate();
         return delegate.getComputedValues();

      }


      /**
       * The array defaults to null when the peer call ends in IOException.
       */
      public ComputedValueInterface[] _Remote_getComputedValues() throws TableException {

         ComputedValueInterface[] _result = null;
         Object info = null;
         try {
            info= _RemoteObject_enter("_Remote_getComputedValues");
            _result = mObject.getComputedValues(); 

         } catch (IOException ioe) {

            this._RemoteObject_broadcast(ioe);

         } finally {
            this._RemoteObject_exit("getComputedValues", info);
         }

         return _result;
      }



      /**
       * Long-returning setter, unlike the void setComputedValuesProperty.
       */
      public long setComputedValues(final ComputedValueInterface[] values) throws TableException {

         MultidimensionalTableV3Delegate delegate = (MultidimensionalTableV3Delegate) this._getDelegate();
         return delegate.setComputedValues(values);

      }


      /**
       * Returns 0L on IOException.
       */
      public long _Remote_setComputedValues(ComputedValueInterface[] values) throws TableException {

         long            _result = 0l;
         Object info = null;
         try {
            info= _RemoteObject_enter("_Remote_setComputedValues");
            _result = mObject.setComputedValues(values); 

         } catch (IOException ioe) {

            this._RemoteObject_broadcast(ioe);

         } finally {
            this._RemoteObject_exit("setComputedValues", info);
         }

         return _result;
      }



      /**
       * Argument-less overload returning a long.
       */
      public long setComputedValues() throws TableException {

         MultidimensionalTableV3Delegate delegate = (MultidimensionalTableV3Delegate) this._getDelegate();
         return delegate.setComputedValues();

      }


      /**
       * Shares its tags with the array overload. Returns 0L on IOException.
       */
      public long _Remote_setComputedValues() throws TableException {

         long            _result = 0l;
         Object info = null;
         try {
            info= _RemoteObject_enter("_Remote_setComputedValues");
            _result = mObject.setComputedValues(); 

         } catch (IOException ioe) {

            this._RemoteObject_broadcast(ioe);

         } finally {
            this._RemoteObject_exit("setComputedValues", info);
         }

         return _result;
      }



      /**
       * Singular setter taking a name, an expression and an Object[] of values. The direct
       * _setComputedValue further down takes an HListInterface instead.
       */
      public long setComputedValue(final String name, final String expression, final Object[] values) throws TableException {

         MultidimensionalTableV3Delegate delegate = (MultidimensionalTableV3Delegate) this._getDelegate();
         return delegate.setComputedValue(name, expression, values);

      }


      /**
       * The long result falls back to 0L if the IOException handler runs.
       */
      public long _Remote_setComputedValue(String name, String expression, Object[] values) throws TableException {

         long            _result = 0l;
         Object info = null;
         try {
            info= _RemoteObject_enter("_Remote_setComputedValue");
            _result = mObject.setComputedValue(name, expression, values); 

         } catch (IOException ioe) {

            this._RemoteObject_broadcast(ioe);

         } finally {
            this._RemoteObject_exit("setComputedValue", info);
         }

         return _result;
      }



      /**
       * Returns dimension names as String[]. getDimensions(int, int) returns DimensionInterface[]
       * and reaches a different delegate method.
       */
      public String[] getDimensions() throws TableException {

         MultidimensionalTableV3Delegate delegate = (MultidimensionalTableV3Delegate) this._getDelegate();
         return delegate.getDimensions();

      }


      /**
       * Returns null on IOException.
       */
      public String[] _Remote_getDimensions() throws TableException {

         String[]        _result = null;
         Object info = null;
         try {
            info= _RemoteObject_enter("_Remote_getDimensions");
            _result = mObject.getDimensions(); 

         } catch (IOException ioe) {

            this._RemoteObject_broadcast(ioe);

         } finally {
            this._RemoteObject_exit("getDimensions", info);
         }

         return _result;
      }



      /**
       * Returns measure names as String[]. getMeasureMembers returns MemberInterface[].
       */
      public String[] getMeasures() throws TableException {

         MultidimensionalTableV3Delegate delegate = (MultidimensionalTableV3Delegate) this._getDelegate();
         return delegate.getMeasures();

      }


      /**
       * Returns null on IOException.
       */
      public String[] _Remote_getMeasures() throws TableException {

         String[]        _result = null;
         Object info = null;
         try {
            info= _RemoteObject_enter("_Remote_getMeasures");
            _result = mObject.getMeasures(); 

         } catch (IOException ioe) {

            this._RemoteObject_broadcast(ioe);

         } finally {
            this._RemoteObject_exit("getMeasures", info);
         }

         return _result;
      }



      /**
       * Returns measure members from the delegate.
       */
      public com.ralnoro.mdtable.MemberInterface[] getMeasureMembers() throws TableException {

         MultidimensionalTableV3Delegate delegate = (MultidimensionalTableV3Delegate) this._getDelegate();
         return delegate.getMeasureMembers();

      }


      /**
       * The member array defaults to null on IOException.
       */
      public com.ralnoro.mdtable.MemberInterface[] _Remote_getMeasureMembers() throws TableException {

         com.ralnoro.mdtable.MemberInterface[] _result = null;
         Object info = null;
         try {
            info= _RemoteObject_enter("_Remote_getMeasureMembers");
            _result = mObject.getMeasureMembers(); 

         } catch (IOException ioe) {

            this._RemoteObject_broadcast(ioe);

         } finally {
            this._RemoteObject_exit("getMeasureMembers", info);
         }

         return _result;
      }



      /**
       * Returns statistic members from the delegate.
       */
      public com.ralnoro.mdtable.MemberInterface[] getStatisticMembers() throws TableException {

         MultidimensionalTableV3Delegate delegate = (MultidimensionalTableV3Delegate) this._getDelegate();
         return delegate.getStatisticMembers();

      }


      /**
       * Returns null on IOException.
       */
      public com.ralnoro.mdtable.MemberInterface[] _Remote_getStatisticMembers() throws TableException {

         com.ralnoro.mdtable.MemberInterface[] _result = null;
         Object info = null;
         try {
            info= _RemoteObject_enter("_Remote_getStatisticMembers");
            _result = mObject.getStatisticMembers(); 

         } catch (IOException ioe) {

            this._RemoteObject_broadcast(ioe);

         } finally {
            this._RemoteObject_exit("getStatisticMembers", info);
         }

         return _result;
      }



      /**
       * Forwards the metabase name. setSource(metabase, database) covers this name together with
       * the database.
       */
      public void setMetabase(final String metabase) throws TableException {

         MultidimensionalTableV3Delegate delegate = (MultidimensionalTableV3Delegate) this._getDelegate();
         delegate.setMetabase(metabase);

      }


      /**
       * Void, so an IOException leaves no result behind.
       */
      public void _Remote_setMetabase(String metabase) throws TableException {

         Object info = null;
         try {
            info= _RemoteObject_enter("_Remote_setMetabase");
            mObject.setMetabase(metabase); 

         } catch (IOException ioe) {

            this._RemoteObject_broadcast(ioe);

         } finally {
            this._RemoteObject_exit("setMetabase", info);
         }

      }



      /**
       * Forwards the database name to the delegate.
       */
      public void setDatabase(final String database) throws TableException {

         MultidimensionalTableV3Delegate delegate = (MultidimensionalTableV3Delegate) this._getDelegate();
         delegate.setDatabase(database);

      }


      /**
       * TableException propagates once the finally block has run.
       */
      public void _Remote_setDatabase(String database) throws TableException {

         Object info = null;
         try {
            info= _RemoteObject_enter("_Remote_setDatabase");
            mObject.setDatabase(database); 

         } catch (IOException ioe) {

            this._RemoteObject_broadcast(ioe);

         } finally {
            this._RemoteObject_exit("setDatabase", info);
         }

      }



      /**
       * Declares no TableException, although the matching isCoordinatorEnabled does.
       */
      public void setCoordinatorEnabled(final boolean enabled)  {

         MultidimensionalTableV3Delegate delegate = (MultidimensionalTableV3Delegate) this._getDelegate();
         delegate.setCoordinatorEnabled(enabled);

      }


      /**
       * Sends the flag to the peer. The direct _setCoordinatorEnabled further down is a different
       * peer method.
       */
      public void _Remote_setCoordinatorEnabled(boolean enabled)  {

         Object info = null;
         try {
            info= _RemoteObject_enter("_Remote_setCoordinatorEnabled");
            mObject.setCoordinatorEnabled(enabled); 

         } catch (IOException ioe) {

            this._RemoteObject_broadcast(ioe);

         } finally {
            this._RemoteObject_exit("setCoordinatorEnabled", info);
         }

      }



      /**
       * Forwards the column-axis names array by reference.
       */
      public void setColumnAxis(final String[] gaxes) throws TableException {

         MultidimensionalTableV3Delegate delegate = (MultidimensionalTableV3Delegate) this._getDelegate();
         delegate.setColumnAxis(gaxes);

      }


      /**
       * Tags _Remote_setColumnAxis / setColumnAxis.
       */
      public void _Remote_setColumnAxis(String[] gaxes) throws TableException {

         Object info = null;
         try {
            info= _RemoteObject_enter("_Remote_setColumnAxis");
            mObject.setColumnAxis(gaxes); 

         } catch (IOException ioe) {

            this._RemoteObject_broadcast(ioe);

         } finally {
            this._RemoteObject_exit("setColumnAxis", info);
         }

      }



      /**
       * Forwards the row-axis names array; the parameter keeps the name gaxes, as in
       * setColumnAxis.
       */
      public void setRowAxis(final String[] gaxes) throws TableException {

         MultidimensionalTableV3Delegate delegate = (MultidimensionalTableV3Delegate) this._getDelegate();
         delegate.setRowAxis(gaxes);

      }


      /**
       * Same void bracket shape as the other axis setters.
       */
      public void _Remote_setRowAxis(String[] gaxes) throws TableException {

         Object info = null;
         try {
            info= _RemoteObject_enter("_Remote_setRowAxis");
            mObject.setRowAxis(gaxes); 

         } catch (IOException ioe) {

            this._RemoteObject_broadcast(ioe);

         } finally {
            this._RemoteObject_exit("setRowAxis", info);
         }

      }



      /**
       * Forwards the slicer-axis names array.
       */
      public void setSlicerAxis(final String[] gaxes) throws TableException {

         MultidimensionalTableV3Delegate delegate = (MultidimensionalTableV3Delegate) this._getDelegate();
         delegate.setSlicerAxis(gaxes);

      }


      /**
       * TableException from the peer propagates after exit.
       */
      public void _Remote_setSlicerAxis(String[] gaxes) throws TableException {

         Object info = null;
         try {
            info= _RemoteObject_enter("_Remote_setSlicerAxis");
            mObject.setSlicerAxis(gaxes); 

         } catch (IOException ioe) {

            this._RemoteObject_broadcast(ioe);

         } finally {
            this._RemoteObject_exit("setSlicerAxis", info);
         }

      }



      /**
       * Forwards the selected measure names; the parameter is named gaxes here too.
       */
      public void setSelectedMeasures(final String[] gaxes) throws TableException {

         MultidimensionalTableV3Delegate delegate = (MultidimensionalTableV3Delegate) this._getDelegate();
         delegate.setSelectedMeasures(gaxes);

      }


      /**
       * Void bracket; an IOException is visible only through the broadcast.
       */
      public void _Remote_setSelectedMeasures(String[] gaxes) throws TableException {

         Object info = null;
         try {
            info= _RemoteObject_enter("_Remote_setSelectedMeasures");
            mObject.setSelectedMeasures(gaxes); 

         } catch (IOException ioe) {

            this._RemoteObject_broadcast(ioe);

         } finally {
            this._RemoteObject_exit("setSelectedMeasures", info);
         }

      }



      /**
       * Returns the metabase name from the delegate.
       */
      public String getMetabase() throws TableException {

         MultidimensionalTableV3Delegate delegate = (MultidimensionalTableV3Delegate) this._getDelegate();
         return delegate.getMetabase();

      }


      /**
       * Returns null on IOException.
       */
      public String _Remote_getMetabase() throws TableException {

         String          _result = null;
         Object info = null;
         try {
            info= _RemoteObject_enter("_Remote_getMetabase");
            _result = mObject.getMetabase(); 

         } catch (IOException ioe) {

            this._RemoteObject_broadcast(ioe);

         } finally {
            this._RemoteObject_exit("getMetabase", info);
         }

         return _result;
      }



      /**
       * Returns the database name from the delegate.
       */
      public String getDatabase() throws TableException {

         MultidimensionalTableV3Delegate delegate = (MultidimensionalTableV3Delegate) this._getDelegate();
         return delegate.getDatabase();

      }


      /**
       * The name defaults to null if the IOException handler runs.
       */
      public String _Remote_getDatabase() throws TableException {

         String          _result = null;
         Object info = null;
         try {
            info= _RemoteObject_enter("_Remote_getDatabase");
            _result = mObject.getDatabase(); 

         } catch (IOException ioe) {

            this._RemoteObject_broadcast(ioe);

         } finally {
            this._RemoteObject_exit("getDatabase", info);
         }

         return _result;
      }



      /**
       * Declares TableException, unlike setCoordinatorEnabled.
       */
      public boolean isCoordinatorEnabled() throws TableException {

         MultidimensionalTableV3Delegate delegate = (MultidimensionalTableV3Delegate) this._getDelegate();
         return delegate.isCoordinatorEnabled();

      }


      /**
       * Returns false after an IOException, the same as a disabled answer.
       */
      public boolean _Remote_isCoordinatorEnabled() throws TableException {

         boolean         _result = false;
         Object info = null;
         try {
            info= _RemoteObject_enter("_Remote_isCoordinatorEnabled");
            _result = mObject.isCoordinatorEnabled(); 

         } catch (IOException ioe) {

            this._RemoteObject_broadcast(ioe);

         } finally {
            this._RemoteObject_exit("isCoordinatorEnabled", info);
         }

         return _result;
      }



      /**
       * Returns the column-axis names.
       */
      public String[] getColumnAxis() throws TableException {

         MultidimensionalTableV3Delegate delegate = (MultidimensionalTableV3Delegate) this._getDelegate();
         return delegate.getColumnAxis();

      }


      /**
       * Returns null on IOException.
       */
      public String[] _Remote_getColumnAxis() throws TableException {

         String[]        _result = null;
         Object info = null;
         try {
            info= _RemoteObject_enter("_Remote_getColumnAxis");
            _result = mObject.getColumnAxis(); 

         } catch (IOException ioe) {

            this._RemoteObject_broadcast(ioe);

         } finally {
            this._RemoteObject_exit("getColumnAxis", info);
         }

         return _result;
      }



      /**
       * Returns the row-axis names.
       */
      public String[] getRowAxis() throws TableException {

         MultidimensionalTableV3Delegate delegate = (MultidimensionalTableV3Delegate) this._getDelegate();
         return delegate.getRowAxis();

      }


      /**
       * The array defaults to null when the peer call fails with IOException.
       */
      public String[] _Remote_getRowAxis() throws TableException {

         String[]        _result = null;
         Object info = null;
         try {
            info= _RemoteObject_enter("_Remote_getRowAxis");
            _result = mObject.getRowAxis(); 

         } catch (IOException ioe) {

            this._RemoteObject_broadcast(ioe);

         } finally {
            this._RemoteObject_exit("getRowAxis", info);
         }

         return _result;
      }



      /**
       * Returns the slicer-axis names.
       */
      public String[] getSlicerAxis() throws TableException {

         MultidimensionalTableV3Delegate delegate = (MultidimensionalTableV3Delegate) this._getDelegate();
         return delegate.getSlicerAxis();

      }


      /**
       * Returns null on IOException.
       */
      public String[] _Remote_getSlicerAxis() throws TableException {

         String[]        _result = null;
         Object info = null;
         try {
            info= _RemoteObject_enter("_Remote_getSlicerAxis");
            _result = mObject.getSlicerAxis(); 

         } catch (IOException ioe) {

            this._RemoteObject_broadcast(ioe);

         } finally {
            this._RemoteObject_exit("getSlicerAxis", info);
         }

         return _result;
      }



      /**
       * Returns the selected measure names.
       */
      public String[] getSelectedMeasures() throws TableException {

         MultidimensionalTableV3Delegate delegate = (MultidimensionalTableV3Delegate) this._getDelegate();
         return delegate.getSelectedMeasures();

      }


      /**
       * Returns null on IOException.
       */
      public String[] _Remote_getSelectedMeasures() throws TableException {

         String[]        _result = null;
         Object info = null;
         try {
            info= _RemoteObject_enter("_Remote_getSelectedMeasures");
            _result = mObject.getSelectedMeasures(); 

         } catch (IOException ioe) {

            this._RemoteObject_broadcast(ioe);

         } finally {
            this._RemoteObject_exit("getSelectedMeasures", info);
         }

         return _result;
      }



      /**
       * Returns the delegate's totals array, separate from getTotalsProperty.
       */
      public TotalInterface[] getTotals() throws TableException {

         MultidimensionalTableV3Delegate delegate = (MultidimensionalTableV3Delegate) this._getDelegate();
         return delegate.getTotals();

      }


      /**
       * Returns null on IOException.
       */
      public TotalInterface[] _Remote_getTotals() throws TableException {

         TotalInterface[] _result = null;
         Object info = null;
         try {
            info= _RemoteObject_enter("_Remote_getTotals");
            _result = mObject.getTotals(); 

         } catch (IOException ioe) {

            this._RemoteObject_broadcast(ioe);

         } finally {
            this._RemoteObject_exit("getTotals", info);
         }

         return _result;
      }



      /**
       * Long-returning setter, unlike the void setTotalsProperty.
       */
      public long setTotals(final TotalInterface[] totals) throws TableException {

         MultidimensionalTableV3Delegate delegate = (MultidimensionalTableV3Delegate) this._getDelegate();
         return delegate.setTotals(totals);

      }


      /**
       * Returns 0L on IOException.
       */
      public long _Remote_setTotals(TotalInterface[] totals) throws TableException {

         long            _result = 0l;
         Object info = null;
         try {
            info= _RemoteObject_enter("_Remote_setTotals");
            _result = mObject.setTotals(totals); 

         } catch (IOException ioe) {

            this._RemoteObject_broadcast(ioe);

         } finally {
            this._RemoteObject_exit("setTotals", info);
         }

         return _result;
      }



      /**
       * Argument-less overload that also returns a long.
       */
      public long setTotals() throws TableException {

         MultidimensionalTableV3Delegate delegate = (MultidimensionalTableV3Delegate) this._getDelegate();
         return delegate.setTotals();

      }


      /**
       * Shares its tags with the array overload and defaults to 0L.
       */
      public long _Remote_setTotals() throws TableException {

         long            _result = 0l;
         Object info = null;
         try {
            info= _RemoteObject_enter("_Remote_setTotals");
            _result = mObject.setTotals(); 

         } catch (IOException ioe) {

            this._RemoteObject_broadcast(ioe);

         } finally {
            this._RemoteObject_exit("setTotals", info);
         }

         return _result;
      }



      /**
       * Returns a com.ralnoro.collection.Dictionary. The direct _getAllLevels further down returns
       * an HListInterface from mObject instead.
       */
      public com.ralnoro.collection.Dictionary getAllLevels() throws TableException {

         MultidimensionalTableV3Delegate delegate = (MultidimensionalTableV3Delegate) this._getDelegate();
         return delegate.getAllLevels();

      }


      /**
       * Returns null on IOException.
       */
      public com.ralnoro.collection.Dictionary _Remote_getAllLevels() throws TableException {

         com.ralnoro.collection.Dictionary _result = null;
         Object info = null;
         try {
            info= _RemoteObject_enter("_Remote_getAllLevels");
            _result = mObject.getAllLevels(); 

         } catch (IOException ioe) {

            this._RemoteObject_broadcast(ioe);

         } finally {
            this._RemoteObject_exit("getAllLevels", info);
         }

         return _result;
      }



      /**
       * Returns an OrderedCollection from the delegate.
       */
      public com.ralnoro.collection.OrderedCollection getTableLevels() throws TableException {

         MultidimensionalTableV3Delegate delegate = (MultidimensionalTableV3Delegate) this._getDelegate();
         return delegate.getTableLevels();

      }


      /**
       * The collection defaults to null if the IOException handler runs.
       */
      public com.ralnoro.collection.OrderedCollection _Remote_getTableLevels() throws TableException {

         com.ralnoro.collection.OrderedCollection _result = null;
         Object info = null;
         try {
            info= _RemoteObject_enter("_Remote_getTableLevels");
            _result = mObject.getTableLevels(); 

         } catch (IOException ioe) {

            this._RemoteObject_broadcast(ioe);

         } finally {
            this._RemoteObject_exit("getTableLevels", info);
         }

         return _result;
      }



      /**
       * Returns an OrderedCollection of subset levels from the delegate.
       */
      public com.ralnoro.collection.OrderedCollection getSubsetLevels() throws TableException {

         MultidimensionalTableV3Delegate delegate = (MultidimensionalTableV3Delegate) this._getDelegate();
         return delegate.getSubsetLevels();

      }


      /**
       * Returns null on IOException.
       */
      public com.ralnoro.collection.OrderedCollection _Remote_getSubsetLevels() throws TableException {

         com.ralnoro.collection.OrderedCollection _result = null;
         Object info = null;
         try {
            info= _RemoteObject_enter("_Remote_getSubsetLevels");
            _result = mObject.getSubsetLevels(); 

         } catch (IOException ioe) {

            this._RemoteObject_broadcast(ioe);

         } finally {
            this._RemoteObject_exit("getSubsetLevels", info);
         }

         return _result;
      }



      /**
       * Argument-less getRanges. The hname overload reaches a different delegate method.
       */
      public RangeInterface[] getRanges() throws TableException {

         MultidimensionalTableV3Delegate delegate = (MultidimensionalTableV3Delegate) this._getDelegate();
         return delegate.getRanges();

      }


      /**
       * Shares the tags _Remote_getRanges / getRanges with the hname overload.
       */
      public RangeInterface[] _Remote_getRanges() throws TableException {

         RangeInterface[] _result = null;
         Object info = null;
         try {
            info= _RemoteObject_enter("_Remote_getRanges");
            _result = mObject.getRanges(); 

         } catch (IOException ioe) {

            this._RemoteObject_broadcast(ioe);

         } finally {
            this._RemoteObject_exit("getRanges", info);
         }

         return _result;
      }



      /**
       * Forwards hname to the delegate's one-argument getRanges.
       */
      public RangeInterface[] getRanges(final String hname) throws TableException {

         MultidimensionalTableV3Delegate delegate = (MultidimensionalTableV3Delegate) this._getDelegate();
         return delegate.getRanges(hname);

      }


      /**
       * Returns null on IOException.
       */
      public RangeInterface[] _Remote_getRanges(String hname) throws TableException {

         RangeInterface[] _result = null;
         Object info = null;
         try {
            info= _RemoteObject_enter("_Remote_getRanges");
            _result = mObject.getRanges(hname); 

         } catch (IOException ioe) {

            this._RemoteObject_broadcast(ioe);

         } finally {
            this._RemoteObject_exit("getRanges", info);
         }

         return _result;
      }



      /**
       * Passes the range array by reference.
       */
      public void setRanges(final RangeInterface[] ranges) throws TableException {

         MultidimensionalTableV3Delegate delegate = (MultidimensionalTableV3Delegate) this._getDelegate();
         delegate.setRanges(ranges);

      }


      /**
       * Void bracket. TableException propagates after exit.
       */
      public void _Remote_setRanges(RangeInterface[] ranges) throws TableException {

         Object info = null;
         try {
            info= _RemoteObject_enter("_Remote_setRanges");
            mObject.setRanges(ranges); 

         } catch (IOException ioe) {

            this._RemoteObject_broadcast(ioe);

         } finally {
            this._RemoteObject_exit("setRanges", info);
         }

      }



      /**
       * Takes two Member values and returns a RangeCollection, the type that addRange accepts.
       */
      public RangeCollection getRange(final Member start, final Member end) throws TableException {

         MultidimensionalTableV3Delegate delegate = (MultidimensionalTableV3Delegate) this._getDelegate();
         return delegate.getRange(start, end);

      }


      /**
       * Returns null on IOException.
       */
      public RangeCollection _Remote_getRange(Member start, Member end) throws TableException {

         RangeCollection _result = null;
         Object info = null;
         try {
            info= _RemoteObject_enter("_Remote_getRange");
            _result = mObject.getRange(start, end); 

         } catch (IOException ioe) {

            this._RemoteObject_broadcast(ioe);

         } finally {
            this._RemoteObject_exit("getRange", info);
         }

         return _result;
      }



      /**
       * Forwards the application string. The direct _setApplication further down returns a long
       * from mObject.
       */
      public void setApplication(final String application) throws TableException {

         MultidimensionalTableV3Delegate delegate = (MultidimensionalTableV3Delegate) this._getDelegate();
         delegate.setApplication(application);

      }


      /**
       * Void, so an IOException leaves no result.
       */
      public void _Remote_setApplication(String application) throws TableException {

         Object info = null;
         try {
            info= _RemoteObject_enter("_Remote_setApplication");
            mObject.setApplication(application); 

         } catch (IOException ioe) {

            this._RemoteObject_broadcast(ioe);

         } finally {
            this._RemoteObject_exit("setApplication", info);
         }

      }



      /**
       * Returns the application string from the delegate.
       */
      public String getApplication() throws TableException {

         MultidimensionalTableV3Delegate delegate = (MultidimensionalTableV3Delegate) this._getDelegate();
         return delegate.getApplication();

      }


      /**
       * Returns null on IOException.
       */
      public String _Remote_getApplication() throws TableException {

         String          _result = null;
         Object info = null;
         try {
            info= _RemoteObject_enter("_Remote_getApplication");
            _result = mObject.getApplication(); 

         } catch (IOException ioe) {

            this._RemoteObject_broadcast(ioe);

         } finally {
            this._RemoteObject_exit("getApplication", info);
         }

         return _result;
      }



      /**
       * Returns LevelInterface[]. The direct _getIndependentLevels returns an HListInterface
       * through the delegate.
       */
      public LevelInterface[] getIndependentLevels() throws TableException {

         MultidimensionalTableV3Delegate delegate = (MultidimensionalTableV3Delegate) this._getDelegate();
         return delegate.getIndependentLevels();

      }


      /**
       * Returns null on IOException.
       */
      public LevelInterface[] _Remote_getIndependentLevels() throws TableException {

         LevelInterface[] _result = null;
         Object info = null;
         try {
            info= _RemoteObject_enter("_Remote_getIndependentLevels");
            _result = mObject.getIndependentLevels(); 

         } catch (IOException ioe) {

            this._RemoteObject_broadcast(ioe);

         } finally {
            this._RemoteObject_exit("getIndependentLevels", info);
         }

         return _result;
      }



      /**
       * Argument-less refreshTable. Four more overloads add axis, label, force, start or member
       * bounds.
       */
      public void refreshTable()  {

         MultidimensionalTableV3Delegate delegate = (MultidimensionalTableV3Delegate) this._getDelegate();
         delegate.refreshTable();

      }


      /**
       * Shares the tags _Remote_refreshTable / refreshTable with all four other overloads.
       */
      public void _Remote_refreshTable()  {

         Object info = null;
         try {
            info= _RemoteObject_enter("_Remote_refreshTable");
            mObject.refreshTable(); 

         } catch (IOException ioe) {

            this._RemoteObject_broadcast(ioe);

         } finally {
            this._RemoteObject_exit("refreshTable", info);
         }

      }



      /**
       * Takes an Axis and an AxisLabelInterface.
       */
      public void refreshTable(final Axis axis, final AxisLabelInterface al)  {

         MultidimensionalTableV3Delegate delegate = (MultidimensionalTableV3Delegate) this._getDelegate();
         delegate.refreshTable(axis, al);

      }


      /**
       * Forwards both references to the peer unchanged.
       */
      public void _Remote_refreshTable(Axis axis, AxisLabelInterface al)  {

         Object info = null;
         try {
            info= _RemoteObject_enter("_Remote_refreshTable");
            mObject.refreshTable(axis, al); 

         } catch (IOException ioe) {

            this._RemoteObject_broadcast(ioe);

         } finally {
            this._RemoteObject_exit("refreshTable", info);
         }

      }



      /**
       * Adds a force flag to the two-argument form.
       */
      public void refreshTable(final Axis axis, final AxisLabelInterface al, final boolean force)  {

         MultidimensionalTableV3Delegate delegate = (MultidimensionalTableV3Delegate) this._getDelegate();
         delegate.refreshTable(axis, al, force);

      }


      /**
       * Forwards axis, al and force in that order.
       */
      public void _Remote_refreshTable(Axis axis, AxisLabelInterface al, boolean force)  {

         Object info = null;
         try {
            info= _RemoteObject_enter("_Remote_refreshTable");
            mObject.refreshTable(axis, al, force); 

         } catch (IOException ioe) {

            this._RemoteObject_broadcast(ioe);

         } finally {
            this._RemoteObject_exit("refreshTable", info);
         }

      }



      /**
       * Takes an AxisLabelInterface and an int start. The argument order is the reverse of the
       * (int, MemberInterface, MemberInterface) overload.
       */
      public void refreshTable(final AxisLabelInterface al, final int start)  {

         MultidimensionalTableV3Delegate delegate = (MultidimensionalTableV3Delegate) this._getDelegate();
         delegate.refreshTable(al, start);

      }


      /**
       * Void bracket, with no result to default.
       */
      public void _Remote_refreshTable(AxisLabelInterface al, int start)  {

         Object info = null;
         try {
            info= _RemoteObject_enter("_Remote_refreshTable");
            mObject.refreshTable(al, start); 

         } catch (IOException ioe) {

            this._RemoteObject_broadcast(ioe);

         } finally {
            this._RemoteObject_exit("refreshTable", info);
         }

      }



      /**
       * Takes a start index and two MemberInterface bounds, fMember and lMember.
       */
      public void refreshTable(final int startx, final com.ralnoro.mdtable.MemberInterface fMember, final com.ralnoro.mdtable.MemberInterface lMember)  {

         MultidimensionalTableV3Delegate delegate = (MultidimensionalTableV3Delegate) this._getDelegate();
         delegate.refreshTable(startx, fMember, lMember);

      }


      /**
       * Passes the two members to the peer by reference.
       */
      public void _Remote_refreshTable(int startx, com.ralnoro.mdtable.MemberInterface fMember, com.ralnoro.mdtable.MemberInterface lMember)  {

         Object info = null;
         try {
            info= _RemoteObject_enter("_Remote_refreshTable");
            mObject.refreshTable(startx, fMember, lMember); 

         } catch (IOException ioe) {

            this._RemoteObject_broadcast(ioe);

         } finally {
            this._RemoteObject_exit("refreshTable", info);
         }

      }



      /**
       * Returns LevelInterface, unlike findLevel, which returns Level.
       */
      public com.ralnoro.mdtable.LevelInterface findCubeLevel(final String name)  throws TableException {

         MultidimensionalTableV3Delegate delegate = (MultidimensionalTableV3Delegate) this._getDelegate();
         return delegate.findCubeLevel(name);

      }


      /**
       * Returns null on IOException.
       */
      public com.ralnoro.mdtable.LevelInterface _Remote_findCubeLevel(String name)  throws TableException {

         com.ralnoro.mdtable.LevelInterface _result = null;
         Object info = null;
         try {
            info= _RemoteObject_enter("_Remote_findCubeLevel");
            _result = mObject.findCubeLevel(name); 

         } catch (IOException ioe) {

            this._RemoteObject_broadcast(ioe);

         } finally {
            this._RemoteObject_exit("findCubeLevel", info);
         }

         return _result;
      }



      /**
       * Forwards the verify flag to the delegate.
       */
      public void setVerifyEnabled(final boolean enabled)  {

         MultidimensionalTableV3Delegate delegate = (MultidimensionalTableV3Delegate) this._getDelegate();
         delegate.setVerifyEnabled(enabled);

      }


      /**
       * Void bracket; no read-back is made.
       */
      public void _Remote_setVerifyEnabled(boolean enabled)  {

         Object info = null;
         try {
            info= _RemoteObject_enter("_Remote_setVerifyEnabled");
            mObject.setVerifyEnabled(enabled); 

         } catch (IOException ioe) {

            this._RemoteObject_broadcast(ioe);

         } finally {
            this._RemoteObject_exit("setVerifyEnabled", info);
         }

      }



      /**
       * Reads the verify flag through the delegate.
       */
      public boolean isVerifyEnabled()  {

         MultidimensionalTableV3Delegate delegate = (MultidimensionalTableV3Delegate) this._getDelegate();
         return delegate.isVerifyEnabled();

      }


      /**
       * Returns false after an IOException.
       */
      public boolean _Remote_isVerifyEnabled()  {

         boolean         _result = false;
         Object info = null;
         try {
            info= _RemoteObject_enter("_Remote_isVerifyEnabled");
            _result = mObject.isVerifyEnabled(); 

         } catch (IOException ioe) {

            this._RemoteObject_broadcast(ioe);

         } finally {
            this._RemoteObject_exit("isVerifyEnabled", info);
         }

         return _result;
      }



      /**
       * Returns a Class for one cell index.
       */
      public Class getCellClass(final int index)  throws TableException {

         MultidimensionalTableV3Delegate delegate = (MultidimensionalTableV3Delegate) this._getDelegate();
         return delegate.getCellClass(index);

      }


      /**
       * Returns null on IOException.
       */
      public Class _Remote_getCellClass(int index)  throws TableException {

         Class           _result = null;
         Object info = null;
         try {
            info= _RemoteObject_enter("_Remote_getCellClass");
            _result = mObject.getCellClass(index); 

         } catch (IOException ioe) {

            this._RemoteObject_broadcast(ioe);

         } finally {
            this._RemoteObject_exit("getCellClass", info);
         }

         return _result;
      }



      /**
       * Returns a Class array for the span startx to endx; no bounds check here.
       */
      public Class[] getCellClasses(final int startx, final int endx)  throws TableException {

         MultidimensionalTableV3Delegate delegate = (MultidimensionalTableV3Delegate) this._getDelegate();
         return delegate.getCellClasses(startx, endx);

      }


      /**
       * The array defaults to null if the IOException handler runs.
       */
      public Class[] _Remote_getCellClasses(int startx, int endx)  throws TableException {

         Class[]         _result = null;
         Object info = null;
         try {
            info= _RemoteObject_enter("_Remote_getCellClasses");
            _result = mObject.getCellClasses(startx, endx); 

         } catch (IOException ioe) {

            this._RemoteObject_broadcast(ioe);

         } finally {
            this._RemoteObject_exit("getCellClasses", info);
         }

         return _result;
      }



   /**
    * Direct call to mObject with no delegate step. Returns 0.0 after an IOException, which cannot
    * be told apart from a cell whose value is 0.0.
    */
   public double _getRawCell(int index)  {

      double            _result = 0.0;
      Object info = null;
      try {
         info= _RemoteObject_enter("_getRawCell");
         _result = mObject._getRawCell(index); 

      } catch (IOException ioe) {

         this._RemoteObject_broadcast(ioe);

      } finally {
         this._RemoteObject_exit("_getRawCell", info);
      }

      return _result;
   }



   /**
    * Direct range read from mObject. Returns null on IOException, not an empty array.
    */
   public double[] _getRawCells(int start, int end)  {

      double[]        _result = null;
      Object info = null;
      try {
         info= _RemoteObject_enter("_getRawCells");
         _result = mObject._getRawCells(start, end); 

      } catch (IOException ioe) {

         this._RemoteObject_broadcast(ioe);

      } finally {
         this._RemoteObject_exit("_getRawCells", info);
      }

      return _result;
   }



   /**
    * Direct formatted read of one cell. Returns null on IOException. getFormattedCell is the
    * delegate-routed form.
    */
   public String _getFormattedCell(int index)  {

      String          _result = null;
      Object info = null;
      try {
         info= _RemoteObject_enter("_getFormattedCell");
         _result = mObject._getFormattedCell(index); 

      } catch (IOException ioe) {

         this._RemoteObject_broadcast(ioe);

      } finally {
         this._RemoteObject_exit("_getFormattedCell", info);
      }

      return _result;
   }



   /**
    * Direct formatted read of a span. The tag is the bare _getFormattedCells on both enter and
    * exit, unlike the _Remote_ methods.
    */
   public String[] _getFormattedCells(int start, int end)  {

      String[]        _result = null;
      Object info = null;
      try {
         info= _RemoteObject_enter("_getFormattedCells");
         _result = mObject._getFormattedCells(start, end); 

      } catch (IOException ioe) {

         this._RemoteObject_broadcast(ioe);

      } finally {
         this._RemoteObject_exit("_getFormattedCells", info);
      }

      return _result;
   }



   /**
    * Direct axis count from mObject. Returns 0 on IOException. getAxisCount is the delegate-routed
    * form.
    */
   public int _getAxisCount()  {

      int             _result = 0;
      Object info = null;
      try {
         info= _RemoteObject_enter("_getAxisCount");
         _result = mObject._getAxisCount(); 

      } catch (IOException ioe) {

         this._RemoteObject_broadcast(ioe);

      } finally {
         this._RemoteObject_exit("_getAxisCount", info);
      }

      return _result;
   }



   /**
    * Returns the HListInterface of levels for one axis, or null on IOException.
    */
   public HListInterface _getAxisLevels(int axis)  {

      HListInterface  _result = null;
      Object info = null;
      try {
         info= _RemoteObject_enter("_getAxisLevels");
         _result = mObject._getAxisLevels(axis); 

      } catch (IOException ioe) {

         this._RemoteObject_broadcast(ioe);

      } finally {
         this._RemoteObject_exit("_getAxisLevels", info);
      }

      return _result;
   }



   /**
    * Forwards dimension and hierarchy names. Returns 0 on IOException.
    */
   public int _getMemberCount(String dimension, String hierarchy)  {

      int             _result = 0;
      Object info = null;
      try {
         info= _RemoteObject_enter("_getMemberCount");
         _result = mObject._getMemberCount(dimension, hierarchy); 

      } catch (IOException ioe) {

         this._RemoteObject_broadcast(ioe);

      } finally {
         this._RemoteObject_exit("_getMemberCount", info);
      }

      return _result;
   }



   /**
    * Forwards dimension, hierarchy, start and end to mObject. Returns null on IOException.
    */
   public HListInterface _getMembers(String dimension, String hierarchy, int start, int end)  {

      HListInterface  _result = null;
      Object info = null;
      try {
         info= _RemoteObject_enter("_getMembers");
         _result = mObject._getMembers(dimension, hierarchy, start, end); 

      } catch (IOException ioe) {

         this._RemoteObject_broadcast(ioe);

      } finally {
         this._RemoteObject_exit("_getMembers", info);
      }

      return _result;
   }



   /**
    * Forwards axis, coordinate and length. Returns null on IOException.
    */
   public HListInterface _getPointIndexes(int axis, int coordinate, int length)  {

      HListInterface  _result = null;
      Object info = null;
      try {
         info= _RemoteObject_enter("_getPointIndexes");
         _result = mObject._getPointIndexes(axis, coordinate, length); 

      } catch (IOException ioe) {

         this._RemoteObject_broadcast(ioe);

      } finally {
         this._RemoteObject_exit("_getPointIndexes", info);
      }

      return _result;
   }



   /**
    * Forwards dependent, firstIndex, lastIndex and levelName in that order. Returns null on
    * IOException.
    */
   public HListInterface _getDependentIndexes(int dependent, int firstIndex, int lastIndex, String levelName)  {

      HListInterface  _result = null;
      Object info = null;
      try {
         info= _RemoteObject_enter("_getDependentIndexes");
         _result = mObject._getDependentIndexes(dependent, firstIndex, lastIndex, levelName); 

      } catch (IOException ioe) {

         this._RemoteObject_broadcast(ioe);

      } finally {
         this._RemoteObject_exit("_getDependentIndexes", info);
      }

      return _result;
   }



   /**
    * Direct point count from mObject. Returns 0 on IOException. getPointCount is the
    * delegate-routed form.
    */
   public int _getPointCount(int axis)  {

      int             _result = 0;
      Object info = null;
      try {
         info= _RemoteObject_enter("_getPointCount");
         _result = mObject._getPointCount(axis); 

      } catch (IOException ioe) {

         this._RemoteObject_broadcast(ioe);

      } finally {
         this._RemoteObject_exit("_getPointCount", info);
      }

      return _result;
   }



   /**
    * Maps an axis and an array of label strings to an int through mObject. Returns 0 on
    * IOException.
    */
   public int _getAxisCoordinate(int axis, String[] labels)  {

      int             _result = 0;
      Object info = null;
      try {
         info= _RemoteObject_enter("_getAxisCoordinate");
         _result = mObject._getAxisCoordinate(axis, labels); 

      } catch (IOException ioe) {

         this._RemoteObject_broadcast(ioe);

      } finally {
         this._RemoteObject_exit("_getAxisCoordinate", info);
      }

      return _result;
   }



   /**
    * Unlike most underscore methods, this one goes through the delegate rather than straight to
    * mObject.
    */
   public int[] _getAxisCoordinates(int axis)  {

      MultidimensionalTableV3Delegate delegate = (MultidimensionalTableV3Delegate) this._getDelegate();
      return delegate._getAxisCoordinates(axis);

   }


   /**
    * Bracketed twin of _getAxisCoordinates. The entry tag has a double underscore after _Remote,
    * and the exit tag is _getAxisCoordinates.
    */
   public int[] _Remote__getAxisCoordinates(int axis)  {

      int[]           _result = null;
      Object info = null;
      try {
         info= _RemoteObject_enter("_Remote__getAxisCoordinates");
         _result = mObject._getAxisCoordinates(axis); 

      } catch (IOException ioe) {

         this._RemoteObject_broadcast(ioe);

      } finally {
         this._RemoteObject_exit("_getAxisCoordinates", info);
      }

      return _result;
   }



   /**
    * Direct ordinal lookup from mObject. Returns 0 on IOException.
    */
   public int _getCellOrdinal(int[] axisCoordinates)  {

      int             _result = 0;
      Object info = null;
      try {
         info= _RemoteObject_enter("_getCellOrdinal");
         _result = mObject._getCellOrdinal(axisCoordinates); 

      } catch (IOException ioe) {

         this._RemoteObject_broadcast(ioe);

      } finally {
         this._RemoteObject_exit("_getCellOrdinal", info);
      }

      return _result;
   }



   /**
    * Direct three-string setSource on mObject that returns a long, or 0L after an IOException.
    */
   public long _setSource(String metabase, String database, String app)  {

      long            _result = 0l;
      Object info = null;
      try {
         info= _RemoteObject_enter("_setSource");
         _result = mObject._setSource(metabase, database, app); 

      } catch (IOException ioe) {

         this._RemoteObject_broadcast(ioe);

      } finally {
         this._RemoteObject_exit("_setSource", info);
      }

      return _result;
   }



   /**
    * Forwards the six values in the order received: table, streams, rows, columns, ranges, totals.
    * Rows come before columns here, the reverse of initializeTable(table, columns, rows, gaxes).
    * Returns 0L on IOException.
    */
   public long _initializeTable(HListInterface table, String[] streams, String[] rows, String[] columns, HListInterface ranges, HListInterface totals)  {

      long            _result = 0l;
      Object info = null;
      try {
         info= _RemoteObject_enter("_initializeTable");
         _result = mObject._initializeTable(table, streams, rows, columns, ranges, totals); 

      } catch (IOException ioe) {

         this._RemoteObject_broadcast(ioe);

      } finally {
         this._RemoteObject_exit("_initializeTable", info);
      }

      return _result;
   }



   /**
    * Passes the ranges list to mObject. Returns 0L on IOException.
    */
   public long _subsetTable(HListInterface ranges)  {

      long            _result = 0l;
      Object info = null;
      try {
         info= _RemoteObject_enter("_subsetTable");
         _result = mObject._subsetTable(ranges); 

      } catch (IOException ioe) {

         this._RemoteObject_broadcast(ioe);

      } finally {
         this._RemoteObject_exit("_subsetTable", info);
      }

      return _result;
   }



   /**
    * Direct HListInterface form of getSubsets. Returns null on IOException.
    */
   public HListInterface _getSubsets()  {

      HListInterface  _result = null;
      Object info = null;
      try {
         info= _RemoteObject_enter("_getSubsets");
         _result = mObject._getSubsets(); 

      } catch (IOException ioe) {

         this._RemoteObject_broadcast(ioe);

      } finally {
         this._RemoteObject_exit("_getSubsets", info);
      }

      return _result;
   }



   /**
    * Returns a String[] directly from mObject, unlike getMessage, which returns one String through
    * the delegate.
    */
   public String[] _getMessage()  {

      String[]        _result = null;
      Object info = null;
      try {
         info= _RemoteObject_enter("_getMessage");
         _result = mObject._getMessage(); 

      } catch (IOException ioe) {

         this._RemoteObject_broadcast(ioe);

      } finally {
         this._RemoteObject_exit("_getMessage", info);
      }

      return _result;
   }



   /**
    * Direct read of the table name. Returns null on IOException.
    */
   public String _getTableName()  {

      String          _result = null;
      Object info = null;
      try {
         info= _RemoteObject_enter("_getTableName");
         _result = mObject._getTableName(); 

      } catch (IOException ioe) {

         this._RemoteObject_broadcast(ioe);

      } finally {
         this._RemoteObject_exit("_getTableName", info);
      }

      return _result;
   }



   /**
    * Forwards start and the input list. Returns null on IOException.
    */
   public String[] _getActions(int start, HListInterface input)  {

      String[]        _result = null;
      Object info = null;
      try {
         info= _RemoteObject_enter("_getActions");
         _result = mObject._getActions(start, input); 

      } catch (IOException ioe) {

         this._RemoteObject_broadcast(ioe);

      } finally {
         this._RemoteObject_exit("_getActions", info);
      }

      return _result;
   }



   /**
    * Forwards the action string, start and hlist. Returns null on IOException.
    */
   public HListInterface _performAction(String action, int start, HListInterface hlist)  {

      HListInterface  _result = null;
      Object info = null;
      try {
         info= _RemoteObject_enter("_performAction");
         _result = mObject._performAction(action, start, hlist); 

      } catch (IOException ioe) {

         this._RemoteObject_broadcast(ioe);

      } finally {
         this._RemoteObject_exit("_performAction", info);
      }

      return _result;
   }



   /**
    * The axis parameter here is a String, not an int. Returns null on IOException.
    */
   public HListInterface _getRange(String axis, String name)  {

      HListInterface  _result = null;
      Object info = null;
      try {
         info= _RemoteObject_enter("_getRange");
         _result = mObject._getRange(axis, name); 

      } catch (IOException ioe) {

         this._RemoteObject_broadcast(ioe);

      } finally {
         this._RemoteObject_exit("_getRange", info);
      }

      return _result;
   }



   /**
    * Direct HListInterface form of getRanges. Returns null on IOException.
    */
   public HListInterface _getRanges()  {

      HListInterface  _result = null;
      Object info = null;
      try {
         info= _RemoteObject_enter("_getRanges");
         _result = mObject._getRanges(); 

      } catch (IOException ioe) {

         this._RemoteObject_broadcast(ioe);

      } finally {
         this._RemoteObject_exit("_getRanges", info);
      }

      return _result;
   }



   /**
    * Direct application setter returning a long, or 0L after an IOException.
    */
   public long _setApplication(String app)  {

      long            _result = 0l;
      Object info = null;
      try {
         info= _RemoteObject_enter("_setApplication");
         _result = mObject._setApplication(app); 

      } catch (IOException ioe) {

         this._RemoteObject_broadcast(ioe);

      } finally {
         this._RemoteObject_exit("_setApplication", info);
      }

      return _result;
   }



   /**
    * Goes through the delegate. _Remote__getDimensions is the bracketed path to mObject.
    */
   public HListInterface _getDimensions()  {

      MultidimensionalTableV3Delegate delegate = (MultidimensionalTableV3Delegate) this._getDelegate();
      return delegate._getDimensions();

   }


   /**
    * Entry tag _Remote__getDimensions, exit tag _getDimensions. Returns null on IOException.
    */
   public HListInterface _Remote__getDimensions()  {

      HListInterface  _result = null;
      Object info = null;
      try {
         info= _RemoteObject_enter("_Remote__getDimensions");
         _result = mObject._getDimensions(); 

      } catch (IOException ioe) {

         this._RemoteObject_broadcast(ioe);

      } finally {
         this._RemoteObject_exit("_getDimensions", info);
      }

      return _result;
   }



   /**
    * Delegate-routed lookup of hierarchies by name.
    */
   public HListInterface _getHierarchies(String name)  {

      MultidimensionalTableV3Delegate delegate = (MultidimensionalTableV3Delegate) this._getDelegate();
      return delegate._getHierarchies(name);

   }


   /**
    * Bracketed twin. Returns null on IOException.
    */
   public HListInterface _Remote__getHierarchies(String name)  {

      HListInterface  _result = null;
      Object info = null;
      try {
         info= _RemoteObject_enter("_Remote__getHierarchies");
         _result = mObject._getHierarchies(name); 

      } catch (IOException ioe) {

         this._RemoteObject_broadcast(ioe);

      } finally {
         this._RemoteObject_exit("_getHierarchies", info);
      }

      return _result;
   }



   /**
    * Delegate-routed lookup of levels by name.
    */
   public HListInterface _getLevels(String name)  {

      MultidimensionalTableV3Delegate delegate = (MultidimensionalTableV3Delegate) this._getDelegate();
      return delegate._getLevels(name);

   }


   /**
    * Bracketed twin with the double-underscore entry tag. Returns null on IOException.
    */
   public HListInterface _Remote__getLevels(String name)  {

      HListInterface  _result = null;
      Object info = null;
      try {
         info= _RemoteObject_enter("_Remote__getLevels");
         _result = mObject._getLevels(name); 

      } catch (IOException ioe) {

         this._RemoteObject_broadcast(ioe);

      } finally {
         this._RemoteObject_exit("_getLevels", info);
      }

      return _result;
   }



   /**
    * Delegate-routed HListInterface of measures.
    */
   public HListInterface _getMeasures()  {

      MultidimensionalTableV3Delegate delegate = (MultidimensionalTableV3Delegate) this._getDelegate();
      return delegate._getMeasures();

   }


   /**
    * Returns null on IOException.
    */
   public HListInterface _Remote__getMeasures()  {

      HListInterface  _result = null;
      Object info = null;
      try {
         info= _RemoteObject_enter("_Remote__getMeasures");
         _result = mObject._getMeasures(); 

      } catch (IOException ioe) {

         this._RemoteObject_broadcast(ioe);

      } finally {
         this._RemoteObject_exit("_getMeasures", info);
      }

      return _result;
   }



   /**
    * Delegate-routed HListInterface of statistics.
    */
   public HListInterface _getStatistics()  {

      MultidimensionalTableV3Delegate delegate = (MultidimensionalTableV3Delegate) this._getDelegate();
      return delegate._getStatistics();

   }


   /**
    * Bracketed twin. Returns null on IOException.
    */
   public HListInterface _Remote__getStatistics()  {

      HListInterface  _result = null;
      Object info = null;
      try {
         info= _RemoteObject_enter("_Remote__getStatistics");
         _result = mObject._getStatistics(); 

      } catch (IOException ioe) {

         this._RemoteObject_broadcast(ioe);

      } finally {
         this._RemoteObject_exit("_getStatistics", info);
      }

      return _result;
   }



   /**
    * Direct HListInterface read, unlike getApplicationInfo, which returns an Object through the
    * delegate.
    */
   public HListInterface _getApplicationInfo()  {

      HListInterface  _result = null;
      Object info = null;
      try {
         info= _RemoteObject_enter("_getApplicationInfo");
         _result = mObject._getApplicationInfo(); 

      } catch (IOException ioe) {

         this._RemoteObject_broadcast(ioe);

      } finally {
         this._RemoteObject_exit("_getApplicationInfo", info);
      }

      return _result;
   }



   /**
    * Delegate-routed HListInterface form of the independent levels.
    */
   public HListInterface _getIndependentLevels()  {

      MultidimensionalTableV3Delegate delegate = (MultidimensionalTableV3Delegate) this._getDelegate();
      return delegate._getIndependentLevels();

   }


   /**
    * Bracketed twin. Returns null on IOException.
    */
   public HListInterface _Remote__getIndependentLevels()  {

      HListInterface  _result = null;
      Object info = null;
      try {
         info= _RemoteObject_enter("_Remote__getIndependentLevels");
         _result = mObject._getIndependentLevels(); 

      } catch (IOException ioe) {

         this._RemoteObject_broadcast(ioe);

      } finally {
         this._RemoteObject_exit("_getIndependentLevels", info);
      }

      return _result;
   }



   /**
    * Direct HListInterface form of getAllLevels. Returns null on IOException.
    */
   public HListInterface _getAllLevels()  {

      HListInterface  _result = null;
      Object info = null;
      try {
         info= _RemoteObject_enter("_getAllLevels");
         _result = mObject._getAllLevels(); 

      } catch (IOException ioe) {

         this._RemoteObject_broadcast(ioe);

      } finally {
         this._RemoteObject_exit("_getAllLevels", info);
      }

      return _result;
   }



   /**
    * Forwards a dimension name. Returns null on IOException.
    */
   public HListInterface _getCustomizations(String dimension)  {

      HListInterface  _result = null;
      Object info = null;
      try {
         info= _RemoteObject_enter("_getCustomizations");
         _result = mObject._getCustomizations(dimension); 

      } catch (IOException ioe) {

         this._RemoteObject_broadcast(ioe);

      } finally {
         this._RemoteObject_exit("_getCustomizations", info);
      }

      return _result;
   }



   /**
    * Takes the customization list first and the dimension second, the reverse of the lookup order
    * in _getCustomizations. Returns 0L on IOException.
    */
   public long _setCustomizations(HListInterface custom, String dimension)  {

      long            _result = 0l;
      Object info = null;
      try {
         info= _RemoteObject_enter("_setCustomizations");
         _result = mObject._setCustomizations(custom, dimension); 

      } catch (IOException ioe) {

         this._RemoteObject_broadcast(ioe);

      } finally {
         this._RemoteObject_exit("_setCustomizations", info);
      }

      return _result;
   }



   /**
    * Direct totals setter taking an HListInterface. Returns 0L on IOException.
    */
   public long _setTotals(HListInterface totals)  {

      long            _result = 0l;
      Object info = null;
      try {
         info= _RemoteObject_enter("_setTotals");
         _result = mObject._setTotals(totals); 

      } catch (IOException ioe) {

         this._RemoteObject_broadcast(ioe);

      } finally {
         this._RemoteObject_exit("_setTotals", info);
      }

      return _result;
   }



   /**
    * Direct setter for a list of computed values. Returns 0L on IOException.
    */
   public long _setComputedValues(HListInterface values)  {

      long            _result = 0l;
      Object info = null;
      try {
         info= _RemoteObject_enter("_setComputedValues");
         _result = mObject._setComputedValues(values); 

      } catch (IOException ioe) {

         this._RemoteObject_broadcast(ioe);

      } finally {
         this._RemoteObject_exit("_setComputedValues", info);
      }

      return _result;
   }



   /**
    * Takes an HListInterface of cols where setComputedValue takes an Object[]. Returns 0L on
    * IOException.
    */
   public long _setComputedValue(String name, String exp, HListInterface cols)  {

      long            _result = 0l;
      Object info = null;
      try {
         info= _RemoteObject_enter("_setComputedValue");
         _result = mObject._setComputedValue(name, exp, cols); 

      } catch (IOException ioe) {

         this._RemoteObject_broadcast(ioe);

      } finally {
         this._RemoteObject_exit("_setComputedValue", info);
      }

      return _result;
   }



   /**
    * Direct HListInterface form of getComputedValues. Returns null on IOException.
    */
   public HListInterface _getComputedValues()  {

      HListInterface  _result = null;
      Object info = null;
      try {
         info= _RemoteObject_enter("_getComputedValues");
         _result = mObject._getComputedValues(); 

      } catch (IOException ioe) {

         this._RemoteObject_broadcast(ioe);

      } finally {
         this._RemoteObject_exit("_getComputedValues", info);
      }

      return _result;
   }



   /**
    * Sends an options list to mObject. It is void, so an IOException is visible only through the
    * broadcast.
    */
   public void _setOptions(HListInterface options)  {

      Object info = null;
      try {
         info= _RemoteObject_enter("_setOptions");
         mObject._setOptions(options); 

      } catch (IOException ioe) {

         this._RemoteObject_broadcast(ioe);

      } finally {
         this._RemoteObject_exit("_setOptions", info);
      }

   }



      /**
       * Delegate-routed formatted read of one cell, declaring TableException, unlike the direct
       * _getFormattedCell.
       */
      public String getFormattedCell(final int cell)  throws TableException {

         MultidimensionalTableV3Delegate delegate = (MultidimensionalTableV3Delegate) this._getDelegate();
         return delegate.getFormattedCell(cell);

      }


      /**
       * Returns null on IOException.
       */
      public String _Remote_getFormattedCell(int cell)  throws TableException {

         String          _result = null;
         Object info = null;
         try {
            info= _RemoteObject_enter("_Remote_getFormattedCell");
            _result = mObject.getFormattedCell(cell); 

         } catch (IOException ioe) {

            this._RemoteObject_broadcast(ioe);

         } finally {
            this._RemoteObject_exit("getFormattedCell", info);
         }

         return _result;
      }



      /**
       * Delegate-routed formatted read of a span.
       */
      public String[] getFormattedCells(final int start, final int end)  throws TableException {

         MultidimensionalTableV3Delegate delegate = (MultidimensionalTableV3Delegate) this._getDelegate();
         return delegate.getFormattedCells(start, end);

      }


      /**
       * Returns null on IOException.
       */
      public String[] _Remote_getFormattedCells(int start, int end)  throws TableException {

         String[]        _result = null;
         Object info = null;
         try {
            info= _RemoteObject_enter("_Remote_getFormattedCells");
            _result = mObject.getFormattedCells(start, end); 

         } catch (IOException ioe) {

            this._RemoteObject_broadcast(ioe);

         } finally {
            this._RemoteObject_exit("getFormattedCells", info);
         }

         return _result;
      }



      /**
       * Forwards a ContentsChangedEvent to the delegate.
       */
      public void contentsChanged(final com.ralnoro.collection.ContentsChangedEvent event)  {

         MultidimensionalTableV3Delegate delegate = (MultidimensionalTableV3Delegate) this._getDelegate();
         delegate.contentsChanged(event);

      }


      /**
       * Passes the event to the peer by reference inside the bracket.
       */
      public void _Remote_contentsChanged(com.ralnoro.collection.ContentsChangedEvent event)  {

         Object info = null;
         try {
            info= _RemoteObject_enter("_Remote_contentsChanged");
            mObject.contentsChanged(event); 

         } catch (IOException ioe) {

            this._RemoteObject_broadcast(ioe);

         } finally {
            this._RemoteObject_exit("contentsChanged", info);
         }

      }



      /**
       * Registers the listener through the delegate. The client keeps no list of its own.
       */
      public void addContentsChangedListener(final com.ralnoro.collection.ContentsChangedListener listener)  {

         MultidimensionalTableV3Delegate delegate = (MultidimensionalTableV3Delegate) this._getDelegate();
         delegate.addContentsChangedListener(listener);

      }


      /**
       * Forwards the listener to the peer. Nothing here checks for duplicates.
       */
      public void _Remote_addContentsChangedListener(com.ralnoro.collection.ContentsChangedListener listener)  {

         Object info = null;
         try {
            info= _RemoteObject_enter("_Remote_addContentsChangedListener");
            mObject.addContentsChangedListener(listener); 

         } catch (IOException ioe) {

            this._RemoteObject_broadcast(ioe);

         } finally {
            this._RemoteObject_exit("addContentsChangedListener", info);
         }

      }



      /**
       * Removes the listener through the delegate.
       */
      public void removeContentsChangedListener(final com.ralnoro.collection.ContentsChangedListener listener)  {

         MultidimensionalTableV3Delegate delegate = (MultidimensionalTableV3Delegate) this._getDelegate();
         delegate.removeContentsChangedListener(listener);

      }


      /**
       * The peer receives the same reference that was added, so removal depends on the peer
       * matching it.
       */
      public void _Remote_removeContentsChangedListener(com.ralnoro.collection.ContentsChangedListener listener)  {

         Object info = null;
         try {
            info= _RemoteObject_enter("_Remote_removeContentsChangedListener");
            mObject.removeContentsChangedListener(listener); 

         } catch (IOException ioe) {

            this._RemoteObject_broadcast(ioe);

         } finally {
            this._RemoteObject_exit("removeContentsChangedListener", info);
         }

      }



      /**
       * Returns DimensionInterface[] for the range first to last. getDimensions() with no
       * arguments returns names.
       */
      public DimensionInterface[] getDimensions(final int first, final int last)  throws TableException {

         MultidimensionalTableV3Delegate delegate = (MultidimensionalTableV3Delegate) this._getDelegate();
         return delegate.getDimensions(first, last);

      }


      /**
       * Shares the exit tag getDimensions with the String[] overload. Returns null on IOException.
       */
      public DimensionInterface[] _Remote_getDimensions(int first, int last)  throws TableException {

         DimensionInterface[] _result = null;
         Object info = null;
         try {
            info= _RemoteObject_enter("_Remote_getDimensions");
            _result = mObject.getDimensions(first, last); 

         } catch (IOException ioe) {

            this._RemoteObject_broadcast(ioe);

         } finally {
            this._RemoteObject_exit("getDimensions", info);
         }

         return _result;
      }



      /**
       * Returns the cube label from the delegate.
       */
      public String getCubeLabel() throws TableException {

         MultidimensionalTableV3Delegate delegate = (MultidimensionalTableV3Delegate) this._getDelegate();
         return delegate.getCubeLabel();

      }


      /**
       * Returns null on IOException.
       */
      public String _Remote_getCubeLabel() throws TableException {

         String          _result = null;
         Object info = null;
         try {
            info= _RemoteObject_enter("_Remote_getCubeLabel");
            _result = mObject.getCubeLabel(); 

         } catch (IOException ioe) {

            this._RemoteObject_broadcast(ioe);

         } finally {
            this._RemoteObject_exit("getCubeLabel", info);
         }

         return _result;
      }



      /**
       * Returns the dimension count from the delegate.
       */
      public int getDimensionCount() throws TableException {

         MultidimensionalTableV3Delegate delegate = (MultidimensionalTableV3Delegate) this._getDelegate();
         return delegate.getDimensionCount();

      }


      /**
       * Returns 0 on IOException, the same as a cube with no dimensions.
       */
      public int _Remote_getDimensionCount() throws TableException {

         int             _result = 0;
         Object info = null;
         try {
            info= _RemoteObject_enter("_Remote_getDimensionCount");
            _result = mObject.getDimensionCount(); 

         } catch (IOException ioe) {

            this._RemoteObject_broadcast(ioe);

         } finally {
            this._RemoteObject_exit("getDimensionCount", info);
         }

         return _result;
      }



      /**
       * Returns one DimensionInterface by index.
       */
      public DimensionInterface getDimension(final int index) throws TableException {

         MultidimensionalTableV3Delegate delegate = (MultidimensionalTableV3Delegate) this._getDelegate();
         return delegate.getDimension(index);

      }


      /**
       * Returns null on IOException.
       */
      public DimensionInterface _Remote_getDimension(int index) throws TableException {

         DimensionInterface _result = null;
         Object info = null;
         try {
            info= _RemoteObject_enter("_Remote_getDimension");
            _result = mObject.getDimension(index); 

         } catch (IOException ioe) {

            this._RemoteObject_broadcast(ioe);

         } finally {
            this._RemoteObject_exit("getDimension", info);
         }

         return _result;
      }



      /**
       * Returns the root NodeInterface, with no TableException declared.
       */
      public NodeInterface getRoot()  {

         MultidimensionalTableV3Delegate delegate = (MultidimensionalTableV3Delegate) this._getDelegate();
         return delegate.getRoot();

      }


      /**
       * Returns null on IOException.
       */
      public NodeInterface _Remote_getRoot()  {

         NodeInterface   _result = null;
         Object info = null;
         try {
            info= _RemoteObject_enter("_Remote_getRoot");
            _result = mObject.getRoot(); 

         } catch (IOException ioe) {

            this._RemoteObject_broadcast(ioe);

         } finally {
            this._RemoteObject_exit("getRoot", info);
         }

         return _result;
      }



      /**
       * Returns the table label from the delegate.
       */
      public String getTableLabel() throws TableException {

         MultidimensionalTableV3Delegate delegate = (MultidimensionalTableV3Delegate) this._getDelegate();
         return delegate.getTableLabel();

      }


      /**
       * Returns null on IOException.
       */
      public String _Remote_getTableLabel() throws TableException {

         String          _result = null;
         Object info = null;
         try {
            info= _RemoteObject_enter("_Remote_getTableLabel");
            _result = mObject.getTableLabel(); 

         } catch (IOException ioe) {

            this._RemoteObject_broadcast(ioe);

         } finally {
            this._RemoteObject_exit("getTableLabel", info);
         }

         return _result;
      }



      /**
       * Delegate-routed axis count. _getAxisCount asks mObject directly.
       */
      public int getAxisCount() throws TableException {

         MultidimensionalTableV3Delegate delegate = (MultidimensionalTableV3Delegate) this._getDelegate();
         return delegate.getAxisCount();

      }


      /**
       * Returns 0 on IOException.
       */
      public int _Remote_getAxisCount() throws TableException {

         int             _result = 0;
         Object info = null;
         try {
            info= _RemoteObject_enter("_Remote_getAxisCount");
            _result = mObject.getAxisCount(); 

         } catch (IOException ioe) {

            this._RemoteObject_broadcast(ioe);

         } finally {
            this._RemoteObject_exit("getAxisCount", info);
         }

         return _result;
      }



      /**
       * Returns one AxisInterface by index.
       */
      public AxisInterface getAxis(final int index) throws TableException {

         MultidimensionalTableV3Delegate delegate = (MultidimensionalTableV3Delegate) this._getDelegate();
         return delegate.getAxis(index);

      }


      /**
       * Returns null on IOException.
       */
      public AxisInterface _Remote_getAxis(int index) throws TableException {

         AxisInterface   _result = null;
         Object info = null;
         try {
            info= _RemoteObject_enter("_Remote_getAxis");
            _result = mObject.getAxis(index); 

         } catch (IOException ioe) {

            this._RemoteObject_broadcast(ioe);

         } finally {
            this._RemoteObject_exit("getAxis", info);
         }

         return _result;
      }



      /**
       * Returns the axes from index to index2.
       */
      public AxisInterface[] getAxes(final int index, final int index2) throws TableException {

         MultidimensionalTableV3Delegate delegate = (MultidimensionalTableV3Delegate) this._getDelegate();
         return delegate.getAxes(index, index2);

      }


      /**
       * Returns null on IOException.
       */
      public AxisInterface[] _Remote_getAxes(int index, int index2) throws TableException {

         AxisInterface[] _result = null;
         Object info = null;
         try {
            info= _RemoteObject_enter("_Remote_getAxes");
            _result = mObject.getAxes(index, index2); 

         } catch (IOException ioe) {

            this._RemoteObject_broadcast(ioe);

         } finally {
            this._RemoteObject_exit("getAxes", info);
         }

         return _result;
      }



      /**
       * Returns the cell count from the delegate.
       */
      public int getCellCount() throws TableException {

         MultidimensionalTableV3Delegate delegate = (MultidimensionalTableV3Delegate) this._getDelegate();
         return delegate.getCellCount();

      }


      /**
       * Returns 0 on IOException.
       */
      public int _Remote_getCellCount() throws TableException {

         int             _result = 0;
         Object info = null;
         try {
            info= _RemoteObject_enter("_Remote_getCellCount");
            _result = mObject.getCellCount(); 

         } catch (IOException ioe) {

            this._RemoteObject_broadcast(ioe);

         } finally {
            this._RemoteObject_exit("getCellCount", info);
         }

         return _result;
      }



      /**
       * Returns one cell as an Object. _getRawCell returns a double straight from mObject.
       */
      public Object getCell(final int index)  throws TableException {

         MultidimensionalTableV3Delegate delegate = (MultidimensionalTableV3Delegate) this._getDelegate();
         return delegate.getCell(index);

      }


      /**
       * Returns null on IOException.
       */
      public Object _Remote_getCell(int index)  throws TableException {

         Object          _result = null;
         Object info = null;
         try {
            info= _RemoteObject_enter("_Remote_getCell");
            _result = mObject.getCell(index); 

         } catch (IOException ioe) {

            this._RemoteObject_broadcast(ioe);

         } finally {
            this._RemoteObject_exit("getCell", info);
         }

         return _result;
      }



      /**
       * Returns the cells from start to end as Object[].
       */
      public Object[] getCells(final int start, final int end) throws TableException {

         MultidimensionalTableV3Delegate delegate = (MultidimensionalTableV3Delegate) this._getDelegate();
         return delegate.getCells(start, end);

      }


      /**
       * Returns null on IOException.
       */
      public Object[] _Remote_getCells(int start, int end) throws TableException {

         Object[]        _result = null;
         Object info = null;
         try {
            info= _RemoteObject_enter("_Remote_getCells");
            _result = mObject.getCells(start, end); 

         } catch (IOException ioe) {

            this._RemoteObject_broadcast(ioe);

         } finally {
            this._RemoteObject_exit("getCells", info);
         }

         return _result;
      }



      /**
       * Returns every cell-type style bag from the delegate.
       */
      public StaticPropertyBagInterface[] getCellTypeStyles() throws TableException {

         MultidimensionalTableV3Delegate delegate = (MultidimensionalTableV3Delegate) this._getDelegate();
         return delegate.getCellTypeStyles();

      }


      /**
       * Returns null on IOException.
       */
      public StaticPropertyBagInterface[] _Remote_getCellTypeStyles() throws TableException {

         StaticPropertyBagInterface[] _result = null;
         Object info = null;
         try {
            info= _RemoteObject_enter("_Remote_getCellTypeStyles");
            _result = mObject.getCellTypeStyles(); 

         } catch (IOException ioe) {

            this._RemoteObject_broadcast(ioe);

         } finally {
            this._RemoteObject_exit("getCellTypeStyles", info);
         }

         return _result;
      }



      /**
       * Looks up one style bag by name.
       */
      public StaticPropertyBagInterface getCellTypeStyle(final String name) throws TableException {

         MultidimensionalTableV3Delegate delegate = (MultidimensionalTableV3Delegate) this._getDelegate();
         return delegate.getCellTypeStyle(name);

      }


      /**
       * Returns null on IOException.
       */
      public StaticPropertyBagInterface _Remote_getCellTypeStyle(String name) throws TableException {

         StaticPropertyBagInterface _result = null;
         Object info = null;
         try {
            info= _RemoteObject_enter("_Remote_getCellTypeStyle");
            _result = mObject.getCellTypeStyle(name); 

         } catch (IOException ioe) {

            this._RemoteObject_broadcast(ioe);

         } finally {
            this._RemoteObject_exit("getCellTypeStyle", info);
         }

         return _result;
      }



      /**
       * Returns the cell-type names.
       */
      public String[] getCellTypes() throws TableException {

         MultidimensionalTableV3Delegate delegate = (MultidimensionalTableV3Delegate) this._getDelegate();
         return delegate.getCellTypes();

      }


      /**
       * Returns null on IOException.
       */
      public String[] _Remote_getCellTypes() throws TableException {

         String[]        _result = null;
         Object info = null;
         try {
            info= _RemoteObject_enter("_Remote_getCellTypes");
            _result = mObject.getCellTypes(); 

         } catch (IOException ioe) {

            this._RemoteObject_broadcast(ioe);

         } finally {
            this._RemoteObject_exit("getCellTypes", info);
         }

         return _result;
      }



      /**
       * Returns a String[] for one cell index, not a single String.
       */
      public String[] getCellType(final int index)  throws TableException {

         MultidimensionalTableV3Delegate delegate = (MultidimensionalTableV3Delegate) this._getDelegate();
         return delegate.getCellType(index);

      }


      /**
       * Returns null on IOException.
       */
      public String[] _Remote_getCellType(int index)  throws TableException {

         String[]        _result = null;
         Object info = null;
         try {
            info= _RemoteObject_enter("_Remote_getCellType");
            _result = mObject.getCellType(index); 

         } catch (IOException ioe) {

            this._RemoteObject_broadcast(ioe);

         } finally {
            this._RemoteObject_exit("getCellType", info);
         }

         return _result;
      }



      /**
       * Forwards to the delegate. Pair it with enableEvents, since this class does not track the
       * state.
       */
      public void disableEvents()  {

         MultidimensionalTableV3Delegate delegate = (MultidimensionalTableV3Delegate) this._getDelegate();
         delegate.disableEvents();

      }


      /**
       * Void bracket on the peer.
       */
      public void _Remote_disableEvents()  {

         Object info = null;
         try {
            info= _RemoteObject_enter("_Remote_disableEvents");
            mObject.disableEvents(); 

         } catch (IOException ioe) {

            this._RemoteObject_broadcast(ioe);

         } finally {
            this._RemoteObject_exit("disableEvents", info);
         }

      }



      /**
       * Forwards to the delegate; the client keeps no count or flag.
       */
      public void enableEvents()  {

         MultidimensionalTableV3Delegate delegate = (MultidimensionalTableV3Delegate) this._getDelegate();
         delegate.enableEvents();

      }


      /**
       * Void bracket on the peer.
       */
      public void _Remote_enableEvents()  {

         Object info = null;
         try {
            info= _RemoteObject_enter("_Remote_enableEvents");
            mObject.enableEvents(); 

         } catch (IOException ioe) {

            this._RemoteObject_broadcast(ioe);

         } finally {
            this._RemoteObject_exit("enableEvents", info);
         }

      }



      /**
       * Registers a DrillListener through the delegate.
       */
      public void addDrillListener(final DrillListener listener)  {

         MultidimensionalTableV3Delegate delegate = (MultidimensionalTableV3Delegate) this._getDelegate();
         delegate.addDrillListener(listener);

      }


      /**
       * Forwards the listener reference to the peer.
       */
      public void _Remote_addDrillListener(DrillListener listener)  {

         Object info = null;
         try {
            info= _RemoteObject_enter("_Remote_addDrillListener");
            mObject.addDrillListener(listener); 

         } catch (IOException ioe) {

            this._RemoteObject_broadcast(ioe);

         } finally {
            this._RemoteObject_exit("addDrillListener", info);
         }

      }



      /**
       * Removes a DrillListener through the delegate.
       */
      public void removeDrillListener(final DrillListener listener)  {

         MultidimensionalTableV3Delegate delegate = (MultidimensionalTableV3Delegate) this._getDelegate();
         delegate.removeDrillListener(listener);

      }


      /**
       * Forwards the listener reference to the peer for removal.
       */
      public void _Remote_removeDrillListener(DrillListener listener)  {

         Object info = null;
         try {
            info= _RemoteObject_enter("_Remote_removeDrillListener");
            mObject.removeDrillListener(listener); 

         } catch (IOException ioe) {

            this._RemoteObject_broadcast(ioe);

         } finally {
            this._RemoteObject_exit("removeDrillListener", info);
         }

      }



   /**
    * Seven arguments go to mObject in order, including filter, filterStart and filterArgs. Returns
    * 0 on IOException.
    */
   public int _findMember(String dimensionName, String name, boolean next, boolean exact, String filter, int filterStart, int filterArgs)  {

      int             _result = 0;
      Object info = null;
      try {
         info= _RemoteObject_enter("_findMember");
         _result = mObject._findMember(dimensionName, name, next, exact, filter, filterStart, filterArgs); 

      } catch (IOException ioe) {

         this._RemoteObject_broadcast(ioe);

      } finally {
         this._RemoteObject_exit("_findMember", info);
      }

      return _result;
   }



   /**
    * Forwards axis, label, name, next, filterStart and filterArgs. Returns 0 on IOException.
    */
   public int _findAxisLabel(int axis, HListInterface label, String name, boolean next, int filterStart, int filterArgs)  {

      int             _result = 0;
      Object info = null;
      try {
         info= _RemoteObject_enter("_findAxisLabel");
         _result = mObject._findAxisLabel(axis, label, name, next, filterStart, filterArgs); 

      } catch (IOException ioe) {

         this._RemoteObject_broadcast(ioe);

      } finally {
         this._RemoteObject_exit("_findAxisLabel", info);
      }

      return _result;
   }



   /**
    * Direct sort taking an axis, a label list, a name and an order. It is void, so only the
    * broadcast reports an IOException.
    */
   public void _sort(int axis, HListInterface label, String name, int order)  {

      Object info = null;
      try {
         info= _RemoteObject_enter("_sort");
         mObject._sort(axis, label, name, order); 

      } catch (IOException ioe) {

         this._RemoteObject_broadcast(ioe);

      } finally {
         this._RemoteObject_exit("_sort", info);
      }

   }



   /**
    * The parameter is named info, so the bracket token uses info2 to avoid shadowing it. Mixing
    * the two up would send the token to the peer.
    */
   public long _setApplicationInfo(HListInterface info)  {

      long            _result = 0l;
      // Holds the token from _RemoteObject_enter. It must be the value passed to
      // _RemoteObject_exit below, not the info parameter.
      Object info2 = null;
      try {
         info2= _RemoteObject_enter("_setApplicationInfo");
         _result = mObject._setApplicationInfo(info); 

      } catch (IOException ioe) {

         this._RemoteObject_broadcast(ioe);

      } finally {
         this._RemoteObject_exit("_setApplicationInfo", info2);
      }

      return _result;
   }



   /**
    * Forwards the table, the measures array and three statistic lists in order. Returns 0L on
    * IOException.
    */
   public long _initializeMeasureStatTable(HListInterface table, String[] measures, HListInterface statistics, HListInterface selectedStats, HListInterface selectedSettings)  {

      long            _result = 0l;
      Object info = null;
      try {
         info= _RemoteObject_enter("_initializeMeasureStatTable");
         _result = mObject._initializeMeasureStatTable(table, measures, statistics, selectedStats, selectedSettings); 

      } catch (IOException ioe) {

         this._RemoteObject_broadcast(ioe);

      } finally {
         this._RemoteObject_exit("_initializeMeasureStatTable", info);
      }

      return _result;
   }



   /**
    * Direct HListInterface read. Returns null on IOException.
    */
   public HListInterface _getMeasureStatistics()  {

      HListInterface  _result = null;
      Object info = null;
      try {
         info= _RemoteObject_enter("_getMeasureStatistics");
         _result = mObject._getMeasureStatistics(); 

      } catch (IOException ioe) {

         this._RemoteObject_broadcast(ioe);

      } finally {
         this._RemoteObject_exit("_getMeasureStatistics", info);
      }

      return _result;
   }



   /**
    * The boolean parameter is named sql, but it is passed on unchanged as the single argument.
    */
   public void _setCoordinatorEnabled(boolean sql)  {

      Object info = null;
      try {
         info= _RemoteObject_enter("_setCoordinatorEnabled");
         mObject._setCoordinatorEnabled(sql); 

      } catch (IOException ioe) {

         this._RemoteObject_broadcast(ioe);

      } finally {
         this._RemoteObject_exit("_setCoordinatorEnabled", info);
      }

   }



      /**
       * Returns the style bag for one cell index.
       */
      public StaticPropertyBagInterface getCellStyle(final int cell) throws TableException {

         MultidimensionalTableV3Delegate delegate = (MultidimensionalTableV3Delegate) this._getDelegate();
         return delegate.getCellStyle(cell);

      }


      /**
       * Returns null on IOException.
       */
      public StaticPropertyBagInterface _Remote_getCellStyle(int cell) throws TableException {

         StaticPropertyBagInterface _result = null;
         Object info = null;
         try {
            info= _RemoteObject_enter("_Remote_getCellStyle");
            _result = mObject.getCellStyle(cell); 

         } catch (IOException ioe) {

            this._RemoteObject_broadcast(ioe);

         } finally {
            this._RemoteObject_exit("getCellStyle", info);
         }

         return _result;
      }



      /**
       * Boolean query forwarded to the delegate.
       */
      public boolean isCellStylesSupported()  {

         MultidimensionalTableV3Delegate delegate = (MultidimensionalTableV3Delegate) this._getDelegate();
         return delegate.isCellStylesSupported();

      }


      /**
       * Returns false after an IOException, the same as unsupported.
       */
      public boolean _Remote_isCellStylesSupported()  {

         boolean         _result = false;
         Object info = null;
         try {
            info= _RemoteObject_enter("_Remote_isCellStylesSupported");
            _result = mObject.isCellStylesSupported(); 

         } catch (IOException ioe) {

            this._RemoteObject_broadcast(ioe);

         } finally {
            this._RemoteObject_exit("isCellStylesSupported", info);
         }

         return _result;
      }



      /**
       * Returns the default cell style bag.
       */
      public StaticPropertyBagInterface getDefaultCellStyle() throws TableException {

         MultidimensionalTableV3Delegate delegate = (MultidimensionalTableV3Delegate) this._getDelegate();
         return delegate.getDefaultCellStyle();

      }


      /**
       * Returns null on IOException.
       */
      public StaticPropertyBagInterface _Remote_getDefaultCellStyle() throws TableException {

         StaticPropertyBagInterface _result = null;
         Object info = null;
         try {
            info= _RemoteObject_enter("_Remote_getDefaultCellStyle");
            _result = mObject.getDefaultCellStyle(); 

         } catch (IOException ioe) {

            this._RemoteObject_broadcast(ioe);

         } finally {
            this._RemoteObject_exit("getDefaultCellStyle", info);
         }

         return _result;
      }



      /**
       * Returns the default label style bag.
       */
      public StaticPropertyBagInterface getDefaultLabelStyle() throws TableException {

         MultidimensionalTableV3Delegate delegate = (MultidimensionalTableV3Delegate) this._getDelegate();
         return delegate.getDefaultLabelStyle();

      }


      /**
       * Returns null on IOException.
       */
      public StaticPropertyBagInterface _Remote_getDefaultLabelStyle() throws TableException {

         StaticPropertyBagInterface _result = null;
         Object info = null;
         try {
            info= _RemoteObject_enter("_Remote_getDefaultLabelStyle");
            _result = mObject.getDefaultLabelStyle(); 

         } catch (IOException ioe) {

            this._RemoteObject_broadcast(ioe);

         } finally {
            this._RemoteObject_exit("getDefaultLabelStyle", info);
         }

         return _result;
      }



   /**
    * Direct form taking a table list and an options list. Returns 0L on IOException.
    */
   public long _modifyTable(HListInterface table, HListInterface options)  {

      long            _result = 0l;
      Object info = null;
      try {
         info= _RemoteObject_enter("_modifyTable");
         _result = mObject._modifyTable(table, options); 

      } catch (IOException ioe) {

         this._RemoteObject_broadcast(ioe);

      } finally {
         this._RemoteObject_exit("_modifyTable", info);
      }

      return _result;
   }



   /**
    * Forwards axis, start and end. Returns null on IOException.
    */
   public HListInterface _getActionsMasks(int axis, int start, int end)  {

      HListInterface  _result = null;
      Object info = null;
      try {
         info= _RemoteObject_enter("_getActionsMasks");
         _result = mObject._getActionsMasks(axis, start, end); 

      } catch (IOException ioe) {

         this._RemoteObject_broadcast(ioe);

      } finally {
         this._RemoteObject_exit("_getActionsMasks", info);
      }

      return _result;
   }



   /**
    * Forwards a long mask, start and an actions list. Returns null on IOException.
    */
   public HListInterface _performMaskAction(long mask, int start, HListInterface actions)  {

      HListInterface  _result = null;
      Object info = null;
      try {
         info= _RemoteObject_enter("_performMaskAction");
         _result = mObject._performMaskAction(mask, start, actions); 

      } catch (IOException ioe) {

         this._RemoteObject_broadcast(ioe);

      } finally {
         this._RemoteObject_exit("_performMaskAction", info);
      }

      return _result;
   }



   /**
    * Forwards axis, a strings list and a mask. Returns null on IOException.
    */
   public HListInterface _getMaskActions(int axis, HListInterface strings, long mask)  {

      HListInterface  _result = null;
      Object info = null;
      try {
         info= _RemoteObject_enter("_getMaskActions");
         _result = mObject._getMaskActions(axis, strings, mask); 

      } catch (IOException ioe) {

         this._RemoteObject_broadcast(ioe);

      } finally {
         this._RemoteObject_exit("_getMaskActions", info);
      }

      return _result;
   }



   /**
    * Forwards the measures list. Returns null on IOException.
    */
   public HListInterface _getMeasureFormats(HListInterface measures)  {

      HListInterface  _result = null;
      Object info = null;
      try {
         info= _RemoteObject_enter("_getMeasureFormats");
         _result = mObject._getMeasureFormats(measures); 

      } catch (IOException ioe) {

         this._RemoteObject_broadcast(ioe);

      } finally {
         this._RemoteObject_exit("_getMeasureFormats", info);
      }

      return _result;
   }



   /**
    * Returns a long, unlike the void setStatisticLabelHidden. Returns 0L on IOException.
    */
   public long _setStatisticLabelHidden(boolean hide)  {

      long            _result = 0l;
      Object info = null;
      try {
         info= _RemoteObject_enter("_setStatisticLabelHidden");
         _result = mObject._setStatisticLabelHidden(hide); 

      } catch (IOException ioe) {

         this._RemoteObject_broadcast(ioe);

      } finally {
         this._RemoteObject_exit("_setStatisticLabelHidden", info);
      }

      return _result;
   }



   /**
    * Returns an int rather than the boolean of isStatisticLabelHidden. Returns 0 on IOException.
    */
   public int _isStatisticLabelHidden()  {

      int             _result = 0;
      Object info = null;
      try {
         info= _RemoteObject_enter("_isStatisticLabelHidden");
         _result = mObject._isStatisticLabelHidden(); 

      } catch (IOException ioe) {

         this._RemoteObject_broadcast(ioe);

      } finally {
         this._RemoteObject_exit("_isStatisticLabelHidden", info);
      }

      return _result;
   }



   /**
    * Forwards seven values, including findFirst, start, end and options. Returns 0 on IOException.
    */
   public int _findLabel(int axis, HListInterface pos, String inputStr, boolean findFirst, int start, int end, int options)  {

      int             _result = 0;
      Object info = null;
      try {
         info= _RemoteObject_enter("_findLabel");
         _result = mObject._findLabel(axis, pos, inputStr, findFirst, start, end, options); 

      } catch (IOException ioe) {

         this._RemoteObject_broadcast(ioe);

      } finally {
         this._RemoteObject_exit("_findLabel", info);
      }

      return _result;
   }



   /**
    * Forwards dimension, hierarchy, axisFlag, axis, labelName, pos and options. Returns 0 on
    * IOException.
    */
   public int _findMemberLabel(String dimension, String hierarchy, boolean axisFlag, int axis, String labelName, int pos, int options)  {

      int             _result = 0;
      Object info = null;
      try {
         info= _RemoteObject_enter("_findMemberLabel");
         _result = mObject._findMemberLabel(dimension, hierarchy, axisFlag, axis, labelName, pos, options); 

      } catch (IOException ioe) {

         this._RemoteObject_broadcast(ioe);

      } finally {
         this._RemoteObject_exit("_findMemberLabel", info);
      }

      return _result;
   }



   /**
    * Direct close on mObject. Like close(), it leaves mObject set.
    */
   public void _close()  {

      Object info = null;
      try {
         info= _RemoteObject_enter("_close");
         mObject._close(); 

      } catch (IOException ioe) {

         this._RemoteObject_broadcast(ioe);

      } finally {
         this._RemoteObject_exit("_close", info);
      }

   }



   /**
    * Direct HListInterface read. Returns null on IOException.
    */
   public HListInterface _describeCube()  {

      HListInterface  _result = null;
      Object info = null;
      try {
         info= _RemoteObject_enter("_describeCube");
         _result = mObject._describeCube(); 

      } catch (IOException ioe) {

         this._RemoteObject_broadcast(ioe);

      } finally {
         this._RemoteObject_exit("_describeCube", info);
      }

      return _result;
   }



      /**
       * Forwards start and the values array to the delegate and returns its strings.
       */
      public String[] formatValues(final int start, final Object[] values) throws TableException {

         MultidimensionalTableV3Delegate delegate = (MultidimensionalTableV3Delegate) this._getDelegate();
         return delegate.formatValues(start, values);

      }


      /**
       * Returns null on IOException.
       */
      public String[] _Remote_formatValues(int start, Object[] values) throws TableException {

         String[]        _result = null;
         Object info = null;
         try {
            info= _RemoteObject_enter("_Remote_formatValues");
            _result = mObject.formatValues(start, values); 

         } catch (IOException ioe) {

            this._RemoteObject_broadcast(ioe);

         } finally {
            this._RemoteObject_exit("formatValues", info);
         }

         return _result;
      }


      /**
       * Turns the checked ClassNotFoundException into an unchecked NoClassDefFoundError, so
       * _getDelegateClass needs no throws clause.
       */
      static Class classForName(String name) {
         try {
            return Class.forName(name);
         } catch (ClassNotFoundException e) {
            // initCause keeps the original exception as the cause, so the missing class name stays
            // visible in the stack trace.
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
         }
      }

      /**
       * Static cache filled on the first _getDelegateClass call and shared by all instances of
       * this client.
       */
      static Class delegateClass;

}
