/*
 * Client-side proxy for a remote metabase-list object, offering each operation along two routes.
 * The plain interface methods take the object from _getDelegate(), cast it to MetabaseListDelegate
 * and forward to it, while the _Remote_ methods and the underscore-prefixed methods each send one
 * request through remoteObject. Every remote call runs the same steps: enter with a label, clear
 * the arguments, push a result placeholder when a value is returned, push the inputs with pmode,
 * invoke a named remote method, read the result, and exit in a finally block. remoteObject and
 * pmode are set only by _RemoteObject_getInstance or _RemoteObject_newInstance, so one of these
 * must run before any remote call; stop clears both. A ServerBusyTimeoutException or
 * RemoteSasException is not thrown to the caller but handed to _RemoteObject_broadcast, and the
 * method then returns null, false or 0.
 */
package com.ralnoro.sasserver.metabaselist;

import com.ralnoro.collection.ContentsChangedEvent;
import com.ralnoro.collection.ContentsChangedListener;
import com.ralnoro.collection.StaticOrderedCollectionInterface;
import com.ralnoro.collection.StaticStringListInterface;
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

/**
 * Serves MetabaseListInterface callers through a delegate whose class _getDelegateClass names, and
 * also provides the request code in the _Remote_ methods; every forwarding method fails with
 * ClassCastException if _getDelegate() returns anything other than a MetabaseListDelegate.
 */
public class _rprxJ2MetabaseList extends J2BaseClient implements MetabaseListInterface, DelegationModelInterface {
    /**
     * Request channel shared by every remote call in this class; it is null until an instance
     * method has run and again after stop, and in that state a remote call fails with
     * NullPointerException at clearArguments, after which the finally block still calls exit.
     */
    protected AfRequestInterface remoteObject;
    protected String name;
    protected String methodName;
    /**
     * Mode passed with every input argument, though never with the result placeholder; it is 11
     * when _RemoteObject_updateParms returned true, otherwise 10, and 0 after stop.
     */
    protected int pmode;
    /**
     * Class objects cached in static fields shared by all instances; each is looked up by name
     * through class$ the first time it is needed and reused after that.
     */
    static Class metabaseListDelegateClass;
    static Class staticStringListInterfaceClass;
    static Class objectClass;
    static Class enumerationClass;
    static Class simpleNodeInterfaceClass;
    static Class simpleNodeInterfaceArrayClass;
    static Class iconInterfaceClass;
    static Class nodeInterfaceClass;

    /**
     * Clears the per-connection fields before the superclass stops, so no later call can reuse the
     * old channel or mode; a remote call made after this needs a fresh getInstance or newInstance.
     */
    public void stop() {
        this.remoteObject = null;
        this.name = null;
        this.methodName = null;
        this.pmode = 0;
        super.stop();
    }

    /**
     * The argument is ignored; remoteObject is taken only from the superclass utility in the two
     * instance methods, so calling this changes nothing.
     */
    public void _setRemoteHandle(Object remoteObject) {

    }

    /**
     * Fixes the catalog entry, remote name and local class name, and turns off reuse of a single
     * delegate; these are set in the constructor so they are in place before either instance
     * method runs.
     */
    public _rprxJ2MetabaseList() {
        this._RemoteObject_setCatalog("SASHELP.RSASMOD.RMETA.CLASS");
        this._RemoteObject_setName("MetabaseList");
        this._RemoteObject_setReuseSingleDelegate(false);
        this._RemoteObject_setLocalName("com.ralnoro.sasserver.metabaselist.MetabaseList");
    }
    
    /**
     * The superclass step runs first, so the mode and the utility read afterwards belong to the
     * instance it just obtained; the cast throws ClassCastException if the utility is not an
     * AfRequestInterface.
     */
    public void _RemoteObject_getInstance() throws Exception {
        super._RemoteObject_getInstance();
        this.pmode = this._RemoteObject_updateParms() ? 11 : 10;
        this.remoteObject = (AfRequestInterface)this._RemoteObject_getUtility();
    }

    /**
     * Same follow-up as _RemoteObject_getInstance; both must set pmode and remoteObject, because
     * every remote method reads both fields.
     */
    public void _RemoteObject_newInstance() throws Exception {
        super._RemoteObject_newInstance();
        this.pmode = this._RemoteObject_updateParms() ? 11 : 10;
        this.remoteObject = (AfRequestInterface)this._RemoteObject_getUtility();
    }

    /**
     * Returns the constant 12; nothing in this class compares or uses it.
     */
    public int _RemoteObject_version() {
        return 12;
    }
    
    /**
     * Loads MetabaseListDelegate by name on first call and caches it; the forwarding methods cast
     * the delegate to this same type, so the two must stay in step.
     */
    public Class _getDelegateClass() {
        return metabaseListDelegateClass == null ? (metabaseListDelegateClass = class$("com.ralnoro.sasserver.metabaselist.MetabaseListDelegate")) : metabaseListDelegateClass;
    }

    /**
     * Takes a StaticOrderedCollectionInterface, so it overloads rather than overrides
     * Object.equals(Object); a call whose argument is typed as Object never reaches the delegate.
     */
    public boolean equals(StaticOrderedCollectionInterface other) {
        MetabaseListDelegate metabaselistdelegate = (MetabaseListDelegate)this._getDelegate();
        boolean flag = metabaselistdelegate.equals(other);
        return flag;
    }

    /**
     * Asks the remote object whether it equals other; a caught failure also yields false, so the
     * caller cannot tell "not equal" from "call failed".
     */
    public boolean _Remote_equals(StaticOrderedCollectionInterface other) {
        boolean result = false;

        Object state = null;
        try {
            // The state returned here is handed back to exit in the finally block; if enter itself
            // throws, state stays null and exit receives null.
            state = this._RemoteObject_enter("_Remote_equals");
            this.remoteObject.clearArguments();
            // A boolean placeholder is pushed before the inputs and read back after the call with
            // getBooleanArgument, so its type must match that getter.
            this.remoteObject.addBooleanArgument(false, 12);
            // Object arguments go through _j2bc_addObjectArgument rather than a typed adder on
            // remoteObject, and carry pmode like the other inputs.
            this._j2bc_addObjectArgument(other, this.pmode);
            this.remoteObject.invokeRemoteMethod("equals");
            result = this.remoteObject.getBooleanArgument();
        } catch (ServerBusyTimeoutException ex)       {
            // The timeout is reported to listeners instead of being thrown, and execution falls
            // through to return the default false.
            this._RemoteObject_broadcast(ex);
        } catch (RemoteSasException rse)      {
            // The remote error is passed on as an IOException whose message is rse.toString(); the
            // original exception is not attached as its cause.
            this._RemoteObject_broadcast(new IOException(rse.toString()));
        }
        finally {
            // Runs on every path, including unchecked exceptions that escape the try, so each
            // enter is paired with one exit.
            this._RemoteObject_exit("equals", state);
            
        }
        return result;
    }

    /**
     * Forwards to the delegate; the result is whatever list the delegate builds for that metabase.
     */
    public HListInterface getDetails(String metabase) {
        MetabaseListDelegate metabaselistdelegate = (MetabaseListDelegate)this._getDelegate();
        HListInterface hlistinterface = metabaselistdelegate.getDetails(metabase);
        return hlistinterface;
    }

