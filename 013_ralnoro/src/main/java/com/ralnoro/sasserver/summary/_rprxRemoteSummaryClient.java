/*
 * Client-side proxy for a summary object that sits behind the RMI layer supplied by RMIBaseClient.
 * Most operations come in pairs. The public method casts the object from _getDelegate() to
 * SummaryDelegate and calls the same method there, and the matching _Remote_ method calls the
 * operation on mObject, the remote object cast to _rprxRemoteSummary. The underscore-named methods
 * and the String getters of the enumerated settings have no delegate path and go straight to
 * mObject. Apart from newRemoteObject, each remote call is wrapped by _RemoteObject_enter and
 * _RemoteObject_exit. On IOException it hands the exception to _RemoteObject_broadcast and then
 * returns the type's default value. mObject is set only by _RemoteObject_getInstance or
 * _RemoteObject_newInstance and is cleared by stop, so remote calls need one of those first.
 */
package com.ralnoro.sasserver.summary;

import com.ralnoro.collection.ContentsChangedEvent;
import com.ralnoro.collection.ContentsChangedListener;
import com.ralnoro.collection.StaticOrderedCollectionInterface;
import com.ralnoro.collection.hlist.HListInterface;
import com.ralnoro.models.BufferHints;
import com.ralnoro.models.NodeInterface;
import com.ralnoro.models.SimpleNodeInterface;
import com.ralnoro.rmi.DelegationModelInterface;
import com.ralnoro.rmi.RMIBaseClient;
import com.ralnoro.sasserver.dataset.DataSetInterface;
import com.ralnoro.table.TableException;
import com.ralnoro.util.ApplyInterface;
import com.ralnoro.visuals.IconInterface;

import java.io.IOException;
import java.rmi.RemoteException;
import java.util.Enumeration;

/**
 * Implements SummaryInterface, RemoteSummaryInterface, DataSetInterface and
 * DelegationModelInterface purely by forwarding. Beyond the mObject reference and the shared
 * cached delegate class, it keeps no summary state of its own. A value set through one path
 * (delegate or remote) is not copied to the other by anything in this class.
 */
public class _rprxRemoteSummaryClient extends RMIBaseClient implements SummaryInterface, RemoteSummaryInterface, DataSetInterface, DelegationModelInterface {
    /**
     * Drops the remote reference before the base class stops. After that, any _Remote_ or
     * underscore call throws NullPointerException inside its try block instead of reaching the old
     * object. That exception is not an IOException, so it is not broadcast, but the finally block
     * still calls exit.
     */
    public void stop()  {
        mObject = null;
        super.stop();
    }

    /**
     * Ignores its argument. The reference this class actually uses is taken from
     * _RemoteObject_getObject in the two instance methods.
     */
    public void _setRemoteHandle(Object hdl) { }

    /**
     * Configures the base client before any remote instance exists: the remote name,
     * single-delegate reuse switched off, and the local class name. These have to be set at
     * construction because the instance methods run the base logic that presumably reads them.
     */
    public _rprxRemoteSummaryClient()  {
        _RemoteObject_setName("Summary");
        _RemoteObject_setReuseSingleDelegate(false);
        _RemoteObject_setLocalName("com.ralnoro.sasserver.summary.Summary");
    }

    /**
     * Synchronized on this client, so two instance requests on the same proxy cannot interleave
     * their base call and the assignment. The cast throws ClassCastException if the base object is
     * not a _rprxRemoteSummary, and then mObject keeps its previous value.
     */
    synchronized public void _RemoteObject_getInstance() throws Exception {
        super._RemoteObject_getInstance( );
        // The assignment comes after the base call so that mObject reflects what
        // _RemoteObject_getObject reports once the base class has finished. Every _Remote_ and
        // underscore method uses only this field to reach the remote side.
        mObject = (_rprxRemoteSummary)_RemoteObject_getObject( );
    }

    /**
     * Same shape as _RemoteObject_getInstance but goes through the base newInstance path. It is
     * also synchronized, and it also overwrites mObject only after the base call returns without
     * throwing.
     */
    synchronized public void _RemoteObject_newInstance() throws Exception {
        super._RemoteObject_newInstance( ) ;
        mObject = (_rprxRemoteSummary)_RemoteObject_getObject( );
    }

    /**
     * Returns a fixed value that does not depend on any state of this instance. The base client
     * reads it through this override.
     */
    public int _RemoteObject_version() {
        return 12;
    }

    /**
     * Typed handle to the remote summary. It is null until an instance method runs and becomes
     * null again after stop. No method here checks it for null before dereferencing it.
     */
    private _rprxRemoteSummary mObject;

    /**
     * Shared by every instance and filled lazily by _getDelegateClass. It is neither volatile nor
     * guarded, so two threads can both see null and both call loadClass. Class.forName then
     * returns the same Class object to both for the same name and loader.
     */
    static Class summaryDelegateClass;

    /**
     * Supplies the class the base client uses for delegates. Every public forwarding method casts
     * _getDelegate() to SummaryDelegate, so an object built from any other class would make those
     * casts throw ClassCastException.
     */
    public Class _getDelegateClass() {
        if (summaryDelegateClass == null) {
            // If the class is missing, loadClass throws NoClassDefFoundError and the field stays
            // null, so a later call tries the lookup again.
            summaryDelegateClass = loadClass("com.ralnoro.sasserver.summary.SummaryDelegate");
        }
        return summaryDelegateClass;
    }

    /**
     * Empty on the client side. The remote object's own _RemoteConstructor is reached only through
     * newRemoteObject.
     */
    public void _RemoteConstructor() throws Exception, RemoteException {
    }

    /**
     * Calls mObject directly, without the enter/exit wrapping or the IOException catch used
     * elsewhere. Any exception, including RemoteException, propagates to the caller as the throws
     * clause allows. mObject must already be set, or this throws NullPointerException.
     */
    public void newRemoteObject() throws Exception {
        mObject._RemoteConstructor();
    }

    /**
     * This is an overload taking StaticOrderedCollectionInterface, not an override of
     * equals(Object). A call whose argument has static type Object, as in hash-based collections,
     * resolves to equals(Object) and never reaches this method. The comparison itself is left to
     * the delegate.
     */
    public boolean equals(StaticOrderedCollectionInterface other) {
        SummaryDelegate _lmh = (SummaryDelegate) _getDelegate();
        boolean _ret = _lmh.equals(other);
        return _ret;
    }

    /**
     * _rmih starts as null, so if _RemoteObject_enter itself throws, the finally block still calls
     * exit, with a null handle. The enter label carries the _Remote_ prefix while the exit label
     * is the plain method name. Most _Remote_ methods below follow the same naming split.
     */
    public boolean _Remote_equals(StaticOrderedCollectionInterface other) {
        Object _rmih = null;
        boolean _retval = false;
        try {
            _rmih = _RemoteObject_enter("_Remote_equals");
            _retval = mObject.equals(other);
            return _retval;
        } catch (IOException e) {
            // Only IOException is caught. RemoteException is a subclass of IOException, so RMI
            // transport failures end up here too. Runtime exceptions and errors pass through
            // untouched once the finally block has run.
            _RemoteObject_broadcast(e);
        } finally {
            _RemoteObject_exit("equals", _rmih);
        }
        // Reached only after the catch block, so the caller gets false and cannot tell a broadcast
        // failure from a genuine false comparison.
        return _retval;
    }

    /**
     * Local path. The name comes from the delegate with no enter/exit wrapping and no IOException
     * handling, so any exception thrown in the delegate reaches the caller directly. The delegate
     * is fetched and cast again on every call.
     */
    public String getCategoryName() {
        SummaryDelegate _lmh = (SummaryDelegate) _getDelegate();
        String _ret = _lmh.getCategoryName();
        return _ret;
    }

    /**
     * Remote counterpart of getCategoryName. It returns null both when the remote side reports
     * null and when the call failed with an IOException that was broadcast.
     */
    public String _Remote_getCategoryName() {
        Object _rmih = null;
        String _retval = null;
        try {
            _rmih = _RemoteObject_enter("_Remote_getCategoryName");
            _retval = mObject.getCategoryName();
            return _retval;
        } catch (IOException e) {
            _RemoteObject_broadcast(e);
        } finally {
            _RemoteObject_exit("getCategoryName", _rmih);
        }
        return _retval;
    }

    /**
     * Passes catName to the delegate without any check, so null goes straight through. The remote
     * side is not updated here; that is done through _Remote_setCategoryName or _setCategoryName.
     */
    public void setCategoryName(String catName) {
        SummaryDelegate _lmh = (SummaryDelegate) _getDelegate();
        _lmh.setCategoryName(catName);
    }

    /**
     * Void form of the remote wrapper. The return inside try only ends the method early, and on
     * IOException the method falls off the end after broadcasting. The caller receives no signal
     * that the set failed.
     */
    public void _Remote_setCategoryName(String catName) {
        Object _rmih = null;
        try {
            _rmih = _RemoteObject_enter("_Remote_setCategoryName");
            mObject.setCategoryName(catName);
            return;
        } catch (IOException e) {
            _RemoteObject_broadcast(e);
        } finally {
            _RemoteObject_exit("setCategoryName", _rmih);
        }
    }

    /**
     * Reads the response name from the delegate. Whatever _Remote_setResponseName wrote to the
     * remote object is not consulted here.
     */
    public String getResponseName() {
        SummaryDelegate _lmh = (SummaryDelegate) _getDelegate();
        String _ret = _lmh.getResponseName();
        return _ret;
    }

    /**
     * The remote response name, or null after an IOException. For example, if the connection drops
     * during the call, broadcast receives the exception, exit runs with the handle from enter, and
     * null is returned.
     */
    public String _Remote_getResponseName() {
        Object _rmih = null;
        String _retval = null;
        try {
            _rmih = _RemoteObject_enter("_Remote_getResponseName");
            _retval = mObject.getResponseName();
            return _retval;
        } catch (IOException e) {
            _RemoteObject_broadcast(e);
        } finally {
            _RemoteObject_exit("getResponseName", _rmih);
        }
        return _retval;
    }

    /**
     * Writes resName to the delegate only. Setting and then reading through the _Remote_ getter
     * can therefore return a different value.
     */
    public void setResponseName(String resName) {
        SummaryDelegate _lmh = (SummaryDelegate) _getDelegate();
        _lmh.setResponseName(resName);
    }

    /**
     * Sends resName to the remote object inside the enter/exit wrapping. A failure is broadcast
     * and otherwise swallowed.
     */
    public void _Remote_setResponseName(String resName) {
        Object _rmih = null;
        try {
            _rmih = _RemoteObject_enter("_Remote_setResponseName");
            mObject.setResponseName(resName);
            return;
        } catch (IOException e) {
            _RemoteObject_broadcast(e);
        } finally {
            _RemoteObject_exit("setResponseName", _rmih);
        }
    }

    /**
     * Delegate-side subgroup name, returned exactly as the delegate produces it.
     */
    public String getSubGroupName() {
        SummaryDelegate _lmh = (SummaryDelegate) _getDelegate();
        String _ret = _lmh.getSubGroupName();
        return _ret;
    }

    /**
     * Remote subgroup name. The default on failure is null, which is also what an unset value
     * would most naturally look like to a caller.
     */
    public String _Remote_getSubGroupName() {
        Object _rmih = null;
        String _retval = null;
        try {
            _rmih = _RemoteObject_enter("_Remote_getSubGroupName");
            _retval = mObject.getSubGroupName();
            return _retval;
        } catch (IOException e) {
            _RemoteObject_broadcast(e);
        } finally {
            _RemoteObject_exit("getSubGroupName", _rmih);
        }
        return _retval;
    }

    /**
     * Forwards subGroupName to the delegate with no normalisation. Empty strings and null reach it
     * as they are.
     */
    public void setSubGroupName(String subGroupName) {
        SummaryDelegate _lmh = (SummaryDelegate) _getDelegate();
        _lmh.setSubGroupName(subGroupName);
    }

    /**
     * Remote setter for the subgroup name. If mObject is null, the NullPointerException is not
     * caught, but exit still runs.
     */
    public void _Remote_setSubGroupName(String subGroupName) {
        Object _rmih = null;
        try {
            _rmih = _RemoteObject_enter("_Remote_setSubGroupName");
            mObject.setSubGroupName(subGroupName);
            return;
        } catch (IOException e) {
            _RemoteObject_broadcast(e);
        } finally {
            _RemoteObject_exit("setSubGroupName", _rmih);
        }
    }

    /**
     * Group name as held by the delegate.
     */
    public String getGroupName() {
        SummaryDelegate _lmh = (SummaryDelegate) _getDelegate();
        String _ret = _lmh.getGroupName();
        return _ret;
    }

    /**
     * Group name fetched from the remote object. IOException gives null after broadcast.
     */
    public String _Remote_getGroupName() {
        Object _rmih = null;
        String _retval = null;
        try {
            _rmih = _RemoteObject_enter("_Remote_getGroupName");
            _retval = mObject.getGroupName();
            return _retval;
        } catch (IOException e) {
            _RemoteObject_broadcast(e);
        } finally {
            _RemoteObject_exit("getGroupName", _rmih);
        }
        return _retval;
    }

    /**
     * Local group-name setter. No remote call is made, so there is nothing to broadcast.
     */
    public void setGroupName(String groupName) {
        SummaryDelegate _lmh = (SummaryDelegate) _getDelegate();
        _lmh.setGroupName(groupName);
    }

    /**
     * Remote group-name setter. The exit label "setGroupName" drops the _Remote_ prefix used on
     * enter.
     */
    public void _Remote_setGroupName(String groupName) {
        Object _rmih = null;
        try {
            _rmih = _RemoteObject_enter("_Remote_setGroupName");
            mObject.setGroupName(groupName);
            return;
        } catch (IOException e) {
            _RemoteObject_broadcast(e);
        } finally {
            _RemoteObject_exit("setGroupName", _rmih);
        }
    }

    /**
     * Colour-related response name from the delegate.
     */
    public String getResponseColorName() {
        SummaryDelegate _lmh = (SummaryDelegate) _getDelegate();
        String _ret = _lmh.getResponseColorName();
        return _ret;
    }

    /**
     * Remote read of the response colour name. It calls mObject.getResponseColorName, not the
     * underscore method _getColorName, which is a separate remote operation further down.
     */
    public String _Remote_getResponseColorName() {
        Object _rmih = null;
        String _retval = null;
        try {
            _rmih = _RemoteObject_enter("_Remote_getResponseColorName");
            _retval = mObject.getResponseColorName();
            return _retval;
        } catch (IOException e) {
            _RemoteObject_broadcast(e);
        } finally {
            _RemoteObject_exit("getResponseColorName", _rmih);
        }
        return _retval;
    }

    /**
     * Local colour-name setter, passing colorName through unchanged.
     */
    public void setResponseColorName(String colorName) {
        SummaryDelegate _lmh = (SummaryDelegate) _getDelegate();
        _lmh.setResponseColorName(colorName);
    }

    /**
     * Remote colour-name setter. Like the other void wrappers, it swallows IOException after
     * broadcasting it.
     */
    public void _Remote_setResponseColorName(String colorName) {
        Object _rmih = null;
        try {
            _rmih = _RemoteObject_enter("_Remote_setResponseColorName");
            mObject.setResponseColorName(colorName);
            return;
        } catch (IOException e) {
            _RemoteObject_broadcast(e);
        } finally {
            _RemoteObject_exit("setResponseColorName", _rmih);
        }
    }

    /**
     * Enumerated response statistic from the delegate. A String form of the same setting is read
     * separately through getResponseStatisticString.
     */
    public StatisticTypes getResponseStatistic() {
        SummaryDelegate _lmh = (SummaryDelegate) _getDelegate();
        StatisticTypes _ret = _lmh.getResponseStatistic();
        return _ret;
    }

    /**
     * Remote enumerated response statistic. On failure it returns null rather than any
     * StatisticTypes constant, so callers that switch on the result must handle null.
     */
    public StatisticTypes _Remote_getResponseStatistic() {
        Object _rmih = null;
        StatisticTypes _retval = null;
        try {
            _rmih = _RemoteObject_enter("_Remote_getResponseStatistic");
            _retval = mObject.getResponseStatistic();
            return _retval;
        } catch (IOException e) {
            _RemoteObject_broadcast(e);
        } finally {
            _RemoteObject_exit("getResponseStatistic", _rmih);
        }
        return _retval;
    }

    /**
     * Has no delegate path and reads mObject directly. Both its enter and exit labels are the
     * plain method name. The String setter below it, by contrast, writes to the delegate.
     */
    public String getResponseStatisticString() {
        Object _rmih = null;
        String _retval = null;
        try {
            _rmih = _RemoteObject_enter("getResponseStatisticString");
            _retval = mObject.getResponseStatisticString();
            return _retval;
        } catch (IOException e) {
            _RemoteObject_broadcast(e);
        } finally {
            _RemoteObject_exit("getResponseStatisticString", _rmih);
        }
        return _retval;
    }

    /**
     * Sets the enumerated response statistic on the delegate only.
     */
    public void setResponseStatistic(StatisticTypes resStatistic) {
        SummaryDelegate _lmh = (SummaryDelegate) _getDelegate();
        _lmh.setResponseStatistic(resStatistic);
    }

    /**
     * Pushes the enumerated statistic to the remote object. The value must be serialisable for RMI
     * to send it; a failure to send surfaces as an IOException that is broadcast.
     */
    public void _Remote_setResponseStatistic(StatisticTypes resStatistic) {
        Object _rmih = null;
        try {
            _rmih = _RemoteObject_enter("_Remote_setResponseStatistic");
            mObject.setResponseStatistic(resStatistic);
            return;
        } catch (IOException e) {
            _RemoteObject_broadcast(e);
        } finally {
            _RemoteObject_exit("setResponseStatistic", _rmih);
        }
    }

    /**
     * String form of the response-statistic setter. It goes to the delegate, which is responsible
     * for interpreting the text.
     */
    public void setResponseStatisticString(String resStatistic) {
        SummaryDelegate _lmh = (SummaryDelegate) _getDelegate();
        _lmh.setResponseStatisticString(resStatistic);
    }

    /**
     * Remote String setter for the response statistic. Any parsing of the string happens on the
     * remote side.
     */
    public void _Remote_setResponseStatisticString(String resStatistic) {
        Object _rmih = null;
        try {
            _rmih = _RemoteObject_enter("_Remote_setResponseStatisticString");
            mObject.setResponseStatisticString(resStatistic);
            return;
        } catch (IOException e) {
            _RemoteObject_broadcast(e);
        } finally {
            _RemoteObject_exit("setResponseStatisticString", _rmih);
        }
    }

    /**
     * Enumerated colour statistic from the delegate.
     */
    public StatisticTypes getResponseColorStatistic() {
        SummaryDelegate _lmh = (SummaryDelegate) _getDelegate();
        StatisticTypes _ret = _lmh.getResponseColorStatistic();
        return _ret;
    }

    /**
     * Remote enumerated colour statistic, or null after an IOException.
     */
    public StatisticTypes _Remote_getResponseColorStatistic() {
        Object _rmih = null;
        StatisticTypes _retval = null;
        try {
            _rmih = _RemoteObject_enter("_Remote_getResponseColorStatistic");
            _retval = mObject.getResponseColorStatistic();
            return _retval;
        } catch (IOException e) {
            _RemoteObject_broadcast(e);
        } finally {
            _RemoteObject_exit("getResponseColorStatistic", _rmih);
        }
        return _retval;
    }

    /**
     * Remote-only getter for the colour statistic's String form, with no _Remote_ twin and no
     * delegate call.
     */
    public String getResponseColorStatisticString() {
        Object _rmih = null;
        String _retval = null;
        try {
            _rmih = _RemoteObject_enter("getResponseColorStatisticString");
            _retval = mObject.getResponseColorStatisticString();
            return _retval;
        } catch (IOException e) {
            _RemoteObject_broadcast(e);
        } finally {
            _RemoteObject_exit("getResponseColorStatisticString", _rmih);
        }
        return _retval;
    }

    /**
     * Local colour-statistic setter. The remote copy is left as it was.
     */
    public void setResponseColorStatistic(StatisticTypes resColorStatistic) {
        SummaryDelegate _lmh = (SummaryDelegate) _getDelegate();
        _lmh.setResponseColorStatistic(resColorStatistic);
    }

