package com.ralnoro.svcs.content.repository.client;

import com.ralnoro.svcs.common.client.Attribute;
import com.ralnoro.svcs.common.client.VersionException;
import com.ralnoro.svcs.content.repository.client.exception.CheckinException;
import com.ralnoro.svcs.content.repository.client.exception.CheckoutException;
import com.ralnoro.svcs.content.repository.client.exception.RepositoryItemCopyException;
import com.ralnoro.svcs.content.repository.client.exception.RepositoryItemDeleteException;
import com.ralnoro.svcs.content.repository.client.exception.RepositoryItemExistsException;
import com.ralnoro.svcs.content.repository.client.exception.RepositoryItemLockException;
import com.ralnoro.svcs.content.repository.client.exception.RepositoryItemNotFoundException;
import com.ralnoro.svcs.content.repository.client.exception.RepositoryItemRestoreException;
import com.ralnoro.svcs.content.repository.client.exception.RepositoryItemStateException;
import com.ralnoro.svcs.content.repository.client.exception.RepositoryItemUnlockException;
import com.ralnoro.svcs.content.repository.client.exception.RepositorySearchException;
import com.ralnoro.svcs.content.repository.client.exception.UndoCheckoutException;
import com.ralnoro.svcs.search.client.query.Query;

import java.util.List;

/**
 * The RepositoryService provides methods for managing a content repository.
 */
public interface RepositoryService
{
   /**
    * Creates an item of the given type and at the given path.
    * @param path The path of the containing container object where the object will be created.
    * @param name The name of the new item.
    * @param mixins A list of mixins for the new object.
    * @param attributes A list of attributes for the object.
    * @return The newly created repository node.
    * @throws RepositoryItemNotFoundException If the parent path cannot be found.
    * @throws RepositoryItemExistsException If an item already exists at the given path.
    */
   public RepositoryNode create(String path, String name, List<String> mixins, List<Attribute> attributes)
      throws RepositoryItemNotFoundException, RepositoryItemExistsException;
   
   /**
    * Creates a container of the given type and at the given path.
    * @param path The path of the new container.
    * @param name The name of the new container.
    * @param mixins A list of mixins for the new object.
    * @param attributes A list of attributes for the new object.
    * @return The newly created container node.
    * @throws RepositoryItemNotFoundException If the parent path cannot be found.
    * @throws RepositoryItemExistsException If an item already exists at the given path.
    */
   public RepositoryContainer createContainer(String path, String name, List<String> mixins, 
                                              List<Attribute> attributes)
      throws RepositoryItemNotFoundException, RepositoryItemExistsException;

   /**
    * Updates the metadata on a repository node.
    * @param repositoryNode The node to be updated.
    * @return The updated repository node.
    * @throws RepositoryItemNotFoundException If an item at the path cannot be found.
    */
   public RepositoryNode update(RepositoryNode repositoryNode) throws RepositoryItemNotFoundException;

   /**
    * Renames an item in the content repository.
    * @param path The path to the item being renamed.
    * @param newName The new name of the item.
    * @return The modified repositoryNode.
    * @throws RepositoryItemNotFoundException If an item was not found at the given path.
    * @throws RepositoryItemExistsException If a file or folder already exists with the new name.
    */
   public RepositoryNode rename(String path, String newName) 
      throws RepositoryItemNotFoundException, RepositoryItemExistsException;
   
   /**
    * Copies an item in the content repository from a source to a target location.
    * @param sourcePath The path of the item being copied.
    * @param targetPath The path of the copy of the item.
    * @return The RepositoryCopyResult for the copy.
    * @throws RepositoryItemNotFoundException If a repository item can't be found.
    * @throws RepositoryItemExistsException If a repository item already exists.
    * @throws RepositoryItemCopyException if the version grouping doesn't exist or other copy failures.
    */
   public RepositoryCopyResults copy(String sourcePath, String targetPath) 
      throws RepositoryItemNotFoundException, RepositoryItemExistsException, RepositoryItemCopyException;

   /**
    * Soft deletes an item in the content repository.
    * If the path ends in a slash, the children of the corresponding repository 
    * node will be deleted, but not the corresponding repository node itself.
    * @param path The path node to be removed.
    * @return The list of paths that were deleted.
    * @throws RepositoryItemNotFoundException If an item was not found at the given path.
    * @throws RepositoryItemDeleteException If unable to get a lock on the item, or it is read only, 
    * or the item is versioned and checked out.
    */
   public List<String> deleteByPath(String path) 
      throws RepositoryItemNotFoundException, RepositoryItemDeleteException;
   
