/*
 * Static pass-throughs to OMRUtils.getFolderForPath, one taking a session context and one a
 * repository, with the create flag passed along unchanged. The private constructor prevents
 * instances.
 */
package com.ralnoro.dataexplorer;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.information.metadata.FolderInterface;
import com.ralnoro.services.information.metadata.PathUrl;
import com.ralnoro.services.information.metadata.dataexplorer.OMRUtils;
import com.ralnoro.services.session.SessionContextInterface;

import java.rmi.RemoteException;

public class InformationServicesUtil
{
  private InformationServicesUtil()
  {
    // No implementation
  }
  
	public static FolderInterface getFolderForPath(SessionContextInterface session,PathUrl path,boolean create) throws RemoteException, ServiceException
	{
    return OMRUtils.getFolderForPath(session, path, create);
	}
  
	/**
	 * Same lookup as the session form, but it starts from a repository directly.
	 */
	public static FolderInterface getFolderForPath(RepositoryInterface repository,PathUrl path,boolean create) throws RemoteException, ServiceException
	{
    return OMRUtils.getFolderForPath(repository, path, create);
	}  
}
