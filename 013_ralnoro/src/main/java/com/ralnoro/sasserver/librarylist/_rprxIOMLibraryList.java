/*
 * Client-side proxy for a remote library list. Each public interface method looks up the local
 * delegate through `_getDelegate()`, casts it to `LibraryListDelegate` and forwards the call
 * unchanged, returning whatever the delegate returns. The methods that reach the server go through
 * the remote stub held in `mObject`. That stub is set by `_RemoteObject_getInstance` or
 * `_RemoteObject_newInstance` and cleared by `stop`, so one of those two must run before any
 * remote call. Each remote call is bracketed by `_RemoteObject_enter`/`_RemoteObject_exit`, and an
 * `IOException` is rebroadcast rather than thrown. The delegate and stub interface classes are
 * resolved by name on first use and cached in static fields.
 */
package com.ralnoro.sasserver.librarylist;

import com.ralnoro.collection.ContentsChangedEvent;
import com.ralnoro.collection.ContentsChangedListener;
import com.ralnoro.collection.StaticOrderedCollectionInterface;
import com.ralnoro.collection.hlist.HListInterface;
import com.ralnoro.models.NodeInterface;
import com.ralnoro.models.SimpleNodeInterface;
import com.ralnoro.rmi.DelegationModelInterface;
import com.ralnoro.rmi.IOMBaseClient;
import com.ralnoro.util.ApplyInterface;
import com.ralnoro.visuals.IconInterface;

import java.io.IOException;
import java.util.Enumeration;

/**
 * Implements the library-list interface by delegation, and exposes the delegation hooks
 * `_getDelegateClass` and `_getDelegateInterfaceClass` that the base client uses to pick the
 * delegate types.
 */
public class _rprxIOMLibraryList extends IOMBaseClient implements LibraryListInterface, DelegationModelInterface {
    /**
     * Remote stub that every server-calling method dereferences; it is null after construction and
     * after `stop`, and is assigned only by `_RemoteObject_getInstance` and
     * `_RemoteObject_newInstance`.
     */
    protected com.ralnoro.sasserver.librarylist.corba.librarylist.LibraryListInterface mObject;
    /**
     * Cached result of the by-name lookup in `_getDelegateInterfaceClass`; static, so one lookup
     * serves every proxy instance.
     */
    static Class delegateInterfaceClass;
    /**
     * Cached result of the by-name lookup in `_getDelegateClass`; static, shared across all
     * instances like the interface class above.
     */
    static Class delegateClass;

    /**
     * Drops the stub reference before the base shutdown runs, so any later remote call needs a
     * fresh `_RemoteObject_getInstance` or `_RemoteObject_newInstance` first.
     */
    public void stop() {
        mObject = null;
        super.stop();
    }

    /**
     * The first call resolves the class through `loadClass` and stores it. Later calls return the
     * cached value. A missing class surfaces here as `NoClassDefFoundError`, and the field stays
     * null so the next call tries again.
     */
    public Class _getDelegateInterfaceClass() {
        return delegateInterfaceClass == null
                ? (delegateInterfaceClass = loadClass("com.ralnoro.sasserver.librarylist.corba.librarylist.LibraryListInterface"))
                : delegateInterfaceClass;
    }

    public void _setRemoteHandle(Object handle) {
    }

    /**
     * Only records configuration through base-class setters; `mObject` stays null until one of the
     * instance methods below runs.
     */
    public _rprxIOMLibraryList() {
        _RemoteObject_setCatalog("SASHELP.RSASMOD.RLIBS.CLASS");
        _RemoteObject_setName("LibraryList");

        _RemoteObject_setReuseSingleDelegate(false);

        _RemoteObject_setLocalName("com.ralnoro.sasserver.librarylist.LibraryList");
    }

    /**
     * Synchronized so that the base lookup and the `mObject` assignment complete together with
     * respect to this object's other synchronized methods. The cast throws `ClassCastException` if
     * the base returns an object that is not the stub type.
     */
    public synchronized void _RemoteObject_getInstance() throws Exception {
        super._RemoteObject_getInstance();
        mObject = (com.ralnoro.sasserver.librarylist.corba.librarylist.LibraryListInterface) _RemoteObject_getObject();
    }

