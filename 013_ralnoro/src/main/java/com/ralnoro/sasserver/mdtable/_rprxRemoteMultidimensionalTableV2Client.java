/*
 * Proxies a remote multidimensional table so callers can use it through several table interfaces
 * at once. Nearly every table operation comes in two forms. The plain form casts the object
 * returned by the inherited _getDelegate() to MultidimensionalTableV2Delegate and forwards its
 * arguments unchanged. The _Remote_ form calls the same operation on mObject between
 * _RemoteObject_enter and _RemoteObject_exit; it hands any IOException to _RemoteObject_broadcast
 * and then returns zero, false or null. Methods such as _getRawCell and getRange have no delegate
 * path and always use that transaction pattern on mObject. mObject is set by
 * _RemoteObject_getInstance or _RemoteObject_newInstance and cleared by stop(), so every path
 * through mObject needs one of those calls first.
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
import com.ralnoro.mdtable.StaticMultidimensionalTableStyleInterface;
import com.ralnoro.models.NodeInterface;
import com.ralnoro.models.TreeInterface;
import com.ralnoro.rmi.DelegationModelInterface;
import com.ralnoro.rmi.RMIBaseClient;
import com.ralnoro.table.TableException;
import com.ralnoro.util.BookmarkableInterface;

import java.io.IOException;
import java.rmi.RemoteException;

/**
 * No table operation here computes a result locally. Each one hands its arguments to the delegate
 * or to mObject and returns what comes back, or a default value after a broadcast IOException.
 */
