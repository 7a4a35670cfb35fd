package com.ralnoro.services.information.metadata.dataexplorer;

import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.metadata.MetadataInterface;

import java.rmi.RemoteException;
import java.util.List;

/**
 * This interface defines the contract between a DataExploration and the dataExplorer view.
 */
public interface DataExplorationEntryInterface extends MetadataInterface {

  /**
   * Adds a new bookmark to this DataExploration.
   * @param bookmark The bookmark to be added
   * @return boolean Whether or not the bookmark was successfully added
   */
  public boolean addBookmark(BookmarkEntryInterface bookmark) throws RemoteException, ServiceException;

  /**
   * Removes a bookmark from this DataExploration.
   * @param oldBookmark The bookmark to be removed
   */
  public void removeBookmark(BookmarkEntryInterface oldBookmark) throws RemoteException, MdException, ServiceException;

  /**
   * Removes a bookmark from this DataExploration according to the bookmark's ID
   * @param id - the String, the reposid of the removed bookmark
   */
  public void removeBookmark(String id) throws RemoteException, MdException, ServiceException;
 /**
  * Sets the specified bookmark as default, and the original default bookmark as non-default
  * @param bookmark - the new default bookmark. if it is null, just removes current default
  *                        and move none CustomBookmark as default
  */
  public void setDefaultBookmark(BookmarkEntryInterface bookmark) throws RemoteException, MdException, ServiceException;

  /**
   * Returns the ID for each of the bookmarks associated with this DataExploration.
   * @return List Bookmark IDs
   */
  public List getBookmarks() throws RemoteException, ServiceException;

  /**
   * Returns ID list of this entry;
   * The first BookmarkID in list is the default bookmark ID, if
   * there is no default bookmark, return ""
   * @return List - all of the ID for this entry;
   */
  public List getBookmarkIDList() throws RemoteException, MdException, ServiceException;

  /**
   * Returns the location of this DataExploration entry within the
   * directory tree.
   * @return String Directory path in the form "/SharedData/..."
   */
  public String getLocation() throws RemoteException, MdException, ServiceException;

  /**
   * Sets the location of this DataExploration entry within the
   * directory tree.
   * 
   * @param location Directory path in the form "/SharedData/..."
   */
  public void setLocation(String location) throws RemoteException, ServiceException, MdException;

  /**
   * Returns the name of this DataExploration's information map
   * @return String DataExploration's information map name
   */
  public String getInformationMapName() throws RemoteException, ServiceException, MdException;

  /**
   * Path of the information map; set it together with the name and ID so the three stay
   * consistent.
   */
  public String getInformationMapPath() throws RemoteException, ServiceException, MdException;
  public void setInformationMapPath(String InformationMapPath) throws RemoteException, ServiceException, MdException;
  public void setInformationMapName(String InformationMapName) throws RemoteException, ServiceException, MdException;
  
  /**
   * Returns the ID of this DataExploration's information map
   * @return String DataExploration's information map ID
   */
  public String getInformationMapId() throws RemoteException, MdException, ServiceException;
  /**
   * The ID is kept separately from the path and name, so changing one of them does not update the
   * others.
   */
  public void setInformationMapId(String InformationMapId) throws RemoteException, MdException, ServiceException;
}