    /**
     * Same as `_RemoteObject_getInstance` except for which base method creates the remote object;
     * both leave the stub in `mObject`.
     */
    public synchronized void _RemoteObject_newInstance() throws Exception {
        super._RemoteObject_newInstance();
        mObject = (com.ralnoro.sasserver.librarylist.corba.librarylist.LibraryListInterface) _RemoteObject_getObject();
    }

    /**
     * Reports a fixed version number to the base client.
     */
    public int _RemoteObject_version() {
        return 12;
    }

    /**
     * Lazily resolves and caches the delegate class the same way `_getDelegateInterfaceClass`
     * does, failing with `NoClassDefFoundError` if it cannot be loaded.
     */
    public Class _getDelegateClass() {
        return delegateClass == null
                ? (delegateClass = loadClass("com.ralnoro.sasserver.librarylist.LibraryListDelegate"))
                : delegateClass;
    }

    /**
     * Forwarding pattern used by every public accessor below: the delegate supplies the result,
     * and a delegate of another type makes the cast throw `ClassCastException`.
     */
    public String getPath(int index) {
        LibraryListDelegate delegate = (LibraryListDelegate) _getDelegate();
        String result = delegate.getPath(index);
        return result;
    }

    public String _Remote_getPath(int index) {
        String value = null;
        Object token = null;
        return value;
    }

    public void setFilter(String filter) {
        LibraryListDelegate delegate = (LibraryListDelegate) _getDelegate();
        delegate.setFilter(filter);
    }

    /**
     * The `finally` block calls `_RemoteObject_exit` on success, after a caught `IOException`, and
     * when any other exception propagates. If `_RemoteObject_enter` itself throws, `token` is
     * still null when it is passed to exit.
     */
    public void _Remote_setFilter(String filter) {
        Object token = null;
        try {
            token = this._RemoteObject_enter("_Remote_setFilter");
            // Needs `mObject` to be set; see the instance methods above.
            mObject.SAS_setFilter(filter);
        } catch (IOException e) {
            // Only the message text of the original exception is kept, not its cause or stack
            // trace. The caller returns normally and learns of the failure only through the
            // broadcast.
            this._RemoteObject_broadcast(new IOException(e.toString()));
            // The early return still runs the `finally` block, so exit is called before the method
            // leaves.
            return;
        } finally {
            this._RemoteObject_exit("setFilter", token);
        }

    }

    public String getFilter() {
        LibraryListDelegate delegate = (LibraryListDelegate) _getDelegate();
        String result = delegate.getFilter();
        return result;
    }

    public String _Remote_getFilter() {
        String value = null;
        Object token = null;
        return value;
    }

    public boolean isLibraryDisplayed() {
        LibraryListDelegate delegate = (LibraryListDelegate) _getDelegate();
        boolean result = delegate.isLibraryDisplayed();
        return result;
    }

    public boolean _Remote_isLibraryDisplayed() {
        boolean value = false;
        Object token = null;
        return value;
    }

    public void setLibraryDisplayed(boolean displayed) {
        LibraryListDelegate delegate = (LibraryListDelegate) _getDelegate();
        delegate.setLibraryDisplayed(displayed);
    }

    public void _Remote_setLibraryDisplayed(boolean displayed) {
        Object token = null;
    }

    public String getLibrary(int index) {
        LibraryListDelegate delegate = (LibraryListDelegate) _getDelegate();
        String result = delegate.getLibrary(index);
        return result;
    }

    public String _Remote_getLibrary(int index) {
        String value = null;
        Object token = null;
        return value;
    }

    public boolean isEngineDisplayed() {
        LibraryListDelegate delegate = (LibraryListDelegate) _getDelegate();
        boolean result = delegate.isEngineDisplayed();
        return result;
    }

    public boolean _Remote_isEngineDisplayed() {
        boolean value = false;
        Object token = null;
        return value;
    }

    public void setEngineDisplayed(boolean displayed) {
        LibraryListDelegate delegate = (LibraryListDelegate) _getDelegate();
        delegate.setEngineDisplayed(displayed);
    }

    public void _Remote_setEngineDisplayed(boolean displayed) {
        Object token = null;
    }

    public String getEngine(int index) {
        LibraryListDelegate delegate = (LibraryListDelegate) _getDelegate();
        String result = delegate.getEngine(index);
        return result;
    }

    public String _Remote_getEngine(int index) {
        String value = null;
        Object token = null;
        return value;
    }

