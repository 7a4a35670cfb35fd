/*
 * Client-side proxy for a remote catalog entry list. Each public interface method casts the object
 * from _getDelegate() to CatalogEntryListDelegate and forwards the call to it. Each paired
 * _Remote_ method, and the underscore-prefixed calls such as _setCatalog and _getMembers, clears
 * remoteObject's argument list, reserves a result slot where one is needed, adds the caller's
 * arguments, invokes a remote method by name and reads the result back. remoteObject and pmode are
 * set only by _RemoteObject_getInstance or _RemoteObject_newInstance and are cleared by stop, so
 * one of the first two must run before any remote call. Server-busy timeouts and remote SAS errors
 * are broadcast rather than thrown, and the caller gets null, 0 or false instead.
 */
package com.ralnoro.sasserver.catalogentrylist;

import com.ralnoro.collection.ContentsChangedEvent;
import com.ralnoro.collection.ContentsChangedListener;
import com.ralnoro.collection.StaticOrderedCollectionInterface;
import com.ralnoro.collection.hlist.HListInterface;
import com.ralnoro.models.NodeInterface;
import com.ralnoro.models.SimpleNodeInterface;
import com.ralnoro.net.server.AfRequestInterface;
import com.ralnoro.net.server.RemoteSasException;
import com.ralnoro.rmi.DelegationModelInterface;
import com.ralnoro.rmi.J2BaseClient;
import com.ralnoro.rmi.ServerBusyTimeoutException;
import com.ralnoro.util.ApplyInterface;
import com.ralnoro.visuals.IconInterface;

import java.io.IOException;
import java.util.Enumeration;

public class _rprxJ2CatalogEntryList extends J2BaseClient implements CatalogEntryListInterface, DelegationModelInterface {
    /**
     * Filled lazily by _getDelegateClass. Being static, one lookup serves every proxy instance
     * loaded by the same class loader.
     */
    static Class delegateClass;
    /**
     * This field and the Class fields below start null and are filled the first time a method
     * needs that type for _j2bc_getObject. They are then reused by all instances.
     */
    static Class objectClass;
    static Class enumerationClass;
    /**
     * Shared by the four icon getters, so whichever of them runs first loads the class for the
     * others.
     */
    static Class iconInterfaceClass;
    static Class nodeInterfaceClass;
    static Class simpleNodeInterfaceClass;
    /**
     * Holds the array type SimpleNodeInterface[], which only _Remote_getNodeChildren uses to
     * rebuild its result.
     */
    static Class simpleNodeInterfaceArrayClass;
    /**
     * Null until _RemoteObject_getInstance or _RemoteObject_newInstance runs, and reset to null by
     * stop. Every remote method dereferences it without a null check, so a call made outside that
     * window throws NullPointerException, which none of the catch blocks handle.
     */
    protected AfRequestInterface remoteObject;
    protected String name;
    protected String methodName;
    /**
     * Mode passed with every caller-supplied argument: 11 when _RemoteObject_updateParms()
     * returned true at setup, otherwise 10. Leading result placeholders always use the literal 12
     * instead of this field. stop sets it to 0.
     */
    protected int pmode;

    /**
     * Drops the remote handle and resets pmode before the base class stops, so after stop any
     * _Remote_ call fails at remoteObject until a new instance is obtained.
     */
    public void stop() {
        this.remoteObject = null;
        this.name = null;
        this.methodName = null;
        this.pmode = 0;
        super.stop();
    }

    public void _setRemoteHandle( Object hRemoteObj ) {
    }

    /**
     * Configures the base client before any instance exists: the catalog entry holding the remote
     * class, the remote name, no reuse of a single delegate, and the local class name.
     * _RemoteObject_getInstance and _RemoteObject_newInstance run later against this
     * configuration.
     */
    public _rprxJ2CatalogEntryList() {
        this._RemoteObject_setCatalog( "SASHELP.RSASMOD.RENTRIES.CLASS" );
        this._RemoteObject_setName( "CatalogEntryList" );
        this._RemoteObject_setReuseSingleDelegate( false );
        this._RemoteObject_setLocalName( "com.ralnoro.sasserver.catalogentrylist.CatalogEntryList" );
    }

    /**
     * The super call comes first because the utility object read on the last line is only fetched
     * after the base class has obtained the instance.
     */
    public void _RemoteObject_getInstance()
                                            throws Exception {
        super._RemoteObject_getInstance();
        // Maps the boolean from _RemoteObject_updateParms to the argument mode: true gives 11 and
        // false gives 10. Every later addXxxArgument call that carries caller data uses this
        // value.
        this.pmode = this._RemoteObject_updateParms() ? 11 : 10;
        // The utility must implement AfRequestInterface; otherwise this cast throws
        // ClassCastException and remoteObject stays at its previous value.
        this.remoteObject = ( (AfRequestInterface) this._RemoteObject_getUtility() );
    }

    /**
     * Performs the same post-setup as _RemoteObject_getInstance, but after the base class creates
     * a new remote instance. The two bodies must stay in step, or proxies built one way would
     * marshal differently from the other.
     */
    public void _RemoteObject_newInstance()
                                            throws Exception {
        super._RemoteObject_newInstance();
        this.pmode = this._RemoteObject_updateParms() ? 11 : 10;
        this.remoteObject = ( (AfRequestInterface) this._RemoteObject_getUtility() );
    }

    /**
     * Always returns the literal 12, independent of instance state.
     */
    public int _RemoteObject_version() {
        return 12;
    }

    public Class _getDelegateClass() {
        // The self-assignment has no effect; only the null test matters. The first call loads the
        // delegate class by name, and a missing class surfaces as NoClassDefFoundError from
        // _j2bc_loadClass.
        return ( delegateClass = delegateClass ) == null ? ( delegateClass = _j2bc_loadClass( "com.ralnoro.sasserver.catalogentrylist.CatalogEntryListDelegate" ) ) : delegateClass;
    }

    /**
     * Forwards to the delegate with no try block, so anything the delegate throws reaches the
     * caller unchanged. If _getDelegate() returns something that is not a
     * CatalogEntryListDelegate, a ClassCastException is thrown.
     */
    public void setCatalog( String catalog ) {
        ( (CatalogEntryListDelegate) this._getDelegate() ).setCatalog( catalog );
    }

    /**
     * Sends the same argument layout as _setCatalog (an int placeholder 0 with mode 12, then
     * catalog with pmode) and invokes the same remote "_setCatalog", but never reads the returned
     * int. Enter is labelled "_Remote_setCatalog" while exit is labelled "setCatalog".
     */
    public void _Remote_setCatalog( String catalog ) {
        Object context = null;
        try {
            // If _RemoteObject_enter itself throws, context is still null when the finally block
            // passes it to _RemoteObject_exit.
            context = this._RemoteObject_enter( "_Remote_setCatalog" );
            // Clearing first keeps arguments left over from the previous call on this shared
            // remoteObject out of this request.
            this.remoteObject.clearArguments();
            this.remoteObject.addIntArgument( 0, 12 );
            this.remoteObject.addStringArgument( catalog, this.pmode );
            this.remoteObject.invokeRemoteMethod( "_setCatalog" );
            return;
        } catch ( ServerBusyTimeoutException _ex ) {
            // A server-busy timeout is handed to _RemoteObject_broadcast as is and not rethrown,
            // so the caller returns normally and cannot tell the call failed.
            this._RemoteObject_broadcast( _ex );
            return;
        } catch ( RemoteSasException rse ) {
            // Only the text of the RemoteSasException is kept: the new IOException is built from
            // rse.toString() and the original exception is not attached as its cause.
            this._RemoteObject_broadcast( new IOException( rse.toString() ) );
            return;
        } finally {
            // Runs on normal return, on both handled exceptions, and on any other exception, such
            // as a NullPointerException from a null remoteObject, that passes through.
            this._RemoteObject_exit( "setCatalog", context );
        }
    }

    /**
     * Forwards to the delegate; exceptions and a wrong delegate type behave as in setCatalog.
     */
    public void setPendingCatalog( String catalog ) {
        ( (CatalogEntryListDelegate) this._getDelegate() ).setPendingCatalog( catalog );
    }