    /**
     * Sends one string and reads back an HListInterface; it calls the remote method "_getDetails",
     * the same one the public _getDetails method calls, and differs from it only in the enter and
     * exit labels.
     */
    public HListInterface _Remote_getDetails(String metabase) {
        HListInterface result = null;

        Object state = null;
        try {
            state = this._RemoteObject_enter("_Remote_getDetails");
            this.remoteObject.clearArguments();
            // A null list placeholder marks a list result, which is read back with getListArgument
            // after the call.
            this.remoteObject.addListArgument(null, 12);
            this.remoteObject.addStringArgument(metabase, this.pmode);
            this.remoteObject.invokeRemoteMethod("_getDetails");
            result = this.remoteObject.getListArgument();
        } catch (ServerBusyTimeoutException ex)       {
            this._RemoteObject_broadcast(ex);
        } catch (RemoteSasException rse)      {
            this._RemoteObject_broadcast(new IOException(rse.toString()));
        }
        finally {
            this._RemoteObject_exit("getDetails", state);
            
        }
        return result;
    }

    /**
     * Forwards to the delegate's database lookup for the given metabase.
     */
    public String getDatabase(String metabase) {
        MetabaseListDelegate metabaselistdelegate = (MetabaseListDelegate)this._getDelegate();
        String result = metabaselistdelegate.getDatabase(metabase);
        return result;
    }

    /**
     * Returns null when the remote side sets no string and also when a caught failure occurs, so
     * null does not by itself mean the remote call ran.
     */
    public String _Remote_getDatabase(String metabase) {
        String result = null;

        Object state = null;
        try {
            state = this._RemoteObject_enter("_Remote_getDatabase");
            this.remoteObject.clearArguments();
            // A null string placeholder for the returned string, followed by the metabase name as
            // the only input.
            this.remoteObject.addStringArgument(null, 12);
            this.remoteObject.addStringArgument(metabase, this.pmode);
            this.remoteObject.invokeRemoteMethod("getDatabase");
            result = this.remoteObject.getStringArgument();
        } catch (ServerBusyTimeoutException ex)       {
            this._RemoteObject_broadcast(ex);
        } catch (RemoteSasException rse)      {
            this._RemoteObject_broadcast(new IOException(rse.toString()));
        }
        finally {
            this._RemoteObject_exit("getDatabase", state);
            
        }
        return result;
    }

    /**
     * Forwards to the delegate; it takes a metabase name and returns a string.
     */
    public String getMetabase(String metabase) {
        MetabaseListDelegate metabaselistdelegate = (MetabaseListDelegate)this._getDelegate();
        String result = metabaselistdelegate.getMetabase(metabase);
        return result;
    }

    /**
     * Same request shape as _Remote_getDatabase (string placeholder, one string input) but calls
     * the remote method "getMetabase".
     */
    public String _Remote_getMetabase(String metabase) {
        String result = null;

        Object state = null;
        try {
            state = this._RemoteObject_enter("_Remote_getMetabase");
            this.remoteObject.clearArguments();
            this.remoteObject.addStringArgument(null, 12);
            this.remoteObject.addStringArgument(metabase, this.pmode);
            this.remoteObject.invokeRemoteMethod("getMetabase");
            result = this.remoteObject.getStringArgument();
        } catch (ServerBusyTimeoutException ex)       {
            this._RemoteObject_broadcast(ex);
        } catch (RemoteSasException rse)      {
            this._RemoteObject_broadcast(new IOException(rse.toString()));
        }
        finally {
            this._RemoteObject_exit("getMetabase", state);
            
        }
        return result;
    }

    /**
     * Array overload that forwards every metabase name in one call to the delegate.
     */
    public String[] getApplicationCatalogs(String metabases[]) {
        MetabaseListDelegate metabaselistdelegate = (MetabaseListDelegate)this._getDelegate();
        String result[] = metabaselistdelegate.getApplicationCatalogs(metabases);
        return result;
    }

    /**
     * Sends the whole array as a single string-array argument and reads back a string array, or
     * null on a caught failure.
     */
    public String[] _Remote_getApplicationCatalogs(String metabases[]) {
        String result[] = null;

        Object state = null;
        try {
            state = this._RemoteObject_enter("_Remote_getApplicationCatalogs");
            this.remoteObject.clearArguments();
            this.remoteObject.addStringArrayArgument(null, 12);
            this.remoteObject.addStringArrayArgument(metabases, this.pmode);
            this.remoteObject.invokeRemoteMethod("_getApplicationCatalogs");
            result = this.remoteObject.getStringArrayArgument();
        } catch (ServerBusyTimeoutException ex)       {
            this._RemoteObject_broadcast(ex);
        } catch (RemoteSasException rse)      {
            this._RemoteObject_broadcast(new IOException(rse.toString()));
        }
        finally {
            this._RemoteObject_exit("getApplicationCatalogs", state);
            
        }
        return result;
    }

    /**
     * Single-name overload; Java picks it over the array form when the argument is a String, for
     * example getApplicationCatalogs("A") instead of getApplicationCatalogs(new String[]{"A"}).
     */
    public String[] getApplicationCatalogs(String metabase) {
        MetabaseListDelegate metabaselistdelegate = (MetabaseListDelegate)this._getDelegate();
        String result[] = metabaselistdelegate.getApplicationCatalogs(metabase);
        return result;
    }

    /**
     * Calls the same remote "_getApplicationCatalogs" as the array form, but sends one string
     * input in place of an array, so the remote side receives a different argument type under the
     * same method name.
     */
    public String[] _Remote_getApplicationCatalogs(String metabase) {
        String result[] = null;

        Object state = null;
        try {
            state = this._RemoteObject_enter("_Remote_getApplicationCatalogs");
            this.remoteObject.clearArguments();
            this.remoteObject.addStringArrayArgument(null, 12);
            this.remoteObject.addStringArgument(metabase, this.pmode);
            this.remoteObject.invokeRemoteMethod("_getApplicationCatalogs");
            result = this.remoteObject.getStringArrayArgument();
        } catch (ServerBusyTimeoutException ex)       {
            this._RemoteObject_broadcast(ex);
        } catch (RemoteSasException rse)      {
            this._RemoteObject_broadcast(new IOException(rse.toString()));
        }
        finally {
            this._RemoteObject_exit("getApplicationCatalogs", state);
            
        }
        return result;
    }

    /**
     * Forwards the metabase and catalog list to the delegate and returns its hierarchical list.
     */
    public HListInterface getApplications(String metabase, String catalogs[]) {
        MetabaseListDelegate metabaselistdelegate = (MetabaseListDelegate)this._getDelegate();
        HListInterface hlistinterface = metabaselistdelegate.getApplications(metabase, catalogs);
        return hlistinterface;
    }

    /**
     * Two inputs, pushed metabase first and then catalogs; this push order is the order in which
     * they reach the remote method.
     */
    public HListInterface _Remote_getApplications(String metabase, String catalogs[]) {
        HListInterface result = null;

        Object state = null;
        try {
            state = this._RemoteObject_enter("_Remote_getApplications");
            this.remoteObject.clearArguments();
            this.remoteObject.addListArgument(null, 12);
            // Both inputs carry pmode; only the list placeholder pushed just before uses 12.
            this.remoteObject.addStringArgument(metabase, this.pmode);
            this.remoteObject.addStringArrayArgument(catalogs, this.pmode);
            this.remoteObject.invokeRemoteMethod("_getApplications");
            result = this.remoteObject.getListArgument();
        } catch (ServerBusyTimeoutException ex)       {
            this._RemoteObject_broadcast(ex);
        } catch (RemoteSasException rse)      {
            this._RemoteObject_broadcast(new IOException(rse.toString()));
        }
        finally {
            this._RemoteObject_exit("getApplications", state);
            
        }
        return result;
    }

