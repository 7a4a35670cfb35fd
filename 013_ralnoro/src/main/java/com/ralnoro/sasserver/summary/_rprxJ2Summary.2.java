package com.ralnoro.sasserver.summary;
import com.ralnoro.net.server.AfRequestInterface;
import com.ralnoro.net.server.RemoteSasException;

import java.io.IOException;

/**
 * Client proxy for SummaryInterface. Each public accessor hands the call to the SummaryDelegate
 * from _getDelegate(); each _Remote_ twin marshals the call to the server through remoteObject.
 * The *String getters are the exception and go straight to the server with no delegate step.
 */
public class _rprxJ2Summary extends com.ralnoro.rmi.J2BaseClient implements SummaryInterface, com.ralnoro.rmi.DelegationModelInterface {

    /**
     * Lazily filled Class cache for the SortOrders result type, so class$ runs only when the field
     * is still null. Two threads racing here both resolve the same class, so the duplicate
     * assignment does no harm.
     */
    static Class class$com$sas$sasserver$summary$SortOrders;
    static Class class$com$sas$sasserver$summary$ColumnLabelTypes;
    static Class class$com$sas$sasserver$summary$MissingTypes;
    /**
     * Shared argument buffer for every remote call. Each call clears it, adds arguments in the
     * server's parameter order, invokes, then reads results back from it. Calls must not
     * interleave between clearArguments and the final read.
     */
    protected AfRequestInterface remoteObject;
    /**
     * Mode flag passed with every caller-supplied argument. Output slots are always added with the
     * fixed mode 12 instead.
     */
    protected int pmode;

    /**
     * Sends the category statistic to the server. A busy-server timeout or server-side failure is
     * broadcast to listeners and never thrown to the caller, so the setter returns normally even
     * when nothing was applied.
     */
    public void _Remote_setCategoryStatistic(StatisticTypes arg1) {
        Object obj = null;
        try {
            // The enter name carries the _Remote_ prefix while the exit name does not. Both
            // strings are passed on as given, so keep each pair as written when editing.
            obj = _RemoteObject_enter("_Remote_setCategoryStatistic");
            remoteObject.clearArguments();
            _j2bc_addObjectArgument(arg1, pmode);
            remoteObject.invokeRemoteMethod("setCategoryStatistic");
            return;
        } catch (com.ralnoro.rmi.ServerBusyTimeoutException sbte) {
            _RemoteObject_broadcast(sbte);
            return;
        } catch (RemoteSasException rse) {
            // The RemoteSasException is rewrapped as an IOException carrying only its toString
            // text, so the original stack trace does not reach listeners.
            _RemoteObject_broadcast(new IOException(rse.toString()));
            return;
        } finally {
            // Runs on success, on both caught failures, and on any unchecked exception, so every
            // enter is matched by an exit with the token it returned.
            _RemoteObject_exit("setCategoryStatistic", obj);
        }
    }

    public void setCategoryStatisticString(String arg1) {
        SummaryDelegate _delegate_ = (SummaryDelegate) _getDelegate();
        _delegate_.setCategoryStatisticString(arg1);
    }

    /**
     * Same pattern as _Remote_setCategoryStatistic, but the value goes as a string argument.
     * Failures are broadcast, never thrown.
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

    public SortOrders getSortOrder() {
        SummaryDelegate _delegate_ = (SummaryDelegate) _getDelegate();
        SortOrders _retval_;
        _retval_ = _delegate_.getSortOrder();
        return _retval_;
    }

    /**
     * Fetches the sort order from the server. On a broadcast failure it returns null, so callers
     * must handle a null result.
     */
    public SortOrders _Remote_getSortOrder() {
        SortOrders _retval_ = null;
        Object obj = null;
        try {
            obj = _RemoteObject_enter("_Remote_getSortOrder");
            remoteObject.clearArguments();
            // Reserves the output slot for the result before invoking. The 0.0 value is only a
            // placeholder, and mode 12 is the same mode every getter here uses for its return
            // slot.
            remoteObject.addDoubleArgument(0.0D, 12);
            remoteObject.invokeRemoteMethod("getSortOrder");
            // Resolves the SortOrders class on first use and caches it in the static field, so
            // _j2bc_getObject can rebuild the typed result from the reply.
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
     * Unlike the other public getters, this skips the delegate and calls the server directly. It
     * returns null when the call fails.
     */
    public String getSortOrderString() {
        String _retval_ = null;
        Object obj = null;
        try {
            obj = _RemoteObject_enter("getSortOrderString");
            remoteObject.clearArguments();
            // A null string fills the output slot that getStringArgument reads back after the
            // invoke.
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
     * Sends the SortOrders value as an object argument using pmode. Failures are broadcast to
     * listeners and the method returns normally.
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

    public ColumnLabelTypes getModifyLabels() {
        SummaryDelegate _delegate_ = (SummaryDelegate) _getDelegate();
        ColumnLabelTypes _retval_;
        _retval_ = _delegate_.getModifyLabels();
        return _retval_;
    }

    /**
     * Same shape as _Remote_getSortOrder, for ColumnLabelTypes. It yields null on failure.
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
     * Calls the server directly with no delegate step. It yields null on a broadcast failure.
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

    public void disableSummarize() {
        SummaryDelegate _delegate_ = (SummaryDelegate) _getDelegate();
        _delegate_.disableSummarize();
    }

    /**
     * Takes no arguments, so the buffer is only cleared before the invoke. Clearing is still
     * required so arguments left over from an earlier call are not sent.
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

    public void enableSummarize() {
        SummaryDelegate _delegate_ = (SummaryDelegate) _getDelegate();
        _delegate_.enableSummarize();
    }

    /**
     * Counterpart of _Remote_disableSummarize with the same failure handling.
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

    public String[] getColumnInfoList(ColumnInfoTypes arg1) {
        SummaryDelegate _delegate_ = (SummaryDelegate) _getDelegate();
        String[] _retval_;
        _retval_ = _delegate_.getColumnInfoList(arg1);
        return _retval_;
    }

    /**
     * Argument order matters: the string-array output slot is added first, then the info type,
     * matching the position the server reads them from. Returns null on failure.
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

    public String getStatisticFormat() {
        SummaryDelegate _delegate_ = (SummaryDelegate) _getDelegate();
        String _retval_;
        _retval_ = _delegate_.getStatisticFormat();
        return _retval_;
    }

    /**
     * The result arrives through the string output slot. It is null on failure.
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

    public int getPercentDecimals() {
        SummaryDelegate _delegate_ = (SummaryDelegate) _getDelegate();
        int _retval_;
        _retval_ = _delegate_.getPercentDecimals();
        return _retval_;
    }

    /**
     * The int result defaults to 0, and a broadcast failure returns that 0. A caller cannot tell
     * it apart from a real cutoff or decimals value of zero.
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
     * The int goes with pmode. No range check is made on the client side.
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
     * Returns 0.0 when the call fails. This cannot be told apart from a level of 0 stored on the
     * server.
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
     * The level is sent exactly as given, and no bounds are applied here.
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
     * Like _Remote_getPercentDecimals, a failure yields 0 rather than an exception.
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

    public MissingTypes getMissingType() {
        SummaryDelegate _delegate_ = (SummaryDelegate) _getDelegate();
        MissingTypes _retval_;
        _retval_ = _delegate_.getMissingType();
        return _retval_;
    }

    /**
     * Resolves and caches MissingTypes the same way the other typed getters do. Returns null on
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
     * Calls the server directly rather than the delegate, and returns null when the call fails.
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
     * Sends the MissingTypes object with pmode. Failures are broadcast, never thrown.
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
}
