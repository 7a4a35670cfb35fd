package com.ralnoro.services.information.metadata;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.OMIRepositoryInterface;

import java.rmi.RemoteException;

/**
 * Administration of the top-level folders of a repository, offered by the root folder of a
 * metadata server. It is not part of the remote interface of the root folder.
 * @see OMRServerRootFolder
 */
public interface FolderAdminInterface
{
  /**
   * Creates a top-level folder for a repository.
   * @param repos the repository the folder is created for
   * @param folderName the name of the folder
   * @return the folder, or null where the repository type takes no top-level folder
   * @throws ServiceException if an unexpected error occurs in the middle tier
   * @throws RemoteException if a communications, technical, or other distributed environment failure occurs during the operation request.
   */
  FolderInterface createTopLevelFolder(OMIRepositoryInterface repos, String folderName) throws ServiceException, RemoteException;
}
