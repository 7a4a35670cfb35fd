package com.ralnoro.svcs.content.synchronization.client;

import com.ralnoro.svcs.common.client.VersionException;
import com.ralnoro.svcs.content.repository.client.exception.BatchCheckinException;
import com.ralnoro.svcs.content.repository.client.exception.CheckoutException;
import com.ralnoro.svcs.content.repository.client.exception.RepositoryItemNotFoundException;
import com.ralnoro.svcs.content.repository.client.exception.UndoCheckoutException;
import com.ralnoro.svcs.content.synchronization.client.exception.SynchronizationItemException;
import com.ralnoro.svcs.content.workspace.client.Workspace;
import com.ralnoro.svcs.content.workspace.client.exception.WorkspaceItemExistsException;
import com.ralnoro.svcs.content.workspace.client.exception.WorkspaceItemNotFoundException;
import com.ralnoro.svcs.resource.client.Resource;

import java.io.IOException;
import java.util.List;

/**
 * Service providing access to synchronization functions.
 *
 */
public interface SynchronizationService {

  /**
   * getVersion lets you get the specific version of a file from the vault and
   * optionally includes the workspace to show the workspace specification,
   * which is particular to the repository. The target directory (or custom
   * setting) is specified within the local workspace.
   * 
   * @param workspace
   *          The workspace to get the item into
   * @param version
   *          The path and version specification of the item to be
   *          downloaded, relative to the local workspace and ending with the
   *          item name (e.g.
   *          'Jobs/Analytics Projects/Customer Value.osdd/Customer
   *          Value.spd')
   * 
   * @throws IOException
   *           If there are too many open files.
   * @throws VersionException
   *           If the version number doesn't exist in the repository
   * @throws RepositoryItemNotFoundException
   *           If there is no repository item specified at the path.
   * @throws WorkspaceItemNotFoundException
   *           If there is no workspace item specified at the path.
   */
  public void getVersion(Workspace workspace, VersionSpecification version)
      throws IOException, VersionException, RepositoryItemNotFoundException,
      WorkspaceItemNotFoundException;

  /**
   * Gets the specific version for the specified workspace and each version in
   * the list.
   * 
   * @param workspace
   *          The workspace that contains the item to get a specific version
   *          for.
   * @param versions
   *          The list of path and version specifications used to get a
   *          version. The path must be directly under the mount point.
   * 
   * @throws IOException
   *           If there are too many open files.
   * @throws VersionException
   *           If the version number doesn't exist in the repository
   * @throws RepositoryItemNotFoundException
   *           If there is no repository item specified at the path.
   * @throws WorkspaceItemNotFoundException
   *           If there is no workspace item specified at the path.
   */
  public void getVersionAllItems(Workspace workspace,
      List<VersionSpecification> versions) throws IOException,
      VersionException, RepositoryItemNotFoundException,
      WorkspaceItemNotFoundException;

  /**
   * Gets a list of synchronization entries based on the search criteria for
   * the specified workspace and paths. All paths must be strict children of the
   * mount point. No deep search is done.
   * 
   * <p>This method filters out non-mounted directories. ONLY synchronized data is included.</p>
   * 
   * @param workspace
   *          The workspace to search.
   * @param paths
   *          The strict set of paths to search.
   * 
   * @return A collection of synchronization entries for objects that are
   *         currently checked out and were checked out by the user that is
   *         logged in.
   */
  public List<CheckinEntry> getCheckinEntries(Workspace workspace,
      List<String> paths);

  /**
   * Gets a list of synchronization entries based on the search criteria for
   * the specified workspace. The mount point is traversed.
   * 
   * <p>This method filters out non-mounted directories. ONLY synchronized data is included.
   * 
   * <p>If the root workspace is provided, the full workspace is traversed. If
   * a non-root mount point is used, then only the paths under that mount point
   * are traversed.
   * 
   * @param workspace
   *          The workspace to search.
   * 
   * @return A collection of synchronization entries for objects that are
   *         currently checked out and were checked out by the user that is
   *         logged in.
   */
  public List<CheckinEntry> getAllCheckinEntries(Workspace workspace);

