/*
 * Exposes a SAS file list through local and remote halves. Most public methods fetch an object
 * from _getDelegate, cast it to SASFileListDelegate and forward the call with the same arguments
 * and result. Five methods (_Remote_setLibrary, _Remote_setTypeFilter, _setLibrary, _setTypeFilter
 * and _getMembers) call the remote object in mObject instead, each inside a
 * _RemoteObject_enter/_RemoteObject_exit bracket. mObject is filled only after the superclass
 * fetches or creates the remote instance, and stop clears it, so those five calls need one of the
 * instance methods to have run first. Delegate and interface classes are loaded by name once and
 * cached in static fields shared by all instances.
 */
package com.ralnoro.sasserver.sasfilelist;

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
 * The interface methods are met by forwarding to the delegate. The proxy itself holds only the
 * remote reference and the static class caches.
 */
public class _rprxIOMSASFileList extends IOMBaseClient implements SASFileListInterface, DelegationModelInterface {

    /**
     * Records the remote catalog entry, remote name, single-delegate reuse setting and local class
     * name on the base client. The strings are passed as they stand and are not checked here.
     */
    public _rprxIOMSASFileList() {
        _RemoteObject_setCatalog("SASHELP.RSASMOD.RDSCATS.CLASS");
        _RemoteObject_setName("SASFileList");
        _RemoteObject_setReuseSingleDelegate(false);
        _RemoteObject_setLocalName("com.ralnoro.sasserver.sasfilelist.SASFileList");
    }

    /**
     * The remote reference is cleared before super.stop(), so it is dropped even if the superclass
     * stop throws. Any later remote call fails until an instance method runs again.
     */
    public void stop() {
        mObject = null;
        super.stop();
    }

    /**
     * After the superclass fetches the instance, mObject is refreshed from
     * _RemoteObject_getObject. The cast throws ClassCastException if that object does not
     * implement the CORBA file-list interface. The method is synchronized so the fetch and the
     * field update are not interleaved with the other synchronized instance method.
     */
    public synchronized void _RemoteObject_getInstance() throws Exception {
        super._RemoteObject_getInstance();
        mObject = (com.ralnoro.sasserver.sasfilelist.corba.sasfilelist.SASFileListInterface) _RemoteObject_getObject();
    }

    /**
     * Same refresh as _RemoteObject_getInstance, but it runs after the superclass creates a new
     * remote instance rather than fetching one.
     */
    public synchronized void _RemoteObject_newInstance() throws Exception {
        super._RemoteObject_newInstance();
        mObject = (com.ralnoro.sasserver.sasfilelist.corba.sasfilelist.SASFileListInterface) _RemoteObject_getObject();
    }

    /**
     * Reports the class's own VERSION constant to the base client.
     */
    public int _RemoteObject_version() {
        return VERSION;
    }

    /**
     * Loads the class lazily on first call and reuses the cached Class afterwards. A missing class
     * surfaces as NoClassDefFoundError from loadClass.
     */
    public Class _getDelegateClass() {
        if (sasFileListDelegateClass == null)
            sasFileListDelegateClass =
                loadClass("com.ralnoro.sasserver.sasfilelist.SASFileListDelegate");
        return sasFileListDelegateClass;
    }

    /**
     * Uses the same lazy-load-and-cache scheme as _getDelegateClass, with its own static field.
     */
    public Class _getDelegateInterfaceClass() {
        if (sasFileListInterfaceClass == null)
            sasFileListInterfaceClass =
                loadClass("com.ralnoro.sasserver.sasfilelist.corba.sasfilelist.SASFileListInterface");
        return sasFileListInterfaceClass;
    }

    public void _setRemoteHandle(Object obj) {
    }

