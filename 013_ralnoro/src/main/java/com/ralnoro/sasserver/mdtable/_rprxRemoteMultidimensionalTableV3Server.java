/*
 * Exposes a multidimensional table delegate as a remote server object. Each public interface
 * method wraps exactly one call to the delegate held in mObject. That call sits between
 * _RemoteObject_enter and _RemoteObject_exit, both given the method's name as a literal. Arguments
 * pass through unchanged and in order, and the delegate's result comes back as is. The delegate is
 * fetched from the base server by either instance hook, which must run before any forwarded call,
 * and stop clears it again. Overloads share one name literal, so the enter/exit tag cannot tell
 * apart, for example, the five sort variants. Beyond that bracketing, the forwarding methods add
 * no logic, caching or checks of their own.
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

/**
 * Extends RMIBaseServer for the remote lifecycle and fulfils _rprxRemoteMultidimensionalTableV3 by
 * forwarding. The only state it holds is the delegate reference and a tracing flag.
 */
public class _rprxRemoteMultidimensionalTableV3Server extends RMIBaseServer implements _rprxRemoteMultidimensionalTableV3 {

    /**
     * Receives each forwarded call. It is null until an instance hook runs and null again after
     * stop. A call outside that window throws NullPointerException inside the try block, and the
     * finally block still runs exit.
     */
    private MultidimensionalTableV3Interface mObject;

    /**
     * Debug setting read from the base object when the delegate is attached; stop resets it to
     * false, and only the two instance hooks set it again.
     */
    private boolean mTracing;

    /**
     * Drops the delegate and the tracing flag before handing off to the base stop, so this object
     * no longer holds the delegate when the base shutdown runs. A later instance hook sets both
     * fields again.
     */
    public void stop() {
        this.mObject = null;
        this.mTracing = false;
        super.stop();
    }

    /**
     * Calls the base constructor first, then passes false to
     * _RMIBaseServer_setReuseSingleDelegate, so that setting is in place before either instance
     * hook fetches a delegate.
     */
    public _rprxRemoteMultidimensionalTableV3Server() throws java.rmi.RemoteException, Exception {
        super();
        this._RMIBaseServer_setReuseSingleDelegate(false);
    }

    /**
     * Static entry point that hands a service name, this class's package name and the raw
     * command-line arguments to the base server's startup routine; no argument parsing happens
     * here.
     */
    public static void main(String[] args) {
        RMIBaseServer._RMIBaseServer_main("MultidimensionalTableV3",
                                          "com.ralnoro.sasserver.mdtable", args);
    }

    /**
     * Runs the base hook first, then fetches the delegate and casts it. The cast makes a delegate
     * of another type fail here with ClassCastException rather than on the first forwarded call.
     */
    public void _RemoteObject_newInstance() throws java.rmi.RemoteException,
    Exception {
        super._RemoteObject_newInstance();
        this.mObject =
                (MultidimensionalTableV3Interface)this._RMIBaseServer_getDelegate();
        this.mTracing = this._RemoteObject_getDebug();
    }

    /**
     * Takes the same steps as the new-instance hook, so whichever hook the base invokes, mObject
     * and mTracing end up set the same way.
     */
    public void _RemoteObject_getInstance() throws java.rmi.RemoteException,
    Exception {
        super._RemoteObject_getInstance();
        this.mObject =
                (MultidimensionalTableV3Interface)this._RMIBaseServer_getDelegate();
        this.mTracing = this._RemoteObject_getDebug();
    }

    /**
     * Intentionally empty: the constructor and the two instance hooks do all the setup this class
     * needs.
     */
    public void _RemoteConstructor() throws java.rmi.RemoteException {
    }

    /**
     * Four-argument sort whose third argument is an int. It shares the "sort" tag with the other
     * four sort overloads, so the base enter and exit calls see one name for all of them.
     */
    public void sort(int param1, HListInterface param2, int param3,
                     int param4) throws ServerBusyTimeoutException {
        // Starts null so the finally block has a value to pass even when _RemoteObject_enter
        // throws before assigning it; in that case exit receives null.
        Object _o = null;
        try {
            // The name literal passed here must match the one passed to exit below; keep the two
            // identical whenever a method is renamed or added.
            _o = this._RemoteObject_enter("sort");

            // Arguments reach the delegate exactly as received. Nothing is validated here, so null
            // or out-of-range values arrive at the delegate untouched.
            this.mObject.sort(param1, param2, param3, param4);
        } finally {
            // Runs in finally, so exit happens on a normal return, when the delegate throws, and
            // when enter itself throws.
            this._RemoteObject_exit("sort", _o);
        }
    }

    /**
     * Forwards close but leaves mObject set, so later calls on this server still reach the same
     * delegate; only stop clears the reference.
     */
    public void close() throws ServerBusyTimeoutException {
        Object _o = null;
        try {
            _o = this._RemoteObject_enter("close");

            this.mObject.close();
        } finally {
            this._RemoteObject_exit("close", _o);
        }
    }

    /**
     * Returns the delegate's array reference directly. A TableException from the delegate
     * propagates only after exit has run.
     */
    public SortInterface[] getSortOrders() throws TableException,
    ServerBusyTimeoutException {
        // The initializer is needed for definite assignment, because the only assignment sits
        // inside the try. The placeholder is never returned: if the delegate throws, control
        // leaves before the return statement.
        SortInterface[] _r = null;
        Object _o = null;
        try {
            _o = this._RemoteObject_enter("getSortOrders");

            _r = this.mObject.getSortOrders();
        } finally {
            this._RemoteObject_exit("getSortOrders", _o);
        }
        // The return follows the finally block, so exit has completed before the caller sees the
        // value.
        return _r;
    }

    /**
     * Array overload of setSortOrders; the array reference goes straight to the delegate, and a
     * null array is not intercepted here.
     */
    public void setSortOrders(SortInterface[] param1) throws ServerBusyTimeoutException {
        Object _o = null;
        try {
            _o = this._RemoteObject_enter("setSortOrders");

            this.mObject.setSortOrders(param1);
        } finally {
            this._RemoteObject_exit("setSortOrders", _o);
        }
    }

    /**
     * No-argument overload, forwarded as its own delegate call rather than being rewritten as
     * setSortOrders(null); it shares the "setSortOrders" tag with the array form.
     */
    public void setSortOrders() throws TableException,
    ServerBusyTimeoutException {
        Object _o = null;
        try {
            _o = this._RemoteObject_enter("setSortOrders");

            this.mObject.setSortOrders();
        } finally {
            this._RemoteObject_exit("setSortOrders", _o);
        }
    }

    /**
     * Hands back the delegate's long result. Both modifyTable overloads use the tag "modifyTable".
     */
    public long modifyTable() throws TableException,
    ServerBusyTimeoutException {
        long _r = 0;
        Object _o = null;
        try {
            _o = this._RemoteObject_enter("modifyTable");

            _r = this.mObject.modifyTable();
        } finally {
            this._RemoteObject_exit("modifyTable", _o);
        }
        return _r;
    }

    /**
     * Passes the two-dimensional array reference through; neither the outer array nor its rows are
     * checked for null or length here.
     */
    public long modifyTable(String[][] param1) throws TableException,
    ServerBusyTimeoutException {
        long _r = 0;
        Object _o = null;
        try {
            _o = this._RemoteObject_enter("modifyTable");

            _r = this.mObject.modifyTable(param1);
        } finally {
            this._RemoteObject_exit("modifyTable", _o);
        }
        return _r;
    }

    /**
     * The three ints go to the delegate in the same positions. Swapping two of them would still
     * compile, so keep the order aligned with the delegate signature.
     */
    public long[][] getCommandsMasks(int param1, int param2,
                                     int param3) throws TableException,
    ServerBusyTimeoutException {
        long[][] _r = null;
        Object _o = null;
        try {
            _o = this._RemoteObject_enter("getCommandsMasks");

            _r = this.mObject.getCommandsMasks(param1, param2, param3);
        } finally {
            this._RemoteObject_exit("getCommandsMasks", _o);
        }
        return _r;
    }

    /**
     * Forwards two strings in order; a null from the delegate is returned as null, because no
     * default is substituted.
     */
    public String getMeasureFormat(String param1,
                                   String param2) throws ServerBusyTimeoutException {
        String _r = null;
        Object _o = null;
        try {
            _o = this._RemoteObject_enter("getMeasureFormat");

            _r = this.mObject.getMeasureFormat(param1, param2);
        } finally {
            this._RemoteObject_exit("getMeasureFormat", _o);
        }
        return _r;
    }

    /**
     * Void setter, separate from _setStatisticLabelHidden, which returns a long; this class does
     * not route one through the other.
     */
    public void setStatisticLabelHidden(boolean param1) throws ServerBusyTimeoutException {
        Object _o = null;
        try {
            _o = this._RemoteObject_enter("setStatisticLabelHidden");

            this.mObject.setStatisticLabelHidden(param1);
        } finally {
            this._RemoteObject_exit("setStatisticLabelHidden", _o);
        }
    }

    /**
     * Reports the delegate's boolean directly, while the int-returning _isStatisticLabelHidden
     * further down is a distinct delegate call.
     */
    public boolean isStatisticLabelHidden() throws ServerBusyTimeoutException {
        boolean _r = false;
        Object _o = null;
        try {
            _o = this._RemoteObject_enter("isStatisticLabelHidden");

            _r = this.mObject.isStatisticLabelHidden();
        } finally {
            this._RemoteObject_exit("isStatisticLabelHidden", _o);
        }
        return _r;
    }

    /**
     * String-keyed overload of addRange. The MemberInterface overload shares the "addRange" tag,
     * and the RangeCollection reference goes through as given.
     */
    public void addRange(String param1, String param2,
                         RangeCollection param3) throws TableException,
    ServerBusyTimeoutException {
        Object _o = null;
        try {
            _o = this._RemoteObject_enter("addRange");

            this.mObject.addRange(param1, param2, param3);
        } finally {
            this._RemoteObject_exit("addRange", _o);
        }
    }

    /**
     * Six positional arguments reach the delegate unchanged, for example (2, list, "x", true, 0,
     * 10). The int result is passed back without interpretation, so any not-found convention
     * belongs to the delegate.
     */
    public int findNextLabel(int param1, HListInterface param2, String param3,
                             boolean param4, int param5,
                             int param6) throws ServerBusyTimeoutException {
        int _r = 0;
        Object _o = null;
        try {
            _o = this._RemoteObject_enter("findNextLabel");

            _r =
 this.mObject.findNextLabel(param1, param2, param3, param4, param5, param6);
        } finally {
            this._RemoteObject_exit("findNextLabel", _o);
        }
        return _r;
    }

    /**
     * Backward counterpart of findNextLabel with its own tag; the three int arguments are
     * positional, so keep their order matched to the delegate.
     */
    public int findPrevLabel(int param1, HListInterface param2, String param3,
                             boolean param4, int param5,
                             int param6) throws ServerBusyTimeoutException {
        int _r = 0;
        Object _o = null;
        try {
            _o = this._RemoteObject_enter("findPrevLabel");

            _r =
 this.mObject.findPrevLabel(param1, param2, param3, param4, param5, param6);
        } finally {
            this._RemoteObject_exit("findPrevLabel", _o);
        }
        return _r;
    }

    /**
     * Five-argument overload. The four-argument findNextMember further down shares this tag, so
     * both appear under one name to enter and exit.
     */
    public int findNextMember(String param1, String param2, boolean param3,
                              int param4, int param5) throws ServerBusyTimeoutException {
        int _r = 0;
        Object _o = null;
        try {
            _o = this._RemoteObject_enter("findNextMember");

            _r =
 this.mObject.findNextMember(param1, param2, param3, param4, param5);
        } finally {
            this._RemoteObject_exit("findNextMember", _o);
        }
        return _r;
    }

    /**
     * Five-argument backward search; it shares the "findPrevMember" tag with the four-argument
     * overload.
     */
    public int findPrevMember(String param1, String param2, boolean param3,
                              int param4, int param5) throws ServerBusyTimeoutException {
        int _r = 0;
        Object _o = null;
        try {
            _o = this._RemoteObject_enter("findPrevMember");

            _r =
 this.mObject.findPrevMember(param1, param2, param3, param4, param5);
        } finally {
            this._RemoteObject_exit("findPrevMember", _o);
        }
        return _r;
    }

