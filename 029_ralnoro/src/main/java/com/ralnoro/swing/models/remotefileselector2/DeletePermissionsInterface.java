package com.ralnoro.swing.models.remotefileselector2;

/**
 * This is a permission query only. Deletion itself is done through DeleteFileInterface.
 */
public interface DeletePermissionsInterface
{
   /**
    * Specifies whether a file can be deleted from the specified container.
    *
    * @param fileToDelete RemoteFileMetadataInterface
    * @return boolean True if it can be deleted, false otherwise
    */
   public boolean canDelete(RemoteFileMetadataInterface fileToDelete);
   
}
