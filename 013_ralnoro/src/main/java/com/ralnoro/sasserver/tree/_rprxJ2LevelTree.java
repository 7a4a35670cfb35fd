/*
 * Client-side proxy that forwards tree configuration calls to a remote server object. Each remote
 * call follows the same path: it opens a guarded section with _RemoteObject_enter, puts its
 * arguments on the AfRequestInterface handle held in remoteObject, invokes the server method by
 * name, reads any reply back, and closes the section with _RemoteObject_exit in a finally block.
 * Six methods (validate, getWhere, setWhere, getRoot, addContentsChangedListener,
 * removeContentsChangedListener) instead pass the call to the LevelTreeDelegate returned by
 * _getDelegate, and each has a _Remote_ twin that makes the call over the wire. The handle and the
 * argument mode pmode are set only by _RemoteObject_getInstance or _RemoteObject_newInstance, so
 * one of them must run before any remote call, and stop() clears them again. Server busy timeouts
 * and remote server errors are not thrown to the caller; they go to _RemoteObject_broadcast, and
 * the method returns null, false or nothing.
 */
package com.ralnoro.sasserver.tree;

import com.ralnoro.collection.ContentsChangedListener;
import com.ralnoro.collection.hlist.HListInterface;
import com.ralnoro.models.NodeInterface;
import com.ralnoro.net.server.AfRequestInterface;
import com.ralnoro.net.server.RemoteSasException;
import com.ralnoro.rmi.DelegationModelInterface;
import com.ralnoro.rmi.J2BaseClient;
import com.ralnoro.rmi.ServerBusyTimeoutException;
import com.ralnoro.table.TableException;

import java.io.IOException;

/**
 * Implements LevelTreeInterface through remote calls and DelegationModelInterface by naming its
 * delegate class, and takes the enter, exit, broadcast and object-argument helpers from
 * J2BaseClient.
 */
public class _rprxJ2LevelTree extends J2BaseClient implements LevelTreeInterface, DelegationModelInterface {

    /**
     * Request handle shared by every remote method of this proxy. It is null until
     * _RemoteObject_getInstance or _RemoteObject_newInstance runs, and null again after stop(). A
     * remote method called while it is null fails with a NullPointerException at clearArguments;
     * neither catch clause handles that, so it reaches the caller after the finally block has run
     * _RemoteObject_exit.
     */
    protected AfRequestInterface remoteObject;

    protected String name;

    protected String methodName;

    /**
     * Mode sent with each input argument of a setter. It is 11 when _RemoteObject_updateParms()
     * returned true during instance setup and 10 otherwise, and 0 before setup and after stop().
     * Getters ignore it and pass the literal 12 with their result slot.
     */
    protected int pmode;

    /**
     * Cache for the result of _getDelegateClass; it is filled on the first call and returned as-is
     * afterwards.
     */
    static Class levelTreeDelegateClass;

    /**
     * Cache for the NodeInterface class that _Remote_getRoot needs to read the returned object; it
     * is filled on first use.
     */
    static Class nodeInterfaceClass;

    /**
     * Drops the request handle and resets the mode before the base class stops. After this, every
     * remote property call fails at clearArguments until _RemoteObject_getInstance or
     * _RemoteObject_newInstance runs again.
     */
    public void stop() {
        this.remoteObject = null;
        this.name = null;
        this.methodName = null;
        this.pmode = 0;
        super.stop();
    }

    public void _setRemoteHandle(Object obj) {
    }

    /**
     * Only records the remote class identity (catalog entry, remote name and local class name)
     * with the base class. No request handle exists yet, so an instance call must follow before
     * any property method is used.
     */
    public _rprxJ2LevelTree() {
        super();
        _RemoteObject_setCatalog("SASHELP.RSASMOD.TREE.CLASS");
        _RemoteObject_setName("LevelTree");
        _RemoteObject_setReuseSingleDelegate(false);
        _RemoteObject_setLocalName("com.ralnoro.sasserver.tree.LevelTree");
    }

    /**
     * Attaches through the base class and then derives pmode and takes the request handle. The
     * base call runs first, so if it throws, pmode and remoteObject keep their earlier values.
     */
    public void _RemoteObject_getInstance() throws Exception {
        super._RemoteObject_getInstance();
        // Example: if _RemoteObject_updateParms() returns true, pmode becomes 11 and every setter
        // sends its value with mode 11; if it returns false, they send 10.
        this.pmode = (_RemoteObject_updateParms()) ? 11 : 10;
        // The utility object must implement AfRequestInterface; any other type throws
        // ClassCastException here, and remoteObject then keeps its previous value.
        this.remoteObject = (AfRequestInterface)_RemoteObject_getUtility();
    }

    /**
     * Same follow-up as _RemoteObject_getInstance, run after the base newInstance call. The two
     * bodies must stay in step, because every remote method relies on both remoteObject and pmode
     * being set.
     */
    public void _RemoteObject_newInstance() throws Exception {
        super._RemoteObject_newInstance();
        this.pmode = (_RemoteObject_updateParms()) ? 11 : 10;
        this.remoteObject = (AfRequestInterface)_RemoteObject_getUtility();
    }

    public int _RemoteObject_version() {
        return 12;
    }

    /**
     * Loads LevelTreeDelegate by name through classForName on the first call and caches it in
     * levelTreeDelegateClass; later calls skip the lookup. If the class is missing, the call fails
     * with NoClassDefFoundError.
     */
    public Class _getDelegateClass() {
        return (levelTreeDelegateClass == null)? (levelTreeDelegateClass = classForName("com.ralnoro.sasserver.tree.LevelTreeDelegate")) : levelTreeDelegateClass;
    }

    /**
     * Reads the URL property from the server. A null string is added as the result slot with mode
     * 12, the server method getURL is invoked, and the reply is read back with getStringArgument.
     * If the server is busy or reports an error, listeners get the exception through
     * _RemoteObject_broadcast and null is returned.
     */
    public String getURL() {
        String value = null;
        AfRequestInterface request = null;
        Object token = null;
        try {
            // The token from this call is handed back to _RemoteObject_exit in the finally block.
            // If this call itself throws, token stays null and exit still runs, with null.
            token = _RemoteObject_enter("getURL");
            request = this.remoteObject;
            // The handle is reused by every method, so clearing it first keeps a previous call's
            // arguments out of this request.
            request.clearArguments();
            request.addStringArgument(value,12);
            request.invokeRemoteMethod("getURL");
            // Runs only when invokeRemoteMethod returns normally; on either caught exception,
            // value is still null when the method returns.
            value = request.getStringArgument();
        }
        catch (ServerBusyTimeoutException timeout) {
            _RemoteObject_broadcast(timeout);
            return value;
        }
        catch (RemoteSasException remoteException) {
            _RemoteObject_broadcast(new IOException(remoteException.toString()));
            return value;
        }
        finally {
            _RemoteObject_exit("getURL", token);
        }
        return value;
    }

