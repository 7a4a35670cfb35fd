package com.ralnoro.services.information.metadata;

import com.ralnoro.services.ServiceException;

import java.rmi.RemoteException;

/**
 * A rule a metadata object's name must keep beyond being unique in its folder, for example
 * being unique among the tables of a library. {@link FolderUtil} asks it while it makes a
 * valid name for an object or a folder.
 */
public interface MetadataNameConstraint
{
  /**
   * Tells whether the object may take the name.
   * @param object the object being named (for a folder name, the parent folder)
   * @param name the proposed name
   * @return true if the name keeps the rule
   * @throws ServiceException if an unexpected error occurs in the middle tier
   * @throws RemoteException if a communications, technical, or other distributed environment failure occurs during the operation request.
   */
  boolean isNameValid(MetadataInterface object, String name) throws ServiceException, RemoteException;
}
