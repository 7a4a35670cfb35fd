package com.ralnoro.svcs.content.lifecycle.client;

import java.io.Serializable;

/**
 * Provides a wrapper around a model node object and implements a common set of
 * methods for selection data on a model. This class will persist selections of
 * object hierarchies and traverse (ie. select/deselect) the trees when
 * appropriate within the model.
 */
public class SelectionModel<T extends OperationNode> implements Serializable
{
    private static final long serialVersionUID = 1L;

    /**
     * Null until setRootNode is called; the selection methods below do not read it.
     */
    private ModelRootNode<T> _rootNode;

    /**
     * Provides a hint for the root node that will provide the root node for the
     * hierarchical selection tree.
     */
    public void setRootNode( ModelRootNode<T> root )
    {
        _rootNode = root;
    }

    /**
     * @return the value of the rootNode property
     */
    public ModelRootNode<T> getRootNode()
    {
        return _rootNode;
    }

    /**
     * Sets the selected state for the content object of this object and all
     * child objects it might contain or represent. These properties are
     * traversed and modified as well.
     * 
     * @param node
     *            a data node object
     * @param selected
     *            TRUE if objects are selected for processing; false otherwise.
     */
    public void setObjectSelected( T node, boolean selected )
    {
        // Changes only the given node's own flag; children and nested nodes are not traversed
        // here, whatever the class comment says about hierarchies.
        node.setSelected( selected );
    }

    /**
     * @return the selected state for the content object based on its existence
     *         within the selection list made for this model.
     * 
     * @param node
     *            a data node object
     */
    public boolean isObjectSelected( T node )
    {
        // Reads the node's own flag directly, so a null node throws NullPointerException.
        return node.isSelected();
    }
}