    /**
     * Sends close with no arguments and reads nothing back. The local handle is left as it is;
     * only stop() clears it.
     */
    public void close() {
        AfRequestInterface request = null;
        Object token = null;
        try {
            token = _RemoteObject_enter("close");
            request = this.remoteObject;
            request.clearArguments();
            request.invokeRemoteMethod("close");
        }
        catch (ServerBusyTimeoutException timeout) {
            _RemoteObject_broadcast(timeout);
            return;
        }
        catch (RemoteSasException remoteException) {
            _RemoteObject_broadcast(new IOException(remoteException.toString()));
            return;
        }
        finally {
            _RemoteObject_exit("close", token);
        }
    }

    /**
     * Sends the new URL as the only argument, with the current pmode, and reads nothing back.
     * Because busy and remote failures are only broadcast, the caller gets no sign of whether the
     * value was stored.
     */
    public void setURL(String url) {
        AfRequestInterface request = null;
        Object token = null;
        try {
            token = _RemoteObject_enter("setURL");
            request = this.remoteObject;
            request.clearArguments();
            request.addStringArgument(url,this.pmode);
            request.invokeRemoteMethod("setURL");
        }
        catch (ServerBusyTimeoutException timeout) {
            _RemoteObject_broadcast(timeout);
            return;
        }
        catch (RemoteSasException remoteException) {
            _RemoteObject_broadcast(new IOException(remoteException.toString()));
            return;
        }
        finally {
            _RemoteObject_exit("setURL", token);
        }
    }

    /**
     * Does not call the server itself: the LevelTreeDelegate from _getDelegate does the work. The
     * cast throws ClassCastException if the delegate is of another type, and any TableException
     * from the delegate passes straight to the caller.
     */
    public void validate() throws TableException {
        LevelTreeDelegate levelTreeDelegate = (LevelTreeDelegate)_getDelegate();
        levelTreeDelegate.validate();
    }

    /**
     * Wire version of validate, with no arguments and no reply. It declares TableException, but in
     * this body busy and remote failures are broadcast and the method returns normally.
     */
    public void _Remote_validate() throws TableException {
        AfRequestInterface request = null;
        Object token = null;
        try {
            token = _RemoteObject_enter("_Remote_validate");
            request = this.remoteObject;
            request.clearArguments();
            // The server method is named validate, without the _Remote_ prefix used for the enter
            // label.
            request.invokeRemoteMethod("validate");
        }
        catch (ServerBusyTimeoutException timeout) {
            _RemoteObject_broadcast(timeout);
            return;
        }
        catch (RemoteSasException remoteException) {
            _RemoteObject_broadcast(new IOException(remoteException.toString()));
            return;
        }
        finally {
            _RemoteObject_exit("validate", token);
        }
    }

    /**
     * Reads the data set name with the same result-slot-then-read sequence as getURL; returns null
     * when the server is busy or fails.
     */
    public String getDataSet() {
        String value = null;
        AfRequestInterface request = null;
        Object token = null;
        try {
            token = _RemoteObject_enter("getDataSet");
            request = this.remoteObject;
            request.clearArguments();
            request.addStringArgument(value,12);
            request.invokeRemoteMethod("getDataSet");
            value = request.getStringArgument();
        }
        catch (ServerBusyTimeoutException timeout) {
            _RemoteObject_broadcast(timeout);
            return value;
        }
        catch (RemoteSasException remoteException) {
            _RemoteObject_broadcast(new IOException(remoteException.toString()));
            return value;
        }
        finally {
            _RemoteObject_exit("getDataSet", token);
        }
        return value;
    }

    /**
     * Writes the data set name with pmode to server method setDataSet. This is a separate server
     * entry from _setDataSet further down.
     */
    public void setDataSet(String dataSet) {
        AfRequestInterface request = null;
        Object token = null;
        try {
            token = _RemoteObject_enter("setDataSet");
            request = this.remoteObject;
            request.clearArguments();
            request.addStringArgument(dataSet,this.pmode);
            request.invokeRemoteMethod("setDataSet");
        }
        catch (ServerBusyTimeoutException timeout) {
            _RemoteObject_broadcast(timeout);
            return;
        }
        catch (RemoteSasException remoteException) {
            _RemoteObject_broadcast(new IOException(remoteException.toString()));
            return;
        }
        finally {
            _RemoteObject_exit("setDataSet", token);
        }
    }

    /**
     * Goes through the delegate rather than the server, and returns the delegate's string
     * unchanged.
     */
    public String getWhere() {
        LevelTreeDelegate levelTreeDelegate = (LevelTreeDelegate)_getDelegate();
        String string = levelTreeDelegate.getWhere();
        return string;
    }

    /**
     * Wire version of getWhere: asks server method getWhere for the string form. _getWhere further
     * down instead returns an HListInterface from its own server method.
     */
    public String _Remote_getWhere() {
        String value = null;
        AfRequestInterface request = null;
        Object token = null;
        try {
            token = _RemoteObject_enter("_Remote_getWhere");
            request = this.remoteObject;
            request.clearArguments();
            request.addStringArgument(value,12);
            // Both the server method name and the exit label drop the _Remote_ prefix.
            request.invokeRemoteMethod("getWhere");
            value = request.getStringArgument();
        }
        catch (ServerBusyTimeoutException timeout) {
            _RemoteObject_broadcast(timeout);
            return value;
        }
        catch (RemoteSasException remoteException) {
            _RemoteObject_broadcast(new IOException(remoteException.toString()));
            return value;
        }
        finally {
            _RemoteObject_exit("getWhere", token);
        }
        return value;
    }

    /**
     * Passes the clause to the delegate; this method makes no remote call itself.
     */
    public void setWhere(String where) {
        LevelTreeDelegate levelTreeDelegate = (LevelTreeDelegate)_getDelegate();
        levelTreeDelegate.setWhere(where);
    }

    /**
     * Sends the where string to server method setWhere with pmode. Failures are broadcast, and the
     * method returns normally either way.
     */
    public void _Remote_setWhere(String where) {
        AfRequestInterface request = null;
        Object token = null;
        try {
            token = _RemoteObject_enter("_Remote_setWhere");
            request = this.remoteObject;
            request.clearArguments();
            request.addStringArgument(where,this.pmode);
            request.invokeRemoteMethod("setWhere");
        }
        catch (ServerBusyTimeoutException timeout) {
            _RemoteObject_broadcast(timeout);
            return;
        }
        catch (RemoteSasException remoteException) {
            _RemoteObject_broadcast(new IOException(remoteException.toString()));
            return;
        }
        finally {
            _RemoteObject_exit("setWhere", token);
        }
    }

