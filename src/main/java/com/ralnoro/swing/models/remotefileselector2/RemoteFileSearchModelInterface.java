package com.ralnoro.swing.models.remotefileselector2;

/**
 * A remote file model that holds the results of a search: the files and
 * folders that match the search criteria.
 */
public interface RemoteFileSearchModelInterface extends BaseRemoteFileModelInterface
{
   /**
    * Searches for the files and folders that match the criteria and loads
    * them into the model, replacing the results of an earlier search.
    *
    * @param searchCriteria the search criteria
    * @throws IllegalArgumentException if the criteria are not valid
    */
   public void loadFileInfo(RemoteFileSearchAttributes searchCriteria) throws IllegalArgumentException;
}
