package com.ralnoro.swing.models.remotefileselector2;

import com.ralnoro.codepolicy.SASScope;

/**
 * The DeleteFileInterface must be implemented by any class that will have a file deleted from its model.
 *
 */
@SASScope
public interface DeleteFileInterface
{
   
   /**
    * deletes the entity represented by the item
    * 
    * @param item The item to delete.
    */
   
   public void deleteItem (RemoteFileMetadataInterface item);   

}