    public boolean isPathDisplayed() {
        LibraryListDelegate delegate = (LibraryListDelegate) _getDelegate();
        boolean result = delegate.isPathDisplayed();
        return result;
    }

    public boolean _Remote_isPathDisplayed() {
        boolean value = false;
        Object token = null;
        return value;
    }

    public void setPathDisplayed(boolean displayed) {
        LibraryListDelegate delegate = (LibraryListDelegate) _getDelegate();
        delegate.setPathDisplayed(displayed);
    }

    public void _Remote_setPathDisplayed(boolean displayed) {
        Object token = null;
    }

    public boolean isServerDisplayed() {
        LibraryListDelegate delegate = (LibraryListDelegate) _getDelegate();
        boolean result = delegate.isServerDisplayed();
        return result;
    }

    public boolean _Remote_isServerDisplayed() {
        boolean value = false;
        Object token = null;
        return value;
    }

    public void setServerDisplayed(boolean displayed) {
        LibraryListDelegate delegate = (LibraryListDelegate) _getDelegate();
        delegate.setServerDisplayed(displayed);
    }

    public void _Remote_setServerDisplayed(boolean displayed) {
        Object token = null;
    }

    public String getServer(int index) {
        LibraryListDelegate delegate = (LibraryListDelegate) _getDelegate();
        String result = delegate.getServer(index);
        return result;
    }

    public String _Remote_getServer(int index) {
        String value = null;
        Object token = null;
        return value;
    }

    public void setRootText(String text) {
        LibraryListDelegate delegate = (LibraryListDelegate) _getDelegate();
        delegate.setRootText(text);
    }

    public void _Remote_setRootText(String text) {
        Object token = null;
    }

    /**
     * Forwards to the delegate; the server-side assignment itself happens in
     * `_Remote_assignLibrary` or `_assignLibrary`.
     */
    public void assignLibrary(String libref, String path) {
        LibraryListDelegate delegate = (LibraryListDelegate) _getDelegate();
        delegate.assignLibrary(libref, path);
    }

    /**
     * Sends `libref` and `path` to the server inside the same enter/exit bracket and `IOException`
     * rebroadcast as `_Remote_setFilter`.
     */
    public void _Remote_assignLibrary(String libref, String path) {
        Object token = null;
        try {
            token = this._RemoteObject_enter("_Remote_assignLibrary");
            mObject.SAS_assignLibrary(libref, path);
        } catch (IOException e) {
            this._RemoteObject_broadcast(new IOException(e.toString()));
            return;
        } finally {
            this._RemoteObject_exit("assignLibrary", token);
        }

    }

    public void deassignLibrary(String libref) {
        LibraryListDelegate delegate = (LibraryListDelegate) _getDelegate();
        delegate.deassignLibrary(libref);
    }

    /**
     * Removes the assignment for `libref` on the server, with the same bracketing and error
     * handling as `_Remote_assignLibrary`.
     */
    public void _Remote_deassignLibrary(String libref) {
        Object token = null;
        try {
            token = this._RemoteObject_enter("_Remote_deassignLibrary");
            mObject.SAS_deassignLibrary(libref);
        } catch (IOException e) {
            this._RemoteObject_broadcast(new IOException(e.toString()));
            return;
        } finally {
            this._RemoteObject_exit("deassignLibrary", token);
        }

    }

    public void setSASFilesDisplayed(boolean displayed) {
        LibraryListDelegate delegate = (LibraryListDelegate) _getDelegate();
        delegate.setSASFilesDisplayed(displayed);
    }

    public void _Remote_setSASFilesDisplayed(boolean displayed) {
        Object token = null;
    }

    public void setCatalogEntriesDisplayed(boolean displayed) {
        LibraryListDelegate delegate = (LibraryListDelegate) _getDelegate();
        delegate.setCatalogEntriesDisplayed(displayed);
    }

    public void _Remote_setCatalogEntriesDisplayed(boolean displayed) {
        Object token = null;
    }

    public void setDataSetColumnsDisplayed(boolean displayed) {
        LibraryListDelegate delegate = (LibraryListDelegate) _getDelegate();
        delegate.setDataSetColumnsDisplayed(displayed);
    }

    public void _Remote_setDataSetColumnsDisplayed(boolean displayed) {
        Object token = null;
    }