    /**
     * Unlike _Remote_setCatalog, this sends no result placeholder, only the catalog string, and
     * invokes the remote method under the same name the public method uses.
     */
    public void _Remote_setPendingCatalog( String catalog ) {
        Object context = null;
        try {
            context = this._RemoteObject_enter( "_Remote_setPendingCatalog" );
            this.remoteObject.clearArguments();
            this.remoteObject.addStringArgument( catalog, this.pmode );
            this.remoteObject.invokeRemoteMethod( "setPendingCatalog" );
            return;
        } catch ( ServerBusyTimeoutException _ex ) {
            this._RemoteObject_broadcast( _ex );
            return;
        } catch ( RemoteSasException rse ) {
            this._RemoteObject_broadcast( new IOException( rse.toString() ) );
            return;
        } finally {
            this._RemoteObject_exit( "setPendingCatalog", context );
        }
    }

    /**
     * Returns whatever the delegate returns, with no caching in this class.
     */
    public String getCatalog() {
        return ( (CatalogEntryListDelegate) this._getDelegate() ).getCatalog();
    }

    /**
     * The null string added with mode 12 reserves the result slot, and getStringArgument reads it
     * back after the invoke. On a broadcast failure the method returns null, which the caller
     * cannot distinguish from a remote null.
     */
    public String _Remote_getCatalog() {
        String result = null;
        Object context = null;
        try {
            context = this._RemoteObject_enter( "_Remote_getCatalog" );
            this.remoteObject.clearArguments();
            // In every getter of this class the result placeholder is added before any caller
            // argument, so it always occupies the first position.
            this.remoteObject.addStringArgument( (String) null, 12 );
            this.remoteObject.invokeRemoteMethod( "getCatalog" );
            result = this.remoteObject.getStringArgument();
        } catch ( ServerBusyTimeoutException _ex ) {
            this._RemoteObject_broadcast( _ex );
            // Returning from inside the catch still runs the finally block, so exit is recorded
            // for failed calls too.
            return result;
        } catch ( RemoteSasException rse ) {
            this._RemoteObject_broadcast( new IOException( rse.toString() ) );
            return result;
        } finally {
            this._RemoteObject_exit( "getCatalog", context );
        }
        // Reached only when the invoke and the result read both completed without a caught
        // exception.
        return result;
    }

    /**
     * Forwards to the delegate; no validation of typeFilter happens here.
     */
    public void setTypeFilter( String typeFilter ) {
        ( (CatalogEntryListDelegate) this._getDelegate() ).setTypeFilter( typeFilter );
    }

    /**
     * Makes exactly the same remote call as _setTypeFilter, invoking "_setTypeFilter" with
     * typeFilter as the only argument. The two differ only in their enter and exit labels.
     */
    public void _Remote_setTypeFilter( String typeFilter ) {
        Object context = null;
        try {
            context = this._RemoteObject_enter( "_Remote_setTypeFilter" );
            this.remoteObject.clearArguments();
            this.remoteObject.addStringArgument( typeFilter, this.pmode );
            this.remoteObject.invokeRemoteMethod( "_setTypeFilter" );
            return;
        } catch ( ServerBusyTimeoutException _ex ) {
            this._RemoteObject_broadcast( _ex );
            return;
        } catch ( RemoteSasException rse ) {
            this._RemoteObject_broadcast( new IOException( rse.toString() ) );
            return;
        } finally {
            this._RemoteObject_exit( "setTypeFilter", context );
        }
    }

    /**
     * Returns the delegate's value directly.
     */
    public String getTypeFilter() {
        return ( (CatalogEntryListDelegate) this._getDelegate() ).getTypeFilter();
    }

    /**
     * Follows the same pattern as _Remote_getCatalog: a string result slot first, and null on a
     * server-busy or remote SAS failure.
     */
    public String _Remote_getTypeFilter() {
        String result = null;
        Object context = null;
        try {
            context = this._RemoteObject_enter( "_Remote_getTypeFilter" );
            this.remoteObject.clearArguments();
            this.remoteObject.addStringArgument( (String) null, 12 );
            this.remoteObject.invokeRemoteMethod( "getTypeFilter" );
            result = this.remoteObject.getStringArgument();
        } catch ( ServerBusyTimeoutException _ex ) {
            this._RemoteObject_broadcast( _ex );
            return result;
        } catch ( RemoteSasException rse ) {
            this._RemoteObject_broadcast( new IOException( rse.toString() ) );
            return result;
        } finally {
            this._RemoteObject_exit( "getTypeFilter", context );
        }
        return result;
    }

    /**
     * Forwards to the delegate without checking the range of levels.
     */
    public void setLevelCount( int levels ) {
        ( (CatalogEntryListDelegate) this._getDelegate() ).setLevelCount( levels );
    }

    /**
     * levels is sent as given with pmode, so zero or negative counts reach the remote method
     * unchanged. No result placeholder is added because nothing is read back.
     */
    public void _Remote_setLevelCount( int levels ) {
        Object context = null;
        try {
            context = this._RemoteObject_enter( "_Remote_setLevelCount" );
            this.remoteObject.clearArguments();
            this.remoteObject.addIntArgument( levels, this.pmode );
            this.remoteObject.invokeRemoteMethod( "setLevelCount" );
            return;
        } catch ( ServerBusyTimeoutException _ex ) {
            this._RemoteObject_broadcast( _ex );
            return;
        } catch ( RemoteSasException rse ) {
            this._RemoteObject_broadcast( new IOException( rse.toString() ) );
            return;
        } finally {
            this._RemoteObject_exit( "setLevelCount", context );
        }
    }

    /**
     * Returns the delegate's value directly.
     */
    public int getLevelCount() {
        return ( (CatalogEntryListDelegate) this._getDelegate() ).getLevelCount();
    }

    /**
     * An int placeholder 0 reserves the result slot. On a caught failure the method returns 0,
     * which looks the same as a real level count of zero.
     */
    public int _Remote_getLevelCount() {
        int result = 0;
        Object context = null;
        try {
            context = this._RemoteObject_enter( "_Remote_getLevelCount" );
            this.remoteObject.clearArguments();
            this.remoteObject.addIntArgument( 0, 12 );
            this.remoteObject.invokeRemoteMethod( "getLevelCount" );
            result = this.remoteObject.getIntArgument();
        } catch ( ServerBusyTimeoutException _ex ) {
            this._RemoteObject_broadcast( _ex );
            return result;
        } catch ( RemoteSasException rse ) {
            this._RemoteObject_broadcast( new IOException( rse.toString() ) );
            return result;
        } finally {
            this._RemoteObject_exit( "getLevelCount", context );
        }
        return result;
    }

    /**
     * Returns the delegate's flag directly.
     */
    public boolean isCatalogEntryDisplayed() {
        return ( (CatalogEntryListDelegate) this._getDelegate() ).isCatalogEntryDisplayed();
    }

    /**
     * A false placeholder with mode 12 reserves the boolean result slot. A caught failure also
     * yields false, the same as a remote "not displayed".
     */
    public boolean _Remote_isCatalogEntryDisplayed() {
        boolean result = false;
        Object context = null;
        try {
            context = this._RemoteObject_enter( "_Remote_isCatalogEntryDisplayed" );
            this.remoteObject.clearArguments();
            this.remoteObject.addBooleanArgument( false, 12 );
            this.remoteObject.invokeRemoteMethod( "isCatalogEntryDisplayed" );
            result = this.remoteObject.getBooleanArgument();
        } catch ( ServerBusyTimeoutException _ex ) {
            this._RemoteObject_broadcast( _ex );
            return result;
        } catch ( RemoteSasException rse ) {
            this._RemoteObject_broadcast( new IOException( rse.toString() ) );
            return result;
        } finally {
            this._RemoteObject_exit( "isCatalogEntryDisplayed", context );
        }
        return result;
    }

    /**
     * Forwards to the delegate.
     */
    public void setCatalogEntryDisplayed( boolean displayed ) {
        ( (CatalogEntryListDelegate) this._getDelegate() ).setCatalogEntryDisplayed( displayed );
    }

