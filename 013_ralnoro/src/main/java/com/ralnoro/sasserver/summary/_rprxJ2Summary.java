package com.ralnoro.sasserver.summary;
import com.ralnoro.collection.StaticOrderedCollectionInterface;
import com.ralnoro.net.server.AfRequestInterface;
import com.ralnoro.net.server.RemoteSasException;
import com.ralnoro.rmi.DelegationModelInterface;
import com.ralnoro.rmi.J2BaseClient;
import com.ralnoro.rmi.ServerBusyTimeoutException;

import java.io.IOException;

/**
 * Client-side proxy for the remote Summary object. Each public accessor forwards to the
 * SummaryDelegate returned by _getDelegate(); each _Remote_ method marshals the same call to the
 * server through remoteObject. Errors are broadcast, never thrown, so getters may return null or
 * false on failure.
 */
public class _rprxJ2Summary extends J2BaseClient implements SummaryInterface,
        DelegationModelInterface
{
    protected AfRequestInterface remoteObject;
    protected String name;
    protected String methodName;
    protected int pmode;

    // Cached class lookups, filled lazily through class$(String)
    static Class class$com$sas$sasserver$summary$SummaryDelegate;
    static Class class$com$sas$sasserver$summary$StatisticTypes;
    static Class class$com$sas$sasserver$summary$SortOrders;
    static Class class$com$sas$sasserver$summary$ColumnLabelTypes;
    static Class class$com$sas$sasserver$summary$MissingTypes;
    static Class class$java$lang$Object;
    static Class array$Ljava$lang$Object;
    static Class class$java$lang$Class;
    static Class array$Ljava$lang$Class;
    static Class array$$Ljava$lang$Object;
    static Class array$$Ljava$lang$Class;
    static Class class$java$util$Enumeration;
    static Class class$com$sas$models$NodeInterface;
    static Class class$com$sas$models$SimpleNodeInterface;
    static Class array$Lcom$sas$models$SimpleNodeInterface;
    static Class class$com$sas$visuals$IconInterface;

    /**
     * Clears per-instance remote state before the base class shuts down, so later _Remote_ calls
     * will fail until a new instance is obtained.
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
     * Registers the server-side catalog entry, remote name and local class name. Single-delegate
     * reuse is switched off, so each proxy gets its own delegate.
     */
    public _rprxJ2Summary() {
        super();
        _RemoteObject_setCatalog("sashelp.rsasmod.Summary.class");
        _RemoteObject_setName("Summary");
        _RemoteObject_setReuseSingleDelegate(false);
        _RemoteObject_setLocalName("com.ralnoro.sasserver.summary.Summary");
    }

    /**
     * After the base class binds to an existing server instance, refreshes the parameter mode and
     * request handle. Both must be set again because stop() clears them.
     */
    public void _RemoteObject_getInstance() throws Exception {
        super._RemoteObject_getInstance();

        // The server-side parameter mode is chosen once per instance: 11 when
        // _RemoteObject_updateParms() reports true, else 10. Every argument this proxy sends as
        // input (setter values, object arguments) is tagged with this mode, so it must be set
        // before any _Remote_ call runs.
        pmode = _RemoteObject_updateParms() ? 11 : 10;
        // The utility is cast to AfRequestInterface and cached; all _Remote_ methods call it
        // directly, so they fail with a NullPointerException if used before
        // getInstance/newInstance or after stop().
        remoteObject = (AfRequestInterface)_RemoteObject_getUtility();
    }

    /**
     * Same post-binding setup as _RemoteObject_getInstance, but for a freshly created server
     * instance.
     */
    public void _RemoteObject_newInstance() throws Exception {
        super._RemoteObject_newInstance();

        pmode = _RemoteObject_updateParms() ? 11 : 10;
        remoteObject = (AfRequestInterface)_RemoteObject_getUtility();
    }

    /**
     * Protocol version reported for this proxy; it is kept in step with the output-slot mode 12
     * used throughout.
     */
    public int _RemoteObject_version() {
        return 12;
    }

    /**
     * Lazily resolves and caches the delegate class; a race between threads at most repeats the
     * lookup.
     */
    public Class _getDelegateClass() {
        return class$com$sas$sasserver$summary$SummaryDelegate == null
                ? (class$com$sas$sasserver$summary$SummaryDelegate = class$("com.ralnoro.sasserver.summary.SummaryDelegate"))
                : class$com$sas$sasserver$summary$SummaryDelegate;
    }

    /**
     * Overload taking a collection, not Object, so it does not override Object.equals; comparison
     * is done by the delegate.
     */
    public boolean equals(StaticOrderedCollectionInterface collection) {
        SummaryDelegate delegate;
        boolean result;
        delegate = ((SummaryDelegate)_getDelegate());
        result = delegate.equals(collection);
        return result;
    }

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
            _j2bc_addObjectArgument(collection, pmode);
            remoteObject.invokeRemoteMethod("equals");
            value = remoteObject.getBooleanArgument();
        }
        catch (ServerBusyTimeoutException serverbusytimeoutexception) {
            // A busy-server timeout is reported to listeners instead of thrown, so the caller gets
            // the default value (false here) and cannot tell it from a real result.
            _RemoteObject_broadcast(serverbusytimeoutexception);
            return value;
        }
        catch (RemoteSasException remotesasexception) {
            // Server-side failures are wrapped as IOException and broadcast rather than
            // propagated; the method then returns its default value.
            _RemoteObject_broadcast(new IOException(remotesasexception.toString()));
            return value;
        }
        finally {
            // The finally block always pairs the enter call with an exit, even on failure or early
            // return, so the exit token must come from the matching _RemoteObject_enter. If enter
            // itself throws, exit is called with a null token. Note that the exit name drops the
            // "_Remote_" prefix used on enter.
            _RemoteObject_exit("equals", token);
        }
        return value;
    }

    public String getCategoryName() {
        SummaryDelegate delegate;
        String result;
        delegate = ((SummaryDelegate)_getDelegate());
        result = delegate.getCategoryName();
        return result;
    }

    public String _Remote_getCategoryName() {
        Object token;
        String value;
        value = null;
        token = null;
        try {
            token = _RemoteObject_enter("_Remote_getCategoryName");
            remoteObject.clearArguments();
            // A null string in output mode reserves the return slot that getStringArgument() reads
            // back after the call.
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

    public void setCategoryName(String categoryName) {
        SummaryDelegate delegate;
        delegate = ((SummaryDelegate)_getDelegate());
        delegate.setCategoryName(categoryName);
    }

    public void _Remote_setCategoryName(String categoryName) {
        Object token;
        token = null;
        try {
            token = _RemoteObject_enter("_Remote_setCategoryName");
            remoteObject.clearArguments();
            // Setter values are sent in the instance's parameter mode (10 or 11), not the output
            // mode 12.
            remoteObject.addStringArgument(categoryName, pmode);
            remoteObject.invokeRemoteMethod("setCategoryName");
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
            _RemoteObject_exit("setCategoryName", token);
        }
    }

    public String getResponseName() {
        SummaryDelegate delegate;
        String result;
        delegate = ((SummaryDelegate)_getDelegate());
        result = delegate.getResponseName();
        return result;
    }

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

    public void setResponseName(String responseName) {
        SummaryDelegate delegate;
        delegate = ((SummaryDelegate)_getDelegate());
        delegate.setResponseName(responseName);
    }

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

    public String getSubGroupName() {
        SummaryDelegate delegate;
        String result;
        delegate = ((SummaryDelegate)_getDelegate());
        result = delegate.getSubGroupName();
        return result;
    }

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

    public String getGroupName() {
        SummaryDelegate delegate;
        String result;
        delegate = ((SummaryDelegate)_getDelegate());
        result = delegate.getGroupName();
        return result;
    }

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

    public String getResponseColorName() {
        SummaryDelegate delegate;
        String result;
        delegate = ((SummaryDelegate)_getDelegate());
        result = delegate.getResponseColorName();
        return result;
    }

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

    public StatisticTypes getResponseStatistic() {
        SummaryDelegate delegate;
        StatisticTypes result;
        delegate = ((SummaryDelegate)_getDelegate());
        result = delegate.getResponseStatistic();
        return result;
    }

    public StatisticTypes _Remote_getResponseStatistic() {
        Object token;
        StatisticTypes value;
        value = null;
        token = null;
        try {
            token = _RemoteObject_enter("_Remote_getResponseStatistic");
            remoteObject.clearArguments();
            // A double placeholder with output mode 12 holds the slot that the server fills for
            // the statistic result before _j2bc_getObject decodes it.
            remoteObject.addDoubleArgument(0.0, 12);
            remoteObject.invokeRemoteMethod("getResponseStatistic");
            // Statistic getters reserve a numeric output slot, then rebuild the typed
            // StatisticTypes value through _j2bc_getObject using the lazily cached Class; the cast
            // assumes the server returns that type.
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

    public String getResponseStatisticString() {
        String value;
        Object token;
        value = null;
        token = null;
        try {
            // Unlike the other accessors, this string form goes straight to the server with no
            // delegate step, and its enter and exit names match.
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

    public void setResponseStatistic(StatisticTypes statistic) {
        SummaryDelegate delegate;
        delegate = ((SummaryDelegate)_getDelegate());
        delegate.setResponseStatistic(statistic);
    }

    public void _Remote_setResponseStatistic(StatisticTypes statistic) {
        Object token;
        token = null;
        try {
            token = _RemoteObject_enter("_Remote_setResponseStatistic");
            remoteObject.clearArguments();
            // Typed statistics are serialized through _j2bc_addObjectArgument rather than as a
            // plain string or number.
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

    public void setResponseStatisticString(String statistic) {
        SummaryDelegate delegate;
        delegate = ((SummaryDelegate)_getDelegate());
        delegate.setResponseStatisticString(statistic);
    }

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

    public StatisticTypes getResponseColorStatistic() {
        SummaryDelegate delegate;
        StatisticTypes result;
        delegate = ((SummaryDelegate)_getDelegate());
        result = delegate.getResponseColorStatistic();
        return result;
    }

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

    public StatisticTypes getCategoryStatistic() {
        SummaryDelegate delegate;
        StatisticTypes result;
        delegate = ((SummaryDelegate)_getDelegate());
        result = delegate.getCategoryStatistic();
        return result;
    }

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

    /**
     * Only the delegate path exists for setting the category statistic; the typed value is passed
     * on unchanged.
     */
    public void setCategoryStatistic(StatisticTypes statistic) {
        SummaryDelegate delegate;
        delegate = ((SummaryDelegate)_getDelegate());
        delegate.setCategoryStatistic(statistic);
    }

}