    /**
     * Remote colour-statistic setter inside the standard wrapping.
     */
    public void _Remote_setResponseColorStatistic(StatisticTypes resColorStatistic) {
        Object _rmih = null;
        try {
            _rmih = _RemoteObject_enter("_Remote_setResponseColorStatistic");
            mObject.setResponseColorStatistic(resColorStatistic);
            return;
        } catch (IOException e) {
            _RemoteObject_broadcast(e);
        } finally {
            _RemoteObject_exit("setResponseColorStatistic", _rmih);
        }
    }

    /**
     * Hands the textual colour statistic to the delegate.
     */
    public void setResponseColorStatisticString(String resColorStatistic) {
        SummaryDelegate _lmh = (SummaryDelegate) _getDelegate();
        _lmh.setResponseColorStatisticString(resColorStatistic);
    }

    /**
     * Remote textual colour-statistic setter. An IOException is broadcast and the method returns
     * normally.
     */
    public void _Remote_setResponseColorStatisticString(String resColorStatistic) {
        Object _rmih = null;
        try {
            _rmih = _RemoteObject_enter("_Remote_setResponseColorStatisticString");
            mObject.setResponseColorStatisticString(resColorStatistic);
            return;
        } catch (IOException e) {
            _RemoteObject_broadcast(e);
        } finally {
            _RemoteObject_exit("setResponseColorStatisticString", _rmih);
        }
    }

    /**
     * Enumerated category statistic from the delegate.
     */
    public StatisticTypes getCategoryStatistic() {
        SummaryDelegate _lmh = (SummaryDelegate) _getDelegate();
        StatisticTypes _ret = _lmh.getCategoryStatistic();
        return _ret;
    }

    /**
     * Remote enumerated category statistic. The default on failure is null.
     */
    public StatisticTypes _Remote_getCategoryStatistic() {
        Object _rmih = null;
        StatisticTypes _retval = null;
        try {
            _rmih = _RemoteObject_enter("_Remote_getCategoryStatistic");
            _retval = mObject.getCategoryStatistic();
            return _retval;
        } catch (IOException e) {
            _RemoteObject_broadcast(e);
        } finally {
            _RemoteObject_exit("getCategoryStatistic", _rmih);
        }
        return _retval;
    }

    /**
     * Remote-only String form of the category statistic, read straight from mObject.
     */
    public String getCategoryStatisticString() {
        Object _rmih = null;
        String _retval = null;
        try {
            _rmih = _RemoteObject_enter("getCategoryStatisticString");
            _retval = mObject.getCategoryStatisticString();
            return _retval;
        } catch (IOException e) {
            _RemoteObject_broadcast(e);
        } finally {
            _RemoteObject_exit("getCategoryStatisticString", _rmih);
        }
        return _retval;
    }

    /**
     * Stores catStatistic in the delegate without any check.
     */
    public void setCategoryStatistic(StatisticTypes catStatistic) {
        SummaryDelegate _lmh = (SummaryDelegate) _getDelegate();
        _lmh.setCategoryStatistic(catStatistic);
    }

    /**
     * Remote category-statistic setter.
     */
    public void _Remote_setCategoryStatistic(StatisticTypes catStatistic) {
        Object _rmih = null;
        try {
            _rmih = _RemoteObject_enter("_Remote_setCategoryStatistic");
            mObject.setCategoryStatistic(catStatistic);
            return;
        } catch (IOException e) {
            _RemoteObject_broadcast(e);
        } finally {
            _RemoteObject_exit("setCategoryStatistic", _rmih);
        }
    }

    /**
     * Delegate-side String setter for the category statistic.
     */
    public void setCategoryStatisticString(String catStatistic) {
        SummaryDelegate _lmh = (SummaryDelegate) _getDelegate();
        _lmh.setCategoryStatisticString(catStatistic);
    }

    /**
     * Remote String setter for the category statistic.
     */
    public void _Remote_setCategoryStatisticString(String catStatistic) {
        Object _rmih = null;
        try {
            _rmih = _RemoteObject_enter("_Remote_setCategoryStatisticString");
            mObject.setCategoryStatisticString(catStatistic);
            return;
        } catch (IOException e) {
            _RemoteObject_broadcast(e);
        } finally {
            _RemoteObject_exit("setCategoryStatisticString", _rmih);
        }
    }

    /**
     * Sort order as a SortOrders value from the delegate. Its String twin, getSortOrderString,
     * reads from the remote object instead.
     */
    public SortOrders getSortOrder() {
        SummaryDelegate _lmh = (SummaryDelegate) _getDelegate();
        SortOrders _ret = _lmh.getSortOrder();
        return _ret;
    }

    /**
     * Remote sort order, or null on IOException.
     */
    public SortOrders _Remote_getSortOrder() {
        Object _rmih = null;
        SortOrders _retval = null;
        try {
            _rmih = _RemoteObject_enter("_Remote_getSortOrder");
            _retval = mObject.getSortOrder();
            return _retval;
        } catch (IOException e) {
            _RemoteObject_broadcast(e);
        } finally {
            _RemoteObject_exit("getSortOrder", _rmih);
        }
        return _retval;
    }

    /**
     * Remote-only String form of the sort order. It differs from _getSortOrder, which is another
     * remote method that also returns a String.
     */
    public String getSortOrderString() {
        Object _rmih = null;
        String _retval = null;
        try {
            _rmih = _RemoteObject_enter("getSortOrderString");
            _retval = mObject.getSortOrderString();
            return _retval;
        } catch (IOException e) {
            _RemoteObject_broadcast(e);
        } finally {
            _RemoteObject_exit("getSortOrderString", _rmih);
        }
        return _retval;
    }

    /**
     * Passes the SortOrders value to the delegate.
     */
    public void setSortOrder(SortOrders sortOrder) {
        SummaryDelegate _lmh = (SummaryDelegate) _getDelegate();
        _lmh.setSortOrder(sortOrder);
    }

    /**
     * Remote SortOrders setter in the standard wrapping.
     */
    public void _Remote_setSortOrder(SortOrders sortOrder) {
        Object _rmih = null;
        try {
            _rmih = _RemoteObject_enter("_Remote_setSortOrder");
            mObject.setSortOrder(sortOrder);
            return;
        } catch (IOException e) {
            _RemoteObject_broadcast(e);
        } finally {
            _RemoteObject_exit("setSortOrder", _rmih);
        }
    }

    /**
     * Sets the sort order on the delegate from text, leaving any parsing to the delegate.
     */
    public void setSortOrderString(String sortOrder) {
        SummaryDelegate _lmh = (SummaryDelegate) _getDelegate();
        _lmh.setSortOrderString(sortOrder);
    }

    /**
     * Remote text setter for the sort order.
     */
    public void _Remote_setSortOrderString(String sortOrder) {
        Object _rmih = null;
        try {
            _rmih = _RemoteObject_enter("_Remote_setSortOrderString");
            mObject.setSortOrderString(sortOrder);
            return;
        } catch (IOException e) {
            _RemoteObject_broadcast(e);
        } finally {
            _RemoteObject_exit("setSortOrderString", _rmih);
        }
    }

    /**
     * Column-label mode as a ColumnLabelTypes value from the delegate.
     */
    public ColumnLabelTypes getModifyLabels() {
        SummaryDelegate _lmh = (SummaryDelegate) _getDelegate();
        ColumnLabelTypes _ret = _lmh.getModifyLabels();
        return _ret;
    }

    /**
     * Remote column-label mode, or null on IOException.
     */
    public ColumnLabelTypes _Remote_getModifyLabels() {
        Object _rmih = null;
        ColumnLabelTypes _retval = null;
        try {
            _rmih = _RemoteObject_enter("_Remote_getModifyLabels");
            _retval = mObject.getModifyLabels();
            return _retval;
        } catch (IOException e) {
            _RemoteObject_broadcast(e);
        } finally {
            _RemoteObject_exit("getModifyLabels", _rmih);
        }
        return _retval;
    }

    /**
     * Remote-only String form of the column-label mode.
     */
    public String getModifyLabelsString() {
        Object _rmih = null;
        String _retval = null;
        try {
            _rmih = _RemoteObject_enter("getModifyLabelsString");
            _retval = mObject.getModifyLabelsString();
            return _retval;
        } catch (IOException e) {
            _RemoteObject_broadcast(e);
        } finally {
            _RemoteObject_exit("getModifyLabelsString", _rmih);
        }
        return _retval;
    }

    /**
     * Local setter for the column-label mode.
     */
    public void setModifyLabels(ColumnLabelTypes modifyLabels) {
        SummaryDelegate _lmh = (SummaryDelegate) _getDelegate();
        _lmh.setModifyLabels(modifyLabels);
    }

    /**
     * Remote setter for the column-label mode.
     */
    public void _Remote_setModifyLabels(ColumnLabelTypes modifyLabels) {
        Object _rmih = null;
        try {
            _rmih = _RemoteObject_enter("_Remote_setModifyLabels");
            mObject.setModifyLabels(modifyLabels);
            return;
        } catch (IOException e) {
            _RemoteObject_broadcast(e);
        } finally {
            _RemoteObject_exit("setModifyLabels", _rmih);
        }
    }

    /**
     * Hands the text form of the label mode to the delegate.
     */
    public void setModifyLabelsString(String modifyLabels) {
        SummaryDelegate _lmh = (SummaryDelegate) _getDelegate();
        _lmh.setModifyLabelsString(modifyLabels);
    }

    /**
     * Remote text setter for the label mode.
     */
    public void _Remote_setModifyLabelsString(String modifyLabels) {
        Object _rmih = null;
        try {
            _rmih = _RemoteObject_enter("_Remote_setModifyLabelsString");
            mObject.setModifyLabelsString(modifyLabels);
            return;
        } catch (IOException e) {
            _RemoteObject_broadcast(e);
        } finally {
            _RemoteObject_exit("setModifyLabelsString", _rmih);
        }
    }

    /**
     * Forwards the disable request to the delegate. Any state that this changes lives there, not
     * in this proxy.
     */
    public void disableSummarize() {
        SummaryDelegate _lmh = (SummaryDelegate) _getDelegate();
        _lmh.disableSummarize();
    }

    /**
     * Remote disable request. If it fails with IOException, the caller is not told; the exception
     * is only broadcast.
     */
    public void _Remote_disableSummarize() {
        Object _rmih = null;
        try {
            _rmih = _RemoteObject_enter("_Remote_disableSummarize");
            mObject.disableSummarize();
            return;
        } catch (IOException e) {
            _RemoteObject_broadcast(e);
        } finally {
            _RemoteObject_exit("disableSummarize", _rmih);
        }
    }

    /**
     * Local counterpart of disableSummarize. This class enforces no pairing or ordering between
     * the two.
     */
    public void enableSummarize() {
        SummaryDelegate _lmh = (SummaryDelegate) _getDelegate();
        _lmh.enableSummarize();
    }

    /**
     * Remote enable request in the standard wrapping.
     */
    public void _Remote_enableSummarize() {
        Object _rmih = null;
        try {
            _rmih = _RemoteObject_enter("_Remote_enableSummarize");
            mObject.enableSummarize();
            return;
        } catch (IOException e) {
            _RemoteObject_broadcast(e);
        } finally {
            _RemoteObject_exit("enableSummarize", _rmih);
        }
    }

    /**
     * Column information list of the requested kind, obtained from the delegate. The array is
     * returned exactly as the delegate returns it.
     */
    public String[] getColumnInfoList(ColumnInfoTypes infoType) {
        SummaryDelegate _lmh = (SummaryDelegate) _getDelegate();
        String[] _ret = _lmh.getColumnInfoList(infoType);
        return _ret;
    }

    /**
     * Remote column information list. An IOException yields a null array, not an empty one, so
     * callers iterating over it must check for null.
     */
    public String[] _Remote_getColumnInfoList(ColumnInfoTypes infoType) {
        Object _rmih = null;
        String[] _retval = null;
        try {
            _rmih = _RemoteObject_enter("_Remote_getColumnInfoList");
            _retval = mObject.getColumnInfoList(infoType);
            return _retval;
        } catch (IOException e) {
            _RemoteObject_broadcast(e);
        } finally {
            _RemoteObject_exit("getColumnInfoList", _rmih);
        }
        return _retval;
    }

    /**
     * Statistic format string from the delegate.
     */
    public String getStatisticFormat() {
        SummaryDelegate _lmh = (SummaryDelegate) _getDelegate();
        String _ret = _lmh.getStatisticFormat();
        return _ret;
    }

    /**
     * Remote statistic format. It calls getStatisticFormat on mObject, which is a separate remote
     * method from _getStatisticFormat further down.
     */
    public String _Remote_getStatisticFormat() {
        Object _rmih = null;
        String _retval = null;
        try {
            _rmih = _RemoteObject_enter("_Remote_getStatisticFormat");
            _retval = mObject.getStatisticFormat();
            return _retval;
        } catch (IOException e) {
            _RemoteObject_broadcast(e);
        } finally {
            _RemoteObject_exit("getStatisticFormat", _rmih);
        }
        return _retval;
    }

    /**
     * Local setter for the statistic format. No validation is done here.
     */
    public void setStatisticFormat(String statisticFormat) {
        SummaryDelegate _lmh = (SummaryDelegate) _getDelegate();
        _lmh.setStatisticFormat(statisticFormat);
    }

    /**
     * Remote setter for the statistic format.
     */
    public void _Remote_setStatisticFormat(String statisticFormat) {
        Object _rmih = null;
        try {
            _rmih = _RemoteObject_enter("_Remote_setStatisticFormat");
            mObject.setStatisticFormat(statisticFormat);
            return;
        } catch (IOException e) {
            _RemoteObject_broadcast(e);
        } finally {
            _RemoteObject_exit("setStatisticFormat", _rmih);
        }
    }

    /**
     * Number of percent decimals reported by the delegate.
     */
    public int getPercentDecimals() {
        SummaryDelegate _lmh = (SummaryDelegate) _getDelegate();
        int _ret = _lmh.getPercentDecimals();
        return _ret;
    }

    /**
     * Remote percent decimals. After an IOException it returns 0, a value that may also be a
     * legitimate setting.
     */
    public int _Remote_getPercentDecimals() {
        Object _rmih = null;
        int _retval = 0;
        try {
            _rmih = _RemoteObject_enter("_Remote_getPercentDecimals");
            _retval = mObject.getPercentDecimals();
            return _retval;
        } catch (IOException e) {
            _RemoteObject_broadcast(e);
        } finally {
            _RemoteObject_exit("getPercentDecimals", _rmih);
        }
        return _retval;
    }

    /**
     * Passes percentDec to the delegate without any range check, so negatives reach it unchanged.
     */
    public void setPercentDecimals(int percentDec) {
        SummaryDelegate _lmh = (SummaryDelegate) _getDelegate();
        _lmh.setPercentDecimals(percentDec);
    }

    /**
     * Remote setter for percent decimals. The int is sent as given.
     */
    public void _Remote_setPercentDecimals(int percentDec) {
        Object _rmih = null;
        try {
            _rmih = _RemoteObject_enter("_Remote_setPercentDecimals");
            mObject.setPercentDecimals(percentDec);
            return;
        } catch (IOException e) {
            _RemoteObject_broadcast(e);
        } finally {
            _RemoteObject_exit("setPercentDecimals", _rmih);
        }
    }

    /**
     * Confidence level held by the delegate.
     */
    public double getConfidenceLevel() {
        SummaryDelegate _lmh = (SummaryDelegate) _getDelegate();
        double _ret = _lmh.getConfidenceLevel();
        return _ret;
    }

    /**
     * Remote confidence level. On failure it returns 0.0D after broadcasting, which callers cannot
     * tell apart from a stored zero.
     */
    public double _Remote_getConfidenceLevel() {
        Object _rmih = null;
        double _retval = 0.0D;
        try {
            _rmih = _RemoteObject_enter("_Remote_getConfidenceLevel");
            _retval = mObject.getConfidenceLevel();
            return _retval;
        } catch (IOException e) {
            _RemoteObject_broadcast(e);
        } finally {
            _RemoteObject_exit("getConfidenceLevel", _rmih);
        }
        return _retval;
    }

    /**
     * Local confidence-level setter. No bounds are enforced in this class.
     */
    public void setConfidenceLevel(double confLevel) {
        SummaryDelegate _lmh = (SummaryDelegate) _getDelegate();
        _lmh.setConfidenceLevel(confLevel);
    }

    /**
     * Remote confidence-level setter in the standard wrapping.
     */
    public void _Remote_setConfidenceLevel(double confLevel) {
        Object _rmih = null;
        try {
            _rmih = _RemoteObject_enter("_Remote_setConfidenceLevel");
            mObject.setConfidenceLevel(confLevel);
            return;
        } catch (IOException e) {
            _RemoteObject_broadcast(e);
        } finally {
            _RemoteObject_exit("setConfidenceLevel", _rmih);
        }
    }

    /**
     * Classifier cutoff from the delegate.
     */
    public int getClassifierCutoff() {
        SummaryDelegate _lmh = (SummaryDelegate) _getDelegate();
        int _ret = _lmh.getClassifierCutoff();
        return _ret;
    }

    /**
     * Remote classifier cutoff, defaulting to 0 after an IOException.
     */
    public int _Remote_getClassifierCutoff() {
        Object _rmih = null;
        int _retval = 0;
        try {
            _rmih = _RemoteObject_enter("_Remote_getClassifierCutoff");
            _retval = mObject.getClassifierCutoff();
            return _retval;
        } catch (IOException e) {
            _RemoteObject_broadcast(e);
        } finally {
            _RemoteObject_exit("getClassifierCutoff", _rmih);
        }
        return _retval;
    }

    /**
     * Sets the classifier cutoff on the delegate.
     */
    public void setClassifierCutoff(int classifierCutoff) {
        SummaryDelegate _lmh = (SummaryDelegate) _getDelegate();
        _lmh.setClassifierCutoff(classifierCutoff);
    }

    /**
     * Remote classifier-cutoff setter. It is distinct from _setClassifierCutoff, which invokes a
     * different method on mObject.
     */
    public void _Remote_setClassifierCutoff(int classifierCutoff) {
        Object _rmih = null;
        try {
            _rmih = _RemoteObject_enter("_Remote_setClassifierCutoff");
            mObject.setClassifierCutoff(classifierCutoff);
            return;
        } catch (IOException e) {
            _RemoteObject_broadcast(e);
        } finally {
            _RemoteObject_exit("setClassifierCutoff", _rmih);
        }
    }

    /**
     * Missing-value handling as a MissingTypes value from the delegate.
     */
    public MissingTypes getMissingType() {
        SummaryDelegate _lmh = (SummaryDelegate) _getDelegate();
        MissingTypes _ret = _lmh.getMissingType();
        return _ret;
    }

    /**
     * Remote MissingTypes value, or null when the call failed.
     */
    public MissingTypes _Remote_getMissingType() {
        Object _rmih = null;
        MissingTypes _retval = null;
        try {
            _rmih = _RemoteObject_enter("_Remote_getMissingType");
            _retval = mObject.getMissingType();
            return _retval;
        } catch (IOException e) {
            _RemoteObject_broadcast(e);
        } finally {
            _RemoteObject_exit("getMissingType", _rmih);
        }
        return _retval;
    }

    /**
     * Remote-only String form of the missing-value setting.
     */
    public String getMissingTypeString() {
        Object _rmih = null;
        String _retval = null;
        try {
            _rmih = _RemoteObject_enter("getMissingTypeString");
            _retval = mObject.getMissingTypeString();
            return _retval;
        } catch (IOException e) {
            _RemoteObject_broadcast(e);
        } finally {
            _RemoteObject_exit("getMissingTypeString", _rmih);
        }
        return _retval;
    }

    /**
     * Local MissingTypes setter.
     */
    public void setMissingType(MissingTypes missingType) {
        SummaryDelegate _lmh = (SummaryDelegate) _getDelegate();
        _lmh.setMissingType(missingType);
    }

    /**
     * Remote MissingTypes setter.
     */
    public void _Remote_setMissingType(MissingTypes missingType) {
        Object _rmih = null;
        try {
            _rmih = _RemoteObject_enter("_Remote_setMissingType");
            mObject.setMissingType(missingType);
            return;
        } catch (IOException e) {
            _RemoteObject_broadcast(e);
        } finally {
            _RemoteObject_exit("setMissingType", _rmih);
        }
    }