    /**
     * Sends only the flag, with pmode, and reads nothing back.
     */
    public void _Remote_setCatalogEntryDisplayed( boolean displayed ) {
        Object context = null;
        try {
            context = this._RemoteObject_enter( "_Remote_setCatalogEntryDisplayed" );
            this.remoteObject.clearArguments();
            this.remoteObject.addBooleanArgument( displayed, this.pmode );
            this.remoteObject.invokeRemoteMethod( "setCatalogEntryDisplayed" );
            return;
        } catch ( ServerBusyTimeoutException _ex ) {
            this._RemoteObject_broadcast( _ex );
            return;
        } catch ( RemoteSasException rse ) {
            this._RemoteObject_broadcast( new IOException( rse.toString() ) );
            return;
        } finally {
            this._RemoteObject_exit( "setCatalogEntryDisplayed", context );
        }
    }

    /**
     * Forwards row and level to the delegate in the same order.
     */
    public String getCatalogEntry( int row, int level ) {
        return ( (CatalogEntryListDelegate) this._getDelegate() ).getCatalogEntry( row, level );
    }

    /**
     * Arguments go out positionally as [null placeholder, row, level]; for example
     * getCatalogEntry(3, 1) sends null, 3, 1. Swapping the two addIntArgument calls would swap row
     * and level on the remote side. A caught failure returns null.
     */
    public String _Remote_getCatalogEntry( int row, int level ) {
        String result = null;
        Object context = null;
        try {
            context = this._RemoteObject_enter( "_Remote_getCatalogEntry" );
            this.remoteObject.clearArguments();
            this.remoteObject.addStringArgument( (String) null, 12 );
            this.remoteObject.addIntArgument( row, this.pmode );
            this.remoteObject.addIntArgument( level, this.pmode );
            this.remoteObject.invokeRemoteMethod( "getCatalogEntry" );
            result = this.remoteObject.getStringArgument();
        } catch ( ServerBusyTimeoutException _ex ) {
            this._RemoteObject_broadcast( _ex );
            return result;
        } catch ( RemoteSasException rse ) {
            this._RemoteObject_broadcast( new IOException( rse.toString() ) );
            return result;
        } finally {
            this._RemoteObject_exit( "getCatalogEntry", context );
        }
        return result;
    }

    /**
     * Returns the delegate's flag directly.
     */
    public boolean isDescriptionDisplayed() {
        return ( (CatalogEntryListDelegate) this._getDelegate() ).isDescriptionDisplayed();
    }

    /**
     * Same as _Remote_isCatalogEntryDisplayed: a boolean slot first, with false on failure.
     */
    public boolean _Remote_isDescriptionDisplayed() {
        boolean result = false;
        Object context = null;
        try {
            context = this._RemoteObject_enter( "_Remote_isDescriptionDisplayed" );
            this.remoteObject.clearArguments();
            this.remoteObject.addBooleanArgument( false, 12 );
            this.remoteObject.invokeRemoteMethod( "isDescriptionDisplayed" );
            result = this.remoteObject.getBooleanArgument();
        } catch ( ServerBusyTimeoutException _ex ) {
            this._RemoteObject_broadcast( _ex );
            return result;
        } catch ( RemoteSasException rse ) {
            this._RemoteObject_broadcast( new IOException( rse.toString() ) );
            return result;
        } finally {
            this._RemoteObject_exit( "isDescriptionDisplayed", context );
        }
        return result;
    }

    /**
     * Forwards to the delegate.
     */
    public void setDescriptionDisplayed( boolean displayed ) {
        ( (CatalogEntryListDelegate) this._getDelegate() ).setDescriptionDisplayed( displayed );
    }

    /**
     * Sends only the flag with pmode.
     */
    public void _Remote_setDescriptionDisplayed( boolean displayed ) {
        Object context = null;
        try {
            context = this._RemoteObject_enter( "_Remote_setDescriptionDisplayed" );
            this.remoteObject.clearArguments();
            this.remoteObject.addBooleanArgument( displayed, this.pmode );
            this.remoteObject.invokeRemoteMethod( "setDescriptionDisplayed" );
            return;
        } catch ( ServerBusyTimeoutException _ex ) {
            this._RemoteObject_broadcast( _ex );
            return;
        } catch ( RemoteSasException rse ) {
            this._RemoteObject_broadcast( new IOException( rse.toString() ) );
            return;
        } finally {
            this._RemoteObject_exit( "setDescriptionDisplayed", context );
        }
    }

    /**
     * Forwards row unchanged to the delegate.
     */
    public String getDescription( int row ) {
        return ( (CatalogEntryListDelegate) this._getDelegate() ).getDescription( row );
    }

    /**
     * Sends [null placeholder, row]; for row 5 the remote side sees null, 5. A caught failure
     * returns null, the same as a missing description.
     */
    public String _Remote_getDescription( int row ) {
        String result = null;
        Object context = null;
        try {
            context = this._RemoteObject_enter( "_Remote_getDescription" );
            this.remoteObject.clearArguments();
            this.remoteObject.addStringArgument( (String) null, 12 );
            this.remoteObject.addIntArgument( row, this.pmode );
            this.remoteObject.invokeRemoteMethod( "getDescription" );
            result = this.remoteObject.getStringArgument();
        } catch ( ServerBusyTimeoutException _ex ) {
            this._RemoteObject_broadcast( _ex );
            return result;
        } catch ( RemoteSasException rse ) {
            this._RemoteObject_broadcast( new IOException( rse.toString() ) );
            return result;
        } finally {
            this._RemoteObject_exit( "getDescription", context );
        }
        return result;
    }

    /**
     * Returns the delegate's flag directly.
     */
    public boolean isModifiedDateDisplayed() {
        return ( (CatalogEntryListDelegate) this._getDelegate() ).isModifiedDateDisplayed();
    }

    /**
     * A boolean result slot first; false on a caught failure.
     */
    public boolean _Remote_isModifiedDateDisplayed() {
        boolean result = false;
        Object context = null;
        try {
            context = this._RemoteObject_enter( "_Remote_isModifiedDateDisplayed" );
            this.remoteObject.clearArguments();
            this.remoteObject.addBooleanArgument( false, 12 );
            this.remoteObject.invokeRemoteMethod( "isModifiedDateDisplayed" );
            result = this.remoteObject.getBooleanArgument();
        } catch ( ServerBusyTimeoutException _ex ) {
            this._RemoteObject_broadcast( _ex );
            return result;
        } catch ( RemoteSasException rse ) {
            this._RemoteObject_broadcast( new IOException( rse.toString() ) );
            return result;
        } finally {
            this._RemoteObject_exit( "isModifiedDateDisplayed", context );
        }
        return result;
    }

    /**
     * Forwards to the delegate.
     */
    public void setModifiedDateDisplayed( boolean displayed ) {
        ( (CatalogEntryListDelegate) this._getDelegate() ).setModifiedDateDisplayed( displayed );
    }

    /**
     * Sends only the flag with pmode.
     */
    public void _Remote_setModifiedDateDisplayed( boolean displayed ) {
        Object context = null;
        try {
            context = this._RemoteObject_enter( "_Remote_setModifiedDateDisplayed" );
            this.remoteObject.clearArguments();
            this.remoteObject.addBooleanArgument( displayed, this.pmode );
            this.remoteObject.invokeRemoteMethod( "setModifiedDateDisplayed" );
            return;
        } catch ( ServerBusyTimeoutException _ex ) {
            this._RemoteObject_broadcast( _ex );
            return;
        } catch ( RemoteSasException rse ) {
            this._RemoteObject_broadcast( new IOException( rse.toString() ) );
            return;
        } finally {
            this._RemoteObject_exit( "setModifiedDateDisplayed", context );
        }
    }

    /**
     * Forwards row unchanged.
     */
    public String getModifiedDate( int row ) {
        return ( (CatalogEntryListDelegate) this._getDelegate() ).getModifiedDate( row );
    }

