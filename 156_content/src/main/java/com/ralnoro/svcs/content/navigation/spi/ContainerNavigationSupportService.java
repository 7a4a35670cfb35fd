package com.ralnoro.svcs.content.navigation.spi;

import com.ralnoro.framework.annotation.services.ContentInterface;
import com.ralnoro.svcs.common.client.ContentFilterCriteria;
import com.ralnoro.svcs.content.framework.client.ObjectNotFoundException;
import com.ralnoro.svcs.content.navigation.client.ContainerNode;
import com.ralnoro.svcs.content.navigation.client.NavigationNode;

import java.util.List;

/**
 * An implementation of this affordance provides for the navigation of containers.
 * The facet of a content provider that implements this interface supports the navigation 
 * of containers and sub-containers.
 */
@ContentInterface
public interface ContainerNavigationSupportService
{
    /**
     * Retrieves the children of a container given the container node.
     * 
     * @param container The container node whose children are being retrieved
     * @return The container's children
     * @throws ObjectNotFoundException Thrown when the specified container node cannot be found
     */
    public List<NavigationNode> getChildren(ContainerNode container)
        throws ObjectNotFoundException;

    /**
     * Retrieve the children of a container filtered by the filter properties specified in the filterCriteria
     * @param filterCriteria object (limits results, filters results or filters results by content object type)
     * 
     * @param container The container node whose children are being retrieved
     * @return The container's children
     * @throws ObjectNotFoundException Thrown when the specified container node cannot be found
     */
    public List<NavigationNode> getChildren(ContainerNode container, ContentFilterCriteria filterCriteria)
        throws ObjectNotFoundException;
        
    /**
     * Retrieves the children of a container that are of the given type(s).
     * @param container The container node whose children are being retrieved
     * @param objectTypeNames type names of the desired objects in the container
     * @return The container's children filtered by the types
     * @throws ObjectNotFoundException Thrown when the specified container node cannot be found
     */
    public List<NavigationNode> getChildrenOfTypes(ContainerNode container, String... objectTypeNames)
        throws ObjectNotFoundException;
        
}