    /**
     * Hands the text form of the missing-value setting to the delegate.
     */
    public void setMissingTypeString(String missingType) {
        SummaryDelegate _lmh = (SummaryDelegate) _getDelegate();
        _lmh.setMissingTypeString(missingType);
    }

    /**
     * Remote text setter for the missing-value setting.
     */
    public void _Remote_setMissingTypeString(String missingType) {
        Object _rmih = null;
        try {
            _rmih = _RemoteObject_enter("_Remote_setMissingTypeString");
            mObject.setMissingTypeString(missingType);
            return;
        } catch (IOException e) {
            _RemoteObject_broadcast(e);
        } finally {
            _RemoteObject_exit("setMissingTypeString", _rmih);
        }
    }

    /**
     * Where-clause text from the delegate.
     */
    public String getWhere() {
        SummaryDelegate _lmh = (SummaryDelegate) _getDelegate();
        String _ret = _lmh.getWhere();
        return _ret;
    }

    /**
     * Remote where clause. It uses mObject.getWhere, not the underscore _getWhere.
     */
    public String _Remote_getWhere() {
        Object _rmih = null;
        String _retval = null;
        try {
            _rmih = _RemoteObject_enter("_Remote_getWhere");
            _retval = mObject.getWhere();
            return _retval;
        } catch (IOException e) {
            _RemoteObject_broadcast(e);
        } finally {
            _RemoteObject_exit("getWhere", _rmih);
        }
        return _retval;
    }

    /**
     * Local where-clause setter. The string is not inspected here.
     */
    public void setWhere(String where) {
        SummaryDelegate _lmh = (SummaryDelegate) _getDelegate();
        _lmh.setWhere(where);
    }

    /**
     * Remote where-clause setter in the standard wrapping.
     */
    public void _Remote_setWhere(String where) {
        Object _rmih = null;
        try {
            _rmih = _RemoteObject_enter("_Remote_setWhere");
            mObject.setWhere(where);
            return;
        } catch (IOException e) {
            _RemoteObject_broadcast(e);
        } finally {
            _RemoteObject_exit("setWhere", _rmih);
        }
    }

    /**
     * Passes the buildTime flag to the delegate. There is no matching getter in this class.
     */
    public void setBuildTime(boolean buildTime) {
        SummaryDelegate _lmh = (SummaryDelegate) _getDelegate();
        _lmh.setBuildTime(buildTime);
    }

    /**
     * Remote buildTime setter. A transport failure is broadcast and the flag may simply not
     * arrive.
     */
    public void _Remote_setBuildTime(boolean buildTime) {
        Object _rmih = null;
        try {
            _rmih = _RemoteObject_enter("_Remote_setBuildTime");
            mObject.setBuildTime(buildTime);
            return;
        } catch (IOException e) {
            _RemoteObject_broadcast(e);
        } finally {
            _RemoteObject_exit("setBuildTime", _rmih);
        }
    }

    /**
     * First of the underscore operations, which exist only on the remote side: there is no
     * delegate call and no public twin, and enter and exit use the same label. It calls
     * mObject._getCategoryName, a different method from the getCategoryName reached through
     * _Remote_getCategoryName.
     */
    public String _getCategoryName() {
        Object _rmih = null;
        String _retval = null;
        try {
            _rmih = _RemoteObject_enter("_getCategoryName");
            _retval = mObject._getCategoryName();
            return _retval;
        } catch (IOException e) {
            _RemoteObject_broadcast(e);
        } finally {
            _RemoteObject_exit("_getCategoryName", _rmih);
        }
        return _retval;
    }

    /**
     * Underscore setter for the category name on the remote object. It leaves the delegate's copy
     * untouched.
     */
    public void _setCategoryName(String categoryName) {
        Object _rmih = null;
        try {
            _rmih = _RemoteObject_enter("_setCategoryName");
            mObject._setCategoryName(categoryName);
            return;
        } catch (IOException e) {
            _RemoteObject_broadcast(e);
        } finally {
            _RemoteObject_exit("_setCategoryName", _rmih);
        }
    }

    /**
     * Remote underscore read of the response name, returning null on IOException.
     */
    public String _getResponseName() {
        Object _rmih = null;
        String _retval = null;
        try {
            _rmih = _RemoteObject_enter("_getResponseName");
            _retval = mObject._getResponseName();
            return _retval;
        } catch (IOException e) {
            _RemoteObject_broadcast(e);
        } finally {
            _RemoteObject_exit("_getResponseName", _rmih);
        }
        return _retval;
    }

    /**
     * Remote underscore write of the response name.
     */
    public void _setResponseName(String responseName) {
        Object _rmih = null;
        try {
            _rmih = _RemoteObject_enter("_setResponseName");
            mObject._setResponseName(responseName);
            return;
        } catch (IOException e) {
            _RemoteObject_broadcast(e);
        } finally {
            _RemoteObject_exit("_setResponseName", _rmih);
        }
    }

    /**
     * Remote underscore read of the subgroup name.
     */
    public String _getSubGroupName() {
        Object _rmih = null;
        String _retval = null;
        try {
            _rmih = _RemoteObject_enter("_getSubGroupName");
            _retval = mObject._getSubGroupName();
            return _retval;
        } catch (IOException e) {
            _RemoteObject_broadcast(e);
        } finally {
            _RemoteObject_exit("_getSubGroupName", _rmih);
        }
        return _retval;
    }

    /**
     * Remote underscore write of the subgroup name, passed through unchanged.
     */
    public void _setSubGroupName(String subGroupName) {
        Object _rmih = null;
        try {
            _rmih = _RemoteObject_enter("_setSubGroupName");
            mObject._setSubGroupName(subGroupName);
            return;
        } catch (IOException e) {
            _RemoteObject_broadcast(e);
        } finally {
            _RemoteObject_exit("_setSubGroupName", _rmih);
        }
    }

    /**
     * Remote underscore read of the group name.
     */
    public String _getGroupName() {
        Object _rmih = null;
        String _retval = null;
        try {
            _rmih = _RemoteObject_enter("_getGroupName");
            _retval = mObject._getGroupName();
            return _retval;
        } catch (IOException e) {
            _RemoteObject_broadcast(e);
        } finally {
            _RemoteObject_exit("_getGroupName", _rmih);
        }
        return _retval;
    }

    /**
     * Remote underscore write of the group name.
     */
    public void _setGroupName(String groupName) {
        Object _rmih = null;
        try {
            _rmih = _RemoteObject_enter("_setGroupName");
            mObject._setGroupName(groupName);
            return;
        } catch (IOException e) {
            _RemoteObject_broadcast(e);
        } finally {
            _RemoteObject_exit("_setGroupName", _rmih);
        }
    }

    /**
     * Remote read of the colour name through _getColorName. It is a separate call from
     * getResponseColorName.
     */
    public String _getColorName() {
        Object _rmih = null;
        String _retval = null;
        try {
            _rmih = _RemoteObject_enter("_getColorName");
            _retval = mObject._getColorName();
            return _retval;
        } catch (IOException e) {
            _RemoteObject_broadcast(e);
        } finally {
            _RemoteObject_exit("_getColorName", _rmih);
        }
        return _retval;
    }

    /**
     * Remote write of the colour name through _setColorName.
     */
    public void _setColorName(String colorName) {
        Object _rmih = null;
        try {
            _rmih = _RemoteObject_enter("_setColorName");
            mObject._setColorName(colorName);
            return;
        } catch (IOException e) {
            _RemoteObject_broadcast(e);
        } finally {
            _RemoteObject_exit("_setColorName", _rmih);
        }
    }

    /**
     * Remote response overlays as an HListInterface. On IOException the result is null, not an
     * empty list.
     */
    public HListInterface _getResponseOverlays() {
        Object _rmih = null;
        HListInterface _retval = null;
        try {
            _rmih = _RemoteObject_enter("_getResponseOverlays");
            _retval = mObject._getResponseOverlays();
            return _retval;
        } catch (IOException e) {
            _RemoteObject_broadcast(e);
        } finally {
            _RemoteObject_exit("_getResponseOverlays", _rmih);
        }
        return _retval;
    }

    /**
     * Sends an HListInterface of overlays to the remote object. The list has to be transferable by
     * RMI, or the send fails with an IOException that is broadcast.
     */
    public void _setResponseOverlays(HListInterface responseOverlays) {
        Object _rmih = null;
        try {
            _rmih = _RemoteObject_enter("_setResponseOverlays");
            mObject._setResponseOverlays(responseOverlays);
            return;
        } catch (IOException e) {
            _RemoteObject_broadcast(e);
        } finally {
            _RemoteObject_exit("_setResponseOverlays", _rmih);
        }
    }

    /**
     * Remote underscore read of the ID name.
     */
    public String _getIDName() {
        Object _rmih = null;
        String _retval = null;
        try {
            _rmih = _RemoteObject_enter("_getIDName");
            _retval = mObject._getIDName();
            return _retval;
        } catch (IOException e) {
            _RemoteObject_broadcast(e);
        } finally {
            _RemoteObject_exit("_getIDName", _rmih);
        }
        return _retval;
    }

    /**
     * Remote underscore write of the ID name.
     */
    public void _setIDName(String idName) {
        Object _rmih = null;
        try {
            _rmih = _RemoteObject_enter("_setIDName");
            mObject._setIDName(idName);
            return;
        } catch (IOException e) {
            _RemoteObject_broadcast(e);
        } finally {
            _RemoteObject_exit("_setIDName", _rmih);
        }
    }

    /**
     * Remote underscore read of the X name.
     */
    public String _getXName() {
        Object _rmih = null;
        String _retval = null;
        try {
            _rmih = _RemoteObject_enter("_getXName");
            _retval = mObject._getXName();
            return _retval;
        } catch (IOException e) {
            _RemoteObject_broadcast(e);
        } finally {
            _RemoteObject_exit("_getXName", _rmih);
        }
        return _retval;
    }

    /**
     * Remote underscore write of the X name. The parameter XName is passed through unchanged.
     */
    public void _setXName(String XName) {
        Object _rmih = null;
        try {
            _rmih = _RemoteObject_enter("_setXName");
            mObject._setXName(XName);
            return;
        } catch (IOException e) {
            _RemoteObject_broadcast(e);
        } finally {
            _RemoteObject_exit("_setXName", _rmih);
        }
    }

    /**
     * Remote underscore read of the Y name.
     */
    public String _getYName() {
        Object _rmih = null;
        String _retval = null;
        try {
            _rmih = _RemoteObject_enter("_getYName");
            _retval = mObject._getYName();
            return _retval;
        } catch (IOException e) {
            _RemoteObject_broadcast(e);
        } finally {
            _RemoteObject_exit("_getYName", _rmih);
        }
        return _retval;
    }

    /**
     * Remote underscore write of the Y name.
     */
    public void _setYName(String YName) {
        Object _rmih = null;
        try {
            _rmih = _RemoteObject_enter("_setYName");
            mObject._setYName(YName);
            return;
        } catch (IOException e) {
            _RemoteObject_broadcast(e);
        } finally {
            _RemoteObject_exit("_setYName", _rmih);
        }
    }

    /**
     * Underscore sort-order getter that returns a String, unlike getSortOrder, which returns
     * SortOrders through the delegate.
     */
    public String _getSortOrder() {
        Object _rmih = null;
        String _retval = null;
        try {
            _rmih = _RemoteObject_enter("_getSortOrder");
            _retval = mObject._getSortOrder();
            return _retval;
        } catch (IOException e) {
            _RemoteObject_broadcast(e);
        } finally {
            _RemoteObject_exit("_getSortOrder", _rmih);
        }
        return _retval;
    }

    /**
     * Underscore sort-order setter that takes a String and goes straight to the remote object.
     */
    public void _setSortOrder(String sortOrder) {
        Object _rmih = null;
        try {
            _rmih = _RemoteObject_enter("_setSortOrder");
            mObject._setSortOrder(sortOrder);
            return;
        } catch (IOException e) {
            _RemoteObject_broadcast(e);
        } finally {
            _RemoteObject_exit("_setSortOrder", _rmih);
        }
    }

    /**
     * Underscore response statistic as a String from the remote object.
     */
    public String _getResponseStatistic() {
        Object _rmih = null;
        String _retval = null;
        try {
            _rmih = _RemoteObject_enter("_getResponseStatistic");
            _retval = mObject._getResponseStatistic();
            return _retval;
        } catch (IOException e) {
            _RemoteObject_broadcast(e);
        } finally {
            _RemoteObject_exit("_getResponseStatistic", _rmih);
        }
        return _retval;
    }

    /**
     * Underscore response-statistic setter taking a String.
     */
    public void _setResponseStatistic(String responseStatistic) {
        Object _rmih = null;
        try {
            _rmih = _RemoteObject_enter("_setResponseStatistic");
            mObject._setResponseStatistic(responseStatistic);
            return;
        } catch (IOException e) {
            _RemoteObject_broadcast(e);
        } finally {
            _RemoteObject_exit("_setResponseStatistic", _rmih);
        }
    }

    /**
     * Underscore colour statistic as a String.
     */
    public String _getColorStatistic() {
        Object _rmih = null;
        String _retval = null;
        try {
            _rmih = _RemoteObject_enter("_getColorStatistic");
            _retval = mObject._getColorStatistic();
            return _retval;
        } catch (IOException e) {
            _RemoteObject_broadcast(e);
        } finally {
            _RemoteObject_exit("_getColorStatistic", _rmih);
        }
        return _retval;
    }

    /**
     * Underscore colour-statistic setter.
     */
    public void _setColorStatistic(String colorStatistic) {
        Object _rmih = null;
        try {
            _rmih = _RemoteObject_enter("_setColorStatistic");
            mObject._setColorStatistic(colorStatistic);
            return;
        } catch (IOException e) {
            _RemoteObject_broadcast(e);
        } finally {
            _RemoteObject_exit("_setColorStatistic", _rmih);
        }
    }

    /**
     * Underscore category statistic as a String.
     */
    public String _getCategoryStatistic() {
        Object _rmih = null;
        String _retval = null;
        try {
            _rmih = _RemoteObject_enter("_getCategoryStatistic");
            _retval = mObject._getCategoryStatistic();
            return _retval;
        } catch (IOException e) {
            _RemoteObject_broadcast(e);
        } finally {
            _RemoteObject_exit("_getCategoryStatistic", _rmih);
        }
        return _retval;
    }

    /**
     * Underscore category-statistic setter.
     */
    public void _setCategoryStatistic(String categoryStatistic) {
        Object _rmih = null;
        try {
            _rmih = _RemoteObject_enter("_setCategoryStatistic");
            mObject._setCategoryStatistic(categoryStatistic);
            return;
        } catch (IOException e) {
            _RemoteObject_broadcast(e);
        } finally {
            _RemoteObject_exit("_setCategoryStatistic", _rmih);
        }
    }

    /**
     * Underscore classifier cutoff from the remote object, with 0 as the failure default.
     */
    public int _getClassifierCutoff() {
        Object _rmih = null;
        int _retval = 0;
        try {
            _rmih = _RemoteObject_enter("_getClassifierCutoff");
            _retval = mObject._getClassifierCutoff();
            return _retval;
        } catch (IOException e) {
            _RemoteObject_broadcast(e);
        } finally {
            _RemoteObject_exit("_getClassifierCutoff", _rmih);
        }
        return _retval;
    }

    /**
     * Underscore classifier-cutoff setter.
     */
    public void _setClassifierCutoff(int classifierCutoff) {
        Object _rmih = null;
        try {
            _rmih = _RemoteObject_enter("_setClassifierCutoff");
            mObject._setClassifierCutoff(classifierCutoff);
            return;
        } catch (IOException e) {
            _RemoteObject_broadcast(e);
        } finally {
            _RemoteObject_exit("_setClassifierCutoff", _rmih);
        }
    }

    /**
     * Remote column information for the named column. A failure yields null, which callers cannot
     * tell apart from a remote null for an unknown name.
     */
    public HListInterface _getColumnInfo(String columnName) {
        Object _rmih = null;
        HListInterface _retval = null;
        try {
            _rmih = _RemoteObject_enter("_getColumnInfo");
            _retval = mObject._getColumnInfo(columnName);
            return _retval;
        } catch (IOException e) {
            _RemoteObject_broadcast(e);
        } finally {
            _RemoteObject_exit("_getColumnInfo", _rmih);
        }
        return _retval;
    }

    /**
     * Remote statistic labels as an HListInterface.
     */
    public HListInterface _getStatisticLabels() {
        Object _rmih = null;
        HListInterface _retval = null;
        try {
            _rmih = _RemoteObject_enter("_getStatisticLabels");
            _retval = mObject._getStatisticLabels();
            return _retval;
        } catch (IOException e) {
            _RemoteObject_broadcast(e);
        } finally {
            _RemoteObject_exit("_getStatisticLabels", _rmih);
        }
        return _retval;
    }

    /**
     * Sends statistic labels to the remote object.
     */
    public void _setStatisticLabels(HListInterface labels) {
        Object _rmih = null;
        try {
            _rmih = _RemoteObject_enter("_setStatisticLabels");
            mObject._setStatisticLabels(labels);
            return;
        } catch (IOException e) {
            _RemoteObject_broadcast(e);
        } finally {
            _RemoteObject_exit("_setStatisticLabels", _rmih);
        }
    }

    /**
     * Underscore column-label mode as a String. It differs from getModifyLabels, which returns
     * ColumnLabelTypes through the delegate.
     */
    public String _getModifyLabels() {
        Object _rmih = null;
        String _retval = null;
        try {
            _rmih = _RemoteObject_enter("_getModifyLabels");
            _retval = mObject._getModifyLabels();
            return _retval;
        } catch (IOException e) {
            _RemoteObject_broadcast(e);
        } finally {
            _RemoteObject_exit("_getModifyLabels", _rmih);
        }
        return _retval;
    }

    /**
     * Underscore column-label mode setter taking a String.
     */
    public void _setModifyLabels(String modifyLabels) {
        Object _rmih = null;
        try {
            _rmih = _RemoteObject_enter("_setModifyLabels");
            mObject._setModifyLabels(modifyLabels);
            return;
        } catch (IOException e) {
            _RemoteObject_broadcast(e);
        } finally {
            _RemoteObject_exit("_setModifyLabels", _rmih);
        }
    }

    /**
     * Remote log-message flag, false after an IOException.
     */
    public boolean _getLogMessage() {
        Object _rmih = null;
        boolean _retval = false;
        try {
            _rmih = _RemoteObject_enter("_getLogMessage");
            _retval = mObject._getLogMessage();
            return _retval;
        } catch (IOException e) {
            _RemoteObject_broadcast(e);
        } finally {
            _RemoteObject_exit("_getLogMessage", _rmih);
        }
        return _retval;
    }

    /**
     * Remote log-message flag setter.
     */
    public void _setLogMessage(boolean logMessage) {
        Object _rmih = null;
        try {
            _rmih = _RemoteObject_enter("_setLogMessage");
            mObject._setLogMessage(logMessage);
            return;
        } catch (IOException e) {
            _RemoteObject_broadcast(e);
        } finally {
            _RemoteObject_exit("_setLogMessage", _rmih);
        }
    }

    /**
     * Underscore missing-value setting as a String.
     */
    public String _getMissing() {
        Object _rmih = null;
        String _retval = null;
        try {
            _rmih = _RemoteObject_enter("_getMissing");
            _retval = mObject._getMissing();
            return _retval;
        } catch (IOException e) {
            _RemoteObject_broadcast(e);
        } finally {
            _RemoteObject_exit("_getMissing", _rmih);
        }
        return _retval;
    }

    /**
     * Underscore missing-value setter.
     */
    public void _setMissing(String missing) {
        Object _rmih = null;
        try {
            _rmih = _RemoteObject_enter("_setMissing");
            mObject._setMissing(missing);
            return;
        } catch (IOException e) {
            _RemoteObject_broadcast(e);
        } finally {
            _RemoteObject_exit("_setMissing", _rmih);
        }
    }

    /**
     * Sets the input data set name on the remote object. The setter appears before the getter
     * here, but nothing in this class requires any call order.
     */
    public void _setInputDataSet(String inputDataSet) {
        Object _rmih = null;
        try {
            _rmih = _RemoteObject_enter("_setInputDataSet");
            mObject._setInputDataSet(inputDataSet);
            return;
        } catch (IOException e) {
            _RemoteObject_broadcast(e);
        } finally {
            _RemoteObject_exit("_setInputDataSet", _rmih);
        }
    }

