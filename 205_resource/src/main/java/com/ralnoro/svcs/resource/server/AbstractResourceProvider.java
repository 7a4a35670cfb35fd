/*
 * Gives resource providers a shared scheme check and fallback bodies for the optional versioning
 * and checkin/checkout operations, leaving the core ResourceProvider operations to subclasses.
 * Each fallback reads a feature flag in the provider's ResourceProviderInfo. If the flag claims
 * support, a subclass should have overridden the method, so the fallback throws
 * ConfigurationException; otherwise it throws UnsupportedOperationException. The info must be set
 * through setResourceProviderInfo before any of these methods run, because each one dereferences
 * it.
 */
package com.ralnoro.svcs.resource.server;

import com.ralnoro.svcs.common.client.ConfigurationException;
import com.ralnoro.svcs.resource.client.Resource;
import com.ralnoro.svcs.resource.client.ResourceCheckinSpecification;
import com.ralnoro.svcs.resource.client.ResourceProviderInfo;
import com.ralnoro.svcs.resource.client.exception.ResourceCheckinException;
import com.ralnoro.svcs.resource.client.exception.ResourceCheckoutException;
import com.ralnoro.svcs.resource.client.exception.ResourceExistsException;
import com.ralnoro.svcs.resource.client.exception.ResourceNotFoundException;
import com.ralnoro.svcs.resource.client.exception.ResourceUndoCheckoutException;
import com.ralnoro.svcs.resource.client.exception.ResourceVersioningException;

import java.io.IOException;
import java.io.InputStream;
import java.net.URI;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.Assert;

public abstract class AbstractResourceProvider implements ResourceProvider
{
    /**
     * Relationship names. The lists below record that a file supports only child-parent, while a
     * folder supports both.
     */
    public static final String PARENT_CHILD_RELATIONSHIP = "parent-child";
    public static final String CHILD_PARENT_RELATIONSHIP = "child-parent";
    /**
     * Wrapped unmodifiable, so these shared static lists cannot be altered by any caller.
     */
    public static final List<String> FILE_SUPPORTED_RELATIONSHIPS = 
        Collections.unmodifiableList(Arrays.asList(new String[]{CHILD_PARENT_RELATIONSHIP}));
    public static final List<String> FOLDER_SUPPORTED_RELATIONSHIPS = 
        Collections.unmodifiableList(Arrays.asList(new String[]{PARENT_CHILD_RELATIONSHIP, CHILD_PARENT_RELATIONSHIP}));

    private ResourceProviderInfo resourceProviderInfo;

    protected void validateUri(URI uri)
    {
        Assert.notNull(uri, "URI is required");
        Assert.notNull(uri.getScheme(), "URI scheme is required");

        // Reads the info to get the expected scheme, so calling this before
        // setResourceProviderInfo throws NullPointerException.
        if(!uri.getScheme().equals(this.getResourceProviderInfo().getScheme()))
            throw new IllegalArgumentException("The URI '" + uri + "' was routed incorrectly.  " +
                    "This provider only handles URIs with the following scheme '" + 
                    this.getResourceProviderInfo().getScheme() + "'");
    }

    public void setResourceProviderInfo(ResourceProviderInfo resourceProviderInfo)
    {
        // The stored info also supplies the scheme under which ResourceServiceImpl registers this
        // provider.
        this.resourceProviderInfo = resourceProviderInfo;
    }

    public ResourceProviderInfo getResourceProviderInfo()
    {
        return this.resourceProviderInfo;
    }

    public List<Resource> getVersions(URI uri) throws ResourceNotFoundException
    {
        // The versioning flag chooses the error: true means a subclass declared versioning but
        // left this default in place.
        if(this.resourceProviderInfo.isVersioningSupported())
            throw new ConfigurationException(
                    "Resource provider supports versioning but getVersions method " +
                    "is not implemented");

        throw new UnsupportedOperationException("Resource provider implementation does not support versioning operations");
    }

    public Resource checkout(URI uri) throws ResourceNotFoundException,
            ResourceCheckoutException
    {
        // The checkin/checkout flag drives this fallback and the checkin, setContentsInPlace and
        // undoCheckout fallbacks; the versioning methods use the versioning flag instead.
        if(this.resourceProviderInfo.isCheckinCheckoutSupported())
            throw new ConfigurationException(
                    "Resource provider supports checkout but checkout method " +
                    "is not implemented");

        throw new UnsupportedOperationException("Resource provider implementation does not support checkout operations");
    }

    public Resource checkin(URI uri, ResourceCheckinSpecification specifier)
            throws ResourceNotFoundException, ResourceCheckinException
    {
        if(this.resourceProviderInfo.isCheckinCheckoutSupported())
            throw new ConfigurationException(
                    "Resource provider supports checkin but checkinWithSpecification method " +
                    "is not implemented");

        throw new UnsupportedOperationException("Resource provider implementation does not support checkin operations");
    }

    /**
     * Both outcomes are unchecked exceptions, which Spring's default transaction rules roll back.
     */
    @Transactional
    public void setContentsInPlace(URI uri, ResourceCheckinSpecification specifier, InputStream in)
            throws ResourceNotFoundException, IOException, ResourceCheckoutException,
                ResourceCheckinException
    {
        if(this.resourceProviderInfo.isCheckinCheckoutSupported())
            throw new ConfigurationException(
                    "Resource provider supports checkin but inPlaceCheckin method " +
                    "is not implemented");

        throw new UnsupportedOperationException("Resource provider implementation does not support checkin operations");
    }

    /**
     * Returns no file either way. A subclass that advertises versioning needs to override this,
     * along with getVersions, enableVersioning and disableVersioning, to avoid
     * ConfigurationException.
     */
    public Resource createVersionedFile(URI uri, String startingVersion, String comment,
            InputStream in, boolean createParents) throws ResourceNotFoundException,
            ResourceExistsException, IOException, ResourceVersioningException
    {
        if(this.resourceProviderInfo.isVersioningSupported())
            throw new ConfigurationException(
                    "Resource provider supports versioning but createVersionedFile method " +
                    "is not implemented");

        throw new UnsupportedOperationException("Resource provider implementation does not support versioning operations");
    }

    public Resource enableVersioning(URI uri, String startingVersion, String comment)
            throws ResourceNotFoundException, ResourceVersioningException
    {
        if(this.resourceProviderInfo.isVersioningSupported())
            throw new ConfigurationException(
                    "Resource provider supports versioning but enableVersioning method " +
                    "is not implemented");

        throw new UnsupportedOperationException("Resource provider implementation does not support versioning operations");
    }

    public Resource disableVersioning(URI uri, String comment)
            throws ResourceNotFoundException
    {
        if(this.resourceProviderInfo.isVersioningSupported())
            throw new ConfigurationException(
                    "Resource provider supports versioning but disableVersioning method " +
                    "is not implemented");

        throw new UnsupportedOperationException("Resource provider implementation does not support versioning operations");
    }

    /**
     * Uses the same flag as checkout, so a provider that supports checkout needs an override here
     * as well.
     */
    public void undoCheckout(URI uri) throws ResourceNotFoundException,
            ResourceUndoCheckoutException
    {
        if(this.resourceProviderInfo.isCheckinCheckoutSupported())
            throw new ConfigurationException(
                    "Resource provider supports checkout but undoCheckout method " +
                    "is not implemented");

        throw new UnsupportedOperationException("Resource provider implementation does not support checkout operations");
    }
}
