package com.ralnoro.svcs.content.repository.server;

import com.ralnoro.svcs.common.client.Attribute;
import com.ralnoro.svcs.common.client.VersionException;
import com.ralnoro.svcs.content.repository.client.RepositoryCheckinSpecification;
import com.ralnoro.svcs.content.repository.client.RepositoryFile;
import com.ralnoro.svcs.content.repository.client.exception.CheckinException;
import com.ralnoro.svcs.content.repository.client.exception.CheckoutException;
import com.ralnoro.svcs.content.repository.client.exception.NotCheckedoutException;
import com.ralnoro.svcs.content.repository.client.exception.RepositoryItemExistsException;
import com.ralnoro.svcs.content.repository.client.exception.RepositoryItemNotFoundException;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;

/**
 * Defines a service interface for manipulation of
 * {@link com.ralnoro.svcs.content.repository.client.RepositoryFile} nodes in a
 * repository. These operations are those that operate on actual file nodes and
 * include operations such as create with content, get contents, etc. The base
 * services for creating and manipulating repository nodes generically is
 * achieved through
 * {@link com.ralnoro.svcs.content.repository.client.RepositoryService}.
 */
public interface RepositoryFileService {
    /**
     * Create the given file content in the specified container.
     *
     * @param parentPath
     *            location for the new file (must be an existing node)
     * @param name
     *            the file name (must not collide with existing)
     * @param mixins
     *            an optional list of mixin type names that should be added to
     *            the node being created.
     * @param objectType
     *            an optional object type for the newly created file.
     * @param attributes
     *            additional attributes to apply to the new file
     * @param mimeType
     *            the mime type for the file contents
     * @param contents
     *            an InputStream that represents the contents of the file
     * @return an object describing the RepositoryFile
     * @throws RepositoryItemNotFoundException
     *             thrown when an attempt is made to update an item that doesn't
     *             exist
     * @throws RepositoryItemExistsException
     *             thrown when there is a name conflict
     */
    RepositoryFile createFile(String parentPath, String name, List<String> mixins, String objectType,
            List<Attribute> attributes, String mimeType, InputStream contents) throws RepositoryItemNotFoundException,
            RepositoryItemExistsException;

    /**
     * Create the file as version. This is generally used in replication tasks
     * where a portion of the distributed location hierarchy is replicating a
     * node of the source repository that is contained within a different
     * connected repository. In order to synchronize the separate repositories
     * it is necessary to imprint the particular version id from the source
     * repository onto the node in the current (target) repository instead of
     * the next available version. Without this, it is not possible to guarantee
     * that the version numbers will be synchronized between the repositories.
     * 
     * @param parentPath
     *            location for the new file (must be an existing node)
     * @param name
     *            the file name (must not collide with existing)
     * @param mixins
     *            an optional list of mixin type names that should be added to
     *            the node being created.
     * @param objectType
     *            an optional object type for the newly created file.
     * @param attributes
     *            additional attributes to apply to the new file
     * @param mimeType
     *            the mime type for the file contents
     * @param version
     *            the version to set on the node
     * @param contents
     *            an InputStream that represents the contents of the file
     * @return an object describing the RepositoryFile
     * @throws RepositoryItemNotFoundException
     *             thrown when an attempt is made to update an item that doesn't
     *             exist
     * @throws VersionException
     *             thrown when an item with the same version already exists
     * @throws RepositoryItemExistsException
     *             thrown when there is a name conflict
     */
    RepositoryFile createVersionedFile(String parentPath, String name, List<String> mixins, String objectType,
            List<Attribute> attributes, String mimeType, String version, InputStream contents)
            throws RepositoryItemNotFoundException, RepositoryItemExistsException, VersionException;

    /**
     * Update file content in the specified file (version is incremented)
     *
     * @param path
     *            location for the file
     * @param contents
     *            the new content for the file
     * @throws RepositoryItemNotFoundException
     *             thrown when an attempt is made to update an item that doesn't
     *             exist
     * @throws NotCheckedoutException
     *             thrown when the File is not in working copy state
     */
    void setContents(String path, InputStream contents) throws RepositoryItemNotFoundException, NotCheckedoutException;

    /**
     * Get the contents of the file.
     *
     * @param path
     *            location for the file
     * @param output
     *            an OutputStream where the contents are written
     * @throws RepositoryItemNotFoundException
     *             thrown when an attempt is made to access an item that doesn't
     *             exist
     * @throws IOException
     *             thrown when an error occurs writing data to the OutputStream
     */
    void getContents(String path, OutputStream output) throws RepositoryItemNotFoundException, IOException;

    /**
     * Get the contents of a specific version of the file.
     *
     * @param path
     *            location for the file
     * @param version
     *            version of the file
     * @param output
     *            an OutputStream where the contents are written
     * @throws RepositoryItemNotFoundException
     *             thrown when an attempt is made to access an item that doesn't
     *             exist
     * @throws IOException
     *             thrown when an error occurs writing data to the OutputStream
     */
    void getContentsByVersion(String path, String version, OutputStream output) throws RepositoryItemNotFoundException,
            IOException;

    /**
     * Get an InputStream for a file.
     *
     * @param path
     *            location for the file
     * @return a content stream for the file
     * @throws RepositoryItemNotFoundException
     *             thrown when an attempt is made to access an item that doesn't
     *             exist
     */
    InputStream getStream(String path) throws RepositoryItemNotFoundException;

    /**
     * Get an InputStream for a specific version of a file.
     *
     * @param path
     *            location for the file
     * @param version
     *            version of the file
     * @return a content stream for the given version of the file
     * @throws RepositoryItemNotFoundException
     *             thrown when an attempt is made to access an item that doesn't
     *             exist
     */
    InputStream getStreamByVersion(String path, String version) throws RepositoryItemNotFoundException;

    /**
     * Get an InputStream for the working version of a file.
     *
     * @param path
     *            location for the file
     * @return a content stream for the working version of the file.
     * @throws RepositoryItemNotFoundException
     *             thrown when an attempt is made to access an item that doesn't
     *             exist
     * @throws CheckinException
     *             thrown when the checkin of the working version fails
     */
    InputStream getWorkingVersionStream(String path) throws RepositoryItemNotFoundException, CheckinException;

    /**
     * Check the contents into the repository at the specified path.
     *
     * @param path
     *            location for the file
     * @param specification
     *            encapsulates the details for checkin
     * @param contents
     *            an InputStream that represents the contents of the file
     * @return an object describing the RepositoryFile
     * @throws RepositoryItemNotFoundException
     *             thrown when an attempt is made to access an item that doesn't
     *             exist
     * @throws CheckinException
     *             thrown when the checkin of the working version fails
     * @throws CheckoutException
     *             thrown when the checkout of the repository item fails
     * @throws VersionException
     *             thrown when the checkin fails due to a version being already
     *             existing for specified version
     */
    RepositoryFile setContentsInPlace(String path, RepositoryCheckinSpecification specification, InputStream contents)
            throws RepositoryItemNotFoundException, CheckoutException, CheckinException, VersionException;
}