    /**
     * MemberInterface[] overload of setSelectedStatistics. Calling it with a literal null as the
     * second argument does not compile, because it is ambiguous with the String[] overload;
     * callers must pass a typed null.
     */
    public void setSelectedStatistics(String param1,
                                      MemberInterface[] param2) throws TableException,
    ServerBusyTimeoutException {
        Object _o = null;
        try {
            _o = this._RemoteObject_enter("setSelectedStatistics");

            this.mObject.setSelectedStatistics(param1, param2);
        } finally {
            this._RemoteObject_exit("setSelectedStatistics", _o);
        }
    }

    /**
     * Property-style getter, forwarded to a different delegate method than getComputedValues; this
     * layer keeps no link between the two.
     */
    public ComputedValueInterface[] getComputedValuesProperty() throws TableException,
    ServerBusyTimeoutException {
        ComputedValueInterface[] _r = null;
        Object _o = null;
        try {
            _o = this._RemoteObject_enter("getComputedValuesProperty");

            _r = this.mObject.getComputedValuesProperty();
        } finally {
            this._RemoteObject_exit("getComputedValuesProperty", _o);
        }
        return _r;
    }

    /**
     * Forwards to the delegate's getSubsetsProperty, which is separate from getSubsets and
     * _getSubsets further down.
     */
    public SubsetInterface[] getSubsetsProperty() throws TableException,
    ServerBusyTimeoutException {
        SubsetInterface[] _r = null;
        Object _o = null;
        try {
            _o = this._RemoteObject_enter("getSubsetsProperty");

            _r = this.mObject.getSubsetsProperty();
        } finally {
            this._RemoteObject_exit("getSubsetsProperty", _o);
        }
        return _r;
    }

    /**
     * Forwarded independently of getTotals; any relation between the two arrays is up to the
     * delegate.
     */
    public TotalInterface[] getTotalsProperty() throws TableException,
    ServerBusyTimeoutException {
        TotalInterface[] _r = null;
        Object _o = null;
        try {
            _o = this._RemoteObject_enter("getTotalsProperty");

            _r = this.mObject.getTotalsProperty();
        } finally {
            this._RemoteObject_exit("getTotalsProperty", _o);
        }
        return _r;
    }

    /**
     * Returns the type Level as the delegate declares it, whereas findCubeLevel returns
     * LevelInterface; each wrapper copies its delegate method's return type.
     */
    public Level findLevel(String param1) throws TableException,
    ServerBusyTimeoutException {
        Level _r = null;
        Object _o = null;
        try {
            _o = this._RemoteObject_enter("findLevel");

            _r = this.mObject.findLevel(param1);
        } finally {
            this._RemoteObject_exit("findLevel", _o);
        }
        return _r;
    }

    /**
     * Forwards the long mask untouched; the 0 initializer is only there to satisfy definite
     * assignment.
     */
    public long getDefaultActionMask() throws ServerBusyTimeoutException {
        long _r = 0;
        Object _o = null;
        try {
            _o = this._RemoteObject_enter("getDefaultActionMask");

            _r = this.mObject.getDefaultActionMask();
        } finally {
            this._RemoteObject_exit("getDefaultActionMask", _o);
        }
        return _r;
    }

    /**
     * Level-based sort overload, under the shared "sort" tag.
     */
    public void sort(LevelInterface param1,
                     int param2) throws ServerBusyTimeoutException {
        Object _o = null;
        try {
            _o = this._RemoteObject_enter("sort");

            this.mObject.sort(param1, param2);
        } finally {
            this._RemoteObject_exit("sort", _o);
        }
    }

    /**
     * Two-int sort overload. Both ints are positional, so the delegate receives them in the
     * caller's order.
     */
    public void sort(int param1, int param2) throws ServerBusyTimeoutException {
        Object _o = null;
        try {
            _o = this._RemoteObject_enter("sort");

            this.mObject.sort(param1, param2);
        } finally {
            this._RemoteObject_exit("sort", _o);
        }
    }

    /**
     * Sorts by a member array; the array reference goes through without any null check in this
     * layer.
     */
    public void sort(MemberInterface[] param1,
                     int param2) throws ServerBusyTimeoutException {
        Object _o = null;
        try {
            _o = this._RemoteObject_enter("sort");

            this.mObject.sort(param1, param2);
        } finally {
            this._RemoteObject_exit("sort", _o);
        }
    }

    /**
     * The String third argument distinguishes this overload from the int-third variant at the top;
     * Java picks between them by the static type of that argument.
     */
    public void sort(int param1, HListInterface param2, String param3,
                     int param4) throws ServerBusyTimeoutException {
        Object _o = null;
        try {
            _o = this._RemoteObject_enter("sort");

            this.mObject.sort(param1, param2, param3, param4);
        } finally {
            this._RemoteObject_exit("sort", _o);
        }
    }

    /**
     * Four-argument findNextMember, sharing its tag with the five-argument overload; the int
     * result is returned unchanged.
     */
    public int findNextMember(String param1, String param2, boolean param3,
                              int param4) throws ServerBusyTimeoutException {
        int _r = 0;
        Object _o = null;
        try {
            _o = this._RemoteObject_enter("findNextMember");

            _r = this.mObject.findNextMember(param1, param2, param3, param4);
        } finally {
            this._RemoteObject_exit("findNextMember", _o);
        }
        return _r;
    }

    /**
     * Four-argument backward member search; the delegate's int result flows back as is.
     */
    public int findPrevMember(String param1, String param2, boolean param3,
                              int param4) throws ServerBusyTimeoutException {
        int _r = 0;
        Object _o = null;
        try {
            _o = this._RemoteObject_enter("findPrevMember");

            _r = this.mObject.findPrevMember(param1, param2, param3, param4);
        } finally {
            this._RemoteObject_exit("findPrevMember", _o);
        }
        return _r;
    }

    /**
     * String[] overload. As with the MemberInterface[] form, a bare null second argument is a
     * compile-time ambiguity, so callers must cast it.
     */
    public void setSelectedStatistics(String param1,
                                      String[] param2) throws TableException,
    ServerBusyTimeoutException {
        Object _o = null;
        try {
            _o = this._RemoteObject_enter("setSelectedStatistics");

            this.mObject.setSelectedStatistics(param1, param2);
        } finally {
            this._RemoteObject_exit("setSelectedStatistics", _o);
        }
    }

    /**
     * Three arguments, forwarded in order; the delegate alone decides what the int result means.
     */
    public int findMember(String param1, String param2,
                          boolean param3) throws ServerBusyTimeoutException {
        int _r = 0;
        Object _o = null;
        try {
            _o = this._RemoteObject_enter("findMember");

            _r = this.mObject.findMember(param1, param2, param3);
        } finally {
            this._RemoteObject_exit("findMember", _o);
        }
        return _r;
    }

    /**
     * The two booleans are positional and easy to swap without a compiler error, so keep their
     * order matched to the delegate's findCubeMember.
     */
    public int findCubeMember(String param1, String param2, boolean param3,
                              boolean param4) throws ServerBusyTimeoutException {
        int _r = 0;
        Object _o = null;
        try {
            _o = this._RemoteObject_enter("findCubeMember");

            _r = this.mObject.findCubeMember(param1, param2, param3, param4);
        } finally {
            this._RemoteObject_exit("findCubeMember", _o);
        }
        return _r;
    }

    /**
     * Five-argument axis-label search, forwarded as is; it is distinct from the six-argument
     * findNextLabel.
     */
    public int findNextAxisLabel(int param1, HListInterface param2,
                                 String param3, boolean param4,
                                 int param5) throws ServerBusyTimeoutException {
        int _r = 0;
        Object _o = null;
        try {
            _o = this._RemoteObject_enter("findNextAxisLabel");

            _r =
 this.mObject.findNextAxisLabel(param1, param2, param3, param4, param5);
        } finally {
            this._RemoteObject_exit("findNextAxisLabel", _o);
        }
        return _r;
    }

    /**
     * Backward axis-label search with its own tag; the HListInterface argument goes through
     * without inspection.
     */
    public int findPrevAxisLabel(int param1, HListInterface param2,
                                 String param3, boolean param4,
                                 int param5) throws ServerBusyTimeoutException {
        int _r = 0;
        Object _o = null;
        try {
            _o = this._RemoteObject_enter("findPrevAxisLabel");

            _r =
 this.mObject.findPrevAxisLabel(param1, param2, param3, param4, param5);
        } finally {
            this._RemoteObject_exit("findPrevAxisLabel", _o);
        }
        return _r;
    }

    /**
     * Returns whatever Object the delegate holds; this layer neither casts nor inspects it.
     */
    public Object getApplicationInfo() throws ServerBusyTimeoutException {
        Object _r = null;
        Object _o = null;
        try {
            _o = this._RemoteObject_enter("getApplicationInfo");

            _r = this.mObject.getApplicationInfo();
        } finally {
            this._RemoteObject_exit("getApplicationInfo", _o);
        }
        return _r;
    }

    /**
     * Object setter that can throw TableException. _setApplicationInfo takes an HListInterface and
     * returns a long instead.
     */
    public void setApplicationInfo(Object param1) throws TableException,
    ServerBusyTimeoutException {
        Object _o = null;
        try {
            _o = this._RemoteObject_enter("setApplicationInfo");

            this.mObject.setApplicationInfo(param1);
        } finally {
            this._RemoteObject_exit("setApplicationInfo", _o);
        }
    }

    /**
     * Returns the delegate's bookmark Object; this server keeps no copy of it.
     */
    public Object getBookmark() throws ServerBusyTimeoutException {
        Object _r = null;
        Object _o = null;
        try {
            _o = this._RemoteObject_enter("getBookmark");

            _r = this.mObject.getBookmark();
        } finally {
            this._RemoteObject_exit("getBookmark", _o);
        }
        return _r;
    }

    /**
     * Hands the bookmark back to the delegate unchanged; this layer neither checks where it came
     * from nor remembers it.
     */
    public void gotoBookmark(Object param1) throws ServerBusyTimeoutException {
        Object _o = null;
        try {
            _o = this._RemoteObject_enter("gotoBookmark");

            this.mObject.gotoBookmark(param1);
        } finally {
            this._RemoteObject_exit("gotoBookmark", _o);
        }
    }

    /**
     * Forwards the default action string, null included.
     */
    public String getDefaultAction() throws ServerBusyTimeoutException {
        String _r = null;
        Object _o = null;
        try {
            _o = this._RemoteObject_enter("getDefaultAction");

            _r = this.mObject.getDefaultAction();
        } finally {
            this._RemoteObject_exit("getDefaultAction", _o);
        }
        return _r;
    }

    /**
     * Void setter, distinct from setComputedValues, which returns a long; each calls its own
     * delegate method.
     */
    public void setComputedValuesProperty(ComputedValueInterface[] param1) throws TableException,
    ServerBusyTimeoutException {
        Object _o = null;
        try {
            _o = this._RemoteObject_enter("setComputedValuesProperty");

            this.mObject.setComputedValuesProperty(param1);
        } finally {
            this._RemoteObject_exit("setComputedValuesProperty", _o);
        }
    }

    /**
     * Void property setter; setSubsets further down is a separate delegate call that returns a
     * long.
     */
    public void setSubsetsProperty(SubsetInterface[] param1) throws TableException,
    ServerBusyTimeoutException {
        Object _o = null;
        try {
            _o = this._RemoteObject_enter("setSubsetsProperty");

            this.mObject.setSubsetsProperty(param1);
        } finally {
            this._RemoteObject_exit("setSubsetsProperty", _o);
        }
    }

    /**
     * Property setter for totals, forwarded as is and not routed through setTotals.
     */
    public void setTotalsProperty(TotalInterface[] param1) throws TableException,
    ServerBusyTimeoutException {
        Object _o = null;
        try {
            _o = this._RemoteObject_enter("setTotalsProperty");

            this.mObject.setTotalsProperty(param1);
        } finally {
            this._RemoteObject_exit("setTotalsProperty", _o);
        }
    }