    public void setSASFilesTypeFilter(String filter) {
        LibraryListDelegate delegate = (LibraryListDelegate) _getDelegate();
        delegate.setSASFilesTypeFilter(filter);
    }

    public void _Remote_setSASFilesTypeFilter(String filter) {
        Object token = null;
    }

    /**
     * Makes the same remote `SAS_setFilter` call as `_Remote_setFilter`, but passes "_setFilter"
     * to both enter and exit.
     */
    public void _setFilter(String filter) {
        Object token = null;
        try {
            token = this._RemoteObject_enter("_setFilter");
            mObject.SAS_setFilter(filter);
        } catch (IOException e) {
            this._RemoteObject_broadcast(new IOException(e.toString()));
            return;
        } finally {
            this._RemoteObject_exit("_setFilter", token);
        }

    }

    /**
     * Same remote assignment as `_Remote_assignLibrary`, using "_assignLibrary" as the name for
     * both enter and exit.
     */
    public void _assignLibrary(String libref, String path) {
        Object token = null;
        try {
            token = this._RemoteObject_enter("_assignLibrary");
            mObject.SAS_assignLibrary(libref, path);
        } catch (IOException e) {
            this._RemoteObject_broadcast(new IOException(e.toString()));
            return;
        } finally {
            this._RemoteObject_exit("_assignLibrary", token);
        }

    }

    /**
     * Same remote deassignment as `_Remote_deassignLibrary`, using "_deassignLibrary" as the name
     * for both enter and exit.
     */
    public void _deassignLibrary(String libref) {
        Object token = null;
        try {
            token = this._RemoteObject_enter("_deassignLibrary");
            mObject.SAS_deassignLibrary(libref);
        } catch (IOException e) {
            this._RemoteObject_broadcast(new IOException(e.toString()));
            return;
        } finally {
            this._RemoteObject_exit("_deassignLibrary", token);
        }

    }

    /**
     * Fetches the member list as a byte array from the server and converts it with the inherited
     * `ByteArrayToHList`. Exceptions other than `IOException` propagate after exit runs.
     */
    public HListInterface _getMembers() {
        HListInterface value = null;
        Object token = null;

        try {
            token = this._RemoteObject_enter("_getMembers");
            byte[] bytes = mObject.SAS_getMembers();
            HListInterface members = ByteArrayToHList(bytes);
            value = members;
        } catch (IOException e) {
            this._RemoteObject_broadcast(new IOException(e.toString()));
            // On an `IOException` the caller gets null, because `value` is assigned only after the
            // conversion succeeds.
            return value;
        } finally {
            this._RemoteObject_exit("_getMembers", token);
        }

        return value;
    }

    /**
     * The copy comes from the delegate's own `clone`; `super.clone` is never called, so this proxy
     * object itself is not copied.
     */
    public Object clone() throws CloneNotSupportedException {
        LibraryListDelegate delegate = (LibraryListDelegate) _getDelegate();
        Object result = delegate.clone();
        return result;
    }

    /**
     * Takes a `StaticOrderedCollectionInterface` rather than `Object`, so it overloads
     * `Object.equals` instead of overriding it. Hash-based collections and `Objects.equals` still
     * use the inherited identity comparison.
     */
    public boolean equals(StaticOrderedCollectionInterface other) {
        LibraryListDelegate delegate = (LibraryListDelegate) _getDelegate();
        boolean result = delegate.equals(other);
        return result;
    }

    public boolean _Remote_equals(StaticOrderedCollectionInterface other) {
        boolean value = false;
        Object token = null;
        return value;
    }

    /**
     * Search starting position and not-found result are whatever the delegate defines; this method
     * adds no bounds checking.
     */
    public int getIndex(Object item, int start) {
        LibraryListDelegate delegate = (LibraryListDelegate) _getDelegate();
        int result = delegate.getIndex(item, start);
        return result;
    }

    public int _Remote_getIndex(Object item, int start) {
        int value = 0;
        Object token = null;
        return value;
    }

    /**
     * The range arguments pass through unchecked, so how an inverted or out-of-range pair is
     * handled is up to the delegate.
     */
    public Enumeration getItems(int start, int end) {
        LibraryListDelegate delegate = (LibraryListDelegate) _getDelegate();
        Enumeration result = delegate.getItems(start, end);
        return result;
    }

    public Enumeration _Remote_getItems(int start, int end) {
        Enumeration value = null;
        Object token = null;
        return value;
    }

