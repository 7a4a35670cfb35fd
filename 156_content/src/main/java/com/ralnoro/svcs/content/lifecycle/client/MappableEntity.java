package com.ralnoro.svcs.content.lifecycle.client;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Abstract class that encapsulates common functionality among the entities that
 * are able to be mapped within a {@link ModelRootNode}.
 */
public abstract class MappableEntity implements Serializable
{
    private static final long serialVersionUID = 1L;

    /**
     * The name of this entity. This will be set to a source property key name
     * for {@link Folder} and {@link Substitution} instances, and the name of
     * the prompt for {@link ConnectionPoint} objects.
     */
    protected String name;

    /**
     * TRUE if the value for this entity is set; FALSE otherwise.
     */
    protected boolean isMapped = false;

    /**
     * The parent entity that will resolve the containing relationship.
     */
    protected MappableEntity parent;

    /**
     * The list of associated objects that are affected by this connection.
     * These are the nodes within the subtree of this node that must be adjusted
     * if this value changes.
     */
    protected List<TransportNode> associatedObjects = new ArrayList<TransportNode>();

    // -----------------------------------------------------------------------//
    // Nodal methods
    // -----------------------------------------------------------------------//

    /**
     * @return the name of this mappable entity
     */
    public String getName()
    {
        return this.name;
    }

    /**
     * Set the name of this mappable entity
     */
    public void setName(String name)
    {
        this.name = name;
    }

    // -----------------------------------------------------------------------//
    // Accessor methods
    // -----------------------------------------------------------------------//

    /**
     * @return if a value has been assigned to this entity, regardless of the
     *         data type
     */
    public boolean isMapped()
    {
        return isMapped;
    }

    /**
     * Set if a value has been assigned to this entity, regardless of the data
     * type.
     */
    public void setMapped(boolean isSet)
    {
        // Only records the flag; no value is checked, and subclasses such as Substitution set it
        // when a value is assigned.
        isMapped = isSet;
    }

    /**
     * @return the parent entity that defines the containing relationship for
     *         this mappable entity.
     */
    public MappableEntity getParent()
    {
        return parent;
    }

    /**
     * Set the parent entity that defines the containing relationship for this
     * mappable entity.
     */
    public void setParent(MappableEntity parent)
    {
        this.parent = parent;
    }

    // -----------------------------------------------------------------------//
    // Association methods
    // -----------------------------------------------------------------------//

    /**
     * @return the list of objects associated with this mappable entity. These
     *         will be confined to objects that are contained underneath this
     *         mappable entity only.
     */
    public List<TransportNode> getAssociatedObjects()
    {
        // Returns the live list, so callers that modify it change this entity's associations
        // directly.
        return associatedObjects;
    }

    /**
     * Set the list of objects associated with this mappable entity. These will
     * be confined to objects that are contained underneath this mappable entity
     * only.
     */
    protected void setAssociatedObjects(List<TransportNode> objects)
    {
        // Replaces the list reference itself, so later additions go into the caller's list;
        // passing null makes addAssociatedObject throw.
        this.associatedObjects = objects;
    }

    /**
     * Adds the object to the collection of associates that are directly affect
     * by any value changes for this entity.
     */
    protected void addAssociatedObject(TransportNode object)
    {
        // Skips an object already present by equals, so each node appears at most once in the
        // association list.
        if (!associatedObjects.contains(object))
            associatedObjects.add(object);
    }
}