    /**
     * Returns the single long mask, distinct from the per-range long[][] that getCommandsMasks
     * returns.
     */
    public long getCommandsMask() throws ServerBusyTimeoutException {
        long _r = 0;
        Object _o = null;
        try {
            _o = this._RemoteObject_enter("getCommandsMask");

            _r = this.mObject.getCommandsMask();
        } finally {
            this._RemoteObject_exit("getCommandsMask", _o);
        }
        return _r;
    }

    /**
     * Forwards the long mask unchanged; no bits are masked or validated in this layer.
     */
    public void setCommandsMask(long param1) throws ServerBusyTimeoutException {
        Object _o = null;
        try {
            _o = this._RemoteObject_enter("setCommandsMask");

            this.mObject.setCommandsMask(param1);
        } finally {
            this._RemoteObject_exit("setCommandsMask", _o);
        }
    }

    /**
     * String-keyed overload returning MemberInterface[]. The no-argument getStatistics returns
     * String[] yet shares the same tag.
     */
    public MemberInterface[] getStatistics(String param1) throws TableException,
    ServerBusyTimeoutException {
        MemberInterface[] _r = null;
        Object _o = null;
        try {
            _o = this._RemoteObject_enter("getStatistics");

            _r = this.mObject.getStatistics(param1);
        } finally {
            this._RemoteObject_exit("getStatistics", _o);
        }
        return _r;
    }

    /**
     * String-keyed overload returning MemberInterface[]; it shares the "getSelectedStatistics" tag
     * with the no-argument String[] version.
     */
    public MemberInterface[] getSelectedStatistics(String param1) throws TableException,
    ServerBusyTimeoutException {
        MemberInterface[] _r = null;
        Object _o = null;
        try {
            _o = this._RemoteObject_enter("getSelectedStatistics");

            _r = this.mObject.getSelectedStatistics(param1);
        } finally {
            this._RemoteObject_exit("getSelectedStatistics", _o);
        }
        return _r;
    }

    /**
     * Returns the delegate's boolean directly. The false initializer is never returned on failure,
     * because a delegate exception skips the return.
     */
    public boolean isStatisticsPerMeasureSupported() throws ServerBusyTimeoutException {
        boolean _r = false;
        Object _o = null;
        try {
            _o = this._RemoteObject_enter("isStatisticsPerMeasureSupported");

            _r = this.mObject.isStatisticsPerMeasureSupported();
        } finally {
            this._RemoteObject_exit("isStatisticsPerMeasureSupported", _o);
        }
        return _r;
    }

    /**
     * Returns a single String; _getMessage further down returns a String[] from a separate
     * delegate call.
     */
    public String getMessage() throws ServerBusyTimeoutException {
        String _r = null;
        Object _o = null;
        try {
            _o = this._RemoteObject_enter("getMessage");

            _r = this.mObject.getMessage();
        } finally {
            this._RemoteObject_exit("getMessage", _o);
        }
        return _r;
    }

    /**
     * Axis overload of reset. Because this is the only one-argument reset, reset(null) resolves
     * here.
     */
    public void reset(Axis param1) throws ServerBusyTimeoutException {
        Object _o = null;
        try {
            _o = this._RemoteObject_enter("reset");

            this.mObject.reset(param1);
        } finally {
            this._RemoteObject_exit("reset", _o);
        }
    }

    /**
     * No-argument reset, sharing the "reset" tag with the Axis overload.
     */
    public void reset() throws ServerBusyTimeoutException {
        Object _o = null;
        try {
            _o = this._RemoteObject_enter("reset");

            this.mObject.reset();
        } finally {
            this._RemoteObject_exit("reset", _o);
        }
    }

    /**
     * Member-based addRange; both member references and the RangeCollection reach the delegate as
     * given.
     */
    public void addRange(MemberInterface param1, MemberInterface param2,
                         RangeCollection param3) throws TableException,
    ServerBusyTimeoutException {
        Object _o = null;
        try {
            _o = this._RemoteObject_enter("addRange");

            this.mObject.addRange(param1, param2, param3);
        } finally {
            this._RemoteObject_exit("addRange", _o);
        }
    }

    /**
     * One-argument overload of setSelectedStatistics, the third under the shared tag.
     */
    public void setSelectedStatistics(String[] param1) throws TableException,
    ServerBusyTimeoutException {
        Object _o = null;
        try {
            _o = this._RemoteObject_enter("setSelectedStatistics");

            this.mObject.setSelectedStatistics(param1);
        } finally {
            this._RemoteObject_exit("setSelectedStatistics", _o);
        }
    }

    /**
     * Returns String[], unlike the String-keyed overload, which returns MemberInterface[].
     */
    public String[] getStatistics() throws TableException,
    ServerBusyTimeoutException {
        String[] _r = null;
        Object _o = null;
        try {
            _o = this._RemoteObject_enter("getStatistics");

            _r = this.mObject.getStatistics();
        } finally {
            this._RemoteObject_exit("getStatistics", _o);
        }
        return _r;
    }

    /**
     * No-argument form returning String[] under the shared "getSelectedStatistics" tag.
     */
    public String[] getSelectedStatistics() throws TableException,
    ServerBusyTimeoutException {
        String[] _r = null;
        Object _o = null;
        try {
            _o = this._RemoteObject_enter("getSelectedStatistics");

            _r = this.mObject.getSelectedStatistics();
        } finally {
            this._RemoteObject_exit("getSelectedStatistics", _o);
        }
        return _r;
    }

    /**
     * Forwards a single string and returns the delegate's String[] reference.
     */
    public String[] getLabels(String param1) throws TableException,
    ServerBusyTimeoutException {
        String[] _r = null;
        Object _o = null;
        try {
            _o = this._RemoteObject_enter("getLabels");

            _r = this.mObject.getLabels(param1);
        } finally {
            this._RemoteObject_exit("getLabels", _o);
        }
        return _r;
    }

    /**
     * One-int overload of getDependentLabels; all three overloads share the tag.
     */
    public TreeInterface getDependentLabels(int param1) throws TableException,
    ServerBusyTimeoutException {
        TreeInterface _r = null;
        Object _o = null;
        try {
            _o = this._RemoteObject_enter("getDependentLabels");

            _r = this.mObject.getDependentLabels(param1);
        } finally {
            this._RemoteObject_exit("getDependentLabels", _o);
        }
        return _r;
    }

    /**
     * Three-int overload, forwarded positionally to the matching delegate method.
     */
    public TreeInterface getDependentLabels(int param1, int param2,
                                            int param3) throws TableException,
    ServerBusyTimeoutException {
        TreeInterface _r = null;
        Object _o = null;
        try {
            _o = this._RemoteObject_enter("getDependentLabels");

            _r =
 this.mObject.getDependentLabels(param1, param2, param3);
        } finally {
            this._RemoteObject_exit("getDependentLabels", _o);
        }
        return _r;
    }

    /**
     * Adds a trailing String to the three-int form; the result TreeInterface is returned directly.
     */
    public TreeInterface getDependentLabels(int param1, int param2, int param3,
                                            String param4) throws TableException,
    ServerBusyTimeoutException {
        TreeInterface _r = null;
        Object _o = null;
        try {
            _o = this._RemoteObject_enter("getDependentLabels");

            _r =
 this.mObject.getDependentLabels(param1, param2, param3, param4);
        } finally {
            this._RemoteObject_exit("getDependentLabels", _o);
        }
        return _r;
    }

    /**
     * Public point count that can throw TableException, separate from _getPointCount, which
     * cannot; this class does not link them.
     */
    public int getPointCount(int param1) throws TableException,
    ServerBusyTimeoutException {
        int _r = 0;
        Object _o = null;
        try {
            _o = this._RemoteObject_enter("getPointCount");

            _r = this.mObject.getPointCount(param1);
        } finally {
            this._RemoteObject_exit("getPointCount", _o);
        }
        return _r;
    }

    /**
     * Returns the delegate's int[] reference; _getAxisCoordinates is a separate call that does not
     * declare TableException.
     */
    public int[] getAxisCoordinates(int param1) throws TableException,
    ServerBusyTimeoutException {
        int[] _r = null;
        Object _o = null;
        try {
            _o = this._RemoteObject_enter("getAxisCoordinates");

            _r = this.mObject.getAxisCoordinates(param1);
        } finally {
            this._RemoteObject_exit("getAxisCoordinates", _o);
        }
        return _r;
    }

    /**
     * Passes the coordinate array through and returns the ordinal the delegate computes; no bounds
     * checks happen here.
     */
    public int getCellOrdinal(int[] param1) throws TableException,
    ServerBusyTimeoutException {
        int _r = 0;
        Object _o = null;
        try {
            _o = this._RemoteObject_enter("getCellOrdinal");

            _r = this.mObject.getCellOrdinal(param1);
        } finally {
            this._RemoteObject_exit("getCellOrdinal", _o);
        }
        return _r;
    }

    /**
     * No-argument setSource. The three setSource overloads share one tag, and _setSource is
     * separate.
     */
    public void setSource() throws TableException,
    ServerBusyTimeoutException {
        Object _o = null;
        try {
            _o = this._RemoteObject_enter("setSource");

            this.mObject.setSource();
        } finally {
            this._RemoteObject_exit("setSource", _o);
        }
    }

    /**
     * Two strings and a boolean, forwarded positionally under the "setSource" tag.
     */
    public void setSource(String param1, String param2,
                          boolean param3) throws TableException,
    ServerBusyTimeoutException {
        Object _o = null;
        try {
            _o = this._RemoteObject_enter("setSource");

            this.mObject.setSource(param1, param2, param3);
        } finally {
            this._RemoteObject_exit("setSource", _o);
        }
    }

    /**
     * Two-string overload; it is not rewritten as a call to the three-argument form.
     */
    public void setSource(String param1,
                          String param2) throws TableException,
    ServerBusyTimeoutException {
        Object _o = null;
        try {
            _o = this._RemoteObject_enter("setSource");

            this.mObject.setSource(param1, param2);
        } finally {
            this._RemoteObject_exit("setSource", _o);
        }
    }

    /**
     * No-argument initializeTable under the shared "initializeTable" tag.
     */
    public void initializeTable() throws TableException,
    ServerBusyTimeoutException {
        Object _o = null;
        try {
            _o = this._RemoteObject_enter("initializeTable");

            this.mObject.initializeTable();
        } finally {
            this._RemoteObject_exit("initializeTable", _o);
        }
    }

    /**
     * The four array references reach the delegate in order; none are checked here.
     */
    public void initializeTable(String[][] param1, String[] param2,
                                String[] param3,
                                String[] param4) throws TableException,
    ServerBusyTimeoutException {
        Object _o = null;
        try {
            _o = this._RemoteObject_enter("initializeTable");

            this.mObject.initializeTable(param1, param2, param3, param4);
        } finally {
            this._RemoteObject_exit("initializeTable", _o);
        }
    }

    /**
     * Six-argument overload that adds subset and total arrays; it is forwarded as its own delegate
     * call.
     */
    public void initializeTable(String[][] param1, String[] param2,
                                String[] param3, String[] param4,
                                SubsetInterface[] param5,
                                TotalInterface[] param6) throws TableException,
    ServerBusyTimeoutException {
        Object _o = null;
        try {
            _o = this._RemoteObject_enter("initializeTable");

            this.mObject.initializeTable(param1, param2, param3, param4,
                                         param5, param6);
        } finally {
            this._RemoteObject_exit("initializeTable", _o);
        }
    }

    /**
     * Returns the delegate's long result, unlike the void setSubsetsProperty.
     */
    public long setSubsets(SubsetInterface[] param1) throws TableException,
    ServerBusyTimeoutException {
        long _r = 0;
        Object _o = null;
        try {
            _o = this._RemoteObject_enter("setSubsets");

            _r = this.mObject.setSubsets(param1);
        } finally {
            this._RemoteObject_exit("setSubsets", _o);
        }
        return _r;
    }