    public int getLastIndex(Object item, int start) {
        LibraryListDelegate delegate = (LibraryListDelegate) _getDelegate();
        int result = delegate.getLastIndex(item, start);
        return result;
    }

    public int _Remote_getLastIndex(Object item, int start) {
        int value = 0;
        Object token = null;
        return value;
    }

    public boolean contains(Object item) {
        LibraryListDelegate delegate = (LibraryListDelegate) _getDelegate();
        boolean result = delegate.contains(item);
        return result;
    }

    public boolean _Remote_contains(Object item) {
        boolean value = false;
        Object token = null;
        return value;
    }

    /**
     * Forwards the callback object to the delegate, which decides how it is applied to the items.
     */
    public void apply(ApplyInterface function) {
        LibraryListDelegate delegate = (LibraryListDelegate) _getDelegate();
        delegate.apply(function);
    }

    public void _Remote_apply(ApplyInterface function) {
        Object token = null;
    }

    /**
     * Listeners are registered with the delegate, not with this proxy, so change events reach them
     * from the delegate.
     */
    public void addContentsChangedListener(ContentsChangedListener listener) {
        LibraryListDelegate delegate = (LibraryListDelegate) _getDelegate();
        delegate.addContentsChangedListener(listener);
    }

    public void _Remote_addContentsChangedListener(ContentsChangedListener listener) {
        Object token = null;
    }

    /**
     * Removal also goes to the delegate, so a listener must be removed through a proxy sharing the
     * same delegate it was added through.
     */
    public void removeContentsChangedListener(ContentsChangedListener listener) {
        LibraryListDelegate delegate = (LibraryListDelegate) _getDelegate();
        delegate.removeContentsChangedListener(listener);
    }

    public void _Remote_removeContentsChangedListener(ContentsChangedListener listener) {
        Object token = null;
    }

    public int count() {
        LibraryListDelegate delegate = (LibraryListDelegate) _getDelegate();
        int result = delegate.count();
        return result;
    }

    public int _Remote_count() {
        int value = 0;
        Object token = null;
        return value;
    }

    public Enumeration getItems() {
        LibraryListDelegate delegate = (LibraryListDelegate) _getDelegate();
        Enumeration result = delegate.getItems();
        return result;
    }

    public Enumeration _Remote_getItems() {
        Enumeration value = null;
        Object token = null;
        return value;
    }

    public Object get(int index) {
        LibraryListDelegate delegate = (LibraryListDelegate) _getDelegate();
        Object result = delegate.get(index);
        return result;
    }

    public Object _Remote_get(int index) {
        Object value = null;
        Object token = null;
        return value;
    }

    /**
     * Suppression of events is handled entirely by the delegate; this proxy keeps no event state
     * of its own.
     */
    public void disableEvents() {
        LibraryListDelegate delegate = (LibraryListDelegate) _getDelegate();
        delegate.disableEvents();
    }

    public void _Remote_disableEvents() {
        Object token = null;
    }

    /**
     * Pairs with `disableEvents`; both forward straight to the same delegate.
     */
    public void enableEvents() {
        LibraryListDelegate delegate = (LibraryListDelegate) _getDelegate();
        delegate.enableEvents();
    }

    public void _Remote_enableEvents() {
        Object token = null;
    }

    /**
     * Tree-model accessors from here on follow the same forwarding pattern, with the delegate
     * building the root and its nodes.
     */
    public NodeInterface getRoot() {
        LibraryListDelegate delegate = (LibraryListDelegate) _getDelegate();
        NodeInterface result = delegate.getRoot();
        return result;
    }

    public NodeInterface _Remote_getRoot() {
        NodeInterface value = null;
        Object token = null;
        return value;
    }

    public String getNodeExpandedText() {
        LibraryListDelegate delegate = (LibraryListDelegate) _getDelegate();
        String result = delegate.getNodeExpandedText();
        return result;
    }

    public String _Remote_getNodeExpandedText() {
        String value = null;
        Object token = null;
        return value;
    }

    public String getNodeText() {
        LibraryListDelegate delegate = (LibraryListDelegate) _getDelegate();
        String result = delegate.getNodeText();
        return result;
    }

    public String _Remote_getNodeText() {
        String value = null;
        Object token = null;
        return value;
    }

