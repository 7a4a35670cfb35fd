package com.ralnoro.svcs.content.navigation.client;

import com.ralnoro.svcs.common.client.ContentFilterCriteria;
import com.ralnoro.svcs.commons.ObjectIdentity;
import com.ralnoro.svcs.content.framework.client.ObjectNotFoundException;

import java.util.List;

/**
 * The common navigation service API.
 */
public interface NavigationService
{
    /**
     * Retrieve an object by navigation path.
     * 
     * @param navigationPath The object's navigation path
     * @return A navigation node for the object
     */
    NavigationNode getObjectByPath(String navigationPath, long affordanceType);
    
    /**
     * Retrieve an object by Id.
     * 
     * @param objectId The Id of the object
     * @return A navigation node for the object
     */
    NavigationNode getObjectById(ObjectIdentity objectId);
    
    /**
     * Retrieve the children of a container.
     * 
     * @param container The container node whose children are being retrieved
     * @return The container's children
     * @throws ObjectNotFoundException Thrown when the specified container node cannot be found
     */
    List<NavigationNode> getChildren(ContainerNode container)
        throws ObjectNotFoundException;

    /**
     * Retrieve the children of a container filtered by the filter properties specified in the filterCriteria
     * 
     * @param container The container node whose children are being retrieved
     * @param filterCriteria The filter criteria (type, name or time period constraints)
     * @return The container's children
     * @throws ObjectNotFoundException Thrown when the specified container node cannot be found
     */
    List<NavigationNode> getChildren(ContainerNode container, ContentFilterCriteria filterCriteria)
        throws ObjectNotFoundException;
        
    /**
     * Retrieve the children of a container that are of the given type(s).
     * 
     * @param container The container node whose children are being retrieved
     * @param objectTypeNames Object type names of the desired objects in the container
     * @return The container's children filtered by the types
     * @throws ObjectNotFoundException Thrown when the specified container node cannot be found
     */
    List<NavigationNode> getChildrenOfTypes(ContainerNode container, String... objectTypeNames)
        throws ObjectNotFoundException;

    /**
     * Retrieve the ancestors of a node.
     * 
     * @param childNode The node whose ancestors are being retrieved
     * @return The node's ancestors
     * @throws ObjectNotFoundException Thrown when the specified child node cannot be found
     */
    List<ContainerNode> getAncestors(NavigationNode childNode)
        throws ObjectNotFoundException;
    
    /**
     * Retrieve the ancestors of a node and preload each ancestor instance with its list of children. The returned 
     * ancestors do not contain their own ancestors.
     * 
     * @param childNode The node whose ancestors are being retrieved
     * @return The node's ancestors with preloaded children
     * @throws ObjectNotFoundException Thrown when the specified child node cannot be found
     */
    List<ContainerNode> getAncestorsWithChildren(NavigationNode childNode)
        throws ObjectNotFoundException;
}