    /**
     * No-argument setSubsets, sharing its tag with the array overload.
     */
    public long setSubsets() throws TableException,
    ServerBusyTimeoutException {
        long _r = 0;
        Object _o = null;
        try {
            _o = this._RemoteObject_enter("setSubsets");

            _r = this.mObject.setSubsets();
        } finally {
            this._RemoteObject_exit("setSubsets", _o);
        }
        return _r;
    }

    /**
     * Forwards to getSubsets, independent of getSubsetsProperty and _getSubsets.
     */
    public SubsetInterface[] getSubsets() throws TableException,
    ServerBusyTimeoutException {
        SubsetInterface[] _r = null;
        Object _o = null;
        try {
            _o = this._RemoteObject_enter("getSubsets");

            _r = this.mObject.getSubsets();
        } finally {
            this._RemoteObject_exit("getSubsets", _o);
        }
        return _r;
    }

    /**
     * Returns the ComputedValueInterface[] reference from the delegate.
     */
    public ComputedValueInterface[] getComputedValues() throws TableException,
    ServerBusyTimeoutException {
        ComputedValueInterface[] _r = null;
        Object _o = null;
        try {
            _o = this._RemoteObject_enter("getComputedValues");

            _r = this.mObject.getComputedValues();
        } finally {
            this._RemoteObject_exit("getComputedValues", _o);
        }
        return _r;
    }

    /**
     * Array overload returning a long; it shares the "setComputedValues" tag with the no-argument
     * form.
     */
    public long setComputedValues(ComputedValueInterface[] param1) throws TableException,
    ServerBusyTimeoutException {
        long _r = 0;
        Object _o = null;
        try {
            _o = this._RemoteObject_enter("setComputedValues");

            _r = this.mObject.setComputedValues(param1);
        } finally {
            this._RemoteObject_exit("setComputedValues", _o);
        }
        return _r;
    }

    /**
     * No-argument form, forwarded directly rather than passing a null array to the other overload.
     */
    public long setComputedValues() throws TableException,
    ServerBusyTimeoutException {
        long _r = 0;
        Object _o = null;
        try {
            _o = this._RemoteObject_enter("setComputedValues");

            _r = this.mObject.setComputedValues();
        } finally {
            this._RemoteObject_exit("setComputedValues", _o);
        }
        return _r;
    }

    /**
     * Two strings and an Object[] go to the delegate in order; the long result comes back
     * unchanged.
     */
    public long setComputedValue(String param1, String param2,
                                 Object[] param3) throws TableException,
    ServerBusyTimeoutException {
        long _r = 0;
        Object _o = null;
        try {
            _o = this._RemoteObject_enter("setComputedValue");

            _r = this.mObject.setComputedValue(param1, param2, param3);
        } finally {
            this._RemoteObject_exit("setComputedValue", _o);
        }
        return _r;
    }

    /**
     * Returns String[] names. The two-int getDimensions further down returns DimensionInterface[]
     * under the same tag.
     */
    public String[] getDimensions() throws TableException,
    ServerBusyTimeoutException {
        String[] _r = null;
        Object _o = null;
        try {
            _o = this._RemoteObject_enter("getDimensions");

            _r = this.mObject.getDimensions();
        } finally {
            this._RemoteObject_exit("getDimensions", _o);
        }
        return _r;
    }

    /**
     * Returns String[], whereas _getMeasures returns HListInterface from a separate delegate
     * method.
     */
    public String[] getMeasures() throws TableException,
    ServerBusyTimeoutException {
        String[] _r = null;
        Object _o = null;
        try {
            _o = this._RemoteObject_enter("getMeasures");

            _r = this.mObject.getMeasures();
        } finally {
            this._RemoteObject_exit("getMeasures", _o);
        }
        return _r;
    }

    /**
     * Forwards to getMeasureMembers and returns its MemberInterface[] unchanged.
     */
    public MemberInterface[] getMeasureMembers() throws TableException,
    ServerBusyTimeoutException {
        MemberInterface[] _r = null;
        Object _o = null;
        try {
            _o = this._RemoteObject_enter("getMeasureMembers");

            _r = this.mObject.getMeasureMembers();
        } finally {
            this._RemoteObject_exit("getMeasureMembers", _o);
        }
        return _r;
    }

    /**
     * Returns the delegate's statistic member array, null included.
     */
    public MemberInterface[] getStatisticMembers() throws TableException,
    ServerBusyTimeoutException {
        MemberInterface[] _r = null;
        Object _o = null;
        try {
            _o = this._RemoteObject_enter("getStatisticMembers");

            _r = this.mObject.getStatisticMembers();
        } finally {
            this._RemoteObject_exit("getStatisticMembers", _o);
        }
        return _r;
    }

    /**
     * String setter that can throw TableException; a failure propagates after exit has run.
     */
    public void setMetabase(String param1) throws TableException,
    ServerBusyTimeoutException {
        Object _o = null;
        try {
            _o = this._RemoteObject_enter("setMetabase");

            this.mObject.setMetabase(param1);
        } finally {
            this._RemoteObject_exit("setMetabase", _o);
        }
    }

    /**
     * Forwards the database string unchanged.
     */
    public void setDatabase(String param1) throws TableException,
    ServerBusyTimeoutException {
        Object _o = null;
        try {
            _o = this._RemoteObject_enter("setDatabase");

            this.mObject.setDatabase(param1);
        } finally {
            this._RemoteObject_exit("setDatabase", _o);
        }
    }

    /**
     * Declares only ServerBusyTimeoutException, while isCoordinatorEnabled also declares
     * TableException, so callers handle that exception only on the getter.
     */
    public void setCoordinatorEnabled(boolean param1) throws ServerBusyTimeoutException {
        Object _o = null;
        try {
            _o = this._RemoteObject_enter("setCoordinatorEnabled");

            this.mObject.setCoordinatorEnabled(param1);
        } finally {
            this._RemoteObject_exit("setCoordinatorEnabled", _o);
        }
    }

    /**
     * Column axis as a String[]; the array reference is not checked before forwarding.
     */
    public void setColumnAxis(String[] param1) throws TableException,
    ServerBusyTimeoutException {
        Object _o = null;
        try {
            _o = this._RemoteObject_enter("setColumnAxis");

            this.mObject.setColumnAxis(param1);
        } finally {
            this._RemoteObject_exit("setColumnAxis", _o);
        }
    }

    /**
     * Forwards the row axis array unchanged.
     */
    public void setRowAxis(String[] param1) throws TableException,
    ServerBusyTimeoutException {
        Object _o = null;
        try {
            _o = this._RemoteObject_enter("setRowAxis");

            this.mObject.setRowAxis(param1);
        } finally {
            this._RemoteObject_exit("setRowAxis", _o);
        }
    }

    /**
     * Forwards the slicer axis array; its handling of null or empty arrays is the delegate's.
     */
    public void setSlicerAxis(String[] param1) throws TableException,
    ServerBusyTimeoutException {
        Object _o = null;
        try {
            _o = this._RemoteObject_enter("setSlicerAxis");

            this.mObject.setSlicerAxis(param1);
        } finally {
            this._RemoteObject_exit("setSlicerAxis", _o);
        }
    }

    /**
     * Passes the measure name array through untouched.
     */
    public void setSelectedMeasures(String[] param1) throws TableException,
    ServerBusyTimeoutException {
        Object _o = null;
        try {
            _o = this._RemoteObject_enter("setSelectedMeasures");

            this.mObject.setSelectedMeasures(param1);
        } finally {
            this._RemoteObject_exit("setSelectedMeasures", _o);
        }
    }

    /**
     * Returns the delegate's metabase string.
     */
    public String getMetabase() throws TableException,
    ServerBusyTimeoutException {
        String _r = null;
        Object _o = null;
        try {
            _o = this._RemoteObject_enter("getMetabase");

            _r = this.mObject.getMetabase();
        } finally {
            this._RemoteObject_exit("getMetabase", _o);
        }
        return _r;
    }

    /**
     * Returns the delegate's database string; a null result stays null.
     */
    public String getDatabase() throws TableException,
    ServerBusyTimeoutException {
        String _r = null;
        Object _o = null;
        try {
            _o = this._RemoteObject_enter("getDatabase");

            _r = this.mObject.getDatabase();
        } finally {
            this._RemoteObject_exit("getDatabase", _o);
        }
        return _r;
    }

    /**
     * Boolean getter that, unlike setCoordinatorEnabled, can throw TableException.
     */
    public boolean isCoordinatorEnabled() throws TableException,
    ServerBusyTimeoutException {
        boolean _r = false;
        Object _o = null;
        try {
            _o = this._RemoteObject_enter("isCoordinatorEnabled");

            _r = this.mObject.isCoordinatorEnabled();
        } finally {
            this._RemoteObject_exit("isCoordinatorEnabled", _o);
        }
        return _r;
    }

    /**
     * Returns the column axis array reference from the delegate.
     */
    public String[] getColumnAxis() throws TableException,
    ServerBusyTimeoutException {
        String[] _r = null;
        Object _o = null;
        try {
            _o = this._RemoteObject_enter("getColumnAxis");

            _r = this.mObject.getColumnAxis();
        } finally {
            this._RemoteObject_exit("getColumnAxis", _o);
        }
        return _r;
    }

    /**
     * Returns the row axis array as the delegate provides it.
     */
    public String[] getRowAxis() throws TableException,
    ServerBusyTimeoutException {
        String[] _r = null;
        Object _o = null;
        try {
            _o = this._RemoteObject_enter("getRowAxis");

            _r = this.mObject.getRowAxis();
        } finally {
            this._RemoteObject_exit("getRowAxis", _o);
        }
        return _r;
    }

    /**
     * Returns the slicer axis array from the delegate.
     */
    public String[] getSlicerAxis() throws TableException,
    ServerBusyTimeoutException {
        String[] _r = null;
        Object _o = null;
        try {
            _o = this._RemoteObject_enter("getSlicerAxis");

            _r = this.mObject.getSlicerAxis();
        } finally {
            this._RemoteObject_exit("getSlicerAxis", _o);
        }
        return _r;
    }

    /**
     * Returns the selected measures array, null included.
     */
    public String[] getSelectedMeasures() throws TableException,
    ServerBusyTimeoutException {
        String[] _r = null;
        Object _o = null;
        try {
            _o = this._RemoteObject_enter("getSelectedMeasures");

            _r = this.mObject.getSelectedMeasures();
        } finally {
            this._RemoteObject_exit("getSelectedMeasures", _o);
        }
        return _r;
    }

    /**
     * Forwarded independently of getTotalsProperty.
     */
    public TotalInterface[] getTotals() throws TableException,
    ServerBusyTimeoutException {
        TotalInterface[] _r = null;
        Object _o = null;
        try {
            _o = this._RemoteObject_enter("getTotals");

            _r = this.mObject.getTotals();
        } finally {
            this._RemoteObject_exit("getTotals", _o);
        }
        return _r;
    }

    /**
     * Array overload returning a long, separate from the void setTotalsProperty.
     */
    public long setTotals(TotalInterface[] param1) throws TableException,
    ServerBusyTimeoutException {
        long _r = 0;
        Object _o = null;
        try {
            _o = this._RemoteObject_enter("setTotals");

            _r = this.mObject.setTotals(param1);
        } finally {
            this._RemoteObject_exit("setTotals", _o);
        }
        return _r;
    }

    /**
     * No-argument form, sharing the "setTotals" tag with the array overload.
     */
    public long setTotals() throws TableException,
    ServerBusyTimeoutException {
        long _r = 0;
        Object _o = null;
        try {
            _o = this._RemoteObject_enter("setTotals");

            _r = this.mObject.setTotals();
        } finally {
            this._RemoteObject_exit("setTotals", _o);
        }
        return _r;
    }

    /**
     * Returns a Dictionary; _getAllLevels returns HListInterface from its own delegate call.
     */
    public Dictionary getAllLevels() throws TableException,
    ServerBusyTimeoutException {
        Dictionary _r = null;
        Object _o = null;
        try {
            _o = this._RemoteObject_enter("getAllLevels");

            _r = this.mObject.getAllLevels();
        } finally {
            this._RemoteObject_exit("getAllLevels", _o);
        }
        return _r;
    }

