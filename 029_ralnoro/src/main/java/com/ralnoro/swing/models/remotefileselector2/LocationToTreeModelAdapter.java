package com.ralnoro.swing.models.remotefileselector2;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.util.ValueItem;

import javax.swing.event.TreeModelListener;
import javax.swing.tree.TreeModel;
import javax.swing.tree.TreePath;

/**
 * The Class Location to TreeModel Adapter.
 */
@SASScope
public class LocationToTreeModelAdapter implements TreeModel
{
   /** The locations and folders. */
   private String[][] locationsAndFolders;

   /** The number of folders. */
   private int        numberOfFolders;

   /** The model. */
   private BaseRemoteFileModelInterface model;

   /**
    * Instantiates a new location tree model adapter.
    * 
    * @param location
    *           the location
    * @param fileModel
    *           the model
    */
   public LocationToTreeModelAdapter(String location, BaseRemoteFileModelInterface fileModel)
   {
      // With a null file model no fields are set, so locationsAndFolders stays null and getRoot,
      // getChildCount and getChild will throw until refresh(String[][]) supplies an array.
      super();
      if (fileModel != null)
      {
         model = fileModel;
         // Each row is read as {location, display name}; row 0 is the deepest folder and the last
         // row is the root, so the tree runs from the last row down to row 0.
         locationsAndFolders = model.parseIntoFoldersAndLocations(location);
         numberOfFolders = locationsAndFolders.length;
      }
   }

   /**
    * Instantiates a new location to tree model adapter.
    * 
    * @param pathsAndFileNames
    *           the paths and file names
    */
   public LocationToTreeModelAdapter(String[][] pathsAndFileNames)
   {
      // Unlike the other constructor, a null array is rejected here rather than left unset, so
      // this adapter always starts with data.
      super();
      if (pathsAndFileNames != null)
      {
         locationsAndFolders = pathsAndFileNames;
         numberOfFolders = locationsAndFolders.length;
      }
      else
      {
         throw new IllegalArgumentException();
      }
   }

   /**
    * Refresh.
    * 
    * @param location
    *           the location
    */
   public void refresh(String location)
   {
	   // Does nothing when no file model was given, so an adapter built from an array keeps its
	   // current rows.
	   if (model != null)
      {
         locationsAndFolders = model.parseIntoFoldersAndLocations(location);
         numberOfFolders = locationsAndFolders.length;
      }
   }

   /**
    * Refresh.
    * 
    * @param pathsAndFileNames
    *           the paths and file names
    */
   public void refresh(String[][] pathsAndFileNames)
   {
      // A null array is ignored and the previous rows stay in place.
      if (pathsAndFileNames != null)
      {
         locationsAndFolders = pathsAndFileNames;
         numberOfFolders = locationsAndFolders.length;
      }
   }

   /**
    * Refresh the model's location information.
    */
   public void refresh()
   {
      if (model != null)
      {
         locationsAndFolders = model.parseIntoFoldersAndLocations(model.getLocation());
         numberOfFolders = locationsAndFolders.length;
      }
   }

   /**
    * Sets the model.
    * 
    * @param fileModel
    *           the new model
    */
   public void setModel(BaseRemoteFileModelInterface fileModel)
   {
	   // Only the model reference changes; the rows are not reparsed until a refresh call.
	   if (fileModel != null && fileModel != model)
	   {
		   this.model = fileModel;
	   }	   
   }

   /**
    * Gets the model.
    * 
    * @return the model
    */
   public BaseRemoteFileModelInterface getModel()
   {
      return model;
   }

   /*
    * (non-Javadoc)
    * 
    * @see javax.swing.tree.TreeModel#getRoot()
    */
   public Object getRoot()
   {
      // The root is the last row; with an empty array rootIndex is -1 and the array access throws.
      int rootIndex = numberOfFolders - 1;
      return new ValueItem(locationsAndFolders[rootIndex][1], locationsAndFolders[rootIndex][0]);
   }

   /*
    * (non-Javadoc)
    * 
    * @see javax.swing.tree.TreeModel#getChildCount(java.lang.Object)
    */
   public int getChildCount(Object folderNode)
   {
      // The tree is a single chain: every node has exactly one child except the node for row 0,
      // the deepest folder.
      int childCount = 1;

      if (folderNode instanceof ValueItem)
      {
         ValueItem itemNode = (ValueItem) folderNode;
         String itemValue = (String) itemNode.getValue();

         // Nodes are matched by location string, so two rows with the same location resolve to the
         // first match.
         if (itemValue.equals(locationsAndFolders[0][0]))
         {
            childCount = 0;
         }
      }
      return childCount;
   }

   /*
    * (non-Javadoc)
    * 
    * @see javax.swing.tree.TreeModel#isLeaf(java.lang.Object)
    */
   public boolean isLeaf(Object node)
   {
      // Always false, so even the deepest folder is shown as expandable; getChildCount still
      // reports 0 for it.
      return false;
   }

   /*
    * (non-Javadoc)
    * 
    * @see javax.swing.tree.TreeModel#valueForPathChanged(javax.swing.tree.TreePath,
    *      java.lang.Object)
    */
   public void valueForPathChanged(TreePath path, Object newValue)
   {
   }

   /*
    * (non-Javadoc)
    * 
    * @see javax.swing.tree.TreeModel#addTreeModelListener(javax.swing.event.TreeModelListener)
    */
   public void addTreeModelListener(TreeModelListener listener)
   {
   }

   /*
    * (non-Javadoc)
    * 
    * @see javax.swing.tree.TreeModel#removeTreeModelListener(javax.swing.event.TreeModelListener)
    */
   public void removeTreeModelListener(TreeModelListener listener)
   {
   }

   /*
    * (non-Javadoc)
    * 
    * @see javax.swing.tree.TreeModel#getChild(java.lang.Object, int)
    */
   public Object getChild(Object folder, int index)
   {
      // Index is ignored because each node has at most one child.
      int parentFolderIndex = -1;
      Object child = null;

      if (folder instanceof ValueItem)
      {
         boolean folderNotFound = true;
         ValueItem itemNode = (ValueItem) folder;
         String itemValue = (String) itemNode.getValue();

         // The loop has no bounds check; a value not found in any row runs past the end and throws
         // ArrayIndexOutOfBoundsException.
         for (int i = 0; folderNotFound; i++)
         {
            String testValue = locationsAndFolders[i][0];
            if (testValue.equals(itemValue))
            {
               folderNotFound = false;
               parentFolderIndex = i;
            }
         }

         // Row 0 is the deepest folder and has no child.
         if (parentFolderIndex == 0)
         {
            return child;
         }
         
         // Return the child location from the adapter list
         child = new ValueItem(locationsAndFolders[parentFolderIndex - 1][1],
                                 locationsAndFolders[parentFolderIndex - 1][0]);
      }
      return child;
   }

   /*
    * (non-Javadoc)
    * 
    * @see javax.swing.tree.TreeModel#getIndexOfChild(java.lang.Object, java.lang.Object)
    */
   public int getIndexOfChild(Object folder, Object subFolder)
   {
      // Always 0 for non-null arguments, matching the single-child chain.
      int index = -1;

      if (folder != null && subFolder != null)
      {
         index = 0;
      }
      return index;
   }
}