    /**
     * Typical forwarding shape. The delegate is looked up again on every call rather than stored,
     * and the cast throws ClassCastException if _getDelegate returns anything other than a
     * SASFileListDelegate. The level argument and the returned string pass through untouched.
     */
    public String getType(int level) {
        Object object = _getDelegate();
        String s = ((SASFileListDelegate) object).getType(level);
        return s;
    }

    public String _Remote_getType(int level) {
        String s = null;
        Object obj = null;
        return s;
    }

    public void setLibrary(String s) {
        Object object = _getDelegate();
        ((SASFileListDelegate) object).setLibrary(s);
    }

    /**
     * Sends the library name straight to the server object. An IOException does not reach the
     * caller; it is reported through _RemoteObject_broadcast and the method returns normally.
     */
    public void _Remote_setLibrary(String library) {
        Object obj = null;
        try {
            obj = _RemoteObject_enter("_Remote_setLibrary");
            mObject.SAS_setLibrary(library);
        } catch (IOException e) {
            // A fresh IOException is built from the original's toString(), so the original stack
            // trace and cause are not attached to what is broadcast.
            _RemoteObject_broadcast(new IOException(e.toString()));
        } finally {
            // The finally block pairs every enter with an exit, on success and on failure alike.
            // If _RemoteObject_enter itself throws an IOException, obj is still null when exit is
            // called. Any non-IOException, such as a NullPointerException when mObject is null,
            // still runs this exit and then propagates.
            _RemoteObject_exit("setLibrary", obj);
        }
    }

    public void setPendingLibrary(String s) {
        Object object = _getDelegate();
        ((SASFileListDelegate) object).setPendingLibrary(s);
    }

    public void _Remote_setPendingLibrary(String s) {
        Object obj = null;
    }

    public String getLibrary() {
        Object object = _getDelegate();
        String s = ((SASFileListDelegate) object).getLibrary();
        return s;
    }

    public String _Remote_getLibrary() {
        String s = null;
        Object obj = null;
        return s;
    }

    public void setTypeFilter(String typeFilter) {
        Object object = _getDelegate();
        ((SASFileListDelegate) object).setTypeFilter(typeFilter);
    }

    /**
     * Follows the same enter, call, broadcast-on-IOException and exit sequence as
     * _Remote_setLibrary, but for the type filter.
     */
    public void _Remote_setTypeFilter(String typeFilter) {
        Object obj = null;
        try {
            obj = _RemoteObject_enter("_Remote_setTypeFilter");
            mObject.SAS_setTypeFilter(typeFilter);
        } catch (IOException e) {
            _RemoteObject_broadcast(new IOException(e.toString()));
        } finally {
            _RemoteObject_exit("setTypeFilter", obj);
        }
    }

    public String getTypeFilter() {
        Object object = _getDelegate();
        String s = ((SASFileListDelegate) object).getTypeFilter();
        return s;
    }

    public String _Remote_getTypeFilter() {
        String s = null;
        Object obj = null;
        return s;
    }

    /**
     * The count is forwarded unchanged. No range or sign check happens at this layer.
     */
    public void setLevelCount(int i) {
        Object object = _getDelegate();
        ((SASFileListDelegate) object).setLevelCount(i);
    }

    public void _Remote_setLevelCount(int levelcount) {
        Object obj = null;
    }

    public int getLevelCount() {
        Object object = _getDelegate();
        int i = ((SASFileListDelegate) object).getLevelCount();
        return i;
    }

    public int _Remote_getLevelCount() {
        int i = 0;
        Object obj = null;
        return i;
    }

    public boolean isLabelDisplayed() {
        Object object = _getDelegate();
        boolean flag = ((SASFileListDelegate) object).isLabelDisplayed();
        return flag;
    }

    public boolean _Remote_isLabelDisplayed() {
        boolean flag = false;
        Object obj = null;
        return flag;
    }

    public void setLabelDisplayed(boolean flag) {
        Object object = _getDelegate();
        ((SASFileListDelegate) object).setLabelDisplayed(flag);
    }

