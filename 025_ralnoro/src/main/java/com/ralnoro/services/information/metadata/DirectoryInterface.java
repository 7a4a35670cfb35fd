/*
 * Extends the deployed data package contract with directory details: its path, whether it is
 * relative, whether it is a base path, whether it is enabled for DAV access, a role string, a
 * parent directory, subdirectories and files.
 */
package com.ralnoro.services.information.metadata;

import com.ralnoro.services.ServiceException;

import java.rmi.RemoteException;
import java.util.List;

public interface DirectoryInterface extends DeployedDataPackageInterface
{
	public String getFilePath()
	throws ServiceException, RemoteException;

	public void setPath(String path)
	throws ServiceException, RemoteException;
	
	public boolean isRelative()
	throws ServiceException, RemoteException;
	
	public void setIsRelative(boolean isrelative)
	throws ServiceException, RemoteException;

	public void setParentDirectory(DirectoryInterface parentDirectory)
	throws ServiceException, RemoteException;
	
	public DirectoryInterface getParentDirectory()
	throws ServiceException, RemoteException;
	
	/**
	 * Subdirectories have no add or remove methods here, unlike files and servers.
	 */
	public List getSubdirectories()
	throws ServiceException, RemoteException;
	
	public List getFiles()
	throws ServiceException, RemoteException;
	
	public void addFile(MetadataInterface file)
	throws ServiceException, RemoteException;
	
	public void removeFile(MetadataInterface file)
	throws ServiceException, RemoteException;
	
	/**
	 * Redeclares the inherited getServers with the same signature.
	 */
	public List getServers()
	throws ServiceException, RemoteException;
	
	/**
	 * Overloads the inherited addServer, which takes a ServerInterface, with a version that takes
	 * any MetadataInterface; the compiler picks the version from the argument's static type.
	 */
	public void addServer(MetadataInterface server)
	throws ServiceException, RemoteException;
	
	public void removeServer(MetadataInterface server)
	throws ServiceException, RemoteException;
	
	public boolean isBasePath()
	throws ServiceException, RemoteException;
	
	public void setIsBasePath(boolean isbasepath)
	throws ServiceException, RemoteException;
	
	public boolean isDavEnabled()
	throws ServiceException, RemoteException;
	
	public void setIsDavEnabled(boolean isdavenabled)
	throws ServiceException, RemoteException;
	
	public String getDirectoryRole()
	throws ServiceException, RemoteException;
	
	public void setDirectoryRole(String role)
	throws ServiceException, RemoteException;
	
	public String getAbsolutePath()
	throws ServiceException, RemoteException;
}
