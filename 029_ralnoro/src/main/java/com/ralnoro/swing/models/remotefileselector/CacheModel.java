package com.ralnoro.swing.models.remotefileselector;

import com.ralnoro.swing.visuals.remotefileselector.RB;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;

/**
 * This is the CacheModel for the Remoteserver processing, it stores the files that are in the directories
 * that have been chosen.  The way that this is used is you get an initialized model and can then add to it
 * and read from it.
 *
 */
public class CacheModel extends DefaultTreeModel
{
   /**
    * Prefix for resource lookups; combined with keys such as "folderImage.image".
    */
   public static final String RB_KEY = "CacheModel.";

   private TreePath currentTreePath;
   private String currentPath;
   private RemoteFileServerModel parentClass;
   private boolean showDirectoriesOnly;

   /**
    * Constructor for the class
    * @param rootNode the root node of the model
    * @param asksAllowsChildren Whether or not this model has nodes that don't allow children
    * @param parentClass the RemoteFileServerModel that owns this model
    * @param showDirectoriesOnly whether only directories are added to this model
    */
   public CacheModel(TreeNode rootNode, boolean asksAllowsChildren, Object parentClass, boolean showDirectoriesOnly)
   {
      // With asksAllowsChildren true, JTree decides leaf status from getAllowsChildren rather than
      // the child count.
      super(rootNode,asksAllowsChildren);
      this.showDirectoriesOnly = showDirectoriesOnly;
      // A null owner leaves parentClass unset, and initialize and findCurrentCacheNode then fail
      // on their first use of it.
      if (parentClass != null)
         this.parentClass = (RemoteFileServerModel)parentClass;
   }

   /**
    * Initalizes the model with the directorys defined in the path, if any.
    * @param path The path to display.
    */
   public void initialize(String path)
   {
      currentPath = path;
      DefaultMutableTreeNode rootNode = (DefaultMutableTreeNode)getRoot();
      // Clears the whole tree, so every listing cached before this call is lost.
      rootNode.removeAllChildren();
      reload(rootNode);
      String serverName = parentClass.getServerName();
      String imageName = RB.getStringResource(RB_KEY, "folderImage.image");
      DefaultMutableTreeNode currentWorkspaceNode =  new DefaultMutableTreeNode(serverName);
      // The single top-level child is labelled with the server name; findCurrentCacheNode looks
      // for exactly this label.
      insertNodeInto(currentWorkspaceNode,rootNode,0);
      // An empty path leaves only the server node, so listings for "" are stored directly under
      // it.
      if (!"".equals(path))
      {
         DefaultMutableTreeNode parentNode = currentWorkspaceNode;
         List arrayList = parentClass.parseIntoPathElements(path);
         int size = arrayList.size();
         // parseIntoPathElements returns the last element first, so walking backwards builds the
         // chain from the outermost folder inward. For "a/b/c" the list is [c, b, a], which is
         // inserted as a, then b, then c.
         for (int i=size-1; i >= 0; i--)
         {
            RemoteFileMetadataInterface node = null;
            // Every node in the chain receives the full path, not the path up to its own element.
            node = new BaseRemoteFileMetadata((String)arrayList.get(i),imageName,true,path);
            DefaultMutableTreeNode newNode = new DefaultMutableTreeNode(node);
            insertNodeInto(newNode,parentNode,0);
            parentNode = newNode;
         }
      }
   }

   /**
    * Method to get the current tree path
    * @return the current tree path
    */
   public TreePath getCurrentTreePath()
   {
      return currentTreePath;
   }

   /**
    * Method to add to the datastore.
    * @param fileList the list of RemoteFileMetadataInterface items that is being added to the datastore.
    * @param path the initial path to start adding this list to
    */
   public void addToCacheModel(List fileList, String path)
   {
      if (fileList != null)
      {
         DefaultMutableTreeNode parentNode = findCurrentCacheNode(path);
         // With caching off, a revisited folder drops its old children so entries do not pile up.
         if (!parentClass.isCacheEnabled() && parentNode.getChildCount() > 0)
            parentNode.removeAllChildren();
         for (int i=0; i < fileList.size(); i++)
         {
            // When directories only are shown, files are skipped and folders are appended at the
            // end, so child indexes stay contiguous.
            if (showDirectoriesOnly)
            {
               RemoteFileMetadataInterface tempNode = (RemoteFileMetadataInterface)fileList.get(i);
               if (tempNode.isDrillable())
                  insertNodeInto(new DefaultMutableTreeNode((RemoteFileMetadataInterface)fileList.get(i)),
                     parentNode,parentNode.getChildCount());
            }
            else
              insertNodeInto(new DefaultMutableTreeNode((RemoteFileMetadataInterface)fileList.get(i)),parentNode, i);
         }
      }
   }

   /**
    * Method used to read the current private datastore.  It returns all objects
    * that are stored as the children of the node that the path points to.
    * @param path the path of the directory to return
    * @return List of RemoteFileMetadataInterface items that is the directory listing, if none then it returns an empty list
    */
   protected List readFromCacheModel(String path)
   {
      List returnList = new ArrayList();
      DefaultMutableTreeNode parentNode = findCurrentCacheNode(path);
      // A path with no cached children gives an empty list, never null.
      int childCount = parentNode.getChildCount();
      if (childCount > 0)
      {
         for (int i=0; i < childCount; i++)
         {
            DefaultMutableTreeNode node = (DefaultMutableTreeNode)parentNode.getChildAt(i);
            returnList.add((RemoteFileMetadataInterface)node.getUserObject());
         }
      }
      return returnList;
   }

   /**
    * Walks from the server node down through each path element and records the route in
    * currentTreePath. A missing element repeats the previous node, so the deepest match is
    * returned.
    */
   public DefaultMutableTreeNode findCurrentCacheNode(String path)
   {
      DefaultMutableTreeNode parent = null;
      boolean notInTree=true;
      List piecesList = parentClass.parseIntoPathElements(path);
      String serverName = parentClass.getServerName();
      Enumeration e = ((DefaultMutableTreeNode)getRoot()).children();
      /* Find the top level node matching the serverName, then walk down
      the tree one path element at a time, adding each matching child to
      currentTreePath.
      */
      while(e.hasMoreElements() && notInTree)
      {
         DefaultMutableTreeNode node = (DefaultMutableTreeNode)e.nextElement();
         // A node whose label does not equal the server name leaves parent null; TreePath then
         // throws on a null component.
         if (serverName.equals(node.toString()))
         {
            parent = node;
            notInTree = false;
         }
      }
      currentTreePath = new TreePath(parent);
      // Elements come last-first, so the loop runs from the end to descend from the top folder.
      for (int i=piecesList.size()-1; i >= 0; i--)
      {
         String name = (String)piecesList.get(i);
         DefaultMutableTreeNode lastComponent = (DefaultMutableTreeNode)currentTreePath.getLastPathComponent();
         notInTree = true;
         Enumeration e1 = lastComponent.children();
         while(e1.hasMoreElements() && notInTree)
         {
            DefaultMutableTreeNode child = (DefaultMutableTreeNode)e1.nextElement();
            if (name.equals(child.toString()))
            {
               parent = child;
               notInTree = false;
            }
         }
         currentTreePath = currentTreePath.pathByAddingChild(parent);
      }
      return (DefaultMutableTreeNode)currentTreePath.getLastPathComponent();

   }

}