    /**
     * Forwards to getTableLevels and returns its OrderedCollection.
     */
    public OrderedCollection getTableLevels() throws TableException,
    ServerBusyTimeoutException {
        OrderedCollection _r = null;
        Object _o = null;
        try {
            _o = this._RemoteObject_enter("getTableLevels");

            _r = this.mObject.getTableLevels();
        } finally {
            this._RemoteObject_exit("getTableLevels", _o);
        }
        return _r;
    }

    /**
     * Returns the subset levels collection directly.
     */
    public OrderedCollection getSubsetLevels() throws TableException,
    ServerBusyTimeoutException {
        OrderedCollection _r = null;
        Object _o = null;
        try {
            _o = this._RemoteObject_enter("getSubsetLevels");

            _r = this.mObject.getSubsetLevels();
        } finally {
            this._RemoteObject_exit("getSubsetLevels", _o);
        }
        return _r;
    }

    /**
     * No-argument getRanges, sharing its tag with the String overload.
     */
    public RangeInterface[] getRanges() throws TableException,
    ServerBusyTimeoutException {
        RangeInterface[] _r = null;
        Object _o = null;
        try {
            _o = this._RemoteObject_enter("getRanges");

            _r = this.mObject.getRanges();
        } finally {
            this._RemoteObject_exit("getRanges", _o);
        }
        return _r;
    }

    /**
     * String-keyed overload; a null key reaches the delegate as is.
     */
    public RangeInterface[] getRanges(String param1) throws TableException,
    ServerBusyTimeoutException {
        RangeInterface[] _r = null;
        Object _o = null;
        try {
            _o = this._RemoteObject_enter("getRanges");

            _r = this.mObject.getRanges(param1);
        } finally {
            this._RemoteObject_exit("getRanges", _o);
        }
        return _r;
    }

    /**
     * Forwards the range array for the delegate to apply.
     */
    public void setRanges(RangeInterface[] param1) throws TableException,
    ServerBusyTimeoutException {
        Object _o = null;
        try {
            _o = this._RemoteObject_enter("setRanges");

            this.mObject.setRanges(param1);
        } finally {
            this._RemoteObject_exit("setRanges", _o);
        }
    }

    /**
     * Takes two Member values and returns a RangeCollection; _getRange takes two strings and
     * returns an HListInterface from a different delegate method.
     */
    public RangeCollection getRange(Member param1,
                                    Member param2) throws TableException,
    ServerBusyTimeoutException {
        RangeCollection _r = null;
        Object _o = null;
        try {
            _o = this._RemoteObject_enter("getRange");

            _r = this.mObject.getRange(param1, param2);
        } finally {
            this._RemoteObject_exit("getRange", _o);
        }
        return _r;
    }

    /**
     * Void setter that can throw TableException, separate from _setApplication, which returns a
     * long.
     */
    public void setApplication(String param1) throws TableException,
    ServerBusyTimeoutException {
        Object _o = null;
        try {
            _o = this._RemoteObject_enter("setApplication");

            this.mObject.setApplication(param1);
        } finally {
            this._RemoteObject_exit("setApplication", _o);
        }
    }

    /**
     * Returns the delegate's application string.
     */
    public String getApplication() throws TableException,
    ServerBusyTimeoutException {
        String _r = null;
        Object _o = null;
        try {
            _o = this._RemoteObject_enter("getApplication");

            _r = this.mObject.getApplication();
        } finally {
            this._RemoteObject_exit("getApplication", _o);
        }
        return _r;
    }

    /**
     * Returns LevelInterface[], whereas _getIndependentLevels returns an HListInterface.
     */
    public LevelInterface[] getIndependentLevels() throws TableException,
    ServerBusyTimeoutException {
        LevelInterface[] _r = null;
        Object _o = null;
        try {
            _o = this._RemoteObject_enter("getIndependentLevels");

            _r = this.mObject.getIndependentLevels();
        } finally {
            this._RemoteObject_exit("getIndependentLevels", _o);
        }
        return _r;
    }

    /**
     * No-argument refreshTable. All five refreshTable overloads share one tag, and none declares
     * TableException.
     */
    public void refreshTable() throws ServerBusyTimeoutException {
        Object _o = null;
        try {
            _o = this._RemoteObject_enter("refreshTable");

            this.mObject.refreshTable();
        } finally {
            this._RemoteObject_exit("refreshTable", _o);
        }
    }

    /**
     * Axis and label overload. Since it is the only two-argument refreshTable whose second
     * parameter is a reference type, refreshTable(a, null) resolves here.
     */
    public void refreshTable(Axis param1,
                             AxisLabelInterface param2) throws ServerBusyTimeoutException {
        Object _o = null;
        try {
            _o = this._RemoteObject_enter("refreshTable");

            this.mObject.refreshTable(param1, param2);
        } finally {
            this._RemoteObject_exit("refreshTable", _o);
        }
    }

    /**
     * Adds a trailing boolean to the axis-and-label form; it is forwarded as its own delegate
     * call.
     */
    public void refreshTable(Axis param1, AxisLabelInterface param2,
                             boolean param3) throws ServerBusyTimeoutException {
        Object _o = null;
        try {
            _o = this._RemoteObject_enter("refreshTable");

            this.mObject.refreshTable(param1, param2, param3);
        } finally {
            this._RemoteObject_exit("refreshTable", _o);
        }
    }

    /**
     * Label-plus-int overload; the int is forwarded positionally.
     */
    public void refreshTable(AxisLabelInterface param1,
                             int param2) throws ServerBusyTimeoutException {
        Object _o = null;
        try {
            _o = this._RemoteObject_enter("refreshTable");

            this.mObject.refreshTable(param1, param2);
        } finally {
            this._RemoteObject_exit("refreshTable", _o);
        }
    }

    /**
     * An int plus two members, passed in order to the delegate.
     */
    public void refreshTable(int param1, MemberInterface param2,
                             MemberInterface param3) throws ServerBusyTimeoutException {
        Object _o = null;
        try {
            _o = this._RemoteObject_enter("refreshTable");

            this.mObject.refreshTable(param1, param2, param3);
        } finally {
            this._RemoteObject_exit("refreshTable", _o);
        }
    }

    /**
     * Returns LevelInterface, unlike findLevel, which returns the type Level.
     */
    public LevelInterface findCubeLevel(String param1) throws TableException,
    ServerBusyTimeoutException {
        LevelInterface _r = null;
        Object _o = null;
        try {
            _o = this._RemoteObject_enter("findCubeLevel");

            _r = this.mObject.findCubeLevel(param1);
        } finally {
            this._RemoteObject_exit("findCubeLevel", _o);
        }
        return _r;
    }

    /**
     * Boolean setter forwarded as is.
     */
    public void setVerifyEnabled(boolean param1) throws ServerBusyTimeoutException {
        Object _o = null;
        try {
            _o = this._RemoteObject_enter("setVerifyEnabled");

            this.mObject.setVerifyEnabled(param1);
        } finally {
            this._RemoteObject_exit("setVerifyEnabled", _o);
        }
    }

    /**
     * Returns the delegate's verify flag; the false initializer only satisfies definite
     * assignment.
     */
    public boolean isVerifyEnabled() throws ServerBusyTimeoutException {
        boolean _r = false;
        Object _o = null;
        try {
            _o = this._RemoteObject_enter("isVerifyEnabled");

            _r = this.mObject.isVerifyEnabled();
        } finally {
            this._RemoteObject_exit("isVerifyEnabled", _o);
        }
        return _r;
    }

    /**
     * Returns the Class object the delegate reports for one cell ordinal.
     */
    public Class getCellClass(int param1) throws TableException,
    ServerBusyTimeoutException {
        Class _r = null;
        Object _o = null;
        try {
            _o = this._RemoteObject_enter("getCellClass");

            _r = this.mObject.getCellClass(param1);
        } finally {
            this._RemoteObject_exit("getCellClass", _o);
        }
        return _r;
    }

    /**
     * Two ints forwarded in order; the Class[] result is returned untouched.
     */
    public Class[] getCellClasses(int param1, int param2) throws TableException,
    ServerBusyTimeoutException {
        Class[] _r = null;
        Object _o = null;
        try {
            _o = this._RemoteObject_enter("getCellClasses");

            _r = this.mObject.getCellClasses(param1, param2);
        } finally {
            this._RemoteObject_exit("getCellClasses", _o);
        }
        return _r;
    }

    /**
     * Returns a primitive double. The 0 initializer is not a not-found value, because a delegate
     * exception leaves the method before the return.
     */
    public double _getRawCell(int param1) throws ServerBusyTimeoutException {
        double _r = 0;
        Object _o = null;
        try {
            _o = this._RemoteObject_enter("_getRawCell");

            _r = this.mObject._getRawCell(param1);
        } finally {
            this._RemoteObject_exit("_getRawCell", _o);
        }
        return _r;
    }

    /**
     * Returns the delegate's double[] for the two int arguments, in their given order.
     */
    public double[] _getRawCells(int param1,
                                 int param2) throws ServerBusyTimeoutException {
        double[] _r = null;
        Object _o = null;
        try {
            _o = this._RemoteObject_enter("_getRawCells");

            _r = this.mObject._getRawCells(param1, param2);
        } finally {
            this._RemoteObject_exit("_getRawCells", _o);
        }
        return _r;
    }

    /**
     * Underscore form, which cannot throw TableException; getFormattedCell can, and is a separate
     * delegate call.
     */
    public String _getFormattedCell(int param1) throws ServerBusyTimeoutException {
        String _r = null;
        Object _o = null;
        try {
            _o = this._RemoteObject_enter("_getFormattedCell");

            _r = this.mObject._getFormattedCell(param1);
        } finally {
            this._RemoteObject_exit("_getFormattedCell", _o);
        }
        return _r;
    }

    /**
     * Two ints in order; the String[] reference comes back unchanged.
     */
    public String[] _getFormattedCells(int param1,
                                       int param2) throws ServerBusyTimeoutException {
        String[] _r = null;
        Object _o = null;
        try {
            _o = this._RemoteObject_enter("_getFormattedCells");

            _r = this.mObject._getFormattedCells(param1, param2);
        } finally {
            this._RemoteObject_exit("_getFormattedCells", _o);
        }
        return _r;
    }

    /**
     * Int count that does not declare TableException, unlike getAxisCount further down.
     */
    public int _getAxisCount() throws ServerBusyTimeoutException {
        int _r = 0;
        Object _o = null;
        try {
            _o = this._RemoteObject_enter("_getAxisCount");

            _r = this.mObject._getAxisCount();
        } finally {
            this._RemoteObject_exit("_getAxisCount", _o);
        }
        return _r;
    }

    /**
     * Returns the delegate's HListInterface for the given axis index.
     */
    public HListInterface _getAxisLevels(int param1) throws ServerBusyTimeoutException {
        HListInterface _r = null;
        Object _o = null;
        try {
            _o = this._RemoteObject_enter("_getAxisLevels");

            _r = this.mObject._getAxisLevels(param1);
        } finally {
            this._RemoteObject_exit("_getAxisLevels", _o);
        }
        return _r;
    }

    /**
     * Two strings forwarded positionally; the int count is returned unchanged.
     */
    public int _getMemberCount(String param1,
                               String param2) throws ServerBusyTimeoutException {
        int _r = 0;
        Object _o = null;
        try {
            _o = this._RemoteObject_enter("_getMemberCount");

            _r = this.mObject._getMemberCount(param1, param2);
        } finally {
            this._RemoteObject_exit("_getMemberCount", _o);
        }
        return _r;
    }

    /**
     * Two strings then two ints, in the same order the delegate expects; swapping same-typed
     * arguments would still compile.
     */
    public HListInterface _getMembers(String param1, String param2, int param3,
                                      int param4) throws ServerBusyTimeoutException {
        HListInterface _r = null;
        Object _o = null;
        try {
            _o = this._RemoteObject_enter("_getMembers");

            _r =
 this.mObject._getMembers(param1, param2, param3, param4);
        } finally {
            this._RemoteObject_exit("_getMembers", _o);
        }
        return _r;
    }

