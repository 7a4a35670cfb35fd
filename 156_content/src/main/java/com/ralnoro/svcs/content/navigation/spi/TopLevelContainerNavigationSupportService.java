package com.ralnoro.svcs.content.navigation.spi;

import com.ralnoro.framework.annotation.services.ContentInterface;
import com.ralnoro.svcs.common.client.ContentFilterCriteria;
import com.ralnoro.svcs.content.navigation.client.NavigationNode;

import java.util.List;

/**
 * An implementation of this affordance provides for the navigation of containers.
 * The facet of a content provider that implements this interface supports the navigation 
 * of containers and sub-containers.
 */
@ContentInterface
public interface TopLevelContainerNavigationSupportService
{
    /**
     * Retrieve the top-level nodes.
     * 
     * @return The top-level nodes
     */
    public List<NavigationNode> getTopLevelNodes();
       
    /**
     * Retrieve the top level nodes filtered by the filter properties specified in the filterCriteria
     * @param filterCriteria object (limits results, filters results or filters results by content object type)
     * 
     * @return The top-level nodes
     */
    public List<NavigationNode> getTopLevelNodes(ContentFilterCriteria filterCriteria);

    /**
     * Retrieve the top-level nodes that are of the given type(s).
     * 
     * @param objectTypeNames Object type names of the desired objects at the top level of the content provider
     * @return The top-level nodes filtered by the types
     */
    public List<NavigationNode> getTopLevelNodes(String... objectTypeNames);
    
}
