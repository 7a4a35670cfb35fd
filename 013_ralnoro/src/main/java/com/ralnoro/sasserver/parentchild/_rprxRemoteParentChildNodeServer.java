/*
 * Exposes one parent-child tree node over RMI by passing each remote call on to a delegate object
 * that the RMIBaseServer base class supplies. Each node operation is a thin wrapper that places
 * one call on mObject between _RemoteObject_enter and _RemoteObject_exit, both given the method's
 * name. The exit call sits in a finally block, so it still happens when the delegate throws.
 * mObject is only bound in _RemoteObject_newInstance or _RemoteObject_getInstance, so one of those
 * must run before any wrapper, and stop clears it again.
 */
package com.ralnoro.sasserver.parentchild;

import com.ralnoro.collection.ContentsChangedListener;
import com.ralnoro.collection.hlist.HListInterface;
import com.ralnoro.models.NodeInterface;
import com.ralnoro.models.SimpleNodeInterface;
import com.ralnoro.rmi.RMIBaseServer;
import com.ralnoro.rmi.ServerBusyTimeoutException;
import com.ralnoro.visuals.IconInterface;

import java.rmi.RemoteException;

/**
 * Implements _rprxRemoteParentChildNode by delegation: each contract method here calls the
 * same-named ParentChildNodeInterface method with the same arguments and returns its result
 * unchanged, with no conversion, caching or validation in between.
 */
