/*
 * Exposes a DataSetListInterface delegate over RMI. Each remote method calls _RemoteObject_enter
 * with its own name, forwards its arguments unchanged to mObject, then calls _RemoteObject_exit
 * with the same name and the token enter returned. The delegate is fetched from
 * _RMIBaseServer_getDelegate when _RemoteObject_newInstance or _RemoteObject_getInstance runs, so
 * one of those must run before any forwarded call, and stop clears it again. mObject is the only
 * field the forwarding methods read, and each result or exception from the delegate passes back to
 * the caller as is.
 */
package com.ralnoro.sasserver.sasfilelist;

import com.ralnoro.collection.ContentsChangedEvent;
import com.ralnoro.collection.ContentsChangedListener;
import com.ralnoro.collection.StaticOrderedCollectionInterface;
import com.ralnoro.collection.hlist.HListInterface;
import com.ralnoro.models.NodeInterface;
import com.ralnoro.models.SimpleNodeInterface;
import com.ralnoro.rmi.RMIBaseServer;
import com.ralnoro.rmi.ServerBusyTimeoutException;
import com.ralnoro.util.ApplyInterface;
import com.ralnoro.visuals.IconInterface;

import java.util.Enumeration;

/** server side stub */
public class _rprxRemoteDataSetListServer extends RMIBaseServer implements _rprxRemoteDataSetList
{
    /**
     * Delegate that every forwarding method calls. It is null after construction and after stop,
     * so a call in either state throws NullPointerException at mObject, after enter has run and
     * before exit runs in finally.
     */
    private DataSetListInterface     mObject;
    /**
     * Copied from _RemoteObject_getDebug by each instance hook and reset to false by stop.
     */
    private boolean     mTracing;
    /**
     * Drops the delegate and debug flag before super.stop(), so this class holds no delegate
     * reference once the base shutdown runs; a later forwarded call meets a null mObject.
     */
    public void stop()
    {
        mObject = null;
        mTracing = false;
        super.stop();
    }
    /**
     * Sets the reuse-single-delegate option to false right after super(), so it is in place before
     * either instance hook fetches a delegate; the constructor assigns no delegate itself.
     */
    public _rprxRemoteDataSetListServer() throws java.rmi.RemoteException, Exception
    {
        super();
        _RMIBaseServer_setReuseSingleDelegate(false);
    }

    /**
     * Hands the base launcher the name "DataSetList" and this package name along with the
     * command-line arguments; all start-up work happens in _RMIBaseServer_main.
     */
    public static void main(String[] args)
    {
        RMIBaseServer._RMIBaseServer_main("DataSetList","com.ralnoro.sasserver.sasfilelist",args);
    }