    /**
     * Forwards to the delegate; same parameters as getApplications, but the result is a string
     * array.
     */
    public String[] getApplicationDescriptions(String metabase, String catalogs[]) {
        MetabaseListDelegate metabaselistdelegate = (MetabaseListDelegate)this._getDelegate();
        String result[] = metabaselistdelegate.getApplicationDescriptions(metabase, catalogs);
        return result;
    }

    /**
     * String-array placeholder, then metabase and catalogs; calls the remote
     * "getApplicationDescriptions" without the underscore prefix used by the _getApplications
     * call.
     */
    public String[] _Remote_getApplicationDescriptions(String metabase, String catalogs[]) {
        String result[] = null;

        Object state = null;
        try {
            state = this._RemoteObject_enter("_Remote_getApplicationDescriptions");
            this.remoteObject.clearArguments();
            this.remoteObject.addStringArrayArgument(null, 12);
            this.remoteObject.addStringArgument(metabase, this.pmode);
            this.remoteObject.addStringArrayArgument(catalogs, this.pmode);
            this.remoteObject.invokeRemoteMethod("getApplicationDescriptions");
            result = this.remoteObject.getStringArrayArgument();
        } catch (ServerBusyTimeoutException ex)       {
            this._RemoteObject_broadcast(ex);
        } catch (RemoteSasException rse)      {
            this._RemoteObject_broadcast(new IOException(rse.toString()));
        }
        finally {
            this._RemoteObject_exit("getApplicationDescriptions", state);
            
        }
        return result;
    }

    /**
     * Forwards the same metabase and catalogs pair to the delegate to get location strings.
     */
    public String[] getApplicationLocations(String metabase, String catalogs[]) {
        MetabaseListDelegate metabaselistdelegate = (MetabaseListDelegate)this._getDelegate();
        String result[] = metabaselistdelegate.getApplicationLocations(metabase, catalogs);
        return result;
    }

    /**
     * Same shape as _Remote_getApplicationDescriptions; only the remote method name and the enter
     * and exit labels differ.
     */
    public String[] _Remote_getApplicationLocations(String metabase, String catalogs[]) {
        String result[] = null;

        Object state = null;
        try {
            state = this._RemoteObject_enter("_Remote_getApplicationLocations");
            this.remoteObject.clearArguments();
            this.remoteObject.addStringArrayArgument(null, 12);
            this.remoteObject.addStringArgument(metabase, this.pmode);
            this.remoteObject.addStringArrayArgument(catalogs, this.pmode);
            this.remoteObject.invokeRemoteMethod("getApplicationLocations");
            result = this.remoteObject.getStringArrayArgument();
        } catch (ServerBusyTimeoutException ex)       {
            this._RemoteObject_broadcast(ex);
        } catch (RemoteSasException rse)      {
            this._RemoteObject_broadcast(new IOException(rse.toString()));
        }
        finally {
            this._RemoteObject_exit("getApplicationLocations", state);
            
        }
        return result;
    }

    /**
     * Forwards to the delegate to get the name strings for the given metabase and catalogs.
     */
    public String[] getApplicationNames(String metabase, String catalogs[]) {
        MetabaseListDelegate metabaselistdelegate = (MetabaseListDelegate)this._getDelegate();
        String result[] = metabaselistdelegate.getApplicationNames(metabase, catalogs);
        return result;
    }

    /**
     * Third request with the string-array placeholder and the metabase, catalogs input pair;
     * returns null on a caught failure.
     */
    public String[] _Remote_getApplicationNames(String metabase, String catalogs[]) {
        String result[] = null;

        Object state = null;
        try {
            state = this._RemoteObject_enter("_Remote_getApplicationNames");
            this.remoteObject.clearArguments();
            this.remoteObject.addStringArrayArgument(null, 12);
            this.remoteObject.addStringArgument(metabase, this.pmode);
            this.remoteObject.addStringArrayArgument(catalogs, this.pmode);
            this.remoteObject.invokeRemoteMethod("getApplicationNames");
            result = this.remoteObject.getStringArrayArgument();
        } catch (ServerBusyTimeoutException ex)       {
            this._RemoteObject_broadcast(ex);
        } catch (RemoteSasException rse)      {
            this._RemoteObject_broadcast(new IOException(rse.toString()));
        }
        finally {
            this._RemoteObject_exit("getApplicationNames", state);
            
        }
        return result;
    }

    /**
     * Single-application lookup forwarded to the delegate; it takes one application string, not a
     * metabase.
     */
    public String getApplicationLocation(String application) {
        MetabaseListDelegate metabaselistdelegate = (MetabaseListDelegate)this._getDelegate();
        String result = metabaselistdelegate.getApplicationLocation(application);
        return result;
    }

    /**
     * One string in, one string out through the remote "getApplicationLocation".
     */
    public String _Remote_getApplicationLocation(String application) {
        String result = null;

        Object state = null;
        try {
            state = this._RemoteObject_enter("_Remote_getApplicationLocation");
            this.remoteObject.clearArguments();
            this.remoteObject.addStringArgument(null, 12);
            this.remoteObject.addStringArgument(application, this.pmode);
            this.remoteObject.invokeRemoteMethod("getApplicationLocation");
            result = this.remoteObject.getStringArgument();
        } catch (ServerBusyTimeoutException ex)       {
            this._RemoteObject_broadcast(ex);
        } catch (RemoteSasException rse)      {
            this._RemoteObject_broadcast(new IOException(rse.toString()));
        }
        finally {
            this._RemoteObject_exit("getApplicationLocation", state);
            
        }
        return result;
    }

    /**
     * Forwards to the delegate for the description of one application.
     */
    public String getApplicationDescription(String application) {
        MetabaseListDelegate metabaselistdelegate = (MetabaseListDelegate)this._getDelegate();
        String result = metabaselistdelegate.getApplicationDescription(application);
        return result;
    }

    /**
     * Same request shape as _Remote_getApplicationLocation, sent to the remote
     * "getApplicationDescription".
     */
    public String _Remote_getApplicationDescription(String application) {
        String result = null;

        Object state = null;
        try {
            state = this._RemoteObject_enter("_Remote_getApplicationDescription");
            this.remoteObject.clearArguments();
            this.remoteObject.addStringArgument(null, 12);
            this.remoteObject.addStringArgument(application, this.pmode);
            this.remoteObject.invokeRemoteMethod("getApplicationDescription");
            result = this.remoteObject.getStringArgument();
        } catch (ServerBusyTimeoutException ex)       {
            this._RemoteObject_broadcast(ex);
        } catch (RemoteSasException rse)      {
            this._RemoteObject_broadcast(new IOException(rse.toString()));
        }
        finally {
            this._RemoteObject_exit("getApplicationDescription", state);
            
        }
        return result;
    }

    /**
     * Forwards to the delegate; takes no argument and returns a string list.
     */
    public StaticStringListInterface getMetabaseNames() {
        MetabaseListDelegate metabaselistdelegate = (MetabaseListDelegate)this._getDelegate();
        StaticStringListInterface staticstringlistinterface = metabaselistdelegate.getMetabaseNames();
        return staticstringlistinterface;
    }