    /**
     * Reads the name of the default-image column; returns null on a busy timeout or a remote
     * error.
     */
    public String getDefaultImageColumnName() {
        String value = null;
        AfRequestInterface request = null;
        Object token = null;
        try {
            token = _RemoteObject_enter("getDefaultImageColumnName");
            request = this.remoteObject;
            request.clearArguments();
            request.addStringArgument(value,12);
            request.invokeRemoteMethod("getDefaultImageColumnName");
            value = request.getStringArgument();
        }
        catch (ServerBusyTimeoutException timeout) {
            _RemoteObject_broadcast(timeout);
            return value;
        }
        catch (RemoteSasException remoteException) {
            _RemoteObject_broadcast(new IOException(remoteException.toString()));
            return value;
        }
        finally {
            _RemoteObject_exit("getDefaultImageColumnName", token);
        }
        return value;
    }

    /**
     * Sends the default-image column name with pmode; nothing is returned or checked.
     */
    public void setDefaultImageColumnName(String columnName) {
        AfRequestInterface request = null;
        Object token = null;
        try {
            token = _RemoteObject_enter("setDefaultImageColumnName");
            request = this.remoteObject;
            request.clearArguments();
            request.addStringArgument(columnName,this.pmode);
            request.invokeRemoteMethod("setDefaultImageColumnName");
        }
        catch (ServerBusyTimeoutException timeout) {
            _RemoteObject_broadcast(timeout);
            return;
        }
        catch (RemoteSasException remoteException) {
            _RemoteObject_broadcast(new IOException(remoteException.toString()));
            return;
        }
        finally {
            _RemoteObject_exit("setDefaultImageColumnName", token);
        }
    }

    /**
     * Reads the default image value itself, rather than the column it comes from; returns null if
     * the call fails.
     */
    public String getDefaultImage() {
        String value = null;
        AfRequestInterface request = null;
        Object token = null;
        try {
            token = _RemoteObject_enter("getDefaultImage");
            request = this.remoteObject;
            request.clearArguments();
            request.addStringArgument(value,12);
            request.invokeRemoteMethod("getDefaultImage");
            value = request.getStringArgument();
        }
        catch (ServerBusyTimeoutException timeout) {
            _RemoteObject_broadcast(timeout);
            return value;
        }
        catch (RemoteSasException remoteException) {
            _RemoteObject_broadcast(new IOException(remoteException.toString()));
            return value;
        }
        finally {
            _RemoteObject_exit("getDefaultImage", token);
        }
        return value;
    }

    /**
     * Sends the default image with pmode; enter, invoke and exit all use the name setDefaultImage.
     */
    public void setDefaultImage(String image) {
        AfRequestInterface request = null;
        Object token = null;
        try {
            token = _RemoteObject_enter("setDefaultImage");
            request = this.remoteObject;
            request.clearArguments();
            request.addStringArgument(image,this.pmode);
            request.invokeRemoteMethod("setDefaultImage");
        }
        catch (ServerBusyTimeoutException timeout) {
            _RemoteObject_broadcast(timeout);
            return;
        }
        catch (RemoteSasException remoteException) {
            _RemoteObject_broadcast(new IOException(remoteException.toString()));
            return;
        }
        finally {
            _RemoteObject_exit("setDefaultImage", token);
        }
    }

    /**
     * Reads the name of the expanded-image column; returns null when the call is busy or fails.
     */
    public String getExpandedImageColumnName() {
        String value = null;
        AfRequestInterface request = null;
        Object token = null;
        try {
            token = _RemoteObject_enter("getExpandedImageColumnName");
            request = this.remoteObject;
            request.clearArguments();
            request.addStringArgument(value,12);
            request.invokeRemoteMethod("getExpandedImageColumnName");
            value = request.getStringArgument();
        }
        catch (ServerBusyTimeoutException timeout) {
            _RemoteObject_broadcast(timeout);
            return value;
        }
        catch (RemoteSasException remoteException) {
            _RemoteObject_broadcast(new IOException(remoteException.toString()));
            return value;
        }
        finally {
            _RemoteObject_exit("getExpandedImageColumnName", token);
        }
        return value;
    }

    /**
     * Sends the expanded-image column name with pmode; there is no reply to check.
     */
    public void setExpandedImageColumnName(String columnName) {
        AfRequestInterface request = null;
        Object token = null;
        try {
            token = _RemoteObject_enter("setExpandedImageColumnName");
            request = this.remoteObject;
            request.clearArguments();
            request.addStringArgument(columnName,this.pmode);
            request.invokeRemoteMethod("setExpandedImageColumnName");
        }
        catch (ServerBusyTimeoutException timeout) {
            _RemoteObject_broadcast(timeout);
            return;
        }
        catch (RemoteSasException remoteException) {
            _RemoteObject_broadcast(new IOException(remoteException.toString()));
            return;
        }
        finally {
            _RemoteObject_exit("setExpandedImageColumnName", token);
        }
    }

    /**
     * Reads the expanded image value; returns null on either caught failure.
     */
    public String getExpandedImage() {
        String value = null;
        AfRequestInterface request = null;
        Object token = null;
        try {
            token = _RemoteObject_enter("getExpandedImage");
            request = this.remoteObject;
            request.clearArguments();
            request.addStringArgument(value,12);
            request.invokeRemoteMethod("getExpandedImage");
            value = request.getStringArgument();
        }
        catch (ServerBusyTimeoutException timeout) {
            _RemoteObject_broadcast(timeout);
            return value;
        }
        catch (RemoteSasException remoteException) {
            _RemoteObject_broadcast(new IOException(remoteException.toString()));
            return value;
        }
        finally {
            _RemoteObject_exit("getExpandedImage", token);
        }
        return value;
    }

    /**
     * Sends the expanded image with pmode; failures are only broadcast.
     */
    public void setExpandedImage(String image) {
        AfRequestInterface request = null;
        Object token = null;
        try {
            token = _RemoteObject_enter("setExpandedImage");
            request = this.remoteObject;
            request.clearArguments();
            request.addStringArgument(image,this.pmode);
            request.invokeRemoteMethod("setExpandedImage");
        }
        catch (ServerBusyTimeoutException timeout) {
            _RemoteObject_broadcast(timeout);
            return;
        }
        catch (RemoteSasException remoteException) {
            _RemoteObject_broadcast(new IOException(remoteException.toString()));
            return;
        }
        finally {
            _RemoteObject_exit("setExpandedImage", token);
        }
    }

    /**
     * Reads the name of the URL column from the server; returns null when the call fails.
     */
    public String getURLColumnName() {
        String value = null;
        AfRequestInterface request = null;
        Object token = null;
        try {
            token = _RemoteObject_enter("getURLColumnName");
            request = this.remoteObject;
            request.clearArguments();
            request.addStringArgument(value,12);
            request.invokeRemoteMethod("getURLColumnName");
            value = request.getStringArgument();
        }
        catch (ServerBusyTimeoutException timeout) {
            _RemoteObject_broadcast(timeout);
            return value;
        }
        catch (RemoteSasException remoteException) {
            _RemoteObject_broadcast(new IOException(remoteException.toString()));
            return value;
        }
        finally {
            _RemoteObject_exit("getURLColumnName", token);
        }
        return value;
    }

