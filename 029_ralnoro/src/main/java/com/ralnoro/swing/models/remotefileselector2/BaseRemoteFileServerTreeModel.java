/*
 * Holds the settings a file-selector tree model keeps beside its nodes: filter values, root
 * location, base path and a directories-only flag. Each setter only stores its value, with no
 * change events fired and no reload of the tree.
 */
package com.ralnoro.swing.models.remotefileselector2;

import com.ralnoro.codepolicy.SASScope;

import java.util.List;

import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreeNode;

@SASScope
public abstract class BaseRemoteFileServerTreeModel extends DefaultTreeModel
{
   private boolean  directoriesOnly;
   private List    filterValues;
   private String   rootLocation;
   private String   basePath;
   
   public BaseRemoteFileServerTreeModel(TreeNode root)
   {
      // The constructor passes false, and the next call turns asking on. Leaf status then comes
      // from each node's getAllowsChildren rather than from its current child count.
      super(root, false);    
      this.setAsksAllowsChildren(true);
   }
      
   public List getFilterValues()
   {
      return filterValues;
   }

   public void setFilterValues(List filterValues)
   {
      this.filterValues = filterValues;
   }

   public String getBasePath()
   {
      return basePath;
   }

   public void setBasePath(String basePath)
   {
      this.basePath = basePath;
   }

   public void setRootLocation(String rootPath)
   {
       this.rootLocation = rootPath;
   }
   
   /**
    * Get the root location for this model
    * 
    * @return the root location
    */
   public String getRootLocation()
   {
       return this.rootLocation;
   }

   public boolean isDirectoriesOnly()
   {
      return directoriesOnly;
   }

   public void setDirectoriesOnly(boolean directoriesOnly)
   {
      this.directoriesOnly = directoriesOnly;
   }

}
