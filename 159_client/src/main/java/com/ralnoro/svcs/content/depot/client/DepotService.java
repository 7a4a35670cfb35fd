package com.ralnoro.svcs.content.depot.client;

import com.ralnoro.svcs.common.client.ObjectExistsException;
import com.ralnoro.svcs.common.client.ObjectNotFoundException;
import com.ralnoro.svcs.content.depot.client.exception.DepotItemDeleteException;
import com.ralnoro.svcs.content.depot.client.exception.DepotItemLockException;
import com.ralnoro.svcs.content.depot.client.exception.DepotItemUnlockException;

import java.io.IOException;
import java.util.List;

/**
 * Groups lookup, existence checks, create, copy, rename, delete, lock and string-content access
 * for depot nodes.
 */
@SuppressWarnings("deprecation")
public interface DepotService {

    /**
     * Answers with a boolean instead of throwing ObjectNotFoundException like
     * getDepotByIdentifier.
     */
    public boolean depotExistsByIdentifier(String identifier);

    /**
     * Return the specified depot.
     * 
     * @param identifier
     *            The depot identifier.
     * @return The specified depot.
     * @throws ObjectNotFoundException
     *             if the specified depot could not be found.
     */
    public Depot getDepotByIdentifier(String identifier)
            throws ObjectNotFoundException;

    /**
     * Return the specified depot.
     * 
     * @param depotPath
     *            The depot path.
     * @return The specified depot.
     * @throws ObjectNotFoundException
     *             if the specified depot could not be found.
     */
    public Depot getDepotByPath(String depotPath)
            throws ObjectNotFoundException;

    /**
     * Locate the depot of the specified node.
     * 
     * @param depotNodeIdentifier
     *            The depot node.
     * @return The depot node's depot.
     * @throws ObjectNotFoundException
     *             if the specified depot node could not be found.
     */
    public Depot getDepot(Depotable depotNodeIdentifier)
            throws ObjectNotFoundException;

    /**
     * Create a child container in the specified container. The {@code
     * DepotContainer#getDepot()} method returns the {@code Depot} that the new
     * directory should belong to.
     * 
     * @param directoryName
     *            The directory name. This value can not be <code>null</code>.
     * @param parentContainer
     *            The parent container. The depot is specified by data members
     *            embedded in the <var>parentContainer</var> object. This value
     *            can not be <code>null</code>.
     * @return Information about the new depot container.
     * @throws ObjectNotFoundException
     *             The content corresponding to the <var>parentContainer</var>
     *             object was not found in the repository. The container can not
     *             be created because the specified parent container cannot be
     *             found.
     * @throws ObjectExistsException
     *             The specified container already exists in the parent
     *             container.
     */
    public DepotContainer createContainer(DepotContainer parentContainer,
            String directoryName) throws ObjectNotFoundException,
            ObjectExistsException;

    /**
     * Create a child container in the specified container.
     * 
     * @param depot
     *            The depot.
     * @param relativeParentPath
     *            The path to the parent container. For the depot root container,
     *            specify a <var>path</var> string of zero length ("").
     * @return Information about the new depot container.
     * @throws ObjectNotFoundException
     *             if the specified depot container could not be found.
     * @throws ObjectExistsException
     *             if the specified container already exists in the parent
     *             container.
     * @see com.ralnoro.svcs.content.depot.client.DepotNode#getRelativePath()
     */
    public DepotContainer createContainerByRelativePath(Depot depot,
            String relativeParentPath) throws ObjectNotFoundException,
            ObjectExistsException;

    /**
     * Update the specified depot node.
     * 
     * @param depotNode
     *            The data members. This parameter can not be <code>null</code>.
     */
    public DepotNode update(DepotNode depotNode) throws ObjectNotFoundException,
            ObjectExistsException;

    /**
     * Rename a depot node.
     * 
     * @return the renamed depot node
     */
    public DepotNode rename(DepotNode depotNode, String newName)
            throws ObjectNotFoundException, ObjectExistsException;