    /**
     * Sends the URL column name with pmode; the caller gets no result.
     */
    public void setURLColumnName(String columnName) {
        AfRequestInterface request = null;
        Object token = null;
        try {
            token = _RemoteObject_enter("setURLColumnName");
            request = this.remoteObject;
            request.clearArguments();
            request.addStringArgument(columnName,this.pmode);
            request.invokeRemoteMethod("setURLColumnName");
        }
        catch (ServerBusyTimeoutException timeout) {
            _RemoteObject_broadcast(timeout);
            return;
        }
        catch (RemoteSasException remoteException) {
            _RemoteObject_broadcast(new IOException(remoteException.toString()));
            return;
        }
        finally {
            _RemoteObject_exit("setURLColumnName", token);
        }
    }

    /**
     * Array form of the getter sequence: a null String[] is added as the result slot with
     * addStringArrayArgument, and the reply is read with getStringArrayArgument. On failure the
     * method returns null, not an empty array, so callers must check for null before iterating.
     */
    public String[] getNameValuePairColumns() {
        String[] value = null;
        AfRequestInterface request = null;
        Object token = null;
        try {
            token = _RemoteObject_enter("getNameValuePairColumns");
            request = this.remoteObject;
            request.clearArguments();
            request.addStringArrayArgument(value,12);
            request.invokeRemoteMethod("getNameValuePairColumns");
            value = request.getStringArrayArgument();
        }
        catch (ServerBusyTimeoutException timeout) {
            _RemoteObject_broadcast(timeout);
            return value;
        }
        catch (RemoteSasException remoteException) {
            _RemoteObject_broadcast(new IOException(remoteException.toString()));
            return value;
        }
        finally {
            _RemoteObject_exit("getNameValuePairColumns", token);
        }
        return value;
    }

    /**
     * Sends the whole array as a single argument with pmode; the array is handed to the request as
     * given.
     */
    public void setNameValuePairColumns(String[] columns) {
        AfRequestInterface request = null;
        Object token = null;
        try {
            token = _RemoteObject_enter("setNameValuePairColumns");
            request = this.remoteObject;
            request.clearArguments();
            request.addStringArrayArgument(columns,this.pmode);
            request.invokeRemoteMethod("setNameValuePairColumns");
        }
        catch (ServerBusyTimeoutException timeout) {
            _RemoteObject_broadcast(timeout);
            return;
        }
        catch (RemoteSasException remoteException) {
            _RemoteObject_broadcast(new IOException(remoteException.toString()));
            return;
        }
        finally {
            _RemoteObject_exit("setNameValuePairColumns", token);
        }
    }

    /**
     * Delegated like getWhere: the root node comes from the LevelTreeDelegate, not from a remote
     * call made here.
     */
    public NodeInterface getRoot() {
        LevelTreeDelegate levelTreeDelegate = (LevelTreeDelegate)_getDelegate();
        NodeInterface nodeInterface = levelTreeDelegate.getRoot();
        return nodeInterface;
    }

    /**
     * Reads the root node object from the server. A 0.0 double fills the result slot instead of a
     * string, and the reply is read through the inherited _j2bc_getObject helper with the
     * NodeInterface class and then cast. Returns null when the server is busy or reports an error.
     */
    public NodeInterface _Remote_getRoot() {
        NodeInterface value = null;
        AfRequestInterface request = null;
        Object token = null;
        try {
            token = _RemoteObject_enter("_Remote_getRoot");
            request = this.remoteObject;
            request.clearArguments();
            request.addDoubleArgument(0.0,12);
            request.invokeRemoteMethod("getRoot");
            // The NodeInterface class is looked up by name once and kept in nodeInterfaceClass.
            // The cast throws ClassCastException if the helper returns another type.
            value = (NodeInterface)_j2bc_getObject(nodeInterfaceClass == null ? (nodeInterfaceClass = classForName("com.ralnoro.models.NodeInterface")) : nodeInterfaceClass);
        }
        catch (ServerBusyTimeoutException timeout) {
            _RemoteObject_broadcast(timeout);
            return value;
        }
        catch (RemoteSasException remoteException) {
            _RemoteObject_broadcast(new IOException(remoteException.toString()));
            return value;
        }
        finally {
            _RemoteObject_exit("getRoot", token);
        }
        return value;
    }

    /**
     * Calls server method _getDataSet, which is separate from getDataSet; returns the string
     * reply, or null on failure.
     */
    public String _getDataSet() {
        String value = null;
        AfRequestInterface request = null;
        Object token = null;
        try {
            token = _RemoteObject_enter("_getDataSet");
            request = this.remoteObject;
            request.clearArguments();
            request.addStringArgument(value,12);
            request.invokeRemoteMethod("_getDataSet");
            value = request.getStringArgument();
        }
        catch (ServerBusyTimeoutException timeout) {
            _RemoteObject_broadcast(timeout);
            return value;
        }
        catch (RemoteSasException remoteException) {
            _RemoteObject_broadcast(new IOException(remoteException.toString()));
            return value;
        }
        finally {
            _RemoteObject_exit("_getDataSet", token);
        }
        return value;
    }

    /**
     * Sends the data set with pmode to server method _setDataSet rather than setDataSet.
     */
    public void _setDataSet(String dataSet) {
        AfRequestInterface request = null;
        Object token = null;
        try {
            token = _RemoteObject_enter("_setDataSet");
            request = this.remoteObject;
            request.clearArguments();
            request.addStringArgument(dataSet,this.pmode);
            request.invokeRemoteMethod("_setDataSet");
        }
        catch (ServerBusyTimeoutException timeout) {
            _RemoteObject_broadcast(timeout);
            return;
        }
        catch (RemoteSasException remoteException) {
            _RemoteObject_broadcast(new IOException(remoteException.toString()));
            return;
        }
        finally {
            _RemoteObject_exit("_setDataSet", token);
        }
    }

    /**
     * List form of the where property: a null HListInterface is sent as the slot with
     * addListArgument, and the server's list is read back with getListArgument. Returns null if
     * the call fails.
     */
    public HListInterface _getWhere() {
        HListInterface value = null;
        AfRequestInterface request = null;
        Object token = null;
        try {
            token = _RemoteObject_enter("_getWhere");
            request = this.remoteObject;
            request.clearArguments();
            request.addListArgument(value,12);
            request.invokeRemoteMethod("_getWhere");
            value = request.getListArgument();
        }
        catch (ServerBusyTimeoutException timeout) {
            _RemoteObject_broadcast(timeout);
            return value;
        }
        catch (RemoteSasException remoteException) {
            _RemoteObject_broadcast(new IOException(remoteException.toString()));
            return value;
        }
        finally {
            _RemoteObject_exit("_getWhere", token);
        }
        return value;
    }

    /**
     * Sends the whole HListInterface with pmode in one argument.
     */
    public void _setWhere(HListInterface where) {
        AfRequestInterface request = null;
        Object token = null;
        try {
            token = _RemoteObject_enter("_setWhere");
            request = this.remoteObject;
            request.clearArguments();
            request.addListArgument(where,this.pmode);
            request.invokeRemoteMethod("_setWhere");
        }
        catch (ServerBusyTimeoutException timeout) {
            _RemoteObject_broadcast(timeout);
            return;
        }
        catch (RemoteSasException remoteException) {
            _RemoteObject_broadcast(new IOException(remoteException.toString()));
            return;
        }
        finally {
            _RemoteObject_exit("_setWhere", token);
        }
    }