public class _rprxRemoteMultidimensionalTableV2Client extends RMIBaseClient
   implements MultidimensionalTableV2Interface, MultidimensionalTableInterface, RemoteMultidimensionalTableV2Interface, BookmarkableInterface, StaticMultidimensionalTableStyleInterface, DelegationModelInterface
{

   /**
    * Typed handle to the remote table. It is null after construction and again after stop(). The
    * _Remote_ wrappers, the direct underscore methods and newRemoteObject all dereference it
    * without a null check, so calling them while it is null throws NullPointerException, which the
    * IOException handlers do not catch.
    */
   private _rprxRemoteMultidimensionalTableV2 mObject;


   /**
    * Clears mObject first and then runs the inherited stop(). From then on, every call routed to
    * mObject fails until one of the instance methods assigns a new handle.
    */
   public void stop() {
      mObject = null;
      super.stop();
   }


   public void _setRemoteHandle(Object remoteHandle)
   {
   }


   /**
    * Sets three inherited remote-object properties and nothing else. No handle is fetched here, so
    * mObject stays null until _RemoteObject_getInstance or _RemoteObject_newInstance runs.
    */
   public _rprxRemoteMultidimensionalTableV2Client() {

      // The short registration name differs from the fully qualified local name set two steps
      // below; both are passed as plain strings to the base class.
      _RemoteObject_setName("MultidimensionalTableV2");

      _RemoteObject_setReuseSingleDelegate(false);

      _RemoteObject_setLocalName("com.ralnoro.sasserver.mdtable.MultidimensionalTableV2");

   }


   /**
    * Synchronized on this proxy, so it cannot interleave with _RemoteObject_newInstance on the
    * same instance. The object from _RemoteObject_getObject() is cast, so a handle of any other
    * type fails here with ClassCastException and leaves mObject unchanged.
    */
   public synchronized void _RemoteObject_getInstance() throws Exception {

      super._RemoteObject_getInstance();

      // Read after the super call, so the field picks up whatever object the base class holds once
      // that call has finished.
      mObject = (_rprxRemoteMultidimensionalTableV2)_RemoteObject_getObject();

   }


   /**
    * Same shape as _RemoteObject_getInstance except for the super method that runs before the
    * cast. Both methods take this object's lock and both overwrite mObject.
    */
   public synchronized void _RemoteObject_newInstance() throws Exception {

      super._RemoteObject_newInstance();

      mObject = (_rprxRemoteMultidimensionalTableV2)_RemoteObject_getObject();

   }


   /**
    * Returns the constant 12 whatever the state of the proxy.
    */
   public int _RemoteObject_version() {

      return 12;

   }


   /**
    * Static cache for the delegate Class, shared by every instance of this proxy. It starts null
    * and is filled by the first _getDelegateClass() call.
    */
   static Class delegateClass;


   /**
    * Loads MultidimensionalTableV2Delegate by name on the first call and returns the cached Class
    * on later calls. A missing class surfaces as NoClassDefFoundError from classForName, not as a
    * checked exception.
    */
   public Class _getDelegateClass() {

      return (delegateClass == null) ? (delegateClass = classForName("com.ralnoro.sasserver.mdtable.MultidimensionalTableV2Delegate")) : delegateClass;

   }


   /**
    * Returns at once on this side. newRemoteObject() is what invokes _RemoteConstructor on
    * mObject.
    */
   public void _RemoteConstructor() throws Exception, RemoteException { return; }


   /**
    * Requires mObject to be set by one of the instance methods first. Unlike the _Remote_
    * wrappers, it opens no transaction and lets every exception, IOException included, reach the
    * caller.
    */
   public void newRemoteObject() throws Exception {

      mObject._RemoteConstructor();

   }


   /**
    * Plain form of the level-based sort. It fetches the delegate through _getDelegate() on every
    * call, casts it, and passes both arguments unchanged. A delegate of another type raises
    * ClassCastException before any sorting is requested.
    */
   public void sort(LevelInterface arg0, int arg1)
   {
      MultidimensionalTableV2Delegate obj;

      obj = (MultidimensionalTableV2Delegate)_getDelegate();

      obj.sort(arg0, arg1);

   }


   /**
    * Remote form of the level-based sort. The transaction token starts as null, so if
    * _RemoteObject_enter itself throws, the finally block still calls exit, passing null.
    */
   public void _Remote_sort(LevelInterface arg0, int arg1)
   {
      Object _RemoteObject_transaction = null;

      try {

         // The entry tag carries the _Remote_ prefix while the exit tag in finally is the bare
         // name. The token returned here is the value handed to that exit call.
         _RemoteObject_transaction = _RemoteObject_enter("_Remote_sort");

         mObject.sort(arg0, arg1);

      }
      catch (IOException e) {

         // The IOException is not rethrown. It goes to the inherited broadcast, and the method
         // then returns normally to its caller.
         _RemoteObject_broadcast(e);

      }
      finally {

         // Runs on success, after a broadcast IOException, and when any other exception escapes,
         // so each entry is followed by one exit.
         _RemoteObject_exit("sort", _RemoteObject_transaction);

      }

   }


   /**
    * Two-int overload. Nothing is stored between calls, so each call sees whatever delegate the
    * base class returns at that moment.
    */
   public void sort(int arg0, int arg1)
   {
      MultidimensionalTableV2Delegate obj;

      obj = (MultidimensionalTableV2Delegate)_getDelegate();

      obj.sort(arg0, arg1);

   }


   /**
    * Forwards the two ints to mObject inside a transaction. The tag pair _Remote_sort and sort is
    * the same for all four sort overloads, so the tags alone do not tell them apart.
    */
   public void _Remote_sort(int arg0, int arg1)
   {
      Object _RemoteObject_transaction = null;

      try {

         _RemoteObject_transaction = _RemoteObject_enter("_Remote_sort");

         mObject.sort(arg0, arg1);

      }
      catch (IOException e) {

         _RemoteObject_broadcast(e);

      }
      finally {

         _RemoteObject_exit("sort", _RemoteObject_transaction);

      }

   }


   /**
    * Member-array overload. The array reference reaches the delegate as is, with no copy and no
    * null or length check here.
    */
   public void sort(MemberInterface[] arg0, int arg1)
   {
      MultidimensionalTableV2Delegate obj;

      obj = (MultidimensionalTableV2Delegate)_getDelegate();

      obj.sort(arg0, arg1);

   }


   /**
    * Passes the member array to mObject unchanged. A null or empty array is not filtered here, so
    * mObject alone decides the outcome.
    */
   public void _Remote_sort(MemberInterface[] arg0, int arg1)
   {
      Object _RemoteObject_transaction = null;

      try {

         _RemoteObject_transaction = _RemoteObject_enter("_Remote_sort");

         mObject.sort(arg0, arg1);

      }
      catch (IOException e) {

         _RemoteObject_broadcast(e);

      }
      finally {

         _RemoteObject_exit("sort", _RemoteObject_transaction);

      }

   }


   /**
    * Widest sort overload. The int, HListInterface, String and int keep their order on the way to
    * the delegate.
    */
   public void sort(int arg0, HListInterface arg1, String arg2, int arg3)
   {
      MultidimensionalTableV2Delegate obj;

      obj = (MultidimensionalTableV2Delegate)_getDelegate();

      obj.sort(arg0, arg1, arg2, arg3);

   }


   /**
    * Remote counterpart of the four-argument sort. _sort further down takes the same parameter
    * list but is tagged _sort on both entry and exit and has no delegate form.
    */
   public void _Remote_sort(int arg0, HListInterface arg1, String arg2, int arg3)
   {
      Object _RemoteObject_transaction = null;

      try {

         _RemoteObject_transaction = _RemoteObject_enter("_Remote_sort");

         mObject.sort(arg0, arg1, arg2, arg3);

      }
      catch (IOException e) {

         _RemoteObject_broadcast(e);

      }
      finally {

         _RemoteObject_exit("sort", _RemoteObject_transaction);

      }

   }


   /**
    * Returns the delegate's int result untouched; this method applies no range check or
    * translation.
    */
   public int findMember(String arg0, String arg1, boolean arg2)
   {
      MultidimensionalTableV2Delegate obj;
      int retVal;

      obj = (MultidimensionalTableV2Delegate)_getDelegate();

      retVal = obj.findMember(arg0, arg1, arg2);

      return retVal;
   }


   /**
    * ret starts at 0, so if the remote lookup throws IOException the caller receives 0 after the
    * broadcast. For example, a failed call and a lookup that genuinely yields 0 return the same
    * value.
    */
   public int _Remote_findMember(String arg0, String arg1, boolean arg2)
   {
      int ret = 0;
      Object _RemoteObject_transaction = null;

      try {

         _RemoteObject_transaction = _RemoteObject_enter("_Remote_findMember");

         ret = mObject.findMember(arg0, arg1, arg2);

      }
      catch (IOException e) {

         _RemoteObject_broadcast(e);

      }
      finally {

         _RemoteObject_exit("findMember", _RemoteObject_transaction);

      }

      return ret;
   }


   /**
    * Adds a second boolean to the findMember parameter list. All four arguments pass to the
    * delegate in declaration order.
    */
   public int findCubeMember(String arg0, String arg1, boolean arg2, boolean arg3)
   {
      MultidimensionalTableV2Delegate obj;
      int retVal;

      obj = (MultidimensionalTableV2Delegate)_getDelegate();

      retVal = obj.findCubeMember(arg0, arg1, arg2, arg3);

      return retVal;
   }


   /**
    * Tagged _Remote_findCubeMember on entry and findCubeMember on exit. It returns 0 whenever an
    * IOException was broadcast instead of a result.
    */
   public int _Remote_findCubeMember(String arg0, String arg1, boolean arg2, boolean arg3)
   {
      int ret = 0;
      Object _RemoteObject_transaction = null;

      try {

         _RemoteObject_transaction = _RemoteObject_enter("_Remote_findCubeMember");

         ret = mObject.findCubeMember(arg0, arg1, arg2, arg3);

      }
      catch (IOException e) {

         _RemoteObject_broadcast(e);

      }
      finally {

         _RemoteObject_exit("findCubeMember", _RemoteObject_transaction);

      }

      return ret;
   }


   /**
    * Forwards two Strings, a boolean and a trailing int to the delegate and returns its int.
    */
   public int findNextMember(String arg0, String arg1, boolean arg2, int arg3)
   {
      MultidimensionalTableV2Delegate obj;
      int retVal;

      obj = (MultidimensionalTableV2Delegate)_getDelegate();

      retVal = obj.findNextMember(arg0, arg1, arg2, arg3);

      return retVal;
   }


   /**
    * ret keeps its start value of 0 unless mObject.findNextMember completes. An IOException
    * anywhere in that call therefore yields 0.
    */
   public int _Remote_findNextMember(String arg0, String arg1, boolean arg2, int arg3)
   {
      int ret = 0;
      Object _RemoteObject_transaction = null;

      try {

         _RemoteObject_transaction = _RemoteObject_enter("_Remote_findNextMember");

         ret = mObject.findNextMember(arg0, arg1, arg2, arg3);

      }
      catch (IOException e) {

         _RemoteObject_broadcast(e);

      }
      finally {

         _RemoteObject_exit("findNextMember", _RemoteObject_transaction);

      }

      return ret;
   }


   /**
    * Identical parameter list to findNextMember; only the delegate method called differs.
    */
   public int findPrevMember(String arg0, String arg1, boolean arg2, int arg3)
   {
      MultidimensionalTableV2Delegate obj;
      int retVal;

      obj = (MultidimensionalTableV2Delegate)_getDelegate();

      retVal = obj.findPrevMember(arg0, arg1, arg2, arg3);

      return retVal;
   }


   /**
    * Remote mirror of _Remote_findNextMember, with the same default of 0 and its own tag pair
    * built on findPrevMember.
    */
   public int _Remote_findPrevMember(String arg0, String arg1, boolean arg2, int arg3)
   {
      int ret = 0;
      Object _RemoteObject_transaction = null;

      try {

         _RemoteObject_transaction = _RemoteObject_enter("_Remote_findPrevMember");

         ret = mObject.findPrevMember(arg0, arg1, arg2, arg3);

      }
      catch (IOException e) {

         _RemoteObject_broadcast(e);

      }
      finally {

         _RemoteObject_exit("findPrevMember", _RemoteObject_transaction);

      }

      return ret;
   }


   /**
    * Five-argument lookup led by an int and an HListInterface. Every argument is passed through to
    * the delegate in order.
    */
   public int findNextAxisLabel(int arg0, HListInterface arg1, String arg2, boolean arg3, int arg4)
   {
      MultidimensionalTableV2Delegate obj;
      int retVal;

      obj = (MultidimensionalTableV2Delegate)_getDelegate();

      retVal = obj.findNextAxisLabel(arg0, arg1, arg2, arg3, arg4);

      return retVal;
   }


   /**
    * The HListInterface argument reaches mObject without inspection. An IOException leaves the
    * return value at 0.
    */
   public int _Remote_findNextAxisLabel(int arg0, HListInterface arg1, String arg2, boolean arg3, int arg4)
   {
      int ret = 0;
      Object _RemoteObject_transaction = null;

      try {

         _RemoteObject_transaction = _RemoteObject_enter("_Remote_findNextAxisLabel");

         ret = mObject.findNextAxisLabel(arg0, arg1, arg2, arg3, arg4);

      }
      catch (IOException e) {

         _RemoteObject_broadcast(e);

      }
      finally {

         _RemoteObject_exit("findNextAxisLabel", _RemoteObject_transaction);

      }

      return ret;
   }


   /**
    * Same signature as findNextAxisLabel and the same pass-through of all five arguments, aimed at
    * the previous-label method.
    */
   public int findPrevAxisLabel(int arg0, HListInterface arg1, String arg2, boolean arg3, int arg4)
   {
      MultidimensionalTableV2Delegate obj;
      int retVal;

      obj = (MultidimensionalTableV2Delegate)_getDelegate();

      retVal = obj.findPrevAxisLabel(arg0, arg1, arg2, arg3, arg4);

      return retVal;
   }


   /**
    * Remote twin of _Remote_findNextAxisLabel. It is tagged with findPrevAxisLabel and returns 0
    * on a broadcast IOException.
    */
   public int _Remote_findPrevAxisLabel(int arg0, HListInterface arg1, String arg2, boolean arg3, int arg4)
   {
      int ret = 0;
      Object _RemoteObject_transaction = null;

      try {

         _RemoteObject_transaction = _RemoteObject_enter("_Remote_findPrevAxisLabel");

         ret = mObject.findPrevAxisLabel(arg0, arg1, arg2, arg3, arg4);

      }
      catch (IOException e) {

         _RemoteObject_broadcast(e);

      }
      finally {

         _RemoteObject_exit("findPrevAxisLabel", _RemoteObject_transaction);

      }

      return ret;
   }


   /**
    * Returns whatever Object the delegate produces. Callers must cast it themselves, since this
    * method applies no type.
    */
   public Object getApplicationInfo()
   {
      MultidimensionalTableV2Delegate obj;
      Object retVal;

      obj = (MultidimensionalTableV2Delegate)_getDelegate();

      retVal = obj.getApplicationInfo();

      return retVal;
   }


   /**
    * Yields null after a broadcast IOException, so a null result can mean either no value or a
    * failed remote call.
    */
   public Object _Remote_getApplicationInfo()
   {
      Object ret = null;
      Object _RemoteObject_transaction = null;

      try {

         _RemoteObject_transaction = _RemoteObject_enter("_Remote_getApplicationInfo");

         ret = mObject.getApplicationInfo();

      }
      catch (IOException e) {

         _RemoteObject_broadcast(e);

      }
      finally {

         _RemoteObject_exit("getApplicationInfo", _RemoteObject_transaction);

      }

      return ret;
   }


   /**
    * Accepts any Object. A TableException from the delegate reaches the caller unchanged because
    * nothing here catches it.
    */
   public void setApplicationInfo(Object arg0) throws TableException
   {
      MultidimensionalTableV2Delegate obj;

      obj = (MultidimensionalTableV2Delegate)_getDelegate();

      obj.setApplicationInfo(arg0);

   }


   /**
    * Only IOException is caught and broadcast. A TableException or runtime exception from mObject
    * propagates, with exit still run by finally.
    */
   public void _Remote_setApplicationInfo(Object arg0) throws TableException
   {
      Object _RemoteObject_transaction = null;

      try {

         _RemoteObject_transaction = _RemoteObject_enter("_Remote_setApplicationInfo");

         mObject.setApplicationInfo(arg0);

      }
      catch (IOException e) {

         _RemoteObject_broadcast(e);

      }
      finally {

         _RemoteObject_exit("setApplicationInfo", _RemoteObject_transaction);

      }

   }


   /**
    * Returns the delegate's bookmark object unchanged; gotoBookmark accepts the same Object type
    * back.
    */
   public Object getBookmark()
   {
      MultidimensionalTableV2Delegate obj;
      Object retVal;

      obj = (MultidimensionalTableV2Delegate)_getDelegate();

      retVal = obj.getBookmark();

      return retVal;
   }


   /**
    * The null start value is what the caller sees when the remote bookmark read fails with
    * IOException.
    */
   public Object _Remote_getBookmark()
   {
      Object ret = null;
      Object _RemoteObject_transaction = null;

      try {

         _RemoteObject_transaction = _RemoteObject_enter("_Remote_getBookmark");

         ret = mObject.getBookmark();

      }
      catch (IOException e) {

         _RemoteObject_broadcast(e);

      }
      finally {

         _RemoteObject_exit("getBookmark", _RemoteObject_transaction);

      }

      return ret;
   }


   /**
    * Hands the Object to the delegate. Nothing here checks that it came from getBookmark.
    */
   public void gotoBookmark(Object arg0)
   {
      MultidimensionalTableV2Delegate obj;

      obj = (MultidimensionalTableV2Delegate)_getDelegate();

      obj.gotoBookmark(arg0);

   }


   /**
    * Void remote call. A failure leaves no trace in the return path, only in whatever
    * _RemoteObject_broadcast does with the exception.
    */
   public void _Remote_gotoBookmark(Object arg0)
   {
      Object _RemoteObject_transaction = null;

      try {

         _RemoteObject_transaction = _RemoteObject_enter("_Remote_gotoBookmark");

         mObject.gotoBookmark(arg0);

      }
      catch (IOException e) {

         _RemoteObject_broadcast(e);

      }
      finally {

         _RemoteObject_exit("gotoBookmark", _RemoteObject_transaction);

      }

   }


   /**
    * Declares no checked exception, unlike most getters in this class; the String comes straight
    * from the delegate.
    */
   public String getDefaultAction() {
      MultidimensionalTableV2Delegate obj;
      String retVal;

      obj = (MultidimensionalTableV2Delegate)_getDelegate();

      retVal = obj.getDefaultAction();

      return retVal;
   }


   /**
    * Starts at null, which is also the result after an IOException; a String from mObject replaces
    * it only when the call completes.
    */
   public String _Remote_getDefaultAction()
   {
      String ret = null;
      Object _RemoteObject_transaction = null;

      try {

         _RemoteObject_transaction = _RemoteObject_enter("_Remote_getDefaultAction");

         ret = mObject.getDefaultAction();

      }
      catch (IOException e) {

         _RemoteObject_broadcast(e);

      }
      finally {

         _RemoteObject_exit("getDefaultAction", _RemoteObject_transaction);

      }

      return ret;
   }


   /**
    * The computed-value array is forwarded by reference to the delegate. Compare
    * setComputedValues, which returns a long instead of void.
    */
   public void setComputedValuesProperty(ComputedValueInterface[] arg0) throws TableException
   {
      MultidimensionalTableV2Delegate obj;

      obj = (MultidimensionalTableV2Delegate)_getDelegate();

      obj.setComputedValuesProperty(arg0);

   }


   /**
    * A TableException or runtime exception from mObject propagates past this wrapper after the
    * finally block closes the transaction.
    */
   public void _Remote_setComputedValuesProperty(ComputedValueInterface[] arg0) throws TableException
   {
      Object _RemoteObject_transaction = null;

      try {

         _RemoteObject_transaction = _RemoteObject_enter("_Remote_setComputedValuesProperty");

         mObject.setComputedValuesProperty(arg0);

      }
      catch (IOException e) {

         _RemoteObject_broadcast(e);

      }
      finally {

         _RemoteObject_exit("setComputedValuesProperty", _RemoteObject_transaction);

      }

   }


   /**
    * Void setter for the subset array, separate from setSubsets, which reports a long result.
    */
   public void setSubsetsProperty(SubsetInterface[] arg0) throws TableException
   {
      MultidimensionalTableV2Delegate obj;

      obj = (MultidimensionalTableV2Delegate)_getDelegate();

      obj.setSubsetsProperty(arg0);

   }


   /**
    * Tagged _Remote_setSubsetsProperty and setSubsetsProperty. Only an IOException is absorbed
    * into a broadcast.
    */
   public void _Remote_setSubsetsProperty(SubsetInterface[] arg0) throws TableException
   {
      Object _RemoteObject_transaction = null;

      try {

         _RemoteObject_transaction = _RemoteObject_enter("_Remote_setSubsetsProperty");

         mObject.setSubsetsProperty(arg0);

      }
      catch (IOException e) {

         _RemoteObject_broadcast(e);

      }
      finally {

         _RemoteObject_exit("setSubsetsProperty", _RemoteObject_transaction);

      }

   }


   /**
    * Void setter for the totals array, distinct from setTotals, which returns a long.
    */
   public void setTotalsProperty(TotalInterface[] arg0) throws TableException
   {
      MultidimensionalTableV2Delegate obj;

      obj = (MultidimensionalTableV2Delegate)_getDelegate();

      obj.setTotalsProperty(arg0);

   }


   /**
    * Forwards the totals array to mObject inside a transaction. A null array is passed through
    * unchanged.
    */
   public void _Remote_setTotalsProperty(TotalInterface[] arg0) throws TableException
   {
      Object _RemoteObject_transaction = null;

      try {

         _RemoteObject_transaction = _RemoteObject_enter("_Remote_setTotalsProperty");

         mObject.setTotalsProperty(arg0);

      }
      catch (IOException e) {

         _RemoteObject_broadcast(e);

      }
      finally {

         _RemoteObject_exit("setTotalsProperty", _RemoteObject_transaction);

      }

   }


   /**
    * Returns the 64-bit mask from the delegate without masking, shifting or narrowing it.
    */
   public long getCommandsMask()
   {
      MultidimensionalTableV2Delegate obj;
      long retVal;

      obj = (MultidimensionalTableV2Delegate)_getDelegate();

      retVal = obj.getCommandsMask();

      return retVal;
   }


   public long _Remote_getCommandsMask()
   {
      // Starts at 0L, so a failed remote read reports a value with no bits set, the same as a real
      // mask of zero.
      long ret = 0L;
      Object _RemoteObject_transaction = null;

      try {

         _RemoteObject_transaction = _RemoteObject_enter("_Remote_getCommandsMask");

         ret = mObject.getCommandsMask();

      }
      catch (IOException e) {

         _RemoteObject_broadcast(e);

      }
      finally {

         _RemoteObject_exit("getCommandsMask", _RemoteObject_transaction);

      }

      return ret;
   }


   /**
    * Passes the full long to the delegate; every bit of the argument is forwarded as is.
    */
   public void setCommandsMask(long arg0)
   {
      MultidimensionalTableV2Delegate obj;

      obj = (MultidimensionalTableV2Delegate)_getDelegate();

      obj.setCommandsMask(arg0);

   }


   /**
    * Void remote setter for the mask. After an IOException the caller cannot tell from the return
    * whether the value was applied.
    */
   public void _Remote_setCommandsMask(long arg0)
   {
      Object _RemoteObject_transaction = null;

      try {

         _RemoteObject_transaction = _RemoteObject_enter("_Remote_setCommandsMask");

         mObject.setCommandsMask(arg0);

      }
      catch (IOException e) {

         _RemoteObject_broadcast(e);

      }
      finally {

         _RemoteObject_exit("setCommandsMask", _RemoteObject_transaction);

      }

   }


   /**
    * String-keyed overload that returns members. The no-argument getStatistics further down
    * returns String[] instead.
    */
   public MemberInterface[] getStatistics(String arg0) throws TableException
   {
      MultidimensionalTableV2Delegate obj;
      MemberInterface[] retVal;

      obj = (MultidimensionalTableV2Delegate)_getDelegate();

      retVal = obj.getStatistics(arg0);

      return retVal;
   }


   /**
    * Returns null on the IOException path, otherwise the member array from mObject as received.
    */
   public MemberInterface[] _Remote_getStatistics(String arg0) throws TableException
   {
      MemberInterface[] ret = null;
      Object _RemoteObject_transaction = null;

      try {

         _RemoteObject_transaction = _RemoteObject_enter("_Remote_getStatistics");

         ret = mObject.getStatistics(arg0);

      }
      catch (IOException e) {

         _RemoteObject_broadcast(e);

      }
      finally {

         _RemoteObject_exit("getStatistics", _RemoteObject_transaction);

      }

      return ret;
   }


   /**
    * String-keyed form returning members, paired with the no-argument getSelectedStatistics that
    * returns names.
    */
   public MemberInterface[] getSelectedStatistics(String arg0) throws TableException
   {
      MultidimensionalTableV2Delegate obj;
      MemberInterface[] retVal;

      obj = (MultidimensionalTableV2Delegate)_getDelegate();

      retVal = obj.getSelectedStatistics(arg0);

      return retVal;
   }


   /**
    * Shares the getSelectedStatistics exit tag with the no-argument overload's wrapper; the entry
    * tags also match.
    */
   public MemberInterface[] _Remote_getSelectedStatistics(String arg0) throws TableException
   {
      MemberInterface[] ret = null;
      Object _RemoteObject_transaction = null;

      try {

         _RemoteObject_transaction = _RemoteObject_enter("_Remote_getSelectedStatistics");

         ret = mObject.getSelectedStatistics(arg0);

      }
      catch (IOException e) {

         _RemoteObject_broadcast(e);

      }
      finally {

         _RemoteObject_exit("getSelectedStatistics", _RemoteObject_transaction);

      }

      return ret;
   }


   /**
    * Takes a key String and an array of names and forwards both unchanged to the delegate.
    */
   public void setSelectedStatistics(String arg0, String[] arg1) throws TableException
   {
      MultidimensionalTableV2Delegate obj;

      obj = (MultidimensionalTableV2Delegate)_getDelegate();

      obj.setSelectedStatistics(arg0, arg1);

   }


   /**
    * Remote form of the two-argument selection setter. A null name array is forwarded without a
    * check.
    */
   public void _Remote_setSelectedStatistics(String arg0, String[] arg1) throws TableException
   {
      Object _RemoteObject_transaction = null;

      try {

         _RemoteObject_transaction = _RemoteObject_enter("_Remote_setSelectedStatistics");

         mObject.setSelectedStatistics(arg0, arg1);

      }
      catch (IOException e) {

         _RemoteObject_broadcast(e);

      }
      finally {

         _RemoteObject_exit("setSelectedStatistics", _RemoteObject_transaction);

      }

   }


   /**
    * Boolean query with no checked exception; the delegate's answer is returned directly.
    */
   public boolean isStatisticsPerMeasureSupported()
   {
      MultidimensionalTableV2Delegate obj;
      boolean retVal;

      obj = (MultidimensionalTableV2Delegate)_getDelegate();

      retVal = obj.isStatisticsPerMeasureSupported();

      return retVal;
   }


   /**
    * Defaults to false, so an IOException reads the same as a negative answer from mObject.
    */
   public boolean _Remote_isStatisticsPerMeasureSupported()
   {
      boolean ret = false;
      Object _RemoteObject_transaction = null;

      try {

         _RemoteObject_transaction = _RemoteObject_enter("_Remote_isStatisticsPerMeasureSupported");

         ret = mObject.isStatisticsPerMeasureSupported();

      }
      catch (IOException e) {

         _RemoteObject_broadcast(e);

      }
      finally {

         _RemoteObject_exit("isStatisticsPerMeasureSupported", _RemoteObject_transaction);

      }

      return ret;
   }


   /**
    * Single-String form. The direct _getMessage method further down returns String[] from mObject
    * instead.
    */
   public String getMessage() {
      MultidimensionalTableV2Delegate obj;
      String retVal;

      obj = (MultidimensionalTableV2Delegate)_getDelegate();

      retVal = obj.getMessage();

      return retVal;
   }


   /**
    * The null default stands for the IOException case; any String from mObject replaces it.
    */
   public String _Remote_getMessage()
   {
      String ret = null;
      Object _RemoteObject_transaction = null;

      try {

         _RemoteObject_transaction = _RemoteObject_enter("_Remote_getMessage");

         ret = mObject.getMessage();

      }
      catch (IOException e) {

         _RemoteObject_broadcast(e);

      }
      finally {

         _RemoteObject_exit("getMessage", _RemoteObject_transaction);

      }

      return ret;
   }


   /**
    * Axis-specific reset. The Axis argument is not checked here before reaching the delegate.
    */
   public void reset(Axis arg0)
   {
      MultidimensionalTableV2Delegate obj;

      obj = (MultidimensionalTableV2Delegate)_getDelegate();

      obj.reset(arg0);

   }


   /**
    * Uses the same tag pair, _Remote_reset and reset, as the no-argument overload.
    */
   public void _Remote_reset(Axis arg0)
   {
      Object _RemoteObject_transaction = null;

      try {

         _RemoteObject_transaction = _RemoteObject_enter("_Remote_reset");

         mObject.reset(arg0);

      }
      catch (IOException e) {

         _RemoteObject_broadcast(e);

      }
      finally {

         _RemoteObject_exit("reset", _RemoteObject_transaction);

      }

   }


   /**
    * No-argument reset, forwarded to the delegate with no local state to clear.
    */
   public void reset()
   {
      MultidimensionalTableV2Delegate obj;

      obj = (MultidimensionalTableV2Delegate)_getDelegate();

      obj.reset();

   }


   /**
    * Remote no-argument reset. An IOException is broadcast, and the caller returns as if the reset
    * completed.
    */
   public void _Remote_reset()
   {
      Object _RemoteObject_transaction = null;

      try {

         _RemoteObject_transaction = _RemoteObject_enter("_Remote_reset");

         mObject.reset();

      }
      catch (IOException e) {

         _RemoteObject_broadcast(e);

      }
      finally {

         _RemoteObject_exit("reset", _RemoteObject_transaction);

      }

   }


   /**
    * Returns statistic names as String[], unlike the String-keyed overload that returns
    * MemberInterface[].
    */
   public String[] getStatistics() throws TableException
   {
      MultidimensionalTableV2Delegate obj;
      String[] retVal;

      obj = (MultidimensionalTableV2Delegate)_getDelegate();

      retVal = obj.getStatistics();

      return retVal;
   }


   /**
    * Tagged like the String-keyed wrapper, _Remote_getStatistics and getStatistics; the signature
    * is what differs.
    */
   public String[] _Remote_getStatistics() throws TableException
   {
      String[] ret = null;
      Object _RemoteObject_transaction = null;

      try {

         _RemoteObject_transaction = _RemoteObject_enter("_Remote_getStatistics");

         ret = mObject.getStatistics();

      }
      catch (IOException e) {

         _RemoteObject_broadcast(e);

      }
      finally {

         _RemoteObject_exit("getStatistics", _RemoteObject_transaction);

      }

      return ret;
   }


   /**
    * No-argument selection getter returning names, the counterpart of the String-keyed member form
    * above.
    */
   public String[] getSelectedStatistics() throws TableException
   {
      MultidimensionalTableV2Delegate obj;
      String[] retVal;

      obj = (MultidimensionalTableV2Delegate)_getDelegate();

      retVal = obj.getSelectedStatistics();

      return retVal;
   }


   /**
    * null after an IOException, otherwise the names array from mObject as received.
    */
   public String[] _Remote_getSelectedStatistics() throws TableException
   {
      String[] ret = null;
      Object _RemoteObject_transaction = null;

      try {

         _RemoteObject_transaction = _RemoteObject_enter("_Remote_getSelectedStatistics");

         ret = mObject.getSelectedStatistics();

      }
      catch (IOException e) {

         _RemoteObject_broadcast(e);

      }
      finally {

         _RemoteObject_exit("getSelectedStatistics", _RemoteObject_transaction);

      }

      return ret;
   }


   /**
    * Single-array selection setter. The String-keyed overload above takes an extra leading key.
    */
   public void setSelectedStatistics(String[] arg0) throws TableException
   {
      MultidimensionalTableV2Delegate obj;

      obj = (MultidimensionalTableV2Delegate)_getDelegate();

      obj.setSelectedStatistics(arg0);

   }


   /**
    * Forwards the names array to mObject. A TableException escapes after the exit call in finally.
    */
   public void _Remote_setSelectedStatistics(String[] arg0) throws TableException
   {
      Object _RemoteObject_transaction = null;

      try {

         _RemoteObject_transaction = _RemoteObject_enter("_Remote_setSelectedStatistics");

         mObject.setSelectedStatistics(arg0);

      }
      catch (IOException e) {

         _RemoteObject_broadcast(e);

      }
      finally {

         _RemoteObject_exit("setSelectedStatistics", _RemoteObject_transaction);

      }

   }


   /**
    * Forwards the String key and returns the delegate's label array without copying it.
    */
   public String[] getLabels(String arg0) throws TableException
   {
      MultidimensionalTableV2Delegate obj;
      String[] retVal;

      obj = (MultidimensionalTableV2Delegate)_getDelegate();

      retVal = obj.getLabels(arg0);

      return retVal;
   }


   /**
    * Returns null when the remote call fails with IOException.
    */
   public String[] _Remote_getLabels(String arg0) throws TableException
   {
      String[] ret = null;
      Object _RemoteObject_transaction = null;

      try {

         _RemoteObject_transaction = _RemoteObject_enter("_Remote_getLabels");

         ret = mObject.getLabels(arg0);

      }
      catch (IOException e) {

         _RemoteObject_broadcast(e);

      }
      finally {

         _RemoteObject_exit("getLabels", _RemoteObject_transaction);

      }

      return ret;
   }


   /**
    * Single-int form of the dependent-label query, returning a TreeInterface from the delegate.
    */
   public TreeInterface getDependentLabels(int arg0) throws TableException
   {
      MultidimensionalTableV2Delegate obj;
      TreeInterface retVal;

      obj = (MultidimensionalTableV2Delegate)_getDelegate();

      retVal = obj.getDependentLabels(arg0);

      return retVal;
   }


   /**
    * null on a broadcast IOException. The TreeInterface otherwise comes straight from mObject.
    */
   public TreeInterface _Remote_getDependentLabels(int arg0) throws TableException
   {
      TreeInterface ret = null;
      Object _RemoteObject_transaction = null;

      try {

         _RemoteObject_transaction = _RemoteObject_enter("_Remote_getDependentLabels");

         ret = mObject.getDependentLabels(arg0);

      }
      catch (IOException e) {

         _RemoteObject_broadcast(e);

      }
      finally {

         _RemoteObject_exit("getDependentLabels", _RemoteObject_transaction);

      }

      return ret;
   }


   /**
    * Three-int overload of the dependent-label query; the ints keep their order.
    */
   public TreeInterface getDependentLabels(int arg0, int arg1, int arg2) throws TableException
   {
      MultidimensionalTableV2Delegate obj;
      TreeInterface retVal;

      obj = (MultidimensionalTableV2Delegate)_getDelegate();

      retVal = obj.getDependentLabels(arg0, arg1, arg2);

      return retVal;
   }


   /**
    * Same tag pair, _Remote_getDependentLabels and getDependentLabels, as the other two overloads.
    */
   public TreeInterface _Remote_getDependentLabels(int arg0, int arg1, int arg2) throws TableException
   {
      TreeInterface ret = null;
      Object _RemoteObject_transaction = null;

      try {

         _RemoteObject_transaction = _RemoteObject_enter("_Remote_getDependentLabels");

         ret = mObject.getDependentLabels(arg0, arg1, arg2);

      }
      catch (IOException e) {

         _RemoteObject_broadcast(e);

      }
      finally {

         _RemoteObject_exit("getDependentLabels", _RemoteObject_transaction);

      }

      return ret;
   }


   /**
    * Widest dependent-label overload, adding a trailing String to the three ints.
    */
   public TreeInterface getDependentLabels(int arg0, int arg1, int arg2, String arg3) throws TableException
   {
      MultidimensionalTableV2Delegate obj;
      TreeInterface retVal;

      obj = (MultidimensionalTableV2Delegate)_getDelegate();

      retVal = obj.getDependentLabels(arg0, arg1, arg2, arg3);

      return retVal;
   }


   /**
    * Forwards all four arguments to mObject. The null default covers IOException.
    */
   public TreeInterface _Remote_getDependentLabels(int arg0, int arg1, int arg2, String arg3) throws TableException
   {
      TreeInterface ret = null;
      Object _RemoteObject_transaction = null;

      try {

         _RemoteObject_transaction = _RemoteObject_enter("_Remote_getDependentLabels");

         ret = mObject.getDependentLabels(arg0, arg1, arg2, arg3);

      }
      catch (IOException e) {

         _RemoteObject_broadcast(e);

      }
      finally {

         _RemoteObject_exit("getDependentLabels", _RemoteObject_transaction);

      }

      return ret;
   }


   /**
    * Declares TableException and goes through the delegate. The direct _getPointCount further down
    * skips the delegate and declares nothing.
    */
   public int getPointCount(int arg0) throws TableException
   {
      MultidimensionalTableV2Delegate obj;
      int retVal;

      obj = (MultidimensionalTableV2Delegate)_getDelegate();

      retVal = obj.getPointCount(arg0);

      return retVal;
   }


   /**
    * Returns 0 if the remote count fails with IOException, which is indistinguishable from an
    * empty count.
    */
   public int _Remote_getPointCount(int arg0) throws TableException
   {
      int ret = 0;
      Object _RemoteObject_transaction = null;

      try {

         _RemoteObject_transaction = _RemoteObject_enter("_Remote_getPointCount");

         ret = mObject.getPointCount(arg0);

      }
      catch (IOException e) {

         _RemoteObject_broadcast(e);

      }
      finally {

         _RemoteObject_exit("getPointCount", _RemoteObject_transaction);

      }

      return ret;
   }


   /**
    * Returns the delegate's int array without copying it.
    */
   public int[] getAxisCoordinates(int arg0) throws TableException
   {
      MultidimensionalTableV2Delegate obj;
      int[] retVal;

      obj = (MultidimensionalTableV2Delegate)_getDelegate();

      retVal = obj.getAxisCoordinates(arg0);

      return retVal;
   }


   /**
    * The null result here means an IOException was broadcast or mObject itself returned null.
    */
   public int[] _Remote_getAxisCoordinates(int arg0) throws TableException
   {
      int[] ret = null;
      Object _RemoteObject_transaction = null;

      try {

         _RemoteObject_transaction = _RemoteObject_enter("_Remote_getAxisCoordinates");

         ret = mObject.getAxisCoordinates(arg0);

      }
      catch (IOException e) {

         _RemoteObject_broadcast(e);

      }
      finally {

         _RemoteObject_exit("getAxisCoordinates", _RemoteObject_transaction);

      }

      return ret;
   }


   /**
    * Turns an int array of coordinates into one ordinal via the delegate. The array is not
    * length-checked here.
    */
   public int getCellOrdinal(int[] arg0) throws TableException
   {
      MultidimensionalTableV2Delegate obj;
      int retVal;

      obj = (MultidimensionalTableV2Delegate)_getDelegate();

      retVal = obj.getCellOrdinal(arg0);

      return retVal;
   }


   /**
    * Returns 0 on IOException, which matches the first ordinal if mObject numbers from zero.
    */
   public int _Remote_getCellOrdinal(int[] arg0) throws TableException
   {
      int ret = 0;
      Object _RemoteObject_transaction = null;

      try {

         _RemoteObject_transaction = _RemoteObject_enter("_Remote_getCellOrdinal");

         ret = mObject.getCellOrdinal(arg0);

      }
      catch (IOException e) {

         _RemoteObject_broadcast(e);

      }
      finally {

         _RemoteObject_exit("getCellOrdinal", _RemoteObject_transaction);

      }

      return ret;
   }


   /**
    * No-argument source setter, forwarded to the delegate as is.
    */
   public void setSource() throws TableException
   {
      MultidimensionalTableV2Delegate obj;

      obj = (MultidimensionalTableV2Delegate)_getDelegate();

      obj.setSource();

   }


   /**
    * No-argument remote form. It shares the tag pair _Remote_setSource and setSource with the two
    * String overloads.
    */
   public void _Remote_setSource() throws TableException
   {
      Object _RemoteObject_transaction = null;

      try {

         _RemoteObject_transaction = _RemoteObject_enter("_Remote_setSource");

         mObject.setSource();

      }
      catch (IOException e) {

         _RemoteObject_broadcast(e);

      }
      finally {

         _RemoteObject_exit("setSource", _RemoteObject_transaction);

      }

   }


   /**
    * Two Strings and a boolean, passed to the delegate unchanged.
    */
   public void setSource(String arg0, String arg1, boolean arg2) throws TableException
   {
      MultidimensionalTableV2Delegate obj;

      obj = (MultidimensionalTableV2Delegate)_getDelegate();

      obj.setSource(arg0, arg1, arg2);

   }


   /**
    * Remote form of the three-argument setter. Compare _setSource, which takes three Strings,
    * returns a long and uses its own tags.
    */
   public void _Remote_setSource(String arg0, String arg1, boolean arg2) throws TableException
   {
      Object _RemoteObject_transaction = null;

      try {

         _RemoteObject_transaction = _RemoteObject_enter("_Remote_setSource");

         mObject.setSource(arg0, arg1, arg2);

      }
      catch (IOException e) {

         _RemoteObject_broadcast(e);

      }
      finally {

         _RemoteObject_exit("setSource", _RemoteObject_transaction);

      }

   }


   /**
    * Two-String overload without the boolean flag.
    */
   public void setSource(String arg0, String arg1) throws TableException
   {
      MultidimensionalTableV2Delegate obj;

      obj = (MultidimensionalTableV2Delegate)_getDelegate();

      obj.setSource(arg0, arg1);

   }


   /**
    * Forwards both Strings to mObject. Nothing on this side supplies a default for the boolean
    * that the wider overload takes.
    */
   public void _Remote_setSource(String arg0, String arg1) throws TableException
   {
      Object _RemoteObject_transaction = null;

      try {

         _RemoteObject_transaction = _RemoteObject_enter("_Remote_setSource");

         mObject.setSource(arg0, arg1);

      }
      catch (IOException e) {

         _RemoteObject_broadcast(e);

      }
      finally {

         _RemoteObject_exit("setSource", _RemoteObject_transaction);

      }

   }


   /**
    * No-argument initialization through the delegate.
    */
   public void initializeTable() throws TableException
   {
      MultidimensionalTableV2Delegate obj;

      obj = (MultidimensionalTableV2Delegate)_getDelegate();

      obj.initializeTable();

   }


   /**
    * Remote no-argument initialization. A TableException escapes after the transaction closes.
    */
   public void _Remote_initializeTable() throws TableException
   {
      Object _RemoteObject_transaction = null;

      try {

         _RemoteObject_transaction = _RemoteObject_enter("_Remote_initializeTable");

         mObject.initializeTable();

      }
      catch (IOException e) {

         _RemoteObject_broadcast(e);

      }
      finally {

         _RemoteObject_exit("initializeTable", _RemoteObject_transaction);

      }

   }


   /**
    * Takes a String[][] and three String[] arrays. All four are forwarded by reference to the
    * delegate.
    */
   public void initializeTable(String[][] arg0, String[] arg1, String[] arg2, String[] arg3) throws TableException
   {
      MultidimensionalTableV2Delegate obj;

      obj = (MultidimensionalTableV2Delegate)_getDelegate();

      obj.initializeTable(arg0, arg1, arg2, arg3);

   }


   /**
    * Four-array remote form. The nested array reaches mObject without any per-row checks.
    */
   public void _Remote_initializeTable(String[][] arg0, String[] arg1, String[] arg2, String[] arg3) throws TableException
   {
      Object _RemoteObject_transaction = null;

      try {

         _RemoteObject_transaction = _RemoteObject_enter("_Remote_initializeTable");

         mObject.initializeTable(arg0, arg1, arg2, arg3);

      }
      catch (IOException e) {

         _RemoteObject_broadcast(e);

      }
      finally {

         _RemoteObject_exit("initializeTable", _RemoteObject_transaction);

      }

   }


   /**
    * Extends the four-array form with subset and total arrays as the fifth and sixth arguments.
    */
   public void initializeTable(String[][] arg0, String[] arg1, String[] arg2, String[] arg3, SubsetInterface[] arg4, TotalInterface[] arg5) throws TableException
   {
      MultidimensionalTableV2Delegate obj;

      obj = (MultidimensionalTableV2Delegate)_getDelegate();

      obj.initializeTable(arg0, arg1, arg2, arg3, arg4, arg5);

   }


   /**
    * Remote six-argument initialization. Compare _initializeTable, which takes HListInterface in
    * place of the nested and typed arrays and returns a long.
    */
   public void _Remote_initializeTable(String[][] arg0, String[] arg1, String[] arg2, String[] arg3, SubsetInterface[] arg4, TotalInterface[] arg5) throws TableException
   {
      Object _RemoteObject_transaction = null;

      try {

         _RemoteObject_transaction = _RemoteObject_enter("_Remote_initializeTable");

         mObject.initializeTable(arg0, arg1, arg2, arg3, arg4, arg5);

      }
      catch (IOException e) {

         _RemoteObject_broadcast(e);

      }
      finally {

         _RemoteObject_exit("initializeTable", _RemoteObject_transaction);

      }

   }


   /**
    * Array setter that returns the delegate's long result, unlike the void setSubsetsProperty.
    */
   public long setSubsets(SubsetInterface[] arg0) throws TableException
   {
      MultidimensionalTableV2Delegate obj;
      long retVal;

      obj = (MultidimensionalTableV2Delegate)_getDelegate();

      retVal = obj.setSubsets(arg0);

      return retVal;
   }


   /**
    * Returns 0L when an IOException was broadcast.
    */
   public long _Remote_setSubsets(SubsetInterface[] arg0) throws TableException
   {
      long ret = 0L;
      Object _RemoteObject_transaction = null;

      try {

         _RemoteObject_transaction = _RemoteObject_enter("_Remote_setSubsets");

         ret = mObject.setSubsets(arg0);

      }
      catch (IOException e) {

         _RemoteObject_broadcast(e);

      }
      finally {

         _RemoteObject_exit("setSubsets", _RemoteObject_transaction);

      }

      return ret;
   }


   /**
    * No-argument form of setSubsets; the long comes straight from the delegate.
    */
   public long setSubsets() throws TableException
   {
      MultidimensionalTableV2Delegate obj;
      long retVal;

      obj = (MultidimensionalTableV2Delegate)_getDelegate();

      retVal = obj.setSubsets();

      return retVal;
   }


   /**
    * Remote no-argument form, tagged the same as the array overload's wrapper.
    */
   public long _Remote_setSubsets() throws TableException
   {
      long ret = 0L;
      Object _RemoteObject_transaction = null;

      try {

         _RemoteObject_transaction = _RemoteObject_enter("_Remote_setSubsets");

         ret = mObject.setSubsets();

      }
      catch (IOException e) {

         _RemoteObject_broadcast(e);

      }
      finally {

         _RemoteObject_exit("setSubsets", _RemoteObject_transaction);

      }

      return ret;
   }


   /**
    * Returns the delegate's subset array. The direct _getSubsets returns an HListInterface from
    * mObject instead.
    */
   public SubsetInterface[] getSubsets() throws TableException
   {
      MultidimensionalTableV2Delegate obj;
      SubsetInterface[] retVal;

      obj = (MultidimensionalTableV2Delegate)_getDelegate();

      retVal = obj.getSubsets();

      return retVal;
   }


   /**
    * null on IOException, otherwise the array from mObject.
    */
   public SubsetInterface[] _Remote_getSubsets() throws TableException
   {
      SubsetInterface[] ret = null;
      Object _RemoteObject_transaction = null;

      try {

         _RemoteObject_transaction = _RemoteObject_enter("_Remote_getSubsets");

         ret = mObject.getSubsets();

      }
      catch (IOException e) {

         _RemoteObject_broadcast(e);

      }
      finally {

         _RemoteObject_exit("getSubsets", _RemoteObject_transaction);

      }

      return ret;
   }


   /**
    * Returns computed values as a typed array. The direct _getComputedValues gives an
    * HListInterface.
    */
   public ComputedValueInterface[] getComputedValues() throws TableException
   {
      MultidimensionalTableV2Delegate obj;
      ComputedValueInterface[] retVal;

      obj = (MultidimensionalTableV2Delegate)_getDelegate();

      retVal = obj.getComputedValues();

      return retVal;
   }


   /**
    * The null default is returned when the remote read fails with IOException.
    */
   public ComputedValueInterface[] _Remote_getComputedValues() throws TableException
   {
      ComputedValueInterface[] ret = null;
      Object _RemoteObject_transaction = null;

      try {

         _RemoteObject_transaction = _RemoteObject_enter("_Remote_getComputedValues");

         ret = mObject.getComputedValues();

      }
      catch (IOException e) {

         _RemoteObject_broadcast(e);

      }
      finally {

         _RemoteObject_exit("getComputedValues", _RemoteObject_transaction);

      }

      return ret;
   }


   /**
    * Array setter returning a long, in contrast to the void setComputedValuesProperty.
    */
   public long setComputedValues(ComputedValueInterface[] arg0) throws TableException
   {
      MultidimensionalTableV2Delegate obj;
      long retVal;

      obj = (MultidimensionalTableV2Delegate)_getDelegate();

      retVal = obj.setComputedValues(arg0);

      return retVal;
   }


   /**
    * Forwards the array to mObject. After a broadcast IOException it returns 0L.
    */
   public long _Remote_setComputedValues(ComputedValueInterface[] arg0) throws TableException
   {
      long ret = 0L;
      Object _RemoteObject_transaction = null;

      try {

         _RemoteObject_transaction = _RemoteObject_enter("_Remote_setComputedValues");

         ret = mObject.setComputedValues(arg0);

      }
      catch (IOException e) {

         _RemoteObject_broadcast(e);

      }
      finally {

         _RemoteObject_exit("setComputedValues", _RemoteObject_transaction);

      }

      return ret;
   }


   /**
    * No-argument form returning the delegate's long.
    */
   public long setComputedValues() throws TableException
   {
      MultidimensionalTableV2Delegate obj;
      long retVal;

      obj = (MultidimensionalTableV2Delegate)_getDelegate();

      retVal = obj.setComputedValues();

      return retVal;
   }


   /**
    * Shares the tag pair _Remote_setComputedValues and setComputedValues with the array overload.
    */
   public long _Remote_setComputedValues() throws TableException
   {
      long ret = 0L;
      Object _RemoteObject_transaction = null;

      try {

         _RemoteObject_transaction = _RemoteObject_enter("_Remote_setComputedValues");

         ret = mObject.setComputedValues();

      }
      catch (IOException e) {

         _RemoteObject_broadcast(e);

      }
      finally {

         _RemoteObject_exit("setComputedValues", _RemoteObject_transaction);

      }

      return ret;
   }


   /**
    * Sets a single computed value from two Strings and an Object array, returning the delegate's
    * long.
    */
   public long setComputedValue(String arg0, String arg1, Object[] arg2) throws TableException
   {
      MultidimensionalTableV2Delegate obj;
      long retVal;

      obj = (MultidimensionalTableV2Delegate)_getDelegate();

      retVal = obj.setComputedValue(arg0, arg1, arg2);

      return retVal;
   }


   /**
    * Remote single-value setter. The direct _setComputedValue takes an HListInterface as its third
    * argument instead of Object[].
    */
   public long _Remote_setComputedValue(String arg0, String arg1, Object[] arg2) throws TableException
   {
      long ret = 0L;
      Object _RemoteObject_transaction = null;

      try {

         _RemoteObject_transaction = _RemoteObject_enter("_Remote_setComputedValue");

         ret = mObject.setComputedValue(arg0, arg1, arg2);

      }
      catch (IOException e) {

         _RemoteObject_broadcast(e);

      }
      finally {

         _RemoteObject_exit("setComputedValue", _RemoteObject_transaction);

      }

      return ret;
   }


   /**
    * No-argument form returning names. The two-int getDimensions further down returns
    * DimensionInterface[].
    */
   public String[] getDimensions() throws TableException
   {
      MultidimensionalTableV2Delegate obj;
      String[] retVal;

      obj = (MultidimensionalTableV2Delegate)_getDelegate();

      retVal = obj.getDimensions();

      return retVal;
   }


   /**
    * Tags _Remote_getDimensions and getDimensions, the same strings used by the two-int overload's
    * wrapper.
    */
   public String[] _Remote_getDimensions() throws TableException
   {
      String[] ret = null;
      Object _RemoteObject_transaction = null;

      try {

         _RemoteObject_transaction = _RemoteObject_enter("_Remote_getDimensions");

         ret = mObject.getDimensions();

      }
      catch (IOException e) {

         _RemoteObject_broadcast(e);

      }
      finally {

         _RemoteObject_exit("getDimensions", _RemoteObject_transaction);

      }

      return ret;
   }


   /**
    * Returns measure names from the delegate. _getMeasures returns an HListInterface instead.
    */
   public String[] getMeasures() throws TableException
   {
      MultidimensionalTableV2Delegate obj;
      String[] retVal;

      obj = (MultidimensionalTableV2Delegate)_getDelegate();

      retVal = obj.getMeasures();

      return retVal;
   }


   /**
    * Returns null on the IOException path, otherwise the String[] from mObject.
    */
   public String[] _Remote_getMeasures() throws TableException
   {
      String[] ret = null;
      Object _RemoteObject_transaction = null;

      try {

         _RemoteObject_transaction = _RemoteObject_enter("_Remote_getMeasures");

         ret = mObject.getMeasures();

      }
      catch (IOException e) {

         _RemoteObject_broadcast(e);

      }
      finally {

         _RemoteObject_exit("getMeasures", _RemoteObject_transaction);

      }

      return ret;
   }


   /**
    * Returns measures as MemberInterface[] rather than names.
    */
   public MemberInterface[] getMeasureMembers() throws TableException
   {
      MultidimensionalTableV2Delegate obj;
      MemberInterface[] retVal;

      obj = (MultidimensionalTableV2Delegate)_getDelegate();

      retVal = obj.getMeasureMembers();

      return retVal;
   }


   /**
    * null after an IOException. The member array is otherwise passed back as received.
    */
   public MemberInterface[] _Remote_getMeasureMembers() throws TableException
   {
      MemberInterface[] ret = null;
      Object _RemoteObject_transaction = null;

      try {

         _RemoteObject_transaction = _RemoteObject_enter("_Remote_getMeasureMembers");

         ret = mObject.getMeasureMembers();

      }
      catch (IOException e) {

         _RemoteObject_broadcast(e);

      }
      finally {

         _RemoteObject_exit("getMeasureMembers", _RemoteObject_transaction);

      }

      return ret;
   }


   /**
    * Member-typed statistics list, parallel to getMeasureMembers.
    */
   public MemberInterface[] getStatisticMembers() throws TableException
   {
      MultidimensionalTableV2Delegate obj;
      MemberInterface[] retVal;

      obj = (MultidimensionalTableV2Delegate)_getDelegate();

      retVal = obj.getStatisticMembers();

      return retVal;
   }


   /**
    * Tagged _Remote_getStatisticMembers and getStatisticMembers. The null default covers
    * IOException.
    */
   public MemberInterface[] _Remote_getStatisticMembers() throws TableException
   {
      MemberInterface[] ret = null;
      Object _RemoteObject_transaction = null;

      try {

         _RemoteObject_transaction = _RemoteObject_enter("_Remote_getStatisticMembers");

         ret = mObject.getStatisticMembers();

      }
      catch (IOException e) {

         _RemoteObject_broadcast(e);

      }
      finally {

         _RemoteObject_exit("getStatisticMembers", _RemoteObject_transaction);

      }

      return ret;
   }


   /**
    * Forwards the String to the delegate; an empty or null value is not checked here.
    */
   public void setMetabase(String arg0) throws TableException
   {
      MultidimensionalTableV2Delegate obj;

      obj = (MultidimensionalTableV2Delegate)_getDelegate();

      obj.setMetabase(arg0);

   }


   /**
    * Remote metabase setter, paired with getMetabase further down.
    */
   public void _Remote_setMetabase(String arg0) throws TableException
   {
      Object _RemoteObject_transaction = null;

      try {

         _RemoteObject_transaction = _RemoteObject_enter("_Remote_setMetabase");

         mObject.setMetabase(arg0);

      }
      catch (IOException e) {

         _RemoteObject_broadcast(e);

      }
      finally {

         _RemoteObject_exit("setMetabase", _RemoteObject_transaction);

      }

   }


   /**
    * Forwards the database String unchanged to the delegate.
    */
   public void setDatabase(String arg0) throws TableException
   {
      MultidimensionalTableV2Delegate obj;

      obj = (MultidimensionalTableV2Delegate)_getDelegate();

      obj.setDatabase(arg0);

   }


   /**
    * Remote database setter, paired with getDatabase.
    */
   public void _Remote_setDatabase(String arg0) throws TableException
   {
      Object _RemoteObject_transaction = null;

      try {

         _RemoteObject_transaction = _RemoteObject_enter("_Remote_setDatabase");

         mObject.setDatabase(arg0);

      }
      catch (IOException e) {

         _RemoteObject_broadcast(e);

      }
      finally {

         _RemoteObject_exit("setDatabase", _RemoteObject_transaction);

      }

   }


   /**
    * Declares no checked exception, though its getter isCoordinatorEnabled does declare
    * TableException.
    */
   public void setCoordinatorEnabled(boolean arg0)
   {
      MultidimensionalTableV2Delegate obj;

      obj = (MultidimensionalTableV2Delegate)_getDelegate();

      obj.setCoordinatorEnabled(arg0);

   }


   /**
    * Remote form through the delegate path. The direct _setCoordinatorEnabled near the end reaches
    * mObject with its own tags.
    */
   public void _Remote_setCoordinatorEnabled(boolean arg0)
   {
      Object _RemoteObject_transaction = null;

      try {

         _RemoteObject_transaction = _RemoteObject_enter("_Remote_setCoordinatorEnabled");

         mObject.setCoordinatorEnabled(arg0);

      }
      catch (IOException e) {

         _RemoteObject_broadcast(e);

      }
      finally {

         _RemoteObject_exit("setCoordinatorEnabled", _RemoteObject_transaction);

      }

   }


   /**
    * Forwards the String array for the column axis without copying it.
    */
   public void setColumnAxis(String[] arg0) throws TableException
   {
      MultidimensionalTableV2Delegate obj;

      obj = (MultidimensionalTableV2Delegate)_getDelegate();

      obj.setColumnAxis(arg0);

   }


   /**
    * Column-axis remote setter. An IOException is absorbed, so the caller gets no signal in the
    * return.
    */
   public void _Remote_setColumnAxis(String[] arg0) throws TableException
   {
      Object _RemoteObject_transaction = null;

      try {

         _RemoteObject_transaction = _RemoteObject_enter("_Remote_setColumnAxis");

         mObject.setColumnAxis(arg0);

      }
      catch (IOException e) {

         _RemoteObject_broadcast(e);

      }
      finally {

         _RemoteObject_exit("setColumnAxis", _RemoteObject_transaction);

      }

   }


   /**
    * Row-axis counterpart of setColumnAxis with the same pass-through.
    */
   public void setRowAxis(String[] arg0) throws TableException
   {
      MultidimensionalTableV2Delegate obj;

      obj = (MultidimensionalTableV2Delegate)_getDelegate();

      obj.setRowAxis(arg0);

   }


   /**
    * Remote row-axis setter, tagged _Remote_setRowAxis and setRowAxis.
    */
   public void _Remote_setRowAxis(String[] arg0) throws TableException
   {
      Object _RemoteObject_transaction = null;

      try {

         _RemoteObject_transaction = _RemoteObject_enter("_Remote_setRowAxis");

         mObject.setRowAxis(arg0);

      }
      catch (IOException e) {

         _RemoteObject_broadcast(e);

      }
      finally {

         _RemoteObject_exit("setRowAxis", _RemoteObject_transaction);

      }

   }


   /**
    * Slicer-axis setter, forwarded like the column and row forms.
    */
   public void setSlicerAxis(String[] arg0) throws TableException
   {
      MultidimensionalTableV2Delegate obj;

      obj = (MultidimensionalTableV2Delegate)_getDelegate();

      obj.setSlicerAxis(arg0);

   }


   /**
    * Remote slicer-axis setter. A TableException propagates after finally.
    */
   public void _Remote_setSlicerAxis(String[] arg0) throws TableException
   {
      Object _RemoteObject_transaction = null;

      try {

         _RemoteObject_transaction = _RemoteObject_enter("_Remote_setSlicerAxis");

         mObject.setSlicerAxis(arg0);

      }
      catch (IOException e) {

         _RemoteObject_broadcast(e);

      }
      finally {

         _RemoteObject_exit("setSlicerAxis", _RemoteObject_transaction);

      }

   }


   /**
    * Forwards the selected measure names to the delegate.
    */
   public void setSelectedMeasures(String[] arg0) throws TableException
   {
      MultidimensionalTableV2Delegate obj;

      obj = (MultidimensionalTableV2Delegate)_getDelegate();

      obj.setSelectedMeasures(arg0);

   }


   /**
    * Remote form. A null array goes to mObject as is.
    */
   public void _Remote_setSelectedMeasures(String[] arg0) throws TableException
   {
      Object _RemoteObject_transaction = null;

      try {

         _RemoteObject_transaction = _RemoteObject_enter("_Remote_setSelectedMeasures");

         mObject.setSelectedMeasures(arg0);

      }
      catch (IOException e) {

         _RemoteObject_broadcast(e);

      }
      finally {

         _RemoteObject_exit("setSelectedMeasures", _RemoteObject_transaction);

      }

   }


   /**
    * Returns the delegate's String, paired with setMetabase.
    */
   public String getMetabase() throws TableException
   {
      MultidimensionalTableV2Delegate obj;
      String retVal;

      obj = (MultidimensionalTableV2Delegate)_getDelegate();

      retVal = obj.getMetabase();

      return retVal;
   }


   /**
    * null if the remote read fails with IOException.
    */
   public String _Remote_getMetabase() throws TableException
   {
      String ret = null;
      Object _RemoteObject_transaction = null;

      try {

         _RemoteObject_transaction = _RemoteObject_enter("_Remote_getMetabase");

         ret = mObject.getMetabase();

      }
      catch (IOException e) {

         _RemoteObject_broadcast(e);

      }
      finally {

         _RemoteObject_exit("getMetabase", _RemoteObject_transaction);

      }

      return ret;
   }


   /**
    * Returns the delegate's database String.
    */
   public String getDatabase() throws TableException
   {
      MultidimensionalTableV2Delegate obj;
      String retVal;

      obj = (MultidimensionalTableV2Delegate)_getDelegate();

      retVal = obj.getDatabase();

      return retVal;
   }


   /**
    * The null default doubles as the failure value after a broadcast.
    */
   public String _Remote_getDatabase() throws TableException
   {
      String ret = null;
      Object _RemoteObject_transaction = null;

      try {

         _RemoteObject_transaction = _RemoteObject_enter("_Remote_getDatabase");

         ret = mObject.getDatabase();

      }
      catch (IOException e) {

         _RemoteObject_broadcast(e);

      }
      finally {

         _RemoteObject_exit("getDatabase", _RemoteObject_transaction);

      }

      return ret;
   }


   /**
    * Unlike its setter, this getter declares TableException.
    */
   public boolean isCoordinatorEnabled() throws TableException
   {
      MultidimensionalTableV2Delegate obj;
      boolean retVal;

      obj = (MultidimensionalTableV2Delegate)_getDelegate();

      retVal = obj.isCoordinatorEnabled();

      return retVal;
   }


   /**
    * Returns false on IOException, the same as a disabled coordinator.
    */
   public boolean _Remote_isCoordinatorEnabled() throws TableException
   {
      boolean ret = false;
      Object _RemoteObject_transaction = null;

      try {

         _RemoteObject_transaction = _RemoteObject_enter("_Remote_isCoordinatorEnabled");

         ret = mObject.isCoordinatorEnabled();

      }
      catch (IOException e) {

         _RemoteObject_broadcast(e);

      }
      finally {

         _RemoteObject_exit("isCoordinatorEnabled", _RemoteObject_transaction);

      }

      return ret;
   }


   /**
    * Returns column-axis names from the delegate, the read side of setColumnAxis.
    */
   public String[] getColumnAxis() throws TableException
   {
      MultidimensionalTableV2Delegate obj;
      String[] retVal;

      obj = (MultidimensionalTableV2Delegate)_getDelegate();

      retVal = obj.getColumnAxis();

      return retVal;
   }


   /**
    * null after a broadcast IOException.
    */
   public String[] _Remote_getColumnAxis() throws TableException
   {
      String[] ret = null;
      Object _RemoteObject_transaction = null;

      try {

         _RemoteObject_transaction = _RemoteObject_enter("_Remote_getColumnAxis");

         ret = mObject.getColumnAxis();

      }
      catch (IOException e) {

         _RemoteObject_broadcast(e);

      }
      finally {

         _RemoteObject_exit("getColumnAxis", _RemoteObject_transaction);

      }

      return ret;
   }


   /**
    * Read side of setRowAxis, returned as received from the delegate.
    */
   public String[] getRowAxis() throws TableException
   {
      MultidimensionalTableV2Delegate obj;
      String[] retVal;

      obj = (MultidimensionalTableV2Delegate)_getDelegate();

      retVal = obj.getRowAxis();

      return retVal;
   }


   /**
    * Remote row-axis read; it is null if the call fails.
    */
   public String[] _Remote_getRowAxis() throws TableException
   {
      String[] ret = null;
      Object _RemoteObject_transaction = null;

      try {

         _RemoteObject_transaction = _RemoteObject_enter("_Remote_getRowAxis");

         ret = mObject.getRowAxis();

      }
      catch (IOException e) {

         _RemoteObject_broadcast(e);

      }
      finally {

         _RemoteObject_exit("getRowAxis", _RemoteObject_transaction);

      }

      return ret;
   }


   /**
    * Read side of setSlicerAxis.
    */
   public String[] getSlicerAxis() throws TableException
   {
      MultidimensionalTableV2Delegate obj;
      String[] retVal;

      obj = (MultidimensionalTableV2Delegate)_getDelegate();

      retVal = obj.getSlicerAxis();

      return retVal;
   }


   /**
    * Remote slicer-axis read with the usual null default.
    */
   public String[] _Remote_getSlicerAxis() throws TableException
   {
      String[] ret = null;
      Object _RemoteObject_transaction = null;

      try {

         _RemoteObject_transaction = _RemoteObject_enter("_Remote_getSlicerAxis");

         ret = mObject.getSlicerAxis();

      }
      catch (IOException e) {

         _RemoteObject_broadcast(e);

      }
      finally {

         _RemoteObject_exit("getSlicerAxis", _RemoteObject_transaction);

      }

      return ret;
   }


   /**
    * Read side of setSelectedMeasures.
    */
   public String[] getSelectedMeasures() throws TableException
   {
      MultidimensionalTableV2Delegate obj;
      String[] retVal;

      obj = (MultidimensionalTableV2Delegate)_getDelegate();

      retVal = obj.getSelectedMeasures();

      return retVal;
   }


   /**
    * Remote read of selected measures. null stands for the IOException path.
    */
   public String[] _Remote_getSelectedMeasures() throws TableException
   {
      String[] ret = null;
      Object _RemoteObject_transaction = null;

      try {

         _RemoteObject_transaction = _RemoteObject_enter("_Remote_getSelectedMeasures");

         ret = mObject.getSelectedMeasures();

      }
      catch (IOException e) {

         _RemoteObject_broadcast(e);

      }
      finally {

         _RemoteObject_exit("getSelectedMeasures", _RemoteObject_transaction);

      }

      return ret;
   }


   /**
    * Returns the typed totals array from the delegate.
    */
   public TotalInterface[] getTotals() throws TableException
   {
      MultidimensionalTableV2Delegate obj;
      TotalInterface[] retVal;

      obj = (MultidimensionalTableV2Delegate)_getDelegate();

      retVal = obj.getTotals();

      return retVal;
   }


   /**
    * null on IOException, otherwise the array from mObject.
    */
   public TotalInterface[] _Remote_getTotals() throws TableException
   {
      TotalInterface[] ret = null;
      Object _RemoteObject_transaction = null;

      try {

         _RemoteObject_transaction = _RemoteObject_enter("_Remote_getTotals");

         ret = mObject.getTotals();

      }
      catch (IOException e) {

         _RemoteObject_broadcast(e);

      }
      finally {

         _RemoteObject_exit("getTotals", _RemoteObject_transaction);

      }

      return ret;
   }


   /**
    * Array setter returning the delegate's long, distinct from the void setTotalsProperty.
    */
   public long setTotals(TotalInterface[] arg0) throws TableException
   {
      MultidimensionalTableV2Delegate obj;
      long retVal;

      obj = (MultidimensionalTableV2Delegate)_getDelegate();

      retVal = obj.setTotals(arg0);

      return retVal;
   }


   /**
    * Returns 0L if the remote call throws IOException. The direct _setTotals takes an
    * HListInterface instead.
    */
   public long _Remote_setTotals(TotalInterface[] arg0) throws TableException
   {
      long ret = 0L;
      Object _RemoteObject_transaction = null;

      try {

         _RemoteObject_transaction = _RemoteObject_enter("_Remote_setTotals");

         ret = mObject.setTotals(arg0);

      }
      catch (IOException e) {

         _RemoteObject_broadcast(e);

      }
      finally {

         _RemoteObject_exit("setTotals", _RemoteObject_transaction);

      }

      return ret;
   }


   /**
    * No-argument totals setter returning a long.
    */
   public long setTotals() throws TableException
   {
      MultidimensionalTableV2Delegate obj;
      long retVal;

      obj = (MultidimensionalTableV2Delegate)_getDelegate();

      retVal = obj.setTotals();

      return retVal;
   }


   /**
    * Shares its tag pair with the array overload's wrapper.
    */
   public long _Remote_setTotals() throws TableException
   {
      long ret = 0L;
      Object _RemoteObject_transaction = null;

      try {

         _RemoteObject_transaction = _RemoteObject_enter("_Remote_setTotals");

         ret = mObject.setTotals();

      }
      catch (IOException e) {

         _RemoteObject_broadcast(e);

      }
      finally {

         _RemoteObject_exit("setTotals", _RemoteObject_transaction);

      }

      return ret;
   }


   /**
    * Returns a Dictionary from the delegate. The direct _getAllLevels returns an HListInterface
    * from mObject instead.
    */
   public Dictionary getAllLevels() throws TableException
   {
      MultidimensionalTableV2Delegate obj;
      Dictionary retVal;

      obj = (MultidimensionalTableV2Delegate)_getDelegate();

      retVal = obj.getAllLevels();

      return retVal;
   }


   /**
    * The null default is returned when an IOException was broadcast.
    */
   public Dictionary _Remote_getAllLevels() throws TableException
   {
      Dictionary ret = null;
      Object _RemoteObject_transaction = null;

      try {

         _RemoteObject_transaction = _RemoteObject_enter("_Remote_getAllLevels");

         ret = mObject.getAllLevels();

      }
      catch (IOException e) {

         _RemoteObject_broadcast(e);

      }
      finally {

         _RemoteObject_exit("getAllLevels", _RemoteObject_transaction);

      }

      return ret;
   }


   /**
    * Returns an OrderedCollection of levels from the delegate.
    */
   public OrderedCollection getTableLevels() throws TableException
   {
      MultidimensionalTableV2Delegate obj;
      OrderedCollection retVal;

      obj = (MultidimensionalTableV2Delegate)_getDelegate();

      retVal = obj.getTableLevels();

      return retVal;
   }


   /**
    * Remote read. null means the IOException path or a null from mObject.
    */
   public OrderedCollection _Remote_getTableLevels() throws TableException
   {
      OrderedCollection ret = null;
      Object _RemoteObject_transaction = null;

      try {

         _RemoteObject_transaction = _RemoteObject_enter("_Remote_getTableLevels");

         ret = mObject.getTableLevels();

      }
      catch (IOException e) {

         _RemoteObject_broadcast(e);

      }
      finally {

         _RemoteObject_exit("getTableLevels", _RemoteObject_transaction);

      }

      return ret;
   }


   /**
    * Subset-level counterpart of getTableLevels, also an OrderedCollection.
    */
   public OrderedCollection getSubsetLevels() throws TableException
   {
      MultidimensionalTableV2Delegate obj;
      OrderedCollection retVal;

      obj = (MultidimensionalTableV2Delegate)_getDelegate();

      retVal = obj.getSubsetLevels();

      return retVal;
   }


   /**
    * Tagged _Remote_getSubsetLevels and getSubsetLevels, with the null default on failure.
    */
   public OrderedCollection _Remote_getSubsetLevels() throws TableException
   {
      OrderedCollection ret = null;
      Object _RemoteObject_transaction = null;

      try {

         _RemoteObject_transaction = _RemoteObject_enter("_Remote_getSubsetLevels");

         ret = mObject.getSubsetLevels();

      }
      catch (IOException e) {

         _RemoteObject_broadcast(e);

      }
      finally {

         _RemoteObject_exit("getSubsetLevels", _RemoteObject_transaction);

      }

      return ret;
   }


   /**
    * No-argument form returning every range the delegate reports.
    */
   public RangeInterface[] getRanges() throws TableException
   {
      MultidimensionalTableV2Delegate obj;
      RangeInterface[] retVal;

      obj = (MultidimensionalTableV2Delegate)_getDelegate();

      retVal = obj.getRanges();

      return retVal;
   }


   /**
    * Shares tags with the String-keyed overload's wrapper and returns null on IOException.
    */
   public RangeInterface[] _Remote_getRanges() throws TableException
   {
      RangeInterface[] ret = null;
      Object _RemoteObject_transaction = null;

      try {

         _RemoteObject_transaction = _RemoteObject_enter("_Remote_getRanges");

         ret = mObject.getRanges();

      }
      catch (IOException e) {

         _RemoteObject_broadcast(e);

      }
      finally {

         _RemoteObject_exit("getRanges", _RemoteObject_transaction);

      }

      return ret;
   }


   /**
    * String-keyed range query; the key is not checked before forwarding.
    */
   public RangeInterface[] getRanges(String arg0) throws TableException
   {
      MultidimensionalTableV2Delegate obj;
      RangeInterface[] retVal;

      obj = (MultidimensionalTableV2Delegate)_getDelegate();

      retVal = obj.getRanges(arg0);

      return retVal;
   }


   /**
    * Remote String-keyed range read. Compare _getRange, which takes two Strings and returns an
    * HListInterface.
    */
   public RangeInterface[] _Remote_getRanges(String arg0) throws TableException
   {
      RangeInterface[] ret = null;
      Object _RemoteObject_transaction = null;

      try {

         _RemoteObject_transaction = _RemoteObject_enter("_Remote_getRanges");

         ret = mObject.getRanges(arg0);

      }
      catch (IOException e) {

         _RemoteObject_broadcast(e);

      }
      finally {

         _RemoteObject_exit("getRanges", _RemoteObject_transaction);

      }

      return ret;
   }


   /**
    * Replaces ranges with the given array via the delegate.
    */
   public void setRanges(RangeInterface[] arg0) throws TableException
   {
      MultidimensionalTableV2Delegate obj;

      obj = (MultidimensionalTableV2Delegate)_getDelegate();

      obj.setRanges(arg0);

   }


   /**
    * Forwards the range array to mObject. An IOException is broadcast and not rethrown.
    */
   public void _Remote_setRanges(RangeInterface[] arg0) throws TableException
   {
      Object _RemoteObject_transaction = null;

      try {

         _RemoteObject_transaction = _RemoteObject_enter("_Remote_setRanges");

         mObject.setRanges(arg0);

      }
      catch (IOException e) {

         _RemoteObject_broadcast(e);

      }
      finally {

         _RemoteObject_exit("setRanges", _RemoteObject_transaction);

      }

   }


   /**
    * Passes two members and a RangeCollection to the delegate in that order.
    */
   public void addRange(MemberInterface arg0, MemberInterface arg1, RangeCollection arg2) throws TableException
   {
      MultidimensionalTableV2Delegate obj;

      obj = (MultidimensionalTableV2Delegate)_getDelegate();

      obj.addRange(arg0, arg1, arg2);

   }


   /**
    * Remote form of addRange. A TableException from mObject propagates after exit.
    */
   public void _Remote_addRange(MemberInterface arg0, MemberInterface arg1, RangeCollection arg2) throws TableException
   {
      Object _RemoteObject_transaction = null;

      try {

         _RemoteObject_transaction = _RemoteObject_enter("_Remote_addRange");

         mObject.addRange(arg0, arg1, arg2);

      }
      catch (IOException e) {

         _RemoteObject_broadcast(e);

      }
      finally {

         _RemoteObject_exit("addRange", _RemoteObject_transaction);

      }

   }


   /**
    * Has no delegate path and calls mObject directly. Unlike the _Remote_ wrappers, it tags both
    * entry and exit with the same name getRange. It takes Member rather than MemberInterface, and
    * it returns null after an IOException.
    */
   public RangeCollection getRange(Member arg0, Member arg1) throws TableException
   {
      RangeCollection ret = null;
      Object _RemoteObject_transaction = null;

      try {

         _RemoteObject_transaction = _RemoteObject_enter("getRange");

         ret = mObject.getRange(arg0, arg1);

      }
      catch (IOException e) {

         _RemoteObject_broadcast(e);

      }
      finally {

         _RemoteObject_exit("getRange", _RemoteObject_transaction);

      }

      return ret;
   }


   /**
    * Forwards the application String to the delegate.
    */
   public void setApplication(String arg0) throws TableException
   {
      MultidimensionalTableV2Delegate obj;

      obj = (MultidimensionalTableV2Delegate)_getDelegate();

      obj.setApplication(arg0);

   }


   /**
    * Remote form. Compare _setApplication, which returns a long and goes straight to mObject.
    */
   public void _Remote_setApplication(String arg0) throws TableException
   {
      Object _RemoteObject_transaction = null;

      try {

         _RemoteObject_transaction = _RemoteObject_enter("_Remote_setApplication");

         mObject.setApplication(arg0);

      }
      catch (IOException e) {

         _RemoteObject_broadcast(e);

      }
      finally {

         _RemoteObject_exit("setApplication", _RemoteObject_transaction);

      }

   }


   /**
    * Read side of setApplication.
    */
   public String getApplication() throws TableException
   {
      MultidimensionalTableV2Delegate obj;
      String retVal;

      obj = (MultidimensionalTableV2Delegate)_getDelegate();

      retVal = obj.getApplication();

      return retVal;
   }


   /**
    * null on a broadcast IOException.
    */
   public String _Remote_getApplication() throws TableException
   {
      String ret = null;
      Object _RemoteObject_transaction = null;

      try {

         _RemoteObject_transaction = _RemoteObject_enter("_Remote_getApplication");

         ret = mObject.getApplication();

      }
      catch (IOException e) {

         _RemoteObject_broadcast(e);

      }
      finally {

         _RemoteObject_exit("getApplication", _RemoteObject_transaction);

      }

      return ret;
   }


   /**
    * Returns typed level objects. The delegate-side _getIndependentLevels returns an
    * HListInterface instead.
    */
   public LevelInterface[] getIndependentLevels() throws TableException
   {
      MultidimensionalTableV2Delegate obj;
      LevelInterface[] retVal;

      obj = (MultidimensionalTableV2Delegate)_getDelegate();

      retVal = obj.getIndependentLevels();

      return retVal;
   }


   /**
    * Remote read of the typed levels, with a null default.
    */
   public LevelInterface[] _Remote_getIndependentLevels() throws TableException
   {
      LevelInterface[] ret = null;
      Object _RemoteObject_transaction = null;

      try {

         _RemoteObject_transaction = _RemoteObject_enter("_Remote_getIndependentLevels");

         ret = mObject.getIndependentLevels();

      }
      catch (IOException e) {

         _RemoteObject_broadcast(e);

      }
      finally {

         _RemoteObject_exit("getIndependentLevels", _RemoteObject_transaction);

      }

      return ret;
   }


   /**
    * No-argument refresh. It declares no checked exception, like every refreshTable overload here.
    */
   public void refreshTable()
   {
      MultidimensionalTableV2Delegate obj;

      obj = (MultidimensionalTableV2Delegate)_getDelegate();

      obj.refreshTable();

   }


   /**
    * All five refresh overloads share the tag pair _Remote_refreshTable and refreshTable.
    */
   public void _Remote_refreshTable()
   {
      Object _RemoteObject_transaction = null;

      try {

         _RemoteObject_transaction = _RemoteObject_enter("_Remote_refreshTable");

         mObject.refreshTable();

      }
      catch (IOException e) {

         _RemoteObject_broadcast(e);

      }
      finally {

         _RemoteObject_exit("refreshTable", _RemoteObject_transaction);

      }

   }


   /**
    * Axis and label overload, forwarded to the delegate in that order.
    */
   public void refreshTable(Axis arg0, AxisLabelInterface arg1)
   {
      MultidimensionalTableV2Delegate obj;

      obj = (MultidimensionalTableV2Delegate)_getDelegate();

      obj.refreshTable(arg0, arg1);

   }


   /**
    * Remote axis-and-label refresh. An IOException leaves the caller without any failure signal in
    * the return.
    */
   public void _Remote_refreshTable(Axis arg0, AxisLabelInterface arg1)
   {
      Object _RemoteObject_transaction = null;

      try {

         _RemoteObject_transaction = _RemoteObject_enter("_Remote_refreshTable");

         mObject.refreshTable(arg0, arg1);

      }
      catch (IOException e) {

         _RemoteObject_broadcast(e);

      }
      finally {

         _RemoteObject_exit("refreshTable", _RemoteObject_transaction);

      }

   }


   /**
    * Adds a boolean to the axis-and-label refresh.
    */
   public void refreshTable(Axis arg0, AxisLabelInterface arg1, boolean arg2)
   {
      MultidimensionalTableV2Delegate obj;

      obj = (MultidimensionalTableV2Delegate)_getDelegate();

      obj.refreshTable(arg0, arg1, arg2);

   }


   /**
    * Forwards all three arguments to mObject inside a transaction.
    */
   public void _Remote_refreshTable(Axis arg0, AxisLabelInterface arg1, boolean arg2)
   {
      Object _RemoteObject_transaction = null;

      try {

         _RemoteObject_transaction = _RemoteObject_enter("_Remote_refreshTable");

         mObject.refreshTable(arg0, arg1, arg2);

      }
      catch (IOException e) {

         _RemoteObject_broadcast(e);

      }
      finally {

         _RemoteObject_exit("refreshTable", _RemoteObject_transaction);

      }

   }


   /**
    * Label-first overload with a trailing int.
    */
   public void refreshTable(AxisLabelInterface arg0, int arg1)
   {
      MultidimensionalTableV2Delegate obj;

      obj = (MultidimensionalTableV2Delegate)_getDelegate();

      obj.refreshTable(arg0, arg1);

   }


   /**
    * Remote label-and-int refresh, with the same broadcast handling as the other overloads.
    */
   public void _Remote_refreshTable(AxisLabelInterface arg0, int arg1)
   {
      Object _RemoteObject_transaction = null;

      try {

         _RemoteObject_transaction = _RemoteObject_enter("_Remote_refreshTable");

         mObject.refreshTable(arg0, arg1);

      }
      catch (IOException e) {

         _RemoteObject_broadcast(e);

      }
      finally {

         _RemoteObject_exit("refreshTable", _RemoteObject_transaction);

      }

   }


   /**
    * Int-first overload taking two members.
    */
   public void refreshTable(int arg0, MemberInterface arg1, MemberInterface arg2)
   {
      MultidimensionalTableV2Delegate obj;

      obj = (MultidimensionalTableV2Delegate)_getDelegate();

      obj.refreshTable(arg0, arg1, arg2);

   }


   /**
    * Remote form. Both member references go to mObject without checks.
    */
   public void _Remote_refreshTable(int arg0, MemberInterface arg1, MemberInterface arg2)
   {
      Object _RemoteObject_transaction = null;

      try {

         _RemoteObject_transaction = _RemoteObject_enter("_Remote_refreshTable");

         mObject.refreshTable(arg0, arg1, arg2);

      }
      catch (IOException e) {

         _RemoteObject_broadcast(e);

      }
      finally {

         _RemoteObject_exit("refreshTable", _RemoteObject_transaction);

      }

   }


   /**
    * Looks up a level by String through the delegate.
    */
   public LevelInterface findCubeLevel(String arg0) throws TableException
   {
      MultidimensionalTableV2Delegate obj;
      LevelInterface retVal;

      obj = (MultidimensionalTableV2Delegate)_getDelegate();

      retVal = obj.findCubeLevel(arg0);

      return retVal;
   }


   /**
    * null after an IOException, and also when mObject finds no level and returns null.
    */
   public LevelInterface _Remote_findCubeLevel(String arg0) throws TableException
   {
      LevelInterface ret = null;
      Object _RemoteObject_transaction = null;

      try {

         _RemoteObject_transaction = _RemoteObject_enter("_Remote_findCubeLevel");

         ret = mObject.findCubeLevel(arg0);

      }
      catch (IOException e) {

         _RemoteObject_broadcast(e);

      }
      finally {

         _RemoteObject_exit("findCubeLevel", _RemoteObject_transaction);

      }

      return ret;
   }


   /**
    * Boolean switch forwarded to the delegate with no local copy.
    */
   public void setVerifyEnabled(boolean arg0)
   {
      MultidimensionalTableV2Delegate obj;

      obj = (MultidimensionalTableV2Delegate)_getDelegate();

      obj.setVerifyEnabled(arg0);

   }


   /**
    * Remote setter. If it fails, a later isVerifyEnabled call reaches mObject again, since no
    * value is cached here.
    */
   public void _Remote_setVerifyEnabled(boolean arg0)
   {
      Object _RemoteObject_transaction = null;

      try {

         _RemoteObject_transaction = _RemoteObject_enter("_Remote_setVerifyEnabled");

         mObject.setVerifyEnabled(arg0);

      }
      catch (IOException e) {

         _RemoteObject_broadcast(e);

      }
      finally {

         _RemoteObject_exit("setVerifyEnabled", _RemoteObject_transaction);

      }

   }


   /**
    * Reads the flag from the delegate on every call.
    */
   public boolean isVerifyEnabled()
   {
      MultidimensionalTableV2Delegate obj;
      boolean retVal;

      obj = (MultidimensionalTableV2Delegate)_getDelegate();

      retVal = obj.isVerifyEnabled();

      return retVal;
   }


   /**
    * false on IOException, which matches a disabled flag.
    */
   public boolean _Remote_isVerifyEnabled()
   {
      boolean ret = false;
      Object _RemoteObject_transaction = null;

      try {

         _RemoteObject_transaction = _RemoteObject_enter("_Remote_isVerifyEnabled");

         ret = mObject.isVerifyEnabled();

      }
      catch (IOException e) {

         _RemoteObject_broadcast(e);

      }
      finally {

         _RemoteObject_exit("isVerifyEnabled", _RemoteObject_transaction);

      }

      return ret;
   }


   /**
    * Returns the Class for one cell index from the delegate.
    */
   public Class getCellClass(int arg0) throws TableException
   {
      MultidimensionalTableV2Delegate obj;
      Class retVal;

      obj = (MultidimensionalTableV2Delegate)_getDelegate();

      retVal = obj.getCellClass(arg0);

      return retVal;
   }


   /**
    * null if the remote call throws IOException.
    */
   public Class _Remote_getCellClass(int arg0) throws TableException
   {
      Class ret = null;
      Object _RemoteObject_transaction = null;

      try {

         _RemoteObject_transaction = _RemoteObject_enter("_Remote_getCellClass");

         ret = mObject.getCellClass(arg0);

      }
      catch (IOException e) {

         _RemoteObject_broadcast(e);

      }
      finally {

         _RemoteObject_exit("getCellClass", _RemoteObject_transaction);

      }

      return ret;
   }


   /**
    * Two-int range query returning one Class per cell from the delegate.
    */
   public Class[] getCellClasses(int arg0, int arg1) throws TableException
   {
      MultidimensionalTableV2Delegate obj;
      Class[] retVal;

      obj = (MultidimensionalTableV2Delegate)_getDelegate();

      retVal = obj.getCellClasses(arg0, arg1);

      return retVal;
   }


   /**
    * Remote form. The array length comes from mObject and is not checked here.
    */
   public Class[] _Remote_getCellClasses(int arg0, int arg1) throws TableException
   {
      Class[] ret = null;
      Object _RemoteObject_transaction = null;

      try {

         _RemoteObject_transaction = _RemoteObject_enter("_Remote_getCellClasses");

         ret = mObject.getCellClasses(arg0, arg1);

      }
      catch (IOException e) {

         _RemoteObject_broadcast(e);

      }
      finally {

         _RemoteObject_exit("getCellClasses", _RemoteObject_transaction);

      }

      return ret;
   }


   /**
    * Direct remote read with no delegate path. ret starts at 0.0, so a broadcast IOException
    * returns 0.0, the same as a real zero cell.
    */
   public double _getRawCell(int arg0)
   {
      double ret = 0.0;
      Object _RemoteObject_transaction = null;

      try {

         _RemoteObject_transaction = _RemoteObject_enter("_getRawCell");

         ret = mObject._getRawCell(arg0);

      }
      catch (IOException e) {

         _RemoteObject_broadcast(e);

      }
      finally {

         _RemoteObject_exit("_getRawCell", _RemoteObject_transaction);

      }

      return ret;
   }


   /**
    * Two-int direct read of raw values. It returns null, not an empty array, after an IOException.
    */
   public double[] _getRawCells(int arg0, int arg1)
   {
      double[] ret = null;
      Object _RemoteObject_transaction = null;

      try {

         _RemoteObject_transaction = _RemoteObject_enter("_getRawCells");

         ret = mObject._getRawCells(arg0, arg1);

      }
      catch (IOException e) {

         _RemoteObject_broadcast(e);

      }
      finally {

         _RemoteObject_exit("_getRawCells", _RemoteObject_transaction);

      }

      return ret;
   }


   /**
    * Direct formatted-cell read. It is tagged _getFormattedCell on both entry and exit, unlike the
    * _Remote_getFormattedCell wrapper.
    */
   public String _getFormattedCell(int arg0)
   {
      String ret = null;
      Object _RemoteObject_transaction = null;

      try {

         _RemoteObject_transaction = _RemoteObject_enter("_getFormattedCell");

         ret = mObject._getFormattedCell(arg0);

      }
      catch (IOException e) {

         _RemoteObject_broadcast(e);

      }
      finally {

         _RemoteObject_exit("_getFormattedCell", _RemoteObject_transaction);

      }

      return ret;
   }


   /**
    * Direct formatted read over two ints, returning null after a broadcast.
    */
   public String[] _getFormattedCells(int arg0, int arg1)
   {
      String[] ret = null;
      Object _RemoteObject_transaction = null;

      try {

         _RemoteObject_transaction = _RemoteObject_enter("_getFormattedCells");

         ret = mObject._getFormattedCells(arg0, arg1);

      }
      catch (IOException e) {

         _RemoteObject_broadcast(e);

      }
      finally {

         _RemoteObject_exit("_getFormattedCells", _RemoteObject_transaction);

      }

      return ret;
   }


   /**
    * Direct axis count from mObject. It returns 0 on IOException, unlike getAxisCount, which goes
    * through the delegate.
    */
   public int _getAxisCount()
   {
      int ret = 0;
      Object _RemoteObject_transaction = null;

      try {

         _RemoteObject_transaction = _RemoteObject_enter("_getAxisCount");

         ret = mObject._getAxisCount();

      }
      catch (IOException e) {

         _RemoteObject_broadcast(e);

      }
      finally {

         _RemoteObject_exit("_getAxisCount", _RemoteObject_transaction);

      }

      return ret;
   }


   /**
    * Direct read of the levels on one axis as an HListInterface.
    */
   public HListInterface _getAxisLevels(int arg0)
   {
      HListInterface ret = null;
      Object _RemoteObject_transaction = null;

      try {

         _RemoteObject_transaction = _RemoteObject_enter("_getAxisLevels");

         ret = mObject._getAxisLevels(arg0);

      }
      catch (IOException e) {

         _RemoteObject_broadcast(e);

      }
      finally {

         _RemoteObject_exit("_getAxisLevels", _RemoteObject_transaction);

      }

      return ret;
   }


   /**
    * Direct member count for two Strings, with 0 as the failure value.
    */
   public int _getMemberCount(String arg0, String arg1)
   {
      int ret = 0;
      Object _RemoteObject_transaction = null;

      try {

         _RemoteObject_transaction = _RemoteObject_enter("_getMemberCount");

         ret = mObject._getMemberCount(arg0, arg1);

      }
      catch (IOException e) {

         _RemoteObject_broadcast(e);

      }
      finally {

         _RemoteObject_exit("_getMemberCount", _RemoteObject_transaction);

      }

      return ret;
   }


   /**
    * Direct member fetch taking two Strings and two ints. It returns null on IOException.
    */
   public HListInterface _getMembers(String arg0, String arg1, int arg2, int arg3)
   {
      HListInterface ret = null;
      Object _RemoteObject_transaction = null;

      try {

         _RemoteObject_transaction = _RemoteObject_enter("_getMembers");

         ret = mObject._getMembers(arg0, arg1, arg2, arg3);

      }
      catch (IOException e) {

         _RemoteObject_broadcast(e);

      }
      finally {

         _RemoteObject_exit("_getMembers", _RemoteObject_transaction);

      }

      return ret;
   }


   /**
    * Direct read of point indexes for three ints.
    */
   public HListInterface _getPointIndexes(int arg0, int arg1, int arg2)
   {
      HListInterface ret = null;
      Object _RemoteObject_transaction = null;

      try {

         _RemoteObject_transaction = _RemoteObject_enter("_getPointIndexes");

         ret = mObject._getPointIndexes(arg0, arg1, arg2);

      }
      catch (IOException e) {

         _RemoteObject_broadcast(e);

      }
      finally {

         _RemoteObject_exit("_getPointIndexes", _RemoteObject_transaction);

      }

      return ret;
   }


   /**
    * Direct dependent-index read. Its parameters match the widest getDependentLabels overload, but
    * the result is an HListInterface.
    */
   public HListInterface _getDependentIndexes(int arg0, int arg1, int arg2, String arg3)
   {
      HListInterface ret = null;
      Object _RemoteObject_transaction = null;

      try {

         _RemoteObject_transaction = _RemoteObject_enter("_getDependentIndexes");

         ret = mObject._getDependentIndexes(arg0, arg1, arg2, arg3);

      }
      catch (IOException e) {

         _RemoteObject_broadcast(e);

      }
      finally {

         _RemoteObject_exit("_getDependentIndexes", _RemoteObject_transaction);

      }

      return ret;
   }


   /**
    * Direct point count with no delegate and no TableException in its signature; 0 on failure.
    */
   public int _getPointCount(int arg0)
   {
      int ret = 0;
      Object _RemoteObject_transaction = null;

      try {

         _RemoteObject_transaction = _RemoteObject_enter("_getPointCount");

         ret = mObject._getPointCount(arg0);

      }
      catch (IOException e) {

         _RemoteObject_broadcast(e);

      }
      finally {

         _RemoteObject_exit("_getPointCount", _RemoteObject_transaction);

      }

      return ret;
   }


   /**
    * Maps an int and a String array to one coordinate, returning 0 after an IOException.
    */
   public int _getAxisCoordinate(int arg0, String[] arg1)
   {
      int ret = 0;
      Object _RemoteObject_transaction = null;

      try {

         _RemoteObject_transaction = _RemoteObject_enter("_getAxisCoordinate");

         ret = mObject._getAxisCoordinate(arg0, arg1);

      }
      catch (IOException e) {

         _RemoteObject_broadcast(e);

      }
      finally {

         _RemoteObject_exit("_getAxisCoordinate", _RemoteObject_transaction);

      }

      return ret;
   }


   /**
    * Direct coordinates read, distinct from getAxisCoordinates, which uses the delegate and
    * declares TableException.
    */
   public int[] _getAxisCoordinates(int arg0)
   {
      int[] ret = null;
      Object _RemoteObject_transaction = null;

      try {

         _RemoteObject_transaction = _RemoteObject_enter("_getAxisCoordinates");

         ret = mObject._getAxisCoordinates(arg0);

      }
      catch (IOException e) {

         _RemoteObject_broadcast(e);

      }
      finally {

         _RemoteObject_exit("_getAxisCoordinates", _RemoteObject_transaction);

      }

      return ret;
   }


   /**
    * Direct ordinal lookup. A failed call yields 0.
    */
   public int _getCellOrdinal(int[] arg0)
   {
      int ret = 0;
      Object _RemoteObject_transaction = null;

      try {

         _RemoteObject_transaction = _RemoteObject_enter("_getCellOrdinal");

         ret = mObject._getCellOrdinal(arg0);

      }
      catch (IOException e) {

         _RemoteObject_broadcast(e);

      }
      finally {

         _RemoteObject_exit("_getCellOrdinal", _RemoteObject_transaction);

      }

      return ret;
   }


   /**
    * Three-String direct source setter returning mObject's long, or 0L after an IOException.
    */
   public long _setSource(String arg0, String arg1, String arg2)
   {
      long ret = 0L;
      Object _RemoteObject_transaction = null;

      try {

         _RemoteObject_transaction = _RemoteObject_enter("_setSource");

         ret = mObject._setSource(arg0, arg1, arg2);

      }
      catch (IOException e) {

         _RemoteObject_broadcast(e);

      }
      finally {

         _RemoteObject_exit("_setSource", _RemoteObject_transaction);

      }

      return ret;
   }


   /**
    * Direct initialization with HListInterface, String[] and HListInterface arguments, returning a
    * long. It is tagged _initializeTable on both sides.
    */
   public long _initializeTable(HListInterface arg0, String[] arg1, String[] arg2, String[] arg3, HListInterface arg4, HListInterface arg5)
   {
      long ret = 0L;
      Object _RemoteObject_transaction = null;

      try {

         _RemoteObject_transaction = _RemoteObject_enter("_initializeTable");

         ret = mObject._initializeTable(arg0, arg1, arg2, arg3, arg4, arg5);

      }
      catch (IOException e) {

         _RemoteObject_broadcast(e);

      }
      finally {

         _RemoteObject_exit("_initializeTable", _RemoteObject_transaction);

      }

      return ret;
   }


   /**
    * Direct subset call returning a long, 0L on failure.
    */
   public long _subsetTable(HListInterface arg0)
   {
      long ret = 0L;
      Object _RemoteObject_transaction = null;

      try {

         _RemoteObject_transaction = _RemoteObject_enter("_subsetTable");

         ret = mObject._subsetTable(arg0);

      }
      catch (IOException e) {

         _RemoteObject_broadcast(e);

      }
      finally {

         _RemoteObject_exit("_subsetTable", _RemoteObject_transaction);

      }

      return ret;
   }


   /**
    * Direct subset read as an HListInterface.
    */
   public HListInterface _getSubsets()
   {
      HListInterface ret = null;
      Object _RemoteObject_transaction = null;

      try {

         _RemoteObject_transaction = _RemoteObject_enter("_getSubsets");

         ret = mObject._getSubsets();

      }
      catch (IOException e) {

         _RemoteObject_broadcast(e);

      }
      finally {

         _RemoteObject_exit("_getSubsets", _RemoteObject_transaction);

      }

      return ret;
   }


   /**
    * Returns a String[] straight from mObject, unlike getMessage, which returns one String via the
    * delegate.
    */
   public String[] _getMessage()
   {
      String[] ret = null;
      Object _RemoteObject_transaction = null;

      try {

         _RemoteObject_transaction = _RemoteObject_enter("_getMessage");

         ret = mObject._getMessage();

      }
      catch (IOException e) {

         _RemoteObject_broadcast(e);

      }
      finally {

         _RemoteObject_exit("_getMessage", _RemoteObject_transaction);

      }

      return ret;
   }


   /**
    * Direct table-name read with a null default.
    */
   public String _getTableName()
   {
      String ret = null;
      Object _RemoteObject_transaction = null;

      try {

         _RemoteObject_transaction = _RemoteObject_enter("_getTableName");

         ret = mObject._getTableName();

      }
      catch (IOException e) {

         _RemoteObject_broadcast(e);

      }
      finally {

         _RemoteObject_exit("_getTableName", _RemoteObject_transaction);

      }

      return ret;
   }


   /**
    * Direct action list for an int and an HListInterface. It returns null after a broadcast.
    */
   public String[] _getActions(int arg0, HListInterface arg1)
   {
      String[] ret = null;
      Object _RemoteObject_transaction = null;

      try {

         _RemoteObject_transaction = _RemoteObject_enter("_getActions");

         ret = mObject._getActions(arg0, arg1);

      }
      catch (IOException e) {

         _RemoteObject_broadcast(e);

      }
      finally {

         _RemoteObject_exit("_getActions", _RemoteObject_transaction);

      }

      return ret;
   }


   /**
    * Direct action call returning an HListInterface from mObject. An IOException leaves it null.
    */
   public HListInterface _performAction(String arg0, int arg1, HListInterface arg2)
   {
      HListInterface ret = null;
      Object _RemoteObject_transaction = null;

      try {

         _RemoteObject_transaction = _RemoteObject_enter("_performAction");

         ret = mObject._performAction(arg0, arg1, arg2);

      }
      catch (IOException e) {

         _RemoteObject_broadcast(e);

      }
      finally {

         _RemoteObject_exit("_performAction", _RemoteObject_transaction);

      }

      return ret;
   }


   /**
    * Two-String direct range read, separate from getRange, which takes Member arguments.
    */
   public HListInterface _getRange(String arg0, String arg1)
   {
      HListInterface ret = null;
      Object _RemoteObject_transaction = null;

      try {

         _RemoteObject_transaction = _RemoteObject_enter("_getRange");

         ret = mObject._getRange(arg0, arg1);

      }
      catch (IOException e) {

         _RemoteObject_broadcast(e);

      }
      finally {

         _RemoteObject_exit("_getRange", _RemoteObject_transaction);

      }

      return ret;
   }


   /**
    * Direct read of every range as an HListInterface.
    */
   public HListInterface _getRanges()
   {
      HListInterface ret = null;
      Object _RemoteObject_transaction = null;

      try {

         _RemoteObject_transaction = _RemoteObject_enter("_getRanges");

         ret = mObject._getRanges();

      }
      catch (IOException e) {

         _RemoteObject_broadcast(e);

      }
      finally {

         _RemoteObject_exit("_getRanges", _RemoteObject_transaction);

      }

      return ret;
   }


   /**
    * Direct application setter returning mObject's long, or 0L after an IOException.
    */
   public long _setApplication(String arg0)
   {
      long ret = 0L;
      Object _RemoteObject_transaction = null;

      try {

         _RemoteObject_transaction = _RemoteObject_enter("_setApplication");

         ret = mObject._setApplication(arg0);

      }
      catch (IOException e) {

         _RemoteObject_broadcast(e);

      }
      finally {

         _RemoteObject_exit("_setApplication", _RemoteObject_transaction);

      }

      return ret;
   }


   /**
    * Unlike its neighbours, this underscore method goes through the delegate. Its remote partner
    * is _Remote__getDimensions, with a doubled underscore.
    */
   public HListInterface _getDimensions()
   {
      MultidimensionalTableV2Delegate obj;
      HListInterface retVal;

      obj = (MultidimensionalTableV2Delegate)_getDelegate();

      retVal = obj._getDimensions();

      return retVal;
   }


   /**
    * Entry tag _Remote__getDimensions, exit tag _getDimensions. The null default covers
    * IOException.
    */
   public HListInterface _Remote__getDimensions()
   {
      HListInterface ret = null;
      Object _RemoteObject_transaction = null;

      try {

         _RemoteObject_transaction = _RemoteObject_enter("_Remote__getDimensions");

         ret = mObject._getDimensions();

      }
      catch (IOException e) {

         _RemoteObject_broadcast(e);

      }
      finally {

         _RemoteObject_exit("_getDimensions", _RemoteObject_transaction);

      }

      return ret;
   }


   /**
    * Delegate-side hierarchy read keyed by a String.
    */
   public HListInterface _getHierarchies(String arg0)
   {
      MultidimensionalTableV2Delegate obj;
      HListInterface retVal;

      obj = (MultidimensionalTableV2Delegate)_getDelegate();

      retVal = obj._getHierarchies(arg0);

      return retVal;
   }


   /**
    * Remote partner with the doubled underscore. It returns null on failure.
    */
   public HListInterface _Remote__getHierarchies(String arg0)
   {
      HListInterface ret = null;
      Object _RemoteObject_transaction = null;

      try {

         _RemoteObject_transaction = _RemoteObject_enter("_Remote__getHierarchies");

         ret = mObject._getHierarchies(arg0);

      }
      catch (IOException e) {

         _RemoteObject_broadcast(e);

      }
      finally {

         _RemoteObject_exit("_getHierarchies", _RemoteObject_transaction);

      }

      return ret;
   }


   /**
    * Delegate-side level read keyed by a String.
    */
   public HListInterface _getLevels(String arg0)
   {
      MultidimensionalTableV2Delegate obj;
      HListInterface retVal;

      obj = (MultidimensionalTableV2Delegate)_getDelegate();

      retVal = obj._getLevels(arg0);

      return retVal;
   }


   /**
    * Tagged _Remote__getLevels and _getLevels. mObject's HListInterface is returned as received.
    */
   public HListInterface _Remote__getLevels(String arg0)
   {
      HListInterface ret = null;
      Object _RemoteObject_transaction = null;

      try {

         _RemoteObject_transaction = _RemoteObject_enter("_Remote__getLevels");

         ret = mObject._getLevels(arg0);

      }
      catch (IOException e) {

         _RemoteObject_broadcast(e);

      }
      finally {

         _RemoteObject_exit("_getLevels", _RemoteObject_transaction);

      }

      return ret;
   }


   /**
    * Delegate-side measure list as an HListInterface, next to getMeasures, which returns names.
    */
   public HListInterface _getMeasures()
   {
      MultidimensionalTableV2Delegate obj;
      HListInterface retVal;

      obj = (MultidimensionalTableV2Delegate)_getDelegate();

      retVal = obj._getMeasures();

      return retVal;
   }


   /**
    * Remote partner that returns null after an IOException.
    */
   public HListInterface _Remote__getMeasures()
   {
      HListInterface ret = null;
      Object _RemoteObject_transaction = null;

      try {

         _RemoteObject_transaction = _RemoteObject_enter("_Remote__getMeasures");

         ret = mObject._getMeasures();

      }
      catch (IOException e) {

         _RemoteObject_broadcast(e);

      }
      finally {

         _RemoteObject_exit("_getMeasures", _RemoteObject_transaction);

      }

      return ret;
   }


   /**
    * Delegate-side statistics list as an HListInterface.
    */
   public HListInterface _getStatistics()
   {
      MultidimensionalTableV2Delegate obj;
      HListInterface retVal;

      obj = (MultidimensionalTableV2Delegate)_getDelegate();

      retVal = obj._getStatistics();

      return retVal;
   }


   /**
    * Remote partner with the usual enter, broadcast and exit sequence.
    */
   public HListInterface _Remote__getStatistics()
   {
      HListInterface ret = null;
      Object _RemoteObject_transaction = null;

      try {

         _RemoteObject_transaction = _RemoteObject_enter("_Remote__getStatistics");

         ret = mObject._getStatistics();

      }
      catch (IOException e) {

         _RemoteObject_broadcast(e);

      }
      finally {

         _RemoteObject_exit("_getStatistics", _RemoteObject_transaction);

      }

      return ret;
   }


   /**
    * Direct read with no delegate form, unlike getApplicationInfo. It returns null on IOException.
    */
   public HListInterface _getApplicationInfo()
   {
      HListInterface ret = null;
      Object _RemoteObject_transaction = null;

      try {

         _RemoteObject_transaction = _RemoteObject_enter("_getApplicationInfo");

         ret = mObject._getApplicationInfo();

      }
      catch (IOException e) {

         _RemoteObject_broadcast(e);

      }
      finally {

         _RemoteObject_exit("_getApplicationInfo", _RemoteObject_transaction);

      }

      return ret;
   }


   /**
    * Delegate-side HListInterface view of the independent levels.
    */
   public HListInterface _getIndependentLevels()
   {
      MultidimensionalTableV2Delegate obj;
      HListInterface retVal;

      obj = (MultidimensionalTableV2Delegate)_getDelegate();

      retVal = obj._getIndependentLevels();

      return retVal;
   }


   /**
    * Remote partner tagged _Remote__getIndependentLevels and _getIndependentLevels.
    */
   public HListInterface _Remote__getIndependentLevels()
   {
      HListInterface ret = null;
      Object _RemoteObject_transaction = null;

      try {

         _RemoteObject_transaction = _RemoteObject_enter("_Remote__getIndependentLevels");

         ret = mObject._getIndependentLevels();

      }
      catch (IOException e) {

         _RemoteObject_broadcast(e);

      }
      finally {

         _RemoteObject_exit("_getIndependentLevels", _RemoteObject_transaction);

      }

      return ret;
   }


   /**
    * Direct read with no delegate form, in contrast with the delegate-based getAllLevels, which
    * returns a Dictionary.
    */
   public HListInterface _getAllLevels()
   {
      HListInterface ret = null;
      Object _RemoteObject_transaction = null;

      try {

         _RemoteObject_transaction = _RemoteObject_enter("_getAllLevels");

         ret = mObject._getAllLevels();

      }
      catch (IOException e) {

         _RemoteObject_broadcast(e);

      }
      finally {

         _RemoteObject_exit("_getAllLevels", _RemoteObject_transaction);

      }

      return ret;
   }


   /**
    * Direct customization read keyed by a String.
    */
   public HListInterface _getCustomizations(String arg0)
   {
      HListInterface ret = null;
      Object _RemoteObject_transaction = null;

      try {

         _RemoteObject_transaction = _RemoteObject_enter("_getCustomizations");

         ret = mObject._getCustomizations(arg0);

      }
      catch (IOException e) {

         _RemoteObject_broadcast(e);

      }
      finally {

         _RemoteObject_exit("_getCustomizations", _RemoteObject_transaction);

      }

      return ret;
   }


   /**
    * Direct customization write returning mObject's long, or 0L after a broadcast.
    */
   public long _setCustomizations(HListInterface arg0, String arg1)
   {
      long ret = 0L;
      Object _RemoteObject_transaction = null;

      try {

         _RemoteObject_transaction = _RemoteObject_enter("_setCustomizations");

         ret = mObject._setCustomizations(arg0, arg1);

      }
      catch (IOException e) {

         _RemoteObject_broadcast(e);

      }
      finally {

         _RemoteObject_exit("_setCustomizations", _RemoteObject_transaction);

      }

      return ret;
   }


   /**
    * Direct totals setter taking an HListInterface, returning 0L on failure.
    */
   public long _setTotals(HListInterface arg0)
   {
      long ret = 0L;
      Object _RemoteObject_transaction = null;

      try {

         _RemoteObject_transaction = _RemoteObject_enter("_setTotals");

         ret = mObject._setTotals(arg0);

      }
      catch (IOException e) {

         _RemoteObject_broadcast(e);

      }
      finally {

         _RemoteObject_exit("_setTotals", _RemoteObject_transaction);

      }

      return ret;
   }


   /**
    * Direct computed-values setter taking an HListInterface.
    */
   public long _setComputedValues(HListInterface arg0)
   {
      long ret = 0L;
      Object _RemoteObject_transaction = null;

      try {

         _RemoteObject_transaction = _RemoteObject_enter("_setComputedValues");

         ret = mObject._setComputedValues(arg0);

      }
      catch (IOException e) {

         _RemoteObject_broadcast(e);

      }
      finally {

         _RemoteObject_exit("_setComputedValues", _RemoteObject_transaction);

      }

      return ret;
   }


   /**
    * Direct single-value setter, the HListInterface counterpart of setComputedValue.
    */
   public long _setComputedValue(String arg0, String arg1, HListInterface arg2)
   {
      long ret = 0L;
      Object _RemoteObject_transaction = null;

      try {

         _RemoteObject_transaction = _RemoteObject_enter("_setComputedValue");

         ret = mObject._setComputedValue(arg0, arg1, arg2);

      }
      catch (IOException e) {

         _RemoteObject_broadcast(e);

      }
      finally {

         _RemoteObject_exit("_setComputedValue", _RemoteObject_transaction);

      }

      return ret;
   }


   /**
    * Direct computed-values read as an HListInterface.
    */
   public HListInterface _getComputedValues()
   {
      HListInterface ret = null;
      Object _RemoteObject_transaction = null;

      try {

         _RemoteObject_transaction = _RemoteObject_enter("_getComputedValues");

         ret = mObject._getComputedValues();

      }
      catch (IOException e) {

         _RemoteObject_broadcast(e);

      }
      finally {

         _RemoteObject_exit("_getComputedValues", _RemoteObject_transaction);

      }

      return ret;
   }


   /**
    * Void direct call with no delegate form. A failure shows up only through the broadcast.
    */
   public void _setOptions(HListInterface arg0)
   {
      Object _RemoteObject_transaction = null;

      try {

         _RemoteObject_transaction = _RemoteObject_enter("_setOptions");

         mObject._setOptions(arg0);

      }
      catch (IOException e) {

         _RemoteObject_broadcast(e);

      }
      finally {

         _RemoteObject_exit("_setOptions", _RemoteObject_transaction);

      }

   }


   /**
    * Delegate form declaring TableException. Compare the direct _getFormattedCell, which declares
    * none.
    */
   public String getFormattedCell(int arg0) throws TableException
   {
      MultidimensionalTableV2Delegate obj;
      String retVal;

      obj = (MultidimensionalTableV2Delegate)_getDelegate();

      retVal = obj.getFormattedCell(arg0);

      return retVal;
   }


   /**
    * Tagged _Remote_getFormattedCell and getFormattedCell. It returns null on IOException.
    */
   public String _Remote_getFormattedCell(int arg0) throws TableException
   {
      String ret = null;
      Object _RemoteObject_transaction = null;

      try {

         _RemoteObject_transaction = _RemoteObject_enter("_Remote_getFormattedCell");

         ret = mObject.getFormattedCell(arg0);

      }
      catch (IOException e) {

         _RemoteObject_broadcast(e);

      }
      finally {

         _RemoteObject_exit("getFormattedCell", _RemoteObject_transaction);

      }

      return ret;
   }


   /**
    * Two-int range of formatted cells via the delegate.
    */
   public String[] getFormattedCells(int arg0, int arg1) throws TableException
   {
      MultidimensionalTableV2Delegate obj;
      String[] retVal;

      obj = (MultidimensionalTableV2Delegate)_getDelegate();

      retVal = obj.getFormattedCells(arg0, arg1);

      return retVal;
   }


   /**
    * Remote range read with a null default.
    */
   public String[] _Remote_getFormattedCells(int arg0, int arg1) throws TableException
   {
      String[] ret = null;
      Object _RemoteObject_transaction = null;

      try {

         _RemoteObject_transaction = _RemoteObject_enter("_Remote_getFormattedCells");

         ret = mObject.getFormattedCells(arg0, arg1);

      }
      catch (IOException e) {

         _RemoteObject_broadcast(e);

      }
      finally {

         _RemoteObject_exit("getFormattedCells", _RemoteObject_transaction);

      }

      return ret;
   }


   /**
    * Event callback forwarded to the delegate; the event object is passed as is.
    */
   public void contentsChanged(ContentsChangedEvent arg0)
   {
      MultidimensionalTableV2Delegate obj;

      obj = (MultidimensionalTableV2Delegate)_getDelegate();

      obj.contentsChanged(arg0);

   }


   /**
    * Remote form of the event callback. An IOException is broadcast rather than thrown back to the
    * event source.
    */
   public void _Remote_contentsChanged(ContentsChangedEvent arg0)
   {
      Object _RemoteObject_transaction = null;

      try {

         _RemoteObject_transaction = _RemoteObject_enter("_Remote_contentsChanged");

         mObject.contentsChanged(arg0);

      }
      catch (IOException e) {

         _RemoteObject_broadcast(e);

      }
      finally {

         _RemoteObject_exit("contentsChanged", _RemoteObject_transaction);

      }

   }


   /**
    * Registers the listener through the delegate. This class keeps no listener list of its own.
    */
   public void addContentsChangedListener(ContentsChangedListener arg0)
   {
      MultidimensionalTableV2Delegate obj;

      obj = (MultidimensionalTableV2Delegate)_getDelegate();

      obj.addContentsChangedListener(arg0);

   }


   /**
    * Remote registration, tagged _Remote_addContentsChangedListener and
    * addContentsChangedListener.
    */
   public void _Remote_addContentsChangedListener(ContentsChangedListener arg0)
   {
      Object _RemoteObject_transaction = null;

      try {

         _RemoteObject_transaction = _RemoteObject_enter("_Remote_addContentsChangedListener");

         mObject.addContentsChangedListener(arg0);

      }
      catch (IOException e) {

         _RemoteObject_broadcast(e);

      }
      finally {

         _RemoteObject_exit("addContentsChangedListener", _RemoteObject_transaction);

      }

   }


   /**
    * Removal counterpart of addContentsChangedListener, again with no local bookkeeping.
    */
   public void removeContentsChangedListener(ContentsChangedListener arg0)
   {
      MultidimensionalTableV2Delegate obj;

      obj = (MultidimensionalTableV2Delegate)_getDelegate();

      obj.removeContentsChangedListener(arg0);

   }


   /**
    * Remote removal. Duplicates or unknown listeners are handled by mObject, not here.
    */
   public void _Remote_removeContentsChangedListener(ContentsChangedListener arg0)
   {
      Object _RemoteObject_transaction = null;

      try {

         _RemoteObject_transaction = _RemoteObject_enter("_Remote_removeContentsChangedListener");

         mObject.removeContentsChangedListener(arg0);

      }
      catch (IOException e) {

         _RemoteObject_broadcast(e);

      }
      finally {

         _RemoteObject_exit("removeContentsChangedListener", _RemoteObject_transaction);

      }

   }


   /**
    * Two-int overload returning DimensionInterface[], unlike the no-argument form, which returns
    * names.
    */
   public DimensionInterface[] getDimensions(int arg0, int arg1) throws TableException
   {
      MultidimensionalTableV2Delegate obj;
      DimensionInterface[] retVal;

      obj = (MultidimensionalTableV2Delegate)_getDelegate();

      retVal = obj.getDimensions(arg0, arg1);

      return retVal;
   }


   /**
    * Shares its tag pair with the no-argument getDimensions wrapper.
    */
   public DimensionInterface[] _Remote_getDimensions(int arg0, int arg1) throws TableException
   {
      DimensionInterface[] ret = null;
      Object _RemoteObject_transaction = null;

      try {

         _RemoteObject_transaction = _RemoteObject_enter("_Remote_getDimensions");

         ret = mObject.getDimensions(arg0, arg1);

      }
      catch (IOException e) {

         _RemoteObject_broadcast(e);

      }
      finally {

         _RemoteObject_exit("getDimensions", _RemoteObject_transaction);

      }

      return ret;
   }


   /**
    * Returns the cube label String from the delegate.
    */
   public String getCubeLabel() throws TableException
   {
      MultidimensionalTableV2Delegate obj;
      String retVal;

      obj = (MultidimensionalTableV2Delegate)_getDelegate();

      retVal = obj.getCubeLabel();

      return retVal;
   }


   /**
    * null after a broadcast IOException.
    */
   public String _Remote_getCubeLabel() throws TableException
   {
      String ret = null;
      Object _RemoteObject_transaction = null;

      try {

         _RemoteObject_transaction = _RemoteObject_enter("_Remote_getCubeLabel");

         ret = mObject.getCubeLabel();

      }
      catch (IOException e) {

         _RemoteObject_broadcast(e);

      }
      finally {

         _RemoteObject_exit("getCubeLabel", _RemoteObject_transaction);

      }

      return ret;
   }


   /**
    * Dimension count from the delegate.
    */
   public int getDimensionCount() throws TableException
   {
      MultidimensionalTableV2Delegate obj;
      int retVal;

      obj = (MultidimensionalTableV2Delegate)_getDelegate();

      retVal = obj.getDimensionCount();

      return retVal;
   }


   /**
    * 0 on IOException, which reads the same as an empty cube.
    */
   public int _Remote_getDimensionCount() throws TableException
   {
      int ret = 0;
      Object _RemoteObject_transaction = null;

      try {

         _RemoteObject_transaction = _RemoteObject_enter("_Remote_getDimensionCount");

         ret = mObject.getDimensionCount();

      }
      catch (IOException e) {

         _RemoteObject_broadcast(e);

      }
      finally {

         _RemoteObject_exit("getDimensionCount", _RemoteObject_transaction);

      }

      return ret;
   }


   /**
    * Single dimension by int index; no bounds check is made here.
    */
   public DimensionInterface getDimension(int arg0) throws TableException
   {
      MultidimensionalTableV2Delegate obj;
      DimensionInterface retVal;

      obj = (MultidimensionalTableV2Delegate)_getDelegate();

      retVal = obj.getDimension(arg0);

      return retVal;
   }


   /**
    * Remote indexed read, returning null on failure.
    */
   public DimensionInterface _Remote_getDimension(int arg0) throws TableException
   {
      DimensionInterface ret = null;
      Object _RemoteObject_transaction = null;

      try {

         _RemoteObject_transaction = _RemoteObject_enter("_Remote_getDimension");

         ret = mObject.getDimension(arg0);

      }
      catch (IOException e) {

         _RemoteObject_broadcast(e);

      }
      finally {

         _RemoteObject_exit("getDimension", _RemoteObject_transaction);

      }

      return ret;
   }


   /**
    * Root node from the delegate. It declares no checked exception.
    */
   public NodeInterface getRoot()
   {
      MultidimensionalTableV2Delegate obj;
      NodeInterface retVal;

      obj = (MultidimensionalTableV2Delegate)_getDelegate();

      retVal = obj.getRoot();

      return retVal;
   }


   /**
    * null if the remote call fails.
    */
   public NodeInterface _Remote_getRoot()
   {
      NodeInterface ret = null;
      Object _RemoteObject_transaction = null;

      try {

         _RemoteObject_transaction = _RemoteObject_enter("_Remote_getRoot");

         ret = mObject.getRoot();

      }
      catch (IOException e) {

         _RemoteObject_broadcast(e);

      }
      finally {

         _RemoteObject_exit("getRoot", _RemoteObject_transaction);

      }

      return ret;
   }


   /**
    * Table label String via the delegate.
    */
   public String getTableLabel() throws TableException
   {
      MultidimensionalTableV2Delegate obj;
      String retVal;

      obj = (MultidimensionalTableV2Delegate)_getDelegate();

      retVal = obj.getTableLabel();

      return retVal;
   }


   /**
    * Remote label read with the null default.
    */
   public String _Remote_getTableLabel() throws TableException
   {
      String ret = null;
      Object _RemoteObject_transaction = null;

      try {

         _RemoteObject_transaction = _RemoteObject_enter("_Remote_getTableLabel");

         ret = mObject.getTableLabel();

      }
      catch (IOException e) {

         _RemoteObject_broadcast(e);

      }
      finally {

         _RemoteObject_exit("getTableLabel", _RemoteObject_transaction);

      }

      return ret;
   }


   /**
    * Delegate-based axis count that declares TableException, unlike the direct _getAxisCount.
    */
   public int getAxisCount() throws TableException
   {
      MultidimensionalTableV2Delegate obj;
      int retVal;

      obj = (MultidimensionalTableV2Delegate)_getDelegate();

      retVal = obj.getAxisCount();

      return retVal;
   }


   /**
    * Returns 0 after an IOException.
    */
   public int _Remote_getAxisCount() throws TableException
   {
      int ret = 0;
      Object _RemoteObject_transaction = null;

      try {

         _RemoteObject_transaction = _RemoteObject_enter("_Remote_getAxisCount");

         ret = mObject.getAxisCount();

      }
      catch (IOException e) {

         _RemoteObject_broadcast(e);

      }
      finally {

         _RemoteObject_exit("getAxisCount", _RemoteObject_transaction);

      }

      return ret;
   }


   /**
    * Single axis by int index via the delegate.
    */
   public AxisInterface getAxis(int arg0) throws TableException
   {
      MultidimensionalTableV2Delegate obj;
      AxisInterface retVal;

      obj = (MultidimensionalTableV2Delegate)_getDelegate();

      retVal = obj.getAxis(arg0);

      return retVal;
   }


   /**
    * Remote axis read. null covers IOException.
    */
   public AxisInterface _Remote_getAxis(int arg0) throws TableException
   {
      AxisInterface ret = null;
      Object _RemoteObject_transaction = null;

      try {

         _RemoteObject_transaction = _RemoteObject_enter("_Remote_getAxis");

         ret = mObject.getAxis(arg0);

      }
      catch (IOException e) {

         _RemoteObject_broadcast(e);

      }
      finally {

         _RemoteObject_exit("getAxis", _RemoteObject_transaction);

      }

      return ret;
   }


   /**
    * Two-int axis range via the delegate.
    */
   public AxisInterface[] getAxes(int arg0, int arg1) throws TableException
   {
      MultidimensionalTableV2Delegate obj;
      AxisInterface[] retVal;

      obj = (MultidimensionalTableV2Delegate)_getDelegate();

      retVal = obj.getAxes(arg0, arg1);

      return retVal;
   }


   /**
    * Remote axis-range read with a null default.
    */
   public AxisInterface[] _Remote_getAxes(int arg0, int arg1) throws TableException
   {
      AxisInterface[] ret = null;
      Object _RemoteObject_transaction = null;

      try {

         _RemoteObject_transaction = _RemoteObject_enter("_Remote_getAxes");

         ret = mObject.getAxes(arg0, arg1);

      }
      catch (IOException e) {

         _RemoteObject_broadcast(e);

      }
      finally {

         _RemoteObject_exit("getAxes", _RemoteObject_transaction);

      }

      return ret;
   }


   /**
    * Total cell count from the delegate.
    */
   public int getCellCount() throws TableException
   {
      MultidimensionalTableV2Delegate obj;
      int retVal;

      obj = (MultidimensionalTableV2Delegate)_getDelegate();

      retVal = obj.getCellCount();

      return retVal;
   }


   /**
    * 0 on IOException, the same value as a table with no cells.
    */
   public int _Remote_getCellCount() throws TableException
   {
      int ret = 0;
      Object _RemoteObject_transaction = null;

      try {

         _RemoteObject_transaction = _RemoteObject_enter("_Remote_getCellCount");

         ret = mObject.getCellCount();

      }
      catch (IOException e) {

         _RemoteObject_broadcast(e);

      }
      finally {

         _RemoteObject_exit("getCellCount", _RemoteObject_transaction);

      }

      return ret;
   }


   /**
    * One cell as an Object; callers cast it.
    */
   public Object getCell(int arg0) throws TableException
   {
      MultidimensionalTableV2Delegate obj;
      Object retVal;

      obj = (MultidimensionalTableV2Delegate)_getDelegate();

      retVal = obj.getCell(arg0);

      return retVal;
   }


   /**
    * null after a broadcast, which also matches an empty cell if mObject returns null.
    */
   public Object _Remote_getCell(int arg0) throws TableException
   {
      Object ret = null;
      Object _RemoteObject_transaction = null;

      try {

         _RemoteObject_transaction = _RemoteObject_enter("_Remote_getCell");

         ret = mObject.getCell(arg0);

      }
      catch (IOException e) {

         _RemoteObject_broadcast(e);

      }
      finally {

         _RemoteObject_exit("getCell", _RemoteObject_transaction);

      }

      return ret;
   }


   /**
    * Two-int cell range as Object[].
    */
   public Object[] getCells(int arg0, int arg1) throws TableException
   {
      MultidimensionalTableV2Delegate obj;
      Object[] retVal;

      obj = (MultidimensionalTableV2Delegate)_getDelegate();

      retVal = obj.getCells(arg0, arg1);

      return retVal;
   }


   /**
    * Remote range read that returns null, not an empty array, on failure.
    */
   public Object[] _Remote_getCells(int arg0, int arg1) throws TableException
   {
      Object[] ret = null;
      Object _RemoteObject_transaction = null;

      try {

         _RemoteObject_transaction = _RemoteObject_enter("_Remote_getCells");

         ret = mObject.getCells(arg0, arg1);

      }
      catch (IOException e) {

         _RemoteObject_broadcast(e);

      }
      finally {

         _RemoteObject_exit("getCells", _RemoteObject_transaction);

      }

      return ret;
   }


   /**
    * Style bags for every cell type, via the delegate.
    */
   public StaticPropertyBagInterface[] getCellTypeStyles() throws TableException
   {
      MultidimensionalTableV2Delegate obj;
      StaticPropertyBagInterface[] retVal;

      obj = (MultidimensionalTableV2Delegate)_getDelegate();

      retVal = obj.getCellTypeStyles();

      return retVal;
   }


   /**
    * null on IOException.
    */
   public StaticPropertyBagInterface[] _Remote_getCellTypeStyles() throws TableException
   {
      StaticPropertyBagInterface[] ret = null;
      Object _RemoteObject_transaction = null;

      try {

         _RemoteObject_transaction = _RemoteObject_enter("_Remote_getCellTypeStyles");

         ret = mObject.getCellTypeStyles();

      }
      catch (IOException e) {

         _RemoteObject_broadcast(e);

      }
      finally {

         _RemoteObject_exit("getCellTypeStyles", _RemoteObject_transaction);

      }

      return ret;
   }


   /**
    * Style bag for one cell-type String.
    */
   public StaticPropertyBagInterface getCellTypeStyle(String arg0) throws TableException
   {
      MultidimensionalTableV2Delegate obj;
      StaticPropertyBagInterface retVal;

      obj = (MultidimensionalTableV2Delegate)_getDelegate();

      retVal = obj.getCellTypeStyle(arg0);

      return retVal;
   }


   /**
    * Remote read keyed by a String; it returns null on failure.
    */
   public StaticPropertyBagInterface _Remote_getCellTypeStyle(String arg0) throws TableException
   {
      StaticPropertyBagInterface ret = null;
      Object _RemoteObject_transaction = null;

      try {

         _RemoteObject_transaction = _RemoteObject_enter("_Remote_getCellTypeStyle");

         ret = mObject.getCellTypeStyle(arg0);

      }
      catch (IOException e) {

         _RemoteObject_broadcast(e);

      }
      finally {

         _RemoteObject_exit("getCellTypeStyle", _RemoteObject_transaction);

      }

      return ret;
   }


   /**
    * Every cell-type name from the delegate.
    */
   public String[] getCellTypes() throws TableException
   {
      MultidimensionalTableV2Delegate obj;
      String[] retVal;

      obj = (MultidimensionalTableV2Delegate)_getDelegate();

      retVal = obj.getCellTypes();

      return retVal;
   }


   /**
    * Remote read with the null default.
    */
   public String[] _Remote_getCellTypes() throws TableException
   {
      String[] ret = null;
      Object _RemoteObject_transaction = null;

      try {

         _RemoteObject_transaction = _RemoteObject_enter("_Remote_getCellTypes");

         ret = mObject.getCellTypes();

      }
      catch (IOException e) {

         _RemoteObject_broadcast(e);

      }
      finally {

         _RemoteObject_exit("getCellTypes", _RemoteObject_transaction);

      }

      return ret;
   }


   /**
    * Returns a String[] for one cell index, not a single String.
    */
   public String[] getCellType(int arg0) throws TableException
   {
      MultidimensionalTableV2Delegate obj;
      String[] retVal;

      obj = (MultidimensionalTableV2Delegate)_getDelegate();

      retVal = obj.getCellType(arg0);

      return retVal;
   }


   /**
    * Remote form, null on IOException.
    */
   public String[] _Remote_getCellType(int arg0) throws TableException
   {
      String[] ret = null;
      Object _RemoteObject_transaction = null;

      try {

         _RemoteObject_transaction = _RemoteObject_enter("_Remote_getCellType");

         ret = mObject.getCellType(arg0);

      }
      catch (IOException e) {

         _RemoteObject_broadcast(e);

      }
      finally {

         _RemoteObject_exit("getCellType", _RemoteObject_transaction);

      }

      return ret;
   }


   /**
    * Forwards to the delegate. Nothing here counts nested disable and enable calls.
    */
   public void disableEvents()
   {
      MultidimensionalTableV2Delegate obj;

      obj = (MultidimensionalTableV2Delegate)_getDelegate();

      obj.disableEvents();

   }


   /**
    * Remote form. A failed disable is broadcast, so events may still arrive.
    */
   public void _Remote_disableEvents()
   {
      Object _RemoteObject_transaction = null;

      try {

         _RemoteObject_transaction = _RemoteObject_enter("_Remote_disableEvents");

         mObject.disableEvents();

      }
      catch (IOException e) {

         _RemoteObject_broadcast(e);

      }
      finally {

         _RemoteObject_exit("disableEvents", _RemoteObject_transaction);

      }

   }


   /**
    * Counterpart of disableEvents, forwarded to the delegate.
    */
   public void enableEvents()
   {
      MultidimensionalTableV2Delegate obj;

      obj = (MultidimensionalTableV2Delegate)_getDelegate();

      obj.enableEvents();

   }


   /**
    * Remote enable; its tag pair mirrors that of disableEvents.
    */
   public void _Remote_enableEvents()
   {
      Object _RemoteObject_transaction = null;

      try {

         _RemoteObject_transaction = _RemoteObject_enter("_Remote_enableEvents");

         mObject.enableEvents();

      }
      catch (IOException e) {

         _RemoteObject_broadcast(e);

      }
      finally {

         _RemoteObject_exit("enableEvents", _RemoteObject_transaction);

      }

   }


   /**
    * Registers a drill listener through the delegate.
    */
   public void addDrillListener(DrillListener arg0)
   {
      MultidimensionalTableV2Delegate obj;

      obj = (MultidimensionalTableV2Delegate)_getDelegate();

      obj.addDrillListener(arg0);

   }


   /**
    * Remote drill-listener registration.
    */
   public void _Remote_addDrillListener(DrillListener arg0)
   {
      Object _RemoteObject_transaction = null;

      try {

         _RemoteObject_transaction = _RemoteObject_enter("_Remote_addDrillListener");

         mObject.addDrillListener(arg0);

      }
      catch (IOException e) {

         _RemoteObject_broadcast(e);

      }
      finally {

         _RemoteObject_exit("addDrillListener", _RemoteObject_transaction);

      }

   }


   /**
    * Removes a drill listener through the delegate.
    */
   public void removeDrillListener(DrillListener arg0)
   {
      MultidimensionalTableV2Delegate obj;

      obj = (MultidimensionalTableV2Delegate)_getDelegate();

      obj.removeDrillListener(arg0);

   }


   /**
    * Remote removal, tagged _Remote_removeDrillListener and removeDrillListener.
    */
   public void _Remote_removeDrillListener(DrillListener arg0)
   {
      Object _RemoteObject_transaction = null;

      try {

         _RemoteObject_transaction = _RemoteObject_enter("_Remote_removeDrillListener");

         mObject.removeDrillListener(arg0);

      }
      catch (IOException e) {

         _RemoteObject_broadcast(e);

      }
      finally {

         _RemoteObject_exit("removeDrillListener", _RemoteObject_transaction);

      }

   }


   /**
    * Seven-argument direct lookup. It returns 0 after a broadcast IOException.
    */
   public int _findMember(String arg0, String arg1, boolean arg2, boolean arg3, String arg4, int arg5, int arg6)
   {
      int ret = 0;
      Object _RemoteObject_transaction = null;

      try {

         _RemoteObject_transaction = _RemoteObject_enter("_findMember");

         ret = mObject._findMember(arg0, arg1, arg2, arg3, arg4, arg5, arg6);

      }
      catch (IOException e) {

         _RemoteObject_broadcast(e);

      }
      finally {

         _RemoteObject_exit("_findMember", _RemoteObject_transaction);

      }

      return ret;
   }


   /**
    * Six-argument direct label search, one int wider than findNextAxisLabel. It returns 0 on
    * failure.
    */
   public int _findAxisLabel(int arg0, HListInterface arg1, String arg2, boolean arg3, int arg4, int arg5)
   {
      int ret = 0;
      Object _RemoteObject_transaction = null;

      try {

         _RemoteObject_transaction = _RemoteObject_enter("_findAxisLabel");

         ret = mObject._findAxisLabel(arg0, arg1, arg2, arg3, arg4, arg5);

      }
      catch (IOException e) {

         _RemoteObject_broadcast(e);

      }
      finally {

         _RemoteObject_exit("_findAxisLabel", _RemoteObject_transaction);

      }

      return ret;
   }


   /**
    * Direct sort with the same parameters as the four-argument sort, but with no delegate path and
    * the tag _sort on both sides.
    */
   public void _sort(int arg0, HListInterface arg1, String arg2, int arg3)
   {
      Object _RemoteObject_transaction = null;

      try {

         _RemoteObject_transaction = _RemoteObject_enter("_sort");

         mObject._sort(arg0, arg1, arg2, arg3);

      }
      catch (IOException e) {

         _RemoteObject_broadcast(e);

      }
      finally {

         _RemoteObject_exit("_sort", _RemoteObject_transaction);

      }

   }


   /**
    * Direct HListInterface form of setApplicationInfo, returning a long or 0L.
    */
   public long _setApplicationInfo(HListInterface arg0)
   {
      long ret = 0L;
      Object _RemoteObject_transaction = null;

      try {

         _RemoteObject_transaction = _RemoteObject_enter("_setApplicationInfo");

         ret = mObject._setApplicationInfo(arg0);

      }
      catch (IOException e) {

         _RemoteObject_broadcast(e);

      }
      finally {

         _RemoteObject_exit("_setApplicationInfo", _RemoteObject_transaction);

      }

      return ret;
   }


   /**
    * Direct initialization taking HListInterface and String[] arguments and returning a long.
    */
   public long _initializeMeasureStatTable(HListInterface arg0, String[] arg1, HListInterface arg2, HListInterface arg3, HListInterface arg4)
   {
      long ret = 0L;
      Object _RemoteObject_transaction = null;

      try {

         _RemoteObject_transaction = _RemoteObject_enter("_initializeMeasureStatTable");

         ret = mObject._initializeMeasureStatTable(arg0, arg1, arg2, arg3, arg4);

      }
      catch (IOException e) {

         _RemoteObject_broadcast(e);

      }
      finally {

         _RemoteObject_exit("_initializeMeasureStatTable", _RemoteObject_transaction);

      }

      return ret;
   }


   /**
    * Direct statistics read, returning null on IOException.
    */
   public HListInterface _getMeasureStatistics()
   {
      HListInterface ret = null;
      Object _RemoteObject_transaction = null;

      try {

         _RemoteObject_transaction = _RemoteObject_enter("_getMeasureStatistics");

         ret = mObject._getMeasureStatistics();

      }
      catch (IOException e) {

         _RemoteObject_broadcast(e);

      }
      finally {

         _RemoteObject_exit("_getMeasureStatistics", _RemoteObject_transaction);

      }

      return ret;
   }


   /**
    * Direct void switch; compare setCoordinatorEnabled, which goes through the delegate.
    */
   public void _setCoordinatorEnabled(boolean arg0)
   {
      Object _RemoteObject_transaction = null;

      try {

         _RemoteObject_transaction = _RemoteObject_enter("_setCoordinatorEnabled");

         mObject._setCoordinatorEnabled(arg0);

      }
      catch (IOException e) {

         _RemoteObject_broadcast(e);

      }
      finally {

         _RemoteObject_exit("_setCoordinatorEnabled", _RemoteObject_transaction);

      }

   }


   /**
    * Style bag for one cell index via the delegate.
    */
   public StaticPropertyBagInterface getCellStyle(int arg0) throws TableException
   {
      MultidimensionalTableV2Delegate obj;
      StaticPropertyBagInterface retVal;

      obj = (MultidimensionalTableV2Delegate)_getDelegate();

      retVal = obj.getCellStyle(arg0);

      return retVal;
   }


   /**
    * Remote style read with a null default.
    */
   public StaticPropertyBagInterface _Remote_getCellStyle(int arg0) throws TableException
   {
      StaticPropertyBagInterface ret = null;
      Object _RemoteObject_transaction = null;

      try {

         _RemoteObject_transaction = _RemoteObject_enter("_Remote_getCellStyle");

         ret = mObject.getCellStyle(arg0);

      }
      catch (IOException e) {

         _RemoteObject_broadcast(e);

      }
      finally {

         _RemoteObject_exit("getCellStyle", _RemoteObject_transaction);

      }

      return ret;
   }


   /**
    * Support query from the delegate.
    */
   public boolean isCellStylesSupported()
   {
      MultidimensionalTableV2Delegate obj;
      boolean retVal;

      obj = (MultidimensionalTableV2Delegate)_getDelegate();

      retVal = obj.isCellStylesSupported();

      return retVal;
   }


   /**
    * false on IOException, the same as unsupported.
    */
   public boolean _Remote_isCellStylesSupported()
   {
      boolean ret = false;
      Object _RemoteObject_transaction = null;

      try {

         _RemoteObject_transaction = _RemoteObject_enter("_Remote_isCellStylesSupported");

         ret = mObject.isCellStylesSupported();

      }
      catch (IOException e) {

         _RemoteObject_broadcast(e);

      }
      finally {

         _RemoteObject_exit("isCellStylesSupported", _RemoteObject_transaction);

      }

      return ret;
   }


   /**
    * Default cell style bag via the delegate.
    */
   public StaticPropertyBagInterface getDefaultCellStyle() throws TableException
   {
      MultidimensionalTableV2Delegate obj;
      StaticPropertyBagInterface retVal;

      obj = (MultidimensionalTableV2Delegate)_getDelegate();

      retVal = obj.getDefaultCellStyle();

      return retVal;
   }


   /**
    * Remote read, null on failure.
    */
   public StaticPropertyBagInterface _Remote_getDefaultCellStyle() throws TableException
   {
      StaticPropertyBagInterface ret = null;
      Object _RemoteObject_transaction = null;

      try {

         _RemoteObject_transaction = _RemoteObject_enter("_Remote_getDefaultCellStyle");

         ret = mObject.getDefaultCellStyle();

      }
      catch (IOException e) {

         _RemoteObject_broadcast(e);

      }
      finally {

         _RemoteObject_exit("getDefaultCellStyle", _RemoteObject_transaction);

      }

      return ret;
   }


   /**
    * Default label style bag via the delegate.
    */
   public StaticPropertyBagInterface getDefaultLabelStyle() throws TableException
   {
      MultidimensionalTableV2Delegate obj;
      StaticPropertyBagInterface retVal;

      obj = (MultidimensionalTableV2Delegate)_getDelegate();

      retVal = obj.getDefaultLabelStyle();

      return retVal;
   }


   /**
    * Remote read tagged _Remote_getDefaultLabelStyle and getDefaultLabelStyle. The null default is
    * returned after an IOException.
    */
   public StaticPropertyBagInterface _Remote_getDefaultLabelStyle() throws TableException
   {
      StaticPropertyBagInterface ret = null;
      Object _RemoteObject_transaction = null;

      try {

         _RemoteObject_transaction = _RemoteObject_enter("_Remote_getDefaultLabelStyle");

         ret = mObject.getDefaultLabelStyle();

      }
      catch (IOException e) {

         _RemoteObject_broadcast(e);

      }
      finally {

         _RemoteObject_exit("getDefaultLabelStyle", _RemoteObject_transaction);

      }

      return ret;
   }


  /**
   * Turns a checked ClassNotFoundException into an unchecked NoClassDefFoundError with the
   * original as its cause, so _getDelegateClass needs no throws clause.
   */
  static Class classForName(String arg0)
  {
    Class retVal = null;

    try {

      retVal = Class.forName(arg0);

    }
    catch (ClassNotFoundException e) {

      // initCause returns Throwable, hence the cast back to NoClassDefFoundError before throwing.
      throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);

    }

    return retVal;

  }

}