    /**
     * Remote input data set name.
     */
    public String _getInputDataSet() {
        Object _rmih = null;
        String _retval = null;
        try {
            _rmih = _RemoteObject_enter("_getInputDataSet");
            _retval = mObject._getInputDataSet();
            return _retval;
        } catch (IOException e) {
            _RemoteObject_broadcast(e);
        } finally {
            _RemoteObject_exit("_getInputDataSet", _rmih);
        }
        return _retval;
    }

    /**
     * Remote row count of the input data set. After an IOException it returns 0, the same as an
     * empty set.
     */
    public int _getInputDataSetRows() {
        Object _rmih = null;
        int _retval = 0;
        try {
            _rmih = _RemoteObject_enter("_getInputDataSetRows");
            _retval = mObject._getInputDataSetRows();
            return _retval;
        } catch (IOException e) {
            _RemoteObject_broadcast(e);
        } finally {
            _RemoteObject_exit("_getInputDataSetRows", _rmih);
        }
        return _retval;
    }

    /**
     * Remote sample size, with a default of 0.
     */
    public int _getSampleSize() {
        Object _rmih = null;
        int _retval = 0;
        try {
            _rmih = _RemoteObject_enter("_getSampleSize");
            _retval = mObject._getSampleSize();
            return _retval;
        } catch (IOException e) {
            _RemoteObject_broadcast(e);
        } finally {
            _RemoteObject_exit("_getSampleSize", _rmih);
        }
        return _retval;
    }

    /**
     * Remote sample-size setter. The int is sent with no check.
     */
    public void _setSampleSize(int sampleSize) {
        Object _rmih = null;
        try {
            _rmih = _RemoteObject_enter("_setSampleSize");
            mObject._setSampleSize(sampleSize);
            return;
        } catch (IOException e) {
            _RemoteObject_broadcast(e);
        } finally {
            _RemoteObject_exit("_setSampleSize", _rmih);
        }
    }

    /**
     * Underscore statistic format from the remote object.
     */
    public String _getStatisticFormat() {
        Object _rmih = null;
        String _retval = null;
        try {
            _rmih = _RemoteObject_enter("_getStatisticFormat");
            _retval = mObject._getStatisticFormat();
            return _retval;
        } catch (IOException e) {
            _RemoteObject_broadcast(e);
        } finally {
            _RemoteObject_exit("_getStatisticFormat", _rmih);
        }
        return _retval;
    }

    /**
     * Underscore statistic-format setter.
     */
    public void _setStatisticFormat(String statisticFormat) {
        Object _rmih = null;
        try {
            _rmih = _RemoteObject_enter("_setStatisticFormat");
            mObject._setStatisticFormat(statisticFormat);
            return;
        } catch (IOException e) {
            _RemoteObject_broadcast(e);
        } finally {
            _RemoteObject_exit("_setStatisticFormat", _rmih);
        }
    }

    /**
     * Underscore percent decimals, with 0 on failure.
     */
    public int _getPercentDecimals() {
        Object _rmih = null;
        int _retval = 0;
        try {
            _rmih = _RemoteObject_enter("_getPercentDecimals");
            _retval = mObject._getPercentDecimals();
            return _retval;
        } catch (IOException e) {
            _RemoteObject_broadcast(e);
        } finally {
            _RemoteObject_exit("_getPercentDecimals", _rmih);
        }
        return _retval;
    }

    /**
     * Underscore percent-decimals setter.
     */
    public void _setPercentDecimals(int percentDecimals) {
        Object _rmih = null;
        try {
            _rmih = _RemoteObject_enter("_setPercentDecimals");
            mObject._setPercentDecimals(percentDecimals);
            return;
        } catch (IOException e) {
            _RemoteObject_broadcast(e);
        } finally {
            _RemoteObject_exit("_setPercentDecimals", _rmih);
        }
    }

    /**
     * Underscore confidence level, with 0.0D on failure.
     */
    public double _getConfidenceLevel() {
        Object _rmih = null;
        double _retval = 0.0D;
        try {
            _rmih = _RemoteObject_enter("_getConfidenceLevel");
            _retval = mObject._getConfidenceLevel();
            return _retval;
        } catch (IOException e) {
            _RemoteObject_broadcast(e);
        } finally {
            _RemoteObject_exit("_getConfidenceLevel", _rmih);
        }
        return _retval;
    }

    /**
     * Underscore confidence-level setter.
     */
    public void _setConfidenceLevel(double confidenceLevel) {
        Object _rmih = null;
        try {
            _rmih = _RemoteObject_enter("_setConfidenceLevel");
            mObject._setConfidenceLevel(confidenceLevel);
            return;
        } catch (IOException e) {
            _RemoteObject_broadcast(e);
        } finally {
            _RemoteObject_exit("_setConfidenceLevel", _rmih);
        }
    }

    /**
     * Underscore where clause as a String.
     */
    public String _getWhere() {
        Object _rmih = null;
        String _retval = null;
        try {
            _rmih = _RemoteObject_enter("_getWhere");
            _retval = mObject._getWhere();
            return _retval;
        } catch (IOException e) {
            _RemoteObject_broadcast(e);
        } finally {
            _RemoteObject_exit("_getWhere", _rmih);
        }
        return _retval;
    }

    /**
     * String overload of _setWhere. The HListInterface overload further down uses the same
     * "_setWhere" label, so enter and exit alone do not tell the two apart.
     */
    public void _setWhere(String where) {
        Object _rmih = null;
        try {
            _rmih = _RemoteObject_enter("_setWhere");
            mObject._setWhere(where);
            return;
        } catch (IOException e) {
            _RemoteObject_broadcast(e);
        } finally {
            _RemoteObject_exit("_setWhere", _rmih);
        }
    }

    /**
     * Asks the remote object to validate and returns its String result. A null result may mean
     * either the remote reply or a broadcast IOException.
     */
    public String _validate() {
        Object _rmih = null;
        String _retval = null;
        try {
            _rmih = _RemoteObject_enter("_validate");
            _retval = mObject._validate();
            return _retval;
        } catch (IOException e) {
            _RemoteObject_broadcast(e);
        } finally {
            _RemoteObject_exit("_validate", _rmih);
        }
        return _retval;
    }

    /**
     * Triggers the remote compute step and returns its String result, or null after an
     * IOException. This class keeps no record of whether it ran.
     */
    public String _compute() {
        Object _rmih = null;
        String _retval = null;
        try {
            _rmih = _RemoteObject_enter("_compute");
            _retval = mObject._compute();
            return _retval;
        } catch (IOException e) {
            _RemoteObject_broadcast(e);
        } finally {
            _RemoteObject_exit("_compute", _rmih);
        }
        return _retval;
    }

    /**
     * Remote summary data set name.
     */
    public String _getSummaryDataSet() {
        Object _rmih = null;
        String _retval = null;
        try {
            _rmih = _RemoteObject_enter("_getSummaryDataSet");
            _retval = mObject._getSummaryDataSet();
            return _retval;
        } catch (IOException e) {
            _RemoteObject_broadcast(e);
        } finally {
            _RemoteObject_exit("_getSummaryDataSet", _rmih);
        }
        return _retval;
    }

    /**
     * Remote error list as an HListInterface, or null if fetching it failed.
     */
    public HListInterface _getErrorList() {
        Object _rmih = null;
        HListInterface _retval = null;
        try {
            _rmih = _RemoteObject_enter("_getErrorList");
            _retval = mObject._getErrorList();
            return _retval;
        } catch (IOException e) {
            _RemoteObject_broadcast(e);
        } finally {
            _RemoteObject_exit("_getErrorList", _rmih);
        }
        return _retval;
    }

    /**
     * Remote reset. A failure is broadcast and the caller continues as if it had succeeded.
     */
    public void _reset() {
        Object _rmih = null;
        try {
            _rmih = _RemoteObject_enter("_reset");
            mObject._reset();
            return;
        } catch (IOException e) {
            _RemoteObject_broadcast(e);
        } finally {
            _RemoteObject_exit("_reset", _rmih);
        }
    }

    /**
     * Remote full reset, in the same wrapping as _reset.
     */
    public void _resetAll() {
        Object _rmih = null;
        try {
            _rmih = _RemoteObject_enter("_resetAll");
            mObject._resetAll();
            return;
        } catch (IOException e) {
            _RemoteObject_broadcast(e);
        } finally {
            _RemoteObject_exit("_resetAll", _rmih);
        }
    }

    /**
     * Entry string from the delegate.
     */
    public String getEntry() {
        SummaryDelegate _lmh = (SummaryDelegate) _getDelegate();
        String _ret = _lmh.getEntry();
        return _ret;
    }

    /**
     * Remote entry string. It calls mObject.getEntry, which is distinct from _setEntry below,
     * whose int result is returned from the remote side.
     */
    public String _Remote_getEntry() {
        Object _rmih = null;
        String _retval = null;
        try {
            _rmih = _RemoteObject_enter("_Remote_getEntry");
            _retval = mObject.getEntry();
            return _retval;
        } catch (IOException e) {
            _RemoteObject_broadcast(e);
        } finally {
            _RemoteObject_exit("getEntry", _rmih);
        }
        return _retval;
    }

    /**
     * Local entry setter.
     */
    public void setEntry(String entry) {
        SummaryDelegate _lmh = (SummaryDelegate) _getDelegate();
        _lmh.setEntry(entry);
    }

    /**
     * Remote entry setter. It returns nothing, unlike the underscore _setEntry.
     */
    public void _Remote_setEntry(String entry) {
        Object _rmih = null;
        try {
            _rmih = _RemoteObject_enter("_Remote_setEntry");
            mObject.setEntry(entry);
            return;
        } catch (IOException e) {
            _RemoteObject_broadcast(e);
        } finally {
            _RemoteObject_exit("setEntry", _rmih);
        }
    }

    /**
     * Data set name from the delegate.
     */
    public String getDataSetName() {
        SummaryDelegate _lmh = (SummaryDelegate) _getDelegate();
        String _ret = _lmh.getDataSetName();
        return _ret;
    }

    /**
     * Remote data set name, or null after an IOException.
     */
    public String _Remote_getDataSetName() {
        Object _rmih = null;
        String _retval = null;
        try {
            _rmih = _RemoteObject_enter("_Remote_getDataSetName");
            _retval = mObject.getDataSetName();
            return _retval;
        } catch (IOException e) {
            _RemoteObject_broadcast(e);
        } finally {
            _RemoteObject_exit("getDataSetName", _rmih);
        }
        return _retval;
    }

    /**
     * Data set options from the delegate. This class offers no local setter for them.
     */
    public String getDataSetOptions() {
        SummaryDelegate _lmh = (SummaryDelegate) _getDelegate();
        String _ret = _lmh.getDataSetOptions();
        return _ret;
    }

    /**
     * Remote data set options.
     */
    public String _Remote_getDataSetOptions() {
        Object _rmih = null;
        String _retval = null;
        try {
            _rmih = _RemoteObject_enter("_Remote_getDataSetOptions");
            _retval = mObject.getDataSetOptions();
            return _retval;
        } catch (IOException e) {
            _RemoteObject_broadcast(e);
        } finally {
            _RemoteObject_exit("getDataSetOptions", _rmih);
        }
        return _retval;
    }

    /**
     * Points the delegate at a data set by name.
     */
    public void setDataSet(String dataSet) {
        SummaryDelegate _lmh = (SummaryDelegate) _getDelegate();
        _lmh.setDataSet(dataSet);
    }

    /**
     * Points the remote object at a data set. It is a different call from _Remote__setDataSet,
     * which takes an id and a mode and returns an int.
     */
    public void _Remote_setDataSet(String dataSet) {
        Object _rmih = null;
        try {
            _rmih = _RemoteObject_enter("_Remote_setDataSet");
            mObject.setDataSet(dataSet);
            return;
        } catch (IOException e) {
            _RemoteObject_broadcast(e);
        } finally {
            _RemoteObject_exit("setDataSet", _rmih);
        }
    }

    /**
     * Passes a pending data set name to the delegate. Whether or when it takes effect is up to the
     * delegate.
     */
    public void setPendingDataSet(String dataSet) {
        SummaryDelegate _lmh = (SummaryDelegate) _getDelegate();
        _lmh.setPendingDataSet(dataSet);
    }

    /**
     * Remote pending-data-set setter.
     */
    public void _Remote_setPendingDataSet(String dataSet) {
        Object _rmih = null;
        try {
            _rmih = _RemoteObject_enter("_Remote_setPendingDataSet");
            mObject.setPendingDataSet(dataSet);
            return;
        } catch (IOException e) {
            _RemoteObject_broadcast(e);
        } finally {
            _RemoteObject_exit("setPendingDataSet", _rmih);
        }
    }

    /**
     * Current data set name from the delegate.
     */
    public String getDataSet() {
        SummaryDelegate _lmh = (SummaryDelegate) _getDelegate();
        String _ret = _lmh.getDataSet();
        return _ret;
    }

    /**
     * Remote data set name through getDataSet.
     */
    public String _Remote_getDataSet() {
        Object _rmih = null;
        String _retval = null;
        try {
            _rmih = _RemoteObject_enter("_Remote_getDataSet");
            _retval = mObject.getDataSet();
            return _retval;
        } catch (IOException e) {
            _RemoteObject_broadcast(e);
        } finally {
            _RemoteObject_exit("getDataSet", _rmih);
        }
        return _retval;
    }

    /**
     * Root text from the delegate.
     */
    public String getRootText() {
        SummaryDelegate _lmh = (SummaryDelegate) _getDelegate();
        String _ret = _lmh.getRootText();
        return _ret;
    }

    /**
     * Remote root text.
     */
    public String _Remote_getRootText() {
        Object _rmih = null;
        String _retval = null;
        try {
            _rmih = _RemoteObject_enter("_Remote_getRootText");
            _retval = mObject.getRootText();
            return _retval;
        } catch (IOException e) {
            _RemoteObject_broadcast(e);
        } finally {
            _RemoteObject_exit("getRootText", _rmih);
        }
        return _retval;
    }

    /**
     * Local root-text setter.
     */
    public void setRootText(String text) {
        SummaryDelegate _lmh = (SummaryDelegate) _getDelegate();
        _lmh.setRootText(text);
    }

    /**
     * Remote root-text setter.
     */
    public void _Remote_setRootText(String text) {
        Object _rmih = null;
        try {
            _rmih = _RemoteObject_enter("_Remote_setRootText");
            mObject.setRootText(text);
            return;
        } catch (IOException e) {
            _RemoteObject_broadcast(e);
        } finally {
            _RemoteObject_exit("setRootText", _rmih);
        }
    }

    /**
     * Local leaf-node flag setter. isLeafNode further down reads it back from the delegate.
     */
    public void setLeafNode(boolean isLeaf) {
        SummaryDelegate _lmh = (SummaryDelegate) _getDelegate();
        _lmh.setLeafNode(isLeaf);
    }

    /**
     * Remote leaf-node flag setter.
     */
    public void _Remote_setLeafNode(boolean isLeaf) {
        Object _rmih = null;
        try {
            _rmih = _RemoteObject_enter("_Remote_setLeafNode");
            mObject.setLeafNode(isLeaf);
            return;
        } catch (IOException e) {
            _RemoteObject_broadcast(e);
        } finally {
            _RemoteObject_exit("setLeafNode", _rmih);
        }
    }

    /**
     * Passes the enable flag to the delegate's enableEventsSilently.
     */
    public void enableEventsSilently(boolean enable) {
        SummaryDelegate _lmh = (SummaryDelegate) _getDelegate();
        _lmh.enableEventsSilently(enable);
    }

    /**
     * Remote form of enableEventsSilently.
     */
    public void _Remote_enableEventsSilently(boolean enable) {
        Object _rmih = null;
        try {
            _rmih = _RemoteObject_enter("_Remote_enableEventsSilently");
            mObject.enableEventsSilently(enable);
            return;
        } catch (IOException e) {
            _RemoteObject_broadcast(e);
        } finally {
            _RemoteObject_exit("enableEventsSilently", _rmih);
        }
    }

    /**
     * Source string from the delegate.
     */
    public String getSource() {
        SummaryDelegate _lmh = (SummaryDelegate) _getDelegate();
        String _ret = _lmh.getSource();
        return _ret;
    }

    /**
     * Remote source string.
     */
    public String _Remote_getSource() {
        Object _rmih = null;
        String _retval = null;
        try {
            _rmih = _RemoteObject_enter("_Remote_getSource");
            _retval = mObject.getSource();
            return _retval;
        } catch (IOException e) {
            _RemoteObject_broadcast(e);
        } finally {
            _RemoteObject_exit("getSource", _rmih);
        }
        return _retval;
    }

    /**
     * Local source setter, which returns nothing. The underscore _setSource further down returns
     * an int from the remote side.
     */
    public void setSource(String source) {
        SummaryDelegate _lmh = (SummaryDelegate) _getDelegate();
        _lmh.setSource(source);
    }

    /**
     * Remote source setter through setSource.
     */
    public void _Remote_setSource(String source) {
        Object _rmih = null;
        try {
            _rmih = _RemoteObject_enter("_Remote_setSource");
            mObject.setSource(source);
            return;
        } catch (IOException e) {
            _RemoteObject_broadcast(e);
        } finally {
            _RemoteObject_exit("setSource", _rmih);
        }
    }

    /**
     * HListInterface overload of _setWhere. It calls the matching overload on mObject, and Java
     * chooses the overload from the argument's static type, so a null argument needs a cast to
     * pick this one.
     */
    public void _setWhere(HListInterface where) {
        Object _rmih = null;
        try {
            _rmih = _RemoteObject_enter("_setWhere");
            mObject._setWhere(where);
            return;
        } catch (IOException e) {
            _RemoteObject_broadcast(e);
        } finally {
            _RemoteObject_exit("_setWhere", _rmih);
        }
    }

    /**
     * Passes filename and lockType unchanged to the remote _fopen and returns its list, or null on
     * IOException.
     */
    public HListInterface _fopen(String filename, String lockType) {
        Object _rmih = null;
        HListInterface _retval = null;
        try {
            _rmih = _RemoteObject_enter("_fopen");
            _retval = mObject._fopen(filename, lockType);
            return _retval;
        } catch (IOException e) {
            _RemoteObject_broadcast(e);
        } finally {
            _RemoteObject_exit("_fopen", _rmih);
        }
        return _retval;
    }

    /**
     * Remote _finfo result, or null on IOException.
     */
    public HListInterface _finfo() {
        Object _rmih = null;
        HListInterface _retval = null;
        try {
            _rmih = _RemoteObject_enter("_finfo");
            _retval = mObject._finfo();
            return _retval;
        } catch (IOException e) {
            _RemoteObject_broadcast(e);
        } finally {
            _RemoteObject_exit("_finfo", _rmih);
        }
        return _retval;
    }

    /**
     * Remote _close. It returns the remote int, or 0 after an IOException, so 0 cannot be read as
     * success with certainty.
     */
    public int _close() {
        Object _rmih = null;
        int _retval = 0;
        try {
            _rmih = _RemoteObject_enter("_close");
            _retval = mObject._close();
            return _retval;
        } catch (IOException e) {
            _RemoteObject_broadcast(e);
        } finally {
            _RemoteObject_exit("_close", _rmih);
        }
        return _retval;
    }

    /**
     * Remote column count through the underscore call.
     */
    public int _getColumnCount() {
        Object _rmih = null;
        int _retval = 0;
        try {
            _rmih = _RemoteObject_enter("_getColumnCount");
            _retval = mObject._getColumnCount();
            return _retval;
        } catch (IOException e) {
            _RemoteObject_broadcast(e);
        } finally {
            _RemoteObject_exit("_getColumnCount", _rmih);
        }
        return _retval;
    }

    /**
     * Remote row count through the underscore call. It is separate from getRowCount and
     * _Remote_getRowCount.
     */
    public int _getRowCount() {
        Object _rmih = null;
        int _retval = 0;
        try {
            _rmih = _RemoteObject_enter("_getRowCount");
            _retval = mObject._getRowCount();
            return _retval;
        } catch (IOException e) {
            _RemoteObject_broadcast(e);
        } finally {
            _RemoteObject_exit("_getRowCount", _rmih);
        }
        return _retval;
    }

    /**
     * The only underscore method that uses the delegate. It forwards id and mode and returns the
     * delegate's int unchanged.
     */
    public int _setDataSet(String id, String mode) {
        SummaryDelegate _lmh = (SummaryDelegate)_getDelegate();
        int res = _lmh._setDataSet(id, mode);
        return res;
    }