    /**
     * Reads the default icon column from server method _getDefaultIconColumn; returns null when
     * busy or on error.
     */
    public String _getDefaultIconColumn() {
        String value = null;
        AfRequestInterface request = null;
        Object token = null;
        try {
            token = _RemoteObject_enter("_getDefaultIconColumn");
            request = this.remoteObject;
            request.clearArguments();
            request.addStringArgument(value,12);
            request.invokeRemoteMethod("_getDefaultIconColumn");
            value = request.getStringArgument();
        }
        catch (ServerBusyTimeoutException timeout) {
            _RemoteObject_broadcast(timeout);
            return value;
        }
        catch (RemoteSasException remoteException) {
            _RemoteObject_broadcast(new IOException(remoteException.toString()));
            return value;
        }
        finally {
            _RemoteObject_exit("_getDefaultIconColumn", token);
        }
        return value;
    }

    /**
     * Sends the default icon column with pmode; failures only reach broadcast listeners.
     */
    public void _setDefaultIconColumn(String column) {
        AfRequestInterface request = null;
        Object token = null;
        try {
            token = _RemoteObject_enter("_setDefaultIconColumn");
            request = this.remoteObject;
            request.clearArguments();
            request.addStringArgument(column,this.pmode);
            request.invokeRemoteMethod("_setDefaultIconColumn");
        }
        catch (ServerBusyTimeoutException timeout) {
            _RemoteObject_broadcast(timeout);
            return;
        }
        catch (RemoteSasException remoteException) {
            _RemoteObject_broadcast(new IOException(remoteException.toString()));
            return;
        }
        finally {
            _RemoteObject_exit("_setDefaultIconColumn", token);
        }
    }

    /**
     * Reads the default icon; returns null on either caught failure.
     */
    public String _getDefaultIcon() {
        String value = null;
        AfRequestInterface request = null;
        Object token = null;
        try {
            token = _RemoteObject_enter("_getDefaultIcon");
            request = this.remoteObject;
            request.clearArguments();
            request.addStringArgument(value,12);
            request.invokeRemoteMethod("_getDefaultIcon");
            value = request.getStringArgument();
        }
        catch (ServerBusyTimeoutException timeout) {
            _RemoteObject_broadcast(timeout);
            return value;
        }
        catch (RemoteSasException remoteException) {
            _RemoteObject_broadcast(new IOException(remoteException.toString()));
            return value;
        }
        finally {
            _RemoteObject_exit("_getDefaultIcon", token);
        }
        return value;
    }

    /**
     * Sends the default icon with pmode; there is no reply.
     */
    public void _setDefaultIcon(String icon) {
        AfRequestInterface request = null;
        Object token = null;
        try {
            token = _RemoteObject_enter("_setDefaultIcon");
            request = this.remoteObject;
            request.clearArguments();
            request.addStringArgument(icon,this.pmode);
            request.invokeRemoteMethod("_setDefaultIcon");
        }
        catch (ServerBusyTimeoutException timeout) {
            _RemoteObject_broadcast(timeout);
            return;
        }
        catch (RemoteSasException remoteException) {
            _RemoteObject_broadcast(new IOException(remoteException.toString()));
            return;
        }
        finally {
            _RemoteObject_exit("_setDefaultIcon", token);
        }
    }

    /**
     * Reads the expanded icon from server method _getExpandedIcon; returns null if the call fails.
     */
    public String _getExpandedIcon() {
        String value = null;
        AfRequestInterface request = null;
        Object token = null;
        try {
            token = _RemoteObject_enter("_getExpandedIcon");
            request = this.remoteObject;
            request.clearArguments();
            request.addStringArgument(value,12);
            request.invokeRemoteMethod("_getExpandedIcon");
            value = request.getStringArgument();
        }
        catch (ServerBusyTimeoutException timeout) {
            _RemoteObject_broadcast(timeout);
            return value;
        }
        catch (RemoteSasException remoteException) {
            _RemoteObject_broadcast(new IOException(remoteException.toString()));
            return value;
        }
        finally {
            _RemoteObject_exit("_getExpandedIcon", token);
        }
        return value;
    }

    /**
     * Sends the expanded icon with pmode.
     */
    public void _setExpandedIcon(String icon) {
        AfRequestInterface request = null;
        Object token = null;
        try {
            token = _RemoteObject_enter("_setExpandedIcon");
            request = this.remoteObject;
            request.clearArguments();
            request.addStringArgument(icon,this.pmode);
            request.invokeRemoteMethod("_setExpandedIcon");
        }
        catch (ServerBusyTimeoutException timeout) {
            _RemoteObject_broadcast(timeout);
            return;
        }
        catch (RemoteSasException remoteException) {
            _RemoteObject_broadcast(new IOException(remoteException.toString()));
            return;
        }
        finally {
            _RemoteObject_exit("_setExpandedIcon", token);
        }
    }

    /**
     * Reads the expanded icon column; returns null when the server is busy or reports an error.
     */
    public String _getExpandedIconColumn() {
        String value = null;
        AfRequestInterface request = null;
        Object token = null;
        try {
            token = _RemoteObject_enter("_getExpandedIconColumn");
            request = this.remoteObject;
            request.clearArguments();
            request.addStringArgument(value,12);
            request.invokeRemoteMethod("_getExpandedIconColumn");
            value = request.getStringArgument();
        }
        catch (ServerBusyTimeoutException timeout) {
            _RemoteObject_broadcast(timeout);
            return value;
        }
        catch (RemoteSasException remoteException) {
            _RemoteObject_broadcast(new IOException(remoteException.toString()));
            return value;
        }
        finally {
            _RemoteObject_exit("_getExpandedIconColumn", token);
        }
        return value;
    }

    /**
     * Sends the expanded icon column with pmode.
     */
    public void _setExpandedIconColumn(String column) {
        AfRequestInterface request = null;
        Object token = null;
        try {
            token = _RemoteObject_enter("_setExpandedIconColumn");
            request = this.remoteObject;
            request.clearArguments();
            request.addStringArgument(column,this.pmode);
            request.invokeRemoteMethod("_setExpandedIconColumn");
        }
        catch (ServerBusyTimeoutException timeout) {
            _RemoteObject_broadcast(timeout);
            return;
        }
        catch (RemoteSasException remoteException) {
            _RemoteObject_broadcast(new IOException(remoteException.toString()));
            return;
        }
        finally {
            _RemoteObject_exit("_setExpandedIconColumn", token);
        }
    }