    public void _Remote_setLabelDisplayed(boolean flag) {
        Object obj = null;
    }

    /**
     * The index goes to the delegate unchecked, so out-of-range handling is whatever the delegate
     * does.
     */
    public String getLabel(int i) {
        Object object = _getDelegate();
        String s = ((SASFileListDelegate) object).getLabel(i);
        return s;
    }

    public String _Remote_getLabel(int i) {
        String s = null;
        Object obj = null;
        return s;
    }

    public boolean isTypeDisplayed() {
        Object object = _getDelegate();
        boolean flag = ((SASFileListDelegate) object).isTypeDisplayed();
        return flag;
    }

    public boolean _Remote_isTypeDisplayed() {
        boolean flag = false;
        Object obj = null;
        return flag;
    }

    public void setTypeDisplayed(boolean flag) {
        Object object = _getDelegate();
        ((SASFileListDelegate) object).setTypeDisplayed(flag);
    }

    public void _Remote_setTypeDisplayed(boolean flag) {
        Object obj = null;
    }

    public boolean isSASFileDisplayed() {
        Object object = _getDelegate();
        boolean flag = ((SASFileListDelegate) object).isSASFileDisplayed();
        return flag;
    }

    public boolean _Remote_isSASFileDisplayed() {
        boolean flag = false;
        Object obj = null;
        return flag;
    }

    public void setSASFileDisplayed(boolean flag) {
        Object object = _getDelegate();
        ((SASFileListDelegate) object).setSASFileDisplayed(flag);
    }

    public void _Remote_setSASFileDisplayed(boolean flag) {
        Object obj = null;
    }

    /**
     * Both the level and the item index are passed through in the same order. No bounds check is
     * made here.
     */
    public String getSASFile(int level, int i) {
        Object object = _getDelegate();
        String s = ((SASFileListDelegate) object).getSASFile(level, i);
        return s;
    }

    public String _Remote_getSASFile(int level, int i) {
        String s = null;
        Object obj = null;
        return s;
    }

    public void setRootText(String text) {
        Object object = _getDelegate();
        ((SASFileListDelegate) object).setRootText(text);
    }

    public void _Remote_setRootText(String text) {
        Object obj = null;
    }

    public void setDataSetColumnsDisplayed(boolean flag) {
        Object object = _getDelegate();
        ((SASFileListDelegate) object).setDataSetColumnsDisplayed(flag);
    }

    public void _Remote_setDataSetColumnsDisplayed(boolean flag) {
        Object obj = null;
    }

    public void setCatalogEntriesDisplayed(boolean flag) {
        Object object = _getDelegate();
        ((SASFileListDelegate) object).setCatalogEntriesDisplayed(flag);
    }

    public void _Remote_setCatalogEntriesDisplayed(boolean flag) {
        Object obj = null;
    }

    public void setLeafNode(boolean leafnode) {
        Object object = _getDelegate();
        ((SASFileListDelegate) object).setLeafNode(leafnode);
    }

    public void _Remote_setLeafNode(boolean leafnode) {
        Object obj = null;
    }

    /**
     * Returns the server's result cast to int. The result stays 0 when an IOException occurs, so 0
     * is also what callers see after a failed call.
     */
    public int _setLibrary(String library) {
        int returnValue = 0;
        Object obj = null;
        try {
            obj = _RemoteObject_enter("_setLibrary");
            returnValue = (int) mObject.SAS_setLibrary(library);
        } catch (IOException e) {
            _RemoteObject_broadcast(new IOException(e.toString()));
        } finally {
            _RemoteObject_exit("_setLibrary", obj);
        }
        return returnValue;
    }

    /**
     * Performs the same remote call as _Remote_setTypeFilter; only the name given to enter and
     * exit differs.
     */
    public void _setTypeFilter(String typeFilter) {
        Object obj = null;
        try {
            obj = _RemoteObject_enter("_setTypeFilter");
            mObject.SAS_setTypeFilter(typeFilter);
        } catch (IOException e) {
            _RemoteObject_broadcast(new IOException(e.toString()));
        } finally {
            _RemoteObject_exit("_setTypeFilter", obj);
        }
    }

