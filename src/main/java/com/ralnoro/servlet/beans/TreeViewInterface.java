package com.ralnoro.servlet.beans;

import com.ralnoro.ComponentInterface;

/**
 * A bean that shows a tree model as nested nodes the user opens and closes.
 */
public interface TreeViewInterface extends TransformationInterface, ComponentInterface {

    /** Whether each node can be selected. */
    void setNodeSelectionVisible(boolean visible);

    /**
     * Whether each node can be selected. The chosen node is reported by getSelectedNode.
     */
    boolean isNodeSelectionVisible();

    /** Whether node images are shown. */
    void setImageVisible(boolean visible);

    boolean isImageVisible();

    /** The folder the node images are loaded from. */
    void setImageLocation(String imageLocation);

    /**
     * Node images are loaded by location, so this folder must hold every image the tree uses.
     */
    String getImageLocation();

    /** The frame or window node links open in. */
    void setTarget(String target);

    String getTarget();

    /** The level the tree is opened to at first. */
    void setExpansionLevel(int level);

    /**
     * Nodes deeper than this level start closed.
     */
    int getExpansionLevel();

    /** How nodes are loaded from the model (all at once or when opened). */
    void setNodeLoading(int loadState);

    /**
     * The int values of the loading modes are not defined by this interface.
     */
    int getNodeLoading();

    /** Whether plus and minus signs mark the nodes that open and close. */
    void setUsePlusMinus(boolean plusMinus);

    boolean isUsePlusMinus();

    void setSelectedNode(String selectedNode);

    /**
     * The selected node is identified by a string, not by a node object.
     */
    String getSelectedNode();

    /** Whether node names are links to the nodes' URLs. */
    void setUsingURLLinks(boolean useURLLinks);

    boolean isUsingURLLinks();

    void setRootNodeVisible(boolean visible);

    /**
     * Controls only whether the root is shown.
     */
    boolean isRootNodeVisible();

    /** Prefix of the style classes of the tree's parts. */
    void setStyleClassPrefix(String styleClassPrefix);

    /**
     * The prefix is put before the class name of each part of the tree.
     */
    String getStyleClassPrefix();
}
