package com.ralnoro.metadata.remote;

import java.rmi.Remote;
import java.rmi.RemoteException;

import java.util.EventListener;
import java.util.List;

/**
 * Listener to perform an action for a store added, removed, or changed object event(s). These listeners are not veto listeners.
 * @pattern Observer
 */

public interface MdStoreListener extends EventListener, Remote
{
  /**
   * Method called when an object has been added to the store
   * @param e A MdEvent event associated with the addition
   * @param items The list of items added to the store
   */
  public void MdObjectsAdded(MdEvent e, List items) throws RemoteException;

  /**
   * Method called when a collection has been removed from the store
   * @param e A MdEvent event associated with the removal
   * @param ids A list of removed items as strings
   */
  public void MdObjectsRemoved(MdEvent e, List ids) throws RemoteException;

  /**
   * Method called when a collection of objects has been modified in the store
   * @param e A MdEvent event associated with the change
   * @param items The list of items modified in the store
   */
  public void MdObjectsModified(MdEvent e, List items) throws RemoteException;


}