   /**
    * Deletes an item in the content repository permanently.
    * If the path ends in a slash, the children of the corresponding repository 
    * node will be deleted, but not the corresponding repository node itself.
    * @param path The path node to be removed.
    * @return The list of paths that were deleted.
    * @throws RepositoryItemNotFoundException If an item was not found at the given path.
    * @throws RepositoryItemDeleteException If unable to get a lock on the item, or it is read only,
    * or the item is versioned and checked out.
    */
   public List<String> deletePermanentlyByPath(String path) 
      throws RepositoryItemNotFoundException, RepositoryItemDeleteException;
   
   /**
    * Restores a soft deleted item in the content repository.
    * @param path The path node to be restored.
    * @return The list of paths that were restored.
    * @throws RepositoryItemNotFoundException If an item was not found at the given path.
    * @throws RepositoryItemExistsException If a file or folder exists at the same path.
    * @throws RepositoryItemRestoreException If unable to restore the item. 
    */
   public List<String> restoreByPath(String path) 
      throws RepositoryItemNotFoundException, RepositoryItemExistsException, RepositoryItemRestoreException;
   
   /**
    * Returns true if the given repository node exists.
    * @param identifier The globally unique identifier of the node.
    * @return true if the item exists.
    */
   public boolean existsByIdentifier(String identifier);
   
   /**
    * Returns true if the given repository node exists.
    * @param path The path to the repository node.
    * @return true if the item exists.
    */
   public boolean existsByPath(String path);
   
   /**
    * Gets the repository item from the content repository with the given id.
    * @param id The globally unique identifier of the repository node.
    * @return The repository node representing the item or null if the item was not found.
    * @throws RepositoryItemNotFoundException If the item cannot be found.
    */
   public RepositoryNode getByIdentifier(String id) throws RepositoryItemNotFoundException;

   /**
    * Gets the repository item from the content repository with the given id.
    * @param id The globally unique identifier of the repository node.
    * @param includeDeleted If true deleted objects will be included.
    * @return The repository node representing the item or null if the item was not found.
    * @throws RepositoryItemNotFoundException If the item cannot be found.
    */
   public RepositoryNode getByIdentifier(String id, boolean includeDeleted) throws RepositoryItemNotFoundException;

   /**
    * Gets the repository item from the content repository with the given path.
    * @param path The path to the repository node.
    * @return The repository node representing the item or null if the item was not found.
    * @throws RepositoryItemNotFoundException If the item cannot be found.
    */
   public RepositoryNode getByPath(String path) throws RepositoryItemNotFoundException;
   
   /**
    * Gets the repository item from the content repository with the given path.
    * @param path The path to the repository node.
    * @param includeDeleted A flag indicating whether deleted items should be included.
    * @return The repository node representing the item or null if the item was not found.
    * @throws RepositoryItemNotFoundException If the item cannot be found.
    */
   public RepositoryNode getByPath(String path, boolean includeDeleted) 
      throws RepositoryItemNotFoundException;

   /**
    * Gets the repository item from the content repository with the given path.
    * @param path The path to the repository node.
    * @return The repository node representing the item or null if the item was not found.
    * @throws RepositoryItemNotFoundException If the item cannot be found.
    */
   public RepositoryNode getByDeletedPath(String path) throws RepositoryItemNotFoundException;
   
   /**
    * Gets the children of the folder at the given path.
    * @param path The path of the repository node to return children for.
    * @return A list of the children contained by the repository node at the given path.
    * @throws RepositoryItemNotFoundException If the item cannot be found.
    */
   public List<RepositoryNode> getChildren(String path) throws RepositoryItemNotFoundException;
	
   /**
    * Gets the children of the folder at the given path that match
    * the filter. If recursive is set to true then all the children will be 
    * returned. If recursive is set to false then only the direct children 
    * will be returned.
    * @param path The path of the repository node to return children for.
    * @param filter The filter to use when selecting the children.
    * @param recursive Flag indicating if
    *     all children should be returned, if false only the direct
    *     children will be returned.
    * @return A list of the children contained by the repository node at 
    *     the given path that match the given filter.
    * @throws RepositoryItemNotFoundException If the item cannot be found.
    */
   public List<RepositoryNode> getFilteredChildren(String path, RepositoryFilter filter, 
                                                   boolean recursive) 
      throws RepositoryItemNotFoundException;