    /**
     * Sends [null placeholder, row] and reads the date back as a string. No parsing happens here,
     * and a caught failure returns null.
     */
    public String _Remote_getModifiedDate( int row ) {
        String result = null;
        Object context = null;
        try {
            context = this._RemoteObject_enter( "_Remote_getModifiedDate" );
            this.remoteObject.clearArguments();
            this.remoteObject.addStringArgument( (String) null, 12 );
            this.remoteObject.addIntArgument( row, this.pmode );
            this.remoteObject.invokeRemoteMethod( "getModifiedDate" );
            result = this.remoteObject.getStringArgument();
        } catch ( ServerBusyTimeoutException _ex ) {
            this._RemoteObject_broadcast( _ex );
            return result;
        } catch ( RemoteSasException rse ) {
            this._RemoteObject_broadcast( new IOException( rse.toString() ) );
            return result;
        } finally {
            this._RemoteObject_exit( "getModifiedDate", context );
        }
        return result;
    }

    /**
     * Forwards text unchanged to the delegate.
     */
    public void setRootText( String text ) {
        ( (CatalogEntryListDelegate) this._getDelegate() ).setRootText( text );
    }

    /**
     * Sends text with pmode and no result placeholder; a null text is passed through to
     * addStringArgument as is.
     */
    public void _Remote_setRootText( String text ) {
        Object context = null;
        try {
            context = this._RemoteObject_enter( "_Remote_setRootText" );
            this.remoteObject.clearArguments();
            this.remoteObject.addStringArgument( text, this.pmode );
            this.remoteObject.invokeRemoteMethod( "setRootText" );
            return;
        } catch ( ServerBusyTimeoutException _ex ) {
            this._RemoteObject_broadcast( _ex );
            return;
        } catch ( RemoteSasException rse ) {
            this._RemoteObject_broadcast( new IOException( rse.toString() ) );
            return;
        } finally {
            this._RemoteObject_exit( "setRootText", context );
        }
    }

    /**
     * Forwards to the delegate.
     */
    public void setLeafNode( boolean leaf ) {
        ( (CatalogEntryListDelegate) this._getDelegate() ).setLeafNode( leaf );
    }

    /**
     * Sends the flag with pmode. The matching read goes through _Remote_isLeafNode, a separate
     * round trip.
     */
    public void _Remote_setLeafNode( boolean leaf ) {
        Object context = null;
        try {
            context = this._RemoteObject_enter( "_Remote_setLeafNode" );
            this.remoteObject.clearArguments();
            this.remoteObject.addBooleanArgument( leaf, this.pmode );
            this.remoteObject.invokeRemoteMethod( "setLeafNode" );
            return;
        } catch ( ServerBusyTimeoutException _ex ) {
            this._RemoteObject_broadcast( _ex );
            return;
        } catch ( RemoteSasException rse ) {
            this._RemoteObject_broadcast( new IOException( rse.toString() ) );
            return;
        } finally {
            this._RemoteObject_exit( "setLeafNode", context );
        }
    }

    /**
     * Returns the int the remote "_setCatalog" writes into the slot reserved by the leading
     * placeholder, or 0 if the call fails with a caught exception. Both enter and exit use the
     * label "_setCatalog".
     */
    public int _setCatalog( String catalog ) {
        int result = 0;
        Object context = null;
        try {
            context = this._RemoteObject_enter( "_setCatalog" );
            this.remoteObject.clearArguments();
            this.remoteObject.addIntArgument( 0, 12 );
            this.remoteObject.addStringArgument( catalog, this.pmode );
            this.remoteObject.invokeRemoteMethod( "_setCatalog" );
            result = this.remoteObject.getIntArgument();
        } catch ( ServerBusyTimeoutException _ex ) {
            this._RemoteObject_broadcast( _ex );
            return result;
        } catch ( RemoteSasException rse ) {
            this._RemoteObject_broadcast( new IOException( rse.toString() ) );
            return result;
        } finally {
            this._RemoteObject_exit( "_setCatalog", context );
        }
        return result;
    }

    /**
     * Has no public counterpart in this class that forwards to the delegate. It sends typeFilter
     * alone and returns nothing.
     */
    public void _setTypeFilter( String typeFilter ) {
        Object context = null;
        try {
            context = this._RemoteObject_enter( "_setTypeFilter" );
            this.remoteObject.clearArguments();
            this.remoteObject.addStringArgument( typeFilter, this.pmode );
            this.remoteObject.invokeRemoteMethod( "_setTypeFilter" );
            return;
        } catch ( ServerBusyTimeoutException _ex ) {
            this._RemoteObject_broadcast( _ex );
            return;
        } catch ( RemoteSasException rse ) {
            this._RemoteObject_broadcast( new IOException( rse.toString() ) );
            return;
        } finally {
            this._RemoteObject_exit( "_setTypeFilter", context );
        }
    }

    /**
     * A null list placeholder reserves the result slot, and getListArgument returns it as an
     * HListInterface. A caught failure leaves null.
     */
    public HListInterface _getMembers() {
        HListInterface result = null;
        Object context = null;
        try {
            context = this._RemoteObject_enter( "_getMembers" );
            this.remoteObject.clearArguments();
            this.remoteObject.addListArgument( null, 12 );
            this.remoteObject.invokeRemoteMethod( "_getMembers" );
            result = this.remoteObject.getListArgument();
        } catch ( ServerBusyTimeoutException _ex ) {
            this._RemoteObject_broadcast( _ex );
            return result;
        } catch ( RemoteSasException rse ) {
            this._RemoteObject_broadcast( new IOException( rse.toString() ) );
            return result;
        } finally {
            this._RemoteObject_exit( "_getMembers", context );
        }
        return result;
    }

    /**
     * Returns whatever the delegate's clone returns, so the copy's type and depth depend on the
     * delegate. A CloneNotSupportedException from the delegate reaches the caller.
     */
    public Object clone()
                            throws CloneNotSupportedException {
        return ( (CatalogEntryListDelegate) this._getDelegate() ).clone();
    }

    /**
     * Methods whose result is an object use a double placeholder 0.0 rather than a typed one. The
     * result is then rebuilt by _j2bc_getObject using the expected Class, here java.lang.Object.
     */
    public Object _Remote_clone()
                                 throws CloneNotSupportedException {
        Object result = null;
        Object context = null;
        try {
            context = this._RemoteObject_enter( "_Remote_clone" );
            this.remoteObject.clearArguments();
            this.remoteObject.addDoubleArgument( 0.0, 12 );
            this.remoteObject.invokeRemoteMethod( "clone" );
            // objectClass is loaded once and shared with _Remote_get.
            result = this._j2bc_getObject( ( ( objectClass = objectClass ) == null ) ? ( objectClass = _j2bc_loadClass( "java.lang.Object" ) ) : objectClass );
        } catch ( ServerBusyTimeoutException _ex ) {
            this._RemoteObject_broadcast( _ex );
            return result;
        } catch ( RemoteSasException rse ) {
            this._RemoteObject_broadcast( new IOException( rse.toString() ) );
            return result;
        } finally {
            this._RemoteObject_exit( "clone", context );
        }
        return result;
    }

    /**
     * The parameter type is StaticOrderedCollectionInterface, so this overloads rather than
     * overrides Object.equals(Object). A call whose argument is typed as Object does not reach
     * this method.
     */
    public boolean equals( StaticOrderedCollectionInterface sc ) {
        return ( (CatalogEntryListDelegate) this._getDelegate() ).equals( sc );
    }

    /**
     * Object arguments go through _j2bc_addObjectArgument instead of a typed remoteObject method.
     * They still follow the boolean result placeholder in argument order.
     */
    public boolean _Remote_equals( StaticOrderedCollectionInterface sc ) {
        boolean result = false;
        Object context = null;
        try {
            context = this._RemoteObject_enter( "_Remote_equals" );
            this.remoteObject.clearArguments();
            this.remoteObject.addBooleanArgument( false, 12 );
            this._j2bc_addObjectArgument( sc, this.pmode );
            this.remoteObject.invokeRemoteMethod( "equals" );
            result = this.remoteObject.getBooleanArgument();
        } catch ( ServerBusyTimeoutException _ex ) {
            this._RemoteObject_broadcast( _ex );
            return result;
        } catch ( RemoteSasException rse ) {
            this._RemoteObject_broadcast( new IOException( rse.toString() ) );
            return result;
        } finally {
            this._RemoteObject_exit( "equals", context );
        }
        return result;
    }

