package com.ralnoro.apps.citation.view.tbeans.model.tree;

import com.ralnoro.apps.citation.model.filechooser.FileDescriptionInterface;
import com.ralnoro.apps.citation.model.repository.adapter.CitationRepositoryException;
import com.ralnoro.apps.citation.model.repository.adapter.CitationUrl;
import com.ralnoro.apps.citation.model.repository.adapter.PathHelper;
import com.ralnoro.apps.citation.model.repository.browsemetadata.BrowseMetadataFilterInterface;
import com.ralnoro.apps.citation.model.repository.browsemetadata.BrowseMetadataHelper;
import com.ralnoro.apps.citation.model.repository.browsemetadata.BrowseMetadataTreeNode;
import com.ralnoro.apps.citation.model.repository.browsemetadata.NameAndInfo;
import com.ralnoro.apps.citation.model.user.SessionScopeManager;
import com.ralnoro.apps.citation.util.CommonUtils;
import com.ralnoro.apps.citation.util.Log;
import com.ralnoro.apps.citation.view.tbeans.html.filechooser.tableview.renderer.FileMetadataRenderer;
import com.ralnoro.apps.citation.view.util.ThemeUtils;
import com.ralnoro.services.information.browse.BrowseMetadataInterface;
import com.ralnoro.servlet.tbeans.models.TreeNode;
import com.ralnoro.util.ListFactory;

import java.util.ArrayList;
import java.util.List;

import javax.swing.tree.MutableTreeNode;

/**
 * Concrete implementation of the abstract AbstractFolderNode, it represents a
 * folder node in the file manager utilities treeview.
 */