    /**
     * Remote twin of _setDataSet. Its enter label has a doubled underscore, while its exit label
     * "_setDataSet" matches the label style of the underscore methods.
     */
    public int _Remote__setDataSet(String id, String mode) {
        Object _rmih = null;
        int _retval = 0;
        try {
            _rmih = _RemoteObject_enter("_Remote__setDataSet");
            _retval = mObject._setDataSet(id, mode);
            return _retval;
        } catch (IOException e) {
            _RemoteObject_broadcast(e);
        } finally {
            _RemoteObject_exit("_setDataSet", _rmih);
        }
        return _retval;
    }

    /**
     * Fetches count rows starting at startRow from the remote side. Neither bound is checked here,
     * so for example (10, 5) is sent exactly as (10, 5).
     */
    public HListInterface _getPartialRows(int startRow, int count) {
        Object _rmih = null;
        HListInterface _retval = null;
        try {
            _rmih = _RemoteObject_enter("_getPartialRows");
            _retval = mObject._getPartialRows(startRow, count);
            return _retval;
        } catch (IOException e) {
            _RemoteObject_broadcast(e);
        } finally {
            _RemoteObject_exit("_getPartialRows", _rmih);
        }
        return _retval;
    }

    /**
     * Full-row counterpart of _getPartialRows, with the same unchecked start and count.
     */
    public HListInterface _getRows(int startRow, int count) {
        Object _rmih = null;
        HListInterface _retval = null;
        try {
            _rmih = _RemoteObject_enter("_getRows");
            _retval = mObject._getRows(startRow, count);
            return _retval;
        } catch (IOException e) {
            _RemoteObject_broadcast(e);
        } finally {
            _RemoteObject_exit("_getRows", _rmih);
        }
        return _retval;
    }

    /**
     * Writes data into row for the given columns on the remote side and returns its int status, or
     * 0 on IOException.
     */
    public int _setRow(int row, HListInterface columns, HListInterface data) {
        Object _rmih = null;
        int _retval = 0;
        try {
            _rmih = _RemoteObject_enter("_setRow");
            _retval = mObject._setRow(row, columns, data);
            return _retval;
        } catch (IOException e) {
            _RemoteObject_broadcast(e);
        } finally {
            _RemoteObject_exit("_setRow", _rmih);
        }
        return _retval;
    }

    /**
     * Adds a row built from parallel column and data lists on the remote side and returns the
     * remote int.
     */
    public int _addRow(HListInterface columns, HListInterface data) {
        Object _rmih = null;
        int _retval = 0;
        try {
            _rmih = _RemoteObject_enter("_addRow");
            _retval = mObject._addRow(columns, data);
            return _retval;
        } catch (IOException e) {
            _RemoteObject_broadcast(e);
        } finally {
            _RemoteObject_exit("_addRow", _rmih);
        }
        return _retval;
    }

    /**
     * Remote row commit. It is distinct from commitRow, which goes through the delegate or through
     * _Remote_commitRow.
     */
    public void _commitRow() {
        Object _rmih = null;
        try {
            _rmih = _RemoteObject_enter("_commitRow");
            mObject._commitRow();
            return;
        } catch (IOException e) {
            _RemoteObject_broadcast(e);
        } finally {
            _RemoteObject_exit("_commitRow", _rmih);
        }
    }

    /**
     * Deletes the remote row and returns the remote int, or 0 after an IOException.
     */
    public int _deleteRow(int row) {
        Object _rmih = null;
        int _retval = 0;
        try {
            _rmih = _RemoteObject_enter("_deleteRow");
            _retval = mObject._deleteRow(row);
            return _retval;
        } catch (IOException e) {
            _RemoteObject_broadcast(e);
        } finally {
            _RemoteObject_exit("_deleteRow", _rmih);
        }
        return _retval;
    }

    /**
     * Formatted version of _getPartialRows, with the same start and count arguments.
     */
    public HListInterface _getPartialFormattedRows(int startRow, int count) {
        Object _rmih = null;
        HListInterface _retval = null;
        try {
            _rmih = _RemoteObject_enter("_getPartialFormattedRows");
            _retval = mObject._getPartialFormattedRows(startRow, count);
            return _retval;
        } catch (IOException e) {
            _RemoteObject_broadcast(e);
        } finally {
            _RemoteObject_exit("_getPartialFormattedRows", _rmih);
        }
        return _retval;
    }

    /**
     * Formatted version of _getRows.
     */
    public HListInterface _getFormattedRows(int startRow, int count) {
        Object _rmih = null;
        HListInterface _retval = null;
        try {
            _rmih = _RemoteObject_enter("_getFormattedRows");
            _retval = mObject._getFormattedRows(startRow, count);
            return _retval;
        } catch (IOException e) {
            _RemoteObject_broadcast(e);
        } finally {
            _RemoteObject_exit("_getFormattedRows", _rmih);
        }
        return _retval;
    }

    /**
     * Formatted counterpart of _setRow, returning the remote int.
     */
    public int _setFormattedRow(int row, HListInterface columns, HListInterface data) {
        Object _rmih = null;
        int _retval = 0;
        try {
            _rmih = _RemoteObject_enter("_setFormattedRow");
            _retval = mObject._setFormattedRow(row, columns, data);
            return _retval;
        } catch (IOException e) {
            _RemoteObject_broadcast(e);
        } finally {
            _RemoteObject_exit("_setFormattedRow", _rmih);
        }
        return _retval;
    }

    /**
     * Remote attributes of the column at columnIndex.
     */
    public HListInterface _getColumnAttributes(int columnIndex) {
        Object _rmih = null;
        HListInterface _retval = null;
        try {
            _rmih = _RemoteObject_enter("_getColumnAttributes");
            _retval = mObject._getColumnAttributes(columnIndex);
            return _retval;
        } catch (IOException e) {
            _RemoteObject_broadcast(e);
        } finally {
            _RemoteObject_exit("_getColumnAttributes", _rmih);
        }
        return _retval;
    }

    /**
     * Formats values for columnName on the remote side and returns the formatted list.
     */
    public HListInterface _formatValues(String columnName, HListInterface values) {
        Object _rmih = null;
        HListInterface _retval = null;
        try {
            _rmih = _RemoteObject_enter("_formatValues");
            _retval = mObject._formatValues(columnName, values);
            return _retval;
        } catch (IOException e) {
            _RemoteObject_broadcast(e);
        } finally {
            _RemoteObject_exit("_formatValues", _rmih);
        }
        return _retval;
    }

    /**
     * Sends the displayed-column list to the remote object. Its String[] counterpart,
     * setDisplayedColumns, goes through the delegate instead.
     */
    public void _setDisplayedColumns(HListInterface list) {
        Object _rmih = null;
        try {
            _rmih = _RemoteObject_enter("_setDisplayedColumns");
            mObject._setDisplayedColumns(list);
            return;
        } catch (IOException e) {
            _RemoteObject_broadcast(e);
        } finally {
            _RemoteObject_exit("_setDisplayedColumns", _rmih);
        }
    }

    /**
     * Underscore row count for a column. It calls mObject._countRows, not mObject.countRows, which
     * _Remote_countRows uses.
     */
    public int _countRows(int column) {
        Object _rmih = null;
        int _retval = 0;
        try {
            _rmih = _RemoteObject_enter("_countRows");
            _retval = mObject._countRows(column);
            return _retval;
        } catch (IOException e) {
            _RemoteObject_broadcast(e);
        } finally {
            _RemoteObject_exit("_countRows", _rmih);
        }
        return _retval;
    }

    /**
     * Remote source setter that returns an int, unlike setSource.
     */
    public int _setSource(String source) {
        Object _rmih = null;
        int _retval = 0;
        try {
            _rmih = _RemoteObject_enter("_setSource");
            _retval = mObject._setSource(source);
            return _retval;
        } catch (IOException e) {
            _RemoteObject_broadcast(e);
        } finally {
            _RemoteObject_exit("_setSource", _rmih);
        }
        return _retval;
    }

    /**
     * Remote entry setter that returns an int, unlike setEntry.
     */
    public int _setEntry(String entry) {
        Object _rmih = null;
        int _retval = 0;
        try {
            _rmih = _RemoteObject_enter("_setEntry");
            _retval = mObject._setEntry(entry);
            return _retval;
        } catch (IOException e) {
            _RemoteObject_broadcast(e);
        } finally {
            _RemoteObject_exit("_setEntry", _rmih);
        }
        return _retval;
    }

    /**
     * Remote member list, or null after an IOException.
     */
    public HListInterface _getMembers() {
        Object _rmih = null;
        HListInterface _retval = null;
        try {
            _rmih = _RemoteObject_enter("_getMembers");
            _retval = mObject._getMembers();
            return _retval;
        } catch (IOException e) {
            _RemoteObject_broadcast(e);
        } finally {
            _RemoteObject_exit("_getMembers", _rmih);
        }
        return _retval;
    }

    /**
     * Local read-only flag setter. This class does not enforce it, so the public setters here
     * still forward their values.
     */
    public void setReadOnly(boolean readOnly) {
        SummaryDelegate _lmh = (SummaryDelegate) _getDelegate();
        _lmh.setReadOnly(readOnly);
    }

    public void _Remote_setReadOnly(boolean readOnly) {
        Object _rmih = null;
        try {
            _rmih = _RemoteObject_enter("_Remote_setReadOnly");
            mObject.setReadOnly(readOnly);
            return;
        } catch (IOException e) {
            _RemoteObject_broadcast(e);
        } finally {
            _RemoteObject_exit("setReadOnly", _rmih);
        }
    }

    /**
     * Read-only flag from the delegate.
     */
    public boolean isReadOnly() {
        SummaryDelegate _lmh = (SummaryDelegate) _getDelegate();
        boolean _ret = _lmh.isReadOnly();
        return _ret;
    }

    public boolean _Remote_isReadOnly() {
        Object _rmih = null;
        boolean _retval = false;
        try {
            _rmih = _RemoteObject_enter("_Remote_isReadOnly");
            _retval = mObject.isReadOnly();
            return _retval;
        } catch (IOException e) {
            _RemoteObject_broadcast(e);
        } finally {
            _RemoteObject_exit("isReadOnly", _rmih);
        }
        return _retval;
    }

    /**
     * Closes through the delegate. Unlike stop, it does not clear mObject.
     */
    public void close() {
        SummaryDelegate _lmh = (SummaryDelegate) _getDelegate();
        _lmh.close();
    }

    public void _Remote_close() {
        Object _rmih = null;
        try {
            _rmih = _RemoteObject_enter("_Remote_close");
            mObject.close();
            return;
        } catch (IOException e) {
            _RemoteObject_broadcast(e);
        } finally {
            _RemoteObject_exit("close", _rmih);
        }
    }

    /**
     * Local refresh, which has no effect on the remote object.
     */
    public void refresh() {
        SummaryDelegate _lmh = (SummaryDelegate) _getDelegate();
        _lmh.refresh();
    }

    public void _Remote_refresh() {
        Object _rmih = null;
        try {
            _rmih = _RemoteObject_enter("_Remote_refresh");
            mObject.refresh();
            return;
        } catch (IOException e) {
            _RemoteObject_broadcast(e);
        } finally {
            _RemoteObject_exit("refresh", _rmih);
        }
    }

    /**
     * Column index for a name, from the delegate. IllegalArgumentException and TableException from
     * the delegate reach the caller as they are.
     */
    public int getColumnIndex(String columnName) throws IllegalArgumentException, TableException {
        SummaryDelegate _lmh = (SummaryDelegate) _getDelegate();
        int _ret = _lmh.getColumnIndex(columnName);
        return _ret;
    }

    /**
     * Remote column-index lookup. Exceptions other than IOException, such as a declared
     * TableException, propagate after exit runs.
     */
    public int _Remote_getColumnIndex(String columnName) throws IllegalArgumentException, TableException {
        Object _rmih = null;
        int _retval = 0;
        try {
            _rmih = _RemoteObject_enter("_Remote_getColumnIndex");
            _retval = mObject.getColumnIndex(columnName);
            return _retval;
        } catch (IOException e) {
            _RemoteObject_broadcast(e);
        } finally {
            _RemoteObject_exit("getColumnIndex", _rmih);
        }
        return _retval;
    }

    /**
     * Column-info name currently in use, according to the delegate.
     */
    public String getColumnInfoUsed() {
        SummaryDelegate _lmh = (SummaryDelegate) _getDelegate();
        String _ret = _lmh.getColumnInfoUsed();
        return _ret;
    }

    public String _Remote_getColumnInfoUsed() {
        Object _rmih = null;
        String _retval = null;
        try {
            _rmih = _RemoteObject_enter("_Remote_getColumnInfoUsed");
            _retval = mObject.getColumnInfoUsed();
            return _retval;
        } catch (IOException e) {
            _RemoteObject_broadcast(e);
        } finally {
            _RemoteObject_exit("getColumnInfoUsed", _rmih);
        }
        return _retval;
    }

    /**
     * Local setter for the column info in use. It can throw TableException from the delegate.
     */
    public void setColumnInfoUsed(String columnInfo) throws TableException {
        SummaryDelegate _lmh = (SummaryDelegate) _getDelegate();
        _lmh.setColumnInfoUsed(columnInfo);
    }

    public void _Remote_setColumnInfoUsed(String columnInfo) throws TableException {
        Object _rmih = null;
        try {
            _rmih = _RemoteObject_enter("_Remote_setColumnInfoUsed");
            mObject.setColumnInfoUsed(columnInfo);
            return;
        } catch (IOException e) {
            _RemoteObject_broadcast(e);
        } finally {
            _RemoteObject_exit("setColumnInfoUsed", _rmih);
        }
    }

    /**
     * Displayed column names from the delegate.
     */
    public String[] getDisplayedColumns() {
        SummaryDelegate _lmh = (SummaryDelegate) _getDelegate();
        String[] _ret = _lmh.getDisplayedColumns();
        return _ret;
    }

    public String[] _Remote_getDisplayedColumns() {
        Object _rmih = null;
        String[] _retval = null;
        try {
            _rmih = _RemoteObject_enter("_Remote_getDisplayedColumns");
            _retval = mObject.getDisplayedColumns();
            return _retval;
        } catch (IOException e) {
            _RemoteObject_broadcast(e);
        } finally {
            _RemoteObject_exit("getDisplayedColumns", _rmih);
        }
        return _retval;
    }

    /**
     * Passes the displayed column names to the delegate as the same array reference.
     */
    public void setDisplayedColumns(String[] columnNames) {
        SummaryDelegate _lmh = (SummaryDelegate) _getDelegate();
        _lmh.setDisplayedColumns(columnNames);
    }

    public void _Remote_setDisplayedColumns(String[] columnNames) {
        Object _rmih = null;
        try {
            _rmih = _RemoteObject_enter("_Remote_setDisplayedColumns");
            mObject.setDisplayedColumns(columnNames);
            return;
        } catch (IOException e) {
            _RemoteObject_broadcast(e);
        } finally {
            _RemoteObject_exit("setDisplayedColumns", _rmih);
        }
    }

    /**
     * Buffer size in rows, set on the delegate.
     */
    public void setBufferSize(int rows) {
        SummaryDelegate _lmh = (SummaryDelegate) _getDelegate();
        _lmh.setBufferSize(rows);
    }

    public void _Remote_setBufferSize(int rows) {
        Object _rmih = null;
        try {
            _rmih = _RemoteObject_enter("_Remote_setBufferSize");
            mObject.setBufferSize(rows);
            return;
        } catch (IOException e) {
            _RemoteObject_broadcast(e);
        } finally {
            _RemoteObject_exit("setBufferSize", _rmih);
        }
    }

    /**
     * Buffer size from the delegate.
     */
    public int getBufferSize() {
        SummaryDelegate _lmh = (SummaryDelegate) _getDelegate();
        int _ret = _lmh.getBufferSize();
        return _ret;
    }

    public int _Remote_getBufferSize() {
        Object _rmih = null;
        int _retval = 0;
        try {
            _rmih = _RemoteObject_enter("_Remote_getBufferSize");
            _retval = mObject.getBufferSize();
            return _retval;
        } catch (IOException e) {
            _RemoteObject_broadcast(e);
        } finally {
            _RemoteObject_exit("getBufferSize", _rmih);
        }
        return _retval;
    }

    /**
     * Buffer block count, set on the delegate.
     */
    public void setBufferBlocks(int blocks) {
        SummaryDelegate _lmh = (SummaryDelegate) _getDelegate();
        _lmh.setBufferBlocks(blocks);
    }

    public void _Remote_setBufferBlocks(int blocks) {
        Object _rmih = null;
        try {
            _rmih = _RemoteObject_enter("_Remote_setBufferBlocks");
            mObject.setBufferBlocks(blocks);
            return;
        } catch (IOException e) {
            _RemoteObject_broadcast(e);
        } finally {
            _RemoteObject_exit("setBufferBlocks", _rmih);
        }
    }

    /**
     * Buffer block count from the delegate.
     */
    public int getBufferBlocks() {
        SummaryDelegate _lmh = (SummaryDelegate) _getDelegate();
        int _ret = _lmh.getBufferBlocks();
        return _ret;
    }

    public int _Remote_getBufferBlocks() {
        Object _rmih = null;
        int _retval = 0;
        try {
            _rmih = _RemoteObject_enter("_Remote_getBufferBlocks");
            _retval = mObject.getBufferBlocks();
            return _retval;
        } catch (IOException e) {
            _RemoteObject_broadcast(e);
        } finally {
            _RemoteObject_exit("getBufferBlocks", _rmih);
        }
        return _retval;
    }

    /**
     * Commits a row through the delegate.
     */
    public void commitRow() {
        SummaryDelegate _lmh = (SummaryDelegate) _getDelegate();
        _lmh.commitRow();
    }

    public void _Remote_commitRow() {
        Object _rmih = null;
        try {
            _rmih = _RemoteObject_enter("_Remote_commitRow");
            mObject.commitRow();
            return;
        } catch (IOException e) {
            _RemoteObject_broadcast(e);
        } finally {
            _RemoteObject_exit("commitRow", _rmih);
        }
    }

    /**
     * Hands BufferHints to the delegate.
     */
    public void useBufferHints(BufferHints hints) {
        SummaryDelegate _lmh = (SummaryDelegate) _getDelegate();
        _lmh.useBufferHints(hints);
    }

    public void _Remote_useBufferHints(BufferHints hints) {
        Object _rmih = null;
        try {
            _rmih = _RemoteObject_enter("_Remote_useBufferHints");
            mObject.useBufferHints(hints);
            return;
        } catch (IOException e) {
            _RemoteObject_broadcast(e);
        } finally {
            _RemoteObject_exit("useBufferHints", _rmih);
        }
    }

    /**
     * Adds a column of the given type and default at index through the delegate. TableException
     * from the delegate propagates.
     */
    public void addColumn(int index, Class type, Object defaultValue) throws TableException {
        SummaryDelegate _lmh = (SummaryDelegate) _getDelegate();
        _lmh.addColumn(index, type, defaultValue);
    }

    /**
     * Remote addColumn. The Class and defaultValue must be transferable by RMI; a failure to send
     * is broadcast as an IOException.
     */
    public void _Remote_addColumn(int index, Class type, Object defaultValue) throws TableException {
        Object _rmih = null;
        try {
            _rmih = _RemoteObject_enter("_Remote_addColumn");
            mObject.addColumn(index, type, defaultValue);
            return;
        } catch (IOException e) {
            _RemoteObject_broadcast(e);
        } finally {
            _RemoteObject_exit("addColumn", _rmih);
        }
    }

    /**
     * Deletes the column at index through the delegate.
     */
    public void deleteColumn(int index) throws TableException {
        SummaryDelegate _lmh = (SummaryDelegate) _getDelegate();
        _lmh.deleteColumn(index);
    }

    public void _Remote_deleteColumn(int index) throws TableException {
        Object _rmih = null;
        try {
            _rmih = _RemoteObject_enter("_Remote_deleteColumn");
            mObject.deleteColumn(index);
            return;
        } catch (IOException e) {
            _RemoteObject_broadcast(e);
        } finally {
            _RemoteObject_exit("deleteColumn", _rmih);
        }
    }

