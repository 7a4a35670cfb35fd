package com.ralnoro.services.information.metadata;

import com.ralnoro.services.ServiceException;

import java.rmi.Remote;
import java.rmi.RemoteException;

/**
 * Implemented by metadata objects that hold other objects addressed by a sub-path below them
 * (for example the favorites of a favorites folder, or the tables of a secured library).
 */
public interface EmbeddedObjectInterface extends Remote
{
  /**
   * Returns the object found at the sub-path below this object.
   * @param subpath the sub-path, relative to this object
   * @return the object, or null if there is none
   * @throws ServiceException if an unexpected error occurs in the middle tier
   * @throws RemoteException if a communications, technical, or other distributed environment failure occurs during the operation request.
   */
  MetadataInterface getEmbeddedObject(String subpath) throws ServiceException, RemoteException;
}
