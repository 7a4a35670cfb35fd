/*
 * Declares remote access to a file deployed as a data package: whether its name is relative, its
 * name and extension, a text role and type, and the directories and scripted connections it is
 * linked to.
 */
package com.ralnoro.services.information.metadata;

import com.ralnoro.services.ServiceException;

import java.rmi.RemoteException;
import java.util.List;

public interface FileInterface extends DeployedDataPackageInterface
{
	public boolean isARelativeName()
	throws ServiceException, RemoteException;
	
	public void setIsARelativeName(boolean aRelativeName)
	throws ServiceException, RemoteException;
	
	public String getFileName()
	throws ServiceException, RemoteException;
	
	public void setFileName(String fileName)
	throws ServiceException, RemoteException;
	
	public String getFileExtension()
	throws ServiceException, RemoteException;
	
	public void setFileExtension(String fileType)
	throws ServiceException, RemoteException;
	
	public String getTextRole()
	throws ServiceException, RemoteException;
	
	public void setTextRole(String textRole)
	throws ServiceException, RemoteException;
	
	public String getTextType()
	throws ServiceException, RemoteException;
	
	public void setTextType(String textType)
	throws ServiceException, RemoteException;
	
	/**
	 * Directories can be changed one at a time or replaced as a whole list through setDirectories;
	 * scripted connections follow the same pattern.
	 */
	public List getDirectories()
	throws ServiceException, RemoteException;
	
	public void addDirectory(DirectoryInterface directory)
	throws ServiceException, RemoteException;
	
	public void removeDirectory(DirectoryInterface directory)
	throws ServiceException, RemoteException;
	
	public void setDirectories(List directories)
	throws ServiceException, RemoteException;
	
	/**
	 * Connections are added and removed as typed client connection objects, while the getter
	 * returns a raw List, so element types depend on implementations.
	 */
	public List getScriptedConnections()
	throws ServiceException, RemoteException;
	
	public void addScriptedConnection(SASClientConnectionInterface connection)
	throws ServiceException, RemoteException;
	
	public void removeScriptedConnection(SASClientConnectionInterface connection)
	throws ServiceException, RemoteException;
	
	public void setScriptedConnections(List connections)
	throws ServiceException, RemoteException;
}
