package com.ralnoro.visuals;

import com.ralnoro.collection.OrderedCollection;
import com.ralnoro.collection.PropertyBagInterface;

/**
 * A snapshot of a NodeView's selection, expansion and style state, taken when the object is built.
 */
public class NodeState {

    public boolean selected;

    public boolean expanded;

    /**
     * Not set by the NodeView constructor, so it stays null unless assigned directly.
     */
    public OrderedCollection children;

    /**
     * The node style of this node but with no inheritance of the tree. 
     */
    public PropertyBagInterface defaultNodeStyle;

    /**
     * The complete node style of this node, if the style of no attribute has
     * been set for this node, the result style is the result of the inheritance
     * tree and the default style.
     */
    public PropertyBagInterface nodeStyle;

    public NodeState() { 
    }

    /**
     * Reads the node once. Later changes to the node are not reflected here, and the style fields
     * hold whatever objects the node's getters return.
     */
    public NodeState(NodeView node) {
        this();
        this.expanded = node.isExpanded();
        this.selected = node.isSelected();
        this.defaultNodeStyle = node.getDefaultNodeStyle();
        this.nodeStyle = node.getNodeStyle();
    }
}
