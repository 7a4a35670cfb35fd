package com.ralnoro.swing.models.remotefileselector2.ifileservice.tree;

import com.ralnoro.swing.models.remotefileselector2.ifileservice.IFileServiceFileMetadataInterface;

import javax.swing.tree.DefaultMutableTreeNode;

/**
 * <code>IFileServiceMetadataTreeNode</code> defines the tree node used by the
 * <code>IFileServiceTreeNavigationModel</code>.
 * 
 */
public class IFileServiceMetadataTreeNode
    extends DefaultMutableTreeNode
{
  private IFileServiceFileMetadataInterface fileMetadata;

  /**
   * Creates an instance of {@code IFileServiceMetadataTreeNode}.
   * 
   * @param     fileMetadata the IFileServiceMetadata.
   * @see com.ralnoro.swing.models.remotefileselector2.ifileservice.IFileServiceFileMetadataInterface
   */
  public IFileServiceMetadataTreeNode(final IFileServiceFileMetadataInterface fileMetadata)
  {
    super();
    setFileMetadata(fileMetadata);
  }

  /** Return the IFileServiceMetadata object the node is managing. */
  public IFileServiceFileMetadataInterface getFileMetadata()
  {
    return this.fileMetadata;
  }

  /** Set the IFileServiceMetadata object the node is managing. */
  public void setFileMetadata(final IFileServiceFileMetadataInterface fileMetadata)
  {
    this.fileMetadata = fileMetadata;
  }

  /** Return true if the node is to be treated as a leaf. */
  @Override
  public boolean isLeaf()
  {
    // A folder is never a leaf, even before any children are loaded, so the tree shows it as
    // expandable while still empty.
    if (fileMetadata != null && fileMetadata.isFolder()) {
      return false;
    } else {
      return super.isLeaf();
    }
  }

  /**  Return the name of the IFileServiceMetadata object this node is managing. */
  @Override
  public String toString()
  {
    // A node without metadata renders as null text rather than throwing.
    return (fileMetadata == null) ? null : fileMetadata.getName();
  }

  /** Whether the children of this node have been loaded. */
  private boolean _loaded = false;

  public boolean isLoaded()
  {
    return _loaded;
  }

  public void setLoaded(final boolean loaded)
  {
    _loaded = loaded;
  }

}
