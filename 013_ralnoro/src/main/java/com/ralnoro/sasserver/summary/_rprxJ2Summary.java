/*
 * Proxies a remote Summary object for a client. Interface calls either forward to the
 * SummaryDelegate from _getDelegate or, like every _Remote_ method, put their arguments on the
 * shared remoteObject request, invoke a named remote method and read the result back.
 * _RemoteObject_getInstance or _RemoteObject_newInstance must run before any remote call, because
 * they set pmode and fetch remoteObject; stop clears both. Each remote call takes a token from
 * _RemoteObject_enter, clears the argument list, adds a result slot with mode 12 when a value is
 * returned, adds inputs with pmode, invokes, reads the slot and releases the token in a finally
 * block. A ServerBusyTimeoutException or RemoteSasException is passed to _RemoteObject_broadcast
 * instead of being thrown, and the method returns its initial default. Class objects needed to
 * decode object results are resolved by name through class$ and cached in static fields.
 */
package com.ralnoro.sasserver.summary;
import com.ralnoro.collection.StaticOrderedCollectionInterface;
import com.ralnoro.net.server.AfRequestInterface;
import com.ralnoro.net.server.RemoteSasException;
import com.ralnoro.rmi.DelegationModelInterface;
import com.ralnoro.rmi.J2BaseClient;
import com.ralnoro.rmi.ServerBusyTimeoutException;

import java.io.IOException;

