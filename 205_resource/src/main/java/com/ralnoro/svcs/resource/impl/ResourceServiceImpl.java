/*
 * Routes every resource and file operation to a provider chosen by the scheme of the resource URI.
 * setResourceProviders builds a scheme-to-provider map and an unmodifiable list of provider
 * descriptors. It must run before any other call, because each operation reads that map. Each
 * public method checks its arguments with Spring's Assert, which throws IllegalArgumentException
 * on a blank URI or a missing object. It then converts the string with UriUtils.toURI, looks up
 * the provider and returns the provider's result unchanged. The batch methods existsByUris and
 * getAllChildren loop over the single-URI methods.
 */
package com.ralnoro.svcs.resource.impl;

import com.ralnoro.svcs.resource.client.Resource;
import com.ralnoro.svcs.resource.client.ResourceCheckinSpecification;
import com.ralnoro.svcs.resource.client.ResourceFilter;
import com.ralnoro.svcs.resource.client.ResourceProviderInfo;
import com.ralnoro.svcs.resource.client.ResourceService;
import com.ralnoro.svcs.resource.client.exception.ResourceCheckinException;
import com.ralnoro.svcs.resource.client.exception.ResourceCheckoutException;
import com.ralnoro.svcs.resource.client.exception.ResourceDeleteException;
import com.ralnoro.svcs.resource.client.exception.ResourceExistsException;
import com.ralnoro.svcs.resource.client.exception.ResourceNotFoundException;
import com.ralnoro.svcs.resource.client.exception.ResourceUndoCheckoutException;
import com.ralnoro.svcs.resource.client.exception.ResourceVersioningException;
import com.ralnoro.svcs.resource.server.FileResourceService;
import com.ralnoro.svcs.resource.server.ResourceProvider;
import com.ralnoro.svcs.utils.UriUtils;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URI;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.beans.factory.annotation.Required;
import org.springframework.util.Assert;

/**
 * Serves both the general ResourceService and the stream-based FileResourceService contracts
 * through the same routing, so a URI reaches the same provider whichever interface the caller
 * uses.
 */
