package com.ralnoro.swing.models.remotefileselector2;

/**
 * This interface is to be implemented on all activity models which want to denote whether
 * files can be added to the specified container
 */
public interface AddPermissionsInterface
{

   /**
    * Specifies whether a file can be added to the specified container.
    *
    * @param location the location of the container
    * @return boolean True if it can be added, false otherwise
    */
   public boolean canAdd(String location);

}
