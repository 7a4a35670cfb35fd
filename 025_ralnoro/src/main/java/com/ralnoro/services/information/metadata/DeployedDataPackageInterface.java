/*
 * Declares the remote operations on a deployed data package: its table collections, the package it
 * may be an alias for, packages linked to it in two directions (using and used by), and its
 * servers. Each changeable relationship has a getter that returns a raw List and paired add and
 * remove methods. Every call may fail with ServiceException or RemoteException.
 */
package com.ralnoro.services.information.metadata;

import com.ralnoro.services.ServiceException;

import java.rmi.RemoteException;
import java.util.List;

public interface DeployedDataPackageInterface extends MetadataInterface 
{
	public List getTableCollections()
	throws ServiceException, RemoteException;

	public DeployedDataPackageInterface getAliasFor()
	throws ServiceException, RemoteException;
	
	public void setAliasFor(DeployedDataPackageInterface dafor)
	throws ServiceException, RemoteException;
	
	public List getUsingPackages()
	throws ServiceException, RemoteException;

	public void addUsingPackage(DeployedDataPackageInterface ddp)
	throws ServiceException, RemoteException;

	public void removeUsingPackage(DeployedDataPackageInterface ddp)
	throws ServiceException, RemoteException;

	public List getUsedByPackages()
	throws ServiceException, RemoteException;

	public void addUsedByPackage(DeployedDataPackageInterface ddp)
	throws ServiceException, RemoteException;

	public void removeUsedByPackage(DeployedDataPackageInterface ddp)
	throws ServiceException, RemoteException;

	public List getServers()
	throws ServiceException, RemoteException;

	public void addServer(ServerInterface server)
	throws ServiceException, RemoteException;

	public void removeServer(ServerInterface server)
	throws ServiceException, RemoteException;
}
