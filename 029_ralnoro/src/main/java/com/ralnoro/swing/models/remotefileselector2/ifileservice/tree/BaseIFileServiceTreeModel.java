package com.ralnoro.swing.models.remotefileselector2.ifileservice.tree;

import com.ralnoro.iom.SAS.IFileService;
import com.ralnoro.iom.SAS.IWorkspace;
import com.ralnoro.swing.models.remotefileselector2.BaseRemoteFileServerTreeModel;
import com.ralnoro.swing.models.remotefileselector2.ifileservice.IFileServiceAdapterSupport;

import javax.swing.tree.TreeNode;

/**
 * Base tree model that holds one workspace and caches its file service so subclasses can list
 * remote files through the protected fileService field.
 */
public abstract class BaseIFileServiceTreeModel
    extends BaseRemoteFileServerTreeModel
{
  /**
   *  Specifies the requested file service statistics/metadata
   *  are for the root OS file system (UNIX, Windows, etc.).
   */
  public static final int MVS_OS_FILESYSTEM  = 1;

  /**
   *  Specifies the requested file service statistics/metadata
   *  are for the MVS/HFS file system.
   */
  public static final int MVS_HFS_FILESYSTEM = 2;

  /**
   * Creates an instance of this tree model without a workspace.
   * The workspace must be set separately with {@link #setWorkspace(IWorkspace, int)}
   * or {@link #setWorkspace(IWorkspace)}.
   * 
   * @see com.ralnoro.swing.models.remotefileselector2.BaseRemoteFileServerTreeModel
   */
  public BaseIFileServiceTreeModel()
  {
    // No workspace yet, so fileService stays null until a setWorkspace call supplies one.
    super((TreeNode) null);
  }

  /**
   * Creates an instance of this tree model using the specified IWorkspace
   * as the default IWorkspace.
   * 
   * @param workspace the default IWorkspace.
   * @param fileSystem the file system whose options are set on the workspace.
   * @throws IllegalArgumentException if the workspace is null.
   * @see com.ralnoro.iom.SAS.IWorkspace
   * @see java.lang.IllegalArgumentException
   */
  public BaseIFileServiceTreeModel(final IWorkspace workspace, final int fileSystem)
  {
    super((TreeNode) null);
    if (workspace == null) {
      throw new IllegalArgumentException();
    } else {
      // The file service is fetched before the workspace is stored, so a null workspace never
      // leaves a half-set state.
      fileService = workspace.FileService();
      this.workspace = workspace;
      // Unlike setWorkspace, this passes fileSystem through unchecked, so values other than 1 or 2
      // reach the workspace options as given.
      IFileServiceAdapterSupport.setWorkspaceOptions(workspace, fileSystem);
    }
  }

  public IWorkspace getWorkspace()
  {
    return workspace;
  }

  public void setWorkspace(final IWorkspace workspace, final int fileSystem)
  {
    if (workspace == null) {
      throw new IllegalArgumentException();
    } else {
      // The file service is refetched only when a different workspace object is passed; passing
      // the same one keeps the cached reference.
      if (this.workspace != workspace) {
        this.fileService = workspace.FileService();
      }
      this.workspace = workspace;
      //unknown file systems fall back to the OS file system
      int option;
      // Only MVS_HFS_FILESYSTEM (2) and MVS_OS_FILESYSTEM (1) pass through; for example 0 or 3
      // becomes 1.
      if ((fileSystem == MVS_HFS_FILESYSTEM) || (fileSystem == MVS_OS_FILESYSTEM)) {
        option = fileSystem;
      } else {
        option = MVS_OS_FILESYSTEM;
      }
      IFileServiceAdapterSupport.setWorkspaceOptions(workspace, option);
    }
  }

  public void setWorkspace(final IWorkspace aWorkspace)
  {
    if (aWorkspace == null) {
      throw new IllegalArgumentException();
    }
    if (this.workspace != aWorkspace) {
      this.fileService = aWorkspace.FileService();
    }
    this.workspace = aWorkspace;
    // This overload always resets the options to the OS file system, even if the workspace was set
    // up for HFS before.
    IFileServiceAdapterSupport.setWorkspaceOptions(aWorkspace, MVS_OS_FILESYSTEM);
  }

  /** Local Reference (shortcut) to the file service object, controlled by the Workspace object. */
  protected IFileService fileService;

  /** The workspace that supplies the file service. */
  private IWorkspace workspace;
}