    /**
     * Object-typed results use a 0.0 double placeholder and are read back through _j2bc_getObject
     * with the expected Class, not through a typed getter; every method here that returns an
     * interface, array or Object does the same.
     */
    public StaticStringListInterface _Remote_getMetabaseNames() {
        StaticStringListInterface result = null;

        Object state = null;
        try {
            state = this._RemoteObject_enter("_Remote_getMetabaseNames");
            this.remoteObject.clearArguments();
            this.remoteObject.addDoubleArgument(0.0, 12);
            this.remoteObject.invokeRemoteMethod("getMetabaseNames");
            // The expected type is passed as a Class, loaded once into
            // staticStringListInterfaceClass and shared with _Remote_getDatabaseNames.
            result = (StaticStringListInterface)this._j2bc_getObject(staticStringListInterfaceClass == null ? (staticStringListInterfaceClass = class$("com.ralnoro.collection.StaticStringListInterface")) : staticStringListInterfaceClass);
        } catch (ServerBusyTimeoutException ex)       {
            this._RemoteObject_broadcast(ex);
        } catch (RemoteSasException rse)      {
            this._RemoteObject_broadcast(new IOException(rse.toString()));
        }
        finally {
            this._RemoteObject_exit("getMetabaseNames", state);
            
        }
        return result;
    }

    /**
     * Forwards to the delegate; returns the database names for one metabase.
     */
    public StaticStringListInterface getDatabaseNames(String metabase) {
        MetabaseListDelegate metabaselistdelegate = (MetabaseListDelegate)this._getDelegate();
        StaticStringListInterface staticstringlistinterface = metabaselistdelegate.getDatabaseNames(metabase);
        return staticstringlistinterface;
    }

    /**
     * Same object-result pattern as _Remote_getMetabaseNames, plus one string input for the
     * metabase.
     */
    public StaticStringListInterface _Remote_getDatabaseNames(String metabase) {
        StaticStringListInterface result = null;

        Object state = null;
        try {
            state = this._RemoteObject_enter("_Remote_getDatabaseNames");
            this.remoteObject.clearArguments();
            this.remoteObject.addDoubleArgument(0.0, 12);
            this.remoteObject.addStringArgument(metabase, this.pmode);
            this.remoteObject.invokeRemoteMethod("getDatabaseNames");
            result = (StaticStringListInterface)this._j2bc_getObject(staticStringListInterfaceClass == null ? (staticStringListInterfaceClass = class$("com.ralnoro.collection.StaticStringListInterface")) : staticStringListInterfaceClass);
        } catch (ServerBusyTimeoutException ex)       {
            this._RemoteObject_broadcast(ex);
        } catch (RemoteSasException rse)      {
            this._RemoteObject_broadcast(new IOException(rse.toString()));
        }
        finally {
            this._RemoteObject_exit("getDatabaseNames", state);
            
        }
        return result;
    }

    /**
     * Public remote call with no delegate route; it sends the same request as _Remote_getDetails
     * under the labels "_getDetails".
     */
    public HListInterface _getDetails(String metabase) {
        HListInterface result = null;

        Object state = null;
        try {
            state = this._RemoteObject_enter("_getDetails");
            this.remoteObject.clearArguments();
            this.remoteObject.addListArgument(null, 12);
            this.remoteObject.addStringArgument(metabase, this.pmode);
            this.remoteObject.invokeRemoteMethod("_getDetails");
            result = this.remoteObject.getListArgument();
        } catch (ServerBusyTimeoutException ex)       {
            this._RemoteObject_broadcast(ex);
        } catch (RemoteSasException rse)      {
            this._RemoteObject_broadcast(new IOException(rse.toString()));
        }
        finally {
            this._RemoteObject_exit("_getDetails", state);
            
        }
        return result;
    }

    /**
     * Direct remote form of the array catalog lookup; apart from the labels it matches
     * _Remote_getApplicationCatalogs(String[]).
     */
    public String[] _getApplicationCatalogs(String metabases[]) {
        String result[] = null;

        Object state = null;
        try {
            state = this._RemoteObject_enter("_getApplicationCatalogs");
            this.remoteObject.clearArguments();
            this.remoteObject.addStringArrayArgument(null, 12);
            this.remoteObject.addStringArrayArgument(metabases, this.pmode);
            this.remoteObject.invokeRemoteMethod("_getApplicationCatalogs");
            result = this.remoteObject.getStringArrayArgument();
        } catch (ServerBusyTimeoutException ex)       {
            this._RemoteObject_broadcast(ex);
        } catch (RemoteSasException rse)      {
            this._RemoteObject_broadcast(new IOException(rse.toString()));
        }
        finally {
            this._RemoteObject_exit("_getApplicationCatalogs", state);
            
        }
        return result;
    }

    /**
     * Direct remote form of getApplications, with the same list placeholder and metabase, catalogs
     * input order.
     */
    public HListInterface _getApplications(String metabase, String catalogs[]) {
        HListInterface result = null;

        Object state = null;
        try {
            state = this._RemoteObject_enter("_getApplications");
            this.remoteObject.clearArguments();
            this.remoteObject.addListArgument(null, 12);
            this.remoteObject.addStringArgument(metabase, this.pmode);
            this.remoteObject.addStringArrayArgument(catalogs, this.pmode);
            this.remoteObject.invokeRemoteMethod("_getApplications");
            result = this.remoteObject.getListArgument();
        } catch (ServerBusyTimeoutException ex)       {
            this._RemoteObject_broadcast(ex);
        } catch (RemoteSasException rse)      {
            this._RemoteObject_broadcast(new IOException(rse.toString()));
        }
        finally {
            this._RemoteObject_exit("_getApplications", state);
            
        }
        return result;
    }

    /**
     * Remote call with no inputs and no forwarding counterpart in this class; the list placeholder
     * is the only argument, and the method returns null on a caught failure.
     */
    public HListInterface _getMembers() {
        HListInterface result = null;

        Object state = null;
        try {
            state = this._RemoteObject_enter("_getMembers");
            this.remoteObject.clearArguments();
            this.remoteObject.addListArgument(null, 12);
            this.remoteObject.invokeRemoteMethod("_getMembers");
            result = this.remoteObject.getListArgument();
        } catch (ServerBusyTimeoutException ex)       {
            this._RemoteObject_broadcast(ex);
        } catch (RemoteSasException rse)      {
            this._RemoteObject_broadcast(new IOException(rse.toString()));
        }
        finally {
            this._RemoteObject_exit("_getMembers", state);
            
        }
        return result;
    }

    /**
     * Returns whatever the delegate's clone produces, not a copy of this proxy; any
     * CloneNotSupportedException comes from the delegate.
     */
    public Object clone()  throws CloneNotSupportedException {
        MetabaseListDelegate metabaselistdelegate = (MetabaseListDelegate)this._getDelegate();
        Object obj = metabaselistdelegate.clone();
        return obj;
    }

    /**
     * Asks the remote object for a clone and reads it back as a plain Object.
     */
    public Object _Remote_clone()  throws CloneNotSupportedException {
        Object result = null;

        Object state = null;
        try {
            state = this._RemoteObject_enter("_Remote_clone");
            this.remoteObject.clearArguments();
            this.remoteObject.addDoubleArgument(0.0, 12);
            this.remoteObject.invokeRemoteMethod("clone");
            // The java.lang.Object Class is cached in objectClass and shared with _Remote_get.
            result = this._j2bc_getObject(objectClass == null ? (objectClass = class$("java.lang.Object")) : objectClass);
        } catch (ServerBusyTimeoutException ex)       {
            this._RemoteObject_broadcast(ex);
        } catch (RemoteSasException rse)      {
            this._RemoteObject_broadcast(new IOException(rse.toString()));
        }
        finally {
            this._RemoteObject_exit("clone", state);
            
        }
        return result;
    }