    /**
     * Returns null when the remote call or the decoding throws an IOException. Callers must
     * therefore handle a null list.
     */
    public HListInterface _getMembers() {
        HListInterface value = null;
        Object obj = null;
        try {
            obj = _RemoteObject_enter("_getMembers");
            // The server returns the members as a byte array, which ByteArrayToHList turns into
            // the hierarchical list.
            byte[] returnByteArray = mObject.SAS_getMembers();
            HListInterface hlistRetValue = ByteArrayToHList(returnByteArray);
            // value is assigned only after decoding has finished, so a failure part-way leaves the
            // null result in place.
            value = hlistRetValue;
        } catch (IOException e) {
            _RemoteObject_broadcast(new IOException(e.toString()));
        } finally {
            _RemoteObject_exit("_getMembers", obj);
        }
        return value;
    }

    /**
     * Cloning is forwarded, so the returned object is whatever the delegate's clone produces. No
     * field of this proxy is copied here.
     */
    public Object clone() throws CloneNotSupportedException {
        Object object = _getDelegate();
        Object obj = ((SASFileListDelegate) object).clone();
        return obj;
    }

    /**
     * This overloads equals rather than overriding Object.equals. A call whose argument has static
     * type Object therefore selects Object.equals and never reaches the delegate.
     */
    public boolean equals(StaticOrderedCollectionInterface other) {
        Object object = _getDelegate();
        boolean flag = ((SASFileListDelegate) object).equals(other);
        return flag;
    }

    public boolean _Remote_equals(StaticOrderedCollectionInterface other) {
        boolean flag = false;
        Object obj = null;
        return flag;
    }

    /**
     * The object and the int are handed to the delegate unchanged, and its int result is returned
     * as is.
     */
    public int getIndex(Object obj, int i) {
        Object object = _getDelegate();
        int j = ((SASFileListDelegate) object).getIndex(obj, i);
        return j;
    }

    public int _Remote_getIndex(Object obj, int i) {
        int j = 0;
        Object obj1 = null;
        return j;
    }

    public Enumeration getItems(int i, int j) {
        Object object = _getDelegate();
        Enumeration enumeration = ((SASFileListDelegate) object).getItems(i, j);
        return enumeration;
    }

    public Enumeration _Remote_getItems(int i, int j) {
        Enumeration enumeration = null;
        Object obj = null;
        return enumeration;
    }

    public int getLastIndex(Object obj, int i) {
        Object object = _getDelegate();
        int j = ((SASFileListDelegate) object).getLastIndex(obj, i);
        return j;
    }

    public int _Remote_getLastIndex(Object obj, int i) {
        int j = 0;
        Object obj1 = null;
        return j;
    }

    /**
     * Membership testing happens entirely in the delegate; this proxy holds no items of its own.
     */
    public boolean contains(Object obj) {
        Object object = _getDelegate();
        boolean flag = ((SASFileListDelegate) object).contains(obj);
        return flag;
    }

    public boolean _Remote_contains(Object obj) {
        boolean flag = false;
        Object obj1 = null;
        return flag;
    }

    public void apply(ApplyInterface worker) {
        Object object = _getDelegate();
        ((SASFileListDelegate) object).apply(worker);
    }

    public void _Remote_apply(ApplyInterface worker) {
        Object obj = null;
    }

    /**
     * This proxy keeps no listener list; registration is stored wherever the delegate keeps it,
     * and removeContentsChangedListener relies on the same delegate.
     */
    public void addContentsChangedListener(ContentsChangedListener listener) {
        Object object = _getDelegate();
        ((SASFileListDelegate) object).addContentsChangedListener(listener);
    }