public class ResourceServiceImpl implements ResourceService,
        FileResourceService
{
    private static final Log log = LogFactory.getLog(ResourceServiceImpl.class);

    /**
     * Keyed by the exact scheme string: a provider whose info reports scheme 'file' receives every
     * URI such as 'file:/a'. It stays null until setResourceProviders runs.
     */
    private Map<String, ResourceProvider> resourceProvidersByScheme;

    /**
     * Descriptors in registration order, wrapped unmodifiable once filled so getResourceProviders
     * can hand the list out directly.
     */
    private List<ResourceProviderInfo> resourceProviderInfos;

    /**
     * Internal method to lookup a resource provider based on the provided URI.
     * 
     * @param uri A valid URI to a resource.
     * @return A valid ResourceProvider service proxy to service the request.
     * @throws IllegalArgumentException if the resource service uri cannot be mapped to a resource service
     */
    private ResourceProvider doLookupResourceProvider(URI uri)
    {
        // A URI without a scheme gives a null key, and registration rejects null schemes, so that
        // lookup finds nothing and ends in the exception below. Matching is exact and
        // case-sensitive.
        ResourceProvider rp = this.resourceProvidersByScheme.get(uri.getScheme());
        if(rp == null)
            throw new IllegalArgumentException("URI does not resolve to a valid resource provider: " + uri);
        
        return rp;
    }

    @Required
    public void setResourceProviders(List<ResourceProvider> resourceProviders)
    {
        Assert.notNull(resourceProviders, "Resource providers are required");

        log.info("Initializing resource provider service...");

        // Both collections are rebuilt from scratch, so a second call replaces the earlier
        // registration rather than adding to it.
        this.resourceProvidersByScheme = new HashMap<String,ResourceProvider>(resourceProviders.size());
        this.resourceProviderInfos = new ArrayList<ResourceProviderInfo>(resourceProviders.size());
        for(ResourceProvider rp : resourceProviders)
        {
            Assert.notNull(rp.getResourceProviderInfo(), "Resource provider info is required");
            Assert.notNull(rp.getResourceProviderInfo().getScheme(), "Resource provider scheme is required");
            
            log.info("Registering resource provider: " + rp.getResourceProviderInfo());
            // If two providers report the same scheme, the later one replaces the earlier in the
            // map, while both descriptors still go into the list.
            this.resourceProvidersByScheme.put(rp.getResourceProviderInfo().getScheme(), rp);

            this.resourceProviderInfos.add(rp.getResourceProviderInfo());
        }

        // Wrapping after the loop lets the list be filled first; callers of getResourceProviders
        // get a view that throws UnsupportedOperationException on any modification.
        this.resourceProviderInfos = Collections.unmodifiableList(this.resourceProviderInfos);
    }

    public List<ResourceProviderInfo> getResourceProviders()
    {
        return this.resourceProviderInfos;
    }

    public List<Resource> getRelatedResources(String uri, List<String> relationships) throws ResourceNotFoundException
    {
        Assert.hasText(uri, "URI is required");
        // A null or empty relationship list is rejected here; the names themselves go to the
        // provider without further checks.
        Assert.notEmpty(relationships, "Relationship types are required");

        URI u = UriUtils.toURI(uri);
        
        ResourceProvider rp = doLookupResourceProvider(u);
        return rp.getRelatedResources(u, relationships);
    }

    /**
     * Resolves the provider by scheme only; whether the resource itself exists is left to the
     * provider, which reports absence with ResourceNotFoundException.
     */
    public Resource getResource(String uri) throws ResourceNotFoundException
    {
        Assert.hasText(uri, "URI is required");

        URI u = UriUtils.toURI(uri);
        ResourceProvider rp = doLookupResourceProvider(u);

        return rp.getResource(u);
    }

    /**
     * A blank URI or an unknown scheme throws IllegalArgumentException rather than returning
     * false.
     */
    public boolean exists(String uri)
    {
        Assert.hasText(uri, "URI is required");

        URI u = UriUtils.toURI(uri);
        ResourceProvider rp = doLookupResourceProvider(u);

        return rp.exists(u);
    }

    public boolean[] existsByUris(List<String> uris)
    {
        Assert.notEmpty(uris, "URIs are required");

        // Results line up with the input by index: ['file:/a', 'file:/b'] gives [exists of a,
        // exists of b]. A blank URI or unknown scheme anywhere throws from exists and aborts the
        // whole batch.
        boolean[] bs = new boolean[uris.size()];
        for(int i=0; i < uris.size(); i++)
            bs[i] = exists(uris.get(i));

        return bs;
    }

    public List<Resource> getVersions(String uri) throws ResourceNotFoundException
    {
        Assert.hasText(uri, "URI is required");

        URI u = UriUtils.toURI(uri);
        ResourceProvider rp = doLookupResourceProvider(u);

        return rp.getVersions(u);
    }

    public Resource createContainer(String uri,
            boolean createParentContainers) throws ResourceNotFoundException, ResourceExistsException
    {
        Assert.hasText(uri, "URI is required");

        URI u = UriUtils.toURI(uri);
        ResourceProvider rp = doLookupResourceProvider(u);

        return rp.createContainer(u, createParentContainers);
    }
    
    /**
     * Unlike getAllChildren, this checks neither the filter nor the depth and passes them to the
     * provider as given.
     */
    public List<Resource> getChildren(String uri, ResourceFilter resourceFilter, int depthLimit)
            throws ResourceNotFoundException
    {
        Assert.hasText(uri, "URI is required");

        URI u = UriUtils.toURI(uri);
        ResourceProvider rp = doLookupResourceProvider(u);

        return rp.getChildren(u, resourceFilter, depthLimit);
    }

    public List<Resource> getAllChildren(List<String> uris, ResourceFilter resourceFilter, int depthLimit) throws ResourceNotFoundException
    {
        Assert.notEmpty(uris, "URIs are required");
        // The filter is required here, although the single-URI getChildren does not demand it.
        Assert.notNull(resourceFilter, "Resource filter is required");

        // Children are appended in input order and nothing is removed when two roots return the
        // same resource. A ResourceNotFoundException for any URI discards everything gathered so
        // far.
        List<Resource> rs = new ArrayList<Resource>();
        for(String uri : uris)
            rs.addAll(this.getChildren(uri, resourceFilter, depthLimit));

        return rs;
    }

    public Resource checkout(String uri) throws ResourceNotFoundException, ResourceCheckoutException
    {
        Assert.hasText(uri, "URI is required");

        URI u = UriUtils.toURI(uri);
        ResourceProvider rp = doLookupResourceProvider(u);

        return rp.checkout(u);
    }

    /**
     * A null specifier fails here, before any provider is looked up.
     */
    public Resource checkin(String uri, ResourceCheckinSpecification specifier) throws ResourceNotFoundException,
            ResourceCheckinException
    {
        Assert.hasText(uri, "URI is required");
        Assert.notNull(specifier, "Checkin specifier is required");

        URI u = UriUtils.toURI(uri);
        ResourceProvider rp = doLookupResourceProvider(u);

        return rp.checkin(u, specifier);
    }

    /**
     * The comment is not checked here and goes to the provider as given.
     */
    public Resource disableVersioning(String uri, String comment)
            throws ResourceNotFoundException
    {
        Assert.hasText(uri, "URI is required");

        URI u = UriUtils.toURI(uri);
        ResourceProvider rp = doLookupResourceProvider(u);

        return rp.disableVersioning(u, comment);
    }

    /**
     * Neither startingVersion nor comment is checked here; the provider decides what it accepts.
     */
    public Resource enableVersioning(String uri, String startingVersion,
            String comment) throws ResourceNotFoundException, ResourceVersioningException
    {
        Assert.hasText(uri, "URI is required");

        URI u = UriUtils.toURI(uri);
        ResourceProvider rp = doLookupResourceProvider(u);

        return rp.enableVersioning(u, startingVersion, comment);
    }

    public void undoCheckout(String uri) throws ResourceNotFoundException,
            ResourceUndoCheckoutException
    {
        Assert.hasText(uri, "URI is required");

        URI u = UriUtils.toURI(uri);
        ResourceProvider rp = doLookupResourceProvider(u);

        rp.undoCheckout(u);
    }

    /**
     * The stream is handed straight to the provider; this method neither reads nor closes it.
     */
    public Resource createFile(String uri, String comment, InputStream content,
            boolean createParentContainers) 
            throws ResourceNotFoundException, ResourceExistsException, IOException
    {
        Assert.hasText(uri, "URI is required");
        Assert.notNull(content, "Input stream is required");

        URI u = UriUtils.toURI(uri);
        ResourceProvider rp = doLookupResourceProvider(u);

        return rp.createFile(u, comment, content, createParentContainers);
    }

    public Resource createVersionedFile(String uri, String startingVersion,
            String comment, InputStream content, boolean createParentContainers)
            throws ResourceNotFoundException, ResourceExistsException,
            ResourceVersioningException, IOException
    {
        Assert.hasText(uri, "URI is required");
        Assert.notNull(content, "Input stream is required");

        URI u = UriUtils.toURI(uri);
        ResourceProvider rp = doLookupResourceProvider(u);

        return rp.createVersionedFile(u, startingVersion, comment, content, createParentContainers);
    }

    public void deleteResource(String uri) throws ResourceNotFoundException, ResourceDeleteException
    {
        Assert.hasText(uri, "URI is required");

        URI u = UriUtils.toURI(uri);
        ResourceProvider rp = doLookupResourceProvider(u);

        rp.deleteResource(u);
    }

    /**
     * The provider's stream is returned directly; this class does not close it.
     */
    public InputStream getStream(String uri) throws ResourceNotFoundException, IOException
    {
        Assert.hasText(uri, "URI is required");

        URI u = UriUtils.toURI(uri);
        ResourceProvider rp = doLookupResourceProvider(u);

        return rp.getStream(u);
    }

    public void getContents(String uri, OutputStream out)
            throws ResourceNotFoundException, IOException
    {
        Assert.hasText(uri, "URI is required");
        Assert.notNull(out, "Output stream is required");

        URI u = UriUtils.toURI(uri);
        ResourceProvider rp = doLookupResourceProvider(u);

        rp.getContents(u, out);
    }

    public void setContents(String uri, InputStream in)
            throws ResourceNotFoundException, IOException
    {
        Assert.hasText(uri, "URI is required");
        Assert.notNull(in, "Input stream is required");

        URI u = UriUtils.toURI(uri);
        ResourceProvider rp = doLookupResourceProvider(u);

        rp.setContents(u, in);
    }

    /**
     * All three arguments are required before routing. A provider that keeps the
     * AbstractResourceProvider default throws instead of writing.
     */
    public void setContentsInPlace(String uri, ResourceCheckinSpecification specifier,
            InputStream in) throws ResourceNotFoundException, IOException,
            ResourceCheckoutException, ResourceCheckinException
    {
        Assert.hasText(uri, "URI is required");
        Assert.notNull(specifier, "Checkin specifier is required");
        Assert.notNull(in, "Input stream is required");

        URI u = UriUtils.toURI(uri);
        ResourceProvider rp = doLookupResourceProvider(u);

        rp.setContentsInPlace(u, specifier, in);
    }
}