  /**
   * Checks in all paths specified in the list of resources and returns the
   * latest resource of each checked-in item.
   * 
   * <b>NOTE:</b> Unlike the check-in item API call, this method expects only
   * path to the specific item relative to the CVNG workspace, it does NOT
   * expect paths to childen of those items. In other words, this is the list of
   * objects to display as candidates for checking back in.
   * 
   * @param workspace
   *          The workspace containing the items to check in.
   * @param specifier
   *          The check-in options.
   * @param paths
   *          The list of paths to check in.
   * 
   * @return Returns a list of resources, for directories, that represent the
   *         directory and all deep children and for files, a single resource
   *         object. If the specified workspace item IS a single file, the
   *         returned list will contain a resource with only the single entry.
   *         Files that failed to be checked in will not have any checked in
   *         version displayed to the caller.
   * 
   * @throws BatchCheckinException
   *           If there was a problem checking in the items.
   */
  public List<Resource> checkinAllItems(Workspace workspace,
      CheckinSpecifier specifier, List<String> paths)
      throws BatchCheckinException;

  /**
   * getLatestVersion lets you get the latest change of a file from the vault
   * and optionally includes the workspace to show the workspace specification,
   * which is particular to the repository. The target directory is specified
   * within the local workspace. If a repository item is checked out, then the
   * operation fails.
   * 
   * @param workspace
   *          The workspace to get the item into.
   * @param itemPathRelativeToWorkspace
   *          The path, relative to the workspace, to get an item.
   * @param getChildren
   *          If the workspace corresponds to a directory and getChildren is
   *          true, all child items are also retrieved.
   * @param overwriteExisting
   *          If true, any already-existing files and directories which exist
   *          in the local workspace are overwritten by the latest files
   *          corresponding to those in the directory or the selected file.
   * 
   * @throws WorkspaceItemNotFoundException
   *           If there is no workspace item with the specified identifier.
   * @throws WorkspaceItemExistsException
   *           If the item to be created already exists.
   * @throws IOException
   *           If there are too many open files.
   * @throws RepositoryItemNotFoundException
   *           If there is no repository item specified at the path.
   */
  public void getLatestVersion(Workspace workspace,
      String itemPathRelativeToWorkspace, boolean getChildren,
      boolean overwriteExisting) throws WorkspaceItemNotFoundException,
      WorkspaceItemExistsException, IOException,
      RepositoryItemNotFoundException;

  /**
   * Gets the latest version of each workspace and paths specified into a single
   * workspace. The latest version of each corresponding repository path is
   * retrieved.
   * 
   * <p>All the paths are relative to the workspace along with a path to the file.
   * (e.g. 'Jobs/Analytics Projects/Customer Value.osdd/Customer Value.spd')
   * 
   * @param workspace
   *          The workspace to get the items into. If the path is a file OSDD,
   *          then only the file is retrieved.
   * @param itemPathRelativeToWorkspace
   *          The paths in the workspace to get the latest items from.
   * @param childIncluded
   *          If the workspace corresponds to a directory and childIncluded is
   *          true, all child items are also retrieved.
   * @param overwriteExisting
   *          If true, any local files, which exist in the local workspace, are
   *          overwritten.
   * 
   * @throws WorkspaceItemNotFoundException
   *           If there is no workspace item with the specified identifier.
   * @throws WorkspaceItemExistsException
   *           If the item to be created already exists.
   * @throws IOException
   *           If there are too many open files.
   * @throws RepositoryItemNotFoundException
   *           If there is no repository item specified at the path.
   */
  public void getLatestVersions(Workspace workspace,
      List<String> itemPathRelativeToWorkspace, boolean childIncluded,
      boolean overwriteExisting) throws WorkspaceItemNotFoundException,
      WorkspaceItemExistsException, IOException,
      RepositoryItemNotFoundException;