    /**
     * Forwards both the object to find and the start position to the delegate.
     */
    public int getIndex(Object obj, int startIndex) {
        MetabaseListDelegate metabaselistdelegate = (MetabaseListDelegate)this._getDelegate();
        int index = metabaselistdelegate.getIndex(obj, startIndex);
        return index;
    }

    /**
     * Int placeholder 0, then the object and the start index; a caught failure returns 0, which
     * cannot be told apart from a result of 0.
     */
    public int _Remote_getIndex(Object obj, int startIndex) {
        int result = 0;

        Object state = null;
        try {
            state = this._RemoteObject_enter("_Remote_getIndex");
            this.remoteObject.clearArguments();
            this.remoteObject.addIntArgument(0, 12);            
            this._j2bc_addObjectArgument(obj, this.pmode);
            // startIndex follows obj, matching the parameter order of the Java method.
            this.remoteObject.addIntArgument(startIndex, this.pmode);
            this.remoteObject.invokeRemoteMethod("getIndex");
            result = this.remoteObject.getIntArgument();
        } catch (ServerBusyTimeoutException ex)       {
            this._RemoteObject_broadcast(ex);
        } catch (RemoteSasException rse)      {
            this._RemoteObject_broadcast(new IOException(rse.toString()));
        }
        finally {
            this._RemoteObject_exit("getIndex", state);
            
        }
        return result;
    }

    /**
     * Forwards the start and end bounds to the delegate.
     */
    public Enumeration getItems(int start, int end) {
        MetabaseListDelegate metabaselistdelegate = (MetabaseListDelegate)this._getDelegate();
        Enumeration enumeration = metabaselistdelegate.getItems(start, end);
        return enumeration;
    }

    /**
     * Sends both bounds as ints and reads back an Enumeration through the object path.
     */
    public Enumeration _Remote_getItems(int start, int end) {
        Enumeration result = null;

        Object state = null;
        try {
            state = this._RemoteObject_enter("_Remote_getItems");
            this.remoteObject.clearArguments();
            this.remoteObject.addDoubleArgument(0.0, 12);
            this.remoteObject.addIntArgument(start, this.pmode);
            this.remoteObject.addIntArgument(end, this.pmode);
            this.remoteObject.invokeRemoteMethod("getItems");
            result = (Enumeration)this._j2bc_getObject(enumerationClass == null ? (enumerationClass = class$("java.util.Enumeration")) : enumerationClass);
        } catch (ServerBusyTimeoutException ex)       {
            this._RemoteObject_broadcast(ex);
        } catch (RemoteSasException rse)      {
            this._RemoteObject_broadcast(new IOException(rse.toString()));
        }
        finally {
            this._RemoteObject_exit("getItems", state);
            
        }
        return result;
    }

    /**
     * Forwards to the delegate; same parameters as getIndex.
     */
    public int getLastIndex(Object obj, int startIndex) {
        MetabaseListDelegate metabaselistdelegate = (MetabaseListDelegate)this._getDelegate();
        int index = metabaselistdelegate.getLastIndex(obj, startIndex);
        return index;
    }

    /**
     * Same request as _Remote_getIndex except for the remote name "getLastIndex"; a caught failure
     * likewise returns 0.
     */
    public int _Remote_getLastIndex(Object obj, int startIndex) {
        int result = 0;

        Object state = null;
        try {
            state = this._RemoteObject_enter("_Remote_getLastIndex");
            this.remoteObject.clearArguments();
            this.remoteObject.addIntArgument(0, 12);            
            this._j2bc_addObjectArgument(obj, this.pmode);
            this.remoteObject.addIntArgument(startIndex, this.pmode);
            this.remoteObject.invokeRemoteMethod("getLastIndex");
            result = this.remoteObject.getIntArgument();
        } catch (ServerBusyTimeoutException ex)       {
            this._RemoteObject_broadcast(ex);
        } catch (RemoteSasException rse)      {
            this._RemoteObject_broadcast(new IOException(rse.toString()));
        }
        finally {
            this._RemoteObject_exit("getLastIndex", state);
            
        }
        return result;
    }

    /**
     * Forwards the membership test to the delegate.
     */
    public boolean contains(Object obj) {
        MetabaseListDelegate metabaselistdelegate = (MetabaseListDelegate)this._getDelegate();
        boolean flag = metabaselistdelegate.contains(obj);
        return flag;
    }

    /**
     * Boolean placeholder and one object input; a caught failure reports false, that is, "not
     * contained".
     */
    public boolean _Remote_contains(Object obj) {
        boolean result = false;

        Object state = null;
        try {
            state = this._RemoteObject_enter("_Remote_contains");
            this.remoteObject.clearArguments();
            this.remoteObject.addBooleanArgument(false, 12);
            this._j2bc_addObjectArgument(obj, this.pmode);

            this.remoteObject.invokeRemoteMethod("contains");
            result = this.remoteObject.getBooleanArgument();
        } catch (ServerBusyTimeoutException ex)       {
            this._RemoteObject_broadcast(ex);
        } catch (RemoteSasException rse)      {
            this._RemoteObject_broadcast(new IOException(rse.toString()));
        }
        finally {
            this._RemoteObject_exit("contains", state);
            
        }
        return result;
    }

    /**
     * Forwards the ApplyInterface to the delegate; nothing is returned.
     */
    public void apply(ApplyInterface applyInterface) {
        MetabaseListDelegate metabaselistdelegate = (MetabaseListDelegate)this._getDelegate();
        metabaselistdelegate.apply(applyInterface);
    }

    /**
     * Void remote call, so no result placeholder is pushed and the ApplyInterface is the first and
     * only argument.
     */
    public void _Remote_apply(ApplyInterface applyInterface) {
        Object state = null;
        try {
            state = this._RemoteObject_enter("_Remote_apply");
            this.remoteObject.clearArguments();
            this._j2bc_addObjectArgument(applyInterface, this.pmode);

            this.remoteObject.invokeRemoteMethod("apply");
        } catch (ServerBusyTimeoutException ex)       {
            this._RemoteObject_broadcast(ex);
        } catch (RemoteSasException rse)      {
            this._RemoteObject_broadcast(new IOException(rse.toString()));
        }
        finally {
            this._RemoteObject_exit("apply", state);
            
        }
    }

    /**
     * Registers the listener on the delegate, not on the remote object.
     */
    public void addContentsChangedListener(ContentsChangedListener contentschangedlistener) {
        MetabaseListDelegate metabaselistdelegate = (MetabaseListDelegate)this._getDelegate();
        metabaselistdelegate.addContentsChangedListener(contentschangedlistener);
    }

    /**
     * Sends the listener as an object argument; no result is read back.
     */
    public void _Remote_addContentsChangedListener(ContentsChangedListener contentsChangedListener) {
        Object state = null;
        try {
            state = this._RemoteObject_enter("_Remote_addContentsChangedListener");
            this.remoteObject.clearArguments();
            this._j2bc_addObjectArgument(contentsChangedListener, this.pmode);
            this.remoteObject.invokeRemoteMethod("addContentsChangedListener");
        } catch (ServerBusyTimeoutException ex)       {
            this._RemoteObject_broadcast(ex);
        } catch (RemoteSasException rse)      {
            this._RemoteObject_broadcast(new IOException(rse.toString()));
        }
        finally {
            this._RemoteObject_exit("addContentsChangedListener", state);
            
        }
    }