import com.ralnoro.collection.hlist.HListInterface;
import com.ralnoro.models.BufferHints;
import com.ralnoro.table.TableException;
import com.ralnoro.collection.ContentsChangedEvent;
import com.ralnoro.collection.ContentsChangedListener;
import com.ralnoro.util.ApplyInterface;
import java.util.Enumeration;
import com.ralnoro.models.NodeInterface;
import com.ralnoro.models.SimpleNodeInterface;
import com.ralnoro.visuals.IconInterface;
public class _rprxJ2Summary extends J2BaseClient implements SummaryInterface,
        DelegationModelInterface
{
    /**
     * Request object shared by every remote call in the class. It is assigned from
     * _RemoteObject_getUtility when an instance is obtained or created, and set to null by stop.
     * Because one request object carries every call, each call begins with clearArguments so that
     * slots and arguments from the previous call are not sent again.
     */
    protected AfRequestInterface remoteObject;
    protected String name;
    protected String methodName;
    /**
     * Mode sent with every input argument: 11 when _RemoteObject_updateParms returned true at
     * instance creation, 10 when it returned false, and 0 after stop. Result slots never use it;
     * they are always added with the literal 12.
     */
    protected int pmode;

    // Cached class lookups, filled lazily through class$(String)
    static Class class$com$sas$sasserver$summary$SummaryDelegate;
    static Class class$com$sas$sasserver$summary$StatisticTypes;
    static Class class$com$sas$sasserver$summary$SortOrders;
    static Class class$com$sas$sasserver$summary$ColumnLabelTypes;
    static Class class$com$sas$sasserver$summary$MissingTypes;
    static Class class$java$lang$Object;
    /**
     * Cache for the Object[] class, resolved from the name "[Ljava.lang.Object;" the first time a
     * row, column, label range or default-value array is decoded, and reused by all of those
     * methods afterwards.
     */
    static Class array$Ljava$lang$Object;
    static Class class$java$lang$Class;
    static Class array$Ljava$lang$Class;
    /**
     * Cache for the Object[][] class, filled only when a getCells result is decoded.
     */
    static Class array$$Ljava$lang$Object;
    /**
     * Cache for the Class[][] class, filled only when a getCellClasses result is decoded.
     */
    static Class array$$Ljava$lang$Class;
    static Class class$java$util$Enumeration;
    static Class class$com$sas$models$NodeInterface;
    static Class class$com$sas$models$SimpleNodeInterface;
    static Class array$Lcom$sas$models$SimpleNodeInterface;
    /**
     * Cache for IconInterface, shared by the four icon getters at the end of the class; whichever
     * of them runs first fills it and the others reuse it.
     */
    static Class class$com$sas$visuals$IconInterface;

    /**
     * Clears the request handle, both name fields and pmode before letting the base class stop.
     * Any remote call made afterwards dereferences a null remoteObject until a new instance is
     * obtained, so callers must not keep using the proxy after stop.
     */
    public void stop() {
        remoteObject = null;
        name = null;
        methodName = null;
        pmode = 0;
        super.stop();
    }

    public void _setRemoteHandle(Object obj) {
    }

    /**
     * Registers the catalog entry, remote name and local class name with the base client and turns
     * off reuse of a single delegate. Nothing is sent to the server here: remoteObject stays null
     * and pmode stays 0 until getInstance or newInstance runs.
     */
    public _rprxJ2Summary() {
        super();
        _RemoteObject_setCatalog("sashelp.rsasmod.Summary.class");
        _RemoteObject_setName("Summary");
        _RemoteObject_setReuseSingleDelegate(false);
        _RemoteObject_setLocalName("com.ralnoro.sasserver.summary.Summary");
    }

    /**
     * Attaches to an existing remote instance through the base class, then sets pmode and the
     * request handle. If the base call throws, neither field is touched, so a proxy that never
     * attached keeps a null remoteObject.
     */
    public void _RemoteObject_getInstance() throws Exception {
        super._RemoteObject_getInstance();

        // Example: updateParms returning true gives pmode 11 and false gives 10; every later
        // setter value and input argument is sent with that number.
        pmode = _RemoteObject_updateParms() ? 11 : 10;
        remoteObject = (AfRequestInterface)_RemoteObject_getUtility();
    }

    /**
     * Same steps as _RemoteObject_getInstance except that the base class creates a new remote
     * instance; pmode and remoteObject are refreshed afterwards in the same order, replacing
     * whatever an earlier instance left.
     */
    public void _RemoteObject_newInstance() throws Exception {
        super._RemoteObject_newInstance();

        pmode = _RemoteObject_updateParms() ? 11 : 10;
        // The cast fails with ClassCastException here, at creation time, if the utility object
        // does not implement AfRequestInterface, rather than on the first remote call.
        remoteObject = (AfRequestInterface)_RemoteObject_getUtility();
    }

    public int _RemoteObject_version() {
        return 12;
    }

    /**
     * Returns the SummaryDelegate class, looking it up through class$ on the first call and
     * reusing the static field afterwards. Two threads racing here may both perform the lookup;
     * each stores the same resolved class, so the race only repeats work.
     */
    public Class _getDelegateClass() {
        return class$com$sas$sasserver$summary$SummaryDelegate == null
                ? (class$com$sas$sasserver$summary$SummaryDelegate = class$("com.ralnoro.sasserver.summary.SummaryDelegate"))
                : class$com$sas$sasserver$summary$SummaryDelegate;
    }

    /**
     * Overloads rather than overrides Object.equals, because the parameter type is
     * StaticOrderedCollectionInterface; a call whose argument is typed as Object selects the
     * inherited equals instead. The delegate alone decides the result, and any exception it throws
     * reaches the caller.
     */
    public boolean equals(StaticOrderedCollectionInterface collection) {
        SummaryDelegate delegate;
        boolean result;
        delegate = ((SummaryDelegate)_getDelegate());
        result = delegate.equals(collection);
        return result;
    }

    /**
     * Asks the remote object whether it equals the given collection. On a busy timeout or remote
     * error the method returns false, which a caller cannot tell apart from a real false answer.
     */
    public boolean _Remote_equals(StaticOrderedCollectionInterface collection) {
        Object token;
        boolean value;
        value = false;
        token = null;
        try {
            token = _RemoteObject_enter("_Remote_equals");
            remoteObject.clearArguments();
            // slot for the return value
            remoteObject.addBooleanArgument(false, 12);
            // The collection has no dedicated add method, so it goes through the generic object
            // marshaller with pmode; it is added after the result slot, as every input is in calls
            // that return a value.
            _j2bc_addObjectArgument(collection, pmode);
            remoteObject.invokeRemoteMethod("equals");
            // Read only after invokeRemoteMethod has returned normally; if the invoke throws,
            // value keeps its initial false.
            value = remoteObject.getBooleanArgument();
        }
        catch (ServerBusyTimeoutException serverbusytimeoutexception) {
            // A busy server is reported to listeners through _RemoteObject_broadcast instead of
            // being thrown. The return here still passes through the finally block, so the token
            // is released before the method exits.
            _RemoteObject_broadcast(serverbusytimeoutexception);
            return value;
        }
        catch (RemoteSasException remotesasexception) {
            // Only the remote exception's toString text survives; the new IOException is built
            // from a string with no cause, so listeners do not see the original stack trace.
            _RemoteObject_broadcast(new IOException(remotesasexception.toString()));
            return value;
        }
        finally {
            // Runs on every path, including unchecked exceptions such as a ClassCastException. If
            // _RemoteObject_enter itself threw, the token passed here is still null. The exit
            // label is the bare remote name while enter received the _Remote_ name, a pairing the
            // other _Remote_ methods keep too.
            _RemoteObject_exit("equals", token);
        }
        return value;
    }

    /**
     * Forwards to the delegate. The cast throws ClassCastException if _getDelegate returns
     * something other than a SummaryDelegate, and a null delegate gives a NullPointerException;
     * exceptions from the delegate reach the caller, unlike on the remote path below.
     */
    public String getCategoryName() {
        SummaryDelegate delegate;
        String result;
        delegate = ((SummaryDelegate)_getDelegate());
        result = delegate.getCategoryName();
        return result;
    }

    /**
     * Fetches the category name remotely: a null string slot with mode 12, no inputs, then the
     * string read back from that slot. Returns null when the server is busy or raises a remote
     * error.
     */
    public String _Remote_getCategoryName() {
        Object token;
        String value;
        value = null;
        token = null;
        try {
            token = _RemoteObject_enter("_Remote_getCategoryName");
            remoteObject.clearArguments();
            remoteObject.addStringArgument(null, 12);
            remoteObject.invokeRemoteMethod("getCategoryName");
            value = remoteObject.getStringArgument();
        }
        catch (ServerBusyTimeoutException serverbusytimeoutexception) {
            _RemoteObject_broadcast(serverbusytimeoutexception);
            return value;
        }
        catch (RemoteSasException remotesasexception) {
            _RemoteObject_broadcast(new IOException(remotesasexception.toString()));
            return value;
        }
        finally {
            _RemoteObject_exit("getCategoryName", token);
        }
        return value;
    }

    /**
     * Forwards the name to the delegate unchecked; a null or empty name reaches it unchanged.
     */
    public void setCategoryName(String categoryName) {
        SummaryDelegate delegate;
        delegate = ((SummaryDelegate)_getDelegate());
        delegate.setCategoryName(categoryName);
    }

    /**
     * Sends the name as the only argument, with pmode. No result slot is added because nothing
     * comes back, and a failure is broadcast while the method returns normally, so the caller
     * cannot tell whether the remote value changed.
     */
    public void _Remote_setCategoryName(String categoryName) {
        Object token;
        token = null;
        try {
            token = _RemoteObject_enter("_Remote_setCategoryName");
            remoteObject.clearArguments();
            remoteObject.addStringArgument(categoryName, pmode);
            remoteObject.invokeRemoteMethod("setCategoryName");
        }
        catch (ServerBusyTimeoutException serverbusytimeoutexception) {
            _RemoteObject_broadcast(serverbusytimeoutexception);
            // This return only leaves the catch block early; the finally block still runs, so the
            // behaviour is the same as falling through to the end of the method.
            return ;
        }
        catch (RemoteSasException remotesasexception) {
            _RemoteObject_broadcast(new IOException(remotesasexception.toString()));
            return ;
        }
        finally {
            _RemoteObject_exit("setCategoryName", token);
        }
    }

    /**
     * Forwards to the delegate, with the same cast and exception behaviour as getCategoryName.
     */
    public String getResponseName() {
        SummaryDelegate delegate;
        String result;
        delegate = ((SummaryDelegate)_getDelegate());
        result = delegate.getResponseName();
        return result;
    }

    /**
     * Same steps as _Remote_getCategoryName, invoking getResponseName; null is returned when the
     * call fails.
     */
    public String _Remote_getResponseName() {
        Object token;
        String value;
        value = null;
        token = null;
        try {
            token = _RemoteObject_enter("_Remote_getResponseName");
            remoteObject.clearArguments();
            remoteObject.addStringArgument(null, 12);
            remoteObject.invokeRemoteMethod("getResponseName");
            value = remoteObject.getStringArgument();
        }
        catch (ServerBusyTimeoutException serverbusytimeoutexception) {
            _RemoteObject_broadcast(serverbusytimeoutexception);
            return value;
        }
        catch (RemoteSasException remotesasexception) {
            _RemoteObject_broadcast(new IOException(remotesasexception.toString()));
            return value;
        }
        finally {
            _RemoteObject_exit("getResponseName", token);
        }
        return value;
    }

    /**
     * Forwards to the delegate; whether a null response name is accepted is decided there, not in
     * this proxy.
     */
    public void setResponseName(String responseName) {
        SummaryDelegate delegate;
        delegate = ((SummaryDelegate)_getDelegate());
        delegate.setResponseName(responseName);
    }

    /**
     * One string input with pmode and no result slot; a failure is broadcast and the setter
     * returns normally.
     */
    public void _Remote_setResponseName(String responseName) {
        Object token;
        token = null;
        try {
            token = _RemoteObject_enter("_Remote_setResponseName");
            remoteObject.clearArguments();
            remoteObject.addStringArgument(responseName, pmode);
            remoteObject.invokeRemoteMethod("setResponseName");
        }
        catch (ServerBusyTimeoutException serverbusytimeoutexception) {
            _RemoteObject_broadcast(serverbusytimeoutexception);
            return ;
        }
        catch (RemoteSasException remotesasexception) {
            _RemoteObject_broadcast(new IOException(remotesasexception.toString()));
            return ;
        }
        finally {
            _RemoteObject_exit("setResponseName", token);
        }
    }

    /**
     * Forwarded unchanged to the delegate's getSubGroupName.
     */
    public String getSubGroupName() {
        SummaryDelegate delegate;
        String result;
        delegate = ((SummaryDelegate)_getDelegate());
        result = delegate.getSubGroupName();
        return result;
    }

    /**
     * Remote read of the subgroup name through a null string slot; null on a busy timeout or
     * RemoteSasException.
     */
    public String _Remote_getSubGroupName() {
        Object token;
        String value;
        value = null;
        token = null;
        try {
            token = _RemoteObject_enter("_Remote_getSubGroupName");
            remoteObject.clearArguments();
            remoteObject.addStringArgument(null, 12);
            remoteObject.invokeRemoteMethod("getSubGroupName");
            value = remoteObject.getStringArgument();
        }
        catch (ServerBusyTimeoutException serverbusytimeoutexception) {
            _RemoteObject_broadcast(serverbusytimeoutexception);
            return value;
        }
        catch (RemoteSasException remotesasexception) {
            _RemoteObject_broadcast(new IOException(remotesasexception.toString()));
            return value;
        }
        finally {
            _RemoteObject_exit("getSubGroupName", token);
        }
        return value;
    }

    public void setSubGroupName(String subGroupName) {
        SummaryDelegate delegate;
        delegate = ((SummaryDelegate)_getDelegate());
        delegate.setSubGroupName(subGroupName);
    }

    /**
     * Sends subGroupName alone; because clearArguments runs first, no slot or argument left from
     * an earlier call travels with it.
     */
    public void _Remote_setSubGroupName(String subGroupName) {
        Object token;
        token = null;
        try {
            token = _RemoteObject_enter("_Remote_setSubGroupName");
            remoteObject.clearArguments();
            remoteObject.addStringArgument(subGroupName, pmode);
            remoteObject.invokeRemoteMethod("setSubGroupName");
        }
        catch (ServerBusyTimeoutException serverbusytimeoutexception) {
            _RemoteObject_broadcast(serverbusytimeoutexception);
            return ;
        }
        catch (RemoteSasException remotesasexception) {
            _RemoteObject_broadcast(new IOException(remotesasexception.toString()));
            return ;
        }
        finally {
            _RemoteObject_exit("setSubGroupName", token);
        }
    }

    /**
     * Forwards to the delegate's getGroupName.
     */
    public String getGroupName() {
        SummaryDelegate delegate;
        String result;
        delegate = ((SummaryDelegate)_getDelegate());
        result = delegate.getGroupName();
        return result;
    }

    /**
     * Reads the group name through a null string slot with mode 12; returns null when the call
     * fails.
     */
    public String _Remote_getGroupName() {
        Object token;
        String value;
        value = null;
        token = null;
        try {
            token = _RemoteObject_enter("_Remote_getGroupName");
            remoteObject.clearArguments();
            remoteObject.addStringArgument(null, 12);
            remoteObject.invokeRemoteMethod("getGroupName");
            value = remoteObject.getStringArgument();
        }
        catch (ServerBusyTimeoutException serverbusytimeoutexception) {
            _RemoteObject_broadcast(serverbusytimeoutexception);
            return value;
        }
        catch (RemoteSasException remotesasexception) {
            _RemoteObject_broadcast(new IOException(remotesasexception.toString()));
            return value;
        }
        finally {
            _RemoteObject_exit("getGroupName", token);
        }
        return value;
    }

    public void setGroupName(String groupName) {
        SummaryDelegate delegate;
        delegate = ((SummaryDelegate)_getDelegate());
        delegate.setGroupName(groupName);
    }

    /**
     * Setter counterpart of _Remote_getGroupName with the same error handling: broadcast the
     * failure, then return normally.
     */
    public void _Remote_setGroupName(String groupName) {
        Object token;
        token = null;
        try {
            token = _RemoteObject_enter("_Remote_setGroupName");
            remoteObject.clearArguments();
            remoteObject.addStringArgument(groupName, pmode);
            remoteObject.invokeRemoteMethod("setGroupName");
        }
        catch (ServerBusyTimeoutException serverbusytimeoutexception) {
            _RemoteObject_broadcast(serverbusytimeoutexception);
            return ;
        }
        catch (RemoteSasException remotesasexception) {
            _RemoteObject_broadcast(new IOException(remotesasexception.toString()));
            return ;
        }
        finally {
            _RemoteObject_exit("setGroupName", token);
        }
    }

    /**
     * Forwards to the delegate's getResponseColorName.
     */
    public String getResponseColorName() {
        SummaryDelegate delegate;
        String result;
        delegate = ((SummaryDelegate)_getDelegate());
        result = delegate.getResponseColorName();
        return result;
    }

    /**
     * Remote read of the response color name; null on failure.
     */
    public String _Remote_getResponseColorName() {
        Object token;
        String value;
        value = null;
        token = null;
        try {
            token = _RemoteObject_enter("_Remote_getResponseColorName");
            remoteObject.clearArguments();
            remoteObject.addStringArgument(null, 12);
            remoteObject.invokeRemoteMethod("getResponseColorName");
            value = remoteObject.getStringArgument();
        }
        catch (ServerBusyTimeoutException serverbusytimeoutexception) {
            _RemoteObject_broadcast(serverbusytimeoutexception);
            return value;
        }
        catch (RemoteSasException remotesasexception) {
            _RemoteObject_broadcast(new IOException(remotesasexception.toString()));
            return value;
        }
        finally {
            _RemoteObject_exit("getResponseColorName", token);
        }
        return value;
    }

    public void setResponseColorName(String responseColorName) {
        SummaryDelegate delegate;
        delegate = ((SummaryDelegate)_getDelegate());
        delegate.setResponseColorName(responseColorName);
    }

    /**
     * Sends the color name with pmode. The remote method is named by a plain string literal, so a
     * misspelling is not caught at compile time and only shows when the call runs.
     */
    public void _Remote_setResponseColorName(String responseColorName) {
        Object token;
        token = null;
        try {
            token = _RemoteObject_enter("_Remote_setResponseColorName");
            remoteObject.clearArguments();
            remoteObject.addStringArgument(responseColorName, pmode);
            remoteObject.invokeRemoteMethod("setResponseColorName");
        }
        catch (ServerBusyTimeoutException serverbusytimeoutexception) {
            _RemoteObject_broadcast(serverbusytimeoutexception);
            return ;
        }
        catch (RemoteSasException remotesasexception) {
            _RemoteObject_broadcast(new IOException(remotesasexception.toString()));
            return ;
        }
        finally {
            _RemoteObject_exit("setResponseColorName", token);
        }
    }

    /**
     * Returns the delegate's StatisticTypes value; the string form of the same setting is read by
     * getResponseStatisticString, which goes to the server without the delegate.
     */
    public StatisticTypes getResponseStatistic() {
        SummaryDelegate delegate;
        StatisticTypes result;
        delegate = ((SummaryDelegate)_getDelegate());
        result = delegate.getResponseStatistic();
        return result;
    }

    /**
     * Reads an object result: the slot is added as a double 0.0 with mode 12, and after the call
     * _j2bc_getObject decodes the answer using the StatisticTypes class. If the decoded object has
     * another type, the cast throws ClassCastException, which no catch here turns into a
     * broadcast.
     */
    public StatisticTypes _Remote_getResponseStatistic() {
        Object token;
        StatisticTypes value;
        value = null;
        token = null;
        try {
            token = _RemoteObject_enter("_Remote_getResponseStatistic");
            remoteObject.clearArguments();
            remoteObject.addDoubleArgument(0.0, 12);
            remoteObject.invokeRemoteMethod("getResponseStatistic");
            // The first call resolves StatisticTypes through class$ and stores it; later calls,
            // including the color and category statistic getters, reuse the stored class.
            value = (StatisticTypes) _j2bc_getObject(class$com$sas$sasserver$summary$StatisticTypes == null
                    ? (class$com$sas$sasserver$summary$StatisticTypes = class$("com.ralnoro.sasserver.summary.StatisticTypes"))
                    : class$com$sas$sasserver$summary$StatisticTypes);
        }
        catch (ServerBusyTimeoutException serverbusytimeoutexception) {
            _RemoteObject_broadcast(serverbusytimeoutexception);
            return value;
        }
        catch (RemoteSasException remotesasexception) {
            _RemoteObject_broadcast(new IOException(remotesasexception.toString()));
            return value;
        }
        finally {
            _RemoteObject_exit("getResponseStatistic", token);
        }
        return value;
    }

    /**
     * Has no delegate step: it calls the remote getResponseStatisticString directly, and enter and
     * exit both use that same label. Returns null when the call fails.
     */
    public String getResponseStatisticString() {
        String value;
        Object token;
        value = null;
        token = null;
        try {
            token = _RemoteObject_enter("getResponseStatisticString");
            remoteObject.clearArguments();
            remoteObject.addStringArgument(null, 12);
            remoteObject.invokeRemoteMethod("getResponseStatisticString");
            value = remoteObject.getStringArgument();
        }
        catch (ServerBusyTimeoutException serverbusytimeoutexception) {
            _RemoteObject_broadcast(serverbusytimeoutexception);
            return value;
        }
        catch (RemoteSasException remotesasexception) {
            _RemoteObject_broadcast(new IOException(remotesasexception.toString()));
            return value;
        }
        finally {
            _RemoteObject_exit("getResponseStatisticString", token);
        }
        return value;
    }

    /**
     * Forwards the StatisticTypes value to the delegate.
     */
    public void setResponseStatistic(StatisticTypes statistic) {
        SummaryDelegate delegate;
        delegate = ((SummaryDelegate)_getDelegate());
        delegate.setResponseStatistic(statistic);
    }

    /**
     * Sends the StatisticTypes value through the generic object marshaller rather than as a
     * string; _Remote_setResponseStatisticString sends the string form instead.
     */
    public void _Remote_setResponseStatistic(StatisticTypes statistic) {
        Object token;
        token = null;
        try {
            token = _RemoteObject_enter("_Remote_setResponseStatistic");
            remoteObject.clearArguments();
            _j2bc_addObjectArgument(statistic, pmode);
            remoteObject.invokeRemoteMethod("setResponseStatistic");
        }
        catch (ServerBusyTimeoutException serverbusytimeoutexception) {
            _RemoteObject_broadcast(serverbusytimeoutexception);
            return ;
        }
        catch (RemoteSasException remotesasexception) {
            _RemoteObject_broadcast(new IOException(remotesasexception.toString()));
            return ;
        }
        finally {
            _RemoteObject_exit("setResponseStatistic", token);
        }
    }

    /**
     * Forwards the string form of the statistic to the delegate.
     */
    public void setResponseStatisticString(String statistic) {
        SummaryDelegate delegate;
        delegate = ((SummaryDelegate)_getDelegate());
        delegate.setResponseStatisticString(statistic);
    }

    /**
     * Sends the statistic as a plain string with pmode; nothing on this side checks it against the
     * StatisticTypes values.
     */
    public void _Remote_setResponseStatisticString(String statistic) {
        Object token;
        token = null;
        try {
            token = _RemoteObject_enter("_Remote_setResponseStatisticString");
            remoteObject.clearArguments();
            remoteObject.addStringArgument(statistic, pmode);
            remoteObject.invokeRemoteMethod("setResponseStatisticString");
        }
        catch (ServerBusyTimeoutException serverbusytimeoutexception) {
            _RemoteObject_broadcast(serverbusytimeoutexception);
            return ;
        }
        catch (RemoteSasException remotesasexception) {
            _RemoteObject_broadcast(new IOException(remotesasexception.toString()));
            return ;
        }
        finally {
            _RemoteObject_exit("setResponseStatisticString", token);
        }
    }

    /**
     * Forwards to the delegate's getResponseColorStatistic.
     */
    public StatisticTypes getResponseColorStatistic() {
        SummaryDelegate delegate;
        StatisticTypes result;
        delegate = ((SummaryDelegate)_getDelegate());
        result = delegate.getResponseColorStatistic();
        return result;
    }

    /**
     * Object-result call like _Remote_getResponseStatistic, invoking getResponseColorStatistic and
     * sharing the same StatisticTypes class cache; null on failure.
     */
    public StatisticTypes _Remote_getResponseColorStatistic() {
        Object token;
        StatisticTypes value;
        value = null;
        token = null;
        try {
            token = _RemoteObject_enter("_Remote_getResponseColorStatistic");
            remoteObject.clearArguments();
            remoteObject.addDoubleArgument(0.0, 12);
            remoteObject.invokeRemoteMethod("getResponseColorStatistic");
            value = (StatisticTypes) _j2bc_getObject(class$com$sas$sasserver$summary$StatisticTypes == null
                    ? (class$com$sas$sasserver$summary$StatisticTypes = class$("com.ralnoro.sasserver.summary.StatisticTypes"))
                    : class$com$sas$sasserver$summary$StatisticTypes);
        }
        catch (ServerBusyTimeoutException serverbusytimeoutexception) {
            _RemoteObject_broadcast(serverbusytimeoutexception);
            return value;
        }
        catch (RemoteSasException remotesasexception) {
            _RemoteObject_broadcast(new IOException(remotesasexception.toString()));
            return value;
        }
        finally {
            _RemoteObject_exit("getResponseColorStatistic", token);
        }
        return value;
    }

    /**
     * A direct remote call with no delegate step and no _Remote_ counterpart; returns the color
     * statistic as a string, or null on failure.
     */
    public String getResponseColorStatisticString() {
        String value;
        Object token;
        value = null;
        token = null;
        try {
            token = _RemoteObject_enter("getResponseColorStatisticString");
            remoteObject.clearArguments();
            remoteObject.addStringArgument(null, 12);
            remoteObject.invokeRemoteMethod("getResponseColorStatisticString");
            value = remoteObject.getStringArgument();
        }
        catch (ServerBusyTimeoutException serverbusytimeoutexception) {
            _RemoteObject_broadcast(serverbusytimeoutexception);
            return value;
        }
        catch (RemoteSasException remotesasexception) {
            _RemoteObject_broadcast(new IOException(remotesasexception.toString()));
            return value;
        }
        finally {
            _RemoteObject_exit("getResponseColorStatisticString", token);
        }
        return value;
    }

    public void setResponseColorStatistic(StatisticTypes statistic) {
        SummaryDelegate delegate;
        delegate = ((SummaryDelegate)_getDelegate());
        delegate.setResponseColorStatistic(statistic);
    }

    /**
     * Sends the color statistic as a generic object argument with pmode; nothing is returned.
     */
    public void _Remote_setResponseColorStatistic(StatisticTypes statistic) {
        Object token;
        token = null;
        try {
            token = _RemoteObject_enter("_Remote_setResponseColorStatistic");
            remoteObject.clearArguments();
            _j2bc_addObjectArgument(statistic, pmode);
            remoteObject.invokeRemoteMethod("setResponseColorStatistic");
        }
        catch (ServerBusyTimeoutException serverbusytimeoutexception) {
            _RemoteObject_broadcast(serverbusytimeoutexception);
            return ;
        }
        catch (RemoteSasException remotesasexception) {
            _RemoteObject_broadcast(new IOException(remotesasexception.toString()));
            return ;
        }
        finally {
            _RemoteObject_exit("setResponseColorStatistic", token);
        }
    }

    public void setResponseColorStatisticString(String statistic) {
        SummaryDelegate delegate;
        delegate = ((SummaryDelegate)_getDelegate());
        delegate.setResponseColorStatisticString(statistic);
    }

    /**
     * String-form setter; enter receives the _Remote_ prefixed label while exit receives
     * setResponseColorStatisticString.
     */
    public void _Remote_setResponseColorStatisticString(String statistic) {
        Object token;
        token = null;
        try {
            token = _RemoteObject_enter("_Remote_setResponseColorStatisticString");
            remoteObject.clearArguments();
            remoteObject.addStringArgument(statistic, pmode);
            remoteObject.invokeRemoteMethod("setResponseColorStatisticString");
        }
        catch (ServerBusyTimeoutException serverbusytimeoutexception) {
            _RemoteObject_broadcast(serverbusytimeoutexception);
            return ;
        }
        catch (RemoteSasException remotesasexception) {
            _RemoteObject_broadcast(new IOException(remotesasexception.toString()));
            return ;
        }
        finally {
            _RemoteObject_exit("setResponseColorStatisticString", token);
        }
    }

    /**
     * Forwards to the delegate's getCategoryStatistic.
     */
    public StatisticTypes getCategoryStatistic() {
        SummaryDelegate delegate;
        StatisticTypes result;
        delegate = ((SummaryDelegate)_getDelegate());
        result = delegate.getCategoryStatistic();
        return result;
    }

    /**
     * Third user of the StatisticTypes cache. If that class cannot be loaded, class$ throws
     * NoClassDefFoundError, which neither catch block handles, so it reaches the caller after the
     * token is released.
     */
    public StatisticTypes _Remote_getCategoryStatistic() {
        Object token;
        StatisticTypes value;
        value = null;
        token = null;
        try {
            token = _RemoteObject_enter("_Remote_getCategoryStatistic");
            remoteObject.clearArguments();
            remoteObject.addDoubleArgument(0.0, 12);
            remoteObject.invokeRemoteMethod("getCategoryStatistic");
            value = (StatisticTypes) _j2bc_getObject(class$com$sas$sasserver$summary$StatisticTypes == null
                    ? (class$com$sas$sasserver$summary$StatisticTypes = class$("com.ralnoro.sasserver.summary.StatisticTypes"))
                    : class$com$sas$sasserver$summary$StatisticTypes);
        }
        catch (ServerBusyTimeoutException serverbusytimeoutexception) {
            _RemoteObject_broadcast(serverbusytimeoutexception);
            return value;
        }
        catch (RemoteSasException remotesasexception) {
            _RemoteObject_broadcast(new IOException(remotesasexception.toString()));
            return value;
        }
        finally {
            _RemoteObject_exit("getCategoryStatistic", token);
        }
        return value;
    }

    /**
     * Direct remote getter for the category statistic string; like the other String variants of
     * the statistic getters it never touches the delegate.
     */
    public String getCategoryStatisticString() {
        String value;
        Object token;
        value = null;
        token = null;
        try {
            token = _RemoteObject_enter("getCategoryStatisticString");
            remoteObject.clearArguments();
            remoteObject.addStringArgument(null, 12);
            remoteObject.invokeRemoteMethod("getCategoryStatisticString");
            value = remoteObject.getStringArgument();
        }
        catch (ServerBusyTimeoutException serverbusytimeoutexception) {
            _RemoteObject_broadcast(serverbusytimeoutexception);
            return value;
        }
        catch (RemoteSasException remotesasexception) {
            _RemoteObject_broadcast(new IOException(remotesasexception.toString()));
            return value;
        }
        finally {
            _RemoteObject_exit("getCategoryStatisticString", token);
        }
        return value;
    }

    public void setCategoryStatistic(StatisticTypes statistic) {
        SummaryDelegate delegate;
        delegate = ((SummaryDelegate)_getDelegate());
        delegate.setCategoryStatistic(statistic);
    }

    /**
     * Object-argument setter. The return after invokeRemoteMethod and the ones in the catch blocks
     * all pass through the finally block, so the token is released on each path.
     */
    public void _Remote_setCategoryStatistic(StatisticTypes arg1) {
        Object obj = null;
        try {
            obj = _RemoteObject_enter("_Remote_setCategoryStatistic");
            remoteObject.clearArguments();
            _j2bc_addObjectArgument(arg1, pmode);
            remoteObject.invokeRemoteMethod("setCategoryStatistic");
            return;
        } catch (com.ralnoro.rmi.ServerBusyTimeoutException sbte) {
            _RemoteObject_broadcast(sbte);
            return;
        } catch (RemoteSasException rse) {
            _RemoteObject_broadcast(new IOException(rse.toString()));
            return;
        } finally {
            _RemoteObject_exit("setCategoryStatistic", obj);
        }
    }

    /**
     * Forwards the string form of the category statistic to the delegate.
     */
    public void setCategoryStatisticString(String arg1) {
        SummaryDelegate _delegate_ = (SummaryDelegate) _getDelegate();
        _delegate_.setCategoryStatisticString(arg1);
    }

    /**
     * Sends arg1 as the only string argument; a null arg1 is handed to addStringArgument
     * unchanged.
     */
    public void _Remote_setCategoryStatisticString(String arg1) {
        Object obj = null;
        try {
            obj = _RemoteObject_enter("_Remote_setCategoryStatisticString");
            remoteObject.clearArguments();
            remoteObject.addStringArgument(arg1, pmode);
            remoteObject.invokeRemoteMethod("setCategoryStatisticString");
            return;
        } catch (com.ralnoro.rmi.ServerBusyTimeoutException sbte) {
            _RemoteObject_broadcast(sbte);
            return;
        } catch (RemoteSasException rse) {
            _RemoteObject_broadcast(new IOException(rse.toString()));
            return;
        } finally {
            _RemoteObject_exit("setCategoryStatisticString", obj);
        }
    }

    /**
     * Returns the delegate's SortOrders value; _getSortOrder further down returns a String from a
     * separate remote method.
     */
    public SortOrders getSortOrder() {
        SummaryDelegate _delegate_ = (SummaryDelegate) _getDelegate();
        SortOrders _retval_;
        _retval_ = _delegate_.getSortOrder();
        return _retval_;
    }

    /**
     * Returns from inside the try: the value is computed first, then the finally block runs
     * _RemoteObject_exit, then the method returns. A failure before the assignment returns null.
     */
    public SortOrders _Remote_getSortOrder() {
        SortOrders _retval_ = null;
        Object obj = null;
        try {
            obj = _RemoteObject_enter("_Remote_getSortOrder");
            remoteObject.clearArguments();
            remoteObject.addDoubleArgument(0.0D, 12);
            remoteObject.invokeRemoteMethod("getSortOrder");
            // The only place the SortOrders cache is filled; the lookup happens after the invoke,
            // so a failed invoke never triggers it.
            Class cls = class$com$sas$sasserver$summary$SortOrders == null
                    ? (class$com$sas$sasserver$summary$SortOrders = class$("com.ralnoro.sasserver.summary.SortOrders"))
                    : class$com$sas$sasserver$summary$SortOrders;
            _retval_ = (SortOrders) _j2bc_getObject(cls);
            return _retval_;
        } catch (com.ralnoro.rmi.ServerBusyTimeoutException sbte) {
            _RemoteObject_broadcast(sbte);
            return _retval_;
        } catch (RemoteSasException rse) {
            _RemoteObject_broadcast(new IOException(rse.toString()));
            return _retval_;
        } finally {
            _RemoteObject_exit("getSortOrder", obj);
        }
    }

    /**
     * Remote string form of the sort order with no delegate step; null on failure.
     */
    public String getSortOrderString() {
        String _retval_ = null;
        Object obj = null;
        try {
            obj = _RemoteObject_enter("getSortOrderString");
            remoteObject.clearArguments();
            remoteObject.addStringArgument(null, 12);
            remoteObject.invokeRemoteMethod("getSortOrderString");
            _retval_ = remoteObject.getStringArgument();
            return _retval_;
        } catch (com.ralnoro.rmi.ServerBusyTimeoutException sbte) {
            _RemoteObject_broadcast(sbte);
            return _retval_;
        } catch (RemoteSasException rse) {
            _RemoteObject_broadcast(new IOException(rse.toString()));
            return _retval_;
        } finally {
            _RemoteObject_exit("getSortOrderString", obj);
        }
    }

    public void setSortOrder(SortOrders arg1) {
        SummaryDelegate _delegate_ = (SummaryDelegate) _getDelegate();
        _delegate_.setSortOrder(arg1);
    }

    /**
     * Sends a SortOrders object; a null arg1 is given to the generic marshaller unchanged.
     */
    public void _Remote_setSortOrder(SortOrders arg1) {
        Object obj = null;
        try {
            obj = _RemoteObject_enter("_Remote_setSortOrder");
            remoteObject.clearArguments();
            _j2bc_addObjectArgument(arg1, pmode);
            remoteObject.invokeRemoteMethod("setSortOrder");
            return;
        } catch (com.ralnoro.rmi.ServerBusyTimeoutException sbte) {
            _RemoteObject_broadcast(sbte);
            return;
        } catch (RemoteSasException rse) {
            _RemoteObject_broadcast(new IOException(rse.toString()));
            return;
        } finally {
            _RemoteObject_exit("setSortOrder", obj);
        }
    }

    public void setSortOrderString(String arg1) {
        SummaryDelegate _delegate_ = (SummaryDelegate) _getDelegate();
        _delegate_.setSortOrderString(arg1);
    }

    /**
     * String-form setter for the sort order, invoking setSortOrderString with pmode.
     */
    public void _Remote_setSortOrderString(String arg1) {
        Object obj = null;
        try {
            obj = _RemoteObject_enter("_Remote_setSortOrderString");
            remoteObject.clearArguments();
            remoteObject.addStringArgument(arg1, pmode);
            remoteObject.invokeRemoteMethod("setSortOrderString");
            return;
        } catch (com.ralnoro.rmi.ServerBusyTimeoutException sbte) {
            _RemoteObject_broadcast(sbte);
            return;
        } catch (RemoteSasException rse) {
            _RemoteObject_broadcast(new IOException(rse.toString()));
            return;
        } finally {
            _RemoteObject_exit("setSortOrderString", obj);
        }
    }

    /**
     * Returns the delegate's ColumnLabelTypes value.
     */
    public ColumnLabelTypes getModifyLabels() {
        SummaryDelegate _delegate_ = (SummaryDelegate) _getDelegate();
        ColumnLabelTypes _retval_;
        _retval_ = _delegate_.getModifyLabels();
        return _retval_;
    }

    /**
     * Object-result call decoded as ColumnLabelTypes, with that class cached in its own static
     * field on first use; null on failure.
     */
    public ColumnLabelTypes _Remote_getModifyLabels() {
        ColumnLabelTypes _retval_ = null;
        Object obj = null;
        try {
            obj = _RemoteObject_enter("_Remote_getModifyLabels");
            remoteObject.clearArguments();
            remoteObject.addDoubleArgument(0.0D, 12);
            remoteObject.invokeRemoteMethod("getModifyLabels");
            Class cls = class$com$sas$sasserver$summary$ColumnLabelTypes == null
                    ? (class$com$sas$sasserver$summary$ColumnLabelTypes = class$("com.ralnoro.sasserver.summary.ColumnLabelTypes"))
                    : class$com$sas$sasserver$summary$ColumnLabelTypes;
            _retval_ = (ColumnLabelTypes) _j2bc_getObject(cls);
            return _retval_;
        } catch (com.ralnoro.rmi.ServerBusyTimeoutException sbte) {
            _RemoteObject_broadcast(sbte);
            return _retval_;
        } catch (RemoteSasException rse) {
            _RemoteObject_broadcast(new IOException(rse.toString()));
            return _retval_;
        } finally {
            _RemoteObject_exit("getModifyLabels", obj);
        }
    }

    /**
     * Direct remote getter for the label setting as a string, bypassing the delegate.
     */
    public String getModifyLabelsString() {
        String _retval_ = null;
        Object obj = null;
        try {
            obj = _RemoteObject_enter("getModifyLabelsString");
            remoteObject.clearArguments();
            remoteObject.addStringArgument(null, 12);
            remoteObject.invokeRemoteMethod("getModifyLabelsString");
            _retval_ = remoteObject.getStringArgument();
            return _retval_;
        } catch (com.ralnoro.rmi.ServerBusyTimeoutException sbte) {
            _RemoteObject_broadcast(sbte);
            return _retval_;
        } catch (RemoteSasException rse) {
            _RemoteObject_broadcast(new IOException(rse.toString()));
            return _retval_;
        } finally {
            _RemoteObject_exit("getModifyLabelsString", obj);
        }
    }

    public void setModifyLabels(ColumnLabelTypes arg1) {
        SummaryDelegate _delegate_ = (SummaryDelegate) _getDelegate();
        _delegate_.setModifyLabels(arg1);
    }

    /**
     * Sends a ColumnLabelTypes object with pmode through the generic marshaller.
     */
    public void _Remote_setModifyLabels(ColumnLabelTypes arg1) {
        Object obj = null;
        try {
            obj = _RemoteObject_enter("_Remote_setModifyLabels");
            remoteObject.clearArguments();
            _j2bc_addObjectArgument(arg1, pmode);
            remoteObject.invokeRemoteMethod("setModifyLabels");
            return;
        } catch (com.ralnoro.rmi.ServerBusyTimeoutException sbte) {
            _RemoteObject_broadcast(sbte);
            return;
        } catch (RemoteSasException rse) {
            _RemoteObject_broadcast(new IOException(rse.toString()));
            return;
        } finally {
            _RemoteObject_exit("setModifyLabels", obj);
        }
    }

    public void setModifyLabelsString(String arg1) {
        SummaryDelegate _delegate_ = (SummaryDelegate) _getDelegate();
        _delegate_.setModifyLabelsString(arg1);
    }

    /**
     * Sends the label setting as a string with pmode.
     */
    public void _Remote_setModifyLabelsString(String arg1) {
        Object obj = null;
        try {
            obj = _RemoteObject_enter("_Remote_setModifyLabelsString");
            remoteObject.clearArguments();
            remoteObject.addStringArgument(arg1, pmode);
            remoteObject.invokeRemoteMethod("setModifyLabelsString");
            return;
        } catch (com.ralnoro.rmi.ServerBusyTimeoutException sbte) {
            _RemoteObject_broadcast(sbte);
            return;
        } catch (RemoteSasException rse) {
            _RemoteObject_broadcast(new IOException(rse.toString()));
            return;
        } finally {
            _RemoteObject_exit("setModifyLabelsString", obj);
        }
    }

    /**
     * Forwards to the delegate; any exception it throws reaches the caller.
     */
    public void disableSummarize() {
        SummaryDelegate _delegate_ = (SummaryDelegate) _getDelegate();
        _delegate_.disableSummarize();
    }

    /**
     * Sends no arguments at all; clearArguments is still needed so that arguments left by the
     * previous call are not sent along with disableSummarize.
     */
    public void _Remote_disableSummarize() {
        Object obj = null;
        try {
            obj = _RemoteObject_enter("_Remote_disableSummarize");
            remoteObject.clearArguments();
            remoteObject.invokeRemoteMethod("disableSummarize");
            return;
        } catch (com.ralnoro.rmi.ServerBusyTimeoutException sbte) {
            _RemoteObject_broadcast(sbte);
            return;
        } catch (RemoteSasException rse) {
            _RemoteObject_broadcast(new IOException(rse.toString()));
            return;
        } finally {
            _RemoteObject_exit("disableSummarize", obj);
        }
    }

    /**
     * Forwards to the delegate.
     */
    public void enableSummarize() {
        SummaryDelegate _delegate_ = (SummaryDelegate) _getDelegate();
        _delegate_.enableSummarize();
    }

    /**
     * Argument-free remote call like _Remote_disableSummarize, invoking enableSummarize instead.
     */
    public void _Remote_enableSummarize() {
        Object obj = null;
        try {
            obj = _RemoteObject_enter("_Remote_enableSummarize");
            remoteObject.clearArguments();
            remoteObject.invokeRemoteMethod("enableSummarize");
            return;
        } catch (com.ralnoro.rmi.ServerBusyTimeoutException sbte) {
            _RemoteObject_broadcast(sbte);
            return;
        } catch (RemoteSasException rse) {
            _RemoteObject_broadcast(new IOException(rse.toString()));
            return;
        } finally {
            _RemoteObject_exit("enableSummarize", obj);
        }
    }

    /**
     * Returns whatever array the delegate builds for the given info type; how null or an empty
     * result is handled is up to the delegate.
     */
    public String[] getColumnInfoList(ColumnInfoTypes arg1) {
        SummaryDelegate _delegate_ = (SummaryDelegate) _getDelegate();
        String[] _retval_;
        _retval_ = _delegate_.getColumnInfoList(arg1);
        return _retval_;
    }

    /**
     * The string-array slot goes first and the ColumnInfoTypes object second. A failed call
     * returns null, not an empty array, so callers must check for null before iterating.
     */
    public String[] _Remote_getColumnInfoList(ColumnInfoTypes arg1) {
        String[] _retval_ = null;
        Object obj = null;
        try {
            obj = _RemoteObject_enter("_Remote_getColumnInfoList");
            remoteObject.clearArguments();
            remoteObject.addStringArrayArgument(null, 12);
            _j2bc_addObjectArgument(arg1, pmode);
            remoteObject.invokeRemoteMethod("getColumnInfoList");
            _retval_ = remoteObject.getStringArrayArgument();
            return _retval_;
        } catch (com.ralnoro.rmi.ServerBusyTimeoutException sbte) {
            _RemoteObject_broadcast(sbte);
            return _retval_;
        } catch (RemoteSasException rse) {
            _RemoteObject_broadcast(new IOException(rse.toString()));
            return _retval_;
        } finally {
            _RemoteObject_exit("getColumnInfoList", obj);
        }
    }

    /**
     * Forwards to the delegate's getStatisticFormat.
     */
    public String getStatisticFormat() {
        SummaryDelegate _delegate_ = (SummaryDelegate) _getDelegate();
        String _retval_;
        _retval_ = _delegate_.getStatisticFormat();
        return _retval_;
    }

    /**
     * Reads the statistic format string through a null string slot; null on failure.
     */
    public String _Remote_getStatisticFormat() {
        String _retval_ = null;
        Object obj = null;
        try {
            obj = _RemoteObject_enter("_Remote_getStatisticFormat");
            remoteObject.clearArguments();
            remoteObject.addStringArgument(null, 12);
            remoteObject.invokeRemoteMethod("getStatisticFormat");
            _retval_ = remoteObject.getStringArgument();
            return _retval_;
        } catch (com.ralnoro.rmi.ServerBusyTimeoutException sbte) {
            _RemoteObject_broadcast(sbte);
            return _retval_;
        } catch (RemoteSasException rse) {
            _RemoteObject_broadcast(new IOException(rse.toString()));
            return _retval_;
        } finally {
            _RemoteObject_exit("getStatisticFormat", obj);
        }
    }

    public void setStatisticFormat(String arg1) {
        SummaryDelegate _delegate_ = (SummaryDelegate) _getDelegate();
        _delegate_.setStatisticFormat(arg1);
    }

    /**
     * Sends the format string unchanged with pmode; its syntax is not checked here.
     */
    public void _Remote_setStatisticFormat(String arg1) {
        Object obj = null;
        try {
            obj = _RemoteObject_enter("_Remote_setStatisticFormat");
            remoteObject.clearArguments();
            remoteObject.addStringArgument(arg1, pmode);
            remoteObject.invokeRemoteMethod("setStatisticFormat");
            return;
        } catch (com.ralnoro.rmi.ServerBusyTimeoutException sbte) {
            _RemoteObject_broadcast(sbte);
            return;
        } catch (RemoteSasException rse) {
            _RemoteObject_broadcast(new IOException(rse.toString()));
            return;
        } finally {
            _RemoteObject_exit("setStatisticFormat", obj);
        }
    }

    /**
     * Returns the delegate's value unchanged.
     */
    public int getPercentDecimals() {
        SummaryDelegate _delegate_ = (SummaryDelegate) _getDelegate();
        int _retval_;
        _retval_ = _delegate_.getPercentDecimals();
        return _retval_;
    }

    /**
     * Int result: slot 0 with mode 12, read back with getIntArgument. A failed call returns 0,
     * which looks the same as a real setting of zero decimals.
     */
    public int _Remote_getPercentDecimals() {
        int _retval_ = 0;
        Object obj = null;
        try {
            obj = _RemoteObject_enter("_Remote_getPercentDecimals");
            remoteObject.clearArguments();
            remoteObject.addIntArgument(0, 12);
            remoteObject.invokeRemoteMethod("getPercentDecimals");
            _retval_ = remoteObject.getIntArgument();
            return _retval_;
        } catch (com.ralnoro.rmi.ServerBusyTimeoutException sbte) {
            _RemoteObject_broadcast(sbte);
            return _retval_;
        } catch (RemoteSasException rse) {
            _RemoteObject_broadcast(new IOException(rse.toString()));
            return _retval_;
        } finally {
            _RemoteObject_exit("getPercentDecimals", obj);
        }
    }

    public void setPercentDecimals(int arg1) {
        SummaryDelegate _delegate_ = (SummaryDelegate) _getDelegate();
        _delegate_.setPercentDecimals(arg1);
    }

    /**
     * Sends the int with pmode; negative or very large values pass through without a range check
     * on this side.
     */
    public void _Remote_setPercentDecimals(int arg1) {
        Object obj = null;
        try {
            obj = _RemoteObject_enter("_Remote_setPercentDecimals");
            remoteObject.clearArguments();
            remoteObject.addIntArgument(arg1, pmode);
            remoteObject.invokeRemoteMethod("setPercentDecimals");
            return;
        } catch (com.ralnoro.rmi.ServerBusyTimeoutException sbte) {
            _RemoteObject_broadcast(sbte);
            return;
        } catch (RemoteSasException rse) {
            _RemoteObject_broadcast(new IOException(rse.toString()));
            return;
        } finally {
            _RemoteObject_exit("setPercentDecimals", obj);
        }
    }

    public double getConfidenceLevel() {
        SummaryDelegate _delegate_ = (SummaryDelegate) _getDelegate();
        double _retval_;
        _retval_ = _delegate_.getConfidenceLevel();
        return _retval_;
    }

    /**
     * Double result read with getDoubleArgument; 0.0 is returned when the call fails.
     */
    public double _Remote_getConfidenceLevel() {
        double _retval_ = 0.0D;
        Object obj = null;
        try {
            obj = _RemoteObject_enter("_Remote_getConfidenceLevel");
            remoteObject.clearArguments();
            remoteObject.addDoubleArgument(0.0D, 12);
            remoteObject.invokeRemoteMethod("getConfidenceLevel");
            _retval_ = remoteObject.getDoubleArgument();
            return _retval_;
        } catch (com.ralnoro.rmi.ServerBusyTimeoutException sbte) {
            _RemoteObject_broadcast(sbte);
            return _retval_;
        } catch (RemoteSasException rse) {
            _RemoteObject_broadcast(new IOException(rse.toString()));
            return _retval_;
        } finally {
            _RemoteObject_exit("getConfidenceLevel", obj);
        }
    }

    public void setConfidenceLevel(double arg1) {
        SummaryDelegate _delegate_ = (SummaryDelegate) _getDelegate();
        _delegate_.setConfidenceLevel(arg1);
    }

    /**
     * Sends the level unchanged; a value such as 0.95 or 95 is neither validated nor converted by
     * the proxy.
     */
    public void _Remote_setConfidenceLevel(double arg1) {
        Object obj = null;
        try {
            obj = _RemoteObject_enter("_Remote_setConfidenceLevel");
            remoteObject.clearArguments();
            remoteObject.addDoubleArgument(arg1, pmode);
            remoteObject.invokeRemoteMethod("setConfidenceLevel");
            return;
        } catch (com.ralnoro.rmi.ServerBusyTimeoutException sbte) {
            _RemoteObject_broadcast(sbte);
            return;
        } catch (RemoteSasException rse) {
            _RemoteObject_broadcast(new IOException(rse.toString()));
            return;
        } finally {
            _RemoteObject_exit("setConfidenceLevel", obj);
        }
    }

    public int getClassifierCutoff() {
        SummaryDelegate _delegate_ = (SummaryDelegate) _getDelegate();
        int _retval_;
        _retval_ = _delegate_.getClassifierCutoff();
        return _retval_;
    }

    /**
     * Int getter; returns 0 if the server is busy or reports an error.
     */
    public int _Remote_getClassifierCutoff() {
        int _retval_ = 0;
        Object obj = null;
        try {
            obj = _RemoteObject_enter("_Remote_getClassifierCutoff");
            remoteObject.clearArguments();
            remoteObject.addIntArgument(0, 12);
            remoteObject.invokeRemoteMethod("getClassifierCutoff");
            _retval_ = remoteObject.getIntArgument();
            return _retval_;
        } catch (com.ralnoro.rmi.ServerBusyTimeoutException sbte) {
            _RemoteObject_broadcast(sbte);
            return _retval_;
        } catch (RemoteSasException rse) {
            _RemoteObject_broadcast(new IOException(rse.toString()));
            return _retval_;
        } finally {
            _RemoteObject_exit("getClassifierCutoff", obj);
        }
    }

    public void setClassifierCutoff(int arg1) {
        SummaryDelegate _delegate_ = (SummaryDelegate) _getDelegate();
        _delegate_.setClassifierCutoff(arg1);
    }

    /**
     * Int setter sent with pmode and no result slot.
     */
    public void _Remote_setClassifierCutoff(int arg1) {
        Object obj = null;
        try {
            obj = _RemoteObject_enter("_Remote_setClassifierCutoff");
            remoteObject.clearArguments();
            remoteObject.addIntArgument(arg1, pmode);
            remoteObject.invokeRemoteMethod("setClassifierCutoff");
            return;
        } catch (com.ralnoro.rmi.ServerBusyTimeoutException sbte) {
            _RemoteObject_broadcast(sbte);
            return;
        } catch (RemoteSasException rse) {
            _RemoteObject_broadcast(new IOException(rse.toString()));
            return;
        } finally {
            _RemoteObject_exit("setClassifierCutoff", obj);
        }
    }

    /**
     * Returns the delegate's MissingTypes value.
     */
    public MissingTypes getMissingType() {
        SummaryDelegate _delegate_ = (SummaryDelegate) _getDelegate();
        MissingTypes _retval_;
        _retval_ = _delegate_.getMissingType();
        return _retval_;
    }

    /**
     * Object result decoded as MissingTypes, with that class in its own cache field; null on
     * failure.
     */
    public MissingTypes _Remote_getMissingType() {
        MissingTypes _retval_ = null;
        Object obj = null;
        try {
            obj = _RemoteObject_enter("_Remote_getMissingType");
            remoteObject.clearArguments();
            remoteObject.addDoubleArgument(0.0D, 12);
            remoteObject.invokeRemoteMethod("getMissingType");
            Class cls = class$com$sas$sasserver$summary$MissingTypes == null
                    ? (class$com$sas$sasserver$summary$MissingTypes = class$("com.ralnoro.sasserver.summary.MissingTypes"))
                    : class$com$sas$sasserver$summary$MissingTypes;
            _retval_ = (MissingTypes) _j2bc_getObject(cls);
            return _retval_;
        } catch (com.ralnoro.rmi.ServerBusyTimeoutException sbte) {
            _RemoteObject_broadcast(sbte);
            return _retval_;
        } catch (RemoteSasException rse) {
            _RemoteObject_broadcast(new IOException(rse.toString()));
            return _retval_;
        } finally {
            _RemoteObject_exit("getMissingType", obj);
        }
    }

    /**
     * Direct remote string getter for the missing-value setting, bypassing the delegate; null on
     * failure.
     */
    public String getMissingTypeString() {
        String _retval_ = null;
        Object obj = null;
        try {
            obj = _RemoteObject_enter("getMissingTypeString");
            remoteObject.clearArguments();
            remoteObject.addStringArgument(null, 12);
            remoteObject.invokeRemoteMethod("getMissingTypeString");
            _retval_ = remoteObject.getStringArgument();
            return _retval_;
        } catch (com.ralnoro.rmi.ServerBusyTimeoutException sbte) {
            _RemoteObject_broadcast(sbte);
            return _retval_;
        } catch (RemoteSasException rse) {
            _RemoteObject_broadcast(new IOException(rse.toString()));
            return _retval_;
        } finally {
            _RemoteObject_exit("getMissingTypeString", obj);
        }
    }

    public void setMissingType(MissingTypes arg1) {
        SummaryDelegate _delegate_ = (SummaryDelegate) _getDelegate();
        _delegate_.setMissingType(arg1);
    }

    /**
     * Sends the MissingTypes object through the generic marshaller with pmode.
     */
    public void _Remote_setMissingType(MissingTypes arg1) {
        Object obj = null;
        try {
            obj = _RemoteObject_enter("_Remote_setMissingType");
            remoteObject.clearArguments();
            _j2bc_addObjectArgument(arg1, pmode);
            remoteObject.invokeRemoteMethod("setMissingType");
            return;
        } catch (com.ralnoro.rmi.ServerBusyTimeoutException sbte) {
            _RemoteObject_broadcast(sbte);
            return;
        } catch (RemoteSasException rse) {
            _RemoteObject_broadcast(new IOException(rse.toString()));
            return;
        } finally {
            _RemoteObject_exit("setMissingType", obj);
        }
    }

    public void setMissingTypeString(String arg1) {
        SummaryDelegate _delegate_ = (SummaryDelegate) _getDelegate();
        _delegate_.setMissingTypeString(arg1);
    }

  /**
   * Same steps as the other string setters, but the catch blocks have no return; control simply
   * falls through to the finally block and then out of the method.
   */
  public void _Remote_setMissingTypeString(String missingTypeString)
  {
    Object Token = null;
    try {
      Token = _RemoteObject_enter("_Remote_setMissingTypeString");
      remoteObject.clearArguments();
      remoteObject.addStringArgument(missingTypeString, pmode);
      remoteObject.invokeRemoteMethod("setMissingTypeString");
    } catch (ServerBusyTimeoutException e) {
      _RemoteObject_broadcast(e);
    } catch (com.ralnoro.net.server.RemoteSasException e) {
      // The fully qualified names refer to the same classes as the imported IOException and
      // RemoteSasException.
      _RemoteObject_broadcast(new java.io.IOException(e.toString()));
    } finally {
      _RemoteObject_exit("setMissingTypeString", Token);
    }
  }

  /**
   * Forwards to the delegate's getWhere; _getWhere further down fetches a where value directly
   * from the remote _getWhere method instead.
   */
  @Override
  public String getWhere()
  {
    SummaryDelegate delegate_of_getWhere = (SummaryDelegate) this._getDelegate();
    String proceed_with_result_of_getWhere = delegate_of_getWhere.getWhere();
    return proceed_with_result_of_getWhere;
  }

  /**
   * Reads the where string remotely by invoking getWhere; returns null if the server is busy or
   * raises a remote error.
   */
  public String _Remote_getWhere()
  {
    java.lang.String ReturnValue = null;
    Object Token = null;
    try {
      Token = _RemoteObject_enter("_Remote_getWhere");
      remoteObject.clearArguments();
      remoteObject.addStringArgument(null, 12);
      remoteObject.invokeRemoteMethod("getWhere");
      ReturnValue = remoteObject.getStringArgument();
    } catch (ServerBusyTimeoutException e) {
      _RemoteObject_broadcast(e);
    } catch (com.ralnoro.net.server.RemoteSasException e) {
      _RemoteObject_broadcast(new java.io.IOException(e.toString()));
    } finally {
      _RemoteObject_exit("getWhere", Token);
    }
    return ReturnValue;
  }

  /**
   * Forwards to the delegate; compare the two _setWhere overloads, which go straight to the
   * server.
   */
  @Override
  public void setWhere(String where)
  {
    SummaryDelegate delegate_of_setWhere = (SummaryDelegate) this._getDelegate();
    delegate_of_setWhere.setWhere(where);
  }

  /**
   * Sends the where string as the only argument, with pmode.
   */
  public void _Remote_setWhere(String where)
  {
    Object Token = null;
    try {
      Token = _RemoteObject_enter("_Remote_setWhere");
      remoteObject.clearArguments();
      remoteObject.addStringArgument(where, pmode);
      remoteObject.invokeRemoteMethod("setWhere");
    } catch (ServerBusyTimeoutException e) {
      _RemoteObject_broadcast(e);
    } catch (com.ralnoro.net.server.RemoteSasException e) {
      _RemoteObject_broadcast(new java.io.IOException(e.toString()));
    } finally {
      _RemoteObject_exit("setWhere", Token);
    }
  }

  /**
   * Forwards the flag to the delegate.
   */
  @Override
  public void setBuildTime(boolean buildTime)
  {
    SummaryDelegate delegate_of_setBuildTime = (SummaryDelegate) this._getDelegate();
    delegate_of_setBuildTime.setBuildTime(buildTime);
  }

  /**
   * Sends the boolean with pmode; no result slot is added since nothing is returned.
   */
  public void _Remote_setBuildTime(boolean buildTime)
  {
    Object Token = null;
    try {
      Token = _RemoteObject_enter("_Remote_setBuildTime");
      remoteObject.clearArguments();
      remoteObject.addBooleanArgument(buildTime, pmode);
      remoteObject.invokeRemoteMethod("setBuildTime");
    } catch (ServerBusyTimeoutException e) {
      _RemoteObject_broadcast(e);
    } catch (com.ralnoro.net.server.RemoteSasException e) {
      _RemoteObject_broadcast(new java.io.IOException(e.toString()));
    } finally {
      _RemoteObject_exit("setBuildTime", Token);
    }
  }

  /**
   * Has no delegate step: enter, invoke and exit all use the name _getCategoryName, and the string
   * comes straight from the remote method of that name. Returns null on failure.
   */
  @Override
  public String _getCategoryName()
  {
    java.lang.String ReturnValue = null;
    Object Token = null;
    try {
      Token = _RemoteObject_enter("_getCategoryName");
      remoteObject.clearArguments();
      remoteObject.addStringArgument(null, 12);
      remoteObject.invokeRemoteMethod("_getCategoryName");
      ReturnValue = remoteObject.getStringArgument();
    } catch (ServerBusyTimeoutException e) {
      _RemoteObject_broadcast(e);
    } catch (com.ralnoro.net.server.RemoteSasException e) {
      _RemoteObject_broadcast(new java.io.IOException(e.toString()));
    } finally {
      _RemoteObject_exit("_getCategoryName", Token);
    }
    return ReturnValue;
  }

  /**
   * Direct remote setter: one string argument with pmode, invoking _setCategoryName; errors are
   * broadcast and the method returns normally.
   */
  @Override
  public void _setCategoryName(String categoryName)
  {
    Object Token = null;
    try {
      Token = _RemoteObject_enter("_setCategoryName");
      remoteObject.clearArguments();
      remoteObject.addStringArgument(categoryName, pmode);
      remoteObject.invokeRemoteMethod("_setCategoryName");
    } catch (ServerBusyTimeoutException e) {
      _RemoteObject_broadcast(e);
    } catch (com.ralnoro.net.server.RemoteSasException e) {
      _RemoteObject_broadcast(new java.io.IOException(e.toString()));
    } finally {
      _RemoteObject_exit("_setCategoryName", Token);
    }
  }

  /**
   * Direct remote getter invoking _getResponseName; null on failure.
   */
  @Override
  public String _getResponseName()
  {
    java.lang.String ReturnValue = null;
    Object Token = null;
    try {
      Token = _RemoteObject_enter("_getResponseName");
      remoteObject.clearArguments();
      remoteObject.addStringArgument(null, 12);
      remoteObject.invokeRemoteMethod("_getResponseName");
      ReturnValue = remoteObject.getStringArgument();
    } catch (ServerBusyTimeoutException e) {
      _RemoteObject_broadcast(e);
    } catch (com.ralnoro.net.server.RemoteSasException e) {
      _RemoteObject_broadcast(new java.io.IOException(e.toString()));
    } finally {
      _RemoteObject_exit("_getResponseName", Token);
    }
    return ReturnValue;
  }

  /**
   * Direct remote setter invoking _setResponseName with the name as its only argument.
   */
  @Override
  public void _setResponseName(String responseName)
  {
    Object Token = null;
    try {
      Token = _RemoteObject_enter("_setResponseName");
      remoteObject.clearArguments();
      remoteObject.addStringArgument(responseName, pmode);
      remoteObject.invokeRemoteMethod("_setResponseName");
    } catch (ServerBusyTimeoutException e) {
      _RemoteObject_broadcast(e);
    } catch (com.ralnoro.net.server.RemoteSasException e) {
      _RemoteObject_broadcast(new java.io.IOException(e.toString()));
    } finally {
      _RemoteObject_exit("_setResponseName", Token);
    }
  }

  /**
   * Direct remote getter invoking _getSubGroupName; null on failure.
   */
  @Override
  public String _getSubGroupName()
  {
    java.lang.String ReturnValue = null;
    Object Token = null;
    try {
      Token = _RemoteObject_enter("_getSubGroupName");
      remoteObject.clearArguments();
      remoteObject.addStringArgument(null, 12);
      remoteObject.invokeRemoteMethod("_getSubGroupName");
      ReturnValue = remoteObject.getStringArgument();
    } catch (ServerBusyTimeoutException e) {
      _RemoteObject_broadcast(e);
    } catch (com.ralnoro.net.server.RemoteSasException e) {
      _RemoteObject_broadcast(new java.io.IOException(e.toString()));
    } finally {
      _RemoteObject_exit("_getSubGroupName", Token);
    }
    return ReturnValue;
  }

  /**
   * Direct remote setter invoking _setSubGroupName.
   */
  @Override
  public void _setSubGroupName(String subGroupName)
  {
    Object Token = null;
    try {
      Token = _RemoteObject_enter("_setSubGroupName");
      remoteObject.clearArguments();
      remoteObject.addStringArgument(subGroupName, pmode);
      remoteObject.invokeRemoteMethod("_setSubGroupName");
    } catch (ServerBusyTimeoutException e) {
      _RemoteObject_broadcast(e);
    } catch (com.ralnoro.net.server.RemoteSasException e) {
      _RemoteObject_broadcast(new java.io.IOException(e.toString()));
    } finally {
      _RemoteObject_exit("_setSubGroupName", Token);
    }
  }

  /**
   * Direct getter with the same steps as _getCategoryName, invoking _getGroupName.
   */
  @Override
  public String _getGroupName()
  {
    java.lang.String ReturnValue = null;
    Object Token = null;
    try {
      Token = _RemoteObject_enter("_getGroupName");
      remoteObject.clearArguments();
      remoteObject.addStringArgument(null, 12);
      remoteObject.invokeRemoteMethod("_getGroupName");
      ReturnValue = remoteObject.getStringArgument();
    } catch (ServerBusyTimeoutException e) {
      _RemoteObject_broadcast(e);
    } catch (com.ralnoro.net.server.RemoteSasException e) {
      _RemoteObject_broadcast(new java.io.IOException(e.toString()));
    } finally {
      _RemoteObject_exit("_getGroupName", Token);
    }
    return ReturnValue;
  }

  /**
   * Direct setter invoking _setGroupName with pmode.
   */
  @Override
  public void _setGroupName(String groupName)
  {
    Object Token = null;
    try {
      Token = _RemoteObject_enter("_setGroupName");
      remoteObject.clearArguments();
      remoteObject.addStringArgument(groupName, pmode);
      remoteObject.invokeRemoteMethod("_setGroupName");
    } catch (ServerBusyTimeoutException e) {
      _RemoteObject_broadcast(e);
    } catch (com.ralnoro.net.server.RemoteSasException e) {
      _RemoteObject_broadcast(new java.io.IOException(e.toString()));
    } finally {
      _RemoteObject_exit("_setGroupName", Token);
    }
  }

  /**
   * Reads _getColorName remotely; the delegate-based getter for a color is getResponseColorName,
   * which invokes a differently named remote method.
   */
  @Override
  public String _getColorName()
  {
    java.lang.String ReturnValue = null;
    Object Token = null;
    try {
      Token = _RemoteObject_enter("_getColorName");
      remoteObject.clearArguments();
      remoteObject.addStringArgument(null, 12);
      remoteObject.invokeRemoteMethod("_getColorName");
      ReturnValue = remoteObject.getStringArgument();
    } catch (ServerBusyTimeoutException e) {
      _RemoteObject_broadcast(e);
    } catch (com.ralnoro.net.server.RemoteSasException e) {
      _RemoteObject_broadcast(new java.io.IOException(e.toString()));
    } finally {
      _RemoteObject_exit("_getColorName", Token);
    }
    return ReturnValue;
  }

  /**
   * Sends colorName as the only argument to _setColorName.
   */
  @Override
  public void _setColorName(String colorName)
  {
    Object Token = null;
    try {
      Token = _RemoteObject_enter("_setColorName");
      remoteObject.clearArguments();
      remoteObject.addStringArgument(colorName, pmode);
      remoteObject.invokeRemoteMethod("_setColorName");
    } catch (ServerBusyTimeoutException e) {
      _RemoteObject_broadcast(e);
    } catch (com.ralnoro.net.server.RemoteSasException e) {
      _RemoteObject_broadcast(new java.io.IOException(e.toString()));
    } finally {
      _RemoteObject_exit("_setColorName", Token);
    }
  }

  /**
   * List result: the slot is added with addListArgument(null, 12) and read with getListArgument,
   * so a failed call returns null rather than an empty list.
   */
  @Override
  public HListInterface _getResponseOverlays()
  {
    HListInterface ReturnValue = null;
    Object Token = null;
    try {
      Token = _RemoteObject_enter("_getResponseOverlays");
      remoteObject.clearArguments();
      remoteObject.addListArgument(null, 12);
      remoteObject.invokeRemoteMethod("_getResponseOverlays");
      ReturnValue = remoteObject.getListArgument();
    } catch (ServerBusyTimeoutException e) {
      _RemoteObject_broadcast(e);
    } catch (com.ralnoro.net.server.RemoteSasException e) {
      _RemoteObject_broadcast(new java.io.IOException(e.toString()));
    } finally {
      _RemoteObject_exit("_getResponseOverlays", Token);
    }
    return ReturnValue;
  }

  /**
   * Sends the whole overlay list with pmode through addListArgument; nothing is returned.
   */
  @Override
  public void _setResponseOverlays(HListInterface responseOverlays)
  {
    Object Token = null;
    try {
      Token = _RemoteObject_enter("_setResponseOverlays");
      remoteObject.clearArguments();
      remoteObject.addListArgument(responseOverlays, pmode);
      remoteObject.invokeRemoteMethod("_setResponseOverlays");
    } catch (ServerBusyTimeoutException e) {
      _RemoteObject_broadcast(e);
    } catch (com.ralnoro.net.server.RemoteSasException e) {
      _RemoteObject_broadcast(new java.io.IOException(e.toString()));
    } finally {
      _RemoteObject_exit("_setResponseOverlays", Token);
    }
  }

  /**
   * Direct string getter invoking _getIDName; null on failure.
   */
  @Override
  public String _getIDName()
  {
    java.lang.String ReturnValue = null;
    Object Token = null;
    try {
      Token = _RemoteObject_enter("_getIDName");
      remoteObject.clearArguments();
      remoteObject.addStringArgument(null, 12);
      remoteObject.invokeRemoteMethod("_getIDName");
      ReturnValue = remoteObject.getStringArgument();
    } catch (ServerBusyTimeoutException e) {
      _RemoteObject_broadcast(e);
    } catch (com.ralnoro.net.server.RemoteSasException e) {
      _RemoteObject_broadcast(new java.io.IOException(e.toString()));
    } finally {
      _RemoteObject_exit("_getIDName", Token);
    }
    return ReturnValue;
  }

  /**
   * Direct string setter invoking _setIDName.
   */
  @Override
  public void _setIDName(String IDName)
  {
    Object Token = null;
    try {
      Token = _RemoteObject_enter("_setIDName");
      remoteObject.clearArguments();
      remoteObject.addStringArgument(IDName, pmode);
      remoteObject.invokeRemoteMethod("_setIDName");
    } catch (ServerBusyTimeoutException e) {
      _RemoteObject_broadcast(e);
    } catch (com.ralnoro.net.server.RemoteSasException e) {
      _RemoteObject_broadcast(new java.io.IOException(e.toString()));
    } finally {
      _RemoteObject_exit("_setIDName", Token);
    }
  }

  /**
   * Direct string getter invoking _getXName; null on failure.
   */
  @Override
  public String _getXName()
  {
    java.lang.String ReturnValue = null;
    Object Token = null;
    try {
      Token = _RemoteObject_enter("_getXName");
      remoteObject.clearArguments();
      remoteObject.addStringArgument(null, 12);
      remoteObject.invokeRemoteMethod("_getXName");
      ReturnValue = remoteObject.getStringArgument();
    } catch (ServerBusyTimeoutException e) {
      _RemoteObject_broadcast(e);
    } catch (com.ralnoro.net.server.RemoteSasException e) {
      _RemoteObject_broadcast(new java.io.IOException(e.toString()));
    } finally {
      _RemoteObject_exit("_getXName", Token);
    }
    return ReturnValue;
  }

  /**
   * Direct string setter invoking _setXName.
   */
  @Override
  public void _setXName(String XName)
  {
    Object Token = null;
    try {
      Token = _RemoteObject_enter("_setXName");
      remoteObject.clearArguments();
      remoteObject.addStringArgument(XName, pmode);
      remoteObject.invokeRemoteMethod("_setXName");
    } catch (ServerBusyTimeoutException e) {
      _RemoteObject_broadcast(e);
    } catch (com.ralnoro.net.server.RemoteSasException e) {
      _RemoteObject_broadcast(new java.io.IOException(e.toString()));
    } finally {
      _RemoteObject_exit("_setXName", Token);
    }
  }

  /**
   * Direct string getter invoking _getYName; null on failure.
   */
  @Override
  public String _getYName()
  {
    java.lang.String ReturnValue = null;
    Object Token = null;
    try {
      Token = _RemoteObject_enter("_getYName");
      remoteObject.clearArguments();
      remoteObject.addStringArgument(null, 12);
      remoteObject.invokeRemoteMethod("_getYName");
      ReturnValue = remoteObject.getStringArgument();
    } catch (ServerBusyTimeoutException e) {
      _RemoteObject_broadcast(e);
    } catch (com.ralnoro.net.server.RemoteSasException e) {
      _RemoteObject_broadcast(new java.io.IOException(e.toString()));
    } finally {
      _RemoteObject_exit("_getYName", Token);
    }
    return ReturnValue;
  }

  /**
   * Direct string setter invoking _setYName.
   */
  @Override
  public void _setYName(String YName)
  {
    Object Token = null;
    try {
      Token = _RemoteObject_enter("_setYName");
      remoteObject.clearArguments();
      remoteObject.addStringArgument(YName, pmode);
      remoteObject.invokeRemoteMethod("_setYName");
    } catch (ServerBusyTimeoutException e) {
      _RemoteObject_broadcast(e);
    } catch (com.ralnoro.net.server.RemoteSasException e) {
      _RemoteObject_broadcast(new java.io.IOException(e.toString()));
    } finally {
      _RemoteObject_exit("_setYName", Token);
    }
  }

  /**
   * Returns the sort order as a String straight from the remote _getSortOrder; it shares a name
   * stem, not a return type, with getSortOrder, which yields SortOrders through the delegate.
   */
  @Override
  public String _getSortOrder()
  {
    java.lang.String ReturnValue = null;
    Object Token = null;
    try {
      Token = _RemoteObject_enter("_getSortOrder");
      remoteObject.clearArguments();
      remoteObject.addStringArgument(null, 12);
      remoteObject.invokeRemoteMethod("_getSortOrder");
      ReturnValue = remoteObject.getStringArgument();
    } catch (ServerBusyTimeoutException e) {
      _RemoteObject_broadcast(e);
    } catch (com.ralnoro.net.server.RemoteSasException e) {
      _RemoteObject_broadcast(new java.io.IOException(e.toString()));
    } finally {
      _RemoteObject_exit("_getSortOrder", Token);
    }
    return ReturnValue;
  }

  /**
   * Sends the sort order as a string to _setSortOrder.
   */
  @Override
  public void _setSortOrder(String sortOrder)
  {
    Object Token = null;
    try {
      Token = _RemoteObject_enter("_setSortOrder");
      remoteObject.clearArguments();
      remoteObject.addStringArgument(sortOrder, pmode);
      remoteObject.invokeRemoteMethod("_setSortOrder");
    } catch (ServerBusyTimeoutException e) {
      _RemoteObject_broadcast(e);
    } catch (com.ralnoro.net.server.RemoteSasException e) {
      _RemoteObject_broadcast(new java.io.IOException(e.toString()));
    } finally {
      _RemoteObject_exit("_setSortOrder", Token);
    }
  }

  /**
   * String-typed counterpart of getResponseStatistic, read directly from the remote
   * _getResponseStatistic; null on failure.
   */
  @Override
  public String _getResponseStatistic()
  {
    java.lang.String ReturnValue = null;
    Object Token = null;
    try {
      Token = _RemoteObject_enter("_getResponseStatistic");
      remoteObject.clearArguments();
      remoteObject.addStringArgument(null, 12);
      remoteObject.invokeRemoteMethod("_getResponseStatistic");
      ReturnValue = remoteObject.getStringArgument();
    } catch (ServerBusyTimeoutException e) {
      _RemoteObject_broadcast(e);
    } catch (com.ralnoro.net.server.RemoteSasException e) {
      _RemoteObject_broadcast(new java.io.IOException(e.toString()));
    } finally {
      _RemoteObject_exit("_getResponseStatistic", Token);
    }
    return ReturnValue;
  }

  /**
   * Sends the statistic string to _setResponseStatistic with pmode.
   */
  @Override
  public void _setResponseStatistic(String responseStat)
  {
    Object Token = null;
    try {
      Token = _RemoteObject_enter("_setResponseStatistic");
      remoteObject.clearArguments();
      remoteObject.addStringArgument(responseStat, pmode);
      remoteObject.invokeRemoteMethod("_setResponseStatistic");
    } catch (ServerBusyTimeoutException e) {
      _RemoteObject_broadcast(e);
    } catch (com.ralnoro.net.server.RemoteSasException e) {
      _RemoteObject_broadcast(new java.io.IOException(e.toString()));
    } finally {
      _RemoteObject_exit("_setResponseStatistic", Token);
    }
  }

  /**
   * Direct string getter invoking _getColorStatistic; null on failure.
   */
  @Override
  public String _getColorStatistic()
  {
    java.lang.String ReturnValue = null;
    Object Token = null;
    try {
      Token = _RemoteObject_enter("_getColorStatistic");
      remoteObject.clearArguments();
      remoteObject.addStringArgument(null, 12);
      remoteObject.invokeRemoteMethod("_getColorStatistic");
      ReturnValue = remoteObject.getStringArgument();
    } catch (ServerBusyTimeoutException e) {
      _RemoteObject_broadcast(e);
    } catch (com.ralnoro.net.server.RemoteSasException e) {
      _RemoteObject_broadcast(new java.io.IOException(e.toString()));
    } finally {
      _RemoteObject_exit("_getColorStatistic", Token);
    }
    return ReturnValue;
  }

  /**
   * Direct string setter invoking _setColorStatistic.
   */
  @Override
  public void _setColorStatistic(String colorStat)
  {
    Object Token = null;
    try {
      Token = _RemoteObject_enter("_setColorStatistic");
      remoteObject.clearArguments();
      remoteObject.addStringArgument(colorStat, pmode);
      remoteObject.invokeRemoteMethod("_setColorStatistic");
    } catch (ServerBusyTimeoutException e) {
      _RemoteObject_broadcast(e);
    } catch (com.ralnoro.net.server.RemoteSasException e) {
      _RemoteObject_broadcast(new java.io.IOException(e.toString()));
    } finally {
      _RemoteObject_exit("_setColorStatistic", Token);
    }
  }

  /**
   * Direct string getter invoking _getCategoryStatistic; null on failure.
   */
  @Override
  public String _getCategoryStatistic()
  {
    java.lang.String ReturnValue = null;
    Object Token = null;
    try {
      Token = _RemoteObject_enter("_getCategoryStatistic");
      remoteObject.clearArguments();
      remoteObject.addStringArgument(null, 12);
      remoteObject.invokeRemoteMethod("_getCategoryStatistic");
      ReturnValue = remoteObject.getStringArgument();
    } catch (ServerBusyTimeoutException e) {
      _RemoteObject_broadcast(e);
    } catch (com.ralnoro.net.server.RemoteSasException e) {
      _RemoteObject_broadcast(new java.io.IOException(e.toString()));
    } finally {
      _RemoteObject_exit("_getCategoryStatistic", Token);
    }
    return ReturnValue;
  }

  /**
   * Direct string setter invoking _setCategoryStatistic.
   */
  @Override
  public void _setCategoryStatistic(String categoryStat)
  {
    Object Token = null;
    try {
      Token = _RemoteObject_enter("_setCategoryStatistic");
      remoteObject.clearArguments();
      remoteObject.addStringArgument(categoryStat, pmode);
      remoteObject.invokeRemoteMethod("_setCategoryStatistic");
    } catch (ServerBusyTimeoutException e) {
      _RemoteObject_broadcast(e);
    } catch (com.ralnoro.net.server.RemoteSasException e) {
      _RemoteObject_broadcast(new java.io.IOException(e.toString()));
    } finally {
      _RemoteObject_exit("_setCategoryStatistic", Token);
    }
  }

  /**
   * Int getter with a 0 slot; 0 is returned both on failure and when the remote value really is 0.
   */
  @Override
  public int _getClassifierCutoff()
  {
    int ReturnValue = 0;
    Object Token = null;
    try {
      Token = _RemoteObject_enter("_getClassifierCutoff");
      remoteObject.clearArguments();
      remoteObject.addIntArgument(0, 12);
      remoteObject.invokeRemoteMethod("_getClassifierCutoff");
      ReturnValue = remoteObject.getIntArgument();
    } catch (ServerBusyTimeoutException e) {
      _RemoteObject_broadcast(e);
    } catch (com.ralnoro.net.server.RemoteSasException e) {
      _RemoteObject_broadcast(new java.io.IOException(e.toString()));
    } finally {
      _RemoteObject_exit("_getClassifierCutoff", Token);
    }
    return ReturnValue;
  }

  /**
   * Sends the cutoff as an int with pmode.
   */
  @Override
  public void _setClassifierCutoff(int classifierCutoff)
  {
    Object Token = null;
    try {
      Token = _RemoteObject_enter("_setClassifierCutoff");
      remoteObject.clearArguments();
      remoteObject.addIntArgument(classifierCutoff, pmode);
      remoteObject.invokeRemoteMethod("_setClassifierCutoff");
    } catch (ServerBusyTimeoutException e) {
      _RemoteObject_broadcast(e);
    } catch (com.ralnoro.net.server.RemoteSasException e) {
      _RemoteObject_broadcast(new java.io.IOException(e.toString()));
    } finally {
      _RemoteObject_exit("_setClassifierCutoff", Token);
    }
  }

/**
 * List result with one input: the null list slot goes first, then p1. Example: _getColumnInfo("X")
 * sends the slot followed by "X" and returns the list found in the slot, or null on failure.
 */
public com.ralnoro.collection.hlist.HListInterface _getColumnInfo( String p1 )
{
  com.ralnoro.collection.hlist.HListInterface value = null;
  Object _o = null;
  try
  {
    _o = _RemoteObject_enter("_getColumnInfo");
    remoteObject.clearArguments();
    remoteObject.addListArgument( null, 12 );
    remoteObject.addStringArgument( p1, pmode );
    remoteObject.invokeRemoteMethod( "_getColumnInfo" );
    value = remoteObject.getListArgument();
  }
  catch( com.ralnoro.rmi.ServerBusyTimeoutException e1 )
  {
    _RemoteObject_broadcast( e1 );
  }
  catch( com.ralnoro.net.server.RemoteSasException e2 )
  {
    _RemoteObject_broadcast( new java.io.IOException( e2.toString()) );
  }
  finally 
  { 
    _RemoteObject_exit("_getColumnInfo",_o); 
  }
  return value;
}

/**
 * No inputs; returns the list from _getStatisticLabels, or null on failure.
 */
public com.ralnoro.collection.hlist.HListInterface _getStatisticLabels()
{
  com.ralnoro.collection.hlist.HListInterface value = null;
  Object _o = null;
  try
  {
    _o = _RemoteObject_enter("_getStatisticLabels");
    remoteObject.clearArguments();
    remoteObject.addListArgument( null, 12 );
    remoteObject.invokeRemoteMethod( "_getStatisticLabels" );
    value = remoteObject.getListArgument();
  }
  catch( com.ralnoro.rmi.ServerBusyTimeoutException e1 )
  {
    _RemoteObject_broadcast( e1 );
  }
  catch( com.ralnoro.net.server.RemoteSasException e2 )
  {
    _RemoteObject_broadcast( new java.io.IOException( e2.toString()) );
  }
  finally 
  { 
    _RemoteObject_exit("_getStatisticLabels",_o); 
  }
  return value;
}

/**
 * Sends the whole list p1 with pmode; nothing is returned.
 */
public void _setStatisticLabels( com.ralnoro.collection.hlist.HListInterface p1 )
{
  Object _o = null;
  try
  {
    _o = _RemoteObject_enter("_setStatisticLabels");
    remoteObject.clearArguments();
    remoteObject.addListArgument( p1, pmode );
    remoteObject.invokeRemoteMethod( "_setStatisticLabels" );
  }
  catch( com.ralnoro.rmi.ServerBusyTimeoutException e1 )
  {
    _RemoteObject_broadcast( e1 );
  }
  catch( com.ralnoro.net.server.RemoteSasException e2 )
  {
    _RemoteObject_broadcast( new java.io.IOException( e2.toString()) );
  }
  finally 
  { 
    _RemoteObject_exit("_setStatisticLabels",_o); 
  }
}

/**
 * String getter for _getModifyLabels; the object-typed form is getModifyLabels, which returns
 * ColumnLabelTypes through the delegate.
 */
public String _getModifyLabels()
{
  String value = null;
  Object _o = null;
  try
  {
    _o = _RemoteObject_enter("_getModifyLabels");
    remoteObject.clearArguments();
    remoteObject.addStringArgument( null, 12 );
    remoteObject.invokeRemoteMethod( "_getModifyLabels" );
    value = remoteObject.getStringArgument();
  }
  catch( com.ralnoro.rmi.ServerBusyTimeoutException e1 )
  {
    _RemoteObject_broadcast( e1 );
  }
  catch( com.ralnoro.net.server.RemoteSasException e2 )
  {
    _RemoteObject_broadcast( new java.io.IOException( e2.toString()) );
  }
  finally 
  { 
    _RemoteObject_exit("_getModifyLabels",_o); 
  }
  return value;
}

/**
 * String setter invoking _setModifyLabels.
 */
public void _setModifyLabels( String p1 )
{
  Object _o = null;
  try
  {
    _o = _RemoteObject_enter("_setModifyLabels");
    remoteObject.clearArguments();
    remoteObject.addStringArgument( p1, pmode );
    remoteObject.invokeRemoteMethod( "_setModifyLabels" );
  }
  catch( com.ralnoro.rmi.ServerBusyTimeoutException e1 )
  {
    _RemoteObject_broadcast( e1 );
  }
  catch( com.ralnoro.net.server.RemoteSasException e2 )
  {
    _RemoteObject_broadcast( new java.io.IOException( e2.toString()) );
  }
  finally 
  { 
    _RemoteObject_exit("_setModifyLabels",_o); 
  }
}

/**
 * Boolean result: slot false with mode 12, read with getBooleanArgument; a failed call returns
 * false.
 */
public boolean _getLogMessage()
{
  boolean value = false;
  Object _o = null;
  try
  {
    _o = _RemoteObject_enter("_getLogMessage");
    remoteObject.clearArguments();
    remoteObject.addBooleanArgument( false, 12 );
    remoteObject.invokeRemoteMethod( "_getLogMessage" );
    value = remoteObject.getBooleanArgument();
  }
  catch( com.ralnoro.rmi.ServerBusyTimeoutException e1 )
  {
    _RemoteObject_broadcast( e1 );
  }
  catch( com.ralnoro.net.server.RemoteSasException e2 )
  {
    _RemoteObject_broadcast( new java.io.IOException( e2.toString()) );
  }
  finally 
  { 
    _RemoteObject_exit("_getLogMessage",_o); 
  }
  return value;
}

/**
 * Sends the boolean with pmode.
 */
public void _setLogMessage( boolean p1 )
{
  Object _o = null;
  try
  {
    _o = _RemoteObject_enter("_setLogMessage");
    remoteObject.clearArguments();
    remoteObject.addBooleanArgument( p1, pmode );
    remoteObject.invokeRemoteMethod( "_setLogMessage" );
  }
  catch( com.ralnoro.rmi.ServerBusyTimeoutException e1 )
  {
    _RemoteObject_broadcast( e1 );
  }
  catch( com.ralnoro.net.server.RemoteSasException e2 )
  {
    _RemoteObject_broadcast( new java.io.IOException( e2.toString()) );
  }
  finally 
  { 
    _RemoteObject_exit("_setLogMessage",_o); 
  }
}

/**
 * String getter invoking _getMissing; null on failure.
 */
public String _getMissing()
{
  String value = null;
  Object _o = null;
  try
  {
    _o = _RemoteObject_enter("_getMissing");
    remoteObject.clearArguments();
    remoteObject.addStringArgument( null, 12 );
    remoteObject.invokeRemoteMethod( "_getMissing" );
    value = remoteObject.getStringArgument();
  }
  catch( com.ralnoro.rmi.ServerBusyTimeoutException e1 )
  {
    _RemoteObject_broadcast( e1 );
  }
  catch( com.ralnoro.net.server.RemoteSasException e2 )
  {
    _RemoteObject_broadcast( new java.io.IOException( e2.toString()) );
  }
  finally 
  { 
    _RemoteObject_exit("_getMissing",_o); 
  }
  return value;
}

/**
 * String setter invoking _setMissing.
 */
public void _setMissing( String p1 )
{
  Object _o = null;
  try
  {
    _o = _RemoteObject_enter("_setMissing");
    remoteObject.clearArguments();
    remoteObject.addStringArgument( p1, pmode );
    remoteObject.invokeRemoteMethod( "_setMissing" );
  }
  catch( com.ralnoro.rmi.ServerBusyTimeoutException e1 )
  {
    _RemoteObject_broadcast( e1 );
  }
  catch( com.ralnoro.net.server.RemoteSasException e2 )
  {
    _RemoteObject_broadcast( new java.io.IOException( e2.toString()) );
  }
  finally 
  { 
    _RemoteObject_exit("_setMissing",_o); 
  }
}

/**
 * Sends p1 as the only string argument. The name given to invokeRemoteMethod is a separate literal
 * from the enter and exit labels, so renaming one of them does not rename the others.
 */
public void _setInputDataSet( String p1 )
{
  Object _o = null;
  try
  {
    _o = _RemoteObject_enter("_setInputDataSet");
    remoteObject.clearArguments();
    remoteObject.addStringArgument( p1, pmode );
    remoteObject.invokeRemoteMethod( "_setInputDataset" );
  }
  catch( com.ralnoro.rmi.ServerBusyTimeoutException e1 )
  {
    _RemoteObject_broadcast( e1 );
  }
  catch( com.ralnoro.net.server.RemoteSasException e2 )
  {
    _RemoteObject_broadcast( new java.io.IOException( e2.toString()) );
  }
  finally 
  { 
    _RemoteObject_exit("_setInputDataSet",_o); 
  }
}

/**
 * String getter; as in the setter, the invoked name and the enter and exit label are separate
 * literals.
 */
public String _getInputDataSet()
{
  String value = null;
  Object _o = null;
  try
  {
    _o = _RemoteObject_enter("_getInputDataSet");
    remoteObject.clearArguments();
    remoteObject.addStringArgument( null, 12 );
    remoteObject.invokeRemoteMethod( "_getInputDataset" );
    value = remoteObject.getStringArgument();
  }
  catch( com.ralnoro.rmi.ServerBusyTimeoutException e1 )
  {
    _RemoteObject_broadcast( e1 );
  }
  catch( com.ralnoro.net.server.RemoteSasException e2 )
  {
    _RemoteObject_broadcast( new java.io.IOException( e2.toString()) );
  }
  finally 
  { 
    _RemoteObject_exit("_getInputDataSet",_o); 
  }
  return value;
}

/**
 * Int getter for the input row count; returns 0 if the call fails, the same as an empty input.
 */
public int _getInputDataSetRows()
{
  int value = 0;
  Object _o = null;
  try
  {
    _o = _RemoteObject_enter("_getInputDataSetRows");
    remoteObject.clearArguments();
    remoteObject.addIntArgument( 0, 12 );
    remoteObject.invokeRemoteMethod( "_getInputDatasetRows" );
    value = remoteObject.getIntArgument();
  }
  catch( com.ralnoro.rmi.ServerBusyTimeoutException e1 )
  {
    _RemoteObject_broadcast( e1 );
  }
  catch( com.ralnoro.net.server.RemoteSasException e2 )
  {
    _RemoteObject_broadcast( new java.io.IOException( e2.toString()) );
  }
  finally 
  { 
    _RemoteObject_exit("_getInputDataSetRows",_o); 
  }
  return value;
}

/**
 * Int getter; a failed call and an actual size of 0 both return 0.
 */
public int _getSampleSize()
{
  int value = 0;
  Object _o = null;
  try
  {
    _o = _RemoteObject_enter("_getSampleSize");
    remoteObject.clearArguments();
    remoteObject.addIntArgument( 0, 12 );
    remoteObject.invokeRemoteMethod( "_getSampleSize" );
    value = remoteObject.getIntArgument();
  }
  catch( com.ralnoro.rmi.ServerBusyTimeoutException e1 )
  {
    _RemoteObject_broadcast( e1 );
  }
  catch( com.ralnoro.net.server.RemoteSasException e2 )
  {
    _RemoteObject_broadcast( new java.io.IOException( e2.toString()) );
  }
  finally 
  { 
    _RemoteObject_exit("_getSampleSize",_o); 
  }
  return value;
}

/**
 * Sends p1 as an int with pmode.
 */
public void _setSampleSize( int p1 )
{
  Object _o = null;
  try
  {
    _o = _RemoteObject_enter("_setSampleSize");
    remoteObject.clearArguments();
    remoteObject.addIntArgument( p1, pmode );
    remoteObject.invokeRemoteMethod( "_setSampleSize" );
  }
  catch( com.ralnoro.rmi.ServerBusyTimeoutException e1 )
  {
    _RemoteObject_broadcast( e1 );
  }
  catch( com.ralnoro.net.server.RemoteSasException e2 )
  {
    _RemoteObject_broadcast( new java.io.IOException( e2.toString()) );
  }
  finally 
  { 
    _RemoteObject_exit("_setSampleSize",_o); 
  }
}

/**
 * String getter invoking _getStatisticFormat, bypassing the delegate that getStatisticFormat uses.
 */
public String _getStatisticFormat()
{
  String value = null;
  Object _o = null;
  try
  {
    _o = _RemoteObject_enter("_getStatisticFormat");
    remoteObject.clearArguments();
    remoteObject.addStringArgument( null, 12 );
    remoteObject.invokeRemoteMethod( "_getStatisticFormat" );
    value = remoteObject.getStringArgument();
  }
  catch( com.ralnoro.rmi.ServerBusyTimeoutException e1 )
  {
    _RemoteObject_broadcast( e1 );
  }
  catch( com.ralnoro.net.server.RemoteSasException e2 )
  {
    _RemoteObject_broadcast( new java.io.IOException( e2.toString()) );
  }
  finally 
  { 
    _RemoteObject_exit("_getStatisticFormat",_o); 
  }
  return value;
}

/**
 * String setter invoking _setStatisticFormat.
 */
public void _setStatisticFormat( String p1 )
{
  Object _o = null;
  try
  {
    _o = _RemoteObject_enter("_setStatisticFormat");
    remoteObject.clearArguments();
    remoteObject.addStringArgument( p1, pmode );
    remoteObject.invokeRemoteMethod( "_setStatisticFormat" );
  }
  catch( com.ralnoro.rmi.ServerBusyTimeoutException e1 )
  {
    _RemoteObject_broadcast( e1 );
  }
  catch( com.ralnoro.net.server.RemoteSasException e2 )
  {
    _RemoteObject_broadcast( new java.io.IOException( e2.toString()) );
  }
  finally 
  { 
    _RemoteObject_exit("_setStatisticFormat",_o); 
  }
}

/**
 * Int getter invoking _getPercentDecimals; 0 on failure.
 */
public int _getPercentDecimals()
{
  int value = 0;
  Object _o = null;
  try
  {
    _o = _RemoteObject_enter("_getPercentDecimals");
    remoteObject.clearArguments();
    remoteObject.addIntArgument( 0, 12 );
    remoteObject.invokeRemoteMethod( "_getPercentDecimals" );
    value = remoteObject.getIntArgument();
  }
  catch( com.ralnoro.rmi.ServerBusyTimeoutException e1 )
  {
    _RemoteObject_broadcast( e1 );
  }
  catch( com.ralnoro.net.server.RemoteSasException e2 )
  {
    _RemoteObject_broadcast( new java.io.IOException( e2.toString()) );
  }
  finally 
  { 
    _RemoteObject_exit("_getPercentDecimals",_o); 
  }
  return value;
}

/**
 * Int setter invoking _setPercentDecimals.
 */
public void _setPercentDecimals( int p1 )
{
  Object _o = null;
  try
  {
    _o = _RemoteObject_enter("_setPercentDecimals");
    remoteObject.clearArguments();
    remoteObject.addIntArgument( p1, pmode );
    remoteObject.invokeRemoteMethod( "_setPercentDecimals" );
  }
  catch( com.ralnoro.rmi.ServerBusyTimeoutException e1 )
  {
    _RemoteObject_broadcast( e1 );
  }
  catch( com.ralnoro.net.server.RemoteSasException e2 )
  {
    _RemoteObject_broadcast( new java.io.IOException( e2.toString()) );
  }
  finally 
  { 
    _RemoteObject_exit("_setPercentDecimals",_o); 
  }
}

/**
 * Double getter invoking _getConfidenceLevel; 0.0 on failure.
 */
public double _getConfidenceLevel()
{
  double value = 0.0d;
  Object _o = null;
  try
  {
    _o = _RemoteObject_enter("_getConfidenceLevel");
    remoteObject.clearArguments();
    remoteObject.addDoubleArgument( 0.0d, 12 );
    remoteObject.invokeRemoteMethod( "_getConfidenceLevel" );
    value = remoteObject.getDoubleArgument();
  }
  catch( com.ralnoro.rmi.ServerBusyTimeoutException e1 )
  {
    _RemoteObject_broadcast( e1 );
  }
  catch( com.ralnoro.net.server.RemoteSasException e2 )
  {
    _RemoteObject_broadcast( new java.io.IOException( e2.toString()) );
  }
  finally 
  { 
    _RemoteObject_exit("_getConfidenceLevel",_o); 
  }
  return value;
}

/**
 * Double setter; the value is sent unchanged with pmode.
 */
public void _setConfidenceLevel( double p1 )
{
  Object _o = null;
  try
  {
    _o = _RemoteObject_enter("_setConfidenceLevel");
    remoteObject.clearArguments();
    remoteObject.addDoubleArgument( p1, pmode );
    remoteObject.invokeRemoteMethod( "_setConfidenceLevel" );
  }
  catch( com.ralnoro.rmi.ServerBusyTimeoutException e1 )
  {
    _RemoteObject_broadcast( e1 );
  }
  catch( com.ralnoro.net.server.RemoteSasException e2 )
  {
    _RemoteObject_broadcast( new java.io.IOException( e2.toString()) );
  }
  finally 
  { 
    _RemoteObject_exit("_setConfidenceLevel",_o); 
  }
}

/**
 * String getter invoking _getWhere, separate from getWhere and _Remote_getWhere, which invoke
 * getWhere.
 */
public String _getWhere()
{
  String value = null;
  Object _o = null;
  try
  {
    _o = _RemoteObject_enter("_getWhere");
    remoteObject.clearArguments();
    remoteObject.addStringArgument( null, 12 );
    remoteObject.invokeRemoteMethod( "_getWhere" );
    value = remoteObject.getStringArgument();
  }
  catch( com.ralnoro.rmi.ServerBusyTimeoutException e1 )
  {
    _RemoteObject_broadcast( e1 );
  }
  catch( com.ralnoro.net.server.RemoteSasException e2 )
  {
    _RemoteObject_broadcast( new java.io.IOException( e2.toString()) );
  }
  finally 
  { 
    _RemoteObject_exit("_getWhere",_o); 
  }
  return value;
}

/**
 * String overload of _setWhere. The HListInterface overload below invokes the same remote name
 * with a list argument; Java picks the overload from the static argument type, so a bare null
 * argument is ambiguous and needs a cast.
 */
public void _setWhere( String p1 )
{
  Object _o = null;
  try
  {
    _o = _RemoteObject_enter("_setWhere");
    remoteObject.clearArguments();
    remoteObject.addStringArgument( p1, pmode );
    remoteObject.invokeRemoteMethod( "_setWhere" );
  }
  catch( com.ralnoro.rmi.ServerBusyTimeoutException e1 )
  {
    _RemoteObject_broadcast( e1 );
  }
  catch( com.ralnoro.net.server.RemoteSasException e2 )
  {
    _RemoteObject_broadcast( new java.io.IOException( e2.toString()) );
  }
  finally 
  { 
    _RemoteObject_exit("_setWhere",_o); 
  }
}

/**
 * String result with no inputs: returns what _validate left in the slot, or null when the call
 * fails.
 */
public String _validate()
{
  String value = null;
  Object _o = null;
  try
  {
    _o = _RemoteObject_enter("_validate");
    remoteObject.clearArguments();
    remoteObject.addStringArgument( null, 12 );
    remoteObject.invokeRemoteMethod( "_validate" );
    value = remoteObject.getStringArgument();
  }
  catch( com.ralnoro.rmi.ServerBusyTimeoutException e1 )
  {
    _RemoteObject_broadcast( e1 );
  }
  catch( com.ralnoro.net.server.RemoteSasException e2 )
  {
    _RemoteObject_broadcast( new java.io.IOException( e2.toString()) );
  }
  finally 
  { 
    _RemoteObject_exit("_validate",_o); 
  }
  return value;
}

/**
 * Same shape as _validate, invoking _compute; null on failure.
 */
public String _compute()
{
  String value = null;
  Object _o = null;
  try
  {
    _o = _RemoteObject_enter("_compute");
    remoteObject.clearArguments();
    remoteObject.addStringArgument( null, 12 );
    remoteObject.invokeRemoteMethod( "_compute" );
    value = remoteObject.getStringArgument();
  }
  catch( com.ralnoro.rmi.ServerBusyTimeoutException e1 )
  {
    _RemoteObject_broadcast( e1 );
  }
  catch( com.ralnoro.net.server.RemoteSasException e2 )
  {
    _RemoteObject_broadcast( new java.io.IOException( e2.toString()) );
  }
  finally 
  { 
    _RemoteObject_exit("_compute",_o); 
  }
  return value;
}

/**
 * String getter; as with the input data set methods, the invoked name and the enter and exit label
 * are separate literals.
 */
public String _getSummaryDataSet()
{
  String value = null;
  Object _o = null;
  try
  {
    _o = _RemoteObject_enter("_getSummaryDataSet");
    remoteObject.clearArguments();
    remoteObject.addStringArgument( null, 12 );
    remoteObject.invokeRemoteMethod( "_getSummaryDataset" );
    value = remoteObject.getStringArgument();
  }
  catch( com.ralnoro.rmi.ServerBusyTimeoutException e1 )
  {
    _RemoteObject_broadcast( e1 );
  }
  catch( com.ralnoro.net.server.RemoteSasException e2 )
  {
    _RemoteObject_broadcast( new java.io.IOException( e2.toString()) );
  }
  finally 
  { 
    _RemoteObject_exit("_getSummaryDataSet",_o); 
  }
  return value;
}

/**
 * List getter invoking _getErrorList; null on failure, so a null result does not mean the list was
 * empty.
 */
public com.ralnoro.collection.hlist.HListInterface _getErrorList()
{
  com.ralnoro.collection.hlist.HListInterface value = null;
  Object _o = null;
  try
  {
    _o = _RemoteObject_enter("_getErrorList");
    remoteObject.clearArguments();
    remoteObject.addListArgument( null, 12 );
    remoteObject.invokeRemoteMethod( "_getErrorList" );
    value = remoteObject.getListArgument();
  }
  catch( com.ralnoro.rmi.ServerBusyTimeoutException e1 )
  {
    _RemoteObject_broadcast( e1 );
  }
  catch( com.ralnoro.net.server.RemoteSasException e2 )
  {
    _RemoteObject_broadcast( new java.io.IOException( e2.toString()) );
  }
  finally 
  { 
    _RemoteObject_exit("_getErrorList",_o); 
  }
  return value;
}

/**
 * No arguments and no result; only clearArguments and the invoke run between enter and exit.
 */
public void _reset()
{
  Object _o = null;
  try
  {
    _o = _RemoteObject_enter("_reset");
    remoteObject.clearArguments();
    remoteObject.invokeRemoteMethod( "_reset" );
  }
  catch( com.ralnoro.rmi.ServerBusyTimeoutException e1 )
  {
    _RemoteObject_broadcast( e1 );
  }
  catch( com.ralnoro.net.server.RemoteSasException e2 )
  {
    _RemoteObject_broadcast( new java.io.IOException( e2.toString()) );
  }
  finally 
  { 
    _RemoteObject_exit("_reset",_o); 
  }
}

/**
 * Same steps as _reset with the remote name _resetAll.
 */
public void _resetAll()
{
  Object _o = null;
  try
  {
    _o = _RemoteObject_enter("_resetAll");
    remoteObject.clearArguments();
    remoteObject.invokeRemoteMethod( "_resetAll" );
  }
  catch( com.ralnoro.rmi.ServerBusyTimeoutException e1 )
  {
    _RemoteObject_broadcast( e1 );
  }
  catch( com.ralnoro.net.server.RemoteSasException e2 )
  {
    _RemoteObject_broadcast( new java.io.IOException( e2.toString()) );
  }
  finally 
  { 
    _RemoteObject_exit("_resetAll",_o); 
  }
}

/**
 * Forwards to the delegate's getEntry.
 */
public String getEntry()
{
  SummaryDelegate _lmh = (SummaryDelegate) _getDelegate();
  String _ret = _lmh.getEntry(); 
  return _ret; 
}

/**
 * Remote read invoking getEntry; null on failure.
 */
public String _Remote_getEntry()
{
  String value = null;
  Object _o = null;
  try
  {
    _o = _RemoteObject_enter("_Remote_getEntry");
    remoteObject.clearArguments();
    remoteObject.addStringArgument( null, 12 );
    remoteObject.invokeRemoteMethod( "getEntry" );
    value = remoteObject.getStringArgument();
  }
  catch( com.ralnoro.rmi.ServerBusyTimeoutException e1 )
  {
    _RemoteObject_broadcast( e1 );
  }
  catch( com.ralnoro.net.server.RemoteSasException e2 )
  {
    _RemoteObject_broadcast( new java.io.IOException( e2.toString()) );
  }
  finally 
  { 
    _RemoteObject_exit("getEntry",_o); 
  }
  return value;
}

public void setEntry(String p1)
{
  SummaryDelegate _lmh = (SummaryDelegate) _getDelegate();
  _lmh.setEntry(p1); 
}

/**
 * Sends p1 to setEntry with no result; _setEntry further down is a different call that invokes
 * _SETENTRY and returns an int status.
 */
public void _Remote_setEntry( String p1 )
{
  Object _o = null;
  try
  {
    _o = _RemoteObject_enter("_Remote_setEntry");
    remoteObject.clearArguments();
    remoteObject.addStringArgument( p1, pmode );
    remoteObject.invokeRemoteMethod( "setEntry" );
  }
  catch( com.ralnoro.rmi.ServerBusyTimeoutException e1 )
  {
    _RemoteObject_broadcast( e1 );
  }
  catch( com.ralnoro.net.server.RemoteSasException e2 )
  {
    _RemoteObject_broadcast( new java.io.IOException( e2.toString()) );
  }
  finally 
  { 
    _RemoteObject_exit("setEntry",_o); 
  }
}

public String getDataSetName()
{
  SummaryDelegate _lmh = (SummaryDelegate) _getDelegate();
  String _ret = _lmh.getDataSetName(); 
  return _ret; 
}

/**
 * Remote read invoking getDataSetName; null on failure.
 */
public String _Remote_getDataSetName()
{
  String value = null;
  Object _o = null;
  try
  {
    _o = _RemoteObject_enter("_Remote_getDataSetName");
    remoteObject.clearArguments();
    remoteObject.addStringArgument( null, 12 );
    remoteObject.invokeRemoteMethod( "getDataSetName" );
    value = remoteObject.getStringArgument();
  }
  catch( com.ralnoro.rmi.ServerBusyTimeoutException e1 )
  {
    _RemoteObject_broadcast( e1 );
  }
  catch( com.ralnoro.net.server.RemoteSasException e2 )
  {
    _RemoteObject_broadcast( new java.io.IOException( e2.toString()) );
  }
  finally 
  { 
    _RemoteObject_exit("getDataSetName",_o); 
  }
  return value;
}

public String getDataSetOptions()
{
  SummaryDelegate _lmh = (SummaryDelegate) _getDelegate();
  String _ret = _lmh.getDataSetOptions(); 
  return _ret; 
}

/**
 * Remote read invoking getDataSetOptions; null on failure.
 */
public String _Remote_getDataSetOptions()
{
  String value = null;
  Object _o = null;
  try
  {
    _o = _RemoteObject_enter("_Remote_getDataSetOptions");
    remoteObject.clearArguments();
    remoteObject.addStringArgument( null, 12 );
    remoteObject.invokeRemoteMethod( "getDataSetOptions" );
    value = remoteObject.getStringArgument();
  }
  catch( com.ralnoro.rmi.ServerBusyTimeoutException e1 )
  {
    _RemoteObject_broadcast( e1 );
  }
  catch( com.ralnoro.net.server.RemoteSasException e2 )
  {
    _RemoteObject_broadcast( new java.io.IOException( e2.toString()) );
  }
  finally 
  { 
    _RemoteObject_exit("getDataSetOptions",_o); 
  }
  return value;
}

    /**
     * Forwards the data set name to the delegate.
     */
    public void setDataSet(String dataSet) {
        SummaryDelegate d = (SummaryDelegate)_getDelegate();
        d.setDataSet(dataSet);
    }

    /**
     * Sends dataSet to setDataSet. Enter receives the local label with the _Remote_ prefix, exit
     * receives setDataSet.
     */
    public void _Remote_setDataSet(String dataSet) {
        // This local hides the field of the same name, so the field is neither read nor changed;
        // the local only supplies the label for _RemoteObject_enter.
        String methodName = "_Remote_setDataSet";
        Object token = null;
        try{
            token = _RemoteObject_enter(methodName);
            remoteObject.clearArguments();
            remoteObject.addStringArgument(dataSet,pmode);
            remoteObject.invokeRemoteMethod("setDataSet");
        } catch(ServerBusyTimeoutException e) {
                    _RemoteObject_broadcast(e);
        } catch(com.ralnoro.net.server.RemoteSasException e) {
                    _RemoteObject_broadcast(new java.io.IOException(e.toString()));
        } finally {
                    _RemoteObject_exit("setDataSet",token);
        }
    }

    public void setPendingDataSet(String dataSet) {
        SummaryDelegate d = (SummaryDelegate)_getDelegate();
        d.setPendingDataSet(dataSet);
    }

    /**
     * Same shape as _Remote_setDataSet, invoking setPendingDataSet.
     */
    public void _Remote_setPendingDataSet(String dataSet) {
        String methodName = "_Remote_setPendingDataSet";
        Object token = null;
        try{
            token = _RemoteObject_enter(methodName);
            remoteObject.clearArguments();
            remoteObject.addStringArgument(dataSet,pmode);
            remoteObject.invokeRemoteMethod("setPendingDataSet");
        } catch(ServerBusyTimeoutException e) {
                    _RemoteObject_broadcast(e);
        } catch(com.ralnoro.net.server.RemoteSasException e) {
                    _RemoteObject_broadcast(new java.io.IOException(e.toString()));
        } finally {
                    _RemoteObject_exit("setPendingDataSet",token);
        }
    }

    public String getDataSet() {
        SummaryDelegate d = (SummaryDelegate)_getDelegate();
        String dataSet = d.getDataSet();
        return dataSet;
    }

    /**
     * dataSet is still null when added, so it serves as the null string slot; the result then
     * overwrites it, or stays null on failure.
     */
    public String _Remote_getDataSet() {
        String dataSet = null;
        String methodName = "_Remote_getDataSet";
        Object token = null;
        try{
            token = _RemoteObject_enter(methodName);
            remoteObject.clearArguments();
            remoteObject.addStringArgument(dataSet,12);
            remoteObject.invokeRemoteMethod("getDataSet");
            dataSet=remoteObject.getStringArgument();
        } catch(ServerBusyTimeoutException e) {
                    _RemoteObject_broadcast(e);
        } catch(com.ralnoro.net.server.RemoteSasException e) {
                    _RemoteObject_broadcast(new java.io.IOException(e.toString()));
        } finally {
                    _RemoteObject_exit("getDataSet",token);
        }
        return dataSet;
    }

    public String getRootText() {
        SummaryDelegate d = (SummaryDelegate)_getDelegate();
        String rootText = d.getRootText();
        return rootText;
    }

    /**
     * Same slot reuse as _Remote_getDataSet, invoking getRootText.
     */
    public String _Remote_getRootText() {
        String rootText = null;
        String methodName = "_Remote_getRootText";
        Object token = null;
        try{
            token = _RemoteObject_enter(methodName);
            remoteObject.clearArguments();
            remoteObject.addStringArgument(rootText,12);
            remoteObject.invokeRemoteMethod("getRootText");
            rootText=remoteObject.getStringArgument();
        } catch(ServerBusyTimeoutException e) {
                    _RemoteObject_broadcast(e);
        } catch(com.ralnoro.net.server.RemoteSasException e) {
                    _RemoteObject_broadcast(new java.io.IOException(e.toString()));
        } finally {
                    _RemoteObject_exit("getRootText",token);
        }
        return rootText;
    }

    public void setRootText(String rootText) {
        SummaryDelegate d = (SummaryDelegate)_getDelegate();
        d.setRootText(rootText);
    }

    /**
     * Sends rootText to setRootText with pmode.
     */
    public void _Remote_setRootText(String rootText) {
        String methodName = "_Remote_setRootText";
        Object token = null;
        try{
            token = _RemoteObject_enter(methodName);
            remoteObject.clearArguments();
            remoteObject.addStringArgument(rootText,pmode);
            remoteObject.invokeRemoteMethod("setRootText");
        } catch(ServerBusyTimeoutException e) {
                    _RemoteObject_broadcast(e);
        } catch(com.ralnoro.net.server.RemoteSasException e) {
                    _RemoteObject_broadcast(new java.io.IOException(e.toString()));
        } finally {
                    _RemoteObject_exit("setRootText",token);
        }
    }

    public void setLeafNode(boolean leafNode) {
        SummaryDelegate d = (SummaryDelegate)_getDelegate();
        d.setLeafNode(leafNode);
    }

    /**
     * Sends the boolean with pmode to setLeafNode; isLeafNode near the end of the class reads a
     * flag back through its own remote call.
     */
    public void _Remote_setLeafNode(boolean leafNode) {
        String methodName = "_Remote_setLeafNode";
        Object token = null;
        try{
            token = _RemoteObject_enter(methodName);
            remoteObject.clearArguments();
            remoteObject.addBooleanArgument(leafNode,pmode);
            remoteObject.invokeRemoteMethod("setLeafNode");
        } catch(ServerBusyTimeoutException e) {
                    _RemoteObject_broadcast(e);
        } catch(com.ralnoro.net.server.RemoteSasException e) {
                    _RemoteObject_broadcast(new java.io.IOException(e.toString()));
        } finally {
                    _RemoteObject_exit("setLeafNode",token);
        }
    }

    public void enableEventsSilently(boolean value) {
        SummaryDelegate d = (SummaryDelegate)_getDelegate();
        d.enableEventsSilently(value);
    }

    /**
     * Sends value with pmode to enableEventsSilently.
     */
    public void _Remote_enableEventsSilently(boolean value) {
        String methodName = "_Remote_enableEventsSilently";
        Object token = null;
        try{
            token = _RemoteObject_enter(methodName);
            remoteObject.clearArguments();
            remoteObject.addBooleanArgument(value,pmode);
            remoteObject.invokeRemoteMethod("enableEventsSilently");
        } catch(ServerBusyTimeoutException e) {
                    _RemoteObject_broadcast(e);
        } catch(com.ralnoro.net.server.RemoteSasException e) {
                    _RemoteObject_broadcast(new java.io.IOException(e.toString()));
        } finally {
                    _RemoteObject_exit("enableEventsSilently",token);
        }
    }

    public String getSource() {
        SummaryDelegate d = (SummaryDelegate)_getDelegate();
        String source = d.getSource();
        return source;
    }

    /**
     * The null local doubles as the string slot; returns null on failure.
     */
    public String _Remote_getSource() {
        String source = null;
        String methodName = "_Remote_getSource";
        Object token = null;
        try{
            token = _RemoteObject_enter(methodName);
            remoteObject.clearArguments();
            remoteObject.addStringArgument(source,12);
            remoteObject.invokeRemoteMethod("getSource");
            source=remoteObject.getStringArgument();
        } catch(ServerBusyTimeoutException e) {
                    _RemoteObject_broadcast(e);
        } catch(com.ralnoro.net.server.RemoteSasException e) {
                    _RemoteObject_broadcast(new java.io.IOException(e.toString()));
        } finally {
                    _RemoteObject_exit("getSource",token);
        }
        return source;
    }

    public void setSource(String source) {
        SummaryDelegate d = (SummaryDelegate)_getDelegate();
        d.setSource(source);
    }

    /**
     * Sends source to setSource; _setSource further down invokes _SETSOURCE and returns an int
     * status instead.
     */
    public void _Remote_setSource(String source) {
        String methodName = "_Remote_setSource";
        Object token = null;
        try{
            token = _RemoteObject_enter(methodName);
            remoteObject.clearArguments();
            remoteObject.addStringArgument(source,pmode);
            remoteObject.invokeRemoteMethod("setSource");
        } catch(ServerBusyTimeoutException e) {
                    _RemoteObject_broadcast(e);
        } catch(com.ralnoro.net.server.RemoteSasException e) {
                    _RemoteObject_broadcast(new java.io.IOException(e.toString()));
        } finally {
                    _RemoteObject_exit("setSource",token);
        }
    }

    /**
     * List overload of _setWhere; both overloads invoke _setWhere, this one with a list argument
     * and the other with a string.
     */
    public void _setWhere(com.ralnoro.collection.hlist.HListInterface where) {
        String methodName = "_setWhere";
        Object token = null;
        try{
            token = _RemoteObject_enter(methodName);
            remoteObject.clearArguments();
            remoteObject.addListArgument(where,pmode);
            remoteObject.invokeRemoteMethod("_setWhere");
        } catch(ServerBusyTimeoutException e) {
                    _RemoteObject_broadcast(e);
        } catch(com.ralnoro.net.server.RemoteSasException e) {
                    _RemoteObject_broadcast(new java.io.IOException(e.toString()));
        } finally {
                    _RemoteObject_exit("_setWhere",token);
        }
    }

    /**
     * The invoked name is the upper-case local "_FOPEN", while enter and exit use "_fopen".
     * Arguments go in the order list slot, dsname, options; the result is null on failure.
     */
    public com.ralnoro.collection.hlist.HListInterface _fopen(String dsname,String options) {
        com.ralnoro.collection.hlist.HListInterface retval = null;
        String methodName = "_FOPEN";
        Object token = null;
        try{
            token = _RemoteObject_enter("_fopen");
            remoteObject.clearArguments();
            remoteObject.addListArgument(retval,12);
            remoteObject.addStringArgument(dsname,pmode);
            remoteObject.addStringArgument(options,pmode);
            remoteObject.invokeRemoteMethod(methodName);
            retval=remoteObject.getListArgument();
        } catch(ServerBusyTimeoutException e) {
                    _RemoteObject_broadcast(e);
        } catch(com.ralnoro.net.server.RemoteSasException e) {
                    _RemoteObject_broadcast(new java.io.IOException(e.toString()));
        } finally {
                    _RemoteObject_exit("_fopen",token);
        }
        return retval;
    }

    /**
     * Invokes _FINFO with only a list slot; retval is still null when added, so it doubles as that
     * slot.
     */
    public com.ralnoro.collection.hlist.HListInterface _finfo() {
        com.ralnoro.collection.hlist.HListInterface retval = null;
        String methodName = "_FINFO";
        Object token = null;
        try{
            token = _RemoteObject_enter("_finfo");
            remoteObject.clearArguments();
            remoteObject.addListArgument(retval,12);
            remoteObject.invokeRemoteMethod(methodName);
            retval=remoteObject.getListArgument();
        } catch(ServerBusyTimeoutException e) {
                    _RemoteObject_broadcast(e);
        } catch(com.ralnoro.net.server.RemoteSasException e) {
                    _RemoteObject_broadcast(new java.io.IOException(e.toString()));
        } finally {
                    _RemoteObject_exit("_finfo",token);
        }
        return retval;
    }

    /**
     * Int slot, then _CLOSE is invoked; returns 0 if the call fails.
     */
    public int _close() {
        int retval = 0;
        String methodName = "_CLOSE";
        Object token = null;
        try{
            token = _RemoteObject_enter("_close");
            remoteObject.clearArguments();
            remoteObject.addIntArgument(retval,12);
            remoteObject.invokeRemoteMethod(methodName);
            retval=remoteObject.getIntArgument();
        } catch(ServerBusyTimeoutException e) {
                    _RemoteObject_broadcast(e);
        } catch(com.ralnoro.net.server.RemoteSasException e) {
                    _RemoteObject_broadcast(new java.io.IOException(e.toString()));
        } finally {
                    _RemoteObject_exit("_close",token);
        }
        return retval;
    }

    /**
     * Invokes _GETCOLUMNCOUNT with an int slot; 0 on failure.
     */
    public int _getColumnCount() {
        int retval = 0;
        String methodName = "_GETCOLUMNCOUNT";
        Object token = null;
        try{
            token = _RemoteObject_enter("_getColumnCount");
            remoteObject.clearArguments();
            remoteObject.addIntArgument(retval,12);
            remoteObject.invokeRemoteMethod(methodName);
            retval=remoteObject.getIntArgument();
        } catch(ServerBusyTimeoutException e) {
                    _RemoteObject_broadcast(e);
        } catch(com.ralnoro.net.server.RemoteSasException e) {
                    _RemoteObject_broadcast(new java.io.IOException(e.toString()));
        } finally {
                    _RemoteObject_exit("_getColumnCount",token);
        }
        return retval;
    }

    /**
     * Invokes _GETROWCOUNT with an int slot; 0 on failure, the same as an empty table.
     */
    public int _getRowCount() {
        int retval = 0;
        String methodName = "_GETROWCOUNT";
        Object token = null;
        try{
            token = _RemoteObject_enter("_getRowCount");
            remoteObject.clearArguments();
            remoteObject.addIntArgument(retval,12);
            remoteObject.invokeRemoteMethod(methodName);
            retval=remoteObject.getIntArgument();
        } catch(ServerBusyTimeoutException e) {
                    _RemoteObject_broadcast(e);
        } catch(com.ralnoro.net.server.RemoteSasException e) {
                    _RemoteObject_broadcast(new java.io.IOException(e.toString()));
        } finally {
                    _RemoteObject_exit("_getRowCount",token);
        }
        return retval;
    }

    /**
     * Forwards both strings to the delegate and returns its int unchanged.
     */
    public int _setDataSet(String dsname,String options) {
        SummaryDelegate d = (SummaryDelegate)_getDelegate();
        int retval = d._setDataSet(dsname,options);
        return retval;
    }

    /**
     * Sends the int slot, dsname and options, in that order, to _SETDATASET. Enter uses
     * "_Remote__setDataSet" and exit "_setDataSet". Returns 0 on failure.
     */
    public int _Remote__setDataSet(String dsname,String options) {
        int retval = 0;
        String methodName = "_SETDATASET";
        Object token = null;
        try{
            token = _RemoteObject_enter("_Remote__setDataSet");
            remoteObject.clearArguments();
            remoteObject.addIntArgument(retval,12);
            remoteObject.addStringArgument(dsname,pmode);
            remoteObject.addStringArgument(options,pmode);
            remoteObject.invokeRemoteMethod(methodName);
            retval=remoteObject.getIntArgument();
        } catch(ServerBusyTimeoutException e) {
                    _RemoteObject_broadcast(e);
        } catch(com.ralnoro.net.server.RemoteSasException e) {
                    _RemoteObject_broadcast(new java.io.IOException(e.toString()));
        } finally {
                    _RemoteObject_exit("_setDataSet",token);
        }
        return retval;
    }

    /**
     * Sends the list slot, first and last to _GETPARTIALROWS. Example: first 1 and last 10 go as 1
     * then 10; the proxy does not check that first is not greater than last.
     */
    public com.ralnoro.collection.hlist.HListInterface _getPartialRows(int first,int last) {
        HListInterface retval = null;
        String methodName = "_GETPARTIALROWS";
        Object token = null;
        try{
            token = _RemoteObject_enter("_getPartialRows");
            remoteObject.clearArguments();
            remoteObject.addListArgument(retval,12);
            remoteObject.addIntArgument(first,pmode);
            remoteObject.addIntArgument(last,pmode);
            remoteObject.invokeRemoteMethod(methodName);
            retval=remoteObject.getListArgument();
        } catch(ServerBusyTimeoutException e) {
                    _RemoteObject_broadcast(e);
        } catch(com.ralnoro.net.server.RemoteSasException e) {
                    _RemoteObject_broadcast(new java.io.IOException(e.toString()));
        } finally {
                    _RemoteObject_exit("_getPartialRows",token);
        }
        return retval;
    }

    /**
     * Sends the list slot, beginIndex and numToGet to _GETROWS; going by the names, the second int
     * here is a count, not an end index as in _getPartialRows.
     */
    public com.ralnoro.collection.hlist.HListInterface _getRows(int beginIndex,int numToGet) {
        com.ralnoro.collection.hlist.HListInterface retval = null;
        String methodName = "_GETROWS";
        Object token = null;
        try{
            token = _RemoteObject_enter("_getRows");
            remoteObject.clearArguments();
            remoteObject.addListArgument(retval,12);
            remoteObject.addIntArgument(beginIndex,pmode);
            remoteObject.addIntArgument(numToGet,pmode);
            remoteObject.invokeRemoteMethod(methodName);
            retval=remoteObject.getListArgument();
        } catch(ServerBusyTimeoutException e) {
                    _RemoteObject_broadcast(e);
        } catch(com.ralnoro.net.server.RemoteSasException e) {
                    _RemoteObject_broadcast(new java.io.IOException(e.toString()));
        } finally {
                    _RemoteObject_exit("_getRows",token);
        }
        return retval;
    }

    /**
     * Argument order is int slot, index, key list, row list; the int read back is returned, or 0
     * on failure.
     */
    public int _setRow(int index,com.ralnoro.collection.hlist.HListInterface key,com.ralnoro.collection.hlist.HListInterface row) {
        int retval = 0;
        String methodName = "_SETROW";
        Object token = null;
        try{
            token = _RemoteObject_enter("_setRow");
            remoteObject.clearArguments();
            remoteObject.addIntArgument(retval,12);
            remoteObject.addIntArgument(index,pmode);
            remoteObject.addListArgument(key,pmode);
            remoteObject.addListArgument(row,pmode);
            remoteObject.invokeRemoteMethod(methodName);
            retval=remoteObject.getIntArgument();
        } catch(ServerBusyTimeoutException e) {
                    _RemoteObject_broadcast(e);
        } catch(com.ralnoro.net.server.RemoteSasException e) {
                    _RemoteObject_broadcast(new java.io.IOException(e.toString()));
        } finally {
                    _RemoteObject_exit("_setRow",token);
        }
        return retval;
    }

    /**
     * Same as _setRow without the index: int slot, key list, row list.
     */
    public int _addRow(com.ralnoro.collection.hlist.HListInterface key,com.ralnoro.collection.hlist.HListInterface row) {
        int retval = 0;
        String methodName = "_ADDROW";
        Object token = null;
        try{
            token = _RemoteObject_enter("_addRow");
            remoteObject.clearArguments();
            remoteObject.addIntArgument(retval,12);
            remoteObject.addListArgument(key,pmode);
            remoteObject.addListArgument(row,pmode);
            remoteObject.invokeRemoteMethod(methodName);
            retval=remoteObject.getIntArgument();
        } catch(ServerBusyTimeoutException e) {
                    _RemoteObject_broadcast(e);
        } catch(com.ralnoro.net.server.RemoteSasException e) {
                    _RemoteObject_broadcast(new java.io.IOException(e.toString()));
        } finally {
                    _RemoteObject_exit("_addRow",token);
        }
        return retval;
    }

    /**
     * No arguments and no result; invokes _COMMITROW. The public commitRow goes through the
     * delegate and its remote form invokes a different name, commitRow.
     */
    public void _commitRow() {
        String methodName = "_COMMITROW";
        Object token = null;
        try{
            token = _RemoteObject_enter("_commitRow");
            remoteObject.clearArguments();
            remoteObject.invokeRemoteMethod(methodName);
        } catch(ServerBusyTimeoutException e) {
                    _RemoteObject_broadcast(e);
        } catch(com.ralnoro.net.server.RemoteSasException e) {
                    _RemoteObject_broadcast(new java.io.IOException(e.toString()));
        } finally {
                    _RemoteObject_exit("_commitRow",token);
        }
    }

    /**
     * Int slot then index to _DELETEROW; 0 on failure.
     */
    public int _deleteRow(int index) {
        int retval = 0;
        String methodName = "_DELETEROW";
        Object token = null;
        try{
            token = _RemoteObject_enter("_deleteRow");
            remoteObject.clearArguments();
            remoteObject.addIntArgument(retval,12);
            remoteObject.addIntArgument(index,pmode);
            remoteObject.invokeRemoteMethod(methodName);
            retval=remoteObject.getIntArgument();
        } catch(ServerBusyTimeoutException e) {
                    _RemoteObject_broadcast(e);
        } catch(com.ralnoro.net.server.RemoteSasException e) {
                    _RemoteObject_broadcast(new java.io.IOException(e.toString()));
        } finally {
                    _RemoteObject_exit("_deleteRow",token);
        }
        return retval;
    }

    /**
     * Same argument shape as _getRows, invoking _GETPARTIALFORMATTEDROWS; null on failure.
     */
    public com.ralnoro.collection.hlist.HListInterface _getPartialFormattedRows(int beginIndex,int numToGet) {
        com.ralnoro.collection.hlist.HListInterface retval = null;
        String methodName = "_GETPARTIALFORMATTEDROWS";
        Object token = null;
        try{
            token = _RemoteObject_enter("_getPartialFormattedRows");
            remoteObject.clearArguments();
            remoteObject.addListArgument(retval,12);
            remoteObject.addIntArgument(beginIndex,pmode);
            remoteObject.addIntArgument(numToGet,pmode);
            remoteObject.invokeRemoteMethod(methodName);
            retval=remoteObject.getListArgument();
        } catch(ServerBusyTimeoutException e) {
                    _RemoteObject_broadcast(e);
        } catch(com.ralnoro.net.server.RemoteSasException e) {
                    _RemoteObject_broadcast(new java.io.IOException(e.toString()));
        } finally {
                    _RemoteObject_exit("_getPartialFormattedRows",token);
        }
        return retval;
    }

    /**
     * Same argument shape as _getRows, invoking _GETFORMATTEDROWS; null on failure.
     */
    public com.ralnoro.collection.hlist.HListInterface _getFormattedRows(int beginIndex,int numToGet) {
        com.ralnoro.collection.hlist.HListInterface retval = null;
        String methodName = "_GETFORMATTEDROWS";
        Object token = null;
        try{
            token = _RemoteObject_enter("_getFormattedRows");
            remoteObject.clearArguments();
            remoteObject.addListArgument(retval,12);
            remoteObject.addIntArgument(beginIndex,pmode);
            remoteObject.addIntArgument(numToGet,pmode);
            remoteObject.invokeRemoteMethod(methodName);
            retval=remoteObject.getListArgument();
        } catch(ServerBusyTimeoutException e) {
                    _RemoteObject_broadcast(e);
        } catch(com.ralnoro.net.server.RemoteSasException e) {
                    _RemoteObject_broadcast(new java.io.IOException(e.toString()));
        } finally {
                    _RemoteObject_exit("_getFormattedRows",token);
        }
        return retval;
    }

    /**
     * Same order as _setRow, namely int slot, index, key list, then the formatted row in place of
     * the raw row.
     */
    public int _setFormattedRow(int index,com.ralnoro.collection.hlist.HListInterface key,com.ralnoro.collection.hlist.HListInterface formattedRow) {
        int retval = 0;
        String methodName = "_SETFORMATTEDROW";
        Object token = null;
        try{
            token = _RemoteObject_enter("_setFormattedRow");
            remoteObject.clearArguments();
            remoteObject.addIntArgument(retval,12);
            remoteObject.addIntArgument(index,pmode);
            remoteObject.addListArgument(key,pmode);
            remoteObject.addListArgument(formattedRow,pmode);
            remoteObject.invokeRemoteMethod(methodName);
            retval=remoteObject.getIntArgument();
        } catch(ServerBusyTimeoutException e) {
                    _RemoteObject_broadcast(e);
        } catch(com.ralnoro.net.server.RemoteSasException e) {
                    _RemoteObject_broadcast(new java.io.IOException(e.toString()));
        } finally {
                    _RemoteObject_exit("_setFormattedRow",token);
        }
        return retval;
    }

    /**
     * List slot, then the column number, invoking _GETCOLUMNATTRIBUTES; null on failure.
     */
    public com.ralnoro.collection.hlist.HListInterface _getColumnAttributes(int columnNum) {
        com.ralnoro.collection.hlist.HListInterface retval = null;
        String methodName = "_GETCOLUMNATTRIBUTES";
        Object token = null;
        try{
            token = _RemoteObject_enter("_getColumnAttributes");
            remoteObject.clearArguments();
            remoteObject.addListArgument(retval,12);
            remoteObject.addIntArgument(columnNum,pmode);
            remoteObject.invokeRemoteMethod(methodName);
            retval=remoteObject.getListArgument();
        } catch(ServerBusyTimeoutException e) {
                    _RemoteObject_broadcast(e);
        } catch(com.ralnoro.net.server.RemoteSasException e) {
                    _RemoteObject_broadcast(new java.io.IOException(e.toString()));
        } finally {
                    _RemoteObject_exit("_getColumnAttributes",token);
        }
        return retval;
    }

    /**
     * List slot, format string, then the values list; null on failure.
     */
    public com.ralnoro.collection.hlist.HListInterface _formatValues(String format,com.ralnoro.collection.hlist.HListInterface values) {
        com.ralnoro.collection.hlist.HListInterface retval = null;
        String methodName = "_FORMATVALUES";
        Object token = null;
        try{
            token = _RemoteObject_enter("_formatValues");
            remoteObject.clearArguments();
            remoteObject.addListArgument(retval,12);
            remoteObject.addStringArgument(format,pmode);
            remoteObject.addListArgument(values,pmode);
            remoteObject.invokeRemoteMethod(methodName);
            retval=remoteObject.getListArgument();
        } catch(ServerBusyTimeoutException e) {
                    _RemoteObject_broadcast(e);
        } catch(com.ralnoro.net.server.RemoteSasException e) {
                    _RemoteObject_broadcast(new java.io.IOException(e.toString()));
        } finally {
                    _RemoteObject_exit("_formatValues",token);
        }
        return retval;
    }

    /**
     * Set the displayed columns.
     *@param columns.
     */
    public void _setDisplayedColumns(HListInterface columns) {
        // Sends the columns list to _SETDISPLAYEDCOLUMNS with no result slot;
        // setDisplayedColumns(String[]) is a separate delegate path with its own remote name.
        Object o_j2bc_token = null;
        try {
            o_j2bc_token = _RemoteObject_enter("_setDisplayedColumns");
            remoteObject.clearArguments();
            remoteObject.addListArgument(columns, pmode);
            remoteObject.invokeRemoteMethod("_SETDISPLAYEDCOLUMNS");
    
        } catch(ServerBusyTimeoutException sbte) {
            _RemoteObject_broadcast(sbte);
        } catch(RemoteSasException rse) {
            _RemoteObject_broadcast(new IOException(rse.toString()));
        } finally {
            _RemoteObject_exit("_setDisplayedColumns", o_j2bc_token);
    
        }
    }// _setDisplayedColumns

    /**
     * Count rows.
     *@param timeout.
     *@return The number of rows.
     */
    public int _countRows(int timeout) {
        // Int slot first, then timeout; the timeout is forwarded unchanged, so its unit is
        // whatever _COUNTROWS expects. Returns 0 on failure.
        int returnValue = (int)0;
        Object o_j2bc_token = null;
        try {
            o_j2bc_token = _RemoteObject_enter("_countRows");
            remoteObject.clearArguments();
            remoteObject.addIntArgument((int)0, 12);
            remoteObject.addIntArgument(timeout, pmode);
            remoteObject.invokeRemoteMethod("_COUNTROWS");
            returnValue = remoteObject.getIntArgument();
    
        } catch(ServerBusyTimeoutException sbte) {
            _RemoteObject_broadcast(sbte);
        } catch(RemoteSasException rse) {
            _RemoteObject_broadcast(new IOException(rse.toString()));
        } finally {
            _RemoteObject_exit("_countRows", o_j2bc_token);
    
        }
        return returnValue;
    }// _countRows

    /**
     * Set the procedure source.
     *@param where is the Source procedure statement.
     *@return The status returned by the server.
     */
    public int _setSource(String where) {
        // Int status slot followed by the source text, invoking _SETSOURCE; a failed call returns
        // 0.
        int returnValue = (int)0;
        Object o_j2bc_token = null;
        try {
            o_j2bc_token = _RemoteObject_enter("_setSource");
            remoteObject.clearArguments();
            remoteObject.addIntArgument((int)0, 12);
            remoteObject.addStringArgument(where, pmode);
            remoteObject.invokeRemoteMethod("_SETSOURCE");
            returnValue = remoteObject.getIntArgument();
    
        } catch(ServerBusyTimeoutException sbte) {
            _RemoteObject_broadcast(sbte);
        } catch(RemoteSasException rse) {
            _RemoteObject_broadcast(new IOException(rse.toString()));
        } finally {
            _RemoteObject_exit("_setSource", o_j2bc_token);
    
        }
        return returnValue;
    }// _setSource

    /**
     * Set the procedure entry.
     *@param where is the Entry procedure statement.
     *@return The status returned by the server.
     */
    public int _setEntry(String where) {
        // Same shape as _setSource, invoking _SETENTRY; a failed call returns 0.
        int returnValue = (int)0;
        Object o_j2bc_token = null;
        try {
            o_j2bc_token = _RemoteObject_enter("_setEntry");
            remoteObject.clearArguments();
            remoteObject.addIntArgument((int)0, 12);
            remoteObject.addStringArgument(where, pmode);
            remoteObject.invokeRemoteMethod("_SETENTRY");
            returnValue = remoteObject.getIntArgument();
    
        } catch(ServerBusyTimeoutException sbte) {
            _RemoteObject_broadcast(sbte);
        } catch(RemoteSasException rse) {
            _RemoteObject_broadcast(new IOException(rse.toString()));
        } finally {
            _RemoteObject_exit("_setEntry", o_j2bc_token);
    
        }
        return returnValue;
    }// _setEntry

    /**
     * Returns the members from the server.
     *@return The members in the server.
     */
    public HListInterface _getMembers() {
        // List getter invoking _GETMEMBERS; null on failure.
        HListInterface returnValue = null;
        Object o_j2bc_token = null;
        try {
            o_j2bc_token = _RemoteObject_enter("_getMembers");
            remoteObject.clearArguments();
            remoteObject.addListArgument(null, 12);
            remoteObject.invokeRemoteMethod("_GETMEMBERS");
            returnValue = remoteObject.getListArgument();
    
        } catch(ServerBusyTimeoutException sbte) {
            _RemoteObject_broadcast(sbte);
        } catch(RemoteSasException rse) {
            _RemoteObject_broadcast(new IOException(rse.toString()));
        } finally {
            _RemoteObject_exit("_getMembers", o_j2bc_token);
    
        }
        return returnValue;
    }// _getMembers

    /**
     * Forwards the flag to the delegate.
     */
    public void setReadOnly(boolean value){
        SummaryDelegate d= (SummaryDelegate) this._getDelegate();
        d.setReadOnly(value);
    }

    /**
     * Boolean setter invoking setReadOnly; the cast to boolean changes nothing.
     */
    public void _Remote_setReadOnly(boolean value){
      Object o_j2bc_token = null;
      try{
        o_j2bc_token = this._RemoteObject_enter("_Remote_setReadOnly");
        remoteObject.clearArguments();
        remoteObject.addBooleanArgument((boolean)value, pmode);
        remoteObject.invokeRemoteMethod("setReadOnly");
       }catch(ServerBusyTimeoutException sbte){
         _RemoteObject_broadcast(sbte);
       }catch(RemoteSasException rse){
         _RemoteObject_broadcast(new IOException(rse.toString()));
       }finally{
         this._RemoteObject_exit("setReadOnly", o_j2bc_token);
       }
    }

    public boolean isReadOnly(){
        SummaryDelegate d= (SummaryDelegate) this._getDelegate();
        boolean returnValue =  d.isReadOnly();
        return returnValue;
    }

    /**
     * Boolean getter; false on failure, indistinguishable from a real false.
     */
    public boolean _Remote_isReadOnly(){
      boolean returnValue = false;
      Object o_j2bc_token = null;
      try{
        o_j2bc_token = this._RemoteObject_enter("_Remote_isReadOnly");
        remoteObject.clearArguments();
        remoteObject.addBooleanArgument((boolean)false, 12);
        remoteObject.invokeRemoteMethod("isReadOnly");
        returnValue = remoteObject.getBooleanArgument();
       }catch(ServerBusyTimeoutException sbte){
         _RemoteObject_broadcast(sbte);
       }catch(RemoteSasException rse){
         _RemoteObject_broadcast(new IOException(rse.toString()));
       }finally{
         this._RemoteObject_exit("isReadOnly", o_j2bc_token);
       }
      return returnValue;
    }

    /**
     * Forwards to the delegate; any exception from it reaches the caller.
     */
    public void close(){
        SummaryDelegate d= (SummaryDelegate) this._getDelegate();
        d.close();
    }

    /**
     * No arguments and no result; invokes close.
     */
    public void _Remote_close(){
      Object o_j2bc_token = null;
      try{
        o_j2bc_token = this._RemoteObject_enter("_Remote_close");
        remoteObject.clearArguments();
        remoteObject.invokeRemoteMethod("close");
       }catch(ServerBusyTimeoutException sbte){
         _RemoteObject_broadcast(sbte);
       }catch(RemoteSasException rse){
         _RemoteObject_broadcast(new IOException(rse.toString()));
       }finally{
         this._RemoteObject_exit("close", o_j2bc_token);
       }
    }

    public void refresh(){
        SummaryDelegate d= (SummaryDelegate) this._getDelegate();
        d.refresh();
    }

    /**
     * Same shape as _Remote_close, invoking refresh.
     */
    public void _Remote_refresh(){
      Object o_j2bc_token = null;
      try{
        o_j2bc_token = this._RemoteObject_enter("_Remote_refresh");
        remoteObject.clearArguments();
        remoteObject.invokeRemoteMethod("refresh");
       }catch(ServerBusyTimeoutException sbte){
         _RemoteObject_broadcast(sbte);
       }catch(RemoteSasException rse){
         _RemoteObject_broadcast(new IOException(rse.toString()));
       }finally{
         this._RemoteObject_exit("refresh", o_j2bc_token);
       }
    }

    /**
     * Declares IllegalArgumentException and TableException, but only the delegate can throw them
     * here; the remote version below broadcasts failures and returns 0.
     */
    public int getColumnIndex(String value)throws IllegalArgumentException,TableException{
        SummaryDelegate d= (SummaryDelegate) this._getDelegate();
        int returnValue =  d.getColumnIndex(value);
        return returnValue;
    }

    /**
     * Int slot then the column name; returns 0 on failure, which a caller cannot tell from a real
     * result of 0.
     */
    public int _Remote_getColumnIndex(String value)throws IllegalArgumentException,TableException{
      int returnValue = (int)0;
      Object o_j2bc_token = null;
    
      try{
        o_j2bc_token = this._RemoteObject_enter("_Remote_getColumnIndex");
        remoteObject.clearArguments();
        remoteObject.addIntArgument((int)0, 12);
        remoteObject.addStringArgument(value, pmode);
        remoteObject.invokeRemoteMethod("getColumnIndex");
        returnValue = remoteObject.getIntArgument();
       }catch(ServerBusyTimeoutException sbte){
         _RemoteObject_broadcast(sbte);
       }catch(RemoteSasException rse){
         _RemoteObject_broadcast(new IOException(rse.toString()));
       }finally{
         this._RemoteObject_exit("getColumnIndex", o_j2bc_token);
       }
      return returnValue;
    }

    public String getColumnInfoUsed(){
        SummaryDelegate d= (SummaryDelegate) this._getDelegate();
        String returnValue =  d.getColumnInfoUsed();
        return returnValue;
    }

    /**
     * String getter invoking getColumnInfoUsed; null on failure.
     */
    public String _Remote_getColumnInfoUsed(){
      String returnValue = null;
      Object o_j2bc_token = null;
      try{
        o_j2bc_token = this._RemoteObject_enter("_Remote_getColumnInfoUsed");
        remoteObject.clearArguments();
        remoteObject.addStringArgument(null, 12);
        remoteObject.invokeRemoteMethod("getColumnInfoUsed");
        returnValue = remoteObject.getStringArgument();
       }catch(ServerBusyTimeoutException sbte){
         _RemoteObject_broadcast(sbte);
       }catch(RemoteSasException rse){
         _RemoteObject_broadcast(new IOException(rse.toString()));
       }finally{
         this._RemoteObject_exit("getColumnInfoUsed", o_j2bc_token);
       }
      return returnValue;
    }

    public void setColumnInfoUsed(String value)throws TableException{
        SummaryDelegate d= (SummaryDelegate) this._getDelegate();
        d.setColumnInfoUsed(value);
    }

    /**
     * Declares TableException but, like the other remote setters, only broadcasts failures.
     */
    public void _Remote_setColumnInfoUsed(String value)throws TableException{
      Object o_j2bc_token = null;
      try{
        o_j2bc_token = this._RemoteObject_enter("_Remote_setColumnInfoUsed");
        remoteObject.clearArguments();
        remoteObject.addStringArgument(value, pmode);
        remoteObject.invokeRemoteMethod("setColumnInfoUsed");
       }catch(ServerBusyTimeoutException sbte){
         _RemoteObject_broadcast(sbte);
       }catch(RemoteSasException rse){
         _RemoteObject_broadcast(new IOException(rse.toString()));
       }finally{
         this._RemoteObject_exit("setColumnInfoUsed", o_j2bc_token);
       }
    }

    public String[] getDisplayedColumns(){
        SummaryDelegate d= (SummaryDelegate) this._getDelegate();
        String[] returnValue =  d.getDisplayedColumns();
        return returnValue;
    }

    /**
     * String-array result; null on failure rather than an empty array.
     */
    public String[] _Remote_getDisplayedColumns(){
      String[] returnValue = null;
      Object o_j2bc_token = null;
      try{
        o_j2bc_token = this._RemoteObject_enter("_Remote_getDisplayedColumns");
        remoteObject.clearArguments();
        remoteObject.addStringArrayArgument(null, 12);
        remoteObject.invokeRemoteMethod("getDisplayedColumns");
        returnValue = remoteObject.getStringArrayArgument();
       }catch(ServerBusyTimeoutException sbte){
         _RemoteObject_broadcast(sbte);
       }catch(RemoteSasException rse){
         _RemoteObject_broadcast(new IOException(rse.toString()));
       }finally{
         this._RemoteObject_exit("getDisplayedColumns", o_j2bc_token);
       }
      return returnValue;
    }

    public void setDisplayedColumns(String[] value){
        SummaryDelegate d= (SummaryDelegate) this._getDelegate();
        d.setDisplayedColumns(value);
    }

    /**
     * Sends the array with addStringArrayArgument and pmode; nothing is returned.
     */
    public void _Remote_setDisplayedColumns(String[] value){
      Object o_j2bc_token = null;
      try{
        o_j2bc_token = this._RemoteObject_enter("_Remote_setDisplayedColumns");
        remoteObject.clearArguments();
        remoteObject.addStringArrayArgument(value, pmode);
        remoteObject.invokeRemoteMethod("setDisplayedColumns");
       }catch(ServerBusyTimeoutException sbte){
         _RemoteObject_broadcast(sbte);
       }catch(RemoteSasException rse){
         _RemoteObject_broadcast(new IOException(rse.toString()));
       }finally{
         this._RemoteObject_exit("setDisplayedColumns", o_j2bc_token);
       }
    }

    public void setBufferSize(int value){
        SummaryDelegate d= (SummaryDelegate) this._getDelegate();
        d.setBufferSize(value);
    }

    /**
     * Int setter invoking setBufferSize; the cast changes nothing.
     */
    public void _Remote_setBufferSize(int value){
      Object o_j2bc_token = null;
      try{
        o_j2bc_token = this._RemoteObject_enter("_Remote_setBufferSize");
        remoteObject.clearArguments();
        remoteObject.addIntArgument((int)value, pmode);
        remoteObject.invokeRemoteMethod("setBufferSize");
       }catch(ServerBusyTimeoutException sbte){
         _RemoteObject_broadcast(sbte);
       }catch(RemoteSasException rse){
         _RemoteObject_broadcast(new IOException(rse.toString()));
       }finally{
         this._RemoteObject_exit("setBufferSize", o_j2bc_token);
       }
    }

    public int getBufferSize(){
        SummaryDelegate d= (SummaryDelegate) this._getDelegate();
        int returnValue =  d.getBufferSize();
        return returnValue;
    }

    /**
     * Int getter invoking getBufferSize; 0 on failure.
     */
    public int _Remote_getBufferSize(){
      int returnValue = (int)0;
      Object o_j2bc_token = null;
      try{
        o_j2bc_token = this._RemoteObject_enter("_Remote_getBufferSize");
        remoteObject.clearArguments();
        remoteObject.addIntArgument((int)0, 12);
        remoteObject.invokeRemoteMethod("getBufferSize");
        returnValue = remoteObject.getIntArgument();
       }catch(ServerBusyTimeoutException sbte){
         _RemoteObject_broadcast(sbte);
       }catch(RemoteSasException rse){
         _RemoteObject_broadcast(new IOException(rse.toString()));
       }finally{
         this._RemoteObject_exit("getBufferSize", o_j2bc_token);
       }
      return returnValue;
    }

    public void setBufferBlocks(int value){
        SummaryDelegate d= (SummaryDelegate) this._getDelegate();
        d.setBufferBlocks(value);
    }

    /**
     * Int setter invoking setBufferBlocks.
     */
    public void _Remote_setBufferBlocks(int value){
      Object o_j2bc_token = null;
      try{
        o_j2bc_token = this._RemoteObject_enter("_Remote_setBufferBlocks");
        remoteObject.clearArguments();
        remoteObject.addIntArgument((int)value, pmode);
        remoteObject.invokeRemoteMethod("setBufferBlocks");
       }catch(ServerBusyTimeoutException sbte){
         _RemoteObject_broadcast(sbte);
       }catch(RemoteSasException rse){
         _RemoteObject_broadcast(new IOException(rse.toString()));
       }finally{
         this._RemoteObject_exit("setBufferBlocks", o_j2bc_token);
       }
    }

    public int getBufferBlocks(){
        SummaryDelegate d= (SummaryDelegate) this._getDelegate();
        int returnValue =  d.getBufferBlocks();
        return returnValue;
    }

    /**
     * Int getter invoking getBufferBlocks; 0 on failure.
     */
    public int _Remote_getBufferBlocks(){
      int returnValue = (int)0;
      Object o_j2bc_token = null;
      try{
        o_j2bc_token = this._RemoteObject_enter("_Remote_getBufferBlocks");
        remoteObject.clearArguments();
        remoteObject.addIntArgument((int)0, 12);
        remoteObject.invokeRemoteMethod("getBufferBlocks");
        returnValue = remoteObject.getIntArgument();
       }catch(ServerBusyTimeoutException sbte){
         _RemoteObject_broadcast(sbte);
       }catch(RemoteSasException rse){
         _RemoteObject_broadcast(new IOException(rse.toString()));
       }finally{
         this._RemoteObject_exit("getBufferBlocks", o_j2bc_token);
       }
      return returnValue;
    }

    /**
     * Forwards to the delegate.
     */
    public void commitRow(){
        SummaryDelegate d= (SummaryDelegate) this._getDelegate();
        d.commitRow();
    }

    /**
     * Invokes commitRow with no arguments; distinct from _commitRow, which invokes _COMMITROW.
     */
    public void _Remote_commitRow(){
      Object o_j2bc_token = null;
      try{
        o_j2bc_token = this._RemoteObject_enter("_Remote_commitRow");
        remoteObject.clearArguments();
        remoteObject.invokeRemoteMethod("commitRow");
       }catch(ServerBusyTimeoutException sbte){
         _RemoteObject_broadcast(sbte);
       }catch(RemoteSasException rse){
         _RemoteObject_broadcast(new IOException(rse.toString()));
       }finally{
         this._RemoteObject_exit("commitRow", o_j2bc_token);
       }
    }

    public void useBufferHints(BufferHints value){
        SummaryDelegate d= (SummaryDelegate) this._getDelegate();
        d.useBufferHints(value);
    }

    /**
     * Sends the hints object through the generic marshaller with pmode.
     */
    public void _Remote_useBufferHints(BufferHints value){
      Object o_j2bc_token = null;
      try{
        o_j2bc_token = this._RemoteObject_enter("_Remote_useBufferHints");
        remoteObject.clearArguments();
        _j2bc_addObjectArgument(value, pmode);
        remoteObject.invokeRemoteMethod("useBufferHints");
       }catch(ServerBusyTimeoutException sbte){
         _RemoteObject_broadcast(sbte);
       }catch(RemoteSasException rse){
         _RemoteObject_broadcast(new IOException(rse.toString()));
       }finally{
         this._RemoteObject_exit("useBufferHints", o_j2bc_token);
       }
    }

    /**
     * Forwards all three arguments to the delegate in the same order.
     */
    public void addColumn(int param1, Class param2, Object param3)throws TableException{
        SummaryDelegate d= (SummaryDelegate) this._getDelegate();
        d.addColumn(param1, param2, param3);
    }

    /**
     * Sends the column position as an int, then the Class and the default value as generic object
     * arguments, in that order; nothing is returned.
     */
    public void _Remote_addColumn(int param1, Class param2, Object param3)throws TableException{
      Object o_j2bc_token = null;
      try{
        o_j2bc_token = this._RemoteObject_enter("_Remote_addColumn");
        remoteObject.clearArguments();
        remoteObject.addIntArgument((int)param1, pmode);
        _j2bc_addObjectArgument(param2, pmode);
        _j2bc_addObjectArgument(param3, pmode);
        remoteObject.invokeRemoteMethod("addColumn");
       }catch(ServerBusyTimeoutException sbte){
         _RemoteObject_broadcast(sbte);
       }catch(RemoteSasException rse){
         _RemoteObject_broadcast(new IOException(rse.toString()));
       }finally{
         this._RemoteObject_exit("addColumn", o_j2bc_token);
       }
    }

    public void deleteColumn(int value)throws TableException{
        SummaryDelegate d= (SummaryDelegate) this._getDelegate();
        d.deleteColumn(value);
    }

    /**
     * Int-only setter invoking deleteColumn.
     */
    public void _Remote_deleteColumn(int value)throws TableException{
      Object o_j2bc_token = null;
      try{
        o_j2bc_token = this._RemoteObject_enter("_Remote_deleteColumn");
        remoteObject.clearArguments();
        remoteObject.addIntArgument((int)value, pmode);
        remoteObject.invokeRemoteMethod("deleteColumn");
       }catch(ServerBusyTimeoutException sbte){
         _RemoteObject_broadcast(sbte);
       }catch(RemoteSasException rse){
         _RemoteObject_broadcast(new IOException(rse.toString()));
       }finally{
         this._RemoteObject_exit("deleteColumn", o_j2bc_token);
       }
    }

    public Object getColumnDefaultValue(int value)throws TableException{
        SummaryDelegate d= (SummaryDelegate) this._getDelegate();
        Object returnValue =  d.getColumnDefaultValue(value);
        return returnValue;
    }

    /**
     * Double slot, then the column index; decoded as Object, so any type the marshaller produces
     * is accepted without a cast. Null on failure.
     */
    public Object _Remote_getColumnDefaultValue(int value)throws TableException{
      Object returnValue = null;
      Object o_j2bc_token = null;
      try{
        o_j2bc_token = this._RemoteObject_enter("_Remote_getColumnDefaultValue");
        remoteObject.clearArguments();
        remoteObject.addDoubleArgument((double)0.0, 12);
        remoteObject.addIntArgument((int)value, pmode);
        remoteObject.invokeRemoteMethod("getColumnDefaultValue");
        returnValue = _j2bc_getObject((class$java$lang$Object == null ? (class$java$lang$Object = class$("java.lang.Object")) : class$java$lang$Object));
       }catch(ServerBusyTimeoutException sbte){
         _RemoteObject_broadcast(sbte);
       }catch(RemoteSasException rse){
         _RemoteObject_broadcast(new IOException(rse.toString()));
       }finally{
         this._RemoteObject_exit("getColumnDefaultValue", o_j2bc_token);
       }
      return returnValue;
    }

    public Object[] getColumnDefaultValues(int param1, int param2)throws TableException{
        SummaryDelegate d= (SummaryDelegate) this._getDelegate();
        Object[] returnValue =  d.getColumnDefaultValues(param1, param2);
        return returnValue;
    }

    /**
     * Double slot, then two ints; decoded with the shared Object[] cache, and a result of another
     * array type makes the cast throw ClassCastException.
     */
    public Object[] _Remote_getColumnDefaultValues(int param1, int param2)throws TableException{
      Object[] returnValue = null;
      Object o_j2bc_token = null;
      try{
        o_j2bc_token = this._RemoteObject_enter("_Remote_getColumnDefaultValues");
        remoteObject.clearArguments();
        remoteObject.addDoubleArgument((double)0.0, 12);
        remoteObject.addIntArgument((int)param1, pmode);
        remoteObject.addIntArgument((int)param2, pmode);
        remoteObject.invokeRemoteMethod("getColumnDefaultValues");
        returnValue =(Object[]) _j2bc_getObject((array$Ljava$lang$Object == null ? (array$Ljava$lang$Object = class$("[Ljava.lang.Object;")) : array$Ljava$lang$Object));
       }catch(ServerBusyTimeoutException sbte){
         _RemoteObject_broadcast(sbte);
       }catch(RemoteSasException rse){
         _RemoteObject_broadcast(new IOException(rse.toString()));
       }finally{
         this._RemoteObject_exit("getColumnDefaultValues", o_j2bc_token);
       }
      return returnValue;
    }

    public boolean isColumnsDeletable()throws TableException{
        SummaryDelegate d= (SummaryDelegate) this._getDelegate();
        boolean returnValue =  d.isColumnsDeletable();
        return returnValue;
    }

    /**
     * Boolean getter invoking isColumnsDeletable; false on failure.
     */
    public boolean _Remote_isColumnsDeletable()throws TableException{
      boolean returnValue = false;
      Object o_j2bc_token = null;
      try{
        o_j2bc_token = this._RemoteObject_enter("_Remote_isColumnsDeletable");
        remoteObject.clearArguments();
        remoteObject.addBooleanArgument((boolean)false, 12);
        remoteObject.invokeRemoteMethod("isColumnsDeletable");
        returnValue = remoteObject.getBooleanArgument();
       }catch(ServerBusyTimeoutException sbte){
         _RemoteObject_broadcast(sbte);
       }catch(RemoteSasException rse){
         _RemoteObject_broadcast(new IOException(rse.toString()));
       }finally{
         this._RemoteObject_exit("isColumnsDeletable", o_j2bc_token);
       }
      return returnValue;
    }
// **** isColumnsExtendable ****
  public boolean isColumnsExtendable() throws TableException {
    // Forwards to the delegate, like isColumnsDeletable.
    SummaryDelegate delegate = (SummaryDelegate) _getDelegate();
    boolean result = delegate.isColumnsExtendable();
    return result;
  }
  /**
   * Boolean getter invoking isColumnsExtendable; false on failure.
   */
  public boolean _Remote_isColumnsExtendable() throws TableException {
    boolean value = false;
    Object _o = null;
    try {
      _o = _RemoteObject_enter("_Remote_isColumnsExtendable");
      remoteObject.clearArguments();
      remoteObject.addBooleanArgument(false, 12);
      remoteObject.invokeRemoteMethod("isColumnsExtendable");
      value = remoteObject.getBooleanArgument();
    } catch(ServerBusyTimeoutException busyException) {
      _RemoteObject_broadcast(busyException);
    } catch(RemoteSasException remoteException) {
      _RemoteObject_broadcast(new IOException(remoteException.toString()));
    } finally {
      _RemoteObject_exit("isColumnsExtendable", _o);
    }
    return value;
  }
// **** isColumnsInsertable ****
  public boolean isColumnsInsertable() throws TableException {
    SummaryDelegate delegate = (SummaryDelegate) _getDelegate();
    boolean result = delegate.isColumnsInsertable();
    return result;
  }
  /**
   * Boolean getter invoking isColumnsInsertable; false on failure.
   */
  public boolean _Remote_isColumnsInsertable() throws TableException {
    boolean value = false;
    Object _o = null;
    try {
      _o = _RemoteObject_enter("_Remote_isColumnsInsertable");
      remoteObject.clearArguments();
      remoteObject.addBooleanArgument(false, 12);
      remoteObject.invokeRemoteMethod("isColumnsInsertable");
      value = remoteObject.getBooleanArgument();
    } catch(ServerBusyTimeoutException busyException) {
      _RemoteObject_broadcast(busyException);
    } catch(RemoteSasException remoteException) {
      _RemoteObject_broadcast(new IOException(remoteException.toString()));
    } finally {
      _RemoteObject_exit("isColumnsInsertable", _o);
    }
    return value;
  }
// **** isColumnsRedefinable ****
  public boolean isColumnsRedefinable() throws TableException {
    SummaryDelegate delegate = (SummaryDelegate) _getDelegate();
    boolean result = delegate.isColumnsRedefinable();
    return result;
  }
  /**
   * Boolean getter invoking isColumnsRedefinable; false on failure.
   */
  public boolean _Remote_isColumnsRedefinable() throws TableException {
    boolean value = false;
    Object _o = null;
    try {
      _o = _RemoteObject_enter("_Remote_isColumnsRedefinable");
      remoteObject.clearArguments();
      remoteObject.addBooleanArgument(false, 12);
      remoteObject.invokeRemoteMethod("isColumnsRedefinable");
      value = remoteObject.getBooleanArgument();
    } catch(ServerBusyTimeoutException busyException) {
      _RemoteObject_broadcast(busyException);
    } catch(RemoteSasException remoteException) {
      _RemoteObject_broadcast(new IOException(remoteException.toString()));
    } finally {
      _RemoteObject_exit("isColumnsRedefinable", _o);
    }
    return value;
  }
// **** setColumnDefaultValue ****
  public void setColumnDefaultValue(int column, Object defaultValue) throws TableException {
    SummaryDelegate delegate = (SummaryDelegate) _getDelegate();
    delegate.setColumnDefaultValue(column, defaultValue);
  }
  /**
   * Sends column as an int, then the default value through the generic marshaller.
   */
  public void _Remote_setColumnDefaultValue(int column, Object defaultValue) throws TableException {
    Object _o = null;
    try {
      _o = _RemoteObject_enter("_Remote_setColumnDefaultValue");
      remoteObject.clearArguments();
      remoteObject.addIntArgument(column, pmode);
      _j2bc_addObjectArgument(defaultValue, pmode);
      remoteObject.invokeRemoteMethod("setColumnDefaultValue");
    } catch(ServerBusyTimeoutException busyException) {
      _RemoteObject_broadcast(busyException);
    } catch(RemoteSasException remoteException) {
      _RemoteObject_broadcast(new IOException(remoteException.toString()));
    } finally {
      _RemoteObject_exit("setColumnDefaultValue", _o);
    }
  }
// **** setColumnClass ****
  public void setColumnClass(int column, Class columnClass) throws TableException {
    SummaryDelegate delegate = (SummaryDelegate) _getDelegate();
    delegate.setColumnClass(column, columnClass);
  }
  /**
   * Sends the column, then the Class object through _j2bc_addObjectArgument.
   */
  public void _Remote_setColumnClass(int column, Class columnClass) throws TableException {
    Object _o = null;
    try {
      _o = _RemoteObject_enter("_Remote_setColumnClass");
      remoteObject.clearArguments();
      remoteObject.addIntArgument(column, pmode);
      _j2bc_addObjectArgument(columnClass, pmode);
      remoteObject.invokeRemoteMethod("setColumnClass");
    } catch(ServerBusyTimeoutException busyException) {
      _RemoteObject_broadcast(busyException);
    } catch(RemoteSasException remoteException) {
      _RemoteObject_broadcast(new IOException(remoteException.toString()));
    } finally {
      _RemoteObject_exit("setColumnClass", _o);
    }
  }
// **** addRow ****
  public void addRow(int row, Object[] values) throws TableException {
    // Forwards the two-argument addRow to the delegate.
    SummaryDelegate delegate = (SummaryDelegate) _getDelegate();
    delegate.addRow(row, values);
  }
  /**
   * Both addRow overloads invoke the same remote name; this one sends the row index followed by
   * the values array as one generic object.
   */
  public void _Remote_addRow(int row, Object[] values) throws TableException {
    Object _o = null;
    try {
      _o = _RemoteObject_enter("_Remote_addRow");
      remoteObject.clearArguments();
      remoteObject.addIntArgument(row, pmode);
      _j2bc_addObjectArgument(values, pmode);
      remoteObject.invokeRemoteMethod("addRow");
    } catch(ServerBusyTimeoutException busyException) {
      _RemoteObject_broadcast(busyException);
    } catch(RemoteSasException remoteException) {
      _RemoteObject_broadcast(new IOException(remoteException.toString()));
    } finally {
      _RemoteObject_exit("addRow", _o);
    }
  }
// **** addRow ****
  public void addRow(int row) throws TableException {
    // Forwards the single-argument addRow to the delegate.
    SummaryDelegate delegate = (SummaryDelegate) _getDelegate();
    delegate.addRow(row);
  }
  /**
   * Sends only the row index to addRow, one argument where the other overload sends two.
   */
  public void _Remote_addRow(int row) throws TableException {
    Object _o = null;
    try {
      _o = _RemoteObject_enter("_Remote_addRow");
      remoteObject.clearArguments();
      remoteObject.addIntArgument(row, pmode);
      remoteObject.invokeRemoteMethod("addRow");
    } catch(ServerBusyTimeoutException busyException) {
      _RemoteObject_broadcast(busyException);
    } catch(RemoteSasException remoteException) {
      _RemoteObject_broadcast(new IOException(remoteException.toString()));
    } finally {
      _RemoteObject_exit("addRow", _o);
    }
  }
// **** isRowsExtendable ****
  public boolean isRowsExtendable() throws TableException {
    SummaryDelegate delegate = (SummaryDelegate) _getDelegate();
    boolean result = delegate.isRowsExtendable();
    return result;
  }
  /**
   * Boolean getter invoking isRowsExtendable; false on failure.
   */
  public boolean _Remote_isRowsExtendable() throws TableException {
    boolean value = false;
    Object _o = null;
    try {
      _o = _RemoteObject_enter("_Remote_isRowsExtendable");
      remoteObject.clearArguments();
      remoteObject.addBooleanArgument(false, 12);
      remoteObject.invokeRemoteMethod("isRowsExtendable");
      value = remoteObject.getBooleanArgument();
    } catch(ServerBusyTimeoutException busyException) {
      _RemoteObject_broadcast(busyException);
    } catch(RemoteSasException remoteException) {
      _RemoteObject_broadcast(new IOException(remoteException.toString()));
    } finally {
      _RemoteObject_exit("isRowsExtendable", _o);
    }
    return value;
  }
// **** isRowsInsertable ****
  public boolean isRowsInsertable() throws TableException {
    SummaryDelegate delegate = (SummaryDelegate) _getDelegate();
    boolean result = delegate.isRowsInsertable();
    return result;
  }
  /**
   * Boolean getter invoking isRowsInsertable; false on failure.
   */
  public boolean _Remote_isRowsInsertable() throws TableException {
    boolean value = false;
    Object _o = null;
    try {
      _o = _RemoteObject_enter("_Remote_isRowsInsertable");
      remoteObject.clearArguments();
      remoteObject.addBooleanArgument(false, 12);
      remoteObject.invokeRemoteMethod("isRowsInsertable");
      value = remoteObject.getBooleanArgument();
    } catch(ServerBusyTimeoutException busyException) {
      _RemoteObject_broadcast(busyException);
    } catch(RemoteSasException remoteException) {
      _RemoteObject_broadcast(new IOException(remoteException.toString()));
    } finally {
      _RemoteObject_exit("isRowsInsertable", _o);
    }
    return value;
  }
// **** deleteRow ****
  public void deleteRow(int row) throws TableException {
    SummaryDelegate delegate = (SummaryDelegate) _getDelegate();
    delegate.deleteRow(row);
  }
  /**
   * Int-only setter invoking deleteRow; distinct from _deleteRow, which invokes _DELETEROW and
   * returns a status.
   */
  public void _Remote_deleteRow(int row) throws TableException {
    Object _o = null;
    try {
      _o = _RemoteObject_enter("_Remote_deleteRow");
      remoteObject.clearArguments();
      remoteObject.addIntArgument(row, pmode);
      remoteObject.invokeRemoteMethod("deleteRow");
    } catch(ServerBusyTimeoutException busyException) {
      _RemoteObject_broadcast(busyException);
    } catch(RemoteSasException remoteException) {
      _RemoteObject_broadcast(new IOException(remoteException.toString()));
    } finally {
      _RemoteObject_exit("deleteRow", _o);
    }
  }
// **** isRowsDeletable ****
  public boolean isRowsDeletable() throws TableException {
    SummaryDelegate delegate = (SummaryDelegate) _getDelegate();
    boolean result = delegate.isRowsDeletable();
    return result;
  }
  /**
   * Boolean getter invoking isRowsDeletable; false on failure.
   */
  public boolean _Remote_isRowsDeletable() throws TableException {
    boolean value = false;
    Object _o = null;
    try {
      _o = _RemoteObject_enter("_Remote_isRowsDeletable");
      remoteObject.clearArguments();
      remoteObject.addBooleanArgument(false, 12);
      remoteObject.invokeRemoteMethod("isRowsDeletable");
      value = remoteObject.getBooleanArgument();
    } catch(ServerBusyTimeoutException busyException) {
      _RemoteObject_broadcast(busyException);
    } catch(RemoteSasException remoteException) {
      _RemoteObject_broadcast(new IOException(remoteException.toString()));
    } finally {
      _RemoteObject_exit("isRowsDeletable", _o);
    }
    return value;
  }
// **** getColumnClass ****
  public Class getColumnClass(int column) throws TableException {
    SummaryDelegate delegate = (SummaryDelegate) _getDelegate();
    Class result = delegate.getColumnClass(column);
    return result;
  }
  /**
   * Double slot then column; decoded as java.lang.Class through its own cache field, which
   * _Remote_getCellClass shares.
   */
  public Class _Remote_getColumnClass(int column) throws TableException {
    Class value = null;
    Object _o = null;
    try {
      _o = _RemoteObject_enter("_Remote_getColumnClass");
      remoteObject.clearArguments();
      remoteObject.addDoubleArgument(0.0, 12);
      remoteObject.addIntArgument(column, pmode);
      remoteObject.invokeRemoteMethod("getColumnClass");
      value = (Class) _j2bc_getObject(class$java$lang$Class==null?(class$java$lang$Class = class$("java.lang.Class")):class$java$lang$Class);
    } catch(ServerBusyTimeoutException busyException) {
      _RemoteObject_broadcast(busyException);
    } catch(RemoteSasException remoteException) {
      _RemoteObject_broadcast(new IOException(remoteException.toString()));
    } finally {
      _RemoteObject_exit("getColumnClass", _o);
    }
    return value;
  }
// **** getColumnClasses ****
  public Class[] getColumnClasses(int firstColumn, int lastColumn) throws TableException {
    SummaryDelegate delegate = (SummaryDelegate) _getDelegate();
    Class[] result = delegate.getColumnClasses(firstColumn, lastColumn);
    return result;
  }
  /**
   * Decodes a Class[] for the range firstColumn to lastColumn; both ints are sent unchanged, with
   * no check of their order.
   */
  public Class[] _Remote_getColumnClasses(int firstColumn, int lastColumn) throws TableException {
    Class[] value = null;
    Object _o = null;
    try {
      _o = _RemoteObject_enter("_Remote_getColumnClasses");
      remoteObject.clearArguments();
      remoteObject.addDoubleArgument(0.0, 12);
      remoteObject.addIntArgument(firstColumn, pmode);
      remoteObject.addIntArgument(lastColumn, pmode);
      remoteObject.invokeRemoteMethod("getColumnClasses");
      value = (Class[]) (Class[]) _j2bc_getObject(array$Ljava$lang$Class==null?(array$Ljava$lang$Class = class$("[Ljava.lang.Class;")):array$Ljava$lang$Class);
    } catch(ServerBusyTimeoutException busyException) {
      _RemoteObject_broadcast(busyException);
    } catch(RemoteSasException remoteException) {
      _RemoteObject_broadcast(new IOException(remoteException.toString()));
    } finally {
      _RemoteObject_exit("getColumnClasses", _o);
    }
    return value;
  }
// **** countColumns ****
  public int countColumns(int row) throws TableException {
    SummaryDelegate delegate = (SummaryDelegate) _getDelegate();
    int result = delegate.countColumns(row);
    return result;
  }
  /**
   * Int slot then row; 0 on failure.
   */
  public int _Remote_countColumns(int row) throws TableException {
    int value = 0;
    Object _o = null;
    try {
      _o = _RemoteObject_enter("_Remote_countColumns");
      remoteObject.clearArguments();
      remoteObject.addIntArgument(0, 12);
      remoteObject.addIntArgument(row, pmode);
      remoteObject.invokeRemoteMethod("countColumns");
      value = remoteObject.getIntArgument();
    } catch(ServerBusyTimeoutException busyException) {
      _RemoteObject_broadcast(busyException);
    } catch(RemoteSasException remoteException) {
      _RemoteObject_broadcast(new IOException(remoteException.toString()));
    } finally {
      _RemoteObject_exit("countColumns", _o);
    }
    return value;
  }
// **** countRows ****
  public int countRows(int column) throws TableException {
    SummaryDelegate delegate = (SummaryDelegate) _getDelegate();
    int result = delegate.countRows(column);
    return result;
  }
  /**
   * Int slot then column; 0 on failure. This invokes countRows, while _countRows takes a timeout
   * and invokes _COUNTROWS.
   */
  public int _Remote_countRows(int column) throws TableException {
    int value = 0;
    Object _o = null;
    try {
      _o = _RemoteObject_enter("_Remote_countRows");
      remoteObject.clearArguments();
      remoteObject.addIntArgument(0, 12);
      remoteObject.addIntArgument(column, pmode);
      remoteObject.invokeRemoteMethod("countRows");
      value = remoteObject.getIntArgument();
    } catch(ServerBusyTimeoutException busyException) {
      _RemoteObject_broadcast(busyException);
    } catch(RemoteSasException remoteException) {
      _RemoteObject_broadcast(new IOException(remoteException.toString()));
    } finally {
      _RemoteObject_exit("countRows", _o);
    }
    return value;
  }
// **** getCell ****
  public Object getCell(int row, int column) throws TableException {
    SummaryDelegate delegate = (SummaryDelegate) _getDelegate();
    Object result = delegate.getCell(row, column);
    return result;
  }
  /**
   * Double slot, row, column, then an Object decode; null on failure.
   */
  public Object _Remote_getCell(int row, int column) throws TableException {
    Object value = null;
    Object _o = null;
    try {
      _o = _RemoteObject_enter("_Remote_getCell");
      remoteObject.clearArguments();
      remoteObject.addDoubleArgument(0.0, 12);
      remoteObject.addIntArgument(row, pmode);
      remoteObject.addIntArgument(column, pmode);
      remoteObject.invokeRemoteMethod("getCell");
      value = _j2bc_getObject(class$java$lang$Object==null?(class$java$lang$Object = class$("java.lang.Object")):class$java$lang$Object);
    } catch(ServerBusyTimeoutException busyException) {
      _RemoteObject_broadcast(busyException);
    } catch(RemoteSasException remoteException) {
      _RemoteObject_broadcast(new IOException(remoteException.toString()));
    } finally {
      _RemoteObject_exit("getCell", _o);
    }
    return value;
  }
// **** getCells ****
  public Object[][] getCells(int fromRow, int fromColumn, int toRow, int toColumn) throws TableException {
    SummaryDelegate delegate = (SummaryDelegate) _getDelegate();
    Object[][] result = delegate.getCells(fromRow, fromColumn, toRow, toColumn);
    return result;
  }
  /**
   * Four ints follow the slot in the order fromRow, fromColumn, toRow, toColumn. Example:
   * getCells(0, 0, 1, 2) sends 0, 0, 1, 2 and decodes an Object[][].
   */
  public Object[][] _Remote_getCells(int fromRow, int fromColumn, int toRow, int toColumn) throws TableException {
    Object[][] value = (Object[][])null;
    Object _o = null;
    try {
      _o = _RemoteObject_enter("_Remote_getCells");
      remoteObject.clearArguments();
      remoteObject.addDoubleArgument(0.0, 12);
      remoteObject.addIntArgument(fromRow, pmode);
      remoteObject.addIntArgument(fromColumn, pmode);
      remoteObject.addIntArgument(toRow, pmode);
      remoteObject.addIntArgument(toColumn, pmode);
      remoteObject.invokeRemoteMethod("getCells");
      value = (Object[][]) (Object[][]) _j2bc_getObject(array$$Ljava$lang$Object==null?(array$$Ljava$lang$Object = class$("[[Ljava.lang.Object;")):array$$Ljava$lang$Object);
    } catch(ServerBusyTimeoutException busyException) {
      _RemoteObject_broadcast(busyException);
    } catch(RemoteSasException remoteException) {
      _RemoteObject_broadcast(new IOException(remoteException.toString()));
    } finally {
      _RemoteObject_exit("getCells", _o);
    }
    return value;
  }
// **** getCellClass ****
  public Class getCellClass(int row, int column) throws TableException {
    SummaryDelegate delegate = (SummaryDelegate) _getDelegate();
    Class result = delegate.getCellClass(row, column);
    return result;
  }
  /**
   * Like _Remote_getCell but decodes a Class, sharing the java.lang.Class cache with
   * _Remote_getColumnClass.
   */
  public Class _Remote_getCellClass(int row, int column) throws TableException {
    Class value = null;
    Object _o = null;
    try {
      _o = _RemoteObject_enter("_Remote_getCellClass");
      remoteObject.clearArguments();
      remoteObject.addDoubleArgument(0.0, 12);
      remoteObject.addIntArgument(row, pmode);
      remoteObject.addIntArgument(column, pmode);
      remoteObject.invokeRemoteMethod("getCellClass");
      value = (Class) _j2bc_getObject(class$java$lang$Class==null?(class$java$lang$Class = class$("java.lang.Class")):class$java$lang$Class);
    } catch(ServerBusyTimeoutException busyException) {
      _RemoteObject_broadcast(busyException);
    } catch(RemoteSasException remoteException) {
      _RemoteObject_broadcast(new IOException(remoteException.toString()));
    } finally {
      _RemoteObject_exit("getCellClass", _o);
    }
    return value;
  }
// **** getCellClasses ****
  public Class[][] getCellClasses(int fromRow, int fromColumn, int toRow, int toColumn) throws TableException {
    SummaryDelegate delegate = (SummaryDelegate) _getDelegate();
    Class[][] result = delegate.getCellClasses(fromRow, fromColumn, toRow, toColumn);
    return result;
  }
  /**
   * Same argument order as _Remote_getCells; decoded through the Class[][] cache.
   */
  public Class[][] _Remote_getCellClasses(int fromRow, int fromColumn, int toRow, int toColumn) throws TableException {
    Class[][] value = (Class[][])null;
    Object _o = null;
    try {
      _o = _RemoteObject_enter("_Remote_getCellClasses");
      remoteObject.clearArguments();
      remoteObject.addDoubleArgument(0.0, 12);
      remoteObject.addIntArgument(fromRow, pmode);
      remoteObject.addIntArgument(fromColumn, pmode);
      remoteObject.addIntArgument(toRow, pmode);
      remoteObject.addIntArgument(toColumn, pmode);
      remoteObject.invokeRemoteMethod("getCellClasses");
      value = (Class[][]) (Class[][]) _j2bc_getObject(array$$Ljava$lang$Class==null?(array$$Ljava$lang$Class = class$("[[Ljava.lang.Class;")):array$$Ljava$lang$Class);
    } catch(ServerBusyTimeoutException busyException) {
      _RemoteObject_broadcast(busyException);
    } catch(RemoteSasException remoteException) {
      _RemoteObject_broadcast(new IOException(remoteException.toString()));
    } finally {
      _RemoteObject_exit("getCellClasses", _o);
    }
    return value;
  }
// **** getColumn ****
  public Object[] getColumn(int column) throws TableException {
    SummaryDelegate delegate = (SummaryDelegate) _getDelegate();
    Object[] result = delegate.getColumn(column);
    return result;
  }
  /**
   * Double slot then column; decoded as Object[], null on failure.
   */
  public Object[] _Remote_getColumn(int column) throws TableException {
    Object[] value = null;
    Object _o = null;
    try {
      _o = _RemoteObject_enter("_Remote_getColumn");
      remoteObject.clearArguments();
      remoteObject.addDoubleArgument(0.0, 12);
      remoteObject.addIntArgument(column, pmode);
      remoteObject.invokeRemoteMethod("getColumn");
      value = (Object[]) (Object[]) _j2bc_getObject(array$Ljava$lang$Object==null?(array$Ljava$lang$Object = class$("[Ljava.lang.Object;")):array$Ljava$lang$Object);
    } catch(ServerBusyTimeoutException busyException) {
      _RemoteObject_broadcast(busyException);
    } catch(RemoteSasException remoteException) {
      _RemoteObject_broadcast(new IOException(remoteException.toString()));
    } finally {
      _RemoteObject_exit("getColumn", _o);
    }
    return value;
  }
// **** getColumnCount ****
  public int getColumnCount() throws TableException {
    SummaryDelegate delegate = (SummaryDelegate) _getDelegate();
    int result = delegate.getColumnCount();
    return result;
  } // cache ptr for Class "[Ljava.lang.Object;"

	/**
	 * Int getter invoking getColumnCount; _getColumnCount invokes _GETCOLUMNCOUNT instead.
	 */
	public int _Remote_getColumnCount() throws TableException {
		int retVal = 0;
		Object lockObj = null;
		try {

			lockObj = _RemoteObject_enter("_Remote_getColumnCount");
			remoteObject.clearArguments();
			remoteObject.addIntArgument(0, 12);
			remoteObject.invokeRemoteMethod("getColumnCount");
			retVal = remoteObject.getIntArgument();

		} catch (ServerBusyTimeoutException e) {
			_RemoteObject_broadcast(e);

		} catch (RemoteSasException e) {
			_RemoteObject_broadcast(new IOException(e.toString()));

		} finally {
			_RemoteObject_exit("getColumnCount", lockObj);
		}
		return retVal;
	}

	public Object[] getRow(int row) throws TableException {
		SummaryDelegate delegate = (SummaryDelegate) _getDelegate();
		Object[] retVal = delegate.getRow(row);
		return (retVal);
	}

	/**
	 * Double slot then row; decoded as Object[], null on failure.
	 */
	public Object[] _Remote_getRow(int row) throws TableException {
		Object[] retVal = null;
		Object lockObj = null;
		try {

			lockObj = _RemoteObject_enter("_Remote_getRow");
			remoteObject.clearArguments();
			remoteObject.addDoubleArgument(0.0, 12);
			remoteObject.addIntArgument(row, pmode);
			remoteObject.invokeRemoteMethod("getRow");
			retVal = (Object[]) (Object[]) _j2bc_getObject(array$Ljava$lang$Object == null ? (array$Ljava$lang$Object = class$("[Ljava.lang.Object;")) : array$Ljava$lang$Object);

		} catch (ServerBusyTimeoutException e) {
			_RemoteObject_broadcast(e);

		} catch (RemoteSasException e) {
			_RemoteObject_broadcast(new IOException(e.toString()));

		} finally {
			_RemoteObject_exit("getRow", lockObj);
		}
		return retVal;
	}

	public int getRowCount() throws TableException {
		SummaryDelegate delegate = (SummaryDelegate) _getDelegate();
		int retVal = delegate.getRowCount();
		return retVal;
	}

	/**
	 * Int getter invoking getRowCount; _getRowCount and _countRows invoke other remote names.
	 */
	public int _Remote_getRowCount() throws TableException {
		int retVal = 0;
		Object lockObj = null;
		try {

			lockObj = _RemoteObject_enter("_Remote_getRowCount");
			remoteObject.clearArguments();
			remoteObject.addIntArgument(0, 12);
			remoteObject.invokeRemoteMethod("getRowCount");
			retVal = remoteObject.getIntArgument();

		} catch (ServerBusyTimeoutException e) {
			_RemoteObject_broadcast(e);

		} catch (RemoteSasException e) {
			_RemoteObject_broadcast(new IOException(e.toString()));

		} finally {
			_RemoteObject_exit("getRowCount", lockObj);
		}
		return retVal;
	}

	public boolean isCellsModifiable() {
		SummaryDelegate delegate = (SummaryDelegate) _getDelegate();
		boolean retVal = delegate.isCellsModifiable();
		return retVal;
	}

	/**
	 * Boolean getter invoking isCellsModifiable; false on failure.
	 */
	public boolean _Remote_isCellsModifiable() {
		boolean retVal = false;
		Object lockObj = null;
		try {

			lockObj = _RemoteObject_enter("_Remote_isCellsModifiable");
			remoteObject.clearArguments();
			remoteObject.addBooleanArgument(false, 12);
			remoteObject.invokeRemoteMethod("isCellsModifiable");
			retVal = remoteObject.getBooleanArgument();

		} catch (ServerBusyTimeoutException e) {
			_RemoteObject_broadcast(e);

		} catch (RemoteSasException e) {
			_RemoteObject_broadcast(new IOException(e.toString()));

		} finally {
			_RemoteObject_exit("isCellsModifiable", lockObj);
		}
		return retVal;
	}

	public boolean isMultipleRowUpdateSupported() {
		SummaryDelegate delegate = (SummaryDelegate) _getDelegate();
		boolean retVal = delegate.isMultipleRowUpdateSupported();
		return retVal;
	}

	/**
	 * Boolean getter invoking isMultipleRowUpdateSupported; false on failure.
	 */
	public boolean _Remote_isMultipleRowUpdateSupported() {
		boolean retVal = false;
		Object lockObj = null;
		try {

			lockObj = _RemoteObject_enter("_Remote_isMultipleRowUpdateSupported");
			remoteObject.clearArguments();
			remoteObject.addBooleanArgument(false, 12);
			remoteObject.invokeRemoteMethod("isMultipleRowUpdateSupported");
			retVal = remoteObject.getBooleanArgument();

		} catch (ServerBusyTimeoutException e) {
			_RemoteObject_broadcast(e);

		} catch (RemoteSasException e) {
			_RemoteObject_broadcast(new IOException(e.toString()));

		} finally {
			_RemoteObject_exit("isMultipleRowUpdateSupported", lockObj);
		}
		return retVal;
	}

	public boolean isMultipleColumnUpdateSupported() {
		SummaryDelegate delegate = (SummaryDelegate) _getDelegate();
		boolean retVal = delegate.isMultipleColumnUpdateSupported();
		return retVal;
	}

	/**
	 * Boolean getter invoking isMultipleColumnUpdateSupported; false on failure.
	 */
	public boolean _Remote_isMultipleColumnUpdateSupported() {
		boolean retVal = false;
		Object lockObj = null;
		try {

			lockObj = _RemoteObject_enter("_Remote_isMultipleColumnUpdateSupported");
			remoteObject.clearArguments();
			remoteObject.addBooleanArgument(false, 12);
			remoteObject.invokeRemoteMethod("isMultipleColumnUpdateSupported");
			retVal = remoteObject.getBooleanArgument();

		} catch (ServerBusyTimeoutException e) {
			_RemoteObject_broadcast(e);

		} catch (RemoteSasException e) {
			_RemoteObject_broadcast(new IOException(e.toString()));

		} finally {
			_RemoteObject_exit("isMultipleColumnUpdateSupported", lockObj);
		}
		return retVal;
	}

	public void setCell(int row, int col, Object obj) throws TableException {
		SummaryDelegate delegate = (SummaryDelegate) _getDelegate();
		delegate.setCell(row, col, obj);
	}

	/**
	 * Row and column go as ints, the value as a generic object, all with pmode.
	 */
	public void _Remote_setCell(int row, int col, Object obj) throws TableException {
		Object lockObj = null;
		try {

			lockObj = _RemoteObject_enter("_Remote_setCell");
			remoteObject.clearArguments();
			remoteObject.addIntArgument(row, pmode);
			remoteObject.addIntArgument(col, pmode);
			_j2bc_addObjectArgument(obj, pmode);
			remoteObject.invokeRemoteMethod("setCell");
		} catch (ServerBusyTimeoutException e) {
			_RemoteObject_broadcast(e);

		} catch (RemoteSasException e) {
			_RemoteObject_broadcast(new IOException(e.toString()));

		} finally {
			_RemoteObject_exit("setCell", lockObj);
		}
	}

	/**
	 * The delegate receives counts here (numRows, numCols), while getCells takes end indexes.
	 */
	public void setCells(int firstRow, int firstCol, int numRows, int numCols, Object[][] objs) throws TableException {
		SummaryDelegate delegate = (SummaryDelegate) _getDelegate();
		delegate.setCells(firstRow, firstCol, numRows, numCols, objs);
	}

	/**
	 * Four ints, then the 2-D array as one generic object. Example: setCells(2, 0, 3, 4, objs)
	 * sends 2, 0, 3, 4 and objs; the proxy does not check that objs has 3 rows of 4.
	 */
	public void _Remote_setCells(int firstRow, int firstCol, int numRows, int numCols, Object[][] objs) throws TableException {
		Object lockObj = null;
		try {

			lockObj = _RemoteObject_enter("_Remote_setCells");
			remoteObject.clearArguments();
			remoteObject.addIntArgument(firstRow, pmode);
			remoteObject.addIntArgument(firstCol, pmode);
			remoteObject.addIntArgument(numRows, pmode);
			remoteObject.addIntArgument(numCols, pmode);
			_j2bc_addObjectArgument(objs, pmode);
			remoteObject.invokeRemoteMethod("setCells");
		} catch (ServerBusyTimeoutException e) {
			_RemoteObject_broadcast(e);

		} catch (RemoteSasException e) {
			_RemoteObject_broadcast(new IOException(e.toString()));

		} finally {
			_RemoteObject_exit("setCells", lockObj);
		}
	}

	public void setColumn(int col, Object[] objs) throws TableException {
		SummaryDelegate delegate = (SummaryDelegate) _getDelegate();
		delegate.setColumn(col, objs);
	}

	/**
	 * Column index, then the values array as one object.
	 */
	public void _Remote_setColumn(int col, Object[] objs) throws TableException {
		Object lockObj = null;
		try {

			lockObj = _RemoteObject_enter("_Remote_setColumn");
			remoteObject.clearArguments();
			remoteObject.addIntArgument(col, pmode);
			_j2bc_addObjectArgument(objs, pmode);
			remoteObject.invokeRemoteMethod("setColumn");
		} catch (ServerBusyTimeoutException e) {
			_RemoteObject_broadcast(e);

		} catch (RemoteSasException e) {
			_RemoteObject_broadcast(new IOException(e.toString()));

		} finally {
			_RemoteObject_exit("setColumn", lockObj);
		}
	}

	public void setRow(int row, Object[] objs) throws TableException {
		SummaryDelegate delegate = (SummaryDelegate) _getDelegate();
		delegate.setRow(row, objs);
	}

	/**
	 * Row index, then the values array as one object.
	 */
	public void _Remote_setRow(int row, Object[] objs) throws TableException {
		Object lockObj = null;
		try {

			lockObj = _RemoteObject_enter("_Remote_setRow");
			remoteObject.clearArguments();
			remoteObject.addIntArgument(row, pmode);
			_j2bc_addObjectArgument(objs, pmode);
			remoteObject.invokeRemoteMethod("setRow");
		} catch (ServerBusyTimeoutException e) {
			_RemoteObject_broadcast(e);

		} catch (RemoteSasException e) {
			_RemoteObject_broadcast(new IOException(e.toString()));

		} finally {
			_RemoteObject_exit("setRow", lockObj);
		}
	}

	public Object getRowLabel(int row) throws TableException {
		SummaryDelegate delegate = (SummaryDelegate) _getDelegate();
		Object retVal = delegate.getRowLabel(row);
		return (retVal);
	}

	/**
	 * Object decode after a double slot and the row; null on failure.
	 */
	public Object _Remote_getRowLabel(int row) throws TableException {
		Object retVal = null;
		Object lockObj = null;
		try {

			lockObj = _RemoteObject_enter("_Remote_getRowLabel");
			remoteObject.clearArguments();
			remoteObject.addDoubleArgument(0.0, 12);
			remoteObject.addIntArgument(row, pmode);
			remoteObject.invokeRemoteMethod("getRowLabel");
			retVal = _j2bc_getObject(class$java$lang$Object == null ? (class$java$lang$Object = class$("java.lang.Object")) : class$java$lang$Object);

		} catch (ServerBusyTimeoutException e) {
			_RemoteObject_broadcast(e);

		} catch (RemoteSasException e) {
			_RemoteObject_broadcast(new IOException(e.toString()));

		} finally {
			_RemoteObject_exit("getRowLabel", lockObj);
		}
		return retVal;
	}

	public Object[] getRowLabels(int fromRow, int toRow) throws TableException {
		SummaryDelegate delegate = (SummaryDelegate) _getDelegate();
		Object[] retVal = delegate.getRowLabels(fromRow, toRow);
		return (retVal);
	}

	/**
	 * Object[] decode for the range fromRow to toRow; null on failure.
	 */
	public Object[] _Remote_getRowLabels(int fromRow, int toRow) throws TableException {
		Object[] retVal = null;
		Object lockObj = null;
		try {

			lockObj = _RemoteObject_enter("_Remote_getRowLabels");
			remoteObject.clearArguments();
			remoteObject.addDoubleArgument(0.0, 12);
			remoteObject.addIntArgument(fromRow, pmode);
			remoteObject.addIntArgument(toRow, pmode);
			remoteObject.invokeRemoteMethod("getRowLabels");
			retVal = (Object[]) (Object[]) _j2bc_getObject(array$Ljava$lang$Object == null ? (array$Ljava$lang$Object = class$("[Ljava.lang.Object;")) : array$Ljava$lang$Object);

		} catch (ServerBusyTimeoutException e) {
			_RemoteObject_broadcast(e);

		} catch (RemoteSasException e) {
			_RemoteObject_broadcast(new IOException(e.toString()));

		} finally {
			_RemoteObject_exit("getRowLabels", lockObj);
		}
		return retVal;
	}

	/**
	 * Forwards to the delegate; isRowsLabelSupported below has a near-identical name but its own
	 * remote call.
	 */
	public boolean isRowLabelsSupported() throws TableException {
		SummaryDelegate delegate = (SummaryDelegate) _getDelegate();
		boolean retVal = delegate.isRowLabelsSupported();
		return retVal;
	}

	/**
	 * Boolean getter invoking isRowLabelsSupported; false on failure.
	 */
	public boolean _Remote_isRowLabelsSupported() throws TableException {
		boolean retVal = false;
		Object lockObj = null;
		try {

			lockObj = _RemoteObject_enter("_Remote_isRowLabelsSupported");
			remoteObject.clearArguments();
			remoteObject.addBooleanArgument(false, 12);
			remoteObject.invokeRemoteMethod("isRowLabelsSupported");
			retVal = remoteObject.getBooleanArgument();

		} catch (ServerBusyTimeoutException e) {
			_RemoteObject_broadcast(e);

		} catch (RemoteSasException e) {
			_RemoteObject_broadcast(new IOException(e.toString()));

		} finally {
			_RemoteObject_exit("isRowLabelsSupported", lockObj);
		}
		return retVal;
	}

	public boolean isRowsLabelSupported() throws TableException {
		SummaryDelegate delegate = (SummaryDelegate) _getDelegate();
		boolean retVal = delegate.isRowsLabelSupported();
		return retVal;
	}

	/**
	 * Boolean getter invoking isRowsLabelSupported; false on failure.
	 */
	public boolean _Remote_isRowsLabelSupported() throws TableException {
		boolean retVal = false;
		Object lockObj = null;
		try {

			lockObj = _RemoteObject_enter("_Remote_isRowsLabelSupported");
			remoteObject.clearArguments();
			remoteObject.addBooleanArgument(false, 12);
			remoteObject.invokeRemoteMethod("isRowsLabelSupported");
			retVal = remoteObject.getBooleanArgument();

		} catch (ServerBusyTimeoutException e) {
			_RemoteObject_broadcast(e);

		} catch (RemoteSasException e) {
			_RemoteObject_broadcast(new IOException(e.toString()));

		} finally {
			_RemoteObject_exit("isRowsLabelSupported", lockObj);
		}
		return retVal;
	}

	public Object getColumnLabel(int col) throws TableException {
		SummaryDelegate delegate = (SummaryDelegate) _getDelegate();
		Object retVal = delegate.getColumnLabel(col);
		return (retVal);
	}

	/**
	 * Object decode for one column label; null on failure.
	 */
	public Object _Remote_getColumnLabel(int col) throws TableException {
		Object retVal = null;
		Object lockObj = null;
		try {

			lockObj = _RemoteObject_enter("_Remote_getColumnLabel");
			remoteObject.clearArguments();
			remoteObject.addDoubleArgument(0.0, 12);
			remoteObject.addIntArgument(col, pmode);
			remoteObject.invokeRemoteMethod("getColumnLabel");
			retVal = _j2bc_getObject(class$java$lang$Object == null ? (class$java$lang$Object = class$("java.lang.Object")) : class$java$lang$Object);

		} catch (ServerBusyTimeoutException e) {
			_RemoteObject_broadcast(e);

		} catch (RemoteSasException e) {
			_RemoteObject_broadcast(new IOException(e.toString()));

		} finally {
			_RemoteObject_exit("getColumnLabel", lockObj);
		}
		return retVal;
	}

	public Object[] getColumnLabels(int fromCol, int toCol) throws TableException {
		SummaryDelegate delegate = (SummaryDelegate) _getDelegate();
		Object[] retVal = delegate.getColumnLabels(fromCol, toCol);
		return (retVal);
	}

	/**
	 * Object[] decode for fromCol to toCol; null on failure.
	 */
	public Object[] _Remote_getColumnLabels(int fromCol, int toCol) throws TableException {
		Object[] retVal = null;
		Object lockObj = null;
		try {

			lockObj = _RemoteObject_enter("_Remote_getColumnLabels");
			remoteObject.clearArguments();
			remoteObject.addDoubleArgument(0.0, 12);
			remoteObject.addIntArgument(fromCol, pmode);
			remoteObject.addIntArgument(toCol, pmode);
			remoteObject.invokeRemoteMethod("getColumnLabels");
			retVal = (Object[]) (Object[]) _j2bc_getObject(array$Ljava$lang$Object == null ? (array$Ljava$lang$Object = class$("[Ljava.lang.Object;")) : array$Ljava$lang$Object);

		} catch (ServerBusyTimeoutException e) {
			_RemoteObject_broadcast(e);

		} catch (RemoteSasException e) {
			_RemoteObject_broadcast(new IOException(e.toString()));

		} finally {
			_RemoteObject_exit("getColumnLabels", lockObj);
		}
		return retVal;
	}

	/**
	 * Forwards to the delegate; isColumnsLabelSupported is a separate remote call.
	 */
	public boolean isColumnLabelsSupported() throws TableException {
		SummaryDelegate delegate = (SummaryDelegate) _getDelegate();
		boolean retVal = delegate.isColumnLabelsSupported();
		return retVal;
	}

	/**
	 * Boolean getter invoking isColumnLabelsSupported.
	 */
	public boolean _Remote_isColumnLabelsSupported() throws TableException {
		boolean retVal = false;
		Object lockObj = null;
		try {

			lockObj = _RemoteObject_enter("_Remote_isColumnLabelsSupported");
			remoteObject.clearArguments();
			remoteObject.addBooleanArgument(false, 12);
			remoteObject.invokeRemoteMethod("isColumnLabelsSupported");
			retVal = remoteObject.getBooleanArgument();

		} catch (ServerBusyTimeoutException e) {
			_RemoteObject_broadcast(e);

		} catch (RemoteSasException e) {
			_RemoteObject_broadcast(new IOException(e.toString()));

		} finally {
			_RemoteObject_exit("isColumnLabelsSupported", lockObj);
		}
		return retVal;
	}

	public boolean isColumnsLabelSupported() throws TableException {
		SummaryDelegate delegate = (SummaryDelegate) _getDelegate();
		boolean retVal = delegate.isColumnsLabelSupported();
		return retVal;
	}

	/**
	 * Boolean getter invoking isColumnsLabelSupported.
	 */
	public boolean _Remote_isColumnsLabelSupported() throws TableException {
		boolean retVal = false;
		Object lockObj = null;
		try {

			lockObj = _RemoteObject_enter("_Remote_isColumnsLabelSupported");
			remoteObject.clearArguments();
			remoteObject.addBooleanArgument(false, 12);
			remoteObject.invokeRemoteMethod("isColumnsLabelSupported");
			retVal = remoteObject.getBooleanArgument();

		} catch (ServerBusyTimeoutException e) {
			_RemoteObject_broadcast(e);

		} catch (RemoteSasException e) {
			_RemoteObject_broadcast(new IOException(e.toString()));

		} finally {
			_RemoteObject_exit("isColumnsLabelSupported", lockObj);
		}
		return retVal;
	}

	public void setFormattedCell(int row, int col, String val) throws TableException {
		SummaryDelegate delegate = (SummaryDelegate) _getDelegate();
		delegate.setFormattedCell(row, col, val);
	}

	/**
	 * Row, column, then the string, all with pmode.
	 */
	public void _Remote_setFormattedCell(int row, int col, String val) throws TableException {
		Object lockObj = null;
		try {

			lockObj = _RemoteObject_enter("_Remote_setFormattedCell");
			remoteObject.clearArguments();
			remoteObject.addIntArgument(row, pmode);
			remoteObject.addIntArgument(col, pmode);
			remoteObject.addStringArgument(val, pmode);
			remoteObject.invokeRemoteMethod("setFormattedCell");
		} catch (ServerBusyTimeoutException e) {
			_RemoteObject_broadcast(e);

		} catch (RemoteSasException e) {
			_RemoteObject_broadcast(new IOException(e.toString()));

		} finally {
			_RemoteObject_exit("setFormattedCell", lockObj);
		}
	}

	public void setFormattedCells(int row, int col, int rowCount, int colCount, String[][] val) throws TableException {
		SummaryDelegate delegate = (SummaryDelegate) _getDelegate();
		delegate.setFormattedCells(row, col, rowCount, colCount, val);
	}

	/**
	 * Four ints, then the 2-D string array through addStringArray2DArgument.
	 */
	public void _Remote_setFormattedCells(int row, int col, int rowCount, int colCount, String[][] val) throws TableException {
		Object lockObj = null;
		try {

			lockObj = _RemoteObject_enter("_Remote_setFormattedCells");
			remoteObject.clearArguments();
			remoteObject.addIntArgument(row, pmode);
			remoteObject.addIntArgument(col, pmode);
			remoteObject.addIntArgument(rowCount, pmode);
			remoteObject.addIntArgument(colCount, pmode);
			remoteObject.addStringArray2DArgument(val, pmode);
			remoteObject.invokeRemoteMethod("setFormattedCells");
		} catch (ServerBusyTimeoutException e) {
			_RemoteObject_broadcast(e);

		} catch (RemoteSasException e) {
			_RemoteObject_broadcast(new IOException(e.toString()));

		} finally {
			_RemoteObject_exit("setFormattedCells", lockObj);
		}
	}

	public void setFormattedColumn(int col, String[] val) throws TableException {
		SummaryDelegate delegate = (SummaryDelegate) _getDelegate();
		delegate.setFormattedColumn(col, val);
	}

	/**
	 * Column, then the string array.
	 */
	public void _Remote_setFormattedColumn(int col, String[] val) throws TableException {
		Object lockObj = null;
		try {

			lockObj = _RemoteObject_enter("_Remote_setFormattedColumn");
			remoteObject.clearArguments();
			remoteObject.addIntArgument(col, pmode);
			remoteObject.addStringArrayArgument(val, pmode);
			remoteObject.invokeRemoteMethod("setFormattedColumn");
		} catch (ServerBusyTimeoutException e) {
			_RemoteObject_broadcast(e);

		} catch (RemoteSasException e) {
			_RemoteObject_broadcast(new IOException(e.toString()));

		} finally {
			_RemoteObject_exit("setFormattedColumn", lockObj);
		}
	}
  public void setFormattedRow(int r, String[] str)
    throws TableException
  {
    SummaryDelegate delegate = (SummaryDelegate)this._getDelegate();
    delegate.setFormattedRow(r, str);
  }
  public void _Remote_setFormattedRow(int r, String[] str) throws TableException
  {
    // The statements share lines with the try, but the order is the usual one: enter, clear, row
    // index, string array, invoke.
    Object isk = null;try { isk = _RemoteObject_enter("_Remote_setFormattedRow");
    this.remoteObject.clearArguments();
    this.remoteObject.addIntArgument(r, this.pmode);
    this.remoteObject.addStringArrayArgument(str, this.pmode); this.remoteObject.invokeRemoteMethod("setFormattedRow"); } catch (ServerBusyTimeoutException be) {
      this._RemoteObject_broadcast(be);
    }
    catch (RemoteSasException rse) {
      this._RemoteObject_broadcast(new IOException(rse.toString()));
    } finally {
      this._RemoteObject_exit("setFormattedRow", isk);
    }
  }
  public String getFormattedCell(int r, int c) throws TableException
  {
    SummaryDelegate delegate = (SummaryDelegate)this._getDelegate();
    String retv = delegate.getFormattedCell(r, c);
    return retv;
  }
  /**
   * String slot, row, column; null on failure.
   */
  public String _Remote_getFormattedCell(int r, int c)
    throws TableException
  {
    String retv = null;

    Object isk = null;try { isk = _RemoteObject_enter("_Remote_getFormattedCell");
    this.remoteObject.clearArguments();
    this.remoteObject.addStringArgument(null, 12);
    this.remoteObject.addIntArgument(r, this.pmode);
    this.remoteObject.addIntArgument(c, this.pmode); this.remoteObject.invokeRemoteMethod("getFormattedCell");
    retv = this.remoteObject.getStringArgument();
    } catch (ServerBusyTimeoutException be) {
      this._RemoteObject_broadcast(be);
    }
    catch (RemoteSasException rse) {
      this._RemoteObject_broadcast(new IOException(rse.toString()));
    } finally {
      this._RemoteObject_exit("getFormattedCell", isk);
    }
    return retv;
  }
  public String[][] getFormattedCells(int startRow, int startCol, int endRow, int endCol) throws TableException
  {
    SummaryDelegate delegate = (SummaryDelegate)this._getDelegate();
    String[][] retv = delegate.getFormattedCells(startRow, startCol, endRow, endCol);
    return retv;
  }
  /**
   * retv is null when added, so it acts as the 2-D string slot; the result is read back with
   * getStringArray2DArgument.
   */
  public String[][] _Remote_getFormattedCells(int startRow, int startCol, int endRow, int endCol) throws TableException
  {
    String[][] retv = null;

    Object isk = null;try { isk = _RemoteObject_enter("_Remote_getFormattedCells");
    this.remoteObject.clearArguments();
    this.remoteObject.addStringArray2DArgument(retv, 12);
    this.remoteObject.addIntArgument(startRow, this.pmode);
    this.remoteObject.addIntArgument(startCol, this.pmode);
    this.remoteObject.addIntArgument(endRow, this.pmode);
    this.remoteObject.addIntArgument(endCol, this.pmode); this.remoteObject.invokeRemoteMethod("getFormattedCells");
    retv = this.remoteObject.getStringArray2DArgument();
    } catch (ServerBusyTimeoutException be) {
      this._RemoteObject_broadcast(be);
    }
    catch (RemoteSasException rse) {
      this._RemoteObject_broadcast(new IOException(rse.toString()));
    } finally {
      this._RemoteObject_exit("getFormattedCells", isk);
    }
    return retv;
  }
  public String[] getFormattedColumn(int column) throws TableException
  {
    SummaryDelegate delegate = (SummaryDelegate)this._getDelegate();
    String[] retv = delegate.getFormattedColumn(column);
    return retv;
  }
  /**
   * retv again doubles as the null string-array slot before the column is added.
   */
  public String[] _Remote_getFormattedColumn(int column) throws TableException
  {
    String[] retv = null;

    Object isk = null;try { isk = _RemoteObject_enter("_Remote_getFormattedColumn");
    this.remoteObject.clearArguments();
    this.remoteObject.addStringArrayArgument(retv, 12);
    this.remoteObject.addIntArgument(column, this.pmode); this.remoteObject.invokeRemoteMethod("getFormattedColumn");
    retv = this.remoteObject.getStringArrayArgument();
    } catch (ServerBusyTimeoutException be) {
      this._RemoteObject_broadcast(be);
    }
    catch (RemoteSasException rse) {
      this._RemoteObject_broadcast(new IOException(rse.toString()));
    } finally {
      this._RemoteObject_exit("getFormattedColumn", isk);
    }
    return retv;
  }
  public String[] getFormattedRow(int row) throws TableException
  {
    SummaryDelegate delegate = (SummaryDelegate)this._getDelegate();
    String[] retv = delegate.getFormattedRow(row);
    return retv;
  }
  /**
   * Same as _Remote_getFormattedColumn, for a row.
   */
  public String[] _Remote_getFormattedRow(int row) throws TableException
  {
    String[] retv = null;

    Object isk = null;try { isk = _RemoteObject_enter("_Remote_getFormattedRow");
    this.remoteObject.clearArguments();
    this.remoteObject.addStringArrayArgument(retv, 12);
    this.remoteObject.addIntArgument(row, this.pmode); this.remoteObject.invokeRemoteMethod("getFormattedRow");
    retv = this.remoteObject.getStringArrayArgument();
    } catch (ServerBusyTimeoutException be) {
      this._RemoteObject_broadcast(be);
    }
    catch (RemoteSasException rse) {
      this._RemoteObject_broadcast(new IOException(rse.toString()));
    } finally {
      this._RemoteObject_exit("getFormattedRow", isk);
    }
    return retv;
  }
  public String[] getColumnInfoNames() throws TableException
  {
    SummaryDelegate delegate = (SummaryDelegate)this._getDelegate();
    String[] retv = delegate.getColumnInfoNames();
    return retv;
  }
  /**
   * String-array slot only; null on failure.
   */
  public String[] _Remote_getColumnInfoNames() throws TableException
  {
    String[] retv = null;

    Object isk = null;try { isk = _RemoteObject_enter("_Remote_getColumnInfoNames");
    this.remoteObject.clearArguments();
    this.remoteObject.addStringArrayArgument(retv, 12); this.remoteObject.invokeRemoteMethod("getColumnInfoNames");
    retv = this.remoteObject.getStringArrayArgument();
    } catch (ServerBusyTimeoutException be) {
      this._RemoteObject_broadcast(be);
    }
    catch (RemoteSasException rse) {
      this._RemoteObject_broadcast(new IOException(rse.toString()));
    } finally {
      this._RemoteObject_exit("getColumnInfoNames", isk);
    }
    return retv;
  }
  public Object getColumnInfo(int column, String infoName) throws TableException
  {
    SummaryDelegate delegate = (SummaryDelegate)this._getDelegate();
    Object retv = delegate.getColumnInfo(column, infoName);
    return retv;
  }
  /**
   * Double slot, column, info name; decoded as Object. _getColumnInfo takes only a name and
   * returns a list, so it is a different call.
   */
  public Object _Remote_getColumnInfo(int column, String infoName) throws TableException
  {
    Object retv = null;

    Object isk = null;try { isk = _RemoteObject_enter("_Remote_getColumnInfo");
    this.remoteObject.clearArguments();
    this.remoteObject.addDoubleArgument(0.0D, 12);
    this.remoteObject.addIntArgument(column, this.pmode);
    this.remoteObject.addStringArgument(infoName, this.pmode); this.remoteObject.invokeRemoteMethod("getColumnInfo");
    retv = this._j2bc_getObject(class$java$lang$Object != null ? class$java$lang$Object : (class$java$lang$Object = _rprxJ2Summary.class$("java.lang.Object")));
    } catch (ServerBusyTimeoutException be) {
      this._RemoteObject_broadcast(be);
    }
    catch (RemoteSasException rse) {
      this._RemoteObject_broadcast(new IOException(rse.toString()));
    } finally {
      this._RemoteObject_exit("getColumnInfo", isk);
    }
    return retv;
  }
  /**
   * Returns whatever the delegate's clone returns; CloneNotSupportedException can come from the
   * delegate only.
   */
  public Object clone()
    throws CloneNotSupportedException
  {
    SummaryDelegate delegate = (SummaryDelegate)this._getDelegate();
    Object retv = delegate.clone();
    return retv;
  }
  /**
   * Double slot, then an Object decode of the remote clone; it declares CloneNotSupportedException
   * but broadcasts failures and returns null.
   */
  public Object _Remote_clone() throws CloneNotSupportedException
  {
    Object retv = null;

    Object isk = null;try { isk = _RemoteObject_enter("_Remote_clone");
    this.remoteObject.clearArguments();
    this.remoteObject.addDoubleArgument(0.0D, 12); this.remoteObject.invokeRemoteMethod("clone");
    retv = this._j2bc_getObject(class$java$lang$Object != null ? class$java$lang$Object : (class$java$lang$Object = _rprxJ2Summary.class$("java.lang.Object")));
    } catch (ServerBusyTimeoutException be) {
      this._RemoteObject_broadcast(be);
    }
    catch (RemoteSasException rse) {
      this._RemoteObject_broadcast(new IOException(rse.toString()));
    } finally {
      this._RemoteObject_exit("clone", isk);
    }
    return retv;
  }
  public int getIndex(Object item, int start)
  {
    SummaryDelegate delegate = (SummaryDelegate)this._getDelegate();
    int retv = delegate.getIndex(item, start);
    return retv;
  }
  /**
   * Int slot, the item as a generic object, then the start index; 0 on failure.
   */
  public int _Remote_getIndex(Object item, int start)
  {
    int retv = 0;

    Object isk = null;try { isk = _RemoteObject_enter("_Remote_getIndex");
    this.remoteObject.clearArguments();
    this.remoteObject.addIntArgument(0, 12);
    this._j2bc_addObjectArgument(item, this.pmode);
    this.remoteObject.addIntArgument(start, this.pmode); this.remoteObject.invokeRemoteMethod("getIndex");
    retv = this.remoteObject.getIntArgument();
    } catch (ServerBusyTimeoutException be) {
      this._RemoteObject_broadcast(be);
    }
    catch (RemoteSasException rse) {
      this._RemoteObject_broadcast(new IOException(rse.toString()));
    } finally {
      this._RemoteObject_exit("getIndex", isk);
    }
    return retv;
  }
  public Enumeration getItems(int start, int end)
  {
    SummaryDelegate delegate = (SummaryDelegate)this._getDelegate();
    Enumeration retv = delegate.getItems(start, end);
    return retv;
  }
  /**
   * Double slot, then start and end; decoded through the Enumeration cache, which the no-argument
   * getItems shares.
   */
  public Enumeration _Remote_getItems(int start, int end)
  {
    Enumeration retv = null;

    Object isk = null;try { isk = _RemoteObject_enter("_Remote_getItems");
    this.remoteObject.clearArguments();
    this.remoteObject.addDoubleArgument(0.0D, 12);
    this.remoteObject.addIntArgument(start, this.pmode);
    this.remoteObject.addIntArgument(end, this.pmode); this.remoteObject.invokeRemoteMethod("getItems");
    retv = (Enumeration)this._j2bc_getObject(class$java$util$Enumeration != null ? class$java$util$Enumeration : (class$java$util$Enumeration = _rprxJ2Summary.class$("java.util.Enumeration")));
    } catch (ServerBusyTimeoutException be) {
      this._RemoteObject_broadcast(be);
    }
    catch (RemoteSasException rse) {
      this._RemoteObject_broadcast(new IOException(rse.toString()));
    } finally {
      this._RemoteObject_exit("getItems", isk);
    }
    return retv;
  }
  public int getLastIndex(Object item, int start)
  {
    SummaryDelegate delegate = (SummaryDelegate)this._getDelegate();
    int retv = delegate.getLastIndex(item, start);
    return retv;
  }
  /**
   * Same argument shape as _Remote_getIndex, invoking getLastIndex.
   */
  public int _Remote_getLastIndex(Object item, int start)
  {
    int retv = 0;

    Object isk = null;try { isk = _RemoteObject_enter("_Remote_getLastIndex");
    this.remoteObject.clearArguments();
    this.remoteObject.addIntArgument(0, 12);
    this._j2bc_addObjectArgument(item, this.pmode);
    this.remoteObject.addIntArgument(start, this.pmode); this.remoteObject.invokeRemoteMethod("getLastIndex");
    retv = this.remoteObject.getIntArgument();
    } catch (ServerBusyTimeoutException be) {
      this._RemoteObject_broadcast(be);
    }
    catch (RemoteSasException rse) {
      this._RemoteObject_broadcast(new IOException(rse.toString()));
    } finally {
      this._RemoteObject_exit("getLastIndex", isk);
    }
    return retv;
  }
  public boolean contains(Object item)
  {
    SummaryDelegate delegate = (SummaryDelegate)this._getDelegate();
    boolean retv = delegate.contains(item);
    return retv;
  }
  /**
   * Boolean slot, then the item as a generic object; false on failure.
   */
  public boolean _Remote_contains(Object item)
  {
    boolean retv = false;

    Object isk = null;try { isk = _RemoteObject_enter("_Remote_contains");
    this.remoteObject.clearArguments();
    this.remoteObject.addBooleanArgument(false, 12);
    this._j2bc_addObjectArgument(item, this.pmode); this.remoteObject.invokeRemoteMethod("contains");
    retv = this.remoteObject.getBooleanArgument();
    } catch (ServerBusyTimeoutException be) {
      this._RemoteObject_broadcast(be);
    }
    catch (RemoteSasException rse) {
      this._RemoteObject_broadcast(new IOException(rse.toString()));
    } finally {
      this._RemoteObject_exit("contains", isk);
    }
    return retv;
  }
  public void apply(ApplyInterface operation)
  {
    SummaryDelegate delegate = (SummaryDelegate)this._getDelegate();
    delegate.apply(operation);
  }
  /**
   * The operation object is the only argument, sent through the generic marshaller.
   */
  public void _Remote_apply(ApplyInterface operation)
  {
    Object isk = null;try { isk = _RemoteObject_enter("_Remote_apply");
    this.remoteObject.clearArguments();
    this._j2bc_addObjectArgument(operation, this.pmode); this.remoteObject.invokeRemoteMethod("apply");
    } catch (ServerBusyTimeoutException be) {
      this._RemoteObject_broadcast(be);
    }
    catch (RemoteSasException rse) {
      this._RemoteObject_broadcast(new IOException(rse.toString()));
    } finally {
      this._RemoteObject_exit("apply", isk);
    }
  }
  public void addContentsChangedListener(ContentsChangedListener l)
  {
    SummaryDelegate delegate = (SummaryDelegate)this._getDelegate();
    delegate.addContentsChangedListener(l);
  }
  /**
   * Sends the listener as an object argument; no result.
   */
  public void _Remote_addContentsChangedListener(ContentsChangedListener l)
  {
    Object isk = null;try { isk = _RemoteObject_enter("_Remote_addContentsChangedListener");
    this.remoteObject.clearArguments();
    this._j2bc_addObjectArgument(l, this.pmode); this.remoteObject.invokeRemoteMethod("addContentsChangedListener");
    } catch (ServerBusyTimeoutException be) {
      this._RemoteObject_broadcast(be);
    }
    catch (RemoteSasException rse) {
      this._RemoteObject_broadcast(new IOException(rse.toString()));
    } finally {
      this._RemoteObject_exit("addContentsChangedListener", isk);
    }
  }
  public void removeContentsChangedListener(ContentsChangedListener l)
  {
    SummaryDelegate delegate = (SummaryDelegate)this._getDelegate();
    delegate.removeContentsChangedListener(l);
  }
  /**
   * Same shape as the add call, invoking removeContentsChangedListener.
   */
  public void _Remote_removeContentsChangedListener(ContentsChangedListener l)
  {
    Object isk = null;try { isk = _RemoteObject_enter("_Remote_removeContentsChangedListener");
    this.remoteObject.clearArguments();
    this._j2bc_addObjectArgument(l, this.pmode); this.remoteObject.invokeRemoteMethod("removeContentsChangedListener");
    } catch (ServerBusyTimeoutException be) {
      this._RemoteObject_broadcast(be);
    }
    catch (RemoteSasException rse) {
      this._RemoteObject_broadcast(new IOException(rse.toString()));
    } finally {
      this._RemoteObject_exit("removeContentsChangedListener", isk);
    }
  }
  public int count()
  {
    SummaryDelegate delegate = (SummaryDelegate)this._getDelegate();
    int retv = delegate.count();
    return retv;
  }
  /**
   * Int getter invoking count; 0 on failure.
   */
  public int _Remote_count()
  {
    int retv = 0;

    Object isk = null;try { isk = _RemoteObject_enter("_Remote_count");
    this.remoteObject.clearArguments();
    this.remoteObject.addIntArgument(0, 12); this.remoteObject.invokeRemoteMethod("count");
    retv = this.remoteObject.getIntArgument();
    } catch (ServerBusyTimeoutException be) {
      this._RemoteObject_broadcast(be);
    }
    catch (RemoteSasException rse) {
      this._RemoteObject_broadcast(new IOException(rse.toString()));
    } finally {
      this._RemoteObject_exit("count", isk);
    }
    return retv;
  }
  public Enumeration getItems()
  {
    SummaryDelegate delegate = (SummaryDelegate)this._getDelegate();
    Enumeration retv = delegate.getItems();
    return retv;
  }
  /**
   * Double slot only; shares the Enumeration decode with the ranged getItems.
   */
  public Enumeration _Remote_getItems()
  {
    Enumeration retv = null;

    Object isk = null;try { isk = _RemoteObject_enter("_Remote_getItems");
    this.remoteObject.clearArguments();
    this.remoteObject.addDoubleArgument(0.0D, 12); this.remoteObject.invokeRemoteMethod("getItems");
    retv = (Enumeration)this._j2bc_getObject(class$java$util$Enumeration != null ? class$java$util$Enumeration : (class$java$util$Enumeration = _rprxJ2Summary.class$("java.util.Enumeration")));
    } catch (ServerBusyTimeoutException be) {
      this._RemoteObject_broadcast(be);
    }
    catch (RemoteSasException rse) {
      this._RemoteObject_broadcast(new IOException(rse.toString()));
    } finally {
      this._RemoteObject_exit("getItems", isk);
    }
    return retv;
  }
  public Object get(int index)
  {
    SummaryDelegate delegate = (SummaryDelegate)this._getDelegate();
    Object retv = delegate.get(index);
    return retv;
  }
  /**
   * Double slot, then index; Object decode, null on failure.
   */
  public Object _Remote_get(int index)
  {
    Object retv = null;

    Object isk = null;try { isk = _RemoteObject_enter("_Remote_get");
    this.remoteObject.clearArguments();
    this.remoteObject.addDoubleArgument(0.0D, 12);
    this.remoteObject.addIntArgument(index, this.pmode); this.remoteObject.invokeRemoteMethod("get");
    retv = this._j2bc_getObject(class$java$lang$Object != null ? class$java$lang$Object : (class$java$lang$Object = _rprxJ2Summary.class$("java.lang.Object")));
    } catch (ServerBusyTimeoutException be) {
      this._RemoteObject_broadcast(be);
    }
    catch (RemoteSasException rse) {
      this._RemoteObject_broadcast(new IOException(rse.toString()));
    } finally {
      this._RemoteObject_exit("get", isk);
    }
    return retv;
  }
  public void contentsChanged(ContentsChangedEvent evt)
  {
    SummaryDelegate delegate = (SummaryDelegate)this._getDelegate();
    delegate.contentsChanged(evt);
  }
  /**
   * Sends the event object as the only argument.
   */
  public void _Remote_contentsChanged(ContentsChangedEvent evt)
  {
    Object isk = null;try { isk = _RemoteObject_enter("_Remote_contentsChanged");
    this.remoteObject.clearArguments();
    this._j2bc_addObjectArgument(evt, this.pmode); this.remoteObject.invokeRemoteMethod("contentsChanged");
    } catch (ServerBusyTimeoutException be) {
      this._RemoteObject_broadcast(be);
    }
    catch (RemoteSasException rse) {
      this._RemoteObject_broadcast(new IOException(rse.toString()));
    } finally {
      this._RemoteObject_exit("contentsChanged", isk);
    }
  }
  public void disableEvents()
  {
    SummaryDelegate delegate = (SummaryDelegate)this._getDelegate();
    delegate.disableEvents();
  }
  /**
   * No arguments; invokes disableEvents.
   */
  public void _Remote_disableEvents()
  {
    Object isk = null;try { isk = _RemoteObject_enter("_Remote_disableEvents");
    this.remoteObject.clearArguments();
    this.remoteObject.invokeRemoteMethod("disableEvents");
    } catch (ServerBusyTimeoutException be) {
      this._RemoteObject_broadcast(be);
    }
    catch (RemoteSasException rse) {
      this._RemoteObject_broadcast(new IOException(rse.toString()));
    } finally {
      this._RemoteObject_exit("disableEvents", isk);
    }
  }
  public void enableEvents()
  {
    SummaryDelegate delegate = (SummaryDelegate)this._getDelegate();
    delegate.enableEvents();
  }
  /**
   * No arguments; invokes enableEvents.
   */
  public void _Remote_enableEvents()
  {
    Object isk = null;try { isk = _RemoteObject_enter("_Remote_enableEvents");
    this.remoteObject.clearArguments();
    this.remoteObject.invokeRemoteMethod("enableEvents");
    } catch (ServerBusyTimeoutException be) {
      this._RemoteObject_broadcast(be);
    }
    catch (RemoteSasException rse) {
      this._RemoteObject_broadcast(new IOException(rse.toString()));
    } finally {
      this._RemoteObject_exit("enableEvents", isk);
    }
  }
  public String[] formatValues(int index, Object[] objValues) throws TableException {
    SummaryDelegate delegate = (SummaryDelegate)_getDelegate();
    String[] retv = delegate.formatValues(index, objValues);
    return retv;
  }

    // Execute the RPC on the remote object

    public String[] _Remote_formatValues( int column, Object values[] ) throws TableException {

        // Sends a string-array slot, the column index, then the values array as an object; returns
        // null on failure.
        String[] _ret_value = null;//[Refs to objects whose type is String[] are returned]
        Object _token=null;

        try {
            _token = _RemoteObject_enter( "_Remote_formatValues" );
            remoteObject.clearArguments();
            remoteObject.addStringArrayArgument( null, 12 );
            remoteObject.addIntArgument(column, pmode        );
            _j2bc_addObjectArgument(values, pmode    );
            remoteObject.invokeRemoteMethod( "formatValues" );
            _ret_value = (String[]) remoteObject.getStringArrayArgument();

        } catch ( ServerBusyTimeoutException e ) {
            _RemoteObject_broadcast( e );
        } catch( RemoteSasException e) {
            _RemoteObject_broadcast(new IOException(e.toString()));
        } finally {
            _RemoteObject_exit( "formatValues", _token );
        }

        return _ret_value;
    }



    public NodeInterface getRoot() {

        SummaryDelegate _lmh = (SummaryDelegate) _getDelegate();
        NodeInterface _ret;
        _ret = _lmh.getRoot();
        return _ret;
    }

    /**
     * addDoubleArgument(0, 12) widens the int 0 to 0.0, the same slot the other object getters
     * use; the result is decoded as NodeInterface.
     */
    public NodeInterface _Remote_getRoot() {

        NodeInterface _ret_value = null;//[Refs to objects whose type is NodeInterface are returned]
        Object _token=null;

        try {
            _token = _RemoteObject_enter( "_Remote_getRoot" );
            remoteObject.clearArguments();
            remoteObject.addDoubleArgument(0, 12 );
            remoteObject.invokeRemoteMethod( "getRoot" );
            _ret_value = (NodeInterface)_j2bc_getObject(class$com$sas$models$NodeInterface==null? class$com$sas$models$NodeInterface = class$( "com.ralnoro.models.NodeInterface" ):class$com$sas$models$NodeInterface);

        } catch ( ServerBusyTimeoutException e ) {
            _RemoteObject_broadcast( e );
        } catch( RemoteSasException e) {
            _RemoteObject_broadcast(new IOException(e.toString()));
        } finally {
            _RemoteObject_exit( "getRoot", _token );
        }

        return _ret_value;
    }



    public int getLevelColumn() {

        SummaryDelegate _lmh = (SummaryDelegate) _getDelegate();
        int _ret;
        _ret = _lmh.getLevelColumn();
        return _ret;
    }

    /**
     * Int getter invoking getLevelColumn; 0 on failure.
     */
    public int _Remote_getLevelColumn( ) {

        int _ret_value = 0;//[Refs to objects whose type is int are returned]
        Object _token=null;

        try {
            _token = _RemoteObject_enter( "_Remote_getLevelColumn" );
            remoteObject.clearArguments();
            remoteObject.addIntArgument(0, 12  );
            remoteObject.invokeRemoteMethod( "getLevelColumn" );
            _ret_value = (int) remoteObject.getIntArgument( );

        } catch ( ServerBusyTimeoutException e ) {
            _RemoteObject_broadcast( e );
        } catch( RemoteSasException e) {
            _RemoteObject_broadcast(new IOException(e.toString()));
        } finally {
            _RemoteObject_exit( "getLevelColumn", _token );
        }

        return _ret_value;
    }



    public void setLevelColumn(int column ) {

        SummaryDelegate _lmh = (SummaryDelegate) _getDelegate();
        _lmh.setLevelColumn(column );
    }

    /**
     * Int setter invoking setLevelColumn.
     */
    public void _Remote_setLevelColumn(int _j2bc_column ) {

        //[No refs to objects are returned from this method]
        Object _token=null;

        try {
            _token = _RemoteObject_enter( "_Remote_setLevelColumn" );
            remoteObject.clearArguments();
            remoteObject.addIntArgument(_j2bc_column, pmode   );
            remoteObject.invokeRemoteMethod( "setLevelColumn" );

        } catch ( ServerBusyTimeoutException e ) {
            _RemoteObject_broadcast( e );
        } catch( RemoteSasException e) {
            _RemoteObject_broadcast(new IOException(e.toString()));
        } finally {
            _RemoteObject_exit( "setLevelColumn", _token );
        }

    }



    public int getTextColumn() {

        SummaryDelegate _lmh = (SummaryDelegate) _getDelegate();
        int _ret;
        _ret = _lmh.getTextColumn();
        return _ret;
    }

    /**
     * Int getter invoking getTextColumn; 0 on failure.
     */
    public int _Remote_getTextColumn( ) {

        int _ret_value = 0;//[Refs to objects whose type is int are returned]
        Object _token=null;

        try {
            _token = _RemoteObject_enter( "_Remote_getTextColumn" );
            remoteObject.clearArguments();
            remoteObject.addIntArgument(0, 12  );
            remoteObject.invokeRemoteMethod( "getTextColumn" );
            _ret_value = (int) remoteObject.getIntArgument( );

        } catch ( ServerBusyTimeoutException e ) {
            _RemoteObject_broadcast( e );
        } catch( RemoteSasException e) {
            _RemoteObject_broadcast(new IOException(e.toString()));
        } finally {
            _RemoteObject_exit( "getTextColumn", _token );
        }

        return _ret_value;
    }



    public void setTextColumn( int column ) {

        SummaryDelegate _lmh = (SummaryDelegate) _getDelegate();
        _lmh.setTextColumn( column );
    }

    /**
     * Int setter invoking setTextColumn.
     */
    public void _Remote_setTextColumn(int _j2bc_column ) {

        //[No refs to objects are returned from this method]
        Object _token=null;

        try {
            _token = _RemoteObject_enter( "_Remote_setTextColumn" );
            remoteObject.clearArguments();
            remoteObject.addIntArgument(_j2bc_column, pmode   );
            remoteObject.invokeRemoteMethod( "setTextColumn" );

        } catch ( ServerBusyTimeoutException e ) {
            _RemoteObject_broadcast( e );
        } catch( RemoteSasException e) {
            _RemoteObject_broadcast(new IOException(e.toString()));
        } finally {
            _RemoteObject_exit( "setTextColumn", _token );
        }

    }



    public int getIndexColumn() {

        SummaryDelegate _lmh = (SummaryDelegate) _getDelegate();
        int _ret;
        _ret = _lmh.getIndexColumn();
        return _ret;
    }

    /**
     * Int getter invoking getIndexColumn; 0 on failure.
     */
    public int _Remote_getIndexColumn( ) {

        int _ret_value = 0;//[Refs to objects whose type is int are returned]
        Object _token=null;

        try {
            _token = _RemoteObject_enter( "_Remote_getIndexColumn" );
            remoteObject.clearArguments();
            remoteObject.addIntArgument(0, 12  );
            remoteObject.invokeRemoteMethod( "getIndexColumn" );
            _ret_value = (int) remoteObject.getIntArgument( );

        } catch ( ServerBusyTimeoutException e ) {
            _RemoteObject_broadcast( e );
        } catch( RemoteSasException e) {
            _RemoteObject_broadcast(new IOException(e.toString()));
        } finally {
            _RemoteObject_exit( "getIndexColumn", _token );
        }

        return _ret_value;
    }



    public void setIndexColumn( int column ) {

        SummaryDelegate _lmh = (SummaryDelegate) _getDelegate();
        _lmh.setIndexColumn( column );
    }

    /**
     * Int setter invoking setIndexColumn.
     */
    public void _Remote_setIndexColumn(int _j2bc_column ) {

        //[No refs to objects are returned from this method]
        Object _token=null;

        try {
            _token = _RemoteObject_enter( "_Remote_setIndexColumn" );
            remoteObject.clearArguments();
            remoteObject.addIntArgument(_j2bc_column, pmode   );
            remoteObject.invokeRemoteMethod( "setIndexColumn" );

        } catch ( ServerBusyTimeoutException e ) {
            _RemoteObject_broadcast( e );
        } catch( RemoteSasException e) {
            _RemoteObject_broadcast(new IOException(e.toString()));
        } finally {
            _RemoteObject_exit( "setIndexColumn", _token );
        }

    }



    public String getNodeExpandedText() {

        SummaryDelegate _lmh = (SummaryDelegate) _getDelegate();
        String _ret;
        _ret = _lmh.getNodeExpandedText();
        return _ret;
    }

    /**
     * String getter invoking getNodeExpandedText; null on failure.
     */
    public String _Remote_getNodeExpandedText() {

        String _ret_value = null;//[Refs to objects whose type is String are returned]
        Object _token=null;

        try {
            _token = _RemoteObject_enter( "_Remote_getNodeExpandedText" );
            remoteObject.clearArguments();
            remoteObject.addStringArgument( null, 12  );
            remoteObject.invokeRemoteMethod( "getNodeExpandedText" );
            _ret_value = (String) remoteObject.getStringArgument( );

        } catch ( ServerBusyTimeoutException e ) {
            _RemoteObject_broadcast( e );
        } catch( RemoteSasException e) {
            _RemoteObject_broadcast(new IOException(e.toString()));
        } finally {
            _RemoteObject_exit( "getNodeExpandedText", _token );
        }

        return _ret_value;
    }



    public String getNodeText() {

        SummaryDelegate _lmh = (SummaryDelegate) _getDelegate();
        String _ret;
        _ret = _lmh.getNodeText();
        return _ret;
    }

    /**
     * String getter invoking getNodeText; null on failure.
     */
    public String _Remote_getNodeText() {

        String _ret_value = null;//[Refs to objects whose type is String are returned]
        Object _token=null;

        try {
            _token = _RemoteObject_enter( "_Remote_getNodeText" );
            remoteObject.clearArguments();
            remoteObject.addStringArgument( null, 12  );
            remoteObject.invokeRemoteMethod( "getNodeText" );
            _ret_value = (String) remoteObject.getStringArgument( );

        } catch ( ServerBusyTimeoutException e ) {
            _RemoteObject_broadcast( e );
        } catch( RemoteSasException e) {
            _RemoteObject_broadcast(new IOException(e.toString()));
        } finally {
            _RemoteObject_exit( "getNodeText", _token );
        }

        return _ret_value;
    }



    public String getNodeType() {

        SummaryDelegate _lmh = (SummaryDelegate) _getDelegate();
        String _ret;
        _ret = _lmh.getNodeType();
        return _ret;
    }

    /**
     * String getter invoking getNodeType; null on failure.
     */
    public String _Remote_getNodeType() {

        String _ret_value = null;//[Refs to objects whose type is String are returned]
        Object _token=null;

        try {
            _token = _RemoteObject_enter( "_Remote_getNodeType" );
            remoteObject.clearArguments();
            remoteObject.addStringArgument( null, 12  );
            remoteObject.invokeRemoteMethod( "getNodeType" );
            _ret_value = (String) remoteObject.getStringArgument( );

        } catch ( ServerBusyTimeoutException e ) {
            _RemoteObject_broadcast( e );
        } catch( RemoteSasException e) {
            _RemoteObject_broadcast(new IOException(e.toString()));
        } finally {
            _RemoteObject_exit( "getNodeType", _token );
        }

        return _ret_value;
    }



    public int countNodeChildren( int index  ) {

        SummaryDelegate _lmh = (SummaryDelegate) _getDelegate();
        int _ret;
        _ret = _lmh.countNodeChildren( index  );
        return _ret;
    }

    /**
     * Int slot, then index; 0 on failure.
     */
    public int _Remote_countNodeChildren(int _j2bc_index ) {

        int _ret_value = 0;//[Refs to objects whose type is int are returned]
        Object _token=null;

        try {
            _token = _RemoteObject_enter( "_Remote_countNodeChildren" );
            remoteObject.clearArguments();
            remoteObject.addIntArgument(0, 12  );
            remoteObject.addIntArgument(_j2bc_index, pmode   );
            remoteObject.invokeRemoteMethod( "countNodeChildren" );
            _ret_value = (int) remoteObject.getIntArgument( );

        } catch ( ServerBusyTimeoutException e ) {
            _RemoteObject_broadcast( e );
        } catch( RemoteSasException e) {
            _RemoteObject_broadcast(new IOException(e.toString()));
        } finally {
            _RemoteObject_exit( "countNodeChildren", _token );
        }

        return _ret_value;
    }



    public int getNodeChildCount() {

        SummaryDelegate _lmh = (SummaryDelegate) _getDelegate();
        int _ret;
        _ret = _lmh.getNodeChildCount();
        return _ret;
    }

    /**
     * Int getter invoking getNodeChildCount; 0 on failure.
     */
    public int _Remote_getNodeChildCount( ) {

        int _ret_value = 0;//[Refs to objects whose type is int are returned]
        Object _token=null;

        try {
            _token = _RemoteObject_enter( "_Remote_getNodeChildCount" );
            remoteObject.clearArguments();
            remoteObject.addIntArgument(0, 12  );
            remoteObject.invokeRemoteMethod( "getNodeChildCount" );
            _ret_value = (int) remoteObject.getIntArgument( );

        } catch ( ServerBusyTimeoutException e ) {
            _RemoteObject_broadcast( e );
        } catch( RemoteSasException e) {
            _RemoteObject_broadcast(new IOException(e.toString()));
        } finally {
            _RemoteObject_exit( "getNodeChildCount", _token );
        }

        return _ret_value;
    }



    public boolean isLeafNode() {

        SummaryDelegate _lmh = (SummaryDelegate) _getDelegate();
        boolean _ret;
        _ret = _lmh.isLeafNode();
        return _ret;
    }

    /**
     * Boolean getter invoking isLeafNode; false on failure.
     */
    public boolean _Remote_isLeafNode( ) {

        boolean _ret_value = false;//[Refs to objects whose type is boolean are returned]
        Object _token=null;

        try {
            _token = _RemoteObject_enter( "_Remote_isLeafNode" );
            remoteObject.clearArguments();
            remoteObject.addBooleanArgument(false, 12   );
            remoteObject.invokeRemoteMethod( "isLeafNode" );
            _ret_value = (boolean) remoteObject.getBooleanArgument( );

        } catch ( ServerBusyTimeoutException e ) {
            _RemoteObject_broadcast( e );
        } catch( RemoteSasException e) {
            _RemoteObject_broadcast(new IOException(e.toString()));
        } finally {
            _RemoteObject_exit( "isLeafNode", _token );
        }

        return _ret_value;
    }



    public SimpleNodeInterface getNodeChild( int index  ) {

        SummaryDelegate _lmh = (SummaryDelegate) _getDelegate();
        SimpleNodeInterface _ret;
        _ret = _lmh.getNodeChild( index  );
        return _ret;
    }

    /**
     * Double slot, then index; decoded as SimpleNodeInterface.
     */
    public SimpleNodeInterface _Remote_getNodeChild(int _j2bc_index ) {

        SimpleNodeInterface _ret_value = null;//[Refs to objects whose type is SimpleNodeInterface are returned]
        Object _token=null;

        try {
            _token = _RemoteObject_enter( "_Remote_getNodeChild" );
            remoteObject.clearArguments();
            remoteObject.addDoubleArgument(0, 12  );
            remoteObject.addIntArgument(_j2bc_index, pmode   );
            remoteObject.invokeRemoteMethod( "getNodeChild" );
            _ret_value = (SimpleNodeInterface)_j2bc_getObject(class$com$sas$models$SimpleNodeInterface==null? class$com$sas$models$SimpleNodeInterface = class$( "com.ralnoro.models.SimpleNodeInterface" ):class$com$sas$models$SimpleNodeInterface);

        } catch ( ServerBusyTimeoutException e ) {
            _RemoteObject_broadcast( e );
        } catch( RemoteSasException e) {
            _RemoteObject_broadcast(new IOException(e.toString()));
        } finally {
            _RemoteObject_exit( "getNodeChild", _token );
        }

        return _ret_value;
    }



    public SimpleNodeInterface[] getNodeChildren( int start, int count  ) {

        SummaryDelegate _lmh = (SummaryDelegate) _getDelegate();
        SimpleNodeInterface[] _ret;
        _ret = _lmh.getNodeChildren( start, count  );
        return _ret;
    }

    /**
     * Double slot, start, count; decoded as SimpleNodeInterface[].
     */
    public SimpleNodeInterface[] _Remote_getNodeChildren(int _j2bc_start, int _j2bc_count ) {

        SimpleNodeInterface _ret_value[] = null;//[Refs to objects whose type is SimpleNodeInterface[] are returned]
        Object _token=null;

        try {
            _token = _RemoteObject_enter( "_Remote_getNodeChildren" );
            remoteObject.clearArguments();
            remoteObject.addDoubleArgument(0, 12  );
            remoteObject.addIntArgument(_j2bc_start, pmode   );
            remoteObject.addIntArgument(_j2bc_count, pmode   );
            remoteObject.invokeRemoteMethod( "getNodeChildren" );
            _ret_value = (SimpleNodeInterface[])(SimpleNodeInterface[])_j2bc_getObject(array$Lcom$sas$models$SimpleNodeInterface==null? array$Lcom$sas$models$SimpleNodeInterface = class$( "[Lcom.ralnoro.models.SimpleNodeInterface;" ):array$Lcom$sas$models$SimpleNodeInterface);

        } catch ( ServerBusyTimeoutException e ) {
            _RemoteObject_broadcast( e );
        } catch( RemoteSasException e) {
            _RemoteObject_broadcast(new IOException(e.toString()));
        } finally {
            _RemoteObject_exit( "getNodeChildren", _token );
        }

        return _ret_value;
    }



    public IconInterface getDefaultIcon() {

        SummaryDelegate _lmh = (SummaryDelegate) _getDelegate();
        IconInterface _ret;
        _ret = _lmh.getDefaultIcon();
        return _ret;
    }

    /**
     * Icon decode; the first of four methods sharing the IconInterface cache.
     */
    public IconInterface _Remote_getDefaultIcon() {

        IconInterface _ret_value = null;//[Refs to objects whose type is IconInterface are returned]
        Object _token=null;

        try {
            _token = _RemoteObject_enter( "_Remote_getDefaultIcon" );
            remoteObject.clearArguments();
            remoteObject.addDoubleArgument(0, 12  );
            remoteObject.invokeRemoteMethod( "getDefaultIcon" );
            _ret_value = (IconInterface)_j2bc_getObject(class$com$sas$visuals$IconInterface==null? class$com$sas$visuals$IconInterface = class$( "com.ralnoro.visuals.IconInterface" ):class$com$sas$visuals$IconInterface);

        } catch ( ServerBusyTimeoutException e ) {
            _RemoteObject_broadcast( e );
        } catch( RemoteSasException e) {
            _RemoteObject_broadcast(new IOException(e.toString()));
        } finally {
            _RemoteObject_exit( "getDefaultIcon", _token );
        }

        return _ret_value;
    }



    public IconInterface getExpandedIcon() {

        SummaryDelegate _lmh = (SummaryDelegate) _getDelegate();
        IconInterface _ret;
        _ret = _lmh.getExpandedIcon();
        return _ret;
    }

    /**
     * Icon decode invoking getExpandedIcon.
     */
    public IconInterface _Remote_getExpandedIcon() {

        IconInterface _ret_value = null;//[Refs to objects whose type is IconInterface are returned]
        Object _token=null;

        try {
            _token = _RemoteObject_enter( "_Remote_getExpandedIcon" );
            remoteObject.clearArguments();
            remoteObject.addDoubleArgument(0, 12  );
            remoteObject.invokeRemoteMethod( "getExpandedIcon" );
            _ret_value = (IconInterface)_j2bc_getObject(class$com$sas$visuals$IconInterface==null? class$com$sas$visuals$IconInterface = class$( "com.ralnoro.visuals.IconInterface" ):class$com$sas$visuals$IconInterface);

        } catch ( ServerBusyTimeoutException e ) {
            _RemoteObject_broadcast( e );
        } catch( RemoteSasException e) {
            _RemoteObject_broadcast(new IOException(e.toString()));
        } finally {
            _RemoteObject_exit( "getExpandedIcon", _token );
        }

        return _ret_value;
    }



    public IconInterface getSelectedIcon() {

        SummaryDelegate _lmh = (SummaryDelegate) _getDelegate();
        IconInterface _ret;
        _ret = _lmh.getSelectedIcon();
        return _ret;
    }

    /**
     * Icon decode invoking getSelectedIcon.
     */
    public IconInterface _Remote_getSelectedIcon() {

        IconInterface _ret_value = null;//[Refs to objects whose type is IconInterface are returned]
        Object _token=null;

        try {
            _token = _RemoteObject_enter( "_Remote_getSelectedIcon" );
            remoteObject.clearArguments();
            remoteObject.addDoubleArgument(0, 12  );
            remoteObject.invokeRemoteMethod( "getSelectedIcon" );
            _ret_value = (IconInterface)_j2bc_getObject(class$com$sas$visuals$IconInterface==null? class$com$sas$visuals$IconInterface = class$( "com.ralnoro.visuals.IconInterface" ):class$com$sas$visuals$IconInterface);

        } catch ( ServerBusyTimeoutException e ) {
            _RemoteObject_broadcast( e );
        } catch( RemoteSasException e) {
            _RemoteObject_broadcast(new IOException(e.toString()));
        } finally {
            _RemoteObject_exit( "getSelectedIcon", _token );
        }

        return _ret_value;
    }



    public IconInterface getExpandedSelectedIcon() {

        SummaryDelegate _lmh = (SummaryDelegate) _getDelegate();
        IconInterface _ret;
        _ret = _lmh.getExpandedSelectedIcon();
        return _ret;
    }

    /**
     * Icon decode invoking getExpandedSelectedIcon.
     */
    public IconInterface _Remote_getExpandedSelectedIcon() {

        IconInterface _ret_value = null;//[Refs to objects whose type is IconInterface are returned]
        Object _token=null;

        try {
            _token = _RemoteObject_enter( "_Remote_getExpandedSelectedIcon" );
            remoteObject.clearArguments();
            remoteObject.addDoubleArgument(0, 12  );
            remoteObject.invokeRemoteMethod( "getExpandedSelectedIcon" );
            _ret_value = (IconInterface)_j2bc_getObject(class$com$sas$visuals$IconInterface==null? class$com$sas$visuals$IconInterface = class$( "com.ralnoro.visuals.IconInterface" ):class$com$sas$visuals$IconInterface);

        } catch ( ServerBusyTimeoutException e ) {
            _RemoteObject_broadcast( e );
        } catch( RemoteSasException e) {
            _RemoteObject_broadcast(new IOException(e.toString()));
        } finally {
            _RemoteObject_exit( "getExpandedSelectedIcon", _token );
        }

        return _ret_value;
    }

    /**
     * Resolves a class by name with Class.forName; a missing class becomes NoClassDefFoundError
     * with the ClassNotFoundException as its cause.
     */
    static  Class class$( String name ) {
		// The outer try catches everything, including the NoClassDefFoundError built below, and
		// rethrows it unchanged through rethrow$, so callers see the same throwable.
		try
		{
        Class cls;
        try {
            cls = Class.forName( name );
        }
        catch ( ClassNotFoundException e ) {
            // initCause returns Throwable, so the cast back to NoClassDefFoundError is needed to
            // throw it with that type.
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause( e );
        }
        return cls;
		}
		catch (Throwable $t) { throw rethrow$($t); }
	}

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow$( Throwable thrown ) throws T {
        // T is erased, so this cast checks nothing and the given throwable is thrown as is,
        // checked or not; the RuntimeException return type only lets callers write throw
        // rethrow$(t).
        throw (T) thrown;
    }

}