    /**
     * Runs the base hook before reading the delegate, so the cast sees whatever the base step set
     * up; a delegate that does not implement DataSetListInterface fails the cast with
     * ClassCastException.
     */
    public void _RemoteObject_newInstance() throws java.rmi.RemoteException, Exception
    {
        super._RemoteObject_newInstance();
        mObject=(DataSetListInterface)_RMIBaseServer_getDelegate();
        mTracing=_RemoteObject_getDebug();
    }
    /**
     * Same sequence as _RemoteObject_newInstance. Both hooks leave mObject and mTracing set the
     * same way, so forwarding code does not depend on which hook ran.
     */
    public void _RemoteObject_getInstance() throws java.rmi.RemoteException, Exception
    {
        super._RemoteObject_getInstance();
        mObject=(DataSetListInterface)_RMIBaseServer_getDelegate();
        mTracing=_RemoteObject_getDebug();
    }
    /**
     * Empty body that also narrows the interface's throws clause, dropping plain Exception, so
     * this implementation can fail only with RemoteException or unchecked exceptions.
     */
    public void _RemoteConstructor() throws java.rmi.RemoteException
    {
    }
    /**
     * Pattern shared by every forwarder below. Enter sits inside the try, so if enter itself
     * throws, _o is still null and exit still runs with a null token. If the delegate throws, exit
     * runs and the exception propagates with no value returned. The false initial value is
     * replaced on every normal return.
     */
    public boolean equals(StaticOrderedCollectionInterface collection) throws ServerBusyTimeoutException
    {
        boolean value=false;
        Object _o = null;
        try
        {
            _o = _RemoteObject_enter("equals");
            value = mObject.equals(collection);
        }
        finally {
            _RemoteObject_exit("equals",_o);
        }
        return value;
    }
    /**
     * The index goes to the delegate unchecked; range handling, and what comes back for a bad
     * index, belong to the delegate.
     */
    public String getType(int index) throws ServerBusyTimeoutException
    {
        String value=null;
        Object _o = null;
        try
        {
            _o = _RemoteObject_enter("getType");
            value = mObject.getType(index);
        }
        finally {
            _RemoteObject_exit("getType",_o);
        }
        return value;
    }
    /**
     * Returns nothing, so a caller learns of success only by the absence of an exception; compare
     * _setLibrary, which passes back the delegate's int.
     */
    public void setLibrary(String library) throws ServerBusyTimeoutException
    {
        Object _o = null;
        try
        {
            _o = _RemoteObject_enter("setLibrary");
            mObject.setLibrary(library);
        }
        finally {
            _RemoteObject_exit("setLibrary",_o);
        }
    }
    /**
     * Same bracket as setLibrary but under its own name "setPendingLibrary", so enter and exit see
     * the two as separate methods.
     */
    public void setPendingLibrary(String library) throws ServerBusyTimeoutException
    {
        Object _o = null;
        try
        {
            _o = _RemoteObject_enter("setPendingLibrary");
            mObject.setPendingLibrary(library);
        }
        finally {
            _RemoteObject_exit("setPendingLibrary",_o);
        }
    }
    public String getLibrary() throws ServerBusyTimeoutException
    {
        String value=null;
        Object _o = null;
        try
        {
            _o = _RemoteObject_enter("getLibrary");
            value = mObject.getLibrary();
        }
        finally {
            _RemoteObject_exit("getLibrary",_o);
        }
        return value;
    }
    /**
     * The filter string is forwarded unchanged, null included; _setTypeFilter further down
     * forwards to a separate delegate method.
     */
    public void setTypeFilter(String typeFilter) throws ServerBusyTimeoutException
    {
        Object _o = null;
        try
        {
            _o = _RemoteObject_enter("setTypeFilter");
            mObject.setTypeFilter(typeFilter);
        }
        finally {
            _RemoteObject_exit("setTypeFilter",_o);
        }
    }
    public String getTypeFilter() throws ServerBusyTimeoutException
    {
        String value=null;
        Object _o = null;
        try
        {
            _o = _RemoteObject_enter("getTypeFilter");
            value = mObject.getTypeFilter();
        }
        finally {
            _RemoteObject_exit("getTypeFilter",_o);
        }
        return value;
    }
    /**
     * levelCount is not range-checked here; zero or negative values reach the delegate as given.
     */
    public void setLevelCount(int levelCount) throws ServerBusyTimeoutException
    {
        Object _o = null;
        try
        {
            _o = _RemoteObject_enter("setLevelCount");
            mObject.setLevelCount(levelCount);
        }
        finally {
            _RemoteObject_exit("setLevelCount",_o);
        }
    }
    /**
     * Reads back through the delegate on every call; this class stores no settings of its own, so
     * a value set through setLevelCount is seen only if the delegate keeps it.
     */
    public int getLevelCount() throws ServerBusyTimeoutException
    {
        int value=0;
        Object _o = null;
        try
        {
            _o = _RemoteObject_enter("getLevelCount");
            value = mObject.getLevelCount();
        }
        finally {
            _RemoteObject_exit("getLevelCount",_o);
        }
        return value;
    }
    public boolean isLabelDisplayed() throws ServerBusyTimeoutException
    {
        boolean value=false;
        Object _o = null;
        try
        {
            _o = _RemoteObject_enter("isLabelDisplayed");
            value = mObject.isLabelDisplayed();
        }
        finally {
            _RemoteObject_exit("isLabelDisplayed",_o);
        }
        return value;
    }
    public void setLabelDisplayed(boolean displayed) throws ServerBusyTimeoutException
    {
        Object _o = null;
        try
        {
            _o = _RemoteObject_enter("setLabelDisplayed");
            mObject.setLabelDisplayed(displayed);
        }
        finally {
            _RemoteObject_exit("setLabelDisplayed",_o);
        }
    }
    /**
     * Like getType, takes only an index; getSASFile further down also takes a level.
     */
    public String getLabel(int index) throws ServerBusyTimeoutException
    {
        String value=null;
        Object _o = null;
        try
        {
            _o = _RemoteObject_enter("getLabel");
            value = mObject.getLabel(index);
        }
        finally {
            _RemoteObject_exit("getLabel",_o);
        }
        return value;
    }
    public boolean isTypeDisplayed() throws ServerBusyTimeoutException
    {
        boolean value=false;
        Object _o = null;
        try
        {
            _o = _RemoteObject_enter("isTypeDisplayed");
            value = mObject.isTypeDisplayed();
        }
        finally {
            _RemoteObject_exit("isTypeDisplayed",_o);
        }
        return value;
    }
    public void setTypeDisplayed(boolean displayed) throws ServerBusyTimeoutException
    {
        Object _o = null;
        try
        {
            _o = _RemoteObject_enter("setTypeDisplayed");
            mObject.setTypeDisplayed(displayed);
        }
        finally {
            _RemoteObject_exit("setTypeDisplayed",_o);
        }
    }
    public boolean isSASFileDisplayed() throws ServerBusyTimeoutException
    {
        boolean value=false;
        Object _o = null;
        try
        {
            _o = _RemoteObject_enter("isSASFileDisplayed");
            value = mObject.isSASFileDisplayed();
        }
        finally {
            _RemoteObject_exit("isSASFileDisplayed",_o);
        }
        return value;
    }
    public void setSASFileDisplayed(boolean displayed) throws ServerBusyTimeoutException
    {
        Object _o = null;
        try
        {
            _o = _RemoteObject_enter("setSASFileDisplayed");
            mObject.setSASFileDisplayed(displayed);
        }
        finally {
            _RemoteObject_exit("setSASFileDisplayed",_o);
        }
    }
    /**
     * Both index and level go to the delegate in that order, unchanged.
     */
    public String getSASFile(int index, int level) throws ServerBusyTimeoutException
    {
        String value=null;
        Object _o = null;
        try
        {
            _o = _RemoteObject_enter("getSASFile");
            value = mObject.getSASFile(index,level);
        }
        finally {
            _RemoteObject_exit("getSASFile",_o);
        }
        return value;
    }
    public void setRootText(String text) throws ServerBusyTimeoutException
    {
        Object _o = null;
        try
        {
            _o = _RemoteObject_enter("setRootText");
            mObject.setRootText(text);
        }
        finally {
            _RemoteObject_exit("setRootText",_o);
        }
    }
    public void setDataSetColumnsDisplayed(boolean displayed) throws ServerBusyTimeoutException
    {
        Object _o = null;
        try
        {
            _o = _RemoteObject_enter("setDataSetColumnsDisplayed");
            mObject.setDataSetColumnsDisplayed(displayed);
        }
        finally {
            _RemoteObject_exit("setDataSetColumnsDisplayed",_o);
        }
    }
    public void setCatalogEntriesDisplayed(boolean displayed) throws ServerBusyTimeoutException
    {
        Object _o = null;
        try
        {
            _o = _RemoteObject_enter("setCatalogEntriesDisplayed");
            mObject.setCatalogEntriesDisplayed(displayed);
        }
        finally {
            _RemoteObject_exit("setCatalogEntriesDisplayed",_o);
        }
    }
    public void setLeafNode(boolean leafNode) throws ServerBusyTimeoutException
    {
        Object _o = null;
        try
        {
            _o = _RemoteObject_enter("setLeafNode");
            mObject.setLeafNode(leafNode);
        }
        finally {
            _RemoteObject_exit("setLeafNode",_o);
        }
    }
    /**
     * The int from the delegate is returned as is; the 0 initial value is replaced on every normal
     * return.
     */
    public int _setLibrary(String library) throws ServerBusyTimeoutException
    {
        int value=0;
        Object _o = null;
        try
        {
            _o = _RemoteObject_enter("_setLibrary");
            value = mObject._setLibrary(library);
        }
        finally {
            _RemoteObject_exit("_setLibrary",_o);
        }
        return value;
    }
    public void _setTypeFilter(String typeFilter) throws ServerBusyTimeoutException
    {
        Object _o = null;
        try
        {
            _o = _RemoteObject_enter("_setTypeFilter");
            mObject._setTypeFilter(typeFilter);
        }
        finally {
            _RemoteObject_exit("_setTypeFilter",_o);
        }
    }
    /**
     * Returns the delegate's HListInterface result without wrapping or copying it in this class.
     */
    public HListInterface _getMembers() throws ServerBusyTimeoutException
    {
        HListInterface value=null;
        Object _o = null;
        try
        {
            _o = _RemoteObject_enter("_getMembers");
            value = mObject._getMembers();
        }
        finally {
            _RemoteObject_exit("_getMembers",_o);
        }
        return value;
    }
    /**
     * start is forwarded untouched; getLastIndex takes the same item and start pair.
     */
    public int getIndex(Object item, int start) throws ServerBusyTimeoutException
    {
        int value=0;
        Object _o = null;
        try
        {
            _o = _RemoteObject_enter("getIndex");
            value = mObject.getIndex(item,start);
        }
        finally {
            _RemoteObject_exit("getIndex",_o);
        }
        return value;
    }
    /**
     * Shares the enter/exit name "getItems" with the no-argument overload, so anything keyed on
     * that name treats both overloads as one method.
     */
    public Enumeration getItems(int start, int end) throws ServerBusyTimeoutException
    {
        Enumeration value=null;
        Object _o = null;
        try
        {
            _o = _RemoteObject_enter("getItems");
            value = mObject.getItems(start,end);
        }
        finally {
            _RemoteObject_exit("getItems",_o);
        }
        return value;
    }
    public int getLastIndex(Object item, int start) throws ServerBusyTimeoutException
    {
        int value=0;
        Object _o = null;
        try
        {
            _o = _RemoteObject_enter("getLastIndex");
            value = mObject.getLastIndex(item,start);
        }
        finally {
            _RemoteObject_exit("getLastIndex",_o);
        }
        return value;
    }
    /**
     * item is passed through as received, null included; the answer is the delegate's.
     */
    public boolean contains(Object item) throws ServerBusyTimeoutException
    {
        boolean value=false;
        Object _o = null;
        try
        {
            _o = _RemoteObject_enter("contains");
            value = mObject.contains(item);
        }
        finally {
            _RemoteObject_exit("contains",_o);
        }
        return value;
    }
    /**
     * applier is handed to the delegate; any exception the delegate lets out passes through
     * finally to the remote caller after exit runs.
     */
    public void apply(ApplyInterface applier) throws ServerBusyTimeoutException
    {
        Object _o = null;
        try
        {
            _o = _RemoteObject_enter("apply");
            mObject.apply(applier);
        }
        finally {
            _RemoteObject_exit("apply",_o);
        }
    }
    /**
     * Listener registrations live in the delegate, not here; stop only drops the reference to the
     * delegate and does not remove them.
     */
    public void addContentsChangedListener(ContentsChangedListener listener) throws ServerBusyTimeoutException
    {
        Object _o = null;
        try
        {
            _o = _RemoteObject_enter("addContentsChangedListener");
            mObject.addContentsChangedListener(listener);
        }
        finally {
            _RemoteObject_exit("addContentsChangedListener",_o);
        }
    }
    /**
     * Removal goes to the same delegate as addContentsChangedListener, so both must run while the
     * same mObject is set.
     */
    public void removeContentsChangedListener(ContentsChangedListener listener) throws ServerBusyTimeoutException
    {
        Object _o = null;
        try
        {
            _o = _RemoteObject_enter("removeContentsChangedListener");
            mObject.removeContentsChangedListener(listener);
        }
        finally {
            _RemoteObject_exit("removeContentsChangedListener",_o);
        }
    }
    public int count() throws ServerBusyTimeoutException
    {
        int value=0;
        Object _o = null;
        try
        {
            _o = _RemoteObject_enter("count");
            value = mObject.count();
        }
        finally {
            _RemoteObject_exit("count",_o);
        }
        return value;
    }
    public Enumeration getItems() throws ServerBusyTimeoutException
    {
        Enumeration value=null;
        Object _o = null;
        try
        {
            _o = _RemoteObject_enter("getItems");
            value = mObject.getItems();
        }
        finally {
            _RemoteObject_exit("getItems",_o);
        }
        return value;
    }
    /**
     * The returned object is whatever the delegate gives for index, including null.
     */
    public Object get(int index) throws ServerBusyTimeoutException
    {
        Object value=null;
        Object _o = null;
        try
        {
            _o = _RemoteObject_enter("get");
            value = mObject.get(index);
        }
        finally {
            _RemoteObject_exit("get",_o);
        }
        return value;
    }
    /**
     * Forwards an incoming change event to the delegate, so a remote caller can push events into
     * the list as well as receive them through listeners.
     */
    public void contentsChanged(ContentsChangedEvent event) throws ServerBusyTimeoutException
    {
        Object _o = null;
        try
        {
            _o = _RemoteObject_enter("contentsChanged");
            mObject.contentsChanged(event);
        }
        finally {
            _RemoteObject_exit("contentsChanged",_o);
        }
    }
    /**
     * disableEvents and enableEvents are separate calls with separate brackets; this class keeps
     * no count or flag, so pairing them is up to the caller.
     */
    public void disableEvents() throws ServerBusyTimeoutException
    {
        Object _o = null;
        try
        {
            _o = _RemoteObject_enter("disableEvents");
            mObject.disableEvents();
        }
        finally {
            _RemoteObject_exit("disableEvents",_o);
        }
    }
    public void enableEvents() throws ServerBusyTimeoutException
    {
        Object _o = null;
        try
        {
            _o = _RemoteObject_enter("enableEvents");
            mObject.enableEvents();
        }
        finally {
            _RemoteObject_exit("enableEvents",_o);
        }
    }
    /**
     * The root node is fetched from the delegate on each call; nothing is cached here.
     */
    public NodeInterface getRoot() throws ServerBusyTimeoutException
    {
        NodeInterface value=null;
        Object _o = null;
        try
        {
            _o = _RemoteObject_enter("getRoot");
            value = mObject.getRoot();
        }
        finally {
            _RemoteObject_exit("getRoot",_o);
        }
        return value;
    }
    public String getNodeExpandedText() throws ServerBusyTimeoutException
    {
        String value=null;
        Object _o = null;
        try
        {
            _o = _RemoteObject_enter("getNodeExpandedText");
            value = mObject.getNodeExpandedText();
        }
        finally {
            _RemoteObject_exit("getNodeExpandedText",_o);
        }
        return value;
    }
    public String getNodeText() throws ServerBusyTimeoutException
    {
        String value=null;
        Object _o = null;
        try
        {
            _o = _RemoteObject_enter("getNodeText");
            value = mObject.getNodeText();
        }
        finally {
            _RemoteObject_exit("getNodeText",_o);
        }
        return value;
    }
    public String getNodeType() throws ServerBusyTimeoutException
    {
        String value=null;
        Object _o = null;
        try
        {
            _o = _RemoteObject_enter("getNodeType");
            value = mObject.getNodeType();
        }
        finally {
            _RemoteObject_exit("getNodeType",_o);
        }
        return value;
    }
    /**
     * limit is forwarded unchanged; compare getNodeChildCount, which takes no limit.
     */
    public int countNodeChildren(int limit) throws ServerBusyTimeoutException
    {
        int value=0;
        Object _o = null;
        try
        {
            _o = _RemoteObject_enter("countNodeChildren");
            value = mObject.countNodeChildren(limit);
        }
        finally {
            _RemoteObject_exit("countNodeChildren",_o);
        }
        return value;
    }
    public int getNodeChildCount() throws ServerBusyTimeoutException
    {
        int value=0;
        Object _o = null;
        try
        {
            _o = _RemoteObject_enter("getNodeChildCount");
            value = mObject.getNodeChildCount();
        }
        finally {
            _RemoteObject_exit("getNodeChildCount",_o);
        }
        return value;
    }
    /**
     * Reports the delegate's current value, so a value set through setLeafNode shows up here only
     * if the delegate keeps it.
     */
    public boolean isLeafNode() throws ServerBusyTimeoutException
    {
        boolean value=false;
        Object _o = null;
        try
        {
            _o = _RemoteObject_enter("isLeafNode");
            value = mObject.isLeafNode();
        }
        finally {
            _RemoteObject_exit("isLeafNode",_o);
        }
        return value;
    }
    public SimpleNodeInterface getNodeChild(int index) throws ServerBusyTimeoutException
    {
        SimpleNodeInterface value=null;
        Object _o = null;
        try
        {
            _o = _RemoteObject_enter("getNodeChild");
            value = mObject.getNodeChild(index);
        }
        finally {
            _RemoteObject_exit("getNodeChild",_o);
        }
        return value;
    }
    /**
     * start and count go to the delegate in that order, and the returned array comes back
     * unchanged, including null.
     */
    public SimpleNodeInterface[] getNodeChildren(int start, int count) throws ServerBusyTimeoutException
    {
        SimpleNodeInterface[] value=null;
        Object _o = null;
        try
        {
            _o = _RemoteObject_enter("getNodeChildren");
            value = mObject.getNodeChildren(start,count);
        }
        finally {
            _RemoteObject_exit("getNodeChildren",_o);
        }
        return value;
    }
    /**
     * The four icon getters share one shape and differ only in the delegate method called and the
     * name passed to enter and exit.
     */
    public IconInterface getDefaultIcon() throws ServerBusyTimeoutException
    {
        IconInterface value=null;
        Object _o = null;
        try
        {
            _o = _RemoteObject_enter("getDefaultIcon");
            value = mObject.getDefaultIcon();
        }
        finally {
            _RemoteObject_exit("getDefaultIcon",_o);
        }
        return value;
    }
    public IconInterface getExpandedIcon() throws ServerBusyTimeoutException
    {
        IconInterface value=null;
        Object _o = null;
        try
        {
            _o = _RemoteObject_enter("getExpandedIcon");
            value = mObject.getExpandedIcon();
        }
        finally {
            _RemoteObject_exit("getExpandedIcon",_o);
        }
        return value;
    }
    public IconInterface getSelectedIcon() throws ServerBusyTimeoutException
    {
        IconInterface value=null;
        Object _o = null;
        try
        {
            _o = _RemoteObject_enter("getSelectedIcon");
            value = mObject.getSelectedIcon();
        }
        finally {
            _RemoteObject_exit("getSelectedIcon",_o);
        }
        return value;
    }
    /**
     * Last forwarder; like the others, it returns the delegate's icon only after exit has run in
     * finally.
     */
    public IconInterface getExpandedSelectedIcon() throws ServerBusyTimeoutException
    {
        IconInterface value=null;
        Object _o = null;
        try
        {
            _o = _RemoteObject_enter("getExpandedSelectedIcon");
            value = mObject.getExpandedSelectedIcon();
        }
        finally {
            _RemoteObject_exit("getExpandedSelectedIcon",_o);
        }
        return value;
    }
}
