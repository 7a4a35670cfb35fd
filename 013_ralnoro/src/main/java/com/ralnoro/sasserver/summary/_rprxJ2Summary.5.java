package com.ralnoro.sasserver.summary;
import com.ralnoro.collection.hlist.HListInterface;
import com.ralnoro.rmi.J2BaseClient;
import com.ralnoro.rmi.ServerBusyTimeoutException;

/**
*  Remote client for the summary service. It holds the wrappers that forward
*  calls to the summary delegate and the remote-call variants that marshal
*  arguments and results over the request object.
*/
public class _rprxJ2Summary
              extends J2BaseClient
              implements SummaryInterface, com.ralnoro.rmi.DelegationModelInterface
{
    /**
     * Request object shared by every remote call. Each call clears its argument list first, so
     * arguments from one call never carry into the next.
     */
    protected com.ralnoro.net.server.AfRequestInterface remoteObject;
    /**
     * Mode passed with every input argument. Return slots are added with the literal 12 instead,
     * so input and return positions are marked differently on the same request.
     */
    protected int pmode;

    /**
     * Local path: forwards to the delegate from _getDelegate. The cast fails at run time if that
     * delegate is not a SummaryDelegate.
     */
    public void setDataSet(String dataSet) {
        SummaryDelegate d = (SummaryDelegate)_getDelegate();
        d.setDataSet(dataSet);
    }

    public void _Remote_setDataSet(String dataSet) {
        String methodName = "_Remote_setDataSet";
        Object token = null;
        try{
            // The token returned by enter must be handed to exit in finally. If enter itself
            // throws, token stays null and exit still runs with null.
            token = _RemoteObject_enter(methodName);
            remoteObject.clearArguments();
            remoteObject.addStringArgument(dataSet,pmode);
            // The wire name is "setDataSet", not the name of this method. The server method name
            // is separate from the name passed to enter.
            remoteObject.invokeRemoteMethod("setDataSet");
        } catch(ServerBusyTimeoutException e) {
                    // A busy timeout is broadcast to listeners and not thrown, so this method
                    // returns normally even when the set never reached the server.
                    _RemoteObject_broadcast(e);
        } catch(com.ralnoro.net.server.RemoteSasException e) {
                    // The server error is wrapped in an IOException carrying only its toString
                    // text before it is broadcast. The original exception object is not passed on.
                    _RemoteObject_broadcast(new java.io.IOException(e.toString()));
        } finally {
                    _RemoteObject_exit("setDataSet",token);
        }
    }

    /**
     * Same delegate forwarding as setDataSet, but calls the delegate's setPendingDataSet instead.
     */
    public void setPendingDataSet(String dataSet) {
        SummaryDelegate d = (SummaryDelegate)_getDelegate();
        d.setPendingDataSet(dataSet);
    }

    /**
     * Sends the data set name under the wire name "setPendingDataSet". Nothing is read back after
     * the call.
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

    public String _Remote_getDataSet() {
        String dataSet = null;
        String methodName = "_Remote_getDataSet";
        Object token = null;
        try{
            token = _RemoteObject_enter(methodName);
            remoteObject.clearArguments();
            // The null dataSet only reserves the return slot under mode 12. The real value is read
            // back after the call.
            remoteObject.addStringArgument(dataSet,12);
            remoteObject.invokeRemoteMethod("getDataSet");
            // Reached only if invokeRemoteMethod returned normally. On a caught failure dataSet
            // stays null, and null is what the method returns.
            dataSet=remoteObject.getStringArgument();
        } catch(ServerBusyTimeoutException e) {
                    _RemoteObject_broadcast(e);
        } catch(com.ralnoro.net.server.RemoteSasException e) {
                    _RemoteObject_broadcast(new java.io.IOException(e.toString()));
        } finally {
                    _RemoteObject_exit("getDataSet",token);
        }
        // The return sits after finally, so _RemoteObject_exit has already run by the time the
        // value leaves.
        return dataSet;
    }

    public String getRootText() {
        SummaryDelegate d = (SummaryDelegate)_getDelegate();
        String rootText = d.getRootText();
        return rootText;
    }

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
     * Booleans use addBooleanArgument with the same pmode as strings do.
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
     * Remote form of enableEventsSilently. Failures are only broadcast, so the server-side event
     * state is unknown after an error.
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
     * There is no local delegate form for this method. The where list is always sent to the
     * server, and the wire name is the same as the method name.
     */
    public void _setWhere(com.ralnoro.collection.hlist.HListInterface where) {
        String methodName = "_setWhere";
        Object token = null;
        try{
            token = _RemoteObject_enter(methodName);
            remoteObject.clearArguments();
            // The where list is sent as given. A null where is passed straight to addListArgument.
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
     * Opens dsname with options on the server and returns the list the server sends back, or null
     * when the call fails.
     */
    public com.ralnoro.collection.hlist.HListInterface _fopen(String dsname,String options) {
        com.ralnoro.collection.hlist.HListInterface retval = null;
        // The wire name is the upper-case "_FOPEN", while enter and exit use "_fopen". Only
        // methodName goes to invokeRemoteMethod, so changing its case changes which server method
        // is called.
        String methodName = "_FOPEN";
        Object token = null;
        try{
            token = _RemoteObject_enter("_fopen");
            remoteObject.clearArguments();
            // The return slot is added first, while retval is still null, and only then the
            // inputs. The server reads the arguments in this order, so adding dsname or options
            // ahead of it would shift every position.
            remoteObject.addListArgument(retval,12);
            remoteObject.addStringArgument(dsname,pmode);
            remoteObject.addStringArgument(options,pmode);
            // If the server reports busy or fails, the exception is broadcast and not rethrown, so
            // the caller gets null back. Callers must treat null as a failed open.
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
     * Takes no inputs. Only the list return slot is sent.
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
     * Closes the open data set on the server. The wire name is "_CLOSE".
     */
    public int _close() {
        // Zero is both the placeholder sent in the return slot and the value returned when the
        // call fails. A caller cannot tell a failure from a real zero result.
        int retval = 0;
        String methodName = "_CLOSE";
        Object token = null;
        try{
            token = _RemoteObject_enter("_close");
            remoteObject.clearArguments();
            // The int return slot goes first, as in every method that returns a value.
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
     * Asks the server for the column count. It returns 0 on a busy timeout or a server error, the
     * same as an empty result.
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
     * Asks the server for the row count. It returns 0 on failure, so zero rows and a failed call
     * look alike.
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
     * Local form: forwards to the delegate with no marshalling, and passes back whatever the
     * delegate returns.
     */
    public int _setDataSet(String dsname,String options) {
        SummaryDelegate d = (SummaryDelegate)_getDelegate();
        int retval = d._setDataSet(dsname,options);
        return retval;
    }

    /**
     * Remote form of _setDataSet. Note that enter is given "_Remote__setDataSet" but exit is given
     * "_setDataSet", so enter and exit are tagged with different strings here, unlike most
     * methods.
     */
    public int _Remote__setDataSet(String dsname,String options) {
        int retval = 0;
        String methodName = "_SETDATASET";
        Object token = null;
        try{
            token = _RemoteObject_enter("_Remote__setDataSet");
            remoteObject.clearArguments();
            // The return slot comes before dsname and options, matching the order in _fopen.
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
     * Returns the server's list for the range from first to last, or null on failure. How the
     * bounds are read is left to the server.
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
     * Arguments go in the order return slot, beginIndex, numToGet. Swapping the two ints would not
     * be caught, since both are ints.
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
     * The order is return slot, index, key, row. The server matches arguments by position, so key
     * and row must not be swapped.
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
     * Same as _setRow but with no index. It returns 0 if the call fails.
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
     * No arguments and no return slot. clearArguments still runs, so nothing left from an earlier
     * call is sent.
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
     * Returns the server's int result for deleting the row at index, or 0 if the call fails.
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
     * Same argument layout as _getFormattedRows, sent under a different wire name.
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
     * Same layout as _setRow, with the formatted row list in last place.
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
     * Returns the attribute list for columnNum, or null on failure.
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
     * The format string goes before the values list, and the return slot comes first of all.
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
}
