package com.ralnoro.swing.models.remotefileselector2;

import com.ralnoro.codepolicy.SASScope;

/**
 * An interface that implements file rename.
 *
 */
@SASScope
public interface RenameFileInterface
{
   /**
    * Renames an item to a new name.
    * @param fileMetadata The metadata for the old item.
    * @param newName The new full path and name for the item. 
    */
   public abstract void renameItem(RemoteFileMetadataInterface fileMetadata, String newName);

   /**
    * Checks to see whether a subfolder with the given name exists within the parent path.
    * @param parentPath The parent path in which to look for an existing subfolder.
    * @param subfolderName The name of the desired subfolder.
    * @return true if the subfolder exists, otherwise false.
    */
   public boolean isExistingSubFolder(String parentPath, String subfolderName);

   /**
    * Checks to see whether a file within the given path exists.
    * @param path The full path for the file.
    * @param filename The name of the file to look for.
    * @return true if the file exists, otherwise false.
    */
   public boolean isExistingFileItem(String path, String filename);
}