    /**
     * Default value of one column from the delegate.
     */
    public Object getColumnDefaultValue(int index) throws TableException {
        SummaryDelegate _lmh = (SummaryDelegate) _getDelegate();
        Object _ret = _lmh.getColumnDefaultValue(index);
        return _ret;
    }

    public Object _Remote_getColumnDefaultValue(int index) throws TableException {
        Object _rmih = null;
        Object _retval = null;
        try {
            _rmih = _RemoteObject_enter("_Remote_getColumnDefaultValue");
            _retval = mObject.getColumnDefaultValue(index);
            return _retval;
        } catch (IOException e) {
            _RemoteObject_broadcast(e);
        } finally {
            _RemoteObject_exit("getColumnDefaultValue", _rmih);
        }
        return _retval;
    }

    /**
     * Default values for a column range, passing firstColumn and lastColumn through unchanged.
     */
    public Object[] getColumnDefaultValues(int firstColumn, int lastColumn) throws TableException {
        SummaryDelegate _lmh = (SummaryDelegate) _getDelegate();
        Object[] _ret = _lmh.getColumnDefaultValues(firstColumn, lastColumn);
        return _ret;
    }

    public Object[] _Remote_getColumnDefaultValues(int firstColumn, int lastColumn) throws TableException {
        Object _rmih = null;
        Object[] _retval = null;
        try {
            _rmih = _RemoteObject_enter("_Remote_getColumnDefaultValues");
            _retval = mObject.getColumnDefaultValues(firstColumn, lastColumn);
            return _retval;
        } catch (IOException e) {
            _RemoteObject_broadcast(e);
        } finally {
            _RemoteObject_exit("getColumnDefaultValues", _rmih);
        }
        return _retval;
    }

    /**
     * Column-deletability flag from the delegate.
     */
    public boolean isColumnsDeletable() throws TableException {
        SummaryDelegate _lmh = (SummaryDelegate) _getDelegate();
        boolean _ret = _lmh.isColumnsDeletable();
        return _ret;
    }

    public boolean _Remote_isColumnsDeletable() throws TableException {
        Object _rmih = null;
        boolean _retval = false;
        try {
            _rmih = _RemoteObject_enter("_Remote_isColumnsDeletable");
            _retval = mObject.isColumnsDeletable();
            return _retval;
        } catch (IOException e) {
            _RemoteObject_broadcast(e);
        } finally {
            _RemoteObject_exit("isColumnsDeletable", _rmih);
        }
        return _retval;
    }

    /**
     * Column-extendability flag from the delegate.
     */
    public boolean isColumnsExtendable() throws TableException {
        SummaryDelegate _lmh = (SummaryDelegate) _getDelegate();
        boolean _ret = _lmh.isColumnsExtendable();
        return _ret;
    }

    public boolean _Remote_isColumnsExtendable() throws TableException {
        Object _rmih = null;
        boolean _retval = false;
        try {
            _rmih = _RemoteObject_enter("_Remote_isColumnsExtendable");
            _retval = mObject.isColumnsExtendable();
            return _retval;
        } catch (IOException e) {
            _RemoteObject_broadcast(e);
        } finally {
            _RemoteObject_exit("isColumnsExtendable", _rmih);
        }
        return _retval;
    }

    /**
     * Column-insertability flag from the delegate.
     */
    public boolean isColumnsInsertable() throws TableException {
        SummaryDelegate _lmh = (SummaryDelegate) _getDelegate();
        boolean _ret = _lmh.isColumnsInsertable();
        return _ret;
    }

    public boolean _Remote_isColumnsInsertable() throws TableException {
        Object _rmih = null;
        boolean _retval = false;
        try {
            _rmih = _RemoteObject_enter("_Remote_isColumnsInsertable");
            _retval = mObject.isColumnsInsertable();
            return _retval;
        } catch (IOException e) {
            _RemoteObject_broadcast(e);
        } finally {
            _RemoteObject_exit("isColumnsInsertable", _rmih);
        }
        return _retval;
    }

    /**
     * Column-redefinability flag from the delegate.
     */
    public boolean isColumnsRedefinable() throws TableException {
        SummaryDelegate _lmh = (SummaryDelegate) _getDelegate();
        boolean _ret = _lmh.isColumnsRedefinable();
        return _ret;
    }

    public boolean _Remote_isColumnsRedefinable() throws TableException {
        Object _rmih = null;
        boolean _retval = false;
        try {
            _rmih = _RemoteObject_enter("_Remote_isColumnsRedefinable");
            _retval = mObject.isColumnsRedefinable();
            return _retval;
        } catch (IOException e) {
            _RemoteObject_broadcast(e);
        } finally {
            _RemoteObject_exit("isColumnsRedefinable", _rmih);
        }
        return _retval;
    }

    /**
     * Sets a column default value through the delegate.
     */
    public void setColumnDefaultValue(int index, Object value) throws TableException {
        SummaryDelegate _lmh = (SummaryDelegate) _getDelegate();
        _lmh.setColumnDefaultValue(index, value);
    }

    public void _Remote_setColumnDefaultValue(int index, Object value) throws TableException {
        Object _rmih = null;
        try {
            _rmih = _RemoteObject_enter("_Remote_setColumnDefaultValue");
            mObject.setColumnDefaultValue(index, value);
            return;
        } catch (IOException e) {
            _RemoteObject_broadcast(e);
        } finally {
            _RemoteObject_exit("setColumnDefaultValue", _rmih);
        }
    }

    /**
     * Changes a column's class through the delegate.
     */
    public void setColumnClass(int index, Class type) throws TableException {
        SummaryDelegate _lmh = (SummaryDelegate) _getDelegate();
        _lmh.setColumnClass(index, type);
    }

    public void _Remote_setColumnClass(int index, Class type) throws TableException {
        Object _rmih = null;
        try {
            _rmih = _RemoteObject_enter("_Remote_setColumnClass");
            mObject.setColumnClass(index, type);
            return;
        } catch (IOException e) {
            _RemoteObject_broadcast(e);
        } finally {
            _RemoteObject_exit("setColumnClass", _rmih);
        }
    }

    /**
     * Inserts a row with values at index through the delegate.
     */
    public void addRow(int index, Object[] values) throws TableException {
        SummaryDelegate _lmh = (SummaryDelegate) _getDelegate();
        _lmh.addRow(index, values);
    }

    /**
     * Remote addRow with values. It shares its enter and exit labels with the single-argument
     * overload, so the base client sees both under the same names.
     */
    public void _Remote_addRow(int index, Object[] values) throws TableException {
        Object _rmih = null;
        try {
            _rmih = _RemoteObject_enter("_Remote_addRow");
            mObject.addRow(index, values);
            return;
        } catch (IOException e) {
            _RemoteObject_broadcast(e);
        } finally {
            _RemoteObject_exit("addRow", _rmih);
        }
    }

    /**
     * Inserts an empty row at index through the delegate.
     */
    public void addRow(int index) throws TableException {
        SummaryDelegate _lmh = (SummaryDelegate) _getDelegate();
        _lmh.addRow(index);
    }

    /**
     * Remote addRow without values, with the same labels as the overload above.
     */
    public void _Remote_addRow(int index) throws TableException {
        Object _rmih = null;
        try {
            _rmih = _RemoteObject_enter("_Remote_addRow");
            mObject.addRow(index);
            return;
        } catch (IOException e) {
            _RemoteObject_broadcast(e);
        } finally {
            _RemoteObject_exit("addRow", _rmih);
        }
    }

    /**
     * Row-extendability flag from the delegate.
     */
    public boolean isRowsExtendable() throws TableException {
        SummaryDelegate _lmh = (SummaryDelegate) _getDelegate();
        boolean _ret = _lmh.isRowsExtendable();
        return _ret;
    }

    public boolean _Remote_isRowsExtendable() throws TableException {
        Object _rmih = null;
        boolean _retval = false;
        try {
            _rmih = _RemoteObject_enter("_Remote_isRowsExtendable");
            _retval = mObject.isRowsExtendable();
            return _retval;
        } catch (IOException e) {
            _RemoteObject_broadcast(e);
        } finally {
            _RemoteObject_exit("isRowsExtendable", _rmih);
        }
        return _retval;
    }

    /**
     * Row-insertability flag from the delegate.
     */
    public boolean isRowsInsertable() throws TableException {
        SummaryDelegate _lmh = (SummaryDelegate) _getDelegate();
        boolean _ret = _lmh.isRowsInsertable();
        return _ret;
    }

    public boolean _Remote_isRowsInsertable() throws TableException {
        Object _rmih = null;
        boolean _retval = false;
        try {
            _rmih = _RemoteObject_enter("_Remote_isRowsInsertable");
            _retval = mObject.isRowsInsertable();
            return _retval;
        } catch (IOException e) {
            _RemoteObject_broadcast(e);
        } finally {
            _RemoteObject_exit("isRowsInsertable", _rmih);
        }
        return _retval;
    }

    /**
     * Deletes a row through the delegate.
     */
    public void deleteRow(int index) throws TableException {
        SummaryDelegate _lmh = (SummaryDelegate) _getDelegate();
        _lmh.deleteRow(index);
    }

    public void _Remote_deleteRow(int index) throws TableException {
        Object _rmih = null;
        try {
            _rmih = _RemoteObject_enter("_Remote_deleteRow");
            mObject.deleteRow(index);
            return;
        } catch (IOException e) {
            _RemoteObject_broadcast(e);
        } finally {
            _RemoteObject_exit("deleteRow", _rmih);
        }
    }

    /**
     * Row-deletability flag from the delegate.
     */
    public boolean isRowsDeletable() throws TableException {
        SummaryDelegate _lmh = (SummaryDelegate) _getDelegate();
        boolean _ret = _lmh.isRowsDeletable();
        return _ret;
    }

    public boolean _Remote_isRowsDeletable() throws TableException {
        Object _rmih = null;
        boolean _retval = false;
        try {
            _rmih = _RemoteObject_enter("_Remote_isRowsDeletable");
            _retval = mObject.isRowsDeletable();
            return _retval;
        } catch (IOException e) {
            _RemoteObject_broadcast(e);
        } finally {
            _RemoteObject_exit("isRowsDeletable", _rmih);
        }
        return _retval;
    }

    /**
     * Class of one column from the delegate.
     */
    public Class getColumnClass(int column) throws TableException {
        SummaryDelegate _lmh = (SummaryDelegate) _getDelegate();
        Class _ret = _lmh.getColumnClass(column);
        return _ret;
    }

    public Class _Remote_getColumnClass(int column) throws TableException {
        Object _rmih = null;
        Class _retval = null;
        try {
            _rmih = _RemoteObject_enter("_Remote_getColumnClass");
            _retval = mObject.getColumnClass(column);
            return _retval;
        } catch (IOException e) {
            _RemoteObject_broadcast(e);
        } finally {
            _RemoteObject_exit("getColumnClass", _rmih);
        }
        return _retval;
    }

    /**
     * Classes for a column range from the delegate.
     */
    public Class[] getColumnClasses(int firstColumn, int lastColumn) throws TableException {
        SummaryDelegate _lmh = (SummaryDelegate) _getDelegate();
        Class[] _ret = _lmh.getColumnClasses(firstColumn, lastColumn);
        return _ret;
    }

    public Class[] _Remote_getColumnClasses(int firstColumn, int lastColumn) throws TableException {
        Object _rmih = null;
        Class[] _retval = null;
        try {
            _rmih = _RemoteObject_enter("_Remote_getColumnClasses");
            _retval = mObject.getColumnClasses(firstColumn, lastColumn);
            return _retval;
        } catch (IOException e) {
            _RemoteObject_broadcast(e);
        } finally {
            _RemoteObject_exit("getColumnClasses", _rmih);
        }
        return _retval;
    }

    /**
     * Number of columns in a given row, from the delegate.
     */
    public int countColumns(int row) throws TableException {
        SummaryDelegate _lmh = (SummaryDelegate) _getDelegate();
        int _ret = _lmh.countColumns(row);
        return _ret;
    }

    public int _Remote_countColumns(int row) throws TableException {
        Object _rmih = null;
        int _retval = 0;
        try {
            _rmih = _RemoteObject_enter("_Remote_countColumns");
            _retval = mObject.countColumns(row);
            return _retval;
        } catch (IOException e) {
            _RemoteObject_broadcast(e);
        } finally {
            _RemoteObject_exit("countColumns", _rmih);
        }
        return _retval;
    }

    /**
     * Number of rows in a given column, from the delegate.
     */
    public int countRows(int column) throws TableException {
        SummaryDelegate _lmh = (SummaryDelegate) _getDelegate();
        int _ret = _lmh.countRows(column);
        return _ret;
    }

    /**
     * Remote countRows. On IOException it returns 0, which reads the same as an empty column.
     */
    public int _Remote_countRows(int column) throws TableException {
        Object _rmih = null;
        int _retval = 0;
        try {
            _rmih = _RemoteObject_enter("_Remote_countRows");
            _retval = mObject.countRows(column);
            return _retval;
        } catch (IOException e) {
            _RemoteObject_broadcast(e);
        } finally {
            _RemoteObject_exit("countRows", _rmih);
        }
        return _retval;
    }

    /**
     * A single cell value from the delegate.
     */
    public Object getCell(int row, int column) throws TableException {
        SummaryDelegate _lmh = (SummaryDelegate) _getDelegate();
        Object _ret = _lmh.getCell(row, column);
        return _ret;
    }

    public Object _Remote_getCell(int row, int column) throws TableException {
        Object _rmih = null;
        Object _retval = null;
        try {
            _rmih = _RemoteObject_enter("_Remote_getCell");
            _retval = mObject.getCell(row, column);
            return _retval;
        } catch (IOException e) {
            _RemoteObject_broadcast(e);
        } finally {
            _RemoteObject_exit("getCell", _rmih);
        }
        return _retval;
    }

    /**
     * Cell block from the delegate. The argument order is rows and columns interleaved: firstRow,
     * firstColumn, lastRow, lastColumn.
     */
    public Object[][] getCells(int firstRow, int firstColumn, int lastRow, int lastColumn) throws TableException {
        SummaryDelegate _lmh = (SummaryDelegate) _getDelegate();
        Object[][] _ret = _lmh.getCells(firstRow, firstColumn, lastRow, lastColumn);
        return _ret;
    }

    public Object[][] _Remote_getCells(int firstRow, int firstColumn, int lastRow, int lastColumn) throws TableException {
        Object _rmih = null;
        Object[][] _retval = null;
        try {
            _rmih = _RemoteObject_enter("_Remote_getCells");
            _retval = mObject.getCells(firstRow, firstColumn, lastRow, lastColumn);
            return _retval;
        } catch (IOException e) {
            _RemoteObject_broadcast(e);
        } finally {
            _RemoteObject_exit("getCells", _rmih);
        }
        return _retval;
    }

    /**
     * Class of one cell from the delegate.
     */
    public Class getCellClass(int row, int column) throws TableException {
        SummaryDelegate _lmh = (SummaryDelegate) _getDelegate();
        Class _ret = _lmh.getCellClass(row, column);
        return _ret;
    }

    public Class _Remote_getCellClass(int row, int column) throws TableException {
        Object _rmih = null;
        Class _retval = null;
        try {
            _rmih = _RemoteObject_enter("_Remote_getCellClass");
            _retval = mObject.getCellClass(row, column);
            return _retval;
        } catch (IOException e) {
            _RemoteObject_broadcast(e);
        } finally {
            _RemoteObject_exit("getCellClass", _rmih);
        }
        return _retval;
    }

    /**
     * Class block, with the same interleaved argument order as getCells.
     */
    public Class[][] getCellClasses(int firstRow, int firstColumn, int lastRow, int lastColumn) throws TableException {
        SummaryDelegate _lmh = (SummaryDelegate) _getDelegate();
        Class[][] _ret = _lmh.getCellClasses(firstRow, firstColumn, lastRow, lastColumn);
        return _ret;
    }

    public Class[][] _Remote_getCellClasses(int firstRow, int firstColumn, int lastRow, int lastColumn) throws TableException {
        Object _rmih = null;
        Class[][] _retval = null;
        try {
            _rmih = _RemoteObject_enter("_Remote_getCellClasses");
            _retval = mObject.getCellClasses(firstRow, firstColumn, lastRow, lastColumn);
            return _retval;
        } catch (IOException e) {
            _RemoteObject_broadcast(e);
        } finally {
            _RemoteObject_exit("getCellClasses", _rmih);
        }
        return _retval;
    }

    /**
     * A whole column's values from the delegate.
     */
    public Object[] getColumn(int column) throws TableException {
        SummaryDelegate _lmh = (SummaryDelegate) _getDelegate();
        Object[] _ret = _lmh.getColumn(column);
        return _ret;
    }

    public Object[] _Remote_getColumn(int column) throws TableException {
        Object _rmih = null;
        Object[] _retval = null;
        try {
            _rmih = _RemoteObject_enter("_Remote_getColumn");
            _retval = mObject.getColumn(column);
            return _retval;
        } catch (IOException e) {
            _RemoteObject_broadcast(e);
        } finally {
            _RemoteObject_exit("getColumn", _rmih);
        }
        return _retval;
    }

    /**
     * Column count from the delegate. It is separate from the remote _getColumnCount.
     */
    public int getColumnCount() throws TableException {
        SummaryDelegate _lmh = (SummaryDelegate) _getDelegate();
        int _ret = _lmh.getColumnCount();
        return _ret;
    }

    public int _Remote_getColumnCount() throws TableException {
        Object _rmih = null;
        int _retval = 0;
        try {
            _rmih = _RemoteObject_enter("_Remote_getColumnCount");
            _retval = mObject.getColumnCount();
            return _retval;
        } catch (IOException e) {
            _RemoteObject_broadcast(e);
        } finally {
            _RemoteObject_exit("getColumnCount", _rmih);
        }
        return _retval;
    }

    /**
     * A whole row's values from the delegate.
     */
    public Object[] getRow(int row) throws TableException {
        SummaryDelegate _lmh = (SummaryDelegate) _getDelegate();
        Object[] _ret = _lmh.getRow(row);
        return _ret;
    }

    public Object[] _Remote_getRow(int row) throws TableException {
        Object _rmih = null;
        Object[] _retval = null;
        try {
            _rmih = _RemoteObject_enter("_Remote_getRow");
            _retval = mObject.getRow(row);
            return _retval;
        } catch (IOException e) {
            _RemoteObject_broadcast(e);
        } finally {
            _RemoteObject_exit("getRow", _rmih);
        }
        return _retval;
    }

    /**
     * Row count from the delegate.
     */
    public int getRowCount() throws TableException {
        SummaryDelegate _lmh = (SummaryDelegate) _getDelegate();
        int _ret = _lmh.getRowCount();
        return _ret;
    }

    public int _Remote_getRowCount() throws TableException {
        Object _rmih = null;
        int _retval = 0;
        try {
            _rmih = _RemoteObject_enter("_Remote_getRowCount");
            _retval = mObject.getRowCount();
            return _retval;
        } catch (IOException e) {
            _RemoteObject_broadcast(e);
        } finally {
            _RemoteObject_exit("getRowCount", _rmih);
        }
        return _retval;
    }

    /**
     * Cell-modifiability flag from the delegate.
     */
    public boolean isCellsModifiable() {
        SummaryDelegate _lmh = (SummaryDelegate) _getDelegate();
        boolean _ret = _lmh.isCellsModifiable();
        return _ret;
    }

    public boolean _Remote_isCellsModifiable() {
        Object _rmih = null;
        boolean _retval = false;
        try {
            _rmih = _RemoteObject_enter("_Remote_isCellsModifiable");
            _retval = mObject.isCellsModifiable();
            return _retval;
        } catch (IOException e) {
            _RemoteObject_broadcast(e);
        } finally {
            _RemoteObject_exit("isCellsModifiable", _rmih);
        }
        return _retval;
    }

    /**
     * Multi-row update support flag from the delegate.
     */
    public boolean isMultipleRowUpdateSupported() {
        SummaryDelegate _lmh = (SummaryDelegate) _getDelegate();
        boolean _ret = _lmh.isMultipleRowUpdateSupported();
        return _ret;
    }

    public boolean _Remote_isMultipleRowUpdateSupported() {
        Object _rmih = null;
        boolean _retval = false;
        try {
            _rmih = _RemoteObject_enter("_Remote_isMultipleRowUpdateSupported");
            _retval = mObject.isMultipleRowUpdateSupported();
            return _retval;
        } catch (IOException e) {
            _RemoteObject_broadcast(e);
        } finally {
            _RemoteObject_exit("isMultipleRowUpdateSupported", _rmih);
        }
        return _retval;
    }