    /**
     * Forwards item and startRow to the delegate.
     */
    public int getIndex( Object item, int startRow ) {
        return ( (CatalogEntryListDelegate) this._getDelegate() ).getIndex( item, startRow );
    }

    /**
     * Sends [int placeholder, item, startRow]. A caught failure returns 0, which the caller cannot
     * tell apart from a found index of 0.
     */
    public int _Remote_getIndex( Object item, int startRow ) {
        int result = 0;
        Object context = null;
        try {
            context = this._RemoteObject_enter( "_Remote_getIndex" );
            this.remoteObject.clearArguments();
            this.remoteObject.addIntArgument( 0, 12 );
            this._j2bc_addObjectArgument( item, this.pmode );
            this.remoteObject.addIntArgument( startRow, this.pmode );
            this.remoteObject.invokeRemoteMethod( "getIndex" );
            result = this.remoteObject.getIntArgument();
        } catch ( ServerBusyTimeoutException _ex ) {
            this._RemoteObject_broadcast( _ex );
            return result;
        } catch ( RemoteSasException rse ) {
            this._RemoteObject_broadcast( new IOException( rse.toString() ) );
            return result;
        } finally {
            this._RemoteObject_exit( "getIndex", context );
        }
        return result;
    }

    /**
     * Forwards the bounds unchanged.
     */
    public Enumeration getItems( int first, int last ) {
        return ( (CatalogEntryListDelegate) this._getDelegate() ).getItems( first, last );
    }

    /**
     * Invokes the same remote name "getItems" as the no-argument overload and shares its enter and
     * exit labels, so the two are told apart only by the argument list sent: here a placeholder
     * plus first and last. The Enumeration is rebuilt by _j2bc_getObject.
     */
    public Enumeration _Remote_getItems( int first, int last ) {
        Enumeration result = null;
        Object context = null;
        try {
            context = this._RemoteObject_enter( "_Remote_getItems" );
            this.remoteObject.clearArguments();
            this.remoteObject.addDoubleArgument( 0.0, 12 );
            this.remoteObject.addIntArgument( first, this.pmode );
            this.remoteObject.addIntArgument( last, this.pmode );
            this.remoteObject.invokeRemoteMethod( "getItems" );
            // The cast to Enumeration fails with ClassCastException if _j2bc_getObject returns
            // some other type, and that exception is not caught here.
            result = (Enumeration) this._j2bc_getObject( ( ( enumerationClass = enumerationClass ) == null ) ? ( enumerationClass = _j2bc_loadClass( "java.util.Enumeration" ) )
                                                                                                             : enumerationClass );
        } catch ( ServerBusyTimeoutException _ex ) {
            this._RemoteObject_broadcast( _ex );
            return result;
        } catch ( RemoteSasException rse ) {
            this._RemoteObject_broadcast( new IOException( rse.toString() ) );
            return result;
        } finally {
            this._RemoteObject_exit( "getItems", context );
        }
        return result;
    }

    /**
     * Forwards item and startRow to the delegate.
     */
    public int getLastIndex( Object item, int startRow ) {
        return ( (CatalogEntryListDelegate) this._getDelegate() ).getLastIndex( item, startRow );
    }

    /**
     * Uses the same layout as _Remote_getIndex and invokes "getLastIndex"; 0 on a caught failure.
     */
    public int _Remote_getLastIndex( Object item, int startRow ) {
        int result = 0;
        Object context = null;
        try {
            context = this._RemoteObject_enter( "_Remote_getLastIndex" );
            this.remoteObject.clearArguments();
            this.remoteObject.addIntArgument( 0, 12 );
            this._j2bc_addObjectArgument( item, this.pmode );
            this.remoteObject.addIntArgument( startRow, this.pmode );
            this.remoteObject.invokeRemoteMethod( "getLastIndex" );
            result = this.remoteObject.getIntArgument();
        } catch ( ServerBusyTimeoutException _ex ) {
            this._RemoteObject_broadcast( _ex );
            return result;
        } catch ( RemoteSasException rse ) {
            this._RemoteObject_broadcast( new IOException( rse.toString() ) );
            return result;
        } finally {
            this._RemoteObject_exit( "getLastIndex", context );
        }
        return result;
    }

    /**
     * Forwards to the delegate.
     */
    public boolean contains( Object item ) {
        return ( (CatalogEntryListDelegate) this._getDelegate() ).contains( item );
    }

    /**
     * Sends [false placeholder, item]. A caught failure returns false, so a failed call reads as
     * "not contained".
     */
    public boolean _Remote_contains( Object item ) {
        boolean result = false;
        Object context = null;
        try {
            context = this._RemoteObject_enter( "_Remote_contains" );
            this.remoteObject.clearArguments();
            this.remoteObject.addBooleanArgument( false, 12 );
            this._j2bc_addObjectArgument( item, this.pmode );
            this.remoteObject.invokeRemoteMethod( "contains" );
            result = this.remoteObject.getBooleanArgument();
        } catch ( ServerBusyTimeoutException _ex ) {
            this._RemoteObject_broadcast( _ex );
            return result;
        } catch ( RemoteSasException rse ) {
            this._RemoteObject_broadcast( new IOException( rse.toString() ) );
            return result;
        } finally {
            this._RemoteObject_exit( "contains", context );
        }
        return result;
    }

    /**
     * Forwards op to the delegate; nothing is returned.
     */
    public void apply( ApplyInterface op ) {
        ( (CatalogEntryListDelegate) this._getDelegate() ).apply( op );
    }

    /**
     * op is marshalled by _j2bc_addObjectArgument with no result slot, so any effect of applying
     * it happens remotely and nothing comes back.
     */
    public void _Remote_apply( ApplyInterface op ) {
        Object context = null;
        try {
            context = this._RemoteObject_enter( "_Remote_apply" );
            this.remoteObject.clearArguments();
            this._j2bc_addObjectArgument( op, this.pmode );
            this.remoteObject.invokeRemoteMethod( "apply" );
            return;
        } catch ( ServerBusyTimeoutException _ex ) {
            this._RemoteObject_broadcast( _ex );
            return;
        } catch ( RemoteSasException rse ) {
            this._RemoteObject_broadcast( new IOException( rse.toString() ) );
            return;
        } finally {
            this._RemoteObject_exit( "apply", context );
        }
    }

    /**
     * Forwards the listener to the delegate.
     */
    public void addContentsChangedListener( ContentsChangedListener c ) {
        ( (CatalogEntryListDelegate) this._getDelegate() ).addContentsChangedListener( c );
    }

    /**
     * Sends the listener object through _j2bc_addObjectArgument. removeContentsChangedListener
     * uses the same layout with a different remote name.
     */
    public void _Remote_addContentsChangedListener( ContentsChangedListener c ) {
        Object context = null;
        try {
            context = this._RemoteObject_enter( "_Remote_addContentsChangedListener" );
            this.remoteObject.clearArguments();
            this._j2bc_addObjectArgument( c, this.pmode );
            this.remoteObject.invokeRemoteMethod( "addContentsChangedListener" );
            return;
        } catch ( ServerBusyTimeoutException _ex ) {
            this._RemoteObject_broadcast( _ex );
            return;
        } catch ( RemoteSasException rse ) {
            this._RemoteObject_broadcast( new IOException( rse.toString() ) );
            return;
        } finally {
            this._RemoteObject_exit( "addContentsChangedListener", context );
        }
    }

    /**
     * Forwards the listener to the delegate.
     */
    public void removeContentsChangedListener( ContentsChangedListener c ) {
        ( (CatalogEntryListDelegate) this._getDelegate() ).removeContentsChangedListener( c );
    }

    /**
     * Mirrors _Remote_addContentsChangedListener except for the invoked name.
     */
    public void _Remote_removeContentsChangedListener( ContentsChangedListener c ) {
        Object context = null;
        try {
            context = this._RemoteObject_enter( "_Remote_removeContentsChangedListener" );
            this.remoteObject.clearArguments();
            this._j2bc_addObjectArgument( c, this.pmode );
            this.remoteObject.invokeRemoteMethod( "removeContentsChangedListener" );
            return;
        } catch ( ServerBusyTimeoutException _ex ) {
            this._RemoteObject_broadcast( _ex );
            return;
        } catch ( RemoteSasException rse ) {
            this._RemoteObject_broadcast( new IOException( rse.toString() ) );
            return;
        } finally {
            this._RemoteObject_exit( "removeContentsChangedListener", context );
        }
    }

