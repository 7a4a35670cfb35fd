package com.ralnoro.svcs.content.lifecycle.client;

import com.ralnoro.svcs.commons.Identifiable;
import com.ralnoro.svcs.content.framework.client.ContentComponent;
import com.ralnoro.svcs.content.framework.client.ContentNode;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Abstract operation node that wraps a content object taking part in an
 * operation.
 */
public abstract class OperationNode implements Serializable, Identifiable
{
    private static final long serialVersionUID = 1L;

    /**
     * The current model path of this node. This is a unique identifier given to
     * all nodes in the tree that is equal to the concatenated node names of all
     * parents and the current object for delineation.
     */
    protected String modelPath;

    /**
     * The flag indicating whether this node is selected for processing.
     */
    protected boolean selected = true;

    /**
     * The collection of objects that are nested underneath this node that must
     * be processed at the same time. These are objects that have some form of
     * relationship that would prevent them from making complete sense outside
     * of the context of this node.
     */
    protected List<Nested> nestedNodes;

    /**
     * The parent associated with this node
     */
    protected Container<?> container;

    /**
     * The content object this node encapsulates
     */
    protected ContentComponent contentObject;

    // --------------------------------------------------------------------------------//
    // Constructors
    // --------------------------------------------------------------------------------//

    /**
     * Constructor of an operation node.
     */
    public OperationNode()
    {
    }

    /**
     * Constructor of an operation node.
     */
    public OperationNode(ContentComponent value)
    {
        // Goes through the setter so subclasses that override setContentObject also see the
        // constructor value.
        setContentObject(value);
    }

    // --------------------------------------------------------------------------------//
    // Accessor methods
    // --------------------------------------------------------------------------------//

    /**
     * Returns this objects container
     * 
     * @return a container object or null if not defined
     */
    public Container<?> getContainer()
    {
        return container;
    }

    /**
     * Sets this objects container
     */
    public void setContainer(Container<? extends OperationNode> container)
    {
        // Accepts a narrower wildcard than the field so callers can only pass containers of
        // operation nodes.
        this.container = container;
    }

    /**
     * Returns the content object associated with this node.
     * 
     * @return a content object to be represented by this [operation] node.
     */
    public ContentComponent getContentObject()
    {
        return contentObject;
    }

    /**
     * Set the content object associated with this node.
     * 
     * @param object
     *            a content object to be represented by this [operation] node.
     */
    public void setContentObject(ContentComponent object)
    {
        this.contentObject = object;
    }

    // --------------------------------------------------------------------------------//
    // Accessor methods
    // --------------------------------------------------------------------------------//

    /**
     * Return this nodes model path. All nodes have a model path, consisting of
     * all parent node names concatenated with the present node name delimited
     * with the '#' character. This path (and index) will be used to call
     * associative methods in the node models.
     */
    public String getModelPath()
    {
        return modelPath;
    }

    /**
     * Set the model path for this node.
     */
    public void setModelPath(String path)
    {
        this.modelPath = path;
    }

    /**
     * @return If this object is in a partial operation state, this flag will
     *         indicate if the entity is participating in the current state of
     *         the operation. Entities that are assigned FALSE are usually
     *         filtered from the operation prior to processing.
     */
    public boolean isSelected()
    {
        return selected;
    }

    /**
     * Set this operations selection state.
     */
    protected void setSelected(boolean selected)
    {
        // Protected so selection changes go through this package, for example
        // SelectionModel.setObjectSelected.
        this.selected = selected;
    }

    // --------------------------------------------------------------------------------//
    // Nesting methods
    // --------------------------------------------------------------------------------//

    /**
     * @return the collection of objects that are nested underneath this object
     *         and must be processed at the same time.
     */
    public List<Nested> getNestedNodes()
    {
        // Returns the live list or null; there is no defensive copy.
        return nestedNodes;
    }

    /**
     * Set the nested nodes collection to the specified list
     * 
     * @param nestedNodes
     */
    public void setNestedNodes(List<Nested> nestedNodes)
    {
        // Replaces the list reference; a null argument resets the node to having no nested nodes,
        // and the list is created again on the next add.
        this.nestedNodes = nestedNodes;
    }

    /**
     * Add a nested node to this node
     * 
     * @param nested
     */
    public void addNestedNode(Nested nested)
    {
        // The list is created on the first add.
        if( nestedNodes == null )
            nestedNodes = new ArrayList<Nested>();
        // Duplicates are detected by equals, so registering the same nested node twice keeps one
        // entry.
        if( !nestedNodes.contains( nested ) )
            nestedNodes.add( nested );
    }

    // --------------------------------------------------------------------------------//
    // Identifiable - just here for loading of a no change package. Otherwise,
    // avoid using these methods.
    // --------------------------------------------------------------------------------//

    @Override
    public String getId()
    {
        // Identity is taken from the wrapped content object; a node without one reports a null id.
        return contentObject != null ? contentObject.getId() : null;
    }

    @Override
    public long getObjectType()
    {
        // Without a content object the type is reported as 0.
        return contentObject != null ? contentObject.getObjectType() : 0L;
    }

    /**
     * This setter should not be called directly. It does not modify the ID of
     * the object, it is only present here in order to satisfy certain requests
     * such as performing a no change package import (model creation while data
     * is null).
     */
    @Override
    public void setId(String id)
    {
    }

    /**
     * This setter should not be called directly. It does not modify the type of
     * the object, it is only present here in order to satisfy certain requests
     * such as performing a no change package import (model creation while data
     * is null).
     */
    @Override
    public void setObjectType(long type)
    {
    }

    /**
     * @return the content object name if it is assigned; null if it is not.
     */
    public String getName()
    {
        // The name also comes from the content object; subclasses such as TargetTransportNode may
        // override it.
        return contentObject != null ? contentObject.getName() : null;
    }

    // --------------------------------------------------------------------------------//
    // Overridden methods
    // --------------------------------------------------------------------------------//

    /**
     * @return the content object path if there is one; otherwise the name and
     *         id of the node.
     */
    @Override
    public String toString()
    {
        // Only content nodes have a path; other components print as "name (id)", for example
        // "report (null)" when the id is missing.
        return contentObject instanceof ContentNode ?
            ((ContentNode)contentObject).getPath() :
            getName() + " (" + getId() + ")";
    }
}