    /**
     * Multi-column update support flag from the delegate.
     */
    public boolean isMultipleColumnUpdateSupported() {
        SummaryDelegate _lmh = (SummaryDelegate) _getDelegate();
        boolean _ret = _lmh.isMultipleColumnUpdateSupported();
        return _ret;
    }

    public boolean _Remote_isMultipleColumnUpdateSupported() {
        Object _rmih = null;
        boolean _retval = false;
        try {
            _rmih = _RemoteObject_enter("_Remote_isMultipleColumnUpdateSupported");
            _retval = mObject.isMultipleColumnUpdateSupported();
            return _retval;
        } catch (IOException e) {
            _RemoteObject_broadcast(e);
        } finally {
            _RemoteObject_exit("isMultipleColumnUpdateSupported", _rmih);
        }
        return _retval;
    }

    /**
     * Sets one cell through the delegate.
     */
    public void setCell(int row, int column, Object value) throws TableException {
        SummaryDelegate _lmh = (SummaryDelegate) _getDelegate();
        _lmh.setCell(row, column, value);
    }

    public void _Remote_setCell(int row, int column, Object value) throws TableException {
        Object _rmih = null;
        try {
            _rmih = _RemoteObject_enter("_Remote_setCell");
            mObject.setCell(row, column, value);
            return;
        } catch (IOException e) {
            _RemoteObject_broadcast(e);
        } finally {
            _RemoteObject_exit("setCell", _rmih);
        }
    }

    /**
     * Writes a block of values through the delegate. The bounds and the array shape are passed
     * through unchecked.
     */
    public void setCells(int firstRow, int firstColumn, int lastRow, int lastColumn, Object[][] values) throws TableException {
        SummaryDelegate _lmh = (SummaryDelegate) _getDelegate();
        _lmh.setCells(firstRow, firstColumn, lastRow, lastColumn, values);
    }

    public void _Remote_setCells(int firstRow, int firstColumn, int lastRow, int lastColumn, Object[][] values) throws TableException {
        Object _rmih = null;
        try {
            _rmih = _RemoteObject_enter("_Remote_setCells");
            mObject.setCells(firstRow, firstColumn, lastRow, lastColumn, values);
            return;
        } catch (IOException e) {
            _RemoteObject_broadcast(e);
        } finally {
            _RemoteObject_exit("setCells", _rmih);
        }
    }

    /**
     * Sets a whole column through the delegate.
     */
    public void setColumn(int column, Object[] values) throws TableException {
        SummaryDelegate _lmh = (SummaryDelegate) _getDelegate();
        _lmh.setColumn(column, values);
    }

    public void _Remote_setColumn(int column, Object[] values) throws TableException {
        Object _rmih = null;
        try {
            _rmih = _RemoteObject_enter("_Remote_setColumn");
            mObject.setColumn(column, values);
            return;
        } catch (IOException e) {
            _RemoteObject_broadcast(e);
        } finally {
            _RemoteObject_exit("setColumn", _rmih);
        }
    }

    /**
     * Sets a whole row through the delegate.
     */
    public void setRow(int row, Object[] values) throws TableException {
        SummaryDelegate _lmh = (SummaryDelegate) _getDelegate();
        _lmh.setRow(row, values);
    }

    public void _Remote_setRow(int row, Object[] values) throws TableException {
        Object _rmih = null;
        try {
            _rmih = _RemoteObject_enter("_Remote_setRow");
            mObject.setRow(row, values);
            return;
        } catch (IOException e) {
            _RemoteObject_broadcast(e);
        } finally {
            _RemoteObject_exit("setRow", _rmih);
        }
    }

    /**
     * Label of one row from the delegate.
     */
    public Object getRowLabel(int row) throws TableException {
        SummaryDelegate _lmh = (SummaryDelegate) _getDelegate();
        Object _ret = _lmh.getRowLabel(row);
        return _ret;
    }

    public Object _Remote_getRowLabel(int row) throws TableException {
        Object _rmih = null;
        Object _retval = null;
        try {
            _rmih = _RemoteObject_enter("_Remote_getRowLabel");
            _retval = mObject.getRowLabel(row);
            return _retval;
        } catch (IOException e) {
            _RemoteObject_broadcast(e);
        } finally {
            _RemoteObject_exit("getRowLabel", _rmih);
        }
        return _retval;
    }

    /**
     * Labels for a row range from the delegate.
     */
    public Object[] getRowLabels(int firstRow, int lastRow) throws TableException {
        SummaryDelegate _lmh = (SummaryDelegate) _getDelegate();
        Object[] _ret = _lmh.getRowLabels(firstRow, lastRow);
        return _ret;
    }

    public Object[] _Remote_getRowLabels(int firstRow, int lastRow) throws TableException {
        Object _rmih = null;
        Object[] _retval = null;
        try {
            _rmih = _RemoteObject_enter("_Remote_getRowLabels");
            _retval = mObject.getRowLabels(firstRow, lastRow);
            return _retval;
        } catch (IOException e) {
            _RemoteObject_broadcast(e);
        } finally {
            _RemoteObject_exit("getRowLabels", _rmih);
        }
        return _retval;
    }

    /**
     * Row-label support flag from the delegate. isRowsLabelSupported below is a separate method
     * with a near-identical name.
     */
    public boolean isRowLabelsSupported() throws TableException {
        SummaryDelegate _lmh = (SummaryDelegate) _getDelegate();
        boolean _ret = _lmh.isRowLabelsSupported();
        return _ret;
    }

    public boolean _Remote_isRowLabelsSupported() throws TableException {
        Object _rmih = null;
        boolean _retval = false;
        try {
            _rmih = _RemoteObject_enter("_Remote_isRowLabelsSupported");
            _retval = mObject.isRowLabelsSupported();
            return _retval;
        } catch (IOException e) {
            _RemoteObject_broadcast(e);
        } finally {
            _RemoteObject_exit("isRowLabelsSupported", _rmih);
        }
        return _retval;
    }

    /**
     * Second row-label support query, forwarded to its own delegate method.
     */
    public boolean isRowsLabelSupported() throws TableException {
        SummaryDelegate _lmh = (SummaryDelegate) _getDelegate();
        boolean _ret = _lmh.isRowsLabelSupported();
        return _ret;
    }

    public boolean _Remote_isRowsLabelSupported() throws TableException {
        Object _rmih = null;
        boolean _retval = false;
        try {
            _rmih = _RemoteObject_enter("_Remote_isRowsLabelSupported");
            _retval = mObject.isRowsLabelSupported();
            return _retval;
        } catch (IOException e) {
            _RemoteObject_broadcast(e);
        } finally {
            _RemoteObject_exit("isRowsLabelSupported", _rmih);
        }
        return _retval;
    }

    /**
     * Label of one column from the delegate.
     */
    public Object getColumnLabel(int column) throws TableException {
        SummaryDelegate _lmh = (SummaryDelegate) _getDelegate();
        Object _ret = _lmh.getColumnLabel(column);
        return _ret;
    }

    public Object _Remote_getColumnLabel(int column) throws TableException {
        Object _rmih = null;
        Object _retval = null;
        try {
            _rmih = _RemoteObject_enter("_Remote_getColumnLabel");
            _retval = mObject.getColumnLabel(column);
            return _retval;
        } catch (IOException e) {
            _RemoteObject_broadcast(e);
        } finally {
            _RemoteObject_exit("getColumnLabel", _rmih);
        }
        return _retval;
    }

    /**
     * Labels for a column range from the delegate.
     */
    public Object[] getColumnLabels(int firstColumn, int lastColumn) throws TableException {
        SummaryDelegate _lmh = (SummaryDelegate) _getDelegate();
        Object[] _ret = _lmh.getColumnLabels(firstColumn, lastColumn);
        return _ret;
    }

    public Object[] _Remote_getColumnLabels(int firstColumn, int lastColumn) throws TableException {
        Object _rmih = null;
        Object[] _retval = null;
        try {
            _rmih = _RemoteObject_enter("_Remote_getColumnLabels");
            _retval = mObject.getColumnLabels(firstColumn, lastColumn);
            return _retval;
        } catch (IOException e) {
            _RemoteObject_broadcast(e);
        } finally {
            _RemoteObject_exit("getColumnLabels", _rmih);
        }
        return _retval;
    }

    /**
     * Column-label support flag from the delegate. It is paired in name with
     * isColumnsLabelSupported.
     */
    public boolean isColumnLabelsSupported() throws TableException {
        SummaryDelegate _lmh = (SummaryDelegate) _getDelegate();
        boolean _ret = _lmh.isColumnLabelsSupported();
        return _ret;
    }

    public boolean _Remote_isColumnLabelsSupported() throws TableException {
        Object _rmih = null;
        boolean _retval = false;
        try {
            _rmih = _RemoteObject_enter("_Remote_isColumnLabelsSupported");
            _retval = mObject.isColumnLabelsSupported();
            return _retval;
        } catch (IOException e) {
            _RemoteObject_broadcast(e);
        } finally {
            _RemoteObject_exit("isColumnLabelsSupported", _rmih);
        }
        return _retval;
    }

    /**
     * Second column-label support query, forwarded separately.
     */
    public boolean isColumnsLabelSupported() throws TableException {
        SummaryDelegate _lmh = (SummaryDelegate) _getDelegate();
        boolean _ret = _lmh.isColumnsLabelSupported();
        return _ret;
    }

    public boolean _Remote_isColumnsLabelSupported() throws TableException {
        Object _rmih = null;
        boolean _retval = false;
        try {
            _rmih = _RemoteObject_enter("_Remote_isColumnsLabelSupported");
            _retval = mObject.isColumnsLabelSupported();
            return _retval;
        } catch (IOException e) {
            _RemoteObject_broadcast(e);
        } finally {
            _RemoteObject_exit("isColumnsLabelSupported", _rmih);
        }
        return _retval;
    }

    /**
     * Sets one cell from formatted text through the delegate.
     */
    public void setFormattedCell(int row, int column, String value) throws TableException {
        SummaryDelegate _lmh = (SummaryDelegate) _getDelegate();
        _lmh.setFormattedCell(row, column, value);
    }

    public void _Remote_setFormattedCell(int row, int column, String value) throws TableException {
        Object _rmih = null;
        try {
            _rmih = _RemoteObject_enter("_Remote_setFormattedCell");
            mObject.setFormattedCell(row, column, value);
            return;
        } catch (IOException e) {
            _RemoteObject_broadcast(e);
        } finally {
            _RemoteObject_exit("setFormattedCell", _rmih);
        }
    }

    /**
     * Formatted counterpart of setCells, with the same interleaved bounds.
     */
    public void setFormattedCells(int firstRow, int firstColumn, int lastRow, int lastColumn, String[][] values) throws TableException {
        SummaryDelegate _lmh = (SummaryDelegate) _getDelegate();
        _lmh.setFormattedCells(firstRow, firstColumn, lastRow, lastColumn, values);
    }

    public void _Remote_setFormattedCells(int firstRow, int firstColumn, int lastRow, int lastColumn, String[][] values) throws TableException {
        Object _rmih = null;
        try {
            _rmih = _RemoteObject_enter("_Remote_setFormattedCells");
            mObject.setFormattedCells(firstRow, firstColumn, lastRow, lastColumn, values);
            return;
        } catch (IOException e) {
            _RemoteObject_broadcast(e);
        } finally {
            _RemoteObject_exit("setFormattedCells", _rmih);
        }
    }

    /**
     * Sets a column from formatted strings through the delegate.
     */
    public void setFormattedColumn(int column, String[] values) throws TableException {
        SummaryDelegate _lmh = (SummaryDelegate) _getDelegate();
        _lmh.setFormattedColumn(column, values);
    }

    public void _Remote_setFormattedColumn(int column, String[] values) throws TableException {
        Object _rmih = null;
        try {
            _rmih = _RemoteObject_enter("_Remote_setFormattedColumn");
            mObject.setFormattedColumn(column, values);
            return;
        } catch (IOException e) {
            _RemoteObject_broadcast(e);
        } finally {
            _RemoteObject_exit("setFormattedColumn", _rmih);
        }
    }

    /**
     * Sets a row from formatted strings through the delegate.
     */
    public void setFormattedRow(int row, String[] values) throws TableException {
        SummaryDelegate _lmh = (SummaryDelegate) _getDelegate();
        _lmh.setFormattedRow(row, values);
    }

    public void _Remote_setFormattedRow(int row, String[] values) throws TableException {
        Object _rmih = null;
        try {
            _rmih = _RemoteObject_enter("_Remote_setFormattedRow");
            mObject.setFormattedRow(row, values);
            return;
        } catch (IOException e) {
            _RemoteObject_broadcast(e);
        } finally {
            _RemoteObject_exit("setFormattedRow", _rmih);
        }
    }

    /**
     * One formatted cell from the delegate.
     */
    public String getFormattedCell(int row, int column) throws TableException {
        SummaryDelegate _lmh = (SummaryDelegate) _getDelegate();
        String _ret = _lmh.getFormattedCell(row, column);
        return _ret;
    }

    public String _Remote_getFormattedCell(int row, int column) throws TableException {
        Object _rmih = null;
        String _retval = null;
        try {
            _rmih = _RemoteObject_enter("_Remote_getFormattedCell");
            _retval = mObject.getFormattedCell(row, column);
            return _retval;
        } catch (IOException e) {
            _RemoteObject_broadcast(e);
        } finally {
            _RemoteObject_exit("getFormattedCell", _rmih);
        }
        return _retval;
    }

    /**
     * Block of formatted cells from the delegate.
     */
    public String[][] getFormattedCells(int firstRow, int firstColumn, int lastRow, int lastColumn) throws TableException {
        SummaryDelegate _lmh = (SummaryDelegate) _getDelegate();
        String[][] _ret = _lmh.getFormattedCells(firstRow, firstColumn, lastRow, lastColumn);
        return _ret;
    }

    public String[][] _Remote_getFormattedCells(int firstRow, int firstColumn, int lastRow, int lastColumn) throws TableException {
        Object _rmih = null;
        String[][] _retval = null;
        try {
            _rmih = _RemoteObject_enter("_Remote_getFormattedCells");
            _retval = mObject.getFormattedCells(firstRow, firstColumn, lastRow, lastColumn);
            return _retval;
        } catch (IOException e) {
            _RemoteObject_broadcast(e);
        } finally {
            _RemoteObject_exit("getFormattedCells", _rmih);
        }
        return _retval;
    }

    /**
     * Formatted column from the delegate.
     */
    public String[] getFormattedColumn(int column) throws TableException {
        SummaryDelegate _lmh = (SummaryDelegate) _getDelegate();
        String[] _ret = _lmh.getFormattedColumn(column);
        return _ret;
    }

    public String[] _Remote_getFormattedColumn(int column) throws TableException {
        Object _rmih = null;
        String[] _retval = null;
        try {
            _rmih = _RemoteObject_enter("_Remote_getFormattedColumn");
            _retval = mObject.getFormattedColumn(column);
            return _retval;
        } catch (IOException e) {
            _RemoteObject_broadcast(e);
        } finally {
            _RemoteObject_exit("getFormattedColumn", _rmih);
        }
        return _retval;
    }

    /**
     * Formatted row from the delegate.
     */
    public String[] getFormattedRow(int row) throws TableException {
        SummaryDelegate _lmh = (SummaryDelegate) _getDelegate();
        String[] _ret = _lmh.getFormattedRow(row);
        return _ret;
    }

    public String[] _Remote_getFormattedRow(int row) throws TableException {
        Object _rmih = null;
        String[] _retval = null;
        try {
            _rmih = _RemoteObject_enter("_Remote_getFormattedRow");
            _retval = mObject.getFormattedRow(row);
            return _retval;
        } catch (IOException e) {
            _RemoteObject_broadcast(e);
        } finally {
            _RemoteObject_exit("getFormattedRow", _rmih);
        }
        return _retval;
    }

    /**
     * Names of the available column info from the delegate.
     */
    public String[] getColumnInfoNames() throws TableException {
        SummaryDelegate _lmh = (SummaryDelegate) _getDelegate();
        String[] _ret = _lmh.getColumnInfoNames();
        return _ret;
    }

    public String[] _Remote_getColumnInfoNames() throws TableException {
        Object _rmih = null;
        String[] _retval = null;
        try {
            _rmih = _RemoteObject_enter("_Remote_getColumnInfoNames");
            _retval = mObject.getColumnInfoNames();
            return _retval;
        } catch (IOException e) {
            _RemoteObject_broadcast(e);
        } finally {
            _RemoteObject_exit("getColumnInfoNames", _rmih);
        }
        return _retval;
    }

    /**
     * One column-info value, looked up by column and meta name, through the delegate.
     */
    public Object getColumnInfo(int column, String meta) throws TableException {
        SummaryDelegate _lmh = (SummaryDelegate) _getDelegate();
        Object _ret = _lmh.getColumnInfo(column, meta);
        return _ret;
    }

    public Object _Remote_getColumnInfo(int column, String meta) throws TableException {
        Object _rmih = null;
        Object _retval = null;
        try {
            _rmih = _RemoteObject_enter("_Remote_getColumnInfo");
            _retval = mObject.getColumnInfo(column, meta);
            return _retval;
        } catch (IOException e) {
            _RemoteObject_broadcast(e);
        } finally {
            _RemoteObject_exit("getColumnInfo", _rmih);
        }
        return _retval;
    }

    /**
     * Clones through the delegate and returns that result, not a new proxy, and there is no remote
     * twin. CloneNotSupportedException from the delegate propagates.
     */
    public Object clone() throws CloneNotSupportedException {
        SummaryDelegate _lmh = (SummaryDelegate) _getDelegate();
        Object _ret = _lmh.clone();
        return _ret;
    }

    /**
     * Index of target from startIndex onward, as computed by the delegate.
     */
    public int getIndex(Object target, int startIndex) {
        SummaryDelegate _lmh = (SummaryDelegate) _getDelegate();
        int _ret = _lmh.getIndex(target, startIndex);
        return _ret;
    }

    public int _Remote_getIndex(Object target, int startIndex) {
        Object _rmih = null;
        int _retval = 0;
        try {
            _rmih = _RemoteObject_enter("_Remote_getIndex");
            _retval = mObject.getIndex(target, startIndex);
            return _retval;
        } catch (IOException e) {
            _RemoteObject_broadcast(e);
        } finally {
            _RemoteObject_exit("getIndex", _rmih);
        }
        return _retval;
    }

    /**
     * Enumeration of count items from startIndex, produced by the delegate.
     */
    public Enumeration getItems(int startIndex, int count) {
        SummaryDelegate _lmh = (SummaryDelegate) _getDelegate();
        Enumeration _ret = _lmh.getItems(startIndex, count);
        return _ret;
    }

    /**
     * Remote ranged getItems. The returned Enumeration has to come back over RMI, and on
     * IOException it is null.
     */
    public Enumeration _Remote_getItems(int startIndex, int count) {
        Object _rmih = null;
        Enumeration _retval = null;
        try {
            _rmih = _RemoteObject_enter("_Remote_getItems");
            _retval = mObject.getItems(startIndex, count);
            return _retval;
        } catch (IOException e) {
            _RemoteObject_broadcast(e);
        } finally {
            _RemoteObject_exit("getItems", _rmih);
        }
        return _retval;
    }

    /**
     * Last index of target relative to startIndex, from the delegate.
     */
    public int getLastIndex(Object target, int startIndex) {
        SummaryDelegate _lmh = (SummaryDelegate) _getDelegate();
        int _ret = _lmh.getLastIndex(target, startIndex);
        return _ret;
    }

    public int _Remote_getLastIndex(Object target, int startIndex) {
        Object _rmih = null;
        int _retval = 0;
        try {
            _rmih = _RemoteObject_enter("_Remote_getLastIndex");
            _retval = mObject.getLastIndex(target, startIndex);
            return _retval;
        } catch (IOException e) {
            _RemoteObject_broadcast(e);
        } finally {
            _RemoteObject_exit("getLastIndex", _rmih);
        }
        return _retval;
    }

    /**
     * Containment test through the delegate.
     */
    public boolean contains(Object target) {
        SummaryDelegate _lmh = (SummaryDelegate) _getDelegate();
        boolean _ret = _lmh.contains(target);
        return _ret;
    }