  /**
   * 
   * getSpecificVersion lets you get the specific version of a file from the
   * vault and optionally includes the workspace to show the workspace
   * specification, which is particular to the repository. The target directory
   * is specified within the local workspace. If a repository item is checked
   * out, then the operation fails.
   * 
   * @param workspace
   *          The workspace to get the item into.
   * @param version
   *          Version details.
   * 
   * @throws WorkspaceItemExistsException
   *           If the item to be created already exists.
   * @throws IOException
   *           If there are too many open files.
   * @throws RepositoryItemNotFoundException
   *           If there is no repository item specified at the path.
   * @throws WorkspaceItemNotFoundException
   *           If there is no workspace item specified at the path.
   */
  public void getSpecificVersion(Workspace workspace,
      VersionSpecification version) throws WorkspaceItemNotFoundException,
      WorkspaceItemExistsException, IOException,
      RepositoryItemNotFoundException;

  /**
   * getSpecificVersions lets you get a specific version of one or more files
   * into a single workspace from the vault and optionally includes the
   * workspace to show the workspace specification, which is particular to the
   * repository. The target directory is specified within the local workspace.
   * If a repository item is checked out, then the operation fails.
   * 
   * @param workspace
   *          The workspace to get the item into.
   * @param paths
   *          The specific versions of the paths to get resources from.
   * 
   * @throws WorkspaceItemExistsException
   *           If the item to be created already exists.
   * @throws IOException
   *           If there are too many open files.
   * @throws RepositoryItemNotFoundException
   *           If there is no repository item specified at the path.
   * @throws WorkspaceItemNotFoundException
   *           If there is no workspace item specified at the path.
   */
  public void getSpecificVersions(Workspace workspace,
      List<VersionSpecification> paths) throws WorkspaceItemNotFoundException,
      WorkspaceItemExistsException, IOException,
      RepositoryItemNotFoundException;

  /**
   * Performs the checkout of the specified path for the specified workspace.
   * 
   * @param workspace
   *          The workspace containing the item to check out.
   * @param path
   *          The path to check out.
   * 
   * @throws WorkspaceItemNotFoundException
   *           If there is no workspace item with the specified identifier.
   * @throws RepositoryItemNotFoundException
   *           If there is no repository item specified at the path.
   * @throws CheckoutException
   *           If there is an error checking out the item.
   * @throws IOException
   *           If there are too many open files.
   */
  public void checkout(Workspace workspace, String path)
      throws WorkspaceItemNotFoundException, RepositoryItemNotFoundException,
      CheckoutException, IOException;

  /**
   * Performs the checkout of the specified paths.
   * 
   * @param workspace
   *          The workspace containing the items to check out.
   * @param paths
   *          The paths to check out.
   * 
   * @throws WorkspaceItemNotFoundException
   *           If there is no workspace item with the specified identifier.
   * @throws RepositoryItemNotFoundException
   *           If there is no repository item specified at the path.
   * @throws CheckoutException
   *           If there is an error checking out the item.
   * @throws IOException
   *           If there are too many open files.
   */
  public void checkoutAll(Workspace workspace, List<String> paths)
      throws WorkspaceItemNotFoundException, RepositoryItemNotFoundException,
      CheckoutException, IOException;

  /**
   * undoCheckout lets you undo the checking out a file. The state of the file
   * will change from CHECKEDOUT_BY_YOU back to NEW/RESERVED depending on the
   * state before the checkout. The underlying workspace is unmodified.
   * 
   * @param workspace
   *          The workspace.
   * @param path
   *          The path to undo the checkout.
   * 
   * @throws UndoCheckoutException
   *           There was a problem performing the undo checkout.
   */
  public void undoCheckout(Workspace workspace, String path)
      throws UndoCheckoutException;

  /**
   * undoCheckoutAll lets you undo the checking out of files. The state of the
   * files will change from CHECKEDOUT_BY_YOU back to NEW/RESERVED depending on
   * the state before the checkout. The underlying workspace is unmodified.
   * 
   * @param workspace
   *          The workspace.
   * @param paths
   *          The list of paths to undo the checkout from. All paths are
   *          directly under the workspace.
   * 
   * @throws UndoCheckoutException
   *           There was a problem performing the undo checkout.
   */
  public void undoCheckoutAll(Workspace workspace, List<String> paths)
      throws UndoCheckoutException;

