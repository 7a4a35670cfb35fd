package com.ralnoro.svcs.content.navigation.client;

import com.ralnoro.svcs.common.client.ReferenceList;
import com.ralnoro.svcs.commons.ObjectIdentity;
import com.ralnoro.svcs.content.framework.client.ContentComponent;

import java.io.Serializable;

/**
 * The model class to represent a node in the generic navigation hierarchy. 
 * This type of navigation node can contain child nodes. 
 */
public class ContainerNode
    extends NavigationNode
    implements Serializable
{
    private static final long serialVersionUID = 1L;
    
    /**
     * Starts as an empty list so getChildren never returns null for a node built with the
     * no-argument or three-argument constructor.
     */
    private ReferenceList<NavigationNode> children = new ReferenceList<NavigationNode>();
    
    /**
     * Constructor for ContainerNode
     */
    public ContainerNode()
    {
    }
    
    /**
     * Constructor for ContainerNode
     * 
     * @param navPath The path id of this navigation node
     * @param contentObjectComponent The content object of this node
     * @param parentNodeId The Id of the parent navigation node
     */
    public ContainerNode(String navPath, ContentComponent contentObjectComponent, ObjectIdentity parentNodeId)
    {
        super(navPath, contentObjectComponent, parentNodeId);
    }
    
    /**
     * Constructor for ContainerNode
     * 
     * @param navPath The path id of this navigation node
     * @param contentObjectComponent The content object of this node
     * @param parentNodeId The Id of the parent navigation node
     * @param children The child nodes of this node
     */
    public ContainerNode(String navPath, ContentComponent contentObjectComponent, ObjectIdentity parentNodeId, ReferenceList<NavigationNode> children)
    {
        super(navPath, contentObjectComponent, parentNodeId);
        // The caller's list is stored as given, not copied; later changes to it show up in this
        // node, and a null argument leaves the node with null children.
        this.children = children;
    }

    /**
     * Replaces the whole list by reference; passing null makes getChildren return null.
     */
    public void setChildren(ReferenceList<NavigationNode> children)
    {
        this.children = children;
    }

    /**
     * Returns the child nodes of this node.
     * 
     * @return The child nodes of this node
     */
    public ReferenceList<NavigationNode> getChildren()
    {
        return children;
    }
}