    /**
     * Three ints forwarded positionally; the HListInterface result is returned as is.
     */
    public HListInterface _getPointIndexes(int param1, int param2,
                                           int param3) throws ServerBusyTimeoutException {
        HListInterface _r = null;
        Object _o = null;
        try {
            _o = this._RemoteObject_enter("_getPointIndexes");

            _r =
 this.mObject._getPointIndexes(param1, param2, param3);
        } finally {
            this._RemoteObject_exit("_getPointIndexes", _o);
        }
        return _r;
    }

    /**
     * Three ints and a String, in delegate order; the result is passed straight back.
     */
    public HListInterface _getDependentIndexes(int param1, int param2, int param3,
                                               String param4) throws ServerBusyTimeoutException {
        HListInterface _r = null;
        Object _o = null;
        try {
            _o = this._RemoteObject_enter("_getDependentIndexes");

            _r =
 this.mObject._getDependentIndexes(param1, param2, param3, param4);
        } finally {
            this._RemoteObject_exit("_getDependentIndexes", _o);
        }
        return _r;
    }

    /**
     * Underscore point count, separate from getPointCount.
     */
    public int _getPointCount(int param1) throws ServerBusyTimeoutException {
        int _r = 0;
        Object _o = null;
        try {
            _o = this._RemoteObject_enter("_getPointCount");

            _r = this.mObject._getPointCount(param1);
        } finally {
            this._RemoteObject_exit("_getPointCount", _o);
        }
        return _r;
    }

    /**
     * Forwards an axis index and a String[]; the int result is returned without interpretation.
     */
    public int _getAxisCoordinate(int param1,
                                  String[] param2) throws ServerBusyTimeoutException {
        int _r = 0;
        Object _o = null;
        try {
            _o = this._RemoteObject_enter("_getAxisCoordinate");

            _r = this.mObject._getAxisCoordinate(param1, param2);
        } finally {
            this._RemoteObject_exit("_getAxisCoordinate", _o);
        }
        return _r;
    }

    /**
     * Returns the int[] from the delegate's _getAxisCoordinates.
     */
    public int[] _getAxisCoordinates(int param1) throws ServerBusyTimeoutException {
        int[] _r = null;
        Object _o = null;
        try {
            _o = this._RemoteObject_enter("_getAxisCoordinates");

            _r = this.mObject._getAxisCoordinates(param1);
        } finally {
            this._RemoteObject_exit("_getAxisCoordinates", _o);
        }
        return _r;
    }

    /**
     * Underscore form of the ordinal lookup, without TableException in its signature.
     */
    public int _getCellOrdinal(int[] param1) throws ServerBusyTimeoutException {
        int _r = 0;
        Object _o = null;
        try {
            _o = this._RemoteObject_enter("_getCellOrdinal");

            _r = this.mObject._getCellOrdinal(param1);
        } finally {
            this._RemoteObject_exit("_getCellOrdinal", _o);
        }
        return _r;
    }

    /**
     * Takes three strings and returns a long, unlike the void setSource overloads.
     */
    public long _setSource(String param1, String param2,
                           String param3) throws ServerBusyTimeoutException {
        long _r = 0;
        Object _o = null;
        try {
            _o = this._RemoteObject_enter("_setSource");

            _r =
 this.mObject._setSource(param1, param2, param3);
        } finally {
            this._RemoteObject_exit("_setSource", _o);
        }
        return _r;
    }

    /**
     * Six arguments, including three HListInterface references, forwarded in order; the long
     * result is returned unchanged.
     */
    public long _initializeTable(HListInterface param1, String[] param2,
                                 String[] param3, String[] param4,
                                 HListInterface param5,
                                 HListInterface param6) throws ServerBusyTimeoutException {
        long _r = 0;
        Object _o = null;
        try {
            _o = this._RemoteObject_enter("_initializeTable");

            _r =
 this.mObject._initializeTable(param1, param2, param3, param4,
                                           param5, param6);
        } finally {
            this._RemoteObject_exit("_initializeTable", _o);
        }
        return _r;
    }

    /**
     * Forwards one HListInterface and returns the delegate's long.
     */
    public long _subsetTable(HListInterface param1) throws ServerBusyTimeoutException {
        long _r = 0;
        Object _o = null;
        try {
            _o = this._RemoteObject_enter("_subsetTable");

            _r = this.mObject._subsetTable(param1);
        } finally {
            this._RemoteObject_exit("_subsetTable", _o);
        }
        return _r;
    }

    /**
     * Returns the delegate's HListInterface view of subsets.
     */
    public HListInterface _getSubsets() throws ServerBusyTimeoutException {
        HListInterface _r = null;
        Object _o = null;
        try {
            _o = this._RemoteObject_enter("_getSubsets");

            _r = this.mObject._getSubsets();
        } finally {
            this._RemoteObject_exit("_getSubsets", _o);
        }
        return _r;
    }

    /**
     * Returns String[], not the single String that getMessage returns.
     */
    public String[] _getMessage() throws ServerBusyTimeoutException {
        String[] _r = null;
        Object _o = null;
        try {
            _o = this._RemoteObject_enter("_getMessage");

            _r = this.mObject._getMessage();
        } finally {
            this._RemoteObject_exit("_getMessage", _o);
        }
        return _r;
    }

    /**
     * Returns the table name string from the delegate.
     */
    public String _getTableName() throws ServerBusyTimeoutException {
        String _r = null;
        Object _o = null;
        try {
            _o = this._RemoteObject_enter("_getTableName");

            _r = this.mObject._getTableName();
        } finally {
            this._RemoteObject_exit("_getTableName", _o);
        }
        return _r;
    }

    /**
     * An int and an HListInterface in order; the String[] result is returned directly.
     */
    public String[] _getActions(int param1,
                                HListInterface param2) throws ServerBusyTimeoutException {
        String[] _r = null;
        Object _o = null;
        try {
            _o = this._RemoteObject_enter("_getActions");

            _r = this.mObject._getActions(param1, param2);
        } finally {
            this._RemoteObject_exit("_getActions", _o);
        }
        return _r;
    }

    /**
     * A String, an int and an HListInterface in order. The result list is returned directly, with
     * no inspection here.
     */
    public HListInterface _performAction(String param1, int param2,
                                         HListInterface param3) throws ServerBusyTimeoutException {
        HListInterface _r = null;
        Object _o = null;
        try {
            _o = this._RemoteObject_enter("_performAction");

            _r =
 this.mObject._performAction(param1, param2, param3);
        } finally {
            this._RemoteObject_exit("_performAction", _o);
        }
        return _r;
    }

    /**
     * Two strings forwarded positionally to _getRange.
     */
    public HListInterface _getRange(String param1, String param2) throws ServerBusyTimeoutException {
        HListInterface _r = null;
        Object _o = null;
        try {
            _o = this._RemoteObject_enter("_getRange");

            _r = this.mObject._getRange(param1, param2);
        } finally {
            this._RemoteObject_exit("_getRange", _o);
        }
        return _r;
    }

    /**
     * Returns the HListInterface form of ranges, separate from getRanges.
     */
    public HListInterface _getRanges() throws ServerBusyTimeoutException {
        HListInterface _r = null;
        Object _o = null;
        try {
            _o = this._RemoteObject_enter("_getRanges");

            _r = this.mObject._getRanges();
        } finally {
            this._RemoteObject_exit("_getRanges", _o);
        }
        return _r;
    }

    /**
     * Returns the long from the delegate's _setApplication.
     */
    public long _setApplication(String param1) throws ServerBusyTimeoutException {
        long _r = 0;
        Object _o = null;
        try {
            _o = this._RemoteObject_enter("_setApplication");

            _r = this.mObject._setApplication(param1);
        } finally {
            this._RemoteObject_exit("_setApplication", _o);
        }
        return _r;
    }

    /**
     * Returns dimensions as an HListInterface rather than the String[] of getDimensions.
     */
    public HListInterface _getDimensions() throws ServerBusyTimeoutException {
        HListInterface _r = null;
        Object _o = null;
        try {
            _o = this._RemoteObject_enter("_getDimensions");

            _r = this.mObject._getDimensions();
        } finally {
            this._RemoteObject_exit("_getDimensions", _o);
        }
        return _r;
    }

    /**
     * Forwards the String key and returns the delegate's hierarchy list.
     */
    public HListInterface _getHierarchies(String param1) throws ServerBusyTimeoutException {
        HListInterface _r = null;
        Object _o = null;
        try {
            _o = this._RemoteObject_enter("_getHierarchies");

            _r = this.mObject._getHierarchies(param1);
        } finally {
            this._RemoteObject_exit("_getHierarchies", _o);
        }
        return _r;
    }

    /**
     * Forwards the String key and returns the level list.
     */
    public HListInterface _getLevels(String param1) throws ServerBusyTimeoutException {
        HListInterface _r = null;
        Object _o = null;
        try {
            _o = this._RemoteObject_enter("_getLevels");

            _r = this.mObject._getLevels(param1);
        } finally {
            this._RemoteObject_exit("_getLevels", _o);
        }
        return _r;
    }

    /**
     * Returns the HListInterface measure list from the delegate.
     */
    public HListInterface _getMeasures() throws ServerBusyTimeoutException {
        HListInterface _r = null;
        Object _o = null;
        try {
            _o = this._RemoteObject_enter("_getMeasures");

            _r = this.mObject._getMeasures();
        } finally {
            this._RemoteObject_exit("_getMeasures", _o);
        }
        return _r;
    }

    /**
     * Returns the HListInterface statistics list.
     */
    public HListInterface _getStatistics() throws ServerBusyTimeoutException {
        HListInterface _r = null;
        Object _o = null;
        try {
            _o = this._RemoteObject_enter("_getStatistics");

            _r = this.mObject._getStatistics();
        } finally {
            this._RemoteObject_exit("_getStatistics", _o);
        }
        return _r;
    }

    /**
     * Returns an HListInterface, unlike getApplicationInfo, which returns a plain Object.
     */
    public HListInterface _getApplicationInfo() throws ServerBusyTimeoutException {
        HListInterface _r = null;
        Object _o = null;
        try {
            _o = this._RemoteObject_enter("_getApplicationInfo");

            _r = this.mObject._getApplicationInfo();
        } finally {
            this._RemoteObject_exit("_getApplicationInfo", _o);
        }
        return _r;
    }

    /**
     * Returns the HListInterface form of the independent levels.
     */
    public HListInterface _getIndependentLevels() throws ServerBusyTimeoutException {
        HListInterface _r = null;
        Object _o = null;
        try {
            _o = this._RemoteObject_enter("_getIndependentLevels");

            _r = this.mObject._getIndependentLevels();
        } finally {
            this._RemoteObject_exit("_getIndependentLevels", _o);
        }
        return _r;
    }

    /**
     * Returns an HListInterface, separate from the Dictionary returned by getAllLevels.
     */
    public HListInterface _getAllLevels() throws ServerBusyTimeoutException {
        HListInterface _r = null;
        Object _o = null;
        try {
            _o = this._RemoteObject_enter("_getAllLevels");

            _r = this.mObject._getAllLevels();
        } finally {
            this._RemoteObject_exit("_getAllLevels", _o);
        }
        return _r;
    }

    /**
     * Forwards the String key and returns the customizations list.
     */
    public HListInterface _getCustomizations(String param1) throws ServerBusyTimeoutException {
        HListInterface _r = null;
        Object _o = null;
        try {
            _o = this._RemoteObject_enter("_getCustomizations");

            _r = this.mObject._getCustomizations(param1);
        } finally {
            this._RemoteObject_exit("_getCustomizations", _o);
        }
        return _r;
    }

    /**
     * An HListInterface and a String in order; the long result comes back unchanged.
     */
    public long _setCustomizations(HListInterface param1,
                                   String param2) throws ServerBusyTimeoutException {
        long _r = 0;
        Object _o = null;
        try {
            _o = this._RemoteObject_enter("_setCustomizations");

            _r = this.mObject._setCustomizations(param1, param2);
        } finally {
            this._RemoteObject_exit("_setCustomizations", _o);
        }
        return _r;
    }