    /**
     * Returns the delegate's count directly.
     */
    public int count() {
        return ( (CatalogEntryListDelegate) this._getDelegate() ).count();
    }

    /**
     * A caught failure returns 0, the same value an empty list gives.
     */
    public int _Remote_count() {
        int result = 0;
        Object context = null;
        try {
            context = this._RemoteObject_enter( "_Remote_count" );
            this.remoteObject.clearArguments();
            this.remoteObject.addIntArgument( 0, 12 );
            this.remoteObject.invokeRemoteMethod( "count" );
            result = this.remoteObject.getIntArgument();
        } catch ( ServerBusyTimeoutException _ex ) {
            this._RemoteObject_broadcast( _ex );
            return result;
        } catch ( RemoteSasException rse ) {
            this._RemoteObject_broadcast( new IOException( rse.toString() ) );
            return result;
        } finally {
            this._RemoteObject_exit( "count", context );
        }
        return result;
    }

    /**
     * Returns the delegate's enumeration directly.
     */
    public Enumeration getItems() {
        return ( (CatalogEntryListDelegate) this._getDelegate() ).getItems();
    }

    /**
     * Sends only the double placeholder, which distinguishes it from the ranged overload. A caught
     * failure returns null.
     */
    public Enumeration _Remote_getItems() {
        Enumeration result = null;
        Object context = null;
        try {
            context = this._RemoteObject_enter( "_Remote_getItems" );
            this.remoteObject.clearArguments();
            this.remoteObject.addDoubleArgument( 0.0, 12 );
            this.remoteObject.invokeRemoteMethod( "getItems" );
            result = (Enumeration) this._j2bc_getObject( ( ( enumerationClass = enumerationClass ) == null ) ? ( enumerationClass = _j2bc_loadClass( "java.util.Enumeration" ) )
                                                                                                             : enumerationClass );
        } catch ( ServerBusyTimeoutException _ex ) {
            this._RemoteObject_broadcast( _ex );
            return result;
        } catch ( RemoteSasException rse ) {
            this._RemoteObject_broadcast( new IOException( rse.toString() ) );
            return result;
        } finally {
            this._RemoteObject_exit( "getItems", context );
        }
        return result;
    }

    /**
     * Forwards itemNumber unchanged.
     */
    public Object get( int itemNumber ) {
        return ( (CatalogEntryListDelegate) this._getDelegate() ).get( itemNumber );
    }

    /**
     * Sends [double placeholder, itemNumber] and rebuilds the item as a plain Object; null on a
     * caught failure.
     */
    public Object _Remote_get( int itemNumber ) {
        Object result = null;
        Object context = null;
        try {
            context = this._RemoteObject_enter( "_Remote_get" );
            this.remoteObject.clearArguments();
            this.remoteObject.addDoubleArgument( 0.0, 12 );
            this.remoteObject.addIntArgument( itemNumber, this.pmode );
            this.remoteObject.invokeRemoteMethod( "get" );
            result = this._j2bc_getObject( ( ( objectClass = objectClass ) == null ) ? ( objectClass = _j2bc_loadClass( "java.lang.Object" ) ) : objectClass );
        } catch ( ServerBusyTimeoutException _ex ) {
            this._RemoteObject_broadcast( _ex );
            return result;
        } catch ( RemoteSasException rse ) {
            this._RemoteObject_broadcast( new IOException( rse.toString() ) );
            return result;
        } finally {
            this._RemoteObject_exit( "get", context );
        }
        return result;
    }

    /**
     * Forwards the event to the delegate.
     */
    public void contentsChanged( ContentsChangedEvent cce ) {
        ( (CatalogEntryListDelegate) this._getDelegate() ).contentsChanged( cce );
    }

    /**
     * Sends the event through _j2bc_addObjectArgument and reads nothing back.
     */
    public void _Remote_contentsChanged( ContentsChangedEvent cce ) {
        Object context = null;
        try {
            context = this._RemoteObject_enter( "_Remote_contentsChanged" );
            this.remoteObject.clearArguments();
            this._j2bc_addObjectArgument( cce, this.pmode );
            this.remoteObject.invokeRemoteMethod( "contentsChanged" );
            return;
        } catch ( ServerBusyTimeoutException _ex ) {
            this._RemoteObject_broadcast( _ex );
            return;
        } catch ( RemoteSasException rse ) {
            this._RemoteObject_broadcast( new IOException( rse.toString() ) );
            return;
        } finally {
            this._RemoteObject_exit( "contentsChanged", context );
        }
    }

    /**
     * Forwards to the delegate.
     */
    public void disableEvents() {
        ( (CatalogEntryListDelegate) this._getDelegate() ).disableEvents();
    }

    /**
     * Adds no arguments at all; clearArguments is still needed so nothing from an earlier call is
     * sent.
     */
    public void _Remote_disableEvents() {
        Object context = null;
        try {
            context = this._RemoteObject_enter( "_Remote_disableEvents" );
            this.remoteObject.clearArguments();
            this.remoteObject.invokeRemoteMethod( "disableEvents" );
            return;
        } catch ( ServerBusyTimeoutException _ex ) {
            this._RemoteObject_broadcast( _ex );
            return;
        } catch ( RemoteSasException rse ) {
            this._RemoteObject_broadcast( new IOException( rse.toString() ) );
            return;
        } finally {
            this._RemoteObject_exit( "disableEvents", context );
        }
    }

    /**
     * Forwards to the delegate.
     */
    public void enableEvents() {
        ( (CatalogEntryListDelegate) this._getDelegate() ).enableEvents();
    }

    /**
     * Like _Remote_disableEvents, this is an empty-argument call under a different remote name.
     */
    public void _Remote_enableEvents() {
        Object context = null;
        try {
            context = this._RemoteObject_enter( "_Remote_enableEvents" );
            this.remoteObject.clearArguments();
            this.remoteObject.invokeRemoteMethod( "enableEvents" );
            return;
        } catch ( ServerBusyTimeoutException _ex ) {
            this._RemoteObject_broadcast( _ex );
            return;
        } catch ( RemoteSasException rse ) {
            this._RemoteObject_broadcast( new IOException( rse.toString() ) );
            return;
        } finally {
            this._RemoteObject_exit( "enableEvents", context );
        }
    }

    /**
     * Returns the delegate's root directly.
     */
    public NodeInterface getRoot() {
        return ( (CatalogEntryListDelegate) this._getDelegate() ).getRoot();
    }

    /**
     * Rebuilds the root with the NodeInterface class, loaded once into nodeInterfaceClass; null on
     * a caught failure.
     */
    public NodeInterface _Remote_getRoot() {
        NodeInterface result = null;
        Object context = null;
        try {
            context = this._RemoteObject_enter( "_Remote_getRoot" );
            this.remoteObject.clearArguments();
            this.remoteObject.addDoubleArgument( 0.0, 12 );
            this.remoteObject.invokeRemoteMethod( "getRoot" );
            result = (NodeInterface) this._j2bc_getObject( ( ( nodeInterfaceClass = nodeInterfaceClass ) == null ) ? ( nodeInterfaceClass = _j2bc_loadClass(
                    "com.ralnoro.models.NodeInterface" ) ) : nodeInterfaceClass );
        } catch ( ServerBusyTimeoutException _ex ) {
            this._RemoteObject_broadcast( _ex );
            return result;
        } catch ( RemoteSasException rse ) {
            this._RemoteObject_broadcast( new IOException( rse.toString() ) );
            return result;
        } finally {
            this._RemoteObject_exit( "getRoot", context );
        }
        return result;
    }

    /**
     * Returns the delegate's text directly.
     */
    public String getNodeExpandedText() {
        return ( (CatalogEntryListDelegate) this._getDelegate() ).getNodeExpandedText();
    }