    public void _Remote_addContentsChangedListener(ContentsChangedListener listener) {
        Object obj = null;
    }

    public void removeContentsChangedListener(ContentsChangedListener listener) {
        Object object = _getDelegate();
        ((SASFileListDelegate) object).removeContentsChangedListener(listener);
    }

    public void _Remote_removeContentsChangedListener(ContentsChangedListener listener) {
        Object obj = null;
    }

    public int count() {
        Object object = _getDelegate();
        int i = ((SASFileListDelegate) object).count();
        return i;
    }

    public int _Remote_count() {
        int i = 0;
        Object obj = null;
        return i;
    }

    public Enumeration getItems() {
        Object object = _getDelegate();
        Enumeration enumeration = ((SASFileListDelegate) object).getItems();
        return enumeration;
    }

    public Enumeration _Remote_getItems() {
        Enumeration enumeration = null;
        Object obj = null;
        return enumeration;
    }

    public Object get(int i) {
        Object object = _getDelegate();
        Object obj = ((SASFileListDelegate) object).get(i);
        return obj;
    }

    public Object _Remote_get(int i) {
        Object obj = null;
        Object obj1 = null;
        return obj;
    }

    /**
     * An event delivered to this proxy is passed to the delegate unchanged.
     */
    public void contentsChanged(ContentsChangedEvent e) {
        Object object = _getDelegate();
        ((SASFileListDelegate) object).contentsChanged(e);
    }

    public void _Remote_contentsChanged(ContentsChangedEvent e) {
        Object obj = null;
    }

    /**
     * The proxy keeps no flag or counter for events, so any pairing of disableEvents with
     * enableEvents is tracked only by the delegate.
     */
    public void disableEvents() {
        Object object = _getDelegate();
        ((SASFileListDelegate) object).disableEvents();
    }

    public void _Remote_disableEvents() {
        Object obj = null;
    }

    public void enableEvents() {
        Object object = _getDelegate();
        ((SASFileListDelegate) object).enableEvents();
    }

    public void _Remote_enableEvents() {
        Object obj = null;
    }

    /**
     * The tree-node accessors from here on use the same forwarding shape: lookup, cast, call,
     * return.
     */
    public NodeInterface getRoot() {
        Object object = _getDelegate();
        NodeInterface nodeinterface = ((SASFileListDelegate) object).getRoot();
        return nodeinterface;
    }

    public NodeInterface _Remote_getRoot() {
        NodeInterface nodeinterface = null;
        Object obj = null;
        return nodeinterface;
    }

    public String getNodeExpandedText() {
        Object object = _getDelegate();
        String s = ((SASFileListDelegate) object).getNodeExpandedText();
        return s;
    }

    public String _Remote_getNodeExpandedText() {
        String s = null;
        Object obj = null;
        return s;
    }

    public String getNodeText() {
        Object object = _getDelegate();
        String s = ((SASFileListDelegate) object).getNodeText();
        return s;
    }

    public String _Remote_getNodeText() {
        String s = null;
        Object obj = null;
        return s;
    }

    public String getNodeType() {
        Object object = _getDelegate();
        String s = ((SASFileListDelegate) object).getNodeType();
        return s;
    }

    public String _Remote_getNodeType() {
        String s = null;
        Object obj = null;
        return s;
    }

    public int countNodeChildren(int packagedepth) {
        Object object = _getDelegate();
        int i = ((SASFileListDelegate) object).countNodeChildren(packagedepth);
        return i;
    }

    public int _Remote_countNodeChildren(int packagedepth) {
        int i = 0;
        Object obj = null;
        return i;
    }

    public int getNodeChildCount() {
        Object object = _getDelegate();
        int i = ((SASFileListDelegate) object).getNodeChildCount();
        return i;
    }

    public int _Remote_getNodeChildCount() {
        int i = 0;
        Object obj = null;
        return i;
    }