public class BrowseMetadataFolderNode
   extends AbstractFolderNode
{
   private boolean _isIncrementalDataLoading = false;
   private BrowseMetadataFilterInterface _typesFilter;

   /***************************************************************************
    * Constructors
    **************************************************************************/

   /**
    * Constructor, creates a root level node.
    *
    * @param folderUrl The folder URL for the parent folder of all children selected for the rendering
    * @param smgr   The session scope of the calling thread.
    * @param typeFilter Filter that controls the set of BrowseMetadataTreeNode that are added to
    *        the rendered tree.
    * @throws CitationRepositoryException
    */
   public BrowseMetadataFolderNode( CitationUrl folderUrl,
                                    SessionScopeManager smgr,
                                    boolean incrementalDataLoading,
                                    BrowseMetadataFilterInterface typeFilter )
      throws CitationRepositoryException
   {
      // A root node has no user object while the superclass runs; _init sets it once the folder is
      // loaded.
      super( folderUrl, null, false, smgr );

      BrowseMetadataTreeNode folder;
      // With incremental loading only the folder entry itself is fetched and children are loaded
      // later; otherwise the whole filtered tree is read now.
      if ( incrementalDataLoading ) {
         // This returns null when no entry exists for the URL, and setUserObject accepts null.
         folder = BrowseMetadataFolderNode.newBrowseMetadataTreeNode( folderUrl,
                                                                      smgr );
      }
      else {
         folder =
            BrowseMetadataHelper.getFilesAsTree( folderUrl, smgr, typeFilter, true );
      }
      _init( folder, typeFilter, incrementalDataLoading );
   }

   /**
    * Constructor.
    *
    * @param folder The folder to be bound to the tree node.
    * @param incrementalDataLoading
    * @param smgr   The session scope of the calling thread.
    * @param typeFilter Filter that controls the set of BrowseMetadataTreeNode that are added to
    *        the rendered tree.  Other BrowseMetadataTreeNode that are not matched by the filter
    *        will not be added to the rendered tree.  The filter setting will propogate to any
    *        rendered tree descended from this BrowseMetadataFolderNode
    */
   public BrowseMetadataFolderNode( BrowseMetadataTreeNode folder,
                                    boolean incrementalDataLoading,
                                    SessionScopeManager smgr,
                                    BrowseMetadataFilterInterface typeFilter )
   {
      // This throws at once if the folder or its info is null.
      super( folder.getInfo().getUrl(), folder, false, smgr );

      _init( folder, typeFilter, incrementalDataLoading );
   }

   private void _init( BrowseMetadataTreeNode folder, BrowseMetadataFilterInterface typeFilter,
                       boolean incrementalDataLoading )
   {
      // setUserObject rejects anything that is not a folder, so both constructors fail fast on a
      // file entry.
      setUserObject( folder );

      _typesFilter = typeFilter;
      _isIncrementalDataLoading = incrementalDataLoading;

      // Both images are read from the folder, so they are only set when a folder is held.
      if ( folder != null ) {
         setDefaultImage( getFileTypeBasedImage( getSessionScopeManager(), folder ) );
         setExpandedImage( getFileTypeBasedExpandedImage( getSessionScopeManager(), folder ) );
      }
      setUrlGenerator( BrowseMetadataFolderNode.NodeURLGenerator._NODE_URL_GENERATOR_INSTANCE );
   }

   /**
    * Gets the info for this folder.
    * <br><br>
    * @return The folder info.
    */
   protected NameAndInfo getFolderInfo()
   {
      return getBrowseMetadata().getInfo();
   }

   /**
    * Gets the browse metadata contained within this node.
    *
    * @return The browse metadata contained within this node.
    */
   protected BrowseMetadataTreeNode getBrowseMetadata()
   {
      return (BrowseMetadataTreeNode)getUserObject();
   }

   /**
    * Gets the description of this FolderNode.
    *
    * @return The description of this FolderNode.
    */
   public String getDescription()
   {
      return getFolderInfo().getDescription();
   }

   /**
    * Populates the children of this node. Unless the freshest content is
    * requested, the folder content is only reloaded when there is no folder or
    * it is not authoritatively known whether the folder has children.
    *
    * @param freshest
    * @return true if the folder content was reloaded for the node
    *
    * @throws CitationRepositoryException
    */
   protected boolean populate( boolean freshest )
      throws CitationRepositoryException
   {
      // This first check is made outside the lock, so two threads can both pass it; the lock below
      // then runs them one after the other.
      if ( isPopulationInProgress() )
         return false; // another population is already under way.

      boolean retval = false;
      synchronized ( this ) {
         BrowseMetadataTreeNode folder = getBrowseMetadata();

         // The tree is reloaded when fresh content is requested, when no folder is held, or when
         // it is not known whether the folder has children.
         if ( freshest ||
              ( folder == null || !folder.getAuthoritativelyKnowIfHaveChildren() ) ) {

            // With incremental loading the last argument is false, so only this level is read and
            // deeper folders load when they are expanded.
            folder = BrowseMetadataHelper.getFilesAsTree( getFileUrl(), getSessionScopeManager(),
                  _typesFilter, !_isIncrementalDataLoading );
            setUserObject( folder );
            retval = true;
         }

         // The node is always rebuilt from the folder, even when nothing was reloaded, so any
         // existing children are replaced.
         _populate( folder );
      }
      return retval;
   }

   private void _populate( BrowseMetadataTreeNode folder )
      throws CitationRepositoryException
   {
      // This lock is reentrant, since populate already holds the monitor on this node.
      synchronized( this )
      {
         // The flag is cleared in the finally block below, even if an exception happens.
         setPopulationInProgress( true );
         try {

         // Clear the children (just in case)
         Log log = getLog();

         log.log(
            10000,
            "Populating node ==> ", getName() );

         // Children are removed from the end so that the remaining indexes do not shift during the
         // loop.
         for ( int i = super.getChildCount() - 1; i >= 0; i-- ) {
            log.log(
               10000,
               getName(), " removing child [", i, "]" );

            remove( i );
         }

         // Add child files.
         List childrenSource = folder.getChildren();

         int len = childrenSource.size();

         List childrenToBe = new ArrayList( len );

         for ( Object aChildrenSource : childrenSource ) {
            BrowseMetadataTreeNode item = (BrowseMetadataTreeNode) aChildrenSource;

            TreeNode childNode = newChildNode( item );

            childrenToBe.add( childNode );
         }

         // All children are sorted before any is added, so the node shows them in sorted order and
         // not in source order.
         sortNodes( childrenToBe, getSessionScopeManager() );

         for ( Object aChildrenToBe : childrenToBe ) {
            //Add the kid
            add( (MutableTreeNode) aChildrenToBe );
         }
         setPopulated( true );
         }
         finally {
            setPopulationInProgress( false );
         }
      }
   }

   /**
    * Implement this method to allow the subclass of this abstract folder node
    * to create the correct implementation of the FileNode for this instance.
    *
    * @param childFile The file for which we want to create a tree node.
    *
    * @return The newly created FileNode.
    *
    * @throws CitationRepositoryException
    */
   protected AbstractFileNode newChildNode( BrowseMetadataTreeNode childFile )
      throws CitationRepositoryException
   {
      AbstractFileNode outNode;

      if ( childFile.getInfo().isFolder() ) {
         BrowseMetadataFolderNode folderNode = new BrowseMetadataFolderNode(
            childFile, _isIncrementalDataLoading, getSessionScopeManager(), _typesFilter );

         // Child folders get the parent's URL generator, which replaces the default one that _init
         // sets.
         folderNode.setUrlGenerator( getUrlGenerator() );

         outNode = folderNode;
      }
      else {
         outNode = _createFileNode( childFile );
      }

      return outNode;
   }

   /**
    * Create a file node with the specified file.
    *
    * @param file The file.
    *
    * @return The file node.
    *
    * @throws CitationRepositoryException
    */
   private AbstractFileNode _createFileNode( BrowseMetadataTreeNode file )
      throws CitationRepositoryException
   {
      NameAndInfo fileInfo = file.getInfo();
      CitationUrl fileUrl = fileInfo.getUrl();

      AbstractFileNode outNode =
         new AbstractFolderNode.FileItemNode(
            fileUrl, file, getSessionScopeManager() );

      outNode.setUrlGenerator( getUrlGenerator() );

      // The node text is the file name without its extension.
      outNode.setText( fileUrl.getFileNameWOExtension() );
      outNode.setDescription( fileInfo.getDescription() );

      String fileImage = getFileTypeBasedImage( getSessionScopeManager(), file );
      outNode.setDefaultImage( fileImage );

      return outNode;
   }

   /**
    * Sets the user object for this FolderNode class. Be aware that the user
    * object must be of type BrowseMetadataTreeNode.
    *
    * @param userObject The user object (of type BrowseMetadataTreeNode) to set
    *                   for this object.
    */
   public void setUserObject( Object userObject )
   {
      // Null clears the user object, and passes through without any type check.
      if ( userObject != null ) {
         if ( !( userObject instanceof BrowseMetadataTreeNode ) ) {
         StringBuilder msg = new StringBuilder(
            "The \"userObject\" parameter must be of ")
            .append( "type BrowseMetadataTreeNode." )
            .append( " Type of object specified was ==> " )
            .append( userObject.getClass() );

         throw new IllegalArgumentException( msg.toString() );
         }

         BrowseMetadataTreeNode imd = (BrowseMetadataTreeNode)userObject;

         // Only folder entries may be bound, so a file entry throws here.
         if ( !imd.getInfo().isFolder() )
            throw new IllegalArgumentException(
               "folder parameter is not a folder." );
      }

      super.setUserObject( userObject );
   }

   /**
    * Creates a new BrowseMetadataTreeNode for which it is not yet known
    * whether it has children.
    *
    * @param url The url for which a BrowseMetadataTreeNode is needed
    * @return The newly created BrowseMetadataTreeNode containing the NameAndInfo
    *         described by the specified URL, or null if no entry was found.
    */
   protected static BrowseMetadataTreeNode newBrowseMetadataTreeNode( CitationUrl url,
                                                                      SessionScopeManager smgr )
   {
      BrowseMetadataTreeNode retval = null;

      BrowseMetadataInterface bmi = BrowseMetadataHelper.getSingleEntry( url, smgr );
      if ( bmi != null ) {
         NameAndInfo nai = new NameAndInfo( smgr, bmi, url );
         retval = new BrowseMetadataTreeNode( null, nai );
         // This marks the folder as not yet listed, so the first populate always loads its
         // children.
         retval.setAuthoritativelyKnowIfHaveChildren( false );
      }
      return retval;
   }

   /**
    * Gets the image for the specified file item.
    *
    * @param fileMetadata The file item.
    *
    * @return The image for the specified file item.
    */
   public static String getFileTypeBasedImage( SessionScopeManager smgr,
                                               BrowseMetadataTreeNode fileMetadata )
   {
      FileDescriptionInterface fileDescriptor = fileMetadata.getFileDescription();
      return FileMetadataRenderer.getFileTypeBasedImage( smgr, fileDescriptor );
   }

   /**
    * Gets the expanded image for the specified file item.
    *
    * @param fileMetadata The file item.
    *
    * @return The expanded image for the specified file item.
    */
   public static String getFileTypeBasedExpandedImage( SessionScopeManager smgr,
                                                       BrowseMetadataTreeNode fileMetadata )
   {
      if ( fileMetadata.getInfo().isFolder() ) {
         FileDescriptionInterface fileDescriptor = fileMetadata.getFileDescription();
         // Folders other than "my folder" get the open-folder image; my folder and other entries
         // keep their normal image.
         if ( !fileDescriptor.isMyFolder() )
            return ThemeUtils.getImageFileNameAndSubFolders( smgr, "wrs_folderOpen" );
      }

      return BrowseMetadataFolderNode.getFileTypeBasedImage( smgr, fileMetadata );
   }

   /**
    * Makes sure that the nodes on the path from the specified root node down to
    * the node with the specified sbip url are populated.
    *
    * @param rootNode The rootNode of the tree in question
    * @param targetNodeSBIPUrl The sbip url of the node that we want to get popped.
    *
    * @throws Exception Catch all
    */
   public static void ensureNodePopulatedToSBIPLocation( BrowseMetadataFolderNode rootNode,
                                                         String targetNodeSBIPUrl )
      throws Exception
   {
      // A malformed URL string makes this throw before anything is populated.
      CitationUrl citUrl = new CitationUrl( targetNodeSBIPUrl );

      ensureNodePopulatedToSBIPLocation( rootNode, citUrl );
   }

   /**
    * Makes sure that the nodes on the path from the specified root node down to
    * the node with the specified url are populated.
    *
    * @param rootNode The rootNode of the tree in question
    * @param targetNodeUrl The url of the node that we want to get popped.
    *
    * @throws Exception Catch all
    */
   public static void ensureNodePopulatedToSBIPLocation( BrowseMetadataFolderNode rootNode,
                                                         CitationUrl targetNodeUrl )
      throws Exception
   {
      CitationUrl rootNodeUrl = rootNode.getFileUrl();

      //if specified targetNodeUrl is not within ROOTNODE'S SCOPE...
      if ( !targetNodeUrl.isDescendentOf( rootNodeUrl ) )
         return;

      PathHelper pathHelper =
         rootNode.getSessionScopeManager().getPathHelper();

      String[] rootPathEls = _getPathElements( rootNodeUrl, pathHelper );
      String[] targetPathEls = _getPathElements( targetNodeUrl, pathHelper );

      // A result of zero or less means the target is the root itself, so there is nothing to
      // populate.
      int targetPathFromRootSize = targetPathEls.length - rootPathEls.length;
      if ( targetPathFromRootSize <= 0 )
         return;

      String[] pathFromRoot = new String[targetPathFromRootSize];

      // Only the elements below the root are kept, for example target /a/b/c/d with root /a/b
      // gives {c, d}.
      System.arraycopy( targetPathEls, rootPathEls.length, pathFromRoot, 0,
                        targetPathFromRootSize );

      rootNode.ensureNodePathPopulated( pathFromRoot );
   }

   /**
    * Finds a FileNode in the treeview with respect to the url specified, that
    * FileNode instance should the object encapsulated in the specified
    * {@link com.ralnoro.apps.citation.model.repository.adapter.CitationUrl} object.
    *
    * <p> This version of the method allows for taking in the targetUrl as a String.</p>
    *
    * @param targetUrl The string representing of a {@link CitationUrl} instance that should
    *                  be the object encapsulated by the AbstractFileNode instance
    *                  being searched for.
    *
    * @return The AbstractFileNode instance if found, else returns null.
    *
    */
   public static AbstractFileNode findNodeByUrl( AbstractFolderNode rootNode, String targetUrl )
   {
      AbstractFileNode retval = null;
      // A URL string that cannot be parsed gives null, the same answer as when no node is found.
      try {
         retval = BrowseMetadataFolderNode.findNodeByUrl( rootNode,
            new CitationUrl( targetUrl ) );
      }
      catch ( CitationRepositoryException crExc ) {
         // do nothing.
      }
      return retval;
   }

   /**
    * Finds a FileNode in the treeview with respect to the url specified, that
    * FileNode instance should the object encapsulated in the specified
    * <code>CitationUrl</code> object.
    *
    * @param targetUrl The CitationUrl object representing an instance that should
    *                  be the object encapsulated by the AbstractFileNode instance
    *                  being searched for.
    *
    * @return The AbstractFileNode instance if found, else returns null.
    *
    */
   public AbstractFileNode findNodeByUrl( CitationUrl targetUrl )
   {
      return BrowseMetadataFolderNode.findNodeByUrl( this, targetUrl );
   }

   /**
    * Finds a FileNode in the treeview with respect to the url specified, that
    * FileNode instance should the object encapsulated in the specified
    * <code>com.ralnoro.apps.citation.model.repository.adapter.CitationUrl</code> object.
    *
    * @param targetUrl The CitationUrl object representing an instance that should
    *                  be the object encapsulated by the AbstractFileNode instance
    *                  being searched for.
    *
    * @return The AbstractFileNode instance if found, else returns null.
    *
    */
   public static AbstractFileNode findNodeByUrl( AbstractFolderNode rootNode, CitationUrl targetUrl )
   {
      AbstractFileNode targetNode = null;
      CitationUrl rootNodeCitUrl = rootNode.getFileUrl();

      //if specified targetUrl is not within ROOTNODE'S SCOPE...
      if ( !targetUrl.isDescendentOf( rootNodeCitUrl ) )
         return targetNode;

      PathHelper pathHelper =
         rootNode.getSessionScopeManager().getPathHelper();
      try {
         String[] rootPathEls = _getPathElements( rootNodeCitUrl, pathHelper );
         String[] targetPathEls = _getPathElements( targetUrl, pathHelper );

         int targetPathFromRootSize = targetPathEls.length - rootPathEls.length;
         // The search receives the whole target path with a start offset, and does not use a
         // trimmed copy.
         if ( targetPathFromRootSize > 0 ) {
            targetNode = findNodeByPath( rootNode, targetPathEls, rootPathEls.length );
         }
      }
      catch ( CitationRepositoryException pathElExc ) {
         // do nothing
      }

      return targetNode;
   }

   /**
    * Returns the file names of the ancestors of the specified CitationUrl,
    * ending with the file name of the url itself.
    *
    * @param url the CitationUrl info in question
    *
    * @return the path elements of the CitationUrl
    *
    * @throws CitationRepositoryException
    *
    */
   private static String[] _getPathElements( CitationUrl url,
                                             PathHelper pathHelper )
      throws CitationRepositoryException
   {
      CitationUrl[] ancestorUrls = pathHelper.getAncestorsMyFolderAware( url );

      //See if we didn't get ourselves as an ancestor...
      if ( !CommonUtils.contains( ancestorUrls, url ) ) {
         //...and if not, manually add ourselves to the list.
         CitationUrl[] origAncestors = ancestorUrls;

         ancestorUrls = new CitationUrl[origAncestors.length + 1];

         System.arraycopy( origAncestors, 0, ancestorUrls, 0,
                           origAncestors.length );

         ancestorUrls[ancestorUrls.length -1] = url;
      }

      // Once the url has been appended this array can never be empty, so this branch only matters
      // if the helper returns the url alone.
      if ( CommonUtils.isEmpty( ancestorUrls ) )
         return CommonUtils.EMPTY_STRING_ARRAY;

      List pathElementList = ListFactory.newList( ancestorUrls.length );

      for( CitationUrl ancestorUrl : ancestorUrls ) {
         pathElementList.add( ancestorUrl.getFileName() );
      }

      return (String[])pathElementList.toArray( new String[pathElementList.size()] );
   }

   private static class NodeURLGenerator
      implements FileNodeURLGeneratorInterface
   {
      /**
       * One shared instance is used because the generator holds no state.
       */
      static final NodeURLGenerator _NODE_URL_GENERATOR_INSTANCE = new NodeURLGenerator();

      public String createUrl( AbstractFileNode fileNode )
      {
         String retval = null;

         // Folders take their URL from the bound metadata, while files use the node's own file
         // URL.
         if ( fileNode instanceof BrowseMetadataFolderNode ) {
            retval = ((BrowseMetadataFolderNode)fileNode).getFolderInfo().
               getUrl().toUrlStr();
         }
         else {
            retval = fileNode.getFileUrl().toUrlStr();
         }

         return retval;
      }
   } // NestedClass(NodeURLGenerator)
}