    /**
     * Reads the level column from server method _getLevelColumn, which is separate from
     * getLevelColumnName further down; returns null on failure.
     */
    public String _getLevelColumn() {
        String value = null;
        AfRequestInterface request = null;
        Object token = null;
        try {
            token = _RemoteObject_enter("_getLevelColumn");
            request = this.remoteObject;
            request.clearArguments();
            request.addStringArgument(value,12);
            request.invokeRemoteMethod("_getLevelColumn");
            value = request.getStringArgument();
        }
        catch (ServerBusyTimeoutException timeout) {
            _RemoteObject_broadcast(timeout);
            return value;
        }
        catch (RemoteSasException remoteException) {
            _RemoteObject_broadcast(new IOException(remoteException.toString()));
            return value;
        }
        finally {
            _RemoteObject_exit("_getLevelColumn", token);
        }
        return value;
    }

    /**
     * Sends the level column with pmode to _setLevelColumn, not to setLevelColumnName.
     */
    public void _setLevelColumn(String column) {
        AfRequestInterface request = null;
        Object token = null;
        try {
            token = _RemoteObject_enter("_setLevelColumn");
            request = this.remoteObject;
            request.clearArguments();
            request.addStringArgument(column,this.pmode);
            request.invokeRemoteMethod("_setLevelColumn");
        }
        catch (ServerBusyTimeoutException timeout) {
            _RemoteObject_broadcast(timeout);
            return;
        }
        catch (RemoteSasException remoteException) {
            _RemoteObject_broadcast(new IOException(remoteException.toString()));
            return;
        }
        finally {
            _RemoteObject_exit("_setLevelColumn", token);
        }
    }

    /**
     * Reads the index column; returns null on either caught failure.
     */
    public String _getIndexColumn() {
        String value = null;
        AfRequestInterface request = null;
        Object token = null;
        try {
            token = _RemoteObject_enter("_getIndexColumn");
            request = this.remoteObject;
            request.clearArguments();
            request.addStringArgument(value,12);
            request.invokeRemoteMethod("_getIndexColumn");
            value = request.getStringArgument();
        }
        catch (ServerBusyTimeoutException timeout) {
            _RemoteObject_broadcast(timeout);
            return value;
        }
        catch (RemoteSasException remoteException) {
            _RemoteObject_broadcast(new IOException(remoteException.toString()));
            return value;
        }
        finally {
            _RemoteObject_exit("_getIndexColumn", token);
        }
        return value;
    }

    /**
     * Sends the index column with pmode.
     */
    public void _setIndexColumn(String column) {
        AfRequestInterface request = null;
        Object token = null;
        try {
            token = _RemoteObject_enter("_setIndexColumn");
            request = this.remoteObject;
            request.clearArguments();
            request.addStringArgument(column,this.pmode);
            request.invokeRemoteMethod("_setIndexColumn");
        }
        catch (ServerBusyTimeoutException timeout) {
            _RemoteObject_broadcast(timeout);
            return;
        }
        catch (RemoteSasException remoteException) {
            _RemoteObject_broadcast(new IOException(remoteException.toString()));
            return;
        }
        finally {
            _RemoteObject_exit("_setIndexColumn", token);
        }
    }

    /**
     * Reads the link column from the server; returns null when busy or on error.
     */
    public String _getLinkColumn() {
        String value = null;
        AfRequestInterface request = null;
        Object token = null;
        try {
            token = _RemoteObject_enter("_getLinkColumn");
            request = this.remoteObject;
            request.clearArguments();
            request.addStringArgument(value,12);
            request.invokeRemoteMethod("_getLinkColumn");
            value = request.getStringArgument();
        }
        catch (ServerBusyTimeoutException timeout) {
            _RemoteObject_broadcast(timeout);
            return value;
        }
        catch (RemoteSasException remoteException) {
            _RemoteObject_broadcast(new IOException(remoteException.toString()));
            return value;
        }
        finally {
            _RemoteObject_exit("_getLinkColumn", token);
        }
        return value;
    }

    /**
     * Sends the link column with pmode; there is no reply to check.
     */
    public void _setLinkColumn(String column) {
        AfRequestInterface request = null;
        Object token = null;
        try {
            token = _RemoteObject_enter("_setLinkColumn");
            request = this.remoteObject;
            request.clearArguments();
            request.addStringArgument(column,this.pmode);
            request.invokeRemoteMethod("_setLinkColumn");
        }
        catch (ServerBusyTimeoutException timeout) {
            _RemoteObject_broadcast(timeout);
            return;
        }
        catch (RemoteSasException remoteException) {
            _RemoteObject_broadcast(new IOException(remoteException.toString()));
            return;
        }
        finally {
            _RemoteObject_exit("_setLinkColumn", token);
        }
    }

    /**
     * Reads the link value; returns null if the call fails.
     */
    public String _getLink() {
        String value = null;
        AfRequestInterface request = null;
        Object token = null;
        try {
            token = _RemoteObject_enter("_getLink");
            request = this.remoteObject;
            request.clearArguments();
            request.addStringArgument(value,12);
            request.invokeRemoteMethod("_getLink");
            value = request.getStringArgument();
        }
        catch (ServerBusyTimeoutException timeout) {
            _RemoteObject_broadcast(timeout);
            return value;
        }
        catch (RemoteSasException remoteException) {
            _RemoteObject_broadcast(new IOException(remoteException.toString()));
            return value;
        }
        finally {
            _RemoteObject_exit("_getLink", token);
        }
        return value;
    }

    /**
     * Sends the link with pmode.
     */
    public void _setLink(String link) {
        AfRequestInterface request = null;
        Object token = null;
        try {
            token = _RemoteObject_enter("_setLink");
            request = this.remoteObject;
            request.clearArguments();
            request.addStringArgument(link,this.pmode);
            request.invokeRemoteMethod("_setLink");
        }
        catch (ServerBusyTimeoutException timeout) {
            _RemoteObject_broadcast(timeout);
            return;
        }
        catch (RemoteSasException remoteException) {
            _RemoteObject_broadcast(new IOException(remoteException.toString()));
            return;
        }
        finally {
            _RemoteObject_exit("_setLink", token);
        }
    }

    /**
     * Same array sequence as getNameValuePairColumns but against server method
     * _getNameValuePairColumns; returns null, not an empty array, on failure.
     */
    public String[] _getNameValuePairColumns() {
        String[] value = null;
        AfRequestInterface request = null;
        Object token = null;
        try {
            token = _RemoteObject_enter("_getNameValuePairColumns");
            request = this.remoteObject;
            request.clearArguments();
            request.addStringArrayArgument(value,12);
            request.invokeRemoteMethod("_getNameValuePairColumns");
            value = request.getStringArrayArgument();
        }
        catch (ServerBusyTimeoutException timeout) {
            _RemoteObject_broadcast(timeout);
            return value;
        }
        catch (RemoteSasException remoteException) {
            _RemoteObject_broadcast(new IOException(remoteException.toString()));
            return value;
        }
        finally {
            _RemoteObject_exit("_getNameValuePairColumns", token);
        }
        return value;
    }

