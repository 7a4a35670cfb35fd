package com.ralnoro.swing.models.remotefileselector2;

/**
 * A remote file model the user navigates: it lists the files and folders
 * of its current location, which is set with setLocation.
 */
public interface RemoteFileNavigationModelInterface extends BaseRemoteFileModelInterface
{
   /**
    * Loads the information about the files and folders of the current
    * location into the model, replacing what was loaded before.
    *
    * @throws Exception if the information cannot be read from the remote file system
    */
   public void loadFileInfo() throws Exception;
}