    public String getNodeType() {
        LibraryListDelegate delegate = (LibraryListDelegate) _getDelegate();
        String result = delegate.getNodeType();
        return result;
    }

    public String _Remote_getNodeType() {
        String value = null;
        Object token = null;
        return value;
    }

    /**
     * The index is passed through unchanged; its range check, if any, belongs to the delegate.
     */
    public int countNodeChildren(int index) {
        LibraryListDelegate delegate = (LibraryListDelegate) _getDelegate();
        int result = delegate.countNodeChildren(index);
        return result;
    }

    public int _Remote_countNodeChildren(int index) {
        int value = 0;
        Object token = null;
        return value;
    }

    public int getNodeChildCount() {
        LibraryListDelegate delegate = (LibraryListDelegate) _getDelegate();
        int result = delegate.getNodeChildCount();
        return result;
    }

    public int _Remote_getNodeChildCount() {
        int value = 0;
        Object token = null;
        return value;
    }

    public boolean isLeafNode() {
        LibraryListDelegate delegate = (LibraryListDelegate) _getDelegate();
        boolean result = delegate.isLeafNode();
        return result;
    }

    public boolean _Remote_isLeafNode() {
        boolean value = false;
        Object token = null;
        return value;
    }

    public SimpleNodeInterface getNodeChild(int index) {
        LibraryListDelegate delegate = (LibraryListDelegate) _getDelegate();
        SimpleNodeInterface result = delegate.getNodeChild(index);
        return result;
    }

    public SimpleNodeInterface _Remote_getNodeChild(int index) {
        SimpleNodeInterface value = null;
        Object token = null;
        return value;
    }

    /**
     * `start` and `count` select a slice of child nodes as interpreted by the delegate; the
     * returned array is the delegate's own.
     */
    public SimpleNodeInterface[] getNodeChildren(int start, int count) {
        LibraryListDelegate delegate = (LibraryListDelegate) _getDelegate();
        SimpleNodeInterface[] result = delegate.getNodeChildren(start, count);
        return result;
    }

    public SimpleNodeInterface[] _Remote_getNodeChildren(int start, int count) {
        SimpleNodeInterface[] value = null;
        Object token = null;
        return value;
    }

    /**
     * The icon accessors below return whatever icon objects the delegate holds, unchanged.
     */
    public IconInterface getDefaultIcon() {
        LibraryListDelegate delegate = (LibraryListDelegate) _getDelegate();
        IconInterface result = delegate.getDefaultIcon();
        return result;
    }

    public IconInterface _Remote_getDefaultIcon() {
        IconInterface value = null;
        Object token = null;
        return value;
    }

    public IconInterface getExpandedIcon() {
        LibraryListDelegate delegate = (LibraryListDelegate) _getDelegate();
        IconInterface result = delegate.getExpandedIcon();
        return result;
    }

    public IconInterface _Remote_getExpandedIcon() {
        IconInterface value = null;
        Object token = null;
        return value;
    }

    public IconInterface getSelectedIcon() {
        LibraryListDelegate delegate = (LibraryListDelegate) _getDelegate();
        IconInterface result = delegate.getSelectedIcon();
        return result;
    }

    public IconInterface _Remote_getSelectedIcon() {
        IconInterface value = null;
        Object token = null;
        return value;
    }

    public IconInterface getExpandedSelectedIcon() {
        LibraryListDelegate delegate = (LibraryListDelegate) _getDelegate();
        IconInterface result = delegate.getExpandedSelectedIcon();
        return result;
    }

    public IconInterface _Remote_getExpandedSelectedIcon() {
        IconInterface value = null;
        Object token = null;
        return value;
    }

    /**
     * Incoming change events are handed to the delegate unchanged, so the delegate's listeners see
     * the same event object.
     */
    public void contentsChanged(ContentsChangedEvent event) {
        LibraryListDelegate delegate = (LibraryListDelegate) _getDelegate();
        delegate.contentsChanged(event);
    }

    public void _Remote_contentsChanged(ContentsChangedEvent event) {
        Object token = null;
    }

    /**
     * `Class.forName` resolves the name with the class loader of this class. The checked
     * `ClassNotFoundException` is turned into an unchecked `NoClassDefFoundError` carrying it as
     * the cause, so the lazy getters need no `throws` clause.
     */
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw (NoClassDefFoundError) (new NoClassDefFoundError()).initCause(e);
        }
    }
}
