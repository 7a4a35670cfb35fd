package com.ralnoro.services.information.metadata;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.publicobject.PublicObjectInterface;

import java.rmi.RemoteException;
import java.util.List;

/**
 * The hosts a software component is deployed on: the members of its machine group, and the one
 * machine a server component is associated with.
 */
public interface MultiHostDeployment
{
	/** Adds a host to the machine group, unless it is there already. */
	public void addHost(HostInterface host) throws ServiceException, RemoteException;

	/** Adds each of the hosts to the machine group. */
	public void addAll(List<HostInterface> hosts) throws ServiceException, RemoteException;

	/** Removes a host from the machine group. */
	public void removeHost(HostInterface host) throws ServiceException, RemoteException;

	/** Removes every host from the machine group. */
	public void removeAll() throws ServiceException, RemoteException;

	/** Returns the hosts of the machine group, or null when there is none. */
	public List<HostInterface> getHosts() throws ServiceException, RemoteException;

	/** Returns the names of the hosts of the machine group. */
	public List<String> getAllHostsNames() throws ServiceException, RemoteException;

	/** Tells whether the host is a member of the machine group. */
	public boolean isDeployedOnHost(HostInterface host) throws ServiceException, RemoteException;

	/** Returns the machine a server component is associated with, or null. */
	public HostInterface getAssociatedHost() throws ServiceException, RemoteException;

	/** Sets the machine a server component is associated with. */
	public void setAssociatedMachine(HostInterface host) throws ServiceException, RemoteException;

	/** Returns the component whose deployment this is. */
	public PublicObjectInterface getPublicObject() throws ServiceException, RemoteException;
}
