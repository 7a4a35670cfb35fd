/*
 * Wraps a metadata Root object and an optional owning node, so a console tree element can read and
 * rename the object while handing menu, toolbar and property-tab requests to the node. Name, id
 * and description come from the root, and a RemoteException is passed to
 * Workspace.handleRemoteException. Without a node, the node-backed methods return null, an empty
 * list or the caller's action list unchanged.
 */
package com.ralnoro.console.plugins.services;

import com.ralnoro.console.plugins.ElementInterface;
import com.ralnoro.console.plugins.NodeInterface;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.workspace.Workspace;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

import javax.swing.Icon;

/**
 * Provides a base node element.
 */
public class BaseElement implements ElementInterface {
    /**
     * May be null; every method that uses it checks for null first.
     */
    private final NodeInterface _node;
    private final Root _root;

    /**
     * Constructs a <code>BaseElement</code> object.
     *
     * @param root The root metadata object.
     * @param node The owning node object or <code>null</code>.
     *
     * @exception IllegalArgumentException Thrown if a <code>null</code> root
     * object is supplied.
     */
    public BaseElement(Root root, NodeInterface node) {
        // Only the root is required; a null node is accepted.
        if (root == null) {
            throw new IllegalArgumentException();
        }

        _root = root;
        _node = node;
    }

    /**
     * {@inheritDoc}
     */
    public final NodeInterface getNode() {
        return _node;
    }

    public final String getName() {
        String name = "";

        if (_root != null) {
            try {
                // If this call throws a RemoteException, name keeps its empty default, and that is
                // what is returned after the handler runs.
                name = _root.getName();
            } catch (RemoteException e) {
                Workspace.handleRemoteException(e);
            }
        }

        return name;
    }

    public final void setName(String name) {
        if (_root != null) {
            try {
                _root.setName(name);
            } catch (RemoteException e) {
                Workspace.handleRemoteException(e);
            }
        }
    }

    public Icon getIcon(int size) {
        return null;
    }

    public final Root getMetadataObject() {
        Root root = null;

        // Returns the node's metadata object, not _root, so the result is null when there is no
        // node.
        if (_node != null) {
            root = _node.getMetadataObject();
        }

        return root;
    }

    public final Root getMetadataObject(boolean bReadOnly) {
        // Read-only requests go through the node; writable requests get this element's own root.
        // For example, with no node, true gives null while false gives _root.
        return (bReadOnly) ? getMetadataObject() : _root;
    }

    public final Root getMetadataObjectFromThisStore() {
        return _root;
    }

    public final String getId() {
        String id = "";

        if (_root != null) {
            try {
                // The id is the fully qualified id from getFQID, not the plain name.
                id = _root.getFQID();
            } catch (RemoteException e) {
                Workspace.handleRemoteException(e);
            }
        }

        return id;
    }

    public final String getDesc() {
        String desc = "";

        if (_root != null) {
            try {
                desc = _root.getDesc();
            } catch (RemoteException e) {
                Workspace.handleRemoteException(e);
            }
        }

        return desc;
    }

    /**
     * Retrieves a list of context menu (popup menu) actions.
     *
     * @param nodeActions A list of actions or <code>null</code>.
     * @return An <code>ActionList</code> object.
     */
    public ActionList getContextMenuActions(ActionList nodeActions) {
        // A non-null list passed in is appended to in place and returned, so the caller's own list
        // changes.
        ActionList contextActions = nodeActions;

        if (contextActions == null) {
            contextActions = new ActionList(0);
        }

        if (_node != null) {
            List actions = _node.getContextMenuActions();
            contextActions.addAll(actions);
        }

        return contextActions;
    }

    public List getContextMenuActions() {
        // Passing null means the result holds only the node's actions.
        return getContextMenuActions(null);
    }

    public List getToolbarActions() {
        // Stays null, not an empty list, when there is no node.
        List list = null;

        if (_node != null) {
            list = _node.getToolBarActions();
        }

        return list;
    }

    public void persist() {
        // Nothing to do.
    }

    public void delete() {
        // Nothing to do.
    }

    public List getPropertyTabs() {
        final List tabs = (_node != null) ? _node.getPropertyTabs() : new ArrayList(0);
        return tabs;
    }
}
