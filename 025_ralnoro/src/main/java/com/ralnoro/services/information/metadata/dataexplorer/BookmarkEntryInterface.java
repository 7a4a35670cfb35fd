package com.ralnoro.services.information.metadata.dataexplorer;

import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.services.information.metadata.PathUrl;

import java.rmi.RemoteException;

/**
 * Contract for a bookmark stored in the repository: a default flag, a saved DataModel state, and a
 * link to the DataExploration it belongs to, held either as an ID or as a path URL.
 */
public interface BookmarkEntryInterface extends MetadataInterface {

  /**
   * Return if this entry is an Default bookmark
   * @return boolean - true if it is a default bookmark, false if not.
   */
  public boolean isDefault()  throws RemoteException, MdException, ServiceException;

  /**
   * set/reset this entry as an Default bookmark
   * @param isDefault - boolean - true when want to this entry as an default bookmark;
   *                              false when want to reset it as non-default bookamrk.
   */
  public void setDefault(boolean isDefault)  throws RemoteException, MdException, ServiceException;

  /**
   * Get the DataModel state of the bookmark
   */
  public String getDataModelState() throws MdException, RemoteException, ServiceException;

  /**
   * Store the DataModel state of the bookmark
   */
  public void setDataModelState(String model) throws RemoteException, ServiceException, MdException;

  /**
   * Get the DataExploration ID of this bookmark
   */
  public String getDataExplorationId() throws RemoteException, MdException, ServiceException;

  /**
   * Get the dataExplorationURL
   * @return the URL of the data exploration
   */
  public PathUrl getDataExplorationURL() throws RemoteException, MdException, ServiceException;

  /**
   * Set the DataExploration ID of this bookmark
   */
  public void setDataExplorationId(String dataExplorationId) throws RemoteException, MdException, ServiceException;

  /**
   * Set the DataExplorationURL of this bookmark
   */
  public void setDataExplorationURL(PathUrl dataExplorationURL) throws RemoteException, MdException, ServiceException;
}
