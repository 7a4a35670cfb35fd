package com.ralnoro.swing.models.remotefileselector2;

import com.ralnoro.codepolicy.SASScope;

/**
 * An Interface for the move function of Cut/Paste. This interface should be implemented by classes
 * that have a specific listener where the RemoteFileItem needs to be passed to.
 */
@SASScope
public interface PasteFileInterface
{
   /**
    * Move the RemoteFileMetadataInterface item somewhere.
    * 
    * @param item
    *           remote file metadata item
    */
   public void moveItem(RemoteFileMetadataInterface item);
}