    /**
     * Sends the column array with pmode to _setNameValuePairColumns.
     */
    public void _setNameValuePairColumns(String[] columns) {
        AfRequestInterface request = null;
        Object token = null;
        try {
            token = _RemoteObject_enter("_setNameValuePairColumns");
            request = this.remoteObject;
            request.clearArguments();
            request.addStringArrayArgument(columns,this.pmode);
            request.invokeRemoteMethod("_setNameValuePairColumns");
        }
        catch (ServerBusyTimeoutException timeout) {
            _RemoteObject_broadcast(timeout);
            return;
        }
        catch (RemoteSasException remoteException) {
            _RemoteObject_broadcast(new IOException(remoteException.toString()));
            return;
        }
        finally {
            _RemoteObject_exit("_setNameValuePairColumns", token);
        }
    }

    /**
     * Reads the text column; returns null when the server is busy or reports an error.
     */
    public String _getTextColumn() {
        String value = null;
        AfRequestInterface request = null;
        Object token = null;
        try {
            token = _RemoteObject_enter("_getTextColumn");
            request = this.remoteObject;
            request.clearArguments();
            request.addStringArgument(value,12);
            request.invokeRemoteMethod("_getTextColumn");
            value = request.getStringArgument();
        }
        catch (ServerBusyTimeoutException timeout) {
            _RemoteObject_broadcast(timeout);
            return value;
        }
        catch (RemoteSasException remoteException) {
            _RemoteObject_broadcast(new IOException(remoteException.toString()));
            return value;
        }
        finally {
            _RemoteObject_exit("_getTextColumn", token);
        }
        return value;
    }

    /**
     * Sends the text column with pmode; failures are only broadcast.
     */
    public void _setTextColumn(String column) {
        AfRequestInterface request = null;
        Object token = null;
        try {
            token = _RemoteObject_enter("_setTextColumn");
            request = this.remoteObject;
            request.clearArguments();
            request.addStringArgument(column,this.pmode);
            request.invokeRemoteMethod("_setTextColumn");
        }
        catch (ServerBusyTimeoutException timeout) {
            _RemoteObject_broadcast(timeout);
            return;
        }
        catch (RemoteSasException remoteException) {
            _RemoteObject_broadcast(new IOException(remoteException.toString()));
            return;
        }
        finally {
            _RemoteObject_exit("_setTextColumn", token);
        }
    }

    /**
     * Fetches the tree's nodes as one HListInterface in a single round trip; returns null when the
     * call is busy or fails.
     */
    public HListInterface _getTreeNodes() {
        HListInterface value = null;
        AfRequestInterface request = null;
        Object token = null;
        try {
            token = _RemoteObject_enter("_getTreeNodes");
            request = this.remoteObject;
            request.clearArguments();
            request.addListArgument(value,12);
            request.invokeRemoteMethod("_getTreeNodes");
            value = request.getListArgument();
        }
        catch (ServerBusyTimeoutException timeout) {
            _RemoteObject_broadcast(timeout);
            return value;
        }
        catch (RemoteSasException remoteException) {
            _RemoteObject_broadcast(new IOException(remoteException.toString()));
            return value;
        }
        finally {
            _RemoteObject_exit("_getTreeNodes", token);
        }
        return value;
    }

    /**
     * Asks the server to validate and returns its string reply; returns null on failure. Unlike
     * validate and _Remote_validate, this method returns a value.
     */
    public String _validate() {
        String value = null;
        AfRequestInterface request = null;
        Object token = null;
        try {
            token = _RemoteObject_enter("_validate");
            request = this.remoteObject;
            request.clearArguments();
            request.addStringArgument(value,12);
            request.invokeRemoteMethod("_validate");
            value = request.getStringArgument();
        }
        catch (ServerBusyTimeoutException timeout) {
            _RemoteObject_broadcast(timeout);
            return value;
        }
        catch (RemoteSasException remoteException) {
            _RemoteObject_broadcast(new IOException(remoteException.toString()));
            return value;
        }
        finally {
            _RemoteObject_exit("_validate", token);
        }
        return value;
    }

    /**
     * Asks the server for a boolean. false fills the result slot, and false is also returned when
     * the server is busy or reports an error, so a false result may mean the check never ran; only
     * the broadcast listeners can tell the two cases apart.
     */
    public boolean _isValid() {
        boolean value = false;
        AfRequestInterface request = null;
        Object token = null;
        try {
            token = _RemoteObject_enter("_isValid");
            request = this.remoteObject;
            request.clearArguments();
            request.addBooleanArgument(false,12);
            request.invokeRemoteMethod("_isValid");
            // Assigned only after a normal invoke; on either caught exception the initial false
            // stays.
            value = request.getBooleanArgument();
        }
        catch (ServerBusyTimeoutException timeout) {
            _RemoteObject_broadcast(timeout);
            return value;
        }
        catch (RemoteSasException remoteException) {
            _RemoteObject_broadcast(new IOException(remoteException.toString()));
            return value;
        }
        finally {
            _RemoteObject_exit("_isValid", token);
        }
        return value;
    }

    /**
     * Reads the members as one HListInterface; returns null if the call fails.
     */
    public HListInterface _getMembers() {
        HListInterface value = null;
        AfRequestInterface request = null;
        Object token = null;
        try {
            token = _RemoteObject_enter("_getMembers");
            request = this.remoteObject;
            request.clearArguments();
            request.addListArgument(value,12);
            request.invokeRemoteMethod("_getMembers");
            value = request.getListArgument();
        }
        catch (ServerBusyTimeoutException timeout) {
            _RemoteObject_broadcast(timeout);
            return value;
        }
        catch (RemoteSasException remoteException) {
            _RemoteObject_broadcast(new IOException(remoteException.toString()));
            return value;
        }
        finally {
            _RemoteObject_exit("_getMembers", token);
        }
        return value;
    }

    /**
     * Registration goes to the delegate, which keeps the listener; this method makes no remote
     * call.
     */
    public void addContentsChangedListener(ContentsChangedListener l) {
        LevelTreeDelegate levelTreeDelegate = (LevelTreeDelegate)_getDelegate();
        levelTreeDelegate.addContentsChangedListener(l);
    }

    /**
     * Wire version of listener registration. The listener is added through the inherited
     * _j2bc_addObjectArgument helper with pmode, rather than through the request's own add
     * methods, and then server method addContentsChangedListener is invoked.
     */
    public void _Remote_addContentsChangedListener(ContentsChangedListener l) {
        AfRequestInterface request = null;
        Object token = null;
        try {
            token = _RemoteObject_enter("_Remote_addContentsChangedListener");
            request = this.remoteObject;
            request.clearArguments();
            _j2bc_addObjectArgument(l,this.pmode);
            request.invokeRemoteMethod("addContentsChangedListener");
        }
        catch (ServerBusyTimeoutException timeout) {
            _RemoteObject_broadcast(timeout);
            return;
        }
        catch (RemoteSasException remoteException) {
            _RemoteObject_broadcast(new IOException(remoteException.toString()));
            return;
        }
        finally {
            _RemoteObject_exit("addContentsChangedListener", token);
        }
    }