  /**
   * 
   * @param workspaceItems
   *          A list of workspace items to undo the checkout for.
   * 
   * @throws WorkspaceItemNotFoundException
   *           If there is no workspace item with the specified identifier.
   * @throws UndoCheckoutException
   *           There was a problem performing the undo checkout.
   */
  public void undoCheckoutWorkspaceItems(List<WorkspaceItems> workspaceItems)
      throws WorkspaceItemNotFoundException, UndoCheckoutException;

  /**
   * revert lets you revert a checked out workspace item back to
   * its original state, undoing any changes made while checked out.
   * 
   * @param workspace
   *          The workspace containing the item to revert.
   * @param path
   *          The path to revert. The path is directly under the workspace.
   * 
   * @throws RepositoryItemNotFoundException
   *           If there is no repository item specified at the path.
   * @throws WorkspaceItemNotFoundException
   *           If there is no workspace item with the specified identifier.
   * @throws UndoCheckoutException
   *           There was a problem performing the undo checkout.
   * @throws IOException
   *           If there are too many open files.
   * 
   */
  public void revert(Workspace workspace, String path)
      throws RepositoryItemNotFoundException, WorkspaceItemNotFoundException,
      UndoCheckoutException, IOException;

  /**
   * revertAll lets you revert checked out workspace items back to
   * their original state, undoing any changes made while checked out.
   * 
   * @param workspaceItem
   *          The workspace item to revert. All paths are
   *          directly under the workspace item.
   * @param paths
   *          A list of paths to revert.
   * 
   * @throws RepositoryItemNotFoundException
   *           If there is no repository item specified at the path.
   * @throws WorkspaceItemNotFoundException
   *           If there is no workspace item with the specified identifier.
   * @throws UndoCheckoutException
   *           There was a problem performing the undo checkout.
   * @throws IOException
   *           If there are too many open files.
   * 
   */
  public void revertAll(Workspace workspaceItem, List<String> paths)
      throws RepositoryItemNotFoundException, WorkspaceItemNotFoundException,
      UndoCheckoutException, IOException;

  /**
   * revertWorkspaceItems lets you revert checked out workspace items back to
   * their original state, undoing any changes made while checked out.
   * 
   * @param workspaceItems
   *          A list of workspace items to revert.
   * 
   * @throws RepositoryItemNotFoundException
   *           If there is no repository item specified at the path.
   * @throws WorkspaceItemNotFoundException
   *           If there is no workspace item with the specified identifier.
   * @throws UndoCheckoutException
   *           There was a problem performing the undo checkout.
   * @throws IOException
   *           If there are too many open files.
   */
  public void revertWorkspaceItems(List<WorkspaceItems> workspaceItems)
      throws RepositoryItemNotFoundException, WorkspaceItemNotFoundException,
      UndoCheckoutException, IOException;

  /**
   * Determines the set of paths that need to have versioning disabled. If a
   * path already doesn't have versioning, it is filtered out. The result is a
   * set of paths that can safely have versioning disabled with the
   * disableVersioning(..) method.
   * 
   * @param paths
   *          The set of paths.
   * 
   * @return The set of paths that can safely have versioning disabled.
   * 
   * @throws RepositoryItemNotFoundException
   *           If there was a problem when processing the request.
   */
  public List<String> getDisableVersioningPaths(List<String> paths)
      throws RepositoryItemNotFoundException;

  /**
   * Determines the set of paths that need to have versioning enabled. If a path
   * already has versioning, it is filtered out. The result is a set of paths
   * that can safely have versioning enabled with the enableVersioning(..)
   * method.
   * 
   * @param paths
   *          The set of paths.
   * 
   * @return The list of paths that can safely have versioning enabled.
   * 
   * @throws RepositoryItemNotFoundException
   *           If there was a problem when processing the request.
   */
  public List<String> getEnableVersioningPaths(List<String> paths)
      throws RepositoryItemNotFoundException;