   /**
    * Gets the children of the folder at the given path that match
    * the path and return only those children that match the node type.
    * If recursive is set to true then all the children will be 
    * returned. If recursive is set to false then only the direct children 
    * will be returned.
    * @param path The path of the repository node to return children for.
    * @param type include only items of this type
    * @param recursive Flag indicating if all children should be returned (true), if false only the direct
    *     children will be returned.
    * @return A list of the children contained by the repository node at 
    *     the given path that match the given type.
    * @throws RepositoryItemNotFoundException If the item cannot be found.
    */
   public List<RepositoryNode> getChildrenByType(String path, String type, boolean recursive) 
      throws RepositoryItemNotFoundException;
   
   /**
    * Enable versioning on an item.  
    * @param path The path to the item to be placed under version control.
    * @param versionGroupPath The path to the version grouping.
    * @param targetGroupComment The target group comment.
    * @return The RepositoryFile for the item.
    * @throws RepositoryItemNotFoundException If the repository item cannot be found.
    * @throws VersionException If the version grouping doesn't exist.
    */
   public RepositoryFile enableVersioning(String path, String versionGroupPath, 
                                          String targetGroupComment) 
      throws RepositoryItemNotFoundException, VersionException;
	
   /**
    * Disable versioning on a file.
    * @param path The path to the item to be removed from version control.
    * @param comment An informative comment associated with this request.
    * @return The RepositoryFile for the item.
    * @throws RepositoryItemNotFoundException If an item was not found at the given path, or the object 
    * was not under versioning control.
    */
   public RepositoryFile disableVersioning(String path, String comment) 
      throws RepositoryItemNotFoundException;
	
   /**
    * Execute a checkout(including move to private group) on the given path.
    * @param path The path to the item to be checked out.
    * @return The RepositoryFile for the item.
    * @throws RepositoryItemNotFoundException If an item at given path cannot be found or is not
    * under version control.
    * @throws CheckoutException If checkout fails.
    */
   public RepositoryFile checkout(String path) 
      throws RepositoryItemNotFoundException, CheckoutException;

   /**
    * Checks out a repository item to the same repository path.
    * @param path The path to the item to be checked out.
    * @return The RepositoryFile for the item.
    * @throws RepositoryItemNotFoundException If the item was not found or is not under version control.
    * @throws CheckoutException If the checkout fails.
    */
   public RepositoryFile checkoutInPlace(String path)
      throws RepositoryItemNotFoundException, CheckoutException;

   /**
    * Undo the checkout of the item at the given path.
    * @param path The path to the item for which to undo the checkout.
    * @throws RepositoryItemNotFoundException If the item was not found or is not under version control.
    * @throws UndoCheckoutException If unable to undo the checkout of the item.
    */
   public void undoCheckout(String path) 
      throws RepositoryItemNotFoundException, UndoCheckoutException;

   /**
    * Undo the checkout of the item at the given path, including restoring it to the original
    * repository path.
    * @param path The path to the item for which to undo the checkout.
    * @throws RepositoryItemNotFoundException If the item was not found or is not under version control.
    * @throws UndoCheckoutException If unable to undo the checkout of the item.
    */
   public void undoCheckoutInPlace(String path) 
      throws RepositoryItemNotFoundException, UndoCheckoutException;

   /**
    * Execute a checkin on the given checkout.  If the existing checkout is in a private path, 
    * meaning it was a checkout, it will check in to the target path and version group.  If it 
    * was a checkout in place, the checkin will occur within the original version group or to a 
    * newly specified version group.
    * @param path The path of the item to be checked back in.
    * @param specification A RepositoryCheckinSpecification object.
    * @return A RepositoryFile for the given file.
    * @throws RepositoryItemNotFoundException If the item is not found or it is not under version control.
    * @throws CheckinException If the checkin fails.
    * @throws VersionException If an error occurs while throwing off a version from the new checkin object.
    */
   public RepositoryFile checkin(String path, RepositoryCheckinSpecification specification)
      throws RepositoryItemNotFoundException, CheckinException, VersionException;

   /**
    * Get the specified version.
    * @param path The path to the versioned item.
    * @param versionLabel The label of the version of the object.
    * @return A RepositoryFile version of the requested object.
    * @throws RepositoryItemNotFoundException If the repository item cannot be found.
    */
   public RepositoryFile getVersion(String path, String versionLabel) 
      throws RepositoryItemNotFoundException;
   
   /**
    * Similar to getVersion(String, String), this method retrieves a file using the item's
    * identifier.
    * @param identifier The identifier of the versioned item.
    * @param versionLabel The label of the version of the object
    * @return A RepositoryFile version of the requested object.
    * @throws RepositoryItemNotFoundException If the repository item cannot be found
    */
   public RepositoryFile getVersionByIdentifier(String identifier, String versionLabel)
      throws RepositoryItemNotFoundException;