    /**
     * A string result slot and no other arguments; null on a caught failure.
     */
    public String _Remote_getNodeExpandedText() {
        String result = null;
        Object context = null;
        try {
            context = this._RemoteObject_enter( "_Remote_getNodeExpandedText" );
            this.remoteObject.clearArguments();
            this.remoteObject.addStringArgument( (String) null, 12 );
            this.remoteObject.invokeRemoteMethod( "getNodeExpandedText" );
            result = this.remoteObject.getStringArgument();
        } catch ( ServerBusyTimeoutException _ex ) {
            this._RemoteObject_broadcast( _ex );
            return result;
        } catch ( RemoteSasException rse ) {
            this._RemoteObject_broadcast( new IOException( rse.toString() ) );
            return result;
        } finally {
            this._RemoteObject_exit( "getNodeExpandedText", context );
        }
        return result;
    }

    /**
     * Returns the delegate's text directly.
     */
    public String getNodeText() {
        return ( (CatalogEntryListDelegate) this._getDelegate() ).getNodeText();
    }

    /**
     * A string result slot and no other arguments; null on a caught failure.
     */
    public String _Remote_getNodeText() {
        String result = null;
        Object context = null;
        try {
            context = this._RemoteObject_enter( "_Remote_getNodeText" );
            this.remoteObject.clearArguments();
            this.remoteObject.addStringArgument( (String) null, 12 );
            this.remoteObject.invokeRemoteMethod( "getNodeText" );
            result = this.remoteObject.getStringArgument();
        } catch ( ServerBusyTimeoutException _ex ) {
            this._RemoteObject_broadcast( _ex );
            return result;
        } catch ( RemoteSasException rse ) {
            this._RemoteObject_broadcast( new IOException( rse.toString() ) );
            return result;
        } finally {
            this._RemoteObject_exit( "getNodeText", context );
        }
        return result;
    }

    /**
     * Returns the delegate's type string directly.
     */
    public String getNodeType() {
        return ( (CatalogEntryListDelegate) this._getDelegate() ).getNodeType();
    }

    /**
     * A string result slot and no other arguments; null on a caught failure.
     */
    public String _Remote_getNodeType() {
        String result = null;
        Object context = null;
        try {
            context = this._RemoteObject_enter( "_Remote_getNodeType" );
            this.remoteObject.clearArguments();
            this.remoteObject.addStringArgument( (String) null, 12 );
            this.remoteObject.invokeRemoteMethod( "getNodeType" );
            result = this.remoteObject.getStringArgument();
        } catch ( ServerBusyTimeoutException _ex ) {
            this._RemoteObject_broadcast( _ex );
            return result;
        } catch ( RemoteSasException rse ) {
            this._RemoteObject_broadcast( new IOException( rse.toString() ) );
            return result;
        } finally {
            this._RemoteObject_exit( "getNodeType", context );
        }
        return result;
    }

    /**
     * Forwards row to the delegate.
     */
    public int countNodeChildren( int row ) {
        return ( (CatalogEntryListDelegate) this._getDelegate() ).countNodeChildren( row );
    }

    /**
     * Sends [int placeholder, row]. Unlike _Remote_getNodeChildCount it carries a row, and it
     * returns 0 on a caught failure.
     */
    public int _Remote_countNodeChildren( int row ) {
        int result = 0;
        Object context = null;
        try {
            context = this._RemoteObject_enter( "_Remote_countNodeChildren" );
            this.remoteObject.clearArguments();
            this.remoteObject.addIntArgument( 0, 12 );
            this.remoteObject.addIntArgument( row, this.pmode );
            this.remoteObject.invokeRemoteMethod( "countNodeChildren" );
            result = this.remoteObject.getIntArgument();
        } catch ( ServerBusyTimeoutException _ex ) {
            this._RemoteObject_broadcast( _ex );
            return result;
        } catch ( RemoteSasException rse ) {
            this._RemoteObject_broadcast( new IOException( rse.toString() ) );
            return result;
        } finally {
            this._RemoteObject_exit( "countNodeChildren", context );
        }
        return result;
    }

    /**
     * Returns the delegate's count directly.
     */
    public int getNodeChildCount() {
        return ( (CatalogEntryListDelegate) this._getDelegate() ).getNodeChildCount();
    }

    /**
     * Sends only the int placeholder. A caught failure returns 0, the same as a node with no
     * children.
     */
    public int _Remote_getNodeChildCount() {
        int result = 0;
        Object context = null;
        try {
            context = this._RemoteObject_enter( "_Remote_getNodeChildCount" );
            this.remoteObject.clearArguments();
            this.remoteObject.addIntArgument( 0, 12 );
            this.remoteObject.invokeRemoteMethod( "getNodeChildCount" );
            result = this.remoteObject.getIntArgument();
        } catch ( ServerBusyTimeoutException _ex ) {
            this._RemoteObject_broadcast( _ex );
            return result;
        } catch ( RemoteSasException rse ) {
            this._RemoteObject_broadcast( new IOException( rse.toString() ) );
            return result;
        } finally {
            this._RemoteObject_exit( "getNodeChildCount", context );
        }
        return result;
    }

    /**
     * Returns the delegate's flag directly.
     */
    public boolean isLeafNode() {
        return ( (CatalogEntryListDelegate) this._getDelegate() ).isLeafNode();
    }

    /**
     * Reads the leaf flag with a boolean result slot; false on a caught failure.
     */
    public boolean _Remote_isLeafNode() {
        boolean result = false;
        Object context = null;
        try {
            context = this._RemoteObject_enter( "_Remote_isLeafNode" );
            this.remoteObject.clearArguments();
            this.remoteObject.addBooleanArgument( false, 12 );
            this.remoteObject.invokeRemoteMethod( "isLeafNode" );
            result = this.remoteObject.getBooleanArgument();
        } catch ( ServerBusyTimeoutException _ex ) {
            this._RemoteObject_broadcast( _ex );
            return result;
        } catch ( RemoteSasException rse ) {
            this._RemoteObject_broadcast( new IOException( rse.toString() ) );
            return result;
        } finally {
            this._RemoteObject_exit( "isLeafNode", context );
        }
        return result;
    }

    /**
     * Forwards index to the delegate.
     */
    public SimpleNodeInterface getNodeChild( int index ) {
        return ( (CatalogEntryListDelegate) this._getDelegate() ).getNodeChild( index );
    }

    /**
     * Sends [double placeholder, index] and rebuilds the child with the cached SimpleNodeInterface
     * class; null on a caught failure.
     */
    public SimpleNodeInterface _Remote_getNodeChild( int index ) {
        SimpleNodeInterface result = null;
        Object context = null;
        try {
            context = this._RemoteObject_enter( "_Remote_getNodeChild" );
            this.remoteObject.clearArguments();
            this.remoteObject.addDoubleArgument( 0.0, 12 );
            this.remoteObject.addIntArgument( index, this.pmode );
            this.remoteObject.invokeRemoteMethod( "getNodeChild" );
            result = (SimpleNodeInterface) this._j2bc_getObject( ( simpleNodeInterfaceClass = simpleNodeInterfaceClass ) == null ? ( simpleNodeInterfaceClass = _j2bc_loadClass(
                    "com.ralnoro.models.SimpleNodeInterface" ) ) : simpleNodeInterfaceClass );
        } catch ( ServerBusyTimeoutException _ex ) {
            this._RemoteObject_broadcast( _ex );
            return result;
        } catch ( RemoteSasException rse ) {
            this._RemoteObject_broadcast( new IOException( rse.toString() ) );
            return result;
        } finally {
            this._RemoteObject_exit( "getNodeChild", context );
        }
        return result;
    }

    /**
     * Forwards startRow and rows unchanged.
     */
    public SimpleNodeInterface[] getNodeChildren( int startRow, int rows ) {
        return ( (CatalogEntryListDelegate) this._getDelegate() ).getNodeChildren( startRow, rows );
    }