    /**
     * Removes the listener from the delegate; to take effect it must match one that was added
     * there.
     */
    public void removeContentsChangedListener(ContentsChangedListener contentschangedlistener) {
        MetabaseListDelegate metabaselistdelegate = (MetabaseListDelegate)this._getDelegate();
        metabaselistdelegate.removeContentsChangedListener(contentschangedlistener);
    }

    /**
     * Mirrors _Remote_addContentsChangedListener with the remote name
     * "removeContentsChangedListener".
     */
    public void _Remote_removeContentsChangedListener(ContentsChangedListener contentsChangedListener) {
        Object state = null;
        try {
            state = this._RemoteObject_enter("_Remote_removeContentsChangedListener");
            this.remoteObject.clearArguments();
            this._j2bc_addObjectArgument(contentsChangedListener, this.pmode);
            this.remoteObject.invokeRemoteMethod("removeContentsChangedListener");
        } catch (ServerBusyTimeoutException ex)       {
            this._RemoteObject_broadcast(ex);
        } catch (RemoteSasException rse)      {
            this._RemoteObject_broadcast(new IOException(rse.toString()));
        }
        finally {
            this._RemoteObject_exit("removeContentsChangedListener", state);
            
        }
    }

    /**
     * Forwards to the delegate's count.
     */
    public int count() {
        MetabaseListDelegate metabaselistdelegate = (MetabaseListDelegate)this._getDelegate();
        int result = metabaselistdelegate.count();
        return result;
    }

    /**
     * A caught failure returns 0, the same value as an empty list.
     */
    public int _Remote_count() {
        int result = 0;

        Object state = null;
        try {
            state = this._RemoteObject_enter("_Remote_count");
            this.remoteObject.clearArguments();
            this.remoteObject.addIntArgument(0, 12);            
            this.remoteObject.invokeRemoteMethod("count");
            result = this.remoteObject.getIntArgument();
        } catch (ServerBusyTimeoutException ex)       {
            this._RemoteObject_broadcast(ex);
        } catch (RemoteSasException rse)      {
            this._RemoteObject_broadcast(new IOException(rse.toString()));
        }
        finally {
            this._RemoteObject_exit("count", state);
            
        }
        return result;
    }

    /**
     * No-argument form of getItems, forwarded to the delegate.
     */
    public Enumeration getItems() {
        MetabaseListDelegate metabaselistdelegate = (MetabaseListDelegate)this._getDelegate();
        Enumeration enumeration = metabaselistdelegate.getItems();
        return enumeration;
    }

    /**
     * Uses the same remote name "getItems" as the ranged form but sends no bounds.
     */
    public Enumeration _Remote_getItems() {
        Enumeration result = null;

        Object state = null;
        try {
            state = this._RemoteObject_enter("_Remote_getItems");
            this.remoteObject.clearArguments();
            this.remoteObject.addDoubleArgument(0.0, 12);
            this.remoteObject.invokeRemoteMethod("getItems");
            result = (Enumeration)this._j2bc_getObject(enumerationClass == null ? (enumerationClass = class$("java.util.Enumeration")) : enumerationClass);
        } catch (ServerBusyTimeoutException ex)       {
            this._RemoteObject_broadcast(ex);
        } catch (RemoteSasException rse)      {
            this._RemoteObject_broadcast(new IOException(rse.toString()));
        }
        finally {
            this._RemoteObject_exit("getItems", state);
            
        }
        return result;
    }

    /**
     * Forwards the index to the delegate.
     */
    public Object get(int index) {
        MetabaseListDelegate metabaselistdelegate = (MetabaseListDelegate)this._getDelegate();
        Object obj = metabaselistdelegate.get(index);
        return obj;
    }

    /**
     * One int input; the element comes back as a plain Object through the shared objectClass.
     */
    public Object _Remote_get(int index) {
        Object result = null;

        Object state = null;
        try {
            state = this._RemoteObject_enter("_Remote_get");
            this.remoteObject.clearArguments();
            this.remoteObject.addDoubleArgument(0.0, 12);
            this.remoteObject.addIntArgument(index, this.pmode);
            this.remoteObject.invokeRemoteMethod("get");
            result = this._j2bc_getObject(objectClass == null ? (objectClass = class$("java.lang.Object")) : objectClass);
        } catch (ServerBusyTimeoutException ex)       {
            this._RemoteObject_broadcast(ex);
        } catch (RemoteSasException rse)      {
            this._RemoteObject_broadcast(new IOException(rse.toString()));
        }
        finally {
            this._RemoteObject_exit("get", state);
            
        }
        return result;
    }

    /**
     * Passes the change event to the delegate.
     */
    public void contentsChanged(ContentsChangedEvent contentschangedevent) {
        MetabaseListDelegate metabaselistdelegate = (MetabaseListDelegate)this._getDelegate();
        metabaselistdelegate.contentsChanged(contentschangedevent);
    }

    /**
     * Sends the event as an object argument; like the other void calls it pushes no placeholder.
     */
    public void _Remote_contentsChanged(ContentsChangedEvent contentsChangedEvent) {
        Object state = null;
        try {
            state = this._RemoteObject_enter("_Remote_contentsChanged");
            this.remoteObject.clearArguments();
            this._j2bc_addObjectArgument(contentsChangedEvent, this.pmode);
            this.remoteObject.invokeRemoteMethod("contentsChanged");
        } catch (ServerBusyTimeoutException ex)       {
            this._RemoteObject_broadcast(ex);
        } catch (RemoteSasException rse)      {
            this._RemoteObject_broadcast(new IOException(rse.toString()));
        }
        finally {
            this._RemoteObject_exit("contentsChanged", state);
            
        }
    }

    /**
     * Forwards to the delegate for the text of the node in its expanded state.
     */
    public String getNodeExpandedText() {
        MetabaseListDelegate metabaselistdelegate = (MetabaseListDelegate)this._getDelegate();
        String text = metabaselistdelegate.getNodeExpandedText();
        return text;
    }

    /**
     * String placeholder only, no inputs; null on a caught failure.
     */
    public String _Remote_getNodeExpandedText() {
        String result = null;

        Object state = null;
        try {
            state = this._RemoteObject_enter("_Remote_getNodeExpandedText");
            this.remoteObject.clearArguments();
            this.remoteObject.addStringArgument(null, 12);
            this.remoteObject.invokeRemoteMethod("getNodeExpandedText");
            result = this.remoteObject.getStringArgument();
        } catch (ServerBusyTimeoutException ex)       {
            this._RemoteObject_broadcast(ex);
        } catch (RemoteSasException rse)      {
            this._RemoteObject_broadcast(new IOException(rse.toString()));
        }
        finally {
            this._RemoteObject_exit("getNodeExpandedText", state);
            
        }
        return result;
    }

    /**
     * Forwards to the delegate for the node text.
     */
    public String getNodeText() {
        MetabaseListDelegate metabaselistdelegate = (MetabaseListDelegate)this._getDelegate();
        String text = metabaselistdelegate.getNodeText();
        return text;
    }

    /**
     * Same request shape as _Remote_getNodeExpandedText, sent to the remote "getNodeText".
     */
    public String _Remote_getNodeText() {
        String result = null;

        Object state = null;
        try {
            state = this._RemoteObject_enter("_Remote_getNodeText");
            this.remoteObject.clearArguments();
            this.remoteObject.addStringArgument(null, 12);
            this.remoteObject.invokeRemoteMethod("getNodeText");
            result = this.remoteObject.getStringArgument();
        } catch (ServerBusyTimeoutException ex)       {
            this._RemoteObject_broadcast(ex);
        } catch (RemoteSasException rse)      {
            this._RemoteObject_broadcast(new IOException(rse.toString()));
        }
        finally {
            this._RemoteObject_exit("getNodeText", state);
            
        }
        return result;
    }