   /**
    * Gets the list of predecessor versions of the given path.
    * @param path The path of the versioned item.
    * @return The list of predecessor versions of the given path, which are returned
    * in descending chronological order.
    * @throws RepositoryItemNotFoundException If the repository item cannot be found.
    */
   public List<RepositoryFile> getVersions(String path) throws RepositoryItemNotFoundException;
  
   /** 
    * Executes getVersionInfos for the file node at path.
    * @param path The path to the repository node. 
    * @return A list of VersionInfo objects for the file node at the given path.
    * @throws RepositoryItemNotFoundException If the item cannot be found.
    */
   public List<VersionInfo> getVersionInfos(String path) throws RepositoryItemNotFoundException;
   
   /**
    * Executes getVersionInfo for the file node at path.
    * @param path The path to the repository node.
    * @return A VersionInfo object for the file node at the given path.
    * @throws RepositoryItemNotFoundException If the item cannot be found.
    */
   public VersionInfo getVersionInfo(String path) throws RepositoryItemNotFoundException;
   
   /**
    * Executes the given query and returns a list of RepositoryNodes that satisfy the
    * query criteria.
    * @param query The query being executed.
    * @param includeChildren Whether to include children in the search.
    * @return A list of any repository nodes that satisfy the query criteria.
    * @throws RepositorySearchException If there is a problem running the query.
    */
   public RepositorySearchResults search(Query query, boolean includeChildren) 
      throws RepositorySearchException;

   /**
    * Executes the given query and returns a list of RepositoryNodes that satisfy the
    * query criteria.  This is executed within a new transaction so that it will see
    * any items that were added to the repository within this current transaction.  
    * @param query The query being executed.
    * @param includeChildren Whether to include children in the search.
    * @return A list of any repository nodes that satisfy the query criteria.
    * @throws RepositorySearchException If there is a problem running the query.
    */
   public RepositorySearchResults searchInNewTransaction(Query query, boolean includeChildren) 
      throws RepositorySearchException;

   /**
    * Executes the given query and returns a list of RepositoryNode objects that
    * represent objects that have been deleted and are now in the deleted groupings.
    * The recursive flag indicates whether child objects are included in the search.
    * If includeChildren is true, the files will be returned, otherwise only the 
    * corresponding container nodes. 
    * @param query The query for the search.
    * @param includeChildren Whether to include children in the search.
    * @return A list of any repository nodes that satisfy the query criteria.
    * @throws RepositorySearchException If there is a problem running the query.
    */
   public RepositorySearchResults searchDeleted(Query query, boolean includeChildren) 
      throws RepositorySearchException;
   
   /**
    * Locks a repository item.  The item comes back as a file, in the case it 
    * is a container the item passed in is returned.
    * @param path The path of the repository node to lock.
    * @return The locked RepositoryFile, or the RepositoryNode if a container was locked.
    * @throws RepositoryItemNotFoundException If an item was not found at the given path.
    * @throws RepositoryItemLockException If unable to get a lock on the item, or it is read only, 
    * or the item is versioned and checked out.
    */
   public RepositoryFile lock(String path) throws RepositoryItemNotFoundException, RepositoryItemLockException;

   /**
    * Unlocks a repository item. The item comes back as a file, in the case it 
    * is a container the item passed in is returned.
    * @param path The path of the item to be unlocked.
    * @return The unlocked file, or the RepositoryNode if a container was given.
    * @throws RepositoryItemNotFoundException If an item was not found at the given path.
    * @throws RepositoryItemUnlockException If unable to remove the lock on the item.
    */
   public RepositoryFile unlock(String path) throws RepositoryItemNotFoundException, RepositoryItemUnlockException;
   
   /**
    * This is a generic method to set the state of the repository objects in a particular manner.
    * @param path The repository path of the object to change state of.
    * @param state The state to change the given object to.
    * @param comment The comment to associate with the state assignment.
    * @param applyToChildren If set to true then the state change will be applied to all of 
    * the children including the requested object. If false, then the state change will be applied
    * to only the requested object.
    * @return The requested repository object.
    * @throws RepositoryItemNotFoundException If the requested object cannot be found.
    * @throws RepositoryItemStateException If the state change fails.
    */
   public RepositoryNode setState(String path, String state, String comment, boolean applyToChildren) 
      throws RepositoryItemNotFoundException, RepositoryItemStateException;
}
