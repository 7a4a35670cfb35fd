package com.ralnoro.swing.models.remotefileselector;

/**
 * Interface used to define the properties of a file that is of BaseRemoteFileMetadata
 *
 */
public interface RemoteFileMetadataInterface
{
   /**
    * Implementations also provide the name as the tree label through toString, which the cache
    * lookup relies on.
    */
   public String getName();
   public void setName(String newName);

   public String getIcon();
   public void setIcon(String newIcon);

   public boolean isDrillable();
   public void setDrillable(boolean value);

   public String toString();

   public String getPath();
   public void setPath(String newPath);
}