public class _rprxRemoteParentChildNodeServer extends RMIBaseServer implements
    _rprxRemoteParentChildNode {

    /**
     * Delegate that receives every forwarded call. It is null until an instance hook runs and null
     * again after stop. A wrapper called while it is null fails with a NullPointerException inside
     * its try block, and the finally block still calls _RemoteObject_exit.
     */
    private ParentChildNodeInterface mObject;
    /**
     * Debug flag copied from _RemoteObject_getDebug each time an instance hook binds the delegate,
     * and reset to false by stop.
     */
    private boolean mTracing;

    /**
     * Construction has one step: it turns off the base class's single-delegate reuse setting.
     * Because this runs in the constructor, it takes effect before either instance hook can fetch
     * a delegate.
     */
    public _rprxRemoteParentChildNodeServer()
        throws RemoteException, Exception {

        _RMIBaseServer_setReuseSingleDelegate(false);
    }

    /**
     * Launch entry point: passes the command-line arguments to the base class's static main
     * together with the service name "ParentChildNode" and this class's package name. Nothing else
     * is set up here.
     */
    public static void main(String args[]) {
        RMIBaseServer._RMIBaseServer_main("ParentChildNode",
                                              "com.ralnoro.sasserver.parentchild",
                                              args);
    }

    /**
     * Hook for a newly created remote object. The base class's version runs before the delegate is
     * read, so whatever that step prepares is in place when _RMIBaseServer_getDelegate is called.
     */
    public void _RemoteObject_newInstance()
        throws RemoteException,
               Exception {

        super._RemoteObject_newInstance();
        // The cast throws ClassCastException if the delegate does not implement
        // ParentChildNodeInterface. In that case the assignment never happens and mObject keeps
        // its previous value.
        mObject = 
(ParentChildNodeInterface)_RMIBaseServer_getDelegate();

        // Read again on every hook call, so tracing follows the debug setting at bind time rather
        // than at construction.
        mTracing = _RemoteObject_getDebug();
    }

    /**
     * Same binding steps as _RemoteObject_newInstance, but after the base class's getInstance
     * step. Whichever of the two hooks ran last decides which delegate mObject holds.
     */
    public void _RemoteObject_getInstance()
        throws RemoteException,
               Exception {

        super._RemoteObject_getInstance();
        mObject = 
(ParentChildNodeInterface)_RMIBaseServer_getDelegate();

        mTracing = _RemoteObject_getDebug();
    }

    /**
     * Empty remote constructor: all per-instance setup happens in the two instance hooks above.
     */
    public void _RemoteConstructor()
        throws RemoteException {}

    /**
     * Pattern for every wrapper that follows: enter with the method name, forward to mObject, and
     * exit with the same name and the token from enter. Nothing else happens in between.
     */
    public void removeAll()
        throws ServerBusyTimeoutException {

        // Starts as null so that, if _RemoteObject_enter throws before assigning, the finally
        // block passes null to _RemoteObject_exit.
        Object _o = null;

        try {
            // Each wrapper passes the same string literal to enter and to exit. A copied or
            // renamed wrapper must keep the two identical.
            _o = _RemoteObject_enter("removeAll");

            mObject.removeAll();
        } finally {
            // Runs on every exit path, including an exception from mObject, so each completed
            // enter is matched by an exit.
            _RemoteObject_exit("removeAll", _o);
        }
    }

    public int getDefaultIconPathType()
        throws ServerBusyTimeoutException {

        // The initial 0 only satisfies Java's definite-assignment rule. If the delegate throws,
        // the exception propagates and this value is never returned.
        int value = 0;
        Object _o = null;

        try {
            _o = _RemoteObject_enter("getDefaultIconPathType");

            value =
                mObject.getDefaultIconPathType();
        } finally {
            _RemoteObject_exit("getDefaultIconPathType", _o);
        }

        return value;
    }

    /**
     * Takes no argument, unlike _setDefaultPathType(int). It passes nothing through, so any change
     * it makes is decided by the delegate alone.
     */
    public void setDefaultIconPathType()
        throws ServerBusyTimeoutException {

        Object _o = null;

        try {
            _o = _RemoteObject_enter("setDefaultIconPathType");

            mObject.setDefaultIconPathType();
        } finally {
            _RemoteObject_exit("setDefaultIconPathType", _o);
        }
    }

    public int getExpandedIconPathType()
        throws ServerBusyTimeoutException {

        // As in getDefaultIconPathType, the 0 is returned only if the delegate call itself is
        // skipped by an exception, and even then it is not, because the exception propagates
        // first.
        int value = 0;
        Object _o = null;

        try {
            _o = _RemoteObject_enter("getExpandedIconPathType");

            value =
                mObject.getExpandedIconPathType();
        } finally {
            _RemoteObject_exit("getExpandedIconPathType", _o);
        }

        return value;
    }

    /**
     * Argument-free like setDefaultIconPathType; the delegate alone decides any change.
     */
    public void setExpandedIconPathType()
        throws ServerBusyTimeoutException {

        Object _o = null;

        try {
            _o = _RemoteObject_enter("setExpandedIconPathType");

            mObject.setExpandedIconPathType();
        } finally {
            _RemoteObject_exit("setExpandedIconPathType", _o);
        }
    }

    public int getExpandedSelectedIconPathType()
        throws ServerBusyTimeoutException {

        // Initial value exists only for definite assignment; the returned int always comes from
        // the delegate.
        int value = 0;
        Object _o = null;

        try {
            _o = _RemoteObject_enter("getExpandedSelectedIconPathType");

            value =
                mObject.getExpandedSelectedIconPathType();
        } finally {
            _RemoteObject_exit("getExpandedSelectedIconPathType", _o);
        }

        return value;
    }

    /**
     * Argument-free forwarder; no value crosses from the caller.
     */
    public void setExpandedSelectedIconPathType()
        throws ServerBusyTimeoutException {

        Object _o = null;

        try {
            _o = _RemoteObject_enter("setExpandedSelectedIconPathType");

            mObject.setExpandedSelectedIconPathType();
        } finally {
            _RemoteObject_exit("setExpandedSelectedIconPathType", _o);
        }
    }

    public int getSelectedIconPathType()
        throws ServerBusyTimeoutException {

        // Same getter shape as the other icon path type readers; the result comes straight from
        // the delegate.
        int value = 0;
        Object _o = null;

        try {
            _o = _RemoteObject_enter("getSelectedIconPathType");

            value =
                mObject.getSelectedIconPathType();
        } finally {
            _RemoteObject_exit("getSelectedIconPathType", _o);
        }

        return value;
    }

    /**
     * Argument-free forwarder, the last of the four icon path type setters.
     */
    public void setSelectedIconPathType()
        throws ServerBusyTimeoutException {

        Object _o = null;

        try {
            _o = _RemoteObject_enter("setSelectedIconPathType");

            mObject.setSelectedIconPathType();
        } finally {
            _RemoteObject_exit("setSelectedIconPathType", _o);
        }
    }

    /**
     * startIndex and endIndex are passed through without checks. Their meaning as a range, and any
     * bounds error, come from the delegate.
     */
    public HListInterface _getNodeChildren(int startIndex,
                                           int endIndex)
        throws ServerBusyTimeoutException {

        HListInterface value = null;
        Object _o = null;

        try {
            _o = _RemoteObject_enter("_getNodeChildren");

            // The HList the delegate returns goes straight back to the remote caller; this class
            // keeps no reference to it.
            value =
                mObject._getNodeChildren(startIndex, endIndex);
        } finally {
            _RemoteObject_exit("_getNodeChildren", _o);
        }

        return value;
    }

    /**
     * Forwards the whole HList in one call. A null list is passed on as null; nothing here rejects
     * it.
     */
    public void _initialize(HListInterface data)
        throws ServerBusyTimeoutException {

        Object _o = null;

        try {
            _o = _RemoteObject_enter("_initialize");

            // Because the exit call sits in the finally block, a failure partway through the
            // delegate's initialisation still releases the enter taken above.
            mObject._initialize(data);
        } finally {
            _RemoteObject_exit("_initialize", _o);
        }
    }

    /**
     * String form of the expanded text. getNodeExpandedText further down reaches the delegate's
     * separate public method.
     */
    public String _getNodeExpandedText()
        throws ServerBusyTimeoutException {

        String value = null;
        Object _o = null;

        try {
            _o = _RemoteObject_enter("_getNodeExpandedText");

            value =
                mObject._getNodeExpandedText();
        } finally {
            _RemoteObject_exit("_getNodeExpandedText", _o);
        }

        return value;
    }

    /**
     * The text is forwarded as given, including null or an empty string; any validation happens in
     * the delegate.
     */
    public void _setNodeExpandedText(String expandedText)
        throws ServerBusyTimeoutException {

        Object _o = null;

        try {
            _o = _RemoteObject_enter("_setNodeExpandedText");

            mObject._setNodeExpandedText(expandedText);
        } finally {
            _RemoteObject_exit("_setNodeExpandedText", _o);
        }
    }

    /**
     * Underscore variant; getNodeText below forwards to the delegate's public method instead, and
     * the two are not linked here.
     */
    public String _getNodeText()
        throws ServerBusyTimeoutException {

        String value = null;
        Object _o = null;

        try {
            _o = _RemoteObject_enter("_getNodeText");

            value =
                mObject._getNodeText();
        } finally {
            _RemoteObject_exit("_getNodeText", _o);
        }

        return value;
    }

    /**
     * Forwards the new text unchanged.
     */
    public void _setNodeText(String text)
        throws ServerBusyTimeoutException {

        Object _o = null;

        try {
            _o = _RemoteObject_enter("_setNodeText");

            mObject._setNodeText(text);
        } finally {
            _RemoteObject_exit("_setNodeText", _o);
        }
    }

    /**
     * Underscore getter for the type string; getNodeType further down is a separate forwarder.
     */
    public String _getNodeType()
        throws ServerBusyTimeoutException {

        String value = null;
        Object _o = null;

        try {
            _o = _RemoteObject_enter("_getNodeType");

            value =
                mObject._getNodeType();
        } finally {
            _RemoteObject_exit("_getNodeType", _o);
        }

        return value;
    }

    /**
     * Forwards the type string unchanged, with no check against known types here.
     */
    public void _setNodeType(String type)
        throws ServerBusyTimeoutException {

        Object _o = null;

        try {
            _o = _RemoteObject_enter("_setNodeType");

            mObject._setNodeType(type);
        } finally {
            _RemoteObject_exit("_setNodeType", _o);
        }
    }

    /**
     * Returns the icon as a String. getDefaultIcon further down returns an IconInterface from a
     * different delegate method; the two are not converted into each other here.
     */
    public String _getDefaultIcon()
        throws ServerBusyTimeoutException {

        String value = null;
        Object _o = null;

        try {
            _o = _RemoteObject_enter("_getDefaultIcon");

            value =
                mObject._getDefaultIcon();
        } finally {
            _RemoteObject_exit("_getDefaultIcon", _o);
        }

        return value;
    }

    /**
     * Sets the String form of the default icon; this does not touch the IconInterface getters
     * below except through whatever the delegate does.
     */
    public void _setDefaultIcon(String icon)
        throws ServerBusyTimeoutException {

        Object _o = null;

        try {
            _o = _RemoteObject_enter("_setDefaultIcon");

            mObject._setDefaultIcon(icon);
        } finally {
            _RemoteObject_exit("_setDefaultIcon", _o);
        }
    }

    /**
     * String-valued counterpart of getExpandedIcon.
     */
    public String _getExpandedIcon()
        throws ServerBusyTimeoutException {

        String value = null;
        Object _o = null;

        try {
            _o = _RemoteObject_enter("_getExpandedIcon");

            value =
                mObject._getExpandedIcon();
        } finally {
            _RemoteObject_exit("_getExpandedIcon", _o);
        }

        return value;
    }

    /**
     * Forwards the icon string unchanged.
     */
    public void _setExpandedIcon(String icon)
        throws ServerBusyTimeoutException {

        Object _o = null;

        try {
            _o = _RemoteObject_enter("_setExpandedIcon");

            mObject._setExpandedIcon(icon);
        } finally {
            _RemoteObject_exit("_setExpandedIcon", _o);
        }
    }

    /**
     * String-valued counterpart of getSelectedIcon.
     */
    public String _getSelectedIcon()
        throws ServerBusyTimeoutException {

        String value = null;
        Object _o = null;

        try {
            _o = _RemoteObject_enter("_getSelectedIcon");

            value =
                mObject._getSelectedIcon();
        } finally {
            _RemoteObject_exit("_getSelectedIcon", _o);
        }

        return value;
    }

    /**
     * Forwards the icon string unchanged.
     */
    public void _setSelectedIcon(String icon)
        throws ServerBusyTimeoutException {

        Object _o = null;

        try {
            _o = _RemoteObject_enter("_setSelectedIcon");

            mObject._setSelectedIcon(icon);
        } finally {
            _RemoteObject_exit("_setSelectedIcon", _o);
        }
    }

    /**
     * String-valued counterpart of getExpandedSelectedIcon.
     */
    public String _getExpandedSelectedIcon()
        throws ServerBusyTimeoutException {

        String value = null;
        Object _o = null;

        try {
            _o = _RemoteObject_enter("_getExpandedSelectedIcon");

            value =
                mObject._getExpandedSelectedIcon();
        } finally {
            _RemoteObject_exit("_getExpandedSelectedIcon", _o);
        }

        return value;
    }

    /**
     * Forwards the icon string unchanged.
     */
    public void _setExpandedSelectedIcon(String icon)
        throws ServerBusyTimeoutException {

        Object _o = null;

        try {
            _o = _RemoteObject_enter("_setExpandedSelectedIcon");

            mObject._setExpandedSelectedIcon(icon);
        } finally {
            _RemoteObject_exit("_setExpandedSelectedIcon", _o);
        }
    }

    /**
     * The false initializer is never returned after a delegate failure, because the exception
     * propagates out of the try.
     */
    public boolean _isLeafNode()
        throws ServerBusyTimeoutException {

        boolean value = false;
        Object _o = null;

        try {
            _o = _RemoteObject_enter("_isLeafNode");

            value =
                mObject._isLeafNode();
        } finally {
            _RemoteObject_exit("_isLeafNode", _o);
        }

        return value;
    }

    /**
     * level is passed straight through; how deep the count goes is decided by the delegate.
     */
    public int _countNodeChildren(int level)
        throws ServerBusyTimeoutException {

        int value = 0;
        Object _o = null;

        try {
            _o = _RemoteObject_enter("_countNodeChildren");

            value =
                mObject._countNodeChildren(level);
        } finally {
            _RemoteObject_exit("_countNodeChildren", _o);
        }

        return value;
    }

    /**
     * Argument-free count, unlike _countNodeChildren, which takes a level.
     */
    public int _getNodeChildCount()
        throws ServerBusyTimeoutException {

        int value = 0;
        Object _o = null;

        try {
            _o = _RemoteObject_enter("_getNodeChildCount");

            value =
                mObject._getNodeChildCount();
        } finally {
            _RemoteObject_exit("_getNodeChildCount", _o);
        }

        return value;
    }

    /**
     * key is forwarded unchanged; what happens for an unknown key is up to the delegate.
     */
    public void _removeNodeChild(int key)
        throws ServerBusyTimeoutException {

        Object _o = null;

        try {
            _o = _RemoteObject_enter("_removeNodeChild");

            mObject._removeNodeChild(key);
        } finally {
            _RemoteObject_exit("_removeNodeChild", _o);
        }
    }

    /**
     * key and index are forwarded in that order. Both are int, so swapping them at a call site
     * would still compile and would reach the delegate reversed.
     */
    public void _addNodeChild(int key, int index)
        throws ServerBusyTimeoutException {

        Object _o = null;

        try {
            _o = _RemoteObject_enter("_addNodeChild");

            mObject._addNodeChild(key, index);
        } finally {
            _RemoteObject_exit("_addNodeChild", _o);
        }
    }

    /**
     * HList form of the object data. getObjectData further down returns a plain Object from a
     * different delegate method.
     */
    public HListInterface _getObjectData()
        throws ServerBusyTimeoutException {

        HListInterface value = null;
        Object _o = null;

        try {
            _o = _RemoteObject_enter("_getObjectData");

            value =
                mObject._getObjectData();
        } finally {
            _RemoteObject_exit("_getObjectData", _o);
        }

        return value;
    }

    /**
     * Replaces the HList object data through the delegate; the caller's list reference is handed
     * over directly.
     */
    public void _setObjectData(HListInterface objectData)
        throws ServerBusyTimeoutException {

        Object _o = null;

        try {
            _o = _RemoteObject_enter("_setObjectData");

            mObject._setObjectData(objectData);
        } finally {
            _RemoteObject_exit("_setObjectData", _o);
        }
    }

    /**
     * Forwards the on flag to the delegate's setter.
     */
    public void _setRemoteStatus(boolean on)
        throws ServerBusyTimeoutException {

        Object _o = null;

        try {
            _o = _RemoteObject_enter("_setRemoteStatus");

            mObject._setRemoteStatus(on);
        } finally {
            _RemoteObject_exit("_setRemoteStatus", _o);
        }
    }

    /**
     * Takes a boolean and returns void; it forwards the flag to the delegate method with the same
     * name and shape.
     */
    public void _getRemoteStatus(boolean on)
        throws ServerBusyTimeoutException {

        Object _o = null;

        try {
            _o = _RemoteObject_enter("_getRemoteStatus");

            mObject._getRemoteStatus(on);
        } finally {
            _RemoteObject_exit("_getRemoteStatus", _o);
        }
    }

    /**
     * int path type read straight from the delegate.
     */
    public int _getDefaultPathType()
        throws ServerBusyTimeoutException {

        int value = 0;
        Object _o = null;

        try {
            _o = _RemoteObject_enter("_getDefaultPathType");

            value =
                mObject._getDefaultPathType();
        } finally {
            _RemoteObject_exit("_getDefaultPathType", _o);
        }

        return value;
    }

    /**
     * type is forwarded without any range check; any valid set of values is defined by the
     * delegate.
     */
    public void _setDefaultPathType(int type)
        throws ServerBusyTimeoutException {

        Object _o = null;

        try {
            _o = _RemoteObject_enter("_setDefaultPathType");

            mObject._setDefaultPathType(type);
        } finally {
            _RemoteObject_exit("_setDefaultPathType", _o);
        }
    }

    /**
     * Same getter shape as _getDefaultPathType.
     */
    public int _getExpandedPathType()
        throws ServerBusyTimeoutException {

        int value = 0;
        Object _o = null;

        try {
            _o = _RemoteObject_enter("_getExpandedPathType");

            value =
                mObject._getExpandedPathType();
        } finally {
            _RemoteObject_exit("_getExpandedPathType", _o);
        }

        return value;
    }

    /**
     * Forwards type unchanged, with no range check here.
     */
    public void _setExpandedPathType(int type)
        throws ServerBusyTimeoutException {

        Object _o = null;

        try {
            _o = _RemoteObject_enter("_setExpandedPathType");

            mObject._setExpandedPathType(type);
        } finally {
            _RemoteObject_exit("_setExpandedPathType", _o);
        }
    }

    /**
     * Same getter shape as the other path type readers.
     */
    public int _getExpandedSelectedPathType()
        throws ServerBusyTimeoutException {

        int value = 0;
        Object _o = null;

        try {
            _o = _RemoteObject_enter("_getExpandedSelectedPathType");

            value =
                mObject._getExpandedSelectedPathType();
        } finally {
            _RemoteObject_exit("_getExpandedSelectedPathType", _o);
        }

        return value;
    }

    /**
     * Forwards type unchanged.
     */
    public void _setExpandedSelectedPathType(int type)
        throws ServerBusyTimeoutException {

        Object _o = null;

        try {
            _o = _RemoteObject_enter("_setExpandedSelectedPathType");

            mObject._setExpandedSelectedPathType(type);
        } finally {
            _RemoteObject_exit("_setExpandedSelectedPathType", _o);
        }
    }

    /**
     * Last of the four path type getters; same shape.
     */
    public int _getSelectedPathType()
        throws ServerBusyTimeoutException {

        int value = 0;
        Object _o = null;

        try {
            _o = _RemoteObject_enter("_getSelectedPathType");

            value =
                mObject._getSelectedPathType();
        } finally {
            _RemoteObject_exit("_getSelectedPathType", _o);
        }

        return value;
    }

    /**
     * Forwards type unchanged.
     */
    public void _setSelectedPathType(int type)
        throws ServerBusyTimeoutException {

        Object _o = null;

        try {
            _o = _RemoteObject_enter("_setSelectedPathType");

            mObject._setSelectedPathType(type);
        } finally {
            _RemoteObject_exit("_setSelectedPathType", _o);
        }
    }

    /**
     * Returns the delegate's member list; list starts null only for definite assignment.
     */
    public HListInterface _getMembers()
        throws ServerBusyTimeoutException {

        HListInterface list = null;
        Object _o = null;

        try {
            _o = _RemoteObject_enter("_getMembers");

            list = mObject._getMembers();
        } finally {
            _RemoteObject_exit("_getMembers", _o);
        }

        return list;
    }

    /**
     * The listener reference goes straight to the delegate. Handling of a duplicate or null
     * listener is decided there.
     */
    public void addContentsChangedListener(ContentsChangedListener listener)
        throws ServerBusyTimeoutException {

        Object _o = null;

        try {
            _o = _RemoteObject_enter("addContentsChangedListener");

            mObject.addContentsChangedListener(listener);
        } finally {
            _RemoteObject_exit("addContentsChangedListener", _o);
        }
    }

    /**
     * Removal is forwarded as well; it succeeds only if the delegate matches this listener to one
     * it holds.
     */
    public void removeContentsChangedListener(ContentsChangedListener listener)
        throws ServerBusyTimeoutException {

        Object _o = null;

        try {
            _o = _RemoteObject_enter("removeContentsChangedListener");

            mObject.removeContentsChangedListener(listener);
        } finally {
            _RemoteObject_exit("removeContentsChangedListener", _o);
        }
    }

    /**
     * Returns whatever node the delegate reports as root; nothing is wrapped or cached here.
     */
    public NodeInterface getRoot()
        throws ServerBusyTimeoutException {

        NodeInterface root = null;
        Object _o = null;

        try {
            _o = _RemoteObject_enter("getRoot");

            root = mObject.getRoot();
        } finally {
            _RemoteObject_exit("getRoot", _o);
        }

        return root;
    }

    /**
     * Public counterpart of _getNodeExpandedText, forwarding to a different delegate method.
     */
    public String getNodeExpandedText()
        throws ServerBusyTimeoutException {

        String expandedText = null;
        Object _o = null;

        try {
            _o = _RemoteObject_enter("getNodeExpandedText");

            expandedText =
                mObject.getNodeExpandedText();
        } finally {
            _RemoteObject_exit("getNodeExpandedText", _o);
        }

        return expandedText;
    }

    /**
     * Public counterpart of _getNodeText.
     */
    public String getNodeText()
        throws ServerBusyTimeoutException {

        String text = null;
        Object _o = null;

        try {
            _o = _RemoteObject_enter("getNodeText");

            text = mObject.getNodeText();
        } finally {
            _RemoteObject_exit("getNodeText", _o);
        }

        return text;
    }

    /**
     * Public counterpart of _getNodeType.
     */
    public String getNodeType()
        throws ServerBusyTimeoutException {

        String type = null;
        Object _o = null;

        try {
            _o = _RemoteObject_enter("getNodeType");

            type = mObject.getNodeType();
        } finally {
            _RemoteObject_exit("getNodeType", _o);
        }

        return type;
    }

    /**
     * Public counterpart of _countNodeChildren; level is forwarded unchanged.
     */
    public int countNodeChildren(int level)
        throws ServerBusyTimeoutException {

        int count = 0;
        Object _o = null;

        try {
            _o = _RemoteObject_enter("countNodeChildren");

            count = mObject.countNodeChildren(level);
        } finally {
            _RemoteObject_exit("countNodeChildren", _o);
        }

        return count;
    }

    /**
     * Public counterpart of _getNodeChildCount.
     */
    public int getNodeChildCount()
        throws ServerBusyTimeoutException {

        int count = 0;
        Object _o = null;

        try {
            _o = _RemoteObject_enter("getNodeChildCount");

            count = mObject.getNodeChildCount();
        } finally {
            _RemoteObject_exit("getNodeChildCount", _o);
        }

        return count;
    }

    /**
     * Public counterpart of _isLeafNode.
     */
    public boolean isLeafNode()
        throws ServerBusyTimeoutException {

        boolean leaf = false;
        Object _o = null;

        try {
            _o = _RemoteObject_enter("isLeafNode");

            leaf = mObject.isLeafNode();
        } finally {
            _RemoteObject_exit("isLeafNode", _o);
        }

        return leaf;
    }

    /**
     * index is not checked here, so an out-of-range value reaches the delegate, which decides what
     * to return or throw.
     */
    public SimpleNodeInterface getNodeChild(int index)
        throws ServerBusyTimeoutException {

        SimpleNodeInterface child = null;
        Object _o = null;

        try {
            _o = _RemoteObject_enter("getNodeChild");

            child = mObject.getNodeChild(index);
        } finally {
            _RemoteObject_exit("getNodeChild", _o);
        }

        return child;
    }

    /**
     * Array form of the child range, next to the HList-returning _getNodeChildren; both pass the
     * indices through unchanged.
     */
    public SimpleNodeInterface[] getNodeChildren(int startIndex,
                                                 int endIndex)
        throws ServerBusyTimeoutException {

        SimpleNodeInterface[] children = null;
        Object _o = null;

        try {
            _o = _RemoteObject_enter("getNodeChildren");

            children =
                mObject.getNodeChildren(startIndex, endIndex);
        } finally {
            _RemoteObject_exit("getNodeChildren", _o);
        }

        return children;
    }

    /**
     * IconInterface form of the default icon, separate from the String returned by
     * _getDefaultIcon.
     */
    public IconInterface getDefaultIcon()
        throws ServerBusyTimeoutException {

        IconInterface icon = null;
        Object _o = null;

        try {
            _o = _RemoteObject_enter("getDefaultIcon");

            icon = mObject.getDefaultIcon();
        } finally {
            _RemoteObject_exit("getDefaultIcon", _o);
        }

        return icon;
    }

    /**
     * IconInterface form, separate from _getExpandedIcon.
     */
    public IconInterface getExpandedIcon()
        throws ServerBusyTimeoutException {

        IconInterface icon = null;
        Object _o = null;

        try {
            _o = _RemoteObject_enter("getExpandedIcon");

            icon = mObject.getExpandedIcon();
        } finally {
            _RemoteObject_exit("getExpandedIcon", _o);
        }

        return icon;
    }

    /**
     * IconInterface form, separate from _getSelectedIcon.
     */
    public IconInterface getSelectedIcon()
        throws ServerBusyTimeoutException {

        IconInterface icon = null;
        Object _o = null;

        try {
            _o = _RemoteObject_enter("getSelectedIcon");

            icon = mObject.getSelectedIcon();
        } finally {
            _RemoteObject_exit("getSelectedIcon", _o);
        }

        return icon;
    }

    /**
     * IconInterface form, separate from _getExpandedSelectedIcon.
     */
    public IconInterface getExpandedSelectedIcon()
        throws ServerBusyTimeoutException {

        IconInterface icon = null;
        Object _o = null;

        try {
            _o = _RemoteObject_enter("getExpandedSelectedIcon");

            icon = mObject.getExpandedSelectedIcon();
        } finally {
            _RemoteObject_exit("getExpandedSelectedIcon", _o);
        }

        return icon;
    }

    /**
     * Plain Object form of the node's data, separate from the HList returned by _getObjectData.
     */
    public Object getObjectData()
        throws ServerBusyTimeoutException {

        Object data = null;
        Object _o = null;

        try {
            _o = _RemoteObject_enter("getObjectData");

            data = mObject.getObjectData();
        } finally {
            _RemoteObject_exit("getObjectData", _o);
        }

        return data;
    }

    /**
     * Forwards any Object, including null, to the delegate unchanged.
     */
    public void setObjectData(Object objectData)
        throws ServerBusyTimeoutException {

        Object _o = null;

        try {
            _o = _RemoteObject_enter("setObjectData");

            mObject.setObjectData(objectData);
        } finally {
            _RemoteObject_exit("setObjectData", _o);
        }
    }

    /**
     * Clears this class's references before the base class stops. A call arriving afterwards finds
     * mObject null and fails inside its try block.
     */
    public void stop() {

        mObject = null;
        mTracing = false;

        // Base-class shutdown runs last, after the delegate and flag have been dropped.
        super.stop();
    }
}
