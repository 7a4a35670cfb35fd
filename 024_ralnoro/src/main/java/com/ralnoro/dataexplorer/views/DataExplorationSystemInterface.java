/*
 * Declares the registry contract for open data explorations on one OMR connection: opening by id
 * or by instance, closing, listing the open ones, opening all explorations of a folder, and
 * tracking a selected item and its type. Errors are either thrown or, for failures a method
 * absorbs, exposed through getLastError.
 */
package com.ralnoro.dataexplorer.views;

import com.ralnoro.dataexplorer.views.model.omr.OMRConnectionInterface;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.metadata.PathUrl;

import java.rmi.RemoteException;
import java.util.Collection;

public abstract interface DataExplorationSystemInterface {



  public abstract void refreshDEsWhenDEisRemoved(String selectedItem);

  /**
   * In DataExplorationSystem this returns null rather than throwing when the id is null or
   * creation fails.
   */
  public abstract DataExplorationInterface openDataExploration(String deid)
    throws RemoteException, MdException, ServiceException;

  /**
   * The returned instance can differ from the argument when one with the same id is already open.
   */
  public abstract DataExplorationInterface openDataExploration(DataExplorationInterface dei)
    throws RemoteException, ServiceException;

  public abstract void closeDataExploration(String deid);

  public abstract void closeDataExploration(DataExplorationInterface dei);

  public abstract OMRConnectionInterface getConnection();

  public abstract Collection getOpenDataExplorations();

  public abstract boolean openPersonalFolder(PathUrl pathUrl) throws ServiceException, RemoteException, MdException;

  public abstract String getSelectedItem();

  public abstract void setSelectedItem(String selectedItem);

  public abstract String getSelectedItemType();

  public abstract void setSelectedItemType(String typeSelectedItem);

  /**
   * Reflects only the latest call; methods that succeed may clear it.
   */
  public abstract Throwable getLastError();

}//DataExplorationSystemInterface
