package com.ralnoro.swing.models.remotefileselector2;

/**
 * The interface to determine if a user has rename permissions for an item. 
 *
 */
public interface RenamePermissionsInterface
{
   /**
    * Checks to see whether a user has rename permissions for an item.
    * @param fileMetadata The metadata for the item.
    * @return true if the user has rename permissions, otherwise false.
    */
   public abstract boolean canRename(RemoteFileMetadataInterface fileMetadata);
}
