package com.ralnoro.swing.models.remotefileselector2;

/**
 * Interface RemoteFileMetadataInterface. Classes that implement this interface provide an
 * abstraction to remote file system properties.
 * </p>
 */
public interface RemoteFileMetadataInterface
{
   /**
    * Get the location.
    * 
    * @return the location
    */
   public String getLocation();

   /**
    * Get the name property for this object.
    * 
    * @return the name
    */
   public String getName();

   /**
    * Return true if this object represents a folder.
    * 
    * @return true if the file is a folder
    */
   public boolean isFolder();

   /**
    * Converts to a string.
    * 
    * @return the string
    */
   public String toString();
}