    /**
     * Forwards to the delegate for the node's type string.
     */
    public String getNodeType() {
        MetabaseListDelegate metabaselistdelegate = (MetabaseListDelegate)this._getDelegate();
        String type = metabaselistdelegate.getNodeType();
        return type;
    }

    /**
     * One more no-input string request, sent to the remote "getNodeType".
     */
    public String _Remote_getNodeType() {
        String result = null;

        Object state = null;
        try {
            state = this._RemoteObject_enter("_Remote_getNodeType");
            this.remoteObject.clearArguments();
            this.remoteObject.addStringArgument(null, 12);
            this.remoteObject.invokeRemoteMethod("getNodeType");
            result = this.remoteObject.getStringArgument();
        } catch (ServerBusyTimeoutException ex)       {
            this._RemoteObject_broadcast(ex);
        } catch (RemoteSasException rse)      {
            this._RemoteObject_broadcast(new IOException(rse.toString()));
        }
        finally {
            this._RemoteObject_exit("getNodeType", state);
            
        }
        return result;
    }

    /**
     * Forwards the limit to the delegate.
     */
    public int countNodeChildren(int limit) {
        MetabaseListDelegate metabaselistdelegate = (MetabaseListDelegate)this._getDelegate();
        int result = metabaselistdelegate.countNodeChildren(limit);
        return result;
    }

    /**
     * Int placeholder, then limit as the single input; a caught failure returns 0, as if the node
     * had no children.
     */
    public int _Remote_countNodeChildren(int limit) {
        int result = 0;

        Object state = null;
        try {
            state = this._RemoteObject_enter("_Remote_countNodeChildren");
            this.remoteObject.clearArguments();
            this.remoteObject.addIntArgument(0, 12);
            this.remoteObject.addIntArgument(limit, this.pmode);
            this.remoteObject.invokeRemoteMethod("countNodeChildren");
            result = this.remoteObject.getIntArgument();
        } catch (ServerBusyTimeoutException ex)       {
            this._RemoteObject_broadcast(ex);
        } catch (RemoteSasException rse)      {
            this._RemoteObject_broadcast(new IOException(rse.toString()));
        }
        finally {
            this._RemoteObject_exit("countNodeChildren", state);
            
        }
        return result;
    }

    /**
     * Forwards to the delegate; unlike countNodeChildren it takes no limit.
     */
    public int getNodeChildCount() {
        MetabaseListDelegate metabaselistdelegate = (MetabaseListDelegate)this._getDelegate();
        int result = metabaselistdelegate.getNodeChildCount();
        return result;
    }

    /**
     * Int placeholder with no inputs; a caught failure returns 0.
     */
    public int _Remote_getNodeChildCount() {
        int result = 0;

        Object state = null;
        try {
            state = this._RemoteObject_enter("_Remote_getNodeChildCount");
            this.remoteObject.clearArguments();
            this.remoteObject.addIntArgument(0, 12);
            this.remoteObject.invokeRemoteMethod("getNodeChildCount");
            result = this.remoteObject.getIntArgument();
        } catch (ServerBusyTimeoutException ex)       {
            this._RemoteObject_broadcast(ex);
        } catch (RemoteSasException rse)      {
            this._RemoteObject_broadcast(new IOException(rse.toString()));
        }
        finally {
            this._RemoteObject_exit("getNodeChildCount", state);
            
        }
        return result;
    }

    /**
     * Forwards the leaf test to the delegate.
     */
    public boolean isLeafNode() {
        MetabaseListDelegate metabaselistdelegate = (MetabaseListDelegate)this._getDelegate();
        boolean flag = metabaselistdelegate.isLeafNode();
        return flag;
    }

    /**
     * A caught failure returns false, so the node is then treated as not a leaf.
     */
    public boolean _Remote_isLeafNode() {
        boolean result = false;

        Object state = null;
        try {
            state = this._RemoteObject_enter("_Remote_isLeafNode");
            this.remoteObject.clearArguments();
            this.remoteObject.addBooleanArgument(false, 12);
            this.remoteObject.invokeRemoteMethod("isLeafNode");
            result = this.remoteObject.getBooleanArgument();
        } catch (ServerBusyTimeoutException ex)       {
            this._RemoteObject_broadcast(ex);
        } catch (RemoteSasException rse)      {
            this._RemoteObject_broadcast(new IOException(rse.toString()));
        }
        finally {
            this._RemoteObject_exit("isLeafNode", state);
            
        }
        return result;
    }

    /**
     * Forwards the child index to the delegate.
     */
    public SimpleNodeInterface getNodeChild(int index) {
        MetabaseListDelegate metabaselistdelegate = (MetabaseListDelegate)this._getDelegate();
        SimpleNodeInterface simplenodeinterface = metabaselistdelegate.getNodeChild(index);
        return simplenodeinterface;
    }

    /**
     * One int input; the child is read back as a SimpleNodeInterface through the object path.
     */
    public SimpleNodeInterface _Remote_getNodeChild(int index) {
        SimpleNodeInterface result = null;

        Object state = null;
        try {
            state = this._RemoteObject_enter("_Remote_getNodeChild");
            this.remoteObject.clearArguments();
            this.remoteObject.addDoubleArgument(0.0, 12);
            this.remoteObject.addIntArgument(index, this.pmode);
            this.remoteObject.invokeRemoteMethod("getNodeChild");
            result = (SimpleNodeInterface)this._j2bc_getObject(simpleNodeInterfaceClass == null ? (simpleNodeInterfaceClass = class$("com.ralnoro.models.SimpleNodeInterface")) : simpleNodeInterfaceClass);
        } catch (ServerBusyTimeoutException ex)       {
            this._RemoteObject_broadcast(ex);
        } catch (RemoteSasException rse)      {
            this._RemoteObject_broadcast(new IOException(rse.toString()));
        }
        finally {
            this._RemoteObject_exit("getNodeChild", state);
            
        }
        return result;
    }

    /**
     * Forwards the start and end bounds to the delegate.
     */
    public SimpleNodeInterface[] getNodeChildren(int start, int end) {
        MetabaseListDelegate metabaselistdelegate = (MetabaseListDelegate)this._getDelegate();
        SimpleNodeInterface children[] = metabaselistdelegate.getNodeChildren(start, end);
        return children;
    }

    /**
     * Both bounds are sent as ints; the array type is needed to read back the children.
     */
    public SimpleNodeInterface[] _Remote_getNodeChildren(int start, int end) {
        SimpleNodeInterface result[] = null;

        Object state = null;
        try {
            state = this._RemoteObject_enter("_Remote_getNodeChildren");
            this.remoteObject.clearArguments();
            this.remoteObject.addDoubleArgument(0.0, 12);
            this.remoteObject.addIntArgument(start, this.pmode);
            this.remoteObject.addIntArgument(end, this.pmode);
            this.remoteObject.invokeRemoteMethod("getNodeChildren");
            // The array Class is looked up by its binary name "[L...;" because Class.forName
            // accepts array types only in that form.
            result = (SimpleNodeInterface[])(SimpleNodeInterface[])this._j2bc_getObject(simpleNodeInterfaceArrayClass == null ? (simpleNodeInterfaceArrayClass = class$("[Lcom.ralnoro.models.SimpleNodeInterface;")) : simpleNodeInterfaceArrayClass);
        } catch (ServerBusyTimeoutException ex)       {
            this._RemoteObject_broadcast(ex);
        } catch (RemoteSasException rse)      {
            this._RemoteObject_broadcast(new IOException(rse.toString()));
        }
        finally {
            this._RemoteObject_exit("getNodeChildren", state);
            
        }
        return result;
    }

