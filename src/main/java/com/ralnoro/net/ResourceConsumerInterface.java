package com.ralnoro.net;

/**
 * An object whose contents (an image, a document) are loaded from a
 * resource that a resource locator finds.
 */
public interface ResourceConsumerInterface
{
    /**
     * @return the resource locator that finds the consumed resource
     */
    public ResourceLocatorInterface getResourceLocator();

    /**
     * Sets the resource locator that finds the consumed resource; the
     * consumer loads its contents from the newly located resource.
     * @param resourceLocator the new resource locator
     */
    public void setResourceLocator(ResourceLocatorInterface resourceLocator);
}