    /**
     * Copy a depot node into a container.
     * 
     * @throws ObjectExistsException
     *             When the target container already contains a node with the
     *             same name.
     * @throws ObjectNotFoundException
     *             When either the source or the target can't be found.
     */
    public DepotCopyResults copy(DepotNode depotNodeToCopy,
            DepotContainer targetParentContainer, String newFileName)
            throws ObjectNotFoundException, ObjectExistsException;

    /**
     * Returns a list of strings rather than a boolean, unlike the batch variant in
     * BatchDepotService.
     */
    public List<String> deleteNode(DepotNode depotNodeToDelete)
            throws ObjectNotFoundException, DepotItemDeleteException;

    /**
     * Delete multiple depot nodes.
     * 
     * @param depotNodesToDelete
     *            A collection of depot nodes. The return value from {@link
     *            #getByPaths(List)} can be passed as the <var>depotNodesToDelete</var>
     *            argument.
     * @throws ObjectNotFoundException
     *             A depot node in the <var>depotNodesToDelete</var> collection
     *             was not found in the repository.
     * @throws DepotItemDeleteException
     *             A depot node in the collection could not be deleted.
     */
    public List<String> deleteNodes(List<? extends DepotNode> depotNodesToDelete)
            throws ObjectNotFoundException, DepotItemDeleteException;

    /**
     * The exists methods return booleans or filtered lists and never declare
     * ObjectNotFoundException, unlike the get methods.
     */
    public boolean existsByIdentifier(String identifier);

    /**
     * relativePath follows the same form as createContainerByRelativePath, where "" denotes the
     * depot root container.
     */
    public boolean existsByRelativePath(Depot depot, String relativePath);

    /**
     * @see #existsByPaths(List)
     */
    public List<String> existsByRelativePaths(Depot depot,
            List<String> relativePaths);

    public boolean existsByPath(String path);

    /**
     * Returns a list of the DepotNode Paths that do exist.
     * 
     * @return a list of the DepotNode Paths that do exist.
     */
    public List<String> existsByPaths(List<String> paths);

    /**
     * Throws ObjectNotFoundException when the depot itself cannot be found.
     */
    public DepotContainer getRootDepotContainer(Depot depot)
            throws ObjectNotFoundException;

    public DepotNode getByRelativePath(Depot depot, String relativePath)
            throws ObjectNotFoundException;

    public DepotNode getByPath(String path)
            throws ObjectNotFoundException;

    /**
     * Declares no ObjectNotFoundException, unlike getByPath; its result can be passed straight to
     * deleteNodes.
     */
    public List<DepotNode> getByPaths(List<String> paths);

    public DepotNode getByIdentifier(String depotNodeId)
            throws ObjectNotFoundException;

    /**
     * Throws when the container is missing, so an empty list means the container exists but has no
     * children.
     */
    public List<DepotNode> getChildren(DepotContainer depotContainer)
            throws ObjectNotFoundException;

    /**
     * Locking and unlocking fail with their own exceptions, each carrying the affected object
     * path.
     */
    public DepotFile lock(DepotFile depotFile)
            throws ObjectNotFoundException, DepotItemLockException;

    public DepotFile unlock(DepotFile depotFile)
            throws ObjectNotFoundException, DepotItemUnlockException;

    /**
     * Create a depot file from a string.
     * 
     * @param source
     *            the file data.
     */
    public DepotFile createFileWithString(DepotContainer depotContainer,
            String fileName, String source, String comment)
            throws IOException, ObjectNotFoundException, ObjectExistsException;

    /**
     * Create a depot file from a string.
     */
    public DepotFile createFileWithStringByPath(String pathData,
            String name, String link)
            throws IOException, ObjectNotFoundException, ObjectExistsException;

    /**
     * Create a depot file from a string.
     */
    public DepotFile createFileWithStringByRelativePath(Depot depot,
            String relativePathData, String fileName, String source)
            throws IOException, ObjectNotFoundException, ObjectExistsException;

    /**
     * Update a depot file from a string. Depot file must exist as a depot file
     * or depot file version
     */
    public void updateFileWithString(DepotFile depotFile, String source)
            throws ObjectNotFoundException, IOException;

    /**
     * Counterpart of the createFileWithString and updateFileWithString methods for reading text
     * back.
     */
    public String getContentsAsString(DepotFile depotFile)
            throws ObjectNotFoundException, IOException;

}