    /**
     * Forwards to the delegate for the default icon.
     */
    public IconInterface getDefaultIcon() {
        MetabaseListDelegate metabaselistdelegate = (MetabaseListDelegate)this._getDelegate();
        IconInterface iconinterface = metabaselistdelegate.getDefaultIcon();
        return iconinterface;
    }

    /**
     * No inputs; the icon is read back as an IconInterface, whose Class is cached once for all
     * four icon methods.
     */
    public IconInterface _Remote_getDefaultIcon() {
        IconInterface result = null;

        Object state = null;
        try {
            state = this._RemoteObject_enter("_Remote_getDefaultIcon");
            this.remoteObject.clearArguments();
            this.remoteObject.addDoubleArgument(0.0, 12);
            this.remoteObject.invokeRemoteMethod("getDefaultIcon");
            result = (IconInterface)this._j2bc_getObject(iconInterfaceClass == null ? (iconInterfaceClass = class$("com.ralnoro.visuals.IconInterface")) : iconInterfaceClass);
        } catch (ServerBusyTimeoutException ex)       {
            this._RemoteObject_broadcast(ex);
        } catch (RemoteSasException rse)      {
            this._RemoteObject_broadcast(new IOException(rse.toString()));
        }
        finally {
            this._RemoteObject_exit("getDefaultIcon", state);
            
        }
        return result;
    }

    /**
     * Forwards to the delegate for the expanded icon.
     */
    public IconInterface getExpandedIcon() {
        MetabaseListDelegate metabaselistdelegate = (MetabaseListDelegate)this._getDelegate();
        IconInterface iconinterface = metabaselistdelegate.getExpandedIcon();
        return iconinterface;
    }

    /**
     * Same request as _Remote_getDefaultIcon, sent to the remote "getExpandedIcon".
     */
    public IconInterface _Remote_getExpandedIcon() {
        IconInterface result = null;

        Object state = null;
        try {
            state = this._RemoteObject_enter("_Remote_getExpandedIcon");
            this.remoteObject.clearArguments();
            this.remoteObject.addDoubleArgument(0.0, 12);
            this.remoteObject.invokeRemoteMethod("getExpandedIcon");
            result = (IconInterface)this._j2bc_getObject(iconInterfaceClass == null ? (iconInterfaceClass = class$("com.ralnoro.visuals.IconInterface")) : iconInterfaceClass);
        } catch (ServerBusyTimeoutException ex)       {
            this._RemoteObject_broadcast(ex);
        } catch (RemoteSasException rse)      {
            this._RemoteObject_broadcast(new IOException(rse.toString()));
        }
        finally {
            this._RemoteObject_exit("getExpandedIcon", state);
            
        }
        return result;
    }

    /**
     * Forwards to the delegate for the selected icon.
     */
    public IconInterface getSelectedIcon() {
        MetabaseListDelegate metabaselistdelegate = (MetabaseListDelegate)this._getDelegate();
        IconInterface iconinterface = metabaselistdelegate.getSelectedIcon();
        return iconinterface;
    }

    /**
     * Same request as the other icon calls, sent to the remote "getSelectedIcon"; null on a caught
     * failure.
     */
    public IconInterface _Remote_getSelectedIcon() {
        IconInterface result = null;

        Object state = null;
        try {
            state = this._RemoteObject_enter("_Remote_getSelectedIcon");
            this.remoteObject.clearArguments();
            this.remoteObject.addDoubleArgument(0.0, 12);
            this.remoteObject.invokeRemoteMethod("getSelectedIcon");
            result = (IconInterface)this._j2bc_getObject(iconInterfaceClass == null ? (iconInterfaceClass = class$("com.ralnoro.visuals.IconInterface")) : iconInterfaceClass);
        } catch (ServerBusyTimeoutException ex)       {
            this._RemoteObject_broadcast(ex);
        } catch (RemoteSasException rse)      {
            this._RemoteObject_broadcast(new IOException(rse.toString()));
        }
        finally {
            this._RemoteObject_exit("getSelectedIcon", state);
            
        }
        return result;
    }

    /**
     * Forwards to the delegate for the icon used when expanded and selected.
     */
    public IconInterface getExpandedSelectedIcon() {
        MetabaseListDelegate metabaselistdelegate = (MetabaseListDelegate)this._getDelegate();
        IconInterface iconinterface = metabaselistdelegate.getExpandedSelectedIcon();
        return iconinterface;
    }

    /**
     * Last of the four icon requests, sent to the remote "getExpandedSelectedIcon".
     */
    public IconInterface _Remote_getExpandedSelectedIcon() {
        IconInterface result = null;

        Object state = null;
        try {
            state = this._RemoteObject_enter("_Remote_getExpandedSelectedIcon");
            this.remoteObject.clearArguments();
            this.remoteObject.addDoubleArgument(0.0, 12);
            this.remoteObject.invokeRemoteMethod("getExpandedSelectedIcon");
            result = (IconInterface)this._j2bc_getObject(iconInterfaceClass == null ? (iconInterfaceClass = class$("com.ralnoro.visuals.IconInterface")) : iconInterfaceClass);
        } catch (ServerBusyTimeoutException ex)       {
            this._RemoteObject_broadcast(ex);
        } catch (RemoteSasException rse)      {
            this._RemoteObject_broadcast(new IOException(rse.toString()));
        }
        finally {
            this._RemoteObject_exit("getExpandedSelectedIcon", state);
            
        }
        return result;
    }

    /**
     * Forwards to the delegate for the root node.
     */
    public NodeInterface getRoot() {
        MetabaseListDelegate metabaselistdelegate = (MetabaseListDelegate)this._getDelegate();
        NodeInterface nodeinterface = metabaselistdelegate.getRoot();
        return nodeinterface;
    }

    /**
     * No inputs; the root is read back as a NodeInterface, whose Class is cached in
     * nodeInterfaceClass.
     */
    public NodeInterface _Remote_getRoot() {
        NodeInterface result = null;

        Object state = null;
        try {
            state = this._RemoteObject_enter("_Remote_getRoot");
            this.remoteObject.clearArguments();
            this.remoteObject.addDoubleArgument(0.0, 12);
            this.remoteObject.invokeRemoteMethod("getRoot");
            result = (NodeInterface)this._j2bc_getObject(nodeInterfaceClass == null ? (nodeInterfaceClass = class$("com.ralnoro.models.NodeInterface")) : nodeInterfaceClass);
        } catch (ServerBusyTimeoutException ex)       {
            this._RemoteObject_broadcast(ex);
        } catch (RemoteSasException rse)      {
            this._RemoteObject_broadcast(new IOException(rse.toString()));
        }
        finally {
            this._RemoteObject_exit("getRoot", state);
            
        }
        return result;
    }

    /**
     * Loads a class by name for the lazy static caches; a missing class is rethrown as
     * NoClassDefFoundError with the ClassNotFoundException as its cause, an Error that callers
     * need not declare.
     */
    static Class class$(String className) {
        try {
            return Class.forName(className);
        }
        catch (ClassNotFoundException classnotfoundexception) {
            // Because the throw happens before the caller's assignment, the cache field stays null
            // and a later call tries the lookup again.
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(classnotfoundexception);
        }
    }

    
}