    public boolean isLeafNode() {
        Object object = _getDelegate();
        boolean flag = ((SASFileListDelegate) object).isLeafNode();
        return flag;
    }

    public boolean _Remote_isLeafNode() {
        boolean flag = false;
        Object obj = null;
        return flag;
    }

    public SimpleNodeInterface getNodeChild(int position) {
        Object object = _getDelegate();
        SimpleNodeInterface simplenodeinterface = ((SASFileListDelegate) object).getNodeChild(position);
        return simplenodeinterface;
    }

    public SimpleNodeInterface _Remote_getNodeChild(int position) {
        SimpleNodeInterface simplenodeinterface = null;
        Object obj = null;
        return simplenodeinterface;
    }

    /**
     * The array comes back exactly as the delegate returns it; no copy is made at this layer.
     */
    public SimpleNodeInterface[] getNodeChildren(int startIndex, int maxCount) {
        Object object = _getDelegate();
        SimpleNodeInterface asimplenodeinterface[] = ((SASFileListDelegate) object).getNodeChildren(startIndex, maxCount);
        return asimplenodeinterface;
    }

    public SimpleNodeInterface[] _Remote_getNodeChildren(int startIndex, int maxCount) {
        SimpleNodeInterface asimplenodeinterface[] = null;
        Object obj = null;
        return asimplenodeinterface;
    }

    /**
     * The icon getters forward with no arguments and return the delegate's icon object unchanged.
     */
    public IconInterface getDefaultIcon() {
        Object object = _getDelegate();
        IconInterface iconinterface = ((SASFileListDelegate) object).getDefaultIcon();
        return iconinterface;
    }

    public IconInterface _Remote_getDefaultIcon() {
        IconInterface iconinterface = null;
        Object obj = null;
        return iconinterface;
    }

    public IconInterface getExpandedIcon() {
        Object object = _getDelegate();
        IconInterface iconinterface = ((SASFileListDelegate) object).getExpandedIcon();
        return iconinterface;
    }

    public IconInterface _Remote_getExpandedIcon() {
        IconInterface iconinterface = null;
        Object obj = null;
        return iconinterface;
    }

    public IconInterface getSelectedIcon() {
        Object object = _getDelegate();
        IconInterface iconinterface = ((SASFileListDelegate) object).getSelectedIcon();
        return iconinterface;
    }

    public IconInterface _Remote_getSelectedIcon() {
        IconInterface iconinterface = null;
        Object obj = null;
        return iconinterface;
    }

    public IconInterface getExpandedSelectedIcon() {
        Object object = _getDelegate();
        IconInterface iconinterface = ((SASFileListDelegate) object).getExpandedSelectedIcon();
        return iconinterface;
    }

    public IconInterface _Remote_getExpandedSelectedIcon() {
        IconInterface iconinterface = null;
        Object obj = null;
        return iconinterface;
    }
    /**
     * Holds the remote object reference. It is null until one of the synchronized instance methods
     * runs, and null again after stop.
     */
    protected com.ralnoro.sasserver.sasfilelist.corba.sasfilelist.SASFileListInterface mObject;
    /**
     * These caches are static, so the first successful load is shared by every instance of this
     * class.
     */
    static Class sasFileListInterfaceClass = null;
    static Class sasFileListDelegateClass = null;
    /**
     * Returned by _RemoteObject_version.
     */
    static final int VERSION = 12;

    /**
     * Class.forName runs with the caller's class loader. A checked ClassNotFoundException becomes
     * an unchecked error, so callers such as _getDelegateClass need no throws clause.
     */
    static Class loadClass(String s) {
        try {
            return Class.forName(s);
        } catch (ClassNotFoundException classnotfoundexception) {
            // initCause keeps the ClassNotFoundException as the cause; its return type is
            // Throwable, hence the cast back to NoClassDefFoundError.
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(classnotfoundexception);
        }
    }
}
