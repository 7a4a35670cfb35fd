package com.ralnoro.visuals;

import com.ralnoro.beans.PropertyChangeListenerList;
import com.ralnoro.beans.PropertyChangeSource;
import com.ralnoro.beans.Util;
import com.ralnoro.collection.CollectionChangedInfo;
import com.ralnoro.collection.HowChanged;
import com.ralnoro.collection.OrderedCollection;
import com.ralnoro.collection.PropertyBagChangedEvent;
import com.ralnoro.collection.PropertyBagChangedListener;
import com.ralnoro.collection.PropertyBagInterface;
import com.ralnoro.collection.StaticDictionaryInterface;
import com.ralnoro.collection.StaticPropertyBagInterface;
import com.ralnoro.models.MutableNodeInterface;
import com.ralnoro.models.NodeIconInterface;
import com.ralnoro.models.NodeInterface;
import com.ralnoro.models.SimpleNodeInterface;
import com.ralnoro.models.StaticNodeStyleInterface;
import com.ralnoro.table.FontStyle;
import com.ralnoro.text.Message;
import com.ralnoro.util.AbstractCommand;
import com.ralnoro.util.Command;
import com.ralnoro.util.CommandsInterface;
import com.ralnoro.util.MenuSeparatorCommand;
import com.ralnoro.util.errorhandlers.ErrorHandlerInterface;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Enumeration;

/**
 * @ignore
 */
