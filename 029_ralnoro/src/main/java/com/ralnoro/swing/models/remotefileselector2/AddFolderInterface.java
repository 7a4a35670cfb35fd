package com.ralnoro.swing.models.remotefileselector2;

import com.ralnoro.codepolicy.SASScope;

/**
 * The AddFolderInterface must be implemented by any class that will have a new folder added to its model.
 */
@SASScope
public interface AddFolderInterface
{

   /**
    * Create a new folder under the location specified.
    *
    * @param location The path under which the new folder will be created.
    * @param name The name of the new folder which will be created.
    *
    * @return RemoteFileMetadataInterface The info node object that represents the newly added folder
    */
   public RemoteFileMetadataInterface addFolder(String location, String name);

   
   /**
    * This method checks if the sub folder with the passed name exists in the parent location
    * @param parentLocation The parent location under which the sub folder will be checked 
    * for existence.
    * @param folderName The name of the sub folder to look for
    * @return boolean True if the sub folder exists
    */
   public boolean isExistingSubFolder(String parentLocation, String folderName);


/**
 * The pre-existing folder will be renamed with the name passed.
 * @param folder The folder to be renamed.
 * @param newName The name to which the folder can be renamed to.
 */
   public void renameFolder(RemoteFileMetadataInterface folder, String newName);
}
