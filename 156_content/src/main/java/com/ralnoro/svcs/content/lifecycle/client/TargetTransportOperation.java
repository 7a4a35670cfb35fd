package com.ralnoro.svcs.content.lifecycle.client;

import com.ralnoro.svcs.content.framework.client.ContentComponent;
import com.ralnoro.svcs.content.framework.client.ContentNode;
import com.ralnoro.svcs.content.navigation.client.ContainerNode;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Represents a transport operation, like a import and copy/move operation. These
 * operations will not contain a specific property values, like a substitutions
 * or connection points. Essentially, these operations have no source or target
 * values, and are defaulted when a side is processed (source or target
 * respectively).
 * <p>
 * Transport operations will have a target execution state that get applied at
 * the end of an operation. In this case, the final set of content objects is
 * only deployed once there are no error conditions. Additionally, other target
 * containers may be assigned.
 */
public class TargetTransportOperation<T extends TargetTransportNode> extends TransportOperation<T> implements Serializable
{
    private static final long serialVersionUID = 1L;
    
    private ContainerNode targetContainer;
    /**
     * Created on the first move; until then every node reports as not moved.
     */
    private Map<T, ContainerNode> updatedPathMap = null;

    
    /**
     * @return The current path of the target container. If the container is re-mapped, this value will always represent the
     * one that we are currently targeting (not necessarily the one that was originally set).
     */
    public String getTargetContainerPath()
    {
        // Throws NullPointerException if no target container has been set.
        ContentComponent comp = targetContainer.getContentObject();
        if( comp instanceof ContentNode )
            return ((ContentNode)comp).getPath();
        else
            return null;
    }

    /**
     * @return The wrapped local content object of a global (container)
     *         target object
     */
    public ContainerNode getTargetContainer()
    {
        return targetContainer;
    }

    /**
     * @param containerNode
     *            The wrapped local content object of a global (container)
     *            target object
     */
    public void setTargetContainer( ContainerNode containerNode )
    {
        this.targetContainer = containerNode;
    }

    /**
     * Adjusts the target value of this node to point to the same relative name
     * found on the specified container node model. There should always be two
     * nodes for each package element as this value is edited.
     * 
     * @param node
     *            the package node to adjust the value for
     * @param newContainer
     *            the new target container to use.
     */
    public void moveNode( T node, ContainerNode newContainer )
    {
        if( updatedPathMap == null )
            updatedPathMap = new LinkedHashMap<T, ContainerNode>();
        // Moving the same node again replaces its earlier container.
        this.updatedPathMap.put( node, newContainer );
    }
    
    /**
     * Checks whether the target container of this node has been changed.
     * 
     * @param node
     *            the package node to check
     * @return TRUE if the container has been modified; FALSE if not.
     */
    public boolean hasNodeMoved( T node )
    {
        // Key lookup uses the node's equals and hashCode, which are not overridden in the node
        // classes shown.
        return this.updatedPathMap == null ? false : updatedPathMap.containsKey( node );
    }
    
    /**
     * @param node
     *              the node to retrieve the (new) target container definition for
     * @return the container node that represents the target container for this node or null if not defined yet
     */
    public ContainerNode getNewContainerForNode( T node )
    {
        // Null both for a node that was never moved and before any move has happened.
        return this.updatedPathMap == null ? null : this.updatedPathMap.get( node );
    }

}