  /**
   * Marks the specified workspace path for add.
   * 
   * @param workspaceItem
   *          The workspace item.
   * @param path
   *          The path whose items should be marked for add. All paths are
   *          directly under the workspace item.
   * 
   * @throws SynchronizationItemException
   *           If there was a problem marking the item for add.
   */
  public void markForAdd(Workspace workspaceItem, String path)
      throws SynchronizationItemException;

  /**
   * Marks the specified workspace paths for add.
   * 
   * @param workspaceItem
   *          The workspace item.
   * @param paths
   *          A list of paths whose items should be marked for add. All paths
   *          are directly under the workspace item.
   * 
   * @throws SynchronizationItemException
   *           If there was a problem marking the item for add.
   */
  public void markForAddAll(Workspace workspaceItem, List<String> paths)
      throws SynchronizationItemException;

  /**
   * Gets the synchronization entry for the item at the specified path within
   * the workspace.
   * 
   * @param workspace
   *          The workspace.
   * @param path
   *          The path to the item. All paths are directly under the workspace.
   * 
   * @return The synchronization entry for the specified path.
   */
  public SynchronizationEntry getSynchronizationEntry(Workspace workspace,
      String path);

  /**
   * Gets the synchronization entries for the given workspace and paths
   * relative to the workspace.
   * 
   * <p>If the list of paths contains a directory, only one entry is added to the
   * result set. None of the items under that directory are synchronized.
   * 
   * <p>If the path contains a single file on the list, the entry returned is for that
   * single file. If the path contains a directory, there is a single entry for
   * that directory. All files under that directory are not synchronized.
   * 
   * @param workspace
   *          The workspace.
   * @param relativePaths
   *          The list of paths relative to the workspace.
   * 
   * @return The synchronization entries for the given paths relative to the
   *         workspace.
   */
  public List<SynchronizationEntry> getSynchronizationEntries(
      Workspace workspace, List<String> relativePaths);

  /**
   * Gets all the synchronization entries that have versions available (files
   * are out of date) for the given paths relative to the workspace.
   * 
   * @param workspace
   *          The workspace.
   * @param relativePaths
   *          The list of paths relative to the workspace.
   * 
   * @return A list of synchronization entries that have versions available.
   */
  public List<SynchronizationEntry> getSynchronizationEntriesWithAvailableVersions(
      Workspace workspace, List<String> relativePaths);

  /**
   * Gets all the entries available to be checked in from the specified list of
   * paths.
   * 
   * @param workspace
   *          The workspace.
   * @param paths
   *          The paths to the items.
   * @param includeMetadata
   *          Whether metadata is included.
   * 
   * @return The list of synchronization entries that are available to be
   *         checked in.
   */
  public List<SynchronizationEntry> getCheckinSynchronizationEntriesByPaths(
      Workspace workspace, List<String> paths, boolean includeMetadata);

  /**
   * Gets the entries available to be checked in for the specified path.
   * 
   * @param workspace
   *          The workspace.
   * @param absolutePath
   *          The absolute path to the item.
   * @param mountPoint
   *          The mount point.
   * 
   * @return The list of synchronization entries that are available to be
   *         checked in.
   */
  public List<SynchronizationEntry> getCheckinSynchronizationEntries(
      Workspace workspace, String absolutePath, String mountPoint);

  /**
   * Gets all the entries available to be checked in when given the workspace
   * and the path to the object, including all child items.
   * 
   * @param workspace
   *          The workspace.
   * @param absolutePath
   *          The absolute path to the item.
   * @param mountPoint
   *          The mount point.
   * 
   * @return The list of synchronization entries that are available to be
   *         checked in.
   */
  public List<SynchronizationEntry> getAllCheckinSynchronizationEntries(
      Workspace workspace, String absolutePath, String mountPoint);

}
