package com.ralnoro.sasserver.summary;
import com.ralnoro.models.NodeInterface;
import com.ralnoro.models.SimpleNodeInterface;
import com.ralnoro.net.server.AfRequestInterface;
import com.ralnoro.net.server.RemoteSasException;
import com.ralnoro.rmi.DelegationModelInterface;
import com.ralnoro.rmi.J2BaseClient;
import com.ralnoro.rmi.ServerBusyTimeoutException;
import com.ralnoro.table.TableException;
import com.ralnoro.visuals.IconInterface;

import java.io.IOException;

/**
 * Client-side proxy for a summary model. Each public getter or setter forwards to the
 * SummaryDelegate returned by _getDelegate(). Each matching _Remote_ method performs one call on
 * remoteObject. _getDelegate() must return a SummaryDelegate, or every forwarding method throws
 * ClassCastException.
 */
public class _rprxJ2Summary extends J2BaseClient implements SummaryInterface, DelegationModelInterface {

    /**
     * One argument list is shared by every remote call, so each call clears it first. Two calls
     * must not fill it at the same time.
     */
    protected AfRequestInterface remoteObject;
    /**
     * Marshalling mode for the real input arguments. Result placeholders are added with 12
     * instead.
     */
    protected int pmode;

    // Execute the RPC on the remote object

    public String[] _Remote_formatValues( int column, Object values[] ) throws TableException {

        // Stays null if the call fails with a broadcast exception, because nothing is thrown to
        // the caller.
        String[] _ret_value = null;//[Refs to objects whose type is String[] are returned]
        Object _token=null;

        try {
            // The token from enter is handed to exit in the finally block. If enter itself throws,
            // exit still runs, with a null token.
            _token = _RemoteObject_enter( "_Remote_formatValues" );
            // Drops leftovers from the previous call so the argument positions start fresh.
            remoteObject.clearArguments();
            // The result slot is added before the inputs, and its type matches the getter used
            // after the call. Moving it after the inputs would shift every argument position.
            remoteObject.addStringArrayArgument( null, 12 );
            remoteObject.addIntArgument(column, pmode        );
            // The values array goes through the base-class object marshaller rather than a typed
            // add method, because its element type is open.
            _j2bc_addObjectArgument(values, pmode    );
            remoteObject.invokeRemoteMethod( "formatValues" );
            // The string array is read back from the slot reserved before the inputs.
            _ret_value = (String[]) remoteObject.getStringArrayArgument();

        } catch ( ServerBusyTimeoutException e ) {
            _RemoteObject_broadcast( e );
        } catch( RemoteSasException e) {
            // The remote failure is wrapped in an IOException carrying only its text, so the
            // original exception type and cause are not kept.
            _RemoteObject_broadcast(new IOException(e.toString()));
        } finally {
            // Runs on success and on every exception, so each enter is paired with an exit.
            _RemoteObject_exit( "formatValues", _token );
        }

        return _ret_value;
    }



    /**
     * Forwards to the delegate. A null delegate gives a NullPointerException here.
     */
    public NodeInterface getRoot() {

        SummaryDelegate _lmh = (SummaryDelegate) _getDelegate();
        NodeInterface _ret;
        _ret = _lmh.getRoot();
        return _ret;
    }

