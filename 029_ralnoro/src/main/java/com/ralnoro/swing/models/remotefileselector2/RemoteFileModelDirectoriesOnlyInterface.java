package com.ralnoro.swing.models.remotefileselector2;

import com.ralnoro.codepolicy.SASScope;

/**
 * The Interface RemoteFileModelDirectoriesOnlyInterface.
 */
@SASScope
public interface RemoteFileModelDirectoriesOnlyInterface
{
   /**
    * Sets the directories only property. This method is responsible for updating the directoryOnly
    * property where applicable.
    * 
    * @param directoriesOnlyValue
    *           the _directories only property
    */
   public void setDirectoriesOnly(boolean directoriesOnlyValue);

   /**
    * Checks if is directories only property.
    * 
    * @return true, if the target is valid and a directory
    */
   public boolean isDirectoriesOnly();
}
