package com.ralnoro.metadata.remote;

import java.rmi.Remote;
import java.rmi.RemoteException;

/**
 * Objects that want to be notified when observed object changes, e.g. to update GUI when observed model object changes.
 * <p>MdFactoryListener consists of methods called when the observed objects change.
 * <br>Object changes trigger an MdFactoryEvent.
 * <br>There are three types of object changes:  creation, modification and deletion.
 */
public interface MdFactoryListener extends java.util.EventListener, Remote {
  /**
   * Fired when a group of metadata objects are created.
   *
   * @param event MdFactoryEvent - MdFactoryEvent that triggered this listener and the objects created.
   */
  public void MdObjectsCreated(MdFactoryEvent event) throws RemoteException;
  /**
   * Fired when a group of metadata objects are changed.
   *
   * @param event MdFactoryEvent - MdFactoryEvent that triggered this listener and the objects changed.
   */
  public void MdObjectsModified(MdFactoryEvent event) throws RemoteException;
  /**
   * Fired when a group of metadata objects are deleted.
   *
   * @param event MdFactoryEvent - MdFactoryEvent that triggered this listener and the objects deleted.
   */
  public void MdObjectsDeleted(MdFactoryEvent event) throws RemoteException;
}