    /**
     * Sends [double placeholder, startRow, rows]; for example startRow 10 and rows 5 send 0.0, 10,
     * 5. A caught failure returns null rather than an empty array.
     */
    public SimpleNodeInterface[] _Remote_getNodeChildren( int startRow, int rows ) {
        SimpleNodeInterface[] result = null;
        Object context = null;
        try {
            context = this._RemoteObject_enter( "_Remote_getNodeChildren" );
            this.remoteObject.clearArguments();
            this.remoteObject.addDoubleArgument( 0.0, 12 );
            this.remoteObject.addIntArgument( startRow, this.pmode );
            this.remoteObject.addIntArgument( rows, this.pmode );
            this.remoteObject.invokeRemoteMethod( "getNodeChildren" );
            // The cast needs _j2bc_getObject to return a real SimpleNodeInterface[]. An Object[]
            // holding the same nodes would still throw ClassCastException.
            result = (SimpleNodeInterface[]) this._j2bc_getObject( ( simpleNodeInterfaceArrayClass = simpleNodeInterfaceArrayClass ) == null ? ( simpleNodeInterfaceArrayClass = _j2bc_loadClass(
                    "[Lcom.ralnoro.models.SimpleNodeInterface;" ) ) : simpleNodeInterfaceArrayClass );
        } catch ( ServerBusyTimeoutException _ex ) {
            this._RemoteObject_broadcast( _ex );
            return result;
        } catch ( RemoteSasException rse ) {
            this._RemoteObject_broadcast( new IOException( rse.toString() ) );
            return result;
        } finally {
            this._RemoteObject_exit( "getNodeChildren", context );
        }
        return result;
    }

    /**
     * Returns the delegate's icon directly.
     */
    public IconInterface getDefaultIcon() {
        return ( (CatalogEntryListDelegate) this._getDelegate() ).getDefaultIcon();
    }

    /**
     * Rebuilds the icon with iconInterfaceClass, which the three other icon getters share; null on
     * a caught failure.
     */
    public IconInterface _Remote_getDefaultIcon() {
        IconInterface result = null;
        Object context = null;
        try {
            context = this._RemoteObject_enter( "_Remote_getDefaultIcon" );
            this.remoteObject.clearArguments();
            this.remoteObject.addDoubleArgument( 0.0, 12 );
            this.remoteObject.invokeRemoteMethod( "getDefaultIcon" );
            result = (IconInterface) this._j2bc_getObject( ( iconInterfaceClass = iconInterfaceClass ) == null ? ( iconInterfaceClass = _j2bc_loadClass(
                    "com.ralnoro.visuals.IconInterface" ) ) : iconInterfaceClass );
        } catch ( ServerBusyTimeoutException _ex ) {
            this._RemoteObject_broadcast( _ex );
            return result;
        } catch ( RemoteSasException rse ) {
            this._RemoteObject_broadcast( new IOException( rse.toString() ) );
            return result;
        } finally {
            this._RemoteObject_exit( "getDefaultIcon", context );
        }
        return result;
    }

    /**
     * Returns the delegate's icon directly.
     */
    public IconInterface getExpandedIcon() {
        return ( (CatalogEntryListDelegate) this._getDelegate() ).getExpandedIcon();
    }

    /**
     * Same layout as _Remote_getDefaultIcon; only the invoked name differs.
     */
    public IconInterface _Remote_getExpandedIcon() {
        IconInterface result = null;
        Object context = null;
        try {
            context = this._RemoteObject_enter( "_Remote_getExpandedIcon" );
            this.remoteObject.clearArguments();
            this.remoteObject.addDoubleArgument( 0.0, 12 );
            this.remoteObject.invokeRemoteMethod( "getExpandedIcon" );
            result = (IconInterface) this._j2bc_getObject( ( iconInterfaceClass = iconInterfaceClass ) == null ? ( iconInterfaceClass = _j2bc_loadClass(
                    "com.ralnoro.visuals.IconInterface" ) ) : iconInterfaceClass );
        } catch ( ServerBusyTimeoutException _ex ) {
            this._RemoteObject_broadcast( _ex );
            return result;
        } catch ( RemoteSasException rse ) {
            this._RemoteObject_broadcast( new IOException( rse.toString() ) );
            return result;
        } finally {
            this._RemoteObject_exit( "getExpandedIcon", context );
        }
        return result;
    }

    /**
     * Returns the delegate's icon directly.
     */
    public IconInterface getSelectedIcon() {
        return ( (CatalogEntryListDelegate) this._getDelegate() ).getSelectedIcon();
    }

    /**
     * Same layout as the other icon getters, invoking "getSelectedIcon".
     */
    public IconInterface _Remote_getSelectedIcon() {
        IconInterface result = null;
        Object context = null;
        try {
            context = this._RemoteObject_enter( "_Remote_getSelectedIcon" );
            this.remoteObject.clearArguments();
            this.remoteObject.addDoubleArgument( 0.0, 12 );
            this.remoteObject.invokeRemoteMethod( "getSelectedIcon" );
            result = (IconInterface) this._j2bc_getObject( ( iconInterfaceClass = iconInterfaceClass ) == null ? ( iconInterfaceClass = _j2bc_loadClass(
                    "com.ralnoro.visuals.IconInterface" ) ) : iconInterfaceClass );
        } catch ( ServerBusyTimeoutException _ex ) {
            this._RemoteObject_broadcast( _ex );
            return result;
        } catch ( RemoteSasException rse ) {
            this._RemoteObject_broadcast( new IOException( rse.toString() ) );
            return result;
        } finally {
            this._RemoteObject_exit( "getSelectedIcon", context );
        }
        return result;
    }

    /**
     * Returns the delegate's icon directly.
     */
    public IconInterface getExpandedSelectedIcon() {
        return ( (CatalogEntryListDelegate) this._getDelegate() ).getExpandedSelectedIcon();
    }

    /**
     * Same layout as the other icon getters, invoking "getExpandedSelectedIcon".
     */
    public IconInterface _Remote_getExpandedSelectedIcon() {
        IconInterface result = null;
        Object context = null;
        try {
            context = this._RemoteObject_enter( "_Remote_getExpandedSelectedIcon" );
            this.remoteObject.clearArguments();
            this.remoteObject.addDoubleArgument( 0.0, 12 );
            this.remoteObject.invokeRemoteMethod( "getExpandedSelectedIcon" );
            result = (IconInterface) this._j2bc_getObject( ( iconInterfaceClass = iconInterfaceClass ) == null ? ( iconInterfaceClass = _j2bc_loadClass(
                    "com.ralnoro.visuals.IconInterface" ) ) : iconInterfaceClass );
        } catch ( ServerBusyTimeoutException _ex ) {
            this._RemoteObject_broadcast( _ex );
            return result;
        } catch ( RemoteSasException rse ) {
            this._RemoteObject_broadcast( new IOException( rse.toString() ) );
            return result;
        } finally {
            this._RemoteObject_exit( "getExpandedSelectedIcon", context );
        }
        return result;
    }

    /**
     * Loads a class by name for the lazily cached Class fields; the name must be a binary name
     * accepted by Class.forName, which is why the array type is written as
     * "[Lcom.ralnoro.models.SimpleNodeInterface;".
     */
    static Class _j2bc_loadClass(
                                  String className ) {
        // The inner try turns ClassNotFoundException into a NoClassDefFoundError that keeps the
        // original as its cause. The outer try catches that error and anything else Class.forName
        // throws, and rethrows it unchanged, so the method either returns a Class or throws. It
        // never returns null.
        try {
            try {
                return Class.forName( className );
            } catch ( ClassNotFoundException _ex ) {
                // initCause returns Throwable, so this throws a value of static type Throwable;
                // the enclosing catch is what lets the method compile without a throws clause.
                throw new NoClassDefFoundError().initCause( _ex );
            }
        } catch ( Throwable _ex ) {
            // The throw keyword here is never reached, because _j2bc_rethrow throws before
            // returning. It only satisfies the compiler's check that every path returns or throws.
            throw _j2bc_rethrow( _ex );
        }
    }

    /**
     * T is inferred as RuntimeException at the call site and the cast to T is erased. The original
     * Throwable, checked or not, therefore leaves unchanged without being declared, and the method
     * never returns normally.
     */
    private static<T extends Throwable> RuntimeException _j2bc_rethrow(
                                                                        Throwable x )
                                                                                    throws T {
        throw (T) x;
    }
}
