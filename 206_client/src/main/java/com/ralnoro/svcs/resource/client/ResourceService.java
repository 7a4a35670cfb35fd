package com.ralnoro.svcs.resource.client;

import com.ralnoro.svcs.resource.client.exception.ResourceCheckinException;
import com.ralnoro.svcs.resource.client.exception.ResourceCheckoutException;
import com.ralnoro.svcs.resource.client.exception.ResourceDeleteException;
import com.ralnoro.svcs.resource.client.exception.ResourceExistsException;
import com.ralnoro.svcs.resource.client.exception.ResourceNotFoundException;
import com.ralnoro.svcs.resource.client.exception.ResourceUndoCheckoutException;
import com.ralnoro.svcs.resource.client.exception.ResourceVersioningException;

import java.util.List;

/**
 * This interface defines the services that can be used to manipulate resources
 */
public interface ResourceService {

    /**
     * Gets the providers that are registered with Resource Service.
     * A resource provider is a component that manages resources.
     *
     * @return the list of the resource providers
     */
    List<ResourceProviderInfo> getResourceProviders();

    /**
     * Gets the resources related to the specified uris by the given relationship.
     */
    List<Resource> getRelatedResources(String relationship, List<String> uris) throws ResourceNotFoundException;

    /**
     * Gets all child resources of the specified folder.
     *
     * @param uri the uri to retrieve resources from.
     * @param filter The filter to apply to the resource results
     * @param depth the depth of the search.
     *
     * @return a list of the child resources matching the filter.
     *
     * @throws ResourceNotFoundException if the specified uri is not found
     */
    List<Resource> getChildren(String uri, ResourceFilter filter, int depth) throws ResourceNotFoundException;

    /**
     * Gets all child resources of the specified folders.
     *
     * @param uris list of uris to retrieve resources from.
     * @param filter The filter to apply to the resource results
     * @param depth the depth of the search.
     *
     * @return a list of the child resources matching the filter.
     *
     * @throws ResourceNotFoundException if the specified uri is not found
     */
    List<Resource> getAllChildren(List<String> uris, ResourceFilter filter, int depth) throws ResourceNotFoundException;

    /**
     * Determines whether the specified resource exists.
     *
     * @param uri the uri of the resource to check
     * @return true if the resource exists, else false
     */
    boolean exists(String uri);

    /**
     * Determines whether each of the specified list of resources exists.
     *
     * @param uris the list of resource uris to check their existence
     * @return array of boolean. Each boolean is true if resource N, as per positional order of parameter "uris", exists, else false
     */
    boolean[] existsByUris(List<String> uris);

    /**
     * Gets the resource defined by the specified uri.
     *
     * @param uri the uri of the resource to retrieve.
     *
     * @return the desired resource.
     *
     * @throws ResourceNotFoundException if the specified uri is not found
     */
    Resource getResource(String uri) throws ResourceNotFoundException;

    /**
     * Gets the list of all versions for the specified resource
     *
     * @param uri the uri of the resource for which to retrieve all version information
     *
     * @return the list of versions for the specified resource.
     *
     * @throws ResourceNotFoundException if the specified uri is not found
     */
    List<Resource> getVersions(String uri) throws ResourceNotFoundException;

    /**
     * Creates a container defined by the uri.
     * The last value in the uri path is the name of the container desired.
     * Any containers in the path that do not exist, are created as needed (set to true for createParents).
     *
     * @param uri the uri of the container to retrieve.
     * @param createParents indicate if parent hierarchy should be created
     *
     * @return the created container.
     *
     * @throws ResourceNotFoundException if the specified uri is not found
     * @throws ResourceExistsException if the specified folder already exists
     */
    Resource createContainer(String uri, boolean createParents) throws ResourceNotFoundException, ResourceExistsException;

    /**
     * Delete the resource defined by the specified uri.
     *
     * @param uri the uri of the resource to delete.
     *
     * @throws ResourceNotFoundException if the specified resource is not found
     * @throws ResourceDeleteException if the resource could not be deleted
     */
    void deleteResource(String uri) throws ResourceNotFoundException, ResourceDeleteException;

    /**
     * Check out the resource defined by the specified uri
     *
     * @param uri the uri of the resource to checkout.
     *
     * @return Resource The checked out resource
     *
     * @throws ResourceNotFoundException if the resource to check out is not found
     * @throws ResourceCheckoutException if the resource could not be checked out
     */
    Resource checkout(String uri) throws ResourceNotFoundException, ResourceCheckoutException;

    /**
     * Check in the resource defined by the specified uri.
     *
     * @param uri the uri of the resource to check in.
     * @param checkinSpec the options to use during check in.
     *
     * @return the checked-in resource
     *
     * @throws ResourceNotFoundException if the resource to check in is not found
     * @throws ResourceCheckinException if the resource could not be checked in
     *
     */
    Resource checkin(String uri, ResourceCheckinSpecification checkinSpec) throws ResourceNotFoundException, ResourceCheckinException;

    /**
     * Enable versioning operation
     *
     * @param uri the uri of the resource on which to enable versioning.
     * @param comment the message that describes this version-enable event.
     * @param versionType the versionType of this versioning-enabled operation.
     *
     * @return the version-enabled resource
     *
     * @throws ResourceNotFoundException if the specified resource is not found
     * @throws ResourceVersioningException if the resource could not be versioned
     *
     */
    Resource enableVersioning(String uri, String comment, String versionType) throws ResourceNotFoundException, ResourceVersioningException;

    /**
     * Disables versioning for the specified resource.
     *
     * @param uri the uri of the resource on which to disable versioning.
     * @param comment the resource version comment.
     *
     * @return the version-disabled resource
     *
     * @throws ResourceNotFoundException if the specified resource is not found
     *
     */
    Resource disableVersioning(String uri, String comment) throws ResourceNotFoundException;

    /**
     * Undo check out
     *
     * @param uri the uri of the resource to perform the undo check out operation
     *
     * @throws ResourceNotFoundException if the specified resource is not found
     * @throws ResourceUndoCheckoutException if the check out operation could not be undone for the specified resource
     */
    void undoCheckout(String uri) throws ResourceNotFoundException, ResourceUndoCheckoutException;
}
