/*
 * Declares what one storage backend must offer, all addressed by java.net.URI: metadata, related
 * and child resources, existence checks, containers, file creation and content streams, deletion,
 * versioning and checkin/checkout. ResourceServiceImpl picks an implementation by the scheme from
 * getResourceProviderInfo and forwards each call to it. AbstractResourceProvider supplies default
 * bodies for the versioning and checkin/checkout methods.
 */
package com.ralnoro.svcs.resource.server;

import com.ralnoro.svcs.resource.client.Resource;
import com.ralnoro.svcs.resource.client.ResourceCheckinSpecification;
import com.ralnoro.svcs.resource.client.ResourceFilter;
import com.ralnoro.svcs.resource.client.ResourceProviderInfo;
import com.ralnoro.svcs.resource.client.exception.ResourceCheckinException;
import com.ralnoro.svcs.resource.client.exception.ResourceCheckoutException;
import com.ralnoro.svcs.resource.client.exception.ResourceDeleteException;
import com.ralnoro.svcs.resource.client.exception.ResourceExistsException;
import com.ralnoro.svcs.resource.client.exception.ResourceNotFoundException;
import com.ralnoro.svcs.resource.client.exception.ResourceUndoCheckoutException;
import com.ralnoro.svcs.resource.client.exception.ResourceVersioningException;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URI;
import java.util.List;

public interface ResourceProvider
{
    /**
     * Must return info with a non-null scheme, or ResourceServiceImpl's registration fails its
     * assertion; that scheme is the routing key.
     */
    ResourceProviderInfo getResourceProviderInfo();

    List<Resource> getRelatedResources(URI uri, List<String> relationships)
            throws ResourceNotFoundException;

    /**
     * ResourceServiceImpl passes its depthLimit here unchanged as cascadeDepth, and getChildren
     * there may pass a null filter.
     */
    List<Resource> getChildren(URI uri, ResourceFilter childFilter, int cascadeDepth)
            throws ResourceNotFoundException;

    /**
     * Declares no checked exception, unlike getResource.
     */
    boolean exists(URI uri);

    Resource getResource(URI uri) throws ResourceNotFoundException;

    /**
     * isRecursive receives the createParentContainers flag from ResourceServiceImpl.
     */
    Resource createContainer(URI uri, boolean isRecursive)
            throws ResourceNotFoundException, ResourceExistsException;

    Resource createFile(URI uri, String comment, InputStream in,
            boolean createParentContainers) 
            throws ResourceNotFoundException, ResourceExistsException, IOException;

    Resource createVersionedFile(URI uri, String startingVersion, String comment,
            InputStream in, boolean createParentContainers) 
            throws ResourceNotFoundException, ResourceExistsException, IOException,
            ResourceVersioningException;

    void deleteResource(URI uri) throws ResourceNotFoundException, ResourceDeleteException;

    void getContents(URI uri, OutputStream out) throws ResourceNotFoundException, IOException;

    void setContents(URI uri, InputStream in) throws ResourceNotFoundException, IOException;

    void setContentsInPlace(URI uri, ResourceCheckinSpecification specifier,
            InputStream in) throws ResourceNotFoundException, IOException,
            ResourceCheckoutException, ResourceCheckinException;

    InputStream getStream(URI uri) throws ResourceNotFoundException, IOException;

    /**
     * This method and the versioning and checkout methods after it have throwing defaults in
     * AbstractResourceProvider.
     */
    List<Resource> getVersions(URI uri) throws ResourceNotFoundException;

    Resource checkout(URI uri) throws ResourceNotFoundException, ResourceCheckoutException;

    Resource checkin(URI uri, ResourceCheckinSpecification specifier)
            throws ResourceNotFoundException, ResourceCheckinException;

    Resource enableVersioning(URI uri, String startingVersion, String comment)
            throws ResourceNotFoundException, ResourceVersioningException;

    Resource disableVersioning(URI uri, String comment) throws ResourceNotFoundException;

    void undoCheckout(URI uri)
            throws ResourceNotFoundException, ResourceUndoCheckoutException;
}