    public boolean _Remote_contains(Object target) {
        Object _rmih = null;
        boolean _retval = false;
        try {
            _rmih = _RemoteObject_enter("_Remote_contains");
            _retval = mObject.contains(target);
            return _retval;
        } catch (IOException e) {
            _RemoteObject_broadcast(e);
        } finally {
            _RemoteObject_exit("contains", _rmih);
        }
        return _retval;
    }

    /**
     * Passes the ApplyInterface to the delegate, which decides how it is applied.
     */
    public void apply(ApplyInterface apply) {
        SummaryDelegate _lmh = (SummaryDelegate) _getDelegate();
        _lmh.apply(apply);
    }

    /**
     * Remote apply. The ApplyInterface object is sent to the remote side, so it must be
     * transferable by RMI.
     */
    public void _Remote_apply(ApplyInterface apply) {
        Object _rmih = null;
        try {
            _rmih = _RemoteObject_enter("_Remote_apply");
            mObject.apply(apply);
            return;
        } catch (IOException e) {
            _RemoteObject_broadcast(e);
        } finally {
            _RemoteObject_exit("apply", _rmih);
        }
    }

    /**
     * Registers the listener with the delegate, not with this proxy.
     */
    public void addContentsChangedListener(ContentsChangedListener listener) {
        SummaryDelegate _lmh = (SummaryDelegate) _getDelegate();
        _lmh.addContentsChangedListener(listener);
    }

    /**
     * Registers the listener on the remote object. Callbacks then depend on how RMI passes the
     * listener.
     */
    public void _Remote_addContentsChangedListener(ContentsChangedListener listener) {
        Object _rmih = null;
        try {
            _rmih = _RemoteObject_enter("_Remote_addContentsChangedListener");
            mObject.addContentsChangedListener(listener);
            return;
        } catch (IOException e) {
            _RemoteObject_broadcast(e);
        } finally {
            _RemoteObject_exit("addContentsChangedListener", _rmih);
        }
    }

    /**
     * Removes the listener from the delegate.
     */
    public void removeContentsChangedListener(ContentsChangedListener listener) {
        SummaryDelegate _lmh = (SummaryDelegate) _getDelegate();
        _lmh.removeContentsChangedListener(listener);
    }

    public void _Remote_removeContentsChangedListener(ContentsChangedListener listener) {
        Object _rmih = null;
        try {
            _rmih = _RemoteObject_enter("_Remote_removeContentsChangedListener");
            mObject.removeContentsChangedListener(listener);
            return;
        } catch (IOException e) {
            _RemoteObject_broadcast(e);
        } finally {
            _RemoteObject_exit("removeContentsChangedListener", _rmih);
        }
    }

    /**
     * Item count from the delegate.
     */
    public int count() {
        SummaryDelegate _lmh = (SummaryDelegate) _getDelegate();
        int _ret = _lmh.count();
        return _ret;
    }

    public int _Remote_count() {
        Object _rmih = null;
        int _retval = 0;
        try {
            _rmih = _RemoteObject_enter("_Remote_count");
            _retval = mObject.count();
            return _retval;
        } catch (IOException e) {
            _RemoteObject_broadcast(e);
        } finally {
            _RemoteObject_exit("count", _rmih);
        }
        return _retval;
    }

    /**
     * All items as an Enumeration from the delegate.
     */
    public Enumeration getItems() {
        SummaryDelegate _lmh = (SummaryDelegate) _getDelegate();
        Enumeration _ret = _lmh.getItems();
        return _ret;
    }

    /**
     * Remote getItems with no arguments. It uses the same labels as the ranged overload.
     */
    public Enumeration _Remote_getItems() {
        Object _rmih = null;
        Enumeration _retval = null;
        try {
            _rmih = _RemoteObject_enter("_Remote_getItems");
            _retval = mObject.getItems();
            return _retval;
        } catch (IOException e) {
            _RemoteObject_broadcast(e);
        } finally {
            _RemoteObject_exit("getItems", _rmih);
        }
        return _retval;
    }

    /**
     * Item at position i from the delegate.
     */
    public Object get(int i) {
        SummaryDelegate _lmh = (SummaryDelegate) _getDelegate();
        Object _ret = _lmh.get(i);
        return _ret;
    }

    public Object _Remote_get(int i) {
        Object _rmih = null;
        Object _retval = null;
        try {
            _rmih = _RemoteObject_enter("_Remote_get");
            _retval = mObject.get(i);
            return _retval;
        } catch (IOException e) {
            _RemoteObject_broadcast(e);
        } finally {
            _RemoteObject_exit("get", _rmih);
        }
        return _retval;
    }

    /**
     * Passes a change event on to the delegate.
     */
    public void contentsChanged(ContentsChangedEvent event) {
        SummaryDelegate _lmh = (SummaryDelegate) _getDelegate();
        _lmh.contentsChanged(event);
    }

    public void _Remote_contentsChanged(ContentsChangedEvent event) {
        Object _rmih = null;
        try {
            _rmih = _RemoteObject_enter("_Remote_contentsChanged");
            mObject.contentsChanged(event);
            return;
        } catch (IOException e) {
            _RemoteObject_broadcast(e);
        } finally {
            _RemoteObject_exit("contentsChanged", _rmih);
        }
    }

    /**
     * Disables events on the delegate.
     */
    public void disableEvents() {
        SummaryDelegate _lmh = (SummaryDelegate) _getDelegate();
        _lmh.disableEvents();
    }

    public void _Remote_disableEvents() {
        Object _rmih = null;
        try {
            _rmih = _RemoteObject_enter("_Remote_disableEvents");
            mObject.disableEvents();
            return;
        } catch (IOException e) {
            _RemoteObject_broadcast(e);
        } finally {
            _RemoteObject_exit("disableEvents", _rmih);
        }
    }

    /**
     * Re-enables events on the delegate. This class does not count or pair enable and disable
     * calls.
     */
    public void enableEvents() {
        SummaryDelegate _lmh = (SummaryDelegate) _getDelegate();
        _lmh.enableEvents();
    }

    public void _Remote_enableEvents() {
        Object _rmih = null;
        try {
            _rmih = _RemoteObject_enter("_Remote_enableEvents");
            mObject.enableEvents();
            return;
        } catch (IOException e) {
            _RemoteObject_broadcast(e);
        } finally {
            _RemoteObject_exit("enableEvents", _rmih);
        }
    }

    /**
     * Formats values for a column index through the delegate. It is separate from the remote
     * _formatValues, which takes a column name.
     */
    public String[] formatValues(int column, Object[] values) throws TableException {
        SummaryDelegate _lmh = (SummaryDelegate) _getDelegate();
        String[] _ret = _lmh.formatValues(column, values);
        return _ret;
    }

    public String[] _Remote_formatValues(int column, Object[] values) throws TableException {
        Object _rmih = null;
        String[] _retval = null;
        try {
            _rmih = _RemoteObject_enter("_Remote_formatValues");
            _retval = mObject.formatValues(column, values);
            return _retval;
        } catch (IOException e) {
            _RemoteObject_broadcast(e);
        } finally {
            _RemoteObject_exit("formatValues", _rmih);
        }
        return _retval;
    }

    /**
     * Root node from the delegate.
     */
    public NodeInterface getRoot() {
        SummaryDelegate _lmh = (SummaryDelegate) _getDelegate();
        NodeInterface _ret = _lmh.getRoot();
        return _ret;
    }

    public NodeInterface _Remote_getRoot() {
        Object _rmih = null;
        NodeInterface _retval = null;
        try {
            _rmih = _RemoteObject_enter("_Remote_getRoot");
            _retval = mObject.getRoot();
            return _retval;
        } catch (IOException e) {
            _RemoteObject_broadcast(e);
        } finally {
            _RemoteObject_exit("getRoot", _rmih);
        }
        return _retval;
    }

    /**
     * Level column index from the delegate.
     */
    public int getLevelColumn() {
        SummaryDelegate _lmh = (SummaryDelegate) _getDelegate();
        int _ret = _lmh.getLevelColumn();
        return _ret;
    }

    public int _Remote_getLevelColumn() {
        Object _rmih = null;
        int _retval = 0;
        try {
            _rmih = _RemoteObject_enter("_Remote_getLevelColumn");
            _retval = mObject.getLevelColumn();
            return _retval;
        } catch (IOException e) {
            _RemoteObject_broadcast(e);
        } finally {
            _RemoteObject_exit("getLevelColumn", _rmih);
        }
        return _retval;
    }

    /**
     * Sets the level column on the delegate.
     */
    public void setLevelColumn(int column) {
        SummaryDelegate _lmh = (SummaryDelegate) _getDelegate();
        _lmh.setLevelColumn(column);
    }

    public void _Remote_setLevelColumn(int column) {
        Object _rmih = null;
        try {
            _rmih = _RemoteObject_enter("_Remote_setLevelColumn");
            mObject.setLevelColumn(column);
            return;
        } catch (IOException e) {
            _RemoteObject_broadcast(e);
        } finally {
            _RemoteObject_exit("setLevelColumn", _rmih);
        }
    }

    /**
     * Text column index from the delegate.
     */
    public int getTextColumn() {
        SummaryDelegate _lmh = (SummaryDelegate) _getDelegate();
        int _ret = _lmh.getTextColumn();
        return _ret;
    }

    public int _Remote_getTextColumn() {
        Object _rmih = null;
        int _retval = 0;
        try {
            _rmih = _RemoteObject_enter("_Remote_getTextColumn");
            _retval = mObject.getTextColumn();
            return _retval;
        } catch (IOException e) {
            _RemoteObject_broadcast(e);
        } finally {
            _RemoteObject_exit("getTextColumn", _rmih);
        }
        return _retval;
    }

    /**
     * Sets the text column on the delegate.
     */
    public void setTextColumn(int column) {
        SummaryDelegate _lmh = (SummaryDelegate) _getDelegate();
        _lmh.setTextColumn(column);
    }

    public void _Remote_setTextColumn(int column) {
        Object _rmih = null;
        try {
            _rmih = _RemoteObject_enter("_Remote_setTextColumn");
            mObject.setTextColumn(column);
            return;
        } catch (IOException e) {
            _RemoteObject_broadcast(e);
        } finally {
            _RemoteObject_exit("setTextColumn", _rmih);
        }
    }

    /**
     * Index column from the delegate.
     */
    public int getIndexColumn() {
        SummaryDelegate _lmh = (SummaryDelegate) _getDelegate();
        int _ret = _lmh.getIndexColumn();
        return _ret;
    }

    public int _Remote_getIndexColumn() {
        Object _rmih = null;
        int _retval = 0;
        try {
            _rmih = _RemoteObject_enter("_Remote_getIndexColumn");
            _retval = mObject.getIndexColumn();
            return _retval;
        } catch (IOException e) {
            _RemoteObject_broadcast(e);
        } finally {
            _RemoteObject_exit("getIndexColumn", _rmih);
        }
        return _retval;
    }

    /**
     * Sets the index column on the delegate.
     */
    public void setIndexColumn(int column) {
        SummaryDelegate _lmh = (SummaryDelegate) _getDelegate();
        _lmh.setIndexColumn(column);
    }

    public void _Remote_setIndexColumn(int column) {
        Object _rmih = null;
        try {
            _rmih = _RemoteObject_enter("_Remote_setIndexColumn");
            mObject.setIndexColumn(column);
            return;
        } catch (IOException e) {
            _RemoteObject_broadcast(e);
        } finally {
            _RemoteObject_exit("setIndexColumn", _rmih);
        }
    }

    /**
     * Expanded-node text from the delegate.
     */
    public String getNodeExpandedText() {
        SummaryDelegate _lmh = (SummaryDelegate) _getDelegate();
        String _ret = _lmh.getNodeExpandedText();
        return _ret;
    }

    public String _Remote_getNodeExpandedText() {
        Object _rmih = null;
        String _retval = null;
        try {
            _rmih = _RemoteObject_enter("_Remote_getNodeExpandedText");
            _retval = mObject.getNodeExpandedText();
            return _retval;
        } catch (IOException e) {
            _RemoteObject_broadcast(e);
        } finally {
            _RemoteObject_exit("getNodeExpandedText", _rmih);
        }
        return _retval;
    }

    /**
     * Node text from the delegate.
     */
    public String getNodeText() {
        SummaryDelegate _lmh = (SummaryDelegate) _getDelegate();
        String _ret = _lmh.getNodeText();
        return _ret;
    }

    public String _Remote_getNodeText() {
        Object _rmih = null;
        String _retval = null;
        try {
            _rmih = _RemoteObject_enter("_Remote_getNodeText");
            _retval = mObject.getNodeText();
            return _retval;
        } catch (IOException e) {
            _RemoteObject_broadcast(e);
        } finally {
            _RemoteObject_exit("getNodeText", _rmih);
        }
        return _retval;
    }

    /**
     * Node type string from the delegate.
     */
    public String getNodeType() {
        SummaryDelegate _lmh = (SummaryDelegate) _getDelegate();
        String _ret = _lmh.getNodeType();
        return _ret;
    }

    public String _Remote_getNodeType() {
        Object _rmih = null;
        String _retval = null;
        try {
            _rmih = _RemoteObject_enter("_Remote_getNodeType");
            _retval = mObject.getNodeType();
            return _retval;
        } catch (IOException e) {
            _RemoteObject_broadcast(e);
        } finally {
            _RemoteObject_exit("getNodeType", _rmih);
        }
        return _retval;
    }

    /**
     * Child count at a given level, from the delegate.
     */
    public int countNodeChildren(int level) {
        SummaryDelegate _lmh = (SummaryDelegate) _getDelegate();
        int _ret = _lmh.countNodeChildren(level);
        return _ret;
    }

    public int _Remote_countNodeChildren(int level) {
        Object _rmih = null;
        int _retval = 0;
        try {
            _rmih = _RemoteObject_enter("_Remote_countNodeChildren");
            _retval = mObject.countNodeChildren(level);
            return _retval;
        } catch (IOException e) {
            _RemoteObject_broadcast(e);
        } finally {
            _RemoteObject_exit("countNodeChildren", _rmih);
        }
        return _retval;
    }

    /**
     * Direct child count from the delegate.
     */
    public int getNodeChildCount() {
        SummaryDelegate _lmh = (SummaryDelegate) _getDelegate();
        int _ret = _lmh.getNodeChildCount();
        return _ret;
    }

    public int _Remote_getNodeChildCount() {
        Object _rmih = null;
        int _retval = 0;
        try {
            _rmih = _RemoteObject_enter("_Remote_getNodeChildCount");
            _retval = mObject.getNodeChildCount();
            return _retval;
        } catch (IOException e) {
            _RemoteObject_broadcast(e);
        } finally {
            _RemoteObject_exit("getNodeChildCount", _rmih);
        }
        return _retval;
    }

    /**
     * Leaf flag from the delegate, as set through setLeafNode.
     */
    public boolean isLeafNode() {
        SummaryDelegate _lmh = (SummaryDelegate) _getDelegate();
        boolean _ret = _lmh.isLeafNode();
        return _ret;
    }

    public boolean _Remote_isLeafNode() {
        Object _rmih = null;
        boolean _retval = false;
        try {
            _rmih = _RemoteObject_enter("_Remote_isLeafNode");
            _retval = mObject.isLeafNode();
            return _retval;
        } catch (IOException e) {
            _RemoteObject_broadcast(e);
        } finally {
            _RemoteObject_exit("isLeafNode", _rmih);
        }
        return _retval;
    }

    /**
     * Child node at index from the delegate.
     */
    public SimpleNodeInterface getNodeChild(int index) {
        SummaryDelegate _lmh = (SummaryDelegate) _getDelegate();
        SimpleNodeInterface _ret = _lmh.getNodeChild(index);
        return _ret;
    }

    public SimpleNodeInterface _Remote_getNodeChild(int index) {
        Object _rmih = null;
        SimpleNodeInterface _retval = null;
        try {
            _rmih = _RemoteObject_enter("_Remote_getNodeChild");
            _retval = mObject.getNodeChild(index);
            return _retval;
        } catch (IOException e) {
            _RemoteObject_broadcast(e);
        } finally {
            _RemoteObject_exit("getNodeChild", _rmih);
        }
        return _retval;
    }

    /**
     * count children starting at startIndex, from the delegate.
     */
    public SimpleNodeInterface[] getNodeChildren(int startIndex, int count) {
        SummaryDelegate _lmh = (SummaryDelegate) _getDelegate();
        SimpleNodeInterface[] _ret = _lmh.getNodeChildren(startIndex, count);
        return _ret;
    }

    public SimpleNodeInterface[] _Remote_getNodeChildren(int startIndex, int count) {
        Object _rmih = null;
        SimpleNodeInterface[] _retval = null;
        try {
            _rmih = _RemoteObject_enter("_Remote_getNodeChildren");
            _retval = mObject.getNodeChildren(startIndex, count);
            return _retval;
        } catch (IOException e) {
            _RemoteObject_broadcast(e);
        } finally {
            _RemoteObject_exit("getNodeChildren", _rmih);
        }
        return _retval;
    }

    /**
     * Default icon from the delegate.
     */
    public IconInterface getDefaultIcon() {
        SummaryDelegate _lmh = (SummaryDelegate) _getDelegate();
        IconInterface _ret = _lmh.getDefaultIcon();
        return _ret;
    }

    public IconInterface _Remote_getDefaultIcon() {
        Object _rmih = null;
        IconInterface _retval = null;
        try {
            _rmih = _RemoteObject_enter("_Remote_getDefaultIcon");
            _retval = mObject.getDefaultIcon();
            return _retval;
        } catch (IOException e) {
            _RemoteObject_broadcast(e);
        } finally {
            _RemoteObject_exit("getDefaultIcon", _rmih);
        }
        return _retval;
    }

    /**
     * Expanded-state icon from the delegate.
     */
    public IconInterface getExpandedIcon() {
        SummaryDelegate _lmh = (SummaryDelegate) _getDelegate();
        IconInterface _ret = _lmh.getExpandedIcon();
        return _ret;
    }

    public IconInterface _Remote_getExpandedIcon() {
        Object _rmih = null;
        IconInterface _retval = null;
        try {
            _rmih = _RemoteObject_enter("_Remote_getExpandedIcon");
            _retval = mObject.getExpandedIcon();
            return _retval;
        } catch (IOException e) {
            _RemoteObject_broadcast(e);
        } finally {
            _RemoteObject_exit("getExpandedIcon", _rmih);
        }
        return _retval;
    }

    /**
     * Selected-state icon from the delegate.
     */
    public IconInterface getSelectedIcon() {
        SummaryDelegate _lmh = (SummaryDelegate) _getDelegate();
        IconInterface _ret = _lmh.getSelectedIcon();
        return _ret;
    }

    public IconInterface _Remote_getSelectedIcon() {
        Object _rmih = null;
        IconInterface _retval = null;
        try {
            _rmih = _RemoteObject_enter("_Remote_getSelectedIcon");
            _retval = mObject.getSelectedIcon();
            return _retval;
        } catch (IOException e) {
            _RemoteObject_broadcast(e);
        } finally {
            _RemoteObject_exit("getSelectedIcon", _rmih);
        }
        return _retval;
    }

    /**
     * Icon for a node that is both expanded and selected, from the delegate.
     */
    public IconInterface getExpandedSelectedIcon() {
        SummaryDelegate _lmh = (SummaryDelegate) _getDelegate();
        IconInterface _ret = _lmh.getExpandedSelectedIcon();
        return _ret;
    }

    public IconInterface _Remote_getExpandedSelectedIcon() {
        Object _rmih = null;
        IconInterface _retval = null;
        try {
            _rmih = _RemoteObject_enter("_Remote_getExpandedSelectedIcon");
            _retval = mObject.getExpandedSelectedIcon();
            return _retval;
        } catch (IOException e) {
            _RemoteObject_broadcast(e);
        } finally {
            _RemoteObject_exit("getExpandedSelectedIcon", _rmih);
        }
        return _retval;
    }

    /**
     * Looks up a class by name with Class.forName, which also initialises it.
     */
    static Class loadClass(String ClassName) {
        try {
            return Class.forName(ClassName);
        } catch (ClassNotFoundException e) {
            // Rethrows as NoClassDefFoundError with the lookup failure attached as its cause.
            // Being an Error, it needs no throws clause on _getDelegateClass.
            throw (NoClassDefFoundError) (new NoClassDefFoundError()).initCause(e);
        }
    }
}