    /**
     * HListInterface setter returning a long, separate from setTotals.
     */
    public long _setTotals(HListInterface param1) throws ServerBusyTimeoutException {
        long _r = 0;
        Object _o = null;
        try {
            _o = this._RemoteObject_enter("_setTotals");

            _r = this.mObject._setTotals(param1);
        } finally {
            this._RemoteObject_exit("_setTotals", _o);
        }
        return _r;
    }

    /**
     * Forwards one HListInterface and returns the delegate's long.
     */
    public long _setComputedValues(HListInterface param1) throws ServerBusyTimeoutException {
        long _r = 0;
        Object _o = null;
        try {
            _o = this._RemoteObject_enter("_setComputedValues");

            _r = this.mObject._setComputedValues(param1);
        } finally {
            this._RemoteObject_exit("_setComputedValues", _o);
        }
        return _r;
    }

    /**
     * Two strings and an HListInterface, positional; the result is a long.
     */
    public long _setComputedValue(String param1, String param2,
                                  HListInterface param3) throws ServerBusyTimeoutException {
        long _r = 0;
        Object _o = null;
        try {
            _o = this._RemoteObject_enter("_setComputedValue");

            _r =
 this.mObject._setComputedValue(param1, param2, param3);
        } finally {
            this._RemoteObject_exit("_setComputedValue", _o);
        }
        return _r;
    }

    /**
     * Returns the computed values as an HListInterface.
     */
    public HListInterface _getComputedValues() throws ServerBusyTimeoutException {
        HListInterface _r = null;
        Object _o = null;
        try {
            _o = this._RemoteObject_enter("_getComputedValues");

            _r = this.mObject._getComputedValues();
        } finally {
            this._RemoteObject_exit("_getComputedValues", _o);
        }
        return _r;
    }

    /**
     * Void forwarder for the options list; nothing is returned to the caller.
     */
    public void _setOptions(HListInterface param1) throws ServerBusyTimeoutException {
        Object _o = null;
        try {
            _o = this._RemoteObject_enter("_setOptions");

            this.mObject._setOptions(param1);
        } finally {
            this._RemoteObject_exit("_setOptions", _o);
        }
    }

    /**
     * Can throw TableException, unlike _getFormattedCell; both take one int.
     */
    public String getFormattedCell(int param1) throws TableException,
    ServerBusyTimeoutException {
        String _r = null;
        Object _o = null;
        try {
            _o = this._RemoteObject_enter("getFormattedCell");

            _r = this.mObject.getFormattedCell(param1);
        } finally {
            this._RemoteObject_exit("getFormattedCell", _o);
        }
        return _r;
    }

    /**
     * Two ints in order; the delegate's String[] is returned as is.
     */
    public String[] getFormattedCells(int param1,
                                      int param2) throws TableException,
    ServerBusyTimeoutException {
        String[] _r = null;
        Object _o = null;
        try {
            _o = this._RemoteObject_enter("getFormattedCells");

            _r = this.mObject.getFormattedCells(param1, param2);
        } finally {
            this._RemoteObject_exit("getFormattedCells", _o);
        }
        return _r;
    }

    /**
     * Hands the event object to the delegate. This server keeps no listener list of its own, so
     * any fan-out happens in the delegate.
     */
    public void contentsChanged(ContentsChangedEvent param1) throws ServerBusyTimeoutException {
        Object _o = null;
        try {
            _o = this._RemoteObject_enter("contentsChanged");

            this.mObject.contentsChanged(param1);
        } finally {
            this._RemoteObject_exit("contentsChanged", _o);
        }
    }

    /**
     * Registers the listener directly on the delegate; this object stores no reference to it.
     */
    public void addContentsChangedListener(ContentsChangedListener param1) throws ServerBusyTimeoutException {
        Object _o = null;
        try {
            _o = this._RemoteObject_enter("addContentsChangedListener");

            this.mObject.addContentsChangedListener(param1);
        } finally {
            this._RemoteObject_exit("addContentsChangedListener", _o);
        }
    }

    /**
     * Removes the listener on the delegate. The same reference that was added must be passed,
     * because this layer does no lookup.
     */
    public void removeContentsChangedListener(ContentsChangedListener param1) throws ServerBusyTimeoutException {
        Object _o = null;
        try {
            _o = this._RemoteObject_enter("removeContentsChangedListener");

            this.mObject.removeContentsChangedListener(param1);
        } finally {
            this._RemoteObject_exit("removeContentsChangedListener", _o);
        }
    }

    /**
     * Two-int overload returning DimensionInterface[]; it shares the "getDimensions" tag with the
     * String[] form.
     */
    public DimensionInterface[] getDimensions(int param1,
                                              int param2) throws TableException,
    ServerBusyTimeoutException {
        DimensionInterface[] _r = null;
        Object _o = null;
        try {
            _o = this._RemoteObject_enter("getDimensions");

            _r = this.mObject.getDimensions(param1, param2);
        } finally {
            this._RemoteObject_exit("getDimensions", _o);
        }
        return _r;
    }

    /**
     * Returns the cube label string from the delegate.
     */
    public String getCubeLabel() throws TableException,
    ServerBusyTimeoutException {
        String _r = null;
        Object _o = null;
        try {
            _o = this._RemoteObject_enter("getCubeLabel");

            _r = this.mObject.getCubeLabel();
        } finally {
            this._RemoteObject_exit("getCubeLabel", _o);
        }
        return _r;
    }

    /**
     * Returns the int count, with TableException propagating after exit.
     */
    public int getDimensionCount() throws TableException,
    ServerBusyTimeoutException {
        int _r = 0;
        Object _o = null;
        try {
            _o = this._RemoteObject_enter("getDimensionCount");

            _r = this.mObject.getDimensionCount();
        } finally {
            this._RemoteObject_exit("getDimensionCount", _o);
        }
        return _r;
    }

    /**
     * Forwards the int index; out-of-range values are handled, or not, by the delegate.
     */
    public DimensionInterface getDimension(int param1) throws TableException,
    ServerBusyTimeoutException {
        DimensionInterface _r = null;
        Object _o = null;
        try {
            _o = this._RemoteObject_enter("getDimension");

            _r = this.mObject.getDimension(param1);
        } finally {
            this._RemoteObject_exit("getDimension", _o);
        }
        return _r;
    }

    /**
     * Returns the delegate's root node; this method declares no TableException.
     */
    public NodeInterface getRoot() throws ServerBusyTimeoutException {
        NodeInterface _r = null;
        Object _o = null;
        try {
            _o = this._RemoteObject_enter("getRoot");

            _r = this.mObject.getRoot();
        } finally {
            this._RemoteObject_exit("getRoot", _o);
        }
        return _r;
    }

    /**
     * Returns the table label string.
     */
    public String getTableLabel() throws TableException,
    ServerBusyTimeoutException {
        String _r = null;
        Object _o = null;
        try {
            _o = this._RemoteObject_enter("getTableLabel");

            _r = this.mObject.getTableLabel();
        } finally {
            this._RemoteObject_exit("getTableLabel", _o);
        }
        return _r;
    }

    /**
     * Public axis count that can throw TableException, separate from _getAxisCount.
     */
    public int getAxisCount() throws TableException,
    ServerBusyTimeoutException {
        int _r = 0;
        Object _o = null;
        try {
            _o = this._RemoteObject_enter("getAxisCount");

            _r = this.mObject.getAxisCount();
        } finally {
            this._RemoteObject_exit("getAxisCount", _o);
        }
        return _r;
    }

    /**
     * Forwards the axis index and returns the AxisInterface reference.
     */
    public AxisInterface getAxis(int param1) throws TableException,
    ServerBusyTimeoutException {
        AxisInterface _r = null;
        Object _o = null;
        try {
            _o = this._RemoteObject_enter("getAxis");

            _r = this.mObject.getAxis(param1);
        } finally {
            this._RemoteObject_exit("getAxis", _o);
        }
        return _r;
    }

    /**
     * Two ints in order; the AxisInterface[] comes back unchanged.
     */
    public AxisInterface[] getAxes(int param1,
                                   int param2) throws TableException,
    ServerBusyTimeoutException {
        AxisInterface[] _r = null;
        Object _o = null;
        try {
            _o = this._RemoteObject_enter("getAxes");

            _r = this.mObject.getAxes(param1, param2);
        } finally {
            this._RemoteObject_exit("getAxes", _o);
        }
        return _r;
    }

    /**
     * Returns the total cell count from the delegate.
     */
    public int getCellCount() throws TableException,
    ServerBusyTimeoutException {
        int _r = 0;
        Object _o = null;
        try {
            _o = this._RemoteObject_enter("getCellCount");

            _r = this.mObject.getCellCount();
        } finally {
            this._RemoteObject_exit("getCellCount", _o);
        }
        return _r;
    }

    /**
     * Returns the cell as a plain Object, with no cast in this layer.
     */
    public Object getCell(int param1) throws TableException,
    ServerBusyTimeoutException {
        Object _r = null;
        Object _o = null;
        try {
            _o = this._RemoteObject_enter("getCell");

            _r = this.mObject.getCell(param1);
        } finally {
            this._RemoteObject_exit("getCell", _o);
        }
        return _r;
    }

    /**
     * Two ints in order; the Object[] is returned directly.
     */
    public Object[] getCells(int param1,
                             int param2) throws TableException,
    ServerBusyTimeoutException {
        Object[] _r = null;
        Object _o = null;
        try {
            _o = this._RemoteObject_enter("getCells");

            _r = this.mObject.getCells(param1, param2);
        } finally {
            this._RemoteObject_exit("getCells", _o);
        }
        return _r;
    }

    /**
     * Returns the array of style bags from the delegate.
     */
    public StaticPropertyBagInterface[] getCellTypeStyles() throws TableException,
    ServerBusyTimeoutException {
        StaticPropertyBagInterface[] _r = null;
        Object _o = null;
        try {
            _o = this._RemoteObject_enter("getCellTypeStyles");

            _r = this.mObject.getCellTypeStyles();
        } finally {
            this._RemoteObject_exit("getCellTypeStyles", _o);
        }
        return _r;
    }

    /**
     * Forwards the String key and returns the matching style bag.
     */
    public StaticPropertyBagInterface getCellTypeStyle(String param1) throws TableException,
    ServerBusyTimeoutException {
        StaticPropertyBagInterface _r = null;
        Object _o = null;
        try {
            _o = this._RemoteObject_enter("getCellTypeStyle");

            _r = this.mObject.getCellTypeStyle(param1);
        } finally {
            this._RemoteObject_exit("getCellTypeStyle", _o);
        }
        return _r;
    }

    /**
     * Returns the delegate's String[] of cell types.
     */
    public String[] getCellTypes() throws TableException,
    ServerBusyTimeoutException {
        String[] _r = null;
        Object _o = null;
        try {
            _o = this._RemoteObject_enter("getCellTypes");

            _r = this.mObject.getCellTypes();
        } finally {
            this._RemoteObject_exit("getCellTypes", _o);
        }
        return _r;
    }

    /**
     * Returns a String[] for one cell ordinal, not a single String.
     */
    public String[] getCellType(int param1) throws TableException,
    ServerBusyTimeoutException {
        String[] _r = null;
        Object _o = null;
        try {
            _o = this._RemoteObject_enter("getCellType");

            _r = this.mObject.getCellType(param1);
        } finally {
            this._RemoteObject_exit("getCellType", _o);
        }
        return _r;
    }

    /**
     * Forwarded on its own; this wrapper keeps no disable count, so pairing it with enableEvents
     * is left to the caller and the delegate.
     */
    public void disableEvents() throws ServerBusyTimeoutException {
        Object _o = null;
        try {
            _o = this._RemoteObject_enter("disableEvents");

            this.mObject.disableEvents();
        } finally {
            this._RemoteObject_exit("disableEvents", _o);
        }
    }

    /**
     * Forwards enableEvents with no bookkeeping in this layer.
     */
    public void enableEvents() throws ServerBusyTimeoutException {
        Object _o = null;
        try {
            _o = this._RemoteObject_enter("enableEvents");

            this.mObject.enableEvents();
        } finally {
            this._RemoteObject_exit("enableEvents", _o);
        }
    }

