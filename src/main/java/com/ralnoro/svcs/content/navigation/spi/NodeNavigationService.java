package com.ralnoro.svcs.content.navigation.spi;

import com.ralnoro.framework.annotation.services.ContentInterface;
import com.ralnoro.svcs.commons.ObjectIdentity;
import com.ralnoro.svcs.content.navigation.client.NavigationNode;

/**
 * The facet of a content provider that finds single navigation nodes, by navigation path or by
 * identity.
 */
@ContentInterface
public interface NodeNavigationService
{
    /**
     * The node of the given object type at the navigation path, or null when there is none.
     */
    public NavigationNode getObjectByPath(String navigationPath, long objectType);

    /**
     * The node of the object with the given identity, or null when there is none.
     */
    public NavigationNode getObjectById(ObjectIdentity objectIdentity);
}