public class NodeView
        implements CommandsInterface, NodeIconInterface, java.beans.PropertyChangeListener, PropertyChangeSource {

    public static final String RB_KEY = "NodeView.";

    public static final String NODE_EDITING_ERROR = "Node Editing Error";

    private transient OrderedCollection children = null;
    transient int depth = -1;
    transient boolean expandable = false;
    transient NodeInterface nodeData = null;

    transient NodeView parent = null;
    transient String nodeText = null;
    transient String nodeExpandedText = null;
    transient String nodeType = null;
    transient int visibleNodeCount = 1;
    transient IconInterface defaultIcon = null;
    transient IconInterface selectedIcon = null;
    transient IconInterface expandedIcon = null;
    transient IconInterface expandedSelectedIcon = null;
    transient int nodeChildCount;
    transient TreeView treeView;

    private transient PropertyChangeListenerList allPropertyChangeListeners;
    private transient OrderedCollection tempCollection;

    transient Rectangle _tempRect = new Rectangle();
    transient int _x; // x,y,width,height bounds
    transient int _y;
    transient int _width;
    transient int _height;
    transient boolean _resized; // true if node has changed in any way that
                                // has an impact on bounds or painting
    transient PropertyBagInterface _nodeStyle;
    transient PropertyBagInterface _defaultNodeStyle;
    transient PropertyBagListener _pbagListener;
    transient StaticPropertyBagInterface _modelNodeStyle;
    transient StaticPropertyBagInterface _modelDefaultNodeStyle;
    transient String[] _nodeTypes;
    // internal node child count. -1 when the model child count is unknown,
    // -2 when it is known; otherwise the number of children fetched before
    // the model returned a null child.
    private transient int _internalCount;
    private transient Dimension _effectiveImageSize;

    // shared font style used to compute the effective font of a node view
    private static final FontStyle _fontStyle = new FontStyle();

    // used for the "rename" context menu command
    private static RenameNode _renameNode;

    // default state for each boolean flag is false
    transient int _flags;
    private static final int NV_EXPANDED = 1;
    private static final int NV_SELECTED = 2;
    private static final int NV_REQUERY_LEAF_NODE = 4;

    /**
     * The view starts at depth 0 with its child count marked invalid (-2); add sets the real depth
     * and parent.
     */
    protected NodeView(TreeView tv, NodeInterface node) {
        super();

        if (node == null)
            throw new IllegalArgumentException(RB.getStringResource(RB_KEY, "nullNodeInterface.ex.txt"));

        treeView = tv;
        // The model node is locked while its text, icons and styles are read so a concurrent
        // change can't interleave.
        synchronized (node) {
            // set reference to source node interface
            nodeData = node;
            // set proper leaf node state
            expandable = !node.isLeafNode();
            // reset node child count to -2 indicating a non-valid number
            nodeChildCount = -2;
            // depth always 0 for first node
            depth = 0;
            // set text fields by retrieving the node text from the source node
            nodeText = node.getNodeText();
            nodeExpandedText = node.getNodeExpandedText();
            nodeType = node.getNodeType();
            // remove any spaces, if present
            if (nodeText != null)
                nodeText = nodeText.trim();
            if (nodeExpandedText != null)
                nodeExpandedText = nodeExpandedText.trim();
            if (nodeType != null)
                nodeType = nodeType.trim();

            // set icon fields by retrieving the icons from the source node
            if (node instanceof NodeIconInterface) {
                NodeIconInterface nodeIcon = (NodeIconInterface) node;
                defaultIcon = nodeIcon.getDefaultIcon();
                selectedIcon = nodeIcon.getSelectedIcon();
                expandedIcon = nodeIcon.getExpandedIcon();
                expandedSelectedIcon = nodeIcon.getExpandedSelectedIcon();
            }
            // initialize NodeView with model-defined styles, if any
            if (node instanceof StaticNodeStyleInterface) {
                setModelStyle(((StaticNodeStyleInterface) node).getNodeStyle());
                setModelDefaultStyle(((StaticNodeStyleInterface) node).getDefaultNodeStyle());
                _nodeTypes = ((StaticNodeStyleInterface) node).getNodeTypes();
            }
            // add listener to node so it can exchange information
            Util.addPropertyChangeListener(node, this);
        }

        // make sure the node is resized after construction
        _resized = true;
    }

    /**
     * Adds a PropertyChangeListener to the listener list. The listener is
     * registered for all properties.
     * 
     * @param listener
     *            The PropertyChangeListener to be added
     */
    public void addPropertyChangeListener(PropertyChangeListener listener) {
        if (allPropertyChangeListeners == null)
            allPropertyChangeListeners = new PropertyChangeListenerList();
        allPropertyChangeListeners.add(listener);
    }

    /**
     * Counts and returns the number of children for this node. If known, it
     * returns the child count. However, when the count is unknown, it walks the
     * node children until a null node is returned or until the counting process
     * exceeds the maximumChildCount.
     * 
     * @param maximumChildCount
     *            the maximum numbers of children to walk
     * @return the node child count or -1 if the count was possibly higher, in
     *         which case the count hit the <B>maximumChildCount</B> limit
     */
    public int countNodeChildren(int maximumChildCount) {
        return nodeData.countNodeChildren(maximumChildCount);
    }

    /**
     * Retrieves the commands that are associated to this node if the model
     * implements it.
     * 
     * @return A list of Command objects to execute.
     */
    public Command[] getCommands() {
        Command[] commands = null;

        // get the model-defined commands, if any
        if (nodeData instanceof CommandsInterface)
            commands = ((CommandsInterface) nodeData).getCommands();

        if (isEditable() == false)
            return commands;

        // when commands are not null, copy array to temp array.
        // add rename node to tempCommands and assign to commands.
        if (_renameNode == null)
            _renameNode = new RenameNode();

        // One RenameNode instance is shared by all views; each call to getCommands retargets it to
        // this node, so it acts on whichever node last built a menu.
        _renameNode._node = this;

        if (commands != null) {
            // Two extra slots: a separator followed by the rename command after the model's own
            // commands.
            Command[] tempCommands = new Command[commands.length + 2];
            int cnt = commands.length;
            for (int i = 0; i < cnt; i++)
                tempCommands[i] = commands[i];
            // append command separator to last model node command
            tempCommands[tempCommands.length - 2] = MenuSeparatorCommand.instance();
            // append rename command to command array
            tempCommands[tempCommands.length - 1] = _renameNode;
            // assign temp commands array to commands array for return
            return tempCommands;
        }

        // edit mode is on but no model-defined commands exist, return custom
        // defined commands
        return new Command[] { _renameNode };
    }

    /**
     * Retrieves the value of the "defaultIcon,"property. This also retrieves
     * it if defined through the model or back to the default setting if undefined
     * in all other cases.
     * 
     * @return the value of the <b>defaultIcon </b>property.
     */
    public IconInterface getDefaultIcon() {
        // check NodeInterface first
        if (getNodeStyle() != null) {
            // The node's own icon field is the fallback when the style bag lacks the key, so a
            // style bag without an icon entry still shows the model's icon.
            IconInterface icon = (IconInterface) getNodeStyle().get("defaultIcon", defaultIcon);
            if (icon != null)
                return icon;
        } else if (defaultIcon != null) {
            return defaultIcon;
        }

        return (IconInterface) getEffectiveStylePropertyValue("defaultIcon", null);
    }

    /**
     * Retrieves the value of the "defaultNodeStyle" property of the node. The
     * "defaultNodeStyle" is the <code>PropertyBagInterface</code> that defines
     * the value of the different styles for the different properties of the
     * node for all states. The NodeView manages this
     * <code>PropertyBagInterface</code> directly. Therefore, it allows its
     * inspection.
     * <p>
     * In order to customize the style for individual nodes, see the "nodeStyle"
     * property.
     * 
     * @return the default style for the node.
     */
    public PropertyBagInterface getDefaultNodeStyle() {
        return _defaultNodeStyle;
    }

    /**
     * Returns the depth of the node within the tree. Valid values are positive
     * numbers.
     * 0 represents the root of the tree, 1 represents any node that is a direct child
     * of the root, and so on.
     * 
     * @return int the depth of the node in the tree
     */
    public int getDepth() {
        return depth;
    }

    /**
     * Retrieves the value of the "expandedIcon" property of the node.
     * 
     * @return the value of the <B>expandedIcon </B>property.
     */
    public IconInterface getExpandedIcon() {
        // check NodeInterface first
        if (getNodeStyle() != null) {
            IconInterface icon = (IconInterface) getNodeStyle().get("expandedIcon", expandedIcon);
            if (icon != null)
                return icon;
        } else if (expandedIcon != null) {
            return expandedIcon;
        }
        // check NodeViewStyle secondly
        IconInterface icon = (IconInterface) getEffectiveStylePropertyValue("expandedIcon", null);
        if (icon != null)
            return icon;

        // return defaultIcon if finished
        return getDefaultIcon();
    }

    /**
     * Retrieves the value of the "expandedSelectedIcon" property of the node.
     * 
     * @return the value of the <B>expandedSelectedIcon </B>property.
     */
    public IconInterface getExpandedSelectedIcon() {
        // check NodeInterface first
        if (getNodeStyle() != null) {
            IconInterface icon = (IconInterface) getNodeStyle().get("expandedSelectedIcon", expandedSelectedIcon);
            if (icon != null)
                return icon;
        } else if (expandedSelectedIcon != null) {
            return expandedSelectedIcon;
        }
        // check NodeViewStyle secondly
        IconInterface icon = (IconInterface) getEffectiveStylePropertyValue("expandedSelectedIcon", null);
        if (icon != null)
            return icon;

        // return expandedIcon if finished
        return getExpandedIcon();
    }

    /**
     * Returns the index of the child node argument if the child node is found
     * in the list. Otherwise, returns -1.
     * 
     * @param child
     *            the child node whose index is returned
     * @param startIndex
     *            the initial index to start searching
     * @return the int index of the child node, if found in the list;
     * @see #getNodeChild
     * 
     */
    public int getIndex(NodeView child, int startIndex) {
        return (children == null ? -1 : children.getIndex(child, startIndex));
    }

    /**
     * Returns the next sibling node.
     * 
     * @return the next sibling node, or null if this node has no next sibling.
     */
    public NodeView getNextSibling() {
        if (parent != null) {
            // get the index of the current node within the parent's children
            final int index = parent.getIndex(this, 0);
            // if there are more children available or the parent has an
            // unknown number of children, return the next node in the list.
            // otherwise, we have reached the last sibling and return null.
            if ((index != -1) && ((index + 1 < parent.getNodeChildCount()) || (parent.getNodeChildCount() == -1))) {
                return ((NodeView) parent.getNodeChild(index + 1));
            }
        }
        return null;
    }

    public NodeInterface getNode() {
        return nodeData;
    }

    /**
     * Returns the child node at the specified index position or null when
     * there is no children or the children list cannot cover this index when
     * the model does not know the number of children it manages.
     * 
     * @param index
     *            the index position for requesting the child node
     * @return the child node at <b>index</b> or null.
     * @see #getNodeChildCount()
     */
    public SimpleNodeInterface getNodeChild(int index) {
        // if this node is a leaf node, we return null without looking.
        // otherwise we look in the children list or delegate to model.
        if (modelIsLeafNode()) {
            return null;
        }

        synchronized (nodeData) {
            SimpleNodeInterface[] sni = null;

            // case children list not initialized yet
            if (children == null) {
                // With no child list yet, fetch from index 0 through index so the list is filled
                // without gaps; a single node is requested with getNodeChild(0) instead of a
                // one-element range.
                sni = (index == 0) ? (new SimpleNodeInterface[] { nodeData.getNodeChild(0) })
                        : nodeData.getNodeChildren(0, index + 1);
            } else if ((index >= children.count()) && (_internalCount == -1 || _internalCount == -2)) {
                // fetch incrementally from children's count up until index
                final int cnt = children.count();
                // Only the missing tail is fetched. Example: 3 children cached and index 5 gives
                // amount 3, covering indices 3, 4 and 5.
                final int amount = (index + 1) - cnt;
                sni = (amount == 1) ? (new SimpleNodeInterface[] { nodeData.getNodeChild(cnt) })
                        : nodeData.getNodeChildren(cnt, amount);
            } else if (_internalCount != -1 && _internalCount != -2 && index >= _internalCount) {
                // index is beyond the internal count
                return null;
            }
            // we fetched ahead of the children list, no child was added and
            // a single node was requested: it represents the end of the list.
            if (((children == null) || (children.count() <= index)) && !internalSetChildren(sni) && (sni != null)
                    && (sni.length == 1)) {
                // A single requested node that added no child is taken as the end of the model's
                // list, so null is returned instead of calling children.get past the end.
                return null;
            }
        }
        // Reaching this line with children still null means nothing was fetched, so null is
        // returned rather than dereferencing the list.
        return (children == null ? null : (NodeView) children.get(index));
    }

    /**
     * Retrieves the number of children for this node. If known, returns the
     * number of children. If unknown, returns -1.
     * This allows the model to implement an infinite (-1) number of
     * children. If an infinite number of children is returned, looking at a
     * specific index number could return null if the index cannot be satisfied.
     * 
     * @return the node child count or -1 if the count cannot be determined.
     */
    public int getNodeChildCount() {
        // query the model only when the cached child count is invalid
        if (nodeChildCount == -2) {
            // nodeChildCount is -2 only while invalid, so the model is queried once per
            // invalidation; propertyChange and setExpanded reset it to -2.
            nodeChildCount = nodeData.getNodeChildCount();
            // flag the internal count according to whether the model knows
            // its number of children
            if (nodeChildCount == -1) {
                // _internalCount uses -1 for an unknown model count and -2 for a known one; any
                // other value is the number of children found before a null child.
                _internalCount = -1;
            } else {
                _internalCount = -2;
            }
        }
        return nodeChildCount;
    }

    /**
     * Gets <i>count </i>number of nodes starting at <i>startIndex </i>.
     * 
     * @param startIndex
     *            the index of the first child Node wanted
     * @param count
     *            the number of nodes wanted
     * @return the requested children, null or an empty array if none.
     * @see #getNodeChildCount()
     */
    public SimpleNodeInterface[] getNodeChildren(int startIndex, int count) {
        // if this node is a leaf node, we return null without looking.
        // otherwise we look in the children list or delegate to model.
        if (modelIsLeafNode()) {
            return null;
        }

        // this will force a query of the model if the node child count is
        // unitialized
        getNodeChildCount();

        synchronized (nodeData) {

            if (children == null) {
                // The whole range from 0 is fetched so the cached list stays contiguous from index
                // 0 and indices map directly onto model indices.
                SimpleNodeInterface[] sni = nodeData.getNodeChildren(0, startIndex + count);
                if ((children == null) || (children.count() <= (startIndex + count))) {
                    internalSetChildren(sni);
                }
            } else if ((startIndex + count) > children.count() && (_internalCount != -1)) {
                // fetch from children's count
                final int cnt = children.count();
                // Only the part above the cached list is fetched; the returned array may be
                // shorter or contain nulls, and internalSetChildren stops at the first null.
                SimpleNodeInterface[] sni = nodeData.getNodeChildren(cnt, ((startIndex + count) - cnt));
                // add new children to list to avoid duplicate calls to
                // getNodeChild(index). sni could be zero-length or have nulls.
                if (children.count() <= (startIndex + count)) {
                    internalSetChildren(sni);
                }
            }

            // With an unknown size and nothing cached, an empty array is returned rather than
            // null, so callers can tell "no children yet" from a leaf node.
            if (children == null && (_internalCount != -2)) {
                // no children have been obtained, give back nothing
                return (new SimpleNodeInterface[0]);
            } else if (children != null && (startIndex + count) > children.count()
                    && (_internalCount != -2)) {
                // fewer children than asked for are available, return the
                // ones that exist.
                if (startIndex < children.count()) {
                    // With an unknown size the request is trimmed to what exists. Example: 4
                    // cached, startIndex 2 and count 5 return the 2 nodes at indices 2 and 3.
                    return internalGetChildren(startIndex, children.count() - startIndex);
                } else {
                    // children asked for are above the available ones
                    return (new SimpleNodeInterface[0]);
                }
            }
            // When the count is known (-2), internalGetChildren throws if fewer nodes are cached
            // than requested.
            return internalGetChildren(startIndex, count);
        }
    }

    /**
     * Returns the expanded text associated with this NodeInterface.
     * 
     * @return the expanded text associated with this NodeInterface.
     */
    public String getNodeExpandedText() {
        if ((nodeExpandedText == null) && (nodeData != null)) {
            nodeExpandedText = nodeData.getNodeExpandedText();
            // remove any spaces, if present
            if (nodeExpandedText != null)
                nodeExpandedText = nodeExpandedText.trim();
        }

        return nodeExpandedText;
    }

    /**
     * Retrieves the value of the "nodeStyle" property of the node. The
     * "nodeStyle" is the <code>PropertyBagInterface</code> that defines this
     * node's customized style for the different properties of the NodeViews
     * and all states. NodeView manages this PropertyBagInterface directly and
     * therefore allows it to be inspected to retrieve the current style for the
     * NodeView.
     * <p>
     * In order to modify the style for all NodeViews, you can use the
     * "defaultNodeStyle" property.
     * 
     * @return the style defined for this node.
     */
    public PropertyBagInterface getNodeStyle() {
        return _nodeStyle;
    }

    /**
     * Returns the regular text associated with this NodeInterface.
     * 
     * @return the regular text associated with this NodeInterface.
     */
    public String getNodeText() {
        if ((nodeText == null) && (nodeData != null)) {
            nodeText = nodeData.getNodeText();
            // remove any spaces, if present
            if (nodeText != null)
                nodeText = nodeText.trim();
        }

        return nodeText;
    }

    /**
     * Returns the type of the node.
     * 
     * @return the type of the node.
     */
    public String getNodeType() {
        if ((nodeType == null) && (nodeData != null)) {
            nodeType = nodeData.getNodeType();
            // remove any spaces, if present
            if (nodeType != null)
                nodeType = nodeType.trim();
        }

        return nodeType;
    }

    public NodeView getParent() {
        return parent;
    }

    /**
     * Returns the previous sibling node.
     * 
     * @return the previous sibling node, or null if this node has no previous
     *         sibling.
     */
    public NodeView getPreviousSibling() {
        if (parent != null) {
            // get the index of the current node within the parent's children
            final int index = parent.getIndex(this, 0);
            // if there are previous children, return the previous node in the
            // list. otherwise, we have reached the first sibling and return
            // null.
            if (index > 0)
                return ((NodeView) parent.getNodeChild(index - 1));
        }
        return null;
    }

    /**
     * Gets the value of the "selectedIcon" property of the node.
     * 
     * @return the value of the <B>selectedIcon </B>property.
     */
    public IconInterface getSelectedIcon() {
        // check NodeInterface first
        if (getNodeStyle() != null) {
            IconInterface icon = (IconInterface) getNodeStyle().get("selectedIcon", selectedIcon);
            if (icon != null)
                return icon;
        } else if (selectedIcon != null) {
            return selectedIcon;
        }
        // check NodeViewStyle secondly
        IconInterface icon = (IconInterface) getEffectiveStylePropertyValue("selectedIcon", null);
        if (icon != null)
            return icon;

        // return defaultIcon if finished
        return getDefaultIcon();
    }

    /**
     * Retrieves the current state information for this node only, without its
     * children.
     * 
     * @return the NodeState of this node.
     */
    public NodeState getSingleState() {
        return (new NodeState(this));
    }

    /**
     * Retrieves the current state information for this node's subtree, including all children.
     * 
     * @return the <code>NodeState</code> for the specified node's subtree.
     */
    public NodeState getState() {
        // start by getting the single state of the node
        NodeState state = getSingleState();

        // then start looking through the children to include in the processing
        if (children != null) {
            // create OrderedCollection to hold state info for children
            state.children = new OrderedCollection();

            final int cnt = children.count();
            for (int i = 0; i < cnt; i++) {
                // iterate through all of the children
                NodeView nv = (NodeView) children.get(i);
                // get the state info for the nodeview and add to list
                state.children.add(nv.getState());
            }
        }
        return state;
    }

    /**
     * Returns the number of visible children nodes.
     * 
     * @return the visible node count, or -1 if it is unknown.
     */
    public int getVisibleNodeCount() {
        return (visibleNodeCount);
    }

    /**
     * Returns true if this node is being renamed.
     * 
     * @return whether the node is being edited.
     */
    public boolean isEditing() {
        return (isBeingEdited());
    }

    /**
     * Retrieves whether or not this node is expanded.
     * 
     * @return true (expanded) or false (collapsed).
     */
    public boolean isExpanded() {
        // Calling isLeafNode here clears the requery flag, which may collapse the node before the
        // expanded flag is read.
        if (isFlagSet(NV_REQUERY_LEAF_NODE))
            isLeafNode();

        return isFlagSet(NV_EXPANDED);
    }

    /**
     * Retrieves whether or not this node is a leaf node.
     * 
     * @return true if the node is a leaf node, false otherwise.
     */
    public boolean isLeafNode() {
        boolean leafNode = modelIsLeafNode();
        // case model thought the node was a leaf node
        // or leaf node verification is disabled
        if ((leafNode != false) || (!isLeafNodeVerificationEnabled()))
            return leafNode;

        // case flag is enabled
        return internalIsLeafNode();
    }

    /**
     * Returns true if this node is selected.
     * 
     * @return whether the node is selected.
     */
    public boolean isSelected() {
        return isFlagSet(NV_SELECTED);
    }

    /**
     * Returns true if this node is visible, using the effective "visible"
     * style property value.
     * 
     * @return boolean value indicating whether this node is visible
     * @jdocmap
     *          <code>PropertyTag, isVisible, $cmdStyleVisible.description, booleanProperty</code>
     */
    public boolean isVisible() {
        return ((Boolean) getEffectiveStylePropertyValue("visible", Boolean.TRUE)).booleanValue();
    }

    /**
     * The onAction() method is called when an action is performed on a node.
     * Subclasses of NodeView that do not override onAction() will expand or
     * collapse a node instead.
     */
    public void onAction() {
        if (modelIsLeafNode() == false)
            setExpanded(!isExpanded());
    }

    /**
     * The onSelect() method is called when a node is selected. It calls
     * setSelected on the node. This method is meant to be overridden by
     * subclasses of NodeView that must take specific actions when a node
     * is selected.
     */
    public void onSelect() {
        setSelected(true);
    }

    /**
     * Called when an object fires a property change.
     * 
     * @param event
     *            the property change event object this method handles
     */

    public void propertyChange(java.beans.PropertyChangeEvent event) {
        Object source = event.getSource();

        // Ignore this PropertyChangeEvent if the source object is a NodeView
        if (source instanceof NodeView) {
            return;
        }

        if (source instanceof NodeInterface) {
            // get the variables associated with the PropertyChangeEvent object
            String propertyName = event.getPropertyName();
            Object newValue = event.getNewValue();
            NodeInterface node = (NodeInterface) source;

            if (com.ralnoro.util.Util.equal(propertyName, "nodeText")) {
                // close editor if necessary
                if (isBeingEdited()) {
                    treeView._editableNode.cancel();
                }
                internalSetNodeText((String) newValue);
            } else if (com.ralnoro.util.Util.equal(propertyName, "nodeChildren")) {
                // force node interface query of child list count for next call
                nodeChildCount = -2;
                // force re-query of leaf node state
                setFlag(NV_REQUERY_LEAF_NODE);

                // CollectionChangedInfo is a special interface only
                if (event instanceof CollectionChangedInfo) {
                    specialChange((CollectionChangedInfo) event);
                } else {
                    // completely re-populate the children starting with
                    // index 0
                    repopulate();
                }
                // re-query the child count from the model
                getNodeChildCount();
            } else if (com.ralnoro.util.Util.equal(propertyName, "nodeExpandedText")) {
                // close editor if necessary
                if (isBeingEdited()) {
                    treeView._editableNode.cancel();
                }
                internalSetNodeExpandedText((String) newValue);
            } else if (com.ralnoro.util.Util.equal(propertyName, "nodeType")) {
                internalSetNodeType((String) newValue);
            } else if (com.ralnoro.util.Util.equal(propertyName, "leafNode")) {
                // changing the leaf node state may collapse the node
                internalSetLeafNode(((Boolean) newValue).booleanValue());
            } else if (com.ralnoro.util.Util.equal(propertyName, "defaultIcon")) {
                refreshIcons();
            } else if (com.ralnoro.util.Util.equal(propertyName, "selectedIcon")) {
                refreshIcons();
            } else if (com.ralnoro.util.Util.equal(propertyName, "expandedIcon")) {
                refreshIcons();
            } else if (com.ralnoro.util.Util.equal(propertyName, "expandedSelectedIcon")) {
                refreshIcons();
            } else if (getNode() instanceof StaticNodeStyleInterface) {
                // listen to style changes on model
                if (com.ralnoro.util.Util.equal(propertyName, "nodeStyle")) {
                    setModelStyle(((StaticNodeStyleInterface) getNode()).getNodeStyle());
                } else if (com.ralnoro.util.Util.equal(propertyName, "defaultNodeStyle")) {
                    setModelDefaultStyle(((StaticNodeStyleInterface) getNode()).getDefaultNodeStyle());
                } else if (com.ralnoro.util.Util.equal(propertyName, "nodeTypes")) {
                    _nodeTypes = ((StaticNodeStyleInterface) getNode()).getNodeTypes();
                } else {
                    // Property names that aren't recognized leave the node untouched and skip the
                    // resize notice.
                    return;
                }
                treeView.noteNodeResized(this);
            }
        }
    }

    /**
     * Removes a PropertyChangeListener from the listener list.
     * 
     * @param listener
     *            The PropertyChangeListener to be removed
     */
    public void removePropertyChangeListener(PropertyChangeListener listener) {
        if (allPropertyChangeListeners != null)
            allPropertyChangeListeners.remove(listener);
    }

    /**
     * Repopulates the node children starting with index 0.
     */
    public void repopulate() {
        if (children != null) {
            final int cnt = children.count();
            // remove listeners on nodes
            for (int i = 0; i < cnt; i++)
                detachFromModel((NodeView) children.get(i));

            // clear node children
            children.removeAll();
        }

        treeView.noteNodeChildrenChanged(this);

        firePropertyChange("nodeChildren", null, null);
    }

    /**
     * Sets the value of the "defaultNodeStyle" property.
     * Allows the developer to specify the default style information for
     * the tree.
     * <p>
     * The "defaultNodeStyle" is the default style for all nodes.
     * </p>
     * 
     * @param newValue
     *            the new default style of the NodeView
     */
    public void setDefaultNodeStyle(PropertyBagInterface newValue) {
        PropertyBagInterface oldValue = getDefaultNodeStyle();

        // return immediately if style unchanged
        if (com.ralnoro.util.Util.equal(oldValue, newValue)) {
            return;
        }
        // hook up to listen to style changes
        if (_pbagListener == null)
            _pbagListener = new PropertyBagListener();

        _defaultNodeStyle = newValue;
        // The value is read back through the getter so any override's result is what gets compared
        // and hooked up.
        newValue = getDefaultNodeStyle();

        if (com.ralnoro.util.Util.unequal(oldValue, newValue)) {
            if (oldValue != null)
                oldValue.removePropertyBagChangedListener(_pbagListener);

            if (newValue != null)
                newValue.addPropertyBagChangedListener(_pbagListener);

            firePropertyChange("defaultNodeStyle", oldValue, newValue);
            treeView.noteNodeResized(this);
        }
    }

    /**
     * Sets whether the node is editable or not.
     * 
     * @param newValue
     *            Whether the node is editable or not.
     */
    public void setEditing(boolean newValue) {
        setEditable(newValue);
    }

    /**
     * Sets whether or not this node is expanded.
     * 
     * @param newValue
     *            true (expand) or false (collapse).
     */
    public void setExpanded(boolean newValue) {
        // status unchanged, nothing to do
        if (newValue == isExpanded())
            return;

        // the tree view can block the expansion or collapse
        if (treeView.noteNodeExpanding(this, newValue)) {
            return;
        }

        if (newValue) {
            setFlag(NV_EXPANDED);
        } else {
            unsetFlag(NV_EXPANDED);
        }
        // when expanding and the internal count is flagged as other than
        // finite, invalidate the node child count so the model is re-queried
        if (_internalCount != -2 && isExpanded()) {
            nodeChildCount = -2;
        }
        // update visible count of children under this node
        updateVisibleNodeCount();
        treeView.noteNodeExpandedChanged(this);
        // The old value is the inverse of the new one because this point is reached only when the
        // state changed.
        firePropertyChange("expanded", isExpanded() ? Boolean.FALSE : Boolean.TRUE, isExpanded() ? Boolean.TRUE
                : Boolean.FALSE);
    }

    /**
     * Sets the value of the "nodeStyle" property.
     * Allows the developer to specify the style information for
     * this node.
     * <p>
     * The "nodeStyle" is the style for the node.
     * </p>
     * 
     * @param newValue
     *            the new style of the node
     */
    public void setNodeStyle(PropertyBagInterface newValue) {
        PropertyBagInterface oldValue = getNodeStyle();

        if (com.ralnoro.util.Util.equal(oldValue, newValue)) {
            return;
        }
        // hook up to listen to style changes
        if (_pbagListener == null)
            _pbagListener = new PropertyBagListener();

        _nodeStyle = newValue;
        newValue = getNodeStyle();

        if (com.ralnoro.util.Util.unequal(oldValue, newValue)) {
            if (oldValue != null)
                oldValue.removePropertyBagChangedListener(_pbagListener);

            if (newValue != null)
                newValue.addPropertyBagChangedListener(_pbagListener);

            boolean oldBoolean = true;
            // A missing "visible" entry counts as visible, so only a real switch between shown and
            // hidden updates the visible count.
            if (oldValue != null && oldValue.containsKey("visible"))
                oldBoolean = ((Boolean) oldValue.get("visible")).booleanValue();
            boolean newBoolean = true;
            if (newValue != null && newValue.containsKey("visible"))
                newBoolean = ((Boolean) newValue.get("visible")).booleanValue();
            // change can set node invisible, cause an update
            if (oldBoolean != newBoolean)
                updateVisibleNodeCount();
            firePropertyChange("nodeStyle", oldValue, newValue);
            treeView.noteNodeResized(this);
        }
    }

    /**
     * Sets whether or not this node is selected.
     * 
     * @param newValue
     *            true (selected) or false (de-selected).
     */
    public void setSelected(boolean newValue) {
        // never allow a node to become selected if it is not selectable
        if (newValue && !isSelectable()) {
            newValue = false;
        }
        // status unchanged, nothing to do
        if (newValue == isSelected())
            return;

        // need to close node if there is an editing node
        if (newValue && !isBeingEdited() && treeView._editableNode != null
                && treeView._editableNode.getNodeView() != null)
            treeView._editableNode.getNodeView().setEditable(false);

        // set new selected state
        if (newValue) {
            setFlag(NV_SELECTED);
        } else {
            unsetFlag(NV_SELECTED);
        }

        treeView.noteNodeSelectedChanged(this);
        firePropertyChange("selected", isSelected() ? Boolean.FALSE : Boolean.TRUE, isSelected() ? Boolean.TRUE
                : Boolean.FALSE);
    }

    /**
     * Applies the state information to this node's subtree, including all children.
     * 
     * @param state
     *            the NodeState to apply.
     */
    public void setState(NodeState state) {
        // reinitialize the current state information
        setExpanded(state.expanded);
        setSelected(state.selected);
        // set the default styles for this node
        setDefaultNodeStyle(state.defaultNodeStyle);
        setNodeStyle(state.nodeStyle);

        // then start looking through the children to include in the processing
        if (state.children != null) {
            // if the sizes are different and the child count is known,
            // do not apply the children states.
            int cnt = state.children.count();
            int ncCnt = getNodeChildCount();
            // Child states are applied only when the counts match or the model count is unknown;
            // with a mismatch the method returns early and skips the resize notice below.
            if ((cnt == ncCnt) || (ncCnt == -1)) {
                for (int i = 0; i < cnt; i++) {
                    // iterate through all of the children
                    NodeView nv = (NodeView) getNodeChild(i);
                    // getNodeChild can return null when the model has fewer children than the
                    // saved state.
                    if (nv == null)
                        break;
                    nv.setState((NodeState) state.children.get(i));
                }
            } else {
                return;
            }
        }
        // node has changed in terms of style
        _resized = true;
        treeView.noteNodeResized(this);
    }

    /**
     * Expands all collapsed ancestors of this node so that it can be shown.
     */
    public void setVisible() {
        for (NodeView parent = getParent(); parent != null; parent = parent.getParent()) {
            if (!parent.isExpanded())
                parent.setExpanded(true);
        }
    }

    public String toString() {
        return getDisplayedText();
    }

    /**
     * Updates the number of visible children nodes.
     */
    public void updateVisibleNodeCount() {
        int count = 1;

        // only an expanded non-leaf node counts its children
        if (!modelIsLeafNode() && isExpanded()) {
            if (children == null) {
                int cnt = getNodeChildCount();
                // walk children to count them when the count is unknown
                if (cnt == -1)
                    cnt = countNodeChildren(0);
                // the count is still unknown
                if (cnt == -1) {
                    // The model count is still -1 and no null child has been seen, so the visible
                    // count stays unknown (-1), which also makes every ancestor's count unknown.
                    if (_internalCount == -1) {
                        // original count from model was -1 and we don't know yet
                        // if we have children
                        setVisibleNodeCount(-1);
                        return;
                    }
                    // use the internal count
                    cnt = _internalCount;
                } else if (cnt == 0) {
                    // model just does not have children
                    return;
                }

                // The visible count is one for this node plus each visible child's own visible
                // count; hidden children add nothing.
                SimpleNodeInterface[] sni = getNodeChildren(0, cnt);
                if (sni == null) {
                    return;
                }
                for (int i = 0; i < sni.length; i++) {
                    NodeView node = (NodeView) sni[i];
                    if (node.isVisible()) {
                        int vncCount = node.getVisibleNodeCount();
                        // One unknown descendant makes this count unknown, since the total can't
                        // be bounded.
                        if (vncCount == -1) {
                            // an unknown child count makes this count unknown
                            setVisibleNodeCount(-1);
                            return;
                        } else {
                            count += vncCount;
                        }
                    }
                }
            } else {
                // Once a children list exists, only the cached children are counted; children the
                // model has not yet supplied are left out.
                Enumeration enumer = children.getItems();
                while (enumer.hasMoreElements()) {
                    NodeView node = (NodeView) enumer.nextElement();
                    if (node.isVisible()) {
                        int vncCount = node.getVisibleNodeCount();
                        if (vncCount == -1) {
                            setVisibleNodeCount(-1);
                            return;
                        } else {
                            count += vncCount;
                        }
                    }
                }
            }
        }
        setVisibleNodeCount(count);
    }

    // A discarded view and its in-memory descendants stop listening to their model nodes.
    private void detachFromModel(NodeView node) {
        Util.removePropertyChangeListener(node.getNode(), node);
        OrderedCollection kids = node.getInMemoryChildren();
        if (kids != null) {
            for (int i = 0; i < kids.count(); i++)
                detachFromModel((NodeView) kids.get(i));
        }
    }

    // handle children operations

    // Description
    // Adds a node as a child node.
    //
    // Values
    // child: The node to be added as a child node.
    private void add(NodeInterface childNode) {
        add(childNode, true, true);
    }

    private void add(NodeInterface childNode, boolean fireEvent, boolean updateVNC) {
        if (childNode != null) {
            if (children == null) {
                // instantiate a new OrderedCollection to contain the child nodeviews
                children = new OrderedCollection();
            }
            // convert from NodeInterface to NodeView
            NodeView node = new NodeView(treeView, childNode);
            node.depth = (depth + 1);
            node.parent = this;

            expandable = true;

            // add the node to the children list.
            add(node, fireEvent, updateVNC);
        }
    }

    // Description
    // Adds a node as a child node at the specified index.
    //
    // Values
    // child: The node to be added as a child node.
    // index: The index where this node should be added.
    private void add(NodeInterface childNode, int position) {
        add(childNode, position, true, true);
    }

    private void add(NodeInterface childNode, int position, boolean fireEvent, boolean updateVNC) {
        // only add the node if it is not null
        if (childNode == null) {
            return;
        }
        if (children == null) {
            // instantiate a new OrderedCollection to contain the child nodeviews
            children = new OrderedCollection();
        }

        // make sure the position value is not out of bounds of the array
        if (position > children.count() || position < 0) {
            return;
        }

        // convert from NodeInterface to NodeView
        NodeView node = new NodeView(treeView, childNode);

        node.depth = (depth + 1);
        node.parent = this;

        expandable = true;

        // append the node when the position is at the end of the list,
        // otherwise insert it at the position.
        if (children == null || position >= children.count()) {
            add(node, fireEvent, updateVNC);
        } else {
            // add the node at the appropriate position.
            add(node, position, fireEvent, updateVNC);
        }
    }

    private void add(NodeView node, boolean fireEvent, boolean updateVNC) {
        if (children == null) {
            // instantiate a new OrderedCollection to contain the child nodeviews
            children = new OrderedCollection();
        }

        node.depth = (depth + 1);
        node.parent = this;

        expandable = true;

        // add the node to the children list. when the update is for many nodes,
        // the update calculation must be made at the end.
        children.add(node);
        if (updateVNC == true)
            updateVisibleNodeCount();

        // notify TreeView that the children have changed
        if (fireEvent == true) {
            treeView.noteNodeChildrenChanged(this);
            firePropertyChange("nodeChildren", null, null);
        }
    }

    // Description
    // Adds a node as a child node.
    //
    // Values
    // child: The node to be added as a child node.
    // position: The index where this node should be added.
    private void add(NodeView childNode, int position, boolean fireEvent, boolean updateVNC) {
        if (children == null) {
            // instantiate a new OrderedCollection to contain the child nodeviews
            children = new OrderedCollection();
        }

        if ((position > children.count()) || (position < 0)) {
            // position is out of bounds, nothing to add
            return;
        }

        // assign this node's depth and parent
        childNode.depth = (depth + 1);
        childNode.parent = this;

        expandable = true;

        // add the node to the children list at the appropriate index
        children.add(childNode, position);

        // update the visible child count for this node's ancestors
        if (updateVNC == true)
            updateVisibleNodeCount();

        // notify TreeView that the children have changed
        if (fireEvent == true) {
            treeView.noteNodeChildrenChanged(this);
            firePropertyChange("nodeChildren", null, null);
        }
    }

    private void firePropertyChange(String propertyName, Object oldValue, Object newValue) {
        if (allPropertyChangeListeners == null) {
            return;
        }
        PropertyChangeEvent e = new PropertyChangeEvent(this, propertyName, oldValue, newValue);
        notifyPropertyChange(e);
    }

    /**
     * Gets <i>count </i> nodes starting at <i>startIndex </i> from the
     * in-memory children list.
     * 
     * @param startIndex
     *            the index of the first child Node wanted
     * @param count
     *            the number of nodes wanted
     * @return the requested children, or null if there is no children list
     */
    private SimpleNodeInterface[] internalGetChildren(int startIndex, int count) {
        // no children list yet
        if (children == null) {
            return null;
        }
        if (startIndex >= children.count()) {
            throw (new IndexOutOfBoundsException(Message.format(
                    RB.getStringResource(RB_KEY, "indexOutOfRange.ex.txt"),
                    new Integer(startIndex), new Integer(children.count() - 1))));
        }
        // fewer children are available than asked for
        if (((startIndex + count) > children.count())) {
            throw (new IllegalArgumentException(RB.getStringResource(RB_KEY, "lessNodesThanAskedFor.ex.txt")));
        }

        SimpleNodeInterface[] sni = new SimpleNodeInterface[count];

        final int cnt = startIndex + count;
        for (int i = startIndex; i < cnt; i++)
            sni[i - startIndex] = (SimpleNodeInterface) children.get(i);

        return sni;
    }

    /**
     * Method called from isLeafNode(). Returns true when the node has no
     * visible child.
     */
    private boolean internalIsLeafNode() {
        int childCnt = getNodeChildCount();

        // no known children: when both the model count and the internal
        // count are unknown, walk the children until null or visible child
        if ((childCnt <= 0) && ((childCnt != -1) || ((childCnt = _internalCount) <= 0))) {
            if (childCnt == -1) {
                NodeView child;
                do {
                    // Starting from -1, the pre-increment makes the first probe index 0; the walk
                    // ends at the first null child (leaf) or the first visible child (not a leaf).
                    childCnt++;
                    if ((child = (NodeView) getNodeChild(childCnt)) == null)
                        return (true);
                } while (!child.isVisible());
                // at first visible child, consider as not leaf node.
                return (false);
            }
            return (true);
        }

        // find the first visible node in the children list
        for (int i = 0; i < childCnt; i++) {
            // Unlike the walk above, this loop assumes getNodeChild returns non-null for every
            // index below childCnt.
            NodeView child = (NodeView) getNodeChild(i);
            // stop checking as soon as a visible child node is reached
            if (child.isVisible())
                return (false);
        }
        // there is no visible child
        return (true);
    }

    // Description
    // Adds nodes to the child node collection.
    //
    // Values
    // sni: The array of nodes to be added.
    private boolean internalSetChildren(SimpleNodeInterface[] sni) {
        // convert nodes to NodeViews
        if (sni == null || sni.length == 0)
            return false;

        // The size before adding is saved so the events and the visible count recalculation happen
        // once, and only if nodes were really added.
        int childCount = children == null ? 0 : children.count();

        // run through all of the child nodes specified until a null one
        final int cnt = sni.length;
        int i = 0;
        for (; i < cnt; i++) {
            if (sni[i] != null) {
                // Events and visible count updates are suppressed per child and done once after
                // the loop.
                add((NodeInterface) sni[i], false, false);
            } else {
                // a null node ends the list, record the number of children
                // in the internal count
                if (children != null && _internalCount != -2)
                    _internalCount = children.count();
                break;
            }
        }
        // only update when the count changed
        if ((children != null) && (childCount != children.count())) {
            updateVisibleNodeCount();
            treeView.noteNodeChildrenChanged(this);
            firePropertyChange("nodeChildren", null, null);
            // The return value tells getNodeChild whether the fetch grew the list; false marks the
            // end of an unknown-length list.
            return true;
        }
        return false;
    }

    // Description
    // Sets the value of the "defaultIcon" property.
    // The "defaultIcon" is the image that is displayed next
    // to the node in its normal state.
    //
    // Values
    // newValue:
    // The new image to be displayed next to the node in
    // its default state.
    private void internalSetDefaultIcon(IconInterface newValue) {
        // return immediately if icon unchanged
        if (newValue == defaultIcon) {
            return;
        }

        IconInterface oldValue = defaultIcon;
        defaultIcon = newValue;

        // notify TreeView that the icon has been changed
        treeView.noteNodeIconChanged(this);
        firePropertyChange("defaultIcon", oldValue, newValue);
    }

    // Description
    // Sets the value of the "expandedIcon" property.
    // The "expandedIcon" is the image that is displayed next
    // to the node in its expanded state.
    //
    // Values
    // newValue:
    // The new image to display next to the node in its
    // expanded state.
    private void internalSetExpandedIcon(IconInterface newValue) {
        // return immediately if icon unchanged
        if (newValue == expandedIcon) {
            return;
        }

        IconInterface oldValue = expandedIcon;
        expandedIcon = newValue;

        // notify TreeView that the icon has been changed
        treeView.noteNodeIconChanged(this);
        firePropertyChange("expandedIcon", oldValue, newValue);
    }

    // Description
    // Sets the value of the "expandedSelectedIcon" property.
    // The "expandedSelectedIcon" is the image that is displayed next
    // to the node in its expanded and selected state.
    //
    // Values
    // newValue:
    // The new image to display next to the node in its
    // expanded and selected state.
    private void internalSetExpandedSelectedIcon(IconInterface newValue) {
        // return immediately if icon unchanged
        if (newValue == expandedSelectedIcon) {
            return;
        }

        IconInterface oldValue = expandedSelectedIcon;

        expandedSelectedIcon = newValue;

        // notify TreeView that the icon has been changed
        treeView.noteNodeIconChanged(this);
        firePropertyChange("expandedSelectedIcon", oldValue, newValue);
    }

    // Description
    // Sets the value of the "leafNode" property.
    //
    // Values
    // newValue:
    // Whether the node is a leaf node or not.
    private void internalSetLeafNode(boolean newValue) {
        // return immediately if leaf node status unchanged
        if (newValue == !expandable) {
            return;
        }

        // a leaf node cannot stay expanded
        if (newValue) {
            setExpanded(false);
        }
        expandable = !newValue;

        treeView.noteNodeChildrenChanged(this);
        firePropertyChange("leafNode", newValue ? Boolean.FALSE : Boolean.TRUE, newValue ? Boolean.TRUE : Boolean.FALSE);
    }

    // Description
    // Sets the value of the "nodeExpandedText" property.
    // The "nodeExpandedText" is the extended text associated with this node.
    //
    // Values
    // newValue:
    // The new extended text for this node.
    private void internalSetNodeExpandedText(String newValue) {
        // return immediately if text unchanged
        if (newValue == nodeExpandedText) {
            return;
        }
        String oldValue = nodeExpandedText;

        nodeExpandedText = newValue;
        // node text has changed and the node must be updated accordingly
        _resized = true;
        treeView.noteNodeExpandedTextChanged(this);
        // raise event
        firePropertyChange("nodeExpandedText", oldValue, newValue);
    }

    // Description
    // Sets the value of the "text" property.
    // The "text" is the regular text associated with this node.
    //
    // Values
    // newValue:
    // The new text for this node.
    private void internalSetNodeText(String newValue) {
        // return immediately if text unchanged
        if (newValue == nodeText) {
            return;
        }
        String oldValue = nodeText;
        nodeText = newValue;
        // node text has changed and the node must be updated accordingly
        _resized = true;
        treeView.noteNodeTextChanged(this);
        // raise event
        firePropertyChange("nodeText", oldValue, newValue);
    }

    // Description
    // Sets the value of the "nodeType" property.
    // The "nodeType" is the type of the node.
    //
    // Values
    // newValue:
    // The new node type.
    private void internalSetNodeType(String newValue) {
        // return immediately if type unchanged
        if (newValue == nodeType) {
            return;
        }

        String oldValue = nodeType;
        nodeType = newValue;
        treeView.noteNodeTypeChanged(this);
        // raise event
        firePropertyChange("nodeType", oldValue, newValue);
    }

    // Description
    // Sets the value of the "selectedIcon" property.
    // The "selectedIcon" is the image that is displayed next
    // to the node when this node is selected.
    //
    // Values
    // newValue:
    // The new image to be displayed next to the node when
    // selected.
    private void internalSetSelectedIcon(IconInterface newValue) {
        // return immediately if icon unchanged
        if (newValue == selectedIcon) {
            return;
        }

        IconInterface oldValue = selectedIcon;

        selectedIcon = newValue;

        // notify TreeView that the icon has been changed
        treeView.noteNodeIconChanged(this);
        firePropertyChange("selectedIcon", oldValue, newValue);
    }

    private void paintSelectionBorder(Rectangle r, Graphics g) {
        // Paint a dotted focus border around the node, in XOR mode so that
        // it shows on any background.

        int x = r.x;
        int y = r.y;
        int w = r.width;
        int h = r.height;

        // XOR drawing shows on any background; painting the same border twice removes it.
        g.setXORMode(Color.black);
        g.setColor(Color.white);

        // Top Border ---------------------
        drawDottedLine(1, x, y, x + w - 1, y, g);

        // Left Border -----------------------
        drawDottedLine(2, x, y + 2, x, y + h - 1, g);

        // Right Border ---------------------
        if (w % 2 == 0)
            drawDottedLine(2, x + w - 1, y + 1, x + w - 1, y + h - 2, g);
        else
            drawDottedLine(2, x + w - 1, y + 2, x + w - 1, y + h - 2, g);

        // Bottom Border ---------------------

        if (h % 2 == 0)
            drawDottedLine(1, x + 1, y + h - 1, x + w - 1, y + h - 1, g);
        else
            drawDottedLine(1, x, y + h - 1, x + w - 1, y + h - 1, g);

        g.setPaintMode();
    }

    private void refreshIcons() {
        if (nodeData instanceof NodeIconInterface) {
            NodeIconInterface nodeIcon = (NodeIconInterface) nodeData;

            internalSetDefaultIcon(nodeIcon.getDefaultIcon());
            internalSetSelectedIcon(nodeIcon.getSelectedIcon());
            internalSetExpandedIcon(nodeIcon.getExpandedIcon());
            internalSetExpandedSelectedIcon(nodeIcon.getExpandedSelectedIcon());
            // icons have changed and the node must be updated accordingly
            _resized = true;
            treeView.noteNodeResized(this);
        }
    }

    // Description
    // Removes a child node from the child node collection.
    //
    // Values
    // child: The node to be removed from the child node collection.
    private void remove(NodeInterface childNode, int index) {
        // verify that there is a child that can be removed at the specified index
        if ((children == null) || (index >= children.count())) {

            treeView.noteNodeChildrenChanged(this);
            firePropertyChange("nodeChildren", null, null);
            return;
        }

        // remove the child from the collection
        NodeView child = (NodeView) children.get(index);
        detachFromModel(child);
        // The child is deselected before removal so the tree view does not keep a selection on a
        // detached view.
        child.setSelected(false);
        children.removeAt(index);

        // if this node is now a leaf node, then it cannot be expanded
        if (nodeData.isLeafNode()) {
            children = null;
            expandable = false;
            unsetFlag(NV_EXPANDED);
        }

        // update the visible child count for this node's ancestors
        updateVisibleNodeCount();

        // notify TreeView that the children have changed
        treeView.noteNodeChildrenChanged(this);

        firePropertyChange("nodeChildren", null, null);
    }

    private void reorderNodeChildren(int startIndex, int endIndex) {
        int count = (endIndex - startIndex) + 1;

        // make sure all of the nodes in the range are in the children list
        if (getNodeChildren(startIndex, count) == null) {
            return;
        }
        if (tempCollection == null) {
            tempCollection = new OrderedCollection();
        } else {
            tempCollection.removeAll();
        }

        // The affected views are set aside so they can be reused in the model's new order instead
        // of being created again, which keeps their expanded, selected and style state.
        tempCollection.addItems(children.getItems(startIndex, endIndex + 1));

        // remove nodes from children collection
        final int cnt = count;
        for (int i = 0; i < cnt; i++) {
            // The same index is removed repeatedly because each removal shifts later entries down.
            children.removeAt(startIndex);
        }

        SimpleNodeInterface[] temp = nodeData.getNodeChildren(startIndex, count);

        // re-insert the node views in the model's new order
        for (int i = 0; i < temp.length; i++) {
            for (int j = 0; j < count; j++) {
                NodeView nv = (NodeView) tempCollection.get(j);
                SimpleNodeInterface sni = nv.getNode();
                // Nodes are matched by identity against the model's new order; a view whose model
                // node is no longer in the range is dropped.
                if (sni == temp[i]) {
                    children.add(nv, startIndex + i);
                    break;
                }
            }
        }

        treeView.noteNodeChildrenChanged(this);
        firePropertyChange("nodeChildren", null, null);
    }

    // Description
    // Updates the visible node count.
    private void setVisibleNodeCount(int newValue) {
        visibleNodeCount = newValue;

        // Every change walks up to the root and recalculates each ancestor, so a single change
        // costs time in proportion to depth times sibling count.
        if (parent != null)
            parent.updateVisibleNodeCount();
    }

    // Description
    // Applies a collection change of the model's children.
    private void specialChange(CollectionChangedInfo cci) {
        if (cci.howChanged == HowChanged.ADDED) { // add single child
            // end is exclusive, so start == end - 1 means exactly one child; larger changes fall
            // through to a full repopulate.
            if (cci.start == (cci.end - 1)) {
                add((NodeInterface) cci.whatChanged, cci.start);
                return;
            }
        } else if (cci.howChanged == HowChanged.REMOVED) { // remove single
            // child
            if (cci.start == (cci.end - 1)) {
                remove((NodeInterface) cci.whatChanged, cci.start);
                return;
            }
        } else if (cci.howChanged == HowChanged.REORDERED) {
            // NodeView objects of children are still in place, only the
            // order needs to change on re-query
            reorderNodeChildren(cci.start, cci.end);
            return;
        }

        // process all of the child nodes as if the list had been cleared
        // and refilled.
        repopulate();
    }

    protected void notifyPropertyChange(PropertyChangeEvent event) {
        if (allPropertyChangeListeners == null) {
            return;
        }
        PropertyChangeListener listeners[] = allPropertyChangeListeners.getListeners();
        int n = listeners.length;
        for (int i = 0; i < n; i++) {
            listeners[i].propertyChange(event);
        }
    }

    protected boolean supportsCommandsInterface() {
        return (nodeData instanceof CommandsInterface);
    }

    //
    // Package Member Functions
    //

    // Description
    // Draws a dotted line, horizontal when direction is 1, vertical otherwise.
    void drawDottedLine(int direction, int ax, int ay, int bx, int by, Graphics g) {

        int xincr, yincr, x, y;

        xincr = (direction == 1 ? 2 : 0);

        yincr = (xincr == 2 ? 0 : 2);

        y = ay;
        // Every other pixel is drawn; direction 1 steps x by 2, anything else steps y by 2.
        for (x = ax; x <= bx && y <= by; x += xincr, y += yincr) {
            g.drawLine(x, y, x, y);
        }
    }

    Rectangle getCurrentCueBounds(Rectangle r) {
        // returns the node's bounds excluding the image area, relative to
        // the node

        if (r == null)
            r = _tempRect;

        // start assuming full width
        r.x = 0;
        r.y = 0;
        r.width = getWidth();
        r.height = getHeight();

        // adjust filter to exclude.
        final boolean excludeImage = true;
        if (excludeImage) {
            IconInterface icon = isImageVisible() ? getIcon() : null;
            if (icon != null) {
                Dimension imageSize = getEffectiveImageSize();
                r.x += imageSize.width;
                Integer tg = (Integer) getEffectiveStylePropertyValue("textGap", null);
                if (tg != null)
                    r.x += tg.intValue();
            }
        }
        // The cue bounds cover the text area only: x skips the image and the gap, and the width
        // shrinks by the same amount.
        if (r.x != 0)
            r.width -= r.x;
        return r;
    }

    // helper method to return the appropriate text to be displayed and
    // measured based upon the "expandedTextDisplayed" style
    String getDisplayedText() {
        if (isExpandedTextDisplayed())
            return getNodeExpandedText();
        else
            return getNodeText();
    }

    Font getEffectiveFont() {
        // The font style bag is static and shared by every node view, so it is locked while filled
        // and read to keep threads from mixing each other's values.
        synchronized (_fontStyle) {
            getEffectiveStylePropertyBag("fontStyle", _fontStyle, true);
            return _fontStyle.getFont();
        }
    }

    Dimension getEffectiveImageSize() {
        if (_effectiveImageSize == null) {
            _effectiveImageSize = (Dimension) getEffectiveStylePropertyValue("imageSize", null);
            if (_effectiveImageSize == null) {
                IconInterface icon = getIcon();
                // Without an "imageSize" style the icon's own size is used, or the default image
                // size when there is no icon.
                _effectiveImageSize = (icon != null) ? icon.getPreferredSize()
                        : new Dimension(getImageWidth(), getImageHeight());
            } else if ((_effectiveImageSize.width == -1) || (_effectiveImageSize.height == -1)) {
                // one of the dimensions is unknown, try to find it
                Dimension d2 = new Dimension(_effectiveImageSize.width, _effectiveImageSize.height);
                if (_effectiveImageSize.width == -1)
                    d2.width = getImageWidth();
                if (_effectiveImageSize.height == -1)
                    d2.height = getImageHeight();
                // now use a new object with the correct values.
                _effectiveImageSize = d2;
            }
        }
        return _effectiveImageSize;
    }

    private int getImageWidth() {
        IconInterface icon = getIcon();
        if (icon != null) {
            // Without an icon the size falls back to 16 pixels.
            return (icon.getPreferredSize().width);
        }
        return 16;
    }

    private int getImageHeight() {
        IconInterface icon = getIcon();
        if (icon != null) {
            return (icon.getPreferredSize().height);
        }
        return 16;
    }

    // propertyID is the name of the attribute to query in the bag.
    // hierarchy order: nodeStyle, modelStyle, node type styles,
    // defaultNodeStyle, modelDefaultStyle, parent styles, tree view styles
    void getEffectiveStylePropertyBag(String propertyID, PropertyBagInterface bag, boolean clearBag) {
        if (clearBag)
            bag.removeAll();
        onGetEffectiveStylePropertyBag(propertyID, bag);
        // The id is compared by reference, so only the "fontStyle" literal, or an interned copy of
        // it, triggers the merge of the tree view default font.
        if (propertyID == "fontStyle") {
            // merge in the tree view's default font style
            bag.merge(treeView.getDefaultFontStyle());
        }
    }

    // hierarchy order: nodeStyle, modelStyle, node type styles,
    // defaultNodeStyle, modelDefaultStyle, parent styles, tree view styles
    Object getEffectiveStylePropertyValue(String propertyID, Object defaultValue) {
        // Lookup order, first hit wins: node style, model style, node type style, extra node
        // types, default style, model default style, each ancestor's defaults, then the tree
        // view's styles.
        StaticPropertyBagInterface spbi = getNodeStyle();

        if (spbi != null && spbi.containsKey(propertyID))
            return (spbi.get(propertyID));

        spbi = getModelStyle();
        if (spbi != null && spbi.containsKey(propertyID))
            return (spbi.get(propertyID));

        StaticDictionaryInterface sdi = treeView.getNodeTypeStyles();
        if (sdi != null && sdi.containsKey(getNodeType())) {
            spbi = (StaticPropertyBagInterface) sdi.get(getNodeType());
            if (spbi != null && spbi.containsKey(propertyID))
                return (spbi.get(propertyID));
        }
        if (_nodeTypes != null) {
            int cnt = _nodeTypes.length;
            for (int i = 0; i < cnt; i++) {
                if (sdi != null && sdi.containsKey(_nodeTypes[i])) {
                    spbi = (StaticPropertyBagInterface) sdi.get(_nodeTypes[i]);
                    if (spbi != null && spbi.containsKey(propertyID))
                        return (spbi.get(propertyID));
                }
            }
        }

        spbi = getDefaultNodeStyle();
        if (spbi != null && spbi.containsKey(propertyID))
            return (spbi.get(propertyID));

        spbi = getModelDefaultStyle();
        if (spbi != null && spbi.containsKey(propertyID))
            return (spbi.get(propertyID));

        NodeView parent = getParent();
        while (parent != null) {
            spbi = parent.getDefaultNodeStyle();
            if (spbi != null && spbi.containsKey(propertyID))
                return (spbi.get(propertyID));

            spbi = parent.getModelDefaultStyle();
            if (spbi != null && spbi.containsKey(propertyID))
                return (spbi.get(propertyID));

            parent = parent.getParent();
        }

        spbi = treeView.getDefaultNodeStyle();
        if (spbi != null && spbi.containsKey(propertyID))
            return (spbi.get(propertyID));

        spbi = treeView._modelDefaultNodeStyle;
        if (spbi != null && spbi.containsKey(propertyID))
            return (spbi.get(propertyID));

        return defaultValue;
    }

    int getHeight() {
        return _height;
    }

    // Section				: Painting helpers
    // Subsection			: Icon retrieval and properties

    // Description
    // Return the current icon according to the current state of
    // the node view, falling back to the tree view's icon for the node type.
    IconInterface getIcon() {

        IconInterface icon = null;

        if (isSelected()) {
            icon = (isExpanded() ? getExpandedSelectedIcon() : getSelectedIcon());
        } else {
            icon = (isExpanded() ? getExpandedIcon() : getDefaultIcon());
        }
        return (icon == null ? treeView.getIcon(getNodeType()) : icon);
    }

    // Description
    // Retrieve the X offset following the node image and the text gap,
    // or 0 when no image is shown.
    int getImageX() {
        int x = 0;
        IconInterface icon = isImageVisible() ? getIcon() : null;

        if (icon != null) {
            Dimension imageSize = getEffectiveImageSize();
            Integer tg = (Integer) getEffectiveStylePropertyValue("textGap", null);
            if (tg != null)
                x += tg.intValue();
            x += imageSize.width;
        }
        // the textGap + the width of the image.
        return (x);
    }

    OrderedCollection getInMemoryChildren() {
        return (children);
    }

    StaticPropertyBagInterface getModelDefaultStyle() {
        return _modelDefaultNodeStyle;
    }

    StaticPropertyBagInterface getModelStyle() {
        return _modelNodeStyle;
    }

    int getPreferredHeight(Graphics g) {
        FontMetrics fm = g.getFontMetrics(getEffectiveFont());
        // Two pixels extra leave room for descenders. Example: a 14 pixel font line becomes 16,
        // and a 20 pixel image makes the node 20 high.
        int textHeight = fm.getHeight() + 2; // 2 = buffer for +Below
                                             // descenders

        Boolean b = (Boolean) getEffectiveStylePropertyValue("imageVisible", Boolean.FALSE);

        if ((b != null) && b.booleanValue()) {
            Dimension d = getEffectiveImageSize();
            return (Math.max(textHeight, d.height));
        }

        return (textHeight);
    }

    // Description
    // Returns the preferred width of the node, that is
    // the image if any + the gap to the text if any +
    // the text length + the text padding.
    int getPreferredWidth(Graphics g) {
        String str = getDisplayedText();

        FontMetrics fm = g.getFontMetrics(getEffectiveFont());
        int width = fm.stringWidth((str != null ? str : ""));

        // Add in the size of the image and the gap.
        IconInterface icon = (isImageVisible() ? getIcon() : null);

        if (icon != null) {
            width += getEffectiveImageSize().width;

            Integer tg = (Integer) getEffectiveStylePropertyValue("textGap", null);

            if (tg != null)
                width += tg.intValue();
        }

        // add in the text padding, if any
        Integer tp = (Integer) getEffectiveStylePropertyValue("textPad", null);
        if (tp != null && tp.intValue() != 0)
            width += tp.intValue();
        return width;
    }

    // Description
    // Retrieve the text X coordinate for drawing the node's label
    int getTextX() {
        return getTextX((isImageVisible() ? getIcon() : null));
    }

    // Description
    // Retrieve the text X coordinate for drawing the node's label
    // based on the icon shown, if any
    int getTextX(IconInterface icon) {
        int x = 0;

        // add the space taken by the image and the gap between the image
        // and the text
        if (icon != null) {
            Dimension imageSize = getEffectiveImageSize();
            Integer tg = (Integer) getEffectiveStylePropertyValue("textGap", null);

            if (tg != null)
                x += tg.intValue();

            x += imageSize.width;
        }

        // add in half of the text padding.
        Integer tp = (Integer) getEffectiveStylePropertyValue("textPad", null);
        if (tp != null && tp.intValue() != 0)
            x += (tp.intValue() / 2);

        return (x);
    }

    // Description
    // Return the text Y coordinate for drawing the node's label
    // in order to center the text vertically.
    int getTextY(FontMetrics fm) {
        // This centers the text line and then moves to its baseline. Example: height 20, font
        // height 14 and ascent 11 give y = 3 + 11 = 14.
        int y = (getHeight() - fm.getHeight()) / 2;

        y += fm.getAscent();

        return (y);
    }

    NodeView getVisibleNodeChild(int index) {
        int numFound = -1;

        int childCount = getNodeChildCount();
        if (childCount == -1 && _internalCount == -1) {
            // the number of children is unknown, walk the children until a
            // null or hidden child is reached
            NodeView node;
            // Unlike the known-count branch, the first hidden child ends this walk, so visible
            // nodes after it are never reached.
            for (int i = -1; true;) {
                // get the next child node in the list
                node = (NodeView) getNodeChild(++i);
                // if we receive null back or we reach a hidden node, then
                // we have reached the end of the list of visible nodes
                if (node == null) {
                    return (null);
                } else if (!node.isVisible())
                    return (null);
                // increment the visible node count and check to see if this is
                // the specified node.
                if (++numFound == index) {
                    return (node);
                }
            }
        } else {
            // walk through the children, either all of them or up to
            // _internalCount
            int cnt = ((_internalCount == -2) ? childCount : _internalCount);
            for (int i = 0; i < cnt; i++) {
                NodeView node = (NodeView) getNodeChild(i);
                if (node.isVisible()) {
                    if (++numFound == index) {
                        return node;
                    }
                }
            }
        }
        return (null);
    }

    int getVisibleNodeChildCount() {
        int childCount = getNodeChildCount();
        // Zero or an unknown (-1) count is returned as is.
        if (childCount <= 0)
            return (childCount);

        int retCount = childCount;

        for (int i = 0; i < childCount; i++) {
            // obtain hidden or shown node
            NodeView child = (NodeView) getNodeChild(i);
            // decrement count when the child is not visible
            if (!child.isVisible())
                retCount--;
        }
        return retCount;
    }

    // Description
    // Retrieves the current width of the NodeView.
    int getWidth() {
        return (_width);
    }

    // Section				: Node view bounds

    // Description
    // Get the X position of the node.
    int getX() {
        return (_x);
    }

    // Description
    // Get the Y position of the node.
    int getY() {
        return (_y);
    }

    boolean isBeingEdited() {
        return (treeView._editableNode != null && treeView._editableNode.getNodeView() == this);
    }

    boolean isCurrent() {
        return (treeView.getCurrentNode() == this);
    }

    // Description
    // Returns true if dragging over the node can expand it
    boolean isDragExpandEnabled() {
        return (((Boolean) getEffectiveStylePropertyValue("dragExpandEnabled", Boolean.TRUE)).booleanValue() == true);
    }

    boolean isEditable() {
        return (getNode() instanceof MutableNodeInterface && (((Boolean) getEffectiveStylePropertyValue("editable",
                Boolean.FALSE)).booleanValue() == true));
    }

    boolean isExpandedTextDisplayed() {
        return ((((Boolean) getEffectiveStylePropertyValue("expandedTextDisplayed", Boolean.FALSE)).booleanValue()) == true);
    }

    boolean isImageVisible() {
        return (((Boolean) getEffectiveStylePropertyValue("imageVisible", Boolean.TRUE)).booleanValue()) == true;
    }

    boolean isLeafNodeVerificationEnabled() {
        return ((((Boolean) getEffectiveStylePropertyValue("leafNodeVerificationEnabled", Boolean.FALSE))
                .booleanValue()) == true);
    }

    boolean isSelectable() {
        return (((Boolean) getEffectiveStylePropertyValue("selectable", Boolean.TRUE)).booleanValue() == true);
    }

    // Description
    // Returns whether the node interface of this NodeView thinks that the
    // NodeView is a leafNode. Re-queries the node interface when the leaf
    // node state has been flagged for a requery.
    boolean modelIsLeafNode() {
        // The requery flag is set on a "nodeChildren" change so the leaf state is read from the
        // model lazily, on the next check, rather than in the event handler.
        if (isFlagSet(NV_REQUERY_LEAF_NODE)) {
            // reset flag
            unsetFlag(NV_REQUERY_LEAF_NODE);
            // make sure that the expandable flag is in line with the model.
            expandable = !nodeData.isLeafNode();
            // a node that became a leaf node must be collapsed
            if (expandable == false && isExpanded()) {
                // A node the model now reports as a leaf is collapsed here, so expanded and leaf
                // are never both true after this check.
                setExpanded(false);
            }
        }
        return !expandable;
    }

    void onGetEffectiveStylePropertyBag(String propertyID, PropertyBagInterface bag) {
        StaticPropertyBagInterface spbi = getNodeStyle();

        if (spbi != null && spbi.containsKey(propertyID))
            bag.merge((StaticPropertyBagInterface) spbi.get(propertyID));

        spbi = getModelStyle();
        if (spbi != null && spbi.containsKey(propertyID))
            bag.merge((StaticPropertyBagInterface) spbi.get(propertyID));

        StaticDictionaryInterface sdi = treeView.getNodeTypeStyles();
        if (sdi != null && sdi.containsKey(getNodeType())) {
            spbi = (StaticPropertyBagInterface) sdi.get(getNodeType());
            if (spbi != null && spbi.containsKey(propertyID))
                bag.merge((StaticPropertyBagInterface) spbi.get(propertyID));
        }
        if (_nodeTypes != null) {
            int cnt = _nodeTypes.length;
            for (int i = 0; i < cnt; i++) {
                if (sdi != null && sdi.containsKey(_nodeTypes[i])) {
                    spbi = (StaticPropertyBagInterface) sdi.get(_nodeTypes[i]);
                    if (spbi != null && spbi.containsKey(propertyID))
                        bag.merge((StaticPropertyBagInterface) spbi.get(propertyID));
                }
            }
        }
        spbi = getDefaultNodeStyle();
        if (spbi != null && spbi.containsKey(propertyID))
            bag.merge((StaticPropertyBagInterface) spbi.get(propertyID));

        spbi = getModelDefaultStyle();
        if (spbi != null && spbi.containsKey(propertyID))
            bag.merge((StaticPropertyBagInterface) spbi.get(propertyID));

        // Starting from this node, the loop merges each ancestor's defaults, nearest first.
        NodeView parent = this;
        while ((parent = parent.getParent()) != null) {
            spbi = parent.getDefaultNodeStyle();
            if (spbi != null && spbi.containsKey(propertyID))
                bag.merge((StaticPropertyBagInterface) spbi.get(propertyID));

            spbi = parent.getModelDefaultStyle();
            if (spbi != null && spbi.containsKey(propertyID))
                bag.merge((StaticPropertyBagInterface) spbi.get(propertyID));
        }

        spbi = treeView.getDefaultNodeStyle();
        if (spbi != null && spbi.containsKey(propertyID))
            bag.merge((StaticPropertyBagInterface) spbi.get(propertyID));

        spbi = treeView._modelDefaultNodeStyle;
        if (spbi != null && spbi.containsKey(propertyID))
            bag.merge((StaticPropertyBagInterface) spbi.get(propertyID));
    }

    void onPaintBackground(Graphics g, int width, int height) {
        Color c = (Color) getEffectiveStylePropertyValue("backgroundColor", null);
        if (c == null)
            c = treeView.getBackgroundColor();
        if (c != null) {
            g.setColor(c);
            g.fillRect(0, 0, getWidth(), getHeight());
        }
        // selection uses the background color as default
        if (isSelected() && !isBeingEdited()) {
            c = (Color) getEffectiveStylePropertyValue("selectedBackgroundColor", c);
            if (c != null) {
                Rectangle r = getCurrentCueBounds(null);
                g.setColor(c);
                g.fillRect(r.x, r.y, r.width, r.height);
            }
        }
    }

    void onPaintBackground(Graphics g, Graphics g2, int width, int height) {
        Color c = (Color) getEffectiveStylePropertyValue("backgroundColor", null);
        if (c == null)
            c = treeView.getBackgroundColor();
        if (c != null) {
            // fill all pixels on both contexts
            g.setColor(c);
            g.fillRect(0, 0, getWidth(), getHeight());
            g2.setColor(c);
            g2.fillRect(0, 0, width, height);
        }
    }

    void onPaintBorder(Graphics g, int width, int height) {
        // Paint border around node
        Rectangle curCue = getCurrentCueBounds(null);
        if (!isBeingEdited()) {
            if (isCurrent()) {
                paintSelectionBorder(curCue, g);
            }
        } else {
            // border around the editor, relative to 0,0 of the context
            BaseBorder.paintBorder(g, 0, 0, treeView._editableNode.getWidth(), curCue.height, Color.black, // lightedge
                    Color.black, // darkedge
                    2, /* 3D lighting */
                    1, /* 3D intensity */
                    5, /* thickness */
                    15); /* corner radius */

        }
    }

    void onPaintForeground(Graphics g, int width, int height) {
        // paint image first
        IconInterface icon = (isImageVisible() ? getIcon() : null);
        if (icon != null) {
            Dimension imageSize = getEffectiveImageSize();
            int imgHeight = imageSize.height;
            // icon is painted at the left edge, centered vertically
            int x = 0;
            // The icon is centered vertically. Example: node height 20 and image height 16 place
            // it at y 2.
            int y = getHeight() - imageSize.height;
            if (y != 0)
                y /= 2;
            icon.paint(treeView, g, x, y, imageSize.width, imageSize.height);
        }

        // do not paint text if node being edited
        if (isBeingEdited())
            return;

        Color c = null;
        if (isSelected())
            c = (Color) getEffectiveStylePropertyValue("selectedForegroundColor", null);
        if (c == null) {
            c = (Color) getEffectiveStylePropertyValue("foregroundColor", null);
            if (c == null)
                c = treeView.getForegroundColor();
        }
        g.setColor(c);

        String text = getDisplayedText();
        if (text != null) {
            g.setFont(getEffectiveFont());
            g.drawString(text, getTextX(icon), getTextY(g.getFontMetrics()));
        }
    }

    // Paints the node. cg is clipped to the node's bounds; when the node is
    // being edited, cg2 is clipped to the editor's bounds and the editor
    // and its border are painted into it.
    void paint(Graphics g) {
        int cx = getX();
        int cy = getY();
        int cw = getWidth();
        int ch = getHeight();

        Graphics cg = g.create(cx, cy, cw, ch);

        Graphics cg2 = null;

        try {
            if (isBeingEdited()) {
                Rectangle cueBounds = getCurrentCueBounds(null);
                // The editor measures itself here so that getWidth returns its current width
                // before the clip is built.
                treeView._editableNode.getPreferredWidth(g);
                int preferredWidth1 = treeView._editableNode.getWidth();
                cg2 = g.create(cueBounds.x + cx, cueBounds.y + cy, preferredWidth1, cueBounds.height);

                // fill the background in both contexts
                onPaintBackground(cg, cg2, preferredWidth1, cueBounds.height);

                onPaintForeground(cg, cw, ch);
                // paint the editor
                treeView._editableNode.paint(cg2);
                onPaintBorder(cg2, cw, ch);
            } else {
                // non-edit case. paint everything in cg
                onPaintBackground(cg, cw, ch);
                onPaintForeground(cg, cw, ch);
                onPaintBorder(cg, cw, ch);
            }
        } catch (Exception ex) {
            // prevent crashes when drawing.
            ex.printStackTrace();
            return;
        } finally {
            // The graphics contexts are created per paint and disposed here on every path.
            cg.dispose();

            if (cg2 != null)
                cg2.dispose();
        }
    }

    boolean processKeyEvent(KeyEvent event) {
        // Contract: Assume we are only called when editableNode != null
        if (treeView._editableNode.getNodeView() == this)
            treeView._editableNode.processKeyEvent(event);

        return true;
    }

    boolean processMouseEvent(MouseEvent event) {
        if (treeView._editableNode.getNodeView() == this) {
            Rectangle cueBounds = getCurrentCueBounds(null);
            cueBounds.x += getX();
            cueBounds.y += getY();
            // use the editable node's width instead
            cueBounds.width = treeView._editableNode.getWidth();
            if (cueBounds.contains(event.getPoint())) {
                // need to translate event location to the editor's coordinates
                event.translatePoint(-cueBounds.x, -cueBounds.y);
                treeView._editableNode.processMouseEvent(event);
                return true;
            }
        }
        return false;
    }

    boolean processMouseMotionEvent(MouseEvent event) {
        if (treeView._editableNode.getNodeView() == this) {
            // first check the image area of the node
            Rectangle cueBounds = getCurrentCueBounds(null);
            // The first rectangle covers only the image area, which starts at the node's x and is
            // as wide as the text offset; motion over the image is consumed without reaching the
            // editor.
            cueBounds.width = cueBounds.x;
            cueBounds.x = getX();
            cueBounds.y = getY();
            if (cueBounds.contains(event.getPoint()))
                return true;

            // this time use the editor's bounds instead
            cueBounds = getCurrentCueBounds(null);
            cueBounds.x += getX();
            cueBounds.y += getY();
            cueBounds.width = treeView._editableNode.getWidth();
            if (cueBounds.contains(event.getPoint())) {
                // need to translate event location to the editor's coordinates
                event.translatePoint(-cueBounds.x, -cueBounds.y);
                treeView._editableNode.processMouseMotionEvent(event);
                return true;
            }
        }
        return false;
    }

    // Description
    // Remeasures the bounds of the node.
    void remeasure(Graphics g, boolean force) {
        // Do the calculation only when required
        if (!_resized && !force) {
            return;
        }
        _resized = false;
        // ensure the image size will be calculated from the icon size since the icon size may have changed.
        _effectiveImageSize = null;
        // set height property calculated from font height and icon height
        int height = getPreferredHeight(g);
        setHeight(height);

        // set width property for the current node
        int width = getPreferredWidth(g);
        setWidth(width);
    }

    // Description
    // Sets the current bounds of the NodeView.
    void setBounds(int x, int y, int width, int height) {
        _x = x;
        _y = y;
        _width = width;
        _height = height;
    }

    // helper method to decide which text (node or expanded) should
    // be set.
    void setDisplayedText(String text) {
        if (isExpandedTextDisplayed())
            setNodeExpandedText(text);
        else
            setNodeText(text);
    }

    void setEditable(boolean newValue) {
        // Nodes that aren't editable ignore both starting and ending an edit.
        if (isEditable() == false)
            return;

        if (treeView._editableNode == null && newValue == true) {
            // only create an editable node interface
            // when in editable mode
            treeView._editableNode = new NodeViewTextEditor();
        }
        // Text is applied before editing ends; if applying fails the error is reported and editing
        // stays open with the text selected, so the state events below are skipped.
        if (newValue == false && treeView._editableNode != null) {
            try {
                treeView._editableNode.applyText();
            } catch (Exception ex) {
                // report the error through the error handler, if any
                Object objErrHandler = getEffectiveStylePropertyValue("errorHandler", null);
                if (objErrHandler == null)
                    objErrHandler = treeView.getErrorHandler();

                // The style's error handler wins over the tree view's; without either, the stack
                // trace is printed.
                if (objErrHandler != null && objErrHandler instanceof ErrorHandlerInterface) {
                    ErrorHandlerInterface errHandler = (ErrorHandlerInterface) objErrHandler;

                    String msg = ex.getMessage();
                    if (msg == null)
                        msg = ex.toString();

                    errHandler.handleError(treeView, new Message(msg), NODE_EDITING_ERROR);
                } else {
                    ex.printStackTrace();
                }
                // stay in edit mode if the apply didn't work.
                // just select the text.
                treeView._editableNode.selectAll();
                return;
            }
        }

        if (newValue == true)
            treeView.noteNodeRenameStarting(this);

        // link the node to the editable interface, or unlink it when
        // editing ends
        if (treeView._editableNode != null)
            treeView._editableNode.setNodeView((newValue ? this : null));

        if (newValue == false)
            treeView.noteNodeRenameEnding(this);

        firePropertyChange("editing", newValue ? Boolean.FALSE : Boolean.TRUE, newValue ? Boolean.TRUE : Boolean.FALSE);

        treeView.repaint();
    }

    void setFullyExpanded(boolean expand) {
        setFullyExpanded(expand, false);
    }

    void setFullyExpanded(boolean expand, boolean expandHiddenNodes) {
        if (modelIsLeafNode()) {
            return;
        }

        setExpanded(expand);
        // the node did not reach the requested state, we are done.
        if (expand ^ isExpanded()) {
            return;
        }

        int cnt = getNodeChildCount();
        // The second assignment brings in the internal count; with both unknown the loop walks
        // until a null child.
        if ((cnt == -1) && ((cnt = _internalCount) == -1)) {
            // unknown number of children, walk until a null child is returned
            int i = 0;
            for (NodeView nv = (NodeView) getNodeChild(i); nv != null; nv = (NodeView) getNodeChild(i)) {
                if (nv.isVisible() || expandHiddenNodes) {
                    // The recursion passes only expand, so hidden grandchildren are not expanded
                    // even when expandHiddenNodes is set.
                    nv.setFullyExpanded(expand);
                }
                i++;
            }
        } else {
            for (int i = 0; i < cnt; i++) {
                NodeView child = (NodeView) getNodeChild(i);
                if (child != null && (child.isVisible() || expandHiddenNodes)) {
                    child.setFullyExpanded(expand);
                }
            }
        }
    }

    // Description
    // Sets the height of the node.
    void setHeight(int height) {
        setBounds(_x, _y, _width, height);
    }

    void setModelDefaultStyle(StaticPropertyBagInterface style) {
        if (_pbagListener == null)
            _pbagListener = new PropertyBagListener();

        // The listener is moved from the old bag to the new one, so a bag replaced later no longer
        // triggers resizes.
        if (_modelDefaultNodeStyle != null) {
            _modelDefaultNodeStyle.removePropertyBagChangedListener(_pbagListener);
            _modelDefaultNodeStyle = null;
        }
        _modelDefaultNodeStyle = style;
        if (_modelDefaultNodeStyle != null)
            _modelDefaultNodeStyle.addPropertyBagChangedListener(_pbagListener);
    }

    void setModelStyle(StaticPropertyBagInterface style) {
        if (_pbagListener == null)
            _pbagListener = new PropertyBagListener();

        if (_modelNodeStyle != null) {
            _modelNodeStyle.removePropertyBagChangedListener(_pbagListener);
            _modelNodeStyle = null;
        }
        _modelNodeStyle = style;
        if (_modelNodeStyle != null)
            _modelNodeStyle.addPropertyBagChangedListener(_pbagListener);
    }

    void setNodeExpandedText(String newValue) {
        if (isEditable() == false)
            throw (new IllegalStateException(RB.getStringResource(RB_KEY, "notMutableNodeInterface.ex.txt")));

        // set mutated value on model
        if (getNode() instanceof MutableNodeInterface)
            ((MutableNodeInterface) getNode()).setNodeExpandedText(newValue);
        // but only update visuals if the value is different
        if (com.ralnoro.util.Util.unequal(getNodeExpandedText(), newValue)) {
            internalSetNodeExpandedText(newValue);
        }
    }

    // Description
    // Sets the value of the "text" property.
    // The "text" is the regular text associated with this node.
    //
    // Values
    // newValue:
    // The new text for this node.
    void setNodeText(String newValue) {
        if (isEditable() == false)
            throw (new IllegalStateException(RB.getStringResource(RB_KEY, "notMutableNodeInterface.ex.txt")));

        if (getNode() instanceof MutableNodeInterface) {
            // set mutated value on model
            ((MutableNodeInterface) getNode()).setNodeText(newValue);
        }
        if (com.ralnoro.util.Util.unequal(getNodeText(), newValue)) {
            // only update the node UI if the text here and the set text are different
            internalSetNodeText(newValue);
        }
    }

    // Description
    // Sets the width of the current node.
    //
    // If width is not actually modified, no change to x,y,height, etc.
    void setWidth(int width) {
        if (width != getWidth()) {
            setBounds(_x, _y, width, _height);
        }
    }

    // Description
    // Sets the X position of the node.
    void setX(int x) {
        setBounds(x, _y, _width, _height);
    }

    // Description
    // Sets the Y position of the node.
    void setY(int y) {
        setBounds(_x, y, _width, _height);
    }

    boolean isFlagSet(int flag) {
        return (_flags & flag) != 0;
    }

    void setFlag(int flag) {
        _flags |= flag;
    }

    void unsetFlag(int flag) {
        _flags &= ~flag;
    }

    class PropertyBagListener implements PropertyBagChangedListener {
        public void propertyBagChanged(PropertyBagChangedEvent event) {
            // styles changed, recompute node
            if (com.ralnoro.util.Util.equal(event.getPropertyName(), "visible"))
                updateVisibleNodeCount();
            treeView.noteNodeResized(NodeView.this);
        }
    }

    // "rename" context menu command
    class RenameNode extends AbstractCommand {
        public NodeView _node;

        String _cmdText;

        public String getText() {
            if (_cmdText == null) { // instantiate text lazily.
                _cmdText = RB.getStringResource(RB_KEY, "renameCommandLabel.txt");
            }
            return _cmdText;
        }

        public Object clone() {
            // A clone starts with no target node and no cached label.
            return new RenameNode();
        }

        public void execute(Object object) {
            TreeView treeView = (TreeView) object;
            // Rename runs only if the menu's node is still the tree's current node.
            if (_node == treeView.getCurrentNode())
                // process rename on the current node
                _node.setEditable(true);
        }
    }
}
