package com.ralnoro.swing.models.remotefileselector2.ifileservice.tree;

import com.ralnoro.iom.SAS.IFileService_1_1Package.DeviceNotMounted;
import com.ralnoro.iom.SAS.IWorkspace;
import com.ralnoro.iom.SAS.InvalidFieldMask;
import com.ralnoro.iom.SASIOMDefs.GenericError;
import com.ralnoro.nls.collator.SASCollator;
import com.ralnoro.nls.collator.SASCollatorFactory;
import com.ralnoro.nls.collator.SASStringComparator;
import com.ralnoro.swing.models.remotefileselector2.RemoteFileMetadataInterface;
import com.ralnoro.swing.models.remotefileselector2.ifileservice.IFileServiceAdapterSupport;
import com.ralnoro.swing.models.remotefileselector2.ifileservice.IFileServiceFileMetadataInterface;
import com.ralnoro.util.GenericComparator;
import com.ralnoro.util.log.CommonLoggerInterface;
import com.ralnoro.util.log.LoggerRepository;
import com.ralnoro.util.log.fs.ServicesLogFactory;

import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import javax.swing.tree.DefaultMutableTreeNode;

import org.omg.CORBA.StringHolder;

public class IFileServiceTreeNavigationModel
    extends BaseIFileServiceTreeModel
{
  /**
   * Sorts entries by name with a collator at strength 1, so names that differ only in case compare
   * as equal.
   */
  class AlphaOrderComparator
      implements Comparator
  {
    Comparator nameComparator;

    public AlphaOrderComparator()
    {
      SASStringComparator nameCollator = SASCollatorFactory.createCollator();
      if (nameCollator instanceof SASCollator) {
        SASCollator collator = (SASCollator) nameCollator;
        collator.setStrength(1);
        nameComparator = new GenericComparator(collator);
      } else {
        nameComparator = new GenericComparator(nameCollator);
      }

    }

    @Override
    public int compare(final java.lang.Object o1, final java.lang.Object o2)
    {
      int retVal = 0;
      // Nulls sort before any non-null value; two objects that are not both
      // RemoteFileMetadataInterface compare as equal.
      if ((o1 == null) && (o2 != null)) {
        return -1;
      }
      if ((o1 != null) && (o2 == null)) {
        return 1;
      }
      if ((o1 == null) && (o2 == null)) {
        return 0;
      }
      if ((o1 instanceof RemoteFileMetadataInterface) && (o2 instanceof RemoteFileMetadataInterface)) {
        RemoteFileMetadataInterface testObj1;
        RemoteFileMetadataInterface testObj2;
        testObj1 = (RemoteFileMetadataInterface) o1;
        testObj2 = (RemoteFileMetadataInterface) o2;
        retVal = nameComparator.compare(testObj1.getName(), testObj2.getName());
      }
      return retVal;
    }

  }

  public IFileServiceTreeNavigationModel()
  {
    super();

  }

  /**
   * Creates an instance of this tree model using the specified IWorkspace
   * and the OS file system.
   * @see com.ralnoro.swing.models.remotefileselector2.ifileservice.tree.BaseIFileServiceTreeModel
   * */
  public IFileServiceTreeNavigationModel(final IWorkspace workspace)
  {
    this(workspace, IFileServiceTreeNavigationModel.MVS_OS_FILESYSTEM);
  }

  /**
   * Creates an instance of this tree model using the specified IWorkspace
   * as the default IWorkspace.
   * 
   * @param workspace the default IWorkspace.
   * @param fileSystem the file system to browse.
   * @throws IllegalArgumentException if the workspace is null.
   * @see com.ralnoro.swing.models.remotefileselector2.ifileservice.tree.BaseIFileServiceTreeModel
   * @see com.ralnoro.iom.SAS.IWorkspace
   * @see java.lang.IllegalArgumentException
   */
  public IFileServiceTreeNavigationModel(final IWorkspace workspace, final int fileSystem)
  {
    super(workspace, fileSystem);
    init();

  }

  /**
   * Creates a new root node and adds the entries found at the base path
   * as its children.
   */
  public void init()
  {
    // The root is a plain node, not a metadata node, so the superclass answers leaf and child
    // queries for it.
    DefaultMutableTreeNode root = new DefaultMutableTreeNode();
    root.setAllowsChildren(true);
    setRoot(root);
    // The root's children are fetched at once; deeper levels are fetched lazily in getChild.
    addChildrenToNode(root, getFileListForPath(getBasePath()));
  }

  /**
   * Returns whether the specified node is a leaf node.
   * File service nodes decide this themselves; other nodes are
   * handled by the superclass.
   *
   * @param node  the node to check
   * @return true if the node is a leaf node
   *
   * @see javax.swing.tree.TreeModel#isLeaf
   */
  @Override
  public boolean isLeaf(final Object node)
  {
    if (!(node instanceof IFileServiceMetadataTreeNode)) {
      return super.isLeaf(node);
    } else {
      return ((IFileServiceMetadataTreeNode) node).isLeaf();
    }
  }

  /**
   * Returns the number of children of {@code node}.
   * Returns 0 if the node is a leaf. For nodes whose children are not
   * loaded yet, the entries are counted through the file service.
   *
   * @param   node    the node to count {@code children}
   * @return  the number of children of {@code node}
   */
  @Override
  public int getChildCount(final Object node)
  {
    if (!(node instanceof IFileServiceMetadataTreeNode)) {
      return super.getChildCount(node);
    } else {
      IFileServiceMetadataTreeNode fileTreeNode;
      fileTreeNode = (IFileServiceMetadataTreeNode) node;
      if (fileTreeNode.isLeaf()) {
        return 0;
      } else {
        // Counting an unloaded node asks the service for a count without listing entries, so a
        // closed folder costs no full listing.
        return countChildren(fileTreeNode);
      }
    }
  }

  /**
   * Returns the child of {@code parent} at index {@code index}
   * in the parent's child array, loading the children first if needed.
   *
   * @param   parent  a node in the tree, obtained from this data source
   * @param   index   the index of the child
   * @return  the child of {@code parent} at index {@code index}
   */
  @Override
  public Object getChild(final Object parent, final int index)
  {
    if (!(parent instanceof IFileServiceMetadataTreeNode)) {
      return super.getChild(parent, index);
    } else {
      IFileServiceMetadataTreeNode fileTreeNode;
      fileTreeNode = (IFileServiceMetadataTreeNode) parent;
      // Children are fetched only on the first getChild call; the loaded flag stops later calls
      // from adding duplicate children.
      if (!fileTreeNode.isLoaded()) {
        loadChildren(fileTreeNode);
      }
      return super.getChild(parent, index);
    }
  }

  /**
   * Marks the node as loaded and, unless it is a leaf, adds the entries
   * found at its location as children.
   *
   * @param parentNode  a node in the tree, obtained from this data source
   */
  private void loadChildren(final IFileServiceMetadataTreeNode parentNode)
  {
    if (parentNode == null) {
      return;
    }
    // The flag is set before the fetch, so a failed or empty listing is not retried and the node
    // stays childless.
    parentNode.setLoaded(true);
    if (isLeaf(parentNode)) {
      return;
    }

    addChildrenToNode(parentNode, getFileListForPath(parentNode.getFileMetadata().getLocation()));
  }

  /** Add the children to the node.  */
  private void addChildrenToNode(final DefaultMutableTreeNode parentNode, final List files)
  {
    if ((parentNode == null) || (files == null)) {
      return;
    }
    // Sorts the caller's list in place; the list must be modifiable.
    Collections.sort(files, getComparator());
    int numFiles = files.size();
    for (int i = 0; i < numFiles; i++) {
      IFileServiceMetadataTreeNode newChildNode = new IFileServiceMetadataTreeNode(
          (IFileServiceFileMetadataInterface) files.get(i));
      // Files also allow children; isLeaf still reports them as leaves because they are not
      // folders and have no children.
      newChildNode.setAllowsChildren(true);
      parentNode.add(newChildNode);
    }
  }

  /**
   * Gets a Comparator.
   *
   * @return Comparator to compare file metadata objects. This comparator sorts by
   * name.
   */
  private Comparator getComparator()
  {
    return new AlphaOrderComparator();
  }

  /**
   * Returns the entries found at the specified path.
   * An empty path lists the top level entries.
   **/
  private List getFileListForPath(final String path)
  {
    List fileList = null;
    try {
      //directory name
      String fsLocation = (path == null) ? "" : path;
      // A null or empty path lists top level entries with a different first argument (10) than
      // nested paths (99).
      if (fsLocation.equals("")) {
        fileList = IFileServiceAdapterSupport.load(fileService, 10,
            fsLocation, getFilterValues(), new StringHolder(), isDirectoriesOnly());
      } else {
        fileList = IFileServiceAdapterSupport.load(fileService, 99,
            fsLocation, getFilterValues(), new StringHolder(), isDirectoriesOnly());
      }
    }
    //catch IFileService exceptions and then generic exceptions
    catch (InvalidFieldMask ifm) {
      getLog().error(ifm.getMessage());
    }
    catch (DeviceNotMounted dnm) {
      getLog().error(dnm.getMessage());
    }
    catch (GenericError ge) {
      //GenericError is ignored.
    }
    if (fileList == null || fileList.isEmpty() == true) {
      // no files to process
    } else {
      // Even with directoriesOnly requested, any non-folder entries returned by the load are
      // removed here, so the list only holds folders.
      if (isDirectoriesOnly()) {
        // remove the files
        Iterator iterator = fileList.iterator();
        while (iterator.hasNext()) {
          IFileServiceFileMetadataInterface ifsfmi = (IFileServiceFileMetadataInterface) iterator
              .next();
          //Only the directories are left when the method call is completed.
          if (!ifsfmi.isFolder()) {
            // remove the file
            iterator.remove();
          }

        }
      }
    }

    // May be null on error and is otherwise the filtered, modifiable list.
    return fileList;

  }

  private int countFilesForPath(final String path)
  {
    int count = 0;
    try {

      //directory name
      String fsLocation = (path == null) ? "" : path;

      //get the number of files using the filter values
      count = IFileServiceAdapterSupport.count(fileService, 99,
          fsLocation, getFilterValues(), isDirectoriesOnly());
    }
    catch (InvalidFieldMask ifm) {
      getLog().error(ifm.getMessage());
    }
    catch (DeviceNotMounted dnm) {
      getLog().error(dnm.getMessage());
    }
    catch (GenericError ge) {
      //GenericError is ignored.
    }

    // Errors yield 0, so a failing folder reports no children.
    return count;

  }

  /** Count the number of children for the node.  */
  private int countChildren(final IFileServiceMetadataTreeNode fileTreeNode)
  {
    // Once loaded, the real child count is used, which can differ from the remote count if entries
    // changed or were filtered.
    if (fileTreeNode.isLoaded()) {
      return super.getChildCount(fileTreeNode);

    } else {
      return countFilesForPath(fileTreeNode.getFileMetadata().getLocation());

    }
  }

  /**  Prints the total number of nodes below the root. */
  private void displayNodeCount()
  {
    DefaultMutableTreeNode root = (DefaultMutableTreeNode) getRoot();
    System.out.println("Total number of nodes in tree = " + getChildCount(root));
  }

  /** Get the total number of child nodes.  */
  private int getChildCount(final DefaultMutableTreeNode node)
  {
    // Counts all descendants recursively, excluding the node itself; a root with 3 children each
    // holding 2 gives 9.
    if (node == null) {
      return 0;
    } else {
      int numChildren = node.getChildCount();
      int totalNumChildren = numChildren;
      for (int i = 0; i < numChildren; i++) {
        DefaultMutableTreeNode childNode = (DefaultMutableTreeNode) node.getChildAt(i);
        totalNumChildren += getChildCount(childNode);
      }
      return totalNumChildren;
    }
  }

  /**
   * Log for services
   */
  private static CommonLoggerInterface getLog()
  {
    // Lazily created without synchronization; concurrent first calls may each create a logger.
    if (_log == null) {
      _log = LoggerRepository.getLogger(IFileServiceTreeNavigationModel.class.getName(),
          new ServicesLogFactory());
    }
    return _log;
  }

  private static CommonLoggerInterface _log = null;
}
