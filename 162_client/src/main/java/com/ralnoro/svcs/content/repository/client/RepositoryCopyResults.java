package com.ralnoro.svcs.content.repository.client;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The RepositoryCopyResults class contains the results from a copy operation on a RepositoryNode.
 * The RepositoryNode reflects information about the copy.  The newContainerPaths and newFilePaths
 * lists reflect the paths of the containers and files created by the copy.  
 */
public class RepositoryCopyResults implements Serializable
{
   private static final long serialVersionUID = 1L;

   private RepositoryNode repositoryNode;
   /**
    * Both path lists start empty rather than null, so a default instance can be read or added to
    * without a null check.
    */
   private List<String> newContainerPaths = new ArrayList<String>();
   private List<String> newFilePaths = new ArrayList<String>();
   
   /** Default constructor. */
   public RepositoryCopyResults()
   {
      // NOP
   }

   /**
    * Creates an new instance using the given repositoryNode.
    * @param repositoryNode The RepositoryNode for the item being copied.
    */
   public RepositoryCopyResults(RepositoryNode repositoryNode)
   {
      super();
      // newContainerPaths and newFilePaths stay empty here and must be filled through their
      // setters or getters.
      this.repositoryNode = repositoryNode;
   }

   /**
    * Returns the repositoryNode reflecting the copied item.
    * @return The repositoryNode reflecting the copied item.
    */
   public RepositoryNode getRepositoryNode()
   {
      return repositoryNode;
   }
   
   /**
    * Sets the repositoryNode reflecting the copied item.
    * @param repositoryNode The repositoryNode reflecting the copied item.
    */
   public void setRepositoryNode(RepositoryNode repositoryNode)
   {
      this.repositoryNode = repositoryNode;
   }

   /**
    * Returns a list of all of the Containers that were
    * created as part of this copy
    * @return A list of all of the Containers created during this copy. 
    */
   public List<String> getNewContainerPaths()
   {
      // Returns the live list, so adding to it changes this result directly.
      return newContainerPaths;
   }
   
   /**
    * Sets the list of all of the Containers that were
    * created as part of this copy
    * @param newContainerPaths The list of Containers created during this copy.
    */
   public void setNewContainerPaths(List<String> newContainerPaths)
   {
      // The list is stored as given, not copied, so a null argument makes the getter return null
      // and later changes by the caller show through.
      this.newContainerPaths = newContainerPaths;
   }

   /**
    * Returns a list of all of the files that were
    * created as part of this copy
    * @return A list of all of the files created during this copy. 
    */
   public List<String> getNewFilePaths()
   {
      return newFilePaths;
   }
   
   /**
    * Sets the list of all of the files that were
    * created as part of this copy
    * @param newFilePaths The list of files created during this copy.
    */
   public void setNewFilePaths(List<String> newFilePaths)
   {
      this.newFilePaths = newFilePaths;
   }
}
