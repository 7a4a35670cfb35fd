package com.ralnoro.svcs.content.repository.server;

import com.ralnoro.svcs.common.client.Attribute;
import com.ralnoro.svcs.content.repository.client.RepositoryContainer;
import com.ralnoro.svcs.content.repository.client.RepositoryNode;
import com.ralnoro.svcs.content.repository.client.exception.RepositoryItemExistsException;
import com.ralnoro.svcs.content.repository.client.exception.RepositoryItemNotFoundException;

import java.util.List;

/**
 * A service to expose some advanced repository operations normally not needed
 * by repository clients. The operations defined by this interface are
 * considered to be an 'administrative' interface to the repository, and should
 * generally not be accessible to general users of the repository.
 */
public interface RepositoryAdministrationService {

    /**
     * Updates a single system-owned attribute on the repository node at the
     * specified path.
     * <p>
     * System-owned attributes are those which cannot normally be set by the
     * caller and instead are supplied internally by the repository framework
     * based upon details of the current request such as the current date and
     * time. This method makes it possible to insert values for these
     * attributes.
     * </p>
     *
     * @param path
     *            the path of the repository node for which to update the
     *            attribute. The path must be to an existing
     *            RepositoryFileEntry
     * @param attribute
     *            the single attribute to set. name and value must be specified.
     * @return the newly updated RepositoryFileEntry
     * @throws RepositoryItemNotFoundException
     *             thrown when an attempt is made to update an item that doesn't
     *             exist
     */
    public RepositoryNode updateSystemAttribute(String path, Attribute attribute)
            throws RepositoryItemNotFoundException;

    /**
     * Updates multiple system-owned attributes on the repository node at the
     * specified path. See {@link #updateSystemAttribute(String, Attribute)} for
     * more details on interacting with system-owned attributes.
     *
     * @param path
     *            the path of the repository node for which to update the
     *            attributes. The path must be to an existing
     *            RepositoryFileEntry
     * @param attributes
     *            the list of attributes to set
     * @return the newly updated RepositoryFileEntry
     * @throws RepositoryItemNotFoundException
     *             thrown when an attempt is made to update an item that doesn't
     *             exist
     * @see #updateSystemAttribute(String, Attribute)
     */
    public RepositoryNode updateSystemAttributes(String path, List<Attribute> attributes)
            throws RepositoryItemNotFoundException;

    /**
     * Create a container where some/all of the attributes for the new container
     * are system-owned. See {@link #updateSystemAttribute(String, Attribute)}
     * for more details on interacting with system-owned attributes.
     * System-owned attributes are those which cannot normally be set by the
     * caller and instead are supplied internally by the repository framework
     * based upon details of the current request such as the current date and
     * time. This method makes it possible to insert values for these
     * attributes.
     *
     * @param parentPath
     *            location for the new container (must be an existing node)
     * @param name
     *            the container name (must not collide with existing)
     * @param mixins
     *            an optional list of mixin type names that should be added to
     *            the container being created.
     * @param attributes
     *            additional attributes to apply to the new container
     * @return an object describing the RepositoryContainer
     * @throws RepositoryItemNotFoundException
     *             thrown when an attempt is made to update an item that doesn't
     *             exist
     * @throws RepositoryItemExistsException
     *             thrown when there is a name conflict
     * @see #updateSystemAttribute(String, Attribute)
     */
    RepositoryContainer createSystemContainer(String parentPath, String name, List<String> mixins,
            List<Attribute> attributes) throws RepositoryItemNotFoundException, RepositoryItemExistsException;
}