    /**
     * Registers the drill listener on the delegate only.
     */
    public void addDrillListener(DrillListener param1) throws ServerBusyTimeoutException {
        Object _o = null;
        try {
            _o = this._RemoteObject_enter("addDrillListener");

            this.mObject.addDrillListener(param1);
        } finally {
            this._RemoteObject_exit("addDrillListener", _o);
        }
    }

    /**
     * Removes the drill listener on the delegate, using the reference as given.
     */
    public void removeDrillListener(DrillListener param1) throws ServerBusyTimeoutException {
        Object _o = null;
        try {
            _o = this._RemoteObject_enter("removeDrillListener");

            this.mObject.removeDrillListener(param1);
        } finally {
            this._RemoteObject_exit("removeDrillListener", _o);
        }
    }

    /**
     * Seven arguments, including two booleans next to each other, forwarded positionally; swapping
     * those booleans would still compile.
     */
    public int _findMember(String param1, String param2, boolean param3,
                           boolean param4, String param5, int param6,
                           int param7) throws ServerBusyTimeoutException {
        int _r = 0;
        Object _o = null;
        try {
            _o = this._RemoteObject_enter("_findMember");

            _r =
 this.mObject._findMember(param1, param2, param3, param4, param5,
                                      param6, param7);
        } finally {
            this._RemoteObject_exit("_findMember", _o);
        }
        return _r;
    }

    /**
     * Six arguments in delegate order; the int result is returned untouched.
     */
    public int _findAxisLabel(int param1, HListInterface param2, String param3,
                              boolean param4, int param5,
                              int param6) throws ServerBusyTimeoutException {
        int _r = 0;
        Object _o = null;
        try {
            _o = this._RemoteObject_enter("_findAxisLabel");

            _r =
 this.mObject._findAxisLabel(param1, param2, param3, param4, param5,
                                         param6);
        } finally {
            this._RemoteObject_exit("_findAxisLabel", _o);
        }
        return _r;
    }

    /**
     * Underscore sort with the same parameter types as the String-third sort overload, but a
     * different delegate method and tag.
     */
    public void _sort(int param1, HListInterface param2, String param3,
                      int param4) throws ServerBusyTimeoutException {
        Object _o = null;
        try {
            _o = this._RemoteObject_enter("_sort");

            this.mObject._sort(param1, param2, param3, param4);
        } finally {
            this._RemoteObject_exit("_sort", _o);
        }
    }

    /**
     * Returns a long, unlike the void setApplicationInfo.
     */
    public long _setApplicationInfo(HListInterface param1) throws ServerBusyTimeoutException {
        long _r = 0;
        Object _o = null;
        try {
            _o = this._RemoteObject_enter("_setApplicationInfo");

            _r = this.mObject._setApplicationInfo(param1);
        } finally {
            this._RemoteObject_exit("_setApplicationInfo", _o);
        }
        return _r;
    }

    /**
     * Five arguments, four of them HListInterface references, forwarded in order; the long result
     * is returned.
     */
    public long _initializeMeasureStatTable(HListInterface param1,
                                     String[] param2, HListInterface param3,
                                     HListInterface param4,
                                     HListInterface param5) throws ServerBusyTimeoutException {
        long _r = 0;
        Object _o = null;
        try {
            _o = this._RemoteObject_enter("_initializeMeasureStatTable");

            _r =
 this.mObject._initializeMeasureStatTable(param1, param2, param3,
                                                      param4, param5);
        } finally {
            this._RemoteObject_exit("_initializeMeasureStatTable", _o);
        }
        return _r;
    }

    /**
     * Returns the delegate's measure statistics list.
     */
    public HListInterface _getMeasureStatistics() throws ServerBusyTimeoutException {
        HListInterface _r = null;
        Object _o = null;
        try {
            _o = this._RemoteObject_enter("_getMeasureStatistics");

            _r = this.mObject._getMeasureStatistics();
        } finally {
            this._RemoteObject_exit("_getMeasureStatistics", _o);
        }
        return _r;
    }

    /**
     * Separate from setCoordinatorEnabled; each forwards to its own delegate method.
     */
    public void _setCoordinatorEnabled(boolean param1) throws ServerBusyTimeoutException {
        Object _o = null;
        try {
            _o = this._RemoteObject_enter("_setCoordinatorEnabled");

            this.mObject._setCoordinatorEnabled(param1);
        } finally {
            this._RemoteObject_exit("_setCoordinatorEnabled", _o);
        }
    }

    /**
     * Forwards the cell index and returns the style bag; this layer does not first ask
     * isCellStylesSupported.
     */
    public StaticPropertyBagInterface getCellStyle(int param1) throws TableException,
    ServerBusyTimeoutException {
        StaticPropertyBagInterface _r = null;
        Object _o = null;
        try {
            _o = this._RemoteObject_enter("getCellStyle");

            _r = this.mObject.getCellStyle(param1);
        } finally {
            this._RemoteObject_exit("getCellStyle", _o);
        }
        return _r;
    }

    /**
     * Returns the delegate's support flag directly.
     */
    public boolean isCellStylesSupported() throws ServerBusyTimeoutException {
        boolean _r = false;
        Object _o = null;
        try {
            _o = this._RemoteObject_enter("isCellStylesSupported");

            _r = this.mObject.isCellStylesSupported();
        } finally {
            this._RemoteObject_exit("isCellStylesSupported", _o);
        }
        return _r;
    }

    /**
     * Returns the default cell style bag.
     */
    public StaticPropertyBagInterface getDefaultCellStyle() throws TableException,
    ServerBusyTimeoutException {
        StaticPropertyBagInterface _r = null;
        Object _o = null;
        try {
            _o = this._RemoteObject_enter("getDefaultCellStyle");

            _r = this.mObject.getDefaultCellStyle();
        } finally {
            this._RemoteObject_exit("getDefaultCellStyle", _o);
        }
        return _r;
    }

    /**
     * Returns the default label style bag.
     */
    public StaticPropertyBagInterface getDefaultLabelStyle() throws TableException,
    ServerBusyTimeoutException {
        StaticPropertyBagInterface _r = null;
        Object _o = null;
        try {
            _o = this._RemoteObject_enter("getDefaultLabelStyle");

            _r = this.mObject.getDefaultLabelStyle();
        } finally {
            this._RemoteObject_exit("getDefaultLabelStyle", _o);
        }
        return _r;
    }

    /**
     * Two HListInterface arguments in order, returning a long; it is distinct from both
     * modifyTable overloads.
     */
    public long _modifyTable(HListInterface param1,
                             HListInterface param2) throws ServerBusyTimeoutException {
        long _r = 0;
        Object _o = null;
        try {
            _o = this._RemoteObject_enter("_modifyTable");

            _r = this.mObject._modifyTable(param1, param2);
        } finally {
            this._RemoteObject_exit("_modifyTable", _o);
        }
        return _r;
    }

    /**
     * Three ints in positional order; the mask list comes back as an HListInterface.
     */
    public HListInterface _getActionsMasks(int param1, int param2,
                                           int param3) throws ServerBusyTimeoutException {
        HListInterface _r = null;
        Object _o = null;
        try {
            _o = this._RemoteObject_enter("_getActionsMasks");

            _r =
 this.mObject._getActionsMasks(param1, param2, param3);
        } finally {
            this._RemoteObject_exit("_getActionsMasks", _o);
        }
        return _r;
    }

    /**
     * The long mask comes first here, whereas _getMaskActions takes it last; keep each matched to
     * its delegate signature.
     */
    public HListInterface _performMaskAction(long param1, int param2,
                                             HListInterface param3) throws ServerBusyTimeoutException {
        HListInterface _r = null;
        Object _o = null;
        try {
            _o = this._RemoteObject_enter("_performMaskAction");

            _r =
 this.mObject._performMaskAction(param1, param2, param3);
        } finally {
            this._RemoteObject_exit("_performMaskAction", _o);
        }
        return _r;
    }

    /**
     * An int, an HListInterface and a long mask, in that order.
     */
    public HListInterface _getMaskActions(int param1, HListInterface param2,
                                          long param3) throws ServerBusyTimeoutException {
        HListInterface _r = null;
        Object _o = null;
        try {
            _o = this._RemoteObject_enter("_getMaskActions");

            _r = this.mObject._getMaskActions(param1, param2, param3);
        } finally {
            this._RemoteObject_exit("_getMaskActions", _o);
        }
        return _r;
    }

    /**
     * Forwards the HListInterface request and returns the delegate's format list.
     */
    public HListInterface _getMeasureFormats(HListInterface param1) throws ServerBusyTimeoutException {
        HListInterface _r = null;
        Object _o = null;
        try {
            _o = this._RemoteObject_enter("_getMeasureFormats");

            _r = this.mObject._getMeasureFormats(param1);
        } finally {
            this._RemoteObject_exit("_getMeasureFormats", _o);
        }
        return _r;
    }

    /**
     * Returns a long, unlike the void setStatisticLabelHidden.
     */
    public long _setStatisticLabelHidden(boolean param1) throws ServerBusyTimeoutException {
        long _r = 0;
        Object _o = null;
        try {
            _o = this._RemoteObject_enter("_setStatisticLabelHidden");

            _r = this.mObject._setStatisticLabelHidden(param1);
        } finally {
            this._RemoteObject_exit("_setStatisticLabelHidden", _o);
        }
        return _r;
    }

    /**
     * Returns an int rather than a boolean, passed through without conversion; its meaning is the
     * delegate's.
     */
    public int _isStatisticLabelHidden() throws ServerBusyTimeoutException {
        int _r = 0;
        Object _o = null;
        try {
            _o = this._RemoteObject_enter("_isStatisticLabelHidden");

            _r = this.mObject._isStatisticLabelHidden();
        } finally {
            this._RemoteObject_exit("_isStatisticLabelHidden", _o);
        }
        return _r;
    }

    /**
     * Seven arguments, with three trailing ints that are positional and easy to swap without a
     * compiler error.
     */
    public int _findLabel(int param1, HListInterface param2, String param3,
                          boolean param4, int param5, int param6,
                          int param7) throws ServerBusyTimeoutException {
        int _r = 0;
        Object _o = null;
        try {
            _o = this._RemoteObject_enter("_findLabel");

            _r =
 this.mObject._findLabel(param1, param2, param3, param4, param5,
                                     param6, param7);
        } finally {
            this._RemoteObject_exit("_findLabel", _o);
        }
        return _r;
    }

    /**
     * Seven arguments mixing strings, a boolean and ints, forwarded in delegate order.
     */
    public int _findMemberLabel(String param1, String param2, boolean param3,
                                int param4, String param5, int param6,
                                int param7) throws ServerBusyTimeoutException {
        int _r = 0;
        Object _o = null;
        try {
            _o = this._RemoteObject_enter("_findMemberLabel");

            _r =
 this.mObject._findMemberLabel(param1, param2, param3, param4, param5,
                                           param6, param7);
        } finally {
            this._RemoteObject_exit("_findMemberLabel", _o);
        }
        return _r;
    }

    /**
     * Like close, this leaves mObject set, so later calls still reach the delegate.
     */
    public void _close() throws ServerBusyTimeoutException {
        Object _o = null;
        try {
            _o = this._RemoteObject_enter("_close");

            this.mObject._close();
        } finally {
            this._RemoteObject_exit("_close", _o);
        }
    }

    /**
     * Returns the delegate's cube description list unchanged.
     */
    public HListInterface _describeCube() throws ServerBusyTimeoutException {
        HListInterface _r = null;
        Object _o = null;
        try {
            _o = this._RemoteObject_enter("_describeCube");

            _r = this.mObject._describeCube();
        } finally {
            this._RemoteObject_exit("_describeCube", _o);
        }
        return _r;
    }

    /**
     * Forwards an int and an Object[] and returns the String[] the delegate formats; no formatting
     * happens in this class.
     */
    public String[] formatValues(int param1,
                                 Object[] param2) throws TableException,
    ServerBusyTimeoutException {
        String[] _r = null;
        Object _o = null;
        try {
            _o = this._RemoteObject_enter("formatValues");

            _r = this.mObject.formatValues(param1, param2);
        } finally {
            this._RemoteObject_exit("formatValues", _o);
        }
        return _r;
    }
}