    public NodeInterface _Remote_getRoot() {

        // Stays null when the call fails and the failure is broadcast.
        NodeInterface _ret_value = null;//[Refs to objects whose type is NodeInterface are returned]
        Object _token=null;

        try {
            _token = _RemoteObject_enter( "_Remote_getRoot" );
            remoteObject.clearArguments();
            // A double placeholder stands in for an object result. The object itself is then read
            // through _j2bc_getObject, not through a typed getter.
            remoteObject.addDoubleArgument(0, 12 );
            remoteObject.invokeRemoteMethod( "getRoot" );
            // Looks up the NodeInterface class once and caches it in a static field. If two
            // threads race, both simply look it up, and the outcome is the same.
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

    public int _Remote_getLevelColumn( ) {

        // Stays 0 on a broadcast failure, so 0 cannot be told apart from a real column 0.
        int _ret_value = 0;//[Refs to objects whose type is int are returned]
        Object _token=null;

        try {
            _token = _RemoteObject_enter( "_Remote_getLevelColumn" );
            remoteObject.clearArguments();
            // The 0 is only a placeholder for the int result, not a column number sent to the
            // server.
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
     * No result slot is reserved, because this call returns nothing. The column is the only
     * argument.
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

    public int _Remote_getTextColumn( ) {

        // Stays 0 when the call fails with a broadcast exception.
        int _ret_value = 0;//[Refs to objects whose type is int are returned]
        Object _token=null;

        try {
            _token = _RemoteObject_enter( "_Remote_getTextColumn" );
            remoteObject.clearArguments();
            // Placeholder for the int result.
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

    public int _Remote_getIndexColumn( ) {

        // Stays 0 when the call fails with a broadcast exception.
        int _ret_value = 0;//[Refs to objects whose type is int are returned]
        Object _token=null;

        try {
            _token = _RemoteObject_enter( "_Remote_getIndexColumn" );
            remoteObject.clearArguments();
            // Placeholder for the int result.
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

    public String _Remote_getNodeExpandedText() {

        // Stays null on failure. A null here can also be a real null text.
        String _ret_value = null;//[Refs to objects whose type is String are returned]
        Object _token=null;

        try {
            _token = _RemoteObject_enter( "_Remote_getNodeExpandedText" );
            remoteObject.clearArguments();
            // A null string placeholder reserves the slot for the returned text.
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

    public String _Remote_getNodeText() {

        // Stays null when the call fails with a broadcast exception.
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

    public String _Remote_getNodeType() {

        // Stays null when the call fails with a broadcast exception.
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

    public int _Remote_countNodeChildren(int _j2bc_index ) {

        // Stays 0 on failure, which looks the same as a node with no children.
        int _ret_value = 0;//[Refs to objects whose type is int are returned]
        Object _token=null;

        try {
            _token = _RemoteObject_enter( "_Remote_countNodeChildren" );
            remoteObject.clearArguments();
            // The result placeholder must come before the index, so the index is the second
            // argument.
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

    public int _Remote_getNodeChildCount( ) {

        // Stays 0 on failure, which looks the same as a childless node.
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

    public boolean _Remote_isLeafNode( ) {

        // Stays false on failure, so a failed call reads as a non-leaf node.
        boolean _ret_value = false;//[Refs to objects whose type is boolean are returned]
        Object _token=null;

        try {
            _token = _RemoteObject_enter( "_Remote_isLeafNode" );
            remoteObject.clearArguments();
            // The false is a placeholder for the boolean result.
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

    public SimpleNodeInterface _Remote_getNodeChild(int _j2bc_index ) {

        SimpleNodeInterface _ret_value = null;//[Refs to objects whose type is SimpleNodeInterface are returned]
        Object _token=null;

        try {
            _token = _RemoteObject_enter( "_Remote_getNodeChild" );
            remoteObject.clearArguments();
            // The object-result placeholder is added first, then the index.
            remoteObject.addDoubleArgument(0, 12  );
            remoteObject.addIntArgument(_j2bc_index, pmode   );
            remoteObject.invokeRemoteMethod( "getNodeChild" );
            // The child is read back as a SimpleNodeInterface, not a NodeInterface. It uses its
            // own cached class field.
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
     * Sends start and count in that order, after the result placeholder. Their range is checked
     * only by the server.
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
            // The class name uses the JVM array descriptor form, so Class.forName returns the
            // array class of SimpleNodeInterface.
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

    public IconInterface _Remote_getDefaultIcon() {

        // Stays null when the call fails with a broadcast exception.
        IconInterface _ret_value = null;//[Refs to objects whose type is IconInterface are returned]
        Object _token=null;

        try {
            _token = _RemoteObject_enter( "_Remote_getDefaultIcon" );
            remoteObject.clearArguments();
            // Placeholder for the object result read through _j2bc_getObject.
            remoteObject.addDoubleArgument(0, 12  );
            remoteObject.invokeRemoteMethod( "getDefaultIcon" );
            // All four icon getters share one cached IconInterface class field.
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
     * Resolves a class by name for the cached static Class fields. A missing class becomes a
     * NoClassDefFoundError that keeps the ClassNotFoundException as its cause.
     */
    static  Class class$( String name ) {
		try
		{
        Class cls;
        try {
            cls = Class.forName( name );
        }
        catch ( ClassNotFoundException e ) {
            // initCause returns Throwable, so the cast restores the error type for the throw.
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause( e );
        }
        return cls;
		}
		catch (Throwable $t) { throw rethrow$($t); }
	}

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow$( Throwable thrown ) throws T {
        // T is inferred as an unchecked type at the call site, so any Throwable, checked or not,
        // leaves class$ without being declared or wrapped.
        throw (T) thrown;
    }

    /**
     * Lazily filled caches of Class objects, null until first used. Each field is used only
     * through the null-check pattern in the methods above.
     */
    static Class class$com$sas$models$NodeInterface;
    static Class class$com$sas$models$SimpleNodeInterface;
    static Class array$Lcom$sas$models$SimpleNodeInterface;
    static Class class$com$sas$visuals$IconInterface;
}