    /**
     * Removal goes to the delegate, matching addContentsChangedListener, so a listener is removed
     * from the same place it was added.
     */
    public void removeContentsChangedListener(ContentsChangedListener l) {
        LevelTreeDelegate levelTreeDelegate = (LevelTreeDelegate)_getDelegate();
        levelTreeDelegate.removeContentsChangedListener(l);
    }

    /**
     * Wire version of removal: the listener goes through _j2bc_addObjectArgument with pmode before
     * removeContentsChangedListener is invoked.
     */
    public void _Remote_removeContentsChangedListener(ContentsChangedListener l) {
        AfRequestInterface request = null;
        Object token = null;
        try {
            token = _RemoteObject_enter("_Remote_removeContentsChangedListener");
            request = this.remoteObject;
            request.clearArguments();
            _j2bc_addObjectArgument(l,this.pmode);
            request.invokeRemoteMethod("removeContentsChangedListener");
        }
        catch (ServerBusyTimeoutException timeout) {
            _RemoteObject_broadcast(timeout);
            return;
        }
        catch (RemoteSasException remoteException) {
            _RemoteObject_broadcast(new IOException(remoteException.toString()));
            return;
        }
        finally {
            _RemoteObject_exit("removeContentsChangedListener", token);
        }
    }

    /**
     * Reads the level column name from server method getLevelColumnName; returns null on a busy
     * timeout or a remote error.
     */
    public String getLevelColumnName() {
        String value = null;
        AfRequestInterface request = null;
        Object token = null;
        try {
            token = _RemoteObject_enter("getLevelColumnName");
            request = this.remoteObject;
            request.clearArguments();
            request.addStringArgument(value,12);
            request.invokeRemoteMethod("getLevelColumnName");
            value = request.getStringArgument();
        }
        catch (ServerBusyTimeoutException timeout) {
            _RemoteObject_broadcast(timeout);
            return value;
        }
        catch (RemoteSasException remoteException) {
            _RemoteObject_broadcast(new IOException(remoteException.toString()));
            return value;
        }
        finally {
            _RemoteObject_exit("getLevelColumnName", token);
        }
        return value;
    }

    /**
     * Sends the level column name with pmode; this method and _setLevelColumn call different
     * server methods.
     */
    public void setLevelColumnName(String columnName) {
        AfRequestInterface request = null;
        Object token = null;
        try {
            token = _RemoteObject_enter("setLevelColumnName");
            request = this.remoteObject;
            request.clearArguments();
            request.addStringArgument(columnName,this.pmode);
            request.invokeRemoteMethod("setLevelColumnName");
        }
        catch (ServerBusyTimeoutException timeout) {
            _RemoteObject_broadcast(timeout);
            return;
        }
        catch (RemoteSasException remoteException) {
            _RemoteObject_broadcast(new IOException(remoteException.toString()));
            return;
        }
        finally {
            _RemoteObject_exit("setLevelColumnName", token);
        }
    }

    /**
     * Reads the index column name; returns null when the call fails.
     */
    public String getIndexColumnName() {
        String value = null;
        AfRequestInterface request = null;
        Object token = null;
        try {
            token = _RemoteObject_enter("getIndexColumnName");
            request = this.remoteObject;
            request.clearArguments();
            request.addStringArgument(value,12);
            request.invokeRemoteMethod("getIndexColumnName");
            value = request.getStringArgument();
        }
        catch (ServerBusyTimeoutException timeout) {
            _RemoteObject_broadcast(timeout);
            return value;
        }
        catch (RemoteSasException remoteException) {
            _RemoteObject_broadcast(new IOException(remoteException.toString()));
            return value;
        }
        finally {
            _RemoteObject_exit("getIndexColumnName", token);
        }
        return value;
    }

    /**
     * Sends the index column name with pmode; the caller gets no result.
     */
    public void setIndexColumnName(String columnName) {
        AfRequestInterface request = null;
        Object token = null;
        try {
            token = _RemoteObject_enter("setIndexColumnName");
            request = this.remoteObject;
            request.clearArguments();
            request.addStringArgument(columnName,this.pmode);
            request.invokeRemoteMethod("setIndexColumnName");
        }
        catch (ServerBusyTimeoutException timeout) {
            _RemoteObject_broadcast(timeout);
            return;
        }
        catch (RemoteSasException remoteException) {
            _RemoteObject_broadcast(new IOException(remoteException.toString()));
            return;
        }
        finally {
            _RemoteObject_exit("setIndexColumnName", token);
        }
    }

    /**
     * Reads the text column name; returns null on either caught failure.
     */
    public String getTextColumnName() {
        String value = null;
        AfRequestInterface request = null;
        Object token = null;
        try {
            token = _RemoteObject_enter("getTextColumnName");
            request = this.remoteObject;
            request.clearArguments();
            request.addStringArgument(value,12);
            request.invokeRemoteMethod("getTextColumnName");
            value = request.getStringArgument();
        }
        catch (ServerBusyTimeoutException timeout) {
            _RemoteObject_broadcast(timeout);
            return value;
        }
        catch (RemoteSasException remoteException) {
            _RemoteObject_broadcast(new IOException(remoteException.toString()));
            return value;
        }
        finally {
            _RemoteObject_exit("getTextColumnName", token);
        }
        return value;
    }

    /**
     * Sends the text column name with pmode; failures only reach broadcast listeners.
     */
    public void setTextColumnName(String columnName) {
        AfRequestInterface request = null;
        Object token = null;
        try {
            token = _RemoteObject_enter("setTextColumnName");
            request = this.remoteObject;
            request.clearArguments();
            request.addStringArgument(columnName,this.pmode);
            request.invokeRemoteMethod("setTextColumnName");
        }
        catch (ServerBusyTimeoutException timeout) {
            _RemoteObject_broadcast(timeout);
            return;
        }
        catch (RemoteSasException remoteException) {
            _RemoteObject_broadcast(new IOException(remoteException.toString()));
            return;
        }
        finally {
            _RemoteObject_exit("setTextColumnName", token);
        }
    }

    /**
     * Loads a class by name for the two lazy caches. A missing class becomes a
     * NoClassDefFoundError with the ClassNotFoundException as its cause; the outer catch passes
     * that, and any other throwable, through rethrow, so callers need no throws clause.
     */
    static Class classForName(String string) {
        try {
            try {
                return Class.forName(string);
            }
            catch (ClassNotFoundException classNotFoundException) {
                // initCause returns Throwable, so this statement throws a checked Throwable type,
                // which is why the outer catch and rethrow are needed here.
                throw new NoClassDefFoundError().initCause(classNotFoundException);
            }
        }
        catch (Throwable throwable) {
            // rethrow never returns; the throw keyword only tells the Java language that the
            // method ends here. The object thrown is the original throwable, not a
            // RuntimeException wrapper.
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable without the compiler requiring it to be declared.
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown with its own
        // type unchanged.
        throw (T) throwable;
    }
}
