package com.ralnoro.svcs.content.navigation.spi;

import com.ralnoro.framework.annotation.services.ContentInterface;

/**
 * The facet of a content provider that implements this interface supports the navigation 
 * of containers and sub-containers.
 */
@ContentInterface
@Deprecated
public interface ContainerNavigationService
    extends NodeNavigationService, ContainerNavigationSupportService
{
}
